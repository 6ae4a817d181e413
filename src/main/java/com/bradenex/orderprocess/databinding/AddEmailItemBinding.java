/*
 * Binds the add_email_item layout by looking up five required child views (two LinearLayouts, a
 * GhtkCheckBox, a GhtkEditText and a RelativeLayout) and holding them with the root LinearLayout.
 * inflate always inflates unattached and then adds the root to the parent itself, so bind always
 * receives the inflated root. bind throws NullPointerException for the first absent ID.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;

public final class AddEmailItemBinding
    implements ViewBinding {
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
    // Passing false makes inflate return the new root rather than the parent, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.add_email_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEmailItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break from this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the lookup that failed.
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

      // The root is cast without a check, so a root that is not a LinearLayout raises
      // ClassCastException.
      return new AddEmailItemBinding((LinearLayout) rootView, btnAddEmail, btnRemove, cbSelect,
          edtEmail, minusEmailRl);
    }
    // getResourceName turns the numeric ID into text of the form package:id/entry, for example
    // ending in id/edtEmail when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
