/*
 * Gives typed access to the five id-carrying views of item_reaction_news_user_child: an avatar, a
 * full-name view, description and location text, and a reaction icon. A caller obtains it from an
 * inflate overload, which inflates the layout, or from bind, which wraps a view already holding
 * it. The library then constructs the concrete subclass and passes the views, in field order, to
 * the protected constructor. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of item_reaction_news_user_child that carry ids. Each field is set once by the constructor.
 */
public abstract class ItemReactionNewsUserChildBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.orderprocess.view.AvatarView civReactionNewsItmAvatar;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView gtvReactionNewsItmDescription;

  /**
   * Typed as FullNameView, unlike the two GhtkTextView fields that share its prefix.
   */
  @NonNull
  public final com.example.gchat.widgets.FullNameView gtvReactionNewsItmFullName;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView gtvReactionNewsItmLocation;

  @NonNull
  public final android.widget.ImageView ivReactionNewsItmReaction;

  /**
   * Arguments are in field order, so description comes before full name even though the full
   * name's id is mapped to the earlier slot; _localFieldCount counts the subclass's observable
   * values.
   */
  protected ItemReactionNewsUserChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.orderprocess.view.AvatarView civReactionNewsItmAvatar,
      com.bradenex.ui.views.GhtkTextView gtvReactionNewsItmDescription,
      com.example.gchat.widgets.FullNameView gtvReactionNewsItmFullName,
      com.bradenex.ui.views.GhtkTextView gtvReactionNewsItmLocation,
      android.widget.ImageView ivReactionNewsItmReaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civReactionNewsItmAvatar = civReactionNewsItmAvatar;
    this.gtvReactionNewsItmDescription = gtvReactionNewsItmDescription;
    this.gtvReactionNewsItmFullName = gtvReactionNewsItmFullName;
    this.gtvReactionNewsItmLocation = gtvReactionNewsItmLocation;
    this.ivReactionNewsItmReaction = ivReactionNewsItmReaction;
  }

  @NonNull
  public static ItemReactionNewsUserChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that forwards the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReactionNewsUserChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_reaction_news_user_child, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemReactionNewsUserChildBinding>inflateInternal(inflater, R.layout.item_reaction_news_user_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReactionNewsUserChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReactionNewsUserChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view with no container layout params.
    return ViewDataBinding.<ItemReactionNewsUserChildBinding>inflateInternal(inflater, R.layout.item_reaction_news_user_child, null, false, component);
  }

  @NonNull
  public static ItemReactionNewsUserChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReactionNewsUserChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class before the cast, so view should be the root of this
    // layout.
    return (ItemReactionNewsUserChildBinding)bind(component, view, R.layout.item_reaction_news_user_child);
  }
}
