/*
 * Holds the property dialog's FrameLayout root and its RecyclerView through view binding. Both
 * inflate overloads end in bind. bind returns the binding when rcPropertyItm exists below the
 * root, and otherwise throws a NullPointerException carrying that ID's resource name. Callers then
 * set up the list through the public field.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class DialogPropertyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcPropertyItm;

  private DialogPropertyBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcPropertyItm) {
    this.rootView = rootView;
    this.rcPropertyItm = rcPropertyItm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the optional addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropertyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recorded before the lookup so the error path knows which ID failed.
      id = R.id.rcPropertyItm;
      RecyclerView rcPropertyItm = ViewBindings.findChildViewById(rootView, id);
      if (rcPropertyItm == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new DialogPropertyBinding((FrameLayout) rootView, rcPropertyItm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
