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
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.object.TransportType.TYPE_TRANSPOST;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import java.util.ArrayList;

public class CreateNewPackageChangeOrderFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {
    @BindView(R2.id.cbCondition)
    CheckBox cbCondition;

    @BindView(R2.id.pick_time)
    CustomSpinner pickTimeSpinner;
    @BindView(R2.id.deliverTime)
    CustomSpinner deliverTimeSpinner;

    @BindView(R2.id.autocompleteCustomerTel)
    AutoCompleteTextView autoCompleteCustomerTel;
    @BindView(R2.id.editTextCustomerName)
    GhtkEditText editTextCustomerName;
    @BindView(R2.id.address_customer)
    AddressOptionViewSearchOnl addressCustome;

    @BindView(R2.id.txtPickAddress)
    GhtkTextView txtPickAddress;

    @BindView(R2.id.edit_pick_money)
    GhtkEditText edit_pick_money;

    @BindView(R2.id.editValueMoneyEdt)
    GhtkEditText editValueMoneyEdt;

    @BindView(R2.id.edit_note)
    GhtkEditText edit_note;


    @BindView(R2.id.editTextCustomerDetailAddress)
    AutoCompleteTextView editTextCustomerDetailAddress;

    @BindView(R2.id.textNotifyOrderWeightPostOffice)
    TextView textNotifyOrderWeightPostOffice;


    @BindView(R2.id.btn_create_order)
    GhtkButton btn_create_order;

    @BindView(R2.id.btn_next)
    GhtkTextView btn_next;

    // Layout info
    @BindView(R2.id.layout_content_package_info)
    LinearLayout layout_content_package_info;

    @BindView(R2.id.llRadioSelectPickAtShop)
    LinearLayout llRadioSelectPickAtShop;
    @BindView(R2.id.llRadioSelectSendAtPostOffice)
    LinearLayout llRadioSelectSendAtPostOffice;

    // Type pick and Deliver
    @BindView(R2.id.imgRadioNormal)
    ImageView imgRadioNormal;
    @BindView(R2.id.imgIconNormal)
    ImageView imgIconNormal;


    @BindView(R2.id.viewTypeEco)
    LinearLayout viewTypeEco;

    @BindView(R2.id.imgRadioFly)
    ImageView imgRadioFly;
    @BindView(R2.id.imgIconFly)
    ImageView imgIconFly;


    @BindView(R2.id.viewWainningRoad)
    LinearLayout viewWainningRoad;
    @BindView(R2.id.viewExpectedNormal)
    LinearLayout viewExpectedNormal;


    @BindView(R2.id.imgRBXFast)
    ImageView imgRBXFast;
    @BindView(R2.id.viewXFastExpected)
    LinearLayout viewXFastExpected;

    @BindView(R2.id.imgRBEco)
    ImageView imgRBEco;


    private TransportType.TYPE_TRANSPOST typeTranspost = TYPE_TRANSPOST.TYPE_FLY;

    AdapterShiftTime adapter_delivers;

    /**
     * Empty means no address notice. Any other value limits setupTransportType to TYPE_ECO.
     */
    String textNotifyVaildAddress = "";

    private void setupTransportType(TYPE_TRANSPOST typ) {
        // While textNotifyVaildAddress holds a message, only TYPE_ECO can be applied. Any other
        // type returns here and leaves the current selection and views untouched.
        if(!textNotifyVaildAddress.isEmpty() && typ != TYPE_TRANSPOST.TYPE_ECO) {
            return;
        }
        llRadioSelectSendAtPostOffice.setVisibility(View.VISIBLE);
        typeTranspost = typ;
        // Rebuild the delivery shifts from the pick shift currently selected. pickTimeSpinner's
        // position must index into pick_times, and adapter_delivers must already be set.
        if (pick_times.size() > 0) {
            deliver_times.clear();
            ArrayList<ShiftTime> arr = pick_times.get(pickTimeSpinner.getSelectedItemPosition()).getShiftTimes(typeTranspost);
            if (arr.size() > 0) {
                deliver_times.addAll(arr);
            } else{
                // A shift with no delivery times for this type still gets one placeholder entry,
                // so the delivery spinner is never empty and position 0 is always valid.
                deliver_times.add(new ShiftTime("Chưa xác định", ""));
            }
            adapter_delivers.notifyDataSetChanged();
            deliverTimeSpinner.setSelection(0);
        }
        // Reset the per-type views to a common state before the branch below shows the one that
        // belongs to the chosen type.
        viewExpectedNormal.setVisibility(View.VISIBLE);
        viewXFastExpected.setVisibility(View.GONE);
        viewWainningRoad.setVisibility(View.GONE);
        viewTypeEco.setVisibility(View.GONE);
        // Runs for every type before the branch. The TYPE_ECO branch runs it again after
        // viewTypeEco becomes visible.
        checkWeightEco();
        if (typ == TYPE_TRANSPOST.TYPE_XFAST) {
            imgRBXFast.setImageResource(R.drawable.ic_green_selected_radio);
            // TYPE_XFAST cannot be sent at a post office, so that option is hidden and pick at
            // shop is forced. This undoes the VISIBLE set at the top of the method.
            llRadioSelectSendAtPostOffice.setVisibility(View.GONE);
            llRadioSelectPickAtShop.performClick();


            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);

            imgRBEco.setImageResource(R.drawable.ic_green_radio);


            viewXFastExpected.setVisibility(View.VISIBLE);
            viewExpectedNormal.setVisibility(View.GONE);
        } else if (typ == TYPE_TRANSPOST.TYPE_FLY) {
            imgRadioFly.setImageResource(R.drawable.ic_green_selected_radio);
            imgIconFly.setImageResource(R.drawable.ic_green_airplaine);

            viewWainningRoad.setVisibility(View.GONE);


            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);
            imgRBXFast.setImageResource(R.drawable.ic_green_radio);

