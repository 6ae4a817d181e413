/*
 * Holds the views of p_item_add_new_attr: a LinearLayout root with five required children, a
 * delete ImageView, a plain View named line, a RelativeLayout, a GhtkAttrs and a GhtkEditText
 * named tvTitle. bind looks them up one by one inside the missingId block, and any absent id
 * breaks out to a NullPointerException naming it. inflate inflates detached, optionally attaches,
 * then binds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.product.ui.newproduct.custom.GhtkAttrs;
import com.bradenex.ui.views.GhtkEditText;

public final class PItemAddNewAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlEditText;

  @NonNull
  public final GhtkAttrs tagContent;

  @NonNull
  public final GhtkEditText tvTitle;

  private PItemAddNewAttrBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull View line, @NonNull RelativeLayout rlEditText, @NonNull GhtkAttrs tagContent,
      @NonNull GhtkEditText tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.line = line;
    this.rlEditText = rlEditText;
    this.tagContent = tagContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemAddNewAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemAddNewAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachToParent true requires a non-null parent
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.p_item_add_new_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemAddNewAttrBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null, id is exactly the view
    // that was missing.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlEditText;
      RelativeLayout rlEditText = ViewBindings.findChildViewById(rootView, id);
      if (rlEditText == null) {
        break missingId;
      }

      id = R.id.tagContent;
      GhtkAttrs tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GhtkEditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout whose root is another type
      // throws ClassCastException here.
      return new PItemAddNewAttrBinding((LinearLayout) rootView, btnDelete, line, rlEditText,
          tagContent, tvTitle);
    }
    // Only the first absent id is reported: with both line and tvTitle missing, the block stops at
    // line and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
