/*
 * The interactor loads the CskhRateItem list of a channel and the RateConfig, and it sends the
 * rating. The presenter serves the CSKH and reason adapters, takes the positive or negative choice
 * and sends the comments. The view resizes its CSKH list for a given list and turns the confirm
 * button on or off.
 */
package com.example.gchat.internalchat.ratecskh;

import com.example.gchat.internalchat.ratepackage.RateConfig;
import com.example.gchat.internalchat.ratepackage.RateReasonAdapter;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.List;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/**
 * Contract of this screen: what its presenter, view and interactor ask of each other.
 */
interface RateCskhContract {

    interface Presenter extends IPresenter<RateCskhContract.View, RateCskhContract.Interactor> {
        RateCskhAdapter getRateCskhAdapter();

        RateReasonAdapter getRateReasonAdapter();

        /**
         * Passing true picks the positive rating and false the negative one.
         */
        void selectStateRate(boolean isPositiveState);

        void sendRate(String comments);
    }

    interface View extends PresentView<RateCskhContract.Presenter> {
        void updateHeightListCskh(List<CskhRateItem> list);

        void setEnableConfirm(boolean enable);
    }

    interface Interactor extends IInteractor<RateCskhContract.Presenter> {
        void getListCskhOfShop(String channel, CallbackObj<List<CskhRateItem>> callback);

        void getReviewConst(CallbackObj<RateConfig> callback);

        /**
         * The channel id says where the rating goes, the rating itself travels in requestParam,
         * and the answer comes back through callback.
         */
        void sendRate(String channelId, RequestParam requestParam, CallbackObj<String> callback);
    }
}

