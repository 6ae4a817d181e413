/*
 * Binds a list of delivery packages into rows of a RecyclerView, rendering transport icon, tags,
 * customer contact, address, money, notes, status, log and action buttons for each package. Fields
 * set before binding (handleAction, isManagerMoney, isCountTimeRefund, holderFragment) choose
 * which blocks of a row are shown. Taps are reported outward in two ways: row-level taps go to the
 * select callback with the position, and action buttons go to the item callback with an integer
 * code plus the position. Each bind resets every view it may have changed earlier, because
 * RecyclerView reuses holders across packages.
 */
package vn.obtenia.ghtk_pro.Adapters;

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
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import com.bradenex.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;
import vn.obtenia.ghtk_pro.Interfaces.IFItemAdapterCallBack;
import vn.obtenia.ghtk_pro.Interfaces.IFListViewSelectItemCallBack;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.Utils.Utils;
import com.bradenex.orderprocess.view.ClickableMovementMethod;
import vn.obtenia.ghtk_pro.databinding.RowPackageBinding;

public class PackageAdapterV2 extends RecyclerView.Adapter<PackageAdapterV2.PackageViewHolder> {
    /**
     * Codes passed to the item callback's onTouchItem when a package is bound with handleAction
     * 25; the error-action button sends one or the other depending on the package's refund issue.
     */
    public static final int ID_ACTION_CHAT_CSKH = 0X0008E;// Man hinh chat CSKH
    public static final int ID_ACTION_PROVE_CMT = 0X0008F;// Man hinh chung minh thu

    /**
     * Supplies the fragment manager for the phone-number dialogs; while it is null, tapping the
     * phone number does nothing.
     */
    public Fragment holderFragment;
    /**
     * Mode switch read by every bind: 17 makes isDelayByShop true, 25 and 26 open the error-refund
     * and re-deliver views, 12 and 16 allow the delay-handling text, 27 shows the return-store
     * buttons, and any value above 0 other than 4 shows the deliver/return buttons.
     */
    public int handleAction = 0;
    Context mContext;
    /**
     * Holds the caller's own list, not a copy, so the caller's changes to it change what is bound
     * and the adapter must be notified of them.
     */
    ArrayList<Package> mPackages = new ArrayList<>();
    private boolean isManagerMoney;
    private boolean isCountTimeRefund;
    /**
     * Keyed by customer phone number; a matching entry is attached to the package and drawn in the
     * customer view during bind.
     */
    private HashMap<String, PointOrderObj> mOrderObjHashMap = new HashMap<>();
    private IFListViewSelectItemCallBack callBack;
    private IFItemAdapterCallBack itemCallBack;

    public void setCountTimeRefund(boolean countTimeRefund) {
        isCountTimeRefund = countTimeRefund;
    }

    public void setManagerMoney(boolean managerMoney) {
        isManagerMoney = managerMoney;
    }

    /**
     * True only in mode 17, where the status line shows the delay reason and the send-request
     * button reports code 103 instead of 1.
     */
    private boolean isDelayByShop() {
        return (handleAction == 17);
    }

    public PackageAdapterV2(ArrayList<Package> data) {
        mPackages = data;
    }

    public void setEventItemCallBack(IFItemAdapterCallBack callBack) {
        itemCallBack = callBack;
    }

