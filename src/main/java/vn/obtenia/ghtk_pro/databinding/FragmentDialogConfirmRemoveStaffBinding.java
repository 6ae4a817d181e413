/*
 * Holds typed references to the three views of the confirm-remove-staff dialog layout, two
 * GhtkButton controls and a staff-info text, and offers static factories that build the binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * fragment_dialog_confirm_remove_staff. Every bind overload ends in ViewDataBinding.bind with that
 * same layout id. A subclass such as FragmentDialogConfirmRemoveStaffBindingImpl locates the views
 * and passes them through the protected constructor.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentDialogConfirmRemoveStaffBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton fragmentDialogConfirmRemoveStaffBtnCancer;

  @NonNull
  public final GhtkButton fragmentDialogConfirmRemoveStaffBtnRemove;

  @NonNull
  public final GhtkTextView fragmentDialogConfirmRemoveStaffTxtStaffInfo;

  /**
   * Stores the views found by the subclass; _localFieldCount is forwarded so ViewDataBinding can
   * size its observer table, which is zero in the shown subclass.
   */
  protected FragmentDialogConfirmRemoveStaffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkButton fragmentDialogConfirmRemoveStaffBtnCancer,
      GhtkButton fragmentDialogConfirmRemoveStaffBtnRemove,
      GhtkTextView fragmentDialogConfirmRemoveStaffTxtStaffInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDialogConfirmRemoveStaffBtnCancer = fragmentDialogConfirmRemoveStaffBtnCancer;
    this.fragmentDialogConfirmRemoveStaffBtnRemove = fragmentDialogConfirmRemoveStaffBtnRemove;
    this.fragmentDialogConfirmRemoveStaffTxtStaffInfo = fragmentDialogConfirmRemoveStaffTxtStaffInfo;
  }

  /**
   * Inflates under root with the default component; with attachToRoot false, root supplies layout
   * parameters without the view being added.
   */
  @NonNull
  public static FragmentDialogConfirmRemoveStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogConfirmRemoveStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogConfirmRemoveStaffBinding>inflateInternal(inflater, R.layout.fragment_dialog_confirm_remove_staff, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogConfirmRemoveStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, the same as passing root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogConfirmRemoveStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogConfirmRemoveStaffBinding>inflateInternal(inflater, R.layout.fragment_dialog_confirm_remove_staff, null, false, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentDialogConfirmRemoveStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogConfirmRemoveStaffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_dialog_confirm_remove_staff, since
    // ViewDataBinding.bind selects the binding class by that layout id.
    return (FragmentDialogConfirmRemoveStaffBinding)bind(component, view, R.layout.fragment_dialog_confirm_remove_staff);
  }
}
