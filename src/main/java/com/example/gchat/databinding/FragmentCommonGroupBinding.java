/*
 * Declares typed, non-null references to the views of the common group screen: a back icon and
 * title, a divider, a loading row with a progress bar, a shimmer placeholder, and a RecyclerView
 * for the list. The constructor sets each final field once from views that a concrete subclass
 * finds in the inflated tree. Every static inflate and bind overload resolves through
 * ViewDataBinding with R.layout.fragment_common_group, and overloads without a component use
 * DataBindingUtil's default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentCommonGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommonChannelBack;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final ProgressBar pbCommonChannel;

  @NonNull
  public final RecyclerView rcCommonChannel;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final View vCommonChannelDivider;

  /**
   * The field count is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected FragmentCommonGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommonChannelBack, LinearLayout lnLoading, ProgressBar pbCommonChannel,
      RecyclerView rcCommonChannel, ShimmerFrameLayout shimmerLayout, GhtkTextView tvTitle,
      View vCommonChannelDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommonChannelBack = ivCommonChannelBack;
    this.lnLoading = lnLoading;
    this.pbCommonChannel = pbCommonChannel;
    this.rcCommonChannel = rcCommonChannel;
    this.shimmerLayout = shimmerLayout;
    this.tvTitle = tvTitle;
    this.vCommonChannelDivider = vCommonChannelDivider;
  }

  @NonNull
  public static FragmentCommonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the new tree is added to root. A null root
    // leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_common_group and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<FragmentCommonGroupBinding>inflateInternal(inflater, R.layout.fragment_common_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentCommonGroupBinding>inflateInternal(inflater, R.layout.fragment_common_group, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_common_group, using the default
   * component.
   */
  public static FragmentCommonGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_common_group, so a different layout cannot
    // produce this binding type.
    return (FragmentCommonGroupBinding)bind(component, view, R.layout.fragment_common_group);
  }
}
