/*
 * Gives typed access to the single AvatarViewV2 of the gbusiness_item_user layout and creates or
 * attaches to that layout. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.gbusiness_item_user. Bind overloads look up the binding of an existing view, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradenex.gbusiness.xproject.messenger.adapter.custom.AvatarViewV2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout gbusiness_item_user (written from the code that uses them). */
public abstract class GbusinessItemUserBinding extends ViewDataBinding {
  @NonNull
  public final AvatarViewV2 avUserItm;

  /**
   * The one view after the three ViewDataBinding arguments is stored in the final avUserItm field.
   */
  protected GbusinessItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarViewV2 avUserItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avUserItm = avUserItm;
  }

  /**
   * With attachToRoot true the views are added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static GbusinessItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GbusinessItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GbusinessItemUserBinding>inflateInternal(inflater, R.layout.gbusiness_item_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static GbusinessItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GbusinessItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GbusinessItemUserBinding>inflateInternal(inflater, R.layout.gbusiness_item_user, null, false, component);
  }

  public static GbusinessItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GbusinessItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from gbusiness_item_user, the layout id passed alongside
    // it.
    return (GbusinessItemUserBinding)bind(component, view, R.layout.gbusiness_item_user);
  }
}
