/*
 * Gives typed access to the views of the dialog_fragment_date_picker_history layout. That layout
 * holds two CalendarView widgets, each paired by name with a FrameLayout field, plus LinearLayout
 * containers, ImageViews and text views. The protected constructor stores the views a subclass
 * hands in. The static inflate and bind methods create or attach an instance for that layout
 * through ViewDataBinding, and the shorter overloads forward DataBindingUtil.getDefaultComponent()
 * to the longer ones.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

/**
 * Abstract: every field is final and set only by the protected constructor, so a concrete subclass
 * must find all sixteen views before calling it.
 */
public abstract class DialogFragmentDatePickerHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  /**
   * There are two CalendarView fields, calenderView and calenderViewEndDate; each has a
   * FrameLayout field with a matching name ending in Fl.
   */
  @NonNull
  public final CalendarView calenderView;

  @NonNull
  public final CalendarView calenderViewEndDate;

  @NonNull
  public final FrameLayout calenderViewEndDateFl;

  @NonNull
  public final FrameLayout calenderViewFl;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout chooseDateLayout;

  @NonNull
  public final LinearLayout chooseEndDateLn;

  @NonNull
  public final ImageView imgArrowChooseDate;

  @NonNull
  public final ImageView imgChooseEndDate;

  @NonNull
  public final ImageView imgSuceess;

  /**
   * tvCancel and txtComplete are plain TextView, unlike the GTextView fields, so only TextView
   * methods apply to them without a cast.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final GTextView tvChooseDate;

  @NonNull
  public final GTextView tvEndDate;

  @NonNull
  public final GTextView tvTitle;

  @NonNull
  public final TextView txtComplete;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then copies each view
   * into its field. Views of the same type, such as the two CalendarViews, must arrive in
   * parameter order, or the fields would swap silently.
   */
  protected DialogFragmentDatePickerHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionLayout, CalendarView calenderView,
      CalendarView calenderViewEndDate, FrameLayout calenderViewEndDateFl,
      FrameLayout calenderViewFl, LinearLayout cancelLayout, LinearLayout chooseDateLayout,
      LinearLayout chooseEndDateLn, ImageView imgArrowChooseDate, ImageView imgChooseEndDate,
      ImageView imgSuceess, TextView tvCancel, GTextView tvChooseDate, GTextView tvEndDate,
      GTextView tvTitle, TextView txtComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.calenderView = calenderView;
    this.calenderViewEndDate = calenderViewEndDate;
    this.calenderViewEndDateFl = calenderViewEndDateFl;
    this.calenderViewFl = calenderViewFl;
    this.cancelLayout = cancelLayout;
    this.chooseDateLayout = chooseDateLayout;
    this.chooseEndDateLn = chooseEndDateLn;
    this.imgArrowChooseDate = imgArrowChooseDate;
    this.imgChooseEndDate = imgChooseEndDate;
    this.imgSuceess = imgSuceess;
    this.tvCancel = tvCancel;
    this.tvChooseDate = tvChooseDate;
    this.tvEndDate = tvEndDate;
    this.tvTitle = tvTitle;
    this.txtComplete = txtComplete;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static DialogFragmentDatePickerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDatePickerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (DialogFragmentDatePickerHistoryBinding)ViewDataBinding.<DialogFragmentDatePickerHistoryBinding>inflateInternal(inflater, R.layout.dialog_fragment_date_picker_history, null, false, component);
  }

  /**
   * Follows LayoutInflater rules: root is the parent only when attachToRoot is true; otherwise it
   * just supplies layout parameters.
   */
  @NonNull
  public static DialogFragmentDatePickerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDatePickerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogFragmentDatePickerHistoryBinding)ViewDataBinding.<DialogFragmentDatePickerHistoryBinding>inflateInternal(inflater, R.layout.dialog_fragment_date_picker_history, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view, which is expected to be the root built from
   * dialog_fragment_date_picker_history.
   */
  public static DialogFragmentDatePickerHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentDatePickerHistoryBinding bind(@NonNull View view, Object component) {
    // Passes this layout's id so ViewDataBinding can match the view to it, then narrows the result
    // to this type.
    return (DialogFragmentDatePickerHistoryBinding)bind(component, view, R.layout.dialog_fragment_date_picker_history);
  }
}
