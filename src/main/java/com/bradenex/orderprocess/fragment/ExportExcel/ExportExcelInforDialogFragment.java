/*
 * Runs a dialog where the user picks which columns to export to Excel, chooses between a normal
 * and an audit column set, lists destination emails and optionally sends the result over chat,
 * then submits one export request. The static newInstance factories load the export context: a
 * filter condition, a package list, a bill, an audit end date or a date range. initData and
 * setupViews build and restore the checklist and email list from SharedPrefOrder.
 * checkAndExportExcel gathers the selections into a B2CExcelExportInfor, saves or clears the
 * preferences, and calls B2CExportExcelController. The callback then shows a success or error
 * dialog.
 */
package com.bradenex.orderprocess.fragment.ExportExcel;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.PackagesListPref;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.ExportExcel.adapter.AddEmailAdapter;
import com.bradenex.orderprocess.fragment.ExportExcel.adapter.ExcelInforAdapter;
import com.bradenex.orderprocess.fragment.ExportExcel.controler.B2CExportExcelController;
import com.bradenex.orderprocess.fragment.ExportExcel.model.B2CExcelExportConditionDTO;
import com.bradenex.orderprocess.fragment.ExportExcel.model.B2CExcelExportInfor;
import com.bradenex.orderprocess.fragment.ExportExcel.model.B2CExportCondition;
import com.bradenex.orderprocess.fragment.ExportExcel.model.ExcelInfo;
import com.bradenex.orderprocess.object.Bill;
import com.bradenex.orderprocess.object.Email;
import com.bradenex.orderprocess.utils.Utils;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.RecyclerViewUtils;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.service.CallbackModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class ExportExcelInforDialogFragment extends BaseDialogFragment2 {
    /**
     * Holds the most recent instance built by any newInstance overload; each call overwrites it,
     * and onDestroy clears it only when it still points to the instance being destroyed.
     */
    private static ExportExcelInforDialogFragment sExportExcelInforDialogFragment;
    @BindView(R.id.export_content_ll) LinearLayout mExportContentLl;
    @BindView(R.id.excel_infor_rv) RecyclerView mExcelInforRv;
    @BindView(R.id.email_rv) RecyclerView mEmailRv;
    @BindView(R.id.form_infor_rb) RadioButton mFormInforRb;
    @BindView(R.id.form_control_rb) RadioButton mFormControlRb;
    @BindView(R.id.excel_infor_header_title_tv) GhtkTextView mExcelInforHeaderTitleTv;
    @BindView(R.id.excel_infor_header_des_tv) GhtkTextView mExcelInforHeaderDesTv;
    @BindView(R.id.save_excel_column_infor_cb) GhtkCheckBox mSaveExcelColumnInforCb;
    @BindView(R.id.confirm_email_content_ll) LinearLayout mConfirmEmailContentLl;
    @BindView(R.id.confirm_email_title_tv) GhtkTextView mConfirmEmailTitleTv;
    @BindView(R.id.confirm_email_des_tv) GhtkTextView mConfirmEmailDesTv;
    @BindView(R.id.cbSendChats) GhtkCheckBox cbSendChats;
    @BindView(R.id.radio_group) RadioGroup mRadioGroup;
    @BindView(R.id.scroller) ScrollView scroller;
    private OnDismissDialogEventListener mOnDismissDialogEventListener;
    private Bill mBillData;
    private String mBillID;
    /**
     * End date of an audit export. When the request has no created-from/to range,
     * checkAndExportExcel uses this value to build a six-month range; an empty string skips that
     * step.
     */
    String mAuditTo = "";

    private AddEmailAdapter mAddEmailAdapter;
    private List<Email> mEmails = new ArrayList<>();

    private ExcelInforAdapter mExcelInforAdapter;
    /**
     * The list the adapter displays. updateListExcelInfo refills it from excelInforEnumsAudit or
     * excelInforEnumsNormal instead of replacing the reference, so the adapter keeps seeing the
     * same list object.
     */
    private List<ExcelInfo> excelInforEnums = new ArrayList<>();
    private List<ExcelInfo> excelInforEnumsAudit = new ArrayList<>();
    private List<ExcelInfo> excelInforEnumsNormal = new ArrayList<>();
    private List<com.bradenex.orderprocess.object.Package> mPackages = new ArrayList<>();
    private B2CExportExcelController mB2CExportExcelController;
    private B2CExportCondition mB2CExportCondition;
    /**
     * Set only by the date-range overload of newInstance; when true, checkAndExportExcel copies
     * from_date and to_date into the request and flags it as a whole-bill export.
     */
    boolean isBillAll = false;
    String from_date = "";
    String to_date = "";
    private HashMap<String, ExcelInforColumnEnum> mExcelInforColumnEnums = new HashMap<>();

    /**
     * Factory for an export driven by a filter condition; this is the only overload that sets a
     * dismiss listener, so callers of the others get no onDismissDialog callbacks.
     */
    public static ExportExcelInforDialogFragment newInstance(B2CExportCondition packageCreation, OnDismissDialogEventListener onDismissDialogEventListener) {
        sExportExcelInforDialogFragment = new ExportExcelInforDialogFragment();
        sExportExcelInforDialogFragment.mB2CExportCondition = packageCreation;
        sExportExcelInforDialogFragment.mOnDismissDialogEventListener = onDismissDialogEventListener;
        return sExportExcelInforDialogFragment;
    }

    /**
     * Factory for exporting an explicit package list; with no condition, the audit radio goes
     * straight to the audit columns without the status check.
     */
    public static ExportExcelInforDialogFragment newInstance(ArrayList<com.bradenex.orderprocess.object.Package> packages) {
        sExportExcelInforDialogFragment = new ExportExcelInforDialogFragment();
        sExportExcelInforDialogFragment.mB2CExportCondition = null;
        sExportExcelInforDialogFragment.mPackages = packages;
        return sExportExcelInforDialogFragment;
    }

    /**
     * Factory for a single-bill export; the bill's package totals are later used to fill the count
     * in the success dialog.
     */
    public static ExportExcelInforDialogFragment newInstance(String billID, Bill billData) {
        sExportExcelInforDialogFragment = new ExportExcelInforDialogFragment();
        sExportExcelInforDialogFragment.mB2CExportCondition = null;
        sExportExcelInforDialogFragment.mBillID = billID;
        sExportExcelInforDialogFragment.mBillData = billData;
        return sExportExcelInforDialogFragment;
    }

    public static ExportExcelInforDialogFragment newInstance(String billID, Bill billData, String auditTo) {
        sExportExcelInforDialogFragment = new ExportExcelInforDialogFragment();
        sExportExcelInforDialogFragment.mB2CExportCondition = null;
        sExportExcelInforDialogFragment.mBillID = billID;
        sExportExcelInforDialogFragment.mBillData = billData;
        sExportExcelInforDialogFragment.mAuditTo = auditTo;
        return sExportExcelInforDialogFragment;
    }

    /**
     * Factory for a bill export over a date range; the dates are passed through as given, without
     * parsing or validation.
     */
    public static ExportExcelInforDialogFragment newInstance(boolean isBillAll, String from_date, String to_date) {
        sExportExcelInforDialogFragment = new ExportExcelInforDialogFragment();
        sExportExcelInforDialogFragment.mB2CExportCondition = null;
        sExportExcelInforDialogFragment.isBillAll = isBillAll;
        sExportExcelInforDialogFragment.from_date = from_date;
        sExportExcelInforDialogFragment.to_date = to_date;
        return sExportExcelInforDialogFragment;
    }

    /**
     * Creates the controller lazily on first use, so getContext() is read at export time rather
     * than at construction, when the fragment may not be attached yet.
     */
    public B2CExportExcelController getB2CExportExcelController() {
        if (mB2CExportExcelController == null) {
            mB2CExportExcelController = new B2CExportExcelController(getContext());
        }
        return mB2CExportExcelController;
    }

    /**
     * Dismisses with state loss allowed, so a close tapped after onSaveInstanceState doesn't
     * throw; the listener then receives true.
     */
    @OnClick(R.id.close_iv)
    void dismissDialog() {
        dismissAllowingStateLoss();
        if (mOnDismissDialogEventListener != null) {
            mOnDismissDialogEventListener.onDismissDialog(true);
        }
    }

    /**
     * Only delegates; the re-entry guard and all validation live in checkAndExportExcel.
     */
    @OnClick(8126)
    void exportExcel() {
        checkAndExportExcel();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the soft input mode on the host activity's window, not the dialog's, so the screen
        // pans instead of resizing while an email field is focused.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The identity check keeps a newer instance, created by a later newInstance call before
        // this one was destroyed, from being cleared.
        if (sExportExcelInforDialogFragment == this) {
            sExportExcelInforDialogFragment = null;
        }
        super.onDestroy();
    }

    @OnClick({8127, 9549})
    void onCollapOrExtendExcelColumnInforLayout() {
        if (mExportContentLl.getVisibility() == View.VISIBLE) {
            collapseInfor();
        } else {
            mExportContentLl.setVisibility(View.VISIBLE);
            mExcelInforHeaderDesTv.setVisibility(View.GONE);
            mExcelInforHeaderTitleTv.setText("Thông tin cần xuất Excel");
            mExcelInforHeaderTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        }
    }

    @OnClick(7879)
    void onCollapOrExtendConfirmEmailLayout() {
        if (mConfirmEmailContentLl.getVisibility() != View.VISIBLE) {
            mConfirmEmailContentLl.setVisibility(View.VISIBLE);
            mConfirmEmailDesTv.setVisibility(View.GONE);
            mConfirmEmailTitleTv.setText("Xác nhận email");
            mConfirmEmailTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
            collapseInfor();
        }
    }

    /**
     * Builds the summary from the currently displayed list, skipping the select-all entry; for
     * example, two selected columns named A and B produce the text "A, B".
     */
    private void collapseInfor() {
        List<String> lst = new ArrayList<>();
        for (ExcelInfo e : excelInforEnums) {
            if (e.getType() != ExcelInforEnum.TAT_CA && e.isSelected()) {
                lst.add(e.getType().getmName());
            }
        }
        mExportContentLl.setVisibility(View.GONE);
        mExcelInforHeaderDesTv.setVisibility(View.VISIBLE);
        mExcelInforHeaderDesTv.setText(TextUtils.join(", ", lst));
        mExcelInforHeaderTitleTv.setText("Đã chọn các thông tin:");
        mExcelInforHeaderTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_export_excel_infor;
    }

    @Override
    protected void setupViews(View view) {
        view.setPadding(0, 30, 0, 30);
        initData();
        mExcelInforAdapter = new ExcelInforAdapter(excelInforEnums, new ExcelInforAdapter.OnItemEventListener() {
            @Override
            public void onItemCheck(int pos) {
                ExcelInfo e = excelInforEnums.get(pos);
                // The order-code column cannot be toggled, so it stays selected in every state the
                // handlers below produce.
                if (e.getType() == ExcelInforEnum.MA_DON_HANG) {
                    return;
                }
                // Toggling select-all sets every entry to its new state, except that deselecting
                // it leaves the order-code entry selected; notifyDataSetChanged redraws all rows
                // at once.
                if (e.getType() == ExcelInforEnum.TAT_CA) {
                    e.setSelected(!e.isSelected());
                    for (ExcelInfo item : excelInforEnums) {
                        if (e.isSelected()) {
                            item.setSelected(true);
                        } else {
                            if (item.getType() != ExcelInforEnum.MA_DON_HANG) {
                                item.setSelected(false);
                            } else {
                                item.setSelected(true);
                            }
                        }
                    }
                    mExcelInforAdapter.notifyDataSetChanged();
                } else {
                    e.setSelected(!e.isSelected());
                    // Unchecking any single column also clears the entry at index 0, which this
                    // handler treats as the select-all row. Checking the last unchecked column
                    // does not check select-all again.
                    if (!e.isSelected()) {
                        excelInforEnums.get(0).setSelected(false);
                        mExcelInforAdapter.notifyItemChanged(0);
                    }
                    mExcelInforAdapter.notifyItemChanged(pos);
                }
            }
        });

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
        // The info radio shows the normal column set. The audit radio shows the audit set only
        // when there is no filter condition or the condition's status id is one of the five
        // listed.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.form_infor_rb) {
                updateListExcelInfo(excelInforEnumsNormal);
            } else if (checkedId == R.id.form_control_rb) {
                if (mB2CExportCondition != null) {
                    // For any other status id, the handler shows an alert built from the status
                    // name and the condition's date range, then checks the info radio again. That
                    // check fires this listener once more with the normal list, so the audit
                    // columns are never shown.
                    if (!mB2CExportCondition.getPackageStatusId().equals("6")
                            && !mB2CExportCondition.getPackageStatusId().equals("11")
                            && !mB2CExportCondition.getPackageStatusId().equals("1000")
                            && !mB2CExportCondition.getPackageStatusId().equals("10001")
                            && !mB2CExportCondition.getPackageStatusId().equals("0")) {
                        String mStatus = "";
                        // Finds the status name by comparing each PackageStatusEnum index, as a
                        // string, to the condition's status id; if nothing matches, mStatus stays
                        // empty in the alert text.
                        for (PackageStatusEnum statusEnum : PackageStatusEnum.values()) {
                            if (String.valueOf(statusEnum.getIndex()).equals(mB2CExportCondition.getPackageStatusId())) {
                                mStatus = statusEnum.getmName();
                                break;
                            }
                        }

                        showDialogFragment(AlertDialogFragment.newInstance(String.format(getString(R.string.audit_alert), mStatus, mB2CExportCondition.getCreatedFromStringFormat(), mB2CExportCondition.getCreatedToStringFormat()), new AlertDialogFragment.OnActionEventListener() {
                            @Override
                            public void onBackToFilter() {
                                // Choosing to go back to the filter closes this dialog and
                                // notifies the listener with false, unlike the close button and
                                // the success path, which pass true.
                                dismissAllowingStateLoss();
                                if (mOnDismissDialogEventListener != null) {
                                    mOnDismissDialogEventListener.onDismissDialog(false);
                                }
                            }
                        }));
                        mFormInforRb.setChecked(true);
                    } else {
                        updateListExcelInfo(excelInforEnumsAudit);
                    }
                } else {
                    updateListExcelInfo(excelInforEnumsAudit);
                }
            }
            mExcelInforAdapter.notifyDataSetChanged();
        });
        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), mExcelInforRv);
        mExcelInforRv.setAdapter(mExcelInforAdapter);

        mAddEmailAdapter = new AddEmailAdapter(mEmails);
        mAddEmailAdapter.setOnMinusEmailEventListener(new AddEmailAdapter.OnMinusEmailEventListener() {
            @Override
            public void removeTtem(int position) {
                if (mEmails.size() > 0) {
                    mEmails.remove(position);
                    mAddEmailAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void addTtem(int position) {
                // A new row is added only when the row whose add button was tapped already holds
                // text, and the list is capped at 10 entries.
                if (mEmails.get(position).getEmail().isEmpty()) {
                    showMessageError("Vui lòng nhập email");
                } else {
                    if (mEmails.size() < 10) {
                        mEmails.add(new Email());
                        mAddEmailAdapter.notifyDataSetChanged();
                    } else {
                        showMessageError("Tối đa 10 email.");
                    }
                }
            }
        });
        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), mEmailRv);
        // After initData the email list always holds at least one entry, either the saved emails
        // or the shop's own email, so this branch shows the list.
        if (mEmails == null || mEmails.size() == 0) {
            mEmailRv.setVisibility(View.GONE);
        } else {
            mEmailRv.setVisibility(View.VISIBLE);
        }
        mEmailRv.setAdapter(mAddEmailAdapter);
    }

    /**
     * Copies the chosen list's ExcelInfo objects, not clones, so a selection made while one set is
     * shown stays with those objects and reappears when the user switches back.
     */
    public void updateListExcelInfo(List<ExcelInfo> list) {
        excelInforEnums.clear();
        excelInforEnums.addAll(list);
        if (mExcelInforAdapter != null) {
            mExcelInforAdapter.notifyDataSetChanged();
        }
    }

    void initData() {
        // Every SharedPrefOrder call in this class passes a null object id, so all saved export
        // settings share one slot.
        String mObjectid = null;
        cbSendChats.setChecked(SharedPrefOrder.isSendChatExcel(getContext(), mObjectid));
        mSaveExcelColumnInforCb.setChecked(true);
        boolean isAuditExportExcel = SharedPrefOrder.getExportAuditExcel(getContext());

        // An enum value goes into the audit list when its column type is 1 or 2, and into the
        // normal list when it is 0 or 2, so type 2 columns appear in both. Every entry starts
        // selected.
        for (ExcelInforEnum excelInforEnum : ExcelInforEnum.values()) {
            if (excelInforEnum.getmColumnType() == 2 || excelInforEnum.getmColumnType() == 1) {
                excelInforEnumsAudit.add(new ExcelInfo(true, excelInforEnum));
            }
            if (excelInforEnum.getmColumnType() == 2 || excelInforEnum.getmColumnType() == 0) {
                excelInforEnumsNormal.add(new ExcelInfo(true, excelInforEnum));
            }
        }

        List<String> values = SharedPrefOrder.getExcelColumnInfor(getContext(), mObjectid);
        // Saved column keys are applied only to the list named by the saved audit flag; the other
        // list keeps every entry selected from construction.
        List<ExcelInfo> mCurrentList = isAuditExportExcel ? excelInforEnumsAudit : excelInforEnumsNormal;
        if (values != null && !values.isEmpty()) {
            Set<String> excelInforSet = new HashSet<>(values);
            for (ExcelInfo e : mCurrentList) {
                // A column is selected when its key is in the saved set; the order-code column is
                // forced on even when missing from the saved keys.
                if (excelInforSet.contains(e.getType().getmKey())) {
                    e.setSelected(true);
                } else if (e.getType() == ExcelInforEnum.MA_DON_HANG) {
                    e.setSelected(true);
                } else {
                    e.setSelected(false);
                }
            }
        } else {
            for (ExcelInfo e : mCurrentList) {
                e.setSelected(true);
            }
        }

        List<String> emailList = SharedPrefOrder.getListEmailExcel(getContext(), mObjectid);
        if (emailList != null && !emailList.isEmpty()) {
            for (String item : emailList) {
                mEmails.add(new Email(item));
            }
        } else {
            // With no saved emails, the list starts with the shop's own email, so at least one row
            // exists.
            mEmails.add(new Email(SharedPrefOrder.getShopInfo(getContext()).email));
        }
        // The radio is checked here, before setupViews attaches its listener, so this call does
        // not trigger the listener. The normal list is shown whatever the saved audit flag says.
        mFormInforRb.setChecked(true);
        updateListExcelInfo(excelInforEnumsNormal);
    }

    /**
     * Re-entry guard: set just before the request is sent and reset in both callbacks, so repeated
     * taps while a request is in flight do nothing.
     */
    boolean isExportExcel = false;
    /**
     * Ensures the package count on the shared condition is increased at most once, even if the
     * user exports again from the same dialog.
     */
    private boolean mPackageCountAdded = false;

    void checkAndExportExcel() {
        if (isExportExcel) return;
        boolean isAuditExport = mFormControlRb.isChecked();
        List<String> fields = new ArrayList<>();
        List<String> values = new ArrayList<>();
        List<String> emails = new ArrayList<>();
        // Only non-empty rows marked selected are sent; the first badly formatted address stops
        // the whole export and names that address in the error.
        for (Email e : mEmails) {
            if (!StringUtils.isEmpty(e.getEmail()) && e.isSelected()) {
                if (!Utils.isValidEmail(e.getEmail())) {
                    showMessageError("Email: <b>" + e.getEmail() + "</b> không đúng định dạng !");
                    return;
                }
                emails.add(e.getEmail());
            }
        }
        if (emails.size() == 0 && !cbSendChats.isChecked()) {
            showDialogFragment(ErrorDialogFragment.newInstance("Bạn cần nhập email hoặc chọn Gửi trực tiếp qua Chats để xuất excel!"));
            return;
        }
        // fields keeps the select-all key so the saved state restores it; values drops it, so the
        // request carries only real column keys.
        for (ExcelInfo e : excelInforEnums) {
            if (e.isSelected()) {
                fields.add(e.getType().getmKey());
                if (e.getType() != ExcelInforEnum.TAT_CA) {
                    values.add(e.getType().getmKey());
                }
            }
        }
        // With the save box checked, the audit flag, column keys, emails and chat choice are
        // stored for the next dialog; unchecked, the cached export settings are removed instead.
        if (mSaveExcelColumnInforCb.isChecked()) {
            String mObjectid = null;
            SharedPrefOrder.saveExportAuditExcel(getContext(), isAuditExport);
            SharedPrefOrder.saveExcelColumnInfor(getContext(), fields, mObjectid);
            SharedPrefOrder.saveListEmailExcel(getContext(), emails, mObjectid);
            SharedPrefOrder.saveSendChatExcel(getContext(), cbSendChats.isChecked(), mObjectid);
        } else {
            SharedPrefOrder.removeCacherExportExcel(getContext(), "");
        }
        B2CExcelExportInfor b2CExcelExportInfor = new B2CExcelExportInfor();
        if (mB2CExportCondition != null) {
            b2CExcelExportInfor.setCreatedFrom(mB2CExportCondition.getCreatedFrom());
            b2CExcelExportInfor.setCreatedTo(mB2CExportCondition.getCreatedTo());
            b2CExcelExportInfor.setCustomerProvinceId(mB2CExportCondition.getCustomerProvinceId());
            // The condition uses "All", compared case-insensitively, for no filter; the request
            // expects an empty string in that case, for both the pick hub and the status.
            String pickAddressId = mB2CExportCondition.getPickAddress().hub_code.equalsIgnoreCase("All") ? "" : mB2CExportCondition.getPickAddress().hub_code;
            b2CExcelExportInfor.setPickAddressId(pickAddressId);
            b2CExcelExportInfor.setPickDistrictId(mB2CExportCondition.getPickAddress().district_id);
            b2CExcelExportInfor.setPickProvinceId(mB2CExportCondition.getPickAddress().province_id);
            String status = mB2CExportCondition.getPackageStatusId().equalsIgnoreCase("All") ? "" : mB2CExportCondition.getPackageStatusId();
            b2CExcelExportInfor.setStatus(status);
        }
        b2CExcelExportInfor.setmBillId(mBillID);

        if (isBillAll) {
            b2CExcelExportInfor.setmToDate(to_date);
            b2CExcelExportInfor.setmFromDate(from_date);
            b2CExcelExportInfor.isBillAll = true;
        }

        List<String> orders = new ArrayList<>();
        if (mPackages != null && mPackages.size() > 0) {
            for (com.bradenex.orderprocess.object.Package p : mPackages) {
                // The alias is split on a literal dot and only the last segment is kept; for
                // example "A.B.123" gives "123", and an alias with no dot is used whole.
                String lbls[] = p.alias.split(Pattern.quote("."));
                orders.add(lbls[lbls.length - 1]);
            }
            b2CExcelExportInfor.setOrders(orders);
            if (mB2CExportCondition != null && !mPackageCountAdded) {
                mB2CExportCondition.setPackageCount(mB2CExportCondition.getPackageCount() + mPackages.size());
                mPackageCountAdded = true;
            }

        } else {
            // With no package list passed in, packages come from PackagesListPref and are copied
            // into mPackages, so a later export takes the first branch with the same packages.
            List<com.bradenex.orderprocess.object.Package> pckgs = PackagesListPref.getList();
            if (pckgs.size() > 0) {
                mPackages = new ArrayList<>();
                mPackages.clear();
                mPackages.addAll(pckgs);
                for (com.bradenex.orderprocess.object.Package p : mPackages) {
                    String lbls[] = p.alias.split(Pattern.quote("."));
                    orders.add(lbls[lbls.length - 1]);
                }
                b2CExcelExportInfor.setOrders(orders);
                if (mB2CExportCondition != null && !mPackageCountAdded) {
                    mB2CExportCondition.setPackageCount(mB2CExportCondition.getPackageCount() + mPackages.size());
                    mPackageCountAdded = true;
                }
            }

        }

        b2CExcelExportInfor.setValue(values);
        b2CExcelExportInfor.setEmails(emails);
        String s = "";
        b2CExcelExportInfor.setmType(isAuditExport ? "audit" : s);
        // The three checks cover every case that reaches this point: both chat and email give
        // "all", chat only gives "chat", email only gives "email". Neither is ruled out earlier by
        // the error dialog.
        if (cbSendChats.isChecked() && emails.size() > 0) {
            b2CExcelExportInfor.setmTypeSent("all");
        }
        if (cbSendChats.isChecked() && emails.size() == 0) {
            b2CExcelExportInfor.setmTypeSent("chat");
        }
        if (!cbSendChats.isChecked() && emails.size() > 0) {
            b2CExcelExportInfor.setmTypeSent("email");
        }

        // The audit fallback applies only when both created dates are empty and an audit end date
        // was given; the range then runs from six months before mAuditTo up to mAuditTo.
        if ((b2CExcelExportInfor.getCreatedFrom() == null || b2CExcelExportInfor.getCreatedFrom().isEmpty()) && (b2CExcelExportInfor.getCreatedTo() == null || b2CExcelExportInfor.getCreatedTo().isEmpty())) {
            if (mAuditTo != null && !mAuditTo.isEmpty()) {
                String mAuditFrom = getLast6Month(mAuditTo, "yyyy-MM-dd");
                b2CExcelExportInfor.setCreatedFrom(mAuditFrom);
                b2CExcelExportInfor.setCreatedTo(mAuditTo);
            }
        }
        B2CExcelExportConditionDTO b2CExcelExportConditionDTO = new B2CExcelExportConditionDTO();
        b2CExcelExportConditionDTO.setShopID(SharedPrefOrder.getShopInfo(getContext()).id);
        b2CExcelExportConditionDTO.setB2CExcelExportInfor(b2CExcelExportInfor);
        isExportExcel = true;
        showProgressDialog(true);
        getB2CExportExcelController().exportExcelV2(b2CExcelExportConditionDTO, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult response) {
                // Both callbacks reset the progress state and the re-entry flag before anything
                // else, so the user can retry after either a null response or a failure.
                showProgressDialog(false);
                isExportExcel = false;
                dismissProgressDialog();
                if (response != null) {
                    if (response.success) {
                        // Without a filter condition, the success dialog gets a new one whose
                        // package count is the bill's total_p, or total_pkg when total_p is 0, or
                        // else the number of orders sent.
                        if (mB2CExportCondition == null) {
                            mB2CExportCondition = new B2CExportCondition();
                            if (mBillData != null) {
                                mB2CExportCondition.setPackageCount(mBillData.total_p == 0 ? mBillData.total_pkg : mBillData.total_p);
                            } else {
                                if (b2CExcelExportConditionDTO.getB2CExcelExportInfor().getOrders() != null && b2CExcelExportConditionDTO.getB2CExcelExportInfor().getOrders().size() > 0) {
                                    mB2CExportCondition.setPackageCount(b2CExcelExportConditionDTO.getB2CExcelExportInfor().getOrders().size());
                                }
                            }
                        }
                        // When the success dialog finishes, the listener is notified with true
                        // before this dialog is dismissed.
                        ExportExcelSuccessDialogFragment exportExcelInforDialogFragment = ExportExcelSuccessDialogFragment.newInstance(mB2CExportCondition, emails, () -> {
                            if (mOnDismissDialogEventListener != null) {
                                mOnDismissDialogEventListener.onDismissDialog(true);
                            }
                            dismissAllowingStateLoss();
                        });
                        exportExcelInforDialogFragment.setSendChat(cbSendChats.isChecked());
                        // The success dialog is told this was a bill export whenever a non-empty
                        // bill id was set, whatever other data accompanied it.
                        exportExcelInforDialogFragment.setBill(mBillID == null || mBillID.isEmpty() ? false : true);
                        showDialogFragment(exportExcelInforDialogFragment);
                    } else {
                        ErrorDialogFragment dialogFragment = ErrorDialogFragment.newInstance(response.msg);
                        showDialogFragment(dialogFragment);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                dismissProgressDialog();
                isExportExcel = false;
                ErrorDialogFragment dialogFragment = ErrorDialogFragment.newInstance("Có lỗi xảy ra. Hãy thử lại hoặc liên hệ GHTK để được hỗ trợ.");
                showDialogFragment(dialogFragment);
            }
        });
    }

    /**
     * Calendar.add clamps the day to the end of the target month, so day 31 of month 12 becomes
     * day 30 of month 6 of the same year. Month and day are zero-padded: month 6 prints as "06".
     */
    public static String getLast6Month(String date, String format) {
        Date sentDate = DateTimeUtils.convertStringToDate(date, format);
        Calendar c = Calendar.getInstance();
        c.setTime(sentDate);
        c.add(Calendar.MONTH, -6);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH) + 1;
        int year = c.get(Calendar.YEAR);
        return year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);

    }

    /**
     * Receives true after a close or a successful export, and false when the user goes back to the
     * filter from the status alert.
     */
    public interface OnDismissDialogEventListener {
        void onDismissDialog(boolean isDismiss);
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        // Returns 0.9 as the width value read by BaseDialogFragment2; setHeight returns 0 for the
        // height value.
        return 0.9f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void startPresent() {

    }

}
