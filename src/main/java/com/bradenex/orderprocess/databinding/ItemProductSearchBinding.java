/*
 * Holds typed references to the views of the item_product_search layout, whose root must be a
 * LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up twenty-two child views by id in a fixed order and stops at the first one not found;
 * only when all are present does it call the private constructor to store them. Callers then reach
 * the views through the public final fields and the root through getRoot. Nothing changes after
 * construction, so a binding stays tied to the one view tree it was built from.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Instances come only from bind, since the constructor is private. Each field is non-null because
 * bind returns only after every lookup has succeeded.
 */
public final class ItemProductSearchBinding implements ViewBinding {
  /**
   * The layout's top-level view itself, kept private and returned by getRoot as a LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView actionConfirmInfoTv;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CircleImageView avatarSelected;

  @NonNull
  public final LinearLayout btnSelectCount;

  @NonNull
  public final LinearLayout btnSelectSize;

  @NonNull
  public final LinearLayout btnSelectWeight;

  @NonNull
  public final RelativeLayout comboOrder;

  @NonNull
  public final RelativeLayout crateProduct;

  @NonNull
  public final GhtkEditText editPriceEdt;

  @NonNull
  public final LinearLayout inputWeightAndPriceLl;

  @NonNull
  public final LinearLayout inputWeightLl;

  @NonNull
  public final GhtkTextView inputWeightTv;

  @NonNull
  public final View lineSearchProductOrder;

  @NonNull
  public final GhtkTextView textCount;

  @NonNull
  public final GhtkTextView textName;

  @NonNull
  public final GhtkTextView textSize;

  @NonNull
  public final GhtkTextView textSub;

  @NonNull
  public final GhtkTextView textWeight;

  @NonNull
  public final GhtkTextView tvCreateProduct;

  @NonNull
  public final LinearLayout viewProduct;

  @NonNull
  public final LinearLayout viewSelectValue;

  @NonNull
  public final LinearLayout viewSize;

  /**
   * Only assigns; every check happens in bind before this is called.
   */
  private ItemProductSearchBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView actionConfirmInfoTv, @NonNull CircleImageView avatar,
      @NonNull CircleImageView avatarSelected, @NonNull LinearLayout btnSelectCount,
      @NonNull LinearLayout btnSelectSize, @NonNull LinearLayout btnSelectWeight,
      @NonNull RelativeLayout comboOrder, @NonNull RelativeLayout crateProduct,
      @NonNull GhtkEditText editPriceEdt, @NonNull LinearLayout inputWeightAndPriceLl,
      @NonNull LinearLayout inputWeightLl, @NonNull GhtkTextView inputWeightTv,
      @NonNull View lineSearchProductOrder, @NonNull GhtkTextView textCount,
      @NonNull GhtkTextView textName, @NonNull GhtkTextView textSize, @NonNull GhtkTextView textSub,
      @NonNull GhtkTextView textWeight, @NonNull GhtkTextView tvCreateProduct,
      @NonNull LinearLayout viewProduct, @NonNull LinearLayout viewSelectValue,
      @NonNull LinearLayout viewSize) {
    this.rootView = rootView;
    this.actionConfirmInfoTv = actionConfirmInfoTv;
    this.avatar = avatar;
    this.avatarSelected = avatarSelected;
    this.btnSelectCount = btnSelectCount;
    this.btnSelectSize = btnSelectSize;
    this.btnSelectWeight = btnSelectWeight;
    this.comboOrder = comboOrder;
    this.crateProduct = crateProduct;
    this.editPriceEdt = editPriceEdt;
    this.inputWeightAndPriceLl = inputWeightAndPriceLl;
    this.inputWeightLl = inputWeightLl;
    this.inputWeightTv = inputWeightTv;
    this.lineSearchProductOrder = lineSearchProductOrder;
    this.textCount = textCount;
    this.textName = textName;
    this.textSize = textSize;
    this.textSub = textSub;
    this.textWeight = textWeight;
    this.tvCreateProduct = tvCreateProduct;
    this.viewProduct = viewProduct;
    this.viewSelectValue = viewSelectValue;
    this.viewSize = viewSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied against any
   * container. Use the three-argument overload when the row belongs to a list or other parent.
   */
  @NonNull
  public static ItemProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. Attaching, if asked, is done separately below, so bind always receives the new
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_product_search, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated from this layout by any means, such as a recycled list row. rootView
   * must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemProductSearchBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block. The only normal exit is the return
    // inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.action_confirm_info_tv;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no child has the id.
      GhtkTextView actionConfirmInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirmInfoTv == null) {
        break missingId;
      }

      // Order decides the error: if both avatar and textName were missing, the exception names
      // avatar, the first one checked.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_selected;
      CircleImageView avatarSelected = ViewBindings.findChildViewById(rootView, id);
      if (avatarSelected == null) {
        break missingId;
      }

      id = R.id.btnSelectCount;
      LinearLayout btnSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCount == null) {
        break missingId;
      }

      id = R.id.btnSelectSize;
      LinearLayout btnSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSize == null) {
        break missingId;
      }

      id = R.id.btnSelectWeight;
      LinearLayout btnSelectWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectWeight == null) {
        break missingId;
      }

      id = R.id.comboOrder;
      RelativeLayout comboOrder = ViewBindings.findChildViewById(rootView, id);
      if (comboOrder == null) {
        break missingId;
      }

      id = R.id.crateProduct;
      RelativeLayout crateProduct = ViewBindings.findChildViewById(rootView, id);
      if (crateProduct == null) {
        break missingId;
      }

      id = R.id.edit_price_edt;
      GhtkEditText editPriceEdt = ViewBindings.findChildViewById(rootView, id);
      if (editPriceEdt == null) {
        break missingId;
      }

      id = R.id.input_weight_and_price_ll;
      LinearLayout inputWeightAndPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (inputWeightAndPriceLl == null) {
        break missingId;
      }

      id = R.id.input_weight_ll;
      LinearLayout inputWeightLl = ViewBindings.findChildViewById(rootView, id);
      if (inputWeightLl == null) {
        break missingId;
      }

      id = R.id.input_weight_tv;
      GhtkTextView inputWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (inputWeightTv == null) {
        break missingId;
      }

      id = R.id.lineSearchProductOrder;
      View lineSearchProductOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineSearchProductOrder == null) {
        break missingId;
      }

      id = R.id.textCount;
      GhtkTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textName;
      GhtkTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textSize;
      GhtkTextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.textSub;
      GhtkTextView textSub = ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      id = R.id.textWeight;
      GhtkTextView textWeight = ViewBindings.findChildViewById(rootView, id);
      if (textWeight == null) {
        break missingId;
      }

      id = R.id.tvCreateProduct;
      GhtkTextView tvCreateProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateProduct == null) {
        break missingId;
      }

      id = R.id.viewProduct;
      LinearLayout viewProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewProduct == null) {
        break missingId;
      }

      id = R.id.viewSelectValue;
      LinearLayout viewSelectValue = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectValue == null) {
        break missingId;
      }

      id = R.id.viewSize;
      LinearLayout viewSize = ViewBindings.findChildViewById(rootView, id);
      if (viewSize == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The cast assumes the root of
      // item_product_search is a LinearLayout.
      return new ItemProductSearchBinding((LinearLayout) rootView, actionConfirmInfoTv, avatar,
          avatarSelected, btnSelectCount, btnSelectSize, btnSelectWeight, comboOrder, crateProduct,
          editPriceEdt, inputWeightAndPriceLl, inputWeightLl, inputWeightTv, lineSearchProductOrder,
          textCount, textName, textSize, textSub, textWeight, tvCreateProduct, viewProduct,
          viewSelectValue, viewSize);
    }
    // id still holds the lookup that failed. getResourceName turns it into a full name ending in a
    // form such as :id/avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull results of bind and both inflate
    // overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
