/*
 * Abstract binding for the logout and account profile layout: it holds two text views and a
 * divider typed as a plain View, all assigned once in the constructor. The static inflate
 * overloads load R.layout.layout_logout_account_profile through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that already exists. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutLogoutAccountProfileBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvLogoutAccountProfileChangePassword;

  @NonNull
  public final View tvLogoutAccountProfileDivider1;

  @NonNull
  public final GhtkTextView tvLogoutAccountProfileLogout;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
   * fields the binding tracks.
   */
  protected LayoutLogoutAccountProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView tvLogoutAccountProfileChangePassword,
      View tvLogoutAccountProfileDivider1, GhtkTextView tvLogoutAccountProfileLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogoutAccountProfileChangePassword = tvLogoutAccountProfileChangePassword;
    this.tvLogoutAccountProfileDivider1 = tvLogoutAccountProfileDivider1;
    this.tvLogoutAccountProfileLogout = tvLogoutAccountProfileLogout;
  }

  @NonNull
  public static LayoutLogoutAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters to the inflated view, and when attachToRoot is true the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLogoutAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLogoutAccountProfileBinding>inflateInternal(inflater, R.layout.layout_logout_account_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLogoutAccountProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLogoutAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<LayoutLogoutAccountProfileBinding>inflateInternal(inflater, R.layout.layout_logout_account_profile, null, false, component);
  }

  @NonNull
  public static LayoutLogoutAccountProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLogoutAccountProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library builds the binding for that layout from the given view;
    // the result is cast to this type.
    return (LayoutLogoutAccountProfileBinding)bind(component, view, R.layout.layout_logout_account_profile);
  }
}
