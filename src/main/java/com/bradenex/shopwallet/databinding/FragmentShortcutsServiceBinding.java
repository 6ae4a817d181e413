/*
 * Declares the typed view fields for R.layout.fragment_shortcuts_service, including a RecyclerView
 * and the balance views, and the static entry points that create them. The inflate overloads and
 * bind(View) supply DataBindingUtil.getDefaultComponent() and delegate to deprecated variants that
 * give the layout ID to ViewDataBinding. The concrete binding's constructor then passes in the
 * nine views.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentShortcutsServiceBinding extends ViewDataBinding {
  /**
   * grBalance and llBalance are both LinearLayouts; the constructor tells them apart only by
   * parameter position.
   */
  @NonNull
  public final LinearLayout grBalance;

  @NonNull
  public final AppCompatImageView icNext;

  @NonNull
  public final AppCompatImageView imvShowBalance;

  @NonNull
  public final LinearLayout llBalance;

  /**
   * Holds the RecyclerView itself; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final GhtkTextView tvActiveWallet;

  @NonNull
  public final GhtkTextView tvBalance;

  @NonNull
  public final GhtkTextView tvDot;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Takes the nine views in alphabetical field order and stores them unchanged. Because there are
   * two LinearLayouts, two AppCompatImageViews and four GhtkTextViews, a swapped argument would
   * still compile.
   */
  protected FragmentShortcutsServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout grBalance, AppCompatImageView icNext,
      AppCompatImageView imvShowBalance, LinearLayout llBalance, RecyclerView rvService,
      GhtkTextView tvActiveWallet, GhtkTextView tvBalance, GhtkTextView tvDot,
      GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grBalance = grBalance;
    this.icNext = icNext;
    this.imvShowBalance = imvShowBalance;
    this.llBalance = llBalance;
    this.rvService = rvService;
    this.tvActiveWallet = tvActiveWallet;
    this.tvBalance = tvBalance;
    this.tvDot = tvDot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentShortcutsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortcutsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives R.layout.fragment_shortcuts_service, so the returned binding is the
    // one the library associates with that layout.
    return ViewDataBinding.<FragmentShortcutsServiceBinding>inflateInternal(inflater, R.layout.fragment_shortcuts_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortcutsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortcutsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the root.
    return ViewDataBinding.<FragmentShortcutsServiceBinding>inflateInternal(inflater, R.layout.fragment_shortcuts_service, null, false, component);
  }

  public static FragmentShortcutsServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortcutsServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of fragment_shortcuts_service.
    return (FragmentShortcutsServiceBinding)bind(component, view, R.layout.fragment_shortcuts_service);
  }
}
