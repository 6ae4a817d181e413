/*
 * Gives typed access to the grItem container, the icDown image and the tvMoneyValue text of
 * item_select_money, and the ways to create or attach such a binding. The inflate overloads create
 * the layout with ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated
 * view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated versions that take one, so all routes meet in one library call for
 * R.layout.item_select_money. The concrete subclass supplies the three mapped views to the
 * protected constructor.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Binding for item_select_money: the views its screen looks up.
 */
public abstract class ItemSelectMoneyBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout inside the root. The root itself is a LinearLayout kept privately by the
   * subclass.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout grItem;

  @NonNull
  public final android.widget.ImageView icDown;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvMoneyValue;

  /**
   * The view arguments must come in this order (grItem, icDown, tvMoneyValue), matching the slots
   * the subclass casts.
   */
  protected ItemSelectMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout grItem, android.widget.ImageView icDown, com.bradenex.ui.views.GhtkTextView tvMoneyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grItem = grItem;
    this.icDown = icDown;
    this.tvMoneyValue = tvMoneyValue;
  }

  @NonNull
  public static ItemSelectMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root. false only borrows root's layout parameters, and
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads in this type end at this call.
    return ViewDataBinding.<ItemSelectMoneyBinding>inflateInternal(inflater, R.layout.item_select_money, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent; the caller adds the root view.
    return ViewDataBinding.<ItemSelectMoneyBinding>inflateInternal(inflater, R.layout.item_select_money, null, false, component);
  }

  public static ItemSelectMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding the library returns for this layout id to this type.
    return (ItemSelectMoneyBinding)bind(component, view, R.layout.item_select_money);
  }
}
