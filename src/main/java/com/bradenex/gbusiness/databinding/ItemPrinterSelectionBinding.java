/*
 * Holds typed references to the item_printer_selection layout: a check ImageView, a divider View
 * named line, the LinearLayout parentLayout, the RelativeLayout rlFilter and a GhtkTextView. Every
 * inflate overload reaches inflateInternal with R.layout.item_printer_selection, and both bind
 * overloads cast the binding returned for that layout id. Omitting the component argument
 * substitutes DataBindingUtil.getDefaultComponent(). ItemPrinterSelectionBindingImpl extends the
 * class and passes in the views it finds, including the root itself as rlFilter.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPrinterSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCheckIv;

  /**
   * Typed only as View, so callers get no subclass methods from it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Refers to the same view as getRoot(), because the Impl passes slot 0 of its array here.
   */
  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final GhtkTextView tvTintedSpinner;

  /**
   * Views arrive already located; _localFieldCount is 0 from the Impl, since no observable fields
   * are tracked.
   */
  protected ItemPrinterSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCheckIv, View line, LinearLayout parentLayout, RelativeLayout rlFilter,
      GhtkTextView tvTintedSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCheckIv = icCheckIv;
    this.line = line;
    this.parentLayout = parentLayout;
    this.rlFilter = rlFilter;
    this.tvTintedSpinner = tvTintedSpinner;
  }

  @NonNull
  public static ItemPrinterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrinterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies LayoutParams and the caller must add the
    // view.
    return ViewDataBinding.<ItemPrinterSelectionBinding>inflateInternal(inflater, R.layout.item_printer_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrinterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrinterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes are not applied as LayoutParams.
    return ViewDataBinding.<ItemPrinterSelectionBinding>inflateInternal(inflater, R.layout.item_printer_selection, null, false, component);
  }

  public static ItemPrinterSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrinterSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_printer_selection; the layout id decides which binding
    // type is returned.
    return (ItemPrinterSelectionBinding)bind(component, view, R.layout.item_printer_selection);
  }
}
