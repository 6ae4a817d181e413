/*
 * Provides an editable order-recipient panel with phone, name, detailed address, a four-level
 * address picker and extra street-level (lv5) choices, plus pick-at-shop, copy-order and
 * add/remove-order controls. Text watchers write each edit straight into the shared mCustomer and
 * start debounced lookups: customer suggestions by phone or name, address parsing, phone color or
 * success points, duplicate-order checks and lv5 address search. PackageController callbacks then
 * refill the dropdown lists and mCustomer, and changes go out to the host through OnCallbackPopup
 * and OnActionOrderLister. Hosts should call setBaseFragment before any lookup replies arrive,
 * because several replies go through baseFragment's activity, then load data with setCustomer and
 * call onDismiss to cancel the pending timers.
 */
package com.bradenex.sendrequireorder.redelivery;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.base.KeyboardUtil;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.addressLV4.AddressSuggest;
import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TooltipGGoldPopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TooltipPopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.adapter.SuggestAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.SuggestDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.SuggestModel;
import com.bradenex.orderprocess.fragment.ReviewCustomer.DetailsCustomerFragment;
import com.bradenex.orderprocess.fragment.ReviewCustomer.ReportCustomerController;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.neworderv3.adapter.ListLv5AddressSuggestAdapter;
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.OrderDuplicate;
import com.bradenex.orderprocess.view.GHTKColor;
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.sendrequireorder.databinding.ViewEditInfoCustomer2Binding;
import com.bradenex.shopbase.base.BaseFragment;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.popup.EasyPopup;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.view.SingleClickListener;
import com.google.gson.Gson;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Each constructor inflates ViewEditInfoCustomer2Binding into this layout. The compact summary row
 * and the full form both sit inside expandView, and showFullEditCustomer switches which one the
 * user sees.
 */
public class ViewEditInfoCustomer extends LinearLayout {


    /**
     * mType is compared with these two values, with 4 and with
     * FillOrderType.FILL_ORDER_RE_DELIVERY's value. initView overwrites it from a styled attribute
     * and sets -1 when the attribute is absent, so the default of TYPE_NEW lasts only until
     * construction finishes.
     */
    public static final int TYPE_NEW = 1;
    public static final int TYPE_EDIT = 2;

    /**
     * When true, showFullEditCustomer hides both arrow views and leaves expandView as it is
     * instead of expanding it.
     */
    public boolean isFixShowFull = false;
    /**
     * Set by setPayer and setOnlyPickMoney. While true, the pick-at-shop checkbox stops forwarding
     * clicks to its row, and updateTitle and isSuggestInfoOrderByTel read it.
     */
    private boolean isPayerShow = false;
    /**
     * Flipped on each llPickAtShop click and set directly by setPickForShop. It drives the
     * checkbox state and takes precedence over payer mode in updateTitle.
     */
    private boolean isPickForShop = false;
    /**
     * Flipped by both the copy-order checkbox and its row. Each flip is pushed to the host through
     * onCopyOrder.
     */
    private boolean isSelectedCopyOrder = false;
    /**
     * Read only by updateUICopyOrder. With the other conditions met, true shows llAddOrder and
     * false shows ivDeleteOrder, so the two are never visible together.
     */
    private boolean isEnableAddOrder = false;
    /**
     * When non-null, the province is locked. updateCustomerEdit and getAddressDetail refuse
     * customers or parsed addresses from any other province.
     */
    private Address addressProvincial = null;
    /**
     * Stored and returned as given. No other code in this class reads it.
     */
    private int position;

    public int mType = TYPE_NEW;
    Context mContext;
    private ViewEditInfoCustomer2Binding binding;
    ViewCustomer viewCustomerShort, viewCustomer;
    LinearLayout viewInfoCustomerShort, viewInfoCustomerFull, clearPhone, clearName, clearAddress,
            llAddOrder, llCopyOrder, llPickAtShop, llShowDetailAccount;
    RelativeLayout rlContact;
    /**
     * Public so callers can reach the three main inputs. Their text watchers copy every change
     * into mCustomer, so changing their text from outside also edits mCustomer.
     */
    public AutoCompleteTextView editName, editPhoneAutoComplete, edtAddressDetails;
    /**
     * Shows the masked address of a global customer in place of edtAddressDetails. It shares
     * searchPhoneAdapter, so btnSelectOption opens the same list the phone field uses.
     */
    AutoCompleteTextView edtAddressDetailsGlobal;
    ImageView arrowCustomerShort, ivLoadingName, ivLoadingPhone,
            btnClearPhone, btnClearName, btnClearAddressDetails, ivDeleteOrder,
            ivShowDetail, ivContact;
    TextView textNameCustomerShort, textPhoneCustomerShort, textAddressDetailsShort;
    View btnSelectInfoShort, viewIconArrow, btnEdit, viewAddress4lv, viewAuthorChooseAddressLv5,
            btnSelectOption, viewAddress, lineTransport, viewDuplicate, viewAction, btnSuggest;
    GhtkCheckBox cbPickOrderAtShop, cbCopyOrder;
    GhtkTextView tvPickOrderAtShop, tvTitleCustomer, tvaddOrder, tvToolTipCopyOrder,
            successRate, successRateShort,
            tvLv5, tvView;
    /**
     * Passed with the phone to checkOrderDuplicate.
     */
    private String pkgId;
    GHTKColor colorView, colorViewShort;
    /**
     * Four-level address picker. Its selections come back through the listener set in setupView,
     * and parseCustomer or setDataCustomer push mCustomer back into it.
     */
    public AddressOptionViewSearchOnl addressCustomeSelect;
    /**
     * Assigned by casting in setBaseFragment. getSuggestion, showLoading and showDetailProfile
     * call methods on it without a null check, so it must be set before those run.
     */
    BaseFragment baseFragment;
    OnActionOrderLister onActionOrderLister;
    SuggestAdapter searchPhoneAdapter, searchNameAdapter, searchAddressAdapter;
    ExpandableLayout expandView;
    /**
     * Callbacks to the host for order-level actions: adding or removing an order, messages,
     * scrolling, copy-order toggles, contacts and success-rate updates.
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
     * The cast throws ClassCastException for any fragment that is not a BaseFragment. The picker
     * receives the same fragment.
     */
    public void setBaseFragment(Fragment fragment) {
        this.baseFragment = (BaseFragment) fragment;
        addressCustomeSelect.setBaseFragment(fragment);
    }

    /**
     * A null province leaves the picker's current fixed province untouched. setupView applies the
     * same value again if it was set before setupView ran.
     */
    public void setAddressProvincial(Address addressProvincial) {
        this.addressProvincial = addressProvincial;
        if (this.addressProvincial != null) addressCustomeSelect.setFixedProvince(addressProvincial);
    }

    public GhtkTextView getTvTitleCustomer() {
        return tvTitleCustomer;
    }

    public LinearLayout getLlAddOrder() {
        return llAddOrder;
    }

    public GhtkTextView getTvaddOrder() {
        return tvaddOrder;
    }


