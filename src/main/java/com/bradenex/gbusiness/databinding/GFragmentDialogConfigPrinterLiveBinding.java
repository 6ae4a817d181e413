/*
 * Holds typed, final references to the ten views with ids in the printer configuration dialog
 * layout, including an edit text, a radio group and two radio buttons. A subclass resolves the
 * views and passes them to the protected constructor. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or the base bind, using
 * R.layout.g_fragment_dialog_config_printer_live. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GHTKRadioButtonLive;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GFragmentDialogConfigPrinterLiveBinding extends ViewDataBinding {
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
  public final RadioGroup rgPrinter;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final GhtkTextView txtPrinterConfig;

  /**
   * Stores the views resolved by the subclass. _localFieldCount is the number of observable fields
   * the base class tracks, and the subclass passes zero.
   */
  protected GFragmentDialogConfigPrinterLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView buttonLeft, GhtkTextView buttonRight,
      GhtkEditText ipAddress, View lineButton1, LinearLayout llEditConfig,
      GHTKRadioButtonLive rbPrintNormalLive, GHTKRadioButtonLive rbPrintOrderLive,
      RadioGroup rgPrinter, GhtkTextView titleTv, GhtkTextView txtPrinterConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.ipAddress = ipAddress;
    this.lineButton1 = lineButton1;
    this.llEditConfig = llEditConfig;
    this.rbPrintNormalLive = rbPrintNormalLive;
    this.rbPrintOrderLive = rbPrintOrderLive;
    this.rgPrinter = rgPrinter;
    this.titleTv = titleTv;
    this.txtPrinterConfig = txtPrinterConfig;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the inflated view is
   * also added to it.
   */
  @NonNull
  public static GFragmentDialogConfigPrinterLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GFragmentDialogConfigPrinterLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the resource and returns the binding created for it with the given component, cast
    // to this type.
    return ViewDataBinding.<GFragmentDialogConfigPrinterLiveBinding>inflateInternal(inflater, R.layout.g_fragment_dialog_config_printer_live, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is inflated detached and gets no parent-derived layout parameters.
   */
  @NonNull
  public static GFragmentDialogConfigPrinterLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GFragmentDialogConfigPrinterLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GFragmentDialogConfigPrinterLiveBinding>inflateInternal(inflater, R.layout.g_fragment_dialog_config_printer_live, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout, using the default component.
   */
  public static GFragmentDialogConfigPrinterLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GFragmentDialogConfigPrinterLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns a binding made for
    // g_fragment_dialog_config_printer_live.
    return (GFragmentDialogConfigPrinterLiveBinding)bind(component, view, R.layout.g_fragment_dialog_config_printer_live);
  }
}
