/*
 * View binding for the quick-message list item, whose ConstraintLayout root exposes no child
 * views. inflate inflates without attaching, adds the root to the parent when asked and passes it
 * to bind, which only checks for null and casts.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.gchat.R;

public final class ItemQuickMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemQuickMessageListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; the parent, if any, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_quick_message_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickMessageListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ItemQuickMessageListBinding((ConstraintLayout) rootView);
  }
}
