/*
 * A custom LinearLayout that lets a shop choose a request about one order from a two-level action
 * list, fill in the form for that request and send it as a ticket. startView loads the order by
 * alias into two copies. currentPakage keeps the server state, and editedPakage is the working
 * copy that TextWatchers, spinners and pickers write into; refreshData copies current into edited
 * again when a form opens. onActionHandler either passes the action to the host through
 * OnEventCallAPISendRequest, or expands it into its sub-actions and shows its form, recording each
 * open level in kmListActionsPre. The send button runs sendRequestNow, which checks edited against
 * current, asks for confirmation and posts through postRequest, per package or per session for the
 * SOS roots, and reports the result through the host callbacks.
 */
package com.example.gchat.internalchat.actionpackage;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.esafirm.imagepicker.model.Image;
import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.Utils;
import com.example.gchat.internalchat.actionpackage.addressLV4.AddressOptionView;
import com.example.gchat.internalchat.actionpackage.dto.ActionRequestObj;
import com.example.gchat.internalchat.actionpackage.dto.FeeShipObj;
import com.example.gchat.internalchat.popupview.PickerDialog;
import com.example.gchat.internalchat.popupview.SearchAddressDialogFragment;
import com.example.gchat.internalchat.sendRequest.PackageCrashImageAdapter;
import com.example.gchat.internalchat.sendRequest.SelectDelayDayDialogFragment;
import com.example.gchat.internalchat.sendRequest.dto.ImagePackageCrash;
import com.example.gchat.internalchat.sendRequest.dto.Request;
import com.example.gchat.internalchat.sendRequest.dto.UploadImage;
import com.bradenex.base.mvvm.BaseFragment;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.object.CouponPackage;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.SessionObj;
import com.bradenex.orderprocess.object.ShiftTime;
import com.bradenex.orderprocess.object.ShiftXFastObj;
import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.NumberUtils;
import com.bradenex.utils.RecyclerUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.AddressObject;
import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.model.Shop;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.APIConstant;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ViewActionRequest extends LinearLayout {
    /**
     * These action ids are shared by the items built in initData, the sub-action lists, the log
     * mapping in onActionHandler, getItemShow, getContentWarning and the feedback_type_id that
     * postRequest sends, so a value must stay the same in all of them.
     */
    private static final int ID_SEND_MSG_TO_DELIVERY_COD = 888;
    private static final int ID_SEND_MSG_TO_PICK_COD = 889;
    private static final int ID_SEND_MSG_TO_RETURN_COD = 890;
    private static final int ID_CHAT_CSKH = 999;
    private static final int ID_COMPLAIN = 555;
    private static final int ID_APPOINNTMENT_PRODUCT = 444;
    private static final int ID_URGING_PRODUCT = 222;
    private static final int ID_EDIT_INFO = 111;
    private static final int ID_CANCAL_ORDER = 10;
    private static final int ID_RETURN_ORDER = 133;
    public static final int ID_RE_EXPORT = 131;
    private static final int ID_RE_DELIVERY = 132;
    private static final int ID_CHANGE_ORDER = 134;
    private static final int ID_CUSTOMER_RETURN_ORDER = 135;
    private static final int ID_SOS_PICK = 136;
    private static final int ID_SOS_RETURN = 137;
    private static final int ID_WRONG_FORM = 236;
    private static final int ID_LOST_GOOD = 29;
    private static final int ID_FRAGILE = 28;
    private static final int ID_WRONG_MONEY = 27;
    private static final int ID_LACK_MONEY = 26;
    /**
     * ID_INCURRED_ERROR and ID_FOR_CONTROL share the value 25, so a comparison against either one
     * matches both.
     */
    public static final int ID_INCURRED_ERROR = 25;
    private static final int ID_FOR_CONTROL = 25;
    private static final int ID_RECEIVER_MONEY = 24;
    private static final int ID_WRONG_UPDATE_STATUS = 23;
    private static final int ID_APPOINNTMENT_RETURN = 22;
    private static final int ID_APPOINNTMENT = 21;
    private static final int ID_URGING_COD = 19;
    private static final int ID_URGING_RETURN = 18;
    /**
     * ID_URGING_DELIVERY and ID_DELAY_WRONG_INFO_WAIT_SHOP_CHECK share the value 17; startView and
     * getInforOrder compare mHandleAction against it.
     */
    private static final int ID_URGING_DELIVERY = 17;
    private static final int ID_DELAY_WRONG_INFO_WAIT_SHOP_CHECK = 17;
    /**
     * ID_SAVE_WAREHOURE and ID_URGING share the value 16. postRequest's ID_SAVE_WAREHOURE case is
     * therefore the one an ID_URGING ticket takes, and getItemShow's ID_URGING case covers both
     * names.
     */
    private static final int ID_SAVE_WAREHOURE = 16;
    private static final int ID_URGING = 16;
    private static final int ID_EXTENSION = 15;
    private static final int ID_APPOINNTMENT_DELIVERY = 14;
    private static final int ID_EDIT_PHONE = 12;
    private static final int ID_EDIT_Address = 11;
    private static final int ID_EDIT_ADDRESS_PICK = 20;
    private static final int ID_EDIT_MONEY = 9;
    private static final int ID_EDIT_ORDER = 43;
    private static final int ID_ATTITUDE_BAD = 31;
    private static final int ID_HAVE_NOT_RECEIVER = 30;
    private static final int ID_ORTHER_REQUIREMENTS = 32;
    static final String TAG = "ViewActionRequest";
    private static final int ID_RATE_CUSTOMER = 3221;
    /**
     * Public so hosts can refer to the prove-value flow. Its item is built in initData but never
     * put in the root list, so it opens only through showProveValueOrder.
     */
    public static final int ID_PROVE_VALUE_ORDER = 143;
    @BindView(R2.id.edtPackageValue)
    EditText edtPackageValue;
    @BindView(R2.id.spinnerExpactedPick)
    Spinner spinnerExpactedPick;
    @BindView(R2.id.tvValueUrginfReturn)
    TextView tvValueUrginfReturn;
    @BindView(R2.id.textNotifiEcoDeliver)
    TextView textNotifiEcoDeliver;
    @BindView(R2.id.textNotifiEcoPick)
    TextView textNotifiEcoPick;
    @BindView(R2.id.liUrgingReturn)
    LinearLayout liUrgingReturn;
    @BindView(R2.id.rvPackageAction)
    RecyclerView rvActionPackage;
    @BindView(R2.id.linearAttemtion)
    LinearLayout linearAttemtion;
    @BindView(R2.id.textAdd)
    TextView textAdd;
    @BindView(R2.id.linearNote)
    LinearLayout linearNote;
    @BindView(R2.id.edtComment)
    EditText edtComment;
    @BindView(R2.id.linearAppointment)
    LinearLayout linearAppointment;
    @BindView(R2.id.title_ngay_lay)
    TextView title_ngay_lay;
    @BindView(R2.id.title_buoi_lay)
    TextView title_buoi_lay;
    @BindView(R2.id.btnDate)
    TextView btnDate;
    @BindView(R2.id.linearEdit)
    LinearLayout linearEditAddress;
    @BindView(R2.id.addressCustome)
    AddressOptionView addressCustome;
    @BindView(R2.id.linearEditNumber)
    LinearLayout linearEditNumber;
    @BindView(R2.id.edtFullName)
    EditText edtFullName;
    @BindView(R2.id.edtTel)
    EditText edtTel;
    @BindView(R2.id.linearEditMoney)
    LinearLayout linearEditMoneyPackage;
    @BindView(R2.id.linearEditMass)
    LinearLayout linearEditMass;
    @BindView(R2.id.edtMoney)
    EditText edtMoney;
    @BindView(R2.id.linearImage)
    LinearLayout linearImage;
    @BindView(R2.id.textExpactedPick)
    TextView textExpactedPick;
    @BindView(R2.id.btnExpactedPick)
    LinearLayout btnExpactedPick;
    @BindView(R2.id.btnShift)
    TextView btnShift;
    @BindView(R2.id.edtAddress_first)
    EditText edtAddressFirst;
    @BindView(R2.id.chkBoxShopPay)
    CheckBox chkBoxShopPay;
    @BindView(R2.id.chkBoxClientPay)
    CheckBox chkBoxClientPay;
    @BindView(R2.id.textViewExtend1saveStoreNew)
    TextView textViewExtendSaveStoreNew;
    @BindView(R2.id.btn_clear_detail_address)
    ImageView btnClearDetailAddress;
    @BindView(R2.id.btn_clear_noti)
    ImageView btnClearNote;
    @BindView(R2.id.btn_clear_value)
    ImageView btnClearValueProduct;
    @BindView(R2.id.btn_clear_name)
    ImageView btnClearName;
    @BindView(R2.id.btn_clear_numberPhone)
    ImageView btnClearNumberPhone;
    @BindView(R2.id.btn_clear_collection)
    ImageView btnClearCollection;
    @BindView(R2.id.viewSelectShift)
    View viewSelectShift;
    @BindView(R2.id.viewXFastExpected)
    LinearLayout viewXFastExpected;
    @BindView(R2.id.textNotifyXfast)
    TextView textNotifyXfast;
    @BindView(R2.id.viewNotifySelectShift)
    View viewNotifySelectShift;
    @BindView(R2.id.reNote)
    RelativeLayout reNote;
    @BindView(R2.id.llEditPickAddress)
    LinearLayout llEditPickAddress;
    @BindView(R2.id.llSelectNewReturnAddress)
    LinearLayout llSelectNewReturnAddress;
    @BindView(R2.id.llSelectPickAddress)
    LinearLayout llSelectPickAddress;
    @BindView(R2.id.llSelectReturnAddress)
    LinearLayout llSelectReturnAddress;
    @BindView(R2.id.cbSelectPickAddress)
    CustomCheckbox cbSelectPickAddress;
    @BindView(R2.id.spPickAddress)
    Spinner spPickAddress;
    @BindView(R2.id.spReturnAddress)
    Spinner spReturnAddress;
    @BindView(R2.id.txtCreateNewReturnAddress)
    GhtkTextView txtCreateNewReturnAddress;
    @BindView(R2.id.txtPickAddress)
    GhtkTextView txtPickAddress;
    @BindView(R2.id.txtReturnAddress)
    GhtkTextView txtReturnAddress;
    @BindView(R2.id.txtPackageWeight)
    TextView txtPackageWeight;
    @BindView(R2.id.txtReturnDelay)
    TextView txtReturnDelay;
    @BindView(R2.id.txtShipCost)
    TextView txtShipCost;
    @BindView(R2.id.txtTotalCost)
    TextView txtTotalCost;
    /**
     * Message shown when an action is tapped while no order is loaded. getInforOrder resets it
     * before each load, and the failure paths of getInforOrder and getShipMoney overwrite it with
     * the server's message.
     */
    public String msgOrder = "Không lấy được thông tin ĐH";
    /**
     * Shared by all instances and filled lazily by getKmActionRequest; it is empty until that
     * method first runs.
     */
    public static HashMap<Integer, String> sKmActionRequest = new HashMap<>();
    /**
     * The item whose form or sub-list is open; a fresh ActionRequestObj stands for no selection.
     * sendRequest reads its getIdRoot and sendRequestNow reads its id.
     */
    ActionRequestObj actionRequestObjCurrent = new ActionRequestObj();
    /**
     * Root items are kept in fields so later code can toggle them by reference: 11, 12 and 14 in
     * startView and checkShowActionTicket, 15 and 16 in checkShowActionTicket, 18 and 19 in
     * updateActionView, and 143 in showProveValueOrder.
     */
    ActionRequestObj actionRequestObj8;
    ActionRequestObj actionRequestObj9;
    ActionRequestObj actionRequestObj10;
    ActionRequestObj actionRequestObj11;
    ActionRequestObj actionRequestObj12;
    ActionRequestObj actionRequestObj14;
    ActionRequestObj actionRequestObj15;
    ActionRequestObj actionRequestObj16;
    ActionRequestObj actionRequestObj18;
    ActionRequestObj actionRequestObj19;
    ActionRequestObj actionRequestObj20;
    ActionRequestObj actionRequestObj143;
    AdapterActionPackage adapterActionPackage;
    LayoutInflater mInflater;
    BaseFragment<?, ?> baseFragment;
    /**
     * initView replaces this value with the saved user's shop type. It is passed to
     * getTimeExtendSaveStoreNew when the new storage date is worked out.
     */
    String shopType = "0";
    Calendar cal;
    /**
     * Host callbacks. Most calls check for null first, but the image-list listeners and
     * getInforOrder call selectImage, showImage and onBindDataOrder directly, so the host must set
     * this before images are picked or an order finishes loading.
     */
    OnEventCallAPISendRequest onEventCallAPISendRequest;
    private SearchAddressDialogFragment searchAddressDF;

    private PackageCrashImageAdapter imageAdapter;
    @BindView(R2.id.imageCrashList)
    RecyclerView imageCrashList;
    @BindView(R2.id.llCrashGetImage)
    LinearLayout llGetImage;
    ArrayAdapter<String> adapterExpectPick;
    /**
     * Set by showProveValueOrder and sent only by postRequestProveValueOrder.
     */
    String issue_id = "";
    /**
     * Becomes true after any successful send and is never reset here, so it tells the host whether
     * at least one request went through while this view existed.
     */
    boolean isChanged = false;
    /**
     * Id of the address last chosen in spReturnAddress, empty until that spinner reports a
     * selection. Both postRequest variants read it for pick-address edits.
     */
    String shopReturnAddress = "";


    public boolean isChanged() {
        return isChanged;
    }

    /**
     * Fills the shared id-to-label map on the first call and returns the same map afterwards. Ids
     * that share a value end up under one key: 25 maps to the ID_INCURRED_ERROR label and 16 to
     * the ID_URGING label, whichever constant the caller used.
     */
    public static HashMap<Integer, String> getKmActionRequest() {
        if (sKmActionRequest.isEmpty()) {
            sKmActionRequest.put(ID_EDIT_INFO, "Sửa thông tin ĐH");
            sKmActionRequest.put(ID_URGING_PRODUCT, "Giục lấy/giao/trả");
            sKmActionRequest.put(ID_CANCAL_ORDER, "Hủy đơn");
            sKmActionRequest.put(ID_APPOINNTMENT_PRODUCT, "Hẹn lịch");
            sKmActionRequest.put(ID_COMPLAIN, "Khiếu nại");
            sKmActionRequest.put(ID_EXTENSION, "Gia hạn lưu kho");
            sKmActionRequest.put(ID_ORTHER_REQUIREMENTS, "Yêu cầu khác");
            sKmActionRequest.put(ID_EDIT_ADDRESS_PICK, "Sửa thông tin điểm lấy hàng");
            sKmActionRequest.put(ID_EDIT_ORDER, "Sửa khối lượng ĐH");
            sKmActionRequest.put(ID_EDIT_Address, "Sửa địa chỉ giao hàng");
            sKmActionRequest.put(ID_EDIT_MONEY, "Sửa tiền ĐH");
            sKmActionRequest.put(ID_EDIT_PHONE, "Sửa số điện thoại giao hàng");
            sKmActionRequest.put(ID_URGING, "Giục lấy hàng");
            sKmActionRequest.put(ID_URGING_DELIVERY, "Giục giao hàng");
            sKmActionRequest.put(ID_URGING_RETURN, "Giục trả hàng");
            sKmActionRequest.put(ID_URGING_COD, "Giục chuyển tiền COD");
            sKmActionRequest.put(ID_APPOINNTMENT, "Hẹn lịch lấy hàng");
            sKmActionRequest.put(ID_APPOINNTMENT_DELIVERY, "Hẹn lịch giao hàng");
            sKmActionRequest.put(ID_APPOINNTMENT_RETURN, "Hẹn lịch trả hàng");
            sKmActionRequest.put(ID_WRONG_FORM, "Sai hình thức trung chuyển BAY BỘ");
            sKmActionRequest.put(ID_LOST_GOOD, "Hàng thất lạc, giao thiếu, giao nhầm");
            sKmActionRequest.put(ID_FRAGILE, "Hàng hỏng vỡ");
            sKmActionRequest.put(ID_WRONG_MONEY, "ExampleShip thu sai tiền CoD");
            sKmActionRequest.put(ID_LACK_MONEY, "Đối soát thiếu tiền");
            sKmActionRequest.put(ID_INCURRED_ERROR, "Chưa nhận được tiền chuyển khoản");
            sKmActionRequest.put(ID_RECEIVER_MONEY, "Cập nhật sai lý do Delay");
            sKmActionRequest.put(ID_WRONG_UPDATE_STATUS, "Cập nhật sai trạng thái ĐH");
            sKmActionRequest.put(ID_ATTITUDE_BAD, "Thái độ nhân viên ExampleShip");
            sKmActionRequest.put(ID_HAVE_NOT_RECEIVER, "Chưa nhận được hàng trả");
        }
        return sKmActionRequest;
    }

    /**
     * The clear handlers below only empty a field. Each field's TextWatcher then writes the empty
     * value into editedPakage and hides the button; edtMoney and edtPackageValue store "0" instead
     * of an empty string.
     */
    @OnClick(R2.id.btn_clear_numberPhone)
    void clearNumberPhone() {
        edtTel.setText("");
    }

    @OnClick(R2.id.btn_clear_name)
    void clearName() {
        edtFullName.setText("");
    }

    @OnClick(R2.id.btn_clear_value)
    void clearedtPackageValue() {
        edtPackageValue.setText("");
    }

    @OnClick(R2.id.btn_clear_collection)
    void clearCollectionn() {
        edtMoney.setText("");
    }

    @OnClick(R2.id.btn_clear_detail_address)
    void clearDetailAddress() {
        edtAddressFirst.setText("");
    }

    @OnClick(R2.id.btn_clear_noti)
    void clearEdt() {
        edtComment.setText("");
    }

    public ViewActionRequest(Context context) {
        super(context);
        // Inflating with attachToRoot true adds the layout as children of this LinearLayout.
        // ButterKnife then binds against that tree before initView, whose listeners use the bound
        // views. The field initializers, such as kmListActionsPre and the session labels, have
        // already run by this point.
        mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.internal_view_action_request, this, true);
        ButterKnife.bind(this, view);
        initView();
    }

    public ViewActionRequest(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same steps as the one-argument constructor.
        mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.internal_view_action_request, this, true);
        ButterKnife.bind(this, view);
        initView();
    }

    public ViewActionRequest(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same steps as the one-argument constructor.
        mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.internal_view_action_request, this, true);
        ButterKnife.bind(this, view);
        initView();
    }


    /**
     * Shared by spPickAddress and spReturnAddress and backed by pickAddressData, so one
     * notifyDataSetChanged refreshes both spinners.
     */
    ArrayAdapter<String> dataAdapter;
    /**
     * Assigns mDate itself, then returns the same three labels, for 1, 2 and 3 days, which the
     * field initializer assigns again.
     */
    private String[] initDate() {
        String[] aa = new String[3];
        mDate = aa;
        aa[0] = "1 ngày";
        aa[1] = "2 ngày";
        aa[2] = "3 ngày";
        return aa;
    }


    /**
     * Field initializers run in declaration order before the constructor body, so these arrays are
     * ready when initView and later showShifts use them. mWeights holds the 400 labels from
     * initWeight.
     */
    private String[] mWeights = initWeight();
    private String[] mSession = initSesion();
    private String[] mDate = initDate();


    /**
     * Index 0, 1 and 2 match the stored work-shift codes "1", "2" and "3" that onActionHandler
     * turns into labels. sendRequestNow maps the first two labels to MORNING and AFTERNOON and any
     * other text to EVENING.
     */
    private String[] initSesion() {
        String[] aa = new String[3];
        mSession = aa;
        aa[0] = "Sáng";
        aa[1] = "Chiều";
        aa[2] = "Tối";
        return aa;
    }

    /**
     * Builds 200 labels in steps of 0.5, from 0.5 at i = 1 to 100 at i = 200, each formatted by
     * NumberUtils.format2Digit. setupEvenEditWeight offers these for economy orders.
     */
    private String[] initWeightEco() {
        String[] resultSum = new String[200];
        for (int i = 1; i <= 200; i++) {
            resultSum[i - 1] = NumberUtils.format2Digit(i * 0.5f);
        }
        return resultSum;
    }

    /**
     * Builds 400 labels in steps of 0.05 for the weight picker of non-economy orders; for example
     * i = 3 gives 0.15 and i = 400 gives 20. The float product is formatted by format2Digit, which
     * keeps the label free of float noise.
     */
    private String[] initWeight() {
        String[] l = new String[400];
        for (int i = 1; i <= 400; i++) {
            l[i - 1] = NumberUtils.format2Digit(i * 0.05f);
        }
        return l;
    }

    public ActionRequestObj getActionRequestObjCurrent() {
        return actionRequestObjCurrent;
    }

    /**
     * Send button handler. For the SOS roots the ticket goes against the order's first session
     * instead of the package; if no session is loaded it shows an error and stops.
     */
    @OnClick(R2.id.textAdd)
    void sendRequest() {
        if (actionRequestObjCurrent.getIdRoot() == ID_SOS_RETURN || actionRequestObjCurrent.getIdRoot() == ID_SOS_PICK) {
            if (editedPakage.sessionObjs.size() <= 0) {
                showDialogMsg("Không tìm thấy phiên của ĐH " + editedPakage.alias);
                return;
            }
            // Only the first session is used, which is the same session updateActionView reads to
            // enable the SOS roots.
            sendRequestNow(editedPakage.sessionObjs.get(0), actionRequestObjCurrent);
        } else {
            sendRequestNow(editedPakage, actionRequestObjCurrent);
        }
    }

    /** The photos picked for the confirm-shipment form (ImagePicker's answer to ViewConfirmShipment's request). */
    public void setImageForConfirmShipment(List<Image> images) {
        // findViewById searches this view's own hierarchy. If no view with that id was inflated,
        // the images are dropped without an error.
        ViewConfirmShipment view = findViewById(R.id.view_confirm_shipment);
        if (view != null) {
            view.updateImageList(images);
        }
    }

    /**
     * Many dialogs depend on this fragment. showDialogMsg stays silent without it, while the
     * confirmation in sendRequestNow, the create-address dialog and showReturnDelay use it
     * directly.
     */
    public void setBaseFragment(BaseFragment<?, ?> baseFragment) {
        this.baseFragment = baseFragment;
    }

    /**
     * Entry point the host uses with an order code. actionRequestType is kept in mHandleAction.
     * For ID_URGING_DELIVERY and ID_URGING some roots are enabled right away, and getInforOrder
     * later skips checkShowActionTicket so that these settings stay in place.
     */
    public void startView(String fieldBarcode, BaseFragment<?, ?> baseFragment, int actionRequestType) {
        this.mHandleAction = actionRequestType;
        if (actionRequestType == ID_URGING_DELIVERY) {
            actionRequestObj11.setDisable(false);
            actionRequestObj14.setDisable(false);
            actionRequestObj12.setDisable(false);
        }
        if (actionRequestType == ID_URGING) {
            // show view export
            actionRequestObj14.setDisable(false);
        }
        adapterActionPackage.notifyDataSetChanged();

        // If a sub-list or form from an earlier order is still open, the selection chain is walked
        // back to the root level, the current item is reset and every form is hidden before the
        // new order loads.
        if (kmListActionsPre.containsKey(actionRequestObjCurrent.getSupType() + 1)) {
            backActionToRoot(actionRequestObjCurrent.getSupType() + 1);
            actionRequestObjCurrent = new ActionRequestObj();
            adapterActionPackage.setListActions(kmListActionsPre.get(actionRequestObjCurrent.getSupType()));
            linearAttemtion.setVisibility(View.GONE);
            gonelinearEdit();
        }
        // Loads the order by alias. Both package copies are replaced only inside the success
        // callback.
        getInforOrder(fieldBarcode);
        this.baseFragment = baseFragment;
        this.addressCustome.setBaseFragment(baseFragment);
    }

    /**
     * Does nothing when no fragment is attached, so validation messages appear only after
     * setBaseFragment or startView has run.
     */
    private void showDialogMsg(String msg) {
        if (baseFragment != null) {
            baseFragment.showPopupMessage(null, msg, null);
        }
    }

    /**
     * Undoes the selection chain from one level down to 0. At each level the first selected item
     * is deselected and its self-entry at index 0 of its sub-list is removed, then the level below
     * is handled. Example: a root is open with one of its sub-actions open, and the call is made
     * with 2. The sub-action is cleared from its own list, then the root is cleared from level 1.
     * At level 0 nothing is still selected, so the walk stops.
     */
    public void backActionToRoot(int supType) {
        List<ActionRequestObj> listActionLoop = kmListActionsPre.get(supType);
        for (ActionRequestObj actionRequestObjloop : listActionLoop) {
            if (!actionRequestObjloop.isSelect()) {
                continue;
            } else {
                actionRequestObjloop.setSelect(false);
                if (actionRequestObjloop.getListSubActions().size() > 0)
                    actionRequestObjloop.getListSubActions().remove(0);
                if (supType > 0)
                    backActionToRoot(supType - 1);

                break;
            }
        }
    }

    /**
     * Reads the shop type, builds the action tree, shows the roots and wires every form section
     * once. The forms stay hidden until onActionHandler opens one.
     */
    void initView() {
        shopType = SharedPrefGChat.getUserGChatObj().getmShopType();
        initData();
        // The adapter starts on actionRoots, a separate list that holds the same items as level 0
        // in kmListActionsPre.
        adapterActionPackage = new AdapterActionPackage(actionRoots);
        rvActionPackage.setAdapter(adapterActionPackage);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rvActionPackage);
        adapterActionPackage.setOnItemEventListener(new AdapterActionPackage.onItemClickListener() {

            @Override
            public void onItemSelected(View view, int index, ActionRequestObj actionRequestObj) {
                onActionHandler(actionRequestObj, view);
            }
        });
        setupEvenEditAddressPick();
        setupEvenEditAddressDeliver();
        setupEvenEditPhone();
        setupEvenEditWeight();
        setupEvenEditMoneyOrder();
        setupExtendSaveStroge();
        setupAppointment();
        setupEvenNote();
        initCrashImageList();
        setupExpectedXFast();
    }

    /**
     * A null or empty issue id is ignored. Otherwise the id is stored for
     * postRequestProveValueOrder and the prove-value form opens as if its item had been tapped,
     * with linearAttemtion passed as the view for the action log.
     */
    public void showProveValueOrder(String issue_id) {
        if (issue_id == null) {
            return;
        }
        if (issue_id.isEmpty()) {
            return;
        }
        this.issue_id = issue_id;
        onActionHandler(actionRequestObj143, linearAttemtion);
    }

    /**
     * Handles a tap on an action item, with the checks in this order. A disabled root shows a
     * warning. An unloaded order blocks everything except prove-value. Economy orders over 20 kg
     * block address edits. Ids handled by the host are passed on. Otherwise the item is toggled
     * open or closed. The parameter hides the field of the same name, so only the explicit this.
     * assignments change the current selection.
     */
    public void onActionHandler(ActionRequestObj actionRequestObjCurrent, View view) {
        if (actionRequestObjCurrent.getSupType() == 0 && actionRequestObjCurrent.isDisable()) {
            // A disabled re-export root still offers a confirmation popup that calls reExport on
            // the host when the user continues. Other disabled roots only show their explanation
            // from getContentWarning.
            if (actionRequestObjCurrent.getId() == ID_RE_EXPORT) {
                PopupDefaultIOS defaultIOS = new PopupDefaultIOS();
                defaultIOS.setmTitle("Thông báo");
                defaultIOS.setContent(getContentWarning(actionRequestObjCurrent.getId()));
                defaultIOS.setOnClickButtonRight("Tiếp tục", (DialogFragment fragment) -> {
                    if (onEventCallAPISendRequest != null) {
                        onEventCallAPISendRequest.reExport(currentPakage);
                    }
                    fragment.dismiss();
                });
                defaultIOS.setOnClickButtonLeft("Hủy", (DialogFragment fragment) -> fragment.dismiss());
                if (baseFragment != null) {
                    baseFragment.showDialogFragment(defaultIOS);
                }
            } else {
                showMsgHideAction(actionRequestObjCurrent);
            }
            return;
        }
        // Depends on currentPakage.id being empty while no order is loaded. Prove-value is let
        // through because its request sends the issue id and note, not the package.
        if (currentPakage.id.isEmpty() && actionRequestObjCurrent.getId() != ID_PROVE_VALUE_ORDER) {
            if (msgOrder.isEmpty()) {
                showDialogMsg("Không lấy được thông tin ĐH");
            } else {
                showDialogMsg(msgOrder);
            }
            return;
        }

        // Because && binds tighter than ||, the weight limit is checked for ID_EDIT_Address on
        // every tap but for ID_EDIT_ADDRESS_PICK only when it is being opened. A weight of "25" is
        // blocked with the matching message, "20" passes, and a non-numeric weight is skipped by
        // the empty catch.
        if (currentPakage.is_economy == 1) {
            if (!actionRequestObjCurrent.isSelect() && actionRequestObjCurrent.getId() == ID_EDIT_ADDRESS_PICK
                    || actionRequestObjCurrent.getId() == ID_EDIT_Address) {
                try {
                    double m = Double.valueOf(currentPakage.weight);
                    if (m > 20) {
                        showDialogMsg(actionRequestObjCurrent.getId() == ID_EDIT_Address ? "ĐH siêu rẻ có khối lượng >20kg, không áp dụng thay đổi địa chỉ giao hàng. Nếu muốn thay đổi BC nhận hàng của người nhận, bạn vui lòng liên hệ CSKH để được hỗ trợ."
                                : "ĐH siêu rẻ có khối lượng >20kg, không áp dụng thay đổi địa chỉ lấy hàng. Bạn có thể mang hàng đến BC ExampleShip trong hệ thống để được hỗ trợ gửi hàng.");
                        return;
                    }
                } catch (NumberFormatException ex) {

                }
            }
        }

        // None of the ids checked below needs a form here. Each is passed to a host callback with
        // the loaded package and the method returns, so the selection state stays as it was.
        int id = actionRequestObjCurrent.getId();

        if (id == ID_RATE_CUSTOMER) {
            if (onEventCallAPISendRequest != null)
                onEventCallAPISendRequest.actionRateCustomer(currentPakage);
            return;
        }

        if (id == ID_COMPLAIN) {
            if (onEventCallAPISendRequest != null)
                onEventCallAPISendRequest.actionComplain(currentPakage);
            return;
        }

        if (id == ID_CHAT_CSKH) {
            if (onEventCallAPISendRequest != null)
                onEventCallAPISendRequest.chatCSHK();
            return;
        }

        // The three contact actions share one callback. The type string is deliver by default and
        // return or pick for the other two ids, and the order code is passed instead of the whole
        // package.
        if (id == ID_SEND_MSG_TO_DELIVERY_COD
                || id == ID_SEND_MSG_TO_PICK_COD
                || id == ID_SEND_MSG_TO_RETURN_COD) {
            String type = "deliver";
            if (id == ID_SEND_MSG_TO_RETURN_COD) {
                type = "return";
            } else if (id == ID_SEND_MSG_TO_PICK_COD) {
                type = "pick";
            }
            if (onEventCallAPISendRequest != null)
                onEventCallAPISendRequest.chatDeliveryCOD(currentPakage.order,type);
            return;
        }

        if (id == ID_RE_DELIVERY) {
            if (onEventCallAPISendRequest != null)
                onEventCallAPISendRequest.reDelivery(currentPakage);
            return;
        }

        if (id == ID_RETURN_ORDER) {
            if (onEventCallAPISendRequest != null)
                onEventCallAPISendRequest.returnOrder(currentPakage);
            return;
        }

        if (id == ID_RE_EXPORT) {
            if (onEventCallAPISendRequest != null)
                onEventCallAPISendRequest.reExport(currentPakage);
            return;
        }

        // Exchange and customer return share changeReturnOrder and are told apart by the first
        // argument, 1 or 2.
        if (id == ID_CHANGE_ORDER) {
            if (onEventCallAPISendRequest != null)
                onEventCallAPISendRequest.changeReturnOrder(1, currentPakage);
            return;
        }
        if (id == ID_CUSTOMER_RETURN_ORDER) {
            if (onEventCallAPISendRequest != null)
                onEventCallAPISendRequest.changeReturnOrder(2, currentPakage);
            return;
        }

        // Tapping an item that is already selected closes it. The field gets a fresh
        // ActionRequestObj, the tapped item is deselected and its self-entry at index 0 of its
        // sub-list is removed, the adapter returns to the list stored for that item's level, and
        // every form is hidden.
        if (actionRequestObjCurrent.isSelect()) {
            this.actionRequestObjCurrent = new ActionRequestObj();
            actionRequestObjCurrent.setSelect(false);
            if (actionRequestObjCurrent.getListSubActions().size() > 0) {
                actionRequestObjCurrent.getListSubActions().remove(0);
            }
            adapterActionPackage.setListActions(kmListActionsPre.get(actionRequestObjCurrent.getSupType()));
            linearAttemtion.setVisibility(View.GONE);
            gonelinearEdit();
        } else {
            // Opening an item inserts it at index 0 of its own sub-list, so it shows as a header
            // above its children. That list is stored as the next level so that a later close or
            // backActionToRoot can find it. A root with an empty sub-list therefore shows only
            // itself.
            this.actionRequestObjCurrent = actionRequestObjCurrent;
            actionRequestObjCurrent.setSelect(true);
            actionRequestObjCurrent.getListSubActions().add(0, actionRequestObjCurrent);
            adapterActionPackage.setListActions(actionRequestObjCurrent.getListSubActions());
            kmListActionsPre.put(actionRequestObjCurrent.getSupType() + 1, actionRequestObjCurrent.getListSubActions());


            // Among the roots, only cancel, extension, other requirements and prove-value open a
            // form of their own; any other root just shows its sub-actions. refreshData first
            // resets editedPakage from currentPakage and fills the controls.
            if (actionRequestObjCurrent.getSupType() == 0) {
                if (id == ID_CANCAL_ORDER
                        || id == ID_EXTENSION
                        || id == ID_ORTHER_REQUIREMENTS
                        || id == ID_PROVE_VALUE_ORDER) {
                    refreshData();
                    // Extension shows linearNote and prove-value shows the image picker. Cancel
                    // and other requirements hide linearNote.
                    if (id == ID_EXTENSION) {
                        linearNote.setVisibility(VISIBLE);
                    } else if (id == ID_PROVE_VALUE_ORDER) {
                        linearImage.setVisibility(VISIBLE);
                    } else {
                        linearNote.setVisibility(GONE);
                    }

                    linearAttemtion.setVisibility(VISIBLE);
                    reNote.setVisibility(VISIBLE);
                }
            } else {
                // Every sub-action resets editedPakage from currentPakage first, so edits made in
                // a form opened earlier do not carry over.
                refreshData();
                if (id == ID_APPOINNTMENT
                        || id == ID_APPOINNTMENT_DELIVERY
                        || id == ID_APPOINNTMENT_RETURN) {
                    linearAppointment.setVisibility(VISIBLE);
                    // dateServer holds the order's stored work shift, which the switch below turns
                    // into the matching session label. Return appointments also read
                    // pick_work_shift. A value other than "1", "2" or "3" leaves btnShift as it
                    // was.
                    String dateServer = "1";
                    if (id == ID_APPOINNTMENT) {
                        title_buoi_lay.setText("Buổi lấy: ");
                        title_ngay_lay.setText("Ngày lấy: ");
                        dateServer = currentPakage.pick_work_shift;
                    }
                    if (id == ID_APPOINNTMENT_RETURN) {
                        title_buoi_lay.setText("Buổi trả: ");
                        title_ngay_lay.setText("Ngày trả: ");
                        dateServer = currentPakage.pick_work_shift;
                    }
                    if (id == ID_APPOINNTMENT_DELIVERY) {
                        title_buoi_lay.setText("Buổi giao: ");
                        title_ngay_lay.setText("Ngày giao: ");
                        dateServer = currentPakage.deliver_work_shift;
                    }

                    // XFast orders use the server's shift list from updateListXFast for pick and
                    // delivery appointments. Return appointments, and orders that are not XFast,
                    // use the session chooser.
                    if (currentPakage.is_xfast == 1 && (id == ID_APPOINNTMENT || id == ID_APPOINNTMENT_DELIVERY)) {
                        viewNotifySelectShift.setVisibility(GONE);
                        viewSelectShift.setVisibility(GONE);

                        viewXFastExpected.setVisibility(VISIBLE);
                        updateListXFast();
                    } else {
                        viewNotifySelectShift.setVisibility(VISIBLE);
                        viewSelectShift.setVisibility(VISIBLE);

                        viewXFastExpected.setVisibility(GONE);
                    }
                    switch (dateServer) {
                        case "1":
                            btnShift.setText(mSession[0]);
                            break;
                        case "2":
                            btnShift.setText(mSession[1]);
                            break;
                        case "3":
                            btnShift.setText(mSession[2]);
                            break;
                    }
                } else if (id == ID_EDIT_ADDRESS_PICK) {
                    llEditPickAddress.setVisibility(VISIBLE);
                    reNote.setVisibility(GONE);
                } else if (id == ID_EDIT_ORDER) {
                    linearEditMass.setVisibility(VISIBLE);
                    reNote.setVisibility(GONE);
                } else if (id == ID_EDIT_Address) {
                    linearEditAddress.setVisibility(VISIBLE);
                    reNote.setVisibility(GONE);
                } else if (id == ID_EDIT_MONEY) {
                    linearEditMoneyPackage.setVisibility(VISIBLE);
                    reNote.setVisibility(VISIBLE);
                } else if (id == ID_EDIT_PHONE) {
                    linearEditNumber.setVisibility(VISIBLE);
                    reNote.setVisibility(VISIBLE);
                } else if (id == ID_FRAGILE) {
                    linearImage.setVisibility(VISIBLE);
                } else if (id == ID_URGING_RETURN) {
                    // showHideTabReturn
                    liUrgingReturn.setVisibility(VISIBLE);
                } else {
                    reNote.setVisibility(VISIBLE);
                }
                linearAttemtion.setVisibility(VISIBLE);
                linearNote.setVisibility(GONE);
            }
        }
        // The host is told after every toggle, whether an item was opened or closed.
        if (onEventCallAPISendRequest != null)
            onEventCallAPISendRequest.changeUI();

        // log the selected root action
        if (actionRequestObjCurrent.getSupType() == 0) {
            // Only root items are logged, and the tapped item is used rather than the field, so
            // closing a root logs again. Ids without a case leave action empty and nothing is
            // logged. Each entry carries the shop id of the saved user.
            String action = "";
            switch (actionRequestObjCurrent.getId()) {
                case ID_CANCAL_ORDER:
                    action = "chat_pkg_pkg_cancel";
                    break;
                case ID_EXTENSION:
                    action = "chat_pkg_extend_wait";
                    break;
                case ID_APPOINNTMENT_RETURN:
                    action = "chat_pkg_contact_returner";
                    break;
                case ID_EDIT_INFO:
                    action = "chat_pkg_pkg_edit";
                    break;
                case ID_URGING_PRODUCT:
                    action = "chat_pkg_remind";
                    break;
                case ID_APPOINNTMENT_PRODUCT:
                    action = "chat_pkg_reschedule";
                    break;
                case ID_COMPLAIN:
                    action = "chat_pkg_report";
                    break;
                case ID_CHAT_CSKH:
                    action = "chat_pkg_chat_ops";
                    break;
                case ID_RATE_CUSTOMER:
                    action = "chat_pkg_cus_report";
                    break;
                case ID_SEND_MSG_TO_DELIVERY_COD:
                    action = "chat_pkg_contact_shipper";
                    break;
                case ID_SEND_MSG_TO_PICK_COD:
                    action = "chat_pkg_contact_picker";
                    break;
                case ID_RE_EXPORT:
                    action = "chat_pkg_forward";
                    break;
                case ID_RE_DELIVERY:
                    action = "chat_pkg_try_again";
                    break;
                case ID_RETURN_ORDER:
                    action = "chat_pkg_return_shop";
                    break;
                case ID_CHANGE_ORDER:
                    action = "chat_pkg_change_product";
                    break;
                case ID_CUSTOMER_RETURN_ORDER:
                    action = "chat_pkg_return_product";
                    break;
                case ID_SOS_PICK:
                    action = "chat_pkg_sos_pickup";
                    break;
                case ID_SOS_RETURN:
                    action = "chat_pkg_sos_return";
                    break;
            }
            if (!action.isEmpty()) {
                String loginId = SharedPrefGChat.getUserGChatObj().getmShopID();
                OnSingleClickListener.addActionLog(view,
                        new ActionLogModel(loginId,
                                "send_request",
                                action,
                                "Gửi yêu cầu"));
            }
        }

    }

    /**
     * Starts the XFast spinner with one placeholder row whose type is empty. The adapter wraps
     * pickExpectedXFasts directly, so updateListXFast only has to refill the lists and notify.
     * textExpactedPick mirrors the name of the selected ShiftTime, and tapping the row opens the
     * spinner.
     */
    private void setupExpectedXFast() {
        pickExpectedXFasts.clear();
        pickExpectedXFastObjs.clear();
        pickExpectedXFasts.add("Chưa xác định");
        pickExpectedXFastObjs.add(new ShiftTime("Chưa xác định",""));
        adapterExpectPick = new ArrayAdapter<>(getContext(),
                R.layout.pick_create_new_package_item_gchat, pickExpectedXFasts);
        adapterExpectPick.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerExpactedPick.setAdapter(adapterExpectPick);
        spinnerExpactedPick.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                textExpactedPick.setText(pickExpectedXFastObjs.get(position).name);
                if(pickExpectedXFastObjs.get(position).type.equals("")){

                }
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
    }

    /**
     * The adapter shows imageDataList, which starts with one empty ImagePackageCrash.
     * sendRequestNow treats that lone empty entry as meaning no picture was chosen.
     */
    private void initCrashImageList() {
        imageAdapter = new PackageCrashImageAdapter(imageDataList, getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        imageCrashList.setLayoutManager(layoutManager);
        imageCrashList.setAdapter(imageAdapter);
        // Action 1 previews a picked image and skips the empty placeholder. Action 2 removes the
        // entry at the same index from imagesSelect and imageDataList, which setImageDataList
        // fills in the same order, and adds the placeholder back when the list becomes empty.
        imageAdapter.setItemListener((int action, int index) -> {
            switch (action) {
                case 1: {
                    // show selected image
                    String imgSrc = imageDataList.get(index).image;
                    if (imgSrc.isEmpty()) {
                        return;
                    }
                    onEventCallAPISendRequest.showImage(imgSrc);
                    break;
                }
                case 2: {
                    // remove img
                    imagesSelect.remove(index);
                    imageDataList.remove(index);
                    if (imageDataList.size() == 0) {
                        imageDataList.add(new ImagePackageCrash());
                    }
                    imageAdapter.notifyDataSetChanged();
                    break;
                }
            }
        });
        imageDataList.add(new ImagePackageCrash());
        imageAdapter.notifyDataSetChanged();
        // Hands the current picks to the host's selectImage. setImageDataList is the method that
        // replaces both lists with a new pick.
        llGetImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventCallAPISendRequest.selectImage(imagesSelect);
            }
        });
    }


    /**
     * Each tap builds a new picker: steps of 0.05 up to 20 normally, or steps of 0.5 up to 100 for
     * economy orders. The chosen label goes to the text view and to editedPakage.weight, which
     * sendRequestNow requires to differ from currentPakage.weight.
     */
    void setupEvenEditWeight() {
        txtPackageWeight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialog pickerDialog = new PickerDialog(getContext(), "Chọn khối lượng", initWeight());
                if (currentPakage.is_economy == 1) {
                    pickerDialog = new PickerDialog(getContext(), "Chọn khối lượng", initWeightEco());
                }
                // The listener is an anonymous class and can only capture an effectively final
                // local, while pickerDialog may be reassigned above; this copy gives it a final
                // reference to the dialog that is shown.
                PickerDialog finalPickerDialog = pickerDialog;
                pickerDialog.setmOnchooseClickListener(new PickerDialog.OnchooseClickListener() {
                    @Override
                    public void onChooseClick(String val) {
                        txtPackageWeight.setText(val);
                        editedPakage.weight = val;
                        finalPickerDialog.dismiss();
                    }
                });
                pickerDialog.show();
            }
        });

    }

    /**
     * Parallel lists: pickAddressList holds the address objects and pickAddressData holds their
     * full_address labels at the same index. The spinners show the labels and the listeners use
     * the index to look up the id.
     */
    ArrayList<String> pickAddressData = new ArrayList<>();
    ArrayList<PickAddress> pickAddressList = new ArrayList<>();

    /**
     * Wires the pick-address form. The pick spinner updates editedPakage and may ask for a new
     * fee. The checkbox decides whether a separate return address is used. The link creates a new
     * address and reloads the list, and the return spinner records shopReturnAddress.
     */
    private void setupEvenEditAddressPick() {
        dataAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, pickAddressData);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spPickAddress.setAdapter(dataAdapter);
        spPickAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skips a position outside pickAddressList, which can happen between the clear at
                // the start of getListPickAddress and the refill in its callback.
                if (position < pickAddressList.size()) {
                    editedPakage.pick_address_id = pickAddressList.get(position).id;
                    txtPickAddress.setText(pickAddressData.get(position));

                    // A pick address different from the order's asks the server for the new fee
                    // through getShipMoney. Choosing the order's own address hides any fee notice
                    // instead.
                    if (!currentPakage.pick_address_id.equals(editedPakage.pick_address_id)) {
                        getShipMoney(editedPakage, getActionRequestObjCurrent().getId());
                    } else {
                        textNotifiEcoDeliver.setVisibility(GONE);
                        textNotifiEcoPick.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        llSelectPickAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spPickAddress.performClick();
            }
        });


        // Clicks inside the custom checkbox are turned off and the listener toggles it by hand.
        // When it is checked, the separate return-address section is hidden, and both postRequest
        // variants send fb_use_return_address as 1.
        cbSelectPickAddress.setIconCheckBox(R.drawable.ic_check_box_outline_blank_black_24dp, R.drawable.ic_green_checkbox_24dp);
        cbSelectPickAddress.setEnableClickedInside(false);
        cbSelectPickAddress.setCustomCheckboxListener(new CustomCheckbox.CustomCheckboxListener() {
            @Override
            public void onEvent(boolean checked) {
                cbSelectPickAddress.toggleStateCheckbox();
                if (cbSelectPickAddress.isChecked()) {
                    llSelectNewReturnAddress.setVisibility(View.GONE);
                } else {
                    llSelectNewReturnAddress.setVisibility(View.VISIBLE);

                }
            }
        });

        cbSelectPickAddress.setChecked(true);

        txtCreateNewReturnAddress.setText(Html.fromHtml("<font color='#0066CB'><u>Thêm địa chỉ ngay</u></font>"));
        txtCreateNewReturnAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the dialog reports that an address was created, the whole list is reloaded
                // rather than appended to, so the new entry appears in both spinners with the
                // order's address selected again.
                CreateNewPickAddressTicketDialogFragment createNewPickAddressTicketDialogFragment = CreateNewPickAddressTicketDialogFragment.instance();
                createNewPickAddressTicketDialogFragment.setDialogFragmentCallBack(new CreateNewPickAddressTicketDialogFragment.CallbackAddAddress() {
                    @Override
                    public void onFinish(String id) {
                        getListPickAddress();
                    }
                });
                baseFragment.showDialogFragment(createNewPickAddressTicketDialogFragment);
            }
        });

        llSelectReturnAddress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spReturnAddress != null) {
                    spReturnAddress.performClick();
                }
            }
        });
        // The return spinner shares dataAdapter and its labels. Its choice only sets
        // shopReturnAddress and the label; no fee lookup is made.
        spReturnAddress.setAdapter(dataAdapter);
        spReturnAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (pickAddressList.size() >= position + 1) {
                    shopReturnAddress = pickAddressList.get(position).id;
                    txtReturnAddress.setText(pickAddressData.get(position));

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Reloads the shop's pick addresses into the parallel lists. Marketplace shops return right
     * after the clear, which leaves both spinners without addresses. The B2C login type uses its
     * own endpoint; every other type uses GET_INFOR_SHOP on the same domain.
     */
    public void getListPickAddress() {
        pickAddressData.clear();
        pickAddressList.clear();
        if (SharedPrefGChat.getUserGChatObj() != null && SharedPrefGChat.getUserGChatObj().isShopMarketPlace()) {
            return;
        }
        BaseController.TYPE_DOMAIN typeDomain;
        String url;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.SHOP.toString())) {
            typeDomain = BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG;
            url = APIConstant.GET_INFOR_SHOP;
        } else if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.B2CSHOP.toString())) {
            typeDomain = BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG;
            url = APIConstant.GET_INFOR_SHOP_B2C_V2;
        } else {
            typeDomain = BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG;
            url = APIConstant.GET_INFOR_SHOP;
        }
        getBasControllerX().doRequest(typeDomain, BaseController.TYPE_METHOD.GET_METHOD, true,
                url, null, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            Shop shop = new Shop(result.jsonObject);
                            // selection ends at the last address whose id equals
                            // editedPakage.pick_address_id, or stays 0 when none matches. For
                            // example, ids [a, b, c] with b being edited give 1.
                            int selection = 0;
                            if (shop.real_pick_address.size() > 0) {
                                for (int i = 0; i < shop.real_pick_address.size(); i++) {
                                    pickAddressList.add(shop.real_pick_address.get(i));
                                    pickAddressData.add(shop.real_pick_address.get(i).full_address);
                                    if (shop.real_pick_address.get(i).id.equals(editedPakage.pick_address_id)) {
                                        selection = i;
                                    }
                                }
                                // Both spinners share dataAdapter, so this refresh updates both.
                                // Only spPickAddress and its label move to the selection here;
                                // updateData also moves spReturnAddress.
                                dataAdapter.notifyDataSetChanged();
                                spPickAddress.setSelection(selection);
                                txtPickAddress.setText(pickAddressData.get(selection));

                            }

                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        DialogUtils.showErrorAlert(getContext(), msg);
                        Log.e(TAG, "onFailure: " + msg);
                    }
                });
    }


    /**
     * Copies the typed detail address into editedPakage, and copies the structured address from
     * AddressOptionView on every level change. Only a level-4 change compares the result with the
     * order and may fetch a new fee.
     */
    void setupEvenEditAddressDeliver() {
        edtAddressFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editedPakage == null)
                    return;
                if (editable.length() > 0) {
                    btnClearDetailAddress.setVisibility(VISIBLE);
                } else {
                    btnClearDetailAddress.setVisibility(View.GONE);
                }
                editedPakage.customer_first_address = edtAddressFirst.getText().toString();
            }
        });

        addressCustome.setOnListenerAddressOptionView(new AddressOptionView.OnListenerAddressOptionView() {
            @Override
            public void onSelectAddress(int levelAddress, AddressObject selected) {
                switch (levelAddress) {
                    case 1:
                        setDataCustomer();
                        break;
                    case 2:
                        setDataCustomer();
                        break;
                    case 3:
                        setDataCustomer();
                        break;
                    case 4:
                        setDataCustomer();
                        // Only the hamlet id is compared with the loaded order. If it matches, the
                        // fee notices are hidden without a request.
                        if (!currentPakage.customer_hamlet_id.equals(editedPakage.customer_hamlet_id)) {
                            getShipMoney(editedPakage, getActionRequestObjCurrent().getId());
                        } else {
                            textNotifiEcoDeliver.setVisibility(GONE);
                            textNotifiEcoPick.setVisibility(GONE);
                        }
                        break;
                }
            }
        });

        addressCustome.disnableAddress(1);
    }

    /**
     * Rebuilds every customer address field of editedPakage from the four levels of
     * AddressOptionView. An id of 0 becomes an empty string and any other id its decimal text, so
     * 0 gives "" and 5 gives "5". Ward and street are cleared first and then filled according to
     * streetWardType: -1 sets both from level 3, 1 sets only the ward, and any other value sets
     * only the street.
     */
    private void setDataCustomer() {
        this.editedPakage.customer_province_id = "" + (addressCustome.getmProvince().id == 0 ? "" : addressCustome.getmProvince().id);
        this.editedPakage.customer_province = addressCustome.getmProvince().name;
        this.editedPakage.customer_district_id = "" + (addressCustome.getmDistrict().id == 0 ? "" : addressCustome.getmDistrict().id);
        this.editedPakage.customer_district = addressCustome.getmDistrict().name;
        this.editedPakage.customer_ward_id = "";
        this.editedPakage.customer_ward = "";
        this.editedPakage.customer_street_id = "";
        this.editedPakage.customer_street = "";
        AddressObject address3 = addressCustome.getmAddress3();
        if (address3.streetWardType == -1) {
            this.editedPakage.customer_street_id = "" + (address3.id == 0 ? "" : address3.id);
            this.editedPakage.customer_ward_id = "" + (address3.id == 0 ? "" : address3.id);
            this.editedPakage.customer_street = address3.name;
            this.editedPakage.customer_ward = address3.name;
        } else if (address3.streetWardType == 1) {
            this.editedPakage.customer_ward_id = "" + (address3.id == 0 ? "" : address3.id);
            this.editedPakage.customer_ward = address3.name;

        } else {
            this.editedPakage.customer_street_id = "" + (address3.id == 0 ? "" : address3.id);
            this.editedPakage.customer_street = address3.name;
        }
        this.editedPakage.customer_hamlet_id = "" + (addressCustome.getmAddress4().id == 0 ? "" : addressCustome.getmAddress4().id);
        this.editedPakage.customer_hamlet = addressCustome.getmAddress4().name;
    }

    /**
     * Keeps editedPakage.pick_money, packageValue and is_freeship in step with the money form and
     * recomputes the total in txtTotalCost. An emptied field is stored as "0", so clearing the COD
     * box means a COD of 0 rather than an empty value.
     */
    void setupEvenEditMoneyOrder() {
        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editedPakage == null)
                    return;
                if (editable.length() > 0) {
                    btnClearCollection.setVisibility(VISIBLE);
                } else {
                    btnClearCollection.setVisibility(View.GONE);
                }
                String pickMoneyStr = edtMoney.getText().toString().trim();
                if (pickMoneyStr.equals("")) {
                    pickMoneyStr = "0";
                }
                editedPakage.pick_money = pickMoneyStr;
                caculateTotalMoney();
            }
        });


        edtPackageValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editedPakage == null)
                    return;
                if (editable.length() > 0) {
                    btnClearValueProduct.setVisibility(VISIBLE);
                } else {
                    btnClearValueProduct.setVisibility(View.GONE);
                }


                String packageValueStr = edtPackageValue.getText().toString().trim();
                if (packageValueStr.equals("")) {
                    packageValueStr = "0";
                }
                editedPakage.packageValue = packageValueStr;
            }
        });


        // The two checkboxes work as a pair: checking one unchecks the other, whose listener then
        // sees false and does nothing. Client pay stores is_freeship "0" and shop pay stores "1",
        // and both recompute the total.
        chkBoxClientPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (b) {
                    chkBoxClientPay.setChecked(true);
                    chkBoxShopPay.setChecked(false);
                    if (editedPakage != null) {
                        editedPakage.is_freeship = "0";
                        caculateTotalMoney();
                    }

                }
            }
        });

        chkBoxShopPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (b) {
                    chkBoxClientPay.setChecked(false);
                    chkBoxShopPay.setChecked(true);
                    if (editedPakage != null) {
                        editedPakage.is_freeship = "1";
                        caculateTotalMoney();
                    }

                }
            }
        });
    }

    /**
     * Copies name and phone into editedPakage as they are typed. sendRequestNow later uses
     * isEditedFromPakage to decide whether anything changed.
     */
    void setupEvenEditPhone() {
        edtFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editedPakage == null)
                    return;
                if (editable.length() > 0) {
                    btnClearName.setVisibility(VISIBLE);
                } else {
                    btnClearName.setVisibility(View.GONE);
                }
                editedPakage.customer_fullname = edtFullName.getText().toString();
            }
        });
        edtTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editedPakage == null)
                    return;
                if (editable.length() > 0) {
                    btnClearNumberPhone.setVisibility(VISIBLE);
                } else {
                    btnClearNumberPhone.setVisibility(View.GONE);
                }
                editedPakage.customer_tel = edtTel.getText().toString();
            }
        });
    }

    /**
     * The shift and date buttons open choosers. sendRequestNow reads their results back from the
     * button text.
     */
    void setupAppointment() {
        btnShift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showShifts();
            }
        });
        btnDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

    }

    void setupExtendSaveStroge() {
        txtReturnDelay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showReturnDelay();
            }
        });
    }

    /**
     * Opens the day chooser with the current extension, or 1 when there is no edited package. The
     * second argument is 14 minus the order's rt_delay, so an rt_delay of "5" gives 9. The chosen
     * count goes into editedPakage.rt_delay_extend, which sendRequestNow requires to be above 0
     * for an extension.
     */
    private void showReturnDelay() {

        int oldExtend = editedPakage != null ? editedPakage.rt_delay_extend : 1;
        SelectDelayDayDialogFragment.instance(oldExtend, 14 - Utils.parseInt(currentPakage.rt_delay), new SelectDelayDayDialogFragment.OnCallback() {
            @Override
            public void updateValue(int extendNew) {
                txtReturnDelay.setText("Thêm " + extendNew + " ngày");
                if (editedPakage != null) {
                    editedPakage.rt_delay_extend = extendNew;
                }
                // Recomputes the new storage date label from the extension just chosen.
                textViewExtendSaveStoreNew.setText(editedPakage.getTimeExtendSaveStoreNew(shopType));
            }
        }).show(baseFragment.getFragmentManager(), "");
    }


    /**
     * The note text goes into editedPakage.content. Both postRequest variants send it when it is
     * not empty, and requests with getItemShow 1 cannot be sent without it.
     */
    void setupEvenNote() {
        edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    editedPakage.content = editable.toString();
                    if (editable.length() > 0) {
                        btnClearNote.setVisibility(VISIBLE);
                    } else {
                        btnClearNote.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Fills every form control from currentPakage after a load or refreshData. Setting text on the
     * watched EditTexts fires their TextWatchers, so this also writes name, phone, detail address
     * and money back into editedPakage. The COD box receives the net amount from
     * caculatePickMoney.
     */
    void updateData() {
        if (currentPakage == null)
            return;
        edtFullName.setText(currentPakage != null ? currentPakage.customer_fullname : "");
        edtTel.setText(currentPakage != null ? currentPakage.customer_tel : "");
        edtAddressFirst.setText(currentPakage != null ? currentPakage.customer_first_address : "");
        if (currentPakage == null) {
            addressCustome.resetAddress();
        } else {
            addressCustome.resetAddress();
            addressCustome.setTextProvince(new AddressObject(currentPakage.customer_province_id, currentPakage.customer_province));
            addressCustome.setTextDistrict(new AddressObject(currentPakage.customer_district_id, currentPakage.customer_district));
            // An empty street id sends the ward to level 3 with type 1, otherwise the street with
            // type 2. Level 4 is filled only when the order has a hamlet.
            if (currentPakage.customer_street_id.isEmpty()) {
                addressCustome.setTextAddress3(new AddressObject(currentPakage.customer_ward_id, currentPakage.customer_ward, 1));
            } else {
                addressCustome.setTextAddress3(new AddressObject(currentPakage.customer_street_id, currentPakage.customer_street, 2));
            }
            if (!currentPakage.customer_hamlet.isEmpty()) {
                addressCustome.setTextAddress4(new AddressObject(currentPakage.customer_hamlet_id, currentPakage.customer_hamlet));
            }
        }

        if (currentPakage != null)
            caculatePickMoney();

        // tvValueUrginfReturn shows the order's rtDelay in days. txtReturnDelay starts empty until
        // days are chosen in showReturnDelay.
        tvValueUrginfReturn.setText(currentPakage.getrtDelay() + " ngày");
        txtReturnDelay.setText("");

        if (currentPakage != null) {
            // is_freeship "1" checks shop pay and anything else checks client pay. The checkbox
            // listeners then store the matching value in editedPakage and recompute the total.
            if (currentPakage.is_freeship.equals("1")) {
                chkBoxClientPay.setChecked(false);
                chkBoxShopPay.setChecked(true);
            } else {
                chkBoxClientPay.setChecked(true);
                chkBoxShopPay.setChecked(false);
            }
        }


        txtPackageWeight.setText(currentPakage.weight);
        if (editedPakage != null) {
            textViewExtendSaveStoreNew.setText(editedPakage.getTimeExtendSaveStoreNew(shopType));
        } else {
            textViewExtendSaveStoreNew.setText(currentPakage.getTimeExtendSaveStoreNew(shopType));
        }

        // The appointment date defaults to today as yyyy-MM-dd, the same format showDatePicker
        // writes and postRequest parses for XFast orders.
        cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault());
        String date = sdf.format(cal.getTime());
        btnDate.setText(date);

        // setup spinner address Pick

        if (pickAddressList.size() > 0) {
            // The selection moves only when both parallel lists have the same size. The last
            // address matching editedPakage.pick_address_id wins, with 0 as the default, and the
            // return spinner moves to the same index.
            if (pickAddressList.size() == pickAddressData.size()) {
                int selection = 0;
                for (int i = 0; i < pickAddressList.size(); i++) {
                    if (pickAddressList.get(i).id.equals(editedPakage.pick_address_id)) {
                        selection = i;
                    }
                }
                spPickAddress.setSelection(selection);
                spReturnAddress.setSelection(selection);
            }
        }

        // Each refill goes back to using the pick address as the return address, with the
        // return-address section hidden.
        cbSelectPickAddress.setChecked(true);
        llSelectNewReturnAddress.setVisibility(View.GONE);
    }

    // caculate number money
    private void caculatePickMoney() {
        // The net fee is ship_money minus the absolute coupon discounts minus insurance, and it is
        // shown as the ship cost. The COD box gets pick_money, reduced by that net fee when the
        // customer pays shipping (is_freeship "0"). Example: ship 30000, one coupon of -5000 and
        // insurance 2000 give 23000, so a pick_money of 200000 puts 177000 in the box.
        long shipCost = Utils.parseLong(currentPakage.ship_money);
        long coupon = 0;
        for (int i = 0; i < currentPakage.coupon.size(); i++) {
            coupon += Math.abs(Utils.parseLong(currentPakage.coupon.get(i).pkgCoupon.discount_amount));
        }
        long totalCost = shipCost - coupon - Utils.parseLong(currentPakage.insurance);
        txtShipCost.setText(Utils.formatMoney(totalCost + "") + " đ");
        long money = Utils.parseLong(currentPakage.pick_money);
        txtTotalCost.setText(Utils.formatMoney(money + "") + " đ");
        if (currentPakage.is_freeship.equals("0")) {
            money = Utils.parseLong(currentPakage.pick_money) - totalCost;
        }
        // Setting the box fires its TextWatcher, which stores the net value in
        // editedPakage.pick_money and calls caculateTotalMoney. With the numbers above, that adds
        // 23000 back and shows 200000 as the total.
        edtMoney.setText(money + "");

        // An empty package value is shown as "0", which sendRequestNow rejects for a money edit
        // until a positive value is typed.
        String packageValue = currentPakage.packageValue;
        if (packageValue.equals("")) {
            packageValue = "0";
        }
        edtPackageValue.setText(packageValue);
    }

    /**
     * Uses the same net fee as caculatePickMoney, but from editedPakage, with an empty ship_money
     * counted as 0. The total is pick_money alone when the shop pays shipping, or pick_money plus
     * the net fee when the customer pays.
     */
    private void caculateTotalMoney() {
        long shipCost = editedPakage.ship_money.equals("") ? 0 : Utils.parseLong(editedPakage.ship_money);
        long coupon = 0;
        for (int i = 0; i < editedPakage.coupon.size(); i++) {
            coupon += Math.abs(Utils.parseLong(editedPakage.coupon.get(i).pkgCoupon.discount_amount));
        }
        long totalCost = shipCost - coupon - Utils.parseLong(editedPakage.insurance);
        long money = Utils.parseLong(editedPakage.pick_money);
        if (editedPakage.is_freeship.equals("1")) {
            txtTotalCost.setText(Utils.formatMoney(money + "") + " đ");
        } else {
            txtTotalCost.setText(Utils.formatMoney((money + totalCost) + "") + " đ");
        }
    }

    /**
     * Limits the choice to the days from today to seven days ahead; opened on the 10th, the 17th
     * is the last day that can be picked. The chosen date replaces btnDate's text. For XFast pick
     * or delivery appointments the shift list is reloaded, because updateListXFast sends btnDate's
     * text as the date.
     */
    private void showDatePicker() {
        final Calendar cal = Calendar.getInstance();
        Calendar maxCal = Calendar.getInstance();
        maxCal.add(Calendar.DAY_OF_MONTH, 7);
        int y = cal.get(Calendar.YEAR);
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override

                    public void onDateSet(DatePicker view, int y, int m,
                                          int d) {
                        cal.set(y, m, d);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        btnDate.setText(sdf.format(cal.getTime()));
                        if (currentPakage.is_xfast == 1 && (getActionRequestObjCurrent().getId() == ID_APPOINNTMENT_DELIVERY || getActionRequestObjCurrent().getId() == ID_APPOINNTMENT)) {
                            updateListXFast();
                        }
                    }
                }, y, m, d);
        DatePicker picker = datePickerDialog.getDatePicker();
        picker.setMinDate(cal.getTime().getTime());
        // setup max date
        picker.setMaxDate(maxCal.getTime().getTime());
        datePickerDialog.show();
    }

    /**
     * Holds the server shifts at the same index as the spinner labels in pickExpectedXFasts.
     * postRequest reads it at the spinner's selected position.
     */
    List<ShiftXFastObj> listShiftXFastObjPick = new ArrayList<>();
    List<String> pickExpectedXFasts = new ArrayList<>();
    /**
     * One ShiftTime per spinner row. Its name is copied into textExpactedPick when the row is
     * selected.
     */
    List<ShiftTime> pickExpectedXFastObjs = new ArrayList<>();

    /**
     * Resets the XFast lists to the single placeholder. It then either asks the server for shifts
     * for this order on the date in btnDate, or shows a notice when isShowXFast is false. On a
     * non-empty answer the placeholder is dropped, so spinner position i maps to
     * listShiftXFastObjPick at i. With no shifts the placeholder stays and listShiftXFastObjPick
     * stays empty, so postRequest finds no shift at any position.
     */
    private void updateListXFast() {
        pickExpectedXFasts.clear();
        pickExpectedXFastObjs.clear();
        pickExpectedXFasts.add("Chưa xác định");
        pickExpectedXFastObjs.add(new ShiftTime("Chưa xác định",""));
        spinnerExpactedPick.setSelection(0);
        listShiftXFastObjPick.clear();

        // Shows the XFast picker with sending allowed before the answer arrives; each outcome
        // below sets the view and the button again.
        if (isShowXFast()) {
            setupShowViewXFast(true, "", true);
            RequestParam params = new RequestParam();
            params.addParam("pick_address_id", currentPakage.pick_address_id);
            params.addParam("source", "ticket");
            params.addParam("customer_district_id", currentPakage.customer_district_id);
            params.addParam("customer_province_id", currentPakage.customer_province_id);
            params.addParam("customer_ward_id", currentPakage.customer_ward_id);
            params.addParam("customer_street_id", currentPakage.customer_street_id);
            params.addParam("customer_hamlet_id", currentPakage.customer_hamlet_id);
            params.addParam("date", btnDate.getText().toString());
            params.addParam("weight", currentPakage.weight);
            params.addParam("alias", currentPakage.alias);
            getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.GET_METHOD, true,
                    "/khach-hang/services/get-xteam", params, new CallbackModel() {
                        @Override
                        public void onFinish(EComRequestResult result) {
                            if (result.success) {
                                List<ShiftXFastObj> listShiftXFastObj = new ArrayList<>();
                                if (result.jsonObject.has("data") && !result.jsonObject.isNull("data")) {
                                    JSONObject data = getJsonObjectFromJsonObj("data", result.jsonObject);
                                    // The data object holds one shift per key. Gson reads it as a
                                    // map through the TypeToken type, and only the values are
                                    // kept.
                                    Type type = new TypeToken<Map<String, ShiftXFastObj>>() {
                                    }.getType();
                                    Map<String, ShiftXFastObj> myMap = new Gson().fromJson(String.valueOf(data), type);
                                    listShiftXFastObj = new ArrayList<>(myMap.values());
                                }
                                if (listShiftXFastObj.size() > 0) {
                                    listShiftXFastObjPick.clear();
                                    listShiftXFastObjPick.addAll(listShiftXFastObj);
                                    pickExpectedXFastObjs.clear();
                                    pickExpectedXFasts.clear();
                                    for (ShiftXFastObj ship : listShiftXFastObj) {
                                        pickExpectedXFasts.add(ship.pick + " - " + ship.deliver);
                                        // Each row keeps the deliver time for delivery
                                        // appointments and the pick time otherwise, with the whole
                                        // ShiftXFastObj attached.
                                        if (getActionRequestObjCurrent().getId() == ID_APPOINNTMENT_DELIVERY) {
                                            pickExpectedXFastObjs.add(new ShiftTime(ship.deliver, "deliver", ship));
                                        } else {
                                            pickExpectedXFastObjs.add(new ShiftTime(ship.pick, "pick", ship));
                                        }
                                    }
                                    adapterExpectPick.notifyDataSetChanged();
                                    spinnerExpactedPick.setSelection(0);
                                } else {
                                    // With no shifts, the session chooser comes back with a notice
                                    // and the send button disabled.
                                    setupShowViewXFast(false, "Không có ca hẹn xfast phù hợp, ĐH sẽ tự động chuyển về đơn thường !", false);
                                }

                            } else {
                                // A refusal that carries a notice shows that notice and still
                                // allows sending. Any other refusal, and a network failure, shows
                                // the message with sending disabled.
                                if (result.jsonObject.has("notice")) {
                                    String notice = BaseObject.getStringFromJSON("notice", result.jsonObject);
                                    setupShowViewXFast(false, notice, true);
                                } else {
                                    setupShowViewXFast(false, result.msg, false);
                                }
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            setupShowViewXFast(false, msg, false);
                        }
                    });
        } else {
            // Orders that fail isShowXFast get the session chooser, a notice and a disabled send
            // button.
            setupShowViewXFast(false, "Đơn hàng không đủ điều kiện để Hẹn lịch, ĐH sẽ tự động chuyển về đơn thường !", false);
        }
    }

    /**
     * status chooses between the XFast shift spinner with no notice (true) and the session chooser
     * showing msg (false). enable sets whether textAdd, the send button, can be pressed;
     * gonelinearEdit enables it again when the forms close.
     */
    private void setupShowViewXFast(boolean status, String msg, boolean enable) {
        if (status) {
            viewSelectShift.setVisibility(GONE);
            viewXFastExpected.setVisibility(VISIBLE);

            textNotifyXfast.setVisibility(GONE);
            textNotifyXfast.setText("");
        } else {
            viewSelectShift.setVisibility(VISIBLE);
            viewXFastExpected.setVisibility(GONE);

            textNotifyXfast.setVisibility(VISIBLE);
            textNotifyXfast.setText(msg);
        }
        textAdd.setEnabled(enable);
    }

    /**
     * True only for a loaded XFast order whose customer province id is exactly "126" or "1"; any
     * other province gets the notice that the order does not qualify.
     */
    public boolean isShowXFast() {
        return currentPakage != null && currentPakage.is_xfast == 1 && (currentPakage.customer_province_id.equals("126") || currentPakage.customer_province_id.equals("1"));
    }

    /**
     * The title depends on the kind of appointment. The chosen label is written to btnShift and
     * only becomes MORNING, AFTERNOON or EVENING when the request is sent.
     */
    private void showShifts() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        int idSelect = getActionRequestObjCurrent().getId();
        if (idSelect == ID_APPOINNTMENT) {
            builder.setTitle("Chọn ca lấy");
        }
        if (idSelect == ID_APPOINNTMENT_RETURN) {
            builder.setTitle("Chọn ca trả");
        }
        if (idSelect == ID_APPOINNTMENT_DELIVERY) {
            builder.setTitle("Chọn ca giao");
        }

        builder.setItems(mSession,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        btnShift.setText(mSession[item]);
                    }
                });

        builder.show();

    }

    Gson mGson = new Gson();

    /**
     * Copies currentPakage into a separate editedPakage through a Gson round trip, so form edits
     * do not change the loaded order, then refills the controls from currentPakage.
     */
    void refreshData() {
        editedPakage = new Gson().fromJson(mGson.toJson(currentPakage), com.bradenex.orderprocess.object.Package.class);
        updateData();
    }

    /**
     * Closes every form. The images go back to a single placeholder, all sections and fee notices
     * are hidden, all inputs are emptied and the send button is enabled again. Emptying the
     * watched fields fires their TextWatchers, so editedPakage gets an empty name, phone, address
     * and content, and "0" for money and package value.
     */
    void gonelinearEdit() {
        imageDataList.clear();
        imagesSelect.clear();
        imageDataList.add(new ImagePackageCrash());
        imageAdapter.notifyDataSetChanged();
        linearAppointment.setVisibility(GONE);
        linearEditNumber.setVisibility(GONE);
        linearEditAddress.setVisibility(GONE);
        llEditPickAddress.setVisibility(GONE);
        linearEditMass.setVisibility(GONE);
        linearImage.setVisibility(GONE);
        linearEditMoneyPackage.setVisibility(GONE);
        linearNote.setVisibility(GONE);
        liUrgingReturn.setVisibility(GONE);

        textNotifiEcoDeliver.setVisibility(GONE);
        textNotifiEcoPick.setVisibility(GONE);

        edtTel.setText("");
        edtMoney.setText("");
        edtAddressFirst.setText("");
        edtFullName.setText("");
        edtComment.setText("");
        edtPackageValue.setText("");
        txtPackageWeight.setText("");
        textAdd.setEnabled(true);

    }


    /**
     * The root list stored as level 0 in kmListActionsPre. actionRoots is a second list holding
     * the same items, given to the adapter at start.
     */
    List<ActionRequestObj> actionRequestObjs;
    List<ActionRequestObj> actionRoots = new ArrayList<>();

    /**
     * Builds the two-level action tree once per view. Cancel and extension get empty sub-lists, so
     * opening either shows only that item above its form. SOS pick and return, re-export, exchange
     * and customer return start disabled; updateActionView, checkShowActionTicket or startView
     * enable them later.
     */
    void initData() {
        actionRequestObjs = new ArrayList<>();
        actionRequestObjs.clear();
        ActionRequestObj actionRequestObj = new ActionRequestObj(ID_EDIT_INFO, 0, "Sửa thông tin ĐH");
        ActionRequestObj actionRequestObjTwo = new ActionRequestObj(ID_URGING_PRODUCT, 0, "Giục lấy/giao/trả");
        ActionRequestObj actionRequestObjThree = new ActionRequestObj(ID_CANCAL_ORDER, 0, "Hủy đơn");
        ActionRequestObj actionRequestObjFour = new ActionRequestObj(ID_APPOINNTMENT_PRODUCT, 0, "Hẹn lịch");
        ActionRequestObj actionRequestObjFive = new ActionRequestObj(ID_COMPLAIN, 0, "Khiếu nại");
        ActionRequestObj actionRequestObjSix = new ActionRequestObj(ID_EXTENSION, 0, "Gia hạn lưu kho");
        ActionRequestObj chatCSKH = new ActionRequestObj(ID_CHAT_CSKH, 0, "Chat với CSKH");
        actionRequestObj143 = new ActionRequestObj(ID_PROVE_VALUE_ORDER, 0, "Chứng minh giá trị hàng hóa");

        actionRequestObj9 = new ActionRequestObj(ID_SEND_MSG_TO_PICK_COD, 0, "Liên hệ với NV lấy hàng");
        actionRequestObj8 = new ActionRequestObj(ID_SEND_MSG_TO_DELIVERY_COD, 0, "Liên hệ với NV giao hàng");
        actionRequestObj10 = new ActionRequestObj(ID_SEND_MSG_TO_RETURN_COD, 0, "Liên hệ với NV trả hàng");

        actionRequestObj11 = new ActionRequestObj(ID_RE_DELIVERY, 0, "Giao lại");
        actionRequestObj12 = new ActionRequestObj(ID_RETURN_ORDER, 0, "Trả shop");
        actionRequestObj14 = new ActionRequestObj(ID_RE_EXPORT, 0, "Giao khách hàng mới");
        actionRequestObj15 = new ActionRequestObj(ID_CHANGE_ORDER, 0, "Đổi hàng");
        actionRequestObj16 = new ActionRequestObj(ID_CUSTOMER_RETURN_ORDER, 0, "Trả hàng");
        actionRequestObj18 = new ActionRequestObj(ID_SOS_PICK, 0, "SOS Lấy hàng");
        actionRequestObj19 = new ActionRequestObj(ID_SOS_RETURN, 0, "SOS Trả hàng");

        actionRequestObj20 = new ActionRequestObj(ID_RATE_CUSTOMER, 0, "Đánh giá khách hàng", com.example.gchat.R.drawable.internal_ic_rate_star, true);

        List<ActionRequestObj> actionRequestObjeSeven = new ArrayList<>();
        actionRequestObjeSeven.add(new ActionRequestObj(ID_EDIT_ADDRESS_PICK, 1, "Sửa thông tin điểm lấy hàng"));
        actionRequestObjeSeven.add(new ActionRequestObj(ID_EDIT_ORDER, 1, "Sửa khối lượng ĐH"));
        actionRequestObjeSeven.add(new ActionRequestObj(ID_EDIT_Address, 1, "Sửa địa chỉ giao hàng"));
        // The money edit is offered only when a user is saved and the account is neither
        // marketplace nor cashier.
        if(SharedPrefGChat.getUserGChatObj() != null && !SharedPrefGChat.getUserGChatObj().isShopMarketPlace() && !SharedPrefGChat.getUserGChatObj().isAccCashier()){
            actionRequestObjeSeven.add(new ActionRequestObj(ID_EDIT_MONEY, 1, "Sửa tiền ĐH"));
        }
        actionRequestObjeSeven.add(new ActionRequestObj(ID_EDIT_PHONE, 1, "Sửa số điện thoại giao hàng"));

        List<ActionRequestObj> actionRequestObjeEight = new ArrayList<>();
        actionRequestObjeEight.add(new ActionRequestObj(ID_URGING, 1, "Giục lấy hàng"));
        actionRequestObjeEight.add(new ActionRequestObj(ID_URGING_DELIVERY, 1, "Giục giao hàng"));
        actionRequestObjeEight.add(new ActionRequestObj(ID_URGING_RETURN, 1, "Giục trả hàng"));
        actionRequestObjeEight.add(new ActionRequestObj(ID_URGING_COD, 1, "Giục chuyển tiền COD"));

        List<ActionRequestObj> actionRequestObjeNine = new ArrayList<>();

        List<ActionRequestObj> actionRequestObjeTenn = new ArrayList<>();
        actionRequestObjeTenn.add(new ActionRequestObj(ID_APPOINNTMENT, 1, "Hẹn lịch lấy hàng"));
        actionRequestObjeTenn.add(new ActionRequestObj(ID_APPOINNTMENT_DELIVERY, 1, "Hẹn lịch giao hàng"));
        actionRequestObjeTenn.add(new ActionRequestObj(ID_APPOINNTMENT_RETURN, 1, "Hẹn lịch trả hàng"));

        List<ActionRequestObj> actionRequestObjeEleven = new ArrayList<>();
        actionRequestObjeEleven.add(new ActionRequestObj(ID_WRONG_FORM, 1, "Sai hình thức trung chuyển BAY BỘ"));
        actionRequestObjeEleven.add(new ActionRequestObj(ID_LOST_GOOD, 1, "Hàng thất lạc, giao thiếu, giao nhầm"));
        actionRequestObjeEleven.add(new ActionRequestObj(ID_FRAGILE, 1, "Hàng hỏng vỡ"));
        actionRequestObjeEleven.add(new ActionRequestObj(ID_WRONG_MONEY, 1, "ExampleShip thu sai tiền CoD"));
        actionRequestObjeEleven.add(new ActionRequestObj(ID_LACK_MONEY, 1, "Đối soát thiếu tiền"));
        actionRequestObjeEleven.add(new ActionRequestObj(ID_INCURRED_ERROR, 1, "Chưa nhận được tiền chuyển khoản"));
        actionRequestObjeEleven.add(new ActionRequestObj(ID_RECEIVER_MONEY, 1, "Cập nhật sai lý do Delay"));
        actionRequestObjeEleven.add(new ActionRequestObj(ID_WRONG_UPDATE_STATUS, 1, "Cập nhật sai trạng thái ĐH"));
        actionRequestObjeEleven.add(new ActionRequestObj(ID_ATTITUDE_BAD, 1, "Thái độ nhân viên ExampleShip"));
        actionRequestObjeEleven.add(new ActionRequestObj(ID_HAVE_NOT_RECEIVER, 1, "Chưa nhận được hàng trả"));

        List<ActionRequestObj> actionRequestObjeTwentyOne = new ArrayList<>();

        List<ActionRequestObj> actionTwetSeven = new ArrayList<>();
        List<ActionRequestObj> actionTwetEight = new ArrayList<>();
        List<ActionRequestObj> actionSoSPick = new ArrayList<>();
        // The SOS sub-actions reuse the normal ids and get the SOS root id as a fourth argument.
        // sendRequest compares getIdRoot against ID_SOS_PICK and ID_SOS_RETURN to send the ticket
        // to the session.
        actionSoSPick.add(new ActionRequestObj(ID_EDIT_ADDRESS_PICK, 1, "Sửa thông tin điểm lấy hàng", ID_SOS_PICK));
        actionSoSPick.add(new ActionRequestObj(ID_URGING, 1, "Giục lấy hàng", ID_SOS_PICK));
        actionSoSPick.add(new ActionRequestObj(ID_APPOINNTMENT, 1, "Hẹn lịch lấy hàng", ID_SOS_PICK));
        List<ActionRequestObj> actionSoSReturn = new ArrayList<>();
        actionSoSReturn.add(new ActionRequestObj(ID_URGING_RETURN, 1, "Giục trả hàng", ID_SOS_RETURN));
        actionSoSReturn.add(new ActionRequestObj(ID_APPOINNTMENT_RETURN, 1, "Hẹn lịch trả hàng", ID_SOS_RETURN));


        actionRequestObj.setListSubActions(actionRequestObjeSeven);
        actionRequestObjTwo.setListSubActions(actionRequestObjeEight);
        actionRequestObjThree.setListSubActions(actionRequestObjeNine);
        actionRequestObjFour.setListSubActions(actionRequestObjeTenn);
        actionRequestObjFive.setListSubActions(actionRequestObjeEleven);
        actionRequestObjSix.setListSubActions(actionRequestObjeTwentyOne);
        chatCSKH.setListSubActions(actionTwetSeven);
        actionRequestObj8.setListSubActions(actionTwetEight);
        actionRequestObj18.setListSubActions(actionSoSPick);
        actionRequestObj19.setListSubActions(actionSoSReturn);

        // The order in which roots are added is the order in which they are shown.
        actionRequestObjs.add(actionRequestObj20);


        actionRequestObjs.add(actionRequestObj18);
        actionRequestObj18.setDisable(true);

        actionRequestObjs.add(actionRequestObj);
        actionRequestObjs.add(actionRequestObjTwo);
        actionRequestObjs.add(actionRequestObjThree);
        actionRequestObjs.add(actionRequestObjFour);
        actionRequestObjs.add(actionRequestObjFive);
        actionRequestObjs.add(actionRequestObj11);
        actionRequestObjs.add(actionRequestObj14);
        actionRequestObjs.add(actionRequestObj12);
        actionRequestObjs.add(actionRequestObj15);
        actionRequestObjs.add(actionRequestObj16);
        // enable giao lại
        actionRequestObj11.setDisable(false);
        actionRequestObj14.setDisable(true);
        actionRequestObj12.setDisable(false);
        actionRequestObj15.setDisable(true);
        actionRequestObj16.setDisable(true);

        actionRequestObjs.add(actionRequestObjSix);

        actionRequestObjs.add(actionRequestObj19);
        actionRequestObj19.setDisable(true);

        actionRequestObjs.add(chatCSKH);

        actionRequestObjs.add(actionRequestObj9);
        actionRequestObjs.add(actionRequestObj8);
        actionRequestObjs.add(actionRequestObj10);

        actionRoots.clear();
        actionRoots.addAll(actionRequestObjs);

        // Level 0 holds the roots. Opening an item at level n stores its sub-list under n + 1.
        kmListActionsPre.put(0, actionRequestObjs);

    }

    public void showMsgHideAction(ActionRequestObj actionRequestObjCurrent) {
        showDialogMsg(getContentWarning(actionRequestObjCurrent.getId()));
    }

    /**
     * The open list for each level of the action tree. initData and onActionHandler fill it;
     * closing an item and backActionToRoot read it.
     */
    HashMap<Integer, List<ActionRequestObj>> kmListActionsPre = new HashMap<>();
    /**
     * The order as loaded from the server. It is replaced on every successful load and reset to a
     * new Package when parsing fails.
     */
    Package currentPakage = new Package();
    /**
     * The working copy the forms write into. It is compared with currentPakage before sending and
     * then posted.
     */
    Package editedPakage = new Package();

    public Package getCurrentPakage() {
        return currentPakage;
    }
    private OnLoadPackageListener mOnLoadPackageListener;


    BaseController baseControllerX;

    /**
     * Creates one BaseController for this view on first use and reuses it for every request.
     */
    private BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getContext());
        }
        return baseControllerX;
    }

    /**
     * Returns the named child object, or null when the parent is null, lacks the key or holds JSON
     * null there. If getJSONObject throws, the exception is printed and null is returned.
     */
    public JSONObject getJsonObjectFromJsonObj(String position, JSONObject jsonObject) {
        JSONObject itemObj = null;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(position)) {
                    if (!jsonObject.isNull(position)) {
                        itemObj = jsonObject.getJSONObject(position);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return itemObj;
    }

    /**
     * Asks the server for the fee after a pick or delivery address changes, and shows a notice
     * under the matching form. For the delivery-address edit, fbID selects the new district,
     * street, ward and hamlet; any other value sends the selected pick address id. Both notices
     * are hidden before the request, so an old notice does not stay up when the answer has nothing
     * to show.
     */
    private void getShipMoney(Package editPakage, int fbID) {
        RequestParam params = new RequestParam();
        params.addParam("alias", editPakage.alias);
        params.addParam("fbTypeId", fbID);

        if (fbID == ID_EDIT_Address) {
            params.addParam("districtId", editPakage.customer_district_id);
            params.addParam("streetId", editPakage.customer_street_id);
            params.addParam("wardId", editPakage.customer_ward_id);
            params.addParam("hamletId", editPakage.customer_hamlet_id);
        } else {
            params.addParam("selectedPickAdd", editPakage.pick_address_id);
        }

        textNotifiEcoDeliver.setVisibility(GONE);
        textNotifiEcoPick.setVisibility(GONE);

        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.POST_METHOD, true,
                ConstantData.getUrlGHTK(APIConstant.getShipPackageTicket), params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            FeeShipObj feeShipObj = new FeeShipObj(result.jsonObject);
                            // Economy orders always show the new fee after an address change.
                            // changeColorOfString colours the fee part of the message red.
                            if (editPakage.is_economy == 1) {
                                if (fbID == ID_EDIT_Address) {
                                    textNotifiEcoDeliver.setVisibility(VISIBLE);

                                    String extend = "Phí giao hàng mới: " + Utils.formatMoney(feeShipObj.ctmTotalShip) + " đ";
                                    String msg = "ĐH siêu rẻ khi thay đổi địa chỉ giao hàng, cước phí sẽ chuyển về gói cước thường. " + extend;
                                    Spannable spannable = Utils.changeColorOfString(msg, extend, new SpannableString(msg), Color.parseColor("#FF1600"));
                                    textNotifiEcoDeliver.setText(spannable);
                                } else {
                                    textNotifiEcoPick.setVisibility(VISIBLE);
                                    String extend = "Phí giao hàng mới: " + Utils.formatMoney(feeShipObj.ctmTotalShip) + " đ";
                                    String msg = "ĐH siêu rẻ khi thay đổi địa chỉ lấy hàng, cước phí sẽ chuyển về gói cước thường. " + extend;
                                    Spannable spannable = Utils.changeColorOfString(msg, extend, new SpannableString(msg), Color.parseColor("#FF1600"));
                                    textNotifiEcoPick.setText(spannable);
                                }
                            }
                            // For XFast orders, and only when the answer has both flags: a switch
                            // to a normal order shows the server's message. Otherwise a fee notice
                            // appears only when the fee differs from the current ship_money, so a
                            // ship_money of "30000" with a new total of 30000 shows nothing.
                            if (currentPakage.is_xfast == 1 && result.jsonObject.has("isXfast") && result.jsonObject.has("xfastChangedToNormal")) {
                                if (feeShipObj.isXfast && feeShipObj.xfastChangedToNormal == 1) {
                                    if (fbID == ID_EDIT_Address) {
                                        textNotifiEcoDeliver.setVisibility(VISIBLE);
                                        String extend = "" + feeShipObj.ctmTotalShip + " đ";
                                        String msg = feeShipObj.xfastFeeChangeMessage;
                                        Spannable spannable = Utils.changeColorOfString(msg, extend, new SpannableString(msg), Color.parseColor("#FF1600"));
                                        textNotifiEcoDeliver.setText(spannable);
                                    } else {
                                        textNotifiEcoPick.setVisibility(VISIBLE);
                                        String extend = "" + feeShipObj.ctmTotalShip + " đ";
                                        String msg = feeShipObj.xfastFeeChangeMessage;
                                        Spannable spannable = Utils.changeColorOfString(msg, extend, new SpannableString(msg), Color.parseColor("#FF1600"));
                                        textNotifiEcoPick.setText(spannable);
                                    }
                                } else {
                                    if (Utils.parseInt(editPakage.ship_money) != feeShipObj.ctmTotalShip) {
                                        String extend = "" + feeShipObj.ctmTotalShip + " đ";
                                        String msg = "Phí ship mới là: " + extend;
                                        Spannable spannable = Utils.changeColorOfString(msg, extend, new SpannableString(msg), Color.parseColor("#FF1600"));
                                        if (fbID == ID_EDIT_Address) {
                                            textNotifiEcoDeliver.setVisibility(VISIBLE);
                                            textNotifiEcoDeliver.setText(spannable);
                                        } else {
                                            textNotifiEcoPick.setVisibility(VISIBLE);
                                            textNotifiEcoPick.setText(spannable);
                                        }
                                    }
                                }

                            }
                        } else {
                            // A refusal or failure only updates msgOrder and the log; no notice is
                            // shown.
                            msgOrder = result.msg;
                            Log.e(TAG, "onFinish onFailure: " + result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        msgOrder = msg;
                        Log.e(TAG, "onFailure: " + msg);
                    }
                });
    }

    /**
     * Loads one order by alias from an endpoint chosen by login type and builds both package
     * copies from the same JSON. It then updates the action states, the forms and the pick
     * addresses, and tells the host.
     */
    private void getInforOrder(String order) {
        // This default stays in msgOrder until a failure path replaces it, and onActionHandler
        // shows it when an action is tapped with no order loaded.
        msgOrder = "Không tìm thấy đơn hàng. Hãy thử lại!";
        RequestParam params = new RequestParam();
        params.addParam("alias", order);
        String url = "/khach-hang/thong-tin-don-hang";
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.SHOP.toString())) {
            url = "/khach-hang/thong-tin-don-hang";
        } else if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.B2CSHOP.toString())) {
            url = "/app-b2c/khach-hang/thong-tin-don-hang";
        }
        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.GET_METHOD, true,
                url, params, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            try {
                                JSONArray packageJsonArray = result.jsonObject.getJSONArray("packages");
                                // Only the first entry of "packages" is used. An empty array
                                // throws before either package is replaced. The catch below
                                // clears both packages, so the previous order does not stay loaded.
                                JSONObject packageJsonObj = (JSONObject) packageJsonArray.get(0);
                                JSONObject packageInforJsonObj = packageJsonObj.getJSONObject("Package");
                                // Two separate Package objects are built from the same JSON, and
                                // each nested list below is filled with separate objects too, so
                                // changes to editedPakage never reach currentPakage.
                                currentPakage = new Package(packageInforJsonObj);
                                editedPakage = new Package(packageInforJsonObj);

                                // The listener sees currentPakage before the coupons, products,
                                // sessions and the economy and XFast flags are added below.
                                if (mOnLoadPackageListener != null) {
                                    mOnLoadPackageListener.onLoadPackagSs(currentPakage);
                                }

                                if (packageJsonObj.has("Coupon") && !packageJsonObj.isNull("Coupon")) {
                                    JSONArray transactionArray = packageJsonObj.getJSONArray("Coupon");
                                    for (int i = 0; i < transactionArray.length(); i++) {
                                        JSONObject jsonObject5 = transactionArray.getJSONObject(i);
                                        CouponPackage couponPackage = new CouponPackage(jsonObject5);
                                        if (jsonObject5.has("PackagesCoupon") && !jsonObject5.isNull("PackagesCoupon")) {
                                            couponPackage.pkgCoupon = couponPackage.new PackagesCoupon(jsonObject5.getJSONObject("PackagesCoupon"));
                                        }
                                        currentPakage.coupon.add(couponPackage);

                                        CouponPackage couponPackage2 = new CouponPackage(jsonObject5);
                                        if (jsonObject5.has("PackagesCoupon") && !jsonObject5.isNull("PackagesCoupon")) {
                                            couponPackage2.pkgCoupon = couponPackage2.new PackagesCoupon(jsonObject5.getJSONObject("PackagesCoupon"));
                                        }
                                        editedPakage.coupon.add(couponPackage2);
                                    }

                                }

                                if (packageJsonObj.has("Order") && !packageJsonObj.isNull("Order")) {
                                    JSONArray transactionArray = packageJsonObj.getJSONArray("Order");
                                    for (int i = 0; i < transactionArray.length(); i++) {
                                        JSONObject jsonObject5 = transactionArray.getJSONObject(i);
                                        Product product = new Product(jsonObject5);
                                        currentPakage.productList.add(product);

                                        Product product2 = new Product(jsonObject5);
                                        editedPakage.productList.add(product2);
                                    }
                                }

                                if (packageJsonObj.has("PackagesExpand") && !packageJsonObj.isNull("PackagesExpand")) {
                                    JSONObject jsonObject5 = packageJsonObj.getJSONObject("PackagesExpand");
                                    if (jsonObject5.has("is_economy")) {
                                        currentPakage.is_economy = BaseObject.getIntFromJsonObj("is_economy", jsonObject5);
                                        editedPakage.is_economy = BaseObject.getIntFromJsonObj("is_economy", jsonObject5);
                                    }
                                }

                                if (packageJsonObj.has("PackagesExtend") && !packageJsonObj.isNull("PackagesExtend")) {
                                    JSONObject jsonObject5 = packageJsonObj.getJSONObject("PackagesExtend");
                                    if (jsonObject5.has("is_xfast")) {
                                        currentPakage.is_xfast = BaseObject.getIntFromJsonObj("is_xfast", jsonObject5);
                                        editedPakage.is_xfast = BaseObject.getIntFromJsonObj("is_xfast", jsonObject5);
                                    }
                                }

                                if (packageJsonObj.has("PkgSession") && !packageJsonObj.isNull("PkgSession")) {
                                    JSONArray transactionArray = packageJsonObj.getJSONArray("PkgSession");
                                    for (int i = 0; i < transactionArray.length(); i++) {
                                        JSONObject jsonObject5 = transactionArray.getJSONObject(i);
                                        SessionObj sessionObj = new SessionObj(jsonObject5);
                                        currentPakage.sessionObjs.add(sessionObj);

                                        SessionObj sessionObj6 = new SessionObj(jsonObject5);
                                        editedPakage.sessionObjs.add(sessionObj6);
                                    }
                                }

                                // When the view was opened for ID_URGING_DELIVERY or ID_URGING,
                                // checkShowActionTicket is skipped, because it would disable
                                // re-export again after startView enabled it; onBindDataOrder is
                                // skipped with it.
                                if (mHandleAction != ID_URGING_DELIVERY && mHandleAction != ID_URGING) {
                                    checkShowActionTicket(currentPakage);
                                    onEventCallAPISendRequest.onBindDataOrder(packageJsonObj);
                                }
                                // updateData runs after both copies are complete, because its
                                // TextWatchers write into editedPakage. getListPickAddress then
                                // selects the order's pick address, and updateActionView enables
                                // the SOS roots.
                                updateData();
                                getListPickAddress();
                                updateActionView(currentPakage);
                                if (onEventCallAPISendRequest != null) {
                                    onEventCallAPISendRequest.updateOrder(currentPakage);
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                                currentPakage = new Package();
                                editedPakage = new Package();
                            }
                        } else {
                            msgOrder = result.msg;
                            Log.e(TAG, "onFinish onFailure: " + result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        DialogUtils.showErrorAlert(getContext(), msg);
                        msgOrder = msg;
                        Log.e(TAG, "onFailure: " + msg);
                    }
                });
    }


    /**
     * Nếu đơn đang nằm trong phiên thì update lại action sos
     *
     * @param packageObj
     */
    private void updateActionView(Package packageObj) {
        // Only the first session is read. It can enable the SOS pick root, the SOS return root or
        // both, each labelled with the session alias. With no session the roots keep their current
        // state.
        if (packageObj.sessionObjs.size() > 0) {
            SessionObj sessionObj = packageObj.sessionObjs.get(0);
            if (sessionObj.isTypePick()) {
                actionRequestObj18.setContentSession("Phiên lấy " + sessionObj.getAlias());
                actionRequestObj18.setDisable(false);
            }
            if (sessionObj.isTypeReturn()) {
                actionRequestObj19.setDisable(false);
                actionRequestObj19.setContentSession("Phiên trả " + sessionObj.getAlias());
            }
            adapterActionPackage.notifyDataSetChanged();
        }
    }

    int mHandleAction = 0;


    public void checkShowActionTicket(Package packageObj) {
        // isDelayWaitShopCheck always returns true, so status "10" alone is enough here; a
        // non-empty handling time after a failed delivery also qualifies. Re-export, exchange and
        // customer return are first set back to disabled, as in initData.
        actionRequestObj14.setDisable(true);
        actionRequestObj15.setDisable(true);
        actionRequestObj16.setDisable(true);
        if ((packageObj.package_status_id.equals("10") &&
                isDelayWaitShopCheck(packageObj.delay_deliver_reason_code)) ||
                !packageObj.getTimeHandlingWhenDeliverFail().isEmpty()) {
            // Re-delivery and return-to-shop start enabled in initData, and nothing in this view
            // disables them, so in practice only re-export changes here.
            actionRequestObj11.setDisable(false);
            actionRequestObj14.setDisable(false);
            actionRequestObj12.setDisable(false);
        }
        // show export
        if (isShowExportOrder(packageObj)) {
            actionRequestObj14.setDisable(false);
        }
        // Package status "5" or "6" enables exchange and customer return.
        if ((packageObj.package_status_id.equals("5") ||
                packageObj.package_status_id.equals("6"))) {
            actionRequestObj15.setDisable(false);
            actionRequestObj16.setDisable(false);
        }
        adapterActionPackage.notifyDataSetChanged();
    }

    /**
     * Re-export is offered for status "10" subject to isDelayWaitShopCheck, for status "3", for
     * status "9" while getTimeSaveWarehoureRemain is true, for status "5" with return_part_package
     * "1", and for status "4" with tmp_delivering_status equal to 0, 3, 4, 7, 8, 11 or 12.
     */
    private boolean isShowExportOrder(Package packageObj) {
        if (packageObj.package_status_id.equals("10") && isDelayWaitShopCheck(packageObj.delay_deliver_reason_code)) {
            return true;
        } else if (packageObj.package_status_id.equals("3")) {
            return true;
        } else if (packageObj.package_status_id.equals("9") && packageObj.getTimeSaveWarehoureRemain()) {
            return true;
        } else if (packageObj.package_status_id.equals("5") && packageObj.return_part_package.equals("1")) {
            return true;
        } else {
            String tmp_delivering_status = packageObj.tmp_delivering_status;
            if (packageObj.package_status_id.equals("4") &&
                    (tmp_delivering_status.equals("0") || tmp_delivering_status.equals("3")
                            || tmp_delivering_status.equals("4") || tmp_delivering_status.equals("7")
                            || tmp_delivering_status.equals("8") || tmp_delivering_status.equals("11")
                            || tmp_delivering_status.equals("12"))) {
                return true;
            }
            return false;
        }
    }

    /**
     * True only for status "9" when Utils.getDayOrHourSinceCurrent returns a non-empty text for
     * done_at and rt_delay.
     */
    public boolean isConditionSaveStore(Package packageObj) {
        if (packageObj.package_status_id.equals("9")) {
            // Integer.valueOf throws NumberFormatException when rt_delay is not an integer string,
            // and nothing here catches it.
            if (!Utils.getDayOrHourSinceCurrent(packageObj.done_at, Integer.valueOf(packageObj.rt_delay)).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the edited package for the selected action, builds the confirmation text, and on
     * confirmation posts either the prove-value upload or a normal ticket. Each failed check shows
     * a message and returns before any dialog opens; the checks run in the order below, so the
     * first one that fails decides the message.
     */
    private void sendRequestNow(Package pak, ActionRequestObj actionRequestObj) {
        String title = actionRequestObj.getContent();
        String content = "Bạn có chắc chắn muốn gửi yêu cầu cho đơn hàng " + pak.alias + " không ? ";
        // set value address
        pak.customer_hamlet_id = "" + addressCustome.getmAddress4().id;
        // The hamlet id and name are taken straight from the address view for every action. An
        // unset level's id 0 is sent as "0" here, while setDataCustomer stores "" for it.
        pak.customer_hamlet = "" + addressCustome.getmAddress4().name;

        // check change money cod
        if (actionRequestObj.getId() == ID_EDIT_MONEY) {
            if (pak.pick_money == null || pak.pick_money.equals("")) {
                pak.pick_money = "0";
            }
            // COD must be 0 or from 10,000 to 20,000,000, and the package value from 1 to
            // 20,000,000. convertMoneyStringToLong returns -1 for text it cannot read. For
            // example, a COD of 5,000 fails the last check, and a COD of 0 with a value of 150,000
            // passes.
            long packageValue = Utils.convertMoneyStringToLong(pak.packageValue);
            long moneyCoD = Utils.convertMoneyStringToLong(pak.pick_money);
            if (moneyCoD == -1) {
                showDialogMsg("Tiền CoD không hợp lệ");
                return;
            }
            if (packageValue == -1) {
                showDialogMsg("Giá trị hàng hoá không hợp lệ");
                return;
            }
            if (packageValue == 0) {
                showDialogMsg("Giá trị hàng hoá phải lớn hơn 0\nShop vui lòng kê khai chính xác giá trị hàng hoá");
                return;
            }
            // The two upper limits are checked with else-if, so when both are too high only the
            // COD message appears.
            if (moneyCoD > 20000000) {
                showDialogMsg("Tiền CoD không được vượt quá 20.000.000đ");
                return;
            } else if (packageValue > 20000000) {
                showDialogMsg("Giá trị hàng hoá không được vượt quá 20.000.000đ");
                return;
            }
            if (moneyCoD < 10000 && moneyCoD != 0) {
                showDialogMsg("Số tiền CoD phải lớn hơn 10.000đ và nhỏ hơn 20.000.000đ hoặc bằng 0");
                return;
            }
        }

        // check edit weight
        if (actionRequestObj.getId() == ID_EDIT_ORDER && currentPakage.weight.equals(pak.weight)) {
            showDialogMsg("Vui lòng thay đổi cân nặng trước");
            return;
        }

        // check edit address
        if (actionRequestObj.getId() == ID_EDIT_Address) {
            // A blank or whitespace-only detail address is caught first.
            // isInvalidateCustomerAddress then checks the structured levels and shows its own
            // combined message.
            if (edtAddressFirst.getText().toString().trim().isEmpty()) {
                showDialogMsg("Vui lòng chọn Đ/c chi tiết");
                return;
            }

            if (isInvalidateCustomerAddress(edtAddressFirst.getText().toString(), pak.customer_ward_id, pak.customer_street_id, pak.customer_district_id, pak.customer_province_id)) {
                return;
            }
        }
        // An extension needs a day count chosen in showReturnDelay.
        if (actionRequestObj.getId() == ID_EXTENSION && pak.rt_delay_extend <= 0) {
            showDialogMsg("Vui lòng chọn số ngày lưu kho");
            return;
        }

        // check content
        if (getItemShow(actionRequestObj.getId()) == 1) {
            // getItemShow returning 1 marks requests whose content is the typed note, so an empty
            // note blocks them. All other requests need a label instead.
            if (edtComment.getText().toString().equals("")) {
                showDialogMsg("Bạn hãy nhập nội dung yêu cầu trước khi gửi.");
                return;
            }
        } else {
            if (StringUtils.isEmpty(actionRequestObj.getContent())) {
                showDialogMsg("Bạn chưa chọn loại yêu cầu");
                return;
            }

            // Apart from the listed ids, a request is refused unless isEditedFromPakage finds a
            // difference between the loaded order and the edited copy.
            if (actionRequestObj.getId() != ID_CANCAL_ORDER
                    && actionRequestObj.getId() != ID_APPOINNTMENT_DELIVERY
                    && actionRequestObj.getId() != ID_APPOINNTMENT
                    && actionRequestObj.getId() != ID_APPOINNTMENT_RETURN
                    && actionRequestObj.getId() != ID_FRAGILE
                    && actionRequestObj.getId() != ID_EDIT_MONEY
                    && actionRequestObj.getId() != ID_EDIT_ORDER
                    && actionRequestObj.getId() != ID_EXTENSION
                    && actionRequestObj.getId() != ID_PROVE_VALUE_ORDER
                    && pak != null
                    && !currentPakage.isEditedFromPakage(pak)
                    && actionRequestObj.getId() != ID_EDIT_ADDRESS_PICK) {
                showDialogMsg("Vui lòng thay đổi thông tin để " + actionRequestObj.getContent().toLowerCase());
                return;
            }
        }

        // With no picture chosen, imageDataList holds only the empty placeholder, which is what
        // this check detects for fragile goods and prove-value.
        if (actionRequestObj.getId() == ID_FRAGILE) {
            if (imageDataList.size() == 1 && imageDataList.get(0).image.equals("")) {
                showDialogMsg("Vui lòng chọn hoặc chụp ảnh hàng hỏng vỡ");
                return;
            }
        } else if (actionRequestObj.getId() == ID_PROVE_VALUE_ORDER) {
            if (imageDataList.size() == 1 && imageDataList.get(0).image.equals("")) {
                showDialogMsg("Vui lòng đăng ảnh trước khi gửi yêu cầu");
                return;
            }
            // Prove-value replaces the confirmation text, and its send path is
            // postRequestProveValueOrder instead of postRequest.
            content = "Bạn có chắc muốn gửi yêu cầu chứng minh giá trị hàng hóa?";
        }

        // The shift label Sáng maps to MORNING and Chiều to AFTERNOON. Any other text, including a
        // button that was never set, is sent as EVENING. Date and shift go into the fields for the
        // chosen kind of appointment.
        if (actionRequestObj.getId() == ID_APPOINNTMENT_DELIVERY || actionRequestObj.getId() == ID_APPOINNTMENT || actionRequestObj.getId() == ID_APPOINNTMENT_RETURN) {

            String dateSelect = btnDate.getText().toString();
            String shiffSession = btnShift.getText().toString();
            String timeServer = "";
            if (shiffSession.equals("Sáng")) {
                timeServer = "MORNING";
            } else if (shiffSession.equals("Chiều")) {
                timeServer = "AFTERNOON";
            } else {
                timeServer = "EVENING";
            }
            if (actionRequestObj.getId() == ID_APPOINNTMENT_DELIVERY) {
                pak.delivery_date = dateSelect;
                pak.delivery_shift = timeServer;
            } else if (actionRequestObj.getId() == ID_APPOINNTMENT) {
                pak.pick_shift = timeServer;
                pak.pick_date = dateSelect;
            } else {
                pak.return_shift = timeServer;
                pak.return_date = dateSelect;
            }
        }

        // The confirmation for an address edit puts the new address between <b> tags.
        if (actionRequestObj.getId() == ID_EDIT_Address) {
            content = "Bạn có chắc muốn sửa địa chỉ giao mới thành: <b>" + addressCustome.getTextAddressFull() + "</b> không?";
        }

        if (actionRequestObj.getId() == ID_EDIT_ADDRESS_PICK) {
            content = "Bạn có chắc muốn sửa địa chỉ lấy mới thành: <b>" + txtPickAddress.getText().toString() + "</b> không?";
            // A pick-address edit must choose an address different from the order's.
            if (currentPakage.pick_address_id.equals(pak.pick_address_id)) {
                showDialogMsg("Vui lòng thay đổi thông tin để " + actionRequestObj.getContent().toLowerCase());
                return;
            }
        }

        PopupDefaultIOS defaultIOS = PopupDefaultIOS.newInstance();
        defaultIOS.setmTitle(title);
        defaultIOS.setContent(content);
        // On confirmation the host gets startCall, then the request is started and the dialog is
        // dismissed. The result arrives later through onFinnish or onError, and isChanged is set
        // on success.
        defaultIOS.setOnClickButtonRight("Đồng ý", (DialogFragment fragment) -> {


            if (onEventCallAPISendRequest != null) {
                onEventCallAPISendRequest.startCall();
            }
            if (actionRequestObj.getId() == ID_PROVE_VALUE_ORDER) {
                postRequestProveValueOrder(issue_id, new CallbackObj<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (onEventCallAPISendRequest != null) {
                            onEventCallAPISendRequest.onFinnish();
                        }
                        isChanged = true;
                    }

                    @Override
                    public void onError(String msg) {
                        if (onEventCallAPISendRequest != null) {
                            onEventCallAPISendRequest.onError(msg);
                        }
                    }
                });
            } else {
                postRequest(pak, actionRequestObj.getId(), new CallbackObj<Request>() {
                    @Override
                    public void onSuccess(Request result) {
                        if (onEventCallAPISendRequest != null) {
                            onEventCallAPISendRequest.onFinnish();
                        }
                        isChanged = true;
                    }

                    @Override
                    public void onError(String msg) {
                        if (onEventCallAPISendRequest != null) {
                            onEventCallAPISendRequest.onError(msg);
                        }
                    }
                });
            }
            fragment.dismissAllowingStateLoss();
        });
        defaultIOS.setOnClickButtonLeft("Hủy", (DialogFragment fragment) -> {
            fragment.dismissAllowingStateLoss();
        });
        baseFragment.showDialogFragment(defaultIOS);
    }

    /**
     * Uploads every path in imageDataList under the image key, together with the issue id and the
     * note. Success passes the server's message to the callback; a refusal or failure passes the
     * error text.
     */
    private void postRequestProveValueOrder(String issue_id, CallbackObj<String> callbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("issue_id", issue_id);
        param.addParam("content", edtComment.getText().toString());
        ArrayList<String> listImagePath = new ArrayList<>();
        for (ImagePackageCrash e : imageDataList) {
            listImagePath.add(e.image);
        }
        getBasControllerX().doRequestFilesKeyIndex(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, ConstantData.getUrlGHTK("/khach-hang/services/image-refund"), "image", listImagePath, param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    callbackObj.onSuccess(result.msg);
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callbackObj.onError(msg);
            }
        });
    }

    /**
     * Builds the ticket for one package: always alias, feedback type and package id, plus the
     * fields of the edited form for that type, plus content when it is not empty. The endpoint
     * depends on login type, and marketplace accounts override both choices. Fragile requests go
     * as multipart with every image path under upload_img, all others as a plain POST, and both
     * report through callbackObj with a Request parsed from the answer.
     */
    private void postRequest(Package pak, final int typeRequest, final CallbackObj<Request> callbackObj) {
        RequestParam params = new RequestParam();
        params.addParam("alias", pak.alias);
        params.addParam("feedback_type_id", typeRequest);
        params.addParam("package_id", pak.id);
        switch (typeRequest) {
            case ID_COMPLAIN:
                break;
            case ID_CANCAL_ORDER:
                break;
            case ID_EDIT_MONEY:
                params.addParam("pick_money", pak.pick_money);
                params.addParam("is_freeship", pak.is_freeship);
                params.addParam("value", pak.packageValue);
                break;
            case ID_EDIT_PHONE:
                params.addParam("customer_fullname", pak.customer_fullname);
                params.addParam("customer_tel", pak.customer_tel);
                params.addParam("customer_tel_2", pak.customer_tel_2);
                break;
            case ID_EDIT_Address:
                params.addParam("customer_district_id", pak.customer_district_id);
                params.addParam("customer_ward_id", pak.customer_ward_id);
                params.addParam("customer_street_id", pak.customer_street_id);
                params.addParam("customer_first_address", pak.customer_first_address);
                params.addParam("customer_specific_id", pak.customer_hamlet_id);
                break;
            // For XFast orders a Sunday date (Calendar.SUNDAY is 1) is sent with a normal date and
            // shift. Any other day needs the XFast session selected in the spinner; an
            // out-of-range position or an empty session_val ends in onError without a request.
            case ID_APPOINNTMENT_DELIVERY:
                if (currentPakage.is_xfast == 1) {

                    Calendar cal = Calendar.getInstance();
                    cal.setTime(DateTimeUtils.convertStringToDate(pak.delivery_date, "yyyy-MM-dd"));
                    if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
                        params.addParam("delivery_date", pak.delivery_date);
                        params.addParam("delivery_shift", pak.delivery_shift);
                    } else {
                        int shiftPosition = spinnerExpactedPick.getSelectedItemPosition();
                        ShiftXFastObj shiftXFastObjPick = shiftPosition >= 0 && shiftPosition < listShiftXFastObjPick.size() ? listShiftXFastObjPick.get(shiftPosition) : null;
                        if (shiftXFastObjPick == null || shiftXFastObjPick.session_val.isEmpty()) {
                            callbackObj.onError("Không lấy được thông tin ca dự kiến lấy");
                            return;
                        }
                        params.addParam("xfast_session_id", shiftXFastObjPick.session_val);
                        params.addParam("date_xfast", pak.delivery_date);
                    }
                } else {
                    params.addParam("delivery_date", pak.delivery_date);
                    params.addParam("delivery_shift", pak.delivery_shift);
                }
                break;
            // Return appointments always send the plain date and shift, with no XFast branch.
            case ID_APPOINNTMENT_RETURN:
                params.addParam("return_date", pak.return_date);
                params.addParam("return_shift", pak.return_shift);
                break;
            // Same rule as delivery appointments, using the pick date and pick shift.
            case ID_APPOINNTMENT:
                if (currentPakage.is_xfast == 1) {
                    // chọn xfast
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(DateTimeUtils.convertStringToDate(pak.pick_date, "yyyy-MM-dd"));
                    if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
                        params.addParam("pick_date", pak.pick_date);
                        params.addParam("pick_shift", pak.pick_shift);
                    } else {
                        int shiftPosition = spinnerExpactedPick.getSelectedItemPosition();
                        ShiftXFastObj shiftXFastObjPick = shiftPosition >= 0 && shiftPosition < listShiftXFastObjPick.size() ? listShiftXFastObjPick.get(shiftPosition) : null;
                        if (shiftXFastObjPick == null || shiftXFastObjPick.session_val.isEmpty()) {
                            callbackObj.onError("Không lấy được thông tin ca dự kiến lấy");
                            return;
                        }
                        params.addParam("xfast_session_id", shiftXFastObjPick.session_val);
                        params.addParam("date_xfast", pak.pick_date);
                    }
                }else{
                    params.addParam("pick_date", pak.pick_date);
                    params.addParam("pick_shift", pak.pick_shift);
                }
                break;
            case ID_FRAGILE:
                break;
            // This label carries the value 16, so ID_URGING tickets also land here and send
            // nothing beyond the base fields and content.
            case ID_SAVE_WAREHOURE:
                break;
            case ID_EXTENSION:
                // add rt extend
                params.addParam("rt_delay", pak.rt_delay_extend);
                break;
            case ID_EDIT_ORDER:
                // add weight
                params.addParam("weight", pak.weight);
                break;
            case ID_APPOINNTMENT_PRODUCT:
                break;
            case ID_RE_EXPORT:
                break;
            case ID_RE_DELIVERY:
                break;
            case ID_RETURN_ORDER:
                break;
            // A checked checkbox sends fb_use_return_address 1. shop_return_address is whatever
            // the return spinner last set, or empty if it never reported a selection.
            case ID_EDIT_ADDRESS_PICK:
                boolean isPickAddress = cbSelectPickAddress.isChecked();
                int fb_use_return_address = isPickAddress ? 1 : 0;
                params.addParam("shop_pick_address", pak.pick_address_id);
                params.addParam("fb_use_return_address", fb_use_return_address);
                params.addParam("shop_return_address", shopReturnAddress);
                break;
        }
        if (!pak.content.isEmpty()) {
            params.addParam("content", pak.content);
        }

        String url = "/khach-hang/m-shop-dang-phan-hoi";
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.SHOP.toString())) {
            url = "/khach-hang/m-shop-dang-phan-hoi";
        } else if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.B2CSHOP.toString())) {
            url = "/app-b2c/khach-hang/m-shop-dang-phan-hoi";
        }
        // Marketplace accounts always use the marketplace endpoint, whatever the login type.
        if (SharedPrefGChat.getUserGChatObj() != null && SharedPrefGChat.getUserGChatObj().isShopMarketPlace()) {
            url = "/marketplace/khach-hang/m-shop-dang-phan-hoi";
        }

        Log.d(TAG, "postRequest: " + params.toString());
        // Every path in imageDataList is uploaded under upload_img; sendRequestNow has already
        // refused the lone empty placeholder.
        if (typeRequest == ID_FRAGILE) {
            ArrayList<String> listImagePath = new ArrayList<>();
            for (ImagePackageCrash e : imageDataList) {
                listImagePath.add(e.image);
            }
            getBasControllerX().doRequestFilesKeyIndex(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, url, "upload_img", listImagePath, params, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult result) {
                    if (result.success) {
                        callbackObj.onSuccess(new Request(result.jsonObject));
                    } else {
                        callbackObj.onError(result.msg);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    callbackObj.onError(msg);
                }
            });
        } else {
            getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.POST_METHOD, true,
                    url, params, new CallbackModel() {
                        @Override
                        public void onFinish(EComRequestResult result) {
                            if (result.success) {
                                callbackObj.onSuccess(new Request(result.jsonObject));
                            } else {
                                callbackObj.onError(result.msg);
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            callbackObj.onError(msg);
                        }
                    });
        }

    }

    /**
     * SOS version of the send path. It checks the note or label as the package version does and
     * stores any appointment date and shift in editedPakage. It then confirms in a plain
     * AlertDialog and posts against the session; no change checks or image checks run on this
     * path.
     */
    private void sendRequestNow(SessionObj sessionObj, ActionRequestObj actionRequestObj) {
        String title = actionRequestObj.getContent();

        if (getItemShow(actionRequestObj.getId()) == 1) {
            if (edtComment.getText().toString().equals("")) {
                showDialogMsg("Bạn hãy nhập nội dung yêu cầu trước khi gửi.");
                return;
            }
        } else {
            if (StringUtils.isEmpty(actionRequestObj.getContent())) {
                showDialogMsg("Bạn chưa chọn loại yêu cầu");
                return;
            }
        }

        // Only pick and return appointments are handled, which matches the SOS sub-actions built
        // in initData.
        if (actionRequestObj.getId() == ID_APPOINNTMENT || actionRequestObj.getId() == ID_APPOINNTMENT_RETURN) {
            String dateSelect = btnDate.getText().toString();
            String shiffSession = btnShift.getText().toString();
            String timeServer;
            if (shiffSession.equals("Sáng")) {
                timeServer = "MORNING";
            } else if (shiffSession.equals("Chiều")) {
                timeServer = "AFTERNOON";
            } else {
                timeServer = "EVENING";
            }
            if (actionRequestObj.getId() == ID_APPOINNTMENT) {
                editedPakage.pick_shift = timeServer;
                editedPakage.pick_date = dateSelect;
            } else {
                editedPakage.return_shift = timeServer;
                editedPakage.return_date = dateSelect;
            }
        }

        new AlertDialog.Builder(getContext())
                .setIcon(null)
                .setTitle(title.toUpperCase() + " " + sessionObj.getTitleSession())
                .setMessage("Bạn có chắc chắn muốn gửi yêu cầu " + title + ".")

                .setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        if (onEventCallAPISendRequest != null) {
                            onEventCallAPISendRequest.startCall();
                        }
                        postRequest(sessionObj, actionRequestObj.getId(), new CallbackObj<Request>() {
                            @Override
                            public void onSuccess(Request result) {
                                PopupDefaultIOS defaultIOS = new PopupDefaultIOS();
                                if (onEventCallAPISendRequest != null) {
                                    onEventCallAPISendRequest.onFinnish();
                                }
                                isChanged = true;
                            }

                            @Override
                            public void onError(String msg) {
                                if (onEventCallAPISendRequest != null) {
                                    onEventCallAPISendRequest.onError(msg);
                                }
                            }
                        });
                    }
                }).setNegativeButton("Bỏ qua", null).show();
    }


    /**
     * Posts a session ticket with session_id, type and an empty packages list, and puts the form
     * values under feedback[...] keys read from editedPakage. Unlike the package version, a
     * checked checkbox sends the pick address id itself as the return address.
     */
    private void postRequest(SessionObj sessionObj, final int actionId, final CallbackObj<Request> callbackObj) {

        RequestParam params = new RequestParam();

        params.addParam("session_id", sessionObj.getId());
        params.addParam("type", actionId);
        params.addParam("packages", new ArrayList<String>());


        switch (actionId) {
            case ID_APPOINNTMENT_RETURN:
                params.addParam("feedback[return_date]", editedPakage.return_date);
                params.addParam("feedback[return_shift]", editedPakage.return_shift);
                break;
            case ID_APPOINNTMENT:
                params.addParam("feedback[pick_date]", editedPakage.pick_date);
                params.addParam("feedback[pick_shift]", editedPakage.pick_shift);
                break;
            case ID_EDIT_ADDRESS_PICK:
                boolean isPickAddress = cbSelectPickAddress.isChecked();
                int fb_use_return_address = isPickAddress ? 1 : 0;
                params.addParam("feedback[shop_pick_address]", editedPakage.pick_address_id);
                params.addParam("feedback[fb_use_return_address]", fb_use_return_address);
                if (fb_use_return_address == 1) {
                    params.addParam("feedback[shop_return_address]", editedPakage.pick_address_id);
                } else {
                    params.addParam("feedback[shop_return_address]", shopReturnAddress);
                }
                break;
        }

        if (!editedPakage.content.isEmpty()) {
            params.addParam("feedback[content]", editedPakage.content);
        }

        Log.d(TAG, "postRequest: " + params.getBody().toString());

        // Fragile requests first upload the files to storage, add the returned image fields under
        // keys with index 0, and only then post the ticket. A failed upload ends in onError with
        // no ticket.
        if (actionId == ID_FRAGILE) {
            ArrayList<String> listImagePath = new ArrayList<>();
            for (ImagePackageCrash e : imageDataList) {
                listImagePath.add(e.image);
            }
            getBasControllerX().doRequestFiles(BaseController.TYPE_DOMAIN.DOMAIN_STORAGE, "/file/upload", "file", listImagePath, params, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult result) {
                    if (result.success) {
                        JSONArray jsonArray = BaseObj.getJSONArrayFromJSON("data", result.jsonObject);
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                UploadImage imgUpload = new UploadImage(BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                                params.addParam("feedback[upload_img][0][id]", imgUpload.getId());
                                params.addParam("feedback[upload_img][0][name]", imgUpload.getName());
                                params.addParam("feedback[upload_img][0][url]", imgUpload.getUrl());
                                params.addParam("feedback[upload_img][0][type]", imgUpload.getMine());
                                params.addParam("feedback[upload_img][0][size]", imgUpload.getSize());
                            }
                        }
                        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_TICKET,
                                BaseController.TYPE_METHOD.POST_METHOD, true,
                                "/api/session-tickets", params, new CallbackModel() {
                                    @Override
                                    public void onFinish(EComRequestResult result) {
                                        if (result.success) {
                                            callbackObj.onSuccess(new Request(result.jsonObject));
                                        } else {
                                            callbackObj.onError(result.msg);
                                        }
                                    }

                                    @Override
                                    public void onFailure(String msg) {
                                        callbackObj.onError(msg);
                                    }
                                });
                    } else {
                        callbackObj.onError(result.msg);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    callbackObj.onError(msg);
                }
            });
        } else {
            getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_TICKET,
                    BaseController.TYPE_METHOD.POST_METHOD, true,
                    "/api/session-tickets", params, new CallbackModel() {
                        @Override
                        public void onFinish(EComRequestResult result) {
                            if (result.success) {
                                callbackObj.onSuccess(new Request(result.jsonObject));
                            } else {
                                callbackObj.onError(result.msg);
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            callbackObj.onError(msg);
                        }
                    });
        }
    }

    /**
     * The images as returned by the picker, kept at the same index as imageDataList so that the
     * remove action drops the same entry from both lists.
     */
    ArrayList<Image> imagesSelect = new ArrayList<>();
    private ArrayList<ImagePackageCrash> imageDataList = new ArrayList<>();

    /**
     * Replaces the shown images and imagesSelect with a new pick, in the same order. The empty
     * placeholder is dropped whenever at least one image is given.
     */
    public void setImageDataList(List<Image> images) {
        this.imageDataList.clear();
        for (int i = 0; i < images.size(); i++) {
            ImagePackageCrash imagePackageCrash = new ImagePackageCrash();
            imagePackageCrash.image = images.get(i).getPath();
            this.imageDataList.add(imagePackageCrash);
        }
        imagesSelect.clear();
        imagesSelect.addAll(images);
        this.imageAdapter.notifyDataSetChanged();
    }

    public void setOnEventCallAPISendRequest(OnEventCallAPISendRequest onEventCallAPISendRequest) {
        this.onEventCallAPISendRequest = onEventCallAPISendRequest;
    }

    public void setOnLoadPackageListener(OnLoadPackageListener onLoadPackageListener) {
        this.mOnLoadPackageListener = onLoadPackageListener;
    }

    /**
     * Callbacks the host implements. They cover the request lifecycle (startCall, onFinnish,
     * onError), image picking and preview, and the actions this view does not handle itself, which
     * onActionHandler forwards with the loaded package.
     */
    public interface OnEventCallAPISendRequest {
        public void onFinnish();

        public void onError(String msg);

        public void startCall();

        public void changeUI();

        public void selectImage(ArrayList<Image> images);

        public void showImage(String imagePath);

        public void onBackAction();

        public void chatCSHK();

        void onBindDataOrder(JSONObject jsonObject);

        void updateOrder(Package pak);

        void actionRateCustomer(Package currentPakage);

        void actionComplain(Package currentPakage);

        void changeReturnOrder(int type, Package packageObj);

        void reExport(Package packageObj);

        void reDelivery(Package packageObj);

        void returnOrder(Package packageObj);

        void chatDeliveryCOD(String orderId, String type);
    }

    /**
     * Called from getInforOrder once for each successful load.
     */
    public interface OnLoadPackageListener {
        public void onLoadPackagSs(Package pak);
    }

    /**
     * Collects every missing part into one message: the detail address; the hamlet, when the
     * address view has a fourth level and its id is 0; street or ward, when both are empty; the
     * district; and the province. The first missing part starts the sentence and later ones are
     * joined with ", ", so a missing detail and district give the detail sentence, a comma and the
     * district title. Shows the message when a fragment is set and returns true if anything was
     * missing.
     */
    private boolean isInvalidateCustomerAddress(String fAddress, String ward, String street,
                                                String distric, String province) {

        String msg = "";
        boolean isInvalidateAddress = false;

        if (fAddress.equals("")) {
            msg = "Vui lòng thêm Địa chỉ chi tiết (nhà/ngõ/ngách)";
            isInvalidateAddress = true;
        }

        if (addressCustome.isHasAddress4() && addressCustome.getmAddress4().id == 0) {
            if (msg.length() > 0) {
                msg += ", ";
            } else {
                msg += "Vui lòng thêm ";
            }
            msg += getContext().getString(R.string.title_address_4) + " (Không tìm thấy địa chỉ phù hợp thì chọn \"Khác\")";
            isInvalidateAddress = true;
        }

        if (street.equals("") && ward.equals("")) {
            if (msg.length() > 0) {
                msg += ", ";
            } else {
                msg += "Vui lòng thêm ";
            }
            msg += getContext().getString(R.string.title_address_3);
            isInvalidateAddress = true;
        }

        if (distric.equals("")) {
            if (msg.length() > 0) {
                msg += ", ";
            } else {
                msg += "Vui lòng thêm ";
            }
            msg += getContext().getString(R.string.title_address_2);
            isInvalidateAddress = true;
        }

        if (province.equals("")) {
            if (msg.length() > 0) {
                msg += ", ";
            } else {
                msg += "Vui lòng thêm ";
            }
            msg += getContext().getString(R.string.title_address_1);
            isInvalidateAddress = true;
        }

        if (isInvalidateAddress) {
            if (baseFragment != null) {
                baseFragment.showPopupMessage(null, msg, null);
            }
        }
        return isInvalidateAddress;
    }

    public boolean isDelayWaitShopCheck(String delay_deliver_reason_code) {
        return true;
    }

    /**
     * Maps an action id to a form code. sendRequestNow only tests for 1, which marks the complaint
     * sub-actions, other requirements, cancel and the urging actions, all of which need a note.
     * Every other code takes the label and change checks, and unknown ids give 0.
     */
    private int getItemShow(int id) {
        switch (id) {
            case ID_WRONG_FORM:
            case ID_LOST_GOOD:
            case ID_WRONG_MONEY:
            case ID_LACK_MONEY:
            case ID_INCURRED_ERROR:
            case ID_RECEIVER_MONEY:
            case ID_WRONG_UPDATE_STATUS:
            case ID_ATTITUDE_BAD:
            case ID_HAVE_NOT_RECEIVER:
            case ID_ORTHER_REQUIREMENTS:
            case ID_CANCAL_ORDER:
            case ID_URGING:
            case ID_URGING_DELIVERY:
            case ID_URGING_RETURN:
            case ID_URGING_COD:
                return 1;
            case ID_APPOINNTMENT:
            case ID_APPOINNTMENT_DELIVERY:
            case ID_APPOINNTMENT_RETURN:
                return 5;
            case ID_EDIT_PHONE:
                return 3;
            case ID_EXTENSION:
                return 6;
            case ID_EDIT_ADDRESS_PICK:
                return 20;
            case ID_EDIT_Address:
                return 4;
            case ID_EDIT_ORDER:
                return 43;
            case ID_FRAGILE:
            case ID_PROVE_VALUE_ORDER:
                return 8;
            case ID_EDIT_MONEY:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Explanations for disabled roots, shown by onActionHandler; any id without a text gives
     * "----".
     */
    String getContentWarning(int id) {
        switch (id) {
            case ID_RE_EXPORT: {
                return "Khi đơn hàng bị delay, không giao được,... và vẫn trong thời gian lưu kho của Shop, Shop có thể thực hiện yêu cầu xuất giao khách hàng mới cho đơn hàng này";
            }
            case ID_RETURN_ORDER: {
                return "Khi đơn hàng đã gửi cho ExampleShip và chưa đến tay người nhận, Shop có thể thực hiện yêu cầu này để hủy giao và hoàn hàng về";
            }
            case ID_RE_DELIVERY: {
                return "Khi đơn hàng bị delay do sai, thiếu thông tin,... Shop có thể thực hiện yêu cầu này để tiếp tục xử lý đơn hàng";
            }
            case ID_CHANGE_ORDER: {
                return "Đơn hàng sau khi giao có thể sử dụng tính năng này để hỗ trợ nhanh cho yêu cầu đổi hàng của người mua với Shop";
            }
            case ID_SOS_PICK: {
                return "Khi đơn hàng đang trong phiên lấy Shop có thể gửi yêu cầu này";
            }
            case ID_SOS_RETURN: {
                return "Khi đơn hàng đang trong phiên trả Shop có thể gửi yêu cầu này";
            }
            case ID_CUSTOMER_RETURN_ORDER: {
                return "Đơn hàng sau khi giao có thể sử dụng tính năng này để hỗ trợ nhanh cho yêu cầu trả hàng của người mua với Shop";
            }
            case ID_EXTENSION: {
                return "Đơn hàng không giao được chỉ có thể gia hạn lưu kho tối đa 14 ngày";
            }
        }
        return "----";
    }
}
