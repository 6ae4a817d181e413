/*
 * Declares the typed view fields of phone_detect_layout for the data-binding library; the
 * rebinding logic lives in a concrete subclass. Each inflate or bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 * That overload calls ViewDataBinding with this layout's resource id. _localFieldCount tells the
 * base class how many observable fields the subclass tracks.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GHTKChannelColor;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PhoneDetectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GHTKChannelColor channelColor;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvViewProfile;

  protected PhoneDetectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GHTKChannelColor channelColor, ImageView imgArrow, View line, GhtkTextView tvName,
      GhtkTextView tvViewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelColor = channelColor;
    this.imgArrow = imgArrow;
    this.line = line;
    this.tvName = tvName;
    this.tvViewProfile = tvViewProfile;
  }

  @NonNull
  public static PhoneDetectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneDetectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding instance the
    // library creates for it, typed to this class.
    return ViewDataBinding.<PhoneDetectLayoutBinding>inflateInternal(inflater, R.layout.phone_detect_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneDetectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The component-only overload inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneDetectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, no container layout params are applied to the inflated
    // view.
    return ViewDataBinding.<PhoneDetectLayoutBinding>inflateInternal(inflater, R.layout.phone_detect_layout, null, false, component);
  }

  @NonNull
  public static PhoneDetectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneDetectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding registered for this layout id; the cast assumes
    // the view was inflated from phone_detect_layout.
    return (PhoneDetectLayoutBinding)bind(component, view, R.layout.phone_detect_layout);
  }
}
