/*
 * Abstract binding type for the post-office search dialog layout. It exposes each id'd view as a
 * public final field, set once by the constructor. It also offers static factories. The inflate
 * overloads all reach inflateInternal with the dialog_fragment_postoffice layout id, which
 * inflates the layout and builds the concrete binding. bind wraps a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogFragmentPostofficeBinding extends ViewDataBinding {
  /**
   * This is the layout root; the implementation passes bindings[0] here.
   */
  @NonNull
  public final RelativeLayout containerFrame;

  @NonNull
  public final FrameLayout containerTl;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final ImageView imgClearTextSearch;

  @NonNull
  public final ImageView imgSearchIc;

  @NonNull
  public final ImageView ivArrowBottom;

  @NonNull
  public final ImageView ivArrowTop;

  /**
   * The shimmer container holds the placeholder rows that the implementation tracks as included
   * bindings.
   */
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final ProgressBar pbSearchPostal;

  @NonNull
  public final RelativeLayout rlFillter;

  @NonNull
  public final RecyclerView rvPostList;

  @NonNull
  public final GhtkTextView tvAreaFilter;

  @NonNull
  public final GhtkTextView tvNoData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view references
   * are stored as given, and none of the fields can change afterwards.
   */
  protected DialogFragmentPostofficeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerFrame, FrameLayout containerTl,
      GhtkEditText edtSearch, ImageView imgClearTextSearch, ImageView imgSearchIc,
      ImageView ivArrowBottom, ImageView ivArrowTop, ShimmerFrameLayout layoutShimmer,
      LinearLayout llProvince, ProgressBar pbSearchPostal, RelativeLayout rlFillter,
      RecyclerView rvPostList, GhtkTextView tvAreaFilter, GhtkTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
    this.containerTl = containerTl;
    this.edtSearch = edtSearch;
    this.imgClearTextSearch = imgClearTextSearch;
    this.imgSearchIc = imgSearchIc;
    this.ivArrowBottom = ivArrowBottom;
    this.ivArrowTop = ivArrowTop;
    this.layoutShimmer = layoutShimmer;
    this.llProvince = llProvince;
    this.pbSearchPostal = pbSearchPostal;
    this.rlFillter = rlFillter;
    this.rvPostList = rvPostList;
    this.tvAreaFilter = tvAreaFilter;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static DialogFragmentPostofficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component, so a caller never
    // has to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPostofficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding attached to the new
    // view. With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<DialogFragmentPostofficeBinding>inflateInternal(inflater, R.layout.dialog_fragment_postoffice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPostofficeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so this goes through the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPostofficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout parameters have no parent
    // to resolve against. The caller must attach the view later.
    return ViewDataBinding.<DialogFragmentPostofficeBinding>inflateInternal(inflater, R.layout.dialog_fragment_postoffice, null, false, component);
  }

  public static DialogFragmentPostofficeBinding bind(@NonNull View view) {
    // The default component is used, as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPostofficeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id, and the cast assumes view is the root of
    // dialog_fragment_postoffice.
    return (DialogFragmentPostofficeBinding)bind(component, view, R.layout.dialog_fragment_postoffice);
  }
}
