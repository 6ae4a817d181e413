/*
 * Exposes the close image, the user list and the tab strip of fragment_reactions_news as typed
 * fields. It creates the binding either by inflating that layout or by attaching to a view already
 * inflated from it. All the inflate and bind overloads converge on ViewDataBinding helpers keyed
 * by R.layout.fragment_reactions_news, and the shorter ones only add DataBindingUtil's default
 * component.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of fragment_reactions_news that carry ids. Each field is set once by the constructor.
 */
public abstract class FragmentReactionsNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivReactionsNewsClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcReactionNewsUser;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayoutReactionNews;

  /**
   * The three view arguments arrive already cast by the concrete subclass. _localFieldCount is
   * handed to ViewDataBinding, and FragmentReactionsNewsBindingImpl passes 0.
   */
  protected FragmentReactionsNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivReactionsNewsClose,
      androidx.recyclerview.widget.RecyclerView rcReactionNewsUser,
      com.google.android.material.tabs.TabLayout tabLayoutReactionNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReactionsNewsClose = ivReactionsNewsClose;
    this.rcReactionNewsUser = rcReactionNewsUser;
    this.tabLayoutReactionNews = tabLayoutReactionNews;
  }

  /**
   * With a non-null root, the layout params of the layout's root view are resolved against root,
   * and attachToRoot true also adds the view to root.
   */
  @NonNull
  public static FragmentReactionsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReactionsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, and component
    // supplies binding adapters; a null component is passed through as it is.
    return ViewDataBinding.<FragmentReactionsNewsBinding>inflateInternal(inflater, R.layout.fragment_reactions_news, root, attachToRoot, component);
  }

  /**
   * No parent is given (root null, attachToRoot false), so the caller must add the returned root
   * view to a hierarchy.
   */
  @NonNull
  public static FragmentReactionsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReactionsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReactionsNewsBinding>inflateInternal(inflater, R.layout.fragment_reactions_news, null, false, component);
  }

  /**
   * For a view already inflated from fragment_reactions_news, returns its binding using the
   * default component, cast to this type by the two-argument overload.
   */
  @NonNull
  public static FragmentReactionsNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReactionsNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReactionsNewsBinding)bind(component, view, R.layout.fragment_reactions_news);
  }
}
