/*
 * Gives typed access to the popup_confirm_tip_cod layout: cancel and confirm containers, an image,
 * a content text and a title, under a LinearLayout root. Both inflate overloads end in bind, which
 * resolves all five children before constructing the binding. As a result a returned instance
 * never carries a null view, and a layout lacking one fails immediately.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupConfirmTipCodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionCancel;

  @NonNull
  public final LinearLayout actionConfirm;

  @NonNull
  public final ImageView imageCOD;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textViewTitle;

  private PopupConfirmTipCodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionCancel, @NonNull LinearLayout actionConfirm,
      @NonNull ImageView imageCOD, @NonNull GhtkTextView textContent,
      @NonNull GhtkTextView textViewTitle) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionConfirm = actionConfirm;
    this.imageCOD = imageCOD;
    this.textContent = textContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConfirmTipCodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConfirmTipCodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added, so bind always receives the inflated root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_confirm_tip_cod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConfirmTipCodBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null leaves this block with id still set to its ID. The order
    // is actionCancel, actionConfirm, imageCOD, textContent, textViewTitle, so only the earliest
    // missing view is reported.
    missingId: {
      id = R.id.actionCancel;
      LinearLayout actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.actionConfirm;
      LinearLayout actionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirm == null) {
        break missingId;
      }

      id = R.id.imageCOD;
      ImageView imageCOD = ViewBindings.findChildViewById(rootView, id);
      if (imageCOD == null) {
        break missingId;
      }

      id = R.id.textContent;
      GhtkTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      GhtkTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopupConfirmTipCodBinding((LinearLayout) rootView, actionCancel, actionConfirm,
          imageCOD, textContent, textViewTitle);
    }
    // The message carries the resource name of the missing view, resolved from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
