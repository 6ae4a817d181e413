/*
 * Inflates the image-add dialog layout, or binds a view that is already inflated, and exposes its
 * root LinearLayout plus six child views as final fields. Both inflate overloads end in bind,
 * which looks up each required id under the root in a fixed order and builds the object only when
 * every lookup succeeds. The first id that cannot be found is reported by resource name in a
 * NullPointerException, so a layout edit that drops or renames one of these views fails at bind
 * time rather than later on field access.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentImageAddDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView actionConfirmTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GhtkTextView imageComboTitleTv;

  @NonNull
  public final RecyclerView listImageComboRv;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * Private so instances come only from bind, after every view has been found non-null.
   */
  private FragmentImageAddDialogBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView actionConfirmTv, @NonNull ImageView closeIv,
      @NonNull GhtkTextView imageComboTitleTv, @NonNull RecyclerView listImageComboRv,
      @NonNull LinearLayout llClose, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.actionConfirmTv = actionConfirmTv;
    this.closeIv = closeIv;
    this.imageComboTitleTv = imageComboTitleTv;
    this.listImageComboRv = listImageComboRv;
    this.llClose = llClose;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type, while false keeps
    // it from attaching, so root is the layout's own top view rather than the parent; attaching is
    // then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageAddDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.action_confirm_tv;
      GhtkTextView actionConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirmTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.image_combo_title_tv;
      GhtkTextView imageComboTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (imageComboTitleTv == null) {
        break missingId;
      }

      id = R.id.list_image_combo_rv;
      RecyclerView listImageComboRv = ViewBindings.findChildViewById(rootView, id);
      if (listImageComboRv == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentImageAddDialogBinding((LinearLayout) rootView, actionConfirmTv, closeIv,
          imageComboTitleTv, listImageComboRv, llClose, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
