/*
 * Data-binding class for the internal_item_update_account_info layout: it holds the arrow image,
 * the title and status text views and two divider views as final fields. Its static inflate and
 * bind methods never construct the class directly. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take one. Those
 * pass the layout id to ViewDataBinding, which returns the binding instance the data-binding
 * library creates for that layout.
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

public abstract class InternalItemUpdateAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUpdateAccountInfoArrow;

  @NonNull
  public final GhtkTextView tvUpdateAccountInfoStatus;

  @NonNull
  public final GhtkTextView tvUpdateAccountInfoTitle;

  @NonNull
  public final View vUpdateAccountInfoDivider;

  @NonNull
  public final View vUpdateAccountInfoDividerTop;

  /**
   * The views arrive already resolved from the inflated tree, and _localFieldCount goes to the
   * base class, which uses it to size its tracking of observed fields.
   */
  protected InternalItemUpdateAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUpdateAccountInfoArrow,
      GhtkTextView tvUpdateAccountInfoStatus, GhtkTextView tvUpdateAccountInfoTitle,
      View vUpdateAccountInfoDivider, View vUpdateAccountInfoDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUpdateAccountInfoArrow = ivUpdateAccountInfoArrow;
    this.tvUpdateAccountInfoStatus = tvUpdateAccountInfoStatus;
    this.tvUpdateAccountInfoTitle = tvUpdateAccountInfoTitle;
    this.vUpdateAccountInfoDivider = vUpdateAccountInfoDivider;
    this.vUpdateAccountInfoDividerTop = vUpdateAccountInfoDividerTop;
  }

  @NonNull
  public static InternalItemUpdateAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here makes this call give the same result as the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemUpdateAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root and returns the library's binding for it;
    // attachToRoot is passed through to the inflation, so the view is not added by hand as in the
    // view-binding classes.
    return ViewDataBinding.<InternalItemUpdateAccountInfoBinding>inflateInternal(inflater, R.layout.internal_item_update_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemUpdateAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemUpdateAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<InternalItemUpdateAccountInfoBinding>inflateInternal(inflater, R.layout.internal_item_update_account_info, null, false, component);
  }

  public static InternalItemUpdateAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemUpdateAccountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for view using this layout id; the cast relies on view
    // having been inflated from that same layout.
    return (InternalItemUpdateAccountInfoBinding)bind(component, view, R.layout.internal_item_update_account_info);
  }
}
