/*
 * Holds typed references to the six named views of the picker_dialog_product layout and offers
 * static factories that produce a binding for it. The overloads without a component argument
 * obtain DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those pass
 * R.layout.picker_dialog_product to ViewDataBinding, and a subclass supplies the views through the
 * protected constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;

public abstract class PickerDialogProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearAddressDetails;

  @NonNull
  public final GhtkEditText edtEnter;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as GHTKLoopView, so picker calls go through that class rather than an Android
   * NumberPicker.
   */
  @NonNull
  public final GHTKLoopView numberPicker;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final GhtkTextView tvConfirm;

  /**
   * titleTv and tvConfirm share the GhtkTextView type, so swapping those two arguments compiles
   * but wires each field to the other view.
   */
  protected PickerDialogProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClearAddressDetails, GhtkEditText edtEnter, AppCompatImageView ivClose,
      GHTKLoopView numberPicker, GhtkTextView titleTv, GhtkTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearAddressDetails = btnClearAddressDetails;
    this.edtEnter = edtEnter;
    this.ivClose = ivClose;
    this.numberPicker = numberPicker;
    this.titleTv = titleTv;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PickerDialogProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerDialogProductBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false means the returned root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<PickerDialogProductBinding>inflateInternal(inflater, R.layout.picker_dialog_product, null, false, component);
  }

  @NonNull
  public static PickerDialogProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerDialogProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PickerDialogProductBinding>inflateInternal(inflater, R.layout.picker_dialog_product, root, attachToRoot, component);
  }

  @NonNull
  public static PickerDialogProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerDialogProductBinding bind(@NonNull View view, Object component) {
    // Looks up the binding for the given view under R.layout.picker_dialog_product and narrows it
    // to this type with a cast.
    return (PickerDialogProductBinding)bind(component, view, R.layout.picker_dialog_product);
  }
}
