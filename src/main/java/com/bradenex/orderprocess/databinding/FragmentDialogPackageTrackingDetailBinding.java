/*
 * Connects the fragment_dialog_package_tracking_detail layout, whose root must be a LinearLayout,
 * to code through one typed, final field per view. Callers either inflate the layout through one
 * of the two inflate methods or pass an existing root view to bind, and both inflate methods end
 * in bind. bind looks up each id in a fixed order, stops at the first id it cannot find and throws
 * a NullPointerException naming it, and only calls the private constructor once every view is
 * present. Two included sub-layouts are wrapped in their own binding classes instead of being held
 * as plain views. After construction nothing changes, because every field is final.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Implements ViewBinding so callers can treat it like any other binding through getRoot. Instances
 * only come from bind, since the constructor is private, so a caller holding one can rely on all
 * fields below being set.
 */
public final class FragmentDialogPackageTrackingDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view handed to bind, cast to
   * LinearLayout, and is never itself looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here down is final and marked NonNull because bind returns early by
   * throwing when any of these views is missing. A field is therefore never null on a live
   * instance. Field types must match the types the layout declares, because bind assigns each
   * lookup result straight to a variable of that type.
   */
  @NonNull
  public final LinearLayout btnSurcharge;

  @NonNull
  public final ImageView buttonCallCoD;

  @NonNull
  public final ImageView buttonSmsCoD;

  /**
   * This field and channelYellowIv are the only two CircleImageView fields, a view type from the
   * project's shared ui package.
   */
  @NonNull
  public final CircleImageView channelColorIv;

  @NonNull
  public final CircleImageView channelYellowIv;

  /**
   * The only AvatarView field, a type from this module's own view package.
   */
  @NonNull
  public final AvatarView civUserInfoItmAvatar;

  /**
   * Held as a plain View, like lineProduct and shadow, so only View methods are available without
   * a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView flagIv;

  /**
   * The only ImageButton field. Every other clickable-looking control here is typed as an
   * ImageView or a layout.
   */
  @NonNull
  public final ImageButton fragmentDialogPackageTrackingDetailBtnClose;

  @NonNull
  public final ImageView fragmentDialogPackageTrackingDetailIconCustomerInfo;

  @NonNull
  public final ImageView fragmentDialogPackageTrackingDetailIconPackageInfo;

  @NonNull
  public final LinearLayout fragmentDialogPackageTrackingDetailLlCustomerInfo;

  @NonNull
  public final LinearLayout fragmentDialogPackageTrackingDetailLlPackageInfo;

  @NonNull
  public final RelativeLayout fragmentDialogPackageTrackingDetailRlCustomerInfo;

  @NonNull
  public final RelativeLayout fragmentDialogPackageTrackingDetailRlPackageInfo;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtCustomerInfo;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtPackageInfo;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle;

  @NonNull
  public final RelativeLayout fragmentDialogPackageTrackingFeedback;

  @NonNull
  public final ImageView fragmentDialogPackageTrackingFeedbackIv;

  @NonNull
  public final ImageView goodReportIv;

  @NonNull
  public final GhtkTextView gtvUserInfoItmDescription;

  @NonNull
  public final GhtkTextView gtvUserInfoItmFullName;

  @NonNull
  public final ImageView iconSurcharge;

  @NonNull
  public final ImageView imgGmap;

  @NonNull
  public final ImageView imgLogoGmap;

  @NonNull
  public final LinearLayout inforCustomerLl;

  @NonNull
  public final View lineProduct;

  /**
   * This field and listProduct are the only two RecyclerView fields. Nothing here sets an adapter
   * or layout manager, so the code that owns this binding must do so before any rows can appear.
   */
  @NonNull
  public final RecyclerView listLog;

  @NonNull
  public final RecyclerView listProduct;

  /**
   * Typed as a GhtkTextView, not a list view, despite its name, so it only offers text view
   * methods.
   */
  @NonNull
  public final GhtkTextView listRequest;

  /**
   * Holds a whole nested binding, not a view. Its child views are reached through this object, and
   * its own root is the view found under id ll_action_more.
   */
  @NonNull
  public final DetailOrderMenuMoreSecondBinding llActionMore;

  /**
   * Another nested binding, of a different class from llActionMore, built from the view found
   * under id ll_action_more_above.
   */
  @NonNull
  public final DetailOrderMenuMoreBinding llActionMoreAbove;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llGuarantee;

  @NonNull
  public final LinearLayout llTagAutoOrderDetail;

  @NonNull
  public final LinearLayout llTagBbsDetail;

  @NonNull
  public final LinearLayout llTagXfastLinkPointDetail;

  /**
   * Typed as a plain ImageView, so it draws an image and has no map behaviour of its own.
   */
  @NonNull
  public final ImageView mapView;

  @NonNull
  public final GhtkTextView nameTv;

  @NonNull
  public final GhtkTextView phoneTv;

  @NonNull
  public final RelativeLayout reGmap;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RelativeLayout rlViewMore;

  @NonNull
  public final View shadow;

  /**
   * The ShimmerFrameLayout from the Facebook Shimmer library. Starting or stopping its animation
   * is left to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView textDetailsListOnlyMoney;

  @NonNull
  public final GhtkTextView textImageFrage;

  @NonNull
  public final GhtkTextView textKhoanPhaiThu;

  @NonNull
  public final GhtkTextView textPick;

  @NonNull
  public final GhtkTextView textReceiveAtPostOffice;

  @NonNull
  public final GhtkTextView textStatusXfast;

  @NonNull
  public final GhtkTextView tvAutoOrder;

  @NonNull
  public final GhtkTextView tvBbsTagDetail;

  @NonNull
  public final GhtkTextView tvProduct;

  @NonNull
  public final GhtkTextView tvProduct1;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvTitleDh;

  @NonNull
  public final GhtkTextView tvTotalProduct;

  @NonNull
  public final GhtkTextView tvXfastLinkPointTagDetail;

  @NonNull
  public final GhtkTextView txtCoupon;

  @NonNull
  public final GhtkTextView txtInfoOrder2;

  @NonNull
  public final GhtkTextView txtSurcharge;

  @NonNull
  public final GhtkTextView txtSurchargeDetails;

  /**
   * The only ConstraintLayout field.
   */
  @NonNull
  public final ConstraintLayout viewCoDXfast;

  @NonNull
  public final LinearLayout viewColorMoshop;

  /**
   * The only NestedScrollView field.
   */
  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final LinearLayout viewImageFrage;

  @NonNull
  public final LinearLayout viewOnlyMoney;

  @NonNull
  public final LinearLayout viewSurcharge;

  /**
   * Does nothing but store its arguments, which arrive in the same order as the field declarations
   * and the lookups in bind. Adding or removing a view means changing the field, this parameter
   * list, the assignment, the lookup in bind and the constructor call there, all in step.
   */
  private FragmentDialogPackageTrackingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSurcharge, @NonNull ImageView buttonCallCoD,
      @NonNull ImageView buttonSmsCoD, @NonNull CircleImageView channelColorIv,
      @NonNull CircleImageView channelYellowIv, @NonNull AvatarView civUserInfoItmAvatar,
      @NonNull View divider, @NonNull ImageView flagIv,
      @NonNull ImageButton fragmentDialogPackageTrackingDetailBtnClose,
      @NonNull ImageView fragmentDialogPackageTrackingDetailIconCustomerInfo,
      @NonNull ImageView fragmentDialogPackageTrackingDetailIconPackageInfo,
      @NonNull LinearLayout fragmentDialogPackageTrackingDetailLlCustomerInfo,
      @NonNull LinearLayout fragmentDialogPackageTrackingDetailLlPackageInfo,
      @NonNull RelativeLayout fragmentDialogPackageTrackingDetailRlCustomerInfo,
      @NonNull RelativeLayout fragmentDialogPackageTrackingDetailRlPackageInfo,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtCustomerInfo,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtPackageInfo,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle,
      @NonNull RelativeLayout fragmentDialogPackageTrackingFeedback,
      @NonNull ImageView fragmentDialogPackageTrackingFeedbackIv, @NonNull ImageView goodReportIv,
      @NonNull GhtkTextView gtvUserInfoItmDescription, @NonNull GhtkTextView gtvUserInfoItmFullName,
      @NonNull ImageView iconSurcharge, @NonNull ImageView imgGmap, @NonNull ImageView imgLogoGmap,
      @NonNull LinearLayout inforCustomerLl, @NonNull View lineProduct,
      @NonNull RecyclerView listLog, @NonNull RecyclerView listProduct,
      @NonNull GhtkTextView listRequest, @NonNull DetailOrderMenuMoreSecondBinding llActionMore,
      @NonNull DetailOrderMenuMoreBinding llActionMoreAbove, @NonNull LinearLayout llCustomer,
      @NonNull LinearLayout llGuarantee, @NonNull LinearLayout llTagAutoOrderDetail,
      @NonNull LinearLayout llTagBbsDetail, @NonNull LinearLayout llTagXfastLinkPointDetail,
      @NonNull ImageView mapView, @NonNull GhtkTextView nameTv, @NonNull GhtkTextView phoneTv,
      @NonNull RelativeLayout reGmap, @NonNull ImageView rightIv, @NonNull RelativeLayout rlProduct,
      @NonNull RelativeLayout rlViewMore, @NonNull View shadow,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull GhtkTextView textDetailsListOnlyMoney,
      @NonNull GhtkTextView textImageFrage, @NonNull GhtkTextView textKhoanPhaiThu,
      @NonNull GhtkTextView textPick, @NonNull GhtkTextView textReceiveAtPostOffice,
      @NonNull GhtkTextView textStatusXfast, @NonNull GhtkTextView tvAutoOrder,
      @NonNull GhtkTextView tvBbsTagDetail, @NonNull GhtkTextView tvProduct,
      @NonNull GhtkTextView tvProduct1, @NonNull GhtkTextView tvTitle,
      @NonNull GhtkTextView tvTitleDh, @NonNull GhtkTextView tvTotalProduct,
      @NonNull GhtkTextView tvXfastLinkPointTagDetail, @NonNull GhtkTextView txtCoupon,
      @NonNull GhtkTextView txtInfoOrder2, @NonNull GhtkTextView txtSurcharge,
      @NonNull GhtkTextView txtSurchargeDetails, @NonNull ConstraintLayout viewCoDXfast,
      @NonNull LinearLayout viewColorMoshop, @NonNull NestedScrollView viewContent,
      @NonNull LinearLayout viewImageFrage, @NonNull LinearLayout viewOnlyMoney,
      @NonNull LinearLayout viewSurcharge) {
    // The root is stored as given. Its LinearLayout type was already enforced by the cast in bind.
    this.rootView = rootView;
    this.btnSurcharge = btnSurcharge;
    this.buttonCallCoD = buttonCallCoD;
    this.buttonSmsCoD = buttonSmsCoD;
    this.channelColorIv = channelColorIv;
    this.channelYellowIv = channelYellowIv;
    this.civUserInfoItmAvatar = civUserInfoItmAvatar;
    this.divider = divider;
    this.flagIv = flagIv;
    this.fragmentDialogPackageTrackingDetailBtnClose = fragmentDialogPackageTrackingDetailBtnClose;
    this.fragmentDialogPackageTrackingDetailIconCustomerInfo = fragmentDialogPackageTrackingDetailIconCustomerInfo;
    this.fragmentDialogPackageTrackingDetailIconPackageInfo = fragmentDialogPackageTrackingDetailIconPackageInfo;
    this.fragmentDialogPackageTrackingDetailLlCustomerInfo = fragmentDialogPackageTrackingDetailLlCustomerInfo;
    this.fragmentDialogPackageTrackingDetailLlPackageInfo = fragmentDialogPackageTrackingDetailLlPackageInfo;
    this.fragmentDialogPackageTrackingDetailRlCustomerInfo = fragmentDialogPackageTrackingDetailRlCustomerInfo;
    this.fragmentDialogPackageTrackingDetailRlPackageInfo = fragmentDialogPackageTrackingDetailRlPackageInfo;
    this.fragmentDialogPackageTrackingDetailTxtCustomerInfo = fragmentDialogPackageTrackingDetailTxtCustomerInfo;
    this.fragmentDialogPackageTrackingDetailTxtPackageInfo = fragmentDialogPackageTrackingDetailTxtPackageInfo;
    this.fragmentDialogPackageTrackingDetailTxtTitle = fragmentDialogPackageTrackingDetailTxtTitle;
    this.fragmentDialogPackageTrackingFeedback = fragmentDialogPackageTrackingFeedback;
    this.fragmentDialogPackageTrackingFeedbackIv = fragmentDialogPackageTrackingFeedbackIv;
    this.goodReportIv = goodReportIv;
    this.gtvUserInfoItmDescription = gtvUserInfoItmDescription;
    this.gtvUserInfoItmFullName = gtvUserInfoItmFullName;
    this.iconSurcharge = iconSurcharge;
    this.imgGmap = imgGmap;
    this.imgLogoGmap = imgLogoGmap;
    this.inforCustomerLl = inforCustomerLl;
    this.lineProduct = lineProduct;
    this.listLog = listLog;
    this.listProduct = listProduct;
    this.listRequest = listRequest;
    // Stores the nested binding object that bind built for the included layout, not the included
    // root view itself.
    this.llActionMore = llActionMore;
    this.llActionMoreAbove = llActionMoreAbove;
    this.llCustomer = llCustomer;
    this.llGuarantee = llGuarantee;
    this.llTagAutoOrderDetail = llTagAutoOrderDetail;
    this.llTagBbsDetail = llTagBbsDetail;
    this.llTagXfastLinkPointDetail = llTagXfastLinkPointDetail;
    this.mapView = mapView;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.reGmap = reGmap;
    this.rightIv = rightIv;
    this.rlProduct = rlProduct;
    this.rlViewMore = rlViewMore;
    this.shadow = shadow;
    this.shimmerLayout = shimmerLayout;
    this.textDetailsListOnlyMoney = textDetailsListOnlyMoney;
    this.textImageFrage = textImageFrage;
    this.textKhoanPhaiThu = textKhoanPhaiThu;
    this.textPick = textPick;
    this.textReceiveAtPostOffice = textReceiveAtPostOffice;
    this.textStatusXfast = textStatusXfast;
    this.tvAutoOrder = tvAutoOrder;
    this.tvBbsTagDetail = tvBbsTagDetail;
    this.tvProduct = tvProduct;
    this.tvProduct1 = tvProduct1;
    this.tvTitle = tvTitle;
    this.tvTitleDh = tvTitleDh;
    this.tvTotalProduct = tvTotalProduct;
    this.tvXfastLinkPointTagDetail = tvXfastLinkPointTagDetail;
    this.txtCoupon = txtCoupon;
    this.txtInfoOrder2 = txtInfoOrder2;
    this.txtSurcharge = txtSurcharge;
    this.txtSurchargeDetails = txtSurchargeDetails;
    this.viewCoDXfast = viewCoDXfast;
    this.viewColorMoshop = viewColorMoshop;
    this.viewContent = viewContent;
    this.viewImageFrage = viewImageFrage;
    this.viewOnlyMoney = viewOnlyMoney;
    this.viewSurcharge = viewSurcharge;
  }

  /**
   * Returns the same LinearLayout on every call, which satisfies ViewBinding's getRoot with a
   * narrower return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // A reference to the stored root, with no lookup or inflation.
    return rootView;
  }

  /**
   * Convenience form that inflates the layout with no parent. The root gets no layout parameters
   * from a parent and is attached nowhere.
   */
  @NonNull
  public static FragmentDialogPackageTrackingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with attachToParent false keeps the three-argument form from reaching
    // parent.addView, which would fail on a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must not be null, because addView is called on it directly. When it is false, parent
   * may be null.
   */
  @NonNull
  public static FragmentDialogPackageTrackingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag so that inflate returns the layout's own root and not
    // parent. Passing parent still lets the inflater build layout parameters suited to that parent
    // for the new root.
    View root = inflater.inflate(R.layout.fragment_dialog_package_tracking_detail, parent, false);
    // Attaching by hand here gives the same end result as letting the inflater attach, while root
    // still refers to the layout's own LinearLayout for bind below.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs before bind, a layout that lacks a required id is already added to
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Resolves every required view below rootView and builds the binding, or throws. On success it
   * returns a new instance on each call, so binding the same root twice gives two objects that
   * refer to the same views. A root that is not a LinearLayout fails only at the final cast, after
   * all lookups have succeeded.
   */
  @NonNull
  public static FragmentDialogPackageTrackingDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error below can name it.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the error code
    // after the block. The only way out of the block without a break is the return at its end.
    missingId: {
      // id is set before each lookup so that, whenever a break happens, it still holds the id that
      // was not found. Reordering these two steps would make the error message name the wrong
      // view.
      id = R.id.btnSurcharge;
      // findChildViewById searches below rootView and returns null when nothing has this id. If a
      // view is found but its real type differs from LinearLayout, the assignment throws
      // ClassCastException instead of reaching the null check.
      LinearLayout btnSurcharge = ViewBindings.findChildViewById(rootView, id);
      // A null result ends the whole lookup at once, so later ids are not checked. With
      // btnSurcharge present but buttonCallCoD absent, id stays at R.id.buttonCallCoD and the
      // exception names that view.
      if (btnSurcharge == null) {
        break missingId;
      }

      id = R.id.buttonCallCoD;
      ImageView buttonCallCoD = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallCoD == null) {
        break missingId;
      }

      id = R.id.buttonSmsCoD;
      ImageView buttonSmsCoD = ViewBindings.findChildViewById(rootView, id);
      if (buttonSmsCoD == null) {
        break missingId;
      }

      id = R.id.channel_color_iv;
      CircleImageView channelColorIv = ViewBindings.findChildViewById(rootView, id);
      if (channelColorIv == null) {
        break missingId;
      }

      id = R.id.channel_yellow_iv;
      CircleImageView channelYellowIv = ViewBindings.findChildViewById(rootView, id);
      if (channelYellowIv == null) {
        break missingId;
      }

      id = R.id.civUserInfoItmAvatar;
      AvatarView civUserInfoItmAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserInfoItmAvatar == null) {
        break missingId;
      }

      // A plain View target accepts any view type under this id, so this lookup can only fail by
      // the id being absent.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flag_iv;
      ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      // A view under this id that is an ImageView but not an ImageButton fails here with a
      // ClassCastException rather than the missing-view error.
      id = R.id.fragment_dialog_package_tracking_detail_btn_close;
      ImageButton fragmentDialogPackageTrackingDetailBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailBtnClose == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_icon_customer_info;
      ImageView fragmentDialogPackageTrackingDetailIconCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailIconCustomerInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_icon_package_info;
      ImageView fragmentDialogPackageTrackingDetailIconPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailIconPackageInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_ll_customer_info;
      LinearLayout fragmentDialogPackageTrackingDetailLlCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailLlCustomerInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_ll_package_info;
      LinearLayout fragmentDialogPackageTrackingDetailLlPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailLlPackageInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_rl_customer_info;
      RelativeLayout fragmentDialogPackageTrackingDetailRlCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailRlCustomerInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_rl_package_info;
      RelativeLayout fragmentDialogPackageTrackingDetailRlPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailRlPackageInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_customer_info;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtCustomerInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_package_info;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtPackageInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_title;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtTitle == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_feedback;
      RelativeLayout fragmentDialogPackageTrackingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingFeedback == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_feedback_iv;
      ImageView fragmentDialogPackageTrackingFeedbackIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingFeedbackIv == null) {
        break missingId;
      }

      id = R.id.good_report_iv;
      ImageView goodReportIv = ViewBindings.findChildViewById(rootView, id);
      if (goodReportIv == null) {
        break missingId;
      }

      id = R.id.gtvUserInfoItmDescription;
      GhtkTextView gtvUserInfoItmDescription = ViewBindings.findChildViewById(rootView, id);
      if (gtvUserInfoItmDescription == null) {
        break missingId;
      }

      id = R.id.gtvUserInfoItmFullName;
      GhtkTextView gtvUserInfoItmFullName = ViewBindings.findChildViewById(rootView, id);
      if (gtvUserInfoItmFullName == null) {
        break missingId;
      }

      id = R.id.iconSurcharge;
      ImageView iconSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (iconSurcharge == null) {
        break missingId;
      }

      id = R.id.img_gmap;
      ImageView imgGmap = ViewBindings.findChildViewById(rootView, id);
      if (imgGmap == null) {
        break missingId;
      }

      id = R.id.img_logo_gmap;
      ImageView imgLogoGmap = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoGmap == null) {
        break missingId;
      }

      id = R.id.infor_customer_ll;
      LinearLayout inforCustomerLl = ViewBindings.findChildViewById(rootView, id);
      if (inforCustomerLl == null) {
        break missingId;
      }

      id = R.id.line_product;
      View lineProduct = ViewBindings.findChildViewById(rootView, id);
      if (lineProduct == null) {
        break missingId;
      }

      // Only the RecyclerView itself is looked up. Its rows are not part of this layout and are
      // never checked here.
      id = R.id.listLog;
      RecyclerView listLog = ViewBindings.findChildViewById(rootView, id);
      if (listLog == null) {
        break missingId;
      }

      id = R.id.listProduct;
      RecyclerView listProduct = ViewBindings.findChildViewById(rootView, id);
      if (listProduct == null) {
        break missingId;
      }

      id = R.id.listRequest;
      GhtkTextView listRequest = ViewBindings.findChildViewById(rootView, id);
      if (listRequest == null) {
        break missingId;
      }

      // An included layout is found as a plain View first, so that a missing include is reported
      // with this id through the usual break.
      id = R.id.ll_action_more;
      View llActionMore = ViewBindings.findChildViewById(rootView, id);
      if (llActionMore == null) {
        break missingId;
      }
      // The nested bind runs immediately, before later ids are checked. A view missing inside the
      // included layout therefore throws from DetailOrderMenuMoreSecondBinding's own bind, and any
      // missing id later in this list goes unreported.
      DetailOrderMenuMoreSecondBinding binding_llActionMore = DetailOrderMenuMoreSecondBinding.bind(llActionMore);

      // Same two-step handling as ll_action_more, but bound with DetailOrderMenuMoreBinding, so
      // the two includes must use layouts matching their respective binding classes.
      id = R.id.ll_action_more_above;
      View llActionMoreAbove = ViewBindings.findChildViewById(rootView, id);
      if (llActionMoreAbove == null) {
        break missingId;
      }
      // As with the earlier include, a failure inside this sub-layout surfaces from the nested
      // bind, not from the error code at the end of this method.
      DetailOrderMenuMoreBinding binding_llActionMoreAbove = DetailOrderMenuMoreBinding.bind(llActionMoreAbove);

      id = R.id.ll_customer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.ll_guarantee;
      LinearLayout llGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (llGuarantee == null) {
        break missingId;
      }

      id = R.id.ll_tag_auto_order_detail;
      LinearLayout llTagAutoOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTagAutoOrderDetail == null) {
        break missingId;
      }

      id = R.id.ll_tag_bbs_detail;
      LinearLayout llTagBbsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTagBbsDetail == null) {
        break missingId;
      }

      id = R.id.ll_tag_xfast_link_point_detail;
      LinearLayout llTagXfastLinkPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTagXfastLinkPointDetail == null) {
        break missingId;
      }

      id = R.id.mapView;
      ImageView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      GhtkTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      GhtkTextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.re_gmap;
      RelativeLayout reGmap = ViewBindings.findChildViewById(rootView, id);
      if (reGmap == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.rlProduct;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.rlViewMore;
      RelativeLayout rlViewMore = ViewBindings.findChildViewById(rootView, id);
      if (rlViewMore == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The lookup accepts only a ShimmerFrameLayout, so the Shimmer library's class must be the
      // one declared in the layout under this id.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.textDetailsListOnlyMoney;
      GhtkTextView textDetailsListOnlyMoney = ViewBindings.findChildViewById(rootView, id);
      if (textDetailsListOnlyMoney == null) {
        break missingId;
      }

      id = R.id.textImageFrage;
      GhtkTextView textImageFrage = ViewBindings.findChildViewById(rootView, id);
      if (textImageFrage == null) {
        break missingId;
      }

      id = R.id.textKhoanPhaiThu;
      GhtkTextView textKhoanPhaiThu = ViewBindings.findChildViewById(rootView, id);
      if (textKhoanPhaiThu == null) {
        break missingId;
      }

      id = R.id.textPick;
      GhtkTextView textPick = ViewBindings.findChildViewById(rootView, id);
      if (textPick == null) {
        break missingId;
      }

      id = R.id.text_receive_at_post_office;
      GhtkTextView textReceiveAtPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (textReceiveAtPostOffice == null) {
        break missingId;
      }

      id = R.id.textStatusXfast;
      GhtkTextView textStatusXfast = ViewBindings.findChildViewById(rootView, id);
      if (textStatusXfast == null) {
        break missingId;
      }

      id = R.id.tv_auto_order;
      GhtkTextView tvAutoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoOrder == null) {
        break missingId;
      }

      id = R.id.tv_bbs_tag_detail;
      GhtkTextView tvBbsTagDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBbsTagDetail == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      GhtkTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvProduct1;
      GhtkTextView tvProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDh;
      GhtkTextView tvTitleDh = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDh == null) {
        break missingId;
      }

      id = R.id.tvTotalProduct;
      GhtkTextView tvTotalProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProduct == null) {
        break missingId;
      }

      id = R.id.tv_xfast_link_point_tag_detail;
      GhtkTextView tvXfastLinkPointTagDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvXfastLinkPointTagDetail == null) {
        break missingId;
      }

      id = R.id.txt_coupon;
      GhtkTextView txtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupon == null) {
        break missingId;
      }

      id = R.id.txtInfoOrder2;
      GhtkTextView txtInfoOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoOrder2 == null) {
        break missingId;
      }

      id = R.id.txtSurcharge;
      GhtkTextView txtSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (txtSurcharge == null) {
        break missingId;
      }

      id = R.id.txtSurchargeDetails;
      GhtkTextView txtSurchargeDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtSurchargeDetails == null) {
        break missingId;
      }

      id = R.id.viewCoDXfast;
      ConstraintLayout viewCoDXfast = ViewBindings.findChildViewById(rootView, id);
      if (viewCoDXfast == null) {
        break missingId;
      }

      id = R.id.viewColorMoshop;
      LinearLayout viewColorMoshop = ViewBindings.findChildViewById(rootView, id);
      if (viewColorMoshop == null) {
        break missingId;
      }

      id = R.id.viewContent;
      NestedScrollView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewImageFrage;
      LinearLayout viewImageFrage = ViewBindings.findChildViewById(rootView, id);
      if (viewImageFrage == null) {
        break missingId;
      }

      id = R.id.viewOnlyMoney;
      LinearLayout viewOnlyMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyMoney == null) {
        break missingId;
      }

      // Last lookup in the chain. Reaching the line after its null check means every id above
      // resolved to a view of the expected type.
      id = R.id.viewSurcharge;
      LinearLayout viewSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (viewSurcharge == null) {
        break missingId;
      }

      // The cast is the only check on the root's type. A root of any other view type throws
      // ClassCastException here, even though every child lookup succeeded.
      return new FragmentDialogPackageTrackingDetailBinding((LinearLayout) rootView, btnSurcharge,
          buttonCallCoD, buttonSmsCoD, channelColorIv, channelYellowIv, civUserInfoItmAvatar,
          divider, flagIv, fragmentDialogPackageTrackingDetailBtnClose,
          fragmentDialogPackageTrackingDetailIconCustomerInfo,
          fragmentDialogPackageTrackingDetailIconPackageInfo,
          fragmentDialogPackageTrackingDetailLlCustomerInfo,
          fragmentDialogPackageTrackingDetailLlPackageInfo,
          fragmentDialogPackageTrackingDetailRlCustomerInfo,
          fragmentDialogPackageTrackingDetailRlPackageInfo,
          fragmentDialogPackageTrackingDetailTxtCustomerInfo,
          fragmentDialogPackageTrackingDetailTxtPackageInfo,
          fragmentDialogPackageTrackingDetailTxtTitle, fragmentDialogPackageTrackingFeedback,
          fragmentDialogPackageTrackingFeedbackIv, goodReportIv, gtvUserInfoItmDescription,
          gtvUserInfoItmFullName, iconSurcharge, imgGmap, imgLogoGmap, inforCustomerLl, lineProduct,
          listLog, listProduct, listRequest, binding_llActionMore, binding_llActionMoreAbove,
          llCustomer, llGuarantee, llTagAutoOrderDetail, llTagBbsDetail, llTagXfastLinkPointDetail,
          mapView, nameTv, phoneTv, reGmap, rightIv, rlProduct, rlViewMore, shadow, shimmerLayout,
          textDetailsListOnlyMoney, textImageFrage, textKhoanPhaiThu, textPick,
          textReceiveAtPostOffice, textStatusXfast, tvAutoOrder, tvBbsTagDetail, tvProduct,
          tvProduct1, tvTitle, tvTitleDh, tvTotalProduct, tvXfastLinkPointTagDetail, txtCoupon,
          txtInfoOrder2, txtSurcharge, txtSurchargeDetails, viewCoDXfast, viewColorMoshop,
          viewContent, viewImageFrage, viewOnlyMoney, viewSurcharge);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form, for example
    // package:id/buttonCallCoD, which is easier to trace in a crash log than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // bound instance. For the example above, the message reads Missing required view with ID:
    // followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
