/*
 * Holds typed references to six views of the internal_filter_customer layout and offers static
 * factories that produce them. Every inflate and bind overload ends in the data binding library's
 * inflateInternal or bind with R.layout.internal_filter_customer. The library returns the binding
 * instance for that layout, whose constructor passes the located views to the protected
 * constructor below. No binding variables are declared here, so callers use the class only for
 * view access.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalFilterCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout linearContainerPickInfo;

  @NonNull
  public final RecyclerView pageRv;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final ImageView trustedView;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl subclass
   * passes 0. Each view argument is stored once in a final field and never replaced.
   */
  protected InternalFilterCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, RelativeLayout linearContainerPickInfo, RecyclerView pageRv,
      GhtkTextView titleTv, ImageView trustedView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.linearContainerPickInfo = linearContainerPickInfo;
    this.pageRv = pageRv;
    this.titleTv = titleTv;
    this.trustedView = trustedView;
    this.view = view;
  }

  @NonNull
  public static InternalFilterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalFilterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the library's generic result be returned without a cast.
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<InternalFilterCustomerBinding>inflateInternal(inflater, R.layout.internal_filter_customer, root, attachToRoot, component);
  }

  @NonNull
  public static InternalFilterCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the inflated root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalFilterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<InternalFilterCustomerBinding>inflateInternal(inflater, R.layout.internal_filter_customer, null, false, component);
  }

  public static InternalFilterCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalFilterCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) is the ViewDataBinding helper that looks up or creates the binding
    // for this layout id on the given view. The cast narrows its general result to this type.
    return (InternalFilterCustomerBinding)bind(component, view, R.layout.internal_filter_customer);
  }
}
