/*
 * Exposes the views of one invite-SMS list item: a card, a container LinearLayout, message and
 * time text views, and a RelativeLayout. Static inflate methods create the item from
 * layout_fragment_invite_sms_item, and bind wraps an item view that already exists. Both routes
 * reach the protected constructor through the data binding library. Calls without a component fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutFragmentInviteSmsItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final RelativeLayout vewAnimationMsg;

  protected LayoutFragmentInviteSmsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, LinearLayout container, GhtkTextView tvMessage,
      GhtkTextView tvTime, RelativeLayout vewAnimationMsg) {
    // The base class must be initialised before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.vewAnimationMsg = vewAnimationMsg;
  }

  @NonNull
  public static LayoutFragmentInviteSmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, pass the parent with attachToRoot false. The parent's layout parameters then
    // apply, and the owner of the parent can still add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentInviteSmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentInviteSmsItemBinding>inflateInternal(inflater, R.layout.layout_fragment_invite_sms_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentInviteSmsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentInviteSmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentInviteSmsItemBinding>inflateInternal(inflater, R.layout.layout_fragment_invite_sms_item, null, false, component);
  }

  public static LayoutFragmentInviteSmsItemBinding bind(@NonNull View view) {
    // Binds an item view inflated elsewhere; it should be the root of
    // layout_fragment_invite_sms_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentInviteSmsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFragmentInviteSmsItemBinding)bind(component, view, R.layout.layout_fragment_invite_sms_item);
  }
}
