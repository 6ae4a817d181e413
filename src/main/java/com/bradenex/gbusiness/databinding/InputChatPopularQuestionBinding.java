/*
 * Holds references to five views of the input_chat_popular_question layout and provides static
 * inflate and bind factories for it. The five views are a button, a RelativeLayout, a
 * NestedScrollView, a LinearLayout and a RecyclerView. Overloads without a component argument
 * fetch DataBindingUtil's default component and forward it to the ones that pass
 * R.layout.input_chat_popular_question to the base class. A concrete subclass locates the views
 * and hands them to the protected constructor, which stores each once in a public final field.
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

public abstract class InputChatPopularQuestionBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton btnCreate;

  @NonNull
  public final RelativeLayout llBodyView;

  @NonNull
  public final NestedScrollView llIntroduce;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView rvQuestion;

  /**
   * The subclass must pass views in this order, and each is kept in the matching final field
   * without being reassigned.
   */
  protected InputChatPopularQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkButton btnCreate, RelativeLayout llBodyView,
      NestedScrollView llIntroduce, LinearLayout llSubmit, RecyclerView rvQuestion) {
    // _localFieldCount tells the base class how many observable fields to track, and it is set
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.llBodyView = llBodyView;
    this.llIntroduce = llIntroduce;
    this.llSubmit = llSubmit;
    this.rvQuestion = rvQuestion;
  }

  @NonNull
  public static InputChatPopularQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatPopularQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<InputChatPopularQuestionBinding>inflateInternal(inflater, R.layout.input_chat_popular_question, root, attachToRoot, component);
  }

  @NonNull
  public static InputChatPopularQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatPopularQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view is returned unattached and the caller adds getRoot() where
    // needed.
    return ViewDataBinding.<InputChatPopularQuestionBinding>inflateInternal(inflater, R.layout.input_chat_popular_question, null, false, component);
  }

  public static InputChatPopularQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputChatPopularQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated input_chat_popular_question layout for this cast to
    // hold.
    return (InputChatPopularQuestionBinding)bind(component, view, R.layout.input_chat_popular_question);
  }
}
