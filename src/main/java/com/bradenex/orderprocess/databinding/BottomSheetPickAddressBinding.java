/*
 * Exposes the three views of the pick-address bottom sheet as final fields and offers static
 * factories that either inflate R.layout.bottom_sheet_pick_address or wrap a view already inflated
 * from it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * pass the work to DataBindingUtil and return the concrete subclass typed as this class. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(), so whatever default
 * was set, possibly null, reaches the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.bottom_sheet_pick_address. BottomSheetPickAddressBindingImpl fills the view fields from the inflated layout.
 */
public abstract class BottomSheetPickAddressBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with ID rvListPickHub and never reassigned, so an
   * adapter set on it stays reachable for the binding's life.
   */
  @NonNull
  public final RecyclerView rvListPickHub;

  @NonNull
  public final android.widget.TextView tvConfirmPickAddress;

  @NonNull
  public final android.widget.ImageView imgClose;

  /**
   * Called by a subclass that has already found each view in the inflated tree; _localFieldCount
   * is the number of observable fields that subclass tracks.
   */
  protected BottomSheetPickAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvListPickHub, android.widget.TextView tvConfirmPickAddress, android.widget.ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvConfirmPickAddress = tvConfirmPickAddress;
    this.rvListPickHub = rvListPickHub;
  }

  /**
   * root supplies the layout parameters for the inflated tree; the tree is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static BottomSheetPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPickAddressBinding>inflateInternal(inflater, R.layout.bottom_sheet_pick_address, root, attachToRoot, component);
  }

  /**
   * With no parent the inflated root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BottomSheetPickAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPickAddressBinding>inflateInternal(inflater, R.layout.bottom_sheet_pick_address, null, false, component);
  }

  /**
   * DataBindingUtil returns the binding already stored on view if there is one, before building a
   * new one.
   */
  public static BottomSheetPickAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be null or a DataBindingComponent, because the library casts it before use.
   */
  @Deprecated
  public static BottomSheetPickAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetPickAddressBinding)bind(component, view, R.layout.bottom_sheet_pick_address);
  }
}
