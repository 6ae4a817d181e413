/*
 * View-binding holder for the g_item_image_attached_in_popular_question_layout resource, exposing
 * a close icon, an editable name field, an edit-name icon and the attached image inside a
 * ConstraintLayout root. Callers reach it through inflate, which inflates unattached, optionally
 * adds the root to the parent, and then calls bind. bind resolves the four children by id in the
 * order of the fields. It constructs the binding only when all four exist, and otherwise throws
 * with the resource name of the first one that is missing.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkEditText;

public final class GItemImageAttachedInPopularQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionCloseIv;

  /**
   * Typed as the project's GhtkEditText, so the view with this id in the layout must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final GhtkEditText editImageNameEdt;

  @NonNull
  public final ImageView editNameAttachment;

  @NonNull
  public final ImageView imageAttachedIv;

  private GItemImageAttachedInPopularQuestionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionCloseIv, @NonNull GhtkEditText editImageNameEdt,
      @NonNull ImageView editNameAttachment, @NonNull ImageView imageAttachedIv) {
    this.rootView = rootView;
    this.actionCloseIv = actionCloseIv;
    this.editImageNameEdt = editImageNameEdt;
    this.editNameAttachment = editNameAttachment;
    this.imageAttachedIv = imageAttachedIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GItemImageAttachedInPopularQuestionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GItemImageAttachedInPopularQuestionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the bound view is the layout root; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.g_item_image_attached_in_popular_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GItemImageAttachedInPopularQuestionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order sets which id is reported: if both edit_image_name_edt and
    // image_attached_iv are missing, only edit_image_name_edt appears in the exception.
    missingId: {
      id = R.id.action_close_iv;
      ImageView actionCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (actionCloseIv == null) {
        break missingId;
      }

      id = R.id.edit_image_name_edt;
      GhtkEditText editImageNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (editImageNameEdt == null) {
        break missingId;
      }

      id = R.id.edit_name_attachment;
      ImageView editNameAttachment = ViewBindings.findChildViewById(rootView, id);
      if (editNameAttachment == null) {
        break missingId;
      }

      id = R.id.image_attached_iv;
      ImageView imageAttachedIv = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachedIv == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so the layout's top element must be one.
      return new GItemImageAttachedInPopularQuestionLayoutBinding((ConstraintLayout) rootView,
          actionCloseIv, editImageNameEdt, editNameAttachment, imageAttachedIv);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
