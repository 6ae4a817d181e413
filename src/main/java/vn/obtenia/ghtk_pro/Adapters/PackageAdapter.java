/*
 * Binds each Package in a list to a reused PackageViewHolder: getViewHolder looks up the row's
 * views once per inflated row, and setViewHolderData fills them for one position. Labels,
 * visibility and click targets are chosen from the package fields, the adapter flags
 * (handleAction, isManagerMoney) and SharedPref's marketplace-shop setting. Clicks are not handled
 * here; they are forwarded by position either to callBack.doAdapterSelected or to
 * itemCallBack.onTouchItem with an integer action code. The transport icon comes from
 * getTransportType, which compares the pickup and customer provinces, and then from
 * getTransportImageResource.
 */
package vn.obtenia.ghtk_pro.Adapters;

import com.bradenex.base.adapter.BazeAdapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.fragment.PopupOptionTel;
import com.bradenex.orderprocess.fragment.PopupOver.PopupItem;
import com.bradenex.orderprocess.fragment.PopupOver.PopupOver;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.orderprocess.utils.AddressUtils;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;
import vn.obtenia.ghtk_pro.Interfaces.IFAdapterItemDataListener;
import vn.obtenia.ghtk_pro.Interfaces.IFItemAdapterCallBack;
import vn.obtenia.ghtk_pro.Interfaces.IFListViewSelectItemCallBack;
import vn.obtenia.ghtk_pro.Objects.Account;
import vn.obtenia.ghtk_pro.Objects.Coordinate;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.Utils.Utils;
import com.bradenex.orderprocess.view.ClickableMovementMethod;

/**
 * List adapter over Package rows. Listeners created during binding read callBack, itemCallBack and
 * holderFragment when the click happens, so setting them after the rows are bound still takes
 * effect.
 */
public class PackageAdapter extends BazeAdapter<Package, PackageAdapter.PackageViewHolder> {
    /**
     * Gets doAdapterSelected(position) from taps on the name, address, cost, log, state and main
     * area; while null, those taps do nothing.
     */
    private IFListViewSelectItemCallBack callBack;
    /**
     * Gets onTouchItem with these codes: 1102 for the customer block, 3 for take picture, 112233
     * for cancel, 103 or 1 for send request, and 19 or 18 for the old-order links.
     */
    private IFItemAdapterCallBack itemCallBack;
    private IFAdapterItemDataListener<Coordinate> itemDataListener;
    /**
     * Mode value set by the owner: 17 makes isDelayByShop true, and 16 or 12 enables the
     * handling-time line. The default 0 matches none of these.
     */
    public int handleAction = 0;
    /**
     * Its fragment manager hosts the call and phone-option dialogs; while it is null, tapping the
     * phone number does nothing.
     */
    public Fragment holderFragment;
    private View mRootView;
    private boolean isListReExport = false;
    private boolean isListReExported = false;

    private boolean isManagerMoney = false;
    /**
     * Keyed by customer_tel and filled by the caller through the getter; each bind looks up the
     * row's phone number here.
     */
    private HashMap<String, PointOrderObj> mOrderObjHashMap = new HashMap<>();
    /**
     * Read once in the constructor, so the marketplace order-id label uses the account that was
     * active when the adapter was created.
     */
    private Account mAccount;

    public PackageAdapter(Context context, int resource, ArrayList<Package> data) {
        super(context, resource, data);
        mAccount = SharedPref.getAccountActive();
    }

    /**
     * Returns the live map, not a copy, so entries the caller adds are used the next time rows are
     * bound.
     */
    public HashMap<String, PointOrderObj> getmOrderObjHashMap() {
        return mOrderObjHashMap;
    }

    /**
     * When true, binding shows the prepayment title badge and subtitle; when false, the subtitle's
     * visibility is not touched at all.
     */
    public void setManagerMoney(boolean managerMoney) {
        isManagerMoney = managerMoney;
    }

    /**
     * True only for handleAction 17; it makes the state line show the delay reason and makes
     * send-request use code 103 instead of 1.
     */
    private boolean isDelayByShop() {
        return this.handleAction == 17;
    }


    /**
     * Stores both flags and returns this so the call can be chained after the constructor.
     */
    public PackageAdapter setListReExport(boolean listReExport, boolean listReExported) {
        isListReExport = listReExport;
        isListReExported = listReExported;
        return this;
    }

