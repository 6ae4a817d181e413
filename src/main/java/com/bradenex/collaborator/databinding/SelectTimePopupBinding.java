/*
 * Holds typed references to the close button and list of the select_time_popup layout and creates
 * them by inflating that layout or binding an inflated one. Every path goes through the data
 * binding library with the layout id, which selects the concrete class. Callers wire the close
 * click and the list adapter through these fields.
 */
package com.bradenex.collaborator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.collaborator.R;

/**
 * Binding for the select_time_popup layout: the time range sheet with its close button and list.
 */
public abstract class SelectTimePopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Both views come from the concrete binding's single walk of the view tree, and the count of
   * observed fields is passed on unchanged.
   */
  protected SelectTimePopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rvData = rvData;
  }

  @NonNull
  public static SelectTimePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTimePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectTimePopupBinding>inflateInternal(inflater, R.layout.select_time_popup, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTimePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectTimePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the popup's root has no layout params until the
    // caller adds it to a window or container.
    return ViewDataBinding.<SelectTimePopupBinding>inflateInternal(inflater, R.layout.select_time_popup, null, false, component);
  }

  public static SelectTimePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTimePopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectTimePopupBinding)bind(component, view, R.layout.select_time_popup);
  }
}
