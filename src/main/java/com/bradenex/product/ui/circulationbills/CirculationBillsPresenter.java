/*
 * Drives a paged list screen that shows one of three kinds of data, chosen by mType: circulation
 * bills, orders, or leftover products. The chained setters are meant to run before start, which
 * sets the title and then calls refresh on the main thread 500 ms later. refresh resets the filter
 * to page 0 and LoadMoreListBill moves it forward one page. Each request callback appends its
 * results to a list the view reads through a getter, reports counts, and toggles the load-more,
 * empty-state and loading indicators. getWarehouseConfig rebuilds the warehouse picker with an
 * extra entry of id 0, and choosing a warehouse reloads the list for it.
 */
package com.bradenex.product.ui.circulationbills;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.product.R;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.FilterBillCirculationObj;
import com.bradenex.product.model.ListItem;
import com.bradenex.product.model.OrderDashboardProductResponse;
import com.bradenex.product.model.OrderInDetailDashboardProductDTO;
import com.bradenex.product.model.SelectTimeModel;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.ui.circulationbills.detail.CirculationBillDetailPresenter;
import com.bradenex.product.ui.detail.detailproduct.ProductDetailV3Presenter;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;

public class CirculationBillsPresenter extends Presenter<CirculationBillsContract.View, CirculationBillsContract.Interactor> implements CirculationBillsContract.Presenter {
    /**
     * Rows for the five bill types. getListBills fills it, and the view reads it through
     * getBillCirculationProduct.
     */
    private ArrayList<BillCirculationProductsDTO> mBillCirculationProduct = new ArrayList<>();
    /**
     * Rows for the order types. Each is built from a ListItem in the getDataListOrder callback.
     */
    private ArrayList<OrderInDetailDashboardProductDTO> mListOrder = new ArrayList<>();
    /**
     * Rows for LEFT_OVER_RPODUCT, filled by getListProduct.
     */
    private ArrayList<ProductObjDTO> mProductsList = new ArrayList<>();
    /**
     * Only getListBills sets this to true, and every success and error callback resets it. While
     * it is true, refresh, LoadMoreListBill and getListBills return without doing anything.
     */
    private boolean isLoadingListBills = false;
    /**
     * Picks the branch taken in refresh, LoadMoreListBill and getListBills. When setType is never
     * called, the input bill list is shown.
     */
    private String mType = INPUT_TYPE;
    /**
     * Shared request state: page, warehouse id, date range, status and list type. Requests read it
     * and error handlers may step the page back.
     */
    private FilterBillCirculationObj mFilterBillCirculationObj = new FilterBillCirculationObj();

    /**
     * A one-shot flag. refresh passes it to showLoadingView and then clears it, so only the first
     * refresh, or one after a warehouse change, shows the full loading view.
     */
    private boolean enableShowLoading = true;
    private ArrayList<WareHouseDTO> mWareHouses = new ArrayList<>();
    private long timeStamp = 0;
    /**
     * -1 means no product filter. Only values above 0 are added to bill and order requests.
     */
    private long productId = -1;
    private long fromTime = 0;
    private long toTime = 0;
    private String textTime = "";
    /**
     * Set by the product detail callback. It makes closing the detail screen trigger a refresh,
     * and makes onDestroyView call onBack.
     */
    private boolean isChangeFollowing = false;
    private OnAstionsListener mOnAstionsListener;

    /**
     * Values accepted by setType. Some are also sent to the server as the request "type".
     */
    public static final String INPUT_TYPE = "INPUT";
    public static final String OUTPUT_TYPE = "OUTPUT";
    public static final String RETURN = "RETURN";
    public static final String OUTPUT_FREEZE = "PREEZE";
    public static final String OUTPUT_TRANS = "TRANS";
    public static final String LEFT_OVER_RPODUCT = "LEFTOVER";
    public static final String DRAFT = "DRAFT";
    public static final String TRANSFER = "TRANSFER";
    public static final String REFUND = "REFUND";
    public static final String RETURN_PART_PACKAGE = "RETURN_PART_PACKAGE";
    public static final String DELIVERED_UNPAID = "DELIVERED_UNPAID";
    public static final String BOOKED = "BOOKED";
    public static final String INVENTORY_TYPE = "INVENTORY";

