/*
 * Declares the data-binding type for header_ggold_layout, with its toolbar ConstraintLayout and
 * title text view as final fields. The inflate and bind overloads delegate to ViewDataBinding,
 * which inflates or binds the layout and returns the subclass registered for that layout ID.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones that take it.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class HeaderGgoldLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final GhtkTextView txtTitle;

  /**
   * The concrete subclass calls this with views it has already resolved; the references are stored
   * as given, with no null check here.
   */
  protected HeaderGgoldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout toolbar, GhtkTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static HeaderGgoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderGgoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to create, and the result is typed
    // to this class.
    return ViewDataBinding.<HeaderGgoldLayoutBinding>inflateInternal(inflater, R.layout.header_ggold_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderGgoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderGgoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderGgoldLayoutBinding>inflateInternal(inflater, R.layout.header_ggold_layout, null, false, component);
  }

  /**
   * The result of ViewDataBinding's bind for this layout ID is cast to this type, and the view
   * passed in is expected to be that layout's root.
   */
  public static HeaderGgoldLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderGgoldLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderGgoldLayoutBinding)bind(component, view, R.layout.header_ggold_layout);
  }
}
