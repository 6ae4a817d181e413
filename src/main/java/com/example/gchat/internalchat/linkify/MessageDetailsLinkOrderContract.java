/*
 * Declares the calls between the three parts of one order-details screen: the presenter's
 * getDetailOrder takes an alias, the interactor's version answers through a CallbackObj of
 * OrderDetailDTO, and the view has calls to draw such a DTO, set a title or show a failure.
 */
package com.example.gchat.internalchat.linkify;

import com.example.gchat.internalchat.linkify.model.OrderDetailDTO;
import gchat.ghtk.gservice.service.CallbackObj;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/**
 * Contract of this screen: what its presenter, view and interactor ask of each other.
 */
interface MessageDetailsLinkOrderContract {

    interface Presenter extends IPresenter<MessageDetailsLinkOrderContract.View, MessageDetailsLinkOrderContract.Interactor> {
        void getDetailOrder(String alias);

        String getTexts();
    }

    interface View extends PresentView<MessageDetailsLinkOrderContract.Presenter> {
        void updateUI(OrderDetailDTO orderDetailDTO);

        void updateTitle(String text);

        void UpdateUIFail();
    }

    interface Interactor extends IInteractor<MessageDetailsLinkOrderContract.Presenter> {
        void getDetailOrder(String alias, CallbackObj<OrderDetailDTO> callback);
    }
}

