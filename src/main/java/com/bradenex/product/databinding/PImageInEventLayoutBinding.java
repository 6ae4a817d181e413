/*
 * Declares the data-binding holder for p_image_in_event_layout: public final references to an
 * avatar CircleImageView, a CardView and a product ImageView, plus static factories that inflate
 * the layout or bind an existing view. The class is abstract, so the concrete subclass comes from
 * the ViewDataBinding helpers, which receive the layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take it as an Object.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.bradenex.ui.views.CircleImageView;

public abstract class PImageInEventLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final ImageView imageProductIv;

  /**
   * Stores views a subclass has already located; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields that subclass watches.
   */
  protected PImageInEventLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarIv, CardView imageLayout, ImageView imageProductIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.imageLayout = imageLayout;
    this.imageProductIv = imageProductIv;
  }

  @NonNull
  public static PImageInEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PImageInEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PImageInEventLayoutBinding>inflateInternal(inflater, R.layout.p_image_in_event_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PImageInEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PImageInEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, and no parent applies
    // the root's XML layout params.
    return ViewDataBinding.<PImageInEventLayoutBinding>inflateInternal(inflater, R.layout.p_image_in_event_layout, null, false, component);
  }

  public static PImageInEventLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PImageInEventLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the view is cast to this type, so the view is expected to be the
    // root of p_image_in_event_layout.
    return (PImageInEventLayoutBinding)bind(component, view, R.layout.p_image_in_event_layout);
  }
}
