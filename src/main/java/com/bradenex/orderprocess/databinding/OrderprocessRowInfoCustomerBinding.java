/*
 * Declares the data-binding class for the orderprocess_row_info_customer layout: public final
 * fields for its views, and static factories. The fields cover a base row and two further variants
 * whose names end in Cod and Cskh, each with its own avatar, name, time, info, unread count and
 * arrow views. Each inflate overload supplies DataBindingUtil.getDefaultComponent() as the binding
 * component when none is given and ends in ViewDataBinding.inflateInternal with this layout id;
 * bind does the same for a view that is already inflated. The class is abstract, so objects come
 * from the concrete subclass the data-binding runtime maps to the layout, which finds the views
 * and passes them to the protected constructor.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * All view fields are final and set once in the constructor, so a binding keeps the same view
 * objects for its whole life.
 */
public abstract class OrderprocessRowInfoCustomerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clCustomer;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInfoCustomer;

  @NonNull
  public final ConstraintLayout clInfoCustomerCod;

  @NonNull
  public final ConstraintLayout clInfoCustomerCskh;

  @NonNull
  public final AppCompatImageView imvArrow;

  @NonNull
  public final AppCompatImageView imvArrowCod;

  @NonNull
  public final AppCompatImageView imvArrowCskh;

  @NonNull
  public final CircleImageView imvAvatar;

  @NonNull
  public final CircleImageView imvAvatarCod;

  @NonNull
  public final CircleImageView imvAvatarCskh;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final GhtkTextView tvCountMsgUnread;

  @NonNull
  public final GhtkTextView tvCountMsgUnreadCod;

  @NonNull
  public final GhtkTextView tvCountMsgUnreadCskh;

  @NonNull
  public final GhtkTextView tvInfo;

  @NonNull
  public final GhtkTextView tvInfoCod;

  @NonNull
  public final GhtkTextView tvInfoCskh;

  @NonNull
  public final GhtkTextView tvNameAvatar;

  @NonNull
  public final GhtkTextView tvNameAvatarCod;

  @NonNull
  public final GhtkTextView tvNameAvatarCskh;

  @NonNull
  public final GhtkTextView tvNameCod;

  @NonNull
  public final GhtkTextView tvNameCskh;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final GhtkTextView tvTimeCreated;

  @NonNull
  public final GhtkTextView tvTimeCreatedCod;

  @NonNull
  public final GhtkTextView tvTimeCreatedCskh;

  @NonNull
  public final GhtkTextView tvTypeCod;

  @NonNull
  public final GhtkTextView tvTypeCskh;

  @NonNull
  public final RelativeLayout viewAvatarCod;

  @NonNull
  public final RelativeLayout viewAvatarCskh;

  @NonNull
  public final LinearLayout viewCod;

  @NonNull
  public final LinearLayout viewCskh;

  @NonNull
  public final ViewCustomer viewCustomer;

  @NonNull
  public final View viewDivider;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount tells the base class
   * how many observable fields to track, and the subclass in this module passes 0.
   */
  protected OrderprocessRowInfoCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCustomer, ConstraintLayout clInfo,
      ConstraintLayout clInfoCustomer, ConstraintLayout clInfoCustomerCod,
      ConstraintLayout clInfoCustomerCskh, AppCompatImageView imvArrow,
      AppCompatImageView imvArrowCod, AppCompatImageView imvArrowCskh, CircleImageView imvAvatar,
      CircleImageView imvAvatarCod, CircleImageView imvAvatarCskh, RelativeLayout rlAvatar,
      GhtkTextView tvCountMsgUnread, GhtkTextView tvCountMsgUnreadCod,
      GhtkTextView tvCountMsgUnreadCskh, GhtkTextView tvInfo, GhtkTextView tvInfoCod,
      GhtkTextView tvInfoCskh, GhtkTextView tvNameAvatar, GhtkTextView tvNameAvatarCod,
      GhtkTextView tvNameAvatarCskh, GhtkTextView tvNameCod, GhtkTextView tvNameCskh,
      GhtkTextView tvStatus, GhtkTextView tvTimeCreated, GhtkTextView tvTimeCreatedCod,
      GhtkTextView tvTimeCreatedCskh, GhtkTextView tvTypeCod, GhtkTextView tvTypeCskh,
      RelativeLayout viewAvatarCod, RelativeLayout viewAvatarCskh, LinearLayout viewCod,
      LinearLayout viewCskh, ViewCustomer viewCustomer, View viewDivider) {
    // Java requires super to run before the fields are assigned; the base class keeps the root and
    // component.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomer = clCustomer;
    this.clInfo = clInfo;
    this.clInfoCustomer = clInfoCustomer;
    this.clInfoCustomerCod = clInfoCustomerCod;
    this.clInfoCustomerCskh = clInfoCustomerCskh;
    this.imvArrow = imvArrow;
    this.imvArrowCod = imvArrowCod;
    this.imvArrowCskh = imvArrowCskh;
    this.imvAvatar = imvAvatar;
    this.imvAvatarCod = imvAvatarCod;
    this.imvAvatarCskh = imvAvatarCskh;
    this.rlAvatar = rlAvatar;
    this.tvCountMsgUnread = tvCountMsgUnread;
    this.tvCountMsgUnreadCod = tvCountMsgUnreadCod;
    this.tvCountMsgUnreadCskh = tvCountMsgUnreadCskh;
    this.tvInfo = tvInfo;
    this.tvInfoCod = tvInfoCod;
    this.tvInfoCskh = tvInfoCskh;
    this.tvNameAvatar = tvNameAvatar;
    this.tvNameAvatarCod = tvNameAvatarCod;
    this.tvNameAvatarCskh = tvNameAvatarCskh;
    this.tvNameCod = tvNameCod;
    this.tvNameCskh = tvNameCskh;
    this.tvStatus = tvStatus;
    this.tvTimeCreated = tvTimeCreated;
    this.tvTimeCreatedCod = tvTimeCreatedCod;
    this.tvTimeCreatedCskh = tvTimeCreatedCskh;
    this.tvTypeCod = tvTypeCod;
    this.tvTypeCskh = tvTypeCskh;
    this.viewAvatarCod = viewAvatarCod;
    this.viewAvatarCskh = viewAvatarCskh;
    this.viewCod = viewCod;
    this.viewCskh = viewCskh;
    this.viewCustomer = viewCustomer;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static OrderprocessRowInfoCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderprocessRowInfoCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when asked, and returns the
    // binding the runtime creates for it; the type argument fixes the return type.
    return ViewDataBinding.<OrderprocessRowInfoCustomerBinding>inflateInternal(inflater, R.layout.orderprocess_row_info_customer, root, attachToRoot, component);
  }

  @NonNull
  public static OrderprocessRowInfoCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderprocessRowInfoCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<OrderprocessRowInfoCustomerBinding>inflateInternal(inflater, R.layout.orderprocess_row_info_customer, null, false, component);
  }

  public static OrderprocessRowInfoCustomerBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component as the inflate
    // methods do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderprocessRowInfoCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the runtime builds the binding class mapped to
    // orderprocess_row_info_customer for this layout id, which is this type or a subclass.
    return (OrderprocessRowInfoCustomerBinding)bind(component, view, R.layout.orderprocess_row_info_customer);
  }
}
