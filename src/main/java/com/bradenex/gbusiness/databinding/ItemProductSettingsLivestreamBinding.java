/*
 * Holds typed references to the nine views of the item_product_settings_livestream layout, and
 * gives static entry points that either inflate that layout or attach to a view already inflated
 * from it. Every inflate and bind overload ends in a ViewDataBinding helper that builds the
 * concrete subclass, so callers never reach the constructor. The fields are final and assigned
 * once when the binding is built, so each keeps pointing at the same view for as long as the
 * binding lives.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemProductSettingsLivestreamBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CircleImageView civSelected;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatEditText etCreateCode;

  @NonNull
  public final View lineBottomEdittext;

  @NonNull
  public final LinearLayout llCreateCode;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final GhtkTextView tvProductName;

  @NonNull
  public final GhtkTextView tvProductPrice;

  /**
   * Only a subclass calls this, passing views it already found in the inflated tree.
   * _localFieldCount tells the superclass how many observable fields to track; the Impl passes 0
   * because it observes none.
   */
  protected ItemProductSettingsLivestreamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civAvatar, CircleImageView civSelected,
      ConstraintLayout clParent, AppCompatEditText etCreateCode, View lineBottomEdittext,
      LinearLayout llCreateCode, LinearLayout llInfo, GhtkTextView tvProductName,
      GhtkTextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.civSelected = civSelected;
    this.clParent = clParent;
    this.etCreateCode = etCreateCode;
    this.lineBottomEdittext = lineBottomEdittext;
    this.llCreateCode = llCreateCode;
    this.llInfo = llInfo;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  /**
   * root is used for layout parameters, and the new view is added to it only when attachToRoot is
   * true. The default binding component is supplied before delegating to the four-argument
   * overload.
   */
  @NonNull
  public static ItemProductSettingsLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSettingsLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and inflateInternal returns the binding built
    // for it, typed by the generic argument.
    return ViewDataBinding.<ItemProductSettingsLivestreamBinding>inflateInternal(inflater, R.layout.item_product_settings_livestream, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductSettingsLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated view gets no layout parameters from a parent
   * and stays detached until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ItemProductSettingsLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductSettingsLivestreamBinding>inflateInternal(inflater, R.layout.item_product_settings_livestream, null, false, component);
  }

  public static ItemProductSettingsLivestreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSettingsLivestreamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to build for this view, and the result is cast
    // to this type.
    return (ItemProductSettingsLivestreamBinding)bind(component, view, R.layout.item_product_settings_livestream);
  }
}
