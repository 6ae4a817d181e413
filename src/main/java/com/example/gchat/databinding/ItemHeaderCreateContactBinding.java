/*
 * Data-binding class for R.layout.item_header_create_contact that exposes its two GhtkTextViews, a
 * title and an add label, as public fields. The static inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component use DataBindingUtil's default.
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

public abstract class ItemHeaderCreateContactBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvHeaderCreateContactAdd;

  @NonNull
  public final GhtkTextView tvHeaderCreateContactTitle;

  /**
   * Both views are GhtkTextView, so swapping these arguments still compiles but exposes each view
   * under the other's name.
   */
  protected ItemHeaderCreateContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView tvHeaderCreateContactAdd,
      GhtkTextView tvHeaderCreateContactTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderCreateContactAdd = tvHeaderCreateContactAdd;
    this.tvHeaderCreateContactTitle = tvHeaderCreateContactTitle;
  }

  @NonNull
  public static ItemHeaderCreateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderCreateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true, and returns the binding
    // the library creates for this layout ID.
    return ViewDataBinding.<ItemHeaderCreateContactBinding>inflateInternal(inflater, R.layout.item_header_create_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderCreateContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderCreateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated view detached.
    return ViewDataBinding.<ItemHeaderCreateContactBinding>inflateInternal(inflater, R.layout.item_header_create_contact, null, false, component);
  }

  public static ItemHeaderCreateContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderCreateContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from item_header_create_contact.
    return (ItemHeaderCreateContactBinding)bind(component, view, R.layout.item_header_create_contact);
  }
}
