/*
 * Gives typed access to the four views of item_time_filter_collaborator: the check image, time
 * text, title text and divider. The inflate overloads create the layout, and bind wraps a view
 * already inflated from it. Each path hands this layout's id to ViewDataBinding, which returns the
 * concrete binding whose constructor fills the fields once.
 */
package com.bradenex.collaborator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.collaborator.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for the item_time_filter_collaborator layout: one time range of the statistics filter with its check mark.
 */
public abstract class ItemTimeFilterCollaboratorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Views must arrive in this parameter order, which the subclass matches when reading them from
   * its bindings array. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemTimeFilterCollaboratorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCheck, GhtkTextView tvTime, GhtkTextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Default-component form. With attachToRoot true the new root is added to root; with false, root
   * is used only for layout parameters.
   */
  @NonNull
  public static ItemTimeFilterCollaboratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeFilterCollaboratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeFilterCollaboratorBinding>inflateInternal(inflater, R.layout.item_time_filter_collaborator, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller adds the returned root to a container itself.
   */
  @NonNull
  public static ItemTimeFilterCollaboratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeFilterCollaboratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeFilterCollaboratorBinding>inflateInternal(inflater, R.layout.item_time_filter_collaborator, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component, rather than inflating a new
   * one.
   */
  public static ItemTimeFilterCollaboratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeFilterCollaboratorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeFilterCollaboratorBinding)bind(component, view, R.layout.item_time_filter_collaborator);
  }
}
