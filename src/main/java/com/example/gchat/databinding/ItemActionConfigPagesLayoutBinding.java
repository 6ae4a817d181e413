/*
 * Abstract data binding for item_action_config_pages_layout that exposes two LinearLayouts,
 * actionAddPagesLL and actionConfigPagesLL. Its static factories only choose a binding component
 * and delegate to the data binding library with this layout id. The library creates the concrete
 * subclass, which fills both fields through the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public abstract class ItemActionConfigPagesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionAddPagesLL;

  @NonNull
  public final LinearLayout actionConfigPagesLL;

  protected ItemActionConfigPagesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionAddPagesLL, LinearLayout actionConfigPagesLL) {
    // Both layouts are stored as given; they are views the library has already found in the
    // inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAddPagesLL = actionAddPagesLL;
    this.actionConfigPagesLL = actionConfigPagesLL;
  }

  @NonNull
  public static ItemActionConfigPagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which stays null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionConfigPagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionConfigPagesLayoutBinding>inflateInternal(inflater, R.layout.item_action_config_pages_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionConfigPagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionConfigPagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, layout parameters from the XML root are not applied at
    // inflation.
    return ViewDataBinding.<ItemActionConfigPagesLayoutBinding>inflateInternal(inflater, R.layout.item_action_config_pages_layout, null, false, component);
  }

  public static ItemActionConfigPagesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionConfigPagesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can match the view to this binding type before the cast.
    return (ItemActionConfigPagesLayoutBinding)bind(component, view, R.layout.item_action_config_pages_layout);
  }
}
