/*
 * Gives typed access to the row_package_log_tracking layout, whose LinearLayout root holds two
 * required text children. Inflation is done detached, then the row is optionally added to the
 * parent and handed to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when both lookups succeed. If either is missing, bind throws with the name of the
 * missing id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class RowPackageLogTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView moreTv;

  @NonNull
  public final GhtkTextView rowPackageLogTxtPackageDesc;

  private RowPackageLogTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView moreTv, @NonNull GhtkTextView rowPackageLogTxtPackageDesc) {
    this.rootView = rootView;
    this.moreTv = moreTv;
    this.rowPackageLogTxtPackageDesc = rowPackageLogTxtPackageDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPackageLogTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPackageLogTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the row is added to parent afterwards only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.row_package_log_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPackageLogTrackingBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // id always holds the last id looked up. If moreTv is missing, the error names moreTv and the
    // second lookup never runs.
    missingId: {
      id = R.id.moreTv;
      GhtkTextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.row_package_log_txt_package_desc;
      GhtkTextView rowPackageLogTxtPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageLogTxtPackageDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view that is not this layout's root fails
      // with ClassCastException.
      return new RowPackageLogTrackingBinding((LinearLayout) rootView, moreTv,
          rowPackageLogTxtPackageDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
