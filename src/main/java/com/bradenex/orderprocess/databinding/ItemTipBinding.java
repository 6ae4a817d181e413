/*
 * Binds the item_tip layout, whose root is a LinearLayout, to typed references for item_tip_name
 * and tv_tip_name. Both inflate overloads inflate and then defer to bind, which looks each child
 * up by id and throws on the first one missing, so a built instance always has both views.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemTipName;

  @NonNull
  public final GhtkTextView tvTipName;

  private ItemTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemTipName,
      @NonNull GhtkTextView tvTipName) {
    this.rootView = rootView;
    this.itemTipName = itemTipName;
    this.tvTipName = tvTipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only contributes layout parameters; the manual addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    // Lookups run in order and stop at the first missing view: if item_tip_name is absent,
    // tv_tip_name is never looked up and the exception names item_tip_name.
    missingId: {
      id = R.id.item_tip_name;
      LinearLayout itemTipName = ViewBindings.findChildViewById(rootView, id);
      if (itemTipName == null) {
        break missingId;
      }

      id = R.id.tv_tip_name;
      GhtkTextView tvTipName = ViewBindings.findChildViewById(rootView, id);
      if (tvTipName == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's LinearLayout root.
      return new ItemTipBinding((LinearLayout) rootView, itemTipName, tvTipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
