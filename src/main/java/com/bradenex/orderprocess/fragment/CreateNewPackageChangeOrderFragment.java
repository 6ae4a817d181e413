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
import android.text.Editable;
import android.text.TextWatcher;
import androidx.appcompat.app.AlertDialog;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.object.TransportType.TYPE_TRANSPOST;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import com.bradenex.orderprocess.adapter.TelArrayAdapter;
import com.bradenex.orderprocess.addressLV4.AddressSuggest;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.DialogQueue.DialogQueueCallBack;
import com.bradenex.orderprocess.fragment.Regulations.ListRegulationsFragment;
import com.bradenex.orderprocess.fragment.popup.BlockFlyRuleDialog;
import com.bradenex.orderprocess.fragment.popup.NotiPickMoneyOverDialogFragment;
import com.bradenex.orderprocess.fragment.popup.PackPackageRuleDialog;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogFragmentListener;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.ui.views.NumberTextWatcher;
import gchat.ghtk.gservice.utils.Utils;
import org.apache.commons.lang3.StringUtils;
import android.graphics.Color;
import com.bradenex.orderprocess.ListBC.IFPostOfficeListItemClicked;
import com.bradenex.orderprocess.object.Product;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.view.ThreeBounce;
import gchat.ghtk.gservice.model.RequestParam;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;
import org.apache.commons.lang3.math.NumberUtils;
import android.os.Build;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import com.bradenex.orderprocess.adapter.ProductArrayAdapter;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.view.PickerDialog;
import com.bradenex.utils.ViewUtils;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import org.json.JSONObject;
import com.bradenex.orderprocess.fragment.popup.PopupPickEveningSuggestionDialogFragment;
import com.bradenex.orderprocess.object.Model_ValidatePickAddress;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import org.json.JSONArray;
import android.content.Intent;
import android.widget.Toast;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.utils.image.ImageUtils;
import gchat.ghtk.gservice.utils.FileData;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.orderprocess.adapter.NoteAdapterV2;
import com.bradenex.orderprocess.object.CustomerDetail;
import com.bradenex.orderprocess.object.NoteData;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.utils.RecyclerUtils;

/**
 * The class implements OnChangeInsuranceFee so the insurance fee dialog, which receives this
 * fragment as newOrderFragment, can push an edited goods value back through changeInsurancePrice.
 */
public class CreateNewPackageChangeOrderFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {
    /**
     * Holds the views of one product row. A holder's position in orderViewHolders must equal its
     * product's position in orders, because every row watcher finds its product with
     * orderViewHolders.indexOf(holder) and then writes into orders at that same index.
     */
    class OrderViewHolder {
        AutoCompleteTextView edit_name;
        GhtkEditText edit_quantity;
        GhtkEditText edit_weight;
        LinearLayout layout_order;
        GhtkTextView txtDelete;

        private OrderViewHolder() {
        }
        GhtkTextView txt_title_weight;
        GhtkTextView txt_order;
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

    /**
     * Typed text is mirrored into customer.tel. Choosing a suggestion replaces the whole customer,
     * and losing focus may queue a phone number conversion dialog.
     */
    @BindView(3003)
    AutoCompleteTextView autoCompleteCustomerTel;

    @BindView(3002)
    GhtkEditText editTextCustomerName;
    /**
     * The house-level address line. Its text is kept in keyAddressDetail and, when not blank, in
     * customer.add; leaving the field can start a server-side address parse.
     */
    @BindView(3001)
    AutoCompleteTextView editTextCustomerDetailAddress;
    /**
     * Cascading picker for province, district, ward or street, and a fourth level; setDataCustomer
     * copies its current selection into customer.
     */
    @BindView(2798)
    AddressOptionViewSearchOnl addressCustome;
    @BindView(4309)
    View viewAddressDetail;
    @BindView(3717)
    ProgressBar loadParseAddress;

    @BindView(3142)
    ImageButton btnClearFirstAddress;

    /**
     * Positions in this spinner match savedHubs, because its labels are rebuilt from actions and
     * parsePickupAddress fills actions in step with savedHubs.
     */
    @BindView(4008)
    Spinner spPickAddress;
    @BindView(4279)
    GhtkTextView txtPickAddress;

    /**
     * Cash-on-delivery amount. Every edit is reformatted and copied into the goods value field, so
     * the declared value follows the COD unless it is edited afterwards.
     */
    @BindView(3063)
    GhtkEditText edit_pick_money;

    /**
     * The terms checkbox must be ticked before the create button is enabled.
     */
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

    /**
     * Declared goods value. Its watcher keeps insurancePrice as a digits-only string and updates
     * the insurance fee label.
     */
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
    /**
     * Post offices near the selected pickup hub, where the shop picks one when it sends the
     * package at a post office.
     */
    private PostOfficeList2 postofficeList;
    /**
     * Shows only the office picked from postofficeList. Tapping it clears the choice and reopens
     * the full list.
     */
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

    /**
     * Two fixed entries: position 0 means the shop pays shipping, position 1 means the customer
     * pays.
     */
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
    /**
     * Delivery post offices near the recipient, backed by listPostOfficeDeliver. A choice here is
     * required before an ECO order can be created.
     */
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
    /**
     * Backed by deliver_times through adapter_delivers. The list is cleared and refilled whenever
     * the pick shift or the transport type changes.
     */
    @BindView(3915)
    CustomSpinner deliverTimeSpinner;
    /**
     * Backed by pick_times through adapter_picks. Each ShiftTime in it carries its own road and
     * fly delivery shift lists, from which deliver_times is built.
     */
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

    /**
     * Order-level money holder: info.info carries pickMoney, shipMoney and isShopPayShip, and
     * calculateTotalMoney derives the total shown in txt_total_money.
     */
    public OrderInfo info;

    /**
     * Shows popups one after another. Response type 1 carries the index picked among the
     * pick/deliver suggestions, and type 2 entries carry phone number conversions.
     */
    private FragmentDialogQueue dialogQueue;

    /**
     * While this is false, a finished pickup shift reload also refreshes the pick summary text.
     */
    private Boolean visiblePick = true;

    /**
     * Mirrors the pay-ship spinner (true at position 0) and is copied into
     * info.info.isShopPayShip. isShopPayShip below is the separate server flag that limits the
     * choice.
     */
    Boolean is_shop_pay_ship;
    /**
     * Counts delivery shift replies in updatePlanPickup. The new shift lists are swapped in only
     * when this count equals the number of pickup shifts.
     */
    int deliver_times_count = 0;

    SimpleSpinnerAdapter arraySpinnerAdapter;
    PostOfficeAdapter postOfficeAdapterDeliver;

    private Uri mImageUri;

    /**
     * savedHubs and actions are filled together, one entry per hub, in the same order.
     */
    ArrayList<Hub> savedHubs = new ArrayList<Hub>();
    ArrayList<String> addressesDataSpinner = new ArrayList<>();

    /**
     * Chosen delivery post office. It is reset to null whenever the recipient address changes, and
     * ECO orders cannot be created while it is null.
     */
    PostOffice mPostOfficeDeliver = null;
    ArrayList<PostOffice> listPostOfficeDeliver = new ArrayList<>();

    /**
     * Post office cache keyed by province_district_street_ward ids. Pickup-hub and recipient
     * lookups share it, so the same ids reuse one server reply.
     */
    HashMap<String, ArrayList<PostOffice>> kmListPOsFromAddress = new HashMap<>();
    /**
     * Null until hubs load. Fee, shift, suggestion and transport requests either return early or
     * are never started while it is null.
     */
    Hub selectedHub;

    ArrayList<Action> actions = new ArrayList<>();
    public ArrayList<OrderInfo> orders = new ArrayList<>();


    AddressAutoCompleteComSuggestAdapter addressAutoCompleteComSuggestAdapter;


    /**
     * Transport types keyed by id from the last route reply. While it is empty, no fee request is
     * sent and the order carries no transport field.
     */
    private Map<String, TransportType> transportTypesDataKM = new HashMap<String, TransportType>();

    /**
     * Starts as FLY. updateTransportType, the transport radios, XFast loading and address
     * validation replace it.
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;

    /**
     * Photo chosen for the package. It is uploaded only after the order is created, using idPkg.
     */
    File mImageFile = null;
    /**
     * Non-empty while address validation has returned a message other than done. Every transport
     * type except ECO is then refused, and this text is shown.
     */
    String textNotifyVaildAddress = "";
    boolean isHasXFast = false;
    /**
     * Package being exchanged. It prefills the recipient, and its order and alias are required to
     * create the exchange.
     */
    com.bradenex.orderprocess.object.Package mPackageOld = null;
    /**
     * Posted with a 100 ms delay. It calls calculateShipMoney, which adds its own 300 ms debounce
     * before the fee request.
     */
    Runnable runnablePayShip = new Runnable() {
        @Override
        public void run() {
            calculateShipMoney();
        }
    };
    /**
     * Main-looper handler for all debounced work in this form. onDestroyView removes everything
     * still pending on it.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    boolean isPickPackageAtShop = true;
    /**
     * Starts with one placeholder shift whose type is empty. updatePlanPickup swaps in server
     * shifts once every delivery reply has been counted.
     */
    ArrayList<ShiftTime> pick_times = new ArrayList<>();
    ArrayList<ShiftTime> deliver_times = new ArrayList<>();
    /**
     * Recipient being edited. It is replaced by a new object on a phone suggestion pick and in
     * resetDataWhenDismiss, so listeners read this field each time instead of keeping a reference.
     */
    private Customer customer = new Customer();
    Customer oldCustomerAddressData = new Customer();
    /**
     * Last suggestion list from getPopup; the index returned through dialogQueue points into it.
     */
    private ArrayList<PopupPickDeliver> pickDeliverTimeSuggestion = new ArrayList<>();
    public int popup_position = 0;
    /**
     * False until the first onChangePickOrDeliverProvince. While false, weight fields are hidden,
     * weights count as 0 in the fee request and weight checks are skipped in getErrorMessage.
     */
    boolean isShowWeight = false;
    /**
     * Server flag loaded by getShopPayship. While it is true, the customer-pays option is refused.
     */
    private boolean isShopPayShip = false;
    ArrayList<OrderViewHolder> orderViewHolders = new ArrayList<>();
    /**
     * Digits-only goods value sent as NewPackage[value]. An empty value or "0" blocks order
     * creation.
     */
    String insurancePrice = "";
    Boolean visiblePackage = false;
    /**
     * Set by setupBtnContinueBtn when every recipient and pickup field is filled. It gates the
     * create button and the pick summary.
     */
    private boolean hasInforPick = false;
    /**
     * Trimmed name of the product row edited last; the create button needs it to be non-empty.
     */
    private String nameProduct = "";

    /**
     * Quantity choices offered by the picker dialog, 1 through 30.
     */
    private String[] mQuantities = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17",
            "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};
    /**
     * Standard weights are multiples of 0.05 up to 400 × 0.05 = 20, and ECO weights are multiples
     * of 0.5 up to 200 × 0.5 = 100.
     */
    private String[] mWeights = initWeight();
    private String[] mWeightsEco = initWeightEco();
    /**
     * A back press asks for confirmation and then finishes the host activity, which closes this
     * dialog along with it.
     */
    public IFBackPressListener backPressListener = () -> doConfirmOut();
    /**
     * Posted with a 200 ms debounce from validateContinueBtn, so a burst of edits evaluates both
     * buttons once.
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

    /**
     * Tapping the notice swaps between its collapsed header and its full text.
     */
    @OnClick(4381)
    void showNoteCorona() {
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

    /**
     * Toggles the package photo. With a photo set, it is dropped and the placeholder shown;
     * without one, the picker opens for a single image. Request code 123 is the one
     * onActivityResult checks.
     */
    @OnClick(3795)
    public void addOrRemoveImage() {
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
        if (!textNotifyVaildAddress.isEmpty()) {
            showToast(textNotifyVaildAddress);
            return;
        }
        checkInValidDataProduct();
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ROAD) {
            setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ROAD);
        }
    }

    /**
     * ECO skips the address check because it is the one type setupTransportType still accepts
     * while the address is flagged.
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
     * XFast pick sessions from the last getListXFast reply. pickExpectedXFasts holds their labels
     * and pickExpectedXFastObjs the matching ShiftTime wrappers, at the same positions.
     */
    List<ShiftXFastObj> listShiftXFastObjPick = new ArrayList<>();
    List<String> pickExpectedXFasts = new ArrayList<>();
    List<ShiftTime> pickExpectedXFastObjs = new ArrayList<>();
    /**
     * Deliver side of the XFast choice: either a placeholder or the single deliver label of the
     * chosen pick session.
     */
    List<String> deliverExpectedXFasts = new ArrayList<>();
    List<ShiftTime> deliverExpectedXFastObjs = new ArrayList<>();
    private String[] defaultNoteTags = {"Không giao được...", "Không cho khách...",
            "Cho khách xem...", "Giao hàng một..."};
    /**
     * True when the shop sends the package at a post office. It selects pick_option post instead
     * of cod in both fee and create requests.
     */
    private boolean selectPickPackageAtPostOffice = false;
    /**
     * Stops createNewPackageRequest from sending a second submit while one is in flight.
     */
    private boolean isCreatingOrder = false;
    /**
     * Failure text from the last XFast list request. It is shown instead of the default notice
     * when XFast is tapped.
     */
    String messageXfast = "";
    /**
     * Posted with a 300 ms debounce, so several address or hub changes cause one pickup shift
     * reload.
     */
    Runnable runnableUpdatePlanPickUp = new Runnable() {
        @Override
        public void run() {
            updatePlanPickup();
        }
    };
    /**
     * Target of calculateShipMoney's 300 ms debounce.
     */
    Runnable runnableCalculateShipMoney = new Runnable() {
        @Override
        public void run() {
            calenderShipNew();
        }
    };
    private boolean insurancePriceSaved = false;
    /**
     * Id of the created exchange package, read from exchange_pkg_id and used for the photo upload.
     */
    private String idPkg = "";
    /**
     * True between onStop and onResume. The phone field's focus listener ignores focus loss during
     * that time.
     */
    private boolean stopStateOnBefore = false;
    /**
     * Selected notes keyed by note id. NoteAdapterV2 edits this same map, getMessage appends its
     * texts to the order message, and an entry under id -8 sets is_fragile on the request.
     */
    private Map<Integer, String> mNoteMaps = new HashMap<>();
    /**
     * Target of the 500 ms debounce set when the detail address field loses focus with no province
     * chosen.
     */
    Runnable runnableParseAddress = new Runnable() {
        @Override
        public void run() {
            parseAddress();
        }
    };
    /**
     * Latest raw detail address text, sent to the address parser.
     */
    String keyAddressDetail = "";

