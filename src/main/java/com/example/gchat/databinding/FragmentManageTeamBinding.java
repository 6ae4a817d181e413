/*
 * Holds typed references to the views of the fragment_manage_team layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each factory
 * path ends in the ViewDataBinding helpers inflateInternal or bind, which build the concrete
 * subclass and return it through the protected constructor. Callers then reach the views through
 * public final fields that are fixed once construction ends.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentManageTeamBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivManageTeamBack;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final RecyclerView rvManageTeamSearch;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView tvManageTeamDone;

  @NonNull
  public final GhtkTextView tvManageTeamSearchNoData;

  @NonNull
  public final GhtkTextView tvManageTeamTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments arrive already resolved and cast by the subclass and are stored unchanged.
   */
  protected FragmentManageTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivManageTeamBack, LinearLayout lnLoading,
      RecyclerView rvManageTeamSearch, ShimmerFrameLayout shimmerLayout,
      GhtkTextView tvManageTeamDone, GhtkTextView tvManageTeamSearchNoData,
      GhtkTextView tvManageTeamTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivManageTeamBack = ivManageTeamBack;
    this.lnLoading = lnLoading;
    this.rvManageTeamSearch = rvManageTeamSearch;
    this.shimmerLayout = shimmerLayout;
    this.tvManageTeamDone = tvManageTeamDone;
    this.tvManageTeamSearchNoData = tvManageTeamSearchNoData;
    this.tvManageTeamTitle = tvManageTeamTitle;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentManageTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageTeamBinding>inflateInternal(inflater, R.layout.fragment_manage_team, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentManageTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManageTeamBinding>inflateInternal(inflater, R.layout.fragment_manage_team, null, false, component);
  }

  /**
   * Wraps a view that was inflated from fragment_manage_team elsewhere; the cast in the delegate
   * relies on bind building a binding for that same layout id.
   */
  public static FragmentManageTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManageTeamBinding)bind(component, view, R.layout.fragment_manage_team);
  }
}
