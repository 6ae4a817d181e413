/*
 * Holds typed references to the row_search_address layout: a LinearLayout root holding a
 * right-side icon, an inner LinearLayout container and two custom text views for the address
 * detail and region. The inflate overloads inflate the layout and then call bind. bind looks the
 * views up in a fixed order (img_right, row_address_container, row_address_detail, txt_region) and
 * throws for the first one absent, so later missing views are not reported. All fields are final
 * and non-null once construction succeeds.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * A view hierarchy binding for a layout.
 * <ul>
 * <li>View <code>row_search_address</code> (from {layout/row_search_address.xml}) -> {@link
 * #getRoot} <code>LinearLayout</code> -> <code>RowSearchAddressBinding</code>
 * </li>
 * </ul>
 * <p>
 * Bound child views:
 * <ul>
 * <li>View <code>img_right</code> -> {@link #imgRight}
 * </li>
 * <li>View <code>row_address_container</code> -> {@link #rowAddressContainer}
 * </li>
 * <li>View <code>row_address_detail</code> -> {@link #rowAddressDetail}
 * </li>
 * <li>View <code>txt_region</code> -> {@link #txtRegion}
 * </li>
 * </ul>
 */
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
    // Inflates detached with no parent, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns this row root. The parent only supplies layout
    // params, and addView below attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block with id set to that view, and the exception below is
    // built from it.
    missingId: {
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

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown
      // before any binding exists.
      return new RowSearchAddressBinding((LinearLayout) rootView, imgRight, rowAddressContainer,
          rowAddressDetail, txtRegion);
    }
    // For example, if txt_region is absent but the other three exist, the message names
    // txt_region.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
