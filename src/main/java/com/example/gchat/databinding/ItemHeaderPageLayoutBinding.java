/*
 * Data-binding class for R.layout.item_header_page_layout. It holds a CircleImageView, a title
 * GhtkTextView and vMore, which is a binding of type ItemHeaderPageMoreLayoutBinding rather than a
 * view. Inflate overloads go through ViewDataBinding.inflateInternal and bind overloads through
 * ViewDataBinding.bind, all keyed by the layout ID, and the shorter overloads use
 * DataBindingUtil's default component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemHeaderPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView pageIv;

  @NonNull
  public final GhtkTextView pageTitle;

  /**
   * Callers reach the views behind vMore through this nested binding's own fields, not through
   * fields of this class.
   */
  @NonNull
  public final ItemHeaderPageMoreLayoutBinding vMore;

  protected ItemHeaderPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView pageIv, GhtkTextView pageTitle, ItemHeaderPageMoreLayoutBinding vMore) {
    // _localFieldCount goes unchanged to ViewDataBinding, and the three parts are then stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIv = pageIv;
    this.pageTitle = pageTitle;
    this.vMore = vMore;
  }

  @NonNull
  public static ItemHeaderPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for this layout ID.
    return ViewDataBinding.<ItemHeaderPageLayoutBinding>inflateInternal(inflater, R.layout.item_header_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view stays detached and gets no parent layout params.
    return ViewDataBinding.<ItemHeaderPageLayoutBinding>inflateInternal(inflater, R.layout.item_header_page_layout, null, false, component);
  }

  public static ItemHeaderPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_header_page_layout.
    return (ItemHeaderPageLayoutBinding)bind(component, view, R.layout.item_header_page_layout);
  }
}
