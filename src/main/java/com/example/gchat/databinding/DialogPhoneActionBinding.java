/*
 * Uses view binding for the phone action dialog, whose ConstraintLayout root holds a phone text,
 * call and copy texts, and two divider lines. inflate builds the view tree and passes its root to
 * bind. bind looks up each required child by ID and returns a binding holding all five. If one is
 * absent, it throws an error naming the first ID it could not find.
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

public final class DialogPhoneActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView callTv;

  @NonNull
  public final GhtkTextView copyTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final GhtkTextView phoneTv;

  private DialogPhoneActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView callTv, @NonNull GhtkTextView copyTv, @NonNull View line1,
      @NonNull View line2, @NonNull GhtkTextView phoneTv) {
    this.rootView = rootView;
    this.callTv = callTv;
    this.copyTv = copyTv;
    this.line1 = line1;
    this.line2 = line2;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the new root rather than the parent,
    // while parent still supplies the root's layout params. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_phone_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneActionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // missing view. Checks run in the order call_tv, copy_tv, line1, line2, phone_tv.
    missingId: {
      id = R.id.call_tv;
      // findChildViewById searches below the root's children and never matches rootView itself.
      GhtkTextView callTv = ViewBindings.findChildViewById(rootView, id);
      if (callTv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      GhtkTextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      GhtkTextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogPhoneActionBinding((ConstraintLayout) rootView, callTv, copyTv, line1,
          line2, phoneTv);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
