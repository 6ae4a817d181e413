/*
 * Binds item_list_order, a LinearLayout row holding two LinearLayouts, two image views, two plain
 * views and four text views. inflate creates the row detached and can attach it to a parent. bind
 * then resolves nine children under the root in a fixed order and throws for the first one
 * missing. parentLayout is not looked up: it is the root itself, so it and getRoot return the same
 * object.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemListOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addOrderLl;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * Same object as rootView, assigned in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final GhtkTextView title;

  @NonNull
  public final GhtkTextView tvAlias;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvStatus;

  private ItemListOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addOrderLl,
      @NonNull ImageView ivPlus, @NonNull ImageView ivSelected, @NonNull View line,
      @NonNull View line1, @NonNull LinearLayout parentLayout, @NonNull GhtkTextView title,
      @NonNull GhtkTextView tvAlias, @NonNull GhtkTextView tvContent,
      @NonNull GhtkTextView tvStatus) {
    this.rootView = rootView;
    this.addOrderLl = addOrderLl;
    this.ivPlus = ivPlus;
    this.ivSelected = ivSelected;
    this.line = line;
    this.line1 = line1;
    this.parentLayout = parentLayout;
    this.title = title;
    this.tvAlias = tvAlias;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout parameters; when attachToParent is true
    // the row is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view; for
    // example, if tvAlias is absent, every earlier lookup succeeded, id equals R.id.tvAlias, and
    // the message reports that resource's name.
    int id;
    missingId: {
      id = R.id.add_order_ll;
      LinearLayout addOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (addOrderLl == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Uses the root directly instead of a lookup, so id is not changed and this step can fail
      // only with ClassCastException when the root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.title;
      GhtkTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAlias;
      GhtkTextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tvContent;
      GhtkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      GhtkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemListOrderBinding((LinearLayout) rootView, addOrderLl, ivPlus, ivSelected, line,
          line1, parentLayout, title, tvAlias, tvContent, tvStatus);
    }
    // Runs only after a break; getResourceName converts the stored integer id to its
    // package:type/entry resource name, so a missing tvStatus is reported under its id/tvStatus
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
