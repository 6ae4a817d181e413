/*
 * Binds each Package in the list to a notification row: customer and address text, money and
 * insurance lines, status, badges and a transport icon. Each tap becomes a call to the
 * IFAdapterListener with an integer action code and the row position. Some taps open a PopupOver
 * menu first, and the item chosen there picks the code. The caller sets handleAction, the
 * re-export flags and the manager-money flag before binding, and these decide which sections a row
 * shows. The transport icon comes from comparing the pick and customer province ids, directly and
 * through a table of area groups.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solriVia.EComShop.Models.PrinterModel;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.orderprocess.fragment.PopupOver.PopupItem;
import com.bradenex.orderprocess.fragment.PopupOver.PopupOver;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PackageLogDetail;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PackageNotificationAdapter extends BaseAdapter<Package, PackageNotificationAdapter.ViewHolder> {

  /**
   * Mode read during binding: 4 turns on delay-by-shop mode (reason text instead of status, hidden
   * action bar, request tap sends 103 instead of 6) and 29 shows the old-order line. Any other
   * value gives the normal layout.
   */
  public int handleAction = 0;
  /**
   * Receives each row action as (code, position). Every tap handler checks it for null, so with no
   * listener set the taps send nothing, though the popups still open.
   */
  private IFAdapterListener listener;

  /**
   * Both flags are set together by setListReExport. isListReExported is only read when
   * isListReExport is true.
   */
  private boolean isListReExport = false;
  private boolean isListReExported = false;

  /**
   * Lookup from id to area group (10, 20 or 30). It is filled by createAreaMap before each
   * transport lookup, and getAreaID uses it when no stored override exists.
   */
  Map<Integer, Integer> areas = new HashMap<Integer, Integer>();
  /**
   * When true, a non-empty pre-payment title replaces the badge text and background, and the
   * pre-payment subtitle row is shown or hidden.
   */
  private boolean isManagerMoney = false;

  public PackageNotificationAdapter(Context context, int layoutId, ArrayList<Package> list) {
    super(context, layoutId, list);
  }

  private boolean isDelayByShop() {
    return handleAction == 4;
  }

  public void setManagerMoney(boolean isManagerMoney) {
    this.isManagerMoney = isManagerMoney;
  }

  /**
   * Caches a row's child views so binding does not search the view tree again. It also keeps the
   * inflated defaults that binding changes and must put back when a recycled row is reused.
   */
  class ViewHolder {
    View viewOrderOld;
    View mReExportActionView;
    View mReExportOptionView;
    GhtkTextView mOldAliasPkgTv;
    View containerPackages;
    View mViewLogReExportedActionView;
    ImageView imgTransport;
    /**
     * Left, top, right and bottom padding of the transport icon as inflated, used to undo the
     * fixed bike padding.
     */
    int[] imgTransportPadding;
    ImageView imgViewMore;
    Button buttonChangeInfo;
    Button buttonReschedule;
    LinearLayout viewActionMulti;
    LinearLayout viewAction;
    GhtkTextView textViewDeliverWorkShift;
    /**
     * Badge background as inflated, restored before each bind because manager-money mode swaps it
     * for a colour resource.
     */
    Drawable deliverWorkShiftBackground;
    GhtkTextView textViewAlias;

    GhtkTextView txtName, txtPhoneNumber, txtPlanPick, txtPlanDeliver, txtMoneyInfo, txtInsuranceMessage, txtPostOfficeService, txtCouponInfo, txtState, txtTetEvent;
    GhtkTextView tvContent;

    LinearLayout layout_update_log;
    LinearLayout layout_txt_log;
    LinearLayout layout_take_package_picture;
    LinearLayout llSendRequestArea;
    LinearLayout llRatingArea;
    LinearLayout llOptionsArea;
    GhtkTextView txt_update_log;
    LinearLayout action_return_shop,action_redeliver,action_next_deliver;
    ImageView imgChatIcon;
    LinearLayout llChatArea;
    GhtkTextView txtTakePicture;
    View mActionSendDelayRequest;
    View mActionSendDelayRequestBtn;
    GhtkTextView textViewTimeDelay;
    View mNormalOptionView;
    ImageView imgMoreOptions2;
    TextView textViewSubTitlePrePayMent;
    TextView textOrderOld;
    LinearLayout layout_reschedule;
  }

  public void setAdapterListener(IFAdapterListener listener) {
    this.listener = listener;
  }

  /**
   * Returns this so it can be chained after construction. The flags only affect rows bound after
   * the call.
   */
  public PackageNotificationAdapter setListReExport(boolean isListReExport, boolean isListReExported) {
    this.isListReExport = isListReExport;
    this.isListReExported = isListReExported;
    return this;
  }

  /**
   * Looks up every child view of one row view and stores it in a new holder. It also records the
   * icon padding and badge background before any binding changes them.
   */
  @Override
  protected PackageNotificationAdapter.ViewHolder getViewHolder(View v) {
    final ViewHolder viewHolder = new ViewHolder();
    viewHolder.tvContent = (GhtkTextView) v.findViewById(R.id.row_package_notification_fragment_message);
    viewHolder.txtName = (GhtkTextView) v.findViewById(R.id.row_package_notification_fragment_txt_name);
    viewHolder.txtPhoneNumber = (GhtkTextView) v.findViewById(R.id.row_package_notification_fragment_txt_phonenumber);
    viewHolder.txtPlanPick = (GhtkTextView) v.findViewById(R.id.row_package_notification_fragment_txt_plan_pick);
    viewHolder.txtPlanDeliver = (GhtkTextView) v.findViewById(R.id.row_package_notification_fragment_txt_plan_deliver);
    viewHolder.txtMoneyInfo = (GhtkTextView) v.findViewById(R.id.row_package_notification_fragment_txt_money_infor);
    viewHolder.txtInsuranceMessage = (GhtkTextView) v.findViewById(R.id.row_package_notification_fragment_txt_insurance_message);
    viewHolder.txtPostOfficeService = (GhtkTextView) v.findViewById(R.id.row_package_notification_fragment_txt_postoffice_service);
    viewHolder.txtCouponInfo = (GhtkTextView) v.findViewById(R.id.row_package_notification_fragment_txt_coupon_info);
    viewHolder.txtState = (GhtkTextView) v.findViewById(R.id.row_package_notification_fragment_txt_state);
    viewHolder.txtTetEvent = (GhtkTextView) v.findViewById(R.id.row_package_notification_fragment_txt_tet_event);
    viewHolder.viewActionMulti = (LinearLayout) v.findViewById(R.id.ll_action_multi);
    viewHolder.viewAction = (LinearLayout) v.findViewById(R.id.view_action);
    viewHolder.mActionSendDelayRequest = (View) v.findViewById(R.id.row_package_notification_send_delay_request_area);
    viewHolder.textViewTimeDelay = (GhtkTextView) v.findViewById(R.id.row_package_time_delay);
    viewHolder.containerPackages = (View) v.findViewById(R.id.row_package_notification_fragment_container);

    viewHolder.imgViewMore = (ImageView) v.findViewById(R.id.overflow);
    viewHolder.textViewAlias = (GhtkTextView) v.findViewById(R.id.row_package_notification_fragment_alias);
    viewHolder.imgTransport = (ImageView) v.findViewById(R.id.row_package_notification_fragment_img_transport);
    viewHolder.imgTransportPadding = new int[]{viewHolder.imgTransport.getPaddingLeft(), viewHolder.imgTransport.getPaddingTop(), viewHolder.imgTransport.getPaddingRight(), viewHolder.imgTransport.getPaddingBottom()};
    viewHolder.textViewDeliverWorkShift = (GhtkTextView) v.findViewById(R.id.row_package_notification_fragment_deliver_work_shift);
    viewHolder.deliverWorkShiftBackground = viewHolder.textViewDeliverWorkShift.getBackground();
    viewHolder.layout_take_package_picture = (LinearLayout) v.findViewById(R.id.row_package_notification_fragment_ll_take_package_picture);
    viewHolder.txtTakePicture = (GhtkTextView) v.findViewById(R.id.row_package_notification_fragment_txt_take_picture);
    viewHolder.layout_update_log = (LinearLayout) v.findViewById(R.id.row_package_notification_fragment_layout_txt_log);
    viewHolder.layout_txt_log = (LinearLayout) v.findViewById(R.id.row_package_notification_fragment_layout_txt_log);
    viewHolder.txt_update_log = (GhtkTextView) v.findViewById(R.id.row_package_notification_fragment_txt_update_log);
    viewHolder.llSendRequestArea = (LinearLayout) v.findViewById(R.id.row_package_notification_fragment_send_request_area);
    viewHolder.llChatArea = (LinearLayout) v.findViewById(R.id.row_package_notification_fragment_chat_area);
    viewHolder.imgChatIcon = (ImageView) v.findViewById(R.id.row_package_notification_fragment_img_chat);
    viewHolder.llRatingArea = (LinearLayout) v.findViewById(R.id.row_package_notification_fragment_rate_area);
    viewHolder.llOptionsArea = (LinearLayout) v.findViewById(R.id.row_package_notification_fragment_options_area);
    viewHolder.mNormalOptionView = (View) v.findViewById(R.id.row_package_ll_action_options);
    viewHolder.mReExportOptionView = (View) v.findViewById(R.id.row_package_ll_action_reexport);
    viewHolder.mReExportActionView = (View) v.findViewById(R.id.row_package_ll_re_export);
    viewHolder.mViewLogReExportedActionView = (View) v.findViewById(R.id.row_package_ll_re_exported);
    viewHolder.mOldAliasPkgTv = (GhtkTextView) v.findViewById(R.id.old_pkg_alias_tv);
    viewHolder.imgMoreOptions2 = (ImageView) v.findViewById(R.id.row_package_img_more_options_2);
    viewHolder.textViewSubTitlePrePayMent = (TextView) v.findViewById(R.id.textViewSubTitlePrePayMent);

    viewHolder.viewOrderOld = (View) v.findViewById(R.id.viewOrderOld);
    viewHolder.textOrderOld = (TextView) v.findViewById(R.id.textOrderOld);

    return viewHolder;
  }

  /**
   * Pairs each entry of values (used as the map key) with the entry at the same index in keys
   * (used as the map value). For example, 869 maps to 20 and 1 maps to 10. Repeated calls put the
   * same pairs again, so the map does not change after the first call.
   */
  private void createAreaMap() {
    int values[] = {869, 868, 867, 866, 865, 864, 863, 862, 861, 860, 859, 858, 857, 856,
      855, 854, 853, 852, 851, 850, 849, 848, 847, 846, 845, 844, 843, 842, 841, 840,
      839, 838, 837, 836, 835, 834, 833, 831, 830, 827, 826, 824, 823, 821, 819, 818,
      816, 812, 811, 808, 807, 806, 805, 144, 143, 137, 135, 134, 132, 130, 129, 126, 1};
    int keys[] = {20, 30, 30, 20, 20, 10, 10, 30, 30, 20, 20, 10, 30, 10, 30, 30, 10,
      20, 30, 10, 30, 20, 20, 30, 10, 20, 20, 10, 30, 30, 30, 30, 10, 30, 10, 30,
      30, 20, 10, 10, 20, 30, 30, 20, 10, 20, 10, 30, 10, 10, 10, 30, 10, 10, 20, 10, 10, 10, 10, 10, 20, 30, 10};
    // The bound 63 equals the length of both arrays. Adding a pair means adding to both arrays and
    // raising this count.
    for (int i = 0; i < 63; i++) {
      areas.put(values[i], keys[i]);
    }

  }

  /**
   * Returns the area group for an id, or -1 when none is found. A value stored in
   * SharedPreferences under "adr" + id takes priority, with "-1" as its default. A missing or "-1"
   * stored value falls back to the built-in table.
   */
  private int getAreaID(String id) {
    int idArea = -1;
    try {
      // A stored value that is not a number throws NumberFormatException, and the catch then tries
      // the table lookup instead.
      idArea = Integer.valueOf(getContext().getSharedPreferences("com.solriVia.EComShop", Context.MODE_PRIVATE).getString(
        "adr" + id, "-1"));
      if (idArea == -1) {
        if (id.length() > 0 && id != null) {
          int idProvince = Integer.valueOf(id);
          // An id absent from the table makes get return null, and unboxing it throws. The catch
          // repeats the same lookup, which throws again, so idArea stays -1.
          idArea = areas.get(idProvince);
        }

      }
    } catch (Exception e) {
      try {
        if (id.length() > 0 && id != null) {
          int idProvince = Integer.valueOf(id);
          idArea = areas.get(idProvince);
        }
      } catch (Exception e1) {
        e.printStackTrace();
      }
    }

    return idArea;
  }

  /**
   * Fills a recycled holder for the package at position. Every view whose visibility or text
   * depends on the package is set on both branches, so values left from an earlier package do not
   * show. Later steps overwrite earlier ones on the same views (badge, state text, action bar
   * visibility), so their order decides what appears.
   */
  @Override
  protected void setViewHolderData(final ViewHolder holder, final int position) {
    final Package pkg = (Package) this.getItem(position);

    // Stores the computed type on the package itself, and the padding choice below reads it back
    // from there.
    pkg.transport_check = getTransportType(pkg);
    holder.imgTransport.setImageResource(getTransportImageResource(pkg.transport_check, pkg.transport));
    // Bike icons get a fixed 6 px padding. Every other type restores the inflated padding, which a
    // recycled row previously showing a bike would otherwise keep.
    if (pkg.transport_check.equals("bike")) {
      holder.imgTransport.setPadding(6, 6, 6, 6);
    } else {
      holder.imgTransport.setPadding(holder.imgTransportPadding[0], holder.imgTransportPadding[1], holder.imgTransportPadding[2], holder.imgTransportPadding[3]);
    }
    // Tapping the icon shows a one-item popup with the package's transport description. Tapping
    // the alias triggers the same popup through performClick.
    holder.imgTransport.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View arg0) {
        PopupOver pOver = new PopupOver(getContext());
        pOver.popupOverType = 1;
        String msg = pkg.getTransportDesc();
        PopupItem item = new PopupItem(0, msg, null);
        pOver.addPopupItem(item);
        pOver.show(arg0);
      }
    });
    holder.textViewAlias.setText(pkg.alias);
    holder.textViewAlias.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        holder.imgTransport.performClick();
      }
    });

    if (pkg != null) {
      holder.txtName.setVisibility(View.VISIBLE);
      holder.txtPhoneNumber.setVisibility(View.VISIBLE);
      // The phone number is rendered underlined in black through HTML, and tapping it sends action
      // 1.
      holder.txtName.setText("Tên: " + pkg.customer_fullname + " / ");
      holder.txtPhoneNumber.setText(Html.fromHtml("<font color='#000000'><u>" + pkg.getSecurityCustomerTelV3() + "</u></font>"));
      holder.txtPhoneNumber.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
          if (listener != null) {
            listener.onActionListener(1, position);
          }
        }
      });
    } else {
      holder.txtName.setVisibility(View.GONE);
      holder.txtPhoneNumber.setVisibility(View.GONE);
    }

    // Two address texts are built. The full one embeds the CLICK_TO_SHOW_FULL marker before the
    // address, and the short one holds only the label and address.
    final String textFullMsg = "Địa chỉ: " + Package.CLICK_TO_SHOW_FULL + ", " + pkg.customer_last_address;
    final String textShortMsg = "Địa chỉ: " + pkg.customer_last_address;
    final SpannableString tempFullMsg = new SpannableString(textFullMsg);
    final SpannableString tempShortMsg = new SpannableString(textShortMsg);

    // TextView only passes taps to ClickableSpans through a movement method, so one is installed
    // before the span text is set.
    holder.tvContent.setMovementMethod(ClickableMovementMethod.getInstance());

    // The whole short address is one clickable span that sends action 5, with the underline
    // removed so it looks like plain text.
    Spannable finalSpannableFull = Utils.setOnClickText(textShortMsg, textShortMsg, tempShortMsg, Color.BLACK, new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        if (listener != null) {
          listener.onActionListener(5, position);
        }
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
      }
    });
    // In the full text, the marker becomes a link that replaces the content with the short
    // variant, and the address part sends action 5.
    Spannable spannable = Utils.setOnClickText(textFullMsg, Package.CLICK_TO_SHOW_FULL, tempFullMsg, Color.BLACK, new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        holder.tvContent.setText(finalSpannableFull);
      }
    });

    spannable = Utils.setOnClickText(textFullMsg, pkg.customer_last_address, spannable, Color.BLACK, new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        if (listener != null) {
          listener.onActionListener(5, position);
        }
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
      }
    });
    // The row initially shows the short variant, whose whole text sends action 5 when tapped.
    holder.tvContent.setText(finalSpannableFull);

    holder.txtPlanPick.setText("LH dự kiến: " + pkg.prediction_pick);
    holder.txtPlanDeliver.setText(" / GH dự kiến: " + pkg.prediction_deliver);
    // An empty pick_money shows as "0". A positive pre_paid_amount appends a bold second line, and
    // any non-zero tip_cod, negative included, appends an italic line. Html.fromHtml turns the br
    // tags into line breaks.
    String moneyInfo = "Tiền CoD: " + (pkg.pick_money.equals("") ? "0" : pkg.pick_money) + "đ";
    String preValue = "";
    if (pkg.pre_paid_amount > 0.0) {
      preValue = "<br><b>Shop trả trước: " + Utils.formatMoney(pkg.pre_paid_amount) + " đ</b>";
      moneyInfo += preValue;
    }
    if (pkg.tip_cod != 0.0) {
      moneyInfo += "<br><i>Đã tip cho COD: " + Utils.formatMoney(pkg.tip_cod) + " đ</i>";
    }
    holder.txtMoneyInfo.setText(Html.fromHtml(moneyInfo));

    // The post-office line appears only when a station name exists and the pick option is "post".
    // The same test adds item 5 to the options menu.
    if (!pkg.pickOption.station_name.equals("") && pkg.pickOption.pick_option.equals("post")) {
      holder.txtPostOfficeService.setText("Được phục vụ bởi BC: " + pkg.pickOption.station_name);
      holder.txtPostOfficeService.setVisibility(View.VISIBLE);
    } else {
      holder.txtPostOfficeService.setVisibility(View.GONE);
    }

    String packageValue = Utils.formatMoney(pkg.packageValue);
    // Only the exact string "0" counts as free insurance. Any other value, including an empty
    // string, gets the fee wording.
    if (pkg.insurance.equals("0")) {
      holder.txtInsuranceMessage.setText("ĐH trị giá " + packageValue + "đ, miễn phí bảo hiểm.");
    } else {
      holder.txtInsuranceMessage.setText("ĐH trị giá " + packageValue + "đ, có phí bảo hiểm.");
    }


    // The coupon message is shown in red only when used_coupon is exactly "1".
    if (pkg.used_coupon.equals("1")) {
      holder.txtCouponInfo.setVisibility(View.VISIBLE);
      holder.txtCouponInfo.setText(Html.fromHtml("<font color='red'>" + pkg.used_coupon_message + "</font>"));
    } else {
      holder.txtCouponInfo.setVisibility(View.GONE);
    }

    holder.txtState.setText(pkg.getPackageStatus());


    // An empty msg_tet hides the event line.
    if (pkg.msg_tet.equals("")) {
      holder.txtTetEvent.setVisibility(View.GONE);
    } else {
      holder.txtTetEvent.setVisibility(View.VISIBLE);
      holder.txtTetEvent.setText(pkg.msg_tet);
    }


    holder.layout_take_package_picture.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View arg0) {
        if (listener != null) {
          listener.onActionListener(2, position);
        }
      }
    });


    // Counts the log entries whose action is "saveImageForPicking". The prompt text changes once
    // at least one such entry exists, for example "(2)" for two entries.
    int numberOfImage = 0;
    for (PackageLogDetail log : pkg.logDetails) {
      if (log.action.equals("saveImageForPicking"))
        numberOfImage++;
    }

    if (numberOfImage > 0) {
      holder.txtTakePicture.setText("Đã có (" + numberOfImage + ") ảnh. Bấm để đăng thêm ảnh!!!");
    } else {
      holder.txtTakePicture.setText("ĐH có ảnh được xử lý nhanh hơn. Bấm đăng ảnh!!!");
    }

    holder.layout_update_log.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View arg0) {
        if (listener != null) {
          listener.onActionListener(3, position);
        }
      }
    });


    holder.layout_txt_log.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View arg0) {
        if (listener != null) {
          listener.onActionListener(4, position);
        }
      }
    });

    holder.containerPackages.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View arg0) {
        if (listener != null) {
          listener.onActionListener(5, position);
        }
      }
    });
    // The badge is hidden and its original background restored first. Each later condition can
    // then show it, and the last matching one decides the text: evening shift "3", then cancelled,
    // then the manager-money title.
    holder.textViewDeliverWorkShift.setVisibility(View.GONE);
    holder.textViewDeliverWorkShift.setBackground(holder.deliverWorkShiftBackground);
    if (pkg.deliver_work_shift.equals("3")) {
      holder.textViewDeliverWorkShift.setText("  Giao tối  ");
      holder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
    }
    if (pkg.isCancel()) {
      holder.textViewDeliverWorkShift.setText("  Đã hủy  ");
      holder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
    }
    // Manager Money
    if (isManagerMoney) {
      if (!pkg.title_pre_pay_ment.isEmpty()) {
        holder.textViewDeliverWorkShift.setVisibility(View.VISIBLE);
        holder.textViewDeliverWorkShift.setText(" " + pkg.title_pre_pay_ment + " ");
        holder.textViewDeliverWorkShift.setBackgroundResource(R.color.colorAccent);
      }
      if (!pkg.sub_title_pre_pay_ment.isEmpty()) {
        holder.textViewSubTitlePrePayMent.setVisibility(View.VISIBLE);
        holder.textViewSubTitlePrePayMent.setText(pkg.sub_title_pre_pay_ment);
      } else {
        holder.textViewSubTitlePrePayMent.setVisibility(View.GONE);
      }
    }

    // The bold line replaces the plain status set earlier: the delay reason in delay-by-shop mode,
    // the status otherwise.
    if (isDelayByShop()) {
      String reason = pkg.getReasonDelay();
      holder.txtState.setText(Html.fromHtml("<b>" + reason + "</b>"));
    } else {
      String statusPackage = pkg.getPackageStatus();
      holder.txtState.setText(Html.fromHtml("<b>" + statusPackage + "</b>"));
    }

    // In delay-by-shop mode the multi-action bar is hidden. Otherwise the delay timer is hidden
    // here too, though the remaining-time check further down makes the final decision on it.
    if (isDelayByShop()) {
      holder.viewActionMulti.setVisibility(View.GONE);
    } else {
      holder.textViewTimeDelay.setVisibility(View.GONE);
      holder.viewActionMulti.setVisibility(View.VISIBLE);

    }


    // Re-Export option view
    if (isListReExport) {
      holder.mNormalOptionView.setVisibility(View.GONE);
      holder.mReExportOptionView.setVisibility(View.VISIBLE);

      // Already re-exported rows show the link to the re-export log (action 18). Rows still to
      // re-export show the re-export button (action 17).
      if (isListReExported) {
        holder.mReExportActionView.setVisibility(View.GONE);
        holder.mViewLogReExportedActionView.setVisibility(View.VISIBLE);

        // oldOrder is inserted as is after the fixed label, followed by a ">" character.
        holder.mOldAliasPkgTv.setText("Đã xuất giao tiếp từ ĐH " + pkg.oldOrder + ">");
      } else {  // Thao tác lên list re-export
        holder.mReExportActionView.setVisibility(View.VISIBLE);
        holder.mViewLogReExportedActionView.setVisibility(View.GONE);

        // Re-enables the button and restores full opacity, since a recycled row may hold a
        // disabled or faded state.
        holder.mReExportActionView.setEnabled(true);
        holder.mReExportActionView.setAlpha(1f);
      }
    } else {    // Normal option view
      holder.mNormalOptionView.setVisibility(View.VISIBLE);
      holder.mReExportOptionView.setVisibility(View.GONE);
    }


    // Both listeners are attached whatever the visibility, so a hidden view keeps a handler that
    // is bound to the current position.
    holder.mViewLogReExportedActionView.setOnClickListener(v -> {
      if (listener != null) {
        listener.onActionListener(18, position);
      }
    });

    holder.mReExportActionView.setOnClickListener(v -> {
      if (listener != null) {
        listener.onActionListener(17, position);
      }
    });

    // An empty remaining time hides the timer. Otherwise the sentence is built around the value,
    // and changeColorOfString colours the part matching timeDelayRemain black.
    String timeDelayRemain = pkg.getTimeDelayRemain();
    if (!timeDelayRemain.isEmpty()) {
      String timeDelayText = "Shop còn " + timeDelayRemain + " để thao tác xác nhận.";
      SpannableString spannableStringName = new SpannableString(timeDelayText);
      Spannable sb = Utils.changeColorOfString(timeDelayText, timeDelayRemain, spannableStringName, Color.BLACK);
      holder.textViewTimeDelay.setText(sb);
      holder.textViewTimeDelay.setVisibility(View.VISIBLE);
    } else {
      holder.textViewTimeDelay.setVisibility(View.GONE);

    }

    // Shows only the first log entry, as HTML. With an empty log list the text view is not
    // updated.
    if (pkg.logDetails.size() > 0) {
      holder.txt_update_log.setText(Html.fromHtml(pkg.logDetails.get(0).simpleLog()));
    }

    // The same area sends 103 in delay-by-shop mode and 6 otherwise.
    holder.llSendRequestArea.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          if (isDelayByShop()) {
            listener.onActionListener(103, position);
          } else {
            listener.onActionListener(6, position);
          }
        }
      }
    });

    // A new popup is created on each tap. Its item action ids 0, 1 and 2 forward as codes 7, 8 and
    // 9, and any other id does nothing.
    holder.llChatArea.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        final PopupOver popupOver = new PopupOver(getContext());
        popupOver.setOnActionItemClickListener(new PopupOver.OnActionItemClickListener() {
          @Override
          public void onItemClick(PopupOver source, int pos, int actionId) {
            popupOver.getActionItem(pos);
            switch (actionId) {
              case 0:
                if (listener != null) {
                  listener.onActionListener(7, position);
                }
                break;
              case 1:
                if (listener != null) {
                  listener.onActionListener(8, position);
                }
                break;
              case 2:
                if (listener != null) {
                  listener.onActionListener(9, position);
                }
                break;
              default:
                break;
            }
          }
        });
        popupOver.show(v);
      }
    });


    // Rating taps send action 10.
    holder.llRatingArea.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onActionListener(10, position);
        }
      }
    });

    // The menu is rebuilt on every tap, so its items follow the package's current status and the
    // printer settings at that moment. Item ids 0, 2, 4 and 5 map to codes 11, 13, 15 and 16.
    holder.llOptionsArea.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        final PopupOver popupOver = new PopupOver(getContext());
        popupOver.setOnActionItemClickListener(new PopupOver.OnActionItemClickListener() {
          @Override
          public void onItemClick(PopupOver source, int pos, int actionId) {
            popupOver.getActionItem(pos);
            switch (actionId) {
              case 0: // share
                if (listener != null) {
                  listener.onActionListener(11, position);
                }
                break;
              case 4: // print
                if (listener != null) {
                  listener.onActionListener(15, position);
                }
                break;
              case 2: // confirm return
                if (listener != null) {
                  listener.onActionListener(13, position);
                }
                break;
              case 5: // switch to pickup at address
                if (listener != null) {
                  listener.onActionListener(16, position);
                }
                break;

              default:
                break;
            }
          }
        });
        popupOver.addPopupItem(new PopupItem(0, "Chia sẻ đơn hàng"));

        // The return-confirmation item is added only for status ids 9, 20, 21, 11 and 6. Comparing
        // as "x".equals(...) also handles a null status id without throwing.
        if ("9".equals(pkg.package_status_id) || "20".equals(pkg.package_status_id) || "21".equals(pkg.package_status_id) || "11".equals(pkg.package_status_id) ||
          "6".equals(pkg.package_status_id)) {
          popupOver.addPopupItem(new PopupItem(2, "Xác nhận trả hàng", null));
        }

        // Printing is offered only when the stored printer model is marked in use and has a
        // non-empty IP address.
        PrinterModel printerModel = PrinterModel.instance(getContext());
        if (printerModel.printerUsed && !printerModel.ipAddress.equals(""))
          popupOver.addPopupItem(new PopupItem(4, "In đơn hàng", null));

        if (!pkg.pickOption.station_name.equals("")
          && pkg.pickOption.pick_option.equals("post")) {
          popupOver.addPopupItem(new PopupItem(5, "Chuyển sang lấy hàng tận nơi", null));
        }
        popupOver.show(v);
      }
    });
    // Mode 29 shows the old-order line and hides the multi-action bar. Every other mode hides the
    // old-order line and shows the bar, except delay-by-shop mode, which keeps the bar hidden.
    if(handleAction==29)
    {
      holder.viewOrderOld.setVisibility(View.VISIBLE);
      holder.viewActionMulti.setVisibility(View.GONE);
      // With an empty old alias the line is shown, but its text is not changed.
      if(!pkg.old_package_alias.isEmpty())
      {
        String text=pkg.old_package_alias;
        // Keeps only the text after the last dot. For example, "S1.A2.123" becomes "123", and an
        // alias with no dot is used whole.
        if(pkg.old_package_alias.contains("."))
        {
          text = text.substring(text.lastIndexOf(".") + 1, text.length());
        }
// exchange_type "1" and "2" choose their own labels, and any other value uses the generic
// old-order label.
if(pkg.exchange_type.equals("1"))
{
  holder.textOrderOld.setText("ĐH đổi từ ĐH: "+text);
}
        else if(pkg.exchange_type.equals("2"))
{
  holder.textOrderOld.setText("ĐH trả từ ĐH: "+text);
}
        else
  holder.textOrderOld.setText("ĐH cũ là: "+text);

      }
    }
    else
    {
      holder.viewOrderOld.setVisibility(View.GONE);
      holder.viewActionMulti.setVisibility(isDelayByShop() ? View.GONE : View.VISIBLE);
    }

  }

  /**
   * Maps the type from getTransportType to an icon, defaulting to the motorbike for unknown types.
   * For both "cf" and "fly", a current transport of "road" gives the slow-car icon instead.
   */
  private int getTransportImageResource(String type, String currentTransport) {
    int imgResource = R.drawable.ic_black_transport_by_motobike;
    switch (type) {
      case "bike":
        imgResource = R.drawable.ic_black_transport_by_motobike;
        break;
      case "car":
        imgResource = R.drawable.car;
        break;
      case "cf":
        if (currentTransport.equals("road"))
          imgResource = R.drawable.ic_black_slow_car;
        else
          imgResource = R.drawable.flight_car;
        break;
      case "fly":
        if (currentTransport.equals("road"))
          imgResource = R.drawable.ic_black_slow_car;
        else
          imgResource = R.drawable.ic_red_airplane_v3;
        break;

      default:
        break;
    }
    return imgResource;
  }

  /**
   * Picks "bike" when both ids match, "car" when they differ but share a known area, "fly" for
   * certain pairs of ids, and "cf" otherwise. Example: customer 869 and pick 866 both map to 20,
   * so the result is "car".
   */
  private String getTransportType(Package pkg) {
    String type = "cf";
    int idAreaShop = -1;
    int idAreaCus = -2;
    // Refills the area table on every call, so the table is ready before getAreaID reads it.
    createAreaMap();
    // The ids are compared as strings, so for example "01" and "1" count as different.
    if (pkg.customer_province_id.equals(pkg.pick_province_id)) {
      type = "bike";
    } else {
      idAreaCus = getAreaID(pkg.customer_province_id);
      idAreaShop = getAreaID(pkg.pick_province_id);
      // Requiring idAreaCus != -1 stops two unknown ids, which both give -1, from counting as the
      // same area.
      if (idAreaCus == idAreaShop && idAreaCus != -1) {
        type = "car";
      } else if (pkg.customer_province_id.equals("1")
        && (pkg.pick_province_id.equals("126") || pkg.pick_province_id.equals("129"))) {
        // Any two distinct ids among 1, 126 and 129 give "fly". In the built-in table they sit in
        // groups 10, 30 and 20, so the car branch does not catch them unless stored overrides put
        // them in one area.
        type = "fly";
      } else if (pkg.customer_province_id.equals("126")
        && (pkg.pick_province_id.equals("1") || pkg.pick_province_id.equals("129"))) {
        type = "fly";
      } else if (pkg.customer_province_id.equals("129")
        && (pkg.pick_province_id.equals("1") || pkg.pick_province_id.equals("126"))) {
        type = "fly";
      } else {
        type = "cf";
      }
    }
    return type;
  }

}
