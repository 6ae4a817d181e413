/*
 * Shows a list of Package orders in a RecyclerView, one row_package_b2c row per package, and turns
 * taps on a row into numeric action codes for the owning screen. onCreateViewHolder inflates the
 * row and records the Context; onBindViewHolder then fills every view from the Package, choosing
 * text and visibility by shop type (SharedPref.isTypeMarketPlaceShop), the handleAction mode and
 * the isManagerMoney flag. Taps leave through three listeners:
 * callBack.doAdapterSelected(position) to open a row, itemCallBack.onTouchItem(code, position) for
 * row actions, and itemDataListener.doAction for copy and the selection animation. A lazily built
 * province-to-area table, backed by SharedPref.getArea, decides the transport icon.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriVia.EComShop.Adapters.ClickableMovementMethod;
import com.solriVia.EComShop.Interfaces.IFAdapterItemDataListener;
import com.solriVia.EComShop.Interfaces.IFItemAdapterCallBack;
import com.solriVia.EComShop.Interfaces.IFListViewSelectItemCallBack;
import com.solriVia.EComShop.Models.PrinterModel;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.Account;
import com.solriVia.EComShop.Objects.Coordinate;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.fragment.PopupOptionTel;
import com.bradenex.orderprocess.fragment.PopupOver.PopupItem;
import com.bradenex.orderprocess.fragment.PopupOver.PopupOver;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * The constructor keeps the caller's ArrayList itself rather than a copy of it, so the caller must
 * use RecyclerView's notify methods after changing the list.
 */
public class PackageAdapterV2 extends RecyclerView.Adapter<PackageAdapterV2.PackageViewHolder>{


    /**
     * Action codes sent to itemCallBack.onTouchItem from the order-error action view: 142 when the
     * package's issuePackageRefund reports isChatCSKH(), 143 otherwise.
     */
    public static final int ID_ACTION_CHAT_CSKH = 142;
    public static final int ID_ACTION_PROVE_CMT = 143;
    /**
     * Mode selector read on every bind. 17 swaps the state text for the delay reason and makes the
     * request button send 103. 25 shows the order-error panel in place of the normal one. 12 or 16
     * enable the deliver-fail handling time. Any other value gives the default row, and a change
     * affects only rows bound afterwards.
     */
    public  int handleAction = 0;
    /**
     * When true, bind puts the package's prepayment title in the work-shift badge and shows its
     * subtitle line.
     */
    private boolean isManagerMoney = false;

    private boolean isDelayByShop(){
        return handleAction == 17;
    }

    /**
     * Receives doAction(2, position, null) from the copy menu entry, and doAction(1, position,
     * coordinate) after the selection animation ends.
     */
    IFAdapterItemDataListener<Coordinate> itemDataListener;

    public void setItemCoordinateAction(IFAdapterItemDataListener<Coordinate> itemDataListener ){
        this.itemDataListener = itemDataListener;
    }

