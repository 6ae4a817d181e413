/*
 * Binds the save_tag_item layout, whose root is a ConstraintLayout holding a RelativeLayout save
 * container and a custom save text view. The inflate overloads inflate the layout without
 * attaching, optionally add the root to the parent, and then call bind. bind finds both children
 * in order and builds the binding, or throws naming the first absent view.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * A view hierarchy binding for a layout.
 * <ul>
 * <li>View <code>save_tag_item</code> (from {layout/save_tag_item.xml}) ->
 * {@link #getRoot} <code>ConstraintLayout</code> -> <code>SaveTagItemBinding</code>
 * </li>
 * </ul>
 * <p>
 * Bound child views:
 * <ul>
 * <li>View <code>rlSave</code> -> {@link #rlSave}
 * </li>
 * <li>View <code>tvSave</code> -> {@link #tvSave}
 * </li>
 * </ul>
 */
public final class SaveTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final GhtkTextView tvSave;

  private SaveTagItemBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout rlSave,
      @NonNull GhtkTextView tvSave) {
    this.rootView = rootView;
    this.rlSave = rlSave;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this item root instead of the parent, and attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.save_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveTagItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks rlSave before tvSave, so when both are missing only rlSave is named.
    missingId: {
      id = R.id.rlSave;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.tvSave;
      GhtkTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Unlike the row bindings, this root is cast to ConstraintLayout, and another root type
      // throws ClassCastException.
      return new SaveTagItemBinding((ConstraintLayout) rootView, rlSave, tvSave);
    }
    // The exception text carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
