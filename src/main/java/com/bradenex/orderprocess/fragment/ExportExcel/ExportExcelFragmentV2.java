/*
 * Builds a full-screen dialog where the user sets filters for an order Excel export (creation date
 * range, delivery provinces, package status, pick hub and session), chooses which columns to
 * include and where to send the result (emails, chat or both), then submits it through
 * B2CExportExcelController.exportExcelV2. setupViews loads the last saved B2CExportCondition from
 * SharedPrefOrder and wires the spinners and sub-dialogs so that each choice writes straight into
 * that shared condition object. initData then fills the column and email lists. actionExportExcel
 * validates the inputs, saves or clears the remembered choices, copies the condition into a
 * B2CExcelExportInfor wrapped in a DTO with the shop id, and opens a success or error dialog from
 * the callback. The two radio buttons swap the rows of excelInforEnums between a normal and an
 * audit column list, and the column adapter renders excelInforEnums.
 */
package com.bradenex.orderprocess.fragment.ExportExcel;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeDialog;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.ExportExcel.adapter.AddEmailAdapter;
import com.bradenex.orderprocess.fragment.ExportExcel.adapter.AddressSpinnerAdapter;
import com.bradenex.orderprocess.fragment.ExportExcel.adapter.ExcelInforAdapter;
import com.bradenex.orderprocess.fragment.ExportExcel.adapter.PickAddressSpinnerAdapter;
import com.bradenex.orderprocess.fragment.ExportExcel.controler.B2CExportExcelController;
import com.bradenex.orderprocess.fragment.ExportExcel.model.B2CExcelExportConditionDTO;
import com.bradenex.orderprocess.fragment.ExportExcel.model.B2CExcelExportInfor;
import com.bradenex.orderprocess.fragment.ExportExcel.model.B2CExportCondition;
import com.bradenex.orderprocess.fragment.ExportExcel.model.ExcelInfo;
import com.bradenex.orderprocess.fragment.ExportExcel.model.SecssionExcel;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.Email;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.utils.Utils;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.RecyclerViewUtils;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.service.CallbackModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class ExportExcelFragmentV2 extends BaseDialogFragment2 {

    /**
     * Single shared instance handed out by newInstance; onDestroy resets it to null so the next
     * newInstance builds a fresh fragment.
     */
    public static ExportExcelFragmentV2 sB2CExportExcelFragmentV2;
    /**
     * Email rows shown by AddEmailAdapter. initData seeds it from saved emails or from the shop's
     * own email, and the adapter's add and remove callbacks grow or shrink it. Only selected,
     * non-empty entries are sent.
     */
    private List<Email> mEmails = new ArrayList<>();
    private AddEmailAdapter mAddEmailAdapter;

    /**
     * List the column adapter renders. updateListExcelInfo replaces its contents with the audit
     * list or the normal list, so it holds the same ExcelInfo objects as the active source list,
     * and selection changes persist in that source list.
     */
    private List<ExcelInfo> excelInforEnums = new ArrayList<>();
    /**
     * Columns whose column type is 1 or 2, built once in initData for the control form.
     */
    private List<ExcelInfo> excelInforEnumsAudit = new ArrayList<>();
    /**
     * Columns whose column type is 0 or 2, built once in initData for the info form.
     */
    private List<ExcelInfo> excelInforEnumsNormal = new ArrayList<>();
    private ExcelInforAdapter mExcelInforAdapter;

    private B2CExportExcelController mB2CExportExcelController;
    /**
     * Export filter state, loaded from SharedPrefOrder in setupViews or created empty there. The
     * pickers in this dialog write into it, and actionExportExcel reads it back.
     */
    private B2CExportCondition mB2CExportCondition;
    private ExportExcelInforDialogFragment.OnDismissDialogEventListener mOnDismissDialogEventListener;
    /**
     * When true, actionExportExcel copies from_date and to_date into the request and sets its
     * isBillAll flag.
     */
    boolean isBillAll = false;

    public interface OnDismissDialogEventListener {
        void onDismissDialog(boolean p0);
    }

    public interface Callback {
        void callback();
    }

    /**
     * Invoked unconditionally in actionExportExcel, after the pick-address check and before email
     * validation.
     */
    public Callback onCallback;

    /**
     * Date strings sent only when isBillAll is set; otherwise they stay empty.
     */
    String from_date = "";
    String to_date = "";
    /**
     * Pick hubs for the spinner, filled by getHub. When more than one hub comes back, an 'All'
     * entry is inserted at index 0, so spinner positions map directly to indices in this list.
     */
    private ArrayList<Hub> filterHubData = new ArrayList<>();

    @BindView(R.id.tvHeaderTitleExcelColumnInfor)
    GhtkTextView mExcelInforHeaderTitleTv;

    @BindView(R.id.tvHeaderDescriptionExcelColumnInfor)
    GhtkTextView mExcelInforHeaderDesTv;

    @BindView(R.id.rvExcelColumnInfor)
    RecyclerView mExcelInforRv;

    @BindView(R.id.cbSaveExcelColumnInfor)
    GhtkCheckBox mSaveExcelColumnInforCb;

    @BindView(R.id.rbFormInfor)
    RadioButton mFormInforRb;

    @BindView(R.id.rbFormControl)
    RadioButton mFormControlRb;

    @BindView(R.id.llContentExportExcel)
    LinearLayout mExportContentLl;

    @BindView(R.id.rgCollectingProductStatistics)
    RadioGroup mRadioGroup;

    @BindView(R.id.rvEmail)
    RecyclerView mEmailRv;

    @BindView(R.id.llConfirmEmail)
    LinearLayout mConfirmEmailContentLl;

    @BindView(R.id.tvDeliverOrderAddress)
    GhtkTextView mDeliverOrderAddressTv;

    @BindView(R.id.tvTimeCreated)
    GhtkTextView mTimeCreatedTv;

    @BindView(R.id.spDiemLayHang)
    CustomSpinner mDiemLayHangSp;

    @BindView(R.id.tvPickAddress)
    GhtkTextView mPickAddressTv;

    @BindView(R.id.llSpDiemLayHang)
    LinearLayout mPickOrderLl;

    @BindView(R.id.tvPackageStatus)
    GhtkTextView mPackageStatusTv;

    @BindView(R.id.spTrangThaiGiaoHang)
    CustomSpinner mTrangThaiGiaoHangSp;

    @BindView(R.id.tv_secssion)
    GhtkTextView textSecssion;

    @BindView(R.id.cbSendChats)
    GhtkCheckBox cbSendChats;

    /**
     * Currently chosen export session. setupViews starts it at id 0 named 'Tất cả', and the
     * session popup replaces it.
     */
    SecssionExcel secssionExcelChoose;

    private SelectTimeDialog selectTimeDialog;
    /**
     * Creates the controller lazily with the current context on first use, so later calls share
     * one instance.
     */
    public B2CExportExcelController getB2CExportExcelController() {
        if (mB2CExportExcelController == null) {
            mB2CExportExcelController = new B2CExportExcelController(getContext());
        }
        return mB2CExportExcelController;
    }

    /**
     * A click on the row forwards to the spinner, so the whole row opens the hub list.
     */
    @OnClick(R.id.llSpDiemLayHang)
    void pickOrder() {
        mDiemLayHangSp.performClick();
    }

    /**
     * Opens the session popup preselected with the current choice. On confirm, the label, the
     * condition's session id and secssionExcelChoose are updated together, so they stay in step.
     */
    @OnClick(R.id.rlViewSecssion)
    void actionViewSecssion(){
        SecssionExportExcelPopup secssionExportExcelPopup = SecssionExportExcelPopup.newInstance();
        secssionExportExcelPopup.setSecssionExcelChoose(secssionExcelChoose );
        secssionExportExcelPopup.setmListener(new SecssionExportExcelPopup.OnListener() {
            @Override
            public void actionComfirm(SecssionExcel secssionExcel) {
                textSecssion.setText(secssionExcel.getName());
                mB2CExportCondition.setSessionId(secssionExcel.getId());
                secssionExcelChoose = secssionExcel;
            }
        });

        showDialogFragment(secssionExportExcelPopup);
    }

    @OnClick(R.id.llSpDiaChi)
    void deliverOrder() {
        showPickDeliverAddress();
    }

    @OnClick(R.id.imgBackExportExcel)
    void dismissDialog() {
        dismissAllowingStateLoss();
    }

    /**
     * Address tree returned by the last address pick, used to seed the address dialog when the
     * condition holds no saved ids.
     */
    private List<Address> mSelectedProvinces = new ArrayList<>();

    /**
     * Seeds the picker with the condition's saved ids when there are any, otherwise with the
     * previously returned Address tree. On selection, customerProvinceId is rebuilt from the
     * checked children of each returned address, so the list holds the ids of checked child
     * addresses only.
     */
    private void showPickDeliverAddress() {
        SelectAddressDialogFragmentV2 dialog;
        if (mB2CExportCondition.getCustomerProvinceId() != null && mB2CExportCondition.getCustomerProvinceId().size() > 0) {
            dialog = SelectAddressDialogFragmentV2.newInstance();
            dialog.setmSelectedProvinceIds(mB2CExportCondition.getCustomerProvinceId());
        } else {
            dialog = SelectAddressDialogFragmentV2.newInstance(mSelectedProvinces);
        }
        dialog.setmOnAddressSelectedListener(new SelectAddressDialogFragmentV2.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(List<Address> addresses) {
                mSelectedProvinces.clear();
                mSelectedProvinces.addAll(addresses);
                // Clearing first replaces the previous selection rather than merging with it.
                // getCustomerProvinceId() must return a mutable list, because it is cleared and
                // appended to in place.
                mB2CExportCondition.getCustomerProvinceId().clear();
                for (Address address : addresses) {
                    for (Address district : address.getmChildAddress()) {
                        if (district.isChecked)
                            mB2CExportCondition.getCustomerProvinceId().add(String.valueOf(district.id));
                    }
                }
                // Exactly 63 ids shows the 'Toàn quốc' label. Any other count, including 0, shows
                // the count: for example 12 ids gives '12 tỉnh'.
                if ( mB2CExportCondition.getCustomerProvinceId().size() == 63){
                    mDeliverOrderAddressTv.setText("Toàn quốc");
                } else {
                    mDeliverOrderAddressTv.setText(mB2CExportCondition.getCustomerProvinceId().size() + " tỉnh");
                }
                Log.e("@@@@@", String.valueOf(mB2CExportCondition.getCustomerProvinceId().size()));
            }
        });
        showDialogFragment(dialog);
    }

    @OnClick(R.id.llSpTrangThaiGiaoHang)
    void chooseStatusOrder() {
        mTrangThaiGiaoHangSp.performClick();
    }

    /**
     * Set just before the request and cleared in both callbacks, so repeated taps while a request
     * is pending are ignored.
     */
    boolean isExport = false;

    /**
     * Steps run in this order: busy guard, required pick hub, collection of selected emails (the
     * first malformed one aborts), a check that at least one email or chat delivery is present,
     * collection of columns, saving or clearing of preferences, building of the request, and
     * sending.
     */
    @OnClick(R.id.btnExportExcel)
    void actionExportExcel() {
        if (isExport) {
            return;
        }

        // A pick address is mandatory, because the request building below reads its hub_code,
        // district_id and province_id.
        if (mB2CExportCondition.getPickAddress() == null) {
            showMessageError("Vui lòng chọn kho lấy hàng !");
            return;
        }
        // The audit form is in effect when the control radio button is checked. This sets the
        // 'audit' type and the saved form preference.
        boolean isExportAudit = mFormControlRb.isChecked();
        List<String> checkedList = new ArrayList<>();
        List<String> checkedListAudit = new ArrayList<>();
        List<String> checkEmailListAudit = new ArrayList<>();
        onCallback.callback();
        // Blank or unselected emails are skipped. The first selected, non-blank address that fails
        // Utils.isValidEmail stops the export, and its text is shown in bold in the error.
        for (Email email : mEmails) {
            if (!StringUtils.isEmpty(email.getEmail()) && email.isSelected()) {
                if (!Utils.isValidEmail(email.getEmail())) {
                    showMessageError("Email: <b>" + email.getEmail() + "</b> không đúng định dạng !");
                    return;
                }
                checkEmailListAudit.add(email.getEmail());
            }
        }

        // Without any valid email, the export is allowed only when chat delivery is on.
        if (checkEmailListAudit.size() == 0 && !cbSendChats.isChecked()) {
            showDialogFragment(ErrorDialogFragment.newInstance("Bạn cần nhập email hoặc chọn Gửi trực tiếp qua Chats để xuất excel!"));
            return;
        }

        // checkedList keeps every selected key, including TAT_CA, and is saved to preferences.
        // checkedListAudit drops TAT_CA and is what the request sends as column values.
        for (ExcelInfo info : excelInforEnums) {
            if (info.isSelected()) {
                checkedList.add(info.getType().getmKey());
                if (info.getType() != ExcelInforEnum.TAT_CA)
                    checkedListAudit.add(info.getType().getmKey());
            }
        }
        // With the save box checked, the form type, columns, emails and chat flag are stored for
        // next time. Otherwise the cached export choices are removed, passing the still-empty
        // typeIsExportAudit.
        boolean isTapptingChkSaveExcel = mSaveExcelColumnInforCb.isChecked();
        String typeIsExportAudit = "";
        if (isTapptingChkSaveExcel) {
            SharedPrefOrder.saveExportAuditExcel(getContext(), isExportAudit);
            SharedPrefOrder.saveExcelColumnInfor(getContext(), checkedList, null);
            SharedPrefOrder.saveListEmailExcel(getContext(), checkEmailListAudit, null);
            SharedPrefOrder.saveSendChatExcel(getContext(), cbSendChats.isChecked(), null);
        } else {
            SharedPrefOrder.removeCacherExportExcel(getContext(), typeIsExportAudit);
        }
        // Copies the filters from the condition. The 'All' hub and the 'All' status both map to an
        // empty string: for example, hub_code 'All' sends pick address id ''. The status
        // comparison needs a non-null package status id.
        B2CExcelExportInfor infor = new B2CExcelExportInfor();
        if (this.mB2CExportCondition != null) {
            infor.setCreatedFrom(mB2CExportCondition.getCreatedFrom());
            infor.setCreatedTo(mB2CExportCondition.getCreatedTo());
            infor.setCustomerProvinceId(mB2CExportCondition.getCustomerProvinceId());
            infor.setPickAddressId(mB2CExportCondition.getPickAddress().hub_code .equalsIgnoreCase("All") ? "" : mB2CExportCondition.getPickAddress().hub_code );
            infor.setPickDistrictId(mB2CExportCondition.getPickAddress().district_id);
            infor.setPickProvinceId(mB2CExportCondition.getPickAddress().province_id);
            infor.setStatus(mB2CExportCondition.getPackageStatusId().equalsIgnoreCase("All") ? "" : mB2CExportCondition.getPackageStatusId());
            infor.setSessionId(mB2CExportCondition.getSessionId());
        }
        if (isBillAll){
            infor.setmToDate(to_date);
            infor.setmFromDate(from_date);
            infor.isBillAll = true;
        }


        infor.setValue(checkedListAudit);
        infor.setEmails(checkEmailListAudit);
        // The type is 'audit' for the control form and an empty string for the info form.
        infor.setmType(isExportAudit ? "audit" : typeIsExportAudit);

        // Delivery channel: chat plus emails gives 'all', chat alone gives 'chat', and emails
        // alone give 'email'. The case with neither is stopped earlier by the email-or-chat check.
        if (cbSendChats.isChecked() && checkEmailListAudit.size() > 0) {
            infor.setmTypeSent("all");
        }
        if (cbSendChats.isChecked() && checkEmailListAudit.size() == 0) {
            infor.setmTypeSent("chat");
        }
        if (!cbSendChats.isChecked() && checkEmailListAudit.size() > 0) {
            infor.setmTypeSent("email");
        }

        // The request wrapper carries the shop id from the stored shop info together with the
        // export info.
        B2CExcelExportConditionDTO b2CExcelExportConditionDTO = new B2CExcelExportConditionDTO();
        b2CExcelExportConditionDTO.setShopID(SharedPrefOrder.getShopInfo(getContext()).id);
        b2CExcelExportConditionDTO.setB2CExcelExportInfor(infor);

        // The flag and the progress dialog are set before the call, so a second tap returns early
        // until a callback clears the flag.
        isExport = true;
        showProgressDialog(true);



        getB2CExportExcelController().exportExcelV2(b2CExcelExportConditionDTO, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult eComRequestResult) {
                showProgressDialog(false);
                isExport = false;
                dismissProgressDialog();
                if (eComRequestResult != null) {
                    if (eComRequestResult.success == true) {
                        ExportExcelSuccessDialogFragment exportExcelSuccessDialogFragment = ExportExcelSuccessDialogFragment.newInstance(
                                mB2CExportCondition,
                                checkEmailListAudit,
                                () -> {
                                    if (mOnDismissDialogEventListener != null) {
                                        mOnDismissDialogEventListener.onDismissDialog(true);
                                    }
                                    dismissAllowingStateLoss();
                                });
                        exportExcelSuccessDialogFragment.setSendChat(cbSendChats.isChecked());
                        exportExcelSuccessDialogFragment.setSession(true);
                        showDialogFragment(exportExcelSuccessDialogFragment);
                    } else {
                        ErrorDialogFragment errorDialogFragment = ErrorDialogFragment.newInstance(eComRequestResult.msg);
                        showDialogFragment(errorDialogFragment);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                showProgressDialog(false);
                dismissProgressDialog();
                isExport = false;
                DialogUtils.showPopupChatCSKH(error.contains("403") ? "Bạn không có quyền thực hiện thao tác này: mã lỗi 403." : error, getContext());
            }
        });
    }

    /**
     * Returns the cached static instance while one exists, so calls made before onDestroy yield
     * the same fragment with its current state.
     */
    public static ExportExcelFragmentV2 newInstance() {

        if (sB2CExportExcelFragmentV2 == null) {
            sB2CExportExcelFragmentV2 = new ExportExcelFragmentV2();
        }
        return sB2CExportExcelFragmentV2;
    }

    /**
     * Clearing the static reference lets the next newInstance create a new fragment instead of
     * returning this destroyed one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        sB2CExportExcelFragmentV2 = null;
    }

    /**
     * Opens the time preset dialog. On a pick, both ends are stored as 'yyyy-MM-dd' dates, with '
     * 00:00:00' appended to the start and ' 23:59:59' to the end so the range covers whole days.
     * Short 'dd/MM' copies are also stored for display.
     */
    @OnClick({R.id.llSelectTimeCreated})
    void onChooseTimeCreated() {
        selectTimeDialog = SelectTimeDialog.instance();
        selectTimeDialog.setSelectTimeListener(new SelectTimeDialog.SelectTimeListener() {
            @Override
            public void onDismissClick() {
                selectTimeDialog.dismiss();
            }

            @Override
            public void onItemTimeClick(SelectTimeModel selectTimeModel) {
                selectTimeDialog.dismiss();
                String startTimestamp = DateTimeUtils.convertDateStringToDateString(selectTimeModel.startTime, "yyyy-MM-dd", "dd/MM");
                String endTimestamp = DateTimeUtils.convertDateStringToDateString(selectTimeModel.endTime, "yyyy-MM-dd", "dd/MM");


                // A single-day range shows one full 'dd/MM/yyyy' date. A multi-day range shows 'Từ
                // start đến end' using the short forms. The stored condition values are the same
                // in both branches.
                if (selectTimeModel.endTime.equals( selectTimeModel.startTime)){
                    mTimeCreatedTv.setText(DateTimeUtils.convertDateStringToDateString(selectTimeModel.startTime, "yyyy-MM-dd","dd/MM/yyyy"));
                    mB2CExportCondition.setCreatedFrom(DateTimeUtils.convertDateStringToDateString(selectTimeModel.startTime, "yyyy-MM-dd", "yyyy-MM-dd").concat(" 00:00:00"));
                    mB2CExportCondition.setCreatedFromStringFormat(startTimestamp);
                    mB2CExportCondition.setCreatedTo(DateTimeUtils.convertDateStringToDateString(selectTimeModel.endTime, "yyyy-MM-dd", "yyyy-MM-dd").concat(" 23:59:59"));
                    mB2CExportCondition.setCreatedToStringFormat(endTimestamp);
                }else{
                    mB2CExportCondition.setCreatedFrom(DateTimeUtils.convertDateStringToDateString(selectTimeModel.startTime, "yyyy-MM-dd", "yyyy-MM-dd").concat(" 00:00:00"));
                    mB2CExportCondition.setCreatedFromStringFormat(startTimestamp);
                    mB2CExportCondition.setCreatedTo(DateTimeUtils.convertDateStringToDateString(selectTimeModel.endTime, "yyyy-MM-dd", "yyyy-MM-dd").concat(" 23:59:59"));
                    mB2CExportCondition.setCreatedToStringFormat(endTimestamp);
                    mTimeCreatedTv.setText(String.format("Từ %s đến %s", startTimestamp, endTimestamp));
                }


            }

        });
        selectTimeDialog.show(getFragmentManager(), "selectTime");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_export_excel_v2;
    }

    /**
     * Order matters here: the condition is loaded before the labels, spinners and initData read
     * it. initData fills excelInforEnums before the column adapter is built around that list.
     */
    @Override
    protected void setupViews(View view) {
        setupUI(view, getActivity());
        mB2CExportCondition = SharedPrefOrder.getB2xExportCondition(getContext());
        if (mB2CExportCondition == null) {
            mB2CExportCondition = new B2CExportCondition();
        }
        // The label is built from the condition's stored display strings.
        mTimeCreatedTv.setText("Từ " + mB2CExportCondition.getCreatedFromStringFormat() + " đến " + mB2CExportCondition.getCreatedToStringFormat());
        // A missing or empty province list shows the nationwide label, the same label used when
        // exactly 63 ids are stored.
        if (mB2CExportCondition.getCustomerProvinceId() != null && mB2CExportCondition.getCustomerProvinceId().size() > 0) {
            if (mB2CExportCondition.getCustomerProvinceId().size() == 63){
                mDeliverOrderAddressTv.setText("Toàn quốc");
            } else {
                mDeliverOrderAddressTv.setText(String.valueOf(mB2CExportCondition.getCustomerProvinceId().size()).concat(" tỉnh"));
            }

        }else {
            mDeliverOrderAddressTv.setText("Toàn quốc");
        }
        // Spinner positions follow PackageStatusEnum.values() order, so position i maps to the
        // i-th enum. The chosen enum's index is stored as a string status id.
        List<PackageStatusEnum> filterTypeData = Arrays.asList(PackageStatusEnum.values());
        AddressSpinnerAdapter adapter = new AddressSpinnerAdapter<>(getContext(), (List) filterTypeData);
        mTrangThaiGiaoHangSp.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mTrangThaiGiaoHangSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                mPackageStatusTv.setText(filterTypeData.get(position).getmName());
                mB2CExportCondition.setPackageStatusId(String.valueOf(filterTypeData.get(position).getIndex()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Restores the saved status by matching its id against each enum index. If no index
        // matches, no selection is made here.
        if (!StringUtils.isEmpty(mB2CExportCondition.getPackageStatusId())) {
            for (int i = 0; i < filterTypeData.size(); i++) {
                if (mB2CExportCondition.getPackageStatusId().equalsIgnoreCase(String.valueOf(filterTypeData.get(i).getIndex()))) {
                    mTrangThaiGiaoHangSp.setSelection(i);
                    break;
                }
            }
        }

        // The hub spinner writes the chosen Hub object itself into the condition, including the
        // inserted 'All' entry when that is picked.
        mDiemLayHangSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mPickAddressTv.setText(filterHubData.get(i).address);
                mB2CExportCondition.setPickAddress(filterHubData.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Hubs load asynchronously. Until onSuccess runs, the spinner has no adapter and the
        // condition keeps whatever pick address was saved.
        getB2CExportExcelController().getHub(new GhtkCallback<ArrayList<Hub>>() {
            @Override
            public void onSuccess(ArrayList<Hub> hubs) {


                filterHubData.clear();
                filterHubData.addAll(hubs);

                // The 'All' entry is added only when more than one hub exists; with a single hub,
                // that hub is the only choice. Its hub_code 'All' is what actionExportExcel turns
                // into an empty pick address id.
                if (filterHubData.size() > 1){
                    Hub defaultHub = new Hub();
                    defaultHub.isDefault = true;
                    defaultHub.address = "Tất cả";
                    defaultHub.street_id = "";
                    defaultHub.ward_id = "";
                    defaultHub.hub_code = "All";
                    filterHubData.add(0, defaultHub);
                }



                PickAddressSpinnerAdapter adapter = new PickAddressSpinnerAdapter<>(getContext(), filterHubData);
                mDiemLayHangSp.setAdapter(adapter);

                // Reselects the saved hub by a case-insensitive hub_code match, which requires a
                // non-null hub_code on each hub compared.
                if (mB2CExportCondition != null && mB2CExportCondition.getPickAddress() != null) {
                    for (int i = 0; i < filterHubData.size(); i++) {
                        if (filterHubData.get(i).hub_code .equalsIgnoreCase(mB2CExportCondition.getPickAddress().hub_code )) {
                            mDiemLayHangSp.setSelection(i);
                            break;
                        }
                    }
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String error) {
                showMessageError(error);
            }
        });

        // The session always resets to id 0 'Tất cả' when the dialog opens, overriding any session
        // id held in the saved condition.
        secssionExcelChoose = new SecssionExcel(0, "Tất cả" );
        textSecssion.setText(secssionExcelChoose.getName());
        mB2CExportCondition.setSessionId(secssionExcelChoose.getId());

        initData();
        // MA_DON_HANG can never be toggled. Toggling TAT_CA sets every row to TAT_CA's new state,
        // except that MA_DON_HANG stays selected. Turning another row on selects every row once
        // rows 1 to the end are all on. Turning a row off clears row 0. These rules rely on TAT_CA
        // being at index 0.
        mExcelInforAdapter = new ExcelInforAdapter(excelInforEnums, new ExcelInforAdapter.OnItemEventListener() {
            @Override
            public void onItemCheck(int position) {
                ExcelInfo excelInfo = excelInforEnums.get(position);
                if (excelInfo.getType() == ExcelInforEnum.MA_DON_HANG) {
                    return;
                }
                if (excelInfo.getType() == ExcelInforEnum.TAT_CA) {
                    excelInfo.setSelected(!excelInfo.isSelected());
                    for (ExcelInfo excelInforEnum : excelInforEnums) {
                        if (excelInfo.isSelected()) {
                            excelInforEnum.setSelected(true);
                        } else if (excelInforEnum.getType() == ExcelInforEnum.MA_DON_HANG) {
                            excelInforEnum.setSelected(true);
                        } else {
                            excelInforEnum.setSelected(false);
                        }
                    }
                    mExcelInforAdapter.notifyDataSetChanged();
                } else {
                    excelInfo.setSelected(!excelInfo.isSelected());
                    if (excelInfo.isSelected()) {
                        // The scan starts at index 1 to skip the TAT_CA row. For example, with
                        // rows [TAT_CA, A, B], A just turned on and B off, selectAll becomes false
                        // and no other row changes.
                        for (int i = 1; i < excelInforEnums.size(); i++) {
                            if (!excelInforEnums.get(i).isSelected()) {
                                selectAll = false;
                                break;
                            } else {
                                selectAll = true;
                            }
                        }
                        if (selectAll) {
                            for (ExcelInfo excelInforEnum : excelInforEnums) {
                                excelInforEnum.setSelected(true);
                            }
                        }
                        mExcelInforAdapter.notifyDataSetChanged();
                    } else {
                        excelInforEnums.get(0).setSelected(false);
                        mExcelInforAdapter.notifyItemChanged(0);
                    }
                    mExcelInforAdapter.notifyItemChanged(position);
                }
            }
        });
        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), mExcelInforRv);
        mExcelInforRv.setAdapter(mExcelInforAdapter);

        mAddEmailAdapter = new AddEmailAdapter(mEmails);
        // Remove deletes the row at the given position when the list is non-empty. Add appends a
        // blank Email only when the row at that position has text and the list has fewer than 10
        // rows, so the list holds at most 10 rows.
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
                if (!mEmails.get(position).getEmail().isEmpty()) {
                    if (mEmails.size() < 10) {
                        mEmails.add(new Email());
                        mAddEmailAdapter.notifyDataSetChanged();
                    } else {
                        showMessageError("Tối đa 10 email.");
                    }
                } else {
                    showMessageError("Vui lòng nhập email");
                }
            }
        });

        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), mEmailRv);
        // initData has already added at least one row at this point: the saved emails, or the shop
        // email when none are saved.
        if (mEmails != null && mEmails.size() != 0) {
            mEmailRv.setVisibility(View.VISIBLE);
        } else {
            mEmailRv.setVisibility(View.GONE);
        }

        mEmailRv.setAdapter(mAddEmailAdapter);

        // Switching to the info form swaps in the normal column list. Switching to the control
        // form swaps in the audit list only for status ids '6', '11', '1000', '10001' or '0'. For
        // any other status, it shows an alert naming the status and date range and checks
        // mFormInforRb again. Each branch ends by refreshing the adapter.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.form_infor_rb) {

                mFormInforRb.setTextAppearance(getContext(), R.style.textActive);
                mFormControlRb.setTextAppearance(getContext(), R.style.textNoActiveBlack);
                updateListExcelInfo(excelInforEnumsNormal);
            } else if (checkedId == R.id.form_control_rb) {

                mFormControlRb.setTextAppearance(getContext(), R.style.textActive);
                mFormInforRb.setTextAppearance(getContext(), R.style.textNoActiveBlack);
                if (this.mB2CExportCondition != null) {
                    // getPackageStatusId() must be non-null here, because equals is called on it.
                    if (mB2CExportCondition.getPackageStatusId().equals("6")
                            || mB2CExportCondition.getPackageStatusId().equals("11")
                            || mB2CExportCondition.getPackageStatusId().equals("1000")
                            || mB2CExportCondition.getPackageStatusId().equals("10001")
                            || mB2CExportCondition.getPackageStatusId().equals("0")
                    ) {
                        updateListExcelInfo(excelInforEnumsAudit);
                    } else {
                        // Looks up the display name for the current status id; the name stays
                        // empty if no enum index matches.
                        String packageStatusName = "";

                        for (PackageStatusEnum value : PackageStatusEnum.values()) {
                            if (String.valueOf(value.getIndex()).equals(mB2CExportCondition.getPackageStatusId())) {
                                packageStatusName = value.getmName();
                                break;
                            }
                        }

                        showDialogFragment(AlertDialogFragment.newInstance(String.format(getString(R.string.audit_alert),
                                packageStatusName,
                                mB2CExportCondition.getCreatedFromStringFormat(),
                                mB2CExportCondition.getCreatedToStringFormat()
                        ), new AlertDialogFragment.OnActionEventListener() {
                            // Going back to the filter closes this dialog and reports false to the
                            // dismiss listener, if one is set.
                            @Override
                            public void onBackToFilter() {
                                dismissAllowingStateLoss();
                                if (mOnDismissDialogEventListener != null) {
                                    mOnDismissDialogEventListener.onDismissDialog(false);
                                }
                            }
                        }));

                        mFormInforRb.setChecked(true);
                    }
                } else {
                    updateListExcelInfo(excelInforEnumsAudit);
                }
            }
            mExcelInforAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Scratch flag for the column toggle handler. Because it is a field, it keeps its previous
     * value whenever the scan loop body does not run.
     */
    boolean selectAll = false;

    @Override
    protected void startPresent() {

    }

    @Override
    protected float setWidth() {
        return 1.0F;
    }

    @Override
    protected float setHeight() {
        return 1.0F;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    /**
     * The save box is always checked on open, whatever was stored before. Both column lists are
     * rebuilt from ExcelInforEnum, and selection is restored on the list that matches the saved
     * form type. The dialog then starts on the info form with the normal list.
     */
    void initData() {
        boolean defaultSaveExcel = true;
        cbSendChats.setChecked(SharedPrefOrder.isSendChatExcel(getContext(), null));
        boolean isCheckedAuditExcel = SharedPrefOrder.getExportAuditExcel(getContext());
        mSaveExcelColumnInforCb.setChecked(defaultSaveExcel);
        // form quản trị lấy các cột có type = 1 hoặc 2
        // form thường lấy các cột có type = 0 hoặc 2
        for (ExcelInforEnum excelInforEnum : ExcelInforEnum.values()) {
            // A column of type 2 goes into both lists as two separate ExcelInfo objects, so
            // selecting it in one form does not change it in the other.
            if (excelInforEnum.getmColumnType() == 2 || excelInforEnum.getmColumnType() == 1) {
                excelInforEnumsAudit.add(new ExcelInfo(true, excelInforEnum));
            }
            if (excelInforEnum.getmColumnType() == 2 || excelInforEnum.getmColumnType() == 0) {
                excelInforEnumsNormal.add(new ExcelInfo(true, excelInforEnum));
            }
        }

        List<String> choice = SharedPrefOrder.getExcelColumnInfor(getContext(), null);
        List<ExcelInfo> checkList = isCheckedAuditExcel ? excelInforEnumsAudit : excelInforEnumsNormal;
        // With no saved keys, every column is selected. Otherwise only the saved keys, plus
        // MA_DON_HANG, stay selected: for example, a saved list containing only one key leaves
        // that column and MA_DON_HANG on.
        if (choice == null || choice.isEmpty()) {
            for (ExcelInfo excelInfo : checkList) {
                excelInfo.setSelected(true);
            }
        } else {
            Set<String> choiceSet = new HashSet<>(choice);
            for (ExcelInfo excelInfo : checkList) {
                if (choiceSet.contains(excelInfo.getType().getmKey())) {
                    excelInfo.setSelected(true);
                } else if (excelInfo.getType() == ExcelInforEnum.MA_DON_HANG) {
                    excelInfo.setSelected(true);
                } else {
                    excelInfo.setSelected(false);
                }
            }
        }
        // Saved emails are restored in order. With none saved, the shop's own email seeds the
        // first row.
        List<String> emails = SharedPrefOrder.getListEmailExcel(getContext(), null);
        if (emails == null || emails.isEmpty()) {
            mEmails.add(new Email(SharedPrefOrder.getShopInfo(getContext()).email));
        } else {
            for (String email : emails) {
                mEmails.add(new Email(email));
            }
        }
        mFormInforRb.setChecked(true);
        mFormInforRb.setTextAppearance(getContext(), R.style.textActive);
        mFormControlRb.setTextAppearance(getContext(), R.style.textNoActiveBlack);
        updateListExcelInfo(excelInforEnumsNormal);
    }

    /**
     * Replaces the contents in place so the adapter, which holds excelInforEnums, sees the new
     * rows. On the first call from initData the adapter does not exist yet, so only the list is
     * filled.
     */
    public void updateListExcelInfo(List<ExcelInfo> excelInfoList) {
        this.excelInforEnums.clear();
        this.excelInforEnums.addAll(excelInfoList);
        if (mExcelInforAdapter != null) {
            this.mExcelInforAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A tap on the header toggles the column section. Expanding shows the list with a fixed title;
     * collapsing hides it and shows a summary of the choice.
     */
    @OnClick(R.id.llHeaderExcelColumnInfor)
    void onCollapOrExtendExcelColumnInforLayout() {
        if (mExportContentLl.getVisibility() == View.VISIBLE) {
            collapseInfor();
        } else {
            mExportContentLl.setVisibility(View.VISIBLE);
            mExcelInforHeaderDesTv.setVisibility(View.GONE);
            mExcelInforHeaderTitleTv.setText("Thông tin cần xuất Excel");
            mExcelInforHeaderTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }

    /**
     * The summary joins the names of selected columns other than TAT_CA with ', ': for example,
     * two selected columns named A and B give 'A, B'. With nothing selected, the description is
     * empty.
     */
    private void collapseInfor() {
        List<String> checked = new ArrayList<>();
        for (ExcelInfo excelInfo : excelInforEnums) {
            if (excelInfo.getType() != ExcelInforEnum.TAT_CA && excelInfo.isSelected()) {
                checked.add(excelInfo.getType().getmName());
            }
        }
        mExportContentLl.setVisibility(View.GONE);
        mExcelInforHeaderDesTv.setVisibility(View.VISIBLE);
        mExcelInforHeaderDesTv.setText(TextUtils.join(", ", checked));
        mExcelInforHeaderTitleTv.setText("Đã chọn các thông tin:");
        mExcelInforHeaderTitleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
    }
}
