/*
 * Gives typed access to the eight views of the package layout, including a rounded image view and
 * the text views for order and customer details. Instances come from inflating that layout or from
 * binding an existing view. Overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the overloads that take one. Those pass the layout resource id
 * to the ViewDataBinding helpers. The concrete subclass hands the located views to the protected
 * constructor, and they are kept in public final fields.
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
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class InternalLayoutPackageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final GhtkTextView customerInforTv;

  @NonNull
  public final GhtkTextView customerNameTv;

  @NonNull
  public final RoundedImageView mapview;

  @NonNull
  public final GhtkTextView orderAliasTv;

  @NonNull
  public final GhtkTextView orderStatusTv;

  @NonNull
  public final ConstraintLayout packageDetailsLayout;

  @NonNull
  public final GhtkTextView pickMoneyTv;

  /**
   * The local field count goes to the superclass unchanged. Every view argument is stored as
   * given, in the field with the same name, for callers to read directly.
   */
  protected InternalLayoutPackageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, GhtkTextView customerInforTv,
      GhtkTextView customerNameTv, RoundedImageView mapview, GhtkTextView orderAliasTv,
      GhtkTextView orderStatusTv, ConstraintLayout packageDetailsLayout,
      GhtkTextView pickMoneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.customerInforTv = customerInforTv;
    this.customerNameTv = customerNameTv;
    this.mapview = mapview;
    this.orderAliasTv = orderAliasTv;
    this.orderStatusTv = orderStatusTv;
    this.packageDetailsLayout = packageDetailsLayout;
    this.pickMoneyTv = pickMoneyTv;
  }

  @NonNull
  public static InternalLayoutPackageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalLayoutPackageViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without parent layout
    // params, so the caller must add it to a view group.
    return ViewDataBinding.<InternalLayoutPackageViewBinding>inflateInternal(inflater, R.layout.internal_layout_package_view, null, false, component);
  }

  @NonNull
  public static InternalLayoutPackageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalLayoutPackageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated root is added to root. Otherwise root, which may be
    // null, only supplies layout params.
    return ViewDataBinding.<InternalLayoutPackageViewBinding>inflateInternal(inflater, R.layout.internal_layout_package_view, root, attachToRoot, component);
  }

  @NonNull
  public static InternalLayoutPackageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalLayoutPackageViewBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view having been inflated from the package layout, since the library
    // chooses the binding class from the layout id.
    return (InternalLayoutPackageViewBinding)bind(component, view, R.layout.internal_layout_package_view);
  }
}
