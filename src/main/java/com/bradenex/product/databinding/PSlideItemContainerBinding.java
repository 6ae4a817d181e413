/*
 * Declares the data-binding class for the slide item container layout, which exposes one rounded
 * image view. Each short inflate or bind overload fills in DataBindingUtil's default component and
 * delegates to a deprecated overload that takes a component. Those overloads pass the layout id
 * either to ViewDataBinding.inflateInternal or to the generic bind, and cast the binding the
 * runtime returns back to this type.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PSlideItemContainerBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageSlide;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the concrete
   * subclass passes 0.
   */
  protected PSlideItemContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlide = imageSlide;
  }

  @NonNull
  public static PSlideItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PSlideItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<PSlideItemContainerBinding>inflateInternal(inflater, R.layout.p_slide_item_container, root, attachToRoot, component);
  }

  @NonNull
  public static PSlideItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PSlideItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PSlideItemContainerBinding>inflateInternal(inflater, R.layout.p_slide_item_container, null, false, component);
  }

  public static PSlideItemContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PSlideItemContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (PSlideItemContainerBinding)bind(component, view, R.layout.p_slide_item_container);
  }
}
