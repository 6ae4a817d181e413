/*
 * Holds typed references to the views of R.layout.item_message_chat_contract_out, the counterpart
 * of ItemMessageChatContractBinding without the avatarSenderCi and shopNameTv fields. Overloads
 * lacking a component argument substitute DataBindingUtil.getDefaultComponent() and forward to the
 * ones that take it, which pass the layout id to ViewDataBinding for inflating or binding. The
 * eight view fields are final and set once in the constructor, and momentView is the nested
 * binding of an included layout.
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
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class ItemMessageChatContractOutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final GhtkTextView contentMessageTv;

  @NonNull
  public final RoundedImageView contractIv;

  @NonNull
  public final ConstraintLayout contractLayout;

  @NonNull
  public final View line;

  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final GhtkTextView removeMessageTv;

  @NonNull
  public final GhtkTextView signContractTv;

  /**
   * The parameters arrive in field order. The subclass passes 1 for _localFieldCount, giving one
   * observed slot for momentView.
   */
  protected ItemMessageChatContractOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, GhtkTextView contentMessageTv,
      RoundedImageView contractIv, ConstraintLayout contractLayout, View line,
      LayoutMomentViewBinding momentView, GhtkTextView removeMessageTv,
      GhtkTextView signContractTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.contentMessageTv = contentMessageTv;
    this.contractIv = contractIv;
    this.contractLayout = contractLayout;
    this.line = line;
    this.momentView = momentView;
    this.removeMessageTv = removeMessageTv;
    this.signContractTv = signContractTv;
  }

  @NonNull
  public static ItemMessageChatContractOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageChatContractOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true. Either way, a non-null root
    // still supplies layout params for the new root view.
    return ViewDataBinding.<ItemMessageChatContractOutBinding>inflateInternal(inflater, R.layout.item_message_chat_contract_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageChatContractOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageChatContractOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemMessageChatContractOutBinding>inflateInternal(inflater, R.layout.item_message_chat_contract_out, null, false, component);
  }

  public static ItemMessageChatContractOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageChatContractOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree instead of inflating one. The cast relies on the view having
    // come from item_message_chat_contract_out.
    return (ItemMessageChatContractOutBinding)bind(component, view, R.layout.item_message_chat_contract_out);
  }
}
