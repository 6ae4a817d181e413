/*
 * Holds final references to the thirteen identified views of view_mode_script. These are three
 * parallel sets named BBS, BbsNC and Standard, each an ImageView, a GhtkTextView and a
 * ConstraintLayout, plus ivWeightVehicle, llWeightVehicle, tvWeightVehicle and viewBBSNC. The
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with that layout's
 * id, using DataBindingUtil's default component when none is given.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ViewModeScriptBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cbModeBBS;

  @NonNull
  public final ImageView cbModeBbsNC;

  @NonNull
  public final ImageView cbModeStandard;

  @NonNull
  public final AppCompatImageView ivWeightVehicle;

  @NonNull
  public final RelativeLayout llWeightVehicle;

  @NonNull
  public final GhtkTextView tvModeBBS;

  @NonNull
  public final GhtkTextView tvModeBbsNC;

  @NonNull
  public final GhtkTextView tvModeStandard;

  @NonNull
  public final GhtkTextView tvWeightVehicle;

  @NonNull
  public final LinearLayout viewBBSNC;

  @NonNull
  public final ConstraintLayout viewModeBBS;

  @NonNull
  public final ConstraintLayout viewModeBbsNC;

  @NonNull
  public final ConstraintLayout viewModeStandard;

  /**
   * A subclass passes the views by position in this order. The same-typed ImageView, GhtkTextView
   * and ConstraintLayout parameters can be swapped without a compile error, which would bind the
   * wrong view to a field.
   */
  protected ViewModeScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbModeBBS, ImageView cbModeBbsNC, ImageView cbModeStandard,
      AppCompatImageView ivWeightVehicle, RelativeLayout llWeightVehicle, GhtkTextView tvModeBBS,
      GhtkTextView tvModeBbsNC, GhtkTextView tvModeStandard, GhtkTextView tvWeightVehicle,
      LinearLayout viewBBSNC, ConstraintLayout viewModeBBS, ConstraintLayout viewModeBbsNC,
      ConstraintLayout viewModeStandard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbModeBBS = cbModeBBS;
    this.cbModeBbsNC = cbModeBbsNC;
    this.cbModeStandard = cbModeStandard;
    this.ivWeightVehicle = ivWeightVehicle;
    this.llWeightVehicle = llWeightVehicle;
    this.tvModeBBS = tvModeBBS;
    this.tvModeBbsNC = tvModeBbsNC;
    this.tvModeStandard = tvModeStandard;
    this.tvWeightVehicle = tvWeightVehicle;
    this.viewBBSNC = viewBBSNC;
    this.viewModeBBS = viewModeBBS;
    this.viewModeBbsNC = viewModeBbsNC;
    this.viewModeStandard = viewModeStandard;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds getRoot() to a
   * parent itself.
   */
  @NonNull
  public static ViewModeScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewModeScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_mode_script and returns the binding for that layout.
    return ViewDataBinding.<ViewModeScriptBinding>inflateInternal(inflater, R.layout.view_mode_script, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout params from a
   * container yet.
   */
  @NonNull
  public static ViewModeScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewModeScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewModeScriptBinding>inflateInternal(inflater, R.layout.view_mode_script, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  public static ViewModeScriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewModeScriptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of view_mode_script, since the base bind picks the
    // binding class from that layout id.
    return (ViewModeScriptBinding)bind(component, view, R.layout.view_mode_script);
  }
}
