/*
 * Holds typed references to the six views of the dialog_noti_card_payment layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory passes the layout id to ViewDataBinding's inflateInternal or bind, and the data binding
 * library builds the concrete subclass whose constructor fills these final fields. The overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogNotiCardPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView icGasNotify;

  @NonNull
  public final GhtkTextView tvAffiliateLinkTittleDialog;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvCopy;

  @NonNull
  public final GhtkTextView tvHeaderContent;

  /**
   * Only the concrete subclass calls this, passing each view it has already looked up in the
   * inflated tree. The int is the number of observable fields that subclass tracks.
   */
  protected DialogNotiCardPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icClose, AppCompatImageView icGasNotify,
      GhtkTextView tvAffiliateLinkTittleDialog, GhtkTextView tvContent, GhtkTextView tvCopy,
      GhtkTextView tvHeaderContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.icGasNotify = icGasNotify;
    this.tvAffiliateLinkTittleDialog = tvAffiliateLinkTittleDialog;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvHeaderContent = tvHeaderContent;
  }

  @NonNull
  public static DialogNotiCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotiCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotiCardPaymentBinding>inflateInternal(inflater, R.layout.dialog_noti_card_payment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotiCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotiCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root's layout_ attributes are not applied until the
    // caller adds it to a container.
    return ViewDataBinding.<DialogNotiCardPaymentBinding>inflateInternal(inflater, R.layout.dialog_noti_card_payment, null, false, component);
  }

  public static DialogNotiCardPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotiCardPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (DialogNotiCardPaymentBinding)bind(component, view, R.layout.dialog_noti_card_payment);
  }
}
