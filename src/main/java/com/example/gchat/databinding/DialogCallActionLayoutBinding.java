/*
 * Binds the dialog_call_action_layout views under a ConstraintLayout root: a LinearLayout, two
 * GhtkTextView fields and an ImageView. Every route to an instance passes through bind, which
 * looks each one up by id and throws a NullPointerException naming the first missing id, so all
 * four fields are set when a binding exists.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class DialogCallActionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final GhtkTextView callTv;

  @NonNull
  public final GhtkTextView cancelTv;

  /**
   * Required like the others, so a layout without ivFilterDlgNewest cannot be bound.
   */
  @NonNull
  public final ImageView ivFilterDlgNewest;

  private DialogCallActionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callLayout, @NonNull GhtkTextView callTv,
      @NonNull GhtkTextView cancelTv, @NonNull ImageView ivFilterDlgNewest) {
    this.rootView = rootView;
    this.callLayout = callLayout;
    this.callTv = callTv;
    this.cancelTv = cancelTv;
    this.ivFilterDlgNewest = ivFilterDlgNewest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is not attached anywhere, and the caller adds getRoot() wherever
   * it is shown.
   */
  @NonNull
  public static DialogCallActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the conditional addView does the attaching, so attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_call_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallActionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.call_layout;
      LinearLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.call_tv;
      GhtkTextView callTv = ViewBindings.findChildViewById(rootView, id);
      if (callTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      GhtkTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.ivFilterDlgNewest;
      ImageView ivFilterDlgNewest = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDlgNewest == null) {
        break missingId;
      }

      // Reached only after all four lookups; the cast fails with ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogCallActionLayoutBinding((ConstraintLayout) rootView, callLayout, callTv,
          cancelTv, ivFilterDlgNewest);
    }
    // The message is the fixed text followed by the resource name of the id that broke out, for
    // example package:id/call_tv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
