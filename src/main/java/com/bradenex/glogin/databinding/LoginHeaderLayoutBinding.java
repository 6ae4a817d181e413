/*
 * Gives typed access to the four views of login_header_layout and the ways to get them: inflate
 * builds the views from the layout, and bind wraps views that already exist. Each overload without
 * a component passes DataBindingUtil's default component on to the overload that takes one. A
 * concrete subclass finds the views and hands them to the protected constructor. The fields are
 * final, so they are set once and never change.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.glogin.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for the login_header_layout layout: the back button (ivBack inside rlBack), the title and the question icon of LoginHeaderView.
 */
public abstract class LoginHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icQuestion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it and the views
   * both come from the subclass, which maps them from the layout's ids.
   */
  protected LoginHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icQuestion, ImageView ivBack, RelativeLayout rlBack, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icQuestion = icQuestion;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * the layout parameters.
   */
  @NonNull
  public static LoginHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginHeaderLayoutBinding>inflateInternal(inflater, R.layout.login_header_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets its layout parameters only when it is later
   * added to one.
   */
  @NonNull
  public static LoginHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginHeaderLayoutBinding>inflateInternal(inflater, R.layout.login_header_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from login_header_layout instead of creating new views.
   */
  public static LoginHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginHeaderLayoutBinding)bind(component, view, R.layout.login_header_layout);
  }
}
