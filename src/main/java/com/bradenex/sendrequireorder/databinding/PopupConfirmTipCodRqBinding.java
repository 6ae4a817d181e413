/*
 * Gives typed access to five views of the popup_confirm_tip_cod_rq layout: two LinearLayout
 * actions, an ImageView and two GhtkTextView texts, each set once by the protected constructor.
 * The static inflate and bind overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). They forward to deprecated variants that call
 * ViewDataBinding with R.layout.popup_confirm_tip_cod_rq.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PopupConfirmTipCodRqBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionCancel;

  @NonNull
  public final LinearLayout actionConfirm;

  @NonNull
  public final ImageView imageCOD;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textViewTitle;

  /**
   * actionCancel and actionConfirm share the LinearLayout type, as do textContent and
   * textViewTitle. A subclass that passes either pair in swapped order still compiles but
   * exchanges those two fields.
   */
  protected PopupConfirmTipCodRqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionCancel, LinearLayout actionConfirm, ImageView imageCOD,
      GhtkTextView textContent, GhtkTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.actionConfirm = actionConfirm;
    this.imageCOD = imageCOD;
    this.textContent = textContent;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static PopupConfirmTipCodRqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add the root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupConfirmTipCodRqBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PopupConfirmTipCodRqBinding>inflateInternal(inflater, R.layout.popup_confirm_tip_cod_rq, null, false, component);
  }

  @NonNull
  public static PopupConfirmTipCodRqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupConfirmTipCodRqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PopupConfirmTipCodRqBinding>inflateInternal(inflater, R.layout.popup_confirm_tip_cod_rq, root, attachToRoot, component);
  }

  @NonNull
  public static PopupConfirmTipCodRqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupConfirmTipCodRqBinding bind(@NonNull View view, Object component) {
    // The layout id selects the binding returned for the view, and the cast narrows it to this
    // type.
    return (PopupConfirmTipCodRqBinding)bind(component, view, R.layout.popup_confirm_tip_cod_rq);
  }
}
