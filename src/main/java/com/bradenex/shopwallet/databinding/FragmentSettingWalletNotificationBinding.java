/*
 * Exposes the views of R.layout.fragment_setting_wallet_notification, three SwitchCompat views
 * among them, as final fields. It also provides static ways to inflate or bind that layout. Calls
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which hand the layout ID to ViewDataBinding; the concrete binding's constructor then
 * supplies each view.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentSettingWalletNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout llBalance;

  /**
   * switchBalance, switchEmail and switchSms are SwitchCompat toggles; this class neither reads
   * nor writes their checked state.
   */
  @NonNull
  public final SwitchCompat switchBalance;

  @NonNull
  public final SwitchCompat switchEmail;

  @NonNull
  public final SwitchCompat switchSms;

  @NonNull
  public final GhtkTextView tvBalance;

  @NonNull
  public final GhtkTextView tvEmail;

  @NonNull
  public final GhtkTextView tvSms;

  @NonNull
  public final View viewDivider;

  /**
   * Only stores its arguments. The order of the nine view parameters must match what the subclass
   * passes, because several share a type and a swapped argument would still compile.
   */
  protected FragmentSettingWalletNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imvBack, LinearLayout llBalance, SwitchCompat switchBalance,
      SwitchCompat switchEmail, SwitchCompat switchSms, GhtkTextView tvBalance,
      GhtkTextView tvEmail, GhtkTextView tvSms, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBack = imvBack;
    this.llBalance = llBalance;
    this.switchBalance = switchBalance;
    this.switchEmail = switchEmail;
    this.switchSms = switchSms;
    this.tvBalance = tvBalance;
    this.tvEmail = tvEmail;
    this.tvSms = tvSms;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentSettingWalletNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingWalletNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingWalletNotificationBinding>inflateInternal(inflater, R.layout.fragment_setting_wallet_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingWalletNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingWalletNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<FragmentSettingWalletNotificationBinding>inflateInternal(inflater, R.layout.fragment_setting_wallet_notification, null, false, component);
  }

  public static FragmentSettingWalletNotificationBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; it must be the root of this layout for the cast in
    // the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingWalletNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingWalletNotificationBinding)bind(component, view, R.layout.fragment_setting_wallet_notification);
  }
}
