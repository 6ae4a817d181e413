/*
 * Abstract data-binding holder for the g_item_post_messager layout, exposing a container
 * LinearLayout, a RecyclerView for post previews and the project's ViewUpload view. Subclasses
 * pass these three views to the constructor once, after mapping them from the inflated hierarchy.
 * The component-free inflate and bind overloads fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.ViewUpload;

public abstract class GItemPostMessagerBinding extends ViewDataBinding {
  /**
   * A child LinearLayout found by id, separate from the binding's root view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView listPreviewPost;

  @NonNull
  public final ViewUpload viewUpload;

  /**
   * The three views are stored in final fields here, so they are fixed for the life of the
   * binding.
   */
  protected GItemPostMessagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView listPreviewPost, ViewUpload viewUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.listPreviewPost = listPreviewPost;
    this.viewUpload = viewUpload;
  }

  @NonNull
  public static GItemPostMessagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GItemPostMessagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwarding the parent gives the inflated root proper layout params even when attachToRoot is
    // false.
    return ViewDataBinding.<GItemPostMessagerBinding>inflateInternal(inflater, R.layout.g_item_post_messager, root, attachToRoot, component);
  }

  @NonNull
  public static GItemPostMessagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GItemPostMessagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller gets a detached root and must add it somewhere
    // itself.
    return ViewDataBinding.<GItemPostMessagerBinding>inflateInternal(inflater, R.layout.g_item_post_messager, null, false, component);
  }

  public static GItemPostMessagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GItemPostMessagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from g_item_post_messager, since this layout id is
    // used to resolve the binding.
    return (GItemPostMessagerBinding)bind(component, view, R.layout.g_item_post_messager);
  }

}
