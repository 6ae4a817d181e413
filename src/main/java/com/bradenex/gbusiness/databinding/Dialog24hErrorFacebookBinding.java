/*
 * Declares the typed view fields and the dialog variable of dialog_24h_error_facebook, which a
 * concrete subclass fills through the protected constructor. Callers get an instance from the
 * inflate overloads, which inflate the layout resource, or from bind, which wraps a tree already
 * inflated. The overloads without a component route through the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). The dialog is read with getDialog and written with the
 * abstract setDialog.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.bradenex.gbusiness.xproject.messenger.dialog.Popup24hError;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views and variables of layout dialog_24h_error_facebook, as Dialog24hErrorFacebookBindingImpl fills them. */
public abstract class Dialog24hErrorFacebookBinding extends ViewDataBinding {
  /**
   * These are the two action buttons. Every view field here is final and non-null, assigned once
   * in the constructor.
   */
  @NonNull
  public final GhtkButton btnActionLeft;

  @NonNull
  public final GhtkButton btnActionRight;

  @NonNull
  public final ImageView ivApplyAll;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelectPolicyFacebook;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final ImageView ivUpdateAccount;

  @NonNull
  public final ImageView ivUpdateEvent;

  @NonNull
  public final ImageView ivUpdateTransaction;

  @NonNull
  public final LinearLayoutCompat llApplyAll;

  @NonNull
  public final LinearLayoutCompat llCenter;

  @NonNull
  public final LinearLayoutCompat llFacebookPolicy;

  @NonNull
  public final LinearLayoutCompat llSupport;

  @NonNull
  public final LinearLayoutCompat llUpdateAccount;

  @NonNull
  public final LinearLayoutCompat llUpdateEvent;

  @NonNull
  public final LinearLayoutCompat llUpdateTransaction;

  @NonNull
  public final GhtkTextView tvAccountNote;

  @NonNull
  public final GhtkTextView tvEventNote;

  @NonNull
  public final GhtkTextView tvMessageContent;

  @NonNull
  public final GhtkTextView tvPolicyFacebook;

  @NonNull
  public final GhtkTextView tvSupportNote;

  @NonNull
  public final GhtkTextView tvSupportTitle;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvTransactionNote;

  @NonNull
  public final GhtkTextView tvUpdateAccountTitle;

  @NonNull
  public final GhtkTextView tvUpdateEventTitle;

  @NonNull
  public final GhtkTextView tvUpdateTransactionTitle;

  @Bindable
  protected Popup24hError mDialog;

  /**
   * Parameters come in the same order as the fields, alphabetical by name. The subclass must pass
   * views in exactly this order, because swapping two views of the same type still compiles but
   * binds the wrong view.
   */
  protected Dialog24hErrorFacebookBinding(Object _bindingComponent, View _root, int _localFieldCount, GhtkButton btnActionLeft, GhtkButton btnActionRight, ImageView ivApplyAll, ImageView ivIcon, ImageView ivSelectPolicyFacebook, ImageView ivSupport, ImageView ivUpdateAccount, ImageView ivUpdateEvent, ImageView ivUpdateTransaction, LinearLayoutCompat llApplyAll, LinearLayoutCompat llCenter, LinearLayoutCompat llFacebookPolicy, LinearLayoutCompat llSupport, LinearLayoutCompat llUpdateAccount, LinearLayoutCompat llUpdateEvent, LinearLayoutCompat llUpdateTransaction, GhtkTextView tvAccountNote, GhtkTextView tvEventNote, GhtkTextView tvMessageContent, GhtkTextView tvPolicyFacebook, GhtkTextView tvSupportNote, GhtkTextView tvSupportTitle, GhtkTextView tvTitle, GhtkTextView tvTransactionNote, GhtkTextView tvUpdateAccountTitle, GhtkTextView tvUpdateEventTitle, GhtkTextView tvUpdateTransactionTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionLeft = btnActionLeft;
    this.btnActionRight = btnActionRight;
    this.ivApplyAll = ivApplyAll;
    this.ivIcon = ivIcon;
    this.ivSelectPolicyFacebook = ivSelectPolicyFacebook;
    this.ivSupport = ivSupport;
    this.ivUpdateAccount = ivUpdateAccount;
    this.ivUpdateEvent = ivUpdateEvent;
    this.ivUpdateTransaction = ivUpdateTransaction;
    this.llApplyAll = llApplyAll;
    this.llCenter = llCenter;
    this.llFacebookPolicy = llFacebookPolicy;
    this.llSupport = llSupport;
    this.llUpdateAccount = llUpdateAccount;
    this.llUpdateEvent = llUpdateEvent;
    this.llUpdateTransaction = llUpdateTransaction;
    this.tvAccountNote = tvAccountNote;
    this.tvEventNote = tvEventNote;
    this.tvMessageContent = tvMessageContent;
    this.tvPolicyFacebook = tvPolicyFacebook;
    this.tvSupportNote = tvSupportNote;
    this.tvSupportTitle = tvSupportTitle;
    this.tvTitle = tvTitle;
    this.tvTransactionNote = tvTransactionNote;
    this.tvUpdateAccountTitle = tvUpdateAccountTitle;
    this.tvUpdateEventTitle = tvUpdateEventTitle;
    this.tvUpdateTransactionTitle = tvUpdateTransactionTitle;
  }

  /**
   * Subclasses store the dialog in mDialog; whether a rebind follows depends on their
   * implementation.
   */
  public abstract void setDialog(@Nullable Popup24hError dialog);

  @Nullable
  public Popup24hError getDialog() {
    // Null until a dialog has been set.
    return mDialog;
  }

  @NonNull
  public static Dialog24hErrorFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dialog24hErrorFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here, and inflateInternal hands it to the binding it creates.
    return ViewDataBinding.<Dialog24hErrorFacebookBinding>inflateInternal(inflater, R.layout.dialog_24h_error_facebook, root, attachToRoot, component);
  }

  @NonNull
  public static Dialog24hErrorFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dialog24hErrorFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view has no layout parameters until it is added to a container.
    return ViewDataBinding.<Dialog24hErrorFacebookBinding>inflateInternal(inflater, R.layout.dialog_24h_error_facebook, null, false, component);
  }

  public static Dialog24hErrorFacebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dialog24hErrorFacebookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library creating a subclass of this class for this layout id.
    return (Dialog24hErrorFacebookBinding)bind(component, view, R.layout.dialog_24h_error_facebook);
  }
}
