/*
 * Declares the data-binding type for the item_statistical layout: six view fields set once in the
 * constructor, plus static factories that inflate or bind the layout. Because the class is
 * abstract, those factories return a subclass instance. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin that takes
 * one. inflate goes through ViewDataBinding.inflateInternal and bind through ViewDataBinding.bind,
 * both keyed by R.layout.item_statistical.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clContent;

  @NonNull
  public final AppCompatImageView imvEmoji;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvDate;

  @NonNull
  public final View viewDash;

  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; ItemStatisticalBindingImpl passes 0
   * because it observes no fields.
   */
  protected ItemStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clContent, AppCompatImageView imvEmoji, GhtkTextView tvContent,
      GhtkTextView tvDate, View viewDash, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.imvEmoji = imvEmoji;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.viewDash = viewDash;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStatisticalBinding>inflateInternal(inflater, R.layout.item_statistical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflated with no parent and unattached, so no parent supplies layout parameters for
    // the root.
    return ViewDataBinding.<ItemStatisticalBinding>inflateInternal(inflater, R.layout.item_statistical, null, false, component);
  }

  @NonNull
  public static ItemStatisticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general ViewDataBinding type, hence the cast to
    // this class.
    return (ItemStatisticalBinding)bind(component, view, R.layout.item_statistical);
  }
}
