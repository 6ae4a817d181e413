/*
 * RecyclerView adapter that shows one card per Package, all from the row_package_b2c layout.
 * onCreateViewHolder inflates a row and records the parent's Context. onBindViewHolder then fills
 * every part of the card from the package, so that recycled holders pick up the new data. It shows
 * or hides optional lines and builds clickable spans for the address and old-order links. Taps are
 * not handled here. They are passed on as the row position, plus an integer code, to whichever of
 * the three host listeners has been set. The transport icon comes from comparing pickup and
 * customer province ids through getTransportType. That method uses stored area ids and falls back
 * to a table that createAreaMap fills on first use.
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

import androidx.annotation.NonNull;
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
import com.bradenex.orderprocess.fragment.PopupOver.PopupItem;
import com.bradenex.orderprocess.fragment.PopupOver.PopupOver;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Every row uses PackageViewHolder. onBindViewHolder casts without checking the view type, so this
 * adapter must only be given holders it created itself.
 */
public class PackageAdapterNew extends RecyclerView.Adapter <RecyclerView.ViewHolder> {

    /**
     * Set in onCreateViewHolder and null before the first row is inflated. It is used for popups,
     * animations, PrinterModel and the area lookup in getAreaID.
     */
    Context mContext;
    /**
     * Set by the host. The value 17 switches the state line to the delay reason, and 16 or 12
     * allow the time-handling line; other values affect neither.
     */
    public int handleAction = 0;
    private View mRootView;
    /**
     * Row-selection listener; each use is null-checked, so an unset listener makes those taps do
     * nothing.
     */
    private IFListViewSelectItemCallBack callBack;
    /**
     * Receives onTouchItem(code, position) for row actions, with codes 1 to 6, 18, 19 and 333
     * fixed in onBindViewHolder; null-checked before each call.
     */
    private IFItemAdapterCallBack itemCallBack;
    /**
     * Receives doAction(2, position, null) for copy and doAction(1, position, coordinate) after
     * the select animation; null-checked before each call.
     */
    IFAdapterItemDataListener<Coordinate> itemDataListener;
    private boolean isListReExport = false;
    private boolean isListReExported = false;

    /**
     * Holds the caller's own list object, so changes the caller makes to it appear here once the
     * adapter is notified.
     */
    List<Package> mPackages = new ArrayList<>();
    /**
     * Built-in map from province id to area id, left empty until the first getTransportType call
     * fills it.
     */
    private Map<Integer, Integer> areas = new HashMap<>();

    /**
     * Read once in the constructor; it only decides the label used for other_client_id, with null
     * giving the generic label.
     */
    private Account mAccount;

    /**
     * Needed to show the call dialog; while it is null, tapping the phone number does nothing.
     */
    public Fragment holderFragment;


    /**
     * Enables the extra pre-payment labels in onBindViewHolder; it affects only rows bound after
     * it is set.
     */
    public void setManagerMoney(boolean managerMoney) {
        this.isManagerMoney = managerMoney;
    }

    private boolean isManagerMoney = false;

    /**
     * True only for handleAction 17; onBindViewHolder then shows getReasonDelay instead of
     * getDetailPackageStatus.
     */
    private boolean isDelayByShop() {
        return handleAction == 17;
    }

    public PackageAdapterNew(List<com.bradenex.orderprocess.object.Package> packages) {
        mPackages = packages;

        mAccount = SharedPref.getAccountActive();

    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public PackageAdapterNew setListReExport(boolean mIsListReEport, boolean isListReExported) {
        this.isListReExport = mIsListReEport;
        this.isListReExported = isListReExported;
        return this;
    }

    public void setItemCoordinateAction(IFAdapterItemDataListener<Coordinate> mDataListener) {
        itemDataListener = mDataListener;
    }

    public void setEventItemCallBack(IFItemAdapterCallBack mCallBack) {
        itemCallBack = mCallBack;
    }

    public void setOnSelectItemCallBack(IFListViewSelectItemCallBack mCallBack) {
        this.callBack = mCallBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        // Recorded here because mContext must be available before any bind, popup or area lookup
        // runs.
        this.mContext = parent.getContext();

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_package_b2c, parent, false);
        return new PackageViewHolder(v);
    }

    @Override

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is unchecked, and a null package makes the method return without updating any
        // view of the holder.
        PackageViewHolder mHolder = (PackageViewHolder) holder;

        Package mPackage = mPackages.get(position);

