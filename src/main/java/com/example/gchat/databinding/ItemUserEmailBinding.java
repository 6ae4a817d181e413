/*
 * Abstract handle on a row with two text views, a name and an address, plus a UserEmail variable.
 * The constructor only stores the views. mViewModel is written by the subclass's setViewModel,
 * which is abstract here, and read back by getViewModel. Every inflate and bind overload resolves
 * R.layout.item_user_email through ViewDataBinding and falls back to the default component when
 * none is given.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * Typed handle on the views of item_user_email, with the bindable variables viewModel.
 */
public abstract class ItemUserEmailBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvUserEmailName;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvUserEmailAddress;

  @Bindable
  protected com.example.gchat.internalchat.sendemail.model.UserEmail mViewModel;

  protected ItemUserEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bradenex.ui.views.GhtkTextView tvUserEmailName, com.bradenex.ui.views.GhtkTextView tvUserEmailAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserEmailName = tvUserEmailName;
    this.tvUserEmailAddress = tvUserEmailAddress;
  }

  /**
   * In ItemUserEmailBindingImpl this stores the value, marks it dirty and schedules a rebind. A
   * null value clears both texts on the next pass.
   */
  public abstract void setViewModel(@Nullable com.example.gchat.internalchat.sendemail.model.UserEmail viewModel);

  @Nullable
  public com.example.gchat.internalchat.sendemail.model.UserEmail getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUserEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the inflated root to root. Either way, a non-null root supplies
   * the layout params for the new view.
   */
  @Deprecated
  @NonNull
  public static ItemUserEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserEmailBinding>inflateInternal(inflater, R.layout.item_user_email, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserEmailBinding>inflateInternal(inflater, R.layout.item_user_email, null, false, component);
  }

  public static ItemUserEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserEmailBinding)bind(component, view, R.layout.item_user_email);
  }
}
