/*
 * Gives typed access to the user-info screen's back icon and six LeftRightTextView rows, which a
 * concrete subclass passes once through the protected constructor after finding them. Callers get
 * an instance from the static factories: inflate builds the view tree from fragment_info_user,
 * while bind wraps a tree that already exists. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, so every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * Typed handle on the views of fragment_info_user.
 */
public abstract class FragmentInfoUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivInfoUserBack;

  @NonNull
  public final com.example.gchat.widgets.LeftRightTextView lrtvInfoUserUserName;

  @NonNull
  public final com.example.gchat.widgets.LeftRightTextView lrtvInfoUserEmail;

  @NonNull
  public final com.example.gchat.widgets.LeftRightTextView lrtvInfoUserPosition;

  @NonNull
  public final com.example.gchat.widgets.LeftRightTextView lrtvInfoUserWarehouse;

  @NonNull
  public final com.example.gchat.widgets.LeftRightTextView lrtvInfoUserProvince;

  @NonNull
  public final com.example.gchat.widgets.LeftRightTextView lrtvInfoUserStatus;

  /**
   * Each view is stored as given, so the subclass must pass the seven views in this exact order;
   * _localFieldCount is handed to the base class, which uses it to size its observed-field
   * tracking.
   */
  protected FragmentInfoUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivInfoUserBack, com.example.gchat.widgets.LeftRightTextView lrtvInfoUserUserName, com.example.gchat.widgets.LeftRightTextView lrtvInfoUserEmail, com.example.gchat.widgets.LeftRightTextView lrtvInfoUserPosition, com.example.gchat.widgets.LeftRightTextView lrtvInfoUserWarehouse, com.example.gchat.widgets.LeftRightTextView lrtvInfoUserProvince, com.example.gchat.widgets.LeftRightTextView lrtvInfoUserStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfoUserBack = ivInfoUserBack;
    this.lrtvInfoUserUserName = lrtvInfoUserUserName;
    this.lrtvInfoUserEmail = lrtvInfoUserEmail;
    this.lrtvInfoUserPosition = lrtvInfoUserPosition;
    this.lrtvInfoUserWarehouse = lrtvInfoUserWarehouse;
    this.lrtvInfoUserProvince = lrtvInfoUserProvince;
    this.lrtvInfoUserStatus = lrtvInfoUserStatus;
  }

  @NonNull
  public static FragmentInfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component rather than inflating here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_info_user under root, attaching it only when attachToRoot is true, and
    // returns the binding class matched to that layout.
    return ViewDataBinding.<FragmentInfoUserBinding>inflateInternal(inflater, R.layout.fragment_info_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached and without parent layout params, so the
    // caller must add it somewhere.
    return ViewDataBinding.<FragmentInfoUserBinding>inflateInternal(inflater, R.layout.fragment_info_user, null, false, component);
  }

  public static FragmentInfoUserBinding bind(@NonNull View view) {
    // Goes through the component-taking overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_info_user.
    return (FragmentInfoUserBinding)bind(component, view, R.layout.fragment_info_user);
  }
}
