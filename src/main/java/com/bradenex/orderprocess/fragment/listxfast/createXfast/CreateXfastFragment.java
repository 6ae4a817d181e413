/*
 * Shows one order inside a multi-order express-delivery creation screen and edits it: customer,
 * pick address, products, images, fees, notes and pick/deliver times. The fragment holds only
 * views; CreateXfastPresenter, created in the factories, keeps the order state, adapters and text
 * watchers. User events are forwarded to presenter methods, and the presenter pushes results back
 * through the public update and show methods here. The presenter must exist before setupViews
 * runs, because start() and initView read its adapters and selected pick address. Changes that
 * affect the order summary are also reported to the host through CallbackParent.
 */
package com.bradenex.orderprocess.fragment.listxfast.createXfast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.base.KeyboardUtil;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.NoteAdapterV2;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.AddPickAddressDialogFragment;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.OrderProductPopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.ViewEditInfoCustomer;
import com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.DialogMessageNotCancelOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.OrderProductAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.orderprocess.fragment.ReviewCustomer.DetailsCustomerFragment;
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.InfoOrder;
import com.bradenex.orderprocess.object.NoteData;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShopNote;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ActivityUtils;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.ViewUtils;
import com.bradenex.view.SingleClickListener;
import com.bradenex.webview.WebViewActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Plays the View role of CreateXfastContract for one order. Every view binding is filled by
 * ButterKnife from create_xfast_fragment, so the fields are null until the layout is bound and
 * setupViews runs.
 */
public class CreateXfastFragment extends BaseFragmentV2 implements CreateXfastContract.View {
    private static final String TAG = "CreateXfastFragment";
    /**
     * Request code for the single-image picker opened for a product row. onActivityResult matches
     * it and sends the chosen image to updateImageProduct.
     */
    private static final int REQUEST_PRODUCT = 888;


    @BindView(R.id.actionCollapse)
    ImageView actionCollapse;
    @BindView(R.id.titleInfoSort)
    TextView titleInfoSort;
    @BindView(R.id.viewInfoSort)
    LinearLayout viewInfoSort;
    @BindView(R.id.viewInfoCompact)
    LinearLayout viewInfoCompact;


    @BindView(R.id.textIndexOrder)
    TextView textIndexOrder;
    @BindView(R.id.viewCustomer)
    ViewCustomer viewCustomer;
    @BindView(R.id.textAddressCustomer)
    TextView textAddressCustomer;
    @BindView(R.id.viewEditInfoCustomer)
    ViewEditInfoCustomer viewEditInfoCustomer;
    CreateXfastPresenter mPresenter;

    @BindView(R.id.llShowListProductPopup)
    LinearLayout llShowListProductPopup;

    @BindView(R.id.view_main)
    RelativeLayout view_main;

    @BindView(R.id.list_photo)
    RecyclerView listPhoto;

    @BindView(R.id.rl_image_view)
    View rlImageView;

    @BindView(R.id.list_products)
    RecyclerView listProducts;
    @BindView(R.id.list_tag)
    RecyclerView listTag;

    @BindView(R.id.spinnerPickAddress)
    Spinner spinnerPickAddress;

    @BindView(R.id.edit_cod)
    GhtkEditText editValueMonney;


