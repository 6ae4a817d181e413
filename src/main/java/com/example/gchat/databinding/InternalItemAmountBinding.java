package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Data-binding holder for internal_item_amount, with an amount label and a divider view.
 */
public abstract class InternalItemAmountBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvAmountItmAmount;

  @NonNull
  public final View vAmountItmDivider;

  /**
   * Both views must belong to the tree rooted at _root. _localFieldCount is zero for this layout.
   */
  protected InternalItemAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvAmountItmAmount, View vAmountItmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmountItmAmount = tvAmountItmAmount;
    this.vAmountItmDivider = vAmountItmDivider;
  }

  @NonNull
  public static InternalItemAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.internal_item_amount, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InternalItemAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null only when attachToRoot is false. Otherwise the inflated tree is added to
    // root.
    return ViewDataBinding.<InternalItemAmountBinding>inflateInternal(inflater, R.layout.internal_item_amount, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.internal_item_amount, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InternalItemAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the root's layout params are not set until a container
    // adds it.
    return ViewDataBinding.<InternalItemAmountBinding>inflateInternal(inflater, R.layout.internal_item_amount, null, false, component);
  }

  public static InternalItemAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InternalItemAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // View must be the root of an internal_item_amount tree, or the cast does not hold.
    return (InternalItemAmountBinding)bind(component, view, R.layout.internal_item_amount);
  }
}
