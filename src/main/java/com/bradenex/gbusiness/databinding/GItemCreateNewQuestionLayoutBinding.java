/*
 * Abstract data-binding holder for the g_item_create_new_question_layout resource; it adds no
 * child view fields, so callers only get the root through the base class. The inflate and bind
 * overloads that take no component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads pass this layout's id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, so every entry point ends up resolving the same layout.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/**
 * Subclasses supply the local field count, which is the number of observable fields the binding
 * tracks.
 */
public abstract class GItemCreateNewQuestionLayoutBinding extends ViewDataBinding {
  protected GItemCreateNewQuestionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GItemCreateNewQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GItemCreateNewQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is passed through, so the inflated view can take layout params from the parent even
    // when attachToRoot is false.
    return ViewDataBinding.<GItemCreateNewQuestionLayoutBinding>inflateInternal(inflater, R.layout.g_item_create_new_question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GItemCreateNewQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GItemCreateNewQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<GItemCreateNewQuestionLayoutBinding>inflateInternal(inflater, R.layout.g_item_create_new_question_layout, null, false, component);
  }

  public static GItemCreateNewQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GItemCreateNewQuestionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this same layout, since the binding is resolved using
    // this layout id and the result is cast to this type.
    return (GItemCreateNewQuestionLayoutBinding)bind(component, view, R.layout.g_item_create_new_question_layout);
  }
}
