/*
 * Exposes the four views of the item_address_option layout as typed fields through the
 * data-binding framework. The abstract class holds the fields and offers the inflate and bind
 * entry points, and the concrete instance comes from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.item_address_option. Each non-deprecated overload forwards to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(), so every inflate path ends in
 * inflateInternal and every bind path ends in ViewDataBinding.bind.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemAddressOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvCheckbox;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Subclasses pass in views they have already located in the inflated tree, and _localFieldCount,
   * the number of observable fields tracked, goes to ViewDataBinding unchanged.
   */
  protected ItemAddressOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvCheckbox, LinearLayout llAddress, GhtkTextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCheckbox = imvCheckbox;
    this.llAddress = llAddress;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemAddressOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root is the ViewGroup that receives the inflated layout; with false
    // it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressOptionBinding>inflateInternal(inflater, R.layout.item_address_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<ItemAddressOptionBinding>inflateInternal(inflater, R.layout.item_address_option, null, false, component);
  }

  public static ItemAddressOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's base-typed result, and the layout id tells it which
    // binding the view belongs to.
    return (ItemAddressOptionBinding)bind(component, view, R.layout.item_address_option);
  }
}
