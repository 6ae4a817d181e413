/*
 * Declares the view fields for the edit_text_custom layout on top of ViewDataBinding: seven views,
 * including two plain View dividers, all set once by the constructor. The static inflate and bind
 * methods return instances of this type produced by the data binding runtime for that layout. The
 * public overloads pass DataBindingUtil's default component to the deprecated overloads, which
 * take a component explicitly.
 */
package com.bradenex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class EditTextCustomBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtContent;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvSubText;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable fields the binding
   * can track.
   */
  protected EditTextCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText edtContent, AppCompatImageView imvIcon, GhtkTextView tvMessage,
      GhtkTextView tvSubText, GhtkTextView tvTitle, View viewDivider, View viewDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.imvIcon = imvIcon;
    this.tvMessage = tvMessage;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
  }

  public static EditTextCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTextCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the given root and attachToRoot straight to the runtime, which inflates
    // R.layout.edit_text_custom and returns its binding; with attachToRoot true the inflated view
    // is placed in root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.edit_text_custom, root, attachToRoot, component);
  }

  public static EditTextCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTextCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.edit_text_custom, null, false, component);
  }

  public static EditTextCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTextCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditTextCustomBinding)bind(component, view, R.layout.edit_text_custom);
  }
}
