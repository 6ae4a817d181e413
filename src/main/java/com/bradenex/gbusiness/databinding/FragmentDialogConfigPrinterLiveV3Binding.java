/*
 * Declares the printer-configuration dialog's binding type: one public final field per view that
 * has an id, and static factories that inflate the layout or attach to a view already inflated.
 * Each factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout resource, and the caller gets the result cast to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The fields are set once in the
 * constructor and never change after that.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GHTKRadioButtonLive;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentDialogConfigPrinterLiveV3Binding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView buttonLeft;

  @NonNull
  public final GhtkTextView buttonRight;

  @NonNull
  public final GhtkEditText ipAddress;

  @NonNull
  public final View lineButton1;

  @NonNull
  public final LinearLayout llEditConfig;

  @NonNull
  public final GHTKRadioButtonLive rbPrintNormalLive;

  @NonNull
  public final GHTKRadioButtonLive rbPrintOrderLive;

  @NonNull
  public final RecyclerView rcvComment;

  @NonNull
  public final RadioGroup rgPrinter;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final GhtkTextView tvCancel;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView txtPrinterConfig;

  /**
   * A subclass must pass the views in exactly this parameter order, because each argument goes
   * straight to the field of the same name with no check of type or null.
   */
  protected FragmentDialogConfigPrinterLiveV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView buttonLeft, GhtkTextView buttonRight,
      GhtkEditText ipAddress, View lineButton1, LinearLayout llEditConfig,
      GHTKRadioButtonLive rbPrintNormalLive, GHTKRadioButtonLive rbPrintOrderLive,
      RecyclerView rcvComment, RadioGroup rgPrinter, GhtkTextView titleTv, GhtkTextView tvCancel,
      GhtkTextView tvConfirm, GhtkTextView txtPrinterConfig) {
    // A local field count of 0 means no observable fields are tracked, so this binding never
    // reacts to data changes on its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.ipAddress = ipAddress;
    this.lineButton1 = lineButton1;
    this.llEditConfig = llEditConfig;
    this.rbPrintNormalLive = rbPrintNormalLive;
    this.rbPrintOrderLive = rbPrintOrderLive;
    this.rcvComment = rcvComment;
    this.rgPrinter = rgPrinter;
    this.titleTv = titleTv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.txtPrinterConfig = txtPrinterConfig;
  }

  @NonNull
  public static FragmentDialogConfigPrinterLiveV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogConfigPrinterLiveV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when root is null, the layout
    // parameters on the top view are not resolved against a parent.
    return ViewDataBinding.<FragmentDialogConfigPrinterLiveV3Binding>inflateInternal(inflater, R.layout.fragment_dialog_config_printer_live_v3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogConfigPrinterLiveV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogConfigPrinterLiveV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is detached and any layout_ attributes on its top
    // element are ignored until it is added to a parent.
    return ViewDataBinding.<FragmentDialogConfigPrinterLiveV3Binding>inflateInternal(inflater, R.layout.fragment_dialog_config_printer_live_v3, null, false, component);
  }

  public static FragmentDialogConfigPrinterLiveV3Binding bind(@NonNull View view) {
    // For a view that was inflated from this layout without a binding, this finds or creates the
    // binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogConfigPrinterLiveV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast here; the layout id tells it
    // which binding class to build.
    return (FragmentDialogConfigPrinterLiveV3Binding)bind(component, view, R.layout.fragment_dialog_config_printer_live_v3);
  }
}
