/*
 * Groups the empty-page screen's roles. The presenter's two login methods take plain strings. The
 * interactor's matching calls take a RequestParam and answer later through a CallbackObj of
 * EComRequestResult, and getListPages answers with a list of NewPageDTO.
 */
package com.bradenex.gbusiness.xproject.emptypage;

import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.List;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface EmptyPageContract {
    interface View extends PresentView<Presenter> {
    }

    interface Presenter extends IPresenter<View, Interactor> {
        int getType();
        void loginFb(String token, String id, String ho_ten, String social_type);
        void loginZalo(String zAccessToken);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Returns nothing, so the result or failure arrives only on the callback, never as a
         * return value.
         */
        void loginFacebook(RequestParam params, CallbackObj<EComRequestResult> message);
        void getListPages(CallbackObj<List<NewPageDTO>> callbackObj);
        void loginZalo(RequestParam params, CallbackObj<EComRequestResult> message);
    }
}
