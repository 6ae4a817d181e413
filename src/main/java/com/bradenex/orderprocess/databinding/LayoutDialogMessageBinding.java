/*
 * View binding for layout_dialog_message, a LinearLayout holding a close control and a message
 * text, both typed as GhtkTextView. inflate inflates unattached, optionally attaches to the
 * parent, and hands the root to bind. bind finds the close control, then the message text, by id.
 * It returns a holder with both, or throws naming the first id it could not find.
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

public final class LayoutDialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView layoutDialogMessageBtnClose;

  @NonNull
  public final GhtkTextView layoutDialogMessageTxtContent;

  /**
   * Reached only from bind, so both child fields are known to be non-null.
   */
  private LayoutDialogMessageBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView layoutDialogMessageBtnClose,
      @NonNull GhtkTextView layoutDialogMessageTxtContent) {
    this.rootView = rootView;
    this.layoutDialogMessageBtnClose = layoutDialogMessageBtnClose;
    this.layoutDialogMessageTxtContent = layoutDialogMessageTxtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the explicit addView below alone decides whether the view
    // joins parent.
    View root = inflater.inflate(R.layout.layout_dialog_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMessageBinding bind(@NonNull View rootView) {
    // id holds the view id that was last looked up, so a missing view can be reported
    int id;
    // A missing child exits the labeled block early with id still naming that child. Reaching the
    // return means both were found.
    missingId: {
      id = R.id.layout_dialog_message_btn_close;
      GhtkTextView layoutDialogMessageBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogMessageBtnClose == null) {
        break missingId;
      }

      id = R.id.layout_dialog_message_txt_content;
      GhtkTextView layoutDialogMessageTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogMessageTxtContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new LayoutDialogMessageBinding((LinearLayout) rootView, layoutDialogMessageBtnClose,
          layoutDialogMessageTxtContent);
    }
    // The resource name of the failing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
