/*
 * Exposes the select icon and title text of the item_pick_hub_list layout as public fields. Static
 * entry points either inflate that layout or attach to a view already inflated from it. Each short
 * overload fills in DataBindingUtil.getDefaultComponent() and forwards to a longer one, which
 * hands the layout id to ViewDataBinding. The views arrive through the protected constructor from
 * a concrete subclass.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPickHubListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icSelectHub;
  @NonNull
  public final GhtkTextView tvTitleHUb;

  /**
   * Only a subclass can call this, passing the views already found and cast.
   */
  protected ItemPickHubListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView icSelectHub,
      @NonNull GhtkTextView tvTitleHUb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSelectHub = icSelectHub;
    this.tvTitleHUb = tvTitleHUb;
  }

  @NonNull
  public static ItemPickHubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickHubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemPickHubListBinding>inflateInternal(inflater, R.layout.item_pick_hub_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickHubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickHubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ItemPickHubListBinding>inflateInternal(inflater, R.layout.item_pick_hub_list, null, false, component);
  }

  @NonNull
  public static ItemPickHubListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickHubListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_pick_hub_list and casts the binding found for that layout
    // id.
    return (ItemPickHubListBinding)bind(component, view, R.layout.item_pick_hub_list);
  }
}
