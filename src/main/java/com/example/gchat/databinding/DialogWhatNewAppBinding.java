/*
 * Exposes the views of the dialog_what_new_app layout as typed fields and holds an optional
 * WhatNewVM for that layout. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already inflated. Both
 * routes return a concrete subclass that looks up the views and passes them to the protected
 * constructor. Callers then hand over the view model through the abstract setViewModel, which that
 * subclass implements.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.data.viewmodel.WhatNewVM;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogWhatNewAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWhatNewAppContent;

  @NonNull
  public final ImageView ivWhatNewAppIcon;

  @NonNull
  public final LinearLayout llWhatNewAppTitle;

  @NonNull
  public final GhtkTextView tvWhatNewAppDesc1;

  @NonNull
  public final GhtkTextView tvWhatNewAppDesc2;

  @NonNull
  public final GhtkTextView tvWhatNewAppSubtitle;

  @NonNull
  public final GhtkTextView tvWhatNewAppTitle;

  @NonNull
  public final GhtkTextView tvWhatNewAppUnderstand;

  @Bindable
  protected WhatNewVM mViewModel;

  /**
   * The subclass has already found these views and passes them in this order; each one is stored
   * once, which is why every view field can be final.
   */
  protected DialogWhatNewAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWhatNewAppContent, ImageView ivWhatNewAppIcon, LinearLayout llWhatNewAppTitle,
      GhtkTextView tvWhatNewAppDesc1, GhtkTextView tvWhatNewAppDesc2,
      GhtkTextView tvWhatNewAppSubtitle, GhtkTextView tvWhatNewAppTitle,
      GhtkTextView tvWhatNewAppUnderstand) {
    // _localFieldCount is how many observable fields the subclass watches, and the subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWhatNewAppContent = ivWhatNewAppContent;
    this.ivWhatNewAppIcon = ivWhatNewAppIcon;
    this.llWhatNewAppTitle = llWhatNewAppTitle;
    this.tvWhatNewAppDesc1 = tvWhatNewAppDesc1;
    this.tvWhatNewAppDesc2 = tvWhatNewAppDesc2;
    this.tvWhatNewAppSubtitle = tvWhatNewAppSubtitle;
    this.tvWhatNewAppTitle = tvWhatNewAppTitle;
    this.tvWhatNewAppUnderstand = tvWhatNewAppUnderstand;
  }

  public abstract void setViewModel(@Nullable WhatNewVM viewModel);

  @Nullable
  public WhatNewVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogWhatNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set through DataBindingUtil.setDefaultComponent
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWhatNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and it also receives the inflated view if
    // attachToRoot is true.
    return ViewDataBinding.<DialogWhatNewAppBinding>inflateInternal(inflater, R.layout.dialog_what_new_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWhatNewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWhatNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<DialogWhatNewAppBinding>inflateInternal(inflater, R.layout.dialog_what_new_app, null, false, component);
  }

  public static DialogWhatNewAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWhatNewAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from dialog_what_new_app instead of inflating
    // again; the cast narrows the library's general result to this type.
    return (DialogWhatNewAppBinding)bind(component, view, R.layout.dialog_what_new_app);
  }
}
