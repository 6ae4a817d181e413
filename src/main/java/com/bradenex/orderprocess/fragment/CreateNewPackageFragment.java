/*
 * Runs a single-screen form that collects a receiver, a pickup hub, product rows and money fields,
 * then posts one package to the server through PackageController and returns the new package id to
 * the calling activity. A change to the receiver address or the pickup hub goes through
 * onChangePickOrDeliverProvince, which asks the server for allowed transport types, pickup and
 * delivery slots and delivery post offices. Each change of transport, weight or pickup option
 * requests the ship fee again. Most of these calls are debounced on one main-thread Handler, and
 * onDestroyView clears its pending work. Shared state such as customer, selectedHub,
 * typeTranspost, transportTypesDataKM and the index-aligned orders and orderViewHolders lists is
 * read at submit time by onCreateOrder, which checks each input in turn before it builds the
 * form-style request.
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
import com.bradenex.orderprocess.InsuranceFeeDialogFragment;
import com.bradenex.orderprocess.ListBC.PostOfficeAdapter;
import com.bradenex.orderprocess.ListBC.PostOfficeList2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.AdapterShiftTime;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import com.bradenex.orderprocess.addressLV4.AddressAutoCompleteComSuggestAdapter;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.common.LogUtilsOrder;
import com.bradenex.orderprocess.fragment.DialogQueue.FragmentDialogQueue;
import com.bradenex.orderprocess.fragment.ReviewCustomer.DetailsCustomerFragment;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.fragment.popup.ReviewOrderEcoPopup;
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
import com.bradenex.orderprocess.view.ViewCustomer;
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
import com.bradenex.orderprocess.fragment.popup.VeMoshop;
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
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.NumberTextWatcher;
import com.bradenex.utils.ViewUtils;
import gchat.ghtk.gservice.utils.Utils;
import org.apache.commons.lang3.StringUtils;
import android.graphics.Color;
import com.bradenex.orderprocess.ListBC.IFPostOfficeListItemClicked;
import com.bradenex.orderprocess.view.ThreeBounce;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONObject;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import com.bradenex.orderprocess.adapter.ProductArrayAdapter;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.view.PickerDialog;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import com.bradenex.orderprocess.fragment.popup.PopupPickEveningSuggestionDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import org.json.JSONArray;
import android.widget.Toast;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.utils.image.ImageUtils;
import gchat.ghtk.gservice.utils.FileData;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.adapter.NoteAdapterV2;
import com.bradenex.orderprocess.fragment.ReviewCustomer.ReportCustomerController;
import com.bradenex.orderprocess.object.CustomerDetail;
import com.bradenex.orderprocess.object.NoteData;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.RecyclerUtils;

// Screen for creating a new package order.
public class CreateNewPackageFragment extends BaseFragmentV2
        implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    /**
     * Holds the views of one product row. The row at index i of orderViewHolders edits
     * orders.get(i), and its watchers look up that index with indexOf when an event fires, so rows
     * stay matched to their orders after an earlier row is removed.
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

    @BindView(R.id.flBtnNext)
    FrameLayout flBtnNext;
    @BindView(R.id.spSelectOptionPayShip)
    Spinner spSelectOptionPayShip;
    @BindView(R.id.mPackageIvRoot)
    View mPackageIvLayout;
    @BindView(R.id.btnClearValueMoneyBtn)
    ImageButton btnClearValueMoneyBtn;
    @BindView(R.id.packageNote)
    View viewNotifyNote;
    @BindView(R.id.view4)
    View view4;

    @BindView(R.id.edit_note)
    GhtkEditText edit_note;

    /**
     * Hiển thị note corona
     */
    @BindView(R.id.viewHeaderNoteCorona)
    LinearLayout viewHeaderNoteCorona;
    @BindView(R.id.viewNoteCorona)
    LinearLayout viewNoteCorona;
    @BindView(R.id.textViewNoteCorona)
    TextView textViewNoteCorona;

    /**
     * Hiển thị info phone
     */
    @BindView(R.id.viewInfoPhone)
    LinearLayout viewInfoPhone;
    @BindView(R.id.viewInfoEco)
    View viewInfoEco;
    @BindView(R.id.viewAddressDetail)
    View viewAddressDetail;
    @BindView(R.id.btnClearPickMoneyBtn)
    ImageButton btnClearPickMoneyBtn;
    @BindView(R.id.btnClearFirstAddress)
    ImageButton btnClearFirstAddress;
    /**
     * Bound to txtCountNote; shown while the note text is non-empty and hidden when it is empty.
     */
    @BindView(R.id.txtCountNote)
    View mClearNoteView;
    /**
     * Bound to txtCount; shown while a package photo is attached and hidden after the photo is
     * removed.
     */
    @BindView(R.id.txtCount)
    View mClearImageIv;
    @BindView(R.id.packageImage)
    ImageView mPackageIv;
    @BindView(R.id.llSelectPickAddress)
    LinearLayout llSelectPickAddress;
    @BindView(R.id.actionQuestionXFast)
    TextView actionQuestionXFast;

    @BindView(R.id.notifyVaildAddress)
    TextView notifyVaildAddress;
    @BindView(R.id.viewHideVaildAddress)
    View viewHideVaildAddress;

    /**
     * Holds the money totals (COD, ship fee, payer flag) behind txt_total_money; the per-product
     * entries live in orders.
     */
    public OrderInfo info;

    @BindView(R.id.textRBNormal)
    TextView textRBNormal;

    @BindView(R.id.icon_fly)
    ImageView imgIconFly;

    @BindView(R.id.icon_normal)
    ImageView imgIconNormal;

    @BindView(R.id.img_rb_eco)
    ImageView imgRBEco;

    @BindView(R.id.img_rb_x_fast)
    ImageView imgRBXFast;

    @BindView(R.id.llTransportEco)
    LinearLayout viewRBEco;

    @BindView(R.id.llTransportXFast)
    LinearLayout viewRBXFast;

    @BindView(R.id.radio_button_fly)
    ImageView imgRadioFly;

    @BindView(R.id.radio_button_normal)
    ImageView imgRadioNormal;

    @BindView(R.id.txtPackPackageNote)
    GhtkTextView txtPackPackageNote;

    @BindView(R.id.textViewPhoneNumber)
    AutoCompleteTextView autoCompleteCustomerTel;

    @BindView(R.id.textViewClientName)
    GhtkEditText editTextCustomerName;

    @BindView(R.id.textViewAddress)
    AutoCompleteTextView editTextCustomerDetailAddress;

    @BindView(R.id.icon_info_phone)
    ImageView iconInfoPhone;

    @BindView(R.id.textTitleInfoPhone)
    TextView textTitleInfoPhone;

    @BindView(R.id.textTitleNote)
    TextView textTitleNote;

    @BindView(R.id.edit_pick_money)
    GhtkEditText edit_pick_money;

    @BindView(R.id.txtPickAddress)
    GhtkTextView txtPickAddress;

    @BindView(R.id.btn_create_order)
    GhtkButton btn_create_order;

    @BindView(R.id.img_pick_right)
    ImageView img_pick_right;

    @BindView(R.id.view_radio_select_pick_at_shop)
    LinearLayout llRadioSelectPickAtShop;

    @BindView(R.id.btn_next)
    GhtkTextView btn_next;

    private Button btnTryLoadMap;

    @BindView(R.id.layout_main_container)
    LinearLayout layout_main_container;

    @BindView(R.id.layout_list_package)
    LinearLayout layout_list_package;

    private ProgressBar progressBarLoading;

    @BindView(R.id.layout_header_pick_info)
    LinearLayout layout_header_pick_info;

    @BindView(R.id.linear_container_pick_info)
    LinearLayout linear_container_pick_info;

    @BindView(R.id.layout_header_package_info)
    LinearLayout layout_header_package_info;

    @BindView(R.id.linear_container_package_info)
    LinearLayout linear_container_package_info;

    @BindView(R.id.txt_summary_package_info)
    GhtkTextView txt_summary_package_info;

    @BindView(R.id.txt_summary_pick_info)
    GhtkTextView txt_summary_pick_info;

    @BindView(R.id.view_radio_select_send_at_post_office)
    LinearLayout llRadioSelectSendAtPostOffice;

    @BindView(R.id.img_radio_select_send_at_post_office)
    ImageView imgRadioSelectPickAtPostOffice;

    @BindView(R.id.img_radio_select_send_at_home)
    ImageView imgRadioSelectPickAtShop;

    private ImageView imgTogle;

    @BindView(R.id.text_pick_order_at_location)
    TextView textPickOrderAtLocation;

    @BindView(R.id.spinnerBCDeliver)
    DynamicWidthSpinner spinnerBCDeliver;

    @BindView(R.id.layout_content_package_info)
    LinearLayout layout_content_package_info;

    @BindView(R.id.layout_content_pick_info)
    LinearLayout layout_content_pick_info;

    @BindView(R.id.btnSelectBCDeliver)
    LinearLayout btnSelectBCDeliver;

    @BindView(R.id.text_notify_order_weight_post_office)
    TextView textNotifyOrderWeightPostOffice;

    @BindView(R.id.btnExpactedPick)
    LinearLayout btnExpactedPick;

    @BindView(R.id.spinnerExpactedPick)
    Spinner spinnerExpactedPick;

    @BindView(R.id.textExpactedPick)
    TextView textExpactedPick;

    @BindView(R.id.btnExpactedDeliver)
    LinearLayout btnExpactedDeliver;

    @BindView(R.id.spinnerExpactedDeliver)
    Spinner spinnerExpactedDeliver;

    @BindView(R.id.textExpactedDeliver)
    TextView textExpactedDeliver;

    @BindView(R.id.view_xfast_expected)
    LinearLayout viewXFastExpected;

    @BindView(R.id.view_expected)
    LinearLayout viewExpectedNormal;

    @BindView(R.id.cbCondition)
    CheckBox cbCondition;

    @BindView(R.id.txtCondition)
    GhtkTextView txtCondition;

    @BindView(R.id.edit_value_money_edt)
    GhtkEditText editValueMoneyEdt;

    @BindView(R.id.img_package_right)
    ImageView img_package_right;

    @BindView(R.id.pickTimeSpinner)
    CustomSpinner pickTimeSpinner;

    @BindView(R.id.cstrRulePackPackage)
    ConstraintLayout cstrRulePackPackage;
    @BindView(R.id.txtInsuranceMoreInfo)
    GhtkTextView txtInsuranceMoreInfo;

    @BindView(R.id.txtBlockFlyRule)
    GhtkTextView txtBlockFlyRule;

    @BindView(R.id.deliverTimeSpinner)
    CustomSpinner deliverTimeSpinner;

    @BindView(R.id.llDeliverTime)
    LinearLayout llDeliverTime;

    @BindView(R.id.txtProvicePickOrder)
    GhtkTextView txtProvicePickOrder;

    @BindView(R.id.txtProviceDeliverOrder)
    GhtkTextView txtProviceDeliverOrder;

    /**
     * Four-level receiver address picker; setDataCustomer copies its current selection into
     * customer, and its listener reports which level changed.
     */
    @BindView(R.id.addressSearch)
    AddressOptionViewSearchOnl addressCustome;

    AddressAutoCompleteComSuggestAdapter addressAutoCompleteComSuggestAdapter;

    @BindView(R.id.view_wainnig_road)
    LinearLayout viewWainningRoad;

    @BindView(R.id.view_type_eco)
    LinearLayout viewTypeEco;

    @BindView(R.id.viewCustomer)
    ViewCustomer viewCustomer;

    /**
     * Titles of the pickup addresses, rebuilt from actions each time the pickup list opens, so
     * spinner row i matches savedHubs.get(i).
     */
    ArrayList<String> addressesDataSpinner = new ArrayList<>();


    SimpleSpinnerAdapter<String> arraySpinnerAdapter;
    ArrayAdapter<String> adapterSelectOptions;

    @BindView(R.id.llTransportFly)
    LinearLayout llTransportFly;
    @BindView(R.id.llTransportNormal)
    LinearLayout llTransportNormal;
    private FragmentDialogQueue dialogQueue;
    PostOfficeAdapter postOfficeAdapterDeliver;


    @BindView(R.id.text_total_money)
    GhtkTextView txt_total_money;
    /**
     * Current pickup hub; null until the hub list loads, and most server calls return early while
     * it is null.
     */
    Hub selectedHub;
    /**
     * Receiver-side post office chosen in spinnerBCDeliver; required for ECO orders and reset to
     * null whenever the delivery post offices are reloaded for a new address.
     */
    PostOffice mPostOfficeDeliver = null;
    ArrayList<PostOffice> listPostOfficeDeliver = new ArrayList<>();
    /**
     * Cache of post office lists keyed "province_district_street_ward"; used for both pickup-hub
     * and receiver lookups, so the same set of ids shares one entry.
     */
    HashMap<String, ArrayList<PostOffice>> kmListPOsFromAddress = new HashMap<>();
    /**
     * Transport options keyed by id ("fly", "road", "eco"). It stays empty until
     * updateTransportType or getValidAddress fills it, and while it is empty no fee is requested
     * and no transport field is sent.
     */
    private Map<String, TransportType> transportTypesDataKM = new HashMap<>();
    /**
     * Selected transport; starts as FLY and is changed only through setupTransportType.
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;

    /**
     * Resized photo of the package, uploaded after the order is created; null means no photo is
     * attached.
     */
    File mImageFile = null;
    /**
     * Non-empty when the receiver address check did not answer "done". While set,
     * setupTransportType accepts only ECO and the fly, road and XFast clicks show this text
     * instead.
     */
    String textNotifyVaildAddress = "";
    /**
     * Tracks whether the XFast option is shown; the product summary uses it to read the XFast
     * spinners instead of the normal slots.
     */
    boolean isHasXFast = false;

    /**
     * Posted 100 ms after a transport or level-4 address change. It only schedules
     * calculateShipMoney, so the fee request goes out about 400 ms after the change.
     */
    Runnable runnablePayShip = new Runnable() {
        @Override
        public void run() {
            calculateShipMoney();
        }
    };
    /**
     * Main-thread handler behind every debounce in this class; onDestroyView removes all of its
     * pending work.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());


    boolean isPickPackageAtShop = true;

    /**
     * Pickup slots behind pickTimeSpinner. Each slot carries its own road and fly delivery slots,
     * and deliver_times is rebuilt from the selected one.
     */
    ArrayList<ShiftTime> pick_times = new ArrayList<>();
    /**
     * Delivery slots behind deliverTimeSpinner: the list of the selected pickup slot for the
     * current transport, or one placeholder.
     */
    ArrayList<ShiftTime> deliver_times = new ArrayList<>();
    ArrayAdapter<String> adapterExpectPick;
    ArrayAdapter<String> adapterExpectDeliver;
    @BindView(R.id.txt_ship_fee)
    GhtkTextView txt_ship_fee;
    @BindView(R.id.txt_shop_pay_ship)
    GhtkTextView txt_shop_pay_ship;
    @BindView(R.id.btnSelectNote)
    View btnSelectNote;


    @BindView(R.id.choose_pay_ship)
    View btChoosePayShip;
    /**
     * Payer chosen in spSelectOptionPayShip (true means the shop pays); copied to
     * info.info.isShopPayShip.
     */
    Boolean is_shop_pay_ship;

    /**
     * Receiver being entered. Ids are strings, and an empty string means the part is not set.
     */
    private Customer customer = new Customer();
    Customer oldCustomerAddressData = new Customer();
    /**
     * Number of delivery-slot answers received so far in the current updatePlanPickup round.
     */
    int deliver_times_count = 0;
    /**
     * Suggested pick and deliver pairs from getPopup; popup_position indexes this list.
     */
    private ArrayList<PopupPickDeliver> pickDeliverTimeSuggestion = new ArrayList<>();
    public int popup_position = 0;
    /**
     * Turned on once a hub and a receiver are known. Until then weight fields are hidden and
     * weights are not counted in the fee or the weight limits.
     */
    boolean isShowWeight = false;
    /**
     * Server flag from getShopPayShip; while true, the customer-pays option is refused.
     */
    private boolean isShopPayShip = false;
    /**
     * Server flag from getShopFF; getPickStationFF does nothing unless it is true.
     */
    private boolean isShopFF = false;
    /**
     * When false, updatePlanPickup refreshes the pick summary after new slots arrive.
     */
    private Boolean visiblePick = true;
    /**
     * Row views, index-aligned with orders.
     */
    ArrayList<OrderViewHolder> orderViewHolders = new ArrayList<>();
    /**
     * Pickup hubs in the same order as actions; the spinner position selects the hub at the same
     * index.
     */
    ArrayList<Hub> savedHubs = new ArrayList<>();
    ArrayList<Action> actions = new ArrayList<>();
    public ArrayList<OrderInfo> orders = new ArrayList<>();
    /**
     * Declared goods value as plain digits; empty or "0" blocks submission.
     */
    String insurancePrice = "";
    Boolean visiblePackage = false;
    /**
     * Set by setupBtnContinueBtn when every pick-section field is filled; it decides whether the
     * collapsed pick summary is shown.
     */
    private boolean hasInforPick = false;
    /**
     * Trimmed title of the product name edited last; the create button needs it non-empty.
     */
    private String nameProduct = "";

    /**
     * Choices 1 to 30 for the quantity picker.
     */
    private String[] mQuantities = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};

    @BindView(R.id.img_rb_x_fast)
    ImageView dummyUnused;

    @BindView(R.id.llProvidePickOrder)
    LinearLayout llProvidePickOrder;
    @BindView(R.id.llProvideDeliveOrder)
    LinearLayout llProvideDeliveOrder;

    @BindView(R.id.loadParseAddress)
    ProgressBar loadParseAddress;

    @BindView(R.id.spPickAddress)
    Spinner spPickAddress;

    @BindView(R.id.txtBCDeliver)
    TextView textBCDeliver;

    private View flShowPostOfficeList;
    private LinearLayout llRootPostOffice;
    private NestedScrollView rootScrollView;

    private LinearLayout llProgressBar;
    private PostOfficeList2 postofficeList;
    private LinearLayout llEmptyList;
    private GhtkTextView txtEmptyList;
    private PostOfficeList2 postOfficeSelected;

    private LinearLayout llMoreOption;

    private Uri mImageUri;

    @Override
    protected int getLayout() {
        return R.layout.fragment_create_new_package;
    }

    /**
     * Each tap shows one of the collapsed header and the full note text and hides the other.
     */
    @OnClick({R.id.viewNoteCorona})
    void showNoteCorona() {
        if (textViewNoteCorona.getVisibility() == View.GONE) {
            viewHeaderNoteCorona.setVisibility(View.GONE);
            textViewNoteCorona.setVisibility(View.VISIBLE);
        } else {
            viewHeaderNoteCorona.setVisibility(View.VISIBLE);
            textViewNoteCorona.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.viewInfoEco})
    void showInfoEco() {
        ReviewOrderEcoPopup pp = ReviewOrderEcoPopup.newInstance();
        pp.setCallbackEcoPopup(new ReviewOrderEcoPopup.CallbackEcoPopup() {
            @Override
            public void onDone() {

            }
        });
        showDialogFragment(pp);
    }

    /**
     * Builds a Package holding only the receiver's phone, name and addresses, so the detail dialog
     * can show the receiver's history while the order is being created.
     */
    @OnClick({R.id.viewInfoPhone})
    void showInfoPhone() {
        com.bradenex.orderprocess.object.Package p = new com.bradenex.orderprocess.object.Package();
        p.customer_tel = customer.tel;
        p.customer_first_address = customer.add;
        p.customer_last_address = addressCustome.getTextAddressFull();
        p.customer_fullname = customer.name;
        DetailsCustomerFragment dialog = DetailsCustomerFragment.newInstance(p);
        dialog.isScreenCreateOrder = true;
        showDialogFragment(dialog);
        LogUtilsOrder.logFirebaseEvent("profile_kh_cai_moshop", new Bundle(), getContext());
    }

    /**
     * The same view removes the attached photo when one exists and otherwise opens a single-image
     * picker with the camera enabled. Request code 123 is the code onActivityResult checks.
     */
    @OnClick(R.id.mPackageIvRoot)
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
     * Refused with the address notice while one is set. checkInValidDataProduct only marks empty
     * names or zero weights in red; its result does not block the switch.
     */
    @OnClick({R.id.llTransportNormal})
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
     * ECO skips the address-notice check because ECO is the one option left when the address check
     * fails.
     */
    @OnClick({R.id.llTransportEco})
    void transportEcoClick(View view) {
        checkInValidDataProduct();
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ECO);
        }
    }

    @OnClick({R.id.llTransportFly})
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
     * XFast needs isShowXFast and at least one loaded pickup session; otherwise the stored XFast
     * error, or a default text, is shown as a toast.
     */
    @OnClick({R.id.llTransportXFast})
    void transportXFastClick() {
        if (!textNotifyVaildAddress.isEmpty()) {
            showToast(textNotifyVaildAddress);
            return;
        }
        if (isShowXFast() && listShiftXFastObjPick.size() > 0) {

            checkInValidDataProduct();

            if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_XFAST);
            }
        } else {
            showPopupNotifyXFast();
        }
    }

    /**
     * The dialog's button goes through transportXFastClick, so the same address and session checks
     * apply.
     */
    @OnClick({R.id.actionQuestionXFast})
    void onClickShowReviewXFast() {
        XFastReviewDialogFragment dialog = XFastReviewDialogFragment.newInstance();
        dialog.setOnlistenerXFastReview(new XFastReviewDialogFragment.OnlistenerXFastReview() {
            @Override
            public void onCLick() {
                transportXFastClick();
            }
        });
        showDialogFragment(dialog);
    }

    /**
     * Weight choices from 0.05 to 20 in 0.05 steps, and for ECO from 0.5 to 100 in 0.5 steps. The
     * weight picker builds fresh arrays instead of reading these fields.
     */
    private String[] mWeights = initWeight();
    private String[] mWeightsEco = initWeightEco();

    /**
     * A back press asks for confirmation before it finishes the activity.
     */
    public IFBackPressListener backPressListener = () -> doConfirmOut();

    Runnable runnableValidateContinueBtn = new Runnable() {
        @Override
        public void run() {
            setupBtnContinueBtn();
        }
    };

    private ArrayList<ShopNote> noteList = new ArrayList<>();
    /**
     * XFast pickup sessions from the last updateListXFast; an empty list means XFast cannot be
     * chosen.
     */
    List<ShiftXFastObj> listShiftXFastObjPick = new ArrayList<>();
    /**
     * Labels for spinnerExpactedPick, index-aligned with pickExpectedXFastObjs, whose entries
     * carry the session object; the deliver pair below works the same way for
     * spinnerExpactedDeliver.
     */
    List<String> pickExpectedXFasts = new ArrayList<>();
    List<ShiftTime> pickExpectedXFastObjs = new ArrayList<ShiftTime>();
    List<String> deliverExpectedXFasts = new ArrayList<>();
    List<ShiftTime> deliverExpectedXFastObjs = new ArrayList<ShiftTime>();

    private String[] defaultNoteTags = {"Không giao được...", "Không cho khách...", "Cho khách xem...", "Giao hàng một..."};

    /**
     * True when the shop hands the parcel in at a post office (pick option "post"); false means
     * pickup at the hub address (pick option "cod").
     */
    private boolean selectPickPackageAtPostOffice = false;
    /**
     * Blocks a second create request while one is in flight.
     */
    private boolean isCreatingOrder = false;
    /**
     * Error text from the last XFast lookup, shown when XFast is tapped but not available.
     */
    String messageXfast = "";

    Runnable runnableUpdatePlanPickUp = new Runnable() {
        @Override
        public void run() {
            updatePlanPickup();
        }
    };


    // Hàm tính toán thanh toán ship
    Runnable runnableCalculateShipMoney = new Runnable() {
        @Override
        public void run() {
            calenderShipNew();
        }
    };

    private boolean insurancePriceSaved = false;

    /**
     * Id of the package just created; passed to the image upload and returned to the caller.
     */
    private String idPkg = "";
    /**
     * True between onStop and onResume.
     */
    private boolean stopStateOnBefore = false;

    /**
     * Selected delivery notes keyed by note id. Their texts are appended to the message, and a
     * non-empty entry under key -8 marks the package as fragile.
     */
    private Map<Integer, String> mNoteMaps = new HashMap<>();




    Runnable runnableParseAddress = new Runnable() {
        @Override
        public void run() {
            parseAddress();
        }
    };
    /**
     * Latest text of the detail address field; parseAddress sends this value.
     */
    String keyAddressDetail = "";

    /**
     * Looks up the receiver's history with the phone number as it stands when the 500 ms delay
     * ends, not as it was when the lookup was scheduled.
     */
    Runnable runnableSearchInfoPhone = new Runnable() {
        @Override
        public void run() {
            List<String> stringList = new ArrayList<>();
            stringList.add(autoCompleteCustomerTel.getText().toString());
            getPointBytel(stringList);
        }
    };
    PointOrderObj mPointOrderObj = new PointOrderObj();

    AdapterShiftTime adapter_delivers;
    @OnClick(R.id.vMoShopEco)
    void veMoshop(){
        showMoShop();
    }
    private void showMoShop() {
        showDialogFragment(VeMoshop.newInstance());
    }

    /**
     * When XFast is offered, the road option gets a new label and loses its truck icon; otherwise
     * the plain road label and icon come back.
     */
    private void setupShowViewXFast(boolean isShow) {
        isHasXFast = isShow;
        if (isShow) {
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
     * Applies a transport choice to the whole form. It rebuilds the delivery slots for the
     * selected pickup slot, swaps the radio icons and expected-time panels, forces a pickup option
     * and finally schedules a fee request. While the address notice is set, every type except ECO
     * is ignored.
     */
    private void setupTransportType(TransportType.TYPE_TRANSPOST type) {
        if (!textNotifyVaildAddress.isEmpty()) {
            if (type != TransportType.TYPE_TRANSPOST.TYPE_ECO) return;
        }
        llRadioSelectSendAtPostOffice.setVisibility(View.VISIBLE);
        this.typeTranspost = type;
        // deliver_times is rebuilt from the selected pickup slot; a slot with no times for this
        // transport gets one placeholder so the spinner always has an item to select.
        if (pick_times.size() > 0) {
            deliver_times.clear();
            ArrayList<ShiftTime> time_transpost = pick_times.get(pickTimeSpinner.getSelectedItemPosition()).getShiftTimes(this.typeTranspost);
            if (time_transpost.size() > 0) {
                deliver_times.addAll(time_transpost);
            } else {
                String showname = "Chưa xác định";
                String orginname = "";
                deliver_times.add(new ShiftTime(showname, orginname));
            }
            adapter_delivers.notifyDataSetChanged();
            deliverTimeSpinner.setSelection(0);

        }
        // Resets to the normal layout first; each branch below then turns on only its own panel.
        viewExpectedNormal.setVisibility(View.VISIBLE);
        viewXFastExpected.setVisibility(View.GONE);
        viewWainningRoad.setVisibility(View.GONE);
        viewTypeEco.setVisibility(View.GONE);
        checkWeightEco();
        // XFast hides the post-office option and forces pickup at the hub address.
        if (type == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            imgRBXFast.setImageResource(R.drawable.ic_green_selected_radio);

            llRadioSelectSendAtPostOffice.setVisibility(View.GONE);
            llRadioSelectPickAtShop.performClick();

            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);
            imgRBEco.setImageResource(R.drawable.ic_green_radio);


            viewXFastExpected.setVisibility(View.VISIBLE);
            viewExpectedNormal.setVisibility(View.GONE);
        } else if (type == TransportType.TYPE_TRANSPOST.TYPE_FLY) {
            imgRadioFly.setImageResource(R.drawable.ic_green_selected_radio);
            imgIconFly.setImageResource(R.drawable.ic_green_airplaine);
            viewWainningRoad.setVisibility(View.GONE);
            imgRadioNormal.setImageResource(R.drawable.ic_green_radio);
            imgIconNormal.setImageResource(R.drawable.ic_gray_truck);
            imgRBXFast.setImageResource(R.drawable.ic_green_radio);
            imgRBEco.setImageResource(R.drawable.ic_green_radio);

            // Fly and road both force hub pickup at 10 kg or less; above that the notice stays
            // visible. Example: rows of 6 kg and 5 kg give 11 kg, so the notice is shown and the
            // pickup option is left as it was.
            double weight_order = getTotalWeight();
            if (weight_order <= 10) {
                llRadioSelectPickAtShop.performClick();
                textNotifyOrderWeightPostOffice.setVisibility(View.GONE);
            } else {
                textNotifyOrderWeightPostOffice.setVisibility(View.VISIBLE);
            }
        } else if (type == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            // ECO selects the post-office option. That click does nothing while no hub is loaded
            // or while the hub is itself a post office.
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
            double weight_order = getTotalWeight();
            if (weight_order <= 10) {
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
        // The pick summary is refreshed, and the fee request is debounced through runnablePayShip.
        updatePickDeliverInfo();
        mHandler.removeCallbacks(runnablePayShip);
        mHandler.postDelayed(runnablePayShip, 100);
    }

    /**
     * Clears COD and resets the total; the COD watcher also runs on the empty text.
     */
    @OnClick(R.id.btnClearPickMoney)
    void clearEditPickMoney(View view) {
        if (edit_pick_money != null) {
            edit_pick_money.setText("");
            updateValueTotal();
        }
    }

    /**
     * Clears the declared value; its watcher then hides the insurance info and the clear button.
     */
    @OnClick(3217)
    public void clearEditValueMoney() {
        if (editValueMoneyEdt != null) {
            editValueMoneyEdt.setText("");
        }
    }

    /**
     * Moves from the product section to the pickup options only when every product row has a name
     * and no weight is "0".
     */
    @OnClick(R.id.btnDelegateNextToProductInfo)
    void nextSelectDelegatePick(View view) {
        if (checkInValidDataProduct()) {
            showViewEnterPackageInfo(false);
            showDelegatePackageTypeOptions(true);
        }
    }

    @OnClick(R.id.btnClearNote)
    public void clearNote() {
        edit_note.setText("");
    }

    @OnClick(R.id.btn_select_name)
    public void editNoteTagGroup() {
        createDialogSelectNote();
    }

    /**
     * Confirming finishes the whole activity; cancel leaves the form as it is.
     */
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

    @OnClick(R.id.closeNewPackage)
    void actionClose() {
        doConfirmOut();
    }

    /**
     * Checks the receiver address first; on failure a toast lists what is missing and the section
     * stays open. Otherwise the pick section collapses and the product section opens if it was
     * closed.
     */
    @OnClick(R.id.btn_next)
    void actionNewPkgBtnNext() {
        String address = editTextCustomerDetailAddress.getText().toString();
        if (isInvalidateCustomerAddress(address, customer.wrd_id, customer.str_id, customer.dsc_id, customer.prv_id))
            return;
        showViewEnterPickInfo(false);
        if (layout_content_package_info.getVisibility() == View.GONE) {
            showViewEnterPackageInfo(true);
        }
    }

    @OnClick(R.id.header_info_pick_ll)
    void actionHeaderPickInfo() {
        clickViewPickInfo();
    }

    @OnClick(R.id.header_info_package_ll)
    void actionHeaderPackgaeInfo() {
        clickViewPackageInfo();
    }

    @OnClick(R.id.btn_create_order)
    void actionCreateOrder() {
        onCreateOrder();
    }

    @OnClick(R.id.txtShowPackageInfo)
    void aciontShowPackageInfo() {
        showViewEnterPackageInfo(true);
    }

    @OnClick(R.id.txtShowPickInfo)
    void actionShowPickInfo() {
        showViewEnterPickInfo(true);
    }

    /**
     * Each watched field schedules the debounced button check, so the buttons follow the latest
     * text rather than every keystroke.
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
        cbCondition.setOnCheckedChangeListener((cbb, checked) -> {
            validateContinueBtn();
        });
    }

    // Debounces the button state check while the user is typing
    private void validateContinueBtn() {
        mHandler.removeCallbacks(runnableValidateContinueBtn);
        mHandler.postDelayed(runnableValidateContinueBtn,
                200);
    }

    /**
     * Next is enabled only when phone, name, a complete address picker, pickup address and detail
     * address are filled and at least one pickup slot exists. Create also needs a product name and
     * the terms box ticked. Example: all pick fields filled with the box unticked gives Next
     * enabled and create disabled.
     */
    public void setupBtnContinueBtn() {
        String customer_tel = autoCompleteCustomerTel.getText().toString().trim();
        String customer_name = editTextCustomerName.getText().toString().trim();
        boolean hasFullAddress = addressCustome.isEnoughtInfo();

        String pick_addr = txtPickAddress.getText().toString().trim();

        String detail_address = editTextCustomerDetailAddress.getText().toString().trim();
        int number_pick = pick_times.size();
        boolean isCheckAgree = cbCondition.isChecked();
        if (customer_tel.equals("") || customer_name.equals("") || !hasFullAddress || pick_addr.equals("") || detail_address.equals("") || number_pick <= 0) {
            setButtonNextEnable(false);
            hasInforPick = false;
        } else {
            setButtonNextEnable(true);
            hasInforPick = true;
        }

        if (hasInforPick && !nameProduct.equals("") && isCheckAgree) {
            btn_create_order.setEnabled(true);
        } else {
            btn_create_order.setEnabled(false);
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
     * Collects every missing receiver-address part into one toast and also sets the Next button.
     * The first missing part after the detail address starts with the "please add" prefix, and
     * later parts are joined with commas. Example: an empty detail address and no district give
     * the detail-address sentence, then ", " and the district title.
     */
    private boolean isInvalidateCustomerAddress(String address, String wrd_id, String str_id, String dsc_id, String prv_id) {
        boolean isInvalid = false;
        String showError = "";
        if (address.equals("")) {
            isInvalid = true;
            showError = "Vui lòng thêm Địa chỉ chi tiết (nhà/ngõ/ngách)";
        }

        // A level-4 list exists for this area but no entry with a real id is chosen; the hint
        // tells the user to pick the "other" entry when nothing fits.
        if (addressCustome.isHasAddress4() && addressCustome.getmAddress4().id==0) {
            isInvalid = true;
            if(showError.length()>0){
                showError += ", ";
            }else {
                showError += "Vui lòng thêm ";
            }
            showError += getContext().getString(R.string.title_address_4_shop)+" (Không tìm thấy địa chỉ phù hợp thì chọn \"Khác\")";
        }
        // Level 3 can be a street or a ward, so it counts as missing only when both ids are empty.
        if (str_id.equals("") && wrd_id.equals("")) {
            isInvalid = true;
            if(showError.length()>0){
                showError += ", ";
            }else {
                showError += "Vui lòng thêm ";
            }
            showError += getContext().getString(R.string.title_address_3_shop);
        }


        if (dsc_id.equals("")) {
            isInvalid = true;
            if(showError.length()>0){
                showError += ", ";
            }else {
                showError += "Vui lòng thêm ";
            }
            showError += getContext().getString(R.string.title_address_2);

        }

        if (prv_id.equals("")) {
            isInvalid = true;
            if(showError.length()>0){
                showError += ", ";
            }else {
                showError += "Vui lòng thêm ";
            }
            showError += getContext().getString(R.string.title_address_1);

        }
        if(isInvalid){
            showToast(showError);
            setButtonNextEnable(false);
        }else {
            setButtonNextEnable(true);
        }

        return isInvalid;
    }

    AdapterShiftTime adapter_picks;

    /**
     * Builds every listener and adapter once the layout is bound. All transport options start
     * hidden until updateTransportType shows the ones the server allows, and the pickup and
     * delivery slot spinners start with one placeholder entry each.
     */
    @Override
    protected void setupViews(View rootView ) {

        viewRBXFast.setVisibility(View.GONE);
        viewRBEco.setVisibility(View.GONE);
        viewTypeEco.setVisibility(View.GONE);
        llTransportNormal.setVisibility(View.GONE);
        llTransportFly.setVisibility(View.GONE);

        viewXFastExpected.setVisibility(View.GONE);
        viewWainningRoad.setVisibility(View.GONE);

        setEnableInfoPhone(false);

        // Delivery post offices for the receiver; getPostOfficeDeliver fills listPostOfficeDeliver
        // in place and notifies this adapter.
        postOfficeAdapterDeliver =   new PostOfficeAdapter(getContext(), listPostOfficeDeliver);
        spinnerBCDeliver.setAdapter(postOfficeAdapterDeliver);
        spinnerBCDeliver.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For ECO orders, choosing a delivery post office also writes its name into
                // customer.add. The fee and the next-button state are then refreshed.
                mPostOfficeDeliver = listPostOfficeDeliver.get(position);
                textBCDeliver.setText(mPostOfficeDeliver.name);
                if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                    customer.add = mPostOfficeDeliver.name;
                }
                calculateShipMoney();
                checkEnableNextDelegatePackageType();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.d("NewOrderCDF", "onNothingSelected: deliver");
            }
        });
        btnSelectBCDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a receiver province only the warning is shown.
                if (customer == null || customer.prv_id.isEmpty()){
                    showToast("Vui lòng chọn đủ địa chỉ người nhận hàng");
                    return;
                }
                spinnerBCDeliver.performClick();
            }
        });

        // The note list is loaded once from local storage here.
        noteList.clear();
        noteList.addAll(SharedPrefOrder.getAllShopNotes(getContext()));
        layout_content_package_info.setVisibility(View.GONE);
        flBtnNext.setEnabled(false);
        // Most setup sits inside this try, so an exception skips the rest of this block but not
        // the note watcher, the post-office setup and the address listener after it.
        try {
            showViewEnterPickInfo(true);
            ViewUtils.setupUI(rootView, getActivity());

            listenerEdtChange();
            getShopPayship();
            checkShopFF();
            // info holds the totals; addOrDeletePackage(null) adds the first product row.
            info = OrderInfo.newInfo();
            addOrDeletePackage(null);

            // The placeholder slot has an empty type and a single placeholder delivery slot for
            // both fly and road, so getShiftTimes returns a non-empty list before any server data
            // arrives.
            pick_times.add(new ShiftTime("Chưa xác định", ""));
            ArrayList<ShiftTime> shiftTimeFlys = new ArrayList<>();
            shiftTimeFlys.add(new ShiftTime("Chưa xác định",""));

            pick_times.get(0).setShiftTimesFly(shiftTimeFlys);
            pick_times.get(0).setShiftTimesRoad(shiftTimeFlys);

            adapter_picks = new AdapterShiftTime(getContext(),R.layout.pick_create_new_package_item,pick_times);
            adapter_picks.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            pickTimeSpinner.setAdapter(adapter_picks);
            pickTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The placeholder slot (empty type) only updates the label; a real slot
                    // rebuilds deliver_times for the current transport.
                    txtProvicePickOrder.setText(pick_times.get(position).name);
                    if(pick_times.get(position).type.equals(""))
                        return;
                    deliver_times.clear();

                   ArrayList<ShiftTime> shiftTimes =  pick_times.get(position).getShiftTimes(typeTranspost);

                    deliver_times.addAll(shiftTimes);
                    adapter_delivers.notifyDataSetChanged();
                    deliverTimeSpinner.setSelection(0);

                    // 300 ms later the pick and deliver suggestion is requested, except for XFast
                    // and for pickup from a post-office hub.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST){

                                if(!selectedHub.isPostOffice){
                                    getPopup();
                                }
                            }
                        }
                    }, 300);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            llProvidePickOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickTimeSpinner.performClick();
                }
            });

            deliver_times.add(new ShiftTime("Chưa xác định", ""));


            adapter_delivers = new AdapterShiftTime(getContext(),R.layout.pick_create_new_package_item, deliver_times);
            adapter_delivers.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            deliverTimeSpinner.setAdapter(adapter_delivers);
            deliverTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if(deliver_times.size() > 0) {
                        ShiftTime shiftTime = deliver_times.get(position);
                        txtProviceDeliverOrder.setText(shiftTime.name);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            llProvideDeliveOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deliverTimeSpinner.performClick();
                }
            });
            // Defaults to shop pays until the spinner reports a selection.
            is_shop_pay_ship = true;
            ///// xử lý shop/trả ship/khách tr, ship
            btChoosePayShip.setOnClickListener(v -> {
                spSelectOptionPayShip.performClick();
            });

            ////auto customer
            editTextCustomerName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    customer.name = s.toString();
                }
            });
            // customers is the adapter's backing list; the item click reads the tapped entry from
            // it by position.
            ArrayList<Customer> customers = new ArrayList<>();

            TelArrayAdapter adapter = new TelArrayAdapter(getContext(),
                    R.layout.row_customer, customers);
            autoCompleteCustomerTel.setAdapter(adapter);
            autoCompleteCustomerTel.setOnItemClickListener((parent, view, position, id) -> {
                customer = customers.get(position).copy();
                addressAutoCompleteComSuggestAdapter.setAddressCustomer(customer);
                // Equal street and ward ids are both cleared, which leaves level 3 unset; the
                // address check below then reports it and the follow-up lookups are skipped.
                if(customer.str_id.equals(customer.wrd_id)){
                    customer.str_id = "";
                    customer.wrd_id = "";
                }
                autoCompleteCustomerTel.setText(customer.tel);
                editTextCustomerName.setText(customer.name);
                addressCustome.resetAddress();
                addressCustome.setTextProvince( new Address(customer.prv_id,customer.prv));
                addressCustome.setTextDistrict(new Address(customer.dsc_id,customer.dsc));
                // Level 3 uses the street when one is present, else the ward; level 4 is set only
                // on top of a level 3.
                if((!customer.str_id.isEmpty()) || (!customer.wrd_id.isEmpty())) {
                    addressCustome.setTextAddress3(new Address(customer.str_id.isEmpty() ? customer.wrd_id : customer.str_id,
                            customer.str.isEmpty() ? customer.wrd : customer.str));

                    if(!customer.hml.isEmpty()){
                        addressCustome.setTextAddress4(new Address(customer.hml_id,customer.hml));
                    }
                }
                editTextCustomerDetailAddress.setText(customer.add);
                if(isInvalidateCustomerAddress(editTextCustomerDetailAddress.getText().toString(),customer.wrd_id,customer.str_id,customer.dsc_id,customer.prv_id)){
                    return;
                }
                visiblePick = true;
                setupBtnContinueBtn();
                Device.hideKeyboard(getActivity());

                // With a complete address, transport types, slots, delivery post offices, the
                // address check and getPickStationFF all run again for the new receiver.
                onChangePickOrDeliverProvince();
                getValidAddress();
                getPickStationFF();
            });

            autoCompleteCustomerTel.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    customer.tel = s.toString();
                    // More than 9 characters starts a debounced lookup, so a 10-digit number is
                    // looked up; shorter text hides the history widget.
                    if(customer.tel.length() > 9) {
                        searchInfoPhone();
                    }
                    else{
                        setEnableInfoPhone(false);
                    }
                }
            });
            autoCompleteCustomerTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Runs only on focus loss outside the stopped state. When
                    // Utils.isPhoneNumberNeedChange accepts the number, a converted form is
                    // offered through the dialog queue as type 2, a type this class's queue
                    // callback does not handle.
                    if (!hasFocus && !stopStateOnBefore) {
                        String tel = autoCompleteCustomerTel.getText().toString().trim();
                        boolean is_phone = Utils.isPhoneNumberNeedChange(tel);
                        if (is_phone ) {
                            // suggest converting the number to its new format
                            String tel_update = Utils.convertPhoneNumber(tel);
                            dialogQueue.insert(2, MessageUpdatePhoneNumberDialogFragment.class, tel, tel_update);
                        }
                    }
                }
            });

            btnClearFirstAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editTextCustomerDetailAddress.setText("");
                    validateContinueBtn();
                }
            });

            /////////// address auto complete
            ArrayList<AddressSuggest> addressSuggests= new ArrayList<>();
            addressAutoCompleteComSuggestAdapter = new AddressAutoCompleteComSuggestAdapter(getContext(),
                    R.layout.row_customer, addressSuggests);
            editTextCustomerDetailAddress.setAdapter(addressAutoCompleteComSuggestAdapter);
            editTextCustomerDetailAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The picked suggestion fills the address picker, which then reports the
                    // levels through its listener.
                    AddressSuggest addressSuggest = addressSuggests.get(position);
                    addressCustome.parseAddressSuggest(addressSuggest);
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
                    // keyAddressDetail follows every change; the rest runs only for non-empty
                    // text.
                    String text = s.toString();
                    keyAddressDetail = text;
                   if(text.length() > 0){

                       if(text.length() > 0)
                           btnClearFirstAddress.setVisibility(View.VISIBLE);
                       else {
                           btnClearFirstAddress.setVisibility(View.INVISIBLE);
                       }
                       String address = text.trim();
                       if(!address.equals("")){
                           customer.add = address;
                       }
                       validateContinueBtn();
                   }
                }
            });

            editTextCustomerDetailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(!hasFocus){
                        // After leaving the field with more than 6 characters and no province
                        // picked, the text is sent for parsing 500 ms later. Example: "12 Hang
                        // Bai" (11 characters) is parsed, "12 Ba" is not.
                        if(keyAddressDetail.length()> 6){

                            // parse the typed address when no province is selected yet
                            if(addressCustome.getmProvince().name.isEmpty()) {
                                mHandler.removeCallbacks(runnableParseAddress);
                                mHandler.postDelayed(runnableParseAddress, 500);
                            }
                        }
                    }
                }
            });

            arraySpinnerAdapter  = new SimpleSpinnerAdapter<>(getContext(),addressesDataSpinner);
            spPickAddress.setAdapter(arraySpinnerAdapter);
            spPickAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Changing the hub drops any post office chosen for the previous hub and shows
                    // the full list again.
                    if (postofficeList.isSelectedPostOffice()){

                        PostOffice postOffice = postofficeList.getPostOfficeItem(postofficeList.getItemSeletectedPosition());

                        if(postOffice!=null){
                            postOffice.isSelected = false;
                        }
                        postOfficeSelected.clearnAllItem();
                        postofficeList.updateCurrentItemPositionSelected(-1);
                        postofficeList.setVisibility(View.VISIBLE);
                    }
                    // Spinner rows come from actions, which are index-aligned with savedHubs.
                    Hub hub =  savedHubs.get(position);
                    updateDataWithHub(hub);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            llSelectPickAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPickupAddress(actions);
                }
            });

            txtPackPackageNote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PackPackageRuleDialog.doCreate(getContext()).show();
                }
            });
            txtBlockFlyRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BlockFlyRuleDialog.doCreate(getContext()).show();
                }
            });
            // Keeps the declared value in step with COD: separators are removed, the number is
            // parsed and written back formatted into the value field. Example: "1.500.000" becomes
            // 1500000 and is written formatted into the value field. Text that does not parse,
            // such as an empty field, leaves the value field as it was.
            NumberTextWatcher pickTextWatcher = new NumberTextWatcher(edit_pick_money, new NumberTextWatcher.NumberTextWatcherListener() {
                @Override
                public void numberAfterTextChanged(Editable s) {
                    Log.e("After Text Change", s.toString());
                    if(s.length() > 0){
                        if(btnClearPickMoneyBtn.getVisibility() != View.VISIBLE){
                            btnClearPickMoneyBtn.setVisibility(View.VISIBLE);
                        }
                    }
                    else{
                        if(btnClearPickMoneyBtn.getVisibility() != View.GONE){
                            btnClearPickMoneyBtn.setVisibility(View.GONE);
                        }
                    }

                    String strNoDot = s.toString().replace(",","");
                    strNoDot = strNoDot.replace(".","");
                    try {
                        long value = Long.parseLong(strNoDot);
                        editValueMoneyEdt.setText(Utils.formatMoney(value));
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    checkEnableNextDelegatePackageType();
                }

                @Override
                public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void numberOnTextChanged(CharSequence s, int start, int before, int count) {

                }
            });

            // After each change the value is stored without separators as insurancePrice, and the
            // fee label and the total are refreshed.
            NumberTextWatcher valueMoneyTextWatcher = new NumberTextWatcher(editValueMoneyEdt, new NumberTextWatcher.NumberTextWatcherListener() {
                @Override
                public void numberAfterTextChanged(Editable s) {
                    if(s.length() > 0){
                        if(txtInsuranceMoreInfo.getVisibility() != View.VISIBLE){
                            txtInsuranceMoreInfo.setVisibility(View.VISIBLE);
                        }
                        if(btnClearValueMoneyBtn.getVisibility() != View.VISIBLE){
                            btnClearValueMoneyBtn.setVisibility(View.VISIBLE);
                        }
                    }
                    else{
                        if(txtInsuranceMoreInfo.getVisibility() != View.GONE){
                            txtInsuranceMoreInfo.setVisibility(View.GONE);
                        }
                        if(btnClearValueMoneyBtn.getVisibility() != View.GONE){
                            btnClearValueMoneyBtn.setVisibility(View.GONE);
                        }
                    }
                    changeInsurancePrice(s.toString().replace(",","").replace(".",""));
                    updateValueTotal();
                    checkEnableNextDelegatePackageType();
                }

                @Override
                public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // During the change the value is checked against two limits: above 20,000,000 a
                // dialog offers a replacement value, above 3,000,000 the insurance fee is
                // computed, and otherwise the label reads free insurance.
                @Override
                public void numberOnTextChanged(CharSequence s, int start, int before, int count) {
                    try {

                        // Commas are removed when present, otherwise dots, so only one grouping
                        // style is stripped per call; text that does not parse lands in the catch
                        // and changes nothing.
                        String mText = s.toString();
                        if (mText.contains(",")) {
                            mText = mText.replace(",", "");
                        }
                        else{
                            if (mText.contains("."))
                                mText = mText.replace(".", "");
                        }
                        Long nLong = Long.parseLong(mText);
                        //co hang 20tr
                        if (nLong > 20000000L) {
                            NotiPickMoneyOverDialogFragment notiPickMoneyOverDialogFragment =
                                    new NotiPickMoneyOverDialogFragment();
                            notiPickMoneyOverDialogFragment.setDialogCallBack(
                                    new IFDialogFragmentListener() {
                                        // The dialog's value replaces COD only when COD is itself
                                        // above the limit, and it always replaces the declared
                                        // value.
                                        @Override
                                        public void onAction(int pos, Object obj) {


                                            String mText = edit_pick_money.getText().toString();
                                            mText = mText.replace(",", "");
                                            mText = mText.replace(".", "");
                                            try {
                                                Long nLong = Long.parseLong(mText);
                                                if (nLong > 20000000L) {
                                                    edit_pick_money.setText((String) obj);
                                                    edit_pick_money.setSelection(edit_pick_money.getText().toString().length());
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            editValueMoneyEdt.setText((String) obj);
                                            editValueMoneyEdt.setSelection(editValueMoneyEdt.getText().toString().length());
                                        }
                                    });
                            notiPickMoneyOverDialogFragment.show(getFragmentManager(), "");
                        }
                        else if(nLong > 3000000L)
                        {
                            String package_pick_money = editValueMoneyEdt.getText().toString();
                            if (package_pick_money.contains(",")) {
                                package_pick_money = package_pick_money.replace(",", "");
                            }
                            else{
                                if (package_pick_money.contains("."))
                                    package_pick_money = package_pick_money.replace(".", "");
                            }

                            updateInsuranceFee(package_pick_money);
                            if (nLong > 20000000L) {
                                insurancePrice = "20000000";
                            }
                            else{
                                insurancePrice = mText;
                            }
                        }
                        else {
                            txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
                            insurancePrice = mText;
                        }
                    }
                    catch (Exception e){
                        System.out.println(e.getMessage());
                    }
                }
            });

            editValueMoneyEdt.addTextChangedListener(valueMoneyTextWatcher);

            // Position 0 is shop pays and position 1 is customer pays; the listener below relies
            // on this order.
            ArrayList<String> listSelectOptions = new ArrayList<>();
            listSelectOptions.add("Shop trả ship");
            listSelectOptions.add("Khách trả ship");
            adapterSelectOptions = new ArrayAdapter<String>(getActivity(),
                    R.layout.pick_create_new_package_item, listSelectOptions);
            adapterSelectOptions.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spSelectOptionPayShip.setAdapter(adapterSelectOptions);
            spSelectOptionPayShip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // While restricted, a switch to customer-pays shows the notice and the spinner
                    // goes back to shop-pays, which then updates is_shop_pay_ship and the total.
                    if(isShopPayShip && position == 1){
                        spSelectOptionPayShip.setSelection(0);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(R.string.thong_bao);
                        builder.setMessage("Bạn chỉ có thể chọn hình thức \"Khách trả ship\" từ đơn hàng thứ 51.");
                        builder.setPositiveButton(R.string.button_ok, (dialog, which) -> {
                        });
                        builder.show();
                    }
                    else{
                        if(spSelectOptionPayShip.getSelectedItemPosition() == 0){
                            is_shop_pay_ship = true;
                        }
                        else{
                            is_shop_pay_ship = false;
                        }
                        txt_shop_pay_ship.setText(is_shop_pay_ship ? getString(R.string.sho_tra_ship) : getString(R.string.khach_hang_tra_ship));
                        info.info.isShopPayShip = is_shop_pay_ship;
                        info.info.calculateTotalMoney();
                        txt_total_money.setText(info.info.getTotalMoneyText());
                    }
                    // Runs for both branches because the default notes depend on who pays.
                    updateTagDefault();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            edit_pick_money.addTextChangedListener(pickTextWatcher);
            // Captured so the anonymous listener can hand this fragment to the dialog, which
            // reports back through changeInsurancePrice.
            CreateNewPackageFragment newOrderFragment = this;
            txtInsuranceMoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InsuranceFeeDialogFragment insuranceFeeDialogFragment = new InsuranceFeeDialogFragment();
                    // Passes the current value only when one has been entered.
                    if (!insurancePrice.equals("")) {
                        insuranceFeeDialogFragment.insurancePrice = insurancePrice;
                    }
                    insuranceFeeDialogFragment.newOrderFragment = newOrderFragment;
                    insuranceFeeDialogFragment.show(getFragmentManager(), "");
                }
            });
            // Loads pickup hubs; the first one becomes selectedHub when the answer arrives.
            getPickupAddress();
            txtCondition.setText(Html.fromHtml("Tôi đã đọc và đồng ý với <u><font color='#00904a'>Điều khoản và Quy định</font></u>"));
            txtCondition.setOnClickListener(v -> {
                Device.hideKeyboard(getActivity());
                showDialogFragment(ListRegulationsFragment.newInstance());
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }

        edit_note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(StringUtils.isEmpty(editable.toString())){
                    mClearNoteView.setVisibility(View.GONE);
                }
                else{
                    mClearNoteView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Touching the scroll area moves focus off the text fields, which fires their focus-loss
        // handlers such as the phone check and address parsing; returning false lets the scroll go
        // on.
        rootScrollView = (NestedScrollView)rootView.findViewById(R.id.fragment_new_order_scroll_root);
        rootScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        rootScrollView.setFocusable(true);
        rootScrollView.setFocusableInTouchMode(true);
        rootScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });

        // Shows queued dialogs one at a time; type 1 carries the index chosen in the pick and
        // deliver suggestion dialog.
        dialogQueue = new FragmentDialogQueue(getFragmentManager());
        dialogQueue.setQueueResponse(new DialogQueueCallBack() {
            @Override
            public void QueueResponse(int type, Object obj) {
                // type 1: pick/deliver time suggestion chosen
                if ( type == 1) {
                    popup_position = (Integer) obj;
                    // -1 means no suggestion was taken.
                    if (popup_position == -1) {
                        popup_position = 0;
                    }
                    else {
                        PopupPickDeliver mPopupPickDeliver = pickDeliverTimeSuggestion.get(popup_position);
                        // A suggestion without a pick time only changes the delivery slot;
                        // otherwise the pickup slot is matched by type first, then the delivery
                        // slot.
                        if (mPopupPickDeliver.pick_time.equals("")) {
                            for (int i = 0; i < deliver_times.size(); i++) {
                                if (deliver_times.get(i).type.equals(mPopupPickDeliver.deliver_time)) {
                                    deliverTimeSpinner.setSelection(i);
                                    break;
                                }
                            }
                        }
                        else {
                            for (int i = 0; i < pick_times.size(); i++) {
                                if (pick_times.get(i).type.equals(mPopupPickDeliver.pick_time)) {
                                    pickTimeSpinner.setSelection(i);
                                    for (int j = 0; j < deliver_times.size(); j++) {
                                        if (deliver_times.get(j).type.equals(mPopupPickDeliver.deliver_time)
                                                && deliver_times.size() > j) {
                                            deliverTimeSpinner.setSelection(j);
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
        // The post-office views must exist before handleNormalPickAtPostOffice hides the list.
        setupPostOffice(rootView);

        handleNormalPickAtPostOffice();

        setupExpectedXFast();

        addressCustome.setBaseFragment(this);

        addressCustome.setOnListenerAddressOptionView(new AddressOptionViewSearchOnl.OnListenerAddressOptionView() {

            @Override
            public void onSelectAddress(int type, Address address) {
                // Picker levels: 1 and 2 only copy the address and recheck the buttons, 3
                // completes a usable address and restarts the lookups, 4 also reschedules the fee,
                // and 444 only rechecks the buttons.
                switch (type){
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
                        getPickStationFF();
                        break;
                    case 4:
                        setDataCustomer();
                        validateContinueBtn();
                        mHandler.removeCallbacks(runnablePayShip);
                        mHandler.postDelayed(runnablePayShip,100);
                        break;
                    case 444:
                        validateContinueBtn();
                        break;
                }
            }
        });

        checkEnableNextDelegatePackageType();

    }


    /**
     * Sets up the two XFast spinners with one placeholder each; updateListXFast later replaces the
     * pickup entries.
     */
    private void setupExpectedXFast() {
        pickExpectedXFasts.clear();
        pickExpectedXFastObjs.clear();
        pickExpectedXFasts.add("Chưa xác định");
        pickExpectedXFastObjs.add(new ShiftTime("Chưa xác định", ""));
        adapterExpectPick = new ArrayAdapter<String>(
                getActivity(), R.layout.pick_create_new_package_item, pickExpectedXFasts);
        adapterExpectPick.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerExpactedPick.setAdapter(adapterExpectPick);

        spinnerExpactedPick.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

                textExpactedPick.setText(pickExpectedXFasts.get(position));

                // A real session replaces the delivery list with that session's single delivery
                // time, so the delivery spinner holds exactly one entry.
                if(pickExpectedXFastObjs.get(position).type.equals("")){

                }else{
                    deliverExpectedXFasts.clear();
                    deliverExpectedXFastObjs.clear();
                    deliverExpectedXFasts.add(pickExpectedXFastObjs.get(position).getShiftXFastObj().getDeliver());
                    deliverExpectedXFastObjs.add(new ShiftTime(pickExpectedXFastObjs.get(position).getShiftXFastObj().getDeliver(), "deliver"));
                    adapterExpectDeliver.notifyDataSetChanged();
                    textExpactedDeliver.setText(pickExpectedXFastObjs.get(position).getShiftXFastObj().getDeliver());

                    updatePickDeliverInfo();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {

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
        adapterExpectDeliver = new ArrayAdapter<String>(
                getActivity(), R.layout.pick_create_new_package_item, deliverExpectedXFasts);
        adapterExpectDeliver.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerExpactedDeliver.setAdapter(adapterExpectDeliver);

        spinnerExpactedDeliver.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                textExpactedDeliver.setText(deliverExpectedXFasts.get(position));

                if(deliverExpectedXFastObjs.get(position).type.equals("")){

                }else{

                }


            }

            public void onNothingSelected(AdapterView<?> arg0) {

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
     * Rebuilds mNoteMaps from the saved notes that apply to this hub, receiver province and payer.
     * Notes picked by hand in the dialog are therefore replaced whenever this runs.
     */
    private void updateTagDefault()
    {
        if(selectedHub == null) return;

        mNoteMaps.clear();
        for(ShopNote note:SharedPrefOrder.getAllShopNotes(getContext())){

            if(note.provinceIdNeedAddNote(
                    selectedHub.hub_code,
                    customer.prv_id,
                    (info.info.isShopPayShip)?1:0))
            {
                mNoteMaps.put(note.id, note.content);

            }
        }

        updateGroupTag();
    }

    /**
     * Stores COD as plain digits and shows the total again; an empty field counts as 0. Example:
     * "250,000" is stored as "250000".
     */
    private void updateValueTotal()
    {
        if(!edit_pick_money.getText().toString().equals("")) {
            info.info.pickMoney = edit_pick_money.getText().toString().replace(",", "").replace(".", "");
            info.info.calculateTotalMoney();

            String sztext = info.info.getTotalMoneyText();
            if(sztext.equals(""))sztext = "0 đ";
            txt_total_money.setText(sztext);

        }else{
            info.info.pickMoney = "0";
            txt_total_money.setText("0 đ");
        }

    }

    /**
     * Next in the product section is blocked only for ECO without a delivery post office.
     */
    private void checkEnableNextDelegatePackageType()
    {
        if(typeTranspost== TransportType.TYPE_TRANSPOST.TYPE_ECO
                && mPostOfficeDeliver==null)
        {
            flBtnNext.setEnabled(false);
        }else {
            flBtnNext.setEnabled(true);
        }
    }

    /**
     * Starts with pickup at the hub and wires the two pickup-option radios;
     * selectPickPackageAtPostOffice follows the option that was applied last.
     */
    private void handleNormalPickAtPostOffice()
    {

        postofficeList.setVisibility(View.GONE);
        selectPickPackageAtPostOffice = false;

        llRadioSelectPickAtShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag is read before it is reset, so the fee is computed again only when ECO
                // leaves post-office hand-in.
                if(selectPickPackageAtPostOffice
                        && typeTranspost== TransportType.TYPE_TRANSPOST.TYPE_ECO)
                {

                    calculateShipMoney();

                }
                llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#FFFFFF"));

                if(postOfficeSelected.getVisibility() != View.GONE) {
                    postOfficeSelected.setVisibility(View.GONE);
                }
                imgRadioSelectPickAtShop.setImageResource(R.drawable.ic_green_check_v2);
                imgRadioSelectPickAtPostOffice.setImageResource(R.drawable.ic_green_radio);
                selectPickPackageAtPostOffice = false;
                if(postofficeList.getVisibility() != View.GONE) {
                    postofficeList.setVisibility(View.GONE);
                }
            }
        });

        llRadioSelectSendAtPostOffice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Hand-in is ignored with no hub or when the hub is itself a post office, so those
                // cases stay on hub pickup.
                if(selectedHub == null) return;

                if(selectedHub.isPostOffice) return;

                // Tapping while already selected only hides the keyboard. A post office chosen
                // earlier is shown alone; otherwise the full list opens.
                if(!selectPickPackageAtPostOffice)
                {
                    if(postOfficeSelected.getSize() > 0){
                        if(postOfficeSelected.getVisibility() != View.VISIBLE) {
                            postOfficeSelected.setVisibility(View.VISIBLE);
                        }
                        llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#e1e0e0"));
                    }else {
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

                    if(typeTranspost==TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                        calculateShipMoney();
                    }
                }

                Device.hideKeyboard(getActivity());
                focusScrollView();


            }
        });
    }


    /**
     * Toggles the pickup options panel; opening it first runs the overweight check, which can
     * switch to post-office hand-in.
     */
    private void showDelegatePackageTypeOptions()
    {
        Device.hideKeyboard(getActivity());

        if(llMoreOption.getVisibility()== View.VISIBLE) {
            llMoreOption.setVisibility(View.GONE);
            imgTogle.setImageResource(R.drawable.ic_green_right_arrow);
        }else{
            checkOverWeightPostOffice();
            llMoreOption.setVisibility(View.VISIBLE);
            imgTogle.setImageResource(R.drawable.ic_green_down_arrow);
            focusScrollView();
        }
    }


    private void showDelegatePackageTypeOptions(boolean show)
    {
        Device.hideKeyboard(getActivity());

        if(!show){
            llMoreOption.setVisibility(View.GONE);
            imgTogle.setImageResource(R.drawable.ic_green_right_arrow);
        }else{
            checkOverWeightPostOffice();
            llMoreOption.setVisibility(View.VISIBLE);
            imgTogle.setImageResource(R.drawable.ic_green_down_arrow);
            focusScrollView();
        }
    }

    /**
     * Above 10 kg, orders that are neither ECO nor XFast are moved to post-office hand-in and the
     * notice is shown. Example: 12 kg by road selects hand-in; the same weight by ECO does nothing
     * here.
     */
    public void checkOverWeightPostOffice(){
        textNotifyOrderWeightPostOffice.setVisibility(View.GONE);

        if(typeTranspost== TransportType.TYPE_TRANSPOST.TYPE_XFAST){
            return;
        }
        // heavy non-economy orders are sent from a post office
        if( getTotalWeight() > 10 && typeTranspost!= TransportType.TYPE_TRANSPOST.TYPE_ECO)
        {
            textNotifyOrderWeightPostOffice.setVisibility(View.VISIBLE);
            llRadioSelectSendAtPostOffice.performClick();
        }

    }

    /**
     * Sums the weight text of every row and skips empty and unparsable values; rows "1.5", "abc"
     * and "2" give 3.5. Unlike the fee and limit sums, it ignores isShowWeight and isOrder.
     */
    private double getTotalWeight(){

        double totalWeight = 0.0;
        for(OrderInfo order:orders){


            if(!order.order.weight.isEmpty()) {
                try{
                    totalWeight += Double.valueOf(order.order.weight);
                }catch(NumberFormatException e){

                }
            }
        }

        return totalWeight;
    }

    /**
     * Single-item list that shows the chosen post office; tapping its item clears the choice and
     * reopens the full list.
     */
    private void setupPostOfficeSelected(View rootView)
    {

        postOfficeSelected = (PostOfficeList2) rootView.findViewById(R.id.fragment_create_new_package_office_postoffice_list);
        postOfficeSelected.setupMap(getFragmentManager());

        postOfficeSelected.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int position) {
                postOfficeSelected.clearnAllItem();
                postofficeList.updateCurrentItemPositionSelected(-1);

                llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#FFFFFF"));

                if(postofficeList.getVisibility() != View.VISIBLE) {
                    postofficeList.setVisibility(View.VISIBLE);
                }
                if(postOfficeSelected.getVisibility() != View.GONE) {
                    postOfficeSelected.setVisibility(View.GONE);
                }
            }
        });
    }



    /**
     * Finds the post-office views by id and wires their clicks; the options panel starts closed.
     */
    private void setupPostOffice(View rootView)
    {

        llRootPostOffice =         (LinearLayout) rootView.findViewById(R.id.layout_create_package_with_postoffice_ll_root);
        imgTogle =                 (ImageView) rootView.findViewById(R.id.layout_create_package_with_postoffice_img_toogle);
        flShowPostOfficeList =     rootView.findViewById(R.id.layout_create_package_with_postoffice_fl_show);
        flShowPostOfficeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The options panel opens only after a COD amount is typed; an empty field turns
                // its hint red and takes focus.
                if (edit_pick_money.getText().toString().trim().equals("")) {

                    edit_pick_money.setHint("Nhập tiền CoD (bắt buộc)");
                    edit_pick_money.setHintTextColor(Color.parseColor("#e04f5f"));
                    edit_pick_money.requestFocus();

                    return;

                }

                showDelegatePackageTypeOptions();
            }
        });
        llProgressBar =            (LinearLayout) rootView.findViewById(R.id.layout_create_package_with_postoffice_ll_loading);
        progressBarLoading =       (ProgressBar) rootView.findViewById(R.id.layout_create_package_with_postoffice_progress);
        ThreeBounce bounce = new ThreeBounce();
        bounce.setColor(Color.parseColor("#00bf62"));
        progressBarLoading.setIndeterminateDrawable(bounce);
        llMoreOption =             (LinearLayout) rootView.findViewById(R.id.layout_create_package_with_postoffice_ll_moreoption);
        postofficeList =           (PostOfficeList2) rootView.findViewById(R.id.layout_create_package_with_postoffice_list);
        postofficeList.setupMap(getFragmentManager());

        setupPostOfficeSelected(rootView);

        llMoreOption.setVisibility(View.GONE);

        postofficeList.setPostOfficeListItemSelection(new IFPostOfficeListItemClicked() {
            @Override
            public void onSelected(int position) {
                // The tapped office is flagged and copied as the only item of postOfficeSelected,
                // which then replaces the list on screen.
                PostOffice item = postofficeList.getPostOfficeItem(position);
                item.isSelected = true;

                postOfficeSelected.clearnAllItem();

                item.updateViewId();
                ArrayList<PostOffice> arrayList = new ArrayList<>();
                arrayList.add(item);
                postOfficeSelected.addNewItem(arrayList);

                llRadioSelectSendAtPostOffice.setBackgroundColor(Color.parseColor("#e1e0e0"));

                if(postofficeList.getVisibility() != View.GONE) {
                    postofficeList.setVisibility(View.GONE);
                }
                if(postOfficeSelected.getVisibility() != View.VISIBLE) {
                    postOfficeSelected.setVisibility(View.VISIBLE);
                }

            }
        });

        llEmptyList =          (LinearLayout) rootView.findViewById(R.id.layout_create_package_with_postoffice_ll_empty_result);
        txtEmptyList =         (GhtkTextView) rootView.findViewById(R.id.layout_create_package_with_postoffice_empty_list);
        btnTryLoadMap =        (Button) rootView.findViewById(R.id.layout_create_package_with_postoffice_btn_tryagain);
        btnTryLoadMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llEmptyList.setVisibility(View.GONE);
                llProgressBar.setVisibility(View.VISIBLE);
            }
        });

        updateGroupTag();
    }

    /**
     * Shows the note warning when more than 2 notes are chosen and puts the count into the button
     * title, e.g. "Chọn (3)" for three notes.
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
            List<String> mNoteTexts = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : mNoteMaps.entrySet()) {
                mNoteTexts.add(trimNote(entry.getValue()));
            }
            String texts = "Chọn (" + mNoteMaps.size() + ")";

            textTitleNote.setText(texts);
        }
    }

    /**
     * Keeps the first three space-separated words and adds " ..."; e.g. "Call the customer first"
     * becomes "Call the customer ...", while text of up to three words comes back unchanged.
     */
    public String trimNote(String value) {
        String[] values = value.split(" ");
        if (values.length > 3) {
            return values[0] + " " + values[1] + " " + values[2] + " ...";
        } else {
            return value;
        }
    }

    /**
     * Fills the hand-in list for the pickup hub from the cache, or fetches it and caches the
     * answer. Key example: province 1, district 2, street 3 and ward 4 give "1_2_3_4".
     */
    private void initPostOfficeDataV2() {
        String keyPos = selectedHub.province_id + "_" + selectedHub.district_id + "_" + selectedHub.street_id + "_" + selectedHub.ward_id;
        if (kmListPOsFromAddress.containsKey(keyPos)) {
            ArrayList<PostOffice> bcs = kmListPOsFromAddress.get(keyPos);
            postofficeList.clearnAllItem();
            postofficeList.addNewItem(bcs);
            int sizePo = postofficeList.getSize();
            if (sizePo > 0) {
                llEmptyList.setVisibility(View.GONE);

                // One office wraps its content; more offices get 52% of the screen height, e.g.
                // 1040 px on a 2000 px screen.
                if (sizePo == 1) {
                    postofficeList.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    // Without a context the fragment is not attached, so sizing stops here.
                    if (getContext() == null) return;
                    int h = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.52);

                    postofficeList.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            h));
                }
            }
        } else {
            PackageController.instance(getContext())
                    .getPostOfficeList(selectedHub.ward_id, selectedHub.street_id,
                            selectedHub.province_id, selectedHub.district_id,
                            new IFCallBackController<PostOffice>() {
                                @Override
                                public void onFailure(String message) {
                                    llProgressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onDataReturn(PostOffice item) {
                                }

                                @Override
                                public void onDataReturnList(ArrayList<PostOffice> postOffices) {
                                    postofficeList.clearnAllItem();
                                    postofficeList.addNewItem(postOffices);
                                    int sizePo = postofficeList.getSize();
                                    if (sizePo > 0) {
                                        llEmptyList.setVisibility(View.GONE);
                                        if (sizePo == 1) {
                                            postofficeList.setLayoutParams(new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT));
                                        } else {
                                            if (getContext() == null) return;
                                            int h = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.52);

                                            postofficeList.setLayoutParams(new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                                    h));
                                        }
                                    }
                                    // Only successful answers are cached, so after a failure the
                                    // next call fetches again.
                                    kmListPOsFromAddress.put(keyPos, postOffices);
                                }
                            });
        }
    }

    /**
     * Returns the first hub problem on its own. Otherwise it adds, for each product row numbered
     * from 1, a line for a missing name or (when weights are shown) a missing weight, then a
     * total-weight notice above 100 kg for ECO or above 20 kg otherwise. Example: 25 kg by road
     * adds the notice, by ECO it does not.
     */
    public String getErrorMessage() {
        StringBuilder errorMessage = new StringBuilder();
        if (selectedHub == null) {
            errorMessage.append(getString(R.string.chua_chon_dia_chi_lay_hang));
            return errorMessage.toString();
        }

        if (selectedHub.hub_code.equals("")) {
            errorMessage.append(getString(R.string.chua_chon_dia_chi_lay_hang));
            return errorMessage.toString();
        }
        if (selectedHub.district_id.equals("") || selectedHub.province_id.equals("")) {
            errorMessage.append(getString(R.string.dia_chi_khong_xac_nhan_ban_cap_nhat_lai_o_phan_shop));
            return errorMessage.toString();
        }
        for (int i = 0; i < orders.size(); i++) {
            OrderInfo info = orders.get(i);
            if (info.order.title.equals("")) {
                errorMessage.append(getString(R.string.chua_nhap_ten_san_pham_thu) + " ");
                errorMessage.append(String.valueOf(i + 1));
                if ((isShowWeight) && (info.order.weight.equals("") || info.order.weight.equals("0"))) {
                    errorMessage.append(" ");
                    errorMessage.append(getString(R.string.va_chua_nhap_khoi_luong));
                } else {
                    errorMessage.append("\n");
                }
            } else {
                if ((isShowWeight) && (info.order.weight.equals("") || info.order.weight.equals("0"))) {
                    errorMessage.append(getString(R.string.san_pham_thu) + " ");
                    errorMessage.append(String.valueOf(i + 1));
                    errorMessage.append(" ");
                    errorMessage.append(getString(R.string.chua_nhap_khoi_luong));
                }
            }
        }
        float totalWeight = 0;
        if (isShowWeight) {
            for (OrderInfo order : orders) {
                if (order.isOrder) {
                    if (NumberUtils.isNumber(order.order.weight)) {
                        totalWeight += NumberUtils.toFloat(order.order.weight);
                    }
                }
            }
        }
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            if (totalWeight > 100)
                errorMessage.append(getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang_eco));
        } else {
            if (totalWeight > 20)
                errorMessage.append(getString(R.string.hien_tai_ghtk_chi_ho_tro_giao_cho_don_hang));
        }

        return errorMessage.toString();
    }

    /**
     * Returns the free note text, a line break, then each chosen note on its own line, all
     * trimmed. Example: note "A" with chosen note "B" gives "A\nB"; an empty note gives only the
     * chosen notes.
     */
    public String getMessage() {
        String newMessage = "";
        if (edit_note != null) {
            newMessage = edit_note.getText().toString();
            if (!(mNoteMaps.isEmpty())) {
                if (!(StringUtils.isEmpty(newMessage)))
                    newMessage += "\n";
                for (Map.Entry m : mNoteMaps.entrySet()) {
                    newMessage += m.getValue() + "\n";
                }
            }
            newMessage = newMessage.trim();
        }
        return newMessage;
    }

    /**
     * The fee is 0.5% of the declared value, free up to 3,000,000 and capped at 100,000; the
     * German format groups digits with dots and longValue drops the fraction. Examples: 5,000,000
     * gives "25.000 đ", 3,000,100 gives 15000.5 shown as "15.000 đ", and 30,000,000 gives 150,000
     * capped to "100.000 đ".
     */
    private void updateInsuranceFee(String insuranceFee) {
        if ((txtInsuranceMoreInfo != null) && (edit_pick_money != null)) {
            try {
                double fee = 0;
                Long insurancePrice = Long.parseLong(insuranceFee);
                if (insurancePrice <= 3000000) {
                    txtInsuranceMoreInfo.setText("Miễn phí BH (?)");
                } else {
                    fee = 0.005 * insurancePrice;
                    if (fee > 100000)
                        fee = (double) 100000;
                    BigDecimal result = new BigDecimal(fee);

                    DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
                    df.applyPattern("###,###.##");
                    txtInsuranceMoreInfo.setText("Phí BH: " + df.format(result.longValue()) + " đ");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks run in order, and each failure stops with its own message: receiver complete,
     * delivery post office for ECO, address parts, COD range, declared value, then
     * getErrorMessage. Only after all of them are the form fields built and sent.
     */
    private void onCreateOrder() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

        }

        if (!customer.isValidCustomer()) {
            AlertDialog.Builder builder = newDialogBuilder(getString(R.string.thieu_thong_tin), getString(R.string.thong_tin_khach_hang_chua_day_du_moi_ban_nhap_thong_tin_them));
            if (builder != null)
                builder.show();
            return;
        }
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            if (mPostOfficeDeliver == null) {
                showToast("Vui lòng chọn BC nhận hàng.");
                return;
            }
        }

        String mCustAddress = editTextCustomerDetailAddress.getText().toString();
        String mCustVillage, mCustDistrict, mCustProvince, mCustCommune;
        mCustVillage = customer.wrd_id + "";
        mCustCommune = customer.str_id + "";
        mCustDistrict = customer.dsc_id + "";
        mCustProvince = customer.prv_id + "";
        if (isInvalidateCustomerAddress(mCustAddress, mCustVillage, mCustCommune, mCustDistrict, mCustProvince))
            return;

        // COD from 1 to 10,000 is refused and 0 is allowed; e.g. 5,000 stops here while 0 and
        // 15,000 pass. Text that does not parse skips the check.
        if (!this.info.info.pickMoney.isEmpty()) {
            try {
                double priceMax = Double.valueOf(this.info.info.pickMoney);
                if (priceMax <= 10000 && priceMax != 0) {
                    showToast("Số tiền CoD phải lớn hơn 10.000đ và nhỏ hơn 20.000.000đ hoặc bằng 0");
                    return;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        if (insurancePrice.isEmpty() || insurancePrice.equals("0")) {
            showToast("Giá trị hàng hoá phải lớn hơn 0\nShop vui lòng kê khai chính xác giá trị hàng hoá");
            return;
        }

        String errorMessage = getErrorMessage();
        if (!(errorMessage.equals(""))) {
            AlertDialog.Builder builder = newDialogBuilder(getString(R.string.thieu_thong_tin), getErrorMessage());
            if (builder != null) {
                builder.show();
            }
        } else {
            RequestParam newPackage = new RequestParam();
            // Fields use nested form keys of the shape data[Package][0][...], one package per
            // request.
            String address = customer.add;
            newPackage.addParam("data[Package][0][customer_tel]", customer.tel);
            newPackage.addParam("data[Package][0][customer_fullname]", customer.name);
            newPackage.addParam("data[Package][0][customer_province_id]", customer.prv_id);
            newPackage.addParam("data[Package][0][customer_district_id]", customer.dsc_id);

            // Level 4 is sent only when a real entry (id not 0) is chosen.
            if (addressCustome.getmAddress4() != null && addressCustome.getmAddress4().id != 0){
                newPackage.addParam("data[Package][0][customer_specific_id]", addressCustome.getmAddress4().id);
            }


            newPackage.addParam("data[Package][0][customer_street_id]", customer.str_id);
            newPackage.addParam("data[Package][0][customer_ward_id]", customer.wrd_id);
            newPackage.addParam("data[Package][0][customer_first_address]", address);
            newPackage.addParam("data[Package][0][pick_money]", this.info.info.pickMoney);
            newPackage.addParam("data[Package][0][is_freeship]", this.info.info.isShopPayShip ? 1 : 0);

            // station_ff_id is sent only for a post-office hub.
            if (selectedHub.isPostOffice)
                newPackage.addParam("data[Package][0][station_ff_id]", selectedHub.id);
            newPackage.addParam("data[Package][0][pick_address_id]", selectedHub.hub_code);
            // The placeholder slot sends an empty pick_time.
            ShiftTime pickTime = (ShiftTime) pickTimeSpinner.getSelectedItem();
            newPackage.addParam("data[Package][0][pick_time]", pickTime.type);

            ShiftTime delTime = (ShiftTime) deliverTimeSpinner.getSelectedItem();
            if (delTime == null) {
                delTime = new ShiftTime("", "");
            }
            newPackage.addParam("data[Package][0][deliver_time]", delTime.type);
            if (insurancePrice.isEmpty()) {
                newPackage.addParam("data[Package][0][value]", "0");
            } else {
                newPackage.addParam("data[Package][0][value]", insurancePrice);
            }
            // Each product row becomes Order[i] in row order; product_code is added only for rows
            // filled from a product suggestion.
            for (int i = 0; i < orders.size(); i++) {
                OrderInfo info = orders.get(i);
                newPackage.addParam("data[Package][0][Order][" + String.valueOf(i) + "][product_name]", info.order.title);
                newPackage.addParam("data[Package][0][Order][" + String.valueOf(i) + "][quantity]", info.order.count);
                newPackage.addParam("data[Package][0][Order][" + String.valueOf(i) + "][weight]", info.order.weight);
                if (!info.order.product_id.isEmpty())
                    newPackage.addParam("data[Package][0][Order][" + String.valueOf(i) + "][product_code]", info.order.product_id);
            }
            // message
            String message = getMessage();
            // a note under key -8 marks the package as fragile
            if (!StringUtils.isEmpty(mNoteMaps.get(-8))) {
                newPackage.addParam("data[Package][0][is_fragile]", 1);
            }
            newPackage.addParam("data[Package][0][addedNote]", 1);

            newPackage.addParam("data[Package][0][message]", message);
            // Post-office hand-in also needs an office chosen in the list; without one, closing
            // the dialog reopens the options panel.
            if (selectPickPackageAtPostOffice) {
                if (!postofficeList.isSelectedPostOffice()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                            .setTitle("Thiếu thông tin")
                            .setMessage("Vui lòng chọn bưu cục gửi hàng")
                            .setNegativeButton("Đóng", (dialog, which) -> {
                                showDelegatePackageTypeOptions(true);
                            });
                    if (builder != null) {
                        builder.show();
                    }
                    return;
                }
                String postOfficeId = postofficeList.getPostOfficeSelectedId();
                newPackage.addParam("data[Package][0][station_id_pick]", postOfficeId);
                newPackage.addParam("data[Package][0][pick_option]", "post");
            } else {
                newPackage.addParam("data[Package][0][pick_option]", "cod");
            }
            // Transport is sent only after the server has listed transport types; anything but
            // fly, including ECO and XFast, is sent as "road".
            if (transportTypesDataKM.size() > 0) {
                newPackage.addParam("data[Package][0][transport]", typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY ? "fly" : "road");
                // The XFast session is read for every transport but sent only for XFast with a
                // non-empty session, which the placeholder entry never has.
                ShiftXFastObj pickXFastObj = pickExpectedXFastObjs.get(spinnerExpactedPick.getSelectedItemPosition()).getShiftXFastObj();
                String pickSession = pickXFastObj == null ? "" : pickXFastObj.getSession_val();
                if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST && !pickSession.isEmpty()) {
                    newPackage.addParam("data[Package][0][deliver_option]", "xteam");
                    newPackage.addParam("data[Package][0][pick_session]", pickSession);
                }
            }
            // eco
            if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                newPackage.addParam("data[Package][0][desc_po_id]", mPostOfficeDeliver.id);
                newPackage.addParam("data[Package][0][is_economy]", 1);
            }
            createNewPackageRequest(newPackage);


        }
    }

    /**
     * Sends the create request once. isCreatingOrder is cleared on failure answers so the user can
     * retry, and it stays set on success while the image upload and the finish run.
     */
    private void createNewPackageRequest(RequestParam param) {
        if (isCreatingOrder) return;
        isCreatingOrder = true;
        showProgressDialog(true);
        PackageController.instance(getContext())
                .createOrder(param, new IFRawDataCallbackController() {
                    @Override
                    public void onObjectReturn(Object o) {
                        showProgressDialog(false);
                        JSONObject response = (JSONObject) o;
                        EComRequestResult ecomRequestResult = new EComRequestResult((JSONObject) response);

                        if (ecomRequestResult.success) { // request thanh cong
                            isCreatingOrder = true;

                            String idPkg = "";
                            // A missing or null package_id leaves idPkg empty.
                            if(response.has("package_id") && !response.isNull("package_id")) {
                                idPkg = getStringFromJsonObj("package_id", response);
                            }

                            CreateNewPackageFragment.this.idPkg = idPkg;
                            uploadImageIfHave(ecomRequestResult.msg);
                        } else { // request that bai
                            Log.e("NewOrderCDF", ecomRequestResult.msg);
                            showDialogMessage(ecomRequestResult.msg);
                            isCreatingOrder = false;
                        }

                    }

                    @Override
                    public void onObjectArrayReturn(ArrayList<Object> list) {
                        showProgressDialog(false);
                        isCreatingOrder = false;
                    }

                    @Override
                    public void onFailure(String msg) {
                        isCreatingOrder = false;
                        showProgressDialog(false);
                        AlertDialog.Builder builder = newDialogBuilder("Có lỗi xảy ra", msg);
                        if (builder != null) {
                            builder.show();
                        }
                    }
                });
    }

    /**
     * The order is finished whether the photo upload succeeds or fails.
     */
    private void uploadImageIfHave(String msg) {
        if (mImageFile != null) {
            PackageController.instance(getContext()).uploadImage(idPkg, mImageFile, new IFSimpleCallbackController() {
                @Override
                public void onSuccess(String result) {
                    finishCreateOrder(msg);
                }

                @Override
                public void onFailure(String reason) {
                    finishCreateOrder(msg);
                }
            });
        } else {
            finishCreateOrder(msg);
        }
    }

    /**
     * Returns the new package id and the server message to the calling activity with RESULT_OK;
     * nothing happens once the fragment has no activity.
     */
    private void finishCreateOrder(String msg) {
        Intent intent = new Intent();
        intent.putExtra("pkgIdOrder", idPkg);
        intent.putExtra("messageSuccessfull", msg);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    /**
     * A header tap toggles the pick section by its current visibility.
     */
    public void clickViewPickInfo() {
        if (layout_content_pick_info.getVisibility() == View.GONE) {
            showViewEnterPickInfo(true);
        } else {
            showViewEnterPickInfo(false);
        }
    }

    /**
     * Collapsing refreshes the summary, which is shown only if the pick fields were complete at
     * the last button check.
     */
    public void showViewEnterPickInfo(boolean isShowPickInfo) {
        if (isShowPickInfo) {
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

    /**
     * Collapsing refreshes the product summary and shows it only when every row is valid; the same
     * check marks bad rows red.
     */
    public void showViewEnterPackageInfo(boolean isShowPackageInfo) {
        if (isShowPackageInfo) {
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
     * Returns true when every row is valid. A row fails on an empty name or a weight of exactly
     * "0", and those fields get a red hint; an empty weight passes here.
     */
    private boolean checkInValidDataProduct() {

        boolean check = true;

        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).order.title.equals("")) {
                orderViewHolders.get(i).edit_name.setHintTextColor(Color.parseColor("#e04f5f"));
                orderViewHolders.get(i).edit_name.setHint("Nhập tên sản phẩm (bắt buộc)");
                check = false;
            }

            if (orders.get(i).order.weight.equals("0")) {
                orderViewHolders.get(i).edit_weight.setHintTextColor(Color.parseColor("#e04f5f"));
                orderViewHolders.get(i).edit_weight.setText("");
                orderViewHolders.get(i).edit_weight.setHint("Nhập KL");
                check = false;
            }

        }

        return check;

    }

    /**
     * One button per row does both jobs: null, or the button of the last or only row, appends a
     * new row, and any other row's button removes that row. Example: with rows 1 to 3, "+" on row
     * 3 adds row 4, and "x" on row 2 removes it so row 3 becomes row 2.
     */
    public void addOrDeletePackage(OrderViewHolder orderSelect) {
        if (orderSelect != null && orderViewHolders.size() != 0) {
            if (orderSelect != orderViewHolders.get(orderViewHolders.size() - 1) && orderViewHolders.size() != 1) { //Remove
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition(linear_container_package_info);
                }
                // orders and the row views are removed at the same index to keep them aligned.
                int position = orderViewHolders.indexOf(orderSelect);
                orders.remove(position);
                layout_list_package.removeView(orderSelect.layout_order);
                orderViewHolders.remove(orderSelect);
                updateUIViewHolder();
                calculateShipMoney();
            } else {
                // The button of the last (or only) row adds a new row
                addOrDeletePackage(null);
            }
        } else { //Add

            //Add new order
            OrderInfo order = OrderInfo.newOrder();
            // The new order is added before its row, so both lists grow together.
            orders.add(order);

            View view = LayoutInflater.from(getContext()).inflate(R.layout.row_new_order_info_package, null, false);
            GhtkTextView row_order_info_package_bt_delete = view.findViewById(R.id.row_order_info_package_bt_delete);

            OrderViewHolder orderViewHolder = new OrderViewHolder();

            orderViewHolder.layout_order = (LinearLayout) view;
            orderViewHolder.txtDelete = row_order_info_package_bt_delete;
            orderViewHolder.edit_name = (AutoCompleteTextView) view.findViewById(R.id.edit_name);
            orderViewHolder.edit_weight = (GhtkEditText) view.findViewById(R.id.edit_weight);
            orderViewHolder.edit_quantity = (GhtkEditText) view.findViewById(R.id.edit_quantity);
            orderViewHolder.txt_order = (GhtkTextView) view.findViewById(R.id.txt_order);

            orderViewHolder.txt_title_weight = (GhtkTextView) view.findViewById(R.id.row_order_info_package_tv_weight);
            orderViewHolder.txt_title_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);
            orderViewHolder.edit_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);

            ArrayList<Product> productAdapterData = new ArrayList<>();
            ProductArrayAdapter productAdapter = new ProductArrayAdapter(getContext(), R.layout.row_customer, productAdapterData);
            orderViewHolder.edit_name.setAdapter(productAdapter);

            orderViewHolder.edit_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // Picking a suggestion fills name and weight and stores the product code that
                    // is sent with the order.
                    Product product = productAdapterData.get(position);
                    orderViewHolder.edit_name.setText(product.full_name);
                    orderViewHolder.edit_name.setSelection(product.full_name.length());
                    orderViewHolder.edit_weight.setText("" + product.weigh);
                    order.order.product_id = product.product_id;
                }
            });

            TextWatcher textWatcherCount = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The index is looked up when the event fires because earlier rows may have
                    // been removed since this row was created.
                    int index = orderViewHolders.indexOf(orderViewHolder);
                    orders.get(index).order.count = editable.toString();
                }
            };
            // Quantity cannot be typed; it changes only through the picker dialog.
            orderViewHolder.edit_quantity.setFocusable(false);
            orderViewHolder.edit_quantity.setCursorVisible(false);
            orderViewHolder.edit_quantity.addTextChangedListener(textWatcherCount);
            TextWatcher textWatcherTitle = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    int index = orderViewHolders.indexOf(orderViewHolder);
                    orders.get(index).order.title = editable.toString();

                    // nameProduct holds the row edited last, not a check over all rows.
                    nameProduct = editable.toString().trim();

                    validateContinueBtn();
                }
            };
            orderViewHolder.edit_name.addTextChangedListener(textWatcherTitle);

            orderViewHolder.edit_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    Log.e("@@@@@@@", "Show: " + hasFocus);
                    if (hasFocus) {
                        orderViewHolder.edit_name.setText(orderViewHolder.edit_name.getText().toString());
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

            // AutoCompleteTextView treats a value below 1 as 1, so suggestions start after one
            // character.
            orderViewHolder.edit_name.setThreshold(-1);

            TextWatcher textWatcherWeight = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    int index = orderViewHolders.indexOf(orderViewHolder);
                    orders.get(index).order.weight = editable.toString();
                    // Weight changes reprice the order only once weights count toward the fee.
                    if (isShowWeight) {
                        calculateShipMoney();
                    }
                }
            };
            // Weight cannot be typed either; the picker below is the only way to set it.
            orderViewHolder.edit_weight.setFocusable(false);
            orderViewHolder.edit_weight.setCursorVisible(false);
            orderViewHolder.edit_weight.addTextChangedListener(textWatcherWeight);

            orderViewHolders.add(orderViewHolder);

            row_order_info_package_bt_delete.setOnClickListener(view1 -> addOrDeletePackage(orderViewHolder));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                TransitionManager.beginDelayedTransition(linear_container_package_info);
            }

            orderViewHolder.edit_quantity.setOnClickListener(view2 -> {

                PickerDialog pickerView = new PickerDialog(getActivity(), "Chọn số lượng", mQuantities);
                pickerView.setmOnchooseClickListener(result -> {
                    orderViewHolder.edit_quantity.setText(result + "");
                    pickerView.dismiss();
                    checkOverWeightPostOffice();
                });
                pickerView.show();

            });
            orderViewHolder.edit_weight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ECO rows pick from 0.5 kg steps up to 100 kg, others from 0.05 kg steps up
                    // to 20 kg.
                    String[] initWeight = initWeight();
                    if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                        initWeight = initWeightEco();
                    }

                    PickerDialog pickerView = new PickerDialog(getActivity(), "Chọn khối lượng", initWeight);
                    pickerView.setmOnchooseClickListener(new PickerDialog.OnchooseClickListener() {
                        @Override
                        public void onChooseClick(String result) {

                            orderViewHolder.edit_weight.setText(result);
                            pickerView.dismiss();

                            checkOverWeightPostOffice();

                            if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                                checkWeightEco();
                            }
                        }
                    });
                    pickerView.show();

                }
            });

            // For one shop code each new row gets a prefilled weight of 0.10.
            if (SharedPrefGChat.getUserGChatObj().getmShopCode().equals("S1588365")) {
                orderViewHolder.edit_weight.setText("0.10");
            }

            layout_list_package.addView(view);
            updateUIViewHolder();
        }
    }

    /**
     * Numbers rows from 1 and styles the last row's button as "+" and all others as "x", matching
     * what addOrDeletePackage does on a tap.
     */
    public void updateUIViewHolder() {
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder orderViewHolder = orderViewHolders.get(i);
            orderViewHolder.txt_order.setText((i + 1) + ".");
            if (i == orderViewHolders.size() - 1) { //Add
                orderViewHolder.txtDelete.setText("+");
                orderViewHolder.txtDelete.setTextColor(getResources().getColor(R.color.colorPrimary));
                orderViewHolder.txtDelete.setBackground(getResources().getDrawable(R.drawable.rectangle_bg_border_green));
            } else { //Remove
                orderViewHolder.txtDelete.setText("x");
                orderViewHolder.txtDelete.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                orderViewHolder.txtDelete.setBackground(getResources().getDrawable(R.drawable.rectangle_bg_border_red));
            }
        }
    }

    /**
     * Builds the collapsed product summary: one block per row, then COD, fee with payer, total and
     * the expected times. XFast reads its own spinners; other transports use the selected pickup
     * and delivery slots, with an empty delivery name when none is selected.
     */
    private void updatePacketInfo() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder orderViewHolder = orderViewHolders.get(i);

            String prd = "Sản phẩm: " + orderViewHolder.edit_name.getText() + "\n";

            prd += "SL: " + orderViewHolder.edit_quantity.getText();

            prd += "; KL: " + orderViewHolder.edit_weight.getText() + " (kg)\n";

            stringBuilder.append(prd);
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

        ShiftTime shiftTimePick = (ShiftTime) pickTimeSpinner.getSelectedItem();
        String xnLayHang = "";
        if (isHasXFast && typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            String timeExPick = pickExpectedXFasts.get(spinnerExpactedPick.getSelectedItemPosition());
            xnLayHang += "Dự kiến : " + timeExPick + " / ";
            stringBuilder.append(xnLayHang);
        } else {
            xnLayHang = "Dự kiến lấy: " + shiftTimePick.name + " / ";
            stringBuilder.append(xnLayHang);
        }
        ShiftTime shiftTimeDeliver = (ShiftTime) deliverTimeSpinner.getSelectedItem();
        if (shiftTimeDeliver == null) shiftTimeDeliver = new ShiftTime("", "");
        String xnGiao = "Giao: " + shiftTimeDeliver.name;
        if (isHasXFast && typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
            String tmp = deliverExpectedXFasts.get(spinnerExpactedDeliver.getSelectedItemPosition());
            xnGiao = tmp;
        }
        stringBuilder.append(xnGiao);
        txt_summary_package_info.setText(stringBuilder.toString());
    }

    /**
     * Builds the collapsed pick summary and applies the default notes again.
     */
    private void updatePickDeliverInfo() {
        String pickDeliver = "Tên KH: " + editTextCustomerName.getText() + "\n";
        pickDeliver += "Số ĐT: " + autoCompleteCustomerTel.getText() + "\n";
        pickDeliver += "Địa chỉ: " + editTextCustomerDetailAddress.getText() + ", " + addressCustome.getTextAddressFull() + "\n";
        pickDeliver += "Lấy hàng tại : " + txtPickAddress.getText();
        txt_summary_pick_info.setText(pickDeliver);

        updateTagDefault();
    }

    /**
     * Asks for suggested pick and deliver pairs for the hub district, the receiver district, the
     * current pickup slot and the device's current date and time (yyyy-MM-dd, HH:mm:ss). A
     * non-empty answer is stored and queued as a type-1 dialog; empty answers and failures show
     * nothing.
     */
    public void getPopup() {
        if (selectedHub == null) return;
        if (customer.dsc_id.equals("") || customer.prv_id.equals("")) {
            Log.i("NewOrderCDF", "(customer.customer_district_id.equals(\"\") || customer.customer_province_id.equals(\"\"))");
            return;
        }
        RequestParam createOrderParam = new RequestParam();
        createOrderParam.addParam("district_id", selectedHub.district_id);
        createOrderParam.addParam("province_id", selectedHub.province_id);
        createOrderParam.addParam("transfer_district_id", customer.dsc_id);
        createOrderParam.addParam("transfer_province_id", customer.prv_id);
        createOrderParam.addParam("pick_time", ((ShiftTime) pickTimeSpinner.getSelectedItem()).type);
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());

        SimpleDateFormat dff = new SimpleDateFormat("HH:mm:ss");
        String formattedTime = dff.format(c.getTime());
        createOrderParam.addParam("date", formattedDate);
        createOrderParam.addParam("time", formattedTime);
        PackageController.instance(getContext()).getPopup(createOrderParam, new IFCallBackController<PopupPickDeliver>() {
            @Override
            public void onDataReturnList(ArrayList<PopupPickDeliver> object) {
                if (object.size() > 0) {
                    pickDeliverTimeSuggestion.clear();
                    pickDeliverTimeSuggestion.addAll(object);
                    popup_position = 0;
                    dialogQueue.insert(1, PopupPickEveningSuggestionDialogFragment.class, object);
                }
            }

            @Override
            public void onDataReturn(PopupPickDeliver object) {

            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });

    }

    /**
     * Loads slots in two stages: the hub's pickup slots, then one delivery-time request per slot
     * for the receiver. Results go into a temporary list and replace pick_times only when the
     * count of answers equals the number of slots, so the spinners change once. With no pickup
     * slots in the answer nothing else is requested and the old slots stay.
     */
    private void updatePlanPickup() {
        if (selectedHub == null || customer.dsc_id.equals("") || customer.prv_id.equals(""))
            return;
        if (selectedHub == null || customer == null) {
            return;
        }
        PackageController.instance(getContext()).getPickTime(selectedHub.district_id, selectedHub.province_id, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object response) {
                JSONObject jsonObject = (JSONObject) response;

                try {
                    ArrayList<ShiftTime> temp_pick_times = new ArrayList<>();
                    deliver_times_count = 0;
                    JSONArray pickup = jsonObject.getJSONObject("data").getJSONArray("pickup");
                    for (int i = 0; i < pickup.length(); i++) {
                        JSONObject pickupObject = pickup.getJSONObject(i);
                        String pickup_type = pickupObject.getString("type");
                        String pickup_name = pickupObject.getString("name");
                        ShiftTime shiftTime = new ShiftTime(pickup_name, pickup_type);
                        temp_pick_times.add(shiftTime);
                    }

                    for (int i = 0; i < temp_pick_times.size(); i++) {
                        final int k = i;
                        final ShiftTime shiftTime = temp_pick_times.get(k);
                        RequestParam param = new RequestParam();
                        param.addParam("district_id", selectedHub.district_id);
                        param.addParam("province_id", selectedHub.province_id);
                        param.addParam("transfer_province_id", customer.prv_id);
                        param.addParam("transfer_district_id", customer.dsc_id);
                        param.addParam("pick_time", shiftTime.type);
                        PackageController.instance(getContext()).getDeliverTime(param, new IFRawDataCallbackController() {
                            @Override
                            public void onObjectReturn(Object response) {
                                try {
                                    JSONObject jsonObject2 = (JSONObject) response;
                                    // The counter goes up before any parsing, so a malformed
                                    // answer still counts toward completion. onFailure passes an
                                    // empty answer here, so a failed request counts as well.
                                    deliver_times_count++;
                                    JSONObject data = jsonObject2.getJSONObject("data");
                                    JSONObject road = null,
                                            fly = null;
                                    if (data.has("road")) {
                                        road = data.getJSONObject("road");
                                    }
                                    if (data.has("fly")) {
                                        fly = data.getJSONObject("fly");
                                    }


                                    ArrayList<ShiftTime> arrayList = new ArrayList<>();
                                    if (road != null) {
                                        JSONArray deliver = road.getJSONArray("deliver");
                                        for (int i3 = 0; i3 < deliver.length(); i3++) {
                                            JSONObject time = deliver.getJSONObject(i3);
                                            String type = time.getString("type");
                                            String name = time.getString("name");
                                            ShiftTime shiftTime1 = new ShiftTime(name, type);
                                            arrayList.add(shiftTime1);
                                            temp_pick_times.get(k).getShiftTimesRoad().add(shiftTime1);
                                        }
                                    }
                                    if (fly != null) {
                                        JSONArray deliver = fly.getJSONArray("deliver");
                                        for (int i3 = 0; i3 < deliver.length(); i3++) {
                                            JSONObject time = deliver.getJSONObject(i3);
                                            String type = time.getString("type");
                                            String name = time.getString("name");
                                            ShiftTime shiftTime1 = new ShiftTime(name, type);
                                            arrayList.add(shiftTime1);
                                            temp_pick_times.get(k).getShiftTimesFly().add(shiftTime1);
                                        }
                                    }
                                    // Empty lists get a placeholder so getShiftTimes never returns
                                    // an empty list.
                                    if (temp_pick_times.get(k).getShiftTimesFly().size() == 0) {
                                        temp_pick_times.get(k).getShiftTimesFly().add(new ShiftTime("Chưa xác định", ""));
                                    }
                                    if (temp_pick_times.get(k).getShiftTimesRoad().size() == 0) {
                                        temp_pick_times.get(k).getShiftTimesRoad().add(new ShiftTime("Chưa xác định", ""));
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // Refresh the spinners once every pickup slot has its delivery answer
                                    if (deliver_times_count == temp_pick_times.size()) {
                                        pick_times.clear();
                                        pick_times.addAll(temp_pick_times);
                                        deliver_times.clear();
                                        // Delivery slots come from the first pickup slot for the
                                        // current transport, since the pickup spinner is reset to
                                        // position 0.
                                        deliver_times.addAll((temp_pick_times.get(0).getShiftTimes(typeTranspost)));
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
                            public void onFailure(String s) {
                                showToast(s);
                                onObjectReturn(new JSONObject());
                            }

                            @Override
                            public void onObjectArrayReturn(ArrayList<Object> response) {

                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> response) {

            }
        });

    }

    /**
     * Stores the shop flag read by getPickStationFF; a failure leaves it false.
     */
    private void checkShopFF() {
        PackageController.instance(getContext()).getShopFF(new GhtkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean b) {
                isShopFF = b;
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Reads the boolean "data" field; a missing field keeps the flag as it was.
     */
    private void getShopPayship() {
        PackageController.instance(getContext()).getShopPayShip(new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object response) {
                JSONObject object = (JSONObject) response;
                try {
                    isShopPayShip = object.getBoolean("data");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> response) {

            }
        });
    }

    /**
     * Fills savedHubs and actions from Result.Data in the same order, so index i of one matches
     * the other. A parse error midway keeps the entries read so far and skips setDefaultHub.
     */
    private void parsePickupAddress(JSONObject jsonObject) {
        savedHubs.clear();
        actions.clear();
        try {

            JSONArray listAddress = jsonObject.getJSONObject("Result").getJSONArray("Data");
            for (int i = 0; i < listAddress.length(); i++) {
                JSONObject object = listAddress.getJSONObject(i);
                Hub hub = new Hub(object);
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
     * Reloads hubs, then applies the default notes for the selected hub again.
     */
    public void getPickupAddress() {
        PackageController.instance(getContext()).getHub("1", new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object response) {
                JSONObject object = (JSONObject) response;
                parsePickupAddress(object);
                updateTagDefault();
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> response) {

            }
        });
    }

    /**
     * Adds the first hub returned for the receiver's address as an extra pickup choice. If the
     * last saved hub is already such a post-office hub it is replaced and keeps its list entry;
     * otherwise a new entry is appended. With no hubs loaded nothing is added.
     */
    public void getPickStationFF() {
        if (!isShopFF) return;
        RequestParam param = new RequestParam();
        param.addParam("customer_district", customer.dsc);
        param.addParam("customer_province", customer.prv);
        param.addParam("customer_ward", customer.wrd);
        param.addParam("customer_street", customer.str);
        param.addParam("customer_hamlet", customer.hml);
        param.addParam("custommet_specific", "");
        PackageController.instance(getContext()).getStationFF(param, new GhtkCallback<List<Hub>>() {
            @Override
            public void onSuccess(List<Hub> hubs) {
                if (hubs.size() > 0) {
                    Hub hub = hubs.get(0);
                    if (savedHubs.size() > 0) {
                        Hub hubKho = savedHubs.get(savedHubs.size() - 1);
                        if (hubKho.isPostOffice) {
                            savedHubs.remove(hubKho);
                            savedHubs.add(hub);
                        } else {
                            savedHubs.add(hub);
                            Action action = Action.pickupAddressAction(actions.size(), "Kho GHTK");
                            actions.add(action);
                        }
                    }
                }

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * The first saved hub becomes the default only when none is selected; with no saved hubs the
     * user is offered a dialog to create one.
     */
    public void setDefaultHub() {
        if (selectedHub == null) {
            if (savedHubs.size() > 0) {
                updateDataWithHub(savedHubs.get(0));
            } else {
                AlertDialog.Builder builder = newDialogBuilder("Thông báo", "Bạn chưa có địa chỉ lấy hàng, vui lòng tạo địa chỉ lấy !");
                if (builder != null) {
                    builder.setNegativeButton("Tạo", (di, i) -> {
                        newPickAddressAction();
                    });
                    builder.show();
                }
            }

        } else {
            calculateShipMoney();
        }
    }
    void newPickAddressAction() {
        AddPickAddressDialogFragment dialog = AddPickAddressDialogFragment.instance();
        dialog.setOnCallbackSelectAddress(new AddPickAddressDialogFragment.OnCallbackSelectAddress() {
            @Override
            public void onDone() {
                getPickupAddress();
            }
        });
        showDialogFragment(dialog);
    }

    /**
     * A post-office hub disables and dims hand-in and forces pickup at that hub; a normal hub
     * enables hand-in and shows its address. Either way the transport and slot lookups restart.
     */
    private void updateDataWithHub(Hub selectedHub) {
        this.selectedHub = selectedHub;
        initPostOfficeDataV2();
        if (selectedHub.isPostOffice) {
            txtPickAddress.setText("Kho GHTK");
            llRadioSelectSendAtPostOffice.setEnabled(false);
            llRadioSelectSendAtPostOffice.setAlpha(0.5f);
            textPickOrderAtLocation.setText("Lấy hàng tại kho GHTK");
            llRadioSelectPickAtShop.performClick();
        } else {
            textPickOrderAtLocation.setText("Lấy hàng tận nơi");
            txtPickAddress.setText(selectedHub.getFullAddress());
            llRadioSelectSendAtPostOffice.setAlpha(1f);
            llRadioSelectSendAtPostOffice.setEnabled(true);
            PackageController.instance(getContext()).validatePickAddress(selectedHub.hub_code, new IFRawDataCallbackController() {
                @Override
                public void onObjectReturn(Object response) {

                }

                @Override
                public void onFailure(String s) {

                }

                @Override
                public void onObjectArrayReturn(ArrayList<Object> response) {

                }
            });
        }
        onChangePickOrDeliverProvince();
    }


    /**
     * Asks which transports serve this pickup and receiver pair, rebuilds transportTypesDataKM,
     * shows only the matching options and selects fly when it is allowed, else road. The XFast
     * lookup follows and may switch the selection to XFast.
     */
    private void updateTransportType() {
        // lấy define fly, hay road
        RequestParam params = new RequestParam();
        params.addParam("pick_province_id", selectedHub.province_id);
        params.addParam("pick_district_id", selectedHub.district_id);
        params.addParam("pick_ward_id", selectedHub.ward_id);
        params.addParam("pick_street_id", selectedHub.street_id);

        params.addParam("customer_district_id", customer.dsc_id);
        params.addParam("customer_province_id", customer.prv_id);
        params.addParam("customer_ward_id", customer.wrd_id);
        params.addParam("customer_street_id", customer.str_id);


        PackageController.instance(getContext()).getRouterTransportType(params, new IFCallBackController<TransportType>() {
            @Override
            public void onDataReturn(TransportType data) {

            }

            @Override
            public void onDataReturnList(ArrayList<TransportType> data) {
                llTransportNormal.setVisibility(View.GONE);
                llTransportFly.setVisibility(View.GONE);

                viewRBXFast.setVisibility(View.GONE);
                viewRBEco.setVisibility(View.GONE);
                llProvideDeliveOrder.setVisibility(View.VISIBLE);


                transportTypesDataKM.clear();
                for (TransportType transportType : data) {
                    transportTypesDataKM.put(transportType.id, transportType);
                }

                // eco is only offered when the pickup hub is not a post office
                if (!selectedHub.isPostOffice) {
                    transportTypesDataKM.put("eco", new TransportType("eco", "eco"));
                }

                // lọc các hinh thức giao
                if (transportTypesDataKM.containsKey("fly")) {
                    llTransportFly.setVisibility(View.VISIBLE);
                }
                if (transportTypesDataKM.containsKey("road")) {
                    llTransportNormal.setVisibility(View.VISIBLE);
                }
                if (transportTypesDataKM.containsKey("eco")) {
                    viewRBEco.setVisibility(View.VISIBLE);
                }

                //typeTranspost default fly
                if (transportTypesDataKM.containsKey("fly")) {
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_FLY);
                } else {
                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ROAD);
                }

                updateListXFast();

            }


            @Override
            public void onFailure(String error) {

            }
        }, aBoolean -> {


        });
    }

    /**
     * XFast visibility follows isShowXFast. Returned pickup sessions replace the placeholder and
     * select XFast; an empty answer or a failure dims the option.
     */
    private void updateListXFast() {
        messageXfast = "";
        listShiftXFastObjPick.clear();

        if (isShowXFast()) {
            setupShowViewXFast(true);
        } else {
            setupShowViewXFast(false);
        }

        RequestParam params = new RequestParam();
        // A post-office hub is sent by its address ids, a normal hub by its code.
        if (selectedHub.isPostOffice) {
            params.addParam("pick_district_id", selectedHub.district_id);
            params.addParam("pick_province_id", selectedHub.province_id);
            params.addParam("pick_ward_id", selectedHub.ward_id);
            params.addParam("pick_street_id", selectedHub.street_id);
            params.addParam("pick_hamlet_id", selectedHub.hamlet_id);
        } else {
            params.addParam("pick_address_id", selectedHub.hub_code);
        }

        params.addParam("source", "mapp2");
        params.addParam("customer_district_id", customer.dsc_id);
        params.addParam("customer_province_id", customer.prv_id);
        params.addParam("customer_ward_id", customer.wrd_id);
        params.addParam("customer_street_id", customer.str_id);
        PackageController.instance(getContext()).getListXFast(params, new IFCallBackController<List<ShiftXFastObj>>() {
            @Override
            public void onDataReturn(List<ShiftXFastObj> data) {
                if (data.size() > 0) {
                    listShiftXFastObjPick.clear();
                    listShiftXFastObjPick.addAll(data);

                    pickExpectedXFastObjs.clear();
                    pickExpectedXFasts.clear();

                    for (ShiftXFastObj xFastObj : data) {
                        pickExpectedXFasts.add(xFastObj.pick);

                        ShiftTime shiftTime = new ShiftTime(xFastObj.pick, "pick", xFastObj);
                        pickExpectedXFastObjs.add(shiftTime);

                    }
                    adapterExpectPick.notifyDataSetChanged();

                    setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_XFAST);
                    viewRBXFast.setAlpha(1.0f);
                } else {
                    viewRBXFast.setAlpha(0.5f);
                }
            }

            @Override
            public void onDataReturnList(ArrayList<List<ShiftXFastObj>> data) {

            }

            @Override
            public void onFailure(String error) {
                messageXfast = error;
                viewRBXFast.setAlpha(0.5f);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Set when the fragment stops and set back to false when it resumes.
        stopStateOnBefore = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        stopStateOnBefore = false;
    }

    /**
     * Drops every pending debounce so none of them runs against destroyed views.
     */
    @Override
    public void onDestroyView() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public void showPopupNotifyXFast() {
        if (messageXfast.isEmpty()) {
            showToast(getContext().getString(R.string.text_notifi_xfast));
        } else {
            showToast(messageXfast);
        }
    }


    /**
     * XFast is offered only when pickup and receiver share a province whose id is "126" or "1"; a
     * missing hub, customer or province id gives false.
     */
    public boolean isShowXFast() {
        if (selectedHub == null) return false;
        if (customer == null) return false;
        if (selectedHub.province_id.isEmpty() || customer.prv_id.isEmpty()) return false;

        if (selectedHub.province_id.equals(customer.prv_id) && (selectedHub.province_id.equals("126") || selectedHub.province_id.equals("1"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Needs a hub. It restarts the transport types, shows weights, schedules the slot reload 300
     * ms later and reloads the delivery post offices.
     */
    private void onChangePickOrDeliverProvince() {
        if (selectedHub == null) return;
        updateTransportType();

        isShowWeight = true;
        updateShowWeight(isShowWeight);

        // debounce the pickup plan update
        mHandler.removeCallbacks(runnableUpdatePlanPickUp);
        mHandler.postDelayed(runnableUpdatePlanPickUp, 300);


        getPostOfficeDeliver();
    }


    /**
     * Requests the fee for the given weight, hub, receiver and transport and uses only the first
     * option's shipMoney. With both text fields present the label shows shipMoneyText plus the VAT
     * text in brackets; otherwise the formatted amount. Answers without options are ignored.
     */
    private void getShipMoney(float totalWeight, final Hub hub, Customer customer, String currentTransport) {
        RequestParam params = new RequestParam();
        params.addParam("weight", totalWeight);
        params.addParam("pick_address_id", hub.hub_code);
        if (hub.isPostOffice) {
            params.addParam("pick_district_id", hub.district_id);
            params.addParam("pick_province_id", hub.province_id);
            params.addParam("pick_ward_id", hub.ward_id);
            params.addParam("pick_street_id", hub.street_id);
        }
        params.addParam("customer_district_id", customer.dsc_id);
        params.addParam("customer_province_id", customer.prv_id);
        params.addParam("customer_ward_id", customer.wrd_id);
        params.addParam("customer_street_id", customer.str_id);
        // An empty level-4 id is sent as "-1".
        if (customer.hml_id.isEmpty()) {
            params.addParam("customer_specific_id", "-1");
        } else {
            params.addParam("customer_specific_id", customer.hml_id);
        }


        params.addParam("transport", currentTransport);


        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_XFAST && transportTypesDataKM.size() > 0) {
            params.addParam("is_xfast", "xteam");
        }
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO && transportTypesDataKM.size() > 0) {
            params.addParam("is_economy", "1");
        }

        if (selectPickPackageAtPostOffice) {
            params.addParam("pick_option", "post");
        } else {
            params.addParam("pick_option", "cod");
        }


        PackageController.instance(getContext()).getShipMoneyV3(params, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object object) {
                try {
                    JSONObject response = (JSONObject) object;

                    if (!response.has("options")) return;
                    if (response.isNull("options")) return;

                    JSONArray options = response.getJSONArray("options");
                    if (options.length() <= 0) return;

                    JSONObject option = options.getJSONObject(0);

                    String shipmoney = option.getString("shipMoney");

                    info.info.shipMoney = shipmoney;
                    info.info.calculateTotalMoney();

                    if (response.has("shipMoneyText") && response.has("vatText")) {
                        String shipText = response.getString("shipMoneyText");
                        String vatText = response.getString("vatText");
                        if (!vatText.equals("")) shipText += (" (+" + vatText + " thuế VAT)");


                        txt_ship_fee.setText(shipText);

                    } else {
                        txt_ship_fee.setText(info.info.getShipMoneyText());
                    }

                    String txtTotalMoney = info.info.getTotalMoneyText();
                    if (txtTotalMoney.equals("")) txtTotalMoney = "0 đ";

                    txt_total_money.setText(txtTotalMoney);


                    if (txt_summary_package_info.getVisibility() == View.VISIBLE) {
                        updatePacketInfo();
                    }

                } catch (Exception ex) {
                    Log.e("NewOrderCDF", ex.getMessage());
                }

            }

            @Override
            public void onObjectArrayReturn(ArrayList<Object> data) {

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Skips the fee until hub, receiver province, district and ward or street are known and
     * transport types are loaded. The weight counts only rows with isOrder and a numeric weight,
     * and only once weights are shown; FLY is sent as "fly", every other type as "road".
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

        if (customer.prv_id.equals("") || customer.dsc_id.equals("")) {
            Log.i("NewOrderCDF", "(customer.customer_district_id.equals(\"\") || customer.customer_province_id.equals(\"\"))");
            return;
        }
        if (customer.wrd_id.equals("") && customer.str_id.equals("")) {
            Log.i("NewOrderCDF", "(customer.customer_district_id.equals(\"\") || customer.customer_province_id.equals(\"\"))");
            return;
        }


        float totalWeight = 0;
        if (isShowWeight) {
            for (OrderInfo order : orders) {
                if (order.isOrder) {
                    if (NumberUtils.isNumber(order.order.weight)) {
                        totalWeight += NumberUtils.toFloat(order.order.weight);
                    }
                }
            }
        }

        String currentTransport = "road";
        if (typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_FLY) {
            currentTransport = "fly";
        }


        if (transportTypesDataKM.size() > 0) {
            getShipMoney(totalWeight, selectedHub, customer, currentTransport);
        }
    }

    /**
     * Every fee trigger goes through here, so a burst of changes sends one request 300 ms after
     * the last one.
     */
    private void calculateShipMoney() {
        mHandler.removeCallbacks(runnableCalculateShipMoney);
        mHandler.postDelayed(runnableCalculateShipMoney, 300);
    }


    private void updateShowWeight(Boolean isShowWeight) {
        for (int i = 0; i < orderViewHolders.size(); i++) {
            OrderViewHolder ovh = orderViewHolders.get(i);
            ovh.edit_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);
            ovh.txt_title_weight.setVisibility(isShowWeight ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Refreshes the spinner rows from actions before opening it; with no hubs it reloads them
     * instead.
     */
    private void showPickupAddress(ArrayList<Action> actions) {
        if (actions.size() > 0) {
            addressesDataSpinner.clear();
            for (Action action : actions) {
                addressesDataSpinner.add(action.title);
            }
            arraySpinnerAdapter.notifyDataSetChanged();
            spPickAddress.performClick();
        } else {
            getPickupAddress();
        }
    }

    /**
     * Called by the value watcher and the insurance dialog; stores the plain-digit value and
     * updates the fee label.
     */
    @Override
    public void changeInsurancePrice(String insurancePrice) {
        insurancePriceSaved = true;
        this.insurancePrice = insurancePrice;
        updateInsuranceFee(insurancePrice);

        this.insurancePrice = insurancePrice;
    }

    /**
     * Handles the image picker started with code 123. The first image is resized and previewed,
     * and an empty result shows an error toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                List<Image> imageList = ImagePicker.getImages(data);
                if (imageList != null && imageList.size() > 0) {
                    mImageFile = FileData.instance(getContext()).resizeFile(imageList.get(0).getPath());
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
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 400 steps of 0.05 kg: entry 0 is 0.05 and entry 399 is 20 (400 × 0.05), each passed through
     * format2Digit.
     */
    private String[] initWeight() {
        String[] data = new String[400];
        for (int i = 1; i <= 400; i++) {
            float f_value = (float) i * 0.05f;
            data[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(f_value);
        }
        return data;
    }

    /**
     * 200 steps of 0.5 kg, from 0.5 at entry 0 to 100 at entry 199.
     */
    private String[] initWeightEco() {
        String[] data = new String[200];
        for (int i = 1; i <= 200; i++) {
            float f_value = (float) i * 0.5f;
            data[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(f_value);
        }
        return data;
    }

    /**
     * Shows the server's note as HTML, using the legacy flag on Android N and later; a failure
     * hides the note.
     */
    public void getCorona() {
        PackageController.instance(getContext()).getNoteCorona(new IFCallBackController<String>() {
            @Override
            public void onDataReturn(String data) {
                viewNoteCorona.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textViewNoteCorona.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    textViewNoteCorona.setText(Html.fromHtml(data));
                }
            }

            @Override
            public void onDataReturnList(ArrayList<String> data) {

            }

            @Override
            public void onFailure(String error) {
                viewNoteCorona.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Checks the receiver's ward, or the street when there is no ward id. Any answer other than
     * "done" dims fly, road and XFast, adds ECO, stores the answer as the notice and switches to
     * ECO; "done" keeps the reset state set above.
     */
    public void getValidAddress() {
        textNotifyVaildAddress = "";
        viewRBXFast.setAlpha(1f);
        llTransportFly.setAlpha(1f);
        llTransportNormal.setAlpha(1f);
        String ward_id = "";
        if (customer.wrd_id.isEmpty())
            ward_id = customer.str_id;
        else
            ward_id = customer.wrd_id;
        PackageController.instance(getContext()).validAddress(ward_id, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String textNotifyVaildAddress) {
                if (!textNotifyVaildAddress.equals("done")) {
                    viewRBXFast.setAlpha(0.5f);
                    llTransportFly.setAlpha(0.5f);
                    llTransportNormal.setAlpha(0.5f);
                    transportTypesDataKM.put("eco", new TransportType("eco", "eco"));
                    CreateNewPackageFragment.this.textNotifyVaildAddress = textNotifyVaildAddress;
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
 * Turns the typed detail address into picker levels. The answer is dropped if a province was
 * picked meanwhile or if it lacks province or district; otherwise the receiver address is cleared
 * and refilled. Ward or street ids of "-1" count as missing, and the lookups run only when at
 * least one of them was found.
 */
public void parseAddress() {
    loadParseAddress.setVisibility(View.VISIBLE);
    btnClearFirstAddress.setVisibility(View.GONE);
    PackageController.instance(getContext()).getParseAddress(keyAddressDetail, new GhtkCallback<CustomerDetail>() {
        @Override
        public void onSuccess(CustomerDetail response) {
            loadParseAddress.setVisibility(View.GONE);
            if (!addressCustome.getmProvince().name.isEmpty())
                return;
            if (response.customer_province_id.isEmpty() || response.customer_district_id.isEmpty()) {

                if (keyAddressDetail.length() > 0) {
                    btnClearFirstAddress.setVisibility(View.VISIBLE);
                } else {
                    btnClearFirstAddress.setVisibility(View.GONE);
                }
                return;
            }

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

            // A street found together with a ward replaces the ward in level 3, while both ids are
            // kept on customer.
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

            if (keyAddressDetail.length() > 0) {
                btnClearFirstAddress.setVisibility(View.VISIBLE);
            } else {
                btnClearFirstAddress.setVisibility(View.GONE);
            }
            if (response.customer_ward_id.isEmpty() || response.customer_ward_id.equals("-1")) {
                if (response.customer_street_id.isEmpty() || response.customer_street_id.equals("-1")) {
                    return;
                }
            }
            setupBtnContinueBtn();
            onChangePickOrDeliverProvince();
            getValidAddress();
            getPickStationFF();
        }

        @Override
        public void onFailure(String error) {
            loadParseAddress.setVisibility(View.GONE);
            if (keyAddressDetail.length() > 0) {
                btnClearFirstAddress.setVisibility(View.VISIBLE);
            } else {
                btnClearFirstAddress.setVisibility(View.GONE);
            }
        }
    });
}

    /**
     * Returns "" for a null object, a missing or null key, or a read error.
     */
    public String getStringFromJsonObj(String key, JSONObject json) {
        String valueResult = "";
        try {
            if (json != null && json.has(key) && !json.isNull(key)) {
                valueResult = json.getString(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return valueResult;
    }

    /**
     * Copies the picker selection into customer; an id of 0 becomes "".
     */
    private void setDataCustomer() {

        customer.prv_id = (addressCustome.getmProvince().id == 0 ? "" : "" + addressCustome.getmProvince().id);
        customer.prv = addressCustome.getmProvince().name;
        customer.dsc_id = (addressCustome.getmDistrict().id == 0 ? "" : "" + addressCustome.getmDistrict().id);
        customer.dsc = addressCustome.getmDistrict().name;
        customer.wrd_id = "";
        customer.wrd = "";
        customer.str_id = "";
        customer.str = "";
        Address address = addressCustome.getmAddress3();
        // -1: street and ward, 1: ward only, otherwise street only
        if (address.streetWardType == -1) {
            customer.str_id = (address.id == 0 ? "" : "" + address.id);
            customer.wrd_id = (address.id == 0 ? "" : "" + address.id);
            customer.str = address.name;
            customer.wrd = address.name;
        } else if (address.streetWardType == 1) {
            customer.wrd_id = (address.id == 0 ? "" : "" + address.id);
            customer.wrd = address.name;
            customer.str_id = "";
            customer.str = "";
        } else {
            customer.str_id = (address.id == 0 ? "" : "" + address.id);
            customer.str = address.name;
            customer.wrd_id = "";
            customer.wrd = "";
        }

        customer.hml_id = (addressCustome.getmAddress4().id == 0 ? "" : "" + addressCustome.getmAddress4().id);
        customer.hml = addressCustome.getmAddress4().name;
    }

    // ------------------------------ xu ly lay buu cuc gui hang ---------------------------//
    private void getPostOfficeDeliver() {
        // Clears the chosen delivery post office before the reload, so ECO cannot continue until
        // one is picked for the new address. Lists are cached under
        // "province_district_street_ward", the same key format initPostOfficeDataV2 uses.
        textBCDeliver.setText("");
        mPostOfficeDeliver = null;
        final String key = customer.prv_id + "_" + customer.dsc_id + "_" + customer.str_id + "_" + customer.wrd_id;

        if (kmListPOsFromAddress.containsKey(key)) {
            ArrayList<PostOffice> delivers = kmListPOsFromAddress.get(key);
            listPostOfficeDeliver.clear();
            listPostOfficeDeliver.addAll(delivers);
            postOfficeAdapterDeliver.notifyDataSetChanged();
        } else {
            PackageController.instance(getContext()).getPostOfficeList(customer.wrd_id, customer.str_id, customer.prv_id, customer.dsc_id, new IFCallBackController<PostOffice>() {
                @Override
                public void onDataReturnList(ArrayList<PostOffice> pOs) {
                    listPostOfficeDeliver.clear();
                    listPostOfficeDeliver.addAll(pOs);
                    postOfficeAdapterDeliver.notifyDataSetChanged();
                    kmListPOsFromAddress.put(key, pOs);
                }

                @Override
                public void onDataReturn(PostOffice pOs) {

                }

                @Override
                public void onFailure(String message) {

                }
            });
        }
    }

    /**
     * For ECO, selects the post-office hand-in option; other transports leave the pickup option
     * alone.
     */
    public void checkWeightEco() {
        if (this.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            for (OrderInfo or : this.orders) {
                if (or.isOrder && NumberUtils.isNumber(or.order.weight)) {
                    NumberUtils.toFloat(or.order.weight);
                }
            }
            llRadioSelectSendAtPostOffice.performClick();
        }
    }

    /**
     * Lists the four built-in notes first, then the saved shop notes. A saved note with the same
     * text as a built-in one takes its saved id and is not listed twice; the built-ins come from a
     * HashMap, so their order among themselves is not fixed.
     */
    private void createDialogSelectNote() {
        List<NoteData> data = new ArrayList<>();
        Map<String, Integer> tmp = new HashMap<>();
        tmp.put("Giao h\u00e0ng m\u1ed9t ph\u1ea7n", -1);
        tmp.put("C\u00f3 v\u1ea5n \u0111\u1ec1 g\u1ecdi shop, kh\u00f4ng t\u1ef1 \u00fd h\u1ee7y \u0111\u01a1n", -2);
        tmp.put("G\u1ecdi kh\u00e1ch tr\u01b0\u1edbc khi giao", -3);
        tmp.put("Kh\u00e1ch kh\u00f4ng l\u1ea5y h\u00e0ng thu ship", -4);
        List<ShopNote> notes = SharedPrefOrder.getAllShopNotes(getContext());
        for (ShopNote note : notes) {
            if (tmp.containsKey(note.content)) {
                tmp.put(note.content, note.id);
            } else {
                NoteData data1 = new NoteData(note.id, note.content);
                data.add(data1);
            }
        }

        for (Map.Entry<String, Integer> entry : tmp.entrySet()) {
            String title = entry.getKey();
            int id = entry.getValue();
            NoteData data1 = new NoteData(id, title);
            data.add(0, data1);
        }
        View dialogView = getLayoutInflater().inflate(R.layout.popup_select_note, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.listView);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), recyclerView);
        NoteAdapterV2 noteAdapterV2 = new NoteAdapterV2(data);
        // The adapter receives mNoteMaps itself, and the button title is refreshed from it when
        // the dialog closes.
        noteAdapterV2.setNoteSelectedMap(mNoteMaps);
        recyclerView.setAdapter(noteAdapterV2);

        EasyDialog dialog = new EasyDialog(getContext());
        dialog.setLayout(dialogView)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(btnSelectNote)
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setAnimationTranslationShow(1, 1000, 0f)
                .setAnimationAlphaShow(1000, 0.3f, 1.0f)
                .setAnimationTranslationDismiss(1, 500, 0f)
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

    // Xu ly widget cho phep nhan thong tin tu sdt ---------------------//
    public void setEnableInfoPhone(boolean isEnable) {
        // Skips when the context is not usable and when the widget is already in the requested
        // state; disabling also resets the history view to an empty record.
        if (!ContextUtils.isValidContext(getContext())) return;
        viewInfoPhone.setEnabled(isEnable);

        if (isEnable) {
            if (viewInfoPhone.getVisibility() == View.VISIBLE) return;
            viewInfoPhone.setVisibility(View.VISIBLE);
            viewInfoPhone.setBackgroundResource(R.drawable.bg_border_radius_10dp_green);
            textTitleInfoPhone.setTextColor(getResources().getColor(R.color.accent));
            iconInfoPhone.setColorFilter(getResources().getColor(R.color.colorAccent));
        } else {
            if (viewInfoPhone.getVisibility() == View.GONE) return;
            viewInfoPhone.setVisibility(View.GONE);
            viewCustomer.updateView(new PointOrderObj());
            viewInfoPhone.setBackgroundResource(R.drawable.bg_border_radius_10dp_gray);
            textTitleInfoPhone.setTextColor(getResources().getColor(R.color.grayLine));
            iconInfoPhone.setColorFilter(getResources().getColor(R.color.grayLine));
        }
    }

    /**
     * Debounced by 500 ms, so only the number standing at the end of typing is looked up.
     */
    private void searchInfoPhone() {
        mHandler.removeCallbacks(runnableSearchInfoPhone);
        mHandler.postDelayed(runnableSearchInfoPhone, 500);
    }

    /**
     * Only the first result is used. The widget is enabled only when its flag check passes, but
     * the view is updated either way; an empty result or a failure disables it.
     */
    public void getPointBytel(List<String> listPhone) {
        ReportCustomerController reportCustomerController = new ReportCustomerController(CreateNewPackageFragment.this.getContext());
        reportCustomerController.getPointBytel(listPhone, new GhtkCallback<ArrayList<PointOrderObj>>() {
            @Override
            public void onSuccess(ArrayList<PointOrderObj> response) {
                if (response.size() > 0) {
                    mPointOrderObj = response.get(0);
                    if(mPointOrderObj.isCheckPointAndFlag()) {
                        setEnableInfoPhone(true);
                    }
                    viewCustomer.updateView(mPointOrderObj);
                } else {
                    setEnableInfoPhone(false);
                }
            }

            @Override
            public void onFailure(String error) {
                setEnableInfoPhone(false);
            }
        });
    }

    private void focusScrollView() {
    }

}