    /**
     * XFast also needs isShowXFast and at least one loaded session. Otherwise the stored failure
     * text, or the default XFast notice, is shown and nothing changes.
     */
    @OnClick(4392)
    void transportXFastClick() {
        if (!textNotifyVaildAddress.isEmpty()) {
            showToast(textNotifyVaildAddress);
            return;
        }

        if (isShowXFast() == false || listShiftXFastObjPick.size() <= 0) {
            showPopupNotifyXFast();
            return;
        }
        checkInValidDataProduct();
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_XFAST);
        }
    }

    /**
     * The review dialog's action goes back through transportXFastClick, so the same address and
     * session checks apply.
     */
    @OnClick(2749)
    void onClickShowReviewXFast() {
        XFastReviewDialogFragment xFastReviewDialogFragment = XFastReviewDialogFragment.newInstance();
        xFastReviewDialogFragment.setOnlistenerXFastReview(new XFastReviewDialogFragment.OnlistenerXFastReview() {
            @Override
            public void onCLick() {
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

    /** Runs once the new order is created, before the dialog closes. */
    private Runnable mOnOrderCreated = () -> { };

    /**
     * As newInstance(Package), with the work to run once the new order is created.
     */
    public static CreateNewPackageChangeOrderFragment newInstance(com.bradenex.orderprocess.object.Package packageOld, Runnable onOrderCreated) {
        CreateNewPackageChangeOrderFragment fragment = newInstance(packageOld);
        fragment.mOnOrderCreated = onOrderCreated;
        return fragment;
    }

    /**
     * The old package is kept only in a field; the arguments bundle stays empty.
     */
    public static CreateNewPackageChangeOrderFragment newInstance(com.bradenex.orderprocess.object.Package packageOld) {
        Bundle bundle = new Bundle();
        CreateNewPackageChangeOrderFragment fragment = new CreateNewPackageChangeOrderFragment();
        fragment.mPackageOld = packageOld;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With XFast available, the road option is relabelled, its icon hidden and the XFast radio
     * shown. Without it, the plain road label and icon return and the XFast radio is hidden.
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

    /**
     * Applies one transport type to the whole form; while the address is flagged, only ECO is
     * accepted. The delivery shift list is rebuilt from the chosen pick shift's list for the new
     * type, and the radios and icons are redrawn. The pick option is then forced: XFast picks at
     * the shop, ECO sends at a post office, and fly or road picks at the shop only up to 10 kg.
     * For example, products of 6 kg and 5 kg total 11 kg, so the overweight notice shows and the
     * current pick option is kept.
     */
    private void setupTransportType(TYPE_TRANSPOST typ) {
        if(!textNotifyVaildAddress.isEmpty() && typ != TYPE_TRANSPOST.TYPE_ECO) {
            return;
        }
        llRadioSelectSendAtPostOffice.setVisibility(View.VISIBLE);
        typeTranspost = typ;
        if (pick_times.size() > 0) {
            deliver_times.clear();
            // The delivery list comes from the selected pick shift. A shift with no entries for
            // this type gets one placeholder, so the spinner is not left empty here.
            ArrayList<ShiftTime> arr = pick_times.get(pickTimeSpinner.getSelectedItemPosition()).getShiftTimes(typeTranspost);
            if (arr.size() > 0) {
                deliver_times.addAll(arr);
            } else{
                deliver_times.add(new ShiftTime("Chưa xác định", ""));
            }
            adapter_delivers.notifyDataSetChanged();
            deliverTimeSpinner.setSelection(0);
        }
        // Shared views are reset first; each branch below then shows only what its type needs.
        viewExpectedNormal.setVisibility(View.VISIBLE);
        viewXFastExpected.setVisibility(View.GONE);
        viewWainningRoad.setVisibility(View.GONE);
        viewTypeEco.setVisibility(View.GONE);
        // checkWeightEco reads typeTranspost, which already holds the new type, so for ECO it
        // clicks the post-office option. The ECO branch clicks it again, and that second click
        // only hides the keyboard because the option is already selected.
        checkWeightEco();
        if (typ == TYPE_TRANSPOST.TYPE_XFAST) {
            imgRBXFast.setImageResource(R.drawable.ic_green_selected_radio);
            // XFast cannot be sent at a post office, so that option is hidden and pick-at-shop is
            // clicked.
            llRadioSelectSendAtPostOffice.setVisibility(View.GONE);
            llRadioSelectPickAtShop.performClick();


            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);

            imgRBEco.setImageResource(R.drawable.ic_green_radio);


            viewXFastExpected.setVisibility(View.VISIBLE);
            viewExpectedNormal.setVisibility(View.GONE);
        } else if (typ == TYPE_TRANSPOST.TYPE_FLY) {
            imgRadioFly.setImageResource(R.drawable.ic_green_selected_radio);
            imgIconFly.setImageResource(R.drawable.ic_green_airplaine);

            viewWainningRoad.setVisibility(View.GONE);


            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);
            imgRBXFast.setImageResource(R.drawable.ic_green_radio);

            imgRBEco.setImageResource(R.drawable.ic_green_radio);

            // Above 10 kg, pick-at-shop is not forced; a notice is shown instead. The road branch
            // below applies the same limit.
            if(getTotalWeight() <= 10) {
                llRadioSelectPickAtShop.performClick();
                textNotifyOrderWeightPostOffice.setVisibility(View.GONE);
            } else {
                textNotifyOrderWeightPostOffice.setVisibility(View.VISIBLE);
            }
        } else if (typ == TYPE_TRANSPOST.TYPE_ECO) {
            imgRBEco.setImageResource(R.drawable.ic_green_selected_radio);


            imgRadioFly.setImageResource(R.drawable.ic_green_radio);
            imgIconFly.setImageResource(R.drawable.ic_gray_airplane);

            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);
            imgRBXFast.setImageResource(R.drawable.ic_green_radio);

            viewTypeEco.setVisibility(View.VISIBLE);
            llRadioSelectSendAtPostOffice.performClick();

            checkWeightEco();
        } else {
            if(getTotalWeight() <= 10) {
                llRadioSelectPickAtShop.performClick();
                textNotifyOrderWeightPostOffice.setVisibility(View.GONE);
            } else {
                textNotifyOrderWeightPostOffice.setVisibility(View.VISIBLE);
            }
            imgRadioFly.setImageResource(R.drawable.ic_green_radio);
            imgIconFly.setImageResource(R.drawable.ic_gray_airplane);
            imgRadioNormal.setImageResource(R.drawable.ic_green_selected_radio);
            imgIconNormal.setImageResource(R.drawable.ic_green_truck);

            imgRBXFast.setImageResource(R.drawable.ic_green_radio);
            imgRBEco.setImageResource(R.drawable.ic_green_radio);
        }
        // The 100 ms post lets several transport changes in a row collapse into one fee request.
        updatePickDeliverInfo();
        mHandler.removeCallbacks(runnablePayShip);
        mHandler.postDelayed(runnablePayShip, 100);
    }

    /**
     * The total is recomputed here because the COD watcher does not call updateValueTotal itself,
     * and clearing the COD leaves the value field unparsed and unchanged.
     */
    @OnClick(R2.id.img_delete_pick_money)
    void clearEditPickMoney(View view) {
        if (edit_pick_money != null) {
            edit_pick_money.setText("");
            updateValueTotal();
        }
    }

    /**
     * Clearing the value field fires its watcher, which stores an empty insurancePrice and
     * recomputes the total.
     */
    @OnClick(R2.id.imgClearEditValueMoney)
    public void clearEditValueMoney() {
        if (editValueMoneyEdt != null) {
            editValueMoneyEdt.setText("");
        }
    }


    @OnClick(R2.id.btnNextSelectDelegatePick)
    void nextSelectDelegatePick(View view) {
        // Moves on to the delivery options only when every product row has a name and a weight
        // other than "0".
        if (checkInValidDataProduct()) {
            showViewEnterPackageInfo(false);
            showDelegatePackageTypeOptions(true);
        }
    }

    @OnClick(R2.id.imgClearEditNote)
    public void clearNote() {
        edit_note.setText("");
    }

    @OnClick(R2.id.editTextTagGroup)
    public void editNoteTagGroup() {
        createDialogSelectNote();
    }

    private void doConfirmOut() {
        new AlertDialog.Builder(getContext())
                .setTitle("Chú ý")
                .setMessage("Bạn có chắc chắn muốn thoát màn hình đăng đơn?")
                .setPositiveButton("Thoát", (dialog, which) -> {
                    getActivity().finish();
                })
                .setNegativeButton("Hủy", null)
                .show();
    }

    /**
     * Closing restores the recipient fields from the old package and removes all product rows
     * before dismissing.
     */
    @OnClick(R2.id.img_btn_close_dialogNewPackage)
    void actionClose() {
        resetDataWhenDismiss();
        resetViewProduct();
        hideKeyboard();
        dismiss();
    }


    @OnClick(R2.id.btn_next)
    void actionNewPkgBtnNext() {
        // Only a complete recipient address lets the form move on. The pick section then
        // collapses, and the package section opens if it was closed.
        if (isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(), customer.wrd_id, customer.str_id, customer.dsc_id, customer.prv_id)) {
            return;
        }
        showViewEnterPickInfo(false);
        if (layout_content_package_info.getVisibility() == View.GONE) {
            showViewEnterPackageInfo(true);
        }
    }

    @OnClick(R2.id.header_pick_info)
    void actionHeaderPickInfo() {
        clickViewPickInfo();
    }

    @OnClick(R2.id.header_package_info)
    void actionHeaderPackgaeInfo() {
        clickViewPackageInfo();
    }

    @OnClick(R2.id.btn_create_order)
    void actionCreateOrder() {
        onCreateOrder();
    }


    @OnClick(R2.id.text_title_package)
    void aciontShowPackageInfo() {
        showViewEnterPackageInfo(true);
    }

    @OnClick(R2.id.text_title_pick)
    void actionShowPickInfo() {
        showViewEnterPickInfo(true);
    }


    /**
     * Phone, name, pickup address and the terms checkbox each schedule a button re-check. The
     * watchers added in setupViews do the data mirroring separately.
     */
    private void listenerEdtChange() {
        autoCompleteCustomerTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateContinueBtn();
            }
        });

        editTextCustomerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateContinueBtn();
            }
        });
        txtPickAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateContinueBtn();
            }
        });
        cbCondition.setOnCheckedChangeListener((compoundButton, aBoolean) -> {
            validateContinueBtn();
        });
    }

    /**
     * Each call cancels the pending check, so only the last of many quick edits runs
     * setupBtnContinueBtn, 200 ms after it.
     */
    private void validateContinueBtn() {
        mHandler.removeCallbacks(runnableValidateContinueBtn);
        mHandler.postDelayed(runnableValidateContinueBtn, 200);
    }

    /**
     * Enables the next button when phone, name, a complete address picker, pickup address, detail
     * address and at least one pickup shift are present. The placeholder shift added in setupViews
     * already counts as a shift. The create button additionally needs a product name and ticked
     * terms.
     */
    public void setupBtnContinueBtn() {
        String _tel_customer = autoCompleteCustomerTel.getText().toString().trim();
        String _name_customer = editTextCustomerName.getText().toString().trim();

        boolean _has_customer_address = addressCustome.isEnoughtInfo();
        String _pick_address = txtPickAddress.getText().toString().trim();
        String _pick_addDetail = editTextCustomerDetailAddress.getText().toString().trim();
        int _count_pick_time = pick_times.size();
        boolean _conditionPackage = cbCondition.isChecked();

        if (_tel_customer.equals("")
                || _name_customer.equals("")
                || !_has_customer_address
                ||_pick_address.equals("")
                || _pick_addDetail.equals("")
                || _count_pick_time <= 0
        ) {
            setButtonNextEnable(false);
            hasInforPick = false;
        } else {
            setButtonNextEnable(true);
            hasInforPick = true;
        }

        // nameProduct follows the row edited last, so with several rows this looks only at that
        // row's name; getErrorMessage checks every row when the order is created.
        if(hasInforPick && !nameProduct.equals("") && _conditionPackage) {
            btn_create_order.setEnabled(true); // Enable
        } else {
            btn_create_order.setEnabled(false); // Disable
        }
    }
    private void setButtonNextEnable(boolean isEnable) {
        if (isEnable) {
            btn_next.setEnabled(true);
        } else {
            btn_next.setEnabled(false);
        }
    }

    /**
     * Builds one message for all missing recipient address parts: the first part starts the prompt
     * and later ones are joined with commas. For example, an empty detail line and a missing
     * district give the detail prompt, then ", " and the district title. The fourth level is
     * required only when the picker offers one and its id is 0, and either a street or a ward id
     * satisfies the third level. The next button is switched to match, and a return of true means
     * invalid.
     */
    private boolean isInvalidateCustomerAddress(String strHomeAddress, String wrdId, String strId, String dscId, String prvId) {
        String strMsg = "";
        boolean isInvalidate = false;
        if (strHomeAddress.equals("")) {
            strMsg += "Vui lòng thêm Địa chỉ chi tiết (nhà/ngõ/ngách)";
            isInvalidate = true;
        }
        if (addressCustome.isHasAddress4()) {
            if (addressCustome.getmAddress4().id == 0) {
                strMsg += (strMsg.length() > 0 ? ", " : "Vui lòng thêm ") + getContext().getString(R.string.title_address_4_shop) + " (Không tìm thấy địa chỉ phù hợp thì chọn \"Khác\")";
                isInvalidate = true;
            }
        }

        if (strId.equals("") && wrdId.equals("")) {
            strMsg += (strMsg.length() > 0 ? ", " : "Vui lòng thêm ") + getContext().getString(R.string.title_address_3_shop);
            isInvalidate = true;
        }
        if (dscId.equals("")) {
            strMsg += (strMsg.length() > 0 ? ", " : "Vui lòng thêm ") + getContext().getString(R.string.title_address_2);
            isInvalidate = true;
        }
        if (prvId.equals("")) {
            strMsg += (strMsg.length() > 0 ? ", " : "Vui lòng thêm ") + getContext().getString(R.string.title_address_1);
            isInvalidate = true;
        }
        if (isInvalidate) {
            showToast(strMsg);
            setButtonNextEnable(false);
        } else {
            setButtonNextEnable(true);
        }
        return isInvalidate;
    }

    /**
     * Wires the whole form in order: hidden transport options, delivery post office spinner, shift
     * spinners, customer and address inputs, money watchers, pay-ship spinner, hub loading, note
     * watcher, scroll focus, dialog queue, post office lists, XFast spinners and the address
     * picker. fillData runs at the end, once every listener exists.
     */
    @Override
    protected void setupViews(View view) {
        // Every transport option starts hidden; updateTransportType and getValidAddress show the
        // ones the route allows.
        viewRBXFast.setVisibility(View.GONE);
        viewRBEco.setVisibility(View.GONE);
        viewTypeEco.setVisibility(View.GONE);
        llTransportNormal.setVisibility(View.GONE);
        llTransportFly.setVisibility(View.GONE);
        viewXFastExpected.setVisibility(View.GONE);
        viewWainningRoad.setVisibility(View.GONE);
        textTitle.setText("Tạo đơn hàng đổi");

        // The adapter wraps listPostOfficeDeliver itself, so getPostOfficeDeliver refills that
        // list in place and then notifies.
        postOfficeAdapterDeliver = new PostOfficeAdapter(getContext(), listPostOfficeDeliver);
        spinnerBCDeliver.setAdapter(postOfficeAdapterDeliver);
        spinnerBCDeliver.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For ECO orders the chosen delivery post office's name becomes the customer's
                // address. The fee is then recalculated.
                mPostOfficeDeliver = listPostOfficeDeliver.get(i);

                // Change Text
                textBCDeliver.setText(mPostOfficeDeliver.name);

                // Update customer info
                if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                    customer.add = mPostOfficeDeliver.name;
                }

                // auto calulator money
                calculateShipMoney();

                // Re-checked because an ECO order cannot continue until a delivery post office is
                // chosen.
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
                // Without a province id on the customer only a message is shown.
                if (customer == null || customer.prv_id.isEmpty()) {
                    showToast("Vui lòng chọn đủ địa chỉ người nhận hàng");
                    return;
                }
                spinnerBCDeliver.performClick();
            }
        });





        noteList.clear();
        // Saved shop notes are read once while the form is set up.
        noteList.addAll(SharedPrefOrder.getAllShopNotes(getContext()));
        // The package section starts collapsed, with its delivery-options button disabled until
        // both money fields have text.
        layout_content_package_info.setVisibility(View.GONE);
        flBtnNext.setEnabled(false);
        // An exception inside this block skips the rest of the block and is only printed; the
        // setup after the block still runs.
        try {
            // Setup view and ui elements
            showViewEnterPickInfo(true);

            setupUI(view);

            listenerEdtChange();

            getShopPayship();

            // info must exist before addOrDeletePackage(null) creates the first product row and
            // before the pay-ship listener writes into it.
            info = OrderInfo.newInfo();
            addOrDeletePackage(null);

            // One placeholder pick shift, with a placeholder list for both road and fly, lets
            // setupTransportType and the spinners work before server shifts arrive. Both lists are
            // the same object.
            pick_times.add(new ShiftTime("Chưa xác định", ""));
            ArrayList<ShiftTime> shiftTimes = new ArrayList<>();
            shiftTimes.add(new ShiftTime("Chưa xác định", ""));
            pick_times.get(0).setShiftTimesFly(shiftTimes);
            pick_times.get(0).setShiftTimesRoad(shiftTimes);
            adapter_picks = new AdapterShiftTime(getContext(), R.layout.pick_create_new_package_item, pick_times);
            adapter_picks.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            pickTimeSpinner.setAdapter(adapter_picks);

            // Picking a shift shows its name, and the placeholder's empty type stops here. A real
            // shift refills the delivery list for the current transport type and, 300 ms later,
            // asks for pick/deliver suggestions unless XFast is active.
            pickTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    txtProvicePickOrder.setText(pick_times.get(i).name);
                    if (pick_times.get(i).type.equals(""))
                        return;

                    deliver_times.clear();
                    ArrayList<ShiftTime> shiftTimes = pick_times.get(i).getShiftTimes(typeTranspost);
                    deliver_times.addAll(shiftTimes);
                    adapter_delivers.notifyDataSetChanged();
                    deliverTimeSpinner.setSelection(0);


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
            // The visible row opens the hidden spinner; the delivery row and the pay-ship row
            // below work the same way.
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
            // Shop pays by default, matching spinner position 0.
            is_shop_pay_ship = true;
            btChoosePayShip.setOnClickListener(view1 -> spSelectOptionPayShip.performClick());


            // Writes the name into whichever customer object is current at the time, since
            // customer may have been replaced.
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


            // The list starts empty and is handed to TelArrayAdapter. A picked entry fills the
            // whole recipient form.
            ArrayList<Customer> customers = new ArrayList<>();
            TelArrayAdapter customerListAdapter = new TelArrayAdapter(getContext(), R.layout.row_customer, customers);
            autoCompleteCustomerTel.setAdapter(customerListAdapter);
            autoCompleteCustomerTel.setOnItemClickListener((parent, view1, position, id) -> {

                // The form works on copy() of the picked entry, and the address suggester is given
                // that same object.
                customer = customers.get(position).copy();

                addressAutoCompleteComSuggestAdapter.setAddressCustomer(customer);

                // Equal street and ward ids are cleared together, so neither is used for the third
                // address level. For example, "12" and "12" both become "". resetDataWhenDismiss
                // applies the same rule.
                if (customer.str_id.equals(customer.wrd_id)) {
                    customer.str_id = "";
                    customer.wrd_id = "";
                }

                autoCompleteCustomerTel.setText(customer.tel);

                editTextCustomerName.setText(customer.name);
                // The picker is reset and refilled from the top. The third level takes the street
                // when its id is set, otherwise the ward, and the fourth level is set only after a
                // third.
                addressCustome.resetAddress();

                addressCustome.setTextProvince(new Address(customer.prv_id, customer.prv));
                addressCustome.setTextDistrict(new Address(customer.dsc_id, customer.dsc));

                if (!customer.str_id.isEmpty() || !customer.wrd_id.isEmpty()) {
                    addressCustome.setTextAddress3(new Address(customer.str_id.isEmpty() ? customer.wrd_id : customer.str_id, customer.str.isEmpty() ? customer.wrd : customer.str));
                    if (!customer.hml.isEmpty())
                        addressCustome.setTextAddress4(new Address(customer.hml_id, customer.hml));
                }


                editTextCustomerDetailAddress.setText(customer.add);
                // An incomplete address shows its message and stops here, so the transport, shift
                // and validation loads below run only for a complete one.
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
            // On leaving the field, a number that Utils.isPhoneNumberNeedChange flags is queued as
            // a type 2 dialog with the old and the converted number. Gaining focus, or losing it
            // while stopped, does nothing.
            autoCompleteCustomerTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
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
                    // Emptying the line does not reach customer.add, because the detail watcher
                    // ignores empty text.
                    editTextCustomerDetailAddress.setText("");
                    validateContinueBtn();
                }
            });


            // Setup view for auutoComplSuggest
            ArrayList<AddressSuggest> addressSuggests = new ArrayList<>();
            addressAutoCompleteComSuggestAdapter = new AddressAutoCompleteComSuggestAdapter(getContext(), R.layout.row_customer, addressSuggests);
            editTextCustomerDetailAddress.setAdapter(addressAutoCompleteComSuggestAdapter);
            editTextCustomerDetailAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // A picked suggestion fills the address picker through parseAddressSuggest.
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

                // Every edit is stored in keyAddressDetail. Only non-empty text updates the clear
                // button, customer.add (when not blank after trimming) and the button check, so
                // emptying the field keeps the previous customer.add.
                @Override
                public void afterTextChanged(Editable editable) {
                    String addr_detail = editable.toString();
                    keyAddressDetail = addr_detail;

                    if (addr_detail.length() > 0) {
                        if (addr_detail.length() > 0)
                            btnClearFirstAddress.setVisibility(View.VISIBLE);
                        else
                            btnClearFirstAddress.setVisibility(View.INVISIBLE);

                        addr_detail = addr_detail.trim();
                        if (!addr_detail.equals(""))
                            customer.add = addr_detail;

                        validateContinueBtn();
                    }
                }
            });

            editTextCustomerDetailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Leaving the field with more than 6 characters while no province is chosen
                    // schedules parseAddress 500 ms later; a 6-character line does not.
                    if (!b) {
                        if (keyAddressDetail.length() > 6 && addressCustome.getmProvince().name.isEmpty()) {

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
                    // A post office chosen for the previous hub is unmarked, and the full list is
                    // shown again before the new hub is applied, since post offices depend on the
                    // hub.
                    if (postofficeList.isSelectedPostOffice()) {
                        PostOffice postOfficeItem = postofficeList.getPostOfficeItem(postofficeList.getItemSeletectedPosition());
                        if (postOfficeItem != null) {
                            postOfficeItem.isSelected = false;
                        }
                        postOfficeSelected.clearnAllItem();
                        postofficeList.updateCurrentItemPositionSelected(-1);
                        postofficeList.setVisibility(View.VISIBLE);

                    }

                    // Position i indexes savedHubs because the spinner labels come from actions,
                    // which are in the same order.
                    Hub hub = savedHubs.get(i);
                    updateDataWithHub(hub);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Opening the pickup address list rebuilds its labels, or reloads the hubs when none
            // are known.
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

            // Goods value watcher. While the text changes, commas are removed, or dots when there
            // are no commas, and the amount picks a branch: above 20,000,000 a dialog offers a
            // replacement value, above 3,000,000 the fee label is computed, and otherwise the
            // free-insurance label is shown. For 5,000,000 the fee is 0.5 % of the value, which is
            // 25,000.
            NumberTextWatcher priceWatcher = new NumberTextWatcher(editValueMoneyEdt, new NumberTextWatcher.NumberTextWatcherListener() {
                @Override
                public void numberBeforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void numberOnTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    try {
                        String txt = charSequence.toString();
                        if (txt.contains(",")) {
                            txt = txt.replace(",", "");
                        } else {
                            if (txt.contains(".")) {
                                txt = txt.replace(".", "");
                            }
                        }
                        long money = Long.parseLong(txt);
                        if (money > 20000000L) {
                            // khai báo diaglog
                            NotiPickMoneyOverDialogFragment mpickMoneyOverDialogFragment = new NotiPickMoneyOverDialogFragment();
                            mpickMoneyOverDialogFragment.setDialogCallBack(new IFDialogFragmentListener() {
                                @Override
                                public void onAction(int type, Object object) {
                                    // The dialog callback caps the COD to the returned text only
                                    // when the COD itself exceeds 20,000,000, and always writes
                                    // that text into the value field.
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
                            if (money > 3000000L) {

                                // The fee is computed from the field's own text, stripped of
                                // separators in the same way.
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
                        // Unparsable text, such as an empty field, lands here and leaves
                        // insurancePrice as it was until afterTextChanged runs.
                        System.out.println(ex.getMessage());
                    }
                }

                @Override
                public void numberAfterTextChanged(Editable editable) {

                    // The info label and the clear button follow whether the field is empty.
                    // changeInsurancePrice then stores the digits-only text, overwriting whatever
                    // onTextChanged set, so insurancePrice ends up as the field's digits. The
                    // total and the delivery-options button are then re-checked.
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


                    String text_insurance = editable.toString();
                    text_insurance = text_insurance.replace(",", "");
                    text_insurance = text_insurance.replace(".", "");
                    changeInsurancePrice(text_insurance);
                    updateValueTotal();

                    checkEnableNextDelegatePackageType();
                }
            });
            editValueMoneyEdt.addTextChangedListener(priceWatcher);


            // Position 0 means the shop pays and position 1 the customer; is_shop_pay_ship is
            // derived from the position.
            ArrayList<String> options = new ArrayList<>();
            options.add("Shop trả ship");
            options.add("Khách trả ship");
            adapterSelectOptions = new ArrayAdapter<String>(getActivity(), R.layout.pick_create_new_package_item, options);
            adapterSelectOptions.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spSelectOptionPayShip.setAdapter(adapterSelectOptions);

            spSelectOptionPayShip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // While isShopPayShip is true, a switch to customer-pays only shows the
                    // notice and the spinner goes back to shop-pays.
                    if (isShopPayShip && i == 1) {
                        spSelectOptionPayShip.setSelection(0);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(R.string.thong_bao);
                        builder.setMessage("Bạn chỉ có thể chọn hình thức \"Khách trả ship\" từ đơn hàng thứ 51.");
                        builder.setPositiveButton(R.string.button_ok, (dialog, which) -> {

                        });
                        builder.show();

                    } else {
                        // The choice is written into info and the total recomputed. Both branches
                        // then rebuild the default notes, because saved notes are matched against
                        // who pays.
                        is_shop_pay_ship = spSelectOptionPayShip.getSelectedItemPosition() == 0;
                        GhtkTextView ghtkTextView = txt_shop_pay_ship;


                        ghtkTextView.setText(is_shop_pay_ship ? getString(R.string.sho_tra_ship) : getString(R.string.khach_hang_tra_ship));

                        info.info.isShopPayShip = is_shop_pay_ship;
                        info.info.calculateTotalMoney();
                        txt_total_money.setText(info.info.getTotalMoneyText());
                    }

                    updateTagDefault();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            edit_pick_money.addTextChangedListener(dgvWatcher);
            // Kept for the anonymous listener, so the insurance dialog can call back into this
            // fragment.
            CreateNewPackageChangeOrderFragment fragment = this;
            txtInsuranceMoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog starts from the current goods value when one is set, and reports
                    // changes through changeInsurancePrice.
                    InsuranceFeeDialogFragment mInsuranceFeeDialogFragment = new InsuranceFeeDialogFragment();
                    if (!insurancePrice.equals(""))
                        mInsuranceFeeDialogFragment.insurancePrice = insurancePrice;
                    mInsuranceFeeDialogFragment.newOrderFragment = fragment;
                    mInsuranceFeeDialogFragment.show(getFragmentManager(), "");
                }
            });


            // Loading hubs starts the hub, transport, shift and post office chain once a default
            // hub is applied.
            getPickupAddress();

            txtCondition.setText(Html.fromHtml("Tôi đã đọc và đồng ý với <u><font color='#00904a'>Điều khoản và Quy định</font></u>"));
            txtCondition.setOnClickListener(view1 -> {
                hideKeyboard();
                showDialogFragment(ListRegulationsFragment.newInstance());
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The clear button for the note shows only while the note has text.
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

        // Created after the try block. The phone focus listener set earlier reaches it only on a
        // later focus loss.
        dialogQueue = new FragmentDialogQueue(getFragmentManager());
        dialogQueue.setQueueResponse(new DialogQueueCallBack() {
            @Override
            public void QueueResponse(int type, Object data) {
                // 1: the user picked a suggested pick/deliver time pair
                if (type == 1) {
                    // A -1 from the dialog is treated as 0, and no selection changes.
                    popup_position = (int) data;
                    if (popup_position == -1) popup_position = 0;
                    else {
                        PopupPickDeliver dux = pickDeliverTimeSuggestion.get(popup_position);

                        // A suggestion without a pick time changes only the delivery shift.
                        // Otherwise the pick shift is selected first, then the delivery shift
                        // whose type matches; because the inner loop does not stop, the last match
                        // wins.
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

                                    for (int j = 0; j < deliver_times.size(); j++) {
                                        if (deliver_times.get(j).type.equals(dux.deliver_time)) {
                                            if (deliver_times.size() > j) deliverTimeSpinner.setSelection(j);
                                        }
                                    }
                                    break;
                                }
                            }
                        }

                        updatePickDeliverInfo();
                    }
                }
            }
        });


        // The post office lists must be bound before handleNormalPickAtPostOffice hides them and
        // sets the radio listeners.
        setupPostOffice(view);
        handleNormalPickAtPostOffice();
        setupExpectedXFast();

        addressCustome.setBaseFragment(this);
        addressCustome.setOnListenerAddressOptionView(new AddressOptionViewSearchOnl.OnListenerAddressOptionView() {
            @Override
            public void onSelectAddress(int action, Address address) {
                // Each picker action copies the selection into customer and re-checks the buttons.
                // Action 3 also reloads transport, shifts and delivery post offices and
                // re-validates the address, action 4 also refreshes the fee, and action 444 only
                // re-checks the buttons.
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

                        mHandler.removeCallbacks(runnablePayShip);
                        mHandler.postDelayed(runnablePayShip, 100);
                        break;

                    case 444:
                        validateContinueBtn();
                        break;
                }
            }
        });
        // Runs last, so the setText calls in resetDataWhenDismiss reach watchers and adapters that
        // already exist.
        fillData();
    }

    private void fillData() {
        // Only applies to a form opened with an old package. Its recipient is loaded, and when the
        // address is complete the buttons are checked and the province chain is started. With no
        // hub yet, onChangePickOrDeliverProvince returns early, and the hub load starts the chain
        // later.
        if (mPackageOld == null) return;

        resetDataWhenDismiss();

        if (isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(), customer.wrd_id, customer.str_id, customer.dsc_id, customer.prv_id)) {
            return;
        }
        visiblePick=true;
        if(visiblePick){
            setupBtnContinueBtn();
        }
        onChangePickOrDeliverProvince();
        getValidAddress();
    }

    public void resetViewProduct() {
        // Removes every product row and its data together, keeping orders and orderViewHolders
        // aligned, and clears both money fields, which fires their watchers. No row is left
        // afterwards.
        orders.clear();
        orderViewHolders.clear();
        layout_list_package.removeAllViews();
        edit_pick_money.setText("");
        editValueMoneyEdt.setText("");
    }

    private void resetDataWhenDismiss() {
        // Rebuilds the recipient field by field from the old package into a new Customer, applies
        // the equal-ids rule for street and ward, and refills phone, name, picker and detail line.
        // Those setText calls fire the field watchers, which write back into this new customer.
        // Nothing happens without an old package.
        if (mPackageOld == null) return;
        customer = new Customer();
        customer.tel = mPackageOld.customer_tel;
        customer.name = mPackageOld.customer_fullname;
        customer.add = mPackageOld.customer_first_address;
        customer.prv_id = mPackageOld.customer_province_id;
        customer.prv = mPackageOld.customer_province;
        customer.dsc_id = mPackageOld.customer_district_id;
        customer.dsc = mPackageOld.customer_district;
        customer.wrd_id = mPackageOld.customer_ward_id;
        customer.wrd = mPackageOld.customer_ward;
        customer.str_id = mPackageOld.customer_street_id;
        customer.str = mPackageOld.customer_street;
        customer.hml_id = mPackageOld.customer_hamlet_id;
        customer.hml = mPackageOld.customer_hamlet;
        if(customer.str_id.equals(customer.wrd_id)){
            customer.str_id="";
            customer.wrd_id="";
        }
        autoCompleteCustomerTel.setText(customer.tel);
        editTextCustomerName.setText(customer.name);
        addressCustome.resetAddress();
        addressCustome.setTextProvince(new Address(customer.prv_id,customer.prv));
        addressCustome.setTextDistrict(new Address(customer.dsc_id,customer.dsc));
        if(!customer.str_id.isEmpty()||!customer.wrd_id.isEmpty()){
            addressCustome.setTextAddress3(new Address(customer.str_id.isEmpty()?customer.wrd_id:customer.str_id,customer.str.isEmpty()?customer.wrd:customer.str));
            if(!customer.hml.isEmpty()){
                addressCustome.setTextAddress4(new Address(customer.hml_id,customer.hml));
            }
        }

        editTextCustomerDetailAddress.setText(customer.add);
        addressAutoCompleteComSuggestAdapter.setAddressCustomer(customer);
    }

    private void addListOrder() {
        // Replaces the rows with one per product of the old package, copying quantity, name,
        // weight as text and product id. Each OrderInfo is added to orders before its row is
        // built, which the row watchers need.
        if (mPackageOld != null && mPackageOld.productList.size() > 0) {
            orders.clear();
            orderViewHolders.clear();
            layout_list_package.removeAllViews();
            for (Product product : mPackageOld.productList) {
                OrderInfo info = OrderInfo.newOrder();
                info.order.count = product.quantity;
                info.order.title = product.product_name;
                info.order.weight = product.weight + "";
                info.order.product_id = product.product_id;

                orders.add(info);
                layout_list_package.addView(getViewOrder(info));
            }
            updateUIViewHolder();
        }
    }

    private void setupExpectedXFast() {

        // Fills both XFast spinners with one placeholder each. Picking a real pick session
        // replaces the deliver side with that session's single deliver label, while the
        // placeholder's empty type leaves it unchanged.
        pickExpectedXFasts.clear();
        pickExpectedXFastObjs.clear();
        pickExpectedXFasts.add("Chưa xác định");
        pickExpectedXFastObjs.add(new ShiftTime("Chưa xác định", ""));
        adapterExpectPick = new ArrayAdapter<>(getActivity(), R.layout.pick_create_new_package_item, pickExpectedXFasts);
        adapterExpectPick.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerExpactedPick.setAdapter(adapterExpectPick);
        spinnerExpactedPick.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                textExpactedPick.setText(pickExpectedXFasts.get(position));

                if (pickExpectedXFastObjs.get(position).type.equals("")) {
                    return;
                }
                deliverExpectedXFasts.clear();
                deliverExpectedXFastObjs.clear();
                deliverExpectedXFasts.add(pickExpectedXFastObjs.get(position).getShiftXFastObj().getDeliver());
                deliverExpectedXFastObjs.add(new ShiftTime(pickExpectedXFastObjs.get(position).getShiftXFastObj().getDeliver(), "deliver"));
                adapterExpectDeliver.notifyDataSetChanged();
                textExpactedDeliver.setText(pickExpectedXFastObjs.get(position).getShiftXFastObj().getDeliver());
                updatePickDeliverInfo();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btnExpactedPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerExpactedPick.performClick();
            }
        });

        deliverExpectedXFasts.clear();
        deliverExpectedXFastObjs.clear();
        deliverExpectedXFasts.add("Chưa xác định");
        deliverExpectedXFastObjs.add(new ShiftTime("Chưa xác định", ""));
        adapterExpectDeliver = new ArrayAdapter<>(getActivity(), R.layout.pick_create_new_package_item, deliverExpectedXFasts);
        adapterExpectDeliver.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerExpactedDeliver.setAdapter(adapterExpectDeliver);
        spinnerExpactedDeliver.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                textExpactedDeliver.setText(deliverExpectedXFasts.get(position));
                if (deliverExpectedXFastObjs.get(position).type.equals("")) {
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        btnExpactedDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerExpactedDeliver.performClick();
            }
        });


    }

    private void updateTagDefault() {
        // Rebuilds the selected notes from saved shop notes that match the hub code, the recipient
        // province and the pay flag (1 when the shop pays, 0 otherwise), replacing any manual
        // choice. Nothing happens until a hub is selected.
        if (selectedHub != null) {
            mNoteMaps.clear();
            for (ShopNote note : SharedPrefOrder.getAllShopNotes(getContext())) {
                if (note.provinceIdNeedAddNote(selectedHub.hub_code, customer.prv_id, info.info.isShopPayShip ? 1 : 0)) {
                    mNoteMaps.put(note.id, note.content);
                }
            }
            updateGroupTag();
        }
    }

    private void updateValueTotal() {
        // Stores the COD without separators in info and recomputes the total. An empty field
        // stores "0" and shows a zero total.
        if (!edit_pick_money.getText().toString().equals("")) {
            info.info.pickMoney = edit_pick_money.getText().toString().replace(",", "").replace(".", "");
            info.info.calculateTotalMoney();
            String totalMoneyText = info.info.getTotalMoneyText();
            txt_total_money.setText(!totalMoneyText.equals("") ? totalMoneyText : "0 đ");
        } else {
            info.info.pickMoney = "0";
            txt_total_money.setText("0 đ");
        }
    }

    private void checkEnableNextDelegatePackageType() {
        // Both money fields must have text before the delivery-options button is enabled.
        if (!StringUtils.isEmpty(edit_pick_money.getText().toString())
                && !StringUtils.isEmpty(editValueMoneyEdt.getText().toString())) {
            // economy transport needs a delivery post office before continuing
            if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO && mPostOfficeDeliver == null) {
                flBtnNext.setEnabled(false);
            } else {
                flBtnNext.setEnabled(true);
            }
        } else {
            flBtnNext.setEnabled(false);
        }
    }

    private void handleNormalPickAtPostOffice() {
        // Starts in pick-at-shop mode and sets both radio rows. Pick-at-shop hides both lists, and
        // refreshes the fee only when leaving post-office mode while ECO is active.
        // Send-at-post-office acts only when not already chosen: it shows the picked office if
        // there is one, otherwise the full list, and refreshes the fee under ECO.
        postofficeList.setVisibility(View.GONE);
        selectPickPackageAtPostOffice = false;
        llRadioSelectPickAtShop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (selectPickPackageAtPostOffice && typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                    calculateShipMoney();
                }
                llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#FFFFFF"));
                if (postOfficeSelected.getVisibility() != View.GONE) {
                    postOfficeSelected.setVisibility(View.GONE);
                }
                imgRadioSelectPickAtShop.setImageResource(R.drawable.ic_green_check_v2);
                imgRadioSelectPickAtPostOffice.setImageResource(R.drawable.ic_green_radio);
                selectPickPackageAtPostOffice = false;
                if (postofficeList.getVisibility() != View.GONE) {
                    postofficeList.setVisibility(View.GONE);
                }
            }
        });
        llRadioSelectSendAtPostOffice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!selectPickPackageAtPostOffice) {
                    if (postOfficeSelected.getSize() > 0) {
                        if (postOfficeSelected.getVisibility() != View.VISIBLE) {
                            postOfficeSelected.setVisibility(View.VISIBLE);
                        }
                        llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#e1e0e0"));
                    } else {
                        llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        if (postofficeList.getVisibility() != View.VISIBLE) {
                            postofficeList.setVisibility(View.VISIBLE);
                        }
                        if (postOfficeSelected.getVisibility() != View.GONE) {
                            postOfficeSelected.setVisibility(View.GONE);
                        }
                        if (postofficeList.getVisibility() != View.VISIBLE) {
                            postofficeList.setVisibility(View.VISIBLE);
                        }
                    }
                    imgRadioSelectPickAtPostOffice.setImageResource(R.drawable.ic_green_check);
                    imgRadioSelectPickAtShop.setImageResource(R.drawable.ic_green_radio);
                    selectPickPackageAtPostOffice = true;
                    if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                        calculateShipMoney();
                    }
                }

                hideKeyboard();
                focusScrollView();
            }
        });
    }

    private void showDelegatePackageTypeOptions() {
        hideKeyboard();
        // Toggle used by the delivery-options header. Opening it also re-checks the post-office
        // weight rule.
        if (llMoreOption.getVisibility() == View.VISIBLE) {
            llMoreOption.setVisibility(View.GONE);
            imgTogle.setImageResource(R.drawable.ic_green_right_arrow);
        } else {
            checkOverWeightPostOffice();
            llMoreOption.setVisibility(View.VISIBLE);
            imgTogle.setImageResource(R.drawable.ic_green_down_arrow);
            focusScrollView();
        }
    }

    private void showDelegatePackageTypeOptions(boolean isVisible) {
        hideKeyboard();
        // Explicit form of the toggle, used after the product check and by the missing-office
        // dialog.
        if (!isVisible) {
            llMoreOption.setVisibility(View.GONE);
            imgTogle.setImageResource(R.drawable.ic_green_right_arrow);
        } else {
            checkOverWeightPostOffice();
            llMoreOption.setVisibility(View.VISIBLE);
            imgTogle.setImageResource(R.drawable.ic_green_down_arrow);
            focusScrollView();
        }
    }

    public void checkOverWeightPostOffice() {
        // Fly and road orders over 10 kg are switched to sending at a post office with a notice,
        // for example at 12 kg. XFast and ECO are left as they are.
        textNotifyOrderWeightPostOffice.setVisibility(View.GONE);
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST && getTotalWeight() > 10 && typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            textNotifyOrderWeightPostOffice.setVisibility(View.VISIBLE);
            llRadioSelectSendAtPostOffice.performClick();
        }
    }

    private double getTotalWeight() {
        // Sums product weights, skipping empty or unparsable entries; for example, "2.5", "" and
        // "abc" give 2.5.
        double totalWeight = 0;
        for (OrderInfo info : orders) {
            if (!info.order.weight.isEmpty()) {
                try {
                    totalWeight += Double.valueOf(info.order.weight);
                } catch (NumberFormatException e) {
                }
            }
        }
        return totalWeight;
    }

    private void setupPostOfficeSelected(View view) {
        postOfficeSelected = (PostOfficeList2) view.findViewById(R.id.fragment_create_new_package_office_postoffice_list);
        postOfficeSelected.setupMap(getFragmentManager());
        // Tapping the chosen post office clears the choice and brings the full list back.
        postOfficeSelected.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int position) {
                postOfficeSelected.clearnAllItem();
                postofficeList.updateCurrentItemPositionSelected(-1);
                llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#FFFFFF"));
                if (postofficeList.getVisibility() != View.VISIBLE) {
                    postofficeList.setVisibility(View.VISIBLE);
                }
                if (postOfficeSelected.getVisibility() != View.GONE) {
                    postOfficeSelected.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setupPostOffice(View view) {

        llRootPostOffice = view.findViewById(R.id.layout_create_package_with_postoffice_ll_root);
        imgTogle = view.findViewById(R.id.layout_create_package_with_postoffice_img_toogle);
        flShowPostOfficeList = view.findViewById(R.id.layout_create_package_with_postoffice_fl_show);
        // Opening the delivery options needs a COD value. An empty one turns the hint red and
        // focuses the field instead.
        flShowPostOfficeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edit_pick_money.getText().toString().trim().equals("")) {
                    edit_pick_money.setHint("Nhập tiền CoD (bắt buộc)");
                    edit_pick_money.setHintTextColor(Color.parseColor("#e04f5f"));
                    edit_pick_money.requestFocus();
                }
                else
                    showDelegatePackageTypeOptions();
            }
        });
        llProgressBar = view.findViewById(R.id.layout_create_package_with_postoffice_ll_loading);
        progressBarLoading = view.findViewById(R.id.layout_create_package_with_postoffice_progress);
        final ThreeBounce doubleBounce = new ThreeBounce();
        doubleBounce.setColor(Color.parseColor("#00bf62"));
        progressBarLoading.setIndeterminateDrawable(doubleBounce);
        llMoreOption = view.findViewById(R.id.layout_create_package_with_postoffice_ll_moreoption);

        postofficeList = view.findViewById(R.id.layout_create_package_with_postoffice_list);
        postofficeList.setupMap(getFragmentManager());

        setupPostOfficeSelected(view);

        llMoreOption.setVisibility(View.GONE);

        // Choosing an office marks it, shows it in the single-item list and hides the full list.
        postofficeList.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int pos) {
                PostOffice po = postofficeList.getPostOfficeItem(pos);
                po.isSelected = true;

                postOfficeSelected.clearnAllItem();
                po.updateViewId();
                ArrayList<PostOffice> selecter = new ArrayList<>();
                selecter.add(po);
                postOfficeSelected.addNewItem(selecter);
                llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#e1e0e0"));
                if (postofficeList.getVisibility() != View.GONE)
                    postofficeList.setVisibility(View.GONE);
                if (postOfficeSelected.getVisibility() != View.VISIBLE)
                    postOfficeSelected.setVisibility(View.VISIBLE);
            }
        });
        llEmptyList = view.findViewById(R.id.layout_create_package_with_postoffice_ll_empty_result);
        txtEmptyList = view.findViewById(R.id.layout_create_package_with_postoffice_empty_list);
        btnTryLoadMap = view.findViewById(R.id.layout_create_package_with_postoffice_btn_tryagain);
        // The retry button only swaps the empty notice for the loading view.
        btnTryLoadMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llEmptyList.setVisibility(View.GONE);
                llProgressBar.setVisibility(View.VISIBLE);
            }
        });
        updateGroupTag();
    }

    public void updateGroupTag() {

        // More than two selected notes shows the notice, and the title shows the count; for
        // example, three notes give "Chọn (3)".
        if (mNoteMaps.size() > 2) {
            viewNotifyNote.setVisibility(View.VISIBLE);
        } else {
            viewNotifyNote.setVisibility(View.GONE);
        }

        if (mNoteMaps.size() == 0) {
            textTitleNote.setText("Chọn");
        } else {
            List<String> notes = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : mNoteMaps.entrySet()) {
                notes.add(trimNote(entry.getValue()));
            }

            textTitleNote.setText("Chọn " + "(" + mNoteMaps.size() + ")");
        }

    }

    public String trimNote(String note) {
        // Shortens a note to its first three space-separated words plus an ellipsis, so "a b c d"
        // gives "a b c ...". Three or fewer words are returned unchanged.
        String[] headerList = note.split(" ");
        if (headerList.length > 3) {
            return headerList[0] + " " + headerList[1] + " " + headerList[2] + " ...";
        } else {
            return note;
        }
    }

    private void initPostOfficeDataV2(){

        // Loads post offices near the pickup hub: from the cache when its
        // province_district_street_ward key was seen before, otherwise from the server, storing
        // the reply under that key. One office wraps its height; more get 52 % of the screen
        // height, e.g. 1040 px on a 2000 px screen.
        String shopCode = selectedHub.province_id + "_" + selectedHub.district_id + "_" + selectedHub.street_id + "_" + selectedHub.ward_id;
        if (kmListPOsFromAddress.containsKey(shopCode)) {
            ArrayList<PostOffice> postOffices = kmListPOsFromAddress.get(shopCode);
            postofficeList.clearnAllItem();
            postofficeList.addNewItem(postOffices);
            if (postofficeList.getSize() > 0) {
                llEmptyList.setVisibility(View.GONE);

                if (postofficeList.getSize() == 1) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    postofficeList.setLayoutParams(params);
                } else {
                    if (getContext() == null) return;
                    DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
                    int height = (int) (0.52 * displayMetrics.heightPixels);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    postofficeList.setLayoutParams(params);
                }
            }
        }
        else {
            PackageController controller = PackageController.instance(getContext());
            controller.getPostOfficeList(selectedHub.ward_id, selectedHub.street_id, selectedHub.province_id,selectedHub.district_id ,
                    new IFCallBackController<PostOffice>() {
                        @Override
                        public void onDataReturnList(ArrayList<PostOffice> response) {
                            postofficeList.clearnAllItem();
                            postofficeList.addNewItem(response);
                            if (postofficeList.getSize() > 0) {
                                llEmptyList.setVisibility(View.GONE);
                                if (postofficeList.getSize() == 1) {
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    postofficeList.setLayoutParams(params);
                                } else {
                                    if (getContext() == null) return;
                                    DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
                                    int height = (int) (0.52 * displayMetrics.heightPixels);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                                    postofficeList.setLayoutParams(params);
                                }
                            }
                            // The reply is cached even when it is empty, so that key is not
                            // requested again.
                            kmListPOsFromAddress.put(shopCode,response);
                        }

                        @Override
                        public void onDataReturn(PostOffice response) {

                        }

                        @Override
                        public void onFailure(String message) {
                            llProgressBar.setVisibility(View.GONE);
                        }
                    });

        }
    }

    public String getErrorMessage() {
        // Returns an empty string when the order can be created. Hub problems return at once with
        // a single message. After that, each product row adds text for a missing name and, once
        // weights are shown, for a missing or zero weight. Numeric weights of isOrder entries are
        // summed: more than 100 kg is refused for ECO and more than 20 kg otherwise, so 8 + 8 + 5
        // = 21 kg fails unless the type is ECO.
        StringBuilder builder = new StringBuilder();

        if (selectedHub == null) {
            builder.append(getString(R.string.chua_chon_dia_chi_lay_hang));
            return builder.toString();
        }
        if (selectedHub.hub_code.equals("")) {
            builder.append(getString(R.string.chua_chon_dia_chi_lay_hang));
            return builder.toString();
        }

        if (selectedHub.district_id.equals("") ||
                selectedHub.province_id.equals("")) {
            builder.append(getString(R.string.dia_chi_khong_xac_nhan_ban_cap_nhat_lai_o_phan_shop));
            return builder.toString();
        }

        for (int i = 0; i < orders.size(); i++) {
            OrderInfo oi = orders.get(i);
            if (oi.order.title.equals("")) {
                builder.append(getString(R.string.chua_nhap_ten_san_pham_thu) + " ");
                builder.append(String.valueOf(i + 1));
                if (isShowWeight && (oi.order.weight.equals("") || oi.order.weight.equals("0"))) {
                    builder.append(" ");
                    builder.append(getString(R.string.va_chua_nhap_khoi_luong));
                } else
                    builder.append("\n");
            } else {
                if (isShowWeight && (oi.order.weight.equals("") || oi.order.weight.equals("0"))) {
                    builder.append(getString(R.string.san_pham_thu) + " ");
                    builder.append(String.valueOf(i + 1));
                    builder.append(" ");
                    builder.append(getString(R.string.chua_nhap_khoi_luong));
                }
            }
        }

        float weight = 0;
        if (isShowWeight) {
            for (OrderInfo info : orders) {
                if (info.isOrder) {
                    if (NumberUtils.isNumber(info.order.weight)) {
                        weight = weight + NumberUtils.toFloat(info.order.weight);
                    }
                }
            }
        }

        if (this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            if (weight > 100) {
                builder.append(getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang_eco));
            }
        } else {
            if (weight > 20) {
                builder.append(getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang));
            }
        }

        return builder.toString();
    }

    public String getMessage() {
        // Joins the typed note and each selected note, one per line, and trims the ends. For
        // example, "call first" with one selected note "X" gives "call first\nX". A null note
        // field gives "".
        String message = "";
        if (edit_note != null) {
            message = edit_note.getText().toString();

            if (!mNoteMaps.isEmpty()) {
                if (!StringUtils.isEmpty(message)) {
                    message = message + "\n";
                }

                for (Map.Entry<Integer, String> entry : mNoteMaps.entrySet()) {
                    message = message + entry.getValue() + "\n";
                }
            }

            message = message.trim();

        }
        return message;
    }

    private void updateInsuranceFee(String inputFee) {
        // The fee is 0.5 % of the value, capped at 100,000 and formatted with German grouping. For
        // example, 8,000,000 gives "Phí BH: 40.000 đ", and 30,000,000 is capped to "Phí BH:
        // 100.000 đ". Values up to 3,000,000 show the free label, and unparsable input leaves the
        // label unchanged.
        if (txtInsuranceMoreInfo == null || edit_pick_money == null) {
            return;
        }

        try {
            long number = Long.parseLong(inputFee);
            if (number <= 3000000) {
                // Order value <= 3 millions, free insurance fee ghtk
                txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
                return;
            }

            double a = (double) number;
            a = a * 0.005;

            BigDecimal bigDecimal = null;
            Double tempD = a;
            if (tempD.doubleValue() > (double) 100000) {
                tempD = 100000d;
            }

            bigDecimal = new BigDecimal(tempD.doubleValue());
            DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance(Locale.GERMANY);
            format.applyPattern("###,###.##");
            String feeUI = format.format(bigDecimal.longValue());
            String insuranceFeeText = "Phí BH: " + feeUI + " đ";
            txtInsuranceMoreInfo.setText(insuranceFeeText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCreateOrder() {
        // Validation stops at the first failure, in this order: recipient data, ECO delivery post
        // office, recipient address, COD, goods value, getErrorMessage, old package. The form
        // parameters are then built and handed to createNewPackageRequest.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }

        if (!customer.isValidCustomer()) {
            AlertDialog.Builder dialog = newDialogBuilder(getString(R.string.thieu_thong_tin), getString(R.string.thong_tin_khach_hang_chua_day_du_moi_ban_nhap_thong_tin_them));
            if (dialog != null) {
                dialog.show();
            }
            return;
        }

        if (this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            if (this.mPostOfficeDeliver == null) {
                showToast("Vui lòng chọn BC nhận hàng.");
                return;
            }
        }

        if (isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(),
                String.valueOf(customer.wrd_id),
                String.valueOf(customer.str_id),
                String.valueOf(customer.dsc_id),
                String.valueOf(customer.prv_id))) {
            return;
        }

        try {
            // A non-zero COD must exceed 10,000, so 10,000 is refused and 10,001 accepted. Zero
            // passes, and text that is not a number skips this check.
            if (!this.info.info.pickMoney.isEmpty()) {
                double COD = Double.valueOf(this.info.info.pickMoney);

                if (COD != 0.0) {
                    if (COD <= 10000) {
                        showToast("Số tiền CoD phải lớn hơn 10.000đ và nhỏ hơn 20.000.000đ hoặc bằng 0");
                        return;
                    }
                }
            }
        } catch (NumberFormatException e) {

        }

        if (insurancePrice.isEmpty() || insurancePrice.equals("0")) {
            showToast("Giá trị hàng hoá phải lớn hơn 0\nShop vui lòng kê khai chính xác giá trị hàng hoá");
            return;
        }

        String errorMessage = getErrorMessage();
        if (!errorMessage.equals("")) {
            AlertDialog.Builder dialog = newDialogBuilder(getString(R.string.thieu_thong_tin), getErrorMessage());
            if (dialog != null) {
                dialog.show();
            }
            return;
        }
        // The exchange needs the old package and its alias.
        if (mPackageOld == null) {
            showToast("Chưa có thông tin đơn hàng !!!");
            return;
        } else if (mPackageOld.alias.isEmpty()) {
            showToast("Chưa có thông tin đơn hàng !!!");
            return;
        }

        // Form fields use NewPackage[...] keys and package_order ties the request to the old
        // package. The pick and deliver shifts send their selected types, which are empty for
        // placeholders.
        RequestParam request = new RequestParam();
        String customerAddress = customer.add;
        request.addParam("package_order",this.mPackageOld.order);
        request.addParam("type",  "1");
        request.addParam("NewPackage[customer_tel]", customer.tel);
        request.addParam("NewPackage[customer_fullname]", customer.name);
        request.addParam("NewPackage[customer_province_id]", customer.prv_id);
        request.addParam("NewPackage[customer_district_id]", customer.dsc_id);
        if (addressCustome.getmAddress4() != null && addressCustome.getmAddress4().id != 0) {
            request.addParam("NewPackage[customer_specific_id]", addressCustome.getmAddress4().id);
        }
        request.addParam("NewPackage[customer_street_id]", customer.str_id);
        request.addParam("NewPackage[customer_ward_id]", customer.wrd_id);
        request.addParam("NewPackage[customer_first_address]",customerAddress);
        String customerCod = this.info.info.pickMoney;
        request.addParam("NewPackage[pick_money]", customerCod);
        request.addParam("NewPackage[is_freeship]", this.info.info.isShopPayShip ? 1 : 0);
        request.addParam("NewPackage[pick_address_id]", this.selectedHub.hub_code);
        request.addParam("NewPackage[pick_time]", ((ShiftTime) pickTimeSpinner.getSelectedItem()).type);
        request.addParam("NewPackage[deliver_time]", ((ShiftTime) deliverTimeSpinner.getSelectedItem()).type);
        request.addParam("NewPackage[value]", insurancePrice);
        // Products are indexed from 0 in row order; product_code is sent only when the row has a
        // product id.
        for (int i = 0; i < this.orders.size(); i++) {
            OrderInfo oi = this.orders.get(i);
            request.addParam("NewPackage[Order][" + String.valueOf(i) + "][product_name]", oi.order.title);
            request.addParam("NewPackage[Order][" + String.valueOf(i) + "][quantity]", oi.order.count);
            request.addParam("NewPackage[Order][" + String.valueOf(i) + "][weight]", oi.order.weight);
            if (!oi.order.product_id.isEmpty()) {
                request.addParam("NewPackage[Order][" + String.valueOf(i) + "][product_code]", oi.order.product_id);
            }
        }

        String message = getMessage();
        if (!StringUtils.isEmpty(mNoteMaps.get(-8))) {
            request.addParam("NewPackage[is_fragile]", 1);
        }
        request.addParam("NewPackage[addedNote]", 1);
        request.addParam("NewPackage[message]", message);

        // Sending at a post office needs an office chosen in the list; otherwise a dialog reopens
        // the delivery options.
        if (selectPickPackageAtPostOffice) {
            if (!postofficeList.isSelectedPostOffice()) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext())
                        .setTitle("Thiếu thông tin")
                        .setMessage("Vui lòng chọn bưu cục gửi hàng")
                        .setNegativeButton("Đóng", (dialogInterface, i) -> showDelegatePackageTypeOptions(true));
                if (dialog != null)
                    dialog.show();
                return;
            } else {

                request.addParam("NewPackage[station_id_pick]",postofficeList.getPostOfficeSelectedId());
                request.addParam("NewPackage[pick_option]","post");
            }
        } else {
            request.addParam("NewPackage[pick_option]","cod");
        }

        // Once transport types are loaded, FLY sends fly and every other type sends road. XFast
        // adds its session only when the selected pick session has a non-empty session value; a
        // missing session object counts as empty.
        if (transportTypesDataKM.size() > 0) {
            request.addParam("NewPackage[transport]", typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road" );
            int selectper = spinnerExpactedPick.getSelectedItemPosition();
            ShiftXFastObj selectedXFastObj = pickExpectedXFastObjs.get(selectper).getShiftXFastObj();
            String sessionVal = selectedXFastObj == null ? "" : selectedXFastObj.getSession_val();
            if (this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                if (!sessionVal.isEmpty()){
                    request.addParam("NewPackage[deliver_option]", "xteam");
                    request.addParam("NewPackage[pick_session]", sessionVal);
                }
            }
        }

        // ECO adds the delivery post office id and the economy flag.
        if (this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            request.addParam("NewPackage[desc_po_id]", this.mPostOfficeDeliver.id);
            request.addParam("NewPackage[is_economy]", 1);
        }

        createNewPackageRequest(request);
    }

    // create new order request
    private void createNewPackageRequest(RequestParam params) {
        // The flag blocks overlapping submits and every failure path clears it. After a success it
        // stays set, so further taps do nothing before the dialog closes. exchange_pkg_id is read
        // into idPkg before the photo upload.
        if (isCreatingOrder) return;
        isCreatingOrder = true;
        showProgressDialog(true);
        PackageController.instance(getContext()).createOrderChange(params, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object obj) {
                showProgressDialog(false);

                JSONObject jsonObject = (JSONObject) obj;
                EComRequestResult result = new EComRequestResult(jsonObject);
                if (result.success) {
                    isCreatingOrder = true;
                    String idPkg = "";
                    if (jsonObject.has("exchange_pkg_id") && !jsonObject.isNull("exchange_pkg_id"))
                        idPkg = getStringFromJsonObj("exchange_pkg_id", jsonObject);
                    CreateNewPackageChangeOrderFragment.this.idPkg = idPkg;
                    uploadImageIfHave(result.msg);
                } else {
                    Log.e("NewOrderCDF", result.msg);
                    showDialogMessage(result.msg);
                    isCreatingOrder = false;
                }
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> list) {
                showProgressDialog(false);
                isCreatingOrder = false;
            }

            @Override
            public void onFailure(String str) {
                isCreatingOrder = false;
                showProgressDialog(false);
                AlertDialog.Builder dialog = newDialogBuilder("Có lỗi xảy ra", str);
                if (dialog != null) dialog.show();
            }
        });
    }

    private void uploadImageIfHave(final String msg) {
        // Upload success and failure both lead to finishCreateOrder, so a failed photo never
        // blocks finishing an order that was already created.
        if (mImageFile != null) {
            PackageController.instance(getContext()).uploadImage(
                    idPkg, mImageFile, new IFSimpleCallbackController() {
                        @Override
                        public void onSuccess(String data) {
                            finishCreateOrder(msg);
                        }

                        @Override
                        public void onFailure(String errMsg) {
                            finishCreateOrder(msg);
                        }
                    });
        } else finishCreateOrder(msg);
    }

    private void finishCreateOrder(String msg) {
        // The caller's callback runs first; the form is then reset and the dialog dismissed.
        mOnOrderCreated.run();
        resetDataWhenDismiss();
        resetViewProduct();
        hideKeyboard();
        showToast("Tạo đơn đổi trả thành công !");
        dismiss();
    }

    public void clickViewPickInfo() {
        if (layout_content_pick_info.getVisibility() == View.GONE) {
            showViewEnterPickInfo(true);
        } else {
            showViewEnterPickInfo(false);
        }
    }

    public void showViewEnterPickInfo(boolean isShow) {
        // Collapsing refreshes the pick summary, which is shown only once hasInforPick is true.
        if (isShow) {
            ViewUtils.expand(layout_content_pick_info, 400);
            txt_summary_pick_info.setVisibility(View.GONE);
            img_pick_right.setImageResource(R.drawable.ic_green_down_arrow);
        } else {
            updatePickDeliverInfo();
            ViewUtils.collapse(layout_content_pick_info, 400);
            txt_summary_pick_info.setVisibility(hasInforPick ? View.VISIBLE : View.GONE);
            img_pick_right.setImageResource(R.drawable.ic_green_right_arrow);
        }
    }

    public void clickViewPackageInfo() {
        if (layout_content_package_info.getVisibility() == View.GONE) {
            showViewEnterPackageInfo(true);
        } else {
            showViewEnterPackageInfo(false);
        }
    }

    public void showViewEnterPackageInfo(boolean isShow) {
        // Collapsing rebuilds the package summary, which is shown only when every row is valid.
        // That check also marks missing fields in red.
        if (isShow) {
            ViewUtils.expand(layout_content_package_info, 400);
            txt_summary_package_info.setVisibility(View.GONE);
            img_package_right.setImageResource(R.drawable.ic_green_down_arrow);
        } else {
            updatePacketInfo();
            ViewUtils.collapse(layout_content_package_info, 400);
            txt_summary_package_info.setVisibility(checkInValidDataProduct() ? View.VISIBLE : View.GONE);
            img_package_right.setImageResource(R.drawable.ic_green_right_arrow);

        }
    }

    private boolean checkInValidDataProduct() {
        // Returns true when every row has a name and a weight other than "0". Offending fields get
        // red hints, and a "0" weight is cleared so its hint shows. Relies on orders and
        // orderViewHolders sharing indexes.
        boolean isValid = true;
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).order.title.equals("")) {
                orderViewHolders.get(i).edit_name.setHintTextColor(Color.parseColor("#e04f5f"));
                orderViewHolders.get(i).edit_name.setHint("Nhập tên sản phẩm (bắt buộc)");
                isValid = false;
            }
            if (orders.get(i).order.weight.equals("0")) {
                orderViewHolders.get(i).edit_weight.setHintTextColor(Color.parseColor("#e04f5f"));
                orderViewHolders.get(i).edit_weight.setText("");
                orderViewHolders.get(i).edit_weight.setHint("Nhập KL");

                isValid = false;
            }
        }
        return isValid;
    }

    public void addOrDeletePackage(final OrderViewHolder holder) {
        // The last row's button adds a row and the other rows' buttons delete their own row. A
        // null holder, no rows, the last row or a single row appends a new empty product.
        // Otherwise the product and holder are removed at the same index, the rows renumbered and
        // the fee refreshed; deleting row 2 of 3 leaves rows numbered 1 and 2.
        if (holder == null || orderViewHolders.size() == 0) {
            OrderInfo order = OrderInfo.newOrder();
            orders.add(order);
            layout_list_package.addView(getViewOrder(order));
            updateUIViewHolder();
            return;
        }

        if (holder == orderViewHolders.get(orderViewHolders.size() - 1) || orderViewHolders.size() == 1) {
            addOrDeletePackage(null);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            TransitionManager.beginDelayedTransition(linear_container_package_info);
        int index = orderViewHolders.indexOf(holder);
        orders.remove(index);
        layout_list_package.removeView(holder.layout_order);
        orderViewHolders.remove(holder);
        updateUIViewHolder();
        calculateShipMoney();

    }

    public void updateUIViewHolder() {
        // Numbers rows from 1, styles the last row's button as add and the others as delete.
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder holder = orderViewHolders.get(i);
            holder.txt_order.setText((i + 1) + ".");
            if (i == orderViewHolders.size() - 1) {
                holder.txtDelete.setText("+");
                holder.txtDelete.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                holder.txtDelete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rectangle_bg_border_green));
            } else {
                holder.txtDelete.setText("x");
                holder.txtDelete.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.holo_red_light));
                holder.txtDelete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rectangle_bg_border_red));
            }

        }
    }

    public View getViewOrder(final OrderInfo order) {
        // Inflates one product row bound to order, which callers have already added to orders at
        // this row's index. Quantity and weight are not focusable and change only through picker
        // dialogs, and a product suggestion fills name, weight and product id.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.row_new_order_info_package, null, false);
        GhtkTextView btDelete = view.findViewById(R.id.row_order_info_package_bt_delete);

        final OrderViewHolder holder = new OrderViewHolder();
        holder.layout_order = (LinearLayout) view;
        holder.txtDelete = btDelete;
        holder.edit_name = view.findViewById(R.id.edit_name);
        holder.edit_weight = view.findViewById(R.id.edit_weight);
        holder.edit_quantity = view.findViewById(R.id.edit_quantity);
        holder.txt_order = view.findViewById(R.id.txt_order);
        holder.txt_title_weight = view.findViewById(R.id.row_order_info_package_tv_weight);
        holder.txt_title_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);
        holder.edit_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);
        final ArrayList<Product> products = new ArrayList<>();
        final ProductArrayAdapter adapter = new ProductArrayAdapter(getContext(), R.layout.row_customer, products);
        holder.edit_name.setAdapter(adapter);
        holder.edit_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Product product = products.get(position);

                holder.edit_name.setText(product.full_name);
                holder.edit_weight.setText(product.weigh + "");
                order.order.product_id = product.product_id;
                holder.edit_name.setSelection(product.full_name.length());

            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes the quantity into the product at this holder's current index, which
                // shifts when earlier rows are deleted.
                int index = orderViewHolders.indexOf(holder);

                orders.get(index).order.count = s.toString();
            }
        };
        holder.edit_quantity.setFocusable(false);
        holder.edit_quantity.setCursorVisible(false);
        holder.edit_quantity.addTextChangedListener(textWatcher);

        TextWatcher textWatcherName = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Besides storing the name, the last edited name becomes nameProduct and the
                // buttons are re-checked.
                int index = orderViewHolders.indexOf(holder);

                orders.get(index).order.title = s.toString();
                nameProduct = s.toString().trim();
                validateContinueBtn();

            }
        };
        holder.edit_name.addTextChangedListener(textWatcherName);
        holder.edit_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e("@@@@@@@", "Show: " + hasFocus);
                // The packing rule stays visible only while a product name field has focus.
                if (hasFocus) {
                    if (cstrRulePackPackage.getVisibility() != View.VISIBLE) {
                        cstrRulePackPackage.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (cstrRulePackPackage.getVisibility() != View.GONE) {
                        cstrRulePackPackage.setVisibility(View.GONE);
                    }
                }
            }
        });

        TextWatcher textWatcherWeight = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Weight changes refresh the fee only once weights are shown.
                int index = orderViewHolders.indexOf(holder);
                orders.get(index).order.weight = s.toString();
                if (isShowWeight)
                    calculateShipMoney();
            }
        };
        holder.edit_weight.setFocusable(false);
        holder.edit_weight.setCursorVisible(false);
        holder.edit_weight.addTextChangedListener(textWatcherWeight);
        // The holder is added before the initial setText calls below, so the watchers' indexOf
        // finds it instead of returning -1.
        orderViewHolders.add(holder);
        btDelete.setOnClickListener(view1 -> addOrDeletePackage(holder));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            TransitionManager.beginDelayedTransition(linear_container_package_info);
        }
        holder.edit_quantity.setOnClickListener(view12 -> {
            PickerDialog dialog = new PickerDialog(getActivity(), "Chọn số lượng", mQuantities);
            dialog.setmOnchooseClickListener(new PickerDialog.OnchooseClickListener() {
                @Override
                public void onChooseClick(String value) {
                    holder.edit_quantity.setText(value);
                    dialog.dismiss();
                }
            });
            dialog.show();
        });
        // chon weight
        holder.edit_weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ECO picker lists 0.5 kg steps up to 100 and other types list 0.05 kg steps
                // up to 20. A choice re-runs the post-office weight rule and, for ECO, forces
                // post-office mode.
                String[] weightData = initWeight();
                if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                    weightData = initWeightEco();
                }
                PickerDialog dialog = new PickerDialog(getActivity(), "Chọn khối lượng", weightData);
                dialog.setmOnchooseClickListener(new PickerDialog.OnchooseClickListener() {
                    @Override
                    public void onChooseClick(String value) {
                        holder.edit_weight.setText(value);
                        dialog.dismiss();
                        checkOverWeightPostOffice();
                        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                            checkWeightEco();
                        }
                    }
                });
                dialog.show();

            }
        });
        // For the shop code compared here the weight starts at 0.10; a non-null order's own
        // weight, set just below, replaces it.
        if (SharedPrefGChat.getUserGChatObj().getmShopCode().equals("S1588365"))
            holder.edit_weight.setText("0.10");


        if (order != null) {
            if (order.order != null) {
                holder.edit_weight.setText(order.order.weight);
                holder.edit_name.setText(order.order.title);
                holder.edit_quantity.setText(order.order.count);
            }
        }
        return view;

    }

    private void updatePacketInfo() {
        // One block per row (name, quantity, weight), then COD, fee with payer, total, and the
        // expected pick and deliver labels. Those labels come from the XFast session lists when
        // XFast is available and active, otherwise from the shift spinners.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder holder = orderViewHolders.get(i);
            String pr = "Sản phẩm: " + holder.edit_name.getText() + "\n";
            pr += "SL: " + holder.edit_quantity.getText();
            pr += ";" + " KL: " + holder.edit_weight.getText() + " (kg)";
            pr += "\n";
            builder.append(pr);
        }
        builder.append("Tiền CoD: ");
        builder.append(edit_pick_money.getText());
        builder.append("\n");

        builder.append("Phí ship (");
        builder.append(txt_shop_pay_ship.getText());
        builder.append("): ");
        builder.append(txt_ship_fee.getText());
        builder.append("\n");

        builder.append("Tổng tiền: ");
        builder.append(txt_total_money.getText());
        builder.append("\n");

        ShiftTime pickShiftTime = (ShiftTime) pickTimeSpinner.getSelectedItem();
        if (isHasXFast && typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            builder.append("Dự kiến : " + pickExpectedXFasts.get(spinnerExpactedPick.getSelectedItemPosition()) + " / ");
        } else {
            builder.append("Dự kiến lấy: " + pickShiftTime.name + " / ");
        }
        ShiftTime shiftTime = (ShiftTime) deliverTimeSpinner.getSelectedItem();
        String content = "Giao: " + shiftTime.name;
        builder.append(isHasXFast && typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST ? deliverExpectedXFasts.get(spinnerExpactedDeliver.getSelectedItemPosition()) : content);
        txt_summary_package_info.setText(builder.toString());

    }



    private void updatePickDeliverInfo() {
        // Builds the pick summary. It also rebuilds the default notes, because it runs after hub,
        // transport and address changes.
        String pi_info =  "";
        pi_info += "Tên KH: " +  editTextCustomerName.getText()  +"\n";
        pi_info += "Số ĐT: " +  autoCompleteCustomerTel.getText() +"\n";
        pi_info += "Địa chỉ: " + editTextCustomerDetailAddress.getText() +", "+ addressCustome.getTextAddressFull() +"\n";
        pi_info += "Lấy hàng tại : " + txtPickAddress.getText();

        txt_summary_pick_info.setText(pi_info);
        updateTagDefault();

    }



    public void getPopup() {

        // Requests pick/deliver suggestions for the hub, the recipient district and province and
        // the selected pick shift, sending the device's current date and time. A non-empty reply
        // is stored and queued as a type 1 dialog. Nothing is sent without a hub, district and
        // province.
        if (selectedHub == null) return;
        if ("".equals(customer.dsc_id) || customer.prv_id.equals("")) {
            Log.i("NewOrderCDF", "(customer.customer_district_id.equals(\"\") || customer.customer_province_id.equals(\"\"))");
            return;
        }

        RequestParam  requestParam = new RequestParam();
        requestParam.addParam("district_id", selectedHub.district_id);
        requestParam.addParam("province_id", selectedHub.province_id);
        requestParam.addParam("transfer_district_id", customer.dsc_id);
        requestParam.addParam("transfer_province_id", customer.prv_id);
        ShiftTime shiftTime = (ShiftTime) pickTimeSpinner.getSelectedItem();
        requestParam.addParam("pick_time", shiftTime.type);
        Calendar c = Calendar.getInstance();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String date = df.format(c.getTime());
        df = new SimpleDateFormat("HH:mm:ss");
        String time = df.format(c.getTime());
        requestParam.addParam("date", date);
        requestParam.addParam("time", time);

        PackageController.instance(getContext()).getPopup(requestParam, new IFCallBackController<PopupPickDeliver>() {
            @Override
            public void onDataReturnList(ArrayList<PopupPickDeliver> arr) {
                if (arr.size() > 0) {

                    pickDeliverTimeSuggestion.clear();
                    pickDeliverTimeSuggestion.addAll(arr);
                    popup_position = 0;
                    dialogQueue.insert(1,PopupPickEveningSuggestionDialogFragment.class,arr);

                }
            }

            @Override
            public void onDataReturn(PopupPickDeliver object) {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * get shift times
     */
    private void updatePlanPickup(){






        // Loads pickup shifts for the hub, then sends one delivery-shift request per pickup shift,
        // all at once. Each reply fills that shift's road and fly lists, with a placeholder for an
        // empty side, and counts itself. The reply that brings the count to the number of shifts
        // swaps the new shifts into pick_times and resets both spinners to their first entry; with
        // 3 pickup shifts, the third reply to arrive, in any order, does the swap.
        if (selectedHub == null || customer.dsc_id.equals("") || customer.prv_id.equals("")) return;
        if (selectedHub == null) return;
        if (customer == null) return;


        PackageController.instance(getContext()).getPickTime(selectedHub.district_id, selectedHub.province_id, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object result) {
                JSONObject obj = ((JSONObject) result);

                try {
                    final ArrayList temp_pick_times = new ArrayList();
                    // Reset here so the count belongs to this reload's replies.
                    deliver_times_count = 0;
                    JSONArray arr =  obj.getJSONObject("data").getJSONArray("pickup");
                    for (int i = 0; i < arr.length(); i++)
                    {
                        JSONObject o = arr.getJSONObject(i);
                        String type = o.getString("type");
                        String name = o.getString("name");

                        ShiftTime shift_time = new ShiftTime(name, type);
                        temp_pick_times.add(shift_time);
                    }

                    // lấy shift_times cho deliver
                    int len_temp_pick_times = temp_pick_times.size();
                    for (int i = 0; i < len_temp_pick_times; i++) {
                        final int pick_index = i;
                        ShiftTime pickTime = (ShiftTime) temp_pick_times.get(pick_index);

                        RequestParam requestParam = new RequestParam();
                        requestParam.addParam("district_id", selectedHub.district_id);
                        requestParam.addParam("province_id", selectedHub.province_id);
                        requestParam.addParam("transfer_province_id", customer.prv_id);
                        requestParam.addParam("transfer_district_id", customer.dsc_id);
                        requestParam.addParam("pick_time", pickTime.type);


                        PackageController.instance(getContext()).getDeliverTime(requestParam, new IFRawDataCallbackController() {
                            @Override
                            public void onObjectReturn(Object result) {
                                JSONObject obj = ((JSONObject) result);


                                try {
                                    deliver_times_count += 1;
                                    JSONObject data = obj.getJSONObject("data");
                                    final JSONObject road = data.has("road") ? data.getJSONObject("road") : null;
                                    final JSONObject fly = data.has("fly") ? data.getJSONObject("fly") : null;
                                    // This local list shadows the field only inside the try block;
                                    // the finally block below works on the field deliver_times.
                                    ArrayList<ShiftTime> deliver_times = new ArrayList();

                                    if (road != null) {
                                        JSONArray arr_deliver = road.getJSONArray("deliver");


                                        for (int j = 0; j < arr_deliver.length(); j++) {
                                            JSONObject o = arr_deliver.getJSONObject(j);
                                            String type = o.getString("type");
                                            String name = o.getString("name");
                                            ShiftTime shift_time = new ShiftTime(name, type);
                                            deliver_times.add(shift_time);
                                            ShiftTime pickTime = (ShiftTime) temp_pick_times.get(pick_index);
                                            pickTime.getShiftTimesRoad().add(shift_time);
                                        }


                                    }

                                    if (fly != null) {
                                        JSONArray arr_deliver = fly.getJSONArray("deliver");
                                        for (int j = 0; j < arr_deliver.length(); j++) {
                                            JSONObject o = arr_deliver.getJSONObject(j);
                                            String type = o.getString("type");
                                            String name = o.getString("name");
                                            ShiftTime shift_time = new ShiftTime(name, type);
                                            deliver_times.add(shift_time);
                                            ShiftTime pickTime = (ShiftTime) temp_pick_times.get(pick_index);
                                            pickTime.getShiftTimesFly().add(shift_time);
                                        }

                                    }



                                    if (((ShiftTime)temp_pick_times.get(pick_index)).getShiftTimesFly().size() == 0) {
                                        ((ShiftTime)temp_pick_times.get(pick_index)).getShiftTimesFly().add(new ShiftTime("Chưa xác định", ""));
                                    }

                                    if ( ((ShiftTime)temp_pick_times.get(pick_index)).getShiftTimesRoad().size() == 0) {
                                        ((ShiftTime)temp_pick_times.get(pick_index)).getShiftTimesRoad().add(new ShiftTime("Chưa xác định", ""));
                                    }



                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // Runs after every response, including one whose parsing
                                    // threw, so a malformed reply still counts toward completion.
                                    // onFailure passes an empty response here, so a failed
                                    // request is counted too.
                                    if (deliver_times_count == temp_pick_times.size()) {
                                        pick_times.clear();
                                        pick_times.addAll(temp_pick_times);
                                        deliver_times.clear();
                                        // The delivery list is taken from the first new pickup
                                        // shift for the current transport type.
                                        deliver_times.addAll( ((ShiftTime)temp_pick_times.get(0)).getShiftTimes(typeTranspost));
                                        adapter_picks.notifyDataSetChanged();
                                        adapter_delivers.notifyDataSetChanged();

                                        pickTimeSpinner.setSelection(0);
                                        deliverTimeSpinner.setSelection(0);

                                        if (!visiblePick) {
                                            updatePickDeliverInfo();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onObjectArrayReturn(ArrayList<Object> arr) {

                            }

                            @Override
                            public void onFailure(String error) {
                                showToast(error);
                                // A failed request is counted through an empty reply, so the swap
                                // still happens when every request has answered.
                                onObjectReturn(new JSONObject());
                            }
                        });
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }




            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> arr) {


            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    private void getShopPayship() {
        // Reads the boolean data flag into isShopPayShip; a failure or a parse error leaves it
        // false.
        PackageController.instance(getContext()).getShopPayShip(new IFRawDataCallbackController() {

            @Override
            public void onObjectReturn(Object result) {
                JSONObject obj = ((JSONObject)result);
                try {
                    isShopPayShip = obj.getBoolean("data");
                } catch (Exception  e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> arr) {

            }

            @Override
            public void onFailure(String error) {
            }
        });
    }


    private void parsePickupAddress(JSONObject response){
        // Replaces savedHubs and actions from Result.Data, one Action per hub at the same index,
        // then applies the default hub. A parse error is logged and setDefaultHub skipped, keeping
        // any hubs parsed before the error.
        savedHubs.clear();
        actions.clear();

        try{
            JSONArray listHub = response.getJSONObject("Result").getJSONArray("Data");
            for (int i = 0; i < listHub.length(); i++){
                JSONObject m = listHub.getJSONObject(i);
                Hub hub = new Hub(m);
                savedHubs.add(hub);

                Action action = Action.pickupAddressAction(i, hub.getFullAddress());
                actions.add(action);
            }

            setDefaultHub();

        } catch (Exception e){
            Log.e("ABC", e.getMessage());
        }
    }

    /**
     * Lấy tất cả địa chỉ lấy lăng
     */
    public void getPickupAddress(){
        // Fetches hubs, then rebuilds the default notes, which need selectedHub. Failures are
        // ignored.
        PackageController.instance(getContext()).getHub("1", new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object object) {
                parsePickupAddress((JSONObject)object);
                updateTagDefault();
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> hubs) {


            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }


    public void setDefaultHub() {


        // With no hub chosen, the first saved hub is applied, or a dialog offers to create a
        // pickup address. With one already chosen, only the fee is refreshed and the earlier Hub
        // object stays selected.
        if (selectedHub == null) {

            if (savedHubs.size() > 0){
                updateDataWithHub(savedHubs.get(0));
            } else {
                AlertDialog.Builder builder = newDialogBuilder("Thông báo", "Bạn chưa có địa chỉ lấy hàng, vui lòng tạo địa chỉ lấy !");
                if (builder != null){
                    builder.setNegativeButton("Tạo", (dialog, which) -> {
                        newPickAddressAction();
                    });
                    builder.show();
                }
            }
        } else {
            calculateShipMoney();
        }
    }

    void newPickAddressAction(){
        // Hubs are reloaded once the new pickup address is saved.
        AddPickAddressDialogFragment fragment = AddPickAddressDialogFragment.instance();
        fragment.setOnCallbackSelectAddress(new AddPickAddressDialogFragment.OnCallbackSelectAddress() {
            @Override
            public void onDone() {
                getPickupAddress();
            }
        });
        showDialogFragment(fragment);
    }

    private  void updateDataWithHub(Hub selectedHub){
        // Applies a hub: pickup text, nearby post offices, server validation of the pickup address
        // (whose success only refreshes the summary), then the province chain for transport,
        // shifts and delivery post offices.
        this.selectedHub = selectedHub;
        txtPickAddress.setText(selectedHub.getFullAddress()  );

        this.initPostOfficeDataV2();
        PackageController.instance(getContext()).validatePickAddress(selectedHub.hub_code, new IFCallBackController<Model_ValidatePickAddress>() {
            @Override
            public void onDataReturnList(ArrayList<Model_ValidatePickAddress> object) {

            }

            @Override
            public void onDataReturn(Model_ValidatePickAddress object) {

                updatePickDeliverInfo();
            }

            @Override
            public void onFailure(String error) {

            }
        });

        onChangePickOrDeliverProvince();

    }


    private void updateTransportType() {

        // Asks which transport types the route from hub to recipient supports. A reply hides all
        // options, rebuilds transportTypesDataKM and always adds eco, so the map is non-empty
        // afterwards and fee requests are enabled. It shows each option found, selects fly when it
        // is offered and road otherwise, then loads XFast sessions.
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("pick_province_id", selectedHub.province_id);
        requestParam.addParam("pick_district_id", selectedHub.district_id);
        requestParam.addParam("pick_ward_id", selectedHub.ward_id);
        requestParam.addParam("pick_street_id", selectedHub.street_id);

        requestParam.addParam("customer_district_id", customer.dsc_id);
        requestParam.addParam("customer_province_id", customer.prv_id);
        requestParam.addParam("customer_ward_id", customer.wrd_id);
        requestParam.addParam("customer_street_id", customer.str_id);


        PackageController.instance(getContext()).getRouterTransportType(requestParam, new IFCallBackController<TransportType>() {
            @Override
            public void onDataReturnList(ArrayList<TransportType> object) {

                llTransportNormal.setVisibility(View.GONE);
                llTransportFly.setVisibility(View.GONE);
                viewRBXFast.setVisibility(View.GONE);
                viewRBEco.setVisibility(View.GONE);
                llProvideDeliveOrder.setVisibility(View.VISIBLE);

                transportTypesDataKM.clear();

                for (TransportType t : object) {
                    transportTypesDataKM.put(t.id, t);
                }
                //add type
                transportTypesDataKM.put("eco", new TransportType("eco", "eco"));
                if (transportTypesDataKM.containsKey("fly")){
                    llTransportFly.setVisibility(View.VISIBLE);
                }

                if (transportTypesDataKM.containsKey("road")){
                    llTransportNormal.setVisibility(View.VISIBLE);
                }
                if (transportTypesDataKM.containsKey("eco")){
                    viewRBEco.setVisibility(View.VISIBLE);
                }

                if (transportTypesDataKM.containsKey("fly")){
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_FLY);
                } else {
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ROAD);
                }

                updateListXFast();
            }

            @Override
            public void onDataReturn(TransportType object) {

            }

            @Override
            public void onFailure(String error) {

            }
        }, done -> {});
    }


    private void updateListXFast() {
        // Shows or hides the XFast option based on isShowXFast, then requests sessions for hub and
        // recipient. A non-empty reply fills the pick session lists, selects XFast and undims the
        // option. An empty reply or a failure dims it, and a failure message is kept for the
        // notice.
        messageXfast = "";
        listShiftXFastObjPick.clear();

        if (isShowXFast()) {
            setupShowViewXFast(true);
        } else {
            setupShowViewXFast(false);
        }
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("pick_address_id", selectedHub.hub_code);
        requestParam.addParam("source", "mapp2");
        requestParam.addParam("customer_district_id", customer.dsc_id);
        requestParam.addParam("customer_province_id", customer.prv_id);
        requestParam.addParam("customer_ward_id", customer.wrd_id);
        requestParam.addParam("customer_street_id", customer.str_id);

        PackageController.instance(getContext()).getListXFast(requestParam, new IFCallBackController<List<ShiftXFastObj>>() {
            @Override
            public void onDataReturn(List<ShiftXFastObj> shiftXFastObjs) {
                if (shiftXFastObjs.size() > 0) {
                    listShiftXFastObjPick.clear();
                    listShiftXFastObjPick.addAll(shiftXFastObjs);

                    pickExpectedXFastObjs.clear();
                    pickExpectedXFasts.clear();

                    for (ShiftXFastObj shiftXFastObj : shiftXFastObjs) {
                        pickExpectedXFasts.add(shiftXFastObj.pick);
                        pickExpectedXFastObjs.add(new ShiftTime(shiftXFastObj.pick, "pick", shiftXFastObj));
                    }
                    adapterExpectPick.notifyDataSetChanged();

                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_XFAST);
                    viewRBXFast.setAlpha(1f);

                } else {
                    viewRBXFast.setAlpha(0.5f);
                }
            }

            @Override
            public void onDataReturnList(ArrayList<List<ShiftXFastObj>> arr) {

            }

            @Override
            public void onFailure(String message) {
                messageXfast = message;
                viewRBXFast.setAlpha(0.5f);
            }
        });

    }


    public void showPopupNotifyXFast() {
        // The stored failure text takes precedence over the default XFast notice.
        if (messageXfast.isEmpty()) {
            showToast(getContext().getString(R.string.text_notifi_xfast));
        } else {
            showToast(messageXfast);
        }
    }

    public boolean isShowXFast() {
        // XFast is offered only when hub and recipient share a province id and that id is one of
        // the two tested here. A missing hub or customer, or an empty id, gives false.
        boolean isSupport = false;
        if (selectedHub == null || customer == null) {
            return isSupport;
        }

        if (!selectedHub.province_id.isEmpty() && !customer.prv_id.isEmpty()) {
            if (selectedHub.province_id.equals(customer.prv_id)) {
                if (selectedHub.province_id.equals("126") || selectedHub.province_id.equals("1")) {
                    isSupport = true;
                }
            }
        }
        return isSupport;
    }

    private void onChangePickOrDeliverProvince() {
        // Needs a hub. It reloads transport types, turns weights on, schedules a pickup shift
        // reload 300 ms later and reloads delivery post offices.
        if (selectedHub == null) {
            return;
        }
        updateTransportType();
        isShowWeight = true;
        updateShowWeight(true);
        mHandler.removeCallbacks(runnableUpdatePlanPickUp);
        mHandler.postDelayed(runnableUpdatePlanPickUp, 300L);
        getPostOfficeDeliver();
    }

    private void getShipMoney(float weight, Hub hub, Customer customer, String transport) {
        // Sends weight, hub, recipient ids and phone, transport, the XFast or economy flag (only
        // once types are loaded) and the pick option; an empty fourth-level id is sent as -1. The
        // first option's shipMoney becomes info's fee. The label uses shipMoneyText plus the VAT
        // text in brackets when vatText is non-empty, so texts A and B give "A (+B thuế VAT)".
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("weight", weight);
        requestParam.addParam("pick_address_id", hub.hub_code);
        requestParam.addParam("customer_district_id", customer.dsc_id);
        requestParam.addParam("customer_province_id", customer.prv_id);
        requestParam.addParam("customer_ward_id", customer.wrd_id);
        requestParam.addParam("customer_street_id", customer.str_id);
        requestParam.addParam("customer_tel", customer.tel);
        if (customer.hml_id.isEmpty()) {
            requestParam.addParam("customer_specific_id", "-1");
        } else {
            requestParam.addParam("customer_specific_id", customer.hml_id);
        }
        requestParam.addParam("transport", transport);
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST && transportTypesDataKM.size() > 0) {
            requestParam.addParam("is_xfast", "xteam");
        }
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO && transportTypesDataKM.size() > 0) {
            requestParam.addParam("is_economy", "1");
        }
        if (selectPickPackageAtPostOffice) {
            requestParam.addParam("pick_option", "post");
        } else {
            requestParam.addParam("pick_option", "cod");
        }
        PackageController.instance(getContext()).getShipMoneyV3(requestParam, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object o) {
                try {
                    JSONObject object = (JSONObject) o;
                    if (object.has("options") && !object.isNull("options")) {
                        JSONArray options = object.getJSONArray("options");
                        if (options.length() > 0) {
                            info.info.shipMoney = options.getJSONObject(0).getString("shipMoney");
                            info.info.calculateTotalMoney();
                            if (object.has("shipMoneyText") && object.has("vatText")) {
                                String shipMoneyText = object.getString("shipMoneyText");
                                String vatText = object.getString("vatText");
                                String shipFee = !vatText.equals("") ? shipMoneyText + " (+" + vatText + " thuế VAT)" : shipMoneyText;
                                txt_ship_fee.setText(shipFee);
                            } else {
                                txt_ship_fee.setText(info.info.getShipMoneyText());
                            }
                            String totalMoneyText = info.info.getTotalMoneyText();
                            txt_total_money.setText(totalMoneyText.equals("") ? "0 đ" : totalMoneyText);
                            // An open package summary is rebuilt so it shows the new fee and
                            // total.
                            if (txt_summary_package_info.getVisibility() == View.VISIBLE) {
                                updatePacketInfo();
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("NewOrderCDF", e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> list) {

            }
        });
    }

    private void calenderShipNew() {
        // Requests the fee only when the hub, province, district and a ward or street are known
        // and transport types have loaded. The weight is the sum of numeric product weights once
        // weights are shown, and 0 before that. Fly sends fly and all other types send road.
        if (selectedHub == null) {
            Log.i("NewOrderCDF", "selectedHub is null");
            return;
        }
        if (customer == null) {
            Log.i("NewOrderCDF", "customer is null");
            return;
        }
        if (!customer.prv_id.equals("") && !customer.dsc_id.equals("")
                && (!customer.wrd_id.equals("") || !customer.str_id.equals(""))) {
            float weight = 0f;
            if (isShowWeight) {
                for (OrderInfo orderInfo : orders) {
                    if (orderInfo.isOrder && NumberUtils.isNumber(orderInfo.order.weight)) {
                        weight += NumberUtils.toFloat(orderInfo.order.weight);
                    }
                }
            }
            String transport = typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road";
            if (transportTypesDataKM.size() > 0) {
                getShipMoney(weight, selectedHub, customer, transport);
            }
            return;
        }
        Log.i("NewOrderCDF",
                "(customer.customer_district_id.equals(\"\") || customer.customer_province_id.equals(\"\"))");
    }

    // Debounces the ship fee request so rapid changes trigger only one call
    private void calculateShipMoney() {
        mHandler.removeCallbacks(runnableCalculateShipMoney);
        mHandler.postDelayed(runnableCalculateShipMoney, 300L);
    }


    private void updateShowWeight(Boolean isShow) {
        // Shows or hides the weight field and its title on every existing row; rows built later
        // read isShowWeight themselves.
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder orderViewHolder = orderViewHolders.get(i);
            if (!isShow) {
                orderViewHolder.edit_weight.setVisibility(View.INVISIBLE);
                orderViewHolder.txt_title_weight.setVisibility(View.INVISIBLE);
            } else {
                orderViewHolder.edit_weight.setVisibility(View.VISIBLE);
                orderViewHolder.txt_title_weight.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showPickupAddress(ArrayList<Action> data) {
        // Rebuilds the spinner labels from actions each time and opens the list. With no hubs
        // known, the hubs are reloaded instead.
        if (data.size() > 0) {
            addressesDataSpinner.clear();
            for (Action action : data) {
                addressesDataSpinner.add(action.title);
            }
            arraySpinnerAdapter.notifyDataSetChanged();
            spPickAddress.performClick();
        } else {
            getPickupAddress();
        }
    }

    @Override
    public void changeInsurancePrice(String insurancePrice) {
        insurancePriceSaved = true;
        this.insurancePrice = insurancePrice;
        updateInsuranceFee(insurancePrice);
        this.insurancePrice = insurancePrice;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 matches the picker started in addOrRemoveImage. The first image is resized into
        // mImageFile and shown, and an empty result shows an error toast.
        if (requestCode == 123) {
            if (resultCode == getActivity().RESULT_OK) {
                List<Image> images = ImagePicker.getImages(data);
                if (images != null && images.size() > 0) {
                    mImageFile = FileData.instance(getContext()).resizeFile(images.get(0).getPath());
                    ImageUtils.loadImage(getContext(), mImageFile.getPath(), mPackageIv);
                    mClearImageIv.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(getActivity(), "Có lỗi xảy ra, vui lòng thử lại", Toast.LENGTH_SHORT).show();
                    mClearImageIv.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Set on every stop and cleared again in onResume.
        stopStateOnBefore = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        stopStateOnBefore = false;
    }

    @Override
    public void onDestroyView() {
        // Pending runnables are removed first, so none runs against destroyed views.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private String[] initWeight() {
        // The i-th entry is i × 0.05 passed to format2Digit; the third entry comes from 0.15.
        String[] data = new String[400];
        float index = 0.05f;
        for (int i = 1; i <= 400; i++) {
            data[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(i * index);
        }
        return data;
    }

    private String[] initWeightEco() {
        // The i-th entry is i × 0.5 passed to format2Digit; the third entry comes from 1.5.
        String[] dataVals = new String[200];
        float num = 0.5f;
        for (int i = 1; i <= 200; i++) {
            dataVals[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(i * num);
        }
        return dataVals;
    }


    public void getCorona() {
        // Shows server HTML in the notice, using legacy mode on Android N and later; a failure
        // hides the notice.
        PackageController.instance(getContext()).getNoteCorona(new IFCallBackController<String>() {
            @Override
            public void onDataReturn(String dataHTML) {
                viewNoteCorona.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textViewNoteCorona.setText(Html.fromHtml(dataHTML, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    textViewNoteCorona.setText(Html.fromHtml(dataHTML));
                }
            }


            @Override
            public void onDataReturnList(ArrayList<String> strings) {

            }

            @Override
            public void onFailure(String message) {
                viewNoteCorona.setVisibility(View.GONE);
            }
        });
    }


    public void getValidAddress() {
        // Clears the flag and undims the options, then validates the ward id, or the street id
        // when there is no ward. A reply other than done dims road, fly and XFast, stores the
        // message that blocks them, adds eco and switches to ECO. A request failure only shows a
        // dialog.
        textNotifyVaildAddress = "";
        viewRBXFast.setAlpha(1f);
        llTransportFly.setAlpha(1f);
        llTransportNormal.setAlpha(1f);

        String idAddress = customer.wrd_id.isEmpty() ? customer.str_id : customer.wrd_id;
        PackageController.instance(getContext()).validAddress(idAddress, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                if (!msg.equals("done")) {
                    viewRBXFast.setAlpha(0.5f);
                    llTransportFly.setAlpha(0.5f);
                    llTransportNormal.setAlpha(0.5f);
                    transportTypesDataKM.put("eco",new TransportType("eco","eco"));

                    textNotifyVaildAddress = msg;
                    viewRBEco.setVisibility(View.VISIBLE);
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ECO);
                }
            }

            @Override
            public void onFailure(String msg) {
                showDialogMessage(msg);
            }
        });
    }

    public void parseAddress() {
        // Sends the detail line to the parser. The result is dropped when a province was chosen
        // meanwhile, or when it lacks a province or district. Otherwise the customer's address is
        // cleared and refilled level by level, ignoring ward and street ids that are empty or -1;
        // a street is applied after a ward and so takes the third-level slot. Only a result with a
        // ward or street starts the button check, the province chain and validation.
        loadParseAddress.setVisibility(View.VISIBLE);
        btnClearFirstAddress.setVisibility(View.GONE);
        PackageController.instance(getContext()).getParseAddress(keyAddressDetail, new GhtkCallback<CustomerDetail>() {
            @Override
            public void onSuccess(CustomerDetail response) {
                loadParseAddress.setVisibility(View.GONE);
                // Keep an address the user has already chosen
                if (!addressCustome.getmProvince().name.isEmpty()) {
                    return;
                } else if (!response.customer_province_id.isEmpty() && !response.customer_district_id.isEmpty()) {
                    customer.clearAddress();
                    if (!response.customer_province_id.isEmpty()) {
                        addressCustome.resetAddress();
                        addressCustome.setTextProvince(new Address(response.customer_province_id, response.customer_province));
                        customer.prv_id = response.customer_province_id;
                        customer.prv = response.customer_province;
                    }
                    if (!response.customer_district_id.isEmpty()) {
                        addressCustome.setTextDistrict(new Address(response.customer_district_id, response.customer_district));
                        customer.dsc_id = response.customer_district_id;
                        customer.dsc = response.customer_district;
                    }
                    if (!response.customer_ward_id.isEmpty() && !response.customer_ward_id.equals("-1")) {
                        addressCustome.setTextAddress3(new Address(response.customer_ward_id, response.customer_ward));
                        customer.wrd_id = response.customer_ward_id;
                        customer.wrd = response.customer_ward;
                    }

                    if (!response.customer_street_id.isEmpty() && !response.customer_street_id.equals("-1")) {
                        addressCustome.setTextAddress3(new Address(response.customer_street_id, response.customer_street));
                        customer.str_id = response.customer_street_id;
                        customer.str = response.customer_street;
                    }

                    if (!response.special_address_id.isEmpty()) {
                        addressCustome.setTextAddress4(new Address(response.special_address_id, response.special_address_name));
                        customer.hml_id = response.special_address_id;
                        customer.hml = response.special_address_name;
                    }
                    if (keyAddressDetail.length() > 0)
                        btnClearFirstAddress.setVisibility(View.VISIBLE);
                    else
                        btnClearFirstAddress.setVisibility(View.GONE);

                    if (((!response.customer_ward_id.isEmpty() && !response.customer_ward_id.equals("-1")) || (!response.customer_street_id.isEmpty() && !response.customer_street_id.equals("-1")))) {
                        setupBtnContinueBtn();
                        onChangePickOrDeliverProvince();
                        getValidAddress();
                    }

                } else {
                    if (keyAddressDetail.length() > 0)
                        btnClearFirstAddress.setVisibility(View.VISIBLE);
                    else
                        btnClearFirstAddress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String message) {
                loadParseAddress.setVisibility(View.GONE);
                if (keyAddressDetail.length() > 0)
                    btnClearFirstAddress.setVisibility(View.VISIBLE);
                else
                    btnClearFirstAddress.setVisibility(View.GONE);
            }
        });
    }

    public String getStringFromJsonObj(String key, JSONObject jsonObject) {
        // Returns "" for a null object, a missing or JSON-null key, or a read error.
        String strReturn = "";
        if (jsonObject != null) {
            try {
                if (jsonObject.has(key) && !jsonObject.isNull(key))
                    strReturn = jsonObject.getString(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return strReturn;
    }

    private void setDataCustomer() {
        // Copies the picker into customer and turns id 0 into "". For example, a third level with
        // id 57 and type 1 gives wrd_id "57" and str_id "".
        customer.prv_id = addressCustome.getmProvince().id == 0 ? "" : "" + addressCustome.getmProvince().id;
        customer.prv = addressCustome.getmProvince().name;
        customer.dsc_id = addressCustome.getmDistrict().id == 0 ? "" : "" + addressCustome.getmDistrict().id;
        customer.dsc = addressCustome.getmDistrict().name;
        customer.wrd_id = "";
        customer.wrd = "";
        customer.str_id = "";
        customer.str = "";
        Address address = addressCustome.getmAddress3();
        // -1: both street and ward, 1: ward, otherwise: street
        if (address.streetWardType == -1) {
            customer.str_id = address.id == 0 ? "" : "" + address.id;
            customer.wrd_id = address.id == 0 ? "" : "" + address.id;
            customer.str = address.name;
            customer.wrd = address.name;
        } else if (address.streetWardType == 1) {
            customer.wrd_id = address.id == 0 ? "" : "" + address.id;
            customer.wrd = address.name;
            customer.str_id = "";
            customer.str = "";
        } else {
            customer.str_id = address.id == 0 ? "" : "" + address.id;
            customer.str = address.name;
            customer.wrd_id = "";
            customer.wrd = "";
        }
        customer.hml_id = addressCustome.getmAddress4().id == 0 ? "" : "" + addressCustome.getmAddress4().id;
        customer.hml = addressCustome.getmAddress4().name;
    }

    private void getPostOfficeDeliver() {
        // Clears the chosen delivery post office, then loads offices for the recipient from the
        // shared cache or the server. A recipient with the same ids as the hub reuses the hub's
        // entry.
        textBCDeliver.setText("");
        mPostOfficeDeliver = null;
        final String keyPos = customer.prv_id + "_" + customer.dsc_id + "_" + customer.str_id + "_" + customer.wrd_id;
        if (kmListPOsFromAddress.containsKey(keyPos)) {
            ArrayList<PostOffice> list = kmListPOsFromAddress.get(keyPos);
            listPostOfficeDeliver.clear();
            listPostOfficeDeliver.addAll(list);
            postOfficeAdapterDeliver.notifyDataSetChanged();
        } else
            PackageController.instance(getContext()).getPostOfficeList(customer.wrd_id, customer.str_id, customer.prv_id, customer.dsc_id, new IFCallBackController<PostOffice>() {
                @Override
                public void onDataReturnList(ArrayList<PostOffice> list) {
                    listPostOfficeDeliver.clear();
                    listPostOfficeDeliver.addAll(list);
                    postOfficeAdapterDeliver.notifyDataSetChanged();
                    kmListPOsFromAddress.put(keyPos, list);
                }

                @Override
                public void onDataReturn(PostOffice postOffice) {
                }

                @Override
                public void onFailure(String s) {
                }
            });
    }

    public void checkWeightEco() {
        // In ECO, forces post-office mode.
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            for (OrderInfo o : orders) {
                if (o.isOrder && NumberUtils.isNumber(o.order.weight)) {
                    float weight = NumberUtils.toFloat(o.order.weight);
                }
            }
            llRadioSelectSendAtPostOffice.performClick();
        }
    }

    public void setupUI(View view) {
        // Walks the view tree recursively. Every view that is not an EditText hides the keyboard
        // on touch, and returning false lets the view still handle the touch.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard();
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    public void hideKeyboard() {
        try {
            // Clearing focus on the detail address line first also fires its focus-loss handler,
            // which may schedule an address parse. Errors are logged through Utils.error.
            editTextCustomerDetailAddress.clearFocus();
            View view = getDialog().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }
    }

    private void createDialogSelectNote() {
        // Builds the note choices: four predefined notes with negative ids, where a saved note
        // with the same text lends its id, then the remaining saved notes. Predefined notes are
        // inserted at the front in HashMap iteration order. The adapter shares mNoteMaps, and
        // closing the dialog refreshes the title.
        List<NoteData> noteDatas = new ArrayList<>();
        HashMap<String, Integer> predefinedNotes = new HashMap<>();
        predefinedNotes.put("Giao hàng một phần", -1);
        predefinedNotes.put("Có vấn đề gọi shop, không tự ý hủy đơn", -2);
        predefinedNotes.put("Gọi khách trước khi giao", -3);
        predefinedNotes.put("Khách không lấy hàng thu ship", -4);
        List<ShopNote> shopNotes = SharedPrefOrder.getAllShopNotes(getContext());
        for (ShopNote shopNote : shopNotes) {
            // A saved shop note with a predefined text takes over that entry's id
            if (predefinedNotes.containsKey(shopNote.content)) {
                predefinedNotes.put(shopNote.content, shopNote.id);
            } else
                noteDatas.add(new NoteData(shopNote.id, shopNote.content));
        }
        for (HashMap.Entry<String, Integer> stringIntegerEntry : predefinedNotes.entrySet()) {
            String key = ((HashMap.Entry) stringIntegerEntry).getKey().toString();
            int value = (Integer) ((HashMap.Entry) stringIntegerEntry).getValue();
            noteDatas.add(0, new NoteData(value, key));
        }

        View view = getLayoutInflater().inflate(R.layout.popup_select_note, null);
        RecyclerView listView = (RecyclerView) view.findViewById(R.id.listView);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listView);
        NoteAdapterV2 noteAdapter = new NoteAdapterV2(noteDatas);
        noteAdapter.setNoteSelectedMap(mNoteMaps);
        listView.setAdapter(noteAdapter);

        new EasyDialog(getContext()).setLayout(view)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(btnSelectNote)
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setAnimationTranslationShow(1, 1000, 0.0f)
                .setAnimationAlphaShow(1000, 0.3f, 1.0f)
                .setAnimationTranslationDismiss(1, 500, 0.0f)
                .setAnimationAlphaDismiss(500, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(20, 20)
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show().setOnEasyDialogDismissed(new EasyDialog.OnEasyDialogDismissed() {
            @Override
            public void onDismissed() {
                updateGroupTag();
            }
        });
    }

    private void focusScrollView() {
    }

    @Override
    protected float setWidth() {
        // The dialog takes 95 % of the width; setHeight below does the same for height.
        return 0.95f;
    }

    @Override
    protected float setHeight() {
        return .95f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @OnClick(3711)
    void createOrderBC() {
    }

    @Override
    protected void startPresent() {
    }
}
