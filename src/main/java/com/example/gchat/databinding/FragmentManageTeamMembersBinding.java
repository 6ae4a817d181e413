/*
 * Holds typed references to the views of the fragment_manage_team_members layout, including a
 * nested binding for an included search header, plus static factories that inflate the layout or
 * wrap a view that is already inflated. Every factory route ends in ViewDataBinding's
 * inflateInternal or bind, which construct the concrete subclass; the subclass resolves the views
 * and the child binding and passes them to the protected constructor. Fields are final and set
 * once there, so a caller may read them as soon as a factory returns.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentManageTeamMembersBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group is a helper rather than a container: setting its visibility applies
   * to every view it references in the layout.
   */
  @NonNull
  public final Group groupManageTeamMembersCreateOrder;

  @NonNull
  public final ImageView ivManageTeamMembersBack;

  @NonNull
  public final ImageView ivManageTeamMembersCreateOrder;

  @NonNull
  public final ImageView ivManageTeamMembersEditIcon;

  @NonNull
  public final ImageView ivManageTeamMembersPlus;

  /**
   * A nested binding rather than a View; its own fields reach the header's views, and the subclass
   * keeps that child's bindings in step with this one.
   */
  @NonNull
  public final AddMemberHeaderSearchLayoutV2Binding layoutManageTeamMembersSearch;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final RelativeLayout rlAddTeamTitleLayout;

  @NonNull
  public final RecyclerView rvManageTeamMembersSearch;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView tvManageTeamMembersCreateOrder;

  @NonNull
  public final GhtkTextView tvManageTeamMembersDone;

  @NonNull
  public final GhtkTextView tvManageTeamMembersSearchNoData;

  /**
   * Typed as GhtkEditText, not GhtkTextView, so it accepts text input even though it shares the tv
   * prefix with the text fields.
   */
  @NonNull
  public final GhtkEditText tvManageTeamMembersTitle;

  /**
   * Stores each resolved view and the child binding unchanged; _localFieldCount is 1 in the
   * subclass because the child binding is observed as a local field.
   */
  protected FragmentManageTeamMembersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupManageTeamMembersCreateOrder, ImageView ivManageTeamMembersBack,
      ImageView ivManageTeamMembersCreateOrder, ImageView ivManageTeamMembersEditIcon,
      ImageView ivManageTeamMembersPlus,
      AddMemberHeaderSearchLayoutV2Binding layoutManageTeamMembersSearch, LinearLayout lnLoading,
      RelativeLayout rlAddTeamTitleLayout, RecyclerView rvManageTeamMembersSearch,
      ShimmerFrameLayout shimmerLayout, GhtkTextView tvManageTeamMembersCreateOrder,
      GhtkTextView tvManageTeamMembersDone, GhtkTextView tvManageTeamMembersSearchNoData,
      GhtkEditText tvManageTeamMembersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupManageTeamMembersCreateOrder = groupManageTeamMembersCreateOrder;
    this.ivManageTeamMembersBack = ivManageTeamMembersBack;
    this.ivManageTeamMembersCreateOrder = ivManageTeamMembersCreateOrder;
    this.ivManageTeamMembersEditIcon = ivManageTeamMembersEditIcon;
    this.ivManageTeamMembersPlus = ivManageTeamMembersPlus;
    this.layoutManageTeamMembersSearch = layoutManageTeamMembersSearch;
    this.lnLoading = lnLoading;
    this.rlAddTeamTitleLayout = rlAddTeamTitleLayout;
    this.rvManageTeamMembersSearch = rvManageTeamMembersSearch;
    this.shimmerLayout = shimmerLayout;
    this.tvManageTeamMembersCreateOrder = tvManageTeamMembersCreateOrder;
    this.tvManageTeamMembersDone = tvManageTeamMembersDone;
    this.tvManageTeamMembersSearchNoData = tvManageTeamMembersSearchNoData;
    this.tvManageTeamMembersTitle = tvManageTeamMembersTitle;
  }

  /**
   * Uses the default binding component; with attachToRoot false the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static FragmentManageTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageTeamMembersBinding>inflateInternal(inflater, R.layout.fragment_manage_team_members, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentManageTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManageTeamMembersBinding>inflateInternal(inflater, R.layout.fragment_manage_team_members, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes the view came from
   * fragment_manage_team_members.
   */
  public static FragmentManageTeamMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageTeamMembersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentManageTeamMembersBinding)bind(component, view, R.layout.fragment_manage_team_members);
  }
}
