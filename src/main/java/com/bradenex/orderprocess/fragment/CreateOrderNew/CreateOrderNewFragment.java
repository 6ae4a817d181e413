/*
 * Drives an order-creation form whose state and rules live in a CreateOrderNewPresenter:
 * setupViews creates that presenter first, then binds its adapters, text watchers and click
 * handlers to the views. The presenter calls back through the view methods (showSelectTransport,
 * updateTotalWeight, updateShipMoney, updatePostOfficePick and others) to redraw the form, and
 * most of those calls end in validateBtnCreateOrder. The field type, read from the arguments,
 * switches the screen between create, draft, edit, campaign and script layouts. Product edits and
 * campaign packages arrive as local broadcasts registered in setupViews and removed in
 * onDestroyView, and positionProductTemp links a product row to the image picker result.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.base.KeyboardUtil;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.NoteAdapterV2;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.AddPickAddressDialogFragment;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.DialogMessageNotCancelOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.GHTKColor;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.OrderProductAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.orderprocess.fragment.Regulations.ListRegulationsFragment;
import com.bradenex.orderprocess.fragment.ReviewCustomer.DetailsCustomerFragment;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.NoteData;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShopNote;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ActivityUtils;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.ViewUtils;
import com.bradenex.view.SingleClickListener;
import com.bradenex.view.recylerview.CachedInflater;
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

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * The fragment acts as the view side of CreateOrderNewContract. It never computes prices, weights
 * or validity itself; it forwards user input to mPresenter and repaints from the values the
 * presenter pushes back.
 */
public class CreateOrderNewFragment extends BaseFragmentV2 implements CreateOrderNewContract.View {

    private static final String TAG = "CreateOrderNewFragment";

    @BindView(R.id.count_image_tv)
    GhtkTextView count_image_tv;

    @BindView(R.id.imgOrder)
    ImageView ivOrder;
    @BindView(R.id.void_view)
    View rlImageView;

    @BindView(R.id.icon_close)
    ImageButton iconClose;
    @BindView(R.id.tvTitle)
    GhtkTextView tvTitle;

    @BindView(R.id.list_service)
    RecyclerView listService;

    @BindView(R.id.textViewService)
    TextView textViewService;

    @BindView(R.id.textViewServiceSub)
    TextView textViewServiceSub;

    @BindView(R.id.spinnerPickAddress)
    Spinner spinnerPickAddress;

    @BindView(R.id.spinnerExpactedPick)
    CustomSpinner spinnerExpactedPick;

    @BindView(R.id.spinnerExpactedDeliver)
    CustomSpinner spinnerExpactedDeliver;

    @BindView(R.id.spinnerModePayShip)
    Spinner spinnerModePayShip;

    @BindView(R.id.textModePayShip)
    TextView textModePayShip;

    @BindView(R.id.cbPickPostOffice)
    GhtkCheckBox cbPickPostOffice;
    @BindView(R.id.cbPickLocation)
    GhtkCheckBox cbPickLocation;

    @BindView(R.id.viewPickToPlace)
    LinearLayout viewPickToPlace;
    @BindView(R.id.viewPickToPostOffice)
    LinearLayout viewPickToPostOffice;

    @BindView(R.id.edtProduct)
    GhtkEditText edtProduct;

    @BindView(R.id.btnClearSearchProduct)
    ImageView btnClearSearchProduct;

    @BindView(R.id.btnCreateOrder)
    GhtkButton btnCreateOrder;

    @BindView(R.id.btnSaveOrder)
    GhtkButton btnSaveOrder;

    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    @BindView(R.id.list_tag)
    RecyclerView listTag;

    @BindView(R.id.textValueMonney)
    GhtkEditText editValueMonney;

    @BindView(R.id.textBCSelected)
    TextView textBCSelected;

    @BindView(R.id.textBCDeliver)
    TextView textBCDeliver;

    @BindView(R.id.tvPhuPhi)
    TextView tvPhuPhi;

    @BindView(R.id.textShipMoney)
    TextView textShipMoney;

    @BindView(R.id.editTextNote)
    GhtkEditText edtNote;

    @BindView(R.id.textSizeOrder)
    GhtkEditText textSizeOrder;

    @BindView(R.id.btnClearNote)
    ImageView btnClearNote;

    @BindView(R.id.textTitleNote)
    TextView textTitleNote;

    @BindView(R.id.arrowTotalWeigh)
    ImageView arrowTotalWeigh;
    @BindView(R.id.cbCondition)
    CheckBox cbCondition;

    @BindView(R.id.check_view)
    View checkView;

    @BindView(3538)
    ImageView ivCheckbox;

    @BindView(R.id.txtCondition)
    GhtkTextView txtCondition;

    @BindView(R.id.editPickMoney)
    GhtkEditText editPickMoney;

    @BindView(R.id.btnSelectWeight)
    LinearLayout btnSelectWeight;

    @BindView(R.id.btnSelectNote)
    LinearLayout btnSelectNote;

    @BindView(R.id.btnDeliverDate)
    LinearLayout btnDeliverDate;

    @BindView(R.id.btnPickDate)
    LinearLayout btnPickDate;

    @BindView(R.id.editTextPhone)
    GhtkEditText edtPhoneCustomer;

    @BindView(2881)
    LinearLayout btnSelectCustomer;

    @BindView(4126)
    TextView textNameCustomer;

    @BindView(4253)
    TextView tvPhoneCustomer;

    @BindView(R.id.arrowCustomer)
    ImageView arrowCustomer;

    @BindView(R.id.textViewPickDate)
    TextView textViewPickDate;

    @BindView(R.id.ivPickArrow)
    ImageView ivPickArrow;

    @BindView(R.id.ivDeliverArrow)
    ImageView ivDeliverArrow;

    @BindView(R.id.textViewDeliverDate)
    TextView textViewDeliverDate;

    @BindView(R.id.tvDeliverTimeXfast)
    TextView tvDeliverTimeXfast;

    @BindView(R.id.viewSelectPostOffice)
    RelativeLayout viewSelectPostOffice;

    @BindView(R.id.llShowListProductPopup)
    LinearLayout llShowListProductPopup;

    @BindView(R.id.viewScheduledDeliverTime)
    LinearLayout viewScheduledDeliverTime;

    @BindView(R.id.viewScheduledDeliverTimeText)
    TextView viewScheduledDeliverTimeText;

    @BindView(R.id.viewScheduledDeliverTimeXfast)
    LinearLayout viewScheduledDeliverTimeXfast;

    @BindView(R.id.btnSelectBCSend)
    LinearLayout btnSelectBCSend;

    @BindView(R.id.btn_select_bc_deliver)
    LinearLayout btnSelectBCDeliver;

    @BindView(R.id.iv_fly)
    ImageView ivFly;

    @BindView(R.id.iv_road)
    ImageView ivRoad;

    @BindView(R.id.iv_select_fly)
    GhtkCheckBox ivSelectFly;

    @BindView(R.id.iv_select_road)
    GhtkCheckBox ivSelectRoad;

    @BindView(R.id.iv_eco)
    GhtkCheckBox ivEco;

    @BindView(R.id.iv_xfast)
    GhtkCheckBox ivXfast;

    @BindView(R.id.iv_bigsize_select)
    GhtkCheckBox ivBigsizeSelect;

    @BindView(R.id.iv_xfast_road)
    GhtkCheckBox ivXfastRoad;


    @BindView(R.id.list_products)
    RecyclerView listProducts;
    @BindView(R.id.tv_count_product)
    GhtkTextView tvCountProduct;

    @BindView(R.id.textColor)
    GHTKColor colorView;

    @BindView(R.id.icon_view)
    ImageView ivShowDetail;

    @BindView(R.id.textView3)
    GhtkTextView tvView;

    @BindView(R.id.llShowDetailAccount)
    LinearLayout llShowDetailAccount;

    @BindView(R.id.imgArrow)
    ImageView imgArrow;

    @BindView(R.id.clearValueMoney)
    ImageView clearValueMoney;
    @BindView(R.id.clearPickMoney)
    ImageView clearPickMoney;
    @BindView(R.id.txtInsuranceMoreInfo)
    TextView txtInsuranceMoreInfo;

    @BindView(R.id.btnPickAddress)
    RelativeLayout btnPickAddress;
    @BindView(R.id.textPickAddress)
    TextView textPickAddress;
    @BindView(R.id.containerPickTime)
    View containerPickTime;
    @BindView(R.id.textAddressDetails)
    TextView textAddressDetails;

    @BindView(R.id.viewSearchProduct)
    LinearLayout viewSearchProduct;
    @BindView(R.id.llClearSearchProduct)
    LinearLayout llClearSearchProduct;

    @BindView(R.id.viewCustomerSelected)
    LinearLayout viewCustomerSelected;

    @BindView(4333)
    ViewCustomer viewCustomer;

    @BindView(R.id.imgAdd)
    ImageView ivAddImageOrder;
    @BindView(R.id.layout_add_image)
    LinearLayout llAddImage;

    @BindView(R.id.textNumberProduct)
    TextView textNumberProduct;

    @BindView(R.id.edtProductSelect)
    GhtkEditText edtProductSelect;
    @BindView(R.id.viewAddProduct)
    LinearLayout viewAddProduct;

    @BindView(R.id.viewSize)
    LinearLayout viewSize;

    @BindView(4404)
    LinearLayout viewService;

    @BindView(R.id.settingOrder)
    View settingOrder;

    @BindView(R.id.viewEditInfoCustomer)
    ViewEditInfoCustomer viewEditInfoCustomer;

    @BindView(R.id.textView10)
    View view10;
    @BindView(R.id.textView4)
    View view4;
    @BindView(R.id.rlBay)
    RelativeLayout rlBay;

    @BindView(R.id.llTimeNormal)
    LinearLayout llTimeNormal;
    @BindView(R.id.llShip)
    LinearLayout llShip;

    @BindView(R.id.rlGroupXfast)
    RelativeLayout rlGroupXfast;
    @BindView(R.id.rlGroupTieuChuan)
    RelativeLayout rlGroupTieuChuan;

    @BindView(R.id.iv_xfast_order)
    ImageView ivLoadingShipMoney;
    @BindView(R.id.view_xfast)
    View viewXfast;
    @BindView(R.id.view_xfast_road)
    View viewXfastRoad;
    @BindView(R.id.view_eco)
    View viewEco;
    @BindView(R.id.view_bigsize)
    View viewBigsize;
    @BindView(R.id.view_fly)
    View viewFly;
    @BindView(R.id.ll_bigsize)
    View llBigsize;
    @BindView(R.id.view_road)
    View viewRoad;
    @BindView(R.id.view_pick_money)
    LinearLayout llTongTien;
    @BindView(4260)
    TextView tvTotalMoney;
    @BindView(R.id.iv_search_order)
    ImageView ivSearchOrder;

