/*
 * Declares the base binding for the switch item layout: four text views for the label, the
 * required mark and the left and right values. inflate and bind overloads all go through the
 * ViewDataBinding helpers with R.layout.item_done_sos_input_switch. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take it. The subclass passes the four views through the protected constructor in a fixed order.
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

/**
 * The binding for item_done_sos_input_switch: one two-way switch of a SOS form: its label, required mark and the two values.
 */
public abstract class ItemDoneSosInputSwitchBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDoneSosInputSwitchItm;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDoneSosInputSelectItmRequired;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDoneSosInputSwitchItmValueLeft;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDoneSosInputSwitchItmValueRight;

  /**
   * Parameters arrive in the order label, required mark, left value, right value, and the subclass
   * passes its slots 1 to 4 in that same order.
   */
  protected ItemDoneSosInputSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkTextView tvDoneSosInputSwitchItm,
      com.bradenex.ui.views.GhtkTextView tvDoneSosInputSelectItmRequired,
      com.bradenex.ui.views.GhtkTextView tvDoneSosInputSwitchItmValueLeft,
      com.bradenex.ui.views.GhtkTextView tvDoneSosInputSwitchItmValueRight) {
    // The local field count is handed to the base class for its observed-field tracking; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDoneSosInputSwitchItm = tvDoneSosInputSwitchItm;
    this.tvDoneSosInputSelectItmRequired = tvDoneSosInputSelectItmRequired;
    this.tvDoneSosInputSwitchItmValueLeft = tvDoneSosInputSwitchItmValueLeft;
    this.tvDoneSosInputSwitchItmValueRight = tvDoneSosInputSwitchItmValueRight;
  }

  @NonNull
  public static ItemDoneSosInputSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the result matches
    // passing that component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoneSosInputSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoneSosInputSwitchBinding>inflateInternal(inflater, R.layout.item_done_sos_input_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoneSosInputSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoneSosInputSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached with attachToRoot false.
    return ViewDataBinding.<ItemDoneSosInputSwitchBinding>inflateInternal(inflater, R.layout.item_done_sos_input_switch, null, false, component);
  }

  public static ItemDoneSosInputSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoneSosInputSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the switch layout id so the base bind builds this binding type for the view, then casts
    // the result.
    return (ItemDoneSosInputSwitchBinding)bind(component, view, R.layout.item_done_sos_input_switch);
  }
}
