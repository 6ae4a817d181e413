/*
 * Binds layout_dialog, a RelativeLayout root holding a triangle image, a content LinearLayout and
 * a RelativeLayout named rlParentForAnimate. bind looks up those three by id. rlOutsideBackground
 * is the root itself, so getRoot and that field return the same object. inflate always ends in
 * bind, and bind either returns a holder with every field set or throws NullPointerException
 * naming the first absent id.
 */
package com.bradenex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.R;

public final class LayoutDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Aliases rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout rlOutsideBackground;

  @NonNull
  public final RelativeLayout rlParentForAnimate;

  private LayoutDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTriangle,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlOutsideBackground,
      @NonNull RelativeLayout rlParentForAnimate) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.llContent = llContent;
    this.rlOutsideBackground = rlOutsideBackground;
    this.rlParentForAnimate = rlParentForAnimate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Searches run ivTriangle, llContent, then rlParentForAnimate. If ivTriangle and
    // rlParentForAnimate are both missing, ivTriangle is reported.
    missingId: {
      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root becomes rlOutsideBackground by cast. A non-RelativeLayout root throws
      // ClassCastException here, before rlParentForAnimate is searched.
      RelativeLayout rlOutsideBackground = (RelativeLayout) rootView;

      id = R.id.rlParentForAnimate;
      RelativeLayout rlParentForAnimate = ViewBindings.findChildViewById(rootView, id);
      if (rlParentForAnimate == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as rlOutsideBackground.
      return new LayoutDialogBinding((RelativeLayout) rootView, ivTriangle, llContent,
          rlOutsideBackground, rlParentForAnimate);
    }
    // getResourceName turns the failed id into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
