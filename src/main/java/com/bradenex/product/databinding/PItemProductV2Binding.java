/*
 * Binds the p_item_product_v2 layout, a LinearLayout root holding seven looked-up descendants, to
 * typed fields. inflate builds the tree and defers to bind, which checks each child id in turn and
 * throws on the first one it cannot find. One field, rowPostOfficeLlRoot, is the root view itself
 * rather than a child, so it and getRoot return the same object. Every public field of a returned
 * binding is non-null.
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

public final class PItemProductV2Binding implements ViewBinding {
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
   * Refers to the same LinearLayout as rootView. bind fills it from the root cast, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout rowPostOfficeLlRoot;

  @NonNull
  public final GhtkTextView tvHub;

  @NonNull
  public final GhtkTextView tvQuantityValue;

  private PItemProductV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView dropdownIv,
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
  public static PItemProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching happens below, and with attachToParent true
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.p_item_product_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemProductV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is overwritten before every lookup, so after a break it names exactly the view that was
    // missing.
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

      // This view is the root, so no lookup is done and it cannot be reported as missing. A root
      // that is not a LinearLayout throws ClassCastException here, before tvHub and
      // tvQuantityValue are checked.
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

      return new PItemProductV2Binding((LinearLayout) rootView, dropdownIv, dropdownIv3, ivAction,
          rlHub, rlQuantity, rowPostOfficeLlRoot, tvHub, tvQuantityValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. A
    // missing tvHub, for example, reports the tvHub entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
