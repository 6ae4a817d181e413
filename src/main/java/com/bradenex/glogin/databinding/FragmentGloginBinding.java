/*
 * Holds typed references to the views of the fragment_glogin layout and offers static factories
 * that inflate or bind that layout. Every inflate or bind overload ends in a ViewDataBinding
 * helper given R.layout.fragment_glogin. That helper builds the concrete subclass, which calls the
 * protected constructor with the views it found. The fields are final and set once in that
 * constructor, so they can be read as soon as a factory returns. The layout declares no variables,
 * so nothing needs to be set first.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.glogin.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for the fragment_glogin layout: the landing screen with the background, the GHTK and MoShop logos, log-in and register buttons and the hotline/chat bar.
 */
public abstract class FragmentGloginBinding extends ViewDataBinding {
  /**
   * groupCall and groupChat are ConstraintLayout Group helpers, so setting one's visibility
   * changes every view it references at once.
   */
  @NonNull
  public final Group groupCall;

  @NonNull
  public final Group groupChat;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final ImageView imvLogoMoshop;

  @NonNull
  public final GhtkTextView tvLogin;

  @NonNull
  public final GhtkTextView tvRegister;

  @NonNull
  public final GhtkTextView tvVersionApp;

  @NonNull
  public final ConstraintLayout vBottom;

  @NonNull
  public final View vMoshop;

  /**
   * Called by the concrete subclass with the views in this parameter order; _localFieldCount is
   * the number of observed fields, which the subclass passes as 0.
   */
  protected FragmentGloginBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupCall, Group groupChat, ImageView imvBackground, ImageView imvLogo, ImageView imvLogoMoshop, GhtkTextView tvLogin, GhtkTextView tvRegister, GhtkTextView tvVersionApp, ConstraintLayout vBottom, View vMoshop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCall = groupCall;
    this.groupChat = groupChat;
    this.imvBackground = imvBackground;
    this.imvLogo = imvLogo;
    this.imvLogoMoshop = imvLogoMoshop;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvVersionApp = tvVersionApp;
    this.vBottom = vBottom;
    this.vMoshop = vMoshop;
  }

  @NonNull
  public static FragmentGloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component; the new views are added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed on to the library, which passes it back when it builds the
    // binding for this layout id.
    return ViewDataBinding.<FragmentGloginBinding>inflateInternal(inflater, R.layout.fragment_glogin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentGloginBinding>inflateInternal(inflater, R.layout.fragment_glogin, null, false, component);
  }

  public static FragmentGloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGloginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_glogin layout; the cast assumes the
    // binding made for that layout id is this type.
    return (FragmentGloginBinding)bind(component, view, R.layout.fragment_glogin);
  }
}
