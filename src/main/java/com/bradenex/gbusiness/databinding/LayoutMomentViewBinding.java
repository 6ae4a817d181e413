/*
 * Gives typed access to the views of the layout_moment_view layout: two divider views, a time text
 * view and the root LinearLayout, each held in a final field. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.layout_moment_view. The
 * non-deprecated overloads only add DataBindingUtil's default component. The subclass
 * LayoutMomentViewBindingImpl fills the fields through the protected constructor.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutMomentViewBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final GhtkTextView markTimeTv;

  @NonNull
  public final LinearLayout momentView;

  /**
   * _localFieldCount sizes the superclass's tracking of observable fields; the subclass passes 0
   * because this layout binds no variables.
   */
  protected LayoutMomentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, View line2, GhtkTextView markTimeTv, LinearLayout momentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.markTimeTv = markTimeTv;
    this.momentView = momentView;
  }

  @NonNull
  public static LayoutMomentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutMomentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root is
    // only used to build layout params.
    return ViewDataBinding.<LayoutMomentViewBinding>inflateInternal(inflater, R.layout.layout_moment_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMomentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutMomentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the view detached, with no layout params taken from
    // a parent.
    return ViewDataBinding.<LayoutMomentViewBinding>inflateInternal(inflater, R.layout.layout_moment_view, null, false, component);
  }

  @NonNull
  public static LayoutMomentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static LayoutMomentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base type.
    return (LayoutMomentViewBinding)bind(component, view, R.layout.layout_moment_view);
  }
}
