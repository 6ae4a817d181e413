/*
 * Declares the typed handle for the item_comment_selection layout, exposing five views as public
 * final fields set once by the constructor. The static inflate and bind overloads converge on
 * ViewDataBinding with the item_comment_selection layout id, the short forms supplying
 * DataBindingUtil's default component and the deprecated forms taking the caller's.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemCommentSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCheckIv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Held as an ordinary field even though the subclass fills it with the layout root.
   */
  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final GhtkTextView tvTintedSpinner;

  /**
   * Each argument is stored as given, so the subclass must pass views in this parameter order;
   * line accepts any View, so a misplaced argument there still compiles.
   */
  protected ItemCommentSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCheckIv, View line, LinearLayout parentLayout, RelativeLayout rlFilter,
      GhtkTextView tvTintedSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCheckIv = icCheckIv;
    this.line = line;
    this.parentLayout = parentLayout;
    this.rlFilter = rlFilter;
    this.tvTintedSpinner = tvTintedSpinner;
  }

  @NonNull
  public static ItemCommentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSelectionBinding>inflateInternal(inflater, R.layout.item_comment_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root is returned detached.
    return ViewDataBinding.<ItemCommentSelectionBinding>inflateInternal(inflater, R.layout.item_comment_selection, null, false, component);
  }

  public static ItemCommentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_comment_selection; the result is cast to this type.
    return (ItemCommentSelectionBinding)bind(component, view, R.layout.item_comment_selection);
  }
}
