/*
 * Binds the fragment_dialog_confirm layout to final fields: a title and a message text, plus a
 * negative side and a positive side that each have a RelativeLayout, an ImageView and a
 * GhtkTextView. Callers go through inflate, which builds the tree and delegates to bind, or call
 * bind directly on a tree they already have. bind checks eight children in a fixed order and
 * either returns a complete binding or throws, so no instance it returns holds a null field.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView messageTv;

  @NonNull
  public final ImageView negativeIv;

  @NonNull
  public final RelativeLayout negativeLayout;

  @NonNull
  public final GhtkTextView negativeTv;

  @NonNull
  public final ImageView positiveIv;

  @NonNull
  public final RelativeLayout positiveLayout;

  @NonNull
  public final GhtkTextView positiveTv;

  @NonNull
  public final GhtkTextView titleTv;

  private FragmentDialogConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView messageTv, @NonNull ImageView negativeIv,
      @NonNull RelativeLayout negativeLayout, @NonNull GhtkTextView negativeTv,
      @NonNull ImageView positiveIv, @NonNull RelativeLayout positiveLayout,
      @NonNull GhtkTextView positiveTv, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.negativeIv = negativeIv;
    this.negativeLayout = negativeLayout;
    this.negativeTv = negativeTv;
    this.positiveIv = positiveIv;
    this.positiveLayout = positiveLayout;
    this.positiveTv = positiveTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView is called separately, so bind always gets the inflated
    // root itself; with attachToParent true the root is added as the parent's last child.
    View root = inflater.inflate(R.layout.fragment_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogConfirmBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here; when a lookup finds nothing, the break skips the
    // constructor and the code after the block reports this ID. Example: if negativeTv is absent,
    // messageTv, negativeIv and negativeLayout pass, id ends at R.id.negativeTv and the exception
    // names that view.
    int id;
    missingId: {
      id = R.id.messageTv;
      GhtkTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.negativeIv;
      ImageView negativeIv = ViewBindings.findChildViewById(rootView, id);
      if (negativeIv == null) {
        break missingId;
      }

      id = R.id.negativeLayout;
      RelativeLayout negativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (negativeLayout == null) {
        break missingId;
      }

      id = R.id.negativeTv;
      GhtkTextView negativeTv = ViewBindings.findChildViewById(rootView, id);
      if (negativeTv == null) {
        break missingId;
      }

      id = R.id.positiveIv;
      ImageView positiveIv = ViewBindings.findChildViewById(rootView, id);
      if (positiveIv == null) {
        break missingId;
      }

      id = R.id.positiveLayout;
      RelativeLayout positiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (positiveLayout == null) {
        break missingId;
      }

      id = R.id.positiveTv;
      GhtkTextView positiveTv = ViewBindings.findChildViewById(rootView, id);
      if (positiveTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // when all eight children exist.
      return new FragmentDialogConfirmBinding((LinearLayout) rootView, messageTv, negativeIv,
          negativeLayout, negativeTv, positiveIv, positiveLayout, positiveTv, titleTv);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the exception
    // message says which view is missing instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
