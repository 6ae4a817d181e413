/*
 * Binds the row_qa layout. Both inflate overloads build the view and route it through bind, which
 * finds the divider view and the text view by id. bind builds the binding only when both exist and
 * the root is a LinearLayout, and otherwise throws an exception naming the first missing id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class RowQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View rowCustomerLine;

  @NonNull
  public final GhtkTextView rowCustomerTextView;

  private RowQaBinding(@NonNull LinearLayout rootView, @NonNull View rowCustomerLine,
      @NonNull GhtkTextView rowCustomerTextView) {
    this.rootView = rootView;
    this.rowCustomerLine = rowCustomerLine;
    this.rowCustomerTextView = rowCustomerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned; parent must be non-null when
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.row_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are absent, the error names row_customer_line.
      id = R.id.row_customer_line;
      View rowCustomerLine = ViewBindings.findChildViewById(rootView, id);
      if (rowCustomerLine == null) {
        break missingId;
      }

      id = R.id.row_customer_text_view;
      GhtkTextView rowCustomerTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowCustomerTextView == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout root is not a LinearLayout.
      return new RowQaBinding((LinearLayout) rootView, rowCustomerLine, rowCustomerTextView);
    }
    // Converts the failed id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
