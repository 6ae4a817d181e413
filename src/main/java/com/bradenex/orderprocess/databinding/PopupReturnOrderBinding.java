/*
 * Binds the popup_return_order layout, which holds a confirm button, a date-time row and a time
 * row with their texts, a time spinner and a further time text. inflate builds the tree and passes
 * it to bind, which looks up the seven children in a fixed order and throws on the first one
 * absent. Success yields a binding whose final fields all point into that one tree, and filling
 * the spinner or the texts is left to the caller.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupReturnOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkButton btnConfirm;

  @NonNull
  public final LinearLayout btnDateTime;

  @NonNull
  public final LinearLayout btnTime;

  /**
   * The binding only holds this Spinner. Its items and selection handling come from whoever uses
   * the binding.
   */
  @NonNull
  public final Spinner spinnerTime;

  @NonNull
  public final GhtkTextView textTime;

  @NonNull
  public final GhtkTextView txtDateTime;

  @NonNull
  public final GhtkTextView txtTime;

  private PopupReturnOrderBinding(@NonNull LinearLayout rootView, @NonNull GhtkButton btnConfirm,
      @NonNull LinearLayout btnDateTime, @NonNull LinearLayout btnTime,
      @NonNull Spinner spinnerTime, @NonNull GhtkTextView textTime,
      @NonNull GhtkTextView txtDateTime, @NonNull GhtkTextView txtTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDateTime = btnDateTime;
    this.btnTime = btnTime;
    this.spinnerTime = spinnerTime;
    this.textTime = textTime;
    this.txtDateTime = txtDateTime;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only used for layout params because attach is false. The addView below attaches
    // the root, and it fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_return_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReturnOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      GhtkButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDateTime;
      // This is a LinearLayout despite its btn name. A different type declared in the layout
      // throws ClassCastException on this assignment.
      LinearLayout btnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (btnDateTime == null) {
        break missingId;
      }

      id = R.id.btnTime;
      LinearLayout btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.spinnerTime;
      Spinner spinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTime == null) {
        break missingId;
      }

      id = R.id.textTime;
      GhtkTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      GhtkTextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtTime;
      GhtkTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root cast happens only after every lookup passes. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new PopupReturnOrderBinding((LinearLayout) rootView, btnConfirm, btnDateTime, btnTime,
          spinnerTime, textTime, txtDateTime, txtTime);
    }
    // id names the first lookup that failed. For example, a missing spinnerTime is reported even
    // if txtTime is also missing, because the loop stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
