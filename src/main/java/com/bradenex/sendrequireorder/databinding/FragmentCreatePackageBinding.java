/*
 * Declares typed handles for the create-package fragment layout (bottom view, header and package
 * list) and the static entry points that produce a concrete binding. Each inflate overload ends in
 * inflateInternal with R.layout.fragment_create_package, and the shorter ones fill in
 * DataBindingUtil's default component. The bind methods wrap a view of the same layout that was
 * already inflated.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.bottom.GPackageBottomView;
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.header.GPackageHeaderView;

public abstract class FragmentCreatePackageBinding extends ViewDataBinding {
  @NonNull
  public final GPackageBottomView bottomView;

  @NonNull
  public final GPackageHeaderView header;

  @NonNull
  public final RecyclerView rvPackage;

  /**
   * Subclasses pass views already located in the layout; the fields are final, so they never
   * change for the life of this binding.
   */
  protected FragmentCreatePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GPackageBottomView bottomView, GPackageHeaderView header, RecyclerView rvPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.header = header;
    this.rvPackage = rvPackage;
  }

  @NonNull
  public static FragmentCreatePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot false, the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePackageBinding>inflateInternal(inflater, R.layout.fragment_create_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentCreatePackageBinding>inflateInternal(inflater, R.layout.fragment_create_package, null, false, component);
  }

  public static FragmentCreatePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_create_package, because bind picks the
    // binding class by that layout id.
    return (FragmentCreatePackageBinding)bind(component, view, R.layout.fragment_create_package);
  }
}
