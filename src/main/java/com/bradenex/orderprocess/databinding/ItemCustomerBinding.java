/*
 * Binds the item_customer layout, a LinearLayout root that holds an ImageView and a GhtkTextView,
 * to typed fields. inflate builds the view tree and passes the root to bind. bind checks ivArrow
 * and then txt_phone, and either returns a binding or throws naming the first missing id.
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

public final class ItemCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final GhtkTextView txtPhone;

  private ItemCustomerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull GhtkTextView txtPhone) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout params match the parent's type;
    // the add happens afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This id is tried first, so if both views are missing the error names ivArrow, not
      // txt_phone.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      GhtkTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException
      // even after both lookups passed.
      return new ItemCustomerBinding((LinearLayout) rootView, ivArrow, txtPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
