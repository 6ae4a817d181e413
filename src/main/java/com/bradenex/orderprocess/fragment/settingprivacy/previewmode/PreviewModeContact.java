/*
 * Unlike the other contracts here, each part extends a shared base. The presenter is an IPresenter
 * over this view and interactor, the view is a PresentView of the presenter, and the interactor is
 * an IInteractor of the presenter. By shop code, the interactor fetches the profile, one page of
 * shipper reviews and the awards, each through a GhtkCallback typed to its response. The view then
 * binds the reviews and sets up, updates or resets the award list.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.previewmode;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.orderprocess.fragment.settingprivacy.object.OptionSettingInfoBusiness;
import com.bradenex.orderprocess.fragment.settingprivacy.object.Shop;
import com.bradenex.orderprocess.fragment.settingprivacy.object.response.award.AwardResponse;
import com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.shipperreview.ResponseShipperReview;
import com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.shopprofile.ResponseProfileShop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

/**
 * Contract for the screen that previews the shop's profile as the chosen audience sees it, split
 * into presenter, view and interactor.
 */
public class PreviewModeContact {
    public interface Presenter extends IPresenter<View, Interactor> {
        Shop getShop();

        void getListShipperReview();

        void onCloseFragment();

        OptionSettingInfoBusiness.TYPE getOption();

        String getUserData();

        /**
         * Returns a presenter, so a call can be chained right after passing the shop.
         */
        Presenter getInfoShop(Shop shop);
    }

    public interface View extends PresentView<PreviewModeContact.Presenter> {
        void initView();

        void bindListShipperReview(boolean isEnableLoadMore);

        void updateListAward();

        void setupListAward();

        void resetListAward();

        String formatResultEmpty(String str);

        void showError(String message);
    }

    public interface Interactor extends IInteractor<PreviewModeContact.Presenter> {
        void getProfileShop(String shopCode, GhtkCallback<ResponseProfileShop> callback);

        /**
         * page and limit choose the slice, and ResponseShipperReview carries just that one page.
         */
        void getListShipperReview(int page, int limit, String shopCode, GhtkCallback<ResponseShipperReview> callback);

        void getDataAward(String shopCode, GhtkCallback<AwardResponse> callback);
    }
}
