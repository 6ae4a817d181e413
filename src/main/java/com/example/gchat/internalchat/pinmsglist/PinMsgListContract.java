/*
 * The view shows a shimmer placeholder. The presenter hands out its PinMsgAdapter and refreshes or
 * pages the list. The interactor fetches TextMessage pins for the given request parameters.
 */
package com.example.gchat.internalchat.pinmsglist;

import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.List;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/**
 * Contract of this screen: what its presenter, view and interactor ask of each other.
 */
interface PinMsgListContract {

    interface Presenter extends IPresenter<PinMsgListContract.View, PinMsgListContract.Interactor> {
        PinMsgAdapter getPinMsgAdapter();

        void refreshData();

        void loadMore();
    }

    interface View extends PresentView<PinMsgListContract.Presenter> {
        void showShimmerLayout();
    }

    interface Interactor extends IInteractor<PinMsgListContract.Presenter> {
        /**
         * The pins come back through callback rather than as a return value.
         */
        void getListPins(RequestParam params, CallbackObj<List<TextMessage>> callback);
    }
}

