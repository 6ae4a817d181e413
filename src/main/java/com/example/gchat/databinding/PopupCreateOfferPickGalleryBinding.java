/*
 * Declares the data-binding type for popup_create_offer_pick_gallery and exposes two ImageViews
 * and two text views in capture and pick-gallery pairs. Inflation and binding go through
 * ViewDataBinding with this layout's id. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(), so callers need only the LayoutInflater or the View.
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

public abstract class PopupCreateOfferPickGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPopupCreateOfferHrCapture;

  @NonNull
  public final ImageView ivPopupCreateOfferHrPickGallery;

  @NonNull
  public final GhtkTextView tvPopupCreateOfferHrCapture;

  @NonNull
  public final GhtkTextView tvPopupCreateOfferHrPickGallery;

  /**
   * The four views are stored exactly as passed, with no id check. Swapping the two same-typed
   * pairs in a call would swap the fields without any error.
   */
  protected PopupCreateOfferPickGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPopupCreateOfferHrCapture,
      ImageView ivPopupCreateOfferHrPickGallery, GhtkTextView tvPopupCreateOfferHrCapture,
      GhtkTextView tvPopupCreateOfferHrPickGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPopupCreateOfferHrCapture = ivPopupCreateOfferHrCapture;
    this.ivPopupCreateOfferHrPickGallery = ivPopupCreateOfferHrPickGallery;
    this.tvPopupCreateOfferHrCapture = tvPopupCreateOfferHrCapture;
    this.tvPopupCreateOfferHrPickGallery = tvPopupCreateOfferHrPickGallery;
  }

  @NonNull
  public static PopupCreateOfferPickGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so root and attachToRoot
    // reach ViewDataBinding unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCreateOfferPickGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCreateOfferPickGalleryBinding>inflateInternal(inflater, R.layout.popup_create_offer_pick_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCreateOfferPickGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCreateOfferPickGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is left detached for the caller to
    // add.
    return ViewDataBinding.<PopupCreateOfferPickGalleryBinding>inflateInternal(inflater, R.layout.popup_create_offer_pick_gallery, null, false, component);
  }

  public static PopupCreateOfferPickGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCreateOfferPickGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for the view; its result is
    // then cast to this type.
    return (PopupCreateOfferPickGalleryBinding)bind(component, view, R.layout.popup_create_offer_pick_gallery);
  }
}
