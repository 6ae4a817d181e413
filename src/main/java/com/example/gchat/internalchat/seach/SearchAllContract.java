/*
 * The presenter exposes four result lists (groups, messages, packages and persons) that the view
 * reads back. It searches with doSearchChannel and pages with loadMore, both keyed by an int
 * section type. The interactor's matching calls answer with a SearchAllDTO through a CallbackObj.
 * The view takes a whole result with bindSearchData and a further page of one section with
 * loadMoreSs, together with its type. Opening a result also goes through the presenter: an
 * existing conversation, a conversation at a given message id, or a new conversation created by
 * id.
 */
package com.example.gchat.internalchat.seach;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.internalchat.seach.model.SearchAllDTO;
import com.example.gchat.internalchat.seach.model.SearchChannelInforDTO;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.List;

/**
 * Contract of the search-all screen: one query searches people, groups, messages and packages;
 * each section pages on its own by its type.
 */
interface SearchAllContract {

    interface Presenter extends IPresenter<SearchAllContract.View, SearchAllContract.Interactor> {
        List<Conversation> getSearchGroups();

        List<TextMessage> getSearchMessages();

        List<SearchChannelInforDTO> getSearchPackages();

        List<UserDTO> getSearchPersons();

        /**
         * The currentType argument picks which section receives the next page.
         */
        void loadMore(int currentType, String query);

        void doSearchChannel(String query, int currentType);

        void showConversationDetails(Conversation conversation);

        /**
         * The interactor's createNewConversation returns the Conversation made for this id through
         * its callback.
         */
        void createNewConversation(String id);

        void showConversationDetailsWithMessageId(String conversationId, String messageID);
    }

    interface View extends PresentView<SearchAllContract.Presenter> {
        void bindSearchData(SearchAllDTO searchAllDTO);

        void showShimmerLayout();

        void hideShimmerLayout();

        void loadMoreSs(int type, SearchAllDTO dto);

        void hideSoftKeyboard();
    }

    interface Interactor extends IInteractor<SearchAllContract.Presenter> {
        void doSearchChannel(String query, String filter, CallbackObj<SearchAllDTO> callbackObj);

        /**
         * The limit and skip arguments set the page: how many results to take and how many to pass
         * over.
         */
        void loadMore(String filter, String query, int limit, int skip, CallbackObj<SearchAllDTO> callbackObj);

        void createNewConversation(String id, CallbackObj<Conversation> callbackObj);
    }
}
