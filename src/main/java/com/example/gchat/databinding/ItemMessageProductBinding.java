/*
 * Abstract binding for item_message_product that exposes five views (an arrow ImageView, a
 * RoundedImageView, name and price text views and a plain View) as final fields, along with static
 * factories. Each inflate overload ends in inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, both with R.layout.item_message_product. Through that layout id the data
 * binding library builds the concrete subclass, which fills these fields.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class ItemMessageProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final RoundedImageView productIv;

  @NonNull
  public final GhtkTextView productNameTv;

  @NonNull
  public final GhtkTextView productPriceTv;

  @NonNull
  public final View transparentView;

  /**
   * The subclass passes the views it found in the inflated tree; _localFieldCount is the number of
   * observable slots that subclass tracks.
   */
  protected ItemMessageProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, RoundedImageView productIv, GhtkTextView productNameTv,
      GhtkTextView productPriceTv, View transparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
    this.transparentView = transparentView;
  }

  @NonNull
  public static ItemMessageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload that does the work; root and attachToRoot follow LayoutInflater rules, so with
    // attachToRoot false the root only supplies layout params.
    return ViewDataBinding.<ItemMessageProductBinding>inflateInternal(inflater, R.layout.item_message_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot mean no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<ItemMessageProductBinding>inflateInternal(inflater, R.layout.item_message_product, null, false, component);
  }

  @NonNull
  public static ItemMessageProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats view as the root of an already inflated item_message_product tree; the layout id
    // picks this binding's subclass, which makes the cast hold.
    return (ItemMessageProductBinding)bind(component, view, R.layout.item_message_product);
  }
}
