package com.bradenex.orderprocess.fragment;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.features.ImagePicker;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.ListBC.PostOfficeAdapter;
import com.bradenex.orderprocess.ListBC.PostOfficeList2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import com.bradenex.orderprocess.addressLV4.AddressAutoCompleteComSuggestAdapter;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.fragment.DialogQueue.FragmentDialogQueue;
import com.bradenex.orderprocess.fragment.popup.ReviewOrderEcoPopup;
import com.bradenex.orderprocess.fragment.popup.VeMoshop;
import com.bradenex.orderprocess.fragment.popup.XFastReviewDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.IFBackPressListener;
import com.bradenex.orderprocess.object.Action;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.orderprocess.object.OrderInfo;
import com.bradenex.orderprocess.object.PopupPickDeliver;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.ShiftXFastObj;
import com.bradenex.orderprocess.object.ShopNote;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.view.DynamicWidthSpinner;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dialog fragment that builds a new package from mPackageOld (set in newInstance). It implements
 * the insurance fee callback so the insurance dialog can report a changed fee back here.
 */
public class CreateNewPackageChangeOrderFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {
    /**
     * Holds the views for one package line; orderViewHolders keeps one of these per line.
     */
    class OrderViewHolder {
        AutoCompleteTextView edit_name;
        GhtkEditText edit_quantity;
        GhtkEditText edit_weight;
        LinearLayout layout_order;
        GhtkTextView txtDelete;
        GhtkTextView txt_order, txt_title_weight;

        private OrderViewHolder() {
        }
    }

    private static final String TAG = "NewOrderCDF";

    @BindView(2749)
    TextView actionQuestionXFast;

    @BindView(2847)
    View btChoosePayShip;
    @BindView(2869)
    LinearLayout btnExpactedPick;

    @BindView(2892)
    GhtkButton btn_create_order;
    @BindView(2878)
    LinearLayout btnSelectBCDeliver;

    @BindView(3003)
    AutoCompleteTextView autoCompleteCustomerTel;

    @BindView(3002)
    GhtkEditText editTextCustomerName;
    @BindView(3001)
    AutoCompleteTextView editTextCustomerDetailAddress;
    @BindView(2798)
    AddressOptionViewSearchOnl addressCustome;
    @BindView(4309)
    View viewAddressDetail;
    @BindView(3717)
    ProgressBar loadParseAddress;

    @BindView(3142)
    ImageButton btnClearFirstAddress;

    @BindView(4008)
    Spinner spPickAddress;
    @BindView(4279)
    GhtkTextView txtPickAddress;

    @BindView(3063)
    GhtkEditText edit_pick_money;

    @BindView(2943)
    CheckBox cbCondition;
    @BindView(4272)
    GhtkTextView txtCondition;

    @BindView(3661)
    LinearLayout layout_list_package;

    @BindView(3577)
    LinearLayout layout_content_pick_info;

    @BindView(4282)
    GhtkTextView txt_shop_pay_ship;

    @BindView(3067)
    GhtkEditText editValueMoneyEdt;


    @BindView(3229)
    LinearLayout llTransportFly;
    @BindView(3230)
    LinearLayout llTransportNormal;
    @BindView(3228)
    LinearLayout llProvidePickOrder;
    @BindView(3227)
    LinearLayout llProvideDeliveOrder;

    @BindView(3237)
    GhtkTextView txtProvicePickOrder;
    @BindView(3235)
    GhtkTextView txtProviceDeliverOrder;

    @BindView(3062)
    GhtkEditText edit_note;
    @BindView(2960)
    View mClearNoteView;
    @BindView(4382)
    View viewNotifyNote;

    @BindView(2883)
    View btnSelectNote;

    @BindView(3137)
    GhtkTextView btn_next;

    @BindView(3224)
    ImageView imgIconFly;
    @BindView(3219)
    ImageView imgIconNormal;
    @BindView(4153)
    TextView textRBNormal;

    @BindView(3232)
    GhtkTextView txtBlockFlyRule;

    /**
     * Bảo hiểm
     */
    @BindView(3233)
    GhtkTextView txtInsuranceMoreInfo;

    @BindView(3221)
    ImageView imgRadioNormal;
    @BindView(3220)
    ImageView imgRadioFly;
    @BindView(3581)
    ImageView imgRadioSelectPickAtShop;
    @BindView(3582)
    ImageView imgRadioSelectPickAtPostOffice;

    @BindView(3498)
    ImageView img_pick_right;
    @BindView(3497)
    ImageView img_package_right;

    @BindView(4078)
    TextView textBCDeliver;

    @BindView(3218)
    ConstraintLayout cstrRulePackPackage;
    @BindView(3234)
    GhtkTextView txtPackPackageNote;

    @BindView(3145)
    LinearLayout llDeliverTime;

