/*
 * Binds the dialog_warning_cod_send_message layout into seven typed final fields: a
 * ConstraintLayout root, two images, a title, three content text views and a line view. The
 * inflate overloads, or a root that is already inflated, all reach bind. bind looks up each id in
 * a fixed order and either builds the binding with every view present or throws naming the first
 * absent one. No state beyond these view references is kept.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class DialogWarningCodSendMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two ImageView fields differ only by id, so if their ids were swapped in the layout, the
   * fields would swap silently with no error.
   */
  @NonNull
  public final ImageView ivWarningCodSendMsgDlgAlert;

  @NonNull
  public final ImageView ivWarningCodSendMsgDlgCancel;

  @NonNull
  public final GhtkTextView tvWarningCodSendMsgDlgContent1;

  @NonNull
  public final GhtkTextView tvWarningCodSendMsgDlgContent2;

  @NonNull
  public final GhtkTextView tvWarningCodSendMsgDlgContent3;

  @NonNull
  public final GhtkTextView tvWarningCodSendMsgDlgTitle;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vWarningCodSendMsgDlgLine;

  private DialogWarningCodSendMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWarningCodSendMsgDlgAlert,
      @NonNull ImageView ivWarningCodSendMsgDlgCancel,
      @NonNull GhtkTextView tvWarningCodSendMsgDlgContent1,
      @NonNull GhtkTextView tvWarningCodSendMsgDlgContent2,
      @NonNull GhtkTextView tvWarningCodSendMsgDlgContent3,
      @NonNull GhtkTextView tvWarningCodSendMsgDlgTitle, @NonNull View vWarningCodSendMsgDlgLine) {
    this.rootView = rootView;
    this.ivWarningCodSendMsgDlgAlert = ivWarningCodSendMsgDlgAlert;
    this.ivWarningCodSendMsgDlgCancel = ivWarningCodSendMsgDlgCancel;
    this.tvWarningCodSendMsgDlgContent1 = tvWarningCodSendMsgDlgContent1;
    this.tvWarningCodSendMsgDlgContent2 = tvWarningCodSendMsgDlgContent2;
    this.tvWarningCodSendMsgDlgContent3 = tvWarningCodSendMsgDlgContent3;
    this.tvWarningCodSendMsgDlgTitle = tvWarningCodSendMsgDlgTitle;
    this.vWarningCodSendMsgDlgLine = vWarningCodSendMsgDlgLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningCodSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not applied until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningCodSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own ConstraintLayout, which bind needs for
    // its cast. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_warning_cod_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningCodSendMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from the alert image through contents 1 to 3, the title and the line, so a
    // layout missing both the title and the line reports the title.
    missingId: {
      id = R.id.ivWarningCodSendMsgDlgAlert;
      ImageView ivWarningCodSendMsgDlgAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningCodSendMsgDlgAlert == null) {
        break missingId;
      }

      id = R.id.ivWarningCodSendMsgDlgCancel;
      ImageView ivWarningCodSendMsgDlgCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningCodSendMsgDlgCancel == null) {
        break missingId;
      }

      id = R.id.tvWarningCodSendMsgDlgContent1;
      GhtkTextView tvWarningCodSendMsgDlgContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningCodSendMsgDlgContent1 == null) {
        break missingId;
      }

      id = R.id.tvWarningCodSendMsgDlgContent2;
      GhtkTextView tvWarningCodSendMsgDlgContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningCodSendMsgDlgContent2 == null) {
        break missingId;
      }

      id = R.id.tvWarningCodSendMsgDlgContent3;
      GhtkTextView tvWarningCodSendMsgDlgContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningCodSendMsgDlgContent3 == null) {
        break missingId;
      }

      id = R.id.tvWarningCodSendMsgDlgTitle;
      GhtkTextView tvWarningCodSendMsgDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningCodSendMsgDlgTitle == null) {
        break missingId;
      }

      id = R.id.vWarningCodSendMsgDlgLine;
      View vWarningCodSendMsgDlgLine = ViewBindings.findChildViewById(rootView, id);
      if (vWarningCodSendMsgDlgLine == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. The two images and the four
      // text views share types, so a misordering would still compile.
      return new DialogWarningCodSendMessageBinding((ConstraintLayout) rootView,
          ivWarningCodSendMsgDlgAlert, ivWarningCodSendMsgDlgCancel, tvWarningCodSendMsgDlgContent1,
          tvWarningCodSendMsgDlgContent2, tvWarningCodSendMsgDlgContent3, tvWarningCodSendMsgDlgTitle,
          vWarningCodSendMsgDlgLine);
    }
    // getResourceName gives the full name of the failing id, so the exception says which of the
    // seven views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
