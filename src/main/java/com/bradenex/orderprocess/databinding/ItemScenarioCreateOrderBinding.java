/*
 * Holds typed references to the scenario row's text views for title, customer, area, hub and
 * status, plus a status switch and a status icon. It offers static factories that inflate
 * R.layout.item_scenario_create_order or wrap a view already inflated from it. The protected
 * constructor stores each view once in a final field. ViewDataBinding hands inflate and bind the
 * concrete subclass, which supplies the views in constructor order.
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

/**
 * Data-binding class for R.layout.item_scenario_create_order. ItemScenarioCreateOrderBindingImpl fills the view fields from the inflated layout.
 */
public abstract class ItemScenarioCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTitle;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvCustomer;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvArea;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvHub;

  /**
   * A SwitchCompat rather than a text view; this binding assigns no value to it, so its checked
   * state stays as the layout or the caller sets it.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swStatus;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvStatus;

  @NonNull
  public final android.widget.ImageView icStatus;

  /**
   * Parameters arrive in the subclass's slot order 1 to 7, tvTitle first and icStatus last, and
   * swapping two of them would put a view in the wrong field or fail a cast.
   */
  protected ItemScenarioCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bradenex.ui.views.GhtkTextView tvTitle, com.bradenex.ui.views.GhtkTextView tvCustomer, com.bradenex.ui.views.GhtkTextView tvArea, com.bradenex.ui.views.GhtkTextView tvHub, androidx.appcompat.widget.SwitchCompat swStatus, com.bradenex.ui.views.GhtkTextView tvStatus, android.widget.ImageView icStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvCustomer = tvCustomer;
    this.tvArea = tvArea;
    this.tvHub = tvHub;
    this.swStatus = swStatus;
    this.tvStatus = tvStatus;
    this.icStatus = icStatus;
  }

  @NonNull
  public static ItemScenarioCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScenarioCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScenarioCreateOrderBinding>inflateInternal(inflater, R.layout.item_scenario_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScenarioCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScenarioCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created unattached and without parent layout
    // params.
    return ViewDataBinding.<ItemScenarioCreateOrderBinding>inflateInternal(inflater, R.layout.item_scenario_create_order, null, false, component);
  }

  public static ItemScenarioCreateOrderBinding bind(@NonNull View view) {
    // Wraps an existing row view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScenarioCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScenarioCreateOrderBinding)bind(component, view, R.layout.item_scenario_create_order);
  }
}