    /**
     * Progress bar
     */
    private ProgressBar progressBarLoading;
    private LinearLayout llProgressBar;

    private NestedScrollView rootScrollView;
    private LinearLayout llRootPostOffice;
    private View flShowPostOfficeList;
    private LinearLayout llEmptyList;
    private GhtkTextView txtEmptyList;
    private LinearLayout llMoreOption;
    private ImageView imgTogle;
    private Button btnTryLoadMap;
    private PostOfficeList2 postofficeList;
    private PostOfficeList2 postOfficeSelected;

    /**
     * Layout header package info
     */
    @BindView(3594)
    LinearLayout layout_header_package_info;
    /**
     * Layout header pick info
     */
    @BindView(3595)
    LinearLayout layout_header_pick_info;

    @BindView(3576)
    LinearLayout layout_content_package_info;

    @BindView(3660)
    LinearLayout linear_container_pick_info;
    @BindView(3659)
    LinearLayout linear_container_package_info;


    @BindView(4281)
    GhtkTextView txt_ship_fee;
    @BindView(4286)
    GhtkTextView txt_total_money;

    @BindView(4283)
    GhtkTextView txt_summary_package_info;
    @BindView(4284)
    GhtkTextView txt_summary_pick_info;

    ArrayAdapter<String> adapterSelectOptions;
    @BindView(3140)
    Spinner spSelectOptionPayShip;

    @BindView(4302)
    View view4;
    /**
     * Layout main container
     */
    @BindView(3596)
    LinearLayout layout_main_container;

    @BindView(4170)
    TextView textTitle;

    @BindView(3493)
    ImageView imgRBEco;
    @BindView(3494)
    ImageView imgRBXFast;
    @BindView(4100)
    TextView textExpactedPick;
    @BindView(4016)
    Spinner spinnerExpactedPick;
    @BindView(4175)
    TextView textTitleNote;

    @BindView(4413)
    LinearLayout viewTypeEco;
    @BindView(2868)
    LinearLayout btnExpactedDeliver;
    @BindView(4098)
    TextView textExpactedDeliver;
    @BindView(4015)
    Spinner spinnerExpactedDeliver;
    @BindView(3588)
    LinearLayout llRadioSelectPickAtShop;
    @BindView(3590)
    LinearLayout llRadioSelectSendAtPostOffice;
    @BindView(4014)
    DynamicWidthSpinner spinnerBCDeliver;
    @BindView(4138)
    TextView textNotifyOrderWeightPostOffice;

    @BindView(4392)
    LinearLayout viewRBXFast;
    @BindView(4391)
    LinearLayout viewRBEco;
    @BindView(3422)
    FrameLayout flBtnNext;
    @BindView(3915)
    CustomSpinner deliverTimeSpinner;
    @BindView(3916)
    CustomSpinner pickTimeSpinner;
    ArrayAdapter<String> adapterExpectDeliver;
    ArrayAdapter<String> adapterExpectPick;
    AdapterShiftTime adapter_delivers;
    AdapterShiftTime adapter_picks;
    @BindView(3217)
    ImageButton btnClearValueMoneyBtn;

    @BindView(2961)
    ImageButton btnClearPickMoneyBtn;

    @BindView(4415)
    LinearLayout viewXFastExpected;
    @BindView(4346)
    LinearLayout viewExpectedNormal;

    @BindView(3147)
    LinearLayout llSelectPickAddress;
    @BindView(3794)
    ImageView mPackageIv;

    @BindView(3795)
    View mPackageIvLayout;

    @BindView(2959)
    View mClearImageIv;

    @BindView(4414)
    LinearLayout viewWainningRoad;
    @BindView(4381)
    LinearLayout viewNoteCorona;
    @BindView(4352)
    LinearLayout viewHeaderNoteCorona;
    @BindView(4193)
    TextView textViewNoteCorona;

    @BindView(4365)
    View viewInfoEco;
    @BindView(3773)
    TextView notifyVaildAddress;

    @BindView(4354)
    View viewHideVaildAddress;

    public OrderInfo info;

    private FragmentDialogQueue dialogQueue;

    private Boolean visiblePick = true;

    Boolean is_shop_pay_ship;
    int deliver_times_count = 0;

    SimpleSpinnerAdapter arraySpinnerAdapter;
    PostOfficeAdapter postOfficeAdapterDeliver;

    private Uri mImageUri;

    ArrayList<Hub> savedHubs = new ArrayList<>();
    ArrayList<String> addressesDataSpinner = new ArrayList<>();

    PostOffice mPostOfficeDeliver = null;
    ArrayList<PostOffice> listPostOfficeDeliver = new ArrayList<>();

