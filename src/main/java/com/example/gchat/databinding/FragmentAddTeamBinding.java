/*
 * Declares typed handles to the add-team layout's views and the static factories that produce
 * them. The inflate overloads without a component fall back to DataBindingUtil's default
 * component. The remaining overloads end in inflateInternal with R.layout.fragment_add_team. The
 * bind overloads wrap an existing tree using that same layout id. A subclass fills every field
 * once through the protected constructor.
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
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Holds the team-creation controls: a button, a Group, an editable title, a single search header
 * and two lists.
 */
public abstract class FragmentAddTeamBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton btnAddTeamDone;

  /**
   * A constraint Group, so its visibility setting also applies to the views it references.
   */
  @NonNull
  public final Group groupAddTeamCreateOrder;

  @NonNull
  public final ImageView ivAddTeamBack;

  @NonNull
  public final ImageView ivAddTeamCreateOrder;

  @NonNull
  public final ImageView ivAddTeamEditIcon;

  @NonNull
  public final AddMemberHeaderSearchLayoutV2Binding layoutAddTeamSearch;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final RelativeLayout rlAddTeamTitleLayout;

  @NonNull
  public final RecyclerView rvAddTeamSearch;

  @NonNull
  public final RecyclerView rvAddTeamSelected;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView tvAddTeamCreateOrder;

  @NonNull
  public final GhtkTextView tvAddTeamSearchNoData;

  /**
   * Its type is GhtkEditText, so this title can be edited, unlike the title views in the other
   * bindings.
   */
  @NonNull
  public final GhtkEditText tvAddTeamTitle;

  /**
   * Passes _localFieldCount to the base class. Each view argument is stored in the field of the
   * same name, so the caller must follow this parameter order exactly.
   */
  protected FragmentAddTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkButton btnAddTeamDone, Group groupAddTeamCreateOrder, ImageView ivAddTeamBack,
      ImageView ivAddTeamCreateOrder, ImageView ivAddTeamEditIcon,
      AddMemberHeaderSearchLayoutV2Binding layoutAddTeamSearch, LinearLayout lnLoading,
      RelativeLayout rlAddTeamTitleLayout, RecyclerView rvAddTeamSearch,
      RecyclerView rvAddTeamSelected, ShimmerFrameLayout shimmerLayout,
      GhtkTextView tvAddTeamCreateOrder, GhtkTextView tvAddTeamSearchNoData,
      GhtkEditText tvAddTeamTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTeamDone = btnAddTeamDone;
    this.groupAddTeamCreateOrder = groupAddTeamCreateOrder;
    this.ivAddTeamBack = ivAddTeamBack;
    this.ivAddTeamCreateOrder = ivAddTeamCreateOrder;
    this.ivAddTeamEditIcon = ivAddTeamEditIcon;
    this.layoutAddTeamSearch = layoutAddTeamSearch;
    this.lnLoading = lnLoading;
    this.rlAddTeamTitleLayout = rlAddTeamTitleLayout;
    this.rvAddTeamSearch = rvAddTeamSearch;
    this.rvAddTeamSelected = rvAddTeamSelected;
    this.shimmerLayout = shimmerLayout;
    this.tvAddTeamCreateOrder = tvAddTeamCreateOrder;
    this.tvAddTeamSearchNoData = tvAddTeamSearchNoData;
    this.tvAddTeamTitle = tvAddTeamTitle;
  }

  @NonNull
  public static FragmentAddTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the Object component through to inflateInternal unchanged, along with this layout's
    // id.
    return ViewDataBinding.<FragmentAddTeamBinding>inflateInternal(inflater, R.layout.fragment_add_team, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<FragmentAddTeamBinding>inflateInternal(inflater, R.layout.fragment_add_team, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_add_team tree, using the default component.
   */
  public static FragmentAddTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the subclass registered for fragment_add_team.
    return (FragmentAddTeamBinding)bind(component, view, R.layout.fragment_add_team);
  }
}
