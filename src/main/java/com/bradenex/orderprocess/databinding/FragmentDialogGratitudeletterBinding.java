/*
 * Holds typed references for the gratitude-letter dialog, including a YouTube player view, a
 * thumbnail image and a start view. It also exposes static inflate and bind methods. Every path
 * goes through ViewDataBinding's inflateInternal or bind with the fragment_dialog_gratitudeletter
 * layout. The concrete subclass created there calls the protected constructor to set the final
 * fields.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class FragmentDialogGratitudeletterBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The concrete constructor fills this from slot 0, the slot that holds the root of the inflated
   * tree.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivThumbYoutube;

  @NonNull
  public final RelativeLayout rlStartView;

  @NonNull
  public final GhtkTextView tvContent;

  /**
   * The binding only keeps this player reference, so any setup or lifecycle handling of the player
   * falls to the code that uses the binding.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observable fields, and the subclass
   * passes 0. The views arrive in field-name order.
   */
  protected FragmentDialogGratitudeletterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView ivBackground,
      ImageView ivThumbYoutube, RelativeLayout rlStartView, GhtkTextView tvContent,
      YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBackground = ivBackground;
    this.ivThumbYoutube = ivThumbYoutube;
    this.rlStartView = rlStartView;
    this.tvContent = tvContent;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static FragmentDialogGratitudeletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogGratitudeletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentDialogGratitudeletterBinding>inflateInternal(inflater, R.layout.fragment_dialog_gratitudeletter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogGratitudeletterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogGratitudeletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the tree detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentDialogGratitudeletterBinding>inflateInternal(inflater, R.layout.fragment_dialog_gratitudeletter, null, false, component);
  }

  public static FragmentDialogGratitudeletterBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentDialogGratitudeletterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from this layout, since the layout id is passed on to
    // ViewDataBinding.bind.
    return (FragmentDialogGratitudeletterBinding)bind(component, view, R.layout.fragment_dialog_gratitudeletter);
  }
}
