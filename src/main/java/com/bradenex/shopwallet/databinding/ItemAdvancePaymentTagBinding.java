/*
 * Holds final references to an arrow image, a container and a name text of the
 * item_advance_payment_tag layout, plus the static ways to get a binding for it. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to a deprecated sibling that
 * takes one. Those siblings use R.layout.item_advance_payment_tag with inflateInternal or bind.
 * The fields are assigned once, in the protected constructor, from views a subclass found.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Binding for item_advance_payment_tag: the views its screen looks up.
 */
public abstract class ItemAdvancePaymentTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imvArrow;

  @NonNull
  public final android.widget.LinearLayout llTag;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvName;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the views are kept exactly
   * as passed.
   */
  protected ItemAdvancePaymentTagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imvArrow, android.widget.LinearLayout llTag, com.bradenex.ui.views.GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvArrow = imvArrow;
    this.llTag = llTag;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAdvancePaymentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false means root gives layout parameters only and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvancePaymentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Casting the result to this type requires the layout id to map to a subclass of it.
    return ViewDataBinding.<ItemAdvancePaymentTagBinding>inflateInternal(inflater, R.layout.item_advance_payment_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvancePaymentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvancePaymentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root element's layout parameters stay unresolved.
    return ViewDataBinding.<ItemAdvancePaymentTagBinding>inflateInternal(inflater, R.layout.item_advance_payment_tag, null, false, component);
  }

  public static ItemAdvancePaymentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvancePaymentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an item_advance_payment_tag layout, since the binding class
    // is chosen from that id.
    return (ItemAdvancePaymentTagBinding)bind(component, view, R.layout.item_advance_payment_tag);
  }
}
