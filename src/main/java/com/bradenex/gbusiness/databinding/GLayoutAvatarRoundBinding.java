/*
 * Gives typed access to the two views of glayout_avatar_round, a RoundedImageView and a
 * GhtkTextView, and creates or attaches to that layout. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.glayout_avatar_round. Bind overloads look up the
 * binding of an existing view, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout glayout_avatar_round (written from the code that uses them). */
public abstract class GLayoutAvatarRoundBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatarView;

  @NonNull
  public final GhtkTextView tvAvatarView;

  /**
   * The two views have different types, so passing them in swapped order fails to compile instead
   * of silently crossing the fields.
   */
  protected GLayoutAvatarRoundBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAvatarView, GhtkTextView tvAvatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarView = ivAvatarView;
    this.tvAvatarView = tvAvatarView;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false root only provides
   * layout parameters.
   */
  @NonNull
  public static GLayoutAvatarRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GLayoutAvatarRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is what ties both inflate paths to glayout_avatar_round.
    return ViewDataBinding.<GLayoutAvatarRoundBinding>inflateInternal(inflater, R.layout.glayout_avatar_round, root, attachToRoot, component);
  }

  /**
   * Returns views with no parent: root is null and attachToRoot is false, so the caller must add
   * getRoot() to a hierarchy.
   */
  @NonNull
  public static GLayoutAvatarRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GLayoutAvatarRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GLayoutAvatarRoundBinding>inflateInternal(inflater, R.layout.glayout_avatar_round, null, false, component);
  }

  public static GLayoutAvatarRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GLayoutAvatarRoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from glayout_avatar_round, the layout id passed with it.
    return (GLayoutAvatarRoundBinding)bind(component, view, R.layout.glayout_avatar_round);
  }
}
