/*
 * Loads the in-stock detail report for one shop warehouse at one report timestamp, caches it and
 * hands it to the view; it also opens the product-detail and bill-list screens. The fluent setters
 * must run before start(), because getDetailReportInstock() builds its request from those fields.
 * The interactor does the network call and reports back through a CallbackObj. The cached DTO and
 * the shop and timestamp values are exposed through getters.
 */
package com.bradenex.product.ui.dashboard.detailreport.inventoryreport;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.product.model.dashboard.DetailReportInStockDTO;
import com.bradenex.product.model.dashboard.DetailReportInstockResponse;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.ui.circulationbills.CirculationBillsPresenter;
import com.bradenex.product.ui.detail.detailproduct.ProductDetailV3Presenter;
import com.bradenex.product.utils.HandleSingleAction;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

public class InventoryReportPresenter extends Presenter<InventoryReportContract.View, InventoryReportContract.Interactor> implements InventoryReportContract.Presenter {

    /**
     * These three values are copied straight into the request parameters; if a setter is never
     * called, they are sent as null, 0 and 0L.
     */
    private String mShopOrder;
    private int mShopWarehouseId;
    private long mReportAt;
    /**
     * Null until the first response whose isSuccess() is true; it is replaced on each later
     * success and kept as it was on any failure.
     */
    private DetailReportInStockDTO mDetailReportInStockDTO;


    public InventoryReportPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Each setter returns this, so the caller can configure the presenter in one chain before it
     * is shown.
     */
    public InventoryReportPresenter setShopOrder(String mShopOrder) {
        this.mShopOrder = mShopOrder;
        return this;
    }

    public InventoryReportPresenter setShopWarehouseId(int mShopWarehouseId) {
        this.mShopWarehouseId = mShopWarehouseId;
        return this;
    }

    public InventoryReportPresenter setReportAt(long mReportAt) {
        this.mReportAt = mReportAt;
        return this;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public InventoryReportContract.View onCreateView() {
        return InventoryReportFragment.getInstance();
    }

    @Override
    public void start() {
        // Starting the presenter triggers the load at once, so the setters must already have been
        // called.
        getDetailReportInstock();
    }

    @Override
    public void getDetailReportInstock() {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("shop_order", mShopOrder);
        requestParam.addParam("shop_warehouse_id", this.mShopWarehouseId);
        requestParam.addParam("reported_at", this.mReportAt);

        // Every path through both callbacks calls hideProgress, so the indicator never stays on
        // after a reply or an error.
        mView.showProgress();
        mInteractor.getDetailReportInstock(requestParam, new CallbackObj<DetailReportInstockResponse>() {
            @Override
            public void onSuccess(DetailReportInstockResponse result) {
                // A reply can arrive without a transport error and still be marked unsuccessful;
                // then only its message is shown, and the cached DTO and the bound data are left
                // untouched.
                if (result.isSuccess()) {
                    mDetailReportInStockDTO = new DetailReportInStockDTO(result.getDataDetailReportInstock());
                    mView.bindData(mDetailReportInStockDTO);
                } else {
                    mView.showAlertDialog(result.getMessage());
                }
                mView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                // On a transport error the progress is hidden before the alert, while on success
                // it is hidden after binding.
                mView.hideProgress();
                mView.showAlertDialog(msg);
            }
        });
    }

    @Override
    public InventoryReportContract.Interactor onCreateInteractor() {
        return new InventoryReportInteractor(this);
    }


    @Override
    public DetailReportInStockDTO getmDetailReportInStockDTO() {
        return mDetailReportInStockDTO;
    }

    @Override
    public void showDetailProduct(int Position, int prodId) {
        // Opens product detail with callbacks that do nothing, so follow, delete or close on that
        // screen never updates this report.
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

    @Override
    public void showListBill(final String status, final long timeStamp, final int warehouseId) {
        // Defers opening the bill list by passing the task to HandleSingleAction with 1000 as the
        // delay argument; the final parameters are captured by the anonymous task.
        new HandleSingleAction().post(new HandleSingleAction.TaskAction() {
            @Override
            public void run() {
                CirculationBillsPresenter presenter = new CirculationBillsPresenter(mContainerView);
                presenter.setType(status);
                presenter.setIdWareHouse(warehouseId);
                presenter.setTimeStamp(timeStamp);
                // Calling status.equals throws NullPointerException if status is null. An empty
                // back listener is attached only for "LEFTOVER"; every other status pushes the
                // screen with no listener set.
                if (status.equals("LEFTOVER")) {
                    presenter.setOnAstionsListener(new CirculationBillsPresenter.OnAstionsListener() {
                        @Override
                        public void onBack() {
                        }
                    });
                }
                presenter.pushView();
            }
        },1000);

    }

    @Override
    public long getReportAt() {
        return this.mReportAt;
    }

    @Override
    public int getShopWarehouseId() {
        return this.mShopWarehouseId;
    }
}
