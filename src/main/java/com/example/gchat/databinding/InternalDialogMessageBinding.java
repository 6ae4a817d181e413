/*
 * Binds the message dialog layout: a title text, a content text and a close row inside a
 * LinearLayout root. The inflate overloads build the view tree from the layout resource and pass
 * the root to bind. bind looks up the title, the close row and the content in that order, and
 * builds the binding only when all three exist. Otherwise it throws a NullPointerException naming
 * the first id not found.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.common.gui.views.GTextView;

public final class InternalDialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GTextView dialogMessageTxtTitle;

  @NonNull
  public final LinearLayout layoutDialogMessageBtnClose;

  @NonNull
  public final GTextView layoutDialogMessageTxtContent;

  /**
   * Private; bind supplies only views it has found.
   */
  private InternalDialogMessageBinding(@NonNull LinearLayout rootView,
      @NonNull GTextView dialogMessageTxtTitle, @NonNull LinearLayout layoutDialogMessageBtnClose,
      @NonNull GTextView layoutDialogMessageTxtContent) {
    this.rootView = rootView;
    this.dialogMessageTxtTitle = dialogMessageTxtTitle;
    this.layoutDialogMessageBtnClose = layoutDialogMessageBtnClose;
    this.layoutDialogMessageTxtContent = layoutDialogMessageTxtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation; a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.internal_dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalDialogMessageBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.dialog_message_txt_title;
      // findChildViewById searches the children of rootView and their descendants, so each id must
      // sit below the root.
      GTextView dialogMessageTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageTxtTitle == null) {
        break missingId;
      }

      id = R.id.layout_dialog_message_btn_close;
      LinearLayout layoutDialogMessageBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogMessageBtnClose == null) {
        break missingId;
      }

      id = R.id.layout_dialog_message_txt_content;
      GTextView layoutDialogMessageTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogMessageTxtContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new InternalDialogMessageBinding((LinearLayout) rootView, dialogMessageTxtTitle,
          layoutDialogMessageBtnClose, layoutDialogMessageTxtContent);
    }
    // With the close row missing, for example, the title found before it is dropped and the
    // message names layout_dialog_message_btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
