/*
 * Binds one package row of a multi-package order form. The holder fills the customer, product,
 * transport, pick and deliver time, money, fee and policy-tag sections from a PackageItemModel,
 * and it writes the user's edits straight back into that same model. A full bind goes through
 * onBindData(data, position): it points the money and text watchers at the new position and then
 * runs updateUI, a long fixed sequence of update methods. Partial refreshes arrive as
 * ListOrderAdapter.PAYLOADS values and run only the matching method. Remote and cross-row work
 * (ship fee, pick and deliver shifts, post offices, XFAST bookings, popups) goes to
 * mAdapter.getOnActionOrderListener(), which later refreshes this row again with a payload such as
 * UPDATE_PHI_SHIP or UPDATE_DELIVER_TIME.
 */
package com.bradenex.orderprocess.neworderv3.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bradenex.base.BaseActivity;
import com.bradenex.configservice.ui.customviews.CustomPolicyView;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.fragment.CreateOrderNew.ViewEditInfoCustomer;
import com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable;
import com.bradenex.orderprocess.neworderv3.adapter.ListOrderAdapter;
import com.bradenex.orderprocess.neworderv3.base.GBaseOrderVH;
import com.bradenex.orderprocess.neworderv3.connectpoint.XfastConnectPointsView;
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.ExpandableConstrainLayout;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NumberTextWatcherWithUnit;

import java.lang.ref.WeakReference;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import butterknife.ButterKnife;
import com.bradenex.configservice.data.model.PolicyType;
import com.bradenex.configservice.data.remote.response.ManualConfigsDTO;
import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.configservice.ui.customviews.CallBack;
import com.bradenex.configservice.util.ExtenstionKt;
import com.bradenex.configservice.util.PkgUtilsKt;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.neworderv3.model.TagModel;
import com.bradenex.orderprocess.neworderv3.model.TagOrder;
import com.bradenex.orderprocess.object.TransportOptionType;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.view.SingleClickListener;
import gchat.ghtk.gservice.utils.Utils;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import org.apache.commons.lang3.math.NumberUtils;
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;
import com.bradenex.orderprocess.R2;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;
import android.graphics.Paint;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ExtFees;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShip3plObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.FeeShipObj;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import android.text.Editable;
import com.bradenex.configservice.data.model.FillPkgType;
import java.util.Iterator;
import android.widget.EditText;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CodDTO;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.OrderProductAdapter;
import com.bradenex.orderprocess.neworderv3.connectpoint.AddresPointModel;
import com.bradenex.orderprocess.neworderv3.connectpoint.PickModel;
import com.bradenex.orderprocess.neworderv3.connectpoint.PointXfastModel;
import com.bradenex.orderprocess.neworderv3.connectpoint.XfastViewCallback;
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductDTO;
import com.bradenex.orderprocess.neworderv3.fragment.constants.FillOrderType;
import com.bradenex.orderprocess.neworderv3.model.Point;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ShopNote;
import com.bradenex.orderprocess.utils.GlideHelper;
import android.text.TextUtils;
import androidx.core.content.ContextCompat;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.XFastObj;
import gchat.ghtk.gservice.GchatApplicationContext;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.orderprocess.neworderv3.fragment.popup.PickTimePopup;
import com.bradenex.orderprocess.neworderv3.fragment.shift.PopupPickTime;
import com.bradenex.orderprocess.object.ShiftTime;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.ViewGroup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.OnlyPickMoneyAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.OnlyPickMoneyDTO;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.RecyclerUtils;
import java.text.MessageFormat;
import android.location.Location;
import android.location.LocationManager;
import com.bradenex.orderprocess.fragment.CreateOrderNew.PermissionUtil;
import com.bradenex.orderprocess.utils.OrderUtils;
import com.bradenex.utils.MyLocation;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import com.bradenex.orderprocess.fragment.CreateOrderNew.PopupPostOfficeBBS;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.DialogMessageNotCancelOrder;
import com.bradenex.orderprocess.neworderv3.model.StatusAddressModel;
import com.bradenex.orderprocess.model.PickOptionType;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.CategoryMorePopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.OrderProductPopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectProductPopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectWeightBigSizePopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.orderprocess.utils.CacherDataUtils;
import androidx.fragment.app.Fragment;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model.PackageItemMoshop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter;
import com.bradenex.orderprocess.neworderv3.model.LogAddress;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.utils.DateTimeUtils;
import com.google.gson.Gson;
import java.util.Calendar;
import com.bradenex.utils.ViewUtils;
import java.util.TimerTask;

/**
 * Row holder typed on PackageItemModel and ListOrderAdapter. The mAdapter and mContext fields used
 * throughout are inherited from GBaseOrderVH. Every view field below stays null until
 * ButterKnife.bind runs in the constructor, so no bound view may be touched before that call.
 */
public class OrderVH extends GBaseOrderVH<PackageItemModel, ListOrderAdapter> {

    /**
     * Spinner drawables for the XFAST and XFAST 2h estimate buttons. One instance serves each
     * spinner view across all binds, and only the showLoading methods start or stop it.
     */
    private ProgressDrawable mProgressXfast = new ProgressDrawable();
    private ProgressDrawable mProgressXfast2h = new ProgressDrawable();


    @BindView(7432)
    ImageView ivAddImageOrder;

    /**
     * Shows the figure computed by updateTotalMoney. That is pick money plus ship money and
     * surcharges when the customer pays, the sum of collection items for only-pick-money packages,
     * or just the ship money for return package types.
     */
    @BindView(11069)
    TextView tvTotalMoney;
    @BindView(11633)
    LinearLayout viewScheduledDeliverTime;
    @BindView(11634)
    TextView viewScheduledDeliverTimeText;
    @BindView(11635)
    LinearLayout viewScheduledDeliverTimeXfast;
    /**
     * Collection-item list shown instead of listProducts for TYPE_ONLY_PICK_MONEY packages.
     * updateUIOnlyPickMoney creates its OnlyPickMoneyAdapter on first use and only refills it
     * afterwards.
     */
    @BindView(9172)
    RecyclerView listOnlyPickMoney;
    /**
     * Fee-payer label. updateModePayShip writes the chosen spinner text here, and
     * updateKhachpayShip writes it when the payer is reset from outside.
     */
    @BindView(10450)
    TextView textModePayShip;


    @BindView(8546)
    ImageView iconXfastNight;


    @BindView(9754)
    RelativeLayout rl6hHint;
    @BindView(8999)
    ConstraintLayout layoutTransportNormal;
    @BindView(9000)
    ConstraintLayout layoutTransportView;
    @BindView(10836)
    TextView tvDeliverTimeXfast;
    @BindView(10949)
    GhtkTextView tvPickMoneyForPickOrderToShop;
    /**
     * Opens the surcharge popup from the coupon row. It gets a click listener only while
     * updateShipCoupon shows that row.
     */
    @BindView(11286)
    View txtCouponInfo;

    @BindView(8070)
    GhtkEditText edtNote;
    @BindView(7568)
    ImageView btnClearNote;
    @BindView(10584)
    TextView textTitleNote;

    @BindView(10554)
    GhtkEditText textSizeOrder;
    @BindView(11651)
    LinearLayout viewSize;
    @BindView(7891)
    View containerItemPickAddressLayout;

    /**
     * One-entry spinner that offers the product-price total as the declared value.
     * showSuggestPickMoney fills it and opens it by itself after a short delay.
     */
    @BindView(10239)
    CustomSpinner spinnerSuggestPickMoney;


    /**
     * Surcharge label. updatePhuPhi(String, …) shows it only for non-empty text, and the loading
     * spinner hides it while a new fee is being fetched.
     */
    @BindView(10940)
    TextView tvPhuPhi;

    @BindView(10384)
    TextView textBtnLocation;
    @BindView(9092)
    GhtkTextView line16h;
    @BindView(9094)
    GhtkTextView line2_6h;
    @BindView(7586)
    LinearLayout btnDeliverDate6h;
    @BindView(10831)
    GhtkTextView tvDeliverDate6h;
    @BindView(8848)
    ImageView ivDeliverDateArrow6h;
    @BindView(10230)
    CustomSpinner spinnerExpactedDeliver;

    @BindView(8809)
    ImageView ivAvatar6h;
    @BindView(7745)
    ImageView cbPickBBS;
    @BindView(9299)
    LinearLayout llTimeNormal;
    @BindView(7626)
    LinearLayout btnPickDate;
    @BindView(10619)
    TextView textViewPickDate;
    @BindView(7893)
    RelativeLayout containerPickTimeXfast;
    @BindView(10231)
    CustomSpinner spinnerExpactedPick;
    @BindView(7651)
    LinearLayout btnSelectEstimateTimeXfast;
    @BindView(10620)
    GhtkTextView textViewPickDateXfast;
    @BindView(8888)
    ImageView ivPickArrow;
    @BindView(8889)
    ImageView ivPickArrow6h;
    @BindView(7747)
    GhtkCheckBox cbPickLocation;
    @BindView(10378)
    TextView textBCDeliver;

    @BindView(7754)
    ImageView cbRoadNew;
    @BindView(7760)
    ImageView cbTieuChuan;

    @BindView(11625)
    View viewReceiveAtOffice;

    @BindView(9211)
    View llCbReceiveAtOffice;
    @BindView(11533)
    View viewFly;
    @BindView(11629)
    View viewRoad;
    @BindView(11679)
    View viewXfast;
    @BindView(11616)
    View viewPostOfficeDeliver;
    @BindView(7892)
    View containerPickTime;
    /**
     * V3 policy view. setupPolicyV3 pushes the model's tag ids, deliver note and bill images into
     * it, and its CallBack writes user changes back into the model before asking for a new fee.
     */
    @BindView(11415)
    CustomPolicyView vPolicyV3 ;

    @BindView(8857)
    ImageView ivFly;

    @BindView(7658)
    LinearLayout btnSelectWeight;

    @BindView(7887)
    ConstraintLayout constraintPolicyBottom;
    @BindView(8400)
    Group groupFly;
    @BindView(8401)
    Group groupFlyClick;

    @BindView(8941)
    GhtkCheckBox ivSelectFly;
    @BindView(7739)
    ImageView cbFlyNew;
    /**
     * Expandable policy block of the older layout. The title click mirrors its state into the
     * model, and updateCollapsePolicyView restores it after a rebind.
     */
    @BindView(8124)
    ExpandableConstrainLayout exPolicies;

    @BindView(11301)
    TextView txtInsuranceMoreInfo;


    @BindView(8937)
    ImageView ivRoad;

    @BindView(8938)
    ImageView ivRoadNew;
    @BindView(8942)
    GhtkCheckBox ivSelectRoad;
    @BindView(7646)
    LinearLayout btnSelectBCDeliver;
    @BindView(7647)
    LinearLayout btnSelectBCSend;
    @BindView(8408)
    Group groupRoad;
    @BindView(8409)
    Group groupRoadClick;
    @BindView(8412)
    Group groupTieuChuan;
    @BindView(8413)
    Group groupTieuChuanClick;
    @BindView(7894)
    View containerPolicyV2;
    @BindView(8414)
    Group groupXfast;

    @BindView(8415)
    Group groupXfastClick;
    @BindView(8955)
    GhtkCheckBox ivXfast;
    @BindView(7750)
    GhtkCheckBox cbPickPostOffice;
    @BindView(8956)
    ImageView ivXfastDeliverArrow;
    @BindView(8890)
    ImageView ivPickArrowRoad;
    @BindView(8847)
    ImageView ivDeliverArrow ;
    @BindView(8771)
    ImageView ivArrowDeliverDateRoad;
    @BindView(8778)
    ImageView ivArrowPickDateFly;
    @BindView(8770)
    ImageView ivArrowDeliverDateFly;
    @BindView(8960)
    GhtkCheckBox ivXfastRoad;
    @BindView(7585)
    LinearLayout btnDeliverDate;
    @BindView(7588)
    LinearLayout btnDeliverDateRoad;
    @BindView(7587)
    LinearLayout btnDeliverDateFly;
    @BindView(11613)
    LinearLayout viewPickToPlace;
    @BindView(11614)
    LinearLayout viewPickToPostOffice;
    @BindView(11644)
    View viewSelectReceiveAtOffice;
    @BindView(11274)
    GhtkTextView tvcbPickPostOffice;
    @BindView(11642)
    RelativeLayout viewSelectPostOffice;
    @BindView(9286)
    LinearLayout llShowListProductPopup;
    @BindView(9178)
    RecyclerView listProducts;
    @BindView(9202)
    LinearLayout llAddImage;

    @BindView(9265)
    View llPoliciesConfig;

    @BindView(8796)
    ImageView ivArrowRightPolices;
    @BindView(9222)
    LinearLayout llContainerMoney;

    @BindView(7994)
    View disablePickPostOffice;
    @BindView(10234)
    Spinner spinnerPickAddress;
    @BindView(8932)
    ImageView ivRightArrowPolices;
    @BindView(10943)
    GhtkTextView tvPickDate6h;
    @BindView(10944)
    GhtkTextView tvPickDateFly;
    @BindView(10945)
    GhtkTextView tvPickDateRoad;
    @BindView(7627)
    LinearLayout btnPickDate6h;
    @BindView(7624)
    RelativeLayout btnPickAddress1;
    @BindView(7595)
    View btnEditLocation1;
    @BindView(7623)
    RelativeLayout btnPickAddress;
    @BindView(7746)
    ImageView cbPickExpress;
    @BindView(10497)
    TextView textPickAddress1;

    @BindView(10496)
    TextView textPickAddress;
    @BindView(11074)
    GhtkTextView tvTotalWeightFee;
    @BindView(9228)
    LinearLayout llCoupon;
    /**
     * Not-delivered fee input. Its watcher creates or updates the KHONG_GIAO_DUOC_THU_PHI tag only
     * while this field has focus, so programmatic text does not touch the tags.
     */
    @BindView(8117)
    GhtkEditText etNotDeliveredFee;
    /**
     * Customer editor. updateCustomer wires both of its callback interfaces to the model and
     * position of the current bind.
     */
    @BindView(11517)
    ViewEditInfoCustomer viewEditInfoCustomer;

    @BindView(9316)
    View llViewBottom3;
    @BindView(10628)
    TextView textWeight;
    @BindView(9800)
    RelativeLayout rlDiaChiGiaoVeShop;
    @BindView(9305)
    LinearLayout llTongTien;
    @BindView(11070)
    GhtkTextView tvTotalOnlyPickMoney;
    @BindView(9001)
    ConstraintLayout layoutXFastGroup;
    @BindView(7748)
    ImageView cbPickOnlyMoney;
    @BindView(8406)
    Group groupOnlyMoney;
    @BindView(9311)
    LinearLayout llTotalOnlyPickMoney;
    @BindView(9269)
    View llRefundOrderOption;
    @BindView(9868)
    RelativeLayout rlTieuChuan;

    @BindView(10988)
    GhtkTextView tvReturnPackageSelected;

    @BindView(11500)
    GhtkTextView viewCouponCreatePurseRequest;
    @BindView(7882)
    ConstraintLayout constrainDryFood ;
    @BindView(7883)
    ConstraintLayout constrainFullbox ;
    @BindView(7909)
    ConstraintLayout contrainReinforced ;

    @BindView(7751)
    ImageView cbPickXfast;
    @BindView(9884)
    RelativeLayout rlXfast;
    @BindView(8856)
    ImageView ivExpress;

    @BindView(8815)
    ImageView ivBBS;
    @BindView(9764)
    RelativeLayout rlBo;
    @BindView(9762)
    RelativeLayout rlBay;
    @BindView(9886)
    RelativeLayout rlXfastHint;
    @BindView(9888)
    RelativeLayout rlXfastLinkPointsHint;
    @BindView(9837)
    RelativeLayout rlPickValueHint;
    /**
     * Pick money (COD) input. While updateValueMoney is true, its watcher also copies the typed
     * amount into editValueMonney.
     */
    @BindView(8038)
    GhtkEditText editPickMoney;

    @BindView(9224)
    LinearLayout llContainerTransport_pickAds ;
    @BindView(10771)
    GhtkTextView tvArrowRightShowOrder;

    @BindView(9221)
    View llContainer ;
    @BindView(10385)
    TextView textBtnLocation1;
    @BindView(10906)
    GhtkTextView tvNameShort;
    @BindView(10939)
    GhtkTextView tvPhoneShort;
    @BindView(10762)
    GhtkTextView tvAddressShort;
    @BindView(10811)
    GhtkTextView tvCountProduct;
    @BindView(8184)
    ExpandableLayout expandableLayout;
    @BindView(9252)
    LinearLayout llNameAndPhoneShort;
    @BindView(11049)
    GhtkTextView tvTitleCustomerShort;
    @BindView(7993)
    View disablePickLocation;
    @BindView(9204)
    LinearLayout llAddressShort;
    @BindView(10852)
    GhtkTextView tvErrorShort;
    @BindView(10299)
    GhtkTextView successRateShortView;
    @BindView(9103)
    View lineBottomShort;

    @BindView(9282)
    View llShortView;
    @BindView(11097)
    GhtkTextView tvXfastDeliver;
    @BindView(11774)
    GhtkTextView xfastLine1;
    @BindView(11772)
    GhtkTextView xfastLinkPointsline1;
    @BindView(11775)
    GhtkTextView subTitleToolTipXFastNow;

    @BindView(7654)
    LinearLayout btnSelectNote;
    @BindView(7656)
    LinearLayout btnSelectPickShiftXfastLinkPoints;
    @BindView(7620)
    LinearLayout btnModePayShip;
    @BindView(10552)
    TextView textShipMoney;
    @BindView(8882)
    ImageView ivLoadingShipMoney;
    @BindView(8887)
    ImageView ivOrder;
    @BindView(8925)
    ImageView ivProgressXFastPoint;
    @BindView(8789)
    ImageView ivArrowRightDryFood;
    @BindView(8792)
    ImageView ivArrowRightFullbox;
    @BindView(8798)
    ImageView ivArrowRightReinforced;

    @BindView(8825)
    ImageView ivCheckBoxFragile;
    @BindView(10882)
    GhtkTextView tvKL;
    @BindView(8791)
    ImageView ivArrowRightFragile;

    @BindView(8790)
    ImageView ivArrowRightFeeNotDelivered;

    @BindView(8831)
    ImageView ivCheckboxFeeNotDelivered;
    @BindView(10998)
    GhtkTextView tvRightReinforced;
    @BindView(11024)
    GhtkTextView tvSubCallShopIfUserReject;

    @BindView(8788)
    ImageView ivArrowRightCallShopIfUserReject;

    @BindView(8829)
    ImageView ivCheckboxCallShopIfUserReject;

    @BindView(8795)
    ImageView ivArrowRightPartDeliverReturnOrder;
    @BindView(8797)
    ImageView ivArrowRightRefundOrder;

    @BindView(8836)
    ImageView ivCheckboxRefundOrder;
    @BindView(10991)
    GhtkTextView tvRightFeeNotDelivered;
    @BindView(8801)
    ImageView ivArrowRightTryOrder;

    @BindView(8839)
    ImageView ivCheckboxTryOrder;

    @BindView(10990)
    GhtkTextView tvRightDryFood;

    @BindView(8830)
    ImageView ivCheckboxDryFood;
    @BindView(8793)
    ImageView ivArrowRightHighValue;

    @BindView(8833)
    ImageView ivCheckboxHighValue;
    @BindView(10997)
    GhtkTextView tvRightHighValue;

    @BindView(10993)
    GhtkTextView tvRightFullbox;
    @BindView(8832)
    ImageView ivCheckboxFullbox;

    @BindView(8794)
    ImageView ivArrowRightPartDeliver;

    @BindView(8799)
    ImageView ivArrowRightShowOrder;

    @BindView(8826)
    ImageView ivCheckBoxThuTin;
    @BindView(10992)
    GhtkTextView tvRightFragile;
    @BindView(8800)
    ImageView ivArrowRightThuTin;
    @BindView(11000)
    GhtkTextView tvRightThuTin;
    @BindView(10770)
    GhtkTextView tvArrowRightPartDeliverReturnOrder;

    @BindView(9809)
    RelativeLayout rlGroupTieuChuan;
    @BindView(8837)
    ImageView ivCheckboxReinforced;
    @BindView(8834)
    ImageView ivCheckboxPartDeliverChooseProduct;
    @BindView(8835)
    ImageView ivCheckboxPartDeliverReturnOrder;

    @BindView(8838)
    ImageView ivCheckboxShowOrder;

    @BindView(8402)
    Group groupFragile;
    @BindView(8398)
    Group groupBBS;
    @BindView(8399)
    Group groupExpress;



    @BindView(8853)
    ImageView ivErrorLocation1;
    @BindView(9279)
    LinearLayout llShip;
    @BindView(9873)
    RelativeLayout rlTransportOption;

    @BindView(9872)
    RelativeLayout rlTransportOld;
    @BindView(9318)
    LinearLayout llWeightNoral;
    @BindView(8773)
    ImageView ivArrowPick;
    @BindView(9317)
    LinearLayout llWeightBigSize;
    @BindView(10629)
    GhtkTextView textWeightBigSize;
    @BindView(9810)
    RelativeLayout rlGroupXfast;
    @BindView(9885)
    RelativeLayout rlXfast2h;
    @BindView(11770)
    GhtkTextView xfast2hline1;

    @BindView(10233)
    Spinner spinnerModePayShip;
    @BindView(11011)
    GhtkTextView tvShowErrorTotalWeight;
    @BindView(11013)
    GhtkTextView tvShowWarningTotalWeightBBS;
    @BindView(8921)
    ImageView ivProgressXFast2hReal;
    @BindView(8924)
    ImageView ivProgressXFastNewReal;

    @BindView(11012)
    GhtkTextView tvShowMoreTotalWeightFee;



    @BindView(8114)
    GhtkEditText etClientId;
    @BindView(11695)
    View viewClientId;

    @BindView(8919)
    ImageView ivProgressXFast;
    /**
     * Declared value input. The constructor locks it for GIAO_KH_MOI package types, and
     * updateShowLimitMoney caps it against the BBS or normal maximum.
     */
    @BindView(8046)
    GhtkEditText editValueMonney;
    @BindView(9144)
    View lineXfastConnectPoints;
    @BindView(7840)
    ImageView clearValueMoney;
    @BindView(8923)
    ImageView ivProgressXFastNew;
    @BindView(10769)
    GhtkTextView tvArrowRightPartDeliver;
    @BindView(8405)
    Group groupNoiDiemClick;
    @BindView(9887)
    RelativeLayout rlXfastHint2h;
    @BindView(8920)
    ImageView ivProgressXFast2h;
    @BindView(11098)
    GhtkTextView tvXfastDeliver2h;

    @BindView(7499)
    ImageView arrowTotalWeigh;
    @BindView(9223)
    LinearLayout llContainerPickTimeXfast;
    @BindView(11075)
    GhtkTextView tvTransportOptionSelected;
    @BindView(11095)
    GhtkTextView tvXFAST2h;
    @BindView(11096)
    GhtkTextView tvXFASTLinkPoints;
    @BindView(11064)
    GhtkTextView tvTitleProduct;
    @BindView(10880)
    GhtkTextView tvInFoPostOfficeBBS;
    @BindView(11062)
    GhtkTextView tvTitlePolices;
    @BindView(11059)
    GhtkTextView tvTitlePickMoney;

    @BindView(11101)
    GhtkTextView tvXfastTitle;


    /**
     * Multi-point XFAST view. updateUIXfastConnectPoints shows it in place of the normal customer
     * editor when the transport type is TYPE_XFAST_LINK_POINT.
     */
    @BindView(11741)
    XfastConnectPointsView viewXfastConnectPoint;

    @BindView(9102)
    View lineBottomPolicy;

    /**
     * Shift-time adapter that outside code reaches through the accessor pair near the end of the
     * class.
     */
    AdapterShiftTime mAdapterDeliverTimes;

    @BindView(9259)
    LinearLayout llPickEco;


    @BindView(9261)
    LinearLayout llPickNormal;

    @BindView(9836)
    View rlPickMoney;


    AdapterShiftTime mAdapterPickTimesXFast;
    AdapterShiftTime mAdapterDeliverTimesXFast;

    @BindView(9101)
    View lineBottomOrder;
    @BindView(10379)
    GhtkTextView textBCReceiveAtOffice;

    @BindView(7917)
    GhtkTextView count_image_tv;
    @BindView(11010)
    GhtkTextView tvShipCoupon;
    @BindView(7752)
    ImageView cbPickXfast2h;

    @BindView(7594)
    View btnEditLocation;
    @BindView(7628)
    LinearLayout btnPickDateFly;
    @BindView(7629)
    LinearLayout btnPickDateRoad;
    @BindView(7652)
    LinearLayout btnSelectEstimateTimeXfast2h;
    @BindView(7753)
    ImageView cbPickXfastLinkPoints;
    @BindView(7836)
    ImageView clearPickMoney;
    @BindView(8812)
    ImageView ivAvatarXfast;
    @BindView(8813)
    ImageView ivAvatarXfast2h;
    @BindView(8814)
    ImageView ivAvatarXfastLinkPoints;
    @BindView(8846)
    ImageView ivDeleteOrderShort;
    @BindView(8852)
    ImageView ivErrorLocation;
    @BindView(8858)
    ImageView ivFlyNew;
    @BindView(8892)
    ImageView ivPickOnlyMoney;
    @BindView(9203)
    LinearLayout llAddOrderShort;
    @BindView(9247)
    LinearLayout llLocationVerified;
    @BindView(9248)
    LinearLayout llLocationVerified1;
    @BindView(9313)
    LinearLayout llTotalWeightFee;
    @BindView(9815)
    View rlImageView;
    @BindView(9882)
    RelativeLayout rlWarningProhibitedHint;
    @BindView(10184)
    LinearLayout shipContent;
    @BindView(10380)
    TextView textBCSelected;
    @BindView(10382)
    GhtkTextView textBCSend;
    @BindView(10610)
    TextView textViewDeliverDate;
    @BindView(10772)
    GhtkTextView tvArrowRightTryOrder;
    @BindView(10800)
    GhtkTextView tvContentHighValue;
    @BindView(10832)
    GhtkTextView tvDeliverDateFly;
    @BindView(10833)
    GhtkTextView tvDeliverDateRoad;
    @BindView(11060)
    GhtkTextView tvTitlePickTimeNormal;
    @BindView(11099)
    GhtkTextView tvXfastLinkPointsDeliver;
    @BindView(11100)
    GhtkTextView tvXfastLinkPointsFee;
    @BindView(11680)
    View viewXfastRoad;

    private WeakReference<BaseActivity> activityReference;

    /**
     * Wrappers that forward money-field changes to the listeners below. onBindData passes each the
     * current position through updateData, and the callbacks read it back with getmPosition to
     * find the model to write.
     */
    private MoneyEditTextListener pickMoneyEditTextListener;
    private MoneyEditTextListener valueMoneyEditTextListener;
    private MoneyEditTextListener notDeliveredFeeEditTextListener;

    /**
     * Callbacks the money wrappers forward to. In each of them only numberAfterTextChanged does
     * any work.
     */
    private NumberTextWatcherWithUnit.NumberTextWatcherListener pickMoneyTextWatcherListener;
    private NumberTextWatcherWithUnit.NumberTextWatcherListener valueMoneyTextWatcherListener;
    private NumberTextWatcherWithUnit.NumberTextWatcherListener notDeliveredFeeTextWatcherListener;
    /**
     * Spinner drawables for the "real" XFAST loaders driven by the *_REAL payloads, and for the
     * link-point pick shift button.
     */
    private ProgressDrawable mProgressXfastReal = new ProgressDrawable();
    private ProgressDrawable mProgressXfast2hReal = new ProgressDrawable();
    private ProgressDrawable mProgressXfastPoint = new ProgressDrawable();
    /**
     * While true, typing into the pick money field also copies the amount into the declared value.
     * It turns false when the user types in the value field or an old order is copied, and no code
     * here sets it back to true.
     */
    private boolean updateValueMoney = true;
    /**
     * Set by onCopyOldOrder just before the copied value is stored. It lets the next value-watcher
     * run pass its focus check even though neither money field has focus, and the watcher clears
     * it on that run.
     */
    private boolean isSetValueFromCopyOldOrder = false;
    /**
     * Read from config in the constructor, where 1 means on. While true, deleting products never
     * drops tag 7. The V3 view's disable callback can switch it off.
     */
    private boolean isAgriculturalConfig = false;
    /**
     * Config flag for high-value support. While true, lowering the value never strips tag 2 in the
     * V3 branch of the value watcher.
     */
    private boolean isAutoTickGTC = false;
    /**
     * Config flag for small-package support. While true, updateTotalWeight keeps the HANG_NHO tag
     * even when the weight no longer qualifies.
     */
    private boolean isAutoTickHangNho = false;

    private ProgressDrawable mProgressShipMoney = new ProgressDrawable();
    /**
     * Lets the suggestion spinner ignore the selection event that arrives when its adapter is set.
     * Only a later user pick changes the declared value.
     */
    boolean isFirstLoad = true;
    /**
     * Transport type seen by the last updateTransport call. A different type on the next call can
     * trigger the booking deletion at the end of that method.
     */
    TransportType.TYPE_TRANSPOST currentType = TransportType.TYPE_TRANSPOST.TYPE_ROAD;
    /**
     * Model passed to the last updateTransport, compared by reference. A holder recycled onto
     * another package therefore never deletes that package's booking just because the types
     * differ.
     */
    PackageItemModel currentTypeItem;
    /**
     * Main-thread handler used to debounce address typing before the listener is asked to re-check
     * XFAST link points.
     */
    Handler checkXfastConnectPointHandler = new Handler(Looper.getMainLooper());
    Runnable checkXfastConnectPoint = new Runnable() {
        @Override
        public void run() {
            // The layout position can be -1, or past the end, if the row was detached or removed
            // during the 1500 ms delay, so it is range-checked before the model is read.
            int position = getLayoutPosition();
            if (position >= 0 && position < mAdapter.getItemCount()) {
                PackageItemModel itemModel = mAdapter.getData().get(position);
                mAdapter.getOnActionOrderListener().onCheckXfastLinkPoint(itemModel, position);
            }
        }
    };
    /**
     * Used by showHintView. It is cancelled and replaced on each call, so only the latest pending
     * hint expansion runs.
     */
    Timer timer = new Timer();

    private NoteEditTextListener noteEditTextListener;
    private ClientIdEditTextListener clientIdEditTextListener;

    /**
     * Read once in the constructor. True selects the grouped V3 transport cards, the separate pick
     * and deliver date buttons and the new XFAST labels; false keeps the older single rows.
     */
    private boolean isEnableNewOrderV3 = false;

