/*
 * Declares the abstract data-binding type for ms_fragment_message_action, exposing two
 * RelativeLayout references. Instances come only from ViewDataBinding: every inflate overload
 * calls inflateInternal with this layout id, and every bind overload calls the inherited bind with
 * it. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public abstract class MsFragmentMessageActionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout messageContainerTl;

  /**
   * A public field that is separate from the _root handed to the superclass; getRoot comes from
   * ViewDataBinding, not from this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  protected MsFragmentMessageActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout messageContainerTl, RelativeLayout rootView) {
    // The superclass keeps the component, the root and the field count; this class only stores the
    // two view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContainerTl = messageContainerTl;
    this.rootView = rootView;
  }

  @NonNull
  public static MsFragmentMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point, which fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsFragmentMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the inflated layout is added to root.
    return ViewDataBinding.<MsFragmentMessageActionBinding>inflateInternal(inflater, R.layout.ms_fragment_message_action, root, attachToRoot, component);
  }

  @NonNull
  public static MsFragmentMessageActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsFragmentMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is never attached to any parent.
    return ViewDataBinding.<MsFragmentMessageActionBinding>inflateInternal(inflater, R.layout.ms_fragment_message_action, null, false, component);
  }

  /**
   * Not marked NonNull; it returns whatever the component-taking overload produces.
   */
  public static MsFragmentMessageActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsFragmentMessageActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from ms_fragment_message_action, the layout id that
    // bind is given.
    return (MsFragmentMessageActionBinding)bind(component, view, R.layout.ms_fragment_message_action);
  }
}
