/*
 * Declares the data-binding class for the dialog_time_date_picker_gchat layout, with public final
 * fields for a close image, a day wheel, start and finish date-time pickers and four text views. A
 * subclass fills these fields. Unlike the view-binding classes beside it, this class extends
 * ViewDataBinding, so inflation and binding go through the library's inflateInternal and bind
 * helpers, which resolve the binding for the layout id and pass a binding component along. The
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads that take it explicitly.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.datepicker.GhtkSingleDateAndTimePickerV1;
import com.bradenex.ui.views.datepicker.WheelDayPicker;

public abstract class DialogTimeDatePickerGchatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTimeDatePickerDlgClose;

  @NonNull
  public final WheelDayPicker pickerTimeDatePickerDlgDay;

  @NonNull
  public final GhtkSingleDateAndTimePickerV1 pickerTimeDatePickerDlgTimeFinish;

  @NonNull
  public final GhtkSingleDateAndTimePickerV1 pickerTimeDatePickerDlgTimeStart;

  @NonNull
  public final GhtkTextView tvTimeDatePickerDlgDay;

  @NonNull
  public final GhtkTextView tvTimeDatePickerDlgDone;

  @NonNull
  public final GhtkTextView tvTimeDatePickerDlgTimeFinish;

  @NonNull
  public final GhtkTextView tvTimeDatePickerDlgTimeStart;

  /**
   * Protected, so only a subclass constructs it. _localFieldCount is the number of observed fields
   * handed to ViewDataBinding, and the view fields are plain assignments with no lookup here.
   */
  protected DialogTimeDatePickerGchatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTimeDatePickerDlgClose, WheelDayPicker pickerTimeDatePickerDlgDay,
      GhtkSingleDateAndTimePickerV1 pickerTimeDatePickerDlgTimeFinish,
      GhtkSingleDateAndTimePickerV1 pickerTimeDatePickerDlgTimeStart,
      GhtkTextView tvTimeDatePickerDlgDay, GhtkTextView tvTimeDatePickerDlgDone,
      GhtkTextView tvTimeDatePickerDlgTimeFinish, GhtkTextView tvTimeDatePickerDlgTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTimeDatePickerDlgClose = ivTimeDatePickerDlgClose;
    this.pickerTimeDatePickerDlgDay = pickerTimeDatePickerDlgDay;
    this.pickerTimeDatePickerDlgTimeFinish = pickerTimeDatePickerDlgTimeFinish;
    this.pickerTimeDatePickerDlgTimeStart = pickerTimeDatePickerDlgTimeStart;
    this.tvTimeDatePickerDlgDay = tvTimeDatePickerDlgDay;
    this.tvTimeDatePickerDlgDone = tvTimeDatePickerDlgDone;
    this.tvTimeDatePickerDlgTimeFinish = tvTimeDatePickerDlgTimeFinish;
    this.tvTimeDatePickerDlgTimeStart = tvTimeDatePickerDlgTimeStart;
  }

  @NonNull
  public static DialogTimeDatePickerGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeDatePickerGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library associates with this
    // layout id; the type argument only fixes the return type.
    return ViewDataBinding.<DialogTimeDatePickerGchatBinding>inflateInternal(inflater, R.layout.dialog_time_date_picker_gchat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeDatePickerGchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeDatePickerGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogTimeDatePickerGchatBinding>inflateInternal(inflater, R.layout.dialog_time_date_picker_gchat, null, false, component);
  }

  public static DialogTimeDatePickerGchatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeDatePickerGchatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind resolves the binding for this layout id; the cast assumes
    // that binding is of this class.
    return (DialogTimeDatePickerGchatBinding)bind(component, view, R.layout.dialog_time_date_picker_gchat);
  }
}
