/*
 * Drives the detail screen of one circulation bill. Setters set the bill id, type and preview data
 * before the screen is shown. start() then waits 500 ms on the main thread and asks the interactor
 * for the bill detail, and for bills of type 11 also for the order list. The fetched detail goes
 * straight to the view through bindDataBill. The order list is kept in mListOrderBill, and the
 * view reads it back through getListOrderBill once it is told to refresh with updateListBill.
 * Tapping a product opens a product detail screen in the same container.
 */
package com.bradenex.product.ui.circulationbills.detail;

import android.os.Handler;
import android.os.Looper;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.CirculationProductDTO;
import com.bradenex.product.model.DetailBillDTO;
import com.bradenex.product.model.OrderInCirculationBillDTO;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.ui.detail.detailproduct.ProductDetailV3Presenter;

import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class CirculationBillDetailPresenter extends Presenter<CirculationBillDetailContract.View, CirculationBillDetailContract.Interactor> implements CirculationBillDetailContract.Presenter {

    /**
     * Only stored and returned by getType; start() does not read it, because start() checks
     * bill.getType() instead.
     */
    private int type;
    private int idBill;
    /**
     * Filled only by setDataPreview with the bill's code, type and creation time; getBillProduct
     * returns this preview, not the DetailBillDTO loaded by getDataDeatilBill, which is handed
     * only to the view.
     */
    private DetailBillDTO mDetailBillDTOPreview = new DetailBillDTO();
    public ArrayList<CirculationProductDTO> listProd = new ArrayList<>();
    private ArrayList<OrderInCirculationBillDTO> mListOrderBill = new ArrayList<>();
    BillCirculationProductsDTO bill = new BillCirculationProductsDTO();
    /**
     * Status sent with the order-list request; it stays empty unless setDataPreview sets it to
     * "OUTPUT".
     */
    String mStatus = "";


    public CirculationBillDetailPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ArrayList<CirculationProductDTO> getListProd() {
        return listProd;
    }

    public CirculationBillDetailPresenter setIdBill(int idBill) {
        this.idBill = idBill;
        return this;
    }

    public CirculationBillDetailPresenter setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Besides filling the preview, this replaces the default bill whose type start() checks, and
     * it overwrites idBill with the bill's id, so whichever of setIdBill and setDataPreview runs
     * last decides which bill start() loads.
     */
    public CirculationBillDetailPresenter setDataPreview(BillCirculationProductsDTO bill) {
        this.bill = bill;
        this.idBill = bill.getId();
        mStatus = "OUTPUT";
        mDetailBillDTOPreview.setProductCode(bill.getCode());
        mDetailBillDTOPreview.setBillType(bill.getType());
        mDetailBillDTOPreview.setCreateAt(bill.getCreateAt());
        return this;
    }

    @Override
    public CirculationBillDetailContract.View onCreateView() {
        return CirculationBillDetailFragment.getInstance();
    }

    @Override
    public void start() {
        // The delayed task runs on the main looper; by the time it fires the fragment may be gone,
        // so the loads start only while a fragment exists and is not detached.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getFragment() != null && !getFragment().isDetached()) {
                    getDataDeatilBill(idBill);
                    // Only bills whose type is 11 also load their order list.
                    if (bill.getType() == 11) {
                        getDataListOrderBill();
                    }
                }
            }
        }, 500);
    }

    /**
     * Both the success and the error path turn the progress view off, so the indicator is cleared
     * whichever way the request ends.
     */
    private void getDataDeatilBill(int idBill) {
        mView.showProgressView(true);
        mInteractor.getDetailBill(idBill, new CallbackObj<DetailBillDTO>() {
            @Override
            public void onSuccess(DetailBillDTO data) {
                mView.bindDataBill(data);
                mView.showProgressView(false);
            }

            @Override
            public void onError(String message) {
                mView.showAlertDialog(message);
                mView.showProgressView(false);
            }
        });
    }

    @Override
    public void getDataListOrderBill() {
        mView.showProgress();
        mInteractor.getListOrder(idBill, mStatus, new CallbackObj<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> values) {
                mView.hideProgress();
                // The list is refilled in place with clear and addAll, so the ArrayList instance
                // returned by getListOrderBill stays the same for anything holding it. A missing
                // "list_order" key or a value that is not an ArrayList leaves the old list and
                // skips updateListBill.
                if (values.containsKey("list_order")) {
                    Object object = values.get("list_order");
                    if (object instanceof ArrayList) {
                        ArrayList<OrderInCirculationBillDTO> list = (ArrayList<OrderInCirculationBillDTO>) object;
                        mListOrderBill.clear();
                        mListOrderBill.addAll(list);
                        mView.updateListBill();
                    }
                }
            }

            @Override
            public void onError(String message) {
                // On failure only the progress is hidden; the previous order list and the view are
                // left as they were.
                mView.hideProgress();
            }
        });
    }

    @Override
    public void showPopupPackage(String message, OrderInCirculationBillDTO order) {
        if (!Utils.isEnableClick()) {
            return;
        }

    }

    @Override
    public CirculationBillDetailContract.Interactor onCreateInteractor() {
        return new CirculationBillDetailInteractor(this);
    }

    @Override
    public ArrayList<OrderInCirculationBillDTO> getListOrderBill() {
        return mListOrderBill;
    }

    @Override
    public DetailBillDTO getBillProduct() {
        return mDetailBillDTOPreview;
    }

    @Override
    public void showDetailProduct(int productId, int position) {
        // Pushes a product detail screen onto the same container, passing the tapped list
        // position, the product id and "dashboard" as the origin.
        new ProductDetailV3Presenter(mContainerView)
                .setPositionAtList(position)
                .setFrom("dashboard")
                .setProdId(productId)
                .setCallBack(new ProductDetailV3Presenter.ProductDetailCallBackListener() {
                    @Override
                    public void onChangeFollwing() {

                    }

                    @Override
                    public void onDeleteProduct(int position, long prodId) {

                    }

                    @Override
                    public void onDestroyView(ProductObjDTO product, int position) {

                    }
                })
                .pushView();
    }

    @Override
    public int getType() {
        return type;
    }
}
