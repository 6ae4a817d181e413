/*
 * Holds the views of the p_item_type_bill_layout row: a RelativeLayout root with a selection icon
 * and a bill-type label. inflate always ends in bind. bind looks for select_iv first and then
 * type_bill_tv, and stops at the first that is missing. It throws a NullPointerException naming
 * that ID, so a row missing both reports only select_iv.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemTypeBillLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Selection marker icon of the row, resolved by ID in bind.
   */
  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final GhtkTextView typeBillTv;

  private PItemTypeBillLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectIv, @NonNull GhtkTextView typeBillTv) {
    this.rootView = rootView;
    this.selectIv = selectIv;
    this.typeBillTv = typeBillTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemTypeBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemTypeBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation, so passing true requires a real
    // parent.
    View root = inflater.inflate(R.layout.p_item_type_bill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemTypeBillLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which ID the error names. select_iv is checked before
    // type_bill_tv.
    missingId: {
      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.type_bill_tv;
      GhtkTextView typeBillTv = ViewBindings.findChildViewById(rootView, id);
      if (typeBillTv == null) {
        break missingId;
      }

      // Both children were found, so the holder is built with the root cast to RelativeLayout.
      return new PItemTypeBillLayoutBinding((RelativeLayout) rootView, selectIv, typeBillTv);
    }
    // Converts the numeric ID of the missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
