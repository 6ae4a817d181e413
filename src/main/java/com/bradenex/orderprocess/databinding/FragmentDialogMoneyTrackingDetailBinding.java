/*
 * Wraps the views of the fragment_dialog_money_tracking_detail layout in one object of typed,
 * non-null fields, so callers reach each child without doing their own lookups. Both inflate
 * overloads inflate the layout without attaching it and hand the root to bind. bind looks up
 * twenty-six children by id in a fixed order and passes them, with the root, to the private
 * constructor. The first lookup that returns null stops bind, which then throws a
 * NullPointerException naming that id, so a binding is only ever built with every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Instances come only from bind, through the private constructor. getRoot is the one ViewBinding
 * method implemented here.
 */
public final class FragmentDialogMoneyTrackingDetailBinding implements ViewBinding {
  /**
   * The inflated layout's root, cast to LinearLayout in bind. It is returned as-is by getRoot, so
   * every call yields the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, it is final and assigned once in the constructor. Because bind
   * returns early only by throwing, none of these fields can hold null in a built binding.
   */
  @NonNull
  public final GhtkButton btnConfirm;

  @NonNull
  public final LinearLayout controlTitleTv;

  @NonNull
  public final GhtkTextView controlTv;

  @NonNull
  public final ImageButton fragmentDialogPackageTrackingDetailBtnClose;

  /**
   * Declared as plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View fragmentDialogPackageTrackingDetailHorizontalLine;

  @NonNull
  public final ImageView fragmentDialogPackageTrackingDetailIconCustomerInfo;

  @NonNull
  public final ImageView fragmentDialogPackageTrackingDetailIconLogInfo;

  @NonNull
  public final ImageView fragmentDialogPackageTrackingDetailIconPackageInfo;

  @NonNull
  public final LinearLayout fragmentDialogPackageTrackingDetailLlCreateTitle;

  @NonNull
  public final LinearLayout fragmentDialogPackageTrackingDetailLlCustomerInfo;

  @NonNull
  public final LinearLayout fragmentDialogPackageTrackingDetailLlDeliverTitle;

  @NonNull
  public final LinearLayout fragmentDialogPackageTrackingDetailLlPackageInfo;

  @NonNull
  public final LinearLayout fragmentDialogPackageTrackingDetailLlPickTitle;

  @NonNull
  public final RelativeLayout fragmentDialogPackageTrackingDetailRlCustomerInfo;

  @NonNull
  public final RelativeLayout fragmentDialogPackageTrackingDetailRlPackageInfo;

  @NonNull
  public final RelativeLayout fragmentDialogPackageTrackingDetailRlUpdateContent;

  @NonNull
  public final RelativeLayout fragmentDialogPackageTrackingDetailRlUpdateInfo;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtCreateContent;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtCustomerInfo;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtDeliverContent;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtPackageInfo;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtPickContent;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtReturnContent;

  /**
   * This field holds a LinearLayout, not a text view, so text-view calls will not compile on it.
   * The layout must give this id to a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout fragmentDialogPackageTrackingDetailTxtReturnTitle;

  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle;

  /**
   * The list is found and stored only. Setting its adapter and layout manager is left to whoever
   * holds the binding.
   */
  @NonNull
  public final RecyclerView listPackageLogTracking;

