/*
 * Gives typed access to the six views of the package session layout, and gives ways to get an
 * instance by inflating that layout or by binding a view that is already inflated. Each inflate
 * and bind overload without a component argument fills in DataBindingUtil's default component and
 * delegates to the overload that takes one. That overload passes the layout resource id to the
 * ViewDataBinding helpers, which return the binding instance. The protected constructor receives
 * the view references from the concrete subclass, so the public fields stay fixed once
 * construction ends.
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

public abstract class InternalLayoutPackageSessionViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final GhtkTextView codDetailsTv;

  @NonNull
  public final ConstraintLayout packageDetailsLayout;

  @NonNull
  public final GhtkTextView sessionAddressTv;

  @NonNull
  public final GhtkTextView sessionAliasTv;

  @NonNull
  public final GhtkTextView sessionDetailsTv;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks. Each
   * view argument is stored as given in the final field of the same name.
   */
  protected InternalLayoutPackageSessionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, GhtkTextView codDetailsTv,
      ConstraintLayout packageDetailsLayout, GhtkTextView sessionAddressTv,
      GhtkTextView sessionAliasTv, GhtkTextView sessionDetailsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.codDetailsTv = codDetailsTv;
    this.packageDetailsLayout = packageDetailsLayout;
    this.sessionAddressTv = sessionAddressTv;
    this.sessionAliasTv = sessionAliasTv;
    this.sessionDetailsTv = sessionDetailsTv;
  }

  @NonNull
  public static InternalLayoutPackageSessionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalLayoutPackageSessionViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Because the parent is null and attachToRoot is false, the inflated root gets no layout
    // params from a parent and is not added to any view group.
    return ViewDataBinding.<InternalLayoutPackageSessionViewBinding>inflateInternal(inflater, R.layout.internal_layout_package_session_view, null, false, component);
  }

  @NonNull
  public static InternalLayoutPackageSessionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalLayoutPackageSessionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the new root is added to root. When it is false, root only
    // supplies layout params, and root may be null.
    return ViewDataBinding.<InternalLayoutPackageSessionViewBinding>inflateInternal(inflater, R.layout.internal_layout_package_session_view, root, attachToRoot, component);
  }

  @NonNull
  public static InternalLayoutPackageSessionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalLayoutPackageSessionViewBinding bind(@NonNull View view, Object component) {
    // The library looks up the binding for this view and layout id, and the result is cast here.
    // The cast relies on the view having been inflated from the package session layout.
    return (InternalLayoutPackageSessionViewBinding)bind(component, view, R.layout.internal_layout_package_session_view);
  }
}
