/*
 * The view shows conversations, replacing the list through setListConvs or appending a page
 * through addListConvs; the presenter holds the message being forwarded and the search and paging
 * flags; the interactor searches channels and posts a SendMessageDTO, and both answer through a
 * CallbackObj.
 */
package com.example.gchat.internalchat.ForwardMessageFragment;

import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.List;

/**
 * Presenter, View and Interactor contract of the forward-message screen: pick a conversation and
 * send the message to it.
 */
interface ForwardMessageContract {
    interface Presenter extends IPresenter<View, Interactor> {
        String getCurrentState();

        void getListConversation(String name);

        /**
         * limit and skip pick one page of the results for the search key.
         */
        void loadMoreSuggestionConversation(int limit, int skip, String key);

        boolean isLoadMore();

        boolean isLoadingConversations();

        TextMessage getTextMessage();

        /**
         * The message goes to the channel with this ID, with messageContent as its text.
         */
        void sendMessage(String channelId, String messageContent);
    }

    interface View extends PresentView<Presenter> {
        void bindData();

        void addListConvs(List<Conversation> convs);

        void setListConvs(List<Conversation> convs);
    }

    interface Interactor extends IInteractor<Presenter> {
        void searchChannel(RequestParam param, CallbackObj<List<Conversation>> callbackObj);

        void forwardMessage(SendMessageDTO dto, CallbackObj<String> obj);
    }
}
