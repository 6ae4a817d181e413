/*
 * Binds the add_tag_item layout to typed fields. inflate builds the view tree from the layout
 * resource, and bind looks up each required child by ID under the root. The private constructor
 * stores the found views, so callers reach them without doing their own lookups. Every field is
 * set once and never reassigned, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.bradenex.ui.databinding;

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

import com.bradenex.ui.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class AddTagItemBinding implements ViewBinding {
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

  private AddTagItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearTag,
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
  public static AddTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so LayoutInflater returns the layout's own root,
    // which bind needs, rather than the parent; a non-null parent still supplies layout params.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.add_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTagItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming exactly the view that was
    // absent; for example, a layout lacking etAddTag breaks after clearTag succeeds, with id equal
    // to R.id.etAddTag.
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

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // passed root is not a ConstraintLayout.
      return new AddTagItemBinding((ConstraintLayout) rootView, clearTag, etAddTag, progressNewTag,
          rlEditText, rlSave, tvSave);
    }
    // Reached only through a break; getResourceName turns the numeric ID into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
