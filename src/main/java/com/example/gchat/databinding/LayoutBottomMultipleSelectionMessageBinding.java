/*
 * Gives typed, non-null access to four views of the multiple-selection bottom layout: two
 * ImageViews and two GhtkTextViews. Callers get an instance in one of two ways: by inflating the
 * layout through an inflate overload, or by wrapping a view that already holds the layout with
 * bind. Each non-deprecated overload only adds the default binding component and delegates to its
 * deprecated twin. The twin hands the layout resource to the data binding runtime, which builds a
 * concrete subclass and passes the located views into the protected constructor.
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
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutBottomMultipleSelectionMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBottomMultipleSelectionMessageForward;

  @NonNull
  public final GhtkTextView ivBottomMultipleSelectionMessageForwardText;

  @NonNull
  public final ImageView ivBottomMultipleSelectionMessageRemove;

  @NonNull
  public final GhtkTextView ivBottomMultipleSelectionMessageRemoveText;

  /**
   * The runtime-built subclass supplies each view after finding it in the inflated tree, and the
   * final fields fix those references for the binding's lifetime; _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected LayoutBottomMultipleSelectionMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBottomMultipleSelectionMessageForward,
      GhtkTextView ivBottomMultipleSelectionMessageForwardText,
      ImageView ivBottomMultipleSelectionMessageRemove,
      GhtkTextView ivBottomMultipleSelectionMessageRemoveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomMultipleSelectionMessageForward = ivBottomMultipleSelectionMessageForward;
    this.ivBottomMultipleSelectionMessageForwardText = ivBottomMultipleSelectionMessageForwardText;
    this.ivBottomMultipleSelectionMessageRemove = ivBottomMultipleSelectionMessageRemove;
    this.ivBottomMultipleSelectionMessageRemoveText = ivBottomMultipleSelectionMessageRemoveText;
  }

  @NonNull
  public static LayoutBottomMultipleSelectionMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was registered app-wide,
    // which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomMultipleSelectionMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout against root; with attachToRoot true the new view is
    // added to root at once, otherwise root only supplies layout params.
    return ViewDataBinding.<LayoutBottomMultipleSelectionMessageBinding>inflateInternal(inflater, R.layout.layout_bottom_multiple_selection_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomMultipleSelectionMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomMultipleSelectionMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and LayoutInflater then
    // builds no layout params from the root element's layout attributes, so the caller must attach
    // it with suitable params.
    return ViewDataBinding.<LayoutBottomMultipleSelectionMessageBinding>inflateInternal(inflater, R.layout.layout_bottom_multiple_selection_message, null, false, component);
  }

  public static LayoutBottomMultipleSelectionMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomMultipleSelectionMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this same layout, because the runtime picks
    // the binding class from the layout the view carries.
    return (LayoutBottomMultipleSelectionMessageBinding)bind(component, view, R.layout.layout_bottom_multiple_selection_message);
  }
}
