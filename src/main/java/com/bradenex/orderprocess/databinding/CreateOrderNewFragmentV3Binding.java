/*
 * Binds the create order screen's view tree, whose root is a DisallowInterceptView, to typed
 * fields so callers can reach its header, order list, bottom buttons and condition container
 * without looking them up. Either inflate overload loads the layout and hands the root to bind.
 * bind looks up each required child in a fixed order and calls the private constructor only when
 * all eighteen fields can be filled. If any lookup fails, bind throws instead of returning a
 * partly filled object, so every public field is non-null once an instance exists.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.bradenex.orderprocess.view.DisallowInterceptView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public final class CreateOrderNewFragmentV3Binding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and it is the same object stored in
   * rlContainer.
   */
  @NonNull
  private final DisallowInterceptView rootView;

  @NonNull
  public final GhtkTextView actionDeletePackageTv;

  @NonNull
  public final GhtkButton btnCreateOrder;

  @NonNull
  public final GhtkButton btnSaveOrder;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageButton iconClose;

  @NonNull
  public final ImageView imvStartAutoRule;

  @NonNull
  public final View lineHeader;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Not looked up by id: bind stores the root view here, so this is the same instance getRoot
   * returns.
   */
  @NonNull
  public final DisallowInterceptView rlContainer;

  @NonNull
  public final RelativeLayout rlSendRequestHeader;

  @NonNull
  public final RecyclerView rvListOrder;

  @NonNull
  public final RelativeLayout settingOrder;

  @NonNull
  public final GhtkTextView successRateTotal;

  @NonNull
  public final GhtkTextView tvSendRequestHeader;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final RelativeLayout view4;

  @NonNull
  public final FrameLayout viewConditionCreateOrder;

  /**
   * Only stores references; every lookup and null check happens in bind before this is called.
   */
  private CreateOrderNewFragmentV3Binding(@NonNull DisallowInterceptView rootView,
      @NonNull GhtkTextView actionDeletePackageTv, @NonNull GhtkButton btnCreateOrder,
      @NonNull GhtkButton btnSaveOrder, @NonNull RelativeLayout header,
      @NonNull ImageButton iconClose, @NonNull ImageView imvStartAutoRule, @NonNull View lineHeader,
      @NonNull LinearLayout llBottomButton, @NonNull LinearLayout llHeader,
      @NonNull DisallowInterceptView rlContainer, @NonNull RelativeLayout rlSendRequestHeader,
      @NonNull RecyclerView rvListOrder, @NonNull RelativeLayout settingOrder,
      @NonNull GhtkTextView successRateTotal, @NonNull GhtkTextView tvSendRequestHeader,
      @NonNull GhtkTextView tvTitle, @NonNull RelativeLayout view4,
      @NonNull FrameLayout viewConditionCreateOrder) {
    this.rootView = rootView;
    this.actionDeletePackageTv = actionDeletePackageTv;
    this.btnCreateOrder = btnCreateOrder;
    this.btnSaveOrder = btnSaveOrder;
    this.header = header;
    this.iconClose = iconClose;
    this.imvStartAutoRule = imvStartAutoRule;
    this.lineHeader = lineHeader;
    this.llBottomButton = llBottomButton;
    this.llHeader = llHeader;
    this.rlContainer = rlContainer;
    this.rlSendRequestHeader = rlSendRequestHeader;
    this.rvListOrder = rvListOrder;
    this.settingOrder = settingOrder;
    this.successRateTotal = successRateTotal;
    this.tvSendRequestHeader = tvSendRequestHeader;
    this.tvTitle = tvTitle;
    this.view4 = view4;
    this.viewConditionCreateOrder = viewConditionCreateOrder;
  }

  /**
   * Declared with the concrete root type, so callers get the DisallowInterceptView without a cast.
   */
  @Override
  @NonNull
  public DisallowInterceptView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is built without layout params from any container and is not
   * attached.
   */
  @NonNull
  public static CreateOrderNewFragmentV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent is still passed to the inflater so the root's layout params are built for that
   * container, but attaching is done separately below.
   */
  @NonNull
  public static CreateOrderNewFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the layout's own root rather than the parent
    // that attaching would return.
    View root = inflater.inflate(R.layout.create_order_new_fragment_v3, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout, and bind is also where both inflate
   * overloads end.
   */
  @NonNull
  public static CreateOrderNewFragmentV3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to one error path with id still holding the
    // id that failed; reaching the return inside means all lookups succeeded.
    missingId: {
      // Checks run in field order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.action_delete_package_tv;
      // The lookup searches below the root, and the result is cast to the declared type, so a view
      // of another class under this id fails with a ClassCastException.
      GhtkTextView actionDeletePackageTv = ViewBindings.findChildViewById(rootView, id);
      if (actionDeletePackageTv == null) {
        break missingId;
      }

      id = R.id.btnCreateOrder;
      GhtkButton btnCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.btnSaveOrder;
      GhtkButton btnSaveOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveOrder == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageButton iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.imvStartAutoRule;
      ImageView imvStartAutoRule = ViewBindings.findChildViewById(rootView, id);
      if (imvStartAutoRule == null) {
        break missingId;
      }

      id = R.id.lineHeader;
      View lineHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineHeader == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // The root cannot be found by the child search, so it is cast directly; a root of another
      // type throws ClassCastException here, after the nine lookups above have passed.
      DisallowInterceptView rlContainer = (DisallowInterceptView) rootView;

      id = R.id.rlSendRequestHeader;
      RelativeLayout rlSendRequestHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlSendRequestHeader == null) {
        break missingId;
      }

      id = R.id.rvListOrder;
      RecyclerView rvListOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvListOrder == null) {
        break missingId;
      }

      id = R.id.settingOrder;
      RelativeLayout settingOrder = ViewBindings.findChildViewById(rootView, id);
      if (settingOrder == null) {
        break missingId;
      }

      id = R.id.successRateTotal;
      GhtkTextView successRateTotal = ViewBindings.findChildViewById(rootView, id);
      if (successRateTotal == null) {
        break missingId;
      }

      id = R.id.tvSendRequestHeader;
      GhtkTextView tvSendRequestHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRequestHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      RelativeLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.viewConditionCreateOrder;
      FrameLayout viewConditionCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewConditionCreateOrder == null) {
        break missingId;
      }

      // The root is cast again for the rootView field and is also passed in as rlContainer.
      return new CreateOrderNewFragmentV3Binding((DisallowInterceptView) rootView,
          actionDeletePackageTv, btnCreateOrder, btnSaveOrder, header, iconClose, imvStartAutoRule,
          lineHeader, llBottomButton, llHeader, rlContainer, rlSendRequestHeader, rvListOrder,
          settingOrder, successRateTotal, tvSendRequestHeader, tvTitle, view4,
          viewConditionCreateOrder);
    }
    // Turns the numeric id into its resource name, of the form package:type/entry, so the message
    // names the view and not only a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view rather than returning null, keeping the
    // method's non-null contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
