/*
 * Exposes the lookup screen's views as final fields. These include a search bar, recent-search and
 * result lists with their groups and labels, a refresh container, a loading row and a shimmer
 * placeholder. Callers get an instance from the inflate or bind factories, each resolving
 * R.layout.fragment_lookup through the ViewDataBinding helpers, with DataBindingUtil's default
 * component when none is given. The concrete subclass supplies the found views to the protected
 * constructor, after which the fields stay fixed for the binding's lifetime.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.shareprofile.view.SearchView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentLookupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final GhtkTextView backTv;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout lnLoading;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Toggling
   * recentGroup or resultGroup therefore shows or hides a whole section at once.
   */
  @NonNull
  public final Group recentGroup;

  @NonNull
  public final RecyclerView recentKeySearchRv;

  @NonNull
  public final GhtkTextView recentSearchEmptyTv;

  @NonNull
  public final RecyclerView recentSearchRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final GhtkTextView resultDesTv;

  @NonNull
  public final Group resultGroup;

  @NonNull
  public final RecyclerView resultSearchRv;

  @NonNull
  public final GhtkTextView searchAllTv;

  @NonNull
  public final GhtkTextView searchDesTv;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Takes nineteen views in this exact order. Several share a type, such as the three
   * RecyclerViews, the two Groups and five GhtkTextViews, so a swapped argument still compiles but
   * wires the wrong view.
   */
  protected FragmentLookupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, GhtkTextView backTv, LinearLayout bottomView,
      ConstraintLayout contentLayout, View line, View line1, LinearLayout lnLoading,
      Group recentGroup, RecyclerView recentKeySearchRv, GhtkTextView recentSearchEmptyTv,
      RecyclerView recentSearchRv, SmartRefreshLayout refreshLayout, GhtkTextView resultDesTv,
      Group resultGroup, RecyclerView resultSearchRv, GhtkTextView searchAllTv,
      GhtkTextView searchDesTv, SearchView searchView, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backTv = backTv;
    this.bottomView = bottomView;
    this.contentLayout = contentLayout;
    this.line = line;
    this.line1 = line1;
    this.lnLoading = lnLoading;
    this.recentGroup = recentGroup;
    this.recentKeySearchRv = recentKeySearchRv;
    this.recentSearchEmptyTv = recentSearchEmptyTv;
    this.recentSearchRv = recentSearchRv;
    this.refreshLayout = refreshLayout;
    this.resultDesTv = resultDesTv;
    this.resultGroup = resultGroup;
    this.resultSearchRv = resultSearchRv;
    this.searchAllTv = searchAllTv;
    this.searchDesTv = searchDesTv;
    this.searchView = searchView;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static FragmentLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot chooses between adding the tree to root now and
    // returning it for the caller to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLookupBinding>inflateInternal(inflater, R.layout.fragment_lookup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is created standalone, without parent layout params.
    return ViewDataBinding.<FragmentLookupBinding>inflateInternal(inflater, R.layout.fragment_lookup, null, false, component);
  }

  @NonNull
  public static FragmentLookupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that already exists. The cast assumes that tree was inflated from
    // fragment_lookup.
    return (FragmentLookupBinding)bind(component, view, R.layout.fragment_lookup);
  }
}
