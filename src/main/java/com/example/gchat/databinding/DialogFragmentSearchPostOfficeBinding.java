/*
 * Abstract data-binding class for the dialog_fragment_search_post_office layout, exposing its
 * title bar, back icon, search field with search and clear icons, province row, area-filter text,
 * progress bar, shimmer placeholder, empty-state text and result list. Each inflate or bind
 * overload hands this layout's id to ViewDataBinding's inflateInternal or bind, and those without
 * a component argument use DataBindingUtil's default one. A subclass supplies the twelve views
 * through the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogFragmentSearchPostOfficeBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final ConstraintLayout grTitle;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgClearTextSearch;

  @NonNull
  public final ImageView imgSearchIc;

  /**
   * layoutShimmer is a ShimmerFrameLayout from Facebook's shimmer library; starting or stopping
   * its animation is not done by this class.
   */
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LinearLayout llProvince;

  /**
   * A ProgressBar distinct from layoutShimmer, so each has its own field.
   */
  @NonNull
  public final ProgressBar pbSearchPostal;

  @NonNull
  public final RecyclerView rvPostList;

  @NonNull
  public final GhtkTextView tvAreaFilter;

  @NonNull
  public final GhtkTextView tvNoData;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Parameters run in alphabetical field order rather than layout order. Three are ImageView and
   * three GhtkTextView, so a subclass must pass them in exactly this order: swapping two of one
   * type still compiles but binds the wrong view.
   */
  protected DialogFragmentSearchPostOfficeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkEditText edtSearch, ConstraintLayout grTitle, ImageView icBack,
      ImageView imgClearTextSearch, ImageView imgSearchIc, ShimmerFrameLayout layoutShimmer,
      LinearLayout llProvince, ProgressBar pbSearchPostal, RecyclerView rvPostList,
      GhtkTextView tvAreaFilter, GhtkTextView tvNoData, GhtkTextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.grTitle = grTitle;
    this.icBack = icBack;
    this.imgClearTextSearch = imgClearTextSearch;
    this.imgSearchIc = imgSearchIc;
    this.layoutShimmer = layoutShimmer;
    this.llProvince = llProvince;
    this.pbSearchPostal = pbSearchPostal;
    this.rvPostList = rvPostList;
    this.tvAreaFilter = tvAreaFilter;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentSearchPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSearchPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout by id and returns the binding DataBindingUtil builds
    // for it, cast to this type.
    return ViewDataBinding.<DialogFragmentSearchPostOfficeBinding>inflateInternal(inflater, R.layout.dialog_fragment_search_post_office, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSearchPostOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSearchPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no parent layout params are applied to the inflated root.
    return ViewDataBinding.<DialogFragmentSearchPostOfficeBinding>inflateInternal(inflater, R.layout.dialog_fragment_search_post_office, null, false, component);
  }

  @NonNull
  public static DialogFragmentSearchPostOfficeBinding bind(@NonNull View view) {
    // Maps a view that was already inflated; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSearchPostOfficeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_fragment_search_post_office, because the
    // layout id selects the binding class that is built.
    return (DialogFragmentSearchPostOfficeBinding)bind(component, view, R.layout.dialog_fragment_search_post_office);
  }
}