    //fillter status
    public static final String CREATED = "CREATED";
    /**
     * Order-status values. refresh treats them like order types and routes them to
     * getDataListOrder.
     */
    public static final String DELIVERED_GHTK = "DELIVERED_GHTK";
    public static final String CHECKED = "CHECKED";
    public static final String RETURNED = "RETURNED"; //đơn hoàn đã bín
    /**
     * Called from onDestroyView, and only after a product's following state changed.
     */
    public interface OnAstionsListener {
        void onBack();
    }

    public CirculationBillsPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Must be called before start, because mType decides which request and which list every later
     * step uses.
     */
    public CirculationBillsPresenter setType(String type) {
        mType = type;
        return this;
    }

    /**
     * Stores the warehouse in the filter. The value 0 is the "all warehouses" entry that
     * getWarehouseConfig adds.
     */
    public CirculationBillsPresenter setIdWareHouse(int idWareHouse) {
        mFilterBillCirculationObj.setWareHouseID(idWareHouse);
        return this;
    }

    public CirculationBillsPresenter setOnAstionsListener(OnAstionsListener onAstionsListener) {
        mOnAstionsListener = onAstionsListener;
        return this;
    }

    @Override
    public CirculationBillsContract.View onCreateView() {
        return CirculationBillsFragment.getInstance();
    }

