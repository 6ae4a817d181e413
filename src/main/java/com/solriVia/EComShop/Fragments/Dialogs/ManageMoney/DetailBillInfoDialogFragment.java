/*
 * Shows one bill's detail in a full-screen dialog in one of three forms chosen by billType: audit,
 * refund or debt. setupViews builds the package list with a header from setupHeader, which
 * switches header sections by type, and then fillData requests the bill, fills the header text and
 * loads the package rows. Refund and debt bills load further package pages as the list scrolls to
 * its end; the page, hasMore, isLoadingData and packageRefundTotal fields are shared by the first
 * load and every later one. For audit bills paid in cash, a confirm button runs a chain: GPS
 * check, permission check or request, location fetch, then a debounced POST of the coordinates
 * whose JSON result is drawn as a QR image. Tapping a package row opens that package's tracking
 * detail.
 */
package com.solriVia.EComShop.Fragments.Dialogs.ManageMoney;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidmads.library.qrgenearator.QRGEncoder;

import com.solriVia.EComShop.Adapters.ManageMoney.BillPackageAdapter;
import com.solriVia.EComShop.Controllers.ManageMoneyController;
import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Objects.Bill;
import com.solriVia.EComShop.Objects.MoneyFlowPayment;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Time;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.fragment.PackageTrackingDetailDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.MyLocation;
import com.kaopiz.kprogresshud.LoadingSpinView;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;

import java.util.ArrayList;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Create it through the instance factories rather than the empty constructor, because those
 * factories are the only shown code that sets bill_id, billType and moneyFlowPayment. setWidth and
 * setHeight return 1.0f, so the dialog takes the full width and height.
 */
public class DetailBillInfoDialogFragment extends BaseDialogFragment {
    /**
     * Log tag for the location and permission-result debug lines.
     */
    private static final String TAG = "DetailBillInfoDialog";
    // Widget
    private ImageButton btnBack;
    // Widget header
    // bill detail
    private LinearLayout llHeaderBillDetail;
    /**
     * Views of the audit/debt header section. The audit and debt callbacks write the same fields,
     * so changing one of these rows changes both bill types.
     */
    private GhtkTextView txtAlias;
    private GhtkTextView txtAuditMoney;
    private GhtkTextView txtDeliverCost;
    private GhtkTextView txtInsurance;
    private GhtkTextView txtTransferFee;
    private GhtkTextView txtReturnFee;
    private GhtkTextView txtPickMoney;
    private GhtkTextView txtPackageTotal;
    private GhtkTextView txtDelivered;
    private GhtkTextView txtReturned;
    private GhtkTextView txtBankInfo;
    private GhtkTextView txtTransferTime;
    private GhtkTextView username;
    private GhtkTextView txtBankUser;
    private GhtkTextView txtShopPrePay;
    private GhtkTextView txtDontSuccess;
    /**
     * Optional amount rows. Each is shown only when its amount in the response is above zero and
     * hidden otherwise.
     */
    private View viewCODFast;
    private GhtkTextView textCODFast;
    private View viewRefund;
    private GhtkTextView textRefund;
    private LinearLayout viewTip;
    private GhtkTextView textTip;
    private LinearLayout viewDebtMoney;
    private GhtkTextView textDebtMoney;
    private LinearLayout viewAdvance;
    private GhtkTextView textAdvance;
    // refund detail
    private LinearLayout llHeaderRefundBillDetail;
    /**
     * Views of the refund header section, which setupHeader makes visible only when billType is
     * refund.
     */
    private GhtkTextView txtRefundAlias;
    private GhtkTextView txtRefundMoney;
    private GhtkTextView txtInsuranceRefund;
    private GhtkTextView txtTransferFeeRefund;
    /**
     * These four containers are switched by setupHeader: audit shows the transfer fee and bank
     * rows and hides the status row, while debt does the reverse.
     */
    private LinearLayout llTransferFee;
    /**
     * The refund callback fills txtStoreMoney and the audit callback fills txtStoreMoney2; both
     * take data.store_fee.
     */
    private GhtkTextView txtStoreMoney;
    private GhtkTextView txtStoreMoney2;
    private LinearLayout llBankAccount;
    private LinearLayout llBankAccountNumber;
    private LinearLayout llBillStatus;
    private GhtkTextView txtBillStatus;
    private GhtkTextView txtCashBack;
    private GhtkTextView txtPackageTotalRefund;
    private GhtkTextView txtRefundUserName;
    private GhtkTextView txtRefundBankAccountNumber;
    private GhtkTextView txtRefundTransperTime;
    // view info bill fast
    private LinearLayout viewInfoBillCODFast;
    private GhtkTextView textAlias;
    private LinearLayout viewQR;
    private ImageView imgQR;
    /**
     * Disabled while a location fetch and QR request are running; loadData's callback enables it
     * again on both the success and the failure path.
     */
    private LinearLayout btnConfirm;
    private GhtkTextView textConfirm;
    /**
     * Spinner shown only while the QR request is in flight.
     */
    private LoadingSpinView viewLoading;
    private GhtkTextView textTotal, textFeeOrder, textMoneyCoDFast, textMode, textTimeDeadline, textLocation, textNote;

