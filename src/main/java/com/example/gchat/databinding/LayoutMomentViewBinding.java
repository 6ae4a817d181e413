/*
 * Gives typed access to the views of the layout_moment_view layout: two plain Views, a
 * GhtkTextView and the LinearLayout momentView. Inflating goes through
 * ViewDataBinding.inflateInternal and binding an existing view goes through ViewDataBinding.bind,
 * both keyed by that layout id. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the component overloads. LayoutMomentViewBindingImpl
 * fills in the four fields from the views the library maps, with momentView taken from the
 * layout's root.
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

import com.example.gchat.R;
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
   * Stores the views passed in after the base class records the component, root and observed-field
   * count; subclasses hand them in already cast to the declared types.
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
    // Delegates with the default component; when attachToRoot is false, root only shapes the
    // layout params of the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMomentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMomentViewBinding>inflateInternal(inflater, R.layout.layout_moment_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMomentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMomentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither parent nor attachment is used, so callers must add the returned root to a container
    // themselves.
    return ViewDataBinding.<LayoutMomentViewBinding>inflateInternal(inflater, R.layout.layout_moment_view, null, false, component);
  }

  public static LayoutMomentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMomentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already tied to the view if the library finds one, otherwise builds one
    // for this layout id.
    return (LayoutMomentViewBinding)bind(component, view, R.layout.layout_moment_view);
  }
}
