/*
 * Exposes the views of the filter-campaign layout as typed, non-null fields and offers static
 * factories that either inflate that layout or bind a view that is already inflated. Every factory
 * ends in the base class's inflateInternal or bind with the fragment_filter_campaign resource, and
 * the returned object is a concrete subclass that fills these fields.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.campaign.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentFilterCampaignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlCreateCampaign;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final GhtkTextView tvCreateCampaign;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Only subclasses call this constructor. _localFieldCount tells the base class how many
   * observable fields to track, and each view argument is stored once, so the fields never change
   * after construction.
   */
  protected FragmentFilterCampaignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ImageView ivAdd, View line,
      RelativeLayout rlCreateCampaign, RecyclerView rvData, GhtkTextView tvCreateCampaign,
      GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivAdd = ivAdd;
    this.line = line;
    this.rlCreateCampaign = rlCreateCampaign;
    this.rvData = rvData;
    this.tvCreateCampaign = tvCreateCampaign;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the new view is
   * added to root, which may be null when not attaching.
   */
  @NonNull
  public static FragmentFilterCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterCampaignBinding>inflateInternal(inflater, R.layout.fragment_filter_campaign, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root view is not attached anywhere.
   */
  @NonNull
  public static FragmentFilterCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterCampaignBinding>inflateInternal(inflater, R.layout.fragment_filter_campaign, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, again using the default component.
   */
  public static FragmentFilterCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterCampaignBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFilterCampaignBinding)bind(component, view, R.layout.fragment_filter_campaign);
  }
}
