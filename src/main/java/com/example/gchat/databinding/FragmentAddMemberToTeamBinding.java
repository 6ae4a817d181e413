/*
 * Declares typed handles to the add-to-team layout's views, plus the static ways to create or
 * attach them. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_add_member_to_team. Each bind overload ends in the base bind with that same
 * id. Overloads without a component pass DataBindingUtil's default component. A subclass supplies
 * the views through the protected constructor, so each field is assigned once and then stays
 * fixed.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Both search headers use AddMemberHeaderSearchLayoutV2Binding, so code that fills one can fill
 * the other.
 */
public abstract class FragmentAddMemberToTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddToTeamBack;

  @NonNull
  public final AddMemberHeaderSearchLayoutV2Binding layoutAddToTeamSearch;

  @NonNull
  public final AddMemberHeaderSearchLayoutV2Binding layoutAddToTeamSearchTitle;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final RelativeLayout rlAddToTeamTitleLayout;

  @NonNull
  public final RecyclerView rvAddToTeamSearch;

  @NonNull
  public final RecyclerView rvAddToTeamSelected;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView tvAddToTeamCancel;

  @NonNull
  public final GhtkTextView tvAddToTeamDone;

  @NonNull
  public final GhtkTextView tvAddToTeamSearchNoData;

  @NonNull
  public final GhtkTextView tvAddToTeamTitle;

  /**
   * Passes _localFieldCount on to the base class as the number of observable slots it tracks. Each
   * view argument is stored in the field of the same name, so the caller must pass the views in
   * exactly this parameter order.
   */
  protected FragmentAddMemberToTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddToTeamBack, AddMemberHeaderSearchLayoutV2Binding layoutAddToTeamSearch,
      AddMemberHeaderSearchLayoutV2Binding layoutAddToTeamSearchTitle, LinearLayout lnLoading,
      RelativeLayout rlAddToTeamTitleLayout, RecyclerView rvAddToTeamSearch,
      RecyclerView rvAddToTeamSelected, ShimmerFrameLayout shimmerLayout,
      GhtkTextView tvAddToTeamCancel, GhtkTextView tvAddToTeamDone,
      GhtkTextView tvAddToTeamSearchNoData, GhtkTextView tvAddToTeamTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddToTeamBack = ivAddToTeamBack;
    this.layoutAddToTeamSearch = layoutAddToTeamSearch;
    this.layoutAddToTeamSearchTitle = layoutAddToTeamSearchTitle;
    this.lnLoading = lnLoading;
    this.rlAddToTeamTitleLayout = rlAddToTeamTitleLayout;
    this.rvAddToTeamSearch = rvAddToTeamSearch;
    this.rvAddToTeamSelected = rvAddToTeamSelected;
    this.shimmerLayout = shimmerLayout;
    this.tvAddToTeamCancel = tvAddToTeamCancel;
    this.tvAddToTeamDone = tvAddToTeamDone;
    this.tvAddToTeamSearchNoData = tvAddToTeamSearchNoData;
    this.tvAddToTeamTitle = tvAddToTeamTitle;
  }

  @NonNull
  public static FragmentAddMemberToTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddMemberToTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddMemberToTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the component, typed as Object, straight to inflateInternal together with this
    // layout's id.
    return ViewDataBinding.<FragmentAddMemberToTeamBinding>inflateInternal(inflater, R.layout.fragment_add_member_to_team, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddMemberToTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and no attaching.
    return ViewDataBinding.<FragmentAddMemberToTeamBinding>inflateInternal(inflater, R.layout.fragment_add_member_to_team, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from this layout, using the default
   * component.
   */
  public static FragmentAddMemberToTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMemberToTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind creating the binding class registered for
    // fragment_add_member_to_team.
    return (FragmentAddMemberToTeamBinding)bind(component, view, R.layout.fragment_add_member_to_team);
  }
}
