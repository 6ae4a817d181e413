/*
 * Gives typed access to the views of the package-creation layout: a header view, a map, a
 * RecyclerView, a status text, a bottom view, the viewMock view and the scroll container. Static
 * inflate and bind entry points use R.layout.fragment_create_package_bbs with the ViewDataBinding
 * helpers. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate
 * to the forms that take one. A concrete subclass finds the views in the inflated tree and passes
 * them, in parameter order, to the protected constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.bottom.BbsPackageBottomView;
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.header.BbsPackageHeaderView;
import com.bradenex.ui.views.GhtkTextView;

import vn.bradenex.gmap.view.MapView;

/**
 * The fields are public and final; the header and bottom types, BbsPackageHeaderView and
 * BbsPackageBottomView, come from the package-creation presentation packages.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentCreatePackageBbsBinding extends ViewDataBinding {
  @NonNull
  public final BbsPackageHeaderView header;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvBbs;

  @NonNull
  public final GhtkTextView textStatusBbs;

  @NonNull
  public final BbsPackageBottomView viewBottom;

  @NonNull
  public final View viewMock;

  @NonNull
  public final NestedScrollView viewScroll;

  // The order here decides which view goes to which field. Only parameter types are checked, so a
  // swap between parameters of the same type would go unnoticed.
  protected FragmentCreatePackageBbsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BbsPackageHeaderView header, MapView mapView, RecyclerView rvBbs,
      GhtkTextView textStatusBbs, BbsPackageBottomView viewBottom, View viewMock,
      NestedScrollView viewScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.mapView = mapView;
    this.rvBbs = rvBbs;
    this.textStatusBbs = textStatusBbs;
    this.viewBottom = viewBottom;
    this.viewMock = viewMock;
    this.viewScroll = viewScroll;
  }

  // root may be null; with attachToRoot false it only supplies layout parameters.
  @NonNull
  public static FragmentCreatePackageBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePackageBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates this layout id and returns its binding; component
    // may be null when no default component is set.
    return ViewDataBinding.<FragmentCreatePackageBbsBinding>inflateInternal(inflater, R.layout.fragment_create_package_bbs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePackageBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePackageBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentCreatePackageBbsBinding>inflateInternal(inflater, R.layout.fragment_create_package_bbs, null, false, component);
  }

  // Binds an existing view, which must be the root of fragment_create_package_bbs, since the
  // lookup is keyed by that layout id.
  public static FragmentCreatePackageBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePackageBbsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreatePackageBbsBinding)bind(component, view, R.layout.fragment_create_package_bbs);
  }
}
