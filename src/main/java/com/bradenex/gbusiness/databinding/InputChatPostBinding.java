/*
 * Declares the typed view references for the chat post layout and the static factories that create
 * or attach them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.input_chat_post. Every bind overload ends in the base bind lookup for the same layout,
 * so the concrete binding chosen by the data binding library fills the fields. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.custompopup.GHTKPopup;

public abstract class InputChatPostBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civPage;

  @NonNull
  public final ConstraintLayout flParent;

  @NonNull
  public final LinearLayout headerViewLl;

  @NonNull
  public final ImageView icPageUpdateFilter;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlUpdateFilter;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final GHTKPopup spnPage;

  @NonNull
  public final GhtkTextView tvEmpty;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final View viewTopPopup;

  /**
   * Receives views already located and cast by the subclass and stores each once; the fields are
   * final, so a binding never points at a different view afterwards. The argument order must match
   * the subclass's call. Several parameters share a type, such as the two LinearLayouts and the
   * two GhtkTextViews, so a swap would compile but wire the wrong view.
   */
  protected InputChatPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civPage, ConstraintLayout flParent, LinearLayout headerViewLl,
      ImageView icPageUpdateFilter, AppCompatImageView ivBack, LinearLayout llParent,
      RelativeLayout rlUpdateFilter, RecyclerView rvPost, GHTKPopup spnPage, GhtkTextView tvEmpty,
      GhtkTextView tvTitle, View viewTopPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civPage = civPage;
    this.flParent = flParent;
    this.headerViewLl = headerViewLl;
    this.icPageUpdateFilter = icPageUpdateFilter;
    this.ivBack = ivBack;
    this.llParent = llParent;
    this.rlUpdateFilter = rlUpdateFilter;
    this.rvPost = rvPost;
    this.spnPage = spnPage;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.viewTopPopup = viewTopPopup;
  }

  @NonNull
  public static InputChatPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with false, root only
    // supplies layout parameters for the returned view.
    return ViewDataBinding.<InputChatPostBinding>inflateInternal(inflater, R.layout.input_chat_post, root, attachToRoot, component);
  }

  @NonNull
  public static InputChatPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no layout parameters and is
    // not attached anywhere until the caller adds it.
    return ViewDataBinding.<InputChatPostBinding>inflateInternal(inflater, R.layout.input_chat_post, null, false, component);
  }

  @NonNull
  public static InputChatPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from input_chat_post; the cast assumes the view came
    // from that layout.
    return (InputChatPostBinding)bind(component, view, R.layout.input_chat_post);
  }
}
