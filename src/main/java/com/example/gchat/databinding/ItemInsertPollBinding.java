/*
 * Binds item_insert_poll, a RelativeLayout row with an edit text and an image view for each poll
 * entry. inflate creates the row detached and can add it to a parent. bind then resolves both
 * children in a fixed order and fails on the first one it cannot find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;

public final class ItemInsertPollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkEditText edtInsertPollItm;

  @NonNull
  public final ImageView ivInsertPollItmRemove;

  private ItemInsertPollBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkEditText edtInsertPollItm, @NonNull ImageView ivInsertPollItmRemove) {
    this.rootView = rootView;
    this.edtInsertPollItm = edtInsertPollItm;
    this.ivInsertPollItmRemove = ivInsertPollItmRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsertPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsertPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a null parent is allowed and the row is returned unattached; with
    // true, parent.addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_insert_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsertPollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order and each one sets id first; if the edit text exists but
      // ivInsertPollItmRemove does not, the exception reports the resource name of
      // R.id.ivInsertPollItmRemove.
      id = R.id.edtInsertPollItm;
      GhtkEditText edtInsertPollItm = ViewBindings.findChildViewById(rootView, id);
      if (edtInsertPollItm == null) {
        break missingId;
      }

      id = R.id.ivInsertPollItmRemove;
      ImageView ivInsertPollItmRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivInsertPollItmRemove == null) {
        break missingId;
      }

      return new ItemInsertPollBinding((RelativeLayout) rootView, edtInsertPollItm,
          ivInsertPollItmRemove);
    }
    // getResourceName turns the integer id left by the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
