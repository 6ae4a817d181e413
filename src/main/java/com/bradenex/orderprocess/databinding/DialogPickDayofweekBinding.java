/*
 * Exposes the five id-bearing views of the dialog_pick_dayofweek layout as final public fields,
 * among them a RecyclerView, an apply container and a close icon. Static inflate and bind
 * overloads pass the layout id to ViewDataBinding, whose library-built subclass looks up the views
 * and calls the protected constructor. The overloads without a component use DataBindingUtil's
 * default.
 */
package com.bradenex.orderprocess.databinding;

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

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogPickDayofweekBinding extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlApply;

  @NonNull
  public final RecyclerView rvDayofweek;

  @NonNull
  public final GhtkTextView tvDone;

  /**
   * Receives views the subclass has already found, so no lookup happens here.
   */
  protected DialogPickDayofweekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, ImageView imgClose, RelativeLayout rlApply, RecyclerView rvDayofweek,
      GhtkTextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.imgClose = imgClose;
    this.rlApply = rlApply;
    this.rvDayofweek = rvDayofweek;
    this.tvDone = tvDone;
  }

  @NonNull
  public static DialogPickDayofweekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickDayofweekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the root take its layout params from that parent, even when
    // attachToRoot is false.
    return ViewDataBinding.<DialogPickDayofweekBinding>inflateInternal(inflater, R.layout.dialog_pick_dayofweek, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickDayofweekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickDayofweekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPickDayofweekBinding>inflateInternal(inflater, R.layout.dialog_pick_dayofweek, null, false, component);
  }

  public static DialogPickDayofweekBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from dialog_pick_dayofweek instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickDayofweekBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed as ViewDataBinding.
    return (DialogPickDayofweekBinding)bind(component, view, R.layout.dialog_pick_dayofweek);
  }
}
