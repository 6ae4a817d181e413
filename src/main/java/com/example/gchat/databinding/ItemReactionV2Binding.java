/*
 * Abstract data-binding class for a reaction item, exposing its icon, container and count text as
 * final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with the reaction
 * layout id, and every bind overload ends in ViewDataBinding.bind. So the caller always receives
 * the concrete subclass for that layout. The shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemReactionV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReactionItm;

  @NonNull
  public final LinearLayout llReactionItm;

  @NonNull
  public final GhtkTextView tvReactionItmCount;

  /**
   * Subclasses pass the views they resolved from the hierarchy; the local field count goes
   * unchanged to ViewDataBinding.
   */
  protected ItemReactionV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReactionItm, LinearLayout llReactionItm, GhtkTextView tvReactionItmCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReactionItm = ivReactionItm;
    this.llReactionItm = llReactionItm;
    this.tvReactionItmCount = tvReactionItmCount;
  }

  @NonNull
  public static ItemReactionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReactionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise
    // root only supplies layout params, or nothing when null.
    return ViewDataBinding.<ItemReactionV2Binding>inflateInternal(inflater, R.layout.item_reaction_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReactionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReactionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root into a hierarchy.
    return ViewDataBinding.<ItemReactionV2Binding>inflateInternal(inflater, R.layout.item_reaction_v2, null, false, component);
  }

  public static ItemReactionV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReactionV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for the view, and the result is
    // cast to this type.
    return (ItemReactionV2Binding)bind(component, view, R.layout.item_reaction_v2);
  }
}
