/*
 * Holds typed references to the views of the fragment_info_ewallet layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to their deprecated counterparts.
 * Those hand the layout id to ViewDataBinding, which builds the concrete binding. A subclass
 * passes each located view to the protected constructor, which stores it in a final field that
 * callers read directly.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.SwitchButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract so the concrete subclass decides how views are found; callers see only these final
 * fields and the static factories.
 */
public abstract class FragmentInfoEwalletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDefaultMethod;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final ShapeableImageView imvLogo;

  @NonNull
  public final SwitchButton switchMethod;

  @NonNull
  public final GhtkTextView tvBalance;

  @NonNull
  public final GhtkTextView tvBank;

  @NonNull
  public final GhtkTextView tvDefaultMethod;

  @NonNull
  public final GhtkTextView tvOwnerName;

  @NonNull
  public final GhtkTextView tvOwnerNameTitle;

  @NonNull
  public final GhtkTextView tvPhone;

  @NonNull
  public final GhtkTextView tvPhoneTitle;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Receives views that are already located; _localFieldCount tells ViewDataBinding how many
   * observable slots the subclass may register, and this layout's subclass passes zero.
   */
  protected FragmentInfoEwalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDefaultMethod, AppCompatImageView imvClose, ShapeableImageView imvLogo,
      SwitchButton switchMethod, GhtkTextView tvBalance, GhtkTextView tvBank,
      GhtkTextView tvDefaultMethod, GhtkTextView tvOwnerName, GhtkTextView tvOwnerNameTitle,
      GhtkTextView tvPhone, GhtkTextView tvPhoneTitle, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDefaultMethod = clDefaultMethod;
    this.imvClose = imvClose;
    this.imvLogo = imvLogo;
    this.switchMethod = switchMethod;
    this.tvBalance = tvBalance;
    this.tvBank = tvBank;
    this.tvDefaultMethod = tvDefaultMethod;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerNameTitle = tvOwnerNameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentInfoEwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that any component set through DataBindingUtil applies to this
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoEwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for it.
    return ViewDataBinding.<FragmentInfoEwalletBinding>inflateInternal(inflater, R.layout.fragment_info_ewallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoEwalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoEwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentInfoEwalletBinding>inflateInternal(inflater, R.layout.fragment_info_ewallet, null, false, component);
  }

  public static FragmentInfoEwalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoEwalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_info_ewallet, since the lookup is keyed
    // by that layout id.
    return (FragmentInfoEwalletBinding)bind(component, view, R.layout.fragment_info_ewallet);
  }
}