        if (mHolder == null) {
            return;
        } else if (mPackage == null) {
            return;
        }

        // The result is stored back on the package, so it is recomputed on every bind from the
        // current province ids.
        mPackage.transport_check = getTransportType(mPackage);
        mHolder.imgTransport.setImageResource(getTransportImageResource(mPackage.transport_check, mPackage.transport));
        // Bike icons get a fixed 6px padding. Other icons get back the padding recorded from the
        // layout, because a recycled holder may still carry the 6px from a bike row.
        if (mPackage.transport_check.equals("bike")) {
            mHolder.imgTransport.setPadding(6, 6, 6, 6);
        } else {
            mHolder.imgTransport.setPadding(mHolder.transportPadding[0], mHolder.transportPadding[1],
                    mHolder.transportPadding[2], mHolder.transportPadding[3]);
        }
        // Shows the package's transport description in a single-item popup anchored on the icon.
        mHolder.imgTransport.setOnClickListener(v -> {
            PopupOver mPopup = new PopupOver(mContext);
            mPopup.popupOverType = 1;
            String mString = mPackage.getTransportDesc();
            mPopup.addPopupItem(new PopupItem(0, mString, null));
            mPopup.show(v);
        });


        //setAliasDetail
        mHolder.textViewAlias.setText(mPackage.alias);

        // Tapping the alias goes through the customer-name listener, so both end in
        // callBack.doAdapterSelected.
        mHolder.textViewAlias.setOnClickListener(view -> {
            mHolder.txtCustomerName.performClick();
        });

        // The badge is reset to hidden with its original background on each bind, because the
        // manager-money branch may have replaced it with colorAccent on an earlier bind.
        mHolder.textViewDeliverWorkShift.setVisibility(View.GONE);
        mHolder.textViewDeliverWorkShift.setBackground(mHolder.deliverWorkShiftBackground);
        // Later branches overwrite the badge text. A cancelled package with shift "3" shows the
        // cancelled label, not the shift label, and in manager-money mode a non-empty
        // title_pre_pay_ment replaces all of them.
        if (mPackage.deliver_work_shift.equals("3")) {
            mHolder.textViewDeliverWorkShift.setText(" Giao tối ");
            mHolder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
        }

        if (mPackage.isCancel()) {
            mHolder.textViewDeliverWorkShift.setText(" Đã hủy ");
            mHolder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
        } else if (mPackage.is_xfast == 1) {
            mHolder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
            mHolder.textViewDeliverWorkShift.setText(" XFAST ");
        } else if (mPackage.isBigsize()) {
            mHolder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
            mHolder.textViewDeliverWorkShift.setText(" BBS ");
        }

        //Man Hinh Quan Ly Tiền
        if (isManagerMoney) {
            // Only runs in manager-money mode, and only then is textViewSubTitlePrePayMent shown
            // or hidden here.
            if (!mPackage.title_pre_pay_ment.isEmpty()) {
                mHolder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
                mHolder.textViewDeliverWorkShift.setText(" " + mPackage.title_pre_pay_ment + " ");
                mHolder.textViewDeliverWorkShift.setBackgroundResource(R.color.colorAccent);
            }
            if (!mPackage.sub_title_pre_pay_ment.isEmpty()) {
                mHolder.textViewSubTitlePrePayMent.setVisibility(View.VISIBLE);
                mHolder.textViewSubTitlePrePayMent.setText(mPackage.sub_title_pre_pay_ment);
            } else {
                mHolder.textViewSubTitlePrePayMent.setVisibility(View.GONE);
            }
        }

        if (mPackage.is_economy == 1) {
            mHolder.textEco.setVisibility(View.VISIBLE);
        } else {
            mHolder.textEco.setVisibility(View.GONE);
        }

