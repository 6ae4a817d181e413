/*
 * Shows a dialog with one package's details: customer contact text, a summary of package info and
 * fees, timed log sections, image entries from the pick log, and feedback requests. setupViews
 * binds the views and sets up the image list first, so the adapter exists before any data comes
 * back. It then loads the order: for MOSHOP logins getHideInfo fetches extra customer fields
 * first, and getOrderDetail resolves a missing packageId from the alias before it fetches the
 * details. Each log section shows its getDescSecurity text first and switches to the desc text
 * when tapped. The feedback list is paged by packageId and page, and its taps post events or open
 * detail dialogs.
 */
package com.bradenex.orderprocess.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.eventbus.EventBusObj;
import com.bradenex.eventbus.EventBusWrapper;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.adapter.ListPackageLogTrackingAdapter;
import com.bradenex.orderprocess.adapter.RequestFeedbacksAdapterV2;
import com.bradenex.orderprocess.controller.FeedBackController;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.object.FeeObj;
import com.bradenex.orderprocess.object.Feedback;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.orderprocess.object.ViewPkgModel;
import com.bradenex.ui.Utils.ViewAnimationUtils;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.RecyclerViewUtils;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout is taken from getLayoutId, views are bound through the BindView and OnClick
 * annotations, and the base class calls setupViews; the remaining views are looked up by id in
 * setupViews.
 */
public class PackageTrackingDetailDialogFragment extends BaseDialogFragment2 {

    @BindView(R2.id.fragment_dialog_create_package_iv_btn_detail_address_infor)
    ImageView iconCustomerInfo;
    @BindView(R2.id.fragment_dialog_create_package_iv_btn_package_detail_infor)
    ImageView iconPackageInfo;
    @BindView(R2.id.fragment_dialog_create_package_iv_btn_log_detail_infor)
    ImageView iconLogInfo;
    @BindView(R2.id.rl_update_content)
    RelativeLayout rlUpdateContent;
    @BindView(R2.id.ll_package_info)
    LinearLayout llPackageInfo;
    @BindView(R2.id.ll_customer_info)
    LinearLayout llCustomerInfo;
    @BindView(R2.id.fragment_dialog_package_tracking_detail_txt_control_content)
    TextView controlTv;
    /**
     * Views looked up in setupViews instead of bound by annotation; they stay null until
     * setupViews has run, and the log sections and customer text write into them.
     */
    private GhtkTextView txtTitle;
    private ImageButton btnClose;
    private GhtkTextView txtCustomerInfo;
    private GhtkTextView txtPackageInfo;
    private GhtkTextView txtCreateLog;
    private GhtkTextView txtPickLog;
    private GhtkTextView txtDeliverLog;
    private GhtkTextView txtReturnLog;
    @BindView(R2.id.fragment_dialog_package_tracting_detail_list_log)
    RecyclerView listPackageLogTracking;
    /**
     * Adapter over logData for the pick-log entries that carry an image; created in setListLog and
     * refreshed after the PickLog section is parsed.
     */
    private ListPackageLogTrackingAdapter adapter;
    /**
     * Numeric package id used for the detail and feedback requests. It is empty when the dialog is
     * opened with only an alias, and getHideInfo or the alias lookup in getOrderDetail fills it
     * in.
     */
    private String packageId = "";
    private String alias = "";
    /**
     * Holds only pick-log entries whose pickImage is non-empty. It is cleared and refilled each
     * time PickLog is parsed, and the image list reads from it by position.
     */
    private ArrayList<PackageLogDetail> logData = new ArrayList<>();
    /**
     * Next feedback page to request; getFeedbackData starts at 1 and finishGetRequestWithObject
     * raises it after each full page of 10.
     */
    int page = 1;
    /**
     * Set to false once a feedback page returns fewer than 10 items; after that getFeedbackData
     * sends no more requests.
     */
    boolean hasMore = true;
    /**
     * Feedback rows shown by mRequestFeedbacksAdapter; each parsed page is appended here, and the
     * row listener reads it by position.
     */
    private List<Feedback> listData = new ArrayList<>();

    @BindView(R2.id.fragment_dialog_create_package_iv_feedback_expand)
    ImageView mFeedbackExpandIv;
    @BindView(R2.id.fragment_dialog_create_package_rv_feedback)
    RecyclerView listRequests;

    /**
     * Replaced each time setupFeedbackView runs; setupViews checks it for null so it does not
     * build the list twice on the first setup.
     */
    private RequestFeedbacksAdapterV2 mRequestFeedbacksAdapter;
    /**
     * Feedback total taken from the "count" field of the response; a value above 0 makes the
     * feedback list visible.
     */
    public int requestTotal = 0;
    /**
     * Reset to false on every end of a feedback response, whether it succeeded, failed or could
     * not be parsed.
     */
    private boolean isDataLoading = false;
    BaseController baseControllerX;
    /**
     * Bound to the main looper so the delayed event post in sendRequest runs on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Extra customer data from getHideInfo; when set, its tel and first address replace those of
     * the parsed Package before the customer text is built.
     */
    private ViewPkgModel mViewPkgModel;

