/*
 * Holds typed references to the two views of the item_note_new_order layout, an ImageView and an
 * EditText. It creates them by inflating that layout or by binding a tree already inflated from
 * it. Overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which hand R.layout.item_note_new_order to ViewDataBinding.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.ImageView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.item_note_new_order: each public field is the view with the matching id.
 */
public abstract class ItemNoteNewOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearNoteOrder;

  @NonNull
  public final EditText edtNoteOrder;

  /**
   * A subclass passes the two views already cast, with btnClearNoteOrder first and edtNoteOrder
   * second. Both fields are final and keep these references for the binding's lifetime.
   */
  protected ItemNoteNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClearNoteOrder, EditText edtNoteOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearNoteOrder = btnClearNoteOrder;
    this.edtNoteOrder = edtNoteOrder;
  }

  @NonNull
  public static ItemNoteNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated row to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemNoteNewOrderBinding>inflateInternal(inflater, R.layout.item_note_new_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<ItemNoteNewOrderBinding>inflateInternal(inflater, R.layout.item_note_new_order, null, false, component);
  }

  public static ItemNoteNewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteNewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_note_new_order, since the base bind picks the
    // binding class by that layout id before this cast.
    return (ItemNoteNewOrderBinding)bind(component, view, R.layout.item_note_new_order);
  }
}
