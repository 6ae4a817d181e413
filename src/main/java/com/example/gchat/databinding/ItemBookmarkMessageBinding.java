/*
 * Abstract data binding for a bookmarked message row, exposing its dot icon, note, subtitle and
 * title text views and a divider view. The static inflate overloads inflate
 * R.layout.item_bookmark_message through ViewDataBinding.inflateInternal, and bind wraps a view
 * that is already inflated. The versions without a component pass DataBindingUtil's default
 * component. The constructor sets each field once from the subclass, and every field is final.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemBookmarkMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookmarkMessageItmDot;

  @NonNull
  public final GhtkTextView tvBookmarkMessageItmNote;

  @NonNull
  public final GhtkTextView tvBookmarkMessageItmSubtitle;

  @NonNull
  public final GhtkTextView tvBookmarkMessageItmTitle;

  @NonNull
  public final View vBookmarkMessageItmDivider;

  /**
   * The views arrive in alphabetical order of field name, so a subclass must pass them in exactly
   * this sequence; swapping two text views would compile but bind the wrong widgets.
   */
  protected ItemBookmarkMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBookmarkMessageItmDot, GhtkTextView tvBookmarkMessageItmNote,
      GhtkTextView tvBookmarkMessageItmSubtitle, GhtkTextView tvBookmarkMessageItmTitle,
      View vBookmarkMessageItmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookmarkMessageItmDot = ivBookmarkMessageItmDot;
    this.tvBookmarkMessageItmNote = tvBookmarkMessageItmNote;
    this.tvBookmarkMessageItmSubtitle = tvBookmarkMessageItmSubtitle;
    this.tvBookmarkMessageItmTitle = tvBookmarkMessageItmTitle;
    this.vBookmarkMessageItmDivider = vBookmarkMessageItmDivider;
  }

  @NonNull
  public static ItemBookmarkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookmarkMessageBinding>inflateInternal(inflater, R.layout.item_bookmark_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout attributes of the root that need parent parameters are
    // dropped.
    return ViewDataBinding.<ItemBookmarkMessageBinding>inflateInternal(inflater, R.layout.item_bookmark_message, null, false, component);
  }

  /**
   * Uses the default component, so any component set with DataBindingUtil.setDefaultComponent
   * applies.
   */
  public static ItemBookmarkMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarkMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_bookmark_message.
    return (ItemBookmarkMessageBinding)bind(component, view, R.layout.item_bookmark_message);
  }
}
