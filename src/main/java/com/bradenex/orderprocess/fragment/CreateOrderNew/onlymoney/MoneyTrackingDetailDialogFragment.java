/*
 * Shows one package's tracking detail in a dialog. It renders a customer line with tappable phone
 * and address spans, a package summary whose fields depend on account type, and tap-to-reveal log
 * sections for create, pick, deliver, audit and return entries. instance stores packageId and
 * alias. setupViews binds the views and builds the image-log list. It then calls getOrderDetail
 * directly, or, for a MOSHOP login, first calls getHideInfo, which chains into getOrderDetail
 * whether it succeeds or fails. The pick-log parsing writes into logData, the same list the
 * adapter and the image viewer read. The confirm button asks for camera permission before opening
 * QRVerifyActivity.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.ListPackageLogTrackingAdapter;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.qr.QRVerifyActivity;
import com.bradenex.orderprocess.fragment.PopupOptionTel;
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController;
import com.bradenex.orderprocess.object.FeeObj;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.orderprocess.model.PackageOrder;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.ViewPkgModel;
import com.bradenex.ui.Utils.ViewAnimationUtils;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.github.florent37.runtimepermission.PermissionResult;
import com.github.florent37.runtimepermission.RuntimePermission;
import com.github.florent37.runtimepermission.callbacks.PermissionListener;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Dialog hiển thị thông tin của đơn hàng
 * Hiển thị hành trình của đơn hàng
 */

