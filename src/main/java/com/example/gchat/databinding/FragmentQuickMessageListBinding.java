/*
 * Holds non-null references to four views of fragment_quick_message_list: an ImageView, a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. The static inflate and bind overloads
 * hand R.layout.fragment_quick_message_list to ViewDataBinding helpers. They use DataBindingUtil's
 * default component when the caller gives none. The protected constructor stores the views a
 * subclass has found.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentQuickMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCreateNewQS;

  @NonNull
  public final RecyclerView quickMessageRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters are positional; a subclass must pass the four views in this order after the base
   * arguments.
   */
  protected FragmentQuickMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llCreateNewQS,
      RecyclerView quickMessageRv, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llCreateNewQS = llCreateNewQS;
    this.quickMessageRv = quickMessageRv;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentQuickMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the next overload, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentQuickMessageListBinding>inflateInternal(inflater, R.layout.fragment_quick_message_list, null, false, component);
  }

  @NonNull
  public static FragmentQuickMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent here supplies layout params; attachToRoot true also adds the root to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickMessageListBinding>inflateInternal(inflater, R.layout.fragment_quick_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickMessageListBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on view; the cast assumes it is this
    // type.
    return (FragmentQuickMessageListBinding)bind(component, view, R.layout.fragment_quick_message_list);
  }
}
