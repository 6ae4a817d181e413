/*
 * Declares typed references for the views of the effect_business_fragment layout, together with
 * static factories that inflate or bind that layout. The views include a header with a back image
 * and a title, three filter containers with matching texts, a horizontal bar chart and a trend
 * chart each with its own loading image, a revenue text, a SmartRefreshLayout and a
 * NestedScrollView. Each factory without a component argument forwards to a deprecated variant
 * with DataBindingUtil's default component, and that variant hands this layout's resource id to
 * ViewDataBinding.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.chart.GHTKChartViewHorizontalBarChart;
import com.bradenex.orderprocess.view.chart.GHTKChartViewV2;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public abstract class EffectBusinessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFilterDate;

  @NonNull
  public final LinearLayout btnFilterDate2;

  @NonNull
  public final LinearLayout btnFilterExpected;

  @NonNull
  public final GHTKChartViewHorizontalBarChart chartBusiness;

  @NonNull
  public final GHTKChartViewV2 chartTrending;

  @NonNull
  public final ImageView icQuestion;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final ImageView imvLoadingChartBusiness;

  @NonNull
  public final ImageView imvLoadingChartTrending;

  /**
   * Plain View, with no subtype-specific behaviour exposed.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout reLoadingChartOrderV2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final GhtkTextView textFilterDate;

  @NonNull
  public final GhtkTextView textFilterDate2;

  @NonNull
  public final GhtkTextView textFilterExpected;

  @NonNull
  public final GhtkTextView tvRevenue;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final RelativeLayout viewHeader;

  @NonNull
  public final RelativeLayout viewTitleOrderRefund;

  @NonNull
  public final RelativeLayout viewTitleTrending;

  /**
   * Assigns each final field once, in the same order as the parameters; whatever calls this must
   * pass the views in exactly that order. _localFieldCount goes to ViewDataBinding as the number
   * of observable fields the binding tracks.
   */
  protected EffectBusinessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnFilterDate, LinearLayout btnFilterDate2,
      LinearLayout btnFilterExpected, GHTKChartViewHorizontalBarChart chartBusiness,
      GHTKChartViewV2 chartTrending, ImageView icQuestion, AppCompatImageView imvBack,
      ImageView imvLoadingChartBusiness, ImageView imvLoadingChartTrending, View line, View line2,
      ConstraintLayout reLoadingChartOrderV2, NestedScrollView scrollView,
      SmartRefreshLayout smartRefresh, GhtkTextView textFilterDate, GhtkTextView textFilterDate2,
      GhtkTextView textFilterExpected, GhtkTextView tvRevenue, GhtkTextView tvTitle,
      RelativeLayout viewHeader, RelativeLayout viewTitleOrderRefund,
      RelativeLayout viewTitleTrending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterDate = btnFilterDate;
    this.btnFilterDate2 = btnFilterDate2;
    this.btnFilterExpected = btnFilterExpected;
    this.chartBusiness = chartBusiness;
    this.chartTrending = chartTrending;
    this.icQuestion = icQuestion;
    this.imvBack = imvBack;
    this.imvLoadingChartBusiness = imvLoadingChartBusiness;
    this.imvLoadingChartTrending = imvLoadingChartTrending;
    this.line = line;
    this.line2 = line2;
    this.reLoadingChartOrderV2 = reLoadingChartOrderV2;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.textFilterDate = textFilterDate;
    this.textFilterDate2 = textFilterDate2;
    this.textFilterExpected = textFilterExpected;
    this.tvRevenue = tvRevenue;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
    this.viewTitleOrderRefund = viewTitleOrderRefund;
    this.viewTitleTrending = viewTitleTrending;
  }

  @NonNull
  public static EffectBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EffectBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false a non-null root only
    // supplies layout params for the new view.
    return ViewDataBinding.<EffectBusinessFragmentBinding>inflateInternal(inflater, R.layout.effect_business_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EffectBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, following the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EffectBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout_ attributes are not resolved
    // against any container.
    return ViewDataBinding.<EffectBusinessFragmentBinding>inflateInternal(inflater, R.layout.effect_business_fragment, null, false, component);
  }

  public static EffectBusinessFragmentBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static EffectBusinessFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from effect_business_fragment; the cast assumes
    // the binding returned for that layout is this type.
    return (EffectBusinessFragmentBinding)bind(component, view, R.layout.effect_business_fragment);
  }
}
