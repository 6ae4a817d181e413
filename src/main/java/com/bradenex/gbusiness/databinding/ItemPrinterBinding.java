/*
 * Holds typed references to the printer row of the item_printer layout: an ImageView, the
 * RelativeLayout llPrinter and two GhtkTextView labels for the printer's name and type. Static
 * inflate and bind methods produce the binding, and every path ends in inflateInternal or bind
 * with R.layout.item_printer. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). ItemPrinterBindingImpl extends this class and fills the
 * final fields through the protected constructor.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPrinterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPrinter;

  @NonNull
  public final RelativeLayout llPrinter;

  @NonNull
  public final GhtkTextView tvNamePrinter;

  @NonNull
  public final GhtkTextView tvTypePrinter;

  /**
   * The Impl passes 0 for _localFieldCount, because this binding observes no fields.
   */
  protected ItemPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPrinter, RelativeLayout llPrinter, GhtkTextView tvNamePrinter,
      GhtkTextView tvTypePrinter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrinter = imgPrinter;
    this.llPrinter = llPrinter;
    this.tvNamePrinter = tvNamePrinter;
    this.tvTypePrinter = tvTypePrinter;
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is built only if the layout inflates; root receives it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemPrinterBinding>inflateInternal(inflater, R.layout.item_printer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no LayoutParams until it is added to a container.
    return ViewDataBinding.<ItemPrinterBinding>inflateInternal(inflater, R.layout.item_printer, null, false, component);
  }

  public static ItemPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_printer, since that layout id decides
    // the binding type.
    return (ItemPrinterBinding)bind(component, view, R.layout.item_printer);
  }
}
