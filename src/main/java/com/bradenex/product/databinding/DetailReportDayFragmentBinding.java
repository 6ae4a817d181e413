/*
 * Holds typed references to the id'd views of detail_report_day_fragment and offers static
 * factories that either inflate that layout or bind to a tree already inflated from it.
 * DetailReportDayFragmentBindingImpl resolves each view from its mapped slot and passes them all
 * to the protected constructor, which stores them in public final fields that callers read. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.detail_report_day_fragment. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DetailReportDayFragmentBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, matching the constructor parameters. The Impl's slots do not
   * follow that order; arrow, for example, comes from slot 30.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkButton btnCskh;

  @NonNull
  public final ImageButton btnExcel;

  @NonNull
  public final CircleImageView icAvatar;

  @NonNull
  public final RecyclerView listProduct;

  /**
   * The sixteen textRow fields come in Index/Tip pairs for rows 1 and 2 and columns 1 to 4. The
   * Impl fills each pair from consecutive slots, from 7 and 8 for row 1 column 1 up to 21 and 22
   * for row 2 column 4.
   */
  @NonNull
  public final GhtkTextView textRow1Col1Index;

  @NonNull
  public final GhtkTextView textRow1Col1Tip;

  @NonNull
  public final GhtkTextView textRow1Col2Index;

  @NonNull
  public final GhtkTextView textRow1Col2Tip;

  @NonNull
  public final GhtkTextView textRow1Col3Index;

  @NonNull
  public final GhtkTextView textRow1Col3Tip;

  @NonNull
  public final GhtkTextView textRow1Col4Index;

  @NonNull
  public final GhtkTextView textRow1Col4Tip;

  @NonNull
  public final GhtkTextView textRow2Col1Index;

  @NonNull
  public final GhtkTextView textRow2Col1Tip;

  @NonNull
  public final GhtkTextView textRow2Col2Index;

  @NonNull
  public final GhtkTextView textRow2Col2Tip;

  @NonNull
  public final GhtkTextView textRow2Col3Index;

  @NonNull
  public final GhtkTextView textRow2Col3Tip;

  @NonNull
  public final GhtkTextView textRow2Col4Index;

  @NonNull
  public final GhtkTextView textRow2Col4Tip;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView txtFullName;

  /**
   * txtIndex1 to txtIndex4 come from the views with ids txt_index_1 to txt_index_4, slots 26 to 29
   * in the Impl.
   */
  @NonNull
  public final GhtkTextView txtIndex1;

  @NonNull
  public final GhtkTextView txtIndex2;

  @NonNull
  public final GhtkTextView txtIndex3;

  @NonNull
  public final GhtkTextView txtIndex4;

  @NonNull
  public final RelativeLayout viewAvatar;

  @NonNull
  public final TableLayout viewDetails;

  @NonNull
  public final LinearLayout viewHeader;

  @NonNull
  public final LinearLayout viewOperator;

  /**
   * Stores each view argument as given and forwards _localFieldCount to ViewDataBinding; the Impl
   * passes 0. Most arguments share the type GhtkTextView, so a reordering here that is not
   * mirrored in the Impl's super call would still compile and put the wrong view in a field.
   */
  protected DetailReportDayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView btnClose, GhtkButton btnCskh, ImageButton btnExcel,
      CircleImageView icAvatar, RecyclerView listProduct, GhtkTextView textRow1Col1Index,
      GhtkTextView textRow1Col1Tip, GhtkTextView textRow1Col2Index, GhtkTextView textRow1Col2Tip,
      GhtkTextView textRow1Col3Index, GhtkTextView textRow1Col3Tip, GhtkTextView textRow1Col4Index,
      GhtkTextView textRow1Col4Tip, GhtkTextView textRow2Col1Index, GhtkTextView textRow2Col1Tip,
      GhtkTextView textRow2Col2Index, GhtkTextView textRow2Col2Tip, GhtkTextView textRow2Col3Index,
      GhtkTextView textRow2Col3Tip, GhtkTextView textRow2Col4Index, GhtkTextView textRow2Col4Tip,
      GhtkTextView textTitle, GhtkTextView txtFullName, GhtkTextView txtIndex1,
      GhtkTextView txtIndex2, GhtkTextView txtIndex3, GhtkTextView txtIndex4,
      RelativeLayout viewAvatar, TableLayout viewDetails, LinearLayout viewHeader,
      LinearLayout viewOperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btnClose = btnClose;
    this.btnCskh = btnCskh;
    this.btnExcel = btnExcel;
    this.icAvatar = icAvatar;
    this.listProduct = listProduct;
    this.textRow1Col1Index = textRow1Col1Index;
    this.textRow1Col1Tip = textRow1Col1Tip;
    this.textRow1Col2Index = textRow1Col2Index;
    this.textRow1Col2Tip = textRow1Col2Tip;
    this.textRow1Col3Index = textRow1Col3Index;
    this.textRow1Col3Tip = textRow1Col3Tip;
    this.textRow1Col4Index = textRow1Col4Index;
    this.textRow1Col4Tip = textRow1Col4Tip;
    this.textRow2Col1Index = textRow2Col1Index;
    this.textRow2Col1Tip = textRow2Col1Tip;
    this.textRow2Col2Index = textRow2Col2Index;
    this.textRow2Col2Tip = textRow2Col2Tip;
    this.textRow2Col3Index = textRow2Col3Index;
    this.textRow2Col3Tip = textRow2Col3Tip;
    this.textRow2Col4Index = textRow2Col4Index;
    this.textRow2Col4Tip = textRow2Col4Tip;
    this.textTitle = textTitle;
    this.txtFullName = txtFullName;
    this.txtIndex1 = txtIndex1;
    this.txtIndex2 = txtIndex2;
    this.txtIndex3 = txtIndex3;
    this.txtIndex4 = txtIndex4;
    this.viewAvatar = viewAvatar;
    this.viewDetails = viewDetails;
    this.viewHeader = viewHeader;
    this.viewOperator = viewOperator;
  }

  /**
   * Uses the default component. As with LayoutInflater, attachToParent true adds the inflated root
   * to parent.
   */
  @NonNull
  public static DetailReportDayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates the layout and returns its binding as
   * this type.
   */
  @NonNull
  @Deprecated
  public static DetailReportDayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DetailReportDayFragmentBinding>inflateInternal(inflater, R.layout.detail_report_day_fragment, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument form with the default
   * component.
   */
  @NonNull
  public static DetailReportDayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root is not attached and LayoutInflater does not derive
   * its layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static DetailReportDayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailReportDayFragmentBinding>inflateInternal(inflater, R.layout.detail_report_day_fragment, null, false, component);
  }

  /**
   * Binds an existing view tree with the default component instead of inflating a new one.
   */
  public static DetailReportDayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from detail_report_day_fragment for the cast to
   * this type to hold.
   */
  @Deprecated
  public static DetailReportDayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailReportDayFragmentBinding)bind(component, view, R.layout.detail_report_day_fragment);
  }
}
