/*
 * Gives typed access to the children of the view_select_address_custom_special_shop layout. It
 * holds the same LinearLayout root, four RelativeLayout views and five GhtkTextView views as
 * ViewSelectAddressCustomBinding, plus four ImageView views, ivLevel1 to ivLevel4. inflate builds
 * the layout and hands its root to bind, which looks up all thirteen children by ID in a fixed
 * order, the images first, and passes them with the root to the private constructor. The first
 * absent child stops the lookups and raises a NullPointerException naming only that ID, so later
 * children are not checked.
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

public final class ViewSelectAddressCustomSpecialShopBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the view given to bind, so a layout with a
   * different root type fails there with a ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four ImageView fields is found under its own ID, and bind requires all four, so a
   * layout that lacks any one of them cannot be bound at all.
   */
  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final ImageView ivLevel4;

  @NonNull
  public final GhtkTextView textAddress3;

  @NonNull
  public final GhtkTextView textAddress4;

  @NonNull
  public final GhtkTextView textDistrict;

  @NonNull
  public final GhtkTextView textProvince;

  @NonNull
  public final RelativeLayout viewAddress3;

  @NonNull
  public final RelativeLayout viewAddress4;

  @NonNull
  public final RelativeLayout viewDistrict;

  @NonNull
  public final GhtkTextView viewNote;

  @NonNull
  public final RelativeLayout viewProvince;

  private ViewSelectAddressCustomSpecialShopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLevel1, @NonNull ImageView ivLevel2, @NonNull ImageView ivLevel3,
      @NonNull ImageView ivLevel4, @NonNull GhtkTextView textAddress3,
      @NonNull GhtkTextView textAddress4, @NonNull GhtkTextView textDistrict,
      @NonNull GhtkTextView textProvince, @NonNull RelativeLayout viewAddress3,
      @NonNull RelativeLayout viewAddress4, @NonNull RelativeLayout viewDistrict,
      @NonNull GhtkTextView viewNote, @NonNull RelativeLayout viewProvince) {
    this.rootView = rootView;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivLevel4 = ivLevel4;
    this.textAddress3 = textAddress3;
    this.textAddress4 = textAddress4;
    this.textDistrict = textDistrict;
    this.textProvince = textProvince;
    this.viewAddress3 = viewAddress3;
    this.viewAddress4 = viewAddress4;
    this.viewDistrict = viewDistrict;
    this.viewNote = viewNote;
    this.viewProvince = viewProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectAddressCustomSpecialShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, so a caller
    // that attaches the view later has to supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectAddressCustomSpecialShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true: parent only supplies layout
    // params, and addView below attaches the view, so root stays the inflated layout itself rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.view_select_address_custom_special_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectAddressCustomSpecialShopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its ID.
    int id;
    // Breaking out of the labelled block skips the return and reaches the throw below. For
    // example, if ivLevel3 is absent, ivLevel1 and ivLevel2 are found, id stays at R.id.ivLevel3,
    // and the break goes straight to the throw, so none of the ten later children is looked up.
    missingId: {
      id = R.id.ivLevel1;
      ImageView ivLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.ivLevel2;
      ImageView ivLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.ivLevel3;
      ImageView ivLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.ivLevel4;
      ImageView ivLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel4 == null) {
        break missingId;
      }

      id = R.id.textAddress3;
      GhtkTextView textAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (textAddress3 == null) {
        break missingId;
      }

      id = R.id.textAddress4;
      GhtkTextView textAddress4 = ViewBindings.findChildViewById(rootView, id);
      if (textAddress4 == null) {
        break missingId;
      }

      id = R.id.textDistrict;
      GhtkTextView textDistrict = ViewBindings.findChildViewById(rootView, id);
      if (textDistrict == null) {
        break missingId;
      }

      id = R.id.textProvince;
      GhtkTextView textProvince = ViewBindings.findChildViewById(rootView, id);
      if (textProvince == null) {
        break missingId;
      }

      id = R.id.viewAddress3;
      RelativeLayout viewAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress3 == null) {
        break missingId;
      }

      id = R.id.viewAddress4;
      RelativeLayout viewAddress4 = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress4 == null) {
        break missingId;
      }

      id = R.id.viewDistrict;
      RelativeLayout viewDistrict = ViewBindings.findChildViewById(rootView, id);
      if (viewDistrict == null) {
        break missingId;
      }

      id = R.id.viewNote;
      GhtkTextView viewNote = ViewBindings.findChildViewById(rootView, id);
      if (viewNote == null) {
        break missingId;
      }

      id = R.id.viewProvince;
      RelativeLayout viewProvince = ViewBindings.findChildViewById(rootView, id);
      if (viewProvince == null) {
        break missingId;
      }

      return new ViewSelectAddressCustomSpecialShopBinding((LinearLayout) rootView, ivLevel1,
          ivLevel2, ivLevel3, ivLevel4, textAddress3, textAddress4, textDistrict, textProvince,
          viewAddress3, viewAddress4, viewDistrict, viewNote, viewProvince);
    }
    // Runs only after a break; converts the failing ID to its resource name so the message shows a
    // readable entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
