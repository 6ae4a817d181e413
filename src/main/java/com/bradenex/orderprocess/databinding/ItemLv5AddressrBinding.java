/*
 * Gives typed access to the RelativeLayout root of item_lv5_addressr and its two children, an
 * ImageView and a GhtkTextView. inflate creates the tree without attaching, optionally adds it to
 * the parent, then passes it to bind. bind finds both children by id and either returns the holder
 * or throws a NullPointerException naming the first id that is missing.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemLv5AddressrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowPickBC;

  @NonNull
  public final GhtkTextView tvTitle2;

  private ItemLv5AddressrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrowPickBC,
      @NonNull GhtkTextView tvTitle2) {
    this.rootView = rootView;
    this.ivArrowPickBC = ivArrowPickBC;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLv5AddressrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLv5AddressrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_lv5_addressr, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLv5AddressrBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still set.
    int id;
    missingId: {
      // If ivArrowPickBC is found but tvTitle2 is not, the break leaves id at R.id.tvTitle2, and
      // the message names that view.
      id = R.id.ivArrowPickBC;
      ImageView ivArrowPickBC = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPickBC == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      GhtkTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemLv5AddressrBinding((RelativeLayout) rootView, ivArrowPickBC, tvTitle2);
    }
    // The numeric id is resolved to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
