/*
 * Shows one list of stock bills, orders or short products, chosen by the type string the presenter
 * returns, and sends every user action back to that presenter. setupViews attaches one of three
 * adapters for that type and wires a delayed search box and pull-to-refresh, while
 * setTitleTypeBill and updateCountBills fill the header for the same type. The presenter pushes
 * results back through the bind and update callbacks, which stop the refresh spinner and reopen
 * paging through the isLoadingListBill and isEnableLoadMoreListBill flags. The time and warehouse
 * pickers either write into the presenter's filter object or call the presenter directly, and then
 * trigger a reload. Most taps also record an action-log event whose key depends on the type.
 */
package com.bradenex.product.ui.circulationbills;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.eventbus.EventBusObj;
import com.bradenex.eventbus.EventBusWrapper;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.callback.OnItemSelectListener;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.OrderInDetailDashboardProductDTO;
import com.bradenex.product.model.SelectTimeModel;
import com.bradenex.product.model.ViewPkgResponse;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.ui.circulationbills.adapter.OrderDetailDashboardAdapter;
import com.bradenex.product.ui.circulationbills.adapter.ProductAdapter;
import com.bradenex.product.ui.dashboard.adapter.CircuclationBillAdapter;
import com.bradenex.product.ui.dashboard.adapter.WarehouseAdapter;
import com.bradenex.product.ui.dashboard.dialog.SelectTimeDialog;
import com.bradenex.product.utils.PhoneUtils;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

/**
 * View side of the circulation-bills contract; initLayout reads mPresenter's type, filter and
 * lists, so the presenter must be in place before the layout is set up.
 */
public class CirculationBillsFragment extends ViewFragment<CirculationBillsContract.Presenter> implements CirculationBillsContract.View {

