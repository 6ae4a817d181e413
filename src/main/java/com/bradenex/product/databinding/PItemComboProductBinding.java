/*
 * Binds the p_item_combo_product layout, whose root is a ConstraintLayout, and exposes nine views
 * as final fields. Both inflate overloads pass through bind, which uses the root itself for the
 * container field and looks up the other eight children by id. The first child that cannot be
 * found aborts the binding with an exception naming its id, so every field of a built instance is
 * non-null.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemComboProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root by a cast rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final GhtkTextView detailComboProduct;

  @NonNull
  public final View lineBottomView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final GhtkTextView nameTv;

  @NonNull
  public final LinearLayout selectProfile;

  @NonNull
  public final ImageView selectionIv;

  @NonNull
  public final GhtkTextView tonDangchuyenTv;

  /**
   * container and rootView receive the same reference, so changes made through either one affect
   * one view.
   */
  private PItemComboProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RelativeLayout content,
      @NonNull GhtkTextView detailComboProduct, @NonNull View lineBottomView,
      @NonNull LinearLayout linear, @NonNull GhtkTextView nameTv,
      @NonNull LinearLayout selectProfile, @NonNull ImageView selectionIv,
      @NonNull GhtkTextView tonDangchuyenTv) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.detailComboProduct = detailComboProduct;
    this.lineBottomView = lineBottomView;
    this.linear = linear;
    this.nameTv = nameTv;
    this.selectProfile = selectProfile;
    this.selectionIv = selectionIv;
    this.tonDangchuyenTv = tonDangchuyenTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemComboProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As with the other bindings, this overload needs a non-null parent when attachToParent is true,
   * because addView is called on it.
   */
  @NonNull
  public static PItemComboProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when attachToParent is false, since
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.p_item_combo_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemComboProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // container is cast before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException at once, before any missing child is checked.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the first absent view, in
      // the order content, detail_combo_product, lineBottomView and so on down to
      // ton_dangchuyen_tv.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detail_combo_product;
      GhtkTextView detailComboProduct = ViewBindings.findChildViewById(rootView, id);
      if (detailComboProduct == null) {
        break missingId;
      }

      id = R.id.lineBottomView;
      View lineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.name_tv;
      GhtkTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.select_profile;
      LinearLayout selectProfile = ViewBindings.findChildViewById(rootView, id);
      if (selectProfile == null) {
        break missingId;
      }

      id = R.id.selection_iv;
      ImageView selectionIv = ViewBindings.findChildViewById(rootView, id);
      if (selectionIv == null) {
        break missingId;
      }

      id = R.id.ton_dangchuyen_tv;
      GhtkTextView tonDangchuyenTv = ViewBindings.findChildViewById(rootView, id);
      if (tonDangchuyenTv == null) {
        break missingId;
      }

      // The root is cast again here; this cast and the one for container refer to the same object.
      return new PItemComboProductBinding((ConstraintLayout) rootView, container, content,
          detailComboProduct, lineBottomView, linear, nameTv, selectProfile, selectionIv,
          tonDangchuyenTv);
    }
    // Builds the message from the resource name of the id saved just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
