package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;

/**
 * This class holds all Views with IDs that have Binding or Tags.
 */
public abstract class ItemMessageListProductOutBinding extends ViewDataBinding {
  // Views

  /**
   * The included moment layout's binding, not a View.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  /**
   * A list inside the message item. Its adapter is set elsewhere, not by this binding.
   */
  @NonNull
  public final RecyclerView productRv;

  /**
   * The view arguments must be given in field order. _localFieldCount is how many fields the
   * subclass observes.
   */
  protected ItemMessageListProductOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutMomentViewBinding momentView,
      RecyclerView productRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.momentView = momentView;
    this.productRv = productRv;
  }

  @NonNull
  public static ItemMessageListProductOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessageListProductOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_message_list_product_out. If root is non-null, it supplies the top view's
    // layout params.
    return ViewDataBinding.<ItemMessageListProductOutBinding>inflateInternal(inflater, R.layout.item_message_list_product_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageListProductOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessageListProductOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params from the layout file are not applied.
    return ViewDataBinding.<ItemMessageListProductOutBinding>inflateInternal(inflater, R.layout.item_message_list_product_out, null, false, component);
  }

  public static ItemMessageListProductOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMessageListProductOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of item_message_list_product_out.
    return (ItemMessageListProductOutBinding)bind(component, view, R.layout.item_message_list_product_out);
  }
}
