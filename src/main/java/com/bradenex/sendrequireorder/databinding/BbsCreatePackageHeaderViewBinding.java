/*
 * Gives typed access to ivClose, the single mapped view of the bbs_create_package_header_view
 * layout, plus factories. Those without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their @Deprecated twins, which inflate or bind with the
 * layout id; BbsCreatePackageHeaderViewBindingImpl passes ivClose through the protected
 * constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.bbs_create_package_header_view: each public field is the view with the matching id.
 */
public abstract class BbsCreatePackageHeaderViewBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped bindings, cast to ImageView.
   */
  @NonNull
  public final ImageView ivClose;

  protected BbsCreatePackageHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static BbsCreatePackageHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsCreatePackageHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsCreatePackageHeaderViewBinding>inflateInternal(inflater, R.layout.bbs_create_package_header_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is returned detached.
   */
  @NonNull
  public static BbsCreatePackageHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsCreatePackageHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbsCreatePackageHeaderViewBinding>inflateInternal(inflater, R.layout.bbs_create_package_header_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating one.
   */
  public static BbsCreatePackageHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because bind is called with this layout's id.
   */
  @Deprecated
  public static BbsCreatePackageHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbsCreatePackageHeaderViewBinding)bind(component, view, R.layout.bbs_create_package_header_view);
  }
}
