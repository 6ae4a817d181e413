/*
 * Binds the popup_message_dialog_order layout to typed fields, so callers reach its title, message
 * text, image, close icon and two text buttons without their own id lookups. Either inflate
 * overload builds the view tree and passes it to bind, which finds each child, stops at the first
 * one absent and only then runs the private constructor. bind can also be called alone on a tree
 * that was inflated elsewhere. Every field is final and set once, so a binding stays tied to the
 * one tree it was built from.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupMessageDialogOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView btnSubmit;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageButton iconClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final GhtkTextView layoutDialogMessageBtnClose;

  @NonNull
  public final GhtkTextView layoutDialogMessageTxtContent;

  @NonNull
  public final GhtkTextView textViewTitle;

  private PopupMessageDialogOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView btnSubmit, @NonNull RelativeLayout container,
      @NonNull ImageButton iconClose, @NonNull ImageView ivContent,
      @NonNull GhtkTextView layoutDialogMessageBtnClose,
      @NonNull GhtkTextView layoutDialogMessageTxtContent,
      @NonNull GhtkTextView textViewTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.iconClose = iconClose;
    this.ivContent = ivContent;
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
  public static PopupMessageDialogOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageDialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is asked for, and parent is used only so the
    // root gets layout params that fit it. The add below does the attaching, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_message_dialog_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageDialogOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      GhtkTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Because it is cast rather than looked up, this step can't report a missing view. A root
      // that is not a RelativeLayout throws ClassCastException here, before the remaining lookups
      // run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iconClose;
      ImageButton iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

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

      return new PopupMessageDialogOrderBinding((RelativeLayout) rootView, btnSubmit, container,
          iconClose, ivContent, layoutDialogMessageBtnClose, layoutDialogMessageTxtContent,
          textViewTitle);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
