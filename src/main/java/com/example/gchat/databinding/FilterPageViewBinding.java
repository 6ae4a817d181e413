/*
 * Declares the data-binding type for filter_page_view: six view fields set by a subclass
 * constructor, plus static factories that inflate or bind the layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.filter_page_view, and the
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.gbusiness.xproject.view.RecyclerViewMaxHeight2;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FilterPageViewBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView actionConfirmTv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout linearContainerPickInfo;

  @NonNull
  public final RecyclerViewMaxHeight2 listChannelRv;

  @NonNull
  public final RecyclerView pageRv;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * The protected constructor is the only place the fields are set; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected FilterPageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView actionConfirmTv, ImageView ivArrow, RelativeLayout linearContainerPickInfo,
      RecyclerViewMaxHeight2 listChannelRv, RecyclerView pageRv, GhtkTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionConfirmTv = actionConfirmTv;
    this.ivArrow = ivArrow;
    this.linearContainerPickInfo = linearContainerPickInfo;
    this.listChannelRv = listChannelRv;
    this.pageRv = pageRv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FilterPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so binding adapters installed with
    // DataBindingUtil.setDefaultComponent apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterPageViewBinding>inflateInternal(inflater, R.layout.filter_page_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilterPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new tree is never attached and gets no layout params from a parent.
    return ViewDataBinding.<FilterPageViewBinding>inflateInternal(inflater, R.layout.filter_page_view, null, false, component);
  }

  public static FilterPageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterPageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by R.layout.filter_page_view and the result is cast to this type;
    // the deprecated overload lets a caller supply its own component instead of the default.
    return (FilterPageViewBinding)bind(component, view, R.layout.filter_page_view);
  }
}
