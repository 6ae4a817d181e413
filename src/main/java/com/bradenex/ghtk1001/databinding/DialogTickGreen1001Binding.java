/*
 * Gives typed, final access to eight views of the dialog_tick_green_1001 layout: two ImageViews, a
 * LinearLayout, four GhtkTextViews and a plain View. The static inflate overloads create a new
 * tree from the layout, and bind adopts a tree that already exists. Each overload ends in a
 * ViewDataBinding call with that layout id. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used. DialogTickGreen1001BindingImpl calls the
 * protected constructor, taking the views from slots in a different order than the parameters.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of dialog_tick_green_1001 that carry ids. Each field is set once by the constructor.
 */
public abstract class DialogTickGreen1001Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTickGreenCloseDlg;

  @NonNull
  public final android.widget.ImageView ivTickGreenNext;

  @NonNull
  public final android.widget.LinearLayout llTickGreen;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTickGreenConfirmDlg;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTickGreenContentDlg;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTickGreenInfor;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTickGreenTitleDlg;

  @NonNull
  public final android.view.View vLine;

  /**
   * The parameters are in field order. A caller must pass views in exactly this order, because
   * every text view shares one type and a swap would still compile.
   */
  protected DialogTickGreen1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTickGreenCloseDlg,
      android.widget.ImageView ivTickGreenNext,
      android.widget.LinearLayout llTickGreen,
      com.bradenex.ui.views.GhtkTextView tvTickGreenConfirmDlg,
      com.bradenex.ui.views.GhtkTextView tvTickGreenContentDlg,
      com.bradenex.ui.views.GhtkTextView tvTickGreenInfor,
      com.bradenex.ui.views.GhtkTextView tvTickGreenTitleDlg,
      android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTickGreenCloseDlg = ivTickGreenCloseDlg;
    this.ivTickGreenNext = ivTickGreenNext;
    this.llTickGreen = llTickGreen;
    this.tvTickGreenConfirmDlg = tvTickGreenConfirmDlg;
    this.tvTickGreenContentDlg = tvTickGreenContentDlg;
    this.tvTickGreenInfor = tvTickGreenInfor;
    this.tvTickGreenTitleDlg = tvTickGreenTitleDlg;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogTickGreen1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument call with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTickGreen1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new tree is appended to root; when
    // false, root only supplies layout parameters.
    return ViewDataBinding.<DialogTickGreen1001Binding>inflateInternal(inflater, R.layout.dialog_tick_green_1001, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTickGreen1001Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTickGreen1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached tree with no parent layout parameters.
    return ViewDataBinding.<DialogTickGreen1001Binding>inflateInternal(inflater, R.layout.dialog_tick_green_1001, null, false, component);
  }

  @NonNull
  public static DialogTickGreen1001Binding bind(@NonNull View view) {
    // The view must be the root of a dialog_tick_green_1001 tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTickGreen1001Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is made with this layout id, and the result is cast to this type.
    return (DialogTickGreen1001Binding)bind(component, view, R.layout.dialog_tick_green_1001);
  }
}
