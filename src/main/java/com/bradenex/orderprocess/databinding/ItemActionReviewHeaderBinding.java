/*
 * Gives typed access to the item_action_review_header layout: a LinearLayout root with a back
 * ImageView, a plain View named line and a GhtkTextView. bind resolves these three children by id
 * and stops at the first one absent with a NullPointerException that names it. inflate builds the
 * layout and routes its root through bind.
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

public final class ItemActionReviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backItem;

  /**
   * Typed as a plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView txtContent;

  private ItemActionReviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backItem, @NonNull View line, @NonNull GhtkTextView txtContent) {
    this.rootView = rootView;
    this.backItem = backItem;
    this.line = line;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attach stays false; attaching is done
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_action_review_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionReviewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the current lookup, so the message after the block names the view that was
    // missing.
    missingId: {
      id = R.id.back_item;
      ImageView backItem = ViewBindings.findChildViewById(rootView, id);
      if (backItem == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_content;
      GhtkTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new ItemActionReviewHeaderBinding((LinearLayout) rootView, backItem, line, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
