/*
 * Gives typed access to the two views of the item_preview_scenarios_messenger layout, plus static
 * factories that inflate it or bind an existing tree of it. Each overload without a component
 * argument supplies DataBindingUtil's default component and forwards, and a subclass passes the
 * resolved views to the protected constructor, which stores them.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

/**
 * Holds the views of R.layout.item_preview_scenarios_messenger that its callers look up.
 */
public abstract class ItemPreviewScenariosMessengerBinding extends ViewDataBinding {
  /**
   * Held as its exact type GHTKSuperTextView so callers avoid a cast.
   */
  @NonNull
  public final com.bradenex.gbusiness.xproject.view.GHTKSuperTextView textDes;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTime;

  /**
   * textDes comes before tvTime, matching the order in which a subclass passes the views.
   */
  protected ItemPreviewScenariosMessengerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bradenex.gbusiness.xproject.view.GHTKSuperTextView textDes, com.bradenex.ui.views.GhtkTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDes = textDes;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemPreviewScenariosMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewScenariosMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_preview_scenarios_messenger; with attachToRoot false, root only
    // supplies layout params for the new root view.
    return ViewDataBinding.<ItemPreviewScenariosMessengerBinding>inflateInternal(inflater, R.layout.item_preview_scenarios_messenger, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewScenariosMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewScenariosMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the tree is returned detached.
    return ViewDataBinding.<ItemPreviewScenariosMessengerBinding>inflateInternal(inflater, R.layout.item_preview_scenarios_messenger, null, false, component);
  }

  public static ItemPreviewScenariosMessengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewScenariosMessengerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree of this layout and casts the base result to this type.
    return (ItemPreviewScenariosMessengerBinding)bind(component, view, R.layout.item_preview_scenarios_messenger);
  }
}
