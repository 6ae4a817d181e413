/*
 * Declares the user-list layout's views (a title, a close button, a list and a divider) and the
 * static ways to get a binding for that layout. Calls without a component add the library's
 * default one and forward. The deprecated overloads pass the user-list layout id to
 * inflateInternal or to the base bind. The implementing class hands the views to the protected
 * constructor, which keeps them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentUserListBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView gtvUserListTitle;

  @NonNull
  public final ImageView ivUserListClose;

  @NonNull
  public final RecyclerView rcUserList;

  @NonNull
  public final View tvUserListDivider;

  protected FragmentUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView gtvUserListTitle, ImageView ivUserListClose, RecyclerView rcUserList,
      View tvUserListDivider) {
    // The fields are final, so each must be set here. The base class keeps the component, root and
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.gtvUserListTitle = gtvUserListTitle;
    this.ivUserListClose = ivUserListClose;
    this.rcUserList = rcUserList;
    this.tvUserListDivider = tvUserListDivider;
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root acts as the parent while inflating and receives the layout only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentUserListBinding>inflateInternal(inflater, R.layout.fragment_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this inflates detached through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attach false: the caller must add the returned root to a view tree.
    return ViewDataBinding.<FragmentUserListBinding>inflateInternal(inflater, R.layout.fragment_user_list, null, false, component);
  }

  public static FragmentUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as the user-list layout and casts the base result to this type.
    return (FragmentUserListBinding)bind(component, view, R.layout.fragment_user_list);
  }
}
