/*
 * Binding for the dialog_bottom_choose_download_image_gnews layout, which has no child views as
 * fields, so callers reach the tree through getRoot(). The inflate overloads inflate that layout
 * through inflateInternal. The bind overloads wrap a view already inflated from it. Forms without
 * a component argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of dialog_bottom_choose_download_image_gnews that carry ids. Each field is set once by the constructor.
 */
public abstract class DialogBottomChooseDownloadImageGnewsBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no child view of this layout is given a field. The count goes
   * to ViewDataBinding unchanged.
   */
  protected DialogBottomChooseDownloadImageGnewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBottomChooseDownloadImageGnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomChooseDownloadImageGnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomChooseDownloadImageGnewsBinding>inflateInternal(inflater, R.layout.dialog_bottom_choose_download_image_gnews, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomChooseDownloadImageGnewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomChooseDownloadImageGnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomChooseDownloadImageGnewsBinding>inflateInternal(inflater, R.layout.dialog_bottom_choose_download_image_gnews, null, false, component);
  }

  @NonNull
  public static DialogBottomChooseDownloadImageGnewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomChooseDownloadImageGnewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout, and the base ViewDataBinding that the
    // shared bind returns is cast down to this type.
    return (DialogBottomChooseDownloadImageGnewsBinding)bind(component, view, R.layout.dialog_bottom_choose_download_image_gnews);
  }
}
