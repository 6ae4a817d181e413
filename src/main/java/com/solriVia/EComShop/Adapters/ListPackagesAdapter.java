/*
 * Binds Package items into list rows, using either a one-line short layout or a full layout with
 * customer, address, money, status, log and action areas. getView first gets a row from
 * createOrReuseView, which inflates a layout and caches its views in a ViewHolder tag, then fills
 * every view and attaches fresh click listeners on each bind. Most taps are sent out as numeric
 * action codes with the row position through IFAdapterListener, and the rest go to the owning
 * PackageFragment. The transport icon comes from getTransportType, which compares pick and
 * customer provinces using area ids from SharedPreferences or a built-in map. Customer rating data
 * comes from a phone-keyed map that callers fill through getmOrderObjHashMap.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.Fragments.Dialogs.ShowLogUpdateDialogFragment;
import com.solriVia.EComShop.Fragments.PackageFragment;
import com.solriVia.EComShop.Models.PrinterModel;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.fragment.PopupOver.PopupItem;
import com.bradenex.orderprocess.fragment.PopupOver.PopupOver;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.GhtkTextView;

import java.util.HashMap;
import java.util.Map;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * ArrayAdapter of Package rows; setAdapterListener and filling getmOrderObjHashMap should happen
 * before rows are bound, because getView reads both while binding.
 */
public class ListPackagesAdapter extends ArrayAdapter<Package> {

    private boolean isShortStyle;
    private PackageFragment holderFragment;
    private IFAdapterListener adapterListener;
    private boolean isShopMarketPlace = false;
    /**
     * Keyed by customer_tel, so one PointOrderObj serves every package of the same phone number;
     * rows whose phone is missing get an empty PointOrderObj.
     */
    private HashMap<String, PointOrderObj> mOrderObjHashMap = new HashMap<>();
    public boolean reschedule;
    public boolean fromNotification;

    /**
     * Returns the live map rather than a copy, so callers fill it in place and then refresh the
     * list to show ratings.
     */
    public HashMap<String, PointOrderObj> getmOrderObjHashMap() {
        return mOrderObjHashMap;
    }

