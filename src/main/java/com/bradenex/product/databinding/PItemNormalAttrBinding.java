/*
 * Wraps the p_item_normal_attr layout: a LinearLayout root holding an ImageView, a GhtkTextView,
 * and one view each of the GhtkAttrs and CustomTagProduct types. inflate creates the tree and
 * delegates to bind. bind resolves the four children by id or throws, so every field of a returned
 * instance is set.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.product.ui.newproduct.custom.CustomTagProduct;
import com.bradenex.product.ui.newproduct.custom.GhtkAttrs;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemNormalAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final GhtkAttrs tagContent;

  @NonNull
  public final CustomTagProduct tagContentOnlyshow;

  @NonNull
  public final GhtkTextView tvTitle;

  private PItemNormalAttrBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull GhtkAttrs tagContent, @NonNull CustomTagProduct tagContentOnlyshow,
      @NonNull GhtkTextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tagContent = tagContent;
    this.tagContentOnlyshow = tagContentOnlyshow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemNormalAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemNormalAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.p_item_normal_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemNormalAttrBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For instance,
    // a tree without tagContentOnlyshow gets past btnDelete and tagContent, then breaks with id
    // set to R.id.tagContentOnlyshow.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tagContent;
      GhtkAttrs tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      id = R.id.tagContentOnlyshow;
      CustomTagProduct tagContentOnlyshow = ViewBindings.findChildViewById(rootView, id);
      if (tagContentOnlyshow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, or it throws ClassCastException.
      return new PItemNormalAttrBinding((LinearLayout) rootView, btnDelete, tagContent,
          tagContentOnlyshow, tvTitle);
    }
    // The exception message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
