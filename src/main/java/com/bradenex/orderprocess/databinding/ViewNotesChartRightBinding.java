/*
 * View binding for view_notes_chart_right that exposes only its LinearLayout root. Inflate loads
 * the layout, adds it to a parent if asked, and passes the result to bind for wrapping.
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

public final class ViewNotesChartRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNotesChartRightBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotesChartRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotesChartRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. Attaching happens explicitly afterward, so
    // the method returns the layout's own root.
    View root = inflater.inflate(R.layout.view_notes_chart_right, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true causes a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotesChartRightBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView", not later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This succeeds only when the layout's top-level view is a LinearLayout.
    return new ViewNotesChartRightBinding((LinearLayout) rootView);
  }
}
