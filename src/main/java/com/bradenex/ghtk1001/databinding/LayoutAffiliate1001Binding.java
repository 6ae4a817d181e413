/*
 * Gives typed, non-null access to the two views of layout_affiliate_1001, an ImageView and a
 * GhtkTextView. Inflate overloads route to ViewDataBinding.inflateInternal with that layout id,
 * and bind overloads wrap an existing view. Variants without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the mapped views into the
 * protected constructor.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutAffiliate1001Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPostAffiliate;

  @NonNull
  public final GhtkTextView tvPostAffiliateOpenNow;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 0 because the
   * layout has no observable fields to watch.
   */
  protected LayoutAffiliate1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPostAffiliate, GhtkTextView tvPostAffiliateOpenNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPostAffiliate = ivPostAffiliate;
    this.tvPostAffiliateOpenNow = tvPostAffiliateOpenNow;
  }

  @NonNull
  public static LayoutAffiliate1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAffiliate1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAffiliate1001Binding>inflateInternal(inflater, R.layout.layout_affiliate_1001, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAffiliate1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAffiliate1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<LayoutAffiliate1001Binding>inflateInternal(inflater, R.layout.layout_affiliate_1001, null, false, component);
  }

  public static LayoutAffiliate1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAffiliate1001Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_affiliate_1001; a view from any other
    // layout does not produce this type.
    return (LayoutAffiliate1001Binding)bind(component, view, R.layout.layout_affiliate_1001);
  }
}
