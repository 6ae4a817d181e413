/*
 * Exposes typed handles for the quick-answer editing screen: a header with back icon, title and
 * button, a divider line, and a FrameLayout meant to hold another fragment. The static inflate and
 * bind methods all pass R.layout.fragment_edit_quick_answer to the base ViewDataBinding helpers.
 * The shorter overloads fill in DataBindingUtil.getDefaultComponent(). Since the class is
 * abstract, each entry point returns the concrete subclass the mapper registers for that layout.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentEditQuickAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout composeFragmentContainer;

  @NonNull
  public final GhtkTextView ghtkTextView;

  @NonNull
  public final RelativeLayout headerLl;

  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView tvButtonEditQuickReply;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the six views are
   * kept in final fields and never reassigned.
   */
  protected FragmentEditQuickAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, FrameLayout composeFragmentContainer,
      GhtkTextView ghtkTextView, RelativeLayout headerLl, View line,
      GhtkTextView tvButtonEditQuickReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.composeFragmentContainer = composeFragmentContainer;
    this.ghtkTextView = ghtkTextView;
    this.headerLl = headerLl;
    this.line = line;
    this.tvButtonEditQuickReply = tvButtonEditQuickReply;
  }

  @NonNull
  public static FragmentEditQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with the default component, so both produce the same
    // result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditQuickAnswerBinding>inflateInternal(inflater, R.layout.fragment_edit_quick_answer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditQuickAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditQuickAnswerBinding>inflateInternal(inflater, R.layout.fragment_edit_quick_answer, null, false, component);
  }

  public static FragmentEditQuickAnswerBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout for the mapper to produce a binding of
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditQuickAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning the subclass registered for
    // fragment_edit_quick_answer.
    return (FragmentEditQuickAnswerBinding)bind(component, view, R.layout.fragment_edit_quick_answer);
  }
}
