/*
 * Holds typed references to the twelve views of the dialog_explain_sale_collaborator layout, five
 * ImageView fields and seven GhtkTextView fields. It provides static ways to get a binding, either
 * by inflating that layout or by attaching to an existing view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_explain_sale_collaborator, and each bind
 * overload ends in ViewDataBinding.bind with the same id, so the data binding library selects the
 * concrete subclass. Overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.collaborator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.collaborator.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogExplainSaleCollaboratorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final ImageView imgSaleCollaborator;

  @NonNull
  public final ImageView imgSupport;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final GhtkTextView tvCoin;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvDelivery;

  @NonNull
  public final GhtkTextView tvOk;

  @NonNull
  public final GhtkTextView tvSupport;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvWallet;

  /**
   * Arguments follow the field order, which is alphabetical rather than the order of the views in
   * the layout. A subclass must pass each view in its matching position: many arguments share the
   * same type, so a swapped view would still match the types and go to the wrong field unnoticed.
   */
  protected DialogExplainSaleCollaboratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCoin, ImageView imgDelivery, ImageView imgSaleCollaborator,
      ImageView imgSupport, ImageView imgWallet, GhtkTextView tvCoin, GhtkTextView tvContent,
      GhtkTextView tvDelivery, GhtkTextView tvOk, GhtkTextView tvSupport, GhtkTextView tvTitle,
      GhtkTextView tvWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCoin = imgCoin;
    this.imgDelivery = imgDelivery;
    this.imgSaleCollaborator = imgSaleCollaborator;
    this.imgSupport = imgSupport;
    this.imgWallet = imgWallet;
    this.tvCoin = tvCoin;
    this.tvContent = tvContent;
    this.tvDelivery = tvDelivery;
    this.tvOk = tvOk;
    this.tvSupport = tvSupport;
    this.tvTitle = tvTitle;
    this.tvWallet = tvWallet;
  }

  @NonNull
  public static DialogExplainSaleCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExplainSaleCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogExplainSaleCollaboratorBinding>inflateInternal(inflater, R.layout.dialog_explain_sale_collaborator, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExplainSaleCollaboratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExplainSaleCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<DialogExplainSaleCollaboratorBinding>inflateInternal(inflater, R.layout.dialog_explain_sale_collaborator, null, false, component);
  }

  public static DialogExplainSaleCollaboratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExplainSaleCollaboratorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_explain_sale_collaborator.
    return (DialogExplainSaleCollaboratorBinding)bind(component, view, R.layout.dialog_explain_sale_collaborator);
  }
}
