/*
 * Gives typed access to the post office dialog's LinearLayout root and its RecyclerView through
 * view binding. The inflate overloads build the tree from dialog_post_office and pass it to bind.
 * bind returns the binding, or throws a NullPointerException naming rv_post_office when that list
 * is not found under the root.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class DialogPostOfficeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPostOffice;

  private DialogPostOfficeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPostOffice) {
    this.rootView = rootView;
    this.rvPostOffice = rvPostOffice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the inflated root; the manual addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_post_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostOfficeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so the failure path can report which view was missing.
      id = R.id.rv_post_office;
      RecyclerView rvPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (rvPostOffice == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new DialogPostOfficeBinding((LinearLayout) rootView, rvPostOffice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
