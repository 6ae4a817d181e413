/*
 * Shows a full-width dialog for picking or editing an order recipient's phone, name, detail
 * address and administrative address, and hands the edited Customer back through OnCallbackPopup
 * when the user saves. Text watchers write each field straight into mCustomer and start debounced
 * lookups. A phone or name change fills the AutoCompleteTextView drop-downs from a customer
 * search, a detail address change asks the server to parse the address, and a valid phone starts a
 * color or point lookup. When the starting customer has a channel, channel phone and address
 * suggestions are fetched; otherwise the results of an empty search are listed under the empty
 * phone field. An optional fixed province filters search results and resets customers from other
 * provinces, and onDismiss cancels every pending timer and handler post.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.base.KeyboardUtil;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.SearchCustomerAdapter;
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
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * The overrides below supply this dialog's layout id, size and animation choice to
 * BaseDialogFragment2. setupViews then does all the wiring once the views are bound, so every
 * field and setter used there must be set before the dialog is shown.
 */
public class SelectCustomerPopup extends BaseDialogFragment2 {
    public static final int ADD_ADDRESS = 0;
    public static final int EDIT_PHONE = 1;
    public static final int EDIT_ADDRESS = 2;
    public static final int EDIT_NAME = 3;
    /**
     * When false, actionSaveAddress skips isInvalidateCustomerAddress and forwards mCustomer as it
     * stands, even with an empty name, phone or address. Set through setValidErrorFromMS before
     * the user saves.
     */
    public boolean validErrorFromMS = true;

    @Override
    protected int getLayoutId() {
        return R.layout.select_customer_popup;
    }

