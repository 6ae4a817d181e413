/*
 * Exposes the views of the date_selection_popup layout: a back icon, a title, a confirm text and
 * two LoopView pickers named lvDate and lvTime, each alongside a FrameLayout. Callers get the
 * binding from inflate, which creates the layout, or from bind, which wraps an already inflated
 * root. Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * the forms that take a component. The protected constructor fixes all seven view fields once.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gcustomviews.loopview.LoopView;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DateSelectionPopupBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, so a subclass must pass all seven views when it
   * constructs the binding.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FrameLayout loopView1;

  @NonNull
  public final FrameLayout loopView2;

  /**
   * The pickers are typed as LoopView, so their own API is available without casting.
   */
  @NonNull
  public final LoopView lvDate;

  @NonNull
  public final LoopView lvTime;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Arguments follow the field order; _localFieldCount goes to ViewDataBinding and sets how many
   * observable fields it tracks.
   */
  protected DateSelectionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, FrameLayout loopView1, FrameLayout loopView2, LoopView lvDate,
      LoopView lvTime, GhtkTextView tvConfirm, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.loopView1 = loopView1;
    this.loopView2 = loopView2;
    this.lvDate = lvDate;
    this.lvTime = lvTime;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DateSelectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateSelectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate path produces date_selection_popup.
    return ViewDataBinding.<DateSelectionPopupBinding>inflateInternal(inflater, R.layout.date_selection_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DateSelectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateSelectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place getRoot() in the popup container itself.
    return ViewDataBinding.<DateSelectionPopupBinding>inflateInternal(inflater, R.layout.date_selection_popup, null, false, component);
  }

  public static DateSelectionPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateSelectionPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of date_selection_popup for the cast to hold.
    return (DateSelectionPopupBinding)bind(component, view, R.layout.date_selection_popup);
  }
}
