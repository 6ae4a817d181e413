/*
 * Exposes each view of the webview_activity layout as a non-null final field and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in one of two ViewDataBinding entry points, inflateInternal or bind, both keyed by
 * R.layout.webview_activity. A concrete subclass looks up the views and passes them in through the
 * protected constructor.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class WebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView fragmentCreateNewPackageBtnBack;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final GhtkTextView labelTv;

  @NonNull
  public final RelativeLayout rlReload;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView webview;

  /**
   * Called only from a subclass. The views are stored exactly as given, so the subclass must
   * already have resolved and cast each one. _localFieldCount tells the base class how many
   * observable slots to allocate.
   */
  protected WebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView fragmentCreateNewPackageBtnBack, RelativeLayout header,
      ImageView imvLoading, ImageView ivLoading, GhtkTextView labelTv, RelativeLayout rlReload,
      View viewLine, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fragmentCreateNewPackageBtnBack = fragmentCreateNewPackageBtnBack;
    this.header = header;
    this.imvLoading = imvLoading;
    this.ivLoading = ivLoading;
    this.labelTv = labelTv;
    this.rlReload = rlReload;
    this.viewLine = viewLine;
    this.webview = webview;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true the inflated tree is
   * added to root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component arrives typed as Object and is handed to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from webview_activity instead of inflating a new one.
   */
  public static WebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebviewActivityBinding)bind(component, view, R.layout.webview_activity);
  }
}