    /**
     * Validation and the host callback run first. The keyboard is hidden and the action log is
     * recorded even when validation fails and the popup stays open, so one tap can log a save that
     * did not close the dialog.
     */
    @OnClick(R.id.btnSave)
    public void actionSave(View v) {
        actionSaveAddress();
        Device.hideKeyboard(getActivity());
        OnSingleClickListener.addActionLog(v, new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "packages", "_add_success_cus_xfast", "Danh sách đơn hàng"));
    }

    /**
     * Dismisses without calling onUpdateCustomer, so the host gets no edited customer. onDismiss
     * still runs and notifies the host through mCallbackPopup.onDismiss.
     */
    @OnClick(R.id.btn_close)
    public void actionClose() {
        dismissAllowingStateLoss();
        Device.hideKeyboard(getActivity());
    }

    @BindView(R.id.addressCustomeSelect)
    AddressOptionViewSearchOnl addressCustomeSelect;

    @BindView(R.id.list_customer)
    RecyclerView listCustomer;

    /**
     * Main-looper handler used to debounce runnableSearchInfoPhone. onDismiss removes its pending
     * post so no search starts after the popup closes.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Cache from search text to the filtered customers returned for it, filled by
     * runnableSearchInfoPhone. Nothing in this class removes entries, so a repeated query is
     * answered from here for the life of the popup.
     */
    HashMap<String, List<Customer>> kmHashMap = new HashMap();
    /**
     * Shared by the RecyclerView adapter, the name drop-down click handler and the phone search.
     * showNewCustomerPopup, getSuggestion and runnableSearchInfoPhone each clear and refill it, so
     * a clicked position matches whichever of them ran last.
     */
    ArrayList<Customer> dataList = new ArrayList<>();
    private SearchCustomerAdapter searchCustomerAdapter;

    /**
     * Customers from the empty-query search in getNewCustomer. They are kept so the list can be
     * shown again each time the phone field becomes empty and focused.
     */
    ArrayList<Customer> dataNewList = new ArrayList<>();
    /**
     * Customers that sit row for row beside dataListText when the phone drop-down shows search
     * results. A click outside suggestion mode uses the same position to pick the customer here.
     */
    ArrayList<Customer> dataListPhone = new ArrayList<>();

    /**
     * Rows built from dataNewList, in the same order. showNewCustomerPopup copies them into
     * dataListText.
     */
    ArrayList<SuggestDTO> dataNewListText = new ArrayList<>();
    /**
     * Backing lists handed to the three SuggestAdapters by reference. Code changes the list
     * contents and then calls notifyDataSetChanged, and never swaps the list objects.
     */
    ArrayList<SuggestDTO> dataListText = new ArrayList<>();
    ArrayList<SuggestDTO> dataListNameText = new ArrayList<>();
    ArrayList<SuggestDTO> dataListAddressText = new ArrayList<>();

    /**
     * Channel suggestions from getChannelSuggestion. Each list gets a placeholder entry inserted
     * at index 0, which is why the click handlers ignore position 0.
     */
    List<SuggestDTO> listPhoneSuggest = new ArrayList<>();
    List<SuggestDTO> listAddressSuggest = new ArrayList<>();
    SuggestAdapter searchPhoneAdapter, searchAddressAdapter, searchNameAdapter;
    /**
     * The customer being edited. Watchers write tel, name and add into it directly. Suggestion
     * clicks, province resets and address parse results replace the whole object, so any other
     * reference to an earlier mCustomer stops tracking the edits.
     */
    Customer mCustomer = new Customer();
    /**
     * The caller's object exactly as passed to newInstance, without the Gson copy that mCustomer
     * gets.
     */
    Customer mCustomerRoot = new Customer();
    /**
     * Set in setupViews from whether the starting customer already passes the validity checks. The
     * same test picks the dialog title.
     */
    private boolean editMode = false;
    private int modeRequest = 0;
    private int typeFrom = 0;

    /**
     * Optional fixed province. It must be set before setupViews runs, because setupViews is where
     * it is applied to addressCustomeSelect. It also filters search results and
     * updateCustomerEdit, and getAddressDetail drops results from other provinces.
     */
    private Address addressProvincial = null;

    @BindView(R.id.ll_edit_customer_title)
    LinearLayout llEditCustomerTitle;
    @BindView(R.id.text_title)
    GhtkTextView textTitle;
    @BindView(R.id.text_title_add_customer_new)
    TextView textTitleAddCustomerNew;
    @BindView(R.id.btn_add_customer)
    LinearLayout btnAddCustomer;
    @BindView(R.id.btn_enter_customer)
    LinearLayout btnEnterCustomer;
    @BindView(R.id.viewEnterCustomer)
    LinearLayout viewEnterCustomer;
    @BindView(R.id.viewAddCustomer)
    LinearLayout viewAddCustomer;
    @BindView(R.id.ll_show_detail_account)
    LinearLayout llShowDetailAddCustomer;
    @BindView(R.id.ll_show_detail_account1)
    LinearLayout llShowDetailAccount1;

    @BindView(R.id.tv_view1)
    GhtkTextView tvView1;
    @BindView(R.id.iv_show_detail1)
    ImageView ivShowDetail1;

    @BindView(R.id.tv_view)
    GhtkTextView tvView;
    @BindView(R.id.iv_show_detail)
    ImageView ivShowDetail;

    @BindView(R.id.colorView)
    GHTKColor colorView;
    @BindView(R.id.colorView1)
    GHTKColor colorView1;

    @BindView(R.id.editSearchCustomer)
    GhtkEditText editSearchCustomer;

    @BindView(R.id.edit_phone)
    GhtkEditText editPhone;
    @BindView(R.id.editName)
    AutoCompleteTextView editName;
    @BindView(R.id.viewCustomer)
    ViewCustomer viewCustomer;
    @BindView(R.id.edtAddressDetails)
    AutoCompleteTextView edtAddressDetails;
    @BindView(R.id.editPhoneAutoComplete)
    AutoCompleteTextView editPhoneAutoComplete;
    @BindView(R.id.viewLoading)
    ProgressBar viewLoading;

    @BindView(R.id.btnClearSearchCustomer)
    ImageView btnClearSearchCustomer;
    @BindView(R.id.btnClearName)
    ImageView btnClearName;
    @BindView(R.id.btnClearPhone)
    ImageView btnClearPhone;
    @BindView(R.id.btnClearAddressDetails)
    ImageView btnClearAddressDetails;
    @BindView(R.id.btnSave)
    GhtkButton btnSave;

    @BindView(R.id.ivLoadingPhone)
    ImageView ivLoadingPhone;
    @BindView(R.id.ivLoadingName)
    ImageView ivLoadingName;

    /**
     * Spinner drawables for the phone and name lookup icons. Only showLoading starts and stops
     * them, on the UI thread.
     */
    private ProgressDrawable loadingDrawable = new ProgressDrawable();
    private ProgressDrawable loadingNameDrawable = new ProgressDrawable();

    /**
     * A cancelled java.util.Timer cannot schedule again, so each debounce cancels the old Timer
     * and creates a new one. timer is shared by getSuggestion and searchAddress, so scheduling
     * either one drops the other's pending task. timerColor serves only updatePhoneColor. Timer
     * tasks run on the Timer's own thread, which is why their results are posted back with
     * runOnUiThread.
     */
    Timer timerColor = new Timer();
    Timer timer = new Timer();

    /**
     * May be null. Every use in this class checks for null first.
     */
    OnCallbackPopup mCallbackPopup;

    /**
     * Replaces mCustomer with the given object itself, without the Gson copy that newInstance
     * makes. Typing then edits the caller's object in place.
     */
    public void setmPickAddress(Customer customer) {
        this.mCustomer = customer;
    }

    public void setaddressProvincial(Address data) {
        this.addressProvincial = data;
    }

    /**
     * Round-trips the customer through Gson JSON to get a separate copy for editing, so typing
     * does not change the caller's object. The arguments Bundle is left empty, and the callback,
     * mode and customers live only in fields.
     */
    public static SelectCustomerPopup newInstance(Customer customer, int modeRequest, OnCallbackPopup callbackPopup) {
        Bundle args = new Bundle();
        SelectCustomerPopup fragment = new SelectCustomerPopup();
        Gson gson = new Gson();
        fragment.mCustomer = gson.fromJson(gson.toJson(customer), Customer.class);
        fragment.setArguments(args);
        fragment.mCallbackPopup = callbackPopup;
        fragment.modeRequest = modeRequest;
        fragment.mCustomerRoot = customer;
        return fragment;
    }

    /** Which screen opened the popup (1: the v3 create-order screen's pick address). */
    public void setTypeFrom(int typeFrom) {
        this.typeFrom = typeFrom;
    }

    public void setValidErrorFromMS(boolean validError) {
        this.validErrorFromMS = validError;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    /**
     * Listeners are attached before showEditCustomer fills the fields. Each watcher first compares
     * the new text with mCustomer, so filling the fields with mCustomer's own values starts no
     * search.
     */
    @Override
    protected void setupViews(View view) {
        // Back presses and outside touches do not dismiss the dialog. It closes through btn_close
        // or a successful save.
        setCancelable(false);
        ivLoadingPhone.setImageDrawable(loadingDrawable);

        ivLoadingName.setImageDrawable(loadingNameDrawable);
        viewLoading.setVisibility(View.GONE);
        // The adapter holds the dataList reference, so any refill of dataList shows up after
        // notifyDataSetChanged.
        searchCustomerAdapter = new SearchCustomerAdapter(dataList);
        searchCustomerAdapter.setOnClickItem(new SearchCustomerAdapter.OnClickItem() {
            @Override
            public void onCLickItem(int position) {
                // Bounds check, because dataList can be cleared or refilled by a search between
                // binding a row and clicking it.
                if (position >= 0 && position < dataList.size()) {
                    Customer customer = dataList.get(position);
                    showEditCustomer(customer);
                }
            }
        });
        listCustomer.setAdapter(searchCustomerAdapter);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listCustomer);

        // editPhone is hidden further down but still gets setText from updateCustomerEdit. It
        // passes needRemoveColor true, so it drives colorView1 and the llShowDetailAccount1 panel
        // instead of the pair used by the visible phone field.
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!mCustomer.tel.equals(editable.toString())) {
                    mCustomer.tel = editable.toString();
                    updatePhoneColor(editable.toString(), true);
                }
            }
        });

        // When the phone field gains focus while empty, channel phone suggestions win. The
        // empty-search list is shown only when there are no channel suggestions and it has
        // entries.
        editPhoneAutoComplete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && StringUtils.isEmpty(editPhoneAutoComplete.getText())) {
                    if (!listPhoneSuggest.isEmpty()) {
                        showSuggestChannel(true);
                    } else if (!dataNewList.isEmpty()) {
                        showNewCustomerPopup();
                    }
                }

                // The clear button shows only while the field has focus and holds text. Focus lost
                // or an empty field hides it.
                btnClearPhone.setVisibility(hasFocus && !StringUtils.isEmpty(editPhoneAutoComplete.getText()) ? View.VISIBLE : View.GONE);
            }
        });

        editPhoneAutoComplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A real change updates mCustomer.tel, restarts the 500 ms customer search, and
                // checks the phone color on the colorView panel. Text equal to mCustomer.tel, such
                // as from updateCustomerEdit's setText, skips all three.
                if (!mCustomer.tel.equals(editable.toString())) {
                    mCustomer.tel = editable.toString();
                    getSuggestion(true);

                    updatePhoneColor(editable.toString(), false);
                }

                // When the text has just become empty, the getSuggestion call above has already
                // scheduled a search for "". timer.cancel() drops it before it runs, then the
                // empty-search list or the channel suggestions are offered. Outside isMoShop that
                // search does run, and its callback returns early because the field is empty.
                if (SharedPrefGChat.isMoShop() && StringUtils.isEmpty(editable.toString())) {
                    timer.cancel();

                    if (!dataNewList.isEmpty()) {
                        showNewCustomerPopup();
                    } else {
                        showSuggestChannel(true);
                    }
                }
                if (editPhoneAutoComplete.hasFocus()) {
                    if (editable.toString().length() > 0) {
                        btnClearPhone.setVisibility(View.VISIBLE);
                    } else {
                        btnClearPhone.setVisibility(View.GONE);
                    }
                }
            }
        });

        // The phone drop-down reads dataListText. Its rows are channel suggestions or search
        // results depending on which path filled the list last.
        searchPhoneAdapter = new SuggestAdapter(getContext(), R.layout.item_channel_suggestion, dataListText);
        editPhoneAutoComplete.setAdapter(searchPhoneAdapter);

        searchPhoneAdapter.setOnClickItem(new SuggestAdapter.OnClickItem() {
            @Override
            public void onClick(SuggestDTO data, int position) {
                editPhoneAutoComplete.dismissDropDown();
                // In suggestion mode the rows are the channel list. Position 0 is the placeholder,
                // and any other row puts its text into the field through getCustomerTel, which
                // fires the watcher and a new search.
                if (searchPhoneAdapter.isSuggestionMode()) {
                    if (position != 0 && position < dataListText.size()) {
                        String tel = dataListText.get(position).getCustomerTel();
                        editPhoneAutoComplete.setText(tel);
                        editPhoneAutoComplete.setSelection(tel.length());
                    }
                } else {
                    // Outside suggestion mode the rows come from dataListText, which is filled in
                    // step with dataListPhone, so the same position selects the customer.
                    if (position < dataListPhone.size()) {
                        Customer customer = dataListPhone.get(position);
                        mCustomer = customer;
                        // isFromSuggest true makes updateCustomerEdit show a toast when the chosen
                        // customer is outside the fixed province.
                        updateCustomerEdit(customer, true);
                    }
                }
            }
        });

        searchNameAdapter = new SuggestAdapter(getContext(), R.layout.item_channel_suggestion, dataListNameText);
        editName.setAdapter(searchNameAdapter);

        searchNameAdapter.setOnClickItem(new SuggestAdapter.OnClickItem() {
            @Override
            public void onClick(SuggestDTO data, int position) {
                editName.dismissDropDown();
                // Name rows come from getSuggestion(false), which adds to dataList and
                // dataListNameText together, so the position selects the customer in dataList.
                if (position < dataList.size()) {
                    Customer customer = dataList.get(position);
                    mCustomer = customer;
                    updateCustomerEdit(customer, false);
                }
            }
        });

        editName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                btnClearName.setVisibility(hasFocus && !StringUtils.isEmpty(editName.getText()) ? View.VISIBLE : View.GONE);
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
                // The comparison is written with the editable text first, so a null mCustomer.name
                // counts as different and gets overwritten instead of throwing.
                if (!editable.toString().equals(mCustomer.name)) {
                    mCustomer.name = editable.toString();
                    getSuggestion(false);
                }
                if (editName.hasFocus()) {
                    if (editable.toString().length() > 0) {
                        btnClearName.setVisibility(View.VISIBLE);
                    } else {
                        btnClearName.setVisibility(View.GONE);
                    }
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
                // A real change to the detail address stores it and restarts the 1000 ms address
                // parse through searchAddress.
                if (!mCustomer.add.equals(editable.toString())) {
                    mCustomer.add = editable.toString();
                    searchAddress();
                }

                // When the address is emptied in the isMoShop branch and channel address
                // suggestions exist, they are shown again under the field.
                if (SharedPrefGChat.isMoShop() && StringUtils.isEmpty(editable.toString()) && !listAddressSuggest.isEmpty()) {
                    showSuggestChannel(false);
                }

                if (edtAddressDetails.hasFocus()) {
                    if (editable.toString().length() > 0) {
                        btnClearAddressDetails.setVisibility(View.VISIBLE);
                    } else {
                        btnClearAddressDetails.setVisibility(View.GONE);
                    }
                }
            }
        });

        // The address adapter exists only in the isMoShop branch. Elsewhere searchAddressAdapter
        // stays null, and showSuggestChannel(false) returns early because of that.
        if (SharedPrefGChat.isMoShop()) {
            searchAddressAdapter = new SuggestAdapter(getContext(), R.layout.item_channel_suggestion, dataListAddressText);
            edtAddressDetails.setAdapter(searchAddressAdapter);

            searchAddressAdapter.setOnClickItem(new SuggestAdapter.OnClickItem() {
                @Override
                public void onClick(SuggestDTO data, int position) {
                    // Position 0 is the placeholder. Other rows fill the field through
                    // getCustomerTel, and the address watcher then schedules a parse of the new
                    // text.
                    if (position != 0 && position < dataListAddressText.size()) {
                        String address = dataListAddressText.get(position).getCustomerTel();
                        edtAddressDetails.setText(address);
                        edtAddressDetails.setSelection(address.length());
                    }
                }
            });
        }

        edtAddressDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Channel address suggestions appear only when the field gains focus empty and the
                // list has been loaded.
                if (hasFocus && !listAddressSuggest.isEmpty() && StringUtils.isEmpty(edtAddressDetails.getText())) {
                    showSuggestChannel(false);
                }
                btnClearAddressDetails.setVisibility(hasFocus && !StringUtils.isEmpty(edtAddressDetails.getText()) ? View.VISIBLE : View.GONE);
            }
        });

        editSearchCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change restarts the 500 ms search debounce and checks the phone color. A
                // number typed here drives the colorView panel, the same one the phone
                // autocomplete field uses.
                searchInfoPhone(editable.toString());

                updatePhoneColor(editable.toString(), false);
            }
        });

        // Unlike the other clear buttons, this one shows whenever the field has focus, even when
        // it is empty.
        editSearchCustomer.setOnFocusChangeListener((view1, hasFocus) -> btnClearSearchCustomer.setVisibility(hasFocus ? View.VISIBLE : View.GONE));

        btnClearSearchCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editSearchCustomer.setText("");
            }
        });

        btnClearName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editName.setText("");
            }
        });

        btnClearPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both phone fields are cleared, and their watchers set mCustomer.tel to "". The
                // color and profile panel are reset right away instead of waiting for the
                // watchers' own updatePhoneColor calls.
                editPhone.setText("");
                editPhoneAutoComplete.setText("");
                mCustomer.setColor("");
                updateColor(false);
                enableShowViewAccount(false, false, "");
            }
        });

        btnClearAddressDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtAddressDetails.setText("");
            }
        });

        addressCustomeSelect.setBaseFragment(this);
        // Events 1, 2, 3, 4 and 444 copy the selector's current levels into mCustomer through
        // setDataCustomer. Any other event value is ignored.
        addressCustomeSelect.setOnListenerAddressOptionView(new AddressOptionViewSearchOnl.OnListenerAddressOptionView() {
            @Override
            public void onSelectAddress(int event, Address address) {
                if (event == 1 ||
                        event == 2 ||
                        event == 3 ||
                        event == 4 ||
                        event == 444) {

                    setDataCustomer();
                }
            }
        });

        addressCustomeSelect.viewNote.setVisibility(View.GONE);
        // The fixed province goes into the selector before showEditCustomer calls parseCustomer on
        // it.
        if (addressProvincial != null) {
            addressCustomeSelect.setFixedProvince(addressProvincial);
        }

        // Edit mode means the starting customer is already valid, or in the isMoShop branch passes
        // isValidCustomerBC. The title is chosen from the same test.
        if (mCustomer.isValidCustomer() || (SharedPrefGChat.isMoShop() && mCustomer.isValidCustomerBC())) {
            editMode = true;
            textTitle.setText("Sửa thông tin người nhận");
        } else {
            editMode = false;
            textTitle.setText("Thêm người nhận");
        }

        // Only the autocomplete phone field is visible. editPhone stays hidden but is still kept
        // in sync by updateCustomerEdit.
        editPhone.setVisibility(View.GONE);
        editPhoneAutoComplete.setVisibility(View.VISIBLE);
        showEditCustomer(mCustomer);
        // When focus is requested here, the channel and empty-search requests have not been sent
        // yet, so the focus listener finds empty lists. Their callbacks check focus and empty text
        // again and open the drop-down themselves.
        editPhoneAutoComplete.requestFocus();
        KeyboardUtil.showKeyboard(requireActivity());

        btnEnterCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchCustomer();
            }
        });

        btnAddCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddCustomer();
            }
        });


        // With a channel, phone suggestions are requested at once and address suggestions 200 ms
        // later, and the empty-search list is not fetched. Without a channel, only the
        // empty-search list is fetched.
        if (!StringUtils.isEmpty(mCustomer.channel)) {
            getChannelSuggestion(true);

            new Handler(Looper.getMainLooper()).postDelayed(() -> getChannelSuggestion(false), 200);
        } else {
            getNewCustomer();
        }
    }

    /**
     * Runs an empty-query customer search and keeps each customer whose add differs from its
     * non-empty str, wrd, dsc and prv joined with ", ". For example, str "", wrd "W", dsc "D" and
     * prv "P" join to "W, D, P", so a customer whose add is exactly "W, D, P" is left out.
     * Failures are ignored and the list stays as it was.
     */
    private void getNewCustomer() {
        PackageController.instance(getContext()).searchCustomer("", new IFCallBackController<Customer>() {
            @Override
            public void onDataReturn(Customer phoneNumber) {

            }

            @Override
            public void onDataReturnList(ArrayList<Customer> customerList) {
                dataNewList.clear();
                for (Customer c : customerList) {
                    List<String> addressesAdd = new ArrayList<>();
                    if (!c.str.equals("")) {
                        addressesAdd.add(c.str);
                    }
                    if (!c.wrd.equals("")) {
                        addressesAdd.add(c.wrd);
                    }
                    if (!c.dsc.equals("")) {
                        addressesAdd.add(c.dsc);
                    }
                    if (!c.prv.equals("")) {
                        addressesAdd.add(c.prv);
                    }

                    StringBuilder fullAddress = new StringBuilder();

                    if (!addressesAdd.isEmpty()) {

                        fullAddress.append(addressesAdd.get(0));

                        if (addressesAdd.size() > 1) {
                            for (int i = 1; i < addressesAdd.size(); i++) {
                                fullAddress.append(", ");
                                fullAddress.append(addressesAdd.get(i));
                            }
                        }
                    }

                    if (!fullAddress.toString().equals(c.add)) {
                        dataNewList.add(c);
                        SuggestDTO suggestDTO = new SuggestDTO();
                        suggestDTO.setCustomerFullname(c.name);
                        // The isMoShop branch shows raw tel and add. Otherwise the row uses
                        // getSecurityCustomerTelV3, getDetailAddressSecurity and getLastAddress.
                        if (SharedPrefGChat.isMoShop()) {
                            suggestDTO.setCustomerTel(c.tel);
                            suggestDTO.setCustomerFirstAddress(c.add);
                            suggestDTO.setCustomerLastAddress(c.getLastAddressMoshop());
                        } else {
                            suggestDTO.setCustomerTel(c.getSecurityCustomerTelV3());
                            suggestDTO.setCustomerFirstAddress(c.getDetailAddressSecurity());

                            suggestDTO.setCustomerLastAddress(c.getLastAddress());
                        }
                        dataNewListText.add(suggestDTO);
                    }
                }

                // Shown only if the phone field is still empty and focused when the result
                // arrives; showNewCustomerPopup checks this itself.
                showNewCustomerPopup();
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Copies the empty-search customers into dataList, dataListText and dataListPhone together, so
     * a row position matches a customer in dataListPhone when clicked. Nothing happens unless the
     * phone field is empty and focused.
     */
    private void showNewCustomerPopup() {
        if (StringUtils.isEmpty(editPhoneAutoComplete.getText()) && editPhoneAutoComplete.hasFocus()) {
            dataList.clear();
            dataListText.clear();
            dataList.addAll(dataNewList);
            dataListText.addAll(dataNewListText);
            dataListPhone.clear();
            dataListPhone.addAll(dataNewList);

            searchPhoneAdapter.setShowDefaultSuggestion(false);

            searchPhoneAdapter.notifyDataSetChanged();
            // Each row counts as 35 dp, capped at six rows. For example, 10 rows give 210 dp, 3
            // rows give 105 dp, and 0 rows give height 0.
            if (dataListText.size() > 6) {
                editPhoneAutoComplete.setDropDownHeight(Utils.dpToPx(35) * 6);
            } else {
                editPhoneAutoComplete.setDropDownHeight(dataListText.size() * Utils.dpToPx(35));
            }

            // The drop-down opens 500 ms later. The context check skips it if the popup is gone by
            // then.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!ContextUtils.isValidContext(getContext())) {
                    return;
                }

                editPhoneAutoComplete.showDropDown();
            }, 500);
        }
    }

    /**
     * Fills the phone or address drop-down from the cached channel list. It returns early on an
     * invalid context, an empty list, or a missing address adapter. The phone branch leaves
     * dataListPhone untouched, so clicks are handled in suggestion mode.
     */
    private void showSuggestChannel(boolean phone) {
        if (!ContextUtils.isValidContext(getContext())) {
            return;
        }

        if (phone) {
            if (listPhoneSuggest.isEmpty()) {
                return;
            }

            dataListText.clear();
            dataListText.addAll(listPhoneSuggest);

            searchPhoneAdapter.setShowDefaultSuggestion(true);

            searchPhoneAdapter.notifyDataSetChanged();
            if (dataListText.size() > 6) {
                editPhoneAutoComplete.setDropDownHeight(Utils.dpToPx(35) * 6);
            } else {
                editPhoneAutoComplete.setDropDownHeight(dataListText.size() * Utils.dpToPx(35));
            }

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!ContextUtils.isValidContext(getContext())) {
                    return;
                }

                editPhoneAutoComplete.showDropDown();
            }, 500);
        } else {
            if (listAddressSuggest.isEmpty() || searchAddressAdapter == null) {
                return;
            }

            dataListAddressText.clear();
            dataListAddressText.addAll(listAddressSuggest);

            searchAddressAdapter.setShowDefaultSuggestion(true);

            searchAddressAdapter.notifyDataSetChanged();
            // The address drop-down is capped at five 35 dp rows. For example, 4 suggestions give
            // 140 dp and 9 suggestions give 175 dp.
            if (listAddressSuggest.size() > 5) {
                edtAddressDetails.setDropDownHeight(Utils.dpToPx(35) * 5);
            } else {
                edtAddressDetails.setDropDownHeight(listAddressSuggest.size() * Utils.dpToPx(35));
            }

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!ContextUtils.isValidContext(getContext())) {
                    return;
                }

                edtAddressDetails.showDropDown();
            }, 500);
        }
    }

    /**
     * Requests the channel's phone or address suggestions. A null or empty reply leaves the cached
     * list as it was, and failures are ignored.
     */
    private void getChannelSuggestion(boolean phone) {
        PackageController.instance(getContext()).getSuggestions(mCustomer.channel, phone, new IFCallBackController<List<String>>() {

            @Override
            public void onDataReturn(List<String> data) {
                if (data == null || data.isEmpty()) {
                    return;
                }

                if (phone) {
                    listPhoneSuggest.clear();
                    for (int i = 0; i < data.size(); i++) {
                        try {
                            // Entries whose SuggestDTO constructor throws are skipped. The
                            // placeholder is added afterwards at index 0, so a reply of 3 good
                            // strings gives a list of 4.
                            SuggestDTO suggestDTO = new SuggestDTO(data.get(i));
                            listPhoneSuggest.add(suggestDTO);
                        } catch (Exception e1) {

                        }
                    }

                    listPhoneSuggest.add(0, new SuggestDTO("DEFAULT_PHONE"));

                    // if phone has focus and empty do suggest
                    if (editPhoneAutoComplete.hasFocus() && StringUtils.isEmpty(editPhoneAutoComplete.getText())) {
                        showSuggestChannel(true);
                    }

                } else {
                    listAddressSuggest.clear();
                    for (int i = 0; i < data.size(); i++) {
                        try {
                            SuggestDTO suggestDTO = new SuggestDTO(data.get(i));
                            listAddressSuggest.add(suggestDTO);
                        } catch (Exception e1) {
                        }
                    }

                    listAddressSuggest.add(0, new SuggestDTO("DEFAULT_ADDRESS"));

                    // if address has focus and empty do suggest
                    if (edtAddressDetails.hasFocus() && StringUtils.isEmpty(edtAddressDetails.getText())) {
                        showSuggestChannel(false);
                    }
                }
            }

            @Override
            public void onDataReturnList(ArrayList<List<String>> data) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Debounces by 500 ms on the shared timer. The query is read from mCustomer.tel or
     * mCustomer.name when the task runs, not when it is scheduled, so only the latest text is
     * searched. showLoading and the result handling post their own work to the UI thread.
     */
    private void getSuggestion(boolean tel) {
        timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                showLoading(true, tel);
                PackageController.instance(getContext()).searchCustomer(tel ? mCustomer.tel : mCustomer.name, new IFCallBackController<Customer>() {
                    @Override
                    public void onDataReturn(Customer customer) {
                    }

                    @Override
                    public void onDataReturnList(ArrayList<Customer> list) {
                        showLoading(false, tel);
                        if (Utils.isValidContextForExecute(getActivity())) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // dataList is cleared before the empty-field check. If the
                                    // field was emptied while the request was running, the text
                                    // lists are left as they were.
                                    dataList.clear();
                                    if (tel) {
                                        if (StringUtils.isEmpty(editPhoneAutoComplete.getText())) {
                                            return;
                                        }
                                        dataListText.clear();
                                        dataListPhone.clear();
                                    } else {
                                        if (StringUtils.isEmpty(editName.getText())) {
                                            return;
                                        }
                                        dataListNameText.clear();
                                    }
                                    for (Customer c : list) {
                                        List<String> addressesAdd = new ArrayList<>();
                                        if (!c.str.equals("")) {
                                            addressesAdd.add(c.str);
                                        }
                                        if (!c.wrd.equals("")) {
                                            addressesAdd.add(c.wrd);
                                        }
                                        if (!c.dsc.equals("")) {
                                            addressesAdd.add(c.dsc);
                                        }
                                        if (!c.prv.equals("")) {
                                            addressesAdd.add(c.prv);
                                        }

                                        StringBuilder fullAddress = new StringBuilder();

                                        if (!addressesAdd.isEmpty()) {

                                            fullAddress.append(addressesAdd.get(0));

                                            if (addressesAdd.size() > 1) {
                                                for (int i = 1; i < addressesAdd.size(); i++) {
                                                    fullAddress.append(", ");
                                                    fullAddress.append(addressesAdd.get(i));
                                                }
                                            }
                                        }

                                        // Uses the same join filter as getNewCustomer. Kept
                                        // customers are added row for row to the phone lists or to
                                        // the name list, depending on tel.
                                        if (!fullAddress.toString().equals(c.add)) {
                                            dataList.add(c);
                                            String tempAddress = "";
                                            if (!c.hml.isEmpty()) {
                                                tempAddress = c.hml;
                                            }

                                            SuggestDTO suggestDTO = new SuggestDTO();
                                            suggestDTO.setCustomerFullname(c.name);
                                            suggestDTO.setCustomerLastAddress(c.getLastAddress());
                                            if (SharedPrefGChat.isMoShop()) {
                                                suggestDTO.setCustomerTel(c.tel);
                                                suggestDTO.setCustomerFirstAddress(c.add);
                                            } else {
                                                suggestDTO.setCustomerTel(c.getSecurityCustomerTelV3());
                                                suggestDTO.setCustomerFirstAddress(c.getDetailAddressSecurity());
                                            }

                                            if (tel) {
                                                dataListText.add(suggestDTO);
                                                dataListPhone.add(c);
                                            } else {
                                                dataListNameText.add(suggestDTO);
                                            }
                                        }
                                    }

                                    if (tel) {
                                        searchPhoneAdapter.setShowDefaultSuggestion(false);

                                        searchPhoneAdapter.notifyDataSetChanged();

                                        // The height is taken from dataList.size(), which equals
                                        // the rows just added. For example, 8 customers give six
                                        // rows of 35 dp.
                                        if (ContextUtils.isValidContext(getContext())) {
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
                    }

                    @Override
                    public void onFailure(String msg) {
                        showLoading(false, tel);
                    }
                });
            }
        }, 500);
    }


    /**
     * Posts to the UI thread, so it can be called from Timer threads and network callbacks.
     * Stopping with phone false hides only the name indicator, while phone true hides both.
     */
    private void showLoading(boolean enable, final boolean phone) {
        if (Utils.isValidContextForExecute(getActivity())) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (enable) {
                        if (phone) {
                            ivLoadingPhone.setVisibility(View.VISIBLE);
                            loadingDrawable.start();
                        } else {
                            ivLoadingName.setVisibility(View.VISIBLE);
                            loadingNameDrawable.start();
                        }
                    } else {
                        if (phone) {
                            ivLoadingPhone.setVisibility(View.GONE);
                            loadingDrawable.stop();
                        }

                        ivLoadingName.setVisibility(View.GONE);
                        loadingNameDrawable.stop();
                    }
                }
            });
        }
    }

    /**
     * For empty or invalid numbers, it cancels any pending lookup, clears the color and greys the
     * profile panel right away. For a valid number it enables the panel at once and runs the
     * lookup 600 ms later. The isMoShop branch fetches a color, and other branches fetch points
     * for a one-number list. needRemoveColor picks the colorView1 and llShowDetailAccount1 pair
     * when true, or colorView and llShowDetailAddCustomer when false.
     */
    private void updatePhoneColor(String newText, boolean needRemoveColor) {

        if (StringUtils.isEmpty(newText) || !PhoneUtils.isValidPhoneNumber(newText)) {
            timerColor.cancel();
            mCustomer.setColor("");
            updateColor(needRemoveColor);
            enableShowViewAccount(false, needRemoveColor, "");
        } else {
            enableShowViewAccount(true, needRemoveColor, newText);

            timerColor.cancel();
            timerColor = new Timer();
            timerColor.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (ContextUtils.isValidContext(getActivity())) {
                        if (SharedPrefGChat.isMoShop()) {
                            getActivity().runOnUiThread(() -> getPhoneColor(newText, needRemoveColor));
                        } else {
                            List<String> phoneList = new ArrayList<>();
                            phoneList.add(newText);

                            getActivity().runOnUiThread(() -> getPointBytel(phoneList));
                        }
                    }
                }
            }, 600);
        }
    }

    /**
     * The old color is cleared before the request, so it does not stay on screen while a different
     * number is looked up. An empty reply or a failure leaves the color cleared.
     */
    private void getPhoneColor(String newText, boolean needRemoveColor) {
        mCustomer.setColor("");
        updateColor(needRemoveColor);

        PackageController.instance(getContext()).getPhoneColor(newText, new IFCallBackController<String>() {
            @Override
            public void onDataReturn(String color) {
                if (!StringUtils.isEmpty(color)) {
                    mCustomer.setColor(color);
                    updateColor(needRemoveColor);
                }
            }

            @Override
            public void onDataReturnList(ArrayList<String> list) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * An empty color hides the chosen color view and resets it to its default; otherwise the view
     * shows mCustomer.color.
     */
    private void updateColor(boolean needRemoveColor) {
        if (StringUtils.isEmpty(mCustomer.color)) {
            if (needRemoveColor) {
                colorView1.setVisibility(View.GONE);
                colorView1.setDefault();
            } else {
                colorView.setVisibility(View.GONE);
                colorView.setDefault();
            }
        } else {
            if (needRemoveColor) {
                colorView1.setVisibility(View.VISIBLE);
                colorView1.setData(mCustomer.color);
            } else {
                colorView.setVisibility(View.VISIBLE);
                colorView.setData(mCustomer.color);
            }
        }
    }

    /**
     * add picks which profile panel to change. Enabled means a green style and a click that opens
     * the profile for newText, the number captured at the time of the call. Disabled means a grey
     * style and the click listener is removed. Nothing changes if the context is no longer valid.
     */
    private void enableShowViewAccount(boolean enable, boolean add, String newText) {
        if (!ContextUtils.isValidContext(getContext())) {
            return;
        }

        if (enable) {
            if (add) {
                llShowDetailAccount1.setBackgroundResource(R.drawable.bg_border_radius_10dp_green);
                tvView1.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                ivShowDetail1.setImageResource(R.drawable.ic_right_green_arrow_v1);
                llShowDetailAccount1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDetailProfile(newText);
                    }
                });
            } else {
                llShowDetailAddCustomer.setBackgroundResource(R.drawable.bg_border_radius_10dp_green);
                tvView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                ivShowDetail.setImageResource(R.drawable.ic_right_green_arrow_v1);
                llShowDetailAddCustomer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDetailProfile(newText);
                    }
                });
            }
        } else {
            if (add) {
                llShowDetailAccount1.setBackgroundResource(R.drawable.bg_border_radius_10dp_gray);
                tvView1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_gray));
                ivShowDetail1.setImageResource(R.drawable.ic_next_gray);
                llShowDetailAccount1.setOnClickListener(null);
            } else {
                llShowDetailAddCustomer.setBackgroundResource(R.drawable.bg_border_radius_10dp_gray);
                tvView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_gray));
                ivShowDetail.setImageResource(R.drawable.ic_next_gray);
                llShowDetailAddCustomer.setOnClickListener(null);
            }
        }
    }

    /**
     * The isMoShop branch passes the number to the host. Other branches build a Package from
     * mCustomer's current tel, name and addresses and ignore the tel argument, then open
     * DetailsCustomerFragment in create-order mode.
     */
    private void showDetailProfile(String tel) {
        if (SharedPrefGChat.isMoShop()) {
            if (mCallbackPopup != null) {
                mCallbackPopup.showProfile(tel);
            }
        } else {
            com.bradenex.orderprocess.object.Package aPackage = new com.bradenex.orderprocess.object.Package();
            aPackage.customer_tel = mCustomer.tel;
            aPackage.customer_first_address = mCustomer.add;
            aPackage.customer_last_address = mCustomer.getFullAddress();
            aPackage.customer_fullname = mCustomer.name;

            DetailsCustomerFragment detailsCustomerFragment = DetailsCustomerFragment.newInstance(aPackage);

            detailsCustomerFragment.isScreenCreateOrder = true;

            showDialogFragment(detailsCustomerFragment);
        }
    }

    /**
     * The detail address is parsed 1000 ms after the last change. Because timer is shared, this
     * cancels a pending phone or name search. The task calls getAddressDetail from the Timer's
     * thread.
     */
    private void searchAddress() {
        timer.cancel();

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                getAddressDetail();
            }
        }, 1000);
    }

    /**
     * Switches to search mode, showing the search view and the add-customer button, and greys the
     * main profile panel.
     */
    private void showSearchCustomer() {
        enableShowViewAccount(false, false, "");

        btnEnterCustomer.setVisibility(View.GONE);
        viewEnterCustomer.setVisibility(View.VISIBLE);

        btnAddCustomer.setVisibility(View.VISIBLE);
        viewAddCustomer.setVisibility(View.GONE);

    }

    /**
     * Switches to the add form with a blank Customer. With a fixed province, updateCustomerEdit
     * turns that blank customer into one holding only the province.
     */
    private void showAddCustomer() {
        enableShowViewAccount(false, true, "");

        viewAddCustomer.setVisibility(View.VISIBLE);

        btnEnterCustomer.setVisibility(View.VISIBLE);
        viewEnterCustomer.setVisibility(View.GONE);

        btnAddCustomer.setVisibility(View.GONE);

        textTitleAddCustomerNew.setText(getContext().getResources().getString(R.string.title_add_customer_new));
        Customer c = new Customer();
        updateCustomerEdit(c, false);
    }

    /**
     * Opens the form for the given customer with the mode buttons and titles hidden, then fills it
     * through updateCustomerEdit.
     */
    private void showEditCustomer(Customer customer) {
        viewAddCustomer.setVisibility(View.VISIBLE);

        btnEnterCustomer.setVisibility(View.GONE);
        llEditCustomerTitle.setVisibility(View.GONE);
        viewEnterCustomer.setVisibility(View.GONE);

        btnAddCustomer.setVisibility(View.GONE);

        textTitleAddCustomerNew.setText("Sửa thông tin khách hàng");
        textTitleAddCustomerNew.setVisibility(View.GONE);
        enableShowViewAccount(false, false, "");
        updateCustomerEdit(customer, false);
    }

    /**
     * If a fixed province is set and the customer's prv_id differs, mCustomer is rebuilt with that
     * province and only name, tel and color kept, so the address is dropped. For example, with a
     * fixed id of 5, a customer whose prv_id is "7" keeps its name and phone but gets province 5
     * and no address.
     */
    void updateCustomerEdit(Customer customer, boolean isFromSuggest) {
        if (addressProvincial != null &&
                !customer.prv_id.equals("" + addressProvincial.id)) {

            mCustomer = new Customer();
            mCustomer.prv_id = "" + addressProvincial.id;
            mCustomer.prv = addressProvincial.name;
            mCustomer.name = customer.name;
            mCustomer.tel = customer.tel;
            mCustomer.color = customer.color;

            if (isFromSuggest) {
                showToast("Xfast chỉ dành cho đơn nội thành. Vui lòng cập nhật lại địa chỉ khách hàng!");
            }
        } else {
            mCustomer = customer;
        }

        // A customer with a district, or with no detail address, goes straight into the selector.
        // One with a detail address but no district is sent to the server to be parsed first.
        if (!StringUtils.isEmpty(mCustomer.dsc) || StringUtils.isEmpty(mCustomer.add)) {
            addressCustomeSelect.parseCustomer(mCustomer);
        } else {
            getAddressDetail();
        }

        editName.setText(customer.name);
        if (editName.hasFocus()) {
            editName.setSelection(mCustomer.name.length());
        }

        editPhone.setText(mCustomer.tel);

        editPhoneAutoComplete.setText(mCustomer.tel);
        if (editPhoneAutoComplete.hasFocus()) {
            editPhoneAutoComplete.setSelection(mCustomer.tel.length());
        }


        // The fields are filled after mCustomer is settled, so each watcher sees text equal to
        // mCustomer and starts no search.
        edtAddressDetails.setText(mCustomer.add);


        // For a valid number with no known color, the lookup starts. A number that already has a
        // color shows the panel and color at once, without a request.
        if (PhoneUtils.isValidPhoneNumber(mCustomer.tel)) {
            if (StringUtils.isEmpty(mCustomer.color)) {
                updatePhoneColor(mCustomer.tel, false);
            } else {
                enableShowViewAccount(true, false, mCustomer.tel);
                updateColor(false);
            }
        }
    }

    /**
     * Asks the server to parse mCustomer's address. Results are ignored if the context is gone,
     * and failures are ignored too.
     */
    private void getAddressDetail() {
        PackageController.instance(getContext()).parseAddress(mCustomer, new IFCallBackController<Customer>() {
            @Override
            public void onDataReturn(Customer data) {
                if (!ContextUtils.isValidContext(getContext())) {
                    return;
                }

                // An incomplete result is dropped when mCustomer already has a province. A result
                // counts as incomplete when it lacks dsc or prv, or lacks both str and wrd. It is
                // still accepted when mCustomer has a province but no district and the prv_id
                // values match. For example, with mCustomer dsc "", prv "P", prv_id "3" and result
                // prv_id "3", the result is kept; with mCustomer dsc "D" and result dsc "", it is
                // dropped.
                if (!(StringUtils.isEmpty(mCustomer.dsc) && !StringUtils.isEmpty(mCustomer.prv) && mCustomer.prv_id.equals(data.prv_id)) &&
                        !StringUtils.isEmpty(mCustomer.prv) &&
                        (StringUtils.isEmpty(data.dsc) || StringUtils.isEmpty(data.prv) || (StringUtils.isEmpty(data.str) && StringUtils.isEmpty(data.wrd)))) {
                    return;
                }

                // With a fixed province, the result is dropped when its prv_id does not match
                // that province's id.
                if (addressProvincial != null && !data.prv_id.equals("" + addressProvincial.id)) {
                    return;
                }

                // mCustomer is replaced by the returned object itself, and then the selector is
                // refreshed from it.
                mCustomer = data;
                addressCustomeSelect.parseCustomer(mCustomer);
            }

            @Override
            public void onDataReturnList(ArrayList<Customer> list) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Reads keySearch when it runs. A cached key fills dataList with no request. Otherwise a
     * search runs and keeps customers that pass the join filter and, if a province is fixed, share
     * its prv_id. requestKey is captured so the result is cached under the text that was actually
     * searched.
     */
    Runnable runnableSearchInfoPhone = new Runnable() {
        @Override
        public void run() {
            if (kmHashMap.containsKey(keySearch)) {
                dataList.clear();
                dataList.addAll(kmHashMap.get(keySearch));
                if (searchCustomerAdapter != null) {
                    searchCustomerAdapter.notifyDataSetChanged();
                }
                viewLoading.setVisibility(View.GONE);
            } else {
                final String requestKey = keySearch;
                PackageController.instance(getContext()).searchCustomer(keySearch, new IFCallBackController<Customer>() {
                    @Override
                    public void onDataReturn(Customer info) {

                    }

                    @Override
                    public void onDataReturnList(ArrayList<Customer> list) {
                        dataList.clear();
                        List<Customer> dataListTemp = new ArrayList<>();

                        for (Customer c : list) {
                            List<String> addressesAdd = new ArrayList<>();
                            if (!c.str.equals("")) {
                                addressesAdd.add(c.str);
                            }
                            if (!c.wrd.equals("")) {
                                addressesAdd.add(c.wrd);
                            }
                            if (!c.dsc.equals("")) {
                                addressesAdd.add(c.dsc);
                            }
                            if (!c.prv.equals("")) {
                                addressesAdd.add(c.prv);
                            }

                            StringBuilder fullAddress = new StringBuilder();

                            if (!addressesAdd.isEmpty()) {

                                fullAddress.append(addressesAdd.get(0));

                                if (addressesAdd.size() > 1) {
                                    for (int i = 1; i < addressesAdd.size(); i++) {
                                        fullAddress.append(", ");
                                        fullAddress.append(addressesAdd.get(i));
                                    }
                                }

                            }

                            if (!fullAddress.toString().equals(c.add)) {
                                if (addressProvincial == null) {
                                    dataListTemp.add(c);
                                    dataList.add(c);
                                } else {
                                    if (c.prv_id.equals("" + addressProvincial.id)) {
                                        dataListTemp.add(c);
                                        dataList.add(c);
                                    }
                                }
                            }
                        }

                        // Stored under the key the request was made with. A later run with the
                        // same key is served from kmHashMap without a request.
                        kmHashMap.put(requestKey, dataListTemp);
                        if (searchCustomerAdapter != null) {
                            searchCustomerAdapter.notifyDataSetChanged();
                        }
                        viewLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(String msg) {
                        viewLoading.setVisibility(View.GONE);
                    }
                });
            }

        }
    };

    /**
     * The latest text from editSearchCustomer, read by runnableSearchInfoPhone when the debounce
     * fires.
     */
    String keySearch = "";

    /**
     * Shows the loading bar and restarts the 500 ms debounce. Typing "09" then "090" within 500 ms
     * searches only "090".
     */
    private void searchInfoPhone(String text) {
        keySearch = text;

        viewLoading.setVisibility(View.VISIBLE);

        mHandler.removeCallbacks(runnableSearchInfoPhone);
        mHandler.postDelayed(runnableSearchInfoPhone, 500);
    }

    /**
     * pointOrderObj is reset before the request, so an empty result or a failure shows a blank
     * object instead of the previous number's points. When results come back, the first one is
     * shown.
     */
    public void getPointBytel(List<String> phoneList) {
        mCustomer.pointOrderObj = new PointOrderObj();

        new ReportCustomerController(getContext()).getPointBytel(phoneList, new GhtkCallback<ArrayList<PointOrderObj>>() {
            @Override
            public void onSuccess(ArrayList<PointOrderObj> result) {
                if (result.size() > 0) {
                    mCustomer.pointOrderObj = result.get(0);

                    viewCustomer.updateView(mCustomer.pointOrderObj);
                } else {
                    viewCustomer.updateView(mCustomer.pointOrderObj);
                }
            }

            @Override
            public void onFailure(String err) {
                viewCustomer.updateView(mCustomer.pointOrderObj);
            }
        });
    }

    /**
     * The host gets mCustomer only after validation passes, or with no validation when
     * validErrorFromMS is false, and then the dialog closes.
     */
    private void actionSaveAddress() {
        if (validErrorFromMS && isInvalidateCustomerAddress(true)) {
            return;
        }

        if (mCallbackPopup != null) {
            mCallbackPopup.onUpdateCustomer(mCustomer);
        }

        dismissAllowingStateLoss();
    }

    /**
     * The phone, name and detail address are checked in order, and the first failure returns true
     * with its own toast. The administrative levels are then all checked and joined into one
     * message. For example, a missing level 3 and province give the prefix, then the level 3
     * title, a comma, then the province title.
     */
    private boolean isInvalidateCustomerAddress(boolean showMsg) {
        if (!Utils.isValidPhone(mCustomer.tel)) {
            if (showMsg) {
                showToast("SĐT không hợp lệ");
            }
            return true;
        }

        if (mCustomer.name.isEmpty()) {
            if (showMsg) {
                showToast("Vui lòng điền tên khách hàng");
            }
            return true;
        }

        if (mCustomer.add.isEmpty()) {
            if (showMsg) {
                showToast("Vui lòng điền địa chỉ chi tiết");
            }
            return true;
        }

        String messageError = "";
        boolean hasError = false;

        // With showMsg true, which is how actionSaveAddress calls it, level 4 is required only
        // when the selector reports that it has one. With showMsg false it is always required.
        if ((!showMsg || addressCustomeSelect.isHasAddress4()) && addressCustomeSelect.getmAddress4().id == 0) {
            messageError += "Vui lòng thêm ";
            if (getContext() != null && getContext().getString(R.string.title_address_4_shop) != null) {
                messageError += getContext().getString(R.string.title_address_4_shop) + " (Không tìm thấy địa chỉ phù hợp thì chọn \"Khác\")";
            }
            hasError = true;
        }

        if (addressCustomeSelect.getmAddress3().id == 0) {
            if (messageError.length() > 0) {
                messageError += ", ";
            } else {
                messageError += "Vui lòng thêm ";
            }
            messageError += getContext().getString(R.string.title_address_3_shop);
            hasError = true;
        }
        if (addressCustomeSelect.getmDistrict().id == 0) {
            if (messageError.length() > 0) {
                messageError += ", ";
            } else {
                messageError += "Vui lòng thêm ";
            }
            messageError += getContext().getString(R.string.title_address_2);
            hasError = true;
        }
        if (addressCustomeSelect.getmProvince().id == 0) {
            if (messageError.length() > 0) {
                messageError += ", ";
            } else {
                messageError += "Vui lòng thêm ";
            }
            messageError += getContext().getString(R.string.title_address_1);
            hasError = true;
        }

        if (hasError && showMsg) {
            showToast(messageError);
        }

        return hasError;
    }

    /**
     * Copies the selector's levels into mCustomer, writing an id of 0 as "". str and wrd are
     * cleared first and then set from level 3 by its streetWardType. Type -1 fills both, type 1
     * fills the ward, and any other type fills the street. For example, a level 3 with id 12 and
     * type 1 gives wrd_id "12" and str_id "". Level 4 goes to hml.
     */
    private void setDataCustomer() {
        mCustomer.prv_id = addressCustomeSelect.getmProvince().id == 0 ? "" : addressCustomeSelect.getmProvince().id + "";
        mCustomer.prv = addressCustomeSelect.getmProvince().name;
        mCustomer.dsc_id = addressCustomeSelect.getmDistrict().id == 0 ? "" : addressCustomeSelect.getmDistrict().id + "";
        mCustomer.dsc = addressCustomeSelect.getmDistrict().name;
        mCustomer.wrd_id = "";
        mCustomer.wrd = "";

        mCustomer.str_id = "";
        mCustomer.str = "";

        Address address3 = addressCustomeSelect.getmAddress3();
        if (address3.streetWardType == -1) {
            mCustomer.str_id = address3.id == 0 ? "" : address3.id + "";
            mCustomer.wrd_id = address3.id == 0 ? "" : address3.id + "";

            mCustomer.str = address3.name;
            mCustomer.wrd = address3.name;

        } else if (address3.streetWardType == 1) { // phuong
            mCustomer.wrd_id = address3.id == 0 ? "" : address3.id + "";
            mCustomer.wrd = address3.name;

            mCustomer.str_id = "";
            mCustomer.str = "";
        } else { // duong
            mCustomer.str_id = address3.id == 0 ? "" : address3.id + "";
            mCustomer.str = address3.name;

            mCustomer.wrd_id = "";
            mCustomer.wrd = "";
        }

        mCustomer.hml_id = addressCustomeSelect.getmAddress4().id == 0 ? "" : addressCustomeSelect.getmAddress4().id + "";
        mCustomer.hml = addressCustomeSelect.getmAddress4().name;
    }

    /**
     * The host is notified on every dismissal, after either save or close. Cancelling both timers
     * and the pending search stops lookups from running after the popup is gone.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (mCallbackPopup != null) {
            mCallbackPopup.onDismiss();
        }

        if (timerColor != null) {
            timerColor.cancel();
        }

        if (timer != null) {
            timer.cancel();
        }

        mHandler.removeCallbacks(runnableSearchInfoPhone);
    }

    @Override
    protected void startPresent() {

    }

    /**
     * onUpdateCustomer is called only from a successful save. showProfile is called only by the
     * isMoShop profile click. onDismiss is called on every dismissal.
     */
    public interface OnCallbackPopup {
        void onUpdateCustomer(Customer customer);

        void showProfile(String tel);

        void onDismiss();
    }

    /** Height of the whole display in pixels (as CreateOrderNewPresenter.getScreenHeight). */
    public static int getScreenHeight() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
