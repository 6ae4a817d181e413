/*
 * Renders each order package as a row_package card in a RecyclerView and turns taps on that card
 * into callbacks that carry the row position. onCreateViewHolder inflates the layout, stores the
 * context in mContext, and builds a holder that caches the binding, the transport icon's original
 * padding and the badge's original background. onBindViewHolder fills every field from the Package
 * and restores that cached state, because holders are recycled between rows. Plain selection goes
 * to IFListViewSelectItemCallBack, while other actions go to IFItemAdapterCallBack with numeric
 * codes. getTransportType derives a transport label from province ids, and
 * getTransportImageResource maps that label to an icon.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.fragment.PopupOver.PopupItem;
import com.bradenex.orderprocess.fragment.PopupOver.PopupOver;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.orderprocess.utils.AddressUtils;
import com.bradenex.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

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
import vn.obtenia.ghtk_pro.databinding.RowPackageBinding;

public class PackageAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Screen mode set by the caller before binding: 17 switches the state line to the delay
     * reason, and 16 or 12 allow the warehouse-storage time to show.
     */
    public int handleAction = 0;
    /**
     * Supplies the FragmentManager for the call dialog; while it is null, tapping the phone number
     * does nothing.
     */
    public Fragment holderFragment;

    /**
     * The constructor replaces this default with the caller's list reference, not a copy, so later
     * edits to that list appear on the next bind.
     */
    List<Package> mPackages = new ArrayList<>();
    private View mRootView;
    private IFListViewSelectItemCallBack callBack;
    private IFItemAdapterCallBack itemCallBack;
    /**
     * Assigned in onCreateViewHolder and stays null until the first holder is created; the
     * transport popup and the Pharmacity check read it at bind or click time.
     */
    private Context mContext;
    /**
     * Read once in the constructor, so changing the active account later does not affect labels in
     * an existing adapter.
     */
    private Account mAccount;
    private boolean isListReExport = false;
    private boolean isListReExported = false;
    private boolean isManagerMoney = false;
    private IFAdapterItemDataListener<Coordinate> itemDataListener;

    public PackageAdapterNew(List<Package> data) {
        this.mPackages = data;
        this.mAccount = SharedPref.getAccountActive();
    }

    public void setManagerMoney(boolean isManagerMoney) {
        this.isManagerMoney = isManagerMoney;
    }

    private boolean isDelayByShop() {
        return handleAction == 17;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public PackageAdapterNew setListReExport(boolean isListReExport, boolean isListReExported) {
        this.isListReExport = isListReExport;
        this.isListReExported = isListReExported;
        return this;
    }

    public void setItemCoordinateAction(IFAdapterItemDataListener<Coordinate> dataCallBack) {
        itemDataListener = dataCallBack;
    }

    public void setEventItemCallBack(IFItemAdapterCallBack callBack) {
        itemCallBack = callBack;
    }

    public void setOnSelectItemCallBack(IFListViewSelectItemCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        return mPackages.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_package, parent, false);
        return new PackageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast assumes every holder came from onCreateViewHolder, which only ever creates
        // PackageViewHolder.
        final PackageViewHolder viewHolder = (PackageViewHolder) holder;
        final Package p = mPackages.get(position);

        if (viewHolder == null) {
            return;
        }
        if (p == null) {
            return;
        }

        // The return button's weight depends on whether the re-return-shop button shares the row:
        // 3 when that button is visible, 2 when it is gone. setLayoutParams is needed so the
        // changed weight takes effect.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.binding.btnDontReturn.getLayoutParams();
        if (SharedPrefOrder.isEnableReturnStoreFeature()) {
            viewHolder.binding.btnReReturnShop.setVisibility(View.VISIBLE);
            layoutParams.weight = 3f;
        } else {
            viewHolder.binding.btnReReturnShop.setVisibility(View.GONE);
            layoutParams.weight = 2f;
        }
        viewHolder.binding.btnDontReturn.setLayoutParams(layoutParams);
        viewHolder.binding.btnDontReturn.setVisibility(View.VISIBLE);

        // Writes the derived label back into the Package, so the object itself carries the
        // transport type after binding.
        p.transport_check = getTransportType(p);
        viewHolder.binding.rowPackageImgTransport.setImageResource(getTransportImageResource(p.transport_check, p.transport));
        // Bike rows get a fixed 6px padding. Every other row restores the padding cached at holder
        // creation; without this, a recycled holder would keep a bike row's padding.
        if (p.transport_check.equals("bike")) {
            viewHolder.binding.rowPackageImgTransport.setPadding(6, 6, 6, 6);
        } else {
            viewHolder.binding.rowPackageImgTransport.setPadding(viewHolder.transportPadding[0], viewHolder.transportPadding[1],
                    viewHolder.transportPadding[2], viewHolder.transportPadding[3]);
        }
        // The popup shows only the package's transport description, as a single item.
        viewHolder.binding.rowPackageImgTransport.setOnClickListener(v -> {
            PopupOver pop = new PopupOver(mContext);
            pop.popupOverType = 1;
            String transportDesc = p.getTransportDesc();
            pop.addPopupItem(new PopupItem(0, transportDesc, null));
            pop.show(v);
        });

        viewHolder.binding.rowPackageAlias.setText(p.alias);

        // Tapping the alias reuses the customer-name click, which reports the row as selected.
        viewHolder.binding.rowPackageAlias.setOnClickListener(v -> {
            viewHolder.binding.rowPackageTxtCustomerName.performClick();
        });

        // The badge is reset first, hidden and with its original background, because manager-money
        // mode below can replace the background and a recycled holder would otherwise keep it.
        // Later writes win: a cancelled order overrides the evening-shift text, XFAST is
        // overridden by BBS, and in manager mode the prepayment title overrides all of them. For
        // example, an order that is both XFAST and big size shows " BBS ".
        viewHolder.binding.rowPackageDeliverWorkShift.setVisibility(View.GONE);
        viewHolder.binding.rowPackageDeliverWorkShift.setBackground(viewHolder.deliverWorkShiftBackground);
        if (p.deliver_work_shift.equals("3")) {
            viewHolder.binding.rowPackageDeliverWorkShift.setText(" Giao tối ");
            viewHolder.binding.rowPackageDeliverWorkShift.setVisibility(View.VISIBLE);
        }

        if (p.isCancel()) {
            viewHolder.binding.rowPackageDeliverWorkShift.setText(" Đã hủy ");
            viewHolder.binding.rowPackageDeliverWorkShift.setVisibility(View.VISIBLE);
        } else {
            if (p.isXFAST()) {
                viewHolder.binding.rowPackageDeliverWorkShift.setVisibility(View.VISIBLE);

                if (p.isXfastNow()) {
                    viewHolder.binding.rowPackageDeliverWorkShift.setText(" XFAST NOW");
                } else {
                    viewHolder.binding.rowPackageDeliverWorkShift.setText(" XFAST ");
                }
            }

            if (p.isBigsize()) {
                viewHolder.binding.rowPackageDeliverWorkShift.setVisibility(View.VISIBLE);
                viewHolder.binding.rowPackageDeliverWorkShift.setText(" BBS ");
            }
        }

        // Only in this mode is the prepayment subtitle's visibility set; otherwise it keeps
        // whatever state the layout or an earlier bind left.
        if (isManagerMoney) {
            if (!p.title_pre_pay_ment.isEmpty()) {
                viewHolder.binding.rowPackageDeliverWorkShift.setVisibility(View.VISIBLE);
                viewHolder.binding.rowPackageDeliverWorkShift.setText(" " + p.title_pre_pay_ment + " ");
                viewHolder.binding.rowPackageDeliverWorkShift.setBackgroundResource(R.color.colorAccent);
            }

            if (!p.sub_title_pre_pay_ment.isEmpty()) {
                viewHolder.binding.textViewSubTitlePrePayMent.setVisibility(View.VISIBLE);
                viewHolder.binding.textViewSubTitlePrePayMent.setText(p.sub_title_pre_pay_ment);
            } else {
                viewHolder.binding.textViewSubTitlePrePayMent.setVisibility(View.GONE);
            }
        }

        if (p.is_economy == 1) {
            viewHolder.binding.textEco.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.textEco.setVisibility(View.GONE);
        }

        viewHolder.binding.rowPackageTxtCustomerName.setText("Tên: " + p.customer_fullname + " / ");
        viewHolder.binding.rowPackageTxtCustomerName.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.doAdapterSelected(position);
            }
        });

        // Shows the masked number from getSecurityCustomerTelV3, underlined in black, but the
        // click handler passes the raw customer_tel to the call dialog.
        viewHolder.binding.rowPackageTxtCustomerTel.setText(Html.fromHtml("<font color='#000000'><u>" + p.getSecurityCustomerTelV3()
                + "</u></font>"));
        viewHolder.binding.rowPackageTxtCustomerTel.setOnClickListener(v -> {
            final String phone = p.customer_tel;
            if (holderFragment != null) {
                CallPhoneNumberDialogFragment.instance(phone)
                        .show(holderFragment.getFragmentManager(), "");
            }
        });

        // The address starts collapsed as title, CLICK_TO_SHOW_FULL and the last address part.
        // Tapping the CLICK_TO_SHOW_FULL words swaps in the full address, and tapping the
        // last-address words selects the row.
        String textCrop = Package.CLICK_TO_SHOW_FULL + ", " + p.customer_last_address;
        final String textFull = "Địa chỉ: " + p.customer_first_address + ", " + p.customer_last_address;
        final String textCropAndTitle = "Địa chỉ: " + textCrop;

        SpannableString spanText = new SpannableString(textFull);
        SpannableString spanTextCrop = new SpannableString(textCropAndTitle);

        // Without a movement method on this view, the ClickableSpans below would never receive
        // taps.
        viewHolder.binding.rowPackageTxtCustomerAddress.setMovementMethod(ClickableMovementMethod.getInstance());

        final int colorBlack = Color.BLACK;

        // Clickable region covering the whole full-address text, so any tap on the expanded
        // address selects the row; the underline is turned off.
        final Spannable finalSpannableFull = Utils.setOnClickText(textFull, textFull, spanText, colorBlack, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (callBack != null) {
                    callBack.doAdapterSelected(position);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        });

        // Created before the full text is shown; its onClick replaces the view's text with
        // finalSpannableFull, which is why that spannable is built first.
        final Spannable spannableCrop = Utils.setOnClickText(textCropAndTitle, Package.CLICK_TO_SHOW_FULL, spanTextCrop, colorBlack, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                viewHolder.binding.rowPackageTxtCustomerAddress.setText(finalSpannableFull);
            }
        });

        // Passes spannableCrop, not a fresh SpannableString, as the base spannable, adding a
        // second click region over the last-address words without an underline.
        final Spannable spannableAddress = Utils.setOnClickText(textCropAndTitle, p.customer_last_address, spannableCrop, colorBlack,
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View v) {
                        if (callBack != null) {
                            callBack.doAdapterSelected(position);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                });

        viewHolder.binding.rowPackageTxtCustomerAddress.setText(spannableAddress);

        // A tap anywhere on the card body also selects the row.
        viewHolder.binding.viewMain.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.doAdapterSelected(position);
            }
        });

        // The coupon line appears only when used_coupon is "1" and a message exists.
        if (p.used_coupon.equals("1") && !p.used_coupon_message.isEmpty()) {
            viewHolder.binding.textViewEvent.setVisibility(View.VISIBLE);
            viewHolder.binding.textViewEvent.setText(p.used_coupon_message);
        } else {
            viewHolder.binding.textViewEvent.setVisibility(View.GONE);
        }

        // Marketplace shops hide the COD amount and show the platform order id instead. The
        // "Shopee" label is used only when an active account exists and its type is Shopee, and a
        // missing id shows "...".
        if (SharedPref.isTypeMarketPlaceShop()) {
            viewHolder.binding.rowPackageTxtCost.setVisibility(View.GONE);

            if (StringUtils.isEmpty(p.other_client_id)) {
                viewHolder.binding.rowPackageClientIdTv.setVisibility(View.VISIBLE);

                if (mAccount != null) {
                    if (!mAccount.getType().isShopee()) {
                        viewHolder.binding.rowPackageClientIdTv.setText("Mã đơn sàn: ...");
                    } else {
                        viewHolder.binding.rowPackageClientIdTv.setText("Mã ĐH Shopee: ...");
                    }
                } else {
                    viewHolder.binding.rowPackageClientIdTv.setText("Mã đơn sàn: ...");
                }
            } else {
                viewHolder.binding.rowPackageClientIdTv.setVisibility(View.VISIBLE);
                if (mAccount != null) {
                    if (!mAccount.getType().isShopee()) {
                        viewHolder.binding.rowPackageClientIdTv.setText("Mã đơn sàn: " + p.other_client_id);
                    } else {
                        viewHolder.binding.rowPackageClientIdTv.setText("Mã ĐH Shopee: " + p.other_client_id);
                    }
                } else {
                    viewHolder.binding.rowPackageClientIdTv.setText("Mã đơn sàn: " + p.other_client_id);
                }
            }
        } else {
            viewHolder.binding.rowPackageClientIdTv.setVisibility(View.GONE);

            // Builds HTML for the cost line. An empty pick_money shows "0". A positive
            // pre_paid_amount adds a bold line, and any non-zero prepayment, even a negative one,
            // adds a red italic line. Both extra lines are joined with <br> so Html.fromHtml
            // breaks them onto separate lines.
            String cost = "Tiền CoD: ";
            cost += (p.pick_money.equals("") ? "0" : Utils.formatMoney(p.pick_money)) + " đ";
            if (p.pre_paid_amount > 0) {
                final String textShop = "<br><b>Shop trả trước: " + Utils.formatMoney(p.pre_paid_amount) + " đ</b>";
                cost += textShop;
            }
            if (p.prepayment != 0) {
                final String textPrePay = "<br><font color='red'><i>Đã thanh toán cần trừ " + Utils.formatMoney(p.prepayment) + " đ</i></font>";
                cost += textPrePay;
            }
            viewHolder.binding.rowPackageTxtCost.setText(Html.fromHtml(cost));
            viewHolder.binding.rowPackageTxtCost.setVisibility(View.VISIBLE);
        }


        // The drop-off station appears only when a station name exists and the pick option is
        // "post".
        if (!p.pickOption.station_name.equals("")
                && p.pickOption.pick_option.equals("post")) {
            viewHolder.binding.rowStationName.setText("Gửi hàng tại: " + p.pickOption.station_name);
            viewHolder.binding.rowStationName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.rowStationName.setVisibility(View.GONE);
        }

        if (!p.message.equals("")) {
            String note = "Ghi chú: " + p.message;
            // Each CRLF, LFCR, CR or LF becomes ", " before HTML parsing, because Html.fromHtml
            // would otherwise fold line breaks into spaces and run the note's lines together.
            note = note.replaceAll("(\r\n|\n\r|\r|\n)", ", ");
            viewHolder.binding.rowPackageTxtMessageNote.setText(Html.fromHtml(note));
            viewHolder.binding.rowPackageTxtMessageNote.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.rowPackageTxtMessageNote.setVisibility(View.GONE);
        }

        // The same view shows either the weight-update text or msg_tet, and a non-empty
        // updateWeightPackage takes priority.
        if (p.updateWeightPackage.isEmpty()) {
            viewHolder.binding.rowPackageTxtMessageTet.setVisibility(View.GONE);
            if (p.msg_tet.equals("")) {
                viewHolder.binding.rowPackageTxtMessageTet.setVisibility(View.GONE);
            } else {
                viewHolder.binding.rowPackageTxtMessageTet.setVisibility(View.VISIBLE);
                viewHolder.binding.rowPackageTxtMessageTet.setText(p.msg_tet);
            }
        } else {
            viewHolder.binding.rowPackageTxtMessageTet.setVisibility(View.VISIBLE);
            viewHolder.binding.rowPackageTxtMessageTet.setText(p.updateWeightPackage);
        }

        final String money = Utils.formatMoney(p.packageValue);
        // Only the exact string "0" reads as free insurance; any other value, including empty,
        // shows that a fee applies.
        if (p.insurance.equals("0")) {
            viewHolder.binding.rowPackageInsurancePrice.setText("ĐH trị giá " + money + "đ, miễn phí bảo hiểm.");
        } else {
            viewHolder.binding.rowPackageInsurancePrice.setText("ĐH trị giá " + money + "đ, có phí bảo hiểm.");
        }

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

        // The state line shows the delay reason only in mode 17; every other mode shows the
        // detailed package status, both in bold.
        if (isDelayByShop()) {
            String reasonDelay = p.getReasonDelay();
            viewHolder.binding.rowPackageTxtState.setText(Html.fromHtml("<b>" + reasonDelay + "</b>"));
        } else {
            String status = p.getDetailPackageStatus();
            viewHolder.binding.rowPackageTxtState.setText(Html.fromHtml("<b>" + status + "</b>"));
        }

        // When a remaining delay time exists, it is embedded in a sentence and that substring is
        // recoloured through changeColorOfString.
        String timeRemainDelay = p.getTimeDelayRemain();
        if (!timeRemainDelay.isEmpty()) {
            String checkTime = "Shop còn " + timeRemainDelay + " để thao tác xác nhận.";

            Spannable spannable = new SpannableString(checkTime);
            spannable = Utils.changeColorOfString(checkTime, timeRemainDelay, spannable, Color.BLACK);

            viewHolder.binding.rowPackageTimeDelay.setText(spannable);
            viewHolder.binding.rowPackageTimeDelay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.rowPackageTimeDelay.setVisibility(View.GONE);
        }

        // Only the first log entry's simpleLog is shown, rendered as HTML.
        if (p.logDetails.size() > 0) {
            viewHolder.binding.rowPackageTxtLog.setText(Html.fromHtml(p.logDetails.get(0).simpleLog()));
            viewHolder.binding.rowPackageTxtLog.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.rowPackageTxtLog.setVisibility(View.GONE);
        }

        // Action code 3 asks the callback to take or upload a picture for this row.
        viewHolder.binding.rowPackageLlTakePicture.setOnClickListener(v -> {
            if (itemCallBack != null) {
                itemCallBack.onTouchItem(3, position);
            }
        });

        // Counts log entries whose action is saveImageForPicking; the count picks between "already
        // has N photos" and a prompt to upload one.
        int count = 0;
        for (PackageLogDetail logDetail : p.logDetails) {
            if (logDetail.action.equals("saveImageForPicking")) {
                count += 1;
            }
        }
        if (count > 0) {
            viewHolder.binding.rowPackageTxtTakePickture.setText("Đã có (" + count + ") ảnh. Bấm để đăng thêm ảnh!!!");
        } else {
            viewHolder.binding.rowPackageTxtTakePickture.setText("ĐH có ảnh được xử lý nhanh hơn. Bấm đăng ảnh!!!");
        }

        // The cancel button can show only for marketplace shops of the Pharmacity type. It stays
        // hidden when the order is cancelled or its status id is "5" or "6", and a tap sends code
        // 112233. For other shop types this view's visibility is not touched here.
        if (SharedPref.isTypeMarketPlaceShop()) {
            if (SharedPrefOrder.isTypePharmacity(mContext)
                    && !p.isCancel()
                    && !p.package_status_id.equals("5")
                    && !p.package_status_id.equals("6")) {
                viewHolder.binding.viewCancelOrder.setVisibility(View.VISIBLE);
                viewHolder.binding.viewCancelOrder.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if (itemCallBack != null) {
                            itemCallBack.onTouchItem(112233, position);
                        }
                    }
                });
            } else {
                viewHolder.binding.viewCancelOrder.setVisibility(View.GONE);
            }
        }

        // Marketplace shops see the SOS label and others the request label; both send action code
        // 1.
        viewHolder.binding.sendRequestTxt.setText(SharedPref.isTypeMarketPlaceShop() ? R.string.send_sos
                : R.string.capslock_gui_yeu_cau);
        viewHolder.binding.rowPackageLlSendRequest.setOnClickListener(v -> {
            if (itemCallBack != null) {
                itemCallBack.onTouchItem(1, position);
            }
        });

        viewHolder.binding.lineBottom.setVisibility(View.VISIBLE);

        if (p.productList != null && !p.productList.isEmpty()) {
            viewHolder.binding.rowPackageTxtProductName.setText(p.getProductNames());
        } else {
            viewHolder.binding.rowPackageTxtProductName.setText("Sản phẩm: ...");
        }

        // The old alias keeps only the text after its last dot, so "A.B.123" becomes "123".
        // exchange_type "1" reads as an exchange, "2" as a return, and any other value as a plain
        // old order. Tapping the id sends code 19.
        if (!p.old_package_alias.isEmpty()) {
            viewHolder.binding.viewOrderOld.setVisibility(View.VISIBLE);
            String oldOrder = p.old_package_alias;
            if (p.old_package_alias.contains(".")) {
                oldOrder = oldOrder.substring(oldOrder.lastIndexOf(".") + 1, oldOrder.length());
            }
            String textOldOrder;
            if (p.exchange_type.equals("1")) {
                textOldOrder = "Đổi từ ĐH: " + oldOrder;
            } else if (p.exchange_type.equals("2")) {
                textOldOrder = "Trả từ ĐH: " + oldOrder;
            } else {
                textOldOrder = "ĐH cũ là: " + oldOrder;
            }
            Spannable spannable = new SpannableString(textOldOrder);
            spannable = Utils.setOnClickText(textOldOrder, oldOrder, spannable, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (itemCallBack != null) {
                        itemCallBack.onTouchItem(19, position);
                    }
                }
            });
            viewHolder.binding.textOrderOld.setText(spannable);
            // LinkMovementMethod is what lets the ClickableSpan on the old order id receive taps.
            viewHolder.binding.textOrderOld.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (!p.oldOrder.isEmpty()) {
            viewHolder.binding.viewOrderOld.setVisibility(View.VISIBLE);
            String oldOrder = p.oldOrder;
            String textOldOrder = "Xuất giao từ ĐH " + p.oldOrder;
            Spannable spannable = new SpannableString(textOldOrder);
            spannable = Utils.setOnClickText(textOldOrder, oldOrder, spannable, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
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

        // The warehouse-storage time shows only in modes 16 and 12, and only when the text is
        // non-empty.
        String timeDelaySaveHouse = p.getTimeSaveWarehouse();
        if ((handleAction == 16
                || handleAction == 12) && !timeDelaySaveHouse.isEmpty()) {
            viewHolder.binding.textTimeDelayHandling.setVisibility(View.VISIBLE);
            viewHolder.binding.textTimeDelayHandling.setText(timeDelaySaveHouse);
        } else {
            viewHolder.binding.textTimeDelayHandling.setVisibility(View.GONE);
        }

        // The customer-refusal notice lasts 24 hours from ightk_reason_created. For example, a
        // reason created at 10:00 stays visible until 10:00 the next day, and after that compareTo
        // returns 1 and the notice is hidden. A creation time that cannot be parsed also hides it.
        if (p.ightk_reason.isEmpty()) {
            viewHolder.binding.textIghtk.setVisibility(View.GONE);
        } else {
            Calendar calNow = Calendar.getInstance();
            Calendar calDateCreate = DateTimeUtils.parseCalendar(p.ightk_reason_created);
            if (calDateCreate != null) {
                calDateCreate.add(Calendar.HOUR_OF_DAY, 24);
                if (calNow.compareTo(calDateCreate) == 1) {
                    viewHolder.binding.textIghtk.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.textIghtk.setVisibility(View.VISIBLE);
                    String ighktText = "KH báo không nhận hàng lý do <b>" + p.ightk_reason + "</b>, shop còn "
                            + Utils.caculatorTimeRemain(p.ightk_reason_created, "yyyy-MM-dd HH:mm:ss") + " để thao tác xác nhận";
                    viewHolder.binding.textIghtk.setText(Html.fromHtml(ighktText));
                }
            } else {
                viewHolder.binding.textIghtk.setVisibility(View.GONE);
            }
        }

        // Code 404 asks to return the order to the shop again, and code 405 declines the return;
        // both report the row position.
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

        // The shop's own order id line appears only when client_id is non-empty.
        if (!p.client_id.isEmpty()) {
            viewHolder.binding.tvClientId.setVisibility(View.VISIBLE);
            viewHolder.binding.tvClientId.setText("Mã ĐH riêng: " + p.client_id);
        } else {
            viewHolder.binding.tvClientId.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the label from getTransportType to an icon. For "fly" and "cf", a road transport value
     * overrides the air icon with the slow-truck icon, and any unknown label falls back to the
     * motorbike icon.
     */
    private int getTransportImageResource(String transportCheck, String transport) {
        int icon;
        switch (transportCheck) {
            case "car":
                icon = R.mipmap.ic_black_truck;
                break;
            case "bike":
                icon = R.drawable.icon_moto;
                break;
            case "fly":
                if (transport.equals("road")) {
                    icon = R.mipmap.ic_black_slow_truck;
                } else {
                    icon = R.drawable.ic_red_airplane_v3;
                }
                break;
            case "cf":
                if (transport.equals("road")) {
                    icon = R.mipmap.ic_black_slow_truck;
                } else {
                    icon = R.mipmap.ic_rb_fly_truck;
                }
                break;
            default:
                icon = R.drawable.icon_moto;
        }

        return icon;
    }

    /**
     * Rules apply in order: same province gives "bike"; same area gives "car"; a pair of two
     * different provinces among ids 1, 126 and 129 gives "fly"; anything else gives "cf". The -1
     * check keeps two provinces with no known area from matching each other as "car".
     */
    private String getTransportType(Package pk) {
        if (pk.customer_province_id.equals(pk.pick_province_id)) {// Nếu giống tỉnh
            return "bike";
        }

        int indexAreaOfCustomer = AddressUtils.getAreaID(pk.customer_province_id);
        int indexAreaOfPick = AddressUtils.getAreaID(pk.pick_province_id);

        if (indexAreaOfCustomer != -1 && indexAreaOfCustomer == indexAreaOfPick) {// Nếu giống miền
            return "car";
        }

        if (pk.customer_province_id.equals("1")
                && (pk.pick_province_id.equals("126") || pk.pick_province_id.equals("129"))) {
            return "fly";
        } else if (pk.customer_province_id.equals("126")
                && (pk.pick_province_id.equals("1") || pk.pick_province_id.equals("129"))) {
            return "fly";
        } else if (pk.customer_province_id.equals("129")
                && (pk.pick_province_id.equals("1") || pk.pick_province_id.equals("126"))) {
            return "fly";
        }

        return "cf";
    }

    /**
     * Caches the original look of views that onBindViewHolder changes conditionally, so each bind
     * can restore it on a recycled row.
     */
    class PackageViewHolder extends RecyclerView.ViewHolder {
        private RowPackageBinding binding;
        int[] transportPadding;
        Drawable deliverWorkShiftBackground;

        public PackageViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RowPackageBinding.bind(itemView);
            // Captured before any bind changes the padding, in left, top, right, bottom order,
            // matching the setPadding call in onBindViewHolder.
            transportPadding = new int[]{binding.rowPackageImgTransport.getPaddingLeft(), binding.rowPackageImgTransport.getPaddingTop(),
                    binding.rowPackageImgTransport.getPaddingRight(), binding.rowPackageImgTransport.getPaddingBottom()};
            deliverWorkShiftBackground = binding.rowPackageDeliverWorkShift.getBackground();
        }
    }
}
