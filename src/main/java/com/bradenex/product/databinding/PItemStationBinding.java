/*
 * Gives typed access to the p_item_station row. Its LinearLayout root holds two dropdown icons, an
 * action icon, and hub and quantity blocks with their text views. bind checks seven child IDs in a
 * fixed order and stops at the first one that is missing. It then throws a NullPointerException
 * naming that ID. rowPostOfficeLlRoot is not looked up; it is the root itself. Both inflate
 * overloads end in bind, so any returned instance has all eight public view fields filled.
 */
package com.bradenex.product.databinding;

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

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dropdownIv;

  @NonNull
  public final ImageView dropdownIv3;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final RelativeLayout rlHub;

  @NonNull
  public final RelativeLayout rlQuantity;

  /**
   * Same view object as rootView, exposed under its own name.
   */
  @NonNull
  public final LinearLayout rowPostOfficeLlRoot;

  @NonNull
  public final GhtkTextView tvHub;

  @NonNull
  public final GhtkTextView tvQuantityValue;

  private PItemStationBinding(@NonNull LinearLayout rootView, @NonNull ImageView dropdownIv,
      @NonNull ImageView dropdownIv3, @NonNull ImageView ivAction, @NonNull RelativeLayout rlHub,
      @NonNull RelativeLayout rlQuantity, @NonNull LinearLayout rowPostOfficeLlRoot,
      @NonNull GhtkTextView tvHub, @NonNull GhtkTextView tvQuantityValue) {
    this.rootView = rootView;
    this.dropdownIv = dropdownIv;
    this.dropdownIv3 = dropdownIv3;
    this.ivAction = ivAction;
    this.rlHub = rlHub;
    this.rlQuantity = rlQuantity;
    this.rowPostOfficeLlRoot = rowPostOfficeLlRoot;
    this.tvHub = tvHub;
    this.tvQuantityValue = tvQuantityValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so a true value with a null parent
    // cannot work.
    View root = inflater.inflate(R.layout.p_item_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemStationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out lets the error path report exactly
    // which view was missing. If rlHub is absent, the message names rlHub, and the later lookups
    // never run.
    missingId: {
      id = R.id.dropdown_iv;
      ImageView dropdownIv = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIv == null) {
        break missingId;
      }

      id = R.id.dropdown_iv3;
      ImageView dropdownIv3 = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIv3 == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.rlHub;
      RelativeLayout rlHub = ViewBindings.findChildViewById(rootView, id);
      if (rlHub == null) {
        break missingId;
      }

      id = R.id.rlQuantity;
      RelativeLayout rlQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rlQuantity == null) {
        break missingId;
      }

      // Uses the root directly instead of a child lookup, so this step cannot fail and leaves id
      // untouched.
      LinearLayout rowPostOfficeLlRoot = (LinearLayout) rootView;

      id = R.id.tvHub;
      GhtkTextView tvHub = ViewBindings.findChildViewById(rootView, id);
      if (tvHub == null) {
        break missingId;
      }

      id = R.id.tvQuantityValue;
      GhtkTextView tvQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityValue == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as rowPostOfficeLlRoot.
      return new PItemStationBinding((LinearLayout) rootView, dropdownIv, dropdownIv3, ivAction,
          rlHub, rlQuantity, rowPostOfficeLlRoot, tvHub, tvQuantityValue);
    }
    // getResourceName turns the failing numeric ID back into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