  /**
   * Private and called only from bind. Several parameters share a type, such as the eight
   * GhtkTextViews, so the argument order in bind must follow this parameter order exactly. A swap
   * would still compile but would wire the wrong views to the fields.
   */
  private FragmentDialogMoneyTrackingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkButton btnConfirm, @NonNull LinearLayout controlTitleTv,
      @NonNull GhtkTextView controlTv, @NonNull ImageButton fragmentDialogPackageTrackingDetailBtnClose,
      @NonNull View fragmentDialogPackageTrackingDetailHorizontalLine,
      @NonNull ImageView fragmentDialogPackageTrackingDetailIconCustomerInfo,
      @NonNull ImageView fragmentDialogPackageTrackingDetailIconLogInfo,
      @NonNull ImageView fragmentDialogPackageTrackingDetailIconPackageInfo,
      @NonNull LinearLayout fragmentDialogPackageTrackingDetailLlCreateTitle,
      @NonNull LinearLayout fragmentDialogPackageTrackingDetailLlCustomerInfo,
      @NonNull LinearLayout fragmentDialogPackageTrackingDetailLlDeliverTitle,
      @NonNull LinearLayout fragmentDialogPackageTrackingDetailLlPackageInfo,
      @NonNull LinearLayout fragmentDialogPackageTrackingDetailLlPickTitle,
      @NonNull RelativeLayout fragmentDialogPackageTrackingDetailRlCustomerInfo,
      @NonNull RelativeLayout fragmentDialogPackageTrackingDetailRlPackageInfo,
      @NonNull RelativeLayout fragmentDialogPackageTrackingDetailRlUpdateContent,
      @NonNull RelativeLayout fragmentDialogPackageTrackingDetailRlUpdateInfo,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtCreateContent,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtCustomerInfo,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtDeliverContent,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtPackageInfo,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtPickContent,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtReturnContent,
      @NonNull LinearLayout fragmentDialogPackageTrackingDetailTxtReturnTitle,
      @NonNull GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle,
      @NonNull RecyclerView listPackageLogTracking) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.controlTitleTv = controlTitleTv;
    this.controlTv = controlTv;
    this.fragmentDialogPackageTrackingDetailBtnClose = fragmentDialogPackageTrackingDetailBtnClose;
    this.fragmentDialogPackageTrackingDetailHorizontalLine = fragmentDialogPackageTrackingDetailHorizontalLine;
    this.fragmentDialogPackageTrackingDetailIconCustomerInfo = fragmentDialogPackageTrackingDetailIconCustomerInfo;
    this.fragmentDialogPackageTrackingDetailIconLogInfo = fragmentDialogPackageTrackingDetailIconLogInfo;
    this.fragmentDialogPackageTrackingDetailIconPackageInfo = fragmentDialogPackageTrackingDetailIconPackageInfo;
    this.fragmentDialogPackageTrackingDetailLlCreateTitle = fragmentDialogPackageTrackingDetailLlCreateTitle;
    this.fragmentDialogPackageTrackingDetailLlCustomerInfo = fragmentDialogPackageTrackingDetailLlCustomerInfo;
    this.fragmentDialogPackageTrackingDetailLlDeliverTitle = fragmentDialogPackageTrackingDetailLlDeliverTitle;
    this.fragmentDialogPackageTrackingDetailLlPackageInfo = fragmentDialogPackageTrackingDetailLlPackageInfo;
    this.fragmentDialogPackageTrackingDetailLlPickTitle = fragmentDialogPackageTrackingDetailLlPickTitle;
    this.fragmentDialogPackageTrackingDetailRlCustomerInfo = fragmentDialogPackageTrackingDetailRlCustomerInfo;
    this.fragmentDialogPackageTrackingDetailRlPackageInfo = fragmentDialogPackageTrackingDetailRlPackageInfo;
    this.fragmentDialogPackageTrackingDetailRlUpdateContent = fragmentDialogPackageTrackingDetailRlUpdateContent;
    this.fragmentDialogPackageTrackingDetailRlUpdateInfo = fragmentDialogPackageTrackingDetailRlUpdateInfo;
    this.fragmentDialogPackageTrackingDetailTxtCreateContent = fragmentDialogPackageTrackingDetailTxtCreateContent;
    this.fragmentDialogPackageTrackingDetailTxtCustomerInfo = fragmentDialogPackageTrackingDetailTxtCustomerInfo;
    this.fragmentDialogPackageTrackingDetailTxtDeliverContent = fragmentDialogPackageTrackingDetailTxtDeliverContent;
    this.fragmentDialogPackageTrackingDetailTxtPackageInfo = fragmentDialogPackageTrackingDetailTxtPackageInfo;
    this.fragmentDialogPackageTrackingDetailTxtPickContent = fragmentDialogPackageTrackingDetailTxtPickContent;
    this.fragmentDialogPackageTrackingDetailTxtReturnContent = fragmentDialogPackageTrackingDetailTxtReturnContent;
    this.fragmentDialogPackageTrackingDetailTxtReturnTitle = fragmentDialogPackageTrackingDetailTxtReturnTitle;
    this.fragmentDialogPackageTrackingDetailTxtTitle = fragmentDialogPackageTrackingDetailTxtTitle;
    this.listPackageLogTracking = listPackageLogTracking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // No lookup or copy happens here; it hands back the root stored at construction.
    return rootView;
  }

  @NonNull
  public static FragmentDialogMoneyTrackingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without LayoutParams from any
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMoneyTrackingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. A non-null parent
    // still lets the inflater build LayoutParams suited to that parent for the root.
    View root = inflater.inflate(R.layout.fragment_dialog_money_tracking_detail, parent, false);
    // Attaching by hand after inflation keeps the return value the inflated root rather than the
    // parent. parent must be non-null when attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child fails the same way in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMoneyTrackingDetailBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // id is declared outside this labeled block so it keeps its value after a break. Each id is
    // assigned just before its lookup, so after a break it holds the id that returned null.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but an unrelated class throws ClassCastException here rather than
      // reaching the null check.
      GhtkButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The checks run in this listed order, and only the first miss is reported. For example, if
      // both controlTv and listPackageLogTracking were absent, bind would break at controlTv and
      // name only that id.
      id = R.id.controlTitleTv;
      LinearLayout controlTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (controlTitleTv == null) {
        break missingId;
      }

      id = R.id.controlTv;
      GhtkTextView controlTv = ViewBindings.findChildViewById(rootView, id);
      if (controlTv == null) {
        break missingId;
      }

      // From here the ids are snake_case resource names, while the fields use camelCase. The
      // mapping between them is fixed in each pair of lines, not derived at run time.
      id = R.id.fragment_dialog_package_tracking_detail_btn_close;
      ImageButton fragmentDialogPackageTrackingDetailBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailBtnClose == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_horizontal_line;
      View fragmentDialogPackageTrackingDetailHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailHorizontalLine == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_icon_customer_info;
      ImageView fragmentDialogPackageTrackingDetailIconCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailIconCustomerInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_icon_log_info;
      ImageView fragmentDialogPackageTrackingDetailIconLogInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailIconLogInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_icon_package_info;
      ImageView fragmentDialogPackageTrackingDetailIconPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailIconPackageInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_ll_create_title;
      LinearLayout fragmentDialogPackageTrackingDetailLlCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailLlCreateTitle == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_ll_customer_info;
      LinearLayout fragmentDialogPackageTrackingDetailLlCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailLlCustomerInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_ll_deliver_title;
      LinearLayout fragmentDialogPackageTrackingDetailLlDeliverTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailLlDeliverTitle == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_ll_package_info;
      LinearLayout fragmentDialogPackageTrackingDetailLlPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailLlPackageInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_ll_pick_title;
      LinearLayout fragmentDialogPackageTrackingDetailLlPickTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailLlPickTitle == null) {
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

      id = R.id.fragment_dialog_package_tracking_detail_rl_update_content;
      RelativeLayout fragmentDialogPackageTrackingDetailRlUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailRlUpdateContent == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_rl_update_info;
      RelativeLayout fragmentDialogPackageTrackingDetailRlUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailRlUpdateInfo == null) {
        break missingId;
      }

      // The eight GhtkTextView lookups start here. Since they share one type, a view placed under
      // the wrong id would still pass the check.
      id = R.id.fragment_dialog_package_tracking_detail_txt_create_content;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtCreateContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtCreateContent == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_customer_info;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtCustomerInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_deliver_content;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtDeliverContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtDeliverContent == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_package_info;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtPackageInfo == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_pick_content;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtPickContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtPickContent == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_return_content;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtReturnContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtReturnContent == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_return_title;
      LinearLayout fragmentDialogPackageTrackingDetailTxtReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtReturnTitle == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_package_tracking_detail_txt_title;
      GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogPackageTrackingDetailTxtTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-six views were found.
      id = R.id.listPackageLogTracking;
      RecyclerView listPackageLogTracking = ViewBindings.findChildViewById(rootView, id);
      if (listPackageLogTracking == null) {
        break missingId;
      }

      // bind accepts any View but casts the root to LinearLayout. A root of another class
      // therefore throws ClassCastException, and only after every child lookup has succeeded.
      return new FragmentDialogMoneyTrackingDetailBinding((LinearLayout) rootView, btnConfirm,
          controlTitleTv, controlTv, fragmentDialogPackageTrackingDetailBtnClose,
          fragmentDialogPackageTrackingDetailHorizontalLine,
          fragmentDialogPackageTrackingDetailIconCustomerInfo,
          fragmentDialogPackageTrackingDetailIconLogInfo,
          fragmentDialogPackageTrackingDetailIconPackageInfo,
          fragmentDialogPackageTrackingDetailLlCreateTitle,
          fragmentDialogPackageTrackingDetailLlCustomerInfo,
          fragmentDialogPackageTrackingDetailLlDeliverTitle,
          fragmentDialogPackageTrackingDetailLlPackageInfo,
          fragmentDialogPackageTrackingDetailLlPickTitle,
          fragmentDialogPackageTrackingDetailRlCustomerInfo,
          fragmentDialogPackageTrackingDetailRlPackageInfo,
          fragmentDialogPackageTrackingDetailRlUpdateContent,
          fragmentDialogPackageTrackingDetailRlUpdateInfo,
          fragmentDialogPackageTrackingDetailTxtCreateContent,
          fragmentDialogPackageTrackingDetailTxtCustomerInfo,
          fragmentDialogPackageTrackingDetailTxtDeliverContent,
          fragmentDialogPackageTrackingDetailTxtPackageInfo,
          fragmentDialogPackageTrackingDetailTxtPickContent,
          fragmentDialogPackageTrackingDetailTxtReturnContent,
          fragmentDialogPackageTrackingDetailTxtReturnTitle,
          fragmentDialogPackageTrackingDetailTxtTitle, listPackageLogTracking);
    }
    // getResourceName gives the full package:type/entry form, so a missing btnConfirm produces a
    // message like "Missing required view with ID: <package>:id/btnConfirm".
    String missingId = rootView.getResources().getResourceName(id);
    // It is a NullPointerException rather than a checked exception, so callers are not forced to
    // handle it. If it is not caught, it propagates out of inflate as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
