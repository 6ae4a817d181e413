/*
 * Exposes four views of the dialog_remind_2022 layout as final fields, among them an ImageView and
 * a YouTubePlayerView. Static factories inflate that layout or bind a view already inflated from
 * it. Each inflate overload ends in inflateInternal with this layout ID, and the overloads without
 * a component supply DataBindingUtil's default one.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.dialog_remind_2022. DialogRemind2022BindingImpl fills the view fields from the inflated layout.
 */
public abstract class DialogRemind2022Binding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get only View methods such as setOnClickListener without a
   * cast.
   */
  @NonNull
  public final View icClose;

  @NonNull
  public final android.widget.ImageView ivThumbYoutube;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds the same instance the subclass took from the mapped tree. This class neither creates nor
   * releases it.
   */
  @NonNull
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView;

  /**
   * Arguments are stored in the order given, so the subclass must pass the views in exactly this
   * order.
   */
  protected DialogRemind2022Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View icClose, android.widget.ImageView ivThumbYoutube, TextView tvContent, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.ivThumbYoutube = ivThumbYoutube;
    this.tvContent = tvContent;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static DialogRemind2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemind2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogRemind2022Binding>inflateInternal(inflater, R.layout.dialog_remind_2022, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemind2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemind2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<DialogRemind2022Binding>inflateInternal(inflater, R.layout.dialog_remind_2022, null, false, component);
  }

  public static DialogRemind2022Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemind2022Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRemind2022Binding)bind(component, view, R.layout.dialog_remind_2022);
  }
}
