/*
 * Typed holder for the item_save_message layout, exposing eleven views: a RelativeLayout, a
 * RecyclerView, a LinearLayoutCompat, a ConstraintLayout, an ImageView, four GhtkTextViews and two
 * plain Views. The protected constructor assigns each final field once from views a subclass has
 * resolved. The static inflate and bind overloads create such a subclass through ViewDataBinding.
 * Overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads that name R.layout.item_save_message.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemSaveMessageBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LinearLayoutCompat layoutCreator;

  @NonNull
  public final RecyclerView rcChannelDetailGallery;

  @NonNull
  public final GhtkTextView tvCreator;

  @NonNull
  public final GhtkTextView tvDate;

  /**
   * tvDes is typed as a ConstraintLayout, not a text view, so it can hold children but has no
   * setText.
   */
  @NonNull
  public final ConstraintLayout tvDes;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvNote;

  @NonNull
  public final View view;

  /**
   * The eleven views follow the three base arguments in alphabetical order, and a subclass must
   * match that order. Several share the GhtkTextView or View type, so a swap compiles unnoticed.
   */
  protected ItemSaveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, RelativeLayout content, ImageView ivDot, LinearLayoutCompat layoutCreator,
      RecyclerView rcChannelDetailGallery, GhtkTextView tvCreator, GhtkTextView tvDate,
      ConstraintLayout tvDes, GhtkTextView tvMessage, GhtkTextView tvNote, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.content = content;
    this.ivDot = ivDot;
    this.layoutCreator = layoutCreator;
    this.rcChannelDetailGallery = rcChannelDetailGallery;
    this.tvCreator = tvCreator;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvMessage = tvMessage;
    this.tvNote = tvNote;
    this.view = view;
  }

  @NonNull
  public static ItemSaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSaveMessageBinding>inflateInternal(inflater, R.layout.item_save_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSaveMessageBinding>inflateInternal(inflater, R.layout.item_save_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_save_message, using the default component.
   */
  public static ItemSaveMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaveMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSaveMessageBinding)bind(component, view, R.layout.item_save_message);
  }
}
