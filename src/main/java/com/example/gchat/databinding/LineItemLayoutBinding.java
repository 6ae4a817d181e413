/*
 * Holds typed references to the views of the line_item_layout layout for data binding: one arrow
 * image and four text views. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that has
 * already been inflated. The short overloads fill in DataBindingUtil.getDefaultComponent() and
 * pass it to the longer ones. The two-argument inflate inflates with no parent and does not
 * attach.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * The class is abstract and declares no variables, so a binding only gives typed access to the
 * five views; instances are obtained through inflate or bind rather than by constructing one.
 */
public abstract class LineItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final GhtkTextView productAttributeTv;

  @NonNull
  public final GhtkTextView productCountTv;

  @NonNull
  public final GhtkTextView productInfoTv;

  @NonNull
  public final GhtkTextView productNameTv;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields; each view argument is stored as given.
   */
  protected LineItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, GhtkTextView productAttributeTv, GhtkTextView productCountTv,
      GhtkTextView productInfoTv, GhtkTextView productNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.productAttributeTv = productAttributeTv;
    this.productCountTv = productCountTv;
    this.productInfoTv = productInfoTv;
    this.productNameTv = productNameTv;
  }

  @NonNull
  public static LineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.line_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be a real parent, because the inflated layout is added to
    // it.
    return ViewDataBinding.<LineItemLayoutBinding>inflateInternal(inflater, R.layout.line_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LineItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component, so the layout gets
    // no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.line_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LineItemLayoutBinding>inflateInternal(inflater, R.layout.line_item_layout, null, false, component);
  }

  public static LineItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LineItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view's layout is line_item_layout; bind(component, view,
    // layoutId) resolves the binding from that layout id.
    return (LineItemLayoutBinding)bind(component, view, R.layout.line_item_layout);
  }
}