    /**
     * Constructors without a style pass -1 as defStyleAttr. initView hands that value to
     * obtainStyledAttributes unchanged.
     */
    public ViewEditInfoCustomer(Context context) {
        super(context);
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
     * Assigned in initView. The binding inflates with its own LayoutInflater.from call, not with
     * this field.
     */
    LayoutInflater mInflater;

    /**
     * Size in pixels from the text_size_customer attribute. Zero means the inputs keep their
     * layout sizes.
     */
    private int textSize = 0;


    /**
     * Optional listener for field-level events. Every call site checks it for null first.
     */
    OnCallbackPopup mCallbackPopup;

    /**
     * Java field initializers run after super() returns and before this call, so the lists,
     * timers, drawables and mCustomer already exist when setupView registers watchers that use
     * them. The binding is attached with attachToParent true, then the child views are copied into
     * fields, the attributes are read, and only then are the listeners wired.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        binding = ViewEditInfoCustomer2Binding.inflate(LayoutInflater.from(context), this, true);
        clearPhone = binding.clearPhone;
        ivLoadingName = binding.ivLoadingName;
        ivLoadingPhone = binding.ivLoadingPhone;
        colorView = binding.colorViewFull;
        viewCustomer = binding.viewCustomerFull;
        tvView = binding.tvViewFull;
        ivShowDetail = binding.showDetailAccountTvFull;
        llShowDetailAccount = binding.llShowDetailAccountFull;

        btnClearPhone = binding.btnClearPhone;
        editPhoneAutoComplete = binding.editPhoneAutoComplete;
        btnClearName = binding.btnClearName;
        clearName = binding.clearName;
        editName = binding.editName;
        btnClearAddressDetails = binding.btnClearAddressDetails;
        edtAddressDetails = binding.edtAddressDetails;
        clearAddress = binding.clearAddress;

        addressCustomeSelect = binding.addressCustomeSelect;
        btnSelectInfoShort = binding.btnSelectInfoShort;
        viewInfoCustomerShort = binding.viewInfoCustomerShort;
        viewInfoCustomerFull = binding.viewInfoCustomerFull;
        textPhoneCustomerShort = binding.textPhoneCustomerShort;
        colorViewShort = binding.colorViewShort;
        viewCustomerShort = binding.viewCustomerShort;
        textNameCustomerShort = binding.textNameCustomerShort;
        arrowCustomerShort = binding.arrowCustomerShort;
        viewAddressCustomerShort = binding.viewAddressCustomerShort;
        textAddressDetailsShort = binding.textAddressDetailsShort;
        viewIconArrow = binding.viewIconArrow;
        llPickAtShop = binding.llPickAtShop;
        cbPickOrderAtShop = binding.cbPickOrderAtShop;
        tvTitleCustomer = binding.tvTitleCustomer;
        tvPickOrderAtShop = binding.tvPickOrderAtShop;
        llAddOrder = binding.llAddOrder;
        tvaddOrder = binding.tvaddOrder;
        ivDeleteOrder = binding.ivDeleteOrder;
        llCopyOrder = binding.llCopyOrder;
        cbCopyOrder = binding.cbCopyOrder;
        tvToolTipCopyOrder = binding.tvToolTipCopyOrder;
        viewDuplicate = binding.viewDuplicate;
        successRate = binding.successRate;
        ivContact = binding.ivContact;
        rlContact = binding.rlContact;
        expandView = binding.expandView;
        edtAddressDetailsGlobal = binding.edtAddressDetailsGlobal;
        viewAction = binding.viewAction;
        btnEdit = binding.btnEdit;
        btnSelectOption = binding.btnSelectOption;
        viewAddress4lv = binding.viewAddress4lv;
        successRateShort = binding.successRateShort;
        btnSuggest = binding.btnSuggest;
        tvLv5 = binding.tvLv5;
        viewAddress = binding.viewAddress;
        viewAuthorChooseAddressLv5 = binding.viewAuthorChooseAddressLv5;
        lineTransport = binding.lineTransport;

        // Two TypedArrays are obtained, and each is recycled in its own finally block, so an
        // exception while reading either one still releases both.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ViewEditInfoCustomer, defStyleAttr, 0);
        try {
            // With no type_view_edit_customer attribute, mType becomes -1, which matches neither
            // TYPE_NEW nor TYPE_EDIT in setCustomer or updateUICopyOrder.
            mType = array.getInt(R.styleable.ViewEditInfoCustomer_type_view_edit_customer, -1);
            TypedArray sizeArray = context.obtainStyledAttributes(attrs, R.styleable.ViewCustomer);
            try {
                textSize = sizeArray.getDimensionPixelSize(R.styleable.ViewCustomer_text_size_customer, 0);
            } finally {
                sizeArray.recycle();
            }
        } finally {
            array.recycle();
        }

        setTextSize();

        setupView();
    }

    /**
     * Uses the whole display height from system resources, not this view's height.
     * suggestLv5Address and chooseAddressLv5Popup compare an anchor's screen y with half of this
     * value.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Applies one pixel size to all three inputs. For example, a textSize of 42 sets each to 42
     * px. When textSize is 0, the XML sizes are kept.
     */
    private void setTextSize() {
        if (editPhoneAutoComplete == null) return;
        if (textSize == 0) return;
        editPhoneAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        edtAddressDetails.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void hideLineBottom() {
        lineTransport.setVisibility(GONE);
    }

    /**
     * Shows street-level suggestions under the address field. y is the anchor's screen top minus
     * half the screen height, so on a 2000 px screen an anchor at 700 px gives -300 and vertical
     * mode 2, while one at 1200 px gives 200 and mode 1. The horizontal mode is always 4.
     */
    private void suggestLv5Address(View viewAnchor, ArrayList<SuggestModel> addressString) {
        int[] location = new int[2];
        viewAnchor.getLocationOnScreen(location);
        int y = location[1];
        int middle = getScreenHeight() / 2;
        y = y - middle;

        // The position is computed first, but nothing is shown when the context can no longer run
        // UI work.
        if (!Utils.isValidContextForExecute(getContext())) return;
        // The popup is built once and kept in easyPopupLv5. Its height comes from the first list:
        // 27 dp per row, capped at 200 dp, so 5 rows give 135 dp and 10 rows give 200 dp. It is
        // shown on both branches.
        if (easyPopupLv5 == null) {
            easyPopupLv5 = (EasyPopup) new EasyPopup()
                    .setContext(getContext())
                    .setContentView(R.layout.o_item_address_view)
                    .setWidth(viewAnchor.getWidth())
                    .setFocusAndOutsideEnable(true)
                    .setHeight((int) Device.convertDpToPixel(Math.min(addressString.size() * 27, 200), getContext()));
            easyPopupLv5.apply();
            easyPopupLv5.showAtAnchorView(viewAnchor, (y < 0) ? 2 : 1, 4);
        } else {
            // On later calls, an empty list or an address field without focus closes the popup and
            // returns, so results that arrive after the user has left the field are not shown.
            if (addressString.isEmpty() || !edtAddressDetails.isFocused()) {
                if (easyPopupLv5.isShowing()) {
                    easyPopupLv5.dismiss();
                }
                return;
            }
            easyPopupLv5.showAtAnchorView(viewAnchor, (y < 0) ? 2 : 1, 4);
        }
        // The content is bound now for this list, and the OnViewListener is replaced so that any
        // later initViews call rebinds with the same latest list.
        initViewSuggestLv5AddressPopup(easyPopupLv5.getContentView(), addressString, easyPopupLv5);

        easyPopupLv5.setOnViewListener(new EasyPopup.OnViewListener() {
            @Override
            public void initViews(View view, EasyPopup popup) {
                initViewSuggestLv5AddressPopup(view, addressString, popup);
            }

            @Override
            public void onDismiss() {

            }
        });
    }


    /**
     * Opens a new dimmed popup for picking a corner within the current hamlet. Unlike the lv5
     * suggestion popup, a fresh instance is built on each call.
     */
    private void chooseAddressLv5Popup(View viewAnchor) {
        int[] location = new int[2];
        viewAnchor.getLocationOnScreen(location);
        int y = location[1];
        int middle = getScreenHeight() / 2;
        y = y - middle;

        // Math.min(300, 160) is always 160, so the popup is 160 dp tall whatever the result count.
        int height = (int) Device.convertDpToPixel(Math.min(3 * 100, 160), getContext());

        // Uses the fragment's context when a fragment is set, and this view's context otherwise.
        EasyPopup.create()
                .setContext(baseFragment != null ? baseFragment.getContext() : getContext())
                .setContentView(R.layout.o_item_choose_address_lv5_view)
                .setWidth(viewAnchor.getWidth())
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.3f)
                .setHeight(height)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        initViewChooseAddressLv5Popup(view, popup);
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .apply()
                .showAtAnchorView(viewAnchor, (y < 0) ? 2 : 1, 4);
    }

    /**
     * Loads corner options for mCustomer.hml_id, scoped to the ward id, or to the street id when
     * the ward id is empty. The first load uses an empty key, and typing then narrows the list
     * after a 1500 ms pause. Picking a row copies the corner fields into mCustomer, reports level
     * 5 to mCallbackPopup, refreshes tvLv5 and closes the popup.
     */
    private void initViewChooseAddressLv5Popup(View view, EasyPopup popup) {
        ArrayList<SuggestModel> backup = new ArrayList<>();
        ArrayList<SuggestModel> addressString = new ArrayList<>();

        RecyclerViewMaxHeight rvPickAddress = view.findViewById(R.id.rvPickAddress);
        // The list's maximum height is set through RecyclerViewMaxHeight.setHeight with the value
        // 110.
        rvPickAddress.setHeight(110);

        GhtkEditText editText = view.findViewById(R.id.editSearchAddress);
        ProgressBar loadingView = view.findViewById(R.id.viewLoading);
        // The keyboard opens on the search field as soon as the content is built.
        KeyboardUtil.showKeyboard(view.getContext(), editText);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rvPickAddress);
        ListLv5AddressSuggestAdapter mAdapter = new ListLv5AddressSuggestAdapter(addressString);
        // position indexes addressString, the same list object the adapter displays. Later loads
        // clear and refill that object instead of replacing it, so indexes and rows stay in step.
        mAdapter.setOnClickItemListener(position -> {
            if (mCustomer != null) {
                mCustomer.corner_id = addressString.get(position).getId();
                mCustomer.corner = addressString.get(position).getName();
                mCustomer.corner_lat = addressString.get(position).getLat();
                mCustomer.corner_lng = addressString.get(position).getLng();
                mCustomer.corner_type = addressString.get(position).getType();
            }
            if (mCallbackPopup != null) {
                mCallbackPopup.changedAddress(5, true);
            }
            updateLv5Address();
            popup.dismiss();
        });
        rvPickAddress.setAdapter(mAdapter);
        // mCustomer.wrd_id must be non-null, since isEmpty is called on it. The reply adds to
        // addressString and hides the loader, and tvEmpty appears when no rows came back.
        PackageController.instance(view.getContext()).searchHamletNodeDetail(mCustomer.hml_id, !mCustomer.wrd_id.isEmpty() ? mCustomer.wrd_id : mCustomer.str_id, "", data -> {
            if (data != null) {
                addressString.addAll(data);
                backup.clear();
                backup.addAll(data);
                mAdapter.notifyDataSetChanged();
            }
            view.findViewById(R.id.prLoading).setVisibility(GONE);
            if (addressString.isEmpty()) view.findViewById(R.id.tvEmpty).setVisibility(VISIBLE);
        });


        // A one-element array lets the watcher and the runnable share and update the last key,
        // because both are lambdas or anonymous classes that can capture only effectively final
        // locals.
        String[] keySearchLv5 = new String[]{""};
        // The no-argument Handler binds to the looper of the thread that builds this popup
        // content, and the debounced search runs there.
        Handler handler = new Handler();
        // Replaces the rows with the results for the current key and then restores the list and
        // loader views. tvEmpty is toggled both ways here, unlike in the first load.
        Runnable runnable = () -> {
            PackageController.instance(view.getContext()).searchHamletNodeDetail(mCustomer.hml_id, !mCustomer.wrd_id.isEmpty() ? mCustomer.wrd_id : mCustomer.str_id, keySearchLv5[0], data -> {
                if (data != null) {
                    addressString.clear();
                    addressString.addAll(data);
                    mAdapter.notifyDataSetChanged();
                }
                view.findViewById(R.id.prLoading).setVisibility(GONE);
                rvPickAddress.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                if (addressString.isEmpty()) {
                    view.findViewById(R.id.tvEmpty).setVisibility(VISIBLE);
                } else
                    view.findViewById(R.id.tvEmpty).setVisibility(GONE);
            });
        };
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                // A search is scheduled only when the text differs from the last key. Each
                // keystroke removes the pending runnable and posts it again, so typing three
                // letters quickly sends one request 1.5 s after the last letter.
                if (!keySearchLv5[0].equals(s.toString())) {
                    keySearchLv5[0] = s.toString();
                    loadingView.setVisibility(VISIBLE);
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 1500);
                }
            }
        });
    }

    /**
     * Created on the first lv5 suggestion and reused afterwards. Its height stays fixed from the
     * first list it was built with.
     */
    private EasyPopup easyPopupLv5 = null;

    /**
     * Binds the suggestion rows. Picking one overwrites every address level of mCustomer from the
     * SuggestModel, marks the customer as not global, reloads the whole form through setCustomer,
     * and reports 444 with a true flag to mCallbackPopup.
     */
    private void initViewSuggestLv5AddressPopup(View view, ArrayList<SuggestModel> addressString, EasyPopup popup) {
        RecyclerViewMaxHeight rvPickAddress = view.findViewById(R.id.rvPickAddress);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rvPickAddress);
        ListLv5AddressSuggestAdapter mAdapter = new ListLv5AddressSuggestAdapter(addressString);
        mAdapter.setOnClickItemListener(position -> {
            if (mCustomer != null) {
                SuggestModel model = addressString.get(position);
                mCustomer.prv_id = model.getProvinceId();
                mCustomer.prv = model.getProvince();
                mCustomer.dsc_id = model.getDistrictId();
                mCustomer.dsc = model.getDistrict();
                mCustomer.wrd = model.getWard();
                mCustomer.wrd_id = model.getWardId();
                mCustomer.str = model.getStress();
                mCustomer.str_id = model.getStressId();
                mCustomer.corner_id = model.getConnerId();
                mCustomer.corner = model.getConner();
                mCustomer.corner_lat = model.getLat();
                mCustomer.corner_lng = model.getLng();
                mCustomer.add = model.getName();
                mCustomer.hml_id = model.getSpecificId();
                mCustomer.hml = model.getSpecific();
                mCustomer.setIs_global(false);
                // In MoShop mode, add_first also takes the picked name, keeping it equal to add as
                // the address watcher does.
                if (SharedPrefGChat.isMoShop()) mCustomer.add_first = model.getName();
                // Setting the key before setCustomer stops a new lv5 search. setCustomer writes
                // the same name into edtAddressDetails, and the watcher skips both its update
                // branch (mCustomer.add already equals the text) and the search
                // (keySerarchLv5Address already equals the text).
                keySerarchLv5Address = model.getName();
                setCustomer(mCustomer, false);
                updateUIGlobal(mCustomer, false);
                if (mCallbackPopup != null) {
                    mCallbackPopup.changedAddress(444, true);
                }
            }
            updateLv5Address();
            popup.dismiss();
        });
        rvPickAddress.setAdapter(mAdapter);
    }

    /**
     * Replaces the picker's province click with an error popup and greys the province text, so the
     * province cannot be changed through the picker.
     */
    public void disableProvince() {
        addressCustomeSelect.viewProvince.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                DialogUtils.showErrorPopup(baseFragment, "Không được thay đổi địa chỉ Tỉnh/TP");
            }
        });
        addressCustomeSelect.textProvince.setTextColor(Color.parseColor("#9A9A9A"));
    }

    /**
     * Wires every listener once, from initView. MoShop shows the color tag instead of the customer
     * point view.
     */
    private void setupView() {
        if (SharedPrefGChat.isMoShop()) {
            viewCustomer.setVisibility(GONE);
            colorView.setVisibility(VISIBLE);
        } else {
            viewCustomer.setVisibility(VISIBLE);
            colorView.setVisibility(GONE);
        }
        // The copy-order tooltip is anchored on llCopyOrder, not on the text that was tapped.
        tvToolTipCopyOrder.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                TooltipPopup.forTarget(llCopyOrder)
                        .setListText(Collections.singletonList("Lấy thông tin giống\nngười nhận trước đó."))
                        .show(1);
            }
        });
        // The form starts expanded. The short arrow stays hidden until checkEnableExpand finds a
        // complete customer.
        showFullEditCustomer(true);
        arrowCustomerShort.setVisibility(GONE);
        // Both branches end in showFullEditCustomer, and that method's effect does not depend on
        // its argument. The tap is then logged as "sealdeal_expand".
        btnSelectInfoShort.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isExpand()) {
                    showFullEditCustomer(true);
                } else showFullEditCustomer(false);
                LogUserUtil(v, "sealdeal_expand");
            }
        });
        // Tapping the address summary expands the form. Then, 500 ms later on the main looper, it
        // opens the keyboard on the address field with the caret at the end of the text.
        viewAddressCustomerShort.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isExpand()) {
                    showFullEditCustomer(true);
                } else showFullEditCustomer(false);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    KeyboardUtil.showKeyboard(getContext(), edtAddressDetails);
                    edtAddressDetails.setSelection(edtAddressDetails.getText().length());
                }, 500);
            }
        });


        rlContact.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionOrderLister != null) {
                    onActionOrderLister.showContact();
                }
            }
        });


        // Same as the address summary, but focuses the phone field after the 500 ms delay.
        textPhoneCustomerShort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isExpand()) {
                    showFullEditCustomer(true);
                } else showFullEditCustomer(false);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    KeyboardUtil.showKeyboard(getContext(), editPhoneAutoComplete);
                    editPhoneAutoComplete.setSelection(editPhoneAutoComplete.getText().length());
                }, 500);
            }
        });
        // Does nothing while the lv5 suggestion flag is off. Otherwise it asks the host to scroll,
        // then opens the corner chooser 300 ms later, provided the anchor's context is still
        // usable.
        btnSuggest.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!SharedPrefOrder.isEnableSuggestAddressLv5(v.getContext()))
                    return;
                if (onActionOrderLister != null) {
                    onActionOrderLister.scrollToPosition();
                }
                viewAuthorChooseAddressLv5.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!Utils.isValidContextForExecute(viewAuthorChooseAddressLv5.getContext())) return;
                        chooseAddressLv5Popup(viewAuthorChooseAddressLv5);
                    }
                }, 300);
            }
        });
        // Same as the phone summary, but focuses the name field.
        textNameCustomerShort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isExpand()) {
                    showFullEditCustomer(true);
                } else showFullEditCustomer(false);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    KeyboardUtil.showKeyboard(getContext(), editName);
                    editName.setSelection(editName.getText().length());
                }, 500);
            }
        });


        // The two ProgressDrawables are started and stopped only by showLoading, and only while
        // their ImageViews are visible.
        ivLoadingPhone.setImageDrawable(loadingDrawable);
        ivLoadingName.setImageDrawable(loadingNameDrawable);
        // Gaining focus on an empty phone field shows the channel phone suggestions, or the
        // new-customer list when there are none. Losing focus with a valid phone and an address
        // longer than 20 characters starts a debounced address parse.
        editPhoneAutoComplete.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus && StringUtils.isEmpty(editPhoneAutoComplete.getText())) {
                    if (!listPhoneSuggest.isEmpty()) {
                        showSuggestChannel(true);
                    } else if (!dataNewList.isEmpty()) {
                        showNewCustomerPopup();
                    }
                }

                if (!hasFocus && mCustomer.add.length() > 20 && PhoneUtils.isValidPhoneNumber(mCustomer.tel)) {
                    searchAddress();
                }
            }
        });
        // mCustomer.tel changes only when the text really differs, so setText with the same value
        // (as updateCustomerEdit does) starts no search. Three or more characters schedule a
        // customer search, for example "091", while "09" cancels the shared timer.
        editPhoneAutoComplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean hasFocus = editPhoneAutoComplete.hasFocus();
                if (!mCustomer.tel.equals(s.toString())) {
                    mCustomer.tel = s.toString();
                    if (mCustomer.tel.length() >= 3) {
                        getSuggestion(true);
                    } else {
                        // timer is shared with searchAddress, so this cancel also drops any
                        // pending address parse.
                        timer.cancel();
                    }
                    setErrorPhone();

                    // Typing a phone for a global customer turns it into a local one: the address
                    // is cleared and flagged red, and the masked global address is swapped for the
                    // editable field.
                    if (mCustomer.isIs_global()) {
                        mCustomer.setIs_global(false);
                        btnSelectOption.setVisibility(VISIBLE);
                        edtAddressDetails.setText("");
                        isShowErrorAddressDetails = true;
                        setErrorAddressDetails();
                        btnEdit.setVisibility(GONE);
                        viewAddress4lv.setVisibility(VISIBLE);
                        edtAddressDetailsGlobal.setVisibility(GONE);
                        edtAddressDetails.setVisibility(VISIBLE);
                        updateUIGlobal(mCustomer, false);
                    }
                }
                // In MoShop mode, clearing the phone reopens the channel suggestions, or the
                // new-customer list when there are none.
                if (SharedPrefGChat.isMoShop() && StringUtils.isEmpty(s.toString())) {
                    timer.cancel();
                    if (!listPhoneSuggest.isEmpty()) {
                        showSuggestChannel(true);
                    } else {
                        showNewCustomerPopup();
                    }
                }

                // These run after every text change, even when mCustomer.tel was unchanged, so the
                // arrow, the phone color lookup and changeText are refreshed on each edit.
                checkEnableExpand();
                updatePhoneColor(s.toString(), false);
                if (mCallbackPopup != null) mCallbackPopup.changeText(editPhoneAutoComplete.isFocused());
            }
        });


        // The pick-at-shop row appears only when the SharedPrefOrder flag for it is on.
        llPickAtShop.setVisibility(SharedPrefOrder.isActiveLayHangVeShop(getContext()) ? VISIBLE : GONE);
        // A checkbox tap is forwarded as a row click unless payer mode is on, so the toggle logic
        // lives only in the row listener.
        cbPickOrderAtShop.setOnClickCustoms(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isPayerShow) {
                    llPickAtShop.performClick();
                }
            }
        });

        // Flips the flag, syncs the checkbox and reports the new value. The title is not refreshed
        // here; updateTitle does that.
        llPickAtShop.setOnClickListener(v -> {
            isPickForShop = !isPickForShop;
            updatePickForShop();
            if (mCallbackPopup != null) mCallbackPopup.changePickOrderAtShop(isPickForShop);
        });

        // The checkbox and the row both flip isSelectedCopyOrder, refresh the add/remove controls
        // and report the new state to the host.
        cbCopyOrder.setOnClickCustoms(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                isSelectedCopyOrder = !isSelectedCopyOrder;
                updateUICopyOrder();

                if (onActionOrderLister != null) {
                    onActionOrderLister.onCopyOrder(isSelectedCopyOrder);
                }
            }
        });

        llCopyOrder.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                isSelectedCopyOrder = !isSelectedCopyOrder;
                updateUICopyOrder();
                if (onActionOrderLister != null) {
                    onActionOrderLister.onCopyOrder(isSelectedCopyOrder);
                }
            }
        });

        // searchPhoneAdapter wraps dataListText. It is also set on edtAddressDetailsGlobal, so
        // both fields show the same rows.
        searchPhoneAdapter = new SuggestAdapter(getContext(), R.layout.item_channel_suggestion, dataListText);
        editPhoneAutoComplete.setAdapter(searchPhoneAdapter);
        edtAddressDetailsGlobal.setAdapter(searchPhoneAdapter);
        searchPhoneAdapter.setDropDownViewResource(R.layout.item_channel_suggestion);
        // The adapter has two modes. In suggestion mode the rows are channel phones with a header
        // at index 0, and a tap fills the phone text. Otherwise row i maps to dataList.get(i),
        // which getSuggestion and showNewCustomerPopup fill in step with dataListText.
        searchPhoneAdapter.setOnClickItem(new SuggestAdapter.OnClickItem() {
            @Override
            public void onClick(SuggestDTO selectString, int i) {
                editPhoneAutoComplete.dismissDropDown();
                LogUserUtil(null, "cus_suggest_opt_#");

                if (searchPhoneAdapter.isSuggestionMode()) {
                    // Index 0 is the header inserted by getChannelSuggestion, so it fills nothing.
                    if (i != 0 && i < dataListText.size()) {
                        String phone = dataListText.get(i).getCustomerTel();
                        editPhoneAutoComplete.setText(phone);
                        editPhoneAutoComplete.setSelection(phone.length());
                    }
                } else
                    //Nếu là list Suggest khách hàng
                    if (i < dataList.size()) {
                        Customer customerSelect = dataList.get(i);
                        // Clearing the force-edited flags means a later tap on btnEdit will clear
                        // the global address (see setupViewActionGlobal).
                        if (customerSelect.isIs_global()) {
                            customerSelect.setCustomerAddressForceEdited(false);
                            mCustomer.setCustomerAddressForceEdited(false);
                        }

                        updateCustomerEdit(customerSelect, true, true);
                        // Outside MoShop, the validation runs without the top alert to mark any
                        // missing fields right after the pick.
                        if (!SharedPrefGChat.isMoShop())
                            isInvalidateCustomerAddress(false);
                        // For a complete customer, the arrow is shown and
                        // showFullEditCustomer(false) is posted 500 ms later.
                        if (mCustomer.isValidCustomerFull()) {
                            arrowCustomerShort.setVisibility(VISIBLE);
                            new Handler(Looper.getMainLooper()).postDelayed(() -> showFullEditCustomer(false), 500);
                        }
                    }
            }
        });

        // The name dropdown wraps dataListNameText, but a tap resolves the customer through
        // dataList, which getSuggestion fills in step with it. The log action carries the customer
        // id.
        searchNameAdapter = new SuggestAdapter(getContext(), R.layout.item_channel_suggestion, dataListNameText);
        editName.setAdapter(searchNameAdapter);
        searchNameAdapter.setOnClickItem(new SuggestAdapter.OnClickItem() {
            @Override
            public void onClick(SuggestDTO selectString, int i) {
                editName.dismissDropDown();
                if (i < dataList.size()) {
                    Customer customerSelect = dataList.get(i);
                    updateCustomerEdit(customerSelect, true, true);
                    LogUserUtil(null, "msg_cus_suggest_opt_#" + customerSelect.id);
                }
            }
        });
        // The clear button for the name shows only while the field is focused and not empty.
        editName.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                clearName.setVisibility(hasFocus && !StringUtils.isEmpty(editName.getText()) ? VISIBLE : GONE);
            }
        });
        // Mirrors the phone watcher: the name is copied only on a real change, three or more
        // characters schedule a name search, and shorter text cancels the shared timer.
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(mCustomer.name)) {
                    mCustomer.name = s.toString();
                    setErrorName();
                    if (mCustomer.name.length() >= 3) {
                        getSuggestion(false);
                    } else {
                        timer.cancel();
                    }
                }
                if (editName.hasFocus()) {
                    if (s.toString().length() > 0) clearName.setVisibility(VISIBLE);
                    else clearName.setVisibility(GONE);
                }
                checkEnableExpand();

                if (mCallbackPopup != null) mCallbackPopup.changeText(editName.isFocused());
            }
        });

        // Each real change writes the text to both add and add_first. Two or more characters
        // schedule a parse 1 s later, and a shorter text cancels the shared timer. Typing while
        // focused marks the address as edited by hand and narrows tvLv5 to 40 dp, and an empty
        // text widens it back to 100 dp.
        edtAddressDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                if (!mCustomer.add.equals(s.toString())) {
                    mCustomer.add = s.toString();
                    mCustomer.add_first = s.toString();
                    if (mCustomer.add.length() >= 2) {
                        searchAddress();
                    } else {
                        timer.cancel();
                    }
                    setErrorAddressDetails();

                    if (edtAddressDetails.isFocused()) {
                        mCustomer.setCustomerAddressForceEdited(true);
                        tvLv5.setMaxWidth(Utils.dpToPx(40));
                    }
                }

                if (StringUtils.isEmpty(s.toString())) tvLv5.setMaxWidth(Utils.dpToPx(100));

                // The lv5 popup closes at six characters or fewer, which matches the more-than-six
                // rule for starting an lv5 search.
                if (StringUtils.isEmpty(s.toString()) || s.toString().length() <= 6) {
                    if (easyPopupLv5 != null && easyPopupLv5.isShowing()) {
                        easyPopupLv5.dismiss();
                    }
                }


                // In MoShop mode, an empty address shows the channel address suggestions.
                // Otherwise an lv5 search is rescheduled 1500 ms ahead when the flag is on, the
                // text is longer than six characters and it differs from the last key. For
                // example, "12 Hang" (7 characters) schedules a search, and typing another letter
                // within 1.5 s pushes it back.
                if (SharedPrefGChat.isMoShop() && StringUtils.isEmpty(s.toString())) {
                    if (!listAddressSuggest.isEmpty()) {
                        showSuggestChannel(false);
                    }

                } else {
                    if (!StringUtils.isEmpty(s.toString()) && !keySerarchLv5Address.equals(s.toString()) && SharedPrefOrder.isEnableSuggestAddressLv5(getContext()) && s.toString().length() > 6) {
                        mHandler.removeCallbacks(mRunnableSearchLv5Address);
                        mHandler.postDelayed(mRunnableSearchLv5Address, 1500L);
                    }
                    // The key is updated on every change in this branch, and the runnable reads
                    // the field when it runs, so it searches the latest text.
                    keySerarchLv5Address = s.toString();
                }

                if (edtAddressDetails.hasFocus()) {
                    if (s.toString().length() > 0) clearAddress.setVisibility(VISIBLE);
                    else clearAddress.setVisibility(GONE);
                }
                checkEnableExpand();
                if (mCallbackPopup != null) mCallbackPopup.changeText(edtAddressDetails.isFocused());
            }
        });
        // searchAddressAdapter is created only in this branch, so the address field gets a
        // dropdown adapter only in MoShop mode.
        if (SharedPrefGChat.isMoShop()) {
            searchAddressAdapter = new SuggestAdapter(getContext(), R.layout.item_channel_suggestion, dataListAddressText);
            edtAddressDetails.setAdapter(searchAddressAdapter);
            searchAddressAdapter.setOnClickItem(new SuggestAdapter.OnClickItem() {
                @Override
                public void onClick(SuggestDTO selectString, int i) {
                    // The chosen row's getCustomerTel value is written as the address text. The
                    // watcher then copies it into mCustomer.add and may start a parse.
                    if (i < dataListAddressText.size()) {
                        String address = dataListAddressText.get(i).getCustomerTel();
                        if (mCustomer.isIs_global()) {
                            mCustomer.setCustomerAddressForceEdited(false);
                        }
                        edtAddressDetails.setText(address);
                        edtAddressDetails.setSelection(address.length());
                    }
                }
            });
        }
        // Focus on an empty address opens the channel address suggestions. Losing focus resets
        // tvLv5 to 100 dp, and the clear button follows focus and content.
        edtAddressDetails.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !listAddressSuggest.isEmpty() && StringUtils.isEmpty(edtAddressDetails.getText())) {
                    showSuggestChannel(false);
                }

                if (!hasFocus)
                    tvLv5.setMaxWidth(Utils.dpToPx(100));
                clearAddress.setVisibility(hasFocus && !StringUtils.isEmpty(edtAddressDetails.getText()) ? VISIBLE : GONE);
            }
        });
        clearName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editName.setText("");
            }
        });
        clearAddress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                edtAddressDetails.setText("");
            }
        });
        addressCustomeSelect.setBaseFragment(baseFragment);
        // Only types 1 to 4 and 444 are handled, and any other type is ignored. mCustomer is
        // pushed back into the picker, the customer becomes non-global, the lv5 corner is
        // refreshed, and the type is passed on to mCallbackPopup.
        addressCustomeSelect.setOnListenerAddressOptionView((addressType, address) -> {

            if (addressType == 1 || addressType == 2 || addressType == 3 || addressType == 4 || addressType == 444) {
                addressCustomeSelect.setDataCustomer(mCustomer);

                checkEnableExpand();
                // For an incomplete customer the picker is told it has an address-4 level, which
                // makes isInvalidateCustomerAddress check that level even when the top alert is
                // requested.
                if (mCustomer.isValidCustomerFull()) {
                    arrowCustomerShort.setVisibility(VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> showFullEditCustomer(false), 500);
                } else {
                    addressCustomeSelect.setHasAddress4(true);
                }

                mCustomer.setIs_global(false);
                updateUIGlobal(mCustomer, false);

                updateLv5Address();

                if (mCallbackPopup != null)
                    mCallbackPopup.changedAddress(addressType, true);
            }
        });
        // The picker's note row is always hidden in this view.
        addressCustomeSelect.viewNote.setVisibility(View.GONE);
        if (addressProvincial != null) {
            addressCustomeSelect.setFixedProvince(addressProvincial);
        }
        editPhoneAutoComplete.setVisibility(VISIBLE);

        // Adding an order is left entirely to the host. This view only decides when the button is
        // visible (updateUICopyOrder).
        llAddOrder.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionOrderLister != null) {
                    onActionOrderLister.onAddOrder();
                }
            }
        });
        // Hidden until checkPhoneDuplicate finds a match. On tap, an order id opens its detail
        // dialog (MoShop prefers the order code when present), a draft id alone shows a message
        // with the phone, and a stale or empty state hides the banner and clears orderDuplicate.
        viewDuplicate.setVisibility(GONE);
        viewDuplicate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                if (orderDuplicate != null && orderDuplicate.isIs_duplicate() && (!StringUtils.isEmpty(orderDuplicate.getId()) || !StringUtils.isEmpty(orderDuplicate.getDraftId()))) {

                    if (!StringUtils.isEmpty(orderDuplicate.getId())) {
                        if (SharedPrefGChat.isMoShop() && !StringUtils.isEmpty(orderDuplicate.getOrder())) {
                            NewDetailOrderFragment fragment = NewDetailOrderFragment.Companion.newInstance("", orderDuplicate.getOrder(), "", -1);
                            if (baseFragment != null) baseFragment.showDialogFragment(fragment);
                        } else {
                            NewDetailOrderFragment fragment = NewDetailOrderFragment.Companion.newInstance(orderDuplicate.getId(), "", "", -1);
                            if (baseFragment != null) baseFragment.showDialogFragment(fragment);
                        }
                    } else {
                        if (onActionOrderLister != null) {
                            onActionOrderLister.showMessage(String.format("SĐT %s đã có đơn hàng đang lưu. Vui lòng kiểm tra trên màn danh sách đơn hàng", orderDuplicate.getCustomer_tel()));
                        }
                    }
                } else {
                    viewDuplicate.setVisibility(GONE);
                    orderDuplicate = null;
                }

            }
        });

        // Removing an order is likewise delegated to the host.
        ivDeleteOrder.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionOrderLister != null) {
                    onActionOrderLister.onRemoveOrder();
                }
            }
        });


    }

    /**
     * Rebinds both buttons on every call so they act on the given customer. btnEdit swaps the
     * masked global address for the editable one and clears the address unless it was already
     * edited by hand. btnSelectOption opens the shared dropdown.
     */
    private void setupViewActionGlobal(Customer customer) {
        btnEdit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                btnSelectOption.setVisibility(VISIBLE);
                if (customer != null && !customer.isCustomerAddressForceEdited()) {
                    edtAddressDetails.setText("");
                    customer.add = "";
                    customer.add_first = "";
                    if (mCallbackPopup != null)
                        mCallbackPopup.changeText(true);
                    isShowErrorAddressDetails = true;
                    setErrorAddressDetails();
                }

                btnEdit.setVisibility(GONE);
                viewAddress4lv.setVisibility(VISIBLE);
                edtAddressDetailsGlobal.setVisibility(GONE);
                edtAddressDetails.setVisibility(VISIBLE);
            }
        });

        btnSelectOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The height is 35 dp per row, capped at six rows. For example, 4 rows give 140
                // dp, and 9 rows also give 210 dp (the cap).
                if (dataListText.size() > 6) {
                    edtAddressDetailsGlobal.setDropDownHeight(Utils.dpToPx(35) * 6);
                } else {
                    edtAddressDetailsGlobal.setDropDownHeight(dataListText.size() * Utils.dpToPx(35));
                }
                edtAddressDetailsGlobal.showDropDown();
            }
        });
    }

    private void updatePickForShop() {
        cbPickOrderAtShop.setChecked(isPickForShop);
    }

    /**
     * llAddOrder shows only when mType is none of TYPE_EDIT, 4 or TYPE_NEW, from is 1 and
     * isEnableAddOrder is true. Outside MoShop it also needs the multi-order flag. ivDeleteOrder
     * has the same type and from checks but needs isEnableAddOrder to be false.
     */
    private void updateUICopyOrder() {
        if (SharedPrefGChat.isMoShop()){
            llAddOrder.setVisibility(
                    mType == TYPE_EDIT
                            || mType == 4
                            || mType == TYPE_NEW
                            ||  !isEnableAddOrder
                            ||  from != 1 ? GONE : VISIBLE
            );
        }else {
            llAddOrder.setVisibility(
                    mType == TYPE_EDIT
                            || mType == 4
                            || mType == TYPE_NEW
                            ||  !isEnableAddOrder
                            ||  from != 1
                            ||  !SharedPrefOrder.isActiveMultyOrder(mContext) ? GONE : VISIBLE
            );
        }
        ivDeleteOrder.setVisibility(
                mType == TYPE_EDIT
                ||  mType == 4
                || mType == TYPE_NEW
                ||  isEnableAddOrder
                ||  from != 1 ? GONE : VISIBLE
        );
        cbCopyOrder.setChecked(isSelectedCopyOrder);
    }

    /**
     * The short arrow follows mCustomer.isValidCustomerFull. In MoShop mode the host also
     * revalidates its bottom bar on each call.
     */
    private void checkEnableExpand() {
        if (mCustomer.isValidCustomerFull()) {
            arrowCustomerShort.setVisibility(VISIBLE);
        } else {
            arrowCustomerShort.setVisibility(GONE);
        }

        if (SharedPrefGChat.isMoShop() && mCallbackPopup != null)
            mCallbackPopup.validOrderBottom();
    }

    /**
     * Assigned in initView along with the other binding views.
     */
    LinearLayout viewAddressCustomerShort;

    /**
     * isShow is not read. When the view is not fixed to full, it always expands, hides the summary
     * with INVISIBLE, rotates the arrow to 90 degrees and hides the address summary. composeLayout
     * relies on that INVISIBLE state.
     */
    private void showFullEditCustomer(boolean isShow) {
        if (isFixShowFull) {
            viewIconArrow.setVisibility(GONE);
            arrowCustomerShort.setVisibility(GONE);
        } else {
            expandView.expand(true);
            viewInfoCustomerShort.setVisibility(INVISIBLE);
            arrowCustomerShort.setRotation(90);
            viewAddressCustomerShort.setVisibility(GONE);
        }
    }

    public boolean isExpand() {
        return expandView.isExpanded();
    }

    /**
     * A hamlet id that is non-empty and not "0" shows the stored corner. Otherwise all corner
     * fields are reset, so a corner never outlives its hamlet, and the host is told the text
     * changed.
     */
    private void updateLv5Address() {
        if (mCustomer == null) return;
        if (!StringUtils.isEmpty(mCustomer.hml_id) && !mCustomer.hml_id.equals("0")) {
            tvLv5.setText(mCustomer.corner);
        } else {
            mCustomer.corner = "";
            mCustomer.corner_id = "";
            mCustomer.corner_lat = 0d;
            mCustomer.corner_lng = 0d;

            tvLv5.setText("");
            if (mCallbackPopup != null)
                mCallbackPopup.changeText(true);
        }
    }

    /**
     * Runs only for an empty, focused phone field. dataNewList and dataNewListText are copied
     * together so that tap indexes still map into dataList, and the dropdown opens 500 ms later if
     * the context is still usable.
     */
    private void showNewCustomerPopup() {
        if (StringUtils.isEmpty(editPhoneAutoComplete.getText()) && editPhoneAutoComplete.hasFocus()) {
            dataList.clear();
            dataListText.clear();
            dataList.addAll(dataNewList);
            dataListText.addAll(dataNewListText);
            searchPhoneAdapter.setShowDefaultSuggestion(false);
            searchPhoneAdapter.notifyDataSetChanged();
            if (dataListText.size() > 6) {
                editPhoneAutoComplete.setDropDownHeight(Utils.dpToPx(35) * 6);
            } else {
                editPhoneAutoComplete.setDropDownHeight(dataListText.size() * Utils.dpToPx(35));
            }
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!ContextUtils.isValidContext(getContext())) return;
                editPhoneAutoComplete.showDropDown();
            }, 500);
        }
    }

    /**
     * Fills the phone or address dropdown from the channel lists. The phone dropdown is capped at
     * six 35 dp rows and the address dropdown at five, so 8 address entries give 175 dp. Each list
     * opens after 500 ms, provided the context is still usable.
     */
    private void showSuggestChannel(boolean isPhoneShow) {
        if (!ContextUtils.isValidContext(getContext())) return;
        if (isPhoneShow) {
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
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!ContextUtils.isValidContext(getContext())) return;
                editPhoneAutoComplete.showDropDown();
            }, 500);
        } else {
            if (listAddressSuggest.isEmpty()) return;
            dataListAddressText.clear();
            dataListAddressText.addAll(listAddressSuggest);
            searchAddressAdapter.setShowDefaultSuggestion(true);
            searchAddressAdapter.notifyDataSetChanged();
            if (listAddressSuggest.size() > 5) {
                edtAddressDetails.setDropDownHeight(Utils.dpToPx(35) * 5);
            } else {
                edtAddressDetails.setDropDownHeight(listAddressSuggest.size() * Utils.dpToPx(35));
            }
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!ContextUtils.isValidContext(getContext())) return;
                edtAddressDetails.showDropDown();
            }, 500);

        }
    }

    /**
     * The lv5 debounce runs on the main looper. The runnable reads keySerarchLv5Address when it
     * fires, not when it was posted.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    private String keySerarchLv5Address = "";
    private Runnable mRunnableSearchLv5Address = () -> searchAddressOnl(keySerarchLv5Address);

    /**
     * Requests 5 results scoped to mCustomer's province and district ids, turned into strings.
     * Each AddressSuggest becomes a type-1 SuggestModel whose specific id is the address id, and
     * the list goes to the popup anchored on viewAddress. Failures are ignored.
     */
    public void searchAddressOnl(String key) {
        PackageController.instance(getContext()).getSearchAddressFull(key, 5, "" + mCustomer.prv_id, "" + mCustomer.dsc_id, "", "", new GhtkCallback<List<AddressSuggest>>() {
            @Override
            public void onSuccess(List<AddressSuggest> datas) {
                ArrayList<SuggestModel> addressSuggests = new ArrayList<>();
                for (AddressSuggest data : datas) {
                    SuggestModel model = new SuggestModel();
                    model.setName(data.getFullName());
                    model.setId(data.getAddressId());
                    model.setProvinceId(data.getProvinceID());
                    model.setProvince(data.getProvince());
                    model.setDistrictId(data.getDistrictID());
                    model.setDistrict(data.getDistrict());
                    model.setWard(data.getWard());
                    model.setWardId(data.getWardID());
                    model.setStress(data.getStreet());
                    model.setStressId(data.getStreetID());
                    model.setConner(data.getCorner());
                    model.setConnerId(data.getCorner_id());
                    model.setSpecific(data.getName());
                    model.setSpecificId(data.getAddressId());
                    model.setLat(data.getLat());
                    model.setLng(data.getLng());
                    model.setType(1);
                    addressSuggests.add(model);
                }
                suggestLv5Address(viewAddress, addressSuggests);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Fetches the channel's phone or address suggestions. Strings that SuggestDTO rejects are
     * skipped, and a header DTO is put at index 0. A null or empty reply leaves the current list
     * as it was, and a filled list is shown at once when its field is focused and empty.
     */
    private void getChannelSuggestion(boolean isGetPhoneSuggest) {
        PackageController.instance(getContext()).getSuggestions(mCustomer.channel, isGetPhoneSuggest, new IFCallBackController<List<String>>() {
            @Override
            public void onDataReturn(List<String> data) {
                if (data != null && !data.isEmpty()) {
                    if (isGetPhoneSuggest) {
                        listPhoneSuggest.clear();
                        for (int i = 0; i < data.size(); i++) {
                            try {
                                SuggestDTO dto = new SuggestDTO(data.get(i));
                                listPhoneSuggest.add(dto);
                            } catch (Exception e) {
                            }
                        }
                        listPhoneSuggest.add(0, new SuggestDTO("DEFAULT_PHONE"));

                        if (editPhoneAutoComplete.hasFocus() && StringUtils.isEmpty(editPhoneAutoComplete.getText()))
                            showSuggestChannel(true);
                    } else {
                        listAddressSuggest.clear();
                        for (int i = 0; i < data.size(); i++) {
                            try {
                                SuggestDTO dto = new SuggestDTO(data.get(i));
                                listAddressSuggest.add(dto);
                            } catch (Exception e) {
                            }
                        }
                        listAddressSuggest.add(0, new SuggestDTO("DEFAULT_ADDRESS"));
                        if (edtAddressDetails.hasFocus() && StringUtils.isEmpty(edtAddressDetails.getText()))
                            showSuggestChannel(false);
                    }
                }
            }

            @Override
            public void onDataReturnList(ArrayList<List<String>> data) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Shared by getSuggestion and searchAddress. A cancelled java.util.Timer cannot schedule
     * again, so each scheduling call cancels the old one and creates a new one, and only the
     * latest job of either kind survives.
     */
    Timer timer = new Timer();

    /**
     * Debounces by 500 ms. The task runs on the Timer's background thread and searches by
     * mCustomer.tel or mCustomer.name, whichever the flag picks. Results are applied on the UI
     * thread through baseFragment's activity, and only when that activity is still valid.
     */
    private void getSuggestion(boolean isPhoneSearch) {
        timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                showLoading(true, isPhoneSearch);
                if (mCallbackPopup != null) mCallbackPopup.changedNameOrTel(isPhoneSearch ? 1 : 0);
                PackageController.instance(getContext()).searchCustomer(isPhoneSearch ? mCustomer.tel : mCustomer.name, new IFCallBackController<Customer>() {
                    @Override
                    public void onDataReturn(Customer data) {

                    }

                    @Override
                    public void onDataReturnList(ArrayList<Customer> data) {
                        showLoading(false, isPhoneSearch);
                        if (Utils.isValidContextForExecute(baseFragment.getActivity())) {
                            baseFragment.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dataList.clear();
                                    // If the user cleared the field before the reply arrived, the
                                    // reply is dropped after dataList has been emptied.
                                    if (isPhoneSearch) {
                                        if (StringUtils.isEmpty(editPhoneAutoComplete.getText())) return;
                                        dataListText.clear();
                                    } else {
                                        if (StringUtils.isEmpty(editName.getText())) return;
                                        dataListNameText.clear();
                                    }

                                    // Joins the non-empty parts as street, ward, district,
                                    // province. For example, str "A", wrd "", dsc "C", prv "D"
                                    // give "A, C, D". A customer is listed only when that string
                                    // differs from its add, and each kept customer is added to
                                    // dataList and to the matching text list at the same index.
                                    for (Customer customer : data) {
                                        List<String> add_array = new ArrayList<>();
                                        if (!customer.str.equals("")) {
                                            add_array.add(customer.str);
                                        }
                                        if (!customer.wrd.equals("")) {
                                            add_array.add(customer.wrd);
                                        }
                                        if (!customer.dsc.equals("")) {
                                            add_array.add(customer.dsc);
                                        }
                                        if (!customer.prv.equals("")) {
                                            add_array.add(customer.prv);
                                        }
                                        StringBuilder add1 = new StringBuilder();
                                        if (!add_array.isEmpty()) {
                                            add1.append(add_array.get(0));
                                            if (add_array.size() > 1) {
                                                for (int i = 1; i < add_array.size(); i++) {
                                                    add1.append(", ");
                                                    add1.append(add_array.get(i));
                                                }
                                            }
                                        }
                                        if (!add1.toString().equals(customer.add)) {
                                            dataList.add(customer);
                                            if (!customer.hml.isEmpty()) {
                                                String add = customer.hml;
                                            }

                                            SuggestDTO dto = new SuggestDTO();
                                            dto.setIs_global(customer.isIs_global());
                                            dto.setCustomerFullname(customer.name);
                                            dto.setCustomerLastAddress(customer.getLastAddress());
                                            // MoShop rows show the raw phone and the first and
                                            // last addresses. Other rows use the masked phone and
                                            // address getters.
                                            if (SharedPrefGChat.isMoShop()) {
                                                dto.setCustomerTel(customer.tel);
                                                dto.setCustomerFirstAddress(customer.add);
                                                dto.setCustomerLastAddress(customer.add_last);
                                            } else {
                                                dto.setCustomerTel(customer.getSecurityCustomerTelV3());
                                                dto.setCustomerFirstAddress(customer.getDetailAddressSecurity());
                                            }
                                            dto.setSuggest(false);
                                            if (isPhoneSearch)
                                                dataListText.add(dto);
                                            else dataListNameText.add(dto);
                                        }
                                    }
                                    if (isPhoneSearch) {
                                        searchPhoneAdapter.setShowDefaultSuggestion(false);
                                        searchPhoneAdapter.notifyDataSetChanged();
                                        if (ContextUtils.isValidContext(getContext())) {
                                            // The dropdown height is taken from dataList.size,
                                            // capped at six 35 dp rows.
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
                    public void onFailure(String message) {
                        showLoading(false, isPhoneSearch);
                    }
                });
            }
        }, 500);
    }

    private ProgressDrawable loadingDrawable = new ProgressDrawable();
    private ProgressDrawable loadingNameDrawable = new ProgressDrawable();

    /**
     * May be called from the Timer thread, so the view changes are posted to the UI thread.
     * Nothing happens when baseFragment's activity is no longer valid.
     */
    private void showLoading(boolean isLoding, boolean isPhoneSearch) {
        if (Utils.isValidContextForExecute(baseFragment.getActivity()))
            baseFragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isLoding) {
                        if (isPhoneSearch) {
                            ivLoadingPhone.setVisibility(VISIBLE);
                            loadingDrawable.start();
                        } else {
                            ivLoadingName.setVisibility(VISIBLE);
                            loadingNameDrawable.start();
                        }
                    } else {
                        if (isPhoneSearch) {
                            ivLoadingPhone.setVisibility(GONE);
                            loadingDrawable.stop();
                        } else {
                            ivLoadingName.setVisibility(GONE);
                            loadingNameDrawable.stop();
                        }
                    }
                }
            });
    }

    /**
     * Kept apart from timer so that phone color and duplicate checks do not cancel customer
     * searches or address parses.
     */
    Timer timerColor = new Timer();

    /**
     * An empty or invalid phone resets the duplicate banner, color and success rate and hides the
     * account button at once. A valid phone shows the button, then 600 ms after the last call
     * fetches either the color (MoShop) or the points, together with the duplicate check, all on
     * the UI thread.
     */
    private void updatePhoneColor(String phone, boolean isSuggest) {

        if (StringUtils.isEmpty(phone) || !PhoneUtils.isValidPhoneNumber(phone)) {
            timerColor.cancel();
            textPhoneCustomerShort.setTextColor(Color.BLACK);
            orderDuplicate = null;
            if (viewDuplicate != null)
                viewDuplicate.setVisibility(GONE);
            mCustomer.setColor("");
            mCustomer.setSuccessRate("");
            updateColor(isSuggest);
            enableShowViewAccount(false, isSuggest, "");
            return;
        } else {
            enableShowViewAccount(true, isSuggest, phone);
        }
        timerColor.cancel();
        timerColor = new Timer();
        timerColor.schedule(new TimerTask() {
            @Override
            public void run() {
                if (baseFragment != null && ContextUtils.isValidContext(baseFragment.getActivity())) {
                    List<String> phones = new ArrayList<>();
                    phones.add(phone);

                    if (SharedPrefGChat.isMoShop())
                        baseFragment.getActivity().runOnUiThread(() -> {
                            getPhoneColor(phone, isSuggest);
                        });
                    else
                        baseFragment.getActivity().runOnUiThread(() -> {
                            getPointBytel(phones);
                        });
                    baseFragment.getActivity().runOnUiThread(() -> {
                        checkPhoneDuplicate(phone);
                    });

                }
            }
        }, 600);
    }


    /**
     * Clears the color and rate first, so the previous phone's tag is hidden while waiting. An
     * empty reply leaves it cleared.
     */
    private void getPhoneColor(String phone, boolean isSuggest) {
        mCustomer.setColor("");
        mCustomer.setSuccessRate("");
        updateColor(isSuggest);
        PackageController.instance(getContext()).getPhoneColor(phone, new IFCallBackController<String>() {
            @Override
            public void onDataReturn(String data) {
                if (!StringUtils.isEmpty(data)) {
                    mCustomer.setColor(data);
                    updateColor(isSuggest);
                }
            }

            @Override
            public void onDataReturnList(ArrayList<String> data) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * The color tags follow mCustomer.color. The success-rate labels appear only for B2C shops
     * with a non-empty rate, for example "85%" becomes "85% nhận hàng". B2C hosts are also sent
     * the phone and rate on every call.
     */
    private void updateColor(boolean isSuggest) {
        if (StringUtils.isEmpty(mCustomer.color)) {
            colorView.setVisibility(GONE);
            colorView.setDefault();
            colorViewShort.setVisibility(GONE);
            colorViewShort.setDefault();
        } else {
            colorView.setVisibility(VISIBLE);
            colorView.setData(mCustomer.color);

            colorViewShort.setVisibility(VISIBLE);
            colorViewShort.setData(mCustomer.color);
        }
        if (mCustomer != null && !StringUtils.isEmpty(mCustomer.getSuccessRate()) && UtilsCreateOrder.isShopB2c(getContext())) {
            successRate.setVisibility(VISIBLE);
            successRateShort.setVisibility(VISIBLE);
            successRate.setText(String.format("%s nhận hàng", mCustomer.getSuccessRate()));
            successRateShort.setText(String.format("%s nhận hàng", mCustomer.getSuccessRate()));
        } else {
            successRate.setVisibility(GONE);
            successRateShort.setVisibility(GONE);
        }
        if (onActionOrderLister != null && UtilsCreateOrder.isShopB2c(getContext()))
            onActionOrderLister.onUpdateSuccessRate(mCustomer.tel, mCustomer.getSuccessRate());
    }

    /**
     * Rebinds the button with the given phone. isLoading ignores taps until the shop check
     * replies, and each tap logs the phone plus the color when the color tag is visible.
     */
    private void enableShowViewAccount(boolean isShow, boolean _isSuggest, String tel) {
        if (!ContextUtils.isValidContext(getContext())) return;
        if (isShow) {
            llShowDetailAccount.setVisibility(VISIBLE);
            llShowDetailAccount.setBackgroundResource(R.drawable.bg_border_radius_10dp_green);
            tvView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            ivShowDetail.setImageResource(R.drawable.ic_right_green_arrow_v1);
            llShowDetailAccount.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLoading) return;
                    isLoading = true;
                    CreateNewOrderV3Interacter.newInstance(getContext()).checkValidateShop(tel, new GhtkCallback<String>() {
                        @Override
                        public void onSuccess(String ggold) {
                            showGGold(ggold, v, tel, true);
                        }

                        @Override
                        public void onFailure(String msg) {
                            showGGold("", v, tel, false);
                        }
                    });
                    ActionLogModel actionLog = new ActionLogModel("create_package", "", "Tạo đơn hàng", "sealdeal_cus_view");
                    Map<String, String> map = new HashMap<>();
                    map.put("tel", tel);
                    if (colorView != null && colorView.getVisibility() == VISIBLE && !StringUtils.isEmpty(colorView.getColorExport()))
                        map.put("color", colorView.getColorExport());
                    actionLog.setExtraInfo(new Gson().toJson(map));
                    LogUserUtils.setLog(actionLog, v);
                }
            });
        } else {
            viewCustomerShort.setVisibility(GONE);
            llShowDetailAccount.setVisibility(GONE);
        }
    }

    /**
     * Both outcomes reset isLoading and open the profile. validGGold is true when the returned
     * string is empty, and a failure passes "". On success the tooltip's show and dismiss are
     * called one after the other.
     */
    private void showGGold(String ggold, View v, String tel, boolean success) {
        if (success) {
            TooltipGGoldPopup popup = new TooltipGGoldPopup(v, ggold, () -> {

            });
            popup.show();
            isLoading = false;
            popup.dismiss();
            showDetailProfile(tel, StringUtils.isEmpty(ggold));
        } else {
            isLoading = false;
            showDetailProfile(tel, StringUtils.isEmpty(ggold));
        }
    }

    /**
     * Set on an account-button tap and cleared only in showGGold, so a check that never replies
     * leaves the button inert.
     */
    private boolean isLoading = false;

    /**
     * MoShop sends a local broadcast with the phone and the flag. Otherwise a Package is built
     * from the current mCustomer and DetailsCustomerFragment is shown as a dialog, which needs
     * baseFragment to be set.
     */
    private void showDetailProfile(String tel, boolean validGGold) {
        if (SharedPrefGChat.isMoShop()) {
            Intent intent = new Intent();
            intent.setAction("OPEN_PROFILE_CUSTOMER_WITH_TEL");
            intent.putExtra("tel", tel);
            intent.putExtra("validGGold", validGGold);
            LocalBroadcastManager.getInstance(baseFragment.getActivity()).sendBroadcast(intent);
        } else {
            com.bradenex.orderprocess.object.Package p = new com.bradenex.orderprocess.object.Package();
            p.customer_tel = mCustomer.tel;
            p.customer_first_address = mCustomer.add;
            p.customer_last_address = mCustomer.getFullAddress();
            p.customer_fullname = mCustomer.name;
            DetailsCustomerFragment fragment = DetailsCustomerFragment.newInstance(p);
            fragment.isScreenCreateOrder = true;
            baseFragment.showDialogFragment(fragment);
        }
    }

    /**
     * Parses the typed address 1 s after the last call, on the shared timer, as a non-suggestion
     * parse. The call starts on the Timer thread and the reply checks the context before touching
     * the view.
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
     * The account button is hidden before loading. Changes are reported to mCallbackPopup only
     * outside MoShop and when from is not 1.
     */
    private void showEditCustomer(Customer customer) {
        enableShowViewAccount(false, false, "");
        updateCustomerEdit(customer, false, SharedPrefGChat.isMoShop() ? false : from == 1 ? false : true);
    }

    /**
     * Chooses how the selected customer replaces mCustomer. A fixed province that differs keeps
     * only name, phone and color under the fixed province, so with province id 79 and a customer
     * in "1" the address is dropped. A re-delivery suggestion from another province keeps the
     * current province the same way. Any other case clones the customer into the existing
     * instance. The new-instance branches also call changeCustomer.
     */
    void updateCustomerEdit(Customer customer, boolean isSugget, boolean isInvalidateAddress) {
        if (addressProvincial != null && !customer.prv_id.equals("" + addressProvincial.id)) {
            mCustomer = new Customer();
            mCustomer.prv_id = addressProvincial.id + "";
            mCustomer.prv = addressProvincial.name;
            mCustomer.name = customer.name;
            mCustomer.tel = customer.tel;
            mCustomer.color = customer.color;
            if (mCallbackPopup != null) mCallbackPopup.changeCustomer();
        } else if (mType == FillOrderType.FILL_ORDER_RE_DELIVERY.getValue() && !customer.prv_id.equals(mCustomer.prv_id) && isSugget) {
            String prv_id = mCustomer.prv_id;
            String prv = mCustomer.prv;
            mCustomer = new Customer();
            mCustomer.prv_id = prv_id;
            mCustomer.prv = prv;
            mCustomer.name = customer.name;
            mCustomer.tel = customer.tel;
            mCustomer.color = customer.color;
            if (mCallbackPopup != null) mCallbackPopup.changeCustomer();
        } else {
            mCustomer.cloneObject(customer);
        }
        if (!mCustomer.tel.isEmpty()) {
            textPhoneCustomerShort.setVisibility(VISIBLE);
            textPhoneCustomerShort.setText(mCustomer.tel);
        } else {
            textPhoneCustomerShort.setVisibility(GONE);
        }
        textNameCustomerShort.setText(" / " + mCustomer.name);
        textAddressDetailsShort.setText(mCustomer.getFullAddress());
        updateUIGlobal(mCustomer, false);
        // A detail address without a district is sent for parsing. Otherwise the picker is filled
        // directly and, if asked, reports level 4.
        if (StringUtils.isEmpty(mCustomer.dsc) && !StringUtils.isEmpty(mCustomer.add)) {
            getAddressDetail(isSugget);
        } else {
            addressCustomeSelect.parseCustomer(mCustomer);
            if (mCallbackPopup != null && isInvalidateAddress)
                mCallbackPopup.changedAddress(4, false);
        }
        // The watchers fire on these setText calls, but mCustomer already holds the same values,
        // so they skip their update branches and start no search. The phone watcher still runs
        // updatePhoneColor.
        editName.setText(mCustomer.name);
        if (editName.hasFocus()) {
            editName.setSelection(mCustomer.name.length());
        }
        editPhoneAutoComplete.setText(mCustomer.tel);
        if (editPhoneAutoComplete.hasFocus()) {
            editPhoneAutoComplete.setSelection(mCustomer.tel.length());
        }
        edtAddressDetails.setText(mCustomer.add);

        edtAddressDetailsGlobal.setText(mCustomer.getDetailAddressSecurity());

        // A valid phone without a known color fetches it through the debounced path. A known color
        // is shown directly.
        if (PhoneUtils.isValidPhoneNumber(mCustomer.tel)) {
            if (StringUtils.isEmpty(mCustomer.color))
                updatePhoneColor(mCustomer.tel, false);
            else {
                enableShowViewAccount(true, false, mCustomer.tel);
                updateColor(false);
            }
        }

        updateLv5Address();
        if (mCallbackPopup != null) mCallbackPopup.hideKeyboard();
    }

    /**
     * Rebinds the global-address buttons for the customer. A global customer with isGlobal true
     * gets the editable field with its address cleared, and with isGlobal false gets the masked
     * read-only address and btnEdit. A non-global customer gets the normal field and, when the lv5
     * flag is on, the suggest button.
     */
    public void updateUIGlobal(Customer customer, boolean isGlobal) {
        setupViewActionGlobal(customer);

        if (customer.isIs_global()) {
            viewAction.setVisibility(VISIBLE);
            btnSuggest.setVisibility(GONE);
            if (isGlobal) {
                btnSelectOption.setVisibility(VISIBLE);
                btnEdit.setVisibility(GONE);
                viewAddress4lv.setVisibility(VISIBLE);
                edtAddressDetails.setText("");
                edtAddressDetailsGlobal.setVisibility(GONE);
                edtAddressDetails.setVisibility(VISIBLE);
            } else {
                btnSelectOption.setVisibility(GONE);
                btnEdit.setVisibility(VISIBLE);
                viewAddress4lv.setVisibility(GONE);
                edtAddressDetailsGlobal.setVisibility(VISIBLE);
                edtAddressDetails.setVisibility(INVISIBLE);
            }
        } else {
            viewAction.setVisibility(GONE);
            if (SharedPrefOrder.isEnableSuggestAddressLv5(getContext())) {
                btnSuggest.setVisibility(VISIBLE);
            } else {
                btnSuggest.setVisibility(GONE);
            }
            viewAddress4lv.setVisibility(VISIBLE);
            edtAddressDetailsGlobal.setVisibility(GONE);
            edtAddressDetails.setVisibility(VISIBLE);
        }
    }

    /**
     * Sends mCustomer to the parser. A usable reply is cloned into mCustomer and the picker,
     * subject to the fixed province and, in re-delivery, to an unchanged province. The deepest
     * valid level from 4 down to 1 is then reported, and the lv5 corner is refreshed on every
     * reply.
     */
    private void getAddressDetail(boolean isSugget) {
        PackageController.instance(getContext()).parseAddress(mCustomer, new IFCallBackController<Customer>() {
            @Override
            public void onDataReturn(Customer customer) {
                if (!ContextUtils.isValidContext(getContext())) return;
                // && binds tighter than ||, so the reply is used when mCustomer has a province but
                // no district and the province ids match, or mCustomer has no province, or
                // mCustomer has a province and the reply has province, district and a street or
                // ward.
                if (StringUtils.isEmpty(mCustomer.dsc) && !StringUtils.isEmpty(mCustomer.prv) && mCustomer.prv_id.equals(customer.prv_id) || StringUtils.isEmpty(mCustomer.prv) || !StringUtils.isEmpty(mCustomer.prv) && !StringUtils.isEmpty(customer.dsc) && !StringUtils.isEmpty(customer.prv) && !(StringUtils.isEmpty(customer.str) && StringUtils.isEmpty(customer.wrd))) {

                    if (addressProvincial == null || mCustomer.prv_id.equals(addressProvincial.id + "")) {
                        if (mType == FillOrderType.FILL_ORDER_RE_DELIVERY.getValue()) {
                            if (customer.prv_id.equals(mCustomer.prv_id)) {
                                mCustomer.cloneObject(customer);
                                addressCustomeSelect.parseCustomer(mCustomer);
                                if (mCallbackPopup != null) mCallbackPopup.parsedAddres(customer);
                                if (isSugget) {
                                    isInvalidateCustomerAddress(false);
                                }
                            }
                        } else {
                            mCustomer.cloneObject(customer);
                            addressCustomeSelect.parseCustomer(mCustomer);
                            if (mCallbackPopup != null) mCallbackPopup.parsedAddres(customer);
                            if (isSugget) {
                                isInvalidateCustomerAddress(false);
                            }
                        }
                    }

                    if (mCustomer.isValidCustomerFull()) {
                        arrowCustomerShort.setVisibility(VISIBLE);
                        if (isSugget)
                            new Handler(Looper.getMainLooper()).postDelayed(() -> showFullEditCustomer(false), 500);
                    } else {
                        addressCustomeSelect.setHasAddress4(true);
                    }

                    if (isValidAddress(4)) {
                        if (mCallbackPopup != null)
                            mCallbackPopup.changedAddress(4, false);
                    } else if (isValidAddress(3)) {
                        if (mCallbackPopup != null)
                            mCallbackPopup.changedAddress(3, false);
                    } else if (isValidAddress(2)) {
                        if (mCallbackPopup != null)
                            mCallbackPopup.changedAddress(2, false);
                    } else if (isValidAddress(1)) {
                        if (mCallbackPopup != null)
                            mCallbackPopup.changedAddress(1, false);
                    }
                }
                updateLv5Address();
            }

            @Override
            public void onDataReturnList(ArrayList<Customer> data) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Levels nest. 4 needs province, district, ward or street, and hamlet. 3 drops the hamlet, 2
     * needs province and district, and 1 needs only the province. For example, prv and dsc set,
     * wrd empty, str "X" and hml empty pass level 3 but fail level 4. Any other type returns true.
     */
    public boolean isValidAddress(int type) {
        if (type == 4)
            if (StringUtils.isEmpty(mCustomer.prv) || StringUtils.isEmpty(mCustomer.dsc) || StringUtils.isEmpty(mCustomer.wrd) && StringUtils.isEmpty(mCustomer.str) || StringUtils.isEmpty(mCustomer.hml))
                return false;
        if (type == 3)
            if (StringUtils.isEmpty(mCustomer.prv) || StringUtils.isEmpty(mCustomer.dsc) || StringUtils.isEmpty(mCustomer.wrd) && StringUtils.isEmpty(mCustomer.str))
                return false;
        if (type == 2)
            if (StringUtils.isEmpty(mCustomer.prv) || StringUtils.isEmpty(mCustomer.dsc))
                return false;
        if (type == 1)
            if (StringUtils.isEmpty(mCustomer.prv))
                return false;
        return true;
    }

    /**
     * Resets the rate and point object before the request and hides the short point view. The
     * first entry of a non-empty reply is shown in both views and sets the rate when present,
     * while an empty reply or a failure shows the reset object.
     */
    public void getPointBytel(List<String> Bytel) {
        mCustomer.setSuccessRate("");
        mCustomer.pointOrderObj = new PointOrderObj();
        ReportCustomerController controller = new ReportCustomerController(getContext());
        viewCustomerShort.setVisibility(GONE);
        controller.getPointBytel(Bytel, new GhtkCallback<ArrayList<PointOrderObj>>() {
            @Override
            public void onSuccess(ArrayList<PointOrderObj> data) {
                if (data.size() > 0) {
                    mCustomer.pointOrderObj = data.get(0);
                    if (!TextUtils.isEmpty(mCustomer.pointOrderObj.getRate()))
                        mCustomer.setSuccessRate(data.get(0).getRate());
                    viewCustomer.updateView(mCustomer.pointOrderObj);
                    viewCustomerShort.updateView(mCustomer.pointOrderObj);
                    viewCustomerShort.setVisibility(VISIBLE);
                    updateColor(true);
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

    /**
     * Returns true when anything is missing. The one-shot error flags redden the phone, name or
     * address hints, and showFullError(true) marks every picker level. Missing levels are appended
     * in the order 4, 3, 2, 1, so missing level 3 and province give "Vui lòng thêm " + level-3
     * title + ", " + level-1 title.
     */
    public boolean isInvalidateCustomerAddress(boolean isShowButtonErrorTop) {
        boolean isOpenColor = false;
        if (!PhoneUtils.isValidPhoneNumber(mCustomer.tel)) {
            isShowErrorPhone = true;
            setErrorPhone();
            isOpenColor = true;
            showFullError(true);
        }
        if (mCustomer.name.isEmpty()) {
            isShowErrorName = true;
            setErrorName();
            isOpenColor = true;
            showFullError(true);
        }
        if (mCustomer.add.isEmpty()) {
            isShowErrorAddressDetails = true;
            setErrorAddressDetails();
            isOpenColor = true;
            showFullError(true);
        }
        String mss = "";
        // The level-4 check is skipped when the top alert is requested and the picker has no
        // address-4 level.
        if (!isShowButtonErrorTop || addressCustomeSelect.isHasAddress4()) {
            if (addressCustomeSelect.getmAddress4().id == 0) {
                if (getContext() != null && getContext().getString(R.string.title_address_4_shop) != null)
                    mss += "Vui lòng thêm " + getContext().getString(R.string.title_address_4_shop) + " (Không tìm thấy địa chỉ phù hợp thì chọn \"Khác\")";
                else mss = "Vui lòng thêm ";
                isOpenColor = true;
                showFullError(true);
                addressCustomeSelect.setErrorAddress4(true);
            }
        }
        if (addressCustomeSelect.getmAddress3().id == 0) {
            if (mss.length() > 0) mss += ", ";
            else mss += "Vui lòng thêm ";
            mss += getContext().getString(R.string.title_address_3_shop);
            addressCustomeSelect.setErrorAddress3(true);
            addressCustomeSelect.setErrorAddress4(true);
            isOpenColor = true;
            showFullError(true);
        }
        if (addressCustomeSelect.getmDistrict().id == 0) {
            if (mss.length() > 0) mss += ", ";
            else mss += "Vui lòng thêm ";
            mss += getContext().getString(R.string.title_address_2);
            addressCustomeSelect.setErrorDistrict(true);
            addressCustomeSelect.setErrorAddress4(true);
            isOpenColor = true;
            showFullError(true);
        }

        if (addressCustomeSelect.getmProvince().id == 0) {
            if (mss.length() > 0) mss += ", ";
            else mss += "Vui lòng thêm ";
            mss += getContext().getString(R.string.title_address_1);
            addressCustomeSelect.setErrorProvince(true);
            addressCustomeSelect.setErrorAddress4(true);
            isOpenColor = true;
            showFullError(true);
        }

        // The alert text is fixed and appears only when the caller asks for it and a fragment is
        // attached.
        if (isOpenColor && baseFragment != null && isShowButtonErrorTop) {
            DialogUtils.showErrorAlert(getContext(), "Vui lòng nhập đầy đủ thông tin khách hàng!");
        }
        // Only a fully valid form restores the gray hints and clears the picker errors.
        if (!isOpenColor) {
            showFullError(false);
        }

        return isOpenColor;
    }

    /**
     * Turns the hints of all three inputs and every picker level red or back to gray together.
     */
    public void showFullError(boolean show) {
        if (show) {
            editPhoneAutoComplete.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
            editName.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
            edtAddressDetails.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
            addressCustomeSelect.setErrorProvince(true);
            addressCustomeSelect.setErrorDistrict(true);
            addressCustomeSelect.setErrorAddress3(true);
            addressCustomeSelect.setErrorAddress4(true);

        } else {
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
     * Loads a customer into the form. When hinhve is true and the customer has a channel, phone
     * suggestions are fetched now and address suggestions 200 ms later. A global or incomplete
     * customer forces the form open, and a global customer also starts a phone search.
     */
    public void setCustomer(Customer currentCustomer, boolean hinhve) {
        showEditCustomer(currentCustomer);
        if (mCustomer.isValidCustomerFull() && (mType == TYPE_EDIT || mType == TYPE_NEW)) {
            showFullEditCustomer(false);

        }
        if (hinhve) {
            if (!StringUtils.isEmpty(mCustomer.channel)) {
                getChannelSuggestion(true);
                new Handler(Looper.getMainLooper()).postDelayed(() -> getChannelSuggestion(false), 200);
            }
        }
        checkEnableExpand();
        updatePickForShop();
        updateUICopyOrder();

        if (currentCustomer.isIs_global() || !mCustomer.isValidCustomerFull()) {
            if (!isExpand()) {
                expandView.expand(true);
                viewInfoCustomerShort.setVisibility(INVISIBLE);
                arrowCustomerShort.setRotation(90);
                viewAddressCustomerShort.setVisibility(GONE);
            }
        }

        updateTitle();
        updateUIGlobal(currentCustomer, false);
        setupViewActionGlobal(currentCustomer);
        if (currentCustomer.isIs_global()) {
            getSuggestion(true);
        }
        updateLv5Address();
    }

    /**
     * The title comes from pick-at-shop first, then payer mode, and otherwise reads as the
     * recipient.
     */
    public void updateTitle() {
        if (isPickForShop) {
            tvTitleCustomer.setText("Điểm lấy hàng");
        } else {
            if (isPayer()) {
                tvTitleCustomer.setText("Người nộp tiền");
            } else tvTitleCustomer.setText("NGƯỜI NHẬN");
        }
        suggestOrderOldByTel();
    }

    public void setCallbackPopup(OnCallbackPopup mCallbackPopup) {
        this.mCallbackPopup = mCallbackPopup;
    }


    /**
     * Field-level callbacks. changedAddress receives the levels 1 to 5 and 444 in this class, with
     * a flag telling whether the change came from a user pick.
     */
    public interface OnCallbackPopup {
        void changeText(boolean _isSuggest);

        void changedNameOrTel(int typesearchCustomer);

        void changedAddress(int typeCallBack, boolean _isSelectSuggest);

        void hideKeyboard();

        void parsedAddres(Customer _customer);

        void changePickOrderAtShop(boolean isPickForShop);

        void changeCustomer();

        void validOrderBottom();

        void showProfile(String tel, boolean validGGold);

    }

    /**
     * isShowErrorPhone is a one-shot flag: one call turns the phone red and clears it, so the next
     * call, such as the following keystroke, restores gray and black.
     */
    public void setErrorPhone() {
        if (isShowErrorPhone) {
            editPhoneAutoComplete.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
            editPhoneAutoComplete.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            isShowErrorPhone = false;
        } else {
            editPhoneAutoComplete.setHintTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
            editPhoneAutoComplete.setTextColor(Color.BLACK);
        }
    }

    /**
     * Same one-shot rule, applied to the name hint only.
     */
    public void setErrorName() {
        if (isShowErrorName) {
            editName.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
            isShowErrorName = false;
        } else {
            editName.setHintTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        }
    }

    /**
     * Same one-shot rule, applied to the address hint only.
     */
    public void setErrorAddressDetails() {
        if (isShowErrorAddressDetails) {
            edtAddressDetails.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
            isShowErrorAddressDetails = false;
        } else {
            edtAddressDetails.setHintTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        }
    }

    /**
     * Cancels both timers so no debounced search, parse or color check starts later.
     */
    public void onDismiss() {
        if (timerColor != null) timerColor.cancel();
        if (timer != null) timer.cancel();
    }

    /**
     * Armed by the validation code and consumed by the matching setError method.
     */
    boolean isShowErrorPhone = false;
    boolean isShowErrorName = false;
    boolean isShowErrorAddressDetails = false;

    /**
     * The customer being edited. Watchers and replies write into it in place, but
     * updateCustomerEdit can replace it with a new instance, so references taken earlier through
     * getmCustomer may go stale.
     */
    Customer mCustomer = new Customer();
    Customer mCustomerRoot = new Customer();

    HashMap<String, List<Customer>> kmHashMap = new HashMap<>();
    /**
     * Customer objects whose indexes match the rows in dataListText or dataListNameText, which is
     * how dropdown taps find their customer.
     */
    ArrayList<Customer> dataList = new ArrayList<>();
    ArrayList<Customer> dataNewList = new ArrayList<>();
    ArrayList<SuggestDTO> dataNewListText = new ArrayList<>();
    ArrayList<SuggestDTO> dataListText = new ArrayList<>();
    ArrayList<SuggestDTO> dataListNameText = new ArrayList<>();
    ArrayList<SuggestDTO> dataListAddressText = new ArrayList<>();

    /**
     * Channel suggestions with a header entry at index 0. They are copied into the adapter lists
     * only when shown.
     */
    List<SuggestDTO> listPhoneSuggest = new ArrayList<>();
    List<SuggestDTO> listAddressSuggest = new ArrayList<>();


    public Customer getmCustomer() {
        return mCustomer;
    }

    /**
     * Overrides the value read from XML. updateUICopyOrder, updateCustomerEdit and setCustomer
     * read it later.
     */
    public void setCustomerType(int mType) {
        this.mType = mType;
    }

    /**
     * An INVISIBLE summary row is the mark of the expanded state set by showFullEditCustomer,
     * which is then called again.
     */
    public void composeLayout() {
        if (viewInfoCustomerShort.getVisibility() == INVISIBLE)
            showFullEditCustomer(false);
    }

    public LinearLayout getLlPickAtShop() {
        return llPickAtShop;
    }

    /**
     * Logs nothing without a GChat user. A null view logs through the context instead.
     */
    public void LogUserUtil(View view, String action) {
        if (SharedPrefGChat.getUserGChatObj() == null) return;
        if (view == null)
            OnSingleClickListener.addActionLog(getContext(), new ActionLogModel("create_package", action, "Tạo đơn hàng", "", getJsonExtraColor()));
        else
            OnSingleClickListener.addActionLog(view, new ActionLogModel("create_package", action, "Tạo đơn hàng", "", getJsonExtraColor()));
    }

    /**
     * mCustomer.pointOrderObj must be non-null here, and getPointBytel replaces it on each lookup.
     * The result is a JSON object with "color" and "tel" keys.
     */
    String getJsonExtraColor() {
        String color = mCustomer.pointOrderObj.getColor();
        Map<String, String> map = new HashMap<>();
        map.put("color", color);
        map.put("tel", mCustomer.tel);
        return new JSONObject(map).toString();
    }

    /**
     * Payer mode greys the label, locks the checkbox and row, and shows the lock icon. Turning it
     * off shows the disabled icon regardless of isPickForShop.
     */
    public void setPayer(boolean isPayerShow) {
        tvPickOrderAtShop.setTextColor(Color.parseColor(isPayerShow ? "#BDBDBD" : "#000000"));
        cbPickOrderAtShop.setClickable(!isPayerShow);
        this.isPayerShow = isPayerShow;
        Drawable drawableIcon = isPayerShow ? AppCompatResources.getDrawable(getContext(), R.drawable.ic_check_lock) : AppCompatResources.getDrawable(getContext(), R.drawable.ic_check_disable);
        llPickAtShop.setEnabled(!isPayerShow);
        llPickAtShop.setClickable(!isPayerShow);
        cbPickOrderAtShop.setIconSrc(drawableIcon);
    }

    /**
     * Locks the pick-at-shop controls like setPayer. When unlocked, the icon reflects the current
     * pick-at-shop state.
     */
    public void setOnlyPickMoney(boolean isOnlyPickMoney) {
        this.isPayerShow = isOnlyPickMoney;
        tvPickOrderAtShop.setTextColor(Color.parseColor(isOnlyPickMoney ? "#BDBDBD" : "#000000"));
        cbPickOrderAtShop.setClickable(!isOnlyPickMoney);
        Drawable drawableIcon = isOnlyPickMoney ? AppCompatResources.getDrawable(getContext(), R.drawable.ic_check_lock) : isPickForShop ? AppCompatResources.getDrawable(getContext(), R.drawable.ic_pick_checked) : AppCompatResources.getDrawable(getContext(), R.drawable.ic_check_disable);
        llPickAtShop.setEnabled(!isOnlyPickMoney);
        llPickAtShop.setClickable(!isOnlyPickMoney);
        cbPickOrderAtShop.setIconSrc(drawableIcon);
    }

    public LinearLayout getLlCopyOrder() {
        return llCopyOrder;
    }

    public boolean isPayer() {
        return isPayerShow;
    }

    /**
     * Both branches set adapter type 0, so this has the same effect whatever
     * isSuggestInfoOrderByTel returns.
     */
    private void suggestOrderOldByTel() {
        if (isSuggestInfoOrderByTel()) {
            if (searchPhoneAdapter != null)
                searchPhoneAdapter.setType(0);
        } else {
            if (searchPhoneAdapter != null)
                searchPhoneAdapter.setType(0);
        }
    }

    private boolean isSuggestInfoOrderByTel() {
        return !isPickForShop && !isPayerShow;
    }

    /**
     * Only sets the flag. The checkbox and title change on the next updatePickForShop or
     * updateTitle call, which setCustomer makes.
     */
    public void setPickForShop(boolean _isPickForShop) {
        isPickForShop = _isPickForShop;
    }

    public boolean isSelectedCopyOrder() {
        return isSelectedCopyOrder;
    }

    public void setSelectedCopyOrder(boolean selectedCopyOrder) {
        isSelectedCopyOrder = selectedCopyOrder;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public boolean isEnableAddOrder() {
        return isEnableAddOrder;
    }

    public void setEnableAddOrder(boolean enableAddOrder) {
        isEnableAddOrder = enableAddOrder;
    }

    /**
     * updateUICopyOrder shows the add and remove controls only when this is 1, and
     * showEditCustomer stops reporting address changes when it is 1.
     */
    private int from = 0;

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * Set only by a matching duplicate reply and cleared whenever the phone changes or the banner
     * is tapped in a stale state.
     */
    OrderDuplicate orderDuplicate = null;

    public String getPkgId() {
        return pkgId;
    }

    public void setPkgId(String pkgId) {
        this.pkgId = pkgId;
    }

    public void setOnActionOrerLister(OnActionOrderLister onActionOrerLister) {
        this.onActionOrderLister = onActionOrerLister;
    }

    /**
     * Duplicate state is cleared before each check. A reply is applied only when its phone, after
     * convertPhoneNumber, still matches the current phone, so late replies for an older number
     * are ignored.
     */
    void checkPhoneDuplicate(String tel) {
        // Resetting first means a phone that stops being a duplicate loses its red number and
        // banner even before the reply.
        textPhoneCustomerShort.setTextColor(Color.BLACK);
        orderDuplicate = null;
        if (viewDuplicate != null)
            viewDuplicate.setVisibility(GONE);

        PackageController.instance(getContext()).checkOrderDuplicate(tel, pkgId, new GhtkCallback<OrderDuplicate>() {
            @Override
            public void onSuccess(OrderDuplicate data) {
                if (!ContextUtils.isValidContext(getContext())) return;
                // The reply is ignored while viewDuplicate is null.
                if (viewDuplicate != null) {
                    if (data.isIs_duplicate() && Utils.convertPhoneNumber(mCustomer.tel).equals(Utils.convertPhoneNumber(data.getCustomer_tel()))) {
                        viewDuplicate.setVisibility(VISIBLE);
                        // The stored reply is what the viewDuplicate click handler reads to pick
                        // the dialog or message.
                        orderDuplicate = data;
                        // The red summary phone is reset to black by this method's first line and
                        // by the invalid-phone path of updatePhoneColor.
                        textPhoneCustomerShort.setTextColor(Color.RED);
                    } else {
                        viewDuplicate.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
