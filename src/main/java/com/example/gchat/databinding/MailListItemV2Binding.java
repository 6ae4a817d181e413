/*
 * Holds typed references to the seven views of one mail_list_item_v2 row plus a bindable Email
 * variable, and creates instances from that layout. The inflate and bind overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the overloads that take
 * one. Those call inflateInternal or bind with R.layout.mail_list_item_v2. The view fields are set
 * once in the constructor. setEmail is abstract; its implementation decides how an Email reaches
 * the text views.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.internalchat.emaillist.model.Email;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract type that callers use; MailListItemV2BindingImpl implements setEmail and the per-row
 * binding work.
 */
public abstract class MailListItemV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMailListItemSelected;

  @NonNull
  public final AvatarView ivMailListItmAvatar;

  @NonNull
  public final GhtkTextView tvMailListItmCountChild;

  @NonNull
  public final GhtkTextView tvMailListItmDes;

  @NonNull
  public final GhtkTextView tvMailListItmSub;

  @NonNull
  public final GhtkTextView tvMailListItmTime;

  @NonNull
  public final GhtkTextView tvMailListItmTitle;

  /**
   * Backing field read by getEmail. It is null until setEmail is called, and the Impl's bindings
   * pass null through to the binding adapters.
   */
  @Bindable
  protected Email mEmail;

  /**
   * Parameters follow field declaration order. Five are GhtkTextView, so a swapped argument
   * compiles but binds text to the wrong view.
   */
  protected MailListItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMailListItemSelected, AvatarView ivMailListItmAvatar,
      GhtkTextView tvMailListItmCountChild, GhtkTextView tvMailListItmDes,
      GhtkTextView tvMailListItmSub, GhtkTextView tvMailListItmTime,
      GhtkTextView tvMailListItmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMailListItemSelected = ivMailListItemSelected;
    this.ivMailListItmAvatar = ivMailListItmAvatar;
    this.tvMailListItmCountChild = tvMailListItmCountChild;
    this.tvMailListItmDes = tvMailListItmDes;
    this.tvMailListItmSub = tvMailListItmSub;
    this.tvMailListItmTime = tvMailListItmTime;
    this.tvMailListItmTitle = tvMailListItmTitle;
  }

  /**
   * Implementations store the email, mark it dirty and schedule a rebind.
   */
  public abstract void setEmail(@Nullable Email email);

  @Nullable
  public Email getEmail() {
    return mEmail;
  }

  /**
   * Default-component inflate; root supplies layout parameters and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static MailListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mail_list_item_v2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MailListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's return type for this layout.
    return ViewDataBinding.<MailListItemV2Binding>inflateInternal(inflater, R.layout.mail_list_item_v2, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static MailListItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mail_list_item_v2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MailListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MailListItemV2Binding>inflateInternal(inflater, R.layout.mail_list_item_v2, null, false, component);
  }

  /**
   * For a view already inflated from mail_list_item_v2; uses the default component.
   */
  public static MailListItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MailListItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build; the result is cast to this type.
    return (MailListItemV2Binding)bind(component, view, R.layout.mail_list_item_v2);
  }
}
