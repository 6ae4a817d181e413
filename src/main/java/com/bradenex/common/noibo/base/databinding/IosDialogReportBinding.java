/*
 * Provides the twelve views of the ios_dialog_report layout as final fields, plus static methods
 * that inflate or bind it. Inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id, and bind overloads in ViewDataBinding.bind. Both hand back the concrete subclass,
 * which fills the fields through the protected constructor. Calls without a component argument
 * take DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.bradenex.common.noibo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GButton;
import com.bradenex.common.gui.views.GTextView;
import com.bradenex.common.noibo.base.R;
import com.bradenex.internal.reportbutton.ReportButton;

public abstract class IosDialogReportBinding extends ViewDataBinding {
  @NonNull
  public final ReportButton btnReport;

  /**
   * Holds the cancel and confirm buttons, the two vertical dividers, and btnReport; its children
   * are listed by the ids at slots 7 to 11 in the concrete class.
   */
  @NonNull
  public final LinearLayout btnsPanel;

  @NonNull
  public final GButton cancelBtn;

  @NonNull
  public final GButton confirmBtn;

  /**
   * The root of the layout, which the concrete class takes from slot 0 of the bindings array.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final GTextView message;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final GTextView title;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalTwo;

  /**
   * Only subclasses call this. Each view is stored once, and the parent receives the root and
   * local field count.
   */
  protected IosDialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReportButton btnReport, LinearLayout btnsPanel, GButton cancelBtn, GButton confirmBtn,
      LinearLayout dialogLayout, View horizontalLine, AppCompatImageView ivCloseDialog,
      GTextView message, LinearLayout messageLayout, GTextView title, View verticalLine,
      View verticalTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.btnsPanel = btnsPanel;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dialogLayout = dialogLayout;
    this.horizontalLine = horizontalLine;
    this.ivCloseDialog = ivCloseDialog;
    this.message = message;
    this.messageLayout = messageLayout;
    this.title = title;
    this.verticalLine = verticalLine;
    this.verticalTwo = verticalTwo;
  }

  /**
   * When attachToRoot is true and root is non-null, the new view tree is added to root. When it is
   * false, root only provides layout parameters.
   */
  @NonNull
  public static IosDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IosDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IosDialogReportBinding>inflateInternal(inflater, R.layout.ios_dialog_report, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the inflated root stays detached.
   */
  @NonNull
  public static IosDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IosDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IosDialogReportBinding>inflateInternal(inflater, R.layout.ios_dialog_report, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating one.
   */
  public static IosDialogReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IosDialogReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from ios_dialog_report.
    return (IosDialogReportBinding)bind(component, view, R.layout.ios_dialog_report);
  }
}
