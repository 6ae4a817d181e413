/*
 * Exposes seven views of the HR offer item as final, non-null fields and provides the inflate and
 * bind entry points for item_offer_hr_internal. The static methods form two paths: inflate creates
 * the views from the layout, and bind attaches to views that already exist. Both paths end in
 * library calls keyed by R.layout.item_offer_hr_internal. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the usual call sites never handle components. The root
 * view is not among the fields.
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

/**
 * The binding for item_offer_hr_internal: one HR offer: the person, its dates and status, and the link to its chat.
 */
public abstract class ItemOfferHrInternalBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvOfferHrItmName;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvOfferHrItmStatus;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvOfferHrItmDateCreate;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvOfferHrItmDateOff;

  @NonNull
  public final android.widget.ImageView ivOfferHrItmChat;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvOfferHrItmChat;

  @NonNull
  public final android.widget.ImageView ivOfferHrItmChatArrow;

  /**
   * Five parameters share one view type, so a call that swaps them still compiles and binds the
   * wrong text view; keep the order in step with the subclass's slots 1 to 7.
   */
  protected ItemOfferHrInternalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkTextView tvOfferHrItmName,
      com.bradenex.ui.views.GhtkTextView tvOfferHrItmStatus,
      com.bradenex.ui.views.GhtkTextView tvOfferHrItmDateCreate,
      com.bradenex.ui.views.GhtkTextView tvOfferHrItmDateOff,
      android.widget.ImageView ivOfferHrItmChat,
      com.bradenex.ui.views.GhtkTextView tvOfferHrItmChat,
      android.widget.ImageView ivOfferHrItmChatArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOfferHrItmName = tvOfferHrItmName;
    this.tvOfferHrItmStatus = tvOfferHrItmStatus;
    this.tvOfferHrItmDateCreate = tvOfferHrItmDateCreate;
    this.tvOfferHrItmDateOff = tvOfferHrItmDateOff;
    this.ivOfferHrItmChat = ivOfferHrItmChat;
    this.tvOfferHrItmChat = tvOfferHrItmChat;
    this.ivOfferHrItmChatArrow = ivOfferHrItmChatArrow;
  }

  /**
   * attachToRoot true adds the new root to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ItemOfferHrInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferHrInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfferHrInternalBinding>inflateInternal(inflater, R.layout.item_offer_hr_internal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferHrInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's layout parameters from the XML are dropped until it is added to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ItemOfferHrInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOfferHrInternalBinding>inflateInternal(inflater, R.layout.item_offer_hr_internal, null, false, component);
  }

  public static ItemOfferHrInternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the mapper returning this class for the layout id.
   */
  @Deprecated
  public static ItemOfferHrInternalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfferHrInternalBinding)bind(component, view, R.layout.item_offer_hr_internal);
  }
}