    /**
     * Sets the fields directly on the new instance. An empty packageId with a non-empty alias
     * makes getOrderDetail look the id up by alias first.
     */
    public static PackageTrackingDetailDialogFragment instance(String packageId, String alias) {
        PackageTrackingDetailDialogFragment fragment = new PackageTrackingDetailDialogFragment();
        fragment.packageId = packageId;
        fragment.alias = alias;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_package_tracking_detail;
    }

    /**
     * Toggles the customer block: if it is GONE it expands and the icon becomes the upside-down
     * triangle, otherwise it collapses and the icon becomes the left triangle.
     */
    @OnClick(R2.id.rl_customer_info)
    void rlCustomerInfoClicked(View v) {
        // getINSTANCE returns a shared object, so each handler sets its own duration and fillAfter
        // before animating instead of relying on values left by another handler.
        ViewAnimationUtils viewAnimationUtils = ViewAnimationUtils.getINSTANCE();
        viewAnimationUtils.duration = 300;
        viewAnimationUtils.fillAfter = true;
        if (llCustomerInfo.getVisibility() == View.GONE) {
            viewAnimationUtils.expand(llCustomerInfo);
            iconCustomerInfo.setImageResource(R.drawable.ic_black_upside_down_triangle);
        } else {
            viewAnimationUtils.collapse(llCustomerInfo);
            iconCustomerInfo.setImageResource(R.drawable.ic_black_left_triangle);
        }
    }

    /**
     * Same expand and collapse toggle as the customer block, applied to the package info block
     * with a 300 ms animation.
     */
    @OnClick(R2.id.rl_package_info)
    void llPackageInfoClicked() {
        ViewAnimationUtils viewAnimationUtils = ViewAnimationUtils.getINSTANCE();
        viewAnimationUtils.duration = 300;
        viewAnimationUtils.fillAfter = true;
        if (llPackageInfo.getVisibility() == View.GONE) {
            viewAnimationUtils.expand(llPackageInfo);
            iconPackageInfo.setImageResource(R.drawable.ic_black_upside_down_triangle);
        } else {
            viewAnimationUtils.collapse(llPackageInfo);
            iconPackageInfo.setImageResource(R.drawable.ic_black_left_triangle);
        }
    }

    /**
     * Toggles the container for the log sections and uses a longer 400 ms animation than the two
     * info blocks.
     */
    @OnClick(R2.id.rl_update_tracking_info)
    void rlPackageLog(View v) {
        ViewAnimationUtils viewAnimationUtils = ViewAnimationUtils.getINSTANCE();
        viewAnimationUtils.duration = 400;
        viewAnimationUtils.fillAfter = true;
        if (rlUpdateContent.getVisibility() == View.GONE) {
            viewAnimationUtils.expand(rlUpdateContent);
            iconLogInfo.setImageResource(R.drawable.ic_black_upside_down_triangle);
        } else {
            viewAnimationUtils.collapse(rlUpdateContent);
            iconLogInfo.setImageResource(R.drawable.ic_black_left_triangle);
        }
    }


