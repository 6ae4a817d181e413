/*
 * Drives a warehouse home screen from three data sources: a dashboard summary for one warehouse
 * and time range, a paged list of circulation bills, and a paged product list, each fetched
 * through the interactor and pushed to the view. Products and bills page the same way. A refresh
 * sets page 0 and load-more bumps the page. A loading flag drops overlapping calls. Page 0 results
 * replace the cached list and later pages append to it, and a failed later page rolls the counter
 * back. start() seeds the date filters before the first loads, and two main-thread handlers re-run
 * the dashboard and product-table refreshes every two minutes and every minute while enabled.
 * Other actions open child screens and, through their callbacks, reload the lists and dashboard
 * after the user confirms or deletes something.
 */
package com.bradenex.product.ui.dashboard;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.CountRealTimeReport;
import com.bradenex.product.model.FilterBillCirculationObj;
import com.bradenex.product.model.FilterParamProduct;
import com.bradenex.product.model.IndexDashBoardWarehouse;
import com.bradenex.product.model.NewFilterProductObj;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.model.table.DataProductStorageObj;
import com.bradenex.product.model.table.TypeBillObj;
import com.bradenex.product.ui.circulationbills.CirculationBillsPresenter;
import com.bradenex.product.ui.circulationbills.detail.CirculationBillDetailPresenter;
import com.bradenex.product.ui.dashboard.detailreport.inventoryreport.InventoryReportPresenter;
import com.bradenex.product.ui.dashboard.detailreport.overviewsession.OverviewSessionPresenter;
import com.bradenex.product.ui.dashboard.filter.FilterProduct2Presenter;
import com.bradenex.product.ui.detail.detailproduct.ProductDetailV3Presenter;
import com.bradenex.product.ui.exportproduct.CreateExportCirculationBillPresenter;
import com.bradenex.product.ui.importproduct.action.ImportActionPresenter;
import com.bradenex.product.ui.importproduct.add.ImportPresenter;
import com.bradenex.product.utils.HandleSingleAction;
import com.bradenex.utils.GhtkTime;

import gchat.ghtk.gservice.service.CallbackObj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * Holds all list, filter and paging state for the home screen. The view reads the cached lists
 * through the getters, and the shown code only clears and appends to those lists without
 * reassigning them, so references handed out earlier stay current.
 */
