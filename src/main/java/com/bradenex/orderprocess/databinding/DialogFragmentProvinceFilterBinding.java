/*
 * Exposes the eight views of the province filter dialog, close icon, select-all row and icon,
 * search field, clear icon, list, empty-state text and confirm text, as typed final fields. Static
 * factories inflate R.layout.dialog_fragment_province_filter through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.dialog_fragment_province_filter. DialogFragmentProvinceFilterBindingImpl fills the view fields from the inflated layout.
 */
public abstract class DialogFragmentProvinceFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imvClose;

  /**
   * The select-all container, a LinearLayout, kept apart from its icon in icSelectAll so each can
   * be handled separately.
   */
  @NonNull
  public final android.widget.LinearLayout grSelectALl;

  @NonNull
  public final android.widget.ImageView icSelectAll;

  /**
   * An EditText despite the tv prefix, so text input methods are available on it directly.
   */
  @NonNull
  public final android.widget.EditText tvSearch;

  @NonNull
  public final android.widget.ImageView imgClearTextSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvProvince;

  /**
   * Typed as com.bradenex.ui.views.GhtkTextView; the Impl casts slot 7 to that class.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvNoData;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvConfirm;

  /**
   * Takes the eight views in slot order 1 to 8 and stores each as a non-null final; subclasses
   * must pass them in this order.
   */
  protected DialogFragmentProvinceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imvClose, android.widget.LinearLayout grSelectALl, android.widget.ImageView icSelectAll, android.widget.EditText tvSearch, android.widget.ImageView imgClearTextSearch, androidx.recyclerview.widget.RecyclerView rcvProvince, com.bradenex.ui.views.GhtkTextView tvNoData, com.bradenex.ui.views.GhtkTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.grSelectALl = grSelectALl;
    this.icSelectAll = icSelectAll;
    this.tvSearch = tvSearch;
    this.imgClearTextSearch = imgClearTextSearch;
    this.rcvProvince = rcvProvince;
    this.tvNoData = tvNoData;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Inflates with root's layout parameters and adds the tree to root only if attachToRoot is true.
   */
  @NonNull
  public static DialogFragmentProvinceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentProvinceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentProvinceFilterBinding>inflateInternal(inflater, R.layout.dialog_fragment_province_filter, root, attachToRoot, component);
  }

  /**
   * No parent means no container layout parameters and no attachment.
   */
  @NonNull
  public static DialogFragmentProvinceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentProvinceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentProvinceFilterBinding>inflateInternal(inflater, R.layout.dialog_fragment_province_filter, null, false, component);
  }

  /**
   * Returns the existing binding when view already has one.
   */
  public static DialogFragmentProvinceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be null or a DataBindingComponent for the library's cast to succeed.
   */
  @Deprecated
  public static DialogFragmentProvinceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentProvinceFilterBinding)bind(component, view, R.layout.dialog_fragment_province_filter);
  }
}
