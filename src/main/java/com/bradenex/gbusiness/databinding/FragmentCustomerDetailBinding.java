/*
 * Typed view holder for the fragment_customer_detail layout, with one bindable
 * CustomerLiveStreamViewModel variable. It covers dealing and dealed sections with their filters,
 * two lists, a shimmer placeholder, a pull-to-refresh container and several counters and labels.
 * Callers create it through an inflate overload or attach it to an existing inflated view with
 * bind. The short overloads add DataBindingUtil's default component and forward to the deprecated
 * ones, which pass the layout id to ViewDataBinding. setViewModel is abstract, so the concrete
 * subclass decides how a model is stored and pushed to the views, while getViewModel only reads
 * the stored field back.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.CustomerLiveStreamViewModel;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentCustomerDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDealed;

  @NonNull
  public final LinearLayout llDealing;

  @NonNull
  public final LinearLayout llFilterDealed;

  @NonNull
  public final LinearLayout llFilterDealing;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final RelativeLayout rlDealing;

  @NonNull
  public final RecyclerView rvCustomerLiveStream;

  @NonNull
  public final RecyclerView rvOrderLiveStream;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final GhtkTextView tvCountDealing;

  @NonNull
  public final GhtkTextView tvDeal;

  @NonNull
  public final GhtkTextView tvDealedPhase2;

  @NonNull
  public final GhtkTextView tvDealingPhase2;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final GhtkTextView tvFilterDealed;

  @NonNull
  public final GhtkTextView tvFilterDealing;

  @NonNull
  public final GhtkTextView tvHasPhone;

  @NonNull
  public final GhtkTextView tvPrinted;

  @Bindable
  protected CustomerLiveStreamViewModel mViewModel;

  protected FragmentCustomerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDealed, LinearLayout llDealing,
      LinearLayout llFilterDealed, LinearLayout llFilterDealing, LinearLayout lnLoading,
      RelativeLayout rlDealing, RecyclerView rvCustomerLiveStream,
      RecyclerView rvOrderLiveStream, ShimmerFrameLayout shimmerLayout,
      SmartRefreshLayout srlRefresh, GhtkTextView tvCountDealing, GhtkTextView tvDeal,
      GhtkTextView tvDealedPhase2, GhtkTextView tvDealingPhase2, TextView tvEmpty,
      GhtkTextView tvFilterDealed, GhtkTextView tvFilterDealing, GhtkTextView tvHasPhone,
      GhtkTextView tvPrinted) {
    // _localFieldCount tells the parent how many observable fields the subclass watches. The
    // nineteen views that follow are each stored once in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDealed = llDealed;
    this.llDealing = llDealing;
    this.llFilterDealed = llFilterDealed;
    this.llFilterDealing = llFilterDealing;
    this.lnLoading = lnLoading;
    this.rlDealing = rlDealing;
    this.rvCustomerLiveStream = rvCustomerLiveStream;
    this.rvOrderLiveStream = rvOrderLiveStream;
    this.shimmerLayout = shimmerLayout;
    this.srlRefresh = srlRefresh;
    this.tvCountDealing = tvCountDealing;
    this.tvDeal = tvDeal;
    this.tvDealedPhase2 = tvDealedPhase2;
    this.tvDealingPhase2 = tvDealingPhase2;
    this.tvEmpty = tvEmpty;
    this.tvFilterDealed = tvFilterDealed;
    this.tvFilterDealing = tvFilterDealing;
    this.tvHasPhone = tvHasPhone;
    this.tvPrinted = tvPrinted;
  }

  /**
   * A null argument is allowed by the annotation; what gets refreshed when the model changes is
   * left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable CustomerLiveStreamViewModel viewModel);

  @Nullable
  public CustomerLiveStreamViewModel getViewModel() {
    // Returns the stored model without triggering any binding, or null when none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate. A non-null component supplies the
    // binding component in place of the default.
    return ViewDataBinding.<FragmentCustomerDetailBinding>inflateInternal(inflater, R.layout.fragment_customer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root comes back detached. Inflating does not set the view model,
    // which stays null until setViewModel is called.
    return ViewDataBinding.<FragmentCustomerDetailBinding>inflateInternal(inflater, R.layout.fragment_customer_detail, null, false, component);
  }

  public static FragmentCustomerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_customer_detail, whose binding
    // class is resolved from the layout id.
    return (FragmentCustomerDetailBinding)bind(component, view, R.layout.fragment_customer_detail);
  }
}
