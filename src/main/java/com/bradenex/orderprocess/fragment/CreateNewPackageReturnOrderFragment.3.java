package com.bradenex.orderprocess.fragment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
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
import com.bradenex.base.BaseDialogFragment2;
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
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NumberTextWatcher;
import gchat.ghtk.gservice.utils.Utils;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

/**
 * Dialog fragment for the return-order form. It is given to InsuranceFeeDialogFragment as the
 * receiver of insurance fee changes.
 */
public class CreateNewPackageReturnOrderFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    @BindView(4170)
    TextView textTitle;

    @BindView(3576)
    LinearLayout layout_content_package_info;

    @BindView(3422)
    FrameLayout flBtnNext;


    @BindView(4173)
    TextView textTitleCustomerReturn;

    @BindView(4176)
    TextView textTitleReturn;

    @BindView(3228)
    LinearLayout llProvidePickOrder;

    @BindView(3916)
    CustomSpinner pickTimeSpinner;

    @BindView(3237)
    GhtkTextView txtProvicePickOrder;

    @BindView(4271)
    TextView txtTitlePickAndReturn;

    @BindView(3227)
    LinearLayout llProvideDeliveOrder;

    @BindView(3915)
    CustomSpinner deliverTimeSpinner;





    @BindView(3235)
    GhtkTextView txtProviceDeliverOrder;

    @BindView(3234)
    GhtkTextView txtPackPackageNote;


    @BindView(3232)
    GhtkTextView txtBlockFlyRule;

    @BindView(3063)
    GhtkEditText edit_pick_money;

    @BindView(3067)
    GhtkEditText editValueMoneyEdt;


    @BindView(4008)
    Spinner spPickAddress;

    @BindView(3147)
    LinearLayout llSelectPickAddress;


    @BindView(2961)
    ImageButton btnClearPickMoneyBtn;

    @BindView(3142)
    ImageButton btnClearFirstAddress;

    @BindView(3217)
    ImageButton btnClearValueMoneyBtn;

    @BindView(4286)
    GhtkTextView txt_total_money;

    @BindView(2878)
    LinearLayout btnSelectBCDeliver;


    @BindView(4272)
    GhtkTextView txtCondition;

    @BindView(3229)
    LinearLayout llTransportFly;

    @BindView(3230)
    LinearLayout llTransportNormal;

    @BindView(3140)
    Spinner spSelectOptionPayShip;

    @BindView(2847)
    View btChoosePayShip;

    PostOfficeAdapter postOfficeAdapterDeliver;

    PostOffice mPostOfficeDeliver = null;


    @BindView(3001)
    AutoCompleteTextView editTextCustomerDetailAddress;

    @BindView(3003)
    AutoCompleteTextView autoCompleteCustomerTel;

    @BindView(3002)
    GhtkEditText editTextCustomerName;

    @BindView(2960)
    View mClearNoteView;

    @BindView(3062)
    GhtkEditText edit_note;

    @BindView(4282)
    GhtkTextView txt_shop_pay_ship;

    @BindView(2798)
    AddressOptionViewSearchOnl addressCustome;


    @BindView(4391)
    LinearLayout viewRBEco;


    @BindView(4413)
    LinearLayout viewTypeEco;

    @BindView(4392)
    LinearLayout viewRBXFast;


    @BindView(4414)
    LinearLayout viewWainningRoad;

    @BindView(4415)
    LinearLayout viewXFastExpected;


    private PostOfficeList2 postOfficeSelected;
    private PostOfficeList2 postofficeList;

    ArrayList<Hub> savedHubs = new ArrayList<>();

    ArrayList<Action> actions = new ArrayList<>();

    ArrayList<String> addressesDataSpinner = new ArrayList<>();

    @BindView(3233)
    GhtkTextView txtInsuranceMoreInfo;

    @BindView(4014)
    DynamicWidthSpinner spinnerBCDeliver;

    @BindView(4078)
    TextView textBCDeliver;

    ArrayList<PostOffice> listPostOfficeDeliver = new ArrayList<>();

    /**
     * The transport type starts as TYPE_FLY, which decides which deliver list a pick slot yields.
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;

    ArrayAdapter<String> adapterSelectOptions;
    ArrayList<ShiftTime> pick_times = new ArrayList<>();
    ArrayList<ShiftTime> deliver_times = new ArrayList<>();

    AdapterShiftTime adapter_picks;
    AdapterShiftTime adapter_delivers;

    SimpleSpinnerAdapter arraySpinnerAdapter;

    AddressAutoCompleteComSuggestAdapter addressAutoCompleteComSuggestAdapter;


    private FragmentDialogQueue dialogQueue;
    private NestedScrollView rootScrollView;

    private Customer customer = new Customer();

    private ArrayList<PopupPickDeliver> pickDeliverTimeSuggestion = new ArrayList<>();
    public OrderInfo info;
    public int popup_position = 0;
    private boolean isShopPayShip = false;
    Boolean is_shop_pay_ship;

    private Boolean visiblePick = true;

    String insurancePrice = "";

    private boolean stopStateOnBefore = false;

    String keyAddressDetail = "";


    /**
     * This is bound to the main looper because every posted task touches views.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * A single Runnable instance is kept so removeCallbacks can cancel a pending shipping
     * calculation.
     */
    Runnable runnablePayShip = new Runnable() {
        @Override
        public void run() {
            calculateShipMoney();
        }
    };


    private ArrayList<ShopNote> noteList = new ArrayList<>();




    /**
     * ham khoi tao view
     * @param view
     */
    @Override
    protected void setupViews(View view) {
        // The transport-option views all start hidden on this return-order form.
        viewRBXFast.setVisibility(View.GONE);
        viewRBEco.setVisibility(View.GONE);
        viewTypeEco.setVisibility(View.GONE);
        llTransportNormal.setVisibility(View.GONE);
        llTransportFly.setVisibility(View.GONE);
        viewXFastExpected.setVisibility(View.GONE);
        viewWainningRoad.setVisibility(View.GONE);

        textTitleReturn.setText("Thông tin trả hàng");
        textTitleCustomerReturn.setText("Thông tin lấy hàng");
        txtTitlePickAndReturn.setText("Thông tin lấy và trả hàng");
        textTitle.setText("Tạo đơn trả hàng");

        //spinner info deliver
        postOfficeAdapterDeliver = new PostOfficeAdapter(getContext(), listPostOfficeDeliver);
        spinnerBCDeliver.setAdapter(postOfficeAdapterDeliver);
        spinnerBCDeliver.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The chosen post office's name replaces customer.add before the shipping fee and
                // next-button state are recomputed.
                mPostOfficeDeliver = listPostOfficeDeliver.get(position);
                textBCDeliver.setText(mPostOfficeDeliver.name);
                customer.add = mPostOfficeDeliver.name;
                calculateShipMoney();
                checkEnableNextDelegatePackageType();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                Log.d("NewOrderCDF", "onNothingSelected: deliver");
            }

        });

        btnSelectBCDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customer == null || customer.prv_id.isEmpty()) {
                    showToast("Vui lòng chọn đủ địa chỉ người trả hàng");
                }
                spinnerBCDeliver.performClick();
            }
        });



        // Clearing first keeps notes from duplicating when setupViews runs again.
        noteList.clear();
        noteList.addAll(SharedPrefOrder.getAllShopNotes(getContext()));



        layout_content_package_info.setVisibility(View.GONE);
        // Next stays disabled until the validation calls enable it.
        flBtnNext.setEnabled(false);
        // An exception in this block is only printed. Listeners after the failing line are not
        // attached, while the code after the block still runs.
        try {
            showViewEnterPickInfo(true);

            setupUI(view);
            listenerEdtChange();

            getShopPayship();


            // info must exist before the pay-ship listener, which writes into info.info.
            info = OrderInfo.newInfo();
            addOrDeletePackage(null);


            // A placeholder with an empty type is the initial pick slot. Both its fly and road
            // lists point to the same one-item list, so getShiftTimes returns the placeholder for
            // either transport type.
            pick_times.add(new ShiftTime("Chưa xác định", ""));
            ArrayList<ShiftTime> has = new ArrayList<>();
            has.add(new ShiftTime("Chưa xác định", ""));
            pick_times.get(0).setShiftTimesFly(has);
            pick_times.get(0).setShiftTimesRoad(has);

            adapter_picks = new AdapterShiftTime(getContext(), R.layout.pick_create_new_package_item, pick_times);
            adapter_picks.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            pickTimeSpinner.setAdapter(adapter_picks);

            pickTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    txtProvicePickOrder.setText(pick_times.get(pos).name);
                    // The placeholder, with an empty type, updates only the label and leaves the
                    // deliver list as it is.
                    if (pick_times.get(pos).type.equals("")){
                        return;
                    }
                    deliver_times.clear();
                    // The deliver choices depend on both the chosen pick slot and typeTranspost.
                    // The deliver spinner is reset to its first entry each time.
                    ArrayList<ShiftTime> list = pick_times.get(pos).getShiftTimes(typeTranspost);
                    deliver_times.addAll(list);
                    adapter_delivers.notifyDataSetChanged();
                    deliverTimeSpinner.setSelection(0);
                    // typeTranspost is read when the runnable runs, not when it is posted, so a
                    // switch to XFAST within 300 ms suppresses the popup.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                                getPopup();
                            }
                        }
                    },300);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            llProvidePickOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pickTimeSpinner.performClick();
                }
            });

            // The deliver spinner starts with one placeholder entry so it is never empty before a
            // pick slot is chosen.
            deliver_times.add(new ShiftTime("Chưa xác định", ""));
            adapter_delivers = new AdapterShiftTime(getContext(), R.layout.pick_create_new_package_item, deliver_times);
            adapter_delivers.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            deliverTimeSpinner.setAdapter(adapter_delivers);
            deliverTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    // This guards against an empty list after a rebuild from a pick slot that has
                    // no deliver choices.
                    if (deliver_times.size() > 0){
                        ShiftTime time = deliver_times.get(pos);
                        txtProviceDeliverOrder.setText(time.name);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });


            llProvideDeliveOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deliverTimeSpinner.performClick();
                }
            });


            // The default is the shop paying, matching spinner position 0.
            is_shop_pay_ship = true;
            btChoosePayShip.setOnClickListener(btn -> spSelectOptionPayShip.performClick());


            editTextCustomerName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    customer.name = s.toString();
                }
            });

            // The click handler indexes mDataRecently by position, so it must stay the same list
            // the adapter displays.
            ArrayList<Customer> mDataRecently = new ArrayList<Customer>();
            TelArrayAdapter autoCompTelAdapter = new TelArrayAdapter(getContext(), R.layout.row_customer, mDataRecently);
            autoCompleteCustomerTel.setAdapter(autoCompTelAdapter);
            autoCompleteCustomerTel.setOnItemClickListener((parent, view1, position, id) -> {
                customer = mDataRecently.get(position).copy();
                addressAutoCompleteComSuggestAdapter.setAddressCustomer(customer);
                // When the street and ward ids are equal, both are cleared, so the street/ward
                // line below is skipped.
                if (customer.str_id.equals(customer.wrd_id)) {
                    customer.str_id = "";
                    customer.wrd_id = "";
                }

                autoCompleteCustomerTel.setText(customer.tel);
                editTextCustomerName.setText(customer.name);

                addressCustome.resetAddress();

                addressCustome.setTextProvince(new Address(customer.prv_id, customer.prv));
                addressCustome.setTextDistrict(new Address(customer.dsc_id, customer.dsc));

                if (!customer.str_id.isEmpty() || !customer.wrd_id.isEmpty()) {
                    // The street id and name are preferred, and the ward is used when the street
                    // id is empty. A hamlet is set only alongside one of them.
                    addressCustome.setTextAddress3(new Address(customer.str_id.isEmpty()?customer.wrd_id:customer.str_id, customer.str.isEmpty()?customer.wrd:customer.str));
                    if (!customer.hml.isEmpty()) {
                        addressCustome.setTextAddress4(new Address(customer.hml_id, customer.hml));
                    }
                }

                editTextCustomerDetailAddress.setText(customer.add);

                // For an invalid address, the form is filled but the continue button, province
                // refresh and address validation are skipped.
                if (isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(), customer.wrd_id, customer.str_id, customer.dsc_id, customer.prv_id)){
                    return;
                }

                visiblePick = true;
                setupBtnContinueBtn();
                hideKeyboard();

                onChangePickOrDeliverProvince();
                getValidAddress();
            });
            autoCompleteCustomerTel.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    customer.tel = s.toString();

                }
            });

            /**
             * When the phone field loses focus, offer to update a phone number
             * that needs converting.
             */
            autoCompleteCustomerTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // stopStateOnBefore set to true suppresses the phone-number conversion prompt.
                    // The prompt is queued on dialogQueue, which is only created further down in
                    // setupViews, so this relies on focus being lost after setup finishes.
                    if (!hasFocus && !stopStateOnBefore) {
                        //check if phone number needs converting
                        String phoneCustomer = autoCompleteCustomerTel.getText().toString().trim();

                        if (Utils.isPhoneNumberNeedChange(phoneCustomer)) {
                            String phoneNumberConverted  = Utils.convertPhoneNumber(phoneCustomer);
                            dialogQueue.insert(2, MessageUpdatePhoneNumberDialogFragment.class, phoneCustomer, phoneNumberConverted);
                        }
                    }
                }
            });


            btnClearFirstAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editTextCustomerDetailAddress.setText("");
                    validateContinueBtn();
                }
            });

            ArrayList<AddressSuggest> addressSuggests = new ArrayList<>();

             addressAutoCompleteComSuggestAdapter = new AddressAutoCompleteComSuggestAdapter(
                    getContext(), R.layout.row_customer, addressSuggests);
            editTextCustomerDetailAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // This local shadows the customer field; the suggestion is handed to the
                    // address view only.
                    AddressSuggest customer = addressSuggests.get(position);
                    addressCustome.parseAddressSuggest(customer);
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
                    String keyword = s.toString();
                    keyAddressDetail = keyword;

                    // Clearing the field to empty skips this whole block. customer.add then keeps
                    // its last non-blank value and the continue button is not revalidated, which
                    // is why the clear button calls validateContinueBtn itself.
                    if (keyAddressDetail.length() > 0) {
                        if (keyword.length() > 0) {
                            btnClearFirstAddress.setVisibility(View.VISIBLE);

                        } else {
                            btnClearFirstAddress.setVisibility(View.INVISIBLE);
                        }

                        String text = keyword.trim();
                        // Whitespace-only input never overwrites customer.add.
                        if (!text.equals("")) {
                            customer.add = text;
                        }
                        validateContinueBtn();
                    }
                }
            });

            editTextCustomerDetailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Automatic parsing runs only on focus loss, only for more than 6 characters,
                    // and only while no province has been chosen. Removing before posting means
                    // repeated blurs within 500 ms parse once.
                    if (!hasFocus && keyAddressDetail.length() > 6 && addressCustome.getmProvince().name.isEmpty()) {
                        mHandler.removeCallbacks(runnableParseAddress);
                        mHandler.postDelayed(runnableParseAddress, 500);
                    }
                }
            });

            arraySpinnerAdapter = new SimpleSpinnerAdapter<String>(getContext(), addressesDataSpinner);
            spPickAddress.setAdapter(arraySpinnerAdapter);
            spPickAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // Picking a saved address drops any chosen post office: the item is unmarked,
                    // the selection is cleared to -1, and the list is shown again.
                    if (postofficeList.isSelectedPostOffice()) {
                        PostOffice office = postofficeList.getPostOfficeItem(postofficeList.getItemSeletectedPosition());
                        if (office != null) {
                            office.isSelected = false;
                        }
                        postOfficeSelected.clearnAllItem();
                        postofficeList.updateCurrentItemPositionSelected(-1);
                        postofficeList.setVisibility(View.VISIBLE);
                    }

                    // savedHubs is indexed by spinner position, so it must stay in the same order
                    // and size as addressesDataSpinner.
                    Hub hub = savedHubs.get(position);

                    updateDataWithHub(hub);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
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
                public void onClick(View view) {
                    PackPackageRuleDialog.doCreate(getContext()).show();
                }
            });


            txtBlockFlyRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BlockFlyRuleDialog.doCreate(getContext()).show();
                }
            });


            NumberTextWatcher pickNumberTextWatcher = new NumberTextWatcher(edit_pick_money, new NumberTextWatcher.NumberTextWatcherListener() {
                @Override
                public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void numberOnTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void numberAfterTextChanged(Editable s) {
                    Log.e("After Text Change", s.toString());
                    if (s.length() > 0) {
                        if (btnClearPickMoneyBtn.getVisibility() != View.VISIBLE) {
                            btnClearPickMoneyBtn.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (btnClearPickMoneyBtn.getVisibility() != View.GONE) {
                            btnClearPickMoneyBtn.setVisibility(View.GONE);
                        }
                    }

                    // Both separators are removed before parsing, so "1.500.000" gives 1500000.
                    // The amount is then copied, reformatted, into the declared-value field, which
                    // fires that field's watcher as well. Empty or non-numeric text is logged, and
                    // the next-step check still runs.
                    String value = s.toString()
                            .replace(",", "")
                            .replace(".", "");
                    try {
                        long amount = Long.parseLong(value);
                        editValueMoneyEdt.setText(Utils.formatMoney(amount));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    checkEnableNextDelegatePackageType();
                }
            });

            NumberTextWatcher valueNumberTextWatcher = new NumberTextWatcher(editValueMoneyEdt, new NumberTextWatcher.NumberTextWatcherListener() {
                @Override
                public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void numberOnTextChanged(CharSequence s, int start, int before, int count) {
                    /**
                     * update the insurance price and fee from the entered value
                     */

                    try {
                        String value = s.toString();
                        // Only one kind of separator is stripped. "1,500,000" becomes 1500000 and
                        // "1.500.000" becomes 1500000. Text with both kinds fails Long.parseLong
                        // and falls into the catch, so no fee is updated.
                        if (value.contains(",")) {
                            value = value.replace(",", "");
                        } else if (value.contains(".")) {
                            value = value.replace(".", "");
                        }

                        Long amount = Long.parseLong(value);

                        // Above 20,000,000 the over-limit dialog is shown. Its callback resets
                        // pick money only when that field is also over the limit, and then writes
                        // the dialog's data, which must be a String, into the value field.
                        if (amount > 20000000L) {
                            NotiPickMoneyOverDialogFragment dialog = new NotiPickMoneyOverDialogFragment();
                            dialog.setDialogCallBack(new IFDialogFragmentListener() {
                                @Override
                                public void onAction(int action, Object data) {
                                    // get old data
                                    String oldData = edit_pick_money.getText().toString().replace(",", "").replace(".", "");
                                    try {
                                        long amountPickMoney = Long.parseLong(oldData);
                                        if (amountPickMoney > 20000000L) {
                                            edit_pick_money.setText((String) data);
                                            edit_pick_money.setSelection(edit_pick_money.getText().toString().length());
                                        }
                                    }catch (Exception exception){
                                        exception.printStackTrace();
                                    }

                                    editValueMoneyEdt.setText((String) data);
                                    editValueMoneyEdt.setSelection(editValueMoneyEdt.getText().toString().length());
                                }
                            });
                            dialog.show(getFragmentManager(), "");
                        } else if(amount > 3000000L) {
                            String pickValue = editValueMoneyEdt.getText().toString();
                            if (pickValue.contains(",")) {
                                pickValue = pickValue.replace(",", "");
                            } else if (pickValue.contains(".")) {
                                pickValue = pickValue.replace(".", "");
                            }

                            updateInsuranceFee(pickValue);

                            if (amount > 20000000L) {
                                insurancePrice = "20000000";
                            } else {
                                insurancePrice = value;
                            }
                        }
                        else {
                            txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
                            insurancePrice = value;
                        }

                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                }

                @Override
                public void numberAfterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        if (txtInsuranceMoreInfo.getVisibility() != View.VISIBLE) {
                            txtInsuranceMoreInfo.setVisibility(View.VISIBLE);
                        }

                        if (btnClearValueMoneyBtn.getVisibility() != View.VISIBLE) {
                            btnClearValueMoneyBtn.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (txtInsuranceMoreInfo.getVisibility() != View.GONE) {
                            txtInsuranceMoreInfo.setVisibility(View.GONE);
                        }

                        if (btnClearValueMoneyBtn.getVisibility() != View.GONE) {
                            btnClearValueMoneyBtn.setVisibility(View.GONE);
                        }
                    }

                    // This runs for every change, including an empty field, so
                    // changeInsurancePrice can receive "". The total is refreshed after the
                    // insurance price changes.
                    changeInsurancePrice(s.toString()
                            .replace(",", "")
                            .replace(".", ""));
                    updateValueTotal();
                    checkEnableNextDelegatePackageType();
                }
            });
            editValueMoneyEdt.addTextChangedListener(valueNumberTextWatcher);


            ArrayList<String> list = new ArrayList<>();
            list.add("Shop trả ship");
            list.add("Khách trả ship");

            adapterSelectOptions = new ArrayAdapter<String>(getActivity(), R.layout.pick_create_new_package_item, list);
            adapterSelectOptions.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spSelectOptionPayShip.setAdapter(adapterSelectOptions);
            spSelectOptionPayShip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    // While isShopPayShip is true, the choice is refused with a notice and
                    // is_shop_pay_ship keeps its previous value. updateTagDefault runs on both
                    // paths.
                    if (isShopPayShip) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(R.string.thong_bao);
                        builder.setMessage("Bạn chỉ có thể chọn hình thức \"Khách trả ship\" từ đơn hàng thứ 51.");
                        builder.setPositiveButton(R.string.button_ok, (dialog, id) -> {
                            // Do nothing
                        });

                        builder.show();
                    } else {
                        // Position 0 is "Shop trả ship", matching the order of the list built
                        // above. Any other position means the customer pays shipping.
                        if (spSelectOptionPayShip.getSelectedItemPosition() == 0) {
                            is_shop_pay_ship = true;
                        } else {
                            is_shop_pay_ship = false;
                        }
                        txt_shop_pay_ship.setText(is_shop_pay_ship ? getString(R.string.sho_tra_ship) : getString(R.string.khach_hang_tra_ship));
                        // The flag must be written into info.info before calculateTotalMoney, or
                        // the total is computed with the old payer.
                        info.info.isShopPayShip = is_shop_pay_ship;
                        info.info.calculateTotalMoney();
                        txt_total_money.setText(info.info.getTotalMoneyText());
                    }
                    updateTagDefault();

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });


            edit_pick_money.addTextChangedListener(pickNumberTextWatcher);


            // Inside the anonymous listener, this would be the listener, so the fragment is
            // captured here for the insurance dialog.
            CreateNewPackageReturnOrderFragment newOrderFragment = this;
            txtInsuranceMoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InsuranceFeeDialogFragment insuranceFeeDialogFragment = new InsuranceFeeDialogFragment();
                    // An empty insurancePrice is not passed on, so the dialog keeps its own
                    // default.
                    if (!insurancePrice.equals("")) {
                        insuranceFeeDialogFragment.insurancePrice = insurancePrice;
                    }

                    insuranceFeeDialogFragment.newOrderFragment = newOrderFragment;
                    insuranceFeeDialogFragment.show(getFragmentManager(), "");
                }
            });

            getPickupAddress();

            txtCondition.setText(Html.fromHtml("Tôi đã đọc và đồng ý với <u><font color='#00904a'>Điều khoản và Quy định</font></u>"));
            txtCondition.setOnClickListener(view1 -> {
                hideKeyboard();
                ListRegulationsFragment f = ListRegulationsFragment.newInstance();
                showDialogFragment(f);
            });
        }catch (Exception exception){
            exception.printStackTrace();
        }

        // The note watcher is attached outside the try, so it is set up even if earlier setup
        // throws.
        edit_note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(StringUtils.isEmpty(s.toString())){
                    mClearNoteView.setVisibility(View.GONE);
                } else {
                    mClearNoteView.setVisibility(View.VISIBLE);
                }
            }
        });


        rootScrollView = view.findViewById(R.id.fragment_new_order_scroll_root);
        // Setting the scroll root focusable ahead of its children lets a touch on empty space take
        // focus away from the edit fields. That focus loss is what fires the phone-conversion and
        // address-parse listeners above.
        rootScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        rootScrollView.setFocusable(true);
        rootScrollView.setFocusableInTouchMode(true);
        rootScrollView.setOnTouchListener((view1, event) -> {
            // Taking focus on every touch blurs the current field. Returning false leaves the
            // event unconsumed, so scrolling and child clicks still work.
            view1.requestFocusFromTouch();
            return false;});

        dialogQueue = new FragmentDialogQueue(getFragmentManager());

        dialogQueue.setQueueResponse(new DialogQueueCallBack() {
            @Override
            public void QueueResponse(int callBackType, Object value) {
                // 1: pick/deliver time suggestion chosen, -1 means dismissed
                if (callBackType == 1) {
                    popup_position = (Integer) value;
                    if (popup_position == -1) {
                        popup_position = 0;
                    } else {
                        PopupPickDeliver popupPickDeliver = pickDeliverTimeSuggestion.get(popup_position);
                        // An empty pick_time means the suggestion changes only the deliver slot.
                        // Otherwise the pick slot is selected first and then the deliver slot
                        // whose type matches.
                        if (popupPickDeliver.pick_time.equals("")) {
                            for (int i = 0; i < deliver_times.size(); i++) {
                                if (deliver_times.get(i).type.equals(popupPickDeliver.deliver_time)) {
                                    deliverTimeSpinner.setSelection(i);
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < pick_times.size(); i++) {
                                if (pick_times.get(i).type.equals(popupPickDeliver.pick_time)) {
                                    pickTimeSpinner.setSelection(i);
                                    // With no break, the last deliver entry whose type matches is
                                    // the one left selected.
                                    for (int k = 0; k < deliver_times.size(); k++) {
                                        if (deliver_times.get(k).type.equals(popupPickDeliver.deliver_time)) {
                                            if (deliver_times.size() > k) {
                                                deliverTimeSpinner.setSelection(k);
                                            }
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

        setupPostOffice(view);
        handleNormalPickAtPostOffice();
        setupExpectedXFast();
        addressCustome.setBaseFragment(this);
        // Types 1, 2 and 4 copy the address into customer and revalidate. Type 3 also refreshes
        // province-dependent data and checks the address. Type 444 only revalidates.
        addressCustome.setOnListenerAddressOptionView((type, address) -> {
            switch (type) {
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
                    break;
                case 4:
                    setDataCustomer();
                    validateContinueBtn();
                    // Removing before posting coalesces rapid type-4 updates into one shipping
                    // calculation 100 ms after the last one.
                    mHandler.removeCallbacks(runnablePayShip);
                    mHandler.postDelayed(runnablePayShip, 100);
                    break;
                case 444:
                    validateContinueBtn();
                    break;
            }

        });
        // fillData runs after every listener and adapter above is attached.
        fillData();
    }

}
