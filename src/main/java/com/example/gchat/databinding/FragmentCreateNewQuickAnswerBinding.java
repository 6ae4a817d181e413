/*
 * Declares the data-binding base type for fragment_create_new_quick_answer: six public views,
 * including a FrameLayout and a plain View. Every inflate overload calls
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload calls
 * ViewDataBinding's bind with it. The concrete class chosen for the layout resolves the views and
 * passes them to the protected constructor. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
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

public abstract class FragmentCreateNewQuickAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout createNewFragmentContainer;

  @NonNull
  public final GhtkTextView ghtkTextView;

  @NonNull
  public final RelativeLayout headerLl;

  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView tvButtonCreateNew;

  /**
   * The view arguments are stored unchanged. _localFieldCount is forwarded so the base class can
   * size its observable-field tracking.
   */
  protected FragmentCreateNewQuickAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, FrameLayout createNewFragmentContainer,
      GhtkTextView ghtkTextView, RelativeLayout headerLl, View line,
      GhtkTextView tvButtonCreateNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.createNewFragmentContainer = createNewFragmentContainer;
    this.ghtkTextView = ghtkTextView;
    this.headerLl = headerLl;
    this.line = line;
    this.tvButtonCreateNew = tvButtonCreateNew;
  }

  @NonNull
  public static FragmentCreateNewQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads add only the default component, then fall through to the
    // deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateNewQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type. With attachToRoot
    // true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentCreateNewQuickAnswerBinding>inflateInternal(inflater, R.layout.fragment_create_new_quick_answer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateNewQuickAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateNewQuickAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment returns a detached tree, so its root layout params are not
    // resolved.
    return ViewDataBinding.<FragmentCreateNewQuickAnswerBinding>inflateInternal(inflater, R.layout.fragment_create_new_quick_answer, null, false, component);
  }

  public static FragmentCreateNewQuickAnswerBinding bind(@NonNull View view) {
    // This path binds an existing view and does not inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateNewQuickAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class registered for this layout id. The cast narrows its
    // ViewDataBinding result.
    return (FragmentCreateNewQuickAnswerBinding)bind(component, view, R.layout.fragment_create_new_quick_answer);
  }
}
