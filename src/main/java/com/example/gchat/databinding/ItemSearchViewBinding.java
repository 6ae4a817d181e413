/*
 * Declares typed fields for the views of the item_search_view layout: an edit text, two image
 * views, a progress bar, a text view and a LinearLayout. Every inflate and bind overload goes
 * through the data binding library with that layout id, and those without a component supply
 * DataBindingUtil's default one. Concrete subclasses fill the fields once through the protected
 * constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView cancelTv;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final GhtkEditText searchEt;

  @NonNull
  public final LinearLayout searchHeaderLl;

  @NonNull
  public final ImageView searchIv;

  /**
   * The fields are public and final, so callers use the views directly while the parent class
   * keeps the component, root and observable field count.
   */
  protected ItemSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView cancelTv, ImageView clearIv, ProgressBar progressBar, GhtkEditText searchEt,
      LinearLayout searchHeaderLl, ImageView searchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.clearIv = clearIv;
    this.progressBar = progressBar;
    this.searchEt = searchEt;
    this.searchHeaderLl = searchHeaderLl;
    this.searchIv = searchIv;
  }

  @NonNull
  public static ItemSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemSearchViewBinding>inflateInternal(inflater, R.layout.item_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to take layout params from.
    return ViewDataBinding.<ItemSearchViewBinding>inflateInternal(inflater, R.layout.item_search_view, null, false, component);
  }

  @NonNull
  public static ItemSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library select the binding class for an already inflated view.
    return (ItemSearchViewBinding)bind(component, view, R.layout.item_search_view);
  }
}
