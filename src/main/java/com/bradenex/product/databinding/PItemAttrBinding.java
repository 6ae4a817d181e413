/*
 * Holds the views of p_item_attr: a LinearLayout root and thirteen required descendants, among
 * them two groups named viewShowItem and viewEditItem, a GhtkAttrs tag area, a GhtkTextView title
 * and a GhtkEditText title editor. bind finds each by id in a fixed order inside the missingId
 * block, and the first one absent ends the search with a NullPointerException naming its resource.
 * inflate inflates the layout detached, optionally adds it to the parent, and always finishes
 * through bind, so every holder returned has all fields non-null.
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
import com.bradenex.ui.views.GhtkTextView;

public final class PItemAttrBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot(); none of the public fields points to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActionRemove;

  @NonNull
  public final ImageView ivEditItem;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ImageView pickedIv;

  @NonNull
  public final RelativeLayout rlEditText;

  @NonNull
  public final GhtkAttrs tagContent;

  @NonNull
  public final GhtkTextView tvDelete;

  @NonNull
  public final GhtkTextView tvSubmitEdit;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkEditText tvTitleEdit;

  @NonNull
  public final RelativeLayout viewEditItem;

  @NonNull
  public final LinearLayout viewShowItem;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private PItemAttrBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActionRemove,
      @NonNull ImageView ivEditItem, @NonNull View line, @NonNull LinearLayout llEdit,
      @NonNull ImageView pickedIv, @NonNull RelativeLayout rlEditText,
      @NonNull GhtkAttrs tagContent, @NonNull GhtkTextView tvDelete,
      @NonNull GhtkTextView tvSubmitEdit, @NonNull GhtkTextView tvTitle,
      @NonNull GhtkEditText tvTitleEdit, @NonNull RelativeLayout viewEditItem,
      @NonNull LinearLayout viewShowItem) {
    this.rootView = rootView;
    this.ivActionRemove = ivActionRemove;
    this.ivEditItem = ivEditItem;
    this.line = line;
    this.llEdit = llEdit;
    this.pickedIv = pickedIv;
    this.rlEditText = rlEditText;
    this.tagContent = tagContent;
    this.tvDelete = tvDelete;
    this.tvSubmitEdit = tvSubmitEdit;
    this.tvTitle = tvTitle;
    this.tvTitleEdit = tvTitleEdit;
    this.viewEditItem = viewEditItem;
    this.viewShowItem = viewShowItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so addView below controls attaching; attachToParent true with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.p_item_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemAttrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting: if llEdit and tvDelete were both missing, the
      // block stops at llEdit and only it is named.
      id = R.id.ivActionRemove;
      ImageView ivActionRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivActionRemove == null) {
        break missingId;
      }

      id = R.id.ivEditItem;
      ImageView ivEditItem = ViewBindings.findChildViewById(rootView, id);
      if (ivEditItem == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // The XML id is picked_iv while the field is pickedIv, so code looking the view up by id
      // must use R.id.picked_iv.
      id = R.id.picked_iv;
      ImageView pickedIv = ViewBindings.findChildViewById(rootView, id);
      if (pickedIv == null) {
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

      id = R.id.tvDelete;
      GhtkTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSubmitEdit;
      GhtkTextView tvSubmitEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitEdit == null) {
        break missingId;
      }

      // tvTitle is a GhtkTextView here, while the editable title is tvTitleEdit, a GhtkEditText.
      id = R.id.tvTitle;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleEdit;
      GhtkEditText tvTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEdit == null) {
        break missingId;
      }

      id = R.id.viewEditItem;
      RelativeLayout viewEditItem = ViewBindings.findChildViewById(rootView, id);
      if (viewEditItem == null) {
        break missingId;
      }

      // viewShowItem is the last lookup, so reaching the constructor means all thirteen children
      // were found.
      id = R.id.viewShowItem;
      LinearLayout viewShowItem = ViewBindings.findChildViewById(rootView, id);
      if (viewShowItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so another root type throws
      // ClassCastException.
      return new PItemAttrBinding((LinearLayout) rootView, ivActionRemove, ivEditItem, line, llEdit,
          pickedIv, rlEditText, tagContent, tvDelete, tvSubmitEdit, tvTitle, tvTitleEdit,
          viewEditItem, viewShowItem);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName expands it
    // to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
