/*
 * Holds typed references to the seven views of the cancel order dialog layout: four GhtkTextViews,
 * two ImageViews and a plain divider View. An instance comes either from an inflate overload,
 * which creates the hierarchy from the layout resource, or from bind, which wraps a hierarchy
 * inflated elsewhere. In both cases the data binding runtime constructs the concrete subclass, and
 * that subclass passes the located views to the protected constructor. Overloads without a
 * component argument substitute the app-wide default and delegate.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutCancelOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView closeTv;

  @NonNull
  public final GhtkTextView confirmTv;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView screenshotPreview;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final ImageView yesNoTv;

  /**
   * The views are taken in alphabetical field order, from closeTv to yesNoTv, and stay fixed in
   * final fields once set.
   */
  protected LayoutCancelOrderDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView closeTv, GhtkTextView confirmTv, GhtkTextView contentTv,
      View divider, ImageView screenshotPreview, GhtkTextView titleTv, ImageView yesNoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTv = closeTv;
    this.confirmTv = confirmTv;
    this.contentTv = contentTv;
    this.divider = divider;
    this.screenshotPreview = screenshotPreview;
    this.titleTv = titleTv;
    this.yesNoTv = yesNoTv;
  }

  @NonNull
  public static LayoutCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers that never register one still get a working
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated dialog view is added straight into root; with false,
    // root only provides layout params.
    return ViewDataBinding.<LayoutCancelOrderDialogBinding>inflateInternal(inflater, R.layout.layout_cancel_order_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout attributes produce no layout params here; the
    // dialog or container that later hosts the view supplies them.
    return ViewDataBinding.<LayoutCancelOrderDialogBinding>inflateInternal(inflater, R.layout.layout_cancel_order_dialog, null, false, component);
  }

  public static LayoutCancelOrderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCancelOrderDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree; the cast depends on that tree having been inflated from this
    // dialog layout.
    return (LayoutCancelOrderDialogBinding)bind(component, view, R.layout.layout_cancel_order_dialog);
  }
}
