/*
 * Declares the typed views of the address list dialog and the static inflate and bind entry points
 * that build or wrap them. The inflate overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those overloads hand
 * the layout id to inflateInternal.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.dialog_list_address: each public field is the view with the matching id.
 */
public abstract class DialogListAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout llAddHub;

  @NonNull
  public final RecyclerView rcvListHub;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * _localFieldCount is how many observable objects the base class tracks. The five views land in
   * final fields and never change afterward.
   */
  protected DialogListAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icBack, LinearLayout llAddHub, RecyclerView rcvListHub, GhtkTextView tvConfirm, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.llAddHub = llAddHub;
    this.rcvListHub = rcvListHub;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogListAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListAddressBinding>inflateInternal(inflater, R.layout.dialog_list_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout attributes are not applied until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogListAddressBinding>inflateInternal(inflater, R.layout.dialog_list_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_list_address instead of inflating a new one.
   */
  public static DialogListAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast depends on the view coming from this
    // layout.
    return (DialogListAddressBinding)bind(component, view, R.layout.dialog_list_address);
  }
}
