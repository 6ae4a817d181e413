/*
 * Declares typed references to the views of the fragment_create_sos_me layout and a bindable
 * SOSMeVM, plus static factories that inflate that layout or attach to an already inflated view.
 * Each factory resolves through ViewDataBinding to a concrete subclass, which fills the final view
 * fields once in its constructor. The view model getter is defined here, while the setter is left
 * to that subclass.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.data.viewmodel.SOSMeVM;
import com.bradenex.ui.views.GhtkTextView;
import com.zhihu.matisse.internal.ui.InternalCoordinatorCustomLayout;
import com.bradenex.ui.views.ExpandableLayout;
import com.zhihu.matisse.internal.utils.NonSwipeableViewPager;

/**
 * Callers hold this abstract type; a subclass supplies setViewModel and the mapping from the
 * layout's views into these fields.
 */
public abstract class FragmentCreateSosMeBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView albumNameTv;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final FrameLayout bottomSheetCreateSOSMe;

  /**
   * Filled from slot 0 of the mapped views, the one view whose tag the subclass resets after
   * mapping.
   */
  @NonNull
  public final InternalCoordinatorCustomLayout coordinatorLayout;

  @NonNull
  public final GhtkTextView galleryTitleTv;

  @NonNull
  public final GhtkTextView galleryTv;

  @NonNull
  public final RelativeLayout headerBottom;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final ImageView ivCreateSOSMeBack;

  @NonNull
  public final RelativeLayout pickAlbumRl;

  @NonNull
  public final RelativeLayout pickSortTypeRl;

  @NonNull
  public final ExpandableLayout productContainerLl;

  @NonNull
  public final GhtkTextView productTv;

  @NonNull
  public final RecyclerView rcCreateSOSMe;

  @NonNull
  public final RelativeLayout rlCreateSOSMeToolBar;

  @NonNull
  public final GhtkTextView sortNameTv;

  @NonNull
  public final GhtkTextView tvCreateSOSMeTitle;

  @NonNull
  public final View vCreateSOSMeDivider;

  @NonNull
  public final View view1;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Holds whatever the subclass's setViewModel stored, and stays null until then; getViewModel
   * returns it.
   */
  @Bindable
  protected SOSMeVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * view arguments are stored once into final fields and are never reassigned.
   */
  protected FragmentCreateSosMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView albumNameTv, ImageView arrowIv, FrameLayout bottomSheetCreateSOSMe,
      InternalCoordinatorCustomLayout coordinatorLayout, GhtkTextView galleryTitleTv,
      GhtkTextView galleryTv, RelativeLayout headerBottom, RelativeLayout headerRl,
      ImageView ivCreateSOSMeBack, RelativeLayout pickAlbumRl, RelativeLayout pickSortTypeRl,
      ExpandableLayout productContainerLl, GhtkTextView productTv, RecyclerView rcCreateSOSMe,
      RelativeLayout rlCreateSOSMeToolBar, GhtkTextView sortNameTv, GhtkTextView tvCreateSOSMeTitle,
      View vCreateSOSMeDivider, View view1, NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumNameTv = albumNameTv;
    this.arrowIv = arrowIv;
    this.bottomSheetCreateSOSMe = bottomSheetCreateSOSMe;
    this.coordinatorLayout = coordinatorLayout;
    this.galleryTitleTv = galleryTitleTv;
    this.galleryTv = galleryTv;
    this.headerBottom = headerBottom;
    this.headerRl = headerRl;
    this.ivCreateSOSMeBack = ivCreateSOSMeBack;
    this.pickAlbumRl = pickAlbumRl;
    this.pickSortTypeRl = pickSortTypeRl;
    this.productContainerLl = productContainerLl;
    this.productTv = productTv;
    this.rcCreateSOSMe = rcCreateSOSMe;
    this.rlCreateSOSMeToolBar = rlCreateSOSMeToolBar;
    this.sortNameTv = sortNameTv;
    this.tvCreateSOSMeTitle = tvCreateSOSMeTitle;
    this.vCreateSOSMeDivider = vCreateSOSMeDivider;
    this.view1 = view1;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which decides whether a new model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable SOSMeVM viewModel);

  @Nullable
  public SOSMeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateSosMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSosMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_create_sos_me through inflateInternal with the given component,
    // which may be null.
    return ViewDataBinding.<FragmentCreateSosMeBinding>inflateInternal(inflater, R.layout.fragment_create_sos_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateSosMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateSosMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateSosMeBinding>inflateInternal(inflater, R.layout.fragment_create_sos_me, null, false, component);
  }

  /**
   * Binds to a view that already holds the inflated layout instead of inflating a new one, using
   * the default component.
   */
  public static FragmentCreateSosMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateSosMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the layout id resolves to a binding of this type.
    return (FragmentCreateSosMeBinding)bind(component, view, R.layout.fragment_create_sos_me);
  }
}
