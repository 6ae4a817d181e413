/*
 * Binds the base confirm dialog layout: a title, a content text, and cancel and confirm text
 * actions, all of one custom text view type under a LinearLayout root. inflate creates the tree
 * from the layout resource and passes its root to bind. bind resolves the four views by id and
 * either builds the object or throws with the name of the first one that is absent. Callers reach
 * the root through getRoot.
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

public final class InternalDialogConfirmBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GTextView actionCancelTv;

  @NonNull
  public final GTextView actionConfirmTv;

  @NonNull
  public final GTextView titleConfirmDialog;

  @NonNull
  public final GTextView titleContentDialog;

  /**
   * Private; bind is its only caller, so every argument has already been null-checked.
   */
  private InternalDialogConfirmBaseBinding(@NonNull LinearLayout rootView,
      @NonNull GTextView actionCancelTv, @NonNull GTextView actionConfirmTv,
      @NonNull GTextView titleConfirmDialog, @NonNull GTextView titleContentDialog) {
    this.rootView = rootView;
    this.actionCancelTv = actionCancelTv;
    this.actionConfirmTv = actionConfirmTv;
    this.titleConfirmDialog = titleConfirmDialog;
    this.titleContentDialog = titleContentDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalDialogConfirmBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalDialogConfirmBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; it gains the child only through
    // the addView below.
    View root = inflater.inflate(R.layout.internal_dialog_confirm_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalDialogConfirmBaseBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    // Lookups go cancel, confirm, title, content; the first absent one stops the rest.
    missingId: {
      id = R.id.action_cancel_tv;
      GTextView actionCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (actionCancelTv == null) {
        break missingId;
      }

      id = R.id.action_confirm_tv;
      GTextView actionConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirmTv == null) {
        break missingId;
      }

      id = R.id.title_confirm_dialog;
      GTextView titleConfirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmDialog == null) {
        break missingId;
      }

      id = R.id.title_content_dialog;
      GTextView titleContentDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleContentDialog == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new InternalDialogConfirmBaseBinding((LinearLayout) rootView, actionCancelTv,
          actionConfirmTv, titleConfirmDialog, titleContentDialog);
    }
    // For a missing title_content_dialog, id still holds that id after the three earlier finds,
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
