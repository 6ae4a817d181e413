/*
 * Wraps the row_search_address layout: its LinearLayout root plus an ImageView, a LinearLayout and
 * two GhtkTextViews. inflate builds the tree and defers to bind. bind resolves the four children
 * by id in declaration order and returns a binding only when all are present; otherwise it throws
 * with the name of the first absent id. The fields are final and set once.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class RowSearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout rowAddressContainer;

  @NonNull
  public final GhtkTextView rowAddressDetail;

  @NonNull
  public final GhtkTextView txtRegion;

  private RowSearchAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
      @NonNull LinearLayout rowAddressContainer, @NonNull GhtkTextView rowAddressDetail,
      @NonNull GhtkTextView txtRegion) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.rowAddressContainer = rowAddressContainer;
    this.rowAddressDetail = rowAddressDetail;
    this.txtRegion = txtRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the row gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_search_address, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides which id is reported when several are
      // missing; if both img_right and txt_region are absent, only img_right is named.
      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.row_address_container;
      LinearLayout rowAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowAddressContainer == null) {
        break missingId;
      }

      id = R.id.row_address_detail;
      GhtkTextView rowAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (rowAddressDetail == null) {
        break missingId;
      }

      id = R.id.txt_region;
      GhtkTextView txtRegion = ViewBindings.findChildViewById(rootView, id);
      if (txtRegion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups passed.
      return new RowSearchAddressBinding((LinearLayout) rootView, imgRight, rowAddressContainer,
          rowAddressDetail, txtRegion);
    }
    // getResourceName turns the integer id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
