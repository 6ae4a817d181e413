/*
 * Gives typed, non-null access to the tooltip_ggold_popup layout: four arrow images, a bubble
 * container and a text view, all held under a LinearLayout root. Both inflate overloads create the
 * tree from the layout resource and end in bind. bind looks up each required child by id in a
 * fixed order, and either builds the binding or throws if one is missing. The private constructor
 * sets every field once, so an instance always points at the views found when it was bound.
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
import com.bradenex.ui.views.MarioFontTextView;

public final class TooltipGgoldPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final MarioFontTextView txtPointDetal;

  private TooltipGgoldPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tooltipArrowBottom, @NonNull ImageView tooltipArrowEnd,
      @NonNull ImageView tooltipArrowStart, @NonNull ImageView tooltipArrowTop,
      @NonNull LinearLayout tooltipBubble, @NonNull MarioFontTextView txtPointDetal) {
    this.rootView = rootView;
    this.tooltipArrowBottom = tooltipArrowBottom;
    this.tooltipArrowEnd = tooltipArrowEnd;
    this.tooltipArrowStart = tooltipArrowStart;
    this.tooltipArrowTop = tooltipArrowTop;
    this.tooltipBubble = tooltipBubble;
    this.txtPointDetal = txtPointDetal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipGgoldPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipGgoldPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which is what bind expects; attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_ggold_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipGgoldPopupBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break the error below names the first child
    // that was not found, not a later one.
    int id;
    missingId: {
      id = R.id.tooltip_arrow_bottom;
      // findChildViewById searches the descendants of rootView rather than rootView itself, and
      // returns null when nothing matches, which leads to the break instead of an immediate crash.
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

      id = R.id.txt_point_detal;
      // The result is cast to the assigned type, so a view with this id but an incompatible class
      // throws ClassCastException here instead of being reported as missing.
      MarioFontTextView txtPointDetal = ViewBindings.findChildViewById(rootView, id);
      if (txtPointDetal == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new TooltipGgoldPopupBinding((LinearLayout) rootView, tooltipArrowBottom,
          tooltipArrowEnd, tooltipArrowStart, tooltipArrowTop, tooltipBubble, txtPointDetal);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // form, for example com.bradenex.orderprocess:id/tooltip_bubble, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
