/*
 * Holds the views of the select_address_common_view layout as final fields of a data-binding
 * object. They are four ImageViews named by level, four RelativeLayout containers, four
 * GhtkTextView fields with matching names and a GhtkTextView note. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no component is passed.
 * The class is abstract; a subclass supplies the thirteen views through the protected constructor.
 */
package com.bradenex.addresscommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.addresscommon.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class SelectAddressCommonViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final ImageView ivLevel4;

  @NonNull
  public final GhtkTextView textAddress3;

  @NonNull
  public final GhtkTextView textAddress4;

  @NonNull
  public final GhtkTextView textDistrict;

  @NonNull
  public final GhtkTextView textProvince;

  @NonNull
  public final RelativeLayout viewAddress3;

  @NonNull
  public final RelativeLayout viewAddress4;

  @NonNull
  public final RelativeLayout viewDistrict;

  /**
   * viewNote is a text view, not a container, unlike the other view-prefixed fields.
   */
  @NonNull
  public final GhtkTextView viewNote;

  @NonNull
  public final RelativeLayout viewProvince;

  protected SelectAddressCommonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLevel1, ImageView ivLevel2, ImageView ivLevel3,
      ImageView ivLevel4, GhtkTextView textAddress3, GhtkTextView textAddress4,
      GhtkTextView textDistrict, GhtkTextView textProvince, RelativeLayout viewAddress3,
      RelativeLayout viewAddress4, RelativeLayout viewDistrict, GhtkTextView viewNote,
      RelativeLayout viewProvince) {
    // Each argument is stored in the field of the same name, so the caller's argument order must
    // match the parameter list. The count is passed to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivLevel4 = ivLevel4;
    this.textAddress3 = textAddress3;
    this.textAddress4 = textAddress4;
    this.textDistrict = textDistrict;
    this.textProvince = textProvince;
    this.viewAddress3 = viewAddress3;
    this.viewAddress4 = viewAddress4;
    this.viewDistrict = viewDistrict;
    this.viewNote = viewNote;
    this.viewProvince = viewProvince;
  }

  @NonNull
  public static SelectAddressCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes through to the library inflate, which adds the tree to root only when it
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAddressCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectAddressCommonViewBinding>inflateInternal(inflater, R.layout.select_address_common_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectAddressCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAddressCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, with no parent layout params.
    return ViewDataBinding.<SelectAddressCommonViewBinding>inflateInternal(inflater, R.layout.select_address_common_view, null, false, component);
  }

  public static SelectAddressCommonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAddressCommonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from select_address_common_view.
    return (SelectAddressCommonViewBinding)bind(component, view, R.layout.select_address_common_view);
  }
}
