/*
 * Declares the typed holder for the item_card_mobile layout and exposes six views as public
 * fields: the root LinearLayout, selection and discount images, two text views and a divider.
 * Static factories inflate the layout or attach to an existing view, and those without a component
 * argument use DataBindingUtil.getDefaultComponent(). No bindable variables are declared.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class ItemCardMobileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDiscountMoney;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final View lineItem;

  @NonNull
  public final LinearLayout lnRootItem;

  @NonNull
  public final GTextView tvDiscountMoney;

  @NonNull
  public final GTextView tvValue;

  /**
   * Stores views already located by the subclass. lnRootItem is the layout root itself, not a
   * child of it.
   */
  protected ItemCardMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDiscountMoney, AppCompatImageView ivSelected, View lineItem,
      LinearLayout lnRootItem, GTextView tvDiscountMoney, GTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscountMoney = ivDiscountMoney;
    this.ivSelected = ivSelected;
    this.lineItem = lineItem;
    this.lnRootItem = lnRootItem;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemCardMobileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardMobileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_card_mobile into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemCardMobileBinding>inflateInternal(inflater, R.layout.item_card_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<ItemCardMobileBinding>inflateInternal(inflater, R.layout.item_card_mobile, null, false, component);
  }

  public static ItemCardMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_card_mobile, since the lookup is by that layout
    // id.
    return (ItemCardMobileBinding)bind(component, view, R.layout.item_card_mobile);
  }
}