            imgRBEco.setImageResource(R.drawable.ic_green_radio);

            // At 10 or less, pick at shop is selected automatically and the weight notice is
            // hidden. Above 10, for example 10.5, the notice is shown and the current pick choice
            // is left as it is.
            if(getTotalWeight() <= 10) {
                llRadioSelectPickAtShop.performClick();
                textNotifyOrderWeightPostOffice.setVisibility(View.GONE);
            } else {
                textNotifyOrderWeightPostOffice.setVisibility(View.VISIBLE);
            }
        } else if (typ == TYPE_TRANSPOST.TYPE_ECO) {
            imgRBEco.setImageResource(R.drawable.ic_green_selected_radio);


            imgRadioFly.setImageResource(R.drawable.ic_green_radio);
            imgIconFly.setImageResource(R.drawable.ic_gray_airplane);

            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);
            imgRBXFast.setImageResource(R.drawable.ic_green_radio);

            viewTypeEco.setVisibility(View.VISIBLE);
            // TYPE_ECO always switches to sending at a post office.
            llRadioSelectSendAtPostOffice.performClick();

            checkWeightEco();
        } else {
            if(getTotalWeight() <= 10) {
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
        // Debounce: removing the pending runnable first means several calls within 100 ms trigger
        // only one calculateShipMoney.
        mHandler.removeCallbacks(runnablePayShip);
        mHandler.postDelayed(runnablePayShip, 100);
    }

    /**
     * Kept in a field so removeCallbacks matches the same instance that was posted.
     */
    Runnable runnablePayShip = this::calculateShipMoney;

    /**
     * Bound to the main looper, so the posted runnables run on the UI thread and may touch views.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    @OnClick(R2.id.img_delete_pick_money)
    void clearEditPickMoney(View view) {
        if (edit_pick_money != null) {
            edit_pick_money.setText("");
            updateValueTotal();
        }
    }

    @OnClick(R2.id.imgClearEditValueMoney)
    public void clearEditValueMoney() {
        if (editValueMoneyEdt != null) {
            editValueMoneyEdt.setText("");
        }
    }

    ArrayList<ShiftTime> pick_times = new ArrayList<>();
    ArrayList<ShiftTime> deliver_times = new ArrayList<>();


    @OnClick(R2.id.btnNextSelectDelegatePick)
    void nextSelectDelegatePick(View view) {
        // Moves from package entry to the delegate pick options only when checkInValidDataProduct
        // returns true.
        if (checkInValidDataProduct()) {
            showViewEnterPackageInfo(false);
            showDelegatePackageTypeOptions(true);
        }
    }

    @OnClick(R2.id.imgClearEditNote)
    public void clearNote() {
        edit_note.setText("");
    }

    @OnClick(R2.id.editTextTagGroup)
    public void editNoteTagGroup() {
        createDialogSelectNote();
    }

    private void doConfirmOut() {
        new AlertDialog.Builder(getContext())
                .setTitle("Chú ý")
                .setMessage("Bạn có chắc chắn muốn thoát màn hình đăng đơn?")
                .setPositiveButton("Thoát", (dialog, which) -> {
                    getActivity().finish();
                })
                .setNegativeButton("Hủy", null)
                .show();
    }

    @OnClick(R2.id.img_btn_close_dialogNewPackage)
    void actionClose() {
        // Data is reset before the views, and the keyboard is hidden while the dialog is still
        // showing.
        resetDataWhenDismiss();
        resetViewProduct();
        hideKeyboard();
        dismiss();
    }


    @OnClick(R2.id.btn_next)
    void actionNewPkgBtnNext() {
        // customer's ids are compared with equals inside the check, so none of them may be null
        // here.
        if (isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(), customer.wrd_id, customer.str_id, customer.dsc_id, customer.prv_id)) {
            return;
        }
        showViewEnterPickInfo(false);
        // Open the package section only if it is collapsed.
        if (layout_content_package_info.getVisibility() == View.GONE) {
            showViewEnterPackageInfo(true);
        }
    }

    @OnClick(R2.id.header_pick_info)
    void actionHeaderPickInfo() {
        clickViewPickInfo();
    }

    @OnClick(R2.id.header_package_info)
    void actionHeaderPackgaeInfo() {
        clickViewPackageInfo();
    }

    @OnClick(R2.id.btn_create_order)
    void actionCreateOrder() {
        onCreateOrder();
    }


    @OnClick(R2.id.text_title_package)
    void aciontShowPackageInfo() {
        showViewEnterPackageInfo(true);
    }

    @OnClick(R2.id.text_title_pick)
    void actionShowPickInfo() {
        showViewEnterPickInfo(true);
    }

    private Customer customer = new Customer();
    private boolean hasInforPick = false;
    private String nameProduct = "";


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
        cbCondition.setOnCheckedChangeListener((compoundButton, aBoolean) -> {
            validateContinueBtn();
        });
    }

    Runnable runnableValidateContinueBtn = this::setupBtnContinueBtn;

    /**
     * Each text or checkbox change pushes the check back another 200 ms. The button state is
     * recomputed once, after 200 ms with no further change.
     */
    private void validateContinueBtn() {
        mHandler.removeCallbacks(runnableValidateContinueBtn);
        mHandler.postDelayed(runnableValidateContinueBtn, 200);
    }

    /**
     * Next needs a non-blank phone, name, pick address and detail address, complete customer
     * address info, and at least one pick shift. Create order needs all of that plus a non-empty
     * nameProduct and a checked cbCondition. The checkbox affects only Create.
     */
    public void setupBtnContinueBtn() {
        String _tel_customer = autoCompleteCustomerTel.getText().toString().trim();
        String _name_customer = editTextCustomerName.getText().toString().trim();

        boolean _has_customer_address = addressCustome.isEnoughtInfo();
        String _pick_address = txtPickAddress.getText().toString().trim();
        String _pick_addDetail = editTextCustomerDetailAddress.getText().toString().trim();
        int _count_pick_time = pick_times.size();
        boolean _conditionPackage = cbCondition.isChecked();

        if (_tel_customer.equals("")
                || _name_customer.equals("")
                || !_has_customer_address
                ||_pick_address.equals("")
                || _pick_addDetail.equals("")
                || _count_pick_time <= 0
        ) {
            setButtonNextEnable(false);
            hasInforPick = false;
        } else {
            setButtonNextEnable(true);
            hasInforPick = true;
        }

        if(hasInforPick && !nameProduct.equals("") && _conditionPackage) {
            btn_create_order.setEnabled(true); // Enable
        } else {
            btn_create_order.setEnabled(false); // Disable
        }
    }
    private void setButtonNextEnable(boolean isEnable) {
        if (isEnable) {
            btn_next.setEnabled(true);
        } else {
            btn_next.setEnabled(false);
        }
    }

    /**
     * Collects every missing part into one toast. The first part found starts the message and
     * later ones are joined with ", ". For example, an empty detail address plus an empty prvId
     * gives the detail message followed by ", " and the title_address_1 text. Returns true when
     * something is missing, and also sets the Next button to match.
     */
    private boolean isInvalidateCustomerAddress(String strHomeAddress, String wrdId, String strId, String dscId, String prvId) {
        String strMsg = "";
        boolean isInvalidate = false;
        if (strHomeAddress.equals("")) {
            strMsg += "Vui lòng thêm Địa chỉ chi tiết (nhà/ngõ/ngách)";
            isInvalidate = true;
        }
        if (addressCustome.isHasAddress4()) {
            // An id of 0 means no level-4 option has been chosen.
            if (addressCustome.getmAddress4().id == 0) {
                strMsg += (strMsg.length() > 0 ? ", " : "Vui lòng thêm ") + getContext().getString(R.string.title_address_4_shop) + " (Không tìm thấy địa chỉ phù hợp thì chọn \"Khác\")";
                isInvalidate = true;
            }
        }

        // Level 3 counts as filled when either strId or wrdId is set.
        if (strId.equals("") && wrdId.equals("")) {
            strMsg += (strMsg.length() > 0 ? ", " : "Vui lòng thêm ") + getContext().getString(R.string.title_address_3_shop);
            isInvalidate = true;
        }
        if (dscId.equals("")) {
            strMsg += (strMsg.length() > 0 ? ", " : "Vui lòng thêm ") + getContext().getString(R.string.title_address_2);
            isInvalidate = true;
        }
        if (prvId.equals("")) {
            strMsg += (strMsg.length() > 0 ? ", " : "Vui lòng thêm ") + getContext().getString(R.string.title_address_1);
            isInvalidate = true;
        }
        if (isInvalidate) {
            showToast(strMsg);
            setButtonNextEnable(false);
        } else {
            setButtonNextEnable(true);
        }
        return isInvalidate;
    }
}
