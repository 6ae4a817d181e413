/*
 * View binding for the add_email_item layout, holding the root LinearLayout and five child views:
 * two button containers, a checkbox, an email field and a RelativeLayout. Both inflate methods
 * inflate the layout, optionally attach it to a parent, and pass the root to bind. That method
 * looks up each child by id and builds the binding only when all five are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;

public final class AddEmailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddEmail;

  @NonNull
  public final LinearLayout btnRemove;

  @NonNull
  public final GhtkCheckBox cbSelect;

  @NonNull
  public final GhtkEditText edtEmail;

  @NonNull
  public final RelativeLayout minusEmailRl;

  private AddEmailItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAddEmail,
      @NonNull LinearLayout btnRemove, @NonNull GhtkCheckBox cbSelect,
      @NonNull GhtkEditText edtEmail, @NonNull RelativeLayout minusEmailRl) {
    this.rootView = rootView;
    this.btnAddEmail = btnAddEmail;
    this.btnRemove = btnRemove;
    this.cbSelect = cbSelect;
    this.edtEmail = edtEmail;
    this.minusEmailRl = minusEmailRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so the view passed to bind is the item
    // root rather than the parent; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.add_email_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEmailItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Any failed lookup breaks out of this labelled block to the error code below, while the
    // success path returns from inside it.
    missingId: {
      id = R.id.btnAddEmail;
      LinearLayout btnAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEmail == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      LinearLayout btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.cbSelect;
      GhtkCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      GhtkEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.minus_email_rl;
      RelativeLayout minusEmailRl = ViewBindings.findChildViewById(rootView, id);
      if (minusEmailRl == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new AddEmailItemBinding((LinearLayout) rootView, btnAddEmail, btnRemove, cbSelect,
          edtEmail, minusEmailRl);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
