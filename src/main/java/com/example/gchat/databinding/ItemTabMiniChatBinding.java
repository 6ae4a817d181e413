/*
 * Declares the abstract data-binding base for item_tab_mini_chat, exposing six views: a CountView,
 * an arrow and an icon ImageView, a title text view and two plain Views. Every inflate and bind
 * overload hands this layout id to the data binding library. The overloads without a component
 * argument pass DataBindingUtil's default component. The library builds the actual binding
 * instance, so each result is cast back to this type.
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
import com.example.gchat.widgets.CountView;
import com.bradenex.ui.views.GhtkTextView;

import org.jetbrains.annotations.NotNull;

public abstract class ItemTabMiniChatBinding extends ViewDataBinding {
  @NonNull
  public final CountView cvTabMiniChatNoti;

  @NonNull
  public final ImageView ivTabMiniChatArrow;

  @NonNull
  public final ImageView ivTabMiniChatIcon;

  @NonNull
  public final GhtkTextView tvTabMiniChatTitle;

  /**
   * vTabMiniChatNotiCenter and vTabMiniChatTitleCenter are typed only as View, so callers get no
   * subtype-specific methods for them.
   */
  @NonNull
  public final View vTabMiniChatNotiCenter;

  @NonNull
  public final View vTabMiniChatTitleCenter;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its tracking of observed fields
   * from it. The six views arrive already resolved by the library.
   */
  protected ItemTabMiniChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountView cvTabMiniChatNoti, ImageView ivTabMiniChatArrow, ImageView ivTabMiniChatIcon,
      GhtkTextView tvTabMiniChatTitle, View vTabMiniChatNotiCenter,
      View vTabMiniChatTitleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTabMiniChatNoti = cvTabMiniChatNoti;
    this.ivTabMiniChatArrow = ivTabMiniChatArrow;
    this.ivTabMiniChatIcon = ivTabMiniChatIcon;
    this.tvTabMiniChatTitle = tvTabMiniChatTitle;
    this.vTabMiniChatNotiCenter = vTabMiniChatNotiCenter;
    this.vTabMiniChatTitleCenter = vTabMiniChatTitleCenter;
  }

  @NonNull
  @NotNull
  public static ItemTabMiniChatBinding inflate(@NonNull @NotNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument overload, which does
    // the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  ;

  @NonNull
  @Deprecated
  public static ItemTabMiniChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates via the data binding library and returns the binding registered for
    // this layout. It attaches to root only when attachToRoot is true.
    return (ItemTabMiniChatBinding)ViewDataBinding.<ItemTabMiniChatBinding>inflateInternal(inflater, R.layout.item_tab_mini_chat, root, attachToRoot, component);
  }

  @NonNull
  @NotNull
  public static ItemTabMiniChatBinding inflate(@NonNull @NotNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  ;

  @NonNull
  @Deprecated
  public static ItemTabMiniChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so there are no parent layout params and no attaching.
    return (ItemTabMiniChatBinding)ViewDataBinding.<ItemTabMiniChatBinding>inflateInternal(inflater, R.layout.item_tab_mini_chat, null, false, component);
  }

  public static ItemTabMiniChatBinding bind(@NonNull @NotNull View view) {
    // Uses the default component, so this behaves like the deprecated overload below with
    // DataBindingUtil's default passed in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  ;

  @Deprecated
  public static ItemTabMiniChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind helper looks up the binding registered for this layout id
    // and applies it to the existing view.
    return (ItemTabMiniChatBinding)bind(component, view, R.layout.item_tab_mini_chat);
  }
}
