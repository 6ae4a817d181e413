/*
 * Holds the root LinearLayout of the item_tag_selected_order layout with its selected and
 * unselected RelativeLayouts and their two titles. inflate builds the view tree and passes the
 * root to bind. bind looks up the four children by id in a fixed order and builds the holder only
 * when all of them exist. Otherwise it throws a NullPointerException that names the first id not
 * found.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTagSelectedOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSelected;

  @NonNull
  public final RelativeLayout rlUnSelected;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvUnSelTitle;

  private ItemTagSelectedOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSelected, @NonNull RelativeLayout rlUnSelected,
      @NonNull GhtkTextView tvTitle, @NonNull GhtkTextView tvUnSelTitle) {
    this.rootView = rootView;
    this.rlSelected = rlSelected;
    this.rlUnSelected = rlUnSelected;
    this.tvTitle = tvTitle;
    this.tvUnSelTitle = tvUnSelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagSelectedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagSelectedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done below if requested.
    View root = inflater.inflate(R.layout.item_tag_selected_order, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagSelectedOrderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the missing view's id.
    int id;
    missingId: {
      id = R.id.rlSelected;
      RelativeLayout rlSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlSelected == null) {
        break missingId;
      }

      id = R.id.rlUnSelected;
      RelativeLayout rlUnSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlUnSelected == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnSelTitle;
      // The unselected title is checked last; if the three views before it exist and this one does
      // not, the message names tvUnSelTitle.
      GhtkTextView tvUnSelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSelTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemTagSelectedOrderBinding((LinearLayout) rootView, rlSelected, rlUnSelected,
          tvTitle, tvUnSelTitle);
    }
    // Reached only after a break; getResourceName converts the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
