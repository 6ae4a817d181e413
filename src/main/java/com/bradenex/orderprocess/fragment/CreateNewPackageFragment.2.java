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
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.fragment.popup.VeMoshop;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import java.util.ArrayList;

public class CreateNewPackageFragment extends BaseFragmentV2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {
    AdapterShiftTime adapter_delivers;
    @BindView(2798)
    AddressOptionViewSearchOnl addressCustome;
    @BindView(3003)
    AutoCompleteTextView autoCompleteCustomerTel;
    @BindView(R.id.btn_create_order)
    GhtkButton btn_create_order;
    @BindView(R.id.btn_next)
    GhtkTextView btn_next;
    @BindView(2943)
    CheckBox cbCondition;
    @BindView(3915)
    CustomSpinner deliverTimeSpinner;
    @BindView(3001)
    AutoCompleteTextView editTextCustomerDetailAddress;
    @BindView(3002)
    GhtkEditText editTextCustomerName;
    @BindView(3067)
    GhtkEditText editValueMoneyEdt;
    @BindView(3062)
    GhtkEditText edit_note;
    @BindView(3063)
    GhtkEditText edit_pick_money;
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
    @BindView(3576)
    LinearLayout layout_content_package_info;
    @BindView(3588)
    LinearLayout llRadioSelectPickAtShop;
    @BindView(3590)
    LinearLayout llRadioSelectSendAtPostOffice;
    @BindView(3916)
    CustomSpinner pickTimeSpinner;
    @BindView(4138)
    TextView textNotifyOrderWeightPostOffice;
    @BindView(4153)
    TextView textRBNormal;
    @BindView(4279)
    GhtkTextView txtPickAddress;
    @BindView(4346)
    LinearLayout viewExpectedNormal;
    @BindView(4392)
    LinearLayout viewRBXFast;
    @BindView(4413)
    LinearLayout viewTypeEco;
    @BindView(4414)
    LinearLayout viewWainningRoad;
    @BindView(4415)
    LinearLayout viewXFastExpected;

    Runnable runnablePayShip = new Runnable() {
        @Override
        public void run() {
            calculateShipMoney();
        }
    };
    /**
     * Fly is the preselected transport type until setupTransportType is called.
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;

    String textNotifyVaildAddress = "";
    boolean isHasXFast = false;
    @OnClick(R.id.vMoShopEco)
    void veMoshop(){
        showMoShop();
    }
    private void showMoShop() {
        showDialogFragment(VeMoshop.newInstance());
    }

    /**
     * The flag records whether XFAST is offered. While it is shown, the normal option drops its
     * truck icon and takes the "Chuẩn 6h" label; otherwise it reverts to "Bộ".
     */
    private void setupShowViewXFast(boolean isShow) {
        isHasXFast = isShow;
        if (isShow) {
            imgIconNormal.setVisibility(View.GONE);
            textRBNormal.setText("Chuẩn 6h");
            viewRBXFast.setVisibility(View.VISIBLE);
        } else {
            imgIconNormal.setVisibility(View.VISIBLE);
            textRBNormal.setText("Bộ");
            viewRBXFast.setVisibility(View.GONE);
        }
    }

    private void setupTransportType(TransportType.TYPE_TRANSPOST type) {
        // While an address warning text is set, only the ECO type can be chosen. Any other type
        // returns here with no view or state changed.
        if (!textNotifyVaildAddress.isEmpty()) {
            if (type != TransportType.TYPE_TRANSPOST.TYPE_ECO) return;
        }
        llRadioSelectSendAtPostOffice.setVisibility(View.VISIBLE);
        this.typeTranspost = type;
        // With no pick slots loaded, the delivery list and its spinner keep their old contents.
        if (pick_times.size() > 0) {
            deliver_times.clear();
            // Delivery slots come from the pick slot now selected in the spinner, filtered by the
            // chosen transport type. So this must run after typeTranspost is updated.
            ArrayList<ShiftTime> time_transpost = pick_times.get(pickTimeSpinner.getSelectedItemPosition()).getShiftTimes(this.typeTranspost);
            if (time_transpost.size() > 0) {
                deliver_times.addAll(time_transpost);
            } else {
                // A single placeholder entry keeps the delivery spinner non-empty, so the
                // setSelection(0) below always has an item to select.
                String showname = "Chưa xác định";
                String orginname = "";
                deliver_times.add(new ShiftTime(showname, orginname));
            }
            adapter_delivers.notifyDataSetChanged();
            deliverTimeSpinner.setSelection(0);

        }
        // Each call first resets the expected-time and notice panels to a default state. The
        // branch below then turns on only what the chosen type needs.
        viewExpectedNormal.setVisibility(View.VISIBLE);
        viewXFastExpected.setVisibility(View.GONE);
        viewWainningRoad.setVisibility(View.GONE);
        viewTypeEco.setVisibility(View.GONE);
        checkWeightEco();
        if (type == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            imgRBXFast.setImageResource(R.drawable.ic_green_selected_radio);

            // XFAST offers no post-office drop-off: that option is hidden and pick-at-shop is
            // forced. performClick runs that row's own click listener, not just a visual change.
            llRadioSelectSendAtPostOffice.setVisibility(View.GONE);
            llRadioSelectPickAtShop.performClick();

            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);
            imgRBEco.setImageResource(R.drawable.ic_green_radio);


            viewXFastExpected.setVisibility(View.VISIBLE);
            viewExpectedNormal.setVisibility(View.GONE);
        } else if (type == TransportType.TYPE_TRANSPOST.TYPE_FLY) {
            imgRadioFly.setImageResource(R.drawable.ic_green_selected_radio);
            imgIconFly.setImageResource(R.drawable.ic_green_airplaine);
            viewWainningRoad.setVisibility(View.GONE);
            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);
            imgRBXFast.setImageResource(R.drawable.ic_green_radio);
            imgRBEco.setImageResource(R.drawable.ic_green_radio);

