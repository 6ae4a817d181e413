/*
 * Declares the binding for the add-staff dialog layout, which exposes a header, text fields for
 * username, password and phone number, a role label, a role Spinner and an add button. Every
 * static factory ends in the base class's inflateInternal or bind with this layout's id. The
 * overloads without a component supply DataBindingUtil's default one. A concrete subclass finds
 * the seven views and passes them to the protected constructor, which stores them in public final
 * fields.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class FragmentDialogAddNewStaffBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton fragmentDialogAddNewStaffBtnAddStaff;

  @NonNull
  public final GhtkEditText fragmentDialogAddNewStaffEdtPassword;

  @NonNull
  public final GhtkEditText fragmentDialogAddNewStaffEdtTel;

  @NonNull
  public final GhtkEditText fragmentDialogAddNewStaffEdtUsername;

  @NonNull
  public final Spinner fragmentDialogAddNewStaffSpRole;

  @NonNull
  public final GhtkTextView fragmentDialogAddNewStaffTxtRole;

  @NonNull
  public final SimpleHeaderBackView header;

  /**
   * The parameters follow the field order (button, the three text fields, spinner, role text,
   * header). A subclass passes its views in this order, and each must already have the declared
   * type.
   */
  protected FragmentDialogAddNewStaffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkButton fragmentDialogAddNewStaffBtnAddStaff,
      GhtkEditText fragmentDialogAddNewStaffEdtPassword, GhtkEditText fragmentDialogAddNewStaffEdtTel,
      GhtkEditText fragmentDialogAddNewStaffEdtUsername, Spinner fragmentDialogAddNewStaffSpRole,
      GhtkTextView fragmentDialogAddNewStaffTxtRole, SimpleHeaderBackView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDialogAddNewStaffBtnAddStaff = fragmentDialogAddNewStaffBtnAddStaff;
    this.fragmentDialogAddNewStaffEdtPassword = fragmentDialogAddNewStaffEdtPassword;
    this.fragmentDialogAddNewStaffEdtTel = fragmentDialogAddNewStaffEdtTel;
    this.fragmentDialogAddNewStaffEdtUsername = fragmentDialogAddNewStaffEdtUsername;
    this.fragmentDialogAddNewStaffSpRole = fragmentDialogAddNewStaffSpRole;
    this.fragmentDialogAddNewStaffTxtRole = fragmentDialogAddNewStaffTxtRole;
    this.header = header;
  }

  @NonNull
  public static FragmentDialogAddNewStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; when it is false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAddNewStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged, so a null component here is passed on as null
    // rather than replaced by the default.
    return ViewDataBinding.<FragmentDialogAddNewStaffBinding>inflateInternal(inflater, R.layout.fragment_dialog_add_new_staff, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogAddNewStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component and inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAddNewStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, and its layout parameters come only from the layout file's root.
    return ViewDataBinding.<FragmentDialogAddNewStaffBinding>inflateInternal(inflater, R.layout.fragment_dialog_add_new_staff, null, false, component);
  }

  public static FragmentDialogAddNewStaffBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogAddNewStaffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind selects the binding by this layout id, and the cast narrows it. A view from
    // another layout does not give a usable result of this type.
    return (FragmentDialogAddNewStaffBinding)bind(component, view, R.layout.fragment_dialog_add_new_staff);
  }
}