    /**
     * Runs once per newly inflated row view and caches every view lookup in the holder so binding
     * does no findViewById. mRootView is overwritten with the latest inflated view each time.
     */
    @Override
    protected PackageViewHolder getViewHolder(View view) {
        mRootView = view;
        PackageViewHolder holder = new PackageViewHolder();
        holder.viewCustomer = view.findViewById(R.id.viewCustomer);
        holder.imgTransport = (ImageView) view.findViewById(R.id.row_package_img_transport);
        // Snapshot of the layout's padding (left, top, right, bottom), so a recycled row can drop
        // the fixed bike padding set during binding.
        holder.imgTransportPadding = new int[]{holder.imgTransport.getPaddingLeft(), holder.imgTransport.getPaddingTop(), holder.imgTransport.getPaddingRight(), holder.imgTransport.getPaddingBottom()};
        holder.textViewAlias = (GhtkTextView) view.findViewById(R.id.row_package_alias);
        //Tên khách hàng
        holder.txtCustomerName = (GhtkTextView) view.findViewById(R.id.row_package_txt_customer_name);
        holder.textViewDeliverWorkShift = (GhtkTextView) view.findViewById(R.id.row_package_deliver_work_shift);
        // Original badge background, saved so a recycled row can undo the colorAccent background
        // set in the manager-money branch.
        holder.deliverWorkShiftBackground = holder.textViewDeliverWorkShift.getBackground();
        holder.textEco = (GhtkTextView) view.findViewById(R.id.textEco);
        // Số điện thoại khách hàng
        holder.txtCustomerTel = (GhtkTextView) view.findViewById(R.id.row_package_txt_customer_tel);
        //Địa chỉ khách hàng
        holder.txtCustomerAddress = (GhtkTextView) view.findViewById(R.id.row_package_txt_customer_address);
        holder.txtCost = (GhtkTextView) view.findViewById(R.id.row_package_txt_cost);
        holder.txtOtherClientId = (GhtkTextView)view.findViewById(R.id.row_package_client_id_tv);
        holder.txtNoteMessage = (GhtkTextView) view.findViewById(R.id.row_package_txt_message_note);
        holder.txtMessageTet = (GhtkTextView) view.findViewById(R.id.row_package_txt_message_tet);
        holder.txtInsurancePrice = (GhtkTextView) view.findViewById(R.id.row_package_insurance_price);
        // Log đơn hàng
        holder.llShowLog = (LinearLayout) view.findViewById(R.id.row_package_ll_log);
        holder.txtState = (GhtkTextView) view.findViewById(R.id.row_package_txt_state);
        holder.txtLog = (GhtkTextView) view.findViewById(R.id.row_package_txt_log);

        // option chụp ảnh & gửi yêu cầu
        holder.viewActionMulti = (LinearLayout) view.findViewById(R.id.view_action_multi);
        holder.llTakePicture = (LinearLayout) view.findViewById(R.id.row_package_ll_take_picture);
        holder.txtTakePicture = (GhtkTextView) view.findViewById(R.id.row_package_txt_take_pickture);
        holder.llSendRequest = (LinearLayout) view.findViewById(R.id.row_package_ll_send_request);
        holder.txtSendRequest = (GhtkTextView) view.findViewById(R.id.send_request_txt);
        holder.txtProductName = (GhtkTextView) view.findViewById(R.id.row_package_txt_product_name);

        holder.textViewTimeDelay = (GhtkTextView) view.findViewById(R.id.row_package_time_delay);
        holder.row_station_name = (GhtkTextView) view.findViewById(R.id.row_station_name);
        holder.viewMain = view.findViewById(R.id.viewMain);
        holder.mNormalOptionView = view.findViewById(R.id.row_package_ll_action_options);
        holder.mOldAliasPkgTv = (GhtkTextView) view.findViewById(R.id.old_pkg_alias_tv);
        holder.lineBottom = view.findViewById(R.id.lineBottom);
        holder.textViewSubTitlePrePayMent = view.findViewById(R.id.textViewSubTitlePrePayMent);
        holder.textViewEvent = view.findViewById(R.id.textViewEvent);
        holder.viewOrderOld = view.findViewById(R.id.viewOrderOld);
        holder.textOrderOld = view.findViewById(R.id.textOrderOld);
        holder.textTimeDelayHandling = view.findViewById(R.id.textTimeDelayHandling);
        holder.viewCancelOrder = view.findViewById(R.id.viewCancelOrder);
        holder.textIghtk = view.findViewById(R.id.textIghtk);
        return holder;
    }

