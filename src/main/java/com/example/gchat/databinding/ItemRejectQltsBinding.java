/*
 * Abstract data-binding class for the reject-qlts item, exposing its selection icon and name text
 * as final fields. Inflation goes through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding.bind, both with this layout's id, so callers get the concrete subclass.
 * Overloads without a component use DataBindingUtil's default one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemRejectQltsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRejectQltsItmSelected;

  @NonNull
  public final GhtkTextView tvRejectQltsItmName;

  /**
   * Only subclasses call this, passing the icon and name views already found; the field count goes
   * to the base class unchanged.
   */
  protected ItemRejectQltsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRejectQltsItmSelected, GhtkTextView tvRejectQltsItmName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRejectQltsItmSelected = ivRejectQltsItmSelected;
    this.tvRejectQltsItmName = tvRejectQltsItmName;
  }

  @NonNull
  public static ItemRejectQltsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRejectQltsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the inflated view as a child. Otherwise root
    // serves at most for layout params.
    return ViewDataBinding.<ItemRejectQltsBinding>inflateInternal(inflater, R.layout.item_reject_qlts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRejectQltsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRejectQltsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemRejectQltsBinding>inflateInternal(inflater, R.layout.item_reject_qlts, null, false, component);
  }

  public static ItemRejectQltsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRejectQltsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build, and the result is cast to this
    // type.
    return (ItemRejectQltsBinding)bind(component, view, R.layout.item_reject_qlts);
  }
}