    /**
     * Creates the watchers once per holder. Later binds only move their position, so no field ever
     * gets the same watcher added twice.
     */
    public OrderVH(View itemView, ListOrderAdapter listener) {
        super(itemView, listener);
        // Must run first, because each following init call touches injected views, which are null
        // until this bind.
        ButterKnife.bind(this, itemView);
        initTextWatcherPickMoney();
        initTextWatcherValueMoney();
        initTextWatcherNotDeliveredFee();
        // Relies on mAdapter, which the super constructor has already set, to hand the base
        // fragment to the link-point view.
        initViewPointXfast();
        noteEditTextListener = new NoteEditTextListener();
        edtNote.addTextChangedListener(noteEditTextListener);
        clientIdEditTextListener = new ClientIdEditTextListener();
        etClientId.addTextChangedListener(clientIdEditTextListener);


        isEnableNewOrderV3 = SharedPrefOrder.isEnableOrderV3(itemView.getContext());

        // The client id input appears only when the shop preference enables it and the adapter
        // type is not 4.
        if (SharedPrefOrder.isClientId(itemView.getContext()) && mAdapter.type != 4) {
            viewClientId.setVisibility(View.VISIBLE);
        } else {
            viewClientId.setVisibility(View.GONE);
        }

        // For GIAO_KH_MOI package types the declared value is read-only. Disabling it, turning off
        // click and focus and hiding the cursor together block both typing and the suggestion
        // popup that focus would open.
        if(PkgUtilsKt.isGiaoKHMoiPkg(mAdapter.type)){
            editValueMonney.setEnabled(false);
            editValueMonney.setClickable(false);
            editValueMonney.setFocusable(false);
            editValueMonney.setCursorVisible(false);
        }

        ConfigServiceProvider cp = new ConfigServiceProvider(itemView.getContext());
        // Config value 1 means the shop has the agricultural tag preset; any other value leaves
        // the flag false.
        this.isAgriculturalConfig = (cp.getIsAgriculturalConfig() == 1);

        // The two support flags read here decide later whether tag 2 and the HANG_NHO tag may be
        // removed automatically.
        ManualConfigsDTO config = cp.getNewConfigTag();
        this.isAutoTickHangNho = config.isSupportSmallPackage();
        this.isAutoTickGTC = config.isSupportHighValue();

    }

    /**
     * Hands the base fragment to the link-point view so that view can open its own popups.
     */
    private void initViewPointXfast() {
        viewXfastConnectPoint.setMFragment(mAdapter.getBaseFragment());
    }

    /**
     * Picks one policy UI per row. Only-pick-money packages show neither. Others show the V3 view
     * when the V3 preference is on, and the older tag list otherwise.
     */
    private void checkEnableViewTag(final PackageItemModel itemModel) {
        if (itemModel.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            llPoliciesConfig.setVisibility(View.GONE);
            vPolicyV3.setVisibility(View.GONE);
        } else {

            if (SharedPrefOrder.isEnablePackagePolicyV3()){
                vPolicyV3.setVisibility(View.VISIBLE);
                llPoliciesConfig.setVisibility(View.GONE);
            }else {
                vPolicyV3.setVisibility(View.GONE);
                llPoliciesConfig.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Shows the chosen receiving post office when the customer address is marked
     * receive-at-office, with an empty text when no name is set. The two click listeners are
     * registered again on each call with this bind's model and position.
     */
    private void updateReceiveAtOffice(PackageItemModel itemModel, int position) {
        if (itemModel.getCustomerStatusAddress().isReceiveAtOffice()) {
            viewReceiveAtOffice.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(itemModel.getDesc_po_name()))
                textBCReceiveAtOffice.setText(itemModel.getDesc_po_name());
            else textBCReceiveAtOffice.setText("");
        } else {
            viewReceiveAtOffice.setVisibility(View.GONE);
        }

        viewSelectReceiveAtOffice.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().receiveAtOfficeAction(itemModel, position, v);
            }
        });

