/*
 * Exposes typed references to the 14 views with ids in the fragment_qr_payment layout. Among them
 * are a GhtkEditText, a RecyclerView, a ShapeableImageView and a LinearLayoutCompat, alongside
 * image, text and divider views. The static inflate overloads resolve the default DataBindingUtil
 * component and pass R.layout.fragment_qr_payment to ViewDataBinding.inflateInternal, and bind
 * attaches to a view that is already inflated. The protected constructor calls super and then
 * stores each view it receives.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentQrPaymentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtBank;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView imvCopy;

  /**
   * imvLogo is a ShapeableImageView, unlike imvClose and imvCopy, which are AppCompatImageViews.
   */
  @NonNull
  public final ShapeableImageView imvLogo;

  @NonNull
  public final LinearLayoutCompat llAccountNumber;

  /**
   * Nothing here sets an adapter or a layout manager on rvBank; the code that uses the binding
   * must set both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final GhtkTextView tvAccountNumber;

  @NonNull
  public final GhtkTextView tvBank;

  @NonNull
  public final GhtkTextView tvBankValue;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvOwner;

  @NonNull
  public final GhtkTextView tvOwnerValue;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final View viewDivider1;

  /**
   * The view arguments are positional, and eight of them share the GhtkTextView type, so the
   * caller must pass them in exactly this order.
   */
  protected FragmentQrPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText edtBank, AppCompatImageView imvClose, AppCompatImageView imvCopy,
      ShapeableImageView imvLogo, LinearLayoutCompat llAccountNumber, RecyclerView rvBank,
      GhtkTextView tvAccountNumber, GhtkTextView tvBank, GhtkTextView tvBankValue,
      GhtkTextView tvConfirm, GhtkTextView tvOwner, GhtkTextView tvOwnerValue,
      GhtkTextView tvTitle, View viewDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtBank = edtBank;
    this.imvClose = imvClose;
    this.imvCopy = imvCopy;
    this.imvLogo = imvLogo;
    this.llAccountNumber = llAccountNumber;
    this.rvBank = rvBank;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBank = tvBank;
    this.tvBankValue = tvBankValue;
    this.tvConfirm = tvConfirm;
    this.tvOwner = tvOwner;
    this.tvOwnerValue = tvOwnerValue;
    this.tvTitle = tvTitle;
    this.viewDivider1 = viewDivider1;
  }

  @NonNull
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id guarantees that the inflated hierarchy matches the fields declared
    // above.
    return ViewDataBinding.<FragmentQrPaymentBinding>inflateInternal(inflater, R.layout.fragment_qr_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentQrPaymentBinding>inflateInternal(inflater, R.layout.fragment_qr_payment, null, false, component);
  }

  public static FragmentQrPaymentBinding bind(@NonNull View view) {
    // view must be the root of a fragment_qr_payment hierarchy, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding built for view, and the cast narrows it to
    // FragmentQrPaymentBinding.
    return (FragmentQrPaymentBinding)bind(component, view, R.layout.fragment_qr_payment);
  }
}
