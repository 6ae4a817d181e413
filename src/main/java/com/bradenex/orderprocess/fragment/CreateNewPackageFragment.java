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

// Screen for creating a new package order.
public class CreateNewPackageFragment extends BaseFragmentV2
        implements InsuranceFeeDialogFragment.OnChangeInsuranceFee {

    /**
     * Views of one product row in the package list. The constructor is private, but the enclosing
     * fragment can still create instances because it is the outer class. Each holder is an inner
     * class and keeps a reference to the fragment.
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
    @BindView(R.id.txtCountNote)
    View mClearNoteView;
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

    /**
     * Not bound by ButterKnife, so this stays null unless code assigns it.
     */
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

    @BindView(R.id.addressSearch)
    AddressOptionViewSearchOnl addressCustome;

    AddressAutoCompleteComSuggestAdapter addressAutoCompleteComSuggestAdapter;

    @BindView(R.id.view_wainnig_road)
    LinearLayout viewWainningRoad;

    @BindView(R.id.view_type_eco)
    LinearLayout viewTypeEco;

    @BindView(R.id.viewCustomer)
    ViewCustomer viewCustomer;

    ArrayList<String> addressesDataSpinner = new ArrayList<>();
    SimpleSpinnerAdapter arraySpinnerAdapter;
    ArrayAdapter<String> adapterSelectOptions;

    @BindView(R.id.llTransportFly)
    LinearLayout llTransportFly;
    @BindView(R.id.llTransportNormal)
    LinearLayout llTransportNormal;
    private FragmentDialogQueue dialogQueue;
    PostOfficeAdapter postOfficeAdapterDeliver;


    @BindView(R.id.text_total_money)
    GhtkTextView txt_total_money;
    Hub selectedHub;
    /**
     * Null means no delivery post office has been chosen yet.
     */
    PostOffice mPostOfficeDeliver = null;
    ArrayList<PostOffice> listPostOfficeDeliver = new ArrayList<>();
    /**
     * Caches post office lists keyed by a string, so each key maps to its own list.
     */
    HashMap<String, ArrayList<PostOffice>> kmListPOsFromAddress = new HashMap<>();
    private Map<String, TransportType> transportTypesDataKM = new HashMap<>();
    /**
     * Fly is the default type. The transport click handlers compare against this value to decide
     * whether setupTransportType needs to run.
     */
    private TransportType.TYPE_TRANSPOST typeTranspost = TransportType.TYPE_TRANSPOST.TYPE_FLY;

    File mImageFile = null;
    /**
     * An empty string means the address raised no problem. Any other value is the message shown
     * when road, fly or XFast is tapped.
     */
    String textNotifyVaildAddress = "";
    boolean isHasXFast = false;

    /**
     * Held in a field so that posting and removing callbacks use the same instance. A new Runnable
     * per call could not be removed again.
     */
    Runnable runnablePayShip = new Runnable() {
        @Override
        public void run() {
            calculateShipMoney();
        }
    };
    /**
     * Bound to the main looper, so the runnables below always run on the UI thread, whichever
     * thread posts them. They touch views.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());


    /**
     * Picking at the shop is the default. Picking at a post office is tracked separately in
     * selectPickPackageAtPostOffice, which starts false.
     */
    boolean isPickPackageAtShop = true;

    ArrayList<ShiftTime> pick_times = new ArrayList<>();
    ArrayList<ShiftTime> deliver_times = new ArrayList<>();
    AdapterShiftTime adapter_picks, adapter_delivers;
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
     * Boxed and never initialized, so it stays null until assigned. Unboxing it before then throws
     * NullPointerException.
     */
    Boolean is_shop_pay_ship;

    private Customer customer = new Customer();
    Customer oldCustomerAddressData = new Customer();
    int deliver_times_count = 0;
    private ArrayList<PopupPickDeliver> pickDeliverTimeSuggestion = new ArrayList<>();
    /**
     * Starts at 0, so the first suggestion is the selected position until this is changed.
     */
    public int popup_position = 0;
    boolean isShowWeight = false;
    private boolean isShopPayShip = false;
    private boolean isShopFF = false;
    /**
     * Boxed but initialized, so unboxing it is safe from the start. The pick section starts shown.
     */
    private Boolean visiblePick = true;
    ArrayList<OrderViewHolder> orderViewHolders = new ArrayList<>();
    ArrayList<Hub> savedHubs = new ArrayList<>();
    ArrayList<Action> actions = new ArrayList<>();
    public ArrayList<OrderInfo> orders = new ArrayList<>();
    String insurancePrice = "";
    /**
     * Boxed and initialized to false, so the package section starts hidden.
     */
    Boolean visiblePackage = false;
    private boolean hasInforPick = false;
    private String nameProduct = "";
    /**
     * Thirty fixed choices: index i holds the text of i + 1, so index 0 is "1" and index 29 is
     * "30".
     */
    private String[] mQuantities = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15",
            "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};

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

    /**
     * These post office list views are also not bound by ButterKnife and start out null.
     */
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

    @OnClick({R.id.viewNoteCorona})
    void showNoteCorona() {
        // Only GONE counts as collapsed. Any other visibility of the text, INVISIBLE included,
        // leads to the collapse branch, so exactly one of the header and the text ends up visible.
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

    @OnClick({R.id.viewInfoPhone})
    void showInfoPhone() {
        // The fully qualified name is needed because java.lang.Package is imported implicitly, so
        // a bare "Package" would resolve to that class instead.
        com.bradenex.orderprocess.object.Package p = new com.bradenex.orderprocess.object.Package();
        p.customer_tel = customer.tel;
        p.customer_first_address = customer.add;
        // The last address comes from the address search view rather than from customer, so the
        // dialog shows whatever address is currently entered.
        p.customer_last_address = addressCustome.getTextAddressFull();
        p.customer_fullname = customer.name;
        DetailsCustomerFragment dialog = DetailsCustomerFragment.newInstance(p);
        dialog.isScreenCreateOrder = true;
        showDialogFragment(dialog);
        LogUtilsOrder.logFirebaseEvent("profile_kh_cai_moshop", new Bundle(), getContext());
    }

    /**
     * Acts as a toggle. If an image is already attached, a tap clears it and restores the
     * placeholder. Otherwise it opens a single-image picker with the camera allowed and no videos.
     * The picker's result comes back with request code 123, so the code that handles it must check
     * for that same number.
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

    @OnClick({R.id.llTransportNormal})
    void transportRoadClick(View view) {
        // A non-empty textNotifyVaildAddress blocks switching to road: the message is shown as a
        // toast and nothing else changes.
        if (!textNotifyVaildAddress.isEmpty()) {
            showToast(textNotifyVaildAddress);
            return;
        }
        // Product data is checked on every tap. setupTransportType runs only when the type
        // actually changes, so tapping the selected option again does not redo the setup.
        checkInValidDataProduct();
        if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_ROAD) {
            setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_ROAD);
        }
    }

    @OnClick({R.id.llTransportEco})
    void transportEcoClick(View view) {
        // Unlike road, fly and XFast, eco has no address-message check here, so it can still be
        // selected while textNotifyVaildAddress is set.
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

    @OnClick({R.id.llTransportXFast})
    void transportXFastClick() {
        if (!textNotifyVaildAddress.isEmpty()) {
            showToast(textNotifyVaildAddress);
            return;
        }
        // XFast needs both isShowXFast() and at least one pick shift. With an empty
        // listShiftXFastObjPick the popup is shown instead and the transport type stays as it was.
        if (isShowXFast() && listShiftXFastObjPick.size() > 0) {

            checkInValidDataProduct();

            if (typeTranspost != TransportType.TYPE_TRANSPOST.TYPE_XFAST) {
                setupTransportType(TransportType.TYPE_TRANSPOST.TYPE_XFAST);
            }
        } else {
            showPopupNotifyXFast();
        }
    }

    @OnClick({R.id.actionQuestionXFast})
    void onClickShowReviewXFast() {
        XFastReviewDialogFragment dialog = XFastReviewDialogFragment.newInstance();
        dialog.setOnlistenerXFastReview(new XFastReviewDialogFragment.OnlistenerXFastReview() {
            @Override
            public void onCLick() {
                // The dialog callback goes back through the same click handler, so the address
                // check and the XFast availability check still apply.
                transportXFastClick();
            }
        });
        showDialogFragment(dialog);
    }

    /**
     * Field initializers run in textual order before the constructor body. Anything initWeight or
     * initWeightEco reads from fields declared further down is still null or zero at this point.
     */
    private String[] mWeights = initWeight();
    private String[] mWeightsEco = initWeightEco();

    /**
     * A back press goes to doConfirmOut instead of leaving the screen directly.
     */
    public IFBackPressListener backPressListener = () -> doConfirmOut();

    /**
     * The same pattern for refreshing the continue button state.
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

    /**
     * Built-in note tags offered alongside the shop's own notes in noteList.
     */
    private String[] defaultNoteTags = {"Không giao được...", "Không cho khách...", "Cho khách xem...", "Giao hàng một..."};

    /**
     * Starts false to match the shop-pickup default above.
     */
    private boolean selectPickPackageAtPostOffice = false;
    /**
     * Starts false, meaning no order creation is in progress.
     */
    private boolean isCreatingOrder = false;
    String messageXfast = "";

    /**
     * Wraps updatePlanPickup in one fixed instance, so pending runs can be cancelled through the
     * handler.
     */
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

    /**
     * Starts false, meaning no insurance price has been saved yet.
     */
    private boolean insurancePriceSaved = false;

    private String idPkg = "";
    private boolean stopStateOnBefore = false;

    private Map<Integer, String> mNoteMaps = new HashMap<>();




    /**
     * The same fixed-instance pattern for address parsing, so a pending parse can be cancelled and
     * reposted.
     */
    Runnable runnableParseAddress = new Runnable() {
        @Override
        public void run() {
            parseAddress();
        }
    };
    String keyAddressDetail = "";
    /**
     * The phone text is read when the runnable runs, not when it is posted, so a delayed run looks
     * up the latest number typed. The lookup always gets a one-element list.
     */
    Runnable runnableSearchInfoPhone = new Runnable() {
        @Override
        public void run() {
            List<String> listPhone = new ArrayList<>();
            listPhone.add(autoCompleteCustomerTel.getText().toString());
            getPointBytel(listPhone);
        }
    };
    PointOrderObj mPointOrderObj = new PointOrderObj();

}
