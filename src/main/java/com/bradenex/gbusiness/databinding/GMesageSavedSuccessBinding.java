/*
 * Data-binding base for the g_mesage_saved_success layout, exposing typed references to its views.
 * Every inflate and bind overload routes to ViewDataBinding with R.layout.g_mesage_saved_success,
 * which creates the binding instance. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one are deprecated.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GMesageSavedSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftQuote;

  @NonNull
  public final ImageView ivRightQuotes;

  @NonNull
  public final ConstraintLayout llSavedMessage;

  @NonNull
  public final GhtkTextView tvSaved;

  @NonNull
  public final GhtkTextView tvSuccessfullySave;

  @NonNull
  public final GhtkTextView tvView;

  /**
   * Protected on an abstract class, so instances come only through the ViewDataBinding inflate and
   * bind paths; the three leading arguments go unchanged to the superclass.
   */
  protected GMesageSavedSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftQuote, ImageView ivRightQuotes, ConstraintLayout llSavedMessage,
      GhtkTextView tvSaved, GhtkTextView tvSuccessfullySave, GhtkTextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftQuote = ivLeftQuote;
    this.ivRightQuotes = ivRightQuotes;
    this.llSavedMessage = llSavedMessage;
    this.tvSaved = tvSaved;
    this.tvSuccessfullySave = tvSuccessfullySave;
    this.tvView = tvView;
  }

  @NonNull
  public static GMesageSavedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GMesageSavedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; when attachToRoot is true the
    // new view is added to root.
    return ViewDataBinding.<GMesageSavedSuccessBinding>inflateInternal(inflater, R.layout.g_mesage_saved_success, root, attachToRoot, component);
  }

  @NonNull
  public static GMesageSavedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GMesageSavedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attach, so the root gets no container layout params.
    return ViewDataBinding.<GMesageSavedSuccessBinding>inflateInternal(inflater, R.layout.g_mesage_saved_success, null, false, component);
  }

  public static GMesageSavedSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GMesageSavedSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind(component, view, layoutId) returns the base type, hence the
    // cast; the view must come from g_mesage_saved_success for the layout id to match.
    return (GMesageSavedSuccessBinding)bind(component, view, R.layout.g_mesage_saved_success);
  }
}
