/*
 * Exposes two ImageViews of R.layout.item_image_select_rq and offers ways to inflate that layout
 * or bind a view already inflated from it. Each convenience overload supplies
 * DataBindingUtil.getDefaultComponent() and defers to the component overload, which passes the
 * layout id to ViewDataBinding. The concrete binding it returns calls the protected constructor
 * with the two views.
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
 * Binding for R.layout.item_image_select_rq: each public field is the view with the matching id.
 */
public abstract class ItemImageSelectRqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImagePackageCrashBtnClose;

  @NonNull
  public final ImageView itemImagePackageCrashImg;

  /**
   * The two views must be given in field order, itemImagePackageCrashBtnClose first and
   * itemImagePackageCrashImg second, as the subclass does with slots 1 and 2.
   */
  protected ItemImageSelectRqBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemImagePackageCrashBtnClose, ImageView itemImagePackageCrashImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImagePackageCrashBtnClose = itemImagePackageCrashBtnClose;
    this.itemImagePackageCrashImg = itemImagePackageCrashImg;
  }

  @NonNull
  public static ItemImageSelectRqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageSelectRqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root at once. With false, the method only borrows
    // root's layout params.
    return ViewDataBinding.<ItemImageSelectRqBinding>inflateInternal(inflater, R.layout.item_image_select_rq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageSelectRqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageSelectRqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImageSelectRqBinding>inflateInternal(inflater, R.layout.item_image_select_rq, null, false, component);
  }

  public static ItemImageSelectRqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageSelectRqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_image_select_rq, because the layout id selects which binding is
    // created before the cast.
    return (ItemImageSelectRqBinding)bind(component, view, R.layout.item_image_select_rq);
  }
}
