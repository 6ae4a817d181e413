/*
 * Gives typed access to eight views of the item_suggestion_product layout under the data-binding
 * framework: a circular avatar, several RelativeLayout containers, and name, subtitle and selected
 * text views. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id.
 * Every bind overload ends in ViewDataBinding.bind. Each falls back to the default binding
 * component when none is given. The returned object is a subclass that assigns these fields from
 * the inflated tree.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract; a subclass supplies the located views through the protected constructor, and none of
 * the fields can be reassigned afterward.
 */
public abstract class ItemSuggestionProductBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout combo;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlCombo;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvSelected;

  @NonNull
  public final GhtkTextView tvSubTitile;

  /**
   * The view arguments must arrive in the declared order, because each is assigned positionally to
   * its field.
   */
  protected ItemSuggestionProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, RelativeLayout combo,
      RelativeLayout container, RelativeLayout rlAvatar, RelativeLayout rlCombo,
      GhtkTextView tvName, GhtkTextView tvSelected, GhtkTextView tvSubTitile) {
    // Only the component, root and local field count are handled by ViewDataBinding; the views are
    // kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.combo = combo;
    this.container = container;
    this.rlAvatar = rlAvatar;
    this.rlCombo = rlCombo;
    this.tvName = tvName;
    this.tvSelected = tvSelected;
    this.tvSubTitile = tvSubTitile;
  }

  @NonNull
  public static ItemSuggestionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the behaviour of the four-argument overload for callers
    // that have not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the result is typed as this
    // class.
    return ViewDataBinding.<ItemSuggestionProductBinding>inflateInternal(inflater, R.layout.item_suggestion_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must insert the root into a hierarchy.
    return ViewDataBinding.<ItemSuggestionProductBinding>inflateInternal(inflater, R.layout.item_suggestion_product, null, false, component);
  }

  public static ItemSuggestionProductBinding bind(@NonNull View view) {
    // Uses the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestionProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of an item_suggestion_product layout, since the
    // lookup is keyed by that id.
    return (ItemSuggestionProductBinding)bind(component, view, R.layout.item_suggestion_product);
  }
}
