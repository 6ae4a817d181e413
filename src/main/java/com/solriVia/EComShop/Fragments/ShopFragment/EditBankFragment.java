/*
 * Drives a screen that edits three separate groups of a shop's settings: the bank account used for
 * payouts, the payment reconciliation schedule, and the VAT invoice details. Bank edits are
 * compared field by field against shopEntity to enable the save button. Saving sends only the
 * changed values to the server, and if the server reports a real change it requests an OTP and
 * opens a confirmation dialog. The schedule list is loaded from the server with one checked flag
 * per row. The VAT section edits a Gson-made copy of the shop's VATObj and compares it with the
 * saved snapshot. shopEntity and action must be assigned before setupViews runs, because
 * setupViews reads both.
 */
package com.solriVia.EComShop.Fragments.ShopFragment;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solriVia.EComShop.Adapters.PaymentCheckedAdapter;
import com.solriVia.EComShop.Controllers.ShopController;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import com.solriVia.EComShop.Fragments.Dialogs.ShopInfo.ConfirmUpdateDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.ShopInfo.SelectBankDialogFragment;
import com.solriVia.EComShop.Fragments.IF.IFDialogFragmentCallBack;
import com.solriVia.EComShop.Objects.PaymentSchedule;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.ShopPro.ConfirmRuleVATPopup;
import com.bradenex.ui.Utils.Device;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.object.Bank;
import com.bradenex.orderprocess.object.VATObj;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditBankFragment extends BaseFragment {

    /*Schedule*/
    RecyclerView paymentListView;
    GhtkButton saveBtnSchedule;
    /**
     * Rows of the schedule list, refilled from the server response in getListPaymentSchedule and
     * passed to the adapter in fillDataListView.
     */
    ArrayList<PaymentSchedule> listPayment = new ArrayList<>();
    /**
     * The row the user last tapped. It stays null until a row is tapped, and savePaymentShedule
     * reads its value field.
     */
    PaymentSchedule newPaymentSchedule;

    /*Bank infor*/

    @BindView(R.id.fragment_edit_shop_bank_btn_close)
    ImageButton btnClose;

    @BindView(R.id.saveBtn)
    GhtkButton saveBtnBankInfo;

    @BindView(R.id.fragment_edit_shop_bank_ll_bank)
    RelativeLayout llSelectBank;

    @BindView(R.id.fragment_edit_shop_bank_ll_branch)
    RelativeLayout llSelectBankBranch;

    @BindView(R.id.fragment_edit_shop_bank_txt_bank)
    GhtkTextView txtBank;

    @BindView(R.id.fragment_edit_shop_bank_txt_branch)
    GhtkTextView txtBankBranch;

    @BindView(R.id.bankOwnerTxt)
    EditText bankOwnerTxt;

    @BindView(R.id.bankNumTxt)
    EditText bankNumTxt;

    /**
     * The shop's current stored values. Every "unchanged" check in the bank and schedule sections
     * compares against these fields, and the VAT section starts from its vatObj.
     */
    public Shop shopEntity = new Shop();
    /**
     * When this equals "vat", setupViews scrolls the page to the bottom after setup.
     */
    public String action = "";
    /**
     * The bank currently chosen. fillData seeds its code from the stored bank name field so that
     * the branch picker and the change check start from the existing bank. bankSeleted replaces it
     * with a picked bank.
     */
    public Bank newBank = new Bank();
    /**
     * The branch currently chosen. bankSeleted resets it whenever a new bank is picked, and
     * checkDataNotChange treats an empty code as unchanged.
     */
    Bank newBranch = new Bank();
    /**
     * One flag per row of listPayment, in the same order. The click handler keeps exactly one flag
     * true.
     */
    private List<Boolean> isChecked;
    /**
     * Built by validateData from only the changed bank fields. It is sent to checkChangeShop and
     * later copied by showConfirmDialog.
     */
    Shop newShop;


    @BindView(R.id.cbExportOrderVAT)
    CheckBox checkBoxVAT;

    @BindView(R.id.textNameCompany)
    EditText textNameCompany;

    @BindView(R.id.textAddressCompany)
    EditText textAddressCompany;

    @BindView(R.id.textPhoneCompany)
    GhtkEditText textPhoneCompany;

    @BindView(R.id.textEmailCompany)
    EditText textEmailCompany;

    @BindView(R.id.textCodeVAT)
    EditText textCodeVAT;

    @BindView(R.id.btnSaveVAT) Button btnSaveVAT;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;




    @Override
    protected int getLayout() {
        return R.layout.fragment_edit_shop_bank;
    }

    /**
     * Snapshot of the last saved VAT data. validateVATBtn compares against it, and it is replaced
     * after a successful save.
     */
    private VATObj vatObj = new VATObj();

    /**
     * Working copy that the VAT inputs and the checkbox write into, and the object sent by
     * saveVATAction.
     */
    private VATObj vatObjNew = new VATObj();

    /**
     * Wires all three sections in order. It first copies the VAT data, then attaches the bank
     * listeners, then fills the VAT fields before their watchers exist, and finally loads the bank
     * fields and the schedule list.
     */
    @Override
    protected void setupViews(View view) {

        // Both VAT objects are built from shopEntity, so shopEntity must be set before the view is
        // set up.
        vatObj = this.shopEntity.vatObj;

        // A round trip through Gson yields a separate VATObj with the same serialized fields.
        // Later edits then change only vatObjNew, and the snapshot stays available for comparison.
        String mObject = new Gson().toJson(vatObj);
        vatObjNew = new Gson().fromJson(mObject, VATObj.class);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              getActivity().finish();
            }
        });

        bankOwnerTxt.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        llSelectBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBankAction();
            }
        });

        llSelectBankBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBranchAction();
            }
        });

        // Changing bank details goes through a confirmation popup first. Only the left button runs
        // saveAction, and both buttons close the popup.
        saveBtnBankInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
                popupDefaultIOS.setmTitle("Xác nhận");
                popupDefaultIOS.setContent("Đối soát tiền sẽ tạm dừng 24h kể từ khi đổi thông tin Tài khoản ngân hàng. ExampleShip sẽ liên hệ với shop để xác minh thông tin. Bạn có muốn tiếp tục?");
                popupDefaultIOS.setOnClickButtonRight("Hủy", new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment pDialogFragment) {
                        pDialogFragment.dismiss();
                    }
                });
                popupDefaultIOS.setOnClickButtonLeft("Đồng ý", new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment pDialogFragment) {
                        saveAction();
                        pDialogFragment.dismiss();
                    }
                });
                showDialogFragment(popupDefaultIOS);

            }
        });

        // Same confirmation pattern for VAT, but here the right button saves and the left one
        // cancels.
        btnSaveVAT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
                popupDefaultIOS.setContent("Bạn có chắc muốn lưu thông tin VAT này không?");
                popupDefaultIOS.setmTitle("Xác nhận");
                popupDefaultIOS.setOnClickButtonRight("Chắc chắn", new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment dialog) {
                        saveVATAction();
                        dialog.dismiss();
                    }
                });
                popupDefaultIOS.setOnClickButtonLeft("Hủy", new PopupDefaultIOS.OnClickButton() {
                    @Override
                    public void onClick(DialogFragment dialog) {
                        dialog.dismiss();
                    }
                });
                showDialogFragment(popupDefaultIOS);

            }
        });

        // Each edit to the owner or the account number re-runs the comparison in
        // changeSaveButtonState, so the bank save button reflects whether anything differs from
        // shopEntity.
        bankOwnerTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeSaveButtonState();
            }

        });

        bankNumTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeSaveButtonState();
            }

        });

        // For an approved VAT record, all five detail inputs are locked. The checkbox stays
        // usable, so invoicing can still be switched on or off.
        if (vatObjNew.getStatus().equals("approved")) {
            checkBoxVAT.setEnabled(true);
            textAddressCompany.setEnabled(false);
            textCodeVAT.setEnabled(false);
            textEmailCompany.setEnabled(false);
            textPhoneCompany.setEnabled(false);
            textNameCompany.setEnabled(false);
        }

        // The texts and the checkbox are filled before their listeners are attached just below.
        // Loading the stored values therefore does not write into vatObjNew or re-run
        // validateVATBtn.
        textPhoneCompany.setText(vatObjNew.getV_phone());
        textAddressCompany.setText(vatObjNew.getV_add());
        textCodeVAT.setText(vatObjNew.getV_tax());
        textEmailCompany.setText(vatObjNew.getV_email());
        textNameCompany.setText(vatObjNew.getV_name());
        // Only the string "1" counts as active, and any other value leaves the box unchecked.
        boolean is_active = vatObjNew.getIs_active().equals("1");
        checkBoxVAT.setChecked(is_active);

        // Checking the box shows the VAT rules popup. The onDone callback is empty, so the flag is
        // stored whether or not the popup is confirmed.
        checkBoxVAT.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ConfirmRuleVATPopup ruleVATPopup= ConfirmRuleVATPopup.newInstance();
                    ruleVATPopup.setOnlistenerActiveEvent(new ConfirmRuleVATPopup.OnlistenerActiveEvent() {
                        @Override
                        public void onDone() {

                            
                        }
                    });
                    showDialogFragment(ruleVATPopup);
                }

                // The flag is stored as "1" or "0", the same encoding read at load time. Toggling
                // the box and then toggling it back gives a copy equal to the snapshot again, so
                // the save button turns off.
                vatObjNew.setIs_active(isChecked ? "1": "0");
                validateVATBtn();
            }
        });

        // Each VAT input mirrors its text into the matching vatObjNew field and then re-evaluates
        // the VAT save button.
        textAddressCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s != null) {
                    vatObjNew.setV_add(s.toString());
                    validateVATBtn();
                }
            }
        });

        textCodeVAT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s != null) {
                    vatObjNew.setV_tax(s.toString());
                    validateVATBtn();
                }
            }
        });

        textEmailCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s != null) {
                    vatObjNew.setV_email(s.toString());
                    validateVATBtn();
                }
            }
        });

        textNameCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s != null) {
                    vatObjNew.setV_name(s.toString());
                    validateVATBtn();
                }
            }
        });

        textPhoneCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s != null) {
                    vatObjNew.setV_phone(s.toString());
                    validateVATBtn();
                }
            }
        });

        // fillData runs after the owner and account watchers are attached. Its setText calls fire
        // those watchers, which sets the initial state of the bank save button.
        fillData();
        setUpViewEditSchedule(view);

        // The scroll is posted with a 500 ms delay rather than run at once, and it only happens
        // when the screen was opened with the "vat" action.
        if (action != null && action.equals("vat")) {
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }, 500);
        }
    }

    /**
     * The VAT save button is enabled only when company name, address and email are all non-empty
     * and vatObjNew differs from the snapshot. Phone and tax code may be blank. For example, an
     * empty email disables the button even if other fields changed.
     */
    private void validateVATBtn(){
       if(textNameCompany.getText().toString().isEmpty()){
            btnSaveVAT.setEnabled(false);
            return;
       }

        if(textAddressCompany.getText().toString().isEmpty()){
            btnSaveVAT.setEnabled(false);
            return;
        }


        if(textEmailCompany.getText().toString().isEmpty()){
            btnSaveVAT.setEnabled(false);
            return;
        }


        // The change test compares the string forms of the two objects. After a successful save
        // the snapshot is recopied from vatObjNew, so this turns false again.
        if(!vatObj.toString().equals(vatObjNew.toString())) {
            btnSaveVAT.setEnabled(true);
        }else{
            btnSaveVAT.setEnabled(false);
        }
    }

    /**
     * The schedule views are looked up directly from the root view rather than bound, and the
     * schedule list is requested from the server as soon as they are wired.
     */
    private void setUpViewEditSchedule(View rootView) {


        saveBtnSchedule = rootView.findViewById(R.id.saveBtn_payment_schedule);
        paymentListView = rootView.findViewById(R.id.paymentListView);

        paymentListView.setLayoutManager(new LinearLayoutManager(getContext()));

        saveBtnSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePaymentShedule();
            }
        });
        getListPaymentSchedule();

    }

    /**
     * The progress dialog is hidden first in both callbacks, before any message is shown.
     */
    void getListPaymentSchedule() {
        showProgressDialog(true);
        ShopController.instance(getContext()).getListPaymentSchedule(new IFRawDataCallBack() {
            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                showDialogMessage("Có lỗi khi lấy danh sách lịch đối soát.");
            }

            @Override
            public void onJsonDataReturn(JSONObject json) {
                showProgressDialog(false);
                try {
                    // A response without "success" shows a generic error. A false "success" shows
                    // the server's own message when one is present.
                    if (json != null && json.has("success")) {
                        Boolean isSuccess = json.getBoolean("success");

                        if (isSuccess){
                            if (json.has("data") && !json.isNull("data")) {
                                JSONArray data = json.getJSONArray("data");
                                // An empty or missing data array leaves listPayment and the list
                                // view as they were, so no adapter is set in that case.
                                if (data.length() > 0) {
                                    listPayment.clear();
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject json1 = data.getJSONObject(i);
                                        PaymentSchedule paymentSchedule = new PaymentSchedule(json1);
                                        listPayment.add(paymentSchedule);
                                    }
                                    fillDataListView();
                                }
                            }
                        } else {
                            // An exception while parsing is caught and ignored. By then the
                            // progress dialog is already hidden.
                            if (json.has("message") && !json.isNull("message")) {
                                String message = json.getString("message");
                                AlertDialog.Builder builder = newDialogBuilder("Thông báo", message);
                                if (builder != null) {
                                    builder.show();
                                }
                            }
                        }

                    }else {
                        showDialogMessage("Có lỗi khi lấy lịch đối soát.");
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onJsonArrayReturn(JSONArray array) {

            }
        });
    }

    /**
     * Marks the row whose value matches the shop's stored payment_period. For example, rows with
     * values a, b and c and a stored period of b give the flags false, true, false.
     */
    void fillDataListView() {

        isChecked = new ArrayList<>();
        for (int i = 0; i < listPayment.size(); i++) {
            if (shopEntity.payment_period.equals(listPayment.get(i).value)) {
                isChecked.add(true);
            } else {
                isChecked.add(false);
            }
        }
        PaymentCheckedAdapter adapter = new PaymentCheckedAdapter(getActivity(), R.layout.row_payment_checked, listPayment, isChecked);

        adapter.setmOnItemClickListener(new PaymentCheckedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap makes that row the only checked one. The flag list is cleared and refilled
                // in place, keeping the same list object that was passed to the adapter.
                newPaymentSchedule = listPayment.get(position);
                isChecked.clear();
                for (int i = 0; i < listPayment.size(); i++) {
                    isChecked.add(false);
                }
                isChecked.set(position, true);


                // Saving is allowed only when the tapped row differs from the stored period.
                // Tapping the current period again greys the button out.
                if (!shopEntity.payment_period.equals(newPaymentSchedule.value)) {
                    saveBtnSchedule.setEnabled(true);
                    saveBtnSchedule.setBackground(getResources().getDrawable(R.color.colorPrimary));
                } else {
                    saveBtnSchedule.setEnabled(false);
                    saveBtnSchedule.setBackground(getResources().getDrawable(R.color.colorDivider));
                }
                adapter.notifyDataSetChanged();
            }
        });
        paymentListView.setAdapter(adapter);
    }

    /**
     * The schedule value "payment_by_amount_money" needs an amount, so a numeric input is shown in
     * the dialog. Every other value is sent with an empty amount after a plain confirmation.
     */
    void savePaymentShedule() {
        if (newPaymentSchedule.value.equals("payment_by_amount_money")) {
            final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            final EditText edittext = new EditText(getActivity());
            edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
            alert.setTitle("Xác nhận");
            alert.setMessage("Vui lòng nhập số tiền: ");
            alert.setView(edittext);

            alert.setPositiveButton("Lưu", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    String value = edittext.getText().toString();
                    // An empty amount does not reach the server and only shows a message. Cancel
                    // in either dialog does nothing.
                    if (value.equals("")) {
                        showDialogMessage("Vui lòng nhập số tiền.");
                    } else {
                        updatePaymentScheduleToServer(newPaymentSchedule.value, value);
                    }
                }
            });

            alert.setNegativeButton("Huỷ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });

            alert.show();
        } else {
            final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setTitle("Xác nhận");
            alert.setMessage("Bạn có chắc chắn thay đổi thông tin này?");
            alert.setPositiveButton("Lưu", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    updatePaymentScheduleToServer(newPaymentSchedule.value, "");
                }
            });

            alert.setNegativeButton("Huỷ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });

            alert.show();
        }
    }

    /**
     * Sends the chosen schedule value and amount, then shows the server's message in a dialog.
     */
    void updatePaymentScheduleToServer(String newPaymentScheduleValue, String amountOfMoney) {
        showProgressDialog(true);
        ShopController.instance(getContext()).updatePaymentSchedule(newPaymentScheduleValue, amountOfMoney, new IFRawDataCallBack() {
            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                AlertDialog.Builder builder = newDialogBuilder("Thông báo", "Hệ thống xảy ra lỗi. Vui lòng thử lại sau.");
                if (builder != null) {
                    builder.show();
                }
            }

            @Override
            public void onJsonDataReturn(JSONObject json) {
                showProgressDialog(false);
                try {
                    boolean success = json.getBoolean("success");
                    String message = json.getString("message");

                    AlertDialog.Builder builder = newDialogBuilder("Thông báo", message);
                    if (builder != null) {
                        builder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Closing the result dialog finishes the activity only when the
                                // server reported success. On failure the user stays on the screen
                                // to try again.
                                if (success) {
                                    getActivity().finish();
                                }
                            }
                        });
                        builder.show();
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onJsonArrayReturn(JSONArray array) {

            }
        });
    }


    /**
     * Loads the stored owner and account number and puts the cursor at the end of the owner text.
     * Empty values get prompt hints, and empty bank or branch names show prompt labels.
     */
    void fillData(){
        bankOwnerTxt.setText(shopEntity.against_bank_own);

        if(shopEntity.against_bank_own.equals("")){
            bankOwnerTxt.setHint("Bấm để nhập chủ tài khoản");
        }
        bankOwnerTxt.setSelection(bankOwnerTxt.getText().length());
        bankNumTxt.setText(shopEntity.against_bank_account);

        if(shopEntity.against_bank_account.equals("")){
            bankNumTxt.setHint("Bấm để nhập số tài khoản");
        }
        // Seeds newBank from shopEntity, so an untouched bank keeps the stored code in comparisons
        // and when branches are listed.
        newBank.name = shopEntity.fullname;
        newBank.code = shopEntity.against_bank_name;

        txtBank.setText(shopEntity.against_bank_full_name.equals("") ? "Bấm để chọn ngân hàng" : shopEntity.against_bank_full_name);
        txtBankBranch.setText(shopEntity.against_brand_full_name.equals("") ? "Bấm để chọn chi nhánh" : shopEntity.against_brand_full_name);
    }

    /**
     * After a bank is picked, the branch is reset and the save button state is recomputed.
     */
    void selectBankAction(){
        SelectBankDialogFragment dialog = SelectBankDialogFragment.getINSTANCE(true);
        dialog.setDialogFragmentListener(new IFDialogFragmentCallBack<Bank>() {
            @Override
            public void onFinish(Bank data) {
                bankSeleted(data);
                changeSaveButtonState();
            }
        });
        dialog.show(getFragmentManager(), "");
    }

    void selectBranchAction(){
        // Passes the chosen bank's code so the branch list belongs to that bank. After a bank
        // change this is the new bank's code.
        SelectBankDialogFragment dialog = SelectBankDialogFragment.getINSTANCE(false, newBank.code);
        dialog.setDialogFragmentListener(new IFDialogFragmentCallBack<Bank>() {
            @Override
            public void onFinish(Bank data) {
                bankBranchSelected(data);
                changeSaveButtonState();
            }
        });
        dialog.show(getFragmentManager(), "");
    }

    /**
     * Grey and disabled when nothing differs from shopEntity, primary color and enabled otherwise.
     */
    private void changeSaveButtonState(){
        if(checkDataNotChange()){
            saveBtnBankInfo.setBackgroundColor(getResources().getColor(R.color.colorGray));
            saveBtnBankInfo.setEnabled(false);
        }
        else {
            saveBtnBankInfo.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            saveBtnBankInfo.setEnabled(true);
        }
    }

    /**
     * Returns true only when owner, account number, bank and branch all match the stored values.
     */
    private boolean checkDataNotChange(){
        String accName = bankOwnerTxt.getText().toString();
        String accNumb = bankNumTxt.getText().toString();

        boolean isOwner = shopEntity.against_bank_own.equals(accName) ? true : false;
        boolean isNum   = shopEntity.against_bank_account.equals(accNumb) ? true : false;
        boolean isBank =  newBank.code.equals(shopEntity.against_bank_name) ? true : false;
        // An empty bank or branch code counts as unchanged, so an unset picker never enables
        // saving on its own.
        isBank = newBank.code.equals("") ? true : isBank;
        boolean isBranch = newBranch.code.equals(shopEntity.against_bank_brand) ? true : false;
        isBranch = newBranch.code.equals("") ? true : isBranch;

        return isOwner && isNum && isBank && isBranch;
    }

    /**
     * Returns an empty string on success, after building newShop. Otherwise it returns the message
     * to show.
     */
    private String validateData(){
        String accName = bankOwnerTxt.getText().toString();
        String accNumb = bankNumTxt.getText().toString();

        // Fields equal to the stored values are blanked, so only changed values reach the server.
        // For example, if only the account number changed, the owner and branch become empty,
        // while bankCode is sent as newBank.code as it stands.
        accName = shopEntity.against_bank_own.equals(accName) ? "" : accName;
        accNumb = shopEntity.against_bank_account.equals(accNumb) ? "" : accNumb;
        String bankCode = newBank.code;
        String branchCode = shopEntity.against_bank_brand.equals(newBranch.code) ? "" : newBranch.code;

        // When all four values are empty, nothing is sent and the "no changes" message is returned
        // instead.
        if(accName.equals("") && accNumb.equals("") && bankCode.equals("") && branchCode.equals(""))
            return "Bạn chưa thay đổi thông tin.";

        newShop = new Shop();
        newShop.against_bank_own = accName;
        newShop.against_bank_account = accNumb;
        newShop.against_bank_name = bankCode;
        newShop.against_bank_brand = branchCode;
        return "";
    }

    /**
     * Runs local validation first and then asks the server whether the change is real. Only a
     * confirmed change continues to sendOTP, which leads on to showConfirmDialog.
     */
    void saveAction(){
        Utils.hideKeyboard(getActivity());
        String message = validateData();
        if(message.equals("")) {
            showProgressDialog(true);
            ShopController.instance(getContext()).checkChangeShop(newShop, new IFRawDataCallBack() {
                @Override
                public void onFailure(String message) {
                    showProgressDialog(false);
                    showDialogMessage(message);

                }

                @Override
                public void onJsonDataReturn(JSONObject json) {
                    showProgressDialog(false);
                    try {
                        if(json.has("success") && !json.isNull("success")) {
                            boolean isSuccess = json.getBoolean("success");
                            if (isSuccess) {
                                if (json.has("data") && !json.isNull("data")) {
                                    JSONObject jData = json.getJSONObject("data");
                                    // The server decides whether anything changed. An "isChange"
                                    // value of 1 starts the OTP request, and any other value shows
                                    // a "nothing changed" message.
                                    if (jData.getInt("isChange") == 1) {
                                        sendOTP();
                                    } else {
                                        showDialogMessage("Bạn chưa thay đổi thông tin nào.");
                                    }
                                }
                            } else {
                                AlertDialog.Builder builder = newDialogBuilder("Thông báo", "Hệ thống xảy ra lỗi. Vui lòng thử lại sau.");
                                if (builder != null) {
                                    builder.show();
                                }
                            }
                        }
                        else {
                            AlertDialog.Builder builder = newDialogBuilder("Thông báo", "Hệ thống xảy ra lỗi. Vui lòng thử lại sau.");
                            if (builder != null) {
                                builder.show();
                            }
                        }
                    }
                    catch (Exception e) {
                    }
                }

                @Override
                public void onJsonArrayReturn(JSONArray array) {

                }
            });
        }
        else {
            showDialogMessage(message);
        }
    }

    /**
     * The message text describes the accepted formats that saveVATAction checks by length.
     */
    private void showWarnningCodeVAT() {
        showDialogMessage("Mã số thuế không đúng định dạng vui lòng nhập lại! \n" +
                "Mã số thuế đúng là mã số thuế 10 chữ số (vd: 0123456789) hoặc 13 chữ số kèm gạch phân cách (vd: 0123456789-123)\n" +
                "Mã số thuế có thể bỏ trống nếu xuất cho cá nhân!");
    }

    /**
     * Checks the tax code only when it is not blank, so a blank code is sent as it is. A code
     * containing a hyphen must be exactly 14 characters long, and one without a hyphen exactly 10.
     * For example, "1234567890" passes and "12345" is rejected. Only the length is tested, not the
     * digits.
     */
    private void saveVATAction() {
        String vatCode = vatObjNew.getV_tax();
        if (vatCode.trim().length() > 0) {
            if (vatCode.contains("-")) {
                if (vatCode.length() != 14) {
                    showWarnningCodeVAT();
                    return;
                }
            } else {
                if (vatCode.length() != 10) {
                    showWarnningCodeVAT();
                    return;
                }
            }
        }
        Device.hideKeyboard(getActivity());
        showProgressDialog(true);
        ShopController.instance(getContext()).saveInfoVAT(vatObjNew, shopEntity.order, new IFSimpleControllerCallback() {
            @Override
            public void onSuccess(String data) {
                showProgressDialog(false);
                showDialogMessage("Lưu thông tin xuất hóa đơn thành công !");
                // After a successful save the snapshot is recopied from the working copy, so
                // validateVATBtn sees no difference and disables the button.
                String mObject = new Gson().toJson(vatObjNew);
                vatObj = new Gson().fromJson(mObject, VATObj.class);
                validateVATBtn();

            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                showDialogMessage(message);
            }
        });

    }


    /**
     * Requests an OTP for the bank change. Only a true "success" goes on to the confirmation
     * dialog, and other replies show an error.
     */
    private void sendOTP() {
        ShopController.instance(getContext()).sendRequestGetOTP(new IFRawDataCallBack() {
            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                showDialogMessage(message);
            }

            @Override
            public void onJsonDataReturn(JSONObject json) {
                showProgressDialog(false);
                try {
                    if (json.has("success") && !json.isNull("success")) {
                        boolean isSuccess = json.getBoolean("success");
                        if (isSuccess) {
                            showConfirmDialog();
                        } else {
                            AlertDialog.Builder builder = newDialogBuilder("Thông báo", "Xảy ra lỗi khi yêu cầu mã OTP. Vui lòng thử lại sau.");
                            if (builder != null) {
                                builder.show();
                            }
                        }
                    } else {
                        AlertDialog.Builder builder = newDialogBuilder("Thông báo", "Xảy ra lỗi khi yêu cầu mã OTP. Vui lòng thử lại sau.");
                        if (builder != null) {
                            builder.show();
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onJsonArrayReturn(JSONArray array) {

            }
        });
    }

    /**
     * Copies the fields of newShop into a fresh Shop and hands it to ConfirmUpdateDialogFragment,
     * which is shown on the activity's fragment manager.
     */
    private void showConfirmDialog() {
        Shop shop = new Shop();
        shop.name = newShop.name;
        shop.password = newShop.password;
        shop.against_bank_own = newShop.against_bank_own;
        shop.against_bank_account = newShop.against_bank_account;
        shop.against_bank_name = newShop.against_bank_name;
        shop.against_bank_brand = newShop.against_bank_brand;

        ConfirmUpdateDialogFragment
                .newInstance(true, shop, null, null)
                .show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * A branch belongs to one bank, so picking a bank clears the branch label and replaces
     * newBranch with an empty Bank before the new bank is stored.
     */
    private void bankSeleted(Bank newBank){
        txtBank.setText(newBank.name);
        txtBankBranch.setText("Bấm để chọn chi nhánh");
        this.newBranch = new Bank();
        this.newBank = newBank;
    }

    /**
     * Shows the branch name and keeps the branch for the change check and for validateData.
     */
    private void bankBranchSelected(Bank newBranch){
        txtBankBranch.setText(newBranch.name);
        this.newBranch = newBranch;
    }
}
