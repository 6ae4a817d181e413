/*
 * Holds the views of the addc_view_search_address layout as final fields of a data-binding object:
 * two RecyclerViews, a close ImageView, a GhtkEditText, two GhtkTextView fields (notifiy and
 * textTitle) and a ProgressBar. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is given. Being abstract,
 * the class receives its views from a subclass through the protected constructor.
 */
package com.bradenex.addresscommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.addresscommon.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class AddcViewSearchAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final RecyclerView addressSuggestRv;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkEditText editSearchAddress;

  @NonNull
  public final GhtkTextView notifiy;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final ProgressBar viewLoading;

  protected AddcViewSearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressRv, RecyclerView addressSuggestRv, ImageView btnClose,
      GhtkEditText editSearchAddress, GhtkTextView notifiy, GhtkTextView textTitle,
      ProgressBar viewLoading) {
    // The count is handed to the base class unchanged. Each view argument is stored in the field
    // of the same name, so the caller must pass them in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRv = addressRv;
    this.addressSuggestRv = addressSuggestRv;
    this.btnClose = btnClose;
    this.editSearchAddress = editSearchAddress;
    this.notifiy = notifiy;
    this.textTitle = textTitle;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static AddcViewSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddcViewSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so whether the inflated tree is added to root is left to the
    // library call.
    return ViewDataBinding.<AddcViewSearchAddressBinding>inflateInternal(inflater, R.layout.addc_view_search_address, root, attachToRoot, component);
  }

  @NonNull
  public static AddcViewSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddcViewSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached, without parent layout params.
    return ViewDataBinding.<AddcViewSearchAddressBinding>inflateInternal(inflater, R.layout.addc_view_search_address, null, false, component);
  }

  public static AddcViewSearchAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddcViewSearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from addc_view_search_address.
    return (AddcViewSearchAddressBinding)bind(component, view, R.layout.addc_view_search_address);
  }
}
