/*
 * Abstract binding for the card-verify layout. It holds the layout's views as final fields, keeps
 * a bindable CompleteViewModel, and offers static factories. The inflate overloads inflate
 * fragment_complete_card_verify and return its generated binding, while the bind overloads wrap a
 * view tree that already exists. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;
import com.bradenex.glogin.R;
import com.bradenex.glogin.ui.complete.CompleteViewModel;
import com.bradenex.glogin.widget.LoginHeaderView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentCompleteCardVerifyBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView cbAgree;

  @NonNull
  public final FrameLayout frEkycVerify;

  @NonNull
  public final LoginHeaderView header;

  @NonNull
  public final LinearLayout lnCondition;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GTextView tvCondition;

  @NonNull
  public final GhtkTextView tvVerify;

  @NonNull
  public final RelativeLayout view4;

  @Bindable
  protected CompleteViewModel mViewModel;

  protected FragmentCompleteCardVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cbAgree, FrameLayout frEkycVerify,
      LoginHeaderView header, LinearLayout lnCondition, NestedScrollView scrollView,
      GTextView tvCondition, GhtkTextView tvVerify, RelativeLayout view4) {
    // The views come from the subclass's bindings array; _localFieldCount is the number of
    // observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.frEkycVerify = frEkycVerify;
    this.header = header;
    this.lnCondition = lnCondition;
    this.scrollView = scrollView;
    this.tvCondition = tvCondition;
    this.tvVerify = tvVerify;
    this.view4 = view4;
  }

  /**
   * Left to the subclass, which decides whether storing the model also marks flags and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CompleteViewModel viewModel);

  @Nullable
  public CompleteViewModel getViewModel() {
    // Returns whatever setViewModel stored, which is null until one is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCompleteCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the inflated root even when attachToParent is false; with
    // true, the root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteCardVerifyBinding>inflateInternal(inflater, R.layout.fragment_complete_card_verify, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCompleteCardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteCardVerifyBinding>inflateInternal(inflater, R.layout.fragment_complete_card_verify, null, false, component);
  }

  public static FragmentCompleteCardVerifyBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_complete_card_verify rather than a new
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteCardVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCompleteCardVerifyBinding)bind(component, view, R.layout.fragment_complete_card_verify);
  }
}
