/*
 * Declares typed view fields for the view_edit_text layout and the static entry points that create
 * a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload ends in ViewDataBinding's static bind with the view and
 * layout id. Overloads without a component argument pass DataBindingUtil's default component. A
 * subclass passes the resolved views to the protected constructor, so each field is set once and
 * never reassigned.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ViewEditTextBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtContent;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final GhtkTextView tvContent;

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
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks. The views arrive already resolved from the subclass.
   */
  protected ViewEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText edtContent, AppCompatImageView imvIcon, LinearLayout llIcon,
      GhtkTextView tvContent, GhtkTextView tvMessage, GhtkTextView tvSubText, GhtkTextView tvTitle,
      View viewDivider, View viewDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.imvIcon = imvIcon;
    this.llIcon = llIcon;
    this.tvContent = tvContent;
    this.tvMessage = tvMessage;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
  }

  @NonNull
  public static ViewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the returned binding's root is the inflated layout itself, and a
    // non-null root only supplies layout params.
    return ViewDataBinding.<ViewEditTextBinding>inflateInternal(inflater, R.layout.view_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // hierarchy itself.
    return ViewDataBinding.<ViewEditTextBinding>inflateInternal(inflater, R.layout.view_edit_text, null, false, component);
  }

  public static ViewEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_edit_text. ViewDataBinding's bind chooses
    // the binding class by that layout id.
    return (ViewEditTextBinding)bind(component, view, R.layout.view_edit_text);
  }
}
