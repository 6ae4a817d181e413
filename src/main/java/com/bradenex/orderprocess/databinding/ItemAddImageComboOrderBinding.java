/*
 * Gives typed access to the item_add_image_combo_order layout, whose RelativeLayout root holds an
 * ImageView. inflate builds the layout and hands its root to bind, which needs only that one child
 * and otherwise throws a NullPointerException naming its id.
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

public final class ItemAddImageComboOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImageIv;

  /**
   * Same object as rootView, since bind casts the root instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout parentLayoutRl;

  private ItemAddImageComboOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addImageIv, @NonNull RelativeLayout parentLayoutRl) {
    this.rootView = rootView;
    this.addImageIv = addImageIv;
    this.parentLayoutRl = parentLayoutRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageComboOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageComboOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout root comes back for bind; the manual attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_add_image_combo_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageComboOrderBinding bind(@NonNull View rootView) {
    // With a single required child, the missing case throws at once, without the labeled block the
    // other bindings here use.
    int id = R.id.add_image_iv;
    ImageView addImageIv = ViewBindings.findChildViewById(rootView, id);
    if (addImageIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout makes this cast throw ClassCastException.
    RelativeLayout parentLayoutRl = (RelativeLayout) rootView;

    return new ItemAddImageComboOrderBinding((RelativeLayout) rootView, addImageIv, parentLayoutRl);
  }
}
