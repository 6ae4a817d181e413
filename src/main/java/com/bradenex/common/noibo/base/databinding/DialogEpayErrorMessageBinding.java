/*
 * Gives typed, final access to the seven views of the dialog_epay_error_message layout, plus
 * static methods that inflate or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Both paths return the concrete subclass, which fills the fields through
 * the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
 */
package com.bradenex.common.noibo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;
import com.bradenex.common.noibo.base.R;
import com.bradenex.internal.reportbutton.ReportButton;

public abstract class DialogEpayErrorMessageBinding extends ViewDataBinding {
  @NonNull
  public final ReportButton btnChatCSKH;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imvEmoji;

  @NonNull
  public final GTextView titleTv;

  @NonNull
  public final GTextView tvClose;

  @NonNull
  public final GTextView tvContent;

  @NonNull
  public final LinearLayout viewAction;

  /**
   * Only a subclass calls this. It passes the root and the local field count up to ViewDataBinding
   * and stores each view exactly once, so the public fields never change afterwards.
   */
  protected DialogEpayErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReportButton btnChatCSKH, View divider, ImageView imvEmoji, GTextView titleTv,
      GTextView tvClose, GTextView tvContent, LinearLayout viewAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChatCSKH = btnChatCSKH;
    this.divider = divider;
    this.imvEmoji = imvEmoji;
    this.titleTv = titleTv;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.viewAction = viewAction;
  }

  /**
   * If attachToRoot is true and root is non-null, the inflated layout is added to root. If
   * attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogEpayErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEpayErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEpayErrorMessageBinding>inflateInternal(inflater, R.layout.dialog_epay_error_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static DialogEpayErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEpayErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEpayErrorMessageBinding>inflateInternal(inflater, R.layout.dialog_epay_error_message, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static DialogEpayErrorMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEpayErrorMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_epay_error_message.
    return (DialogEpayErrorMessageBinding)bind(component, view, R.layout.dialog_epay_error_message);
  }
}
