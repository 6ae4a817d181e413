/*
 * Shows a money-flow screen: a ListView of reconciliation and refund history with a large header
 * holding balance figures, a dashboard RecyclerView of money rows, and filters by date range,
 * history type and pickup hub. setupViews builds the list adapter, inflates and wires the header
 * in setupHeader, reads the stored dates in setupFilter, then calls loadData, whose first run goes
 * to reloadData. reloadData runs two independent requests: loadDashboard turns the summary JSON
 * into a MoneyFlow that setDataForHeader and setupListMoney bind, and loadHistory fetches history
 * pages of size limit that are appended to the shared moneyFlow.paymentList. The click handlers
 * for rows and tiles read the last values stored in moneyFlow to open order lists in
 * FrameDetailActivity, or to open dialogs. Paging is driven by the page and hasMore fields
 * together with the list's scroll listener.
 */
package vn.obtenia.ghtk_pro.Fragments;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.ExportExcel.ExportExcelInforDialogFragment;
import com.bradenex.orderprocess.fragment.invoice.InvoiceListDialogFragment;
import com.bradenex.orderprocess.fragment.Wallet.object.MoneyFlow;
import com.bradenex.orderprocess.fragment.Wallet.object.MoneyFlowPayment;
import com.bradenex.orderprocess.fragment.bill.BillPayDetailsFragment;
import com.bradenex.orderprocess.fragment.moneymanager.MoneyDashboard;
import com.bradenex.orderprocess.fragment.moneymanager.MoneyQLDTAdapter;
import com.bradenex.orderprocess.fragment.popup.DetailsBillAdvanceFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.CoDFastObj;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.MyLocation;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.view.SingleClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;
import vn.obtenia.ghtk_pro.Adapters.HistoryPaymentAdapter;
import vn.obtenia.ghtk_pro.Adapters.MarkSpinnerAdapter;
import vn.obtenia.ghtk_pro.Controllers.ManageMoneyController;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.CoDFast.CoDFastPopup;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.SelectFilterTime.SelectTimeModel;
import vn.obtenia.ghtk_pro.Fragments.ListBill.ListBillFragment;
import gchat.ghtk.gservice.model.BaseObj;
import vn.obtenia.ghtk_pro.Objects.EComRequestResult;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Screen.ManageShipments.FilterTimeDialog;
import vn.obtenia.ghtk_pro.Screen.ManageShipments.FilterTimeDialogLineMoney;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import com.bradenex.utils.DateTimeUtils;
import vn.obtenia.ghtk_pro.Utils.Utils;
import com.bradenex.utils.ViewUtils;
import vn.obtenia.ghtk_pro.activities.FrameDetailActivity;
import vn.obtenia.ghtk_pro.databinding.FragmentManageMoneyBinding;

/**
 * Relies on BaseFragment for the getLayout and setupViews hooks it overrides, and for the
 * inherited showProgressDialog, showDialogFragment and showDialogMessage helpers used throughout.
 */
public class ManageMoneyFragment extends BaseFragment {

    /**
     * Shared instance handed out by instance(); onDestroy clears it only while it still points at
     * the fragment being destroyed, and the newInstance factories never set it.
     */
    public static ManageMoneyFragment mInstance;

    private FragmentManageMoneyBinding binding;

    private View btnClose;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ListView historicalPaymentList;
    View viewLoadmore;
    private ManageMoneyController mManageMoneyController;
    /**
     * Final, and its paymentList is the list the history adapter was built on, so history is
     * always changed in place with clear/addAll; setDataForHeader copies summary fields into it
     * but never touches paymentList.
     */
    private final MoneyFlow moneyFlow = new MoneyFlow();
    private HistoryPaymentAdapter adapter;
    /**
     * Day of month captured at creation; loadDashboard compares it with the current day to reset
     * the balance baseline when the day number changes.
     */
    private int mdayNow = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

    /**
     * Display text for the history date range: yyyy-MM-dd after setupFilter, or zero-padded dd/MM
     * after a pick in the date filter dialog.
     */
    private String endTime = "";
    private String startTime = "";
    private LinearLayout llServiceCostDetail;
    private ImageView llServiceCostIcon;

    private LinearLayout llShowServiceCost;
    private LinearLayout llShowRefundServiceTotal;
    private ImageView iconRefundDetail;
    private LinearLayout llRefundServiceDetail;


    private GhtkTextView txtServiceCostTotal;

    private GhtkTextView txtReturnCost;
    private GhtkTextView txtInsuranceCost;
    private GhtkTextView txtTransactionCost;
    private GhtkTextView txtStoreCost;
    private GhtkTextView txtChangeAddressCost;
    CircleView rippleDot;
    Animation animation;

    private GhtkTextView txtFilterType;
    private CustomSpinner spFilterType;
    private View mFilterTypeView;

    /**
     * Backs the hub spinner; after a successful initHubDataList, index 0 is a synthetic "all" hub
     * with empty street and ward ids, followed by the fetched hubs.
     */
    private final ArrayList<Hub> filterHubData = new ArrayList<>();
    private MarkSpinnerAdapter<Hub> filterHubAdapter;
    private CustomSpinner spFilterHub;
    /**
     * Spinners report a selection as soon as an adapter is attached, so these flags let the first
     * callback through without reloading history.
     */
    private boolean isFirstSpinnerSelected = false;
    private boolean isFirstSpinnerHubSelected = false;
    private GhtkTextView txtFilterHub;
    private View llFilterHub;
    TextView textTotalCollectMoney;
    TextView textFeeQuick;
    TextView textTransferCODQuick;
    TextView textTitleQuickCod;
    private LinearLayout viewShowListVAT;
    LinearLayout viewDeliverCost;
    ImageView iconDeliverCost;
    LinearLayout viewReturnCost;
    ImageView iconReturnCost;
    LinearLayout viewInsuranceCost;
    ImageView iconInsuranceCost;
    LinearLayout viewChangeAddressFee;
    ImageView iconChangeAddressFee;
    LinearLayout viewSaveStoreFee;
    ImageView iconChangeStoreFee;
    LinearLayout viewNumberOrder;
    ImageView iconNumberOrder;
    TextView textRedundantNow;
    TextView textNoteRedundantNow;
    TextView textRedundantUpdated;
    TextView btnCodFast;
    ImageView iconRedundantNow;
    TextView textRedundantForControl;
    TextView textNotifyRedundantForControl;
    ImageView iconRedundantForControl;
    View viewRedundantNow, viewRedundantForControl;
    private GhtkTextView txtRefundTitle;

    View viewDXOld, viewDXNew;
    TextView text_update_line_money;
    View viewFilter1;
    TextView textFilter1;
    /**
     * Aggregation period sent to getMoneyFlowV2; its endTime also bounds the order lists opened
     * from the dashboard, and an empty endTime there means today.
     */
    private SelectTimeModel mSelectTimeModel = new SelectTimeModel(1, "Cộng dồn", "Cộng dồn", "Tất cả đơn đã giao, chưa đối soát", "", "");
    View btn_excel;

    RecyclerView listViewMoney;
    MoneyQLDTAdapter moneyQLDTAdapter;
    List<MoneyDashboard> moneyDashboards = new ArrayList<>();

    /**
     * One-based page of the history request; reset to 1 by reloadListHistory and advanced by
     * loadHistory after a non-empty page.
     */
    private int page = 1;
    private final int limit = 10;
    /**
     * Set to false at the start of every loadHistory call and back to true only after a full page
     * arrives, so the scroll listener cannot queue a second request while one is running.
     */
    private boolean hasMore = false;
    private boolean isFirstLoad = true;
    /**
     * One of "all", "audit", "refund" or "quick_transfer"; sent with the history request and used
     * by bindDataHeaderHistoryAudit to pick which total blocks to show.
     */
    String filterType = "all";
    /**
     * Ids of the selected pickup hub, empty for the "all" entry; passed to the history request, to
     * bill details and to the bill list dialog.
     */
    private String pickStreetIdSelected = "";
    private String pickWardIdSelected = "";
    MyLocation mMyLocation;

    private boolean isWalletActived = false;

    /**
     * True until the first dashboard response has been bound; setDataForHeader uses it to pick the
     * baseline for the cash-transfer change.
     */
    private boolean isFirstLoadDataSuccess = true;

    private ManageMoneyListener mListener;

    /**
     * Lazily creates one shared fragment and returns it on every call until onDestroy clears it;
     * unlike newInstance, no arguments bundle is set.
     */
    public static ManageMoneyFragment instance(Context context) {
        if (mInstance == null) {
            mInstance = new ManageMoneyFragment();
        }

        return mInstance;
    }

