/*
 * Data-binding class for the internal_layout_count_down_time_view layout. It exposes text views
 * for hours, minutes and seconds, the two separator text views, and the ConstraintLayout root as
 * packageDetailsLayout. The static inflate and bind overloads fill in the default binding
 * component and hand the layout id to ViewDataBinding, which returns the binding instance.
 * InternalLayoutCountDownTimeViewBindingImpl is the subclass that resolves the views by slot index
 * and passes them to the constructor here.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalLayoutCountDownTimeViewBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView dot1Tv;

  @NonNull
  public final GhtkTextView dot2Tv;

  @NonNull
  public final GhtkTextView hourTv;

  @NonNull
  public final GhtkTextView minuteTv;

  @NonNull
  public final ConstraintLayout packageDetailsLayout;

  @NonNull
  public final GhtkTextView secondTv;

  /**
   * Takes the views already resolved; the subclass passes 0 for _localFieldCount, so no observable
   * fields are tracked.
   */
  protected InternalLayoutCountDownTimeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView dot1Tv, GhtkTextView dot2Tv, GhtkTextView hourTv,
      GhtkTextView minuteTv, ConstraintLayout packageDetailsLayout, GhtkTextView secondTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot1Tv = dot1Tv;
    this.dot2Tv = dot2Tv;
    this.hourTv = hourTv;
    this.minuteTv = minuteTv;
    this.packageDetailsLayout = packageDetailsLayout;
    this.secondTv = secondTv;
  }

  @NonNull
  public static InternalLayoutCountDownTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, giving the same result as the four-argument overload
    // called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalLayoutCountDownTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, honouring attachToRoot, and returns the
    // library's binding for this layout id.
    return ViewDataBinding.<InternalLayoutCountDownTimeViewBinding>inflateInternal(inflater, R.layout.internal_layout_count_down_time_view, root, attachToRoot, component);
  }

  @NonNull
  public static InternalLayoutCountDownTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument form, but for inflation without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalLayoutCountDownTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller adds getRoot() to a
    // container.
    return ViewDataBinding.<InternalLayoutCountDownTimeViewBinding>inflateInternal(inflater, R.layout.internal_layout_count_down_time_view, null, false, component);
  }

  public static InternalLayoutCountDownTimeViewBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalLayoutCountDownTimeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for view from this layout id; the cast assumes view was
    // inflated from the count-down layout.
    return (InternalLayoutCountDownTimeViewBinding)bind(component, view, R.layout.internal_layout_count_down_time_view);
  }
}
