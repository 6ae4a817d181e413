/*
 * Binds the p_popup_message layout, a RelativeLayout root holding a title, a content text and a
 * close control, all GhtkTextViews. inflate builds the tree and calls bind, which looks up the
 * three children by id and throws naming the first one missing; otherwise it wraps them with the
 * root in the holder. Callers fill in text and handlers through the public fields and display
 * getRoot().
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PPopupMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView layoutDialogMessageBtnClose;

  @NonNull
  public final GhtkTextView layoutDialogMessageTxtContent;

  @NonNull
  public final GhtkTextView textViewTitle;

  private PPopupMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView layoutDialogMessageBtnClose,
      @NonNull GhtkTextView layoutDialogMessageTxtContent, @NonNull GhtkTextView textViewTitle) {
    this.rootView = rootView;
    this.layoutDialogMessageBtnClose = layoutDialogMessageBtnClose;
    this.layoutDialogMessageTxtContent = layoutDialogMessageTxtContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PPopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params come only from the layout itself until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PPopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.p_popup_message, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PPopupMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is kept in id before its lookup so the error after this block can name the missing
    // view.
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

      // All three children share a type, so the argument order must match the constructor's
      // parameters or the fields would point at the wrong views.
      return new PPopupMessageBinding((RelativeLayout) rootView, layoutDialogMessageBtnClose,
          layoutDialogMessageTxtContent, textViewTitle);
    }
    // Example: with textViewTitle absent, the first two lookups pass, id holds R.id.textViewTitle,
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
