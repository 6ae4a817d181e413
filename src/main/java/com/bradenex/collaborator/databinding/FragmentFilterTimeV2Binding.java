/*
 * Holds typed references to the named views of the fragment_filter_time_v2 layout, and gives
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component look up DataBindingUtil.getDefaultComponent() and pass it to
 * their component-taking counterparts. Those counterparts call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout resource id. The concrete subclass finds the view instances
 * and passes them through the protected constructor, so each field is set once there and never
 * reassigned.
 */
package com.bradenex.collaborator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.collaborator.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentFilterTimeV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvTimeFilter;

  @NonNull
  public final GhtkTextView tvApply;

  /**
   * Takes views the subclass has already found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding unchanged; the subclass passes 0 because this layout observes nothing.
   */
  protected FragmentFilterTimeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, AppCompatImageView imvClose, RelativeLayout rlHeader,
      RecyclerView rvTimeFilter, GhtkTextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.imvClose = imvClose;
    this.rlHeader = rlHeader;
    this.rvTimeFilter = rvTimeFilter;
    this.tvApply = tvApply;
  }

  @NonNull
  public static FragmentFilterTimeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers without a custom DataBindingComponent follow
    // the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterTimeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_filter_time_v2 into root, attaching it only when
    // attachToRoot is true, and returns the binding typed for this layout.
    return ViewDataBinding.<FragmentFilterTimeV2Binding>inflateInternal(inflater, R.layout.fragment_filter_time_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterTimeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then follows the detached-inflation path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterTimeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout unattached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FragmentFilterTimeV2Binding>inflateInternal(inflater, R.layout.fragment_filter_time_v2, null, false, component);
  }

  public static FragmentFilterTimeV2Binding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterTimeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_filter_time_v2, because
    // ViewDataBinding.bind resolves the binding class from that layout id.
    return (FragmentFilterTimeV2Binding)bind(component, view, R.layout.fragment_filter_time_v2);
  }
}
