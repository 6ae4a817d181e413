/*
 * Exposes typed references to the twelve views of the select_office_normal_dialog layout: the root
 * LinearLayout llMain, three RelativeLayouts, six GhtkTextViews and two plain Views. Inflate
 * overloads reach ViewDataBinding.inflateInternal and bind overloads reach the inherited bind,
 * both with that layout resource, and the library's concrete subclass passes the found views to
 * the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class SelectOfficeNormalDialogBinding extends ViewDataBinding {
  /**
   * A GhtkTextView rather than a button widget, so click handling goes through an ordinary View
   * click listener.
   */
  @NonNull
  public final GhtkTextView btnOk;

  /**
   * Unlike the other layouts here, the root is exposed as a field, so callers can reach it as
   * llMain as well as through getRoot().
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlContainerTime;

  @NonNull
  public final RelativeLayout rlPostOffice;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView tv1;

  @NonNull
  public final GhtkTextView tv2;

  @NonNull
  public final GhtkTextView tvPickWorkShift;

  @NonNull
  public final GhtkTextView tvPostOffice;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * The fields are final and assigned only here, from the views the subclass found. The parameter
   * order must match the casts in the subclass constructor.
   */
  protected SelectOfficeNormalDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView btnOk, LinearLayout llMain,
      RelativeLayout rlContainerTime, RelativeLayout rlPostOffice, GhtkTextView textTitle,
      GhtkTextView tv1, GhtkTextView tv2, GhtkTextView tvPickWorkShift, GhtkTextView tvPostOffice,
      View view1, View view2, RelativeLayout viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.llMain = llMain;
    this.rlContainerTime = rlContainerTime;
    this.rlPostOffice = rlPostOffice;
    this.textTitle = textTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPickWorkShift = tvPickWorkShift;
    this.tvPostOffice = tvPostOffice;
    this.view1 = view1;
    this.view2 = view2;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static SelectOfficeNormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectOfficeNormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectOfficeNormalDialogBinding>inflateInternal(inflater, R.layout.select_office_normal_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectOfficeNormalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectOfficeNormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params and is not attached.
    return ViewDataBinding.<SelectOfficeNormalDialogBinding>inflateInternal(inflater, R.layout.select_office_normal_dialog, null, false, component);
  }

  public static SelectOfficeNormalDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectOfficeNormalDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectOfficeNormalDialogBinding)bind(component, view, R.layout.select_office_normal_dialog);
  }
}
