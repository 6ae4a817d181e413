/*
 * Shows a shop's money screen: a header with the next payout's breakdown, balance figures and
 * history totals sits above a paged list of past payment sessions. Every load calls
 * ManageMoneyController with the current time selection, filterType, page and limit. Each success
 * callback copies the payload into the shared moneyFlow field, rebinds the header and refills
 * moneyFlow.paymentList, which the list adapter shows directly. Scrolling to the footer fetches
 * further pages while hasMore is true, and swipe-to-refresh, the type spinner and both time
 * dialogs restart from page 1. Tap handlers later read the package id lists kept in
 * moneyFlow.nextPayment to open order or bill lists.
 */
package com.solriVia.EComShop.Fragments;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.Activities.DetailActivity;
import vn.obtenia.ghtk_pro.activities.FrameDetailActivity;
import com.solriVia.EComShop.Adapters.ManageMoney.HistoryPaymentAdapter;
import com.solriVia.EComShop.Controllers.ManageMoneyController;
import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.Fragments.CoDFast.CoDFastPopup;
import com.solriVia.EComShop.Fragments.Dialogs.ManageMoney.DetailBillInfoDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.ManageMoney.FilterTimeDialog;
import com.solriVia.EComShop.Fragments.Dialogs.ManageMoney.FilterTimeDialogLineMoney;
import com.solriVia.EComShop.Fragments.Dialogs.ManageMoney.SelectFilterTime.SelectTimeModel;
import com.solriVia.EComShop.Fragments.ListBill.ListBillFragment;
import com.solriVia.EComShop.Fragments.ManagerMoney.MoneyDashboard;
import com.solriVia.EComShop.Fragments.ManagerMoney.MoneyQLDTAdapter;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.MoneyFlow;
import com.solriVia.EComShop.Objects.MoneyFlowPayment;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Time;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.utils.ViewUtils;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import com.bradenex.orderprocess.fragment.popup.DetailsBillAdvanceFragment;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.CoDFastObj;
import com.bradenex.orderprocess.view.ThreeBounce;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.utils.MyLocation;
import com.bradenex.utils.RecyclerUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * setupViews must run before any load, because the controller callbacks write straight into views
 * that it and setupHeader look up; a callback that arrives before those lookups would hit null
 * fields.
 */
public class ManageMoneyFragment extends BaseFragment {

    /**
     * Carries the summary header added in setupHeader and the load-more footer added in
     * setupViews, so the adapter's row positions are not the ListView's raw positions.
     */
    private ListView historicalPaymentList;
    /**
     * Shared model for the whole screen. Its paymentList is the adapter's backing list, so every
     * load clears and refills that list in place rather than replacing it. Its nextPayment is
     * swapped in by setDataForHeader and is what all the package-list tap handlers read.
     */
    private MoneyFlow moneyFlow = new MoneyFlow();

    /**
     * Built in setupViews over moneyFlow.paymentList; call notifyDataSetChanged after every change
     * to that list.
     */
    private HistoryPaymentAdapter adapter;

    @BindView(R.id.account_name_tv)
    TextView mAccountNameTv;

    @BindView(R.id.fragment_list_notification_manage_account_btn)
    ImageView mManageAccountBtn;

    /**
     * Cached by instance() only; fragments made through newInstance are not stored here.
     */
    private static ManageMoneyFragment mInstance;

    private LinearLayout llDetailServiceCostContent;
    private ImageView iconMoreRefundDetail;
    private TextView txtPickMoney, txtDeliverMoney, txtCoupon, txtAuditMoney, txtReturnCost, txtInsuranceCost,
            txtTransactionCost, txtChangeAddressFee, txtStoreFee, txtServiceCostTotal, txtPackageNumber;

    private LinearLayout llShowServiceCost, llServiceCostDetail, llTriggerShowMoreRefundServiceDetail;

    private TextView txtRefundTitle, txtRefundMoney, txtRefundServiceCostTotal, txtRefundInsurance, txtRefundTransferFee, txtRefundAudit, txtRefundPackageNumber,
            txtTitleRefund, txtTotalRefund, txtRefundCost, txtRefundAuditMoney;

    private LinearLayout llTotalRefund, llRefundContent;

    /**
     * Day of month seen when the fragment was built or when a load last noticed a new day.
     * initData compares it with today and zeroes the stored available_cash on a change, so no
     * balance delta is shown across a day boundary.
     */
    private int mdayNow = Calendar.getInstance().get(Calendar.DATE);
    private ImageView llServiceCostIcon;
    private TextView txtFilterTime;

    LinearLayout viewDeliverCost, viewReturnCost, viewInsuranceCost, viewChangeAddressFee, viewSaveStoreFee, viewNumberOrder;
    ImageView iconDeliverCost, iconReturnCost, iconInsuranceCost, iconChangeAddressFee, iconChangeStoreFee, iconNumberOrder,
            iconRedundantForControl, iconRedundantNow;
    View viewDXNew, viewDXOld, viewRedundantNow, viewRedundantForControl;

    /**
     * Range bounds shown in txtFilterTime. setupHeader and initData fill them from preferences in
     * year-month-day form, while doFilterData overwrites them with day/month labels, so their
     * format depends on which of these ran last.
     */
    private String endTime = "";
    private String startTime = "";
    View viewLoadmore;
    private ProgressBar loadingProgressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout llTotalAudit, llFilterType, viewShowListVAT;
    private TextView txtHisCost, txtHisAudit, txtTotalPickMoney, txtAuditTitle;
    TextView text_update_line_money,
            textRedundantNow, textRedundantForControl, textNoteRedundantNow, textRedundantUpdated, textNotifyRedundantForControl,
            textTotalCollectMoney, textFeeQuick, textTransferCODQuick, textTitleQuickCod;

    private CustomSpinner spFilterType;
    private TextView txtFilterType;
    TextView btnCodFast, textFilter1;

    RecyclerView listViewMoney;

    View viewFilter1;
    /**
     * Default time selection, passed to every controller request until the line-money time dialog
     * replaces it.
     */
    SelectTimeModel mSelectTimeModel = new SelectTimeModel(1, "Cộng dồn", "Cộng dồn", "Tất cả đơn đã giao, chưa đối soát", "", "");

    /**
     * Holds moneyDashboards itself, so setupListMoney rebuilds that list in place and then
     * notifies this adapter.
     */
    MoneyQLDTAdapter moneyQLDTAdapter;

    /**
     * Rows of the dashboard RecyclerView in the header; each row's id picks its tap handler in
     * setupHeader.
     */
    List<MoneyDashboard> moneyDashboards = new ArrayList<>();
    /**
     * Set by doFilterData and never cleared in this class, so after the first filter every later
     * page in loadMore goes to getMoneyFlowFilter.
     */
    private boolean isFilterAction = false;

    /**
     * Page numbers start at 1. loadMore increments the page before requesting it and takes the
     * increment back on failure.
     */
    private int page = 1;
    /**
     * Page size. A response with exactly this many rows (9) is taken as a sign that another page
     * may exist.
     */
    private int limit = 9;
    /**
     * True only while the last page came back full. onScroll clears it before it calls loadMore,
     * and a failed page sets it back to true so the next scroll retries.
     */
    private boolean hasMore = false;
    /**
     * Lets loadData fetch only on the first load or after a refresh; it is reset to true whenever
     * the payment list is empty.
     */
    private boolean isFirstLoad = true;

    /**
     * Returns one cached fragment. On reuse it drops the old rows and the paging state, so the
     * next getDataInit finds an empty list and loads page 1 again.
     */
    public static ManageMoneyFragment instance() {
        if (mInstance == null) {
            mInstance = new ManageMoneyFragment();
        } else {
            mInstance.moneyFlow.paymentList.clear();
            mInstance.page = 1;
            mInstance.hasMore = false;
        }
        return mInstance;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_manage_money;
    }


    /**
     * Builds a fresh, uncached fragment with an empty argument bundle and stores the callback used
     * by the VAT list entry.
     */
    public static ManageMoneyFragment newInstance(OnActionFragment onActionFragment) {
        Bundle args = new Bundle();
        ManageMoneyFragment fragment = new ManageMoneyFragment();
        fragment.setArguments(args);
        fragment.mOnActionFragment = onActionFragment;
        return fragment;
    }

    /**
     * May be null; the VAT click handler checks for null before calling it.
     */
    OnActionFragment mOnActionFragment;
    @BindView(R.id.btnSetup)
    TextView btnSetup;

    /**
     * Opens the bank-info edit screen, passing the stored shop info serialized to JSON with Gson.
     */
    @OnClick(R.id.btnSetup)
    public void setupDX() {
        Intent updateInfo = new Intent(getActivity(), DetailActivity.class);
        updateInfo.putExtra("type", "edit_bank_info");
        updateInfo.putExtra("shop_info", new Gson().toJson(SharedPref.getShopInfo()));
        getActivity().startActivity(updateInfo);
    }

