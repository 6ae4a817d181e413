/*
 * Gives typed access to the tooltip_order layout: a LinearLayout root holding a product list, four
 * arrow images, a bubble container, an icon and a text view. Both inflate overloads build the tree
 * and finish in bind. bind resolves eight ids in a fixed order and creates the binding only when
 * every one is found; otherwise it throws, naming the first missing id. Instances can only come
 * from these static methods because the constructor is private, so every public field holds a
 * non-null view found at bind time.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;

public final class TooltipOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewMaxHeight rvItemProduct;

  @NonNull
  public final ImageView tooltipArrowBottom;

  @NonNull
  public final ImageView tooltipArrowEnd;

  @NonNull
  public final ImageView tooltipArrowStart;

  @NonNull
  public final ImageView tooltipArrowTop;

  @NonNull
  public final LinearLayout tooltipBubble;

  @NonNull
  public final ImageView tooltipIcon;

  @NonNull
  public final TextView tooltipText;

  /**
   * Parameters must be passed in the order bind uses; several share the ImageView type, so swapped
   * arguments would compile and silently mix up the fields.
   */
  private TooltipOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewMaxHeight rvItemProduct, @NonNull ImageView tooltipArrowBottom,
      @NonNull ImageView tooltipArrowEnd, @NonNull ImageView tooltipArrowStart,
      @NonNull ImageView tooltipArrowTop, @NonNull LinearLayout tooltipBubble,
      @NonNull ImageView tooltipIcon, @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.rvItemProduct = rvItemProduct;
    this.tooltipArrowBottom = tooltipArrowBottom;
    this.tooltipArrowEnd = tooltipArrowEnd;
    this.tooltipArrowStart = tooltipArrowStart;
    this.tooltipArrowTop = tooltipArrowTop;
    this.tooltipBubble = tooltipBubble;
    this.tooltipIcon = tooltipIcon;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than parent; with attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.tooltip_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipOrderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if tooltip_arrow_end is absent, id still
    // equals R.id.tooltip_arrow_end at the break, so the message names it, and tooltip_icon and
    // later ids are never checked.
    int id;
    missingId: {
      id = R.id.rvItemProduct;
      // The generic result is cast to the declared type, so a view with this id but a different
      // class throws ClassCastException here rather than being treated as missing.
      RecyclerViewMaxHeight rvItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvItemProduct == null) {
        break missingId;
      }

      id = R.id.tooltip_arrow_bottom;
      ImageView tooltipArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrowBottom == null) {
        break missingId;
      }

      id = R.id.tooltip_arrow_end;
      ImageView tooltipArrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrowEnd == null) {
        break missingId;
      }

      id = R.id.tooltip_arrow_start;
      ImageView tooltipArrowStart = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrowStart == null) {
        break missingId;
      }

      id = R.id.tooltip_arrow_top;
      ImageView tooltipArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrowTop == null) {
        break missingId;
      }

      id = R.id.tooltip_bubble;
      LinearLayout tooltipBubble = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBubble == null) {
        break missingId;
      }

      id = R.id.tooltip_icon;
      ImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the root cast needs the layout root to be
      // a LinearLayout.
      return new TooltipOrderBinding((LinearLayout) rootView, rvItemProduct, tooltipArrowBottom,
          tooltipArrowEnd, tooltipArrowStart, tooltipArrowTop, tooltipBubble, tooltipIcon,
          tooltipText);
    }
    // Runs only after a break, converting the stored numeric id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
