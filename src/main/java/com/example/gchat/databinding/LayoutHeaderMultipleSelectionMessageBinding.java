/*
 * Holds the three views of the multiple selection message header and gives static factories for
 * them through data binding. Each inflate overload ends in inflateInternal with
 * R.layout.layout_header_multiple_selection_message, and each bind overload ends in the base class
 * bind with the same id. The library then builds the concrete subclass that finds the views. Forms
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutHeaderMultipleSelectionMessageBinding extends ViewDataBinding {
  /**
   * ExpandableLayout from the shared UI library; the concrete binding fills this field with the
   * root view of the layout itself.
   */
  @NonNull
  public final ExpandableLayout expandHeadMultipleSelectionMsg;

  @NonNull
  public final ImageView ivHeaderMultipleSelectionMessageBack;

  @NonNull
  public final GhtkTextView tvHeaderMultipleSelectionMessageTitle;

  /**
   * Invoked by the subclass once the three views are found; the final fields never change
   * afterwards.
   */
  protected LayoutHeaderMultipleSelectionMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableLayout expandHeadMultipleSelectionMsg,
      ImageView ivHeaderMultipleSelectionMessageBack,
      GhtkTextView tvHeaderMultipleSelectionMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandHeadMultipleSelectionMsg = expandHeadMultipleSelectionMsg;
    this.ivHeaderMultipleSelectionMessageBack = ivHeaderMultipleSelectionMessageBack;
    this.tvHeaderMultipleSelectionMessageTitle = tvHeaderMultipleSelectionMessageTitle;
  }

  public static LayoutHeaderMultipleSelectionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */

  @Deprecated
  @NonNull
  public static LayoutHeaderMultipleSelectionMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root, when given, supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<LayoutHeaderMultipleSelectionMessageBinding>inflateInternal(inflater, R.layout.layout_header_multiple_selection_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderMultipleSelectionMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */

  @Deprecated
  @NonNull
  public static LayoutHeaderMultipleSelectionMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, which matches the single-argument inflate above.
    return ViewDataBinding.<LayoutHeaderMultipleSelectionMessageBinding>inflateInternal(inflater, R.layout.layout_header_multiple_selection_message, null, false, component);
  }

  public static LayoutHeaderMultipleSelectionMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */

  @Deprecated
  public static LayoutHeaderMultipleSelectionMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root inflated from this layout id, and the cast assumes the
    // library returns this binding type for it.
    return (LayoutHeaderMultipleSelectionMessageBinding)bind(component, view, R.layout.layout_header_multiple_selection_message);
  }
}
