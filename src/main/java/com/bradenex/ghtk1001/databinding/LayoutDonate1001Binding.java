/*
 * Declares the binding type for layout_donate_1001: twenty final view references, namely three
 * groups, four images, a RecyclerView, eleven text views and one plain View, with static factories
 * that inflate the layout or attach to a view already inflated from it. Every factory goes through
 * ViewDataBinding with R.layout.layout_donate_1001, and the runtime builds the concrete subclass
 * that supplies the views. The overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.ghtk1001.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutDonate1001Binding extends ViewDataBinding {
  /**
   * The layout root has no field of its own; callers reach it through getRoot().
   */
  @NonNull
  public final Group groupDonate1001ItmCountDonate;

  @NonNull
  public final Group groupDonate1001ItmDonateSalary;

  @NonNull
  public final Group groupDonate1001ItmDone;

  @NonNull
  public final ImageView ivDonae1001ItemCare;

  @NonNull
  public final ImageView ivDonate1001ItmCountDonate;

  @NonNull
  public final ImageView ivDonate1001ItmDoneLeft;

  @NonNull
  public final ImageView ivDonate1001ItmDoneRight;

  @NonNull
  public final RecyclerView rcDonate1001ItmUser;

  @NonNull
  public final GhtkTextView tvDonate1001ItmCountDonate;

  @NonNull
  public final GhtkTextView tvDonate1001ItmDone;

  @NonNull
  public final GhtkTextView tvDonate1001ItmGhtker;

  @NonNull
  public final GhtkTextView tvDonate1001ItmGhtkerAdd;

  @NonNull
  public final GhtkTextView tvDonate1001ItmGhtkerSalary;

  @NonNull
  public final GhtkTextView tvDonate1001ItmGhtkerTitle;

  @NonNull
  public final GhtkTextView tvDonate1001ItmSupport;

  @NonNull
  public final GhtkTextView tvDonate1001ItmTotalMoney;

  @NonNull
  public final GhtkTextView tvDonate1001ItmTotalMoneyAdd;

  @NonNull
  public final GhtkTextView tvDonate1001ItmTotalMoneySalary;

  @NonNull
  public final GhtkTextView tvDonate1001ItmTotalMoneyTitle;

  @NonNull
  public final View vDonate1001ItmCountDonate;

  /**
   * Parameters are in alphabetical field order, so ivDonae1001ItemCare comes before
   * ivDonate1001ItmCountDonate; a subclass must cast each lookup slot to the matching position.
   */
  protected LayoutDonate1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupDonate1001ItmCountDonate, Group groupDonate1001ItmDonateSalary,
      Group groupDonate1001ItmDone, ImageView ivDonae1001ItemCare,
      ImageView ivDonate1001ItmCountDonate, ImageView ivDonate1001ItmDoneLeft,
      ImageView ivDonate1001ItmDoneRight, RecyclerView rcDonate1001ItmUser,
      GhtkTextView tvDonate1001ItmCountDonate, GhtkTextView tvDonate1001ItmDone,
      GhtkTextView tvDonate1001ItmGhtker, GhtkTextView tvDonate1001ItmGhtkerAdd,
      GhtkTextView tvDonate1001ItmGhtkerSalary, GhtkTextView tvDonate1001ItmGhtkerTitle,
      GhtkTextView tvDonate1001ItmSupport, GhtkTextView tvDonate1001ItmTotalMoney,
      GhtkTextView tvDonate1001ItmTotalMoneyAdd, GhtkTextView tvDonate1001ItmTotalMoneySalary,
      GhtkTextView tvDonate1001ItmTotalMoneyTitle, View vDonate1001ItmCountDonate) {
    // The superclass is set up first, then each final field is assigned once and cannot be
    // replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDonate1001ItmCountDonate = groupDonate1001ItmCountDonate;
    this.groupDonate1001ItmDonateSalary = groupDonate1001ItmDonateSalary;
    this.groupDonate1001ItmDone = groupDonate1001ItmDone;
    this.ivDonae1001ItemCare = ivDonae1001ItemCare;
    this.ivDonate1001ItmCountDonate = ivDonate1001ItmCountDonate;
    this.ivDonate1001ItmDoneLeft = ivDonate1001ItmDoneLeft;
    this.ivDonate1001ItmDoneRight = ivDonate1001ItmDoneRight;
    this.rcDonate1001ItmUser = rcDonate1001ItmUser;
    this.tvDonate1001ItmCountDonate = tvDonate1001ItmCountDonate;
    this.tvDonate1001ItmDone = tvDonate1001ItmDone;
    this.tvDonate1001ItmGhtker = tvDonate1001ItmGhtker;
    this.tvDonate1001ItmGhtkerAdd = tvDonate1001ItmGhtkerAdd;
    this.tvDonate1001ItmGhtkerSalary = tvDonate1001ItmGhtkerSalary;
    this.tvDonate1001ItmGhtkerTitle = tvDonate1001ItmGhtkerTitle;
    this.tvDonate1001ItmSupport = tvDonate1001ItmSupport;
    this.tvDonate1001ItmTotalMoney = tvDonate1001ItmTotalMoney;
    this.tvDonate1001ItmTotalMoneyAdd = tvDonate1001ItmTotalMoneyAdd;
    this.tvDonate1001ItmTotalMoneySalary = tvDonate1001ItmTotalMoneySalary;
    this.tvDonate1001ItmTotalMoneyTitle = tvDonate1001ItmTotalMoneyTitle;
    this.vDonate1001ItmCountDonate = vDonate1001ItmCountDonate;
  }

  /**
   * When attachToRoot is true the inflated views are added to root; when false, root only supplies
   * layout parameters for the XML root.
   */
  @NonNull
  public static LayoutDonate1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDonate1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_donate_1001 and returns the binding the runtime
    // creates for it, typed as this class.
    return ViewDataBinding.<LayoutDonate1001Binding>inflateInternal(inflater, R.layout.layout_donate_1001, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDonate1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDonate1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the XML root's layout attributes have nothing to
    // resolve against and the caller must add the root to a view tree.
    return ViewDataBinding.<LayoutDonate1001Binding>inflateInternal(inflater, R.layout.layout_donate_1001, null, false, component);
  }

  /**
   * Gets the binding for a view inflated from layout_donate_1001, using the default component.
   */
  public static LayoutDonate1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDonate1001Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this layout's own.
    return (LayoutDonate1001Binding)bind(component, view, R.layout.layout_donate_1001);
  }
}
