/*
 * Holds the single GhtkTextView tvName of the item_problem_print layout and provides static ways
 * to inflate or attach the binding. The inflate overloads all reach inflateInternal with
 * R.layout.item_problem_print, and the bind overloads cast the binding returned for that layout
 * id. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 * ItemProblemPrintBindingImpl extends the class and passes in the view it finds.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemProblemPrintBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvName;

  /**
   * Only tvName is passed in; the root remains reachable through the superclass, for example via
   * getRoot().
   */
  protected ItemProblemPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemProblemPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only attached to when attachToRoot is true; otherwise it only shapes the
    // LayoutParams.
    return ViewDataBinding.<ItemProblemPrintBinding>inflateInternal(inflater, R.layout.item_problem_print, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProblemPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the inflated row without parent LayoutParams.
    return ViewDataBinding.<ItemProblemPrintBinding>inflateInternal(inflater, R.layout.item_problem_print, null, false, component);
  }

  public static ItemProblemPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProblemPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_problem_print inflation.
    return (ItemProblemPrintBinding)bind(component, view, R.layout.item_problem_print);
  }
}
