/*
 * Wraps the item_mail layout, whose root LinearLayout holds an email field with add and remove
 * controls, as five typed fields. inflate creates the tree and passes its root to bind; bind can
 * also wrap an existing tree. bind checks each child in a fixed order and throws for the first one
 * that is missing, so a half-filled instance never escapes.
 */
package com.bradenex.gbusiness.databinding;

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

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkEditText;

public final class ItemMailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addMail;

  @NonNull
  public final GhtkEditText edtEmail;

  @NonNull
  public final ImageView ivMailRemove;

  @NonNull
  public final ImageView ivMailShift;

  @NonNull
  public final RelativeLayout removeMail;

  private ItemMailBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout addMail,
      @NonNull GhtkEditText edtEmail, @NonNull ImageView ivMailRemove,
      @NonNull ImageView ivMailShift, @NonNull RelativeLayout removeMail) {
    this.rootView = rootView;
    this.addMail = addMail;
    this.edtEmail = edtEmail;
    this.ivMailRemove = ivMailRemove;
    this.ivMailShift = ivMailShift;
    this.removeMail = removeMail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the result as the item's own root while still taking layout parameters
    // from parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order add_mail, edtEmail, iv_mail_remove, iv_mail_shift,
    // remove_mail. If both edtEmail and remove_mail are absent, only edtEmail is reported, because
    // the block breaks at the first miss.
    missingId: {
      id = R.id.add_mail;
      RelativeLayout addMail = ViewBindings.findChildViewById(rootView, id);
      if (addMail == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      GhtkEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.iv_mail_remove;
      ImageView ivMailRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivMailRemove == null) {
        break missingId;
      }

      id = R.id.iv_mail_shift;
      ImageView ivMailShift = ViewBindings.findChildViewById(rootView, id);
      if (ivMailShift == null) {
        break missingId;
      }

      id = R.id.remove_mail;
      RelativeLayout removeMail = ViewBindings.findChildViewById(rootView, id);
      if (removeMail == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout, or it throws
      // ClassCastException.
      return new ItemMailBinding((LinearLayout) rootView, addMail, edtEmail, ivMailRemove,
          ivMailShift, removeMail);
    }
    // Turns the numeric id left by the failed lookup into its resource name, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
