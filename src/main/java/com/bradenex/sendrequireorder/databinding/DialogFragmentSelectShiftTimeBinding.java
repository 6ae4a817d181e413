/*
 * Abstract binding type for the shift-time selection dialog layout. It exposes nine id'd views as
 * public final fields set once in the constructor. Its inflate overloads pass
 * dialog_fragment_select_shift_time to inflateInternal, which creates the view and its concrete
 * binding. Its bind overloads wrap an existing root view instead. Overloads without a component
 * use DataBindingUtil's default one.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogFragmentSelectShiftTimeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerFrame;

  @NonNull
  public final FrameLayout containerTl;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final ImageView ivArrowBottom;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final CardView layoutParent;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final GhtkTextView tvNoData;

  /**
   * The references are stored unchanged. The first three parameters go to ViewDataBinding, where
   * _localFieldCount sets how many observable fields the subclass tracks.
   */
  protected DialogFragmentSelectShiftTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerFrame, FrameLayout containerTl,
      GhtkEditText edtSearch, ImageView ivArrowBottom, ImageView ivArrowTop,
      CardView layoutParent, ShimmerFrameLayout layoutShimmer, RecyclerView rvAddressList,
      GhtkTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
    this.containerTl = containerTl;
    this.edtSearch = edtSearch;
    this.ivArrowBottom = ivArrowBottom;
    this.ivArrowTop = ivArrowTop;
    this.layoutParent = layoutParent;
    this.layoutShimmer = layoutShimmer;
    this.rvAddressList = rvAddressList;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static DialogFragmentSelectShiftTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSelectShiftTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates the layout under root and returns its binding. The new view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogFragmentSelectShiftTimeBinding>inflateInternal(inflater, R.layout.dialog_fragment_select_shift_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSelectShiftTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSelectShiftTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout parameters are not
    // resolved. The caller must add the view to a container.
    return ViewDataBinding.<DialogFragmentSelectShiftTimeBinding>inflateInternal(inflater, R.layout.dialog_fragment_select_shift_time, null, false, component);
  }

  public static DialogFragmentSelectShiftTimeBinding bind(@NonNull View view) {
    // The default component is used, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSelectShiftTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of dialog_fragment_select_shift_time.
    return (DialogFragmentSelectShiftTimeBinding)bind(component, view, R.layout.dialog_fragment_select_shift_time);
  }
}
