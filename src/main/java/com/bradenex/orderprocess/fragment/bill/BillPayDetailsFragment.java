/*
 * Shows the details of one bill in a full-screen dialog. The dialog is a ListView whose header
 * view holds the bill summary, two fee lists and a cash-advance panel, and whose rows are the
 * bill's packages. The bill type set by the factory ("audit", "refund" or "debt") picks which
 * header sections are visible and which ManageMoneyController request fillData sends, 500 ms after
 * the views are built. Each success callback fills the header text, appends fee rows through
 * updateFeesData and adds packages to dataList. Refund bills page in more packages as the list
 * scrolls to its end. For audit bills flagged audit_cash, the location flow gets a position fix
 * and posts it with the bill id to a server endpoint, and the JSON reply is drawn as a QR code.
 */
package com.bradenex.orderprocess.fragment.bill;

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
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidmads.library.qrgenearator.QRGContents;
import androidmads.library.qrgenearator.QRGEncoder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.ExportExcel.ExportExcelInforDialogFragment;
import com.bradenex.orderprocess.fragment.Wallet.object.MoneyFlowPayment;
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Bill;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.MyLocation;
import com.kaopiz.kprogresshud.LoadingSpinView;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Instances come from the static instance factories, which assign bill_id and billType directly on
 * the new object; a plain constructor call keeps billType at "audit" and bill_id empty.
 */
public class BillPayDetailsFragment extends BaseDialogFragment2 {

    private static final String TAG = "DetailBillInfoDialog";
    private ImageButton btnBack;
    private ListView billList;
    private BillPackageAdapter adapter;

    /**
     * Sent unchanged as the bill identifier in every detail, paging and QR request; the empty
     * default goes out as-is if no factory set it.
     */
    private String bill_id = "";
    /**
     * Compared only against the exact strings "audit", "refund" and "debt" in setupViews,
     * setupHeader and fillData; any other value matches no branch, so no header section is toggled
     * and no detail request is sent.
     */
    private String billType = "audit"; // audit, refund or debt
    /**
     * Street and ward ids are forwarded unchanged to every ManageMoneyController request; set them
     * before fillData runs, 500 ms after setupViews, or the empty defaults are sent.
     */
    private String pick_street_id = "";
    private String pick_ward_id = "";

    public void setStreetID(String street_id) {
        pick_street_id = street_id;
    }

    public void setWardID(String ward_id) {
        pick_ward_id = ward_id;
    }

    /**
     * Backs BillPackageAdapter; the header view shifts every ListView position by one, so row
     * position p maps to dataList index p - 1.
     */
    private ArrayList<Package> dataList = new ArrayList<>();

    /**
     * Becomes true only after the first refund page arrives, so the scroll listener cannot start a
     * load-more before the initial request has filled page 1 and advanced page.
     */
    private boolean isFirstInitData = false;

    // UI headers
    private LinearLayout llHeaderBillDetail;
    private GhtkTextView txtAlias;
    private GhtkTextView txtPackageTotal;
    private GhtkTextView txtDelivered;
    private GhtkTextView txtReturned;
    private GhtkTextView txtBankUser;

    private GhtkTextView txtTransferTime;
    private GhtkTextView username;

    private GhtkTextView txtPackageTotalRefund;
    private GhtkTextView txtRefundUserName;
    private GhtkTextView txtRefundBankAccountNumber;
    private GhtkTextView txtRefundTransperTime;

    private LinearLayout llBankAccount;
    private LinearLayout llBankAccountNumber;
    private LinearLayout llBillStatus;
    private LinearLayout llHeaderRefundBillDetail;
    private GhtkTextView txtRefundAlias;
    private GhtkTextView txtBillStatus;

    private GhtkTextView txtDontSuccess;

    /**
     * Both RecyclerViews sit inside the list header; the debt list serves audit and debt bills and
     * the refund list serves refund bills, each filled by updateFeesData.
     */
    private RecyclerView listFeesRefurnd, listFeesDebt;
    FeesAdapter feesRefurndAdapter, feesDebtAdapter;
    List<FeeBill> listFeesRefurndBill = new ArrayList<>();
    List<FeeBill> listFeesDebtBill = new ArrayList<>();

    /**
     * Stays null until a detail request succeeds; the Excel button checks it before opening the
     * export dialog.
     */
    private Bill mBill;
    private LinearLayout viewInfoBillCODFast, viewQR;
    private GhtkTextView textAlias, textTotal, textFeeOrder, textMoneyCoDFast, textMode, textTimeDeadline, textLocation,
            textNote;
    private ImageView imgQR;
    private View btnExcel;
    /**
     * Audit date reformatted as yyyy-MM-dd, set only on the audit path and passed to the Excel
     * export dialog.
     */
    private String mAuditAt;

