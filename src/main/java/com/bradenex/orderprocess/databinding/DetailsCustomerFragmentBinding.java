/*
 * Gives typed access to the views of the details_customer_fragment layout, so callers can reach
 * them without looking up ids themselves. The inflate overloads build the view tree and pass its
 * root to bind, which is the only place a binding is created. bind looks up forty child ids in a
 * fixed order, stops at the first one that returns null, and throws with that id's resource name.
 * mScrollView is the one field not found by id: it is the root itself. The binding holds no other
 * state; after construction, every field refers to a view inside the tree returned by getRoot.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Holds forty-one public view references plus the private root; every one is final and set once in
 * the constructor.
 */
public final class DetailsCustomerFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind stores in mScrollView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionCallPhone;

  @NonNull
  public final GhtkTextView channelColorTv;

  @NonNull
  public final GhtkTextView colorName;

  @NonNull
  public final LinearLayout containerHistoryDeliveryLl;

  @NonNull
  public final RecyclerView deliveryHistoryRv;

  @NonNull
  public final ImageView iconhaha;

  /**
   * Typed as the project's AvatarView, so its layout entry must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AvatarView imagAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHistoryLoading;

  @NonNull
  public final ImageView ivTrustedV2;

  @NonNull
  public final LinearLayout liHistoryTrusted;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout llHistoryCall;

  @NonNull
  public final LinearLayout llHistoryReport;

  @NonNull
  public final RelativeLayout llRvHistoryCall;

  /**
   * Unlike every other public field, this one is not found by id: bind assigns the root view
   * itself here, so it can never be the cause of the missing-view exception.
   */
  @NonNull
  public final LinearLayout mScrollView;

  @NonNull
  public final GhtkTextView numberPkgs;

  @NonNull
  public final ImageView rightArrowHistoryCall;

  @NonNull
  public final LinearLayout rlTrustedV2;

  @NonNull
  public final RecyclerView rvBadNoti;

  @NonNull
  public final RecyclerView rvHistoryCallPhone;

  @NonNull
  public final GhtkTextView successPercent;

  @NonNull
  public final GhtkTextView textAddress;

  @NonNull
  public final GhtkTextView textName;

  @NonNull
  public final GhtkTextView textNameShop;

  @NonNull
  public final GhtkTextView textNotifiHistoryOrder;

  @NonNull
  public final GhtkTextView textNotifySetup;

  @NonNull
  public final GhtkTextView textPhone;

  /**
   * Typed as GhtkButton, not GhtkTextView like the other text-prefixed fields, so the layout must
   * declare this id with that class.
   */
  @NonNull
  public final GhtkButton textSetup;

  @NonNull
  public final GhtkTextView titleHistoryTv;

  @NonNull
  public final GhtkTextView totalFee;

  @NonNull
  public final GhtkTextView totalMoney;

  @NonNull
  public final GhtkTextView tvHistoryCallPhone;

  @NonNull
  public final GhtkTextView tvTrustedV2;

  @NonNull
  public final GhtkTextView txtDoChayTui;

  @NonNull
  public final GhtkTextView txtKinhNghiem;

  @NonNull
  public final GhtkTextView txtTiLeThanhCong;

  @NonNull
  public final ImageView viewBlur;

  /**
   * Declared as plain View, so any view class at this id passes bind, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View viewClickRvHistoryCall;

  @NonNull
  public final LinearLayout viewHide;

  @NonNull
  public final LinearLayout viewShow;

  /**
   * Private, and called only from bind after all forty lookups succeed, so no field here is ever
   * null.
   */
  private DetailsCustomerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionCallPhone, @NonNull GhtkTextView channelColorTv,
      @NonNull GhtkTextView colorName, @NonNull LinearLayout containerHistoryDeliveryLl,
      @NonNull RecyclerView deliveryHistoryRv, @NonNull ImageView iconhaha,
      @NonNull AvatarView imagAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivHistoryLoading,
      @NonNull ImageView ivTrustedV2, @NonNull LinearLayout liHistoryTrusted,
      @NonNull LinearLayout linear1, @NonNull LinearLayout llHistoryCall,
      @NonNull LinearLayout llHistoryReport, @NonNull RelativeLayout llRvHistoryCall,
      @NonNull LinearLayout mScrollView, @NonNull GhtkTextView numberPkgs,
      @NonNull ImageView rightArrowHistoryCall, @NonNull LinearLayout rlTrustedV2,
      @NonNull RecyclerView rvBadNoti, @NonNull RecyclerView rvHistoryCallPhone,
      @NonNull GhtkTextView successPercent, @NonNull GhtkTextView textAddress,
      @NonNull GhtkTextView textName, @NonNull GhtkTextView textNameShop,
      @NonNull GhtkTextView textNotifiHistoryOrder, @NonNull GhtkTextView textNotifySetup,
      @NonNull GhtkTextView textPhone, @NonNull GhtkButton textSetup,
      @NonNull GhtkTextView titleHistoryTv, @NonNull GhtkTextView totalFee,
      @NonNull GhtkTextView totalMoney, @NonNull GhtkTextView tvHistoryCallPhone,
      @NonNull GhtkTextView tvTrustedV2, @NonNull GhtkTextView txtDoChayTui,
      @NonNull GhtkTextView txtKinhNghiem, @NonNull GhtkTextView txtTiLeThanhCong,
      @NonNull ImageView viewBlur, @NonNull View viewClickRvHistoryCall,
      @NonNull LinearLayout viewHide, @NonNull LinearLayout viewShow) {
    // The parameters are assigned in the same order as the fields are declared; rootView and
    // mScrollView receive the same object from bind.
    this.rootView = rootView;
    this.actionCallPhone = actionCallPhone;
    this.channelColorTv = channelColorTv;
    this.colorName = colorName;
    this.containerHistoryDeliveryLl = containerHistoryDeliveryLl;
    this.deliveryHistoryRv = deliveryHistoryRv;
    this.iconhaha = iconhaha;
    this.imagAvatar = imagAvatar;
    this.ivClose = ivClose;
    this.ivHistoryLoading = ivHistoryLoading;
    this.ivTrustedV2 = ivTrustedV2;
    this.liHistoryTrusted = liHistoryTrusted;
    this.linear1 = linear1;
    this.llHistoryCall = llHistoryCall;
    this.llHistoryReport = llHistoryReport;
    this.llRvHistoryCall = llRvHistoryCall;
    this.mScrollView = mScrollView;
    this.numberPkgs = numberPkgs;
    this.rightArrowHistoryCall = rightArrowHistoryCall;
    this.rlTrustedV2 = rlTrustedV2;
    this.rvBadNoti = rvBadNoti;
    this.rvHistoryCallPhone = rvHistoryCallPhone;
    this.successPercent = successPercent;
    this.textAddress = textAddress;
    this.textName = textName;
    this.textNameShop = textNameShop;
    this.textNotifiHistoryOrder = textNotifiHistoryOrder;
    this.textNotifySetup = textNotifySetup;
    this.textPhone = textPhone;
    this.textSetup = textSetup;
    this.titleHistoryTv = titleHistoryTv;
    this.totalFee = totalFee;
    this.totalMoney = totalMoney;
    this.tvHistoryCallPhone = tvHistoryCallPhone;
    this.tvTrustedV2 = tvTrustedV2;
    this.txtDoChayTui = txtDoChayTui;
    this.txtKinhNghiem = txtKinhNghiem;
    this.txtTiLeThanhCong = txtTiLeThanhCong;
    this.viewBlur = viewBlur;
    this.viewClickRvHistoryCall = viewClickRvHistoryCall;
    this.viewHide = viewHide;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast; for a binding from inflate, this is
    // the root of details_customer_fragment.
    return rootView;
  }

  @NonNull
  public static DetailsCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Result is detached from any parent; the caller must place getRoot() into a container, for
    // example by returning it as a fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater derive layout params while attach stays false; when
    // attachToParent is true, the explicit addView below does the attaching, and a null parent
    // then throws NullPointerException.
    View root = inflater.inflate(R.layout.details_customer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the id checks apply the same way whether or not the root
    // was attached.
    return bind(root);
  }

  @NonNull
  public static DetailsCustomerFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after any break, it still names the id whose lookup
    // returned null.
    int id;
    missingId: {
      // Each lookup sets id first and then searches under rootView; a null result breaks out of
      // the whole block, so later ids are never looked up and the ids are reported in this order
      // of priority.
      id = R.id.action_call_phone;
      RelativeLayout actionCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (actionCallPhone == null) {
        break missingId;
      }

      id = R.id.channel_color_tv;
      GhtkTextView channelColorTv = ViewBindings.findChildViewById(rootView, id);
      if (channelColorTv == null) {
        break missingId;
      }

      id = R.id.colorName;
      GhtkTextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.container_history_delivery_ll;
      LinearLayout containerHistoryDeliveryLl = ViewBindings.findChildViewById(rootView, id);
      if (containerHistoryDeliveryLl == null) {
        break missingId;
      }

      // Only the RecyclerView reference is obtained here; bind sets no adapter or layout manager
      // on this or the other two RecyclerView fields.
      id = R.id.deliveryHistory_rv;
      RecyclerView deliveryHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHistoryRv == null) {
        break missingId;
      }

      id = R.id.iconhaha;
      ImageView iconhaha = ViewBindings.findChildViewById(rootView, id);
      if (iconhaha == null) {
        break missingId;
      }

      // The generic lookup result is cast to AvatarView when it is assigned, so a wrong view class
      // fails here with ClassCastException, not with the missing-view message.
      id = R.id.imag_avatar;
      AvatarView imagAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imagAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHistoryLoading;
      ImageView ivHistoryLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryLoading == null) {
        break missingId;
      }

      id = R.id.ivTrustedV2;
      ImageView ivTrustedV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTrustedV2 == null) {
        break missingId;
      }

      id = R.id.li_history_trusted;
      LinearLayout liHistoryTrusted = ViewBindings.findChildViewById(rootView, id);
      if (liHistoryTrusted == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.ll_history_call;
      LinearLayout llHistoryCall = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryCall == null) {
        break missingId;
      }

      id = R.id.ll_history_report;
      LinearLayout llHistoryReport = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryReport == null) {
        break missingId;
      }

      id = R.id.ll_rv_history_call;
      RelativeLayout llRvHistoryCall = ViewBindings.findChildViewById(rootView, id);
      if (llRvHistoryCall == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, so a root that is not a LinearLayout
      // throws ClassCastException before number_pkgs and the ids after it are checked.
      LinearLayout mScrollView = (LinearLayout) rootView;

      // From this point on, a failed lookup reports one of the ids that follow the root cast
      // above.
      id = R.id.number_pkgs;
      GhtkTextView numberPkgs = ViewBindings.findChildViewById(rootView, id);
      if (numberPkgs == null) {
        break missingId;
      }

      id = R.id.right_arrow_history_call;
      ImageView rightArrowHistoryCall = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowHistoryCall == null) {
        break missingId;
      }

      id = R.id.rlTrustedV2;
      LinearLayout rlTrustedV2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTrustedV2 == null) {
        break missingId;
      }

      id = R.id.rv_bad_noti;
      RecyclerView rvBadNoti = ViewBindings.findChildViewById(rootView, id);
      if (rvBadNoti == null) {
        break missingId;
      }

      id = R.id.rv_history_call_phone;
      RecyclerView rvHistoryCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryCallPhone == null) {
        break missingId;
      }

      id = R.id.success_percent;
      GhtkTextView successPercent = ViewBindings.findChildViewById(rootView, id);
      if (successPercent == null) {
        break missingId;
      }

      id = R.id.textAddress;
      GhtkTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textName;
      GhtkTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_name_shop;
      GhtkTextView textNameShop = ViewBindings.findChildViewById(rootView, id);
      if (textNameShop == null) {
        break missingId;
      }

      id = R.id.textNotifiHistoryOrder;
      GhtkTextView textNotifiHistoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (textNotifiHistoryOrder == null) {
        break missingId;
      }

      id = R.id.textNotifySetup;
      GhtkTextView textNotifySetup = ViewBindings.findChildViewById(rootView, id);
      if (textNotifySetup == null) {
        break missingId;
      }

      id = R.id.textPhone;
      GhtkTextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // The variable's declared type decides the cast, so this id must resolve to a GhtkButton
      // even though its name matches the text fields.
      id = R.id.textSetup;
      GhtkButton textSetup = ViewBindings.findChildViewById(rootView, id);
      if (textSetup == null) {
        break missingId;
      }

      id = R.id.title_history_tv;
      GhtkTextView titleHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (titleHistoryTv == null) {
        break missingId;
      }

      id = R.id.total_fee;
      GhtkTextView totalFee = ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      id = R.id.total_money;
      GhtkTextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tv_history_call_phone;
      GhtkTextView tvHistoryCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCallPhone == null) {
        break missingId;
      }

      id = R.id.tvTrustedV2;
      GhtkTextView tvTrustedV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrustedV2 == null) {
        break missingId;
      }

      id = R.id.txt_do_chay_tui;
      GhtkTextView txtDoChayTui = ViewBindings.findChildViewById(rootView, id);
      if (txtDoChayTui == null) {
        break missingId;
      }

      id = R.id.txt_kinh_nghiem;
      GhtkTextView txtKinhNghiem = ViewBindings.findChildViewById(rootView, id);
      if (txtKinhNghiem == null) {
        break missingId;
      }

      id = R.id.txt_ti_le_thanh_cong;
      GhtkTextView txtTiLeThanhCong = ViewBindings.findChildViewById(rootView, id);
      if (txtTiLeThanhCong == null) {
        break missingId;
      }

      id = R.id.viewBlur;
      ImageView viewBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewBlur == null) {
        break missingId;
      }

      // As a plain View, this lookup can fail only when the id is absent, never because of the
      // view's class.
      id = R.id.view_click_rv_history_call;
      View viewClickRvHistoryCall = ViewBindings.findChildViewById(rootView, id);
      if (viewClickRvHistoryCall == null) {
        break missingId;
      }

      id = R.id.viewHide;
      LinearLayout viewHide = ViewBindings.findChildViewById(rootView, id);
      if (viewHide == null) {
        break missingId;
      }

      // This is the last id checked; when the whole layout is absent or empty, the first lookup,
      // action_call_phone, is the one reported.
      id = R.id.viewShow;
      LinearLayout viewShow = ViewBindings.findChildViewById(rootView, id);
      if (viewShow == null) {
        break missingId;
      }

      // Reached only when all forty lookups are non-null; the root is cast a second time, and that
      // cast also goes into the rootView parameter.
      return new DetailsCustomerFragmentBinding((LinearLayout) rootView, actionCallPhone,
          channelColorTv, colorName, containerHistoryDeliveryLl, deliveryHistoryRv, iconhaha,
          imagAvatar, ivClose, ivHistoryLoading, ivTrustedV2, liHistoryTrusted, linear1,
          llHistoryCall, llHistoryReport, llRvHistoryCall, mScrollView, numberPkgs,
          rightArrowHistoryCall, rlTrustedV2, rvBadNoti, rvHistoryCallPhone, successPercent,
          textAddress, textName, textNameShop, textNotifiHistoryOrder, textNotifySetup, textPhone,
          textSetup, titleHistoryTv, totalFee, totalMoney, tvHistoryCallPhone, tvTrustedV2,
          txtDoChayTui, txtKinhNghiem, txtTiLeThanhCong, viewBlur, viewClickRvHistoryCall, viewHide,
          viewShow);
    }
    // Example: if only rv_bad_noti is absent, the lookups before it succeed, id stays at
    // R.id.rv_bad_noti, and getResourceName turns it into package:id/rv_bad_noti for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
