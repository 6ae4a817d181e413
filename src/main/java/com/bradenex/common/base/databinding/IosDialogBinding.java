/*
 * Holds the views of the ios_dialog layout and gives static ways to get a binding for it. The
 * constructor stores each view once in a public final field, so callers reach the title, message
 * area, divider lines and buttons directly. The inflate overloads differ only in whether a parent
 * and an attach flag are given and whether a binding component is passed. The shorter overloads
 * supply DataBindingUtil's default component and forward to the longer ones, which call
 * inflateInternal with R.layout.ios_dialog. The bind overloads wrap a view already inflated from
 * that layout.
 */
package com.bradenex.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.base.R;

/**
 * Binding for ios_dialog: title, message area and the two buttons of IOSDialog.
 */
public abstract class IosDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnsPanel;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalLine;

  /**
   * The int count is handed to the base class unchanged; the implementing class passes 0.
   */
  protected IosDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnsPanel, Button cancelBtn, Button confirmBtn, View horizontalLine, TextView message, LinearLayout messageLayout, TextView title, View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsPanel = btnsPanel;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.horizontalLine = horizontalLine;
    this.message = message;
    this.messageLayout = messageLayout;
    this.title = title;
    this.verticalLine = verticalLine;
  }

  @NonNull
  public static IosDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IosDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<IosDialogBinding>inflateInternal(inflater, R.layout.ios_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static IosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IosDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root has no layout parameters from a container until a
    // caller adds it to one.
    return ViewDataBinding.<IosDialogBinding>inflateInternal(inflater, R.layout.ios_dialog, null, false, component);
  }

  public static IosDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IosDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view must come from; the result is cast to
    // this type.
    return (IosDialogBinding)bind(component, view, R.layout.ios_dialog);
  }
}
