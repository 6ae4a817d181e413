/*
 * Binds the shimmer merge item layout: inflate builds the view tree, then bind resolves eight
 * child views by id and packs them with the LinearLayout root into one immutable binding. The
 * lookups run in a fixed order and stop at the first one that returns null, and only that id is
 * named in the thrown NullPointerException. The container field is not looked up; it is the root
 * itself.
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

public final class PShimmerProductMergeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView avaiTv;

  @NonNull
  public final ImageView channelColorTv;

  /**
   * Always the same object as rootView, because bind fills it from the cast root instead of from
   * an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final View lineBottomView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final GhtkTextView nameTv;

  @NonNull
  public final GhtkTextView orderTv;

  @NonNull
  public final ImageView selectionIv;

  private PShimmerProductMergeItemBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView avaiTv, @NonNull ImageView channelColorTv,
      @NonNull LinearLayout container, @NonNull ImageView flagIv, @NonNull View lineBottomView,
      @NonNull LinearLayout linear, @NonNull GhtkTextView nameTv, @NonNull GhtkTextView orderTv,
      @NonNull ImageView selectionIv) {
    this.rootView = rootView;
    this.avaiTv = avaiTv;
    this.channelColorTv = channelColorTv;
    this.container = container;
    this.flagIv = flagIv;
    this.lineBottomView = lineBottomView;
    this.linear = linear;
    this.nameTv = nameTv;
    this.orderTv = orderTv;
    this.selectionIv = selectionIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PShimmerProductMergeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PShimmerProductMergeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent's type;
    // the manual addView follows only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.p_shimmer_product_merge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PShimmerProductMergeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup tried last, so a break names exactly the view that was
    // not found; for example, if flag_iv is absent, avai_tv and channel_color_tv are already
    // resolved and the message names flag_iv.
    missingId: {
      id = R.id.avai_tv;
      GhtkTextView avaiTv = ViewBindings.findChildViewById(rootView, id);
      if (avaiTv == null) {
        break missingId;
      }

      id = R.id.channel_color_tv;
      ImageView channelColorTv = ViewBindings.findChildViewById(rootView, id);
      if (channelColorTv == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is used, and a root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.flag_iv;
      ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      id = R.id.lineBottomView;
      View lineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.name_tv;
      GhtkTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.order_tv;
      GhtkTextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.selection_iv;
      ImageView selectionIv = ViewBindings.findChildViewById(rootView, id);
      if (selectionIv == null) {
        break missingId;
      }

      return new PShimmerProductMergeItemBinding((LinearLayout) rootView, avaiTv, channelColorTv,
          container, flagIv, lineBottomView, linear, nameTv, orderTv, selectionIv);
    }
    // Reached only through a break, never after the return; getResourceName turns the numeric id
    // into its package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
