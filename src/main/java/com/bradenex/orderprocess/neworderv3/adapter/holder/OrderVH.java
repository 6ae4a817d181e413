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

public class OrderVH extends GBaseOrderVH<PackageItemModel, ListOrderAdapter> {

    /**
     * Each holder creates its own pair of drawables, one per progress indicator. A Drawable keeps
     * a single callback at a time, so sharing one instance between two image views or two holders
     * would leave only the last view receiving its redraws.
     */
    private ProgressDrawable mProgressXfast = new ProgressDrawable();
    private ProgressDrawable mProgressXfast2h = new ProgressDrawable();


    @BindView(7432)
    ImageView ivAddImageOrder;

    @BindView(11069)
    TextView tvTotalMoney;
    @BindView(11633)
    LinearLayout viewScheduledDeliverTime;
    @BindView(11634)
    TextView viewScheduledDeliverTimeText;
    @BindView(11635)
    LinearLayout viewScheduledDeliverTimeXfast;
    @BindView(9172)
    RecyclerView listOnlyPickMoney;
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

    @BindView(10239)
    CustomSpinner spinnerSuggestPickMoney;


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
    @BindView(11415)
    CustomPolicyView vPolicyV3 ;

    @BindView(8857)
    ImageView ivFly;

    @BindView(7658)
    LinearLayout btnSelectWeight;

    @BindView(7887)
    ConstraintLayout constraintPolicyBottom;
    /**
     * A ConstraintLayout Group pushes its own visibility onto every view it references, overriding
     * visibility set on those views one by one. Showing or hiding a single member of this or any
     * other Group therefore also needs the group itself changed, or the next layout pass undoes
     * it.
     */
    @BindView(8400)
    Group groupFly;
    @BindView(8401)
    Group groupFlyClick;

    @BindView(8941)
    GhtkCheckBox ivSelectFly;
    @BindView(7739)
    ImageView cbFlyNew;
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
    @BindView(8117)
    GhtkEditText etNotDeliveredFee;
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


    @BindView(11741)
    XfastConnectPointsView viewXfastConnectPoint;

    @BindView(9102)
    View lineBottomPolicy;

    /**
     * Not bound by ButterKnife.
     */
    AdapterShiftTime mAdapterDeliverTimes;

    @BindView(9259)
    LinearLayout llPickEco;


    @BindView(9261)
    LinearLayout llPickNormal;

    @BindView(9836)
    View rlPickMoney;


    /**
     * Neither adapter is bound by ButterKnife.
     */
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

    /**
     * Held weakly so a recycled or cached holder does not keep the activity alive after it
     * finishes. get() can return null once the activity is collected, so every use needs a null
     * check.
     */
    private WeakReference<BaseActivity> activityReference;

    /**
     * One listener per money input: pick money, value money and not-delivered fee. All three are
     * null until assigned, so code reaching them before setup must check for null.
     */
    private MoneyEditTextListener pickMoneyEditTextListener;
    private MoneyEditTextListener valueMoneyEditTextListener;
    private MoneyEditTextListener notDeliveredFeeEditTextListener;

    /**
     * Number watcher listeners for the same three money inputs, one each. Like the listeners
     * above, they are null until assigned.
     */
    private NumberTextWatcherWithUnit.NumberTextWatcherListener pickMoneyTextWatcherListener;
    private NumberTextWatcherWithUnit.NumberTextWatcherListener valueMoneyTextWatcherListener;
    private NumberTextWatcherWithUnit.NumberTextWatcherListener notDeliveredFeeTextWatcherListener;
}
