/*
 * Holds the typed view references of internal_item_package_session_out and the static entry points
 * that create or attach its binding. Each overload without a component forwards to its deprecated
 * twin with DataBindingUtil's default component. That twin calls ViewDataBinding.inflateInternal
 * or bind with this layout's id and casts the result to this type. The constructor only stores
 * views that a subclass has already looked up.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.widgets.PackageSessionView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract binding for internal_item_package_session_out. packageView here is a PackageSessionView
 * rather than PackageView, and this layout also has removeMessageTv.
 */
public abstract class InternalItemPackageSessionOutBinding extends ViewDataBinding {

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final PackageSessionView packageView;

  @NonNull
  public final GhtkTextView removeMessageTv;

  @NonNull
  public final RecyclerView ticketActionRv;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the other
   * arguments are stored as given.
   */
  protected InternalItemPackageSessionOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView contentTv,
      LayoutMomentViewBinding momentView, PackageSessionView packageView,
      GhtkTextView removeMessageTv, RecyclerView ticketActionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.momentView = momentView;
    this.packageView = packageView;
    this.removeMessageTv = removeMessageTv;
    this.ticketActionRv = ticketActionRv;
  }

  @NonNull
  public static InternalItemPackageSessionOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent supplies layout params but the view
    // stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemPackageSessionOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InternalItemPackageSessionOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.internal_item_package_session_out, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemPackageSessionOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemPackageSessionOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return (InternalItemPackageSessionOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.internal_item_package_session_out, null, false, component);
  }

  public static InternalItemPackageSessionOutBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument overload states what view must be.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemPackageSessionOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of internal_item_package_session_out inflated as a binding layout,
    // or binding fails.
    return (InternalItemPackageSessionOutBinding)bind(component, view, R.layout.internal_item_package_session_out);
  }
}
