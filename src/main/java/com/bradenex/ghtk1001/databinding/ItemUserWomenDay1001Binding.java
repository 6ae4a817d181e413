/*
 * Abstract holder for the women's day user item layout. It exposes an avatar view, an image, three
 * text views and a divider as final fields, which the generated subclass fills through the
 * protected constructor. The static inflate and bind overloads delegate to the data binding
 * library with R.layout.item_user_women_day_1001 and cast the result back to this type. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ghtk1001.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemUserWomenDay1001Binding extends ViewDataBinding {
  @NonNull
  public final AvatarView avUserWomenDayItmAvatar;

  @NonNull
  public final ImageView ivUserWomenDayItm;

  @NonNull
  public final GhtkTextView tvUserWomenDayItmDesc;

  @NonNull
  public final GhtkTextView tvUserWomenDayItmName;

  @NonNull
  public final GhtkTextView tvUserWomenDayItmPosition;

  @NonNull
  public final View vUserWomenDayItmDivider;

  /**
   * Arguments follow this declaration order, not slot order: the subclass passes slot 1 as
   * avUserWomenDayItmAvatar, slot 5 as ivUserWomenDayItm, and slot 4 as tvUserWomenDayItmDesc.
   */
  protected ItemUserWomenDay1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avUserWomenDayItmAvatar, ImageView ivUserWomenDayItm,
      GhtkTextView tvUserWomenDayItmDesc, GhtkTextView tvUserWomenDayItmName,
      GhtkTextView tvUserWomenDayItmPosition, View vUserWomenDayItmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avUserWomenDayItmAvatar = avUserWomenDayItmAvatar;
    this.ivUserWomenDayItm = ivUserWomenDayItm;
    this.tvUserWomenDayItmDesc = tvUserWomenDayItmDesc;
    this.tvUserWomenDayItmName = tvUserWomenDayItmName;
    this.tvUserWomenDayItmPosition = tvUserWomenDayItmPosition;
    this.vUserWomenDayItmDivider = vUserWomenDayItmDivider;
  }

  /**
   * Adds the layout to root only when attachToRoot is true; otherwise root is used just for layout
   * params.
   */
  @NonNull
  public static ItemUserWomenDay1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserWomenDay1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserWomenDay1001Binding>inflateInternal(inflater, R.layout.item_user_women_day_1001, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view stays detached until the caller adds it.
   */
  @NonNull
  public static ItemUserWomenDay1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserWomenDay1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserWomenDay1001Binding>inflateInternal(inflater, R.layout.item_user_women_day_1001, null, false, component);
  }

  @NonNull
  public static ItemUserWomenDay1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view through the library's bind, keyed by this layout id, and casts the
   * returned binding to this type.
   */
  @Deprecated
  @NonNull
  public static ItemUserWomenDay1001Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserWomenDay1001Binding)bind(component, view, R.layout.item_user_women_day_1001);
  }
}
