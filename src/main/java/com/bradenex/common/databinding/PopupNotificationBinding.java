/*
 * Declares the view fields of the popup_notification layout for data binding: two GhtkButtons, a
 * RelativeLayout container, an image, and title and message text views. Every static inflate and
 * bind overload ends in a ViewDataBinding call that carries this layout's ID. The library builds a
 * concrete subclass that fills these fields. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PopupNotificationBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton btnLeft;

  @NonNull
  public final GhtkButton btnSubmit;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final GhtkTextView layoutDialogMessageTxtContent;

  @NonNull
  public final GhtkTextView textViewTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding; the view arguments are stored as given.
   */
  protected PopupNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkButton btnLeft, GhtkButton btnSubmit, RelativeLayout container, ImageView ivContent,
      GhtkTextView layoutDialogMessageTxtContent, GhtkTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.ivContent = ivContent;
    this.layoutDialogMessageTxtContent = layoutDialogMessageTxtContent;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static PopupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routing through the four-argument overload keeps a single inflation path, with the default
    // binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout ID, honours root and attachToRoot, and returns the
    // binding the library created for that layout.
    return ViewDataBinding.<PopupNotificationBinding>inflateInternal(inflater, R.layout.popup_notification, root, attachToRoot, component);
  }

  @NonNull
  public static PopupNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached, so the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<PopupNotificationBinding>inflateInternal(inflater, R.layout.popup_notification, null, false, component);
  }

  public static PopupNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the binding for this layout ID on the given view. It returns
    // the general ViewDataBinding type, hence the cast.
    return (PopupNotificationBinding)bind(component, view, R.layout.popup_notification);
  }
}
