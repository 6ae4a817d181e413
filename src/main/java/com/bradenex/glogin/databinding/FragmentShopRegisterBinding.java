/*
 * Holds typed references to the views of the fragment_shop_register layout and offers static entry
 * points that either inflate that layout or bind a view already inflated from it. The constructor
 * only stores the views it is given, in a fixed parameter order that a concrete subclass fills
 * from its mapped view array. Each inflate and bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its counterpart. Those counterparts do the work through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_shop_register.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.glogin.widget.EditTextView;
import com.bradenex.glogin.widget.LoginHeaderView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentShopRegisterBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned exactly once, in the constructor.
   */
  @NonNull
  public final View checkView;

  @NonNull
  public final CheckBox checkboxRead;

  @NonNull
  public final EditTextView edtPassword;

  @NonNull
  public final EditTextView edtPhone;

  @NonNull
  public final EditTextView edtPickAddress;

  @NonNull
  public final EditTextView edtRePassword;

  @NonNull
  public final EditTextView edtShopName;

  @NonNull
  public final FrameLayout flEkyc;

  /**
   * groupCall and groupChat are ConstraintLayout Group views, which apply visibility and elevation
   * to all the views they reference at once.
   */
  @NonNull
  public final Group groupCall;

  @NonNull
  public final Group groupChat;

  @NonNull
  public final LoginHeaderView header;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final GhtkTextView tv2;

  @NonNull
  public final GhtkTextView tv21;

  @NonNull
  public final GhtkTextView tv3;

  @NonNull
  public final GhtkTextView tv32;

  @NonNull
  public final AppCompatTextView tvCard;

  @NonNull
  public final GhtkTextView tvContinue;

  @NonNull
  public final GhtkTextView tvTelSupport;

  @NonNull
  public final GhtkTextView txtCondition;

  @NonNull
  public final RelativeLayout vBottom;

  @NonNull
  public final RelativeLayout view4;

  /**
   * The parameter order must match the casts in the subclass's super call, because both sides are
   * positional; _localFieldCount is the number of observable slots the base class allocates.
   */
  protected FragmentShopRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View checkView, CheckBox checkboxRead, EditTextView edtPassword, EditTextView edtPhone,
      EditTextView edtPickAddress, EditTextView edtRePassword, EditTextView edtShopName,
      FrameLayout flEkyc, Group groupCall, Group groupChat, LoginHeaderView header,
      ImageView ivCall, ImageView ivChat, ImageView ivCheckbox, GhtkTextView tv2,
      GhtkTextView tv21, GhtkTextView tv3, GhtkTextView tv32, AppCompatTextView tvCard,
      GhtkTextView tvContinue, GhtkTextView tvTelSupport, GhtkTextView txtCondition,
      RelativeLayout vBottom, RelativeLayout view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.checkboxRead = checkboxRead;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.edtPickAddress = edtPickAddress;
    this.edtRePassword = edtRePassword;
    this.edtShopName = edtShopName;
    this.flEkyc = flEkyc;
    this.groupCall = groupCall;
    this.groupChat = groupChat;
    this.header = header;
    this.ivCall = ivCall;
    this.ivChat = ivChat;
    this.ivCheckbox = ivCheckbox;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.tv32 = tv32;
    this.tvCard = tvCard;
    this.tvContinue = tvContinue;
    this.tvTelSupport = tvTelSupport;
    this.txtCondition = txtCondition;
    this.vBottom = vBottom;
    this.view4 = view4;
  }

  @NonNull
  public static FragmentShopRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static FragmentShopRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the layout params declared on the root element are not applied, and the
    // root is returned unattached.
    return (FragmentShopRegisterBinding)ViewDataBinding.<FragmentShopRegisterBinding>inflateInternal(inflater, R.layout.fragment_shop_register, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentShopRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the Default Component.
   */
  @NonNull
  @Deprecated
  public static FragmentShopRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true, the root is added to parent; otherwise parent only supplies the
    // layout params for the root.
    return (FragmentShopRegisterBinding)ViewDataBinding.<FragmentShopRegisterBinding>inflateInternal(inflater, R.layout.fragment_shop_register, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentShopRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingUtil class to retrieve the Default Component.
   */
  @Deprecated
  public static FragmentShopRegisterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks the binding up by the layout id and casts the result to this type.
    return (FragmentShopRegisterBinding)bind(bindingComponent, view, R.layout.fragment_shop_register);
  }
}
