/*
 * Declares the typed view holder for the dialog_settings_print_screen_shot layout. Each final
 * field references one view of the inflated hierarchy and is filled once by the protected
 * constructor. Two bindable slots hold a PendingPrinterDialog and a PendingPrinterViewModel.
 * Callers get instances through the static inflate or bind methods, which all end in
 * ViewDataBinding's inflateInternal or bind with the layout id and return this abstract type. The
 * variable setters are abstract, so the subclass decides whether a change schedules a rebind; the
 * getters here only return the stored references.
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
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.PendingPrinterDialog;
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.PendingPrinterViewModel;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogSettingsPrintScreenShotBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and the constructor assigns each one exactly
   * once from the argument of the same name, so the references stay fixed for the life of the
   * binding.
   */
  @NonNull
  public final ImageView address;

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
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCustomSize;

  @NonNull
  public final ImageView ivTag;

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
  public final LinearLayout llTag;

  @NonNull
  public final View optionView;

  @NonNull
  public final ImageView product;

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
   * Holds the dialog variable; its setter is abstract, and getDialog returns whatever the subclass
   * stored, which is null until a dialog is set.
   */
  @Bindable
  protected PendingPrinterDialog mDialog;

  /**
   * Holds the view model that the subclass reads when it recomputes view state; it is null until
   * setViewModel is called.
   */
  @Bindable
  protected PendingPrinterViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the subclass
   * may register. The view arguments are stored unchanged, each into its matching field.
   */
  protected DialogSettingsPrintScreenShotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView address, AppCompatEditText etSizeCustom,
      ConstraintLayout flParent, ImageView iv57, ImageView iv58, ImageView iv80, ImageView ivAddress,
      CircleImageView ivAvatar, AppCompatImageView ivBack, ImageView ivComment, ImageView ivCustomSize,
      ImageView ivTag, View line1, View line2, LinearLayout llAddress, LinearLayout llBluetooth,
      LinearLayout llComment, LinearLayout llIp, LinearLayout llParent, LinearLayout llTag,
      View optionView, ImageView product, GhtkTextView tv57, GhtkTextView tv58, GhtkTextView tv80,
      GhtkTextView tvAddress, GhtkTextView tvBluetoothName, GhtkTextView tvCommentTime,
      GhtkTextView tvCustomize, GhtkTextView tvIpConnectStatus, GhtkTextView tvProduct,
      GhtkTextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.etSizeCustom = etSizeCustom;
    this.flParent = flParent;
    this.iv57 = iv57;
    this.iv58 = iv58;
    this.iv80 = iv80;
    this.ivAddress = ivAddress;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivCustomSize = ivCustomSize;
    this.ivTag = ivTag;
    this.line1 = line1;
    this.line2 = line2;
    this.llAddress = llAddress;
    this.llBluetooth = llBluetooth;
    this.llComment = llComment;
    this.llIp = llIp;
    this.llParent = llParent;
    this.llTag = llTag;
    this.optionView = optionView;
    this.product = product;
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
   * Implementations store the model and may schedule a rebind, so bound view state reflects a new
   * model only after the next binding pass.
   */
  public abstract void setViewModel(@Nullable PendingPrinterViewModel viewModel);

  @Nullable
  public PendingPrinterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDialog(@Nullable PendingPrinterDialog dialog);

  @Nullable
  public PendingPrinterDialog getDialog() {
    return mDialog;
  }

  /**
   * Convenience overload that passes DataBindingUtil's default binding component.
   */
  @NonNull
  public static DialogSettingsPrintScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_settings_print_screen_shot through the base class. root, when given,
   * supplies layout parameters for the new root view, and attachToRoot decides whether the
   * hierarchy is added to it.
   */
  @NonNull
  @Deprecated
  public static DialogSettingsPrintScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSettingsPrintScreenShotBinding>inflateInternal(inflater, R.layout.dialog_settings_print_screen_shot, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static DialogSettingsPrintScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DialogSettingsPrintScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSettingsPrintScreenShotBinding>inflateInternal(inflater, R.layout.dialog_settings_print_screen_shot, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component; the view must come from
   * this layout, because the lookup is keyed by the layout id.
   */
  public static DialogSettingsPrintScreenShotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingsPrintScreenShotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the base bind returns a binding created for
    // dialog_settings_print_screen_shot.
    return (DialogSettingsPrintScreenShotBinding)bind(component, view, R.layout.dialog_settings_print_screen_shot);
  }
}
