/*
 * Gives typed access to the item_filter_customer_tag layout's RelativeLayout container and title
 * text view. Both static routes, inflating the layout or binding an existing view, end in one
 * library call keyed by R.layout.item_filter_customer_tag. Overloads missing a component argument
 * forward to their counterparts with DataBindingUtil's default component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemFilterCustomerTagBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * The two views are stored as given. The constructor does no check, so the non-null guarantee
   * rests on the caller.
   */
  protected ItemFilterCustomerTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlParent, GhtkTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParent = rlParent;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemFilterCustomerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCustomerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterCustomerTagBinding>inflateInternal(inflater, R.layout.item_filter_customer_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterCustomerTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and returns a detached root that the caller has to add
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCustomerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterCustomerTagBinding>inflateInternal(inflater, R.layout.item_filter_customer_tag, null, false, component);
  }

  @NonNull
  public static ItemFilterCustomerTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCustomerTagBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a tree inflated from item_filter_customer_tag, since the result
    // is cast to this type.
    return (ItemFilterCustomerTagBinding)bind(component, view, R.layout.item_filter_customer_tag);
  }
}
