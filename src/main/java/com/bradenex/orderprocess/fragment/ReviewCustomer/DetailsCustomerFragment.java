/*
 * Shows a full-screen dialog with one package's customer name, contact line and purchase
 * statistics, plus a button that opens a companion app or offers to install it. setupViews binds
 * the static parts and, 300 ms later on the main thread, calls loadData, which sends three
 * requests through ReportCustomerController: point data, order history and the list of bad
 * reports. Each successful response fills its views and calls drawBlur, which debounces
 * re-rendering viewHide into a blurred bitmap shown in viewBlur. The point response also rebuilds
 * the button's listener and notice through updateInfomationCustommer. getSpannable builds the
 * contact line and rebuilds it when a tap reveals the full phone number or address.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.common.LogUtilsOrder;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.fragment.PopupOptionTel;
import com.bradenex.orderprocess.fragment.ReviewCustomer.adapter.ReportCustomerAdapter;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.HistoryBuyData;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.ReportCustomerDTO;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.model.UserGChatObj;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.Utils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class DetailsCustomerFragment extends BaseDialogFragment2 {

    @BindView(R2.id.textAddress)
    TextView textAddress;
    @BindView(R2.id.textPhone)
    TextView textPhone;
    @BindView(R2.id.imag_avatar)
    AvatarView imag_avatar;
    @BindView(R2.id.textName)
    TextView textName;
    @BindView(R2.id.textSetup)
    GhtkButton textSetup;
    @BindView(R2.id.textNotifySetup)
    TextView textNotifySetup;
    @BindView(R2.id.text_name_shop)
    TextView text_name_shop;
    @BindView(R2.id.txt_do_chay_tui)
    TextView txt_do_chay_tui;
    @BindView(R2.id.txt_ti_le_thanh_cong)
    TextView txt_ti_le_thanh_cong;
    @BindView(R2.id.txt_kinh_nghiem)
    TextView txt_kinh_nghiem;
    @BindView(R2.id.number_pkgs)
    TextView number_pkgs;
    @BindView(R2.id.success_percent)
    TextView success_percent;
    @BindView(R2.id.total_money)
    TextView total_money;
    @BindView(R2.id.total_fee)
    TextView total_fee;
    /**
     * Source view for the blur: drawBlur and the delayed task in setupViews snapshot this layout,
     * and blurImage shows the blurred copy in viewBlur.
     */
    @BindView(R2.id.view_hide)
    LinearLayout viewHide;
    @BindView(R2.id.view_show)
    LinearLayout viewShow;
    @BindView(R2.id.view_blur)
    ImageView viewBlur;
    @BindView(R2.id.rlTrustedV2)
    View rlTrustedV2;
    @BindView(R2.id.iconhaha)
    ImageView iconhaha;
    @BindView(R2.id.textNotifiHistoryOrder)
    TextView textNotifiHistoryOrder;
    @BindView(R2.id.li_history_trusted)
    View li_history_trusted;

    @BindView(R2.id.rvBadNoti)
    RecyclerView rvBadNoti;

    /**
     * Created in setupViews over reportCustomerDTOS; getListReport's success callback notifies it
     * after refilling that list.
     */
    ReportCustomerAdapter mReportCustomerAdapter;


    /**
     * Replaced by newInstance with the caller's object, so changes made here, such as the
     * placeholder name in setupViews, also show on the caller's Package.
     */
    Package mPkg = new Package();
    /**
     * Starts default-constructed and is replaced only when the point request returns at least one
     * item. updateInfomationCustommer reads isBlue from whichever object is current.
     */
    PointOrderObj mPointOrderObj = new PointOrderObj();


    /**
     * Kept as the same list object for the fragment's life, because getListReport refills it with
     * clear and addAll rather than assigning a new list.
     */
    ArrayList<ReportCustomerDTO> reportCustomerDTOS = new ArrayList<>();

    /**
     * Read only by the install-button handler in setupViews, to choose between the order-creation
     * and order-list log category and analytics event name.
     */
    public boolean isScreenCreateOrder = false;

    /**
     * The arguments bundle stays empty. The package is set on the field directly, not passed
     * through arguments.
     */
    public static DetailsCustomerFragment newInstance(Package aPackage) {
        Bundle args = new Bundle();

        DetailsCustomerFragment fragment = new DetailsCustomerFragment();
        fragment.setArguments(args);
        fragment.mPkg = aPackage;
        return fragment;
    }

    @OnClick(R2.id.imag_cancel)
    void actionClose(View view) {
        dismiss();

        // Logging runs after dismiss, with the tapped view handed to addActionLog.
        OnSingleClickListener.addActionLog(view, new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "info_customer", "phone_cancel", "Thông tin khách hàng"));
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.details_customer_fragment;
    }

    @Override
    protected void startPresent() {

    }

    /**
     * Requires mPkg.customer_fullname to be non-null, since isEmpty is called on it directly.
     */
    @Override
    protected void setupViews(View view) {
        if (mPkg.customer_fullname.isEmpty()) {
            // An empty name is overwritten with a placeholder on the shared Package, so the avatar
            // and name views below use the placeholder as well.
            mPkg.customer_fullname = "Khách hàng";
            // Without a name the contact line is plain text, the raw tel plus a notice, with no
            // clickable spans.
            textPhone.setText(mPkg.customer_tel + "\n" + "Thông tin khách hàng tương ứng với SĐT được cung cấp bởi ứng dụng moshop!");
        } else {
            // LinkMovementMethod is what lets the ClickableSpans built by getSpannable receive
            // taps. Without it, the text shows but does nothing when touched.
            textPhone.setMovementMethod(LinkMovementMethod.getInstance());
            textPhone.setText(getSpannable(mPkg));
        }

        imag_avatar.setChannelName(mPkg.customer_fullname);
        imag_avatar.showPlatformBorder(false);
        imag_avatar.loadAvatar();
        textName.setText(mPkg.customer_fullname);


        // Chooses the button's behaviour in order: the release package if installed, else the dev
        // package, else a store page. updateInfomationCustommer later replaces these listeners and
        // texts once the point request completes.
        if (isPackageInstalled("com.bradenex.xproject")) {
            // Only this branch wraps the launch in OnSingleClickListener with an action log model.
            // The dev branch uses a plain click listener and logs nothing.
            textSetup.setOnClickListener(new OnSingleClickListener(new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "info_customer", "cusinfo_see_more", "Thông tin khách hàng")) {
                @Override
                public void onSingleClick(View v) {
                    launchApp("com.bradenex.xproject");
                }
            });
            textSetup.setText("Xem ngay");
            textNotifySetup.setText("Shop vui lòng xem chi tiết lịch sử mua hàng của khách hàng hiện tại qua ứng dụng \"moshop\", xin cảm ơn!");
        } else if (isPackageInstalled("com.bradenex.xproject.dev")) {
            textSetup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchApp("com.bradenex.xproject.dev");
                }
            });

            textSetup.setText("Xem ngay");
            textNotifySetup.setText("Shop vui lòng xem chi tiết lịch sử mua hàng của khách hàng hiện tại qua ứng dụng \"moshop\", xin cảm ơn!");
        } else {
            textSetup.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The market: URI opens a store app if one can handle it. If startActivity
                    // throws, for example when no activity matches, the same listing opens as a
                    // web URL.
                    try {
                        getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.bradenex.xproject")));
                    } catch (Exception anfe) {
                        getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.bradenex.xproject")));
                    }

                    ActionLogModel model;
                    // The log category and analytics event depend on whether the dialog was opened
                    // from order creation, as flagged by isScreenCreateOrder.
                    if (isScreenCreateOrder) {
                        model = new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "create_package", "_install_moshop", "Tạo đơn hàng");
                        LogUtilsOrder.logFirebaseEvent("tao_dh_profile_kh_cai_moshop", new Bundle(), getContext());

                    } else {
                        model = new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "packages", "_install_moshop", "Danh sách đơn hàng");
                        LogUtilsOrder.logFirebaseEvent("profile_kh_cai_moshop", new Bundle(), getContext());
                    }

                    OnSingleClickListener.addActionLog(view, model);
                }
            });
            textSetup.setText("Cài đặt ngay");
            textNotifySetup.setText("Shop vui lòng cài đặt ứng dụng \"moshop\" để xem chi tiết lịch sử không nhận hàng và báo xấu bom hàng của các shop với khách hàng hiện tại, xin cảm ơn!");
        }

        RecyclerUtils.setupVerticalRecyclerView(getContext(), rvBadNoti);
        // The adapter starts with whatever reportCustomerDTOS holds now, normally nothing, and
        // getListReport fills it later.
        mReportCustomerAdapter = new ReportCustomerAdapter(reportCustomerDTOS);
        rvBadNoti.setNestedScrollingEnabled(false);
        rvBadNoti.setAdapter(mReportCustomerAdapter);
        // The item click listener is set but has an empty body, so taps on report rows have no
        // effect here.
        mReportCustomerAdapter.setOnClickItemListener(new ReportCustomerAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(ReportCustomerDTO mReportCusDT, int position) {

            }
        });

        // Posting to the main looper runs this block after setupViews returns, 300 ms later. The
        // first blur snapshot is taken here, and later ones come through drawBlur.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtilsOrder.logFirebaseEvent("profile_kh_xem", new Bundle(), getContext());
                loadData();
                blurImage(loadBitmapFromView(viewHide));
            }
        }, 300);

    }

    /**
     * Update thông tin xanh/đỏ
     */
    private void updateInfomationCustommer() {
        // rlTrustedV2 is visible only when isBlue is true, including when the object is the
        // default one kept after a failed or empty point response.
        if (mPointOrderObj.isBlue()) {
            rlTrustedV2.setVisibility(View.VISIBLE);
        } else {
            rlTrustedV2.setVisibility(View.GONE);
        }

        // Starts with the history notice and is swapped below by install state and isBlue.
        // Installed with isBlue false gives the bad-report notice; not installed gives an install
        // notice, with history or bad-report wording depending on isBlue.
        String xNotifySetup = "Shop vui lòng xem chi tiết lịch sử mua hàng của khách hàng hiện tại qua ứng dụng \"moshop\", xin cảm ơn!";
        if (isPackageInstalled("com.bradenex.xproject")) {
            // Replaces the setupViews listener on the same button with one that launches the app
            // but logs nothing.
            textSetup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchApp("com.bradenex.xproject");
                }
            });
            textSetup.setText("Xem ngay");

            if (!mPointOrderObj.isBlue()) {
                xNotifySetup = "Shop vui lòng xem chi tiết lịch sử không nhận hàng và báo xấu bom hàng của các shop với khách hàng hiện tại qua ứng dụng \"moshop\", xin cảm ơn!";
            }
        } else if (isPackageInstalled("com.bradenex.xproject.dev")) {
            textSetup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchApp("com.bradenex.xproject.dev");
                }
            });
            textSetup.setText("Xem ngay");

            if (!mPointOrderObj.isBlue()) {
                xNotifySetup = "Shop vui lòng xem chi tiết lịch sử không nhận hàng và báo xấu bom hàng của các shop với khách hàng hiện tại qua ứng dụng \"moshop\", xin cảm ơn!";
            }
        } else {
            // This store listener records only the analytics event, unlike the setupViews version,
            // which also adds an action log and checks isScreenCreateOrder.
            textSetup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.bradenex.xproject")));
                    } catch (Exception anfe) {
                        getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.bradenex.xproject")));
                    }
                    LogUtilsOrder.logFirebaseEvent("profile_kh_cai_moshop", new Bundle(), getContext());
                }
            });
            textSetup.setText("Cài đặt ngay");

            xNotifySetup = "Shop vui lòng cài đặt ứng dụng  \"moshop\" để xem chi tiết lịch sử không nhận hàng và báo xấu bom hàng của các shop với khách hàng hiện tại, xin cảm ơn!";
            if (mPointOrderObj.isBlue()) {
                xNotifySetup = "Shop vui lòng cài đặt ứng dụng  \"moshop\" để xem chi tiết lịch sử mua hàng của khách hàng hiện tại, xin cảm ơn!";
            }
        }
        // Set once after all branches so every path ends with exactly one notice text.
        textNotifySetup.setText(xNotifySetup);
    }

    /**
     * Opens the given package's launcher activity and passes the customer's tel, the package order
     * and, when a user object is stored, the shop code as extras, with the ACTION_SHOP extra set
     * to SHOW_PROFILE.
     */
    protected void launchApp(String mPackageName) {
        PackageManager manager = getActivity().getPackageManager();
        try {
            Intent i = manager.getLaunchIntentForPackage(mPackageName);
            // getLaunchIntentForPackage returns null when the package has no launchable activity.
            // Throwing here sends that case to the same catch that logs a missing package.
            if (i == null) {
                throw new PackageManager.NameNotFoundException(mPackageName);
            }
            i.addCategory(Intent.CATEGORY_LAUNCHER);

            i.putExtra("ACTION_SHOP", "SHOW_PROFILE");
            i.putExtra("tel", mPkg.customer_tel);
            i.putExtra("pkg_order", mPkg.order);
            UserGChatObj userGChatObj = SharedPrefGChat.getUserGChatObj();
            if (userGChatObj != null) {
                i.putExtra("shop_code", userGChatObj.getmShopCode());
            }
            // FLAG_ACTIVITY_NEW_TASK starts the other app in its own task rather than on top of
            // this activity's stack.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(i);

        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Launch", e.getMessage());
        }
    }

    /**
     * Returns false when the fragment has no activity, so calls made after detaching simply report
     * nothing installed.
     */
    private boolean isPackageInstalled(String packagename) {
        if (getActivity() == null) {
            return false;
        }
        PackageManager pm = getActivity().getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, and that
            // exception is the only failure signal used.
            pm.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /*
     * Load dữ liệu để xem thông tin khách hàng
     * */
    private void loadData() {
        // The controller calls take a list of numbers, so the single customer tel is wrapped in a
        // one-element list.
        List<String> lstTel = new ArrayList<>();
        lstTel.add(mPkg.customer_tel);

        // Thông tin xanh / đỏ
        getPointBytel(lstTel);

        // Thống kê lịch sử mua hàng
        getHistoryOrder(lstTel);
    }

    /**
     * Thông tin: xanh / đỏ
     */
    public void getPointBytel(List<String> lstTel) {
        ReportCustomerController controllerApi = new ReportCustomerController(getContext());

        controllerApi.getPointBytel(lstTel, new GhtkCallback<ArrayList<PointOrderObj>>() {
            @Override
            public void onSuccess(ArrayList<PointOrderObj> object) {
                // Only the first returned entry is used. An empty list keeps the previous
                // mPointOrderObj and skips the button refresh, but still schedules a blur.
                if (object.size() > 0) {
                    mPointOrderObj = object.get(0);
                    updateInfomationCustommer();
                }

                drawBlur();
            }

            @Override
            public void onFailure(String mess) {
                // On failure the alert is shown, then the button and notice are refreshed with the
                // current, usually default, point object. No blur is scheduled on this path.
                showAlertDialog(mess);
                updateInfomationCustommer();
            }
        });


    }

    /**
     * Xem lịch sử đơn hàng
     */
    public void getHistoryOrder(List<String> lstTel) {
        // One controller serves both the history request and the bad-report request below, and
        // both are sent right away, one after the other.
        ReportCustomerController controllerApi = new ReportCustomerController(getContext());
        controllerApi.getHistoryOrder(lstTel, new GhtkCallback<HistoryBuyData>() {
            @Override
            public void onSuccess(HistoryBuyData object) {
                // Counts are turned into text by concatenating an empty string, so the numbers
                // appear unformatted, unlike the money values, which go through convert.
                number_pkgs.setText(object.getNumPkgSuccess() + "");
                success_percent.setText(object.getNumPkgReturn() + "");
                total_money.setText(convert(object.getSumPkgMoney()));
                // A zero sum or zero successful packages shows "0" without dividing.
                if (object.getSumPkgMoney() == 0 || object.getNumPkgSuccess() == 0) {
                    total_fee.setText("0");
                } else {
                    // Average value per successful package: for example a sum of 3000000 over 4
                    // packages gives 750000, which convert shows as 750k.
                    total_fee.setText(convert(object.getSumPkgMoney() / object.getNumPkgSuccess()));
                }

                // The trusted-history block is visible only when the response marks it public.
                if (object.isPublic()) {
                    li_history_trusted.setVisibility(View.VISIBLE);
                } else {
                    li_history_trusted.setVisibility(View.GONE);
                }
                text_name_shop.setText(SharedPrefGChat.getUserGChatObj().getShopName());
                // Shown as two raw values joined by a slash, such as 12 / 30.
                txt_do_chay_tui.setText(object.getOrderMoneyTotal() + " / " + object.getOrderTotal());
                txt_ti_le_thanh_cong.setText(object.getOrderSuccessRate());
                txt_kinh_nghiem.setText(object.getOrderExperiment());


                // The blur is scheduled after all text is set so the next snapshot of viewHide
                // includes the new values.
                drawBlur();
            }

            @Override
            public void onFailure(String mess) {
            }
        });


        // Xem danh sách báo xấu khách hàng
        controllerApi.getListReport(mPkg.customer_tel, new CallbackObj<ArrayList<ReportCustomerDTO>>() {
            @Override
            public void onSuccess(ArrayList<ReportCustomerDTO> lstbaoxau) {
                // clear and addAll change the list object that was handed to the adapter's
                // constructor, rather than replacing the field, before notifyDataSetChanged is
                // called.
                reportCustomerDTOS.clear();
                reportCustomerDTOS.addAll(lstbaoxau);
                mReportCustomerAdapter.notifyDataSetChanged();
                drawBlur();
            }

            @Override
            public void onError(String message) {

            }
        });

    }


    /*convert amount with unit*/
    private String convert(double amount) {
        // NumberFormat.getInstance follows the default locale, so grouping and decimal separators
        // vary. For example 1.235 can print as 1,235 in a locale that uses a comma decimal
        // separator.
        NumberFormat nf = NumberFormat.getInstance();
        String unit = "";

        // Zero returns early as a bare "0" with no unit and no locale formatting.
        if (amount == 0) {
            return "0";
        }

        /***
         0 < number < 1000 :   4 -> 4

         number >= 1e3     :   1234 -> 1k

         number >= 1e6     :   1234567 -> 1.235tr

         number >= 1e9     :   1234567890 -> 1.235T

         negative numbers are shown as 0
         */
        if ((amount > 0) && (amount < 1000)) {
            nf.setMaximumFractionDigits(0);
            // no unit conversion

        } else if ((amount >= 1000) && (amount < 1000000)) {
            // Rounds to the nearest whole amount before scaling. For example 1234.4 becomes 1234,
            // then 1.234, and with no fraction digits prints as 1k.
            amount = (double) Math.round((amount * 10) / 10);
            amount = amount / 1000;
            unit = "k";
            nf.setMaximumFractionDigits(0);
            // divide by 1e3

        } else if ((amount >= 1000000) && (amount < 1000000000)) {
            // For example 2500000 becomes 2.5 and prints as 2.5tr, since up to three fraction
            // digits are kept and trailing zeros are dropped.
            amount = (double) Math.round((amount * 10) / 10);
            amount = amount / 1000000;
            unit = "tr";
            nf.setMaximumFractionDigits(3);
            // divide by 1e6

        } else if (amount >= 1000000000) {
            // Amounts of a billion or more are all scaled by 1e9. For example 2500000000 prints as
            // 2.5T, and there is no larger unit.
            amount = (double) Math.round((amount * 10) / 10);
            amount = amount / 1000000000;
            unit = "T";
            nf.setMaximumFractionDigits(3);
            // divide by 1e9
        } else {
            // Reached only for negative input, because zero returned earlier and every positive
            // value falls into one of the ranges above.
            amount = 0;
        }

        return nf.format(amount) + unit;
    }


    /**
     * The view must already have non-zero width and height, because Bitmap.createBitmap throws
     * IllegalArgumentException for a zero dimension. The background, or white if there is none, is
     * painted first so transparent areas do not stay transparent in the snapshot.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);


        //draw background color
        final Drawable backgroundDrawable = v.getBackground();
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(c);
        } else {
            c.drawColor(Color.WHITE);
        }

        //draw view to canvas
        v.draw(c);

        return b;
    }

    /**
     * Shared main-thread handler, so removeCallbacks in drawBlur can cancel a pending
     * runnableDraw.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Takes a new snapshot of viewHide each time it runs, so it reflects whatever the latest
     * response wrote.
     */
    Runnable runnableDraw = new Runnable() {
        @Override
        public void run() {
            Bitmap bitmap = loadBitmapFromView(viewHide);
            blurImage(bitmap);
        }
    };

    /**
     * Debounces blur requests: each call cancels the pending run and restarts the 500 ms wait. If
     * the three success callbacks arrive within 500 ms of each other, only one blur runs, 500 ms
     * after the last.
     */
    void drawBlur() {
        mHandler.removeCallbacks(runnableDraw);
        mHandler.postDelayed(runnableDraw, 500);
    }

    @SuppressLint("NewApi")
    void blurImage(Bitmap bitmap) {
        // Skips the work when the activity check fails, since RenderScript needs a valid context
        // and viewBlur may no longer be shown.
        if(!ContextUtils.isValidContext(getActivity())){
            return;
        }

        final RenderScript rs = RenderScript.create(getActivity());
        final Allocation input = Allocation.createFromBitmap(rs, bitmap);
        // The output allocation has the same type as the input, so the blurred pixels can be
        // copied straight back into the source bitmap, overwriting the snapshot.
        final Allocation output = Allocation.createTyped(rs, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so 18 is within range.
        script.setRadius(18.0f);
        script.setInput(input);
        script.forEach(output);
        output.copyTo(bitmap);
        // The allocations, script and RenderScript context are destroyed on every call, because
        // each call creates new ones.
        input.destroy();
        output.destroy();
        script.destroy();
        rs.destroy();
        viewBlur.setImageBitmap(bitmap);
    }

    /**
     * Builds "name / tel text" on the first line and "address detail, last address" on the second.
     * Each Utils.setOnClickText call gets the full text, the substring to mark, the current span
     * and a colour, and its result replaces span2, so the address span builds on the phone span.
     */
    public Spannable getSpannable(final Package aPackage) {
        String address = aPackage.customer_fullname + " / "
                + aPackage.getSecurityCustomerTelV3()
                + "\n" + aPackage.getDetailAddressSecurity()
                + ", " + aPackage.customer_last_address;
        Spannable span2 = new SpannableString(address);
        // When the full number is already shown, tapping it opens the call dialog directly.
        // Otherwise it opens PopupOptionTel, which offers to reveal the number or call.
        if (aPackage.isShowFullTel()) {
            span2 = Utils.setOnClickText(address,
                    aPackage.getSecurityCustomerTelV3(),
                    span2,
                    Color.BLACK,
                    new ClickableSpan() {
                        @Override
                        public void onClick(View textView) {
                            CallPhoneNumberDialogFragment.instance(aPackage.customer_tel).show(getFragmentManager(), "");

                            OnSingleClickListener.addActionLog(textView, new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "info_customer", "cusinfo_phone"
                                    , "Thông tin khách hàng"));
                        }

                    });
            // The address is tappable only while it is partly hidden. A tap sets isShowFullAddress
            // and rebuilds the whole text, and the rebuilt text has no address span.
            if (!aPackage.isShowFullAddress()) {
                span2 = Utils.setOnClickText(address,
                        aPackage.getDetailAddressSecurity(),
                        span2,
                        Color.BLACK,
                        new ClickableSpan() {
                            @Override
                            public void onClick(View textView) {
                                aPackage.setShowFullAddress(true);
                                textPhone.setText(getSpannable(aPackage));

                                OnSingleClickListener.addActionLog(textView, new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "info_customer", "cusinfo_addr"
                                        , "Thông tin khách hàng"));
                            }
                        });
            }
        } else {
            span2 = Utils.setOnClickText(address,
                    aPackage.getSecurityCustomerTelV3(),
                    span2,
                    Color.BLACK,
                    new ClickableSpan() {
                        @Override
                        public void onClick(View textView) {

                            PopupOptionTel tel = PopupOptionTel.newInstance(aPackage.getSecurityCustomerTelV3());
                            tel.setOnClickOptionTel(new PopupOptionTel.OnClickOptionTel() {
                                @Override
                                public void showFullTel() {
                                    // Revealing the number flips the flag and rebuilds the text,
                                    // so the next build goes through the first branch, where a tap
                                    // calls right away.
                                    aPackage.setShowFullTel(true);
                                    textPhone.setText(getSpannable(aPackage));

                                    ActionLogModel model = new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "info_customer", "phone_show"
                                            , "Thông tin khách hàng");
                                    OnSingleClickListener.addActionLog(textView, model);
                                }

                                @Override
                                public void call() {
                                    CallPhoneNumberDialogFragment.instance(aPackage.customer_tel).show(getFragmentManager(), "");

                                    ActionLogModel model = new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "info_customer", "phone_call"
                                            , "Thông tin khách hàng");
                                    OnSingleClickListener.addActionLog(textView, model);
                                }
                            });
                            showDialogFragment(tel);
                        }

                    });
            if (!aPackage.isShowFullAddress()) {
                span2 = Utils.setOnClickText(address,
                        aPackage.getDetailAddressSecurity(),
                        span2,
                        Color.BLACK,
                        new ClickableSpan() {
                            @Override
                            public void onClick(View textView) {
                                aPackage.setShowFullAddress(true);
                                textPhone.setText(getSpannable(aPackage));

                                OnSingleClickListener.addActionLog(textView, new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(), "info_customer", "cusinfo_addr"
                                        , "Thông tin khách hàng"));
                            }

                        });
            }
        }
        // Returns the plain SpannableString when neither setOnClickText call changes it, so
        // callers always get a non-null Spannable.
        return span2;
    }

}
