/*
 * The presenter keeps two Conversation lists, searches by a key, refreshes, loads more and opens a
 * channel's details. The interactor fetches channels for a key from a skip offset through a
 * CallbackObj. The view gives back the current key through getKeySearch, binds the results,
 * appends a further page, and switches its refresh indicator and load-more on or off.
 */
package com.example.gchat.internalchat.searchchannelshop;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.List;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/**
 * Contract of this screen: what its presenter, view and interactor ask of each other.
 */
interface SearchChannelShopContract {

    interface Presenter extends IPresenter<SearchChannelShopContract.View, SearchChannelShopContract.Interactor> {
        List<Conversation> getChannelGChatObjsSearch();

        List<Conversation> getListChannelDetailSearch();

        void showDetailChannel(Conversation channelGChatObj);

        void refresh();

        void loadMore();

        void searchChannel(String keySearch);
    }

    interface View extends PresentView<SearchChannelShopContract.Presenter> {
        void bindDataSearch();

        void setRefreshing(boolean b);

        String getKeySearch();

        void bindLoadMore(List<Conversation> objectList);

        void enableLoadmore(boolean b);
    }

    interface Interactor extends IInteractor<SearchChannelShopContract.Presenter> {
        /**
         * The skip argument is the offset the page starts from, and the list comes back through
         * callbackObj.
         */
        void getListChannelForKey(String keysearch, int skip, CallbackObj<List<Conversation>> callbackObj);
    }
}