        // The receive-at-office box cannot be unticked from here. A click only explains, naming
        // the area, that home delivery is unavailable, and it shows nothing when the area name is
        // empty.
        llCbReceiveAtOffice.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!StringUtils.isEmpty(itemModel.getCustomerStatusAddress().addressName))
                    mAdapter.getOnActionOrderListener().showMsg(String.format("Không thể bỏ chọn do khu vực %s tạm thời không hỗ trợ giao hàng tận nơi", itemModel.getCustomerStatusAddress().addressName));
            }
        });


    }

    /**
     * Translates the row into the V3 policy view's inputs and wires its callbacks back to the
     * model. The transport key is "noi_diem" for link points, "xfast" for both XFAST kinds,
     * "bigsize" for BBS and "express" otherwise; for example, a TYPE_ROAD package with TYPE_BBS
     * gets "bigsize". High-value and small-package support are computed once here and passed again
     * whenever a callback re-pushes data.
     */
    private void setupPolicyV3(PackageItemModel itemModel, int position) {
        String transportType;
        if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            transportType = "noi_diem";
        } else if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            transportType = "xfast";
        } else {
            if (itemModel.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
               transportType = "bigsize";
            } else {
                transportType = "express";
            }
        }

        // The value text is stripped of its spacing before parsing. Unparsable text becomes 0 and
        // so never counts as high value.
        boolean is_high_value_package = ExtenstionKt.isSupportTagHighValue(
                UtilsCreateOrder.isShopB2C(mContext),
                NumberUtils.toLong(Utils.replaceSpaceMoney(itemModel.getValue()))
        );
        boolean is_small_package = ExtenstionKt.isSupportTagSmallPackage(itemModel.getTotal_weight());

        // The merge-points flag is set before setData, so the view builds its policy list for the
        // right service.
        vPolicyV3.setXfastMergePoints(itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT);
        vPolicyV3.setData(
                itemModel.getTagIds(),
                itemModel.getNoteDeliverFee(),
                itemModel.getImageBills(),
                mAdapter.type,
                transportType,
                SharedPrefOrder.isActiveTagNongSan(),
                is_high_value_package,
                is_small_package,
                SharedPrefOrder.isActiveTagFullbox()
        );
        vPolicyV3.setIsShopB2c(UtilsCreateOrder.isShopB2C(mContext));
        String finalTransportType = transportType;
        // The callbacks capture itemModel and position from this bind. A later bind registers a
        // fresh CallBack in its place.
        vPolicyV3.setOnCallBack(new CallBack() {
            @Override
            public void onShowWarningSmallPackage() {
                String message = mContext.getString(
                        R.string.alert_small_package
                );
                mAdapter.getOnActionOrderListener().showMsg(message);
            }

            @Override
            public void onChooseImageHighValue(boolean isHandle) {
                // Re-checks the live declared value, not the flag computed at setup, because the
                // user may have changed the value since the view was bound.
                if (ExtenstionKt.isSupportTagHighValue(
                        UtilsCreateOrder.isShopB2C(mContext),
                        NumberUtils.toLong(Utils.replaceSpaceMoney(itemModel.getValue()))
                )) {
                    // 2: high-value tag id
                    if (!itemModel.getTagIds().contains(2)) {
                        // Tag 2 is added only once. The view is refreshed immediately so the tick
                        // shows before any image popup opens.
                        itemModel.getTagIds().add(Integer.valueOf(2));
                        vPolicyV3.setXfastMergePoints(itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT);
                        vPolicyV3.setData(
                                itemModel.getTagIds(),
                                itemModel.getNoteDeliverFee(),
                                itemModel.getImageBills(),
                                mAdapter.type,
                                finalTransportType,
                                SharedPrefOrder.isActiveTagNongSan(),
                                is_high_value_package,
                                is_small_package,
                                SharedPrefOrder.isActiveTagFullbox()
                        );
                    }

                    //chon quick thi khong can chon anh
                    if (mAdapter.type == 4) {
                        return;
                    }

                    // isHandle decides whether the image picker for the high-value tag opens; when
                    // it is false the tag is only ticked.
                    if (isHandle) mAdapter.getOnActionOrderListener().showPopupAddImageForTagHighValue(itemModel, position
                            , new TagModel(TagOrder.GIA_TRI_CAO));
                } else {
                    // Below the threshold, only a message appears, and its wording depends on
                    // whether the shop is B2C or C2C.
                    String message;
                    if (UtilsCreateOrder.isShopB2C(mContext)) {
                        message = mContext.getString(
                                R.string.alert_high_value_b2c
                        );
                    } else {
                        message = mContext.getString(
                                R.string.alert_high_value_c2c
                        );
                    }
                    mAdapter.getOnActionOrderListener().showMsg(message);
                }
            }


            @Override
            public void onChangePolicy(List<Integer> tagValues, String deliverNote, ArrayList<String> imageUrls) {
                // A null tag list keeps the current tags. The note and images are always replaced,
                // and then the fee is recalculated because tags can change surcharges.
                if (tagValues != null) {
                    itemModel.getTagIds().clear();
                    itemModel.getTagIds().addAll(tagValues);
                }
                itemModel.setNoteDeliverFee(deliverNote);
                itemModel.getImageBills().clear();
                itemModel.getImageBills().addAll(imageUrls);

                mAdapter.getOnActionOrderListener().calculateShipMoney(itemModel, position);
            }

            @Override
            public void onActionPolicy(PolicyType type) {
                // Each policy kind logs its own action code before the shared showPolicy call
                // opens the details.
                if (type.equals(PolicyType.PICK)) {
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "7.0", "Chính sách lấy hàng", "2", true, false), vPolicyV3);

                } else if (type.equals(PolicyType.DELIVER)) {
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "7.1", "Chính sách giao hàng", "2", true, false), vPolicyV3);

                } else if (type.equals(PolicyType.RETURN)) {
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "7.2", "Chính sách hoàn hàng", "2", true, false), vPolicyV3);
                }
                mAdapter.getOnActionOrderListener().showPolicy(itemModel, position, type);
            }
        });
        // Once the user turns the preset agricultural tag off in the view, deleting products may
        // remove tag 7 again.
        vPolicyV3.setDisableAgriculturaCallback(() -> {
            isAgriculturalConfig = false;
            return  null;
        });
        // Redraws only after every input and callback above is in place.
        vPolicyV3.invalidateUI();
    }

    private void updateShopPayShip(PackageItemModel itemModel, int position) {
        ArrayList<String> data = new ArrayList<>();
        // Packages picked up for the shop offer only "Shop trả" (shop pays). Others offer "Shop
        // trả" and "Khách trả" (customer pays), so index 0 always means the shop pays.
        if (itemModel.isPickForShop()) {
            data.add("Shop trả");
        } else {
            data.clear();
            data.add("Shop trả");
            data.add("Khách trả");
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.item_spinner_new, data);
        spinnerModePayShip.setAdapter(adapter);
        // The selection follows the model: 0 when the shop pays, 1 when the customer pays.
        spinnerModePayShip.setSelection((itemModel.isShopPayShip()) ? 0 : 1);
        spinnerModePayShip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Writes isFreeship first, so the label and the total computed next already see
                // the new payer.
                selectModePayShip(itemModel, position);
                updateModePayShip(data.get(position));
                // Logs a different event for each payer choice.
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


        // The row button logs and then opens the spinner dropdown through performClick.
        btnModePayShip.setOnClickListener(v -> {
            LogUserUtil(v, "seal_deal_shipping_fee", new Bundle());
            spinnerModePayShip.performClick();
        });
    }

    /**
     * Runs for UPDATE_KHACH_PAY_SHIP. It clears free shipping on the model and then resyncs the
     * spinner and label from isShopPayShip. For pick-for-shop packages the non-shop payer is
     * labelled as the sender rather than the customer.
     */
    public void updateKhachpayShip(PackageItemModel item, int position) {
        item.setIsFreeship("0");//Giá trị freeship = 0 (không miễn phí ship nữa)
        if(item.isPickForShop()){
            spinnerModePayShip.setSelection((item.isShopPayShip()) ? 0 : 1);
            if(item.isShopPayShip()){
                updateModePayShip("Shop trả");
            }else {
                updateModePayShip("Người gửi trả");
            }
        }else {
            spinnerModePayShip.setSelection((item.isShopPayShip()) ? 0 : 1);
            if(item.isShopPayShip()){
                updateModePayShip("Shop trả");
            }else {
                updateModePayShip("Khách trả");
            }
        }
    }
    /**
     * Rebuilds the older policy list from listTagModels. setDefaultPolices resets every box,
     * optional rows are shown again according to preferences, and then each selected tag ticks its
     * box. It runs again after every tag toggle, so it also re-registers all click listeners with
     * the current model and position.
     */
    private void updatePolices(PackageItemModel itemModel, int position) {
        setDefaultPolices();
        // The arrow pair reflects the current expanded state, with exactly one of the two arrows
        // visible.
        if (!exPolicies.isExpanded()) {
            ivRightArrowPolices.setVisibility(View.GONE);
            ivArrowRightPolices.setVisibility(View.VISIBLE);
        } else {
            ivRightArrowPolices.setVisibility(View.VISIBLE);
            ivArrowRightPolices.setVisibility(View.GONE);
        }

        // The reinforced-packing row appears only for BBS packages on the older policy layout.
        if (itemModel.getTransportOptionType() == TransportOptionType.TYPE_BBS && !SharedPrefOrder.isEnablePackagePolicyV3()) {
            contrainReinforced.setVisibility(View.VISIBLE);
        }

        // Must come after setDefaultPolices, which hides these preference-driven rows.
        if (SharedPrefOrder.isActiveTagNongSan()) {
            constrainDryFood.setVisibility(View.VISIBLE);
        }
        if (SharedPrefOrder.isActiveTagFullbox()) {
            constrainFullbox.setVisibility(View.VISIBLE);
        }

        // Both XFAST kinds hide the fragile option, and every other transport type shows it.
        if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST || itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            groupFragile.setVisibility(View.GONE);
        } else {
            groupFragile.setVisibility(View.VISIBLE);
        }

        tvTitlePolices.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (exPolicies.isExpanded()) {
                    // The expanded state is stored in the model so updateCollapsePolicyView can
                    // restore it when the row is rebound or recycled.
                    itemModel.setExpandPackagePolicy(false);
                    exPolicies.collapse();
                    ivRightArrowPolices.setVisibility(View.GONE);
                    ivArrowRightPolices.setVisibility(View.VISIBLE);
                } else {
                    itemModel.setExpandPackagePolicy(true);
                    exPolicies.setExpanded(true, false);
                    // Scrolls the outer list to the next row, passing an offset of 90, so the
                    // opened block comes into view.
                    mAdapter.getOnActionOrderListener().scrollToPosition(position + 1, 90f);
                    ivRightArrowPolices.setVisibility(View.VISIBLE);
                    ivArrowRightPolices.setVisibility(View.GONE);
                }
            }
        });

        // The info popups below pass a drawable (or -1 for none), a title, a description and the
        // tag being explained.
        SingleClickListener onSingleClickListenerShowOrder = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showPolicyPopup(-1, mContext.getString(R.string.title_show_order),
                        mContext.getString(R.string.content_show_order), TagOrder.CHO_XEM_HANG);
            }
        };

        // The arrow and the text share one listener, so both open the same popup.
        ivArrowRightShowOrder.setOnClickListener(onSingleClickListenerShowOrder);
        tvArrowRightShowOrder.setOnClickListener(onSingleClickListenerShowOrder);

        SingleClickListener onSingleClickListenerTryOrder = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showPolicyPopup(-1, mContext.getString(R.string.title_try_order),
                        mContext.getString(R.string.desc_try_order), TagOrder.CHO_THU_HANG);
            }
        };
        ivArrowRightTryOrder.setOnClickListener(onSingleClickListenerTryOrder);
        tvArrowRightTryOrder.setOnClickListener(onSingleClickListenerTryOrder);

        SingleClickListener onSingleClickListenerCallShop = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showPolicyPopup(-1, mContext.getString(R.string.title_call_shop_if_user_reject),
                        mContext.getString(R.string.desc_call_shop_if_user_reject), TagOrder.GOI_SHOP_GIAO_KHONG_DUOC);
            }
        };

        ivArrowRightCallShopIfUserReject.setOnClickListener(onSingleClickListenerCallShop);
        tvSubCallShopIfUserReject.setOnClickListener(onSingleClickListenerCallShop);

        SingleClickListener onSingleClickListenerPartDeliver = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showPolicyPopup(R.drawable.ic_hang_de_vo, mContext.getString(R.string.title_part_deliver),
                        mContext.getString(R.string.content_part_deliver), TagOrder.GIAO_1_PHAN_SP);
            }
        };
        ivArrowRightPartDeliver.setOnClickListener(onSingleClickListenerPartDeliver);
        tvArrowRightPartDeliver.setOnClickListener(onSingleClickListenerPartDeliver);

        SingleClickListener onSingleClickListenerPartDeliverReturnOrder = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showPolicyPopup(R.drawable.giao_1_phan_khong_giao_duoc_thu_phi, mContext.getString(R.string.title_part_deliver_return_order),
                        mContext.getString(R.string.content_part_deliver_return_order), TagOrder.GIAO_HANG_1_PHAN_DOI_TRA);
            }
        };
        ivArrowRightPartDeliverReturnOrder.setOnClickListener(onSingleClickListenerPartDeliverReturnOrder);
        tvArrowRightPartDeliverReturnOrder.setOnClickListener(onSingleClickListenerPartDeliverReturnOrder);

        SingleClickListener onSingleClickListenerNotDeliveredFee = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showPolicyPopup(R.drawable.giao_1_phan_khong_giao_duoc_thu_phi, mContext.getString(R.string.title_fee_not_delivered),
                        mContext.getString(R.string.desc_fee_not_delivered), TagOrder.KHONG_GIAO_DUOC_THU_PHI);
            }
        };
        ivArrowRightFeeNotDelivered.setOnClickListener(onSingleClickListenerNotDeliveredFee);
        tvRightFeeNotDelivered.setOnClickListener(onSingleClickListenerNotDeliveredFee);

        // Refund is always part of the policy. Tapping its box only shows a message; the actual
        // return handling is chosen in the llRefundOrderOption popup.
        ivCheckboxRefundOrder.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showMsg(mContext.getString(R.string.text_click_return_order));
            }
        });

        // Both shop kinds get the same high-value popup arguments.
        ivArrowRightHighValue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (UtilsCreateOrder.isShopB2C(mContext)) {
                    mAdapter.getOnActionOrderListener().showPolicyPopup(R.drawable.ic_hang_gia_tri_cao, mContext.getString(R.string.title_high_value),
                            mContext.getString(R.string.desc_high_value_c2c), TagOrder.GIA_TRI_CAO);
                } else {
                    mAdapter.getOnActionOrderListener().showPolicyPopup(R.drawable.ic_hang_gia_tri_cao, mContext.getString(R.string.title_high_value),
                            mContext.getString(R.string.desc_high_value_c2c), TagOrder.GIA_TRI_CAO);
                }
            }
        });

        // The arrow and the text both open the V2 policy popup, passing 6.
        ivArrowRightReinforced.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showPolicyV2Popup(6);
            }
        });

        tvRightReinforced.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showPolicyV2Popup(6);
            }
        });

        // Passes the text currently shown for the return option so the popup can mark that entry.
        llRefundOrderOption.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showPopupRefundOrderOption(itemModel, v, position, tvReturnPackageSelected.getText());

            }
        });

        ivArrowRightRefundOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showPolicyPopup(R.drawable.ic_chinh_sach_hoan_hang, mContext.getString(R.string.title_refund_order),
                        mContext.getString(R.string.desc_refund_order), null);
            }
        });

        // Ticks one box for each selected tag. The three return-handling tags share one label, so
        // when several are present the last one in the list is shown.
        if (itemModel.getListTagModels() != null && itemModel.getListTagModels().size() > 0) {
            for (TagModel tagModel : itemModel.getListTagModels()) {
                if (tagModel.getTagOrder() != null) {
                    switch (tagModel.getTagOrder()) {
                        case THU_TIN_TAI_LIEU:
                            ivCheckBoxThuTin.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case DE_VO:
                            ivCheckBoxFragile.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case KHONG_LUU_KHO_HOAN_NGAY:
                        case KHONG_NHAN_HANG_TRA:
                        case TU_LUU_KHO_CHO_CHECK:
                            // The three return-handling tags fall through to the same label.
                            tvReturnPackageSelected.setText(tagModel.getTagOrder().getTitle());
                            break;
                        case THUC_PHAM:
                            ivCheckboxDryFood.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case HANG_NGUYEN_HOP:
                            ivCheckboxFullbox.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case GIA_CO:
                            ivCheckboxReinforced.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case GIA_TRI_CAO:
                            ivCheckboxHighValue.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            // Example: two bill images on the high-value tag show "+Ảnh (2)"; with
                            // no images the default label from setDefaultPolices stays.
                            if (tagModel.getImageBills() != null && tagModel.getImageBills().size() > 0) {
                                tvRightHighValue.setText(String.format("+Ảnh (%s)", tagModel.getImageBills().size()));
                            }
                            break;
                        case CHO_XEM_HANG:
                            ivCheckboxShowOrder.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case CHO_THU_HANG:
                            ivCheckboxTryOrder.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case GOI_SHOP_GIAO_KHONG_DUOC:
                            ivCheckboxCallShopIfUserReject.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case GIAO_1_PHAN_SP:
                            ivCheckboxPartDeliverChooseProduct.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case GIAO_HANG_1_PHAN_DOI_TRA:
                            ivCheckboxPartDeliverReturnOrder.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            break;
                        case KHONG_GIAO_DUOC_THU_PHI:
                            ivCheckboxFeeNotDelivered.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            // Setting this text fires the not-delivered watcher. That watcher only
                            // touches tags while the field has focus, so a redraw leaves the model
                            // unchanged.
                            etNotDeliveredFee.setText(Utils.formatMoney(tagModel.getNotDeliveredFee()));
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        //set click checkbox de vo
        ivCheckBoxFragile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each checkbox below toggles its own tag through checkExistAndPushOrRemoveTag,
                // which also redraws the list and refreshes the fee.
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.DE_VO);

            }
        });

        //checkbox thư tín tài liệu
        ivCheckBoxThuTin.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.THU_TIN_TAI_LIEU);
            }
        });

        ivCheckboxHighValue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // isShowMsg becomes false when the tag is already present, which lets the user
                // untick it whatever the value is.
                boolean isShowMsg = true;
                for (TagModel tagModel : itemModel.getListTagModels()) {
                    if (tagModel.getTagOrder().getId() == TagOrder.GIA_TRI_CAO.getId()) {
                        isShowMsg = false;
                    }
                }

                // Threshold check: B2C needs a value strictly above 3,000,000 and C2C at least
                // 1,000,000. For example, a C2C value of 1,000,000 passes, while a B2C value of
                // 3,000,000 shows the warning instead.
                if (((UtilsCreateOrder.isShopB2C(mContext) && NumberUtils.toLong(Utils.replaceSpaceMoney(itemModel.getValue())) > 3000000L) ||
                        (!UtilsCreateOrder.isShopB2C(mContext) && NumberUtils.toLong(Utils.replaceSpaceMoney(itemModel.getValue())) >= 1000000L)) || !isShowMsg) {
                    checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.GIA_TRI_CAO);
                } else {
                    String msg = UtilsCreateOrder.isShopB2C(mContext) ? mContext.getString(R.string.alert_high_value_b2c) :
                            mContext.getString(R.string.alert_high_value_c2c);
                    mAdapter.getOnActionOrderListener().showMsg(msg);
                }
            }
        });

        //checkbox cho xem hàng
        ivCheckboxShowOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.CHO_XEM_HANG);
            }
        });

        //checkbox cho thử hàng
        ivCheckboxTryOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.CHO_THU_HANG);
            }
        });

        //checkbox gọi shop nếu khách không nhận được hàng
        ivCheckboxCallShopIfUserReject.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.GOI_SHOP_GIAO_KHONG_DUOC);
            }
        });

        //checkbox Chọn 1 phần sản phẩm để cho xem hoặc thử sản phẩm
        ivCheckboxPartDeliverChooseProduct.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.GIAO_1_PHAN_SP);
            }
        });

        //checkbox giao hàng 1 phần, đổi/trả hàng
        ivCheckboxPartDeliverReturnOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.GIAO_HANG_1_PHAN_DOI_TRA);
            }
        });

        //checkbox không giao được thu phí
        ivCheckboxFeeNotDelivered.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.KHONG_GIAO_DUOC_THU_PHI);
            }
        });

        ivCheckboxDryFood.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.THUC_PHAM);
            }
        });

        ivCheckboxFullbox.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.HANG_NGUYEN_HOP);
            }
        });

        ivCheckboxReinforced.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkExistAndPushOrRemoveTag(itemModel, position, TagOrder.GIA_CO);
            }
        });

        tvRightHighValue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the bill-image popup for the high-value tag, creating the tag first when
                // the value allows it. The same B2C and C2C thresholds as the checkbox apply.
                if (itemModel.getListTagModels() != null) {
                    boolean isShowMsg = true;
                    TagModel tagModelSelect = null;
                    for (TagModel tagModel : itemModel.getListTagModels()) {
                        if (tagModel.getTagOrder().getId() == TagOrder.GIA_TRI_CAO.getId()) {
                            tagModelSelect = tagModel;
                            isShowMsg = false;
                            break;
                        }
                    }

                    if (((UtilsCreateOrder.isShopB2C(mContext) && NumberUtils.toLong(Utils.replaceSpaceMoney(itemModel.getValue())) > 3000000L) ||
                            (!UtilsCreateOrder.isShopB2C(mContext) && NumberUtils.toLong(Utils.replaceSpaceMoney(itemModel.getValue())) >= 1000000L)) || !isShowMsg) {

                        // A missing tag is created here, so the popup always receives a TagModel
                        // that lives in the list.
                        if (tagModelSelect == null) {
                            tagModelSelect = new TagModel(TagOrder.GIA_TRI_CAO);
                            itemModel.getListTagModels().add(tagModelSelect);
                        }

                        // Redraws before the popup opens, so the box is already ticked while the
                        // user picks images.
                        updatePolices(itemModel, position);
                        mAdapter.getOnActionOrderListener().showPopupAddImageForTagHighValue(itemModel, position, tagModelSelect);

                    } else {
                        String msg = UtilsCreateOrder.isShopB2C(mContext) ? mContext.getString(R.string.alert_high_value_b2c) :
                                mContext.getString(R.string.alert_high_value_c2c);
                        mAdapter.getOnActionOrderListener().showMsg(msg);
                    }
                }
            }
        });

    }

        /**
         * Toggles one tag in listTagModels by id: removes it if present, otherwise adds a new
         * TagModel. It then redraws the list and, for every tag except the not-delivered fee, asks
         * for a new ship fee, since tags can add surcharges. A null list does nothing.
         */
        private void checkExistAndPushOrRemoveTag(PackageItemModel item, int pos, TagOrder tag) {
            if (item.getListTagModels() != null) {
                boolean checkExist = false;
                for (TagModel tagModel : item.getListTagModels()) {
                    if (tagModel.getTagOrder().getId() == tag.getId()) {
                        // The loop breaks right after remove, so the for-each iterator never
                        // advances over the modified list.
                        item.getListTagModels().remove(tagModel);
                        checkExist = true;
                        break;
                    }
                }
                if (!checkExist) {
                    TagModel tagModelItem = new TagModel(tag);
                    // A new not-delivered-fee tag is prefilled only when a ship fee exists. It
                    // takes the last typed fee if there is one, otherwise the ship money.
                    if (tag == TagOrder.KHONG_GIAO_DUOC_THU_PHI && !StringUtils.isEmpty(item.getShipMoney())) {
                        if (!StringUtils.isEmpty(item.getTermpNotDeliverFee())) {
                            tagModelItem.setNotDeliveredFee(item.getTermpNotDeliverFee());
                        } else {
                            tagModelItem.setNotDeliveredFee(item.getShipMoney());
                        }
                    }
                    item.getListTagModels().add(tagModelItem);
                }
                //cap nhat lai chinh sach theo tag da chon
                updatePolices(item, pos);
                // The not-delivered fee is the only tag whose toggle skips the fee request.
                if (tag != TagOrder.KHONG_GIAO_DUOC_THU_PHI) {
                    // cap nhat lai phu phi theo tag da chon
                    callApiLoadFeeShip(item, pos);
                }
            }
        }

        /**
         * Resets every policy box to unticked and restores the default labels. Preference-driven
         * rows are hidden here, and updatePolices shows them again when they apply.
         */
        private void setDefaultPolices() {
            ivCheckBoxThuTin.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            ivCheckboxDryFood.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            ivCheckboxFullbox.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            ivCheckboxReinforced.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            ivCheckBoxFragile.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            ivCheckboxHighValue.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            ivCheckboxShowOrder.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            ivCheckboxTryOrder.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            ivCheckboxCallShopIfUserReject.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            // dong y giao cho 1 phan don hang khi co nhieu don
            ivCheckboxPartDeliverChooseProduct.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            // dong y tra hang khong thanh cong.
            ivCheckboxPartDeliverReturnOrder.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
            // khong giao duoc thu phi
            ivCheckboxFeeNotDelivered.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);

            // Bitwise OR keeps the existing paint flags and only adds the underline.
            tvRightHighValue.setPaintFlags(tvRightHighValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvRightHighValue.setText("+Ảnh giá trị hàng");
            tvReturnPackageSelected.setText(TagOrder.TU_LUU_KHO_CHO_CHECK.getTitle());
            constrainDryFood.setVisibility(View.GONE);
            constrainFullbox.setVisibility(View.GONE);
            contrainReinforced.setVisibility(View.GONE);
            // The threshold text matches the click handlers: above 3,000,000 for B2C, 1,000,000 or
            // more otherwise.
            if (UtilsCreateOrder.isShopB2C(mContext)) {
                tvContentHighValue.setText("Hàng giá trị cao > 3,000,000đ");
            } else {
                tvContentHighValue.setText("Hàng giá trị cao >= 1,000,000đ");
            }
        }

        /**
         * Size inputs apply from 3 kg for B2C shops and from 1 kg otherwise. An empty or
         * unparsable weight counts as 0. Example: "2.5" shows the size row for a C2C shop but not
         * for a B2C shop.
         */
        private boolean showSizeLayout(String weight) {
            if (UtilsCreateOrder.isShopB2C(mContext)) {
                return NumberUtils.toDouble(weight, 0) >= 3;
            }
            return NumberUtils.toDouble(weight, 0) >= 1;
        }

        /**
         * Refreshes size, billed weight and the weight errors, both for UPDATE_TOTAL_WEIGHT_FEE
         * and during a full bind.
         */
        private void updateViewSize(PackageItemModel item, int pos) {
            if (!showSizeLayout(item.getTotal_weight()) || item.getTransportOptionType() == TransportOptionType.TYPE_BBS || PkgUtilsKt.isGiaoKHMoiPkg(mAdapter.type)) {
                // INVISIBLE rather than GONE keeps the row's space, so neighbouring views do not
                // shift when the weight crosses the threshold. BBS and GIAO_KH_MOI packages never
                // show it.
                viewSize.setVisibility(View.INVISIBLE);
            } else {
                viewSize.setVisibility(View.VISIBLE);
            }
            textSizeOrder.setText(item.getSizePackage());

            // Applies the normal or big-size weight style first, because the error check below
            // also changes the error label's visibility.
            showBBStyle(item.getTransportOptionType() == TransportOptionType.TYPE_BBS, item);

            tvTotalWeightFee.setText(Utils.formatWeight(item.getTotalWeightFee()) + " kg");

            textSizeOrder.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (mAdapter.getOnActionOrderListener() != null) {
                        mAdapter.getOnActionOrderListener().onClickSelectSizeOrder(item, pos);
                    }
                }
            });

            tvShowMoreTotalWeightFee.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (mAdapter.getOnActionOrderListener() != null) {
                        // The explanation says billed weight is the larger of the actual weight
                        // and the converted weight, and that converted weight is length × width ×
                        // height / 6000.
                        mAdapter.getOnActionOrderListener().showPopupExplain("Khối lượng tính cước"
                                , "Khối lượng tính cước của đơn hàng được tính dựa trên khối lượng thực tế " +
                                        "hoặc khối lượng quy đổi (tính theo khối lượng lớn hơn) \nKhối lượng quy đổi = (Dài*Rộng*Cao)/6000");
                    }
                }
            });

            // Error and warning are refreshed after the style, so the BBS range check has the
            // final say on the error label.
            updateShowErrorTotalWeight(item, pos);

            updateShowWarningBBS(item, pos);
        }

        /**
         * Hides the BBS weight warning label.
         */
        private void updateShowWarningBBS(PackageItemModel item, int pos) {
            tvShowWarningTotalWeightBBS.setVisibility(View.GONE);
        }

        /**
         * Spinner index 0 means the shop pays and stores isFreeship "1"; index 1 stores "0". The
         * total and the purchase-request coupon row both depend on the payer, so both are
         * refreshed.
         */
        public void selectModePayShip(PackageItemModel pkg, int pos) {
            pkg.setIsFreeship(pos == 0 ? "1" : "0");
            updateTotalMoney(pkg);
            setupUIOrderFromPurchaseRequest(pkg, pos);
        }

        /**
         * Starts a ship fee reload. Any previous fee object is dropped first, so the coupon row
         * disappears instead of showing a discount that may no longer apply.
         */
        public void callApiLoadFeeShip(PackageItemModel item, int pos) {
            if (item.getFeeShipObj() != null) {
                item.setFeeShipObj(null);
                updateShipCoupon(item);
            }
            // When the model lacks what the fee call needs, the fee shows as zero, surcharges are
            // cleared and no request is made.
            if (!item.validCallShipMoney()) {
                item.setShipMoney("0");
                updateShipMoney("0 đ");
                updatePhuPhi3pl(item, null);
                // A null first argument resolves to the (String, PackageItemModel) overload, which
                // just hides the surcharge label.
                updatePhuPhi(null, item);
                return;
            }
            mAdapter.getOnActionOrderListener().calculateShipMoney(item, pos);
        }

        /**
         * Reloads the fee for an only-pick-money package. With a zero collection total, the fee
         * stays zero and no request is made. Otherwise the display is zeroed first and the
         * listener recalculates.
         */
        public void callApiLoadFeeShipOnlyMoney(PackageItemModel item, int pos) {
            if (item.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                if (NumberUtils.toLong(item.getPick_money_only(), 0) == 0) {
                    item.setShipMoney("0");
                    updateShipMoney("0 đ");
                    updatePhuPhi3pl(item, null);
                    updatePhuPhi(null, item);
                    return;

                }
            }
            item.setShipMoney("0");
            updateShipMoney("0 đ");
            updatePhuPhi3pl(item, null);
            updatePhuPhi(null, item);
            mAdapter.getOnActionOrderListener().calculateFeeShipOnlyMoney(item, pos);
        }

        private void updateShowLoadingShip(PackageItemModel item, int pos, boolean isShow) {
            showLoadingShip(isShow);
        }

        /**
         * Empty text leaves the previous fee on screen. The loading icon is hidden in every case,
         * which ends any spinner started by showLoadingShip.
         */
        public void updateShipMoney(String shipMoney) {
            if (!StringUtils.isEmpty(shipMoney)) {
                textShipMoney.setText(shipMoney);
                if (mAdapter.type != 4) {
                    textShipMoney.setVisibility(View.VISIBLE);
                }
                textShipMoney.setVisibility(View.VISIBLE);
            }
            ivLoadingShipMoney.setVisibility(View.GONE);
        }

        /**
         * While loading, the fee and surcharge texts are hidden so the spinner takes their place.
         * The drawable is assigned on every call, so the icon always shows this holder's instance.
         */
        public void showLoadingShip(boolean isShow) {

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

        /**
         * Totals the BBS (3PL) surcharges. The label and stored extFees are cleared first, and
         * only a positive sum sets them again. Example: fees of 5000 and 3000 store "8000" and
         * show "+", formatMoney(8000) and " đ (?)". The total is refreshed last because extFees
         * feeds it.
         */
        private void updatePhuPhi3pl(PackageItemModel item, FeeShip3plObj fee) {
            updatePhuPhi("", item);
            item.setExtFees("");
            long extFee = 0;

            // A null fee, or one without surcharges, leaves the sum at 0 and the label hidden.
            if (fee != null
                    && fee.getExtFees() != null
                    && fee.getExtFees().size() > 0) {
                for (ExtFees ext : fee.getExtFees()) {
                    extFee += ext.getAmount();
                }
            }

            if (extFee > 0) {
                item.setExtFees(String.valueOf(extFee));
                String formatString = "+" + Utils.formatMoney(extFee) + " đ (?)";
                updatePhuPhi(formatString, item);
            }
            updateTotalMoney(item);
        }

        /**
         * Totals FeeShipObj surcharges. The German locale groups thousands with dots, so a sum of
         * 12500 shows "+12.500 đ (?)". Any non-zero sum is shown and stored, and the total is
         * refreshed afterwards.
         */
        private void updatePhuPhi(PackageItemModel item, FeeShipObj fee) {
            updatePhuPhi("", item);
            item.setExtFees("");
            if (fee != null && fee.getExtFees() != null && fee.getExtFees().size() > 0) {
                long extFees = 0;
                for (FeeShipObj.ExtFees ext : fee.getExtFees()) {
                    extFees += ext.getAmount();
                }
                if (extFees != 0) {
                    BigDecimal number = new BigDecimal(extFees);
                    // The German locale is fixed so grouping does not change with the device
                    // language.
                    DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
                    decimalFormat.applyPattern("###,###.##");
                    String formatString = decimalFormat.format(number.longValue());
                    String phuPhi = "+" + formatString + " đ (?)";
                    updatePhuPhi(phuPhi, item);
                    item.setExtFees("" + extFees);
                }
            }
            updateTotalMoney(item);

        }

        /**
         * Shows the original fee struck through when the first fee option carries a coupon and the
         * raw fee is known. It also shows the night icon when any raw surcharge has type "xfast";
         * tapping the icon opens the title and text of the first such surcharge.
         */
        public void updateShipCoupon(PackageItemModel packageItemModel) {
            if (packageItemModel.getFeeShipObj() != null
                    && packageItemModel.getFeeShipObj().getOptionList() != null
                    && packageItemModel.getFeeShipObj().getOptionList().size() > 0
                    && !StringUtils.isEmpty(packageItemModel.getFeeShipObj().getShipMoneyRawObj().getShip_fee_only())
                    && !StringUtils.isEmpty(packageItemModel.getFeeShipObj().getOptionList().get(0).getCoupon())) {
                tvShipCoupon.setText(Utils.formatMoney(packageItemModel.getFeeShipObj().getShipMoneyRawObj().getShip_fee_only()) + " đ");
                llCoupon.setVisibility(View.VISIBLE);
                // OR adds the strike-through without clearing other paint flags.
                tvShipCoupon.setPaintFlags(tvShipCoupon.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                txtCouponInfo.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        mAdapter.getOnActionOrderListener().showInfoPhuPhi(packageItemModel);
                    }
                });
            } else {
                llCoupon.setVisibility(View.GONE);
            }
            // Hidden first, so the icon only shows when the loop below finds an "xfast" surcharge.
            iconXfastNight.setVisibility(View.GONE);
            if (packageItemModel.getFeeShipObj() != null
                    && packageItemModel.getFeeShipObj().getShipMoneyRawObj() != null
                    && packageItemModel.getFeeShipObj().getShipMoneyRawObj().getExtFeesList() != null
                    && packageItemModel.getFeeShipObj().getShipMoneyRawObj().getExtFeesList().size() > 0) {
                for (ExtFees ext : packageItemModel.getFeeShipObj().getShipMoneyRawObj().getExtFeesList()) {
                    if (!StringUtils.isEmpty(ext.getType())
                            && ext.getType().equals("xfast")) {
                        iconXfastNight.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
            iconXfastNight.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (packageItemModel.getFeeShipObj() != null
                            && packageItemModel.getFeeShipObj().getShipMoneyRawObj() != null
                            && packageItemModel.getFeeShipObj().getShipMoneyRawObj().getExtFeesList() != null
                            && packageItemModel.getFeeShipObj().getShipMoneyRawObj().getExtFeesList().size() > 0) {
                        for (ExtFees ext : packageItemModel.getFeeShipObj().getShipMoneyRawObj().getExtFeesList()) {
                            if (!StringUtils.isEmpty(ext.getType())
                                    && ext.getType().equals("xfast")) {
                                mAdapter.getOnActionOrderListener().showPopupExplain(ext.title, ext.displayText);
                                break;
                            }
                        }
                    }
                }
            });
        }

        /**
         * Sets the surcharge label; null or empty text hides it. The click listener is set even
         * while hidden and opens the surcharge popup for this model.
         */
        public void updatePhuPhi(String name, PackageItemModel packageItemModel) {
            tvPhuPhi.setVisibility(View.GONE);
            ivLoadingShipMoney.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(name)) {
                tvPhuPhi.setVisibility(View.VISIBLE);
                tvPhuPhi.setText(name);
            }
            tvPhuPhi.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    mAdapter.getOnActionOrderListener().showPopupPhuPhi(packageItemModel);
                }
            });
        }

        void updateModePayShip(String name) {
            textModePayShip.setText(name);
        }


    /**
     * Dispatches partial refreshes. With no payloads the base class does a full bind. Each
     * ListOrderAdapter.PAYLOADS value runs only its own update method, and any other payload
     * object falls back to a full bind. Some payloads share a method: UPDATE_POST_OFFICE and
     * UPDATE_POST_OFFICE_PICK both run updatePostOffice, and UPDATE_PICK_OPTION and
     * UPDATE_POST_OFFICE_SPECIAL_BBS both run updatePickOption.
     */
    @Override
    public void onBindData(List<Object> payloads, int position) {
        // The model is read before the payload check, so the position must be valid for every
        // call.
        PackageItemModel itemModel = mAdapter.getData().get(position);

        if (payloads.isEmpty()) {
            super.onBindData(payloads, position);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof ListOrderAdapter.PAYLOADS) {

                    if (payload == ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_SPECIAL_BBS)
                        updatePickOption(itemModel, position);
                    else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE)
                        updatePostOffice(itemModel, position);
                    else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_DELIVER) {
                        // A change of delivering post office can also change the receive-at-office
                        // display, so both are refreshed.
                        updatePostOfficeDeliver(itemModel, position);
                        updateReceiveAtOffice(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_TOTAL_WEIGHT) {
                        updateTotalWeight(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_TOTAL_WEIGHT_FEE) {
                        updateViewSize(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_VIEW_CUSTOMER) {
                        updateCustomer(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_ORDER_ITEM) {
                        updateProduct(itemModel, position, false);
                    } else if (payload == ListOrderAdapter.PAYLOADS.FILL_SELECTED_PRODUCT) {
                        fillSelectedProduct(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.FILL_SETTING_PRODUCT) {
                        fillSettingProduct(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_REFRESH_ORDER_ITEM) {
                        updateProduct(itemModel, position, true);

                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_XFAST_LINK_POINT) {
                        updateUIXfastConnectPoints(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_BATCH_ID_XFAST_POINT) {
                        reloadBatchId(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_TRANSPORT_TYPE) {
                        // A transport change affects most sections, so it runs the whole updateUI
                        // rather than one method.
                        updateUI(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_PICK_ADDRESS) {
                        updatePickAddress(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_POST_OFFICE_PICK) {
                        updatePostOffice(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_PICK_OPTION) {
                        updatePickOption(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_DATA_PICK_TIME) {
                        updateDataPickTime(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_DELIVER_TIME) {
                        updateDataDeliverTime(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_EXPAND_VIEW) {
                        updateExpandView(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST) {
                        // The third argument false selects the ordinary XFAST spinner; the *_REAL
                        // payloads below pass true for the separate "real" spinner.
                        showLoadingXFast(itemModel, true, false);
                    } else if (payload == ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST) {
                        showLoadingXFast(itemModel, false, false);
                    }
                    // A second, independent chain. Every payload is tested against both chains,
                    // but each value appears in only one of them, so at most one method runs per
                    // payload.
                    if (payload == ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_POINT) {
                        showLoadingXFastPoint(itemModel, true);
                    } else if (payload == ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_POINT) {
                        showLoadingXFastPoint(itemModel, false);
                    } else if (payload == ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_2H) {
                        showLoadingXFast2H(itemModel, true, false);
                    } else if (payload == ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_2H) {
                        showLoadingXFast2H(itemModel, false, false);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_IMAGE_ORDER) {
                        updateUIImageOrder(itemModel);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_NOTE_ORDER) {
                        updateGroupTag(itemModel);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_HIDE_SEARCH_LOADING_PRODUCT) {
                        updateHideLoading(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_ONLY_PICK_MONEY_FOR_DATE) {
                        updateUIOnlyPickMoney(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_COLLAPSE_VIEW_ANIMATION) {
                        updateCollapseViewUsingAnimation(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_SHOW_ERROR) {
                        updateShowError(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_PHI_SHIP) {
                        updateFeeShipFormApi(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_PHI_SHIP_3PL) {
                        updateFeeShip3PLFormApi(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_SHOWLOADING_SHIP) {
                        updateShowLoadingShip(itemModel, position, true);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_LOCATION) {
                        updateGPS(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_KHACH_PAY_SHIP) {
                        updateKhachpayShip(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_IMAGE_TAG_HIGH_VALUE) {
                        updatePolices(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_ONLY_XFAST_UI) {
                        updateTransport(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_CATEGORY) {
                        updateCategory(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_SHOW_HINT_6H) {
                        showHint6h(itemModel);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_COD_INFO) {
                        updateCODInfo(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.SHOW_XFAST_DIALOG) {
                        showXfastDialog(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_2H_REAL) {
                        showLoadingXFast2H(itemModel, true, true);
                    } else if (payload == ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_2H_REAL) {
                        showLoadingXFast2H(itemModel, false, true);
                    } else if (payload == ListOrderAdapter.PAYLOADS.SHOW_LOADING_XFAST_REAL) {
                        showLoadingXFast(itemModel, true, true);
                    } else if (payload == ListOrderAdapter.PAYLOADS.HIDE_LOADING_XFAST_REAL) {
                        showLoadingXFast(itemModel, false, true);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_TAG_V3) {
                        setupPolicyV3(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.UPDATE_SHIP_XFAST_POINT) {
                        reloadShipXFastConnectPoints(itemModel, position);
                    } else if (payload == ListOrderAdapter.PAYLOADS.ADD_CUSTOMER_XFAST_POINT) {
                        addCustomerXfastPoint(itemModel);
                    }
                } else {
                    super.onBindData(payloads, position);
                }
            }
        }
    }

    /**
     * Watcher for the not-delivered fee. It changes tags only while the field has focus, so text
     * written by updatePolices never creates a tag. On the first non-empty input it creates
     * KHONG_GIAO_DUOC_THU_PHI, then stores the stripped amount, ticks the box and applies the cap.
     * The raw text is always kept as the temporary fee used when the box is ticked later.
     */
    private void initTextWatcherNotDeliveredFee() {
        notDeliveredFeeTextWatcherListener = new NumberTextWatcherWithUnit.NumberTextWatcherListener() {
            @Override
            public void numberOnTextChanged(CharSequence s, int start, int before, int count) {
                // no impl
            }

            @Override
            public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {
                // no impl
            }

            @Override
            public void numberAfterTextChanged(Editable s) {
                if (notDeliveredFeeEditTextListener != null && s != null) {
                    int position = notDeliveredFeeEditTextListener.getmPosition();
                    // The wrapper's position may be stale after rows were removed, so out-of-range
                    // positions are ignored.
                    if (position < 0 || position >= mAdapter.getData().size())
                        return;
                    PackageItemModel itemModel = mAdapter.getData().get(position);
                    if (itemModel.getListTagModels() != null && etNotDeliveredFee.isFocused()) {
                        TagModel hasTagNotDeliveredFee = null;
                        for (TagModel tagModel : itemModel.getListTagModels()) {
                            if (tagModel.getTagOrder().getId() == TagOrder.KHONG_GIAO_DUOC_THU_PHI.getId()) {
                                hasTagNotDeliveredFee = tagModel;
                                break;
                            }
                        }
                        // Clearing the field never removes an existing tag; only non-empty text
                        // creates one.
                        if (hasTagNotDeliveredFee == null && s.length() > 0) {
                            hasTagNotDeliveredFee = new TagModel(TagOrder.KHONG_GIAO_DUOC_THU_PHI);
                            itemModel.getListTagModels().add(hasTagNotDeliveredFee);
                        }

                        // The amount is stored with its spacing removed, the same form used by the
                        // other money fields.
                        if (hasTagNotDeliveredFee != null && !StringUtils.isEmpty(s)) {

                            hasTagNotDeliveredFee.setNotDeliveredFee(Utils.replaceSpaceMoney(s.toString()));
                            ivCheckboxFeeNotDelivered.setImageResource(R.drawable.ic_checkbox_order_selected_24dp);
                            updateShowLimitNotDeliveredFee(itemModel, position, hasTagNotDeliveredFee);
                        }
                    }
                    // Stored even without focus, so the last displayed text becomes the prefill
                    // that checkExistAndPushOrRemoveTag uses.
                    itemModel.setTermpNotDeliverFee(s.toString());
                }
            }
        };
        notDeliveredFeeEditTextListener = new MoneyEditTextListener(etNotDeliveredFee, notDeliveredFeeTextWatcherListener);
        etNotDeliveredFee.addTextChangedListener(notDeliveredFeeEditTextListener);
    }

    // Caps the not-delivered fee at 20,000,000
    private void updateShowLimitNotDeliveredFee(PackageItemModel itemModel, int position, TagModel tagModel) {
        // Example: 25,000,000 is rewritten to 20000000, and updatePolices puts the capped amount
        // back into the field. The watcher fires again, but the value is no longer above the cap,
        // so it stops there.
        if (NumberUtils.toLong(Utils.replaceSpaceMoney(tagModel.getNotDeliveredFee()), 0L) > 20000000) {
            tagModel.setNotDeliveredFee(String.valueOf(20000000));
            itemModel.setTermpNotDeliverFee(String.valueOf(20000000));
            updatePolices(itemModel, position);
        }
    }


    /**
     * Init textwatcher value monney
     */
    private void initTextWatcherValueMoney() {
        // Watcher for the declared value. Every change is stored, refreshes the order button and
        // insurance fee, and is capped. Only user edits (a money field has focus) or a copied old
        // order go on to the tag checks, which drop the high-value tag when the value falls below
        // its threshold.
        valueMoneyTextWatcherListener = new NumberTextWatcherWithUnit.NumberTextWatcherListener() {
            @Override
            public void numberOnTextChanged(CharSequence s, int start, int before, int count) {
                // no impl
            }

            @Override
            public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {
                // no impl
            }

            @Override
            public void numberAfterTextChanged(Editable s) {

                if (pickMoneyEditTextListener != null && s != null) {
                    // The position comes from the pick money wrapper, which onBindData sets to the
                    // same position as the value wrapper.
                    int position = pickMoneyEditTextListener.getmPosition();
                    if (position < 0 || position >= mAdapter.getData().size())
                        return;
                    mAdapter.getData().get(position).setValue(Utils.replaceSpaceMoney(s.toString()));
                    mAdapter.getOnActionOrderListener().updateBtnOrder();
                    updateInsuranceFee(mAdapter.getData().get(position), position);
                    // The focus state is passed as isClick, so the limit popup only appears while
                    // the user is typing in this field.
                    updateShowLimitMoney(mAdapter.getData().get(position), position, editValueMonney.isFocused(), false);

                    // Text set by code while no money field has focus stops here, so redraws and
                    // copies never strip tags.
                    if (!editValueMonney.isFocused() && !editPickMoney.isFocused() && !isSetValueFromCopyOldOrder)
                        return;

                    // Cleared right after the check, so only one programmatic change is treated as
                    // a copied order.
                    isSetValueFromCopyOldOrder = false;

                    if (editValueMonney.isFocused()) {
                        // Once the user types a value directly, pick money stops overwriting it
                        // for the rest of this holder's life.
                        updateValueMoney = false;
                        resetError(mAdapter.getData().get(position));
                    }

                    PackageItemModel item = mAdapter.getData().get(position);
                    // Older policy list: the GIA_TRI_CAO tag is removed when the value drops to
                    // 3,000,000 or less for B2C, or below 1,000,000 otherwise. For example, a C2C
                    // value of 999,999 unticks it. This branch always returns.
                    if (!SharedPrefOrder.isEnablePackagePolicyV3() && item.getListTagModels() != null && SharedPrefOrder.isEnablePackagePolicy()) {
                        TagModel giaTriCaoTag = null;
                        for (TagModel tagModel : item.getListTagModels()) {
                            if (tagModel.getTagOrder().getId() == TagOrder.GIA_TRI_CAO.getId()) {
                                giaTriCaoTag = tagModel;
                                break;
                            }
                        }

                        if (giaTriCaoTag != null) {
                            boolean isRemoveTag = false;
                            if (UtilsCreateOrder.isShopB2C(mContext)) {
                                if (NumberUtils.toLong(Utils.replaceSpaceMoney(s.toString())) <= 3000000L) {
                                    isRemoveTag = true;
                                }
                            } else {
                                if (NumberUtils.toLong(Utils.replaceSpaceMoney(s.toString())) < 1000000L) {
                                    isRemoveTag = true;
                                }
                            }

                            if (isRemoveTag) {
                                item.getListTagModels().remove(giaTriCaoTag);
                                ivCheckboxHighValue.setImageResource(R.drawable.ic_checkbox_order_unselected_24dp);
                            }

                        }
                        return;
                    } else if (item != null && item.getTagIds().contains(2)) {
                        // tag id 2: high value
                        if (!isAutoTickGTC && !ExtenstionKt.isSupportTagHighValue(UtilsCreateOrder.isShopB2C(mContext),
                                NumberUtils.toLong(Utils.replaceSpaceMoney(s.toString())))) {
                            // V3 path for tag 2: when auto-tick is off and the new value no longer
                            // qualifies, the tag and its bill images are removed and the V3 view
                            // is rebuilt.
                            for (Integer tag : item.getTagIds()) {
                                if (tag == 2) {
                                    // tag is an Integer, so this calls remove(Object) and deletes
                                    // the value 2, not the element at index 2. The break stops
                                    // iteration over the modified list.
                                    item.getTagIds().remove(tag);
                                    item.getImageBills().clear();
                                    setupPolicyV3(item, position);
                                    break;
                                }
                            }
                        }
                    } else if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                        vPolicyV3.setIsSupportHighValue(ExtenstionKt.isSupportTagHighValue(UtilsCreateOrder.isShopB2C(mContext),
                                NumberUtils.toLong(Utils.replaceSpaceMoney(s.toString()))));
                    }

                }
            }
        };

        valueMoneyEditTextListener = new MoneyEditTextListener(editValueMonney, valueMoneyTextWatcherListener);
        editValueMonney.addTextChangedListener(valueMoneyEditTextListener);
    }

    /**
     * Init textwatcher pick monney
     */
    private void initTextWatcherPickMoney() {
        // Watcher for pick money (COD). It stores and caps the amount. While updateValueMoney is
        // true and the user types here, it also mirrors the amount into the declared value, except
        // for GIAO_KH_MOI. Example: typing 500,000 with the mirror on sets value to 500000 and
        // rewrites the value field.
        pickMoneyTextWatcherListener = new NumberTextWatcherWithUnit.NumberTextWatcherListener() {
            @Override
            public void numberOnTextChanged(CharSequence s, int start, int before, int count) {
                // no impl
            }

            @Override
            public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {
                // no impl
            }

            @Override
            public void numberAfterTextChanged(Editable s) {
                if (pickMoneyEditTextListener != null && s != null) {
                    // Reads the same bind position that onBindData passed to this wrapper.
                    int position = pickMoneyEditTextListener.getmPosition();
                    if (position < 0 || position >= mAdapter.getData().size())
                        return;

                    mAdapter.getData().get(position).setPickMoney(Utils.replaceSpaceMoney(s.toString()));
                    mAdapter.getOnActionOrderListener().updateBtnOrder();
                    updateShowLimitMoney(mAdapter.getData().get(position), position,
                            editPickMoney.isFocused(), true);

                    // GIAO_KH_MOI packages keep their locked declared value.
                    if (mAdapter.type != FillPkgType.GIAO_KH_MOI.getValue()) {
                        if (updateValueMoney && editPickMoney.isFocused()) {
                            mAdapter.getData().get(position).setValue(Utils.replaceSpaceMoney(s.toString()));
                            // Rewriting the value field fires its watcher. With this field
                            // focused, that watcher passes its focus check and runs the high-value
                            // tag checks too.
                            updateValueMoney(mAdapter.getData().get(position), position);
                        }
                    }
                    // The total depends on pick money, so it is refreshed after every change.
                    updateTotalMoney(mAdapter.getData().get(position));
                    if (editPickMoney.isFocused()) {
                        resetError(mAdapter.getData().get(position));
                    }
                    updateTotalMoney(mAdapter.getData().get(position));
                }

            }
        };

        pickMoneyEditTextListener = new MoneyEditTextListener(editPickMoney, pickMoneyTextWatcherListener);
        editPickMoney.addTextChangedListener(pickMoneyEditTextListener);
    }

    /**
     * Full bind. The watcher wrappers move to the new position before any view text is set, so
     * callbacks fired by setText write into this model and not the previously bound one.
     * updateSettingUI runs last so its edit-mode visibility overrides what updateUI set.
     */
    @Override
    protected void onBindData(PackageItemModel data, int position) {
        super.onBindData(data, position);
        pickMoneyEditTextListener.updateData(position);
        notDeliveredFeeEditTextListener.updateData(position);
        valueMoneyEditTextListener.updateData(position);
        noteEditTextListener.updateData(data, position, this);
        clientIdEditTextListener.updateData(data, position, this);
        updateShowLoading(data, position);
        updateCustomer(data, position);
        updateUI(data, position);
        updateExpandView(data, position);
        updateNoteDefault(data);
        updateSettingUI();
    }

    /**
     * Edit-default mode shows only transport and pick address. Customer, only-pick-money,
     * shipping, total, image and bottom policy sections are hidden. Other modes only show the
     * high-value link and bottom policy area again.
     */
    private void updateSettingUI(){
        if(mAdapter.type == FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()){
            viewEditInfoCustomer.setVisibility(View.GONE);
            groupOnlyMoney.setVisibility(View.GONE);
            layoutTransportNormal.setVisibility(View.GONE);
            llContainerTransport_pickAds.setVisibility(View.VISIBLE);
            llShip.setVisibility(View.GONE);
            llTongTien.setVisibility(View.GONE);
            llAddImage.setVisibility(View.INVISIBLE);
            constraintPolicyBottom.setVisibility(View.GONE);
            tvRightHighValue.setVisibility(View.GONE);
        }else{
            tvRightHighValue.setVisibility(View.VISIBLE);
            constraintPolicyBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Prefills shop notes only while the model has none. Each note whose rule matches the pick
     * address, the customer province and the payer flag (1 when the shop pays) is added under its
     * id.
     */
    private void updateNoteDefault(PackageItemModel data){
        if(data.getmNoteMaps().isEmpty()){
            List<ShopNote> shopNotes = SharedPrefOrder.getAllShopNotes(mContext);
            for(ShopNote shopNote : shopNotes){
                // The payer is passed as 1 for shop pays and 0 for customer pays.
                if(shopNote.provinceIdNeedAddNote(data.getPickAddressId(), data.getCustomerProvinceId(), data.isShopPayShip()?1:0)){
                    data.getmNoteMaps().put(shopNote.id, shopNote.content);
                }
            }
        }
    }

    /**
     * BBS weight must lie between getMaxWeightEx and the BBS limit for the pick province and hub.
     * Outside that range the error shows and every product row is told to show its weight error;
     * other transport options never show it.
     */
    private void updateShowErrorTotalWeight(PackageItemModel data, int position){
        TransportOptionType transportOptionType = data.getTransportOptionType();
        double weight = NumberUtils.toDouble(data.getTotal_weight(), 0);
        OrderProductAdapter adapter = (OrderProductAdapter) listProducts.getAdapter();
        if(transportOptionType== TransportOptionType.TYPE_BBS) {
             if(weight > UtilsCreateOrder.getLimitWeightBBS(mContext, data.getPickProvinceId(), data.getHub_type()) || weight < UtilsCreateOrder.getMaxWeightEx(mContext)) {
                 if(adapter!=null){
                     // Posted so the nested product list is notified after the current bind pass,
                     // not in the middle of it.
                     listProducts.post(() -> {
                         adapter.notifyItemRangeChanged(0, adapter.getItemCount(), OrderProductAdapter.PAYLOADS.SHOW_ERROR_WEIGHT);
                     });
                 }

                tvShowErrorTotalWeight.setVisibility(View.VISIBLE);
             }
             else {
                 tvShowErrorTotalWeight.setVisibility(View.GONE);
             }
        }else{
            tvShowErrorTotalWeight.setVisibility(View.GONE);
        }
    }

    /**
     * For link-point packages, refreshes the batch id and filtered tag ids, and reprices only when
     * a pick address is already set.
     */
    private void reloadShipXFastConnectPoints(PackageItemModel itemModel, int position) {
        if (itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            viewXfastConnectPoint.setMBatchId(itemModel.getBatchId());
            viewXfastConnectPoint.setTagPolicyIds(ExtenstionKt.isFilterXfastNoiDiem(itemModel.getTagIds()));
            if(viewXfastConnectPoint.getPickAddressModel()!=null){
                viewXfastConnectPoint.callApiFeeShip();
            }
        }
    }

    /**
     * Puts focus on the first delivery point of the link-point view; other transport types are
     * left untouched.
     */
    private void addCustomerXfastPoint(PackageItemModel item) {
        if (item.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            if(viewXfastConnectPoint!=null){
                viewXfastConnectPoint.focusAddPoint(0);
            }
        }
    }

    /**
     * For link points, replaces the customer editor with the multi-point view. It pushes pick,
     * post office and shift data, shows the assigned staff line, seeds the first delivery point
     * from the customer fields when there are none, and wires the view's callbacks to this row.
     * Other types restore the normal customer editor, except in edit-default mode where it stays
     * hidden.
     */
    private void updateUIXfastConnectPoints(PackageItemModel itemModel, int position) {
        //transport XFast liên điểm
        if(itemModel.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            viewXfastConnectPoint.setMBatchId(itemModel.getBatchId());
            viewXfastConnectPoint.setTagPolicyIds(ExtenstionKt.isFilterXfastNoiDiem(itemModel.getTagIds()));
            viewXfastConnectPoint.setPickAddressModel(itemModel.getHub());
            viewXfastConnectPoint.setPostOfficeId(itemModel.getPost_office());
            viewXfastConnectPoint.setPostOfficeName(itemModel.getPostOfficeName());
            viewXfastConnectPoint.setMPickTimeSelected(itemModel.getmPickTimeSelected());

            // The staff line and avatar change only when the assigned person has a name or image.
            if(itemModel.getXteamXfastMergePoints()!=null){
                if(!StringUtils.isEmpty(itemModel.getXteamXfastMergePoints().getFullname())) {
                    xfastLinkPointsline1.setText(String.format("NV lấy & giao hàng %s",itemModel.getXteamXfastMergePoints().getFullname()));
                }
                if(!StringUtils.isEmpty(itemModel.getXteamXfastMergePoints().getImageProfile())) {
                    GlideHelper.loadAvatar(itemModel.getXteamXfastMergePoints().getImageProfile(), ivAvatarXfastLinkPoints);
                }
            }

            // The bottom block, customer editor and return-to-shop address are all hidden while
            // the multi-point view carries the customer data.
            llViewBottom3.setVisibility(View.GONE);
            viewEditInfoCustomer.setVisibility(View.GONE);
            rlDiaChiGiaoVeShop.setVisibility(View.GONE);
            viewXfastConnectPoint.setVisibility(View.VISIBLE);
            lineXfastConnectPoints.setVisibility(View.VISIBLE);

            viewXfastConnectPoint.setPickModel(new PickModel(itemModel.getPickName(), itemModel.getPickTel(),
                    SharedPrefOrder.getShopInfo(mContext).id, true, null, itemModel.getHub(), null, itemModel.getPostOfficeName()
                    , itemModel.getPost_office()));
            // Seeding keeps what the user already typed as the first stop, so switching to link
            // points does not lose the customer.
            if (itemModel.getDeliverXfastPoints().isEmpty()) {
                PointXfastModel pointXfastModel = new PointXfastModel(viewXfastConnectPoint.createIdPoint());
                AddresPointModel addresPointModel = new AddresPointModel();
                addresPointModel.setFullName(itemModel.getCustomerFullname());
                addresPointModel.setTel(itemModel.getCustomerTel());
                addresPointModel.setAddress(itemModel.getCustomerDeliveryAddress());
                pointXfastModel.setAddresPointModel(addresPointModel);
                addresPointModel.setWeight(Utils.parseDouble(itemModel.getTotal_weight()));
                addresPointModel.setFreeShip(itemModel.isShopPayShip());
                addresPointModel.setUniqueCode(itemModel.getClientId());
                itemModel.getDeliverXfastPoints().add(pointXfastModel);
            }
            viewXfastConnectPoint.setBatchId(itemModel.getBatchId());
            viewXfastConnectPoint.setPickAddressModel(itemModel.getHub());
            viewXfastConnectPoint.setPostOfficeId(itemModel.getPost_office());
            viewXfastConnectPoint.setPostOfficeName(itemModel.getPostOfficeName());
            viewXfastConnectPoint.setDeliveryPoints(itemModel.getDeliverXfastPoints());
            viewXfastConnectPoint.updateData();
            viewXfastConnectPoint.setCallback(new XfastViewCallback() {
                @Override
                public void updateClinetId(String clientId) {
                    itemModel.setClientId(clientId);
                }

                @Override
                public void showKeybroad(EditText view) {
                    mAdapter.getOnActionOrderListener().showKeyB(view);
                }

                @Override
                public void hideKeybroad() {
                    mAdapter.getOnActionOrderListener().hideKeyboard();
                }

                @Override
                public void onChangeDelivers() {

                    // Deliver times load only when the view has none and the model allows the
                    // call. isLoadingDeliverTime stops a second request;
                    // setXfastLinkPointDeliveryShiftTime clears it when the times arrive.
                    if ((viewXfastConnectPoint.getListDeliverTimes() == null || viewXfastConnectPoint.getListDeliverTimes().isEmpty()) && itemModel.validCallDeliverTimeXfastPoint()) {
                        if(!itemModel.validCustomer(false)) {
                            // If the normal customer fields are invalid and there are several
                            // points, the first point is copied into the customer so the request
                            // has one.
                            if (itemModel.getDeliverXfastPoints().size() > 1) {
                                itemModel.setCustomerXfastPoints(itemModel.getDeliverXfastPoints().get(0));
                            }
                        }
                        // While a load is running, the callback returns here, before the order
                        // button refresh.
                        if(itemModel.isLoadingDeliverTime())return;
                        itemModel.setLoadingDeliverTime(true);
                        mAdapter.getOnActionOrderListener().loadDeliverTime(itemModel, position);

                    }
                    mAdapter.getOnActionOrderListener().updateBtnOrder();
                }

                @Override
                public void onShowPickTime() {
                }

                @Override
                public void onShowListHub(Point point) {
                    // Both hub callbacks log the same pick address action before delegating.
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point","2.1","Địa chỉ lấy hàng","2",false,false),viewXfastConnectPoint);
                    mAdapter.getOnActionOrderListener().onShowListHub(itemModel, position);
                }

                @Override
                public void onShowEditHubMap() {
                    LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point","2.1","Địa chỉ lấy hàng","2",false,false),viewXfastConnectPoint);
                    mAdapter.getOnActionOrderListener().onShowEditPickHubMap(itemModel, position);
                }
                public void onShowPostOffice(){
                    mAdapter.getOnActionOrderListener().onShowPostOffice(itemModel, position);
                }

                @Override
                public void onUpdateBtn() {
                }
            });
        }else{
            // Edit-default mode keeps the customer editor hidden even when link points are off.
            if(mAdapter.type == FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()){
                viewEditInfoCustomer.setVisibility(View.GONE);
            }else{
                viewEditInfoCustomer.setVisibility(View.VISIBLE);
            }
            viewXfastConnectPoint.setVisibility(View.GONE);
            llViewBottom3.setVisibility(View.VISIBLE);
            lineXfastConnectPoints.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the V3 agricultural check for setting-type packages: on when the shop config value is 1
     * or tag 7 is already present, otherwise off.
     */
    private void fillSettingProduct(PackageItemModel item, int position) {
        Iterator<Product> prods = item.getListProduct().iterator();
        boolean mCheckNongSan = false;
        while (prods.hasNext()) {
            Product product = prods.next();
            for (TagProductDTO tag : product.getTags()) {
                tag.getId().intValue();
            }
        }
        if(mContext!=null){
            ConfigServiceProvider configServiceProvider = new ConfigServiceProvider(mContext);
            if(configServiceProvider.getIsAgriculturalConfig() == 1 || (item.getTagIds().contains(7))){
                vPolicyV3.setCheckNongSanThucPhamKho(true);
            }else{
                vPolicyV3.setCheckNongSanThucPhamKho(mCheckNongSan);
            }
        }
    }
    /**
     * When any selected product carries tag id 5800, which the comments below name as the
     * agricultural category, package tag 7 is added once and the V3 check is ticked. No branch
     * here unticks it.
     */
    private void fillSelectedProduct(PackageItemModel item, int position) {
        Iterator<Product> prods = item.getListProduct().iterator();
        boolean mCheckNongSan = false;
        while (prods.hasNext()) {
            Product product = prods.next();
            for (TagProductDTO tag : product.getTags()) {
                if(tag.getId().intValue() == 5800){
                    mCheckNongSan = true;

                }
            }
        }
        if(mCheckNongSan){
            if(!item.getTagIds().contains(7)){
                item.getTagIds().add(7);
            }
            vPolicyV3.setCheckNongSanThucPhamKho(true);
        }
    }

    /**
     * Opens the XFAST time popup anchored on the button of the current XFAST kind; other transport
     * types do nothing.
     */
    private void showXfastDialog(PackageItemModel data, int position) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            if (mAdapter.getOnActionOrderListener() != null) {
                mAdapter.getOnActionOrderListener().showPopupXFast(data, position, btnSelectEstimateTimeXfast2h);
            }
        } else if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            if (mAdapter.getOnActionOrderListener() != null) {
                mAdapter.getOnActionOrderListener().showPopupXFast(data, position, btnSelectEstimateTimeXfast);
            }
        }
    }

    /**
     * Shows the assigned staff avatar and name for the current XFAST kind once the XFAST data
     * carries a COD staff record.
     */
    private void updateCODInfo(PackageItemModel data, int position) {
        if (data.getxFastObj() != null && data.getxFastObj().getCodDTO() != null) {
            CodDTO codDTO = data.getxFastObj().getCodDTO();
            if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
                GlideHelper.loadAvatar(codDTO.getImage_profile(), ivAvatarXfast2h);
                xfast2hline1.setText("NV lấy hàng " + codDTO.getFullname());
            } else if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                GlideHelper.loadAvatar(codDTO.getImage_profile(), ivAvatarXfast);
                xfastLine1.setText("NV Xteam " + codDTO.getFullname());
            }
        }
    }

    /**
     * Shows the 2h hint with the staff details when asked, hiding the other two hints so only one
     * shows. The 6h second line is refreshed in every case.
     */
    private void showHintXfast2h(PackageItemModel data, boolean isEmptyDeliveryTime) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            if (isEmptyDeliveryTime) {
                // Its only caller, updatePickTimeForXFast2h, checks getxFastObj() for null first.
                CodDTO codDTO = data.getxFastObj().getCodDTO();
                if (codDTO != null) {
                    GlideHelper.loadAvatar(codDTO.getImage_profile(), ivAvatarXfast2h);
                    xfast2hline1.setText("NV lấy hàng " + codDTO.getFullname());
                    showHintView(rlXfastHint2h);
                    rlXfastHint.setVisibility(View.GONE);
                    rl6hHint.setVisibility(View.GONE);
                }
            } else {
                rlXfastHint2h.setVisibility(View.GONE);
            }
        }
        updateLineXfastNormal(data);
    }

    /**
     * Same for XFAST now, also filling the tooltip with the city XFAST weight limit from config.
     */
    private void showHintXfast(PackageItemModel data, boolean isEmpty) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            if (isEmpty) {
                // Its only caller, updatePickTimeForXFast, checks getxFastObj() for null first.
                CodDTO codDTO = data.getxFastObj().getCodDTO();
                if (codDTO != null) {
                    GlideHelper.loadAvatar(codDTO.getImage_profile(), ivAvatarXfast);
                    xfastLine1.setText("NV Xteam " + codDTO.getFullname());
                    subTitleToolTipXFastNow.setText(String.format("ĐH sẽ được nhân viên Xteam lấy & giao ngay nội thành Hà Nội & TP. Hồ Chí Minh tối đa %s kg",
                            UtilsCreateOrder.getMaxWeightXfastNow(itemView.getContext())));
                    showHintView(rlXfastHint);
                    rlXfastHint2h.setVisibility(View.GONE);
                    rl6hHint.setVisibility(View.GONE);
                }
            } else {
                rlXfastHint.setVisibility(View.GONE);
            }
        }
        updateLineXfastNormal(data);
    }

    /**
     * For TYPE_6H, shows the staff assigned to the selected pick shift once a shift with a COD
     * record is chosen, hiding the XFAST hints.
     */
    private void showHint6h(PackageItemModel data) {
        if (data == null) return;
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H) {

            if (data.getmPickTimeSelected() != null) {
                CodDTO codDTO = data.getmPickTimeSelected().getCoDDTO();
                if (codDTO != null) {
                    GlideHelper.loadAvatar(codDTO.getImage_profile(), ivAvatar6h);
                    line16h.setText("NV lấy hàng " + codDTO.getFullname());
                    showHintView(rl6hHint);
                    rlXfastHint2h.setVisibility(View.GONE);
                    rlXfastHint.setVisibility(View.GONE);
                }
            }
        }
        updateLineXfastNormal(data);
    }

    /**
     * The second 6h line depends on isHasPkx: delivery in 2 to 4 hours when true and same-day
     * delivery otherwise, both with a 50 kg limit.
     */
    private void updateLineXfastNormal(PackageItemModel data){
        line2_6h.setText(data.isHasPkx() ? "Giao hàng từ 2h - 4h, tối đa 50 kg" : "Giao hàng trong ngày, tối đa 50 kg");
    }

    /**
     * Marks each missing or invalid field red after clearing old marks with resetError. For
     * example, pick money is red when empty or between 1 and 9,999, so 5,000 is red but "0" is
     * not. Weight is red at 0 or below. ECO needs both post offices, while other options need the
     * pick post office only when that box is ticked.
     */
    private void updateShowError(PackageItemModel model,int position) {
        resetError(model);
        TransportOptionType transportOptionType = model.getTransportOptionType();
        // Clears the customer address error mark before the checks below run.
        viewEditInfoCustomer.isInvalidateCustomerAddress(false);
        // Every product row is asked to show its own errors, whatever the package state.
        OrderProductAdapter adapter = (OrderProductAdapter) listProducts.getAdapter();
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), OrderProductAdapter.PAYLOADS.SHOW_ERROR);
        }
        updateShowErrorTotalWeight(model, position);
        if (StringUtils.isEmpty(model.getValue()) || NumberUtils.toLong(Utils.replaceSpaceMoney(model.getValue()), 0L) <= 0L) {
            editValueMonney.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        // && binds tighter than ||, so this reads: empty, or above 0 and below 10,000.
        if (StringUtils.isEmpty(model.getPickMoney()) || NumberUtils.toLong(Utils.replaceSpaceMoney(model.getPickMoney()), 0L) < 10000L &&  NumberUtils.toLong(Utils.replaceSpaceMoney(model.getPickMoney()), 0L) > 0) {
            editPickMoney.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        // An invalid pick address swaps both address hints for the required-marker text in red.
        if (!model.validPickAdress()) {
            textPickAddress.setHint("Ch\u1ecdn \u0111\u1ecba ch\u1ec9 g\u1eedi h\u00e0ng (b\u1eaft bu\u1ed9c)");
            textPickAddress.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
            textPickAddress1.setHint("Ch\u1ecdn \u0111\u1ecba ch\u1ec9 g\u1eedi h\u00e0ng (b\u1eaft bu\u1ed9c)");
            textPickAddress1.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
        }

        if (StringUtils.isEmpty(model.getTotal_weight()) || NumberUtils.toDouble(model.getTotal_weight(), 0D) <= 0L) {
            textWeight.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
        }

        // ECO requires both the deliver and the pick post office.
        if (transportOptionType == TransportOptionType.TYPE_ECO) {
            if (StringUtils.isEmpty(model.getDesc_po_id())) {
                textBCDeliver.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
            }
            if (StringUtils.isEmpty(model.getPost_office())) {
                textBCSelected.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
            }
        } else {
            if (cbPickPostOffice.isChecked() && StringUtils.isEmpty(model.getPost_office())) {
                textBCSelected.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
            }
        }

        if (model.getCustomerStatusAddress().isReceiveAtOffice()) {
            textBCReceiveAtOffice.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        // An empty image list swaps the add-photo icon for its error version.
        if (model.getImageDataList().isEmpty()) {
            GlideHelper.loadUrl(R.drawable.ic_add_photo_order_error, ivAddImageOrder);
        }

        double valueMoney = Utils.parseDouble(Utils.replaceSpaceMoney(model.getValue()));
        double pickMoney = Utils.parseDouble(Utils.replaceSpaceMoney(model.getPickMoney()));

        // With the BBS limit preference on, a declared value below the pick money marks both money
        // fields.
        if (SharedPrefOrder.isEnableLimitWeightBBS(GchatApplicationContext.getInstance().getApplicationContext()) && transportOptionType == TransportOptionType.TYPE_BBS && valueMoney < pickMoney) {
            editValueMonney.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            editPickMoney.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }

        // A value of 0 or less, including empty, turns the value hint red; otherwise it goes back
        // to gray.
        if (valueMoney <= 0) {
            editValueMonney.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            editValueMonney.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
        }

        // An XFAST package whose booking id is empty or "0" has no booking yet, so the label of
        // its kind is marked.
        if (model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H || model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            XFastObj xFastObj = model.getxFastObj();
            if (xFastObj != null && (TextUtils.isEmpty(xFastObj.getBooking_id()) || xFastObj.getBooking_id().equals("0"))) {
                if (model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
                    tvXfastDeliver2h.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
                } else {
                    tvXfastDeliver.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
                }
            }
        }


        // A non-empty result from validDeliverTime marks the 6h deliver date hint.
        if (!StringUtils.isEmpty(model.validDeliverTime())) {
            tvDeliverDate6h.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        updateShowWarningBBS(model,position);
    }

    /**
     * Undoes every mark updateShowError can set: colours go back to gray or black, the pick
     * address hint returns to its plain text, the add-photo icon reverts to its normal drawable
     * and the BBS weight error is hidden.
     */
    private void resetError(PackageItemModel model) {
            editValueMonney.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
            editValueMonney.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            editPickMoney.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            textPickAddress1.setHint("Ch\u1ecdn \u0111\u1ecba ch\u1ec9 g\u1eedi h\u00e0ng");
            textPickAddress1.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));

            textPickAddress.setHint("Ch\u1ecdn \u0111\u1ecba ch\u1ec9 g\u1eedi h\u00e0ng");
            textPickAddress.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
            textWeight.setHintTextColor(ContextCompat.getColor(mContext, R.color.black));

            textBCDeliver.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
            textBCReceiveAtOffice.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
            textBCSend.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
            textBCSelected.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
            tvXfastDeliver.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
            tvXfastDeliver2h.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));
            GlideHelper.loadUrl(R.drawable.ic_add_photo_order, ivAddImageOrder);
            tvShowErrorTotalWeight.setVisibility(View.GONE);
            tvDeliverDate6h.setHintTextColor(ContextCompat.getColor(mContext, R.color.tag_gray));

    }

    /**
     * The first row offers "add order"; later rows show a delete button instead.
     */
    private void updateRemoveOrder(PackageItemModel data, int position) {
        if (position >= 1) {
            llAddOrderShort.setVisibility(View.GONE);
            ivDeleteOrderShort.setVisibility(View.VISIBLE);
        } else {
            llAddOrderShort.setVisibility(View.VISIBLE);
            ivDeleteOrderShort.setVisibility(View.INVISIBLE);
        }
        // The last row swaps its order divider for the policy divider.
        if (position == mAdapter.getItemCount() - 1) {
            lineBottomOrder.setVisibility(View.GONE);
            lineBottomPolicy.setVisibility(View.VISIBLE);
        } else {
            lineBottomOrder.setVisibility(View.VISIBLE);
            lineBottomPolicy.setVisibility(View.GONE);
        }

        // Listeners capture this bind's model and position, so delete and add act on the row as it
        // was last bound.
        ivDeleteOrderShort.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().onRemoveOrder(data, position);
            }
        });
        llAddOrderShort.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mAdapter.getOnActionOrderListener() != null) {
                    mAdapter.getOnActionOrderListener().onAddOrder(position, data);
                }
            }
        });
    }

    /**
     * Wires the image and note buttons for this row. For GIAO_KH_MOI packages the image buttons do
     * nothing.
     */
    private void initImageOrder(PackageItemModel model, int position) {
        ivAddImageOrder.setOnClickListener(view -> {
            if (PkgUtilsKt.isGiaoKHMoiPkg(mAdapter.type)) return;
            mAdapter.getOnActionOrderListener().selectImageOrder(model, position);
        });
        rlImageView.setOnClickListener(view -> {
            if (PkgUtilsKt.isGiaoKHMoiPkg(mAdapter.type)) return;
            mAdapter.getOnActionOrderListener().openPopupAddImageOrder(model,position);
        });

        // Logs through both logging paths before opening the note picker.
        btnSelectNote.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            LogUserUtil(view, "seal_deal_note", bundle);
            LogUserUtils.setLogV2(new ActionLogModel(
                    "create_order_xfast_link_point",
                    "6.2.1",
                    "Ghi chú mặc định"
                    , "2",
                    false, false), view);
            mAdapter.getOnActionOrderListener().selectNote(view, model, position);
        });
    }

    // Caps the pick money (isPick) or the declared value at the allowed maximum and refreshes the affected fields.
    private synchronized void updateShowLimitMoney(PackageItemModel model, int position, boolean isClick, boolean isPick) {
        // Details: BBS uses limits from config plus an equality flag. When the max itself is
        // allowed, only values above it are cut to the max; otherwise values at or above it become
        // max - 1. Example: BBS pick max 20,000,000 without equality turns 20,000,000 into
        // 19999999 with a message. Non-BBS values above getMaxMoneyNormal are cut without message
        // text.
        boolean isChange = false;
        String messageError = null;
        if (isPick) {
            String pickMoney = Utils.replaceSpaceMoney(model.getPickMoney());
            long maxMoney = UtilsCreateOrder.getMaxMoneyNormal(model.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY);
            // Without a context, even BBS packages fall back to the normal limit in the else
            // branch.
            if (model.getTransportOptionType() == TransportOptionType.TYPE_BBS && mContext != null) {
                ConfigServiceProvider configServiceProvider = new ConfigServiceProvider(mContext);
                long maxPickMoney = configServiceProvider.getMaxPickMoneyBbs();
                boolean isEqualMaxPickMoney = configServiceProvider.isEqualBBSMaxPickMoney();
                if ((NumberUtils.toLong(pickMoney, 0) > maxPickMoney && isEqualMaxPickMoney)
                        || (NumberUtils.toLong(pickMoney, 0) >= maxPickMoney && !isEqualMaxPickMoney)) {
                    maxMoney = maxPickMoney;
                    isChange = true;
                    // Any dots in formatMoney's output become commas in the message.
                    String maxMoneyStr = Utils.formatMoney(maxMoney).replace(".", ",");
                    messageError = "GHTK ch\u01b0a h\u1ed7 tr\u1ee3 giao h\u00e0ng \u0111\u01a1n BBS c\u00f3 Ti\u1ec1n CoD "
                            + (isEqualMaxPickMoney ? "lớn hơn " : "từ ") + maxMoneyStr
                            + " \u0111. Mong qu\u00fd kh\u00e1ch th\u00f4ng c\u1ea3m!";
                    // Writes max - 1 when the max itself is excluded, so the stored value is the
                    // largest amount allowed.
                    model.setPickMoney(String.valueOf(!isEqualMaxPickMoney ? maxMoney - 1 : maxMoney));
                }
            } else if (NumberUtils.toLong(pickMoney, 0) > maxMoney) {
                isChange = true;
                model.setPickMoney(String.valueOf(maxMoney));
            }
        } else {
            long maxMoney = UtilsCreateOrder.getMaxMoneyNormal(model.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY);
            String valueMoney = Utils.replaceSpaceMoney(model.getValue());
            // The value limit for BBS depends on the pick province and hub type.
            if (model.getTransportOptionType() == TransportOptionType.TYPE_BBS && mContext != null) {
                ConfigServiceProvider configServiceProvider = new ConfigServiceProvider(mContext);
                boolean isEqualMaxDeclaredMoney = configServiceProvider.isEqualBBSMaxValue();
                long maxValueMoneyBBS = UtilsCreateOrder.getMaxMoneyBBS(mContext, model.getPickProvinceId(), model.getHub_type());
                if ((NumberUtils.toLong(valueMoney, 0) > maxValueMoneyBBS && isEqualMaxDeclaredMoney)
                        || (NumberUtils.toLong(valueMoney, 0) >= maxValueMoneyBBS && !isEqualMaxDeclaredMoney)) {
                    isChange = true;
                    maxMoney = maxValueMoneyBBS;
                    String maxMoneyStr = Utils.formatMoney(maxMoney).replace(".", ",");
                    messageError = "GHTK ch\u01b0a h\u1ed7 tr\u1ee3 giao h\u00e0ng \u0111\u01a1n BBS c\u00f3 gi\u00e1 tr\u1ecb h\u00e0ng h\u00f3a "
                            + (isEqualMaxDeclaredMoney ? "lớn hơn " : "từ ") + maxMoneyStr
                            + " \u0111. Mong qu\u00fd kh\u00e1ch th\u00f4ng c\u1ea3m!";
                    model.setValue(String.valueOf(!isEqualMaxDeclaredMoney ? maxMoney - 1 : maxMoney));
                }
            } else if (NumberUtils.toLong(valueMoney, 0) > maxMoney) {
                isChange = true;
                model.setValue(String.valueOf(maxMoney));
            }
        }
        if (isChange) {
            // The popup only appears while the user is typing (isClick). Rewriting the field
            // re-enters the watcher, which calls this method again; the value is now within the
            // limit, so that second call changes nothing.
            if (isClick) mAdapter.getOnActionOrderListener().showLimitValueMoney(model, position, isPick, messageError);
            if (isPick) updatePickMoney(model, position);
            else updateValueMoney(model,position);
            updateTotalMoney(model);
        }
    }

    /**
     * Every full bind starts with the ordinary spinner of the current XFAST kind stopped and its
     * button visible.
     */
    private void updateShowLoading(PackageItemModel model, int position) {
        if (model.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            showLoadingXFast2H(model, false, false);
        } else {
            showLoadingXFast(model, false, false);
        }
    }

    /**
     * Tells each product row to hide its search spinner.
     */
    private void updateHideLoading(PackageItemModel model, int position) {
        OrderProductAdapter adapter = (OrderProductAdapter) listProducts.getAdapter();
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), OrderProductAdapter.PAYLOADS.UPDATE_HIDE_LOADING);
        }
    }

    /**
     * Tells each product row to refresh its category tag.
     */
    private void updateCategory(PackageItemModel model, int position) {
        OrderProductAdapter adapter = (OrderProductAdapter) listProducts.getAdapter();
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), OrderProductAdapter.PAYLOADS.UPDATE_TAG_CATEGORY);
        }
    }

    /**
     * Only the row whose position equals mAdapter.getPositionExpanded is open; the others show the
     * short summary. Tapping a summary makes this row the open one, asks the old one through a
     * payload to collapse with animation, and expands this row over 700 ms.
     */
    private void updateExpandView(PackageItemModel data, int position) {
        if (position == mAdapter.getPositionExpanded()) {
            expandableLayout.setExpanded(true, false);
            llShortView.setVisibility(View.GONE);
        } else {
            llShortView.setVisibility(View.VISIBLE);
            expandableLayout.setExpanded(false, false);
        }
        llShortView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the summary of the row that is already open does nothing.
                if (position != mAdapter.getPositionExpanded()) {
                    int oldPosition = mAdapter.getPositionExpanded();
                    mAdapter.setPositionExpanded(position);
                    mAdapter.notifyItemChanged(oldPosition, ListOrderAdapter.PAYLOADS.UPDATE_COLLAPSE_VIEW_ANIMATION);
                    llShortView.setVisibility(View.GONE);
                    updateDataShortView(data, position);
                    expandableLayout.setDuration(700);
                    expandableLayout.setExpanded(true, true);
                }
            }
        });
        updateDataShortView(data, position);
    }

    /**
     * Runs for UPDATE_COLLAPSE_VIEW_ANIMATION. The open row stays open without animation. Any
     * other row closes its policy block, collapses over 560 ms if the customer editor is open or
     * 690 ms otherwise, and shows the summary after 300 ms.
     */
    private void updateCollapseViewUsingAnimation(PackageItemModel model, int position) {
        if (position == mAdapter.getPositionExpanded()) {
            expandableLayout.setExpanded(true, false);
            // Re-applies the current policy state without animation.
            exPolicies.setExpanded(exPolicies.isExpanded(), false);
            llShortView.setVisibility(View.GONE);
        } else {
            exPolicies.setExpanded(false, false);
            expandableLayout.postDelayed(() -> llShortView.setVisibility(View.VISIBLE), 300);
            if (viewEditInfoCustomer.isExpand()) {
                expandableLayout.setDuration(560);
            } else {
                expandableLayout.setDuration(690);
            }
            expandableLayout.setExpanded(false, true);
        }
        updateDataShortView(model, position);
    }

    /**
     * Restores the policy block from the model flag that the title click sets.
     */
    private void updateCollapsePolicyView(PackageItemModel model, int position) {
        if (model.isExpandPackagePolicy()) {
            exPolicies.setExpanded(true, false);
        } else {
            exPolicies.setExpanded(false, false);
        }
    }

    /**
     * Summary line for a collapsed row, numbered from 1 (position 0 shows "NGƯỜI NHẬN 1",
     * recipient 1). A valid row shows name, phone and address. An invalid row shows the error text
     * instead.
     */
    private void updateDataShortView(PackageItemModel model, int position) {
        tvTitleCustomerShort.setText(String.format("NGƯỜI NHẬN %s", position + 1));
        if (model.isValidOrderV2(false, mAdapter.type)) { // Nếu dữ liệu hợp đệ hiển thị tên - sdt và địa chỉ, không thì hiển thị cảnh báo cần phải hoàn thiện thông tin người nhận để tạo đơn
            llAddressShort.setVisibility(View.VISIBLE);
            llNameAndPhoneShort.setVisibility(View.VISIBLE);
            tvErrorShort.setVisibility(View.GONE);
            tvPhoneShort.setText(model.getCustomerTel());
            tvNameShort.setText(model.getCustomerFullname());
            tvAddressShort.setText(model.getCustomerAddress());
            // The success rate needs a rate value, a B2C shop and isMoShop() true.
            if (!StringUtils.isEmpty(model.getSuccessRate()) && UtilsCreateOrder.isShopB2c(mContext) && SharedPrefGChat.isMoShop()) {
                successRateShortView.setVisibility(View.VISIBLE);
                successRateShortView.setText(String.format("%s nhận hàng", model.getSuccessRate()));
            } else {
                successRateShortView.setVisibility(View.GONE);
            }
        } else {
            llAddressShort.setVisibility(View.GONE);
            llNameAndPhoneShort.setVisibility(View.GONE);
            tvErrorShort.setVisibility(View.VISIBLE);
        }
        // The last row has no divider under its summary.
        if (position == mAdapter.getItemCount() - 1) {
            // Nếu là phần tử cuối cùng thì ẩn đi
            lineBottomShort.setVisibility(View.GONE);
        } else {
            lineBottomShort.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Full redraw of the row in a fixed order. Products come before transport, and money before
     * fees. resetError runs after the inputs, then policies, summary and the link-point view
     * follow. updateUITraHang runs last so return-type packages can hide sections that earlier
     * steps showed.
     */
    private void updateUI(PackageItemModel model, int position) {
        updateTitleCustomer(model, position);
        updateProduct(model, position, false);
        updateTransportType(model, position);
        updateTime(model, position);
        updatePickOption(model, position);
        updateTotalWeight(model, position);
        updatePickAddress(model, position);
        updateUIPickOrderToShop(model, position);
        updateTransport(model, position);
        updateUIPickTime(model, position);
        updatePostOfficeDeliver(model, position);
        updatePostOffice(model, position);
        updatePickMoney(model, position);
        updateValueMoney(model, position);
        updateUIOnlyPickMoney(model, position);
        updateRemoveOrder(model, position);
        // BBS fees come from the 3PL fee object, the rest from FeeShipObj.
        if (model.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
            updateFeeShip3PLFormApi(model, position);
        } else {
            updateFeeShipFormApi(model, position);
        }
        updateShopPayShip(model, position);
        initImageOrder(model, position);
        updateUIImageOrder(model);
        // Errors are cleared on every full bind; they only come back through UPDATE_SHOW_ERROR.
        resetError(model);
        updateGroupTag(model);
        updateClientId(model);
        updateViewSize(model, position);
        updatePolices(model, position);
        checkEnableViewTag(model);
        updateCollapsePolicyView(model, position);
        updateDataShortView(model, position);
        updateShowWarningBBS(model, position);
        setupPolicyV3(model, position);
        updateReceiveAtOffice(model, position);
        updateUIXfastConnectPoints(model, position);
        updateUITraHang(model);
    }

    /**
     * Shows either the XFAST schedule row or the old pick time row. The V3 layout shows neither
     * here, because its transport cards carry their own time buttons.
     */
    private void updateUIPickTime(PackageItemModel model, int position) {
        setDefaultPickTime();
        TransportType transportType = model.getTransportType();
        TransportOptionType type = model.getTransportOptionType();
        // Nếu vận chuyển bằng Xfast thì hiển thị UI về thời gian hẹn lấy đơn hàng
        if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST && type != TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            if (!isEnableNewOrderV3) {
                viewScheduledDeliverTimeXfast.setVisibility(View.VISIBLE);
            }
        } else if (mAdapter.type != 4 && type != TransportOptionType.TYPE_ECO && !isEnableNewOrderV3) {
            llTimeNormal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tiền hàng thu hộ
     *
     * @param data     Package model
     * @param position
     */
    private void updateValueMoney(final PackageItemModel data, int position) {
        // Shows the declared value, with "0" or empty shown as an empty field so the hint appears.
        // On focus, the field scrolls above the keyboard and shows the value hint, and an empty
        // field also gets the product-price suggestion.
        if (!TextUtils.isEmpty(data.getValue()) && !data.getValue().equals("0")) {
            editValueMonney.setText(Utils.formatMoney(data.getValue()));
        } else {
            editValueMonney.setText("");
        }
        updateInsuranceFee(data, position);
        // Clearing the text fires the value watcher, which stores the empty value in the model.
        clearValueMoney.setOnClickListener(v -> editValueMonney.setText(""));

        editValueMonney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mAdapter.getOnActionOrderListener().scrollAboveKeyboard(v);
                    showHintView(rlPickValueHint);
                    if (TextUtils.isEmpty(editValueMonney.getText())) {
                        showSuggestPickMoney(data, position);
                    }
                } else {
                    rlPickValueHint.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Tiền hàng thu hộ
     *
     * @param model    Package model
     * @param position
     */
    private void updatePickMoney(final PackageItemModel model, final int position) {
        // Same display rule for pick money. The clear button shows only while this field has focus
        // and the declared value field holds something other than empty or "0".
        if (!TextUtils.isEmpty(model.getPickMoney()) && !model.getPickMoney().equals("0")) {
            editPickMoney.setText(Utils.formatMoney(model.getPickMoney()));
        } else {
            editPickMoney.setText("");
        }
        // The focus listener logs on both gain and loss of focus.
        editPickMoney.setOnFocusChangeListener((view, b) -> {
            LogUserUtil(view, "seal_deal_cod_fee", new Bundle());
            clearPickMoney.setVisibility(b && !StringUtils.isEmpty(editValueMonney.getText()) && !editValueMonney.getText().toString().equals("0") ? View.VISIBLE : View.GONE);
        });
        clearPickMoney.setOnClickListener(v -> editPickMoney.setText(""));
    }

    /**
     * Builds at most one suggestion: the sum of retail price × count over products with a parsable
     * price, capped at the BBS or normal maximum. Example: two items at 150000 and one at 50000
     * give 350000. The spinner opens by itself after 600 ms, and choosing the entry writes the
     * value to the model and the field.
     */
    private void showSuggestPickMoney(PackageItemModel itemModel, int position) {
        ArrayList<String> listSuggest = new ArrayList<>();
        List<Product> listProduct = itemModel.getListProduct();
        if (listProduct != null && listProduct.size() > 0) {
            double resuilt = 0;
            for (Product product : listProduct) {
                if (TextUtils.isEmpty(product.retailPrice)) continue;
                try {
                    // A price that does not parse is skipped, so one bad price does not block the
                    // suggestion.
                    resuilt += Double.parseDouble(product.retailPrice) * product.getCount();
                } catch (NumberFormatException ignored) {
                }

            }

            // A zero or negative total offers nothing.
            if (resuilt > 0) {
                double maxMoney = itemModel.getTransportOptionType() == TransportOptionType.TYPE_BBS
                        ? UtilsCreateOrder.getMaxMoneyBBS(mContext, itemModel.getPickProvinceId(), itemModel.getHub_type())
                        : UtilsCreateOrder.getMaxMoneyNormal(itemModel.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY);
                listSuggest.add(Utils.formatMoney(resuilt > maxMoney ? maxMoney : resuilt) + " đ");
            }
        }
        if (!listSuggest.isEmpty()) {
            // Reset before the adapter is set, so the selection event that follows is ignored.
            isFirstLoad = true;
            ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.item_spinner_new, listSuggest);
            spinnerSuggestPickMoney.setAdapter(adapter);
            spinnerSuggestPickMoney.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    if (isFirstLoad) {
                        isFirstLoad = false;
                        return;
                    }
                    // The index is checked because the list belongs to this call's closure and
                    // holds a single entry.
                    if (pos >= 0 && pos < listSuggest.size()) {
                        String selected = listSuggest.get(pos);
                        itemModel.setValue(Utils.replaceSpaceMoney(selected));
                        updateValueMoney(itemModel, position);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Delayed so the spinner is laid out before its dropdown opens.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                spinnerSuggestPickMoney.performClick();
            }, 600);
        }
    }

    /**
     * Logs a user action. For the MOSHOP login type it sends a local broadcast with fixed screen
     * id and name. Otherwise it writes an action log with the shop id and the JSON from
     * getJsonExtraColor, and returns early when no user object is stored.
     */
    public void LogUserUtil(View source, String eventActionName, Bundle mBundle) {
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            Intent intent = new Intent();
            intent.setAction("LogUser");
            intent.putExtra("screen_id", "3");
            intent.putExtra("screen_name", "sealdeal");
            intent.putExtra("button_name", eventActionName);
            intent.putExtras(mBundle);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        } else {
            if (SharedPrefGChat.getUserGChatObj() == null) return;
            // A null source logs against the context instead of a view.
            if (source == null)
                OnSingleClickListener
                        .addActionLog(mContext
                                , new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "create_package", eventActionName, "Tạo đơn hàng", getJsonExtraColor()));
            else OnSingleClickListener
                    .addActionLog(source
                            , new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "create_package", eventActionName, "Tạo đơn hàng", getJsonExtraColor()));
        }
    }

    /**
     * Same as LogUserUtil, except that screenName serves as both screen id and screen name in the
     * broadcast and in the action log.
     */
    public void LogUserUtilXfast(View source, String eventActionName, Bundle mBundle, String screenName) {
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            Intent intent = new Intent();
            intent.setAction("LogUser");
            intent.putExtra("screen_id", screenName);
            intent.putExtra("screen_name", screenName);
            intent.putExtra("button_name", eventActionName);
            intent.putExtras(mBundle);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        } else {
            if (SharedPrefGChat.getUserGChatObj() == null) return;
            if (source == null)
                OnSingleClickListener
                        .addActionLog(mContext
                                , new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), screenName, eventActionName, screenName, getJsonExtraColor()));
            else OnSingleClickListener
                    .addActionLog(source
                            , new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), screenName, eventActionName, screenName, getJsonExtraColor()));
        }
    }

    /**
     * Builds a JSON object with "color", taken from the customer's point order object, and
     * "tab_customer", set to "expand" or "collapse" from the editor's state.
     */
    String getJsonExtraColor() {
        String color = viewEditInfoCustomer.getmCustomer().pointOrderObj.getColor();
        String tab_customer = viewEditInfoCustomer.isExpand() ? "expand" : "collapse";
        Map map = new HashMap();
        map.put("color", color);
        map.put("tab_customer", tab_customer);
        JSONObject jsonObject = new JSONObject(map);
        return jsonObject.toString();
    }

    /**
     * Shows the deliver post office name and opens its list anchored on that row.
     */
    private void updatePostOfficeDeliver(PackageItemModel data, int position) {
       textBCDeliver.setText(data.getDesc_po_name());
       viewPostOfficeDeliver.setOnClickListener(new SingleClickListener() {
           @Override
           public void onSingleClick(View v) {
               mAdapter.getOnActionOrderListener().showListPostOfficeDeliver(viewPostOfficeDeliver, data, position);
           }
       });
    }

    /**
     * Shows the pick post office and, for link points, copies it into the multi-point view so its
     * fee uses the same office.
     */
    private void updatePostOffice(PackageItemModel data, int position) {
        textBCSelected.setText(data.getPostOfficeName());
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            viewXfastConnectPoint.setPostOfficeId(data.getPost_office());
            viewXfastConnectPoint.setPostOfficeName(data.getPostOfficeName());
        }

        viewSelectPostOffice.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mAdapter.getOnActionOrderListener() != null) {
                    mAdapter.getOnActionOrderListener().showListPostOfficePick(viewPickToPostOffice, data, position);
                }
            }
        });
    }

    /**
     * Redraws the transport cards and wires their clicks. The model's list of allowed transports
     * is adjusted in place first, so the changes persist. Each listed transport then shows its
     * card, the selected one is ticked, and the pick and deliver date buttons are wired.
     */
    private void updateTransport(PackageItemModel data, int position) {
        setDefaultTransport(data);
        TransportType transportType = data.getTransportType();
        TransportOptionType transportOptionType = data.getTransportOptionType();

        if (transportOptionType == TransportOptionType.TYPE_BBS ||
                transportOptionType == TransportOptionType.TYPE_ECO) {
            // BBS and ECO drop "fly". If any XFAST entry is present, only "road" is kept: for
            // example ["fly","xfast","road"] ends as ["road"].
            transportType.getListTransports().remove("fly");
            if(transportType.getListTransports().contains("xfast") || transportType.getListTransports().contains("xfast_2h")) {
                transportType.getListTransports().clear();
                transportType.getListTransports().add("road");
            }

        }

        // An empty list falls back to road so at least one card shows.
        if (transportType.getListTransports().isEmpty()) transportType.getListTransports().add("road");

        // Edit-default normal packages always offer fly.
        if(!transportType.getListTransports().contains("fly") && data.getTransportOptionType() == TransportOptionType.TYPE_NORMAL && ((ListOrderAdapter)mAdapter).type == FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
            transportType.getListTransports().add("fly");
        }

        // The V3 layout uses grouped cards, while edit-default mode and the older layout use
        // single rows.
        if (transportType.getListTransports().contains("fly")){
            if (isEnableNewOrderV3 && ((ListOrderAdapter)mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
                groupFly.setVisibility(View.VISIBLE);
                groupFlyClick.setVisibility(View.VISIBLE);
                layoutTransportNormal.setVisibility(View.VISIBLE);
            } else {
                rlBay.setVisibility(View.VISIBLE);
                rlGroupTieuChuan.setVisibility(View.VISIBLE);
            }
        }
        if (transportType.getListTransports().contains("road")){
            if (isEnableNewOrderV3 && ((ListOrderAdapter)mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
                groupRoad.setVisibility(View.VISIBLE);
                groupRoadClick.setVisibility(View.VISIBLE);
                layoutTransportNormal.setVisibility(View.VISIBLE);
            } else {
                rlBo.setVisibility(View.VISIBLE);
                rlGroupTieuChuan.setVisibility(View.VISIBLE);
            }
        }
        // XFAST now also needs enableXfastNow.
        if (transportType.getListTransports().contains("xfast") && data.getEnableXfastModel().enableXfastNow) {
            if (isEnableNewOrderV3){
                groupXfast.setVisibility(View.VISIBLE);
                groupXfastClick.setVisibility(View.VISIBLE);
                layoutXFastGroup.setVisibility(View.VISIBLE);
            } else {
                rlXfast.setVisibility(View.VISIBLE);
                rlGroupXfast.setVisibility(View.VISIBLE);
            }

        }
        // XFAST 2h needs enableXfast6h and exists only on the V3 layout.
        if (transportType.getListTransports().contains("xfast_2h") && data.getEnableXfastModel().enableXfast6h){
            if (isEnableNewOrderV3) {
                rlXfast2h.setVisibility(View.VISIBLE);
                layoutXFastGroup.setVisibility(View.VISIBLE);
            }
        }
        // The link-point card needs the chuan6h entry, the link-point flag and a package not
        // picked up for the shop.
        if (transportType.getListTransports().contains("chuan6h") && data.getEnableXfastModel().enableXfastNoiDiem && !data.isPickForShop()) {
            groupNoiDiemClick.setVisibility(View.VISIBLE);
            ConfigServiceProvider mConfigServiceProvider = new ConfigServiceProvider(mContext);
            int xfastLinkPointShipFrom = mConfigServiceProvider.getXfastLinkPointShipFrom();
            String shipFromMoney = "Chỉ từ " + Utils.formatNumber(Integer.valueOf(xfastLinkPointShipFrom)) + " đ";
            tvXfastLinkPointsFee.setText(shipFromMoney);
            // A configured starting price of 0 hides the "Chỉ từ … đ" (from … đ) text and shows
            // the shift button instead.
            if(xfastLinkPointShipFrom == 0) {
                tvXfastLinkPointsFee.setVisibility(View.GONE);
                btnSelectPickShiftXfastLinkPoints.setVisibility(View.VISIBLE);
            } else {
                tvXfastLinkPointsFee.setVisibility(View.VISIBLE);
                btnSelectPickShiftXfastLinkPoints.setVisibility(View.INVISIBLE);
            }
        }
        if (transportType.getListTransports().contains("chuan6h")) {
            if (isEnableNewOrderV3){
                groupTieuChuan.setVisibility(View.VISIBLE);
                groupTieuChuanClick.setVisibility(View.VISIBLE);
                layoutXFastGroup.setVisibility(View.VISIBLE);
            } else {
                rlTieuChuan.setVisibility(View.VISIBLE);
                rlGroupXfast.setVisibility(View.VISIBLE);
            }
        }
        String shiftTimeTxt = "";
        // Name of the selected pick shift, written into the road or fly date label below when
        // present.
        if (data.getmPickTimeSelected() != null) {
            shiftTimeTxt = data.getmPickTimeSelected().name;
        }
        // Ticks the card of the current type, greys the other XFAST labels and hides hints that
        // belong to other types.
        if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            cbPickXfastLinkPoints.setImageResource(R.drawable.ic_pick_checked);
            tvXfastLinkPointsDeliver.setTextColor(ContextCompat.getColor(mContext, R.color.black));

            cbPickXfast.setImageResource(R.drawable.ic_check_disable_img);
            cbPickXfast2h.setImageResource(R.drawable.ic_check_disable_img);
            cbTieuChuan.setImageResource(R.drawable.ic_check_disable_img);
            tvPickDate6h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
            tvDeliverDate6h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
            tvXfastDeliver2h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
            tvXfastDeliver.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));

            rl6hHint.setVisibility(View.GONE);
            rlXfastHint2h.setVisibility(View.GONE);
            rlXfastLinkPointsHint.setVisibility(View.VISIBLE);
            btnSelectPickShiftXfastLinkPoints.setVisibility(View.VISIBLE);
            tvXfastLinkPointsFee.setVisibility(View.GONE);


        } else if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ROAD) {
            // Edit-default mode uses the older checkbox even when V3 is on.
            if (isEnableNewOrderV3 && ((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
                cbRoadNew.setImageResource(R.drawable.ic_pick_checked);
                ivRoadNew.setImageResource(R.drawable.truck_selected);
                tvPickDateRoad.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tvDeliverDateRoad.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tvPickDateFly.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                tvDeliverDateFly.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                if (!TextUtils.isEmpty(shiftTimeTxt)) {
                    tvPickDateRoad.setText(shiftTimeTxt);
                }
            } else {
                ivSelectRoad.setChecked(true);
                ivRoad.setImageResource(R.drawable.truck_selected);
            }
        } else if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY) {
            if (isEnableNewOrderV3 && ((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
                cbFlyNew.setImageResource(R.drawable.ic_pick_checked);
                ivFlyNew.setImageResource(R.drawable.plane_selected);
                tvPickDateRoad.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                tvDeliverDateRoad.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                tvPickDateFly.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tvDeliverDateFly.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                if (!TextUtils.isEmpty(shiftTimeTxt)) {
                    tvPickDateFly.setText(shiftTimeTxt);
                }
            } else {
                ivSelectFly.setChecked(true);
                ivFly.setImageResource(R.drawable.plane_selected);
            }
        } else if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            // The older layout only ticks the XFAST checkbox.
            if (isEnableNewOrderV3) {
                cbPickXfastLinkPoints.setImageResource(R.drawable.ic_check_disable_img);
                cbPickXfast.setImageResource(R.drawable.ic_pick_checked);
                cbPickXfast2h.setImageResource(R.drawable.ic_check_disable_img);
                cbTieuChuan.setImageResource(R.drawable.ic_check_disable_img);
                tvPickDate6h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                tvDeliverDate6h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                tvXfastDeliver2h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                tvXfastDeliver.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tvXfastLinkPointsDeliver.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                rl6hHint.setVisibility(View.GONE);
                rlXfastHint2h.setVisibility(View.GONE);
                rlXfastLinkPointsHint.setVisibility(View.GONE);
            } else {
                ivXfast.setChecked(true);
            }
        } else if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            // XFAST 2h exists only on the V3 layout, so there is no older branch.
            cbPickXfast2h.setImageResource(R.drawable.ic_pick_checked);
            cbPickXfast.setImageResource(R.drawable.ic_check_disable_img);
            cbPickXfastLinkPoints.setImageResource(R.drawable.ic_check_disable_img);
            tvXfastLinkPointsDeliver.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
            cbTieuChuan.setImageResource(R.drawable.ic_check_disable_img);
            tvPickDate6h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
            tvDeliverDate6h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
            tvXfastDeliver.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
            tvXfastDeliver2h.setTextColor(ContextCompat.getColor(mContext, R.color.black));

            rl6hHint.setVisibility(View.GONE);
            rlXfastHint.setVisibility(View.GONE);
            rlXfastLinkPointsHint.setVisibility(View.GONE);
        } else if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H) {
            if (isEnableNewOrderV3) {
                cbTieuChuan.setImageResource(R.drawable.ic_pick_checked);
                cbPickXfastLinkPoints.setImageResource(R.drawable.ic_check_disable_img);
                tvXfastLinkPointsDeliver.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                cbPickXfast.setImageResource(R.drawable.ic_check_disable_img);
                cbPickXfast2h.setImageResource(R.drawable.ic_check_disable_img);
                tvPickDate6h.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tvDeliverDate6h.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tvXfastDeliver.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                tvXfastDeliver2h.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                tvXfastDeliver.clearAnimation();

                rlXfastHint.setVisibility(View.GONE);
                rlXfastHint2h.setVisibility(View.GONE);
                rlXfastLinkPointsHint.setVisibility(View.GONE);
            } else {
                ivXfastRoad.setChecked(true);
            }
        }
        // Re-applies the BBS weight style that setDefaultTransport reset.
        if (transportOptionType == TransportOptionType.TYPE_BBS){
            showBBStyle(true, data);
        }



        // A transport click acts only when the type actually changes. It then updates the model,
        // redraws the transport section and reloads deliver times and the fee.
        SingleClickListener flyClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (checkChangeTransport(TransportType.TYPE_TRANSPOST.TYPE_FLY, data)) {
                    data.getTransportType().typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;
                    updateTransport(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().loadDeliverTime(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().calculateShipMoney(data, position);
                }
            }
        };

        // On the V3 layout the listener is set on each view the Group references, since a
        // ConstraintLayout Group does not receive clicks itself.
        if (isEnableNewOrderV3 && ((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
            for(int viewId : groupFlyClick.getReferencedIds()){
                layoutTransportNormal.findViewById(viewId).setOnClickListener(flyClickListener);
            }
        } else {
            // The older layout has one clickable container per transport.
            viewFly.setOnClickListener(flyClickListener);
        }

        SingleClickListener roadClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                if (checkChangeTransport(TransportType.TYPE_TRANSPOST.TYPE_ROAD, data)) {
                    data.getTransportType().typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_ROAD;
                    updateTransport(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().loadDeliverTime(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().calculateShipMoney(data, position);

                }
            }
        };
        if (isEnableNewOrderV3 && ((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
            for(int viewId : groupRoadClick.getReferencedIds()){
                layoutTransportNormal.findViewById(viewId).setOnClickListener(roadClickListener);
            }
        } else {
            viewRoad.setOnClickListener(roadClickListener);
        }
        SingleClickListener xfastClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Ignored while an XFAST load is running. Otherwise it starts the spinner,
                // switches the type, redraws the whole row and asks the listener to check booking.
                if (checkChangeTransport(TransportType.TYPE_TRANSPOST.TYPE_XFAST, data) && !data.isShowLoading()) {
                    LogUserUtilXfast(view, "noidiem_chonXFAST", new Bundle(), "create_order");
                    showLoadingXFast(data, true, false);
                    data.getTransportType().typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_XFAST;

                    // A full redraw, because XFAST changes pick options, times and fees together.
                    updateUI(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().checkCheckBookingXFast(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().logXFast(data, position);
                }
            }
        };
        if (isEnableNewOrderV3 && ((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
            for(int viewId : groupXfastClick.getReferencedIds()){
                layoutXFastGroup.findViewById(viewId).setOnClickListener(xfastClickListener);
            }
        } else {
            viewXfast.setOnClickListener(xfastClickListener);
        }

        SingleClickListener xfast2hClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Same flow for XFAST 2h, with its own spinner.
                if (checkChangeTransport(TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H,data) && !data.isShowLoading()) {
                    showLoadingXFast2H(data, true, false);
                    data.getTransportType().typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H;
                    updateUI(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().checkCheckBookingXFast(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().logXFast(data, position);
                }
            }
        };
        // The 2h listener sits directly on the checkbox and label, the same on every layout.
        cbPickXfast2h.setOnClickListener(xfast2hClickListener);
        tvXFAST2h.setOnClickListener(xfast2hClickListener);
        SingleClickListener xfastLinkPointsClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Logs the same action twice with two different type values, before the change
                // check.
                LogUserUtils.setLogV2(new ActionLogModel("create_order", "1.0", "Dịch vụ XFAST nối điểm", "2", true, false), cbPickXfastLinkPoints);
                LogUserUtils.setLogV2(new ActionLogModel("create_order", "1.0", "Dịch vụ XFAST nối điểm", "1", true, false), cbPickXfastLinkPoints);
                if (checkChangeTransport(TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT, data)
                        && !data.isShowLoading()) {
                    data.getTransportType().typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT;

                    // Points are cleared so updateUI re-seeds the first point from the customer
                    // fields.
                    data.getDeliverXfastPoints().clear();
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().loadPickTime(data, position);
                    // A batch id is requested only when the model has none.
                    if(StringUtils.isEmpty(data.getBatchId())) {
                        ((ListOrderAdapter) mAdapter).getOnActionOrderListener().getBatchId(data, position);
                    }
                    LogUserUtilXfast(view, "xfast_noi_diem", new Bundle(), "create_order");

                    updateUI(data, position);
                    // Focus moves to the first delivery point after the redraw has created it.
                    addCustomerXfastPoint(data);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateBtnOrder();
                }
            }
        };

        cbPickXfastLinkPoints.setOnClickListener(xfastLinkPointsClickListener);
        tvXFASTLinkPoints.setOnClickListener(xfastLinkPointsClickListener);
        SingleClickListener chuan6hClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                LogUserUtils.setLogV2(new ActionLogModel("create_order", "1.3", "Dịch vụ XFAST", "2", false, true), view);
                LogUserUtils.setLogV2(new ActionLogModel("create_order", "1.3", "Dịch vụ XFAST", "1", false, true), view);
                // The check is made against TYPE_6H, the type written below.
                if (checkChangeTransport(TransportType.TYPE_TRANSPOST.TYPE_6H, data) && !data.isShowLoading()) {
                    // The hint text and panel are prepared before the type switch and the full
                    // redraw.
                    updateLineXfastNormal(data);
                    showHintView(rl6hHint);
                    data.getTransportType().typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_6H;
                    updateUI(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().loadPickTime(data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().calculateShipMoney(data, position);

                }
            }
        };
        if (isEnableNewOrderV3 && ((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
            for(int viewId : groupTieuChuanClick.getReferencedIds()){
                layoutXFastGroup.findViewById(viewId).setOnClickListener(chuan6hClickListener);
            }
        } else {
            viewXfastRoad.setOnClickListener(chuan6hClickListener);
        }
        // Opens the pick shift popup. Nothing happens until shifts are loaded, and for XFAST the
        // first shift must also have a type. The popup uses X_FAST style for BBS, 6H and
        // link-point packages and NORMAL otherwise, and the chosen shift goes through
        // onSelectPickTimes.
        SingleClickListener pickTimeClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                LogUserUtilXfast(view, "noidiem_pick_time", new Bundle(), "xfast_noi_diem");
                LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "1.0.1", "Ca hẹn lấy xfast nối điểm", "2", false, false), view);

                // XFAST reads its own shift list, while the other types use getPickTimes.
                if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                    if (data.getPickTimesXFast().size() == 0) return;
                    else {
                        if (StringUtils.isEmpty(data.getPickTimesXFast().get(0).type)) return;
                    }
                } else {
                    if (data.getPickTimes().size() == 0) return;
                }
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().selectPickTime(view, data, position);
                // The popup shows getPickTimes and the current selection, spans the full width and
                // dims the background.
                PickTimePopup.Companion.newInstance(OrderVH.this.itemView.getContext())
                        .setType(data.getTransportOptionType()!= TransportOptionType.TYPE_BBS && data.getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_6H && data.getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT ? PickTimePopup.TYPE.NORMAL : PickTimePopup.TYPE.X_FAST)
                        .setData(data.getPickTimes())
                        .setPickTimeSelected(data.getmPickTimeSelected())
                        .setWidth(-1)
                        .setDimValue(0.5f)
                        .setBackgroundDimEnable(true)
                        .setCallBack(pickTime -> {
                            onSelectPickTimes(data, position, pickTime);
                        })
                        .apply()
                        .showAtAnchorView(view, GenerateUtils.isPositionOnTop(view) ? 2 : 1, 0);

            }
        };
        // On V3, fly packages use the fly button. Others share the road and 6h buttons, and the
        // link-point shift button gets the listener only for link points and has it cleared
        // otherwise.
        if (isEnableNewOrderV3 && ((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
            if(transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY) {
                btnPickDateFly.setOnClickListener(pickTimeClickListener);
            } else {
                btnPickDateRoad.setOnClickListener(pickTimeClickListener);
                btnPickDate6h.setOnClickListener(pickTimeClickListener);
                if(transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
                    btnSelectPickShiftXfastLinkPoints.setOnClickListener(pickTimeClickListener);
                } else {
                    btnSelectPickShiftXfastLinkPoints.setOnClickListener(null);
                }

            }
        } else {
            btnPickDate.setOnClickListener(pickTimeClickListener);
        }

        // Opens the deliver shift popup once shifts exist. The chosen entry is mapped back to its
        // index in getDeliverTimes by type, or else by date and id, or else by date, work shift
        // and id. That index goes to onSelectDeliverTime.
        SingleClickListener deliverTimeClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // XFAST needs a non-empty deliver list whose first entry has a type.
                if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                    if (data.getDeliverTimesXFast() == null || data.getDeliverTimesXFast().size() == 0)
                        return;
                    else {
                        if (StringUtils.isEmpty(data.getDeliverTimesXFast().get(0).type))
                            return;
                    }
                } else {
                    // Non-XFAST types need pick shifts whose first entry has a type or name, and a
                    // non-empty deliver list.
                    if (data.getPickTimes() == null
                            || data.getPickTimes().size() == 0
                            || ((data.getPickTimes().size() > 0) && (StringUtils.isEmpty(data.getPickTimes().get(0).type)) && (StringUtils.isEmpty(data.getPickTimes().get(0).name)))
                            || data.getDeliverTimes() == null
                            || data.getDeliverTimes().size() == 0)
                        return;
                }
                // 6H uses the XFAST popup style; every other type uses NORMAL.
                PopupPickTime.TYPE_TRANSPORT type = PopupPickTime.TYPE_TRANSPORT.NORMAL;
                if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_6H) {
                    type = PopupPickTime.TYPE_TRANSPORT.XFAST;
                }
                PopupPickTime.newInstance(type, ((ListOrderAdapter) mAdapter).getBaseFragment(), PopupPickTime.TYPE_PICK_TIME.DELIVER, data.getmDeliverTimeSelected(), data.getDeliverTimes(), view, time -> {
                    int shiftPos = 0;
                    for (ShiftTime shiftTime : data.getDeliverTimes()) {
                        if (!StringUtils.isEmpty(time.type)) {
                            if (time.type.equals(shiftTime.type)) {
                                onSelectDeliverTime(data, shiftPos);
                                break;
                            }
                        } else if (!StringUtils.isEmpty(time.date) && !StringUtils.isEmpty(time.id)) {
                            if (time.date.equals(shiftTime.date) && time.id.equals(shiftTime.id)) {
                                onSelectDeliverTime(data, shiftPos);
                                break;
                            }
                        } else if (!StringUtils.isEmpty(time.date) && !StringUtils.isEmpty(time.workShift)) {
                            if (time.workShift.equals(shiftTime.workShift) && time.date.equals(shiftTime.date) && time.id.equals(shiftTime.id)) {
                                onSelectDeliverTime(data, shiftPos);
                                break;
                            }
                        }
                        // The counter advances only on a miss; a match breaks out with the index
                        // of the matching shift.
                        shiftPos++;
                    }
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateBtnOrder();
                }).show();
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().selectDeliverTime(view, data, position);
            }
        };
        if(isEnableNewOrderV3) {
            if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY) {
                btnDeliverDateFly.setOnClickListener(deliverTimeClickListener);
            } else {
                btnDeliverDateRoad.setOnClickListener(deliverTimeClickListener);
                btnDeliverDate6h.setOnClickListener(deliverTimeClickListener);
            }
        } else {
            btnDeliverDate.setOnClickListener(deliverTimeClickListener);

        }

        // A changed transport type invalidates any existing XFAST booking
        if (currentType != data.getTransportType().typeTranspost) {
            currentType = data.getTransportType().typeTranspost;
            // Only the same model, redrawn with a new type and holding a real booking id (not ""
            // or "0"), gets its booking deleted.
            if (currentTypeItem == data && data.getxFastObj() != null) {
                if(!(TextUtils.isEmpty(data.getxFastObj().getBooking_id()) || data.getxFastObj().getBooking_id().equals("0"))) {
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().deleteBooking(data, position);
                }
            }
        }
        // Remembered for the comparison on the next call.
        currentTypeItem = data;

    }

    /**
     * Applies a chosen pick shift. It stores the shift and updates the labels, the link-point fee
     * and the deliver label, then asks for booking points. Link points also save a temporary
     * booking. BBS packages, and normal packages with billed weight of 10 or more, are submitted
     * for routing.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void onSelectPickTimes(PackageItemModel data, int position, ShiftTime shiftTime) {
        data.setmPickTimeSelected(shiftTime);
        // The lunar delay message shows once per model, because the model flag is cleared after
        // the popup.
        if (data.getmPickTimeSelected() != null && data.isShowDelayLunar() && data.getmPickTimeSelected().isShowLunarMsg()) {
            mAdapter.getOnActionOrderListener().showPopupExplain("Thông báo", data.getmPickTimeSelected().getDelayLunarMessage());
            data.setShowDelayLunar(false);
        }
        updatePickTime(data, shiftTime.name, position);
        setXfastLinkPointPickShiftTime(data, position);
        updateDataDeliverTime(data, position);

        if (mAdapter.getOnActionOrderListener() != null) {
            mAdapter.getOnActionOrderListener().getBookingPoints(data, position);
            mAdapter.getOnActionOrderListener().updateBtnOrder();
        }

        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            mAdapter.getOnActionOrderListener().updateBookingTempXfastLinkPoint(data, position);
        }

        // && binds tighter than ||, so any BBS package qualifies, but normal packages only from a
        // billed weight of 10.
        if (data.getTransportOptionType() == TransportOptionType.TYPE_BBS || data.getTransportOptionType() == TransportOptionType.TYPE_NORMAL && data.getTotalWeightFee() >= 10) {
            mAdapter.getOnActionOrderListener().submitRoutingBBS(data, position);
        }
    }

    /**
     * True when the requested type differs from the current one.
     */
    private boolean checkChangeTransport(TransportType.TYPE_TRANSPOST typeTranspost, PackageItemModel data) {
        return data.getTransportType().typeTranspost != typeTranspost;
    }

    /**
     * Shows the first image as a thumbnail with "+n" for the rest, so three images give "+2". The
     * add button is hidden while any image exists.
     */
    public void updateUIImageOrder(PackageItemModel data) {
        ivAddImageOrder.setVisibility(View.VISIBLE);
        if (data.getImageDataList().size() > 0) {
            rlImageView.setVisibility(View.VISIBLE);
            GlideHelper.loadUrl(((ImagePackageCrash) data.getImageDataList().get(0)).image, ivOrder);
            if (data.getImageDataList().size() > 1) {
                count_image_tv.setVisibility(View.VISIBLE);
                count_image_tv.setText(String.format("+%s", data.getImageDataList().size() - 1));
            } else {
                count_image_tv.setVisibility(View.GONE);
            }
            ivAddImageOrder.setVisibility(View.GONE);
        } else {
            rlImageView.setVisibility(View.GONE);
        }
        // Resets the add icon to its normal drawable, which also clears the error drawable set by
        // updateShowError.
        GlideHelper.loadUrl(R.drawable.ic_add_photo_order, ivAddImageOrder);
    }

    /**
     * Hides sections by package type. Request-sourced packages lose only-pick-money, policies and
     * client id, and pick money is renamed "Thu hộ". Return packages lose all transport selectors.
     */
    public void updateUITraHang(PackageItemModel data) {
        if (PkgUtilsKt.isFromSendRequestPKg(((ListOrderAdapter) mAdapter).type)) {
            groupOnlyMoney.setVisibility(View.GONE);
            llPoliciesConfig.setVisibility(View.GONE);
            vPolicyV3.setVisibility(View.GONE);
            tvTitlePickMoney.setText("Thu hộ");
            viewClientId.setVisibility(View.GONE);
        }

        if (PkgUtilsKt.isTraHangPkg(((ListOrderAdapter) mAdapter).type)) {
            layoutTransportView.setVisibility(View.GONE);
            rlTransportOld.setVisibility(View.GONE);
            layoutXFastGroup.setVisibility(View.GONE);
            layoutTransportNormal.setVisibility(View.GONE);
        }

        // GIAO_KH_MOI packages lose XFAST, pick date, pick address and the product popup, and
        // their deliver date button widens.
        if (PkgUtilsKt.isGiaoKHMoiPkg(((ListOrderAdapter) mAdapter).type)) {
            layoutXFastGroup.setVisibility(View.GONE);
            btnPickDateRoad.setVisibility(View.GONE);
            containerItemPickAddressLayout.setVisibility(View.GONE);
            llShowListProductPopup.setVisibility(View.GONE);
            // MATCH_PARENT with weight 1.0 lets the deliver date fill the space the hidden pick
            // date leaves.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            btnDeliverDateRoad.setLayoutParams(params);

            // With no images the add-image block becomes INVISIBLE, keeping its space.
            if (data.getImageDataList().isEmpty()) {
                llAddImage.setVisibility(View.INVISIBLE);
            }
            // GIAO_KH_MOI packages always show the client id, overriding the constructor's choice.
            viewClientId.setVisibility(View.VISIBLE);
        } else {
            containerItemPickAddressLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows "Chọn" (choose) and, when notes are selected, their count in brackets. The free-text
     * note goes into the note field.
     */
    public void updateGroupTag(PackageItemModel data) {
        if (data.getmNoteMaps().size() == 0) {
            updateActionNote("Chọn");
        } else {
            List<String> notes = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : data.getmNoteMaps().entrySet()) {
                String key = entry.getValue();
                notes.add(trimNote(key));
            }
            updateActionNote("Chọn (" + data.getmNoteMaps().size() + ")");
        }
        edtNote.setText(data.getNote());
    }

    private void updateClientId(PackageItemModel data) {
        etClientId.setText(data.getClientId());
    }

    /**
     * Shortens a note to its first three words followed by " ...", splitting on single spaces. "a
     * b c d" becomes "a b c ...", while notes of three words or fewer come back unchanged.
     */
    public String trimNote(String note) {
        String[] words = note.split(" ");
        if (words.length > 3) {
            return words[0] + " " + words[1] + " " + words[2] + " ...";
        } else {
            return note;
        }
    }

    public void updateActionNote(String note) {
        textTitleNote.setText(note);
    }

    /**
     * Puts every transport control back to unselected and hidden, and clears the road and fly date
     * listeners so a hidden card cannot open a popup. updateTransport then shows only what
     * applies.
     */
    @SuppressLint("StringFormatMatches")
    private void setDefaultTransport(PackageItemModel data) {
        ivSelectFly.setChecked(false);
        ivSelectRoad.setChecked(false);
        ivXfast.setChecked(false);
        ivXfastRoad.setChecked(false);
        cbTieuChuan.setImageResource(R.drawable.ic_check_disable_img);
        cbPickXfast.setImageResource(R.drawable.ic_check_disable_img);
        cbPickXfast2h.setImageResource(R.drawable.ic_check_disable_img);
        cbFlyNew.setImageResource(R.drawable.ic_check_disable_img);
        cbRoadNew.setImageResource(R.drawable.ic_check_disable_img);
        ivRoadNew.setImageResource(R.drawable.truck_default);
        ivFlyNew.setImageResource(R.drawable.plane_default);

        ivRoad.setImageResource(R.drawable.truck_default);
        ivFly.setImageResource(R.drawable.plane_default);

        btnPickDateRoad.setOnClickListener(null);
        btnDeliverDateRoad.setOnClickListener(null);
        btnPickDateFly.setOnClickListener(null);
        btnDeliverDateFly.setOnClickListener(null);

        rlBay.setVisibility(View.GONE);
        rlBo.setVisibility(View.GONE);

        groupFly.setVisibility(View.GONE);
        groupRoad.setVisibility(View.GONE);
        groupFlyClick.setVisibility(View.GONE);
        groupRoadClick.setVisibility(View.GONE);
        rlXfast.setVisibility(View.GONE);
        rlTieuChuan.setVisibility(View.GONE);
        rlGroupXfast.setVisibility(View.GONE);
        rlXfast2h.setVisibility(View.GONE);
        layoutTransportNormal.setVisibility(View.GONE);
        layoutXFastGroup.setVisibility(View.GONE);
        groupXfast.setVisibility(View.GONE);
        groupXfastClick.setVisibility(View.GONE);
        groupTieuChuan.setVisibility(View.GONE);
        groupTieuChuanClick.setVisibility(View.GONE);
        groupNoiDiemClick.setVisibility(View.GONE);
        tvXfastLinkPointsFee.setVisibility(View.GONE);
        btnSelectPickShiftXfastLinkPoints.setVisibility(View.GONE);
        iconXfastNight.setVisibility(View.GONE);

        // The only-pick-money option is visible when the package is not for the shop, the
        // preference allows it and the package does not come from settings.
        if (!data.isPickForShop() && SharedPrefOrder.isActiveOpm(mContext) && !PkgUtilsKt.isFromSettingPkg(((ListOrderAdapter) mAdapter).type)) {
            groupOnlyMoney.setVisibility(View.VISIBLE);
        } else {
            groupOnlyMoney.setVisibility(View.GONE);
        }

        // Restores the normal weight style; updateTransport re-applies BBS style when needed.
        showBBStyle(false, data);

    }

    /**
     * Shows the prohibited-goods warning when products need it, outside edit-default and
     * GIAO_KH_MOI modes. Only-pick-money packages never show it, and the model flag records that
     * the tooltip was shown.
     */
    private void updateToolTip(PackageItemModel data) {
        if (data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            rlWarningProhibitedHint.setVisibility(View.GONE);
        } else {
            if (((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue() && data.isValidProductForToolTip() && !PkgUtilsKt.isGiaoKHMoiPkg(((ListOrderAdapter) mAdapter).type)) {
                rlWarningProhibitedHint.setVisibility(View.VISIBLE);
                data.isShowToolTipProduct = true;
            } else {
                rlWarningProhibitedHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches the product block between products and collection items. Only-pick-money packages
     * show the collection list with its total and hide products, notes, transport, deliver post
     * office, money and payer; other packages restore them. The collection adapter is created on
     * first use and refilled afterwards.
     */
    private void updateUIOnlyPickMoney(PackageItemModel data, int postion) {
        TransportOptionType transportType = data.getTransportOptionType();
        updateToolTip(data);

        if (transportType == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            listOnlyPickMoney.setVisibility(View.VISIBLE);
            listProducts.setVisibility(View.GONE);
            tvTitleProduct.setText("Khoản thu");
            llShowListProductPopup.setVisibility(View.INVISIBLE);
            llPickNormal.setVisibility(View.GONE);
            btnSelectNote.setVisibility(View.GONE);
            viewPostOfficeDeliver.setVisibility(View.GONE);
            llContainerTransport_pickAds.setVisibility(View.GONE);
            tvTitlePickTimeNormal.setText("Dự kiến thu");
            llContainerMoney.setVisibility(View.GONE);
            llTotalOnlyPickMoney.setVisibility(View.VISIBLE);
            btnModePayShip.setVisibility(View.INVISIBLE);
        } else {
            tvTitleProduct.setText("Sản phẩm");
            listOnlyPickMoney.setVisibility(View.GONE);
            listProducts.setVisibility(View.VISIBLE);
            llShowListProductPopup.setVisibility(View.VISIBLE);
            // Pick-for-shop packages keep the normal pick row hidden, as updateUIPickOrderToShop
            // set it.
            if (!data.isPickForShop()) {
                llPickNormal.setVisibility(View.VISIBLE);
            }
            btnSelectNote.setVisibility(View.VISIBLE);

            if (isEnableNewOrderV3 && ((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()) {
                llContainerTransport_pickAds.setVisibility(View.GONE);
                layoutTransportNormal.setVisibility(View.VISIBLE);
            } else {
                llContainerTransport_pickAds.setVisibility(View.VISIBLE);
                layoutTransportNormal.setVisibility(View.GONE);
            }

            viewPostOfficeDeliver.setVisibility(View.VISIBLE);
            tvTitlePickTimeNormal.setText("Dự kiến lấy");
            llContainerMoney.setVisibility(View.VISIBLE);
            llTotalOnlyPickMoney.setVisibility(View.GONE);
            btnModePayShip.setVisibility(View.VISIBLE);
        }
        //Set Adapter list
        OnlyPickMoneyAdapter listOnlyPickMoneyAdapter = (OnlyPickMoneyAdapter) listOnlyPickMoney.getAdapter();
        // A recycled holder reuses its adapter and only swaps in this model's items.
        if (listOnlyPickMoneyAdapter == null) {
            RecyclerUtils.setupVerticalRecyclerView(mContext, listOnlyPickMoney);
            listOnlyPickMoneyAdapter = new OnlyPickMoneyAdapter(data.getListOPMs());
            listOnlyPickMoney.setAdapter(listOnlyPickMoneyAdapter);
        } else {
            listOnlyPickMoneyAdapter.seData(data.getListOPMs());
            listOnlyPickMoneyAdapter.notifyDataSetChanged();
        }


        // Callbacks capture this bind's model and position, so edits go to the right package.
        listOnlyPickMoneyAdapter.setOnItemClickListener(new OnlyPickMoneyAdapter.OnClickItem() {
            @Override
            public void onSelectDate(int pos, OnlyPickMoneyDTO dto) {
                mAdapter.getOnActionOrderListener().onSelectDate(data, postion, dto, pos);
            }

            @Override
            public void hideKeyboard() {
                mAdapter.getOnActionOrderListener().hideKeyboard();
            }

            @Override
            public void updateMoney() {
                // A changed item recomputes the total locally and then asks for a new fee.
                mAdapter.getOnActionOrderListener().updateBtnOrder();
                updateTotalMoney(data);
                //Check fee ship package
                mAdapter.getOnActionOrderListener().calculateFeeShipOnlyMoney(data, postion);
            }

            @Override
            public void updateButton() {
                mAdapter.getOnActionOrderListener().updateBtnOrder();
            }

            @Override
            public void showMsg(String msg) {
                mAdapter.getOnActionOrderListener().showErrorPopup(null, msg, true);
            }
        });

        rlWarningProhibitedHint.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mAdapter.getOnActionOrderListener().showWarningProhibited();
            }
        });
    }

    /**
     * Switches the weight block between the normal selector and the read-only big-size display.
     * BBS and GIAO_KH_MOI packages get the read-only one, and only BBS also changes the title.
     */
    @SuppressLint({"SetTextI18n", "StringFormatMatches"})
    private void showBBStyle(boolean check, PackageItemModel data) {
        // The BBS range text is built with MessageFormat from config limits before the context
        // check below.
        tvShowErrorTotalWeight.setText(MessageFormat.format("(KL đơn BBS phải từ {0}-{1}kg)", UtilsCreateOrder.getMaxWeightEx(mContext), UtilsCreateOrder.getLimitWeightBBS(mContext, data.getPickProvinceId(), data.getHub_type())));

        // Stops on an invalid context before any string resource is read.
        if (!ContextUtils.isValidContext(mContext)) return;
        if (!check && !PkgUtilsKt.isGiaoKHMoiPkg(((ListOrderAdapter) mAdapter).type)) {
            tvKL.setText(mContext.getString(R.string.totalWeight));
            arrowTotalWeigh.setVisibility(View.VISIBLE);
            btnSelectWeight.setBackgroundResource(R.drawable.bg_white_round_gray_stroke_radius_3dp);
            llWeightNoral.setVisibility(View.VISIBLE);
            llWeightBigSize.setVisibility(View.GONE);
            // The billed-weight row follows the same thresholds as the size row.
            if (showSizeLayout(data.getTotal_weight())) {
                llTotalWeightFee.setVisibility(View.VISIBLE);
            } else {
                llTotalWeightFee.setVisibility(View.GONE);
            }
        } else {
            llWeightNoral.setVisibility(View.GONE);
            llWeightBigSize.setVisibility(View.VISIBLE);
            if (check) {
                tvKL.setText(mContext.getString(R.string.totalWeightBB));
            }
            arrowTotalWeigh.setVisibility(View.GONE);
            btnSelectWeight.setBackgroundColor(Color.TRANSPARENT);
            tvShowErrorTotalWeight.setVisibility(View.GONE);
            llTotalWeightFee.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the express, BBS and only-pick-money choice. V3 ticks the current option and wires its
     * Group views, while the older layout shows one option row that opens a popup. Both money
     * fields are re-capped at the end without a popup, since the limits depend on the option.
     */
    private void updateTransportType(PackageItemModel data, int position) {
        if (isEnableNewOrderV3) {
            rlTransportOld.setVisibility(View.GONE);
            if (!PkgUtilsKt.isGiaoKHMoiPkg(((ListOrderAdapter) mAdapter).type)) {
                layoutTransportView.setVisibility(View.VISIBLE);
            } else {
                layoutTransportView.setVisibility(View.GONE);
            }
            // Outside edit-default mode, V3 hides the older combined container.
            if(((ListOrderAdapter) mAdapter).type != FillOrderType.FILL_EDIT_ORDER_DEFAULT.getValue()){
                llContainerTransport_pickAds.setVisibility(View.GONE);
            } else {
                llContainerTransport_pickAds.setVisibility(View.VISIBLE);
            }
            if (data.getTransportOptionType() == TransportOptionType.TYPE_NORMAL) {
                cbPickExpress.setImageResource(R.drawable.ic_pick_checked);
                cbPickBBS.setImageResource(R.drawable.ic_check_disable_img);
                cbPickOnlyMoney.setImageResource(R.drawable.ic_check_disable_img);

                ivExpress.setImageResource(R.drawable.ic_express_selected);
                ivBBS.setImageResource(R.drawable.ic_bbs_un_selected);
                ivPickOnlyMoney.setImageResource(R.drawable.ic_only_pick_money_unselected);
            } else if (data.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
                cbPickExpress.setImageResource(R.drawable.ic_check_disable_img);
                cbPickBBS.setImageResource(R.drawable.ic_pick_checked);
                cbPickOnlyMoney.setImageResource(R.drawable.ic_check_disable_img);

                ivExpress.setImageResource(R.drawable.ic_express_un_selected);
                ivBBS.setImageResource(R.drawable.ic_bbs_selected);
                ivPickOnlyMoney.setImageResource(R.drawable.ic_only_pick_money_unselected);
            } else if (data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
                cbPickExpress.setImageResource(R.drawable.ic_check_disable_img);
                cbPickBBS.setImageResource(R.drawable.ic_check_disable_img);
                ivBBS.setImageResource(R.drawable.ic_check_disable_img);
                cbPickOnlyMoney.setImageResource(R.drawable.ic_pick_checked);

                ivExpress.setImageResource(R.drawable.ic_express_un_selected);
                ivBBS.setImageResource(R.drawable.ic_bbs_un_selected);
                ivPickOnlyMoney.setImageResource(R.drawable.ic_only_pick_money);
            }
            // Express clicks clear errors and switch to NORMAL, then check the address.
            for (int id : groupExpress.getReferencedIds()) {
                layoutTransportView.findViewById(id).setOnClickListener(view -> {
                    if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() == null) {
                        return;
                    }
                    resetError(data);

                    // Checks the current option. A BBS package that OrderUtils still judges BBS
                    // gets an explanation and keeps BBS.
                    if (data.getTransportOptionType() == TransportOptionType.TYPE_BBS
                            && OrderUtils.checkIsBbsInCreateOrder(view.getContext(), data)) {
                        String message = OrderUtils.getChooseBbsMessage(view.getContext(), data, false);
                        ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopupExplain("Thông báo", message);
                        return;
                    }

                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().setTransportType(TransportOptionType.TYPE_NORMAL, data, position);
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().checkWarningAddress(data, position, false);
                });
            }

            // BBS clicks log before the listener check, so a tap is logged even when no listener
            // is set.
            for (int id : groupBBS.getReferencedIds()) {
                layoutTransportView.findViewById(id).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUserUtilXfast(view, "noidiem_chonXFAST", new Bundle(), "xfast_noi_diem");
                        LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "1.1", "Dịch vụ BBS","2", false,true), view);
                        LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "1.1", "Dịch vụ BBS","1", false,true), view);
                        if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() == null) {
                            return;
                        }
                        ((ListOrderAdapter) mAdapter).getOnActionOrderListener().setTransportType(TransportOptionType.TYPE_BBS, data, position);
                        ((ListOrderAdapter) mAdapter).getOnActionOrderListener().checkWarningAddress(data, position, false);
                    }
                });
            }
            // Only-pick-money clicks clear errors before switching, without an address check.
            for (int id : groupOnlyMoney.getReferencedIds()) {
                layoutTransportView.findViewById(id).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "1.2", "Dịch vụ OPM", "2", false, true), view);
                        LogUserUtils.setLogV2(new ActionLogModel("create_order_xfast_link_point", "1.2", "Dịch vụ OPM", "1", false, true), view);
                        if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() == null) {
                            return;
                        }
                        resetError(data);
                        ((ListOrderAdapter) mAdapter).getOnActionOrderListener().setTransportType(TransportOptionType.TYPE_ONLY_PICK_MONEY, data, position);
                    }
                });
            }

            // Both labels are looked up by id inside the V3 transport layout.
            TextView tvExpress = layoutTransportView.findViewById(R.id.tvExpress);
            TextView tvBBS = layoutTransportView.findViewById(R.id.tvBBS);

            ConfigServiceProvider configServiceProvider = new ConfigServiceProvider(mContext);
            boolean isEqualExpressWeight = configServiceProvider.isEqualExpressWeight();
            int maxWeight = configServiceProvider.getMaxWeightExpress();

            // Labels state the express and BBS weight split from config. With max 20 and equality
            // on they read "≤ 20kg" and "> 20kg", otherwise "< 20kg" and "≥ 20kg".
            tvExpress.setText("EXPRESS nhanh " + (isEqualExpressWeight ? "≤ " : "< ") + maxWeight + "kg");
            tvBBS.setText("BBS lớn " + (isEqualExpressWeight ? "> " : "≥ ") + maxWeight + "kg");
        } else {
            rlTransportOld.setVisibility(View.VISIBLE);
            layoutTransportView.setVisibility(View.GONE);
            tvTransportOptionSelected.setText(data.getTransportOptionType().getTitle(mContext));
            rlTransportOption.setOnClickListener(view -> {
                // Utils.isEnableClick decides whether the tap on the old option row is handled.
                if (!Utils.isEnableClick()) return;

                if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() != null)
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopupTransportType(rlTransportOption, data, position);
            });
        }
        // The limits depend on the option, so both money fields are re-capped here without a
        // popup.
        updateShowLimitMoney(data, position, false, true);
        updateShowLimitMoney(data, position, false, false);
    }

    /**
     * Shows the pick address and refreshes the location badge, then wires the address and location
     * buttons.
     */
    private void updatePickAddress(PackageItemModel data, int position) {
        String address = "";
        // BBS packages whose value field holds more than the BBS maximum are cut to it first.
        if (data.getTransportOptionType() == TransportOptionType.TYPE_BBS) {
            long maxValue = UtilsCreateOrder.getMaxMoneyBBS(mContext, data.getPickProvinceId(), data.getHub_type());

            String valueStr = editValueMonney.getText() == null ? "0" : editValueMonney.getText().toString();
            // An empty field counts as 0, so it is never above the maximum.
            long valueLong = NumberUtils.toLong(Utils.replaceSpaceMoney(valueStr.isEmpty() ? "0" : valueStr), 0);

            if (valueLong > maxValue) {
                data.setValue(maxValue + "");
                updateValueMoney(data, position);
            }
        }

        // The address reads "name, district, province" only when an id other than "0" is set;
        // otherwise both labels are cleared.
        if (!StringUtils.isEmpty(data.getPickAddressId()) && !data.getPickAddressId().equals("0"))
            address = String.format("%1$s, %2$s, %3$s", data.getPick_address_name(), data.getDistrictName(), data.getProvinceName());


        textPickAddress.setText(address);
        textPickAddress1.setText(address);

        // The location badge depends on the pick address, so it is refreshed here too.
        updateGPS(data, position);


        btnPickAddress.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() != null) {
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopupPickAddress(viewPickToPlace, data, position);
                }
            }
        });

        btnPickAddress1.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() != null) {
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopupPickAddress(rlDiaChiGiaoVeShop, data, position);
                }
            }
        });


        btnEditLocation.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() != null) {
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showEditPickAddress(data, position);
                }
            }
        });

        btnEditLocation1.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() != null) {
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showEditPickAddress(data, position);
                }
            }
        });

    }

    /**
     * Reloads the link-point view for the new batch id and redraws its list.
     */
    private void reloadBatchId(PackageItemModel data, int position) {
        viewXfastConnectPoint.reloadData(data.getBatchId());
        viewXfastConnectPoint.getMAdapter().notifyDataSetChanged();
    }


    /**
     * Marks the pick location verified only when GPS is on, location permission is granted and the
     * model holds a valid pinned location. Otherwise both badges show a red "!".
     */
    private void updateGPS(PackageItemModel data, int position) {
        if (mAdapter.getmMyLocation().lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && PermissionUtil.hasPermissions(mContext, ((ListOrderAdapter) mAdapter).GET_LOCATION_PERMISSIONS)
                && data.validLocation() && data.isValidPinLocation()) {
            textBtnLocation.setTextColor(ContextCompat.getColor(mContext, R.color.accent));
            btnEditLocation.setBackgroundResource(R.drawable.bg_rim_green_radius_20);
            textBtnLocation.setText("Tọa độ");
            textBtnLocation.setVisibility(View.GONE);
            ivErrorLocation.setVisibility(View.GONE);
            llLocationVerified.setVisibility(View.VISIBLE);

            textBtnLocation1.setTextColor(ContextCompat.getColor(mContext, R.color.accent));
            btnEditLocation1.setBackgroundResource(R.drawable.bg_rim_green_radius_20);
            textBtnLocation1.setText("Tọa độ");
            textBtnLocation1.setVisibility(View.GONE);
            ivErrorLocation1.setVisibility(View.GONE);
            llLocationVerified1.setVisibility(View.VISIBLE);

        } else {
            // no usable location, show the "!" marker
            textBtnLocation.setTextColor(ContextCompat.getColor(mContext, R.color.red_90));
            btnEditLocation.setBackgroundResource(R.drawable.bg_rim_red_radius_20);
            llLocationVerified.setVisibility(View.GONE);
            textBtnLocation.setVisibility(View.VISIBLE);
            ivErrorLocation.setVisibility(View.VISIBLE);
            ivErrorLocation1.setVisibility(View.VISIBLE);
            textBtnLocation.setText("!");

            textBtnLocation1.setTextColor(ContextCompat.getColor(mContext, R.color.red_90));
            btnEditLocation1.setBackgroundResource(R.drawable.bg_rim_red_radius_20);
            llLocationVerified1.setVisibility(View.GONE);
            textBtnLocation1.setVisibility(View.VISIBLE);
            textBtnLocation1.setText("!");
        }

        // Post office pickup hides both location edit buttons.
        if (data.isPickTypeBuuCuc()) {
            btnEditLocation.setVisibility(View.GONE);
            btnEditLocation1.setVisibility(View.GONE);
        } else {
            btnEditLocation1.setVisibility(View.VISIBLE);
            btnEditLocation.setVisibility(View.VISIBLE);
        }

        // A model without a location starts a location request, passing 10000, when GPS and
        // permission allow.
        if (!data.hasLocation() && mAdapter.getmMyLocation().lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && PermissionUtil.hasPermissions(mContext, ((ListOrderAdapter) mAdapter).GET_LOCATION_PERMISSIONS)) {
            mAdapter.getmMyLocation().getLocation(new MyLocation.LocationResult() {
                @Override
                public void gotLocation(Location location) {
                    // A null result leaves the model unchanged. Coordinates are stored as strings
                    // and then reported to the listener.
                    if (location != null) {
                        //Save location
                        data.setUser_lng("" + location.getLongitude());
                        data.setUser_lat("" + location.getLatitude());

                        if (((ListOrderAdapter) mAdapter).getOnActionOrderListener() != null) {
                            ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateLocation(location.getLongitude(), location.getLatitude());
                            ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateBtnOrder();
                        }
                    }
                }
            }, 10000);
        }
    }

    /**
     * Drops the HANG_NHO tag when the weight no longer supports it, unless config auto-ticks it.
     * Then it updates the V3 view, wires the weight popup and shows the weight in both styles.
     */
    private void updateTotalWeight(PackageItemModel data, int position) {
        double weight = NumberUtils.toDouble(data.getTotal_weight(), 0);

        // Drop the small-package tag when the weight no longer allows it
        boolean supportTagSmallPackage = ExtenstionKt.isSupportTagSmallPackage(data.getTotal_weight());
        // Only automatic removal is blocked by the config flag; support is still passed to the
        // view below.
        if (!supportTagSmallPackage && !isAutoTickHangNho) {
            int index = -1;
            for (int i = 0; i < data.getTagIds().size(); i++) {
                if (((Integer) data.getTagIds().get(i)).intValue() == TagOrder.HANG_NHO.getId()) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                // index is an int, so this removes by position, unlike the Integer removal in the
                // value watcher.
                data.getTagIds().remove(index);
            }
        }
        vPolicyV3.setIsSupportSmallPackage(supportTagSmallPackage, isAutoTickHangNho);

        btnSelectWeight.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                LogUserUtil(v, "seal_deal_order_weight", new Bundle());
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopupTotalWeight(data, position);
            }
        });

        // Both weight labels read the same formatted value, so switching style needs no re-format.
        textWeight.setText(Utils.formatWeight(weight) + " kg");
        textWeightBigSize.setText(Utils.formatWeight(weight) + " kg");
    }

    /**
     * Computes the insurance fee label. When the value reaches getMoneyCalculateFee and the
     * percent is positive, fee = percent / 100 × value, formatted with German grouping: 0.5 % on
     * 2,000,000 gives 10000, shown as "10.000 đ (?)". Otherwise the label reads "Miễn phí BH (?)"
     * (free insurance).
     */
    public void updateInsuranceFee(PackageItemModel itemModel, int position) {

        Long money = NumberUtils.toLong(Utils.replaceSpaceMoney(itemModel.getValue()), 0);
        boolean options = money >= UtilsCreateOrder.getMoneyCalculateFee(mContext);
        if (options && UtilsCreateOrder.getPercentCalculateFee(mContext) > 0.0) {
            double fee = UtilsCreateOrder.getPercentCalculateFee(mContext) / 100.0 * money.longValue();
            BigDecimal decimal = new BigDecimal(fee);
            // The pattern keeps up to two decimals, so 1234.5 shows as "1.234,5".
            DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            format.applyPattern("###,###.##");
            txtInsuranceMoreInfo.setText(format.format(decimal.doubleValue()) + " đ (?)");

        } else {
            txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
        }

        txtInsuranceMoreInfo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                LogUserUtil(v, "seal_deal_order_value", new Bundle());
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showInfoInsurancePrice(itemModel);
            }
        });
    }

    /**
     * Decides whether pickup at address (PickOptionType.COD) and pickup at a post office are
     * allowed, forces the post office when address pickup is not, and draws and wires both
     * choices.
     */
    private void updatePickOption(PackageItemModel data, int position) {
        TransportOptionType transportOptionType = data.getTransportOptionType();
        PickOptionType pickOptionType = data.getPickOptionType();

        boolean isEnableCOD = true;

        boolean isEnableBC = true;
        setDefaultPickOption();

        // Both XFAST kinds lock post office pickup but leave address pickup open.
        if ((data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST
                || data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H)) {
            isEnableBC = false;
        } else if (transportOptionType == TransportOptionType.TYPE_BBS) {
            // BBS allows address pickup only when the model's BBS flag is 1.
            isEnableCOD = (data.getIsEnableBBSCod() == 1);
        } else if (transportOptionType == TransportOptionType.TYPE_ECO) {

            // ECO never picks up at the address. It shows the eco row when the address is valid
            // and the adapter type is not 4.
            isEnableCOD = false;
            if (mAdapter.type != 4) {
                if (data.validAddressBC()) {
                    llPickEco.setVisibility(View.VISIBLE);
                }
            }

        }

        // A blocked pick address disables address pickup for every option.
        if (data.getPickStatusAddress().status == StatusAddressModel.STATUS.BLOCK) {
            isEnableCOD = false;
        }

        // The adapter's 10 kg average rule applies only to normal packages.
        if (mAdapter.checkAverageWeight10KG(mContext)
                && transportOptionType == TransportOptionType.TYPE_NORMAL) {
            isEnableCOD = false;
        }

        // The forced option is written to the model, so it persists after this redraw.
        if (!isEnableCOD) {
            pickOptionType = PickOptionType.POST_OFFICE;
            data.setPickOptionType(PickOptionType.POST_OFFICE);
        }

        if (!isEnableCOD) {
            disablePickLocation.setVisibility(View.VISIBLE);
            cbPickLocation.setTextColor(ContextCompat.getColor(mContext, R.color.color_disable));
            Drawable dr = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_lock);
            cbPickLocation.setIconSrc(dr);

            // The lock overlay catches taps and explains the reason: the blocked address first,
            // then the 10 kg rule. Other reasons show nothing.
            disablePickLocation.setOnClickListener(v -> {
                if (data.getPickStatusAddress().status == StatusAddressModel.STATUS.BLOCK) {
                    DialogMessageNotCancelOrder dialogMessageNotCancelOrder = DialogMessageNotCancelOrder.newInstance();
                    dialogMessageNotCancelOrder.setCenterContent(false);
                    dialogMessageNotCancelOrder.setContent(mContext.getResources().getString(R.string.msg_block_pick_address));

                    if (mAdapter.getOnActionOrderListener() != null) {
                        mAdapter.getOnActionOrderListener().showPopup(dialogMessageNotCancelOrder);
                    }
                } else if (mAdapter.checkAverageWeight10KG(mContext)
                        && transportOptionType == TransportOptionType.TYPE_NORMAL) {
                    DialogMessageNotCancelOrder dialogMessageNotCancelOrder = DialogMessageNotCancelOrder.newInstance();
                    dialogMessageNotCancelOrder.setCenterContent(false);
                    dialogMessageNotCancelOrder.setContent(mContext.getResources().getString(R.string.msg_warning_10kg_order));
                    if (mAdapter.getOnActionOrderListener() != null) {
                        mAdapter.getOnActionOrderListener().showPopup(dialogMessageNotCancelOrder);

                    }

                }
            });
        }

        if (!isEnableBC) {
            cbPickPostOffice.setTextColor(ContextCompat.getColor(mContext, R.color.color_disable));
            Drawable dr = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_lock);
            cbPickPostOffice.setIconSrc(dr);
            disablePickPostOffice.setVisibility(View.VISIBLE);
            // An empty listener swallows taps on the locked post office choice.
            disablePickPostOffice.setOnClickListener(v -> {
            });

        } else {
            if (transportOptionType == TransportOptionType.TYPE_BBS) {
                // Special BBS post offices get their own label and an info popup.
                if (transportOptionType.isSpecialPostOfficeBBS()) {
                    tvcbPickPostOffice.setText("Gửi hàng chuyên tuyến");
                    tvInFoPostOfficeBBS.setVisibility(View.VISIBLE);
                    tvInFoPostOfficeBBS.setOnClickListener(v -> {
                        PopupPostOfficeBBS popupPostOfficeBBS = PopupPostOfficeBBS.newInstance();
                        if (mAdapter.getOnActionOrderListener() != null) {
                            mAdapter.getOnActionOrderListener().showPopup(popupPostOfficeBBS);
                        }
                    });
                }
            }
        }
        // If address pickup is off and post office pickup is locked too (an XFAST package with a
        // blocked address), neither box is ticked.
        if (pickOptionType == PickOptionType.COD) {
            cbPickLocation.setChecked(true);
        } else {
            if (isEnableBC) {
                cbPickPostOffice.setChecked(true);
                viewSelectPostOffice.setVisibility(View.VISIBLE);
            }
        }

        viewPickToPlace.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Switching to address pickup redraws and, for normal packages, recalculates the
                // fee.
                if (checkChangePickOption(PickOptionType.COD, data)) {
                    data.setPickOptionType(PickOptionType.COD);
                    updatePickOption(data, position);

                    if (data.getTransportOptionType() == TransportOptionType.TYPE_NORMAL) {
                        if (mAdapter.getOnActionOrderListener() != null) {
                            if (data.getPickOptionType() != PickOptionType.POST_OFFICE) {
                                mAdapter.getOnActionOrderListener().calculateShipMoney(data, position);
                            }
                        }
                    }
                }
            }
        });

        // The checkbox uses its custom click hook and repeats the row's logic.
        cbPickLocation.setOnClickCustoms(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (checkChangePickOption(PickOptionType.COD, data)) {
                    data.setPickOptionType(PickOptionType.COD);
                    updatePickOption(data, position);

                    if (data.getTransportOptionType() == TransportOptionType.TYPE_NORMAL) {
                        if (mAdapter.getOnActionOrderListener() != null) {
                            if (data.getPickOptionType() != PickOptionType.POST_OFFICE) {
                                mAdapter.getOnActionOrderListener().calculateShipMoney(data, position);
                            }
                        }
                    }
                }
            }
        });
        cbPickPostOffice.setOnClickCustoms(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Switching to the post office only redraws; no fee request is made here.
                if (checkChangePickOption(PickOptionType.POST_OFFICE, data)) {
                    data.setPickOptionType(PickOptionType.POST_OFFICE);

                    updatePickOption(data, position);
                }
            }
        });
        viewPickToPostOffice.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (checkChangePickOption(PickOptionType.POST_OFFICE, data)) {
                    data.setPickOptionType(PickOptionType.POST_OFFICE);

                    updatePickOption(data, position);
                }
            }
        });

    }

    /**
     * True when the requested option differs from the current one.
     */
    private boolean checkChangePickOption(PickOptionType pickOptionType, PackageItemModel data) {
        return data.getPickOptionType() != pickOptionType;
    }

    /**
     * Shows the right time rows, fills the pick and deliver labels from the selected shifts and
     * the XFAST data, and wires the XFAST estimate buttons.
     */
    private void updateTime(PackageItemModel data, int position) {
        setDefaultPickTime();
        TransportOptionType transportOptionType = data.getTransportOptionType();
        TransportType transportType = data.getTransportType();

        if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST && transportOptionType != TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            viewScheduledDeliverTimeXfast.setVisibility(View.VISIBLE);
        } else {
            if (mAdapter.type != 4) {
                if (transportOptionType != TransportOptionType.TYPE_ECO && !isEnableNewOrderV3) {
                    llTimeNormal.setVisibility(View.VISIBLE);
                }
            }
        }

        // The deliver schedule row needs a valid address and is hidden for only-pick-money and
        // ECO.
        if (data.isValidAddressBC() && (transportOptionType != TransportOptionType.TYPE_ONLY_PICK_MONEY)
                && (transportOptionType != TransportOptionType.TYPE_ECO)) {
            viewScheduledDeliverTime.setVisibility(View.VISIBLE);
            viewScheduledDeliverTimeText.setVisibility(View.VISIBLE);

        } else {
            viewScheduledDeliverTime.setVisibility(View.GONE);
            viewScheduledDeliverTimeText.setVisibility(View.GONE);
        }

        // Empty names are passed when nothing is selected, which greys the arrows.
        updatePickTime(data, data.getmPickTimeSelected() != null ? data.getmPickTimeSelected().name : "", position);
        updateDeliverTime(data, data.getmDeliverTimeSelected() != null ? data.getmDeliverTimeSelected().name : "");


        // Each XFAST label method checks the type itself and clears its label for other types.
        updatePickTimeForXFast(data, position);
        updatePickTimeForXFast2h(data, position);
        updatePickTimeForXFastLinkPoint(data, data.getmPickTimeSelected() != null ? data.getmPickTimeSelected().name : "", position);


        // Each estimate button opens its popup only when the current type matches that button.
        View.OnClickListener onClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (view.getId() == R.id.btnSelectEstimateTimeXfast) {
                    if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                        if (mAdapter.getOnActionOrderListener() != null) {
                            mAdapter.getOnActionOrderListener().showPopupXFast(data, position, btnSelectEstimateTimeXfast);
                        }
                    }
                } else if (view.getId() == R.id.btnSelectEstimateTimeXfast2h) {
                    if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
                        if (mAdapter.getOnActionOrderListener() != null) {
                            mAdapter.getOnActionOrderListener().showPopupXFast2h(data, position, btnSelectEstimateTimeXfast2h);
                        }
                    }
                }
            }
        };


        // V3 wires the two estimate buttons; the older layout wires the whole XFAST container.
        if (isEnableNewOrderV3) {
            btnSelectEstimateTimeXfast.setOnClickListener(onClickListener);
            btnSelectEstimateTimeXfast2h.setOnClickListener(onClickListener);
        } else {
            containerPickTimeXfast.setOnClickListener(onClickListener);
        }

    }

    /**
     * newOrderV3 true drives the separate "real" 2h spinner only. False drives the button spinner,
     * hides the button while loading and records the loading flag in the model, which blocks XFAST
     * clicks.
     */
    public void showLoadingXFast2H(PackageItemModel data, boolean isShow, boolean newOrderV3) {

        if (newOrderV3) {
            ivProgressXFast2hReal.setImageDrawable(mProgressXfast2hReal);
            if (isShow) {
                ivProgressXFast2hReal.setVisibility(View.VISIBLE);
                mProgressXfast2hReal.start();
            } else {
                ivProgressXFast2hReal.setVisibility(View.GONE);
                mProgressXfast2hReal.stop();
            }
        } else {
            ivProgressXFast2h.setImageDrawable(mProgressXfast2h);
            data.setShowLoading(isShow);
            if (isShow) {
                ivProgressXFast2h.setVisibility(View.VISIBLE);
                btnSelectEstimateTimeXfast2h.setVisibility(View.INVISIBLE);
                mProgressXfast2h.start();
            } else {
                ivProgressXFast2h.setVisibility(View.GONE);
                btnSelectEstimateTimeXfast2h.setVisibility(View.VISIBLE);
                mProgressXfast2h.stop();
            }
        }
    }

    /**
     * Controls the XFAST now spinners. The loading flag is always stored in the model. On V3,
     * newOrderV3 chooses the "real" spinner or the button spinner, and the older layout swaps the
     * pick time container for the spinner.
     */
    public void showLoadingXFast(PackageItemModel data, boolean isShow, boolean newOrderV3) {
        data.setShowLoading(isShow);

        if (isEnableNewOrderV3) {
            if (newOrderV3) {
                ivProgressXFastNewReal.setImageDrawable(mProgressXfastReal);
                if (isShow) {
                    ivProgressXFastNewReal.setVisibility(View.VISIBLE);
                    mProgressXfastReal.start();
                } else {
                    ivProgressXFastNewReal.setVisibility(View.GONE);
                    mProgressXfastReal.stop();
                }
            } else {
                // The V3 button spinner keeps the older pick time container hidden.
                llContainerPickTimeXfast.setVisibility(View.GONE);
                ivProgressXFastNew.setImageDrawable(mProgressXfast);
                if (isShow) {
                    ivProgressXFastNew.setVisibility(View.VISIBLE);
                    btnSelectEstimateTimeXfast.setVisibility(View.INVISIBLE);
                    mProgressXfast.start();
                } else {
                    ivProgressXFastNew.setVisibility(View.GONE);
                    btnSelectEstimateTimeXfast.setVisibility(View.VISIBLE);
                    mProgressXfast.stop();
                }
            }
        } else {
            ivProgressXFast.setImageDrawable(mProgressXfast);
            if (isShow) {
                llContainerPickTimeXfast.setVisibility(View.GONE);
                ivProgressXFast.setVisibility(View.VISIBLE);
                mProgressXfast.start();
            } else {
                ivProgressXFast.setVisibility(View.GONE);
                llContainerPickTimeXfast.setVisibility(View.VISIBLE);
                mProgressXfast.stop();
            }
        }
    }

    /**
     * Same for the link-point shift button; the model flag also blocks transport clicks while it
     * loads.
     */
    public void showLoadingXFastPoint(PackageItemModel data, boolean isShow) {
        data.setShowLoading(isShow);
        ivProgressXFastPoint.setImageDrawable(mProgressXfastPoint);
        if (isShow) {
            btnSelectPickShiftXfastLinkPoints.setVisibility(View.INVISIBLE);
            ivProgressXFastPoint.setVisibility(View.VISIBLE);
            mProgressXfastPoint.start();
        } else {
            btnSelectPickShiftXfastLinkPoints.setVisibility(View.VISIBLE);
            ivProgressXFastPoint.setVisibility(View.GONE);
            mProgressXfastPoint.stop();
        }
    }

    /**
     * Hides both pick time rows; callers show the one that applies again.
     */
    private void setDefaultPickTime() {
        llTimeNormal.setVisibility(View.GONE);
        viewScheduledDeliverTimeXfast.setVisibility(View.GONE);
    }

    /**
     * Resets both pick choices to unticked, unlocked and black, with the default post office
     * label. updatePickOption then applies locks and selection.
     */
    private void setDefaultPickOption() {
        llPickEco.setVisibility(View.GONE);
        cbPickLocation.setChecked(false);
        cbPickPostOffice.setChecked(false);
        viewSelectPostOffice.setVisibility(View.GONE);

        disablePickLocation.setVisibility(View.GONE);
        cbPickLocation.setTextColor(Color.BLACK);
        Drawable img = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_disable_img);
        cbPickLocation.setIconSrc(img);

        cbPickPostOffice.setTextColor(Color.BLACK);
        cbPickPostOffice.setIconSrc(img);
        cbPickPostOffice.setText("");
        tvcbPickPostOffice.setText("Gửi bưu cục");
        tvInFoPostOfficeBBS.setVisibility(View.GONE);

        disablePickPostOffice.setVisibility(View.GONE);
    }

    /**
     * Fills the product list. isUpdateAll builds a new adapter from initProduct. Otherwise an
     * existing adapter is refreshed in place and a missing one is created. The item listener
     * forwards product actions to the row listener and keeps package tag 7 in step with products
     * tagged 5800.
     */
    private void updateProduct(PackageItemModel data,
                               int position,
                               boolean isUpdateAll) {
        OrderProductAdapter adapter;
        if (isUpdateAll) {
            RecyclerUtils.setupVerticalRecyclerView(mContext,
                    listProducts);
            adapter = new OrderProductAdapter(data.initProduct(),
                    ((ListOrderAdapter) mAdapter).type);
            adapter.setTransportType(data.getTransportOptionType());
            listProducts.setAdapter(adapter);
        } else  {
            // A recycled holder reuses the adapter and only swaps type, data, categories and local
            // id.
            adapter = (OrderProductAdapter) listProducts.getAdapter();
            if (adapter == null) {
                RecyclerUtils.setupVerticalRecyclerView(mContext,
                        listProducts);
                adapter = new OrderProductAdapter(data.initProduct(),
                        ((ListOrderAdapter) mAdapter).type);
                adapter.setTransportType(data.getTransportOptionType());
                listProducts.setAdapter(adapter);
            } else {
                adapter.setTransportType(data.getTransportOptionType());
                adapter.setType(((ListOrderAdapter) mAdapter).type);
                adapter.setData(data.initProduct());
                adapter.setListCategorySuggestAll(CacherDataUtils.getListCategory());
                adapter.setmIdLocal(data.getUuId() + "");
                OrderProductAdapter currentAdapter = adapter;
                // Posted so the nested list is not notified while the outer list is binding.
                listProducts.post(() -> {
                    currentAdapter.notifyDataSetChanged();
                });
            }
        }
        adapter.setOnActionItemListener(new OrderProductAdapter.OnActionItemListener() {
            @Override
            public void showAutocomplete(Autocomplete<Product> autocompletePopup, View containerView,
                                         View dropDown, String apiURL, boolean isSearchAll, int size_limit) {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showAutocomplete(autocompletePopup,
                        containerView,
                        dropDown,
                        apiURL,
                        data,
                        position);
            }

            @Override
            public void showPopupAddImage(Product product, int type) {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopupAddImage(data,
                        position,
                        product,
                        type);
            }

            @Override
            public void showPopup(BaseDialogFragment2 fragment) {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopup(fragment);
            }

            @Override
            public void showPopupSizeBBS(SelectWeightBigSizePopup popup) {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopupSizeBBS(popup, data);
            }

            @Override
            public void showMsg(String msg) {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showMsg(msg);

            }

            @Override
            public void showFullImage(Product product, int index) {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showFullImage(data,
                        position,
                        product,
                        index);
            }

            @Override
            public void updateBtnOrder() {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateBtnOrder();
            }

            @Override
            public void calculateShipMoney() {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().calculateShipMoney(data, position);
            }

            @Override
            public void showProductDetail(Product product, int index) {
                // With product management enabled, the detail goes to the listener; otherwise a
                // local product popup opens.
                if (SharedPrefOrder.isEnableProductManager(mContext)) {
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showProductDetail(data,
                            position,
                            product,
                            index);
                } else {
                    SelectProductPopup selectProductPopup = SelectProductPopup.newInstance(product, new SelectProductPopup.OnCallbackPopup() {
                        @Override
                        public void onDismiss(Product product) {
                        }

                        @Override
                        public void onCreated(Product productNew) {
                            // Copies the list before adding, then refills the original, so the
                            // model keeps the same list object.
                            List<Product> listProduct = new ArrayList<>(data.getListProduct());
                            listProduct.add(productNew);
                            data.getListProduct().clear();
                            data.getListProduct().addAll(listProduct);
                            ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateTotalWeight(data, position);
                            ((ListOrderAdapter) mAdapter).getOnActionOrderListener().changedListProduct(data, position);
                            updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_REFRESH_ORDER_ITEM, position);
                        }

                        @Override
                        public void onUpdated(Product productUpdate) {
                            List<Product> productsAddTemplate = new ArrayList<>();
                            // Replaces the product with the same product_id, keeping its selection
                            // state; other products keep their order.
                            for (Product p : data.getListProduct()) {
                                if (!p.product_id.equals(productUpdate.product_id)) {
                                    productsAddTemplate.add(p);
                                } else {
                                    productUpdate.isSelected = p.isSelected;
                                    productsAddTemplate.add(productUpdate);
                                }
                            }
                            data.getListProduct().clear();
                            data.getListProduct().addAll(productsAddTemplate);
                            ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateTotalWeight(data, position);
                            ((ListOrderAdapter) mAdapter).getOnActionOrderListener().changedListProduct(data, position);
                            // Rebuilds the adapter so the edited product is drawn again.
                            updateProduct(data, position, true);
                        }

                        @Override
                        public void onLogEvent(String event, Bundle bundle) {

                        }
                    });
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopup(selectProductPopup);
                }
            }

            @Override
            public void updateTotalWeight() {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateTotalWeight(data, position);
            }

            @Override
            public void logProduct(int action) {
                // Only action 3 is reported as a product list change.
                if (action == 3) {
                    ((ListOrderAdapter) mAdapter).getOnActionOrderListener().changedListProduct(data, position);
                }
            }

            @Override
            public void selectedProduct(Product product) {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().selectedProduct(product,
                        data,
                        position);

                // set Tag nông sản thực phẩm
                List<Product> chosen = new ArrayList<>();
                chosen.add(product);

                // Any tag id 5800 on the chosen product adds tag 7 once and ticks the V3 check.
                boolean isAgricultural = false;
                for (TagProductDTO tag : product.getTags()) {
                    //DEFINE agricultural ID là 5800
                    if (tag.getId() == 5800) {
                        isAgricultural = true;
                    }
                }

                if (isAgricultural) {
                    if (!data.getTagIds().contains(7)) {
                        data.getTagIds().add(7);
                    }
                    vPolicyV3.setCheckNongSanThucPhamKho(true);
                }
            }

            @Override
            public void showPopupCategoryMore(View view, CategoryMorePopup popup) {
                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopupCategoryMore(view, popup);
            }

            @Override
            public void onChangeProductName() {
                updateToolTip(data);
            }

            @Override
            public void onDeletedProduct(Product product) {
                //Không cho người dùng xóa tag này nếu trong cấu hình đây là nhóm hàng đã đc cấu hình sẵn
                int agrIndex = data.getTagIds().indexOf(7);
                // After a deletion, tag 7 is removed only when no remaining product carries 5800
                // and the shop config does not preset it.
                if (agrIndex != -1 && !isAgriculturalConfig) { //7 là Tag Nông sản thực phẩm tươi sống
                    boolean isContainAgricultural = false;
                    for (Product p : data.getListProduct()) {
                        for (TagProductDTO tag : p.getTags()) {
                            //DEFINE agricultural ID là 5800
                            if (tag.getId() == 5800) {
                                isContainAgricultural = true;
                            }
                        }
                    }

                    if (!isContainAgricultural) {
                        data.getTagIds().remove(agrIndex);
                        vPolicyV3.setCheckNongSanThucPhamKho(false);
                    }
                }
            }
        });

        // Opens the full product picker for this package.
        llShowListProductPopup.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View vLay) {
                OrderProductPopup productPopup;
                productPopup = OrderProductPopup.newInstance()
                        .setType_transport(data.getTransportOptionType())
                        .setListProductSelected(data.getListProduct())
                        .setOnActionListener(products -> {
                            // A null or empty result keeps the current products.
                            if (products != null && products.size() > 0) {
                                data.getListProduct().clear();
                                data.getListProduct().addAll(products);
                                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().updateTotalWeight(data, position);
                                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().changedListProduct(data, position);
                                updateItemData(ListOrderAdapter.PAYLOADS.UPDATE_ORDER_ITEM, position);
                                LogUserUtil(vLay, "seal_deal_new_product", new Bundle());

                                // set Tag nông sản thực phẩm
                                boolean isAgricultural = false;
                                for (Product p : products) {
                                    for (TagProductDTO tag : p.getTags()) {
                                        //DEFINE NONG SAN THUC PHAM TUOI SONG id là 5800
                                        if (tag.getId() == 5800) {
                                            isAgricultural = true;
                                        }
                                    }
                                }

                                if (isAgricultural) {
                                    if (!data.getTagIds().contains(7)) {
                                        data.getTagIds().add(7);
                                    }
                                    vPolicyV3.setCheckNongSanThucPhamKho(true);
                                }
                            }
                        });

                // Runs when the popup closes without changes; only the agricultural tag is
                // updated.
                productPopup.onActionListenerIgnoreUnChange = (products -> {
                    // chỉ set Tag nông sản thực phẩm, không cập nhật list product
                    boolean isAgricultural = false;
                    for (Product p : products) {
                        for (TagProductDTO tag : p.getTags()) {
                            //DEFINE agricultural ID là 5800
                            if (tag.getId() == 5800) {
                                isAgricultural = true;
                            }
                        }
                    }

                    if (isAgricultural) {
                        if (!data.getTagIds().contains(7)) {
                            data.getTagIds().add(7);
                        }
                        vPolicyV3.setCheckNongSanThucPhamKho(true);
                    }
                });

                ((ListOrderAdapter) mAdapter).getOnActionOrderListener().showPopup(productPopup);
                LogUserUtil(vLay, "seal_deal_new_product", new Bundle());
            }
        });

        updateDataShortView(data, position);
    }

    /**
     * Posts notifyItemChanged with a payload, so the adapter is not notified during the current
     * layout or bind. It is skipped for an invalid context.
     */
    public void updateItemData(ListOrderAdapter.PAYLOADS payloads,
                                       int position) {
        if (!Utils.isValidContextForExecute(mContext)) return;
        itemView.post(() -> {
            ((ListOrderAdapter) mAdapter).notifyItemChanged(position,
                    payloads);
        });
    }

    /**
     * Rows after the first offer "copy order". The first row offers pick-at-shop instead, when the
     * preference is on and the package is neither GIAO_KH_MOI nor an exchange.
     */
    private void updateCopyInfoOrder(PackageItemModel data, int position) {
        boolean showCopy = false;
        if (((ListOrderAdapter) mAdapter).getData().size() > 1
                && position >= 1) {
            showCopy = true;
        }

        if (showCopy) {
            viewEditInfoCustomer.getLlPickAtShop().setVisibility(View.GONE);
            viewEditInfoCustomer.getLlCopyOrder().setVisibility(View.VISIBLE);
        } else {
            boolean showPickShop = false;
            if (SharedPrefOrder.isActiveLayHangVeShop(itemView.getContext())) {
                if (!PkgUtilsKt.isGiaoKHMoiPkg(((ListOrderAdapter) mAdapter).type)
                        && !PkgUtilsKt.isDoiHangPKg(((ListOrderAdapter) mAdapter).type)) {
                    showPickShop = true;
                }
            }
            viewEditInfoCustomer.getLlPickAtShop().setVisibility(showPickShop ? View.VISIBLE : View.GONE);
            viewEditInfoCustomer.getLlCopyOrder().setVisibility(View.GONE);
        }
    }

    /**
     * Resets the pick section, then for pick-for-shop packages hides the pick money input and
     * address pickup and shows the return-to-shop address.
     */
    private void updateUIPickOrderToShop(PackageItemModel data, int position) {
        rlDiaChiGiaoVeShop.setVisibility(View.GONE);
        llPickNormal.setVisibility(View.VISIBLE);
        viewPostOfficeDeliver.setVisibility(View.VISIBLE);
        editPickMoney.setVisibility(View.VISIBLE);
        rlPickMoney.setVisibility(View.VISIBLE);
        tvPickMoneyForPickOrderToShop.setVisibility(View.GONE);
        if (data.isPickForShop()) {
            editPickMoney.setVisibility(View.GONE);
            rlPickMoney.setVisibility(View.GONE);
            tvPickMoneyForPickOrderToShop.setVisibility(View.VISIBLE);
            rlDiaChiGiaoVeShop.setVisibility(View.VISIBLE);
            llPickNormal.setVisibility(View.GONE);
            viewPostOfficeDeliver.setVisibility(View.GONE);
            // The hidden input still gets the model's amount, so its watcher and the model stay in
            // step.
            editPickMoney.setText(Utils.formatMoney(data.getPickMoney()));
            // The fixed money label shows the pick money for return packages and "0 đ" otherwise.
            if (PkgUtilsKt.isTraHangPkg(((ListOrderAdapter) mAdapter).type)) {
                tvPickMoneyForPickOrderToShop.setText(Utils.formatMoney(data.getPickMoney()));
            } else {
                tvPickMoneyForPickOrderToShop.setText("0 đ");
            }
        }
    }

    /**
     * Example: pick 300000, ship 25000 and surcharges 5000 give 330000 when the customer pays and
     * 300000 when the shop pays. Only-pick-money packages total their collection items and store
     * the sum as pick_money_only. Return packages then override the figure with the ship money
     * alone when the customer pays, or 0.
     */
    private void updateTotalMoney(PackageItemModel data) {
        TransportOptionType transportOptionType = data.getTransportOptionType();
        if (transportOptionType != TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            // NumberUtils.toLong returns 0 for null or unparsable text, so a missing amount counts
            // as 0.
            long pickMoney = NumberUtils.toLong(data.getPickMoney());
            long shipMoney = NumberUtils.toLong(data.getShipMoney(), 0L);
            long extFee = NumberUtils.toLong(data.getExtFees(), 0L);

            long total = pickMoney;
            if (!data.isShopPayShip()) {
                total += (shipMoney + extFee);
            }
            tvTotalMoney.setText(String.format("%s đ", Utils.formatMoney(total)));
        } else {
            //Đơn chỉ có tiền thu hộ: tổng tiền tính từ danh sách khoản thu hộ, không dùng pickmoney
            List<OnlyPickMoneyDTO> onlyMoneyOrders = data.getListOPMs();
            long totalOrders = 0;
            for (OnlyPickMoneyDTO om : onlyMoneyOrders) {
                totalOrders += om.getValue();
            }

            // The stored sum is what callApiLoadFeeShipOnlyMoney checks for zero.
            data.setPick_money_only(String.valueOf(totalOrders));
            tvTotalOnlyPickMoney.setText(String.format("%s đ", Utils.formatMoney(totalOrders)));
            tvTotalMoney.setText(String.format("%s đ", Utils.formatMoney(data.getPick_money_only())));
        }
        if (PkgUtilsKt.isTraHangPkg(((ListOrderAdapter) mAdapter).type)) {
            long orderSending = !data.isShopPayShip() ? NumberUtils.toLong(data.getShipMoney()) : 0;
            tvTotalMoney.setText(String.format("%s đ", Utils.formatMoney(orderSending)));
        }
    }

    /**
     * Recomputes the collection total, stores it and reloads the fee for it.
     */
    public void updateTotalMoneyOnly(PackageItemModel packageItemModel, int position) {
        List<OnlyPickMoneyDTO> onlyMoneyOrders = packageItemModel.getListOPMs();
        long totalOrders = 0;
        for (OnlyPickMoneyDTO om : onlyMoneyOrders) {
            totalOrders += om.getValue();
        }

        packageItemModel.setPick_money_only(String.valueOf(totalOrders));
        tvTotalOnlyPickMoney.setText(String.format("%s đ", Utils.formatMoney(totalOrders)));
        tvTotalMoney.setText(String.format("%s đ", Utils.formatMoney(packageItemModel.getPick_money_only())));
        callApiLoadFeeShipOnlyMoney(packageItemModel, position);
    }

    /**
     * Shows the fee from FeeShipObj, then surcharges and coupon. For XFAST kinds with a distance,
     * " / d km" is appended with d truncated to two decimals (3.14159 becomes 3.14), and the fee
     * block stacks vertically; otherwise it stays horizontal.
     */
    private void updateFeeShipFormApi(PackageItemModel data, int position) {
        updateShowLoadingShip(data, position, false);
        // Without a fee object the display reads "0".
        if (data.getFeeShipObj() == null) {
            data.setShipMoney("0 đ");
            updateShipMoney("0");
        } else {
            String fee = data.getFeeShipObj().getShipMoneyText();
            if (!TextUtils.isEmpty(fee) && !TextUtils.isEmpty(data.getFeeShipObj().getDistance())
                    && (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST
                    || data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H)) {
                double distanceDoubleXFast = 0.0;
                try {
                    distanceDoubleXFast = Double.parseDouble(data.getFeeShipObj().getDistance());
                    // Flooring after × 100 truncates rather than rounds.
                    distanceDoubleXFast = Math.floor(distanceDoubleXFast * 100) / 100;
                } catch (Exception e) {
                    // khoảng cách không hợp lệ: giữ 0 để không hiển thị km
                }

                // A distance that fails to parse, or is 0, adds nothing.
                if (distanceDoubleXFast > 0) {
                    fee += " / " + distanceDoubleXFast + " km";
                    shipContent.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams tvPhuPhiParams = (LinearLayout.LayoutParams) tvPhuPhi.getLayoutParams();
                    tvPhuPhiParams.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_5);
                    tvPhuPhi.setLayoutParams(tvPhuPhiParams);
                }

            } else {
                shipContent.setOrientation(LinearLayout.HORIZONTAL);

                LinearLayout.LayoutParams tvPhuPhiParams = (LinearLayout.LayoutParams) tvPhuPhi.getLayoutParams();
                tvPhuPhiParams.topMargin = 0;
                tvPhuPhi.setLayoutParams(tvPhuPhiParams);
            }
            updateShipMoney(fee);
            // Stores the numeric fee as text for updateTotalMoney.
            data.setShipMoney(data.getFeeShipObj().getShipMoney() + "");
        }
        updatePhuPhi(data, data.getFeeShipObj());
        updateShipCoupon(data);
    }

    /**
     * The coupon note shows for purchase-request packages (request id not 0 or -1) that have a
     * coupon and where the customer pays.
     */
    private void setupUIOrderFromPurchaseRequest(PackageItemModel data, int position) {
        viewCouponCreatePurseRequest.setVisibility(data.isIs_coupon() && (data.getRequest_id() != 0 && data.getRequest_id() != -1) && !data.isShopPayShip() ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the BBS fee from the 3PL object, or "0" when there is none.
     */
    private void updateFeeShip3PLFormApi(PackageItemModel data, int position) {
        if (data.getFeeShipObj3pl() == null) {
            data.setShipMoney("0 đ");
            updateShipMoney("0");
        } else {
            data.setShipMoney(data.getFeeShipObj3pl().getValue() + "");
            updateShipMoney(String.format("%s đ", Utils.formatMoney(data.getFeeShipObj3pl().getValue())));
        }
        updatePhuPhi3pl(data, data.getFeeShipObj3pl());
    }

    /**
     * Titles the customer editor "NGƯỜI NHẬN n" when there are several rows, except for
     * pick-for-shop and only-pick-money packages. It also switches the hints between sender and
     * customer wording.
     */
    private void updateTitleCustomer(PackageItemModel data, int position) {
        viewEditInfoCustomer.setPickForShop(data.isPickForShop());
        viewEditInfoCustomer.setOnlyPickMoney(data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY);
        viewEditInfoCustomer.updateTitle();
        if (mAdapter.getItemCount() > 1
                && !data.isPickForShop()
                && data.getTransportOptionType() != TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            viewEditInfoCustomer.getTvTitleCustomer().setText(String.format("NGƯỜI NHẬN %s", (position + 1)));
        }
        if (data.isPickForShop()) {
            viewEditInfoCustomer.editPhoneAutoComplete.setHint("Nhập số điện thoại người gửi");
            viewEditInfoCustomer.editName.setHint("Tên người gửi");
        } else {
            viewEditInfoCustomer.editPhoneAutoComplete.setHint("Nhập số điện thoại khách hàng");
            viewEditInfoCustomer.editName.setHint("Tên khách hàng");
        }
    }

    /**
     * Wires the customer editor to this row. Address changes copy the customer into the model and
     * cascade into transport checks, post office loads, warnings and pick time loads, depending on
     * how complete the address is (see isValidAddress). Switching pick-for-shop resets the option,
     * money, payer and pick option and rebinds the row.
     */
    private void updateCustomer(PackageItemModel data, int position) {

        // Return, exchange and re-delivery types are not treated as new orders by the editor.
        viewEditInfoCustomer.isCreateOrder = mAdapter.type != FillOrderType.FILL_ORDER_TRA_HANG.getValue()
                && mAdapter.type != FillOrderType.FILL_ORDER_DOI_HANG.getValue()
                && mAdapter.type != FillOrderType.FILL_ORDER_RE_DELIVERY.getValue() ? true : false;

        viewEditInfoCustomer.setCallbackPopup(new ViewEditInfoCustomer.OnCallbackPopup() {
            @Override
            public void changedAddress(int address_level, boolean isPick) {
                // Guards against a stale position after rows were removed.
                if (position < 0 || position >= mAdapter.getData().size())
                    return;
                mAdapter.getData().get(position).setCustomer(viewEditInfoCustomer.getmCustomer());

                // address_level describes the change just made, while address_level_origin grades
                // the whole customer address.
                int address_level_origin = isValidAddress(viewEditInfoCustomer.getmCustomer());
                if (data.validAddressBC() && data.getTransportOptionType() == TransportOptionType.TYPE_ECO) {
                    llPickEco.setVisibility(View.VISIBLE);
                } else llPickEco.setVisibility(View.GONE);

                // Only-pick-money packages skip the transport switch check.
                if (!(data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY))
                    mAdapter.getOnActionOrderListener()
                            .checkSwitchTransportOrder(data, position);

                // ECO deliver post offices load once the address reaches a certain level: 3 or
                // more when isMoShop() is true, 2 or more otherwise.
                if (address_level >= 2 && data.getTransportOptionType() == TransportOptionType.TYPE_ECO &&
                        (!isPick || (address_level == 2 || address_level == 3))) {
                    if (address_level_origin >= 3 && SharedPrefGChat.isMoShop()) {
                        mAdapter.getOnActionOrderListener()
                                .getPostOfficeDeliver(data, position);
                    } else if (address_level_origin >= 2 && !SharedPrefGChat.isMoShop()) {
                        mAdapter.getOnActionOrderListener()
                                .getPostOfficeDeliver(data, position);
                    }
                }

                showDeliverTime(data, true, position);
                // Pick post offices load when the pick address has just its province, or for BBS
                // once the customer has any province.
                if ((isPick && address_level == 1) ||
                        (!isPick && address_level_origin >= 1 &&
                                data.getTransportOptionType() == TransportOptionType.TYPE_BBS)) {
                    mAdapter.getOnActionOrderListener()
                            .getPostOfficePick(data, position);
                }
                // Level 3 and above checks address warnings; only levels above 3 also check
                // capacity.
                if (address_level >= 3) {
                    if (mAdapter.getOnActionOrderListener() != null) {
                        mAdapter.getOnActionOrderListener().checkWarningAddress(data, position, false);
                    }
                    if (address_level > 3 && mAdapter.getOnActionOrderListener() != null) {
                        mAdapter.getOnActionOrderListener().checkCapacity(data, position);
                    }
                }

                if (data.validCallPickTime() && mAdapter.getOnActionOrderListener() != null) {
                    mAdapter.getOnActionOrderListener().loadPickTime(data, position);
                }
                if (mAdapter.getOnActionOrderListener() != null) {
                    mAdapter.getOnActionOrderListener().updateBtnOrder();
                }
            }

            @Override
            public void changedNameOrTel(int type) {
                if (mAdapter.getOnActionOrderListener() != null) {
                    mAdapter.getOnActionOrderListener().updateBtnOrder();
                }
                // Name or phone changes reload pick times only for pick-for-shop packages.
                if (data.validCallPickTime() && data.isPickForShop() && mAdapter.getOnActionOrderListener() != null) {
                    mAdapter.getOnActionOrderListener().loadPickTime(data, position);
                }
            }

            @Override
            public void showProfile(String profileId, boolean isWarningProfile) {
                mAdapter.getOnActionOrderListener().showProfile(profileId, isWarningProfile);
            }

            @Override
            public void hideKeyboard() {
                mAdapter.getOnActionOrderListener().hideKeyboard();
            }

            @Override
            public void changeText(boolean onChange) {
                // Copies the customer into the model on each text change, so a save reads current
                // input.
                if (onChange) {
                    if (mAdapter.getData().size() > position)
                        mAdapter.getData().get(position).setCustomer(viewEditInfoCustomer.getmCustomer());
                }
            }

            @Override
            public void changeTextAddress(boolean onChange) {
                if (onChange) {
                    if (mAdapter.getData().size() > position) {
                        // Removing the pending callback before posting means only the last
                        // keystroke within 1500 ms triggers the check.
                        checkXfastConnectPointHandler.removeCallbacks(checkXfastConnectPoint);
                        checkXfastConnectPointHandler.postDelayed(checkXfastConnectPoint, 1500);
                    }
                }
            }

            @Override
            public void changePickOrderAtShop(boolean pickForShop) {
                // Applied only on a real change. The option falls back to normal unless it is
                // normal or BBS, pick money becomes 0 and the shop pays in the shop case, and
                // address pickup is chosen.
                if (data.isPickForShop() != pickForShop) {

                    TransportOptionType optionType = data.getTransportOptionType();

                    data.setPick_for_shop(pickForShop);

                    if (optionType != TransportOptionType.TYPE_NORMAL
                            && optionType != TransportOptionType.TYPE_BBS)
                        data.setTransportOptionType(TransportOptionType.TYPE_NORMAL);

                    if (data.isPickForShop()) {
                        data.setPickMoney("0");
                    }

                    if (pickForShop) {
                        data.setIsFreeship("1");
                    }

                    if (data.getPickOptionType() != PickOptionType.COD) {
                        data.setPickOptionType(PickOptionType.COD);
                    }

                    // XFAST kinds are rechecked, since pick-for-shop may change which transports
                    // apply.
                    if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST ||
                            data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
                        mAdapter.getOnActionOrderListener().checkSwitchTransportOrder(data, position);
                    }
                    mAdapter.getOnActionOrderListener().calculateShipMoney(data, position);

                    // Many sections depend on pick-for-shop, so the whole row is rebound.
                    mAdapter.notifyItemChanged(position);

                    mAdapter.getOnActionOrderListener().updateBtnOrder();
                    mAdapter.getOnActionOrderListener().checkWarningAddress(data, position, true);
                }
            }

            @Override
            public void parsedAddres(Customer value) {
                // Logs the parsed address ids with status "0" and the current time in
                // milliseconds; the result of the call is not used.
                LogAddress item = new LogAddress();
                item.setId(data.getForm_id());
                item.setStatus("0");
                item.setProvinceId(value.prv_id);
                item.setDistrictId(value.dsc_id);
                item.setWardId(value.wrd_id);
                item.setStreetId(value.str_id);
                item.setLevel4Id(value.hml_id);
                item.setLevel5Id(value.corner_id);
                item.setAddress(value.add);
                item.setCreated("" + Calendar.getInstance().getTimeInMillis());

                data.setLogAddress(item);

                CreateNewOrderV3Interacter.newInstance(mContext).logAddress(item, new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onFailure(String err) {

                    }
                });
            }

            @Override
            public void onValidTel() {
                // Deliver times depend on the phone only for normal packages.
                if (data.getTransportOptionType() == TransportOptionType.TYPE_NORMAL)
                    mAdapter.getOnActionOrderListener().loadDeliverTime(data, position);
            }

            @Override
            public void validOrderBottom() {

            }

            @Override
            public void changeCustomer() {

            }
        });

        viewEditInfoCustomer.setOnActionOrerLister(new ViewEditInfoCustomer.OnActionOrderLister() {

            @Override
            public void onAddOrder() {
                mAdapter.getOnActionOrderListener().onAddOrder(position, data);
            }

            @Override
            public void onCopyOrder(boolean checkCopy) {
                data.setCopyOrder(checkCopy);
                if (checkCopy)
                    mAdapter.getOnActionOrderListener().onCopyOrder(data, position);
            }

            @Override
            public void onRemoveOrder() {
                if (mAdapter.getOnActionOrderListener() != null) {
                    mAdapter.getOnActionOrderListener().onRemoveOrder(data, position);
                }
            }

            @Override
            public void showMessage(String msg) {
                if (mAdapter.getOnActionOrderListener() != null)
                    mAdapter.getOnActionOrderListener().showMsg(msg);
            }

            @Override
            public void onUpdateSuccessRate(String phone, String successRate) {
                // The rate is kept only when the phone still matches the model, so a late answer
                // for an old phone is dropped.
                if (!StringUtils.isEmpty(data.getCustomerTel()) && data.getCustomerTel().equals(phone)) {
                    data.setSuccessRate(successRate);
                    if (mAdapter.getOnActionOrderListener() != null)
                        mAdapter.getOnActionOrderListener().updateSuccessRate();
                }
            }

            @Override
            public void showContact() {
                if (mAdapter.getOnActionOrderListener() != null)
                    mAdapter.getOnActionOrderListener().showContact();
            }

            @Override
            public void scrollToPosition() {
                // The first row never scrolls.
                if (position == 0) return;
                mAdapter.getOnActionOrderListener().scrollPosition(position);
            }

            @Override
            public void onCopyOldOrder(Customer value) {
                String code = "";
                String action = "";
                // A suggested customer resets transport, option, value and weights and clears the
                // products before the listener copies the rest.
                if (value.isSuggest()) {

                    code = "5";
                    action = "create_order_without_product";

                    data.setTransportType(new TransportType());
                    data.setTransportOptionType(TransportOptionType.TYPE_NORMAL);
                    data.setPickOptionType(PickOptionType.COD);
                    data.setPickOption("");

                    data.setValue("");
                    data.setTotal_weight("0");
                    data.setOriginal_weight("0");
                    // Only isMoShop() shops also clear pick money.
                    if (SharedPrefGChat.isMoShop())
                        data.setPickMoney("0");

                    data.setListProduct(new ArrayList<>());
                    mAdapter.getOnActionOrderListener().onCopyOldOrder(value.isSuggest(), value, data, position);
                } else {
                    code = "6";
                    action = "create_order_with_product";

                    // Otherwise the search result's products replace the list.
                    data.getListProduct().clear();
                    // The customer search already gives its last order's products as Products.
                    data.getListProduct().addAll(value.getProducts());
                    if (!StringUtils.isEmpty(value.getPackageJson())) {
                        // The stored package JSON is parsed and converted, and its transport,
                        // option, pick option and size are copied.
                        PackageItemMoshop packageMoshop = new Gson().fromJson(value.getPackageJson(), PackageItemMoshop.class);
                        PackageItemModel item = packageMoshop.covertToModel(new PackageItemModel(), false, true);
                        data.setTransportType(item.getTransportType());
                        data.setTransportOptionType(item.getTransportOptionType());
                        data.setPickOptionType(item.getPickOptionType());
                        data.setPickOption(item.getPickOption());
                        data.setmWidth(item.getmWidth());
                        data.setmLong(item.getmLong());

                        // Turned off so pick money does not overwrite the copied value.
                        updateValueMoney = false;
                        data.setmHeight(item.getmHeight());

                        if (SharedPrefGChat.isMoShop()) {
                            data.setPickMoney(value.getPickMoney());
                            // For isMoShop(), sizes and weights from the old package are copied
                            // onto products with the same product_id.
                            if (item.getListProduct() != null && item.getListProduct().size() > 0) {
                                for (Product product : item.getListProduct()) {
                                    for (Product productInPackage : data.getListProduct()) {
                                        if (!StringUtils.isEmpty(product.product_id)
                                                && !StringUtils.isEmpty(productInPackage.product_id)) {
                                            if (product.product_id.equals(productInPackage.product_id)) {
                                                productInPackage.mWidth = product.mWidth;
                                                productInPackage.mLong = product.mLong;
                                                productInPackage.mHeight = product.mHeight;
                                                productInPackage.weight = product.weight;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Set just before the value, so the value watcher's tag checks run for the
                        // copied amount.
                        isSetValueFromCopyOldOrder = true;

                        data.setValue(item.getValue());
                        data.setTotal_weight(item.getTotal_weight());
                        data.setOriginal_weight(item.getOriginal_weight());

                        mAdapter.getOnActionOrderListener().onCopyOldOrder(value.isSuggest(), value, data, position);
                    }

                    // Only non-isMoShop() shops rebuild products and the row here.
                    if (!SharedPrefGChat.isMoShop()) {
                        updateProduct(data, position, true);
                        updateUI(data, position);
                        mAdapter.getOnActionOrderListener().changedListProduct(data, position);
                    }
                }

                LogUserUtils.setLog(new ActionLogModel("create_order",
                                code,
                                "Màn tạo đơn",
                                action),
                        viewEditInfoCustomer);

                // Every copy ends with a transport switch check.
                mAdapter.getOnActionOrderListener().checkSwitchTransportOrder(data, position);
            }
        });

        viewEditInfoCustomer.setFrom(1);
        // A draft id other than null or "0" is passed to the editor.
        if (data.getPkg_draft_id() != null && !data.getPkg_draft_id().equals("0")) {
            viewEditInfoCustomer.setPkgId(String.valueOf(data.getPkg_draft_id()));
        }

        viewEditInfoCustomer.setPickForShop(data.isPickForShop());
        // Only the first row may add orders; the copy box can be ticked only on later rows.
        viewEditInfoCustomer.setEnableAddOrder(position == 0 ? true : false);
        viewEditInfoCustomer.setPosition(position);
        viewEditInfoCustomer.setSelectedCopyOrder(data.isCopyOrder() && position != 0 ? true : false);
        viewEditInfoCustomer.showFullError(false);
        viewEditInfoCustomer.setBaseFragment((Fragment) mAdapter.getBaseFragment().get());
        // Request ids 0 and 1 use the adapter type; any other request id uses customer type 1.
        viewEditInfoCustomer.setCustomerType(
                data.getRequest_id() == 1 || data.getRequest_id() == 0 ?
                        mAdapter.type :
                        1);

        viewEditInfoCustomer.setOnlyPickMoney(data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY);
        // The editor gets the model's customer after all its settings are in place.
        viewEditInfoCustomer.setCustomer(data.parseCustomer(), true);
        updateCopyInfoOrder(data, position);
    }

    /**
     * Grades how complete a customer address is: 0 without a province, 1 with only the province, 2
     * with a district but no ward or street, and 3 once a ward or street is set. Example:
     * province, district and street give 3.
     */
    public int isValidAddress(Customer customer) {
        if (StringUtils.isEmpty(customer.prv_id))
            return 0;
        else if (!StringUtils.isEmpty(customer.prv_id) && StringUtils.isEmpty(customer.dsc_id))
            return 1;
        else if (!StringUtils.isEmpty(customer.prv_id) && !StringUtils.isEmpty(customer.dsc_id)
                && StringUtils.isEmpty(customer.wrd_id) && StringUtils.isEmpty(customer.str_id))
            return 2;
        else if ((!StringUtils.isEmpty(customer.prv_id)
                && !StringUtils.isEmpty(customer.dsc_id))
                && (!StringUtils.isEmpty(customer.wrd_id)
                || !StringUtils.isEmpty(customer.str_id))) return 3;
        else if (customer.isValidAddressFullLv()) return 4;
        else return 0;
    }

    /**
     * Index-based pick shift selection for non-XFAST types, followed by booking points and the
     * order button; the XFAST kinds only refresh their labels.
     */
    public void onSelectPickTime(PackageItemModel data, int itemPosition, int position) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            updatePickTimeForXFast(data, position);
        } else if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            updatePickTimeForXFast2h(data, position);
        } else {
            // itemPosition indexes getPickTimes directly and is not range-checked here.
            data.setmPickTimeSelected((ShiftTime) data.getPickTimes().get(itemPosition));
            updatePickTime(data, data.getmPickTimeSelected().name, position);
            updateDataDeliverTime(data, position);
        }
        if (mAdapter.getOnActionOrderListener() != null) {
            mAdapter.getOnActionOrderListener().getBookingPoints(data, position);
        }
        mAdapter.getOnActionOrderListener().updateBtnOrder();
    }

    /**
     * Formats the time part of a "yyyy-MM-dd HH:mm:ss" string as HHhmm with zero padding, so a
     * time of 09:05:00 gives "09h05".
     */
    private String getDisplayXFastTime(String timeInput) {
        Calendar date = Calendar.getInstance();
        date.setTime(DateTimeUtils.convertStringToDate(timeInput, "yyyy-MM-dd HH:mm:ss"));

        int hours = date.get(Calendar.HOUR_OF_DAY);
        int minute = date.get(Calendar.MINUTE);

        return (hours < 10
                ? "0" + hours
                : hours + "")
                + "h"
                + (minute < 10
                ? "0" + minute
                : minute + "");
    }

    /**
     * On V3, XFAST now shows "Lấy & Giao" (pick & deliver) with both times and the staff hint; the
     * older layout shows the stored time text. Non-XFAST types clear the label.
     */
    private void updatePickTimeForXFast(PackageItemModel data, int position) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            if (data.getxFastObj() != null && !StringUtils.isEmpty(data.getxFastObj().getDate_to_delay_pick())) {
                // Only the "xfast_now" kind is labelled here.
                if (data.getxFastObj().getXfastType().equals("xfast_now")) {

                    if (isEnableNewOrderV3) {
                        String displayTime = "Lấy & Giao "
                                + getDisplayXFastTime(data.getxFastObj().getDate_to_delay_pick())
                                + " - "
                                + getDisplayXFastTime(data.getxFastObj().getDate_to_delay_deliver());
                        tvXfastDeliver.setText(displayTime);
                        showHintXfast(data, true);
                    } else {
                        textViewPickDateXfast.setText(data.getxFastObj().getTime());
                    }
                }
            }
        } else {
            tvXfastDeliver.setText("");
        }
    }

    private void updatePickTimeForXFast2h(PackageItemModel data, int position) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {// update lay - giao o tren 1 dong
            if (data.getxFastObj() != null) {
                // Only V3, with pickingFrom set and type "xfast_2h", shows the combined pick and
                // deliver text.
                if (!StringUtils.isEmpty(data.getxFastObj().getPickingFrom()) && (data.getxFastObj().getXfastType().equals("xfast_2h")) && isEnableNewOrderV3) {
                    String pickDate = "Lấy " + data.getxFastObj().getDate_to_delay_pick();
                    String deliverDateAndHour = "Giao " + data.getxFastObj().getDate_to_delay_deliver();
                    tvXfastDeliver2h.setText(pickDate + " & " + deliverDateAndHour);
                    showHintXfast2h(data, true);
                }
            }
        } else {
            tvXfastDeliver2h.setText("");
        }
    }

    /**
     * Link-point label: empty with no shift name, else "Lấy" (pick) with the parent time text plus
     * any shift text, else the given name.
     */
    private void updatePickTimeForXFastLinkPoint(PackageItemModel data, String pickdate, int position) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            if (StringUtils.isEmpty(pickdate)) {
                tvXfastLinkPointsDeliver.setText("");
            } else if (data.getmPickTimeSelected() != null && !StringUtils.isEmpty(data.getmPickTimeSelected().getTextTimeParent())) {
                String text = "";
                if (!data.getmPickTimeSelected().text.isEmpty()) {
                    text = " " + data.getmPickTimeSelected().text;
                }
                tvXfastLinkPointsDeliver.setText(String.format(Locale.getDefault(), "Lấy %s",
                        data.getmPickTimeSelected().getTextTimeParent() + text));
            } else {
                tvXfastLinkPointsDeliver.setText(String.format(Locale.getDefault(), "Lấy %s", pickdate));
            }
        }
    }

    /**
     * XFAST takes its labels from the booking dates as HH:mm ("Giao trước" deliver before, "Lấy
     * trước" pick before). Other types except 2h select the shift at position.
     */
    public void onSelectDeliverTime(final PackageItemModel data, int position) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            if (!org.apache.commons.lang3.StringUtils.isEmpty(data.getxFastObj().getDate_to_delay_pick()) && !org.apache.commons.lang3.StringUtils.isEmpty(data.getxFastObj().getDate_to_delay_deliver())) {
                updateDeliverTime(data, String.format("Giao trước %s", DateTimeUtils.convertDateStringToDateString(data.getxFastObj().getDate_to_delay_deliver(), "yyyy-MM-dd HH:mm:ss", "HH:mm")));
                updatePickTime(data, String.format("Lấy trước %s", DateTimeUtils.convertDateStringToDateString(data.getxFastObj().getDate_to_delay_pick(), "yyyy-MM-dd HH:mm:ss", "HH:mm")), position);
            } else {
                updateDeliverTime(data, "");
            }
        } else if (data.getTransportType().typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            // position indexes getDeliverTimes directly.
            data.setDeliverTimeSelected((ShiftTime) data.getDeliverTimes().get(position));
            updateDeliverTime(data, data.getmDeliverTimeSelected().name);
        }
        // changedDeliverTime is 0 for XFAST kinds and 1 otherwise.
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST
                || data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H) {
            data.setChangedDeliverTime(0);
        } else {
            data.setChangedDeliverTime(1);
        }
        // The lunar message shows once, after which the model flag is cleared.
        if (data.getmDeliverTimeSelected() != null
                && data.isShowDelayLunar() && data.getmDeliverTimeSelected().isShowLunarMsg()) {
            mAdapter.getOnActionOrderListener().showPopupExplain("Thông báo", data.getmDeliverTimeSelected().getDelayLunarMessage());
            data.setShowDelayLunar(false);
        }
    }

    /**
     * V3 writes the road card's pick label for TYPE_ROAD and the fly card's otherwise. It always
     * updates the 6h label, preferring the shift's parent text, as well as the link-point label.
     * The older layout writes one text and greys the arrow when it is empty.
     */
    public void updatePickTime(PackageItemModel data, String pickdate, int position) {
        if (isEnableNewOrderV3) {
            if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ROAD) {
                if (StringUtils.isEmpty(pickdate)) {
                    ivPickArrowRoad.setImageResource(R.drawable.ic_arrow_down_gray_shop);
                    tvPickDateRoad.setText("");
                } else {
                    tvPickDateRoad.setText(String.format(Locale.getDefault(), "Lấy %s", pickdate));
                    ivPickArrowRoad.setImageResource(R.drawable.ic_arrow_down_black);
                }
            } else {
                if (StringUtils.isEmpty(pickdate)) {
                    ivArrowPickDateFly.setImageResource(R.drawable.ic_arrow_down_gray_shop);
                    tvPickDateFly.setText("");
                } else {
                    ivArrowPickDateFly.setImageResource(R.drawable.ic_arrow_down_black);
                    tvPickDateFly.setText(String.format(Locale.getDefault(), "Lấy %s", pickdate));
                }
            }
            // The 6h label is written for every type, so it is ready when the user switches to 6H.
            if (StringUtils.isEmpty(pickdate)) {
                ivPickArrow6h.setImageResource(R.drawable.ic_arrow_down_gray_shop);
                tvPickDate6h.setText("");
            } else {
                ivPickArrow6h.setImageResource(R.drawable.ic_arrow_down_black);
                if (data.getmPickTimeSelected() != null && !StringUtils.isEmpty(data.getmPickTimeSelected().getTextTimeParent())) {
                    tvPickDate6h.setText(String.format(Locale.getDefault(), "Lấy %s", data.getmPickTimeSelected().getTextTimeParent()));
                } else {
                    tvPickDate6h.setText(String.format(Locale.getDefault(), "Lấy %s", pickdate));
                }
            }
            updatePickTimeForXFastLinkPoint(data,pickdate,position);
        } else {
            textViewPickDate.setText(pickdate);
            if (StringUtils.isEmpty(pickdate)) {
                ivPickArrow.setImageResource(R.drawable.ic_arrow_down_gray_shop);
            } else {
                ivPickArrow.setImageResource(R.drawable.ic_arrow_down_black);
            }
        }
    }

    /**
     * Same layout for deliver labels, prefixed with "Giao" (deliver); the 6h line is refreshed
     * afterwards.
     */
    public void updateDeliverTime(PackageItemModel data, String deliverdate) {
        if (isEnableNewOrderV3) {
            if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ROAD) {
                if (StringUtils.isEmpty(deliverdate)) {
                    ivArrowDeliverDateRoad.setImageResource(R.drawable.ic_arrow_down_gray_shop);
                    tvDeliverDateRoad.setText("");
                } else {
                    ivArrowDeliverDateRoad.setImageResource(R.drawable.ic_arrow_down_black);
                    tvDeliverDateRoad.setText(String.format(Locale.getDefault(), "Giao %s", deliverdate));
                }
            } else {
                if (StringUtils.isEmpty(deliverdate)) {
                    ivArrowDeliverDateFly.setImageResource(R.drawable.ic_arrow_down_gray_shop);
                    tvDeliverDateFly.setText("");

                } else {
                    ivArrowDeliverDateFly.setImageResource(R.drawable.ic_arrow_down_black);
                    tvDeliverDateFly.setText(String.format(Locale.getDefault(), "Giao %s", deliverdate));
                }
            }
            if (StringUtils.isEmpty(deliverdate)) {
                ivDeliverDateArrow6h.setImageResource(R.drawable.ic_arrow_down_gray_shop);
                tvDeliverDate6h.setText("");
            } else {
                ivDeliverDateArrow6h.setImageResource(R.drawable.ic_arrow_down_black);
                tvDeliverDate6h.setText(String.format(Locale.getDefault(), "Giao %s",deliverdate));
            }
        } else {
            textViewDeliverDate.setText(deliverdate);
            if (StringUtils.isEmpty(deliverdate)) {
                ivDeliverArrow.setImageResource(R.drawable.ic_arrow_down_gray_shop);
            } else {
                ivDeliverArrow.setImageResource(R.drawable.ic_arrow_down_black);
            }
        }
        updateLineXfastNormal(data);
    }

    /**
     * Refreshes the deliver label from the selected shift and, for link points, gives the deliver
     * shifts to the multi-point view.
     */
    public void updateDataDeliverTime(final PackageItemModel data, int position) {
        String dateTemp = "";
        if (data.getmDeliverTimeSelected() != null) {
            dateTemp = data.getmDeliverTimeSelected().name;
        }
        updateDeliverTime(data, dateTemp);
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            setXfastLinkPointDeliveryShiftTime(data, position);
        }
    }

    private void updateXfastLinkPoint(PackageItemModel data, int position) {
    }

    /**
     * For link points, passes the pick shift to the view and reprices.
     */
    private void setXfastLinkPointPickShiftTime(PackageItemModel data, int position) {
        if (data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_LINK_POINT) {
            viewXfastConnectPoint.setMPickTimeSelected(data.getmPickTimeSelected());
            viewXfastConnectPoint.getFeeShip(false);
        }
    }

    /**
     * Clears the loading flag set by onChangeDelivers, so a later change can load deliver times
     * again.
     */
    private void setXfastLinkPointDeliveryShiftTime(PackageItemModel data, int position) {
        viewXfastConnectPoint.setListDeliveryShiftTime(data.getDeliverTimes());
        data.setLoadingDeliverTime(false);
    }

    /**
     * Hidden for ECO, both XFAST kinds and only-pick-money; otherwise the rows follow
     * validAddressBC.
     */
    private void showDeliverTime(PackageItemModel data, boolean isShow, int position) {
        if (data.getTransportOptionType() == TransportOptionType.TYPE_ECO
                || data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST
                || data.getTransportType().typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST_2H
                || data.getTransportOptionType() == TransportOptionType.TYPE_ONLY_PICK_MONEY) {
            getViewScheduledDeliverTime().setVisibility(View.GONE);
            getViewScheduledDeliverTimeText().setVisibility(View.GONE);
        } else {
            if (data.validAddressBC()) {
                getViewScheduledDeliverTime().setVisibility(View.VISIBLE);
                getViewScheduledDeliverTimeText().setVisibility(View.VISIBLE);
            } else {
                getViewScheduledDeliverTime().setVisibility(View.GONE);
                getViewScheduledDeliverTimeText().setVisibility(View.GONE);
            }
        }
    }

    /**
     * For UPDATE_DATA_PICK_TIME, redraws the times and the summary and passes the pick shift to
     * the link-point view.
     */
    public void updateDataPickTime(PackageItemModel data, int position) {
        updateTime(data, position);
        updateDataShortView(data, position);
        setXfastLinkPointPickShiftTime(data, position);
    }

    public CustomSpinner getSpinnerExpactedPick() {
        return spinnerExpactedPick;
    }

    public CustomSpinner getSpinnerExpactedDeliver() {
        return spinnerExpactedDeliver;
    }

    public Spinner getSpinnerPickAddress() {
        return spinnerPickAddress;
    }

    public AdapterShiftTime getmAdapterDeliverTimes() {
        return mAdapterDeliverTimes;
    }

    public void setmAdapterDeliverTimes(AdapterShiftTime mAdapterDeliverTimes) {
        this.mAdapterDeliverTimes = mAdapterDeliverTimes;
    }

    public AdapterShiftTime getmAdapterPickTimesXFast() {
        return mAdapterPickTimesXFast;
    }

    public void setmAdapterPickTimesXFast(AdapterShiftTime mAdapterPickTimesXFast) {
        this.mAdapterPickTimesXFast = mAdapterPickTimesXFast;
    }

    public AdapterShiftTime getmAdapterDeliverTimesXFast() {
        return mAdapterDeliverTimesXFast;
    }

    public void setmAdapterDeliverTimesXFast(AdapterShiftTime mAdapterDeliverTimesXFast) {
        this.mAdapterDeliverTimesXFast = mAdapterDeliverTimesXFast;
    }
    public LinearLayout getViewScheduledDeliverTime() {
        return viewScheduledDeliverTime;
    }

    public TextView getViewScheduledDeliverTimeText() {
        return viewScheduledDeliverTimeText;
    }

    // Expands a hidden view after a short delay
    private void showHintView(View view) {
        // Runs only for a GONE view. The previous Timer is cancelled and replaced, because a
        // cancelled Timer cannot take new tasks. The task runs on the timer thread, so view.post
        // moves the expansion back to the main thread after 200 ms, passing 100 to
        // ViewUtils.expand.
        if (view.getVisibility() == View.GONE) {
            timer.cancel();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    view.post(() -> {
                        ViewUtils.expand(view, 100);
                    });
                }
            }, 200);
        }
    }
}
