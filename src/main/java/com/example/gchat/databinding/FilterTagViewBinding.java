/*
 * Declares the data-binding type for filter_tag_view: six view fields, among them the tag list and
 * a selected-filter image, set by a subclass constructor, plus static factories. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.filter_tag_view,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.example.gchat.R;
import com.bradenex.gbusiness.xproject.view.RecyclerViewMaxHeight2;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FilterTagViewBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView actionConfirmTv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout linearContainerPickInfo;

  @NonNull
  public final RecyclerViewMaxHeight2 listTag;

  @NonNull
  public final ImageView selectedFilterIv;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * The protected constructor is the only place the fields are set; _localFieldCount is the number
   * of observable fields the base class tracks.
   */
  protected FilterTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView actionConfirmTv, ImageView ivArrow, RelativeLayout linearContainerPickInfo,
      RecyclerViewMaxHeight2 listTag, ImageView selectedFilterIv, GhtkTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionConfirmTv = actionConfirmTv;
    this.ivArrow = ivArrow;
    this.linearContainerPickInfo = linearContainerPickInfo;
    this.listTag = listTag;
    this.selectedFilterIv = selectedFilterIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FilterTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, so adapters registered through
    // DataBindingUtil.setDefaultComponent are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterTagViewBinding>inflateInternal(inflater, R.layout.filter_tag_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilterTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree stays detached and gets no layout params from a parent.
    return ViewDataBinding.<FilterTagViewBinding>inflateInternal(inflater, R.layout.filter_tag_view, null, false, component);
  }

  public static FilterTagViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterTagViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by R.layout.filter_tag_view and cast to this type; the deprecated
    // overload takes a caller-supplied component in place of the default.
    return (FilterTagViewBinding)bind(component, view, R.layout.filter_tag_view);
  }
}
