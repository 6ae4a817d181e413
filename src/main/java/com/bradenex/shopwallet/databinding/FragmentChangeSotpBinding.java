/*
 * Gives typed access to the views of the fragment_change_sotp layout, and provides factories that
 * inflate the layout or bind to an existing inflation of it. The overloads without a component
 * supply DataBindingUtil's default component and delegate to the deprecated component overloads.
 * Those pass R.layout.fragment_change_sotp to ViewDataBinding. The protected constructor sets all
 * four fields once, from views a subclass has already found.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentChangeSotpBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtPassword;

  @NonNull
  public final AppCompatImageView imvShowPassword;

  @NonNull
  public final GhtkTextView tvClose;

  @NonNull
  public final GhtkTextView tvConfirm;

  /**
   * tvClose and tvConfirm share type GhtkTextView, so swapping their arguments compiles but
   * reverses the two fields.
   */
  protected FragmentChangeSotpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText edtPassword, AppCompatImageView imvShowPassword, GhtkTextView tvClose,
      GhtkTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.imvShowPassword = imvShowPassword;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static FragmentChangeSotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeSotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root through for layout parameters and, when attachToRoot is true, adds the inflated
    // view to it.
    return ViewDataBinding.<FragmentChangeSotpBinding>inflateInternal(inflater, R.layout.fragment_change_sotp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeSotpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeSotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeSotpBinding>inflateInternal(inflater, R.layout.fragment_change_sotp, null, false, component);
  }

  public static FragmentChangeSotpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeSotpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result; the view should be the root of a fragment_change_sotp
    // inflation.
    return (FragmentChangeSotpBinding)bind(component, view, R.layout.fragment_change_sotp);
  }
}
