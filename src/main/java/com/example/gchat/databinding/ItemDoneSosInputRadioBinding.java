/*
 * Abstract typed handle on item_done_sos_input_radio with three final view fields: the label, the
 * required mark and the RecyclerView of options. The constructor stores the views handed over by
 * the concrete binding. Every inflate overload reaches inflateInternal with this layout id, and
 * both bind overloads reach ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * The binding for item_done_sos_input_radio: one radio field of a SOS form: its label, required mark and options.
 */
public abstract class ItemDoneSosInputRadioBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDoneSosInputRadioItm;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDoneSosInputRadioItmRequired;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcDoneSosInputRadioItm;

  /**
   * The views arrive in this parameter order from the concrete binding's slot array;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemDoneSosInputRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkTextView tvDoneSosInputRadioItm,
      com.bradenex.ui.views.GhtkTextView tvDoneSosInputRadioItmRequired,
      androidx.recyclerview.widget.RecyclerView rcDoneSosInputRadioItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDoneSosInputRadioItm = tvDoneSosInputRadioItm;
    this.tvDoneSosInputRadioItmRequired = tvDoneSosInputRadioItmRequired;
    this.rcDoneSosInputRadioItm = rcDoneSosInputRadioItm;
  }

  @NonNull
  public static ItemDoneSosInputRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a DataBindingComponent get the same result as
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoneSosInputRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout parameters, as in LayoutInflater.
    return ViewDataBinding.<ItemDoneSosInputRadioBinding>inflateInternal(inflater, R.layout.item_done_sos_input_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoneSosInputRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoneSosInputRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemDoneSosInputRadioBinding>inflateInternal(inflater, R.layout.item_done_sos_input_radio, null, false, component);
  }

  public static ItemDoneSosInputRadioBinding bind(@NonNull View view) {
    // Binding an existing view uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoneSosInputRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_done_sos_input_radio.
    return (ItemDoneSosInputRadioBinding)bind(component, view, R.layout.item_done_sos_input_radio);
  }
}
