/*
 * Exposes typed references to the nine identified views of the
 * select_date_time_post_office_fragment layout: a header with a back icon and a title, three
 * LoopView pickers, two guidelines and a confirm button. Instances come from the static inflate
 * and bind methods, which all resolve to ViewDataBinding.inflateInternal or the inherited bind
 * with that one layout resource. The library's concrete subclass then supplies the views to the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gcustomviews.loopview.LoopView;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public abstract class SelectDateTimePostOfficeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton btnConfirm;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoopView npDate;

  @NonNull
  public final LoopView npHour;

  @NonNull
  public final LoopView npMinute;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewHeader;

  /**
   * Stores each view in its final field. The subclass passes the views in this parameter order, so
   * adding or reordering a view means changing both constructors together.
   */
  protected SelectDateTimePostOfficeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkButton btnConfirm, Guideline guideline1, Guideline guideline2,
      AppCompatImageView ivBack, LoopView npDate, LoopView npHour, LoopView npMinute,
      GhtkTextView tvTitle, ConstraintLayout viewHeader) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBack = ivBack;
    this.npDate = npDate;
    this.npHour = npHour;
    this.npMinute = npMinute;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
  }

  /**
   * Returns a new binding whose root takes its layout params from root, and is attached to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static SelectDateTimePostOfficeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDateTimePostOfficeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectDateTimePostOfficeFragmentBinding>inflateInternal(inflater, R.layout.select_date_time_post_office_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectDateTimePostOfficeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDateTimePostOfficeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no layout params and stays detached.
    return ViewDataBinding.<SelectDateTimePostOfficeFragmentBinding>inflateInternal(inflater, R.layout.select_date_time_post_office_fragment, null, false, component);
  }

  public static SelectDateTimePostOfficeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDateTimePostOfficeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating it again.
    return (SelectDateTimePostOfficeFragmentBinding)bind(component, view, R.layout.select_date_time_post_office_fragment);
  }
}
