/*
 * Gives typed, non-null references to the six views of the change-staff-password dialog layout: a
 * SimpleHeaderBackView header, a staff-info text, three GhtkEditText inputs and a save button. It
 * also offers static factories that produce the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with fragment_dialog_change_staff_password, and every bind
 * overload ends in ViewDataBinding.bind with that same layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass such
 * as FragmentDialogChangeStaffPasswordBindingImpl locates the views and passes them to the
 * protected constructor.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentDialogChangeStaffPasswordBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton fragmentDialogChangeStaffPasswordBtnSave;

  @NonNull
  public final GhtkEditText fragmentDialogChangeStaffPasswordEdtNewPassword;

  @NonNull
  public final GhtkEditText fragmentDialogChangeStaffPasswordEdtOldPassword;

  @NonNull
  public final GhtkEditText fragmentDialogChangeStaffPasswordEdtReNewPassword;

  @NonNull
  public final GhtkTextView fragmentDialogChangeStaffPasswordTxtStaffInfo;

  @NonNull
  public final SimpleHeaderBackView header;

  /**
   * Receives views that the subclass already located and keeps them in final fields.
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields, and the
   * shown subclass passes zero.
   */
  protected FragmentDialogChangeStaffPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkButton fragmentDialogChangeStaffPasswordBtnSave,
      GhtkEditText fragmentDialogChangeStaffPasswordEdtNewPassword,
      GhtkEditText fragmentDialogChangeStaffPasswordEdtOldPassword,
      GhtkEditText fragmentDialogChangeStaffPasswordEdtReNewPassword,
      GhtkTextView fragmentDialogChangeStaffPasswordTxtStaffInfo, SimpleHeaderBackView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDialogChangeStaffPasswordBtnSave = fragmentDialogChangeStaffPasswordBtnSave;
    this.fragmentDialogChangeStaffPasswordEdtNewPassword = fragmentDialogChangeStaffPasswordEdtNewPassword;
    this.fragmentDialogChangeStaffPasswordEdtOldPassword = fragmentDialogChangeStaffPasswordEdtOldPassword;
    this.fragmentDialogChangeStaffPasswordEdtReNewPassword = fragmentDialogChangeStaffPasswordEdtReNewPassword;
    this.fragmentDialogChangeStaffPasswordTxtStaffInfo = fragmentDialogChangeStaffPasswordTxtStaffInfo;
    this.header = header;
  }

  /**
   * Inflates under root with the default component. With attachToRoot false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentDialogChangeStaffPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; inflateInternal inflates the layout and binds the
   * result, so the returned type depends on the layout mapping to this binding class.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogChangeStaffPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogChangeStaffPasswordBinding>inflateInternal(inflater, R.layout.fragment_dialog_change_staff_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied until the caller
   * attaches the view somewhere.
   */
  @NonNull
  public static FragmentDialogChangeStaffPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogChangeStaffPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument overload, with root null and attachToRoot false.
    return ViewDataBinding.<FragmentDialogChangeStaffPasswordBinding>inflateInternal(inflater, R.layout.fragment_dialog_change_staff_password, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  @NonNull
  public static FragmentDialogChangeStaffPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogChangeStaffPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_dialog_change_staff_password,
    // because ViewDataBinding.bind selects the binding by that layout id.
    return (FragmentDialogChangeStaffPasswordBinding)bind(component, view, R.layout.fragment_dialog_change_staff_password);
  }
}
