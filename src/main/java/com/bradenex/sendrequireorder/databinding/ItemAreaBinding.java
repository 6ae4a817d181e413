/*
 * Gives typed access to three views of R.layout.item_area: icCheck as an ImageView, line as a
 * plain View and tvName as a GhtkTextView. The binding is produced by inflating the layout or by
 * attaching to a view already inflated from it. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to ViewDataBinding.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.item_area: each public field is the view with the matching id.
 */
public abstract class ItemAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView tvName;

  /**
   * All three fields are final and filled only here, so the views they refer to stay the same for
   * the life of the binding.
   */
  protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icCheck, View line, GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCheck = icCheck;
    this.line = line;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true the view is added to root. With false it stays detached, and root,
   * which may be null, only supplies layout parameters.
   */
  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, null, false, component);
  }

  public static ItemAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAreaBinding)bind(component, view, R.layout.item_area);
  }
}
