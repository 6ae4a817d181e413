/*
 * Typed view holder for the dialog_settings_product layout. Ten final fields reference views of
 * the inflated hierarchy, including a RecyclerView and the empty, apply and title texts, and the
 * protected constructor assigns each one once. The class declares no bindable variables, so
 * nothing in it feeds data into the views. Static inflate and bind methods obtain instances
 * through ViewDataBinding with the layout id.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogSettingsProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flParent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llAddProduct;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final View optionView;

  /**
   * Holds the list view; no adapter or layout manager is set here, so the list shows no items
   * until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final GhtkTextView tvApply;

  @NonNull
  public final GhtkTextView tvEmpty;

  @NonNull
  public final GhtkTextView tvSettingsProductTitle;

  /**
   * Stores each view argument as given and forwards _localFieldCount to the base class as its
   * count of observable slots.
   */
  protected DialogSettingsProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flParent, ImageView ivAdd, AppCompatImageView ivBack,
      LinearLayout llAddProduct, LinearLayout llParent, View optionView, RecyclerView rvProduct,
      GhtkTextView tvApply, GhtkTextView tvEmpty, GhtkTextView tvSettingsProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llAddProduct = llAddProduct;
    this.llParent = llParent;
    this.optionView = optionView;
    this.rvProduct = rvProduct;
    this.tvApply = tvApply;
    this.tvEmpty = tvEmpty;
    this.tvSettingsProductTitle = tvSettingsProductTitle;
  }

  @NonNull
  public static DialogSettingsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.dialog_settings_product. root, when given, supplies layout parameters, and
    // attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<DialogSettingsProductBinding>inflateInternal(inflater, R.layout.dialog_settings_product, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<DialogSettingsProductBinding>inflateInternal(inflater, R.layout.dialog_settings_product, null, false, component);
  }

  public static DialogSettingsProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingsProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_settings_product hierarchy for the cast to hold.
    return (DialogSettingsProductBinding)bind(component, view, R.layout.dialog_settings_product);
  }
}