    @BindView(R.id.ll_weight_noral)
    LinearLayout llWeightNoral;
    @BindView(R.id.ll_weight_big_size)
    LinearLayout llWeightBigSize;
    @BindView(R.id.ll_pick_normal)
    LinearLayout llPickNormal;
    @BindView(R.id.tvKL)
    GhtkTextView tvKL;
    @BindView(R.id.btnModePayShip)
    LinearLayout btnModePayShip;
    @BindView(R.id.ll_pick_eco)
    LinearLayout llPickEco;

    @BindView(R.id.layout_main_search_product)
    LinearLayout viewMainSearchProduct;
    @BindView(R.id.layout_main_create_product)
    LinearLayout viewMainCreateProduct;
    @BindView(R.id.scrollViewContainer)
    NestedScrollView nestedScrollView;
    @BindView(R.id.disable_pick_post_office_view)
    View disablePickPostOffice;
    @BindView(R.id.disable_pick_location_view)
    View disablePickLocation;
    @BindView(R.id.textBCSend)
    GhtkTextView textBCSend;
    @BindView(R.id.icon_remove_product)
    GhtkTextView tvActionDeleteOrder;
    @BindView(4202)
    TextView textWeight;
    @BindView(R.id.textWeightBigSize)
    GhtkTextView textWeightBigSize;

    @BindView(R.id.tvShowErrorTotalWeight)
    GhtkTextView tvShowErrorTotalWeight;

    /**
     * Created in setupViews before any listener is attached. Nearly every handler and view method
     * dereferences it without a null check, so none of them may run before setupViews.
     */
    CreateOrderNewPresenter mPresenter;