    public void setAdapterListener(IFAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public ListPackagesAdapter(Context context, boolean shortStyle, PackageFragment holderFragment) {
        // The layout id handed to the superclass follows the style flag, but getView inflates its
        // own rows in createOrReuseView, so it does not depend on the superclass layout.
        super(context, shortStyle ? R.layout.row_package_short : R.layout.row_package);

        // The style flag and the fragment are stored only when a context is given; otherwise the
        // adapter keeps the full style and a null fragment.
        if (context != null) {
            this.isShortStyle = shortStyle;
            this.holderFragment = holderFragment;
        }
        // Read once here, so a change to the marketplace setting only shows in adapters created
        // afterwards.
        isShopMarketPlace = SharedPref.isTypeMarketPlaceShop();
    }

    /**
     * Caches the views of one row so rebinding avoids findViewById; short rows fill only tvContent
     * and containerPackages, leaving the other fields null.
     */
    private class ViewHolder {
        GhtkTextView tvContent;
        GhtkTextView textViewAlias;
        GhtkTextView txtPlanPick;
        GhtkTextView txtPlanDeliver;
        GhtkTextView txtPhoneNumber;
        GhtkTextView txtMoneyInfo;
        GhtkTextView txtNoteMessage;
        GhtkTextView txtInsuranceMessage;
        GhtkTextView txtPostOfficeService;
        GhtkTextView txtPkgNames;
        GhtkTextView txtState;
        ImageView imgViewMore;
        ImageView imgTransport;
        /**
         * Left, top, right and bottom padding of the transport icon as inflated, kept so a
         * recycled row can restore it after bike rows set a fixed padding.
         */
        int[] imgTransportPadding;
        View containerPackages;
        GhtkTextView txtTetEvent;
        GhtkTextView txtCouponInfo;
        GhtkTextView textViewDeliverWorkShift;
        LinearLayout layout_take_package_picture;
        GhtkTextView txtTakePicture;
        LinearLayout layout_update_log;
        LinearLayout layout_ll_log;
        LinearLayout llSendRequestArea;
        GhtkTextView mSendRequestTv;
        LinearLayout llChatArea;
        View mChatAreaDividerView;
        ImageView imgChatIcon;
        ViewCustomer viewCustomer;
        LinearLayout llOptionsArea;
        LinearLayout llRatingArea;
        GhtkTextView textEco;
        TextView textTimeDelayHandling;
    }

    /**
     * In this adapter it is only used to recognize a recycled row tagged with another holder type,
     * which createOrReuseView then replaces with a new row.
     */
    private class CreateOrderViewHolder{
        LinearLayout llBtnFilter;
        GhtkTextView txtFilterDate, txtNumberConditions, txtPackageQuatity;
        Button buttonAdd;
        ImageButton buttonMore;
    }

    /**
     * Every listener below is set again on each call because rows are recycled; the anonymous
     * classes capture this call's pkg and position, so taps always refer to the row's current
     * item.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = createOrReuseView(convertView, parent);
        final ViewHolder holder = (ViewHolder) row.getTag();
        final Package pkg = getItem(position);

        // Stores the computed type on the item itself, so the transport icon, its padding and any
        // later reader of transport_check agree for this package.
        pkg.transport_check = getTransportType(pkg);

        // Short rows show only the package's own short spannable and skip every other binding
        // below.
        if (isShortStyle) {
            holder.tvContent.setText(pkg.toShortSpannable());
        } else {
            holder.imgTransport.setImageResource(getTransportImageResource(pkg.transport_check, pkg.transport));
            // Bike icons get a fixed 6-pixel padding; every other type restores the inflated
            // padding, since a recycled row may still carry the bike padding.
            if (pkg.transport_check.equals("bike")) {
                holder.imgTransport.setPadding(6, 6, 6, 6);
            } else {
                holder.imgTransport.setPadding(holder.imgTransportPadding[0], holder.imgTransportPadding[1], holder.imgTransportPadding[2], holder.imgTransportPadding[3]);
            }
            // show transport description when tapping the transport icon
            holder.imgTransport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupOver over = new PopupOver(getContext());
                    over.popupOverType = 1;
                    over.addPopupItem(new PopupItem(0, pkg.getTransportDesc(), null));
                    over.show(view);
                }
            });
            holder.textViewAlias.setText(pkg.alias);
            // Tapping the alias forwards to the transport icon's click, so both show the same
            // transport description popup.
            holder.textViewAlias.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.imgTransport.performClick();
                }
            });

            // pkg has already been dereferenced above, so this check does not guard the earlier
            // lines; the else branch hides the customer views.
            if (pkg != null){
                holder.viewCustomer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(adapterListener != null){
                            adapterListener.onActionListener(1102, position);
                        }
                    }
                });
                holder.viewCustomer.setVisibility(View.VISIBLE);
                // A fresh empty PointOrderObj is the fallback when no entry exists for this phone;
                // a found entry is also attached to the package as pointOrderObj.
                PointOrderObj orderObj = new PointOrderObj();
                if (mOrderObjHashMap.containsKey(pkg.customer_tel)){
                    orderObj = mOrderObjHashMap.get(pkg.customer_tel);
                    pkg.pointOrderObj = orderObj;
                }
                holder.viewCustomer.updateView(orderObj);
                holder.txtPhoneNumber.setVisibility(View.VISIBLE);
                holder.viewCustomer.setTextName("Tên: " + pkg.customer_fullname);
                // The phone is rendered as underlined black HTML after a separator, using the
                // number returned by getSecurityCustomerTelV3 rather than customer_tel.
                holder.txtPhoneNumber.setText(Html.fromHtml(" / <font color='#000000'><u>" + pkg.getSecurityCustomerTelV3() + "</u></font>"));
                holder.txtPhoneNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(adapterListener != null){
                            adapterListener.onActionListener(6, position);
                        }
                    }
                });
            }else{
                holder.viewCustomer.setVisibility(View.GONE);
                holder.txtPhoneNumber.setVisibility(View.GONE);
            }
            // Two address texts are built: the collapsed one inserts Package.CLICK_TO_SHOW_FULL
            // before the address, and the full one holds only the address.
            String shortMsg = "Địa chỉ: " + Package.CLICK_TO_SHOW_FULL + ", " + pkg.customer_last_address;
            String fullMsg = "Địa chỉ: " + pkg.customer_last_address;

            // setup content full_address
            SpannableString spannableStringShort = new SpannableString(shortMsg);
            SpannableString spannableStringFull = new SpannableString(fullMsg);

            // Without a movement method the ClickableSpans set below would draw but not receive
            // taps.
            holder.tvContent.setMovementMethod(ClickableMovementMethod.getInstance());

            // ClickableSpan on the full address text to open the package detail
            final Spannable finalSpannableFull = Utils.setOnClickText(fullMsg, fullMsg, spannableStringFull, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (holderFragment != null) {
                        holderFragment.onSelectItem(position);
                    }
                    // The detail tap logs the same action as the row container's single-click
                    // listener, so both ways into the detail view are recorded alike.
                    OnSingleClickListener.addActionLog(view, new ActionLogModel(MyApplication.userId, "packages", "_open_package_detail", "Danh sách đơn hàng"));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            });

            // set ClickableSpan on the "show full" text to show the full address
            final Spannable spannableStringFull2 = Utils.setOnClickText(shortMsg, Package.CLICK_TO_SHOW_FULL, spannableStringShort, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View view) {
                        // Tapping the show-full marker swaps the collapsed text for the full
                        // spannable built above.
                        holder.tvContent.setText(finalSpannableFull);
                }
            });

            // set ClickableSpan for address to show detail package
            Utils.setOnClickText(shortMsg, pkg.customer_last_address, spannableStringFull2, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (holderFragment != null) {
                        holderFragment.onSelectItem(position);
                    }
                    OnSingleClickListener.addActionLog(view, new ActionLogModel(MyApplication.userId, "packages", "_open_package_detail", "Danh sách đơn hàng"));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            });

            // The row starts with the full address text, so its whole text opens the package
            // detail.
            holder.tvContent.setText(finalSpannableFull);


            holder.txtPlanPick.setText("LH dự kiến: " + pkg.prediction_pick);
            holder.txtPlanDeliver.setText(" / GH dự kiến: " + pkg.prediction_deliver);

            // note
            if (!pkg.message.equals("")) {
                // Every line-break style is replaced with <br> because Html.fromHtml collapses raw
                // newlines; for example "a\r\nb" becomes "Ghi chú: a<br>b".
                String noteMsg = "Ghi chú: " + pkg.message;
                String noteText = noteMsg.replaceAll("(\r\n|\n\r|\r|\n)", "<br>");
                holder.txtNoteMessage.setText(Html.fromHtml(noteText));
                holder.txtNoteMessage.setVisibility(View.VISIBLE);
            } else {
                holder.txtNoteMessage.setVisibility(View.GONE);
            }


            // money info
            String moneyInfo = "";
            // An empty pick_money shows as "0" instead of being formatted; with no prepaid amount,
            // tip or prepayment the text is just "Tiền CoD: 0 đ".
            moneyInfo += "Tiền CoD: " + (pkg.pick_money.equals("") ? "0" : Utils.formatMoneySimple(pkg.pick_money)) + " đ";

            // prepay
            if (pkg.pre_paid_amount > 0) {
                // Each optional amount adds its own line only when it applies: prepaid when
                // positive, tip and prepayment when non-zero, each with its own style.
                moneyInfo += "<br><b>Shop trả trước: " + Utils.formatMoney(pkg.pre_paid_amount) + " đ</b>";
            }
            if (pkg.tip_cod != 0){
                moneyInfo += "<br><i>Đã tip cho COD: " + Utils.formatMoney(pkg.tip_cod) + " đ</i>";
            }
            if (pkg.prepayment != 0) {
                moneyInfo += "<br><font color='red'><i>Đã thanh toán cấn trừ " + Utils.formatMoney(pkg.prepayment) + " đ</i></font>";
            }
            holder.txtMoneyInfo.setText(Html.fromHtml(moneyInfo));

            // insurance message
            if (isShopMarketPlace){
                holder.txtInsuranceMessage.setVisibility(View.GONE);
            }else{
                holder.txtInsuranceMessage.setVisibility(View.GONE);
                String infoText = Utils.formatMoney(pkg.packageValue);
                // An insurance value of exactly "0" picks the free-insurance wording; any other
                // string picks the fee wording.
                if (pkg.insurance.equals("0")) {
                    holder.txtInsuranceMessage.setText("ĐH trị giá " + infoText + "đ, miễn phí bảo hiểm.");
                } else {
                    holder.txtInsuranceMessage.setText("ĐH trị giá " + infoText + "đ, có phí bảo hiểm.");
                }
            }

            // post office
            if (!pkg.pickOption.station_name.equals("") && pkg.pickOption.pick_option.equals("post")) {
                // The post-office line needs both a non-empty station name and the "post" pick
                // option; the same test adds item 5 to the options popup.
                holder.txtPostOfficeService.setText("Gửi hàng tại: " + pkg.pickOption.station_name);
                holder.txtPostOfficeService.setVisibility(View.VISIBLE);
            } else {
                holder.txtPostOfficeService.setVisibility(View.GONE);
            }

            // pkg names
            holder.txtPkgNames.setText(pkg.getProductNames());
            holder.txtPkgNames.setVisibility(View.GONE);

            // status
            holder.txtState.setText(pkg.getPackageStatus());

            // event
            if (pkg.msg_tet.equals("")) {
                holder.txtTetEvent.setVisibility(View.GONE);
            } else {
                holder.txtTetEvent.setVisibility(View.VISIBLE);
                holder.txtTetEvent.setText(pkg.msg_tet);
            }
            if(pkg.used_coupon.equals("1")){
                holder.txtCouponInfo.setVisibility(View.VISIBLE);
                holder.txtCouponInfo.setText(pkg.used_coupon_message);
            }else{
                holder.txtCouponInfo.setVisibility(View.GONE);
            }

            holder.layout_take_package_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(adapterListener != null){
                        adapterListener.onActionListener(7, position);
                    }
                }
            });
            // Counts log entries whose action is "saveImageForPicking"; for example two such
            // entries give "Đã có (2) ảnh. Bấm để đăng thêm ảnh!!!".
            int dem = 0;
            for(PackageLogDetail item : pkg.logDetails){
                if(item.action.equals("saveImageForPicking")){
                    dem++;
                }
            }
            if(dem>0){
                holder.txtTakePicture.setText("Đã có (" + dem +  ") ảnh. Bấm để đăng thêm ảnh!!!");
            }else{
                holder.txtTakePicture.setText("ĐH có ảnh được xử lý nhanh hơn. Bấm đăng ảnh!!!");
            }

            holder.layout_update_log.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLogFragmentDialog(pkg);
                }
            });
            holder.layout_ll_log.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId, "packages", "_open_log_package_vc", "Danh sách đơn hàng")) {
                @Override
                public void onSingleClick(View v) {
                    showLogFragmentDialog(pkg);
                }
            });
            holder.containerPackages.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId, "packages", "_open_package_detail", "Danh sách đơn hàng")) {
                @Override
                public void onSingleClick(View view) {
                    if (holderFragment != null) {
                        holderFragment.onSelectItem(position);
                    }
                }
            });
            holder.textViewDeliverWorkShift.setVisibility(View.GONE);
            // The badge starts hidden on each bind; night shift "3" sets a label, and the checks
            // below can overwrite it because the last setText wins.
            if (pkg.deliver_work_shift.equals("3")) {
                holder.textViewDeliverWorkShift.setText("  Giao tối  ");
                holder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
            }
            // Order gives priority: cancelled beats XFAST, which beats bigsize, all above the
            // night-shift label; a cancelled night-shift package shows "Đã hủy".
            if (pkg.isCancel()) {
                holder.textViewDeliverWorkShift.setText("  Đã hủy  ");
                holder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
            }else if (pkg.is_xfast == 1){
                holder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
                holder.textViewDeliverWorkShift.setText(" XFAST ");
            } else if(pkg.isBigsize()){
                holder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
                holder.textViewDeliverWorkShift.setText(" BBS ");
            }
            if(pkg.is_economy == 1){
                holder.textEco.setVisibility(View.VISIBLE);
            }else{
                holder.textEco.setVisibility(View.GONE);
            }

            // Clearing is needed because a recycled row still holds the log views added for its
            // previous package.
            holder.layout_ll_log.removeAllViews();
            if(pkg.logDetails.size() > 0){
                if(pkg.logDetails.size() > 0){
                    // Only the newest entry, index 0, is shown, as one ellipsized line of HTML
                    // with a right margin.
                    String logContent = pkg.logDetails.get(0).simpleLog();
                    GhtkTextView tv = new GhtkTextView(getContext());
                    tv.setText(Html.fromHtml(logContent));
                    holder.layout_ll_log.addView(tv);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = 45;
                    tv.setLayoutParams(params);
                    tv.setFontForText(GhtkTextView.Regular);
                    // The dimension is in pixels and setTextSize(float) takes sp, so dividing by
                    // scaledDensity turns the 12sp resource back into sp.
                    tv.setTextSize(getContext().getResources().getDimension(R.dimen.sp_12) / getContext().getResources().getDisplayMetrics().scaledDensity);
                    tv.setPadding(15, 0, 0, 3);
                    tv.setTextColor(Color.BLACK);
                    tv.setSingleLine(true);
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                }
            }

            // The request tap does nothing when the item or the listener is null; otherwise it
            // sends code 14 with the position.
            holder.llSendRequestArea.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId, "packages", "_open_request_package_vc", "Danh sách đơn hàng")) {
                @Override
                public void onSingleClick(View view) {
                    if (pkg == null || adapterListener == null){
                        return;
                    }
                    adapterListener.onActionListener(14, position);
                }
            });

            // Marketplace shops hide the request area even though its label is set to "Gửi SOS";
            // other shops show it as "Gửi yêu cầu". The chat area is hidden in both branches.
            if (isShopMarketPlace){
                holder.llChatArea.setVisibility(View.GONE);
                holder.mChatAreaDividerView.setVisibility(View.VISIBLE);
                holder.mSendRequestTv.setText("Gửi SOS");
                holder.llSendRequestArea.setVisibility(View.GONE);
            }else{
                holder.llSendRequestArea.setVisibility(View.VISIBLE);
                holder.llChatArea.setVisibility(View.GONE);
                holder.mChatAreaDividerView.setVisibility(View.VISIBLE);
                holder.mSendRequestTv.setText("Gửi yêu cầu");
            }

            // chat area shows a popup of chat targets
            holder.llChatArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new popup is built on each tap, so its click handler always matches this
                    // row's item and position.
                    final PopupOver popupOver = new PopupOver(getContext());
                    popupOver.setOnActionItemClickListener(new PopupOver.OnActionItemClickListener() {
                        @Override
                        public void onItemClick(PopupOver source, int pos, int actionId) {
                            popupOver.getActionItem(pos);
                            // Action id 0 goes to the listener as code 13, 1 to the fragment's
                            // deliver chat, and 2 to pick COD chat only when pick_cod_id is
                            // non-empty.
                            switch (actionId){
                                case 0:
                                    if(adapterListener != null){
                                        adapterListener.onActionListener(13, position);
                                    }
                                    break;
                                case 1:
                                    if(holderFragment != null){
                                        holderFragment.onChatDeliverPacket(position);
                                    }
                                    break;
                                case 2:
                                    if(holderFragment != null && !pkg.pick_cod_id.equals("")){
                                        holderFragment.onChatPickCOD(position);
                                    }
                                    break;
                            }
                        }
                    });

                    popupOver.show(view);
                }
            });

            // The rating tap calls the fragment directly with the package rather than going
            // through the adapter listener.
            holder.llRatingArea.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId, "packages", "_open_vote_package_vc", "Danh sách đơn hàng")) {
                @Override
                public void onSingleClick(View view) {
                    holderFragment.showVote(pkg);
                }
            });

            // Popup item ids here are the actionId values handled in the switch below, so adding
            // an item needs a matching case.
            holder.llOptionsArea.setOnClickListener(new OnSingleClickListener(new ActionLogModel(MyApplication.userId, "packages", "_show_more_options", "Danh sách đơn hàng")) {
                @Override
                public void onSingleClick(View view) {
                    final PopupOver popupOver = new PopupOver(getContext());
                    popupOver.setOnActionItemClickListener(new PopupOver.OnActionItemClickListener() {
                        @Override
                        public void onItemClick(PopupOver source, int pos, int actionId) {
                            popupOver.getActionItem(pos);
                            // Item ids are translated to listener codes: 0 to 8, 2 to 10, 4 to 12
                            // and 5 to 5; any other id is ignored.
                            switch (actionId) {
                                case 0:
                                    if(adapterListener != null){
                                        adapterListener.onActionListener(8, position);
                                    }
                                    break;
                                case 2:
                                    if(adapterListener != null){
                                        adapterListener.onActionListener(10, position);
                                    }
                                    break;
                                case 4:
                                    if(adapterListener != null){
                                        adapterListener.onActionListener(12, position);
                                    }
                                    break;
                                case 5:
                                    if(adapterListener != null){
                                        adapterListener.onActionListener(5, position);
                                    }
                                    break;
                            }
                        }
                    });
                    // Share is always offered; for example a package with status "6", no printer
                    // set and no post-office option gets share and return confirmation only.
                    PopupItem item = new PopupItem(0, "Chia sẻ đơn hàng");
                    popupOver.addPopupItem(item);
                    // Return confirmation is offered only for the listed package_status_id
                    // strings; any other status omits item 2.
                    if("9".equals(pkg.package_status_id) ||
                            "20".equals(pkg.package_status_id) ||
                            "21".equals(pkg.package_status_id) ||
                            "11".equals(pkg.package_status_id) ||
                            "6".equals(pkg.package_status_id)){
                        item = new PopupItem(2, "Xác nhận trả hàng", null);
                        popupOver.addPopupItem(item);
                    }
                    // Print is offered only when the shared printer model is marked in use and has
                    // a non-empty IP address.
                    PrinterModel printerModel = PrinterModel.instance(getContext());
                    if(printerModel.printerUsed && !printerModel.ipAddress.equals("")){
                        item = new PopupItem(4, "In đơn hàng", null);
                        popupOver.addPopupItem(item);
                    }
                    if (!pkg.pickOption.station_name.equals("") && pkg.pickOption.pick_option.equals("post")) {
                        item = new PopupItem(5, "Chuyển sang lấy hàng tận nơi", null);
                        popupOver.addPopupItem(item);
                    }
                    popupOver.show(view);
                }
            });
        }

        return row;
    }

    /**
     * Reuses convertView when it exists and is tagged with a ViewHolder; a null view or one tagged
     * with CreateOrderViewHolder gets a newly inflated row.
     */
    private View createOrReuseView(View convertView, ViewGroup parent) {
        View row = convertView;
        boolean create = row == null;
        if (row != null) {
            // Tag types are told apart by simple class name; both holder classes are nested here,
            // so the names do not clash.
            final String rowTagStyle = row.getTag().getClass().getSimpleName();
            boolean isViewHolder = rowTagStyle.equals(CreateOrderViewHolder.class.getSimpleName());
            if (isViewHolder) {
                create = true;
            }
        }
        // The style chosen in the constructor decides the layout, so one adapter never mixes short
        // and full rows.
        if (create) {
            if (isShortStyle) {
                row = LayoutInflater.from(getContext()).inflate(R.layout.row_package_short, parent, false);
                ViewHolder holder = new ViewHolder();
                holder.tvContent = (GhtkTextView) row.findViewById(R.id.row_package_message_short);
                holder.containerPackages = row.findViewById(R.id.row_package_container_short);
                row.setTag(holder);
            } else {
                // inflate package row
                row = LayoutInflater.from(getContext()).inflate(R.layout.row_package, parent, false);
                ViewHolder holder = new ViewHolder();
                holder.tvContent = (GhtkTextView) row.findViewById(R.id.row_package_message);
                //Customer name and phone...
                holder.viewCustomer = (ViewCustomer) row.findViewById(R.id.viewCustomer);
                holder.txtPhoneNumber = (GhtkTextView) row.findViewById(R.id.row_package_txt_phonenumber);
                holder.txtPlanPick = (GhtkTextView) row.findViewById(R.id.row_package_txt_plan_pick);
                holder.txtPlanDeliver = (GhtkTextView) row.findViewById(R.id.row_package_txt_plan_deliver);
                holder.txtMoneyInfo = (GhtkTextView) row.findViewById(R.id.row_package_txt_money_infor);
                holder.txtNoteMessage = (GhtkTextView) row.findViewById(R.id.row_package_txt_message_note);
                holder.txtInsuranceMessage = (GhtkTextView) row.findViewById(R.id.row_package_txt_insurance_message);
                holder.txtPostOfficeService = (GhtkTextView) row.findViewById(R.id.row_package_txt_postoffice_service);
                holder.txtPkgNames = (GhtkTextView) row.findViewById(R.id.row_package_txt_pkg_names);
                holder.txtState = (GhtkTextView) row.findViewById(R.id.row_package_txt_state);
                holder.txtTetEvent = (GhtkTextView) row.findViewById(R.id.row_package_txt_tet_event);
                holder.txtCouponInfo = (GhtkTextView) row.findViewById(R.id.row_package_txt_promotion_event);
                holder.containerPackages = row.findViewById(R.id.row_package_container);
                holder.imgViewMore = (ImageView) row.findViewById(R.id.overflow);
                holder.textViewAlias = (GhtkTextView) row.findViewById(R.id.row_package_alias);
                holder.imgTransport = (ImageView) row.findViewById(R.id.row_package_img_transport);
                // Padding is read right after inflation, before any bind changes it, so it holds
                // the layout's own values.
                holder.imgTransportPadding = new int[]{holder.imgTransport.getPaddingLeft(), holder.imgTransport.getPaddingTop(), holder.imgTransport.getPaddingRight(), holder.imgTransport.getPaddingBottom()};
                holder.textViewDeliverWorkShift = (GhtkTextView) row.findViewById(R.id.row_package_deliver_work_shift);
                holder.layout_take_package_picture = (LinearLayout) row.findViewById(R.id.row_package_ll_take_package_picture);
                holder.txtTakePicture = (GhtkTextView) row.findViewById(R.id.row_package_txt_take_picture);
                holder.layout_update_log = (LinearLayout) row.findViewById(R.id.row_package_update_log);
                holder.layout_ll_log = (LinearLayout) row.findViewById(R.id.row_package_layout_ll_log);
                holder.llSendRequestArea = (LinearLayout) row.findViewById(R.id.row_package_send_request_area);
                holder.mSendRequestTv = (GhtkTextView) row.findViewById(R.id.row_package_send_request_area_txt);
                holder.llChatArea = (LinearLayout) row.findViewById(R.id.row_package_chat_area);
                holder.mChatAreaDividerView = row.findViewById(R.id.row_package_chat_area_divider);
                holder.imgChatIcon = (ImageView) row.findViewById(R.id.row_package_img_chat);
                holder.llRatingArea = (LinearLayout) row.findViewById(R.id.row_package_rate_area);
                holder.llOptionsArea = (LinearLayout) row.findViewById(R.id.row_package_options_area);
                holder.textEco = (GhtkTextView) row.findViewById(R.id.textEco);
                holder.textTimeDelayHandling = (TextView) row.findViewById(R.id.textTimeDelayHandling);

                row.setTag(holder);
            }
        }
        return row;
    }

    /**
     * The dialog text is HTML with the alias in green bold and the name, masked phone and both
     * address parts in black below it.
     */
    void showLogFragmentDialog(Package pkg){
        ShowLogUpdateDialogFragment dialog = ShowLogUpdateDialogFragment.newInstance("<font color='#00904a'><b>" + pkg.alias + "</b></font><br/>" +  "<font color='#000000'><b>Tên: </b>" + pkg.customer_fullname + " / " + pkg.getSecurityCustomerTelV3() + "<br/>" + "<b>Địa chỉ: </b>" + pkg.customer_last_address + ", " + pkg.customer_first_address + "</font>", pkg);
        // Uses the fragment's manager, so the dialog can only be shown when a PackageFragment was
        // given to the constructor.
        dialog.show(holderFragment.getFragmentManager(), "");
    }

    /**
     * Bike and any unknown type share the motorbike icon; fly and cf show the slow-car icon when
     * the route is "road" and their own icon otherwise.
     */
    private int getTransportImageResource(String transport, String route) {
        switch (transport) {
            case "car":
                return R.drawable.car;

            case "bike":
            default:
                return R.drawable.ic_black_transport_by_motobike;

            case "fly":
                return route.equals("road") ? R.drawable.ic_black_slow_car : R.drawable.ic_red_airplane_v3;

            case "cf":
                return route.equals("road") ? R.drawable.ic_black_slow_car : R.drawable.flight_car;
        }
    }

    /**
     * Returns "bike" for the same province, "car" for different provinces in the same known area,
     * "fly" for any two different codes among "1", "126" and "129", and "cf" otherwise. For
     * example customer "1" and pick "126" map to areas 10 and 30, so they differ and the pair
     * check gives "fly".
     */
    private String getTransportType(Package pkg) {
        // Fills the built-in map lazily on first use; getAreaID falls back to it.
        if (areas.size() == 0) createAreaMap();

        // same province
        if (pkg.customer_province_id.equals(pkg.pick_province_id)) {
            return "bike";
        } else {
            // An area of -1 means unknown, so two unknown provinces are never treated as the same
            // area.
            int customerAreaID = getAreaID(pkg.customer_province_id);
            // same area
            if (customerAreaID == getAreaID(pkg.pick_province_id) && customerAreaID != -1) {
                return "car";
            } else {
                // inter area
                if (pkg.customer_province_id.equals("1") && (pkg.pick_province_id.equals("126") || pkg.pick_province_id.equals("129"))) {
                    // The three codes are checked in both directions, so swapping pick and
                    // customer gives the same result.
                    return "fly";
                } else if (pkg.customer_province_id.equals("126") && (pkg.pick_province_id.equals("1") || pkg.pick_province_id.equals("129"))) {
                    return "fly";
                } else if (pkg.customer_province_id.equals("129") && (pkg.pick_province_id.equals("1") || pkg.pick_province_id.equals("126"))) {
                    return "fly";
                } else
                    return "cf";
            }
        }
    }

    /**
     * Province code to area id; empty until the first getTransportType call fills it.
     */
    Map<Integer, Integer> areas = new HashMap<>();

    /**
     * Pairs the two arrays by index, so both must stay the same length and order; for example the
     * last key, 1, maps to the last value, 10.
     */
    private void createAreaMap() {
        int[] keys = new int[]{869, 868, 867, 866, 865, 864, 863, 862, 861, 860, 859, 858,
                857, 856, 855, 854, 853, 852, 851, 850, 849, 848, 847, 846, 845, 844, 843, 842, 841,
                840, 839, 838, 837, 836, 835, 834, 833, 831, 830, 827, 826, 824, 823, 821, 819,
                818, 816, 812, 811, 808, 807, 806, 805, 144, 143, 137,
                135, 134, 132, 130, 129, 126,
                1};

        int[] values = new int[]{20, 30, 30, 20, 20, 10, 10, 30, 30, 20, 20, 10,
                30, 10, 30, 30, 10, 20, 30, 10, 30, 20, 20, 30, 10, 20, 20, 10, 30, 30, 30, 30, 10, 30, 10, 30,
                30, 20, 10, 10, 20, 30, 30, 20, 10, 20, 10, 30, 10, 10, 10, 30, 10, 10,
                20,
                10, 10, 10, 10, 10, 20,
                30,
                10};

        for (int i = 0; i < keys.length; i++) {
            areas.put(keys[i], values[i]);
        }
    }

    /**
     * Looks for an area id stored under "adr" plus the code in SharedPreferences, and falls back
     * to the built-in map when the value is "-1" or cannot be parsed.
     */
    private int getAreaID(String code) {
        int id = -1;
        try {
            // get area id of the province, falling back to the built-in map
            id = Integer.valueOf(getContext().getSharedPreferences("com.solriVia.EComShop", Context.MODE_PRIVATE).getString("adr" + code, "-1"));
            // A code found in neither source ends as -1: unboxing the null map result throws, both
            // catch blocks leave id as it was, and the caller sees unknown.
            if (id == -1) {
                if (code.length() > 0 && code != null)
                    id = areas.get(Integer.valueOf(code));
            }
        } catch (Exception e) {
            // Reached when the stored string is not a number, so the built-in map is tried once
            // more before giving up.
            try {
                if (code.length() > 0 && code != null)
                    id = areas.get(Integer.valueOf(code));
            } catch (Exception ex) {
                e.printStackTrace();
            }
        }
        return id;
    }

    /**
     * Maps a boolean to the filled or outlined green star drawable.
     */
    int getImage(boolean state) {
        if (state) return R.drawable.ic_star_green_24dp;
        return R.drawable.ic_star_border_green_24dp;
    }
}
