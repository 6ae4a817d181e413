/*
 * Holds the views of an image preview item rooted at a ConstraintLayout: an editable name field,
 * an image view and a name label. inflate builds the view tree and passes it to bind. bind finds
 * the three children by id and returns the wrapper, or throws naming the first absent id.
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
import com.bradenex.ui.views.GhtkTextView;

public final class ItemGImagePreviewMessengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkEditText editImageNameEdt;

  @NonNull
  public final ImageView imageAttachedIv;

  @NonNull
  public final GhtkTextView imageNameTv;

  private ItemGImagePreviewMessengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkEditText editImageNameEdt, @NonNull ImageView imageAttachedIv,
      @NonNull GhtkTextView imageNameTv) {
    this.rootView = rootView;
    this.editImageNameEdt = editImageNameEdt;
    this.imageAttachedIv = imageAttachedIv;
    this.imageNameTv = imageNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGImagePreviewMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGImagePreviewMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added afterward,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_g_image_preview_messenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGImagePreviewMessengerBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be named below.
    int id;
    // Lookups stop at the first null: if edit_image_name_edt is absent, image_attached_iv and
    // image_name_tv are not searched.
    missingId: {
      id = R.id.edit_image_name_edt;
      GhtkEditText editImageNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (editImageNameEdt == null) {
        break missingId;
      }

      id = R.id.image_attached_iv;
      ImageView imageAttachedIv = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachedIv == null) {
        break missingId;
      }

      id = R.id.image_name_tv;
      GhtkTextView imageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (imageNameTv == null) {
        break missingId;
      }

      // Reaching here means all three lookups succeeded; the root itself must be a
      // ConstraintLayout for the cast to pass.
      return new ItemGImagePreviewMessengerBinding((ConstraintLayout) rootView, editImageNameEdt,
          imageAttachedIv, imageNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child raises a NullPointerException whose message carries the resource name
    // resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
