/*
 * Holds typed, final references to the views with ids in the effective_chart_layout resource: a
 * LineChart, a CardView, a plain View, colour-named RelativeLayout, ImageView and GhtkTextView
 * sets, two LinearLayouts and several other GhtkTextView labels. Callers get an instance in one of
 * two ways: inflate the layout through a static inflate overload, or wrap a view that is already
 * inflated with bind. Both routes go through ViewDataBinding, which builds the concrete subclass
 * and fills these fields through the protected constructor. The class declares no variable
 * setters, so it only hands out view references, and filling the chart and texts is up to the code
 * that holds the binding.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;
import com.bradenex.ui.views.GhtkTextView;
import com.github.mikephil.charting.charts.LineChart;

public abstract class EffectiveChartLayoutBinding extends ViewDataBinding {
  /**
   * MPAndroidChart LineChart reference only; data sets, axes and styling are never touched here,
   * so the holder of the binding must supply them.
   */
  @NonNull
  public final LineChart chart;

  /**
   * Typed as a plain View rather than a widget subclass, so only generic View operations are
   * available without a cast.
   */
  @NonNull
  public final View dashLineSelected;

  @NonNull
  public final ImageView ivLineGreen;

  @NonNull
  public final ImageView ivLineGreenBold;

  @NonNull
  public final ImageView ivLineGreenRegular;

  @NonNull
  public final ImageView ivLineOrange;

  @NonNull
  public final ImageView ivLineRed;

  @NonNull
  public final ImageView ivLineYellow;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  /**
   * Held as a CardView so its card-specific setters can be called directly; the binding attaches
   * no behaviour to it.
   */
  @NonNull
  public final CardView markerRoot;

  @NonNull
  public final RelativeLayout rlLineGreen;

  @NonNull
  public final RelativeLayout rlLineGreenBold;

  @NonNull
  public final RelativeLayout rlLineGreenRegular;

  @NonNull
  public final RelativeLayout rlLineOrange;

  @NonNull
  public final RelativeLayout rlLineRed;

  @NonNull
  public final RelativeLayout rlLineYellow;

  @NonNull
  public final GhtkTextView tvAnswered;

  @NonNull
  public final GhtkTextView tvBought;

  @NonNull
  public final GhtkTextView tvLineGreen;

  @NonNull
  public final GhtkTextView tvLineGreenBold;

  @NonNull
  public final GhtkTextView tvLineGreenRegular;

  @NonNull
  public final GhtkTextView tvLineOrange;

  @NonNull
  public final GhtkTextView tvLineRed;

  @NonNull
  public final GhtkTextView tvLineYellow;

  @NonNull
  public final GhtkTextView tvRead;

  @NonNull
  public final GhtkTextView tvSend;

  @NonNull
  public final GhtkTextView tvShipSuccess;

  @NonNull
  public final GhtkTextView tvViewProduct;

  /**
   * Receives views already resolved by the concrete subclass plus the number of observable local
   * fields, which goes to ViewDataBinding. Each reference is stored once into a final field, so a
   * binding stays tied to one inflated view tree for its whole lifetime.
   */
  protected EffectiveChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, View dashLineSelected, ImageView ivLineGreen, ImageView ivLineGreenBold,
      ImageView ivLineGreenRegular, ImageView ivLineOrange, ImageView ivLineRed,
      ImageView ivLineYellow, LinearLayout llLine1, LinearLayout llLine2, CardView markerRoot,
      RelativeLayout rlLineGreen, RelativeLayout rlLineGreenBold, RelativeLayout rlLineGreenRegular,
      RelativeLayout rlLineOrange, RelativeLayout rlLineRed, RelativeLayout rlLineYellow,
      GhtkTextView tvAnswered, GhtkTextView tvBought, GhtkTextView tvLineGreen,
      GhtkTextView tvLineGreenBold, GhtkTextView tvLineGreenRegular, GhtkTextView tvLineOrange,
      GhtkTextView tvLineRed, GhtkTextView tvLineYellow, GhtkTextView tvRead, GhtkTextView tvSend,
      GhtkTextView tvShipSuccess, GhtkTextView tvViewProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.dashLineSelected = dashLineSelected;
    this.ivLineGreen = ivLineGreen;
    this.ivLineGreenBold = ivLineGreenBold;
    this.ivLineGreenRegular = ivLineGreenRegular;
    this.ivLineOrange = ivLineOrange;
    this.ivLineRed = ivLineRed;
    this.ivLineYellow = ivLineYellow;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.markerRoot = markerRoot;
    this.rlLineGreen = rlLineGreen;
    this.rlLineGreenBold = rlLineGreenBold;
    this.rlLineGreenRegular = rlLineGreenRegular;
    this.rlLineOrange = rlLineOrange;
    this.rlLineRed = rlLineRed;
    this.rlLineYellow = rlLineYellow;
    this.tvAnswered = tvAnswered;
    this.tvBought = tvBought;
    this.tvLineGreen = tvLineGreen;
    this.tvLineGreenBold = tvLineGreenBold;
    this.tvLineGreenRegular = tvLineGreenRegular;
    this.tvLineOrange = tvLineOrange;
    this.tvLineRed = tvLineRed;
    this.tvLineYellow = tvLineYellow;
    this.tvRead = tvRead;
    this.tvSend = tvSend;
    this.tvShipSuccess = tvShipSuccess;
    this.tvViewProduct = tvViewProduct;
  }

  @NonNull
  public static EffectiveChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's process-wide default component, which is null unless the app has
    // installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectiveChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a container until the caller adds it.
    return ViewDataBinding.<EffectiveChartLayoutBinding>inflateInternal(inflater, R.layout.effective_chart_layout, null, false, component);
  }

  @NonNull
  public static EffectiveChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root that parent's layout params without
    // adding it, while true adds the inflated tree to the parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EffectiveChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the two-argument overload, but with the caller's parent and attach
    // choice passed through.
    return ViewDataBinding.<EffectiveChartLayoutBinding>inflateInternal(inflater, R.layout.effective_chart_layout, root, attachToRoot, component);
  }

  public static EffectiveChartLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from effective_chart_layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EffectiveChartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id selects the binding registered for effective_chart_layout; the cast only
    // narrows the ViewDataBinding result to this type.
    return (EffectiveChartLayoutBinding)bind(component, view, R.layout.effective_chart_layout);
  }
}
