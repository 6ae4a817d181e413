/*
 * Gives typed access to the item_action_review layout: a LinearLayout root holding an icon, a
 * plain View named line, a right-hand ImageView and a GhtkTextView. inflate builds the layout and
 * hands its root to bind, which finds the four children by id in that order and throws a
 * NullPointerException naming the first one missing. The private constructor sets each field once.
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

public final class ItemActionReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * Typed as a plain View, so callers that need a subclass API must cast it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final GhtkTextView txtContent;

  private ItemActionReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull View line, @NonNull ImageView rightIv, @NonNull GhtkTextView txtContent) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.line = line;
    this.rightIv = rightIv;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout root, not the parent, comes back for bind; attachToParent
    // true with a null parent throws a NullPointerException on the next line.
    View root = inflater.inflate(R.layout.item_action_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the missing view.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.txt_content;
      GhtkTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new ItemActionReviewBinding((LinearLayout) rootView, iconView, line, rightIv,
          txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
