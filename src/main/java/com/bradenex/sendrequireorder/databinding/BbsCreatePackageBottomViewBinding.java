/*
 * Gives typed access to three views of the bbs_create_package_bottom_view layout: btnCreateOrder,
 * btnSaveOrder and viewConditionCreateOrder. The factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their @Deprecated twins, which inflate or bind with the
 * layout id, and BbsCreatePackageBottomViewBindingImpl supplies the views through the protected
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
import android.widget.FrameLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.bbs_create_package_bottom_view: each public field is the view with the matching id.
 */
public abstract class BbsCreatePackageBottomViewBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped bindings; btnSaveOrder and viewConditionCreateOrder come from
   * slots 2 and 3.
   */
  @NonNull
  public final GhtkTextView btnCreateOrder;

  @NonNull
  public final GhtkTextView btnSaveOrder;

  @NonNull
  public final FrameLayout viewConditionCreateOrder;

  /**
   * The three views arrive in field order after the local field count, which the Impl sets to 0.
   */
  protected BbsCreatePackageBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount, GhtkTextView btnCreateOrder, GhtkTextView btnSaveOrder, FrameLayout viewConditionCreateOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateOrder = btnCreateOrder;
    this.btnSaveOrder = btnSaveOrder;
    this.viewConditionCreateOrder = viewConditionCreateOrder;
  }

  /**
   * With attachToRoot false the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static BbsCreatePackageBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsCreatePackageBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsCreatePackageBottomViewBinding>inflateInternal(inflater, R.layout.bbs_create_package_bottom_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the view detached.
   */
  @NonNull
  public static BbsCreatePackageBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsCreatePackageBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbsCreatePackageBottomViewBinding>inflateInternal(inflater, R.layout.bbs_create_package_bottom_view, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static BbsCreatePackageBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsCreatePackageBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbsCreatePackageBottomViewBinding)bind(component, view, R.layout.bbs_create_package_bottom_view);
  }
}
