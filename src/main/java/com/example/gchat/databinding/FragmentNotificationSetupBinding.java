/*
 * Exposes the back icon, six switch buttons, the email row and its two text views of
 * fragment_notification_setup as final fields. Static inflate and bind overloads create the
 * concrete binding. Overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated variants, which call the ViewDataBinding helpers with
 * R.layout.fragment_notification_setup. Each field is set exactly once in the constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.SwitchButton;

public abstract class FragmentNotificationSetupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlNotificationSetupEmail;

  @NonNull
  public final SwitchButton switchButtonPreviewMessage;

  @NonNull
  public final SwitchButton switchButtonRingMessage;

  @NonNull
  public final SwitchButton switchButtonShowBanner;

  @NonNull
  public final SwitchButton switchButtonSound;

  @NonNull
  public final SwitchButton switchButtonVibrate;

  @NonNull
  public final SwitchButton switchNotificationSetupEmail;

  @NonNull
  public final GhtkTextView tvNotificationSetupEmail;

  @NonNull
  public final GhtkTextView tvNotificationSetupEmailLabel;

  /**
   * Parameters come in field-name order, not in the order the views appear in the layout. The
   * subclass must pass each view in the matching position, because all six SwitchButton parameters
   * share one type and a swapped pair would still compile.
   */
  protected FragmentNotificationSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout rlNotificationSetupEmail,
      SwitchButton switchButtonPreviewMessage, SwitchButton switchButtonRingMessage,
      SwitchButton switchButtonShowBanner, SwitchButton switchButtonSound,
      SwitchButton switchButtonVibrate, SwitchButton switchNotificationSetupEmail,
      GhtkTextView tvNotificationSetupEmail, GhtkTextView tvNotificationSetupEmailLabel) {
    // The local field count sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlNotificationSetupEmail = rlNotificationSetupEmail;
    this.switchButtonPreviewMessage = switchButtonPreviewMessage;
    this.switchButtonRingMessage = switchButtonRingMessage;
    this.switchButtonShowBanner = switchButtonShowBanner;
    this.switchButtonSound = switchButtonSound;
    this.switchButtonVibrate = switchButtonVibrate;
    this.switchNotificationSetupEmail = switchNotificationSetupEmail;
    this.tvNotificationSetupEmail = tvNotificationSetupEmail;
    this.tvNotificationSetupEmailLabel = tvNotificationSetupEmailLabel;
  }

  @NonNull
  public static FragmentNotificationSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is only measured against root's layout parameters, and it
    // is not added.
    return ViewDataBinding.<FragmentNotificationSetupBinding>inflateInternal(inflater, R.layout.fragment_notification_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentNotificationSetupBinding>inflateInternal(inflater, R.layout.fragment_notification_setup, null, false, component);
  }

  @NonNull
  public static FragmentNotificationSetupBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. It must be the root of fragment_notification_setup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (FragmentNotificationSetupBinding)bind(component, view, R.layout.fragment_notification_setup);
  }
}
