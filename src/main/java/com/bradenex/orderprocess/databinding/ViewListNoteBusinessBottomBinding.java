/*
 * View binding for the view_list_note_business_bottom layout. It exposes only its LinearLayout
 * root. Both inflate overloads end in bind, which checks the view and wraps it.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradenex.orderprocess.R;

public final class ViewListNoteBusinessBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewListNoteBusinessBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListNoteBusinessBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListNoteBusinessBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand below, so root is the
    // inflated view and not the parent.
    View root = inflater.inflate(R.layout.view_list_note_business_bottom, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListNoteBusinessBottomBinding bind(@NonNull View rootView) {
    // This runtime check backs up the @NonNull annotation for callers that ignore it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ViewListNoteBusinessBottomBinding((LinearLayout) rootView);
  }
}
