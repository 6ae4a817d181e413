/*
 * Declares typed fields for the three views of the search history location row: an ImageView, a
 * text view and a plain View. It also offers static inflate and bind overloads, all routed to the
 * data binding library with layout id item_search_history_location_appointment. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated twin. The twin calls inflateInternal or bind and casts the result to this type.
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

public abstract class ItemSearchHistoryLocationAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearchHistoryLocationItm;

  @NonNull
  public final GhtkTextView tvSearchHistoryLocationItmTitle;

  @NonNull
  public final View vSearchHistoryLocationItmLine;

  /**
   * _localFieldCount goes to the parent, which sizes its observable-field tracking from it. The
   * three views are then stored as final fields.
   */
  protected ItemSearchHistoryLocationAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSearchHistoryLocationItm,
      GhtkTextView tvSearchHistoryLocationItmTitle, View vSearchHistoryLocationItmLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchHistoryLocationItm = ivSearchHistoryLocationItm;
    this.tvSearchHistoryLocationItmTitle = tvSearchHistoryLocationItmTitle;
    this.vSearchHistoryLocationItmLine = vSearchHistoryLocationItmLine;
  }

  @NonNull
  public static ItemSearchHistoryLocationAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryLocationAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; with false, root only
    // contributes layout params.
    return ViewDataBinding.<ItemSearchHistoryLocationAppointmentBinding>inflateInternal(inflater, R.layout.item_search_history_location_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHistoryLocationAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryLocationAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row is inflated detached and gets no container layout params.
    return ViewDataBinding.<ItemSearchHistoryLocationAppointmentBinding>inflateInternal(inflater, R.layout.item_search_history_location_appointment, null, false, component);
  }

  @NonNull
  public static ItemSearchHistoryLocationAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryLocationAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind takes an already inflated view, and the layout id lets the library pick the binding
    // class for it.
    return (ItemSearchHistoryLocationAppointmentBinding)bind(component, view, R.layout.item_search_history_location_appointment);
  }
}
