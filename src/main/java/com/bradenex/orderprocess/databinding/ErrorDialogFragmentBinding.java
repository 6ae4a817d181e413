/*
 * Holds the two text views of the error_dialog_fragment layout, close_tv and error_msg_tv, under
 * its LinearLayout root. inflate inflates the layout and calls bind, which looks both views up in
 * that order and either builds the binding or throws NullPointerException naming the first id it
 * could not find.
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

public final class ErrorDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView closeTv;

  @NonNull
  public final GhtkTextView errorMsgTv;

  private ErrorDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView closeTv, @NonNull GhtkTextView errorMsgTv) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.errorMsgTv = errorMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches the view when asked,
    // and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.error_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If close_tv is missing, the message names it even when error_msg_tv is missing too, since
    // the search stops at the first failure.
    missingId: {
      id = R.id.close_tv;
      GhtkTextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.error_msg_tv;
      GhtkTextView errorMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ErrorDialogFragmentBinding((LinearLayout) rootView, closeTv, errorMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
