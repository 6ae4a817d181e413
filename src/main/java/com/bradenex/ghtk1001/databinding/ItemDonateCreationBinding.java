/*
 * Holds typed references to an ImageView and a GhtkTextView from the item_donate_creation layout,
 * with static factories that inflate that layout or bind an existing view to it. Overloads without
 * a component fetch DataBindingUtil's default component. They delegate to their @Deprecated
 * versions, which pass the layout id to the library's inflateInternal or bind.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemDonateCreationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDonateCreationItm;

  @NonNull
  public final GhtkTextView tvDonateCreationItm;

  /**
   * Stores the two views supplied by the subclass. Both fields are final, so they stay fixed for
   * the life of the binding.
   */
  protected ItemDonateCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDonateCreationItm, GhtkTextView tvDonateCreationItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDonateCreationItm = ivDonateCreationItm;
    this.tvDonateCreationItm = tvDonateCreationItm;
  }

  @NonNull
  public static ItemDonateCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDonateCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDonateCreationBinding>inflateInternal(inflater, R.layout.item_donate_creation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of the returned root to the
   * caller.
   */
  @NonNull
  public static ItemDonateCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDonateCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDonateCreationBinding>inflateInternal(inflater, R.layout.item_donate_creation, null, false, component);
  }

  public static ItemDonateCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDonateCreationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDonateCreationBinding)bind(component, view, R.layout.item_donate_creation);
  }
}
