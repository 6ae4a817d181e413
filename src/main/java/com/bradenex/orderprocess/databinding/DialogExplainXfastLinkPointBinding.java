/*
 * Exposes the five views of dialog_explain_xfast_link_point as final typed fields: an ImageView,
 * three GhtkTextViews and a plain View. It also provides static factories that inflate the layout
 * or bind to a view already inflated from it. Overloads without a component use DataBindingUtil's
 * default one and forward to deprecated twins. Those twins pass
 * R.layout.dialog_explain_xfast_link_point to ViewDataBinding.inflateInternal or bind. No
 * variables are declared, so callers write to the views through the fields.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogExplainXfastLinkPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNoti;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView tvDone;

  @NonNull
  public final View viewheaderDivider;

  /**
   * Parameters come in alphabetical field order; because textContent, textTitle and tvDone share
   * one type, passing them in the wrong order still compiles and wires the wrong view.
   */
  protected DialogExplainXfastLinkPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgNoti, GhtkTextView textContent, GhtkTextView textTitle,
      GhtkTextView tvDone, View viewheaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoti = imgNoti;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.tvDone = tvDone;
    this.viewheaderDivider = viewheaderDivider;
  }

  /**
   * A non-null root provides layout params for the top view; attaching happens only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogExplainXfastLinkPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExplainXfastLinkPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExplainXfastLinkPointBinding>inflateInternal(inflater, R.layout.dialog_explain_xfast_link_point, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add getRoot() to a container or dialog.
   */
  @NonNull
  public static DialogExplainXfastLinkPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExplainXfastLinkPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExplainXfastLinkPointBinding>inflateInternal(inflater, R.layout.dialog_explain_xfast_link_point, null, false, component);
  }

  /**
   * For a view already inflated from dialog_explain_xfast_link_point, using the default component.
   */
  public static DialogExplainXfastLinkPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExplainXfastLinkPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogExplainXfastLinkPointBinding)bind(component, view, R.layout.dialog_explain_xfast_link_point);
  }
}
