/*
 * Shows a shop's order dashboard for a chosen period and keeps it current. The fragment is the
 * view side of OverviewContract: setupViews creates an OverviewPresenter, and the presenter's
 * results come back through the display and update methods, each load bracketed by a show/hide
 * pair that swaps a spinning image for the content. The period comes from ChooseTimeGroupView, and
 * getRequestChooseTime and getDateValue turn it into request values. Reloads start from
 * pull-to-refresh, the period picker, the first time the page becomes visible, and a five-minute
 * timer that reloads only while the period value is "day". Refund rows and shortcut views leave
 * the screen through local broadcasts or full-screen fragments on the back stack.
 */
package com.bradenex.orderprocess.fragment.overview;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.QA.QAFragment;
import com.bradenex.orderprocess.fragment.overview.TopArea.TopAreaDialogFragment;
import com.bradenex.orderprocess.fragment.overview.TopProduct.TopProductDialogFragment;
import com.bradenex.orderprocess.fragment.overview.object.DashboardOrderReject;
import com.bradenex.orderprocess.fragment.overview.object.ItemDashboard;
import com.bradenex.orderprocess.fragment.overview.object.OrderRefundDTO;
import com.bradenex.orderprocess.fragment.overview.object.OrderRefundObj;
import com.bradenex.orderprocess.fragment.popup.PopupNews;
import com.bradenex.orderprocess.view.ChooseTimeGroupView;
import com.bradenex.orderprocess.view.chart.ChartNoteObject;
import com.bradenex.orderprocess.view.chart.GHTKChartViewV2;
import com.bradenex.orderprocess.view.chart.GhtkChartViewPie;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.image.ImageUtils;
import com.github.mikephil.charting.data.Entry;

