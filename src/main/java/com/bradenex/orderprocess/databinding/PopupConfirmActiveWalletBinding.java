/*
 * Declares the data binding type for popup_confirm_active_wallet, a dialog with a title, an icon,
 * content text and left and right action buttons. The class is abstract: the data binding library
 * creates the instance in inflateInternal or bind, and the constructor arguments line up with
 * PopupConfirmActiveWalletBindingImpl. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), so all inflation and binding run
 * through the component-taking overloads.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PopupConfirmActiveWalletBinding extends ViewDataBinding {

  @NonNull
  public final GhtkButton btnMessageGchatDlgActionLeft;

  @NonNull
  public final GhtkButton btnMessageGchatDlgActionRight;

  @NonNull
  public final ImageView ivMessageGchatDlgIcon;

  @NonNull
  public final GhtkTextView tvMessageGchatDlgContent;

  @NonNull
  public final GhtkTextView tvMessageGchatDlgTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
   */
  protected PopupConfirmActiveWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkButton btnMessageGchatDlgActionLeft, GhtkButton btnMessageGchatDlgActionRight,
      ImageView ivMessageGchatDlgIcon, GhtkTextView tvMessageGchatDlgContent,
      GhtkTextView tvMessageGchatDlgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessageGchatDlgActionLeft = btnMessageGchatDlgActionLeft;
    this.btnMessageGchatDlgActionRight = btnMessageGchatDlgActionRight;
    this.ivMessageGchatDlgIcon = ivMessageGchatDlgIcon;
    this.tvMessageGchatDlgContent = tvMessageGchatDlgContent;
    this.tvMessageGchatDlgTitle = tvMessageGchatDlgTitle;
  }

  @NonNull
  public static PopupConfirmActiveWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupConfirmActiveWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call, keyed by this layout ID, which is what ties the
    // result to this class.
    return ViewDataBinding.<PopupConfirmActiveWalletBinding>inflateInternal(inflater, R.layout.popup_confirm_active_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static PopupConfirmActiveWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupConfirmActiveWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupConfirmActiveWalletBinding>inflateInternal(inflater, R.layout.popup_confirm_active_wallet, null, false, component);
  }

  @NonNull
  public static PopupConfirmActiveWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupConfirmActiveWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from the layout ID and returns the general ViewDataBinding
    // type, hence the cast.
    return (PopupConfirmActiveWalletBinding)bind(component, view, R.layout.popup_confirm_active_wallet);
  }
}
