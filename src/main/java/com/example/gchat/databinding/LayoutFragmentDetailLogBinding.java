/*
 * Gives typed access to the detail-log fragment layout: a close button, a title bar with its text,
 * and a RecyclerView for the log. The inflate overloads pass layout_fragment_detail_log to
 * ViewDataBinding.inflateInternal. The bind overloads attach to a tree that is already inflated.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. The fields are final and are set only by the protected constructor, which the
 * data binding library calls.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutFragmentDetailLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final RelativeLayout viewTitle;

  protected LayoutFragmentDetailLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, RecyclerView rvLog, GhtkTextView textTitle,
      RelativeLayout viewTitle) {
    // The super call must come first, so the base class holds the root and component before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rvLog = rvLog;
    this.textTitle = textTitle;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static LayoutFragmentDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends its layout parameters to the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentDetailLogBinding>inflateInternal(inflater, R.layout.layout_fragment_detail_log, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentDetailLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentDetailLogBinding>inflateInternal(inflater, R.layout.layout_fragment_detail_log, null, false, component);
  }

  public static LayoutFragmentDetailLogBinding bind(@NonNull View view) {
    // Use this for a view already inflated from layout_fragment_detail_log; the library returns
    // the binding for that root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentDetailLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFragmentDetailLogBinding)bind(component, view, R.layout.layout_fragment_detail_log);
  }
}
