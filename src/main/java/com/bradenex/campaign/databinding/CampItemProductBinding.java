/*
 * Wraps camp_item_product with public fields for its check image, a plain View named line and a
 * text view. Static inflate and bind factories are tied to that layout id. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the
 * work.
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

/**
 * Holds the views of R.layout.camp_item_product that its callers look up.
 */
public abstract class CampItemProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  /**
   * Typed as a plain View because CampItemProductBindingImpl casts slot 2 only to
   * android.view.View, so any view class with this id fits.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvName;

  /**
   * Set once by CampItemProductBindingImpl with the views at slots 1 to 3, with _localFieldCount
   * 0.
   */
  protected CampItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCheck, android.view.View line, com.bradenex.ui.views.GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.line = line;
    this.tvName = tvName;
  }

  @NonNull
  public static CampItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CampItemProductBinding>inflateInternal(inflater, R.layout.camp_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static CampItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot build layout params from the root's layout_
    // attributes; the caller attaches the view itself.
    return ViewDataBinding.<CampItemProductBinding>inflateInternal(inflater, R.layout.camp_item_product, null, false, component);
  }

  public static CampItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (CampItemProductBinding)bind(component, view, R.layout.camp_item_product);
  }
}
