/*
 * Gives typed access to the views of the history_line_money_fragment layout and provides the
 * static factories that inflate it or bind to an existing copy. The views include four
 * RelativeLayout controls, two CustomSpinner instances, a SmartRefreshLayout wrapping a
 * RecyclerView, and a ConstraintLayout, alongside image and text views. Overloads without a
 * component look up DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass R.layout.history_line_money_fragment to ViewDataBinding. A subclass supplies all
 * twenty views through the protected constructor, and they stay fixed in final fields for the
 * binding's lifetime.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Instances come only from inflate or bind, because the class is abstract and its constructor is
 * protected.
 */
public abstract class HistoryLineMoneyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnExcel;

  @NonNull
  public final RelativeLayout btnFilterDate;

  @NonNull
  public final RelativeLayout btnFilterPickAddress;

  @NonNull
  public final RelativeLayout btnFilterType;

  @NonNull
  public final ImageView imvArrowAddress;

  @NonNull
  public final ImageView imvArrowDate;

  @NonNull
  public final ImageView imvArrowType;

  @NonNull
  public final ImageView imvCalendar;

  @NonNull
  public final ImageView imvExcel;

  @NonNull
  public final ImageButton ivClose;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Typed as RecyclerView, so an adapter and layout manager can be attached directly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The SmartRefreshLayout holding the list is exposed separately from recyclerView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Both spinners use the CustomSpinner type rather than a platform spinner.
   */
  @NonNull
  public final CustomSpinner spFilterHub;

  @NonNull
  public final CustomSpinner spFilterType;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView tvFilterDate;

  /**
   * Held as an ImageView, so text-view methods cannot be called on it.
   */
  @NonNull
  public final ImageView tvFilterPickAddress;

  /**
   * Also held as an ImageView, like tvFilterPickAddress.
   */
  @NonNull
  public final ImageView tvFilterType;

  @NonNull
  public final ConstraintLayout viewFilter;

  /**
   * Assigns twenty views in declaration order. The subclass must pass each mapped view in exactly
   * this sequence, because every parameter here only fills its field.
   */
  protected HistoryLineMoneyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnExcel, RelativeLayout btnFilterDate,
      RelativeLayout btnFilterPickAddress, RelativeLayout btnFilterType, ImageView imvArrowAddress,
      ImageView imvArrowDate, ImageView imvArrowType, ImageView imvCalendar, ImageView imvExcel,
      ImageButton ivClose, View line, RecyclerView recyclerView, SmartRefreshLayout smartRefresh,
      CustomSpinner spFilterHub, CustomSpinner spFilterType, GhtkTextView textTitle,
      GhtkTextView tvFilterDate, ImageView tvFilterPickAddress, ImageView tvFilterType,
      ConstraintLayout viewFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExcel = btnExcel;
    this.btnFilterDate = btnFilterDate;
    this.btnFilterPickAddress = btnFilterPickAddress;
    this.btnFilterType = btnFilterType;
    this.imvArrowAddress = imvArrowAddress;
    this.imvArrowDate = imvArrowDate;
    this.imvArrowType = imvArrowType;
    this.imvCalendar = imvCalendar;
    this.imvExcel = imvExcel;
    this.ivClose = ivClose;
    this.line = line;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.spFilterHub = spFilterHub;
    this.spFilterType = spFilterType;
    this.textTitle = textTitle;
    this.tvFilterDate = tvFilterDate;
    this.tvFilterPickAddress = tvFilterPickAddress;
    this.tvFilterType = tvFilterType;
    this.viewFilter = viewFilter;
  }

  @NonNull
  public static HistoryLineMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryLineMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still provides layout parameters for the top view but does not
    // receive the view as a child.
    return ViewDataBinding.<HistoryLineMoneyFragmentBinding>inflateInternal(inflater, R.layout.history_line_money_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryLineMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the parentless overload, so the result is always unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryLineMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the top view without layout parameters from its layout_
    // attributes; the caller sets them when adding the view to a container.
    return ViewDataBinding.<HistoryLineMoneyFragmentBinding>inflateInternal(inflater, R.layout.history_line_money_fragment, null, false, component);
  }

  public static HistoryLineMoneyFragmentBinding bind(@NonNull View view) {
    // Requires the top view of an inflated history_line_money_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryLineMoneyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id and cast, so the cast holds only if the lookup
    // yields this binding type.
    return (HistoryLineMoneyFragmentBinding)bind(component, view, R.layout.history_line_money_fragment);
  }
}
