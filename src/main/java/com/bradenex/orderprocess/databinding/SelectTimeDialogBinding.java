/*
 * Declares the data-binding class for the select_time_dialog layout and exposes its five
 * id-bearing views as final fields. The static inflate and bind methods pass the layout id and a
 * binding component to ViewDataBinding, whose mapper builds the concrete subclass. The overloads
 * without a component use DataBindingUtil's default one.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class SelectTimeDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dismissLayout;

  @NonNull
  public final RecyclerView listSelectTimes;

  @NonNull
  public final GhtkTextView messageTv;

  @NonNull
  public final GhtkTextView positiveTv;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * _localFieldCount is how many observable fields the binding tracks; SelectTimeDialogBindingImpl
   * passes zero.
   */
  protected SelectTimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dismissLayout, RecyclerView listSelectTimes, GhtkTextView messageTv,
      GhtkTextView positiveTv, GhtkTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissLayout = dismissLayout;
    this.listSelectTimes = listSelectTimes;
    this.messageTv = messageTv;
    this.positiveTv = positiveTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static SelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.select_time_dialog with root as parent and returns the
    // binding created for it, attaching the view only when attachToRoot is true.
    return ViewDataBinding.<SelectTimeDialogBinding>inflateInternal(inflater, R.layout.select_time_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the dialog view is inflated detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<SelectTimeDialogBinding>inflateInternal(inflater, R.layout.select_time_dialog, null, false, component);
  }

  @NonNull
  public static SelectTimeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTimeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from select_time_dialog and casts the result to this
    // type.
    return (SelectTimeDialogBinding)bind(component, view, R.layout.select_time_dialog);
  }
}