    // data
    private ListView billList;
    /**
     * Bill id sent with every detail and load-more request; the instance factories set it.
     */
    private String bill_id = "";
    // billType: audit, refund, debt
    private String billType = "audit";
    /**
     * Backing list shared with the adapter. Every change to it is followed by
     * adapter.notifyDataSetChanged so the rows redraw.
     */
    private ArrayList<com.bradenex.orderprocess.object.Package> dataList = new ArrayList<>();
    private BillPackageAdapter adapter;
    /**
     * Gates scroll paging so the list's first layout pass can't start a load-more before the first
     * page is in. Only the refund and debt first loads set it to true.
     */
    private boolean isFirstInitData = false;
    /**
     * Next page number for a load-more request. It starts at 1 and goes up by one after each
     * response that leaves more packages to fetch.
     */
    private int page = 1;
    /**
     * True while more pages remain. The scroll listener checks it before calling a load-more
     * method.
     */
    private boolean hasMore = false;
    /**
     * Package total from the refund or debt response. Paging assumes 10 packages per page. With 25: page 1
     * gives 1*10 < 25, so page becomes 2; page 2 gives 20 < 25, so page becomes 3; page 3 gives 30
     * >= 25, so hasMore turns false.
     */
    private int packageRefundTotal = 0;

    /**
     * Set before a load-more request and cleared in both of its callbacks. Because onScroll fires
     * many times at the list's end, this flag keeps it to one request at a time.
     */
    private boolean isLoadingData = false;

    /**
     * Set only by the three-argument factory. When it is null, the cash-payout section never
     * appears.
     */
    private MoneyFlowPayment moneyFlowPayment;
    /**
     * Last fix from loadLocationAndData, read by loadData when it builds the QR request.
     */
    double latitude, longitude;
    /**
     * Created only in the audit cash path of fillData. checkEnableLocationReloadData reads its lm
     * field to test the GPS provider.
     */
    MyLocation mMyLocation;

    /**
     * The framework needs a public no-argument constructor to recreate fragments. An instance made
     * this way keeps billType "audit" and an empty bill_id.
     */
    public DetailBillInfoDialogFragment() {
    }

    /**
     * moneyFlowPayment stays null here, so an audit bill opened this way shows the standard bill
     * header, never the cash section.
     */
    public static DetailBillInfoDialogFragment instance(String billType, String bill_id) {
        DetailBillInfoDialogFragment fragment = new DetailBillInfoDialogFragment();
        fragment.bill_id = bill_id;
        fragment.billType = billType;

        return fragment;
    }

    /**
     * Passing a payment with audit_cash set switches an audit bill to the cash-payout section with
     * the QR flow.
     */
    public static DetailBillInfoDialogFragment instance(String billType, String bill_id, MoneyFlowPayment moneyFlowPayment) {
        DetailBillInfoDialogFragment fragment = new DetailBillInfoDialogFragment();
        fragment.bill_id = bill_id;
        fragment.billType = billType;
        fragment.moneyFlowPayment = moneyFlowPayment;
        return fragment;
    }

