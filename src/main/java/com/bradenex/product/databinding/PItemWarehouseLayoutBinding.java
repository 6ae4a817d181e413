/*
 * Holds the views of a p_item_warehouse_layout row. The LinearLayout root doubles as
 * itemWarehouseLl, and it holds a condition text and a tick icon. inflate always hands the new
 * view to bind. bind takes the root as itemWarehouseLl without a lookup, then checks the two
 * children in order. A missing child raises a NullPointerException naming the first absent ID.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemWarehouseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final LinearLayout itemWarehouseLl;

  @NonNull
  public final GhtkTextView performancesConditionTv;

  /**
   * Tick icon, found by ID in bind and non-null on any returned instance.
   */
  @NonNull
  public final ImageView tickViewIv;

  private PItemWarehouseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemWarehouseLl, @NonNull GhtkTextView performancesConditionTv,
      @NonNull ImageView tickViewIv) {
    this.rootView = rootView;
    this.itemWarehouseLl = itemWarehouseLl;
    this.performancesConditionTv = performancesConditionTv;
    this.tickViewIv = tickViewIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemWarehouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemWarehouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.p_item_warehouse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemWarehouseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before id is assigned. No break can happen until the first lookup sets
      // id, so the error path never reads an unset id.
      LinearLayout itemWarehouseLl = (LinearLayout) rootView;

      id = R.id.performances_condition_tv;
      GhtkTextView performancesConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (performancesConditionTv == null) {
        break missingId;
      }

      // If only this lookup fails, id holds R.id.tick_view_iv and the message names tick_view_iv.
      id = R.id.tick_view_iv;
      ImageView tickViewIv = ViewBindings.findChildViewById(rootView, id);
      if (tickViewIv == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as itemWarehouseLl.
      return new PItemWarehouseLayoutBinding((LinearLayout) rootView, itemWarehouseLl,
          performancesConditionTv, tickViewIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
