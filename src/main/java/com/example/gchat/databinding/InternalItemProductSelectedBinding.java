package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

/**
 * Typed holder for the views of internal_item_product_selected. The root view is not exposed as a
 * field, and each field is set once in the constructor.
 */
public abstract class InternalItemProductSelectedBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView priceTv;

  @NonNull
  public final RoundedImageView productIv;

  @NonNull
  public final GhtkTextView productNameTv;

  @NonNull
  public final ImageView removeIv;

  /**
   * Subclasses must pass the four views in this parameter order. _localFieldCount is the number of
   * observable fields watched.
   */
  protected InternalItemProductSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView priceTv, RoundedImageView productIv,
      GhtkTextView productNameTv, ImageView removeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceTv = priceTv;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.removeIv = removeIv;
  }

  @NonNull
  public static InternalItemProductSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil so callers need not pass one.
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
  public static InternalItemProductSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to internal_item_product_selected, and the binding is attached to the
    // inflated root.
    return ViewDataBinding.<InternalItemProductSelectedBinding>inflateInternal(inflater, R.layout.internal_item_product_selected, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemProductSelectedBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static InternalItemProductSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller owns placing the returned root in
    // a hierarchy.
    return ViewDataBinding.<InternalItemProductSelectedBinding>inflateInternal(inflater, R.layout.internal_item_product_selected, null, false, component);
  }

  public static InternalItemProductSelectedBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated internal_item_product_selected.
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
  public static InternalItemProductSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from this layout.
    return (InternalItemProductSelectedBinding)bind(component, view, R.layout.internal_item_product_selected);
  }
}
