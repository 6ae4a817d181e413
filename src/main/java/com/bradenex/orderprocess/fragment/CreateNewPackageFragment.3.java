package com.bradenex.orderprocess.fragment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.ListBC.PostOfficeAdapter;
import com.bradenex.orderprocess.ListBC.PostOfficeList2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import com.bradenex.orderprocess.adapter.TelArrayAdapter;
import com.bradenex.orderprocess.addressLV4.AddressAutoCompleteComSuggestAdapter;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.addressLV4.AddressSuggest;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.DialogQueue.DialogQueueCallBack;
import com.bradenex.orderprocess.fragment.DialogQueue.FragmentDialogQueue;
import com.bradenex.orderprocess.fragment.Regulations.ListRegulationsFragment;
import com.bradenex.orderprocess.fragment.popup.BlockFlyRuleDialog;
import com.bradenex.orderprocess.fragment.popup.NotiPickMoneyOverDialogFragment;
import com.bradenex.orderprocess.fragment.popup.PackPackageRuleDialog;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogFragmentListener;
import com.bradenex.orderprocess.object.Action;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.OrderInfo;
import com.bradenex.orderprocess.object.PopupPickDeliver;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.ShopNote;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.view.DynamicWidthSpinner;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NumberTextWatcher;
import com.bradenex.utils.ViewUtils;
import gchat.ghtk.gservice.utils.Utils;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;


/**
 * Screen for entering a new package order: receiver, pick address, pick/deliver slots, COD and
 * declared value, and who pays shipping. It also receives insurance-fee changes from
 * InsuranceFeeDialogFragment.
 */