    @Override
    public void start() {
        // The title is set at once. The first load is posted with a 500 ms delay on the main
        // looper instead of running inline.
        mView.setTitleTypeBill();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }, 500);
    }

    @Override
    public CirculationBillsContract.Interactor onCreateInteractor() {
        return new CirculationBillsInteractor(this);
    }

    @Override
    public ArrayList<BillCirculationProductsDTO> getBillCirculationProduct() {
        return mBillCirculationProduct;
    }

    @Override
    public String getType() {
        return mType;
    }

    @Override
    public void refresh() {
        // Skip while a bill request is still running, so the page counter is not reset under it.
        if (isLoadingListBills) return;
        // Page 0 makes the callbacks treat the response as a first page: they clear the list, hide
        // the loading view and may show the empty state.
        mFilterBillCirculationObj.setPage(0);
        mView.showLoadingView(enableShowLoading);
        enableShowLoading = false;
        // Five bill types go to getListBills, eleven order types go to getDataListOrder with no
        // package filter, and LEFT_OVER_RPODUCT goes to getListProduct. Any other value sends no
        // request.
        switch (mType) {
            case OUTPUT_FREEZE:
            case OUTPUT_TYPE:
            case INPUT_TYPE:
            case INVENTORY_TYPE:
            case OUTPUT_TRANS:
                mBillCirculationProduct.clear();
                getListBills();
                break;
            case RETURN:
            case REFUND:
            case BOOKED:
            case CREATED:
            case CHECKED:
            case DELIVERED_GHTK:
            case RETURNED:
            case DRAFT:
            case DELIVERED_UNPAID:
            case RETURN_PART_PACKAGE:
            case TRANSFER:
                mListOrder.clear();
                getDataListOrder("");
                break;
            case LEFT_OVER_RPODUCT:
                mProductsList.clear();
                getListProduct();
                break;
        }
    }

    @Override
    public void LoadMoreListBill() {
        // The page goes up before the request. The bill and order error handlers step it back, so
        // from page 2 a request asks for 3, and after a failure the filter is on 2 again. For
        // types not listed below, only the counter moves.
        if (isLoadingListBills) return;
        mFilterBillCirculationObj.setPage(mFilterBillCirculationObj.getPage() + 1);
        switch (mType) {
            case OUTPUT_FREEZE:
            case INPUT_TYPE:
            case OUTPUT_TYPE:
            case INVENTORY_TYPE:
            case OUTPUT_TRANS:
                getListBills();
                break;
            case RETURN:
            case REFUND:
            case BOOKED:
            case CREATED:
            case CHECKED:
            case DELIVERED_GHTK:
            case RETURNED:
            case DRAFT:
            case DELIVERED_UNPAID:
            case RETURN_PART_PACKAGE:
            case TRANSFER:
                getDataListOrder("");
                break;
        }
    }

    @Override
    public void showBillDetail(BillCirculationProductsDTO billCirculationProductObj, int position) {
        // Opens the bill detail screen on the same container, passing the tapped bill as preview
        // data.
        new CirculationBillDetailPresenter(mContainerView)
                .setType(101)
                .setDataPreview(billCirculationProductObj)
                .pushView();
    }

    public void getListBills() {
        if (isLoadingListBills) return;
        isLoadingListBills = true;
        mView.setLoadingListBill(true);
        // Sets status and list type for the request. OUTPUT_TYPE and OUTPUT_FREEZE both query
        // status DONE with list type OUTPUT. OUTPUT_TRANS queries status TRANSPORT with "ALL". The
        // list is cleared first, so it always holds exactly one entry.
        switch (mType) {
            case OUTPUT_TYPE:
            case OUTPUT_FREEZE:
                mFilterBillCirculationObj.setStatus("DONE");
                mFilterBillCirculationObj.getListType().clear();
                mFilterBillCirculationObj.getListType().add(OUTPUT_TYPE);
                break;
            case INPUT_TYPE:
                mFilterBillCirculationObj.setStatus("DONE");
                mFilterBillCirculationObj.getListType().clear();
                mFilterBillCirculationObj.getListType().add(INPUT_TYPE);
                break;
            case OUTPUT_TRANS:
                mFilterBillCirculationObj.setStatus("TRANSPORT");
                mFilterBillCirculationObj.getListType().clear();
                mFilterBillCirculationObj.getListType().add("ALL");
                break;
            case INVENTORY_TYPE:
                mFilterBillCirculationObj.setStatus("DONE");
                mFilterBillCirculationObj.getListType().clear();
                mFilterBillCirculationObj.getListType().add(INVENTORY_TYPE);
                break;
        }
        // A value of 0 or less leaves whatever product id the filter already holds.
        if (productId > 0) {
            mFilterBillCirculationObj.setProductId(productId);
        }
        mInteractor.getListCirculationBill(mFilterBillCirculationObj, new CallbackObj<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> data) {

                // The count is optional and only read when it is an Integer. The second count
                // argument is 0 for bills.
                if (data.containsKey("count")) {
                    Object countCirculationObj = data.get("count");
                    if (countCirculationObj instanceof Integer) {
                        Integer i = (Integer) countCirculationObj;
                        mView.updateCountBills(i, 0);
                    }
                }

                if (data.containsKey("list_bill")) {
                    Object listCirculationObj = data.get("list_bill");
                    if (listCirculationObj instanceof ArrayList) {
                        // Clears again on page 0, so a first page never stacks onto old rows even
                        // when refresh did not clear them.
                        if (mFilterBillCirculationObj.getPage() == 0)
                            mBillCirculationProduct.clear();
                        ArrayList<BillCirculationProductsDTO> listCirculation = (ArrayList<BillCirculationProductsDTO>) listCirculationObj;
                        // The start index for the view's insertion. With 20 rows held and 20
                        // received, bindCirculationData(20, 20) covers positions 20 to 39.
                        int rangeOld = mBillCirculationProduct.size();
                        mBillCirculationProduct.addAll(listCirculation);
                        mView.bindCirculationData(listCirculation.size(), rangeOld);
                        mView.finisLoading();
                        // An empty page ends paging. The empty-state view is shown only when that
                        // empty page is the first one.
                        if (listCirculation.size() <= 0) {
                            if (listCirculation.isEmpty()) {
                                if (mFilterBillCirculationObj.getPage() == 0)
                                    mView.showNoBill();
                            } else mView.hideNobill();
                            mView.setEnableLoadMoreListProduct(false);
                        } else {
                            mView.setEnableLoadMoreListProduct(true);
                        }
                    }
                } else {
                    // With no list_bill key, paging stays enabled and the list is left unchanged.
                    mView.setEnableLoadMoreListProduct(true);
                }
                // Only a first-page load showed the full loading view, so only then is it hidden.
                if (mFilterBillCirculationObj.getPage() == 0)
                    mView.showLoadingView(false);
                mView.setLoadingListBill(false);
                isLoadingListBills = false;
            }

            @Override
            public void onError(String message) {
                if (!StringUtils.isEmpty(message)) {
                    mView.showAlertDialog(message);
                }
                mView.finisLoading();
                mView.setLoadingListBill(false);
                mView.setEnableLoadMoreListProduct(true);
                isLoadingListBills = false;
                // On page 0 the loading view is hidden. On later pages the page steps back one, so
                // the next load-more asks for the same page again.
                if (mFilterBillCirculationObj.getPage() == 0)
                    mView.showLoadingView(false);
                else mFilterBillCirculationObj.setPage(mFilterBillCirculationObj.getPage() - 1);
            }
        });
    }

    //get data theo order và draft
    public void getDataListOrder(String packageOrder) {
        // Builds the order query from the filter, the product id and mType. packageOrder narrows
        // the result to one package when it is not empty.
        RequestParam param = new RequestParam();
        // These five types never send a date range. The others send from_date and to_date only
        // when they are non-zero, since 0 means unset.
        if (!mType.equals(DRAFT) && !mType.equals(TRANSFER) && !mType.equals(REFUND) && !mType.equals(RETURN_PART_PACKAGE) && !mType.equals(DELIVERED_UNPAID)) {
            if (mFilterBillCirculationObj.getFromDate() != 0) {
                param.addParam("from_date", String.valueOf(mFilterBillCirculationObj.getFromDate()));
            }
            if (mFilterBillCirculationObj.getToDate() != 0) {
                param.addParam("to_date", String.valueOf(mFilterBillCirculationObj.getToDate()));
            }
        }
        // The warehouse id is always sent, including 0 for all warehouses.
        param.addParam("shop_warehouse_id", mFilterBillCirculationObj.getWareHouseID());

        if (!StringUtils.isEmpty(packageOrder)) {
            param.addParam("package_order", packageOrder);
        }

        if (productId > 0) {
            param.addParam("product_id", productId + "");
        }

        param.addParam("page", mFilterBillCirculationObj.getPage());
        // Must match the 20 used below to detect the last page.
        param.addParam("page_size", 20);
        // REFUND is queried with type "RETURN". Every other type, including RETURN and the status
        // values, is sent as its own constant.
        switch (mType) {
            case REFUND:
                param.addParam("type", "RETURN");
                break;
            case RETURN_PART_PACKAGE:
                param.addParam("type", RETURN_PART_PACKAGE);
                break;
            case BOOKED:
                param.addParam("type", BOOKED);
                break;
            case TRANSFER:
                param.addParam("type", TRANSFER);
                break;
            default:
                param.addParam("type", mType);
        }
        mInteractor.getListOrderDashboadProduct(param, new CallbackObj<OrderDashboardProductResponse>() {
            @Override
            public void onSuccess(OrderDashboardProductResponse response) {
                // Clearing on page 0 also covers searchOrder, which calls this without going
                // through refresh.
                if (mFilterBillCirculationObj.getPage() == 0)
                    mListOrder.clear();
                // When the server reports failure, the generic common_error text is shown instead
                // of a server message, and paging stays enabled.
                if (response.isSuccess()) {
                    int range = mListOrder.size();

                    if (response.getData().getList() != null) {
                        for (ListItem item : response.getData().getList()) {
                            OrderInDetailDashboardProductDTO orderInDetail = new OrderInDetailDashboardProductDTO(item);
                            mListOrder.add(orderInDetail);
                        }
                        // A short page means no more data. For example, 13 rows disables load-more
                        // and 20 rows keeps it on.
                        if (response.getData().getList().size() < 20) {
                            mView.setEnableLoadMoreListProduct(false);
                        } else {
                            mView.setEnableLoadMoreListProduct(true);
                        }
                        mView.bindOrdersData(response.getData().getList().size(), range);
                    }
                    // Both totals come from the response: orders first, then products.
                    mView.updateCountBills(response.getData().getTotal(), response.getData().getTotalProduct());

                } else {
                    mView.showAlertDialog(getViewContext().getResources().getString(R.string.common_error));
                    mView.setEnableLoadMoreListProduct(true);
                }
                // The empty state depends on the whole list, not on this page.
                if (mListOrder.isEmpty() && mFilterBillCirculationObj.getPage() == 0) {
                    mView.showNoBill();
                } else {
                    mView.hideNobill();
                }
                if (mFilterBillCirculationObj.getPage() == 0)
                    mView.showLoadingView(false);
                mView.setLoadingListBill(false);
                isLoadingListBills = false;
            }

            @Override
            public void onError(String message) {
                // Unlike the other error handlers, this one shows the alert without first checking
                // for an empty message.
                mView.showAlertDialog(message);
                mView.finisLoading();
                mView.setLoadingListBill(false);
                mView.setEnableLoadMoreListProduct(true);
                isLoadingListBills = false;
                if (mFilterBillCirculationObj.getPage() == 0)
                    mView.showLoadingView(false);
                else mFilterBillCirculationObj.setPage(mFilterBillCirculationObj.getPage() - 1);
            }
        });
    }

    //get data left over product
    private void getListProduct() {
        // Asks for up to 200 products in one request, with details, across all statuses and
        // product types.
        RequestParam param = new RequestParam();
        param.addParam("page", mFilterBillCirculationObj.getPage());
        param.addParam("page_size", 200);
        param.addParam("detail", "true");
        param.addParam("status", "ALL");
        param.addParam("search_product_type", "ALL");
        mInteractor.getListProductLeftOver(param, new CallbackObj<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> data) {
                if (data.containsKey("list_product")) {
                    Object responseObj = data.get("list_product");
                    if (responseObj instanceof ArrayList) {
                        if (mFilterBillCirculationObj.getPage() == 0) {
                            mProductsList.clear();
                        }
                        int rangeOld = mProductsList.size();
                        ArrayList<ProductObjDTO> listResponse = (ArrayList<ProductObjDTO>) responseObj;
                        // The empty state is shown only for an empty first page. Any non-empty
                        // page hides it.
                        if (listResponse.isEmpty()) {
                            if (mFilterBillCirculationObj.getPage() == 0)
                                mView.showNoBill();
                        } else mView.hideNobill();

                        if (listResponse.size() > 0)
                            mProductsList.addAll(listResponse);
                        // Note the argument order: start index first, then count, the reverse of
                        // bindCirculationData.
                        mView.updateListProduct(rangeOld, listResponse.size());
                    }
                }
                // The total goes into the product slot of updateCountBills, with 0 for bills.
                if (data.containsKey("total")) {
                    Object countCirculationObj = data.get("total");
                    if (countCirculationObj instanceof Integer) {
                        Integer i = (Integer) countCirculationObj;
                        mView.updateCountBills(0, i);
                    }
                }
                if (mFilterBillCirculationObj.getPage() == 0)
                    mView.showLoadingView(false);
                mView.setLoadingListBill(false);
                isLoadingListBills = false;
                // Paging is turned off after every success, so this list is always a single
                // request.
                mView.setEnableLoadMoreListProduct(false);
            }

            @Override
            public void onError(String message) {
                if (!StringUtils.isEmpty(message)) {
                    mView.showAlertDialog(message);
                }
                mView.finisLoading();
                mView.setLoadingListBill(false);
                mView.setEnableLoadMoreListProduct(true);
                isLoadingListBills = false;
                // Unlike the bill and order handlers, this one does not step the page back.
                if (mFilterBillCirculationObj.getPage() == 0)
                    mView.showLoadingView(false);
            }
        });
    }

    @Override
    public FilterBillCirculationObj getFilterBillCirculationObj() {
        return mFilterBillCirculationObj;
    }

    /**
     * Appends a copy of each warehouse without clearing first, so calling it twice doubles the
     * list until getWarehouseConfig rebuilds it.
     */
    public CirculationBillsPresenter setWareHouses(ArrayList<WareHouseDTO> wareHouses) {
        for (WareHouseDTO warehouse : wareHouses) {
            WareHouseDTO newWarehouse = WareHouseDTO.copyNewObj(warehouse);
            mWareHouses.add(newWarehouse);
        }
        return this;
    }

    /**
     * Selects only the id-0 entry and sets the filter back to all warehouses. It does not reload
     * the list.
     */
    public CirculationBillsPresenter resetWarehouse() {
        for (WareHouseDTO warehouse : mWareHouses) {
            if (warehouse.getId() == 0) {
                warehouse.setSelected(true);
            } else warehouse.setSelected(false);
        }
        mFilterBillCirculationObj.setWareHouseID(0);
        return this;
    }

    @Override
    public ArrayList<WareHouseDTO> getWareHouses() {
        return mWareHouses;
    }

    @Override
    public void getWarehouseConfig(CallbackObj<String> callbackObj) {
        // Rebuilds mWareHouses as the id-0 entry followed by the fetched warehouses. If the filter
        // holds 0, the id-0 entry is selected. Otherwise the first fetched warehouse with the same
        // id is selected. On error the list stays as it was, and callbackObj still gets onSuccess,
        // so the caller always continues.
        mInteractor.getWarehouseConfig(new CallbackObj<ArrayList<WareHouseDTO>>() {
            @Override
            public void onSuccess(ArrayList<WareHouseDTO> data) {
                mWareHouses.clear();
                WareHouseDTO tatcaWarehouse = new WareHouseDTO();
                tatcaWarehouse.setId(0);
                tatcaWarehouse.setCode("");
                // Nếu chưa có warehouse đang chọn → chọn mặc định Tất cả
                if (mFilterBillCirculationObj.getWareHouseID() == 0) {
                    tatcaWarehouse.setSelected(true);
                } else {
                    // Tìm warehouse đã lưu trong data mới và đánh dấu được chọn
                    for (WareHouseDTO warehouse : data) {
                        if (warehouse.getId() == mFilterBillCirculationObj.getWareHouseID()) {
                            warehouse.setSelected(true);
                            break;
                        }
                    }
                }
                tatcaWarehouse.setWareHouseName("Tất cả");
                mWareHouses.add(tatcaWarehouse);
                mWareHouses.addAll(data);
                callbackObj.onSuccess("");
            }

            @Override
            public void onError(String message) {
                callbackObj.onSuccess("");
            }
        });
    }

    @Override
    public void getListBillByWareHouse(WareHouseDTO warehouse) {
        // The loading view is re-armed before refresh. If a bill request is still running, refresh
        // returns early, but the new warehouse id stays in the filter for the next load.
        mFilterBillCirculationObj.setWareHouseID(warehouse.getId());
        enableShowLoading = true;
        refresh();
    }

    @Override
    public void enableShowLoading(boolean isShowLoading) {
        enableShowLoading = isShowLoading;
    }

    @Override
    public ArrayList<ProductObjDTO> getProductsList() {
        return mProductsList;
    }

    @Override
    public ArrayList<OrderInDetailDashboardProductDTO> getListOrder() {
        return mListOrder;
    }

    @Override
    public void  showProductDetail(ProductObjDTO productObjDTO, int position) {
        // Opens product detail. When it closes after onChangeFollwing has fired, the list is
        // reloaded from page 0.
        new ProductDetailV3Presenter(mContainerView)
                .setProductObjDTO(productObjDTO)
                .setPositionAtList(position)
                .setCallBack(new ProductDetailV3Presenter.ProductDetailCallBackListener() {
                    @Override
                    public void onDeleteProduct(int position, long currentProductId) {
                    }

                    @Override
                    public void onDestroyView(ProductObjDTO productObjDTO, int position) {
                        if (isChangeFollowing)
                            refresh();
                    }

                    @Override
                    public void onChangeFollwing() {
                        isChangeFollowing = true;
                    }
                }).pushView();
    }

    @Override
    public void showDetailOrder(OrderInDetailDashboardProductDTO orderInDetailDashboard) {

    }

    /**
     * Returns the text after the last dot. "A.B.123" gives "123", and a code with no dot comes
     * back unchanged.
     */
    public String getOrderCode(String packageCode) {
        if (packageCode.contains("."))
            return packageCode.substring(packageCode.lastIndexOf(".") + 1);
        else return packageCode;
    }

    @Override
    public void searchOrder(String packageOrder) {
        getDataListOrder(packageOrder);
    }

    @Override
    public long getTimeStamp() {
        return timeStamp;
    }

    public CirculationBillsPresenter setTimeStamp(long timeStamp) {
        // Only stored here. getTimeStamp returns it.
        this.timeStamp =  timeStamp;
        return this;
    }

    @Override
    public void onDestroyView() {
        // The listener hears about a return only when following changed while this screen was
        // open.
        if (mOnAstionsListener != null && isChangeFollowing) {
            mOnAstionsListener.onBack();
        }
    }

    @Override
    public void getDetailDraftOrder(String packageCode) {
        // Shows progress until the draft fetch ends either way. On success the draft text is sent
        // as the "package_draft" extra of a local broadcast with action SHOW_EDIT_DRAFT_ORDER.
        // Nothing is sent once the view has no context.
        mView.showProgress();
        mInteractor.getDetailDraftOrder(packageCode, new CallbackObj<String>() {
            @Override
            public void onSuccess(String data) {
                mView.hideProgress();
                if (mView.getViewContext() == null) return;
                Intent intent = new Intent();
                intent.setAction("SHOW_EDIT_DRAFT_ORDER");
                intent.putExtra("package_draft", data);
                LocalBroadcastManager.getInstance(mView.getViewContext()).sendBroadcast(intent);
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
                mView.showAlertDialog(message);
            }
        });
    }

    public CirculationBillsPresenter setProductId(long productId) {
        // Applies to bill and order requests only. getListProduct never sends it.
        this.productId = productId;
        return this;
    }

    public CirculationBillsPresenter setFromTime(long timeStamp) {
        // Stored in the filter. Only getDataListOrder sends it, and only when it is non-zero and
        // the type allows dates.
        mFilterBillCirculationObj.setFromDate(timeStamp);
        return this;
    }

    public CirculationBillsPresenter setToTime(long timeStamp) {
        mFilterBillCirculationObj.setToDate(timeStamp);
        return this;
    }

    public CirculationBillsPresenter setSelectedTime(SelectTimeModel selectTimeModel) {
        // Stored in the filter only. No request in this presenter reads it.
        mFilterBillCirculationObj.setSelectedDate(selectTimeModel);
        return this;
    }
}
