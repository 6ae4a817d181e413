/*
 * Declares the data-binding view for the V2 package request item: four child views plus a bindable
 * RequestItem variable, whose title the subclass writes into requestPackageTv. The class is
 * abstract, and the subclass supplies setRequestItem and the binding logic. Instances come from
 * the static inflate and bind methods, which pass this layout id to ViewDataBinding so the library
 * creates the implementation registered for it. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.internalchat.requestpackagev2.RequestItem;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalItemRequestPackageV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemFragmentContainer;

  @NonNull
  public final View requestPackageDivider;

  @NonNull
  public final ImageView requestPackageIv;

  @NonNull
  public final GhtkTextView requestPackageTv;

  /**
   * Kept here so getRequestItem works for any implementation. The subclass setter assigns this
   * field before scheduling a rebind.
   */
  @Bindable
  protected RequestItem mRequestItem;

  protected InternalItemRequestPackageV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout itemFragmentContainer, View requestPackageDivider,
      ImageView requestPackageIv, GhtkTextView requestPackageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFragmentContainer = itemFragmentContainer;
    this.requestPackageDivider = requestPackageDivider;
    this.requestPackageIv = requestPackageIv;
    this.requestPackageTv = requestPackageTv;
  }

  public abstract void setRequestItem(@Nullable RequestItem requestItem);

  @Nullable
  public RequestItem getRequestItem() {
    return mRequestItem;
  }

  @NonNull
  public static InternalItemRequestPackageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemRequestPackageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to inflateInternal, which inflates through the data binding library and
    // returns the binding mapped to this layout.
    return ViewDataBinding.<InternalItemRequestPackageV2Binding>inflateInternal(inflater, R.layout.internal_item_request_package_v2, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemRequestPackageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemRequestPackageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InternalItemRequestPackageV2Binding>inflateInternal(inflater, R.layout.internal_item_request_package_v2, null, false, component);
  }

  public static InternalItemRequestPackageV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemRequestPackageV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a subclass of this type. The
    // component is passed through to that binding.
    return (InternalItemRequestPackageV2Binding)bind(component, view, R.layout.internal_item_request_package_v2);
  }
}
