/*
 * Typed view holder for the media selection screen, built on the data binding runtime rather than
 * plain view binding. It holds seventeen final view fields covering the header, album picker,
 * pager and bottom container. The class is abstract: every inflate and bind overload passes the
 * layout id to the runtime, which creates the concrete binding and fills these fields. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.zhihu.matisse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;
import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.utils.NonSwipeableViewPager;

public abstract class InternalFragmentMediaSelectionBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView albumNameTv;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout bottomContainerLayout;

  @NonNull
  public final ConstraintLayout bottomHeader;

  @NonNull
  public final ConstraintLayout createOrderLayout;

  @NonNull
  public final GhtkTextView createPollTv;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerBottom;

  @NonNull
  public final GhtkTextView headerCenterTitleTv;

  @NonNull
  public final GhtkTextView headerTitleTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final GhtkTextView nameTv;

  @NonNull
  public final RelativeLayout pickAlbumRl;

  @NonNull
  public final ImageView tagSettingsIv;

  @NonNull
  public final View view1;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Receives views already located by the subclass, in a parameter order the subclass must match
   * exactly. _localFieldCount is the number of observable fields the runtime tracks for this
   * binding.
   */
  protected InternalFragmentMediaSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView albumNameTv, ImageView arrowIv, ImageView backIv,
      FrameLayout bottomContainerLayout, ConstraintLayout bottomHeader,
      ConstraintLayout createOrderLayout, GhtkTextView createPollTv, View divider,
      RelativeLayout headerBottom, GhtkTextView headerCenterTitleTv, GhtkTextView headerTitleTv,
      ImageView iconIv, GhtkTextView nameTv, RelativeLayout pickAlbumRl, ImageView tagSettingsIv,
      View view1, NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumNameTv = albumNameTv;
    this.arrowIv = arrowIv;
    this.backIv = backIv;
    this.bottomContainerLayout = bottomContainerLayout;
    this.bottomHeader = bottomHeader;
    this.createOrderLayout = createOrderLayout;
    this.createPollTv = createPollTv;
    this.divider = divider;
    this.headerBottom = headerBottom;
    this.headerCenterTitleTv = headerCenterTitleTv;
    this.headerTitleTv = headerTitleTv;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
    this.pickAlbumRl = pickAlbumRl;
    this.tagSettingsIv = tagSettingsIv;
    this.view1 = view1;
    this.viewPager = viewPager;
  }

  @NonNull
  public static InternalFragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so both public inflate forms share one inflation path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalFragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout id and asks the runtime for the binding registered for
    // it. Here attachToParent goes straight to the inflater instead of being applied by hand with
    // addView.
    return ViewDataBinding.<InternalFragmentMediaSelectionBinding>inflateInternal(inflater, R.layout.internal_fragment_media_selection, parent, attachToParent, component);
  }

  @NonNull
  public static InternalFragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalFragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<InternalFragmentMediaSelectionBinding>inflateInternal(inflater, R.layout.internal_fragment_media_selection, null, false, component);
  }

  public static InternalFragmentMediaSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalFragmentMediaSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by this layout id. The cast relies on the runtime returning
    // this type for that layout.
    return (InternalFragmentMediaSelectionBinding)bind(component, view, R.layout.internal_fragment_media_selection);
  }
}
