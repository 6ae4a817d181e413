package com.bradenex.orderprocess.fragment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import java.util.ArrayList;

/**
 * Dialog for entering a return order in two sections: pickup and customer info first, then package
 * info.
 */
public class CreateNewPackageReturnOrderFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {
    @BindView(3002)
    GhtkEditText editTextCustomerName; //Tên khách hàng
    @BindView(3067)
    GhtkEditText editValueMoneyEdt;
    @BindView(3224)
    ImageView imgIconFly;
    @BindView(3219)
    ImageView imgIconNormal;
    @BindView(3493)
    ImageView imgRBEco;
    @BindView(3494)
    ImageView imgRBXFast;
    @BindView(3220)
    ImageView imgRadioFly;
    @BindView(3221)
    ImageView imgRadioNormal;
    @BindView(3916)
    CustomSpinner pickTimeSpinner; //Ca bưu (thời gian lấy hàng)
    @BindView(3915)
    CustomSpinner deliverTimeSpinner;
    @BindView(3588)
    LinearLayout llRadioSelectPickAtShop;
    @BindView(3590)
    LinearLayout llRadioSelectSendAtPostOffice;
    @BindView(3063)
    GhtkEditText edit_pick_money; //Tiền thu hộ
    @BindView(3062)
    GhtkEditText edit_note;
    @BindView(4346)
    LinearLayout viewExpectedNormal;
    @BindView(4415)
    LinearLayout viewXFastExpected;
    @BindView(4414)
    LinearLayout viewWainningRoad;
    @BindView(4413)
    LinearLayout viewTypeEco;
    @BindView(2943)
    CheckBox cbCondition;
    @BindView(3001)
    AutoCompleteTextView editTextCustomerDetailAddress; //Địa chỉ chi tiết
    @BindView(3576)
    LinearLayout layout_content_package_info; //Thông tin gói hàng
    @BindView(4279)
    GhtkTextView txtPickAddress;
    @BindView(3137)
    GhtkTextView btn_next;
    @BindView(2892)
    GhtkButton btn_create_order;
    AdapterShiftTime adapter_delivers;
    @BindView(2798)
    AddressOptionViewSearchOnl addressCustome;
    @BindView(3003)
    AutoCompleteTextView autoCompleteCustomerTel; //Điện thoại khách hàng
    @BindView(4138)
    TextView textNotifyOrderWeightPostOffice;
    /**
     * The mode starts as FLY until setupTransportType applies another one.
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;

    String textNotifyVaildAddress = "";

    /**
     * Kept as a single field so removeCallbacks can find and cancel the same instance that was
     * posted.
     */
    Runnable runnablePayShip = new Runnable() {
        @Override
        public void run() {
            calculateShipMoney();
        }
    };
    /**
     * Main looper, so the posted runnables touch views on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    ArrayList<ShiftTime> pick_times = new ArrayList<>(); //Danh sách ca bưu (thời gian gian lấy hàng)
    /**
     * Rebuilt from the selected pick shift and transport type on every setupTransportType call.
     */
    ArrayList<ShiftTime> deliver_times = new ArrayList<>();

    private Customer customer = new Customer();
    private boolean hasInforPick = false;
    private String nameProduct = "";

