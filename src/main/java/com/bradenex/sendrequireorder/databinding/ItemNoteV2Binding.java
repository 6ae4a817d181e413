/*
 * Holds typed references to the two views of the item_note_v2 layout, an ImageView and a
 * RelativeLayout. It creates them by inflating the layout or by binding an existing tree inflated
 * from it. Overloads without a component argument use DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass R.layout.item_note_v2 to ViewDataBinding.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.item_note_v2: each public field is the view with the matching id.
 */
public abstract class ItemNoteV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RelativeLayout rlNoteView;

  /**
   * A subclass supplies imgSelect and rlNoteView already cast. They are stored once in final
   * fields and never reassigned.
   */
  protected ItemNoteV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSelect, RelativeLayout rlNoteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.rlNoteView = rlNoteView;
  }

  @NonNull
  public static ItemNoteV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ItemNoteV2Binding>inflateInternal(inflater, R.layout.item_note_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the tree without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ItemNoteV2Binding>inflateInternal(inflater, R.layout.item_note_v2, null, false, component);
  }

  public static ItemNoteV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_note_v2, since the base bind chooses the class by
    // that layout id before this cast.
    return (ItemNoteV2Binding)bind(component, view, R.layout.item_note_v2);
  }
}
