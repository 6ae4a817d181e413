/*
 * Gives typed access to the two text views of the item_product_description layout, text and
 * tvDescription. It creates that access either by inflating the layout or by wrapping an existing
 * view. Every factory ends in ViewDataBinding, which builds the concrete subclass, and that
 * subclass supplies the views through the protected constructor.
 */
package com.bradenex.collaborator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.collaborator.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemProductDescriptionBinding extends ViewDataBinding {
  public final GhtkTextView text;

  public final GhtkTextView tvDescription;

  /**
   * Both arguments share the GhtkTextView type, so passing them in swapped order compiles but puts
   * each view in the other's field.
   */
  protected ItemProductDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView text, GhtkTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.tvDescription = tvDescription;
  }

  public static ItemProductDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemProductDescriptionBinding>inflateInternal(inflater, R.layout.item_product_description, root, attachToRoot, component);
  }

  public static ItemProductDescriptionBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach, so the caller adds the view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDescriptionBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemProductDescriptionBinding>inflateInternal(inflater, R.layout.item_product_description, null, false, component);
  }

  public static ItemProductDescriptionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDescriptionBinding bind(View view, Object component) {
    // The library binds against R.layout.item_product_description and the result is cast to this
    // type.
    return (ItemProductDescriptionBinding)bind(component, view, R.layout.item_product_description);
  }
}
