package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.widgets.DisplayTagView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Typed holder for the views of internal_item_product_layout. Each public field is a view from
 * that layout, set once in the constructor and never reassigned.
 */
public abstract class InternalItemProductLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final GhtkTextView productDesTv;

  @NonNull
  public final SimpleDraweeView productImageIv;

  @NonNull
  public final DisplayTagView productTagView;

  @NonNull
  public final GhtkTextView productTitleTv;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final RelativeLayout selectedViewRl;

  /**
   * Subclasses must pass the views in this parameter order. _localFieldCount is the number of
   * observable fields this binding watches.
   */
  protected InternalItemProductLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView ivArrow,
      GhtkTextView productDesTv, SimpleDraweeView productImageIv, DisplayTagView productTagView,
      GhtkTextView productTitleTv, ImageView selectedIv, RelativeLayout selectedViewRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivArrow = ivArrow;
    this.productDesTv = productDesTv;
    this.productImageIv = productImageIv;
    this.productTagView = productTagView;
    this.productTitleTv = productTitleTv;
    this.selectedIv = selectedIv;
    this.selectedViewRl = selectedViewRl;
  }

  @NonNull
  public static InternalItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component from DataBindingUtil, so callers never have to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile dependencies on DataBindingComponent for clients of data
   * binding. These clients can exclude the DataBinding library from their transitive dependencies.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for described dependencies
   */
  @Deprecated
  @NonNull
  public static InternalItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to internal_item_product_layout. The returned binding is attached to
    // the inflated root view.
    return ViewDataBinding.<InternalItemProductLayoutBinding>inflateInternal(inflater, R.layout.internal_item_product_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile dependencies on DataBindingComponent for clients of data
   * binding. These clients can exclude the DataBinding library from their transitive dependencies.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} for described dependencies
   */
  @Deprecated
  @NonNull
  public static InternalItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed here. The root comes back detached and without parent
    // layout params, so the caller must add it to a hierarchy.
    return ViewDataBinding.<InternalItemProductLayoutBinding>inflateInternal(inflater, R.layout.internal_item_product_layout, null, false, component);
  }

  public static InternalItemProductLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated internal_item_product_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile dependencies on DataBindingComponent for clients of data
   * binding. These clients can exclude the DataBinding library from their transitive dependencies.
   *
   * @deprecated use {@link #bind(View)} for described dependencies
   */
  @Deprecated
  public static InternalItemProductLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, which only holds if the view came from this
    // layout.
    return (InternalItemProductLayoutBinding)bind(component, view, R.layout.internal_item_product_layout);
  }
}