    /**
     * Screen mode, set from the "type" argument only in fillDraftData, which runs only on the
     * isMoshop() path; otherwise it stays 0. The code here treats 2 as editing a draft (title,
     * delete action), 3 as a campaign order (campaign receiver, settings button) and 4 as a script
     * that hides customer, images, totals and pick times.
     */
    public int type = 0;
    /**
     * Holds only the latest popup opened by the three showListPostOffice methods. A new popup
     * overwrites the reference, so dismissPopupListPostOffice closes whichever one was opened
     * last.
     */
    EasyDialog popupListPostOffice;
    /**
     * Built in setupRecyclerViewProduct. The methods that notify it check for null, so presenter
     * callbacks that arrive before that setup are ignored instead of crashing.
     */
    public OrderProductAdapter orderProductAdapter = null;
    /**
     * Row index of the product waiting for an image. The value -1 means none. showPopupAddImage
     * stores it before the picker opens, onActivityResult hands it to updateImageProduct, and
     * updateItemProduct puts it back to -1.
     */
    private int positionProductTemp = -1;

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    public static CreateOrderNewFragment newInstance() {

        Bundle args = new Bundle();
        // An empty Bundle is still attached so that getArguments is non-null. On the isMoshop()
        // path, fillDraftData then reads type as 0, because getInt returns 0 for a missing key.
        CreateOrderNewFragment fragment = new CreateOrderNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CreateOrderNewFragment newInstance(Bundle args) {
        // Keys read from the caller's Bundle are "type", "pageChannel" (used when type is 1) and
        // "package" (any other type).
        CreateOrderNewFragment fragment = new CreateOrderNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pre-inflates product search rows so the list opens faster.
     */
    public static void prepare(Context context) {
        // The throwaway FrameLayout only supplies MATCH_PARENT width and WRAP_CONTENT height
        // layout params, so the cached rows measure like rows inflated into the real list. The
        // cache stops at 40 views.
        FrameLayout parent = new FrameLayout(context);
        parent.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        CachedInflater.from(context).cacheUntilLimit(R.layout.item_product_search, parent, 40);
    }

    @Override
    protected int getLayout() {
        return R.layout.create_order_new_fragment;
    }

    @OnClick(R.id.tvPhuPhi)
    public void openPhuPhi() {
        InsuranceFeeDialogFragment dialogFragment = new InsuranceFeeDialogFragment();
        dialogFragment.setFrom(1);
        showDialogFragment(dialogFragment);
    }

    @OnClick(R.id.icon_remove_product)
    public void actionDelOrder() {
        // Confirmation popup for deleting the draft. The left OK button, styled bold, closes the
        // dialog with an animation and then asks the presenter to delete. The right cancel button
        // only closes it. setUIButton shows this action only for type 2.
        PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
        popupDefaultIOS.setContent("Bạn chắc chắn muốn xoá đơn hàng nháp?");
        popupDefaultIOS.setmTitle("Thông báo");
        popupDefaultIOS.setText_font_left(PopupDefaultIOS.TEXT_FONT.BOLD);
        popupDefaultIOS.setOnClickButtonLeft("OK", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                ViewUtils.animationHideDialog(popupDefaultIOS.getDialog());
                mPresenter.deleteOrder();
            }
        });
        popupDefaultIOS.setOnClickButtonRight("Hủy", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                ViewUtils.animationHideDialog(popupDefaultIOS.getDialog());
            }
        });
        showDialogFragment(popupDefaultIOS);
    }

    @OnClick(R.id.imgAdd)
    public void openImagePicker(View v) {
        // The order holds at most 10 images, so the picker may add only what is left. For example,
        // with 7 images already attached the limit is 3. The request code CODE_PICK_PHOTO must match
        // onActivityResult.
        ImagePicker.create(this)
                .folderMode(false)
                .includeVideo(false)
                .limit(10 - mPresenter.getListImages().size())
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme)
                .start(CreateOrderNewPresenter.CODE_PICK_PHOTO);
        // The event is logged right after the picker is launched. The chosen images come back
        // later in onActivityResult under CODE_PICK_PHOTO and go to mPresenter.setImageSelected.
        LogUserUtil(v, "seal_deal_order_photo", new Bundle());
    }

    @OnClick(R.id.void_view)
    public void openAddImage() {
        // void_view is the preview of the first attached image; updateUIImageOrder makes it
        // visible only once at least one image exists. Tapping it leaves the handling to the
        // presenter.
        mPresenter.addOrderImage();
    }


    @Override
    protected void setupViews(View view) {
        // The bigsize option stays hidden until showOptionBigsize(true) is called later.
        showOptionBigsize(false);
        // The presenter must exist before setOnClickView, initView and the recycler setup, because
        // they read its adapters, watchers and service state.
        mPresenter = CreateOrderNewPresenter.newInstance(this);
        // The presenter flag and the ivCheckbox image are both set to true here so they start in
        // agreement; checkView's handler keeps them in step afterwards.
        mPresenter.setCheckboxCondition(true);

        updateCheckConditionView(true);

        setOnClickView();

        initView();
        setupCustomerView();
        setupRecyclerViewProduct();

        // For the isMoshop() account, the customer-detail button starts disabled and the arguments
        // are applied as a draft. fillDraftData also sets type, which the receiver registration
        // below reads, so it has to run first. Other accounts always get the road service and the
        // type 0 buttons.
        if (SharedPrefGChat.isMoshop()) {
            enableShowViewAccount(false);
            fillDraftData();
        } else {
            mPresenter.selectService("road", false);
            setUIButton(0);
        }

        // The listener keeps showKeyboard current, and checkHideKeyboard relies on it so it only
        // forces the keyboard closed when it is actually showing.
        KeyboardUtil.addKeyboardVisibilityListener(view, new KeyboardUtil.OnKeyboardVisibiltyListener() {
            @Override
            public void onVisibilityChange(boolean isVisible) {
                showKeyboard = isVisible;
            }
        });


        if (getContext() != null) {
            // Product updates are always received. The campaign receiver is registered only when
            // type is 3, which only fillDraftData can set, and only when a context is available.
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mUpdateProduct,
                    new IntentFilter("moshop.ghtk.vn.UPDATE_PRODUCT_OF_ORDER"));
            if (type == 3) {
                LocalBroadcastManager.getInstance(getContext()).registerReceiver(mUpdateCampaign,
                        new IntentFilter("moshop.ghtk.vn.UPDATE_CAMPAIGN_OF_ORDER"));
            }
        }
    }

    private void setupCustomerView() {
        // The editor starts with an empty Customer. Its callbacks route profile, keyboard,
        // validation and address events back to this fragment and the presenter.
        viewEditInfoCustomer.setBaseFragment(this);
        viewEditInfoCustomer.setCustomer(new Customer(), true);
        viewEditInfoCustomer.setCallbackPopup(new ViewEditInfoCustomer.OnCallbackPopup() {
            @Override
            public void changeText() {
            }

            @Override
            public void changeCustomer() {

            }

            @Override
            public void showProfile(String tel) {
                // The profile broadcast is sent only for a phone number that PhoneUtils accepts;
                // any other number is ignored without feedback.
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
                logNhapTenOrTelKH(viewEditInfoCustomer, type);
            }

            @Override
            public void changedAddress(int type) {
                // The presenter applies the address level first, then the level index is logged;
                // logChonDiaChiKH knows the levels 0 to 3.
                mPresenter.changeAddress(type);
                logChonDiaChiKH(type);
            }
        });
    }


    private void logNhapTenOrTelKH(View v, int type) {
        // Types 0 and 1 send the same event name; any other type logs nothing.
        if (type == 0) {
            LogUserUtil(v, "seal_deal_cus_select_input", new Bundle());
        } else if (type == 1) {
            LogUserUtil(v, "seal_deal_cus_select_input", new Bundle());
        }
    }

    private void setupRecyclerViewProduct() {
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listProducts);

        // Nested scrolling is turned off for the product list, so it does not take part in the
        // page's nested scroll handling.
        listProducts.setNestedScrollingEnabled(false);
        // The adapter starts from the presenter's initial product list and the currently selected
        // service, which it needs in order to lay out rows for that transport type.
        orderProductAdapter = new OrderProductAdapter(mPresenter.initProduct());
        orderProductAdapter.setTransportType(mPresenter.mActionService);
        orderProductAdapter.setOnActionItemListener(new OrderProductAdapter.OnActionItemListener() {
            @Override
            public void showAutocomplete(Autocomplete<Product> autocomplete, View wrapper, View getFocus, String query, boolean isFirst, int position) {
                mPresenter.showAutocomplete(autocomplete, wrapper, getFocus, query, isFirst, position);
            }

            @Override
            public void showProductDetail(Product product, int position) {
                if (getContext() == null) {
                    return;
                }

                // Editing a product is handed off as a local broadcast carrying the Product
                // serialized by Gson. Changed products come back through mUpdateProduct, which
                // passes them to mPresenter.updateProduct.
                Intent intentAction = new Intent();
                intentAction.setAction("moshop.ghtk.vn.EDIT_PRODUCT_OF_ORDER");
                intentAction.putExtra("product", new Gson().toJson(product));
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intentAction);
            }

            @Override
            public void updateTotalWeight() {
                mPresenter.updateTotalWeight(true);
            }

            @Override
            public void updateBtnOrder() {
                mPresenter.validateBtnCreateOrder();
            }

            @Override
            public void calculateShipMoney() {
                mPresenter.calculateShipMoney();
            }

            @Override
            public void showPopup(BaseDialogFragment2 popup) {
                if (getContext() != null) {
                    showDialogFragment(popup);
                }
            }

            @Override
            public void showPopupAddImage(Product item, int position) {
                // The row index is stored before the picker opens, because the picker result
                // carries no index and onActivityResult reads it from positionProductTemp.
                positionProductTemp = position;
                openAddImageProduct(item);
            }

            @Override
            public void showMsg(String msg) {
                showToast(msg);
            }

            @Override
            public void showFullImage(Product item, int position) {
                // Remote images (product_images) come first and local paths (product_images_path)
                // after them. If both are empty, no viewer opens.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.addAll(item.product_images);
                arrayList.addAll(item.product_images_path);
                if (arrayList.size() > 0) {
                    ShowImageLogDialogFragment showFullImage = ShowImageLogDialogFragment.newInstance(arrayList, "");
                    showDialogFragment(showFullImage);
                }
            }

            @Override
            public void logProduct(int type) {
                logListProduct(type);
            }
        });
        listProducts.setAdapter(orderProductAdapter);
    }

    private void fillDraftData() {
        // Reads the screen mode and the draft source from the arguments. Empty JSON strings are
        // skipped, so a missing payload leaves the presenter's defaults in place.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            // Every mode except 2 starts on the road service here; in mode 2 the service is not
            // reset before the draft package is loaded.
            if (type != 2) {
                mPresenter.selectService("road", false);
            }

            // Mode 1 restores from the "pageChannel" JSON; every other mode loads the "package"
            // JSON, and the presenter receives the mode as well.
            if (type == 1) {
                String json = bundle.getString("pageChannel");
                if (!StringUtils.isEmpty(json)) {
                    mPresenter.getTempDraftOrder(json);
                }
            } else {
                String data = bundle.getString("package");
                if (!StringUtils.isEmpty(data)) {
                    mPresenter.updatePkgDraft(data, type);
                }
            }

            // Buttons and customer editor are switched to the mode only after the data has been
            // loaded.
            setUIButton(type);
            if (viewEditInfoCustomer != null) {
                viewEditInfoCustomer.setCustomerType(type);
            }
        }
    }

    private BroadcastReceiver mUpdateProduct = new BroadcastReceiver() {
        // A broadcast without a non-empty "id" is dropped. The "product" string is passed as it
        // is, even when it is missing.
        @Override
        public void onReceive(Context context, Intent intent) {
            String strProduct = intent.getStringExtra("product");
            String id = intent.getStringExtra("id");

            if (!StringUtils.isEmpty(id)) {
                mPresenter.updateProduct(strProduct, id);
            }
        }
    };

    private BroadcastReceiver mUpdateCampaign = new BroadcastReceiver() {
        // Replaces the whole order with a campaign package. The order is clear, load the package,
        // reset the hub, refresh products and then publish the result. The progress dialog closes
        // after a fixed 1500 ms whatever the presenter is still doing; if any step throws, it
        // closes at once.
        @Override
        public void onReceive(Context context, Intent intent) {
            String pkgCampaign = intent.getStringExtra("package");
            if (!StringUtils.isEmpty(pkgCampaign)) {
                try {
                    showProgressDialog(true);
                    mPresenter.clearData();
                    mPresenter.updatePkgDraft(pkgCampaign, type);
                    mPresenter.setDefaultHub();
                    mPresenter.updateProductCampaign();
                    mPresenter.setResultOrder();

                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        showProgressDialog(false);
                    }, 1500);
                } catch (Exception e) {
                    e.printStackTrace();
                    showProgressDialog(false);
                }
            }
        }
    };

    public void setUIButton(int type) {
        // Mode 4 (script) takes the else branch and hides every customer, image, price and time
        // view. All other modes share one layout and differ only in title, delete action and
        // settings button.
        if (type != 4) {
            llTongTien.setVisibility(View.VISIBLE);
            if (type == 2) {
                //sửa đơn
                tvTitle.setText("Sửa thông tin");
                tvActionDeleteOrder.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setText("TẠO ĐƠN HÀNG");
                tvActionDeleteOrder.setVisibility(View.GONE);
            }
            btnSaveOrder.setText("Lưu đơn hàng");
            btnCreateOrder.setText("Đẩy đơn GHTK");

            // For any login type other than AccountEnum.MOSHOP, the delete action and save button
            // are hidden and the create label is replaced, whatever the mode.
            if (!SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
                tvActionDeleteOrder.setVisibility(View.GONE);
                btnSaveOrder.setVisibility(View.GONE);
                btnCreateOrder.setText("Tạo đơn hàng");
            }

            // The settings entry is shown only for a campaign order (type 3) under the
            // AccountEnum.MOSHOP login type.
            if (type == 3 && SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
                settingOrder.setVisibility(View.VISIBLE);
            } else {
                settingOrder.setVisibility(View.GONE);
            }

        } else {
            viewEditInfoCustomer.setVisibility(View.GONE);
            llAddImage.setVisibility(View.GONE);
            view10.setVisibility(View.GONE);

            tvTitle.setText("Sửa kịch bản");
            btnCreateOrder.setText("Lưu kịch bản");

            btnSaveOrder.setVisibility(View.GONE);
            tvActionDeleteOrder.setVisibility(View.GONE);
            textShipMoney.setVisibility(View.GONE);

            view4.setVisibility(View.GONE);
            llTimeNormal.setVisibility(View.GONE);
            settingOrder.setVisibility(View.GONE);
            llTongTien.setVisibility(View.GONE);
        }
    }

    /**
     * Updated by the keyboard listener set in setupViews and read by checkHideKeyboard.
     */
    boolean showKeyboard = false;

    /**
     * Main-thread handler for the delayed pick-address reloads. onDestroyView clears its pending
     * callbacks so that no reload runs after the view is gone.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Two separate drawables, so the search icon spinner and the ship-money spinner can animate at
     * the same time.
     */
    private ProgressDrawable mProgress = new ProgressDrawable();
    private ProgressDrawable mProgressShipMoney = new ProgressDrawable();

    public void showLoadingShip(boolean show) {
        // Showing the spinner hides the surcharge and ship-money texts. Hiding it does not bring
        // them back; updateShipMoney and updatePhuPhi do that once they have values.
        ivLoadingShipMoney.setImageDrawable(mProgressShipMoney);
        if (show) {
            tvPhuPhi.setVisibility(View.GONE);
            textShipMoney.setVisibility(View.GONE);
            ivLoadingShipMoney.setVisibility(View.VISIBLE);
            mProgressShipMoney.start();
        } else {
            ivLoadingShipMoney.setVisibility(View.GONE);
            mProgressShipMoney.stop();
        }
    }

    public void showLoadingSearch(boolean show) {
        // The spinner is tinted gray and swapped into the search icon. Stopping restores the
        // static ic_search_gray icon.
        if (ContextUtils.isValidContext(getContext()) && mProgress != null) {
            if (show) {
                if (ContextUtils.isValidContext(getContext())) {
                    mProgress.setColor(ContextCompat.getColor(getContext(), R.color.color_A2A2A5));
                }
                ivSearchOrder.setImageDrawable(mProgress);
                mProgress.start();
            } else {
                ivSearchOrder.setImageResource(R.drawable.ic_search_gray);
                mProgress.stop();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without a context the method returns after super, so receivers stay registered and the
        // presenter and handler cleanup is skipped.
        if (getContext() == null) {
            return;
        }
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mUpdateProduct);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mUpdateCampaign);

        // The presenter is told before the customer editor and the handler are cleared.
        mPresenter.onDestroyView();
        viewEditInfoCustomer.onDismiss();

        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void logService(View v, int position) {
        if (position == 0) {
            LogUserUtil(v, "seal_deal_settings_standard", new Bundle());
        } else if (position == 1) {
            LogUserUtil(v, "seal_deal_settings_fast", new Bundle());
        } else if (position == 2) {
            LogUserUtil(v, "seal_deal_settings_xfast2h", new Bundle());
        } else if (position == 3) {
            LogUserUtil(v, "seal_deal_settings_economic", new Bundle());
        }
    }

    @Override
    public void logListPostOffice(int position) {
        if (position == 0) {
            LogUserUtil(null, "seal_deal_drop_by_s1", new Bundle());
        } else if (position == 1) {
            LogUserUtil(null, "seal_deal_drop_by_s2", new Bundle());
        }
    }

    @Override
    public void logListAddress(int position) {
        if (position == 0) {
            LogUserUtil(null, "seal_deal_pick_stations_s1", new Bundle());
        } else if (position == 1) {
            LogUserUtil(null, "seal_deal_pick_stations_s2", new Bundle());
        } else if (position == 2) {
            LogUserUtil(null, "seal_deal_pick_stations_s3", new Bundle());
        } else if (position == 3) {
            LogUserUtil(null, "seal_deal_pick_stations_s4", new Bundle());
        } else if (position == 4) {
            LogUserUtil(null, "seal_deal_pick_stations_s5", new Bundle());
        }
    }

    public void logChonDiaChiKH(int position) {
        if (position == 0) {
            LogUserUtil(null, "seal_deal_cus_select_addr_l1", new Bundle());
        } else if (position == 1) {
            LogUserUtil(null, "seal_deal_cus_select_addr_l2", new Bundle());
        } else if (position == 2) {
            LogUserUtil(null, "seal_deal_cus_select_addr_l3", new Bundle());
        } else if (position == 3) {
            LogUserUtil(null, "seal_deal_cus_select_addr_l4", new Bundle());
        }
    }

    @Override
    public void logListProduct(int position) {
        if (position == 0) {
            LogUserUtil(null, "seal_deal_view_selected_select", new Bundle());
        } else if (position == 1) {
            LogUserUtil(null, "seal_deal_view_selected_deselect", new Bundle());
        } else if (position == 2) {
            LogUserUtil(null, "seal_deal_view_deselect_select_weight", new Bundle());
        } else if (position == 3) {
            LogUserUtil(null, "seal_deal_view_deselect_select_amount", new Bundle());
        } else if (position == 4) {
            LogUserUtil(null, "seal_deal_view_deselect_select_view", new Bundle());
        }
    }

    @Override
    public void logListTag(int position) {
        if (position == 0) {
            LogUserUtil(null, "seal_deal_prop_standard", new Bundle());
        } else if (position == 1) {
            LogUserUtil(null, "seal_deal_prop_fragile", new Bundle());
        } else if (position == 2) {
            LogUserUtil(null, "seal_deal_prop_high_value", new Bundle());
        } else if (position == 3) {
            LogUserUtil(null, "seal_deal_prop_partial", new Bundle());
        } else if (position == 4) {
            LogUserUtil(null, "seal_deal_prop_no_preview", new Bundle());
        }
    }

    @Override
    public void logSaveOrder(int position) {
        if (position == 0) {
            LogUserUtil(null, "seal_deal_save_success", new Bundle());
        } else if (position == 1) {
            LogUserUtil(null, "seal_deal_save_fail", new Bundle());
        }
    }

    private void initView() {
        // Without a context nothing is wired: no adapters, spinners, watchers or transport
        // listeners.
        if (getContext() == null) {
            return;
        }
        // Sent only for the AccountEnum.MOSHOP login type; logFirebaseEvent does nothing for other
        // accounts.
        logFirebaseEvent("tao_don", new Bundle());

        textAddressDetails.setVisibility(View.GONE);

        llShowDetailAccount.setVisibility(View.GONE);
        arrowCustomer.setVisibility(View.VISIBLE);
        btnCreateOrder.setEnabled(true);

        listService.setAdapter(mPresenter.mServiceAdapter);

        spinnerPickAddress.setAdapter(mPresenter.getAdapterPickAddress());
        // Each spinner forwards the chosen index to the presenter before logging it. An Android
        // Spinner also reports its initial selection once it is laid out, so position 0 reaches
        // the presenter without a tap.
        spinnerPickAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                logListAddress(position);
                mPresenter.selectPickAddress(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerExpactedPick.setAdapter(mPresenter.getAdapterPickTime());
        spinnerExpactedPick.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.onSelectPickTime(position);
                if (position == 0) {
                    LogUserUtil(view, "seal_deal_pick_time_opt1", new Bundle());

                } else if (position == 1) {
                    LogUserUtil(view, "seal_deal_pick_time_opt2", new Bundle());
                } else if (position == 2) {
                    LogUserUtil(view, "seal_deal_pick_time_opt3", new Bundle());
                }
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
                if (position == 0) {
                    LogUserUtil(view, "seal_deal_deliver_time_opt1", new Bundle());
                } else if (position == 1) {
                    LogUserUtil(view, "seal_deal_deliver_time_opt2", new Bundle());
                } else if (position == 2) {
                    LogUserUtil(view, "seal_deal_deliver_time_opt3", new Bundle());
                }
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
                if (position == 0) {
                    LogUserUtil(view, "seal_deal_fee_bearer_shop", new Bundle());
                } else if (position == 1) {
                    LogUserUtil(view, "seal_deal_fee_bearer_cus", new Bundle());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        edtProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke logs the search event and re-runs the product search.
                LogUserUtil(null, "seal_deal_search", new Bundle());
                mPresenter.refreshSearchProduct(s.toString());
                // An empty query shows the add-product row. It also shows the count badge, but
                // only when its text is neither empty nor "0"; updateCountProduct writes "0" when
                // there are no products, which keeps the badge hidden here.
                if (StringUtils.isEmpty(s)) {
                    if (!TextUtils.isEmpty(textNumberProduct.getText()) && !textNumberProduct.getText().toString().equals("0")) {
                        textNumberProduct.setVisibility(View.VISIBLE);
                    } else {
                        textNumberProduct.setVisibility(View.GONE);
                    }
                    viewAddProduct.setVisibility(View.VISIBLE);
                } else {
                    viewAddProduct.setVisibility(View.GONE);
                }
            }
        });
        edtProduct.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                btnClearSearchProduct.setVisibility(View.VISIBLE);
            } else {
                btnClearSearchProduct.setVisibility(View.GONE);
            }
        });

        edtNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The note text is written straight into the presenter's package on every change,
                // so no save step is needed. The clear button appears only while the field has
                // text and focus.
                mPresenter.getPackage().note = editable.toString();
                btnClearNote.setVisibility(!StringUtils.isEmpty(edtNote.getText()) && edtNote.isFocused() ? View.VISIBLE : View.GONE);
            }
        });
        edtNote.setOnFocusChangeListener((v, hasFocus) -> {
            // Runs on both gaining and losing focus, so each focus change logs the note event.
            LogUserUtil(v, "seal_deal_note", new Bundle());
            btnClearNote.setVisibility(hasFocus && !StringUtils.isEmpty(edtNote.getText()) ? View.VISIBLE : View.GONE);
        });

        // The listener is attached before setChecked(true), so the presenter receives true if the
        // box was unchecked. checkView and ivCheckbox write the same presenter flag on their own
        // path.
        cbCondition.setOnCheckedChangeListener((compoundButton, b) -> {
            mPresenter.setCheckboxCondition(b);
        });
        cbCondition.setChecked(true);


        String txt = "Tôi đã đọc và đồng ý Điều khoản & Quy định.";
        String termsAndQuy = "Điều khoản & Quy định.";

        // Only the terms phrase inside txt becomes clickable and coloured. A tap hides the
        // keyboard, then AccountEnum.MOSHOP logins open the terms page in WebViewActivity with
        // request code 0, while others open the regulations dialog.
        Spannable spannable = Utils.setOnClickText(
                txt,
                termsAndQuy,
                new SpannableString(txt),
                Color.parseColor("#00904a"),
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        Device.hideKeyboard(getActivity());
                        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
                            if (Utils.isValidContextForExecute(getContext())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", getContext().getString(R.string.ghtk_security_title));
                                bundle.putString("url", getContext().getString(R.string.ghtk_security_url));
                                ActivityUtils.startActivityForResult(getActivity(), WebViewActivity.class, bundle, 0);
                            }
                        } else {
                            ListRegulationsFragment dialogFragment = ListRegulationsFragment.newInstance();
                            showDialogFragment(dialogFragment);
                        }
                    }
                });
        // Without LinkMovementMethod, a TextView does not pass taps to its ClickableSpan.
        txtCondition.setMovementMethod(LinkMovementMethod.getInstance());
        txtCondition.setText(spannable);
        // The watchers belong to the presenter, so any setText on these fields, including those
        // from updateTotalValueOrder and updateTotalPickMoneyOrder, also runs the presenter's
        // parsing.
        editPickMoney.addTextChangedListener(mPresenter.pickMoneyWatcher);
        editValueMonney.addTextChangedListener(mPresenter.valueMoneyWatcher);
        clearValueMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editValueMonney.setText("");
            }
        });

        editValueMonney.setOnFocusChangeListener((v, hasFocus) -> {
            LogUserUtil(v, "seal_deal_order_value", new Bundle());
        });

        editPickMoney.setOnFocusChangeListener((v, hasFocus) -> {
            LogUserUtil(v, "seal_deal_cod_fee", new Bundle());
            // The clear button shows only while the field has focus and a value other than empty
            // or "0".
            clearPickMoney.setVisibility(hasFocus && !StringUtils.isEmpty(editPickMoney.getText()) && !editPickMoney.getText().toString().equals("0") ? View.VISIBLE : View.GONE);
        });

        clearPickMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPickMoney.setText("");
            }
        });
        setViewTagProduct();
        setupTransportView();

    }

    /**
     * Update view check box when condition of order change
     *
     * @param isChecked is True if checked, otherwise is False
     */
    private void updateCheckConditionView(boolean isChecked) {
        if (isChecked) {
            ivCheckbox.setImageResource(R.drawable.ic_black_box_checked);
        } else {
            ivCheckbox.setImageResource(R.drawable.ic_black_box_uncheck);
        }
    }


    /**
     * Tags wrap onto new rows left to right instead of scrolling, using the presenter's tag
     * adapter.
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

    void updateModePayShip(String text) {
        textModePayShip.setText(text);
    }

    void showLoadingSearchProduct(boolean b) {
        showLoadingSearch(b);
    }

    void showPopupSelectCustomer(int type) {
        // Callers pass 0 from the phone field, 1 from the selected customer row and 2 from the
        // address details. A chosen customer is applied after the keyboard is hidden, and closing
        // the popup hides the keyboard again if it is showing.
        SelectCustomerPopup selectCustomerPopup = SelectCustomerPopup.newInstance(mPresenter.getCustomer(), type, new SelectCustomerPopup.OnCallbackPopup() {
            @Override
            public void onUpdateCustomer(Customer customer) {
                BaseFragmentV2.hideKeyboard(getActivity());
                mPresenter.selectCustomer(customer);
            }

            @Override
            public void showProfile(String tel) {
                if (PhoneUtils.isValidPhoneNumber(tel)) {
                    showDetailProfile(tel);
                }
            }

            @Override
            public void onDismiss() {
                checkHideKeyboard();
            }
        });

        // Error checks in the popup are turned off for a non-edit order that has a channel id
        // under isMoShop().
        if (this.type != 2 && !StringUtils.isEmpty(mPresenter.getChannelId()) && SharedPrefGChat.isMoShop()) {
            selectCustomerPopup.setValidErrorFromMS(false);
        }

        showDialogFragment(selectCustomerPopup);
    }

    private void enableShowViewAccount(boolean enable) {
        // Without a valid context nothing changes, so the button keeps its previous style and
        // listener.
        if (!ContextUtils.isValidContext(getContext())) {
            return;
        }
        if (enable) {
            llShowDetailAccount.setBackgroundResource(R.drawable.bg_border_radius_10dp_green);
            tvView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            ivShowDetail.setImageResource(R.drawable.ic_right_green_arrow_v1);
            llShowDetailAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUserUtil(v, "sealdeal_cus_view", new Bundle());
                    // isMoShop() accounts open the profile for a valid phone number and otherwise
                    // ask the presenter for the hidden data. Other accounts build a Package from
                    // the customer's phone, name and addresses and open the customer details
                    // dialog; an invalid phone does nothing.
                    if (SharedPrefGChat.isMoShop()) {
                        if (PhoneUtils.isValidPhoneNumber(mPresenter.getCustomer().tel)) {
                            showDetailProfile(mPresenter.getCustomer().tel);
                        } else {
                            mPresenter.getHideData();
                        }
                    } else {
                        if (PhoneUtils.isValidPhoneNumber(mPresenter.getCustomer().tel)) {
                            com.bradenex.orderprocess.object.Package pkg = new com.bradenex.orderprocess.object.Package();
                            pkg.customer_tel = mPresenter.getCustomer().tel;
                            pkg.customer_first_address = mPresenter.getCustomer().add;
                            pkg.customer_last_address = mPresenter.getCustomer().getFullAddress();
                            pkg.customer_fullname = mPresenter.getCustomer().name;

                            DetailsCustomerFragment detailsCustomerFragment = DetailsCustomerFragment.newInstance(pkg);
                            detailsCustomerFragment.isScreenCreateOrder = true;

                            showDialogFragment(detailsCustomerFragment);

                        }
                    }
                }
            });
        } else {
            // Disabled state: gray styling and a null click listener, so taps do nothing.
            llShowDetailAccount.setBackgroundResource(R.drawable.bg_border_radius_10dp_gray);
            tvView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_gray));
            ivShowDetail.setImageResource(R.drawable.ic_next_gray);
            llShowDetailAccount.setOnClickListener(null);
        }
    }

    public void showDetailProfile(String tel) {
        // Opening a profile is handed off as a local broadcast carrying the phone number. The
        // keyboard is then hidden if it is showing.
        Intent intentAction = new Intent();
        intentAction.setAction("moshop.ghtk.vn.OPEN_PROFILE");
        intentAction.putExtra("tel", tel);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intentAction);
        checkHideKeyboard();
    }

    public void logFirebaseEvent(String key_event, Bundle bundle) {
        // Sends nothing unless the login type is AccountEnum.MOSHOP. The caller's bundle extras
        // are merged into the broadcast.
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            Intent intentAction = new Intent();
            intentAction.setAction("moshop.ghtk.vn.LOG_FIREBASE");
            intentAction.putExtra("event_name", key_event);
            intentAction.putExtras(bundle);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intentAction);
        }
    }

    public void LogUserUtil(View v, String action, Bundle bundle) {
        // Two sinks. AccountEnum.MOSHOP logins broadcast a "LogUser" intent with a fixed screen id
        // and name plus the action. Other logins record an ActionLogModel with the shop id, using
        // the view overload when a view is given and the context overload for null.
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            Intent intentAction = new Intent();
            intentAction.setAction("LogUser");
            intentAction.putExtra("screen_id", "3");
            intentAction.putExtra("screen_name", "sealdeal");
            intentAction.putExtra("button_name", action);
            intentAction.putExtras(bundle);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intentAction);
        } else {
            // Without a stored user there is no shop id, so the action is dropped.
            if (SharedPrefGChat.getUserGChatObj() == null) {
                return;
            }
            if (v == null) {
                OnSingleClickListener.addActionLog(getContext(), new ActionLogModel(
                        SharedPrefGChat.getUserGChatObj().getmShopID(), "create_package",
                        action, "Tạo đơn hàng"));
            } else {
                OnSingleClickListener.addActionLog(v, new ActionLogModel(
                        SharedPrefGChat.getUserGChatObj().getmShopID(), "create_package",
                        action, "Tạo đơn hàng"));
            }
        }
    }

    public void updatePickTime(String text) {
        textViewPickDate.setText(text);
        // The arrow turns gray when there is no pick time and black once one is set.
        if (StringUtils.isEmpty(text)) {
            ivPickArrow.setImageResource(R.drawable.ic_arrow_down_gray_shop);
        } else {
            ivPickArrow.setImageResource(R.drawable.ic_arrow_down_black);
        }

    }

    public void updateDeliverTime(String text) {
        // The delivery time is written to both the normal and the xfast labels, so either layout
        // shows it after a transport switch.
        textViewDeliverDate.setText(text);
        tvDeliverTimeXfast.setText(text);
        if (StringUtils.isEmpty(text)) {
            ivDeliverArrow.setImageResource(R.drawable.ic_arrow_down_gray_shop);
        } else {
            ivDeliverArrow.setImageResource(R.drawable.ic_arrow_down_black);
        }
    }

    public void showOptionPickToPostOffice(boolean show) {
        // The checkbox and the post-office row always change together.
        if (show) {
            cbPickPostOffice.setChecked(true);
            viewSelectPostOffice.setVisibility(View.VISIBLE);
        } else {
            cbPickPostOffice.setChecked(false);
            viewSelectPostOffice.setVisibility(View.GONE);
        }
    }

    /**
     * Show or hide check box view
     *
     * @param isShow is True show view, otherwise is False hide view
     */
    public void showOptionPickToPlace(boolean isShow) {
        // Only the checked state of cbPickLocation changes; no view is shown or hidden here.
        cbPickLocation.setChecked(isShow);
    }

    public void setupTransportView() {
        // Maps taps to the presenter's service keys "fly", "road", "eco", "bigsize" and "xfast".
        // Both viewRoad and viewXfastRoad select "road", but only the xfast-road view logs it (as
        // position 0); road and bigsize taps log nothing.
        viewFly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logService(v, 1);
                mPresenter.selectService("fly", false);
            }
        });
        viewRoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectService("road", false);
            }
        });

        viewEco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logService(v, 3);
                mPresenter.selectService("eco", false);
            }
        });

        viewBigsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectService("bigsize", false);
            }
        });

        viewXfast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logService(v, 2);
                mPresenter.selectService("xfast", false);
            }
        });

        viewXfastRoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logService(v, 0);

                mPresenter.selectService("road", false);
            }
        });
    }

    private void showBBStyle(boolean is) {
        // true swaps in the bigsize weight row and label, hides the arrow, clears the background
        // to colour 0 and hides the weight error; false restores the normal row. Both branches
        // need a non-null context for getString.
        if (is) {
            llWeightNoral.setVisibility(View.GONE);
            llWeightBigSize.setVisibility(View.VISIBLE);
            tvKL.setText(getContext().getString(R.string.totalWeightBB));
            arrowTotalWeigh.setVisibility(View.GONE);
            btnSelectWeight.setBackgroundColor(0);
            tvShowErrorTotalWeight.setVisibility(View.GONE);
        } else {
            tvKL.setText(getContext().getString(R.string.totalWeight));
            arrowTotalWeigh.setVisibility(View.VISIBLE);
            btnSelectWeight.setBackgroundResource(R.drawable.bg_white_round_gray_stroke_radius_3dp);
            llWeightNoral.setVisibility(View.VISIBLE);
            llWeightBigSize.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSelectTransport(TransportType.TYPE_TRANSPOST selectTransport) {
        if (!ContextUtils.isValidContext(getContext())) {
            return;
        }

        showBBStyle(false);

        viewScheduledDeliverTimeXfast.setVisibility(View.GONE);
        if (mPresenter.getCustomer().isValidAddressBC()) {
            viewScheduledDeliverTime.setVisibility(View.VISIBLE);
            viewScheduledDeliverTimeText.setVisibility(View.VISIBLE);

        } else {
            viewScheduledDeliverTime.setVisibility(View.GONE);
            viewScheduledDeliverTimeText.setVisibility(View.GONE);
        }

        disablePickLocation.setVisibility(View.GONE);
        disablePickPostOffice.setVisibility(View.GONE);
        // Mode 4 keeps the time row hidden, matching setUIButton.
        if (type != 4) {
            llTimeNormal.setVisibility(View.VISIBLE);
        }
        llPickEco.setVisibility(View.GONE);

        cbPickLocation.setTextColor(Color.BLACK);
        Drawable icon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_check_disable);
        cbPickLocation.setIconSrc(icon);

        cbPickPostOffice.setTextColor(Color.BLACK);
        icon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_check_disable);
        cbPickPostOffice.setIconSrc(icon);

        if (selectTransport == TransportType.TYPE_TRANSPOST.TYPE_FLY) {
            ivSelectFly.setChecked(true);
            ivSelectRoad.setChecked(false);
            ivEco.setChecked(false);
            ivBigsizeSelect.setChecked(false);
            ivXfast.setChecked(false);
            ivXfastRoad.setChecked(false);

            ivFly.setImageResource(R.drawable.plane_selected);
            ivRoad.setImageResource(R.drawable.truck_default);

            // Fly and road switch the pick option back to pick-at-place only when no post office
            // has been chosen, so an existing post-office choice survives the switch.
            if (mPresenter.mPostOfficeSelected == null) {
                showOptionPickToPlace(true);
                showOptionPickToPostOffice(false);
            }
        } else if (selectTransport == TransportType.TYPE_TRANSPOST.TYPE_ROAD) {
            ivSelectRoad.setChecked(true);
            // Road checks both road indicators, because viewRoad and viewXfastRoad both select
            // "road".
            ivXfastRoad.setChecked(true);
            ivSelectFly.setChecked(false);
            ivEco.setChecked(false);
            ivBigsizeSelect.setChecked(false);
            ivXfast.setChecked(false);

            ivFly.setImageResource(R.drawable.plane_default);
            ivRoad.setImageResource(R.drawable.truck_selected);

            if (mPresenter.mPostOfficeSelected == null) {
                showOptionPickToPlace(true);
                showOptionPickToPostOffice(false);
            }
        } else if (selectTransport == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            ivEco.setChecked(true);
            ivSelectFly.setChecked(false);
            ivSelectRoad.setChecked(false);
            ivXfastRoad.setChecked(false);
            ivXfast.setChecked(false);
            ivBigsizeSelect.setChecked(false);

            ivFly.setImageResource(R.drawable.plane_default);
            ivRoad.setImageResource(R.drawable.truck_default);

            // Eco forces the post-office option and locks pick-at-place: the overlay is shown, the
            // text is greyed and the lock icon is set.
            showOptionPickToPlace(false);
            showOptionPickToPostOffice(true);
            llTimeNormal.setVisibility(View.GONE);

            disablePickLocation.setVisibility(View.VISIBLE);
            // The empty listener makes the overlay clickable, so it consumes the taps instead of
            // passing them through.
            disablePickLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            cbPickLocation.setTextColor(ContextCompat.getColor(getContext(), R.color.color_disable));
            Drawable iconLock = AppCompatResources.getDrawable(getContext(), R.drawable.ic_check_lock);
            cbPickLocation.setIconSrc(iconLock);

            // The eco post-office picker is offered only when the customer's address has a valid
            // delivery office.
            if (mPresenter.getCustomer().isValidAddressBC()) {
                llPickEco.setVisibility(View.VISIBLE);
            }
        } else if (selectTransport == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
            ivBigsizeSelect.setChecked(true);
            ivEco.setChecked(false);
            ivSelectFly.setChecked(false);
            ivSelectRoad.setChecked(false);
            ivXfastRoad.setChecked(false);
            ivXfast.setChecked(false);

            ivFly.setImageResource(R.drawable.plane_default);
            ivRoad.setImageResource(R.drawable.truck_default);

            // Bigsize forces pick-at-place, switches to the bigsize weight row and locks the
            // post-office option in the same way eco locks pick-at-place.
            showOptionPickToPlace(true);
            showOptionPickToPostOffice(false);

            showBBStyle(true);

            cbPickPostOffice.setTextColor(ContextCompat.getColor(getContext(), R.color.color_disable));
            Drawable iconLock = AppCompatResources.getDrawable(getContext(), R.drawable.ic_check_lock);
            cbPickPostOffice.setIconSrc(iconLock);

            disablePickPostOffice.setVisibility(View.VISIBLE);
            disablePickPostOffice.setOnClickListener(view -> {
            });

        } else if (selectTransport == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            // Xfast replaces the normal time row and the scheduled delivery with its own
            // delivery-time view and blocks pick-at-place with the overlay, while the option stays
            // checked.
            ivXfast.setChecked(true);
            ivXfastRoad.setChecked(false);
            ivEco.setChecked(false);
            ivBigsizeSelect.setChecked(false);

            llTimeNormal.setVisibility(View.GONE);

            viewScheduledDeliverTimeXfast.setVisibility(View.VISIBLE);
            viewScheduledDeliverTime.setVisibility(View.GONE);
            viewScheduledDeliverTimeText.setVisibility(View.GONE);

            disablePickLocation.setVisibility(View.VISIBLE);
            disablePickLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            showOptionPickToPlace(true);
            showOptionPickToPostOffice(false);
        }

        // The pick option and the visible fields affect whether the order is complete, so the
        // create button is re-evaluated after every repaint.
        mPresenter.validateBtnCreateOrder();
    }

    @Override
    public void showXfastTransport(boolean show) {
        // Exactly one of the xfast and standard groups is visible at a time.
        if (show) {
            rlGroupXfast.setVisibility(View.VISIBLE);
            rlGroupTieuChuan.setVisibility(View.GONE);
        } else {
            rlGroupXfast.setVisibility(View.GONE);
            rlGroupTieuChuan.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFlyTransport(boolean show) {
        if (show) {
            rlBay.setVisibility(View.VISIBLE);
        } else {
            rlBay.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateService() {
        // Name and subtitle both come from the presenter's selected service.
        textViewService.setText(mPresenter.getSericeSelected().getName());
        textViewServiceSub.setText(mPresenter.getSericeSelected().getSub());
    }

    @Override
    public void showPickAddress() {
        // Opens the spinner's dropdown in code; the choice then arrives through the listener set
        // in initView.
        spinnerPickAddress.performClick();
    }

    public void setOnClickView() {

        settingOrder.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intentAction = new Intent();
                intentAction.setAction("moshop.ghtk.vn.OPEN_SETTING_LIST");
                LogUserUtil(v, "seal_deal_settings", new Bundle());
                if (getContext() != null) {
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intentAction);
                }

            }
        });

        iconClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // When there is a channel id under the AccountEnum.MOSHOP login type,
                // createNewOrderMoshop(5) is called before the activity closes.
                if (!StringUtils.isEmpty(mPresenter.getChannelId())
                        && SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
                    mPresenter.createNewOrderMoshop(5);
                }
                LogUserUtil(v, "sealdeal_cancel", new Bundle());
                getActivity().finish();
            }
        });

        llShowListProductPopup.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                OrderProductPopup popup = OrderProductPopup.newInstance()
                        .setType_transport(mPresenter.getSericeSelected().typeTranspost)
                        .setListProductSelected(mPresenter.getListProducts())
                        .setOnActionListener(new OrderProductPopup.OnActionListener() {
                            @Override
                            public void onSelectedProduct(List<Product> listProductSelected) {
                                // The presenter's list is cleared and refilled in place; an empty
                                // or null selection leaves the products unchanged. The rows and
                                // total weight are refreshed afterwards.
                                if (listProductSelected != null && listProductSelected.size() > 0) {
                                    mPresenter.getListProducts().clear();
                                    mPresenter.getListProducts().addAll(listProductSelected);
                                    updateRvProduct();
                                    mPresenter.updateTotalWeight(true);
                                }
                            }
                        });
                showDialogFragment(popup);
            }
        });

        btnCreateOrder.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // In script mode (type 4) under AccountEnum.MOSHOP, the main button calls
                // createNewOrderMoshop(6), which matches its script-save label from setUIButton;
                // every other case logs and creates the order.
                if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())
                        && type == 4) {
                    mPresenter.createNewOrderMoshop(6);
                } else {
                    LogUserUtil(v, "sealdeal_post", new Bundle());
                    mPresenter.onCreateOrder();
                }


            }
        });

        btnSaveOrder.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The success event is logged on tap, before the draft request has any outcome.
                LogUserUtil(v, "seal_deal_save_success", new Bundle());
                mPresenter.onCreateDraftOrder();
            }
        });

        btnClearNote.setOnClickListener(v -> {
            edtNote.setText("");
        });

        btnSelectWeight.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                LogUserUtil(v, "seal_deal_order_weight", new Bundle());
                mPresenter.onClickSelectTotalWeigth();
            }
        });

        textSizeOrder.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mPresenter.onClickSelectSizeOrder();
            }
        });

        checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the presenter's condition flag, then redraws ivCheckbox from the flag so
                // the image always shows the stored value.
                if (mPresenter.getCheckboxCondition()) {
                    mPresenter.setCheckboxCondition(false);
                } else {
                    mPresenter.setCheckboxCondition(true);
                }
                updateCheckConditionView(mPresenter.getCheckboxCondition());
            }
        });

        llClearSearchProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtProduct.setText("");
            }
        });
        viewAddProduct.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                LogUserUtil(v, "seal_deal_new_product", new Bundle());
                mPresenter.addProductNew();
            }
        });

        //Event click for btnModePayShip
        btnModePayShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUserUtil(v, "seal_deal_fee_bearer", new Bundle());
                spinnerModePayShip.performClick();
            }
        });

        txtInsuranceMoreInfo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mPresenter.showInfoInsurancePrice();
            }
        });

        btnSelectNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUserUtil(v, "seal_deal_preset_note", new Bundle());
                mPresenter.onClickNote();
            }
        });

        btnDeliverDate.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dropdown opens only if the time list for the current transport (xfast or
                // normal) is non-empty and its first entry has a type; otherwise the tap is
                // ignored and not logged.
                if (mPresenter.mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                    if (mPresenter.getDeliverTimesXFast().size() == 0
                            || StringUtils.isEmpty(mPresenter.getDeliverTimesXFast().get(0).type)) {
                        return;
                    }
                } else {
                    if (mPresenter.getDeliverTimes().size() == 0 ||
                            StringUtils.isEmpty(mPresenter.getDeliverTimes().get(0).type)) {
                        return;
                    }
                }
                LogUserUtil(v, "seal_deal_deliver_time", new Bundle());

                spinnerExpactedDeliver.performClick();
            }
        });
        btnPickDate.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same rule as the delivery-date button, applied to the pick-time lists.
                if (mPresenter.mActionService.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                    if (mPresenter.getPickTimesXFast().size() == 0
                            || StringUtils.isEmpty(mPresenter.getPickTimesXFast().get(0).type)) {
                        return;
                    }
                } else {
                    if (mPresenter.getPickTimes().size() == 0 ||
                            StringUtils.isEmpty(mPresenter.getPickTimes().get(0).type)) {
                        return;
                    }
                }
                LogUserUtil(v, "seal_deal_pick_time", new Bundle());
                spinnerExpactedPick.performClick();
            }
        });

        btnSelectBCDeliver.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mPresenter.selectPostOfficeDeliver();
            }
        });

        viewCustomerSelected.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showPopupSelectCustomer(1);
            }
        });

        textAddressDetails.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showPopupSelectCustomer(2);
            }
        });

        edtPhoneCustomer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                LogUserUtil(v, "seal_deal_cus_select", new Bundle());
                showPopupSelectCustomer(0);
            }
        });

        textNumberProduct.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                LogUserUtil(v, "seal_deal_view_selected", new Bundle());
                // Toggles the selected-products view according to the presenter's
                // isShowProductSelected flag.
                if (mPresenter.isShowProductSelected) {
                    showListProductSelected(false);
                } else {
                    showListProductSelected(true);
                }
            }
        });

        viewSelectPostOffice.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showListPostOfficePick();
            }
        });

        viewPickToPlace.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Choosing pick-at-place clears the chosen post office and every isSelected flag,
                // then refreshes the adapter so the popup shows nothing selected. cbPickLocation
                // runs the same steps, and only this row logs.
                LogUserUtil(v, "seal_deal_pick_up", new Bundle());
                mPresenter.selectedOptionPickToPlace();
                mPresenter.clearPostOfficeSelected();

                for(PostOffice postOffice : mPresenter.getListPostOffice()) {
                    postOffice.isSelected=false;
                }

                if(mPresenter.postOfficeAdapter!=null){
                    mPresenter.postOfficeAdapter.notifyDataSetChanged();
                }
            }
        });
        cbPickLocation.setOnClickCustoms(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mPresenter.selectedOptionPickToPlace();
                mPresenter.clearPostOfficeSelected();
                for(PostOffice postOffice : mPresenter.getListPostOffice()) {
                    postOffice.isSelected=false;
                }

                if(mPresenter.postOfficeAdapter!=null){
                    mPresenter.postOfficeAdapter.notifyDataSetChanged();
                }
            }
        });
        cbPickPostOffice.setOnClickCustoms(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The checkbox and the viewPickToPostOffice row both select the post-office
                // option; only the row logs.
                mPresenter.selectedOptionPickToPostOffice();
            }
        });
        viewPickToPostOffice.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                LogUserUtil(v, "seal_deal_drop_by", new Bundle());
                mPresenter.selectedOptionPickToPostOffice();
            }
        });
        btnSelectBCSend.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The eco send-office selector uses its own presenter path.
                mPresenter.selectedOptionPickToPostOfficeEco();
            }
        });

        viewService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility decides the direction: a visible list collapses over 300 ms and
                // rotates the arrow back, a hidden one expands.
                if (listService.getVisibility() == View.VISIBLE) {
                    ViewUtils.collapse(listService, 300);
                    animateArrow90(false, imgArrow);
                } else {
                    ViewUtils.expand(listService, 300);
                    animateArrow90(true, imgArrow);
                }
            }
        });

        btnPickAddress.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                LogUserUtil(v, "seal_deal_pick_stations", new Bundle());
                mPresenter.showListPickAddress();
            }
        });
    }

    @NonNull
    public static Drawable getDrawable(Context context, int resId) {
        // Context.getDrawable exists from API 21; older devices use the deprecated Resources call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getDrawable(resId);
        }
        return context.getResources().getDrawable(resId);
    }

    public static void animateArrow90(boolean isExpand, ImageView img) {
        if (img == null) {
            return;
        }
        Context context = img.getContext();
        if (context == null) {
            return;
        }
        // expand, collapse arrows drawable
        Drawable arrowExpand = getDrawable(context, R.drawable.ms_arrow_expand_v1).mutate();

        img.setImageDrawable(arrowExpand);
        // Drawable levels run from 0 to 10000. Expanding animates 0 to 10000 and collapsing
        // animates 10000 to 0, so the arrow always starts from the opposite end.
        ObjectAnimator.ofInt(arrowExpand, "level", isExpand ? 0 : 10000, !isExpand ? 0 : 10000).start();
    }

    @Override
    public void newPickAddressAction() {
        AddPickAddressPopup addPickAddressPopup = AddPickAddressPopup.instance();
        addPickAddressPopup.setOnCallbackSelectAddress(new AddPickAddressPopup.OnCallbackSelectAddress() {
            @Override
            public void onDone() {
                // The pick addresses are reloaded 2000 ms after the popup reports done. mHandler
                // is used, so onDestroyView cancels the reload.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.loadPickAddress();
                    }
                }, 2000);

            }
        });
        showDialogFragment(addPickAddressPopup);
    }

    @Override
    public void showWarningPickAddresFail() {
        // newDialogBuilder may return null, in which case no warning is shown.
        AlertDialog.Builder ad = newDialogBuilder("Thông báo", "Địa chỉ lấy hàng đang chọn bị thiếu thông tin. Vui lòng cập nhật lại để GHTK lấy hàng nhanh chóng, chính xác hơn.");

        if (ad != null) {
            ad.setNegativeButton("Sửa", (dialog, which) -> {
                AddPickAddressDialogFragment dialogFragment = AddPickAddressDialogFragment.instance();
                // The edit dialog receives a new PickAddress with only its id set to the current
                // hub_code, plus both edit and invalid flags, and it reloads addresses 2000 ms
                // after it finishes.
                PickAddress dataCopy = new PickAddress();
                dialogFragment.setOnCallbackSelectAddress(new AddPickAddressDialogFragment.OnCallbackSelectAddress() {
                    @Override
                    public void onDone() {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPresenter.loadPickAddress();
                            }
                        }, 2000);

                    }
                });
                dataCopy.id = mPresenter.getPickAddress().hub_code;
                dialogFragment.newPickAddress = dataCopy;
                dialogFragment.isEditAddress = dialogFragment.isInvalideAddress = true;
                showDialogFragment(dialogFragment);
            });
            ad.show();
        }
    }

    @Override
    public void updatePickAddress(String text) {
        textPickAddress.setText(text);
    }

    @Override
    public void showListPostOfficePickEco() {
        // An empty list only shows a toast, without changing the pick option.
        if (mPresenter.getListPostOffice().size() == 0) {
            showToast("Không lấy được danh sách bưu cục. Xin vui lòng thử lại sau!");
            return;
        }
        // The popup is anchored to the send-office button. Gravity is GRAVITY_BOTTOM when
        // isPositionOnTop reports the anchor on top and GRAVITY_TOP otherwise, and it shares the
        // presenter's postOfficeAdapter. Its side margins are 20 raw, while the other two popups
        // use dpToPx(10).
        boolean isPositionTop = GenerateUtils.isPositionOnTop(btnSelectBCSend);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.popup_select_post_office, null);
        RecyclerView postOfficeListView = view.findViewById(R.id.listView);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), postOfficeListView, true);
        postOfficeListView.setAdapter(mPresenter.postOfficeAdapter);
        popupListPostOffice = new EasyDialog(getContext())
                .setLayout(view)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(btnSelectBCSend)
                .setGravity(isPositionTop ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setMarginLeftAndRight(20, 20)
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show();
    }

    @Override
    public void showListPostOfficePick() {
        if (mPresenter.getListPostOffice().size() == 0) {
            showToast("Không lấy được danh sách bưu cục. Xin vui lòng thử lại sau!");
            // With no offices to choose from, any transport except eco falls back to
            // pick-at-place; eco keeps the post-office option because pick-at-place is locked for
            // it.
            if (mPresenter.mActionService.typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                showOptionPickToPostOffice(false);
                showOptionPickToPlace(true);
            }
            return;
        }
        boolean isPositionTop = GenerateUtils.isPositionOnTop(viewPickToPostOffice);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.popup_select_post_office, null);
        RecyclerView postOfficeListView = view.findViewById(R.id.listView);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), postOfficeListView, true);
        postOfficeListView.setAdapter(mPresenter.postOfficeAdapter);
        popupListPostOffice = new EasyDialog(getContext())
                .setLayout(view)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(viewPickToPostOffice)
                .setGravity(isPositionTop ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setMarginLeftAndRight(Utils.dpToPx(10), Utils.dpToPx(10))
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show();
    }

    @Override
    public void showListPostOfficeDeliver() {
        // The delivery list depends on the customer's address, so an empty list asks the user to
        // pick the address again.
        if (mPresenter.getListPostOfficeDeliver().size() == 0) {
            showToast("Không lấy được danh sách kho nhận. Xin vui lòng chọn lại địa chỉ nhận hàng!");
            return;
        }

        boolean isPositionTop = GenerateUtils.isPositionOnTop(btnSelectBCDeliver);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.popup_select_post_office, null);
        RecyclerView postOfficeListView = view.findViewById(R.id.listView);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), postOfficeListView, true);
        // Uses the separate delivery adapter and, unlike the pick popups, no scale-down animation.
        postOfficeListView.setAdapter(mPresenter.postOfficeAdapterDeliver);
        popupListPostOffice = new EasyDialog(getContext())
                .setLayout(view)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(btnSelectBCDeliver)
                .setGravity(isPositionTop ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setMarginLeftAndRight(Utils.dpToPx(10), Utils.dpToPx(10))
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show();
    }

    @Override
    public void updatePostOfficePickEco() {
        if (!ContextUtils.isValidContext(getContext())) {
            return;
        }
        // With no office selected, the text is cleared so the hint shows in gray.
        if (mPresenter.getPostOfficeSelected() == null) {
            textBCSend.setText("");
            textBCSend.setHintTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        } else {
            textBCSend.setText(mPresenter.getPostOfficeSelected().name);
        }
    }

    @Override
    public void updatePostOfficePick() {
        // After the label changes, the create button is re-checked, since the chosen office
        // affects whether the order is valid.
        if (mPresenter.getPostOfficeSelected() == null) {
            textBCSelected.setText("");
        } else {
            textBCSelected.setText(mPresenter.getPostOfficeSelected().name);
        }
        mPresenter.validateBtnCreateOrder();
    }

    public void updatePostOfficeDeliver(String name) {
        textBCDeliver.setText(name);
        // An empty name shows the hint in gray; either way the create button is re-checked.
        if (StringUtils.isEmpty(name) && getContext() != null) {
            textBCDeliver.setHintTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        }
        mPresenter.validateBtnCreateOrder();
    }

    public void dismissPopupListPostOffice() {
        if (popupListPostOffice != null) {
            popupListPostOffice.dismiss();
        }
    }

    public void createDialogSelectNote() {
        boolean isPositionTop = GenerateUtils.isPositionOnTop(btnSelectNote);
        // Builds the note list. Four preset notes start with ids -1 to -4. A saved shop note with
        // the same text gives its id to the preset; every other shop note is appended in stored
        // order.
        List<NoteData> dataNoteV2 = new ArrayList<>();
        Map<String, Integer> hashMap = new HashMap<>();
        hashMap.put("Giao hàng một phần", -1);
        hashMap.put("Có vấn đề gọi shop, không tự ý hủy đơn", -2);
        hashMap.put("Gọi khách trước khi giao", -3);
        hashMap.put("Khách không lấy hàng thu ship", -4);
        List<ShopNote> shopNotes = SharedPrefOrder.getAllShopNotes(getContext());
        for (ShopNote shopNote : shopNotes) {
            if (hashMap.containsKey(shopNote.content)) {
                hashMap.put(shopNote.content, shopNote.id);
            } else {
                dataNoteV2.add( new NoteData(shopNote.id, shopNote.content));
            }
        }

        // Each preset is inserted at index 0, so all four come before the shop notes, in the
        // reverse of HashMap iteration order, which is unspecified.
        for (Map.Entry<String, Integer> entry : hashMap.entrySet()) {
            String title = entry.getKey();
            int id = entry.getValue();
            dataNoteV2.add(0, new NoteData(id, title));
        }

        @SuppressLint("InflateParams")
        View view = getLayoutInflater().inflate(R.layout.popup_select_note, null);
        RecyclerView lvNotes = view.findViewById(R.id.listView);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), lvNotes);

        NoteAdapterV2 noteAdapterV2 = new NoteAdapterV2(dataNoteV2);
        // The adapter writes choices into the presenter's mNoteMaps; when the popup closes,
        // updateGroupTag runs from that shared map.
        noteAdapterV2.setNoteSelectedMap(mPresenter.mNoteMaps);
        lvNotes.setAdapter(noteAdapterV2);

        new EasyDialog(getContext())
                .setLayout(view)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(btnSelectNote)
                .setGravity(isPositionTop ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(Utils.dpToPx(10), Utils.dpToPx(10))
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show().setOnEasyDialogDismissed(new EasyDialog.OnEasyDialogDismissed() {
            @Override
            public void onDismissed() {
                mPresenter.updateGroupTag();
            }
        });
    }

    public void showDialogMessageDismiss(String msg) {
        DialogMessageNotCancelOrder dialogMessageNotCancelOrder = DialogMessageNotCancelOrder.newInstance();
        dialogMessageNotCancelOrder.setContent(msg);
        // Dismissing the message closes the whole activity, not just the dialog.
        dialogMessageNotCancelOrder.setOnDismissListener(new DialogMessageNotCancelOrder.OnDismissListener() {
            @Override
            public void onDismiss() {
                getActivity().finish();
            }
        });

        showDialogFragment(dialogMessageNotCancelOrder);
    }

    public void showListProductSelected(boolean expand) {
    }

    public void scrollListProductToPosition(int position) {
    }

    public void updateTotalWeight(String weight) {
        // Text that does not parse becomes 0. Formatting with Locale.US always uses a dot, so
        // "3.456" shows as "3.46 kg" and "abc" as "0.00 kg".
        double weightDouble = NumberUtils.toDouble(weight, 0);
        textWeight.setText(String.format(Locale.US, "%.2f kg", weightDouble));
        textWeightBigSize.setText(String.format(Locale.US, "%.2f kg", weightDouble));

        // For bigsize, a weight from 20 to 1000 inclusive hides the error and refreshes every
        // row's error state; outside that range the error view is left as it is. Other transports
        // always hide it.
        if (mPresenter.getSericeSelected().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
            if (weightDouble >= 20 && weightDouble <= 1000) {
                tvShowErrorTotalWeight.setVisibility(View.GONE);
                if (orderProductAdapter != null) {
                    orderProductAdapter.notifyItemRangeChanged(0, orderProductAdapter.getItemCount(), OrderProductAdapter.PAYLOADS.SHOW_ERROR);
                }
            }
        } else {
            tvShowErrorTotalWeight.setVisibility(View.GONE);
        }
    }

    public void updateTotalValueOrder(String value) {
        editValueMonney.setText(value);
    }

    public void updateTotalPickMoneyOrder(String value) {
        editPickMoney.setText(value);
    }

    public void updateTotalSize(String size) {
        textSizeOrder.setText(size);
    }

    public void updateActionNote(String value) {
        textTitleNote.setText(value);
    }

    public void updateCountProduct(int count) {
        // A count of 3 shows "3". Zero or less hides the badge and writes "0", which the search
        // watcher reads to keep it hidden.
        if (count > 0) {
            textNumberProduct.setText("" + count);
            textNumberProduct.setVisibility(View.VISIBLE);
        } else {
            textNumberProduct.setVisibility(View.GONE);
            textNumberProduct.setText("0");
        }
    }

    /**
     * Request code for the single product photo; onActivityResult tells it apart from
     * CreateOrderNewPresenter.CODE_PICK_PHOTO by this value.
     */
    private final static int REQUEST_PRODUCT = 888;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Image picker
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == CreateOrderNewPresenter.CODE_PICK_PHOTO && data != null) {
            List<Image> images = ImagePicker.getImages(data);
            // A null list is ignored, but an empty one still goes to the presenter.
            if (images == null) {
                return;
            }
            // fetch images here
            mPresenter.setImageSelected(images);
        }

        if (requestCode == REQUEST_PRODUCT && data != null) {
            List<Image> images = ImagePicker.getImages(data);
            // A product pick needs at least one image; a null or empty result leaves the row
            // untouched.
            if (images == null || images.size() == 0) {
                return;
            }
            // fetch images here
            updateImageProduct(images, positionProductTemp);
        }
    }

    private void updateImageProduct(List<Image> imagesPath, int position) {
        // No pending row, an empty product list or a stale index out of range all end the update
        // without changes.
        if (position == -1) {
            return;
        }
        if (mPresenter.getListProducts() == null || mPresenter.getListProducts().isEmpty()) {
            return;
        }
        List<String> stringList = new ArrayList<>();
        for (Image image : imagesPath) {
            stringList.add(image.getPath());
        }
        if (position < 0 || position >= mPresenter.getListProducts().size()) {
            return;
        }
        Product product = mPresenter.getListProducts().get(position);
        // The picked paths replace the product's local paths.
        product.product_images_path.clear();
        product.product_images_path.addAll(stringList);
        // A product with an id goes through the presenter. A product without one has its remote
        // images cleared so the local photo shows, its row redrawn with UPDATE_AVATAR and the
        // weight recomputed.
        if (!StringUtils.isEmpty(product.product_id)) {
            // Update ảnh product
            mPresenter.updateImageProduct(product, position);
        } else {
            if (orderProductAdapter != null) {
                product.product_images.clear();
                orderProductAdapter.notifyItemChanged(position, OrderProductAdapter.PAYLOADS.UPDATE_AVATAR);
                mPresenter.updateTotalWeight(true);
            }
        }
        // Reached whenever the row exists, so the create button reflects the new image.
        mPresenter.validateBtnCreateOrder();
    }

    public void showProductSearch(boolean isShow) {
        if (isShow) {
            // Each branch acts only when its target panel is hidden, so repeated calls with the
            // same value change nothing.
            if (viewMainSearchProduct.getVisibility() == View.GONE) {
                viewMainSearchProduct.setVisibility(View.VISIBLE);
                viewMainCreateProduct.setVisibility(View.GONE);
            }
        } else {
            if (viewMainCreateProduct.getVisibility() == View.GONE) {
                viewMainSearchProduct.setVisibility(View.GONE);
                viewMainCreateProduct.setVisibility(View.VISIBLE);
            }
        }
    }

    public void updateUIImageOrder(ArrayList<ImagePackageCrash> image) {
        // The add icon shows by default and is hidden once any image exists. With 3 images, the
        // first is loaded into ivOrder and the badge reads "+2"; with one image, the badge is
        // hidden.
        ivAddImageOrder.setVisibility(View.VISIBLE);
        if (image.size() > 0) {
            rlImageView.setVisibility(View.VISIBLE);
            GlideHelper.loadUrl(image.get(0).image, ivOrder);
            if (image.size() > 1) {
                count_image_tv.setVisibility(View.VISIBLE);
                count_image_tv.setText(String.format("+%s", image.size() - 1));
            } else {
                count_image_tv.setVisibility(View.GONE);
            }
            ivAddImageOrder.setVisibility(View.GONE);
        } else {
            rlImageView.setVisibility(View.GONE);
        }
    }

    public void updateColor(Customer customer) {
        // Without a colour, the colour view is reset and hidden and the arrow replaces the detail
        // button; with one, the reverse.
        if (StringUtils.isEmpty(customer.color)) {
            colorView.setVisibility(View.GONE);
            colorView.setDefault();
            llShowDetailAccount.setVisibility(View.GONE);
            arrowCustomer.setVisibility(View.VISIBLE);
        } else {
            colorView.setVisibility(View.VISIBLE);
            colorView.setData(customer.color);
            llShowDetailAccount.setVisibility(View.VISIBLE);
            arrowCustomer.setVisibility(View.GONE);
        }
    }

    public void updateColorShop(PointOrderObj point) {
        // A null point hides the customer view and detail button and shows the arrow; otherwise
        // the view is filled from the point.
        if (point == null) {
            viewCustomer.setVisibility(View.GONE);
            llShowDetailAccount.setVisibility(View.GONE);
            arrowCustomer.setVisibility(View.VISIBLE);
        } else {
            viewCustomer.setVisibility(View.VISIBLE);
            viewCustomer.updateView(point);
            llShowDetailAccount.setVisibility(View.VISIBLE);
            arrowCustomer.setVisibility(View.GONE);
        }
    }

    public void openAddImageProduct(Product product) {
        // Allows one photo under REQUEST_PRODUCT. The row index must already be in
        // positionProductTemp, because the result carries no product.
        ImagePicker.create(this)
                .folderMode(false)
                .includeVideo(false)
                .limit(1)
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme)
                .start(REQUEST_PRODUCT);
    }

    public void checkHideKeyboard() {
        // Forces the keyboard closed only when the visibility listener last reported it open and
        // the activity is valid.
        if (showKeyboard && ContextUtils.isValidContext(getActivity())) {
            KeyboardUtil.forceHideKeyboard(getActivity());
        }
    }

    public void updateRvProduct() {
        if (orderProductAdapter != null) {
            orderProductAdapter.notifyDataSetChanged();
        }
    }

    public void hideLoadingProductSearch(int pos) {
        if (orderProductAdapter != null) {
            // Only the loading indicator of the row at pos is redrawn, through the
            // UPDATE_HIDE_LOADING payload.
            orderProductAdapter.notifyItemChanged(pos, OrderProductAdapter.PAYLOADS.UPDATE_HIDE_LOADING);
        }
    }

    public void updateItemProduct(int pos, OrderProductAdapter.PAYLOADS payload) {
        if (orderProductAdapter != null) {
            // After the row is refreshed, the pending image index is cleared; with a null adapter
            // it is kept.
            orderProductAdapter.notifyItemChanged(pos, payload);
            positionProductTemp = -1;
        }
    }

    public void updateShowErrorProduct() {
        if (orderProductAdapter != null) {
            orderProductAdapter.notifyItemRangeChanged(0, orderProductAdapter.getItemCount(), OrderProductAdapter.PAYLOADS.SHOW_ERROR);
        }
    }

    public void dispatchTouchEvent(MotionEvent ev) {
        // A touch whose raw screen point falls outside the customer editor's visible rectangle
        // makes the editor call composeLayout; touches inside it do nothing here.
        Rect outRect = new Rect();
        viewEditInfoCustomer.getGlobalVisibleRect(outRect);

        if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            viewEditInfoCustomer.composeLayout();
        }
    }

    public void showOptionBigsize(boolean show) {
        // Shows or hides the bigsize option; setupViews starts it hidden.
        if (show) {
            llBigsize.setVisibility(View.VISIBLE);
        } else {
            llBigsize.setVisibility(View.GONE);
        }
    }

    public void updateTotalProduct(int totalProduct) {
        // Counts above 99 are capped, so 150 shows "99+" and 42 shows "42"; 0 hides the badge.
        tvCountProduct.setText(String.format("%s", totalProduct > 99 ? "99+" : totalProduct));
        tvCountProduct.setVisibility(totalProduct == 0 ? View.GONE : View.VISIBLE);
    }

    public void updateShowErrorWeightProduct() {
        if (orderProductAdapter != null) {
            orderProductAdapter.notifyItemRangeChanged(0, orderProductAdapter.getItemCount(), OrderProductAdapter.PAYLOADS.SHOW_ERROR_WEIGHT);
        }
    }

    public void updateShipMoney(String totalShipMoney) {
        // An empty amount keeps the previous text and visibility, but the loading spinner is
        // always hidden.
        if (!StringUtils.isEmpty(totalShipMoney)) {
            textShipMoney.setText(totalShipMoney);
            textShipMoney.setVisibility(View.VISIBLE);
        }
        ivLoadingShipMoney.setVisibility(View.GONE);
    }

    public void updatePhuPhi(String totalEXtraServiceMoney) {
        // The surcharge is hidden first and shown again only with a non-empty amount, so an empty
        // value clears it; the loading spinner is hidden as well.
        tvPhuPhi.setVisibility(View.GONE);
        ivLoadingShipMoney.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(totalEXtraServiceMoney)) {
            tvPhuPhi.setVisibility(View.VISIBLE);
            tvPhuPhi.setText(totalEXtraServiceMoney);
        }
    }
}
