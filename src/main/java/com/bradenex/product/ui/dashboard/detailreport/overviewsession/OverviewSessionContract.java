/*
 * Ties the overview-session report screen's roles together through their generic parameters. The
 * interactor fetches a ResponseDetailOverviewSession for a RequestParam and answers through a
 * CallbackObj. The view binds a DetailOverviewSessionDTO, and the presenter's only parameterised
 * action is opening a product.
 */
package com.bradenex.product.ui.dashboard.detailreport.overviewsession;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.dashboard.DetailOverviewSessionDTO;
import com.bradenex.product.model.dashboard.ResponseDetailOverviewSession;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface OverviewSessionContract {
    interface View extends PresentView<Presenter> {
        void initLayout();
        void bindData(DetailOverviewSessionDTO result);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void onDestroyView();
        void start();
        void getDetailOverviewSession();
        /**
         * Has the same position-and-product-id shape as showDetailProduct in the in-stock report
         * contract.
         */
        void showDetailProduct(int Position, int prodId);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getDetailReportOverviewSession(RequestParam requestParam, CallbackObj<ResponseDetailOverviewSession> callbackObj);
    }
}