import gchat.ghtk.gservice.utils.Utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class OverviewFragment extends BaseFragmentV2 implements OverviewContract.View {
    /**
     * Created in setupViews and null before then, which is why setUserVisibleHint checks it before
     * reloading.
     */
    private OverviewPresenter mPresenter;

    /**
     * Start and end of the period as dd/MM/yyyy strings, [0] the start and [1] the end. setUI and
     * timeParameter rewrite it in place, and getDateValue hands out this same array, so a caller
     * holding it sees later changes.
     */
    private String[] parameter = new String[2];
    /**
     * Last period value copied from the picker in setUI and its listener; getValue reads the
     * picker directly rather than this field.
     */
    private String value = "";
    /**
     * Refund breakdown read by the row click handler in setupOrderRefund. It changes only through
     * setOrderRefundDTO; updateDataOrderRefund draws from its own argument and leaves this field
     * as it is, so rows open the package ids of whatever DTO was last set here.
     */
    OrderRefundDTO orderRefundDTO = new OrderRefundDTO();

    public OrderRefundDTO getOrderRefundDTO() {
        return orderRefundDTO;
    }

    /**
     * Sets the DTO that refund row clicks read; nothing else in this class assigns the field.
     */
    public void setOrderRefundDTO(OrderRefundDTO orderRefundDTO) {
        this.orderRefundDTO = orderRefundDTO;
    }

    /**
     * Figures filled by displayOverViewReportV2: suffix 1 shows the incurred block, 2 the
     * delivering block and 3 the delivered block, each with package count, product count and total
     * COD.
     */
    @BindView(R.id.text_quantity_order_1)
    GhtkTextView textQuantityOrder1;
    @BindView(R.id.text_quantity_product_1)
    GhtkTextView textQuantityProduct1;
    @BindView(R.id.text_quantity_cod_1)
    GhtkTextView textQuantityCod1;
    @BindView(R.id.text_quantity_order_2)
    GhtkTextView textQuantityOrder2;
    @BindView(R.id.text_quantity_product_2)
    GhtkTextView textQuantityProduct2;
    @BindView(R.id.text_quantity_cod_2)
    GhtkTextView textQuantityCod2;
    @BindView(R.id.text_quantity_order_3)
    GhtkTextView textQuantityOrder3;
    @BindView(R.id.text_quantity_product_3)
    GhtkTextView textQuantityProduct3;
    @BindView(R.id.text_quantity_cod_3)
    GhtkTextView textQuantityCod3;
    /**
     * Suffix 4 holds money totals: the delivery view shows ship money and the refuned view shows
     * the return fee.
     */
    @BindView(R.id.text_quantity_delivery_4)
    GhtkTextView textQuantityDelivery4;
    @BindView(R.id.text_quantity_refuned_4)
    GhtkTextView textQuantityRufuned4;

    /**
     * Percent-change labels paired with the quantity views above under the same suffix scheme, set
     * from caculatePercent and caculatePercentMoney.
     */
    @BindView(R.id.tv_percent_order_1)
    GhtkTextView tvPercentOrder1;
    @BindView(R.id.tv_percent_product_1)
    GhtkTextView tvPercentProduct1;
    @BindView(R.id.tv_percent_cod_1)
    GhtkTextView tvPercentCod1;
    @BindView(R.id.tv_percent_order_2)
    GhtkTextView tvPercentOrder2;
    @BindView(R.id.tv_percent_product_2)
    GhtkTextView tvPercentProduct2;
    @BindView(R.id.tv_percent_cod_2)
    GhtkTextView tvPercentCod2;
    @BindView(R.id.tv_percent_order_3)
    GhtkTextView tvPercentOrder3;
    @BindView(R.id.tv_percent_product_3)
    GhtkTextView tvPercentProduct3;
    @BindView(R.id.tv_percent_cod_3)
    GhtkTextView tvPercentCod3;
    @BindView(R.id.tv_percent_delivery_4)
    GhtkTextView tvPercentDelivery4;
    @BindView(R.id.tv_percent_refuned_4)
    GhtkTextView tvPercentRefuned4;
    @BindView(R.id.txt_no_data_product_top)
    GhtkTextView txtNoDataProductTop;
    @BindView(R.id.img_1001)
    ImageView img1001;

    @BindView(R.id.textViewMore_topProduct)
    GhtkTextView textViewMoreTopProduct;
    @BindView(R.id.textViewMore_topArea)
    GhtkTextView textViewMoreTopArea;
    @BindView(R.id.tv_date)
    GhtkTextView tvDate;
    @BindView(R.id.live_time)
    GhtkTextView liveTime;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.choose_time_group_view)
    ChooseTimeGroupView chooseTimeGroupView;

    @BindView(R.id.rl_circle_dot)
    ConstraintLayout clCircleDot;
    /**
     * Auto-refresh delay for mHandlerTask: 1000 ms × 60 × 5 = 300000 ms, five minutes.
     */
    private static final int INTERVAL = 1000 * 60 * 5;

    @BindView(R.id.btn_group_rouded)
    SegmentedButtonGroup buttonGroupRounded;
    @BindView(R.id.btn_group_rouded_area)
    SegmentedButtonGroup buttonGroupRoundedArea;

    @BindView(R.id.text_order_product)
    GhtkTextView textOrderProduct;
    @BindView(R.id.text_money)
    GhtkTextView textMoney;
    @BindView(R.id.rl_chart_order_product)
    View rlChartOrderProduct;

    @BindView(R.id.rl_chart_money_v2)
    View rlChartMoneyV2;

    @BindView(R.id.viewActionRate)
    LinearLayout viewActionRate;
    @BindView(R.id.viewActionAnswer)
    LinearLayout viewActionAnswer;
    @BindView(R.id.viewActionNews)
    LinearLayout viewActionNews;

    @BindView(R.id.viewFeeDelivered)
    LinearLayout viewFeeDelivered;

    @BindView(R.id.viewDeliveredSuccess)
    LinearLayout viewDeliveredSuccess;
    @BindView(R.id.viewRules)
    LinearLayout viewRules;
    @BindView(R.id.liTotalMoney)
    View liTotalMoney;

    /**
     * Spinners shown by showProgressLoadDing and cleared by hideProgressLoadDing; total money
     * pairs with liTotalMoney, delivered success with viewDeliveredSuccess, refund with
     * viewFeeDelivered and delivering with llDelivering.
     */
    @BindView(R.id.img_loading_total_money)
    ImageView imvLoadingTotalMoney;
    @BindView(R.id.img_delivered_success)
    ImageView imvDeliveredSuccess;
    @BindView(R.id.img_refund_order)
    ImageView imvRefundOrder;
    @BindView(R.id.img_loading_delivering)
    ImageView imvLoadingDelivering;

    @BindView(R.id.img_chart_circle)
    ImageView imvChartCircle;
    @BindView(R.id.ll_delivering)
    View llDelivering;

    @BindView(R.id.img_loading_chart_chart_order)
    ImageView imvLoadingChartOrderV2;
    @BindView(R.id.img_loading_chart_chart_money)
    ImageView imvLoadingChartMoneyV2;

    @BindView(R.id.chart_order_v2)
    GHTKChartViewV2 chartOrderV2;
    @BindView(R.id.chart_money_v2)
    GHTKChartViewV2 chartMoneyV2;

    @BindView(R.id.chart_pie_order_refund)
    GhtkChartViewPie chartPieOrderRefund;
    @BindView(R.id.list_product_top)
    RecyclerView listProductTop;
    @BindView(R.id.view_list_event)
    RecyclerView viewListEvent;
    @BindView(R.id.list_order_reject)
    RecyclerView listOrderReject;
    @BindView(R.id.list_area_top)
    RecyclerView listAreaTop;

    @BindView(R.id.view_chart_pie)
    View viewChartPie;

    @BindView(R.id.img_loading_top_product)
    ImageView imvLoadingTopProduct;
    @BindView(R.id.img_loading_top_area)
    ImageView imvLoadingTopArea;

    @BindView(R.id.txt_no_data_area_top)
    GhtkTextView txtNoDataAreaTop;

    @BindView(R.id.ll_top_product)
    View llTopProduct;

    @BindView(R.id.ll_top_area)
    View llTopArea;

    @BindView(R.id.tvCount1001)
    TextView tvCount1001;

    @BindView(R.id.re_loading_chart_chart_order)
    View re_loading_chart_orderV2;

    @BindView(R.id.re_loading_chart_chart_money)
    View re_loading_chart_moneyV2;

    @BindView(R.id.btn_1001)
    View btn1001;

    @BindView(R.id.appBarPin)
    View appBarPin;

    @BindView(R.id.img_dot)
    ImageView ivDot;
    @BindView(R.id.rl_ripple_animation)
    CircleView mCircleRippleDotView;

    /**
     * Built in setupOrderRefund; updateDataOrderRefund swaps its rows, so it relies on setupViews
     * having run first.
     */
    AdapterOrderReject adapterOrderReject;

    /**
     * Factory with an empty argument bundle; this class reads no arguments.
     */
    public static OverviewFragment newInstance() {
        Bundle args = new Bundle();
        OverviewFragment fragment = new OverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.overview_fragment;
    }

    /**
     * The presenter is created first because initView takes the list adapters from it and the
     * listeners set in setUI and setUpRefresh call it; setupOrderRefund then installs the zero
     * refund rows that later data replaces.
     */
    @Override
    protected void setupViews(View view) {
        mPresenter = OverviewPresenter.newInstance(OverviewFragment.this);
        setUI();
        initView();
        setUpRefresh();
        setupOrderRefund();
    }

    /**
     * Fills the refund list with five zero rows, ids 1 to 5, before any data arrives, and wires
     * row clicks. Ids equal position plus one here and in the list built by updateDataOrderRefund,
     * so looking the id up in this captured first list gives the same reason as the row on screen.
     */
    private void setupOrderRefund() {
        List<DashboardOrderReject> dashboardOrderRejects = new ArrayList<>();
        dashboardOrderRejects.add(new DashboardOrderReject(1, "0 ĐH", "0 %"));
        dashboardOrderRejects.add(new DashboardOrderReject(2, "0 ĐH", "0 %"));
        dashboardOrderRejects.add(new DashboardOrderReject(3, "0 ĐH", "0 %"));
        dashboardOrderRejects.add(new DashboardOrderReject(4, "0 ĐH", "0 %"));
        dashboardOrderRejects.add(new DashboardOrderReject(5, "0 ĐH", "0 %"));
        adapterOrderReject = new AdapterOrderReject(dashboardOrderRejects, new AdapterOrderReject.OnClickItem() {
            @Override
            public void onClickItem(int position) {
                // Each case takes one reason bucket of the current period and broadcasts its
                // package id list with the list_pkg type and the bucket's created_from value, for
                // a receiver elsewhere to open.
                OrderRefundObj orderRefundCurrent = orderRefundDTO.getOrderRefundCurrent();
                // Ids 1 to 4 are the same four reasons drawn as pie slices; id 5 is the exchange
                // bucket, which appears only in this list.
                switch (dashboardOrderRejects.get(position).getId()) {
                    case 1://"Shop hủy",
                        ArrayList<String> shop_cancel = orderRefundCurrent.getShop_cancel().getArrPkgId();
                        String type_shop_cancel = orderRefundCurrent.getShop_cancel().getCreated_from();
                        Intent intent_shop_cancel = new Intent("moshop.ghtk.vn.OPEN_LIST_PICK_SESSION_ORDER");
                        intent_shop_cancel.putExtra("type", "list_pkg");
                        intent_shop_cancel.putStringArrayListExtra("package_ids", shop_cancel);
                        intent_shop_cancel.putExtra("create_from", type_shop_cancel);
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent_shop_cancel);
                        break;
                    case 2://"Không liên hệ dược",
                        ArrayList<String> cannot_contact = orderRefundCurrent.getCannot_contact().getArrPkgId();
                        String type_cannot_contact = orderRefundCurrent.getCannot_contact().getCreated_from();
                        Intent intent_cannot_contact = new Intent("moshop.ghtk.vn.OPEN_LIST_PICK_SESSION_ORDER");
                        intent_cannot_contact.putExtra("type", "list_pkg");
                        intent_cannot_contact.putStringArrayListExtra("package_ids", cannot_contact);
                        intent_cannot_contact.putExtra("create_from", type_cannot_contact);
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent_cannot_contact);
                        break;
                    case 3://"Từ chối nhận hàng",
                        ArrayList<String> customer_reject = orderRefundCurrent.getCustomer_reject().getArrPkgId();
                        String type_customer_reject = orderRefundCurrent.getCustomer_reject().getCreated_from();
                        Intent intent_customer_reject = new Intent("moshop.ghtk.vn.OPEN_LIST_PICK_SESSION_ORDER");
                        intent_customer_reject.putExtra("type", "list_pkg");
                        intent_customer_reject.putStringArrayListExtra("package_ids", customer_reject);
                        intent_customer_reject.putExtra("create_from", type_customer_reject);
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent_customer_reject);
                        break;
                    case 4://"Khác",
                        ArrayList<String> pkgId = orderRefundCurrent.getOther_reasons().getArrPkgId();
                        String type = orderRefundCurrent.getOther_reasons().getCreated_from();
                        Intent intent = new Intent("moshop.ghtk.vn.OPEN_LIST_PICK_SESSION_ORDER");
                        intent.putExtra("type", "list_pkg");
                        intent.putStringArrayListExtra("package_ids", pkgId);
                        intent.putExtra("create_from", type);
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                        break;
                    case 5://"Đơn đổi",
                        ArrayList<String> arrPkgId = orderRefundCurrent.getExport_exchange().getArrPkgId();
                        String created_from = orderRefundCurrent.getExport_exchange().getCreated_from();
                        Intent intent2 = new Intent("moshop.ghtk.vn.OPEN_LIST_PICK_SESSION_ORDER");
                        intent2.putExtra("type", "list_pkg");
                        intent2.putStringArrayListExtra("package_ids", arrPkgId);
                        intent2.putExtra("create_from", created_from);
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent2);
                        break;
                }
            }
        });
        listOrderReject.setAdapter(adapterOrderReject);
    }

    /**
     * Binds adapters owned by the presenter, so list contents change through the presenter and
     * this fragment only toggles visibility; the area list also gets its vertical layout here.
     */
    private void initView() {
        listProductTop.setAdapter(mPresenter.getTopProductAdapter());

        viewListEvent.setAdapter(mPresenter.getCouponAdapter());

        listAreaTop.setAdapter(mPresenter.getTopAreaAdapter());
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listAreaTop);

        viewActionAnswer.setOnClickListener(v -> showQAScreen());
        viewActionNews.setOnClickListener(view -> showDialogFragment(PopupNews.newInstance()));
        // The regulations popup is opened by whichever component listens for this local broadcast;
        // without a context the click does nothing.
        viewRules.setOnClickListener(v -> {
            Intent intentOverviewListGuide = new Intent("SHOW_POPUP_LIST_REGULATION");
            if (getContext() != null) {
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intentOverviewListGuide);
            }
        });

        // The tab position is passed straight to the presenter, which decides what each tab loads.
        buttonGroupRounded.setOnPositionChangedListener(position -> {
            mPresenter.selectedTabTopProduct(position);
        });

        buttonGroupRoundedArea.setOnPositionChangedListener(position -> {
            mPresenter.selectedTabTopArea(position);
        });

        // The order/product chart starts active; the two text tabs below flip the styles and keep
        // exactly one of the two chart containers visible.
        textOrderProduct.setTextAppearance(getContext(), R.style.textActive);
        textMoney.setTextAppearance(getContext(), R.style.textNoActive);

        textOrderProduct.setOnClickListener(view -> {
            textOrderProduct.setTextAppearance(getContext(), R.style.textActive);
            textMoney.setTextAppearance(getContext(), R.style.textNoActive);
            rlChartOrderProduct.setVisibility(View.VISIBLE);
            rlChartMoneyV2.setVisibility(View.GONE);
        });

        textMoney.setOnClickListener(view -> {
            textOrderProduct.setTextAppearance(getContext(), R.style.textNoActive);
            textMoney.setTextAppearance(getContext(), R.style.textActive);
            rlChartOrderProduct.setVisibility(View.GONE);
            rlChartMoneyV2.setVisibility(View.VISIBLE);
        });
        // Broadcasts SHOW_1001 for a listener elsewhere; the fragment does nothing else on this
        // click.
        btn1001.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent myIntent = new Intent();
                myIntent.setAction("SHOW_1001");
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(myIntent);
            }
        });
    }

    /**
     * Current period value straight from the picker; the auto-refresh task tests it against "day"
     * and the top-list dialogs receive it.
     */
    public String getValue() {
        return chooseTimeGroupView.getPeriods().getValue();
    }

    public String[] getDateValue() {
        return parameter;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Defaults to the last seven days: value and both dates are set before any listener fires, so
     * getDateValue already holds a range on the first load.
     */
    private void setUI() {
        ImageUtils.loadImage(getContext(), R.drawable.ic_1001, img1001
                , R.drawable.placeholder
                , R.drawable.placeholder
                , true);
        chooseTimeGroupView.setFragmentManager(getChildFragmentManager());
        this.value = ChooseTimeGroupView.Periods.SEVEN_DAY_BEFORE.getValue();
        // Dates come from GhtkTime as yyyy-MM-dd and are stored as dd/MM/yyyy, the same form
        // timeParameter writes for its presets.
        parameter[0] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd/MM/yyyy");
        parameter[1] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy");
        setValue(value);
        // Runs on each picker action: dates and value are refreshed every time, but the log entry
        // and the reload happen only when onRefresh is true.
        chooseTimeGroupView.setOnActionClickListener(onRefresh -> {
            timeParameter();
            setValue(value = chooseTimeGroupView.getPeriods().getValue());
            if (onRefresh) {
                LogUserUtils.setLog(new ActionLogModel("5", "", "overview", "shop_overview_refresh_data"), getView());
                mPresenter.onRefreshData();
            }
        });
        setupRippleDot();
    }

    /**
     * Starts the pulsing ripple behind the live dot; clearAnimation first drops any running
     * animation so a repeat call starts from the beginning.
     */
    private void setupRippleDot() {
        Animation animation = AnimationUtils.loadAnimation(getContext(),
                R.anim.ripple_animation);
        mCircleRippleDotView.clearAnimation();
        mCircleRippleDotView.startAnimation(animation);
    }

    /**
     * Maps the selected period to a start and end in parameter, logging an action event for today,
     * this week, this month and custom ranges; the seven- and thirty-day presets log nothing.
     * Every preset ends today except MONTH, which ends at the month's end from GhtkTime.
     */
    private void timeParameter() {
        switch (chooseTimeGroupView.getPeriods()) {
            case DAY:
                LogUserUtils.setLog(new ActionLogModel("5", "", "overview", "shop_overview_history_today"), getView());
                // DAY uses today for both ends, so its range is a single date.
                parameter[0] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy");
                parameter[1] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy");
                break;
            case WEEK:
                LogUserUtils.setLog(new ActionLogModel("5", "", "overview", "shop_overview_history_this_week"), getView());
                parameter[0] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getStartWeek()[0], "yyyy-MM-dd", "dd/MM/yyyy");
                parameter[1] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy");
                break;
            case MONTH:
                LogUserUtils.setLog(new ActionLogModel("5", "", "overview", "shop_overview_history_this_month"), getView());
                parameter[0] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[0], "yyyy-MM-dd", "dd/MM/yyyy");
                parameter[1] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[1], "yyyy-MM-dd", "dd/MM/yyyy");
                break;
            case SEVEN_DAY_BEFORE:
                parameter[0] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd/MM/yyyy");
                parameter[1] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy");
                break;
            case THIRTY_DAY_BEFORE:
                parameter[0] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast30Days(), "yyyy-MM-dd", "dd/MM/yyyy");
                parameter[1] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy");
                break;
            // Any other period, including OTHER and the yesterday, last-week and last-month
            // presets, takes the picker's own dates as they are, without reformatting.
            default:
                LogUserUtils.setLog(new ActionLogModel("5", "", "overview", "shop_overview_history_custom"), getView());
                parameter[0] = chooseTimeGroupView.getPeriods().getDate()[0];
                parameter[1] = chooseTimeGroupView.getPeriods().getDate()[1];
                break;
        }
        // in case no filter period
        if (parameter[0] == null) {
            parameter[0] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy");
        }
        // Either end left null falls back to today, so both entries are non-null once this method
        // returns.
        if (parameter[1] == null) {
            parameter[1] = DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy");
        }
    }


    /**
     * Builds the request map from the picker: an optional title, start_date, end_date and a period
     * granularity. Without a bound picker it returns an empty map.
     */
    @Override
    public Map<String, String> getRequestChooseTime() {
        Map<String, String> hashMap = new HashMap<>();
        if (chooseTimeGroupView != null) {
            // Today in yyyy-MM-dd so it can be compared with the picker's dates, which
            // updateLiveTime also parses as yyyy-MM-dd.
            String date_now = DateTimeUtils.convertDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd");
            String date_start = chooseTimeGroupView.getPeriods().getDate()[0];
            String date_end = chooseTimeGroupView.getPeriods().getDate()[1];
            String title = chooseTimeGroupView.getTile();
            if (!StringUtils.isEmpty(title)) {
                hashMap.put("title", title);
            }
            hashMap.put("start_date", date_start);
            hashMap.put("end_date", date_end);

            // Granularity: a custom range of a single day sends "day"; DAY with start and end both
            // today sends "hour"; anything else sends the period's own value. For example DAY
            // whose two dates are not today falls to the last branch.
            if (date_start.equals(date_end) && chooseTimeGroupView.getPeriods() == ChooseTimeGroupView.Periods.OTHER) {
                hashMap.put("period", "day");
            } else if (date_start.equals(date_end) && date_start.equals(date_now) && chooseTimeGroupView.getPeriods() == ChooseTimeGroupView.Periods.DAY) {
                hashMap.put("period", "hour");
            } else {
                hashMap.put("period", chooseTimeGroupView.getPeriods().getValue());
            }
        }
        return hashMap;
    }

    /**
     * Pull-to-refresh reloads through the presenter and stays open until stopRefresh closes the
     * header; load-more is switched off.
     */
    private void setUpRefresh() {
        mRefreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.onRefreshData();
            }
        });
        mRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * True only for the DAY period; false before the picker is bound.
     */
    @Override
    public boolean isFilterTimeNow() {
        return ((chooseTimeGroupView != null) && (chooseTimeGroupView.getPeriods() == ChooseTimeGroupView.Periods.DAY));
    }

    /**
     * Writes the period label into tvDate and shows the live line and dot only for DAY, where
     * GhtkTime.getLiveTime supplies the text. Range labels put the start as dd-MM and the end as
     * dd-MM-yyyy, so the year appears once at the end.
     */
    @Override
    public void updateLiveTime() {
        String liveTimeText = "";
        String dowloadTextt = "";
        // With no picker both strings stay empty, so the live line is hidden and tvDate shows
        // empty text.
        if (chooseTimeGroupView != null) {
            switch (chooseTimeGroupView.getPeriods()) {
                case DAY:
                    clCircleDot.setVisibility(View.VISIBLE);
                    // DAY shows only today's date and keeps the ripple container visible beside
                    // it; every other case hides it.
                    dowloadTextt = DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd-MM-yyyy");
                    liveTimeText = GhtkTime.getLiveTime();
                    break;
                case WEEK:
                    clCircleDot.setVisibility(View.GONE);
                    dowloadTextt = String.format("Từ %s đến %s",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getStartWeek()[0], "yyyy-MM-dd", "dd-MM"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd-MM-yyyy"));
                    break;
                case MONTH:
                    clCircleDot.setVisibility(View.GONE);
                    dowloadTextt = String.format("Từ %s đến %s",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[0], "yyyy-MM-dd", "dd-MM"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentMonth()[1], "yyyy-MM-dd", "dd-MM-yyyy"));
                    break;
                case SEVEN_DAY_BEFORE:
                    clCircleDot.setVisibility(View.GONE);
                    dowloadTextt = String.format("Từ %s đến %s",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast7Days(), "yyyy-MM-dd", "dd-MM"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd-MM-yyyy"));
                    break;
                case THIRTY_DAY_BEFORE:
                    clCircleDot.setVisibility(View.GONE);
                    dowloadTextt = String.format("Từ %s đến %s",
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast30Days(), "yyyy-MM-dd", "dd-MM"),
                            DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd-MM-yyyy"));
                    break;
                // Previous-period presets read their bounds from the picker's selection model
                // instead of GhtkTime.
                case YESTERDAY:
                case LAST_WEEK:
                    clCircleDot.setVisibility(View.GONE);
                    dowloadTextt = String.format("Từ %s đến %s",
                            DateTimeUtils.convertDateStringToDateString(chooseTimeGroupView.getSelectTimeModel().startTime, "yyyy-MM-dd", "dd-MM"),
                            DateTimeUtils.convertDateStringToDateString(chooseTimeGroupView.getSelectTimeModel().endTime, "yyyy-MM-dd", "dd-MM-yyyy"));
                    break;
                case LAST_MONTH:
                    clCircleDot.setVisibility(View.GONE);
                    dowloadTextt = String.format("Từ %s đến %s",
                            DateTimeUtils.convertDateStringToDateString(chooseTimeGroupView.getSelectTimeModel().startTime, "yyyy-MM-dd", "dd-MM"),
                            DateTimeUtils.convertDateStringToDateString(chooseTimeGroupView.getSelectTimeModel().endTime, "yyyy-MM-dd", "dd-MM-yyyy"));
                    break;
                case OTHER:
                    clCircleDot.setVisibility(View.GONE);
                    String from_date = "";
                    try {
                        Calendar calendar_start = Calendar.getInstance();
                        SimpleDateFormat format_start = new SimpleDateFormat("yyyy-MM-dd");
                        Date date_start = format_start.parse(chooseTimeGroupView.getPeriods().getDate()[0]);
                        calendar_start.setTime(date_start);

                        Calendar calendar_end = Calendar.getInstance();
                        SimpleDateFormat format_end = new SimpleDateFormat("yyyy-MM-dd");
                        Date date_end = format_end.parse(chooseTimeGroupView.getPeriods().getDate()[1]);
                        calendar_end.setTime(date_end);

                        // The start date drops its year only when both ends parse as yyyy-MM-dd
                        // and fall in the same year. If parsing fails, the start keeps the full
                        // dd-MM-yyyy form.
                        if (calendar_start.get(Calendar.YEAR) == calendar_end.get(Calendar.YEAR)) {
                            from_date = DateTimeUtils.convertDateStringToDateString(chooseTimeGroupView.getPeriods().getDate()[0], "yyyy-MM-dd", "dd-MM");
                        } else {
                            from_date = DateTimeUtils.convertDateStringToDateString(chooseTimeGroupView.getPeriods().getDate()[0], "yyyy-MM-dd", "dd-MM-yyyy");
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                        from_date = DateTimeUtils.convertDateStringToDateString(chooseTimeGroupView.getPeriods().getDate()[0], "yyyy-MM-dd", "dd-MM-yyyy");
                    }

                    // The end of a custom range always keeps its year.
                    String to_date = DateTimeUtils.convertDateStringToDateString(chooseTimeGroupView.getPeriods().getDate()[1], "yyyy-MM-dd", "dd-MM-yyyy");

                    if (from_date.equals(to_date)) {
                        dowloadTextt = String.format("Ngày %s", DateTimeUtils.convertDateStringToDateString(chooseTimeGroupView.getPeriods().getDate()[0], "yyyy-MM-dd", "dd-MM-yyyy"));
                    } else {
                        dowloadTextt = String.format("Từ %s đến %s", from_date, to_date);
                    }
                    break;
            }
        }
        // The live line and its dot appear together only when a live time string was produced,
        // which only the DAY case does.
        if (!StringUtils.isEmpty(liveTimeText)) {
            liveTime.setText(String.format("Live - %s", liveTimeText));
            liveTime.setVisibility(View.VISIBLE);
            ivDot.setVisibility(View.VISIBLE);
        } else {
            ivDot.setVisibility(View.GONE);
            liveTime.setVisibility(View.GONE);
        }
        tvDate.setVisibility(View.VISIBLE);
        tvDate.setText(dowloadTextt);
    }

    /**
     * Closes the header opened by pull-to-refresh.
     */
    @Override
    public void stopRefresh() {
        mRefreshLayout.finishRefresh();
    }

    /**
     * Opens the full top-product list for the current period value over the whole screen.
     */
    @OnClick(R.id.textViewMore_topProduct)
    void actionViewMoreTopProduct() {
        showDialogFragment(TopProductDialogFragment.newInstance(getValue()));
    }

    @OnClick(R.id.textViewMore_topArea)
    void actionViewMoreTopArea() {
        showDialogFragment(TopAreaDialogFragment.newInstance(getValue()));
    }

    /**
     * Fills the four summary blocks from the current period and compares each figure with
     * last_time_compare; both percent helpers take the earlier value first and the current one
     * second. Returns early for a null report or a context that is no longer valid, leaving the
     * old figures on screen.
     */
    @Override
    public void displayOverViewReportV2(ItemDashboard last_date, ItemDashboard last_time_compare) {
        if (last_date == null || !ContextUtils.isValidContext(getContext())) {
            return;
        }

        textQuantityOrder1.setText(last_date.getIncurred().getCount_packages() + "");
        tvPercentOrder1.setText(caculatePercent(last_time_compare.getIncurred().getCount_packages(), last_date.getIncurred().getCount_packages()));
        textQuantityProduct1.setText(last_date.getIncurred().getCount_products() + "");
        tvPercentProduct1.setText(caculatePercent(last_time_compare.getIncurred().getCount_products(), last_date.getIncurred().getCount_products()));
        // COD and money values go through Utils.formatMoney; counts are shown as plain integers.
        textQuantityCod1.setText(Utils.formatMoney(last_date.getIncurred().getTotal_COD()) + "");
        tvPercentCod1.setText(caculatePercent(last_time_compare.getIncurred().getTotal_COD(), last_date.getIncurred().getTotal_COD()));

        textQuantityOrder2.setText(last_date.getDelivering().getCount_packages() + "");
        tvPercentOrder2.setText(caculatePercent(last_time_compare.getDelivering().getCount_packages(), last_date.getDelivering().getCount_packages()));
        textQuantityProduct2.setText(last_date.getDelivering().getCount_products() + "");
        tvPercentProduct2.setText(caculatePercent(last_time_compare.getDelivering().getCount_products(), last_date.getDelivering().getCount_products()));
        textQuantityCod2.setText(Utils.formatMoney(last_date.getDelivering().getTotal_COD()) + "");
        tvPercentCod2.setText(caculatePercent(last_time_compare.getDelivering().getTotal_COD(), last_date.getDelivering().getTotal_COD()));

        textQuantityOrder3.setText(last_date.getDelivered().getCount_packages() + "");
        tvPercentOrder3.setText(caculatePercent(last_time_compare.getDelivered().getCount_packages(), last_date.getDelivered().getCount_packages()));
        textQuantityProduct3.setText(last_date.getDelivered().getCount_products() + "");
        tvPercentProduct3.setText(caculatePercent(last_time_compare.getDelivered().getCount_products(), last_date.getDelivered().getCount_products()));
        textQuantityCod3.setText(Utils.formatMoney(last_date.getDelivered().getTotal_COD()) + "");
        tvPercentCod3.setText(caculatePercent(last_time_compare.getDelivered().getTotal_COD(), last_date.getDelivered().getTotal_COD()));

        textQuantityDelivery4.setText(Utils.formatMoney(last_date.getShip_money()) + "");
        tvPercentDelivery4.setText(caculatePercentMoney(last_time_compare.getShip_money(), last_date.getShip_money()));

        textQuantityRufuned4.setText(Utils.formatMoney(last_date.getReturn_fee()) + "");
        tvPercentRefuned4.setText(caculatePercentMoney(last_time_compare.getReturn_fee(), last_date.getReturn_fee()));
    }

    /**
     * Change from s1 (earlier) to s2 (current) as a percentage with at most one decimal, signed
     * and coloured: accent for no change or growth, red for a drop. Example: s1 = 40, s2 = 50
     * gives 10 / 40 = 0.25, shown "+25%"; s1 = 8, s2 = 6 gives −0.25, "-25%" in red. When s1 is 0
     * no ratio is taken and an empty span comes back, which also avoids dividing by zero.
     */
    private Spannable caculatePercent(int s1, int s2) {
        Spannable newStringSpan;

        // The % suffix makes DecimalFormat multiply by 100; with one optional decimal 1/3 becomes
        // "33.3%" and 0.5 becomes "50%".
        DecimalFormat df = new DecimalFormat("####.#%");
        String format = "";
        if (s1 != 0) {
            // The sign is added by hand only for changes of zero or more; DecimalFormat already
            // writes the minus for a drop.
            if (s2 - s1 >= 0) {
                format = "+" + df.format((Double.parseDouble(String.valueOf(s2)) - Double.parseDouble(String.valueOf(s1))) / Double.parseDouble(String.valueOf(s1)));
            } else {
                format = df.format((Double.parseDouble(String.valueOf(s2)) - Double.parseDouble(String.valueOf(s1))) / Double.parseDouble(String.valueOf(s1)));
            }
        }
        SpannableString content = new SpannableString(format);
        if (s2 - s1 >= 0) {
            newStringSpan = Utils.changeColorOfStringWithoutBold(format, format, content, ContextCompat.getColor(getActivity(), R.color.accent));
        } else {
            int color = Color.RED;
            newStringSpan = Utils.changeColorOfStringWithoutBold(format, format, content, color);
        }
        return newStringSpan;
    }

    /**
     * Same rules as caculatePercent for money totals held as doubles, and s1 == 0 again yields an
     * empty label. Example: ship money 200000 before and 150000 now gives −50000 / 200000 = −0.25,
     * shown "-25%" in red.
     */
    private Spannable caculatePercentMoney(double s1, double s2) {
        Spannable newStringSpan;

        DecimalFormat df = new DecimalFormat("####.#%");
        String format = "";
        if (s1 != 0) {
            if ((s2 - s1) >= 0) {
                format = "+" + df.format(Double.parseDouble(String.valueOf((s2 - s1) / s1)));
            } else {
                format = df.format(Double.parseDouble(String.valueOf((s2 - s1) / s1)));
            }
        }
        SpannableString content = new SpannableString(format);
        if ((s2 - s1) >= 0) {
            newStringSpan = Utils.changeColorOfStringWithoutBold(format, format, content, ContextCompat.getColor(getActivity(), R.color.accent));
        } else {
            int color = Color.RED;
            newStringSpan = Utils.changeColorOfStringWithoutBold(format, format, content, color);
        }
        return newStringSpan;
    }

    /**
     * Hands three entry series to the order chart as legend notes with fixed labels and line
     * styles; the first parameter gets the green line, the third orange and the second red.
     */
    @Override
    public void displayOrderAndProductChart(ArrayList<Entry> listdeliveredTime, ArrayList<Entry> listDeliveringTime, ArrayList<Entry> listIncurred) {
        ArrayList<ChartNoteObject> listNoteOrderProuct = new ArrayList<>();
        listNoteOrderProuct.add(new ChartNoteObject(0, "Sản phẩm", "line_green", listdeliveredTime));
        listNoteOrderProuct.add(new ChartNoteObject(0, "Đơn hàng", "line_orange", listIncurred));
        listNoteOrderProuct.add(new ChartNoteObject(0, "Tỷ lệ hoàn hủy", "line_red", listDeliveringTime));

        chartOrderV2.setNoteChart(listNoteOrderProuct);
        chartOrderV2.setupChart(1);
    }

    /**
     * The money chart lists its series incurred, delivered, delivering, which differs from the
     * parameter order; each series keeps its own label and colour.
     */
    @Override
    public void displayMoneyV2(ArrayList<Entry> listIncurred, ArrayList<Entry> listDelivering, ArrayList<Entry> listdeliveredTime) {
        ArrayList<ChartNoteObject> listNoteMoney = new ArrayList<>();
        listNoteMoney.add(new ChartNoteObject(0, "Phát sinh", "line_green", listIncurred));
        listNoteMoney.add(new ChartNoteObject(0, "Thành công", "line_orange", listdeliveredTime));
        listNoteMoney.add(new ChartNoteObject(0, "Đang giao", "line_red", listDelivering));

        chartMoneyV2.setNoteChart(listNoteMoney);
        chartMoneyV2.setupChart(3);
    }

    /**
     * Only switches between the list and its no-data label, since the rows live in the presenter's
     * adapter. An empty list shows the label and hides the list whatever isAddOrder is.
     */
    @Override
    public void updateDataTopProduct(List<ProductTop> listProductTop, boolean isAddOrder) {
        // kiểm tra trường hợp không có dữ liệu
        if (isAddOrder) {
            if (listProductTop.size() == 0) {
                txtNoDataProductTop.setVisibility(View.VISIBLE);
                this.listProductTop.setVisibility(View.GONE);
            } else {
                txtNoDataProductTop.setVisibility(View.GONE);
                this.listProductTop.setVisibility(View.VISIBLE);
            }
        } else {
            if (listProductTop.size() == 0) {
                txtNoDataProductTop.setVisibility(View.VISIBLE);
                this.listProductTop.setVisibility(View.GONE);
            } else {
                txtNoDataProductTop.setVisibility(View.GONE);
                this.listProductTop.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The more link shows only for more than five rows: 6 rows show it, 5 hide it.
     */
    public void showTextViewMoreProduct(List<ProductTop> listProductTop) {
        if (listProductTop.size() > 5) {
            textViewMoreTopProduct.setVisibility(View.VISIBLE);
        } else {
            textViewMoreTopProduct.setVisibility(View.GONE);
        }
    }

    public void showTextViewMoreArea(List<AreaTop> listAreaTop) {
        if (listAreaTop.size() > 5) {
            textViewMoreTopArea.setVisibility(View.VISIBLE);
        } else {
            textViewMoreTopArea.setVisibility(View.GONE);
        }
    }

    /**
     * Same visibility rule as updateDataTopProduct, applied to the area list and its no-data
     * label.
     */
    @Override
    public void updateDataTopArea(List<AreaTop> listAreaTop, boolean isAddOrder) {
        // kiểm tra trường hợp không có dữ liệu
        if (isAddOrder) {
            if (listAreaTop.size() == 0) {
                txtNoDataAreaTop.setVisibility(View.VISIBLE);
                this.listAreaTop.setVisibility(View.GONE);
            } else {
                txtNoDataAreaTop.setVisibility(View.GONE);
                this.listAreaTop.setVisibility(View.VISIBLE);
            }
        } else {
            if (listAreaTop.size() == 0) {
                txtNoDataAreaTop.setVisibility(View.VISIBLE);
                this.listAreaTop.setVisibility(View.GONE);
            } else {
                txtNoDataAreaTop.setVisibility(View.GONE);
                this.listAreaTop.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLoading(boolean isShow) {

    }

    /**
     * Redraws the refund pie and the five refund rows from the given DTO, but only while the
     * screen is still alive. Pie slices use current-period counts only; rows show the current
     * count with its change from the past period.
     */
    @Override
    public void updateDataOrderRefund(OrderRefundDTO orderRefundDTO) {
        if (!isScreenAlive()) {
            return;
        }
        chartPieOrderRefund.setTextCenter(getRenderTextCenter(orderRefundDTO));
        List<GhtkChartViewPie.DataPie> dataPies = new ArrayList<>();
        // The values given here are overwritten by the setValue calls below before the slices
        // reach the chart.
        GhtkChartViewPie.DataPie dataPie1 = new GhtkChartViewPie.DataPie("Đơn shop hủy", 100, Color.parseColor("#5EB4B8"));
        GhtkChartViewPie.DataPie dataPie2 = new GhtkChartViewPie.DataPie("Không liên hệ được", 0, Color.parseColor("#EEBF5C"));
        GhtkChartViewPie.DataPie dataPie3 = new GhtkChartViewPie.DataPie("Từ chối nhận hàng", 0, Color.parseColor("#E9693D"));
        GhtkChartViewPie.DataPie dataPie4 = new GhtkChartViewPie.DataPie("Khác", 0, Color.parseColor("#D2494D"));

        dataPie1.setValue(orderRefundDTO.getOrderRefundCurrent().getShop_cancel().getCount_packages());
        dataPie2.setValue(orderRefundDTO.getOrderRefundCurrent().getCannot_contact().getCount_packages());
        dataPie3.setValue(orderRefundDTO.getOrderRefundCurrent().getCustomer_reject().getCount_packages());
        dataPie4.setValue(orderRefundDTO.getOrderRefundCurrent().getOther_reasons().getCount_packages());

        // Every slice is added in a fixed order whatever its count. For every reason, counts of
        // zero or below are stored as 0.
        if (orderRefundDTO.getOrderRefundCurrent().getShop_cancel().getCount_packages() > 0) {
            dataPies.add(dataPie1);
        } else {
            dataPie1.setValue(0);
            dataPies.add(dataPie1);
        }
        if (orderRefundDTO.getOrderRefundCurrent().getCannot_contact().getCount_packages() > 0) {
            dataPies.add(dataPie2);
        } else {
            dataPie2.setValue(0);
            dataPies.add(dataPie2);
        }
        if (orderRefundDTO.getOrderRefundCurrent().getCustomer_reject().getCount_packages() > 0) {
            dataPies.add(dataPie3);
        } else {
            dataPie3.setValue(0);
            dataPies.add(dataPie3);
        }
        if (orderRefundDTO.getOrderRefundCurrent().getOther_reasons().getCount_packages() > 0) {
            dataPies.add(dataPie4);
        } else {
            dataPie4.setValue(0);
            dataPies.add(dataPie4);
        }
        chartPieOrderRefund.setData(dataPies);

        // set order reject
        List<DashboardOrderReject> dashboardOrderRejects = new ArrayList<>();
        OrderRefundObj orderRefundCurrent = orderRefundDTO.getOrderRefundCurrent();
        OrderRefundObj orderRefundPast = orderRefundDTO.getOrderRefundPast();
        // Each row text is the count with a unit suffix; the percent compares current against past
        // through calculatePercentRefund, current first.
        dashboardOrderRejects.add(new DashboardOrderReject(1, orderRefundCurrent.getShop_cancel().getCount_packages() + " ĐH", calculatePercentRefund(orderRefundCurrent.getShop_cancel().getCount_packages(), orderRefundPast.getShop_cancel().getCount_packages())));
        dashboardOrderRejects.add(new DashboardOrderReject(2, orderRefundCurrent.getCannot_contact().getCount_packages() + " ĐH", calculatePercentRefund(orderRefundCurrent.getCannot_contact().getCount_packages(), orderRefundPast.getCannot_contact().getCount_packages())));
        dashboardOrderRejects.add(new DashboardOrderReject(3, orderRefundCurrent.getCustomer_reject().getCount_packages() + " ĐH", calculatePercentRefund(orderRefundCurrent.getCustomer_reject().getCount_packages(), orderRefundPast.getCustomer_reject().getCount_packages())));
        dashboardOrderRejects.add(new DashboardOrderReject(4, orderRefundCurrent.getOther_reasons().getCount_packages() + " ĐH", calculatePercentRefund(orderRefundCurrent.getOther_reasons().getCount_packages(), orderRefundPast.getOther_reasons().getCount_packages())));
        dashboardOrderRejects.add(new DashboardOrderReject(5, orderRefundCurrent.getExport_exchange().getCount_packages() + " ĐH", calculatePercentRefund(orderRefundCurrent.getExport_exchange().getCount_packages(), orderRefundPast.getExport_exchange().getCount_packages())));
        // Replaces the list and redraws every row; the ids keep the order 1 to 5 that the click
        // handler relies on.
        adapterOrderReject.setDashboardOrderRejects(dashboardOrderRejects);
        adapterOrderReject.notifyDataSetChanged();
    }

    /**
     * Spinners turn while both line charts are INVISIBLE, which keeps their space in the layout;
     * hideLoadingChartLine reverses this.
     */
    @Override
    public void showProcessDisplayChartLine() {
        rotate(imvLoadingChartOrderV2);
        rotate(imvLoadingChartMoneyV2);
        chartOrderV2.setVisibility(View.INVISIBLE);
        chartMoneyV2.setVisibility(View.INVISIBLE);
    }

    /**
     * The pie's wrapper keeps its space while the chart itself is GONE until hideLoadingChartPie.
     */
    @Override
    public void showProcessDisplayChartPie() {
        rotate(imvChartCircle);
        viewChartPie.setVisibility(View.INVISIBLE);
        chartPieOrderRefund.setVisibility(View.GONE);
    }

    /**
     * Top-product spinner over an invisible block, undone by hideLoadingTopProduct.
     */
    @Override
    public void showProcessTopProduct() {
        rotate(imvLoadingTopProduct);
        llTopProduct.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showProcessTopArea() {
        rotate(imvLoadingTopArea);
        llTopArea.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoadingChartLine() {
        imvLoadingChartOrderV2.clearAnimation();
        imvLoadingChartOrderV2.setVisibility(View.GONE);
        chartOrderV2.setVisibility(View.VISIBLE);

        imvLoadingChartMoneyV2.clearAnimation();
        imvLoadingChartMoneyV2.setVisibility(View.GONE);
        chartMoneyV2.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingChartPie() {
        imvChartCircle.clearAnimation();
        imvChartCircle.setVisibility(View.GONE);
        viewChartPie.setVisibility(View.VISIBLE);
        chartPieOrderRefund.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingTopProduct() {
        imvLoadingTopProduct.clearAnimation();
        imvLoadingTopProduct.setVisibility(View.GONE);
        llTopProduct.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingTopArea() {
        imvLoadingTopArea.clearAnimation();
        imvLoadingTopArea.setVisibility(View.GONE);
        llTopArea.setVisibility(View.VISIBLE);
    }

    /**
     * Change of current s1 against past s2 as a plain string: growth gets "+", a drop keeps
     * DecimalFormat's minus, and no change returns an empty string. Example: s1 = 12, s2 = 8 gives
     * (12 − 8) / 8 = 0.5, shown "+50%". If either count is 0 the percent stays 0.0, so 5 now and 0
     * before also gives an empty label.
     */
    private String calculatePercentRefund(int s1, int s2) {
        double percent = 0.0;
        DecimalFormat df = new DecimalFormat("####.#%");
        if (s2 != 0 && s1 != 0) {
            percent = (s1 - (double) s2) / s2;
        }
        String format = df.format(percent);
        if (percent > 0) {
            return "+" + df.format(percent);
        } else if (percent < 0) {
            return format;
        } else {
            return "";
        }

    }

    /**
     * Builds the pie's centre text as four lines: a label, the current total with the DTO's
     * past-total string, a second label, and the current return rate with the past-rate string.
     * Current figures are enlarged 1.1× and set black; past strings shrink to 0.8× and turn accent
     * when they contain "-" and red otherwise. When the current total is 0 a no-data message
     * replaces the styled text.
     */
    CharSequence getRenderTextCenter(OrderRefundDTO orderRefundDTO) {
        String packgCurrent = orderRefundDTO.getOrderRefundCurrent().getTotal_packages() + "";
        String returnRateCurrent = orderRefundDTO.getOrderRefundCurrent().getReturn_rate() + "";
        String packagePastTotal = orderRefundDTO.getTotal_packages();
        String returnRatePastTotal = orderRefundDTO.getReturn_rate();

        String results = "Đơn hàng" + "\n" + packgCurrent + " " + packagePastTotal
                + "\n" + "Tỷ lệ hoàn" + "\n" + returnRateCurrent + " " + returnRatePastTotal;
        Spannable newStringSpanText = Utils.updateFontSizeOfString(results, packgCurrent, new SpannableString(results), 1.1f);
        Spannable newStringSpan1 = Utils.changeColorOfStringWithoutBold(results, packgCurrent, newStringSpanText, Color.BLACK);
        Spannable newStringSpan2 = Utils.updateFontSizeOfString(results, returnRateCurrent, newStringSpan1, 1.1f);
        Spannable newStringSpan3 = Utils.changeColorOfStringWithoutBold(results, returnRateCurrent, newStringSpan2, Color.BLACK);
        if (packagePastTotal.contains("-")) {
            newStringSpan3 = Utils.changeColorOfStringWithoutBold(results, packagePastTotal, newStringSpan3, ContextCompat.getColor(getActivity(), R.color.accent));
        } else {
            newStringSpan3 = Utils.changeColorOfStringWithoutBold(results, packagePastTotal, newStringSpan3, ContextCompat.getColor(getActivity(), R.color.red));
        }
        if (returnRatePastTotal.contains("-")) {
            newStringSpan3 = Utils.changeColorOfStringWithoutBold(results, returnRatePastTotal, newStringSpan3, ContextCompat.getColor(getActivity(), R.color.accent));
        } else {
            newStringSpan3 = Utils.changeColorOfStringWithoutBold(results, returnRatePastTotal, newStringSpan3, ContextCompat.getColor(getActivity(), R.color.red));
        }
        newStringSpan3 = Utils.updateFontSizeOfString(results, packagePastTotal, newStringSpan3, 0.8f);
        newStringSpan3 = Utils.updateFontSizeOfString(results, returnRatePastTotal, newStringSpan3, 0.8f);
        if (orderRefundDTO.getOrderRefundCurrent().getTotal_packages() == 0)
            return "Chưa có dữ liệu !";
        return newStringSpan3;
    }

    /**
     * Covers the four summary blocks with spinners; each block stays INVISIBLE until
     * hideProgressLoadDing swaps it back.
     */
    @Override
    public void showProgressLoadDing() {
        rotate(imvLoadingTotalMoney);
        rotate(imvDeliveredSuccess);
        rotate(imvRefundOrder);
        rotate(imvLoadingDelivering);
        viewDeliveredSuccess.setVisibility(View.INVISIBLE);
        viewFeeDelivered.setVisibility(View.INVISIBLE);
        liTotalMoney.setVisibility(View.INVISIBLE);
        llDelivering.setVisibility(View.INVISIBLE);
    }

    /**
     * Makes the spinner visible and spins it one full turn per second around its centre, restarting
     * from 0° forever. Only clearAnimation in the matching hide method stops it.
     */
    private void rotate(View view) {
        view.setVisibility(View.VISIBLE);
        RotateAnimation rotate = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatMode(Animation.RESTART);
        view.startAnimation(rotate);
    }

    /**
     * Stops each spinner and shows its block again; the refund spinner pairs with
     * viewFeeDelivered.
     */
    @Override
    public void hideProgressLoadDing() {
        imvLoadingTotalMoney.clearAnimation();
        imvLoadingTotalMoney.setVisibility(View.GONE);
        liTotalMoney.setVisibility(View.VISIBLE);

        imvLoadingDelivering.clearAnimation();
        imvLoadingDelivering.setVisibility(View.GONE);
        llDelivering.setVisibility(View.VISIBLE);

        imvDeliveredSuccess.clearAnimation();
        imvDeliveredSuccess.setVisibility(View.GONE);
        viewDeliveredSuccess.setVisibility(View.VISIBLE);

        imvRefundOrder.clearAnimation();
        imvRefundOrder.setVisibility(View.GONE);
        viewFeeDelivered.setVisibility(View.VISIBLE);
    }

    private void showQAScreen() {
        showDialogFragment(QAFragment.newInstance());
    }

    /**
     * QAFragment is a plain fragment: it goes over the whole screen (android.R.id.content) on the
     * back stack, so Back returns to the overview.
     */
    private void showDialogFragment(Fragment fragment) {
        if (getActivity() == null) return;
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, fragment.getClass().toString())
                .addToBackStack(fragment.getClass().toString())
                .commitAllowingStateLoss();
    }

    /**
     * False once the activity is gone, destroyed or finishing, or this fragment is being removed or
     * detached; answers that arrive after that touch no view.
     */
    private boolean isScreenAlive() {
        return getActivity() != null
                && !getActivity().isDestroyed()
                && !getActivity().isFinishing()
                && !isRemoving()
                && !isDetached();
    }

    /**
     * Reload entry for callers outside the fragment; takes the same presenter path as
     * pull-to-refresh.
     */
    public void loadData() {
        mPresenter.onRefreshData();
    }

    /**
     * Bound to the looper of the thread that constructs the fragment, so the task and its reposts
     * run on that thread.
     */
    Handler mHandler = new Handler();
    /**
     * Every INTERVAL it reloads only while the period value is "day", then always reposts itself,
     * so the loop keeps going under other periods until stopRepeatingTask.
     */
    Runnable mHandlerTask = new Runnable() {
        @Override
        public void run() {
            // getValue reads the picker each time, so switching to the day period later resumes
            // reloads without restarting the timer.
            if (getValue().equals("day")) {
                mPresenter.onRefreshData();
            }
            startRepeatingTask();
        }
    };

    /**
     * Removing first keeps at most one run pending, so repeated calls do not multiply the timer.
     */
    public void startRepeatingTask() {
        mHandler.removeCallbacks(mHandlerTask);
        mHandler.postDelayed(mHandlerTask, INTERVAL);
    }

    public void stopRepeatingTask() {
        mHandler.removeCallbacks(mHandlerTask);
    }

    /**
     * The timer runs between onResume and onStop; the first run comes INTERVAL after resuming, not
     * at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        startRepeatingTask();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopRepeatingTask();
    }

    /**
     * The badge is hidden for zero or negative counts; otherwise it shows the number as text.
     */
    public void updateCount1001(int count) {
        if (count <= 0) {
            tvCount1001.setVisibility(View.GONE);
        } else {
            tvCount1001.setText(count + "");
            tvCount1001.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Allows one automatic reload the first time the page becomes visible; it is cleared only when
     * that reload actually starts.
     */
    boolean isAutoReloadData = true;

    /**
     * If this hint arrives before setupViews, mPresenter is null, the flag stays true and the next
     * visible hint triggers the load; hints of false are ignored.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isAutoReloadData && mPresenter != null) {
                isAutoReloadData = false;
                mPresenter.onRefreshData();
            }
        }
    }
}
