/*
 * Holds typed references to the views of the p_item_product_step_2 layout, whose root is a
 * LinearLayout with twelve required descendants. The inflate overloads build the view tree and
 * then hand it to bind, which looks up each child by id in a fixed order and stops at the first
 * absent one. A binding is created only after every lookup succeeds, so each public field is
 * non-null for the life of the object. Callers that already hold an inflated view of this layout
 * can call bind directly and skip inflation.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemProductStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView countImageTv;

  @NonNull
  public final ImageView icRight;

  @NonNull
  public final ImageView imageProductIv;

  @NonNull
  public final RelativeLayout imageProductView;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final RelativeLayout liShowDetail;

  @NonNull
  public final LinearLayout llSelection;

  @NonNull
  public final GhtkTextView positionSkuTv;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvProductName;

  @NonNull
  public final GhtkTextView tvTag;

  /**
   * Private, so an instance can only come from bind, which passes in views it has already checked
   * for null.
   */
  private PItemProductStep2Binding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView countImageTv, @NonNull ImageView icRight,
      @NonNull ImageView imageProductIv, @NonNull RelativeLayout imageProductView,
      @NonNull ImageView ivSelection, @NonNull RelativeLayout liShowDetail,
      @NonNull LinearLayout llSelection, @NonNull GhtkTextView positionSkuTv,
      @NonNull RecyclerView rvItem, @NonNull GhtkTextView tvContent,
      @NonNull GhtkTextView tvProductName, @NonNull GhtkTextView tvTag) {
    this.rootView = rootView;
    this.countImageTv = countImageTv;
    this.icRight = icRight;
    this.imageProductIv = imageProductIv;
    this.imageProductView = imageProductView;
    this.ivSelection = ivSelection;
    this.liShowDetail = liShowDetail;
    this.llSelection = llSelection;
    this.positionSkuTv = positionSkuTv;
    this.rvItem = rvItem;
    this.tvContent = tvContent;
    this.tvProductName = tvProductName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemProductStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemProductStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always left false here and done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.p_item_product_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemProductStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup uses break to jump past the return to the error path, with id still holding
    // the id that was not found. Reaching the return inside the block means all twelve views
    // exist.
    missingId: {
      id = R.id.count_image_tv;
      // findChildViewById searches the root's descendants, not the root itself. It returns null
      // when the id is absent or the root is not a ViewGroup.
      GhtkTextView countImageTv = ViewBindings.findChildViewById(rootView, id);
      if (countImageTv == null) {
        break missingId;
      }

      id = R.id.icRight;
      ImageView icRight = ViewBindings.findChildViewById(rootView, id);
      if (icRight == null) {
        break missingId;
      }

      id = R.id.image_product_iv;
      ImageView imageProductIv = ViewBindings.findChildViewById(rootView, id);
      if (imageProductIv == null) {
        break missingId;
      }

      id = R.id.image_product_view;
      RelativeLayout imageProductView = ViewBindings.findChildViewById(rootView, id);
      if (imageProductView == null) {
        break missingId;
      }

      id = R.id.ivSelection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.li_show_detail;
      RelativeLayout liShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (liShowDetail == null) {
        break missingId;
      }

      id = R.id.llSelection;
      LinearLayout llSelection = ViewBindings.findChildViewById(rootView, id);
      if (llSelection == null) {
        break missingId;
      }

      id = R.id.position_sku_tv;
      GhtkTextView positionSkuTv = ViewBindings.findChildViewById(rootView, id);
      if (positionSkuTv == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvContent;
      GhtkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      GhtkTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      GhtkTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast comes after the lookups. A root that is not a LinearLayout but has every child
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new PItemProductStep2Binding((LinearLayout) rootView, countImageTv, icRight,
          imageProductIv, imageProductView, ivSelection, liShowDetail, llSelection, positionSkuTv,
          rvItem, tvContent, tvProductName, tvTag);
    }
    // For example, if tvContent is absent, id equals R.id.tvContent when the break fires. Its full
    // resource name, in package:type/entry form, is then placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
