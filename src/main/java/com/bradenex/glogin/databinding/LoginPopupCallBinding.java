/*
 * Abstract data binding for the login_popup_call layout that exposes four of its views as public
 * final fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. Overloads without a component use DataBindingUtil's
 * default component. The concrete instance returned is chosen by the data-binding library from the
 * layout id.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LoginPopupCallBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final LinearLayout popupChatDetails;

  @NonNull
  public final LinearLayout rlCall;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * _localFieldCount is how many observables the subclass tracks. The subclass shown here passes
   * 0.
   */
  protected LoginPopupCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCancel, LinearLayout popupChatDetails, LinearLayout rlCall,
      GhtkTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.popupChatDetails = popupChatDetails;
    this.rlCall = rlCall;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LoginPopupCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPopupCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent during inflation, and the view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<LoginPopupCallBinding>inflateInternal(inflater, R.layout.login_popup_call, root, attachToRoot, component);
  }

  @NonNull
  public static LoginPopupCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPopupCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LoginPopupCallBinding>inflateInternal(inflater, R.layout.login_popup_call, null, false, component);
  }

  @NonNull
  public static LoginPopupCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPopupCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only if the view was inflated from
    // login_popup_call.
    return (LoginPopupCallBinding)bind(component, view, R.layout.login_popup_call);
  }
}