public class MoneyTrackingDetailDialogFragment extends BaseDialogFragment2 {
    /**
     * Found by id in setupViews; tapping it dismisses the dialog.
     */
    private ImageButton btnClose;
    /**
     * Created lazily by getBasControllerX on first request, using the hosting activity.
     */
    BaseController baseControllerX;
    @BindView(R.id.list_package_log_tracking)
    RecyclerView listPackageLogTracking;
    @BindView(R.id.fragment_dialog_package_tracking_detail_btn_confirm)
    GhtkButton btnConfirm;
    private GhtkTextView txtTitle, txtCustomerInfo, txtPackageInfo, txtCreateLog, txtPickLog, txtDeliverLog, txtReturnLog;
    @BindView(R.id.iconLogInfo)
    ImageView iconLogInfo;
    @BindView(R.id.controlTv)
    TextView controlTv;
    @BindView(R.id.rlUpdateContent)
    RelativeLayout rlUpdateContent;
    /**
     * Shared by reference with ListPackageLogTrackingAdapter. Clearing or adding here changes the
     * adapter's data directly, so each change must be followed by a notify call. It holds only
     * pick-log entries that carry an image.
     */
    private ArrayList<PackageLogDetail> logData = new ArrayList<>();
    /**
     * Set by instance. getHideInfo overwrites it with the part of alias after the last dot.
     */
    private String packageId = "";
    /**
     * Used as the dialog title when non-empty, and passed with packageId to getOrderDetail.
     */
    private String alias = "";
    private ListPackageLogTrackingAdapter adapter;
    /**
     * Stays null unless getHideInfo succeeds. When set, its customer tel and first address
     * override the values parsed from the order detail.
     */
    private ViewPkgModel mViewPkgModel;
    com.bradenex.orderprocess.object.Package mPackage;
    /**
     * Read only while building the non-pharmacity summary. A "Gửi hàng tại" line is added only
     * when this is non-empty, so it must be assigned before the order detail arrives to appear.
     */
    public String namePODeliver = "";
    /**
     * The permission set requested before opening the QR verify screen.
     */
    String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};

    /**
     * Factory that sets both identifiers before the fragment is shown. Both start as "" if not set
     * this way, which skips the title and sends empty ids to the requests.
     */
    public static MoneyTrackingDetailDialogFragment instance(String packageId, String alias) {
        MoneyTrackingDetailDialogFragment fragment = new MoneyTrackingDetailDialogFragment();
        fragment.packageId = packageId;
        fragment.alias = alias;
        return fragment;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_money_tracking_detail;
    }

    @OnClick(R.id.rlPackageLog)
    void rlPackageLog(View v) {
        ViewAnimationUtils instance = ViewAnimationUtils.getINSTANCE();
        instance.duration = 400;
        instance.fillAfter = true;
        if (rlUpdateContent.getVisibility() == View.GONE) {
            instance.expand(rlUpdateContent, null);
            iconLogInfo.setImageResource(R.drawable.ic_black_upside_down_triangle);
        } else {
            instance.collapse(rlUpdateContent, null);
            iconLogInfo.setImageResource(R.drawable.ic_black_left_triangle);
        }
    }

    @Override
    protected void setupViews(View v) {
        txtTitle = v.findViewById(R.id.fragment_dialog_package_tracking_detail_txt_title);
        // An empty alias keeps whatever title the layout provides.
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
        // A MOSHOP login first fetches customer info through getHideInfo, which then calls
        // getOrderDetail. Every other login goes straight to getOrderDetail with the packageId
        // given to instance.
        if(SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())){
            getHideInfo();
        }else {
            getOrderDetail();
        }

        btnConfirm.setVisibility(View.VISIBLE);
        // OnSingleClickListener wraps the tap so the permission request is not started again by
        // repeated taps.
        btnConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // QRVerifyActivity is started only from onAccepted. A denial leaves the dialog
                // unchanged.
                RuntimePermission.askPermission(getActivity())
                        .request(CAMERA_PERMISSION).ask(new PermissionListener() {
                    @Override
                    public void onAccepted(PermissionResult permissionResult, List<String> accepted) {
                        startActivity(new Intent(getContext(), QRVerifyActivity.class));
                    }

                    @Override
                    public void onDenied(PermissionResult permissionResult, List<String> deniedPermissions, List<String> forevedDeniedPermissions) {

                    }
                });

            }
        });
    }

    /***
     * Call API lấy thông tin đầy đủ của KH. Sau khi có k/c mới call API lấy thông tin đơn hàng
     */
    public void getHideInfo() {
        // Shows progress here; it is hidden later only inside getOrderDetail's callbacks, since
        // getOrderDetail runs on both success and error.
        showProgressDialog(true);
        // Takes the text after the last dot of alias as the package id. For example, "A.B.789"
        // gives "789", and an alias with no dot is used whole.
        String package_id = alias.contains(".") ? alias.substring(alias.lastIndexOf(".") + 1) : alias;
        packageId = package_id;

        // On success, the result is stored before getOrderDetail runs so the order callback can
        // override the customer phone and first address. On error, mViewPkgModel stays null and
        // the order detail is shown with its own values.
        PackageController.instance(getContext()).getHideInfo(packageId, new CallbackObj<ViewPkgModel>() {
            @Override
            public void onSuccess(ViewPkgModel obj) {
                mViewPkgModel = obj;
                getOrderDetail();
            }

            @Override
            public void onError(String s) {
                getOrderDetail();
            }
        });
    }

    public void getOrderDetail() {
        // Calling showProgressDialog(true) again after getHideInfo has already shown it is matched
        // by a single hide in the success or failure path below.
        showProgressDialog(true);

        PackageController.instance(getContext()).getOrderDetail(packageId, alias, new IFRawDataCallbackController() {
            @Override
            public void onObjectReturn(Object obj) {
                // The response is cast to JSONObject without a check. Every parsing step sits
                // inside the try, so any JSON error falls to the catch, which hides progress and
                // shows the message. Views already filled before the error keep their content.
                JSONObject jsonObject = (JSONObject) obj;
                try {
                    // Each top-level key is handled only if present, so a response missing
                    // "Package" still fills whatever log sections it contains.
                    if (jsonObject.has("Package")) {
                        com.bradenex.orderprocess.object.Package pkg;

                        // MOSHOP and marketplace-shop accounts parse into the base Package type.
                        // All other accounts parse into PackageOrder, which the shared pkg
                        // variable can hold as a Package.
                        if (SharedPrefGChat.getLoginType() != null && SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
                            pkg = new com.bradenex.orderprocess.object.Package(jsonObject.getJSONObject("Package"));
                        } else if (SharedPrefGChat.getUserGChatObj() != null && SharedPrefGChat.getUserGChatObj().isShopMarketPlace()){
                            pkg = new com.bradenex.orderprocess.object.Package(jsonObject.getJSONObject("Package"));
                        }else{
                            pkg = new PackageOrder(jsonObject.getJSONObject("Package"));
                        }

                        mPackage = pkg;
                        // Values from getHideInfo take precedence over the order payload for phone
                        // and first address.
                        if (mViewPkgModel != null) {
                            mPackage.setCustomerTel(mViewPkgModel.getCustomer_tel());
                            mPackage.setCustomerFirstAddress(mViewPkgModel.getFirst_address());
                        }

                        // LinkMovementMethod is what lets the ClickableSpans built by getSpannable
                        // receive taps inside the TextView.
                        txtCustomerInfo.setMovementMethod(LinkMovementMethod.getInstance());
                        txtCustomerInfo.setText(getSpannable(pkg));

                        // Picks one of three summary layouts. Marketplace shops that are not
                        // pharmacity get a short summary with no money lines. Other non-pharmacity
                        // accounts get the full fee breakdown. Pharmacity accounts get the service
                        // fee and product list built from the "Order" array.
                        if(SharedPrefGChat.getUserGChatObj().isShopMarketPlace() && !SharedPrefGChat.getUserGChatObj().isPharmacity()){
                            String detail = "Lấy hàng: " + pkg.pick_fullname + "<br/>" +
                                    "Cân nặng: " + pkg.weight + " kg<br/>";

                            // Dates arrive as yyyy-MM-dd and are shown as dd-MM-yyyy, each after
                            // the shift label from getShiftPick or getShiftDeliver.
                            detail += "Lấy hàng dự kiến: " + pkg.getShiftPick() + " " + DateTimeUtils.convertDateStringToDateString3(pkg.date_to_delay_pick, "yyyy-MM-dd", "dd-MM-yyyy");
                            detail += "<br/>" + "Giao hàng dự kiến: " + pkg.getShiftDeliver() + " " + DateTimeUtils.convertDateStringToDateString3(pkg.date_to_delay_deliver, "yyyy-MM-dd", "dd-MM-yyyy");
                            detail += "<br/>" + pkg.getPackageStatus();

                            if (!pkg.message.equals("")) {
                                // Html.fromHtml treats raw line breaks as spaces, so each break in
                                // the note becomes "<br />". The alternation tries "\r\n" first,
                                // so "a\r\nb" yields a single break, "a<br />b", rather than two.
                                detail += "<br/>Ghi chú: " + pkg.message.replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
                            }
                            detail += "<br/>" + pkg.getProductNames();
                            txtPackageInfo.setText(Html.fromHtml(detail));
                        }else if (!SharedPrefGChat.getUserGChatObj().isPharmacity()) {
                            String detail =
                                    "Lấy hàng: " + pkg.pick_fullname + "<br/>" +
                                            "Cân nặng: " + pkg.weight + " kg<br/>" +
                                            "Tiền CoD: " + Utils.formatMoney(pkg.pick_money) + " đ <br/>" +
                                            "Phí ship: " + Utils.formatMoney(pkg.ship_fee_only) + " đ<br/>" +
                                            "Trả ship: " + (pkg.is_freeship.equals("1") ? "shop trả" : "khách trả");

                            // The VAT note is appended to the "Trả ship" line before its closing
                            // break, so it shows on the same line.
                            if(pkg.showVat)
                                detail += " (Đã gồm 10% VAT)";
                            detail += "<br/>";

                            //Giá trị hàng hoá
                            detail += "Giá trị hàng hoá: " + Utils.formatMoney(pkg.packageValue) + " đ <br/>" +
                                    "Phí bảo hiểm: " + Utils.formatMoney(pkg.insurance) + " đ <br/>";

                            // The storage fee line is shown only when non-zero. Extra fees from
                            // pkg.fees are always listed, each with its own title.
                            if (pkg.store_fee != 0) {
                                detail += "Phí lưu kho: " + Utils.formatMoney(pkg.store_fee) + " đ <br/>";
                            }

                            for (FeeObj f : pkg.fees) {
                                detail += f.getTitle() + ": " + Utils.formatMoney(f.getAmount()) + " đ <br/>";
                            }

                            detail += "Phí DV cuối cùng: " + Utils.formatMoney(pkg.final_ship_fee) + " đ <br/>";

                            if(!namePODeliver.isEmpty()){
                                detail += "Gửi hàng tại:<b> "+namePODeliver+" </b><br/>";
                            }

                            // The xfast predictions are used only when both the pick and deliver
                            // values are non-empty. If either is empty, both lines fall back to
                            // the shift-plus-date form.
                            if (!pkg.predict_pick_xfast.isEmpty() && !pkg.predict_deliver_xfast.isEmpty()) {
                                detail += "Lấy hàng dự kiến: " + pkg.predict_pick_xfast + "<br/>" +
                                        "Giao hàng dự kiến: " + pkg.predict_deliver_xfast + "<br/>";
                            } else {
                                detail += "Lấy hàng dự kiến: " + pkg.getShiftPick() + " " + DateTimeUtils.convertDateStringToDateString3(pkg.date_to_delay_pick, "yyyy-MM-dd", "dd-MM-yyyy");
                                detail += "<br/>" + "Giao hàng dự kiến: " + pkg.getShiftDeliver() + " " + DateTimeUtils.convertDateStringToDateString3(pkg.date_to_delay_deliver, "yyyy-MM-dd", "dd-MM-yyyy");
                                detail += "<br/>";
                            }

                            detail += pkg.getPackageStatus();

                            // nếu có tip cod
                            if (pkg.tip_cod != 0) {
                                detail += "<br><i>Đã tip cho COD: " + Utils.formatMoney(pkg.tip_cod) + " đ" + "</i>";
                            }

                            if (!pkg.message.equals("")) {
                                detail += "<br/>Ghi chú: " + pkg.message.replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
                            }

                            // Product names are appended only when the list has entries, which
                            // avoids a trailing empty line.
                            if (!pkg.productList.isEmpty()) {
                                detail += "<br/>" + pkg.getProductNames();
                            }

                            txtPackageInfo.setText(Html.fromHtml(detail));
                        } else {
                            //pharmacity
                            if (jsonObject.has("Order") && !jsonObject.isNull("Order")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("Order");
                                for (int i=0; i<jsonArray.length(); i++) {
                                    JSONObject itemObject = jsonArray.getJSONObject(i);
                                    Product product = new Product(itemObject);
                                    pkg.productList.add(product);
                                }
                            }

                            String detail = "Lấy hàng: " + pkg.pick_fullname + "<br/>" +
                                    "Mã đơn sàn: " + pkg.client_id + "<br/>" +
                                    "Phí dịch vụ: " + Utils.formatMoney(pkg.ship_money) + " đ<br/>";
                            detail += "Giá trị hàng hoá: " + Utils.formatMoney(pkg.packageValue) + " đ <br/>" +
                                    "Phí bảo hiểm: " + Utils.formatMoney(pkg.insurance) + " đ <br/>";

                            detail += "Lấy hàng dự kiến: " + pkg.getShiftPick() + " " + DateTimeUtils.convertDateStringToDateString3(pkg.date_to_delay_pick, "yyyy-MM-dd", "dd-MM-yyyy");
                            detail += "<br/>" + "Giao hàng dự kiến: " + pkg.getShiftDeliver() + " " + DateTimeUtils.convertDateStringToDateString3(pkg.date_to_delay_deliver, "yyyy-MM-dd", "dd-MM-yyyy");
                            detail += "<br/>" + pkg.getPackageStatus();

                            if (!pkg.message.equals("")) {
                                detail += "<br/>Ghi chú: " + pkg.message.replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
                            }

                            // The amount to collect is placed after the status and note in this
                            // layout.
                            detail += "<br/>Thu tiền: " + Utils.formatMoney(pkg.pick_money) + " đ ";


                            if (!pkg.productList.isEmpty()) {
                                detail += "<br/>" + pkg.getProductPharmacity();
                            }

                            txtPackageInfo.setText(Html.fromHtml(detail));
                        }
                    }

                    // Builds two strings per log: the getDescSecurity form shown first, and the
                    // desc form that replaces it when the text is tapped. Entries are joined with
                    // "<br/>" except after the last one, so three entries give breaks after the
                    // first and second only, with no blank line at the end.
                    if (jsonObject.has("CreateLog")) {
                        JSONArray logArr = jsonObject.getJSONArray("CreateLog");

                        StringBuilder createdLog = new StringBuilder();
                        StringBuilder createdLogHide = new StringBuilder();

                        for (int i = 0; i < logArr.length(); i++) {
                            JSONObject item = logArr.getJSONObject(i);
                            PackageLogDetail detail = new PackageLogDetail(item);

                            // nếu là log cuối cùng thì ko cần xuống dòng
                            if (i == logArr.length() - 1) {
                                // Log timestamps come as yyyy-MM-dd HH:mm:ss and are shown as
                                // HH:mm dd-MM.
                                createdLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                createdLog.append(": ");
                                createdLog.append(detail.desc);

                                createdLogHide.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                createdLogHide.append(": ");
                                createdLogHide.append(detail.getDescSecurity());
                            } else {
                                createdLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                createdLog.append(": ");
                                createdLog.append(detail.desc);
                                createdLog.append("<br/>");

                                createdLogHide.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                createdLogHide.append(": ");
                                createdLogHide.append(detail.getDescSecurity());
                                createdLogHide.append("<br/>");
                            }
                        }

                        txtCreateLog.setText(Html.fromHtml(createdLogHide.toString()));
                        // The listener swaps in the desc text and keeps showing it. Later taps set
                        // the same text again.
                        txtCreateLog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                txtCreateLog.setText(Html.fromHtml(createdLog.toString()));
                            }
                        });
                    }

                    if (jsonObject.has("PickLog")) {
                        JSONArray logArr = jsonObject.getJSONArray("PickLog");

                        StringBuilder pickLog = new StringBuilder();
                        StringBuilder pickHideLog = new StringBuilder();

                        // Cleared before parsing so a repeated response does not duplicate image
                        // entries in the list.
                        logData.clear();

                        for (int i = 0; i < logArr.length(); i++) {
                            JSONObject item = logArr.getJSONObject(i);
                            PackageLogDetail detail = new PackageLogDetail(item);

                            // Entries with an image go only into logData for the RecyclerView.
                            // Entries without an image go only into the text log.
                            if (detail.pickImage.equals("")) {
                                // Nếu là log không có hình và là cuối cùng ko cần xuống dòng
                                if ((i + 1) == logArr.length()) {
                                    pickLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    pickLog.append(": ");
                                    pickLog.append(detail.desc);

                                    pickHideLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                    pickHideLog.append(": ");
                                    pickHideLog.append(detail.getDescSecurity());
                                } else {
                                    JSONObject nextItem = logArr.getJSONObject(i + 1);
                                    PackageLogDetail nextDetail = new PackageLogDetail(nextItem);

                                    // Nếu log tiếp theo có hình, mình không cần xuống dòng ở log hiện tại
                                    if (!nextDetail.pickImage.equals("")) {
                                        pickLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                        pickLog.append(": ");
                                        pickLog.append(detail.desc);

                                        pickHideLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                        pickHideLog.append(": ");
                                        pickHideLog.append(detail.getDescSecurity());
                                    } else {
                                        pickLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                        pickLog.append(": ");
                                        pickLog.append(detail.desc);
                                        pickLog.append("<br/>");

                                        pickHideLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                        pickHideLog.append(": ");
                                        pickHideLog.append(detail.getDescSecurity());
                                        pickHideLog.append("<br/>");
                                    }
                                }
                            } else {
                                // Nếu là log có hình, add vào danh sách data
                                logData.add(detail);
                            }
                        }

                        // Must follow the loop, because logData was changed in place while the
                        // adapter holds the same list.
                        adapter.notifyDataSetChanged();

                        txtPickLog.setText(Html.fromHtml(pickHideLog.toString()));
                        txtPickLog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                txtPickLog.setText(Html.fromHtml(pickLog.toString()));
                            }
                        });
                    }

                    // Same hidden-then-full pattern as the create log, filling the deliver
                    // section.
                    if (jsonObject.has("DeliverLog")) {
                        StringBuilder deliverLog = new StringBuilder();
                        StringBuilder deliverHideLog = new StringBuilder();

                        JSONArray logArr = jsonObject.getJSONArray("DeliverLog");
                        for (int i = 0; i < logArr.length(); i++) {
                            JSONObject item = logArr.getJSONObject(i);
                            PackageLogDetail detail = new PackageLogDetail(item);

                            if (i == (logArr.length() - 1)) {
                                deliverLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                deliverLog.append(": ");
                                deliverLog.append(detail.desc);

                                deliverHideLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                deliverHideLog.append(": ");
                                deliverHideLog.append(detail.getDescSecurity());
                            } else {
                                deliverLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                deliverLog.append(": ");
                                deliverLog.append(detail.desc);
                                deliverLog.append("<br/>");

                                deliverHideLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                deliverHideLog.append(": ");
                                deliverHideLog.append(detail.getDescSecurity());
                                deliverHideLog.append("<br/>");
                            }
                        }

                        txtDeliverLog.setText(Html.fromHtml(deliverHideLog.toString()));
                        txtDeliverLog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                txtDeliverLog.setText(Html.fromHtml(deliverLog.toString()));
                            }
                        });
                    }

                    // Audit entries go into controlTv, which is bound with @BindView rather than
                    // found in setupViews. The hidden-then-full pattern is the same.
                    if (jsonObject.has("AuditLog")) {
                        JSONArray logArr = jsonObject.getJSONArray("AuditLog");

                        StringBuilder auditLog = new StringBuilder();
                        StringBuilder auditHideLog = new StringBuilder();

                        for (int i = 0; i < logArr.length(); i++) {
                            JSONObject item = logArr.getJSONObject(i);
                            PackageLogDetail detail = new PackageLogDetail(item);

                            if (i == (logArr.length() - 1)) {
                                auditLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                auditLog.append(": ");
                                auditLog.append(detail.desc);

                                auditHideLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                auditHideLog.append(": ");
                                auditHideLog.append(detail.getDescSecurity());
                            } else {
                                auditLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                auditLog.append(": ");
                                auditLog.append(detail.desc);
                                auditLog.append("<br/>");

                                auditHideLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                auditHideLog.append(": ");
                                auditHideLog.append(detail.getDescSecurity());
                                auditHideLog.append("<br/>");
                            }
                        }
                        controlTv.setText(Html.fromHtml(auditHideLog.toString()));
                        controlTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                controlTv.setText(Html.fromHtml(auditLog.toString()));
                            }
                        });
                    }

                    // Return entries use the same pattern and fill txtReturnLog.
                    if (jsonObject.has("ReturnLog")) {
                        JSONArray logArr = jsonObject.getJSONArray("ReturnLog");

                        StringBuilder returnLog = new StringBuilder();
                        StringBuilder returnHideLog = new StringBuilder();

                        for (int i = 0; i < logArr.length(); i++) {
                            JSONObject item = logArr.getJSONObject(i);
                            PackageLogDetail detail = new PackageLogDetail(item);

                            if (i == (logArr.length() - 1)) {
                                returnLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                returnLog.append(": ");
                                returnLog.append(detail.desc);

                                returnHideLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                returnHideLog.append(": ");
                                returnHideLog.append(detail.getDescSecurity());
                            } else {
                                returnLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                returnLog.append(": ");
                                returnLog.append(detail.desc);
                                returnLog.append("<br/>");

                                returnHideLog.append(DateTimeUtils.convertDateStringToDateString(detail.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM"));
                                returnHideLog.append(": ");
                                returnHideLog.append(detail.getDescSecurity());
                                returnHideLog.append("<br/>");
                            }
                        }
                        txtReturnLog.setText(Html.fromHtml(returnHideLog.toString()));
                        txtReturnLog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                txtReturnLog.setText(Html.fromHtml(returnLog.toString()));
                            }
                        });
                    }

                    // Progress is hidden only after every present section has been filled.
                    showProgressDialog(false);
                } catch (Exception e) {
                    showProgressDialog(false);
                    e.printStackTrace();
                    showMessageError(e.getMessage());
                }
            }


            @Override
            public void onObjectArrayReturn(ArrayList<Object> arrs) {

            }

            @Override
            public void onFailure(String error) {
                showProgressDialog(false);
                showMessageError(error);
            }
        });
    }

    /**
     * Must run before any request. It creates the adapter over logData, which the pick-log parsing
     * in getOrderDetail fills and then notifies.
     */
    private void setListLog() {
        listPackageLogTracking.setLayoutManager(new LinearLayoutManager(getContext()));
        listPackageLogTracking.setItemAnimator(new DefaultItemAnimator());

        adapter = new ListPackageLogTrackingAdapter(logData, (pos, action) -> {
            PackageLogDetail item = logData.get(pos);
            if (action == 2) {
                item.setShowFullPhone(!item.isShowFullPhone());
                adapter.notifyItemChanged(pos);
            } else {
                ShowImageLogDialogFragment.newInstance(getImageUrlsFromLog(), item.pickImage.replace("http://", "https://")).show(getFragmentManager(), "");
            }
        });
        listPackageLogTracking.setAdapter(adapter);
    }

    // Lấy danh sách link hình ảnh từ logData
    private ArrayList<String> getImageUrlsFromLog() {
        ArrayList<String> result = new ArrayList<>();
        for (PackageLogDetail item : logData) {
            result.add(item.pickImage.replace("http://", "https://"));
        }
        return result;
    }

    /**
     * Creates the controller on first call and returns the same instance afterwards.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getActivity());
        }
        return baseControllerX;
    }

    /**
     * Builds "name / phone" on the first line and "address, last address" on the second. The phone
     * and address parts become ClickableSpans found by their text inside s. The tap handlers
     * change flags on aPackage and call this method again to rebuild txtCustomerInfo, so each
     * rebuild reflects the current show-full flags.
     */
    public Spannable getSpannable(com.bradenex.orderprocess.object.Package aPackage) {
        String s = aPackage.customer_fullname + " / " + aPackage.getSecurityCustomerTelV3() + "\n" + aPackage.getDetailAddressSecurity() + ", " + aPackage.customer_last_address;
        SpannableString span = new SpannableString(s);
        // When the full phone is already shown, a tap opens the call dialog directly with
        // customer_tel. Otherwise a tap opens PopupOptionTel, whose showFullTel sets the flag and
        // rebuilds the span, and whose call opens the same call dialog.
        if (aPackage.isShowFullTel()) {
            Utils.setOnClickText(s, aPackage.getSecurityCustomerTelV3(), span, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    CallPhoneNumberDialogFragment.instance(aPackage.customer_tel).show(getFragmentManager(), "");
                }
            });
        } else {
            Utils.setOnClickText(s, aPackage.getSecurityCustomerTelV3(), span, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    PopupOptionTel t = PopupOptionTel.newInstance(aPackage.getSecurityCustomerTelV3());
                    t.setOnClickOptionTel(new PopupOptionTel.OnClickOptionTel() {
                        @Override
                        public void showFullTel() {
                            aPackage.setShowFullTel(true);
                            txtCustomerInfo.setText(getSpannable(aPackage));
                        }

                        @Override
                        public void call() {
                            CallPhoneNumberDialogFragment.instance(aPackage.customer_tel).show(getFragmentManager(), "");
                        }
                    });
                    showDialogFragment(t);
                }
            });
        }
        // The address is tappable only while it is not fully shown. After the tap sets the flag,
        // the rebuilt span has no address link.
        if (!aPackage.isShowFullAddress()) {
            Utils.setOnClickText(s, aPackage.getDetailAddressSecurity(), span, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    aPackage.setShowFullAddress(true);
                    txtCustomerInfo.setText(getSpannable(aPackage));
                }
            });
        }
        return span;
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected float setHeight() {
        return 0.9f;
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }
}