    /**
     * Caches the row's views, which ButterKnife binds in the constructor. It also keeps two values
     * read from the layout before any bind has changed them.
     */
    class PackageViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.row_package_img_transport)       ImageView imgTransport;
        @BindView(R.id.row_package_alias)               GhtkTextView textViewAlias;
        @BindView(R.id.row_package_deliver_work_shift)  GhtkTextView textViewDeliverWorkShift;
        @BindView(R.id.textEco)                         GhtkTextView textEco;
        @BindView(R.id.row_package_txt_customer_name)   GhtkTextView txtCustomerName;
        @BindView(R.id.row_package_txt_customer_tel)    GhtkTextView txtCustomerTel;
        @BindView(R.id.row_package_txt_customer_address) GhtkTextView txtCustomerAddress;
        @BindView(R.id.row_package_txt_cost)            GhtkTextView txtCost;
        @BindView(R.id.row_package_client_id_tv)        GhtkTextView txtOtherClientId;
        @BindView(R.id.row_package_txt_message_note)    GhtkTextView txtNoteMessage;
        @BindView(R.id.row_package_txt_message_tet)     GhtkTextView txtMessageTet;
        @BindView(R.id.row_package_insurance_price)     GhtkTextView txtInsurancePrice;
        @BindView(R.id.row_package_ll_log)              LinearLayout llShowLog;
        @BindView(R.id.row_package_txt_state)           GhtkTextView txtState;
        @BindView(R.id.row_package_txt_log)             GhtkTextView txtLog;
        @BindView(R.id.row_package_ll_take_picture)     LinearLayout llTakePicture;
        @BindView(R.id.row_package_txt_take_pickture)   GhtkTextView txtTakePicture;
        @BindView(R.id.row_package_ll_send_request)     LinearLayout llSendRequest;
        @BindView(R.id.send_request_txt)                GhtkTextView txtSendRequest;
        @BindView(R.id.row_package_ll_rate_service)     LinearLayout llRateService;
        @BindView(R.id.view_action)                     LinearLayout viewAction;
        @BindView(R.id.view_action_multi)               LinearLayout viewActionMulti;
        @BindView(R.id.row_package_img_more_options)    LinearLayout imgMoreOptions;
        @BindView(R.id.row_package_view_padding_bottom) View         viewPaddingBottom;
        @BindView(R.id.viewMain) View         viewMain;
        @BindView(R.id.row_package_img_package_open)  ImageView        imgPackageOpen;
        @BindView(R.id.row_package_layer)              ImageView        imgPackageLayer;
        @BindView(R.id.row_package_txt_product_name)    GhtkTextView    txtProductName;
        @BindView(R.id.row_package_time_delay)    GhtkTextView    textViewTimeDelay;
        @BindView(R.id.row_station_name)          GhtkTextView    row_station_name;
        @BindView(R.id.row_package_notification_send_delay_request_area)
        View mActionSendDelayRequest;
        @BindView(R.id.row_package_ll_action_options)
        View mNormalOptionView;
        @BindView(R.id.lineBottom)
        View               lineBottom;
        @BindView(R.id.textViewSubTitlePrePayMent)
        TextView               textViewSubTitlePrePayMent;
        @BindView(R.id.textViewEvent) TextView textViewEvent;
        @BindView(R.id.viewOrderOld) View viewOrderOld;
        @BindView(R.id.textOrderOld) TextView textOrderOld;
        @BindView(R.id.textTimeDelayHandling) TextView textTimeDelayHandling;

        @BindView(R.id.viewNormal) View viewNormal;
        @BindView(R.id.viewOrderError) View viewOrderError;
        @BindView(R.id.textReason) TextView textReason;
        @BindView(R.id.textReasonDes) TextView textReasonDes;
        @BindView(R.id.viewActionForOrderError) View viewActionForOrderError;
        @BindView(R.id.textActionError) TextView textActionError;

        /**
         * The badge's background as inflated. Bind restores it because a manager-money prepayment
         * label replaces it with a solid color on some rows.
         */
        Drawable defaultWorkShiftBackground;
        /**
         * imgTransport's padding as inflated (left, top, right, bottom). Non-bike rows restore it
         * after a bike row has set 6 on every side.
         */
        int[] imgTransportPadding;


        public PackageViewHolder(View itemView) {
            super(itemView);
            // Must run before the two reads below, because those reads use views that this call
            // assigns.
            ButterKnife.bind(PackageViewHolder.this, itemView);
            defaultWorkShiftBackground = textViewDeliverWorkShift.getBackground();
            imgTransportPadding = new int[]{imgTransport.getPaddingLeft(), imgTransport.getPaddingTop(), imgTransport.getPaddingRight(), imgTransport.getPaddingBottom()};
        }


    }
    /**
     * Set in onCreateViewHolder, so it stays null until the first holder is created. Popups,
     * animations and getAreaID all rely on it during bind or on later taps.
     */
    Context mContext;
    private View mRootView;
    private IFItemAdapterCallBack         itemCallBack;
    private IFListViewSelectItemCallBack callBack;
    ArrayList<Package> mPackages = new ArrayList<>();
    /**
     * Maps a province id to an area code. createAreaMap fills it once, the first time
     * getTransportType finds it empty.
     */
    private Map<Integer,Integer> areas = new HashMap<>();

    /**
     * Without this fragment a tap on the phone number does nothing, since both phone dialogs are
     * shown through its FragmentManager.
     */
    public Fragment holderFragment;
    /**
     * Read once at construction; used only to choose the wording of the marketplace order-id
     * label.
     */
    private Account mAccount;

    public PackageAdapterV2(ArrayList<Package> mPackages) {
        this.mPackages = mPackages;
        mAccount = SharedPref.getAccountActive();
    }

    public void setManagerMoney(boolean managerMoney) {
        isManagerMoney = managerMoney;
    }

    /**
     * Receives every numeric row action; while it is null, those taps are ignored.
     */
    public void setEventItemCallBack(IFItemAdapterCallBack payBack) {
        this.itemCallBack = payBack;
    }

    /**
     * Receives row selections from taps on the name, alias, address, cost and main view.
     */
    public void setOnSelectItemCallBack(IFListViewSelectItemCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);

        // Every row uses the same layout; viewType is ignored.
        int layoutIdForList = R.layout.row_package_b2c;

        View view = inflater.inflate(layoutIdForList, viewGroup, false);
        PackageViewHolder viewHolder = new PackageViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PackageViewHolder viewHolder, int position) {

        Package item = mPackages.get(position);
        if (viewHolder == null) {
            return;
        }

        if (item == null) {
            return;
        }

        // The computed type is written back onto the Package, overwriting transport_check on the
        // list's own object.
        item.transport_check = getTransportType(item);
        viewHolder.imgTransport.setImageResource(getTransportImageResource(item.transport_check,item.transport));
        // Bike icons get a fixed 6-pixel padding on every side. Other types restore the cached
        // layout padding, so a recycled holder does not keep a previous bike row's padding.
        if (item.transport_check.equals("bike")) {
            viewHolder.imgTransport.setPadding(6,6,6,6);
        } else {
            viewHolder.imgTransport.setPadding(viewHolder.imgTransportPadding[0], viewHolder.imgTransportPadding[1], viewHolder.imgTransportPadding[2], viewHolder.imgTransportPadding[3]);
        }

        viewHolder.imgTransport.setOnClickListener(view -> {
            PopupOver popupOver = new PopupOver(mContext);
            popupOver.popupOverType = 1;
            String content = item.getTransportDesc();
            popupOver.addPopupItem(new PopupItem(0, content, null));
            popupOver.show(view);
        });

        viewHolder.textViewAlias.setText(item.alias);
        // Alias taps reuse the customer-name handler, so both end in
        // callBack.doAdapterSelected(position).
        viewHolder.textViewAlias.setOnClickListener(view -> {
            viewHolder.txtCustomerName.performClick();
        });

        // The badge is hidden and its original background restored first. Each later branch only
        // shows the badge, so without this reset a recycled holder would keep the previous
        // package's label and color.
        viewHolder.textViewDeliverWorkShift.setVisibility(View.GONE);
        viewHolder.textViewDeliverWorkShift.setBackground(viewHolder.defaultWorkShiftBackground);
        if (item.deliver_work_shift.equals("3") ) {
            viewHolder.textViewDeliverWorkShift.setText(" Giao tối ");
            viewHolder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
        }

        // This chain picks one label by priority: cancelled, then xfast, then bigsize. Any of them
        // overrides the evening-shift text set above, and with isManagerMoney a non-empty
        // prepayment title overrides them all.
        if (item.isCancel()) {
            viewHolder.textViewDeliverWorkShift.setText(" Đã hủy ");
            viewHolder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
        }else if (item.is_xfast == 1){
            viewHolder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
            viewHolder.textViewDeliverWorkShift.setText(" XFAST ");
        }else if (item.isBigsize()) {
            viewHolder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
            viewHolder.textViewDeliverWorkShift.setText(" BBS ");
        }

        if (isManagerMoney) {
            if (!item.title_pre_pay_ment.isEmpty()) {
                viewHolder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
                viewHolder.textViewDeliverWorkShift.setText(" "+item.title_pre_pay_ment+" ");
                viewHolder.textViewDeliverWorkShift.setBackgroundResource(R.color.colorAccent);
            }

            if (!item.sub_title_pre_pay_ment.isEmpty()) {
                viewHolder.textViewSubTitlePrePayMent.setVisibility(View.VISIBLE);
                viewHolder.textViewSubTitlePrePayMent.setText(item.sub_title_pre_pay_ment);
            }else {
                viewHolder.textViewSubTitlePrePayMent.setVisibility(View.GONE);
            }

        }

        if (item.is_economy == 1) {
            viewHolder.textEco.setVisibility(View.VISIBLE);
        }else {
            viewHolder.textEco.setVisibility(View.GONE);
        }

        viewHolder.txtCustomerName.setText("Tên: " + item.customer_fullname + " / ");
        viewHolder.txtCustomerName.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.doAdapterSelected(position);
            }
        });

        // The masked number from getSecurityCustomerTelV3 is wrapped in HTML so it is drawn black
        // and underlined.
        viewHolder.txtCustomerTel.setText(Html.fromHtml("<font color='#000000'><u>"+item.getSecurityCustomerTelV3()+"</u></font>"));
        // If the full number is already revealed, a tap opens the call dialog with the raw
        // customer_tel. Otherwise an options popup lets the user call, or reveal the number, which
        // sets the flag on the Package and redraws this view.
        viewHolder.txtCustomerTel.setOnClickListener(view -> {
            if (holderFragment != null) {
                if (item.isShowFullTel()) {
                    CallPhoneNumberDialogFragment callPhoneNumberDialogFragment =  CallPhoneNumberDialogFragment
                            .instance(item.customer_tel);
                    callPhoneNumberDialogFragment.show(holderFragment.getFragmentManager(), "");
                } else {
                    PopupOptionTel optionTel =  PopupOptionTel.newInstance(item.getSecurityCustomerTelV3());
                    optionTel.setOnClickOptionTel(new PopupOptionTel.OnClickOptionTel() {
                        @Override
                        public void showFullTel() {
                            item.setShowFullTel(true);
                            viewHolder.txtCustomerTel.setText(Html.fromHtml("<font color='#000000'><u>"+item.getSecurityCustomerTelV3()+"</u></font>"));
                        }

                        @Override
                        public void call() {
                            CallPhoneNumberDialogFragment callPhoneNumberDialogFragment =  CallPhoneNumberDialogFragment
                                    .instance(item.customer_tel);
                            callPhoneNumberDialogFragment.show(holderFragment.getFragmentManager(), "");
                        }
                    });
                    optionTel.show(holderFragment.getFragmentManager(),"");
                }

            }

        });

        String textFullAddress = "Địa chỉ: " + Package.CLICK_TO_SHOW_FULL + ", " +  item.customer_last_address;
        String textShortAddress = "Địa chỉ: " + item.customer_last_address;
        SpannableString finalSpannableFull = new SpannableString(textFullAddress);
        SpannableString finalSpannableShort = new SpannableString(textShortAddress);
        // ClickableMovementMethod lets the ClickableSpans on the address respond to taps.
        viewHolder.txtCustomerAddress.setMovementMethod(ClickableMovementMethod.getInstance());

        // The whole short address becomes one black clickable span that selects the row.
        // Overriding updateDrawState removes the default link underline.
        Spannable finalSpannable0 = Utils.setOnClickText(textShortAddress, textShortAddress, finalSpannableShort, Color.BLACK, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (callBack != null) {
                    callBack.doAdapterSelected(position);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        });

        Spannable finalSpannable1 = Utils.setOnClickText(textFullAddress, Package.CLICK_TO_SHOW_FULL, finalSpannableFull, Color.BLACK, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                viewHolder.txtCustomerAddress.setText(finalSpannable0);
            }
        });

        Utils.setOnClickText(textFullAddress, item.customer_last_address, finalSpannable1, Color.BLACK, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (callBack != null) {
                    callBack.doAdapterSelected(position);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        });

        viewHolder.txtCustomerAddress.setText(finalSpannable0);

        // A tap anywhere on the main view selects the row, the same as a tap on the name, address
        // or cost.
        viewHolder.viewMain.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.doAdapterSelected(position);
            }
        });

        // used_coupon is compared as the string "1"; any other value hides the event line.
        if (item.used_coupon.equals("1")) {
            viewHolder.textViewEvent.setVisibility(View.VISIBLE);
            viewHolder.textViewEvent.setText(item.used_coupon_message);
        }else {
            viewHolder.textViewEvent.setVisibility(View.GONE);
        }


        // Marketplace shops see the external order id in place of the cash-on-delivery block. An
        // empty other_client_id is shown as an ellipsis. The label wording depends on the active
        // account's type, and a null account gets the generic label.
        if (SharedPref.isTypeMarketPlaceShop()) {
            viewHolder.txtCost.setVisibility(View.GONE);
            if (StringUtils.isEmpty(item.other_client_id)){
                viewHolder.txtOtherClientId.setVisibility(View.VISIBLE);
                if (mAccount != null) {
                    if (!mAccount.getType().isShopee()) {
                        viewHolder.txtOtherClientId.setText("Mã đơn sàn: ...");
                    }else {
                        viewHolder.txtOtherClientId.setText("Mã ĐH Shopee: ...");
                    }
                }else {
                    viewHolder.txtOtherClientId.setText("Mã đơn sàn: ...");
                }

            }else {
                viewHolder.txtOtherClientId.setVisibility(View.VISIBLE);
                if (mAccount == null) {
                    viewHolder.txtOtherClientId.setText("Mã đơn sàn: " + item.other_client_id);
                }else {
                    if (!mAccount.getType().isShopee()) {
                        viewHolder.txtOtherClientId.setText("Mã đơn sàn: " + item.other_client_id);
                    }else {
                        viewHolder.txtOtherClientId.setText("Mã ĐH Shopee: " + item.other_client_id);
                    }
                }

            }
        }else {

            viewHolder.txtOtherClientId.setVisibility(View.GONE);
            // An empty pick_money is shown as 0 instead of being passed to formatMoney.
            String pick_money = "Tiền CoD: " + (item.pick_money.equals("") ? "0" : Utils.formatMoney(item.pick_money)) + " đ";

            // These three checks are separate ifs, so the prepaid, tip and prepayment lines can
            // all stack below the COD line, each after an HTML <br>. For example, tip_cod 5000
            // with the other two at zero gives the COD line plus one italic tip line.
            if (item.pre_paid_amount > 0) {
                pick_money = pick_money + "<br>" + "<b>Shop trả trước: " + Utils.formatMoney(item.pre_paid_amount) + " đ</b>";
            } if(item.tip_cod != 0) {
                pick_money = pick_money + "<br>" + "<i>Đã tip cho COD: " + Utils.formatMoney(item.tip_cod) + " đ</i>";
            }if(item.prepayment != 0){
                String prepayment = "Đã thanh toán cần trừ " + Utils.formatMoney(item.prepayment) + " đ";
                pick_money = pick_money + "<br>" + "<font color=\'red\'><i>" + prepayment + "</i></font>";
            }

            viewHolder.txtCost.setText(Html.fromHtml(pick_money));
            viewHolder.txtCost.setVisibility(View.VISIBLE);

        }

        // The station line shows only when a station name exists and pick_option is "post".
        if (!item.pickOption.station_name.equals("") && item.pickOption.pick_option.equals("post")) {
            viewHolder.row_station_name.setText("Gửi hàng tại: " + item.pickOption.station_name);
            viewHolder.row_station_name.setVisibility(View.VISIBLE);
        }else {
            viewHolder.row_station_name.setVisibility(View.GONE);
        }

        if (!item.message.equals("")) {
            // Line breaks become ", " before Html.fromHtml, which would otherwise fold them into
            // spaces. The CRLF alternatives are listed first, so "a\r\nb" becomes "Ghi chú: a, b"
            // with one separator rather than two.
            String notemssg = ("Ghi chú: " + item.message).replaceAll("(\r\n|\n\r|\r|\n)", ", ");
            viewHolder.txtNoteMessage.setText(Html.fromHtml(notemssg));
            viewHolder.txtNoteMessage.setVisibility(View.VISIBLE);
        }else {
            viewHolder.txtNoteMessage.setVisibility(View.GONE);
        }

        if (item.msg_tet.equals("")) {
            viewHolder.txtMessageTet.setVisibility(View.GONE);
        }else {
            viewHolder.txtMessageTet.setVisibility(View.VISIBLE);
            viewHolder.txtMessageTet.setText(item.msg_tet);
        }

        String insurance_price = Utils.formatMoney(item.packageValue);
        // Only the string "0" gives the free-insurance wording; any other value, including empty,
        // gives the paid wording. packageValue is formatted either way.
        if (item.insurance.equals("0")) {
            viewHolder.txtInsurancePrice.setText("ĐH trị giá " + insurance_price + "đ, miễn phí bảo hiểm.");
        }else {
            viewHolder.txtInsurancePrice.setText("ĐH trị giá " + insurance_price +"đ, có phí bảo hiểm.");
        }

        viewHolder.txtCost.setOnClickListener(view -> {
            if (callBack!= null) {
                callBack.doAdapterSelected(position);
            }
        });

        // Taps on the log area send code 333.
        viewHolder.llShowLog.setOnClickListener(view -> {
            if (itemCallBack != null) {
                itemCallBack.onTouchItem(333,position);
            }
        });


        // handle state --------------- begin
        if (isDelayByShop()) {
            // In mode 17 the bold state line shows the delay reason instead of the package status.
            String stateDetailString = item.getReasonDelay();
            viewHolder.txtState.setText(Html.fromHtml("<b>" + stateDetailString + "</b>"));
        }else {
            String stateDetailString = item.getDetailPackageStatus();
            viewHolder.txtState.setText(Html.fromHtml("<b>" + stateDetailString + "</b>"));
        }

        String timeDelayRemain = item.getTimeDelayRemain();
        // Only the remaining-time part of the sentence is recolored black by changeColorOfString.
        // An empty value hides the line.
        if (!timeDelayRemain.isEmpty()) {
            String content = "Shop còn " + timeDelayRemain + " để thao tác xác nhận.";
            SpannableString spannableString = new SpannableString(content);
            Spannable finalContent = Utils.changeColorOfString(content, timeDelayRemain, spannableString, Color.BLACK);
            viewHolder.textViewTimeDelay.setText(finalContent);
            viewHolder.textViewTimeDelay.setVisibility(View.VISIBLE);
        }else {
            viewHolder.textViewTimeDelay.setVisibility(View.GONE);
        }

        // handle state --------------- end

        // handle log ----------begin
        if (item.logDetails.size() > 0) {
                // Only the first log entry is shown, rendered as HTML from simpleLog.
                String log = item.logDetails.get(0).simpleLog();
                viewHolder.txtLog.setText(Html.fromHtml(log));
                viewHolder.txtLog.setVisibility(View.VISIBLE);
        }else {
            viewHolder.txtLog.setVisibility(View.GONE);
        }
        //  handle log ----------end

        //  image picking ---------- begin
        viewHolder.llTakePicture.setOnClickListener(view -> {
            // Taps on the photo area send code 3.
            if (itemCallBack != null) {
                itemCallBack.onTouchItem(3,position);
            }
        });


        // Counts log entries whose action is "saveImageForPicking" to report the photos already
        // uploaded; two such entries give "Đã có (2) ảnh...".
        int counted = 0;
        for (PackageLogDetail log : item.logDetails) {
            if (log.action.equals("saveImageForPicking")) {
                counted++;
            }
        }
        if (counted > 0) {
            viewHolder.txtTakePicture.setText("Đã có (" + (counted) + ") ảnh. Bấm để đăng thêm ảnh!!!");
        }else {
            viewHolder.txtTakePicture.setText("ĐH có ảnh được xử lý nhanh hơn. Bấm đăng ảnh!!!");
        }

        // image picking -----------end

        if (SharedPref.isTypeMarketPlaceShop()) {
            // Marketplace shops get no request button. For other shops a tap sends code 103 in
            // mode 17 and 1 otherwise, and the mode is checked at tap time, so it follows whatever
            // mode is then in force.
            viewHolder.llSendRequest.setVisibility(View.GONE);
        }else {
            viewHolder.txtSendRequest.setText(SharedPref.isTypeMarketPlaceShop()?R.string.send_sos:R.string.capslock_gui_yeu_cau);
            viewHolder.llSendRequest.setOnClickListener(view -> {
                if (isDelayByShop()) {
                    if (itemCallBack != null) {
                        itemCallBack.onTouchItem(103, position);
                    }
                } else {
                    if (itemCallBack != null) {
                        itemCallBack.onTouchItem(1, position);
                    }
                }
            });
        }


        viewHolder.llRateService.setOnClickListener(view -> {
            // Taps on the rating area send code 2.
            if (itemCallBack != null) {
                itemCallBack.onTouchItem(2,position);
            }
        });


        // The menu is rebuilt on every tap, so its entries follow the package's current
        // isPackageChoosing flag.
        viewHolder.imgMoreOptions.setOnClickListener(view -> {
            PopupOver popupOver = new PopupOver(mContext);
            // actionId is the id given to each PopupItem below. Ids 0, 1 and 2 map to onTouchItem
            // codes 4, 5 and 6, id 3 sends itemDataListener action 2, and id 4 runs the selection
            // animation.
            popupOver.setOnActionItemClickListener((source, pos, actionId) -> {
                switch (actionId){
                    case 0:
                        if (itemCallBack != null) {
                            itemCallBack.onTouchItem(4, position);
                        }
                        break;
                    case 1:
                        if (itemCallBack != null) {
                            itemCallBack.onTouchItem(5, position);
                        }
                        break;
                    case 2:
                        if (itemCallBack != null) {
                            itemCallBack.onTouchItem(6, position);
                        }
                        break;
                    case 3:
                        if (itemDataListener != null) {
                            itemDataListener.doAction(2, position, null);
                        }
                        break;
                    case 4:
                        // Selecting a package that is already chosen does nothing. Otherwise two
                        // animations run in turn: the layer image scales down and hides, then the
                        // open-package image scales down. When that ends, its screen position and
                        // size go to itemDataListener as a Coordinate with action 1. Chaining
                        // through onAnimationEnd makes the second animation and the report wait
                        // for the first to finish.
                        if (!item.isPackageChoosing) {
                            popupOver.getActionItem(0).setSelected(true);
                            Animation animationDow = AnimationUtils.loadAnimation(mContext, R.anim.scale_dow_package_layer);
                            animationDow.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    viewHolder.imgPackageLayer.clearAnimation();
                                    viewHolder.imgPackageLayer.setVisibility(View.GONE);
                                    Animation animationTransport = AnimationUtils.loadAnimation(mContext, R.anim.scale_down_package_image);

                                    animationTransport.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            viewHolder.imgPackageOpen.clearAnimation();
                                            viewHolder.imgPackageOpen.setVisibility(View.GONE);
                                            if (itemDataListener != null) {
                                                int[] location = new int[2];
                                                // getLocationOnScreen fills location with the view's
                                                // x, then its y.
                                                viewHolder.imgPackageOpen.getLocationOnScreen(location);
                                                int w = viewHolder.imgPackageOpen.getWidth();
                                                int height = viewHolder.imgPackageOpen.getHeight();
                                                float x = location[0];
                                                float y = location[1];
                                                Coordinate coordinate = new Coordinate(x,y, w , height);

                                                itemDataListener.doAction(1, position, coordinate);
                                            }
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                                    viewHolder.imgPackageOpen.setVisibility(View.VISIBLE);
                                    viewHolder.imgPackageOpen.startAnimation(animationTransport);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            viewHolder.imgPackageLayer.setVisibility(View.VISIBLE);
                            viewHolder.imgPackageLayer.startAnimation(animationDow);
                        }

                        break;
                }
            });

            // Marketplace shops get only select and share. Other shops also get copy, print, share
            // and storage-time edit, with print added only when the printer is enabled and has a
            // non-empty IP address. A package that is already chosen shows its select entry
            // marked.
            if (SharedPref.isTypeMarketPlaceShop()) {
                if (item.isPackageChoosing) {
                    PopupItem actionSelected = new PopupItem(4,
                            "Đã chọn đơn hàng này", null);
                    actionSelected.setSelected(true);
                    popupOver.addPopupItem(actionSelected);
                }else {
                    popupOver.addPopupItem(new PopupItem(4,
                            "Chọn đơn hàng này", null));
                }
                popupOver.addPopupItem(new PopupItem(1, "Chia sẻ", null));
            }else {
                if (item.isPackageChoosing) {
                    PopupItem actionSelected = new PopupItem(4,
                            "Đã chọn đơn hàng này", null);
                    actionSelected.setSelected(true);
                    popupOver.addPopupItem(actionSelected);
                }else {
                    popupOver.addPopupItem(new PopupItem(4,
                            "Chọn đơn hàng này", null));
                }

                popupOver.addPopupItem(new PopupItem(3, "Copy đơn hàng", null));

                PrinterModel printerModel = PrinterModel.instance(mContext);
                if (printerModel.printerUsed && !printerModel.ipAddress.equals("") ) {
                    popupOver.addPopupItem(new PopupItem(0, "In đơn hàng", null));
                }

                popupOver.addPopupItem(new PopupItem(1, "Chia sẻ", null));

                popupOver.addPopupItem(new PopupItem(2, "Sửa thời gian lưu kho", null));

            }
            popupOver.show(view);
        });

        // A null or empty productList shows a placeholder instead of calling getProductNames.
        if (item.productList != null && !item.productList.isEmpty()) {
            viewHolder.txtProductName.setText(item.getProductNames());
        }else {
            viewHolder.txtProductName.setText("Sản phẩm: ...");
        }


        // Mode 25 swaps the normal panel for the error panel, filled from issuePackageRefund. The
        // else branch restores both visibilities for recycled holders.
        if (handleAction == 25) {
            viewHolder.viewNormal.setVisibility(View.GONE);
            viewHolder.viewOrderError.setVisibility(View.VISIBLE);
            viewHolder.textActionError.setText(item.issuePackageRefund.getNameAction());
            viewHolder.textReason.setText("Lưu ý: " + item.issuePackageRefund.getReason());
            viewHolder.textReasonDes.setText(item.issuePackageRefund.getDesc());

            viewHolder.viewActionForOrderError.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (item.issuePackageRefund.isChatCSKH()) {
                        if (itemCallBack != null) {
                            itemCallBack.onTouchItem(ID_ACTION_CHAT_CSKH, position);
                        }
                    }else {
                        if (itemCallBack != null) {
                            itemCallBack.onTouchItem(ID_ACTION_PROVE_CMT, position);
                        }
                    }
                }
            });
        }else {
            viewHolder.viewNormal.setVisibility(View.VISIBLE);
            viewHolder.viewOrderError.setVisibility(View.GONE);
        }

        // old_package_alias takes precedence over oldOrder, so only one link line is shown; when
        // both are empty the view is hidden.
        if (!item.old_package_alias.isEmpty()) {
            viewHolder.viewOrderOld.setVisibility(View.VISIBLE);
            String stringOldTitle = item.old_package_alias;

            // Only the text after the last dot is shown and made clickable; for example, "A.B.789"
            // becomes "789".
            if (item.old_package_alias.contains(".")) {
                int index_dot = stringOldTitle.lastIndexOf(".");
                int length = stringOldTitle.length();
                stringOldTitle =  stringOldTitle.substring(index_dot + 1 , length);
            }
            String text = "ĐH cũ là: " + stringOldTitle;

            // exchange_type "1" or "2" picks its own prefix wording; any other value keeps the
            // generic prefix.
            if (item.exchange_type.equals("1")) {
                text = "Đổi từ ĐH: " + stringOldTitle;
            }else if(item.exchange_type.equals("2")){
                text = "Trả từ ĐH: " + stringOldTitle;
            }

            SpannableString spannable = new SpannableString(text);

            // Only the alias part is a link, and it sends code 19. LinkMovementMethod is set so
            // the span receives taps.
            Spannable finalSpannable = Utils.setOnClickText(text, stringOldTitle, spannable, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (itemCallBack != null) {
                        itemCallBack.onTouchItem(19, position);
                    }

                }
            });

            viewHolder.textOrderOld.setText(finalSpannable);
            viewHolder.textOrderOld.setMovementMethod(LinkMovementMethod.getInstance());
        }else {
            if (!item.oldOrder.isEmpty()) {
                viewHolder.viewOrderOld.setVisibility(View.VISIBLE);
                String id_order_old = item.oldOrder;
                String text = "Xuất giao từ ĐH " + item.oldOrder;
                SpannableString spannable = new SpannableString(text);


                // Only the order id is a link, and it sends code 18.
                Spannable finalSpannable = Utils.setOnClickText(text, id_order_old, spannable, Color.BLACK, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (itemCallBack != null) {
                            itemCallBack.onTouchItem(18, position);
                        }

                    }
                });

                viewHolder.textOrderOld.setText(finalSpannable);
                viewHolder.textOrderOld.setMovementMethod(LinkMovementMethod.getInstance());

            }else {
                viewHolder.viewOrderOld.setVisibility(View.GONE);
            }
        }

        // Computed for every row but shown only in modes 12 and 16, and only when it is non-empty.
        String textTimeDelayHandlingString = item.getTimeHandlingWhenDeliverFail();

        if (handleAction == 16 || handleAction == 12) {
            if(!textTimeDelayHandlingString.isEmpty()) {
                viewHolder.textTimeDelayHandling.setVisibility(View.VISIBLE);
                viewHolder.textTimeDelayHandling.setText(textTimeDelayHandlingString);
            }else {
                viewHolder.textTimeDelayHandling.setVisibility(View.GONE);
            }
        }else {
            viewHolder.textTimeDelayHandling.setVisibility(View.GONE);
        }



    }

    @Override
    public int getItemCount() {
        return mPackages.size();
    }


    /**
     * Maps the type from getTransportType to an icon. The second argument is item.transport and
     * matters only for "cf" and "fly", where "road" gives the slow-truck icon. Any other type
     * keeps the motorbike default.
     */
    private int getTransportImageResource(String transport, String transport_type) {
        int image = R.drawable.icon_moto;
        switch (transport) {
            case "bike": image = R.drawable.icon_moto; break;
            case "car": image = R.mipmap.ic_black_truck; break;
            case "cf": if (transport_type.equals("road")) {
                image = R.mipmap.ic_black_slow_truck;
            } else {
                image = R.mipmap.ic_rb_fly_truck;
            }
                break;
            case "fly":
                if (transport_type.equals("road")) {
                    image = R.mipmap.ic_black_slow_truck;
                } else {
                    image = R.drawable.ic_red_airplane_v3;
                }
                break;

        }
        return image;
    }

    /**
     * Picks a transport class from the two province ids. Equal ids give "bike", and the same known
     * area (not -1) gives "car". Any pair of two different ids among "1", "126" and "129" gives
     * "fly", and everything else gives "cf". The ids are compared as strings, so "01" and "1"
     * count as different.
     */
    private String getTransportType(Package pkg) {
        String transport_check_string = "cf";

        // The fallback table is built on first use and never rebuilt.
        if (areas.size() == 0) {
            createAreaMap();
        }


            if (pkg.customer_province_id.equals(pkg.pick_province_id)) {
            transport_check_string = "bike";
        }else {
            // Both areas come from getAreaID, which returns -1 when neither source knows the
            // province. The -1 check keeps two unknown provinces from counting as the same area.
            int Customer_area = getAreaID(pkg.customer_province_id);
            int Pick_area = getAreaID(pkg.pick_province_id);
            if (Customer_area == Pick_area  && Customer_area != -1) {
                transport_check_string = "car";
            }else {
                if (pkg.customer_province_id.equals("1") && (pkg.pick_province_id.equals("126") || pkg.pick_province_id.equals("129") ) ){
                    transport_check_string = "fly";
                }else if (pkg.customer_province_id.equals("126") && (pkg.pick_province_id.equals("1") || pkg.pick_province_id.equals("129") ) ){
                    transport_check_string = "fly";
                }else if (pkg.customer_province_id.equals("129") && (pkg.pick_province_id.equals("1") || pkg.pick_province_id.equals("126") ) ){
                    transport_check_string = "fly";
                } else {
                    transport_check_string = "cf";
                }
            }
        }
        return transport_check_string;
    }

    /**
     * Fills areas by index, mapping each Provinces entry to the Sub_provinces entry at the same
     * position. Both arrays hold 63 values; adding a value to one without the other misaligns the
     * pairs or throws ArrayIndexOutOfBoundsException.
     */
    private void createAreaMap(){
        int[] Provinces = {869, 868, 867, 866, 865, 864, 863, 862, 861, 860, 859, 858, 857, 856, 855, 854, 853, 852, 851, 850, 849, 848, 847, 846, 845, 844, 843, 842, 841, 840, 839, 838, 837, 836, 835, 834, 833, 831, 830, 827, 826, 824, 823, 821, 819, 818, 816, 812,811,808,807,806,805,144,143,137, 135,134, 132, 130, 129, 126, 1};
        int[] Sub_provinces = {20,30,30,20,20,10,10,30,30,20,20,10,30,10,30,30,10,20,30,10,30,20,20,30,10,20,20,10,30,30,30,30,10,30,10,30,30,20,10,10,20,30,30,20,10,20,10,30,10,10,10,30,10,10,20,10,10,10,10,10,20,30,10};
        for(int i = 0; i < Provinces.length; i++){
            areas.put(Provinces[i], Sub_provinces[i]);
        }
    }

    /**
     * Asks SharedPref.getArea first, and falls back to the local table when that returns -1 or
     * something that is not a number. A province missing from the table makes areas.get return
     * null, and unboxing that throws. The catch then retries the same lookup, which throws again,
     * so the result is -1. An empty provinceId also gives -1.
     */
    private int getAreaID(String provinceId){
        int Code;
        try {
            Code = Integer.valueOf(SharedPref.getArea(mContext, provinceId));
            if (Code == -1  && provinceId.length() > 0) {
                Code = Integer.valueOf(provinceId);
                Code = areas.get(Code);
            }
        } catch (Exception ex) {
            try {
                if (provinceId.length() > 0) {
                    Code = Integer.valueOf(provinceId);
                    Code = areas.get(Code);
                } else {
                    Code = -1;
                }
            } catch (Exception ex1) {
                Code = -1;
                ex.printStackTrace();
            }
        }
        return Code;

    }
}
