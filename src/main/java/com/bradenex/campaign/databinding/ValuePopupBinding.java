/*
 * Abstract binding for the value_popup layout. It exposes final references to the title row, the
 * back icon, the range slider with its start and end labels, and the submit row. A subclass finds
 * these views and passes them in through the constructor. Static inflate and bind overloads create
 * instances. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated variants, which inflate or bind R.layout.value_popup through
 * ViewDataBinding.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.slider.RangeSliderView;

public abstract class ValuePopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBackIv;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final RangeSliderView rsView;

  @NonNull
  public final GhtkTextView submitTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final GhtkTextView tvEnd;

  @NonNull
  public final GhtkTextView tvStart;

  protected ValuePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBackIv, LinearLayout llContainer, RelativeLayout rlSubmit, RangeSliderView rsView,
      GhtkTextView submitTv, RelativeLayout titleRl, GhtkTextView titleTv, GhtkTextView tvEnd,
      GhtkTextView tvStart) {
    // _localFieldCount tells the base class how many observable local fields to track. The Impl
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.icBackIv = icBackIv;
    this.llContainer = llContainer;
    this.rlSubmit = rlSubmit;
    this.rsView = rsView;
    this.submitTv = submitTv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @NonNull
  public static ValuePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValuePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates value_popup into root and returns the binding for the new view. The
    // view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ValuePopupBinding>inflateInternal(inflater, R.layout.value_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ValuePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValuePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the view is inflated without a parent. Layout
    // parameters that come from a parent are therefore not applied.
    return ViewDataBinding.<ValuePopupBinding>inflateInternal(inflater, R.layout.value_popup, null, false, component);
  }

  public static ValuePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ValuePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) wraps a view that has already been inflated.
    // Its result is cast because it is typed as the generic base binding.
    return (ValuePopupBinding)bind(component, view, R.layout.value_popup);
  }
}
