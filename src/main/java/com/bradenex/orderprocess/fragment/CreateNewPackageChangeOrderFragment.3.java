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
 * Dialog for creating a change order. It implements OnChangeInsuranceFee so the insurance fee
 * dialog can call back into it through newOrderFragment.
 */
public class CreateNewPackageChangeOrderFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    @BindView(R.id.flBtnNext)
    FrameLayout flBtnNext;
    private NestedScrollView rootScrollView;

    @BindView(R.id.spSelectOptionPayShip)
    Spinner spSelectOptionPayShip;
    ArrayAdapter<String> adapterSelectOptions;
    @BindView(R.id.btChoosePayShip)
    View btChoosePayShip;

    Boolean is_shop_pay_ship;


    @BindView(R.id.autoCompleteCustomerTel)
    AutoCompleteTextView autoCompleteCustomerTel;
    @BindView(R.id.editTextCustomerName)
    GhtkEditText editTextCustomerName;


    // Autocomplete Text Address
    @BindView(R.id.editTextCustomerDetailAddress)
    AutoCompleteTextView editTextCustomerDetailAddress;
    // Object Address
    @BindView(R.id.addressCustome)
    AddressOptionViewSearchOnl addressCustome;
    // Object Address suggest
    AddressAutoCompleteComSuggestAdapter addressAutoCompleteComSuggestAdapter;

    // Button clear text autcomplete address
    @BindView(R.id.btnClearFirstAddress)
    ImageButton btnClearFirstAddress;

    @BindView(R.id.edit_note)
    GhtkEditText edit_note;

    // Dgv

    @BindView(R.id.edit_pick_money)
    GhtkEditText edit_pick_money;

    // Gía trị
    @BindView(R.id.editValueMoneyEdt)
    GhtkEditText editValueMoneyEdt;
    @BindView(R.id.txtInsuranceMoreInfo)
    GhtkTextView txtInsuranceMoreInfo;

    @BindView(R.id.btnClearValueMoneyBtn)
    ImageButton btnClearValueMoneyBtn;
    @BindView(R.id.btnClearPickMoneyBtn)
    ImageButton btnClearPickMoneyBtn;

    private FragmentDialogQueue dialogQueue;


    @BindView(R.id.spPickAddress)
    Spinner spPickAddress;
    SimpleSpinnerAdapter arraySpinnerAdapter;

    ArrayList<String> addressesDataSpinner = new ArrayList<>();



    @BindView(R.id.llTransportNormal)
    LinearLayout llTransportNormal;
    @BindView(R.id.llTransportFly)
    LinearLayout llTransportFly;
    @BindView(4415)
    LinearLayout viewXFastExpected;
    @BindView(4414)
    LinearLayout viewWainningRoad;


    @BindView(R.id.pickTimeSpinner)
    CustomSpinner pickTimeSpinner;
    @BindView(R.id.deliverTimeSpinner)
    CustomSpinner deliverTimeSpinner;

    @BindView(R.id.txtProvicePickOrder)
    GhtkTextView txtProvicePickOrder;

    AdapterShiftTime adapter_picks;
    AdapterShiftTime adapter_delivers;
    @BindView(R.id.textBCDeliver)
    TextView textBCDeliver;
    @BindView(R.id.btnSelectBCDeliver)
    LinearLayout btnSelectBCDeliver;
    @BindView(R.id.viewTypeEco)
    LinearLayout viewTypeEco;
    @BindView(R.id.spinnerBCDeliver)
    DynamicWidthSpinner spinnerBCDeliver;
    PostOfficeAdapter postOfficeAdapterDeliver;
    /**
     * Null until the delivery post office spinner reports a selection.
     */
    PostOffice mPostOfficeDeliver = null;
    ArrayList<PostOffice> listPostOfficeDeliver = new ArrayList<>();
    @BindView(R.id.viewRBXFast)
    LinearLayout viewRBXFast;
    @BindView(R.id.viewRBEco)
    LinearLayout viewRBEco;


    @BindView(R.id.ll_provide_pick_order)
    LinearLayout llProvidePickOrder;
    @BindView(R.id.ll_provide_delive_order)
    LinearLayout llProvideDeliveOrder;
    @BindView(R.id.txt_provice_deliver_order)
    GhtkTextView txtProviceDeliverOrder;


    @BindView(R.id.txt_pack_package_note)
    GhtkTextView txtPackPackageNote;


    @BindView(R.id.btnClearNoteTv)
    View mClearNoteView;


    @BindView(R.id.txt_total_money)
    GhtkTextView txt_total_money;

    @BindView(R.id.txt_shop_pay_ship)
    GhtkTextView txt_shop_pay_ship;
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;


    @BindView(R.id.ll_select_pick_address)
    LinearLayout llSelectPickAddress;
    @BindView(R.id.layout_content_package_info)
    LinearLayout layout_content_package_info;
    @BindView(R.id.txtBlockFlyRule)
    GhtkTextView txtBlockFlyRule;
    @BindView(4170)
    TextView textTitle;
    @BindView(4272)
    GhtkTextView txtCondition;

    private PostOfficeList2 postOfficeSelected;
    private PostOfficeList2 postofficeList;



    public OrderInfo info;


    /**
     * Posted with a delay so that quick address changes collapse into one fee calculation.
     */
    Runnable runnablePayShip = new Runnable() {
        @Override
        public void run() {
            calculateShipMoney();
        }
    };
    Handler mHandler = new Handler(Looper.getMainLooper());
    ArrayList<ShiftTime> pick_times = new ArrayList<>();
    ArrayList<ShiftTime> deliver_times = new ArrayList<>();
    private Customer customer = new Customer();

    private ArrayList<PopupPickDeliver> pickDeliverTimeSuggestion = new ArrayList<>();
    /**
     * Index of the chosen pick/deliver suggestion; 0 when the user declined.
     */
    public int popup_position = 0;
    private boolean isShopPayShip = false;
    private Boolean visiblePick = true;

    ArrayList<Hub> savedHubs = new ArrayList<>();
    ArrayList<Action> actions = new ArrayList<>();
    /**
     * Empty until a declared value parses; holds digits only.
     */
    String insurancePrice = "";


    private ArrayList<ShopNote> noteList = new ArrayList<>();
    /**
     * While true, losing focus on the phone field does not queue the number-conversion dialog.
     */
    private boolean stopStateOnBefore = false;
    /**
     * Posted 500 ms after the detail field loses focus; pending posts are removed before each new
     * one.
     */
    Runnable runnableParseAddress = new Runnable() {
        @Override
        public void run() {
            parseAddress();
        }
    };

    /**
     * Builds all listeners and adapters. Spinner listeners are attached before their lists get
     * real data, so each one has to handle placeholder or empty entries.
     */
    @Override
    protected void setupViews(View view) {
        // The transport-type and fast-delivery views are hidden for this change-order form.
        viewRBXFast.setVisibility(View.GONE);
        viewRBEco.setVisibility(View.GONE);
        viewTypeEco.setVisibility(View.GONE);
        llTransportNormal.setVisibility(View.GONE);
        llTransportFly.setVisibility(View.GONE);
        viewXFastExpected.setVisibility(View.GONE);
        viewWainningRoad.setVisibility(View.GONE);
        textTitle.setText("Tạo đơn hàng đổi");

        postOfficeAdapterDeliver = new PostOfficeAdapter(getContext(), listPostOfficeDeliver);
        spinnerBCDeliver.setAdapter(postOfficeAdapterDeliver);
        spinnerBCDeliver.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen delivery post office's name becomes the customer's address before the
                // fee is recalculated.
                mPostOfficeDeliver = listPostOfficeDeliver.get(i);

                // Change Text
                textBCDeliver.setText(mPostOfficeDeliver.name);

                // Update customer info
                customer.add = mPostOfficeDeliver.name;

                // auto calulator money
                calculateShipMoney();

                checkEnableNextDelegatePackageType();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                android.util.Log.d("NewOrderCDF", "onNothingSelected: deliver");
            }
        });

        btnSelectBCDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check needs a province id on the customer; it only shows a message.
                if (customer == null || customer.prv_id.isEmpty()) {
                    showToast("Vui lòng chọn đủ địa chỉ người nhận hàng");
                }
                spinnerBCDeliver.performClick();
            }
        });





        // The list is cleared before loading so running setupViews again does not duplicate the
        // saved notes.
        noteList.clear();
        noteList.addAll(SharedPrefOrder.getAllShopNotes(getContext()));
        layout_content_package_info.setVisibility(View.GONE);
        // Next starts disabled and is enabled only by the validation calls.
        flBtnNext.setEnabled(false);
        // An exception inside this block is only printed and skips the remaining setup in it. The
        // note watcher, scroll view, dialog queue and address listener below are still set up.
        try {
            // Setup view and ui elements
            showViewEnterPickInfo(true);

            setupUI(view);

            listenerEdtChange();

            getShopPayship();

            // info must exist before the pay-ship spinner listener can fire, because that listener
            // writes into info.info.
            info = OrderInfo.newInfo();
            addOrDeletePackage(null);

            // The spinner is seeded with a placeholder whose fly and road lists share one
            // single-entry list, so getShiftTimes never returns empty for it.
            pick_times.add(new ShiftTime("Chưa xác định", ""));
            ArrayList<ShiftTime> shiftTimes = new ArrayList<>();
            shiftTimes.add(new ShiftTime("Chưa xác định", ""));
            pick_times.get(0).setShiftTimesFly(shiftTimes);
            pick_times.get(0).setShiftTimesRoad(shiftTimes);
            adapter_picks = new AdapterShiftTime(getContext(), R.layout.pick_create_new_package_item, pick_times);
            adapter_picks.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            pickTimeSpinner.setAdapter(adapter_picks);

            pickTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    txtProvicePickOrder.setText(pick_times.get(i).name);
                    // The "Chưa xác định" placeholder has an empty type. Selecting it shows its
                    // name but leaves the delivery list untouched.
                    if (pick_times.get(i).type.equals(""))
                        return;

                    deliver_times.clear();
                    // Delivery options depend on the transport type, which starts as TYPE_FLY.
                    ArrayList<ShiftTime> shiftTimes = pick_times.get(i).getShiftTimes(typeTranspost);
                    deliver_times.addAll(shiftTimes);
                    adapter_delivers.notifyDataSetChanged();
                    deliverTimeSpinner.setSelection(0);


                    // typeTranspost is read when the runnable runs, 300 ms later, not when it is
                    // posted. The suggestion popup is never requested for XFAST.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                                getPopup();
                            }
                        }
                    }, 300);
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


            deliver_times.add(new ShiftTime("Chưa xác định", ""));
            adapter_delivers = new AdapterShiftTime(getContext(), R.layout.pick_create_new_package_item, deliver_times);
            adapter_delivers.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            deliverTimeSpinner.setAdapter(adapter_delivers);
            deliverTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Guards against a selection event arriving while the delivery list is empty.
                    if (deliver_times.size() > 0) {
                        ShiftTime shiftTime = deliver_times.get(i);
                        txtProviceDeliverOrder.setText(shiftTime.name);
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
            // This matches spinner position 0, "Shop trả ship".
            is_shop_pay_ship = true;
            btChoosePayShip.setOnClickListener(view1 -> spSelectOptionPayShip.performClick());


            editTextCustomerName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    customer.name = editable.toString();
                }
            });


            ArrayList<Customer> customers = new ArrayList<>();
            TelArrayAdapter customerListAdapter = new TelArrayAdapter(getContext(), R.layout.row_customer, customers);
            autoCompleteCustomerTel.setAdapter(customerListAdapter);
            autoCompleteCustomerTel.setOnItemClickListener((parent, view1, position, id) -> {

                customer = customers.get(position).copy();

                addressAutoCompleteComSuggestAdapter.setAddressCustomer(customer);

                // A street id equal to the ward id is treated as no level-3 data. Both are
                // cleared, so the block below sets neither level 3 nor level 4.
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
                    // The id and the name each fall back from street to ward on their own. Level 4
                    // is only set when level 3 was set and hml is non-empty.
                    addressCustome.setTextAddress3(new Address(customer.str_id.isEmpty() ? customer.wrd_id : customer.str_id, customer.str.isEmpty() ? customer.wrd : customer.str));
                    if (!customer.hml.isEmpty())
                        addressCustome.setTextAddress4(new Address(customer.hml_id, customer.hml));
                }


                editTextCustomerDetailAddress.setText(customer.add);
                // An invalid address stops here, before the continue button, province refresh and
                // address check run.
                if (isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(), customer.wrd_id, customer.str_id, customer.dsc_id, customer.prv_id))
                    return;


                visiblePick = true;
                setupBtnContinueBtn();
                hideKeyboard();
                onChangePickOrDeliverProvince();
                getValidAddress();
            });
            autoCompleteCustomerTel.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    customer.tel = editable.toString();
                }
            });
            autoCompleteCustomerTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // The conversion check runs only on focus loss, and not while
                    // stopStateOnBefore is set. The queued dialog receives the typed number and
                    // its converted form.
                    if (b || stopStateOnBefore)
                        return;

                    String text = autoCompleteCustomerTel.getText().toString().trim();
                    if (Utils.isPhoneNumberNeedChange(text)) {
                        String toText = Utils.convertPhoneNumber(text);
                        dialogQueue.insert(2, MessageUpdatePhoneNumberDialogFragment.class, text, toText);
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


            // Setup view for auutoComplSuggest
            ArrayList<AddressSuggest> addressSuggests = new ArrayList<>();
            addressAutoCompleteComSuggestAdapter = new AddressAutoCompleteComSuggestAdapter(getContext(), R.layout.row_customer, addressSuggests);
            editTextCustomerDetailAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    AddressSuggest address = addressSuggests.get(i);
                    addressCustome.parseAddressSuggest(address);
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
                public void afterTextChanged(Editable editable) {
                    String addr_detail = editable.toString();
                    // The raw, untrimmed text is kept for the length check in the focus listener
                    // below.
                    keyAddressDetail = addr_detail;

                    // Empty text skips the whole block. customer.add keeps its last value, and the
                    // clear button calls validateContinueBtn itself.
                    if (addr_detail.length() > 0) {
                        if (addr_detail.length() > 0)
                            btnClearFirstAddress.setVisibility(View.VISIBLE);
                        else
                            btnClearFirstAddress.setVisibility(View.INVISIBLE);

                        addr_detail = addr_detail.trim();
                        // Whitespace-only text does not overwrite customer.add.
                        if (!addr_detail.equals(""))
                            customer.add = addr_detail;

                        validateContinueBtn();
                    }
                }
            });

            editTextCustomerDetailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (!b) {
                        if (keyAddressDetail.length() > 6 && addressCustome.getmProvince().name.isEmpty()) {

                            // Removing the pending parse first means several quick focus losses
                            // run parseAddress once, 500 ms after the last one. The parse is only
                            // scheduled when more than 6 characters were typed and no province is
                            // chosen yet.
                            mHandler.removeCallbacks(runnableParseAddress);
                            mHandler.postDelayed(runnableParseAddress, 500);
                        }
                    }
                }
            });

            // Setup view pick address
            arraySpinnerAdapter = new SimpleSpinnerAdapter<String>(getContext(), addressesDataSpinner);
            spPickAddress.setAdapter(arraySpinnerAdapter);
            spPickAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Picking a pick address drops any selected post office. The item is unmarked,
                    // the selection is reset to -1 and the list is shown again before the hub is
                    // applied.
                    if (postofficeList.isSelectedPostOffice()) {
                        PostOffice postOfficeItem = postofficeList.getPostOfficeItem(postofficeList.getItemSeletectedPosition());
                        if (postOfficeItem != null) {
                            postOfficeItem.isSelected = false;
                        }
                        postOfficeSelected.clearnAllItem();
                        postofficeList.updateCurrentItemPositionSelected(-1);
                        postofficeList.setVisibility(View.VISIBLE);

                    }

                    // savedHubs must stay index-aligned with addressesDataSpinner, which backs
                    // this spinner.
                    Hub hub = savedHubs.get(i);
                    updateDataWithHub(hub);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            llSelectPickAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPickupAddress(actions);
                }
            });


            // Setup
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


            // Setup view for dgv
            NumberTextWatcher dgvWatcher = new NumberTextWatcher(edit_pick_money, new NumberTextWatcher.NumberTextWatcherListener() {
                @Override
                public void numberBeforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void numberOnTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void numberAfterTextChanged(Editable editable) {
                    Log.e("After Text Change", editable.toString());


                    if (editable.length() > 0) {

                        if (btnClearPickMoneyBtn.getVisibility() != View.VISIBLE)
                            btnClearPickMoneyBtn.setVisibility(View.VISIBLE);
                    } else {
                        if (btnClearPickMoneyBtn.getVisibility() != View.GONE)
                            btnClearPickMoneyBtn.setVisibility(View.GONE);
                    }

                    String txt = editable.toString();


                    // Both comma and dot count as group separators here, so "1.500.000" parses as
                    // 1500000 and is written back formatted into the value field. That write runs
                    // priceWatcher, so the declared value follows the pick money. Text that does
                    // not parse, such as empty text, leaves the value field unchanged.
                    txt = txt.replace(",", "").replace(".", "");
                    try {
                        long longParse = Long.parseLong(txt);
                        String textOut = Utils.formatMoney(longParse);

                        editValueMoneyEdt.setText(textOut);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    checkEnableNextDelegatePackageType();
                }
            });

            NumberTextWatcher priceWatcher = new NumberTextWatcher(editValueMoneyEdt, new NumberTextWatcher.NumberTextWatcherListener() {
                @Override
                public void numberBeforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void numberOnTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    try {
                        String txt = charSequence.toString();
                        // Only one separator kind is stripped: commas if any are present,
                        // otherwise dots. For example "20.000.000" becomes 20000000. A parse
                        // failure, including empty text, is caught at the end and leaves
                        // insurancePrice as it was.
                        if (txt.contains(",")) {
                            txt = txt.replace(",", "");
                        } else {
                            if (txt.contains(".")) {
                                txt = txt.replace(".", "");
                            }
                        }
                        long money = Long.parseLong(txt);
                        // Above 20,000,000 the over-limit dialog opens instead of any fee update.
                        // Its callback writes the returned text into the value field, and into the
                        // pick money field too if that field also exceeds 20,000,000.
                        if (money > 20000000L) {
                            // khai báo diaglog
                            NotiPickMoneyOverDialogFragment mpickMoneyOverDialogFragment = new NotiPickMoneyOverDialogFragment();
                            mpickMoneyOverDialogFragment.setDialogCallBack(new IFDialogFragmentListener() {
                                @Override
                                public void onAction(int type, Object object) {
                                    String pickmoney = edit_pick_money.getText().toString();

                                    pickmoney = pickmoney.replace(",", "").replace(".", "");

                                    try {
                                        if (Long.parseLong(pickmoney) > 20000000L) {

                                            edit_pick_money.setText((String) object);
                                            edit_pick_money.setSelection(edit_pick_money.getText().toString().length());
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }


                                    editValueMoneyEdt.setText((String) object);
                                    editValueMoneyEdt.setSelection(editValueMoneyEdt.getText().toString().length());
                                }
                            });
                            mpickMoneyOverDialogFragment.show(getFragmentManager(), "");
                        } else {
                            // Between 3,000,001 and 20,000,000 the fee is recomputed from the
                            // field's current text with its separators stripped. At 3,000,000 or
                            // less the fee is shown as free. In both cases insurancePrice keeps
                            // the digits-only text.
                            if (money > 3000000L) {

                                String textInsurance = editValueMoneyEdt.getText().toString();
                                if (textInsurance.contains(",")) {
                                    textInsurance = textInsurance.replace(",", "");
                                } else {
                                    if (textInsurance.contains(".")) {
                                        textInsurance = textInsurance.replace(".", "");
                                    }
                                }

                                updateInsuranceFee(textInsurance);

                                if (money > 20000000L) {
                                    insurancePrice = "20000000";
                                } else {
                                    insurancePrice = txt;
                                }

                            } else {

                                txtInsuranceMoreInfo.setText("Miễn phí BH (?)");

                                // set biến toàn cục
                                insurancePrice = txt;
                            }
                        }
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                }

                @Override
                public void numberAfterTextChanged(Editable editable) {

                    if (editable.length() > 0) {


                        if (txtInsuranceMoreInfo.getVisibility() != View.VISIBLE)
                            txtInsuranceMoreInfo.setVisibility(View.VISIBLE);

                        if (btnClearValueMoneyBtn.getVisibility() != View.VISIBLE)
                            btnClearValueMoneyBtn.setVisibility(View.VISIBLE);
                    } else {
                        if (txtInsuranceMoreInfo.getVisibility() != View.GONE)
                            txtInsuranceMoreInfo.setVisibility(View.GONE);

                        if (btnClearValueMoneyBtn.getVisibility() != View.GONE)
                            btnClearValueMoneyBtn.setVisibility(View.GONE);
                    }


                    // Both separators are stripped here, unlike in numberOnTextChanged. The
                    // insurance price is updated before the total is recomputed from it.
                    String text_insurance = editable.toString();
                    text_insurance = text_insurance.replace(",", "");
                    text_insurance = text_insurance.replace(".", "");
                    changeInsurancePrice(text_insurance);
                    updateValueTotal();

                    checkEnableNextDelegatePackageType();
                }
            });
            // priceWatcher is attached before the pick money watcher, which writes into this
            // field.
            editValueMoneyEdt.addTextChangedListener(priceWatcher);


            ArrayList<String> options = new ArrayList<>();
            options.add("Shop trả ship");
            options.add("Khách trả ship");
            adapterSelectOptions = new ArrayAdapter<String>(getActivity(), R.layout.pick_create_new_package_item, options);
            adapterSelectOptions.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spSelectOptionPayShip.setAdapter(adapterSelectOptions);

            spSelectOptionPayShip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // While isShopPayShip is true, a selection only shows the notice.
                    // is_shop_pay_ship and the totals are not changed.
                    if (isShopPayShip) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(R.string.thong_bao);
                        builder.setMessage("Bạn chỉ có thể chọn hình thức \"Khách trả ship\" từ đơn hàng thứ 51.");
                        builder.setPositiveButton(R.string.button_ok, (dialog, which) -> {

                        });
                        builder.show();

                    } else {
                        // Position 0 is "Shop trả ship", matching the order the options are added
                        // above.
                        is_shop_pay_ship = spSelectOptionPayShip.getSelectedItemPosition() == 0;
                        GhtkTextView ghtkTextView = txt_shop_pay_ship;


                        ghtkTextView.setText(is_shop_pay_ship ? getString(R.string.sho_tra_ship) : getString(R.string.khach_hang_tra_ship));

                        // The choice is copied into the order info so the total is recomputed from
                        // it before being shown.
                        info.info.isShopPayShip = is_shop_pay_ship;
                        info.info.calculateTotalMoney();
                        txt_total_money.setText(info.info.getTotalMoneyText());
                    }

                    // Tags are refreshed in both branches.
                    updateTagDefault();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            edit_pick_money.addTextChangedListener(dgvWatcher);
            // Inside the anonymous listener `this` is the listener, so the fragment is captured
            // here for the insurance dialog callback.
            CreateNewPackageChangeOrderFragment fragment = this;
            txtInsuranceMoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InsuranceFeeDialogFragment mInsuranceFeeDialogFragment = new InsuranceFeeDialogFragment();
                    // An empty insurancePrice means no value has been parsed yet, and the dialog
                    // keeps its own default.
                    if (!insurancePrice.equals(""))
                        mInsuranceFeeDialogFragment.insurancePrice = insurancePrice;
                    mInsuranceFeeDialogFragment.newOrderFragment = fragment;
                    mInsuranceFeeDialogFragment.show(getFragmentManager(), "");
                }
            });


            getPickupAddress();

            txtCondition.setText(Html.fromHtml("Tôi đã đọc và đồng ý với <u><font color='#00904a'>Điều khoản và Quy định</font></u>"));
            txtCondition.setOnClickListener(view1 -> {
                hideKeyboard();
                showDialogFragment(ListRegulationsFragment.newInstance());
            });
        } catch (Exception ex) {
            ex.printStackTrace();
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
                if (StringUtils.isEmpty(editable.toString())) {
                    mClearNoteView.setVisibility(View.GONE);
                } else {
                    mClearNoteView.setVisibility(View.VISIBLE);
                }
            }
        });

        // define scroll view
        rootScrollView = view.findViewById(R.id.fragment_new_order_scroll_root);
        // The scroll view takes focus before its children and grabs it on every touch, so tapping
        // outside a field takes focus from that field. That fires the focus-loss checks for the
        // phone number and the detail address. Returning false still lets the touch scroll.
        rootScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        rootScrollView.setFocusable(true);
        rootScrollView.setFocusableInTouchMode(true);
        rootScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.requestFocusFromTouch();
                return false;
            }
        });

        // The queue is created after the phone focus listener is attached. That listener reads
        // dialogQueue only when focus is lost.
        dialogQueue = new FragmentDialogQueue(getFragmentManager());
        dialogQueue.setQueueResponse(new DialogQueueCallBack() {
            @Override
            public void QueueResponse(int type, Object data) {
                // 1: the user picked a suggested pick/deliver time pair
                if (type == 1) {
                    // A -1 result is stored as 0 and selects nothing. Any other value indexes
                    // pickDeliverTimeSuggestion.
                    popup_position = (int) data;
                    if (popup_position == -1) popup_position = 0;
                    else {
                        PopupPickDeliver dux = pickDeliverTimeSuggestion.get(popup_position);

                        // An empty pick time means the suggestion only sets the delivery time.
                        // Otherwise the pick time is matched first, then the delivery time.
                        if (dux.pick_time.equals("")) {
                            for (int i = 0; i < deliver_times.size(); i++) {
                                if (deliver_times.get(i).type.equals(dux.deliver_time)) {
                                    deliverTimeSpinner.setSelection(i);
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < pick_times.size(); i++) {
                                if (pick_times.get(i).type.equals(dux.pick_time)) {
                                    pickTimeSpinner.setSelection(i);

                                    // This loop does not stop at a match, so the last matching
                                    // delivery entry is selected.
                                    for (int j = 0; j < deliver_times.size(); j++) {
                                        if (deliver_times.get(j).type.equals(dux.deliver_time)) {
                                            if (deliver_times.size() > j) deliverTimeSpinner.setSelection(j);
                                        }
                                    }
                                    break;
                                }
                            }
                        }

                        // The pick/deliver info is refreshed after the spinner selections are
                        // made.
                        updatePickDeliverInfo();
                    }
                }
            }
        });


        setupPostOffice(view);
        handleNormalPickAtPostOffice();
        setupExpectedXFast();

        addressCustome.setBaseFragment(this);
        addressCustome.setOnListenerAddressOptionView(new AddressOptionViewSearchOnl.OnListenerAddressOptionView() {
            @Override
            public void onSelectAddress(int action, Address address) {
                // Every address level updates the customer first. Action 3 also refreshes the
                // province-dependent data, action 4 also schedules the ship fee, and 444 only
                // revalidates.
                switch (action) {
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

                        // Removing before posting means repeated level-4 picks within 100 ms
                        // trigger only one calculateShipMoney.
                        mHandler.removeCallbacks(runnablePayShip);
                        mHandler.postDelayed(runnablePayShip, 100);
                        break;

                    case 444:
                        validateContinueBtn();
                        break;
                }
            }
        });
        // Data is filled last so that every listener above is already attached.
        fillData();
    }

    /**
     * Raw text of the detail address field, read when that field loses focus.
     */
    String keyAddressDetail = "";

}
