/*
 * Exposes typed references to eight views of dialog_select_express (two GhtkButtons, a Guideline,
 * two ImageViews, a LinearLayout and two GhtkTextViews), plus factories that inflate the layout or
 * bind one already inflated. Each route reaches the ViewDataBinding base with
 * R.layout.dialog_select_express, and the overloads without a component use DataBindingUtil's
 * default component. The protected constructor records the views a subclass passes in.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public abstract class DialogSelectExpressBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.bradenex.ui.views.GhtkButton btnEditAddress;
    @NonNull
    public final com.bradenex.ui.views.GhtkButton btnSelectExpress;
    /**
     * A ConstraintLayout guideline positions other views and draws nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView imgClose;
    @NonNull
    public final android.widget.ImageView ivMessageGchatDlgIcon;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvMessageGchatDlgContent;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvTitle;

  /**
   * Order matters because several views share a type: btnEditAddress and btnSelectExpress,
   * imgClose and ivMessageGchatDlgIcon, and the two text views. A swapped argument compiles but
   * wires the wrong view.
   */
  protected DialogSelectExpressBinding(@NonNull java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
      , com.bradenex.ui.views.GhtkButton btnEditAddress, com.bradenex.ui.views.GhtkButton btnSelectExpress, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView imgClose, android.widget.ImageView ivMessageGchatDlgIcon, android.widget.LinearLayout llContent, com.bradenex.ui.views.GhtkTextView tvMessageGchatDlgContent, com.bradenex.ui.views.GhtkTextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditAddress = btnEditAddress;
    this.btnSelectExpress = btnSelectExpress;
    this.guideline = guideline;
    this.imgClose = imgClose;
    this.ivMessageGchatDlgIcon = ivMessageGchatDlgIcon;
    this.llContent = llContent;
    this.tvMessageGchatDlgContent = tvMessageGchatDlgContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default component; root may be null, and with attachToRoot false it only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogSelectExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant for an explicit component; null is accepted.
   */
  @Deprecated
  @NonNull
  public static DialogSelectExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectExpressBinding>inflateInternal(inflater, R.layout.dialog_select_express, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches the returned root later.
   */
  @NonNull
  public static DialogSelectExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectExpressBinding>inflateInternal(inflater, R.layout.dialog_select_express, null, false, component);
  }

  /**
   * Binds an existing view inflated from dialog_select_express.
   */
  public static DialogSelectExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (DialogSelectExpressBinding)bind(component, view, R.layout.dialog_select_express);
  }
}
