/*
 * Declares the data-binding handle for item_product_livestream_v3 and exposes sixteen child views
 * as public final fields: image, layout, progress, popup and text views. All inflate and bind
 * overloads route through the data binding library with this layout's ID. The library builds the
 * concrete subclass that actually resolves the views, and this abstract type only stores what it
 * is given. Overloads that omit the component use DataBindingUtil.getDefaultComponent, so a
 * default component applies to every binding created without one.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.custompopup.GHTKPopup;

public abstract class ItemProductLivestreamV3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final View paddingBottom;

  @NonNull
  public final ProgressBar pbLoadingPrint;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlPrint;

  @NonNull
  public final GHTKPopup spnPortTrait;

  @NonNull
  public final GhtkTextView tvCountPrintComment;

  @NonNull
  public final GhtkTextView tvDes;

  @NonNull
  public final GhtkTextView tvProductName;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final View viewAuthor;

  @NonNull
  public final CircleImageView viewOption;

  /**
   * Parameters arrive in field-declaration order, and the subclass must keep it. Two View, two
   * ImageView, two LinearLayout, three RelativeLayout and four GhtkTextView arguments share types,
   * so a swapped pair would still compile and leave the fields pointing at the wrong views.
   */
  protected ItemProductLivestreamV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgMore, ImageView ivPrint, LinearLayout llAction,
      LinearLayout llPrint, View paddingBottom, ProgressBar pbLoadingPrint,
      RelativeLayout rlDelete, RelativeLayout rlMore, RelativeLayout rlPrint,
      GHTKPopup spnPortTrait, GhtkTextView tvCountPrintComment, GhtkTextView tvDes,
      GhtkTextView tvProductName, GhtkTextView tvTime, View viewAuthor,
      CircleImageView viewOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMore = imgMore;
    this.ivPrint = ivPrint;
    this.llAction = llAction;
    this.llPrint = llPrint;
    this.paddingBottom = paddingBottom;
    this.pbLoadingPrint = pbLoadingPrint;
    this.rlDelete = rlDelete;
    this.rlMore = rlMore;
    this.rlPrint = rlPrint;
    this.spnPortTrait = spnPortTrait;
    this.tvCountPrintComment = tvCountPrintComment;
    this.tvDes = tvDes;
    this.tvProductName = tvProductName;
    this.tvTime = tvTime;
    this.viewAuthor = viewAuthor;
    this.viewOption = viewOption;
  }

  @NonNull
  public static ItemProductLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemProductLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the tree, attaches it to root when attachToRoot is set, and returns
    // the binding created for this layout ID.
    return ViewDataBinding.<ItemProductLivestreamV3Binding>inflateInternal(inflater, R.layout.item_product_livestream_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductLivestreamV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemProductLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment means the root's XML layout params are ignored until it is
    // added to a parent.
    return ViewDataBinding.<ItemProductLivestreamV3Binding>inflateInternal(inflater, R.layout.item_product_livestream_v3, null, false, component);
  }

  public static ItemProductLivestreamV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object.
   */
  @Deprecated
  public static ItemProductLivestreamV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_product_livestream_v3, since the
    // library picks the implementation by this layout ID.
    return (ItemProductLivestreamV3Binding)bind(component, view, R.layout.item_product_livestream_v3);
  }
}
