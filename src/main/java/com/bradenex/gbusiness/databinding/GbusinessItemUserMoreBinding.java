/*
 * Exposes the avatar and text view of layout gbusiness_item_user_more as final fields fixed at
 * construction, so callers reach them without findViewById. The static inflate and bind helpers
 * fill in the default binding component when none is given. They then hand off to ViewDataBinding,
 * which builds the concrete subclass for this layout ID.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradenex.gbusiness.xproject.messenger.adapter.custom.AvatarViewV2;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout gbusiness_item_user_more (written from the code that uses them). */
public abstract class GbusinessItemUserMoreBinding extends ViewDataBinding {
  @NonNull
  public final AvatarViewV2 avUserMoreItm;

  @NonNull
  public final GhtkTextView tvUserMoreItm;

  /**
   * The subclass casts the views from its slot array and passes them in this parameter order, so
   * reordering here swaps the fields.
   */
  protected GbusinessItemUserMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarViewV2 avUserMoreItm, GhtkTextView tvUserMoreItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avUserMoreItm = avUserMoreItm;
    this.tvUserMoreItm = tvUserMoreItm;
  }

  @NonNull
  public static GbusinessItemUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GbusinessItemUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GbusinessItemUserMoreBinding>inflateInternal(inflater, R.layout.gbusiness_item_user_more, root, attachToRoot, component);
  }

  @NonNull
  public static GbusinessItemUserMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GbusinessItemUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<GbusinessItemUserMoreBinding>inflateInternal(inflater, R.layout.gbusiness_item_user_more, null, false, component);
  }

  public static GbusinessItemUserMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GbusinessItemUserMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root inflated from gbusiness_item_user_more.
    return (GbusinessItemUserMoreBinding)bind(component, view, R.layout.gbusiness_item_user_more);
  }
}
