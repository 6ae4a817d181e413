/*
 * Binds the fragment_member_list layout, whose only referenced view is one RecyclerView. Static
 * inflate and bind factories pass that layout id to ViewDataBinding, and the concrete subclass
 * they return assigns the field once through the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;

public abstract class FragmentMemberListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcMemberList;

  protected FragmentMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcMemberList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcMemberList = rcMemberList;
  }

  /**
   * Default binding component; when attachToRoot is false the parent only lends layout parameters.
   */
  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberListBinding>inflateInternal(inflater, R.layout.fragment_member_list, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, leaving the root detached and free of container layout parameters.
   */
  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberListBinding>inflateInternal(inflater, R.layout.fragment_member_list, null, false, component);
  }

  /**
   * Wraps an existing view; the cast relies on it having been inflated from fragment_member_list.
   */
  public static FragmentMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberListBinding)bind(component, view, R.layout.fragment_member_list);
  }
}
