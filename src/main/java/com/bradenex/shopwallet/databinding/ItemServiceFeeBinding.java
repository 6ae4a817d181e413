/*
 * Exposes llContent, the single LinearLayout of the item_service_fee layout, to callers. A caller
 * gets the binding in one of two ways: the inflate overloads create the view tree from that
 * layout, and the bind overloads wrap a view that already exists. Every path funnels into
 * ViewDataBinding with R.layout.item_service_fee. The overloads that omit a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public abstract class ItemServiceFeeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  /**
   * Stores the container as given; because the field is final, a binding keeps referring to the
   * view it was built with.
   */
  protected ItemServiceFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  @NonNull
  public static ItemServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three- and four-argument calls end here; they differ from the two-argument path only by
    // supplying a parent and an attach flag.
    return ViewDataBinding.<ItemServiceFeeBinding>inflateInternal(inflater, R.layout.item_service_fee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ItemServiceFeeBinding>inflateInternal(inflater, R.layout.item_service_fee, null, false, component);
  }

  @NonNull
  public static ItemServiceFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_service_fee, since the lookup is
    // keyed by that layout id.
    return (ItemServiceFeeBinding)bind(component, view, R.layout.item_service_fee);
  }
}
