/*
 * Holds typed references to each view of the print-settings dialog layout plus two bindable
 * variables, a SettingsPrintViewModel and the SettingsPrintDialog. A concrete subclass supplies
 * the views through the protected constructor and implements the two setters, while the getters
 * only read the protected fields those setters write. The static inflate and bind factories all
 * resolve to R.layout.dialog_settings_print, and the overloads without a component argument fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintDialog;
import com.bradenex.gbusiness.xproject.settings.printer.SettingsPrintViewModel;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Views are exposed as public final fields, assigned once in the constructor and marked non-null,
 * so callers can use them directly without lookups.
 */
public abstract class DialogSettingsPrintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSizeCustom;

  @NonNull
  public final ConstraintLayout flParent;

  @NonNull
  public final ImageView iv57;

  @NonNull
  public final ImageView iv58;

  @NonNull
  public final ImageView iv80;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCustomSize;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBluetooth;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llIp;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final View optionView;

  @NonNull
  public final GhtkTextView tv57;

  @NonNull
  public final GhtkTextView tv58;

  @NonNull
  public final GhtkTextView tv80;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvBluetoothName;

  @NonNull
  public final GhtkTextView tvCommentTime;

  @NonNull
  public final GhtkTextView tvCustomize;

  @NonNull
  public final GhtkTextView tvIpConnectStatus;

  @NonNull
  public final GhtkTextView tvProduct;

  @NonNull
  public final GhtkTextView tvShopName;

  /**
   * Starts null and getViewModel returns it unchanged, so callers must expect null until
   * setViewModel has run.
   */
  @Bindable
  protected SettingsPrintViewModel mViewModel;

  /**
   * Same as mViewModel: null until setDialog has stored a dialog.
   */
  @Bindable
  protected SettingsPrintDialog mDialog;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass them in
   * this exact order; _localFieldCount goes to ViewDataBinding, which uses it to size its tracking
   * of observed fields.
   */
  protected DialogSettingsPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSizeCustom, ConstraintLayout flParent, ImageView iv57, ImageView iv58,
      ImageView iv80, ImageView ivAddress, CircleImageView ivAvatar, AppCompatImageView ivBack,
      ImageView ivCustomSize, View line1, View line2, LinearLayout llAddress, LinearLayout llBluetooth,
      LinearLayout llComment, LinearLayout llIp, LinearLayout llParent, View optionView,
      GhtkTextView tv57, GhtkTextView tv58, GhtkTextView tv80, GhtkTextView tvAddress,
      GhtkTextView tvBluetoothName, GhtkTextView tvCommentTime, GhtkTextView tvCustomize,
      GhtkTextView tvIpConnectStatus, GhtkTextView tvProduct, GhtkTextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSizeCustom = etSizeCustom;
    this.flParent = flParent;
    this.iv57 = iv57;
    this.iv58 = iv58;
    this.iv80 = iv80;
    this.ivAddress = ivAddress;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCustomSize = ivCustomSize;
    this.line1 = line1;
    this.line2 = line2;
    this.llAddress = llAddress;
    this.llBluetooth = llBluetooth;
    this.llComment = llComment;
    this.llIp = llIp;
    this.llParent = llParent;
    this.optionView = optionView;
    this.tv57 = tv57;
    this.tv58 = tv58;
    this.tv80 = tv80;
    this.tvAddress = tvAddress;
    this.tvBluetoothName = tvBluetoothName;
    this.tvCommentTime = tvCommentTime;
    this.tvCustomize = tvCustomize;
    this.tvIpConnectStatus = tvIpConnectStatus;
    this.tvProduct = tvProduct;
    this.tvShopName = tvShopName;
  }

  /**
   * Implemented by the subclass; getViewModel only returns the field, so a subclass that does not
   * assign mViewModel leaves it null.
   */
  public abstract void setViewModel(SettingsPrintViewModel viewModel);

  @Nullable
  public SettingsPrintViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDialog(SettingsPrintDialog dialog);

  @Nullable
  public SettingsPrintDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogSettingsPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the app's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingsPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and returns its binding; with attachToRoot
    // true the inflated view is also added to root.
    return ViewDataBinding.<DialogSettingsPrintBinding>inflateInternal(inflater, R.layout.dialog_settings_print, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingsPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingsPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is inflated detached, and layout parameters
    // on its root element are not resolved against any parent.
    return ViewDataBinding.<DialogSettingsPrintBinding>inflateInternal(inflater, R.layout.dialog_settings_print, null, false, component);
  }

  public static DialogSettingsPrintBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingsPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a dialog_settings_print
    // layout.
    return (DialogSettingsPrintBinding)bind(component, view, R.layout.dialog_settings_print);
  }
}
