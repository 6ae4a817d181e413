/*
 * Gives typed, final access to four views of the fragment_1001_ghtk_news layout: a FrameLayout,
 * two ImageViews and a CountView from com.example.gchat.widgets. Static inflate overloads create
 * the view tree, and bind overloads wrap an existing tree. All of them pass the same layout id to
 * ViewDataBinding. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Fragment1001GhtkNewsBindingImpl fills the fields through
 * the protected constructor.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of fragment_1001_ghtk_news that carry ids. Each field is set once by the constructor.
 */
public abstract class Fragment1001GhtkNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flGhtkNews;

  @NonNull
  public final android.widget.ImageView ivGhtkNewNotification;

  @NonNull
  public final com.example.gchat.widgets.CountView menuLayout;

  @NonNull
  public final android.widget.ImageView searchIv;

  /**
   * The subclass passes 0 as the field count, since nothing in this layout is observed.
   */
  protected Fragment1001GhtkNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flGhtkNews,
      android.widget.ImageView ivGhtkNewNotification,
      com.example.gchat.widgets.CountView menuLayout,
      android.widget.ImageView searchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGhtkNews = flGhtkNews;
    this.ivGhtkNewNotification = ivGhtkNewNotification;
    this.menuLayout = menuLayout;
    this.searchIv = searchIv;
  }

  @NonNull
  public static Fragment1001GhtkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Fragment1001GhtkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters; with true, the tree
    // is added to root.
    return ViewDataBinding.<Fragment1001GhtkNewsBinding>inflateInternal(inflater, R.layout.fragment_1001_ghtk_news, root, attachToRoot, component);
  }

  @NonNull
  public static Fragment1001GhtkNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Fragment1001GhtkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<Fragment1001GhtkNewsBinding>inflateInternal(inflater, R.layout.fragment_1001_ghtk_news, null, false, component);
  }

  @NonNull
  public static Fragment1001GhtkNewsBinding bind(@NonNull View view) {
    // The view must already be the root of a fragment_1001_ghtk_news tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Fragment1001GhtkNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the lookup for this layout id is cast to this type.
    return (Fragment1001GhtkNewsBinding)bind(component, view, R.layout.fragment_1001_ghtk_news);
  }
}