    private LinearLayout btnConfirm;
    private GhtkTextView textConfirm;
    private LoadingSpinView viewLoading;
    /**
     * Created in fillData only when audit_cash_transfer_id equals "1";
     * checkEnableLocationReloadData reads its lm field, so it must exist before that method runs.
     */
    MyLocation mMyLocation;
    /**
     * Filled by the location callback and sent as lat and long by loadData; they hold 0.0 until a
     * fix arrives.
     */
    double latitude, longitude;

    /**
     * Builds the dialog for one bill; billType must be one of the three known strings for any
     * header section or request to be chosen.
     */
    public static BillPayDetailsFragment instance(String billType, String bill_id) {
        BillPayDetailsFragment itemAdvanceCorrectFragment = new BillPayDetailsFragment();
        itemAdvanceCorrectFragment.bill_id = bill_id;
        itemAdvanceCorrectFragment.billType = billType;
        return itemAdvanceCorrectFragment;
    }

    /**
     * Same as the two-argument factory, but it also stores the given MoneyFlowPayment in the
     * moneyFlowPayment field.
     */
    public static BillPayDetailsFragment instance(String billType, String bill_id, MoneyFlowPayment moneyFlowPayment) {
        BillPayDetailsFragment itemAdvanceCorrectFragment = new BillPayDetailsFragment();
        itemAdvanceCorrectFragment.bill_id = bill_id;
        itemAdvanceCorrectFragment.billType = billType;
        itemAdvanceCorrectFragment.moneyFlowPayment = moneyFlowPayment;
        return itemAdvanceCorrectFragment;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    /**
     * Width and height both return 1f, and no translation animation is used, so the bill dialog is
     * shown as a full-size sheet.
     */
    @Override
    protected float setWidth() {
        return 1f;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_detail_bill_info_v2;
    }

    @Override
    protected void startPresent() {

    }

    /**
     * Wires the back button and list, builds the header, attaches a scroll listener for refund and
     * debt bills, and posts fillData 500 ms later on mHandler; onDestroyView removes that post if
     * the view goes away first.
     */
    @Override
    protected void setupViews(View view) {

        btnBack = (ImageButton) view.findViewById(R.id.fragment_dialog_detail_bill_info_btn_back);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        billList = (ListView) view.findViewById(R.id.fragment_dialog_detail_bill_info_list_bill);
        adapter = new BillPackageAdapter(getContext(), R.layout.row_bill_package, dataList);
        // The header is added before billList.setAdapter so the list wraps the adapter together
        // with the header; older platform releases reject addHeaderView after setAdapter.
        setupHeader();
        billList.setAdapter(adapter);
        billList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // Position 0 is the header view, so it is ignored; tapping the first package row
                // gives pos 1, which reads dataList index 0.
                if (pos > 0) {
                    Package pack = dataList.get(pos - 1);
                    ArrayList<String> listPhone = new ArrayList<>();
                    for (int i = 0; i < pack.logDetails.size(); i++) {
                        PackageLogDetail packageLogDetail = pack.logDetails.get(i);
                        if (packageLogDetail.action.equals("callCustomer")) {
                            listPhone.add(packageLogDetail.desc);
                        }
                    }
                    // Opens the order detail dialog for the tapped package's id and alias, with ""
                    // and -1 as the remaining arguments.
                    NewDetailOrderFragment.Companion.newInstance(pack.id, pack.alias, "", -1).show(getFragmentManager(),
                            "");

                    OnSingleClickListener.addActionLog(view,
                            new ActionLogModel("bill_detail", "_view_package_detail",
                                    "Chi tiết bill"));
                }
            }
        });

        // Only refund and debt bills get a scroll listener, and inside it only the refund type
        // starts a load-more.
        if (billType.equals("refund") || billType.equals("debt")) {
            billList.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                    // The onScroll arguments are first visible item, visible count and total
                    // count, and the header counts toward the total. For example, first 5 plus 6
                    // visible equals a total of 11, so the last row is on screen. onScroll fires
                    // many times, so the isLoadingData guard in the load-more method drops repeat
                    // calls while a page is in flight.
                    if (i + i1 == i2 && hasMore && isFirstInitData) {
                        if (billType.equals("refund")) {
                            // Debt ko sử dụng tới API này
                            doLoadMoreRefundPackageList();
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(AbsListView absListView, int i) {

                }
            });
        }

        // Delays the first detail request by 500 ms after setupViews; the post is tied to mHandler
        // so onDestroyView can cancel it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fillData();
            }
        }, 500);
    }

    /**
     * A Handler created with no argument binds to the looper of the thread that constructs the
     * fragment; it carries both the delayed fillData post and the debounced QR runnable.
     */
    Handler mHandler = new Handler();
    /**
     * A single shared instance, so reloadData can remove a pending copy before reposting it and
     * repeated location fixes collapse into one loadData call.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loadData();
        }
    };

    @Override
    public void onDestroyView() {
        // Drops every pending fillData and loadData post, so neither runs against views that have
        // been torn down.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Inflates the header with billList as parent but does not attach it, so it gets list layout
     * params, then adds it as the list's header. Every header field is looked up here, so any code
     * that writes them must run after setupViews.
     */
    private void setupHeader() {
        ViewGroup viewGroup = (ViewGroup) getLayoutInflater().inflate(R.layout.header_detail_bill_info_v2,
                billList, false);
        billList.addHeaderView(viewGroup);

        listFeesRefurnd = viewGroup.findViewById(R.id.listFeesRefurnd);
        listFeesDebt = viewGroup.findViewById(R.id.listFeesDebt);

        // The click callbacks do nothing. Each adapter holds the same list object that
        // updateFeesData later appends to, so notifyDataSetChanged is enough to show the new rows.
        feesRefurndAdapter = new FeesAdapter(listFeesRefurndBill, new FeesAdapter.OnClickItem() {
            @Override
            public void onClick(int code) {

            }
        });
        feesDebtAdapter = new FeesAdapter(listFeesDebtBill, new FeesAdapter.OnClickItem() {
            @Override
            public void onClick(int code) {

            }
        });

        listFeesRefurnd.setAdapter(feesRefurndAdapter);
        listFeesDebt.setAdapter(feesDebtAdapter);

        llHeaderBillDetail = (LinearLayout) viewGroup.findViewById(R.id.header_detail_bill_info_ll_bill_info);
        txtAlias = (GhtkTextView) viewGroup.findViewById(R.id.header_detail_bill_info_txt_alias);
        txtPackageTotal = (GhtkTextView) viewGroup.findViewById(R.id.header_detail_bill_info_txt_package_total);
        txtDelivered = (GhtkTextView) viewGroup.findViewById(R.id.header_detail_bill_info_txt_delivered);
        txtReturned = (GhtkTextView) viewGroup.findViewById(R.id.header_detail_bill_info_txt_returned);
        txtBankUser = (GhtkTextView) viewGroup.findViewById(R.id.header_detail_bill_info_txt_bank_user);
        txtTransferTime = (GhtkTextView) viewGroup.findViewById(R.id.header_detail_bill_info_txt_transfer_time);
        username = viewGroup.findViewById(R.id.username);

        llHeaderRefundBillDetail = (LinearLayout) viewGroup
                .findViewById(R.id.header_detail_bill_info_ll_bill_refund_info);
        txtRefundAlias = (GhtkTextView) viewGroup.findViewById(R.id.header_detail_bill_info_txt_refund_alias);

        llBankAccount = (LinearLayout) viewGroup.findViewById(R.id.header_detail_bill_info_ll_bank_account);
        llBankAccountNumber = (LinearLayout) viewGroup
                .findViewById(R.id.header_detail_bill_info_ll_bank_account_number);
        llBillStatus = (LinearLayout) viewGroup.findViewById(R.id.header_detail_bill_info_ll_bill_status);
        txtBillStatus = (GhtkTextView) viewGroup.findViewById(R.id.header_detail_bill_info_txt_bill_status);

        txtPackageTotalRefund = (GhtkTextView) viewGroup
                .findViewById(R.id.header_detail_bill_info_txt_refund_package_total);
        txtRefundUserName = (GhtkTextView) viewGroup.findViewById(R.id.header_detail_bill_info_txt_refund_username);
        txtRefundBankAccountNumber = (GhtkTextView) viewGroup
                .findViewById(R.id.header_detail_bill_info_txt_refund_bank_user);
        txtRefundTransperTime = (GhtkTextView) viewGroup
                .findViewById(R.id.header_detail_bill_info_txt_refund_transfer_time);

        txtDontSuccess = (GhtkTextView) viewGroup.findViewById(R.id.header_detail_bill_info_txt_dont_success);

        viewInfoBillCODFast = (LinearLayout) viewGroup.findViewById(R.id.viewInfoBillCODFast);
        textAlias = (GhtkTextView) viewGroup.findViewById(R.id.textAlias);
        viewQR = (LinearLayout) viewGroup.findViewById(R.id.viewQR);
        imgQR = (ImageView) viewGroup.findViewById(R.id.imgQR);

        btnConfirm = (LinearLayout) viewGroup.findViewById(R.id.btnConfirm);
        textConfirm = (GhtkTextView) viewGroup.findViewById(R.id.textConfirm);
        viewLoading = (LoadingSpinView) viewGroup.findViewById(R.id.viewLoading);
        textTotal = (GhtkTextView) viewGroup.findViewById(R.id.textTotal);
        textFeeOrder = (GhtkTextView) viewGroup.findViewById(R.id.textFeeOrder);
        textMoneyCoDFast = (GhtkTextView) viewGroup.findViewById(R.id.textMoneyCoDFast);
        textMode = (GhtkTextView) viewGroup.findViewById(R.id.textMode);
        textTimeDeadline = (GhtkTextView) viewGroup.findViewById(R.id.textTimeDeadline);
        textLocation = (GhtkTextView) viewGroup.findViewById(R.id.textLocation);
        textNote = (GhtkTextView) viewGroup.findViewById(R.id.textNote);
        btnExcel = viewGroup.findViewById(R.id.export_excel_ll);

        // The cash-advance panel starts hidden; fillData shows it only for audit bills whose
        // audit_cash flag is set.
        viewInfoBillCODFast.setVisibility(View.GONE);
        // Export needs the loaded bill; a tap before the detail request has returned shows an
        // error message instead of opening the dialog.
        btnExcel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mBill == null) {
                    showMessageError("Chưa lấy được thông tin bill !");
                } else {
                    showDialogFragment(ExportExcelInforDialogFragment.newInstance(bill_id, mBill, mAuditAt));
                }
            }
        });

        // Audit shows the main header with the bank rows and hides the status row. Refund shows
        // only the refund header. Debt shows the main header with the status row in place of the
        // bank rows.
        if (billType.equals("audit")) {
            llHeaderRefundBillDetail.setVisibility(View.GONE);
            llHeaderBillDetail.setVisibility(View.VISIBLE);

            llBankAccount.setVisibility(View.VISIBLE);
            llBankAccountNumber.setVisibility(View.VISIBLE);
            llBillStatus.setVisibility(View.GONE);
        } else if (billType.equals("refund")) {
            llHeaderBillDetail.setVisibility(View.GONE);
            llHeaderRefundBillDetail.setVisibility(View.VISIBLE);

        } else if (billType.equals("debt")) {
            llHeaderRefundBillDetail.setVisibility(View.GONE);
            llHeaderBillDetail.setVisibility(View.VISIBLE);

            llBankAccount.setVisibility(View.GONE);
            llBankAccountNumber.setVisibility(View.GONE);
            llBillStatus.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Created lazily by getManageMoneyController and reused for every detail and paging request.
     */
    private ManageMoneyController manageMoneyController;
    /**
     * Set true while a paging request is in flight, so overlapping scroll events send only one
     * request.
     */
    private boolean isLoadingData = false;
    /**
     * The next page to ask for. The refund detail request loads page 1 itself and bumps this to 2
     * when packages come back, so the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * True when the last page returned any packages; an empty page stops further scroll-triggered
     * loads.
     */
    private boolean hasMore = false;
    private MoneyFlowPayment moneyFlowPayment;

    /**
     * Requests the current debt page and appends the result to dataList. For example, page 2
     * returning 20 packages sets hasMore, moves page to 3 and grows the list by 20. An empty reply
     * clears hasMore and leaves page unchanged.
     */
    private void doLoadMoreDebtPackageList() {
        if (isLoadingData)
            return;
        isLoadingData = true;
        getManageMoneyController().getMoreDebtPackageList(pick_street_id, pick_ward_id, page, bill_id,
                new IFCallBackController<Package>() {
                    @Override
                    public void onFailure(String msg) {
                        if (!msg.equals("")) {
                            DialogUtils.showPopupChatCSKH(msg, getContext());
                            isLoadingData = false;
                        }
                    }

                    @Override
                    public void onDataReturn(Package object) {

                    }

                    @Override
                    public void onDataReturnList(ArrayList<Package> data) {
                        if (data.isEmpty()) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                            page++;
                        }

                        dataList.addAll(data);
                        adapter.notifyDataSetChanged();
                        isLoadingData = false;
                    }
                });
    }

    /**
     * Refund counterpart of the debt loader. Success appends the page and advances page only when
     * it was non-empty.
     */
    private void doLoadMoreRefundPackageList() {
        if (isLoadingData)
            return;
        isLoadingData = true;
        getManageMoneyController().getMoreRefundPackageList(pick_street_id, pick_ward_id, page, bill_id,
                new IFCallBackController<Package>() {
                    @Override
                    public void onFailure(String msg) {
                        if (!msg.equals("")) {
                            DialogUtils.showPopupChatCSKH(msg, getContext());
                        }
                        // Cleared on every failure, whatever the message, so a later scroll can
                        // retry the same page.
                        isLoadingData = false;
                    }

                    @Override
                    public void onDataReturn(Package object) {

                    }

                    @Override
                    public void onDataReturnList(ArrayList<Package> data) {
                        if (data.isEmpty()) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                            page++;
                        }

                        dataList.addAll(data);
                        adapter.notifyDataSetChanged();
                        isLoadingData = false;
                    }
                });
    }

    /**
     * Shows the progress dialog, then sends one detail request chosen by billType. Every failure
     * callback hides the progress dialog and shows a popup only when the message is non-empty.
     * Every success callback stores the bill in mBill, fills the header, adds fee rows and
     * packages, and then hides the progress dialog.
     */
    private void fillData() {
        showProgressDialog(true);
        if (billType.equals("audit")) {
            getManageMoneyController().getBillDetail(pick_street_id, pick_ward_id, bill_id,
                    new IFCallBackController<Bill>() {
                        @Override
                        public void onFailure(String msg) {
                            showProgressDialog(false);
                            if (!msg.equals("")) {
                                DialogUtils.showPopupChatCSKH(msg, getContext());
                            }
                        }

                        @Override
                        public void onDataReturn(Bill object) {
                            mBill = object;

                            // For a cash-advance audit bill, the cash panel replaces the main
                            // header and bank rows. The confirm button is bound to restart the
                            // location check and QR flow.
                            if (mBill.audit_cash) {
                                viewInfoBillCODFast.setVisibility(View.VISIBLE);
                                llHeaderBillDetail.setVisibility(View.GONE);
                                llBankAccount.setVisibility(View.GONE);
                                llBankAccountNumber.setVisibility(View.GONE);
                                viewQR.setVisibility(View.GONE);
                                btnConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        checkEnableLocationReloadData();
                                    }
                                });
                                // When the transfer id is "1", MyLocation is created and the
                                // location flow starts at once, and the QR area is shown. Any
                                // other id keeps the QR area hidden and shows the audit time
                                // followed by audit_cash_transfer.
                                if (object.audit_cash_transfer_id.equals("1")) {
                                    mMyLocation = new MyLocation(getContext());
                                    checkEnableLocationReloadData();
                                    viewQR.setVisibility(View.VISIBLE);
                                    textNote.setText("Shop vui lòng đến đúng thời gian, địa điểm để nhận tiền CoD nhanh");
                                    textNote.setGravity(Gravity.CENTER);
                                } else {
                                    viewQR.setVisibility(View.GONE);
                                    textNote.setText("Gửi đối soát " + DateTimeUtils.convertDateStringToDateString(
                                            object.audit_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM") + ". "
                                            + object.audit_cash_transfer);
                                    textNote.setGravity(Gravity.RIGHT);
                                }

                                textAlias.setText(object.code);
                                textLocation.setText(object.getCashAddress());
                                textFeeOrder.setText(Utils.formatMoney(object.audit_cash_fee) + " đ");
                                textMoneyCoDFast.setText(Utils.formatMoney(object.audit_mon) + " đ");
                                // The total is the sum of audit_cash_fee and audit_mon before
                                // formatting. For example, 15000 + 1000000 gives 1015000.
                                textTotal.setText(Utils.formatMoney(object.audit_cash_fee + object.audit_mon) + " đ");
                                textMode.setText("Ứng tiền mặt");
                                textTimeDeadline.setText("Trước " + DateTimeUtils
                                        .convertDateStringToDateString(object.audit_cash_deadline, "yyyy-MM-dd HH:mm",
                                                "HH:mm 'ngày' dd/MM/yyyy"));
                            }

                            // These header fields are filled for every audit bill, including
                            // cash-advance ones whose main header was just hidden.
                            txtAlias.setText(object.code);
                            txtPackageTotal.setText("Số ĐH: " + object.total_p);
                            txtDelivered.setText("Đã giao: " + object.delivered);
                            txtReturned.setText("Đã trả: " + object.returned);
                            // Unfinished count is total_p minus delivered minus returned; for
                            // example 50 - 40 - 6 gives 4.
                            txtDontSuccess.setText("Chưa hoàn thành: " + (object.total_p - object.delivered - object.returned));
                            txtBankUser.setText(object.account_number);
                            username.setText(object.account);
                            txtTransferTime.setText(
                                    "Gửi đối soát " + DateTimeUtils.convertDateStringToDateString2(object.audit_at,
                                            "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM") + ". Chuyển khoản: "
                                            + DateTimeUtils.convertDateStringToDateString2(object.transfer_at,
                                                    "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM"));
                            // Keeps only the date part of audit_at for the Excel export.
                            mAuditAt = DateTimeUtils.convertDateStringToDateString2(object.audit_at,
                                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                            updateFeesData(object, "audit");
                            // Packages are appended, not replacing what dataList already holds.
                            dataList.addAll(object.packages);
                            adapter.notifyDataSetChanged();

                            showProgressDialog(false);
                        }

                        @Override
                        public void onDataReturnList(ArrayList<Bill> data) {

                        }
                    });
        } else if (billType.equals("refund")) {
            // Refund asks for page 1 explicitly; later pages come from doLoadMoreRefundPackageList
            // using the page field.
            getManageMoneyController().getBillDetailRefund(pick_street_id, pick_ward_id, 1, bill_id,
                    new IFCallBackController<Bill>() {
                        @Override
                        public void onFailure(String msg) {
                            showProgressDialog(false);
                            if (!msg.equals("")) {
                                DialogUtils.showPopupChatCSKH(msg, getContext());
                            }
                        }

                        @Override
                        public void onDataReturn(Bill object) {
                            mBill = object;

                            txtRefundAlias.setText(object.code);
                            txtPackageTotalRefund.setText("Số ĐH: " + object.total_pkg);
                            txtRefundUserName.setText(object.transferred_fullname);
                            txtRefundBankAccountNumber.setText(object.transferred_account);
                            txtRefundTransperTime.setText(
                                    "Gửi đối soát: " + DateTimeUtils.convertDateStringToDateString(object.created,
                                            "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM") + ". Chuyển khoản:...");

                            // Refund clears the list before adding the first page and sets each
                            // package's action to "auditRefund" as it adds it.
                            dataList.clear();
                            for (int i = 0; i < object.packages.size(); i++) {
                                Package pack = object.packages.get(i);
                                pack.action = "auditRefund";
                                dataList.add(pack);
                            }
                            updateFeesData(object, "refund");
                            // Mirrors the paging rule of the load-more methods: a non-empty first
                            // page sets hasMore and moves page from 1 to 2.
                            if (object.packages.isEmpty()) {
                                hasMore = false;
                            } else {
                                hasMore = true;
                                page++;
                            }

                            adapter.notifyDataSetChanged();
                            // Enables scroll-triggered loading now that page 1 is in place.
                            isFirstInitData = true;

                            showProgressDialog(false);
                        }

                        @Override
                        public void onDataReturnList(ArrayList<Bill> data) {

                        }
                    });
        } else if (billType.equals("debt")) {
            getManageMoneyController().getBillDebtDetail(pick_street_id, pick_ward_id, bill_id,
                    new IFCallBackController<Bill>() {
                        @Override
                        public void onFailure(String msg) {
                            showProgressDialog(false);
                            if (!msg.equals("")) {
                                DialogUtils.showPopupChatCSKH(msg, getContext());
                            }
                        }

                        @Override
                        public void onDataReturn(Bill object) {
                            mBill = object;

                            txtAlias.setText(object.code);
                            txtPackageTotal.setText("Số ĐH: " + object.total_p);
                            txtDelivered.setText("Đã giao: " + object.delivered);
                            txtReturned.setText("Đã trả: " + object.returned);
                            txtDontSuccess.setText("Chưa hoàn thành: " + (object.total_p - object.delivered - object.returned));

                            // Maps three exact b_stat and cod_stat pairs to status texts; any
                            // other combination keeps the default text set here.
                            String status = "Chưa thanh toán nợ";

                            if (object.b_stat.equals("none") && object.cod_stat.equals("none")) {
                                status =  "Chưa thanh toán nợ";
                            } else if (object.b_stat.equals("collecting") &&
                                    object.cod_stat.equals("collectted")) {
                                status = "NV GHTK đã thu tiền";
                            } else if (object.b_stat.equals("done") &&
                                    object.cod_stat.equals("confirmed_collect")) {
                                status = "Đã thanh toán nợ";
                            }

                            txtBillStatus.setText(status);

                            updateFeesData(object, "debt");

                            // Debt bills are not paged; all their packages arrive in this one
                            // reply.
                            dataList.addAll(object.packages);
                            adapter.notifyDataSetChanged();

                            showProgressDialog(false);

                        }

                        @Override
                        public void onDataReturnList(ArrayList<Bill> data) {

                        }
                    });
        }
    }

    /**
     * Appends FeeBill rows, each a numeric code plus a formatted amount, to the list that matches
     * the type, then refreshes that adapter. Rows are added to whatever the list already holds.
     */
    void updateFeesData(Bill bill, String type) {
        if (type.equals("audit") || type.equals("debt")) {
            // The first two rows and the final audit_mon row are always added. Most other fees
            // appear only when positive. total_return_trans_fee, total_discount and
            // total_paid_amount appear when non-zero and use formatMoneyDot, so negative amounts
            // are listed too.
            listFeesDebtBill.add(new FeeBill(6, Utils.formatMoney(bill.pick_mon) + " đ"));
            listFeesDebtBill.add(new FeeBill(7, Utils.formatMoney(bill.total_prepayment) + " đ"));
            if (bill.cash_advance > 0) {
                listFeesDebtBill.add(new FeeBill(8, Utils.formatMoney(bill.cash_advance) + " đ"));
            }

            if (bill.insurance_fee > 0) {
                listFeesDebtBill.add(new FeeBill(2, Utils.formatMoney(bill.insurance_fee) + " đ"));
            }

            if (bill.deliver_fee > 0) {
                listFeesDebtBill.add(new FeeBill(9, Utils.formatMoney(bill.deliver_fee) + " đ"));
            }

            if (bill.total_prepayment_fee > 0) {
                listFeesDebtBill.add(new FeeBill(17, Utils.formatMoney(bill.total_prepayment_fee) + " đ"));
            }

            if (bill.total_return_trans_fee != 0) {
                listFeesDebtBill.add(new FeeBill(18, Utils.formatMoneyDot(bill.total_return_trans_fee) + " đ"));
            }

            if (bill.return_fee > 0) {
                listFeesDebtBill.add(new FeeBill(11, Utils.formatMoney(bill.return_fee) + " đ"));
            }

            if (bill.total_ch_addr_fee > 0) {
                listFeesDebtBill.add(new FeeBill(19, Utils.formatMoney(bill.total_ch_addr_fee) + " đ"));
            }

            if (bill.store_fee > 0) {
                listFeesDebtBill.add(new FeeBill(4, Utils.formatMoney(bill.store_fee) + " đ"));
            }

            if (bill.total_re_delivery_fee > 0) {
                listFeesDebtBill.add(new FeeBill(15, Utils.formatMoney(bill.total_re_delivery_fee) + " đ"));
            }

            if (bill.total_change_return_address_fee > 0) {
                listFeesDebtBill.add(new FeeBill(14, Utils.formatMoney(bill.total_change_return_address_fee) + " đ"));
            }

            if (bill.transfer_fee > 0) {
                listFeesDebtBill.add(new FeeBill(3, Utils.formatMoney(bill.transfer_fee) + " đ"));
            }

            if (bill.total_prepayment_tip > 0) {
                listFeesDebtBill.add(new FeeBill(10, Utils.formatMoney(bill.total_prepayment_tip) + " đ"));
            }

            if (bill.total_paid_service_fee > 0) {
                listFeesDebtBill.add(new FeeBill(21, Utils.formatMoney(bill.total_paid_service_fee) + " đ"));
            }

            if (bill.quick_transfer_fee > 0) {
                listFeesDebtBill.add(new FeeBill(16, Utils.formatMoney(bill.quick_transfer_fee) + " đ"));
            }

            if (bill.total_discount != 0) {
                listFeesDebtBill.add(new FeeBill(20, Utils.formatMoneyDot(bill.total_discount) + " đ"));
            }

            if (bill.total_paid_amount != 0) {
                listFeesDebtBill.add(new FeeBill(23, Utils.formatMoneyDot(bill.total_paid_amount) + " đ"));
            }

            if (bill.total_refund_fee > 0) {
                listFeesDebtBill.add(new FeeBill(22, Utils.formatMoney(bill.total_refund_fee) + " đ"));
            }

            if (bill.debt_money > 0) {
                listFeesDebtBill.add(new FeeBill(12, Utils.formatMoney(bill.debt_money) + " đ"));
            }

            // Always the last row of the audit and debt list, added even when audit_mon is zero.
            listFeesDebtBill.add(new FeeBill(13, Utils.formatMoney(bill.audit_mon) + " đ"));

            // Called once after all appends, so the list redraws a single time per bill.
            feesDebtAdapter.notifyDataSetChanged();

        } else if (type.equals("refund")) {


            // Refund rows always start with total_refund_money and end with total_cashback. The
            // fees in between appear only when positive.
            listFeesRefurndBill.add(new FeeBill(1,  Utils.formatMoney(bill.total_refund_money) + " đ"));

            if (bill.total_insurance_fee > 0) {
                listFeesRefurndBill.add(new FeeBill(2,  Utils.formatMoney(bill.total_insurance_fee) + " đ"));
            }

            if (bill.transfer_fee > 0) {
                listFeesRefurndBill.add(new FeeBill(3,  Utils.formatMoney(bill.transfer_fee) + " đ"));
            }

            if (bill.store_fee > 0) {
                listFeesRefurndBill.add(new FeeBill(4,  Utils.formatMoney(bill.store_fee) + " đ"));
            }

            if (bill.total_re_delivery_fee > 0) {
                listFeesRefurndBill.add(new FeeBill(15,  Utils.formatMoney(bill.total_re_delivery_fee) + " đ"));
            }

            if (bill.total_ch_addr_fee > 0) {
                listFeesRefurndBill.add(new FeeBill(19,  Utils.formatMoney(bill.total_ch_addr_fee) + " đ"));
            }

            if (bill.total_change_return_address_fee > 0) {
                listFeesRefurndBill.add(new FeeBill(14,  Utils.formatMoney(bill.total_change_return_address_fee) + " đ"));
            }

            listFeesRefurndBill.add(new FeeBill(5,  Utils.formatMoney(bill.total_cashback) + " đ"));

            feesRefurndAdapter.notifyDataSetChanged();
        }

    }

    /**
     * If the GPS provider is off, asks the user to enable it. Otherwise, on API 23 and above, both
     * fine and coarse location must be granted to go on. If either is missing, permission is
     * requested with code 3333 and the flow continues in onRequestPermissionsResult. Below API 23
     * permissions are granted at install, so it goes straight on.
     */
    private void checkEnableLocationReloadData() {
        if (!mMyLocation.lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            OnGPS();
        } else {
            String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (getContext().checkSelfPermission(
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        &&
                        getContext().checkSelfPermission(
                                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    loadLocationAndData();
                } else {
                    requestPermissions(permissions, 3333);
                }
            } else {
                loadLocationAndData();
            }
        }
    }

    /**
     * Disables the confirm button until loadData's callback re-enables it, so a second tap cannot
     * start a parallel fix and request.
     */
    private void loadLocationAndData() {
        btnConfirm.setEnabled(false);
        mMyLocation.getLocation(new MyLocation.LocationResult() {
            @Override
            public void gotLocation(Location location) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                Log.d(TAG, "gotLocation: lat: " + latitude + "--long: " + longitude);
                // Goes through the debounce rather than calling loadData directly, so several
                // quick fixes still send a single QR request.
                reloadData();
            }
        }, 10000);
    }

    /**
     * Created lazily by getBasControllerX and reused for every QR request.
     */
    BaseController baseControllerX;

    private BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getContext());
        }

        return baseControllerX;
    }

    /**
     * Removes any pending run and reposts it 300 ms out. Two fixes 100 ms apart therefore run
     * loadData once, 300 ms after the second.
     */
    private void reloadData() {
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, 300);
    }

    /**
     * POSTs lat, long and bill_id to the create-qr path and shows the spinner meanwhile. Both
     * outcomes hide the spinner and re-enable confirm. A reply with success set becomes the QR
     * image; otherwise the image turns gray and the server message is shown.
     */
    private void loadData() {
        RequestParam param = new RequestParam();
        param.addParam("lat", latitude);
        param.addParam("long", longitude);
        param.addParam("bill_id", bill_id);
        viewLoading.setVisibility(View.VISIBLE);
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.POST_METHOD,
                true, "/api/v1/shop/qltm/create-qr",
                param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        viewLoading.setVisibility(View.GONE);
                        btnConfirm.setEnabled(true);
                        if (result.success) {
                            // The whole JSON reply, converted to a string, is encoded as a
                            // 350-pixel text QR code, not a single field of it.
                            QRGEncoder qrgEncoder = new QRGEncoder(result.jsonObject.toString(), null, QRGContents.Type.TEXT,
                                    350);
                            // Getting QR-Code as Bitmap
                            qrgEncoder.setColorBlack(Color.BLACK);
                            qrgEncoder.setColorWhite(Color.WHITE);
                            Bitmap bitmapQr = qrgEncoder.getBitmap();
                            imgQR.setImageBitmap(bitmapQr);
                        } else {
                            // Replaces any earlier QR with a gray fill, so a failed reload does
                            // not leave a stale code on screen.
                            imgQR.setImageResource(R.color.gray);
                            DialogUtils.showPopupChatCSKH(result.msg, getContext());

                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        viewLoading.setVisibility(View.GONE);
                        btnConfirm.setEnabled(true);
                        DialogUtils.showPopupChatCSKH(msg, getContext());
                    }
                });
    }

    /**
     * The dialog cannot be cancelled with back. Yes opens the system location settings, and the
     * check runs again only when confirm is pressed. No closes this dialog and dismisses the whole
     * bill screen.
     */
    private void OnGPS() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Mở GPS để sử dụng dịch vụ").setCancelable(false)
                .setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Không", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                        dismiss();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Handles only request code 3333. It walks the parallel permissions and grantResults arrays
     * and continues to the location fix only if both fine and coarse location were granted.
     * Otherwise it only logs, and the QR stays empty until confirm is pressed again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult: " + requestCode);
        if (requestCode == 3333) {
            boolean isGrantLocationAccessFine = false;
            boolean isGrantLocationAccessCoarse = false;
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];
                if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        isGrantLocationAccessFine = true;
                    }
                }

                if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        isGrantLocationAccessCoarse = true;
                    }
                }
            }

            if (isGrantLocationAccessCoarse && isGrantLocationAccessFine) {
                loadLocationAndData();
            } else {
                Log.d(TAG, "onRequestPermissionsResult: " + isGrantLocationAccessFine + "--" + isGrantLocationAccessCoarse);
            }
        }
    }

    /**
     * Built with the current context on first use; later calls return the same controller.
     */
    private ManageMoneyController getManageMoneyController() {
        if (manageMoneyController == null) {
            manageMoneyController = new ManageMoneyController(getContext());
        }

        return manageMoneyController;
    }
}
