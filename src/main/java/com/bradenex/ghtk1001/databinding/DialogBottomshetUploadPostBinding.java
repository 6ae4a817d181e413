/*
 * Exposes the one view with an id in the dialog_bottomshet_upload_post layout, typed as a plain
 * View, and offers the ways to get a binding for that layout. The inflate overloads reach
 * inflateInternal with that layout id. The bind overloads attach to a tree that is already
 * inflated. Overloads lacking a component take DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated forms.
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
 * Holds the views of dialog_bottomshet_upload_post that carry ids. Each field is set once by the constructor.
 */
public abstract class DialogBottomshetUploadPostBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a widget class, so callers can use only what View offers, such as
   * click listeners and visibility, without a cast.
   */
  @NonNull
  public final android.view.View vUploadPostDlgCancel;

  /**
   * The subclass supplies this view from slot 1 of its mapped array.
   */
  protected DialogBottomshetUploadPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View vUploadPostDlgCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vUploadPostDlgCancel = vUploadPostDlgCancel;
  }

  @NonNull
  public static DialogBottomshetUploadPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout params but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomshetUploadPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomshetUploadPostBinding>inflateInternal(inflater, R.layout.dialog_bottomshet_upload_post, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomshetUploadPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomshetUploadPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomshetUploadPostBinding>inflateInternal(inflater, R.layout.dialog_bottomshet_upload_post, null, false, component);
  }

  @NonNull
  public static DialogBottomshetUploadPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomshetUploadPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind looks up the binding by layout id, so the view must be this layout's root.
    // The cast narrows its ViewDataBinding result.
    return (DialogBottomshetUploadPostBinding)bind(component, view, R.layout.dialog_bottomshet_upload_post);
  }
}