    /**
     * Fills one recycled row. Every view whose visibility depends on the data is set on both
     * branches, because the holder may still show the previous package's state. A null item leaves
     * the row untouched.
     */
    @Override
    protected void setViewHolderData(PackageViewHolder holder, final int position) {
        final Package row = getItem(position);
        if (holder != null) {
            if (row == null) {
                return;
            }
            // Writes the computed type back into the Package, so the model carries the same value
            // the icon is based on.
            row.transport_check = getTransportType(row);

            holder.imgTransport.setImageResource(getTransportImageResource(row.transport_check, row.transport));
            // Only the bike icon gets a fixed 6px padding; every other type restores the saved
            // layout padding, so a recycled row does not keep the bike padding.
            if (row.transport_check.equals("bike"))
                holder.imgTransport.setPadding(6, 6, 6, 6);
            else
                holder.imgTransport.setPadding(holder.imgTransportPadding[0], holder.imgTransportPadding[1], holder.imgTransportPadding[2], holder.imgTransportPadding[3]);
            // Tapping the icon opens a one-item popup that shows the package's transport
            // description.
            holder.imgTransport.setOnClickListener(view -> {
                PopupOver popupOver = new PopupOver(getContext());
                popupOver.popupOverType = 1;
                String transportDesc = row.getTransportDesc();
                popupOver.addPopupItem(new PopupItem(0,transportDesc, null));
                popupOver.show(view);
            });
            holder.textViewAlias.setText(row.alias);
            // Forwards to txtCustomerName's listener. performClick runs that listener even though
            // the name view is set to GONE below, so an alias tap ends in doAdapterSelected.
            holder.textViewAlias.setOnClickListener(new OnSingleClickListener(new ActionLogModel("packages", "orders_pkg_info", "Danh sách đơn hàng")) {
                @Override
                public void onSingleClick(View v) {
                    holder.txtCustomerName.performClick();
                }
            });

            // The badge is hidden and its background reset first, then each check below overwrites
            // the text in order. Cancelled beats the evening shift, bigsize beats XFAST, and the
            // manager-money title beats all of them. Example: a row with deliver_work_shift "3"
            // that is both XFAST and bigsize ends up showing " BBS ".
            holder.textViewDeliverWorkShift.setVisibility(View.GONE);
            holder.textViewDeliverWorkShift.setBackground(holder.deliverWorkShiftBackground);
            if (row.deliver_work_shift.equals("3")) {
                holder.textViewDeliverWorkShift.setText(" Giao tối ");
                holder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
            }

            if (row.isCancel()) {
                holder.textViewDeliverWorkShift.setText(" Đã hủy ");
                holder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
            } else {
                if (row.isXFAST()) {
                    holder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
                    if (row.isXfastNow()) {
                        holder.textViewDeliverWorkShift.setText(" XFAST NOW");
                    } else {
                        holder.textViewDeliverWorkShift.setText(" XFAST ");
                    }
                }
                if (row.isBigsize()) {
                    holder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
                    holder.textViewDeliverWorkShift.setText(" BBS ");
                }
            }

            if (isManagerMoney) {
                if (!row.title_pre_pay_ment.isEmpty()) {
                    holder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
                    holder.textViewDeliverWorkShift.setText(" " + row.title_pre_pay_ment + " ");
                    holder.textViewDeliverWorkShift.setBackgroundResource(R.color.colorAccent);
                }
                if (!row.sub_title_pre_pay_ment.isEmpty()) {
                    holder.textViewSubTitlePrePayMent.setVisibility(View.VISIBLE);
                    holder.textViewSubTitlePrePayMent.setText(row.sub_title_pre_pay_ment);
                } else {
                    holder.textViewSubTitlePrePayMent.setVisibility(View.GONE);
                }
            }
            // Only the exact value 1 shows the eco tag; any other value hides it.
            if (row.is_economy == 1) {
                holder.textEco.setVisibility(View.VISIBLE);
            } else {
                holder.textEco.setVisibility(View.GONE);
            }

            // Tapping the customer block sends code 1102 with the position.
            holder.viewCustomer.setVisibility(View.VISIBLE);
            holder.viewCustomer.setOnClickListener(new OnSingleClickListener(new ActionLogModel("packages", "orders_cus_info", "Danh sách đơn hàng")) {
                @Override
                public void onSingleClick(View v) {
                    if (itemCallBack != null) {
                        itemCallBack.onTouchItem(1102, position);
                    }
                }
            });
            holder.viewCustomer.setVisibility(View.VISIBLE);
            // When the phone number is not in the map, an empty PointOrderObj is shown.
            // row.pointOrderObj is assigned only on a match, so otherwise the row keeps whatever
            // value it already had.
            PointOrderObj pointOrderObj = new PointOrderObj();
            if (mOrderObjHashMap.containsKey(row.customer_tel)) {
                pointOrderObj = mOrderObjHashMap.get(row.customer_tel);
                row.pointOrderObj = pointOrderObj;
            }

            holder.viewCustomer.setTextName("Tên: " + row.customer_fullname);
            holder.viewCustomer.updateView(pointOrderObj);

            // The name is shown through viewCustomer. This view stays hidden, but its listener is
            // still set because the alias tap triggers it.
            holder.txtCustomerName.setVisibility(View.GONE);
            holder.txtCustomerName.setText("Tên: " + row.customer_fullname + " ");
            holder.txtCustomerName.setOnClickListener(new OnSingleClickListener(new ActionLogModel("packages", "orders_pkg_info", "Danh sách đơn hàng")) {
                @Override
                public void onSingleClick(View v) {
                    if (callBack != null) {
                        callBack.doAdapterSelected(position);
                    }
                }
            });

            // Shows the masked number from getSecurityCustomerTelV3, underlined in black, after a
            // " / " separator.
            holder.txtCustomerTel.setText(Html.fromHtml(" / " + "<font color='#000000'><u>" + row.getSecurityCustomerTelV3() + "</u></font>"));
            holder.txtCustomerTel.setOnClickListener(new OnSingleClickListener(new ActionLogModel("packages", "orders_cus_phone", "Danh sách đơn hàng")) {
                @Override
                public void onSingleClick(View v) {
                    // If the number is already revealed, the call dialog opens directly. Otherwise
                    // PopupOptionTel offers either revealing the number or calling it. Both paths
                    // log an action through addActionLog.
                    if (holderFragment != null) {

                        if (row.isShowFullTel()) {
                            CallPhoneNumberDialogFragment cpDialog = CallPhoneNumberDialogFragment.instance(row.customer_tel);
                            cpDialog.show(holderFragment.getFragmentManager(), "");
                            ActionLogModel actionLogModel = new ActionLogModel("packages", "_call_customer_tel", "Danh sách đơn hàng");
                            addActionLog(v, actionLogModel);
                        } else {
                            PopupOptionTel popupOptionTel = PopupOptionTel.newInstance(row.getSecurityCustomerTelV3());
                            popupOptionTel.setOnClickOptionTel(new PopupOptionTel.OnClickOptionTel() {

                                @Override
                                public void showFullTel() {
                                    row.setShowFullTel(true);
                                    holder.txtCustomerTel.setText(Html.fromHtml("<font color='#000000'><u>" + row.getSecurityCustomerTelV3() + "</u></font>"));
                                    ActionLogModel actionLogModel = new ActionLogModel("packages", "_view_customer_tel", "Danh sách đơn hàng");
                                    addActionLog(v, actionLogModel);
                                }

                                @Override
                                public void call() {
                                    CallPhoneNumberDialogFragment cpDialog = CallPhoneNumberDialogFragment.instance(row.customer_tel);
                                    cpDialog.show(holderFragment.getFragmentManager(), "");
                                    ActionLogModel actionLogModel = new ActionLogModel("packages", "_call_customer_tel", "Danh sách đơn hàng");
                                    addActionLog(v, actionLogModel);
                                }
                            });
                            popupOptionTel.show(holderFragment.getFragmentManager(), "");
                        }
                    }
                }
            });

            // Builds two address texts: the short one is just the address, and the full one starts
            // with the CLICK_TO_SHOW_FULL marker.
            String addressFull = "Địa chỉ: " + Package.CLICK_TO_SHOW_FULL + ", " + row.customer_last_address;
            String addressShot = "Địa chỉ: " + row.customer_last_address;
            SpannableString spannableFull = new SpannableString(addressFull);
            SpannableString spannableShot = new SpannableString(addressShot);
            // Without this movement method, taps on the ClickableSpans below would not reach their
            // onClick.
            holder.txtCustomerAddress.setMovementMethod(ClickableMovementMethod.getInstance());
            // Short form: the whole short text is passed as the clickable part, and a tap opens
            // the order through doAdapterSelected and logs the action.
            Spannable finalSpannableFull = Utils.setOnClickText(addressShot, addressShot, spannableShot, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (callBack != null) {
                        callBack.doAdapterSelected(position);
                        OnSingleClickListener.addActionLog(widget, new ActionLogModel("packages", "orders_pkg_info", "Danh sách đơn hàng"));
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) { // override updateDrawState
                    super.updateDrawState(ds);
                    // Keeps the clickable address from looking like a link.
                    ds.setUnderlineText(false); // set to false to remove underline
                }
            });
            // In the full form, tapping the marker replaces the view's text with the short
            // clickable version.
            Spannable spannableFull1 = Utils.setOnClickText(addressFull, Package.CLICK_TO_SHOW_FULL, spannableFull, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    holder.txtCustomerAddress.setText(finalSpannableFull);
                }
            });
            Utils.setOnClickText(addressFull, row.customer_last_address, spannableFull1, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (callBack != null) {
                        callBack.doAdapterSelected(position);
                        OnSingleClickListener.addActionLog(widget, new ActionLogModel("packages", "orders_pkg_info", "Danh sách đơn hàng"));
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) { // override updateDrawState
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false); // set to false to remove underline
                }
            });

            // The view is given the short, fully clickable address text.
            holder.txtCustomerAddress.setText(finalSpannableFull);
            // Tapping anywhere in the main area also opens the order.
            holder.viewMain.setOnClickListener(new OnSingleClickListener(new ActionLogModel("packages", "orders_pkg_info", "Danh sách đơn hàng")) {
                @Override
                public void onSingleClick(View v) {
                    if (callBack != null) {
                        callBack.doAdapterSelected(position);
                    }
                }
            });

            // The coupon line appears only when used_coupon is "1" and the message is non-empty.
            if (row.used_coupon.equals("1") && !row.used_coupon_message.isEmpty()) {
                holder.textViewEvent.setVisibility(View.VISIBLE);
                holder.textViewEvent.setText(row.used_coupon_message);
            } else {
                holder.textViewEvent.setVisibility(View.GONE);
            }


            // Marketplace shops hide the COD amount and show the platform order id instead. The
            // label depends on the account type, a null account falls back to the generic label,
            // and an empty id shows "...".
            if (SharedPref.isTypeMarketPlaceShop()) {
                holder.txtCost.setVisibility(View.GONE);
                if(StringUtils.isEmpty(row.other_client_id)) {
                    holder.txtOtherClientId.setVisibility(View.VISIBLE);
                    if(mAccount!= null) {
                        if(!mAccount.getType().isShopee())
                            holder.txtOtherClientId.setText("Mã đơn sàn: ...");
                        else
                            holder.txtOtherClientId.setText("Mã ĐH Shopee: ...");
                    } else {
                        holder.txtOtherClientId.setText("Mã đơn sàn: ...");
                    }
                } else {
                    holder.txtOtherClientId.setVisibility(View.VISIBLE);
                    if(mAccount!= null) {
                        if(!mAccount.getType().isShopee())
                            holder.txtOtherClientId.setText("Mã đơn sàn: " + row.other_client_id);
                        else
                            holder.txtOtherClientId.setText("Mã ĐH Shopee: " + row.other_client_id);
                    } else {
                        holder.txtOtherClientId.setText("Mã đơn sàn: " + row.other_client_id);
                    }
                }
            } else {
                holder.txtOtherClientId.setVisibility(View.GONE);
                // An empty pick_money shows as "0". The optional lines below are added with <br>
                // only when their amount applies, and the combined HTML is parsed once.
                String pickMoneyNote = "Tiền CoD: " + (row.pick_money.equals("") ? "0" : Utils.formatMoney(row.pick_money)) + " " + "đ";
                String preMoneyNote = "";
                // Prepaid is shown only when it is positive, while the tip and the deduction are
                // shown for any nonzero value, including negative ones.
                if (row.pre_paid_amount > 0) {
                    preMoneyNote = "<br>" + "<b>Shop trả trước: " + Utils.formatMoney(row.pre_paid_amount) + " " + "đ" + "</b>";
                }
                String tipCod = "";
                if ((row.tip_cod != 0)) {
                    tipCod = "<br>" + "<i>" + "Đã tip cho COD: " + Utils.formatMoney(row.tip_cod) + " " + "đ" + "</i>";
                }
                String preMoneyDeduct = "";
                if ((row.prepayment != 0)) {
                    preMoneyDeduct = "<br>" + "<font color='red'>" + "<i>" + "Đã thanh toán cấn trừ " + Utils.formatMoney(row.prepayment) + " " + "đ" + "</i>" + "</font>";
                }
                String costNote = pickMoneyNote + preMoneyNote + tipCod + preMoneyDeduct;
                holder.txtCost.setText(Html.fromHtml(costNote));
                holder.txtCost.setVisibility(View.VISIBLE);
            }

            // The station line needs both a non-empty station name and pick_option "post".
            if (!row.pickOption.station_name.equals("") && row.pickOption.pick_option.equals("post")) {
                holder.row_station_name.setText("Gửi hàng tại: " + row.pickOption.station_name);
                holder.row_station_name.setVisibility(View.VISIBLE);
            } else {
                holder.row_station_name.setVisibility(View.GONE);
            }

            //Ghi chú đơn hàng
            if (!row.message.equals("")) {
                // Line breaks are collapsed to ", " before HTML parsing, which would otherwise
                // merge them into plain spaces. The \r\n and \n\r alternatives come first in the
                // pattern, so a single CRLF becomes one separator, not two.
                String note = "Ghi chú: " + row.message;
                note = note.replaceAll("(\r\n|\n\r|\r|\n)", ", ");
                holder.txtNoteMessage.setText(Html.fromHtml(note));
                holder.txtNoteMessage.setVisibility(View.VISIBLE);
            } else holder.txtNoteMessage.setVisibility(View.GONE);

            //Ghi chú đơn hàng lễ tết
            if (row.msg_tet.equals("")) holder.txtMessageTet.setVisibility(View.GONE);
            else {
                holder.txtMessageTet.setVisibility(View.VISIBLE);
                holder.txtMessageTet.setText(row.msg_tet);
            }

            //Giá trị ĐH
            String packageValue = Utils.formatMoney(row.packageValue);
            // Only insurance "0" counts as free; any other value, including empty, shows the
            // paid-insurance text.
            if (row.insurance.equals("0")) {
                holder.txtInsurancePrice.setText("ĐH trị giá " + packageValue + "đ, miễn phí bảo hiểm.");
            } else {
                holder.txtInsurancePrice.setText("ĐH trị giá " + packageValue + "đ, có phí bảo hiểm.");
            }

            // Tapping the cost text also opens the order.
            holder.txtCost.setOnClickListener(new OnSingleClickListener(new ActionLogModel("packages", "orders_pkg_info", "Danh sách đơn hàng")) {
                @Override
                public void onSingleClick(View v) {
                    if (callBack != null) {
                        callBack.doAdapterSelected(position);
                    }
                }
            });
            //Xem log đơn hàng
            holder.llShowLog.setOnClickListener(new OnSingleClickListener(new ActionLogModel("packages", "_open_log_package_vc", "Danh sách đơn hàng")) {
                @Override
                public void onSingleClick(View v) {
                    if (callBack != null) {
                        callBack.doAdapterSelected(position);
                    }
                }
            });
            holder.txtState.setOnClickListener(new OnSingleClickListener(new ActionLogModel("packages", "orders_pkg_status", "Danh sách đơn hàng")) {
                @Override
                public void onSingleClick(View v) {
                    if (callBack != null) {
                        callBack.doAdapterSelected(position);
                    }
                }
            });

            // In delay-by-shop mode the bold state line shows the delay reason instead of the
            // package status.
            if (isDelayByShop() ) {
                String reason = row.getReasonDelay();
                holder.txtState.setText(Html.fromHtml("<b>" + reason + "</b>"));
            } else {
                String packageStatus = row.getDetailPackageStatus();
                holder.txtState.setText(Html.fromHtml("<b>" + packageStatus + "</b>"));
            }


            // Thời gian còn lại để shop thao tác
            String getTime = row.getTimeDelayRemain();
            if (!getTime.isEmpty()) {
                String timeDelay = "Shop còn " + getTime + " để thao tác xác nhận.";
                SpannableString spannableString = new SpannableString(timeDelay);
                Spannable finalSpannableFull1 = Utils.changeColorOfString(timeDelay, getTime, spannableString, Color.BLACK);
                holder.textViewTimeDelay.setText(finalSpannableFull1);
                holder.textViewTimeDelay.setVisibility(View.VISIBLE);
            } else {
                holder.textViewTimeDelay.setVisibility(View.GONE);
            }
            // Log đơn hàng
            if (row.logDetails.size() > 0) {
                holder.txtLog.setText(Html.fromHtml(row.logDetails.get(0).simpleLog()));
                holder.txtLog.setVisibility(View.VISIBLE);
            } else {
                holder.txtLog.setVisibility(View.GONE);
            }
            // Chụp ảnh log đơn hàng
            holder.llTakePicture.setOnClickListener(new OnSingleClickListener(new ActionLogModel("packages", "orders_attach_img", "Danh sách đơn hàng")) {
                @Override
                public void onSingleClick(View v) {
                    if (itemCallBack != null) {
                        itemCallBack.onTouchItem(3, position);
                    }
                }
            });
            // Counts log entries whose action is saveImageForPicking. Example: two such entries
            // give "Đã có (2) ảnh...", and zero shows the encouragement text instead.
            int demFileUpload = 0;
            for (PackageLogDetail pld : row.logDetails) {
                if (pld.action.equals("saveImageForPicking")) demFileUpload++;
            }
            if (demFileUpload > 0) {
                holder.txtTakePicture.setText("Đã có (" + demFileUpload + ") ảnh. Bấm để đăng thêm ảnh!!!");
            } else {
                holder.txtTakePicture.setText("ĐH có ảnh được xử lý nhanh hơn. Bấm đăng ảnh!!!");
            }

            // The cancel button appears only for marketplace shops of the Pharmacity type, when
            // the row is not cancelled and package_status_id is neither "5" nor "6". Outside
            // marketplace shops its visibility is left as it is.
            if(SharedPref.isTypeMarketPlaceShop()) {
                if(SharedPrefOrder.isTypePharmacity(getContext()) && !row.isCancel() && !row.package_status_id.equals("5") && !row.package_status_id.equals("6")){
                    holder.viewCancelOrder.setVisibility(View.VISIBLE);
                    holder.viewCancelOrder.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            if(itemCallBack != null) {
                                itemCallBack.onTouchItem(112233, position);
                            }
                        }
                    });
                } else {
                    holder.viewCancelOrder.setVisibility(View.GONE);
                }
            }

            // The label is picked from a string resource depending on the marketplace-shop
            // setting.
            holder.txtSendRequest.setText(SharedPref.isTypeMarketPlaceShop() ? R.string.send_sos : R.string.capslock_gui_yeu_cau);
            holder.llSendRequest.setOnClickListener(new OnSingleClickListener(new ActionLogModel("packages", "orders_ticket_create", "Danh sách đơn hàng")) {
                @Override
                public void onSingleClick(View v) {

                    // Delay-by-shop mode sends code 103; every other mode sends 1.
                    if(isDelayByShop()) {
                        if (itemCallBack != null) {
                            itemCallBack.onTouchItem(103, position);
                        }
                    } else  {
                        if (itemCallBack != null) {
                            itemCallBack.onTouchItem(1, position);
                        }

                    }
                }
            });

            // The bottom divider is visible only on the last row.
            if (position + 1 == getCount()) {
                holder.lineBottom.setVisibility(View.VISIBLE);
            } else {
                holder.lineBottom.setVisibility(View.GONE);
            }
            // A null or empty product list shows "Sản phẩm: ..." instead of the names.
            if (!(row.productList == null || row.productList.isEmpty())) {
                holder.txtProductName.setText(row.getProductNames());
            } else holder.txtProductName.setText("Sản phẩm: ...");
        }
        // old_package_alias takes precedence over oldOrder. A dotted alias keeps only the part
        // after its last dot; for example "A.B.123" becomes "123".
        if (!row.old_package_alias.isEmpty()) {
            holder.viewOrderOld.setVisibility(View.VISIBLE);
            String oldPackage = row.old_package_alias;
            if (row.old_package_alias.contains(".")) {
                oldPackage = oldPackage.substring(oldPackage.lastIndexOf(".") + 1, oldPackage.length());
            }

            String text = "ĐH cũ là: " + oldPackage;
            // exchange_type "1" and "2" change the prefix; any other value keeps the default
            // prefix.
            if (row.exchange_type.equals("1")) {
                text = "Đổi từ ĐH: " + oldPackage;
            } else if (row.exchange_type.equals("2")) {
                text = "Trả từ ĐH: " + oldPackage;
            }

            SpannableString spannableString = new SpannableString(text);
            // Only the alias part is clickable; a tap sends code 19 and logs the action.
            Spannable spannableFull = Utils.setOnClickText(text, oldPackage, spannableString, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (itemCallBack != null) {
                        itemCallBack.onTouchItem(19, position);
                        OnSingleClickListener.addActionLog(widget, new ActionLogModel("packages", "orders_pkg_info", "Danh sách đơn hàng"));
                    }
                }
            });
            holder.textOrderOld.setText(spannableFull);
            // Needed so the ClickableSpan on the alias receives taps.
            holder.textOrderOld.setMovementMethod(LinkMovementMethod.getInstance());

        } else if (!row.oldOrder.isEmpty()) {
            holder.viewOrderOld.setVisibility(View.VISIBLE);
            String oldPackage = row.oldOrder;
            String textOrder = "Xuất giao tiếp từ ĐH " + row.oldOrder;
            SpannableString spannableString = new SpannableString(textOrder);
            Spannable spannableFull = Utils.setOnClickText(textOrder, oldPackage, spannableString, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (itemCallBack != null) {
                        itemCallBack.onTouchItem(18, position);
                        OnSingleClickListener.addActionLog(widget, new ActionLogModel("packages", "orders_pkg_info", "Danh sách đơn hàng"));

                    }
                }
            });
            holder.textOrderOld.setText(spannableFull);
            holder.textOrderOld.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            holder.viewOrderOld.setVisibility(View.GONE);
        }

        // The handling time is shown only when handleAction is 16 or 12 and the time text is
        // non-empty.
        String time = row.getTimeHandlingWhenDeliverFail();
        if ((handleAction == 16 || handleAction == 12) && !time.isEmpty()) {
            holder.textTimeDelayHandling.setVisibility(View.VISIBLE);
            holder.textTimeDelayHandling.setText(time);
        } else {
            holder.textTimeDelayHandling.setVisibility(View.GONE);
        }

        // The customer-refusal note is visible only for 24 hours after ightk_reason_created. If
        // that time cannot be parsed, the note is hidden.
        if(row.ightk_reason.isEmpty()){
            holder.textIghtk.setVisibility(View.GONE);
        } else {
            Calendar startCalendar = Calendar.getInstance();
            Calendar endCalendar = DateTimeUtils.parseCalendar(row.ightk_reason_created);
            if( endCalendar != null ){
                endCalendar.add(Calendar.HOUR_OF_DAY, 24);
                // Calendar.compareTo returns 1 when now is later than created time plus 24 hours.
                // For example, with a reason created at 10:00, the note is hidden from 10:00 the
                // next day.
                if(startCalendar.compareTo(endCalendar) == 1){
                    holder.textIghtk.setVisibility(View.GONE);
                } else {
                    holder.textIghtk.setVisibility(View.VISIBLE);
                    // The remaining time is computed from the same created timestamp, read in the
                    // yyyy-MM-dd HH:mm:ss pattern.
                    String iGHTKNote = "KH báo không nhận hàng lý do <b>" + row.ightk_reason + "</b>, shop còn " + Utils.caculatorTimeRemain(row.ightk_reason_created, "yyyy-MM-dd HH:mm:ss") + " để thao tác xác nhận";
                    holder.textIghtk.setText(Html.fromHtml(iGHTKNote));
                }
            } else {
                holder.textIghtk.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Per-row cache of view references plus the saved padding and background that binding restores
     * on recycled rows.
     */
    class PackageViewHolder {
        ImageView imgTransport;
        /**
         * Stores left, top, right and bottom padding, in that order, as captured in getViewHolder.
         */
        int[] imgTransportPadding;
        //Mã bưu gửi
        GhtkTextView textViewAlias;
        /*Tên khách hàng*/
        GhtkTextView txtCustomerName;
        View lineBottom;
        TextView textViewSubTitlePrePayMent;
        TextView textViewEvent;
        GhtkTextView textViewDeliverWorkShift;
        /**
         * Original badge background, reapplied on every bind before the prepayment branch may
         * replace it.
         */
        Drawable deliverWorkShiftBackground;
        GhtkTextView textEco;
        /*Số điện thoại khách hàng*/
        GhtkTextView txtCustomerTel;
        /*Địa chỉ khách hàng*/
        GhtkTextView txtCustomerAddress;
        /*Tiền CoD*/
        GhtkTextView txtCost;
        GhtkTextView txtOtherClientId;
        /*Ghi chú đơn hàng*/
        GhtkTextView txtNoteMessage;
        /*Hiện log đơn hàng*/
        LinearLayout llShowLog;
        /*Trạng thái đơn hàng*/
        GhtkTextView txtState;
        /*Log gần nhất của đơn hàng*/
        GhtkTextView txtLog;
        /*Button chụp ảnh*/
        LinearLayout viewActionMulti;
        LinearLayout llTakePicture;
        GhtkTextView txtTakePicture;
        /*Button gửi yêu cầu*/
        LinearLayout llSendRequest;
        GhtkTextView txtSendRequest;
        /*Tên sản phẩm*/
        GhtkTextView txtProductName;
        /*Ghi chú lễ tết*/
        GhtkTextView txtMessageTet;
        /*Trị giá ĐH*/
        GhtkTextView txtInsurancePrice;
        /*Thời gian còn lại để shop hủy hoặc chỉnh sửa*/
        GhtkTextView textViewTimeDelay;
        /*Tên trạm gửi hàng*/
        GhtkTextView row_station_name;
        View viewMain;
        TextView textIghtk;
        View mNormalOptionView;

        ViewCustomer viewCustomer;

        TextView textTimeDelayHandling;

        GhtkTextView mOldAliasPkgTv;
        TextView textOrderOld;
        View viewOrderOld;
        View viewCancelOrder;
    }

    /**
     * Stores the coordinate listener given by the caller.
     */
    public void setItemCoordinateAction(IFAdapterItemDataListener<Coordinate> itemDataListener) {
        this.itemDataListener = itemDataListener;
    }

    /**
     * Receives the integer action codes listed at the itemCallBack field.
     */
    public void setEventItemCallBack(IFItemAdapterCallBack itemAdapterCallBack) {
        this.itemCallBack = itemAdapterCallBack;
    }

    /**
     * Receives doAdapterSelected(position) for taps that open the order.
     */
    public void setOnSelectItemCallBack(IFListViewSelectItemCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Maps the type from getTransportType to an icon. "fly" and "cf" fall back to the slow-truck
     * icon when transport is "road". Example: "cf" with transport "air" gives the fly-truck icon.
     * "bike" and any unknown type get the motorbike icon.
     */
    private int getTransportImageResource(String transportType, String transport) {
        switch (transportType) {
            case "fly":
                if (transport.equals("road"))
                    return R.mipmap.ic_black_slow_truck;
                else
                    return R.drawable.ic_red_airplane_v3;
            case "car":
                return R.mipmap.ic_black_truck;
            case "cf":
                if (transport.equals("road"))
                    return R.mipmap.ic_black_slow_truck;
                else
                    return R.mipmap.ic_rb_fly_truck;
            case "bike":
            default:
                return R.drawable.icon_moto;
        }
    }

    /**
     * Checks run in order and the first match wins: same province gives "bike", then a shared area
     * id other than -1 gives "car", then the listed province pairs give "fly", and everything else
     * is "cf". The -1 guard keeps two provinces that both lack an area from counting as the same
     * area.
     */
    private String getTransportType(Package pkg) {
        if (pkg.customer_province_id.equals(pkg.pick_province_id)) {
            return "bike";
        }

        int areaId = AddressUtils.getAreaID(pkg.customer_province_id);
        if (areaId == AddressUtils.getAreaID(pkg.pick_province_id) && areaId != -1) {
            return "car";
        }

        // These three checks make any two distinct provinces among "1", "126" and "129" return
        // "fly", in either direction, unless the area check has already returned "car".
        if (pkg.customer_province_id.equals("1") && (pkg.pick_province_id.equals("126") || pkg.pick_province_id.equals("129"))) {
            return "fly";
        }

        if (pkg.customer_province_id.equals("126") && (pkg.pick_province_id.equals("1") || pkg.pick_province_id.equals("129"))) {
            return "fly";
        }

        if (pkg.customer_province_id.equals("129") && (pkg.pick_province_id.equals("1") || pkg.pick_province_id.equals("126"))) {
            return "fly";
        }

        return "cf";
    }
}
