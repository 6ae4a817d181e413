/*
 * Lets the user edit one order's customer: phone, name, detail address and a four-level address
 * selector, with a collapsed one-line summary and the order-row controls of the create screen.
 * Typing two or more characters in the phone or name field schedules a customer search on the
 * shared Timer, and the results fill SuggestAdapter drop-downs. Picking a row copies that customer
 * into mCustomer through updateCustomerEdit, which may call parseAddress to fill the address
 * levels before pushing them into the selector. mCustomer is the state that every text watcher
 * writes and that validation, the summary and the host read. Valid phone numbers start a delayed
 * lookup on timerColor: a color in isMoShop mode, point data otherwise. Events go to the host
 * through the optional OnCallbackPopup and OnActionOrderLister, and onDismiss cancels both timers.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.base.KeyboardUtil;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.GHTKColor;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.adapter.SuggestAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.SuggestDTO;
import com.bradenex.orderprocess.fragment.ReviewCustomer.DetailsCustomerFragment;
import com.bradenex.orderprocess.fragment.ReviewCustomer.ReportCustomerController;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.ViewUtils;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Host setup runs in this order: construct or inflate, setBaseFragment, setCallbackPopup and
 * setOnActionOrerLister, the row setters, then setCustomer, which renders everything. baseFragment
 * must be set before a search result or phone lookup arrives, because showLoading dereferences it
 * without a null check.
 */
public class ViewEditInfoCustomer extends LinearLayout {
    @BindView(R2.id.ll_show_detail_account)
    LinearLayout llShowDetailAccount;
    @BindView(R2.id.view_customer_short)
    ViewCustomer viewCustomerShort;
    @BindView(R2.id.tvView)
    GhtkTextView tvView;
    @BindView(R2.id.ivShowDetail)
    ImageView ivShowDetail;
    @BindView(R2.id.colorView)
    GHTKColor colorView;
    @BindView(R2.id.colorViewShort)
    GHTKColor colorViewShort;
    @BindView(R2.id.viewCustomer)
    ViewCustomer viewCustomer;
    @BindView(R2.id.arrowCustomerShort)
    ImageView arrowCustomerShort;
    @BindView(R2.id.btn_select_info_customer_short)
    LinearLayout btnSelectInfoShort;
    @BindView(R2.id.viewIconArrow)
    View viewIconArrow;

    /**
     * Kept for SharedPrefOrder.isActiveMultyOrder in updateUICopyOrder.
     */
    Context mContext;
    LayoutInflater mInflater;

    @BindView(R2.id.editName)
    public AutoCompleteTextView editName;

    @BindView(R2.id.edit_phone_auto_complete)
    public AutoCompleteTextView editPhoneAutoComplete;

    @BindView(R2.id.viewInfoCustomerFull)
    LinearLayout viewInfoCustomerFull;
    @BindView(R2.id.viewInfoCustomerShort)
    LinearLayout viewInfoCustomerShort;
    @BindView(R2.id.textNameCustomerShort)
    TextView textNameCustomerShort;
    @BindView(R2.id.textPhoneCustomerShort)
    TextView textPhoneCustomerShort;
    @BindView(R2.id.viewAddressCustomerShort)
    LinearLayout viewAddressCustomerShort;
    @BindView(R2.id.textAddressDetailsShort)
    TextView textAddressDetailsShort;
    @BindView(R2.id.addressCustomeSelect)
    AddressOptionViewSearchOnl addressCustomeSelect;
    @BindView(R2.id.btnClearName)
    ImageView btnClearName;
    @BindView(R2.id.btnClearPhone)
    ImageView btnClearPhone;
    @BindView(R2.id.btnClearAddressDetails)
    ImageView btnClearAddressDetails;
    @BindView(R2.id.clear_name)
    LinearLayout clearName;
    @BindView(R2.id.clear_phone)
    LinearLayout clearPhone;
    @BindView(R2.id.clear_address)
    LinearLayout clearAddress;
    @BindView(R2.id.edtAddressDetails)
    AutoCompleteTextView edtAddressDetails;

    @BindView(R2.id.ivLoadingPhone)
    ImageView ivLoadingPhone;
    @BindView(R2.id.ivLoadingName)
    ImageView ivLoadingName;

    /**
     * The TYPE_NEW default is overwritten in initView by the styled attribute, which gives -1 when
     * the attribute is absent. Types 1, 2 and 4 hide the add and delete order buttons, and only
     * TYPE_EDIT and TYPE_NEW let setCustomer collapse to the summary.
     */
    public int mType = TYPE_NEW;
    public static final int TYPE_NEW = 1;
    public static final int TYPE_EDIT = 2;

    /**
     * Pixel size read from text_size_customer. 0 means the attribute was absent, and the three
     * edit fields then keep their layout sizes.
     */
    private int textSize = 0;
    /**
     * When true, showFullEditCustomer only hides both arrows and never expands or collapses. It is
     * a public field set after construction, so the first showFullEditCustomer(true) in setupView
     * still expands the editor.
     */
    public boolean isFixShowFull = false;
    // The order-row part of the layout (v3 create screen): title, pick-at-shop, add/copy/remove
    // order; looked up in initView.
    LinearLayout llPickAtShop, llCopyOrder, llAddOrder;
    GhtkCheckBox cbPickOrderAtShop, cbCopyOrder;
    GhtkTextView tvTitleCustomer, tvPickOrderAtShop;
    View ivDeleteOrder, rlContact;
    /**
     * Toggled by the pick-at-shop row. It drives the checkbox icon and the title text, and
     * updateTitle gives it priority over the payer title.
     */
    private boolean isPickForShop = false;
    private boolean isPayerShow = false;
    private boolean isSelectedCopyOrder = false;
    /**
     * Chooses between the add button (true) and the delete icon (false) on an order row. It is
     * applied only at the next updateUICopyOrder.
     */
    private boolean isEnableAddOrder = false;
    private int position;
    /**
     * 0 by default, and then updateUICopyOrder hides both the add and the delete buttons.
     */
    private int from = 0;
    private String pkgId;
    /** False for return, exchange and redelivery fills: a picked customer's old order is not copied then. */
    public boolean isCreateOrder = true;
    /**
     * Optional; every call in this view checks it for null first.
     */
    OnActionOrderLister onActionOrderLister;

    /**
     * Main-looper handler used for the delayed showDropDown calls.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    HashMap<String, List<Customer>> kmHashMap = new HashMap<>();
    public ViewEditInfoCustomer(Context context) {
        super(context);
        // The one-argument form has no attrs, so mType falls back to the -1 attribute default.
        initView(context, null, -1);
    }

    public ViewEditInfoCustomer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, -1);
    }

    public ViewEditInfoCustomer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * The address adapter is created only in isMoShop mode; the phone and name adapters always
     * exist.
     */
    SuggestAdapter searchAddressAdapter;
    SuggestAdapter searchNameAdapter;
    SuggestAdapter searchPhoneAdapter;
    /**
     * Customers behind the rows of the phone and name drop-downs. A clicked position indexes this
     * list, so it holds the results of whichever list was filled last: a phone search, a name
     * search or the recent-customer list.
     */
    ArrayList<Customer> dataList = new ArrayList<>();
    /**
     * Recent customers from an empty-query search, kept so showNewCustomerPopup can copy them into
     * dataList again each time the phone field is empty and focused.
     */
    ArrayList<Customer> dataNewList = new ArrayList<>();
    ArrayList<SuggestDTO> dataNewListText = new ArrayList<>();
    /**
     * Backing list of searchPhoneAdapter. Its contents are replaced in place (clear then addAll),
     * because the adapter was built on this same list object.
     */
    ArrayList<SuggestDTO> dataListText = new ArrayList<>();
    ArrayList<SuggestDTO> dataListNameText = new ArrayList<>();
    ArrayList<SuggestDTO> dataListAddressText = new ArrayList<>();
    /**
     * Channel suggestions. Index 0 is a "DEFAULT_PHONE" header row, which the click handlers skip.
     */
    List<SuggestDTO> listPhoneSuggest = new ArrayList<>();
    List<SuggestDTO> listAddressSuggest = new ArrayList<>();

    /**
     * Working customer written by every watcher and read by validation. updateCustomerEdit can
     * replace it with a new object, so callers should re-read getmCustomer() instead of keeping a
     * reference.
     */
    Customer mCustomer = new Customer();
    Customer mCustomerRoot = new Customer();

    public void setBaseFragment(Fragment baseFragment) {
        // Any other Fragment type is ignored, and baseFragment then stays null.
        if (baseFragment instanceof BaseFragmentV2) {
            this.baseFragment = (BaseFragmentV2) baseFragment;
            addressCustomeSelect.setBaseFragment(baseFragment);
        }
    }

