/*
 * Holds typed references to the item_category_answer layout: a FrameLayout root, also exposed as
 * containerFl, plus an icon and a name text view. The inflate overloads inflate the layout and
 * pass its root to bind, which finds both children or throws.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemCategoryAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerFl;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final GhtkTextView tvCategoryName;

  /**
   * Private, so every instance comes from bind after both child lookups have succeeded.
   */
  private ItemCategoryAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFl, @NonNull ImageView ivCategoryIcon,
      @NonNull GhtkTextView tvCategoryName) {
    this.rootView = rootView;
    this.containerFl = containerFl;
    this.ivCategoryIcon = ivCategoryIcon;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching happens on the next line and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryAnswerBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, used for the error message
    int id;
    // Each failed lookup breaks to the single throw below. If ivCategoryIcon is missing,
    // tvCategoryName is never searched and the message names the icon's id.
    missingId: {
      // containerFl is the root itself, so it is cast rather than looked up. A root of another
      // type throws ClassCastException.
      FrameLayout containerFl = (FrameLayout) rootView;

      id = R.id.ivCategoryIcon;
      ImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      GhtkTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemCategoryAnswerBinding((FrameLayout) rootView, containerFl, ivCategoryIcon,
          tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
