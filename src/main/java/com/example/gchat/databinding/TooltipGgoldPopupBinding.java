/*
 * Binds the tooltip_ggold_popup layout through view binding: a bubble LinearLayout, a
 * MarioFontTextView named txtPointDetal, and four arrow ImageViews for the bottom, end, start and
 * top sides. inflate creates the layout and passes its root LinearLayout to bind. bind looks up
 * all six children in a fixed order and builds the binding only when every one is found. Otherwise
 * it throws with the resource name of the first missing id.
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

  /**
   * Every field is non-null once constructed, because bind reaches this constructor only after all
   * six lookups succeed.
   */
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
    // Inflating without attaching makes the call return the popup's root rather than parent. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.tooltip_ggold_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipGgoldPopupBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message if it is missing.
    int id;
    // Each lookup sets id before searching, so a break always leaves id on the view that failed.
    // Lookups stop at the first miss, so later views are not checked.
    missingId: {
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

      // tooltipBubble is searched among the root's descendants, so it is a different LinearLayout
      // from the one getRoot returns.
      id = R.id.tooltip_bubble;
      LinearLayout tooltipBubble = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBubble == null) {
        break missingId;
      }

      id = R.id.txt_point_detal;
      MarioFontTextView txtPointDetal = ViewBindings.findChildViewById(rootView, id);
      if (txtPointDetal == null) {
        break missingId;
      }

      return new TooltipGgoldPopupBinding((LinearLayout) rootView, tooltipArrowBottom,
          tooltipArrowEnd, tooltipArrowStart, tooltipArrowTop, tooltipBubble, txtPointDetal);
    }
    // For example, if tooltip_arrow_end is absent, the bottom arrow is found first, the break
    // leaves id at tooltip_arrow_end, and the message ends with id/tooltip_arrow_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
