/*
 * Holds typed references to the views of the dialog_fragment_conditon_view layout, so callers
 * reach them without findViewById. Those views are an app bar with a back button and label,
 * loading images, a progress bar, a reload area, a divider and a WebView. The static inflate
 * methods build the view tree and the binding together from the layout resource. bind attaches a
 * binding to a tree that is already inflated. Overloads without a component pass DataBindingUtil's
 * default component, so every path ends in the ViewDataBinding helpers with the same layout id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract: a concrete subclass finds the views and hands them to the protected constructor, and
 * each view field is final and set only there.
 */
public abstract class DialogFragmentConditonViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RelativeLayout rlReload;

  @NonNull
  public final WebView viewCondition;

  @NonNull
  public final View viewLine;

  /**
   * The base constructor first records the component, the root view and the count of observed
   * local fields, then each view reference is stored; the argument order must match what the
   * subclass passes.
   */
  protected DialogFragmentConditonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatImageView btnBack, RelativeLayout header,
      ImageView imvLoading, ImageView ivLoading, TextView labelTv, ProgressBar loadingView,
      RelativeLayout rlReload, WebView viewCondition, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.header = header;
    this.imvLoading = imvLoading;
    this.ivLoading = ivLoading;
    this.labelTv = labelTv;
    this.loadingView = loadingView;
    this.rlReload = rlReload;
    this.viewCondition = viewCondition;
    this.viewLine = viewLine;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params, and it may be null.
   */
  @NonNull
  public static DialogFragmentConditonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentConditonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentConditonViewBinding>inflateInternal(inflater, R.layout.dialog_fragment_conditon_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DialogFragmentConditonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentConditonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentConditonViewBinding>inflateInternal(inflater, R.layout.dialog_fragment_conditon_view, null, false, component);
  }

  /**
   * For a view tree that was already inflated from this layout, using the default component.
   */
  public static DialogFragmentConditonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentConditonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class builds the matching binding, then casts the result
    // to this type.
    return (DialogFragmentConditonViewBinding)bind(component, view, R.layout.dialog_fragment_conditon_view);
  }
}