    @BindView(R.id.editPickMoney)
    GhtkEditText editPickMoney;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvPhuPhi)
    TextView tvPhuPhi;

    @BindView(R.id.textShipMoney)
    TextView textShipMoney;
    @BindView(R.id.iv_image_order)
    ImageView ivOrder;
    @BindView(R.id.count_image_tv)
    GhtkTextView count_image_tv;
    @BindView(R.id.textModePayShip)
    TextView textModePayShip;
    @BindView(R.id.btnModePayShip)
    LinearLayout btnModePayShip;
    @BindView(R.id.edtNote)
    GhtkEditText edtNote;
    @BindView(R.id.btnClearNote)
    ImageView btnClearNote;


    @BindView(R.id.textPickAddress)
    GhtkEditText textPickAddress;
    @BindView(R.id.viewAddressPick)
    LinearLayout viewAddressPick;
    @BindView(R.id.spinnerExpactedPick)
    CustomSpinner spinnerExpactedPick;
    @BindView(R.id.spinnerExpactedDeliver)
    CustomSpinner spinnerExpactedDeliver;
    @BindView(R.id.spinnerModePayShip)
    Spinner spinnerModePayShip;
    @BindView(R.id.txtInsuranceMoreInfo)
    TextView txtInsuranceMoreInfo;
    @BindView(R.id.btnPickDate)
    LinearLayout btnPickDate;
    @BindView(R.id.textViewPickDate)
    TextView textViewPickDate;
    @BindView(R.id.btnDeliverDate)
    LinearLayout btnDeliverDate;
    @BindView(R.id.textViewDeliverDate)
    TextView textViewDeliverDate;
    @BindView(R.id.cb_xfast)
    GhtkCheckBox cbXfast;
    @BindView(R.id.cb_normal)
    GhtkCheckBox cbNormal;
    @BindView(R.id.viewAppointment)
    View viewAppointment;
    @BindView(R.id.ivPickArrow)
    ImageView ivPickArrow;
    @BindView(R.id.ivDeliverArrow)
    ImageView ivDeliverArrow;
    @BindView(R.id.viewScheduledDeliverTime)
    LinearLayout viewScheduledDeliverTime;
    @BindView(R.id.textExpactedDeliverV2)
    TextView textExpactedDeliverV2;
    @BindView(R.id.sv_add)
    ImageView ivAddImageOrder;
    @BindView(R.id.view_service)
    LinearLayout viewService;
    @BindView(R.id.btnEditOrder)
    LinearLayout btnEditOrder;
    @BindView(R.id.textOrderEdit)
    TextView textOrderEdit;
    @BindView(R.id.viewInfoEdit)
    View viewInfoEdit;


    @BindView(R.id.viewInfoNormal)
    View viewInfoNormal;

    @BindView(R.id.view_hide)
    ImageButton viewHide;


    @BindView(R.id.btn_WeightSuggest)
    LinearLayout btnSelectWeight;
    @BindView(R.id.textWeight)
    TextView textWeight;

    @BindView(R.id.btnSelectNote)
    LinearLayout btnSelectNote;
    @BindView(R.id.textTitleNote)
    TextView textTitleNote;
    @BindView(R.id.view_action)
    View viewAction;
    @BindView(R.id.ivLoadingShipMoney)
    ImageView ivLoadingShipMoney;

    @BindView(R.id.line_top)
    View lineTop;


    /**
     * Stays null until setupRecyclerViewProduct runs. Every public method that notifies the
     * adapter checks for null, so presenter calls that arrive before the views exist do nothing.
     */
    public OrderProductAdapter orderProductAdapter = null;
    /**
     * Index of the product row whose image picker is open, or -1 when none is. It is set in
     * showPopupAddImage and reset in updateItemProduct. updateImageProduct reads it and ignores a
     * picker result while it is -1.
     */
    private int positionProductTemp = -1;
    /**
     * One spinner drawable, reused each time ivLoadingShipMoney shows the ship-fee calculation.
     * showLoadingShip starts and stops it.
     */
    private ProgressDrawable mProgressShipMoney = new ProgressDrawable();


    /**
     * Updated by the keyboard visibility listener added in setupViews. checkHideKeyboard forces
     * the keyboard closed only while this is true.
     */
    boolean showKeyboard = false;
    CallbackParent callbackParent;
    /**
     * Stays SHOW_NORMAL unless the first factory passes another mode.
     */
    TYPE_ORDER_XFAST typeOrderXfast = TYPE_ORDER_XFAST.SHOW_NORMAL;


    /**
     * Builds the fragment with an empty argument bundle and sets its fields directly. The
     * presenter is bound to this fragment and given the order before any lifecycle call, so
     * setupViews finds it ready. The host callback can be null; every use of it is guarded.
     */
    public static CreateXfastFragment newInstance(TYPE_ORDER_XFAST typeOrderXfast, InfoOrder actionService, CallbackParent callbackParent) {
        Bundle args = new Bundle();
        CreateXfastFragment fragment = new CreateXfastFragment();
        fragment.setArguments(args);
        fragment.typeOrderXfast = typeOrderXfast;
        fragment.mPresenter = CreateXfastPresenter.newInstance(fragment);
        fragment.mPresenter.setmActionService(actionService);
        fragment.callbackParent = callbackParent;
        return fragment;
    }


    /**
     * Uses the caller's arguments and creates only the presenter. callbackParent stays null until
     * setCallbackParent is called, and typeOrderXfast keeps its SHOW_NORMAL default.
     */
    public static CreateXfastFragment newInstance(Bundle args) {
        CreateXfastFragment fragment = new CreateXfastFragment();
        fragment.setArguments(args);
        fragment.mPresenter = CreateXfastPresenter.newInstance(fragment);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.create_xfast_fragment;
    }

    @OnClick(R.id.sv_add)
    public void openImagePicker() {
        // Request code CODE_PICK_PHOTO is matched in onActivityResult. With 3 images already attached, the
        // limit is 7.
        ImagePicker.create(this).folderMode(false)
                .includeVideo(false)
                .limit(10 - mPresenter.getListImages().size()) // at most 10 order images in total
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme).start(CreateXfastPresenter.CODE_PICK_PHOTO);
    }

    @OnClick({R.id.tvPhuPhi})
    public void openPhuPhi() {
        InsuranceFeeDialogFragment insuranceFeeDialogFragment = new InsuranceFeeDialogFragment();
        insuranceFeeDialogFragment.setFrom(1);
        showDialogFragment(insuranceFeeDialogFragment);
    }

    @OnClick({R.id.btn_update_order})
    public void onUpdateOrder() {
        mPresenter.onCreateOrder();
    }

    @OnClick({R.id.view_delete})
    public void actionRemoveOrder() {
        if (callbackParent != null) {
            callbackParent.actionRemoveOrder(mPresenter.getActionService().indexOrder);
        }
    }

    @OnClick({R.id.rl_image_view})
    public void openAddImage() {
        mPresenter.addOrderImage();
    }

    @Override
    protected void setupViews(View view) {
        ViewUtils.setupUI(view, getActivity());
        mPresenter.start();
        setOnClickView();
        initView();
        KeyboardUtil.addKeyboardVisibilityListener(view, new KeyboardUtil.OnKeyboardVisibiltyListener() {
            @Override
            public void onVisibilityChange(boolean isShow) {
                showKeyboard = isShow;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getContext() == null) return;

    }


    /**
     * Wires every input to the presenter and then fills the customer, tag and product sections. It
     * returns without wiring anything if the fragment is not attached to a context.
     */
    private void initView() {
        if (getContext() == null) return;
        // The third argument reverses the layout, so the horizontal photo strip fills from its end
        // edge rather than its start.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                true);
        listPhoto.setLayoutManager(horizontalLayoutManager);
        listPhoto.setAdapter(mPresenter.imageAdapter);
        spinnerPickAddress.setAdapter(mPresenter.getAdapterPickAddress());
        // A Spinner also reports its initial selection after layout, so selectPickAddress can run
        // once without a user tap, using the adapter's first position.
        spinnerPickAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.selectPickAddress(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The checkboxes use a custom click hook, and the presenter decides what a tap means. The
        // visible checked states are then set back through showOptionXfast and showOptionNormal.
        cbXfast.setOnClickCustoms(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectOptionXfast();
            }
        });

        cbNormal.setOnClickCustoms(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectOptionNormal();
            }
        });

        spinnerExpactedPick.setAdapter(mPresenter.getAdapterPickTime());
        spinnerExpactedPick.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.onSelectPickTime(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerExpactedDeliver.setAdapter(mPresenter.getAdapterDeliverTime());
        spinnerExpactedDeliver.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.onSelectDeliverTime(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerModePayShip.setAdapter(mPresenter.adapterSelectOptionsPayShip);
        spinnerModePayShip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.selectModePayShip(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Opens the deliver-time dropdown only when the list for the order's transport type has a
        // first entry with a non-empty type. For example, an express order with an empty
        // deliver-time list ignores the tap, while a normal order checks getDeliverTimes instead.
        btnDeliverDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter.mActionService.getTransportType() == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                    if (mPresenter.getDeliverTimesXFast().size() == 0) return;
                    if (StringUtils.isEmpty(mPresenter.getDeliverTimesXFast().get(0).type)) return;
                } else {
                    if (mPresenter.getDeliverTimes().size() == 0) return;
                    if (StringUtils.isEmpty(mPresenter.getDeliverTimes().get(0).type)) return;
                }
                spinnerExpactedDeliver.performClick();
            }
        });

        // Works the same way as the deliver-date row, using the pick-time lists. The xfast lists
        // are used when the transport type is TYPE_XFAST and the normal lists otherwise.
        btnPickDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter.mActionService.getTransportType() == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                    if (mPresenter.getPickTimesXFast().size() == 0) return;
                    if (StringUtils.isEmpty(mPresenter.getPickTimesXFast().get(0).type)) return;
                } else {
                    if (mPresenter.getPickTimes().size() == 0) return;
                    if (StringUtils.isEmpty(mPresenter.getPickTimes().get(0).type)) return;
                }
                spinnerExpactedPick.performClick();
            }
        });

        // The whole row forwards taps to the spinner, so the pay-ship dropdown opens from anywhere
        // on the row. Selections still arrive through selectModePayShip.
        btnModePayShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerModePayShip.performClick();
            }
        });

        txtInsuranceMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.showInfoInsurancePrice();
            }
        });
        btnSelectNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onClickNote();
            }
        });
        // Each edit is copied into the presenter's package note, so the note never waits for a
        // submit step. The clear button is visible only while the text is non-empty. For example,
        // typing "a" shows it, and deleting back to "" hides it.
        edtNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    btnClearNote.setVisibility(View.VISIBLE);
                } else {
                    btnClearNote.setVisibility(View.GONE);
                }
                mPresenter.getPackage().note = editable.toString();
            }
        });

        // Setting empty text fires the watcher above, which hides this button and sets the package
        // note to "".
        btnClearNote.setOnClickListener(view -> {
            edtNote.setText("");
        });
        btnSelectWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onClickSelectTotalWeigth();
            }
        });

        // Collapsing is decided by the presenter, which can then call setViewEditOrder(false) or
        // updateViewCustomer.
        actionCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onCollapseOrder();
            }
        });

        // Expands this order into its edit layout. setViewEditOrder also reports the expanded
        // state to the host.
        btnEditOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setViewEditOrder(true);
            }
        });

        // Attaching a listener makes the view clickable, so taps on it are consumed here and do
        // not reach views beneath it.
        viewHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        view_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // SingleClickListener guards against double taps opening two popups. The popup starts from
        // the presenter's current products. Only a non-empty result replaces the list, so
        // returning nothing keeps the old products. After a replacement the rows are redrawn and
        // the total weight is recalculated.
        llShowListProductPopup.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                OrderProductPopup dialogFragment = OrderProductPopup.newInstance()
                        .setType_transport(mPresenter.mActionService.getTransportType())
                        .setListProductSelected(mPresenter.getListProducts())
                        .setOnActionListener((List<Product> products) -> {
                            if (products != null && products.size() > 0) {
                                mPresenter.getListProducts().clear();
                                mPresenter.getListProducts().addAll(products);
                                updateRvProduct();
                                mPresenter.updateTotalWeight(true);
                            }
                        });
                showDialogFragment(dialogFragment);
            }
        });

        // Builds the consent sentence with its terms phrase coloured and clickable. A tap hides
        // the keyboard and, while the context is still valid, opens WebViewActivity with the
        // security title and URL strings as extras, using request code 0.
        Utils.setOnClickText("Tôi đã đọc và đồng ý Điều khoản & Quy định.",
                "Điều khoản & Quy định.",
                new SpannableString("Tôi đã đọc và đồng ý Điều khoản & Quy định."),
                Color.parseColor("#00904a"),
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Device.hideKeyboard(getActivity());
                        if (Utils.isValidContextForExecute(getContext())) {
                            Bundle args = new Bundle();
                            args.putString("title",
                                    getContext().getString(R.string.ghtk_security_title));
                            args.putString("url",
                                    getContext().getString(R.string.ghtk_security_url));

                            ActivityUtils.startActivityForResult(getActivity(),
                                    WebViewActivity.class,
                                    args,
                                    0);
                        }
                    }
                });

        // The watchers belong to the presenter, so typed amounts go straight into its state.
        // Programmatic setText in updateTotalValueOrder and updateTotalPickMoneyOrder fires them
        // too.
        editPickMoney.addTextChangedListener(mPresenter.pickMoneyWatcher);
        editValueMonney.addTextChangedListener(mPresenter.valueMoneyWatcher);
        viewCustomer.setFontText(GhtkTextView.BOLD);
        // Opens customer details only for a phone number that passes PhoneUtils. A Package is
        // built from the customer's phone, address parts and name, and the details screen is
        // flagged as opened from order creation.
        viewCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Customer customer = mPresenter.getCustomer();
                if (PhoneUtils.isValidPhoneNumber(customer.tel)) {
                    com.bradenex.orderprocess.object.Package aPackage = new com.bradenex.orderprocess.object.Package();
                    aPackage.customer_tel = customer.tel;
                    aPackage.customer_first_address = customer.add;
                    aPackage.customer_last_address = customer.getFullAddress();
                    aPackage.customer_fullname = customer.name;
                    DetailsCustomerFragment detailsCustomerFragment = DetailsCustomerFragment.newInstance(aPackage);
                    detailsCustomerFragment.isScreenCreateOrder = true;
                    showDialogFragment(detailsCustomerFragment);
                }
            }
        });

        // The customer views are set up first because actionUpdateItemInfoOrder and the callbacks
        // read the customer. The product list is wired last, after the presenter's product list
        // exists.
        setupCustomerView();
        updateCustomer();
        setViewTagProduct();
        setupRecyclerViewProduct();

    }

    /**
     * Configures the customer editor, seeds its province from the pick address, loads the order's
     * customer and routes the editor's events to the presenter and the summary row.
     */
    private void setupCustomerView() {
        viewEditInfoCustomer.setBaseFragment(this);
        viewEditInfoCustomer.isFixShowFull = true;
        viewEditInfoCustomer.setCustomerType(1);
        // The province is preset only when the pick address province id is one of the two ids
        // mapped here to a city name. Any other id leaves the editor's province unset.
        if (mPresenter.mPickAddressSelected.province_id.equals("1")) {
            Address address = new Address("1", "Hà Nội");
            viewEditInfoCustomer.setAddressProvincial(address);
        }
        if (mPresenter.mPickAddressSelected.province_id.equals("126")) {
            Address address = new Address("126", "Hồ Chí Minh");
            viewEditInfoCustomer.setAddressProvincial(address);

        }
        viewEditInfoCustomer.setCustomer(mPresenter.getActionService().getCustomer(), true);
        // After setCustomer, the order is pointed at whatever customer object the editor now
        // holds, so later edits and the presenter read the same instance. changeCustomer below
        // repeats this whenever the editor reports a new customer.
        mPresenter.getActionService().setCustomer(viewEditInfoCustomer.getmCustomer());

        viewEditInfoCustomer.setCallbackPopup(new ViewEditInfoCustomer.OnCallbackPopup() {
            @Override
            public void showProfile(String tel) {
                if (PhoneUtils.isValidPhoneNumber(tel)) {
                    showDetailProfile(tel);
                }
            }

            @Override
            public void hideKeyboard() {
                checkHideKeyboard();
            }

            @Override
            public void validOrderBottom() {
                if (mPresenter != null) {
                    mPresenter.validateBtnCreateOrder();
                }
            }

            @Override
            public void changedNameOrTel(int type) {
            }

            @Override
            public void changedAddress(int type) {
                mPresenter.changeAddress(type);
                actionUpdateItemInfoOrder();

            }

            @Override
            public void changeText() {
                actionUpdateItemInfoOrder();

            }

            @Override
            public void changeCustomer() {
                mPresenter.getActionService().setCustomer(viewEditInfoCustomer.getmCustomer());
            }
        });
    }

    /**
     * Nested scrolling is turned off so the product list scrolls with the outer screen rather than
     * on its own. The adapter is built over the list returned by presenter.initProduct(), and its
     * row events are mapped to presenter calls or to dialogs shown here.
     */
    private void setupRecyclerViewProduct() {
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listProducts);
        listProducts.setNestedScrollingEnabled(false);
        orderProductAdapter = new OrderProductAdapter(mPresenter.initProduct());
        orderProductAdapter.setOnActionItemListener(new OrderProductAdapter.OnActionItemListener() {
            @Override
            public void updateBtnOrder() {
                mPresenter.validateBtnCreateOrder();
            }

            @Override
            public void calculateShipMoney() {
                mPresenter.calculateShipMoney();
            }

            @Override
            public void updateTotalWeight() {
                mPresenter.updateTotalWeight(true);
            }

            @Override
            public void logProduct(int event_type) {

            }

            @Override
            public void showProductDetail(Product product, int position) {
                // Product editing happens outside this fragment. The product is sent as Gson JSON
                // in a local broadcast with the EDIT_PRODUCT_OF_ORDER action, and it is sent only
                // while a context exists.
                if (getContext() == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setAction("moshop.ghtk.vn.EDIT_PRODUCT_OF_ORDER");
                intent.putExtra("product", new Gson().toJson(product));
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }

            @Override
            public void showAutocomplete(Autocomplete<Product> autocomplete, View llTagSearch, View view, String key, boolean isName, int position) {
                mPresenter.showAutocomplete(autocomplete, llTagSearch, view, key, isName, position);
            }

            @Override
            public void showMsg(String msg) {
                showToast(msg);
            }


            @Override
            public void showPopupAddImage(Product product, int position) {
                // The row index must be stored before the picker opens, because the chosen image
                // comes back later in onActivityResult with no row information.
                positionProductTemp = position;
                openAddImageProduct(product);
            }

            @Override
            public void showFullImage(Product product, int position) {
                // Remote image URLs come first and local paths after them. The viewer opens only
                // when at least one image exists. For example, one URL and one path give a
                // two-image list.
                ArrayList<String> list = new ArrayList<>();
                list.addAll(product.product_images);
                list.addAll(product.product_images_path);
                if (list.size() > 0) {
                    ShowImageLogDialogFragment dialogShowImage = ShowImageLogDialogFragment.newInstance(list, "");
                    showDialogFragment(dialogShowImage);
                }
            }

            @Override
            public void showPopup(BaseDialogFragment2 popup) {
                if (getContext() != null) {
                    showDialogFragment(popup);
                }
            }
        });
        listProducts.setAdapter(orderProductAdapter);

    }

    /**
     * Opens a picker limited to one image, with camera allowed, under REQUEST_PRODUCT. The row
     * index comes from positionProductTemp, not from the argument.
     */
    public void openAddImageProduct(Product product) {
        ImagePicker.create(this).folderMode(false)
                .includeVideo(false)
                .limit(1)
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme).start(REQUEST_PRODUCT);
    }

    public void updateRvProduct() {
        if (orderProductAdapter != null) {
            orderProductAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws only one row, with a payload that hides that row's search loading indicator.
     */
    public void hideLoadingProductSearch(int pos) {
        if (orderProductAdapter != null) {
            orderProductAdapter.notifyItemChanged(pos, OrderProductAdapter.PAYLOADS.UPDATE_HIDE_LOADING);
        }
    }

    /**
     * Clears positionProductTemp after the row is refreshed, so a picker result that arrives
     * without a new row selection is ignored by updateImageProduct.
     */
    public void updateItemProduct(int position, OrderProductAdapter.PAYLOADS payload) {
        if (orderProductAdapter != null) {
            orderProductAdapter.notifyItemChanged(position, payload);
            positionProductTemp = -1;
        }
    }

    /**
     * Sends the SHOW_ERROR payload to every row, from index 0 up to the item count, so each row
     * can show its own validation errors.
     */
    public void updateShowErrorProduct() {
        if (orderProductAdapter != null) {
            orderProductAdapter.notifyItemRangeChanged(0, orderProductAdapter.getItemCount(), OrderProductAdapter.PAYLOADS.SHOW_ERROR);
        }
    }

    /**
     * An empty value keeps the previous text. Because showLoadingShip(true) hid the text, an empty
     * result after loading leaves the ship money hidden. The loading icon is hidden in both cases.
     */
    public void updateShipMoney(String shipMoney) {

        if (!StringUtils.isEmpty(shipMoney)) {
            textShipMoney.setText(shipMoney);
            textShipMoney.setVisibility(View.VISIBLE);
        }
        ivLoadingShipMoney.setVisibility(View.GONE);
    }

    /**
     * The surcharge is hidden first and shown again only with a non-empty value. For example, ""
     * leaves it hidden, while any text shows it.
     */
    public void updatePhuPhi(String phuPhi) {
        tvPhuPhi.setVisibility(View.GONE);
        ivLoadingShipMoney.setVisibility(View.GONE);

        if (!StringUtils.isEmpty(phuPhi)) {
            tvPhuPhi.setVisibility(View.VISIBLE);
            tvPhuPhi.setText(phuPhi);
        }
    }

    /**
     * For a shop order the compact summary becomes INVISIBLE, which keeps its layout space, the
     * title appears and the order leaves edit mode. setViewEditOrder(false) tells the host about
     * this. For other orders the summary shows and the title and hide button are removed.
     */
    public void updateViewCustomer() {
        if (mPresenter.getActionService().isShop) {
            viewInfoSort.setVisibility(View.INVISIBLE);
            titleInfoSort.setVisibility(View.VISIBLE);
            viewHide.setVisibility(View.VISIBLE);
            setViewEditOrder(false);
        } else {
            viewInfoSort.setVisibility(View.VISIBLE);
            titleInfoSort.setVisibility(View.GONE);
            viewHide.setVisibility(View.GONE);
        }
    }


    /**
     * Toggles between the full edit layout and the compact one. The edit title uses the order
     * index, so index 2 gives "Đơn hàng 2". The host is always told the new state, when a callback
     * is set.
     */
    public void setViewEditOrder(boolean isShow) {
        if (isShow) {
            viewService.setVisibility(View.VISIBLE);
            viewInfoNormal.setVisibility(View.GONE);
            viewInfoEdit.setVisibility(View.VISIBLE);
            textOrderEdit.setText("Đơn hàng " + mPresenter.getActionService().indexOrder);
            viewAction.setVisibility(View.VISIBLE);
            lineTop.setVisibility(View.GONE);
        } else {
            viewService.setVisibility(View.GONE);
            viewInfoNormal.setVisibility(View.VISIBLE);
            viewInfoEdit.setVisibility(View.GONE);
            viewAction.setVisibility(View.GONE);
            lineTop.setVisibility(View.VISIBLE);
        }
        if (callbackParent != null) {
            callbackParent.actionShowFull(isShow);
        }
    }

    /**
     * A wrapping, row-direction flexbox lets the tags flow onto new lines instead of scrolling
     * sideways. The adapter belongs to the presenter, which updates the tags.
     */
    private void setViewTagProduct() {
        listTag.setHasFixedSize(true);
        listTag.setClipToPadding(false);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        listTag.setLayoutManager(layoutManager);
        listTag.setAdapter(mPresenter.mTagOrderAdapter);
    }

    void updateModePayShip(String textPay) {
        textModePayShip.setText(textPay);
    }


    @Override
    public void updateCustomer() {
        if (mPresenter.getCustomer().isValidCustomer() || (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString()) && mPresenter.getCustomer().isValidCustomerBC())) {

            String name;
            name = mPresenter.getCustomer().name;
            String value = "";
            if (!StringUtils.isEmpty(mPresenter.getCustomer().tel)) {
                value = mPresenter.getCustomer().tel;
            }
        }
    }


    /**
     * The profile is opened by the host app through a local broadcast carrying the phone number.
     * The keyboard is then hidden so it does not cover the screen that opens.
     */
    public void showDetailProfile(String tel) {
        Intent intent = new Intent();
        intent.setAction("moshop.ghtk.vn.OPEN_PROFILE");
        intent.putExtra("tel", tel);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        checkHideKeyboard();
    }

    /**
     * Sends the event only when the login type is MOSHOP, as a local broadcast with the event name
     * and the bundle merged into the extras. Other login types drop the event.
     */
    public void logFirebaseEvent(String event, Bundle bundle) {
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            Intent intent = new Intent();
            intent.setAction("moshop.ghtk.vn.LOG_FIREBASE");
            intent.putExtra("event_name", event);
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
    }


    /**
     * An empty value shows the gray arrow and a chosen time shows the black one, so the arrow
     * colour shows whether a pick time is set.
     */
    public void updatePickTime(String value) {
        textViewPickDate.setText(value);
        if (StringUtils.isEmpty(value)) {
            ivPickArrow.setImageResource(R.drawable.ic_arrow_down_gray_shop);
        } else {
            ivPickArrow.setImageResource(R.drawable.ic_arrow_down_black);
        }
    }


    /**
     * Works like updatePickTime, but for the deliver-time text and its arrow.
     */
    public void updateDeliverTime(String value) {
        textViewDeliverDate.setText(value);
        if (StringUtils.isEmpty(value)) {
            ivDeliverArrow.setImageResource(R.drawable.ic_arrow_down_gray_shop);
        } else {
            ivDeliverArrow.setImageResource(R.drawable.ic_arrow_down_black);
        }

    }


    /**
     * The presenter calls this to open the pick-address dropdown without a user tap on the
     * spinner.
     */
    @Override
    public void showPickAddress() {
        spinnerPickAddress.performClick();
    }

    /**
     * The pick-address text field acts as a button, and the presenter decides whether to show the
     * list.
     */
    public void setOnClickView() {

        textPickAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.showListPickAddress();
            }
        });

    }

    /**
     * On API 21 and above the drawable comes from Context.getDrawable. Older versions fall back to
     * the deprecated Resources.getDrawable.
     */
    public static Drawable getDrawable(Context context, int idDrawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getDrawable(idDrawable);
        } else {
            return context.getResources().getDrawable(idDrawable);
        }
    }

    /**
     * Once the add-address dialog reports it is done, the presenter reloads pick addresses so the
     * new one can be selected.
     */
    @Override
    public void newPickAddressAction() {
        final AddPickAddressDialogFragment dialogFragment = AddPickAddressDialogFragment.instance();
        dialogFragment.setOnCallbackSelectAddress(new AddPickAddressDialogFragment.OnCallbackSelectAddress() {
            @Override
            public void onDone() {
                mPresenter.loadPickAddress();
            }
        });
        showDialogFragment(dialogFragment);
    }

    /**
     * newDialogBuilder can return null, in which case no warning is shown. The "Sửa" button opens
     * the address dialog in edit mode, flagged as invalid, with only the id filled from the
     * selected address's hub_code. Addresses are reloaded when the dialog finishes.
     */
    @Override
    public void showWarningPickAddresFail() {
        AlertDialog.Builder alert = newDialogBuilder("Thông báo", "Địa chỉ lấy hàng đang chọn bị thiếu thông tin. Vui lòng cập nhật lại để GHTK lấy hàng nhanh chóng, chính xác hơn.");
        if (alert != null) {
            alert.setNegativeButton("Sửa", (dialog, buttonId) -> {
                final AddPickAddressDialogFragment dialogFragment = AddPickAddressDialogFragment.instance();
                PickAddress pickAddress = new PickAddress();
                dialogFragment.setOnCallbackSelectAddress(new AddPickAddressDialogFragment.OnCallbackSelectAddress() {
                    @Override
                    public void onDone() {
                        mPresenter.loadPickAddress();
                    }
                });
                pickAddress.id = mPresenter.getPickAddress().hub_code;
                dialogFragment.newPickAddress = pickAddress;
                dialogFragment.isEditAddress = true;
                dialogFragment.isInvalideAddress = true;
                showDialogFragment(dialogFragment);
            });
            alert.show();
        }
    }

    @Override
    public void updatePickAddress(String s) {
        textPickAddress.setText(s);
    }


    public void createDialogSelectNote() {
        // The popup opens below the note button when the button sits near the top of the screen,
        // and above it otherwise.
        boolean isMoveTop = GenerateUtils.isPositionOnTop(btnSelectNote);
        List<NoteData> shopNotes = new ArrayList<>();

        // default notes use negative ids unless the shop has saved a note with the same content
        HashMap<String, Integer> defaultNotes = new HashMap<>();
        defaultNotes.put("Giao hàng một phần", -1);
        defaultNotes.put("Có vấn đề gọi shop, không tự ý hủy đơn", -2);
        defaultNotes.put("Gọi khách trước khi giao", -3);
        defaultNotes.put("Khách không lấy hàng thu ship", -4);
        // A saved shop note whose text matches a default takes over that default's id and is not
        // listed twice. For example, a saved "Gọi khách trước khi giao" with id 42 is listed once,
        // with id 42 instead of -3.
        for (ShopNote n : SharedPrefOrder.getAllShopNotes(getContext())) {
            if (defaultNotes.containsKey(n.content)) {
                defaultNotes.put(n.content, n.id);
            } else {
                shopNotes.add(new NoteData(n.id, n.content));
            }
        }
        // Each default is inserted at index 0, so all four defaults come before the shop's own
        // notes. Among themselves they appear in the reverse of HashMap iteration order, which is
        // not fixed.
        for (Map.Entry<String, Integer> o : defaultNotes.entrySet()) {
            String title = o.getKey();
            int id = o.getValue();
            shopNotes.add(0, new NoteData(id, title));
        }

        View viewDialog = getLayoutInflater().inflate(R.layout.popup_select_note, null);
        RecyclerView listSelectNote = viewDialog.findViewById(R.id.listView);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listSelectNote);
        NoteAdapterV2 adapter = new NoteAdapterV2(shopNotes);
        // The adapter works on the presenter's mNoteMaps, so selections are recorded straight into
        // presenter state. The tag group is rebuilt from it when the popup is dismissed.
        adapter.setNoteSelectedMap(mPresenter.mNoteMaps);
        listSelectNote.setAdapter(adapter);
        EasyDialog dialog = new EasyDialog(getContext())
                .setLayout(viewDialog)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(btnSelectNote)
                .setGravity(isMoveTop ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP)
                .setAnimationTranslationShow(1, 500, 0.0f)
                .setAnimationAlphaShow(500, 0.3f, 1.0f)
                .setAnimationTranslationDismiss(1, 500, 0.0f)
                .setAnimationAlphaDismiss(500, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(20, 20)
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show();
        dialog.setOnEasyDialogDismissed(new EasyDialog.OnEasyDialogDismissed() {
            @Override
            public void onDismissed() {
                mPresenter.updateGroupTag();
            }
        });
    }


    /**
     * Dismissing this message finishes the whole host activity, not just the dialog.
     */
    public void showDialogMessageDismiss(String message) {
        DialogMessageNotCancelOrder dialogFragment = DialogMessageNotCancelOrder.newInstance();
        dialogFragment.setContent(message);
        dialogFragment.setOnDismissListener(new DialogMessageNotCancelOrder.OnDismissListener() {
            @Override
            public void onDismiss() {
                getActivity().finish();
            }
        });
        showDialogFragment(dialogFragment);
    }


    /**
     * Text that is not a number is read as 0, which shows "0.00 kg". Locale.US keeps a dot as the
     * decimal separator. For example, "1.5" shows "1.50 kg". The summary row and host are then
     * refreshed.
     */
    public void updateTotalWeight(String weight) {
        double weightAuto = NumberUtils.toDouble(weight,  0);
        textWeight.setText(String.format(Locale.US, "%.2f kg", weightAuto));
        actionUpdateItemInfoOrder();
    }

    /**
     * setText fires the presenter's valueMoneyWatcher, so the presenter sees this value just as if
     * it were typed.
     */
    public void updateTotalValueOrder(String value) {
        editValueMonney.setText(value);
    }

    /**
     * Like updateTotalValueOrder, this setText also fires the presenter's pickMoneyWatcher.
     */
    public void updateTotalPickMoneyOrder(String value) {
        editPickMoney.setText(value);
    }


    public void updateActionNote(String value) {
        textTitleNote.setText(value);
    }

    /**
     * Cancelled or failed picks are ignored. Each request code is checked in its own if, with
     * order images going to the presenter and a single product image going to updateImageProduct.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == CreateXfastPresenter.CODE_PICK_PHOTO && data != null) {
            List<Image> images = ImagePicker.getImages(data);
            if (images == null)
                return;

            mPresenter.setImageSelected(images);
        }
        if (requestCode == REQUEST_PRODUCT && data != null) {
            List<Image> images = ImagePicker.getImages(data);
            // An empty selection is ignored, so the product keeps its current images.
            if (images == null || images.size() == 0) return;
            updateImageProduct(images, positionProductTemp);
        }

        if (requestCode == 1121 && data != null) {
            ImagePicker.getImages(data);
        }

    }


    /**
     * Replaces the product's local image paths with the picked ones. A product with a product_id
     * is handed to the presenter. A product without one has its remote images cleared, so the new
     * local image is the only one, and its avatar and the total weight are refreshed here. The
     * create button is revalidated after either path.
     */
    private void updateImageProduct(List<Image> resultImages, int position) {

        if (position == -1) return;
        if (mPresenter.getListProducts() == null || mPresenter.getListProducts().isEmpty()) {
            return;
        }

        List<String> listAddImages = new ArrayList<>();
        for (Image image : resultImages) {
            listAddImages.add(image.getPath());
        }
        // The index is checked again against the current list, because products can change while
        // the picker is open. A stale index returns before anything is changed.
        if (position < 0 || position >= mPresenter.getListProducts().size()) return;
        Product productOld = mPresenter.getListProducts().get(position);

        productOld.product_images_path.clear();
        productOld.product_images_path.addAll(listAddImages);

        if (!StringUtils.isEmpty(productOld.product_id)) {
            mPresenter.updateImageProduct(productOld, position);
        } else if (orderProductAdapter != null) {
            productOld.product_images.clear();
            orderProductAdapter.notifyItemChanged(position, OrderProductAdapter.PAYLOADS.UPDATE_AVATAR);
            mPresenter.updateTotalWeight(true);
        }

        mPresenter.validateBtnCreateOrder();
    }


    public void showLoadingShip(boolean isShow) {
        // The same drawable is attached on every call. While loading, the surcharge and ship-money
        // texts are hidden so old values do not show next to the spinner. updateShipMoney and
        // updatePhuPhi show them again.
        ivLoadingShipMoney.setImageDrawable(mProgressShipMoney);
        if (isShow) {
            tvPhuPhi.setVisibility(View.GONE);
            textShipMoney.setVisibility(View.GONE);
            ivLoadingShipMoney.setVisibility(View.VISIBLE);
            mProgressShipMoney.start();
        } else {
            ivLoadingShipMoney.setVisibility(View.GONE);
            mProgressShipMoney.stop();
        }
    }

    public void updateUIImageOrder(ArrayList<ImagePackageCrash> images) {
        // The add button is made visible first, so it comes back after images are removed below
        // the limit.
        ivAddImageOrder.setVisibility(View.VISIBLE);
        // Only the first image is shown, with a "+N" badge for the rest. For example, 4 images
        // show the first one and "+3", while 1 image shows no badge.
        if (images.size() > 0) {
            rlImageView.setVisibility(View.VISIBLE);
            GlideHelper.loadUrl(images.get(0).image, ivOrder);
            if (images.size() > 1) {
                count_image_tv.setVisibility(View.VISIBLE);
                count_image_tv.setText(String.format("+%s", images.size() - 1));
            } else {
                count_image_tv.setVisibility(View.GONE);
            }
            // The add button disappears from ten images on.
            if (images.size() >= 10) {
                ivAddImageOrder.setVisibility(View.GONE);
            }
        } else {
            rlImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the keyboard only when the listener has seen it open and the activity is still usable.
     */
    public void checkHideKeyboard() {
        if (showKeyboard && ContextUtils.isValidContext(getActivity())) {
            KeyboardUtil.forceHideKeyboard(getActivity());
        }
    }

    /**
     * Selecting express hides the appointment row but keeps its space (INVISIBLE) and shows the
     * express deliver text. Unchecking leaves those views as they are, and showOptionNormal swaps
     * them back.
     */
    public void showOptionXfast(boolean isShow) {
        if (isShow) {
            textExpactedDeliverV2.setVisibility(View.VISIBLE);
            viewAppointment.setVisibility(View.INVISIBLE);
            cbXfast.setChecked(true);
        } else {
            cbXfast.setChecked(false);
        }
    }

    /**
     * Only the opacity changes. The click hook stays attached, so taps still reach the presenter's
     * selectOptionXfast, which decides whether the option applies.
     */
    public void enableOptionXfast(boolean isShow) {
        if (isShow) {
            cbXfast.setAlpha(1);
        } else {
            cbXfast.setAlpha(0.5f);
        }
    }

    public void showOptionNormal(boolean isShow) {
        if (isShow) {
            textExpactedDeliverV2.setVisibility(View.GONE);
            viewAppointment.setVisibility(View.VISIBLE);
            cbNormal.setChecked(true);
        } else {
            cbNormal.setChecked(false);
        }
    }


    /**
     * Display modes passed to the first factory and stored in typeOrderXfast.
     */
    public enum TYPE_ORDER_XFAST {
        SHOW_NORMAL,
        SHOW_EDIT
    }

    /**
     * Lets a host attach its callback after the Bundle factory, which does not set one.
     */
    public void setCallbackParent(CallbackParent callbackParent) {
        this.callbackParent = callbackParent;
    }

    /**
     * Events sent to the host, keyed by the order's indexOrder: removing this order, refreshing
     * its summary and reporting whether it is expanded.
     */
    public interface CallbackParent {
        void actionRemoveOrder(int pos);

        void updateSortInfo(int pos);

        void actionShowFull(boolean isShow);

    }


    /**
     * Rebuilds the compact summary row from the order's customer. For example, index 2 gives "ĐH
     * 2: " followed by the name, points and " / " with the phone number. The host is then asked to
     * refresh its own summary for that index.
     */
    public void actionUpdateItemInfoOrder() {
        textIndexOrder.setText("ĐH " + mPresenter.getActionService().indexOrder + ": ");

        viewCustomer.setTextName(mPresenter.getActionService().getCustomer().name);
        viewCustomer.updateView(mPresenter.getActionService().getCustomer().pointOrderObj);
        textAddressCustomer.setText(" / " + mPresenter.getActionService().getCustomer().tel);
        if (callbackParent != null) {
            callbackParent.updateSortInfo(mPresenter.getActionService().indexOrder);
        }
    }

    public void updateCountProduct(int count){
    }
}
