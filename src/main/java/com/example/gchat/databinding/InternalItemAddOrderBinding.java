/*
 * Declares the typed holder for the add-order item layout, which exposes four non-null view fields
 * and static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the internal_item_add_order layout resource. The overloads
 * that take no component first fetch DataBindingUtil.getDefaultComponent() and pass it on. The
 * bind pair resolves an already inflated view through the data binding runtime and casts the
 * result to this type. Callers reach the views through the fields once one of these calls returns.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalItemAddOrderBinding extends ViewDataBinding {
  @NonNull
  public final View addOrderIndicator;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final GhtkTextView nameTv;

  /**
   * Only a subclass can call this, passing the views it located; _localFieldCount goes to the base
   * class unchanged, and the four views are stored once and never reassigned.
   */
  protected InternalItemAddOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addOrderIndicator, ConstraintLayout container, ImageView iconIv, GhtkTextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOrderIndicator = addOrderIndicator;
    this.container = container;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
  }

  @NonNull
  public static InternalItemAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default component, which stays null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.internal_item_add_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InternalItemAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, so root must not be null in
    // that case; the generic type argument fixes the returned type.
    return ViewDataBinding.<InternalItemAddOrderBinding>inflateInternal(inflater, R.layout.internal_item_add_order, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the caller must add the returned root view to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.internal_item_add_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InternalItemAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InternalItemAddOrderBinding>inflateInternal(inflater, R.layout.internal_item_add_order, null, false, component);
  }

  public static InternalItemAddOrderBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads, for a view tree that already
    // exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InternalItemAddOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding for this layout resource over the given view, and the result
    // is cast to this abstract type.
    return (InternalItemAddOrderBinding)bind(component, view, R.layout.internal_item_add_order);
  }
}
