/*
 * Binds the twelve required child views of the item_area_top layout, together with its
 * LinearLayout root, to final fields so callers read them without repeated lookups. The inflate
 * overloads create the layout detached, optionally add it to a parent, and pass its root to bind.
 * bind resolves the ids one after another in declaration order, stops at the first that is absent
 * and throws a NullPointerException naming it. Only when all twelve are found does it build the
 * object.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CustomStrokeTextView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemAreaTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCircleTop;

  @NonNull
  public final ImageView imgFlagTop;

  @NonNull
  public final GhtkTextView textSuccessOrReturn;

  @NonNull
  public final GhtkTextView txtCountDot;

  @NonNull
  public final GhtkTextView txtCountFlag;

  @NonNull
  public final GhtkTextView txtCountProduct;

  /**
   * The only field typed CustomStrokeTextView; the layout must declare that class under txtIndex
   * or bind cannot assign it.
   */
  @NonNull
  public final CustomStrokeTextView txtIndex;

  @NonNull
  public final GhtkTextView txtNameCity;

  @NonNull
  public final GhtkTextView txtPrecenDeliver;

  @NonNull
  public final GhtkTextView txtPrecenFemale;

  @NonNull
  public final GhtkTextView txtPrecenMale;

  @NonNull
  public final GhtkTextView txtPrecenProduct;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ItemAreaTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCircleTop,
      @NonNull ImageView imgFlagTop, @NonNull GhtkTextView textSuccessOrReturn,
      @NonNull GhtkTextView txtCountDot, @NonNull GhtkTextView txtCountFlag,
      @NonNull GhtkTextView txtCountProduct, @NonNull CustomStrokeTextView txtIndex,
      @NonNull GhtkTextView txtNameCity, @NonNull GhtkTextView txtPrecenDeliver,
      @NonNull GhtkTextView txtPrecenFemale, @NonNull GhtkTextView txtPrecenMale,
      @NonNull GhtkTextView txtPrecenProduct) {
    this.rootView = rootView;
    this.imgCircleTop = imgCircleTop;
    this.imgFlagTop = imgFlagTop;
    this.textSuccessOrReturn = textSuccessOrReturn;
    this.txtCountDot = txtCountDot;
    this.txtCountFlag = txtCountFlag;
    this.txtCountProduct = txtCountProduct;
    this.txtIndex = txtIndex;
    this.txtNameCity = txtNameCity;
    this.txtPrecenDeliver = txtPrecenDeliver;
    this.txtPrecenFemale = txtPrecenFemale;
    this.txtPrecenMale = txtPrecenMale;
    this.txtPrecenProduct = txtPrecenProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return this layout's own root, which is what bind must
    // receive; parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_area_top, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaTopBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id on the view that
    // failed; for example, with txtNameCity absent, the seven checks before it pass and the
    // message names txtNameCity.
    missingId: {
      id = R.id.imgCircleTop;
      ImageView imgCircleTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleTop == null) {
        break missingId;
      }

      id = R.id.imgFlagTop;
      ImageView imgFlagTop = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagTop == null) {
        break missingId;
      }

      id = R.id.textSuccessOrReturn;
      GhtkTextView textSuccessOrReturn = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessOrReturn == null) {
        break missingId;
      }

      id = R.id.txtCountDot;
      GhtkTextView txtCountDot = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDot == null) {
        break missingId;
      }

      id = R.id.txtCountFlag;
      GhtkTextView txtCountFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtCountFlag == null) {
        break missingId;
      }

      id = R.id.txtCountProduct;
      GhtkTextView txtCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtCountProduct == null) {
        break missingId;
      }

      id = R.id.txtIndex;
      // The generic lookup is cast to CustomStrokeTextView on assignment; if the layout puts
      // another view class under this id, a ClassCastException is thrown here rather than the null
      // check running.
      CustomStrokeTextView txtIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtIndex == null) {
        break missingId;
      }

      id = R.id.txtNameCity;
      GhtkTextView txtNameCity = ViewBindings.findChildViewById(rootView, id);
      if (txtNameCity == null) {
        break missingId;
      }

      id = R.id.txtPrecenDeliver;
      GhtkTextView txtPrecenDeliver = ViewBindings.findChildViewById(rootView, id);
      if (txtPrecenDeliver == null) {
        break missingId;
      }

      id = R.id.txtPrecenFemale;
      GhtkTextView txtPrecenFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtPrecenFemale == null) {
        break missingId;
      }

      id = R.id.txtPrecenMale;
      GhtkTextView txtPrecenMale = ViewBindings.findChildViewById(rootView, id);
      if (txtPrecenMale == null) {
        break missingId;
      }

      id = R.id.txtPrecenProduct;
      GhtkTextView txtPrecenProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtPrecenProduct == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the root is cast to LinearLayout, which must be
      // the layout's top-level type.
      return new ItemAreaTopBinding((LinearLayout) rootView, imgCircleTop, imgFlagTop,
          textSuccessOrReturn, txtCountDot, txtCountFlag, txtCountProduct, txtIndex, txtNameCity,
          txtPrecenDeliver, txtPrecenFemale, txtPrecenMale, txtPrecenProduct);
    }
    // Resolves the remembered id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
