/*
 * Declares the data-binding base type for fragment_confirm_qlts: five public view fields plus
 * static factories. Every inflate overload reaches ViewDataBinding.inflateInternal with this
 * layout id. Every bind overload reaches ViewDataBinding's bind with the same id, and the library
 * then creates the concrete subclass registered for the layout. Overloads without a component
 * argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentConfirmQltsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConfirmQltsBack;

  @NonNull
  public final RecyclerView rcConfirmQlts;

  @NonNull
  public final GhtkTextView tvConfirmQltsTitle;

  @NonNull
  public final GhtkTextView tvQltsMinichatActionConfirm;

  @NonNull
  public final View vConfirmQltsDivider;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass listens to. The
   * view arguments are already resolved by the subclass before this runs.
   */
  protected FragmentConfirmQltsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConfirmQltsBack, RecyclerView rcConfirmQlts, GhtkTextView tvConfirmQltsTitle,
      GhtkTextView tvQltsMinichatActionConfirm, View vConfirmQltsDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConfirmQltsBack = ivConfirmQltsBack;
    this.rcConfirmQlts = rcConfirmQlts;
    this.tvConfirmQltsTitle = tvConfirmQltsTitle;
    this.tvQltsMinichatActionConfirm = tvQltsMinichatActionConfirm;
    this.vConfirmQltsDivider = vConfirmQltsDivider;
  }

  @NonNull
  public static FragmentConfirmQltsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overload forwards with the default component, so both paths share the
    // single inflation call below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmQltsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic result to this binding type.
    return ViewDataBinding.<FragmentConfirmQltsBinding>inflateInternal(inflater, R.layout.fragment_confirm_qlts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmQltsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmQltsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated tree is returned detached from any parent.
    return ViewDataBinding.<FragmentConfirmQltsBinding>inflateInternal(inflater, R.layout.fragment_confirm_qlts, null, false, component);
  }

  public static FragmentConfirmQltsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmQltsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class select the binding class for this layout. The cast then
    // narrows the ViewDataBinding it returns.
    return (FragmentConfirmQltsBinding)bind(component, view, R.layout.fragment_confirm_qlts);
  }
}
