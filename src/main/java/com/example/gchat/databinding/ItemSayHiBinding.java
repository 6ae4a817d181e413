/*
 * Exposes the seventeen views of the item_say_hi layout. ItemSayHiBindingImpl fills them from a
 * bindings array in which hiLayout is the root and the other sixteen views are looked up by id.
 * Three matching rows, line1 to line3, each pair a RelativeLayout with an ImageView (ivLine1 to
 * ivLine3) and a GhtkTextView (tvLine1 to tvLine3). Callers get an instance only from the static
 * inflate or bind overloads, which all pass R.layout.item_say_hi to ViewDataBinding. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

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

import com.example.gchat.R;
import com.example.gchat.widgets.StickerImageView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Every field is final and non-null, and its order matches the parameter list that
 * ItemSayHiBindingImpl fills.
 */
public abstract class ItemSayHiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLl;

  @NonNull
  public final RelativeLayout content;

  /**
   * The layout root: ItemSayHiBindingImpl takes it from bindings[0], the slot that has no entry in
   * the id table.
   */
  @NonNull
  public final RelativeLayout hiLayout;

  /**
   * Declared as StickerImageView rather than ImageView, so callers get that widget's own API
   * without a cast.
   */
  @NonNull
  public final StickerImageView ivIcon;

  @NonNull
  public final ImageView ivIconWatting;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivLine3;

  /**
   * line1 to line3 are the containers of the three rows. Each ImageView and GhtkTextView with the
   * same digit sits in the id table right after its container.
   */
  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final RelativeLayout line2;

  @NonNull
  public final RelativeLayout line3;

  @NonNull
  public final RelativeLayout rlBlock;

  @NonNull
  public final RelativeLayout rlSayHi;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvLine1;

  @NonNull
  public final GhtkTextView tvLine2;

  @NonNull
  public final GhtkTextView tvLine3;

  /**
   * The long parameter list must stay in the same order as the casts in ItemSayHiBindingImpl,
   * which are matched by position, not by name.
   */
  protected ItemSayHiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLl, RelativeLayout content, RelativeLayout hiLayout, StickerImageView ivIcon,
      ImageView ivIconWatting, ImageView ivLine1, ImageView ivLine2, ImageView ivLine3,
      RelativeLayout line1, RelativeLayout line2, RelativeLayout line3, RelativeLayout rlBlock,
      RelativeLayout rlSayHi, GhtkTextView tvContent, GhtkTextView tvLine1, GhtkTextView tvLine2,
      GhtkTextView tvLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLl = actionLl;
    this.content = content;
    this.hiLayout = hiLayout;
    this.ivIcon = ivIcon;
    this.ivIconWatting = ivIconWatting;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rlBlock = rlBlock;
    this.rlSayHi = rlSayHi;
    this.tvContent = tvContent;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
  }

  /**
   * Keep attachToRoot false when a container such as a list adapter adds the row itself.
   */
  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * adapters to convert.
   */
  @Deprecated
  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is how ViewDataBinding picks ItemSayHiBindingImpl for the result.
    return ViewDataBinding.<ItemSayHiBinding>inflateInternal(inflater, R.layout.item_say_hi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * adapters to convert.
   */
  @Deprecated
  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ params are ignored until the view is added to
    // a container.
    return ViewDataBinding.<ItemSayHiBinding>inflateInternal(inflater, R.layout.item_say_hi, null, false, component);
  }

  @NonNull
  public static ItemSayHiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * adapters to convert.
   */
  @Deprecated
  @NonNull
  public static ItemSayHiBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of an inflated item_say_hi layout.
    return (ItemSayHiBinding)bind(component, view, R.layout.item_say_hi);
  }
}