        mHolder.txtCustomerName.setText("Tên: " + mPackage.customer_fullname + " / ");
        mHolder.txtCustomerName.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.doAdapterSelected(position);
            }
        });


        // The underlined number shown comes from getSecurityCustomerTelV3, while the call dialog
        // is given customer_tel.
        mHolder.txtCustomerTel.setText(Html.fromHtml("<font color='#000000'><u>" + mPackage.getSecurityCustomerTelV3() + "</u></font>"));
        mHolder.txtCustomerTel.setOnClickListener(view -> {
            if(holderFragment != null){
                CallPhoneNumberDialogFragment.instance(mPackage.customer_tel).show(this.holderFragment.getFragmentManager(), "");
            }
        });


        // content shows the CLICK_TO_SHOW_FULL placeholder in place of the first address line, and
        // fullAddressString is the text it can expand to.
        String content = "Địa chỉ: " + Package.CLICK_TO_SHOW_FULL + ", " + mPackage.customer_last_address;
        String fullAddressString = "Địa chỉ: " + mPackage.customer_first_address + ", " + mPackage.customer_last_address;
        Spannable txtSpan = new SpannableString(content);
        Spannable txtFullSpan = new SpannableString(fullAddressString);


        // Without a movement method the ClickableSpans below would draw but never get taps.
        mHolder.txtCustomerAddress.setMovementMethod(ClickableMovementMethod.getInstance());

        // Used on the expanded address: tapping anywhere in it selects the row, and no underline
        // is drawn.
        ClickableSpan span5 = new ClickableSpan() {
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
        Spannable txtFullAddress = Utils.setOnClickText(fullAddressString,
                fullAddressString,
                txtFullSpan, Color.BLACK, span5);


        // Tapping the placeholder swaps in the full address. The swap lasts until the row is bound
        // again, which restores the short form.
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mHolder.txtCustomerAddress.setText(txtFullAddress);
            }
        };
        Spannable txtSpan2 = Utils.setOnClickText(content,
                Package.CLICK_TO_SHOW_FULL,
                txtSpan, Color.BLACK, span1);

        // Lets the last-address part of the short text select the row, without an underline, just
        // as the expanded text does.
        ClickableSpan span3 = new ClickableSpan() {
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
        // This starts from txtSpan2 rather than txtSpan, so it builds on the spannable that
        // already carries the placeholder span.
        Spannable txtSpan3 = Utils.setOnClickText(content,
                mPackage.customer_last_address,
                txtSpan2, Color.BLACK, span3);


        mHolder.txtCustomerAddress.setText(txtSpan3);

        //notify dispatch click area
        mHolder.viewMain.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.doAdapterSelected(position);
            }
        });

        // The coupon line appears only when used_coupon is exactly "1".
        if (mPackage.used_coupon.equals("1")) {
            mHolder.textViewEvent.setVisibility(View.VISIBLE);
            mHolder.textViewEvent.setText(mPackage.used_coupon_message);
        } else {
            mHolder.textViewEvent.setVisibility(View.GONE);
        }

        // Marketplace shops see the marketplace order id instead of the money lines. An empty id
        // still shows its label followed by "...", and the label depends on the account type, with
        // a null account using the generic one.
        if (SharedPref.isTypeMarketPlaceShop()) {
            mHolder.txtCost.setVisibility(View.GONE);
            if (StringUtils.isEmpty(mPackage.other_client_id)) {
                mHolder.txtOtherClientId.setVisibility(View.VISIBLE);
                if(mAccount != null){
                    if (!mAccount.getType().isShopee()) {
                        mHolder.txtOtherClientId.setText("Mã đơn sàn: ...");
                    } else {
                        mHolder.txtOtherClientId.setText("Mã ĐH Shopee: ...");
                    }
                }else {
                    mHolder.txtOtherClientId.setText("Mã đơn sàn: ...");
                }
            } else {
                mHolder.txtOtherClientId.setVisibility(View.VISIBLE);

                if(mAccount != null){
                    if (!mAccount.getType().isShopee()) {
                        mHolder.txtOtherClientId.setText("Mã đơn sàn: " + mPackage.other_client_id);
                    } else {
                        mHolder.txtOtherClientId.setText("Mã ĐH Shopee: " + mPackage.other_client_id);
                    }
                }else {
                    mHolder.txtOtherClientId.setText("Mã đơn sàn: " + mPackage.other_client_id);
                }
            }
        } else {
            mHolder.txtOtherClientId.setVisibility(View.GONE);
            // The money text is HTML: each extra line starts with <br> and appears only for a
            // nonzero amount, and an empty pick_money shows as 0. For example, pre_paid_amount
            // 20000 with tip_cod and prepayment both 0 gives two lines.
            String text = "Tiền CoD: " + (mPackage.pick_money.equals("") ? "0" : (Utils.formatMoney(mPackage.pick_money))) + " đ";
            if (mPackage.pre_paid_amount > 0) {
                text += "<br><b>Shop trả trước: " + Utils.formatMoney(mPackage.pre_paid_amount) + " đ</b>";
            }
            if (mPackage.tip_cod != 0) {
                text += "<br><i>Đã tip cho COD: " + Utils.formatMoney(mPackage.tip_cod) + " đ</i>";
            }
            if (mPackage.prepayment != 0) {
                text += "<br><font color='red'><i>Đã thanh toán cấn trừ "
                        + Utils.formatMoney(mPackage.prepayment) + " đ</i></font>";
            }
            mHolder.txtCost.setText(Html.fromHtml(text));
            mHolder.txtCost.setVisibility(View.VISIBLE);
        }

        // The drop-off station is shown only when its name is non-empty and pick_option is "post".
        if (!mPackage.pickOption.station_name.equals("") && mPackage.pickOption.pick_option.equals("post")) {
            mHolder.row_station_name.setText("Gửi hàng tại: " + mPackage.pickOption.station_name);
            mHolder.row_station_name.setVisibility(View.VISIBLE);
        } else {
            mHolder.row_station_name.setVisibility(View.GONE);
        }

        if (!mPackage.message.equals("")) {
            String message = "Ghi chú: " + mPackage.message;
            // Every kind of line break becomes ", " before Html.fromHtml, which would otherwise
            // fold it into a space. Because "\r\n" is tried first, "a\r\nb" becomes "a, b" with a
            // single separator.
            message = message.replaceAll("(\r\n|\n\r|\r|\n)", ", ");
            mHolder.txtNoteMessage.setText(Html.fromHtml(message));
            mHolder.txtNoteMessage.setVisibility(View.VISIBLE);
        } else {
            mHolder.txtNoteMessage.setVisibility(View.GONE);
        }
        if (mPackage.msg_tet.equals("")) {
            mHolder.txtMessageTet.setVisibility(View.GONE);
        } else {
            mHolder.txtMessageTet.setVisibility(View.VISIBLE);
            mHolder.txtMessageTet.setText(mPackage.msg_tet);
        }
        String insurance;

        String pValue = Utils.formatMoney(mPackage.packageValue);
        // Only an insurance value of "0" gives the free-insurance wording; any other string gives
        // the fee wording.
        if (mPackage.insurance.equals("0")) {
            insurance = "ĐH trị giá " + pValue + "đ, miễn phí bảo hiểm.";
        } else {
            insurance = "ĐH trị giá " + pValue + "đ, có phí bảo hiểm.";
        }


        mHolder.txtInsurancePrice.setText(insurance);
        mHolder.txtCost.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.doAdapterSelected(position);
            }
        });

        // Tapping the log area sends code 333.
        mHolder.llShowLog.setOnClickListener(view -> {
            if (itemCallBack != null) {
                itemCallBack.onTouchItem(333, position);
            }
        });

        if (isDelayByShop()) {
            String detailPackageStatus = mPackage.getReasonDelay();
            mHolder.txtState.setText(Html.fromHtml("<b>" + detailPackageStatus + "</b>"));
        } else {
            String detailPackageStatus = mPackage.getDetailPackageStatus();
            mHolder.txtState.setText(Html.fromHtml("<b>" + detailPackageStatus + "</b>"));
        }

        // An empty string hides the countdown line; otherwise the remaining-time part of the
        // sentence is coloured through Utils.changeColorOfString.
        String timeRemain = mPackage.getTimeDelayRemain();
        if (!timeRemain.isEmpty()) {
            String content1 = "Shop còn " + timeRemain + " để thao tác xác nhận.";
            Spannable content2 = new SpannableString(content1);

            Spannable txtSpan4 = Utils.changeColorOfString(content1, timeRemain, content2, Color.BLACK);
            mHolder.textViewTimeDelay.setText(txtSpan4);
            mHolder.textViewTimeDelay.setVisibility(View.VISIBLE);
        } else {
            mHolder.textViewTimeDelay.setVisibility(View.GONE);
        }

        // Only the first log entry is shown, in its simpleLog HTML form.
        if (mPackage.logDetails.size() > 0) {
            mHolder.txtLog.setText(Html.fromHtml(mPackage.logDetails.get(0).simpleLog()));
            mHolder.txtLog.setVisibility(View.VISIBLE);
        } else mHolder.txtLog.setVisibility(View.GONE);

        mHolder.llTakePicture.setOnClickListener(view -> {
            if (itemCallBack != null) {
                itemCallBack.onTouchItem(3, position);
            }
        });

        // Counts log entries whose action is saveImageForPicking to choose between the two upload
        // prompts. For example, two such entries give a count of 2 in the text.
        int imageNumbers = 0;
        for (PackageLogDetail mLogDetail : mPackage.logDetails) {
            if (mLogDetail.action.equals("saveImageForPicking")) {
                imageNumbers++;
            }
        }
        if (imageNumbers > 0) {
            mHolder.txtTakePicture.setText("Đã có (" + imageNumbers + ") ảnh. Bấm để đăng thêm ảnh!!!");
        } else {
            mHolder.txtTakePicture.setText("ĐH có ảnh được xử lý nhanh hơn. Bấm đăng ảnh!!!");
        }

        // Marketplace shops never see the send-request area; for other shops, tapping it sends
        // code 1.
        if (SharedPref.isTypeMarketPlaceShop()) {
            mHolder.llSendRequest.setVisibility(View.GONE);
        } else {
            mHolder.txtSendRequest.setText((SharedPref.isTypeMarketPlaceShop()) ? R.string.send_sos : R.string.capslock_gui_yeu_cau);
            mHolder.llSendRequest.setOnClickListener(view -> {
                if (itemCallBack != null) {
                    itemCallBack.onTouchItem(1, position);
                }
            });
        }

        mHolder.llRateService.setOnClickListener(view -> {
            if (itemCallBack != null) {
                itemCallBack.onTouchItem(2, position);
            }
        });

        mHolder.lineBottom.setVisibility(View.VISIBLE);
        // Builds the popup anew on each tap. The item ids map to callback codes as follows: 0
        // sends 4, 1 sends 5, 2 sends 6, 3 sends doAction 2, and 4 starts the selection animation.
        mHolder.imgMoreOptions.setOnClickListener(view -> {
            PopupOver mPopup = new PopupOver(mContext);
            mPopup.setOnActionItemClickListener((source, pos, actionId) -> {
                switch (actionId) {
                    // print
                    case 0:
                        if (itemCallBack != null) {
                            itemCallBack.onTouchItem(4, position);
                        }
                        break;
                    // share
                    case 1:
                        if (itemCallBack != null) {
                            itemCallBack.onTouchItem(5, position);
                        }
                        break;
                    // edit storage time
                    case 2:
                        if (itemCallBack != null) {
                            itemCallBack.onTouchItem(6, position);
                        }
                        break;
                    // copy package
                    case 3:
                        if (itemDataListener != null) {
                            itemDataListener.doAction(2, position, null);
                        }
                        break;
                    // select package
                    case 4: {
                        // Runs only when the package is not already chosen, and isPackageChoosing
                        // is not changed here. The layer image shrinks first, then the
                        // open-package image shrinks, and only after both does doAction(1) fire.
                        if (!mPackage.isPackageChoosing) {
                            mPopup.getActionItem(0).setSelected(true);
                            Animation layerAnim = AnimationUtils.loadAnimation(mContext, R.anim.scale_dow_package_layer);
                            layerAnim.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    mHolder.imgPackageLayer.clearAnimation();
                                    mHolder.imgPackageLayer.setVisibility(View.GONE);
                                    Animation imgOpenAnim = AnimationUtils.loadAnimation(mContext, R.anim.scale_down_package_image);
                                    imgOpenAnim.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            mHolder.imgPackageOpen.clearAnimation();
                                            mHolder.imgPackageOpen.setVisibility(View.GONE);
                                            if (itemDataListener != null) {
                                                // Passes the on-screen position and size of
                                                // imgPackageOpen to the listener as a Coordinate.
                                                int[] location = new int[2];
                                                mHolder.imgPackageOpen.getLocationOnScreen(location);
                                                int width = mHolder.imgPackageOpen.getWidth();
                                                int height = mHolder.imgPackageOpen.getHeight();
                                                float x = location[0];
                                                float y = location[1];
                                                Coordinate cor = new Coordinate(x, y, width, height);
                                                itemDataListener.doAction(1, position, cor);
                                            }
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                                    mHolder.imgPackageOpen.setVisibility(View.VISIBLE);
                                    mHolder.imgPackageOpen.startAnimation(imgOpenAnim);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            mHolder.imgPackageLayer.setVisibility(View.VISIBLE);
                            mHolder.imgPackageLayer.startAnimation(layerAnim);
                        }

                        break;
                    }
                }
            });

            // Marketplace shops get only select and share. Other shops also get copy and
            // storage-time editing, and get print only when a printer is in use with a non-empty
            // ipAddress.
            if (SharedPref.isTypeMarketPlaceShop()) {
                if (mPackage.isPackageChoosing) {
                    PopupItem item = new PopupItem(4, "Đã chọn đơn hàng này", null);
                    item.setSelected(true);
                    mPopup.addPopupItem(item);
                } else {
                    mPopup.addPopupItem(new PopupItem(4, "Chọn đơn hàng này", null));
                }

                mPopup.addPopupItem(new PopupItem(1, "Chia sẻ", null));

            } else {

                if (mPackage.isPackageChoosing) {
                    PopupItem item = new PopupItem(4, "Đã chọn đơn hàng này", null);
                    item.setSelected(true);
                    mPopup.addPopupItem(item);
                } else {
                    mPopup.addPopupItem(new PopupItem(4, "Chọn đơn hàng này", null));
                }

                mPopup.addPopupItem(new PopupItem(3, "Copy đơn hàng", null));

                PrinterModel model = PrinterModel.instance(mContext);
                if (model.printerUsed && !model.ipAddress.equals("")) {
                    mPopup.addPopupItem(new PopupItem(0, "In đơn hàng", null));
                }
                mPopup.addPopupItem(new PopupItem(1, "Chia sẻ", null));
                mPopup.addPopupItem(new PopupItem(2, "Sửa thời gian lưu kho", null));

            }
            mPopup.show(view);
        });

        // A null or empty productList shows a placeholder instead of calling getProductNames.
        if (mPackage.productList == null || mPackage.productList.isEmpty()) {
            mHolder.txtProductName.setText("Sản phẩm: ...");
        } else {
            mHolder.txtProductName.setText(mPackage.getProductNames());
        }

        // old_package_alias takes precedence over oldOrder, and only the text after its last dot
        // is shown. For example, "A.B.123" gives "123". exchange_type "1" and "2" pick their own
        // labels, any other value uses a generic one, and tapping the name sends code 19.
        if (!mPackage.old_package_alias.isEmpty()) {
            mHolder.viewOrderOld.setVisibility(View.VISIBLE);
            String name = mPackage.old_package_alias;
            if (mPackage.old_package_alias.contains(".")) {
                name = mPackage.old_package_alias.substring(mPackage.old_package_alias.lastIndexOf(".") + 1, mPackage.old_package_alias.length());
            }
            String text = "";
			if(mPackage.exchange_type.equals("1")){
				text += "Đổi từ ĐH: " + name;
			}else if(mPackage.exchange_type.equals("2")){
				text += "Trả từ ĐH: " + name;
			}else {
				text += "ĐH cũ là: " + name;
			}
			Spannable txtSpanTemp = new SpannableString(text);
            Spannable txtSpanOrder = Utils.setOnClickText(text,
                    name,
                    txtSpanTemp
                    , Color.BLACK,
                    new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (itemCallBack != null) {
                                itemCallBack.onTouchItem(19, position);
                            }
                        }
                    });
            mHolder.textOrderOld.setText(txtSpanOrder);
            // LinkMovementMethod lets the ClickableSpan on the old-order name receive taps.
            mHolder.textOrderOld.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (!mPackage.oldOrder.isEmpty()) {
            mHolder.viewOrderOld.setVisibility(View.VISIBLE);
            String oldOrder = mPackage.oldOrder;
            String contentOrder = "Xuất giao từ ĐH " + mPackage.oldOrder;
            Spannable txtSpanOld = new SpannableString(contentOrder);
            Spannable txtSpanOrder = Utils.setOnClickText(contentOrder,
                    oldOrder,
                    txtSpanOld
                    , Color.BLACK,
                    new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (itemCallBack != null) {
                                itemCallBack.onTouchItem(18, position);
                            }
                        }
                    });
            mHolder.textOrderOld.setText(txtSpanOrder);
            mHolder.textOrderOld.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            mHolder.viewOrderOld.setVisibility(View.GONE);
        }

        // The line is shown only when handleAction is 16 or 12 and the message is non-empty; in
        // every other case it is hidden.
        String mMessageTimeDelayHandling = mPackage.getTimeHandlingWhenDeliverFail();
        if ((handleAction == 16 || handleAction == 12) && !mMessageTimeDelayHandling.isEmpty()) {
            mHolder.textTimeDelayHandling.setVisibility(View.VISIBLE);
            mHolder.textTimeDelayHandling.setText(mMessageTimeDelayHandling);
        } else {
            mHolder.textTimeDelayHandling.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return mPackages.size();
    }

    class PackageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.row_package_img_transport)
        ImageView imgTransport;
        @BindView(R.id.row_package_alias)
        GhtkTextView textViewAlias;
        @BindView(R.id.row_package_deliver_work_shift)
        GhtkTextView textViewDeliverWorkShift;
        @BindView(R.id.textEco)
        GhtkTextView textEco;
        @BindView(R.id.row_package_txt_customer_name)
        GhtkTextView txtCustomerName;
        @BindView(R.id.row_package_txt_customer_tel)
        GhtkTextView txtCustomerTel;
        @BindView(R.id.row_package_txt_customer_address)
        GhtkTextView txtCustomerAddress;
        @BindView(R.id.row_package_txt_cost)
        GhtkTextView txtCost;
        @BindView(R.id.row_package_client_id_tv)
        GhtkTextView txtOtherClientId;
        @BindView(R.id.row_package_txt_message_note)
        GhtkTextView txtNoteMessage;
        @BindView(R.id.row_package_txt_message_tet)
        GhtkTextView txtMessageTet;
        @BindView(R.id.row_package_insurance_price)
        GhtkTextView txtInsurancePrice;
        @BindView(R.id.row_package_ll_log)
        LinearLayout llShowLog;
        @BindView(R.id.row_package_txt_state)
        GhtkTextView txtState;
        @BindView(R.id.row_package_txt_log)
        GhtkTextView txtLog;
        @BindView(R.id.row_package_ll_take_picture)
        LinearLayout llTakePicture;
        @BindView(R.id.row_package_txt_take_pickture)
        GhtkTextView txtTakePicture;
        @BindView(R.id.row_package_ll_send_request)
        LinearLayout llSendRequest;
        @BindView(R.id.send_request_txt)
        GhtkTextView txtSendRequest;
        @BindView(R.id.row_package_ll_rate_service)
        LinearLayout llRateService;
        @BindView(R.id.view_action)
        LinearLayout viewAction;
        @BindView(R.id.view_action_multi)
        LinearLayout viewActionMulti;
        @BindView(R.id.row_package_img_more_options)
        LinearLayout imgMoreOptions;
        @BindView(R.id.row_package_view_padding_bottom)
        View viewPaddingBottom;

        @BindView(R.id.viewMain)
        View viewMain;

        @BindView(R.id.row_package_img_package_open)
        ImageView imgPackageOpen;

        @BindView(R.id.row_package_layer)
        ImageView imgPackageLayer;

        @BindView(R.id.row_package_txt_product_name)
        GhtkTextView txtProductName;

        @BindView(R.id.row_package_time_delay)
        GhtkTextView textViewTimeDelay;
        @BindView(R.id.row_station_name)
        GhtkTextView row_station_name;
        @BindView(R.id.row_package_notification_send_delay_request_area)
        View mActionSendDelayRequest;
        @BindView(R.id.row_package_ll_action_options)
        View mNormalOptionView;
        @BindView(R.id.lineBottom)
        View lineBottom;

        @BindView(R.id.textViewSubTitlePrePayMent)
        TextView textViewSubTitlePrePayMent;

        @BindView(R.id.textViewEvent)
        TextView textViewEvent;

        @BindView(R.id.viewOrderOld)
        View viewOrderOld;

        @BindView(R.id.textOrderOld)
        TextView textOrderOld;
        @BindView(R.id.textTimeDelayHandling)
        TextView textTimeDelayHandling;

        /**
         * Padding of imgTransport as inflated (left, top, right, bottom), kept so that a bind can
         * undo the bike padding.
         */
        int[] transportPadding;
        /**
         * Background of the badge as inflated, put back on each bind after the manager-money
         * colour may have replaced it.
         */
        Drawable deliverWorkShiftBackground;

        public PackageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the padding and background are read, because the bound fields are
            // null until then.
            ButterKnife.bind(this, itemView);
            transportPadding = new int[]{imgTransport.getPaddingLeft(), imgTransport.getPaddingTop(),
                    imgTransport.getPaddingRight(), imgTransport.getPaddingBottom()};
            deliverWorkShiftBackground = textViewDeliverWorkShift.getBackground();
        }
    }

    /**
     * Picks the icon for a getTransportType result. "fly" and "cf" use the slow-truck icon when
     * transport is "road". Unknown values fall back to the motorbike icon, the same as "bike".
     */
    private int getTransportImageResource(String mState, String mType) {
        int imgTransport;
        switch (mState) {
            case "car":
                imgTransport = R.mipmap.ic_black_truck;
                break;
            case "bike":
                imgTransport = R.drawable.icon_moto;
                break;
            case "fly":
                if (mType.equals("road")) {
                    imgTransport = R.mipmap.ic_black_slow_truck;
                } else {
                    imgTransport = R.drawable.ic_red_airplane_v3;
                }
                break;
            case "cf":
                if (mType.equals("road")) {
                    imgTransport = R.mipmap.ic_black_slow_truck;
                } else {
                    imgTransport = R.mipmap.ic_rb_fly_truck;
                }
                break;
            default:
                imgTransport = R.drawable.icon_moto;
                break;
        }
        return imgTransport;
    }


    /**
     * Same province gives "bike". Otherwise, the same known area (not -1) gives "car". Any two
     * different ids among "1", "126" and "129" give "fly", since the three branches cover all six
     * ordered pairs. Everything else stays "cf". The area check runs first, so two of those three
     * ids that resolve to the same area give "car".
     */
    private String getTransportType(Package mPackage) {
        if (areas.size() == 0)
            createAreaMap();

        String result = "cf";
        if (mPackage.customer_province_id.equals(mPackage.pick_province_id)) {
            result = "bike";
        } else {
            //Lay Area
            int areaCustomer = getAreaID(mPackage.customer_province_id);
            int areaPick = getAreaID(mPackage.pick_province_id);
            if (areaCustomer == areaPick && areaCustomer != -1) {
                result = "car";
            } else if (mPackage.customer_province_id.equals("1") && (mPackage.pick_province_id.equals("126") || mPackage.pick_province_id.equals("129"))) {
                result = "fly";
            } else if (mPackage.customer_province_id.equals("126") && (mPackage.pick_province_id.equals("1") || mPackage.pick_province_id.equals("129"))) {
                result = "fly";
            } else if (mPackage.customer_province_id.equals("129") && (mPackage.pick_province_id.equals("1") || mPackage.pick_province_id.equals("126"))) {
                result = "fly";
            }
        }
        return result;
    }


    /**
     * Fills the fallback province-to-area map from two parallel arrays of 63 entries each; the
     * loop bound must stay equal to both lengths.
     */
    private void createAreaMap() {
        int[] mKey = new int[]{869, 868, 867, 866, 865, 864, 863, 862, 861, 860, 859, 858, 857, 856, 855, 854, 853, 852, 851, 850,
                849, 848, 847, 846, 845, 844, 843, 842, 841, 840, 839, 838, 837, 836, 835, 834, 833, 831, 830,
                827, 826, 824, 823, 821, 819, 818, 816, 812, 811, 808, 807, 806, 805,
                144, 143, 137, 135, 134, 132, 130, 129, 126, 1
        };
        int[] mValue = new int[]{20, 30, 30, 20, 20, 10, 10, 30, 30, 20,
                20, 10, 30, 10, 30, 30, 10, 20, 30, 10,
                30, 20, 20, 30, 10, 20, 20, 10, 30, 30,
                30, 30, 10, 30, 10, 30, 30, 20, 10,
                10, 20, 30, 30,
                20, 10, 20, 10, 30, 10,
                10, 10, 30, 10,
                10, 20, 10,
                10, 10, 10,
                10, 20, 30, 10
        };
        for (int i = 0; i < 63; i++) {
            areas.put(mKey[i], mValue[i]);
        }
    }

    /**
     * Tries the area stored in SharedPref first. If that is -1 or cannot be parsed, it uses the
     * built-in table. An empty or non-numeric id, or one missing from the table, makes areas.get
     * or Integer.valueOf throw. Both catch paths then leave the result at -1, which
     * getTransportType treats as an unknown area.
     */
    private int getAreaID(String id) {
        int result = -1;
        try {
            result = Integer.valueOf(SharedPref.getArea(mContext, id));
            if (result == -1) {
                if (id.length() > 0) {
                    result = areas.get(Integer.valueOf(id));
                }
            }
        } catch (Exception e) {
            try {
                if (id.length() > 0) {
                    result = areas.get(Integer.valueOf(id));
                }
            } catch (Exception ex) {
                e.printStackTrace();
            }
        }

        return result;
    }
}
