/*
 * Binding type for the action_request_popup layout that exposes its header and main
 * FragmentContainerView children as fields. The static inflate overloads inflate the layout and
 * return the binding, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated forms, which call into ViewDataBinding.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.bradenex.sendrequireorder.R;

public abstract class ActionRequestPopupBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView viewHeader;

  @NonNull
  public final FragmentContainerView viewMain;

  protected ActionRequestPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView viewHeader, FragmentContainerView viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHeader = viewHeader;
    this.viewMain = viewMain;
  }

  @NonNull
  public static ActionRequestPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionRequestPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionRequestPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<ActionRequestPopupBinding>inflateInternal(inflater, R.layout.action_request_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActionRequestPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<ActionRequestPopupBinding>inflateInternal(inflater, R.layout.action_request_popup, null, false, component);
  }

  public static ActionRequestPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionRequestPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the given layout id, so the result is
    // cast to this type.
    return (ActionRequestPopupBinding)bind(component, view, R.layout.action_request_popup);
  }
}
