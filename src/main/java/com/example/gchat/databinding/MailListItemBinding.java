/*
 * Holds typed references to the views of the mail_list_item layout, a single row, and to the Email
 * that the row displays. Instances come from inflate overloads, which inflate that layout, or from
 * bind overloads, which wrap an existing row view. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The views are fixed at construction, while the Email
 * changes only through the abstract setEmail that a subclass implements.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.internalchat.emaillist.model.Email;
import com.bradenex.ui.views.GhtkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MailListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout channelContainerLl;

  @NonNull
  public final GhtkTextView channelTagTv;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final CircleImageView iconShop;

  @NonNull
  public final ImageView ivMailListItemSelected;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final GhtkTextView mailDesTv;

  @NonNull
  public final GhtkTextView mailSubjectTv;

  @NonNull
  public final GhtkTextView shopNameTv;

  @NonNull
  public final GhtkTextView timeLeftTv;

  /**
   * Email last given to setEmail, null until then; getEmail returns this field, and the subclass
   * reads it on each rebind.
   */
  @Bindable
  protected Email mEmail;

  protected MailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout channelContainerLl, GhtkTextView channelTagTv, FrameLayout flAvatar,
      CircleImageView iconShop, ImageView ivMailListItemSelected, LinearLayout llTitle,
      GhtkTextView mailDesTv, GhtkTextView mailSubjectTv, GhtkTextView shopNameTv,
      GhtkTextView timeLeftTv) {
    // Each view argument is stored in the field of the same name, so a subclass must pass its
    // views in exactly this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelContainerLl = channelContainerLl;
    this.channelTagTv = channelTagTv;
    this.flAvatar = flAvatar;
    this.iconShop = iconShop;
    this.ivMailListItemSelected = ivMailListItemSelected;
    this.llTitle = llTitle;
    this.mailDesTv = mailDesTv;
    this.mailSubjectTv = mailSubjectTv;
    this.shopNameTv = shopNameTv;
    this.timeLeftTv = timeLeftTv;
  }

  public abstract void setEmail(@Nullable Email email);

  @Nullable
  public Email getEmail() {
    return mEmail;
  }

  @NonNull
  public static MailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mail_list_item and returns its binding; with attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<MailListItemBinding>inflateInternal(inflater, R.layout.mail_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached row view that has no parent layout params.
    return ViewDataBinding.<MailListItemBinding>inflateInternal(inflater, R.layout.mail_list_item, null, false, component);
  }

  public static MailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MailListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mail_list_item.
    return (MailListItemBinding)bind(component, view, R.layout.mail_list_item);
  }
}
