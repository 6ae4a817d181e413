/*
 * Declares the typed view fields of the operator_statistical_fragment layout on top of AndroidX
 * ViewDataBinding. Every static inflate and bind overload passes
 * R.layout.operator_statistical_fragment to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a concrete subclass such as
 * OperatorStatisticalFragmentBindingImpl finds the views and passes each one into the protected
 * constructor. All fields are final and set once, and no binding variables are declared here.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.chart.GHTKChartViewV2Mini;
import com.bradenex.ui.views.GhtkTextView;

public abstract class OperatorStatisticalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLineMoney;

  @NonNull
  public final LinearLayout btnManagerProducts;

  /**
   * The two chart views, one per statistics row group; they are held here only as references, and
   * no data is fed to them in this class.
   */
  @NonNull
  public final GHTKChartViewV2Mini chartLineOrderTrending;

  @NonNull
  public final GHTKChartViewV2Mini chartLineTrending;

  @NonNull
  public final FrameLayout flShortcutService;

  /**
   * The text fields follow a row and column grid, where each cell has an Index, an IndexChanged
   * and a Tip view. Rows 1 and 2 have two columns each and row 3 has three, giving 21 text views
   * in all.
   */
  @NonNull
  public final GhtkTextView textRow1Col1Index;

  @NonNull
  public final GhtkTextView textRow1Col1IndexChanged;

  @NonNull
  public final GhtkTextView textRow1Col1Tip;

  @NonNull
  public final GhtkTextView textRow1Col2Index;

  @NonNull
  public final GhtkTextView textRow1Col2IndexChanged;

  @NonNull
  public final GhtkTextView textRow1Col2Tip;

  @NonNull
  public final GhtkTextView textRow2Col1Index;

  @NonNull
  public final GhtkTextView textRow2Col1IndexChanged;

  @NonNull
  public final GhtkTextView textRow2Col1Tip;

  @NonNull
  public final GhtkTextView textRow2Col2Index;

  @NonNull
  public final GhtkTextView textRow2Col2IndexChanged;

  @NonNull
  public final GhtkTextView textRow2Col2Tip;

  @NonNull
  public final GhtkTextView textRow3Col1Index;

  @NonNull
  public final GhtkTextView textRow3Col1IndexChanged;

  @NonNull
  public final GhtkTextView textRow3Col1Tip;

  @NonNull
  public final GhtkTextView textRow3Col2Index;

  @NonNull
  public final GhtkTextView textRow3Col2IndexChanged;

  @NonNull
  public final GhtkTextView textRow3Col2Tip;

  @NonNull
  public final GhtkTextView textRow3Col3Index;

  @NonNull
  public final GhtkTextView textRow3Col3IndexChanged;

  @NonNull
  public final GhtkTextView textRow3Col3Tip;

  /**
   * Table rows inside viewStatic. In the subclass's slot order, viewDetailsOperator precedes the
   * row 1 texts, viewDetailLineMoney the row 2 texts and viewDetailsProduct the row 3 texts.
   */
  @NonNull
  public final TableRow viewDetailLineMoney;

  @NonNull
  public final TableRow viewDetailsOperator;

  @NonNull
  public final TableRow viewDetailsProduct;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final LinearLayout viewOperator;

  @NonNull
  public final TableLayout viewStatic;

  /**
   * Argument order must match the order the subclass passes bindings entries in. Swapping two
   * views of the same type would compile but bind the wrong view to a field.
   */
  protected OperatorStatisticalFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLineMoney, LinearLayout btnManagerProducts,
      GHTKChartViewV2Mini chartLineOrderTrending, GHTKChartViewV2Mini chartLineTrending,
      FrameLayout flShortcutService, GhtkTextView textRow1Col1Index,
      GhtkTextView textRow1Col1IndexChanged, GhtkTextView textRow1Col1Tip,
      GhtkTextView textRow1Col2Index, GhtkTextView textRow1Col2IndexChanged,
      GhtkTextView textRow1Col2Tip, GhtkTextView textRow2Col1Index,
      GhtkTextView textRow2Col1IndexChanged, GhtkTextView textRow2Col1Tip,
      GhtkTextView textRow2Col2Index, GhtkTextView textRow2Col2IndexChanged,
      GhtkTextView textRow2Col2Tip, GhtkTextView textRow3Col1Index,
      GhtkTextView textRow3Col1IndexChanged, GhtkTextView textRow3Col1Tip,
      GhtkTextView textRow3Col2Index, GhtkTextView textRow3Col2IndexChanged,
      GhtkTextView textRow3Col2Tip, GhtkTextView textRow3Col3Index,
      GhtkTextView textRow3Col3IndexChanged, GhtkTextView textRow3Col3Tip,
      TableRow viewDetailLineMoney, TableRow viewDetailsOperator, TableRow viewDetailsProduct,
      View viewDivider, View viewLineBottom, LinearLayout viewOperator, TableLayout viewStatic) {
    // _localFieldCount is handed straight to ViewDataBinding; the subclass passes 0 because it
    // tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLineMoney = btnLineMoney;
    this.btnManagerProducts = btnManagerProducts;
    this.chartLineOrderTrending = chartLineOrderTrending;
    this.chartLineTrending = chartLineTrending;
    this.flShortcutService = flShortcutService;
    this.textRow1Col1Index = textRow1Col1Index;
    this.textRow1Col1IndexChanged = textRow1Col1IndexChanged;
    this.textRow1Col1Tip = textRow1Col1Tip;
    this.textRow1Col2Index = textRow1Col2Index;
    this.textRow1Col2IndexChanged = textRow1Col2IndexChanged;
    this.textRow1Col2Tip = textRow1Col2Tip;
    this.textRow2Col1Index = textRow2Col1Index;
    this.textRow2Col1IndexChanged = textRow2Col1IndexChanged;
    this.textRow2Col1Tip = textRow2Col1Tip;
    this.textRow2Col2Index = textRow2Col2Index;
    this.textRow2Col2IndexChanged = textRow2Col2IndexChanged;
    this.textRow2Col2Tip = textRow2Col2Tip;
    this.textRow3Col1Index = textRow3Col1Index;
    this.textRow3Col1IndexChanged = textRow3Col1IndexChanged;
    this.textRow3Col1Tip = textRow3Col1Tip;
    this.textRow3Col2Index = textRow3Col2Index;
    this.textRow3Col2IndexChanged = textRow3Col2IndexChanged;
    this.textRow3Col2Tip = textRow3Col2Tip;
    this.textRow3Col3Index = textRow3Col3Index;
    this.textRow3Col3IndexChanged = textRow3Col3IndexChanged;
    this.textRow3Col3Tip = textRow3Col3Tip;
    this.viewDetailLineMoney = viewDetailLineMoney;
    this.viewDetailsOperator = viewDetailsOperator;
    this.viewDetailsProduct = viewDetailsProduct;
    this.viewDivider = viewDivider;
    this.viewLineBottom = viewLineBottom;
    this.viewOperator = viewOperator;
    this.viewStatic = viewStatic;
  }

  @NonNull
  public static OperatorStatisticalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so callers normally need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperatorStatisticalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it when attachToParent is true, and returns
    // the binding for that layout id, cast to this type.
    return ViewDataBinding.<OperatorStatisticalFragmentBinding>inflateInternal(inflater, R.layout.operator_statistical_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static OperatorStatisticalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperatorStatisticalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OperatorStatisticalFragmentBinding>inflateInternal(inflater, R.layout.operator_statistical_fragment, null, false, component);
  }

  @NonNull
  public static OperatorStatisticalFragmentBinding bind(@NonNull View view) {
    // Binds an existing view with the default component. The view must be the root of an inflated
    // operator_statistical_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperatorStatisticalFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that ViewDataBinding.bind returned the binding built for this layout id.
    return (OperatorStatisticalFragmentBinding)bind(component, view, R.layout.operator_statistical_fragment);
  }
}
