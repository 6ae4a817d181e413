/*
 * Abstract data binding for item_header_remind_letter that exposes eleven views as public final
 * fields set by a subclass constructor, including a YouTubePlayerView and its thumbnail. Every
 * inflate and bind overload ends in ViewDataBinding with this layout id. The overloads without a
 * component pass DataBindingUtil's default component on to the component-taking versions.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ItemHeaderRemindLetterBinding extends ViewDataBinding {
  /**
   * The layout's root, exposed under its own id; the concrete class passes slot 0 of its binding
   * array here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout grContent;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final AppCompatImageView imgHeaderSpace;

  @NonNull
  public final AppCompatImageView ivThumbYoutube;

  @NonNull
  public final RelativeLayout rlStartView;

  @NonNull
  public final GhtkTextView tvBottom;

  @NonNull
  public final GhtkTextView tvContent;

  /**
   * Typed only as View, so whatever element carries this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * The player view from the android-youtube-player library; this class only holds the reference
   * and adds no lifecycle handling for it.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Parameters follow the field declaration order, not the order of ids in the layout; the
   * concrete class picks its binding slots to match this order.
   */
  protected ItemHeaderRemindLetterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ConstraintLayout grContent,
      AppCompatImageView imgBg, AppCompatImageView imgHeader, AppCompatImageView imgHeaderSpace,
      AppCompatImageView ivThumbYoutube, RelativeLayout rlStartView, GhtkTextView tvBottom,
      GhtkTextView tvContent, View view, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.grContent = grContent;
    this.imgBg = imgBg;
    this.imgHeader = imgHeader;
    this.imgHeaderSpace = imgHeaderSpace;
    this.ivThumbYoutube = ivThumbYoutube;
    this.rlStartView = rlStartView;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.view = view;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static ItemHeaderRemindLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderRemindLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one call; root supplies layout parameters and is
    // attached to only when attachToRoot is true.
    return ViewDataBinding.<ItemHeaderRemindLetterBinding>inflateInternal(inflater, R.layout.item_header_remind_letter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderRemindLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderRemindLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ItemHeaderRemindLetterBinding>inflateInternal(inflater, R.layout.item_header_remind_letter, null, false, component);
  }

  public static ItemHeaderRemindLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderRemindLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup confirm the view came from this layout before the cast.
    return (ItemHeaderRemindLetterBinding)bind(component, view, R.layout.item_header_remind_letter);
  }
}
