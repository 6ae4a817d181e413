/*
 * Holds typed references to the views of the internal_item_package_external layout and offers
 * static factories that build them. Each inflate or bind overload fills in the default binding
 * component when none is given, then passes this layout's id to the data-binding base class, and
 * the result is cast to this type. The constructor stores each view in a final field, so a
 * binding's view references never change after it is created.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.widgets.PackageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalItemPackageExternalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final PackageView packageView;

  @NonNull
  public final RecyclerView ticketActionRv;

  @NonNull
  public final GhtkTextView timeTv;

  /**
   * Receives views that a subclass has already located. momentView is the binding of an included
   * layout, not a plain view, so its own views are reached through that object.
   */
  protected InternalItemPackageExternalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, GhtkTextView contentTv,
      LayoutMomentViewBinding momentView, PackageView packageView, RecyclerView ticketActionRv,
      GhtkTextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.momentView = momentView;
    this.packageView = packageView;
    this.ticketActionRv = ticketActionRv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static InternalItemPackageExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component set through DataBindingUtil as the default, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemPackageExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the usual LayoutInflater rules. When attachToRoot is true, the new row is added to
    // root. A non-null root that is not attached to only supplies layout parameters.
    return (InternalItemPackageExternalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.internal_item_package_external, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemPackageExternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemPackageExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return (InternalItemPackageExternalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.internal_item_package_external, null, false, component);
  }

  public static InternalItemPackageExternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemPackageExternalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for the given view. The
    // mapper's result is then narrowed to this type.
    return (InternalItemPackageExternalBinding)bind(component, view, R.layout.internal_item_package_external);
  }
}
