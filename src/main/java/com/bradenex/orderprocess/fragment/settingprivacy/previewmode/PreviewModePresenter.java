/*
 * Drives the shop preview screen. start requests the shop profile through the interactor using the
 * userData given by setShopData. When that response succeeds it builds mShop, requests awards and
 * the first page of shipper reviews, and asks the view to initialise. Award and review results are
 * written into lists owned by mShop, and the view is then told to rebind. setShopData and
 * setOption return this for chaining and must be called before start, since the requests read
 * userData.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.previewmode;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.orderprocess.fragment.settingprivacy.object.Awards;
import com.bradenex.orderprocess.fragment.settingprivacy.object.OptionSettingInfoBusiness;
import com.bradenex.orderprocess.fragment.settingprivacy.object.ShipperReviews;
import com.bradenex.orderprocess.fragment.settingprivacy.object.Shop;
import com.bradenex.orderprocess.fragment.settingprivacy.object.response.award.AwardData;
import com.bradenex.orderprocess.fragment.settingprivacy.object.response.award.AwardResponse;
import com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.shipperreview.ItemShipperReview;
import com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.shipperreview.ResponseShipperReview;
import com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.shopprofile.ResponseProfileShop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

import io.reactivex.disposables.CompositeDisposable;

public class PreviewModePresenter extends Presenter<PreviewModeContact.View, PreviewModeContact.Interactor>
        implements PreviewModeContact.Presenter {
    /**
     * Null until the first successful profile response, so getShop returns null before then. The
     * award and review callbacks add into this object's lists.
     */
    private Shop mShop;
    /**
     * Passed to the interactor as shopCode. The default empty string makes the interactor send no
     * shop_code.
     */
    private String userData = "";
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The next review page to request. It starts at 1 and only ever increments here.
     */
    int page = 1;
    OptionSettingInfoBusiness.TYPE mOption;


    public PreviewModePresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {
        getDetailProfileShop();
        getInfoShop();
    }

    @Override
    public PreviewModeContact.Interactor onCreateInteractor() {
        return new PreviewModeInteractor(this);
    }

    @Override
    public PreviewModeContact.View onCreateView() {
        return PreviewModeFragment.getInstance();
    }

    private void getDetailProfileShop() {
    }


    @Override
    public Shop getShop() {
        return mShop;
    }

    public void getInfoShop() {
        mInteractor.getProfileShop(userData, new GhtkCallback<ResponseProfileShop>() {
            @Override
            public void onSuccess(ResponseProfileShop response) {
                // A response whose isSuccess is false neither builds mShop nor calls showError.
                if (response.isSuccess()) {
                    // Must be assigned before the two follow-up requests, because their callbacks
                    // write into mShop's lists.
                    mShop = new Shop(response.getDataShop());
                    getDataAward();
                    getListShipperReview();
                    mView.initView();
                }
            }

            @Override
            public void onFailure(String err) {
                mView.showError(err);
            }
        });
    }

    @Override
    public void getListShipperReview() {
        // The page size of 20 here must match the threshold of 20 used below to decide whether
        // more pages remain.
        mInteractor.getListShipperReview(page, 20, userData, new GhtkCallback<ResponseShipperReview>() {
            @Override
            public void onSuccess(ResponseShipperReview response) {
                if (response.isSuccess()) {
                    // An empty page disables further loading and returns without advancing page.
                    if (response.getData() == null || response.getData().isEmpty()) {
                        mView.bindListShipperReview(false);
                        return;
                    }
                    // Loading page 1 clears the list first, so a reload from the start replaces
                    // the earlier reviews instead of appending to them.
                    if (page == 1) {
                        mShop.getShipperReviewsList().clear();
                    }
                    for (int i = 0; i < response.getData().size(); i++) {
                        ShipperReviews shipperReviews = new ShipperReviews((ItemShipperReview) response.getData().get(i));
                        mShop.getShipperReviewsList().add(shipperReviews);
                    }
                    // A full page keeps loading enabled. For example, page 1 returns 20 items, so
                    // true is passed and page becomes 2. Page 2 then returns 7, so false is passed
                    // and page becomes 3.
                    mView.bindListShipperReview(response.getData().size() >= 20);
                    page++;
                }
                else mView.bindListShipperReview(false);
            }

            @Override
            public void onFailure(String err) {
                mView.bindListShipperReview(false);
            }
        });
    }

    /**
     * Must be set before start. Passing null reaches the interactor, which checks it with
     * StringUtils.isEmpty.
     */
    public PreviewModePresenter setShopData(String userData) {
        this.userData = userData;
        return this;
    }

    public PreviewModePresenter setOption(OptionSettingInfoBusiness.TYPE option) {
        this.mOption = option;
        return this;
    }

    private void getDataAward() {
        mInteractor.getDataAward(userData, new GhtkCallback<AwardResponse>() {
            @Override
            public void onSuccess(AwardResponse response) {
                // On success false or null data the list is still cleared and the view reset, so
                // stale awards from an earlier load are not shown.
                if (response.getSuccess() && response.getData() != null) {
                    mShop.getAwardsList().clear();
                    for (AwardData item : response.getData()) {
                        Awards awards = new Awards(item);
                        mShop.getAwardsList().add(awards);
                    }
                    mView.resetListAward();
                }
                else {
                    mShop.getAwardsList().clear();
                    mView.resetListAward();
                }
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    @Override
    public void onCloseFragment() {
        // A disposed CompositeDisposable disposes anything added later immediately, so this
        // presenter cannot track new subscriptions after closing.
        compositeDisposable.dispose();
    }

    @Override
    public OptionSettingInfoBusiness.TYPE getOption() {
        // Returns whatever setOption stored, or null if it was never called.
        return mOption;
    }

    @Override
    public String getUserData() {
        return userData;
    }


    @Override
    public PreviewModePresenter getInfoShop(Shop shop) {
        return null;
    }
}