    /**
     * Shows the transport type UI for the selected mode and refreshes pickup/delivery state.
     */
    private void setupTransportType(TransportType.TYPE_TRANSPOST typeTranspost) {
        // While textNotifyVaildAddress is non-empty, only ECO may be applied; any other type
        // returns here with typeTranspost and the whole UI left unchanged.
        if(!textNotifyVaildAddress.isEmpty() && typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO){
            return;
        }
        llRadioSelectSendAtPostOffice.setVisibility(View.VISIBLE);
        this.typeTranspost = typeTranspost;
        if (pick_times.size() > 0) {
            deliver_times.clear();
            // The spinner position indexes pick_times directly, so the spinner's items must stay
            // in the same order as pick_times.
            ArrayList<ShiftTime> shiftTimes = pick_times.get(pickTimeSpinner.getSelectedItemPosition()).getShiftTimes(this.typeTranspost);
            if (shiftTimes.size() > 0) {
                deliver_times.addAll(shiftTimes);
            } else {
                // Placeholder entry with an empty value, so the delivery spinner is never empty
                // and selection 0 below is always valid.
                deliver_times.add(new ShiftTime("Chưa xác định", ""));
            }
            adapter_delivers.notifyDataSetChanged();
            deliverTimeSpinner.setSelection(0);
        }
        // Resets every expectation panel first, so each branch only has to show its own.
        viewExpectedNormal.setVisibility(View.VISIBLE); //reset
        viewXFastExpected.setVisibility(View.GONE);
        viewWainningRoad.setVisibility(View.GONE);
        viewTypeEco.setVisibility(View.GONE);
        checkWeightEco();

        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            imgRBXFast.setImageResource(R.drawable.ic_green_selected_radio);
            llRadioSelectSendAtPostOffice.setVisibility(View.GONE);
            // performClick runs the pick-at-shop click listener, since XFAST has no post-office
            // option.
            llRadioSelectPickAtShop.performClick();
            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);
            imgRBEco.setImageResource(R.drawable.ic_green_radio);
            viewXFastExpected.setVisibility(View.VISIBLE);
            viewExpectedNormal.setVisibility(View.GONE);
        } else if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY) {
            imgRadioFly.setImageResource(R.drawable.ic_green_selected_radio);
            imgIconFly.setImageResource(R.drawable.ic_green_airplaine);
            viewWainningRoad.setVisibility(View.GONE);
            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);
            imgRBXFast.setImageResource(R.drawable.ic_green_radio);
            imgRBEco.setImageResource(R.drawable.ic_green_radio);

            // Totals up to and including 10 force pick at shop. Above 10, the current choice is
            // kept and the weight notice is shown.
            if (getTotalWeight() <= 10) {
                llRadioSelectPickAtShop.performClick();
                textNotifyOrderWeightPostOffice.setVisibility(View.GONE);
            } else {
                textNotifyOrderWeightPostOffice.setVisibility(View.VISIBLE);
            }

        } else if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO){
            imgRBEco.setImageResource(R.drawable.ic_green_selected_radio);
            imgRadioFly.setImageResource(R.drawable.ic_green_radio);
            imgIconFly.setImageResource(R.drawable.ic_gray_airplane);
            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);
            imgRBXFast.setImageResource(R.drawable.ic_green_radio);
            viewTypeEco.setVisibility(View.VISIBLE);
            // ECO forces send-at-post-office, and the weight warning is checked again after that
            // switch.
            llRadioSelectSendAtPostOffice.performClick();
            //cảnh báo giới hạn trọng lượng với tuyến đường eco
            checkWeightEco();
        }else {
            if (getTotalWeight() <= 10) {
                llRadioSelectPickAtShop.performClick();
                textNotifyOrderWeightPostOffice.setVisibility(View.GONE);
            } else {
                textNotifyOrderWeightPostOffice.setVisibility(View.VISIBLE);
            }
            imgRadioFly.setImageResource(R.drawable.ic_green_radio);
            imgIconFly.setImageResource(R.drawable.ic_gray_airplane);
            imgRadioNormal.setImageResource(R.drawable.ic_green_selected_radio);
            imgIconNormal.setImageResource(R.drawable.ic_green_truck);
            imgRBXFast.setImageResource(R.drawable.ic_green_radio);
            imgRBEco.setImageResource(R.drawable.ic_green_radio);
        }
        updatePickDeliverInfo();
        // Debounce: the pending fee calculation is dropped and re-armed, so several quick mode
        // switches cause one calculateShipMoney call, 100 ms after the last one.
        mHandler.removeCallbacks(runnablePayShip);
        mHandler.postDelayed(runnablePayShip, 100);
    }


    @OnClick(2961)
    void clearEditPickMoney(View view) {
        if (edit_pick_money != null) {
            edit_pick_money.setText("");
            // The total is recomputed because the collected amount is part of it.
            updateValueTotal();
        }
    }


    @OnClick(3217)
    public void clearEditValueMoney() {
        if (editValueMoneyEdt != null) {
            editValueMoneyEdt.setText("");
        }
    }


    @OnClick(3422)
    void nextSelectDelegatePick(View view) {
        if (checkInValidDataProduct()) {
            showViewEnterPackageInfo(false);
            showDelegatePackageTypeOptions(true);
        }
    }


    @OnClick(2960)
    public void clearNote() {
        edit_note.setText("");
    }

    @OnClick(2883)
    public void editNoteTagGroup() {
        createDialogSelectNote();
    }

    /**
     * Confirming finishes the whole hosting activity, not only this dialog; cancelling does
     * nothing.
     */
    private void doConfirmOut() {
        new AlertDialog.Builder(getContext())
                .setTitle("Chú ý")
                .setMessage("Bạn có chắc chắn muốn thoát màn hình đăng đơn?")
                .setPositiveButton("Thoát", (dialog, which) -> getActivity().finish())
                .setNegativeButton("Hủy", null)
                .show();
    }

    @OnClick(3136)
    void actionClose() {
        resetDataWhenDismiss();
        resetViewProduct();
        hideKeyboard();
        dismiss();
    }

    @OnClick(3137)
    void actionNewPkgBtnNext() {
        boolean before = isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(), customer.wrd_id, customer.str_id, customer.dsc_id, customer.prv_id);
        // On invalid input the pick section stays open; the check has already shown the toast.
        if (before)
            return;
        showViewEnterPickInfo(false);
        // Opens the package section only when it is hidden, so pressing next again does not re-run
        // its setup.
        if (layout_content_package_info.getVisibility() == View.GONE)
            showViewEnterPackageInfo(true);
    }

    @OnClick(3595)
    void actionHeaderPickInfo() {
        clickViewPickInfo();
    }

    @OnClick(3594)
    void actionHeaderPackgaeInfo() {
        clickViewPackageInfo();
    }

    @OnClick(2892)
    void actionCreateOrder() {
        onCreateOrder();
    }

    @OnClick(4283)
    void aciontShowPackageInfo() {
        showViewEnterPackageInfo(true);
    }

    @OnClick(4284)
    void actionShowPickInfo() {
        showViewEnterPickInfo(true);
    }

    private void listenerEdtChange(){
        autoCompleteCustomerTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateContinueBtn();
            }
        });

        editTextCustomerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateContinueBtn();
            }
        });

        txtPickAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateContinueBtn();
            }
        });

        cbCondition.setOnCheckedChangeListener((buttonView, isChecked) -> {
            validateContinueBtn();
        });
    }


    private void validateContinueBtn() {
        // Each text or checkbox change re-arms a 200 ms timer, so validation runs once, after
        // typing pauses.
        mHandler.removeCallbacks(runnableValidateContinueBtn);
        mHandler.postDelayed(runnableValidateContinueBtn, 200);
    }

    Runnable runnableValidateContinueBtn = new Runnable() {
        @Override
        public void run() {
            setupBtnContinueBtn();
        }
    };

    /**
     * Next needs phone, name, pick address, detail address, a complete address view and at least
     * one pick shift, with whitespace-only text treated as empty. Create order additionally needs
     * a product name and the condition checkbox.
     */
    public void setupBtnContinueBtn() {

        String exchange_buyer_tel = autoCompleteCustomerTel.getText().toString().trim();

        String exchange_buyer_name = editTextCustomerName.getText().toString().trim();

        boolean isEnoughtInfo4 = addressCustome.isEnoughtInfo();

        String pickAddress = txtPickAddress.getText().toString().trim();

        String exchange_buyer_detail_address = editTextCustomerDetailAddress.getText().toString().trim();

        int timePick = pick_times.size();

        boolean checkCb = cbCondition.isChecked();

        if (exchange_buyer_tel.equals("") ||
                exchange_buyer_name.equals("") ||
                !isEnoughtInfo4 ||
                pickAddress.equals("") ||
                exchange_buyer_detail_address.equals("") ||
                timePick <= 0
        ) {
            setButtonNextEnable(false);
            hasInforPick = false;
        } else {
            setButtonNextEnable(true);
            hasInforPick = true;
        }

        if (!hasInforPick || nameProduct.equals("") || !checkCb) {
            btn_create_order.setEnabled(false);
        } else {
            btn_create_order.setEnabled(true);
        }

    }

    private void setButtonNextEnable(boolean enable) {
        if (enable) {
            btn_next.setEnabled(true);
        } else {
            btn_next.setEnabled(false);
        }
    }

    /**
     * Returns true when the address is incomplete. All missing parts go into one toast: the first
     * adds "Vui lòng thêm", and each later part is appended after ", ". For example, a missing
     * detail and province give "Vui lòng thêm Địa chỉ chi tiết (nhà/ngõ/ngách), " followed by the
     * province title. All arguments must be non-null, since equals is called on each.
     */
    private boolean isInvalidateCustomerAddress(String address_detail, String wrd_id, String str_id, String dsc_id, String prv_id) {
        String message = "";
        boolean net_treo = false;
        if (address_detail.equals("")) {
            net_treo = true;
            message = "Vui lòng thêm Địa chỉ chi tiết (nhà/ngõ/ngách)";
        }

        // Level 4 is checked only when the view reports that it has one; id 0 means no entry was
        // chosen.
        if (addressCustome.isHasAddress4() && addressCustome.getmAddress4().id == 0) {
            net_treo = true;
            if (message.length() > 0) {
                message += ", ";
            } else {
                message += "Vui lòng thêm ";
            }
            message += getContext().getString(R.string.title_address_4_shop) + " (Không tìm thấy địa chỉ phù hợp thì chọn \"Khác\")";
        }

        // Level 3 counts as filled when either str_id or wrd_id is set.
        if (str_id.equals("") && wrd_id.equals("")) {
            net_treo = true;
            if (message.length() > 0) {
                message += ", ";
            } else {
                message += "Vui lòng thêm ";
            }
            message += getContext().getString(R.string.title_address_3_shop);
        }

        if (dsc_id.equals("")) {
            net_treo = true;
            if (message.length() > 0) {
                message += ", ";
            } else {
                message += "Vui lòng thêm ";
            }
            message += getContext().getString(R.string.title_address_2);
        }

        if (prv_id.equals("")) {
            net_treo = true;
            if (message.length() > 0) {
                message += ", ";
            } else {
                message += "Vui lòng thêm ";
            }
            message += getContext().getString(R.string.title_address_1);
        }

        if (net_treo) {
            showToast(message);
            // This also switches the next button, overriding whatever setupBtnContinueBtn last
            // set.
            setButtonNextEnable(false);
        } else {
            setButtonNextEnable(true);
        }

        return net_treo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_new_change_order;
    }
}
