/*
 * Gives the tag management screen typed handles to its header, back button, scrolling container
 * and tag view. It also offers factories that inflate or bind R.layout.fragment_manage_tag. The
 * short overloads supply DataBindingUtil's default component and forward to the component-taking
 * ones, which call the ViewDataBinding helpers. The concrete subclass then fills the four fields
 * through the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.widgets.GhtkTagView;

public abstract class FragmentManageTagBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final GhtkTagView tagView;

  /**
   * Sets the four final views once. Subclasses must pass them in this order, container first and
   * tagView last.
   */
  protected FragmentManageTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView container, FrameLayout headerLayout, ImageView ivBack,
      GhtkTagView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.tagView = tagView;
  }

  @NonNull
  public static FragmentManageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the tree joins root immediately or is returned detached for the
    // caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageTagBinding>inflateInternal(inflater, R.layout.fragment_manage_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return ViewDataBinding.<FragmentManageTagBinding>inflateInternal(inflater, R.layout.fragment_manage_tag, null, false, component);
  }

  @NonNull
  public static FragmentManageTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree inflated earlier. The cast holds only for a tree built from
    // fragment_manage_tag.
    return (FragmentManageTagBinding)bind(component, view, R.layout.fragment_manage_tag);
  }
}
