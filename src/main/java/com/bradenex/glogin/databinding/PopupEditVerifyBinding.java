/*
 * Holds the typed phone and e-mail fields and the close and save buttons of popup_edit_verify,
 * together with a bindable view model. The subclass passes the views to the protected constructor,
 * and the final fields keep them for the binding's life. mViewModel is written only through the
 * abstract setViewModel and read through getViewModel. Overloads without a component pass
 * DataBindingUtil's default component on.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.glogin.R;
import com.bradenex.glogin.ui.verify.popup.EditInformationViewModel;
import com.bradenex.glogin.widget.EditTextView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for the popup_edit_verify layout: the phone and e-mail fields with the close and save buttons.
 */
public abstract class PopupEditVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditTextView edtEmail;

  @NonNull
  public final EditTextView edtPhone;

  @NonNull
  public final GhtkTextView tvClose;

  @NonNull
  public final GhtkTextView tvSave;

  @Bindable
  protected EditInformationViewModel mViewModel;

  /**
   * The views are mapped from the layout by the subclass and given here in parameter order.
   */
  protected PopupEditVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextView edtEmail, EditTextView edtPhone, GhtkTextView tvClose, GhtkTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtPhone = edtPhone;
    this.tvClose = tvClose;
    this.tvSave = tvSave;
  }

  /**
   * The concrete binding stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EditInformationViewModel viewModel);

  /**
   * Returns the last model stored, or null before the first setViewModel.
   */
  @Nullable
  public EditInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupEditVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEditVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupEditVerifyBinding>inflateInternal(inflater, R.layout.popup_edit_verify, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEditVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEditVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupEditVerifyBinding>inflateInternal(inflater, R.layout.popup_edit_verify, null, false, component);
  }

  public static PopupEditVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEditVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupEditVerifyBinding)bind(component, view, R.layout.popup_edit_verify);
  }
}
