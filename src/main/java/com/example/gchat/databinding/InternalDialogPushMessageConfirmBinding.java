/*
 * Binds the push message confirm dialog layout. inflate creates the view tree, then bind finds
 * five children under a ConstraintLayout root and stores them in final fields. A missing child
 * makes bind throw NullPointerException with the resource name of the first absent id. A root of
 * the wrong class makes it throw ClassCastException.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalDialogPushMessageConfirmBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView tvCancel;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvOk;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Plain View type, so any view class declared with this id is accepted.
   */
  @NonNull
  public final View vDividerHorizontal;

  /**
   * Private, so every instance comes from bind with all five views found.
   */
  private InternalDialogPushMessageConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView tvCancel, @NonNull GhtkTextView tvContent, @NonNull GhtkTextView tvOk,
      @NonNull GhtkTextView tvTitle, @NonNull View vDividerHorizontal) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.vDividerHorizontal = vDividerHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalDialogPushMessageConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root view has no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalDialogPushMessageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root itself for bind; attaching
    // is done by hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.internal_dialog_push_message_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalDialogPushMessageConfirmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below, skipping
    // construction.
    missingId: {
      id = R.id.tvCancel;
      GhtkTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      GhtkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      GhtkTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDividerHorizontal;
      View vDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vDividerHorizontal == null) {
        break missingId;
      }

      return new InternalDialogPushMessageConfirmBinding((ConstraintLayout) rootView, tvCancel,
          tvContent, tvOk, tvTitle, vDividerHorizontal);
    }
    // Example: if only tvOk is missing, id is R.id.tvOk here and the message ends with
    // com.example.gchat:id/tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
