/*
 * Gives typed, final access to three views of the fragment_1001_log_donate_list layout: a close
 * ImageView, a RecyclerView and a title GhtkTextView. The inflate overloads create a new tree from
 * the layout, and the bind overloads wrap one that already exists. Every path passes the layout id
 * to ViewDataBinding. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * fields are final, set only by the protected constructor, and annotated non-null.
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
 * Holds the views of fragment_1001_log_donate_list that carry ids. Each field is set once by the constructor.
 */
public abstract class Fragment1001LogDonateListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogDonateListClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcLogDonateList;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvLogDonateListTitle;

  /**
   * The views must arrive in field order; the field count is forwarded unchanged to
   * ViewDataBinding.
   */
  protected Fragment1001LogDonateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogDonateListClose,
      androidx.recyclerview.widget.RecyclerView rcLogDonateList,
      com.bradenex.ui.views.GhtkTextView tvLogDonateListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogDonateListClose = ivLogDonateListClose;
    this.rcLogDonateList = rcLogDonateList;
    this.tvLogDonateListTitle = tvLogDonateListTitle;
  }

  @NonNull
  public static Fragment1001LogDonateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Fragment1001LogDonateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<Fragment1001LogDonateListBinding>inflateInternal(inflater, R.layout.fragment_1001_log_donate_list, root, attachToRoot, component);
  }

  @NonNull
  public static Fragment1001LogDonateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Fragment1001LogDonateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and has no parent layout parameters.
    return ViewDataBinding.<Fragment1001LogDonateListBinding>inflateInternal(inflater, R.layout.fragment_1001_log_donate_list, null, false, component);
  }

  @NonNull
  public static Fragment1001LogDonateListBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a fragment_1001_log_donate_list
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Fragment1001LogDonateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, and its result is cast to this type.
    return (Fragment1001LogDonateListBinding)bind(component, view, R.layout.fragment_1001_log_donate_list);
  }
}
