/*
 * Typed view holder for datepicker_dialog_fragment, exposing its title, DatePicker and two action
 * text views as non-null final fields. The inflate and bind overloads all reach ViewDataBinding
 * helpers with this layout id, and the shorter ones add DataBindingUtil's default component.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextViewWithoutAnim;

import vn.bradenex.epay.R;

public abstract class DatepickerDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GTextViewWithoutAnim btnCancel;

  @NonNull
  public final GTextViewWithoutAnim btnChoose;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final GTextViewWithoutAnim tvTitle;

  /**
   * The concrete subclass calls this after mapping the layout's views and passes each one in this
   * parameter order, not in the order the views appear in the layout.
   */
  protected DatepickerDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GTextViewWithoutAnim btnCancel, GTextViewWithoutAnim btnChoose,
      DatePicker datePicker, GTextViewWithoutAnim tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnChoose = btnChoose;
    this.datePicker = datePicker;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DatepickerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatepickerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<DatepickerDialogFragmentBinding>inflateInternal(inflater, R.layout.datepicker_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DatepickerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatepickerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<DatepickerDialogFragmentBinding>inflateInternal(inflater, R.layout.datepicker_dialog_fragment, null, false, component);
  }

  public static DatepickerDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatepickerDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the cast assumes the lookup resolved that layout id.
    return (DatepickerDialogFragmentBinding)bind(component, view, R.layout.datepicker_dialog_fragment);
  }
}
