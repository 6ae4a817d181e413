/*
 * Declares the typed handle for the c_item_content_preview layout, exposing a time label and a
 * description text view as fields. Static inflate overloads and bind create or attach the handle
 * through the data-binding runtime. Overloads without a component argument forward to those taking
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones pass the layout id to
 * ViewDataBinding.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class CItemContentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final GHTKSuperTextView tvDescriptionLink;

  @NonNull
  public final GhtkTextView tvTime;

  protected CItemContentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GHTKSuperTextView tvDescriptionLink, GhtkTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescriptionLink = tvDescriptionLink;
    this.tvTime = tvTime;
  }

  /**
   * Takes layout params from parent and attaches only when attachToParent is true.
   */
  @NonNull
  public static CItemContentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CItemContentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CItemContentPreviewBinding>inflateInternal(inflater, R.layout.c_item_content_preview, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static CItemContentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CItemContentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CItemContentPreviewBinding>inflateInternal(inflater, R.layout.c_item_content_preview, null, false, component);
  }

  /**
   * Binds an existing view; the cast assumes it came from c_item_content_preview.
   */
  public static CItemContentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CItemContentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CItemContentPreviewBinding)bind(component, view, R.layout.c_item_content_preview);
  }
}
