/*
 * Gives typed access to the item_action_simple layout, a LinearLayout root with an ImageView and a
 * TextView. bind looks up the two children by id, icon first, and throws a NullPointerException
 * naming the first one missing. inflate builds the layout and passes its root to bind.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

public final class ItemActionSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconSelect;

  /**
   * Typed as a plain TextView rather than GhtkTextView, so any TextView with this id satisfies
   * bind.
   */
  @NonNull
  public final TextView textViewAction;

  private ItemActionSimpleBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconSelect,
      @NonNull TextView textViewAction) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.textViewAction = textViewAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the layout root for bind; a requested attach happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_action_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionSimpleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view, and the message after the block
    // reports it.
    missingId: {
      id = R.id.iconSelect;
      ImageView iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.textViewAction;
      TextView textViewAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction == null) {
        break missingId;
      }

      return new ItemActionSimpleBinding((LinearLayout) rootView, iconSelect, textViewAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
