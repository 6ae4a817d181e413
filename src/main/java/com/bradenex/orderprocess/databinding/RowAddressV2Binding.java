/*
 * Holds typed references to one address row in the row_address_v2 layout: a nested RecyclerView, a
 * RelativeLayout with id root, two ImageViews, two text views and a divider. inflate creates the
 * layout detached, adds it to a parent on request, and hands it to bind. bind finds each child by
 * id in declaration order and throws at the first missing one. The private constructor only stores
 * what bind found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class RowAddressV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView nested inside the row; this class sets nothing on it.
   */
  @NonNull
  public final RecyclerView childAddressRv;

  /**
   * This is a child looked up by R.id.root, a different object from the rootView returned by
   * getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView rowAddressImgCheckIv;

  @NonNull
  public final ImageView rowAddressImgIcShow;

  @NonNull
  public final GhtkTextView rowAddressTxtAddress;

  @NonNull
  public final GhtkTextView rowAddressTxtArea;

  @NonNull
  public final View viewDivider;

  private RowAddressV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childAddressRv, @NonNull RelativeLayout root,
      @NonNull ImageView rowAddressImgCheckIv, @NonNull ImageView rowAddressImgIcShow,
      @NonNull GhtkTextView rowAddressTxtAddress, @NonNull GhtkTextView rowAddressTxtArea,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.childAddressRv = childAddressRv;
    this.root = root;
    this.rowAddressImgCheckIv = rowAddressImgCheckIv;
    this.rowAddressImgIcShow = rowAddressImgIcShow;
    this.rowAddressTxtAddress = rowAddressTxtAddress;
    this.rowAddressTxtArea = rowAddressTxtArea;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own LinearLayout. For a RecyclerView row,
    // pass the parent with attachToParent false so the layout params come from it without the view
    // being added.
    View root = inflater.inflate(R.layout.row_address_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressV2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the id of the first missing view for
    // the error message. For example, if only view_divider is missing, the six earlier lookups
    // pass and the message names view_divider.
    missingId: {
      id = R.id.child_address_rv;
      RecyclerView childAddressRv = ViewBindings.findChildViewById(rootView, id);
      if (childAddressRv == null) {
        break missingId;
      }

      id = R.id.root;
      // findChildViewById searches beneath rootView, so the root's own view is never returned for
      // this id.
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.row_address_img_checkIv;
      ImageView rowAddressImgCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (rowAddressImgCheckIv == null) {
        break missingId;
      }

      id = R.id.row_address_img_ic_show;
      ImageView rowAddressImgIcShow = ViewBindings.findChildViewById(rootView, id);
      if (rowAddressImgIcShow == null) {
        break missingId;
      }

      id = R.id.row_address_txt_address;
      GhtkTextView rowAddressTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (rowAddressTxtAddress == null) {
        break missingId;
      }

      id = R.id.row_address_txt_area;
      GhtkTextView rowAddressTxtArea = ViewBindings.findChildViewById(rootView, id);
      if (rowAddressTxtArea == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a LinearLayout,
      // even after all lookups have passed.
      return new RowAddressV2Binding((LinearLayout) rootView, childAddressRv, root,
          rowAddressImgCheckIv, rowAddressImgIcShow, rowAddressTxtAddress, rowAddressTxtArea,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
