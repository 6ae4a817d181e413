/*
 * Declares the data-binding holder for fragment_scenario_caimpaign_package: eleven public view
 * fields, among them a shimmer container, a refresh layout, a recycler view, header and back
 * controls, and two text views. The protected constructor stores the views the subclass passes in.
 * The static inflate overloads end in ViewDataBinding.inflateInternal with this layout's ID, and
 * the bind overloads end in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so a component set globally applies to them.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentScenarioCaimpaignPackageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appBackInfor;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final AppCompatImageView icPlus;

  @NonNull
  public final LinearLayout llCreateOrder;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final ShimmerFrameLayout llShimmer;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SmartRefreshLayout srlScenario;

  @NonNull
  public final GhtkTextView tvAdvanceCod;

  @NonNull
  public final GhtkTextView tvNoData;

  /**
   * The subclass supplies the views from its slot array, and argument order must match this
   * parameter list. Several parameters share a type, such as the two RelativeLayouts and the two
   * GhtkTextViews, so a swap would compile but bind the wrong view.
   */
  protected FragmentScenarioCaimpaignPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appBackInfor, ImageView backIv,
      AppCompatImageView icPlus, LinearLayout llCreateOrder, LinearLayoutCompat llHeader,
      ShimmerFrameLayout llShimmer, RecyclerView rcvContent, RelativeLayout rlBack,
      SmartRefreshLayout srlScenario, GhtkTextView tvAdvanceCod, GhtkTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBackInfor = appBackInfor;
    this.backIv = backIv;
    this.icPlus = icPlus;
    this.llCreateOrder = llCreateOrder;
    this.llHeader = llHeader;
    this.llShimmer = llShimmer;
    this.rcvContent = rcvContent;
    this.rlBack = rlBack;
    this.srlScenario = srlScenario;
    this.tvAdvanceCod = tvAdvanceCod;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentScenarioCaimpaignPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScenarioCaimpaignPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScenarioCaimpaignPackageBinding>inflateInternal(inflater, R.layout.fragment_scenario_caimpaign_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScenarioCaimpaignPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScenarioCaimpaignPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root gets no layout parameters
    // from a parent and must be added by the caller.
    return ViewDataBinding.<FragmentScenarioCaimpaignPackageBinding>inflateInternal(inflater, R.layout.fragment_scenario_caimpaign_package, null, false, component);
  }

  public static FragmentScenarioCaimpaignPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScenarioCaimpaignPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_scenario_caimpaign_package.
    return (FragmentScenarioCaimpaignPackageBinding)bind(component, view, R.layout.fragment_scenario_caimpaign_package);
  }
}
