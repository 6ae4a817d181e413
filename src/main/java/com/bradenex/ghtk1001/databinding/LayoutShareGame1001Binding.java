/*
 * Holds typed references to the views of layout_share_game_1001: two GhtkTextView views,
 * btnJoinGame and giftDesc, and three ImageView views, header, background and gift. It also offers
 * static inflate and bind factories that return this binding. Factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which do the
 * inflation through ViewDataBinding.inflateInternal.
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
 * Holds the views of layout_share_game_1001 that carry ids. Each field is set once by the constructor.
 */
public abstract class LayoutShareGame1001Binding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView btnJoinGame;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView giftDesc;

  /**
   * header, background and gift are all ImageView fields, filled from the subclass's slots 3, 4
   * and 5.
   */
  @NonNull
  public final android.widget.ImageView header;

  @NonNull
  public final android.widget.ImageView background;

  @NonNull
  public final android.widget.ImageView gift;

  /**
   * The parameters come text views first, then the three images, and the subclass passes array
   * slots 1 to 5 in this order.
   */
  protected LayoutShareGame1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkTextView btnJoinGame,
      com.bradenex.ui.views.GhtkTextView giftDesc,
      android.widget.ImageView header,
      android.widget.ImageView background,
      android.widget.ImageView gift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinGame = btnJoinGame;
    this.giftDesc = giftDesc;
    this.header = header;
    this.background = background;
    this.gift = gift;
  }

  @NonNull
  public static LayoutShareGame1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareGame1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root before the
    // binding returns.
    return ViewDataBinding.<LayoutShareGame1001Binding>inflateInternal(inflater, R.layout.layout_share_game_1001, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareGame1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareGame1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutShareGame1001Binding>inflateInternal(inflater, R.layout.layout_share_game_1001, null, false, component);
  }

  @NonNull
  public static LayoutShareGame1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareGame1001Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result, and view should be the layout's root.
    return (LayoutShareGame1001Binding)bind(component, view, R.layout.layout_share_game_1001);
  }
}
