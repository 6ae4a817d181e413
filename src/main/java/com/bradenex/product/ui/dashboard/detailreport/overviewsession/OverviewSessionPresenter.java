/*
 * Drives the audit session screen. setBillID must run before start(), which requests the session
 * by billId through the interactor. On success, the DTO is cached and bound to the view. Product
 * taps come back through showDetailProduct, which pushes the product-detail screen.
 */
package com.bradenex.product.ui.dashboard.detailreport.overviewsession;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.product.model.dashboard.DetailOverviewSessionDTO;
import com.bradenex.product.model.dashboard.ProductInOverviewSessionDTO;
import com.bradenex.product.model.dashboard.ResponseDetailOverviewSession;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.ui.detail.detailproduct.ProductDetailV3Presenter;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;

public class OverviewSessionPresenter extends Presenter<OverviewSessionContract.View, OverviewSessionContract.Interactor> implements OverviewSessionContract.Presenter {

    /**
     * Written only by setListProduct; getListProduct reads from the cached DTO instead of this
     * field.
     */
    ArrayList<ProductInOverviewSessionDTO> mListProduct = new ArrayList<>();
    /**
     * Null until a response with isSuccess() true arrives.
     */
    DetailOverviewSessionDTO mDetailOverviewSessionDTO;


    public OverviewSessionPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Sent as the billId request parameter; it is 0 if setBillID is never called.
     */
    private int mBillID;

    public OverviewSessionPresenter setBillID(int mBillID) {
        this.mBillID = mBillID;
        return this;
    }


    @Override
    public void onDestroyView() {

    }

    @Override
    public OverviewSessionContract.View onCreateView() {
        return OverviewSessionFragment.getInstance();
    }

    @Override
    public void start() {
        getDetailOverviewSession();
    }

    @Override
    public OverviewSessionContract.Interactor onCreateInteractor() {
        return new OverviewSessionInteractor(this);
    }

    @Override
    public void getDetailOverviewSession() {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("billId", mBillID);

        // Both callbacks call hideProgress, so the indicator is cleared on success, on
        // server-reported failure and on error.
        mView.showProgress();
        mInteractor.getDetailReportOverviewSession(requestParam, new CallbackObj<ResponseDetailOverviewSession>() {
            @Override
            public void onSuccess(ResponseDetailOverviewSession result) {
                // When the server flag is false, only the message is shown, and any previously
                // cached DTO stays in place.
                if (result.isSuccess()) {
                    mDetailOverviewSessionDTO = new DetailOverviewSessionDTO(result.getDataOverviewSession());
                    mView.bindData(mDetailOverviewSessionDTO);
                } else {
                    mView.showAlertDialog(result.getMessage());
                }
                mView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                mView.hideProgress();
                mView.showAlertDialog(msg);
            }
        });
    }

    /**
     * Returns a new empty list before any successful load; afterwards it returns the DTO's own
     * list, not a copy.
     */
    public ArrayList<ProductInOverviewSessionDTO> getListProduct() {
        if (mDetailOverviewSessionDTO == null)
            return new ArrayList<ProductInOverviewSessionDTO>();
        return this.mDetailOverviewSessionDTO.getListProduct();
    }

    public DetailOverviewSessionDTO getDetailOverviewSessionDTO() {
        return mDetailOverviewSessionDTO;
    }

    /**
     * Replaces mListProduct only; getListProduct keeps reading the DTO, so this does not change
     * what it returns.
     */
    public OverviewSessionPresenter setListProduct(ArrayList<ProductInOverviewSessionDTO> mListProduct) {
        this.mListProduct = mListProduct;
        return this;
    }


    @Override
    public void showDetailProduct(final int Position, final int prodId) {

        // Pushes product detail with callbacks that do nothing, so changes made there are not
        // reflected back in this session view.
        new ProductDetailV3Presenter(mContainerView)
                .setPositionAtList(Position)
                .setProdId(prodId)
                .setCallBack(new ProductDetailV3Presenter.ProductDetailCallBackListener() {
                    @Override
                    public void onChangeFollwing() {
                    }

                    @Override
                    public void onDeleteProduct(int posOfProductToDelete, long prodId) {
                    }

                    @Override
                    public void onDestroyView(ProductObjDTO itemProd, int position) {
                    }
                })
                .pushView();
    }


}
