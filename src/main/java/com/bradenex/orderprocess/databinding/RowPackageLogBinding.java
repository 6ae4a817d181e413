/*
 * Gives typed access to the row_package_log layout. Either inflate method inflates the layout
 * detached, optionally adds it to a parent, and then calls bind. bind looks up the single text
 * child by id and wraps it with the root in an immutable binding. If that child is missing, bind
 * throws instead of returning a partial binding.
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

public final class RowPackageLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView rowPackageLogTxtPackageDesc;

  private RowPackageLogBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView rowPackageLogTxtPackageDesc) {
    this.rootView = rootView;
    this.rowPackageLogTxtPackageDesc = rowPackageLogTxtPackageDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPackageLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated row gets no layout params from a container and stays
    // detached from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPackageLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, and the row is added
    // separately only when asked. When attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.row_package_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPackageLogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.row_package_log_txt_package_desc;
      GhtkTextView rowPackageLogTxtPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageLogTxtPackageDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any view that is not this layout's
      // LinearLayout root fails with ClassCastException.
      return new RowPackageLogBinding((LinearLayout) rootView, rowPackageLogTxtPackageDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
