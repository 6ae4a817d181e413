/*
 * Gives typed access to the two GhtkTextView fields of layout_channel_header_action_training, plus
 * factory methods that produce a binding for that layout. The inflate overloads either attach the
 * new tree to a parent or return it unattached. bind wraps a tree that is already inflated. Each
 * method uses the default DataBindingComponent unless one is passed to the @Deprecated overloads.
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
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutChannelHeaderActionTrainingBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvChannelHeaderActionTrainingRollup;

  @NonNull
  public final GhtkTextView tvChannelHeaderActionTrainingTest;

  /**
   * The parameter order is rollup, then test. Both are GhtkTextView, so a subclass that swaps them
   * still compiles but crosses the two fields.
   */
  protected LayoutChannelHeaderActionTrainingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView tvChannelHeaderActionTrainingRollup,
      GhtkTextView tvChannelHeaderActionTrainingTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChannelHeaderActionTrainingRollup = tvChannelHeaderActionTrainingRollup;
    this.tvChannelHeaderActionTrainingTest = tvChannelHeaderActionTrainingTest;
  }

  @NonNull
  public static LayoutChannelHeaderActionTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. attachToRoot decides
    // whether the tree is added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelHeaderActionTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelHeaderActionTrainingBinding>inflateInternal(inflater, R.layout.layout_channel_header_action_training, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelHeaderActionTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelHeaderActionTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned tree sits in no container until
    // the caller adds getRoot().
    return ViewDataBinding.<LayoutChannelHeaderActionTrainingBinding>inflateInternal(inflater, R.layout.layout_channel_header_action_training, null, false, component);
  }

  public static LayoutChannelHeaderActionTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelHeaderActionTrainingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind result for this layout id to this binding type.
    return (LayoutChannelHeaderActionTrainingBinding)bind(component, view, R.layout.layout_channel_header_action_training);
  }
}