            double weight_order = getTotalWeight();
            // Orders weighing 10 or less, including exactly 10, are switched to pick-at-shop
            // automatically. Heavier orders keep the current choice and show the weight notice.
            if (weight_order <= 10) {
                llRadioSelectPickAtShop.performClick();
                textNotifyOrderWeightPostOffice.setVisibility(View.GONE);
            } else {
                textNotifyOrderWeightPostOffice.setVisibility(View.VISIBLE);
            }
        } else if (type == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            imgRBEco.setImageResource(R.drawable.ic_green_selected_radio);

            imgRadioFly.setImageResource(R.drawable.ic_green_radio);
            imgIconFly.setImageResource(R.drawable.ic_gray_airplane);
            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);
            imgRBXFast.setImageResource(R.drawable.ic_green_radio);

            viewTypeEco.setVisibility(View.VISIBLE);
            // ECO forces the post-office drop-off. The weight check is then run again after that
            // click has applied.
            llRadioSelectSendAtPostOffice.performClick();
            checkWeightEco();

        } else {
            double weight_order = getTotalWeight();
            if (weight_order <= 10) {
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
        // Rapid type switches cancel any pending fee run, so the fee is calculated once, 100 ms
        // after the last switch.
        mHandler.removeCallbacks(runnablePayShip);
        mHandler.postDelayed(runnablePayShip, 100);
    }

    @OnClick(R.id.btnClearPickMoney)
    void clearEditPickMoney(View view) {
        // Clearing pick money also refreshes the total, since the total depends on it.
        if (edit_pick_money != null) {
            edit_pick_money.setText("");
            updateValueTotal();
        }
    }

    @OnClick(3217)
    public void clearEditValueMoney() {
        if (editValueMoneyEdt != null) {
            editValueMoneyEdt.setText("");
        }
    }

    @OnClick(R.id.btnDelegateNextToProductInfo)
    void nextSelectDelegatePick(View view) {
        // The screen moves to the package-type choice only when the product data passes
        // validation.
        if (checkInValidDataProduct()) {
            showViewEnterPackageInfo(false);
            showDelegatePackageTypeOptions(true);
        }
    }

    @OnClick(R.id.btnClearNote)
    public void clearNote() {
        edit_note.setText("");
    }

    @OnClick(R.id.btn_select_name)
    public void editNoteTagGroup() {
        createDialogSelectNote();
    }

    private void doConfirmOut() {
        new AlertDialog.Builder(getContext())
                .setTitle("Chú ý")
                .setMessage("Bạn có chắc chắn muốn thoát màn hình đăng đơn?")
                .setPositiveButton("Thoát", (dialog, which) -> {
                    // Confirming closes the whole hosting activity, not just this fragment.
                    getActivity().finish();
                })
                .setNegativeButton("Hủy", null)
                .show();
    }

    @OnClick(R.id.closeNewPackage)
    void actionClose() {
        doConfirmOut();
    }

    @OnClick(R.id.btn_next)
    void actionNewPkgBtnNext() {
        String address = editTextCustomerDetailAddress.getText().toString();
        // The customer's region ids are checked together with the typed detail address. Any gap
        // stops the move to the package step.
        if (isInvalidateCustomerAddress(address, customer.wrd_id, customer.str_id, customer.dsc_id, customer.prv_id))
            return;
        showViewEnterPickInfo(false);
        // The package section is opened only when it is hidden. Moving on never collapses a
        // section the user already expanded.
        if (layout_content_package_info.getVisibility() == View.GONE) {
            showViewEnterPackageInfo(true);
        }
    }

    @OnClick(R.id.header_info_pick_ll)
    void actionHeaderPickInfo() {
        clickViewPickInfo();
    }

    @OnClick(R.id.header_info_package_ll)
    void actionHeaderPackgaeInfo() {
        clickViewPackageInfo();
    }

    @OnClick(R.id.btn_create_order)
    void actionCreateOrder() {
        onCreateOrder();
    }

    @OnClick(R.id.txtShowPackageInfo)
    void aciontShowPackageInfo() {
        showViewEnterPackageInfo(true);
    }

    @OnClick(R.id.txtShowPickInfo)
    void actionShowPickInfo() {
        showViewEnterPickInfo(true);
    }

    private void listenerEdtChange() {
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
        cbCondition.setOnCheckedChangeListener((cbb, checked) -> {
            validateContinueBtn();
        });
    }

    /**
     * Bound to the main looper, so the delayed fee and button runnables always touch views on the
     * UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    // Debounces the button state check while the user is typing
    private void validateContinueBtn() {
        // Each change restarts the 200 ms wait, so the check runs once, 200 ms after the last
        // keystroke or checkbox toggle.
        mHandler.removeCallbacks(runnableValidateContinueBtn);
        mHandler.postDelayed(runnableValidateContinueBtn,
                200);
    }

    ArrayList<ShiftTime> pick_times = new ArrayList<>(); // Thời gian lấy
    ArrayList<ShiftTime> deliver_times = new ArrayList<>(); // Thời gian giao

    private Customer customer = new Customer();
    private boolean hasInforPick = false;
    private String nameProduct = "";

    Runnable runnableValidateContinueBtn = new Runnable() {
        @Override
        public void run() {
            setupBtnContinueBtn();
        }
    };

    /**
     * There are two gates. Next needs phone, name, a full region address, a pick address, a detail
     * address and at least one pick slot. Create-order also needs a product name and the terms
     * checkbox. Fields are trimmed, so whitespace-only input counts as empty.
     */
    public void setupBtnContinueBtn() {
        String customer_tel = autoCompleteCustomerTel.getText().toString().trim();
        String customer_name = editTextCustomerName.getText().toString().trim();
        boolean hasFullAddress = addressCustome.isEnoughtInfo();

        String pick_addr = txtPickAddress.getText().toString().trim();

        String detail_address = editTextCustomerDetailAddress.getText().toString().trim();
        int number_pick = pick_times.size();
        boolean isCheckAgree = cbCondition.isChecked();
        if (customer_tel.equals("") || customer_name.equals("") || !hasFullAddress || pick_addr.equals("") || detail_address.equals("") || number_pick <= 0) {
            setButtonNextEnable(false);
            hasInforPick = false;
        } else {
            setButtonNextEnable(true);
            hasInforPick = true;
        }

        if (hasInforPick && !nameProduct.equals("") && isCheckAgree) {
            btn_create_order.setEnabled(true);
        } else {
            btn_create_order.setEnabled(false);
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
     * Every missing part is checked, not only the first, so one toast lists all gaps. The first
     * gap starts the message with "Vui lòng thêm" and later ones are appended after ", ". For
     * example, with only dsc_id and prv_id empty, the message is that prefix followed by the
     * level-2 title, ", " and the level-1 title. The ids are compared with equals, so none may be
     * null.
     */
    private boolean isInvalidateCustomerAddress(String address, String wrd_id, String str_id, String dsc_id, String prv_id) {
        boolean isInvalid = false;
        String showError = "";
        if (address.equals("")) {
            isInvalid = true;
            showError = "Vui lòng thêm Địa chỉ chi tiết (nhà/ngõ/ngách)";
        }

        // A level-4 address applies only when the view has one; id 0 means nothing was picked
        // there.
        if (addressCustome.isHasAddress4() && addressCustome.getmAddress4().id==0) {
            isInvalid = true;
            if(showError.length()>0){
                showError += ", ";
            }else {
                showError += "Vui lòng thêm ";
            }
            showError += getContext().getString(R.string.title_address_4_shop)+" (Không tìm thấy địa chỉ phù hợp thì chọn \"Khác\")";
        }
        // Level 3 counts as present if either str_id or wrd_id is set; it is reported only when
        // both are empty.
        if (str_id.equals("") && wrd_id.equals("")) {
            isInvalid = true;
            if(showError.length()>0){
                showError += ", ";
            }else {
                showError += "Vui lòng thêm ";
            }
            showError += getContext().getString(R.string.title_address_3_shop);
        }


        if (dsc_id.equals("")) {
            isInvalid = true;
            if(showError.length()>0){
                showError += ", ";
            }else {
                showError += "Vui lòng thêm ";
            }
            showError += getContext().getString(R.string.title_address_2);

        }

        if (prv_id.equals("")) {
            isInvalid = true;
            if(showError.length()>0){
                showError += ", ";
            }else {
                showError += "Vui lòng thêm ";
            }
            showError += getContext().getString(R.string.title_address_1);

        }
        // This sets the next button directly and overrides the debounced check until the next text
        // change.
        if(isInvalid){
            showToast(showError);
            setButtonNextEnable(false);
        }else {
            setButtonNextEnable(true);
        }

        return isInvalid;
    }
}
