/*
 * Exposes typed references to the nineteen named views of the layout_transport_option layout:
 * three SmoothCheckBoxes, three LinearLayouts, seven RelativeLayouts and six text views. The
 * static inflate and bind helpers are the only way to get an instance. Each forwards
 * R.layout.layout_transport_option to inflateInternal or bind on the base class. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent(), and the Object-typed overloads are
 * marked deprecated.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.SmoothCheckBox;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutTransportOptionBinding extends ViewDataBinding {
  @NonNull
  public final SmoothCheckBox cbBigSize;

  @NonNull
  public final SmoothCheckBox cbExpress;

  @NonNull
  public final SmoothCheckBox cbOnlyMoney;

  @NonNull
  public final LinearLayout llOptionBbs;

  @NonNull
  public final LinearLayout llOptionExpress;

  @NonNull
  public final LinearLayout llOptionOnlyPickMoney;

  @NonNull
  public final RelativeLayout rlCbBigSize;

  @NonNull
  public final RelativeLayout rlCbExpress;

  @NonNull
  public final RelativeLayout rlCbOnlyMoney;

  @NonNull
  public final RelativeLayout rlOpm;

  @NonNull
  public final RelativeLayout rlOptionBbs;

  @NonNull
  public final RelativeLayout rlOptionExpress;

  @NonNull
  public final RelativeLayout rlOptionOnlyPickmoney;

  @NonNull
  public final GhtkTextView tvOptionBbs;

  @NonNull
  public final GhtkTextView tvOptionExpress;

  @NonNull
  public final GhtkTextView tvOptionOnlyPickmoney;

  @NonNull
  public final GhtkTextView tvSubTitleOptionBbs;

  @NonNull
  public final GhtkTextView tvSubTitleOptionExpress;

  @NonNull
  public final GhtkTextView tvSubTitleOptionOnlyPickmoney;

  /**
   * Arguments follow field-name order rather than the slot order used by the subclass. A subclass
   * must match each view to its field; for example, cbBigSize comes first even though its slot,
   * 12, comes after the express group. Because seven arguments share the RelativeLayout type,
   * swapping two of them would pass the type check and silently exchange the views.
   */
  protected LayoutTransportOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmoothCheckBox cbBigSize, SmoothCheckBox cbExpress,
      SmoothCheckBox cbOnlyMoney, LinearLayout llOptionBbs, LinearLayout llOptionExpress,
      LinearLayout llOptionOnlyPickMoney, RelativeLayout rlCbBigSize, RelativeLayout rlCbExpress,
      RelativeLayout rlCbOnlyMoney, RelativeLayout rlOpm, RelativeLayout rlOptionBbs,
      RelativeLayout rlOptionExpress, RelativeLayout rlOptionOnlyPickmoney, GhtkTextView tvOptionBbs,
      GhtkTextView tvOptionExpress, GhtkTextView tvOptionOnlyPickmoney,
      GhtkTextView tvSubTitleOptionBbs, GhtkTextView tvSubTitleOptionExpress,
      GhtkTextView tvSubTitleOptionOnlyPickmoney) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBigSize = cbBigSize;
    this.cbExpress = cbExpress;
    this.cbOnlyMoney = cbOnlyMoney;
    this.llOptionBbs = llOptionBbs;
    this.llOptionExpress = llOptionExpress;
    this.llOptionOnlyPickMoney = llOptionOnlyPickMoney;
    this.rlCbBigSize = rlCbBigSize;
    this.rlCbExpress = rlCbExpress;
    this.rlCbOnlyMoney = rlCbOnlyMoney;
    this.rlOpm = rlOpm;
    this.rlOptionBbs = rlOptionBbs;
    this.rlOptionExpress = rlOptionExpress;
    this.rlOptionOnlyPickmoney = rlOptionOnlyPickmoney;
    this.tvOptionBbs = tvOptionBbs;
    this.tvOptionExpress = tvOptionExpress;
    this.tvOptionOnlyPickmoney = tvOptionOnlyPickmoney;
    this.tvSubTitleOptionBbs = tvSubTitleOptionBbs;
    this.tvSubTitleOptionExpress = tvSubTitleOptionExpress;
    this.tvSubTitleOptionOnlyPickmoney = tvSubTitleOptionOnlyPickmoney;
  }

  @NonNull
  public static LayoutTransportOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When it is not null and attachToRoot is false, it only supplies layout
    // parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutTransportOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportOptionBinding>inflateInternal(inflater, R.layout.layout_transport_option, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransportOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's own layout parameters are dropped until the
    // view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component passed as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutTransportOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportOptionBinding>inflateInternal(inflater, R.layout.layout_transport_option, null, false, component);
  }

  public static LayoutTransportOptionBinding bind(@NonNull View view) {
    // The view must come from layout_transport_option, because that layout id is what the lookup
    // uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static LayoutTransportOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the base helper to this type.
    return (LayoutTransportOptionBinding)bind(component, view, R.layout.layout_transport_option);
  }
}
