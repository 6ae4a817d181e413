/*
 * Static factories for the typing_stub_view_layout binding. The inflate and bind overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which inflate R.layout.typing_stub_view_layout through inflateInternal or bind an
 * existing view. No views or variables are exposed, so callers use only the root and what
 * ViewDataBinding offers.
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
 * The binding of the typing_stub_view_layout layout, which declares no ids and no variables.
 */
public abstract class TypingStubViewLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected TypingStubViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TypingStubViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypingStubViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached but sized by root's layout params.
    return ViewDataBinding.<TypingStubViewLayoutBinding>inflateInternal(inflater, R.layout.typing_stub_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TypingStubViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypingStubViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root gets no layout params until it is added.
    return ViewDataBinding.<TypingStubViewLayoutBinding>inflateInternal(inflater, R.layout.typing_stub_view_layout, null, false, component);
  }

  public static TypingStubViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypingStubViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for view to this type.
    return (TypingStubViewLayoutBinding)bind(component, view, R.layout.typing_stub_view_layout);
  }
}
