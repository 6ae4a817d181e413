/*
 * Declares typed views for the quick-answer chat layout, among them a GhtkButton, two
 * RecyclerViews and a NestedScrollView, plus the static factories for
 * R.layout.input_chat_quick_answer. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through the base bind. Each fills in
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass then
 * passes the located views to the protected constructor.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkButton;

public abstract class InputChatQuickAnswerBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton btActionCreateNewQuickReply;

  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final NestedScrollView llBodyIntroduce;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llQuickResponse;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvQuickResponse;

  /**
   * Stores views already found and cast; rvFilter and rvQuickResponse share a type, as do four
   * LinearLayouts, so the order here must match the subclass's call exactly.
   */
  protected InputChatQuickAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkButton btActionCreateNewQuickReply, LinearLayout flParent, NestedScrollView llBodyIntroduce,
      LinearLayout llDescription, LinearLayout llQuickResponse, LinearLayout llSubmit,
      RelativeLayout rlBottom, RecyclerView rvFilter, RecyclerView rvQuickResponse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActionCreateNewQuickReply = btActionCreateNewQuickReply;
    this.flParent = flParent;
    this.llBodyIntroduce = llBodyIntroduce;
    this.llDescription = llDescription;
    this.llQuickResponse = llQuickResponse;
    this.llSubmit = llSubmit;
    this.rlBottom = rlBottom;
    this.rvFilter = rvFilter;
    this.rvQuickResponse = rvQuickResponse;
  }

  @NonNull
  public static InputChatQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<InputChatQuickAnswerBinding>inflateInternal(inflater, R.layout.input_chat_quick_answer, root, attachToRoot, component);
  }

  @NonNull
  public static InputChatQuickAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root has no layout parameters until it is added to a view
    // group.
    return ViewDataBinding.<InputChatQuickAnswerBinding>inflateInternal(inflater, R.layout.input_chat_quick_answer, null, false, component);
  }

  @NonNull
  public static InputChatQuickAnswerBinding bind(@NonNull View view) {
    // Wraps an existing view from input_chat_quick_answer using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatQuickAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a binding made for this layout.
    return (InputChatQuickAnswerBinding)bind(component, view, R.layout.input_chat_quick_answer);
  }
}
