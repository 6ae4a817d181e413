/*
 * Binds the popup_list_action_full layout, which requires one RecyclerView under the listView ID.
 * inflate and bind work exactly as in the other single-list bindings; only the layout resource
 * differs.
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

public final class PopupListActionFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  private PopupListActionFullBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListActionFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListActionFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource sets this binding apart. The same R.id.listView constant is used
    // across layouts, so the lookup code is identical.
    View root = inflater.inflate(R.layout.popup_list_action_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListActionFullBinding bind(@NonNull View rootView) {
    // A single required view, so bind throws at once if it is absent, naming listView.
    int id = R.id.listView;
    RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
    if (listView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout, or this cast throws a ClassCastException.
    return new PopupListActionFullBinding((LinearLayout) rootView, listView);
  }
}
