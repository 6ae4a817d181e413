/*
 * Data binding base class for the item_done_sos_element layout, exposing a single view field,
 * tvDoneSosElementItm. The inflate overloads fill in a null parent or DataBindingUtil's default
 * component, and all of them call inflateInternal with this layout id. bind wraps a view already
 * inflated from the same layout.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemDoneSosElementBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvDoneSosElementItm;

  /**
   * The view is supplied by a subclass, and the remaining arguments go unchanged to
   * ViewDataBinding.
   */
  protected ItemDoneSosElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvDoneSosElementItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDoneSosElementItm = tvDoneSosElementItm;
  }

  @NonNull
  public static ItemDoneSosElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoneSosElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_done_sos_element, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoneSosElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoneSosElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach the returned root itself.
    return inflateInternal(inflater, R.layout.item_done_sos_element, null, false, component);
  }

  public static ItemDoneSosElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoneSosElementBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is keyed by this layout id, and its result is cast to this type.
    return (ItemDoneSosElementBinding)bind(component, view, R.layout.item_done_sos_element);
  }
}
