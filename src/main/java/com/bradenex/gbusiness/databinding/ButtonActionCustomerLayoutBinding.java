/*
 * Abstract data-binding holder for button_action_customer_layout, exposing its loading icon,
 * divider lines, root RelativeLayout and four text views as final fields. The static inflate and
 * bind methods route to the data-binding library, which creates the concrete binding and fills
 * these fields. Overloads without a component pass DataBindingUtil's default component, so every
 * path ends in inflateInternal or ViewDataBinding.bind.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ButtonActionCustomerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineAddTag;

  @NonNull
  public final View lineReply;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final GhtkTextView tvAddTag;

  @NonNull
  public final GhtkTextView tvPrint;

  @NonNull
  public final GhtkTextView tvReply;

  @NonNull
  public final GhtkTextView tvThaoTac;

  /**
   * Only subclasses construct this; the component, root and local field count go straight to
   * ViewDataBinding, and the view references are stored as given.
   */
  protected ButtonActionCustomerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLoading, View line1, View lineAddTag, View lineReply,
      RelativeLayout rootLayout, GhtkTextView tvAddTag, GhtkTextView tvPrint, GhtkTextView tvReply,
      GhtkTextView tvThaoTac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.line1 = line1;
    this.lineAddTag = lineAddTag;
    this.lineReply = lineReply;
    this.rootLayout = rootLayout;
    this.tvAddTag = tvAddTag;
    this.tvPrint = tvPrint;
    this.tvReply = tvReply;
    this.tvThaoTac = tvThaoTac;
  }

  @NonNull
  public static ButtonActionCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. Instead
   * use the variant without bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ButtonActionCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding the library creates for it; root and
    // attachToRoot keep LayoutInflater's meaning.
    return ViewDataBinding.<ButtonActionCustomerLayoutBinding>inflateInternal(inflater, R.layout.button_action_customer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonActionCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. Instead
   * use the variant without bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ButtonActionCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is never attached here.
    return ViewDataBinding.<ButtonActionCustomerLayoutBinding>inflateInternal(inflater, R.layout.button_action_customer_layout, null, false, component);
  }

  public static ButtonActionCustomerLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. Instead
   * use the variant without bindingComponent parameter.
   */
  @Deprecated
  public static ButtonActionCustomerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from button_action_customer_layout; the layout id is
    // passed so the library can match it.
    return (ButtonActionCustomerLayoutBinding)bind(component, view, R.layout.button_action_customer_layout);
  }
}
