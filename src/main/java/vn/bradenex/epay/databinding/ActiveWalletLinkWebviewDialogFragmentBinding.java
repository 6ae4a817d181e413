/*
 * Typed view holder for the active_wallet_link_webview_dialog_fragment layout, exposing its back
 * button, header container, title text and WebView as final fields. Every inflate and bind
 * overload ends in the ViewDataBinding helpers with that layout id, and the non-deprecated ones
 * just supply DataBindingUtil's default component. The helpers build the concrete subclass, which
 * fills these fields through the protected constructor.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GImageButton;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class ActiveWalletLinkWebviewDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GImageButton btnBackHeader;

  @NonNull
  public final RelativeLayout relaHeader;

  @NonNull
  public final GTextView txtTitleHeader;

  @NonNull
  public final WebView webviewLinkBank;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0 because it observes
   * nothing.
   */
  protected ActiveWalletLinkWebviewDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GImageButton btnBackHeader, RelativeLayout relaHeader,
      GTextView txtTitleHeader, WebView webviewLinkBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHeader = btnBackHeader;
    this.relaHeader = relaHeader;
    this.txtTitleHeader = txtTitleHeader;
    this.webviewLinkBank = webviewLinkBank;
  }

  @NonNull
  public static ActiveWalletLinkWebviewDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveWalletLinkWebviewDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is attached to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActiveWalletLinkWebviewDialogFragmentBinding>inflateInternal(inflater, R.layout.active_wallet_link_webview_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveWalletLinkWebviewDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveWalletLinkWebviewDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActiveWalletLinkWebviewDialogFragmentBinding>inflateInternal(inflater, R.layout.active_wallet_link_webview_dialog_fragment, null, false, component);
  }

  public static ActiveWalletLinkWebviewDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveWalletLinkWebviewDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the lookup and the cast to succeed.
    return (ActiveWalletLinkWebviewDialogFragmentBinding)bind(component, view, R.layout.active_wallet_link_webview_dialog_fragment);
  }
}
