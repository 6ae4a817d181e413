/*
 * Gives typed access to the tvTitle, tvQuantity, tvIncreased and imgRightArrow views of the
 * item_live_customer layout. The binding is produced by inflating that layout or by binding a view
 * already inflated from it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins, which pass the
 * layout id to ViewDataBinding. The constructor stores its four views unchanged.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout item_live_customer (written from the code that uses them). */
public abstract class ItemLiveCustomerBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvQuantity;

  @NonNull
  public final GhtkTextView tvIncreased;

  @NonNull
  public final ImageView imgRightArrow;

  /**
   * The views arrive already cast by the subclass; this class only keeps them in final fields and
   * hands the observable-field count to the base.
   */
  protected ItemLiveCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, GhtkTextView tvTitle, GhtkTextView tvQuantity, GhtkTextView tvIncreased, ImageView imgRightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvQuantity = tvQuantity;
    this.tvIncreased = tvIncreased;
    this.imgRightArrow = imgRightArrow;
  }

  @NonNull
  public static ItemLiveCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attaching, the new view joins root at once; otherwise root is used only to build layout
    // params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what inflateInternal uses to pick the binding class for the new hierarchy.
    return ViewDataBinding.<ItemLiveCustomerBinding>inflateInternal(inflater, R.layout.item_live_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, filling in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the root view detached, for the caller to place
    // where it needs.
    return ViewDataBinding.<ItemLiveCustomerBinding>inflateInternal(inflater, R.layout.item_live_customer, null, false, component);
  }

  public static ItemLiveCustomerBinding bind(@NonNull View view) {
    // Binds an existing item_live_customer root through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind answers with a ViewDataBinding, which is narrowed to this type; the view
    // passed in must be the root of this layout.
    return (ItemLiveCustomerBinding)bind(component, view, R.layout.item_live_customer);
  }
}
