/*
 * The presenter holds a Conversation and the reason adapter, takes the state choice through a
 * boolean and sends a note. The interactor loads the RateConfig and posts the rating for a package
 * id, answering through a CallbackObj. The view only turns its confirm button on or off.
 */
package com.example.gchat.internalchat.ratepackage;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/**
 * Contract of this screen: what its presenter, view and interactor ask of each other.
 */
interface RateGhtkContract {

    interface Presenter extends IPresenter<RateGhtkContract.View, RateGhtkContract.Interactor> {
        Conversation getConversation();

        RateReasonAdapter getRateReasonAdapter();

        void selectStateRate(boolean flag);

        void sendRate(String note);
    }

    interface View extends PresentView<RateGhtkContract.Presenter> {
        void setEnableConfirm(boolean flag);
    }

    interface Interactor extends IInteractor<RateGhtkContract.Presenter> {
        void getReviewConst(CallbackObj<RateConfig> callback);

        /**
         * The package id picks what is rated, and the rest of the rating travels in param.
         */
        void sendRate(String packageId, RequestParam param, CallbackObj<String> callback);
    }
}

