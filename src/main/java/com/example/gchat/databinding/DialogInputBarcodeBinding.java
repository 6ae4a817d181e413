/*
 * Exposes the close icon, the text field and the search text view of dialog_input_barcode as final
 * fields, and provides the static ways to obtain an instance. The inflate overloads without a
 * component delegate to those that take one, using DataBindingUtil's default component. Those in
 * turn reach ViewDataBinding.inflateInternal with this layout id. bind wraps an existing view
 * through ViewDataBinding.bind and casts the result to this type.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * Typed handle on the views of dialog_input_barcode.
 */
public abstract class DialogInputBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivInputBarCodeDlgClose;

  @NonNull
  public final android.widget.EditText edtInputBarCodeDlg;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvInputBarCodeDlgSearch;

  /**
   * A subclass looks the three views up and passes them here, so the public fields are set exactly
   * once and never reassigned.
   */
  protected DialogInputBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivInputBarCodeDlgClose, android.widget.EditText edtInputBarCodeDlg, com.bradenex.ui.views.GhtkTextView tvInputBarCodeDlgSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInputBarCodeDlgClose = ivInputBarCodeDlgClose;
    this.edtInputBarCodeDlg = edtInputBarCodeDlg;
    this.tvInputBarCodeDlgSearch = tvInputBarCodeDlgSearch;
  }

  @NonNull
  public static DialogInputBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputBarcodeBinding>inflateInternal(inflater, R.layout.dialog_input_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<DialogInputBarcodeBinding>inflateInternal(inflater, R.layout.dialog_input_barcode, null, false, component);
  }

  public static DialogInputBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree was inflated from dialog_input_barcode.
    return (DialogInputBarcodeBinding)bind(component, view, R.layout.dialog_input_barcode);
  }
}
