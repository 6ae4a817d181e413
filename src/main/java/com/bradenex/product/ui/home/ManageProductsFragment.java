/*
 * Runs a two-mode inventory screen: an operations overview (dashboard tiles, bills, history rows
 * and day reports) and a paged product list, with posSelection choosing which panel is visible and
 * which refresh, filter and time actions run. setupViews starts the view model, wires the click
 * handlers, builds both recycler adapters, configures the pull layout, subscribes to the view
 * model's LiveData and paints the best-sell chips. The observers have to be registered after
 * setupRecyclerView because most of them write into the adapters it creates. User choices such as
 * time windows, warehouse and product filters are written into the view model as millisecond
 * ranges or model objects, followed by a refresh call whose results come back through those
 * observers. showSwipeRefresh starts the spinning loading icon, and hideSwipeRefresh stops it when
 * data or a status event arrives.
 */
package com.bradenex.product.ui.home;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.databinding.PFragmentManageProductsBinding;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.SelectTimeModel;
import com.bradenex.product.ui.activity.ContainerMVPActivity;
import com.bradenex.product.ui.activity.ContainerProductActivity;
import com.bradenex.product.ui.complexproduct.ComplexProductActivity;
import com.bradenex.product.ui.dashboard.dialog.SelectTimeDialog;
import com.bradenex.product.ui.home.adapter.ListOverviewManageProductsAdapter;
import com.bradenex.product.ui.home.adapter.ListProductsAdapter;
import com.bradenex.product.ui.home.adapter.ListWarehouseAdapter;
import com.bradenex.product.ui.home.adapter.OnActionListener;
import com.bradenex.product.ui.home.detailreport.DetailsReportDayFragment;
import com.bradenex.product.ui.home.excel.ExcelReportFragment;
import com.bradenex.product.ui.home.filter.FilterProductsFragment;
import com.bradenex.product.ui.mergeproducts.MergeProductsActivity;
import com.bradenex.product.ui.newproduct.NewProductActivity;
import com.bradenex.shopbase.utils.StatusEvent;
import com.bradenex.shopservice.data.model.product.BillModel;
import com.bradenex.shopservice.data.model.product.DashboardModel;
import com.bradenex.shopservice.data.model.product.ReportDayModel;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.popup.EasyPopup;
import com.bradenex.utils.ActivityUtils;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.GhtkTime;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll;
import com.bradenex.view.SingleClickListener;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bradenex.shopbase.base.BaseFragment;
import dagger.hilt.android.AndroidEntryPoint;
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * The generic base ties the layout binding type to ManageProductModel. Every method in the class
 * reaches shared screen state through getMViewModel rather than keeping its own copy.
 */
@AndroidEntryPoint(BaseFragment.class)
public class ManageProductsFragment extends Hilt_ManageProductsFragment<PFragmentManageProductsBinding, ManageProductModel> {
    /**
     * Product list adapter. The product observer replaces its rows when the filter page is 0 or
     * below, and appends to them on later pages.
     */
    private ListProductsAdapter listProductsAdapter;

    /**
     * Scroll listener that asks the view model for the next product page. Status event 1 re-arms
     * it with setLoaded(), and status event 3 calls setLoaded(true).
     */
    private RecyclerViewLoadMoreScroll loadMoreScrollProducts;
    /**
     * Indicator slide animation built by switchAction. It is reassigned on every toggle, so it
     * only ever refers to the latest run.
     */
    private ObjectAnimator animation1;
    /**
     * Current mode: 0 shows the overview panel and 1 shows the product panel. switchAction flips
     * it, and the load-more, refresh, filter and time-pick handlers branch on it.
     */
    int posSelection = 0;
    /**
     * Adapter for the overview list. It holds the bills, dashboard, history and day reports, and
     * the observers push each of these into it.
     */
    private ListOverviewManageProductsAdapter listOverviewManageProductsAdapter;
    /**
     * Time-window label for overview mode. It is written when a dashboard window is picked,
     * restored into timePickedTv when switching back to mode 0, and handed to the time dialog as
     * its message.
     */
    private String message = "Hôm nay";
    /**
     * Time-window label for product mode. It is kept apart from message so that each mode shows
     * its own window after a toggle.
     */
    private String messageGetDataProducts = "Hôm nay";

    boolean isFirtBindDataDashboard = true;
    /**
     * Warehouse picker popup. showWarehouseFilter dismisses any earlier one before storing a new
     * one, and picking a warehouse dismisses the stored one.
     */
    private EasyDialog mFilterHubDialog;
    private ListWarehouseAdapter listWarehouseAdapter;
    /**
     * Loading view and list of a warehouse dialog that opened before any warehouse list existed.
     * The hub observer fills them once a non-empty list arrives, then clears both references.
     */
    private RelativeLayout pendingHubLoadingLayout;
    private RecyclerView pendingHubRecyclerView;

