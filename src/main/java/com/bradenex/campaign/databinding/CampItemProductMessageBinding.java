/*
 * Exposes the ConstraintLayout, two images and the title text view of camp_item_product_message as
 * public final fields, with static inflate and bind factories for that layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Each operation then has a single path into
 * ViewDataBinding, keyed by R.layout.camp_item_product_message.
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
 * Holds the views of R.layout.camp_item_product_message that CampItemProductMessageBindingImpl looks up (written from its constructor).
 */
public abstract class CampItemProductMessageBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, so callers can work with it without a cast.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.ImageView productImage;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTitle;

  /**
   * Assigns the four final fields in argument order. The two ImageView parameters sit side by
   * side, so swapping ivDelete and productImage at a call site would still compile.
   */
  protected CampItemProductMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ImageView ivDelete, android.widget.ImageView productImage, com.bradenex.ui.views.GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivDelete = ivDelete;
    this.productImage = productImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CampItemProductMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampItemProductMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil.inflate with this layout id and returns the
    // binding created for the new root.
    return ViewDataBinding.<CampItemProductMessageBinding>inflateInternal(inflater, R.layout.camp_item_product_message, root, attachToRoot, component);
  }

  @NonNull
  public static CampItemProductMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampItemProductMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CampItemProductMessageBinding>inflateInternal(inflater, R.layout.camp_item_product_message, null, false, component);
  }

  public static CampItemProductMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampItemProductMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards the component and layout id to ViewDataBinding.bind. The cast assumes the view's
    // layout resolves to this binding type.
    return (CampItemProductMessageBinding)bind(component, view, R.layout.camp_item_product_message);
  }
}
