/*
 * View binding for p_add_attr_item, whose root is a ConstraintLayout. inflate loads the layout and
 * passes its root to bind. bind looks up six children in a fixed order (clearTag, etAddTag,
 * progressNewTag, rlEditText, rlSave, tvSave), and only when all six are found does it build the
 * final-field holder. The first missing child ends the search. Its id is resolved to a resource
 * name and thrown in a NullPointerException, so any later missing views go unreported.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class PAddAttrItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearTag;

  @NonNull
  public final GhtkEditText etAddTag;

  @NonNull
  public final ImageView progressNewTag;

  @NonNull
  public final RelativeLayout rlEditText;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final GhtkTextView tvSave;

  private PAddAttrItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearTag,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PAddAttrItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from a container, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PAddAttrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment is handled just below. This way inflate
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.p_add_attr_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PAddAttrItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view that failed. For example, if
    // etAddTag is absent, clearTag has already been found and the error names etAddTag.
    missingId: {
      id = R.id.clearTag;
      // findChildViewById searches the children of rootView, so the root itself never matches.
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

      // The cast throws ClassCastException if the root of the given view is not a
      // ConstraintLayout.
      return new PAddAttrItemBinding((ConstraintLayout) rootView, clearTag, etAddTag,
          progressNewTag, rlEditText, rlSave, tvSave);
    }
    // Turns the numeric id into a readable "package:type/name" string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
