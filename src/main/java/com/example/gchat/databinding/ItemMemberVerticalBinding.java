/*
 * Declares the data-binding class for the item_member_vertical layout: six view fields filled
 * through a subclass constructor, plus static factories that pass the layout ID to
 * ViewDataBinding. The non-deprecated overloads supply DataBindingUtil's default component to the
 * deprecated ones that take it as Object. Those delegate to inflateInternal or
 * ViewDataBinding.bind, which construct the concrete binding for this layout ID.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemMemberVerticalBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avMemberVerticalAvatar;

  @NonNull
  public final View ivMemberVerticalActive;

  @NonNull
  public final View lineFooter;

  @NonNull
  public final FullNameView tvMemberVerticalName;

  @NonNull
  public final GhtkTextView tvMemberVerticalPosition;

  @NonNull
  public final GhtkTextView tvMemberVerticalRemove;

  /**
   * Fields are assigned once here from views the subclass has already located. _localFieldCount
   * sizes ViewDataBinding's observer slots for observable fields, and the subclass shown passes 0.
   */
  protected ItemMemberVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avMemberVerticalAvatar, View ivMemberVerticalActive, View lineFooter,
      FullNameView tvMemberVerticalName, GhtkTextView tvMemberVerticalPosition,
      GhtkTextView tvMemberVerticalRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avMemberVerticalAvatar = avMemberVerticalAvatar;
    this.ivMemberVerticalActive = ivMemberVerticalActive;
    this.lineFooter = lineFooter;
    this.tvMemberVerticalName = tvMemberVerticalName;
    this.tvMemberVerticalPosition = tvMemberVerticalPosition;
    this.tvMemberVerticalRemove = tvMemberVerticalRemove;
  }

  @NonNull
  public static ItemMemberVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded to the inflater, so with true the layout is attached to root
    // during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMemberVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberVerticalBinding>inflateInternal(inflater, R.layout.item_member_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMemberVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ItemMemberVerticalBinding>inflateInternal(inflater, R.layout.item_member_vertical, null, false, component);
  }

  public static ItemMemberVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMemberVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is built for the item_member_vertical layout ID. The cast is needed because
    // ViewDataBinding.bind returns the base binding type.
    return (ItemMemberVerticalBinding)bind(component, view, R.layout.item_member_vertical);
  }
}
