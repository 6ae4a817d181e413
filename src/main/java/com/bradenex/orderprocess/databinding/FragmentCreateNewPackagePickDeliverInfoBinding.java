/*
 * Wraps the pick-and-deliver-info layout, turning its inflated view tree into one object that
 * holds a typed reference to each named child. Both inflate overloads inflate the layout and then
 * pass the root to bind, which is the only place an instance is built. bind looks up each child by
 * id in a fixed order and stops at the first one it can't find. It then throws with that view's
 * resource name, so a caller gets either a binding with every field set or an exception. No state
 * is shared beyond the final fields, which are set once in the constructor and never change.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Each instance ties one inflated root to its children; a second bind on the same root looks the
 * views up again and builds a separate instance over the same views.
 */
public final class FragmentCreateNewPackagePickDeliverInfoBinding implements ViewBinding {
  /**
   * Holds the same object as linearContainerPickInfo, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddressOptionViewSearchOnl addressCustome;

  @NonNull
  public final AutoCompleteTextView createOrderEtLastAddress;

  @NonNull
  public final GhtkEditText createOrderEtName;

  @NonNull
  public final AutoCompleteTextView createOrderEtPhone;

  @NonNull
  public final ImageView createOrderTvPhone;

  @NonNull
  public final GhtkTextView fragmentCreateNewPackageBtnNext;

  @NonNull
  public final ImageButton fragmentCreateNewPackagePickDeliverInfoBtnClose;

  @NonNull
  public final View fragmentCreateNewPackagePickDeliverInfoLineA;

  @NonNull
  public final LinearLayout fragmentCreateNewPackagePickDeliverInfoLlSelectPickAddress;

  @NonNull
  public final ImageView iconInfoPhone;

  @NonNull
  public final ImageView imgPickRight;

  @NonNull
  public final LinearLayout layoutContentPickInfo;

  @NonNull
  public final LinearLayout layoutHeaderPickInfo;

  /**
   * Unlike the other view fields this is not looked up by id: bind fills it with the root view
   * itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout linearContainerPickInfo;

  @NonNull
  public final ProgressBar loadParseAddress;

  @NonNull
  public final GhtkTextView notifyVaildAddress;

  @NonNull
  public final Spinner spPickAddress;

  @NonNull
  public final GhtkTextView textTitleCustomerReturn;

  @NonNull
  public final GhtkTextView textTitleInfoPhone;

  @NonNull
  public final GhtkTextView textTitleReturn;

  @NonNull
  public final GhtkTextView txtPickAddress;

  @NonNull
  public final GhtkTextView txtSummaryPickInfo;

  @NonNull
  public final GhtkTextView txtTitlePickAndReturn;

  @NonNull
  public final LinearLayout viewAddressDetail;

  @NonNull
  public final ViewCustomer viewCustomer;

  @NonNull
  public final LinearLayout viewHideVaildAddress;

  @NonNull
  public final LinearLayout viewInfoPhone;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned
   * non-null, so all fields are non-null once built.
   */
  private FragmentCreateNewPackagePickDeliverInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AddressOptionViewSearchOnl addressCustome,
      @NonNull AutoCompleteTextView createOrderEtLastAddress,
      @NonNull GhtkEditText createOrderEtName, @NonNull AutoCompleteTextView createOrderEtPhone,
      @NonNull ImageView createOrderTvPhone, @NonNull GhtkTextView fragmentCreateNewPackageBtnNext,
      @NonNull ImageButton fragmentCreateNewPackagePickDeliverInfoBtnClose,
      @NonNull View fragmentCreateNewPackagePickDeliverInfoLineA,
      @NonNull LinearLayout fragmentCreateNewPackagePickDeliverInfoLlSelectPickAddress,
      @NonNull ImageView iconInfoPhone, @NonNull ImageView imgPickRight,
      @NonNull LinearLayout layoutContentPickInfo, @NonNull LinearLayout layoutHeaderPickInfo,
      @NonNull LinearLayout linearContainerPickInfo, @NonNull ProgressBar loadParseAddress,
      @NonNull GhtkTextView notifyVaildAddress, @NonNull Spinner spPickAddress,
      @NonNull GhtkTextView textTitleCustomerReturn, @NonNull GhtkTextView textTitleInfoPhone,
      @NonNull GhtkTextView textTitleReturn, @NonNull GhtkTextView txtPickAddress,
      @NonNull GhtkTextView txtSummaryPickInfo, @NonNull GhtkTextView txtTitlePickAndReturn,
      @NonNull LinearLayout viewAddressDetail, @NonNull ViewCustomer viewCustomer,
      @NonNull LinearLayout viewHideVaildAddress, @NonNull LinearLayout viewInfoPhone) {
    this.rootView = rootView;
    this.addressCustome = addressCustome;
    this.createOrderEtLastAddress = createOrderEtLastAddress;
    this.createOrderEtName = createOrderEtName;
    this.createOrderEtPhone = createOrderEtPhone;
    this.createOrderTvPhone = createOrderTvPhone;
    this.fragmentCreateNewPackageBtnNext = fragmentCreateNewPackageBtnNext;
    this.fragmentCreateNewPackagePickDeliverInfoBtnClose = fragmentCreateNewPackagePickDeliverInfoBtnClose;
    this.fragmentCreateNewPackagePickDeliverInfoLineA = fragmentCreateNewPackagePickDeliverInfoLineA;
    this.fragmentCreateNewPackagePickDeliverInfoLlSelectPickAddress = fragmentCreateNewPackagePickDeliverInfoLlSelectPickAddress;
    this.iconInfoPhone = iconInfoPhone;
    this.imgPickRight = imgPickRight;
    this.layoutContentPickInfo = layoutContentPickInfo;
    this.layoutHeaderPickInfo = layoutHeaderPickInfo;
    this.linearContainerPickInfo = linearContainerPickInfo;
    this.loadParseAddress = loadParseAddress;
    this.notifyVaildAddress = notifyVaildAddress;
    this.spPickAddress = spPickAddress;
    this.textTitleCustomerReturn = textTitleCustomerReturn;
    this.textTitleInfoPhone = textTitleInfoPhone;
    this.textTitleReturn = textTitleReturn;
    this.txtPickAddress = txtPickAddress;
    this.txtSummaryPickInfo = txtSummaryPickInfo;
    this.txtTitlePickAndReturn = txtTitlePickAndReturn;
    this.viewAddressDetail = viewAddressDetail;
    this.viewCustomer = viewCustomer;
    this.viewHideVaildAddress = viewHideVaildAddress;
    this.viewInfoPhone = viewInfoPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from any container
   * and the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentCreateNewPackagePickDeliverInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewPackagePickDeliverInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent's type without adding it, so the add can happen separately below.
    View root = inflater.inflate(R.layout.fragment_create_new_package_pick_deliver_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the root may already be
    // in parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, for example by a fragment, and throws NullPointerException
   * if any required child is absent, or ClassCastException if the root is not a LinearLayout or a
   * child with a matching id has a different type.
   */
  @NonNull
  public static FragmentCreateNewPackagePickDeliverInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Falling off the end of this labeled block is possible only through break, so the code after
    // it runs only when some lookup failed, and id then holds that lookup's resource id.
    missingId: {
      id = R.id.addressCustome;
      // findChildViewById returns null when no descendant has the id; the generic result is cast
      // on assignment, so a view with this id but another class fails with ClassCastException here
      // rather than later.
      AddressOptionViewSearchOnl addressCustome = ViewBindings.findChildViewById(rootView, id);
      if (addressCustome == null) {
        break missingId;
      }

      id = R.id.create_order_et_last_address;
      AutoCompleteTextView createOrderEtLastAddress = ViewBindings.findChildViewById(rootView, id);
      if (createOrderEtLastAddress == null) {
        break missingId;
      }

      id = R.id.create_order_et_name;
      GhtkEditText createOrderEtName = ViewBindings.findChildViewById(rootView, id);
      if (createOrderEtName == null) {
        break missingId;
      }

      id = R.id.create_order_et_phone;
      AutoCompleteTextView createOrderEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (createOrderEtPhone == null) {
        break missingId;
      }

      id = R.id.create_order_tv_phone;
      ImageView createOrderTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (createOrderTvPhone == null) {
        break missingId;
      }

      id = R.id.fragment_create_new_package_btn_next;
      GhtkTextView fragmentCreateNewPackageBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateNewPackageBtnNext == null) {
        break missingId;
      }

      id = R.id.fragment_create_new_package_pick_deliver_info_btn_close;
      ImageButton fragmentCreateNewPackagePickDeliverInfoBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateNewPackagePickDeliverInfoBtnClose == null) {
        break missingId;
      }

      id = R.id.fragment_create_new_package_pick_deliver_info_line_a;
      View fragmentCreateNewPackagePickDeliverInfoLineA = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateNewPackagePickDeliverInfoLineA == null) {
        break missingId;
      }

      id = R.id.fragment_create_new_package_pick_deliver_info_ll_select_pick_address;
      LinearLayout fragmentCreateNewPackagePickDeliverInfoLlSelectPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateNewPackagePickDeliverInfoLlSelectPickAddress == null) {
        break missingId;
      }

      id = R.id.iconInfoPhone;
      ImageView iconInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (iconInfoPhone == null) {
        break missingId;
      }

      id = R.id.img_pick_right;
      ImageView imgPickRight = ViewBindings.findChildViewById(rootView, id);
      if (imgPickRight == null) {
        break missingId;
      }

      id = R.id.layout_content_pick_info;
      LinearLayout layoutContentPickInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentPickInfo == null) {
        break missingId;
      }

      id = R.id.layout_header_pick_info;
      LinearLayout layoutHeaderPickInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderPickInfo == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById looks through the
      // root's children rather than the root itself.
      LinearLayout linearContainerPickInfo = (LinearLayout) rootView;

      id = R.id.loadParseAddress;
      ProgressBar loadParseAddress = ViewBindings.findChildViewById(rootView, id);
      if (loadParseAddress == null) {
        break missingId;
      }

      id = R.id.notifyVaildAddress;
      GhtkTextView notifyVaildAddress = ViewBindings.findChildViewById(rootView, id);
      if (notifyVaildAddress == null) {
        break missingId;
      }

      id = R.id.sp_pick_address;
      Spinner spPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (spPickAddress == null) {
        break missingId;
      }

      id = R.id.textTitleCustomerReturn;
      GhtkTextView textTitleCustomerReturn = ViewBindings.findChildViewById(rootView, id);
      if (textTitleCustomerReturn == null) {
        break missingId;
      }

      id = R.id.textTitleInfoPhone;
      GhtkTextView textTitleInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (textTitleInfoPhone == null) {
        break missingId;
      }

      id = R.id.textTitleReturn;
      GhtkTextView textTitleReturn = ViewBindings.findChildViewById(rootView, id);
      if (textTitleReturn == null) {
        break missingId;
      }

      id = R.id.txt_pick_address;
      GhtkTextView txtPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtPickAddress == null) {
        break missingId;
      }

      id = R.id.txt_summary_pick_info;
      GhtkTextView txtSummaryPickInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSummaryPickInfo == null) {
        break missingId;
      }

      id = R.id.txtTitlePickAndReturn;
      GhtkTextView txtTitlePickAndReturn = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePickAndReturn == null) {
        break missingId;
      }

      id = R.id.viewAddressDetail;
      LinearLayout viewAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressDetail == null) {
        break missingId;
      }

      id = R.id.viewCustomer;
      ViewCustomer viewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomer == null) {
        break missingId;
      }

      id = R.id.viewHideVaildAddress;
      LinearLayout viewHideVaildAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewHideVaildAddress == null) {
        break missingId;
      }

      id = R.id.viewInfoPhone;
      LinearLayout viewInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoPhone == null) {
        break missingId;
      }

      // Reached only when all 26 id lookups found their views; the root appears twice in the call,
      // as rootView and as linearContainerPickInfo.
      return new FragmentCreateNewPackagePickDeliverInfoBinding((LinearLayout) rootView,
          addressCustome, createOrderEtLastAddress, createOrderEtName, createOrderEtPhone,
          createOrderTvPhone, fragmentCreateNewPackageBtnNext,
          fragmentCreateNewPackagePickDeliverInfoBtnClose,
          fragmentCreateNewPackagePickDeliverInfoLineA,
          fragmentCreateNewPackagePickDeliverInfoLlSelectPickAddress, iconInfoPhone, imgPickRight,
          layoutContentPickInfo, layoutHeaderPickInfo, linearContainerPickInfo, loadParseAddress,
          notifyVaildAddress, spPickAddress, textTitleCustomerReturn, textTitleInfoPhone,
          textTitleReturn, txtPickAddress, txtSummaryPickInfo, txtTitlePickAndReturn,
          viewAddressDetail, viewCustomer, viewHideVaildAddress, viewInfoPhone);
    }
    // id still holds the last id tried, so the message names exactly the first missing view; if,
    // say, txt_pick_address were absent, the name would be the package-qualified entry ending in
    // id/txt_pick_address, and later lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so fixing that one can reveal another on the next
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