public class HomePresenter
        extends Presenter<HomeContract.View, HomeContract.Interactor>
        implements HomeContract.Presenter {

    /**
     * Action values for setAction. start() compares mAction against SHOW_AVAI_PRODUCTS with
     * equals, so any other value, including this default, takes the dashboard path.
     */
    public static String SHOW_DASHBOARD = "show_dashboard";
    public static String SHOW_AVAI_PRODUCTS = "show_avai";
    private String mAction = SHOW_DASHBOARD;
    /**
     * Product request filter carrying the page number and the parameters chosen in the product
     * filter dialog; refreshListProduct and loadMore drive its page.
     */
    private NewFilterProductObj filterProductObj = new NewFilterProductObj();
    private ArrayList<ProductObjDTO> mProductsList;
    private ArrayList<BillCirculationProductsDTO> mBillCirculationProduct = new ArrayList<>();
    private CountRealTimeReport mOldCountRealTimeReport = null;
    private ArrayList<WareHouseDTO> mWareHouses = new ArrayList<>();
    private ArrayList<TypeBillObj> mTypeBillObjs = new ArrayList<>();
    /**
     * Guard for product requests: set before a request and cleared in both callbacks, so
     * refreshListProduct, loadMore and getListProduct return early while one is in flight.
     */
    private boolean isLoading = false;
    private int sizeLoad = 0;
    private boolean isLoadmore = false;
    private int count = 0;
    /**
     * Warehouse id of the last dashboard that loaded successfully, compared with
     * idWarehouseForGetDataDashBoard to tell the view whether the warehouse changed. Both start at
     * 0, the id given to the all-warehouses entry built in getWarehouseConfig.
     */
    private int idWarehouseForGetDataDashBoardCache = 0;
    private int idWarehouseForGetDataDashBoard = 0;
    // Gchat
    boolean isShowGchat = false;
    private int countExportBills;
    private int countImportBills;
    /**
     * Bill list filter holding page, warehouse id and date range; start() fills the dates, and
     * refreshListBills and getMoreListBill drive the page.
     */
    private FilterBillCirculationObj mFilterBillCirculationObj = new FilterBillCirculationObj();
    private IndexDashBoardWarehouse mIndexDashBoardWarehouse = new IndexDashBoardWarehouse();
    private BroadcastReceiver mReloadUnreadReceiver;
    private IntentFilter filterReloadUnread = new IntentFilter();
    private int wareHouseOldId = 0;
    //==================================================================================
    private boolean needRefreshListProduct = false;
    private boolean isChangeDataProduct = false;
    //==================================================================================
    private HashMap<String, DataProductStorageObj> mListDataProduct = new HashMap<>();
    String mess = "";
    String param = "";

    /**
     * First-load flags: only the first refresh of each list passes true to the view's full loading
     * view, and every later refresh passes false.
     */
    boolean isFirstLoadingProduct = true;
    boolean isFirstLoadingBills = true;
    /**
     * Guard for bill requests, set in getListBill and cleared in both callbacks; refresh,
     * load-more and getListBill all return early while it is set.
     */
    boolean isLoadingBills = false;
    private boolean isUsingRefreshLayout = false;
    /**
     * Both handlers post to the main looper, so the periodic refresh runnables run on the UI
     * thread alongside the view calls they trigger.
     */
    Handler handlerDashBoard = new Handler(Looper.getMainLooper());
    Handler handlerDataProducts = new Handler(Looper.getMainLooper());
    /**
     * Kept as fields so removeCallbacks matches the same Runnable instances that were posted;
     * evaluating the method reference again would create a different object that removeCallbacks
     * would not find.
     */
    Runnable runnableDashBoard = this::updateDashBoard;
    Runnable runnableDataProducts = this::updateDataProducts;
    /**
     * When false, the matching getRealTime method cancels without re-posting, which ends that
     * refresh loop.
     */
    boolean enableUpdateDashBoard = true;
    boolean enableUpdateDataProducts = true;
    /**
     * Dashboard time range in epoch milliseconds. start() sets it to today 00:00:00 through
     * 23:59:59, the setters can replace it, and it is passed to the dashboard request and to the
     * bills screen opened by showListBills.
     */
    private long fromTime = 0;
    private long toTime = 0;

    public HomePresenter(ContainerView mContainerView) {
        super(mContainerView);
        mProductsList = new ArrayList<>();
    }

    @Override
    public void setChangeDataProduct(boolean changeDataProduct) {
        isChangeDataProduct = changeDataProduct;
    }

    @Override
    public HomeContract.View onCreateView() {
        return HomeFragment.getInstance();
    }

    /**
     * Opens the bill detail screen with type 101 and the tapped bill as preview data, posted
     * through HandleSingleAction with a 1000 value like the other navigation actions here.
     */
    @Override
    public void showBillDetail(BillCirculationProductsDTO billCirculationProductsDTO, int position) {
        new HandleSingleAction()
                .post(new HandleSingleAction.TaskAction() {
                    @Override
                    public void run() {
                        new CirculationBillDetailPresenter(mContainerView)
                                .setType(101)
                                .setDataPreview(billCirculationProductsDTO)
                                .pushView();
                    }
                }, 1000);
    }

    @Override
    public void start() {
        getRealTimeReport();
        // Each date string is read with a yyyy-MM-dd pattern, then the Calendar sets the time of
        // day, so every bound lands on a whole-day edge in the device time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Get fromDate
            Date mFromDate = sdf.parse(GhtkTime.getLast7Days());
            Calendar calFromDate = Calendar.getInstance();
            calFromDate.setTime(mFromDate);
            calFromDate.set(Calendar.HOUR_OF_DAY, 0);
            calFromDate.set(Calendar.MINUTE, 0);
            calFromDate.set(Calendar.SECOND, 0);
            // The bill filter starts at midnight of the day from getLast7Days, giving the bill
            // list a wider window than the dashboard's single day.
            mFilterBillCirculationObj.setFromDate(calFromDate.getTimeInMillis());

            // Get toDate
            Date mToDate = sdf.parse(GhtkTime.getTodayTime());
            Calendar calToDate = Calendar.getInstance();
            calToDate.setTime(mToDate);
            calToDate.set(Calendar.HOUR_OF_DAY, 23);
            calToDate.set(Calendar.MINUTE, 59);
            calToDate.set(Calendar.SECOND, 59);
            mFilterBillCirculationObj.setToDate(calToDate.getTimeInMillis());
            // The product filter's end reuses the 23:59:59 bound of today computed for the bill
            // filter.
            mFilterParamProduct.setToTime(calToDate.getTimeInMillis());
            // Get fromTime
            Date mFromTime = sdf.parse(GhtkTime.getCurrentDateTime());
            Calendar calFromTime = Calendar.getInstance();
            calFromTime.setTime(mFromTime);
            calFromTime.set(Calendar.HOUR_OF_DAY, 0);
            calFromTime.set(Calendar.MINUTE, 0);
            calFromTime.set(Calendar.SECOND, 0);
            this.fromTime = calFromTime.getTimeInMillis();
            // The dashboard and product filter both start at today's midnight, so they cover only
            // the current day.
            mFilterParamProduct.setFromTime(calFromTime.getTimeInMillis());

            Date mToTime = sdf.parse(GhtkTime.getCurrentDateTime());
            Calendar calToTime = Calendar.getInstance();
            calToTime.setTime(mToTime);
            calToTime.set(Calendar.HOUR_OF_DAY, 23);
            calToTime.set(Calendar.MINUTE, 59);
            calToTime.set(Calendar.SECOND, 59);
            this.toTime = calToTime.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            mFilterBillCirculationObj.setFromDate(0);
            mFilterBillCirculationObj.setToDate(0);
            mFilterParamProduct.setFromTime(0);
            mFilterParamProduct.setToTime(0);
        }

        // In product mode the view is asked to switch after a 500 ms delay and no dashboard or
        // bill load starts here. Otherwise updateDashBoard loads the dashboard and arms its
        // two-minute refresh, and the bill list loads with the swipe indicator shown.
        if (mAction.equals(SHOW_AVAI_PRODUCTS)) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mView.switchAction();
                }
            }, 500);
        } else {
            updateDashBoard();
            refreshListBills(true);
        }
    }

    private void getRealTimeReport() {
    }

    @Override
    public void addProduct() {
    }

    @Override
    public void showPopupGchat() {
    }

    /**
     * Fetches the page held in filterProductObj. The response map may carry list_product and
     * total, and each is used only when present with the expected type, so a missing key leaves
     * that part of the view untouched.
     */
    private void getListProduct() {
        if (isLoading) return;
        isLoading = true;
        mView.setLoadingListProduct(true);
        // refresh swipelayout
        mView.showSwipeRefresh();
        mInteractor.getListProduct(filterProductObj, new CallbackObj<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> p) {
                if (p.containsKey("list_product")) {
                    Object l = p.get("list_product");
                    if (l instanceof ArrayList) {
                        // Page 0 replaces the cache. startRangeInsert is read after the clear, so
                        // the view gets the offset where new rows begin: page 2 arriving after 40
                        // cached rows inserts from 40, while page 0 inserts from 0.
                        if (filterProductObj.getPage() == 0) {
                            mProductsList.clear();
                        }
                        int startRangeInsert = mProductsList.size();
                        ArrayList<ProductObjDTO> listProducts = (ArrayList<ProductObjDTO>) l;
                        // An empty page disables load-more. The empty-state view is shown only
                        // when page 0 is empty, so reaching the end of a longer list keeps the
                        // existing rows on screen.
                        if (listProducts.size() > 0) {
                            mView.hideNoProduct();
                            mProductsList.addAll(listProducts);
                            mView.setEnableLoadMoreListProduct(true);
                        } else {
                            if (filterProductObj.getPage() == 0) {
                                mView.showNoProduct();
                            }
                            mView.setEnableLoadMoreListProduct(false);
                        }
                        // Update product list
                        mView.updateListProduct(startRangeInsert, listProducts);

                    }
                }
                if (p.containsKey("total")) {
                    Object o = p.get("total");
                    if (o instanceof Integer) {
                        Integer total = (Integer) o;
                        mView.bindTotalProduct(total);
                    }
                }
                // These completion steps run on every success whatever keys were present, so the
                // loading flag and indicators are released even for an unexpected response.
                mView.finisLoading();
                // hide refresh layout
                mView.hideSwipeRefresh();
                isLoading = false;
                mView.setLoadingListProduct(false);
                if (filterProductObj.getPage() == 0) {
                    mView.showLoadingViewProduct(false);
                }
            }

            @Override
            public void onError(String message) {
                // The page counter is rolled back on error, and the empty-state view is hidden
                // rather than shown.
                mView.showAlertDialog(message);
                isLoading = false;
                mView.finisLoading();
                mView.setLoadingListProduct(false);
                mView.hideNoProduct();
                mView.hideSwipeRefresh();
                if (filterProductObj.getPage() == 0) {
                    mView.showLoadingViewProduct(false);
                } else {
                    filterProductObj.setPage(filterProductObj.getPage() - 1);
                }
            }
        });
    }

    @Override
    public boolean isShowGchat() {
        return isShowGchat;
    }

    @Override
    public void openFilterDialog() {
    }

    /**
     * The listener replaces mFilterParamProduct with the returned object and stores it in
     * filterProductObj, so the next product request uses it. The list reloads only when needRefesh
     * is true, and that reload starts again from page 0.
     */
    @Override
    public void showFilerProductDialog() {
        new FilterProduct2Presenter(mContainerView)
                .setWareHouses(mWareHouses)
                .setFilterParamProduct(mFilterParamProduct)
                .setOnFilterListener(new FilterProduct2Presenter.OnFilterListener() {
                    @Override
                    public void onFilter(final FilterParamProduct filterParamProduct, boolean needRefesh) {
                        mFilterParamProduct = filterParamProduct;
                        filterProductObj.setFilterParamProduct(mFilterParamProduct);
                        if (needRefesh) {
                            refreshListProduct();
                        }
                    }
                })
                .pushView();
    }

    public HomePresenter setShowGchat(boolean showGchat) {
        isShowGchat = showGchat;
        return this;
    }

    @Override
    public HomeContract.Interactor onCreateInteractor() {
        return new HomeInteractor(this);
    }

    @Override
    public void updateUnreadGchat() {
    }

    /**
     * Cancels mTimer; the unread receiver is unregistered only when isShowGchat is set.
     */
    @Override
    public void onDestroyView() {
        mTimer.cancel();
        if (isShowGchat) {
            LocalBroadcastManager.getInstance(getViewContext())
                    .unregisterReceiver(mReloadUnreadReceiver);
        }
    }

    @Override
    public ArrayList<ProductObjDTO> getListProducts() {
        return mProductsList;
    }

    /**
     * If a request is in flight, the call returns before resetting the page, so a refresh arriving
     * during load-more is dropped rather than queued.
     */
    @Override
    public void refreshListProduct() {
        if (isLoading) return;
        filterProductObj.setPage(0);
        // reset
        mView.showLoadingViewProduct(isFirstLoadingProduct);
        isFirstLoadingProduct = false;
        this.getListProduct();
    }

    /**
     * The parameter shadows the field of the same name and only decides whether the swipe
     * indicator is shown; the page reset and the fetch happen either way unless a bill request is
     * already running.
     */
    @Override
    public void refreshListBills(boolean isUsingRefreshLayout) {
        if (isLoadingBills) return;
        mFilterBillCirculationObj.setPage(0);
        mView.showLoadingView(isFirstLoadingBills);
        isFirstLoadingBills = false;
        if (isUsingRefreshLayout) {
            mView.showSwipeRefresh();
        }
        this.getListBill();
    }

    @Override
    public Boolean getIsChangeDataProduct() {
        return isChangeDataProduct;
    }

    /**
     * The page is bumped before the request so getListProduct reads the new value. If that page
     * fails, onError steps it back, so the next load-more asks for the same page again.
     */
    @Override
    public void loadMore() {
        if (isLoading) return;
        filterProductObj.setPage(filterProductObj.getPage() + 1);
        getListProduct();
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean isLoadmore() {
        return isLoadmore;
    }

    @Override
    public void setIsLoadMore(boolean b) {
        isLoadmore = b;
    }

    @Override
    public NewFilterProductObj getFilter() {
        return filterProductObj;
    }

    @Override
    public FilterBillCirculationObj getFilterBillCirculationObj() {
        return mFilterBillCirculationObj;
    }

    @Override
    public ArrayList<BillCirculationProductsDTO> getBillProduct() {
        return mBillCirculationProduct;
    }

    @Override
    public void showProductDetail(final ProductObjDTO product, int position) {
        new ProductDetailV3Presenter(mContainerView)
                .setProductObjDTO(product)
                .setPositionAtList(position)
                .setSelectTimeModle(mView.getSelectTimeGetDataProducts())
                .setCallBack(new ProductDetailV3Presenter.ProductDetailCallBackListener() {
                    @Override
                    public void onChangeFollwing() {

                    }

                    @Override
                    public void onDeleteProduct(int position, long id) {
                        // The row is removed only if the index is still in range and the product
                        // there has the same id, so a list refreshed or reordered while the detail
                        // screen was open does not lose the wrong row.
                        if (mProductsList != null && mProductsList.size() > position && mProductsList.get(position).getId() == id) {
                            mProductsList.remove(position);
                            mView.removeProduct(position);
                        }
                    }

                    @Override
                    public void onDestroyView(ProductObjDTO productObjDTO, int position) {
                        // Closing the detail screen reloads the product list from page 0 and marks
                        // product data as changed for getIsChangeDataProduct.
                        refreshListProduct();
                        isChangeDataProduct = true;
                    }
                })
                .pushView();
    }

    @Override
    public void showCreateExportBill() {
        new HandleSingleAction()
                .post(new HandleSingleAction.TaskAction() {
                    @Override
                    public void run() {
                        new CreateExportCirculationBillPresenter(mContainerView)
                                .setWarehouses(mWareHouses)
                                .setOnActionListener(new CreateExportCirculationBillPresenter.OnActionListener() {
                                    @Override
                                    public void onConfirmBill() {
                                        // After a confirmed export bill, the bills reload without
                                        // the swipe indicator, then the dashboard and product
                                        // table reload; both of those calls re-arm their periodic
                                        // timers, restarting the countdowns.
                                        refreshListBills(false);
                                        updateDashBoard();
                                        updateDataProducts();
                                    }
                                })
                                .pushView();
                    }
                }, 1000);
    }

    @Override
    public void showImport() {
        new HandleSingleAction()
                .post(new HandleSingleAction.TaskAction() {
                    @Override
                    public void run() {
                        new ImportPresenter(mContainerView)
                                .setOnActionListener(new ImportPresenter.OnActionListener() {
                                    @Override
                                    public void onConfirmBill() {
                                        // Same reload sequence as after an export bill, so the
                                        // dashboard and product table reflect the import and their
                                        // refresh timers restart.
                                        refreshListBills(false);
                                        updateDashBoard();
                                        updateDataProducts();
                                    }
                                })
                                .pushView();
                    }
                }, 1000);
    }

    /**
     * On success the warehouse list is rebuilt with a synthetic first entry: id 0, empty code,
     * preselected, labelled as all warehouses. The server list follows it. On error mWareHouses is
     * left as it was, which is empty if no earlier call succeeded.
     */
    @Override
    public void getWarehouseConfig(CallbackObj<String> callbackObj) {
        mInteractor.getWarehouseConfig(new CallbackObj<ArrayList<WareHouseDTO>>() {
            @Override
            public void onSuccess(ArrayList<WareHouseDTO> p) {
                HomePresenter.this.mWareHouses.clear();
                WareHouseDTO all = new WareHouseDTO();
                all.setId(0);
                all.setCode("");
                all.setSelected(true);
                all.setWareHouseName("Tất cả các kho");
                HomePresenter.this.mWareHouses.add(all);
                HomePresenter.this.mWareHouses.addAll(p);
                callbackObj.onSuccess("");
            }

            @Override
            public void onError(String message) {
                callbackObj.onSuccess(""); // lỗi thì vẫn cho vào đây.
            }
        });
    }

    @Override
    public void getListBill() {
        if (isLoadingBills) return;
        isLoadingBills = true;
        mView.setLoadingListBills(true);
        // For a non-empty result, page 0 clears the cache first and the view gets the count and
        // insert offset: page 1 returning 20 bills after 20 cached calls bindCirculationData(20,
        // 20).
        mInteractor.getListCirculationBill(mFilterBillCirculationObj, new CallbackObj<ArrayList<BillCirculationProductsDTO>>() {
            @Override
            public void onSuccess(ArrayList<BillCirculationProductsDTO> circulationBillsDTOS) {
                mView.hideSwipeRefresh();
                if (circulationBillsDTOS.size() > 0) {
                    mView.hideNobill();
                    if (mFilterBillCirculationObj.getPage() == 0) {
                        mBillCirculationProduct.clear();
                    }
                    int startRangeInsert = mBillCirculationProduct.size();
                    mBillCirculationProduct.addAll(circulationBillsDTOS);
                    mView.bindCirculationData(circulationBillsDTOS.size(), startRangeInsert);
                    if (circulationBillsDTOS.size() <= 0) {
                        mView.setEnableLoadMoreListBill(false);
                    } else {
                        mView.setEnableLoadMoreListBill(true);
                    }

                } else {
                    // An empty page 0 clears the cache and binds 0 rows at offset 0 before showing
                    // the empty state. An empty later page only disables load-more and keeps the
                    // rows already shown.
                    if (mFilterBillCirculationObj.getPage() == 0) {
                        mBillCirculationProduct.clear();
                        int startRangeInsert = mBillCirculationProduct.size();
                        mView.bindCirculationData(circulationBillsDTOS.size(), startRangeInsert);
                        mView.showNoBill();
                    }
                    mView.setEnableLoadMoreListBill(false);
                }
                isLoadingBills = false;
                mView.setLoadingListBills(false);
                mView.finisLoading();
                if (mFilterBillCirculationObj.getPage() == 0) {
                    mView.showLoadingView(false);
                }
            }

            @Override
            public void onError(String message) {
                mView.hideSwipeRefresh();
                mView.finisLoading();
                mView.showAlertDialog(message);
                mView.setLoadingListBills(false);
                isLoadingBills = false;
                // After an error, load-more stays enabled so scrolling can retry, and the page
                // number is rolled back.
                mView.setEnableLoadMoreListBill(true);
                if (mFilterBillCirculationObj.getPage() == 0) {
                    mView.showLoadingView(false);
                } else {
                    mFilterBillCirculationObj.setPage(mFilterBillCirculationObj.getPage() - 1);
                }
            }
        });
    }

    @Override
    public void getMoreListBill() {
        // Like loadMore for products: the page is bumped before the fetch, and a failed page is
        // stepped back in getListBill's onError.
        if (isLoadingBills) return;
        mFilterBillCirculationObj.setPage(mFilterBillCirculationObj.getPage() + 1);
        getListBill();
    }

    @Override
    public List<WareHouseDTO> getWareHouses() {
        return mWareHouses;
    }

    @Override
    public void getListBillByWareHouse(int warehouse) {
        // Stores the warehouse id for both the dashboard and the bill filter but reloads only the
        // dashboard; the bill list picks up the new id on its next refresh or load-more.
        this.idWarehouseForGetDataDashBoard = warehouse;
        mFilterBillCirculationObj.setWareHouseID(idWarehouseForGetDataDashBoard);
        this.getDataDashBoardWarehouse();
    }

    @Override
    public void getDataDashBoardWarehouse() {
        // The fetched result goes straight to the view; it is not stored in
        // mIndexDashBoardWarehouse.
        mView.showSwipeRefresh();
        mInteractor.getDataDashBoard(idWarehouseForGetDataDashBoard, fromTime, toTime, new CallbackObj<IndexDashBoardWarehouse>() {
            @Override
            public void onSuccess(IndexDashBoardWarehouse p) {
                mView.hideSwipeRefresh();
                // The flag is true when the warehouse differs from the last one that loaded
                // successfully. The cache is updated only here, so after a failed switch the next
                // success still reports the change. Since both ids start at 0, the first load
                // reports no change.
                mView.bindDataDashBoard(p, (idWarehouseForGetDataDashBoardCache != idWarehouseForGetDataDashBoard));
                idWarehouseForGetDataDashBoardCache = idWarehouseForGetDataDashBoard;
            }

            @Override
            public void onError(String message) {
                mView.hideSwipeRefresh();
            }
        });
    }

    public void getCountBills() {
        mInteractor.getCountBills(new CallbackObj<Pair<Integer, Integer>>() {
            @Override
            public void onSuccess(Pair<Integer, Integer> bills) {
                // Pair.first is taken as the export count and second as the import count, read
                // back by the view through the getters below. A null pair leaves both counts
                // unchanged.
                if (bills != null) {
                    countExportBills = bills.first;
                    countImportBills = bills.second;
                    mView.bindCountBill();
                }

            }

            @Override
            public void onError(String message) {
                mView.showAlertDialog(message);
            }
        });
    }

    @Override
    public IndexDashBoardWarehouse getIndexDashBoardWarehouse() {
        return mIndexDashBoardWarehouse;
    }

    @Override
    public HomePresenter setIndexDashBoardWarehouse(IndexDashBoardWarehouse indexDashBoardWarehouse) {
        mIndexDashBoardWarehouse = indexDashBoardWarehouse;
        return this;
    }

    @Override
    public int getCountExportBills() {
        return countExportBills;
    }

    @Override
    public int getCountImportBills() {
        return countImportBills;
    }

    @Override
    public void getDataForPage(int tag) {
        // Tag 1 loads products lazily, only while the cache is empty, so returning to that page
        // keeps the existing rows. Tag 0 and any other value do nothing.
        switch (tag) {
            case 0:
                break;
            case 1:
                if (mProductsList.isEmpty()) {
                    refreshListProduct();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void showListBills(final String type) {
        new HandleSingleAction()
                .post(new HandleSingleAction.TaskAction() {
                    @Override
                    public void run() {
                        // The bills screen inherits the current warehouse, the dashboard time
                        // range and the view's selected time.
                        CirculationBillsPresenter circulationBillsPresenter = new CirculationBillsPresenter(mContainerView);
                        circulationBillsPresenter.setType(type);
                        circulationBillsPresenter.setWareHouses(mWareHouses);
                        circulationBillsPresenter.setIdWareHouse(mFilterBillCirculationObj.getWareHouseID());
                        circulationBillsPresenter.setFromTime(fromTime);
                        circulationBillsPresenter.setToTime(toTime);
                        circulationBillsPresenter.setSelectedTime(mView.getSelectTime());
                        // Only the LEFTOVER type gets a back listener, which flags the product
                        // list for refresh and reloads the dashboard for the current range.
                        if (type.equals("LEFTOVER"))
                            circulationBillsPresenter.setOnAstionsListener(new CirculationBillsPresenter.OnAstionsListener() {
                                @Override
                                public void onBack() {
                                    needRefreshListProduct = true;
                                    getDataDashBoardWarehouse();
                                }
                            });
                        circulationBillsPresenter.pushView();
                    }
                }, 1000);

    }

    @Override
    public void updateDashBoard() {
        // Also the body of runnableDashBoard: each run loads the dashboard and then re-arms
        // itself. This forms a loop every two minutes that ends when updates are disabled or the
        // pending callback is removed.
        getDataDashBoardWarehouse();
        getRealTimeDashBoard(true);
    }

    @Override
    public void updateDataProducts() {
        // Body of runnableDataProducts: asks the view to refresh its product table, then re-arms
        // the one-minute loop.
        updateRealtimeTableDataProduct();
        getRealTimeDataProduct(true);
    }

    @Override
    public void getRealTimeDashBoard(boolean isUpdate) {
        // Any pending run is removed first, so repeated calls leave at most one refresh pending.
        // With isUpdate false or updates disabled, the call only cancels. The delay 1000 * 60 * 2
        // is 120000 ms.
        handlerDashBoard.removeCallbacks(runnableDashBoard);
        if (isUpdate) {
            if (enableUpdateDashBoard) {
                handlerDashBoard.postDelayed(runnableDashBoard, 1000 * 60 * 2);
            }
        }
    }

    @Override
    public void getRealTimeDataProduct(boolean isUpdate) {
        // Same cancel-then-repost pattern as the dashboard loop, with a delay of 1000 * 60 * 1,
        // which is 60000 ms.
        handlerDataProducts.removeCallbacks(runnableDataProducts);
        if (isUpdate) {
            if (enableUpdateDataProducts) {
                handlerDataProducts.postDelayed(runnableDataProducts, 1000 * 60 * 1);
            }
        }
    }

    @Override
    public void stopUpdateRealTime(boolean enableUpdateDashBoard) {
        // Passing false cancels the pending run and stops re-arming. Passing true only re-enables;
        // the loop resumes at the next updateDashBoard or getRealTimeDashBoard(true) call.
        this.enableUpdateDashBoard = enableUpdateDashBoard;
        if (runnableDashBoard != null && handlerDashBoard != null) {
            if (!enableUpdateDashBoard)
                handlerDashBoard.removeCallbacks(runnableDashBoard);
        }
    }

    @Override
    public void stopUpdateRealTimeDataProduct(boolean enableUpdateDataProducts) {
        // Same contract as stopUpdateRealTime, for the one-minute product-table loop.
        this.enableUpdateDataProducts = enableUpdateDataProducts;
        if (runnableDataProducts != null && handlerDataProducts != null) {
            if (!enableUpdateDataProducts)
                handlerDataProducts.removeCallbacks(runnableDataProducts);
        }
    }

    @Override
    public HomePresenter setWareHouseOldId(int wareHouseOldId) {
        this.wareHouseOldId = wareHouseOldId;
        return this;
    }

    @Override
    public int getWareHouseOldId() {
        return wareHouseOldId;
    }

    @Override
    public void showDetailOverviewSession(int billId) {
        new OverviewSessionPresenter(mContainerView)
                .setBillID(billId)
                .pushView();
    }

    @Override
    public void showDetailImportBilToConfirm(final BillCirculationProductsDTO bill, String status) {
        new HandleSingleAction()
                .post(new HandleSingleAction.TaskAction() {
                    @Override
                    public void run() {
                        // The import screen receives the INPUT status. Confirming stays enabled
                        // unless the bill's own status is 100, and a confirm reloads the bills
                        // with the swipe indicator shown.
                        new ImportActionPresenter(mContainerView)
                                .setBillId(bill.getId())
                                .setStatus("INPUT")
                                .setBillCode(bill.getCode())
                                .setEnableConfirm(bill.getStatus() != 100)
                                .setOnActionListener(new ImportActionPresenter.OnActionListener() {
                                    @Override
                                    public void onConfirm() {
                                        refreshListBills(true);
                                    }
                                })
                                .pushView();
                    }
                }, 1000);

    }

    @Override
    public void showDetailReportInstock(int shopOrder, int shopWarehouseId, long reportAt) {
        // shopOrder is passed on as its decimal string form.
        new InventoryReportPresenter(mContainerView)
                .setShopOrder(String.valueOf(shopOrder))
                .setShopWarehouseId(shopWarehouseId)
                .setReportAt(reportAt)
                .pushView();
    }

    /**
     * Get list type bill
     */
    @Override
    public ArrayList<TypeBillObj> getListTyeBill() {
        // Filled on the first call and returned as the same list afterwards, so changes a caller
        // makes to it carry into later results. The list has nine entries; the second holds two
        // type codes joined by a comma in a single value.
        if (mTypeBillObjs.isEmpty()) {
            mTypeBillObjs.add(new TypeBillObj("ALL"));
            mTypeBillObjs.add(new TypeBillObj("INPUT_SHOP,INPUT_ADMIN"));
            mTypeBillObjs.add(new TypeBillObj("REFUND"));
            mTypeBillObjs.add(new TypeBillObj("INPUT_EXCHANGE"));
            mTypeBillObjs.add(new TypeBillObj("OUTPUT_SELL"));
            mTypeBillObjs.add(new TypeBillObj("OUTPUT_ADJUST"));
            mTypeBillObjs.add(new TypeBillObj("OUTPUT_ORG_TYPE"));
            mTypeBillObjs.add(new TypeBillObj("REPORT"));
            mTypeBillObjs.add(new TypeBillObj("AUDIT"));
        }
        return mTypeBillObjs;
    }

    @Override
    public boolean isNeedRefreshListProduct() {
        return needRefreshListProduct;
    }

    @Override
    public HomePresenter setNeedRefreshListProduct(boolean needRefreshListProduct) {
        this.needRefreshListProduct = needRefreshListProduct;
        return this;
    }

    @Override
    public HashMap<String, DataProductStorageObj> getListDataProduct() {
        return mListDataProduct;
    }

    /**
     * Loads one page of products and refreshes the matching range of table cells.
     */
    @Override
    public void getListProductForUpdateData(int page, int pageSize) {
        // Fetches a page only to refresh numbers already on screen. Each product is reduced to its
        // order, exported, sold, refunded and in-stock totals, keyed by its id as a string, and
        // nothing is added to mProductsList. Errors are ignored, so those cells keep their
        // previous values.
        mInteractor.getListProduct(filterProductObj, page, pageSize, new CallbackObj<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> p) {
                if (p.containsKey("list_product")) {
                    Object l = p.get("list_product");
                    if (l instanceof ArrayList) {
                        // list update data
                        ArrayList<ProductObjDTO> listProducts = (ArrayList<ProductObjDTO>) l;

                        HashMap<String, DataProductStorageObj> listMap = new HashMap<>();
                        for (ProductObjDTO product : listProducts) {
                            DataProductStorageObj dataTemp = new DataProductStorageObj(
                                    product.getmOptionalInformation().getTotalOrder(),
                                    product.getmOptionalInformation().getTotalExported(),
                                    product.getmOptionalInformation().getTotalSell(),
                                    product.getmOptionalInformation().getTotalRefund(),
                                    product.getTotalInStock()
                            );
                            listMap.put(String.valueOf(product.getId()), dataTemp);
                        }

                        // range update
                        int start = 0;
                        int end = 0;
                        // Page 0 and page 1 both map to rows 0 to pageSize - 1. A page n above 0
                        // maps to rows (n - 1) * pageSize through n * pageSize - 1: page 3 with
                        // size 10 covers rows 20 to 29.
                        if (page > 0) {
                            start = ((page - 1) * pageSize);
                            end = page * pageSize - 1;
                        } else {
                            end = pageSize - 1;
                        }
                        mView.updateItemCells(listMap, start, end);
                    }
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public void calculatePageAndPageSizeProduct(int from, int to) {
        // Turns a visible row range into update requests. A range starting at 0 asks for page 0
        // sized to cover rows 0 to to, so 0..9 gives one request of size 10.
        if (from == 0) {
            this.getListProductForUpdateData(0, to + 1);
        } else {
            int pageSize = (to - from) + 1;
            // pageSize is the range length. When it exceeds from, page is (to + 1) / pageSize:
            // 5..14 gives size 10, page 1 and remainder 5, so pages 1 and 2 are requested,
            // covering rows 0..19. When it does not, as for 10..19, a single page 0 of size 20
            // covers rows 0..19.
            if (pageSize > from) {
                int page = (to + 1) / pageSize;
                int mod = (to + 1) % pageSize;
                // ==== if mod == 0
                if (mod == 0) {
                    // get data in 1 request
                    this.getListProductForUpdateData(page, pageSize);
                } else {
                    // get data 2 request
                    this.getListProductForUpdateData(page, pageSize);
                    page++;
                    this.getListProductForUpdateData(page, pageSize);
                }
            } else {
                this.getListProductForUpdateData(0, to + 1);
            }
        }
    }

    public void updateRealtimeTableDataProduct() {
        mView.updateRealtimeTableDataProduct();
    }

    @Override
    public void setDashboardFromTime(long fromTime) {
        // Only stores the bound; it takes effect on the next dashboard load or showListBills call.
        this.fromTime = fromTime;
    }

    @Override
    public void setDashboardToTime(long toTime) {
        this.toTime = toTime;
    }

    @Override
    public FilterParamProduct getFilterParamProduct() {
        return mFilterParamProduct;
    }

    @Override
    public HomePresenter setAction(String action) {
        // Takes effect only if set before start(), which reads mAction once to choose the startup
        // path.
        mAction = action;
        return this;
    }

    /**
     * Although declared late, it is initialized with the other field initializers during
     * construction, so it is ready before start() or the filter dialog use it.
     */
    FilterParamProduct mFilterParamProduct = new FilterParamProduct();

    public interface OnListenerBack {
        void onLisenerPopupBottom(int type);

        void onBackChanged(int isValue);
    }

    private Timer mTimer = new Timer();
}