    /**
     * Looks up the refund block in the header and wires its expand toggle. It must run before
     * bindDataToRefundView, which writes into these views.
     */
    private void initNextRefundView(View rootView) {
        txtRefundTitle = rootView.findViewById(R.id.header_manage_money_list_txt_refund_title);
        llRefundContent = rootView.findViewById(R.id.header_manage_money_list_refund_content);
        txtRefundMoney = rootView.findViewById(R.id.header_manage_money_list_txt_money_refund);
        txtRefundServiceCostTotal = rootView.findViewById(R.id.header_manage_money_list_txt_refund_service_cost_total);
        txtRefundInsurance = rootView.findViewById(R.id.header_manage_money_list_txt_refund_insurance_cost);
        txtRefundTransferFee = rootView.findViewById(R.id.header_manage_money_list_txt_refund_transfer_fee);
        txtRefundAudit = rootView.findViewById(R.id.header_manage_money_list_txt_refund_audit);
        txtRefundPackageNumber = rootView.findViewById(R.id.header_manage_money_list_txt_refund_package_number);

        llDetailServiceCostContent = rootView.findViewById(R.id.header_manage_money_list_ll_detail_refund_service_money);
        iconMoreRefundDetail = rootView.findViewById(R.id.header_manage_money_list_img_refund_detail_icon);

        llTriggerShowMoreRefundServiceDetail = rootView.findViewById(R.id.header_manage_money_list_ll_show_detail_refund_service_cost);
        llTriggerShowMoreRefundServiceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A detail block that is not VISIBLE counts as collapsed. The arrow icon changes
                // first, then ViewUtils animates the block over 400 ms.
                if (llDetailServiceCostContent.getVisibility() != View.VISIBLE) {
                    iconMoreRefundDetail.setImageResource(R.mipmap.ic_gray_down_arrow);
                    ViewUtils.expand(llDetailServiceCostContent, 400);
                } else {
                    iconMoreRefundDetail.setImageResource(R.mipmap.ic_gray_right_arrow);
                    ViewUtils.collapse(llDetailServiceCostContent, 400);
                }
            }
        });
    }

    /**
     * A packageCount of 0 hides the whole refund block and leaves the old texts untouched. Any
     * other count fills every field, and the flag in moneyFlow.nextPayment decides whether the
     * block is visible.
     */
    private void bindDataToRefundView(double refundMoney, double insuranceFee, double transferFee, double auditMoney, int packageCount) {
        if (packageCount == 0) {
            txtRefundTitle.setVisibility(View.GONE);
            llRefundContent.setVisibility(View.GONE);
        } else {
            // Reads moneyFlow.nextPayment, which setDataForHeader assigns just before calling this
            // method, so the flag comes from the same payload as the amounts.
            if (moneyFlow.nextPayment.activeMoneyFlowNew) {
                txtRefundTitle.setVisibility(View.GONE);
                llRefundContent.setVisibility(View.GONE);
            } else {
                txtRefundTitle.setVisibility(View.VISIBLE);
                llRefundContent.setVisibility(View.VISIBLE);
            }

            txtRefundMoney.setText(Utils.formatMoney(refundMoney) + " đ");
            txtRefundInsurance.setText(Utils.formatMoney(insuranceFee) + " đ");
            txtRefundTransferFee.setText(Utils.formatMoney(transferFee) + " đ");
            txtRefundAudit.setText(Utils.formatMoney(auditMoney) + " đ");
            txtRefundPackageNumber.setText(packageCount + "");
            // The service total counts only insurance and transfer fees. For example, 10,000 and
            // 5,000 give 15,000, whatever the refund or audit amounts are.
            txtRefundServiceCostTotal.setText(Utils.formatMoney(insuranceFee + transferFee) + " đ");
        }
    }

    /**
     * Shared by both time dialogs. With reload true it only refreshes the preset label. Otherwise
     * it builds day/month labels from the given parts, stores the dates in preferences and updates
     * the range text. Either way it then fetches page 1 through the filter endpoint with the
     * current mSelectTimeModel and filterType.
     */
    public void doFilterData(int startDay, int startMonth, int startYear, int endDay, int endMonth, int endYear, boolean reload) {
        String startTime, endTime;
        if (reload) {
            if (textFilter1 != null)
                textFilter1.setText(mSelectTimeModel.textShow);
        } else {
            // Days and months from 1 to 9 get a leading zero, so day 5 and month 3 give "05/03". A
            // 0 stays a bare "0", which the check below relies on.
            startTime = (startDay > 0 && startDay < 10 ? "0" + startDay : startDay + "") + "/";
            startTime += startMonth > 0 && startMonth < 10 ? "0" + startMonth : startMonth + "";
            endTime = (endDay > 0 && endDay < 10 ? "0" + endDay : endDay + "") + "/";
            endTime += endMonth > 0 && endMonth < 10 ? "0" + endMonth : endMonth + "";
            // All-zero parts give exactly "0/0", so a call with zeros leaves the stored bounds and
            // the previous labels alone.
            if (!startTime.equals("0/0")) {
                // The stored value is not zero-padded: day 5 of month 3 is written with
                // single-digit month and day. Readers of these preferences must accept that form.
                SharedPref.saveStartTime(getContext(), startYear + "-" + startMonth + "-" + startDay);
                this.startTime = startTime;
            }
            if (!endTime.equals("0/0")) {
                SharedPref.saveEndTime(getContext(), endYear + "-" + endMonth + "-" + endDay);
                this.endTime = endTime;
            }
            if (txtFilterTime != null)
                txtFilterTime.setText(String.format("%s ~ %s", this.startTime, this.endTime));
        }

        // Switches later pages to the filter endpoint and resets paging, so the response below
        // replaces the list instead of appending to it.
        isFilterAction = true;
        page = 1;
        showProgressDialog(true);
        // The request always asks for page 1. The day/month labels above are not passed along;
        // only mSelectTimeModel and filterType reach the controller.
        ManageMoneyController.getInstance(getContext()).getMoneyFlowFilter(mSelectTimeModel, filterType, 1, limit, new IFCallBackController<MoneyFlow>() {
            @Override
            public void onFailure(String error) {
                showProgressDialog(false);
                showDialogMessage(error);
            }

            @Override
            public void onDataReturn(MoneyFlow data) {
                try {
                    // Any exception while binding is caught and printed, so a bad payload leaves
                    // the progress dialog showing, because the dismiss call comes last in the try
                    // block.
                    moneyFlow.paymentList.clear();
                    // With limit 9, a page of 9 rows keeps paging on and a page of 4 ends it. If
                    // exactly 9 rows exist in total, the next request returns none and paging
                    // stops then.
                    hasMore = data.paymentList.size() == limit;
                    setDataForHeader(data);
                    bindDataHeader(data);
                    moneyFlow.paymentList.addAll(data.paymentList);
                    adapter.notifyDataSetChanged();
                    showProgressDialog(false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onDataReturnList(ArrayList<MoneyFlow> data) {

            }
        });
    }

    /**
     * Inflates the summary header, finds every view that the binders and tap handlers write to,
     * wires their listeners, and finally attaches the header to the history list. It must run
     * after historicalPaymentList is found and before the adapter is set.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupHeader() {

        // The ListView is passed as the parent only so the header gets its layout params;
        // attachToRoot is false because addHeaderView attaches it at the end.
        ViewGroup viewHeaderMoneyList = (ViewGroup) getLayoutInflater().inflate(R.layout.header_manage_money_list, historicalPaymentList, false);
        llFilterType = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_ll_type_filter);
        txtFilterType = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_filter_type);
        spFilterType = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_sp_filter_type);
        // Spinner labels by position; onItemSelected maps the same positions to the filterType
        // codes sent to the controller.
        final ArrayList<String> filterTypeData = new ArrayList<>();
        filterTypeData.add("Tất cả");
        filterTypeData.add("Đối soát CK");
        filterTypeData.add("Đối soát âm");
        filterTypeData.add("Bồi hoàn");

        SimpleSpinnerAdapter filterTypeAdapter = new SimpleSpinnerAdapter<String>(getActivity(), filterTypeData);
        spFilterType.setAdapter(filterTypeAdapter);
        filterTypeAdapter.notifyDataSetChanged();

        // The whole filter row forwards its tap to the hidden spinner, and OnSingleClickListener
        // records the given action log entry.
        llFilterType.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId, "money", "_open_type_filter", "Quản lý dòng tiền")) {
            @Override
            public void onSingleClick(View v) {
                spFilterType.performClick();
            }
        });

        txtAuditTitle = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_audit_title);
        txtTotalPickMoney = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_his_pick_money);
        txtHisCost = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_his_cost);
        txtHisAudit = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_his_audit);
        llTotalAudit = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_ll_total_audit);

        txtTitleRefund = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_title_refund);
        txtTotalRefund = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_total_refund);
        txtRefundCost = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_refund_cost);
        txtRefundAuditMoney = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_refund_audit_money);
        llTotalRefund = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_ll_total_refund);

        // Quick Cod
        textTotalCollectMoney = viewHeaderMoneyList.findViewById(R.id.textTotalCollectMoney);
        textFeeQuick = viewHeaderMoneyList.findViewById(R.id.textFeeQuick);
        textTransferCODQuick = viewHeaderMoneyList.findViewById(R.id.textTransferCODQuick);
        textTitleQuickCod = viewHeaderMoneyList.findViewById(R.id.textTitleQuickCod);

        viewDeliverCost = viewHeaderMoneyList.findViewById(R.id.viewDeliverCost);
        iconDeliverCost = viewHeaderMoneyList.findViewById(R.id.iconDeliverCost);

        viewReturnCost = viewHeaderMoneyList.findViewById(R.id.viewReturnCost);
        iconReturnCost = viewHeaderMoneyList.findViewById(R.id.iconReturnCost);

        viewInsuranceCost = viewHeaderMoneyList.findViewById(R.id.viewInsuranceCost);
        iconInsuranceCost = viewHeaderMoneyList.findViewById(R.id.iconInsuranceCost);

        viewChangeAddressFee = viewHeaderMoneyList.findViewById(R.id.viewChangeAddressFee);
        iconChangeAddressFee = viewHeaderMoneyList.findViewById(R.id.iconChangeAddressFee);

        viewSaveStoreFee = viewHeaderMoneyList.findViewById(R.id.viewSaveStoreFee);
        iconChangeStoreFee = viewHeaderMoneyList.findViewById(R.id.iconChangeStoreFee);

        viewNumberOrder = viewHeaderMoneyList.findViewById(R.id.viewNumberOrder);
        iconNumberOrder = viewHeaderMoneyList.findViewById(R.id.iconNumberOrder);

        btnCodFast = viewHeaderMoneyList.findViewById(R.id.btnCodFast);

        viewDXNew = viewHeaderMoneyList.findViewById(R.id.viewDXNew);
        viewDXOld = viewHeaderMoneyList.findViewById(R.id.viewDXOld);
        text_update_line_money = viewHeaderMoneyList.findViewById(R.id.text_update_line_money);

        viewRedundantNow = viewHeaderMoneyList.findViewById(R.id.viewRedundantNow);
        textRedundantNow = viewHeaderMoneyList.findViewById(R.id.textRedundantNow);
        textNoteRedundantNow = viewHeaderMoneyList.findViewById(R.id.textNoteRedundantNow);
        textRedundantUpdated= viewHeaderMoneyList.findViewById(R.id.textRedundantUpdated);
        iconRedundantNow= viewHeaderMoneyList.findViewById(R.id.iconRedundantNow);

        viewRedundantForControl = viewHeaderMoneyList.findViewById(R.id.viewRedundantForControl);
        textRedundantForControl = viewHeaderMoneyList.findViewById(R.id.textRedundantForControl);
        textNotifyRedundantForControl= viewHeaderMoneyList.findViewById(R.id.textNotifyRedundantForControl);
        iconRedundantForControl= viewHeaderMoneyList.findViewById(R.id.iconRedundantForControl);

        viewShowListVAT = viewHeaderMoneyList.findViewById(R.id.viewShowListVAT);
        CircleView circleView = viewHeaderMoneyList.findViewById(R.id.fragment_list_notification_riple_dot);
        // Loads the ripple animation and starts it on the dot once, when the header is built.
        Animation animRiple = AnimationUtils.loadAnimation(getContext(), R.anim.ripple_animation);
        circleView.startAnimation(animRiple);

        listViewMoney = viewHeaderMoneyList.findViewById(R.id.listViewMoney);
        // setNestedScrollingEnabled(false) keeps this inner list from scrolling on its own inside
        // the outer ListView header.
        moneyQLDTAdapter = new MoneyQLDTAdapter(moneyDashboards);
        listViewMoney.setNestedScrollingEnabled(false);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listViewMoney);
        listViewMoney.setAdapter(moneyQLDTAdapter);

        // Dispatches on the row's model id, not on its position, because setupListMoney removes
        // rows and so shifts positions. Ids 7 and 15 have no case, so a tap on those rows does
        // nothing.
        moneyQLDTAdapter.setOnClickItem(new MoneyQLDTAdapter.OnClickItem() {
            @Override
            public void onClickItem(int position) {
                switch (moneyDashboards.get(position).getId()) {
                    case 1:
                        onClickPickMoney();
                        break;
                    case 2:
                        onClickFeePaid();
                        break;
                    case 3:
                        onClickFeePrepaymentTransaction();
                        break;
                    case 5:
                        onClickReturnCost();
                        break;
                    case 4:
                        onClickDeliverCostNew();
                        break;
                    case 6:
                        onClickInsuranceCost();
                        break;
                    case 8:
                        onClickChangeAddressFee();
                        break;
                    case 9:
                        onClickSaveStoreFee();
                        break;
                    case 10:
                        onClickTipCOD();
                        break;
                    case 11:
                        onClickSaleOff();
                        break;
                    case 12:
                        onClickDebtBill();
                        break;
                    case 13:
                        onClickCashTransfer();
                        break;
                    case 14:
                        onClickRefundMoney();
                        break;
                }
            }
        });

        // Delegates to the host callback, which is null unless it was set through newInstance or
        // setmOnActionFragment.
        viewShowListVAT.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId, "money", "_open_list_vat", "Quản lý dòng tiền")) {
            @Override
            public void onSingleClick(View v) {
                if(mOnActionFragment!=null)
                    mOnActionFragment.onShowListVat();
            }
        });

        btnCodFast.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mMyLocation is created at the end of setupViews. When the GPS provider is off
                // the user is only prompted to turn it on, and no request is made.
                boolean gps_enabled = mMyLocation.lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!gps_enabled) OnGPS(); else {
                    showProgressDialog(true);
                    ManageMoneyController.getInstance(getContext()).getTransferRealtime(new IFCallBackController<CoDFastObj>() {
                        @Override
                        public void onDataReturnList(ArrayList<CoDFastObj> data) {
                            showProgressDialog(false);
                        }

                        @Override
                        public void onDataReturn(CoDFastObj coDFastObj) {
                            showProgressDialog(false);
                            // The popup's audit amount comes from the current nextPayment, not
                            // from the server reply, so it reflects the last header load.
                            coDFastObj.setAudit_mon(moneyFlow.nextPayment.audit_mon);
                            // A cash-advance value of exactly "1" is treated as true; any other
                            // string counts as false.
                            CoDFastPopup popup = CoDFastPopup.newInstance(coDFastObj, moneyFlow.is_cash_advance.equals("1"));
                            showDialogFragment(popup);
                            ActionLogModel actionLogModel = new ActionLogModel(MyApplication.userId, "money", "_open_request_quick_cod", "Quản lý dòng tiền");
                            // The action log is recorded only after a successful fetch, through
                            // the static helper, instead of on every tap.
                            OnSingleClickListener.addActionLog(btnCodFast, actionLogModel);
                        }

                        @Override
                        public void onFailure(String error) {
                            showProgressDialog(false);
                        }
                    });
                }
            }
        });

        // Fee rows use OnSingleClickListener with the dashboard action-log entry for the same id
        // that setupListMoney uses, so the header rows and the dashboard rows log alike.
        viewDeliverCost.setOnClickListener(onClickDeliverCost);
        viewReturnCost.setOnClickListener(new OnSingleClickListener(MoneyQLDTAdapter.getActionLogModelDashBoard(5)) {
            @Override
            public void onSingleClick(View v) {
                onClickReturnCost();
            }
        });
        viewInsuranceCost.setOnClickListener(new OnSingleClickListener(MoneyQLDTAdapter.getActionLogModelDashBoard(6)) {
            @Override
            public void onSingleClick(View v) {
                onClickInsuranceCost();
            }
        });
        viewChangeAddressFee.setOnClickListener(new OnSingleClickListener(MoneyQLDTAdapter.getActionLogModelDashBoard(8)) {
            @Override
            public void onSingleClick(View v) {
                onClickChangeAddressFee();
            }
        });
        viewSaveStoreFee.setOnClickListener(new OnSingleClickListener(MoneyQLDTAdapter.getActionLogModelDashBoard(9)) {
            @Override
            public void onSingleClick(View v) {
                onClickSaveStoreFee();
            }
        });
        // The order-count row uses a plain listener, so it records no action log, unlike the
        // neighbouring rows.
        viewNumberOrder.setOnClickListener(onClickNumberOrder);
        viewRedundantNow.setOnClickListener(onClickAvailableCash);
        viewRedundantForControl.setOnClickListener(onClickAuditMon);

        // Changing the type reloads page 1 through the non-filter endpoint and rebinds only the
        // history totals and the list, not the payout header.
        spFilterType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports an initial selection when it is first laid out. The flag
                // lets that first call through without a request and is set to true on every call
                // afterwards.
                if (isFirstSpinnerSelected) {
                    switch (position) {
                        case 0:
                            // Position 4 has no matching label in filterTypeData, so only
                            // positions 0 to 3 can come from the spinner as built here.
                            filterType = "all";
                            break;
                        case 1:
                            filterType = "audit";
                            break;
                        case 2:
                            filterType = "debt";
                            break;
                        case 3:
                            filterType = "refund";
                            break;
                        case 4:
                            filterType = "quick_transfer";
                            break;
                    }

                    txtFilterType.setText(filterTypeData.get(position));
                    page = 1;
                    showProgressDialog(true);
                    // Uses the current page after resetting it to 1. hasMore is recomputed from
                    // the reply, so scrolling can resume paging for the new type.
                    ManageMoneyController.getInstance(getContext()).getMoneyFlow(mSelectTimeModel, filterType, page, limit, new IFCallBackController<MoneyFlow>() {
                        @Override
                        public void onFailure(String error) {
                            showProgressDialog(false);
                            showDialogMessage(error);
                        }

                        @Override
                        public void onDataReturn(MoneyFlow data) {
                            showProgressDialog(false);
                            moneyFlow.paymentList.clear();
                            hasMore = data.paymentList.size() == limit;
                            bindDataHeader(data);
                            moneyFlow.paymentList.addAll(data.paymentList);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onDataReturnList(ArrayList<MoneyFlow> data) {

                        }
                    });
                }
                isFirstSpinnerSelected = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //Select Time
        viewFilter1 = viewHeaderMoneyList.findViewById(R.id.viewFilter1);
        textFilter1 = viewHeaderMoneyList.findViewById(R.id.textFilter1);
        // Preset picker: the chosen model replaces mSelectTimeModel, and doFilterData runs with
        // zeros and reload true, so only the preset label changes before the refetch.
        viewFilter1.setOnClickListener(v -> {
            FilterTimeDialogLineMoney timeDialogLineMoney = FilterTimeDialogLineMoney.instance();
            timeDialogLineMoney.setFilterTimeListener(new FilterTimeDialogLineMoney.FilterTimeListener() {
                @Override
                public void onDismissClick() {
                    timeDialogLineMoney.dismiss();
                }

                @Override
                public void onItemTimeClick(SelectTimeModel model) {
                    mSelectTimeModel = model;
                    timeDialogLineMoney.dismiss();
                    doFilterData(0, 0, 0, 0, 0, 0, true);
                }
            });
            showDialogFragment(timeDialogLineMoney);
        });

        LinearLayout viewFilterTime = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_ll_filter);
        viewFilterTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Custom-range picker: the model's dates are split into parts and passed to
                // doFilterData with reload false, so the labels and preferences are updated before
                // the refetch.
                FilterTimeDialog timeDialog = FilterTimeDialog.instance();
                timeDialog.setFilterTimeListener(new FilterTimeDialog.FilterTimeListener() {
                    @Override
                    public void onDismissClick() {
                        timeDialog.dismiss();
                    }

                    @Override
                    public void onItemTimeClick(SelectTimeModel model) {
                        timeDialog.dismiss();
                        // The model dates are expected as year-month-day, so index 2 is the day, 1
                        // the month and 0 the year. A part that is not numeric makes parseInt
                        // throw NumberFormatException inside this callback.
                        String[] startTime = model.startTime.split("-");
                        String[] endTime = model.endTime.split("-");
                        doFilterData(Integer.parseInt(startTime[2]), Integer.parseInt(startTime[1]), Integer.parseInt(startTime[0]), Integer.parseInt(endTime[2]), Integer.parseInt(endTime[1]), Integer.parseInt(endTime[0]), false);
                        ActionLogModel actionLogModel = new ActionLogModel(MyApplication.userId, "money", "_open_date_filter", "Quản lý dòng tiền");
                        // Logs against the clicked view v, captured from the outer click, after
                        // the filter request has been started.
                        OnSingleClickListener.addActionLog(v, actionLogModel);
                    }
                });
                timeDialog.show(getFragmentManager(), "");
            }
        });

        loadingProgressBar = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_progress);
        // Replaces the default spinner drawable with ThreeBounce in the given colour.
        ThreeBounce drawable = new ThreeBounce();
        drawable.setColor(Color.parseColor("#00bf62"));
        loadingProgressBar.setIndeterminateDrawable(drawable);
        txtFilterTime = viewHeaderMoneyList.findViewById(R.id.header_manage_money_txt_filter_time);

        // An empty stored end date falls back to today and an empty start date to 30 days before
        // the end. Here the raw strings are shown, while initData reformats them to dd/MM.
        startTime = SharedPref.getStartTime(getContext());
        endTime = SharedPref.getEndTime(getContext());
        if (endTime.equals("")) endTime = Time.getCurrentDay();
        if (startTime.equals("")) startTime = Time.getDayMoveToDay(endTime, -30);
        txtFilterTime.setText(String.format("%s ~ %s", startTime, endTime));

        txtPickMoney = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_pick_money);
        txtDeliverMoney = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_deliver_cost);
        txtCoupon = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_coupon);
        txtAuditMoney = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_audit_money);
        txtPackageNumber = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_package_number);

        llShowServiceCost = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_ll_show_detail_service_cost);
        llServiceCostDetail = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_ll_detail_money_service);
        llServiceCostIcon = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_ll_detail_icon);

        txtServiceCostTotal = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_service_cost_total);

        txtReturnCost = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_return_cost);
        txtInsuranceCost = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_insurance_cost);
        txtTransactionCost = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_transaction_cost);

        txtChangeAddressFee = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_change_address_fee);
        txtStoreFee = viewHeaderMoneyList.findViewById(R.id.header_manage_money_list_txt_change_store_fee);

        // Same expand/collapse toggle as the refund detail, with black arrows for the service cost
        // block.
        llShowServiceCost.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if (llServiceCostDetail.getVisibility() != View.VISIBLE) {
                    llServiceCostIcon.setImageResource(R.mipmap.ic_black_down_arrow);
                    ViewUtils.expand(llServiceCostDetail, 400);
                } else {
                    llServiceCostIcon.setImageResource(R.mipmap.ic_black_right_arrow);
                    ViewUtils.collapse(llServiceCostDetail, 400);
                }
            }
        });

        // Runs after the header's other lookups so the refund views are found in the same inflated
        // header before it is attached.
        initNextRefundView(viewHeaderMoneyList);

        // Added before setAdapter in setupViews, since older ListView versions do not accept a
        // header added after the adapter is set.
        historicalPaymentList.addHeaderView(viewHeaderMoneyList);
    }

    /**
     * Created in setupViews; the quick-transfer button reads its location manager to check the GPS
     * provider.
     */
    MyLocation mMyLocation;
    /**
     * Shows a prompt that cannot be dismissed by tapping outside it: the positive button opens the
     * system location settings and the negative one cancels the dialog.
     */
    private void OnGPS() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Mở GPS để sử dụng dịch vụ")
                .setCancelable(false)
                .setPositiveButton("Đồng ý",
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }
                        })
                .setNegativeButton("Không",
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The amount is negated before formatting, so a positive fee shows as a negative figure in the
     * title. Nothing opens when the deliver id list is empty.
     */
    OnSingleClickListener onClickDeliverCost = new OnSingleClickListener(new ActionLogModel(MyApplication.userId, "money", "_view_packages_deliver_fee", "Quản lý dòng tiền")) {
        @Override
        public void onSingleClick(View v) {
            ArrayList<String> packageIds = moneyFlow.nextPayment.getList_deliver();
            if (packageIds.size() > 0)
                showListOrder(packageIds, moneyFlow.nextPayment.first_created, "Phí giao hàng / " + packageIds.size() + " ĐH / " + Utils.formatMoney(-moneyFlow.nextPayment.deliver_fee) + " đ", false);
        }
    };

    View.OnClickListener onClickNumberOrder = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The title is "Tiền CoD" under the new money flow and empty otherwise. An empty id
            // list opens nothing in either case.
            ArrayList<String> packageIds = moneyFlow.nextPayment.getPackage_ids();
            if (packageIds.size() > 0)
                if (moneyFlow.nextPayment.activeMoneyFlowNew) {
                    showListOrder(packageIds, moneyFlow.nextPayment.first_created, "Tiền CoD", false);
                }else {
                    showListOrder(packageIds, moneyFlow.nextPayment.first_created, "", false);
                }
        }
    };

    //Số dư hiện tại
    OnSingleClickListener onClickAvailableCash = new OnSingleClickListener(new ActionLogModel(MyApplication.userId, "money", "_view_packages_current_money", "Quản lý dòng tiền")) {
        @Override
        public void onSingleClick(View v) {
            // Lists the packages behind the current balance; the title carries the count and the
            // unnegated available_cash.
            ArrayList<String> packageIds = moneyFlow.nextPayment.getList_available_cash();
            if (packageIds.size() > 0)
                showListOrder(packageIds, moneyFlow.nextPayment.first_created, "Số dư hiện tại / " + packageIds.size() + " ĐH / " + Utils.formatMoney(moneyFlow.nextPayment.available_cash) + " đ", false);
        }
    };

    //Số dư chốt
    OnSingleClickListener onClickAuditMon = new OnSingleClickListener(new ActionLogModel(MyApplication.userId, "money", "_view_packages_audit_money", "Quản lý dòng tiền")) {
        @Override
        public void onSingleClick(View v) {
            // Lists the packages behind the audit balance; the title carries the count and the
            // audit_mon amount as is.
            ArrayList<String> packageIds = moneyFlow.nextPayment.getList_audit_mon();
            if (packageIds.size() > 0)
                showListOrder(packageIds, moneyFlow.nextPayment.first_created, "Số dư chốt / " + packageIds.size() + " ĐH / " + Utils.formatMoney(moneyFlow.nextPayment.audit_mon) + " đ", false);
        }
    };

    /**
     * Every order-list screen opens FrameDetailActivity with typeAction 555 and these extras.
     * isManagerMoney is true only for the delivery and insurance lists under the new money flow.
     */
    private void showListOrder(ArrayList<String> packageIds, String createdAt, String title, boolean isManagerMoney) {
        Intent listPackageIntent = new Intent(getContext(), FrameDetailActivity.class);
        listPackageIntent.putExtra("typeAction", 555);
        listPackageIntent.putStringArrayListExtra("package_ids", packageIds);
        listPackageIntent.putExtra("title", title);
        listPackageIntent.putExtra("created_at", createdAt);
        listPackageIntent.putExtra("isManagerMoney", isManagerMoney);
        startActivity(listPackageIntent);
    }

    public void setmOnActionFragment(OnActionFragment mOnActionFragment) {
        this.mOnActionFragment = mOnActionFragment;
    }

    /**
     * Host callback for opening the VAT list; its only method is onShowListVat.
     */
    public interface OnActionFragment{
        void onShowListVat();
    }
    /**
     * Builds the history adapter, then the header, then the footer, and only then sets the
     * adapter. It also wires paging and refresh, shows the old payout view by default, and creates
     * the location helper used by the quick-transfer button.
     */
    @Override
    protected void setupViews(View view) {
        swipeRefreshLayout = view.findViewById(R.id.fragment_manage_money_refresh);
        historicalPaymentList = view.findViewById(R.id.fragment_manage_money_list);

        adapter = new HistoryPaymentAdapter(getContext(), R.layout.row_manage_money, moneyFlow.paymentList);
        adapter.setItemCallBackListener(new IFAdapterListener() {
            @Override
            public void onActionListener(int action, int position) {
                // Rejects positions past the data, for example a tap that lands on the load-more
                // footer.
                if (position >= moneyFlow.paymentList.size()) return;
                MoneyFlowPayment payment = moneyFlow.paymentList.get(position);
                String billId = payment.bill_id;
                // Debt wins over refund: is_debt 1 gives "debt" even when refund_money is
                // positive; otherwise a refund_money of 50,000 gives "refund", and 0 gives
                // "audit".
                String typeService = payment.is_debt == 1 ? "debt" : payment.refund_money > 0 ? "refund" : "audit";
                // Advance bills open their own detail popup; all other bills open the full-screen
                // bill detail dialog with the service type worked out above.
                if (payment.isAdvance) {
                    DetailsBillAdvanceFragment fragment = DetailsBillAdvanceFragment.instance(billId);
                    showDialogFragment(fragment);
                } else {
                    DetailBillInfoDialogFragment detailBillInfoDialogFragment = DetailBillInfoDialogFragment.instance(typeService, billId, payment);
                    detailBillInfoDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
                    detailBillInfoDialogFragment.show(getFragmentManager(), "");
                }
                ActionLogModel actionLogModel = new ActionLogModel(MyApplication.userId, "money", "_view_bill_detail", "Quản lý dòng tiền");
                // The log entry is attached through llFilterType, a view that stays in the header,
                // rather than through the tapped row.
                OnSingleClickListener.addActionLog(llFilterType, actionLogModel);
            }
        });

        setupHeader();

        // The footer is added before setAdapter for the same reason as the header, and stays
        // hidden until a next page is requested.
        LayoutInflater inflater = (LayoutInflater) getActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewLoadmore = inflater.inflate(R.layout.view_load_more, null);
        historicalPaymentList.addFooterView(viewLoadmore);
        viewLoadmore.setVisibility(View.GONE);

        historicalPaymentList.setAdapter(adapter);
        historicalPaymentList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // totalItemCount counts the header and the footer, so this holds when the footer
                // row comes into view. hasMore is cleared before loadMore, so only one page
                // request runs at a time.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (hasMore) {
                        hasMore = false;
                        loadMore();
                        viewLoadmore.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Clears the rows and paging state and forces isFirstLoad, so loadData does not return
        // early. initData then skips the progress dialog because the swipe indicator is already
        // showing.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isFirstLoad = true;
                moneyFlow.paymentList.clear();
                page = 1;
                hasMore = false;
                loadData();
            }
        });

        // Shows the active account's icon and name from shared preferences in the toolbar views
        // bound by ButterKnife.
        setupIconAccount();

        // The old payout view is the default until a payload sets the new-flow flag in
        // setDataForHeader.
        viewDXOld.setVisibility(View.VISIBLE);
        viewDXNew.setVisibility(View.GONE);

        mMyLocation = new MyLocation(getContext());
    }

    private void setupIconAccount() {
        SharedPref.getAccountActive().setIconView(mManageAccountBtn);
        mAccountNameTv.setText(SharedPref.getAccountActive().getName());
    }

    /**
     * Entry point for the host: fetches only when the list is empty, so switching back to a loaded
     * screen does not refetch.
     */
    public void getDataInit() {
        if (moneyFlow.paymentList.size() == 0) loadData();
    }


    /**
     * Runs initData only on a first load or after a refresh, then clears isFirstLoad. An empty
     * list always counts as a first load. Exceptions are printed and swallowed.
     */
    private void loadData() {
        try {
            if (moneyFlow.paymentList.size() == 0) isFirstLoad = true;
            if (!isFirstLoad) return; // Không chuyển lần đầu or refresh

            initData();
            isFirstLoad = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full page-1 reload through the non-filter endpoint. It re-reads the range from preferences,
     * refreshes both range labels, and on success updates the balance delta, the payout header,
     * the history totals and the list.
     */
    private void initData() {
        // Shows the progress dialog only when the swipe indicator is not already spinning, so
        // refresh does not show two loaders.
        if (!swipeRefreshLayout.isRefreshing()) showProgressDialog(true);

        startTime = SharedPref.getStartTime(getContext());
        endTime = SharedPref.getEndTime(getContext());
        if (endTime.equals("")) endTime = Time.getCurrentDay();
        if (startTime.equals("")) startTime = Time.getDayMoveToDay(endTime, -30);
        // Stored dates are year-month-day and shown as day/month. Empty values fall back to today
        // and 30 days earlier, as in setupHeader.
        if (txtFilterTime != null)
            txtFilterTime.setText(String.format("%s ~ %s", Time.convertDateStringToDateString(startTime, "yyyy-MM-dd", "dd/MM"), Time.convertDateStringToDateString(endTime, "yyyy-MM-dd", "dd/MM")));

        if (textFilter1 != null)
            textFilter1.setText(mSelectTimeModel.textShow);


        // page is 1 here in the refresh and reused-instance paths. Both callbacks hide the spinner
        // views before anything else.
        ManageMoneyController.getInstance(getContext()).getMoneyFlow(mSelectTimeModel, filterType, page, limit, new IFCallBackController<MoneyFlow>() {
            @Override
            public void onFailure(String error) {
                showProgressDialog(false);
                if (loadingProgressBar.getVisibility() != View.GONE) {
                    loadingProgressBar.setVisibility(View.GONE);
                }

                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                showDialogMessage(error);
            }

            @Override
            public void onDataReturn(MoneyFlow data) {
                showProgressDialog(false);

                text_update_line_money.setText("Live (cập nhật " + Utils.getCurrentTime() + ")");

                // A new day zeroes the previous balance, so the delta below is skipped on the
                // first load of each day.
                int mDayNow = Calendar.getInstance().get(Calendar.DATE);

                if(mDayNow !=mdayNow) {
                    moneyFlow.nextPayment.available_cash = 0;
                    mdayNow = mDayNow;
                }

                // This runs before setDataForHeader swaps in the new nextPayment, so it compares
                // the previous load with this one. For example, 1,000,000 then 1,250,000 gives
                // 250,000, shown in green. A drop, no change or no previous value clears the text.
                double upDateMoney = 0.0;
                if(moneyFlow.nextPayment.available_cash !=0)
                    upDateMoney = data.nextPayment.available_cash - moneyFlow.nextPayment.available_cash;

                if(upDateMoney > 0) {
                    textRedundantUpdated.setTextColor(Color.parseColor("#00904a"));
                    textRedundantUpdated.setText(Utils.formatMoneySign(upDateMoney) + " đ");
                } else
                    textRedundantUpdated.setText("");

                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (loadingProgressBar.getVisibility() != View.GONE) {
                    loadingProgressBar.setVisibility(View.GONE);
                }
                // The list is cleared and refilled in place because the adapter holds this same
                // list object.
                moneyFlow.paymentList.clear();
                hasMore = data.paymentList.size() == limit;
                bindDataHeader(data);
                setDataForHeader(data);
                moneyFlow.paymentList.addAll(data.paymentList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDataReturnList(ArrayList<MoneyFlow> data) {

            }
        });
    }

    /**
     * Request code sent with every load; the spinner sets it, and bindDataHeader maps it to the
     * summary blocks to show.
     */
    String filterType = "all";
    /**
     * Starts false so the spinner's initial selection callback does not trigger a reload.
     */
    private boolean isFirstSpinnerSelected = false;

    /**
     * Maps filterType to a block layout. "all" shows the audit, refund and quick-transfer totals.
     * "audit" and "debt" show only the audit block, filled from different histories. "refund"
     * shows only refund totals, and "quick_transfer" hides both blocks and fills only the
     * quick-transfer texts. Any other code leaves every view as it was.
     */
    private void bindDataHeader(MoneyFlow data) {
        int posType = -1;
        switch (filterType) {
            case "all":
                posType = 0;
                break;
            case "audit":
                posType = 2;
                break;
            case "debt":
                posType = 3;
                break;
            case "refund":
                posType = 1;
                break;
            case "quick_transfer":
                posType = 4;
                break;
        }

        // The debt case reuses the audit block's views but fills them from auditDebtHistory, so
        // those labels change meaning with the filter.
        switch (posType) {
            case 2:
                llTotalAudit.setVisibility(View.VISIBLE);
                llTotalRefund.setVisibility(View.GONE);

                txtAuditTitle.setText("Tổng " + data.paymentHistory.aud_total + " phiên đối soát");
                txtTotalPickMoney.setText(Utils.formatMoney(data.paymentHistory.pick_mon) + " đ");
                txtHisCost.setText(Utils.formatMoney(data.paymentHistory.total_fee) + " đ");
                txtHisAudit.setText(Utils.formatMoney(data.paymentHistory.audit_mon) + " đ");
                break;
            case 0:
                llTotalAudit.setVisibility(View.VISIBLE);
                llTotalRefund.setVisibility(View.VISIBLE);

                txtAuditTitle.setText("Tổng " + data.paymentHistory.aud_total + " phiên đối soát");
                txtTotalPickMoney.setText(Utils.formatMoney(data.paymentHistory.pick_mon) + " đ");
                txtHisCost.setText(Utils.formatMoney(data.paymentHistory.total_fee) + " đ");
                txtHisAudit.setText(Utils.formatMoney(data.paymentHistory.audit_mon) + " đ");

                txtTitleRefund.setText("Tổng " + data.refundAuditHistory.audit_refund_total + " phiên bồi hoàn");
                txtTotalRefund.setText(Utils.formatMoney(data.refundAuditHistory.refund_money) + " đ");
                txtRefundCost.setText(Utils.formatMoney(data.refundAuditHistory.total_fee) + " đ");
                txtRefundAuditMoney.setText(Utils.formatMoney(data.refundAuditHistory.cashback) + " đ");

                textTitleQuickCod.setText("Tổng " + data.hisQuickTransfer.aud_total + " phiên đối soát nhanh");
                textTotalCollectMoney.setText(Utils.formatMoney(data.hisQuickTransfer.pick_mon) + " đ");
                textFeeQuick.setText(Utils.formatMoney(data.hisQuickTransfer.total_fee) + " đ");
                textTransferCODQuick.setText(Utils.formatMoney(data.hisQuickTransfer.audit_mon) + " đ");
                break;
            case 3:
                llTotalAudit.setVisibility(View.VISIBLE);
                llTotalRefund.setVisibility(View.GONE);

                txtAuditTitle.setText("Tổng " + data.auditDebtHistory.aud_total + " phiên đối soát");
                txtTotalPickMoney.setText(Utils.formatMoney(data.auditDebtHistory.pick_mon) + " đ");
                txtHisCost.setText(Utils.formatMoney(data.auditDebtHistory.total_fee) + " đ");
                txtHisAudit.setText(Utils.formatMoney(data.auditDebtHistory.audit_mon) + " đ");
                break;
            case 1:
                llTotalAudit.setVisibility(View.GONE);
                llTotalRefund.setVisibility(View.VISIBLE);

                txtTitleRefund.setText("Tổng " + data.refundAuditHistory.audit_refund_total + " phiên bồi hoàn");
                txtTotalRefund.setText(Utils.formatMoney(data.refundAuditHistory.refund_money) + " đ");
                txtRefundCost.setText(Utils.formatMoney(data.refundAuditHistory.total_fee) + " đ");
                txtRefundAuditMoney.setText(Utils.formatMoney(data.refundAuditHistory.cashback) + " đ");
                break;

            case 4:

                llTotalAudit.setVisibility(View.GONE);
                llTotalRefund.setVisibility(View.GONE);

                textTitleQuickCod.setText("Tổng " + data.hisQuickTransfer.aud_total + " phiên đối soát nhanh");
                textTotalCollectMoney.setText(Utils.formatMoney(data.hisQuickTransfer.pick_mon) + " đ");
                textFeeQuick.setText(Utils.formatMoney(data.hisQuickTransfer.total_fee) + " đ");
                textTransferCODQuick.setText(Utils.formatMoney(data.hisQuickTransfer.audit_mon) + " đ");

                break;

        }
    }


    /**
     * Stores the payout figures in moneyFlow for the tap handlers, fills the header amounts and
     * icons, then the refund block, the quick-transfer button, the new-or-old payout view and
     * finally the dashboard list. It must run on the UI thread after setupHeader.
     */
    private void setDataForHeader(MoneyFlow data) {

        // Only these four fields are copied; moneyFlow.paymentList stays the adapter's list and is
        // filled separately by the callers.
        moneyFlow.nextPayment = data.nextPayment;
        moneyFlow.paymentHistory = data.paymentHistory;
        moneyFlow.shop_cash = data.shop_cash;
        moneyFlow.is_cash_advance = data.is_cash_advance;

        txtPickMoney.setText(Utils.formatMoney(data.nextPayment.pick_mon) + " đ");
        txtDeliverMoney.setText(Utils.formatMoney(data.nextPayment.deliver_fee) + " đ");
        txtCoupon.setText(Utils.formatMoney(data.nextPayment.sale_off) + " đ");
        txtAuditMoney.setText(Utils.formatMoney(data.nextPayment.audit_mon) + " đ");
        txtPackageNumber.setText(String.format("%d", data.nextPayment.total));
        txtReturnCost.setText(Utils.formatMoney(data.nextPayment.return_fee) + " đ");
        txtInsuranceCost.setText(Utils.formatMoney(data.nextPayment.insurance_fee) + " đ");
        txtTransactionCost.setText(Utils.formatMoney(data.nextPayment.transfer_fee) + " đ");
        txtChangeAddressFee.setText(Utils.formatMoney(data.nextPayment.change_address_fee) + " đ");
        txtStoreFee.setText(Utils.formatMoney(data.nextPayment.store_fee) + " đ");


        textRedundantNow.setText(Utils.formatMoney(data.nextPayment.available_cash) + " đ");
        textRedundantForControl.setText(Utils.formatMoney(data.nextPayment.audit_mon) + " đ");

        // A detail arrow shows only when there are ids to list and the amount is non-zero.
        // INVISIBLE keeps the row's space, so the amounts stay aligned when the arrow is hidden.
        if(!data.nextPayment.getList_deliver().isEmpty() && data.nextPayment.deliver_fee != 0)
            iconDeliverCost.setVisibility(View.VISIBLE);
        else
            iconDeliverCost.setVisibility(View.INVISIBLE);

        if(!data.nextPayment.getList_return().isEmpty() && data.nextPayment.return_fee != 0)
            iconReturnCost.setVisibility(View.VISIBLE);
        else
            iconReturnCost.setVisibility(View.INVISIBLE);

        if(!data.nextPayment.getList_insurance().isEmpty() && data.nextPayment.insurance_fee != 0)
            iconInsuranceCost.setVisibility(View.VISIBLE);
        else
            iconInsuranceCost.setVisibility(View.INVISIBLE);

        if(!data.nextPayment.getList_change_address().isEmpty() && data.nextPayment.change_address_fee != 0)
            iconChangeAddressFee.setVisibility(View.VISIBLE);
        else
            iconChangeAddressFee.setVisibility(View.INVISIBLE);

        if(!data.nextPayment.getList_store().isEmpty() && data.nextPayment.store_fee != 0)
            iconChangeStoreFee.setVisibility(View.VISIBLE);
        else
            iconChangeStoreFee.setVisibility(View.INVISIBLE);

        // The note under the current balance depends on the V2 flag, independent of the new-flow
        // flag used for the payout view.
        if(data.nextPayment.activeMoneyFlowNewV2)
            textNoteRedundantNow.setText("Số dư hiện tại là tiền về tính đến thời điểm hiện tại, sau khi trừ các khoản phí phát sinh dự kiến của tất cả các đơn");
        else
            textNoteRedundantNow.setText("Số dư hiện tại là tiền về tính đến thời điểm hiện tại sau khi trừ các khoản phí/nợ phát sinh dự kiến");

        if(!data.nextPayment.getList_audit_mon().isEmpty() && data.nextPayment.audit_mon != 0)
            iconRedundantForControl.setVisibility(View.VISIBLE);
        else
            iconRedundantForControl.setVisibility(View.INVISIBLE);

        if(!data.nextPayment.getList_available_cash().isEmpty() && data.nextPayment.available_cash != 0)
            iconRedundantNow.setVisibility(View.VISIBLE);
        else
            iconRedundantNow.setVisibility(View.INVISIBLE);

        // Sums five fees and leaves out the change-address fee. For example, 20,000 + 5,000 +
        // 3,000 + 2,000 + 0 gives 30,000.
        double serviceCostTotal = data.nextPayment.deliver_fee + data.nextPayment.return_fee + data.nextPayment.insurance_fee + data.nextPayment.transfer_fee + data.nextPayment.store_fee;
        txtServiceCostTotal.setText(Utils.formatMoney(serviceCostTotal) + " đ");

        MoneyFlowPayment payment = new MoneyFlowPayment();
        payment.bill = "Tổng " + data.paymentHistory.aud_total + " phiên đối soát";
        payment.pick_mon = data.paymentHistory.pick_mon;
        payment.audit_mon = data.paymentHistory.audit_mon;
        payment.deliver_fee = data.paymentHistory.deliver_fee;

        // The refund block is filled from nextAuditRefund; the cashback goes into the audit slot
        // and the count decides visibility.
        bindDataToRefundView(
                data.nextAuditRefund.refund_money,
                data.nextAuditRefund.insurance_fee,
                data.nextAuditRefund.transfer_fee,
                data.nextAuditRefund.cashback,
                data.nextAuditRefund.count
        );

        // The quick-transfer button shows only when the payload allows realtime transfer; GONE
        // removes its space.
        if (data.allow_trans_realtime){
            btnCodFast.setVisibility(View.VISIBLE);
        }else {
            btnCodFast.setVisibility(View.GONE);
        }

        if(data.nextPayment.activeMoneyFlowNew){
            viewDXOld.setVisibility(View.GONE);
            viewDXNew.setVisibility(View.VISIBLE);

            // Under the new flow the expected-transfer text is shown collapsed when it spans
            // lines. For example, "A\nB\nC" becomes "A\n... Xem thêm", with the marker recoloured
            // black. A tap toggles between the full text and that collapsed form.
            Spannable sp = new SpannableString(data.nextPayment.expected_bank_transfer);

            // Multi-line text is collapsed to its first line with a "see more" marker
            if(data.nextPayment.expected_bank_transfer.contains("\n")){
                SpannableString ss1 =  new SpannableString(data.nextPayment.expected_bank_transfer.substring(0, data.nextPayment.expected_bank_transfer.indexOf("\n")) + "\n... Xem thêm");
                sp = Utils.changeColorOfString(ss1.toString(), "Xem thêm", ss1, Color.BLACK);

                textNotifyRedundantForControl.setText(sp);
                // In this branch the collapsed text always contains the marker, so it is never
                // empty and the view ends up visible.
                if(sp.toString().equals(""))textNotifyRedundantForControl.setVisibility(View.GONE);
                else textNotifyRedundantForControl.setVisibility(View.VISIBLE);
            }else {
                textNotifyRedundantForControl.setText(data.nextPayment.expected_bank_transfer);
                if(data.nextPayment.expected_bank_transfer.equals("")) textNotifyRedundantForControl.setVisibility(View.GONE);
                else  textNotifyRedundantForControl.setVisibility(View.VISIBLE);
            }

            // Captured for the click listener; when the text has a single line it equals the full
            // text, so tapping leaves it unchanged.
            Spannable finalSp = sp;
            textNotifyRedundantForControl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The collapsed state is detected by the marker text in the view, so full text
                    // that itself contains that marker would be read as collapsed.
                    if(textNotifyRedundantForControl.getText().toString().contains("... Xem thêm")) {
                        textNotifyRedundantForControl.setText(data.nextPayment.expected_bank_transfer);
                    } else {
                        textNotifyRedundantForControl.setText(finalSp);
                    }
                }
            });
        }else{
            viewDXOld.setVisibility(View.VISIBLE);
            viewDXNew.setVisibility(View.GONE);
        }

        setupListMoney(data);
    }


    /**
     * The parameter shadows the moneyFlow field; it reads the payload passed in, which after
     * setDataForHeader shares its nextPayment with the field. It rebuilds the rows in a fixed
     * order, sets their amounts and icons, removes rows that have nothing to show, and then
     * notifies the adapter.
     */
    void setupListMoney(MoneyFlow moneyFlow){
        moneyDashboards.clear();
        MoneyDashboard pickMoney = new MoneyDashboard(1);
        MoneyDashboard feePaid = new MoneyDashboard(2);
        MoneyDashboard feePrepaymentTransaction = new MoneyDashboard(3);
        MoneyDashboard feePaidNew = new MoneyDashboard(4);
        MoneyDashboard feeReturn = new MoneyDashboard(5);
        MoneyDashboard feeCashAdvance = new MoneyDashboard(15);
        MoneyDashboard feeInsurance = new MoneyDashboard(6);
        MoneyDashboard transferFee = new MoneyDashboard(7);
        MoneyDashboard changeAddress = new MoneyDashboard(8);
        MoneyDashboard saveStoreFee = new MoneyDashboard(9);
        MoneyDashboard tipCOD = new MoneyDashboard(10);
        MoneyDashboard salesOff = new MoneyDashboard(11);
        MoneyDashboard debtBill = new MoneyDashboard(12);
        MoneyDashboard merchantRefunds = new MoneyDashboard(14);

        // Insertion order is display order; the removals below keep the relative order of the
        // remaining rows.
        moneyDashboards.add(pickMoney);
        moneyDashboards.add(feePaid);
        moneyDashboards.add(feePrepaymentTransaction);
        moneyDashboards.add(feePaidNew);
        moneyDashboards.add(feeReturn);
        moneyDashboards.add(feeCashAdvance);
        moneyDashboards.add(feeInsurance);
        moneyDashboards.add(transferFee);
        moneyDashboards.add(changeAddress);
        moneyDashboards.add(saveStoreFee);//Phí lưu kho
        moneyDashboards.add(tipCOD);
        moneyDashboards.add(salesOff);
        moneyDashboards.add(debtBill);//Nợ bill
        moneyDashboards.add(merchantRefunds);


        // Fee amounts are negated before formatting, so positive fees read as deductions. The COD,
        // paid-fee, debt and refund amounts keep their sign, and the discount uses its absolute
        // value whatever sign arrives.
        pickMoney.setContent(Utils.formatMoneySign(moneyFlow.nextPayment.pick_mon) + " đ");
        feePaid.setContent(Utils.formatMoneySign(moneyFlow.nextPayment.fee_paid) + " đ");
        feePrepaymentTransaction.setContent(Utils.formatMoneySign(-moneyFlow.nextPayment.prepayment_transaction) + " đ");
        // The delivery row shows delivery_money under V2 and deliver_fee otherwise;
        // onClickDeliverCostNew picks the matching id list by the same flag.
        feePaidNew.setContent(Utils.formatMoneySign(-(moneyFlow.nextPayment.activeMoneyFlowNewV2 ? moneyFlow.nextPayment.delivery_money : moneyFlow.nextPayment.deliver_fee)) + " đ");
        feeReturn.setContent(Utils.formatMoneySign(-moneyFlow.nextPayment.return_fee) + " đ");
        feeCashAdvance.setContent(Utils.formatMoneySign(-moneyFlow.nextPayment.cash_advance_transaction) + " đ");
        feeInsurance.setContent(Utils.formatMoneySign(-moneyFlow.nextPayment.insurance_fee) + " đ");
        transferFee.setContent(Utils.formatMoneySign(-moneyFlow.nextPayment.transfer_fee) + " đ");
        changeAddress.setContent(Utils.formatMoneySign(-moneyFlow.nextPayment.change_address_fee) + " đ");
        saveStoreFee.setContent(Utils.formatMoneySign(-moneyFlow.nextPayment.store_fee) + " đ");//Phí lưu kho
        tipCOD.setContent(Utils.formatMoneySign(-moneyFlow.nextPayment.tip_cod) + " đ");
        salesOff.setContent(Utils.formatMoneySign(Math.abs(moneyFlow.nextPayment.sale_off)) + " đ");
        debtBill.setContent(Utils.formatMoney(moneyFlow.nextPayment.deb_bill) + " đ");//Nợ bill
        merchantRefunds.setContent(Utils.formatMoney(moneyFlow.nextPayment.refund_money) + " đ");

        if(!moneyFlow.nextPayment.getList_pick_money().isEmpty() && moneyFlow.nextPayment.pick_mon != 0)
            pickMoney.setShowIcon(true);
        else
            pickMoney.setShowIcon(false);

        if(!moneyFlow.nextPayment.getList_fee_paid().isEmpty() && moneyFlow.nextPayment.fee_paid != 0)
            feePaid.setShowIcon(true);
        else
            feePaid.setShowIcon(false);

        // Unlike most rows, the prepayment row is removed outright when it has no ids or a zero
        // amount, instead of only hiding its arrow.
        if(!moneyFlow.nextPayment.getList_prepayment_transaction().isEmpty() && moneyFlow.nextPayment.prepayment_transaction != 0)
            feePrepaymentTransaction.setShowIcon(true);
        else{
            feePrepaymentTransaction.setShowIcon(false);
            moneyDashboards.remove(feePrepaymentTransaction);
        }

        // Under V2 the paid-fee row is dropped, and the delivery row's arrow follows the V2
        // delivery list instead of the old deliver list.
        if(moneyFlow.nextPayment.activeMoneyFlowNewV2){
            moneyDashboards.remove(feePaid);
            if(!moneyFlow.nextPayment.getList_delivery_money().isEmpty() && moneyFlow.nextPayment.delivery_money != 0)
                feePaidNew.setShowIcon(true);
            else
                feePaidNew.setShowIcon(false);
        } else {
            if(!moneyFlow.nextPayment.getList_deliver().isEmpty() && moneyFlow.nextPayment.deliver_fee != 0)
                feePaidNew.setShowIcon(true);
            else
                feePaidNew.setShowIcon(false);
        }

        if(moneyFlow.nextPayment.tip_cod != 0 && !moneyFlow.nextPayment.getList_tip_cod().isEmpty())
            tipCOD.setShowIcon(true);
        else {
            tipCOD.setShowIcon(false);
            moneyDashboards.remove(tipCOD);
        }

        // The cash-advance row never shows an arrow and is kept only for a positive amount; its id
        // has no tap case in setupHeader.
        feeCashAdvance.setShowIcon(false);
        if(moneyFlow.nextPayment.cash_advance_transaction <= 0)
            moneyDashboards.remove(feeCashAdvance);

        if(!moneyFlow.nextPayment.getDebt_bill_ids().isEmpty() && moneyFlow.nextPayment.deb_bill != 0)
            debtBill.setShowIcon(true);
        else
            debtBill.setShowIcon(false);

        if(!moneyFlow.nextPayment.getList_return().isEmpty() && moneyFlow.nextPayment.return_fee != 0)
            feeReturn.setShowIcon(true);
        else
            feeReturn.setShowIcon(false);

        if(!moneyFlow.nextPayment.getList_insurance().isEmpty() && moneyFlow.nextPayment.insurance_fee != 0)
            feeInsurance.setShowIcon(true);
        else
            feeInsurance.setShowIcon(false);

        if(!moneyFlow.nextPayment.getList_change_address().isEmpty() && moneyFlow.nextPayment.change_address_fee != 0)
            changeAddress.setShowIcon(true);
        else
            changeAddress.setShowIcon(false);

        if(!moneyFlow.nextPayment.getList_store().isEmpty() && moneyFlow.nextPayment.store_fee != 0)
            saveStoreFee.setShowIcon(true);
        else
            saveStoreFee.setShowIcon(false);

        // The discount arrow is only ever switched on here; without ids or with a zero amount the
        // row keeps the MoneyDashboard default.
        if(!moneyFlow.nextPayment.getDiscount_ids().isEmpty() && moneyFlow.nextPayment.sale_off != 0)
            salesOff.setShowIcon(true);

        // The refund row is kept only for a non-zero amount and then always shows its arrow, even
        // when its id list is empty.
        if(moneyFlow.nextPayment.refund_money != 0)
            merchantRefunds.setShowIcon(true);
        else
            moneyDashboards.remove(merchantRefunds);

        moneyQLDTAdapter.notifyDataSetChanged();

    }

    /**
     * Appends the next page to the list without touching the header. The endpoint follows
     * isFilterAction, so pages after a date filter come from the same source as page 1.
     */
    private void loadMore() {
        // Incremented before the request; both failure paths decrement it and set hasMore again so
        // the next scroll to the footer retries the same page.
        page++;
        if (isFilterAction) {
            ManageMoneyController.getInstance(getContext()).getMoneyFlowFilter(mSelectTimeModel, filterType, page, limit, new IFCallBackController<MoneyFlow>() {
                @Override
                public void onFailure(String error) {
                    page--;
                    hasMore = true;
                    viewLoadmore.setVisibility(View.GONE);
                    showProgressDialog(false);
                    showDialogMessage(error);
                }

                @Override
                public void onDataReturn(MoneyFlow data) {
                    showProgressDialog(false);
                    viewLoadmore.setVisibility(View.GONE);
                    // The appended rows go to the end of the shared list. A full page of 9 keeps
                    // paging on; any shorter page ends it.
                    hasMore = data.paymentList.size() == limit;
                    moneyFlow.paymentList.addAll(data.paymentList);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onDataReturnList(ArrayList<MoneyFlow> data) {

                }
            });
        } else {
            ManageMoneyController.getInstance(getContext()).getMoneyFlow(mSelectTimeModel, filterType, page, limit, new IFCallBackController<MoneyFlow>() {
                @Override
                public void onFailure(String error) {
                    showProgressDialog(false);
                    showDialogMessage(error);
                    page--;
                    hasMore = true;
                    viewLoadmore.setVisibility(View.GONE);
                }

                @Override
                public void onDataReturn(MoneyFlow data) {
                    showProgressDialog(false);
                    viewLoadmore.setVisibility(View.GONE);
                    hasMore = data.paymentList.size() == limit;
                    moneyFlow.paymentList.addAll(data.paymentList);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onDataReturnList(ArrayList<MoneyFlow> data) {

                }
            });
        }
    }

    /**
     * Opens the delivery list that matches the row's amount: the V2 delivery list with
     * isManagerMoney true under V2, otherwise the deliver list with it false.
     */
    void onClickDeliverCostNew() {
        if(moneyFlow.nextPayment.activeMoneyFlowNewV2){
            ArrayList<String> packageIds = moneyFlow.nextPayment.getList_delivery_money();
            if (packageIds.size() > 0)
                showListOrder(packageIds, moneyFlow.nextPayment.first_created, "Phí giao hàng / " + packageIds.size() + " ĐH / " + Utils.formatMoney(-moneyFlow.nextPayment.delivery_money) + " đ", true);
        } else {
            ArrayList<String> packageIds = moneyFlow.nextPayment.getList_deliver();
            if (packageIds.size() > 0)
                showListOrder(packageIds, moneyFlow.nextPayment.first_created, "Phí giao hàng / " + packageIds.size() + " ĐH / " + Utils.formatMoney(-moneyFlow.nextPayment.deliver_fee) + " đ", false);
        }
    }

    /**
     * Return-fee packages; the amount is negated in the title as on the dashboard row, and nothing
     * opens for an empty list.
     */
    void onClickReturnCost() {
        ArrayList<String> packageIds = moneyFlow.nextPayment.getList_return();
        if (packageIds.size() > 0)
            showListOrder(packageIds, moneyFlow.nextPayment.first_created, "Phí hoàn hàng / " + packageIds.size() + " ĐH / " + Utils.formatMoney(-moneyFlow.nextPayment.return_fee) + " đ", false);
    }

    /**
     * Passes the V2 flag as isManagerMoney, so the insurance list opens in manager-money mode only
     * under V2.
     */
    void onClickInsuranceCost() {
        ArrayList<String> packageIds = moneyFlow.nextPayment.getList_insurance();
        if (packageIds.size() > 0)
            showListOrder(packageIds, moneyFlow.nextPayment.first_created, "Phí bảo hiểm / " + packageIds.size() + " ĐH / " + Utils.formatMoney(-moneyFlow.nextPayment.insurance_fee) + " đ", moneyFlow.nextPayment.activeMoneyFlowNewV2);
    }

    /**
     * Change-address packages, titled with the id count and the negated fee.
     */
    void onClickChangeAddressFee() {
        ArrayList<String> packageIds = moneyFlow.nextPayment.getList_change_address();
        if (packageIds.size() > 0)
            showListOrder(packageIds, moneyFlow.nextPayment.first_created, "Phí thay đổi địa chỉ giao" + " / " + packageIds.size() + " ĐH / " + Utils.formatMoney(-moneyFlow.nextPayment.change_address_fee) + " đ", false);
    }

    /**
     * Store-fee packages, titled with the id count and the negated fee.
     */
    void onClickSaveStoreFee() {
        ArrayList<String> packageIds = moneyFlow.nextPayment.getList_store();
        if (packageIds.size() > 0)
            showListOrder(packageIds, moneyFlow.nextPayment.first_created, "Phí lưu kho" + " / " + packageIds.size() + " ĐH / " + Utils.formatMoney(-moneyFlow.nextPayment.store_fee) + " đ", false);
    }

    /**
     * COD packages; the amount keeps its sign because it is money collected, not a fee.
     */
    void onClickPickMoney() {
        ArrayList<String> packageIds = moneyFlow.nextPayment.getList_pick_money();
        if (packageIds.size() > 0)
            showListOrder(packageIds, moneyFlow.nextPayment.first_created, "Tiền CoD" + " / " + packageIds.size() + " ĐH / " + Utils.formatMoney(moneyFlow.nextPayment.pick_mon) + " đ", false);
    }

    /**
     * Paid-fee packages with the negated amount; under V2 this row is removed, so the handler is
     * reached only in the old flow.
     */
    void onClickFeePaid() {
        ArrayList<String> packageIds = moneyFlow.nextPayment.getList_fee_paid();
        if (packageIds.size() > 0)
            showListOrder(packageIds, moneyFlow.nextPayment.first_created, "Phí dịch vụ dã thanh toán" + " / " + packageIds.size() + " ĐH / " + Utils.formatMoney(-moneyFlow.nextPayment.fee_paid) + " đ", false);
    }

    /**
     * Prepayment packages; the dashboard row that leads here exists only when this list is
     * non-empty and the amount is non-zero.
     */
    void onClickFeePrepaymentTransaction() {
        ArrayList<String> packageIds = moneyFlow.nextPayment.getList_prepayment_transaction();
        if (packageIds.size() > 0)
            showListOrder(packageIds, moneyFlow.nextPayment.first_created, "Phí dịch vụ cấn trừ" + " / " + packageIds.size() + " ĐH / " + Utils.formatMoney(-moneyFlow.nextPayment.prepayment_transaction) + " đ", false);
    }
    /**
     * Lists bill ids rather than package ids, so it opens the bill list popup instead of the order
     * list activity.
     */
    void onClickDebtBill() {
        ArrayList<String> bills = moneyFlow.nextPayment.getDebt_bill_ids();
        if (bills.size() > 0)
            showListBill(bills, "Nợ tồn / " + bills.size() + " Bill / " + Utils.formatMoney(moneyFlow.nextPayment.deb_bill) + " đ");
    }

    /**
     * Discount packages; the title uses sale_off as stored, while the dashboard row shows its
     * absolute value.
     */
    void onClickSaleOff() {
        ArrayList<String> packageIds = moneyFlow.nextPayment.getDiscount_ids();
        if (packageIds.size() > 0)
            showListOrder(packageIds, moneyFlow.nextPayment.first_created, "Khuyến mãi / " + packageIds.size() + " ĐH / " + Utils.formatMoney(moneyFlow.nextPayment.sale_off) + " đ", false);
    }

    /**
     * Tip packages; the title uses the signed formatter on the negated tip, matching the dashboard
     * row.
     */
    void onClickTipCOD() {
        ArrayList<String> packageIds = moneyFlow.nextPayment.getList_tip_cod();
        if (packageIds.size() > 0)
            showListOrder(packageIds, moneyFlow.nextPayment.first_created, "Tip COD / " + packageIds.size() + " ĐH / " + Utils.formatMoneySign(-moneyFlow.nextPayment.tip_cod) + " đ", false);
    }

    /**
     * Refund packages with the signed, unnegated amount; the dashboard row can exist with an empty
     * list, in which case nothing opens.
     */
    void onClickRefundMoney() {
        ArrayList<String> packageIds = moneyFlow.nextPayment.getList_refund_money();
        if (packageIds.size() > 0)
            showListOrder(packageIds, moneyFlow.nextPayment.first_created, "Tiền bồi hoàn / " + packageIds.size() + " ĐH / " + Utils.formatMoneySign(moneyFlow.nextPayment.refund_money) + " đ", false);
    }

    /**
     * Reached through dashboard id 13, which setupListMoney does not add, so it runs only if such
     * a row is supplied some other way.
     */
    void onClickCashTransfer(){
        ArrayList<String> packageIds = moneyFlow.nextPayment.getList_cash_transfer();
        if (packageIds.size() > 0)
            showListOrder(packageIds, moneyFlow.nextPayment.first_created, "Đang luân chuyển / " + packageIds.size() + " ĐH / " + Utils.formatMoney(moneyFlow.nextPayment.cash_transfer) + " đ", false);
    }

    /**
     * Shows the bill list as a dialog fragment, with s as its title.
     */
    void showListBill(List<String> list, String s) {
        showDialogFragment(ListBillFragment.newInstance(list,s));
    }


}
