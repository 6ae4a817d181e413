/*
 * Runs a two-mode screen as the View side of a presenter pair: an operations mode with dashboard
 * counters and a circulation bill list inside mScrollView, and a products mode with a TableView of
 * per-product figures inside mProductManagerLL. Which of those two containers is visible acts as
 * the mode flag that the click, refresh, load-more, warehouse and time handlers read, while
 * posSelection records the same choice for switchAction. Handlers write filters, warehouse ids and
 * time windows into the presenter and ask it to load; the presenter answers through bind and
 * update methods such as bindDataDashBoard, updateListProduct, bindCirculationData and
 * updateItemCells. Product and bill lists and the previous dashboard snapshot are held by the
 * presenter and read here by index. initLayout must run before any tap that opens the settings
 * dialog, and real-time updates and EventBus registration follow onResume and onPause.
 */
package com.bradenex.product.ui.dashboard;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.callback.OnItemSelectListener;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.EventNoti;
import com.bradenex.product.model.IndexDashBoardWarehouse;
import com.bradenex.product.model.NewFilterProductObj;
import com.bradenex.product.model.SelectTimeModel;
import com.bradenex.product.model.ValueCondition;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.model.table.CellDataProduct;
import com.bradenex.product.model.table.DataProductStorageObj;
import com.bradenex.product.model.table.TypeBillObj;
import com.bradenex.product.ui.complexproduct.ComplexProductActivity;
import com.bradenex.product.ui.dashboard.adapter.CircuclationBillAdapter;
import com.bradenex.product.ui.dashboard.adapter.WarehouseAdapter;
import com.bradenex.product.ui.dashboard.dialog.PopupBottomMore;
import com.bradenex.product.ui.dashboard.dialog.SelectTimeDialog;
import com.bradenex.product.ui.detail.adapters.TableViewProductAdapter;
import com.bradenex.product.ui.detail.adapters.TypeBillAdapter;
import com.bradenex.product.ui.mergeproducts.MergeProductsActivity;
import com.bradenex.product.ui.newproduct.NewProductActivity;
import com.bradenex.product.utils.HandleSingleAction;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.Utils.Device;
import com.bradenex.base.viper.ProgressDialogFragment;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.DeviceUtils;
import com.bradenex.utils.GhtkTime;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class HomeFragment extends ViewFragment<HomeContract.Presenter> implements HomeContract.View, ITableViewListener {

    @BindView(6594)
    GhtkTextView mCountImportBillSmallTV;

    @BindView(6595)
    GhtkTextView mCountImportBillTV;

    @BindView(6589)
    GhtkTextView mCountExportBillSmallTV;

    @BindView(6590)
    GhtkTextView mCountExportBillTV;

    /**
     * Shows the name of the bill type last picked in the type list; initListTypeBill writes it
     * when a type is chosen.
     */
    @BindView(6808)
    GhtkTextView mFilterTypeBillTV;

    /**
     * Holds the "orders ĐH | products SP" count of items to order; the diff label below it is only
     * written when bindDataDashBoard compares two consecutive snapshots.
     */
    @BindView(7393)
    GhtkTextView mProductToOrderTV;

    @BindView(7392)
    GhtkTextView mProductToOrderdiffTV;

    /**
     * Total imported product count, formatted as "%d SP"; the diff label that follows shows the
     * signed change since the previous dashboard bind, red when negative.
     */
    @BindView(7848)
    GhtkTextView mTotalImportProduct;
    @BindView(7847)
    GhtkTextView mTotalImportProductDiff;

    /**
     * Shipping counts as "orders ĐH | products SP" with a diff label that is split and coloured
     * per part like the to-order pair.
     */
    @BindView(7282)
    GhtkTextView mNewDeliveringTV;
    @BindView(7281)
    GhtkTextView mNewDeliveringDiffTV;

    @BindView(7455)
    GhtkTextView mNewReturnedTV;
    @BindView(7453)
    GhtkTextView mNewReturnedDiffTV;

    /**
     * Partial refund counts in the same "ĐH | SP" form; its diff label is filled by
     * bindDataDashBoard like the others.
     */
    @BindView(7334)
    GhtkTextView mPartialRefundNumberTV;
    @BindView(7332)
    GhtkTextView mPartialRefundNumberDiffTV;

    @BindView(6369)
    ImageView addproduct;
    /**
     * Placeholder for an empty bill list, toggled by the presenter through showNoBill and
     * hideNobill.
     */
    @BindView(7912)
    GhtkTextView mNoBillsTV;
    /**
     * Container of the operations mode; its visibility, together with mProductManagerLL's, is what
     * most handlers test to decide which mode a tap or refresh belongs to.
     */
    @BindView(7578)
    NestedScrollView mScrollView;

    @BindView(7916)
    GhtkTextView mNoProductsTV;

    @BindView(7127)
    RecyclerView mListCirculationBillRV;

    @BindView(7649)
    ShimmerFrameLayout mShimmerFrameLayout;

    /**
     * Product table whose adapter and listener are set in initializeTableView; row positions here
     * index straight into the presenter's product list.
     */
    @BindView(6579)
    TableView mProductTableView;


    /**
     * Available inventory count; bindDataDashBoard also uses a positive value here to set
     * isShowGuideLine.
     */
    @BindView(6420)
    GhtkTextView avaiProductNumberTV;

    @BindView(6419)
    GhtkTextView avaiProductNumberDiffTV;

    @BindView(6979)
    ConstraintLayout inStockView;

    @BindView(6926)
    ImageView mImageArrowInStock;

    /**
     * Container of the products mode; switchAction makes it and mScrollView mutually exclusive.
     */
    @BindView(7384)
    ConstraintLayout mProductManagerLL;

    @BindView(6592)
    GhtkTextView mCountFilterProductTv;

    @BindView(6591)
    GhtkTextView mCountFilterChangeTv;

    @BindView(6356)
    RelativeLayout mActionSelectFuncionCV;

    @BindView(6358)
    RelativeLayout mActionShowSettingFilterLL;

    @BindView(6350)
    LinearLayout mActionPickTImeRL;

    @BindView(7461)
    RelativeLayout mRightActionView;

    @BindView(7484)
    RelativeLayout rlImport;

    /**
     * Sliding tab indicator; switchAction animates its x onto one of the two anchor labels below
     * and, at the end of the slide, sets its text to the chosen tab name.
     */
    @BindView(7636)
    GhtkTextView mSelectionTV;

    @BindView(7633)
    GhtkTextView mSelectionAnchorProductTV;

    @BindView(7631)
    GhtkTextView mSelectionAnchorOperationTV;

    @BindView(8045)
    RelativeLayout uncount_read_rl;

    @BindView(8044)
    TextView uncount_read_chat;

    @BindView(6477)
    RelativeLayout btn_gchat;

    @BindView(7651)
    ShimmerFrameLayout mShimmerFrameLayoutProduct;


    /*export bill*/
    @BindView(6800)
    GhtkTextView exportDeliveryQuantity;

    @BindView(6799)
    GhtkTextView exportDeliveryIncreased;

    @BindView(7644)
    View shadowVerticalLineNormal;

    /**
     * Vertical shadow next to the row headers, shown only while the column header list is scrolled
     * past its first column.
     */
    @BindView(7643)
    View shadowVerticalLine;

    /**
     * Spinner image that rotate() turns continuously and hideSwipeRefresh stops and hides.
     */
    @BindView(6973)
    ImageView imvLoading;

    @BindView(7577)
    View mSrcollBarV;

    @BindView(7918)
    GhtkTextView tvPickTimeHistory;

    @BindView(7826)
    GhtkTextView mTitleFilterTV;

    /**
     * Becomes true once a dashboard bind reports a positive total inventory; it is never reset to
     * false in this class.
     */
    boolean isShowGuideLine = false;

    /**
     * Layout params with weight 1.2 that fill the parent in both directions; paramBig below uses
     * weight 2, so side by side they split space 1.2 to 2.
     */
    LinearLayout.LayoutParams paramSmall = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1.2f
    );

    LinearLayout.LayoutParams paramBig = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            2f
    );
    /**
     * One label shared by both modes: switchAction swaps its text between message (operations) and
     * messageGetDataProducts (products), and each time dialog writes the label for its own mode.
     */
    @BindView(7815)
    GhtkTextView mTimePickedTV;
    /**
     * Last tab slide animator, rebuilt on every toggle; a new listener is added to each new
     * instance, so listeners do not pile up.
     */
    private ObjectAnimator animation1;

    /**
     * Scale-and-fade animator for the settings popup content, built once in
     * initSettingProductDialog.
     */
    ObjectAnimator scaleUpShow;

    float percenRecycleViewCollum;

    private TableViewProductAdapter mTableViewProductAdapter;

    @BindView(7432)
    SmartRefreshLayout refreshLayout;

    /**
     * The hub and bill type popups are rebuilt on every open; these fields keep only the latest
     * instance so it can be dismissed by the next open, by a selection or by onStop.
     */
    private EasyDialog mFilterHubDialog;
    private EasyDialog mFilterTypeBillDialog;
    private CircuclationBillAdapter mListBillAdapter;

    private RelativeLayout rlOutsideBackground;

    /**
     * Full-screen translucent dialog created in initSettingProductDialog; addProduct assumes it
     * exists, so initLayout must have run first.
     */
    private Dialog mSettingProductDialog;

    private float viewScrolled = 0;

    /**
     * Load-more guards: a load more request is sent only when the matching loading flag is false
     * and the enable flag is true; the presenter drives them through the setters further down and
     * the bind methods reset them.
     */
    private boolean isLoadingListProduct = false;
    private boolean isEnableLoadMoreListProduct = false;
    private boolean isLoadingListBill = false;
    private boolean isEnableLoadMoreListBill = false;
    /**
     * Label for the operations time window, passed to the time dialog as its message and restored
     * to mTimePickedTV when switching back to operations.
     */
    private String message = "Hôm nay";
    /**
     * Three independent time windows: selectTime for the operations dashboard,
     * selectTimeGetDataProducts for the product table and selectTimeHistory for the bill history
     * list; each is created lazily with a default when first needed.
     */
    SelectTimeModel selectTime;
    SelectTimeModel selectTimeGetDataProducts;
    SelectTimeModel selectTimeHistory;
    /**
     * Label for the history window; starts empty so the first history dialog opens with no
     * message.
     */
    private String messageHistory = "";
    private String messageGetDataProducts = "Hôm nay";
    /**
     * True until the first dashboard bind and again after any operations or history time choice or
     * cancel; while true bindDataDashBoard writes totals without diff labels, and switchAction
     * forces a bill reload.
     */
    boolean isFirtBindDataDashboard = true;
    /**
     * Current progress dialog, replaced on every show request and cleared on hide so at most one
     * is tracked at a time.
     */
    private ProgressDialogFragment mProgressHUD = null;

    /**
     * Content panel inside the settings dialog; addProduct moves it on screen before each show.
     */
    private LinearLayout llContent;
    /**
     * Pixel sizes measured in onCreateView from dp values and the display width.
     */
    int pixelValue3dp;
    int widthWindown;
    int pixelValue180dp;

    /**
     * Logs the tap and lets the presenter open the import flow; each operation tap below follows
     * the same log-then-delegate pattern with its own log tag.
     */
    @OnClick(7484)
    void showImportFragment() {
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "import"), this.getView());
        mPresenter.showImport();
    }

    @OnClick(7493)
    void showBSFragment() {
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "export"), this.getView());
        mPresenter.showCreateExportBill();
    }

    /**
     * Each operation counter opens the bill list through showListBills with a fixed key string
     * ("BOOKED", "INPUT", "OUTPUT", "TRANSFER", "REFUND", "RETURN_PART_PACKAGE"); the presenter
     * decides what the key filters.
     */
    @OnClick(7834)
    void showOrderList() {
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_order"), this.getView());
        mPresenter.showListBills("BOOKED");
    }

    @OnClick(6993)
    void clickDraftView() {
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalin"), this.getView());
        mPresenter.showListBills("INPUT");
    }

    @OnClick(6801)
    void clickDeliveryView() {
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_totalout"), this.getView());
        mPresenter.showListBills("OUTPUT");
    }

    @OnClick(6647)
    void actionShowDelivering() {
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_delivering"), this.getView());
        mPresenter.showListBills("TRANSFER");
    }

    @OnClick(7454)
    void actionReFund() {
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_returning"), this.getView());
        mPresenter.showListBills("REFUND");
    }

    @OnClick(7333)
    void actionRefurnAPart() {
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_returning_partpackage"), this.getView());
        mPresenter.showListBills("RETURN_PART_PACKAGE");
    }

    /**
     * Warehouse picker for whichever mode is visible: closes any open hub popup first so only one
     * exists, logs a tag that depends on the mode, then anchors a freshly built popup below the
     * tapped view.
     */
    @OnClick(6358)
    void showSettingFilterProduct(View view) {
        new HandleSingleAction().post(new HandleSingleAction.TaskAction() {
            @Override
            public void run() {
                if (mFilterHubDialog != null)
                    mFilterHubDialog.dismiss();

                /*Log setting*/
                if (mProductManagerLL.getVisibility() == View.VISIBLE) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_warehouse"), getView());
                } else if (mScrollView.getVisibility() == View.VISIBLE) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_warehouse"), getView());
                }

                showDialogFilterHub(view);
            }
        }, 1000);
    }

    /**
     * Bill type picker: closes the previous type popup, logs, and opens a new one anchored to the
     * tapped view.
     */
    @OnClick(6339)
    void showFilterTypeBill(View view) {
        new HandleSingleAction().post(new HandleSingleAction.TaskAction() {
            @Override
            public void run() {
                if (mFilterTypeBillDialog != null)
                    mFilterTypeBillDialog.dismiss();

                /*Report*/
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter"), getView());

                showDialogFilterTypeBill(view);
            }
        }, 1000);
    }

    /**
     * Turns the stock counter into a product filter of "available total at least 1": the same
     * ValueCondition and minimum are written to both the presenter's
     * getFilter().getFilterParamProduct() and getFilterParamProduct(), and
     * setNeedRefreshListProduct(true) makes switchAction's product branch call refreshListProduct
     * instead of only reloading page 1.
     */
    @OnClick(6979)
    void onStockClick() {
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_stock"), this.getView());
        mPresenter.getFilter().getFilterParamProduct().setSetMinTotalAvai(true);
        mPresenter.getFilter().getFilterParamProduct().setRangeTotalAvaiMin(1);
        // Condition built from the values 1 and 0 with CUSTOMIZE_CONDITION; the primary compare
        // string is "1" and the secondary is left empty.
        ValueCondition valueCondition = new ValueCondition(
                1,
                0,
                ValueCondition.CUSTOMIZE_CONDITION
        );

        valueCondition.setIsSetValueCompare("1");
        valueCondition.setIsSetValueCompareSecondary("");

        mPresenter.getFilter().getFilterParamProduct().setValueConditionTotalAvai(valueCondition);

        mPresenter.getFilterParamProduct().setRangeTotalAvaiMin(1);
        mPresenter.getFilterParamProduct().setSetMinTotalAvai(true);

        mPresenter.getFilterParamProduct().setValueConditionTotalAvai(valueCondition);
        mPresenter.setNeedRefreshListProduct(true);

        // switchAction flips posSelection; tapped from operations (posSelection 0) this lands on
        // the products mode with the new filter applied.
        switchAction();

    }

    /**
     * Measures the window width and converts 3 dp and 180 dp to pixels before the base class
     * inflates the layout; the cast means getViewContext must return an Activity here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((android.app.Activity) getViewContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        widthWindown = displayMetrics.widthPixels;
        pixelValue3dp = (int) Device.convertDpToPixel(3, getViewContext());
        pixelValue180dp = (int) Device.convertDpToPixel(180, getViewContext());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Factory returning a new instance with no arguments.
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    /**
     * Opens the product actions popup: the dialog is dismissed, the content panel is moved next to
     * the import button, then the dialog is shown again so the new position takes effect on this
     * show.
     */
    @OnClick(7461)
    public void addProduct() {
        new HandleSingleAction().post(new HandleSingleAction.TaskAction() {
            @Override
            public void run() {
                mSettingProductDialog.dismiss();

                int[] location = new int[2];
                rlImport.getLocationOnScreen(location);

                /*for show below view*/
                llContent.setX(DeviceUtils.getDeviceWidth(getViewContext()) - Device.convertDpToPixel(265, getViewContext()));

                // The vertical offset differs by platform level: on API 28 and above the panel
                // sits at the import button's screen y, below that 8 dp lower.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    /*API 28 and above*/
                    llContent.setY(location[1]);
                } else {
                    llContent.setY(location[1] + Device.convertDpToPixel(8, getViewContext()));
                }

                /*Report*/
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_action"), getView());

                mSettingProductDialog.show();
            }
        }, 1000);
    }

    /**
     * Opens the time dialog for the visible mode: products use selectTimeGetDataProducts(),
     * operations use selectTime(true) for the dashboard window; with neither container visible
     * nothing opens.
     */
    @OnClick(6350)
    public void showTimeFilter() {
        new HandleSingleAction().post(new HandleSingleAction.TaskAction() {
            @Override
            public void run() {
                if (mProductManagerLL.getVisibility() == View.VISIBLE) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_timewindow"), getView());
                    selectTimeGetDataProducts();
                } else if (mScrollView.getVisibility() == View.VISIBLE) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow"), getView());
                    selectTime(true);
                }
            }
        }, 1000);
    }

    /**
     * Opens the history window dialog, which filters the bill list rather than the dashboard.
     */
    @OnClick(7496)
    public void showHistoryTimeFilter() {
        new HandleSingleAction().post(new HandleSingleAction.TaskAction() {
            @Override
            public void run() {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_history_timewindow"), getView());
                selectTime(false);
            }
        }, 1000);
    }


    /**
     * Builds a new hub list view for each open and shows it in a popup under the tapped view, with
     * a semi-transparent black outside and 100 ms fade in and out.
     */
    private void showDialogFilterHub(View view) {
        View viewListHub = initHubDialogView();

        mFilterHubDialog = new EasyDialog(getViewContext())
                .setLayout(viewListHub)
                .setLocationByAttachedView(view)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0.0f)
                .show();
    }


    /**
     * Same popup style as the hub dialog, filled with the bill type list from initListTypeBill.
     */
    private void showDialogFilterTypeBill(View view) {
        View viewListTypeBill = initListTypeBill();
        mFilterTypeBillDialog = new EasyDialog(getViewContext())
                .setLayout(viewListTypeBill)
                .setMatchParent(false)
                .setLocationByAttachedView(view)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0.0f)
                .show();
    }


    @Override
    public void showNoBill() {
        mNoBillsTV.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNobill() {
        mNoBillsTV.setVisibility(View.GONE);
    }

    /**
     * Shimmer placeholder for the operations list; the product table has its own in
     * showLoadingViewProduct.
     */
    @Override
    public void showLoadingView(boolean show) {
        if (show) {
            mShimmerFrameLayout.setVisibility(View.VISIBLE);
        } else {
            mShimmerFrameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateCountFilter(NewFilterProductObj filter) {

    }

    @Override
    public void showNoProduct() {
        mNoProductsTV.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoProduct() {
        mNoProductsTV.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingViewProduct(boolean show) {
        if (show) {
            mShimmerFrameLayoutProduct.setVisibility(View.VISIBLE);
        } else {
            mShimmerFrameLayoutProduct.setVisibility(View.GONE);
        }
    }

    /**
     * Selected tab: 0 is operations (mScrollView shown), 1 is products (mProductManagerLL shown);
     * both changeStatusTextSelection and switchAction flip it.
     */
    int posSelection = 0;

    /**
     * Flips posSelection and slides the indicator, without changing which container is visible;
     * because it flips the same field as switchAction, calling both for one tap would flip twice
     * and return to the start value.
     */
    private void changeStatusTextSelection(int newPosition) {
        /*Toggle selected tab*/
        if (posSelection == 0) {
            posSelection = 1;
        } else {
            posSelection = 0;
        }

        /*
         * Move the selection indicator to the selected tab
         */
        if (posSelection == 0) {
            animation1 = ObjectAnimator.ofFloat(
                    mSelectionTV,
                    "x",
                    mSelectionTV.getX(),
                    mSelectionAnchorOperationTV.getX()
            );
        } else if (posSelection == 1) {
            animation1 = ObjectAnimator.ofFloat(
                    mSelectionTV,
                    "x",
                    mSelectionTV.getX(),
                    mSelectionAnchorProductTV.getX()
            );
        }

        animation1.setDuration(100);

        // Both anchor labels are hidden while the indicator slides so they do not show under it;
        // at the end only the chosen anchor becomes visible again and the indicator takes that
        // tab's text.
        animation1.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {
                if (posSelection == 0) {
                    mSelectionAnchorOperationTV.setVisibility(View.INVISIBLE);
                    mSelectionAnchorProductTV.setVisibility(View.INVISIBLE);
                } else if (posSelection == 1) {
                    mSelectionAnchorOperationTV.setVisibility(View.INVISIBLE);
                    mSelectionAnchorProductTV.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (posSelection == 0) {
                    mSelectionAnchorOperationTV.setVisibility(View.VISIBLE);
                    mSelectionAnchorProductTV.setVisibility(View.INVISIBLE);
                    mSelectionTV.setText("Vận hành");
                } else if (posSelection == 1) {
                    mSelectionAnchorOperationTV.setVisibility(View.INVISIBLE);
                    mSelectionAnchorProductTV.setVisibility(View.VISIBLE);
                    mSelectionTV.setText("Sản phẩm");
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        animation1.start();

    }


    /**
     * Inflates the hub list. If the presenter has no warehouses yet, a loading view is shown and
     * the warehouse config is fetched first; the list is filled from the presenter only after the
     * fetch succeeds, otherwise immediately.
     */
    private View initHubDialogView() {
        View viewListHub = LayoutInflater.from(getViewContext()).inflate(R.layout.p_list_hub_custom, null);

        RecyclerView mHubRv = viewListHub.findViewById(R.id.hub_rv);
        RelativeLayout loadingView = viewListHub.findViewById(R.id.loading_warehouses_lv);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mHubRv);

        if (mPresenter.getWareHouses().isEmpty()) {
            loadingView.setVisibility(View.VISIBLE);
            mHubRv.setVisibility(View.GONE);

            mPresenter.getWarehouseConfig(new CallbackObj<String>() {
                @Override
                public void onSuccess(String response) {
                    showWarehouseList(loadingView, mHubRv);
                }

                @Override
                public void onError(String error) {
                    // An empty error text is replaced by a fixed message so the alert never shows
                    // blank; on error the list stays hidden and the loading view stays up.
                    if (error.isEmpty())
                        showAlertDialog("Xảy ra lỗi khi lấy danh sách kho");
                    else
                        showAlertDialog(error);
                }
            });
        } else {
            showWarehouseList(loadingView, mHubRv);
        }
        return viewListHub;
    }

    /**
     * Swaps the loading view for the list and attaches an adapter over the presenter's warehouse
     * list.
     */
    private void showWarehouseList(RelativeLayout loadingView, RecyclerView recyclerView) {
        loadingView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        WarehouseAdapter adapter = new WarehouseAdapter(mPresenter.getWareHouses());

        adapter.setOnItemSelectListener(new OnItemSelectListener<WareHouseDTO>() {
            @Override
            public void onItemSelect(WareHouseDTO wareHouse) {
                // The picked id is stored as the shared "old" warehouse id first; switchAction
                // later compares it with each mode's own filter to reload the mode that has not
                // seen this warehouse yet.
                mPresenter.setWareHouseOldId(wareHouse.getId());
                if (mProductManagerLL.getVisibility() == View.VISIBLE) {
                    /*Report*/
                    if (wareHouse.getId() == 0)
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_warehouse_all"), HomeFragment.this.getView());
                    else if (wareHouse.isFF())
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_warehouse_ff"), HomeFragment.this.getView());
                    else
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_warehouse_local"), HomeFragment.this.getView());

                    // Products mode: only the product filter's warehouse changes here, and the
                    // product list is refreshed.
                    mPresenter.getFilter().setWarehouseId(wareHouse.getId());
                    mPresenter.refreshListProduct();
                } else if (mScrollView.getVisibility() == View.VISIBLE) {
                    /*Report*/
                    if (wareHouse.getId() == 0)
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_warehouse_all"), HomeFragment.this.getView());
                    else if (wareHouse.isFF())
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_warehouse_ff"), HomeFragment.this.getView());
                    else
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_warehouse_local"), HomeFragment.this.getView());

                    // Operations mode: only the bill filter's warehouse changes, then bills for
                    // that warehouse are requested.
                    mPresenter.getFilterBillCirculationObj().setWareHouseID(wareHouse.getId());
                    mPresenter.getListBillByWareHouse(wareHouse.getId());
                }
                // Closing the popup after the selection leaves the stored id and the reload
                // already under way.
                mFilterHubDialog.dismiss();
            }
        });

        recyclerView.setAdapter(adapter);
    }


    /**
     * Inflates the bill type list. Picking a type sets its key as the bill filter's type, reloads the
     * bills, and shows the type name on the filter label.
     */
    private View initListTypeBill() {
        View viewListTypeBill = LayoutInflater.from(getViewContext()).inflate(R.layout.p_list_type_bill_item_layout, null);
        RecyclerView mRecyclerView = viewListTypeBill.findViewById(R.id.type_rv);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mRecyclerView);

        TypeBillAdapter adapterType = new TypeBillAdapter(mPresenter.getListTyeBill());
        adapterType.setOnActionListener(new TypeBillAdapter.OnActionListener() {
            @Override
            public void onItemSelected(TypeBillObj obj) {
                // Clearing before adding keeps exactly one type key in the bill filter; picking
                // the same type twice still reloads.
                mPresenter.getFilterBillCirculationObj().getListType().clear();
                mPresenter.getFilterBillCirculationObj().getListType().add(obj.getTypeKey());

                mPresenter.getListBill();
                mFilterTypeBillTV.setText(obj.getTypeName());
                mFilterTypeBillDialog.dismiss();
            }
        });

        mRecyclerView.setAdapter(adapterType);
        return viewListTypeBill;
    }


    @OnClick(6476)
    public void openFilterDiaglog() {
        mPresenter.openFilterDialog();
    }

    /**
     * Called after a bill page arrives; it ends both refresh and load-more spinners and re-arms
     * load more for bills.
     */
    @Override
    public void bindCirculationData(int totalNew, int totalBill) {
        if (isDestroy()) return;

        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        isLoadingListBill = false;
        isEnableLoadMoreListBill = true;
        getActivity().runOnUiThread(() -> {
            // The first page (up to 20 bills in total) redraws the whole list; later pages notify
            // totalNew items inserted starting at position totalBill, e.g. totalBill 40 and
            // totalNew 20 notify 20 items from position 40.
            if (totalBill <= 20) {
                mListBillAdapter.notifyDataSetChanged();
            } else {
                mListBillAdapter.notifyItemRangeInserted(totalBill, totalNew);
            }
        });
    }

    @Override
    public void bindCountBill() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_home;
    }

    /**
     * Order matters: the base layout setup runs first, the settings dialog is built before any
     * addProduct tap can use it, and the adapters and refresh listeners are attached before data
     * starts arriving.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        initSettingProductDialog();

        // The chat button is shown and wired only when the presenter allows it; otherwise it is
        // INVISIBLE, so it keeps its space in the layout.
        if (mPresenter.isShowGchat()) {
            btn_gchat.setVisibility(View.VISIBLE);
            btn_gchat.setOnClickListener(view -> {
                mPresenter.showPopupGchat();
            });
        } else {
            btn_gchat.setVisibility(View.INVISIBLE);
        }

        setupProducts();
        setUpReFreshLayout();
        mTimePickedTV.setText("Hôm nay");
    }

    /**
     * One refresh layout serves both modes, so each callback checks which container is visible to
     * decide what to reload.
     */
    private void setUpReFreshLayout() {
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Products refresh reloads both the table rows and their per-product data;
                // operations refresh reloads the bill list and the dashboard counters.
                if (mProductManagerLL.getVisibility() == View.VISIBLE) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_reload"), getView());
                    mPresenter.refreshListProduct();
                    mPresenter.updateDataProducts();
                } else if (mScrollView.getVisibility() == View.VISIBLE) {
                    mPresenter.refreshListBills(false);
                    mPresenter.updateDashBoard();
                }
                // Load more is re-enabled after every pull to refresh, since a previous mode or
                // the end of a list may have switched it off.
                refreshLayout.setEnableLoadMore(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A load more request goes out only when no load is running and the presenter has
                // allowed more pages; otherwise the spinner is stopped at once so it does not
                // hang.
                if (mProductManagerLL.getVisibility() == View.VISIBLE) {
                    if (!isLoadingListProduct && isEnableLoadMoreListProduct) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_see_more"), getView());
                        mPresenter.loadMore();
                    } else {
                        finisLoading();
                    }
                } else if (mScrollView.getVisibility() == View.VISIBLE) {
                    if (!isLoadingListBill && isEnableLoadMoreListBill)
                        mPresenter.getMoreListBill();
                    else {
                        finisLoading();
                    }
                }
            }
        });
        hideKeyboard();
    }

    /**
     * ADJUST_PAN makes the window pan instead of resizing when the soft keyboard opens.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null & getActivity().getWindow() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    /**
     * Builds the product table first, then the bill list with an adapter over the presenter's bill
     * list.
     */
    private void setupProducts() {
        initializeTableView();

        RecyclerUtils.setupVerticalRecyclerViewNonFixSize(getViewContext(), mListCirculationBillRV);

        mListBillAdapter = new CircuclationBillAdapter(mPresenter.getBillProduct());

        /*Report*/
        mListBillAdapter.setOnActionItemListener(new CircuclationBillAdapter.OnActionItemListener() {
            @Override
            public void itemSelected(BillCirculationProductsDTO data, String titleItem) {
                // Logging only: types 1 and 2 and type 3 have their own tags; in the switch 11 and
                // 13, 12 and 15–18, and 14 share tags; any other type logs nothing.
                if (data.getType() == 1 || data.getType() == 2) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_history_new_import"), getView());
                } else if (data.getType() == 3) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_history_allocation import"), getView());
                } else {
                    switch (data.getType()) {
                        case 11:
                        case 13:
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_history_ghtk export"), getView());
                            break;
                        case 12:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_history_allocation export"), getView());
                            break;
                        case 14:
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_history_adjusting export"), getView());
                            break;
                    }
                }

                // Routing: a bill with createType 1 whose status is neither 100 nor 101 opens the
                // confirm screen; every other bill, including createType 1 with status 100 or 101,
                // opens the plain detail with 0 as its second argument.
                if (data.getCreateType() == 1) {
                    if (data.getStatus() != 100 && data.getStatus() != 101) {
                        mPresenter.showDetailImportBilToConfirm(data, "");
                    } else {
                        mPresenter.showBillDetail(data, 0);
                    }
                } else {
                    mPresenter.showBillDetail(data, 0);
                }
            }

            @Override
            public void showOverviewSession(int sessionId) {
                mPresenter.showDetailOverviewSession(sessionId);
            }

            @Override
            public void showDetailReport(int status, int stockID, long timeReport) {
                mPresenter.showDetailReportInstock(status, stockID, timeReport);
            }
        });

        mListCirculationBillRV.setAdapter(mListBillAdapter);
    }

    /**
     * Unread badge: a count of 0 or less hides it and clears the text; 1–99 is shown as the number
     * on a circle, e.g. 7 shows "7"; above 99 it shows "99+" on a padded background, e.g. 150
     * shows "99+".
     */
    @Override
    public void updateCountChat(Integer countTotal) {
        if (countTotal > 0) {
            String textUnreadMessage = countTotal + "";

            if (countTotal > 99) {
                textUnreadMessage = "99+";
            }

            if (countTotal > 99) {
                uncount_read_rl.setBackgroundResource(R.drawable.bg_red_padding_20dp);
            } else {
                uncount_read_rl.setBackgroundResource(R.drawable.bg_circle_red_unread_message);
            }

            uncount_read_rl.setVisibility(View.VISIBLE);
            uncount_read_chat.setText(textUnreadMessage);
        } else {
            uncount_read_rl.setVisibility(View.GONE);
            uncount_read_chat.setText("");
        }
    }

    /**
     * Stops both spinners of the shared refresh layout; skipped when the view is already
     * destroyed.
     */
    @Override
    public void finisLoading() {
        if (isDestroy()) return;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Called with a page of products. It returns early when the activity context is not valid,
     * ends the spinners and re-arms product load more.
     */
    @Override
    public void updateListProduct(int totalNew, ArrayList<ProductObjDTO> listData) {
        if (!Utils.isValidContextForExecute(getActivity())) return;

        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        isLoadingListProduct = false;
        isEnableLoadMoreListProduct = true;

        // A positive totalNew appends only when the list also has data; a totalNew of 0 or less
        // always resets the adapter's data through setDataListProduct, whatever listData holds.
        if (totalNew > 0) {
            if (listData != null && !listData.isEmpty()) {
                mTableViewProductAdapter.addListProductData(totalNew, listData);
            }
        } else {
            mTableViewProductAdapter.setDataListProduct();
        }
    }

    @Override
    public void removeProduct(int productID) {

    }

    @Override
    public void updateProduct(int productID) {

    }


    /**
     * Shared by two windows: true edits the operations dashboard window (selectTime, message,
     * mTimePickedTV), false edits the bill history window (selectTimeHistory, messageHistory,
     * tvPickTimeHistory).
     */
    public void selectTime(boolean isStartDate) {
        if (isStartDate) {
            // Default dashboard window is today, from today's date to today's date with type
            // HOM_NAY.
            if (selectTime == null) {
                selectTime = new SelectTimeModel(
                        "Hôm nay",
                        DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                        DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentDay(), "yyyy-MM-dd", "dd/MM"),
                        GhtkTime.getTodayTime(),
                        GhtkTime.getTodayTime(),
                        SelectTimeModel.TYPE.HOM_NAY
                );
            }
        } else {
            // Default history window runs from seven days ago to the current date and time, with
            // type M_7_NGAY_TRUOC.
            if (selectTimeHistory == null) {
                selectTimeHistory = new SelectTimeModel("7 ngày trước",
                        "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd/MM/yyyy") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentDateTime(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"),
                        "Từ " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd/MM") + " đến " + DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentDateTime(), "yyyy-MM-dd HH:mm:ss", "dd/MM"),
                        GhtkTime.getLast7Days(), GhtkTime.getCurrentDateTime(),
                        SelectTimeModel.TYPE.M_7_NGAY_TRUOC
                );
            }
        }

        // Without a fragment manager no dialog is shown and no state changes, apart from the
        // defaults created above.
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            SelectTimeDialog mSelectTimeDialog = SelectTimeDialog.instance();
            mSelectTimeDialog.setFrom(isStartDate ? 21 : 25);
            mSelectTimeDialog.setType(1);
            mSelectTimeDialog.setMessageTv(isStartDate ? message : messageHistory);
            mSelectTimeDialog.setTitle(isStartDate ? selectTime : selectTimeHistory);

            mSelectTimeDialog.setSelectTimeListener(new SelectTimeDialog.SelectTimeListener() {
                @Override
                public void onItemTimeClick(SelectTimeModel selectTime) {
                    isFirtBindDataDashboard = true;

                    // Inside this listener the parameter selectTime hides the field, so the field
                    // is written through HomeFragment.this; for the dashboard branch both then
                    // refer to the same model.
                    if (isStartDate) {
                        /*Report*/
                        HomeFragment.this.selectTime = selectTime;
                        // The type chain only picks a log tag; TUY_CHON logs nothing.
                        if (selectTime.getType().equals(SelectTimeModel.TYPE.ALL)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_cumulation"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.HOM_NAY)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_today"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.HOM_QUA)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_yesterday"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.M_7_NGAY_TRUOC)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_last7days"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.M_30_NGAY_TRUOC)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_30daysago"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.TUAN_NAY)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_thisweek"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.TUAN_TRUOC)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_lastweek"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.THANG_NAY)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_thismonth"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.THANG_TRUOC)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_lastmonth"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.TUY_CHON)) {
                        }

                        // Dismisses before updating labels and loading so the dialog is gone
                        // whatever happens below.
                        mSelectTimeDialog.dismiss();

                        // A title equal to the default literal keeps that text; a custom range
                        // (TUY_CHON) shows its short day/month form; any other preset shows its
                        // title. The same text is stored in message for the next dialog and for
                        // switchAction.
                        if (selectTime.getTitle().equals("Hôm nay")) {
                            mTimePickedTV.setText("Hôm nay");
                            message = "Hôm nay";
                        } else {
                            if (selectTime.getType() == SelectTimeModel.TYPE.TUY_CHON) {
                                mTimePickedTV.setText(selectTime.timeOnlyDateAndMonth);
                                message = selectTime.timeOnlyDateAndMonth;
                            } else {
                                mTimePickedTV.setText(selectTime.getTitle());
                                message = selectTime.getTitle();
                            }
                        }
                    } else {
                        // The history branch keeps its choice in selectTimeHistory only, apart
                        // from the operation window.
                        messageHistory = selectTime.time;
                        HomeFragment.this.selectTimeHistory = selectTime;
                        if (selectTime.getType().equals(SelectTimeModel.TYPE.ALL)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_history_timewindow_cumulation"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.HOM_NAY)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_history_timewindow_today"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.HOM_QUA)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_history_timewindow_yesterday"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.M_7_NGAY_TRUOC)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_history_timewindow_last7days"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.M_30_NGAY_TRUOC)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_history_timewindow_last30days"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.TUAN_NAY)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_history_timewindow_thisweek"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.TUAN_TRUOC)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_history_timewindow_lastweek"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.THANG_NAY)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_history_timewindow_thismonth"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.THANG_TRUOC)) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_history_timewindow_lastmonth"), HomeFragment.this.getView());
                        } else if (selectTime.getType().equals(SelectTimeModel.TYPE.TUY_CHON)) {

                        }

                        mSelectTimeDialog.dismiss();

                        if (selectTime.getTitle().equals("Hôm nay")) {
                            tvPickTimeHistory.setText("Hôm nay");
                            messageHistory = "Hôm nay";
                        } else {
                            if (selectTime.getType() == SelectTimeModel.TYPE.TUY_CHON) {
                                tvPickTimeHistory.setText(selectTime.timeOnlyDateAndMonth);
                                messageHistory = selectTime.timeOnlyDateAndMonth;
                            } else {
                                tvPickTimeHistory.setText(selectTime.getTitle());
                                messageHistory = selectTime.getTitle();
                            }
                        }
                    }

                    // Both ends are parsed from "yyyy-MM-dd" strings and widened to whole days:
                    // start at 00:00:00 and end at 23:59:59 in the device's default zone; a
                    // one-day window therefore spans the whole of that day.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date firstDate = simpleDateFormat.parse(selectTime.startTime);
                        Calendar startCalendar = Calendar.getInstance();

                        startCalendar.setTime(firstDate);
                        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        startCalendar.set(Calendar.MINUTE, 0);
                        startCalendar.set(Calendar.SECOND, 0);

                        Date secondDate = simpleDateFormat.parse(selectTime.endTime);
                        Calendar endCalendar = Calendar.getInstance();

                        endCalendar.setTime(secondDate);
                        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                        endCalendar.set(Calendar.MINUTE, 59);
                        endCalendar.set(Calendar.SECOND, 59);

                        // The dashboard window goes to the presenter's dashboard from/to times and
                        // the bill filter's selected date; the history window only sets the bill
                        // filter's from/to dates.
                        if (isStartDate) {
                            mPresenter.setDashboardFromTime(startCalendar.getTimeInMillis());
                            mPresenter.setDashboardToTime(endCalendar.getTimeInMillis());

                            // The bill filter receives the field model when startTime has text and
                            // null otherwise.
                            if (!StringUtils.isEmpty(selectTime.startTime)) {
                                mPresenter.getFilterBillCirculationObj().setSelectedDate(HomeFragment.this.selectTime);
                            } else {
                                mPresenter.getFilterBillCirculationObj().setSelectedDate(null);
                            }
                        } else {
                            mPresenter.getFilterBillCirculationObj().setFromDate(startCalendar.getTimeInMillis());
                            mPresenter.getFilterBillCirculationObj().setToDate(endCalendar.getTimeInMillis());
                        }

                    } catch (ParseException e) {
                        // A parse failure falls back to 0 for both bounds of the affected window,
                        // and the reload below still runs.
                        e.printStackTrace();

                        if (isStartDate) {
                            mPresenter.setDashboardFromTime(0);
                            mPresenter.setDashboardToTime(0);
                        } else {
                            mPresenter.getFilterBillCirculationObj().setFromDate(0);
                            mPresenter.getFilterBillCirculationObj().setToDate(0);
                        }
                    }

                    // Dashboard choices reload the dashboard counters; history choices reload the
                    // bill list with true as its argument.
                    if (isStartDate) {
                        mPresenter.getDataDashBoardWarehouse();
                    } else {
                        mPresenter.refreshListBills(true);
                    }
                }

                @Override
                public void onDismissClick() {
                    // Cancelling also resets the first-bind flag, so the next dashboard bind shows
                    // no diffs; the same cancel tag is logged for both windows.
                    isFirtBindDataDashboard = true;
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_timewindow_cancel"), HomeFragment.this.getView());
                    mSelectTimeDialog.dismiss();
                }
            });

            // Each call shows a new dialog instance under the same tag "selectTime".
            mSelectTimeDialog.show(manager, "selectTime");
        }
    }


    /**
     * Time window dialog for the product table; it shares mTimePickedTV with the dashboard window
     * but keeps its own model and message.
     */
    public void selectTimeGetDataProducts() {
        if (selectTimeGetDataProducts == null) {
            selectTimeGetDataProducts = new SelectTimeModel(
                    "Hôm nay",
                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentDay(), "yyyy-MM-dd", "dd/MM"),
                    GhtkTime.getTodayTime(),
                    GhtkTime.getTodayTime(),
                    SelectTimeModel.TYPE.HOM_NAY
            );
        }

        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            SelectTimeDialog mSelectTimeDialog = SelectTimeDialog.instance();
            mSelectTimeDialog.setFrom(24);
            mSelectTimeDialog.setType(1);
            mSelectTimeDialog.setMessageTv(messageGetDataProducts);
            mSelectTimeDialog.setTitle(selectTimeGetDataProducts);

            mSelectTimeDialog.setSelectTimeListener(new SelectTimeDialog.SelectTimeListener() {
                @Override
                public void onItemTimeClick(SelectTimeModel selectTime) {
                    // The chosen model is stored first so getSelectTimeGetDataProducts returns it
                    // to the presenter.
                    HomeFragment.this.selectTimeGetDataProducts = selectTime;

                    // Only the ALL and HOM_NAY choices are logged here; other presets log nothing.
                    if (selectTime.getType().equals(SelectTimeModel.TYPE.ALL)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_timewindow_cumulation"), HomeFragment.this.getView());
                    } else if (selectTime.getType().equals(SelectTimeModel.TYPE.HOM_NAY)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_timewindow_today"), HomeFragment.this.getView());
                    }

                    mSelectTimeDialog.dismiss();

                    // Label choice follows the same three cases as the dashboard window and is
                    // saved in messageGetDataProducts for later toggles.
                    if (selectTime.getTitle().equals("Hôm nay")) {
                        mTimePickedTV.setText("Hôm nay");
                        messageGetDataProducts = "Hôm nay";
                    } else {
                        if (selectTime.getType() == SelectTimeModel.TYPE.TUY_CHON) {
                            mTimePickedTV.setText(selectTime.timeOnlyDateAndMonth);
                            messageGetDataProducts = selectTime.timeOnlyDateAndMonth;
                        } else {
                            mTimePickedTV.setText(selectTime.getTitle());
                            messageGetDataProducts = selectTime.getTitle();
                        }
                    }

                    // Whole-day bounds as in selectTime: start at 00:00:00, end at 23:59:59,
                    // written to the product filter's from/to times.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date firstDate = simpleDateFormat.parse(selectTime.startTime);
                        Calendar startCalendar = Calendar.getInstance();

                        startCalendar.setTime(firstDate);
                        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        startCalendar.set(Calendar.MINUTE, 0);
                        startCalendar.set(Calendar.SECOND, 0);

                        Date secondDate = simpleDateFormat.parse(selectTime.endTime);
                        Calendar endCalendar = Calendar.getInstance();

                        endCalendar.setTime(secondDate);
                        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                        endCalendar.set(Calendar.MINUTE, 59);
                        endCalendar.set(Calendar.SECOND, 59);

                        mPresenter.getFilterParamProduct().setFromTime(startCalendar.getTimeInMillis());
                        mPresenter.getFilterParamProduct().setToTime(endCalendar.getTimeInMillis());

                    } catch (ParseException e) {
                        e.printStackTrace();

                        // On a parse failure both product bounds are 0 and the refresh below still
                        // runs.
                        mPresenter.getFilterParamProduct().setFromTime(0);
                        mPresenter.getFilterParamProduct().setToTime(0);
                    }

                    // Unlike the dashboard window, this choice does not touch
                    // isFirtBindDataDashboard; it only refreshes the product list.
                    mPresenter.refreshListProduct();
                }

                @Override
                public void onDismissClick() {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_timewindow_cancel"), HomeFragment.this.getView());
                    mSelectTimeDialog.dismiss();
                }
            });

            mSelectTimeDialog.show(manager, "selectTime");
        }
    }

    /**
     * Filter count label: %s receives the int, e.g. 42 shows "Lọc 42 SP".
     */
    @Override
    public void updateCountProduct(int totalProduct) {
        mCountFilterProductTv.setText(String.format("Lọc %s SP", totalProduct));
    }


    /**
     * The popup is shown only while the fragment is attached to an activity.
     */
    @Override
    public void showPopupDialogFragment(PopupBottomMore popupBottomMore) {
        if (getActivity() != null) {
            showDialogFragment(popupBottomMore);
        }
    }

    /**
     * Both enable setters drive the single refresh layout, so the last call decides load more for
     * whichever mode is visible.
     */
    @Override
    public void setEnableLoadMoreListProduct(boolean enableLoadMoreListProduct) {
        this.isEnableLoadMoreListProduct = enableLoadMoreListProduct;
        refreshLayout.setEnableLoadMore(enableLoadMoreListProduct);
    }

    @Override
    public void setEnableLoadMoreListBill(boolean enableLoadMoreListBill) {
        this.isEnableLoadMoreListBill = enableLoadMoreListBill;
        refreshLayout.setEnableLoadMore(enableLoadMoreListBill);
    }

    /**
     * Returns this so the presenter can chain other view calls.
     */
    @Override
    public HomeFragment setLoadingListProduct(boolean b) {
        this.isLoadingListProduct = b;
        return this;
    }

    @Override
    public HomeFragment setLoadingListBills(boolean b) {
        this.isLoadingListBill = b;
        return this;
    }

    /**
     * Writes the dashboard totals and, when comparing, signed diffs against the presenter's
     * previous snapshot. With calculationDifferent the diff labels are first reset by
     * refreshCalDifferent and left that way for this bind.
     */
    @Override
    public void bindDataDashBoard(IndexDashBoardWarehouse indexDashBoardWarehouse, boolean calculationDifferent) {
        if (calculationDifferent) refreshCalDifferent();
        updateTimeLoadData();

        // Previous snapshot, read before the new one replaces it at the end of this method; diffs
        // are new minus old.
        IndexDashBoardWarehouse indexDashBoardWarehouseOld = mPresenter.getIndexDashBoardWarehouse();

        if (indexDashBoardWarehouse.getTotalInventory() > 0) {
            isShowGuideLine = true;
        }

        //Product to order
        mProductToOrderTV.setText(String.format("%d ĐH | %d SP", indexDashBoardWarehouse.getTotalPackageToOrder(), indexDashBoardWarehouse.getTotalToOrder()));

        // Diffs are skipped on the first bind after start or after a time change, since the
        // previous snapshot belongs to another window.
        if (!isFirtBindDataDashboard && !calculationDifferent) {
            int diffOrder = indexDashBoardWarehouse.getTotalPackageToOrder() - indexDashBoardWarehouseOld.getTotalPackageToOrder();
            int diffProduct = indexDashBoardWarehouse.getTotalToOrder() - indexDashBoardWarehouseOld.getTotalToOrder();

            // Non-negative diffs get a leading "+". Example: old 5 orders and 10 products, new 3
            // and 14 gives "-2 ĐH | " and "+4 SP", joined as "-2 ĐH | +4 SP".
            String diffOrderStr = (diffOrder >= 0 ? "+" : "") + diffOrder + " ĐH | ";
            String diffProductStr = (diffProduct >= 0 ? "+" : "") + diffProduct + " SP";

            String result = diffOrderStr + diffProductStr;

            Spannable spannable = new SpannableString(result);

            if (diffOrder < 0) {
                // A negative order diff colours the order part red up to its last character,
                // leaving the trailing space; in "-2 ĐH | " that is characters 0 to 7, with 7
                // excluded.
                spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, diffOrderStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (diffProduct < 0) {
                // A negative product diff colours from the end of the order part to the end of the
                // text, i.e. only the "SP" part.
                spannable.setSpan(new ForegroundColorSpan(Color.RED), diffOrderStr.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mProductToOrderdiffTV.setText(spannable);
        }

        //Total import product
        mTotalImportProduct.setText(String.format("%d SP", indexDashBoardWarehouse.getTotalIn()));

        if (!isFirtBindDataDashboard && !calculationDifferent) {
            // Single-value diffs colour the whole text red when negative, e.g. old 120 and new 100
            // gives "-20 SP" in red; zero shows "+0 SP" uncoloured.
            int diffImport = indexDashBoardWarehouse.getTotalIn() - indexDashBoardWarehouseOld.getTotalIn();

            String diffImportStr = (diffImport >= 0 ? "+" : "") + diffImport + " SP";

            Spannable spannable = new SpannableString(diffImportStr);

            if (diffImport < 0) {
                spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, diffImportStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mTotalImportProductDiff.setText(spannable);
        }

        //Total export
        exportDeliveryQuantity.setText(String.format("%d SP", indexDashBoardWarehouse.getTotalOut()));

        if (!isFirtBindDataDashboard && !calculationDifferent) {
            int diffExport = indexDashBoardWarehouse.getTotalOut() - indexDashBoardWarehouseOld.getTotalOut();

            String diffExportStr = (diffExport >= 0 ? "+" : "") + diffExport + " SP";

            Spannable spannable = new SpannableString(diffExportStr);

            if (diffExport < 0) {
                spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, diffExportStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            exportDeliveryIncreased.setText(spannable);
        }

        //Delivering
        mNewDeliveringTV.setText(String.format("%d ĐH | %d SP", indexDashBoardWarehouse.getTotalPackageShipping(), indexDashBoardWarehouse.getTotalShipping()));
        if (!isFirtBindDataDashboard && !calculationDifferent) {
            // Shipping, returned and partial refund pairs use the same two-part diff and colouring
            // as the to-order pair.
            int diffNewDelivering = indexDashBoardWarehouse.getTotalPackageShipping() - indexDashBoardWarehouseOld.getTotalPackageShipping();
            int diffProduct = indexDashBoardWarehouse.getTotalShipping() - indexDashBoardWarehouseOld.getTotalShipping();

            String diffNewDeliveringStr = (diffNewDelivering >= 0 ? "+" : "") + diffNewDelivering + " ĐH | ";
            String diffProductStr = (diffProduct >= 0 ? "+" : "") + diffProduct + " SP";

            String result = diffNewDeliveringStr + diffProductStr;

            Spannable spannable = new SpannableString(result);

            if (diffNewDelivering < 0) {
                spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, diffNewDeliveringStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (diffProduct < 0) {
                spannable.setSpan(new ForegroundColorSpan(Color.RED), diffNewDeliveringStr.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mNewDeliveringDiffTV.setText(spannable);
        }

        //Newly returned
        mNewReturnedTV.setText(String.format("%d ĐH | %d SP", indexDashBoardWarehouse.getTotalPackageRefund(), indexDashBoardWarehouse.getTotalRefund()));

        if (!isFirtBindDataDashboard && !calculationDifferent) {
            int diffTotalNewReturn = indexDashBoardWarehouse.getTotalPackageRefund() - indexDashBoardWarehouseOld.getTotalPackageRefund();
            int diffProduct = indexDashBoardWarehouse.getTotalRefund() - indexDashBoardWarehouseOld.getTotalRefund();

            String diffTotalNewReturnStr = (diffTotalNewReturn >= 0 ? "+" : "") + diffTotalNewReturn + " ĐH | ";
            String diffProductStr = (diffProduct >= 0 ? "+" : "") + diffProduct + " SP";

            String result = diffTotalNewReturnStr + diffProductStr;

            Spannable spannable = new SpannableString(result);

            if (diffTotalNewReturn < 0) {
                spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, diffTotalNewReturnStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (diffProduct < 0) {
                spannable.setSpan(new ForegroundColorSpan(Color.RED), diffTotalNewReturnStr.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mNewReturnedDiffTV.setText(spannable);
        }

        //Partial refund
        mPartialRefundNumberTV.setText(String.format("%d ĐH | %d SP", indexDashBoardWarehouse.getTotalPackagePartialRefund(), indexDashBoardWarehouse.getTotalPartialRefund()));

        if (!isFirtBindDataDashboard && !calculationDifferent) {
            int diffTotalNewReturn = indexDashBoardWarehouse.getTotalPackagePartialRefund() - indexDashBoardWarehouseOld.getTotalPackagePartialRefund();
            int diffProduct = indexDashBoardWarehouse.getTotalPartialRefund() - indexDashBoardWarehouseOld.getTotalPartialRefund();

            String diffTotalNewReturnStr = (diffTotalNewReturn >= 0 ? "+" : "") + diffTotalNewReturn + " ĐH | ";
            String diffProductStr = (diffProduct >= 0 ? "+" : "") + diffProduct + " SP";

            String result = diffTotalNewReturnStr + diffProductStr;

            Spannable spannable = new SpannableString(result);

            if (diffTotalNewReturn < 0) {
                spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, diffTotalNewReturnStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (diffProduct < 0) {
                spannable.setSpan(new ForegroundColorSpan(Color.RED), diffTotalNewReturnStr.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mPartialRefundNumberDiffTV.setText(spannable);
        }

        //Avaiable product
        avaiProductNumberTV.setText(String.format("%d SP", indexDashBoardWarehouse.getTotalInventory()));

        // Available inventory diff, coloured as a single value.
        if (!isFirtBindDataDashboard && !calculationDifferent) {
            int diffAvaiProduct = indexDashBoardWarehouse.getTotalInventory() - indexDashBoardWarehouseOld.getTotalInventory();

            String diffAvaiProductStr = (diffAvaiProduct >= 0 ? "+" : "") + diffAvaiProduct + " SP";

            Spannable spannable = new SpannableString(diffAvaiProductStr);

            if (diffAvaiProduct < 0) {
                spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, diffAvaiProductStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            avaiProductNumberDiffTV.setText(spannable);
        }

        /*Show guide line after a short delay*/
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showGuideLine();
            }
        }, 300);

        // The new snapshot becomes the baseline for the next bind only after all diffs are
        // computed, and the first-bind flag is cleared so later binds show diffs.
        mPresenter.setIndexDashBoardWarehouse(indexDashBoardWarehouse);
        isFirtBindDataDashboard = false;
    }

    @Override
    public void showGuideLine() {
    }

    /**
     * The hub popup is closed when the fragment stops so it does not outlive the visible screen.
     */
    @Override
    public void onStop() {
        if (mFilterHubDialog != null) {
            mFilterHubDialog.dismiss();
        }

        super.onStop();
    }

    /**
     * The presenter is told after the base class has torn down the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null)
            mPresenter.onDestroyView();
    }

    /**
     * Showing always replaces any progress dialog still added with a new one; hiding only acts on
     * one that is added, and then forgets it.
     */
    @Override
    public void showProgressView(boolean isShow) {
        if (isShow) {
            if (mProgressHUD != null)
                if (mProgressHUD.isAdded())
                    mProgressHUD.dismissAllowingStateLoss();

            mProgressHUD = new ProgressDialogFragment();
            showDialogFragment(mProgressHUD);
        } else {
            if (mProgressHUD != null && mProgressHUD.isAdded()) {
                mProgressHUD.dismissAllowingStateLoss();
                mProgressHUD = null;
            }
        }
    }

    /**
     * Pausing sends false to both realtime stop calls and unregisters from EventBus, so stop and
     * start events are not received until onStart or onResume registers again.
     */
    @Override
    public void onPause() {
        super.onPause();

        mPresenter.stopUpdateRealTime(false);
        mPresenter.stopUpdateRealTimeDataProduct(false);

        EventBus.getDefault().unregister(this);
    }

    /**
     * Registration is guarded because onStart also registers; the realtime flags are set with true
     * before the dashboard and product data requests are started.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mPresenter.stopUpdateRealTime(true);
        mPresenter.stopUpdateRealTimeDataProduct(true);

        mPresenter.getRealTimeDashBoard(true);
        mPresenter.getRealTimeDataProduct(true);
    }

    /**
     * Registers early so events posted between start and resume are not lost; the check avoids
     * double registration.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * EventBus event handler: "stop_update_dashboard" does the same as onPause for realtime data,
     * "start_update_dashboard" the same as onResume; any other event or null is ignored.
     */
    @Subscribe
    public void listenHandel(EventNoti eventNoti) {
        if (isDestroy()) return;

        if (eventNoti != null && eventNoti.getEvent().equals("stop_update_dashboard")) {
            mPresenter.stopUpdateRealTime(false);
            mPresenter.stopUpdateRealTimeDataProduct(false);
        } else if (eventNoti != null && eventNoti.getEvent().equals("start_update_dashboard")) {
            mPresenter.stopUpdateRealTime(true);
            mPresenter.stopUpdateRealTimeDataProduct(true);

            mPresenter.getRealTimeDashBoard(true);
            mPresenter.getRealTimeDataProduct(true);
        }

    }

    /**
     * Request and result code pairs match the activities started from the settings dialog: 888/889
     * (new product) reloads products and dashboard, 883/884 (combo) and 885/886 (merge) reload
     * only the product list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 888 && resultCode == 889) {
            mPresenter.refreshListProduct();
            mPresenter.getDataDashBoardWarehouse();
        }

        if (requestCode == 883 && resultCode == 884) {
            mPresenter.refreshListProduct();
        }

        if (requestCode == 885 && resultCode == 886) {
            mPresenter.refreshListProduct();
        }
    }

    /**
     * Puts fixed placeholder text into five single or two-part diff labels and the to-order diff
     * label before a bind that does not compare snapshots.
     */
    public void refreshCalDifferent() {
        mTotalImportProductDiff.setText("+0 SP / +0");
        exportDeliveryIncreased.setText("+0 SP / +0");
        avaiProductNumberDiffTV.setText("+0 SP / +0");
        mNewDeliveringDiffTV.setText("+0 SP / +0");
        mNewReturnedDiffTV.setText("+0 SP / +0");
        mProductToOrderdiffTV.setText("+0 ĐH / +0SP");
    }

    /**
     * Stops the spinner animation and hides the image but keeps its space.
     */
    @Override
    public void hideSwipeRefresh() {
        imvLoading.clearAnimation();
        imvLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showSwipeRefresh() {
        rotate(imvLoading);
    }

    /**
     * Writes the total into the table's corner view and makes a tap there open the product filter
     * dialog; when the corner view is not created yet nothing happens.
     */
    @Override
    public void bindTotalProduct(Integer total) {
        View cornerView = mTableViewProductAdapter.getCornerView();
        if (cornerView != null) {
            GhtkTextView numberOfProduct = cornerView.findViewById(R.id.number_of_product_tv);
            numberOfProduct.setText(String.format("Tất cả %d SP", total));

            cornerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.showFilerProductDialog();
                }
            });
        }
    }

    /**
     * Spins the view once per second around its centre, linearly and endlessly, until
     * hideSwipeRefresh clears the animation.
     */
    private void rotate(View mView) {
        mView.setVisibility(View.VISIBLE);
        RotateAnimation r = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        r.setDuration((long) 1000);
        r.setRepeatCount(Animation.INFINITE);
        r.setInterpolator(new LinearInterpolator());
        r.setRepeatMode(Animation.RESTART);
        mView.startAnimation(r);
    }

    /**
     * Builds the product actions dialog once: a full-screen translucent window whose dimmed
     * outside dismisses on tap and whose content panel holds three actions, each logging, starting
     * an activity for a result and closing the dialog.
     */
    public void initSettingProductDialog() {
        View viewSetting = LayoutInflater.from(getContext()).inflate(R.layout.p_setting_product_layout, null);

        View view = LayoutInflater.from(getViewContext()).inflate(R.layout.layout_parent_setting_product_dialog, null);

        rlOutsideBackground = view.findViewById(com.bradenex.ui.R.id.rlOutsideBackground);
        rlOutsideBackground.setBackgroundColor(Color.parseColor("#85000000"));
        rlOutsideBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSettingProductDialog != null && mSettingProductDialog.isShowing())
                    mSettingProductDialog.dismiss();
            }
        });

        llContent = view.findViewById(R.id.llContent);

        /*Scale up for show animation*/
        scaleUpShow = ObjectAnimator.ofPropertyValuesHolder(llContent,
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1.2f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1.2f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
        // The listener only makes the panel visible when a scale-up animation ends; the animator
        // grows from 0 to 1.2 and back to 1 while fading in.
        scaleUpShow.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                llContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // The settings view is added to the panel before its size is changed, so the panel wraps
        // that content.
        llContent.addView(viewSetting);

        /*Set layout param to fix container width*/
        ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
        // Wrap content in both directions keeps the panel as small as the actions, which
        // addProduct relies on when right-aligning it by a fixed width.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        llContent.setLayoutParams(layoutParams);

        LinearLayout action_create_product = viewSetting.findViewById(R.id.action_create_product);
        action_create_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HomeFragment.this.getActivity() != null) {
                    /*Report*/
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_create"), HomeFragment.this.getView());

                    Intent mIntent = new Intent(getContext(), NewProductActivity.class);
                    // Request code 888 is matched in onActivityResult with result 889 to reload
                    // products and dashboard; combo uses 883 and merge 885 in the same way.
                    startActivityForResult(mIntent, 888);
                }

                // The dialog closes even when there is no activity and nothing was started.
                if (mSettingProductDialog != null)
                    mSettingProductDialog.dismiss();
            }
        });

        LinearLayout action_create_combo = viewSetting.findViewById(R.id.action_create_combo);
        action_create_combo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HomeFragment.this.getActivity() != null) {
                    /*Report*/
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create"), HomeFragment.this.getView());

                    Intent mIntent = new Intent(getContext(), ComplexProductActivity.class);
                    startActivityForResult(mIntent, 883);
                }

                if (mSettingProductDialog != null)
                    mSettingProductDialog.dismiss();
            }
        });

        LinearLayout action_merge_products = viewSetting.findViewById(R.id.action_merge_products);
        action_merge_products.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HomeFragment.this.getActivity() != null) {
                    /*Report*/
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_merge"), HomeFragment.this.getView());

                    Intent mIntent = new Intent(getContext(), MergeProductsActivity.class);
                    startActivityForResult(mIntent, 885);
                }

                if (mSettingProductDialog != null)
                    mSettingProductDialog.dismiss();
            }
        });

        /*Show full screen*/
        mSettingProductDialog = new Dialog(getViewContext(), android.R.style.Theme_Translucent_NoTitleBar);
        // Theme_Translucent_NoTitleBar makes the dialog cover the screen, so the dimmed outside
        // layer takes the role of the outside area.
        mSettingProductDialog.setCanceledOnTouchOutside(true);

        mSettingProductDialog.setContentView(view);
    }

    /**
     * Toggles between modes and reloads only what is out of date for the mode being entered, then
     * slides the tab indicator; onStockClick also calls it directly.
     */
    @OnClick(6356)
    @Override
    public void switchAction() {
        if (posSelection == 0) {
            posSelection = 1;
        } else {
            posSelection = 0;
        }

        /*Report*/
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "operation_product_toggle"), this.getView());

        // Entering operations: the settings filter button is shown and the shared time label is
        // given the dashboard window's text.
        if (posSelection == 0) {
            mProductManagerLL.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
            mActionShowSettingFilterLL.setVisibility(View.VISIBLE);

            mTimePickedTV.setText(message);

            // A product-side change flagged in the presenter triggers one dashboard reload, and
            // the flag is cleared so it is not repeated.
            if (mPresenter.getIsChangeDataProduct()) {
                mPresenter.getDataDashBoardWarehouse();
                mPresenter.setChangeDataProduct(false);
            }

            // Bills are reloaded when the warehouse picked in the other mode differs from the bill
            // filter's warehouse, or when no dashboard bind has happened yet.
            if (mPresenter.getWareHouseOldId() != mPresenter.getFilterBillCirculationObj().getWareHouseID() || isFirtBindDataDashboard) {
                mPresenter.getFilterBillCirculationObj().setWareHouseID(mPresenter.getWareHouseOldId());
                mPresenter.getListBillByWareHouse(mPresenter.getWareHouseOldId());
            }
        } else {
            // Entering products: the time label shows the product window's text and the product
            // change flag is cleared.
            mProductManagerLL.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);

            mTimePickedTV.setText(messageGetDataProducts);

            mPresenter.setChangeDataProduct(false);

            // With the same warehouse and no pending refresh only page 1 is requested; otherwise
            // the product filter takes the shared warehouse id, the list is refreshed and the
            // pending flag cleared.
            if (mPresenter.getWareHouseOldId() == mPresenter.getFilter().getWarehouseId() && !mPresenter.isNeedRefreshListProduct()) {
                mPresenter.getDataForPage(1);
            } else {
                mPresenter.getFilter().setWarehouseId(mPresenter.getWareHouseOldId());
                mPresenter.refreshListProduct();

                mPresenter.setNeedRefreshListProduct(false);
            }
        }

        // The indicator slides from its current x to the chosen anchor's x in 100 ms.
        if (posSelection == 0) {
            animation1 = ObjectAnimator.ofFloat(
                    mSelectionTV,
                    "x",
                    mSelectionTV.getX(),
                    mSelectionAnchorOperationTV.getX()
            );
        } else if (posSelection == 1) {
            animation1 = ObjectAnimator.ofFloat(
                    mSelectionTV,
                    "x",
                    mSelectionTV.getX(),
                    mSelectionAnchorProductTV.getX()
            );
        }

        animation1.setDuration(100);

        // As in changeStatusTextSelection, both anchors hide during the slide and only the chosen
        // one reappears, with the indicator showing that tab's name.
        animation1.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {
                if (posSelection == 0) {
                    mSelectionAnchorOperationTV.setVisibility(View.INVISIBLE);
                    mSelectionAnchorProductTV.setVisibility(View.INVISIBLE);
                } else if (posSelection == 1) {
                    mSelectionAnchorOperationTV.setVisibility(View.INVISIBLE);
                    mSelectionAnchorProductTV.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (posSelection == 0) {
                    mSelectionAnchorOperationTV.setVisibility(View.VISIBLE);
                    mSelectionAnchorProductTV.setVisibility(View.INVISIBLE);
                    mSelectionTV.setText("Vận hành");
                } else if (posSelection == 1) {
                    mSelectionAnchorOperationTV.setVisibility(View.INVISIBLE);
                    mSelectionAnchorProductTV.setVisibility(View.VISIBLE);
                    mSelectionTV.setText("Sản phẩm");
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        animation1.start();

    }

    /**
     * The table adapter reads the presenter's product list, so row indexes used by click and
     * realtime handlers are indexes into that list.
     */
    private void initializeTableView() {
        mTableViewProductAdapter = new TableViewProductAdapter(mPresenter.getListProducts());

        mProductTableView.setAdapter(mTableViewProductAdapter);
        mProductTableView.setTableViewListener(this);

        mProductTableView.getColumnHeaderRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The first column header fully in view above 0 means the table is scrolled
                // sideways, which shows the shadow beside the row headers; back at column 0 it is
                // hidden.
                int firstCompletelyVisibleItemPosition = mProductTableView.getColumnHeaderLayoutManager().findFirstCompletelyVisibleItemPosition();
                if (firstCompletelyVisibleItemPosition > 0) {
                    shadowVerticalLine.setVisibility(View.VISIBLE);
                } else {
                    shadowVerticalLine.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Same corner text as bindTotalProduct, without touching its click listener.
     */
    @Override
    public void updateCountProductNumber(int total) {
        View cornerView = mTableViewProductAdapter.getCornerView();
        if (cornerView != null) {
            GhtkTextView numberOfProduct = cornerView.findViewById(R.id.number_of_product_tv);
            numberOfProduct.setText(String.format("Tất cả %d SP", total));
        }
    }

    /**
     * Last computed realtime row window, kept between calls.
     */
    int firstVisibleItemPosition = 0;
    int lastVisibleItemPosition = 0;

    /**
     * Works out which rows to refresh in real time: the visible rows plus a margin of 5 on each
     * side, clamped at the top, and asks the presenter for those rows only while the products mode
     * is shown.
     */
    @Override
    public void updateRealtimeTableDataProduct() {
        firstVisibleItemPosition = mProductTableView.getRowHeaderLayoutManager().findFirstVisibleItemPosition();
        // Example: first visible row 12 gives 7; first visible row 3 gives 0.
        if (firstVisibleItemPosition >= 5) { //update realtime visible item + 5
            firstVisibleItemPosition = firstVisibleItemPosition - 5;
        } else {
            firstVisibleItemPosition = 0;
        }

        lastVisibleItemPosition = mProductTableView.getRowHeaderLayoutManager().findLastVisibleItemPosition();
        // The lower margin is added only when more than 5 rows follow: with 50 products and last
        // visible row 20, 50 - 20 - 1 = 29 > 5 gives 25; with last visible row 46, 3 rows follow
        // and it stays 46.
        if (mPresenter.getListProducts().size() - lastVisibleItemPosition - 1 > 5) { //update realtime visible item + 5
            lastVisibleItemPosition = lastVisibleItemPosition + 5;
        }

        Log.e("lastVisibleItemPosition", firstVisibleItemPosition + " " + lastVisibleItemPosition);

        // A last position of 0 skips the request, as does a hidden products mode.
        if (mProductManagerLL.getVisibility() == View.VISIBLE && lastVisibleItemPosition > 0) {
            mPresenter.calculatePageAndPageSizeProduct(firstVisibleItemPosition, lastVisibleItemPosition);
        }
    }

    /**
     * Logs and opens the detail of the product at rowPosition; the column is ignored, so any cell
     * in a row opens the same product.
     */
    @Override
    public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
        /*Report*/
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_product_detail"), HomeFragment.this.getView());
        mPresenter.showProductDetail(mPresenter.getListProducts().get(rowPosition), rowPosition);
    }

    @Override
    public void onCellDoubleClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {

    }

    @Override
    public void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {

    }

    @Override
    public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int column) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int column) {

    }

    @Override
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView, int column) {

    }

    /**
     * Row header taps open the same detail, but only for a row index inside the product list.
     */
    @Override
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {
        if (row < mPresenter.getListProducts().size() && row >= 0) {
            mPresenter.showProductDetail(mPresenter.getListProducts().get(row), row);
        }
    }

    @Override
    public void onRowHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {

    }

    /**
     * Updates the five data columns for rows statPosition to endPosition inclusive with new values
     * and diffs against the stored per-product data, then merges the new data into the store so
     * the next diff starts from it.
     */
    @Override
    public void updateItemCells(HashMap<String, DataProductStorageObj> listProductNewData, int statPosition, int endPosition) {
        CellDataProduct cellItem;
        DataProductStorageObj oldDataProduct;
        DataProductStorageObj newDataProduct;

        for (int i = statPosition; i <= endPosition; i++) {
            // Rows past the end of the product list are skipped, so a window larger than the list
            // is accepted.
            if (i <= (mPresenter.getListProducts().size() - 1)) {
                ProductObjDTO productDTO = mPresenter.getListProducts().get(i);
                oldDataProduct = mPresenter.getListDataProduct().get(String.valueOf(productDTO.getId()));
                newDataProduct = listProductNewData.get(String.valueOf(productDTO.getId()));

                // A product missing from either the stored or the new data is left unchanged for
                // this round; the new data is still merged below.
                if (oldDataProduct != null && newDataProduct != null) {
                    //To Order
                    cellItem = new CellDataProduct(productDTO.getId(), newDataProduct.getToOrder(), newDataProduct.getToOrder() - oldDataProduct.getToOrder(), productDTO.isFollowing());
                    // Column order is fixed: 0 to-order, 1 exported, 2 total sell, 3 refund, 4
                    // total available. Example: stored to-order 10 and new 13 gives a cell showing
                    // 13 with diff 3.
                    mTableViewProductAdapter.changeCellItem(0, i, cellItem);

                    //Exported
                    cellItem = new CellDataProduct(productDTO.getId(), newDataProduct.getExported(), newDataProduct.getExported() - oldDataProduct.getExported(), productDTO.isFollowing());
                    mTableViewProductAdapter.changeCellItem(1, i, cellItem);

                    //TotalSell
                    cellItem = new CellDataProduct(productDTO.getId(), newDataProduct.getTotalSell(), newDataProduct.getTotalSell() - oldDataProduct.getTotalSell(), productDTO.isFollowing());
                    mTableViewProductAdapter.changeCellItem(2, i, cellItem);

                    //Refund
                    cellItem = new CellDataProduct(productDTO.getId(), newDataProduct.getRefund(), newDataProduct.getRefund() - oldDataProduct.getRefund(), productDTO.isFollowing());
                    mTableViewProductAdapter.changeCellItem(3, i, cellItem);

                    //TotalAvai
                    cellItem = new CellDataProduct(productDTO.getId(), newDataProduct.getTotalAvai(), newDataProduct.getTotalAvai() - oldDataProduct.getTotalAvai(), productDTO.isFollowing());
                    mTableViewProductAdapter.changeCellItem(4, i, cellItem);
                }
            }
        }

        // Merging after the loop means every diff above compares against the previous round, never
        // against values written in this call.
        mPresenter.getListDataProduct().putAll(listProductNewData);
    }

    /**
     * Returns null until selectTimeGetDataProducts() has run once, since this window is only
     * created there.
     */
    @Override
    public SelectTimeModel getSelectTimeGetDataProducts() {
        return selectTimeGetDataProducts;
    }

    /**
     * Creates and keeps the default today window when none exists, so the presenter always
     * receives a model.
     */
    @Override
    public SelectTimeModel getSelectTime() {
        if (selectTime != null) {
            return selectTime;
        } else {
            selectTime = new SelectTimeModel(
                    "Hôm nay",
                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                    DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentDay(), "yyyy-MM-dd", "dd/MM"),
                    GhtkTime.getTodayTime(),
                    GhtkTime.getTodayTime(),
                    SelectTimeModel.TYPE.HOM_NAY
            );
        }
        return selectTime;
    }

    @Override
    public void updateTimeLoadData() {
    }
}