    public void setOnSelectItemCallBack(IFListViewSelectItemCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the parent's context for later binds, which use it for popups and shop-type
        // checks; RecyclerView creates a holder before binding it, so it is set by the time
        // onBindViewHolder reads it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_package, parent, false);
        return new PackageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PackageViewHolder viewHolder, final int position) {
        // Returns early only for a null package; everything after the first block also reads item
        // directly.
        Package item = mPackages.get(position);
        String message;
        if (viewHolder != null) {
            if (item == null)
                return;
            // Writes the computed transport class back onto the package, then picks the icon from
            // it and the package's transport value.
            item.transport_check = getTransportType(item);
            viewHolder.binding.rowPackageImgTransport.setImageResource(getTransportImageResource(item.transport_check, item.transport));
            // The bike icon gets a fixed 6-pixel inset; every other icon gets the padding the
            // holder captured from the layout, which undoes the 6-pixel inset left by an earlier
            // bike row in a reused holder.
            if (item.transport_check.equals("bike")) {
                viewHolder.binding.rowPackageImgTransport.setPadding(6, 6, 6, 6);
            } else {
                viewHolder.binding.rowPackageImgTransport.setPadding(viewHolder.imgTransportPadding[0], viewHolder.imgTransportPadding[1], viewHolder.imgTransportPadding[2], viewHolder.imgTransportPadding[3]);
            }
            // Each tap builds a new single-item popup holding the package's transport description
            // and anchors it to the tapped icon.
            viewHolder.binding.rowPackageImgTransport.setOnClickListener(v -> {
                PopupOver mPopupOver = new PopupOver(mContext);
                mPopupOver.popupOverType = 1;
                String transport_desc=item.getTransportDesc();
                PopupItem mPopupItem1 = new PopupItem(0, transport_desc, null);
                mPopupOver.addPopupItem(mPopupItem1);
                mPopupOver.show(v);
            });
            //Tag
            viewHolder.binding.rowPackageAlias.setText(item.alias);

            // The alias forwards taps to the name view's listener; performClick runs that listener
            // even though the name view is hidden further down.
            viewHolder.binding.rowPackageAlias.setOnClickListener(v -> viewHolder.binding.rowPackageTxtCustomerName.performClick());
            // The tag is hidden and its default background restored first; later checks then
            // overwrite its text in order, so the last match wins: a package that is both XFAST
            // and big-size shows " BBS ", a cancelled package skips those two, and in
            // manager-money mode a non-empty prepayment title replaces everything with an accent
            // background.
            viewHolder.binding.rowPackageDeliverWorkShift.setVisibility(View.GONE);
            viewHolder.binding.rowPackageDeliverWorkShift.setBackground(viewHolder.defaultWorkShiftBackground);



            //Tag
            if (item.deliver_work_shift.equals("3")) {
                viewHolder.binding.rowPackageDeliverWorkShift.setText(" Giao tối ");
                viewHolder.binding.rowPackageDeliverWorkShift.setVisibility(View.VISIBLE);
            }
            if (item.isCancel())
            {
                viewHolder.binding.rowPackageDeliverWorkShift.setText(" Đã hủy ");
                viewHolder.binding.rowPackageDeliverWorkShift.setVisibility(View.VISIBLE);
            }
            else {
                if(item.isXFAST())
                {
                    if (item.isXfastNow()) {
                        viewHolder.binding.rowPackageDeliverWorkShift.setText(" XFAST NOW");
                    } else {
                        viewHolder.binding.rowPackageDeliverWorkShift.setText(" XFAST ");
                    }
                    viewHolder.binding.rowPackageDeliverWorkShift.setVisibility(View.VISIBLE);
                }
                if (item.isBigsize())
                {
                    viewHolder.binding.rowPackageDeliverWorkShift.setVisibility(View.VISIBLE);
                    viewHolder.binding.rowPackageDeliverWorkShift.setText(" BBS ");
                }
            }
            // Only manager-money mode touches the prepayment subtitle; it is shown with its text
            // when non-empty and hidden otherwise.
            if (isManagerMoney) {
                if (!item.title_pre_pay_ment.isEmpty()) {
                    viewHolder.binding.rowPackageDeliverWorkShift.setVisibility(View.VISIBLE);
                    viewHolder.binding.rowPackageDeliverWorkShift.setText(" " + item.title_pre_pay_ment + " ");
                    viewHolder.binding.rowPackageDeliverWorkShift.setBackgroundResource(R.color.colorAccent);
                }
                if (!item.sub_title_pre_pay_ment.isEmpty()) {
                    viewHolder.binding.textViewSubTitlePrePayMent.setVisibility(View.VISIBLE);
                    viewHolder.binding.textViewSubTitlePrePayMent.setText(item.sub_title_pre_pay_ment);
                } else {
                    viewHolder.binding.textViewSubTitlePrePayMent.setVisibility(View.GONE);
                }
            }

            if (item.is_economy == 1) {
                viewHolder.binding.textEco.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.textEco.setVisibility(View.GONE);
            }
            viewHolder.binding.rowPackageTxtCustomerName.setText("Tên: " + item.customer_fullname + " / ");
            //event
            viewHolder.binding.rowPackageTxtCustomerName.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.doAdapterSelected(position);
                }
            });

            // masked customer phone number
            viewHolder.binding.rowPackageTxtCustomerTel.setText(Html.fromHtml("<font color='#000000'><u>" + item.getSecurityCustomerTelV3() + "</u></font>"));
            // Once the full number has been revealed a tap opens the call dialog with the raw
            // number at once; before that it opens an options popup built with the masked number.
            viewHolder.binding.rowPackageTxtCustomerTel.setOnClickListener(v -> {
                if (holderFragment != null) {
                    if (item.isShowFullTel()) {
                        CallPhoneNumberDialogFragment.instance(item.customer_tel)
                                .show(holderFragment.getFragmentManager(), "");
                    } else {
                        PopupOptionTel popupOptionTel = PopupOptionTel.newInstance(item.getSecurityCustomerTelV3());
                        popupOptionTel.setOnClickOptionTel(new PopupOptionTel.OnClickOptionTel() {
                            @Override
                            public void showFullTel() {
                                // Marks the package as revealed, then redraws the label from the
                                // same getter, so later taps go straight to the call dialog.
                                item.setShowFullTel(true);
                                viewHolder.binding.rowPackageTxtCustomerTel.setText(Html.fromHtml("<font color='#000000'><u>" + item.getSecurityCustomerTelV3() + "</u></font>"));
                            }

                            @Override
                            public void call() {
                                CallPhoneNumberDialogFragment.instance(item.customer_tel)
                                        .show(holderFragment.getFragmentManager(), "");
                            }
                        });
                        popupOptionTel.show(holderFragment.getFragmentManager(), "");
                    }

                }
            });
            // Two address strings are built: the short form puts the show-full marker before the
            // address, the full form is just the labelled address.
            String clickToShowFull = Package.CLICK_TO_SHOW_FULL;
            String addressToShowLess = "Địa chỉ: " + clickToShowFull + ", " + item.customer_last_address;
            String addressToShowFull = "Địa chỉ: " + item.customer_last_address;

            SpannableString ss = new SpannableString(addressToShowLess);
            SpannableString ssFull = new SpannableString(addressToShowFull);

            // Shared by both address forms and by the name, cost, log and row taps, all of which
            // report the same position to the select callback; the underline is switched off so
            // the address reads as plain text.
            ClickableSpan customerNameClickSpan = new ClickableSpan() {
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
            };

            // A movement method is needed for the clickable spans in the address to receive taps.
            viewHolder.binding.rowPackageTxtCustomerAddress.setMovementMethod(ClickableMovementMethod.getInstance());
            // The whole full-address text becomes one black clickable span that selects the row.
            Spannable fullAddress = Utils.setOnClickText(addressToShowFull, addressToShowFull, ssFull, Color.BLACK, customerNameClickSpan);
            ClickableSpan showLessClickSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    viewHolder.binding.rowPackageTxtCustomerAddress.setText(fullAddress);
                }
            };
            // The short form carries two spans: the show-full marker expands to fullAddress, and the
            // address part selects the row.
            Spannable s = Utils.setOnClickText(addressToShowLess, clickToShowFull, ss, Color.BLACK, showLessClickSpan);

            Utils.setOnClickText(addressToShowLess, item.customer_last_address, s, Color.BLACK, customerNameClickSpan);

            // The row is bound with the full address; the short form only exists as the target
            // built above.
            viewHolder.binding.rowPackageTxtCustomerAddress.setText(fullAddress);

            viewHolder.binding.viewMain.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.doAdapterSelected(position);
                }
            });
            // update View Event
            if (item.used_coupon.equals("1") && !item.used_coupon_message.isEmpty()) {
                viewHolder.binding.textViewEvent.setVisibility(View.VISIBLE);
                viewHolder.binding.textViewEvent.setText(item.used_coupon_message);
            } else {
                viewHolder.binding.textViewEvent.setVisibility(View.GONE);
            }

            /*---------------------------------------------------------------------------*/
            if (SharedPref.isTypeMarketPlaceShop()) {
                // Marketplace shops hide the COD cost and show the marketplace order id, with an
                // ellipsis placeholder when that id is empty.
                viewHolder.binding.rowPackageTxtCost.setVisibility(View.GONE);
                if (StringUtils.isEmpty(item.other_client_id))
                {
                    viewHolder.binding.rowPackageClientIdTv.setVisibility(View.VISIBLE);
                    viewHolder.binding.rowPackageClientIdTv.setText("Mã đơn sàn: ...");
                }
                else {
                    viewHolder.binding.rowPackageClientIdTv.setVisibility(View.VISIBLE);
                    viewHolder.binding.rowPackageClientIdTv.setText("Mã đơn sàn: " + item.other_client_id);
                }
            } else {
                viewHolder.binding.rowPackageClientIdTv.setVisibility(View.GONE);
                // tien cod dang text
                message = "Tiền CoD: " + (item.pick_money.equals("") ? "0" : Utils.formatMoney(item.pick_money)) + " đ";
                // The cost text is HTML: an empty pick_money is shown as 0, and each non-zero
                // extra amount adds a line, e.g. a positive pre_paid_amount adds a bold line and a
                // non-zero prepayment adds a red italic line, while zero values add nothing.
                if(item.pre_paid_amount > 0){
                    message += "<br>" + "<b>Shop trả trước: " + Utils.formatMoney(item.pre_paid_amount)  + " đ</b>";
                }
                if(item.tip_cod != 0){
                    message += "<br><i>" + "Đã tip cho COD: " + Utils.formatMoney(item.tip_cod)  + " đ</i>";
                }
                if(item.prepayment != 0){
                    message += "<br>" + "<font color='red'><i>Đã thanh toán cấn trừ " + Utils.formatMoney(item.prepayment)  + " đ</i></font>";
                }

                viewHolder.binding.rowPackageTxtCost.setText(Html.fromHtml(message));
                viewHolder.binding.rowPackageTxtCost.setVisibility(View.VISIBLE);
            }

            /*---------------------------------------------------------------------------*/
            if (!item.pickOption.station_name.equals("") && item.pickOption.pick_option.equals("post")) {
                // The drop-off station line appears only when both a station name is set and the
                // pick option is "post".
                viewHolder.binding.rowStationName.setText("Gửi hàng tại: " + item.pickOption.station_name);
                viewHolder.binding.rowStationName.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.rowStationName.setVisibility(View.GONE);
            }

            /*---------------------------------------------------------------------------*/
            if (!item.message.equals("")) {
                message = "Ghi chú: " + item.message;
                // Each line-break form becomes ", " because Html.fromHtml would fold raw breaks
                // into spaces; CRLF is matched before lone CR or LF so "a\r\nb" gives "Ghi chú: a,
                // b", not two separators.
                message = message.replaceAll("(\r\n|\n\r|\r|\n)", ", ");
                viewHolder.binding.rowPackageTxtMessageNote.setText(Html.fromHtml(message));
                viewHolder.binding.rowPackageTxtMessageNote.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.rowPackageTxtMessageNote.setVisibility(View.GONE);
            }

            //Tin nhan tet
            if (item.msg_tet.equals("")) {
                viewHolder.binding.rowPackageTxtMessageTet.setVisibility(View.GONE);
            } else {
                viewHolder.binding.rowPackageTxtMessageTet.setVisibility(View.VISIBLE);
                viewHolder.binding.rowPackageTxtMessageTet.setText(item.msg_tet);
            }

            //Insurance
            String stPrice = Utils.formatMoney(item.packageValue);
            // An insurance value of "0" selects the free-insurance label; any other value selects
            // the fee label, both showing the formatted package value.
            if (item.insurance.equals("0")) {
                viewHolder.binding.rowPackageInsurancePrice.setText("ĐH trị giá " + stPrice + "đ, miễn phí bảo hiểm.");
            } else {
                viewHolder.binding.rowPackageInsurancePrice.setText("ĐH trị giá " + stPrice + "đ, có phí bảo hiểm.");
            }

            //event
            viewHolder.binding.rowPackageTxtCost.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.doAdapterSelected(position);
                }
            });

            viewHolder.binding.rowPackageLlLog.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.doAdapterSelected(position);
                }
            });

            // The bold status line shows the delay reason in mode 17 and the detailed package
            // status otherwise.
            if (isDelayByShop()) {
                message = item.getReasonDelay();
                viewHolder.binding.rowPackageTxtState.setText(Html.fromHtml("<b>" + message + "</b>"));
            } else {
                message = item.getDetailPackageStatus();
                viewHolder.binding.rowPackageTxtState.setText(Html.fromHtml("<b>" + message + "</b>"));
            }

            // A non-empty remaining time is shown inside a sentence with that part recoloured
            // black; stPrice is reused here as that sentence.
            message = item.getTimeDelayRemain();
            if (!message.isEmpty()) {
                stPrice = "Shop còn " + message + " để thao tác xác nhận.";
                SpannableString mSpannable = new SpannableString(stPrice);
                Spannable coloredSpannable = Utils.changeColorOfString(stPrice, message, mSpannable, Color.BLACK);
                viewHolder.binding.rowPackageTimeDelay.setText(coloredSpannable);
                viewHolder.binding.rowPackageTimeDelay.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.rowPackageTimeDelay.setVisibility(View.GONE);
            }

            // Only the first log entry is shown, rendered as HTML.
            if (item.logDetails.size() > 0) {
                viewHolder.binding.rowPackageTxtLog.setVisibility(View.VISIBLE);
                viewHolder.binding.rowPackageTxtLog.setText(Html.fromHtml(item.logDetails.get(0).simpleLog()));
            } else {
                viewHolder.binding.rowPackageTxtLog.setVisibility(View.GONE);
            }

            // count attached pictures
            int countPictures = 0;
            // Counts log entries whose action is "saveImageForPicking"; with two such entries the
            // photo button reads "Đã có (2) ảnh…", with none it shows the prompt to upload.
            for (PackageLogDetail logDetail: item.logDetails) {
                if (logDetail.action.equals("saveImageForPicking")) {
                    countPictures++;
                }
            }

            if (countPictures>0) {
                viewHolder.binding.rowPackageTxtTakePickture.setText("Đã có (" + countPictures +") ảnh. Bấm để đăng thêm ảnh!!!");
            } else {
                viewHolder.binding.rowPackageTxtTakePickture.setText("ĐH có ảnh được xử lý nhanh hơn. Bấm đăng ảnh!!!");
            }

            //Hủy đơn
            if (SharedPref.isTypeMarketPlaceShop()) {
                // The cancel button is offered only to marketplace shops of the pharmacy type, and
                // only while the package is not cancelled and its status id is neither "5" nor
                // "6"; it reports code 112233.
                if (SharedPrefOrder.isTypePharmacity(mContext) && !item.isCancel() && !item.package_status_id.equals("5") &&
                        !item.package_status_id.equals("6")) {
                    viewHolder.binding.viewCancelOrder.setVisibility(View.VISIBLE);
                    viewHolder.binding.viewCancelOrder.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            if (itemCallBack != null) {
                                itemCallBack.onTouchItem(112233, position);
                            }
                        }
                    });
                } else {
                    viewHolder.binding.viewCancelOrder.setVisibility(View.GONE);
                }
            }

            // show button Gui yeu cau
            viewHolder.binding.sendRequestTxt.setText(SharedPref.isTypeMarketPlaceShop() ?
                    R.string.send_sos : R.string.capslock_gui_yeu_cau);
            // Reports code 103 in mode 17 and code 1 in every other mode; the label text comes
            // from the shop type.
            viewHolder.binding.rowPackageLlSendRequest.setOnClickListener(v -> {
                if (itemCallBack != null) {
                    if (isDelayByShop()) {
                        if (itemCallBack != null) {
                            itemCallBack.onTouchItem(103, position);
                        }
                    } else {
                        if (itemCallBack != null) {
                            itemCallBack.onTouchItem(1, position);
                        }
                    }
                }
            });
            //product
            if ((item.productList != null) && (!item.productList.isEmpty())) {
                viewHolder.binding.rowPackageTxtProductName.setText(item.getProductNames());
            } else {
                viewHolder.binding.rowPackageTxtProductName.setText("Sản phẩm: ...");
            }
        }
        // apply for order error refund
        if (handleAction == 25) {
            // Mode 25 swaps the normal layout for the error-refund layout and fills it from the
            // package's refund issue; other modes restore the normal layout.
            viewHolder.binding.viewNormal.setVisibility(View.GONE);
            viewHolder.binding.viewOrderError.setVisibility(View.VISIBLE);
            viewHolder.binding.textActionError.setText(item.issuePackageRefund.getNameAction());
            viewHolder.binding.textReason.setText("Lưu ý: " + item.issuePackageRefund.getReason());
            viewHolder.binding.textReasonDes.setText(item.issuePackageRefund.getDesc());
            viewHolder.binding.viewActionForOrderError.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (item.issuePackageRefund.isChatCSKH()) {
                        // GoToChatActivity
                        if (itemCallBack != null) {
                            itemCallBack.onTouchItem(ID_ACTION_CHAT_CSKH, position);
                        }
                    } else {
                        // upload proveCmt
                        if (itemCallBack != null) {
                            itemCallBack.onTouchItem(ID_ACTION_PROVE_CMT, position);
                        }
                    }
                }
            });
        } else {
            viewHolder.binding.viewNormal.setVisibility(View.VISIBLE);
            viewHolder.binding.viewOrderError.setVisibility(View.GONE);
        }
        // show re deliver
        if (handleAction == 26) {
            viewHolder.binding.rowPackageLlActionOptions.setVisibility(View.VISIBLE);
            // With no re-deliver order yet, status "9" and refund countdown enabled, the line
            // shows the warehouse time text or stays hidden when that text is empty; otherwise it
            // shows the re-deliver state.
            if (item.issueReDeliver.getPackage_order().isEmpty() && item.package_status_id.equals("9") && isCountTimeRefund) {
                viewHolder.binding.textDeliverFail.setVisibility(View.GONE);
                String strProcessImmediate = item.getTimeSaveWarehouse();
                if (strProcessImmediate.isEmpty()) {
                    viewHolder.binding.textDeliverFail.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.textDeliverFail.setTextColor(Color.BLACK);
                    viewHolder.binding.textDeliverFail.setVisibility(View.VISIBLE);
                    viewHolder.binding.textDeliverFail.setText(strProcessImmediate);
                }
            } else {
                viewHolder.binding.textDeliverFail.setVisibility(View.VISIBLE);
                // Status "1" shows the received time converted from "yyyy-MM-dd HH:mm:ss" to
                // "HH:mm dd-MM-yyyy", "2" shows the in-progress label, and any other status leaves
                // the line visible but empty.
                if (item.issueReDeliver.getStatus_id().equals("1")) {
                    viewHolder.binding.textDeliverFail.setText("Đã tiếp nhận yêu cầu lúc: " + DateTimeUtils.convertDateStringToDateString(item.issueReDeliver.getCreated(),
                            "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM-yyyy"));
                } else if (item.issueReDeliver.getStatus_id().equals("2")) {
                    viewHolder.binding.textDeliverFail.setText("Đang xử lý yêu cầu");
                } else {
                    viewHolder.binding.textDeliverFail.setText("");
                }
            }

        } else {
            viewHolder.binding.rowPackageLlActionOptions.setVisibility(View.VISIBLE);
            viewHolder.binding.textDeliverFail.setVisibility(View.GONE);
        }

        // show order old and exchange
        if (!item.old_package_alias.isEmpty()) {
            viewHolder.binding.viewOrderOld.setVisibility(View.VISIBLE);
            // Keeps only the part after the last dot, so an alias "X.Y.Z" is shown as "Z"; an
            // alias without a dot is used whole.
            final String old_package_alias = item.old_package_alias.contains(".") ? item.old_package_alias
                    .substring(item.old_package_alias.lastIndexOf(".") + 1, item.old_package_alias.length()) : item.old_package_alias;
            if (item.exchange_type.equals("1")) {
                message = "Đổi từ ĐH: " + old_package_alias;
            } else if (item.exchange_type.equals("2")) {
                message = "Trả từ ĐH: " + old_package_alias;
            } else {
                message = "ĐH cũ là: " + old_package_alias;
            }
            // Only the shortened alias inside the message is clickable; it reports code 19 here
            // and code 18 for the oldOrder branch, which is checked only when old_package_alias is
            // empty.
            Spannable spannable = Utils.setOnClickText(message, old_package_alias, new SpannableString(message), Color.BLACK,
                    new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (itemCallBack != null) {
                                itemCallBack.onTouchItem(19, position);
                            }
                        }
                    });
            viewHolder.binding.textOrderOld.setText(spannable);
            // LinkMovementMethod lets the ClickableSpan in this text receive taps.
            viewHolder.binding.textOrderOld.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (!item.oldOrder.isEmpty()) {
            viewHolder.binding.viewOrderOld.setVisibility(View.VISIBLE);
            final String old_package_alias = item.oldOrder;
            message = "Xuất giao từ ĐH " + item.oldOrder;
            Spannable spannable = Utils.setOnClickText(message, old_package_alias, new SpannableString(message), Color.BLACK,
                    new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (itemCallBack != null) {
                                itemCallBack.onTouchItem(18, position);
                            }
                        }
                    });
            viewHolder.binding.textOrderOld.setText(spannable);
            viewHolder.binding.textOrderOld.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            viewHolder.binding.viewOrderOld.setVisibility(View.GONE);
        }

        // show time delay when deliver fail
        String strTimeDelayHandling = item.getTimeHandlingWhenDeliverFail();
        // The delay-handling text shows only in modes 12 and 16 and only when the package returns
        // non-empty text.
        if ((handleAction == 16 || handleAction == 12) && !strTimeDelayHandling.isEmpty()) {
            viewHolder.binding.textTimeDelayHandling.setVisibility(View.VISIBLE);
            viewHolder.binding.textTimeDelayHandling.setText(strTimeDelayHandling);
        } else {
            viewHolder.binding.textTimeDelayHandling.setVisibility(View.GONE);
        }

        // show ightk reason
        if (item.ightk_reason.isEmpty()) {
            viewHolder.binding.textIghtk.setVisibility(View.GONE);
        } else {
            // The customer-refusal note stays visible for 24 hours after its created time: created
            // at 10:00 it shows until 10:00 the next day, then hides; an unparseable time also
            // hides it.
            Calendar now = Calendar.getInstance();
            // get time receive reason ightk,add plus 24h
            Calendar mResary24h = DateTimeUtils.parseCalendar(item.ightk_reason_created);
            if(mResary24h != null) {
                mResary24h.add(Calendar.HOUR_OF_DAY, 24);

                // Calendar.compareTo gives a positive result when now is later than the deadline,
                // which hides the note.
                if (now.compareTo(mResary24h) == 1) {// now > cal
                    viewHolder.binding.textIghtk.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.textIghtk.setVisibility(View.VISIBLE);
                    message = "KH báo không nhận hàng lý do <b>" + item.ightk_reason + "</b>, shop còn "
                            + Utils.caculatorTimeRemain(item.ightk_reason_created, "yyyy-MM-dd HH:mm:ss")
                            + " để thao tác xác nhận";
                    viewHolder.binding.textIghtk.setText(Html.fromHtml(message));
                }
            }else {
                viewHolder.binding.textIghtk.setVisibility(View.GONE);
            }
        }

        viewHolder.binding.viewCustomer.setVisibility(View.VISIBLE);
        // Taps are logged with the action model given to the single-click listener and report code
        // 1102.
        viewHolder.binding.viewCustomer.setOnClickListener(new OnSingleClickListener(new ActionLogModel("packages",
                "orders_cus_info", "Danh sách đơn hàng")) {
            @Override
            public void onSingleClick(View v) {
                if (itemCallBack != null) {
                    itemCallBack.onTouchItem(1102, position);
                }
            }
        });
        viewHolder.binding.viewCustomer.setVisibility(View.VISIBLE);
        // Falls back to a new empty object when no entry exists for the phone number, so
        // updateView always receives a non-null value.
        PointOrderObj pointOrderObj = new PointOrderObj();
        if (mOrderObjHashMap.containsKey(item.customer_tel)) {
            pointOrderObj = mOrderObjHashMap.get(item.customer_tel);
            item.pointOrderObj = pointOrderObj;
        }

        viewHolder.binding.viewCustomer.setTextName("Tên: " + item.customer_fullname);
        viewHolder.binding.viewCustomer.updateView(pointOrderObj);

        // The name is drawn by the customer view instead, so the plain name view is hidden though
        // it keeps its text and listener.
        viewHolder.binding.rowPackageTxtCustomerName.setVisibility(View.GONE);

        // show button gui khach hang hoan
        if (handleAction > 0 && handleAction != 4) {
            // Shown in every positive mode except 4, reporting codes 402 and 403; mode 27 also
            // passes this test, so the block below must run afterwards to hide these buttons
            // again.
            viewHolder.binding.btnDeliverKHNew2.setVisibility(View.VISIBLE);
            viewHolder.binding.btnReturnShop.setVisibility(View.VISIBLE);
            viewHolder.binding.btnDeliverKHNew2.setOnClickListener(v -> {
                if (itemCallBack != null) {
                    itemCallBack.onTouchItem(402, position);
                }
            });
            viewHolder.binding.btnReturnShop.setOnClickListener(v -> {
                if (itemCallBack != null) {
                    itemCallBack.onTouchItem(403, position);
                }
            });
        } else {
            viewHolder.binding.btnDeliverKHNew2.setVisibility(View.GONE);
            viewHolder.binding.btnReturnShop.setVisibility(View.GONE);
        }
        // action return store
        if (handleAction == 27) {
            // Mode 27 shows the don't-return button, weighted 3 when the return-store button is
            // also shown and 2 when it is hidden, and wires codes 404 and 405.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.binding.btnDontReturn.getLayoutParams();
            if (SharedPrefOrder.isEnableReturnStoreFeature()) {
                // Cho phép hoàn kho
                viewHolder.binding.btnReReturnShop.setVisibility(View.VISIBLE);
                layoutParams.weight = 3;
            } else {
                // ko cho phép hoàn kho
                viewHolder.binding.btnReReturnShop.setVisibility(View.GONE);
                layoutParams.weight = 2;
            }
            viewHolder.binding.btnDontReturn.setLayoutParams(layoutParams);
            viewHolder.binding.btnDontReturn.setVisibility(View.VISIBLE);
            viewHolder.binding.btnDeliverKHNew2.setVisibility(View.GONE);
            viewHolder.binding.btnReturnShop.setVisibility(View.GONE);
            viewHolder.binding.textDeliverFail.setVisibility(View.GONE);
            viewHolder.binding.btnReReturnShop.setOnClickListener(v -> {
                if (itemCallBack != null) {
                    itemCallBack.onTouchItem(404, position);
                }
            });
            viewHolder.binding.btnDontReturn.setOnClickListener(v -> {
                if (itemCallBack != null) {
                    itemCallBack.onTouchItem(405, position);
                }
            });
        } else {
            viewHolder.binding.btnReReturnShop.setVisibility(View.GONE);
            viewHolder.binding.btnDontReturn.setVisibility(View.GONE);

        }

        //ẩn option action nếu typ shop là TMĐT
        if (SharedPrefOrder.isTypeMarketPlaceShop(mContext)) {
            // Runs after all mode branches so it overrides any earlier choice to show the action
            // options for marketplace shops.
            viewHolder.binding.rowPackageLlActionOptions.setVisibility(View.GONE);
        }

        // The shop's own order id is shown only when non-empty.
        if(!item.client_id.isEmpty()){
            viewHolder.binding.tvClientId.setVisibility(View.VISIBLE);
            viewHolder.binding.tvClientId.setText("Mã ĐH riêng: "+item.client_id);
        }
        else{
            viewHolder.binding.tvClientId.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // Row count follows the held list directly, so it changes whenever the caller changes that
        // list.
        return mPackages.size();
    }

    /**
     * Maps the transport class to an icon: "car" is the truck; "cf" is the slow truck on road and
     * the fly truck otherwise; "fly" is the airplane unless transport is "road"; "bike" and any
     * unknown value fall back to the motorbike.
     */
    private int getTransportImageResource(String transport_check, String transport) {
        switch (transport_check) {
            case "car":
                return R.mipmap.ic_black_truck;
            case "cf":
                if (transport.equals("road"))
                    return R.mipmap.ic_black_slow_truck;
                else
                    return R.mipmap.ic_rb_fly_truck;
            case "fly":
                if (!transport.equals("road"))
                    return R.drawable.ic_red_airplane_v3;
                else
                    return R.mipmap.ic_black_slow_truck;
            case "bike":
            default:
                return R.drawable.icon_moto;
        }
    }

    /**
     * Same pick and customer province gives "bike"; provinces in the same known area give "car".
     */
    private String getTransportType(Package item) {
        if (item.customer_province_id.equals(item.pick_province_id)) {
            return "bike";
        } else {
            // getAreaID returning -1 means no area match, so two provinces both at -1 are not
            // treated as the same area.
            int area_id = AddressUtils.getAreaID(item.customer_province_id);
            if (area_id == AddressUtils.getAreaID(item.pick_province_id) && area_id != -1) {
                return "car";
            } else {
                // Any two distinct provinces from "1", "126" and "129" give "fly" in either
                // direction, e.g. customer "126" with pick "1"; every other pair gives "cf".
                if (item.customer_province_id.equals("1") && (item.pick_province_id.equals("126") || (item.pick_province_id.equals("129")))) {
                    return "fly";
                } else if (item.customer_province_id.equals("126") && (item.pick_province_id.equals("1") || (item.pick_province_id.equals("129")))) {
                    return "fly";
                } else if (item.customer_province_id.equals("129") && (item.pick_province_id.equals("1") || (item.pick_province_id.equals("126")))) {
                    return "fly";
                } else {
                    return "cf";
                }
            }

        }
    }

    /**
     * Wraps one row's binding and keeps the layout's original tag background and icon padding for
     * restoring on reuse.
     */
    class PackageViewHolder extends RecyclerView.ViewHolder {

        private RowPackageBinding binding;
        Drawable defaultWorkShiftBackground;
        private int[] imgTransportPadding;


        public PackageViewHolder(View itemView) {
            super(itemView);
            binding = RowPackageBinding.bind(itemView);
            // Captured once at creation, before any bind changes them, so they hold the layout
            // defaults.
            defaultWorkShiftBackground = binding.rowPackageDeliverWorkShift.getBackground();
            imgTransportPadding = new int[]{binding.rowPackageImgTransport.getPaddingLeft(), binding.rowPackageImgTransport.getPaddingTop(), binding.rowPackageImgTransport.getPaddingRight(), binding.rowPackageImgTransport.getPaddingBottom()};
        }
    }
}
