/*
 * View binding for the message dialog layout: a LinearLayout root holding a title, a content text
 * and a close button, all GhtkTextView. Inflating delegates to bind, which looks up each child by
 * id. It builds the binding only when all three views exist; otherwise it throws, naming the first
 * id that was missing.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.common.R;
import com.bradenex.ui.views.GhtkTextView;

public final class BasecoreLayoutDialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView layoutDialogMessageBtnClose;

  @NonNull
  public final GhtkTextView layoutDialogMessageTxtContent;

  @NonNull
  public final GhtkTextView textViewTitle;

  private BasecoreLayoutDialogMessageBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView layoutDialogMessageBtnClose,
      @NonNull GhtkTextView layoutDialogMessageTxtContent,
      @NonNull GhtkTextView textViewTitle) {
    this.rootView = rootView;
    this.layoutDialogMessageBtnClose = layoutDialogMessageBtnClose;
    this.layoutDialogMessageTxtContent = layoutDialogMessageTxtContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasecoreLayoutDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasecoreLayoutDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.basecore_layout_dialog_message, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasecoreLayoutDialogMessageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labelled block to the error path; reaching the return
    // means all three views were found.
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

      id = R.id.textViewTitle;
      GhtkTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new BasecoreLayoutDialogMessageBinding((LinearLayout) rootView,
          layoutDialogMessageBtnClose, layoutDialogMessageTxtContent, textViewTitle);
    }
    // For example, if the content view is missing, id still holds
    // layout_dialog_message_txt_content, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