    /**
     * Keyed by a string, each entry holding a list of post offices.
     */
    HashMap<String, ArrayList<PostOffice>> kmListPOsFromAddress = new HashMap<>();
    Hub selectedHub;

    ArrayList<Action> actions = new ArrayList<>();
    public ArrayList<OrderInfo> orders = new ArrayList<>();


    AddressAutoCompleteComSuggestAdapter addressAutoCompleteComSuggestAdapter;

    private Map<String, TransportType> transportTypesDataKM = new HashMap<>();

    /**
     * Fly is the transport type selected before any user choice.
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;

    File mImageFile = null;
    /**
     * Empty means the address passed validation. Any other value is the message shown when a
     * blocked transport option is tapped.
     */
    String textNotifyVaildAddress = "";
    boolean isHasXFast = false;
    com.bradenex.orderprocess.object.Package mPackageOld = null;
    /**
     * Calls calculateShipMoney. This is a different routine from the one in
     * runnableCalculateShipMoney, which calls calenderShipNew.
     */
    Runnable runnablePayShip = new Runnable() {
        @Override
        public void run() {
            calculateShipMoney();
        }
    };
    /**
     * Bound to the main looper, so the runnables posted here can touch views.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    boolean isPickPackageAtShop = true;
    ArrayList<ShiftTime> pick_times = new ArrayList<>();
    ArrayList<ShiftTime> deliver_times = new ArrayList<>();
    private Customer customer = new Customer();
    Customer oldCustomerAddressData = new Customer();
    private ArrayList<PopupPickDeliver> pickDeliverTimeSuggestion = new ArrayList<>();
    public int popup_position = 0;
    boolean isShowWeight = false;
    private boolean isShopPayShip = false;
    ArrayList<OrderViewHolder> orderViewHolders = new ArrayList<>();
    String insurancePrice = "";
    Boolean visiblePackage = false;
    private boolean hasInforPick = false;
    private String nameProduct = "";
    /**
     * Quantity choices from 1 to 30, kept as strings for display.
     */
    private String[] mQuantities = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15",
            "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};
    private String[] mWeights = initWeight();
    private String[] mWeightsEco = initWeightEco();
    /**
     * Back presses are routed to the exit confirmation instead of closing at once.
     */
    public IFBackPressListener backPressListener = () -> doConfirmOut();
    /**
     * Wraps setupBtnContinueBtn so the continue button state can be refreshed through a posted
     * task.
     */
    Runnable runnableValidateContinueBtn = new Runnable() {
        @Override
        public void run() {
            setupBtnContinueBtn();
        }
    };
    private ArrayList<ShopNote> noteList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_new_change_order;
    }

    @OnClick(4381)
    void showNoteCorona() {
        // Toggles between the collapsed header and the full note text. Exactly one of the two is
        // visible after each tap.
        if (textViewNoteCorona.getVisibility() == View.GONE) {
            viewHeaderNoteCorona.setVisibility(View.GONE);
            textViewNoteCorona.setVisibility(View.VISIBLE);

        } else {
            viewHeaderNoteCorona.setVisibility(View.VISIBLE);
            textViewNoteCorona.setVisibility(View.GONE);
        }
    }

    @OnClick(4365)
    void showInfoEco() {
        ReviewOrderEcoPopup mEcoPopup = ReviewOrderEcoPopup.newInstance();
        mEcoPopup.setCallbackEcoPopup(new ReviewOrderEcoPopup.CallbackEcoPopup() {
            @Override
            public void onDone() {

            }
        });
        showDialogFragment(mEcoPopup);
    }

    @OnClick(3795)
    public void addOrRemoveImage() {
        // The same view both adds and removes the image. If a file is set, tapping clears it and
        // restores the placeholder. Otherwise it opens a single-image picker with the camera
        // allowed, using request code 123. The result must be matched against that same code.
        if (mImageFile != null) {
            mImageFile = null;
            mPackageIv.setImageResource(R.drawable.no_image);
            mClearImageIv.setVisibility(View.GONE);
        } else {
            ImagePicker.create(this)
                    .folderMode(false)
                    .includeVideo(false)
                    .single()
                    .showCamera(true)
                    .theme(R.style.CustomImagePickerTheme)
                    .start(123);
        }
    }

    /**
     * =================== Xử lý transport type Road,Fly ============================
     */
    @OnClick(3230)
    void transportRoadClick(View view) {
        // A non-empty textNotifyVaildAddress means the address check failed. The message is shown
        // and road transport cannot be chosen until it is cleared back to an empty string.
        if (!textNotifyVaildAddress.isEmpty()) {
            showToast(textNotifyVaildAddress);
            return;
        }
        checkInValidDataProduct();
        // Product data is checked on every tap. The transport setup only runs when the type
        // actually changes, so tapping the selected option again does not rebuild it.
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ROAD) {
            setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ROAD);
        }
    }

    /**
     * Unlike road, fly and XFast, choosing eco is not blocked by textNotifyVaildAddress.
     */
    @OnClick(4391)
    void transportEcoClick(View view) {
        checkInValidDataProduct();
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ECO);
        }
    }

    @OnClick(3229)
    void transportFlyClick(View view) {
        if (!textNotifyVaildAddress.isEmpty()) {
            showToast(textNotifyVaildAddress);
            return;
        }
        checkInValidDataProduct();
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_FLY) {
            setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_FLY);
        }
    }

    /**
     * XFast pick shifts. An empty list makes transportXFastClick show the notice popup instead of
     * selecting XFast.
     */
    List<ShiftXFastObj> listShiftXFastObjPick = new ArrayList<>();
    List<String> pickExpectedXFasts = new ArrayList<>();
    List<ShiftTime> pickExpectedXFastObjs = new ArrayList<>();
    List<String> deliverExpectedXFasts = new ArrayList<>();
    List<ShiftTime> deliverExpectedXFastObjs = new ArrayList<>();
    private String[] defaultNoteTags = {"Không giao được...", "Không cho khách...",
            "Cho khách xem...", "Giao hàng một..."};
    private boolean selectPickPackageAtPostOffice = false;
    private boolean isCreatingOrder = false;
    String messageXfast = "";
    /**
     * Wraps updatePlanPickup so the pickup plan can be refreshed through a posted task.
     */
    Runnable runnableUpdatePlanPickUp = new Runnable() {
        @Override
        public void run() {
            updatePlanPickup();
        }
    };
    Runnable runnableCalculateShipMoney = new Runnable() {
        @Override
        public void run() {
            calenderShipNew();
        }
    };
    private boolean insurancePriceSaved = false;
    private String idPkg = "";
    private boolean stopStateOnBefore = false;
    private Map<Integer, String> mNoteMaps = new HashMap<>();
    /**
     * Wraps parseAddress so address parsing can be run through a posted task.
     */
    Runnable runnableParseAddress = new Runnable() {
        @Override
        public void run() {
            parseAddress();
        }
    };
    String keyAddressDetail = "";

    @OnClick(4392)
    void transportXFastClick() {
        if (!textNotifyVaildAddress.isEmpty()) {
            showToast(textNotifyVaildAddress);
            return;
        }

        // XFast needs both isShowXFast() and at least one pick shift in listShiftXFastObjPick. If
        // either is missing, only the explanation popup is shown and typeTranspost stays as it
        // was.
        if (isShowXFast() == false || listShiftXFastObjPick.size() <= 0) {
            showPopupNotifyXFast();
            return;
        }
        checkInValidDataProduct();
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_XFAST);
        }
    }

    @OnClick(2749)
    void onClickShowReviewXFast() {
        XFastReviewDialogFragment xFastReviewDialogFragment = XFastReviewDialogFragment.newInstance();
        xFastReviewDialogFragment.setOnlistenerXFastReview(new XFastReviewDialogFragment.OnlistenerXFastReview() {
            @Override
            public void onCLick() {
                // Choosing XFast from the review dialog goes through the same click handler, so
                // the address and shift checks still apply.
                transportXFastClick();

            }
        });
        showDialogFragment(xFastReviewDialogFragment);
    }

    //*****************************************Vẽ mo shop*****************************************/
    @OnClick(3715)
    void veMoshop() {
        showMoShop();
    }

    private void showMoShop() {
        VeMoshop veMoshop = VeMoshop.newInstance();
        showDialogFragment(veMoshop);
    }

    /**
     * Creates the fragment for the given old package. The package is passed through the field, not
     * through the arguments.
     */
    public static CreateNewPackageChangeOrderFragment newInstance(com.bradenex.orderprocess.object.Package packageOld) {
        Bundle bundle = new Bundle();
        CreateNewPackageChangeOrderFragment fragment = new CreateNewPackageChangeOrderFragment();
        // The old package is stored only in the field; the arguments bundle is empty.
        fragment.mPackageOld = packageOld;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the flag and switches the normal-option label. With XFast available, the normal icon
     * is hidden, the label becomes "Chuẩn 6h" and the XFast option is shown. Without it, the label
     * is "Bộ" and the XFast option is hidden.
     */
    private void setupShowViewXFast(boolean isHasXFast) {
        this.isHasXFast = isHasXFast;
        if (isHasXFast) {
            imgIconNormal.setVisibility(View.GONE);
            textRBNormal.setText("Chuẩn 6h");
            viewRBXFast.setVisibility(View.VISIBLE);
        } else {
            imgIconNormal.setVisibility(View.VISIBLE);
            textRBNormal.setText("Bộ");
            viewRBXFast.setVisibility(View.GONE);
        }
    }
}
