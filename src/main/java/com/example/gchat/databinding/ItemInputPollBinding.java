/*
 * Binds the item_input_poll layout, a RelativeLayout root holding one required edit text, so
 * callers reach that field without lookups of their own.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;

public final class ItemInputPollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkEditText edtInputPollItm;

  private ItemInputPollBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkEditText edtInputPollItm) {
    this.rootView = rootView;
    this.edtInputPollItm = edtInputPollItm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters while returning
    // the layout's own root; the root is added by hand only on request, so parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_input_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputPollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtInputPollItm;
      GhtkEditText edtInputPollItm = ViewBindings.findChildViewById(rootView, id);
      if (edtInputPollItm == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of any other type throws
      // ClassCastException; a missing edtInputPollItm instead leads to the exception that names
      // its resource.
      return new ItemInputPollBinding((RelativeLayout) rootView, edtInputPollItm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
