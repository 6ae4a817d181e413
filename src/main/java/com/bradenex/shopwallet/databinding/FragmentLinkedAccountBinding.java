/*
 * Abstract holder for the linked-accounts layout. It exposes a container, a bank RecyclerView and
 * two text views as final fields, and it declares no variables. Static helpers create the binding
 * by inflating the fixed fragment_linked_account resource or by attaching to an existing view. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentLinkedAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final GhtkTextView tvAddAccount;

  @NonNull
  public final GhtkTextView tvLinkedAccount;

  /**
   * The subclass finds the four views and passes them here once; the argument order must match the
   * order of its casts.
   */
  protected FragmentLinkedAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, RecyclerView rvBank, GhtkTextView tvAddAccount,
      GhtkTextView tvLinkedAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.rvBank = rvBank;
    this.tvAddAccount = tvAddAccount;
    this.tvLinkedAccount = tvLinkedAccount;
  }

  @NonNull
  public static FragmentLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkedAccountBinding>inflateInternal(inflater, R.layout.fragment_linked_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentLinkedAccountBinding>inflateInternal(inflater, R.layout.fragment_linked_account, null, false, component);
  }

  public static FragmentLinkedAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkedAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_linked_account for this cast to hold.
    return (FragmentLinkedAccountBinding)bind(component, view, R.layout.fragment_linked_account);
  }
}
