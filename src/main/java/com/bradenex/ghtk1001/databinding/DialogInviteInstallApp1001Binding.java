/*
 * Gives typed access to three views of the dialog_invite_install_app_1001 layout: a background
 * ImageView, a copy ImageView and a link GhtkTextView. It also offers the ways to get a binding
 * for that layout. The inflate overloads end in inflateInternal with the layout id. The bind
 * overloads wrap a view already inflated from it. Overloads lacking a component take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which hold the
 * working calls.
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
 * Holds the views of dialog_invite_install_app_1001 that carry ids. Each field is set once by the constructor.
 */
public abstract class DialogInviteInstallApp1001Binding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's array.
   */
  @NonNull
  public final android.widget.ImageView ivInviteInstallApp1001Background;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final android.widget.ImageView ivInviteInstallAppCopy;

  /**
   * Filled from slot 3, and the only text view of the three.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvInviteInstallAppLink;

  /**
   * Arguments must come in background, copy, link order to match slots 1, 2 and 3 in the subclass.
   * Swapping the link with an image view would fail the cast there.
   */
  protected DialogInviteInstallApp1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivInviteInstallApp1001Background,
      android.widget.ImageView ivInviteInstallAppCopy,
      com.bradenex.ui.views.GhtkTextView tvInviteInstallAppLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInviteInstallApp1001Background = ivInviteInstallApp1001Background;
    this.ivInviteInstallAppCopy = ivInviteInstallAppCopy;
    this.tvInviteInstallAppLink = tvInviteInstallAppLink;
  }

  @NonNull
  public static DialogInviteInstallApp1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params. attachToRoot also decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteInstallApp1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteInstallApp1001Binding>inflateInternal(inflater, R.layout.dialog_invite_install_app_1001, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteInstallApp1001Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the view is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteInstallApp1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInviteInstallApp1001Binding>inflateInternal(inflater, R.layout.dialog_invite_install_app_1001, null, false, component);
  }

  @NonNull
  public static DialogInviteInstallApp1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteInstallApp1001Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the shared bind matches by layout id. Its
    // ViewDataBinding result is cast down here.
    return (DialogInviteInstallApp1001Binding)bind(component, view, R.layout.dialog_invite_install_app_1001);
  }
}
