/*
 * Declares the base binding for the select item layout, which keeps the required-mark text view
 * and the recycler view as public final fields. Every inflate overload ends in inflateInternal
 * with R.layout.item_done_sos_input_select, and every bind overload ends in the ViewDataBinding
 * bind with the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated. A
 * concrete subclass supplies the two views through the protected constructor.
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
 * The binding for item_done_sos_input_select: one select field of a SOS form: its required mark and the chips of chosen values with the input.
 */
public abstract class ItemDoneSosInputSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDoneSosInputSelectItmRequired;

  @NonNull
  public final com.example.gchat.internalchat.sendemail.EmailRecyclerView rcDoneSosInputSelectItm;

  protected ItemDoneSosInputSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkTextView tvDoneSosInputSelectItmRequired,
      com.example.gchat.internalchat.sendemail.EmailRecyclerView rcDoneSosInputSelectItm) {
    // The local field count goes to the base class, which sizes its tracking of observed fields
    // from it; the subclass passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDoneSosInputSelectItmRequired = tvDoneSosInputSelectItmRequired;
    this.rcDoneSosInputSelectItm = rcDoneSosInputSelectItm;
  }

  @NonNull
  public static ItemDoneSosInputSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as calling the four-argument overload yourself with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoneSosInputSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoneSosInputSelectBinding>inflateInternal(inflater, R.layout.item_done_sos_input_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoneSosInputSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoneSosInputSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so attachToRoot is fixed to false.
    return ViewDataBinding.<ItemDoneSosInputSelectBinding>inflateInternal(inflater, R.layout.item_done_sos_input_select, null, false, component);
  }

  public static ItemDoneSosInputSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoneSosInputSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding type to build for the view, and the result
    // is then narrowed to this type.
    return (ItemDoneSosInputSelectBinding)bind(component, view, R.layout.item_done_sos_input_select);
  }
}