    /**
     * Gives the fragment an empty arguments bundle and no listener, so a wallet-activation message
     * in loadDashboard is bound as normal data.
     */
    public static ManageMoneyFragment newInstance() {
        Bundle bundle = new Bundle();
        ManageMoneyFragment fragment = new ManageMoneyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The listener is kept in a field, not in the arguments bundle.
     */
    public static ManageMoneyFragment newInstance(ManageMoneyListener listener) {
        Bundle bundle = new Bundle();
        ManageMoneyFragment fragment = new ManageMoneyFragment();
        fragment.setListener(listener);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_manage_money;
    }

    /**
     * Builds the controller on first use with the current context, so the first call must come
     * while the fragment is attached.
     */
    private ManageMoneyController getManageMoneyController() {
        if (mManageMoneyController == null) mManageMoneyController = new ManageMoneyController(getContext());
        return mManageMoneyController;
    }

    /**
     * Always stores the flag; the two balance panels are hidden only when the header views already
     * exist, the flag is true, the account's wallet setting equals 1 and the current-balance panel
     * is visible. Called before setupViews, it only stores the flag.
     */
    public void setWalletActived(boolean walletActived) {
        isWalletActived = walletActived;
        if (viewRedundantNow != null && viewRedundantForControl != null && walletActived && SharedPref.getAccountActive().getEnableWallet() == 1) {
            if (viewRedundantNow.getVisibility() == View.VISIBLE) {
                viewRedundantNow.setVisibility(View.GONE);
                viewRedundantForControl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void setupViews(View rootView) {
        binding = FragmentManageMoneyBinding.bind(rootView);
        // Reset for each new view so the hub spinner's first selection callback after setup is
        // skipped again.
        this.isFirstSpinnerHubSelected = false;
        btnClose = rootView.findViewById(R.id.btnClose);
        swipeRefreshLayout = rootView.findViewById(R.id.fragment_manage_money_refresh_layout);
        historicalPaymentList = rootView.findViewById(R.id.fragment_manage_money_list);

        // The adapter keeps a reference to moneyFlow.paymentList, which loadHistory fills later;
        // position in the item callback indexes that same list.
        adapter = new HistoryPaymentAdapter(getContext(), R.layout.row_manage_money, moneyFlow.paymentList);
        adapter.setItemCallBackListener((itemType, position) -> {
            MoneyFlowPayment item = moneyFlow.paymentList.get(position);
            String blackKey = item.bill_id;
            // A payment with refund_money above zero opens as "refund", anything else as "audit";
            // for example, refund_money 0 gives "audit".
            String actionType = item.refund_money > 0 ? "refund" : "audit";

            // Advance bills open a detail dialog keyed only by bill_id; other bills open a
            // full-screen detail that also gets the hub ids currently selected in the filter.
            if (item.isAdvance) {
                showDialogFragment(DetailsBillAdvanceFragment.instance(blackKey));
            } else {
                BillPayDetailsFragment billPayDetailsFragment = BillPayDetailsFragment.instance(actionType, blackKey, item);
                billPayDetailsFragment.setStreetID(pickStreetIdSelected);
                billPayDetailsFragment.setWardID(pickWardIdSelected);

                billPayDetailsFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
                billPayDetailsFragment.show(getFragmentManager(), "");

            }
            // The view is logged on both branches, after the dialog has been shown.
            ActionLogModel model = new ActionLogModel("money", "_view_bill_detail", "Quản lý dòng tiền");
            OnSingleClickListener.addActionLog(historicalPaymentList, model);
        });

        // Adds the header as its last step; with ListView, headers and footers are added before
        // setAdapter so that the list wraps them correctly.
        setupHeader();

        // The footer is inflated with no parent and starts hidden; onScroll shows it while a next
        // page is loading, and loadHistory hides it on either outcome.
        LayoutInflater inflater = (LayoutInflater) getActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewLoadmore = inflater.inflate(R.layout.view_load_more, null);

        historicalPaymentList.addFooterView(viewLoadmore);
        viewLoadmore.setVisibility(View.GONE);

        historicalPaymentList.setAdapter(adapter);

        historicalPaymentList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (((firstVisibleItem + visibleItemCount) == totalItemCount) && hasMore) {
                    // loadHistory clears hasMore before it sends the request, so further scroll
                    // events during the request do not start another page.
                    loadHistory(false);
                    viewLoadmore.setVisibility(View.VISIBLE);
                }
            }
        });


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the dashboard and the first history page; the refresh spinner is stopped
                // only in loadDashboard's callbacks.
                ManageMoneyFragment.this.reloadData();
            }
        });

        btnClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // setupFilter needs txtFilterTime and textFilter1 from setupHeader, and loadData fires the
        // first requests, so these two calls run last and in this order.
        setupFilter();
        loadData();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Only this fragment's own entry in the static field is cleared, so a newer shared
        // instance is not lost.
        super.onDestroy();
        if (mInstance == this) {
            mInstance = null;
        }
    }

    /**
     * Runs reloadData only on the first call for this fragment object; isFirstLoad becomes false
     * only after reloadData returns without throwing, so a thrown exception is printed and the
     * next call tries again.
     */
    public void loadData() {
        try {
            if (isFirstLoad) {
                reloadData();
                isFirstLoad = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the audit totals for "audit", the refund totals for "refund", both for "all", and
     * hides both for "quick_transfer" while still filling the quick-transfer texts; any other
     * filterType value leaves the views unchanged.
     */
    private void bindDataHeaderHistoryAudit(MoneyFlow mMoneyFlow) {
        switch (filterType) {
            case "refund":
                llTotalAudit.setVisibility(View.GONE);
                llTotalRefund.setVisibility(View.VISIBLE);

                // For example, audit_refund_total 3 gives a title of "Tổng 3 phiên bồi hoàn";
                // every amount is formatted by Utils.formatMoney and followed by " đ".
                txtTitleRefund.setText("Tổng " + mMoneyFlow.refundAuditHistory.audit_refund_total + " phiên bồi hoàn");
                txtTotalRefund.setText(Utils.formatMoney(mMoneyFlow.refundAuditHistory.refund_money) + " đ");
                txtRefundCost.setText(Utils.formatMoney(mMoneyFlow.refundAuditHistory.total_fee) + " đ");
                txtRefundAuditMoney.setText(Utils.formatMoney(mMoneyFlow.refundAuditHistory.cashback) + " đ");
                break;
            case "audit":
                llTotalAudit.setVisibility(View.VISIBLE);
                llTotalRefund.setVisibility(View.GONE);

                txtAuditTitle.setText("Tổng " + mMoneyFlow.paymentHistory.aud_total + " phiên đối soát");
                txtTotalPickMoney.setText(Utils.formatMoney(mMoneyFlow.paymentHistory.pick_mon) + " đ");
                txtHisCost.setText(Utils.formatMoney(mMoneyFlow.paymentHistory.total_fee) + " đ");
                txtHisAudit.setText(Utils.formatMoney(mMoneyFlow.paymentHistory.audit_mon) + " đ");
                break;
            case "quick_transfer":
                llTotalAudit.setVisibility(View.GONE);
                llTotalRefund.setVisibility(View.GONE);

                textTitleQuickCod.setText("Tổng " + mMoneyFlow.hisQuickTransfer.aud_total + " phiên đối soát nhanh");
                textTotalCollectMoney.setText(Utils.formatMoney(mMoneyFlow.hisQuickTransfer.pick_mon) + " đ");
                textFeeQuick.setText(Utils.formatMoney(mMoneyFlow.hisQuickTransfer.total_fee) + " đ");
                textTransferCODQuick.setText(Utils.formatMoney(mMoneyFlow.hisQuickTransfer.audit_mon) + " đ");
                break;
            case "all":
                llTotalAudit.setVisibility(View.VISIBLE);
                llTotalRefund.setVisibility(View.VISIBLE);

                txtAuditTitle.setText("Tổng " + mMoneyFlow.paymentHistory.aud_total + " phiên đối soát");
                txtTotalPickMoney.setText(Utils.formatMoney(mMoneyFlow.paymentHistory.pick_mon) + " đ");
                txtHisCost.setText(Utils.formatMoney(mMoneyFlow.paymentHistory.total_fee) + " đ");
                txtHisAudit.setText(Utils.formatMoney(mMoneyFlow.paymentHistory.audit_mon) + " đ");

                txtTitleRefund.setText("Tổng " + mMoneyFlow.refundAuditHistory.audit_refund_total + " phiên bồi hoàn");
                txtTotalRefund.setText(Utils.formatMoney(mMoneyFlow.refundAuditHistory.refund_money) + " đ");
                txtRefundCost.setText(Utils.formatMoney(mMoneyFlow.refundAuditHistory.total_fee) + " đ");
                txtRefundAuditMoney.setText(Utils.formatMoney(mMoneyFlow.refundAuditHistory.cashback) + " đ");

                textTitleQuickCod.setText("Tổng " + mMoneyFlow.hisQuickTransfer.aud_total + " phiên đối soát nhanh");
                textTotalCollectMoney.setText(Utils.formatMoney(mMoneyFlow.hisQuickTransfer.pick_mon) + " đ");
                textFeeQuick.setText(Utils.formatMoney(mMoneyFlow.hisQuickTransfer.total_fee) + " đ");
                textTransferCODQuick.setText(Utils.formatMoney(mMoneyFlow.hisQuickTransfer.audit_mon) + " đ");
                break;
        }
    }

    /**
     * These header views are assigned in setupHeader and stay null until it has run.
     */
    private LinearLayout llTotalRefund;

    private LinearLayout llTotalAudit;
    private GhtkTextView txtTotalPickMoney, txtHisCost, txtHisAudit,
            txtTitleRefund, txtTotalRefund, txtRefundCost, txtRefundAuditMoney,
            txtRefundMoney, txtCashBack, txtServiceMoney, txtRefundInsurance, txtRefundTransferFee,
            txtCountPackage, txtPickMoney, txtDeliverMoney, txtCoupon, txtAuditMoney,
            txtPackageNumber, txtAuditTitle, txtFilterTime;

    private LinearLayout llNextRefundContent;


    /**
     * Chooses the v2 header layout and hides the binding's own header when the account's wallet
     * setting equals 1, and the other layout otherwise. It is inflated against the ListView with
     * attachToRoot false, so it gets list layout params but is only attached by addHeaderView at
     * the end of this method.
     */
    private void setupHeader() {
        final LayoutInflater inflater = getLayoutInflater();
        View header;
        if (SharedPref.getAccountActive().getEnableWallet() == 1) {
            binding.viewHeader.setVisibility(View.GONE);
            header = inflater.inflate(R.layout.header_manage_money_list_v2, this.historicalPaymentList, false);
        } else {
            binding.viewHeader.setVisibility(View.VISIBLE);

            header = inflater.inflate(R.layout.header_manage_money_list, this.historicalPaymentList, false);
        }

        LinearLayout btnFilter = header.findViewById(R.id.header_manage_money_list_ll_filter);
        btnFilter.setOnClickListener(new OnSingleClickListener(new ActionLogModel("money", "cashflow_history", "Quản lý dòng tiền")) {
            @Override
            public void onSingleClick(View v) {
                // Opens the date dialog for the history list; this dialog changes only the history
                // range and never the dashboard period.
                FilterTimeDialog filterTimeDialog = FilterTimeDialog.instance();
                filterTimeDialog.setFilterTimeListener(new FilterTimeDialog.FilterTimeListener() {
                    @Override
                    public void onDismissClick() {
                        filterTimeDialog.dismiss();
                    }

                    @Override
                    public void onItemTimeClick(SelectTimeModel item) {
                        filterTimeDialog.dismiss();
                        // Expects startTime and endTime as year-month-day joined by "-"; index 0
                        // is the year, 1 the month and 2 the day, and a part that is missing or
                        // not numeric makes parseInt or the array access throw.
                        String[] startTimeFilter = item.startTime.split("-");
                        String[] endTimeFilter = item.endTime.split("-");
                        int startDayFilter = Integer.parseInt(startTimeFilter[2]);
                        int startMonthFilter = Integer.parseInt(startTimeFilter[1]);
                        int startYearFilter = Integer.parseInt(startTimeFilter[0]);
                        int endDayFilter = Integer.parseInt(endTimeFilter[2]);
                        int endMonthFilter = Integer.parseInt(endTimeFilter[1]);
                        int endYearFilter = Integer.parseInt(endTimeFilter[0]);

                        // Shown as dd/MM, zero-padded
                        String strStartMonth;
                        // strStartMonth holds the day part; a day of 7 becomes "07", 12 stays
                        // "12", and 0 stays "0" because it fails the > 0 test.
                        if (startDayFilter > 0 && startDayFilter < 10) {
                            strStartMonth = "0" + startDayFilter;
                        } else strStartMonth = "" + startDayFilter;

                        String showStartTime = strStartMonth + "/";
                        if (startMonthFilter > 0 && startMonthFilter < 10) {
                            showStartTime += "0" + startMonthFilter;
                        } else showStartTime += "" + startMonthFilter;

                        String strEndMonth;
                        if (endDayFilter > 0 && endDayFilter < 10) {
                            strEndMonth = "0" + endDayFilter;
                        } else strEndMonth = "" + endDayFilter;

                        String showEndTime = strEndMonth + "/";
                        if (endMonthFilter > 0 && endMonthFilter < 10) {
                            showEndTime += "0" + endMonthFilter;
                        } else showEndTime += endMonthFilter;

                        // Only a day and month both equal to 0 produce "0/0", and such an end of
                        // the range is neither saved nor shown, so the previous value stays in
                        // place.
                        if (!showStartTime.equals("0/0")) {
                            // The saved value is unpadded, such as a month of 3 written as "3",
                            // and the export button later reads it back unchanged.
                            SharedPref.saveStartTime(getContext(), startYearFilter + "-" + startMonthFilter + "-" + startDayFilter);
                            startTime = showStartTime;
                        }
                        if (!showEndTime.equals("0/0")) {
                            SharedPref.saveEndTime(getContext(), endYearFilter + "-" + endMonthFilter + "-" + endDayFilter);
                            endTime = showEndTime;
                        }

                        // The text uses the dd/MM strings built above, while the request range
                        // comes from the values saved in SharedPref.
                        if (txtFilterTime != null) {
                            txtFilterTime.setText(String.format("%s ~ %s", startTime, endTime));
                        }

                        // Restarts history at page 1 with a progress dialog; the dashboard is not
                        // reloaded.
                        reloadListHistory(true);
                        ActionLogModel model = new ActionLogModel("money", "_open_date_filter", "Quản lý dòng tiền");
                        OnSingleClickListener.addActionLog(v, model);

                    }
                });
                filterTimeDialog.show(getFragmentManager(), "");

            }
        });
        // Both header layouts must contain every id looked up below, because many of these views
        // are used later without a null check, for example when click listeners are attached.
        viewShowListVAT = header.findViewById(R.id.viewShowListVAT);

        txtAuditTitle = header.findViewById(R.id.header_manage_money_list_txt_audit_title);
        txtTotalPickMoney = header.findViewById(R.id.header_manage_money_list_txt_his_pick_money);
        txtHisCost = header.findViewById(R.id.header_manage_money_list_txt_his_cost);
        txtHisAudit = header.findViewById(R.id.header_manage_money_list_txt_his_audit);
        llTotalAudit = header.findViewById(R.id.header_manage_money_list_ll_total_audit);

        txtTitleRefund = header.findViewById(R.id.header_manage_money_list_txt_title_refund);
        txtTotalRefund = header.findViewById(R.id.header_manage_money_list_txt_total_refund);
        txtRefundCost = header.findViewById(R.id.header_manage_money_list_txt_refund_cost);
        txtRefundAuditMoney = header.findViewById(R.id.header_manage_money_list_txt_refund_audit_money);
        llTotalRefund = header.findViewById(R.id.header_manage_money_list_ll_total_refund);

        txtRefundTitle = header.findViewById(R.id.header_manage_money_list_txt_next_refund_title);
        llNextRefundContent = header.findViewById(R.id.header_manage_money_list_ll_next_refund_content);
        txtRefundMoney = header.findViewById(R.id.header_manage_money_list_txt_refund_money);
        txtServiceMoney = header.findViewById(R.id.header_manage_money_txt_service_money);
        txtRefundInsurance = header.findViewById(R.id.header_manage_money_txt_refund_insurance);
        txtRefundTransferFee = header.findViewById(R.id.header_manage_money_list_txt_refund_transfer_fee);
        txtCashBack = header.findViewById(R.id.header_manage_money_list_txt_cashback);
        txtCountPackage = header.findViewById(R.id.header_manage_money_list_txt_count);
        txtFilterTime = header.findViewById(R.id.header_manage_money_txt_filter_time);

        txtPickMoney = header.findViewById(R.id.header_manage_money_list_txt_pick_money);
        txtDeliverMoney = header.findViewById(R.id.header_manage_money_list_txt_deliver_cost);
        txtCoupon = header.findViewById(R.id.header_manage_money_list_txt_coupon);
        txtAuditMoney = header.findViewById(R.id.header_manage_money_list_txt_audit_money);
        txtPackageNumber = header.findViewById(R.id.header_manage_money_list_txt_package_number);

        llShowServiceCost = header.findViewById(R.id.header_manage_money_list_ll_show_detail_service_cost);
        llServiceCostDetail = header.findViewById(R.id.header_manage_money_list_ll_detail_money_service);
        llServiceCostIcon = header.findViewById(R.id.header_manage_money_list_ll_detail_icon);

        txtServiceCostTotal = header.findViewById(R.id.header_manage_money_list_txt_service_cost_total);

        txtReturnCost = header.findViewById(R.id.header_manage_money_list_txt_return_cost);
        txtInsuranceCost = header.findViewById(R.id.header_manage_money_list_txt_insurance_cost);
        txtTransactionCost = header.findViewById(R.id.header_manage_money_list_txt_transaction_cost);
        txtChangeAddressCost = header.findViewById(R.id.header_manage_money_list_txt_change_address_fee);
        txtStoreCost = header.findViewById(R.id.header_manage_money_list_txt_change_store_fee);

        txtFilterType = header.findViewById(R.id.header_manage_money_list_txt_filter_type);
        mFilterTypeView = header.findViewById(R.id.header_manage_money_list_ll_type_filter);
        spFilterType = header.findViewById(R.id.header_manage_money_list_sp_filter_type);

        llFilterHub = header.findViewById(R.id.header_manage_money_list_ll_hub);
        spFilterHub = header.findViewById(R.id.header_manage_money_list_sp_filter_hub);
        txtFilterHub = header.findViewById(R.id.header_manage_money_list_txt_hub);

        textTotalCollectMoney = header.findViewById(R.id.textTotalCollectMoney);
        textFeeQuick = header.findViewById(R.id.textFeeQuick);
        textTransferCODQuick = header.findViewById(R.id.textTransferCODQuick);
        textTitleQuickCod = header.findViewById(R.id.textTitleQuickCod);

        viewDeliverCost = header.findViewById(R.id.viewDeliverCost);
        iconDeliverCost = header.findViewById(R.id.iconDeliverCost);
        viewReturnCost = header.findViewById(R.id.viewReturnCost);
        iconReturnCost = header.findViewById(R.id.iconReturnCost);
        viewInsuranceCost = header.findViewById(R.id.viewInsuranceCost);
        iconInsuranceCost = header.findViewById(R.id.iconInsuranceCost);
        viewChangeAddressFee = header.findViewById(R.id.viewChangeAddressFee);
        iconChangeAddressFee = header.findViewById(R.id.iconChangeAddressFee);

        viewSaveStoreFee = header.findViewById(R.id.viewSaveStoreFee);
        iconChangeStoreFee = header.findViewById(R.id.iconChangeStoreFee);
        viewNumberOrder = header.findViewById(R.id.viewNumberOrder);
        iconNumberOrder = header.findViewById(R.id.iconNumberOrder);

        btnCodFast = header.findViewById(R.id.btnCodFast);

        viewDXNew = header.findViewById(R.id.viewDXNew);
        viewDXOld = header.findViewById(R.id.viewDXOld);
        text_update_line_money = header.findViewById(R.id.text_update_line_money);
        viewRedundantNow = header.findViewById(R.id.viewRedundantNow);
        textRedundantNow = header.findViewById(R.id.textRedundantNow);
        textNoteRedundantNow = header.findViewById(R.id.textNoteRedundantNow);
        textRedundantUpdated = header.findViewById(R.id.textRedundantUpdated);
        iconRedundantNow = header.findViewById(R.id.iconRedundantNow);

        viewRedundantForControl = header.findViewById(R.id.viewRedundantForControl);
        textRedundantForControl = header.findViewById(R.id.textRedundantForControl);

        textNotifyRedundantForControl = header.findViewById(R.id.textNotifyRedundantForControl);

        iconRedundantForControl = header.findViewById(R.id.iconRedundantForControl);


        // The dashboard RecyclerView sits inside the ListView header, so nested scrolling is
        // turned off; its adapter holds the moneyDashboards list, which setupListMoney clears and
        // refills in place.
        listViewMoney = header.findViewById(R.id.listViewMoney);
        moneyQLDTAdapter = new MoneyQLDTAdapter(moneyDashboards);
        listViewMoney.setNestedScrollingEnabled(false);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listViewMoney);
        listViewMoney.setAdapter(moneyQLDTAdapter);
        moneyQLDTAdapter.setOnClickItem(new MoneyQLDTAdapter.OnClickItem() {
            @Override
            public void onClickItem(int position, boolean isShowIcon) {
                // Rows that setupListMoney marked without an icon ignore clicks. Ids with no case
                // here, such as 7 and 15, do nothing.
                if (!isShowIcon) return;
                int id = moneyDashboards.get(position).getId();
                switch (id) {
                    case 1:
                        onClickPickMoney();
                        break;
                    case 2:
                        onClickFeePaid();
                        break;
                    case 3:
                        onClickFeePrepaymentTransaction();
                        break;
                    case 4:
                        onClickDeliverCostNew();
                        break;
                    case 5:
                        onClickReturnCost();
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
                    case 26:
                        onClickFeeChangeAddressReturn();
                        break;
                    case 16:
                        onClickReDeliveryFee();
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

        btn_excel = header.findViewById(R.id.btn_excel);
        viewFilter1 = header.findViewById(R.id.viewFilter1);
        textFilter1 = header.findViewById(R.id.textFilter1);
        // The VAT invoice entry is shown only when the staff role string equals "admin".
        if (SharedPref.getAccountActive().getStaffRole().equals("admin")) {
            viewShowListVAT.setVisibility(View.VISIBLE);
        } else {
            viewShowListVAT.setVisibility(View.GONE);
        }
        viewShowListVAT.setOnClickListener(new OnSingleClickListener(new ActionLogModel("money", "cashflow_vat_mng", "Quản lý dòng tiền")) {
            @Override
            public void onSingleClick(View v) {
                InvoiceListDialogFragment fragment = InvoiceListDialogFragment.newInstance();
                showDialogFragment(fragment);
            }
        });
        viewFilter1.setOnClickListener(new OnSingleClickListener(new ActionLogModel("money", "cashflow_aggregation", "Quản lý dòng tiền")) {
            @Override
            public void onSingleClick(View v) {
                // The period dialog replaces mSelectTimeModel and reloads only the dashboard; that
                // period also sets the end date of the order lists opened from the dashboard.
                FilterTimeDialogLineMoney filterTimeDialog = FilterTimeDialogLineMoney.instance();
                filterTimeDialog.setFilterTimeListener(new FilterTimeDialogLineMoney.FilterTimeListener() {
                    @Override
                    public void onDismissClick() {
                        filterTimeDialog.dismiss();
                    }

                    @Override
                    public void onItemTimeClick(SelectTimeModel item) {
                        filterTimeDialog.dismiss();
                        mSelectTimeModel = item;
                        textFilter1.setText(mSelectTimeModel.textShow);
                        loadDashboard(true);
                    }
                });
                showDialogFragment(filterTimeDialog);

            }
        });
        btn_excel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The local startTime and endTime hide the fields of the same name, so the export
                // does not change the date range shown in the header.
                boolean isEndTime = false, isStartTime = false;
                String startTimeFilter = SharedPref.getStartTime(getContext());
                String endTimeFilter = SharedPref.getEndTime(getContext());

                String endTime;
                String startTime;
                // With no end date saved, today is used up to " 23:59:59". With no start date
                // saved, the start is 30 days before that end at " 00:00:00". Saved dates are
                // passed without a time part.
                if (endTimeFilter.equals("")) {
                    endTimeFilter = GhtkTime.getCurrentDay();
                    isEndTime = true;
                }
                if (startTimeFilter.equals("")) {
                    startTimeFilter = GhtkTime.getDayMoveToDay(endTimeFilter, -30);
                    isStartTime = true;
                }
                if (isEndTime) {
                    endTime = endTimeFilter + " 23:59:59";
                } else {
                    endTime = endTimeFilter;
                }
                if (isStartTime) {
                    startTime = startTimeFilter + " 00:00:00";
                } else {
                    startTime = startTimeFilter;
                }
                ExportExcelInforDialogFragment exportExcelInforDialogFragment = ExportExcelInforDialogFragment.newInstance(true, startTime, endTime);
                showDialogFragment(exportExcelInforDialogFragment);
            }
        });
        rippleDot = header.findViewById(R.id.fragment_list_notification_riple_dot);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.ripple_animation);
        // reloadData restarts this same animation on every reload.
        rippleDot.startAnimation(animation);

        // Positions 0 to 2 of this list match cases 0 to 2 of the type spinner listener below.
        final ArrayList<String> filterTypeData = new ArrayList<>();
        filterTypeData.add("Tất cả");
        filterTypeData.add("Đối soát");
        filterTypeData.add("Bồi hoàn");
        MarkSpinnerAdapter filterTypeAdapter = new MarkSpinnerAdapter<>(getActivity(), filterTypeData);
        spFilterType.setAdapter(filterTypeAdapter);
        filterTypeAdapter.notifyDataSetChanged();

        btnCodFast.setOnClickListener(new OnSingleClickListener(new ActionLogModel("money", "cashflow_withdraw", "Quản lý dòng tiền")) {
            @Override
            public void onSingleClick(View view) {
                // mMyLocation is created at the end of setupHeader, before this listener can run.
                // With GPS off, the settings prompt is shown and no request is sent.
                if (!mMyLocation.lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    OnGPS();
                } else {
                    showProgressDialog(true);
                    getManageMoneyController().getTransferRealtime(new IFCallBackController<CoDFastObj>() {
                        @Override
                        public void onDataReturnList(ArrayList<CoDFastObj> dataList) {
                            // The controller may answer through either callback; the list form
                            // only hides the progress dialog.
                            showProgressDialog(false);

                        }

                        @Override
                        public void onDataReturn(CoDFastObj object) {
                            showProgressDialog(false);
                            // The popup gets audit_mon and the cash-advance flag from the last
                            // dashboard response kept in moneyFlow, not from this request; the
                            // flag is true only when is_cash_advance equals "1".
                            object.setAudit_mon(moneyFlow.nextPayment.audit_mon);
                            CoDFastPopup coDFastPopup = CoDFastPopup.newInstance(object, moneyFlow.is_cash_advance.equals("1"));
                            showDialogFragment(coDFastPopup);

                            ActionLogModel model = new ActionLogModel("money", "_open_request_quick_cod", "Quản lý dòng tiền");
                            OnSingleClickListener.addActionLog(btnCodFast, model);

                        }

                        @Override
                        public void onFailure(String message) {
                            // The error message is shown before the progress dialog is hidden.
                            showDialogMessage(message);
                            showProgressDialog(false);

                        }
                    });
                }
            }
        });

        // These tiles belong to the older header block and call the same handlers as the dashboard
        // rows; each tile's action-log model comes from getActionLogModelDashBoard with the
        // matching row id.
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
        viewNumberOrder.setOnClickListener(onClickNumberOrder);


        // Each of these two handlers does nothing while its amount is zero.
        viewRedundantNow.setOnClickListener(onClickAvailableCash);

        viewRedundantForControl.setOnClickListener(onClickAuditMon);

        mFilterTypeView.setOnClickListener(new OnSingleClickListener(new ActionLogModel("money", "cashflow_bill_type", "Quản lý dòng tiền")) {
            @Override
            public void onSingleClick(View v) {
                spFilterType.performClick();
            }
        });

        spFilterType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // After the skipped first callback, each pick maps its position to filterType,
                // logs the choice, marks the position in the adapter and reloads history from page
                // 1.
                if (ManageMoneyFragment.this.isFirstSpinnerSelected) {
                    switch (position) {
                        case 0:
                            filterType = "all";
                            OnSingleClickListener.addActionLog(view, new ActionLogModel("money", "bill_type_all", "Quản lý dòng tiền"));
                            break;
                        case 1:
                            filterType = "audit";
                            OnSingleClickListener.addActionLog(view, new ActionLogModel("money", "bill_type_transferred", "Quản lý dòng tiền"));
                            break;
                        case 2:
                            filterType = "refund";
                            OnSingleClickListener.addActionLog(view, new ActionLogModel("money", "bill_type_refund", "Quản lý dòng tiền"));
                            break;
                        case 3:
                            filterType = "quick_transfer";
                            break;
                    }
                    filterTypeAdapter.setSelectedPosition(position);
                    filterTypeAdapter.notifyDataSetChanged();
                    reloadListHistory(true);
                }
                ManageMoneyFragment.this.isFirstSpinnerSelected = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        this.filterHubAdapter = new MarkSpinnerAdapter<>(getContext(), filterHubData);
        spFilterHub.setAdapter(this.filterHubAdapter);
        this.filterHubAdapter.notifyDataSetChanged();

        llFilterHub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spFilterHub.performClick();
            }
        });

        spFilterHub.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Same first-callback skip as the type spinner. setupViews clears this flag, so
                // the first selection callback after the view is created does not reload history.
                if (ManageMoneyFragment.this.isFirstSpinnerHubSelected) {
                    // Position indexes filterHubData, so picking index 0, the synthetic "all" hub,
                    // clears both hub ids.
                    Hub data = ManageMoneyFragment.this.filterHubData.get(position);
                    pickStreetIdSelected = data.street_id;
                    pickWardIdSelected = data.ward_id;
                    ManageMoneyFragment.this.filterHubAdapter.setSelectedPosition(position);
                    ManageMoneyFragment.this.filterHubAdapter.notifyDataSetChanged();
                    reloadListHistory(true);
                }

                ManageMoneyFragment.this.isFirstSpinnerHubSelected = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The hub list arrives later; until it does, the spinner shows an empty list.
        initHubDataList();

        this.llShowServiceCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling depends only on the detail's current visibility; the arrow icon changes
                // as the 400 ms expand or collapse starts.
                if (ManageMoneyFragment.this.llServiceCostDetail.getVisibility() != View.VISIBLE) {
                    ManageMoneyFragment.this.llServiceCostIcon.setImageResource(R.mipmap.ic_gray_down_arrow);
                    ViewUtils.expand(llServiceCostDetail, 400);
                } else {
                    ManageMoneyFragment.this.llServiceCostIcon.setImageResource(R.mipmap.ic_gray_right_arrow);
                    ViewUtils.collapse(llServiceCostDetail, 400);

                }
            }
        });

        this.llShowRefundServiceTotal = header.findViewById(R.id.header_manage_money_list_refund_service_total);
        this.iconRefundDetail = header.findViewById(R.id.header_manage_money_list_icon_refund_service_detail);
        this.llRefundServiceDetail = header.findViewById(R.id.header_manage_money_list_ll_refund_service_detail);

        llShowRefundServiceTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ManageMoneyFragment.this.llRefundServiceDetail.getVisibility() != View.VISIBLE) {
                    ManageMoneyFragment.this.iconRefundDetail.setImageResource(R.mipmap.ic_gray_down_arrow);
                    ViewUtils.expand(llRefundServiceDetail, 400);
                } else {
                    // Unlike the service-cost toggle, this branch starts the collapse before it
                    // swaps the icon.
                    ViewUtils.collapse(llRefundServiceDetail, 400);
                    ManageMoneyFragment.this.iconRefundDetail.setImageResource(R.mipmap.ic_gray_right_arrow);
                }
            }
        });

        // The header is attached only after all its views are wired. The old balance block shows
        // until setDataForHeader decides from activeMoneyFlowNew.
        this.historicalPaymentList.addHeaderView(header);
        this.viewDXOld.setVisibility(View.VISIBLE);
        this.viewDXNew.setVisibility(View.GONE);
        this.mMyLocation = new MyLocation(getContext());

    }

    /**
     * The dialog cannot be dismissed by tapping outside it. "Đồng ý" opens the system location
     * settings, and nothing retries the transfer, so the user has to tap the button again after
     * turning GPS on.
     */
    private void OnGPS() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        String message = "Mở GPS để sử dụng dịch vụ";
        builder.setMessage(message).setCancelable(false).setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        }).setNegativeButton("Không", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Opens FrameDetailActivity in mode 555 with an explicit list of package ids and the creation
     * time of the first package.
     */
    private void showListOrder(ArrayList<String> listPkg, String first_created, String title, boolean isManagerMoney) {
        Intent intent = new Intent(getContext(), FrameDetailActivity.class);
        intent.putExtra("typeAction", 555);
        intent.putStringArrayListExtra("package_ids", listPkg);
        intent.putExtra("title", title);
        intent.putExtra("created_at", first_created);
        intent.putExtra("isManagerMoney", isManagerMoney);
        startActivity(intent);
    }

    /**
     * Opens FrameDetailActivity in mode 777, which lists orders of one money type from
     * first_created to the end of the selected period. An empty period end means today, and "
     * 23:59:59" is added so that the whole last day is included.
     */
    private void showListOrderWithTypeMoney(String typeMoney, String first_created, String title, boolean isManagerMoney) {
        String endTime = (mSelectTimeModel != null ? mSelectTimeModel.endTime : "");
        if (!endTime.isEmpty()) {
            endTime += " 23:59:59";
        } else {
            endTime = GhtkTime.getTodayTime() + " 23:59:59";
        }
        Intent intent = new Intent(getContext(), FrameDetailActivity.class);
        intent.putExtra("typeAction", 777);
        intent.putExtra("title", title);
        intent.putExtra("from", first_created);
        intent.putExtra("to", endTime);
        intent.putExtra("typeMoney", typeMoney);
        intent.putExtra("isManagerMoney", isManagerMoney);
        startActivity(intent);
    }


    private void initHubDataList() {
        // On success the list is replaced by the fetched hubs with a synthetic "all" hub inserted
        // at index 0; on failure the list and spinner keep whatever they held.
        PackageController.instance(getContext()).getHub("1", new GhtkCallback<List<Hub>>() {
            @Override
            public void onSuccess(List<Hub> data) {
                filterHubData.clear();
                filterHubData.addAll(data);
                Hub pick = new Hub();
                pick.isDefault = true;
                pick.address = "Tất cả";
                pick.street_id = "";
                pick.ward_id = "";
                filterHubData.add(0, pick);
                filterHubAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * On the first response cash_transfer_old is set to the new cash_transfer, so setupListMoney
     * shows no change. Later responses keep the previous cash_transfer; for example, 500000 before
     * and 650000 now gives a change of +150000 on the cash-transfer row.
     */
    private void setDataForHeader(MoneyFlow mMoneyFlow) {
        if (!isFirstLoadDataSuccess) {
            this.moneyFlow.nextPayment.cash_transfer_old = this.moneyFlow.nextPayment.cash_transfer;
            mMoneyFlow.nextPayment.cash_transfer_old = this.moneyFlow.nextPayment.cash_transfer;
        } else {
            this.moneyFlow.nextPayment.cash_transfer_old = mMoneyFlow.nextPayment.cash_transfer;
            mMoneyFlow.nextPayment.cash_transfer_old = mMoneyFlow.nextPayment.cash_transfer;
        }

        // The handlers and the COD popup read these copied fields, so they always use the latest
        // dashboard response; nextAuditRefund is used only here and is not copied.
        this.moneyFlow.nextPayment = mMoneyFlow.nextPayment;
        this.moneyFlow.paymentHistory = mMoneyFlow.paymentHistory;
        this.moneyFlow.hisQuickTransfer = mMoneyFlow.hisQuickTransfer;
        this.moneyFlow.shop_cash = mMoneyFlow.shop_cash;
        this.moneyFlow.is_cash_advance = mMoneyFlow.is_cash_advance;

        // These texts fill the older header block, which is still updated when the new block is
        // the one shown.
        txtPickMoney.setText(Utils.formatMoney(mMoneyFlow.nextPayment.pick_mon) + " đ");
        txtDeliverMoney.setText(Utils.formatMoney(mMoneyFlow.nextPayment.deliver_fee) + " đ");
        txtCoupon.setText(Utils.formatMoney(mMoneyFlow.nextPayment.sale_off) + " đ");
        txtAuditMoney.setText(Utils.formatMoney(mMoneyFlow.nextPayment.audit_mon) + " đ");
        txtPackageNumber.setText(String.format("%d", mMoneyFlow.nextPayment.total));

        txtReturnCost.setText(Utils.formatMoney(mMoneyFlow.nextPayment.return_fee) + " đ");
        txtInsuranceCost.setText(Utils.formatMoney(mMoneyFlow.nextPayment.insurance_fee) + " đ");
        txtTransactionCost.setText(Utils.formatMoney(mMoneyFlow.nextPayment.transfer_fee) + " đ");
        txtChangeAddressCost.setText(Utils.formatMoney(mMoneyFlow.nextPayment.change_address_fee) + " đ");
        txtStoreCost.setText(Utils.formatMoney(mMoneyFlow.nextPayment.store_fee) + " đ");
        textRedundantNow.setText(Utils.formatMoney(mMoneyFlow.nextPayment.available_cash) + " đ");
        textRedundantForControl.setText(Utils.formatMoney(mMoneyFlow.nextPayment.audit_mon) + " đ");

        // Each detail arrow shows only when its id list is non-empty and its amount is non-zero;
        // INVISIBLE keeps the space of the row so the amounts stay aligned.
        if (!mMoneyFlow.nextPayment.getList_deliver().isEmpty() && mMoneyFlow.nextPayment.deliver_fee != 0)
            iconDeliverCost.setVisibility(View.VISIBLE);
        else iconDeliverCost.setVisibility(View.INVISIBLE);

        if (!mMoneyFlow.nextPayment.getList_return().isEmpty() && mMoneyFlow.nextPayment.return_fee != 0)
            iconReturnCost.setVisibility(View.VISIBLE);
        else iconReturnCost.setVisibility(View.INVISIBLE);

        if (!mMoneyFlow.nextPayment.getList_insurance().isEmpty() && mMoneyFlow.nextPayment.insurance_fee != 0)
            iconInsuranceCost.setVisibility(View.VISIBLE);
        else iconInsuranceCost.setVisibility(View.INVISIBLE);

        if (!mMoneyFlow.nextPayment.getList_change_address().isEmpty() && mMoneyFlow.nextPayment.change_address_fee != 0)
            iconChangeAddressFee.setVisibility(View.VISIBLE);
        else iconChangeAddressFee.setVisibility(View.INVISIBLE);

        if (!mMoneyFlow.nextPayment.getList_store().isEmpty() && mMoneyFlow.nextPayment.store_fee != 0)
            iconChangeStoreFee.setVisibility(View.VISIBLE);
        else iconChangeStoreFee.setVisibility(View.INVISIBLE);

        if (mMoneyFlow.nextPayment.activeMoneyFlowNewV2) {
            textNoteRedundantNow.setText("Số dư hiện tại là tiền về tính đến thời điểm hiện tại, sau khi trừ các khoản phí phát sinh dự kiến của tất cả các đơn");

        } else {
            textNoteRedundantNow.setText("Số dư hiện tại là tiền về tính đến thời điểm hiện tại sau khi trừ các khoản phí/nợ phát sinh dự kiến");

        }
        if (!mMoneyFlow.nextPayment.getList_audit_mon().isEmpty() && mMoneyFlow.nextPayment.audit_mon != 0)
            iconRedundantForControl.setVisibility(View.VISIBLE);
        else iconRedundantForControl.setVisibility(View.INVISIBLE);

        if (!mMoneyFlow.nextPayment.getList_available_cash().isEmpty() && mMoneyFlow.nextPayment.available_cash != 0)
            iconRedundantNow.setVisibility(View.VISIBLE);
        else iconRedundantNow.setVisibility(View.INVISIBLE);

        // The header total is the sum of the six fee fields; for example, 20000 + 0 + 5000 + 1000
        // + 0 + 0 gives 26000.
        double serviceCountTotal = mMoneyFlow.nextPayment.deliver_fee +
                mMoneyFlow.nextPayment.return_fee +
                mMoneyFlow.nextPayment.insurance_fee +
                mMoneyFlow.nextPayment.transfer_fee +
                mMoneyFlow.nextPayment.change_address_fee +
                mMoneyFlow.nextPayment.store_fee;

        txtServiceCostTotal.setText(Utils.formatMoney(serviceCountTotal) + " đ");

        // The next-refund block is hidden when its count is 0 or when activeMoneyFlowNew is set;
        // moneyFlow.nextPayment was just replaced with the new response, so that flag comes from
        // this response. The texts are filled whenever the count is non-zero, even while the block
        // is hidden.
        if (mMoneyFlow.nextAuditRefund.count == 0) {
            this.txtRefundTitle.setVisibility(View.GONE);
            this.llNextRefundContent.setVisibility(View.GONE);
        } else {
            if (moneyFlow.nextPayment.activeMoneyFlowNew) {
                this.txtRefundTitle.setVisibility(View.GONE);
                this.llNextRefundContent.setVisibility(View.GONE);
            } else {
                this.txtRefundTitle.setVisibility(View.VISIBLE);
                this.llNextRefundContent.setVisibility(View.VISIBLE);
            }

            this.txtRefundMoney.setText(Utils.formatMoney(mMoneyFlow.nextAuditRefund.refund_money) + " đ");

            // The refund service amount shown is insurance_fee plus transfer_fee; for example,
            // 3000 + 2000 gives 5000.
            double totalServiceCast = mMoneyFlow.nextAuditRefund.insurance_fee + mMoneyFlow.nextAuditRefund.transfer_fee;

            this.txtServiceMoney.setText(Utils.formatMoney(totalServiceCast) + " đ");
            this.txtRefundInsurance.setText(Utils.formatMoney(mMoneyFlow.nextAuditRefund.insurance_fee) + " đ");
            this.txtRefundTransferFee.setText(Utils.formatMoney(mMoneyFlow.nextAuditRefund.transfer_fee) + " đ");
            this.txtCashBack.setText(Utils.formatMoney(mMoneyFlow.nextAuditRefund.cashback) + " đ");
            this.txtCountPackage.setText(mMoneyFlow.nextAuditRefund.count + "");
        }

        // The quick COD button depends only on allow_trans_realtime from the response.
        if (mMoneyFlow.allow_trans_realtime)
            btnCodFast.setVisibility(View.VISIBLE);
        else btnCodFast.setVisibility(View.GONE);

        if (mMoneyFlow.nextPayment.activeMoneyFlowNew) {
            viewDXOld.setVisibility(View.GONE);
            viewDXNew.setVisibility(View.VISIBLE);
            Spannable sb = new SpannableString(mMoneyFlow.nextPayment.expected_bank_transfer);
            // Multi-line text is collapsed to its first line with a "see more" toggle
            if (mMoneyFlow.nextPayment.expected_bank_transfer.contains("\n")) {
                int xn = mMoneyFlow.nextPayment.expected_bank_transfer.indexOf("\n");
                String s = mMoneyFlow.nextPayment.expected_bank_transfer.substring(0, xn);
                s = s + "\n... Xem thêm";
                sb = new SpannableString(s);
                sb = Utils.changeColorOfString(s, "Xem thêm", sb, Color.BLACK);
                textNotifyRedundantForControl.setText(sb);
                if (sb.toString().equals("")) {
                    textNotifyRedundantForControl.setVisibility(View.GONE);
                } else {
                    textNotifyRedundantForControl.setVisibility(View.VISIBLE);
                }
            } else {
                textNotifyRedundantForControl.setText(mMoneyFlow.nextPayment.expected_bank_transfer);
                if (mMoneyFlow.nextPayment.expected_bank_transfer.equals("")) {
                    textNotifyRedundantForControl.setVisibility(View.GONE);
                } else {
                    textNotifyRedundantForControl.setVisibility(View.VISIBLE);

                }
            }
            // A tap swaps the shortened text for the full text and back. When the text has no line
            // break, finalSb is the full text itself, so a tap sets the same text again.
            Spannable finalSb = sb;
            textNotifyRedundantForControl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textNotifyRedundantForControl.getText().toString().contains("... Xem thêm")) {
                        textNotifyRedundantForControl.setText(mMoneyFlow.nextPayment.expected_bank_transfer);
                    } else {
                        textNotifyRedundantForControl.setText(finalSb);
                    }
                }
            });
        } else {
            viewDXOld.setVisibility(View.VISIBLE);
            viewDXNew.setVisibility(View.GONE);
        }
        // The dashboard rows are rebuilt on every response, after the header texts.
        setupListMoney(mMoneyFlow);

    }

    /**
     * Rebuilds the rows in a fixed order, with cash transfer first, then removes the optional rows
     * whose amounts are zero (or not positive for the cash advance). The fee-paid row is removed
     * when activeMoneyFlowNewV2 is set, and the redelivery row is added only when its fee is
     * non-zero.
     */
    void setupListMoney(MoneyFlow mMoneyFlow) {
        moneyDashboards.clear();
        MoneyDashboard drPickMoney = new MoneyDashboard(1);
        MoneyDashboard drFeePaid = new MoneyDashboard(2);
        MoneyDashboard drFeePrepay = new MoneyDashboard(3);
        MoneyDashboard rdDeliverCost = new MoneyDashboard(4);
        MoneyDashboard rdReturnCost = new MoneyDashboard(5);
        MoneyDashboard drCashAdvanceTransaction = new MoneyDashboard(15);

        MoneyDashboard rdInsuranceCost = new MoneyDashboard(6);
        MoneyDashboard rdTransactionCost = new MoneyDashboard(7);
        MoneyDashboard rdChangeAddressFee = new MoneyDashboard(8);
        MoneyDashboard rdStoreFee = new MoneyDashboard(9);
        MoneyDashboard rdChangeAddressReturn = new MoneyDashboard(26);

        MoneyDashboard rdReDeliveryFee = new MoneyDashboard(16);
        MoneyDashboard rTipCOD = new MoneyDashboard(10);
        MoneyDashboard drSaleOff = new MoneyDashboard(11);
        MoneyDashboard drDebtBill = new MoneyDashboard(12);
        MoneyDashboard drCashTransfer = new MoneyDashboard(13);
        MoneyDashboard drRefundMoney = new MoneyDashboard(14);
        moneyDashboards.add(drCashTransfer);
        moneyDashboards.add(drPickMoney);
        moneyDashboards.add(drFeePaid);
        moneyDashboards.add(drFeePrepay);
        moneyDashboards.add(rdDeliverCost);
        moneyDashboards.add(rdReturnCost);
        moneyDashboards.add(drCashAdvanceTransaction);
        moneyDashboards.add(rdInsuranceCost);
        moneyDashboards.add(rdTransactionCost);
        moneyDashboards.add(rdChangeAddressFee);
        moneyDashboards.add(rdStoreFee);
        if (mMoneyFlow.nextPayment.re_delivery_fee != 0) {
            moneyDashboards.add(rdReDeliveryFee);
            rdReDeliveryFee.setContent(Utils.formatMoneySign(-mMoneyFlow.nextPayment.re_delivery_fee) + " đ");
            rdReDeliveryFee.setShowIcon(true);
        }
        moneyDashboards.add(rdChangeAddressReturn);
        moneyDashboards.add(rTipCOD);
        moneyDashboards.add(drSaleOff);
        moneyDashboards.add(drDebtBill);
        moneyDashboards.add(drRefundMoney);

        // Fees are passed negated to formatMoneySign, so a return_fee of 30000 is formatted from
        // -30000, while collected money and sale_off are passed as positive values.
        drPickMoney.setContent(Utils.formatMoneySign(mMoneyFlow.nextPayment.pick_mon) + " đ");
        drFeePaid.setContent(Utils.formatMoneySign(mMoneyFlow.nextPayment.fee_paid) + " đ");
        drFeePrepay.setContent(Utils.formatMoneySign(-mMoneyFlow.nextPayment.prepayment_transaction) + " đ");
        // With activeMoneyFlowNewV2 the delivery row shows delivery_money, otherwise deliver_fee;
        // its icon further down uses the same choice.
        rdDeliverCost.setContent(Utils.formatMoneySign(-(mMoneyFlow.nextPayment.activeMoneyFlowNewV2 ? mMoneyFlow.nextPayment.delivery_money : mMoneyFlow.nextPayment.deliver_fee)) + " đ");
        rdReturnCost.setContent(Utils.formatMoneySign(-mMoneyFlow.nextPayment.return_fee) + " đ");
        rdChangeAddressReturn.setContent(Utils.formatMoneySign(-mMoneyFlow.nextPayment.change_add_return) + " đ");
        drCashAdvanceTransaction.setContent(Utils.formatMoneySign(-mMoneyFlow.nextPayment.cash_advance_transaction) + " đ");

        rdInsuranceCost.setContent(Utils.formatMoneySign(-mMoneyFlow.nextPayment.insurance_fee) + " đ");
        rdTransactionCost.setContent(Utils.formatMoneySign(-mMoneyFlow.nextPayment.transfer_fee) + " đ");
        rdChangeAddressFee.setContent(Utils.formatMoneySign(-mMoneyFlow.nextPayment.change_address_fee) + " đ");
        rdStoreFee.setContent(Utils.formatMoneySign(-mMoneyFlow.nextPayment.store_fee) + " đ");
        rTipCOD.setContent(Utils.formatMoneySign(-mMoneyFlow.nextPayment.tip_cod) + " đ");
        drSaleOff.setContent(Utils.formatMoneySign(Math.abs(mMoneyFlow.nextPayment.sale_off)) + " đ");
        drDebtBill.setContent(Utils.formatMoney(mMoneyFlow.nextPayment.deb_bill) + " đ");
        drCashTransfer.setContent(Utils.formatMoney(mMoneyFlow.nextPayment.cash_transfer) + " đ");
        // Uses the baseline set in setDataForHeader; a change of zero leaves the sub text unset.
        double cashTransferChange = mMoneyFlow.nextPayment.cash_transfer - mMoneyFlow.nextPayment.cash_transfer_old;
        if (cashTransferChange != 0) {
            drCashTransfer.setSub(Utils.formatMoneySign(cashTransferChange) + " đ");
        }
        drRefundMoney.setContent(Utils.formatMoney(mMoneyFlow.nextPayment.refund_money) + " đ");

        // An icon also marks a row as clickable, because the adapter's click handler in
        // setupHeader returns early for rows without one.
        drPickMoney.setShowIcon(mMoneyFlow.nextPayment.pick_mon != 0);
        drFeePaid.setShowIcon(mMoneyFlow.nextPayment.fee_paid != 0);
        // The prepayment row is dropped when there is no prepayment amount.
        if (mMoneyFlow.nextPayment.prepayment_transaction == 0) {
            drFeePrepay.setShowIcon(false);
            moneyDashboards.remove(drFeePrepay);
        } else drFeePrepay.setShowIcon(true);

        if (mMoneyFlow.nextPayment.activeMoneyFlowNewV2) {
            moneyDashboards.remove(drFeePaid);
            rdDeliverCost.setShowIcon(mMoneyFlow.nextPayment.delivery_money != 0);
        } else {
            rdDeliverCost.setShowIcon(mMoneyFlow.nextPayment.deliver_fee != 0);
        }
        drCashAdvanceTransaction.setShowIcon(false);
        // The cash-advance row never shows an icon and is kept only while its amount is above
        // zero.
        if (mMoneyFlow.nextPayment.cash_advance_transaction <= 0) {
            moneyDashboards.remove(drCashAdvanceTransaction);
        }
        if (mMoneyFlow.nextPayment.tip_cod == 0) {
            rTipCOD.setShowIcon(false);
            moneyDashboards.remove(rTipCOD);
        } else rTipCOD.setShowIcon(true);
        if (mMoneyFlow.nextPayment.change_add_return == 0) {
            rdChangeAddressReturn.setShowIcon(false);
            moneyDashboards.remove(rdChangeAddressReturn);
        } else rdChangeAddressReturn.setShowIcon(true);

        drCashTransfer.setShowIcon(mMoneyFlow.nextPayment.cash_transfer != 0);
        drDebtBill.setShowIcon(mMoneyFlow.nextPayment.deb_bill != 0);
        rdReturnCost.setShowIcon(mMoneyFlow.nextPayment.return_fee != 0);
        rdInsuranceCost.setShowIcon(mMoneyFlow.nextPayment.insurance_fee != 0);
        rdChangeAddressFee.setShowIcon(mMoneyFlow.nextPayment.change_address_fee != 0);
        rdStoreFee.setShowIcon(mMoneyFlow.nextPayment.store_fee != 0);
        if (mMoneyFlow.nextPayment.sale_off != 0)
            drSaleOff.setShowIcon(true);
        if (mMoneyFlow.nextPayment.refund_money != 0)
            drRefundMoney.setShowIcon(true);
        else moneyDashboards.remove(drRefundMoney);

        // Rows were removed from and added to the shared list in place, so a single full refresh
        // of the adapter is enough.
        moneyQLDTAdapter.notifyDataSetChanged();
    }

    /**
     * Used by the older header tile; lists orders of type "deliver" with the negated deliver_fee
     * in the title.
     */
    OnSingleClickListener onClickDeliverCost = new OnSingleClickListener(new ActionLogModel("money", "_view_packages_deliver_fee", "Quản lý dòng tiền")) {
        @Override
        public void onSingleClick(View v) {
            showListOrderWithTypeMoney("deliver", moneyFlow.nextPayment.first_created, "Phí giao hàng / 0 ĐH  / " + Utils.formatMoney(-moneyFlow.nextPayment.deliver_fee) + " đ", false);
        }
    };

    View.OnClickListener onClickNumberOrder = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ArrayList<String> listPkg = moneyFlow.nextPayment.getPackage_ids();
            // Does nothing when there are no package ids; the title is set only when
            // activeMoneyFlowNew is true.
            if (listPkg.size() > 0) {
                if (moneyFlow.nextPayment.activeMoneyFlowNew) {
                    showListOrder(listPkg, moneyFlow.nextPayment.first_created, "Tiền CoD", false);
                } else {
                    showListOrder(listPkg, moneyFlow.nextPayment.first_created, "", false);
                }

            }
        }
    };

    /**
     * Both branches request "delivery_money"; V2 titles the list with delivery_money and sets
     * isManagerMoney, and the other branch uses deliver_fee.
     */
    void onClickDeliverCostNew() {
        if (moneyFlow.nextPayment.activeMoneyFlowNewV2) {
            showListOrderWithTypeMoney("delivery_money", moneyFlow.nextPayment.first_created, "Phí giao hàng / 0 ĐH  / " + Utils.formatMoney(-moneyFlow.nextPayment.delivery_money) + " đ", true);
        } else {
            showListOrderWithTypeMoney("delivery_money", moneyFlow.nextPayment.first_created, "Phí giao hàng / 0 ĐH  / " + Utils.formatMoney(-moneyFlow.nextPayment.deliver_fee) + " đ", false);
        }
    }

    void onClickReturnCost() {
        showListOrderWithTypeMoney("return", moneyFlow.nextPayment.first_created, "Phí hoàn hàng / 0 ĐH  / " + Utils.formatMoney(-moneyFlow.nextPayment.return_fee) + " đ", false);
    }

    /**
     * The isManagerMoney extra here follows activeMoneyFlowNewV2, while the other fee lists always
     * pass false.
     */
    void onClickInsuranceCost() {
        showListOrderWithTypeMoney("insurance", moneyFlow.nextPayment.first_created, "Phí bảo hiểm / 0 ĐH  / " + Utils.formatMoney(-moneyFlow.nextPayment.insurance_fee) + " đ", moneyFlow.nextPayment.activeMoneyFlowNewV2);
    }

    void onClickChangeAddressFee() {
        showListOrderWithTypeMoney("change_address", moneyFlow.nextPayment.first_created, "Phí thay đổi địa chỉ giao / 0 ĐH  / " + Utils.formatMoney(-moneyFlow.nextPayment.change_address_fee) + " đ", false);
    }

    void onClickSaveStoreFee() {
        showListOrderWithTypeMoney("store", moneyFlow.nextPayment.first_created, "Phí lưu kho / 0 ĐH  / " + Utils.formatMoney(-moneyFlow.nextPayment.store_fee) + " đ", false);
    }

    void onClickFeeChangeAddressReturn() {
        showListOrderWithTypeMoney("change_add_return", moneyFlow.nextPayment.first_created, "Phí lưu kho / 0 ĐH  / " + Utils.formatMoney(-moneyFlow.nextPayment.change_add_return) + " đ", false);
    }

    void onClickReDeliveryFee() {
        showListOrderWithTypeMoney("re_delivery_fee", moneyFlow.nextPayment.first_created, "Phí giao lại / 0 ĐH  / " + Utils.formatMoney(-moneyFlow.nextPayment.re_delivery_fee) + " đ", false);
    }

    void onClickPickMoney() {
        showListOrderWithTypeMoney("pick_money", moneyFlow.nextPayment.first_created, "Tiền CoD / 0 ĐH  / " + Utils.formatMoney(moneyFlow.nextPayment.pick_mon) + " đ", false);
    }

    void onClickFeePaid() {
        showListOrderWithTypeMoney("fee_paid_v2", moneyFlow.nextPayment.first_created, "Phí dịch vụ dã thanh toán / 0 ĐH  / " + Utils.formatMoney(-moneyFlow.nextPayment.fee_paid) + " đ", false);
    }

    void onClickFeePrepaymentTransaction() {
        showListOrderWithTypeMoney("prepayment_transaction", moneyFlow.nextPayment.first_created, "Phí dịch vụ cấn trừ / 0 ĐH  / " + Utils.formatMoney(-moneyFlow.nextPayment.prepayment_transaction) + " đ", false);
    }

    void onClickDebtBill() {
        // Opens the bill list dialog only when debt bill ids exist, with the count of bills and
        // the debt amount in the title.
        ArrayList<String> listBill = moneyFlow.nextPayment.getDebt_bill_ids();
        if (listBill.size() > 0)
            showListBill(listBill, "Nợ tồn / " + listBill.size() + " Bill / " + Utils.formatMoney(moneyFlow.nextPayment.deb_bill) + " đ");
    }

    void onClickSaleOff() {
        showListOrderWithTypeMoney("discount_ids", moneyFlow.nextPayment.first_created, "Khuyến mãi / 0 ĐH  / " + Utils.formatMoney(moneyFlow.nextPayment.sale_off) + " đ", false);
    }

    void onClickTipCOD() {
        showListOrderWithTypeMoney("tip_cod", moneyFlow.nextPayment.first_created, "Tip COD / 0 ĐH  / " + Utils.formatMoneySign(-moneyFlow.nextPayment.tip_cod) + " đ", false);
    }

    void onClickRefundMoney() {
        showListOrderWithTypeMoney("refund_money", moneyFlow.nextPayment.first_created, "Tiền bồi hoàn / 0 ĐH  / " + Utils.formatMoneySign(moneyFlow.nextPayment.refund_money) + " đ", false);

    }

    /**
     * Both balance handlers ignore taps while their amount is zero, so the "Số dư" lists are never
     * opened empty.
     */
    View.OnClickListener onClickAvailableCash = view -> {
        if (moneyFlow.nextPayment.available_cash != 0) {
            showListOrderWithTypeMoney("available_cash", moneyFlow.nextPayment.first_created, "Số dư hiện tại / 0 ĐH  / " + Utils.formatMoney(moneyFlow.nextPayment.available_cash) + " đ", false);
        }
    };
    View.OnClickListener onClickAuditMon = view -> {
        if (moneyFlow.nextPayment.audit_mon != 0) {
            showListOrderWithTypeMoney("audit_mon", moneyFlow.nextPayment.first_created, "Số dư chốt / 0 ĐH  / " + Utils.formatMoney(moneyFlow.nextPayment.audit_mon) + " đ", false);
        }
    };

    void onClickCashTransfer() {
        showListOrderWithTypeMoney("cash_transfer", moneyFlow.nextPayment.first_created, "Đang luân chuyển / 0 ĐH  / " + Utils.formatMoney(moneyFlow.nextPayment.cash_transfer) + " đ", false);
    }

    /**
     * The dialog gets the ward id before the street id, in the order newInstance takes them.
     */
    void showListBill(List<String> listIdBill, String title) {
        showDialogFragment(ListBillFragment.newInstance(listIdBill, title, pickWardIdSelected, pickStreetIdSelected));
    }

    /**
     * With no saved range, the end defaults to today and the start to 30 days earlier; both are
     * then shown as dd/MM. The fields keep the yyyy-MM-dd values.
     */
    public void setupFilter() {
        startTime = SharedPref.getStartTime(getContext());
        endTime = SharedPref.getEndTime(getContext());
        if (endTime.equals("")) {
            endTime = GhtkTime.getCurrentDay();
        }
        if (startTime.equals("")) {
            startTime = GhtkTime.getDayMoveToDay(endTime, -30);
        }

        if (txtFilterTime != null) {
            txtFilterTime.setText(String.format("%s ~ %s",
                    DateTimeUtils.convertDateStringToDateString(startTime, "yyyy-MM-dd", "dd/MM"),
                    DateTimeUtils.convertDateStringToDateString(endTime, "yyyy-MM-dd", "dd/MM")));
        }
        if (textFilter1 != null) {
            textFilter1.setText(mSelectTimeModel.textShow);
        }
    }

    /**
     * Restarts the ripple and sends both requests at once: the dashboard with a progress dialog
     * and the history page without one, so either may finish first.
     */
    public void reloadData() {
        if (this.animation != null) {
            this.rippleDot.startAnimation(this.animation);
        }
        loadDashboard(true);
        reloadListHistory(false);
    }

    public void reloadListHistory(boolean isShowProgress) {
        // With page back at 1, the next response clears paymentList before appending.
        page = 1;
        loadHistory(isShowProgress);
    }

    public void loadDashboard(boolean isShowProgress) {
        if (isShowProgress) showProgressDialog(true);
        getManageMoneyController().getMoneyFlowV2(mSelectTimeModel, new IFCallBackController<JSONObject>() {

            @Override
            public void onDataReturnList(ArrayList<JSONObject> dataList) {

            }

            @Override
            public void onDataReturn(JSONObject object) {
                EComRequestResult result = new EComRequestResult(object);
                // The swipe spinner and the progress dialog are stopped before the result is
                // checked, so they stop on every outcome.
                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                if (isShowProgress)
                    showProgressDialog(false);
                if (result.success) {
                    // A success message containing the wallet-activation phrase makes the listener
                    // reload the tab and skips binding. With no listener set, the data is bound as
                    // usual.
                    if (result.msg.toLowerCase(Locale.ROOT).contains("đã kích hoạt ví") && mListener != null) {
                        mListener.onReloadTab();
                        return;
                    }
                    if (object.has("data")) {
                        // Everything below runs only when the response has a "data" key; a success
                        // response without one changes nothing but the time label.
                        JSONObject data = BaseObj.getJSONFromJSON("data", result.object);
                        MoneyFlow mMoneyFlow = new MoneyFlow(data);
                        text_update_line_money.setText("Live (cập nhật " + Utils.getCurrentTime() + ")");
                        // A new day resets the baseline for the balance change indicator
                        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                        if (day != mdayNow) {
                            moneyFlow.nextPayment.available_cash = 0;
                            mdayNow = day;
                        }
                        // The increase is measured only against a non-zero stored balance; for
                        // example, 1000000 before and 1200000 now shows +200000 in green, while a
                        // drop, no change or the first load clears the text.
                        double availableCashIncrease = 0;
                        if (moneyFlow.nextPayment.available_cash != 0) {
                            availableCashIncrease = mMoneyFlow.nextPayment.available_cash - moneyFlow.nextPayment.available_cash;
                        }
                        if (availableCashIncrease > 0) {
                            textRedundantUpdated.setTextColor(Color.parseColor("#00904a"));
                            textRedundantUpdated.setText(Utils.formatMoneySign(availableCashIncrease) + " đ");
                        } else textRedundantUpdated.setText("");

                        // Binding runs before isFirstLoadDataSuccess is cleared, so the first
                        // response uses itself as the cash-transfer baseline.
                        setDataForHeader(mMoneyFlow);

                        isFirstLoadDataSuccess = false;
                        moneyFlow.shop_cash = mMoneyFlow.shop_cash;
                    }

                } else {
                    // An unsuccessful result shows the server message in the support-chat popup
                    // and leaves the header as it was.
                    DialogUtils.showPopupChatCSKH(result.msg, getContext());
                }
            }

            @Override
            public void onFailure(String msg) {
                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                if (isShowProgress)
                    showProgressDialog(false);
                DialogUtils.showPopupChatCSKH(msg, getContext());

            }
        });

    }

    public void loadHistory(boolean isShowProgress) {
        if (isShowProgress) showProgressDialog(true);
        // Cleared before the request so the scroll listener stays idle until this response
        // arrives; a failure leaves it false, and only a reload starts paging again.
        hasMore = false;
        getManageMoneyController().getHistoryAudit(pickWardIdSelected, pickStreetIdSelected, filterType, page, limit,
                new IFCallBackController<MoneyFlow>() {
                    @Override
                    public void onDataReturnList(ArrayList<MoneyFlow> dataList) {

                    }

                    @Override
                    public void onDataReturn(MoneyFlow mMoneyFlow) {
                        // Page 1 means a fresh list, so the old rows are dropped before the new
                        // ones are appended.
                        if (page == 1) moneyFlow.paymentList.clear();
                        moneyFlow.paymentList.addAll(mMoneyFlow.paymentList);

                        // The header totals are taken from every response, including later pages.
                        bindDataHeaderHistoryAudit(mMoneyFlow);
                        adapter.notifyDataSetChanged();
                        if (isShowProgress) showProgressDialog(false);

                        // With limit 10, a page of 10 rows moves to the next page with hasMore
                        // true; 7 rows still advance page but clear hasMore; 0 rows leave page
                        // unchanged.
                        if (mMoneyFlow.paymentList.size() > 0) {
                            page++;
                            hasMore = true;
                        } else hasMore = false;

                        // A short page means there is nothing more to load
                        if (mMoneyFlow.paymentList.size() != limit)
                            hasMore = false;
                        viewLoadmore.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(String message) {
                        // On failure the message goes to the support-chat popup and the footer is
                        // hidden, while paymentList keeps its rows.
                        DialogUtils.showPopupChatCSKH(message, getContext());
                        if (isShowProgress) showProgressDialog(false);
                        viewLoadmore.setVisibility(View.GONE);
                    }
                });
    }

    public void setListener(ManageMoneyListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Implemented by the host; loadDashboard calls onReloadTab when the server reports the wallet
     * as activated.
     */
    public interface ManageMoneyListener {
        void onActiveWallet();

        void onReloadTab();
    }
}
