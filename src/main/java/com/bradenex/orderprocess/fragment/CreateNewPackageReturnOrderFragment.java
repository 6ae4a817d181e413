/*
 * Builds and submits a return order for an existing package, as a dialog fragment: the old
 * package's customer becomes the pick-up side and a chosen shop hub becomes the destination, and
 * the order goes out through PackageController.createOrderChange. setupViews wires every widget,
 * then fillData copies mPackageOld into the shared customer object, the address view and the
 * product rows. Address and hub changes meet in onChangePickOrDeliverProvince, which reloads
 * transport types, pick/deliver shifts and nearby post offices, while ship-fee, shift-plan,
 * button-state and address-parse work is debounced through Runnables re-posted on mHandler. The
 * fields customer, selectedHub, the parallel orders/orderViewHolders lists and typeTranspost are
 * mutable state shared by the UI listeners and the network callbacks, which act on whatever the
 * form holds when they return. After a successful create, an attached photo is uploaded, the
 * caller's hook runs and the dialog dismisses.
 */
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
import android.text.Html;
import android.util.Log;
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
import android.view.inputmethod.InputMethodManager;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.view.ThreeBounce;
import gchat.ghtk.gservice.model.RequestParam;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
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
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.fragment.popup.PopupPickEveningSuggestionDialogFragment;
import com.bradenex.orderprocess.object.WardPostOffice;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import org.json.JSONArray;
import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.utils.image.ImageUtils;
import gchat.ghtk.gservice.utils.FileData;
import android.view.MotionEvent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.orderprocess.adapter.NoteAdapterV2;
import com.bradenex.orderprocess.object.CustomerDetail;
import com.bradenex.orderprocess.object.NoteData;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.utils.RecyclerUtils;

/**
 * Implements OnChangeInsuranceFee so the insurance dialog, which is handed this fragment, has
 * changeInsurancePrice to report a new goods value through.
 */