public class CreateNewPackageFragment extends BaseFragmentV2
        implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    private NestedScrollView rootScrollView;
    @BindView(R.id.view_rb_fast) LinearLayout viewRBXFast;
    @BindView(R.id.view_rb_eco) LinearLayout viewRBEco;
    @BindView(R.id.view_type_eco) LinearLayout viewTypeEco;
    @BindView(R.id.ll_transport_normal) LinearLayout llTransportNormal;
    @BindView(R.id.ll_transport_fly) LinearLayout llTransportFly;

    @BindView(R.id.view_x_fast_expected) LinearLayout viewXFastExpected;
    @BindView(R.id.view_winning_road) LinearLayout viewWainningRoad;

    @BindView(R.id.txt_package_pack_rule)
    GhtkTextView txtPackPackageNote;

    @BindView(R.id.txt_insurance_info) GhtkTextView txtInsuranceMoreInfo;

    @BindView(R.id.txt_block_fly_rule) GhtkTextView txtBlockFlyRule;

    @BindView(R.id.txt_shop_pay_ship) GhtkTextView txt_shop_pay_ship;
    @BindView(R.id.txt_total_money) GhtkTextView txt_total_money;

    @BindView(R.id.btn_choose_pay_ship) View btChoosePayShip;
    @BindView(R.id.sp_selectpay_ship) Spinner spSelectOptionPayShip;

    @BindView(R.id.btn_continue) FrameLayout flBtnNext;
    @BindView(R.id.layout_content_package_info) LinearLayout layout_content_package_info;

    @BindView(R.id.pick_spiner_times) CustomSpinner pickTimeSpinner;
    @BindView(R.id.deliver_spiner_times) CustomSpinner deliverTimeSpinner;
    @BindView(R.id.txt_provice_pick_order) GhtkTextView txtProvicePickOrder;
    @BindView(R.id.ll_provide_pick_order) LinearLayout llProvidePickOrder;
    @BindView(R.id.txt_provice_deliver_order) GhtkTextView txtProviceDeliverOrder;
    @BindView(R.id.ll_provide_deliver_order) LinearLayout llProvideDeliveOrder;

    @BindView(R.id.ll_select_pick_address) LinearLayout llSelectPickAddress;

    @BindView(R.id.sp_pick_address) Spinner spPickAddress;
    @BindView(R.id.edit_note) GhtkEditText edit_note;
    @BindView(R.id.edit_pick_money) GhtkEditText edit_pick_money;
    @BindView(R.id.btn_clear_pick_money) ImageButton btnClearPickMoneyBtn;
    @BindView(R.id.btn_clear_value_money) ImageButton btnClearValueMoneyBtn;
    @BindView(R.id.clear_note_edittext) View mClearNoteView;
    @BindView(R.id.edit_value_money) GhtkEditText editValueMoneyEdt;


    SimpleSpinnerAdapter<String> arraySpinnerAdapter;
    ArrayList<String> addressesDataSpinner = new ArrayList<>();


    @BindView(R.id.customer_name)GhtkEditText editTextCustomerName;
    @BindView(R.id.customer_tel) AutoCompleteTextView autoCompleteCustomerTel;
    @BindView(R.id.edt_address_detail) AutoCompleteTextView editTextCustomerDetailAddress;

    @BindView(R.id.address_custome) AddressOptionViewSearchOnl addressCustome;

    @BindView(R.id.spin_bc_deliver) DynamicWidthSpinner spinnerBCDeliver;
    @BindView(R.id.btn_spin_bc_deliver) LinearLayout btnSelectBCDeliver;
    @BindView(R.id.txt_bc_deliver) TextView textBCDeliver;

    private FragmentDialogQueue dialogQueue;

    @BindView(R.id.btn_clear_first_address)
    ImageButton btnClearFirstAddress;

    @BindView(R.id.txt_condition) GhtkTextView txtCondition;
    /**
     * When true, losing focus on the phone field does not offer to convert the number to its new
     * format.
     */
    private boolean stopStateOnBefore = false;
    PostOfficeAdapter postOfficeAdapterDeliver;
    PostOffice mPostOfficeDeliver =null;
    ArrayList<PostOffice> listPostOfficeDeliver= new ArrayList<>();

    private PostOfficeList2 postofficeList;
    private PostOfficeList2 postOfficeSelected;

    /**
     * Decides which shift list (fly, road, ...) the delivery slots are taken from when a pick slot
     * is chosen.
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;

    public OrderInfo info;
    private ArrayList<ShopNote> noteList = new ArrayList<>();

    String keyAddressDetail= "";
    /**
     * Always posted through removeCallbacks + postDelayed, so repeated triggers within the delay
     * collapse into one parseAddress call.
     */
    Runnable runnableParseAddress = new Runnable() {
        @Override
        public void run() {
            parseAddress();
        }
    };


    /**
     * Debounced the same way (100 ms) so several address changes in a row cause one ship-fee
     * calculation.
     */
    Runnable runnablePayShip = new Runnable() {
        @Override
        public void run() {

           calculateShipMoney();
        }
    };

    /**
     * Bound to the main looper, so every delayed runnable here runs on the UI thread and may touch
     * views.
     */
    Handler mHandler= new Handler(Looper.getMainLooper());

    AdapterShiftTime adapter_picks;
    ArrayList<ShiftTime> pick_times = new ArrayList<>();
    AdapterShiftTime adapter_delivers;
    ArrayList<ShiftTime> deliver_times = new ArrayList<>();
    private Customer customer = new Customer();
    private ArrayList<PopupPickDeliver> pickDeliverTimeSuggestion = new ArrayList<>();
    /**
     * Index into pickDeliverTimeSuggestion chosen from the suggestion popup; a dialog answer of -1
     * is stored as 0.
     */
    public int popup_position = 0;
    /**
     * Restriction flag: while true, picking a payer in the spinner only shows a notice. The chosen
     * payer itself is is_shop_pay_ship.
     */
    private boolean isShopPayShip = false;
    Boolean is_shop_pay_ship;
    ArrayAdapter<String> adapterSelectOptions;

    private Boolean visiblePick = true;
    ArrayList<Hub> savedHubs = new ArrayList<>();
    ArrayList<Action> actions =new ArrayList<>();

    Hub selectedHub;

    /**
     * Empty means no declared value has been parsed yet; the insurance dialog then keeps its own
     * default.
     */
    String insurancePrice = ""; // de mac dinh la rong
    AddressAutoCompleteComSuggestAdapter addressAutoCompleteComSuggestAdapter;

    @Override
    protected void setupViews(View rootView ) {

        // Transport-type and expected-time views start hidden; other setup decides when they
        // appear.
        viewRBXFast.setVisibility(View.GONE);
        viewRBEco.setVisibility(View.GONE);
        viewTypeEco.setVisibility(View.GONE);
        llTransportNormal.setVisibility(View.GONE);
        llTransportFly.setVisibility(View.GONE);

        viewXFastExpected.setVisibility(View.GONE);
        viewWainningRoad.setVisibility(View.GONE);

        // Phone lookup stays disabled until at least 10 characters are typed (see the tel
        // watcher).
        setEnableInfoPhone(false);

        postOfficeAdapterDeliver =   new PostOfficeAdapter(getContext(), listPostOfficeDeliver);
        spinnerBCDeliver.setAdapter(postOfficeAdapterDeliver);
        spinnerBCDeliver.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a delivery post office also writes its name into customer.add, then
                // refreshes the fee and the next-button state.
                mPostOfficeDeliver = listPostOfficeDeliver.get(position);
                textBCDeliver.setText(mPostOfficeDeliver.name);
                customer.add = mPostOfficeDeliver.name;
                calculateShipMoney();
                checkEnableNextDelegatePackageType();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.d("NewOrderCDF", "onNothingSelected: deliver");
            }
        });
        btnSelectBCDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast only warns; the dropdown is opened even when no receiver province is
                // set.
                if (customer == null || customer.prv_id.isEmpty()){
                    showToast("Vui lòng chọn đủ địa chỉ người nhận hàng");
                }
                spinnerBCDeliver.performClick();
            }
        });

        // Cleared first so running setup again does not duplicate the saved notes.
        noteList.clear();
        noteList.addAll(SharedPrefOrder.getAllShopNotes(getContext()));
        layout_content_package_info.setVisibility(View.GONE);
        flBtnNext.setEnabled(false);
        // An exception anywhere in this block skips the rest of its wiring; the note watcher,
        // scroll view, dialog queue and address listener after the catch are still set up.
        try {
            showViewEnterPickInfo(true);
            ViewUtils.setupUI(rootView, getActivity());

            listenerEdtChange();
            getShopPayship();
            info = OrderInfo.newInfo();
            addOrDeletePackage(null);

            // Placeholder slot with an empty type. The pick listener returns early on an empty
            // type, so selecting it never rebuilds the delivery list or opens the suggestion
            // popup.
            pick_times.add(new ShiftTime("Chưa xác định", ""));
            ArrayList<ShiftTime> shiftTimeFlys = new ArrayList<>();
            shiftTimeFlys.add(new ShiftTime("Chưa xác định",""));

            // The placeholder uses one list for both fly and road, so either transport type yields
            // the single placeholder delivery slot.
            pick_times.get(0).setShiftTimesFly(shiftTimeFlys);
            pick_times.get(0).setShiftTimesRoad(shiftTimeFlys);

            adapter_picks = new AdapterShiftTime(getContext(),R.layout.pick_create_new_package_item,pick_times);
            adapter_picks.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            pickTimeSpinner.setAdapter(adapter_picks);
            pickTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    txtProvicePickOrder.setText(pick_times.get(position).name);
                    if(pick_times.get(position).type.equals(""))
                        return;
                    deliver_times.clear();

                   // Delivery slots come from the transport type current at the moment of
                   // selection.
                   ArrayList<ShiftTime> shiftTimes =  pick_times.get(position).getShiftTimes(typeTranspost);

                    deliver_times.addAll(shiftTimes);
                    adapter_delivers.notifyDataSetChanged();
                    // Resets to the first delivery slot because the old position may not exist in
                    // the new list.
                    deliverTimeSpinner.setSelection(0);

                    // After 300 ms, the time-suggestion popup is requested except for XFAST or
                    // when the selected hub is a post office. selectedHub must be set by then.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST){

                                if(!selectedHub.isPostOffice){
                                    getPopup();
                                }
                            }
                        }
                    }, 300);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            llProvidePickOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTimeSpinner.performClick();
                }
            });

            deliver_times.add(new ShiftTime("Chưa xác định", ""));


            adapter_delivers = new AdapterShiftTime(getContext(),R.layout.pick_create_new_package_item, deliver_times);
            adapter_delivers.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            deliverTimeSpinner.setAdapter(adapter_delivers);
            deliverTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Guards against an empty delivery list before indexing.
                    if(deliver_times.size() > 0) {
                        ShiftTime shiftTime = deliver_times.get(position);
                        txtProviceDeliverOrder.setText(shiftTime.name);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            llProvideDeliveOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deliverTimeSpinner.performClick();
                }
            });
            // Shop pays shipping by default, matching position 0 of the payer spinner.
            is_shop_pay_ship = true;
            ///// xử lý shop/trả ship/khách tr, ship
            btChoosePayShip.setOnClickListener(v -> {
                spSelectOptionPayShip.performClick();
            });

            ////auto customer
            editTextCustomerName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    customer.name = s.toString();
                }
            });
            ArrayList<Customer> customers = new ArrayList<>();

            TelArrayAdapter adapter = new TelArrayAdapter(getContext(),
                    R.layout.row_customer, customers);
            autoCompleteCustomerTel.setAdapter(adapter);
            autoCompleteCustomerTel.setOnItemClickListener((parent, view, position, id) -> {
                // From here on, edits go to the copy() result, which replaces the previous
                // customer object.
                customer = customers.get(position).copy();
                addressAutoCompleteComSuggestAdapter.setAddressCustomer(customer);
                // Equal street and ward ids count as no level-3 selection: both are cleared, so
                // setTextAddress3 below is skipped.
                if(customer.str_id.equals(customer.wrd_id)){
                    customer.str_id = "";
                    customer.wrd_id = "";
                }
                autoCompleteCustomerTel.setText(customer.tel);
                editTextCustomerName.setText(customer.name);
                addressCustome.resetAddress();
                addressCustome.setTextProvince( new Address(customer.prv_id,customer.prv));
                addressCustome.setTextDistrict(new Address(customer.dsc_id,customer.dsc));
                if((!customer.str_id.isEmpty()) || (!customer.wrd_id.isEmpty())) {
                    // Level 3 prefers the street id/name and falls back to the ward; level 4 is
                    // set only when hml is non-empty.
                    addressCustome.setTextAddress3(new Address(customer.str_id.isEmpty() ? customer.wrd_id : customer.str_id,
                            customer.str.isEmpty() ? customer.wrd : customer.str));

                    if(!customer.hml.isEmpty()){
                        addressCustome.setTextAddress4(new Address(customer.hml_id,customer.hml));
                    }
                }
                editTextCustomerDetailAddress.setText(customer.add);
                // With an invalid address the flow stops here: no province change, address check
                // or pick-station lookup.
                if(isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(),customer.wrd_id,customer.str_id,customer.dsc_id,customer.prv_id)){
                    return;
                }
                visiblePick = true;
                setupBtnContinueBtn();
                Device.hideKeyboard(getActivity());

                onChangePickOrDeliverProvince();
                getValidAddress();
                getPickStationFF();
            });

            autoCompleteCustomerTel.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    customer.tel = s.toString();
                    // More than 9 characters triggers the lookup; for example "0912345678" (10
                    // characters) searches, and deleting one character disables phone info again.
                    if(customer.tel.length() > 9) {
                        searchInfoPhone();
                    }
                    else{
                        setEnableInfoPhone(false);
                    }
                }
            });
            autoCompleteCustomerTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On leaving the field, a number that needs conversion queues dialog type 2
                    // with the old and converted numbers.
                    if (!hasFocus && !stopStateOnBefore) {
                        String tel = autoCompleteCustomerTel.getText().toString().trim();
                        boolean is_phone = Utils.isPhoneNumberNeedChange(tel);
                        if (is_phone ) {
                            // suggest converting the number to its new format
                            String tel_update = Utils.convertPhoneNumber(tel);
                            dialogQueue.insert(2, MessageUpdatePhoneNumberDialogFragment.class, tel, tel_update);
                        }
                    }
                }
            });

            btnClearFirstAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editTextCustomerDetailAddress.setText("");
                    validateContinueBtn();
                }
            });

            /////////// address auto complete
            ArrayList<AddressSuggest> addressSuggests= new ArrayList<>();
            addressAutoCompleteComSuggestAdapter = new AddressAutoCompleteComSuggestAdapter(getContext(),
                    R.layout.row_customer, addressSuggests);
            editTextCustomerDetailAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AddressSuggest addressSuggest = addressSuggests.get(position);
                    addressCustome.parseAddressSuggest(addressSuggest);
                }
            });

            editTextCustomerDetailAddress.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString();
                    keyAddressDetail = text;
                   // Emptying the field skips this block, so customer.add keeps its last non-blank
                   // value.
                   if(text.length() > 0){

                       if(text.length() > 0)
                           btnClearFirstAddress.setVisibility(View.VISIBLE);
                       else {
                           btnClearFirstAddress.setVisibility(View.INVISIBLE);
                       }
                       String address = text.trim();
                       // Whitespace-only text does not overwrite customer.add.
                       if(!address.equals("")){
                           customer.add = address;
                       }
                       validateContinueBtn();
                   }
                }
            });

            editTextCustomerDetailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(!hasFocus){
                        // Parses only text longer than 6 characters, and only while no province is
                        // chosen, so a selected province is never overridden by parsing.
                        if(keyAddressDetail.length()> 6){

                            // parse the typed address when no province is selected yet
                            if(addressCustome.getmProvince().name.isEmpty()) {
                                mHandler.removeCallbacks(runnableParseAddress);
                                mHandler.postDelayed(runnableParseAddress, 500);
                            }
                        }
                    }
                }
            });

            arraySpinnerAdapter  = new SimpleSpinnerAdapter<>(getContext(),addressesDataSpinner);
            spPickAddress.setAdapter(arraySpinnerAdapter);
            spPickAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Choosing a saved pick address first drops any post-office selection: it
                    // deselects the item, clears the selected list, resets the position to -1 and
                    // shows the list again.
                    if (postofficeList.isSelectedPostOffice()){

                        PostOffice postOffice = postofficeList.getPostOfficeItem(postofficeList.getItemSeletectedPosition());

                        if(postOffice!=null){
                            postOffice.isSelected = false;
                        }
                        postOfficeSelected.clearnAllItem();
                        postofficeList.updateCurrentItemPositionSelected(-1);
                        postofficeList.setVisibility(View.VISIBLE);
                    }
                    // savedHubs must be index-aligned with addressesDataSpinner, since the spinner
                    // position is used directly.
                    Hub hub =  savedHubs.get(position);
                    updateDataWithHub(hub);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            llSelectPickAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPickupAddress(actions);
                }
            });

            txtPackPackageNote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PackPackageRuleDialog.doCreate(getContext()).show();
                }
            });
            txtBlockFlyRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BlockFlyRuleDialog.doCreate(getContext()).show();
                }
            });
            NumberTextWatcher pickTextWatcher = new NumberTextWatcher(edit_pick_money, new NumberTextWatcher.NumberTextWatcherListener() {
                @Override
                public void numberAfterTextChanged(Editable s) {
                    Log.e("After Text Change", s.toString());
                    if(s.length() > 0){
                        if(btnClearPickMoneyBtn.getVisibility() != View.VISIBLE){
                            btnClearPickMoneyBtn.setVisibility(View.VISIBLE);
                        }
                    }
                    else{
                        if(btnClearPickMoneyBtn.getVisibility() != View.GONE){
                            btnClearPickMoneyBtn.setVisibility(View.GONE);
                        }
                    }

                    // Strips both separators before parsing, e.g. "1,500,000" -> 1500000, then
                    // mirrors the COD into the declared-value field. Empty, non-numeric or
                    // out-of-range text throws and leaves the value field unchanged.
                    String strNoDot = s.toString().replace(",","");
                    strNoDot = strNoDot.replace(".","");
                    try {
                        long value = Long.parseLong(strNoDot);
                        editValueMoneyEdt.setText(Utils.formatMoney(value));
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    checkEnableNextDelegatePackageType();
                }

                @Override
                public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void numberOnTextChanged(CharSequence s, int start, int before, int count) {

                }
            });

            NumberTextWatcher valueMoneyTextWatcher = new NumberTextWatcher(editValueMoneyEdt, new NumberTextWatcher.NumberTextWatcherListener() {
                @Override
                public void numberAfterTextChanged(Editable s) {
                    if(s.length() > 0){
                        if(txtInsuranceMoreInfo.getVisibility() != View.VISIBLE){
                            txtInsuranceMoreInfo.setVisibility(View.VISIBLE);
                        }
                        if(btnClearValueMoneyBtn.getVisibility() != View.VISIBLE){
                            btnClearValueMoneyBtn.setVisibility(View.VISIBLE);
                        }
                    }
                    else{
                        if(txtInsuranceMoreInfo.getVisibility() != View.GONE){
                            txtInsuranceMoreInfo.setVisibility(View.GONE);
                        }
                        if(btnClearValueMoneyBtn.getVisibility() != View.GONE){
                            btnClearValueMoneyBtn.setVisibility(View.GONE);
                        }
                    }
                    // Passed without separators, e.g. "2.500.000" -> "2500000".
                    changeInsurancePrice(s.toString().replace(",","").replace(".",""));
                    updateValueTotal();
                    checkEnableNextDelegatePackageType();
                }

                @Override
                public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void numberOnTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every edit of the declared value. Empty or non-numeric text throws
                    // and is swallowed, leaving insurancePrice as it was.
                    try {

                        String mText = s.toString();
                        // Removes commas if there are any, otherwise dots; only one kind of
                        // separator is stripped.
                        if (mText.contains(",")) {
                            mText = mText.replace(",", "");
                        }
                        else{
                            if (mText.contains("."))
                                mText = mText.replace(".", "");
                        }
                        Long nLong = Long.parseLong(mText);
                        //co hang 20tr
                        if (nLong > 20000000L) {
                            NotiPickMoneyOverDialogFragment notiPickMoneyOverDialogFragment =
                                    new NotiPickMoneyOverDialogFragment();
                            notiPickMoneyOverDialogFragment.setDialogCallBack(
                                    new IFDialogFragmentListener() {
                                        @Override
                                        public void onAction(int pos, Object obj) {


                                            String mText = edit_pick_money.getText().toString();
                                            mText = mText.replace(",", "");
                                            mText = mText.replace(".", "");
                                            try {
                                                Long nLong = Long.parseLong(mText);
                                                if (nLong > 20000000L) {
                                                    edit_pick_money.setText((String) obj);
                                                    edit_pick_money.setSelection(edit_pick_money.getText().toString().length());
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            editValueMoneyEdt.setText((String) obj);
                                            editValueMoneyEdt.setSelection(editValueMoneyEdt.getText().toString().length());
                                        }
                                    });
                            notiPickMoneyOverDialogFragment.show(getFragmentManager(), "");
                        }
                        else if(nLong > 3000000L)
                        {
                            String package_pick_money = editValueMoneyEdt.getText().toString();
                            if (package_pick_money.contains(",")) {
                                package_pick_money = package_pick_money.replace(",", "");
                            }
                            else{
                                if (package_pick_money.contains("."))
                                    package_pick_money = package_pick_money.replace(".", "");
                            }

                            updateInsuranceFee(package_pick_money);
                            if (nLong > 20000000L) {
                                insurancePrice = "20000000";
                            }
                            else{
                                insurancePrice = mText;
                            }
                        }
                        else {
                            // Up to 3,000,000 insurance is free; the label says so and
                            // insurancePrice still follows the value.
                            txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
                            insurancePrice = mText;
                        }
                    }
                    catch (Exception e){
                        System.out.println(e.getMessage());
                    }
                }
            });

            editValueMoneyEdt.addTextChangedListener(valueMoneyTextWatcher);

            ArrayList<String> listSelectOptions = new ArrayList<>();
            listSelectOptions.add("Shop trả ship");
            listSelectOptions.add("Khách trả ship");
            adapterSelectOptions = new ArrayAdapter<String>(getActivity(),
                    R.layout.pick_create_new_package_item, listSelectOptions);
            adapterSelectOptions.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spSelectOptionPayShip.setAdapter(adapterSelectOptions);
            spSelectOptionPayShip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // While restricted, the notice is shown, is_shop_pay_ship and the total are
                    // not updated, and the spinner stays on the new position.
                    if(isShopPayShip){
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(R.string.thong_bao);
                        builder.setMessage("Bạn chỉ có thể chọn hình thức \"Khách trả ship\" từ đơn hàng thứ 51.");
                        builder.setPositiveButton(R.string.button_ok, (dialog, which) -> {
                        });
                        builder.show();
                    }
                    else{
                        // Position 0 is "Shop trả ship" and 1 is "Khách trả ship", in the order of
                        // listSelectOptions.
                        if(spSelectOptionPayShip.getSelectedItemPosition() == 0){
                            is_shop_pay_ship = true;
                        }
                        else{
                            is_shop_pay_ship = false;
                        }
                        txt_shop_pay_ship.setText(is_shop_pay_ship ? getString(R.string.sho_tra_ship) : getString(R.string.khach_hang_tra_ship));
                        // The payer is written into the order before the total is recalculated,
                        // because the total depends on it.
                        info.info.isShopPayShip = is_shop_pay_ship;
                        info.info.calculateTotalMoney();
                        txt_total_money.setText(info.info.getTotalMoneyText());
                    }
                    // Runs whether or not the choice was accepted.
                    updateTagDefault();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            edit_pick_money.addTextChangedListener(pickTextWatcher);
            // Kept because `this` inside the anonymous listener below would be the listener, not
            // the fragment.
            CreateNewPackageFragment newOrderFragment = this;
            txtInsuranceMoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InsuranceFeeDialogFragment insuranceFeeDialogFragment = new InsuranceFeeDialogFragment();
                    // An empty price leaves the dialog's own default in place.
                    if (!insurancePrice.equals("")) {
                        insuranceFeeDialogFragment.insurancePrice = insurancePrice;
                    }
                    insuranceFeeDialogFragment.newOrderFragment = newOrderFragment;
                    insuranceFeeDialogFragment.show(getFragmentManager(), "");
                }
            });
            getPickupAddress();
            txtCondition.setText(Html.fromHtml("Tôi đã đọc và đồng ý với <u><font color='#00904a'>Điều khoản và Quy định</font></u>"));
            txtCondition.setOnClickListener(v -> {
                Device.hideKeyboard(getActivity());
                showDialogFragment(ListRegulationsFragment.newInstance());
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }

        edit_note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(StringUtils.isEmpty(editable.toString())){
                    mClearNoteView.setVisibility(View.GONE);
                }
                else{
                    mClearNoteView.setVisibility(View.VISIBLE);
                }
            }
        });

        rootScrollView = (NestedScrollView)rootView.findViewById(R.id.fragment_new_order_scroll_root);
        // The scroll view takes focus before its children, and a touch on it requests focus. This
        // pulls focus off the edit texts so their blur listeners (phone conversion, address parse)
        // fire. Returning false lets scrolling continue.
        rootScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        rootScrollView.setFocusable(true);
        rootScrollView.setFocusableInTouchMode(true);
        rootScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });

        // Assigned only here, after the tel focus listener that uses it; that listener runs only
        // on a later blur.
        dialogQueue = new FragmentDialogQueue(getFragmentManager());
        dialogQueue.setQueueResponse(new DialogQueueCallBack() {
            @Override
            public void QueueResponse(int type, Object obj) {
                // type 1: pick/deliver time suggestion chosen
                if ( type == 1) {
                    popup_position = (Integer) obj;
                    if (popup_position == -1) {
                        popup_position = 0;
                    }
                    else {
                        PopupPickDeliver mPopupPickDeliver = pickDeliverTimeSuggestion.get(popup_position);
                        // A suggestion with an empty pick time changes only the delivery slot;
                        // otherwise the matching pick slot is selected, then the delivery slot.
                        if (mPopupPickDeliver.pick_time.equals("")) {
                            for (int i = 0; i < deliver_times.size(); i++) {
                                if (deliver_times.get(i).type.equals(mPopupPickDeliver.deliver_time)) {
                                    deliverTimeSpinner.setSelection(i);
                                    break;
                                }
                            }
                        }
                        else {
                            for (int i = 0; i < pick_times.size(); i++) {
                                if (pick_times.get(i).type.equals(mPopupPickDeliver.pick_time)) {
                                    pickTimeSpinner.setSelection(i);
                                    // No break in this loop, so the last delivery slot with a
                                    // matching type wins.
                                    for (int j = 0; j < deliver_times.size(); j++) {
                                        if (deliver_times.get(j).type.equals(mPopupPickDeliver.deliver_time)
                                                && deliver_times.size() > j) {
                                            deliverTimeSpinner.setSelection(j);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        updatePickDeliverInfo();
                    }
                }
            }
        });
        setupPostOffice(rootView);

        handleNormalPickAtPostOffice();

        setupExpectedXFast();

        addressCustome.setBaseFragment(this);

        addressCustome.setOnListenerAddressOptionView(new AddressOptionViewSearchOnl.OnListenerAddressOptionView() {

            @Override
            public void onSelectAddress(int type, Address address) {
                // Every address level refreshes the customer data and the next button. Level 3
                // also reruns the province change, address check and pick-station lookup. Level 4
                // debounces the fee by 100 ms. 444 only revalidates.
                switch (type){
                    case 1:
                        setDataCustomer();
                        validateContinueBtn();
                        break;
                    case 2:
                        setDataCustomer();
                        validateContinueBtn();
                        break;
                    case 3:
                        setDataCustomer();
                        onChangePickOrDeliverProvince();
                        getValidAddress();
                        validateContinueBtn();
                        getPickStationFF();
                        break;
                    case 4:
                        setDataCustomer();
                        validateContinueBtn();
                        mHandler.removeCallbacks(runnablePayShip);
                        mHandler.postDelayed(runnablePayShip,100);
                        break;
                    case 444:
                        validateContinueBtn();
                        break;
                }
            }
        });

        // Runs once after all wiring so the next button reflects the initial state.
        checkEnableNextDelegatePackageType();

    }

}
