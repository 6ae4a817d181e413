/*
 * Wraps the add_tag_item layout, a ConstraintLayout root with an edit field, a clear icon, a
 * progress icon and a save area. inflate never lets the inflater attach the view. It adds the root
 * to the parent itself when attachToParent is set, then calls bind. bind resolves six ids one
 * after another, and the first missing one leaves the labelled block and raises a
 * NullPointerException carrying that id's resource name.
 */
package com.example.gchat.databinding;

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

import com.example.gchat.R;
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
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the returned view the layout root, which bind needs.
    View root = inflater.inflate(R.layout.add_tag_item, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTagItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return. Control then falls through
    // to the exception with id still set to the failed lookup.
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

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here.
      return new AddTagItemBinding((ConstraintLayout) rootView, clearTag, etAddTag, progressNewTag,
          rlEditText, rlSave, tvSave);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