public class CreateNewPackageReturnOrderFragment extends BaseDialogFragment2 implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    /**
     * Views of one inflated product row. orderViewHolders keeps these in the same order as orders,
     * and each row's watchers look up their holder's current index in orderViewHolders on every
     * edit, so rows removed above a row do not shift it onto the wrong OrderInfo.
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
    /**
     * Titles for spPickAddress, refilled from actions by showPickupAddress; position i here
     * matches savedHubs[i], which the spinner listener reads by the same position.
     */
    ArrayList<String> addressesDataSpinner = new ArrayList<>();
    /**
     * Hub the return is sent to, sent as the customer_* fields. Null until the hub list loads;
     * getPopup, updateTagDefault, updatePlanPickup, calenderShipNew and
     * onChangePickOrDeliverProvince all return early while it is null.
     */
    Hub selectedHub;
    ArrayAdapter<String> adapterExpectDeliver;
    ArrayAdapter<String> adapterExpectPick;
    ArrayAdapter<String> adapterSelectOptions;
    /**
     * Delivery post office chosen in spinnerBCDeliver. getPostOfficeDeliver resets it to null
     * whenever the hub changes, and ECO orders need it both to enable Next and to pass
     * onCreateOrder.
     */
    PostOffice mPostOfficeDeliver = null;
    ArrayList<PostOffice> listPostOfficeDeliver = new ArrayList<>();
    /**
     * Cache of post-office lists keyed "province_district_street_ward", e.g. "1_2_3_4". The
     * pick-up list (initPostOfficeDataV2) and the hub-side delivery list (getPostOfficeDeliver)
     * build keys the same way, so one address reuses one entry in either path.
     */
    HashMap<String, ArrayList<PostOffice>> kmListPOsFromAddress = new HashMap<>();
    /**
     * Transport types of the current route keyed by id. updateTransportType and getValidAddress
     * each add an "eco" entry. While the map is empty, calenderShipNew sends no fee request and
     * onCreateOrder sends no transport, deliver_option or pick_session fields.
     */
    private Map<String, TransportType> transportTypesDataKM = new HashMap<>();
    /**
     * Selected transport mode, starting as FLY and assigned only inside setupTransportType. It
     * picks the delivery shift list via getShiftTimes, the weight picker range, the weight limit
     * in getErrorMessage and the parameters sent for fees and at submit.
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;
    /**
     * Clear button for the note field; the note watcher shows it only while edit_note has text.
     */
    @BindView(2960)
    View mClearNoteView;
    /**
     * Resized photo chosen for the package; after the order is created it is uploaded against
     * idPkg when non-null. addOrRemoveImage clears it.
     */
    File mImageFile = null;
    /**
     * Non-empty when validAddress answered something other than "done" for the pick-up address.
     * While set, road, fly and XFast clicks toast this text instead of switching, and
     * setupTransportType ignores every mode except ECO.
     */
    String textNotifyVaildAddress = "";
    /**
     * Last value passed to setupShowViewXFast; updatePacketInfo uses it together with the XFast
     * mode to read expected times from the XFast spinners.
     */
    boolean isHasXFast = false;
    /**
     * Package the return is created for. Its customer and products pre-fill the form, its order is
     * sent as package_order, and onCreateOrder refuses to send while it is null or its alias is
     * empty.
     */
    com.bradenex.orderprocess.object.Package mPackageOld = null;
    /**
     * Posted 100 ms after mode or level-4 address changes; calculateShipMoney then waits another
     * 300 ms, so the fee request goes out about 400 ms after the last such change.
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
     * Main-thread handler for every debounce Runnable. Each caller removes its Runnable before
     * posting it again, so at most one run of each is pending, and onDestroyView drops all of
     * them.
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
    /**
     * Arrow beside the delivery options panel, found by id in setupPostOffice; it shows right
     * while llMoreOption is hidden and down while it is visible.
     */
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

    /**
     * Order-level money state: pickMoney, shipMoney and isShopPayShip feed calculateTotalMoney,
     * whose text fills txt_total_money. setupViews creates it before the money watchers can fire.
     */
    public OrderInfo info;

    PostOfficeAdapter postOfficeAdapterDeliver;
    /**
     * One-item list showing the drop-off office picked from postofficeList. Tapping its item
     * clears the choice and brings the full list back.
     */
    private PostOfficeList2 postOfficeSelected;
    /**
     * Drop-off post offices near the pick-up address, filled by initPostOfficeDataV2. At submit
     * its selected id is sent as station_id_pick when drop-off is chosen.
     */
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
    @BindView(R.id.viewHideVaildAddress)
    View viewHideVaildAddress;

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
    /**
     * Pick-up shifts shown by pickTimeSpinner, each carrying its own fly and road delivery shifts.
     * The adapter holds this same list, so it is only ever cleared and refilled in place; it
     * starts with one placeholder whose type is empty.
     */
    ArrayList<ShiftTime> pick_times = new ArrayList<ShiftTime>();
    /**
     * Delivery shifts shown by deliverTimeSpinner, copied from the selected pick shift for the
     * current mode. Like pick_times, the adapter holds this exact list, so it is cleared and
     * refilled in place and then notifyDataSetChanged is called.
     */
    ArrayList<ShiftTime> deliver_times = new ArrayList<ShiftTime>();

    SimpleSpinnerAdapter arraySpinnerAdapter;
    AddressAutoCompleteComSuggestAdapter addressAutoCompleteComSuggestAdapter;

    /**
     * Person the goods are picked up from, sent as the pick_* fields. It is replaced by
     * resetDataWhenDismiss and by choosing a phone suggestion, and otherwise updated field by
     * field from the form, setDataCustomer and parseAddress.
     */
    private Customer customer = new Customer();
    Customer oldCustomerAddressData = new Customer();

    /**
     * Whether the shop pays shipping; true from setupViews until the pay-ship spinner sets it, and
     * then copied into info.info.isShopPayShip.
     */
    Boolean is_shop_pay_ship;

    /**
     * Queue for popups raised by this screen. Its single response callback, set in setupViews,
     * acts only on type 1, the pick/deliver time suggestion.
     */
    private FragmentDialogQueue dialogQueue;
    private GhtkTextView txtEmptyList;
    private LinearLayout llEmptyList;
    private LinearLayout llProgressBar;
    private LinearLayout llRootPostOffice;
    private Button btnTryLoadMap;
    private ProgressBar progressBarLoading;

    /**
     * Number of deliver-time answers received in the current updatePlanPickup round; when it
     * equals the number of pick shifts, the collected lists are published to the spinners.
     */
    int deliver_times_count = 0;
    /**
     * Suggestions from the last non-empty getPopup answer; the queue callback reads the chosen one
     * by position.
     */
    private ArrayList<PopupPickDeliver> pickDeliverTimeSuggestion = new ArrayList<>();
    /**
     * Position chosen in the suggestion popup; a dismissal (-1) is stored as 0.
     */
    public int popup_position = 0;
    /**
     * Turned on by onChangePickOrDeliverProvince. While false, the weight column is hidden and
     * weights are left out of the fee request and the weight checks in getErrorMessage.
     */
    boolean isShowWeight = false;
    /**
     * Flag read from getShopPayShip; while true, the pay-ship spinner refuses the customer-pays
     * option. It stays false until that request succeeds.
     */
    private boolean isShopPayShip = false;
    /**
     * Set true once a customer is filled in; updatePlanPickup refreshes the pick summary only
     * while this is false.
     */
    private Boolean visiblePick = true;

    /**
     * orders and orderViewHolders are parallel: index i of both describes the same product row,
     * and every add and remove path changes both together along with layout_list_package.
     */
    ArrayList<OrderViewHolder> orderViewHolders = new ArrayList<>();
    /**
     * savedHubs and actions are rebuilt together by parsePickupAddress, one action per hub at the
     * same index.
     */
    ArrayList<Hub> savedHubs = new ArrayList<>();
    ArrayList<Action> actions = new ArrayList<>();

    public ArrayList<OrderInfo> orders = new ArrayList<>();

    /**
     * Declared goods value as digits only. Sent as NewPackage[value]; onCreateOrder refuses to
     * submit while it is empty or "0".
     */
    String insurancePrice = "";
    Boolean visiblePackage = false;

    /**
     * Result of the last pick-section check in setupBtnContinueBtn; it also decides whether the
     * collapsed pick summary is shown.
     */
    private boolean hasInforPick = false;

    boolean isPickPackageAtShop = true;

    /**
     * Trimmed text of whichever product name was edited last; Create stays disabled while it is
     * empty.
     */
    private String nameProduct = "";

    /**
     * Choices for the quantity picker, 1 to 30. The quantity field is not focusable, so the picker
     * is how the user changes it.
     */
    private String[] mQuantities = new String[]{
            "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15",
            "16", "17", "18", "19", "20",
            "21", "22", "23", "24", "25",
            "26", "27", "28", "29", "30"
    }
            ;

    /**
     * initWeight gives 400 steps of 0.05 kg (0.05 to 20) and initWeightEco 200 steps of 0.5 kg
     * (0.5 to 100), each formatted by format2Digit.
     */
    private String[] mWeights = initWeight();
    private String[] mWeightsEco = initWeightEco();

    /**
     * Back-press hook that asks before leaving; confirming finishes the host activity, not just
     * this dialog.
     */
    public IFBackPressListener backPressListener = () -> {
        doConfirmOut();
    };
    /**
     * Target of validateContinueBtn, run 200 ms after the last call.
     */
    Runnable runnableValidateContinueBtn = new Runnable() {
        @Override
        public void run() {
            setupBtnContinueBtn();
        }
    };
    private ArrayList<ShopNote> noteList = new ArrayList<>();

    /**
     * XFast pick slots from getListXFast; while empty, tapping XFast shows the reason toast
     * instead of selecting it.
     */
    List<ShiftXFastObj> listShiftXFastObjPick = new ArrayList<>();
    /**
     * Labels and ShiftTime wrappers for the XFast expected-pick and expected-deliver spinners,
     * kept index-aligned as pairs; each pair starts with one placeholder whose type is empty.
     */
    List<String> pickExpectedXFasts = new ArrayList<>();
    List<ShiftTime> pickExpectedXFastObjs = new ArrayList<>();
    List<String> deliverExpectedXFasts = new ArrayList<>();
    List<ShiftTime> deliverExpectedXFastObjs = new ArrayList<>();


    private String[] defaultNoteTags = {"Không giao được...", "Không cho khách...", "Cho khách xem...", "Giao hàng một..."};
    /**
     * True when the sender drops the package at a post office. Sent as pick_option "post",
     * otherwise "cod", both in the fee request and at submit.
     */
    private boolean selectPickPackageAtPostOffice = false;
    /**
     * Blocks a second create request while one is running. A failure resets it; after success it
     * stays true because the dialog then dismisses.
     */
    private boolean isCreatingOrder = false;

    /**
     * Each tap swaps between the collapsed header and the full notice text.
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

    /**
     * Opens the ECO information popup; its done callback does nothing.
     */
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

    /**
     * Works as a toggle: with a photo attached it removes it and restores the placeholder image,
     * otherwise it opens a single-image picker with camera and no video, whose result returns to
     * onActivityResult under request code 123.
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
     * Reason text from the last failed XFast lookup; when empty, showPopupNotifyXFast uses the
     * string resource instead.
     */
    String messageXfast = "";
    /**
     * Posted 300 ms after onChangePickOrDeliverProvince, so several address changes in a row
     * trigger one shift reload.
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
     * Id returned as exchange_pkg_id by the create call; the photo upload attaches to it.
     */
    private String idPkg = "";
    /**
     * True between onStop and onResume, so focus lost while the screen goes away does not queue
     * the phone-number dialog.
     */
    private boolean stopStateOnBefore = false;

    /**
     * Road is refused with the address notice while it is set. Otherwise the rows are checked,
     * which marks empty names and zero weights, and the mode switches only when it differs, so
     * repeated taps do not reload the shifts.
     */
    @OnClick(3230)
    void transportRoadClick(View view) {
        if (!textNotifyVaildAddress.isEmpty()) {
            showToast(textNotifyVaildAddress);
            return;
        }
        checkInValidDataProduct();
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ROAD){
            setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ROAD);
        }
    }

    /**
     * ECO has no address-notice gate, so it stays selectable when validAddress has greyed out the
     * other modes.
     */
    @OnClick(4391)
    void transportEcoClick(View view) {
        checkInValidDataProduct();
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO){
            setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ECO);
        }
    }

    /**
     * Same gate and switch as road, for fly.
     */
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

    /**
     * XFast needs both isShowXFast (same province, one of two fixed ids) and at least one slot
     * from getListXFast; failing either shows the reason toast and the mode is unchanged.
     */
    @OnClick(4392)
    void transportXFastClick() {
        if (!textNotifyVaildAddress.isEmpty()) {
            showToast(textNotifyVaildAddress);
            return;
        }

        if (!isShowXFast() || listShiftXFastObjPick.size() <= 0){
            showPopupNotifyXFast();
        }else {
            checkInValidDataProduct();
            if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_XFAST);
            }
        }
    }

    /**
     * The review dialog's action calls transportXFastClick, so the same address and slot gates
     * apply there.
     */
    @OnClick(2749)
    void onClickShowReviewXFast(){
        XFastReviewDialogFragment fragment = XFastReviewDialogFragment.newInstance();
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

    /** Runs once the new order is created, before the dialog closes. */
    private Runnable mOnOrderCreated = () -> { };

    /**
     * As newInstance(Package), with the work to run once the new order is created.
     */
    public static CreateNewPackageReturnOrderFragment newInstance(com.bradenex.orderprocess.object.Package mPackageOld, Runnable onOrderCreated) {
        // The fragment is built by the one-argument factory first, then the caller's hook replaces
        // the empty default, so finishCreateOrder can run it without a null check.
        CreateNewPackageReturnOrderFragment fragment = newInstance(mPackageOld);
        fragment.mOnOrderCreated = onOrderCreated;
        return fragment;
    }

    /**
     * The old package is stored on a field and the arguments bundle stays empty; fillData reads
     * that field at the end of setupViews.
     */
    public static CreateNewPackageReturnOrderFragment newInstance(com.bradenex.orderprocess.object.Package mPackageOld) {
        Bundle bundle = new Bundle();
        CreateNewPackageReturnOrderFragment fragment = new CreateNewPackageReturnOrderFragment();
        fragment.mPackageOld = mPackageOld;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Selected note tags keyed by note id. updateTagDefault fills it from saved shop notes, the
     * note popup's adapter receives it, getMessage appends every value, and a non-empty entry
     * under key -8 adds is_fragile at submit.
     */
    private Map<Integer, String> mNoteMaps = new HashMap<>();

    /**
     * Posted 500 ms after the detail-address field loses focus with enough text and no province.
     */
    Runnable runnableParseAddress = new Runnable() {
        @Override
        public void run() {
            parseAddress();
        }
    };
    /**
     * Latest raw text of the detail-address field; parseAddress sends it and the clear button's
     * visibility follows its length.
     */
    String keyAddressDetail = "";

    /**
     * With XFast available, the road option is relabelled, loses its truck icon and the XFast
     * option appears; otherwise road gets its default label and icon back and XFast is hidden.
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
    AdapterShiftTime adapter_delivers;

    /**
     * Shows the transport type UI for the selected mode and refreshes pickup/delivery state.
     */
    private void setupTransportType(TransportType.TYPE_TRANSPOST typeTranspost) {
        // While the address notice is set, only ECO gets through; any other mode returns here and
        // typeTranspost stays unchanged.
        if(!textNotifyVaildAddress.isEmpty() && typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO){
            return;
        }
        // Drop-off is offered by default; the XFast branch hides it again.
        llRadioSelectSendAtPostOffice.setVisibility(View.VISIBLE);
        this.typeTranspost = typeTranspost;
        // Delivery shifts depend on both the selected pick shift and the mode, so they are rebuilt
        // from that shift's list for the new mode. An empty list gets a placeholder so the spinner
        // always has an item at position 0.
        if (pick_times.size() > 0) {
            deliver_times.clear();
            ArrayList<ShiftTime> shiftTimes = pick_times.get(pickTimeSpinner.getSelectedItemPosition()).getShiftTimes(this.typeTranspost);
            if (shiftTimes.size() > 0) {
                deliver_times.addAll(shiftTimes);
            } else {
                deliver_times.add(new ShiftTime("Chưa xác định", ""));
            }
            adapter_delivers.notifyDataSetChanged();
            deliverTimeSpinner.setSelection(0);
        }
        // Every mode-specific panel is reset here, and the branch below turns on only what the new
        // mode needs.
        viewExpectedNormal.setVisibility(View.VISIBLE); //reset
        viewXFastExpected.setVisibility(View.GONE);
        viewWainningRoad.setVisibility(View.GONE);
        viewTypeEco.setVisibility(View.GONE);
        // typeTranspost was assigned above, so this only acts when the new mode is ECO.
        checkWeightEco();

        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            // XFast forces pick-up at the shop by clicking that radio, and swaps the normal
            // expected-time row for the XFast one.
            imgRBXFast.setImageResource(R.drawable.ic_green_selected_radio);
            llRadioSelectSendAtPostOffice.setVisibility(View.GONE);
            llRadioSelectPickAtShop.performClick();
            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);
            imgRBEco.setImageResource(R.drawable.ic_green_radio);
            viewXFastExpected.setVisibility(View.VISIBLE);
            viewExpectedNormal.setVisibility(View.GONE);
        } else if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY) {
            imgRadioFly.setImageResource(R.drawable.ic_green_selected_radio);
            imgIconFly.setImageResource(R.drawable.ic_green_airplaine);
            viewWainningRoad.setVisibility(View.GONE);
            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);
            imgRBXFast.setImageResource(R.drawable.ic_green_radio);
            imgRBEco.setImageResource(R.drawable.ic_green_radio);

            // Fly keeps pick-up at the shop only up to 10 kg total; above that the weight notice
            // shows and the current pick choice stays. E.g. rows of 6 and 5 kg make 11 kg, so the
            // notice appears.
            if (getTotalWeight() <= 10) {
                llRadioSelectPickAtShop.performClick();
                textNotifyOrderWeightPostOffice.setVisibility(View.GONE);
            } else {
                textNotifyOrderWeightPostOffice.setVisibility(View.VISIBLE);
            }

        } else if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO){
            // ECO always selects drop-off at a post office, through a click on that radio.
            imgRBEco.setImageResource(R.drawable.ic_green_selected_radio);
            imgRadioFly.setImageResource(R.drawable.ic_green_radio);
            imgIconFly.setImageResource(R.drawable.ic_gray_airplane);
            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);
            imgRBXFast.setImageResource(R.drawable.ic_green_radio);
            viewTypeEco.setVisibility(View.VISIBLE);
            llRadioSelectSendAtPostOffice.performClick();
            //cảnh báo giới hạn trọng lượng với tuyến đường eco
            checkWeightEco();
        }else {
            // Road applies the same 10 kg rule as fly.
            if (getTotalWeight() <= 10) {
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
        // Refreshes the summary and note tags, then schedules a fee recalculation through
        // runnablePayShip.
        updatePickDeliverInfo();
        mHandler.removeCallbacks(runnablePayShip);
        mHandler.postDelayed(runnablePayShip, 100);
    }


    /**
     * Clearing COD also resets the total; updateValueTotal treats an empty field as zero.
     */
    @OnClick(2961)
    void clearEditPickMoney(View view) {
        if (edit_pick_money != null) {
            edit_pick_money.setText("");
            updateValueTotal();
        }
    }


    @OnClick(3217)
    public void clearEditValueMoney() {
        if (editValueMoneyEdt != null) {
            editValueMoneyEdt.setText("");
        }
    }


    /**
     * Moves from the package section to the delivery options only when every row has a name and a
     * weight other than "0".
     */
    @OnClick(3422)
    void nextSelectDelegatePick(View view) {
        if (checkInValidDataProduct()) {
            showViewEnterPackageInfo(false);
            showDelegatePackageTypeOptions(true);
        }
    }


    @OnClick(2960)
    public void clearNote() {
        edit_note.setText("");
    }

    @OnClick(2883)
    public void editNoteTagGroup() {
        createDialogSelectNote();
    }

    private void doConfirmOut() {
        new AlertDialog.Builder(getContext())
                .setTitle("Chú ý")
                .setMessage("Bạn có chắc chắn muốn thoát màn hình đăng đơn?")
                .setPositiveButton("Thoát", (dialog, which) -> getActivity().finish())
                .setNegativeButton("Hủy", null)
                .show();
    }

    /**
     * Before dismissing, the form goes back to the old package's customer, and the product rows
     * and money fields are emptied, so the next opening starts from the same state.
     */
    @OnClick(3136)
    void actionClose() {
        resetDataWhenDismiss();
        resetViewProduct();
        hideKeyboard();
        dismiss();
    }

    /**
     * Checks the pick-up address first; a missing level shows one toast naming every missing level
     * and leaves the pick section open. Otherwise the pick section collapses and the package
     * section opens if it is closed.
     */
    @OnClick(3137)
    void actionNewPkgBtnNext() {
        boolean before = isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(), customer.wrd_id, customer.str_id, customer.dsc_id, customer.prv_id);
        if (before)
            return;
        showViewEnterPickInfo(false);
        if (layout_content_package_info.getVisibility() == View.GONE)
            showViewEnterPackageInfo(true);
    }

    @OnClick(3595)
    void actionHeaderPickInfo() {
        clickViewPickInfo();
    }

    @OnClick(3594)
    void actionHeaderPackgaeInfo() {
        clickViewPackageInfo();
    }

    @OnClick(2892)
    void actionCreateOrder() {
        onCreateOrder();
    }

    @OnClick(4283)
    void aciontShowPackageInfo() {
        showViewEnterPackageInfo(true);
    }

    @OnClick(4284)
    void actionShowPickInfo() {
        showViewEnterPickInfo(true);
    }

    /**
     * Edits to phone, name, hub address text and the terms box all re-run the button check,
     * debounced. These run alongside the watchers in setupViews that copy phone and name into
     * customer.
     */
    private void listenerEdtChange(){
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

        cbCondition.setOnCheckedChangeListener((buttonView, isChecked) -> {
            validateContinueBtn();
        });
    }


    /**
     * Removing then re-posting means setupBtnContinueBtn runs once, 200 ms after the last call,
     * however many edits arrive in between.
     */
    private void validateContinueBtn() {
        mHandler.removeCallbacks(runnableValidateContinueBtn);
        mHandler.postDelayed(runnableValidateContinueBtn, 200);
    }

    /**
     * Next needs phone, name, detail address and hub address non-blank, a complete address view
     * and at least one pick shift. Create also needs a product name and the terms box. E.g.
     * everything filled but the box unticked leaves Next enabled and Create disabled.
     */
    public void setupBtnContinueBtn() {

        String exchange_buyer_tel = autoCompleteCustomerTel.getText().toString().trim();

        String exchange_buyer_name = editTextCustomerName.getText().toString().trim();

        boolean isEnoughtInfo4 = addressCustome.isEnoughtInfo();

        String pickAddress = txtPickAddress.getText().toString().trim();

        String exchange_buyer_detail_address = editTextCustomerDetailAddress.getText().toString().trim();

        // The placeholder shift counts, so this fails only while pick_times is empty.
        int timePick = pick_times.size();

        boolean checkCb = cbCondition.isChecked();

        if (exchange_buyer_tel.equals("") ||
                exchange_buyer_name.equals("") ||
                !isEnoughtInfo4 ||
                pickAddress.equals("") ||
                exchange_buyer_detail_address.equals("") ||
                timePick <= 0
        ) {
            setButtonNextEnable(false);
            hasInforPick = false;
        } else {
            setButtonNextEnable(true);
            hasInforPick = true;
        }

        if (!hasInforPick || nameProduct.equals("") || !checkCb) {
            btn_create_order.setEnabled(false);
        } else {
            btn_create_order.setEnabled(true);
        }

    }

    private void setButtonNextEnable(boolean enable) {
        if (enable) {
            btn_next.setEnabled(true);
        } else {
            btn_next.setEnabled(false);
        }
    }

    /**
     * Returns true when the pick-up address is incomplete. Each missing level adds its label to
     * one message: the first opens it with the request prefix, later ones join with commas, so a
     * missing detail address and district produce one toast naming both. Level 4 is required only
     * when the address view has that level with id 0. Street and ward count as one level, missing
     * only when both ids are empty. Next is set to match the result.
     */
    private boolean isInvalidateCustomerAddress(String address_detail, String wrd_id, String str_id, String dsc_id, String prv_id) {
        String message = "";
        boolean net_treo = false;
        if (address_detail.equals("")) {
            net_treo = true;
            message = "Vui lòng thêm Địa chỉ chi tiết (nhà/ngõ/ngách)";
        }

        if (addressCustome.isHasAddress4() && addressCustome.getmAddress4().id == 0) {
            net_treo = true;
            if (message.length() > 0) {
                message += ", ";
            } else {
                message += "Vui lòng thêm ";
            }
            message += getContext().getString(R.string.title_address_4_shop) + " (Không tìm thấy địa chỉ phù hợp thì chọn \"Khác\")";
        }

        if (str_id.equals("") && wrd_id.equals("")) {
            net_treo = true;
            if (message.length() > 0) {
                message += ", ";
            } else {
                message += "Vui lòng thêm ";
            }
            message += getContext().getString(R.string.title_address_3_shop);
        }

        if (dsc_id.equals("")) {
            net_treo = true;
            if (message.length() > 0) {
                message += ", ";
            } else {
                message += "Vui lòng thêm ";
            }
            message += getContext().getString(R.string.title_address_2);
        }

        if (prv_id.equals("")) {
            net_treo = true;
            if (message.length() > 0) {
                message += ", ";
            } else {
                message += "Vui lòng thêm ";
            }
            message += getContext().getString(R.string.title_address_1);
        }

        if (net_treo) {
            showToast(message);
            setButtonNextEnable(false);
        } else {
            setButtonNextEnable(true);
        }

        return net_treo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_new_change_order;
    }

    AdapterShiftTime adapter_picks;




    /**
     * ham khoi tao view
     * @param view
     */
    @Override
    protected void setupViews(View view) {
        // All transport options start hidden; updateTransportType and getValidAddress show those
        // the route allows once a hub and address are known.
        viewRBXFast.setVisibility(View.GONE);
        viewRBEco.setVisibility(View.GONE);
        viewTypeEco.setVisibility(View.GONE);
        llTransportNormal.setVisibility(View.GONE);
        llTransportFly.setVisibility(View.GONE);
        viewXFastExpected.setVisibility(View.GONE);
        viewWainningRoad.setVisibility(View.GONE);

        // The shared order layout is relabelled for a return order.
        textTitleReturn.setText("Thông tin trả hàng");
        textTitleCustomerReturn.setText("Thông tin lấy hàng");
        txtTitlePickAndReturn.setText("Thông tin lấy và trả hàng");
        textTitle.setText("Tạo đơn trả hàng");

        //spinner info deliver
        postOfficeAdapterDeliver = new PostOfficeAdapter(getContext(), listPostOfficeDeliver);
        spinnerBCDeliver.setAdapter(postOfficeAdapterDeliver);
        spinnerBCDeliver.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // For ECO orders, the chosen post office's name replaces customer.add. The shipping
                // fee and next-button state are then recomputed.
                mPostOfficeDeliver = listPostOfficeDeliver.get(position);
                textBCDeliver.setText(mPostOfficeDeliver.name);
                if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                    customer.add = mPostOfficeDeliver.name;
                }
                calculateShipMoney();
                checkEnableNextDelegatePackageType();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                Log.d("NewOrderCDF", "onNothingSelected: deliver");
            }

        });

        // The delivery post-office picker opens only once the pick-up customer has a province id.
        btnSelectBCDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customer == null || customer.prv_id.isEmpty()) {
                    showToast("Vui lòng chọn đủ địa chỉ người trả hàng");
                    return;
                }
                spinnerBCDeliver.performClick();
            }
        });



        noteList.clear();
        noteList.addAll(SharedPrefOrder.getAllShopNotes(getContext()));



        // The package section starts collapsed with Next disabled until COD and goods value are
        // both filled.
        layout_content_package_info.setVisibility(View.GONE);
        flBtnNext.setEnabled(false);
        // An exception anywhere in this block is printed and the remaining steps of the block are
        // skipped; setup resumes after it.
        try {
            showViewEnterPickInfo(true);

            setupUI(view);
            listenerEdtChange();

            // Fetches the shop-pays-ship flag in the background; until it returns, isShopPayShip
            // stays false and customer-pays is allowed.
            getShopPayship();


            // info must exist before addOrDeletePackage and the money watchers use it; the null
            // argument adds the first empty product row.
            info = OrderInfo.newInfo();
            addOrDeletePackage(null);


            // Until the first shift load, pick_times holds one placeholder whose fly and road
            // lists are the same one-placeholder list, so every mode shows the placeholder for
            // delivery.
            pick_times.add(new ShiftTime("Chưa xác định", ""));
            ArrayList<ShiftTime> has = new ArrayList<>();
            has.add(new ShiftTime("Chưa xác định", ""));
            pick_times.get(0).setShiftTimesFly(has);
            pick_times.get(0).setShiftTimesRoad(has);

            adapter_picks = new AdapterShiftTime(getContext(), R.layout.pick_create_new_package_item, pick_times);
            adapter_picks.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            pickTimeSpinner.setAdapter(adapter_picks);

            // A real pick shift (non-empty type) reloads delivery shifts for the current mode and,
            // 300 ms later and outside XFast, asks for suggestions through getPopup. The
            // placeholder only updates the label.
            pickTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    txtProvicePickOrder.setText(pick_times.get(pos).name);
                    if (pick_times.get(pos).type.equals("")){
                        return;
                    }
                    deliver_times.clear();
                    ArrayList<ShiftTime> list = pick_times.get(pos).getShiftTimes(typeTranspost);
                    deliver_times.addAll(list);
                    adapter_delivers.notifyDataSetChanged();
                    deliverTimeSpinner.setSelection(0);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                                getPopup();
                            }
                        }
                    },300);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            llProvidePickOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pickTimeSpinner.performClick();
                }
            });

            // deliver_times also starts with one placeholder so the spinner has a selection before
            // shifts load.
            deliver_times.add(new ShiftTime("Chưa xác định", ""));
            adapter_delivers = new AdapterShiftTime(getContext(), R.layout.pick_create_new_package_item, deliver_times);
            adapter_delivers.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            deliverTimeSpinner.setAdapter(adapter_delivers);
            deliverTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    if (deliver_times.size() > 0){
                        ShiftTime time = deliver_times.get(pos);
                        txtProviceDeliverOrder.setText(time.name);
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


            is_shop_pay_ship = true;
            btChoosePayShip.setOnClickListener(btn -> spSelectOptionPayShip.performClick());


            // Copies each edit into customer, so pick_fullname at submit follows the field.
            editTextCustomerName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    customer.name = s.toString();
                }
            });

            // The adapter receives this list, and the click handler reads the chosen customer from
            // it by position.
            ArrayList<Customer> mDataRecently = new ArrayList<Customer>();
            TelArrayAdapter autoCompTelAdapter = new TelArrayAdapter(getContext(), R.layout.row_customer, mDataRecently);
            autoCompleteCustomerTel.setAdapter(autoCompTelAdapter);
            // The chosen entry's copy() becomes customer. Equal street and ward ids are treated as
            // unset and both cleared; the address view is then rebuilt in order: province,
            // district, street-or-ward (street id preferred), then level 4 when present.
            autoCompleteCustomerTel.setOnItemClickListener((parent, view1, position, id) -> {
                customer = mDataRecently.get(position).copy();
                addressAutoCompleteComSuggestAdapter.setAddressCustomer(customer);
                if (customer.str_id.equals(customer.wrd_id)) {
                    customer.str_id = "";
                    customer.wrd_id = "";
                }

                autoCompleteCustomerTel.setText(customer.tel);
                editTextCustomerName.setText(customer.name);

                addressCustome.resetAddress();

                addressCustome.setTextProvince(new Address(customer.prv_id, customer.prv));
                addressCustome.setTextDistrict(new Address(customer.dsc_id, customer.dsc));

                if (!customer.str_id.isEmpty() || !customer.wrd_id.isEmpty()) {
                    addressCustome.setTextAddress3(new Address(customer.str_id.isEmpty()?customer.wrd_id:customer.str_id, customer.str.isEmpty()?customer.wrd:customer.str));
                    if (!customer.hml.isEmpty()) {
                        addressCustome.setTextAddress4(new Address(customer.hml_id, customer.hml));
                    }
                }

                editTextCustomerDetailAddress.setText(customer.add);

                // An incomplete address stops here with its toast; otherwise the pick section is
                // marked ready and transport, shifts, post offices and address validity are
                // reloaded.
                if (isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(), customer.wrd_id, customer.str_id, customer.dsc_id, customer.prv_id)){
                    return;
                }

                visiblePick = true;
                setupBtnContinueBtn();
                hideKeyboard();

                onChangePickOrDeliverProvince();
                getValidAddress();
            });
            autoCompleteCustomerTel.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    customer.tel = s.toString();

                }
            });

            /**
             * When the phone field loses focus, offer to update a phone number
             * that needs converting.
             */
            autoCompleteCustomerTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus && !stopStateOnBefore) {
                        //check if phone number needs converting
                        String phoneCustomer = autoCompleteCustomerTel.getText().toString().trim();

                        // The original and converted numbers are queued under type 2; the queue's
                        // response callback acts only on type 1.
                        if (Utils.isPhoneNumberNeedChange(phoneCustomer)) {
                            String phoneNumberConverted  = Utils.convertPhoneNumber(phoneCustomer);
                            dialogQueue.insert(2, MessageUpdatePhoneNumberDialogFragment.class, phoneCustomer, phoneNumberConverted);
                        }
                    }
                }
            });


            btnClearFirstAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editTextCustomerDetailAddress.setText("");
                    validateContinueBtn();
                }
            });

            ArrayList<AddressSuggest> addressSuggests = new ArrayList<>();

             addressAutoCompleteComSuggestAdapter = new AddressAutoCompleteComSuggestAdapter(
                    getContext(), R.layout.row_customer, addressSuggests);
            editTextCustomerDetailAddress.setAdapter(addressAutoCompleteComSuggestAdapter);
            // A chosen suggestion is handed to the address view to fill its levels.
            editTextCustomerDetailAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    AddressSuggest customer = addressSuggests.get(position);
                    addressCustome.parseAddressSuggest(customer);
                }
            });

            editTextCustomerDetailAddress.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is ignored, so clearing the field neither hides the clear button
                    // here nor resets customer.add; only non-blank trimmed text is copied into
                    // customer.
                    String keyword = s.toString();
                    keyAddressDetail = keyword;

                    if (keyAddressDetail.length() > 0) {
                        if (keyword.length() > 0) {
                            btnClearFirstAddress.setVisibility(View.VISIBLE);

                        } else {
                            btnClearFirstAddress.setVisibility(View.INVISIBLE);
                        }

                        String text = keyword.trim();
                        if (!text.equals("")) {
                            customer.add = text;
                        }
                        validateContinueBtn();
                    }
                }
            });

            editTextCustomerDetailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Automatic parsing starts only when focus leaves with more than 6 characters
                    // and no province yet, e.g. "12 Main St" (10 characters) qualifies but "12 Ma"
                    // (5) does not.
                    if (!hasFocus && keyAddressDetail.length() > 6 && addressCustome.getmProvince().name.isEmpty()) {
                        mHandler.removeCallbacks(runnableParseAddress);
                        mHandler.postDelayed(runnableParseAddress, 500);
                    }
                }
            });

            arraySpinnerAdapter = new SimpleSpinnerAdapter<String>(getContext(), addressesDataSpinner);
            spPickAddress.setAdapter(arraySpinnerAdapter);
            // Choosing a hub first drops any chosen drop-off office and shows the full list again,
            // then switches to the hub at the same position in savedHubs.
            spPickAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    if (postofficeList.isSelectedPostOffice()) {
                        PostOffice office = postofficeList.getPostOfficeItem(postofficeList.getItemSeletectedPosition());
                        if (office != null) {
                            office.isSelected = false;
                        }
                        postOfficeSelected.clearnAllItem();
                        postofficeList.updateCurrentItemPositionSelected(-1);
                        postofficeList.setVisibility(View.VISIBLE);
                    }

                    Hub hub = savedHubs.get(position);

                    updateDataWithHub(hub);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }

            });


            // Fills the spinner titles from actions and opens it; with no actions yet it fetches
            // the hubs instead.
            llSelectPickAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPickupAddress(actions);
                }
            });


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


            // COD edits toggle the clear button and copy the amount, with separators removed, into
            // the goods-value field formatted by formatMoney; e.g. "1.500.000" parses as 1500000.
            // A parse failure, such as on empty text, leaves the value field as it is.
            NumberTextWatcher pickNumberTextWatcher = new NumberTextWatcher(edit_pick_money, new NumberTextWatcher.NumberTextWatcherListener() {
                @Override
                public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void numberOnTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void numberAfterTextChanged(Editable s) {
                    Log.e("After Text Change", s.toString());
                    if (s.length() > 0) {
                        if (btnClearPickMoneyBtn.getVisibility() != View.VISIBLE) {
                            btnClearPickMoneyBtn.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (btnClearPickMoneyBtn.getVisibility() != View.GONE) {
                            btnClearPickMoneyBtn.setVisibility(View.GONE);
                        }
                    }

                    String value = s.toString()
                            .replace(",", "")
                            .replace(".", "");
                    try {
                        long amount = Long.parseLong(value);
                        editValueMoneyEdt.setText(Utils.formatMoney(amount));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    checkEnableNextDelegatePackageType();
                }
            });

            NumberTextWatcher valueNumberTextWatcher = new NumberTextWatcher(editValueMoneyEdt, new NumberTextWatcher.NumberTextWatcherListener() {
                @Override
                public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void numberOnTextChanged(CharSequence s, int start, int before, int count) {
                    /**
                     * update the insurance price and fee from the entered value
                     */

                    try {
                        // Only one separator kind is removed: commas when any exist, else dots;
                        // e.g. "2,500,000" becomes 2500000.
                        String value = s.toString();
                        if (value.contains(",")) {
                            value = value.replace(",", "");
                        } else if (value.contains(".")) {
                            value = value.replace(".", "");
                        }

                        Long amount = Long.parseLong(value);

                        // Above 20,000,000 the over-limit dialog opens. Its callback writes the
                        // returned text into COD only when COD is also above the limit, and always
                        // into the value field.
                        if (amount > 20000000L) {
                            NotiPickMoneyOverDialogFragment dialog = new NotiPickMoneyOverDialogFragment();
                            dialog.setDialogCallBack(new IFDialogFragmentListener() {
                                @Override
                                public void onAction(int action, Object data) {
                                    // get old data
                                    String oldData = edit_pick_money.getText().toString().replace(",", "").replace(".", "");
                                    try {
                                        long amountPickMoney = Long.parseLong(oldData);
                                        if (amountPickMoney > 20000000L) {
                                            edit_pick_money.setText((String) data);
                                            edit_pick_money.setSelection(edit_pick_money.getText().toString().length());
                                        }
                                    }catch (Exception exception){
                                        exception.printStackTrace();
                                    }

                                    editValueMoneyEdt.setText((String) data);
                                    editValueMoneyEdt.setSelection(editValueMoneyEdt.getText().toString().length());
                                }
                            });
                            dialog.show(getFragmentManager(), "");
                        } else if(amount > 3000000L) {
                            String pickValue = editValueMoneyEdt.getText().toString();
                            if (pickValue.contains(",")) {
                                pickValue = pickValue.replace(",", "");
                            } else if (pickValue.contains(".")) {
                                pickValue = pickValue.replace(".", "");
                            }

                            updateInsuranceFee(pickValue);

                            if (amount > 20000000L) {
                                insurancePrice = "20000000";
                            } else {
                                insurancePrice = value;
                            }
                        }
                        else {
                            // At or below 3,000,000, insurance is shown as free.
                            txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
                            insurancePrice = value;
                        }

                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                }

                @Override
                public void numberAfterTextChanged(Editable s) {
                    // The insurance info and clear button show only while the field has text.
                    if (s.length() > 0) {
                        if (txtInsuranceMoreInfo.getVisibility() != View.VISIBLE) {
                            txtInsuranceMoreInfo.setVisibility(View.VISIBLE);
                        }

                        if (btnClearValueMoneyBtn.getVisibility() != View.VISIBLE) {
                            btnClearValueMoneyBtn.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (txtInsuranceMoreInfo.getVisibility() != View.GONE) {
                            txtInsuranceMoreInfo.setVisibility(View.GONE);
                        }

                        if (btnClearValueMoneyBtn.getVisibility() != View.GONE) {
                            btnClearValueMoneyBtn.setVisibility(View.GONE);
                        }
                    }

                    // changeInsurancePrice then sets insurancePrice to the digits-only text,
                    // whatever onTextChanged stored, before the total and Next state are
                    // refreshed.
                    changeInsurancePrice(s.toString()
                            .replace(",", "")
                            .replace(".", ""));
                    updateValueTotal();
                    checkEnableNextDelegatePackageType();
                }
            });
            editValueMoneyEdt.addTextChangedListener(valueNumberTextWatcher);


            // Position 0 is shop pays and 1 is customer pays; the listener below depends on these
            // positions.
            ArrayList<String> list = new ArrayList<>();
            list.add("Shop trả ship");
            list.add("Khách trả ship");

            adapterSelectOptions = new ArrayAdapter<String>(getActivity(), R.layout.pick_create_new_package_item, list);
            adapterSelectOptions.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spSelectOptionPayShip.setAdapter(adapterSelectOptions);
            spSelectOptionPayShip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    // While isShopPayShip is true, a switch to customer-pays is refused with a
                    // notice and the spinner goes back to shop-pays. updateTagDefault runs on both
                    // paths.
                    if (isShopPayShip && pos == 1) {
                        spSelectOptionPayShip.setSelection(0);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(R.string.thong_bao);
                        builder.setMessage("Bạn chỉ có thể chọn hình thức \"Khách trả ship\" từ đơn hàng thứ 51.");
                        builder.setPositiveButton(R.string.button_ok, (dialog, id) -> {
                            // Do nothing
                        });

                        builder.show();
                    } else {
                        if (spSelectOptionPayShip.getSelectedItemPosition() == 0) {
                            is_shop_pay_ship = true;
                        } else {
                            is_shop_pay_ship = false;
                        }
                        txt_shop_pay_ship.setText(is_shop_pay_ship ? getString(R.string.sho_tra_ship) : getString(R.string.khach_hang_tra_ship));
                        // Only the total is recomputed here; the ship fee is not requested again.
                        info.info.isShopPayShip = is_shop_pay_ship;
                        info.info.calculateTotalMoney();
                        txt_total_money.setText(info.info.getTotalMoneyText());
                    }
                    // Runs on both paths because provinceIdNeedAddNote takes the shop-pays flag,
                    // so the automatic note tags can change with the payer.
                    updateTagDefault();

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });


            edit_pick_money.addTextChangedListener(pickNumberTextWatcher);


            CreateNewPackageReturnOrderFragment newOrderFragment = this;
            // The dialog gets the current price when one is set and this fragment, whose
            // changeInsurancePrice implements OnChangeInsuranceFee.
            txtInsuranceMoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InsuranceFeeDialogFragment insuranceFeeDialogFragment = new InsuranceFeeDialogFragment();
                    if (!insurancePrice.equals("")) {
                        insuranceFeeDialogFragment.insurancePrice = insurancePrice;
                    }

                    insuranceFeeDialogFragment.newOrderFragment = newOrderFragment;
                    insuranceFeeDialogFragment.show(getFragmentManager(), "");
                }
            });

            // Loads the hubs; setDefaultHub then takes the first one when none is chosen.
            getPickupAddress();

            txtCondition.setText(Html.fromHtml("Tôi đã đọc và đồng ý với <u><font color='#00904a'>Điều khoản và Quy định</font></u>"));
            txtCondition.setOnClickListener(view1 -> {
                hideKeyboard();
                ListRegulationsFragment f = ListRegulationsFragment.newInstance();
                showDialogFragment(f);
            });
        }catch (Exception exception){
            exception.printStackTrace();
        }

        edit_note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // StringUtils.isEmpty treats null and "" alike, so the clear button hides for
                // both.
                if(StringUtils.isEmpty(s.toString())){
                    mClearNoteView.setVisibility(View.GONE);
                } else {
                    mClearNoteView.setVisibility(View.VISIBLE);
                }
            }
        });


        // Touching the scroll view takes focus from the fields, which lets the focus-loss handlers
        // for phone conversion and address parsing run.
        rootScrollView = view.findViewById(R.id.fragment_new_order_scroll_root);
        rootScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        rootScrollView.setFocusable(true);
        rootScrollView.setFocusableInTouchMode(true);
        rootScrollView.setOnTouchListener((view1, event) -> {
            view1.requestFocusFromTouch();
            return false;});

        dialogQueue = new FragmentDialogQueue(getFragmentManager());

        dialogQueue.setQueueResponse(new DialogQueueCallBack() {
            @Override
            public void QueueResponse(int callBackType, Object value) {
                // 1: pick/deliver time suggestion chosen, -1 means dismissed
                if (callBackType == 1) {
                    // A dismissed popup (-1) just resets the position to 0 and changes nothing
                    // else.
                    popup_position = (Integer) value;
                    if (popup_position == -1) {
                        popup_position = 0;
                    } else {
                        // A suggestion with an empty pick_time moves only the delivery spinner;
                        // otherwise the pick spinner is moved first, then the delivery spinner is
                        // matched against deliver_times as it stands at that moment.
                        PopupPickDeliver popupPickDeliver = pickDeliverTimeSuggestion.get(popup_position);
                        if (popupPickDeliver.pick_time.equals("")) {
                            for (int i = 0; i < deliver_times.size(); i++) {
                                if (deliver_times.get(i).type.equals(popupPickDeliver.deliver_time)) {
                                    deliverTimeSpinner.setSelection(i);
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < pick_times.size(); i++) {
                                if (pick_times.get(i).type.equals(popupPickDeliver.pick_time)) {
                                    pickTimeSpinner.setSelection(i);
                                    for (int k = 0; k < deliver_times.size(); k++) {
                                        if (deliver_times.get(k).type.equals(popupPickDeliver.deliver_time)) {
                                            if (deliver_times.size() > k) {
                                                deliverTimeSpinner.setSelection(k);
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }

                        // Refreshes the summary and note tags after either path.
                        updatePickDeliverInfo();
                    }
                }
            }
        });

        // Order matters: setupPostOffice creates postofficeList and postOfficeSelected, which
        // handleNormalPickAtPostOffice and the hub spinner listener use.
        setupPostOffice(view);
        handleNormalPickAtPostOffice();
        setupExpectedXFast();
        addressCustome.setBaseFragment(this);
        // Address-view events: 1 and 2 copy the levels into customer; 3 also reloads transport,
        // shifts and post offices and validates the address; 4 also schedules a fee recalculation;
        // 444 only rechecks the buttons.
        addressCustome.setOnListenerAddressOptionView((type, address) -> {
            switch (type) {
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

        });
        // Pre-filling runs last, after every listener exists, so the setText calls inside it fire
        // those listeners.
        fillData();
    }


    /**
     * Rebuilds customer from the old package's customer fields and writes phone, name, address
     * levels and detail text back into the form. Does nothing without an old package. As with
     * phone suggestions, equal street and ward ids are treated as unset and cleared.
     */
    private void resetDataWhenDismiss() {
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
        if (customer.str_id.equals(customer.wrd_id)){
            customer.str_id = "";
            customer.wrd_id = "";
        }
        autoCompleteCustomerTel.setText(customer.tel);
        editTextCustomerName.setText(customer.name);
        addressCustome.resetAddress();
        addressCustome.setTextProvince(new Address(customer.prv_id, customer.prv));
        addressCustome.setTextDistrict(new Address(customer.dsc_id, customer.dsc));
        if (!(customer.str_id.isEmpty() && customer.wrd_id.isEmpty())) {
            addressCustome.setTextAddress3(new Address(customer.str_id.isEmpty() ? customer.wrd_id : customer.str_id
                    , customer.str.isEmpty() ? customer.wrd : customer.str));
            if (!customer.hml.isEmpty()) {
                addressCustome.setTextAddress4(new Address(customer.hml_id, customer.hml));
            }

        }
        editTextCustomerDetailAddress.setText(customer.add);

        addressAutoCompleteComSuggestAdapter.setAddressCustomer(customer);
    }

    /**
     * Empties both parallel lists and the row container together, then clears the money fields,
     * which fires their watchers.
     */
    public void resetViewProduct() {
        orders.clear();
        orderViewHolders.clear();
        layout_list_package.removeAllViews();
        edit_pick_money.setText("");
        editValueMoneyEdt.setText("");
    }

    /**
     * Stops after the address check when the old package's address is incomplete; in that case no
     * product rows are copied and only the empty row from setupViews remains.
     */
    private void fillData() {
        if (mPackageOld == null) return;
        resetDataWhenDismiss();

        if (isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(), customer.wrd_id,
                customer.str_id, customer.dsc_id, customer.prv_id)) {
            return;
        }
        visiblePick = true;
        setupBtnContinueBtn();

        onChangePickOrDeliverProvince();
        getValidAddress();
        addListOrder();

    }

    /**
     * Replaces all rows with one per old product, copying quantity, name, weight and product id.
     * Each OrderInfo is added to orders before getViewOrder registers its holder, keeping both
     * lists index-aligned. With no products, the rows are left as they are.
     */
    private void addListOrder() {
        if (mPackageOld != null && mPackageOld.productList.size() > 0) {
            orders.clear();
            orderViewHolders.clear();
            layout_list_package.removeAllViews();
            for (Product product : mPackageOld.productList) {
                OrderInfo orderInfo = OrderInfo.newOrder();
                orderInfo.order.count = product.quantity;
                orderInfo.order.title = product.product_name;
                orderInfo.order.weight = product.weight + "";
                orderInfo.order.product_id = product.product_id;

                orders.add(orderInfo);
                layout_list_package.addView(getViewOrder(orderInfo));
            }
            updateUIViewHolder();
        }
    }

    /**
     * Builds the XFast expected pick and deliver spinners with one placeholder each. Choosing a
     * pick slot with a non-empty type replaces the deliver list with that slot's single deliver
     * time.
     */
    private void setupExpectedXFast() {
        pickExpectedXFasts.clear();
        pickExpectedXFastObjs.clear();
        pickExpectedXFasts.add("Chưa xác định");
        pickExpectedXFastObjs.add(new ShiftTime("Chưa xác định", ""));

        adapterExpectPick = new ArrayAdapter<String>(getActivity(),
                R.layout.pick_create_new_package_item, pickExpectedXFasts);
        adapterExpectPick.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerExpactedPick.setAdapter(adapterExpectPick);
        spinnerExpactedPick.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                textExpactedPick.setText(pickExpectedXFasts.get(position));
                if (pickExpectedXFastObjs.get(position).type.equals("")) return;
                deliverExpectedXFasts.clear();
                deliverExpectedXFastObjs.clear();
                deliverExpectedXFasts.add(pickExpectedXFastObjs.get(position).getShiftXFastObj().getDeliver());
                deliverExpectedXFastObjs.add(new ShiftTime(
                        pickExpectedXFastObjs.get(position).getShiftXFastObj().getDeliver(), "deliver"));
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
            public void onClick(View view) {
                spinnerExpactedPick.performClick();
            }
        });

        deliverExpectedXFasts.clear();
        deliverExpectedXFastObjs.clear();
        deliverExpectedXFasts.add("Chưa xác định");
        deliverExpectedXFastObjs.add(new ShiftTime("Chưa xác định", ""));

        adapterExpectDeliver = new ArrayAdapter<String>(getActivity(),
                R.layout.pick_create_new_package_item, deliverExpectedXFasts);
        adapterExpectDeliver.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerExpactedDeliver.setAdapter(adapterExpectDeliver);
        spinnerExpactedDeliver.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                textExpactedDeliver.setText(deliverExpectedXFasts.get(position));
                if (deliverExpectedXFastObjs.get(position).type.equals("")) return;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnExpactedDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerExpactedDeliver.performClick();
            }
        });

    }


    /**
     * Recomputes the automatic note tags: every saved note whose provinceIdNeedAddNote accepts the
     * hub code, pick-up province and shop-pays flag (1 or 0) goes into mNoteMaps. The map is
     * cleared first, so tags picked by hand in the note popup are dropped on each recompute.
     */
    private void updateTagDefault() {
        if (selectedHub == null) return;
        mNoteMaps.clear();
        List<ShopNote> allNote = SharedPrefOrder.getAllShopNotes(getContext());
        for (ShopNote shopNote : allNote) {
            if (shopNote.provinceIdNeedAddNote(
                    selectedHub.hub_code
                    , customer.prv_id
                    , info.info.isShopPayShip ? 1 : 0
            )) {
                mNoteMaps.put(shopNote.id, shopNote.content);
            }
        }
        updateGroupTag();
    }

    /**
     * With COD text, its digits become pickMoney and the total is recomputed; an empty COD sets
     * pickMoney to "0" and shows "0 đ" without recomputing.
     */
    private void updateValueTotal() {
        if (!edit_pick_money.getText().toString().equals("")) {
            info.info.pickMoney = edit_pick_money.getText().toString().replace(",", "").replace(".", "");
            info.info.calculateTotalMoney();
            String price = info.info.getTotalMoneyText();
            if (price.equals("")) {
                price = "0 đ";
            }
            txt_total_money.setText(price);
        } else {
            info.info.pickMoney = "0";
            txt_total_money.setText("0 đ");
        }
    }

    /**
     * Next to the delivery options needs both COD and goods value filled, and for ECO a delivery
     * post office as well.
     */
    private void checkEnableNextDelegatePackageType() {
        if (StringUtils.isEmpty(edit_pick_money.getText().toString()) || StringUtils.isEmpty(editValueMoneyEdt.getText().toString())) {
            flBtnNext.setEnabled(false);
            return;
        }
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO && mPostOfficeDeliver == null) {
            flBtnNext.setEnabled(false);
            return;
        }
        flBtnNext.setEnabled(true);
    }

    /**
     * Starts in pick-up-at-shop mode with the drop-off list hidden, then wires the two pick
     * radios.
     */
    private void handleNormalPickAtPostOffice() {
        postofficeList.setVisibility(View.GONE);
        selectPickPackageAtPostOffice = false;
        llRadioSelectPickAtShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Leaving drop-off under ECO changes the fee, so it is recalculated; this test
                // runs before the flag is reset below.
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
            public void onClick(View view) {
                // A tap while drop-off is already chosen only hides the keyboard.
                if (selectPickPackageAtPostOffice) {

                } else {
                    // With an office already chosen, only that office is shown; otherwise the full
                    // nearby list is shown for picking.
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


                    imgRadioSelectPickAtPostOffice.setImageResource(R.drawable.ic_green_check_v2);
                    imgRadioSelectPickAtShop.setImageResource(R.drawable.ic_green_radio);
                    selectPickPackageAtPostOffice = true;

                    // ECO fees depend on the pick option, so switching to drop-off recalculates
                    // them.
                    if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                        calculateShipMoney();
                    }

                }
                hideKeyboard();
                focusScrollView();
            }
        });

    }

    /**
     * Toggles the delivery options panel; opening it first re-runs the weight check, which may
     * switch to drop-off.
     */
    private void showDelegatePackageTypeOptions() {
        hideKeyboard();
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

    /**
     * Same as the toggle, but forced open or closed.
     */
    private void showDelegatePackageTypeOptions(boolean show) {
        hideKeyboard();
        if (!show) {
            llMoreOption.setVisibility(View.GONE);
            imgTogle.setImageResource(R.drawable.ic_green_right_arrow);
        } else {
            checkOverWeightPostOffice();
            llMoreOption.setVisibility(View.VISIBLE);
            imgTogle.setImageResource(R.drawable.ic_green_down_arrow);
            focusScrollView();
        }
    }

    /**
     * For fly and road only, a total above 10 kg shows the notice and selects drop-off; e.g. 10.5
     * kg triggers it and 10 kg does not.
     */
    public void checkOverWeightPostOffice() {
        textNotifyOrderWeightPostOffice.setVisibility(View.GONE);
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST && getTotalWeight() > 10
                && typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            textNotifyOrderWeightPostOffice.setVisibility(View.VISIBLE);
            llRadioSelectSendAtPostOffice.performClick();
        }


    }

    /**
     * Sums numeric row weights as doubles, skipping empty and non-numeric ones; unlike the fee and
     * error checks it ignores isOrder and isShowWeight.
     */
    private double getTotalWeight() {
        double weight = 0;
        for (OrderInfo orderInfo : orders) {
            if (!orderInfo.order.weight.isEmpty()) {
                try {
                    weight += Double.
                            valueOf(orderInfo.order.weight);
                } catch (NumberFormatException nfe) {
                    // Weights that are not numbers are left out of the total
                }
            }
        }
        return weight;
    }

    /**
     * Finds the one-item chosen-office list; tapping its item clears the choice, restores the
     * white drop-off background and shows the full list again.
     */
    private void setupPostOfficeSelected(View view) {
        postOfficeSelected = view.findViewById(R.id.fragment_create_new_package_office_postoffice_list);
        postOfficeSelected.setupMap(getFragmentManager());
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


    /**
     * Returns "" when the order can be sent. A missing hub, hub code, or hub district/province
     * ends the check with that one message. Otherwise each row adds its missing name and, while
     * weights are shown, a missing or "0" weight, numbered from 1. The weight sum, counted only
     * while weights are shown, adds a limit message above 100 kg for ECO and above 20 kg
     * otherwise.
     */
    public String getErrorMessage() {
        StringBuilder mMessage = new StringBuilder();
        if (selectedHub == null) {
            mMessage.append(getString(R.string.chua_chon_dia_chi_lay_hang));
            return mMessage.toString();
        }
        if (selectedHub.hub_code.equals("")) {
            mMessage.append(getString(R.string.chua_chon_dia_chi_lay_hang));
            return mMessage.toString();
        }
        if (selectedHub.district_id.equals("") || selectedHub.province_id.equals("")) {
            mMessage.append(getString(R.string.dia_chi_khong_xac_nhan_ban_cap_nhat_lai_o_phan_shop));
            return mMessage.toString();
        }

        for (int i = 0; i < orders.size(); i++) {
            OrderInfo orderInfo = orders.get(i);
            if (orderInfo.order.title.equals("")) {
                mMessage.append(getString(R.string.chua_nhap_ten_san_pham_thu) + " ");
                mMessage.append(String.valueOf(i + 1));
                if (isShowWeight && (orderInfo.order.weight.equals("") || orderInfo.order.weight.equals("0"))) {
                    mMessage.append(" ");
                    mMessage.append(getString(R.string.va_chua_nhap_khoi_luong));
                } else {
                    mMessage.append("\n");
                }
            } else {
                if (isShowWeight && (orderInfo.order.weight.equals("") || orderInfo.order.weight.equals("0"))) {
                    mMessage.append(getString(R.string.san_pham_thu) + " ");
                    mMessage.append(String.valueOf(i + 1));
                    mMessage.append(" ");
                    mMessage.append(getString(R.string.chua_nhap_khoi_luong));
                }
            }
        }

        float weightOrder = 0;

        if (isShowWeight) {

            for (OrderInfo order : orders) {
                if (order.isOrder && NumberUtils.isNumber(order.order.weight)) {
                    weightOrder += NumberUtils.toFloat(order.order.weight);
                }
            }
        }

        if (this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            if (weightOrder > 100) {
                mMessage.append(getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang_eco));
            }
        } else {
            if (weightOrder > 20) {
                mMessage.append(getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang));
            }
        }

        return mMessage.toString();
    }

    /**
     * Builds the note sent with the order: the typed text, then each tag value from mNoteMaps on
     * its own line, trimmed at the end. Tag order follows the HashMap's iteration order; e.g.
     * "fragile" plus one tag gives "fragile\nTag".
     */
    public String getMessage() {
        if (edit_note != null) {
            String message = edit_note.getText().toString();
            if (!mNoteMaps.isEmpty()) {
                if (!StringUtils.isEmpty(message)) {
                    message += "\n";
                }

                for (Map.Entry<Integer, String> mapData : mNoteMaps.entrySet()) {
                    message += mapData.getValue() + "\n";
                }
            }
            return message.trim();
        }
        return "";
    }

    /**
     * Fee is 0.5% of the value, capped at 100,000, printed with dot grouping from the German
     * locale; values up to 3,000,000 show free insurance. E.g. 5,000,000 gives "25.000 đ" and
     * 30,000,000 gives "100.000 đ". Text that does not parse leaves the label as it was.
     */
    private void updateInsuranceFee(String value) {
        if (txtInsuranceMoreInfo == null || edit_pick_money == null) {
            return;
        }
        try {
            Long parsedPickPrice = Long.parseLong(value);
            if (parsedPickPrice <= 3000000) {
                txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
                return;
            }

            Double s = parsedPickPrice * 0.005;
            if (s > 100000) {
                s = (double) 100000;
            }
            BigDecimal roundfinalPrice = new BigDecimal(s);

            DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
            df.applyPattern("###,###.##");
            txtInsuranceMoreInfo.setText("Phí BH: " + df.format(roundfinalPrice.longValue()) + " đ");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure: customer, ECO office, address
     * levels, COD, goods value, hub and products, old package. It then builds the request, with
     * customer as the pick_* side and the hub as the customer_* side, and finally checks the
     * drop-off office before sending.
     */
    private void onCreateOrder() {

        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }

        //  Nếu chưa nhập thông tin khách hàng
        if (!customer.isValidCustomer()) {
            // newDialogBuilder can return null, so each builder is checked before show.
            AlertDialog.Builder builder = newDialogBuilder(getString(R.string.thieu_thong_tin),
                    getString(R.string.thong_tin_khach_hang_chua_day_du_moi_ban_nhap_thong_tin_them));
            if (builder != null)
                builder.show();
            return;
        }

        //  Kiểm tra có chọn bưu cục nhận hàng chưa?
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO && mPostOfficeDeliver == null) {
            showToast("Vui lòng chọn BC nhận hàng.");
            return;
        }

        //  Kiểm tra địa chỉ chi tiết khách hàng
        if (isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(),
                customer.wrd_id + "", customer.str_id + "", customer.dsc_id + "", customer.prv_id + "")) {
            return;
        }

        //  Kiểm tra COD
        if (!info.info.pickMoney.isEmpty()) {
            // COD passes when it is 0 or above 10,000; e.g. 5,000 and exactly 10,000 are refused.
            // Text that does not parse is let through.
            try {
                double value = Double.valueOf(info.info.pickMoney);
                if (value > 10000 || value == 0) {
                    // ok
                } else {
                    showToast("Số tiền CoD phải lớn hơn 10.000đ và nhỏ hơn 20.000.000đ hoặc bằng 0");
                    return;
                }
            } catch (NumberFormatException e) {
                //  Do nothing
            }
        }

        //  Kiểm tra giá trị hàng hoá
        if (insurancePrice.isEmpty() || insurancePrice.equals("0")) {
            // "0" is rejected as well as empty, since insurancePrice holds digits only.
            showToast("Giá trị hàng hoá phải lớn hơn 0\nShop vui lòng kê khai chính xác giá trị hàng hoá");
            return;
        }

        //  Kiểm tra kho và sản phẩm
        if (!getErrorMessage().equals("")) {
            // getErrorMessage is evaluated again here to fill the dialog.
            AlertDialog.Builder builder = newDialogBuilder(getString(R.string.thieu_thong_tin), getErrorMessage());
            if (builder != null)
                builder.show();
            return;
        }

        // The alias must be non-empty even though only the order field is sent.
        if (mPackageOld == null || mPackageOld.alias.isEmpty()) {
            showToast("Chưa có thông tin đơn hàng !!!");
            return;
        }
        RequestParam requestParam = new RequestParam();
        String customerAddressNew = customer.add;

        //  Parameter thông tin đơn hàng
        {
            // package_order ties the new order to the old package.
            requestParam.addParam("package_order", mPackageOld.order);
            requestParam.addParam("type", "2");
        }

        //  Parameter thông tin khách hàng
        {
            requestParam.addParam("NewPackage[pick_tel]", customer.tel);
            requestParam.addParam("NewPackage[pick_fullname]", customer.name);
            requestParam.addParam("NewPackage[pick_province_id]", customer.prv_id);
            requestParam.addParam("NewPackage[pick_district_id]", customer.dsc_id);
            // The level-4 id is sent only when one was chosen (non-zero).
            if (addressCustome.getmAddress4() != null && addressCustome.getmAddress4().id != 0)
                requestParam.addParam("NewPackage[pick_specific_id]", addressCustome.getmAddress4().id);
            requestParam.addParam("NewPackage[pick_street_id]", customer.str_id);
            requestParam.addParam("NewPackage[pick_ward_id]", customer.wrd_id);
            requestParam.addParam("NewPackage[pick_first_address]", customerAddressNew);
        }

        //  Parameter thông tin kho
        {
            // The hub is sent as the customer, the destination of the return.
            requestParam.addParam("NewPackage[customer_province_id]", selectedHub.province_id);
            requestParam.addParam("NewPackage[customer_district_id]", selectedHub.district_id);
            requestParam.addParam("NewPackage[customer_ward_id]", selectedHub.ward_id);
            requestParam.addParam("NewPackage[customer_street_id]", selectedHub.street_id);
            requestParam.addParam("NewPackage[customer_first_address]", selectedHub.address);
            requestParam.addParam("NewPackage[customer_tel]", selectedHub.tel);
            requestParam.addParam("NewPackage[customer_fullname]", selectedHub.name);
            requestParam.addParam("NewPackage[customer_specific_id]", "-1");
        }

        //  Parameter thông tin sản phẩm
        {
            requestParam.addParam("NewPackage[pick_money]", info.info.pickMoney);
            requestParam.addParam("NewPackage[is_freeship]", info.info.isShopPayShip ? 1 : 0);
            // The selected items are cast to ShiftTime and their type codes sent; a placeholder
            // sends an empty type.
            requestParam.addParam("NewPackage[pick_time]", ((ShiftTime) pickTimeSpinner.getSelectedItem()).type);
            requestParam.addParam("NewPackage[deliver_time]", ((ShiftTime) deliverTimeSpinner.getSelectedItem()).type);
            requestParam.addParam("NewPackage[value]", insurancePrice);
            // Rows go out as indexed fields, e.g. the second row as
            // NewPackage[Order][1][product_name]; product_code is added only when a suggested
            // product set product_id.
            for (int i = 0; i < orders.size(); i++) {
                OrderInfo orderInfo = orders.get(i);
                requestParam.addParam("NewPackage[Order][" + String.valueOf(i) + "][product_name]", orderInfo.order.title);
                requestParam.addParam("NewPackage[Order][" + String.valueOf(i) + "][quantity]", orderInfo.order.count);
                requestParam.addParam("NewPackage[Order][" + String.valueOf(i) + "][weight]", orderInfo.order.weight);
                if (!orderInfo.order.product_id.isEmpty())
                    requestParam.addParam("NewPackage[Order][" + String.valueOf(i) + "][product_code]", orderInfo.order.product_id);
            }
        }

        //  Parameter ghi chu
        {
            String message = getMessage();
            // A non-empty tag under key -8 also sends is_fragile.
            if (!StringUtils.isEmpty(mNoteMaps.get(-8))) {
                requestParam.addParam("NewPackage[is_fragile]", 1);
            }
            requestParam.addParam("NewPackage[addedNote]", 1);
            requestParam.addParam("NewPackage[message]", message);

        }

        //  Parameter lấy tại bưu cục
        {
            {
                // Nếu gửi hàng tại bưu cục
                if (selectPickPackageAtPostOffice) {

                    // Nếu chưa chọn bưu cục gửi hàng
                    if (!postofficeList.isSelectedPostOffice()) {
                        // Drop-off without a chosen office stops here; the dialog's close button
                        // reopens the delivery options.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                                .setTitle("Thiếu thông tin")
                                .setMessage("Vui lòng chọn bưu cục gửi hàng")
                                .setNegativeButton("Đóng", (dialogInterface, i) -> {
                                    showDelegatePackageTypeOptions(true);
                                });

                        if (builder != null)
                            builder.show();
                        return;
                    }

                    // The chosen office id is sent as the pick station.
                    requestParam.addParam("NewPackage[station_id_pick]", postofficeList.getPostOfficeSelectedId());
                    requestParam.addParam("NewPackage[pick_option]", "post");

                    // Nếu gửi hàng tại nhà
                } else {
                    requestParam.addParam("NewPackage[pick_option]", "cod");
                }
            }
        }

        //  Parameter thông tin vận chuyển
        {
            // Transport is "fly" only for FLY; every other mode, XFast and ECO included, sends
            // "road". XFast adds xteam and the session only when the chosen pick slot has a
            // session value. All of this is skipped while no transport types are loaded.
            if (transportTypesDataKM.size() > 0) {
                requestParam.addParam("NewPackage[transport]", this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road");
                String deliverOption = "", pickSession = "";
                deliverOption = "";
                int positionX = spinnerExpactedPick.getSelectedItemPosition();
                ShiftXFastObj pickXFastObj = pickExpectedXFastObjs.get(positionX).getShiftXFastObj();
                pickSession = pickXFastObj == null ? "" : pickXFastObj.getSession_val();

                if (this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST && !pickSession.isEmpty()) {
                    deliverOption = "xteam";
                    requestParam.addParam("NewPackage[deliver_option]", deliverOption);
                    requestParam.addParam("NewPackage[pick_session]", pickSession);
                }
            }

            // ECO sends the delivery office id and the economy flag; mPostOfficeDeliver was
            // checked non-null at the top.
            if (this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                requestParam.addParam("NewPackage[desc_po_id]", mPostOfficeDeliver.id);
                requestParam.addParam("NewPackage[is_economy]", 1);
            }
        }

        createNewPackageRequest(requestParam);
    }

    /**
     * Finds the delivery-option views by id. The show button asks for COD first: an empty COD
     * field gets a red required hint and focus instead of opening the panel.
     */
    private void setupPostOffice(View view) {

        llRootPostOffice = view.findViewById(R.id.layout_create_package_with_postoffice_ll_root);
        imgTogle = view.findViewById(R.id.layout_create_package_with_postoffice_img_toogle);
        flShowPostOfficeList = view.findViewById(R.id.layout_create_package_with_postoffice_fl_show);
        flShowPostOfficeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edit_pick_money.getText().toString().trim().equals("")) {
                    edit_pick_money.setHint("Nhập tiền CoD (bắt buộc)");
                    edit_pick_money.setHintTextColor(Color.parseColor("#e04f5f"));
                    edit_pick_money.requestFocus();
                    return;
                }
                showDelegatePackageTypeOptions();
            }
        });

        llProgressBar = view.findViewById(R.id.layout_create_package_with_postoffice_ll_loading);
        progressBarLoading = view.findViewById(R.id.layout_create_package_with_postoffice_progress);
        ThreeBounce doubleBounce = new ThreeBounce();
        doubleBounce.setColor(Color.parseColor("#00bf62"));
        progressBarLoading.setIndeterminateDrawable(doubleBounce);
        llMoreOption = view.findViewById(R.id.layout_create_package_with_postoffice_ll_moreoption);

        postofficeList = view.findViewById(R.id.layout_create_package_with_postoffice_list);
        postofficeList.setupMap(getFragmentManager());

        setupPostOfficeSelected(view);

        llMoreOption.setVisibility(View.GONE);
        // A chosen office is marked selected and shown alone in postOfficeSelected, hiding the
        // full list.
        postofficeList.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int pos) {
                PostOffice postOfficeMoDel = postofficeList.getPostOfficeItem(pos);
                postOfficeMoDel.isSelected = true;
                postOfficeSelected.clearnAllItem();
                postOfficeMoDel.updateViewId();
                ArrayList<PostOffice> df = new ArrayList<>();
                df.add(postOfficeMoDel);
                postOfficeSelected.addNewItem(df);

                llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#e1e0e0"));
                if (postofficeList.getVisibility() != View.GONE) {
                    postofficeList.setVisibility(View.GONE);
                }

                if (postOfficeSelected.getVisibility() != View.VISIBLE) {
                    postOfficeSelected.setVisibility(View.VISIBLE);
                }
            }
        });

        llEmptyList = view.findViewById(R.id.layout_create_package_with_postoffice_ll_empty_result);
        txtEmptyList = view.findViewById(R.id.layout_create_package_with_postoffice_empty_list);
        btnTryLoadMap = view.findViewById(R.id.layout_create_package_with_postoffice_btn_tryagain);
        // Try again only swaps the empty message for the loader.
        btnTryLoadMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llEmptyList.setVisibility(View.GONE);
                llProgressBar.setVisibility(View.VISIBLE);
            }
        });

        updateGroupTag();
    }

    /**
     * Shows the extra note notice above two tags and puts the tag count in the picker label, e.g.
     * "Chọn (3)"; with none it shows just "Chọn".
     */
    public void updateGroupTag() {
        if (mNoteMaps.size() > 2) {
            viewNotifyNote.setVisibility(View.VISIBLE);
        } else {
            viewNotifyNote.setVisibility(View.GONE);
        }
        if (mNoteMaps.size() == 0) {
            textTitleNote.setText("Chọn");
        } else {
            List<String> mNotesName = new ArrayList<>();
            for (Map.Entry<Integer, String> mapData : mNoteMaps.entrySet()) {
                String title = trimNote(mapData.getValue());
                mNotesName.add(title);
            }
            textTitleNote.setText("Chọn (" + mNoteMaps.size() + ")");
        }
    }

    /**
     * Shortens a note to its first three space-separated words plus " ...", e.g. "Call the buyer
     * first" becomes "Call the buyer ..."; three or fewer words come back unchanged.
     */
    public String trimNote(String title) {
        String[] part = title.split(" ");
        if (part.length > 3)
            return part[0] + " " + part[1] + " " + part[2] + " ...";
        else return title;
    }

    /**
     * Loads drop-off offices near the pick-up address, using the cache for the same key. One
     * office gets a wrap-content list; more get 52% of the screen height, e.g. 1040 px on a 2000
     * px screen. A network result is cached under the key it was requested for.
     */
    private void initPostOfficeDataV2() {
        final String key = customer.prv_id + "_" + customer.dsc_id + "_" + customer.str_id + "_" + customer.wrd_id;
        if (kmListPOsFromAddress.containsKey(key)) {
            ArrayList<PostOffice> listPOs = kmListPOsFromAddress.get(key);
            postofficeList.clearnAllItem();
            postofficeList.addNewItem(listPOs);
            if (postofficeList.getSize() > 0) {
                llEmptyList.setVisibility(View.GONE);
                if (postofficeList.getSize() == 1) {
                    postofficeList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    if (getContext() == null) return;
                    int height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * .52);
                    postofficeList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                }
            }
        } else {
            PackageController.instance(getContext()).getPostOfficeList(customer.wrd_id, customer.str_id, customer.prv_id, customer.dsc_id, new IFCallBackController<PostOffice>() {
                @Override
                public void onDataReturn(PostOffice b) {

                }

                @Override
                public void onDataReturnList(ArrayList<PostOffice> listPOs) {
                    postofficeList.clearnAllItem();
                    postofficeList.addNewItem(listPOs);
                    if (postofficeList.getSize() > 0) {
                        llEmptyList.setVisibility(View.GONE);
                        if (postofficeList.getSize() == 1) {
                            postofficeList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        } else {
                            if (getContext() == null) return;
                            int height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * .52);
                            postofficeList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                        }
                    }
                    kmListPOsFromAddress.put(key, listPOs);
                }

                @Override
                public void onFailure(String message) {
                    llProgressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Sends the request once with a progress dialog. Success stores exchange_pkg_id and moves on
     * to the photo upload; a server refusal shows its message and allows another submit.
     */
    private void createNewPackageRequest( RequestParam requestParam ) {
        if (isCreatingOrder) return;
        isCreatingOrder = true;
        showProgressDialog(true);

        PackageController.instance(getContext()).createOrderChange(requestParam, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object object) {
                showProgressDialog(false);
                JSONObject obj = (JSONObject) object;
                EComRequestResult result = new EComRequestResult(obj);
                if (result.success) {
                    isCreatingOrder = true;
                    String pkg_id = "";
                    if (obj.has("exchange_pkg_id") && !obj.isNull("exchange_pkg_id")) {
                        pkg_id = getStringFromJsonObj("exchange_pkg_id", obj);
                    }
                    idPkg = pkg_id;
                    uploadImageIfHave(result.msg);
                } else {
                    Log.e("NewOrderCDF", result.msg);
                    showDialogMessage(result.msg);
                    isCreatingOrder = false;
                }

            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> objs) {
                showProgressDialog(false);
                isCreatingOrder = false;
            }

            @Override
            public void onFailure(String err) {
                isCreatingOrder = false;
                showProgressDialog(false);
                AlertDialog.Builder builder = newDialogBuilder("Có lỗi xảy ra", err);
                if (builder == null) return;
                builder.show();
            }
        });
    }

    /**
     * The order already exists here, so upload success and failure both finish the same way with
     * the create message.
     */
    private void uploadImageIfHave(String msg) {
        if (mImageFile != null) {
            PackageController.instance(getContext()).uploadImage(idPkg, mImageFile, new IFSimpleCallbackController() {
                @Override
                public void onSuccess(String msg1) {
                    finishCreateOrder(msg);
                }

                @Override
                public void onFailure(String msg1) {
                    finishCreateOrder(msg);
                }
            });
        } else {
            finishCreateOrder(msg);
        }
    }

    /**
     * Runs the caller's hook before resetting the form and dismissing; the toast text is fixed and
     * msg is not shown.
     */
    private void finishCreateOrder(String msg) {
        mOnOrderCreated.run();

            resetDataWhenDismiss();
            resetViewProduct();
            hideKeyboard();
            showToast("Tạo đơn trả thành công !");
            dismiss();

    }

    //===================== 4 function for dropdown information pick and package ==================
    public void clickViewPickInfo() {
        // Toggles the pick section from its current visibility.
        if (layout_content_pick_info.getVisibility() == View.GONE) {
            showViewEnterPickInfo(true);
        } else {
            showViewEnterPickInfo(false);
        }
    }

    /**
     * Collapsing refreshes the summary text first, and shows it only when the pick section passed
     * its last check.
     */
    public void showViewEnterPickInfo(boolean isShow) {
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
        // Toggles the package section from its current visibility.
        if (layout_content_package_info.getVisibility() == View.GONE) {
            showViewEnterPackageInfo(true);
        } else {
            showViewEnterPackageInfo(false);
        }
    }

    /**
     * Collapsing rebuilds the package summary and shows it only when every row is valid; that
     * check also marks invalid rows.
     */
    public void showViewEnterPackageInfo(boolean isShow) {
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

    /**
     * Returns true when every row is valid, despite the name. An empty name gets a red required
     * hint; a weight of exactly "0" is cleared and hinted, and clearing fires the weight watcher,
     * so that row's weight becomes "" in orders.
     */
    private boolean checkInValidDataProduct() {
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

    /**
     * Null or no rows adds an empty row. The last row's button is "+", so tapping it, or the only
     * row's, adds another row; any other row's "x" removes that row from orders, orderViewHolders
     * and the container, renumbers, and recalculates the fee.
     */
    public void addOrDeletePackage(OrderViewHolder orderViewHolder) {
        if (orderViewHolder == null || orderViewHolders.size() == 0) {
            //add new order
            OrderInfo orderInfo = OrderInfo.newOrder();
            orders.add(orderInfo);
            layout_list_package.addView(getViewOrder(orderInfo));
            updateUIViewHolder();
            return;
        } else if (orderViewHolder == orderViewHolders.get(orderViewHolders.size() - 1) || orderViewHolders.size() == 1) {
            //add new order
            addOrDeletePackage(null);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                TransitionManager.beginDelayedTransition(linear_container_package_info);
            }

            int index = orderViewHolders.indexOf(orderViewHolder);
            //remove order
            orders.remove(index);
            layout_list_package.removeView(orderViewHolder.layout_order);
            orderViewHolders.remove(orderViewHolder);
            updateUIViewHolder();

            calculateShipMoney();
        }
    }

    public void updateUIViewHolder() {
        // Numbers rows from 1; only the last row gets the green "+" button, every other row a red
        // "x".
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder orderViewHolder = orderViewHolders.get(i);
            orderViewHolder.txt_order.setText((i + 1) + ".");
            if (i == orderViewHolders.size() - 1) {
                orderViewHolder.txtDelete.setText("+");
                orderViewHolder.txtDelete.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                orderViewHolder.txtDelete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rectangle_bg_border_green));
            } else {
                orderViewHolder.txtDelete.setText("x");
                orderViewHolder.txtDelete.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.holo_red_light));
                orderViewHolder.txtDelete.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rectangle_bg_border_red));
            }
        }
    }

    /**
     * Inflates one product row, registers its holder and wires it: suggestions fill name, weight
     * and product id; quantity and weight open pickers instead of the keyboard. The holder is
     * appended before initial values are set, so the caller must already have added orderInfo to
     * orders at the same index.
     */
    public View getViewOrder(OrderInfo orderInfo) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.row_new_order_info_package, null, false);
        GhtkTextView txt = view.findViewById(R.id.row_order_info_package_bt_delete);

        OrderViewHolder orderViewHolder = new OrderViewHolder();
        orderViewHolder.layout_order = (LinearLayout) view;
        orderViewHolder.txtDelete = txt;
        orderViewHolder.edit_name = view.findViewById(R.id.edit_name);
        orderViewHolder.edit_weight = view.findViewById(R.id.edit_weight);
        orderViewHolder.edit_quantity = view.findViewById(R.id.edit_quantity);
        orderViewHolder.txt_order = view.findViewById(R.id.txt_order);
        orderViewHolder.txt_title_weight = view.findViewById(R.id.row_order_info_package_tv_weight);

        orderViewHolder.txt_title_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);
        orderViewHolder.edit_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);
        ArrayList<Product> productAdapterData = new ArrayList<>();
        ProductArrayAdapter adapter = new ProductArrayAdapter(getContext(), R.layout.row_customer, productAdapterData);
        orderViewHolder.edit_name.setAdapter(adapter);
        orderViewHolder.edit_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a suggestion stores its product id directly on orderInfo, which is then
                // sent as product_code.
                Product product = productAdapterData.get(position);
                orderViewHolder.edit_name.setText(product.full_name);
                orderViewHolder.edit_weight.setText(product.weigh + "");
                orderInfo.order.product_id = product.product_id;
                orderViewHolder.edit_name.setSelection(product.full_name.length());
            }
        });

        TextWatcher textWatcherQuantity = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The index is looked up at each edit, so rows removed above this one do not leave
                // it writing to the wrong order.
                int index = orderViewHolders.indexOf(orderViewHolder);
                orders.get(index).order.count = s.toString();
            }
        };
        orderViewHolder.edit_quantity.setFocusable(false);
        orderViewHolder.edit_quantity.setCursorVisible(false);
        orderViewHolder.edit_quantity.addTextChangedListener(textWatcherQuantity);

        TextWatcher textWatcherProductName = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int index = orderViewHolders.indexOf(orderViewHolder);
                orders.get(index).order.title = s.toString();
                // nameProduct follows whichever row was edited last, not every row.
                nameProduct = s.toString().trim();
                validateContinueBtn();
            }
        };

        orderViewHolder.edit_name.addTextChangedListener(textWatcherProductName);
        orderViewHolder.edit_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e("@@@@@@@", "Show: " + hasFocus);
                // The packing-rule box is shown only while a product name has focus.
                if (hasFocus) {
                    if (cstrRulePackPackage.getVisibility() != View.VISIBLE)
                        cstrRulePackPackage.setVisibility(View.VISIBLE);
                } else {
                    if (cstrRulePackPackage.getVisibility() != View.GONE)
                        cstrRulePackPackage.setVisibility(View.GONE);
                }
            }
        });

        TextWatcher textWatcherWieght = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int index = orderViewHolders.indexOf(orderViewHolder);
                orders.get(index).order.weight = s.toString();
                // Weight edits recalculate the fee only once weights are shown.
                if (isShowWeight) calculateShipMoney();
            }
        };
        orderViewHolder.edit_weight.setFocusable(false);
        orderViewHolder.edit_weight.setCursorVisible(false);
        orderViewHolder.edit_weight.addTextChangedListener(textWatcherWieght);
        orderViewHolders.add(orderViewHolder);

        orderViewHolder.txtDelete.setOnClickListener(v -> {
            addOrDeletePackage(orderViewHolder);
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            TransitionManager.beginDelayedTransition(linear_container_package_info);
        }

        orderViewHolder.edit_quantity.setOnClickListener(v -> {
            PickerDialog quantityPickerDialog = new PickerDialog(getActivity(), "Chọn số lượng", mQuantities);
            quantityPickerDialog.setmOnchooseClickListener(new PickerDialog.OnchooseClickListener() {
                @Override
                public void onChooseClick(String s) {
                    orderViewHolder.edit_quantity.setText(s);
                    quantityPickerDialog.dismiss();
                }
            });
            quantityPickerDialog.show();
        });

        orderViewHolder.edit_weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ECO uses the 0.5 kg list up to 100 kg; other modes use 0.05 kg up to 20 kg.
                // After a choice the over-10 kg rule is checked again.
                String[] data = initWeight();
                if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                    data = initWeightEco();
                }
                PickerDialog quantityPickerDialog = new PickerDialog(getActivity(), "Chọn khối lượng", data);
                quantityPickerDialog.setmOnchooseClickListener(new PickerDialog.OnchooseClickListener() {
                    @Override
                    public void onChooseClick(String s) {
                        orderViewHolder.edit_weight.setText(s);
                        quantityPickerDialog.dismiss();
                        checkOverWeightPostOffice();
                        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                            checkWeightEco();
                        }
                    }
                });
                quantityPickerDialog.show();
            }
        });
        // For this one shop code the weight starts at 0.10; the setText below replaces it whenever
        // orderInfo has an order.
        if (SharedPrefGChat.getUserGChatObj().getmShopCode().equals("S1588365")) {
            orderViewHolder.edit_weight.setText("0.10");
        }

        // These setText calls fire the row watchers, which write the same values back into orders.
        if (orderInfo != null && orderInfo.order != null) {
            orderViewHolder.edit_weight.setText(orderInfo.order.weight);
            orderViewHolder.edit_name.setText(orderInfo.order.title);
            orderViewHolder.edit_quantity.setText(orderInfo.order.count);
        }

        return view;
    }

    /**
     * Builds the package summary: one block per row, then COD, ship fee with payer, total, and
     * expected times. Under XFast with XFast available, the expected times come from the XFast
     * spinners instead of the shift spinners.
     */
    private void updatePacketInfo() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder orderViewHolder = orderViewHolders.get(i);
            String text = "Sản phẩm: ";
            text += orderViewHolder.edit_name.getText() + "\n";
            text += "SL: ";
            text += orderViewHolder.edit_quantity.getText();
            text += "; KL: ";
            text += orderViewHolder.edit_weight.getText() + " (kg)\n";
            stringBuilder.append(text);
        }

        stringBuilder.append("Tiền CoD: ");
        stringBuilder.append(edit_pick_money.getText());
        stringBuilder.append("\n");

        stringBuilder.append("Phí ship (");
        stringBuilder.append(txt_shop_pay_ship.getText());
        stringBuilder.append("): ");
        stringBuilder.append(txt_ship_fee.getText());
        stringBuilder.append("\n");

        stringBuilder.append("Tổng tiền: ");
        stringBuilder.append(txt_total_money.getText());
        stringBuilder.append("\n");


        ShiftTime timpick = (ShiftTime) pickTimeSpinner.getSelectedItem();
        if(isHasXFast && typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST)
        {
            stringBuilder.append("Dự kiến : "+pickExpectedXFasts.get(spinnerExpactedPick.getSelectedItemPosition())+" / ");
        }
        else
        {
            stringBuilder.append("Dự kiến lấy: " + timpick.name + " / ");
        }
        String deliver = "Giao: ";
        deliver += ((ShiftTime) deliverTimeSpinner.getSelectedItem()).name;
        if(isHasXFast && typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST)
        {
            deliver = deliverExpectedXFasts.get(spinnerExpactedDeliver.getSelectedItemPosition());
        }

        stringBuilder.append(deliver);

        txt_summary_package_info.setText(stringBuilder.toString());
    }


    /**
     * Builds the pick summary from the current field texts, then refreshes the note tags.
     */
    private void updatePickDeliverInfo() {
        String text = "Tên KH: ";
        text += editTextCustomerName.getText() + "\n";
        text += "Số ĐT: ";
        text += autoCompleteCustomerTel.getText() + "\n";
        text += "Địa chỉ lấy: ";
        text += editTextCustomerDetailAddress.getText() + ", ";
        text += addressCustome.getTextAddressFull() + "\n";
        text += "Trả hàng tại : ";
        text += txtPickAddress.getText() + "";
        txt_summary_pick_info.setText(text);

        updateTagDefault();
    }
    /**
     * Asks for pick/deliver suggestions for the current route, pick shift and the device's current
     * date and time. A non-empty answer is stored and queued as a type-1 popup, whose choice
     * returns through the queue callback.
     */
    public void getPopup() {
        if (selectedHub == null) {
            return;
        }
        if ("".equals(customer.dsc_id) || customer.prv_id.equals("")) {
            Log.i("NewOrderCDF", "(customer.customer_district_id.equals(\"\") || customer.customer_province_id.equals(\"\"))");
            return;
        }

        RequestParam param = new RequestParam();
        param.addParam("district_id", customer.dsc_id);
        param.addParam("province_id", customer.prv_id);
        param.addParam("transfer_district_id", selectedHub.district_id);
        param.addParam("transfer_province_id", selectedHub.province_id);
        param.addParam("pick_time", ((ShiftTime) pickTimeSpinner.getSelectedItem()).type);
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = dateFormat.format(calendar.getTime());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        String time = timeFormat.format(calendar.getTime());
        param.addParam("date", date);
        param.addParam("time", time);
        PackageController.instance(getContext()).getPopup(param, new IFCallBackController<PopupPickDeliver>() {
            @Override
            public void onDataReturn(PopupPickDeliver data) {

            }

            @Override
            public void onDataReturnList(ArrayList<PopupPickDeliver> list) {
                if (list.size() > 0) {
                    pickDeliverTimeSuggestion.clear();
                    pickDeliverTimeSuggestion.addAll(list);
                    popup_position = 0;
                    dialogQueue.insert(1, PopupPickEveningSuggestionDialogFragment.class, list);
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    private void updatePlanPickup() {

        // Needs a hub and the pick-up district and province.
        if (selectedHub == null || customer.dsc_id.equals("") || customer.prv_id.equals("")) {
            return;
        }

        if (selectedHub == null || customer == null) {
            return;
        }

        // Two stages: the hub's pick shifts, then one deliver-time request per pick shift. Each
        // answer adds road and fly shifts to its pick shift, with a placeholder when none come
        // back, and the spinners change only once every answer is in; e.g. 3 pick shifts need 3
        // answers.
        PackageController.instance(getContext()).getPickTime(selectedHub.district_id, selectedHub.province_id, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object data) {
                JSONObject objReturn = (JSONObject) data;
                try {
                    ArrayList<ShiftTime> temp_pick_times = new ArrayList<>();
                    // Reset before any deliver request starts, so this round counts from zero.
                    deliver_times_count = 0;
                    JSONObject objData = objReturn.getJSONObject("data");
                    JSONArray jsonPickTime = objData.getJSONArray("pickup");
                    // time nhan don
                    for (int i = 0; i < jsonPickTime.length(); i++) {
                        JSONObject objOption = jsonPickTime.getJSONObject(i);
                        String type = objOption.getString("type");
                        String name = objOption.getString("name");
                        ShiftTime shiftTime = new ShiftTime(name, type);
                        temp_pick_times.add(shiftTime);
                    }

                    for (int i = 0; i < temp_pick_times.size(); i++) {
                        // Copied to a local so each callback fills the pick shift it was requested
                        // for, whatever order the answers arrive in.
                        int pickIndex = i;

                        ShiftTime shiftTime = temp_pick_times.get(i);

                        RequestParam param = new RequestParam();
                        param.addParam("transfer_province_id", selectedHub.province_id);
                        param.addParam("transfer_district_id", selectedHub.district_id);
                        param.addParam("province_id", customer.prv_id);
                        param.addParam("district_id", customer.dsc_id);
                        param.addParam("pick_time", shiftTime.type);

                        PackageController.instance(getContext()).getDeliverTime(param, new IFRawDataCallbackController() {
                            @Override
                            public void onObjectReturn(Object data) {
                                JSONObject objReturn = (JSONObject) data;
                                try {
                                    // Counted first, so an answer that fails to parse still counts
                                    // toward completion.
                                    deliver_times_count++;
                                    JSONObject objData = objReturn.getJSONObject("data");
                                    JSONObject objRoadDeliver = null;
                                    JSONObject objFlyDeliver = null;
                                    if (objData.has("road")) {
                                        objRoadDeliver = objData.getJSONObject("road");
                                    }

                                    if (objData.has("fly")) {
                                        objFlyDeliver = objData.getJSONObject("fly");
                                    }

                                    String name;
                                    String type;
                                    ArrayList<ShiftTime> temp_deliver_times = new ArrayList<>();

                                    if (objRoadDeliver != null) {
                                        // time giao hang
                                        JSONArray jsonDelivery = objRoadDeliver.getJSONArray("deliver");
                                        for (int j = 0; j < jsonDelivery.length(); j++) {
                                            JSONObject objDeliver = jsonDelivery.getJSONObject(j);
                                            type = objDeliver.getString("type");
                                            name = objDeliver.getString("name");
                                            ShiftTime sTime = new ShiftTime(name, type);
                                            temp_deliver_times.add(sTime);
                                            temp_pick_times.get(pickIndex).getShiftTimesRoad().add(sTime);
                                        }
                                    }
                                    if (objFlyDeliver != null) {
                                        JSONArray jsonDelivery = objFlyDeliver.getJSONArray("deliver");
                                        for (int j = 0; j < jsonDelivery.length(); j++) {
                                            JSONObject objDeliver = jsonDelivery.getJSONObject(j);
                                            type = objDeliver.getString("type");
                                            name = objDeliver.getString("name");
                                            ShiftTime sTime = new ShiftTime(name, type);
                                            temp_deliver_times.add(sTime);
                                            temp_pick_times.get(pickIndex).getShiftTimesFly().add(sTime);
                                        }
                                    }

                                    if (temp_pick_times.get(pickIndex).getShiftTimesFly().size() == 0) {
                                        temp_pick_times.get(pickIndex).getShiftTimesFly().add(new ShiftTime("Chưa xác định", ""));
                                    }

                                    if (temp_pick_times.get(pickIndex).getShiftTimesRoad().size() == 0) {
                                        temp_pick_times.get(pickIndex).getShiftTimesRoad().add(new ShiftTime("Chưa xác định", ""));
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // Once every pick time has its deliver times, refresh the spinners
                                    if (deliver_times_count == temp_pick_times.size()) {
                                        // pick_times and deliver_times are replaced in place at
                                        // once, and the first pick and deliver shifts are
                                        // selected.
                                        pick_times.clear();
                                        pick_times.addAll(temp_pick_times);

                                        deliver_times.clear();
                                        deliver_times.addAll(temp_pick_times.get(0).getShiftTimes(typeTranspost));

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
                            public void onObjectArrayReturn(ArrayList<Object> objs) {

                            }

                            @Override
                            public void onFailure(String message) {
                                // The error text is shown as a toast before the empty answer is
                                // counted.
                                showToast(message);
                                // An empty response still counts this pick time, so the round can complete.
                                onObjectReturn(new JSONObject());
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> objs) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Stores the server flag in isShopPayShip; a failed or unreadable answer leaves it false.
     */
    private void getShopPayship() {
        PackageController.instance(getContext()).getShopPayShip(new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object data) {
                JSONObject objReturn = (JSONObject) data;
                try {
                    isShopPayShip = objReturn.getBoolean("data");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> objs) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Rebuilds savedHubs and actions from Result.Data in the same order, then chooses a default
     * hub. A parse error is logged and keeps whatever was added before it.
     */
    private void parsePickupAddress(JSONObject response) {
        savedHubs.clear();
        actions.clear();
        try {
            JSONArray jsonData = response.getJSONObject("Result").getJSONArray("Data");
            for (int i = 0; i < jsonData.length(); i++) {
                JSONObject objHub = jsonData.getJSONObject(i);
                Hub hub = new Hub(objHub);
                savedHubs.add(hub);
                Action action = Action.pickupAddressAction(i, hub.getFullAddress());
                actions.add(action);
            }
            setDefaultHub();
        } catch (Exception e) {
            Log.e("ABC", e.getMessage());
        }
    }

    /**
     * After parsing, the note tags are refreshed for the chosen hub.
     */
    public void getPickupAddress() {
        PackageController.instance(getContext()).getHub("1", new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object data) {
                parsePickupAddress((JSONObject) data);
                updateTagDefault();
            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> objs) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Keeps an existing hub and only recalculates the fee. With none, it takes the first hub; with
     * no hubs it offers to create a pick-up address, after which the hubs are fetched again.
     */
    public void setDefaultHub() {
        if (selectedHub == null) {
            if (savedHubs.size() > 0) {
                this.updateDataWithHub(savedHubs.get(0));
            } else {
                AlertDialog.Builder dialog = this.newDialogBuilder("Thông báo", "Bạn chưa có địa chỉ lấy hàng, vui lòng tạo địa chỉ lấy !");
                if (dialog != null) {
                    dialog.setNegativeButton("Tạo", (dialogInterface, i) -> newPickAddressAction());
                    dialog.show();
                }
            }
        } else {
            calculateShipMoney();
        }
    }

    void newPickAddressAction() {
        AddPickAddressDialogFragment addPickAddressDialogFragment = AddPickAddressDialogFragment.instance();
        addPickAddressDialogFragment.setOnCallbackSelectAddress(new AddPickAddressDialogFragment.OnCallbackSelectAddress() {
            @Override
            public void onDone() {
                getPickupAddress();
            }
        });
        showDialogFragment(addPickAddressDialogFragment);
    }

    /**
     * Switching hubs clears and reloads its delivery post offices, validates the hub to fill its
     * ward id, and reloads route data. The ward id arrives later, so requests built before it
     * returns use the previous value.
     */
    private void updateDataWithHub(final Hub hub) {
        selectedHub = hub;
        txtPickAddress.setText(selectedHub.getFullAddress());
        getPostOfficeDeliver();
        PackageController.instance(getContext()).validatePickAddress(hub.hub_code, new IFCallBackController<WardPostOffice>() {
            @Override
            public void onDataReturn(WardPostOffice data) {
                selectedHub.ward_id = data.ward_id;
            }

            @Override
            public void onDataReturnList(ArrayList<WardPostOffice> list) {

            }

            @Override
            public void onFailure(String message) {
            }
        });

        onChangePickOrDeliverProvince();
    }


    /**
     * Asks which transport types the route from the hub to the pick-up address allows. The answer
     * hides all options, shows fly and road when offered and ECO always, since eco is added to the
     * map first, selects fly when offered else road, then checks XFast.
     */
    private void updateTransportType() {
        RequestParam param = new RequestParam();
        param.addParam("customer_province_id", selectedHub.province_id);
        param.addParam("customer_district_id", selectedHub.district_id);
        param.addParam("customer_ward_id", selectedHub.ward_id);
        param.addParam("customer_street_id", selectedHub.street_id);
        param.addParam("pick_province_id", customer.prv_id);
        param.addParam("pick_district_id", customer.dsc_id);
        param.addParam("pick_ward_id", customer.wrd_id);
        param.addParam("pick_street_id", customer.str_id);

        PackageController.instance(getContext()).getRouterTransportType(param, new IFCallBackController<TransportType>() {
            @Override
            public void onDataReturn(TransportType data) {
            }

            @Override
            public void onDataReturnList(ArrayList<TransportType> list) {
                llTransportNormal.setVisibility(View.GONE);
                llTransportFly.setVisibility(View.GONE);
                viewRBXFast.setVisibility(View.GONE);
                viewRBEco.setVisibility(View.GONE);
                llProvideDeliveOrder.setVisibility(View.VISIBLE);

                transportTypesDataKM.clear();

                for (TransportType position : list) {
                    transportTypesDataKM.put(position.id, position);
                }

                transportTypesDataKM.put("eco", new TransportType("eco", "eco"));

                if (transportTypesDataKM.containsKey("fly")) {
                    llTransportFly.setVisibility(View.VISIBLE);
                }

                if (transportTypesDataKM.containsKey("road")) {
                    llTransportNormal.setVisibility(View.VISIBLE);
                }

                if (transportTypesDataKM.containsKey("eco")) {
                    viewRBEco.setVisibility(View.VISIBLE);
                }

                if (transportTypesDataKM.containsKey("fly")) {
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_FLY);
                } else {
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ROAD);
                }

                updateListXFast();
            }

            @Override
            public void onFailure(String message) {

            }
        }, is_transport_most_success -> {
        });
    }

    /**
     * Called by the value watcher and as the OnChangeInsuranceFee callback; stores the price and
     * refreshes the fee label.
     */
    @Override
    public void changeInsurancePrice(String priceInsurance) {
        insurancePriceSaved = true;
        insurancePrice = priceInsurance;
        updateInsuranceFee(priceInsurance);
        insurancePrice = priceInsurance;
    }

    /**
     * Handles the picker opened with request code 123: the first image is resized, shown and kept
     * for upload; an OK result with no images shows an error toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // get hinh anh
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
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
        // Marks that the fragment has stopped; onResume clears it again.
        super.onStop();
        // Marks that the fragment has been stopped; onResume clears it again.
        stopStateOnBefore = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        stopStateOnBefore = false;
    }

    @Override
    public void onDestroyView() {
        // Drops every pending debounce so none runs against destroyed views.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Shows or hides the weight field and its title on every row.
     */
    private void updateShowWeight(Boolean isVisible) {
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder orderViewHolder = orderViewHolders.get(i);
            orderViewHolder.edit_weight.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
            orderViewHolder.txt_title_weight.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Shows or hides the XFast option by isShowXFast, then always asks for XFast slots. Slots
     * found fill the expected-pick spinner and select XFast; none, or a failure, dims the option,
     * and a failure keeps its text for the notice.
     */
    private void updateListXFast() {
        messageXfast = "";
        listShiftXFastObjPick.clear();
        if (isShowXFast()) {
            setupShowViewXFast(true);
        } else {
            setupShowViewXFast(false);
        }

        RequestParam requestParam = new RequestParam();
        requestParam.addParam("pick_province_id", customer.prv_id);
        requestParam.addParam("pick_district_id", customer.dsc_id);
        requestParam.addParam("pick_ward_id", customer.wrd_id);
        requestParam.addParam("pick_street_id", customer.str_id);
        requestParam.addParam("source", "mapp2");
        requestParam.addParam("customer_district_id", selectedHub.district_id);
        requestParam.addParam("customer_province_id", selectedHub.province_id);
        requestParam.addParam("customer_ward_id", selectedHub.ward_id);
        requestParam.addParam("customer_street_id", selectedHub.street_id);
        PackageController.instance(getContext()).getListXFast(requestParam, new IFCallBackController<List<ShiftXFastObj>>() {
            @Override
            public void onDataReturnList(ArrayList<List<ShiftXFastObj>> listObj) {

            }

            @Override
            public void onDataReturn(List<ShiftXFastObj> listShiftXFast) {
                if (listShiftXFast.size() > 0) {
                    listShiftXFastObjPick.clear();
                    listShiftXFastObjPick.addAll(listShiftXFast);
                    pickExpectedXFastObjs.clear();
                    pickExpectedXFasts.clear();
                    for (ShiftXFastObj x : listShiftXFast) {
                        pickExpectedXFasts.add(x.pick);
                        pickExpectedXFastObjs.add(new ShiftTime(x.pick, "pick", x));
                    }
                    adapterExpectPick.notifyDataSetChanged();
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_XFAST);
                    viewRBXFast.setAlpha(1);
                } else {
                    viewRBXFast.setAlpha((float) 0.5);
                }
            }

            @Override
            public void onFailure(final String messageXfast) {
                CreateNewPackageReturnOrderFragment.this.messageXfast = messageXfast;
                viewRBXFast.setAlpha((float) 0.5);
            }
        });
    }

    // hien thong bao vi sao ko di dx xfast
    public void showPopupNotifyXFast() {
        if (messageXfast.isEmpty()) {
            showToast(getContext().getString(R.string.text_notifi_xfast));
        } else {
            showToast(messageXfast);
        }
    }

    /**
     * XFast needs a hub and a pick-up address in the same province, and that province id must be
     * one of two fixed ids.
     */
    public boolean isShowXFast() {
        return (selectedHub != null && customer != null && !selectedHub.province_id.isEmpty() && !customer.prv_id.isEmpty() && selectedHub.province_id.equals(customer.prv_id) &&
                (selectedHub.province_id.equals("126") || selectedHub.province_id.equals("1")));
    }

    /**
     * Central reload after the hub or pick-up address changes: transport types now, weights shown,
     * shift plan after 300 ms, nearby drop-off offices. Without a hub it does nothing.
     */
    private void onChangePickOrDeliverProvince() {
        if (selectedHub == null) {
            return;
        }
        updateTransportType();
        isShowWeight = true;
        updateShowWeight(isShowWeight);


        mHandler.removeCallbacks(runnableUpdatePlanPickUp);
        mHandler.postDelayed(runnableUpdatePlanPickUp, 300);

        initPostOfficeDataV2();
    }

    /**
     * Requests the fee for the given weight and route; an empty level-4 id is sent as -1. The
     * first option's shipMoney updates info; the label uses the server's text plus VAT text when
     * both fields exist, otherwise the locally formatted amount.
     */
    private void getShipMoney(float weight, Hub hub, Customer customer, String transport) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("weight", weight);
        requestParam.addParam("pick_district_id", customer.dsc_id);
        requestParam.addParam("pick_province_id", customer.prv_id);
        requestParam.addParam("pick_ward_id", customer.wrd_id);
        requestParam.addParam("pick_street_id", customer.str_id);
        if (customer.hml_id.isEmpty()) {
            requestParam.addParam("pick_specific_id", "-1");
        } else {
            requestParam.addParam("pick_specific_id", customer.hml_id);
        }
        requestParam.addParam("customer_tel", customer.tel);
        requestParam.addParam("customer_district_id", hub.district_id);
        requestParam.addParam("customer_province_id", hub.province_id);
        requestParam.addParam("customer_ward_id", hub.ward_id);
        requestParam.addParam("customer_street_id", hub.street_id);
        requestParam.addParam("transport", transport);
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST && transportTypesDataKM.size()>0) {
            requestParam.addParam("is_xfast", "xteam");
        }

        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO && transportTypesDataKM.size()>0) {
            requestParam.addParam("is_economy", "1");
        }

        if(selectPickPackageAtPostOffice){
            requestParam.addParam("pick_option", "post");
        }else{
            requestParam.addParam("pick_option", "cod");
        }



        PackageController.instance(getContext()).getShipMoneyV3(requestParam, new IFRawDataCallbackController() {
            @Override
            public void onObjectArrayReturn(ArrayList<Object> arr) {

            }

            @Override
            public void onObjectReturn(Object obj) {
                try {
                    JSONObject jsonObject = (JSONObject) obj;
                    if (jsonObject.has("options") && !jsonObject.isNull("options")) {
                        JSONArray optionsArr = jsonObject.getJSONArray("options");
                        if (optionsArr.length() > 0) {
                            JSONObject obj0 = optionsArr.getJSONObject(0);
                            String shipMoney = obj0.getString("shipMoney");
                            info.info.shipMoney = shipMoney;

                            info.info.calculateTotalMoney();
                            if (jsonObject.has("shipMoneyText") && jsonObject.has("vatText")) {
                                String shipMoneyText = jsonObject.getString("shipMoneyText");
                                String vatText = jsonObject.getString("vatText");

                                if (!vatText.equals("")) {
                                    shipMoneyText = shipMoneyText + " (+" + vatText + " thuế VAT)";
                                }
                                txt_ship_fee.setText(shipMoneyText);

                            } else {
                                txt_ship_fee.setText(info.info.getShipMoneyText());
                            }

                            // cap nhat
                            String totalMoneyStr = info.info.getTotalMoneyText();
                            if (totalMoneyStr.equals("")) {
                                totalMoneyStr = "0 đ";
                            }
                            txt_total_money.setText(totalMoneyStr);

                            // The package summary is rebuilt only when it is showing, so the new
                            // fee appears in it.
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
            public void onFailure(String messgerError) {

            }
        });
    }

    /**
     * Requests a fee only with hub, province, district and ward-or-street known and transport
     * types loaded. Weight sums numeric weights of isOrder rows while weights are shown, otherwise
     * 0; e.g. rows of 1.5 and 2 give 3.5. FLY maps to "fly", every other mode to "road".
     */
    private void calenderShipNew() {
        if (selectedHub == null) {
            Log.i("NewOrderCDF", "selectedHub is null");
            return;
        }
        if (customer == null) {
            Log.i("NewOrderCDF", "customer is null");
            return;
        }
        if (customer.prv_id.equals("") || customer.dsc_id.equals("")
                || (customer.wrd_id.equals("") && customer.str_id.equals(""))) {
            Log.i("NewOrderCDF", "(customer.customer_district_id.equals(\"\") || customer.customer_province_id.equals(\"\"))");
            return;
        }

        float totalWeight = 0;
        if (isShowWeight) {
            for (OrderInfo orderInfo : orders) {
                if (orderInfo.isOrder) {
                    if (NumberUtils.isNumber(orderInfo.order.weight)) {
                        totalWeight += NumberUtils.toFloat(orderInfo.order.weight);
                    }
                }
            }
        }
        String transport = typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road";
        if (transportTypesDataKM.size()>0) {
            getShipMoney(totalWeight, selectedHub, customer, transport);
        }
    }

    /**
     * Removes and re-posts, so calenderShipNew runs once, 300 ms after the last call.
     */
    private void calculateShipMoney() {
        mHandler.removeCallbacks(runnableCalculateShipMoney);
        mHandler.postDelayed(runnableCalculateShipMoney, 300);
    }

    /**
     * Builds the 400 weight choices, 0.05 kg apart.
     */
    private String[] initWeight() {
        int max = 400;
        String[] weightList = new String[max];
        for (int i = 1; i <= max; i++) {
            weightList[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(0.05f * i);
        }

        return weightList;
    }

    /**
     * Builds the 200 ECO weight choices, 0.5 kg apart.
     */
    private String[] initWeightEco() {
        int max = 200;
        String[] weightList = new String[max];
        for (int i = 1; i <= max; i++) {
            weightList[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(0.5f * i);
        }

        return weightList;
    }

    /**
     * Shows the notice as HTML, passing the legacy mode flag on API 24 and above; a failure hides
     * the notice.
     */
    public void getCorona(){
        PackageController.instance(getContext()).getNoteCorona(new IFCallBackController<String>() {
            @Override
            public void onDataReturn(String notice) {
                viewNoteCorona.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textViewNoteCorona.setText(Html.fromHtml(notice, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    textViewNoteCorona.setText(Html.fromHtml(notice));
                }
            }

            @Override
            public void onDataReturnList(ArrayList<String> arr) {

            }

            @Override
            public void onFailure(String messgarError) {
                viewNoteCorona.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Clears the notice and undims the options, then validates the ward id, or the street id when
     * no ward. Any answer other than "done" becomes the notice: fly, road and XFast dim, and ECO
     * is added, shown and selected.
     */
    public void getValidAddress(){
        textNotifyVaildAddress = "";
        viewRBXFast.setAlpha(1);
        llTransportFly.setAlpha(1);
        llTransportNormal.setAlpha(1);
        String id = customer.wrd_id.isEmpty() ? customer.str_id : customer.wrd_id;
        PackageController.instance(getContext()).validAddress(id, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (!s.equals("done")) {
                    viewRBXFast.setAlpha((float) 0.5);
                    llTransportFly.setAlpha((float) 0.5);
                    llTransportNormal.setAlpha((float) 0.5);
                    transportTypesDataKM.put("eco", new TransportType("eco", "eco"));
                    textNotifyVaildAddress = s;
                    viewRBEco.setVisibility(View.VISIBLE);
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ECO);
                }
            }

            @Override
            public void onFailure(String error) {
                showDialogMessage(error);
            }
        });
    }

    /**
     * Fills the hub spinner titles from actions and opens it; with no actions it loads the hubs
     * instead.
     */
    private void showPickupAddress(ArrayList<Action> actionArrayList){
        if(actionArrayList.size()>0){
            addressesDataSpinner.clear();
            for(Action action:actionArrayList){
                addressesDataSpinner.add(action.title);
            }
            arraySpinnerAdapter.notifyDataSetChanged();
            spPickAddress.performClick();
        }else{
            //Load dia chi
            getPickupAddress();
        }
    }


    /**
     * Turns the typed detail address into address levels. The result is dropped if a province was
     * chosen meanwhile, or if no province or district was found. Otherwise customer's address is
     * cleared and refilled level by level; ward and street ids of -1 are skipped, and street is
     * applied after ward so it wins level 3. Route data reloads only when a ward or street was
     * found.
     */
    public void parseAddress(){
        loadParseAddress.setVisibility(View.VISIBLE);
        btnClearFirstAddress.setVisibility(View.GONE);

        PackageController.instance(getContext()).getParseAddress(keyAddressDetail, new GhtkCallback<CustomerDetail>() {
            @Override
            public void onSuccess(CustomerDetail customerDetail) {
                loadParseAddress.setVisibility(View.GONE);

                if(addressCustome.getmProvince().name.isEmpty() == false){

                    return;
                }

                // neu province va district ko xac dinh duoc thi cho phep hanh dong
                if(customerDetail.customer_province_id.isEmpty() == true || customerDetail.customer_district_id.isEmpty() == true){

                    if(keyAddressDetail.length() > 0){
                        btnClearFirstAddress.setVisibility(View.VISIBLE);
                    }else{
                        btnClearFirstAddress.setVisibility(View.GONE);

                    }

                    return;
                }



                customer.clearAddress();
                //setup address
                if(customerDetail.customer_province_id.isEmpty() == false){

                    addressCustome.resetAddress();
                    addressCustome.setTextProvince(new Address(customerDetail.customer_province_id, customerDetail.customer_province));

                    customer.prv_id = customerDetail.customer_province_id;
                    customer.prv = customerDetail.customer_province;
                }
                if(customerDetail.customer_district_id.isEmpty() == false){
                    addressCustome.setTextDistrict(new Address(customerDetail.customer_district_id, customerDetail.customer_district));
                    customer.dsc_id = customerDetail.customer_district_id;
                    customer.dsc = customerDetail.customer_district;

                }


                if(customerDetail.customer_ward_id.isEmpty() == false && customerDetail.customer_ward_id.equals("-1") == false){
                    addressCustome.setTextAddress3(new Address(customerDetail.customer_ward_id, customerDetail.customer_ward));
                    customer.wrd_id = customerDetail.customer_ward_id;
                    customer.wrd = customerDetail.customer_ward;

                }

                if(customerDetail.customer_street_id.isEmpty() == false && customerDetail.customer_street_id.equals("-1") == false){
                    addressCustome.setTextAddress3(new Address(customerDetail.customer_street_id, customerDetail.customer_street));
                    customer.str_id = customerDetail.customer_street_id;
                    customer.str = customerDetail.customer_street;
                }

                if(customerDetail.special_address_id.isEmpty() == false){

                    addressCustome.setTextAddress4(new Address(customerDetail.special_address_id, customerDetail.special_address_name));

                    customer.hml_id = customerDetail.special_address_id;
                    customer.hml = customerDetail.special_address_name;

                }

                if(keyAddressDetail.length() > 0){
                    btnClearFirstAddress.setVisibility(View.VISIBLE);
                }else{
                    btnClearFirstAddress.setVisibility(View.GONE);

                }

                if( (customerDetail.customer_ward_id.isEmpty()==false && customerDetail.customer_ward_id.equals("-1") == false)
                        || (customerDetail.customer_street_id.isEmpty()==false && customerDetail.customer_street_id.equals("-1") == false)
                        ){
                    setupBtnContinueBtn();
                    onChangePickOrDeliverProvince();
                    getValidAddress();

                }
            }

            @Override
            public void onFailure(String msg) {
                loadParseAddress.setVisibility(View.GONE);

                if(keyAddressDetail.length() > 0){
                    btnClearFirstAddress.setVisibility(View.VISIBLE);
                }else{
                    btnClearFirstAddress.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Returns "" for a null object, a missing key, a JSON null or a read error.
     */
    public String getStringFromJsonObj(String key, JSONObject jsonObject){

        String ret ="";
        try {

            if(jsonObject!=null && jsonObject.has(key)  && jsonObject.isNull(key) == false){
                ret =jsonObject.getString(key);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return  ret;
    }

    /**
     * Copies the address view into customer, turning id 0 into "". Level 3 is a ward when
     * streetWardType is 1, both ward and street when -1, and a street otherwise; e.g. a ward with
     * id 45 sets wrd_id "45" and clears the street.
     */
    private void setDataCustomer() {

        customer.prv_id = addressCustome.getmProvince().id ==0 ? "" : "" + addressCustome.getmProvince().id;
        customer.prv = addressCustome.getmProvince().name;
        customer.dsc_id = addressCustome.getmDistrict().id ==0 ? "" :"" + addressCustome.getmDistrict().id;
        customer.dsc = addressCustome.getmDistrict().name;
        customer.wrd_id = "";
        customer.wrd = "";
        customer.str_id = "";
        customer.str = "";
        Address addOther = addressCustome.getmAddress3();
        if (addOther.streetWardType == -1) {
            customer.str_id = addOther.id ==0 ? "":"" + addOther.id;
            customer.wrd_id = addOther.id == 0 ? "" : ""+addOther.id;
            customer.str = addOther.name;
            customer.wrd = addOther.name;
        } else if (addOther.streetWardType == 1) {
            customer.wrd_id = addOther.id == 0 ? "" : ""+addOther.id;
            customer.wrd = addOther.name;
            customer.str_id = "";
            customer.str = "";
        } else {
            customer.str_id = addOther.id == 0 ? "" : ""+addOther.id;
            customer.str = addOther.name;
            customer.wrd_id = "";
            customer.wrd = "";
        }


        customer.hml_id = addressCustome.getmAddress4().id == 0 ? "" : ""+addressCustome.getmAddress4().id;
        customer.hml = addressCustome.getmAddress4().name;
    }




    /**
     * Loads the delivery post offices for the selected hub, using the cached list when available.
     */
    private void getPostOfficeDeliver() {

        // Any earlier choice is cleared first, since the list may change with the hub.
        textBCDeliver.setText("");
        mPostOfficeDeliver = null;

        // Same key format as the pick-up list cache, so both paths share entries for the same
        // address.
        final String keyPos = selectedHub.province_id + "_" + selectedHub.district_id + "_" + selectedHub.street_id + "_" + selectedHub.ward_id;

        if(kmListPOsFromAddress.containsKey(keyPos)){
            ArrayList<PostOffice> listPos = kmListPOsFromAddress.get(keyPos);
            listPostOfficeDeliver.clear();
            listPostOfficeDeliver.addAll(listPos);
            postOfficeAdapterDeliver.notifyDataSetChanged();

        }else{
            PackageController.instance(getContext()).getPostOfficeList(selectedHub.ward_id, selectedHub.street_id, selectedHub.province_id, selectedHub.district_id, new IFCallBackController<PostOffice>() {
                @Override
                public void onDataReturn(PostOffice postOffice) {

                }

                @Override
                public void onDataReturnList(ArrayList<PostOffice> miniListBCLH) {
                    listPostOfficeDeliver.clear();
                    listPostOfficeDeliver.addAll(miniListBCLH);
                    postOfficeAdapterDeliver.notifyDataSetChanged();

                    kmListPOsFromAddress.put(keyPos, miniListBCLH);
                }

                @Override
                public void onFailure(String msg) {

                }
            });

        }



    }


    public void checkWeightEco() {

        // Under ECO this selects drop-off at a post office; other modes are left untouched.
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            for (OrderInfo o : orders) {
                if (!o.isOrder || !NumberUtils.isNumber(o.order.weight)) {
                    continue;
                }
                NumberUtils.toFloat(o.order.weight);
            }
            llRadioSelectSendAtPostOffice.performClick();
        }
    }

    /**
     * Recursively puts a keyboard-hiding touch listener on every non-EditText view under view;
     * returning false lets normal touch handling go on.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard();
                    return false;
                }
            });
        }

        //If a layout contain more layouts, to apply, we have to interact with all layouts.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * Clearing focus from the address field can start address parsing through its focus listener;
     * then the keyboard is hidden for the dialog's focused view, and errors are logged.
     */
    public void hideKeyboard() {
        try {
            editTextCustomerDetailAddress.clearFocus();
            getDialog();
            View view = getDialog().getCurrentFocus();
            if (view != null) {
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }
    }

    /**
     * Builds the note list: four fixed notes go first, each using a saved note's id when the text
     * matches and its negative default id otherwise, followed by the other saved notes. The
     * adapter gets mNoteMaps to mark selections, and closing the popup refreshes the tag label.
     */
    private void createDialogSelectNote() {
        List<NoteData> myCurrentNote = new ArrayList<>();
        Map<String, Integer> specialNotes = new HashMap<>();
        specialNotes.put("Giao hàng một phần", -1);
        specialNotes.put("Có vấn đề gọi shop, không tự ý hủy đơn", -2);
        specialNotes.put("Gọi khách trước khi giao", -3);
        specialNotes.put("Khách không lấy hàng thu ship", -4);
        List<ShopNote> allNotes = SharedPrefOrder.getAllShopNotes(getContext());
        for (ShopNote note : allNotes) {
            if (specialNotes.containsKey(note.content)) {
                specialNotes.put(note.content, note.id);
            } else {
                myCurrentNote.add(new NoteData(note.id, note.content));
            }
        }
        for (Map.Entry<String, Integer> entry : specialNotes.entrySet()) {
            String content = entry.getKey();
            int id = entry.getValue();
            // Each fixed note is inserted at index 0, so they end up ahead of the saved notes in
            // reverse HashMap order.
            myCurrentNote.add(0, new NoteData(id, content));
        }
        View layout = getLayoutInflater().inflate(R.layout.popup_select_note, null);
        RecyclerView noteList = (RecyclerView) layout.findViewById(R.id.listView);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), noteList);
        NoteAdapterV2 adapterV2 = new NoteAdapterV2(myCurrentNote);
        adapterV2.setNoteSelectedMap(mNoteMaps);
        noteList.setAdapter(adapterV2);
        new EasyDialog(getContext())
                .setLayout(layout)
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
                .show()
                .setOnEasyDialogDismissed(new EasyDialog.OnEasyDialogDismissed() {
                    @Override
                    public void onDismissed() {
                        updateGroupTag();
                    }
                });
    }

    private void focusScrollView() {
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        // Returned to the base dialog as its height value; width uses the same 0.95.
        return 0.95f;
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }

    @Override
    protected void startPresent() {

    }

}