    /**
     * ButterKnife fills these fields from the R2 ids; they stay null until binding has run, so no
     * method below can be used before that.
     */
    @BindView(R2.id.list_bills_rv)
    RecyclerView mListBillsRV;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.serach_order_edt)
    EditText mSerachOrderEDT;
    @BindView(R2.id.no_bills_tv)
    GhtkTextView mNoBillsTV;
    @BindView(R2.id.count_bills_tv)
    GhtkTextView mCountBillsTV;
    @BindView(R2.id.count_total_product_tv)
    GhtkTextView mCountTotalProductTV;
    @BindView(R2.id.type_bill_title)
    GhtkTextView mTypeBillTitle;
    @BindView(R2.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerFrameLayout;
    @BindView(R2.id.clear_edt_search)
    ImageView mClearEdtSearch;
    @BindView(R2.id.ll_search_view)
    LinearLayout mSearchViewLL;
    /**
     * Warehouse chooser row, which opens the popup in choseWareHouse; setTitleTypeBill hides it
     * for some types when the presenter holds a timestamp.
     */
    @BindView(R2.id.chose_warehouse_ll)
    RelativeLayout mChoseWarehouseLL;
    @BindView(R2.id.rl_count_item)
    RelativeLayout mCOuntItemRL;
    /**
     * Bound to the create_bills_ll id; setTitleTypeBill shows it only for LEFTOVER, in place of
     * the filter bar.
     */
    @BindView(R2.id.create_bills_ll)
    LinearLayout mHeaderProductLL;
    @BindView(R2.id.ll_filter)
    LinearLayout mFilterLL;
    @BindView(R2.id.overview_time_tv)
    GhtkTextView mOverviewTimeTV;
    /**
     * Time-window row; the same id is also the click target of showPickTimer.
     */
    @BindView(R2.id.ll_switch_time)
    LinearLayout mSwitchTime;
    @BindView(R2.id.iv_ware)
    ImageView ivWarehouse;
    @BindView(R2.id.title_filter)
    GhtkTextView title_filter_tv;
    /**
     * All three adapters are built in setupRecycleView, but only the one matching the type is
     * attached to the list; the bind callbacks each notify their own adapter.
     */
    private OrderDetailDashboardAdapter mOrderDetailDashboardAdapter;
    private ProductAdapter mListProductAdapter;
    private CircuclationBillAdapter mListBillAdapter;
    /**
     * Rebuilt every time the warehouse chooser opens; dismissed when a warehouse is picked and in
     * onStop.
     */
    private EasyDialog mFilterHubDialog;
    /**
     * Main-looper handler that holds the pending search runnable; all its callbacks are cleared
     * before a new search is scheduled.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Text that last scheduled a search; it starts empty, so an empty box never schedules a search
     * until some other text has been typed first.
     */
    private String keySearch = "";
    /**
     * True while a page request is running. The presenter sets it through setLoadingListBill, and
     * each bind or update callback clears it so load-more can fire again.
     */
    private boolean isLoadingListBill = false;
    /**
     * Starts false, so pulling up does nothing until the first page is bound or the presenter
     * enables paging through setEnableLoadMoreListProduct.
     */
    private boolean isEnableLoadMoreListBill = false;
    /**
     * Time text from the last picked window; it is passed back into the picker when it reopens and
     * cleared when the picker is cancelled.
     */
    private String message = "";
    boolean isRefreshMessage = false;

    /*
     * Datepicker
     * */
    SelectTimeModel selectTime;

    @OnClick(R2.id.layout_title)
    void canncel(){
        // The title area works as a back button, handled by the presenter.
        mPresenter.back();
    }

    @OnClick(R2.id.ll_switch_time)
    void showPickTimer(){
        // Only OUTPUT, INPUT and BOOKED log opening the picker; every other type opens it without
        // a log entry.
        switch (mPresenter.getType()) {
            case "OUTPUT": //xuất
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalout_timewindow"), getView());
                break;
            case "INPUT": //nhập
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalin_timewindow"), getView());
                break;
            case "BOOKED": //đặt mua
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_order_timewindow"), getView());
                break;
            default:
                break;
        }
        // The picker opens for every type, whether or not a log entry was written.
        selectTime();
    }

    /**
     * Takes no arguments; the screen's type and filter come from the presenter, not from fragment
     * arguments.
     */
    public static CirculationBillsFragment getInstance() {
        return new CirculationBillsFragment();
    }


    @OnClick(R2.id.chose_warehouse_ll)
    void choseWareHouse(View v) {
        // Six types log the tap under their own key; any other type opens the chooser silently.
        switch (mPresenter.getType()) {
            case "OUTPUT": //xuất
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalout_warehouse"), getView());
                break;
            case "REFUND": //hoàn
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_returning_warehouse"), getView());
                break;
            case "RETURN_PART_PACKAGE": // hoan 1 phan
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_returning_partpackage_warehouse"), getView());
                break;
            case "INPUT": //nhập
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalin_warehouse"), getView());
                break;
            case "BOOKED": //đặt mua
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_order_warehouse"), getView());
                break;
            case "TRANSFER": //đang giao
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_delivering_warehouse"), getView());
                break;
            default:
                break;
        }

        // The tapped view is the anchor, so the popup is placed just below the chooser row.
        showDialogFilterHub(v);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_list_circulation_bills;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Views are configured only after the base class has run its own layout setup.
        setupViews();
    }

    private void setupViews() {
        setupRecycleView();
        setUpReFreshLayout();
        // For the MoShop account kind the filter shows a text title instead of the warehouse icon;
        // the two views are always toggled as a pair.
        if (SharedPrefGChat.isMoShop()) {
            ivWarehouse.setVisibility(View.GONE);
            title_filter_tv.setVisibility(View.VISIBLE);
        } else {
            ivWarehouse.setVisibility(View.VISIBLE);
            title_filter_tv.setVisibility(View.GONE);
        }
        // default
        if (mPresenter.getFilterBillCirculationObj().getSelectTime() != null) {
            // Label rule: a custom range (TUY_CHON) shows its day-and-month text, and every other
            // saved type shows its title. With no saved window the label reads "Hôm nay", the same
            // title selectTime gives its default model.
            if (mPresenter.getFilterBillCirculationObj().getSelectTime().getType() == SelectTimeModel.TYPE.HOM_NAY || mPresenter.getFilterBillCirculationObj().getSelectTime().getType() == SelectTimeModel.TYPE.ALL) {
                mOverviewTimeTV.setText(mPresenter.getFilterBillCirculationObj().getSelectTime().getTitle());
            } else if (mPresenter.getFilterBillCirculationObj().getSelectTime().getType() == SelectTimeModel.TYPE.TUY_CHON) {
                mOverviewTimeTV.setText(mPresenter.getFilterBillCirculationObj().getSelectTime().timeOnlyDateAndMonth);
            } else {
                mOverviewTimeTV.setText(mPresenter.getFilterBillCirculationObj().getSelectTime().getTitle());
            }
        } else {
            mOverviewTimeTV.setText("Hôm nay");
        }
        // While the search box has focus, the clear icon replaces the bill-count row; losing focus
        // swaps them back.
        mSerachOrderEDT.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mClearEdtSearch.setVisibility(View.VISIBLE);
                    mCOuntItemRL.setVisibility(View.GONE);
                } else {
                    mClearEdtSearch.setVisibility(View.GONE);
                    mCOuntItemRL.setVisibility(View.VISIBLE);
                }
            }
        });
        // Emptying the text fires afterTextChanged, so clearing the box also schedules a search
        // with an empty key, unless the last key was already empty.
        mClearEdtSearch.setOnClickListener(v -> {
            mSerachOrderEDT.setText("");
        });
        // Searches only after typing has paused for 2000 ms. For example, typing "a", "ab", "abc"
        // quickly leaves one pending run, which searches "abc" two seconds after the last
        // keystroke.
        mSerachOrderEDT.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // The same text as the last scheduled key changes nothing, so refocusing or
                    // setting identical text does not send a second request.
                    if (keySearch.equals(s.toString())) {
                        return;
                    }
                    // Cancels any search still waiting, so only the latest text reaches the
                    // presenter.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // s is the box's live Editable, so this reads whatever text the box
                            // holds when the delay ends, not a copy taken when it was scheduled.
                            mPresenter.searchOrder(s.toString());
                        }
                    }, 2000);
                    // The key is recorded at once, before the search runs, so a repeat of the same
                    // text within the delay is ignored as well.
                    keySearch = s.toString();
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

    }

    private void setupRecycleView() {
        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), mListBillsRV);

        // The bind callbacks below only send change notifications and never pass new data, so the
        // presenter is expected to update the list it hands out here.
        mListBillAdapter = new CircuclationBillAdapter(mPresenter.getBillCirculationProduct());
        // Only INPUT gets the import layout; every other type, including ones that never attach
        // this adapter, is set to export.
        mListBillAdapter.setTypeScreen(mPresenter.getType().equals("INPUT") ? CircuclationBillAdapter.TYPE_IMPORT : CircuclationBillAdapter.TYPE_EXPORT);
        mListBillAdapter.setOnActionItemListener(new CircuclationBillAdapter.OnActionItemListener() {
            @Override
            public void itemSelected(BillCirculationProductsDTO billDTO, String imageView) {
                // Every tapped bill opens its detail with index 0; the image argument is not used.
                mPresenter.showBillDetail(billDTO, 0);
            }

            @Override
            public void showDetailReport(int position, int type, long maxKPI) {
            }

            @Override
            public void showOverviewSession(int position) {
            }
        });

        // This adapter also gets the type, so rows can differ by order status.
        mOrderDetailDashboardAdapter = new OrderDetailDashboardAdapter(mPresenter.getListOrder(), mPresenter.getType());
        mOrderDetailDashboardAdapter.setOnActionListener(new OrderDetailDashboardAdapter.OnActionListener() {
            @Override
            public void onSelectOrder(OrderInDetailDashboardProductDTO order) {
                // Draft orders open nothing; every other type broadcasts the order alias so a
                // listener elsewhere can show its detail.
                if (!mPresenter.getType().equals("DRAFT")) {
                    Intent intent = new Intent();
                    intent.setAction("SHOW_DETAIL_ORDER");
                    intent.putExtra("order_package", order.getAlias());
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                }
            }

            @Override
            public void sendRequest(OrderInDetailDashboardProductDTO order) {
                // A phone number containing "***" is masked, so the real number is fetched before
                // the chat opens; an unmasked number skips the request.
                if (order.getCustomerPhone().contains("***")) {
                    showProgress();
                    // With no package code, or the code "0", the part of the alias after its last
                    // dot is used. For example, alias "AB.123" gives "123"; an alias without a dot
                    // gives lastIndexOf -1, so substring(0) keeps the whole alias.
                    if (StringUtils.isEmpty(order.getPackageOrder()) || order.getPackageOrder().equals("0")) {
                        order.setPackageOrder(order.getAlias().substring(order.getAlias().lastIndexOf(".") + 1));
                    }
                    // On success the masked phone is replaced on the order itself before the chat
                    // opens. On error only the progress view is hidden, and no chat is opened and
                    // no message is shown.
                    PhoneUtils.getViewPhonePkg(getViewContext(), order.getPackageOrder(), new CallbackObj<ViewPkgResponse>() {
                        @Override
                        public void onSuccess(ViewPkgResponse viewPkgResponse) {
                            hideProgress();
                            order.setCustomerPhone(viewPkgResponse.getCustomer_tel());
                            showChatActivity(order, false);
                        }

                        @Override
                        public void onError(String msg) {
                            hideProgress();
                        }
                    });
                } else {
                    // The phone is already visible, so the chat opens straight away with the
                    // existing order data.
                    showChatActivity(order, false);
                }

            }
        });
        // Used only for LEFTOVER; a tap sends the product and its row position to the presenter.
        mListProductAdapter = new ProductAdapter(mPresenter.getProductsList());
        mListProductAdapter.setOnItemSelectListener(new ProductAdapter.OnItemSelect() {
            @Override
            public void OnSelectProduct(ProductObjDTO productDTO, int position) {
                mPresenter.showProductDetail(productDTO, position);
            }

        });
        // Picks which adapter the list shows. Bill-type screens use the bill adapter, order-status
        // screens use the order adapter, and LEFTOVER uses the product list; an unknown type
        // leaves the list with no adapter.
        switch (mPresenter.getType()) {
            case "OUTPUT": //xuất
            case "PREEZE": //tồn chờ xuất
            case "INPUT": //nhập
            case "TRANS": //trung chuyển
            case "INVENTORY": //tồn
                mListBillsRV.setAdapter(mListBillAdapter);
                break;
            case "REFUND": //hoàn
            case "RETURN":
            case "DELIVERED_UNPAID":
            case "RETURN_PART_PACKAGE": //hoàn một phần
            case "DRAFT": //đơn hàng nháp
            case "DELIVERED_GHTK":
            case "RETURNED":
            case "CHECKED": // đã đối soát
            case "CREATED": // đã tạo
            case "BOOKED": //đặt mua
            case "TRANSFER": //đang giao
                mListBillsRV.setAdapter(mOrderDetailDashboardAdapter);
                break;
            case "LEFTOVER": //hàng thiếu
                mListBillsRV.setAdapter(mListProductAdapter);
                break;
            default:
                break;
        }

    }

    // Opens the chat for the order's customer
    private void showChatActivity(OrderInDetailDashboardProductDTO orderInDetailDashboardProductDTO, boolean isButtonCall) {
        // Shop-type accounts get the chat request through the event bus; every other account gets
        // it as a local broadcast with the chat-details action.
        if (SharedPrefGChat.isShopType()) {
            EventBusObj eventBusObj = new EventBusObj();
            String alias = orderInDetailDashboardProductDTO.getAlias();
            // Keeps only the text after the last dot, for example "AB.123" becomes "123"; an alias
            // without a dot stays as it is.
            if (alias.contains(".")) {
                alias = alias.substring(alias.lastIndexOf(".") + 1, alias.length());
            }
            // A package code longer than 4 characters is sent as the order; a shorter one such as
            // "0" or "12" is replaced by the alias suffix computed above.
            eventBusObj.order = orderInDetailDashboardProductDTO.getPackageOrder().length() > 4 ? orderInDetailDashboardProductDTO.getPackageOrder() : alias;
            eventBusObj.customer_tel = orderInDetailDashboardProductDTO.getCustomerPhone();
            EventBusWrapper.post(eventBusObj);
        } else {
            Intent intent = new Intent("gcall.ghtk.vn.SHOW_CHAT_DETAILS");
            // Phone and name go into the broadcast only when this is not a call button; every call
            // in this class passes false, so both are always included here.
            if (!isButtonCall) {
                intent.putExtra("phone", orderInDetailDashboardProductDTO.getCustomerPhone());
                intent.putExtra("customer_name", orderInDetailDashboardProductDTO.getCustomerFullName());
            }
            intent.putExtra("order", orderInDetailDashboardProductDTO.getPackageOrder());
            LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(intent);
        }
    }

    @Override
    public void finisLoading() {
        // Stops both spinners unless the view is already destroyed, since the refresh layout would
        // then be unusable.
        if (isDestroy()) return;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    private void setUpReFreshLayout() {
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each refresh reopens paging; the presenter can close it again through
                // setEnableLoadMoreListProduct once it learns there is no more data.
                mPresenter.refresh();
                refreshLayout.setEnableLoadMore(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ignores pull-up while a page is loading or before paging is enabled, so the same
                // page is never requested twice in parallel.
                if (!isLoadingListBill && isEnableLoadMoreListBill) {
                    mPresenter.LoadMoreListBill();
                }
            }
        });
    }

    @Override
    public void bindCirculationData(int listSize, int currentSize) {
        // Returns early once the view is destroyed, because a late network result would otherwise
        // touch released views.
        if (isDestroy()) return;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Clearing the loading flag and reopening paging lets the next pull-up request the
        // following page.
        isLoadingListBill = false;
        isEnableLoadMoreListBill = true;
        // The adapter is notified on the UI thread, so this callback can safely be called from a
        // background thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When currentSize is 20 or less the whole list is redrawn, for example on the
                // first page or after a refresh. At 40, notifyItemRangeInserted(40, listSize)
                // tells the adapter which rows are new.
                if (currentSize <= 20) {
                    mListBillAdapter.notifyDataSetChanged();
                } else {
                    mListBillAdapter.notifyItemRangeInserted(currentSize, listSize);
                }
            }
        });
    }

    @Override
    public void bindOrdersData(int listSize, int currentSize) {
        // Same flow as bindCirculationData, but it notifies the order adapter used by the
        // order-status types.
        if (isDestroy()) return;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        isLoadingListBill = false;
        isEnableLoadMoreListBill = true;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The same threshold of 20 applies: small sizes redraw everything, larger ones
                // insert a range starting at currentSize.
                if (currentSize <= 20) {
                    mOrderDetailDashboardAdapter.notifyDataSetChanged();
                } else {
                    mOrderDetailDashboardAdapter.notifyItemRangeInserted(currentSize, listSize);
                }
            }
        });
    }

    @Override
    public void setEnableLoadMoreListProduct(boolean isEnableLoadMore) {
        // The field and the layout are changed together, so the load-more guard and the layout's
        // own footer never disagree.
        isEnableLoadMoreListBill = isEnableLoadMore;
        refreshLayout.setEnableLoadMore(isEnableLoadMore);
    }

    @Override
    public void updateCountBills(int count, int countProduct) {
        // update info title
        switch (mPresenter.getType()) {
            // Bill-type screens show only the number of bills; countProduct is ignored for them.
            case "OUTPUT": //xuất
            case "PREEZE": //tồn chờ xuất
            case "INPUT": //nhập
            case "TRANS": //trung chuyển
            case "INVENTORY": //tồn
                mCountBillsTV.setText(String.format("%d Phiếu", count));
                break;
            case "REFUND": //hoàn
            case "RETURN":
            case "DELIVERED_UNPAID":
            case "RETURN_PART_PACKAGE":
            case "DRAFT":
            case "DELIVERED_GHTK":
            case "RETURNED":
            case "CHECKED": // đã đối soát
            case "CREATED":
            case "BOOKED": //đặt mua
            case "TRANSFER":
                // A negative countProduct means no product total. For example, count 5 and
                // countProduct 12 give "5 ĐH | 12 SP", while countProduct -1 gives "5 ĐH".
                if (countProduct >= 0) {
                    mCountBillsTV.setText(String.format("%d ĐH | %d SP", count, countProduct));
                } else {
                    mCountBillsTV.setText(String.format("%d ĐH", count));
                }
                break;
            case "LEFTOVER": //hàng thiếu
                // LEFTOVER writes only the product total, and into a different view; count is not
                // shown.
                mCountTotalProductTV.setText(String.format("%d Sản phẩm", countProduct));
                break;
            default:
                break;
        }
    }

    @Override
    public void setTitleTypeBill() {
        // Sets the empty-state text, the header title and which filter controls are visible for
        // each type; an unknown type leaves the layout as it was.
        switch (mPresenter.getType()) {
            case "LEFTOVER": //hàng thiếu
                mNoBillsTV.setText("Không có sản phẩm");
                mTypeBillTitle.setText("Thiếu hàng bán");
                // INVISIBLE rather than GONE keeps the search row's space, so the header does not
                // shift; order-status types use GONE and collapse it.
                mSearchViewLL.setVisibility(View.INVISIBLE);
                break;
            case "INVENTORY": //tồn
                mNoBillsTV.setText("Không có phiếu tồn");
                mTypeBillTitle.setText("Tồn");
                // A positive presenter timestamp means the screen is fixed to one moment, so the
                // time switch and warehouse chooser are hidden; otherwise both show.
                if (mPresenter.getTimeStamp() > 0) {
                    mSwitchTime.setVisibility(View.GONE);
                    mChoseWarehouseLL.setVisibility(View.GONE);
                } else {
                    mSwitchTime.setVisibility(View.VISIBLE);
                    mChoseWarehouseLL.setVisibility(View.VISIBLE);
                }
                mSearchViewLL.setVisibility(View.INVISIBLE);
                break;
            case "PREEZE": //tồn chờ xuất
                mNoBillsTV.setText("Không có phiếu chờ xuất");
                mTypeBillTitle.setText("Tồn chờ xuất");
                mSwitchTime.setVisibility(View.VISIBLE);
                mChoseWarehouseLL.setVisibility(View.VISIBLE);
                mSearchViewLL.setVisibility(View.INVISIBLE);
                break;
            case "REFUND": //hoàn
            case "RETURN":
                mNoBillsTV.setText("Không có đơn hàng");
                mTypeBillTitle.setText("Hoàn hàng");
                mSwitchTime.setVisibility(View.GONE);
                mChoseWarehouseLL.setVisibility(View.VISIBLE);
                mSearchViewLL.setVisibility(View.GONE);
                break;
            case "OUTPUT": //xuất
                mNoBillsTV.setText("Không có phiếu xuất");
                mTypeBillTitle.setText("Xuất");
                if (mPresenter.getTimeStamp() > 0) {
                    mSwitchTime.setVisibility(View.GONE);
                    mChoseWarehouseLL.setVisibility(View.GONE);
                } else {
                    mSwitchTime.setVisibility(View.VISIBLE);
                    mChoseWarehouseLL.setVisibility(View.VISIBLE);
                }
                mSearchViewLL.setVisibility(View.INVISIBLE);
                break;
            case "INPUT": //nhập
                mNoBillsTV.setText("Không có phiếu nhập");
                mTypeBillTitle.setText("Nhập");
                if (mPresenter.getTimeStamp() > 0) {
                    mSwitchTime.setVisibility(View.GONE);
                    mChoseWarehouseLL.setVisibility(View.GONE);
                } else {
                    mSwitchTime.setVisibility(View.VISIBLE);
                    mChoseWarehouseLL.setVisibility(View.VISIBLE);
                }
                mSearchViewLL.setVisibility(View.INVISIBLE);
                break;
            case "TRANS": //trung chuyển
                mNoBillsTV.setText("Không có phiếu trung chuyển");
                mTypeBillTitle.setText("Trung chuyển");
                mSwitchTime.setVisibility(View.VISIBLE);
                mChoseWarehouseLL.setVisibility(View.VISIBLE);
                mSearchViewLL.setVisibility(View.INVISIBLE);
                break;
            case "CREATED":
                mNoBillsTV.setText("Không có đơn hàng");
                mTypeBillTitle.setText("ĐH đã tạo");
                mSwitchTime.setVisibility(View.VISIBLE);
                mChoseWarehouseLL.setVisibility(View.VISIBLE);
                mSearchViewLL.setVisibility(View.GONE);
                break;

            case "TRANSFER": // đang giao
                mNoBillsTV.setText("Không có đơn hàng");
                mTypeBillTitle.setText("Đang giao");
                mSwitchTime.setVisibility(View.GONE);
                mChoseWarehouseLL.setVisibility(View.VISIBLE);
                mSearchViewLL.setVisibility(View.GONE);
                break;

            case "RETURN_PART_PACKAGE":
                mNoBillsTV.setText("Không có đơn hàng");
                mTypeBillTitle.setText("Hoàn hàng giao 1 phần");
                mSwitchTime.setVisibility(View.GONE);
                mChoseWarehouseLL.setVisibility(View.VISIBLE);
                mSearchViewLL.setVisibility(View.GONE);
                break;

            case "DRAFT":
                mNoBillsTV.setText("Không có đơn hàng");
                mTypeBillTitle.setText("ĐH nháp");
                mSwitchTime.setVisibility(View.GONE);
                mChoseWarehouseLL.setVisibility(View.VISIBLE);
                mSearchViewLL.setVisibility(View.GONE);
                break;

            case "DELIVERED_GHTK":
                mNoBillsTV.setText("Không có đơn hàng");
                mTypeBillTitle.setText("Đã bàn giao GHTK");
                mSwitchTime.setVisibility(View.VISIBLE);
                mChoseWarehouseLL.setVisibility(View.VISIBLE);
                mSearchViewLL.setVisibility(View.GONE);
                break;

            case "DELIVERED_UNPAID":
                mNoBillsTV.setText("Không có đơn hàng");
                mTypeBillTitle.setText("Đã giao và chưa CK");
                mSwitchTime.setVisibility(View.GONE);
                mChoseWarehouseLL.setVisibility(View.VISIBLE);
                mSearchViewLL.setVisibility(View.GONE);
                break;

            case "RETURNED":
                mNoBillsTV.setText("Không có đơn hàng");
                mTypeBillTitle.setText("Đã trả hàng");
                mSwitchTime.setVisibility(View.VISIBLE);
                mChoseWarehouseLL.setVisibility(View.VISIBLE);
                mSearchViewLL.setVisibility(View.GONE);
                break;
            case "CHECKED":
                mNoBillsTV.setText("Không có đơn hàng");
                mTypeBillTitle.setText("Đã đối soát CK");
                mSwitchTime.setVisibility(View.VISIBLE);
                mChoseWarehouseLL.setVisibility(View.VISIBLE);
                mSearchViewLL.setVisibility(View.GONE);
                break;
            case "BOOKED":
                mNoBillsTV.setText("Không có đơn hàng");
                mTypeBillTitle.setText("Đặt mua");
                mSwitchTime.setVisibility(View.VISIBLE);
                mChoseWarehouseLL.setVisibility(View.VISIBLE);
                mSearchViewLL.setVisibility(View.GONE);
                // BOOKED is the only type that also forces the count row visible here.
                mCOuntItemRL.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Runs after the switch for every type: LEFTOVER swaps the filter bar for the product
        // header, and all other types show the filter bar.
        if (mPresenter.getType().equals("LEFTOVER")) {
            mFilterLL.setVisibility(View.GONE);
            mHeaderProductLL.setVisibility(View.VISIBLE);
        } else {
            mFilterLL.setVisibility(View.VISIBLE);
            mHeaderProductLL.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoadingListBill(boolean isLoading) {
        // Set by the presenter when a request starts, so onLoadMore can skip pulls until the bind
        // callbacks clear it.
        isLoadingListBill = isLoading;
    }

    @Override
    public void showNoBill() {
        // The empty-state text was set per type in setTitleTypeBill; this only shows it.
        mNoBillsTV.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNobill() {
        mNoBillsTV.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingView(boolean isShow) {
        // Showing the shimmer also hides the empty text so the two never overlap; hiding the
        // shimmer leaves the empty text to showNoBill.
        if (isShow) {
            mShimmerFrameLayout.setVisibility(View.VISIBLE);
            hideNobill();
        } else {
            mShimmerFrameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateListProduct(int currentSize, int listSize) {
        // Takes currentSize first, unlike the two bind callbacks, but follows the same destroy
        // guard, flag reset and threshold of 20.
        if (isDestroy()) return;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        isLoadingListBill = false;
        isEnableLoadMoreListBill = true;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (currentSize <= 20) {
                    mListProductAdapter.notifyDataSetChanged();
                } else {
                    mListProductAdapter.notifyItemRangeInserted(currentSize, listSize);
                }
            }
        });
    }

    private void showDialogFilterHub(View anchor) {
        // A new popup and list are built every time, so the warehouse list reflects the
        // presenter's data as it stands at that moment.
        View viewSelectCustomer = initHubDialogView();
        mFilterHubDialog = new EasyDialog(getViewContext())
                .setLayout(viewSelectCustomer)
                .setLocationByAttachedView(anchor)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0.0f).show();
    }

    private View initHubDialogView() {
        // Inflated with no parent, because EasyDialog hosts the view instead.
        View mPopupView = LayoutInflater.from(getViewContext()).inflate(R.layout.p_list_hub_custom, null);
        RecyclerView mHubRv = mPopupView.findViewById(R.id.hub_rv);
        RelativeLayout loadingView = mPopupView.findViewById(R.id.loading_warehouses_lv);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mHubRv);
        // An empty warehouse list triggers a fetch: the loading view shows until the presenter
        // reports success, and then the adapter is built from the list it has filled.
        if (mPresenter.getWareHouses().isEmpty()) {
            loadingView.setVisibility(View.VISIBLE);
            mHubRv.setVisibility(View.GONE);
            mPresenter.getWarehouseConfig(new CallbackObj<String>() {
                @Override
                public void onSuccess(String s) {
                    loadingView.setVisibility(View.GONE);
                    mHubRv.setVisibility(View.VISIBLE);
                    WarehouseAdapter wareHouseAdapter = new WarehouseAdapter(mPresenter.getWareHouses());
                    wareHouseAdapter.setOnItemSelectListener(new OnItemSelectListener<WareHouseDTO>() {
                        @Override
                        public void onItemSelect(WareHouseDTO obj) {
                            // Picking a warehouse logs it, asks the presenter for bills in that
                            // warehouse and closes the popup, in that order.
                            actionLogWareHouse(obj);
                            mPresenter.getListBillByWareHouse(obj);
                            mFilterHubDialog.dismiss();
                        }
                    });
                    mHubRv.setAdapter(wareHouseAdapter);
                }

                @Override
                public void onError(String msg) {
                    // On error the loading view stays visible; an empty message falls back to a
                    // generic alert text.
                    if (msg.isEmpty()) {
                        showAlertDialog("Xảy ra lỗi khi lấy danh sách kho");
                    } else {
                        showAlertDialog(msg);
                    }
                }
            });
        } else {
            // Warehouses are already loaded, so the list is shown at once with the same selection
            // handling as after a fetch.
            loadingView.setVisibility(View.GONE);
            mHubRv.setVisibility(View.VISIBLE);
            WarehouseAdapter wareHouseAdapter = new WarehouseAdapter(mPresenter.getWareHouses());
            wareHouseAdapter.setOnItemSelectListener(new OnItemSelectListener<WareHouseDTO>() {
                @Override
                public void onItemSelect(WareHouseDTO obj) {
                    actionLogWareHouse(obj);
                    mPresenter.getListBillByWareHouse(obj);
                    mFilterHubDialog.dismiss();
                }
            });
            mHubRv.setAdapter(wareHouseAdapter);
        }
        return mPopupView;
    }


    public void actionLogWareHouse(WareHouseDTO wareHouseDTO) {
        // Id 0 logs with the _all suffix, a warehouse with isFF set logs with _ff, and any other
        // warehouse logs with _local; only six types are logged in each branch.
        if (wareHouseDTO.getId() == 0) {
            switch (mPresenter.getType()) {
                case "OUTPUT":
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalout_warehouse_all"), getView());
                    break;
                case "INPUT":
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalin_warehouse_all"), getView());
                    break;
                case "TRANSFER":
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_delivering_warehouse_all"), getView());
                    break;
                case "BOOKED":
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_order_warehouse_all"), getView());
                    break;
                case "REFUND":
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_returning_warehouse_all"), getView());
                    break;
                case "RETURN_PART_PACKAGE":
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_returning_partpackage_warehouse_all"), getView());
                    break;
                default:
                    break;
            }
        } else {
            // Branch on isFF: the two inner switches differ only in the log-key suffix.
            if (wareHouseDTO.isFF()) {
                switch (mPresenter.getType()) {
                    case "OUTPUT":
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalout_warehouse_ff"), getView());
                        break;
                    case "INPUT":
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalin_warehouse_ff"), getView());
                        break;
                    case "TRANSFER":
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_delivering_warehouse_ff"), getView());
                        break;
                    case "BOOKED":
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_order_warehouse_ff"), getView());
                        break;
                    case "REFUND":
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_returning_warehouse_ff"), getView());
                        break;
                    case "RETURN_PART_PACKAGE":
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_returning_partpackage_warehouse_ff"), getView());
                        break;
                    default:
                        break;
                }
            } else {
                switch (mPresenter.getType()) {
                    case "OUTPUT":
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalout_warehouse_local"), getView());
                        break;
                    case "INPUT":
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalin_warehouse_local"), getView());
                        break;
                    case "TRANSFER":
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_delivering_warehouse_local"), getView());
                        break;
                    case "BOOKED":
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_order_warehouse_local"), getView());
                        break;
                    case "REFUND":
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_returning_warehouse_local"), getView());
                        break;
                    case "RETURN_PART_PACKAGE":
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_returning_partpackage_warehouse_local"), getView());
                        break;
                    default:
                        break;
                }
            }

        }
    }

    public void selectTime() {
        // The picker is a child of this fragment, so it goes away together with the fragment.
        FragmentManager fm = this.getChildFragmentManager();
        if (fm != null) {
            // The window is set up once: it takes the presenter's saved window, or a new model
            // titled "Hôm nay" when none is saved; later opens reuse the last choice.
            if (selectTime == null) {
                if (mPresenter.getFilterBillCirculationObj().getSelectTime() != null) {
                    selectTime = mPresenter.getFilterBillCirculationObj().getSelectTime();
                } else {
                    selectTime = new SelectTimeModel();
                    selectTime.setTitle("Hôm nay");
                }
            }
            // A new dialog is created on every open and given the current window and the last time
            // text, so it opens showing the previous choice.
            SelectTimeDialog mSelectTimeDialog = SelectTimeDialog.instance();
            mSelectTimeDialog.setType(1);
            mSelectTimeDialog.setMessageTv(message);
            mSelectTimeDialog.setTitle(selectTime);
            mSelectTimeDialog.setFrom(21);
            mSelectTimeDialog.setSelectTimeListener(new SelectTimeDialog.SelectTimeListener() {
                @Override
                public void onDismissClick() {
                    // Cancelling resets the kept window to a fresh model and clears the time text,
                    // but leaves the filter dates and the label as they were and does not reload.
                    selectTime = new SelectTimeModel();
                    mSelectTimeDialog.dismiss();
                    isRefreshMessage = true;
                    message = "";
                    switch (mPresenter.getType()) {
                        case "OUTPUT":
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalout_timewindow_cancel"), getView());
                            break;
                        case "INPUT":
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalin_timewindow_cancel"), getView());
                            break;
                        case "BOOKED":
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_order_timewindow_cancel"), getView());
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onItemTimeClick(SelectTimeModel selectTimeModel) {
                    // Keeps the picked time text so the next open of the picker shows it again.
                    message = selectTimeModel.time;
                    switch (mPresenter.getType()) {
                        case "OUTPUT":
                            // Each preset window logs its own key; a custom range (TUY_CHON)
                            // matches no log call.
                            if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.ALL)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalout_timewindow_cumulation"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.HOM_NAY)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalout_timewindow_today"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.HOM_QUA)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalout_timewindow_yesterday"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.M_7_NGAY_TRUOC)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalout_timewindow_last7days"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.M_30_NGAY_TRUOC)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalout_timewindow_last30days"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.TUAN_NAY)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalout_timewindow_thisweek"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.TUAN_TRUOC)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalout_timewindow_lastweek"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.THANG_NAY)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalout_timewindow_thismonth"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.THANG_TRUOC)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalout_timewindow_lastmonth"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.TUY_CHON)) {
                                // custom range is not logged
                            }
                            break;
                        case "INPUT":
                            if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.ALL)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalin_timewindow_cumulation"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.HOM_NAY)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalin_timewindow_today"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.HOM_QUA)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalin_timewindow_yesterday"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.M_7_NGAY_TRUOC)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalin_timewindow_last7days"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.M_30_NGAY_TRUOC)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalin_timewindow_last30days"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.TUAN_NAY)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalin_timewindow_thisweek"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.TUAN_TRUOC)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalin_timewindow_lastweek"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.THANG_NAY)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalin_timewindow_thismonth"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.THANG_TRUOC)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalin_timewindow_lastmonth"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.TUY_CHON)) {
                                // custom range is not logged
                            }
                            break;
                        case "BOOKED":
                            if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.ALL)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_order_timewindow_cumulation"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.HOM_NAY)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_order_timewindow_today"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.HOM_QUA)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_order_timewindow_yesterday"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.M_7_NGAY_TRUOC)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_order_timewindow_last7days"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.M_30_NGAY_TRUOC)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_order_timewindow_last30days"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.TUAN_NAY)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_order_timewindow_thisweek"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.TUAN_TRUOC)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_order_timewindow_lastweek"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.THANG_NAY)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_order_timewindow_thismonth"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.THANG_TRUOC)) {
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_order_timewindow_lastmonth"), getView());
                            } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.TUY_CHON)) {
                                // custom range is not logged
                            }
                            break;
                        default:
                            break;
                    }
                    // Saved before the label and filter are updated, so reopening the picker shows
                    // this choice.
                    selectTime = selectTimeModel;
                    mSelectTimeDialog.dismiss();
                    isRefreshMessage = true;
                    // A window titled "Hôm nay" shows that text, a custom range shows its
                    // day-and-month text, and any other window shows its title, matching the rule
                    // in setupViews.
                    if (selectTimeModel.getTitle().equals("Hôm nay")) {
                        mOverviewTimeTV.setText("Hôm nay");
                    } else if (selectTimeModel.getType() == SelectTimeModel.TYPE.TUY_CHON) {
                        mOverviewTimeTV.setText(selectTimeModel.timeOnlyDateAndMonth);
                    } else {
                        mOverviewTimeTV.setText(selectTimeModel.getTitle());
                    }

                    // Dates are parsed as yyyy-MM-dd in the device's default time zone and become
                    // epoch milliseconds in the presenter's filter.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date date = sdf.parse(selectTimeModel.startTime);
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        // The start is moved to 00:00:00 and the end to 23:59:59 of their days, so
                        // a one-day window covers that whole local day; parsed dates already have
                        // zero milliseconds.
                        c.set(Calendar.HOUR_OF_DAY, 0);
                        c.set(Calendar.MINUTE, 0);
                        c.set(Calendar.SECOND, 0);
                        mPresenter.getFilterBillCirculationObj().setFromDate(c.getTimeInMillis());
                        Date dateEnd = sdf.parse(selectTimeModel.endTime);
                        Calendar cEnd = Calendar.getInstance();
                        cEnd.setTime(dateEnd);
                        cEnd.set(Calendar.HOUR_OF_DAY, 23);
                        cEnd.set(Calendar.MINUTE, 59);
                        cEnd.set(Calendar.SECOND, 59);
                        mPresenter.getFilterBillCirculationObj().setToDate(cEnd.getTimeInMillis());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        mPresenter.getFilterBillCirculationObj().setFromDate(0);
                        mPresenter.getFilterBillCirculationObj().setToDate(0);
                    }
                    // Turns on the loading view and then reloads, so the list is fetched again
                    // with the new from and to dates.
                    mPresenter.enableShowLoading(true);
                    mPresenter.refresh();
                }
            });
            // Shown with the tag "selectTime" through the child fragment manager.
            mSelectTimeDialog.show(fm, "selectTime");
        }
    }

    @Override
    public void onStop() {
        // Closes the warehouse popup when the screen stops so it does not outlive the visible
        // fragment.
        if (mFilterHubDialog != null) {
            mFilterHubDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sends "hide_bottom" with hide 0 when the view goes away, pairing with the hide 1 sent in
        // onAttach; a listener elsewhere decides what these values do.
        Intent intentss = new Intent("hide_bottom");
        intentss.putExtra("hide", 0);
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intentss);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Sends "hide_bottom" with hide 1 as soon as the fragment attaches; onDestroyView sends 0
        // to undo it.
        Intent intentss = new Intent("hide_bottom");
        intentss.putExtra("hide", 1);
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intentss);
    }


}
