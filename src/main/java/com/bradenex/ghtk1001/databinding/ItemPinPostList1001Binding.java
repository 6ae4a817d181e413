/*
 * Gives typed access to the single id-carrying view of the item_pin_post_list_1001 layout, a
 * RecyclerView. It also offers static factories that either inflate that layout or wrap a view
 * that is already inflated. The overloads without a component forward to the overloads that take
 * one, passing DataBindingUtil's default component. Those overloads hand the layout id to
 * ViewDataBinding, which creates the concrete subclass and sets the field through the protected
 * constructor.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of item_pin_post_list_1001 that carry ids. Each field is set once by the constructor.
 */
public abstract class ItemPinPostList1001Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcPinPostListItm;

  /**
   * The concrete subclass calls this with the view it found for the list id, and _localFieldCount
   * goes straight to the base.
   */
  protected ItemPinPostList1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcPinPostListItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcPinPostListItm = rcPinPostListItm;
  }

  @NonNull
  public static ItemPinPostList1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent; otherwise the parent
    // is only used for context and the root comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPinPostList1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPinPostList1001Binding>inflateInternal(inflater, R.layout.item_pin_post_list_1001, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPinPostList1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPinPostList1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemPinPostList1001Binding>inflateInternal(inflater, R.layout.item_pin_post_list_1001, null, false, component);
  }

  @NonNull
  public static ItemPinPostList1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPinPostList1001Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPinPostList1001Binding)bind(component, view, R.layout.item_pin_post_list_1001);
  }
}
