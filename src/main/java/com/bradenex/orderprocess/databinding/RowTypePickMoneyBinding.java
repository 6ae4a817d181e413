/*
 * Binds the row_type_pick_money layout, whose FrameLayout root holds one required GhtkTextView.
 * inflate builds the tree and calls bind, which returns a binding if that child is found and
 * otherwise throws with the id's name.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class RowTypePickMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GhtkTextView rowTypePickMoneyTv;

  private RowTypePickMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull GhtkTextView rowTypePickMoneyTv) {
    this.rootView = rootView;
    this.rowTypePickMoneyTv = rowTypePickMoneyTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTypePickMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the row is neither given parent layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTypePickMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_type_pick_money, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTypePickMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.row_type_pick_money_tv;
      GhtkTextView rowTypePickMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (rowTypePickMoneyTv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, unlike the LinearLayout-rooted rows.
      return new RowTypePickMoneyBinding((FrameLayout) rootView, rowTypePickMoneyTv);
    }
    // With a single lookup, the id reported here can only be row_type_pick_money_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
