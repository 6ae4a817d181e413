package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.glogin.widget.EditTextView;
import com.bradenex.glogin.widget.LoginHeaderView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Typed, final references to the four id'd views of fragment_support_with_phone.
 */
public abstract class FragmentSupportWithPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditTextView edtPhone;

  @NonNull
  public final LoginHeaderView header;

  @NonNull
  public final GhtkTextView tvContinue;

  @NonNull
  public final GhtkTextView tvMessage;

  /**
   * Parameter order must match the subclass's casts. tvContinue and tvMessage share a type, so
   * swapping them compiles but binds the wrong views.
   */
  protected FragmentSupportWithPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextView edtPhone, LoginHeaderView header, GhtkTextView tvContinue,
      GhtkTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPhone = edtPhone;
    this.header = header;
    this.tvContinue = tvContinue;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentSupportWithPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static FragmentSupportWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the root is returned detached.
    return (FragmentSupportWithPhoneBinding)ViewDataBinding.<FragmentSupportWithPhoneBinding>inflateInternal(inflater, R.layout.fragment_support_with_phone, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSupportWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supply the parent so the root's layout params are resolved.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static FragmentSupportWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (FragmentSupportWithPhoneBinding)ViewDataBinding.<FragmentSupportWithPhoneBinding>inflateInternal(inflater, R.layout.fragment_support_with_phone, parent, attachToParent, bindingComponent);
  }

  /**
   * The view must be the root of a fragment_support_with_phone inflation.
   */
  public static FragmentSupportWithPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the Default Component.
   */
  @Deprecated
  public static FragmentSupportWithPhoneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentSupportWithPhoneBinding)bind(bindingComponent, view, R.layout.fragment_support_with_phone);
  }
}
