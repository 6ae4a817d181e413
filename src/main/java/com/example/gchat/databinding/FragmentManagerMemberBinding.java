/*
 * Holds typed references to the five views of the fragment_manager_member layout: a back icon, a
 * TabLayout, an add label, a divider view and a ViewPager2. Static inflate and bind factories
 * delegate to ViewDataBinding's inflateInternal or bind with that layout id, and the concrete
 * subclass they return fills the fields through the protected constructor. Fields are final and
 * set once there, so callers can read them as soon as a factory returns.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentManagerMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivManagerMemberBack;

  @NonNull
  public final TabLayout tabManagerMember;

  @NonNull
  public final GhtkTextView tvManagerMemberAdd;

  @NonNull
  public final View vManagerMemberDivider;

  @NonNull
  public final ViewPager2 vpManagerMember;

  /**
   * Stores each view exactly as the subclass resolved it; _localFieldCount goes to the base class
   * for change tracking.
   */
  protected FragmentManagerMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivManagerMemberBack, TabLayout tabManagerMember, GhtkTextView tvManagerMemberAdd,
      View vManagerMemberDivider, ViewPager2 vpManagerMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivManagerMemberBack = ivManagerMemberBack;
    this.tabManagerMember = tabManagerMember;
    this.tvManagerMemberAdd = tvManagerMemberAdd;
    this.vManagerMemberDivider = vManagerMemberDivider;
    this.vpManagerMember = vpManagerMember;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the caller adds the returned
   * root to the parent.
   */
  @NonNull
  public static FragmentManagerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManagerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManagerMemberBinding>inflateInternal(inflater, R.layout.fragment_manager_member, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the root stays detached and takes no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentManagerMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManagerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManagerMemberBinding>inflateInternal(inflater, R.layout.fragment_manager_member, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast relies on it coming from
   * fragment_manager_member.
   */
  public static FragmentManagerMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagerMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManagerMemberBinding)bind(component, view, R.layout.fragment_manager_member);
  }
}
