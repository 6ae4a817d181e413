/*
 * Binds a tooltip layout: a bubble with an icon and text, four arrow images and a product list
 * with a height limit, all under a LinearLayout root. Inflation and binding both end in bind,
 * which finds the eight children in alphabetical order of their fields and stops at the first
 * missing one with an exception naming it. The root itself is kept only for getRoot; every other
 * field is looked up by its own id.
 */
package com.bradenex.gbusiness.databinding;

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

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.RecyclerViewMaxHeight;

public final class GTooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored under its own class type, so a view of a different class under this id makes the
   * assignment fail with a ClassCastException rather than a null.
   */
  @NonNull
  public final RecyclerViewMaxHeight rvItemProduct;

  /**
   * All four arrow images are required; bind fails if any one is absent.
   */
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

  private GTooltipLayoutBinding(@NonNull LinearLayout rootView,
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
  public static GTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the parent's layout params but returns the
    // tooltip root, which bind must receive; addView attaches it only on request.
    View root = inflater.inflate(R.layout.g_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GTooltipLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // Each step records id before the search, so a break carries the failing view's id out to the
    // error path.
    missingId: {
      id = R.id.rvItemProduct;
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

      // Reached only when all eight lookups succeed; the root is cast to LinearLayout, matching
      // the getRoot type.
      return new GTooltipLayoutBinding((LinearLayout) rootView, rvItemProduct, tooltipArrowBottom,
          tooltipArrowEnd, tooltipArrowStart, tooltipArrowTop, tooltipBubble, tooltipIcon,
          tooltipText);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
