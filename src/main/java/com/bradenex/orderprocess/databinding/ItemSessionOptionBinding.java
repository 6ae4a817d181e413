/*
 * Declares the data-binding class for item_session_option, exposing a checkbox ImageView, the
 * LinearLayout llSession, a GhtkTextView title and a divider View. Unlike the fee and service
 * bindings, it has no field for the layout root, so callers reach the root through getRoot().
 * Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. When no component is given, the overload adds
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemSessionOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvCheckbox;

  @NonNull
  public final LinearLayout llSession;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * viewDivider is typed as a plain View, so any view class at that id fits.
   */
  protected ItemSessionOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvCheckbox, LinearLayout llSession, GhtkTextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCheckbox = imvCheckbox;
    this.llSession = llSession;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemSessionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSessionOptionBinding>inflateInternal(inflater, R.layout.item_session_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSessionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSessionOptionBinding>inflateInternal(inflater, R.layout.item_session_option, null, false, component);
  }

  public static ItemSessionOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSessionOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library resolves item_session_option to a subclass of this
    // type.
    return (ItemSessionOptionBinding)bind(component, view, R.layout.item_session_option);
  }
}
