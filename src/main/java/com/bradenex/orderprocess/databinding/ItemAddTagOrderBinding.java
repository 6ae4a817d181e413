/*
 * Gives typed access to the item_add_tag_order layout: a RelativeLayout root with two ImageViews,
 * a GhtkEditText, two RelativeLayout containers and a GhtkTextView. inflate builds the layout and
 * passes its root to bind, which resolves the six children by id in field order and throws a
 * NullPointerException naming the first one absent. The private constructor stores every view once
 * in a final field, and getRoot returns the root.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemAddTagOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearTag;

  @NonNull
  public final GhtkEditText etAddTag;

  /**
   * Typed as ImageView, so bind throws ClassCastException if this id belongs to another view type.
   */
  @NonNull
  public final ImageView progressNewTag;

  @NonNull
  public final RelativeLayout rlEditText;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final GhtkTextView tvSave;

  private ItemAddTagOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearTag,
      @NonNull GhtkEditText etAddTag, @NonNull ImageView progressNewTag,
      @NonNull RelativeLayout rlEditText, @NonNull RelativeLayout rlSave,
      @NonNull GhtkTextView tvSave) {
    this.rootView = rootView;
    this.clearTag = clearTag;
    this.etAddTag = etAddTag;
    this.progressNewTag = progressNewTag;
    this.rlEditText = rlEditText;
    this.rlSave = rlSave;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddTagOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTagOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root, not the parent; attaching comes
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_tag_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTagOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from clearTag through tvSave, and id is set before each one, so a break leaves
    // it on the first missing view and the later ones are not searched.
    missingId: {
      id = R.id.clearTag;
      ImageView clearTag = ViewBindings.findChildViewById(rootView, id);
      if (clearTag == null) {
        break missingId;
      }

      id = R.id.etAddTag;
      GhtkEditText etAddTag = ViewBindings.findChildViewById(rootView, id);
      if (etAddTag == null) {
        break missingId;
      }

      id = R.id.progressNewTag;
      ImageView progressNewTag = ViewBindings.findChildViewById(rootView, id);
      if (progressNewTag == null) {
        break missingId;
      }

      id = R.id.rlEditText;
      RelativeLayout rlEditText = ViewBindings.findChildViewById(rootView, id);
      if (rlEditText == null) {
        break missingId;
      }

      id = R.id.rlSave;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.tvSave;
      GhtkTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException at this
      // cast.
      return new ItemAddTagOrderBinding((RelativeLayout) rootView, clearTag, etAddTag, progressNewTag,
          rlEditText, rlSave, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