    /**
     * Order matters here: the list and adapter are created, setupHeader adds the header, the
     * adapter is attached, listeners are set, and only then does fillData start the request that
     * fills these views.
     */
    @Override
    protected void setupViews(View v) {
        btnBack = v.findViewById(R.id.fragment_dialog_detail_bill_info_btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        billList = v.findViewById(R.id.fragment_dialog_detail_bill_info_list_bill);
        adapter = new BillPackageAdapter(getContext(), R.layout.row_bill_package, dataList);
        // Runs before setAdapter, so the header is already in place when the adapter attaches. It
        // also needs billList assigned, because that list is the inflate parent.
        setupHeader();
        billList.setAdapter(adapter);
        billList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                // position start by 1
                if (position > 0) {
                    // Subtracting one maps a list position to a dataList index; for example,
                    // tapping position 3 opens dataList item 2.
                    com.bradenex.orderprocess.object.Package optData = dataList.get(position - 1);
                    // get call log
                    ArrayList<String> phones = new ArrayList<>();
                    for (int i = 0; i < optData.logDetails.size(); i++) {
                        PackageLogDetail detail = optData.logDetails.get(i);
                        if (detail.action.equals("callCustomer")) {
                            phones.add(detail.desc);
                        }
                    }
                    // Opens the tracking dialog with the package id and alias only, from this
                    // fragment's manager.
                    PackageTrackingDetailDialogFragment.instance(optData.id, optData.alias).show(getFragmentManager(), "");
                    // Records an action log entry each time a package detail is opened.
                    OnSingleClickListener.addActionLog(v, new ActionLogModel(MyApplication.userId, "bill_detail", "_view_package_detail", "Chi ti\u1ebft bill"));
                }
            }
        });

        // Scroll paging is attached only for refund and debt. Audit bills take every package from
        // a single getBillDetail response.
        if (billType.equals("refund") || billType.equals("debt")) {
            billList.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Fires when the last visible item is the last item in the list. For example,
                    // first 12 plus 8 visible equals a total of 20, which counts the header.
                    // isFirstInitData keeps paging from starting before the first response, and
                    // hasMore stops it after the last page.
                    if ((firstVisibleItem + visibleItemCount) == totalItemCount && hasMore && isFirstInitData) {
                        if (billType.equals("refund")) {
                            doLoadMoreRefundPackageList();
                        } else if (billType.equals("debt")) {
                            doLoadMoreDebtPackageList();
                        }
                    }
                }
            });
        }

        // Called last, so every view and listener the callbacks touch already exists.
        fillData();
    }

    /**
     * Inflates with billList as parent but without attaching, so the header gets list layout
     * params; addHeaderView then puts it at position 0.
     */
    private void setupHeader() {
        View header = getLayoutInflater().inflate(R.layout.header_detail_bill_info, billList, false);
        billList.addHeaderView(header);

        llHeaderBillDetail = header.findViewById(R.id.header_detail_bill_info_ll_bill_info);
        txtAlias = header.findViewById(R.id.header_detail_bill_info_txt_alias);
        txtAuditMoney = header.findViewById(R.id.header_detail_bill_info_txt_audit_money);
        txtDeliverCost = header.findViewById(R.id.header_detail_bill_info_txt_deliver_cost);
        txtInsurance = header.findViewById(R.id.header_detail_bill_info_txt_insurance);
        txtTransferFee = header.findViewById(R.id.header_detail_bill_info_txt_transfer_fee);
        txtReturnFee = header.findViewById(R.id.header_detail_bill_info_txt_return_fee);
        txtPickMoney = header.findViewById(R.id.header_detail_bill_info_txt_pick_money);
        txtPackageTotal = header.findViewById(R.id.header_detail_bill_info_txt_package_total);
        txtDelivered = header.findViewById(R.id.header_detail_bill_info_txt_delivered);
        txtReturned = header.findViewById(R.id.header_detail_bill_info_txt_returned);
        txtBankUser = header.findViewById(R.id.header_detail_bill_info_txt_bank_user);
        txtBankInfo = header.findViewById(R.id.header_detail_bill_info_txt_bank_info);
        txtTransferTime = header.findViewById(R.id.header_detail_bill_info_txt_transfer_time);
        username = header.findViewById(R.id.username);

        llHeaderRefundBillDetail = header.findViewById(R.id.header_detail_bill_info_ll_bill_refund_info);
        txtRefundAlias = header.findViewById(R.id.header_detail_bill_info_txt_refund_alias);
        txtRefundMoney = header.findViewById(R.id.header_detail_bill_info_txt_refund_money);
        txtInsuranceRefund = header.findViewById(R.id.header_detail_bill_info_txt_insurance_refund);
        txtTransferFeeRefund = header.findViewById(R.id.header_detail_bill_info_txt_refund_transfer_fee);
        llTransferFee = header.findViewById(R.id.header_detail_bill_info_ll_transfer_fee);
        txtStoreMoney = header.findViewById(R.id.header_detail_bill_info_txt_refund_store_fee);
        txtStoreMoney2 = header.findViewById(R.id.header_detail_bill_info_txt_refund_store_fee_2);
        llBankAccount = header.findViewById(R.id.header_detail_bill_info_ll_bank_account);
        llBankAccountNumber = header.findViewById(R.id.header_detail_bill_info_ll_bank_account_number);

        llBillStatus = header.findViewById(R.id.header_detail_bill_info_ll_bill_status);
        txtBillStatus = header.findViewById(R.id.header_detail_bill_info_txt_bill_status);

        txtCashBack = header.findViewById(R.id.header_detail_bill_info_txt_cashback);
        txtPackageTotalRefund = header.findViewById(R.id.header_detail_bill_info_txt_refund_package_total);

        txtRefundUserName = header.findViewById(R.id.header_detail_bill_info_txt_refund_username);
        txtRefundBankAccountNumber = header.findViewById(R.id.header_detail_bill_info_txt_refund_bank_user);
        txtRefundTransperTime = header.findViewById(R.id.header_detail_bill_info_txt_refund_transfer_time);
        txtShopPrePay = header.findViewById(R.id.header_detail_bill_info_txt_shop_pre_pay);
        txtDontSuccess = header.findViewById(R.id.header_detail_bill_info_txt_dont_success);

        viewCODFast = header.findViewById(R.id.viewCODFast);
        textCODFast = header.findViewById(R.id.textCODFast);
        viewRefund = header.findViewById(R.id.viewRefund);
        textRefund = header.findViewById(R.id.textRefund);
        viewTip = header.findViewById(R.id.viewTip);
        textTip = header.findViewById(R.id.textTip);
        viewDebtMoney = header.findViewById(R.id.viewDebtMoney);
        textDebtMoney = header.findViewById(R.id.textDebtMoney);
        viewAdvance = header.findViewById(R.id.viewAdvance);
        textAdvance = header.findViewById(R.id.textAdvance);

        viewInfoBillCODFast = header.findViewById(R.id.viewInfoBillCODFast);
        textAlias = header.findViewById(R.id.textAlias);
        viewQR = header.findViewById(R.id.viewQR);
        imgQR = header.findViewById(R.id.imgQR);
        btnConfirm = header.findViewById(R.id.btnConfirm);
        textConfirm = header.findViewById(R.id.textConfirm);
        viewLoading = header.findViewById(R.id.viewLoading);
        textTotal = header.findViewById(R.id.textTotal);
        textFeeOrder = header.findViewById(R.id.textFeeOrder);
        textMoneyCoDFast = header.findViewById(R.id.textMoneyCoDFast);
        textMode = header.findViewById(R.id.textMode);
        textTimeDeadline = header.findViewById(R.id.textTimeDeadline);
        textLocation = header.findViewById(R.id.textLocation);
        textNote = header.findViewById(R.id.textNote);

        // The cash section is hidden for every type here; only the audit callback in fillData can
        // show it.
        viewInfoBillCODFast.setVisibility(View.GONE);

        // Chooses header sections by bill type. A billType other than these three leaves every
        // section at its layout default.
        if (billType.equals("audit")) {
            llHeaderRefundBillDetail.setVisibility(View.GONE);
            llHeaderBillDetail.setVisibility(View.VISIBLE);

            llTransferFee.setVisibility(View.VISIBLE);
            llBankAccount.setVisibility(View.VISIBLE);
            llBankAccountNumber.setVisibility(View.VISIBLE);
            llBillStatus.setVisibility(View.GONE);
        } else if (billType.equals("refund")) {
            llHeaderBillDetail.setVisibility(View.GONE);
            llHeaderRefundBillDetail.setVisibility(View.VISIBLE);
        } else if (billType.equals("debt")) {
            llHeaderRefundBillDetail.setVisibility(View.GONE);
            llHeaderBillDetail.setVisibility(View.VISIBLE);

            llTransferFee.setVisibility(View.GONE);
            llBankAccount.setVisibility(View.GONE);
            llBankAccountNumber.setVisibility(View.GONE);
            llBillStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the page in the page field for the debt bill and appends the result to the rows
     * already loaded.
     */
    private void doLoadMoreDebtPackageList() {
        if (isLoadingData) {
            return;
        }
        isLoadingData = true;

        IFCallBackController<com.bradenex.orderprocess.object.Package> callback =
                new IFCallBackController<com.bradenex.orderprocess.object.Package>() {
                    @Override
                    public void onFailure(String message) {
                        // An empty message skips the popup. The flag is still cleared either way,
                        // so a later scroll can retry the same page.
                        if (!message.equals("")) {
                            showPopupMessage(message);
                        }
                        isLoadingData = false;
                    }

                    @Override
                    public void onDataReturn(com.bradenex.orderprocess.object.Package data) {

                    }

                    @Override
                    public void onDataReturnList(ArrayList<com.bradenex.orderprocess.object.Package> dataReturn) {
                        // Same paging rule as the first load, using the total kept from it. With a
                        // total of 18: after the first page, page is 2; this response gives 2*10 =
                        // 20, which is not below 18, so hasMore becomes false.
                        if (packageRefundTotal <= 10) {
                            hasMore = false;
                        } else if (page * 10 < packageRefundTotal) {
                            hasMore = true;
                            page++;
                        } else {
                            hasMore = false;
                        }
                        // Appends instead of replacing, so earlier pages stay in the list.
                        dataList.addAll(dataReturn);
                        adapter.notifyDataSetChanged();
                        isLoadingData = false;
                    }
                };

        // Sends the current page number; page only advances in the success callback, so a failed
        // request is retried with the same number.
        ManageMoneyController.getInstance(getContext()).getMoreDebtPackageList(page, bill_id, callback);

    }

    /**
     * Refund counterpart of the debt loader. Rows appended here keep the action field they arrive
     * with, while the first refund page sets it to auditRefund.
     */
    private void doLoadMoreRefundPackageList() {
        if (isLoadingData) {
            return;
        }
        isLoadingData = true;

        IFCallBackController<com.bradenex.orderprocess.object.Package> callback = new IFCallBackController<com.bradenex.orderprocess.object.Package>() {
            @Override
            public void onFailure(String message) {
                if (!message.equals("")) {
                    showPopupMessage(message);
                }
                isLoadingData = false;
            }

            @Override
            public void onDataReturn(com.bradenex.orderprocess.object.Package data) {
            }

            @Override
            public void onDataReturnList(ArrayList<com.bradenex.orderprocess.object.Package> dataReturn) {
                // With a total of 10 or fewer, the first branch ends paging, because one page
                // holds all of them.
                if (packageRefundTotal <= 10) {
                    hasMore = false;
                } else if (page * 10 < packageRefundTotal) {
                    hasMore = true;
                    page++;
                } else {
                    hasMore = false;
                }
                dataList.addAll(dataReturn);
                adapter.notifyDataSetChanged();
                isLoadingData = false;
            }
        };

        // Requests the current page of refund packages for this bill.
        ManageMoneyController.getInstance(getContext()).getMoreRefundPackageList(page, bill_id, callback);
    }

    /**
     * Shows the progress dialog, then issues the one detail request that matches billType. Every
     * path hides the dialog again in both onDataReturn and onFailure.
     */
    private void fillData() {
        showProgressDialog(true);

        // Shared by the audit and debt branches; the refund branch declares its own billCallback.
        IFCallBackController<Bill> callback = null;

        if (billType.equals("audit")) {
            callback = new IFCallBackController<Bill>() {
                @Override
                public void onFailure(String message) {
                    showProgressDialog(false);
                    if (!message.equals("")) {
                        showPopupMessage(message);
                    }
                }

                @Override
                public void onDataReturn(final Bill data) {
                    // Cash-paid audit bills swap the standard bill header for the cash-payout
                    // section, with the QR hidden until its condition below is met.
                    if (moneyFlowPayment != null && moneyFlowPayment.audit_cash) {
                        viewInfoBillCODFast.setVisibility(View.VISIBLE);
                        llHeaderBillDetail.setVisibility(View.GONE);
                        viewQR.setVisibility(View.GONE);

                        // Must be created before anything calls checkEnableLocationReloadData,
                        // because that method reads mMyLocation.lm.
                        mMyLocation = new MyLocation(getContext());

                        // Each tap reruns the whole GPS, permission and location chain, which is
                        // also how the user retries after turning GPS on or granting permissions.
                        btnConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                checkEnableLocationReloadData();
                            }
                        });

                        // When audit_cash_transfer_id is "1", the location and QR chain starts at
                        // once and the QR area shows with a centred note. Any other value hides
                        // the QR and shows the audit time plus audit_cash_transfer, aligned right.
                        if (data.audit_cash_transfer_id.equals("1")) {
                            checkEnableLocationReloadData();

                            viewQR.setVisibility(View.VISIBLE);
                            textNote.setText("Shop vui l\u00f2ng \u0111\u1ebfn \u0111\u00fang th\u1eddi gian, \u0111\u1ecba \u0111i\u1ec3m \u0111\u1ec3 nh\u1eadn ti\u1ec1n CoD nhanh");
                            textNote.setGravity(Gravity.CENTER);
                        } else {
                            viewQR.setVisibility(View.GONE);
                            // Time reformats audit_at from "yyyy-MM-dd HH:mm:ss" to "HH:mm dd/MM"
                            // before it is joined to the transfer text.
                            textNote.setText("G\u1eedi \u0111\u1ed1i so\u00e1t " + Time.convertDateStringToDateString(data.audit_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM")
                                    + ". " + data.audit_cash_transfer);
                            textNote.setGravity(Gravity.RIGHT);
                        }
                        textAlias.setText(data.code);
                        textLocation.setText(data.audit_cash_station);
                        textFeeOrder.setText(Utils.formatMoney(data.audit_cash_fee) + " \u0111");
                        textMoneyCoDFast.setText(Utils.formatMoney(data.audit_mon) + " \u0111");
                        // The total is the sum of the two amounts before formatting. A fee of
                        // 20000 and audit_mon of 1000000 pass 1020000 to formatMoney.
                        textTotal.setText(Utils.formatMoney(data.audit_cash_fee + data.audit_mon) + " \u0111");
                        textMode.setText("\u1ee8ng ti\u1ec1n m\u1eb7t");
                        // The deadline is parsed as "yyyy-MM-dd HH:mm", without seconds, unlike
                        // the audit_at format above.
                        textTimeDeadline.setText("Tr\u01b0\u1edbc " + DateTimeUtils.convertDateStringToDateString(data.audit_cash_deadline, "yyyy-MM-dd HH:mm", "HH:mm 'ng\u00e0y' dd/MM/yyyy"));
                    }

                    // For cash-paid bills, the bank rows are hidden as well.
                    if (moneyFlowPayment != null && moneyFlowPayment.audit_cash) {
                        llBankAccount.setVisibility(View.GONE);
                        llBankAccountNumber.setVisibility(View.GONE);
                    }

                    // The standard header fields are filled in both cases, even when the cash
                    // section has hidden their container.
                    txtAlias.setText(data.code);
                    txtAuditMoney.setText(Utils.formatMoney(data.audit_mon) + " \u0111");
                    txtShopPrePay.setText(Utils.formatMoney(data.total_prepayment) + " \u0111");
                    txtDeliverCost.setText(Utils.formatMoney(data.deliver_fee) + " \u0111");
                    txtInsurance.setText(Utils.formatMoney(data.insurance_fee) + " \u0111");
                    txtTransferFee.setText(Utils.formatMoney(data.transfer_fee) + " \u0111");
                    txtReturnFee.setText(Utils.formatMoney(data.return_fee) + " \u0111");
                    txtPickMoney.setText(Utils.formatMoney(data.pick_mon) + " \u0111");
                    txtStoreMoney2.setText(Utils.formatMoney(data.store_fee) + " \u0111");
                    txtPackageTotal.setText("S\u1ed1 \u0110H: " + data.total_p);
                    txtDelivered.setText("\u0110\u00e3 giao: " + data.delivered);
                    txtReturned.setText("\u0110\u00e3 tr\u1ea3: " + data.returned);
                    // The not-completed count is derived: 30 packages, 22 delivered and 5 returned
                    // display 3.
                    txtDontSuccess.setText("Ch\u01b0a ho\u00e0n th\u00e0nh: " + (data.total_p - data.delivered - data.returned));
                    txtBankUser.setText(data.account_number);
                    username.setText(data.account);
                    // Both the audit and transfer times are reformatted with
                    // DateTimeUtils.convertDateStringToDateString2, using the same source and
                    // target patterns.
                    txtTransferTime.setText("G\u1eedi \u0111\u1ed1i so\u00e1t " + DateTimeUtils.convertDateStringToDateString2(data.audit_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM") + ". Chuy\u1ec3n kho\u1ea3n: "
                            + DateTimeUtils.convertDateStringToDateString2(data.transfer_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM"));

                    // An amount of zero or below hides the row, so a value left from an earlier
                    // bill is never shown.
                    if (data.quick_transfer_fee > 0) {
                        viewCODFast.setVisibility(View.VISIBLE);
                        textCODFast.setText(Utils.formatMoney(data.quick_transfer_fee) + " \u0111");
                    } else {
                        viewCODFast.setVisibility(View.GONE);
                    }

                    if (data.refund > 0) {
                        viewRefund.setVisibility(View.VISIBLE);
                        textRefund.setText(Utils.formatMoney(data.refund) + " \u0111");
                    } else {
                        viewRefund.setVisibility(View.GONE);
                    }

                    if (data.tip > 0) {
                        viewTip.setVisibility(View.VISIBLE);
                        textTip.setText(Utils.formatMoney(data.tip) + " \u0111");
                    } else {
                        viewTip.setVisibility(View.GONE);
                    }

                    if (data.debt_money > 0) {
                        viewDebtMoney.setVisibility(View.VISIBLE);
                        textDebtMoney.setText(Utils.formatMoney(data.debt_money) + " \u0111");
                    } else {
                        viewDebtMoney.setVisibility(View.GONE);
                    }
                    if (data.cash_advance > 0) {
                        viewAdvance.setVisibility(View.VISIBLE);
                        textAdvance.setText(Utils.formatMoney(data.cash_advance) + " \u0111");
                    } else {
                        viewAdvance.setVisibility(View.GONE);
                    }

                    // The audit path takes all packages from this one response and never sets
                    // hasMore, so there is no paging.
                    dataList.addAll(data.packages);
                    adapter.notifyDataSetChanged();

                    showProgressDialog(false);
                }

                @Override
                public void onDataReturnList(ArrayList<Bill> dataReturn) {

                }
            };

            ManageMoneyController.getInstance(getContext()).getBillDetail(bill_id, callback);
        } else if (billType.equals("refund")) {
            // The refund path uses getBillDetailRefund, which takes an explicit page argument.
            IFCallBackController<Bill> billCallback = new IFCallBackController<Bill>() {
                @Override
                public void onFailure(String message) {
                    showProgressDialog(false);
                    if (!message.equals("")) {
                        showPopupMessage(message);
                    }
                }

                @Override
                public void onDataReturn(Bill data) {
                    txtRefundAlias.setText(data.code);
                    txtRefundMoney.setText(Utils.formatMoney(data.total_refund_money) + " \u0111");
                    txtInsuranceRefund.setText(Utils.formatMoney(data.total_insurance_fee) + " \u0111");
                    txtTransferFeeRefund.setText(Utils.formatMoney(data.transfer_fee) + " \u0111");
                    txtCashBack.setText(Utils.formatMoney(data.total_cashback) + " \u0111");
                    txtStoreMoney.setText(Utils.formatMoney(data.store_fee) + " \u0111");
                    txtPackageTotalRefund.setText("S\u1ed1 \u0110H: " + data.total_pkg);
                    txtRefundUserName.setText(data.transferred_fullname);
                    txtRefundBankAccountNumber.setText(data.transferred_account);
                    // Only the creation time is shown; the transfer part of this line is fixed
                    // text.
                    txtRefundTransperTime.setText("G\u1eedi \u0111\u1ed1i so\u00e1t: " + Time.getSimpleTime(data.created) + ". Chuy\u1ec3n kho\u1ea3n:...");
                    // Clears before adding, then tags each first-page row with the action
                    // auditRefund before it reaches the adapter.
                    dataList.clear();
                    for (int i = 0; i < data.packages.size(); i++) {
                        com.bradenex.orderprocess.object.Package packad = data.packages.get(i);
                        packad.action = "auditRefund";
                        dataList.add(packad);
                    }

                    // Refund bills count packages with total_pkg, while debt bills use total_p.
                    packageRefundTotal = data.total_pkg;
                    // With a total of 11, the first page gives 1*10 < 11, so hasMore becomes true
                    // and page becomes 2 for the next scroll load.
                    if (packageRefundTotal <= 10) {
                        hasMore = false;
                    } else if (page * 10 < packageRefundTotal) {
                        hasMore = true;
                        page++;
                    } else {
                        hasMore = false;
                    }

                    adapter.notifyDataSetChanged();
                    // Set only after the first page is in the list, so the scroll listener cannot
                    // request page 2 before page 1 has arrived.
                    isFirstInitData = true;

                    showProgressDialog(false);
                }

                @Override
                public void onDataReturnList(ArrayList<Bill> dataReturn) {

                }
            };

            // Passes a literal 1; the page field is also 1 at this point, because it only advances
            // in the callback above.
            ManageMoneyController.getInstance(getContext()).getBillDetailRefund(1, bill_id, billCallback);

        } else if (billType.equals("debt")) {
            callback = new IFCallBackController<Bill>() {
                @Override
                public void onFailure(String message) {
                    showProgressDialog(false);
                    if (!message.equals("")) {
                        showPopupMessage(message);
                    }
                }

                // The debt path fills the same header fields as audit, except bank and transfer
                // time, which setupHeader hides for debt.
                @Override
                public void onDataReturn(Bill data) {
                    txtAlias.setText(data.code);
                    txtAuditMoney.setText(Utils.formatMoney(data.audit_mon) + " \u0111");
                    txtShopPrePay.setText(Utils.formatMoney(data.total_prepayment) + " \u0111");
                    txtDeliverCost.setText(Utils.formatMoney(data.deliver_fee) + " \u0111");
                    txtInsurance.setText(Utils.formatMoney(data.insurance_fee) + " \u0111");
                    txtTransferFee.setText(Utils.formatMoney(data.transfer_fee) + " \u0111");
                    txtReturnFee.setText(Utils.formatMoney(data.return_fee) + " \u0111");
                    txtPickMoney.setText(Utils.formatMoney(data.pick_mon) + " \u0111");
                    txtPackageTotal.setText("S\u1ed1 \u0110H: " + data.total_p);
                    txtDelivered.setText("\u0110\u00e3 giao: " + data.delivered);
                    txtReturned.setText("\u0110\u00e3 tr\u1ea3: " + data.returned);
                    txtDontSuccess.setText("Ch\u01b0a ho\u00e0n th\u00e0nh: " + (data.total_p - data.delivered - data.returned));

                    // Only the three listed b_stat and cod_stat pairs map to a status; any other
                    // combination keeps this default text.
                    String billStatus = "Ch\u01b0a thanh to\u00e1n n\u1ee3";
                    if (data.b_stat.equals("none") && data.cod_stat.equals("none")) {
                        billStatus = "Ch\u01b0a thanh to\u00e1n n\u1ee3";
                    } else if (data.b_stat.equals("collecting") && data.cod_stat.equals("collectted")) {
                        billStatus = "NV GHTK \u0111\u00e3 thu ti\u1ec1n";
                    } else if (data.b_stat.equals("done") && data.cod_stat.equals("confirmed_collect")) {
                        billStatus = "\u0110\u00e3 thanh to\u00e1n n\u1ee3";
                    }

                    if (data.quick_transfer_fee > 0) {
                        viewCODFast.setVisibility(View.VISIBLE);
                        textCODFast.setText(Utils.formatMoney(data.quick_transfer_fee) + " \u0111");
                    } else {
                        viewCODFast.setVisibility(View.GONE);
                    }

                    if (data.refund > 0) {
                        viewRefund.setVisibility(View.VISIBLE);
                        textRefund.setText(Utils.formatMoney(data.refund) + " \u0111");
                    } else {
                        viewRefund.setVisibility(View.GONE);
                    }

                    if (data.tip > 0) {
                        viewTip.setVisibility(View.VISIBLE);
                        textTip.setText(Utils.formatMoney(data.tip) + " \u0111");
                    } else {
                        viewTip.setVisibility(View.GONE);
                    }

                    if (data.debt_money > 0) {
                        viewDebtMoney.setVisibility(View.VISIBLE);
                        textDebtMoney.setText(Utils.formatMoney(data.debt_money) + " \u0111");
                    } else {
                        viewDebtMoney.setVisibility(View.GONE);
                    }
                    if (data.cash_advance > 0) {
                        viewAdvance.setVisibility(View.VISIBLE);
                        textAdvance.setText(Utils.formatMoney(data.cash_advance) + " \u0111");
                    } else {
                        viewAdvance.setVisibility(View.GONE);
                    }

                    txtBillStatus.setText(billStatus);

                    // Appends without clearing and leaves each row's action field as received.
                    dataList.addAll(data.packages);

                    // Debt paging follows the same 10-per-page rule, based on total_p.
                    packageRefundTotal = data.total_p;
                    if (packageRefundTotal <= 10) {
                        hasMore = false;
                    } else if (page * 10 < packageRefundTotal) {
                        hasMore = true;
                        page++;
                    } else {
                        hasMore = false;
                    }

                    adapter.notifyDataSetChanged();
                    isFirstInitData = true;

                    showProgressDialog(false);
                }

                @Override
                public void onDataReturnList(ArrayList<Bill> dataReturn) {

                }
            };

            // getBillDebtDetail takes no page argument; later pages come through
            // getMoreDebtPackageList with the page field.
            ManageMoneyController.getInstance(getContext()).getBillDebtDetail(bill_id, callback);
        }
    }


    /**
     * With GPS off, it only shows the settings prompt. With GPS on, API 23 and above need both
     * fine and coarse location, otherwise it requests them under code 3333, which
     * onRequestPermissionsResult matches. Below API 23, permissions are granted at install, so it
     * goes straight to the location fetch.
     */
    private void checkEnableLocationReloadData() {
        if (!mMyLocation.lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            OnGPS();
        } else {
            String[] perLocaiton = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    loadLocationAndData();
                } else {
                    requestPermissions(perLocaiton, 3333);
                }
            } else {
                loadLocationAndData();
            }
        }
    }

    /**
     * Disables the confirm button until loadData's callback ends, so taps during the fetch start
     * no second chain. Each location result stores the coordinates and goes through the debounce
     * in reloadData.
     */
    private void loadLocationAndData() {
        btnConfirm.setEnabled(false);

        mMyLocation.getLocation(new MyLocation.LocationResult() {
            @Override
            public void gotLocation(Location location) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                Log.d(TAG, "gotLocation: " + "lat: " + latitude + "--" + "long: " + longitude);

                reloadData();
            }
        });
    }

    /**
     * Created on first use by getBasControllerX and reused for every later QR request.
     */
    BaseController baseControllerX;

    private BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getContext());
        }

        return baseControllerX;
    }

    /**
     * A Handler built with no looper argument binds to the looper of the thread that constructs
     * this fragment; runnable runs loadData on it.
     */
    Handler mHandler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loadData();
        }
    };

    // Debounces QR requests so repeated location results trigger only one request
    private void reloadData() {
        // Removing the pending run first means that two fixes 100 ms apart produce a single
        // loadData call, 300 ms after the second fix.
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, 300);
    }

    /**
     * Sends the stored lat and long as a POST and shows the spinner until either callback hides
     * it.
     */
    private void loadData() {
        RequestParam param = new RequestParam();
        param.addParam("lat", latitude);
        param.addParam("long", longitude);

        viewLoading.setVisibility(View.VISIBLE);

        CallbackModel callbackModel = new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                viewLoading.setVisibility(View.GONE);
                btnConfirm.setEnabled(true);

                if (result.success) {
                    // The full JSON response text is encoded as a QR bitmap with dimension 350, in
                    // black on white.
                    QRGEncoder qrgEncoder = new QRGEncoder(result.jsonObject.toString(), null, "TEXT_TYPE", 350);
                    qrgEncoder.setColorBlack(Color.BLACK);
                    qrgEncoder.setColorWhite(Color.WHITE);
                    Bitmap qrBits = qrgEncoder.getBitmap();
                    imgQR.setImageBitmap(qrBits);

                } else {
                    // A request that arrives but reports no success replaces the QR with a gray
                    // placeholder and shows the server's msg.
                    imgQR.setImageResource(R.color.gray);
                    showDialogMessage(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                viewLoading.setVisibility(View.GONE);
                btnConfirm.setEnabled(true);
                showDialogMessage(message);
            }
        };

        // The path goes through ConstantData.getUrlGHTK and is sent to the DOMAIN_KHACHHANG
        // domain.
        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.POST_METHOD, true,
                ConstantData.getUrlGHTK("/khach-hang/qr"), param
                , callbackModel);
    }


    /**
     * The prompt cannot be cancelled by tapping outside it. The positive button opens the system
     * location settings, and coming back does not retry by itself, so the user taps confirm again.
     * The negative button closes the prompt and dismisses this whole bill dialog.
     */
    private void OnGPS() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("M\u1edf GPS \u0111\u1ec3 s\u1eed d\u1ee5ng d\u1ecbch v\u1ee5").setCancelable(false).setPositiveButton("\u0110\u1ed3ng \u00fd", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        }).setNegativeButton("Kh\u00f4ng", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.cancel();
                dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Only the code 3333 from checkEnableLocationReloadData is handled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.d(TAG, "onRequestPermissionsResult: " + requestCode);

        if (requestCode == 3333) {
            boolean fine = false, coarse = false;
            // Walks the paired permission and result arrays; both fine and coarse must be granted
            // before the location chain continues.
            for (int i = 0; i < permissions.length; i++) {
                String per = permissions[i];
                int result = grantResults[i];

                if (per.equals(Manifest.permission.ACCESS_FINE_LOCATION) && result == PackageManager.PERMISSION_GRANTED) {
                    fine = true;
                }
                if (per.equals(Manifest.permission.ACCESS_COARSE_LOCATION) && result == PackageManager.PERMISSION_GRANTED) {
                    coarse = true;
                }
            }

            if (coarse && fine) {
                loadLocationAndData();
            } else {
                // If either permission is denied, the result is only logged. The confirm button
                // was never disabled, so the user can tap it to ask again.
                Log.d(TAG, "onRequestPermissionsResult: " + fine + "--" + coarse);
            }
        }
    }

    /**
     * Width and height fractions of 1.0f make the dialog fill the screen.
     */
    @Override
    protected float setWidth() {
        return 1.0f;
    }

    @Override
    protected float setHeight() {
        return 1.0f;
    }

    /**
     * Layout that holds the back button and the package ListView; the header views come from a
     * separate layout inflated in setupHeader.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_detail_bill_info;
    }
}
