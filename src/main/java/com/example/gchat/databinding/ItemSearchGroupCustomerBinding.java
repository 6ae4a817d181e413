/*
 * Declares the typed view fields for the group-customer search row and the static entry points
 * that create bindings for it. Every inflate and bind overload funnels into the data binding
 * library's inflateInternal or bind, with the layout id item_search_group_customer. The library
 * returns whichever binding it maps to that layout, cast to this type. Non-deprecated overloads
 * fill in DataBindingUtil's default component, while deprecated ones take it as an untyped Object.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemSearchGroupCustomerBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avSearchGroupItmAvatar;

  @NonNull
  public final AvatarView avSearchGroupItmOne;

  @NonNull
  public final AvatarView avSearchGroupItmTwo;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final GhtkTextView tvSearchGroupItmCountMember;

  @NonNull
  public final GhtkTextView tvSearchGroupItmName;

  @NonNull
  public final View vSearchGroupItmAvatar;

  /**
   * The parent constructor receives the component, root and observable field count before the
   * views are stored. The fields are final, so they are fixed once construction ends.
   */
  protected ItemSearchGroupCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avSearchGroupItmAvatar, AvatarView avSearchGroupItmOne,
      AvatarView avSearchGroupItmTwo, ImageView ivChecked, ConstraintLayout parentLayout,
      GhtkTextView tvSearchGroupItmCountMember, GhtkTextView tvSearchGroupItmName,
      View vSearchGroupItmAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avSearchGroupItmAvatar = avSearchGroupItmAvatar;
    this.avSearchGroupItmOne = avSearchGroupItmOne;
    this.avSearchGroupItmTwo = avSearchGroupItmTwo;
    this.ivChecked = ivChecked;
    this.parentLayout = parentLayout;
    this.tvSearchGroupItmCountMember = tvSearchGroupItmCountMember;
    this.tvSearchGroupItmName = tvSearchGroupItmName;
    this.vSearchGroupItmAvatar = vSearchGroupItmAvatar;
  }

  @NonNull
  public static ItemSearchGroupCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the inflated row without the
    // row being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchGroupCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchGroupCustomerBinding>inflateInternal(inflater, R.layout.item_search_group_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchGroupCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchGroupCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<ItemSearchGroupCustomerBinding>inflateInternal(inflater, R.layout.item_search_group_customer, null, false, component);
  }

  @NonNull
  public static ItemSearchGroupCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchGroupCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for this already inflated view.
    return (ItemSearchGroupCustomerBinding)bind(component, view, R.layout.item_search_group_customer);
  }
}