    /**
     * Public no-argument constructor, which the framework needs so it can recreate the fragment
     * after a configuration change or process restore.
     */
    public ManageProductsFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.p_fragment_manage_products;
    }

    @Override
    public void setupViews(View view) {
        // The view model is started before any observer exists. That is fine because LiveData
        // hands its latest value to each observer when it is registered and active.
        getMViewModel().start();
        setEvents();
        setupRecyclerView();
        setupRefreshLayout();
        setupObserver();
        setupTagFilterProducts();
    }



    /**
     * Every observer is tied to this fragment's lifecycle, so callbacks run only while it is at
     * least started and are removed when it is destroyed.
     */
    private void setupObserver() {
        // Each history emission replaces the adapter's history rows and redraws the whole overview
        // list.
        getMViewModel().getListHistoryLiveData().observe(this, histories -> {
            listOverviewManageProductsAdapter.setHistoryManageShipmentsModels(histories);
            listOverviewManageProductsAdapter.notifyDataSetChanged();
        });
        getMViewModel().getListReportDayModel().observe(this, reports -> {
            listOverviewManageProductsAdapter.setReportDayModels(reports);
            listOverviewManageProductsAdapter.notifyDataSetChanged();

        });
        // The value is a Boolean despite the parameter name, and it switches pull-up loading of
        // day reports on or off. enableLoadMore also ends any load-more already in progress.
        getMViewModel().getLoadMoreListReportDayLive().observe(this, integer -> enableLoadMore(integer));
        // The filter page decides between replace and append. At page 0 refreshData swaps in the
        // new rows, for example after a filter change. At page 2 addData keeps the rows already
        // shown and adds the new ones after them. A null list, or a list that arrives before the
        // adapter exists, is ignored.
        getMViewModel().getArrayListProductLiveData().observe(this, it -> {
            if (listProductsAdapter != null && it != null) {
                if (getMViewModel().getFilterProductsModel().getPage() <= 0) {
                    listProductsAdapter.refreshData(it);
                } else {
                    listProductsAdapter.addData(it);
                }
            }

        });
        // Only a true value with a live adapter resets the adapter's dashboard diff state; false
        // leaves it untouched.
        getMViewModel().getResetDiffDashBoard().observe(this, isReset -> {
            if (isReset && listOverviewManageProductsAdapter != null) {
                listOverviewManageProductsAdapter.resetDiffDashboardModel();
            }
        });
        // Dashboard emissions go through binUIDashboard, which also stops the loading indicator.
        getMViewModel().getDashboardModelLiveData().observe(this, this::binUIDashboard);
        // A bills emission replaces the overview data, redraws the list and stops the loading
        // indicator. Nothing happens if the overview adapter has not been created yet.
        getMViewModel().getListBillsModelLiveData().observe(this, it -> {
            if (listOverviewManageProductsAdapter != null) {
                listOverviewManageProductsAdapter.setData(it);
                listOverviewManageProductsAdapter.notifyDataSetChanged();
                hideSwipeRefresh();
            }
        });

        // The first warehouse list creates the adapter, and later lists update it in place. If a
        // dialog is waiting on pending views and the list is non-empty, the list is revealed. The
        // pending references are then cleared, so later emissions leave those views alone.
        getMViewModel().getListHubModelLiveData().observe(this, it -> {
            if (listWarehouseAdapter == null) {
                listWarehouseAdapter = new ListWarehouseAdapter(it);
            } else {
                listWarehouseAdapter.setData(it);
                listWarehouseAdapter.notifyDataSetChanged();
            }
            if (pendingHubRecyclerView != null && it != null && !it.isEmpty()) {
                showWarehouseList(pendingHubLoadingLayout, pendingHubRecyclerView);
                pendingHubLoadingLayout = null;
                pendingHubRecyclerView = null;
            }
        });

        getMViewModel().getStatusEventProducts().observe(this, (StatusEvent.StatusObserver) eventType -> {
            // Event codes drive the product panel. 1 hides the shimmer and the no-products label,
            // re-arms paging and stops the spinner. 0 only hides the label. 3 hides the shimmer
            // and spinner, then handles the label by page. Any other code does nothing.
            switch (eventType) {
                case 1:
                    ((PFragmentManageProductsBinding) dataBinding).shimmerLayoutProduct.setVisibility(View.GONE);
                    loadMoreScrollProducts.setLoaded();
                    ((PFragmentManageProductsBinding) dataBinding).tvNoProducts.setVisibility(View.GONE);
                    hideSwipeRefresh();
                    break;
                case 0:
                    ((PFragmentManageProductsBinding) dataBinding).tvNoProducts.setVisibility(View.GONE);
                    break;
                case 3:
                    ((PFragmentManageProductsBinding) dataBinding).shimmerLayoutProduct.setVisibility(View.GONE);
                    hideSwipeRefresh();
                    // On page 0 the rows are cleared and the no-products label is shown. On a
                    // later page the rows already loaded stay, and only the label is hidden.
                    if (getMViewModel().getFilterProductsModel().getPage() <= 0) {
                        if (listProductsAdapter != null) {
                            listProductsAdapter.refreshData(new ArrayList<>());
                        }
                        ((PFragmentManageProductsBinding) dataBinding).tvNoProducts.setVisibility(View.VISIBLE);
                    } else {
                        ((PFragmentManageProductsBinding) dataBinding).tvNoProducts.setVisibility(View.GONE);
                    }
                    loadMoreScrollProducts.setLoaded(true);
                    break;

            }
        });
    }

    /**
     * Hands a non-null dashboard to the overview adapter. The spinner is stopped even for a null
     * value or a missing adapter, so the indicator does not stay on after that emission.
     */
    private void binUIDashboard(DashboardModel dashboardModel) {
        if (dashboardModel != null && listOverviewManageProductsAdapter != null) {
            listOverviewManageProductsAdapter.setDashboardModel(dashboardModel);
        }
        hideSwipeRefresh();

    }

    /**
     * Pull-down refresh and pull-up load-more on the shared refresh layout. Both branch on
     * posSelection at the moment of the gesture, not when the listener was set.
     */
    private void setupRefreshLayout() {
        ((PFragmentManageProductsBinding) dataBinding).refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        ((PFragmentManageProductsBinding) dataBinding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pull-up paging applies only to day reports in overview mode. In product mode
                // this branch does nothing, and paging comes from the RecyclerView scroll listener
                // instead.
                if (posSelection == 0) {
                    getMViewModel().loadMoreReportDay();
                }
            }
        });

        ((PFragmentManageProductsBinding) dataBinding).refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The isFF flag is re-read on every pull, so the adapter uses the current value before
            // the refreshed data arrives.
            listOverviewManageProductsAdapter.setShopFF(getMViewModel().isFF);
            // Mode 0 refreshes the dashboard data and mode 1 refreshes the product list. The
            // observers then stop the refresh header.
            if (posSelection == 0) {
                getMViewModel().refreshDashboard();
            } else {
                getMViewModel().refreshProducts();
            }
        });
    }

    /**
     * Called from the observer with the view model's flag. finishLoadMore is called as well, so a
     * pending load-more gesture is closed whether or not more pages are allowed.
     */
    public void enableLoadMore(boolean isEnable) {
        ((PFragmentManageProductsBinding) dataBinding).refreshLayout.setEnableLoadMore(isEnable);
        ((PFragmentManageProductsBinding) dataBinding).refreshLayout.finishLoadMore();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes false to stopUpdateRealTime while the screen is paused. onResume passes true and
        // then requests real-time dashboard data, so the two calls bracket the time the fragment
        // is in the foreground.
        getMViewModel().stopUpdateRealTime(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        getMViewModel().stopUpdateRealTime(true);
        getMViewModel().getRealTimeDashBoard(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, so the check lets repeated
        // onStart calls pass. Registration lasts until onDestroy, so events can arrive while the
        // fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering is guarded the same way and happens only at destroy, matching the
        // start-time registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives every String posted on the default bus. It returns early while the fragment is
     * being removed or its activity is unusable, ignores empty text, and reloads the dashboard
     * only for RELOAD_PRODUCT_DASHBOARD.
     */
    @Subscribe
    public void handlerEvent(String strEvent) {
        if (isRemoving()) return;
        if (!ContextUtils.isValidContext(getActivity()))
            return;
        if (!StringUtils.isEmpty(strEvent)) {
            if (strEvent.equals("RELOAD_PRODUCT_DASHBOARD")) {

                getMViewModel().refreshDashboard();
            }
        }
    }

    /**
     * Builds the product list and the overview list with their adapters and click routing. It has
     * to run before setupObserver and before any refresh writes into these adapters.
     */
    private void setupRecyclerView() {

        RecyclerUtils.setupVerticalRecyclerView(getContext(), ((PFragmentManageProductsBinding) dataBinding).rvListProduct);
        // A product tap opens its detail screen through mStartForResultProduct rather than a plain
        // start, so a matching result can reload the list. The context check skips the launch once
        // the activity is gone.
        listProductsAdapter = new ListProductsAdapter((position, productModel) -> {
            if (ContextUtils.isValidContext(getActivity())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("FROM", ContainerProductActivity.CLASSNAME.PRODUCT_DETAIL);
                bundle.putSerializable("PRODUCT_DATA", productModel);
                Intent intent = new Intent(getActivity(), ContainerProductActivity.class);
                intent.putExtras(bundle);
                mStartForResultProduct.launch(intent);
            }
        });
        ((PFragmentManageProductsBinding) dataBinding).rvListProduct.setAdapter(listProductsAdapter);
        // The scroll listener needs a LinearLayoutManager, and the cast relies on the manager
        // installed on rvListProduct by the call above.
        loadMoreScrollProducts = new RecyclerViewLoadMoreScroll((LinearLayoutManager) ((PFragmentManageProductsBinding) dataBinding).rvListProduct.getLayoutManager());
        // Arms the listener once before it is attached. This is the same call status event 1 makes
        // after each product page.
        loadMoreScrollProducts.setLoaded();
        loadMoreScrollProducts.setOnLoadMoreListener(new com.bradenex.utils.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Scrolling near the end requests the next product page. The page counter lives in
                // the view model's filter model, and the product observer reads it.
                getMViewModel().loadMoreProducts();
            }
        });
        ((PFragmentManageProductsBinding) dataBinding).rvListProduct.addOnScrollListener(loadMoreScrollProducts);


        //setup overview
        RecyclerUtils.setupVerticalRecyclerView(getContext(), ((PFragmentManageProductsBinding) dataBinding).listCirculationBillRv);
        // The overview adapter is seeded with whatever bills value the LiveData holds now, which
        // can be null before the first emission, plus the current history and isFF flag.
        listOverviewManageProductsAdapter = new ListOverviewManageProductsAdapter(getMViewModel().getListBillsModelLiveData().getValue());
        listOverviewManageProductsAdapter.setHistoryManageShipmentsModels(getMViewModel().getListHistory());
        listOverviewManageProductsAdapter.setShopFF(getMViewModel().isFF);
        listOverviewManageProductsAdapter.setOnActionListener(new OnActionListener() {
            @Override
            public void onAction(DashboardModel.DASHBOARD type, BillModel bill, int typeIntent) {
                if (!ContextUtils.isValidContext(getActivity()))
                    return;
                // typeIntent picks the navigation. 1 opens a screen chosen by the dashboard tile
                // type, 3 opens one bill's detail, and any other value does nothing.
                switch (typeIntent) {
                    case 1:
                        Bundle bundle = new Bundle();
                        if (type == DashboardModel.DASHBOARD.PRODUCT_INVENTORY) {//sản phẩm tồn
                            bundle.putSerializable("FROM", ContainerProductActivity.CLASSNAME.LIST_PRODUCT);
                            ActivityUtils.startActivity(getActivity(), ContainerProductActivity.class, bundle);
                        } else if (type == DashboardModel.DASHBOARD.BILL_CHECK) {//đơn kiểm tra
                            bundle.putSerializable("FROM", ContainerProductActivity.CLASSNAME.BILLS_CHECK);
                            ActivityUtils.startActivity(getActivity(), ContainerProductActivity.class, bundle);
                        } else {
                            // Every other tile type opens the circulation bill list. The tile
                            // type, the dashboard filter and the selected time are sent as JSON
                            // text, so the next screen uses the same window.
                            bundle.putString("CIRCULATION_BILL_BUNDLE", type.getType());
                            bundle.putSerializable("FROM", ContainerMVPActivity.CLASSNAME.CIRCULATION_BILL);
                            bundle.putString("FILTER_DASHBOARD_BUNDLE", new Gson().toJson(getMViewModel().getFilterDashboardModel()));
                            bundle.putString("SELECT_TIME_BUNDLE", new Gson().toJson(getMViewModel().getSelectTimeDashboard()));
                            ActivityUtils.startActivity(getActivity(), ContainerMVPActivity.class, bundle);
                        }
                        break;
                    case 3:
                        bundle = new Bundle();
                        // The bill is wrapped in BillCirculationProductsDTO and passed as Gson
                        // JSON text rather than as a Serializable extra.
                        bundle.putString("BILL", new Gson().toJson(new BillCirculationProductsDTO(bill)));
                        bundle.putSerializable("FROM", ContainerMVPActivity.CLASSNAME.BILL_HOME_DETAIL);
                        ActivityUtils.startActivity(getActivity(), ContainerMVPActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onClickItem(int pos, int itemPos) {
                // itemPos must be a valid index into getListHistory(). The row supplies both the
                // from and to times and the id lists used below.
                HistoryManageShipmentsModel item = getMViewModel().getListHistory().get(itemPos);
                Intent intent = new Intent();
                intent.putExtra("key_manage_shipments_type", 3);
                intent.putExtra("key_time_manage_shipments_from", item.from);
                intent.putExtra("key_time_manage_shipments_to", item.to);
                // The local broadcast carries action SHOW_LIST_ORDER, type 3 and the row's time
                // range. LocalBroadcastManager delivers only to receivers registered inside this
                // app process.
                intent.setAction("SHOW_LIST_ORDER");
                switch (pos) {
                    case 0:
                        if (item.picked != null) {
                            intent.putStringArrayListExtra("key_packageid_manage_shipments", item.picked);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        }
                        break;
                    case 1:
                        if (item.audited != null) {
                            intent.putStringArrayListExtra("key_packageid_manage_shipments", item.audited);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        }
                        break;
                    case 2:
                        if (item.returned != null) {
                            intent.putStringArrayListExtra("key_packageid_manage_shipments", item.returned);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        }
                        break;
                    case 3:
                        if (item.delivered != null) {
                            intent.putStringArrayListExtra("key_packageid_manage_shipments", item.delivered);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        }
                        break;
                    case 4:
                        if (item.delivering != null) {
                            intent.putStringArrayListExtra("key_packageid_manage_shipments", item.delivering);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        }
                        break;
                    case 5:
                        if (item.returning != null) {
                            intent.putStringArrayListExtra("key_packageid_manage_shipments", item.returning);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        }
                        break;
                }
            }

            @Override
            public void onClickHeaderHistory(String from) {
                // Opens the shared time dialog in history mode (false). The chosen window goes to
                // the history filter and the adapter's history header. The from argument is not
                // used.
                selectTime(false);
            }

            @Override
            public void onClickReport(ReportDayModel model) {
                // Opens the detail dialog for one day report, identified by its id and creation
                // time.
                DetailsReportDayFragment fragment = DetailsReportDayFragment.Companion.newInstance(model.getId(), model.getCreated_at());
                showDialogFragment(fragment);
            }

            @Override
            public void onClickExcel() {
                // Opens the Excel report dialog through the same dialog helper.
                ExcelReportFragment fragment = ExcelReportFragment.newInstance();
                showDialogFragment(fragment);
            }
        });
        ((PFragmentManageProductsBinding) dataBinding).listCirculationBillRv.setAdapter(listOverviewManageProductsAdapter);

    }

    /**
     * Wires the header buttons, the mode switch, the filter and time actions, and the two
     * best-sell chips. All of them act on the shared view model.
     */
    private void setEvents() {
        ((PFragmentManageProductsBinding) dataBinding).btnClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Closes the hosting activity. SingleClickListener wraps the handler so repeated
                // taps go through its onSingleClick.
                getActivity().finish();
            }
        });
        ((PFragmentManageProductsBinding) dataBinding).btnCreateBill.setOnClickListener(view -> new ActionManageProductPopup((requireContext()))
                .onCreateView()
                .setLocationByAttachedView(view)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0f)
                .show());
        ((PFragmentManageProductsBinding) dataBinding).btnCreate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The context check skips logging and navigation if the fragment is detached. The
                // log entry and the product-creation screen match the popup's create action.
                if (getContext() != null) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create"), getView());
                    ActivityUtils.startActivity(getContext(), NewProductActivity.class);
                }
            }
        });


        ((PFragmentManageProductsBinding) dataBinding).rightActionView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Builds the options popup around p_option_product_layout. initRightAction
                // receives the inflated view and wires its entries before the popup is shown
                // beside the tapped view.
                EasyPopup mCirclePop = EasyPopup.create().setContext(getContext()).setContentView(R.layout.p_option_product_layout).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        initRightAction(view, popup);
                    }

                    @Override
                    public void onDismiss() {

                    }
                }).apply();

                mCirclePop.showAtAnchorView(view, 2, 4);

            }
        });


        ((PFragmentManageProductsBinding) dataBinding).actionSelectFuncionCv.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Flips between overview and product mode, and animates the tab indicator.
                switchAction();
            }
        });
        ((PFragmentManageProductsBinding) dataBinding).actionShowSettingFilterLl.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // In overview mode this opens the warehouse picker. In product mode it opens
                // FilterProductsFragment, seeded with the current product filter and product time
                // window.
                if (posSelection == 0) {
                    showWarehouseFilter(v);
                } else {
                    FilterProductsFragment fragment = FilterProductsFragment.newInstance(getMViewModel().getFilterProductsModel(), getMViewModel().getSelectTimeGetDataProducts());
                    // When the filter is applied, the label is updated, the time window is
                    // converted to millis, and then the filter is stored, the chips are repainted
                    // and the products are refreshed.
                    fragment.setOnActionListener(((filterProductsModel, selectTimeModel) -> {
                        // Label rule: the "Hôm nay" title shows as is, TUY_CHON shows
                        // timeOnlyDateAndMonth, and every other type shows its title. It is also
                        // stored in messageGetDataProducts so that a mode toggle restores it.
                        if (selectTimeModel.getTitle().equals("Hôm nay")) {
                            ((PFragmentManageProductsBinding) dataBinding).timePickedTv.setText("Hôm nay");
                            messageGetDataProducts = "Hôm nay";
                        } else if (selectTimeModel.getType() == SelectTimeModel.TYPE.TUY_CHON) {
                            ((PFragmentManageProductsBinding) dataBinding).timePickedTv.setText(selectTimeModel.timeOnlyDateAndMonth);
                            messageGetDataProducts = selectTimeModel.timeOnlyDateAndMonth;
                        } else {
                            ((PFragmentManageProductsBinding) dataBinding).timePickedTv.setText(selectTimeModel.getTitle());
                            messageGetDataProducts = selectTimeModel.getTitle();
                        }

                        // endTime in yyyy-MM-dd becomes 23:59:59 of that day in the device time
                        // zone, and startTime becomes 00:00:00. For a one-day window, end minus
                        // start is therefore 86,399,000 ms, since the parsed dates carry zero
                        // milliseconds.
                        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Date d = dateFormatter.parse(selectTimeModel.endTime);
                            Calendar calendarEnd = Calendar.getInstance();
                            calendarEnd.setTime(d);
                            calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
                            calendarEnd.set(Calendar.MINUTE, 59);
                            calendarEnd.set(Calendar.SECOND, 59);
                            // An empty startTime or "0" means there is no lower bound. ALL stores
                            // (0, 0), and any other type stores (0, end of the end day).
                            if (StringUtils.isEmpty(selectTimeModel.startTime) || selectTimeModel.startTime.equals("0")) {
                                if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.ALL)) {
                                    getMViewModel().setProductDate(0, 0);
                                } else {
                                    getMViewModel().setProductDate(0, calendarEnd.getTimeInMillis());
                                }
                            } else {
                                Date datestart = dateFormatter.parse(selectTimeModel.startTime);
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(datestart);
                                calendar.set(Calendar.HOUR_OF_DAY, 0);
                                calendar.set(Calendar.MINUTE, 0);
                                calendar.set(Calendar.SECOND, 0);
                                getMViewModel().setProductDate(calendar.getTimeInMillis(), calendarEnd.getTimeInMillis());
                            }
                            getMViewModel().setSelectTimeGetDataProducts(selectTimeModel);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            getMViewModel().setProductDate(0, 0);
                            getMViewModel().setSelectTimeGetDataProducts(selectTimeModel);
                        }
                        // The spinner starts before the refresh call. The status or list observers
                        // stop it when the product response arrives.
                        showSwipeRefresh();
                        getMViewModel().setProductFilter(filterProductsModel);
                        setupTagFilterProducts();
                        // The filter is stored before refreshProducts, because the refresh reads
                        // it from the view model.
                        getMViewModel().refreshProducts();
                    }));
                    showDialogFragment(fragment);
                }
            }
        });


        ((PFragmentManageProductsBinding) dataBinding).actionPickTimeRl.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Overview mode opens the dashboard time dialog, and product mode opens the
                // product time dialog. Each keeps its own saved window and label.
                if (posSelection == 0) {
                    selectTime(true);
                } else {
                    selectTimeGetDataProducts();
                }

            }
        });
        ((PFragmentManageProductsBinding) dataBinding).llHighRefund.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping either chip inverts bestSell, so two taps on the same chip return to the
                // starting state. The chips are recoloured and the product list reloads with the
                // new flag.
                getMViewModel().getFilterProductsModel().setBestSell(!getMViewModel().getFilterProductsModel().isBestSell());
                setupTagFilterProducts();
                showSwipeRefresh();
                getMViewModel().refreshProducts();
            }
        });
        ((PFragmentManageProductsBinding) dataBinding).llSelling.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same inversion as the other chip: the flag is flipped rather than set to a fixed
                // value, and then both chips are repainted.
                getMViewModel().getFilterProductsModel().setBestSell(!getMViewModel().getFilterProductsModel().isBestSell());
                setupTagFilterProducts();
                showSwipeRefresh();
                getMViewModel().refreshProducts();
            }
        });
    }

    /**
     * Wires the five entries of the options popup. Every entry dismisses the popup after its
     * action, including when the context check skips the launch.
     */
    private void initRightAction(View view, EasyPopup popup) {

        View llExport = (View) view.findViewById(R.id.llExport);
        View llImport = (View) view.findViewById(R.id.llImport);
        View actionCreateProduct = (View) view.findViewById(R.id.action_create_product);
        View actionCreateCombo = (View) view.findViewById(R.id.action_create_combo);
        View actionMergeProducts = (View) view.findViewById(R.id.action_merge_products);
        actionCreateProduct.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getContext() != null) {
                    // Records the user action with the same category used by the header create
                    // button, then opens the product-creation screen.
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create"), getView());
                    ActivityUtils.startActivity(getContext(), NewProductActivity.class);
                }
                popup.dismiss();
            }
        });
        actionCreateCombo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getContext() != null) {
                    // Logs under combo_create before opening the combo screen.
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create"), getView());
                    ActivityUtils.startActivity(getContext(), ComplexProductActivity.class);
                }
                popup.dismiss();
            }
        });
        actionMergeProducts.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getContext() != null) {
                    // Logs under product_merge before opening the merge screen.
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_merge"), getView());
                    ActivityUtils.startActivity(getContext(), MergeProductsActivity.class);
                }
                popup.dismiss();
            }
        });
        llExport.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                // Export and import both open the same container activity. The FROM class name
                // selects which screen it hosts.
                bundle.putSerializable("FROM", ContainerMVPActivity.CLASSNAME.EXPORT_PRODUCT);
                ActivityUtils.startActivity(getActivity(), ContainerMVPActivity.class, bundle);
                popup.dismiss();
            }
        });
        llImport.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("FROM", ContainerMVPActivity.CLASSNAME.IMPORT_PRODUCT);
                ActivityUtils.startActivity(getActivity(), ContainerMVPActivity.class, bundle);
                popup.dismiss();
            }
        });
    }


    /**
     * Stops both loading cues. The spinning icon's animation is cleared and the icon hidden, with
     * INVISIBLE keeping its layout space, and any pull refresh or load-more in progress is ended.
     */
    public void hideSwipeRefresh() {
        ((PFragmentManageProductsBinding) dataBinding).imvLoading.clearAnimation();
        ((PFragmentManageProductsBinding) dataBinding).imvLoading.setVisibility(View.INVISIBLE);
        ((PFragmentManageProductsBinding) dataBinding).refreshLayout.finishRefresh();
        ((PFragmentManageProductsBinding) dataBinding).refreshLayout.finishLoadMore();
    }

    /**
     * With bestSell true, llSelling is filled green with white text and llHighRefund is outlined
     * with accent text. With bestSell false the styles swap, so exactly one chip looks selected.
     */
    public void setupTagFilterProducts() {
        if (getMViewModel().getFilterProductsModel().isBestSell()) {
            ((PFragmentManageProductsBinding) dataBinding).tvSelling.setTextColor(getResources().getColor(R.color.white));
            ((PFragmentManageProductsBinding) dataBinding).llSelling.setBackgroundResource(R.drawable.bg_green_round_radius_20dp);
            ((PFragmentManageProductsBinding) dataBinding).llHighRefund.setBackgroundResource(R.drawable.bg_border_green_round_radius_20dp);
            ((PFragmentManageProductsBinding) dataBinding).tvHighRefund.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            ((PFragmentManageProductsBinding) dataBinding).tvSelling.setTextColor(getResources().getColor(R.color.colorAccent));
            ((PFragmentManageProductsBinding) dataBinding).llSelling.setBackgroundResource(R.drawable.bg_border_green_round_radius_20dp);
            ((PFragmentManageProductsBinding) dataBinding).llHighRefund.setBackgroundResource(R.drawable.bg_green_round_radius_20dp);
            ((PFragmentManageProductsBinding) dataBinding).tvHighRefund.setTextColor(getResources().getColor(R.color.white));
        }

    }

    /**
     * Shows the loading cue by spinning imvLoading. hideSwipeRefresh undoes it.
     */
    public void showSwipeRefresh() {
        rotate(((PFragmentManageProductsBinding) dataBinding).imvLoading);
    }

    /**
     * Spins the view about its own centre (pivot 0.5 of its size) once every 1000 ms at constant
     * speed, restarting forever until the animation is cleared. A new call replaces any animation
     * already running on the view.
     */
    private void rotate(View view) {
        view.setVisibility(View.VISIBLE);
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatMode(Animation.RESTART);
        view.startAnimation(rotate);
    }

    /**
     * Product-mode time dialog. It falls back to a today model when none is saved. A pick converts
     * the window into setProductDate millis and reloads through callGetListProducts.
     */
    public void selectTimeGetDataProducts() {
        SelectTimeModel selectTimeModel = getMViewModel().getSelectTimeGetDataProducts();
        // The fallback matches getCurrentTimeModel: today's raw date is both start and end, with
        // display strings reformatted from yyyy-MM-dd to dd/MM/yyyy and dd/MM.
        selectTimeModel = selectTimeModel == null ? new SelectTimeModel("Hôm nay", DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"), DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentDay(), "yyyy-MM-dd", "dd/MM"), GhtkTime.getTodayTime(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.HOM_NAY) : getMViewModel().getSelectTimeGetDataProducts();
        // Without a fragment manager, for example when the fragment is detached, no dialog is
        // shown and nothing changes.
        FragmentManager ft = getFragmentManager();
        if (ft == null)
            return;
        SelectTimeDialog mSelectTimeDialog = SelectTimeDialog.instance();
        mSelectTimeDialog.setFrom(24);
        mSelectTimeDialog.setType(1);
        // The current product label is passed so the dialog opens with the last product selection.
        mSelectTimeDialog.setMessageTv(messageGetDataProducts);

        mSelectTimeDialog.setTitle(selectTimeModel);
        mSelectTimeDialog.setSelectTimeListener(new SelectTimeDialog.SelectTimeListener() {
            @Override
            public void onDismissClick() {
                // Cancel only logs and closes the dialog. The saved window and label stay
                // unchanged.
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_timewindow_cancel"), getView());
                mSelectTimeDialog.dismiss();
            }

            @Override
            public void onItemTimeClick(SelectTimeModel selectTimeModel) {
                // Only ALL and HOM_NAY picks are logged here. Other types skip logging but still
                // apply below.
                if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.ALL)) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_timewindow_cumulation"), getView());

                } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.HOM_NAY)) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_timewindow_today"), getView());

                }


                // The dialog is dismissed first, then the label and range are updated with the
                // same rules as the filter callback.
                mSelectTimeDialog.dismiss();
                if (selectTimeModel.getTitle().equals("Hôm nay")) {
                    ((PFragmentManageProductsBinding) dataBinding).timePickedTv.setText("Hôm nay");
                    messageGetDataProducts = "Hôm nay";
                } else if (selectTimeModel.getType() == SelectTimeModel.TYPE.TUY_CHON) {
                    ((PFragmentManageProductsBinding) dataBinding).timePickedTv.setText(selectTimeModel.timeOnlyDateAndMonth);
                    messageGetDataProducts = selectTimeModel.timeOnlyDateAndMonth;
                } else {
                    ((PFragmentManageProductsBinding) dataBinding).timePickedTv.setText(selectTimeModel.getTitle());
                    messageGetDataProducts = selectTimeModel.getTitle();
                }

                // Same conversion as the filter callback. The end day is set to 23:59:59 and the
                // start day to 00:00:00; with no start, ALL gives (0, 0) and other types give (0,
                // end).
                SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date d = dateFormatter.parse(selectTimeModel.endTime);
                    Calendar calendarEnd = Calendar.getInstance();
                    calendarEnd.setTime(d);
                    calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
                    calendarEnd.set(Calendar.MINUTE, 59);
                    calendarEnd.set(Calendar.SECOND, 59);
                    if (StringUtils.isEmpty(selectTimeModel.startTime) || selectTimeModel.startTime.equals("0")) {
                        if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.ALL)) {
                            getMViewModel().setProductDate(0, 0);
                        } else {
                            getMViewModel().setProductDate(0, calendarEnd.getTimeInMillis());
                        }
                    } else {
                        Date datestart = dateFormatter.parse(selectTimeModel.startTime);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(datestart);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        getMViewModel().setProductDate(calendar.getTimeInMillis(), calendarEnd.getTimeInMillis());
                    }
                    getMViewModel().setSelectTimeGetDataProducts(selectTimeModel);

                } catch (ParseException e) {
                    // A parse failure clears the range to (0, 0) but keeps the chosen model as the
                    // saved product window.
                    e.printStackTrace();
                    getMViewModel().setProductDate(0, 0);
                    getMViewModel().setSelectTimeGetDataProducts(selectTimeModel);
                }
                showSwipeRefresh();
                // Reloads with callGetListProducts, whereas the filter and chip paths use
                // refreshProducts.
                getMViewModel().callGetListProducts();
            }
        });
        // The tag is "selectTime", the same tag the dashboard and history dialog uses.
        mSelectTimeDialog.show(ft, "selectTime");
    }

    /**
     * The content view is built first, which may request the warehouse list. Any earlier picker is
     * then dismissed, and a new one is shown below the tapped view with a dimmed outside that
     * dismisses on touch.
     */
    private void showWarehouseFilter(View anchorView) {
        View view = initHubDialogView();

        if (mFilterHubDialog != null) {
            mFilterHubDialog.dismiss();
        }
        mFilterHubDialog = new EasyDialog(getContext())
                .setLayout(view)
                .setLocationByAttachedView(anchorView)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0f)
                .show();

    }

    /**
     * Inflated without a parent because the popup receives the view. With a cached non-empty list
     * the list is shown at once. Otherwise the views are recorded as pending and the list is
     * requested, and the hub observer reveals it when it arrives.
     */
    private View initHubDialogView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View hubView = layoutInflater.inflate(R.layout.p_list_hub_custom, null);
        RecyclerView recyclerView = hubView.findViewById(R.id.hub_rv);
        RelativeLayout loadingLayout = hubView.findViewById(R.id.loading_warehouses_lv);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), recyclerView);
        // A null or empty LiveData value counts as not loaded. Both cases take the request path
        // and leave the loading layout visible.
        if (getMViewModel().getListHubModelLiveData().getValue() != null && !getMViewModel().getListHubModelLiveData().getValue().isEmpty()) {
            showWarehouseList(loadingLayout, recyclerView);
        } else {
            pendingHubLoadingLayout = loadingLayout;
            pendingHubRecyclerView = recyclerView;
            getMViewModel().callGetListWarehouseConfig();
        }

        return hubView;
    }

    /**
     * Swaps the loading layout for the list and creates the adapter from the current value if the
     * observer has not created one yet. The selection listener is set again on each call.
     */
    private void showWarehouseList(RelativeLayout loadingWarehousesLv, RecyclerView recyclerView) {
        loadingWarehousesLv.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if (listWarehouseAdapter == null) {
            listWarehouseAdapter = new ListWarehouseAdapter(getMViewModel().getListHubModelLiveData().getValue());
        }
        // The picked warehouse id is stored, the spinner starts and the dashboard refreshes.
        // mFilterHubDialog is read at tap time, after showWarehouseFilter has stored the new
        // dialog, even though this method can run before that assignment.
        listWarehouseAdapter.setOnItemSelectListener(hubModel -> {
            getMViewModel().setWarehouseId(hubModel.getPickAddressId());
            showSwipeRefresh();
            getMViewModel().refreshDashboard();
            mFilterHubDialog.dismiss();
        });
        recyclerView.setAdapter(listWarehouseAdapter);
    }

    public void switchAction() {
        // Toggles the mode. For example, 0 becomes 1 and the product panel opens; a second tap
        // returns to 0.
        posSelection = posSelection == 0 ? 1 : 0;
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_product_toggle"), getView());

        // Swaps the visible panels, header background and filter controls, and restores the label
        // saved for the mode being entered.
        if (posSelection == 0) {
            ((PFragmentManageProductsBinding) dataBinding).productManagerLl.setVisibility(View.GONE);
            ((PFragmentManageProductsBinding) dataBinding).llOverView.setVisibility(View.VISIBLE);
            ((PFragmentManageProductsBinding) dataBinding).actionShowSettingFilterLl.setVisibility(View.VISIBLE);
            ((PFragmentManageProductsBinding) dataBinding).timePickedTv.setText(message);
            ((PFragmentManageProductsBinding) dataBinding).tvTongQuan.setVisibility(View.VISIBLE);
            ((PFragmentManageProductsBinding) dataBinding).llFilterProduct.setVisibility(View.GONE);
            ((PFragmentManageProductsBinding) dataBinding).rlHeaderFilter.setBackgroundResource(R.color.lightGrayV1);
        } else {
            ((PFragmentManageProductsBinding) dataBinding).tvTongQuan.setVisibility(View.GONE);
            ((PFragmentManageProductsBinding) dataBinding).llFilterProduct.setVisibility(View.VISIBLE);
            ((PFragmentManageProductsBinding) dataBinding).productManagerLl.setVisibility(View.VISIBLE);
            ((PFragmentManageProductsBinding) dataBinding).llOverView.setVisibility(View.GONE);
            ((PFragmentManageProductsBinding) dataBinding).timePickedTv.setText(messageGetDataProducts);
            ((PFragmentManageProductsBinding) dataBinding).rlHeaderFilter.setBackgroundResource(R.color.white);
        }
        // Slides the indicator on its x property from its current position to the anchor of the
        // new mode over 100 ms.
        if (posSelection == 0) {
            animation1 = ObjectAnimator.ofFloat(((PFragmentManageProductsBinding) dataBinding).selectionTv, "x", ((PFragmentManageProductsBinding) dataBinding).selectionTv.getX(), ((PFragmentManageProductsBinding) dataBinding).selectionAnchorOperationTv.getX());
        } else if (posSelection == 1) {
            animation1 = ObjectAnimator.ofFloat(((PFragmentManageProductsBinding) dataBinding).selectionTv, "x", ((PFragmentManageProductsBinding) dataBinding).selectionTv.getX(), ((PFragmentManageProductsBinding) dataBinding).selectionAnchorProductTv.getX());

        }

        animation1.setDuration(100);
        animation1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (posSelection == 0) {
                    ((PFragmentManageProductsBinding) dataBinding).selectionAnchorOperationTv.setVisibility(View.INVISIBLE);
                    ((PFragmentManageProductsBinding) dataBinding).selectionAnchorProductTv.setVisibility(View.INVISIBLE);
                } else if (posSelection == 1) {
                    ((PFragmentManageProductsBinding) dataBinding).selectionAnchorOperationTv.setVisibility(View.INVISIBLE);
                    ((PFragmentManageProductsBinding) dataBinding).selectionAnchorProductTv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (posSelection == 0) {
                    ((PFragmentManageProductsBinding) dataBinding).selectionAnchorOperationTv.setVisibility(View.VISIBLE);
                    ((PFragmentManageProductsBinding) dataBinding).selectionAnchorProductTv.setVisibility(View.INVISIBLE);
                    ((PFragmentManageProductsBinding) dataBinding).selectionTv.setText("Vận hành");
                } else if (posSelection == 1) {
                    ((PFragmentManageProductsBinding) dataBinding).selectionAnchorOperationTv.setVisibility(View.INVISIBLE);
                    ((PFragmentManageProductsBinding) dataBinding).selectionAnchorProductTv.setVisibility(View.VISIBLE);
                    ((PFragmentManageProductsBinding) dataBinding).selectionTv.setText("Sản phẩm");
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animation1.start();
    }

    @Override
    protected ManageProductModel getMViewModel() {
        return new ViewModelProvider(this).get(ManageProductModel.class);
    }

    //Chọn Time
    public void selectTime(boolean isDashboard) {
        // isDashboard picks the saved dashboard window, otherwise the saved history window, and
        // each falls back to today. Both paths end by refreshing the dashboard data.
        SelectTimeModel selectTimeModel =
                isDashboard ? (getMViewModel().getSelectTimeDashboard() != null)
                        ? getMViewModel().getSelectTimeDashboard() : getCurrentTimeModel()
                        : getMViewModel().getSelectTimeHistory() != null ? getMViewModel().getSelectTimeHistory() : getCurrentTimeModel();
        FragmentManager ft = getFragmentManager();
        if (ft == null)
            return;
        SelectTimeDialog mSelectTimeDialog = SelectTimeDialog.instance();
        mSelectTimeDialog.setFrom(isDashboard ? 21 : 25);
        mSelectTimeDialog.setType(1);
        // The overview label message is passed in both dashboard and history mode.
        mSelectTimeDialog.setMessageTv(message);
        mSelectTimeDialog.setTitle(selectTimeModel);
        mSelectTimeDialog.setSelectTimeListener(new SelectTimeDialog.SelectTimeListener() {
            @Override
            public void onDismissClick() {
                // Cancel logs and closes the dialog without changing any saved window.
                isFirtBindDataDashboard = true;
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_cancel"), getView());
                mSelectTimeDialog.dismiss();
            }

            @Override
            public void onItemTimeClick(SelectTimeModel selectTimeModel) {
                isFirtBindDataDashboard = true;
                // Dashboard mode logs the picked type, with no log entry for TUY_CHON, then
                // updates timePickedTv and message using the same label rule as product mode.
                if (isDashboard) {
                    if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.ALL)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_cumulation"), getView());
                    } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.HOM_NAY)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_today"), getView());
                    } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.HOM_QUA)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_yesterday"), getView());
                    } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.M_7_NGAY_TRUOC)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_last7days"), getView());
                    } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.M_30_NGAY_TRUOC)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_30daysago"), getView());
                    } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.TUAN_NAY)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_thisweek"), getView());
                    } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.TUAN_TRUOC)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_lastweek"), getView());
                    } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.THANG_NAY)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_thismonth"), getView());
                    } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.THANG_TRUOC)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_lastmonth"), getView());
                    } else if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.TUY_CHON)) {
                    }
                    mSelectTimeDialog.dismiss();
                    if (selectTimeModel.getTitle().equals("Hôm nay")) {
                        ((PFragmentManageProductsBinding) dataBinding).timePickedTv.setText("Hôm nay");
                        message = "Hôm nay";
                    } else if (selectTimeModel.getType() == SelectTimeModel.TYPE.TUY_CHON) {
                        ((PFragmentManageProductsBinding) dataBinding).timePickedTv.setText(selectTimeModel.timeOnlyDateAndMonth);
                        message = selectTimeModel.timeOnlyDateAndMonth;
                    } else {
                        ((PFragmentManageProductsBinding) dataBinding).timePickedTv.setText(selectTimeModel.getTitle());
                        message = selectTimeModel.getTitle();
                    }
                } else {
                    // History mode writes the label to the adapter's history header instead of
                    // timePickedTv, and message stays unchanged.
                    mSelectTimeDialog.dismiss();
                    if (selectTimeModel.getTitle().equals("Hôm nay")) {
                        listOverviewManageProductsAdapter.updateHistoryHeaderTimeFilter("Hôm nay");
                    } else if (selectTimeModel.getType() == SelectTimeModel.TYPE.TUY_CHON) {
                        listOverviewManageProductsAdapter.updateHistoryHeaderTimeFilter(selectTimeModel.timeOnlyDateAndMonth);
                    } else {
                        listOverviewManageProductsAdapter.updateHistoryHeaderTimeFilter(selectTimeModel.getTitle());
                    }
                }


                // Same conversion as the product paths, but the range goes to setDashboardDate or
                // setTimeFilterHistory depending on isDashboard.
                SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date d = dateFormatter.parse(selectTimeModel.endTime);
                    Calendar calendarEnd = Calendar.getInstance();
                    calendarEnd.setTime(d);
                    calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
                    calendarEnd.set(Calendar.MINUTE, 59);
                    calendarEnd.set(Calendar.SECOND, 59);
                    // With no start, ALL clears both bounds, and any other type keeps only the end
                    // of day as the upper bound.
                    if (StringUtils.isEmpty(selectTimeModel.startTime) || selectTimeModel.startTime.equals("0")) {
                        if (selectTimeModel.getType().equals(SelectTimeModel.TYPE.ALL)) {
                            if (isDashboard) {
                                getMViewModel().setDashboardDate(0, 0);
                            } else {
                                getMViewModel().setTimeFilterHistory(0, 0);
                            }
                        } else {

                            if (isDashboard) {
                                getMViewModel().setDashboardDate(0, calendarEnd.getTimeInMillis());
                            } else {
                                getMViewModel().setTimeFilterHistory(0, calendarEnd.getTimeInMillis());
                            }
                        }
                    } else {
                        Date datestart = dateFormatter.parse(selectTimeModel.startTime);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(datestart);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        if (isDashboard) {
                            getMViewModel().setDashboardDate(calendar.getTimeInMillis(), calendarEnd.getTimeInMillis());
                        } else {
                            getMViewModel().setTimeFilterHistory(calendar.getTimeInMillis(), calendarEnd.getTimeInMillis());
                        }
                    }
                    // The model is saved per mode, so reopening the dialog preselects the window
                    // last chosen for that mode.
                    if (isDashboard) {
                        getMViewModel().setDashboardSelectDate(selectTimeModel);
                    } else {
                        getMViewModel().setSelectTimeHistory(selectTimeModel);
                    }

                } catch (ParseException e) {
                    // A parse failure clears the range for the active mode to (0, 0) but still
                    // saves the chosen model.
                    e.printStackTrace();
                    if (isDashboard) {
                        getMViewModel().setDashboardDate(0, 0);
                        getMViewModel().setDashboardSelectDate(selectTimeModel);
                    } else {
                        getMViewModel().setTimeFilterHistory(0, 0);
                        getMViewModel().setSelectTimeHistory(selectTimeModel);
                    }
                }
                showSwipeRefresh();
                // refreshDashboard runs for history picks as well as dashboard picks. Results
                // arrive through the overview observers, which stop the spinner.
                getMViewModel().refreshDashboard();
            }
        });
        mSelectTimeDialog.show(ft, "selectTime");
    }

    /**
     * Builds a today window. Start and end are both today's raw yyyy-MM-dd string, so the
     * conversion in selectTime turns it into 00:00:00 to 23:59:59 of today rather than the
     * empty-start branch.
     */
    private SelectTimeModel getCurrentTimeModel() {
        return new SelectTimeModel(
                "Hôm nay",
                DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentDay(), "yyyy-MM-dd", "dd/MM"),
                GhtkTime.getTodayTime(),
                GhtkTime.getTodayTime(),
                SelectTimeModel.TYPE.HOM_NAY
        );
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, before it is created, as registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> mStartForResultProduct = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only result code 890 with non-null data reloads the product list. Any other
                // result, including the RESULT_CANCELED returned on back press, leaves the list as
                // is.
                if (result.getResultCode() == 890) {
                    Intent data = result.getData();
                    if (data != null) {
                        getMViewModel().refreshProducts();
                    }
                }
            });
}
