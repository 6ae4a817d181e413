/*
 * Declares the pin list screen's three-way calls: the view asks the presenter to refresh or fetch
 * more and takes its PinsAdapter, the presenter can ask the view for a shimmer, and the interactor
 * fetches a Conversation's pins from a skip offset, answering through a CallbackObj.
 */
package com.example.gchat.internalchat.listpinmsg;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.List;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/**
 * Contract of this screen: what its presenter, view and interactor ask of each other.
 */
interface ListPinMsgContract {

    interface Presenter extends IPresenter<ListPinMsgContract.View, ListPinMsgContract.Interactor> {
        void loadMore();

        void refreshData();

        PinsAdapter getPinsAdapter();
    }

    interface View extends PresentView<ListPinMsgContract.Presenter> {
        void showShimmerLayout();
    }

    interface Interactor extends IInteractor<ListPinMsgContract.Presenter> {
        void getListPins(int skip, Conversation conversation, CallbackObj<List<TextMessage>> callback);
    }
}

