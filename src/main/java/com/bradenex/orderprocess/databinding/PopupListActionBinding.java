/*
 * Binds the popup_list_action layout, whose only required child is a RecyclerView under the
 * listView ID. bind checks that view and wraps it together with the LinearLayout root.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

public final class PopupListActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  private PopupListActionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when asked; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_list_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListActionBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed: a missing listView throws at once, with its
    // resource name in the message.
    int id = R.id.listView;
    RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
    if (listView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout, or this cast throws a ClassCastException even though
    // listView was found.
    return new PopupListActionBinding((LinearLayout) rootView, listView);
  }
}