    /**
     * Order matters here: setListLog must create the adapter before getOrderDetail or getHideInfo
     * start, because the PickLog parsing calls adapter.notifyDataSetChanged when the response
     * arrives.
     */
    @Override
    protected void setupViews(View v) {
        txtTitle = v.findViewById(R.id.fragment_dialog_package_tracking_detail_txt_title);
        // Without an alias the title keeps whatever text the layout gives it.
        if (!alias.equals("")) {
            txtTitle.setText(alias);
        }
        setListLog();
        btnClose = v.findViewById(R.id.fragment_dialog_package_tracking_detail_btn_close);
        btnClose.setOnClickListener(view -> dismiss());

        txtCustomerInfo = v.findViewById(R.id.fragment_dialog_package_tracking_detail_txt_customer_info);
        txtPackageInfo = v.findViewById(R.id.fragment_dialog_package_tracking_detail_txt_package_info);
        txtCreateLog = v.findViewById(R.id.fragment_dialog_package_tracking_detail_txt_create_content);
        txtPickLog = v.findViewById(R.id.fragment_dialog_package_tracking_detail_txt_pick_content);
        txtDeliverLog = v.findViewById(R.id.fragment_dialog_package_tracking_detail_txt_deliver_content);
        txtReturnLog = v.findViewById(R.id.fragment_dialog_package_tracking_detail_txt_return_content);
        // MOSHOP logins go through getHideInfo, which first sets packageId from the alias and then
        // calls getOrderDetail; other logins call getOrderDetail directly with the packageId given
        // to instance.
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            getHideInfo();
        } else {
            getOrderDetail();
        }
        // On MOSHOP logins getHideInfo has already set packageId without waiting for any response,
        // so this first feedback request already has an id to use.
        if (mRequestFeedbacksAdapter == null) {
            setupFeedbackView();
        }
    }

    /**
     * Runs before getOrderDetail for MOSHOP logins. Both outcomes of the request continue to
     * getOrderDetail; on error mViewPkgModel stays null and the details are shown without the
     * extra fields.
     */
    public void getHideInfo() {
        showProgressDialog(true);
        String mAlias = alias;
        // Keeps only the text after the last dot of the alias. For example "ABC.12.345" becomes
        // "345", and an alias with no dot is used as it is.
        if (mAlias.contains(".")) {
            mAlias = mAlias.substring(mAlias.lastIndexOf(".") + 1);
        }
        // The suffix also becomes packageId, so getOrderDetail takes its packageId branch and
        // getFeedbackData has an id to use.
        packageId = mAlias;
        // The progress dialog shown above stays up until getOrderDetail's own request hides it.
        PackageController.instance(getContext()).getHideInfo(mAlias, new CallbackObj<ViewPkgModel>() {
            @Override
            public void onSuccess(ViewPkgModel obj) {
                mViewPkgModel = obj;
                getOrderDetail();
            }

            @Override
            public void onError(String err) {
                getOrderDetail();
            }
        });

    }

    /**
     * Has two modes. With no packageId but an alias, it asks the customer domain for the order by
     * alias, stores the id of the first package and calls itself again, which now takes the detail
     * branch. With a packageId it fetches the detail JSON and fills the customer text, the package
     * info and the five log sections.
     */
    public void getOrderDetail() {
        // If both packageId and alias are empty this condition is false, and the detail request
        // runs with an empty id.
        if (packageId.isEmpty() && !alias.isEmpty()) {
            showProgressDialog(true);
            RequestParam params = new RequestParam();
            params.addParam("alias", alias);
            // The path and parameter set the server call; the response is expected to hold a
            // "packages" array whose entries wrap a "Package" object.
            getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.GET_METHOD, true, "/khach-hang/thong-tin-don-hang-mo-shop", params, new CallbackModel() {
                @Override
                public void onFinish(EComRequestResult result) {
                    showProgressDialog(false);
                    // An empty or missing packages array ends the lookup with nothing shown and no
                    // message.
                    if(result.success){
                        org.json.JSONArray pkLst = BaseObj.getJSONArrayFromJSON("packages", result.jsonObject);
                        ArrayList<com.bradenex.orderprocess.object.Package> data = new ArrayList<>();
                        if (pkLst != null && pkLst.length() > 0) {
                            // Only the first package in the response is used, even when the array
                            // holds more than one.
                            JSONObject o = BaseObj.getJSONObjectInJSONArrayAtIndex(0, pkLst);
                            if(o != null && o.has("Package")){
                                JSONObject pj = BaseObj.getJSONFromJSON("Package", o);
                                com.bradenex.orderprocess.object.Package pkObj = new com.bradenex.orderprocess.object.Package(pj);
                                // Setting packageId before calling back in makes the second call
                                // skip this branch and run the detail request, so the call
                                // recurses only once.
                                packageId = pkObj.id;
                                // When the parsed id is empty it stops here, which also prevents
                                // an endless lookup loop.
                                if(!packageId.isEmpty()){
                                    getOrderDetail();
                                }
                            }

                        }
                    } else {
                        showAlertDialog(result.msg);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    showProgressDialog(false);
                    showAlertDialog(msg);
                }
            });
        } else {
            // Here packageId is set. The JSON may contain "Package" and any of "CreateLog",
            // "PickLog", "DeliverLog", "AuditLog" and "ReturnLog"; each part is filled only when
            // its key is present.
            showProgressDialog(true);
            // The result arrives as a plain Object and is cast to JSONObject. Any exception in the
            // handler, including a failed cast, is caught below, hides the progress dialog and
            // shows the message as a toast.
            PackageController.instance(getContext()).getOrderDetail(packageId, new IFRawDataCallbackController() {
                @Override
                public void onObjectReturn(Object object) {
                    JSONObject jsonData = (JSONObject) object;
                    try {
                        if (jsonData.has("Package")) {
                            JSONObject pkg = jsonData.getJSONObject("Package");

                            Package orderDetail = new Package(pkg);
                            // The fields from getHideInfo are copied in before getSpannable reads
                            // the Package, so the customer text uses them.
                            if (mViewPkgModel != null) {
                                orderDetail.setCustomerTel(mViewPkgModel.getCustomer_tel());
                                orderDetail.setCustomerFirstAddress(mViewPkgModel.getFirst_address());
                            }
                            // LinkMovementMethod is needed for the ClickableSpans from
                            // getSpannable to receive taps.
                            txtCustomerInfo.setMovementMethod(LinkMovementMethod.getInstance());
                            txtCustomerInfo.setText(getSpannable(orderDetail));
                            // Marketplace shops get a shorter summary without the money and fee
                            // lines. The other branch lists COD, ship fee, payer, goods value,
                            // insurance, optional fees, final fee, times, status, tip, note and
                            // products.
                            if (SharedPrefGChat.getUserGChatObj().isShopMarketPlace()) {
                                String strOrderDetail = "Lấy hàng: " + orderDetail.pick_fullname
                                        + "<br/>Cân nặng: " + orderDetail.weight + " kg"
                                        + "<br/>"
                                        + "Lấy hàng dự kiến: " + orderDetail.getShiftPick() + " " + DateTimeUtils.convertDateStringToDateString3(orderDetail.date_to_delay_pick, "yyyy-MM-dd", "dd-MM-yyyy")
                                        + "<br/>Giao hàng dự kiến: " + orderDetail.getShiftDeliver() + " " + DateTimeUtils.convertDateStringToDateString3(orderDetail.date_to_delay_deliver, "yyyy-MM-dd", "dd-MM-yyyy")
                                        + "<br/>" + orderDetail.getPackageStatus();
                                // Raw line breaks in the note are turned into <br /> tags because
                                // Html.fromHtml does not show plain newlines as line breaks.
                                if(!orderDetail.message.equals("")){
                                    strOrderDetail += "<br/>Ghi chú: " + orderDetail.message.replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
                                }
                                strOrderDetail += "<br/>" + orderDetail.getProductNames();
                                txtPackageInfo.setText(Html.fromHtml(strOrderDetail));
                            } else {
                                // Amounts are formatted with Utils.formatMoney and followed by the
                                // currency sign; an is_freeship value of "1" selects the shop-pays
                                // label and any other value selects the customer-pays label.
                                String strOrderDetail = "Lấy hàng: " + orderDetail.pick_fullname
                                        + "<br/>Cân nặng: " + orderDetail.weight + " kg"
                                        + "<br/>"
                                        + "Tiền CoD: " + Utils.formatMoney(orderDetail.pick_money) + " đ"
                                        + " <br/>"
                                        + "Phí ship: " + Utils.formatMoney(orderDetail.ship_fee_only) + " đ"
                                        + "<br/>"
                                        + "Trả ship: " + (orderDetail.is_freeship.equals("1") ? "shop trả" : "khách trả");

                                // The VAT note is appended right after the payer label, on the
                                // same line and before the line break.
                                if (orderDetail.showVat) {
                                    strOrderDetail = (strOrderDetail + " (Đã gồm 10% VAT)");
                                }

                                strOrderDetail += "<br/>";

                                strOrderDetail += "Giá trị hàng hoá: " + Utils.formatMoney(orderDetail.packageValue) + " đ"
                                        + " <br/>Phí bảo hiểm: " + Utils.formatMoney(orderDetail.insurance) + " đ"
                                        + " <br/>";
                                // If building this part of the summary throws, the catch below
                                // hides the progress dialog, shows a toast and returns, so none of
                                // the log sections are filled on that response.
                                try {
                                    if (orderDetail.store_fee != 0.0) {
                                        strOrderDetail += "Phí lưu kho: " + Utils.formatMoney(orderDetail.store_fee) + " đ <br/>";
                                    }
                                    // Each FeeObj adds its own line with its title and amount; an
                                    // empty fees list adds nothing.
                                    for (FeeObj feeObj : orderDetail.fees) {
                                        strOrderDetail += feeObj.getTitle() + ": " + Utils.formatMoney(feeObj.getAmount()) + " đ <br/>";
                                    }
                                    strOrderDetail += "Phí DV cuối cùng: " + Utils.formatMoney(orderDetail.final_ship_fee)
                                            + " đ"
                                            + " <br/>Lấy hàng dự kiến: " + orderDetail.getShiftPick() + " " + DateTimeUtils.convertDateStringToDateString3(orderDetail.date_to_delay_pick, "yyyy-MM-dd", "dd-MM-yyyy")
                                            + "<br/>Giao hàng dự kiến: " + orderDetail.getShiftDeliver() + " " + DateTimeUtils.convertDateStringToDateString3(orderDetail.date_to_delay_deliver, "yyyy-MM-dd", "dd-MM-yyyy")
                                            + "<br/>" + orderDetail.getPackageStatus();
                                    // The tip line is added only when tip_cod is non-zero and is
                                    // shown in italics.
                                    if (orderDetail.tip_cod != 0.0) {
                                        strOrderDetail = strOrderDetail + ("<br><i>Đã tip cho COD: " + Utils.formatMoney(orderDetail.tip_cod) + " đ</i>");
                                    }
                                    if (!orderDetail.message.equals("")) {
                                        strOrderDetail += ("<br/>Ghi chú: " + orderDetail.message.replaceAll("(\r\n|\n\r|\r|\n)", "<br />"));
                                    }

                                    // The product line is added only when productList is
                                    // non-empty, while the marketplace branch always appends
                                    // getProductNames.
                                    if (!orderDetail.productList.isEmpty()) {
                                        strOrderDetail += "<br/>" + orderDetail.getProductNames();
                                    }

                                    txtPackageInfo.setText(Html.fromHtml(strOrderDetail));
                                } catch (Exception e) {
                                    showProgressDialog(false);
                                    e.printStackTrace();
                                    showToast(e.getMessage());
                                    return;
                                }
                            }

                        }
                        // Each log section builds two strings over the same entries, one from desc
                        // and one from getDescSecurity. The getDescSecurity text is shown first,
                        // and tapping the view swaps in the desc text. Later taps set the same
                        // text again, so the view does not switch back.
                        if (jsonData.has("CreateLog")) {
                            JSONArray pkgCreatedLog = jsonData.getJSONArray("CreateLog");
                            StringBuilder createLog = new StringBuilder();
                            StringBuilder securityLog = new StringBuilder();
                            // Each entry becomes "HH:mm dd-MM: text", with the created time
                            // converted from the yyyy-MM-dd HH:mm:ss pattern. Entries are joined
                            // by <br/>, and the last entry gets none, so there is no trailing
                            // break.
                            for (int i = 0; i < pkgCreatedLog.length(); i ++) {
                                PackageLogDetail pkgLog = new PackageLogDetail(pkgCreatedLog.getJSONObject(i));
                                if(i == pkgCreatedLog.length() - 1){
                                    createLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    createLog.append(": ");
                                    createLog.append(pkgLog.desc);
                                    securityLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    securityLog.append(": ");
                                    securityLog.append(pkgLog.getDescSecurity());
                                } else {
                                    createLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    createLog.append(": ");
                                    createLog.append(pkgLog.desc);
                                    createLog.append("<br/>");
                                    securityLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    securityLog.append(": ");
                                    securityLog.append(pkgLog.getDescSecurity());
                                    securityLog.append("<br/>");
                                }
                            }
                            // An empty CreateLog array leaves both builders empty, so the view
                            // gets empty text.
                            txtCreateLog.setText(Html.fromHtml(securityLog.toString()));
                            // createLog is a local variable captured by this listener. Each
                            // response makes new builders and a new listener, so a tap shows the
                            // text of the latest response.
                            txtCreateLog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    txtCreateLog.setText(Html.fromHtml(createLog.toString()));
                                }
                            });
                        }
                        // Pick-log entries are split. Entries with an image go to logData for the
                        // image list, and text-only entries go into the two text strings.
                        if (jsonData.has("PickLog")) {
                            JSONArray pkgPickLog = jsonData.getJSONArray("PickLog");
                            StringBuilder createLog = new StringBuilder();
                            StringBuilder securityLog = new StringBuilder();
                            // Cleared first so that a repeated response does not stack image
                            // entries from earlier calls.
                            logData.clear();
                            // Carries a line break across image entries. For example, text A,
                            // image B, text C gives "A" with no break; B is skipped in the text, C
                            // finds pendingBreak set and adds the break, and the result is
                            // "A<br/>C" with no trailing break.
                            boolean pendingBreak = false;
                            for (int i = 0; i < pkgPickLog.length(); i ++) {
                                PackageLogDetail pkgLog = new PackageLogDetail(pkgPickLog.getJSONObject(i));
                                // An empty pickImage marks a text-only entry; any non-empty value
                                // sends the entry to logData instead.
                                if(pkgLog.pickImage.equals("")){
                                    if (pendingBreak) {
                                        createLog.append("<br/>");
                                        securityLog.append("<br/>");
                                        pendingBreak = false;
                                    }
                                    // A text-only last entry gets no trailing break.
                                    if(i+1 == pkgPickLog.length()){
                                        createLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                        createLog.append(": ");
                                        createLog.append(pkgLog.desc);
                                        securityLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                        securityLog.append(": ");
                                        securityLog.append(pkgLog.getDescSecurity());
                                    } else {
                                        int nextSt = i + 1;
                                        PackageLogDetail nextPkgLog = new PackageLogDetail(pkgPickLog.getJSONObject(nextSt));
                                        // A line break is added only when the next entry is also
                                        // text-only. Before an image entry the break waits for a
                                        // later text-only entry. At the end no break is added.
                                        if(nextPkgLog.pickImage.equals("")){
                                            createLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                            createLog.append(": ");
                                            createLog.append(pkgLog.desc);
                                            createLog.append("<br/>");
                                            securityLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                            securityLog.append(": ");
                                            securityLog.append(pkgLog.getDescSecurity());
                                            securityLog.append("<br/>");
                                        } else {
                                            createLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                            createLog.append(": ");
                                            createLog.append(pkgLog.desc);
                                            securityLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                            securityLog.append(": ");
                                            securityLog.append(pkgLog.getDescSecurity());
                                            pendingBreak = true;
                                        }
                                    }
                                } else {
                                    // Image entries keep their order in the response, which is the
                                    // order of the image list and of the URLs passed to the
                                    // viewer.
                                    logData.add(pkgLog);
                                }
                            }
                            Log.e("pickLog", logData.size() + "");
                            // The adapter was built over the same logData list in setListLog, so
                            // notifying it is enough to show the refilled entries.
                            adapter.notifyDataSetChanged();
                            txtPickLog.setText(Html.fromHtml(securityLog.toString()));
                            txtPickLog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    txtPickLog.setText(Html.fromHtml(createLog.toString()));
                                }
                            });
                        }
                        // Same two-text build as CreateLog, shown in txtDeliverLog.
                        if (jsonData.has("DeliverLog")) {
                            StringBuilder createLog = new StringBuilder();
                            StringBuilder securityLog = new StringBuilder();

                            JSONArray pkgDeliverLogs = jsonData.getJSONArray("DeliverLog");
                            for (int i = 0; i < pkgDeliverLogs.length(); i ++) {
                                PackageLogDetail pkgLog = new PackageLogDetail(pkgDeliverLogs.getJSONObject(i));
                                if(i == pkgDeliverLogs.length() - 1){
                                    createLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    createLog.append(": ");
                                    createLog.append(pkgLog.desc);
                                    securityLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    securityLog.append(": ");
                                    securityLog.append(pkgLog.getDescSecurity());
                                } else {
                                    createLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    createLog.append(": ");
                                    createLog.append(pkgLog.desc);
                                    createLog.append("<br/>");
                                    securityLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    securityLog.append(": ");
                                    securityLog.append(pkgLog.getDescSecurity());
                                    securityLog.append("<br/>");
                                }
                            }

                            txtDeliverLog.setText(Html.fromHtml(securityLog.toString()));
                            txtDeliverLog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    txtDeliverLog.setText(Html.fromHtml(createLog.toString()));
                                }
                            });
                        }

                        // The AuditLog entries are written to controlTv, the view bound from the
                        // control content id, using the same two-text build.
                        if (jsonData.has("AuditLog")) {
                            StringBuilder createLog = new StringBuilder();
                            StringBuilder securityLog = new StringBuilder();

                            JSONArray pckgAuditLog = jsonData.getJSONArray("AuditLog");
                            for (int i = 0; i < pckgAuditLog.length(); i ++) {
                                PackageLogDetail pkgLog = new PackageLogDetail(pckgAuditLog.getJSONObject(i));
                                if(i == pckgAuditLog.length() - 1){
                                    createLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    createLog.append(": ");
                                    createLog.append(pkgLog.desc);
                                    securityLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    securityLog.append(": ");
                                    securityLog.append(pkgLog.getDescSecurity());
                                } else {
                                    createLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    createLog.append(": ");
                                    createLog.append(pkgLog.desc);
                                    createLog.append("<br/>");
                                    securityLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    securityLog.append(": ");
                                    securityLog.append(pkgLog.getDescSecurity());
                                    securityLog.append("<br/>");
                                }
                            }
                            // Shows the getDescSecurity text first; a tap on controlTv replaces it
                            // with the desc text.
                            controlTv.setText(Html.fromHtml(securityLog.toString()));
                            controlTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    controlTv.setText(Html.fromHtml(createLog.toString()));
                                }
                            });
                        }

                        // Same two-text build as the other sections; here the getDescSecurity
                        // builder is called secureLog.
                        if (jsonData.has("ReturnLog")) {
                            StringBuilder createLog = new StringBuilder();
                            StringBuilder secureLog  = new StringBuilder();
                            JSONArray pckgReturnLog = jsonData.getJSONArray("ReturnLog");
                            for (int i = 0; i < pckgReturnLog.length(); i ++) {
                                PackageLogDetail pkgLog = new PackageLogDetail(pckgReturnLog.getJSONObject(i));
                                if(i == pckgReturnLog.length() - 1){
                                    createLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    createLog.append(": ");
                                    createLog.append(pkgLog.desc);
                                    secureLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    secureLog.append(": ");
                                    secureLog.append(pkgLog.getDescSecurity());
                                } else {
                                    createLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    createLog.append(": ");
                                    createLog.append(pkgLog.desc);
                                    createLog.append("<br/>");
                                    secureLog.append(DateTimeUtils.convertDateStringToDateString(pkgLog.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    secureLog.append(": ");
                                    secureLog.append(pkgLog.getDescSecurity());
                                    secureLog.append("<br/>");
                                }
                            }
                            txtReturnLog.setText(Html.fromHtml(secureLog.toString()));
                            txtReturnLog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    txtReturnLog.setText(Html.fromHtml(createLog.toString()));
                                }
                            });
                        }
                        // The progress dialog is hidden here, after every section present in the
                        // response has been filled.
                        showProgressDialog(false);
                    } catch (Exception e) {
                        showProgressDialog(false);
                        e.printStackTrace();
                        showToast(e.getMessage());
                    }
                }

                @Override
                public void onObjectArrayReturn(ArrayList<Object> objects) {

                }

                @Override
                public void onFailure(String msg) {
                    showProgressDialog(false);
                    showToast(msg);
                }
            });
        }
        // This runs right after the request has been sent, before any response. In the alias
        // lookup branch packageId is still empty, so the feedback request is skipped until the
        // call that runs after the id is found.
        setupFeedbackView();
    }

    /**
     * The item listener gets a position and an action code. Action 2 toggles the full-phone flag
     * of that entry and redraws only that row. Any other code opens the image viewer.
     */
    private void setListLog() {
        listPackageLogTracking.setLayoutManager(new LinearLayoutManager(getContext()));
        listPackageLogTracking.setItemAnimator(new DefaultItemAnimator());
        adapter = new ListPackageLogTrackingAdapter(logData, (position, action) -> {
            PackageLogDetail item = logData.get(position);
            if (action == 2) {
                item.setShowFullPhone(!item.isShowFullPhone());
                adapter.notifyItemChanged(position);
            } else {
                // The viewer gets the URLs of all image entries plus the tapped one. The tapped
                // URL goes through the same http-to-https rewrite as the list, so the two strings
                // match.
                ShowImageLogDialogFragment.newInstance(getImageUrlsFromLog(), item.pickImage.replace("http://", "https://")).show(getFragmentManager(), "");
            }
        });
        listPackageLogTracking.setAdapter(adapter);
    }

    private ArrayList<String> getImageUrlsFromLog() {
        ArrayList<String> list = new ArrayList<>();
        for (PackageLogDetail it : logData) {
            list.add(it.pickImage.replace("http://", "https://"));
        }
        return list;
    }

    /**
     * Toggles the feedback list, using the same expand and collapse rule and icon swap as the
     * other blocks.
     */
    @OnClick(R2.id.fragment_dialog_create_package_rl_feedback_expand)
    public void expandCollapseFeedbackView() {
        ViewAnimationUtils viewAnimationUtils = ViewAnimationUtils.getINSTANCE();
        viewAnimationUtils.duration = 400;
        viewAnimationUtils.fillAfter = true;

        if (listRequests.getVisibility() == View.GONE) {
            viewAnimationUtils.expand(listRequests);
            mFeedbackExpandIv.setImageResource(R.drawable.ic_black_upside_down_triangle);
        } else {
            viewAnimationUtils.collapse(listRequests);
            mFeedbackExpandIv.setImageResource(R.drawable.ic_black_left_triangle);
        }
    }

    /**
     * Builds a new adapter over listData, wires the row actions and requests the next feedback
     * page. It can run more than once, from setupViews and from each getOrderDetail call.
     */
    private void setupFeedbackView() {
        // Returns without building anything when there is no valid context, such as after the
        // fragment is detached.
        if (!ContextUtils.isValidContext(getContext())) {
            return;
        }
        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), listRequests);
        mRequestFeedbacksAdapter = new RequestFeedbacksAdapterV2(listData);
        // The adapter gets the same alias that was passed to instance.
        mRequestFeedbacksAdapter.alias = this.alias;
        listRequests.setNestedScrollingEnabled(false);
        listRequests.setAdapter(mRequestFeedbacksAdapter);
        listRequests.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRequestFeedbacksAdapter.setListener(new IFAdapterListener() {
            @Override
            public void onActionListener(int action, int position) {
                // Codes 1 and 2 both post the row's package_order through sendRequest, and code 3
                // opens the detail dialog for the row's feedback id. Any other code is ignored.
                switch (action) {
                    case 1:
                    case 2: {
                        sendRequest(action, listData.get(position).package_order);
                        break;
                    }
                    case 3: {
                        FeedbackDetailDialogFragment detailDialogFragment = FeedbackDetailDialogFragment.instance();
                        detailDialogFragment.feedback_id = listData.get(position).id;
                        detailDialogFragment.show(getFragmentManager(), "");
                        break;
                    }
                }
            }
        });
        // Does nothing when hasMore is false or packageId is still empty.
        getFeedbackData();
    }

    /**
     * Creates the controller the first time it is needed, bound to the current activity, and
     * returns the same one on later calls.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getActivity());
        }
        return baseControllerX;
    }

    /**
     * Posts an EventBusObj with the order after a 100 ms delay. Removing all pending callbacks
     * first means taps that come within 100 ms of each other produce only one post, carrying the
     * last order.
     */
    public void sendRequest(int type, String order) {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBusObj data = new EventBusObj();
                data.order = order;
                startChannelDetail(data);
            }
        }, 100);

    }

    private void startChannelDetail(EventBusObj data) {
        EventBusWrapper.post(data);
    }

    /**
     * Requests the current page for packageId. The response goes to finishGetRequestWithObject,
     * which appends rows and advances page or clears hasMore. A failure changes nothing.
     */
    private void getFeedbackData() {
        if (!hasMore) {
            return;
        }
        if (!packageId.isEmpty()) {
            FeedBackController.instance(getContext()).getFeedback(packageId, page, new IFRawDataCallbackController() {
                @Override
                public void onObjectReturn(Object object) {
                    JSONObject data = (JSONObject) object;
                    finishGetRequestWithObject(data);
                }

                @Override
                public void onObjectArrayReturn(ArrayList<Object> objects) {
                }

                @Override
                public void onFailure(String msg) {

                }
            });
        }


    }

    /**
     * Parses one feedback page. A null object or a JSON error shows a generic toast. On success
     * every item is appended to listData and page or hasMore is updated.
     */
    private void finishGetRequestWithObject(JSONObject object) {
        if (object == null) {
            isDataLoading = false;
            showToast("Có lỗi xảy ra");
            return;
        }
        try {
            EComRequestResult result = new EComRequestResult(object);
            if (result.success) {
                // A success response without a "data" array throws JSONException, which is handled
                // by the catch below.
                JSONArray listFeedBook = object.getJSONArray("data");

                // A missing or null count leaves requestTotal and the list visibility as they
                // were.
                if (object.has("count") && !object.isNull("count")) {
                    int count = object.getInt("count");
                    requestTotal = count;
                    if (requestTotal > 0) {
                        listRequests.setVisibility(View.VISIBLE);
                    }
                }
                // A page is full at 10 items. For example, 10 items move page from 1 to 2 for the
                // next call, while 7 items set hasMore to false and end paging.
                if (listFeedBook.length() < 10) {
                    hasMore = false;
                } else {
                    page++;
                }
                // Each item must contain a "Feedback" object, otherwise getJSONObject throws and
                // the remaining items of the page are not added.
                for (int i = 0; i < listFeedBook.length(); i++) {
                    JSONObject item = listFeedBook.getJSONObject(i);
                    JSONObject feedbackObj = item.getJSONObject("Feedback");
                    Feedback feedback = new Feedback(feedbackObj);
                    // The number of children is stored twice, as text in comment and as a number
                    // in childrenFeedback.
                    if (item.has("children")) {
                        JSONArray childrenArray = item.getJSONArray("children");
                        feedback.comment = childrenArray.length() + "";
                        feedback.childrenFeedback = childrenArray.length();
                    }
                    // If the item has a Ticket, its status_id, desc and created values replace the
                    // matching fields parsed from the Feedback object.
                    if (item.has("Ticket")) {
                        JSONObject ticket = item.getJSONObject("Ticket");
                        if (ticket.has("status_id")) {
                            feedback.reply_type = ticket.getString("status_id");
                        }
                        if (ticket.has("desc")) {
                            feedback.content = ticket.getString("desc");
                        }
                        if (ticket.has("created")) {
                            feedback.created = ticket.getString("created");
                        }
                    }
                    listData.add(feedback);
                }
                // Rows are appended after those already in listData, so pages pile up in the order
                // they arrive.
                mRequestFeedbacksAdapter.notifyDataSetChanged();
                isDataLoading = false;
            } else {
                isDataLoading = false;
            }
        } catch (JSONException e) {
            isDataLoading = false;
            showToast("Có lỗi xảy ra");
        }
    }

    /**
     * Builds the text "name / tel" on the first line and the detail address plus last address on
     * the second. The tel part always gets a tap action. The address part gets one only while
     * isShowFullAddress is false. Each state change sets a flag on pkg and rebuilds the text from
     * the same pkg.
     */
    public Spannable getSpannable(final Package pkg) {
        // The tel and address parts are looked up again in this text by getSecurityCustomerTelV3
        // and getDetailAddressSecurity, so their return values must match what was put into the
        // string.
        String strTitle = pkg.customer_fullname + " / " + pkg.getSecurityCustomerTelV3() + "\n"
                + pkg.getDetailAddressSecurity() + ", "
                + pkg.customer_last_address;
        Spannable textSpan = new SpannableString(strTitle);
        // When the full tel is shown, tapping it opens the call dialog directly with customer_tel;
        // otherwise the tap first opens PopupOptionTel.
        if (pkg.isShowFullTel()) {
            textSpan = Utils.setOnClickText(strTitle, pkg.getSecurityCustomerTelV3(), (SpannableString) textSpan, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    CallPhoneNumberDialogFragment.instance(pkg.customer_tel).show(getFragmentManager(), "");
                }
            });
            // Once setShowFullAddress(true) has run, the rebuilt text has no address span, so that
            // part can be tapped only once.
            if (!pkg.isShowFullAddress()) {
                textSpan = Utils.setOnClickText(strTitle, pkg.getDetailAddressSecurity(), textSpan, Color.BLACK, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        pkg.setShowFullAddress(true);
                        txtCustomerInfo.setText(getSpannable(pkg));
                    }
                });
            }
        } else {
            // The cast works because textSpan is still the SpannableString made above; the address
            // span is added to whatever setOnClickText returns.
            textSpan = Utils.setOnClickText(strTitle, pkg.getSecurityCustomerTelV3(), (SpannableString) textSpan, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Choosing showFullTel sets the flag and rebuilds the text, so the next tap on
                    // the tel goes straight to the call dialog; choosing call uses customer_tel
                    // without changing the text.
                    PopupOptionTel popupOptionTel = PopupOptionTel.newInstance(pkg.getSecurityCustomerTelV3());
                    popupOptionTel.setOnClickOptionTel(new PopupOptionTel.OnClickOptionTel() {
                        @Override
                        public void showFullTel() {
                            pkg.setShowFullTel(true);
                            txtCustomerInfo.setText(getSpannable(pkg));
                        }

                        @Override
                        public void call() {
                            CallPhoneNumberDialogFragment.instance(pkg.customer_tel).show(getFragmentManager(), "");
                        }
                    });

                    showDialogFragment(popupOptionTel);
                }
            });
            // Same one-time address expansion as in the full-tel branch.
            if (!pkg.isShowFullAddress()) {
                textSpan = Utils.setOnClickText(strTitle, pkg.getDetailAddressSecurity(), textSpan, Color.BLACK, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        pkg.setShowFullAddress(true);
                        txtCustomerInfo.setText(getSpannable(pkg));
                    }
                });
            }
        }

        return textSpan;
    }

    /**
     * Left empty; all loading starts from setupViews.
     */
    @Override
    protected void startPresent() {

    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    /**
     * Height factor the base dialog class reads when sizing the dialog.
     */
    @Override
    protected float setHeight() {
        return 0.9f;
    }

    /**
     * Width factor the base dialog class reads when sizing the dialog.
     */
    @Override
    protected float setWidth() {
        return 0.95f;
    }
}
