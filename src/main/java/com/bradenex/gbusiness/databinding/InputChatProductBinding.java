/*
 * Declares typed view references for the chat product layout and the factories that inflate or
 * bind R.layout.input_chat_product. The concrete binding locates and casts the views, then stores
 * them through the protected constructor. Callers reach it through inflate or bind, which use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InputChatProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerViewLl;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llAddProduct;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final GhtkTextView tvEmpty;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order must match the subclass's call. llAddProduct, llParent and headerViewLl
   * are all LinearLayouts, and tvEmpty and tvTitle are both GhtkTextViews, so a swap would compile
   * yet bind the wrong view.
   */
  protected InputChatProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerViewLl, ImageView ivAdd, AppCompatImageView ivBack,
      LinearLayout llAddProduct, LinearLayout llParent, RecyclerView rvProduct,
      GhtkTextView tvEmpty, GhtkTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerViewLl = headerViewLl;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llAddProduct = llAddProduct;
    this.llParent = llParent;
    this.rvProduct = rvProduct;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static InputChatProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only gives it layout
    // parameters.
    return ViewDataBinding.<InputChatProductBinding>inflateInternal(inflater, R.layout.input_chat_product, root, attachToRoot, component);
  }

  @NonNull
  public static InputChatProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root to a container itself.
    return ViewDataBinding.<InputChatProductBinding>inflateInternal(inflater, R.layout.input_chat_product, null, false, component);
  }

  @NonNull
  public static InputChatProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from input_chat_product.
    return (InputChatProductBinding)bind(component, view, R.layout.input_chat_product);
  }
}
