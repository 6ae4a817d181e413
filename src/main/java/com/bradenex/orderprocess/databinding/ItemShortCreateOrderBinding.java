/*
 * Binds the item_short_create_order layout, a LinearLayout root with fourteen public view fields,
 * into one object so callers reach each view without repeated lookups. The two inflate methods
 * create the view tree and pass its root to bind. bind finds every required child by id and throws
 * a NullPointerException naming the first one absent. Only when every lookup succeeds does it call
 * the private constructor, which stores the references as given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemShortCreateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnSelectInfoShort;

  @NonNull
  public final ImageView ivArrowPick1;

  @NonNull
  public final ImageView ivDeleteOrder;

  @NonNull
  public final View lineBottomShort;

  @NonNull
  public final LinearLayout llAddOrder;

  @NonNull
  public final LinearLayout llAddressShort;

  @NonNull
  public final LinearLayout llNameAndPhoneShort;

  /**
   * Refers to the same LinearLayout object as rootView, because bind takes it from the root by a
   * cast rather than an id lookup.
   */
  @NonNull
  public final LinearLayout llShortView;

  @NonNull
  public final GhtkTextView successRateShortView;

  @NonNull
  public final GhtkTextView tvAddressShort;

  @NonNull
  public final GhtkTextView tvErrorShort;

  @NonNull
  public final GhtkTextView tvNameShort;

  @NonNull
  public final GhtkTextView tvPhoneShort;

  @NonNull
  public final GhtkTextView tvTitleCustomerShort;

  /**
   * Private, so bind is the only caller; it passes references only after checking each one for
   * null, and the constructor itself checks nothing.
   */
  private ItemShortCreateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnSelectInfoShort, @NonNull ImageView ivArrowPick1,
      @NonNull ImageView ivDeleteOrder, @NonNull View lineBottomShort,
      @NonNull LinearLayout llAddOrder, @NonNull LinearLayout llAddressShort,
      @NonNull LinearLayout llNameAndPhoneShort, @NonNull LinearLayout llShortView,
      @NonNull GhtkTextView successRateShortView, @NonNull GhtkTextView tvAddressShort,
      @NonNull GhtkTextView tvErrorShort, @NonNull GhtkTextView tvNameShort,
      @NonNull GhtkTextView tvPhoneShort, @NonNull GhtkTextView tvTitleCustomerShort) {
    this.rootView = rootView;
    this.btnSelectInfoShort = btnSelectInfoShort;
    this.ivArrowPick1 = ivArrowPick1;
    this.ivDeleteOrder = ivDeleteOrder;
    this.lineBottomShort = lineBottomShort;
    this.llAddOrder = llAddOrder;
    this.llAddressShort = llAddressShort;
    this.llNameAndPhoneShort = llNameAndPhoneShort;
    this.llShortView = llShortView;
    this.successRateShortView = successRateShortView;
    this.tvAddressShort = tvAddressShort;
    this.tvErrorShort = tvErrorShort;
    this.tvNameShort = tvNameShort;
    this.tvPhoneShort = tvPhoneShort;
    this.tvTitleCustomerShort = tvTitleCustomerShort;
  }

  /**
   * Returns the LinearLayout that bind started from, the same object held in llShortView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the new tree is detached, and no parent supplies layout parameters for its
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the returned view the inflated root rather than the parent, so
    // bind receives the layout's own root; passing parent still lets its layout parameters apply.
    View root = inflater.inflate(R.layout.item_short_create_order, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortCreateOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after any break the variable names exactly the
    // view that was absent; the order of lookups decides which one is reported when several are
    // missing.
    missingId: {
      id = R.id.btnSelectInfoShort;
      // findChildViewById searches the views below rootView and returns null when none matches;
      // the root's own id is never looked up here.
      RelativeLayout btnSelectInfoShort = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectInfoShort == null) {
        break missingId;
      }

      id = R.id.ivArrowPick1;
      ImageView ivArrowPick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPick1 == null) {
        break missingId;
      }

      id = R.id.ivDeleteOrder;
      ImageView ivDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteOrder == null) {
        break missingId;
      }

      id = R.id.lineBottomShort;
      View lineBottomShort = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomShort == null) {
        break missingId;
      }

      id = R.id.llAddOrder;
      LinearLayout llAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAddOrder == null) {
        break missingId;
      }

      id = R.id.llAddressShort;
      LinearLayout llAddressShort = ViewBindings.findChildViewById(rootView, id);
      if (llAddressShort == null) {
        break missingId;
      }

      id = R.id.llNameAndPhoneShort;
      LinearLayout llNameAndPhoneShort = ViewBindings.findChildViewById(rootView, id);
      if (llNameAndPhoneShort == null) {
        break missingId;
      }

      // The root itself fills llShortView; if the root is not a LinearLayout this cast throws
      // ClassCastException before the remaining lookups run.
      LinearLayout llShortView = (LinearLayout) rootView;

      id = R.id.successRateShortView;
      GhtkTextView successRateShortView = ViewBindings.findChildViewById(rootView, id);
      if (successRateShortView == null) {
        break missingId;
      }

      id = R.id.tvAddressShort;
      GhtkTextView tvAddressShort = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressShort == null) {
        break missingId;
      }

      id = R.id.tvErrorShort;
      GhtkTextView tvErrorShort = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorShort == null) {
        break missingId;
      }

      id = R.id.tvNameShort;
      GhtkTextView tvNameShort = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShort == null) {
        break missingId;
      }

      id = R.id.tvPhoneShort;
      GhtkTextView tvPhoneShort = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneShort == null) {
        break missingId;
      }

      id = R.id.tvTitleCustomerShort;
      GhtkTextView tvTitleCustomerShort = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCustomerShort == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view, so every field of the new object is
      // non-null.
      return new ItemShortCreateOrderBinding((LinearLayout) rootView, btnSelectInfoShort,
          ivArrowPick1, ivDeleteOrder, lineBottomShort, llAddOrder, llAddressShort,
          llNameAndPhoneShort, llShortView, successRateShortView, tvAddressShort, tvErrorShort,
          tvNameShort, tvPhoneShort, tvTitleCustomerShort);
    }
    // For example, if every view up to tvNameShort is found but tvPhoneShort is not, id still
    // holds R.id.tvPhoneShort and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
