/*
 * Exposes the tag container and the payment-name text view of R.layout.item_payments_tag, and
 * offers static factories that inflate that layout or bind to a view already inflated from it.
 * Overloads without a component argument use DataBindingUtil's default component and forward to
 * the deprecated overloads. Those pass this layout ID to the superclass inflateInternal or bind
 * and cast the result. ItemPaymentsTagBindingImpl fills both fields through the constructor.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Data-binding class for R.layout.item_payments_tag. ItemPaymentsTagBindingImpl fills the view fields from the inflated layout.
 */
public abstract class ItemPaymentsTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final GhtkTextView tvPaymentName;

  /**
   * Arguments come in the order llTag, tvPaymentName, matching slots 1 and 2.
   */
  protected ItemPaymentsTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTag, GhtkTextView tvPaymentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTag = llTag;
    this.tvPaymentName = tvPaymentName;
  }

  @NonNull
  public static ItemPaymentsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a row going into a parent, pass that parent with attachToRoot false to get its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root before it is returned.
    return ViewDataBinding.<ItemPaymentsTagBinding>inflateInternal(inflater, R.layout.item_payments_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view with no container layout parameters.
    return ViewDataBinding.<ItemPaymentsTagBinding>inflateInternal(inflater, R.layout.item_payments_tag, null, false, component);
  }

  public static ItemPaymentsTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentsTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_payments_tag.
    return (ItemPaymentsTagBinding)bind(component, view, R.layout.item_payments_tag);
  }
}
