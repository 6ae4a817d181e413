/*
 * View binding for layout_parent_setting_product_dialog. inflate loads the layout and hands its
 * root to bind, which finds each required child by id and stores the views in final fields. The
 * root RelativeLayout is also exposed as rlOutsideBackground, so getRoot() and that field return
 * the same object. When a child is missing, bind stops with a NullPointerException that names the
 * missing resource.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;

public final class LayoutParentSettingProductDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlOutsideBackground;

  @NonNull
  public final RelativeLayout rlParentForAnimate;

  private LayoutParentSettingProductDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlOutsideBackground,
      @NonNull RelativeLayout rlParentForAnimate) {
    this.rootView = rootView;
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
  public static LayoutParentSettingProductDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParentSettingProductDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to inflate. The parent is used only to build layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.layout_parent_setting_product_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParentSettingProductDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this labelled block skips the constructor and reaches the error code. At that
    // point id still holds the id that failed the lookup.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // No lookup is done here because this view is the root itself. This also means bind throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlOutsideBackground = (RelativeLayout) rootView;

      id = R.id.rlParentForAnimate;
      RelativeLayout rlParentForAnimate = ViewBindings.findChildViewById(rootView, id);
      if (rlParentForAnimate == null) {
        break missingId;
      }

      return new LayoutParentSettingProductDialogBinding((RelativeLayout) rootView, llContent,
          rlOutsideBackground, rlParentForAnimate);
    }
    // getResourceName returns the full "package:type/name" form, so the message names the exact
    // view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
