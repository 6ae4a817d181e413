/*
 * Holds typed references to the views of R.layout.item_message_chat_contract and offers static
 * factories that either inflate that layout or attach to a view tree that already exists. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that take one, which pass the layout id to ViewDataBinding. Every view field is
 * final and set once by the constructor, so callers read the fields directly after inflation.
 * momentView holds a nested binding for an included layout rather than a plain View.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

/**
 * The constructor is protected, so instances come only from inflate or bind.
 */
public abstract class ItemMessageChatContractBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final AvatarView avatarSenderCi;

  @NonNull
  public final GhtkTextView contentMessageTv;

  @NonNull
  public final RoundedImageView contractIv;

  @NonNull
  public final ConstraintLayout contractLayout;

  @NonNull
  public final View line;

  /**
   * The included layout's views are reached through this binding's own fields.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final GhtkTextView removeMessageTv;

  @NonNull
  public final FullNameView shopNameTv;

  @NonNull
  public final GhtkTextView signContractTv;

  /**
   * _localFieldCount sizes the superclass's table of observed objects. The subclass passes 1,
   * which covers momentView.
   */
  protected ItemMessageChatContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, AvatarView avatarSenderCi, GhtkTextView contentMessageTv,
      RoundedImageView contractIv, ConstraintLayout contractLayout, View line,
      LayoutMomentViewBinding momentView, GhtkTextView removeMessageTv, FullNameView shopNameTv,
      GhtkTextView signContractTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.avatarSenderCi = avatarSenderCi;
    this.contentMessageTv = contentMessageTv;
    this.contractIv = contractIv;
    this.contractLayout = contractLayout;
    this.line = line;
    this.momentView = momentView;
    this.removeMessageTv = removeMessageTv;
    this.shopNameTv = shopNameTv;
    this.signContractTv = signContractTv;
  }

  @NonNull
  public static ItemMessageChatContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageChatContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.<ItemMessageChatContractBinding>inflateInternal(inflater, R.layout.item_message_chat_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageChatContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageChatContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new root view is detached, and the caller must add it to a container.
    return ViewDataBinding.<ItemMessageChatContractBinding>inflateInternal(inflater, R.layout.item_message_chat_contract, null, false, component);
  }

  public static ItemMessageChatContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageChatContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Inflates nothing: it wraps views already built from this layout, and the layout id selects
    // the binding type.
    return (ItemMessageChatContractBinding)bind(component, view, R.layout.item_message_chat_contract);
  }
}
