/*
 * Drives a screen that builds an export bill moving products out of a warehouse. Warehouse lists
 * come either from setWarehouses before start or from the interactor inside start. The first
 * source warehouse is then selected and its products are loaded page by page into mListProduct,
 * the one list shared with the view. A page-0 load keeps the leading selected rows, replaces the
 * rest with fresh results and skips any product already in mHashProductSelected, while later pages
 * are appended and bound as a range. The isLoadingProduct and isCreatingBill flags stop
 * overlapping loads and submissions.
 */
package com.bradenex.product.ui.exportproduct;

import com.bradenex.base.BaseActivity;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.product.model.CirculationProduct;
import com.bradenex.product.model.CreateBillExportParam;
import com.bradenex.product.model.ProductV2;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.utils.HandleSingleAction;
import com.bradenex.product.utils.threadprocess.CallbackWorkerThread;
import com.bradenex.product.utils.threadprocess.ThreadProcess;
import com.bradenex.product.utils.threadprocess.WorkerThreadRunable;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.dialog.ErrorMessageDialogCustomInfo.IFDialogCallBackListener;

import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class CreateExportCirculationBillPresenter extends Presenter<CreateExportCirculationBillContract.View,
        CreateExportCirculationBillContract.Interactor> implements CreateExportCirculationBillContract.Presenter {
    /**
     * Warehouse id used by refresh, loadMore, loadMoreData, searchCustomer and the other id-less
     * reloads; it changes only through setId, not through the first load in getListHubForShaf.
     */
    int id;
    private OnActionListener mOnActionListener;
    /**
     * Zero-based page index; incremented before a load-more request and decremented again if that
     * request fails.
     */
    private int currentPage = 0;
    private List<PickAddress> pickAddressList = new ArrayList<>();
    private List<PickAddress> pickAddressListKho = new ArrayList<>();
    private List<ProductV2> mListProduct = new ArrayList<>();
    /**
     * Handed to callers by reference through getProductsChoosed; nothing in this class writes to
     * it.
     */
    private HashMap<String, Integer> mProductsChoosed = new HashMap<>();
    private List<WareHouseDTO> mWarehouses = new ArrayList<>();
    /**
     * Destination list; it holds different WareHouseDTO objects from mWarehouses, so setSelected
     * on a source entry does not mark the matching destination entry.
     */
    private List<WareHouseDTO> mWareHousesDist = new ArrayList<>();
    /**
     * 1 list này dùng để check id product khác với array product được chọn.
     */
    private HashSet<String> mListIdProductSelected = new HashSet<>();
    /**
     * HashMap này dùng để lưu trữ product được chọn.
     */
    private HashMap<String, ProductV2> mHashProductSelected = new HashMap<>();
    /**
     * Holds the leading selected rows of mListProduct during a page-0 reload, so they survive the
     * clear on the worker thread and go back at the top.
     */
    ArrayList<ProductV2> mListCacheSelectedProduct = new ArrayList<>();
    /**
     * Search term sent with every page request, including load-more pages, until searchCustomer
     * replaces it.
     */
    String keySearch = "";
    private boolean firstAddress = true;

    public CreateExportCirculationBillPresenter(ContainerView containerView) {
        super(containerView);
    }

    public interface OnActionListener {
        void onConfirmBill();
    }

    @Override
    public CreateExportCirculationBillContract.View onCreateView() {
        return CreateExportCirculationBillFragment.getInstance();
    }

    @Override
    public CreateExportCirculationBillContract.Interactor onCreateInteractor() {
        return new CreateExportCirculationBillInteractor(this);
    }

    @Override
    public void start() {
        getListHubForShaf();
    }

    @Override
    public List<WareHouseDTO> getListHubs() {
        return mWarehouses;
    }

    @Override
    public List<WareHouseDTO> getWareHousesDist(int warehouseId) {
        List<WareHouseDTO> temps = new ArrayList<>();
        for (WareHouseDTO e : mWareHousesDist) {
            if (e.getId() != warehouseId) {
                temps.add(e);
            }
        }
        return temps;
    }

    @Override
    public List<WareHouseDTO> getWareHousesSrc(int warehouseId) {
        List<WareHouseDTO> temps = new ArrayList<>();
        for (WareHouseDTO e : mWarehouses) {
            if (e.getId() != warehouseId) {
                temps.add(e);
            }
        }
        return temps;
    }

    @Override
    public void creatBillExport(CreateBillExportParam param) {
        // Returns at once while a submission is running; the flag is set inside the posted task
        // and cleared in both callbacks.
        if (isCreatingBill) return;
        new HandleSingleAction().post(new HandleSingleAction.TaskAction() {
            @Override
            public void run() {
                mView.showProgressView(true);
                isCreatingBill = true;
                // Removes zero-quantity lines from the caller's list in place; i-- re-checks the
                // same index because the next item shifts down. For quantities [0, 0, 3], i=0
                // removes the first, goes back to 0, removes the second, and leaves [3].
                for (int i = 0; i < param.getProductV2List().size(); i++) {
                    if (param.getProductV2List().get(i).getNumber() == 0) {
                        param.getProductV2List().remove(i);
                        i--;
                    }
                }
                mInteractor.addBillExport(param, new CallbackObj<String>() {
                    @Override
                    public void onSuccess(String mData) {
                        isCreatingBill = false;
                        mView.showProgressView(false);
                        // The server message is shown in a dialog and back() runs only after the
                        // user confirms it.
                        DialogUtils.showErrorAlertOnlyTitle(getViewContext(), "Thông báo", mData, "OK", new IFDialogCallBackListener<String>() {
                            @Override
                            public void onDataResult(String data) {
                                back();
                            }
                        });
                    }

                    @Override
                    public void onError(String errorCode) {
                        isCreatingBill = false;
                        mView.showAlertDialog(errorCode);
                        mView.showProgressView(false);
                        // After the error alert the view is asked to reset its product data.
                        mView.resetDataproduct();
                    }
                });
            }
        }, 1000);
    }

    /**
     * True from the start of loadListProduct until the worker result or an error arrives; it
     * blocks new loads and the page increment in loadMore and loadMoreData.
     */
    boolean isLoadingProduct = false;

    @Override
    public void loadListProduct(int warehouseId, boolean hasProgressView, boolean hasHiddenKeyBoard) {
        if (isLoadingProduct) return;
        if (hasProgressView) mView.showProgressView(true);
        isLoadingProduct = true;
        mView.setLoadingListBill(true);
        if (hasHiddenKeyBoard) mView.showLoadingView(true);
        mListCacheSelectedProduct.clear();
        if (currentPage == 0) {
            mListIdProductSelected.clear();
            // Relies on selected rows sitting at the top of mListProduct. With 2 entries in
            // mHashProductSelected and 5 rows, the first 2 rows are kept; otherwise the leading
            // run of rows with isCheckSelect is kept, e.g. rows [checked, checked, unchecked,
            // checked] keep 2 because the loop stops at index 2.
            if (mHashProductSelected.size() > 0 && mHashProductSelected.size() <= mListProduct.size()) {
                // addAll copies the subList elements into the cache, which matters because
                // mListProduct is cleared later on the worker thread and the view would no longer
                // hold them.
                mListCacheSelectedProduct.addAll(mListProduct.subList(0, mHashProductSelected.size()));
            } else {
                for (int i = 0; i < mListProduct.size(); i++) {
                    if (!mListProduct.get(i).isCheckSelect()) {
                        if (i > 0) mListCacheSelectedProduct.addAll(mListProduct.subList(0, i));
                        break;
                    }
                }
            }
        }
        // Captured so the callbacks act on the page that was requested even if currentPage changes
        // before they run.
        final int page = currentPage;
        mInteractor.getListProduct(warehouseId, keySearch, page, new CallbackObj<CirculationProduct>() {
            @Override
            public void onSuccess(CirculationProduct data) {
                new ThreadProcess<>().process(new WorkerThreadRunable<Object>() {

                    @Override
                    public Object run() {
                        int startIndex = 0;
                        // On page 0 the list is rebuilt, so startIndex is 0 and the kept rows go
                        // back first; on later pages new rows start at the current end.
                        if (page == 0) {
                            mListProduct.clear();
                            startIndex = mListProduct.size();
                            if (!mListCacheSelectedProduct.isEmpty()) mListProduct.addAll(mListCacheSelectedProduct);
                        } else {
                            startIndex = mListProduct.size();
                        }
                        int countTotal = 0;
                        if (data != null && data.getProductV2List().size() > 0) {
                            for (ProductV2 productV2 : data.getProductV2List()) {
                                // Every returned id is recorded, but a product already in
                                // mHashProductSelected is not added again since its row is already
                                // present; countTotal counts only rows actually added.
                                mListIdProductSelected.add(productV2.getProduct_id());
                                if (!mHashProductSelected.containsKey(productV2.getProduct_id())) {
                                    mListProduct.add(productV2);
                                    countTotal++;
                                }
                            }
                        }
                        HashMap<String, Integer> hashMap = new HashMap<>();
                        hashMap.put("start_index", startIndex);
                        hashMap.put("count_total", countTotal);
                        // count_result is the raw response size, used for paging, while
                        // count_total is what was inserted.
                        hashMap.put("count_result", data != null ? data.getProductV2List().size() : 0);
                        return hashMap;
                    }
                }, new CallbackWorkerThread<Object>() {
                    @Override
                    public void onFinish(Object result) {
                        if (result instanceof HashMap) {
                            Integer startIndex = ((HashMap<String, Integer>) result).get("start_index");
                            Integer countTotal = ((HashMap<String, Integer>) result).get("count_total");
                            Integer countResult = ((HashMap<String, Integer>) result).get("count_result");
                            // Appended pages are bound as an inserted range, e.g. 10 new rows
                            // after 20 give bindListProduct(20, 10); a page-0 load or an empty
                            // page rebinds the whole list.
                            if (countResult > 0 && page > 0) {
                                mView.bindListProduct(startIndex == null ? 0 : startIndex, countTotal == null ? 0 : countTotal);
                            } else mView.reBindListProduct();
                            // Fewer than 10 results is treated as the last page and turns
                            // load-more off.
                            if (countResult < 10) {
                                mView.setEnableLoadMoreListProduct(false);
                            } else {
                                mView.setEnableLoadMoreListProduct(true);
                            }
                            isLoadingProduct = false;
                            mView.showLoadingView(false);
                            mView.setLoadingListBill(false);
                            mView.showProgressView(false);
                            mView.finisLoading();
                            // The chosen-product list from the response is passed with its page
                            // number after the list itself is bound.
                            if (data != null) mView.addProductChosed(page, data.getProductV2ListChosed());
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        isLoadingProduct = false;
                        mView.showLoadingView(false);
                        mView.setLoadingListBill(false);
                        mView.showProgressView(false);
                        mView.finisLoading();
                    }
                });
                // These run right after the worker is started, before its result; isLoadingProduct
                // stays true until the worker's onFinish or onError.
                mView.setLoadingListBill(false);
                mView.showProgressView(false);
                mView.finisLoading();

            }

            @Override
            public void onError(String errorCode) {
                mView.showLoadingView(false);
                // A failed load-more rolls the counter back so the next attempt asks for the same
                // page; the equality check leaves it alone if another call already moved it, and
                // page 0 is never decremented.
                if (page > 0 && currentPage == page) currentPage--;
                isLoadingProduct = false;
                mView.setLoadingListBill(false);
                mView.setEnableLoadMoreListProduct(true);
                mView.showProgressView(false);
                mView.finisLoading();
            }
        });
    }

    @Override
    public void getListHubForShaf() {
        // Warehouses given through setWarehouses skip the network call. Both branches append a
        // "Khác" entry with id -1 to the destination list only, mark the first source warehouse
        // selected and load its products.
        if (!mWarehouses.isEmpty()) {
            WareHouseDTO wareHouseDTO1 = new WareHouseDTO();
            wareHouseDTO1.setWareHouseName("Khác");
            wareHouseDTO1.setId(-1);
            mWareHousesDist.add(wareHouseDTO1);
            WareHouseDTO wareHouseDTO = mWarehouses.get(0);
            wareHouseDTO.setSelected(true);
            loadListProduct(wareHouseDTO.getId(), false, false);
            mView.bindWarehouseName(wareHouseDTO);
        } else {
            mView.showProgressView(true);
            mInteractor.getListWarehouse(new CallbackObj<List<WareHouseDTO>>() {
                @Override
                public void onSuccess(List<WareHouseDTO> mData) {
                    // Destination gets the received objects and source gets copies, so selection
                    // flags stay apart.
                    for (int i = 0; i < mData.size(); i++) {
                        mWareHousesDist.add(mData.get(i));
                        mWarehouses.add(WareHouseDTO.copyNewObj(mData.get(i)));
                    }
                    WareHouseDTO wareHouseDTO1 = new WareHouseDTO();
                    wareHouseDTO1.setWareHouseName("Khác");
                    wareHouseDTO1.setId(-1);
                    mWareHousesDist.add(wareHouseDTO1);

                    if (!mWarehouses.isEmpty()) {
                        WareHouseDTO wareHouseDTO = mWarehouses.get(0);
                        wareHouseDTO.setSelected(true);
                        loadListProduct(wareHouseDTO.getId(), false, false);
                        mView.bindWarehouseName(wareHouseDTO);
                    } else {
                        // With no warehouses nothing is loaded, so the progress shown above is
                        // hidden here.
                        mView.showProgressView(false);
                    }
                }

                @Override
                public void onError(String errorCode) {
                    mView.showProgressView(false);
                    mView.showAlertDialog(errorCode);
                }
            });
        }
    }

    /**
     * The same two instances are inserted by addHubs and looked up by reMoveHub; their names and
     * ids are set in addHubs.
     */
    WareHouseDTO hubShop = new WareHouseDTO();
    WareHouseDTO hubAll = new WareHouseDTO();

    @Override
    public void reMoveHub() {
        // Each list is checked on its own, and the pair is removed only when both entries are in
        // it.
        if (!mWarehouses.isEmpty()) {
            if (mWarehouses.contains(hubAll) && mWarehouses.contains(hubShop)) {
                mWarehouses.remove(hubAll);
                mWarehouses.remove(hubShop);
            }
        }
        if (!mWareHousesDist.isEmpty()) {
            if (mWareHousesDist.contains(hubAll) && mWareHousesDist.contains(hubShop)) {
                mWareHousesDist.remove(hubAll);
                mWareHousesDist.remove(hubShop);
            }
        }
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) mView.getBaseActivity();
    }

    /**
     * Skips while a load is running, so the page counter is not advanced twice for one request.
     * loadMore below has the same check.
     */
    @Override
    public void loadMoreData() {
        if (isLoadingProduct) return;
        currentPage++;
        loadListProduct(id, false, false);
    }

    @Override
    public void refresh() {
        // Shows progress and reloads page 0 of the stored id, keeping selected rows at the top.
        currentPage = 0;
        loadListProduct(id, true, false);
    }

    @Override
    public HashMap<String, Integer> getProductsChoosed() {
        return mProductsChoosed;
    }

    @Override
    public void loadMore() {
        if (isLoadingProduct) return;
        currentPage++;
        loadListProduct(id, false, false);
    }

    @Override
    public List<ProductV2> getListProduct() {
        return mListProduct;
    }

    @Override
    public void searchCustomer(String keySearch) {
        // The stored term applies to every later page; hasHiddenKeyBoard true shows the loading
        // view rather than the progress view.
        this.keySearch = keySearch;
        currentPage = 0;
        loadListProduct(id, false, true);
    }

    @Override
    public void getListProductW(int id) {
        // Clears all selection state first, so the page-0 step keeps no rows from the previous
        // list.
        currentPage = 0;
        mListCacheSelectedProduct.clear();
        mListIdProductSelected.clear();
        mHashProductSelected.clear();
        mListProduct.clear();
        loadListProduct(id, true, false);
    }

    @Override
    public void addHubs() {
        firstAddress = false;
        hubAll.setWareHouseName("Kho GHTK");
        hubAll.setId(-1);
        hubShop.setWareHouseName("Kho Shop");
        hubShop.setId(-2);
        // Inserts both at positions 0 and 1 only when neither is present, so repeated calls do not
        // duplicate them.
        if (!mWarehouses.contains(hubAll) && !mWarehouses.contains(hubShop)) {
            mWarehouses.add(0, hubAll);
            mWarehouses.add(1, hubShop);
        }
        if (!mWareHousesDist.contains(hubAll) && !mWareHousesDist.contains(hubShop)) {
            mWareHousesDist.add(0, hubAll);
            mWareHousesDist.add(1, hubShop);
        }
    }

    public CreateExportCirculationBillPresenter setOnActionListener(OnActionListener mOnActionListener) {
        this.mOnActionListener = mOnActionListener;
        return this;
    }

    public CreateExportCirculationBillPresenter setWarehouses(ArrayList<WareHouseDTO> warehouses) {
        // Skips entries with id 0 or the name "Tất cả" and clears their selected flag; each list
        // gets its own copy, and a null argument leaves both lists unchanged.
        if (warehouses != null) {
            for (int i = 0; i < warehouses.size(); i++) {
                WareHouseDTO wareHouse = WareHouseDTO.copyNewObj(warehouses.get(i));
                if (wareHouse.getId() != 0 && !wareHouse.getWareHouseName().equals("Tất cả")){
                    if (wareHouse.isSelected()) wareHouse.setSelected(false);
                    mWareHousesDist.add(wareHouse);
                    mWarehouses.add(WareHouseDTO.copyNewObj(wareHouse));
                }
            }
        }
        return this;
    }

    boolean isCreatingBill = false;

    @Override
    public void onDestroyView() {
        // Leaving the screen notifies the listener whether or not a bill was created.
        if (mOnActionListener != null) mOnActionListener.onConfirmBill();
    }

    @Override
    public HashSet<String> getListIdProductSelected() {
        return mListIdProductSelected;
    }

    @Override
    public HashMap<String, ProductV2> getHashProductSelected() {
        return mHashProductSelected;
    }
}
