/*
 * Holds typed references to every view of the list_locker_fragment layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. All of these
 * factories end in ViewDataBinding internals with R.layout.list_locker_fragment, so the concrete
 * object returned is picked by the data binding mapper, not by this abstract class. The
 * constructor only stores views that a subclass has already located in the tree. No binding
 * variables are declared here, so callers work with the fields directly.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ListLockerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final AppCompatImageView ivLocker;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final ShimmerFrameLayout layoutShimmerPost;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout llSelectTime;

  @NonNull
  public final RecyclerView rcvLocker;

  @NonNull
  public final RecyclerView rcvReceiver;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlLocker;

  @NonNull
  public final RelativeLayout rlReceiver;

  @NonNull
  public final GhtkTextView tvNone;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvTitleTime;

  @NonNull
  public final GhtkTextView tvValueTime;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final ConstraintLayout viewTime;

  /**
   * Each reference is final and assigned exactly once, so the view hierarchy must exist before
   * this runs. _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged.
   */
  protected ListLockerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, GhtkEditText edtSearch, ImageView imageClearTextSearch,
      AppCompatImageView ivLocker, ShimmerFrameLayout layoutShimmer,
      ShimmerFrameLayout layoutShimmerPost, LinearLayout llHeader, RelativeLayout llSelectTime,
      RecyclerView rcvLocker, RecyclerView rcvReceiver, RelativeLayout rlConfirm,
      RelativeLayout rlHeader, RelativeLayout rlLocker, RelativeLayout rlReceiver,
      GhtkTextView tvNone, GhtkTextView tvTitle, GhtkTextView tvTitleTime,
      GhtkTextView tvValueTime, View view1, View viewHeader, LinearLayout viewSearch,
      ConstraintLayout viewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.edtSearch = edtSearch;
    this.imageClearTextSearch = imageClearTextSearch;
    this.ivLocker = ivLocker;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerPost = layoutShimmerPost;
    this.llHeader = llHeader;
    this.llSelectTime = llSelectTime;
    this.rcvLocker = rcvLocker;
    this.rcvReceiver = rcvReceiver;
    this.rlConfirm = rlConfirm;
    this.rlHeader = rlHeader;
    this.rlLocker = rlLocker;
    this.rlReceiver = rlReceiver;
    this.tvNone = tvNone;
    this.tvTitle = tvTitle;
    this.tvTitleTime = tvTitleTime;
    this.tvValueTime = tvValueTime;
    this.view1 = view1;
    this.viewHeader = viewHeader;
    this.viewSearch = viewSearch;
    this.viewTime = viewTime;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot true the inflated tree is
   * added to root; with false, root only supplies layout params for the top view.
   */
  @NonNull
  public static ListLockerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLockerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so the returned object already
    // holds all the view fields.
    return ViewDataBinding.<ListLockerFragmentBinding>inflateInternal(inflater, R.layout.list_locker_fragment, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the result is detached and the top view's layout_ attributes have
   * no parent to produce params from.
   */
  @NonNull
  public static ListLockerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLockerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what makes this overload return a detached tree.
    return ViewDataBinding.<ListLockerFragmentBinding>inflateInternal(inflater, R.layout.list_locker_fragment, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from list_locker_fragment, because the lookup is
   * keyed on that layout id.
   */
  public static ListLockerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLockerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns a subclass of this type for this layout id.
    return (ListLockerFragmentBinding)bind(component, view, R.layout.list_locker_fragment);
  }
}
