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

public class CreateNewPackageReturnOrderFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    /**
     * Holds the views of one package row. The constructor is private, but the enclosing fragment
     * can still create instances.
     */
    class OrderViewHolder {
        AutoCompleteTextView edit_name;
        GhtkEditText edit_quantity;
        GhtkEditText edit_weight;
        LinearLayout layout_order;
        GhtkTextView txtDelete;
        GhtkTextView txt_order;
        GhtkTextView txt_title_weight;

        private OrderViewHolder() {}
    }

    private static final String TAG = "NewOrderCDF";
    ArrayList<String> addressesDataSpinner = new ArrayList<>();
    Hub selectedHub;
    ArrayAdapter<String> adapterExpectDeliver;
    ArrayAdapter<String> adapterExpectPick;
    ArrayAdapter<String> adapterSelectOptions;
    /**
     * Null until a delivery post office is chosen.
     */
    PostOffice mPostOfficeDeliver = null;
    ArrayList<PostOffice> listPostOfficeDeliver = new ArrayList<>();
    HashMap<String, ArrayList<PostOffice>> kmListPOsFromAddress = new HashMap<>();
    private Map<String, TransportType> transportTypesDataKM = new HashMap<>();
    /**
     * Fly is the transport type in effect until another option is chosen.
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;
    @BindView(2960)
    View mClearNoteView;
    File mImageFile = null;
    /**
     * An empty string means the address passed. Any text here is shown to the user instead of
     * changing the transport type.
     */
    String textNotifyVaildAddress = "";
    boolean isHasXFast = false;
    com.bradenex.orderprocess.object.Package mPackageOld = null;
    /**
     * Kept as a field so the same instance can be given to mHandler for both posting and removing
     * callbacks.
     */
    Runnable runnablePayShip = new Runnable() {
        @Override
        public void run() {
            calculateShipMoney();
        }
    };

    @BindView(3003)
    AutoCompleteTextView autoCompleteCustomerTel;

    @BindView(2847)
    View btChoosePayShip;

    private Uri mImageUri;

    @BindView(2961)
    ImageButton btnClearPickMoneyBtn;

    @BindView(3217)
    ImageButton btnClearValueMoneyBtn;

    @BindView(3142)
    ImageButton btnClearFirstAddress;

    /**
     * Bound to the main looper, so posted runnables can touch views directly.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    @BindView(2892)
    GhtkButton btn_create_order;

    @BindView(2868)
    LinearLayout btnExpactedDeliver;

    @BindView(2869)
    LinearLayout btnExpactedPick;

    @BindView(2878)
    LinearLayout btnSelectBCDeliver;
    @BindView(3145)
    LinearLayout llDeliverTime;

    @BindView(2883)
    View btnSelectNote;
    @BindView(3218)
    ConstraintLayout cstrRulePackPackage;

    @BindView(2943)
    CheckBox cbCondition;

    @BindView(3002)
    GhtkEditText editTextCustomerName;

    @BindView(3001)
    AutoCompleteTextView editTextCustomerDetailAddress;

    @BindView(3067)
    GhtkEditText editValueMoneyEdt;

    @BindView(3063)
    GhtkEditText edit_pick_money;

    @BindView(3062)
    GhtkEditText edit_note;

    @BindView(3422)
    FrameLayout flBtnNext;

    @BindView(3224)
    ImageView imgIconFly;

    @BindView(3220)
    ImageView imgRadioFly;

    @BindView(3493)
    ImageView imgRBEco;

    @BindView(3221)
    ImageView imgRadioNormal;

    @BindView(3219)
    ImageView imgIconNormal;

    @BindView(3494)
    ImageView imgRBXFast;

    @BindView(4173)
    TextView textTitleCustomerReturn;

    @BindView(4175)
    TextView textTitleNote;

    @BindView(4176)
    TextView textTitleReturn;

    @BindView(3497)
    ImageView img_package_right;

    @BindView(3498)
    ImageView img_pick_right;

    @BindView(3576)
    LinearLayout layout_content_package_info;
    @BindView(3594)
    LinearLayout layout_header_package_info;

    @BindView(3577)
    LinearLayout layout_content_pick_info;
    @BindView(3595)
    LinearLayout layout_header_pick_info;

    @BindView(3596)
    LinearLayout layout_main_container;
    private ImageView imgTogle;

    @BindView(3717)
    ProgressBar loadParseAddress;

    @BindView(3794)
    ImageView mPackageIv;

    @BindView(2959)
    View mClearImageIv;

    @BindView(3795)
    View mPackageIvLayout;

    @BindView(3916)
    CustomSpinner pickTimeSpinner;

    @BindView(3915)
    CustomSpinner deliverTimeSpinner;

    public OrderInfo info;

    PostOfficeAdapter postOfficeAdapterDeliver;
    private PostOfficeList2 postOfficeSelected;
    private PostOfficeList2 postofficeList;

    @BindView(4016)
    Spinner spinnerExpactedPick;

    @BindView(4015)
    Spinner spinnerExpactedDeliver;

    @BindView(3140)
    Spinner spSelectOptionPayShip;

    @BindView(4008)
    Spinner spPickAddress;

    @BindView(4014)
    DynamicWidthSpinner spinnerBCDeliver;

    @BindView(4138)
    TextView textNotifyOrderWeightPostOffice;

    @BindView(4279)
    GhtkTextView txtPickAddress;

    @BindView(3235)
    GhtkTextView txtProviceDeliverOrder;

    @BindView(3237)
    GhtkTextView txtProvicePickOrder;

    @BindView(3232)
    GhtkTextView txtBlockFlyRule;

    @BindView(3233)
    GhtkTextView txtInsuranceMoreInfo;

    @BindView(3234)
    GhtkTextView txtPackPackageNote;

    @BindView(4271)
    TextView txtTitlePickAndReturn;

    @BindView(3137)
    GhtkTextView btn_next;

    @BindView(4272)
    GhtkTextView txtCondition;

    @BindView(4283)
    GhtkTextView txt_summary_package_info;

    @BindView(4284)
    GhtkTextView txt_summary_pick_info;

    @BindView(4286)
    GhtkTextView txt_total_money;

    @BindView(4078)
    TextView textBCDeliver;

    @BindView(4098)
    TextView textExpactedDeliver;

    @BindView(4100)
    TextView textExpactedPick;

    @BindView(2798)
    AddressOptionViewSearchOnl addressCustome;

    @BindView(3773)
    TextView notifyVaildAddress;

    @BindView(2749)
    TextView actionQuestionXFast;

    @BindView(4170)
    TextView textTitle;

    @BindView(4153)
    TextView textRBNormal;

    @BindView(3147)
    LinearLayout llSelectPickAddress;

    @BindView(3228)
    LinearLayout llProvidePickOrder;

    @BindView(3227)
    LinearLayout llProvideDeliveOrder;

    @BindView(3230)
    LinearLayout llTransportNormal;

    @BindView(3229)
    LinearLayout llTransportFly;

    @BindView(3588)
    LinearLayout llRadioSelectPickAtShop;

    @BindView(3581)
    ImageView imgRadioSelectPickAtShop;

    @BindView(3590)
    LinearLayout llRadioSelectSendAtPostOffice;
    @BindView(3582)
    ImageView imgRadioSelectPickAtPostOffice;
    @BindView(3660)
    LinearLayout linear_container_pick_info;
    @BindView(3661)
    LinearLayout layout_list_package;
    @BindView(3659)
    LinearLayout linear_container_package_info;

    @BindView(4382)
    View viewNotifyNote;

    @BindView(4352)
    LinearLayout viewHeaderNoteCorona;
    @BindView(4381)
    LinearLayout viewNoteCorona;
    @BindView(4193)
    TextView textViewNoteCorona;

    @BindView(4391)
    LinearLayout viewRBEco;

    @BindView(4346)
    LinearLayout viewExpectedNormal;

    @BindView(4309)
    View viewAddressDetail;

    @BindView(4365)
    View viewInfoEco;
    @BindView(4413)
    LinearLayout viewTypeEco;
    @BindView(4414)
    LinearLayout viewWainningRoad;

    @BindView(4415)
    LinearLayout viewXFastExpected;

    @BindView(4392)
    LinearLayout viewRBXFast;

    @BindView(4282)
    GhtkTextView txt_shop_pay_ship;

    @BindView(4281)
    GhtkTextView txt_ship_fee;

    private LinearLayout llMoreOption;
    private NestedScrollView rootScrollView;

    @BindView(4302)
    View view4;
    private View flShowPostOfficeList;

    AdapterShiftTime adapter_delivers, adapter_picks;
    ArrayList<ShiftTime> pick_times = new ArrayList<ShiftTime>();
    ArrayList<ShiftTime> deliver_times = new ArrayList<ShiftTime>();

    SimpleSpinnerAdapter arraySpinnerAdapter;
    AddressAutoCompleteComSuggestAdapter addressAutoCompleteComSuggestAdapter;

    private Customer customer = new Customer();
    Customer oldCustomerAddressData = new Customer();

    Boolean is_shop_pay_ship;

    private FragmentDialogQueue dialogQueue;
    private GhtkTextView txtEmptyList;
    private LinearLayout llEmptyList;
    private LinearLayout llProgressBar;
    private LinearLayout llRootPostOffice;
    private Button btnTryLoadMap;
    private ProgressBar progressBarLoading;

    int deliver_times_count = 0;
    private ArrayList<PopupPickDeliver> pickDeliverTimeSuggestion = new ArrayList<>();
    public int popup_position = 0;
    boolean isShowWeight = false;
    private boolean isShopPayShip = false;
    private Boolean visiblePick = true;

    ArrayList<OrderViewHolder> orderViewHolders = new ArrayList<>();
    ArrayList<Hub> savedHubs = new ArrayList<>();
    ArrayList<Action> actions = new ArrayList<>();

    public ArrayList<OrderInfo> orders = new ArrayList<>();

    String insurancePrice = "";
    Boolean visiblePackage = false;

    private boolean hasInforPick = false;

    boolean isPickPackageAtShop = true;

    private String nameProduct = "";

    /**
     * Quantity choices run from "1" to "30", 30 entries in all, kept as strings for the spinner.
     */
    private String[] mQuantities = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22",
            "23", "24", "25", "26", "27", "28", "29", "30"};

    private String[] mWeights = initWeight();
    private String[] mWeightsEco = initWeightEco();

    /**
     * Back press asks for confirmation through doConfirmOut instead of closing straight away.
     */
    public IFBackPressListener backPressListener = () -> {
        doConfirmOut();
    };
    /**
     * One shared instance, so pending continue-button checks can be matched on the handler.
     */
    Runnable runnableValidateContinueBtn = new Runnable() {
        @Override
        public void run() {
            setupBtnContinueBtn();
        }
    };
    private ArrayList<ShopNote> noteList = new ArrayList<>();

    List<ShiftXFastObj> listShiftXFastObjPick = new ArrayList<>();
    List<String> pickExpectedXFasts = new ArrayList<>();
    List<ShiftTime> pickExpectedXFastObjs = new ArrayList<>();
    List<String> deliverExpectedXFasts = new ArrayList<>();
    List<ShiftTime> deliverExpectedXFastObjs = new ArrayList<>();


    private String[] defaultNoteTags = {"Không giao được...", "Không cho khách...", "Cho khách xem...", "Giao hàng một..."};
    private boolean selectPickPackageAtPostOffice = false;
    private boolean isCreatingOrder = false;

    @OnClick(4381)
    void showNoteCorona() {
        // Only one of the note header and the note text is visible at a time, and each tap swaps
        // them.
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
        ReviewOrderEcoPopup popup = ReviewOrderEcoPopup.newInstance();
        popup.setCallbackEcoPopup(new ReviewOrderEcoPopup.CallbackEcoPopup() {
            @Override
            public void onDone() {

            }
        });
        showDialogFragment(popup);
    }

    @OnClick(3795)
    public void addOrRemoveImage() {
        // Tapping the image area toggles. With a file attached it clears the file and shows the
        // placeholder; with none it opens the picker for one image, with camera and no videos.
        if (mImageFile != null) {
            mImageFile = null;
            mPackageIv.setImageResource(R.drawable.no_image);
            mClearImageIv.setVisibility(View.GONE);
        } else {
            // The picked image comes back under request code 123, so the result handler must check
            // for the same code.
            ImagePicker.create(this)
                    .folderMode(false)
                    .includeVideo(false)
                    .single()
                    .showCamera(true)
                    .theme(R.style.CustomImagePickerTheme)
                    .start(123);
        }
    }

    String messageXfast = "";
    /**
     * Shared instance for posting the pick plan update on the handler.
     */
    Runnable runnableUpdatePlanPickUp = new Runnable() {
        @Override
        public void run() {
            updatePlanPickup();
        }
    };
    /**
     * Shared instance for posting the shipping fee calculation on the handler.
     */
    Runnable runnableCalculateShipMoney = new Runnable() {
        @Override
        public void run() {
            calenderShipNew();
        }
    };
    private boolean insurancePriceSaved = false;
    private String idPkg = "";
    private boolean stopStateOnBefore = false;

    @OnClick(3230)
    void transportRoadClick(View view) {
        // An empty textNotifyVaildAddress is what lets the transport type change. Any text in it
        // stops the click here.
        if (!textNotifyVaildAddress.isEmpty()) {
            showToast(textNotifyVaildAddress);
            return;
        }
        checkInValidDataProduct();
        // setupTransportType runs only when the type actually changes. Tapping the current option
        // again just re-runs the product data check.
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ROAD){
            setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ROAD);
        }
    }

    @OnClick(4391)
    void transportEcoClick(View view) {
        // Eco is the only transport click that skips the address notice check. Its product data
        // check still runs.
        checkInValidDataProduct();
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO){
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
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_FLY){
            setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_FLY);
        }
    }

    @OnClick(4392)
    void transportXFastClick() {
        // A non-empty address notice blocks XFast, Road and Fly: the notice is shown as a toast
        // and nothing else happens.
        if (!textNotifyVaildAddress.isEmpty()) {
            showToast(textNotifyVaildAddress);
            return;
        }

        // Choosing XFast needs the feature shown and at least one pick shift. Otherwise the notice
        // popup opens and the transport type stays as it was.
        if (!isShowXFast() || listShiftXFastObjPick.size() <= 0){
            showPopupNotifyXFast();
        }else {
            checkInValidDataProduct();
            if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_XFAST);
            }
        }
    }

    @OnClick(2749)
    void onClickShowReviewXFast(){
        XFastReviewDialogFragment fragment = XFastReviewDialogFragment.newInstance();
        // The review dialog's action goes back through transportXFastClick, so the same address
        // and shift checks apply as for a direct tap.
        fragment.setOnlistenerXFastReview(new XFastReviewDialogFragment.OnlistenerXFastReview() {
            @Override
            public void onCLick() {
                transportXFastClick();
            }
        });
        showDialogFragment(fragment);
    }

    @OnClick(3715)
    void veMoshop() {
        showMoShop();
    }
    private void showMoShop() {
        showDialogFragment(VeMoshop.newInstance());
    }

    /**
     * The arguments bundle stays empty. The old package is kept only in a field set here, not in
     * the arguments.
     */
    public static CreateNewPackageReturnOrderFragment newInstance(com.bradenex.orderprocess.object.Package mPackageOld) {
        Bundle bundle = new Bundle();
        CreateNewPackageReturnOrderFragment fragment = new CreateNewPackageReturnOrderFragment();
        fragment.mPackageOld = mPackageOld;
        fragment.setArguments(bundle);
        return fragment;
    }

    private Map<Integer, String> mNoteMaps = new HashMap<>();

    /**
     * Shared instance for posting the address parse on the handler.
     */
    Runnable runnableParseAddress = new Runnable() {
        @Override
        public void run() {
            parseAddress();
        }
    };
    String keyAddressDetail = "";

    /**
     * Stores the flag as well as updating views, so later checks read the same state. With XFast,
     * the normal option loses its icon and is relabelled, and the XFast option appears. Without
     * it, the plain label comes back and the XFast option is hidden.
     */
    private void setupShowViewXFast(boolean isHasXFast) {
        this.isHasXFast = isHasXFast;
        if (isHasXFast) {
            //Hiện thông tin và thời gian cho dịch vụ XFast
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