    public void setAddressProvincial(Address addressProvincial) {
        // A fixed province makes updateCustomerEdit and getAddressDetail drop the address of any
        // customer from another province.
        this.addressProvincial = addressProvincial;
        if (addressProvincial != null) {
            addressCustomeSelect.setFixedProvince(addressProvincial);
        }
    }

    BaseFragmentV2 baseFragment;
    private Address addressProvincial = null;
    /**
     * The two spinners of ivLoadingPhone and ivLoadingName; showLoading starts and stops them.
     */
    private ProgressDrawable loadingDrawable = new ProgressDrawable();
    private ProgressDrawable loadingNameDrawable = new ProgressDrawable();

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        // attachToRoot is true, so the layout's views become children of this LinearLayout, and
        // ButterKnife binds them on the next line.
        View v = mInflater.inflate(R.layout.view_edit_info_customer, this, true);
        // Binding has to come before setTextSize and setupView, which both touch the bound fields.
        ButterKnife.bind(this, v);
        llPickAtShop = v.findViewById(R.id.llPickAtShop);
        llCopyOrder = v.findViewById(R.id.llCopyOrder);
        llAddOrder = v.findViewById(R.id.llAddOrder);
        cbPickOrderAtShop = v.findViewById(R.id.cbPickOrderAtShop);
        cbCopyOrder = v.findViewById(R.id.cbCopyOrder);
        tvTitleCustomer = v.findViewById(R.id.tvTitleCustomer);
        tvPickOrderAtShop = v.findViewById(R.id.tvPickOrderAtShop);
        ivDeleteOrder = v.findViewById(R.id.ivDeleteOrder);
        rlContact = v.findViewById(R.id.rlContact);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewEditInfoCustomer, defStyle, 0);
        try {
            // Default -1 replaces the TYPE_NEW field value whenever the attribute is missing.
            this.mType = a.getInt(R.styleable.ViewEditInfoCustomer_type_view_edit_customer,-1);
        } finally {
            a.recycle();
        }
        // The same attrs are read against the ViewCustomer styleable, so this view accepts
        // text_size_customer like ViewCustomer does.
        TypedArray b = context.obtainStyledAttributes(attrs, R.styleable.ViewCustomer, defStyle, 0);
        try {
            textSize = b.getDimensionPixelSize(R.styleable.ViewCustomer_text_size_customer, 0);
        } finally {
            b.recycle();
        }
        setTextSize();
        setupView();
    }

    /**
     * Applies textSize in pixels to the phone, address and name fields, leaving them unchanged
     * when the size is 0.
     */
    private void setTextSize() {
        if (editPhoneAutoComplete == null) return;
        if (textSize == 0) return;
        editPhoneAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        edtAddressDetails.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Kept apart from timer so a pending phone-color lookup and a pending search do not cancel
     * each other. Both are cancelled by onDismiss.
     */
    Timer timerColor = new Timer();

    private void setupView() {
        // isMoShop mode shows the color badge, other modes show the ViewCustomer point view.
        if (SharedPrefGChat.isMoShop()) {
            viewCustomer.setVisibility(GONE);
            colorView.setVisibility(VISIBLE);
        } else {
            viewCustomer.setVisibility(VISIBLE);
            colorView.setVisibility(GONE);
        }
        // The editor starts expanded; it collapses to the summary only once the customer is
        // complete.
        showFullEditCustomer(true);
        arrowCustomerShort.setVisibility(GONE);
        btnSelectInfoShort.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The summary row toggles the editor: it expands when the full editor is hidden
                // and tries to collapse otherwise.
                if(viewInfoCustomerFull.getVisibility() == View.GONE) {
                    showFullEditCustomer(true);
                } else {
                    showFullEditCustomer(false);
                }
            }
        });
        viewAddressCustomerShort.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (viewInfoCustomerFull.getVisibility() == View.GONE) {
                    showFullEditCustomer(true);
                } else {
                    showFullEditCustomer(false);
                }
                // Runs 500 ms after the toggle so the keyboard and caret land on the address field
                // once the full editor has been laid out again.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    KeyboardUtil.showKeyboard(getContext(), edtAddressDetails);
                    edtAddressDetails.setSelection(edtAddressDetails.getText().length());
                }, 500);
            }
        });
        textPhoneCustomerShort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewInfoCustomerFull.getVisibility() == View.GONE) {
                    showFullEditCustomer(true);
                } else {
                    showFullEditCustomer(false);
                }
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    KeyboardUtil.showKeyboard(getContext(), editPhoneAutoComplete);
                    editPhoneAutoComplete.setSelection(editPhoneAutoComplete.getText().length());
                }, 500);
            }
        });

        textNameCustomerShort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewInfoCustomerFull.getVisibility() == View.GONE) {
                    showFullEditCustomer(true);
                } else {
                    showFullEditCustomer(false);
                }
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    KeyboardUtil.showKeyboard(getContext(), editName);
                    editName.setSelection(editName.getText().length());
                }, 500);
            }
        });


        // The progress drawables are attached once here; showLoading only changes visibility and
        // starts or stops them.
        ivLoadingPhone.setImageDrawable(loadingDrawable);
        ivLoadingName.setImageDrawable(loadingNameDrawable);


        editPhoneAutoComplete.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // With an empty field, focus shows channel suggestions first, and falls back to
                // the recent-customer list only when there are none.
                if (hasFocus) {
                    if (StringUtils.isEmpty(editPhoneAutoComplete.getText())) {
                        if (!listPhoneSuggest.isEmpty()) {
                            showSuggestChannel(true);
                        } else if (!dataNewList.isEmpty()) {
                            showNewCustomerPopup();
                        }
                    }
                }
                // The clear button shows only while the field has both focus and text.
                btnClearPhone.setVisibility(
                        hasFocus && !StringUtils.isEmpty(editPhoneAutoComplete.getText()) ? VISIBLE : GONE
                );
            }
        });
        editPhoneAutoComplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editPhoneAutoComplete.hasFocus()) {
                    if (editable.toString().length() > 0) {
                        btnClearPhone.setVisibility(VISIBLE);
                    } else {
                        btnClearPhone.setVisibility(GONE);
                    }
                }

                // Runs only when the text differs from mCustomer.tel. updateCustomerEdit sets
                // mCustomer before calling setText, so filling the field from code does not start
                // a new search. Typing "09" (2 characters) schedules a search; deleting back to
                // "0" cancels the pending one.
                if (!mCustomer.tel.equals(editable.toString())) {
                    mCustomer.tel = editable.toString();
                    if (mCustomer.tel.length() >= 2) {
                        getSuggestion(true);
                    } else {
                        // timer is shared with the name search and the address parse, so this also
                        // drops any of those still waiting.
                        timer.cancel();
                    }
                    setErrorPhone();
                    // Fires on each edit that leaves a valid number in the field.
                    if (mCallbackPopup != null && PhoneUtils.isValidPhoneNumber(mCustomer.tel)) {
                        mCallbackPopup.onValidTel();
                    }
                }
                // In isMoShop mode an emptied field reopens the channel suggestions, or the
                // recent-customer popup when there are none.
                if (SharedPrefGChat.isMoShop() && StringUtils.isEmpty(editable.toString())) {
                    timer.cancel();
                    if (!listPhoneSuggest.isEmpty()) {
                        showSuggestChannel(true);
                    } else {
                        showNewCustomerPopup();
                    }
                }
                checkEnableExpand();
                // Runs on every text change, so each keystroke restarts the 600 ms phone lookup.
                updatePhoneColor(editable.toString(), false);
                if (mCallbackPopup != null) {
                    mCallbackPopup.changeText(editPhoneAutoComplete.isFocused());
                }
            }

        });

        searchPhoneAdapter = new SuggestAdapter(getContext(), R.layout.item_channel_suggestion, dataListText);
        editPhoneAutoComplete.setAdapter(searchPhoneAdapter);
        searchPhoneAdapter.setOnClickItem(new SuggestAdapter.OnClickItem() {
            @Override
            public void onClick(SuggestDTO data, int position) {
                editPhoneAutoComplete.dismissDropDown();
                // In suggestion mode the rows are channel suggestions: position 0 is the header
                // and is skipped. Otherwise the position indexes dataList. Writing the suggestion
                // text into the field goes back through afterTextChanged and starts a search.
                if (searchPhoneAdapter.isSuggestionMode()) {
                    if (position != 0 && position < dataListText.size()) {
                        String str = dataListText.get(position).getCustomerTel();
                        editPhoneAutoComplete.setText(str);
                        editPhoneAutoComplete.setSelection(str.length());
                    }
                } else if (position < dataList.size()) {
                    Customer customer = dataList.get(position);
                    updateCustomerEdit(customer, true);
                    // The old order is copied only when isCreateOrder is true and a listener is
                    // set.
                    if (isCreateOrder && onActionOrderLister != null) {
                        onActionOrderLister.onCopyOldOrder(customer);
                    }
                    if (!SharedPrefGChat.isMoShop()) {
                        // Outside isMoShop, a picked customer is validated at once, so missing
                        // fields turn red and a toast names the first problem.
                        isInvalidateCustomerAddress(false);
                    }
                }
            }
        });

        // The name drop-down has no suggestion mode; every clicked position indexes dataList.
        searchNameAdapter = new SuggestAdapter(getContext(), R.layout.item_channel_suggestion, dataListNameText);
        editName.setAdapter(searchNameAdapter);
        searchNameAdapter.setOnClickItem(new SuggestAdapter.OnClickItem() {
            @Override
            public void onClick(SuggestDTO data, int position) {
                editName.dismissDropDown();
                if (position < dataList.size()) {
                    Customer customer = dataList.get(position);
                    updateCustomerEdit(customer, true);
                }
            }
        });
        editName.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same rule as the phone clear button: visible only with focus and text.
                clearName.setVisibility(
                        hasFocus && !StringUtils.isEmpty(editName.getText()) ? VISIBLE : GONE
                );
            }
        });

        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Like the phone watcher, the search and error reset run only on a real change, so
                // setText from updateCustomerEdit does not search again.
                if (!editable.toString().equals(mCustomer.name)) {
                    mCustomer.name = editable.toString();
                    setErrorName();
                    if (mCustomer.name.length() >= 2) {
                        getSuggestion(false);
                    } else {
                        timer.cancel();
                    }
                }
                if (editName.hasFocus()) {
                    if (editable.toString().length() > 0) {
                        clearName.setVisibility(VISIBLE);
                    } else {
                        clearName.setVisibility(GONE);
                    }
                }
                checkEnableExpand();
                if (mCallbackPopup != null) {
                    mCallbackPopup.changeText(editName.isFocused());
                }
            }
        });

        edtAddressDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // add and add_first both follow the typed text. Two or more characters schedule a
                // parse 1000 ms later on the shared timer.
                if (!mCustomer.add.equals(editable.toString())) {
                    mCustomer.add = editable.toString();
                    mCustomer.add_first = editable.toString();
                    if (mCustomer.add.length() >= 2) {
                        searchAddress();
                    } else {
                        timer.cancel();
                    }
                    setErrorAddressDetails();
                }
                // No timer.cancel here, unlike the phone field, so a parse already scheduled still
                // runs.
                if (SharedPrefGChat.isMoShop() && StringUtils.isEmpty(editable.toString())) {
                    if (!listAddressSuggest.isEmpty()) {
                        showSuggestChannel(false);
                    }
                }
                if (edtAddressDetails.hasFocus()) {
                    if (editable.toString().length() > 0) {
                        clearAddress.setVisibility(VISIBLE);
                    } else {
                        clearAddress.setVisibility(GONE);
                    }
                }
                checkEnableExpand();
                if (mCallbackPopup != null) {
                    mCallbackPopup.changeText(edtAddressDetails.isFocused());
                    // The address field notifies the host twice: the generic changeText and the
                    // address-specific changeTextAddress.
                    mCallbackPopup.changeTextAddress(edtAddressDetails.isFocused());
                }
            }
        });

        // searchAddressAdapter exists only in isMoShop mode. Without it showSuggestChannel(false)
        // shows nothing, so address suggestions are only shown in this mode.
        if (SharedPrefGChat.isMoShop()) {
            searchAddressAdapter = new SuggestAdapter(getContext(), R.layout.item_channel_suggestion, dataListAddressText);
            edtAddressDetails.setAdapter(searchAddressAdapter);
            searchAddressAdapter.setOnClickItem(new SuggestAdapter.OnClickItem() {
                @Override
                public void onClick(SuggestDTO data, int position) {
                    // Position 0 is the "DEFAULT_ADDRESS" header row and is ignored.
                    if (position != 0 && position < dataListAddressText.size()) {
                        String str = dataListAddressText.get(position).getCustomerTel();
                        edtAddressDetails.setText(str);
                        edtAddressDetails.setSelection(str.length());
                    }
                }
            });
        }
        edtAddressDetails.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focus on an empty address field reopens the channel address suggestions when
                    // any are loaded.
                    if (!listAddressSuggest.isEmpty() && StringUtils.isEmpty(edtAddressDetails.getText())) {
                        showSuggestChannel(false);
                    }
                }
                clearAddress.setVisibility(
                        hasFocus && !StringUtils.isEmpty(edtAddressDetails.getText()) ? VISIBLE : GONE
                );
            }
        });

        clearName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editName.setText("");
            }
        });
        btnClearPhone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText("") also runs the phone watcher, which clears mCustomer.tel and cancels
                // the phone-color lookup.
                editPhoneAutoComplete.setText("");
                // Clearing the color and hiding the account button here takes effect at once, not
                // after the watcher runs.
                mCustomer.setColor("");
                updateColor(false);
                enableShowViewAccount(false, false, "");
            }
        });
        clearAddress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                edtAddressDetails.setText("");
            }
        });
        addressCustomeSelect.setBaseFragment(baseFragment);
        addressCustomeSelect.setOnListenerAddressOptionView(new AddressOptionViewSearchOnl.OnListenerAddressOptionView() {
            @Override
            public void onSelectAddress(int width, Address address) {
                // Only levels 1 to 4 and 444 update mCustomer. 444 updates it without notifying
                // changedAddress.
                if (width == 1 || width == 2 || width == 3 || width == 4 || width == 444) {
                    // Copies all four selector levels into mCustomer before the completeness check
                    // and the host callback read it.
                    setDataCustomer();
                    checkEnableExpand();
                    if (mCallbackPopup != null && width != 444) {
                        mCallbackPopup.changedAddress(width, true);
                    }
                }
            }
        });

        // The selector's note row is never used by this view.
        addressCustomeSelect.viewNote.setVisibility(GONE);
        if (addressProvincial != null) {
            addressCustomeSelect.setFixedProvince(addressProvincial);
        }
        editPhoneAutoComplete.setVisibility(View.VISIBLE);

        llPickAtShop.setOnClickListener(view -> {
            // The row owns the toggle; the checkbox only mirrors isPickForShop.
            isPickForShop = !isPickForShop;
            cbPickOrderAtShop.setChecked(isPickForShop);
            if (mCallbackPopup != null) mCallbackPopup.changePickOrderAtShop(isPickForShop);
        });
        cbPickOrderAtShop.setOnClickCustoms(view -> {
            // A checkbox tap counts as a row tap, and is ignored while the view is in payer
            // (pick-money-only) mode.
            if (!isPayerShow) llPickAtShop.performClick();
        });
        // One listener serves both the copy row and its checkbox, so each tap flips
        // isSelectedCopyOrder exactly once.
        OnClickListener copyOrder = view -> {
            isSelectedCopyOrder = !isSelectedCopyOrder;
            updateUICopyOrder();
            if (onActionOrderLister != null) onActionOrderLister.onCopyOrder(isSelectedCopyOrder);
        };
        llCopyOrder.setOnClickListener(copyOrder);
        cbCopyOrder.setOnClickCustoms(copyOrder);
        llAddOrder.setOnClickListener(view -> {
            if (onActionOrderLister != null) onActionOrderLister.onAddOrder();
        });
        ivDeleteOrder.setOnClickListener(view -> {
            if (onActionOrderLister != null) onActionOrderLister.onRemoveOrder();
        });
        rlContact.setOnClickListener(view -> {
            if (onActionOrderLister != null) onActionOrderLister.showContact();
        });
    }

    /**
     * Add-order shows on the first row of the create screen (from 1) only, delete on the others;
     * never for the edit/new customer types (1, 2, 4). Outside MoShop adding also needs the
     * multi-order setting.
     */
    private void updateUICopyOrder() {
        // Example: mType -1 and from 1 give an order row. With isEnableAddOrder true and the
        // multi-order setting on, add shows and delete hides; with it false, delete shows instead.
        boolean orderRow = mType != TYPE_EDIT && mType != 4 && mType != TYPE_NEW && from == 1;
        llAddOrder.setVisibility(orderRow && isEnableAddOrder
                && (SharedPrefGChat.isMoShop() || SharedPrefOrder.isActiveMultyOrder(mContext)) ? VISIBLE : GONE);
        ivDeleteOrder.setVisibility(orderRow && !isEnableAddOrder ? VISIBLE : GONE);
        cbCopyOrder.setChecked(isSelectedCopyOrder);
    }

    /**
     * True while the full editor is shown.
     */
    public boolean isExpand() {
        // The same sign of an expanded editor as composeLayout's.
        return viewInfoCustomerShort.getVisibility() == INVISIBLE;
    }

    private void checkEnableExpand() {
        // The summary arrow shows only once the customer is complete enough to collapse.
        if (mCustomer.isValidCustomerFull()) {
            arrowCustomerShort.setVisibility(VISIBLE);
        } else {
            arrowCustomerShort.setVisibility(GONE);
        }
        // In isMoShop mode, every change asks the host to revalidate its bottom bar.
        if (SharedPrefGChat.isMoShop()) {
            if (mCallbackPopup != null) {
                mCallbackPopup.validOrderBottom();
            }
        }
    }

    private void showFullEditCustomer(boolean isShow) {
        // A fixed full view never toggles; only the arrows are hidden.
        if (isFixShowFull) {
            viewIconArrow.setVisibility(View.GONE);
            arrowCustomerShort.setVisibility(View.GONE);
            return;
        }
        if (isShow) {
            ViewUtils.expand(viewInfoCustomerFull);
            // INVISIBLE, not GONE, marks the expanded state: isExpand and composeLayout test for
            // INVISIBLE, and a GONE summary would make both of them report collapsed.
            viewInfoCustomerShort.setVisibility(View.INVISIBLE);
            // 90 degrees while expanded, 0 while collapsed.
            arrowCustomerShort.setRotation(90);
            viewAddressCustomerShort.setVisibility(View.GONE);
        } else {
            // Collapsing needs a complete customer; otherwise the editor stays open and nothing
            // changes.
            if (mCustomer.isValidCustomerFull()) {
                arrowCustomerShort.setVisibility(View.VISIBLE);
                if (!mCustomer.tel.isEmpty()) {
                    textPhoneCustomerShort.setVisibility(View.VISIBLE);
                    // The phone shows with a " / " suffix so it reads in front of the name; an
                    // empty phone hides the label.
                    textPhoneCustomerShort.setText(mCustomer.tel + " / ");
                } else {
                    textPhoneCustomerShort.setVisibility(View.GONE);
                }

                textNameCustomerShort.setText(mCustomer.name);

                // The address line of the summary shows only when getFullAddress() has non-blank
                // text.
                if (!mCustomer.getFullAddress().trim().isEmpty()) {
                    viewAddressCustomerShort.setVisibility(View.VISIBLE);
                } else {
                    viewAddressCustomerShort.setVisibility(View.GONE);
                }



                textAddressDetailsShort.setText(mCustomer.getFullAddress());

                ViewUtils.collapse(viewInfoCustomerFull);
                viewInfoCustomerShort.setVisibility(View.VISIBLE);
                arrowCustomerShort.setRotation(0);
                if (mCallbackPopup != null) {
                    mCallbackPopup.hideKeyboard();
                }
            }
        }
    }

    /**
     * Shared debounce for the phone search, the name search and the address parse; each schedule
     * cancels the previous one. A cancelled java.util.Timer cannot take new tasks, so it is
     * replaced each time.
     */
    Timer timer = new Timer();

    /**
     * An empty query returns the recent customers, which go into dataNewList and the popup rows.
     * Failures are ignored, and the previous list stays.
     */
    private void getNewCustomer() {
        PackageController.instance(getContext()).searchCustomer("", new IFCallBackController<Customer>() {
            @Override
            public void onDataReturnList(ArrayList<Customer> data) {
                dataNewList.clear();
                dataNewListText.clear();
                for (Customer customer : data) {
                    SuggestDTO dtoo;
                    List<String> su = new ArrayList<>();
                    // Joins str, wrd, dsc and prv, skipping empty parts. Example: "", "W", "D",
                    // "P" gives "W, D, P"; a customer whose add equals that string is left out.
                    if (!customer.str.equals("")) {
                        su.add(customer.str);
                    }
                    if (!customer.wrd.equals("")) {
                        su.add(customer.wrd);
                    }
                    if (!customer.dsc.equals("")) {
                        su.add(customer.dsc);
                    }
                    if (!customer.prv.equals("")) {
                        su.add(customer.prv);
                    }
                    StringBuilder fullAddress = new StringBuilder();
                    if (!su.isEmpty()) {
                        fullAddress.append(su.get(0));
                        if (su.size() > 1) {
                            for (int i = 1; i < su.size(); i++) {
                                fullAddress.append(", ");
                                fullAddress.append(su.get(i));
                            }
                        }
                    }
                    if (!fullAddress.toString().equals(customer.add)) {
                        dataNewList.add(customer);
                        dtoo = new SuggestDTO();
                        dtoo.setCustomerFullname(customer.name);
                        // isMoShop rows show the raw tel and add; other modes use the
                        // getSecurity...V3 and getDetailAddressSecurity forms.
                        if (SharedPrefGChat.isMoShop()) {
                            dtoo.setCustomerTel(customer.tel);
                            dtoo.setCustomerFirstAddress(customer.add);
                            dtoo.setCustomerLastAddress(customer.getLastAddressMoshop());
                        } else {
                            dtoo.setCustomerTel(customer.getSecurityCustomerTelV3());
                            dtoo.setCustomerFirstAddress(customer.getDetailAddressSecurity());
                            dtoo.setCustomerLastAddress(customer.getLastAddress());
                        }
                        dataNewListText.add(dtoo);
                    }
                }
                // The popup opens only if the phone field is still empty and focused when the
                // reply arrives.
                showNewCustomerPopup();
            }

            @Override
            public void onDataReturn(Customer data) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    private void showNewCustomerPopup() {
        // Shows the recent customers only in an empty, focused phone field. They are copied into
        // dataList so row clicks resolve to these customers.
        if (StringUtils.isEmpty(editPhoneAutoComplete.getText())) {
            if (editPhoneAutoComplete.hasFocus()) {
                dataList.clear();
                dataListText.clear();
                dataList.addAll(dataNewList);
                dataListText.addAll(dataNewListText);
                searchPhoneAdapter.setShowDefaultSuggestion(false);
                searchPhoneAdapter.notifyDataSetChanged();
                // Each row is 35 dp, capped at 6 rows: 4 rows give 140 dp, 10 rows give 210 dp and
                // scroll.
                if (dataListText.size() > 6) {
                    editPhoneAutoComplete.setDropDownHeight(Utils.dpToPx(35) * 6);
                } else {
                    editPhoneAutoComplete.setDropDownHeight(dataListText.size() * Utils.dpToPx(35));
                }
                // The 500 ms delay lets the adapter refresh first; the context check skips a
                // detached screen.
                mHandler.postDelayed(() -> {
                    if (!ContextUtils.isValidContext(getContext())) {
                        return;
                    }
                    editPhoneAutoComplete.showDropDown();
                }, 500);
            }
        }
    }

    /**
     * Shows the channel suggestions of one field. The phone path does not touch dataList, since
     * the click handler takes suggestion mode from the adapter.
     */
    private void showSuggestChannel(boolean isPhone) {
        if (!ContextUtils.isValidContext(getContext())) {
            return;
        }
        if (isPhone) {
            if (listPhoneSuggest.isEmpty()) return;
            dataListText.clear();
            dataListText.addAll(listPhoneSuggest);
            searchPhoneAdapter.setShowDefaultSuggestion(true);
            searchPhoneAdapter.notifyDataSetChanged();
            if (dataListText.size() > 6) {
                editPhoneAutoComplete.setDropDownHeight(Utils.dpToPx(35) * 6);
            } else {
                editPhoneAutoComplete.setDropDownHeight(dataListText.size() * Utils.dpToPx(35));
            }
            mHandler.postDelayed(() -> {
                if (!ContextUtils.isValidContext(getContext())) {
                    return;
                }
                editPhoneAutoComplete.showDropDown();
            }, 500);
        } else {
            // Without searchAddressAdapter (outside isMoShop) nothing is shown.
            if (listAddressSuggest.isEmpty() || searchAddressAdapter == null) return;
            dataListAddressText.clear();
            dataListAddressText.addAll(listAddressSuggest);
            searchAddressAdapter.setShowDefaultSuggestion(true);
            searchAddressAdapter.notifyDataSetChanged();
            // The address drop-down is capped at 5 rows of 35 dp, one fewer than the phone
            // drop-down.
            if (listAddressSuggest.size() > 5) {
                edtAddressDetails.setDropDownHeight(Utils.dpToPx(35) * 5);
            } else {
                edtAddressDetails.setDropDownHeight(listAddressSuggest.size() * Utils.dpToPx(35));
            }
            mHandler.postDelayed(() -> {
                if (!ContextUtils.isValidContext(getContext())) {
                    return;
                }
                edtAddressDetails.showDropDown();
            }, 500);
        }
    }

    private void getChannelSuggestion(final boolean isPhone) {

        // Loads the channel's phone or address suggestions for mCustomer.channel. An empty or null
        // reply keeps the previous list; failures are ignored.
        PackageController.instance(getContext()).getSuggestions(mCustomer.channel, isPhone, new IFCallBackController<List<String>>() {
            @Override
            public void onDataReturn(List<String> data) {
                if (isPhone) {
                    // update data phone
                    if (data != null && !data.isEmpty()) {
                        listPhoneSuggest.clear();
                        SuggestDTO dto;
                        for (int i = 0; i < data.size(); i++) {
                            // An entry the SuggestDTO constructor rejects is skipped, so the rest
                            // still load.
                            try {
                                dto = new SuggestDTO(data.get(i));
                                listPhoneSuggest.add(dto);
                            } catch (Exception ignored) {
                            }
                        }
                        // The header is inserted after the loop, so it always sits at index 0
                        // where the click handlers skip it.
                        listPhoneSuggest.add(0, new SuggestDTO("DEFAULT_PHONE"));
                        // Shown at once only when the field is focused and empty; otherwise it
                        // waits for the next focus or emptying.
                        if (editPhoneAutoComplete.hasFocus()) {
                            if (StringUtils.isEmpty(editPhoneAutoComplete.getText())) {
                                showSuggestChannel(true);
                            }
                        }
                    }
                } else {
                    if (data != null && !data.isEmpty()) {
                        listAddressSuggest.clear();
                        SuggestDTO dto;
                        for (int i = 0; i < data.size(); i++) {
                            try {
                                dto = new SuggestDTO(data.get(i));
                                listAddressSuggest.add(dto);
                            } catch (Exception ignored) {
                            }
                        }
                        listAddressSuggest.add(0, new SuggestDTO("DEFAULT_ADDRESS"));
                        if (edtAddressDetails.hasFocus()) {
                            if (StringUtils.isEmpty(edtAddressDetails.getText())) {
                                showSuggestChannel(false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onDataReturnList(ArrayList<List<String>> listOfDataReturn) {

            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Debounces by 500 ms. The query is read from mCustomer when the task fires, so the latest
     * text is searched.
     */
    private void getSuggestion(boolean isPhone) {
        timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // show loading search suggest
                showLoading(true, isPhone);
                if (mCallbackPopup != null) {
                    // Called from the Timer thread, with 1 for phone and 0 for name.
                    mCallbackPopup.changedNameOrTel(isPhone ? 1 : 0);
                }
                PackageController.instance(getContext()).searchCustomer(isPhone ? mCustomer.tel : mCustomer.name, new IFCallBackController<Customer>() {
                    @Override
                    public void onDataReturnList(ArrayList<Customer> data) {
                        showLoading(false, isPhone);
                        // The result goes through the activity's UI thread; a finished or missing
                        // activity drops it.
                        if (!Utils.isValidContextForExecute(baseFragment.getActivity())) {
                            return;
                        }
                        baseFragment.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // dataList is cleared before the empty-field check, so a field
                                // emptied during the search also loses its old customer rows.
                                dataList.clear();
                                if (isPhone) {
                                    if (StringUtils.isEmpty(editPhoneAutoComplete.getText())) {
                                        return;
                                    }
                                    dataListText.clear();
                                } else {
                                    if (StringUtils.isEmpty(editName.getText())) {
                                        return;
                                    }
                                    dataListNameText.clear();
                                }
                                SuggestDTO dtoo;
                                for (Customer customer : data) {
                                    List<String> su = new ArrayList<>();
                                    if (!customer.str.equals("")) {
                                        su.add(customer.str);
                                    }
                                    if (!customer.wrd.equals("")) {
                                        su.add(customer.wrd);
                                    }
                                    if (!customer.dsc.equals("")) {
                                        su.add(customer.dsc);
                                    }
                                    if (!customer.prv.equals("")) {
                                        su.add(customer.prv);
                                    }
                                    StringBuilder fullAddress = new StringBuilder();
                                    if (!su.isEmpty()) {
                                        fullAddress.append(su.get(0));
                                        if (su.size() > 1) {
                                            for (int i = 1; i < su.size(); i++) {
                                                fullAddress.append(", ");
                                                fullAddress.append(su.get(i));
                                            }
                                        }
                                    }
                                    // Same address filter as getNewCustomer: a customer whose add
                                    // equals its own joined levels is not offered.
                                    if (!fullAddress.toString().equals(customer.add)) {
                                        dataList.add(customer);
                                        if (!customer.hml.isEmpty()) {
                                            String hml = customer.hml;
                                        }
                                        dtoo = new SuggestDTO();
                                        dtoo.setCustomerFullname(customer.name);

                                        // This list uses getLastAddress() in every mode, unlike
                                        // the recent list, which uses getLastAddressMoshop() in
                                        // isMoShop mode.
                                        dtoo.setCustomerLastAddress(customer.getLastAddress());
                                        if (SharedPrefGChat.isMoShop()) {
                                            dtoo.setCustomerTel(customer.tel);
                                            dtoo.setCustomerFirstAddress(customer.add);
                                        } else {
                                            dtoo.setCustomerTel(customer.getSecurityCustomerTelV3());
                                            dtoo.setCustomerFirstAddress(customer.getDetailAddressSecurity());
                                        }
                                        if (isPhone) {
                                            dataListText.add(dtoo);
                                        } else {
                                            dataListNameText.add(dtoo);
                                        }
                                    }
                                }

                                if (isPhone) {
                                    // Search results use customer mode, so clicks pick from
                                    // dataList instead of filling in text.
                                    searchPhoneAdapter.setShowDefaultSuggestion(false);
                                    searchPhoneAdapter.notifyDataSetChanged();
                                    if (ContextUtils.isValidContext(getContext())) {
                                        // Height uses dataList.size(), which equals the number of
                                        // rows just added.
                                        if (dataList.size() > 6) {
                                            editPhoneAutoComplete.setDropDownHeight(Utils.dpToPx(35) * 6);
                                        } else {
                                            editPhoneAutoComplete.setDropDownHeight(dataList.size() * Utils.dpToPx(35));
                                        }
                                    }
                                } else {
                                    searchNameAdapter.setShowDefaultSuggestion(false);
                                    searchNameAdapter.notifyDataSetChanged();
                                    if (ContextUtils.isValidContext(getContext())) {
                                        if (dataList.size() > 6) {
                                            editName.setDropDownHeight(Utils.dpToPx(35) * 6);
                                        } else {
                                            editName.setDropDownHeight(dataList.size() * Utils.dpToPx(35));
                                        }
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onDataReturn(Customer data) {

                    }

                    @Override
                    public void onFailure(String message) {
                        showLoading(false, isPhone);
                    }
                });
            }
        }, 500);
    }

    /**
     * Needs baseFragment set; it calls baseFragment.getActivity() without a null check. Posting to
     * the UI thread lets the Timer thread and the network callback both use it.
     */
    private void showLoading(final boolean isShow, final boolean isPhone) {
        if (!Utils.isValidContextForExecute(baseFragment.getActivity())) {
            return;
        }
        baseFragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    if (isPhone) {
                        ivLoadingPhone.setVisibility(View.VISIBLE);
                        loadingDrawable.start();
                    } else {
                        ivLoadingName.setVisibility(View.VISIBLE);
                        loadingNameDrawable.start();
                    }
                } else {
                    if (isPhone) {
                        ivLoadingPhone.setVisibility(View.GONE);
                        loadingDrawable.stop();
                    } else {
                        ivLoadingName.setVisibility(View.GONE);
                        loadingNameDrawable.stop();
                    }
                }
            }
        });

    }

    /**
     * Parses the typed detail address 1000 ms after the last change, without the level-4 check or
     * auto-collapse.
     */
    private void searchAddress() {
        timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                getAddressDetail(false);
            }
        }, 1000);
    }

    /**
     * Hides the account button first; updateCustomerEdit shows it again when the new phone is
     * valid.
     */
    private void showEditCustomer(Customer customer) {
        enableShowViewAccount(false, false, "");
        updateCustomerEdit(customer, false);
    }

    void updateCustomerEdit(Customer customer, boolean isCheckAdress) {
        // With a fixed province and a customer from another one, only name, tel and color are
        // kept, the province is set to the fixed one, and the host hears changeCustomer. Example:
        // fixed id 79 and customer prv_id "1" give a new Customer with prv_id "79" and no address.
        if (addressProvincial != null && !customer.prv_id.equals("" + addressProvincial.id)) {
            mCustomer = new Customer();
            mCustomer.prv_id = "" + addressProvincial.id;
            mCustomer.prv = addressProvincial.name;
            mCustomer.name = customer.name;
            mCustomer.tel = customer.tel;
            mCustomer.color = customer.color;
            if (mCallbackPopup != null) {
                mCallbackPopup.changeCustomer();
            }
        } else {
            // Otherwise the customer is copied into the existing mCustomer object.
            mCustomer.cloneObject(customer);
        }
        if (!mCustomer.tel.isEmpty()) {
            textPhoneCustomerShort.setVisibility(View.VISIBLE);
            textPhoneCustomerShort.setText(mCustomer.tel + " / ");
        } else {
            textPhoneCustomerShort.setVisibility(View.GONE);
        }

        textNameCustomerShort.setText(mCustomer.name);
        textAddressDetailsShort.setText(mCustomer.getFullAddress());
        // A detail address with no district is parsed first; getAddressDetail then fills the
        // selector. Otherwise the levels go straight to the selector and the host is told level 4
        // is set.
        if (StringUtils.isEmpty(mCustomer.dsc) && !StringUtils.isEmpty(mCustomer.add)) {
            getAddressDetail(isCheckAdress);
        } else {
            addressCustomeSelect.parseCustomer(mCustomer);
            if (mCallbackPopup != null) {
                mCallbackPopup.changedAddress(4, false);
            }
        }
        // The fields are set after mCustomer, so each watcher sees equal values and skips its
        // search.
        editName.setText(mCustomer.name);
        if (editName.hasFocus()) {
            editName.setSelection(mCustomer.name.length());
        }
        editPhoneAutoComplete.setText(mCustomer.tel);
        if (editPhoneAutoComplete.hasFocus()) {
            editPhoneAutoComplete.setSelection(mCustomer.tel.length());
        }
        edtAddressDetails.setText(mCustomer.add);
        // A valid phone with no known color starts the delayed lookup; a known color is shown at
        // once with the account button.
        if (PhoneUtils.isValidPhoneNumber(mCustomer.tel)) {
            if (StringUtils.isEmpty(mCustomer.color)) {
                updatePhoneColor(mCustomer.tel, false);
            } else {
                enableShowViewAccount(true, false, mCustomer.tel);
                updateColor(false);
            }
        }
        if (mCallbackPopup != null) {
            mCallbackPopup.hideKeyboard();
        }
    }

    private void getAddressDetail(boolean isCheckAddress4) {
        // Sends mCustomer to parseAddress, and the reply is applied on the current mCustomer.
        PackageController.instance(getContext()).parseAddress(mCustomer, new IFCallBackController<Customer>() {
            @Override
            public void onDataReturnList(ArrayList<Customer> data) {
            }

            @Override
            public void onDataReturn(Customer data) {
                if (!ContextUtils.isValidContext(getContext())) {
                    return;
                }
                // The parse is accepted when (a) mCustomer has a province but no district and the
                // parse keeps the same province id, (b) mCustomer has no province, or (c) the
                // parse has a province, a district and a ward or street. Example: prv_id "5", no
                // district, parse prv_id "5" is accepted.
                if ((StringUtils.isEmpty(mCustomer.dsc) && !StringUtils.isEmpty(mCustomer.prv) && mCustomer.prv_id.equals(data.prv_id))
                        || (StringUtils.isEmpty(mCustomer.prv))
                        || (!StringUtils.isEmpty(mCustomer.prv) && !StringUtils.isEmpty(data.dsc) && !StringUtils.isEmpty(data.prv) && !(StringUtils.isEmpty(data.str) && StringUtils.isEmpty(data.wrd)))) {
                    // Under a fixed province, a parse into another province is not copied, but the
                    // level checks below still run on the old mCustomer.
                    if (addressProvincial == null || ("" + addressProvincial.id).equals(data.prv_id)) {
                        // Clones the parsed customer over mCustomer and fills the selector from
                        // it.
                        mCustomer.cloneObject(data);
                        addressCustomeSelect.parseCustomer(mCustomer);
                        if (mCallbackPopup != null) mCallbackPopup.parsedAddres(data);
                        if (isCheckAddress4) {
                            isInvalidateCustomerAddress(false);
                        }
                    }
                    if (mCustomer.isValidCustomerFull()) {
                        arrowCustomerShort.setVisibility(View.VISIBLE);
                        if (isCheckAddress4) {
                            // Collapses 500 ms later only for a picked customer (isCheckAddress4),
                            // not for typed addresses.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                showFullEditCustomer(false);
                            }, 500);
                        }
                    } else {
                        // An incomplete customer makes the selector require level 4.
                        addressCustomeSelect.setHasAddress4(true);
                    }
                    // Reports the deepest complete level. Example: province, district and ward set
                    // but no hml gives changedAddress(3, false).
                    if (isValidAddress(4)) {
                        if (mCallbackPopup != null) {
                            mCallbackPopup.changedAddress(4, false);
                        }
                    } else if (isValidAddress(3)) {
                        if (mCallbackPopup != null) {
                            mCallbackPopup.changedAddress(3, false);
                        }
                    } else if (isValidAddress(2)) {
                        if (mCallbackPopup != null) {
                            mCallbackPopup.changedAddress(2, false);
                        }
                    } else if (isValidAddress(1)) {
                        if (mCallbackPopup != null) {
                            mCallbackPopup.changedAddress(1, false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * Levels must be filled from the top: level 3 accepts a ward or a street, and level 4 also
     * needs hml. A level outside 1 to 4 returns true.
     */
    public boolean isValidAddress(int level) {
        if (level == 4) {
            if (StringUtils.isEmpty(mCustomer.prv)) return false;
            if (StringUtils.isEmpty(mCustomer.dsc)) return false;
            if (StringUtils.isEmpty(mCustomer.wrd) && StringUtils.isEmpty(mCustomer.str)) return false;
            if (StringUtils.isEmpty(mCustomer.hml)) return false;
        } else if (level == 3) {
            if (StringUtils.isEmpty(mCustomer.prv)) return false;
            if (StringUtils.isEmpty(mCustomer.dsc)) return false;
            if (StringUtils.isEmpty(mCustomer.wrd) && StringUtils.isEmpty(mCustomer.str)) return false;
        } else if (level == 2) {
            if (StringUtils.isEmpty(mCustomer.prv)) return false;
            if (StringUtils.isEmpty(mCustomer.dsc)) return false;
        } else if (level == 1) {
            if (StringUtils.isEmpty(mCustomer.prv)) return false;
        }
        return true;
    }

    public void getPointBytel(List<String> phoneList){
        // The old points are reset before the request, so an empty or failed reply shows an empty
        // PointOrderObj.
        mCustomer.pointOrderObj = new PointOrderObj();
        ReportCustomerController reportCustomerController = new ReportCustomerController(getContext());
        // The short point view stays hidden until a non-empty reply arrives.
        viewCustomerShort.setVisibility(GONE);
        reportCustomerController.getPointBytel(phoneList, new GhtkCallback<ArrayList<PointOrderObj>>() {
            @Override
            public void onSuccess(ArrayList<PointOrderObj> obj) {
                if (obj.size() > 0) {
                    // Only the first entry of the reply is used.
                    mCustomer.pointOrderObj = obj.get(0);
                    viewCustomer.updateView(mCustomer.pointOrderObj);
                    viewCustomerShort.updateView(mCustomer.pointOrderObj);
                    viewCustomerShort.setVisibility(VISIBLE);
                } else {
                    viewCustomer.updateView(mCustomer.pointOrderObj);
                    viewCustomerShort.updateView(mCustomer.pointOrderObj);
                }
            }

            @Override
            public void onFailure(String msg) {
                viewCustomer.updateView(mCustomer.pointOrderObj);
                viewCustomerShort.updateView(mCustomer.pointOrderObj);
            }
        });
    }

    private void setDataCustomer() {
        // An id of 0 in the selector is stored as "" in mCustomer.
        mCustomer.prv_id = addressCustomeSelect.getmProvince().id == 0 ? "" : "" + addressCustomeSelect.getmProvince().id;
        mCustomer.prv = addressCustomeSelect.getmProvince().name;

        mCustomer.dsc_id = addressCustomeSelect.getmDistrict().id == 0 ? "" : "" + addressCustomeSelect.getmDistrict().id;
        mCustomer.dsc = addressCustomeSelect.getmDistrict().name;

        // Ward and street are cleared first, so only one of them is set from level 3 below.
        mCustomer.wrd_id = "";
        mCustomer.wrd = "";

        mCustomer.str_id = "";
        mCustomer.str = "";

        Address addressThree = addressCustomeSelect.getmAddress3();
        // -1 fills both street and ward with the same level-3 id and name; 1 fills the ward only;
        // any other value fills the street only. Example: id 12 with type 1 gives wrd_id "12" and
        // str "".
        if (addressThree.streetWardType == -1) { // mean don't have ward, street
            mCustomer.str_id = addressThree.id == 0 ? "" : "" + addressThree.id;
            mCustomer.wrd_id = addressThree.id == 0 ? "" : "" + addressThree.id;
            mCustomer.str = addressThree.name;
            mCustomer.wrd = addressThree.name;
        } else if (addressThree.streetWardType == 1) { // có phường
            mCustomer.wrd_id = addressThree.id == 0 ? "" : "" + addressThree.id;
            mCustomer.wrd = addressThree.name;

            mCustomer.str_id = "";
            mCustomer.str = "";
        } else {// có đường
            mCustomer.str_id = addressThree.id == 0 ? "" : "" + addressThree.id;
            mCustomer.str = addressThree.name;

            mCustomer.wrd_id = "";
            mCustomer.wrd = "";
        }

        // Level 4 is copied the same way, with id 0 becoming "".
        mCustomer.hml_id = addressCustomeSelect.getmAddress4().id == 0 ? "" : "" + addressCustomeSelect.getmAddress4().id;
        mCustomer.hml = addressCustomeSelect.getmAddress4().name;
    }

    /**
     * Returns true when something is missing. Outside isMoShop the first problem among phone, name
     * and detail address returns at once with its own toast. In isMoShop mode every check runs and
     * one generic toast follows.
     */
    public boolean isInvalidateCustomerAddress(boolean isCheckAddress4) {
        boolean isError = false;
        String msgError = "";
        if (!Utils.isValidPhone(mCustomer.tel)) {
            isError = true;
            // The flag makes setErrorPhone paint the hint red; the next setErrorPhone call resets
            // it.
            isShowErrorPhone = true;
            setErrorPhone();
            showFullError(true);
            if (!SharedPrefGChat.isMoShop()) {
                if (baseFragment != null) {
                    baseFragment.showToast("SĐT không hợp lệ");
                }
                return true;
            }
        }
        if (mCustomer.name.isEmpty()) {
            isError = true;
            isShowErrorName = true;
            setErrorName();
            showFullError(true);
            if (!SharedPrefGChat.isMoShop()) {
                if (baseFragment != null) {
                    baseFragment.showToast("Vui lòng điền tên khách hàng");
                }
                return true;
            }
        }
        if (mCustomer.add.isEmpty()) {
            isError = true;
            isShowErrorAddressDetails = true;
            setErrorAddressDetails();
            showFullError(true);
            if (!SharedPrefGChat.isMoShop()) {
                if (baseFragment != null) {
                    baseFragment.showToast("Vui lòng điền địa chỉ chi tiết");
                }
                return true;
            }
        }
        // Level 4 is required when isCheckAddress4 is false, or when the selector says this
        // address has a level 4; either way only if no level-4 item is chosen.
        if ((!isCheckAddress4 || addressCustomeSelect.isHasAddress4()) && addressCustomeSelect.getmAddress4().id == 0) {
            isError = true;
            msgError = msgError + "" + "Vui lòng thêm ";
            if (getContext() != null && getContext().getString(R.string.title_address_4_shop) != null) {
                msgError = msgError + getContext().getString(R.string.title_address_4_shop) + " (Không tìm thấy địa chỉ phù hợp thì chọn \"Khác\")";
            }
            showFullError(true);
            addressCustomeSelect.setErrorAddress4(true);
        }
        if (addressCustomeSelect.getmAddress3().id == 0) {
            isError = true;
            // Missing levels join the message as the prefix followed by the level titles separated
            // by ", ", checked in the order 4, 3, district, province.
            msgError = (msgError.length() > 0 ? msgError + ", " : msgError + "Vui lòng thêm ") + getContext().getString(R.string.title_address_3_shop);
            addressCustomeSelect.setErrorAddress3(true);
            addressCustomeSelect.setErrorAddress4(true);
            showFullError(true);
        }

        if (addressCustomeSelect.getmDistrict().id == 0) {
            isError = true;
            msgError = (msgError.length() > 0 ? msgError + ", " : msgError + "Vui lòng thêm ") + getContext().getString(R.string.title_address_2);
            addressCustomeSelect.setErrorDistrict(true);
            addressCustomeSelect.setErrorAddress4(true);
            showFullError(true);
        }
        if (addressCustomeSelect.getmProvince().id == 0) {
            isError = true;
            msgError = (msgError.length() > 0 ? msgError + ", " : msgError + "Vui lòng thêm ") + getContext().getString(R.string.title_address_1);
            addressCustomeSelect.setErrorProvince(true);
            addressCustomeSelect.setErrorAddress4(true);
            showFullError(true);
        }

        if (isError) {
            // Outside isMoShop the collected message is shown; isMoShop mode shows one fixed
            // prompt instead.
            if (!SharedPrefGChat.isMoShop()) {
                if (baseFragment != null) {
                    baseFragment.showToast(msgError);
                }
            } else {
                if (baseFragment != null) {
                    baseFragment.showToast("Vui lòng nhập đầy đủ thông tin khách hàng!");
                }
            }
        }
        // Hint colors and selector errors are reset only when everything passed.
        if (!isError) {
            showFullError(false);
        }
        return isError;
    }

    public void showFullError(boolean isError) {
        // Marks every field and all four selector levels, not only the missing ones.
        if (isError) {
            editPhoneAutoComplete.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
            editName.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
            edtAddressDetails.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
            addressCustomeSelect.setErrorProvince(true);
            addressCustomeSelect.setErrorDistrict(true);
            addressCustomeSelect.setErrorAddress3(true);
            addressCustomeSelect.setErrorAddress4(true);
        } else {
            // The reset color here is tag_gray, while the setError* methods reset to colorGray.
            editPhoneAutoComplete.setHintTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
            editName.setHintTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
            edtAddressDetails.setHintTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
            addressCustomeSelect.setErrorProvince(false);
            addressCustomeSelect.setErrorDistrict(false);
            addressCustomeSelect.setErrorAddress3(false);
            addressCustomeSelect.setErrorAddress4(false);
        }
    }

    /**
     * Main entry point from the host: it fills the fields, collapses TYPE_EDIT and TYPE_NEW views
     * once complete, and then applies the row setters.
     */
    public void setCustomer(Customer customer, boolean isGetRecommend) {
        showEditCustomer(customer);
        if (mCustomer.isValidCustomerFull() && (mType == TYPE_EDIT || mType == TYPE_NEW)) {
            showFullEditCustomer(false);
        }
        // With a channel, phone suggestions load first and address suggestions 200 ms later;
        // without one, the recent customers load instead.
        if (isGetRecommend) {
            if (!StringUtils.isEmpty(mCustomer.channel)) {
                getChannelSuggestion(true);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    getChannelSuggestion(false);
                }, 200);
            } else {
                getNewCustomer();
            }
        }
        checkEnableExpand();
        // Applies the values stored by setPickForShop, setSelectedCopyOrder, setEnableAddOrder and
        // setFrom, which do not refresh the UI themselves.
        cbPickOrderAtShop.setChecked(isPickForShop);
        updateUICopyOrder();
        updateTitle();
    }

    public void updateTitle() {
        // Pick-at-shop takes priority over payer mode, and the default is the receiver title.
        if (isPickForShop) {
            tvTitleCustomer.setText("Điểm lấy hàng");
        } else if (isPayerShow) {
            tvTitleCustomer.setText("Người nộp tiền");
        } else {
            tvTitleCustomer.setText("NGƯỜI NHẬN");
        }
    }

    /** Pick-money-only orders have a payer, not a receiver: pick-at-shop is locked then. */
    public void setOnlyPickMoney(boolean isOnlyPickMoney) {
        this.isPayerShow = isOnlyPickMoney;
        tvPickOrderAtShop.setTextColor(Color.parseColor(isOnlyPickMoney ? "#BDBDBD" : "#000000"));
        cbPickOrderAtShop.setClickable(!isOnlyPickMoney);
        // The lock icon wins; otherwise the icon follows isPickForShop as it is when this is
        // called.
        cbPickOrderAtShop.setIconSrc(ContextCompat.getDrawable(getContext(), isOnlyPickMoney ? R.drawable.ic_check_lock
                : isPickForShop ? R.drawable.ic_pick_checked : R.drawable.ic_check_disable));
        llPickAtShop.setEnabled(!isOnlyPickMoney);
        llPickAtShop.setClickable(!isOnlyPickMoney);
    }

    public void setPickForShop(boolean pickForShop) {
        // Stored only; setCustomer or a row tap applies it to the checkbox and the title.
        isPickForShop = pickForShop;
    }

    public void setSelectedCopyOrder(boolean selectedCopyOrder) {
        // Stored only; the checkbox follows at the next updateUICopyOrder.
        isSelectedCopyOrder = selectedCopyOrder;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setEnableAddOrder(boolean enableAddOrder) {
        isEnableAddOrder = enableAddOrder;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setPkgId(String pkgId) {
        this.pkgId = pkgId;
    }

    public LinearLayout getLlPickAtShop() {
        return llPickAtShop;
    }

    public LinearLayout getLlCopyOrder() {
        return llCopyOrder;
    }

    public GhtkTextView getTvTitleCustomer() {
        return tvTitleCustomer;
    }

    /**
     * Listener for the order-row actions and the copy of a picked customer's old order.
     */
    public void setOnActionOrerLister(OnActionOrderLister onActionOrerLister) {
        this.onActionOrderLister = onActionOrerLister;
    }

    /**
     * Order-level actions of a row of the v3 create screen, handled by its host.
     */
    public interface OnActionOrderLister {
        void onAddOrder();

        void onRemoveOrder();

        void showMessage(String msg);

        void scrollToPosition();

        void onCopyOldOrder(Customer customer);

        void onCopyOrder(boolean active);

        void showContact();

        void onUpdateSuccessRate(String tel, String successRate);
    }

    /**
     * Optional host callback; every call in this view checks it for null.
     */
    OnCallbackPopup mCallbackPopup;

    public void setCallbackPopup(OnCallbackPopup mCallbackPopup) {
        this.mCallbackPopup = mCallbackPopup;
    }


    /**
     * Clears the color first, so the old badge is hidden during the lookup. An empty reply or a
     * failure leaves it cleared.
     */
    private void getPhoneColor(String phone, final boolean hasAddress) {
        mCustomer.setColor("");
        updateColor(hasAddress);
        PackageController.instance(getContext()).getPhoneColor(phone, new IFCallBackController<String>() {

            @Override
            public void onDataReturn(String data) {
                if (!StringUtils.isEmpty(data)) {
                    mCustomer.setColor(data);
                    updateColor(hasAddress);
                }
            }

            @Override
            public void onDataReturnList(ArrayList<String> listOfDataReturn) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * An empty color hides both badges and resets them; otherwise both show mCustomer.color.
     */
    private void updateColor(boolean hasAddress) {
        if (StringUtils.isEmpty(mCustomer.color)) {
            colorView.setVisibility(View.GONE);
            colorView.setDefault();

            colorViewShort.setVisibility(View.GONE);
            colorViewShort.setDefault();
        } else {
            colorView.setVisibility(View.VISIBLE);
            colorView.setData(mCustomer.color);

            colorViewShort.setVisibility(View.VISIBLE);
            colorViewShort.setData(mCustomer.color);
        }
    }

    /**
     * One-shot flags. Validation sets one, the matching setError* paints the hint red and clears
     * it, and the next text change's call paints it gray again.
     */
    boolean isShowErrorPhone = false;
    boolean isShowErrorName = false;
    boolean isShowErrorAddressDetails = false;

    public void setErrorPhone() {
        if (isShowErrorPhone) {
            editPhoneAutoComplete.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
            isShowErrorPhone = false;
        } else {
            editPhoneAutoComplete.setHintTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
            // The text color is reset only for the phone field.
            editPhoneAutoComplete.setTextColor(Color.BLACK);

        }
    }

    public void setErrorName() {
        if (isShowErrorName) {
            editName.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
            isShowErrorName = false;
        } else {
            editName.setHintTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        }
    }

    public void setErrorAddressDetails() {
        if (isShowErrorAddressDetails) {
            edtAddressDetails.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
            isShowErrorAddressDetails = false;
        } else {
            edtAddressDetails.setHintTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        }
    }

    public interface OnCallbackPopup {
        /**
         * Called from the Timer thread with 1 for phone and 0 for name.
         */
        void changedNameOrTel(int width);

        /**
         * Fallback for hosts that override only the one-argument form; the two-argument default
         * forwards to it.
         */
        default void changedAddress(int width) {
        }

        /**
         * The form the view calls: isSelect is true when the address selector changed it, false
         * when a customer or a parse filled it.
         */
        default void changedAddress(int level, boolean isSelect) {
            changedAddress(level);
        }

        default void changeText() {
        }

        /** onChange: the user typed (the field has focus). */
        default void changeText(boolean onChange) {
            changeText();
        }

        default void changeTextAddress(boolean onChange) {
        }

        default void changePickOrderAtShop(boolean pickForShop) {
        }

        default void parsedAddres(Customer customer) {
        }

        /** The phone field now holds a valid number. */
        default void onValidTel() {
        }

        /**
         * Called when a fixed province drops the picked customer's address.
         */
        void changeCustomer();

        default void showProfile(String phone) {
        }

        default void showProfile(String phone, boolean validGGold) {
            showProfile(phone);
        }

        /**
         * Called after a customer is filled in and when the editor collapses.
         */
        void hideKeyboard();

        void validOrderBottom();
    }

    /**
     * Cancels both Timers, whose background threads would otherwise keep pending tasks. A later
     * edit creates a new Timer, so typing works again afterwards.
     */
    public void onDismiss() {
        if (timerColor != null) {
            timerColor.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }


    /**
     * Returns the live object the watchers keep editing; it can be replaced by updateCustomerEdit.
     */
    public Customer getmCustomer() {
        return mCustomer;
    }

    public void setCustomerType(int type) {
        // Stored only; the order buttons and the collapse rule use it at the next setCustomer.
        this.mType = type;
    }


    private void updatePhoneColor(String tel, boolean hasAddress) {
        // An empty or invalid number clears the color, hides the account button and cancels any
        // pending lookup.
        if (StringUtils.isEmpty(tel) || !PhoneUtils.isValidPhoneNumber(tel)) {
            timerColor.cancel();
            mCustomer.setColor("");
            updateColor(hasAddress);
            enableShowViewAccount(false, hasAddress, "");
            return;
        }
        // A valid number shows the account button at once. The lookup waits 600 ms and restarts on
        // each keystroke, so fast typing sends one request.
        enableShowViewAccount(true, hasAddress, tel);
        timerColor.cancel();
        timerColor = new Timer();
        timerColor.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, so both lookups are posted to the activity's UI
                // thread.
                if (baseFragment == null) return;
                if (!ContextUtils.isValidContext(baseFragment.getActivity())) return;
                if (SharedPrefGChat.isMoShop()) {
                    baseFragment.getActivity().runOnUiThread(() -> {
                        getPhoneColor(tel, hasAddress);
                    });
                } else {
                    List<String> phoneList = new ArrayList<>();
                    phoneList.add(tel);
                    baseFragment.getActivity().runOnUiThread(() -> {
                        getPointBytel(phoneList);
                    });
                }
            }
        }, 600);
    }


    /**
     * Shows or hides the account button. Disabling also hides the short point view.
     */
    private void enableShowViewAccount(boolean isEnable, boolean hasAddress, String phone) {
        if (!ContextUtils.isValidContext(getContext())) return;
        if (isEnable) {
            llShowDetailAccount.setVisibility(VISIBLE);
            llShowDetailAccount.setBackgroundResource(R.drawable.bg_border_radius_10dp_green);
            tvView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            ivShowDetail.setImageResource(R.drawable.ic_right_green_arrow_v1);

            // The listener keeps the phone passed at enable time.
            llShowDetailAccount.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDetailProfile(phone);
                }
            });
        } else {
            viewCustomerShort.setVisibility(GONE);
            llShowDetailAccount.setVisibility(GONE);
        }
    }

    private void showDetailProfile(String phone) {
        // In isMoShop mode the host opens the profile for the kept phone. Otherwise a detail
        // dialog is built from mCustomer and opened by baseFragment, which must be set.
        if (SharedPrefGChat.isMoShop()) {
            if (mCallbackPopup != null) {
                // No GGold lookup here, so the profile opens as without GGold.
                mCallbackPopup.showProfile(phone, true);
            }
        } else {
            com.bradenex.orderprocess.object.Package mPackage = new com.bradenex.orderprocess.object.Package();
            mPackage.customer_tel = mCustomer.tel;
            mPackage.customer_first_address = mCustomer.add;
            mPackage.customer_last_address = mCustomer.getFullAddress();
            mPackage.customer_fullname = mCustomer.name;
            DetailsCustomerFragment detailsCustomerFragment = DetailsCustomerFragment.newInstance(mPackage);
            // Marks the dialog as opened from the create-order screen.
            detailsCustomerFragment.isScreenCreateOrder = true;
            baseFragment.showDialogFragment(detailsCustomerFragment);
        }
    }

    // Collapses to the short view when the full editor is currently shown
    public void composeLayout() {
        if (viewInfoCustomerShort.getVisibility() == INVISIBLE) {
            showFullEditCustomer(false);
        }
    }
}
