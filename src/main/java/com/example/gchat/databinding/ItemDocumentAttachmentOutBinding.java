/*
 * Wraps the item_document_attachment_out layout in a view binding with the same fields as
 * ItemDocumentAttachmentInBinding, though the views come from a different layout resource. inflate
 * returns whatever bind produces for the new root. bind checks the six child ids in a fixed order
 * and either builds the binding or throws a NullPointerException naming the first missing id.
 * getRoot and attachmentViewCv refer to the same root LinearLayout.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public final class ItemDocumentAttachmentOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachmentViewCv;

  @NonNull
  public final LinearLayout fileContainerLl;

  @NonNull
  public final GhtkTextView fileNameTv;

  @NonNull
  public final ImageView imageTypeDocumentIv;

  @NonNull
  public final RelativeLayout pdfContainerRl;

  @NonNull
  public final GhtkTextView pdfNameTv;

  @NonNull
  public final RoundedImageView pdfPreviewIv;

  private ItemDocumentAttachmentOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentViewCv, @NonNull LinearLayout fileContainerLl,
      @NonNull GhtkTextView fileNameTv, @NonNull ImageView imageTypeDocumentIv,
      @NonNull RelativeLayout pdfContainerRl, @NonNull GhtkTextView pdfNameTv,
      @NonNull RoundedImageView pdfPreviewIv) {
    this.rootView = rootView;
    this.attachmentViewCv = attachmentViewCv;
    this.fileContainerLl = fileContainerLl;
    this.fileNameTv = fileNameTv;
    this.imageTypeDocumentIv = imageTypeDocumentIv;
    this.pdfContainerRl = pdfContainerRl;
    this.pdfNameTv = pdfNameTv;
    this.pdfPreviewIv = pdfPreviewIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentAttachmentOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentAttachmentOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attach is forced false and is
    // handled by the check below.
    View root = inflater.inflate(R.layout.item_document_attachment_out, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentAttachmentOutBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a LinearLayout, before any child lookup runs.
    LinearLayout attachmentViewCv = (LinearLayout) rootView;

    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view that failed.
    // When several views are missing, the lookup order decides which id is reported.
    missingId: {
      id = R.id.file_container_ll;
      LinearLayout fileContainerLl = ViewBindings.findChildViewById(rootView, R.id.file_container_ll);
      if (fileContainerLl == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      GhtkTextView fileNameTv = ViewBindings.findChildViewById(rootView, R.id.file_name_tv);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.image_type_document_iv;
      ImageView imageTypeDocumentIv = ViewBindings.findChildViewById(rootView, R.id.image_type_document_iv);
      if (imageTypeDocumentIv == null) {
        break missingId;
      }

      id = R.id.pdf_container_rl;
      RelativeLayout pdfContainerRl = ViewBindings.findChildViewById(rootView, R.id.pdf_container_rl);
      if (pdfContainerRl == null) {
        break missingId;
      }

      id = R.id.pdf_name_tv;
      GhtkTextView pdfNameTv = ViewBindings.findChildViewById(rootView, R.id.pdf_name_tv);
      if (pdfNameTv == null) {
        break missingId;
      }

      id = R.id.pdf_preview_iv;
      RoundedImageView pdfPreviewIv = ViewBindings.findChildViewById(rootView, R.id.pdf_preview_iv);
      if (pdfPreviewIv == null) {
        break missingId;
      }

      // Reachable only after every lookup succeeded, so all arguments are non-null.
      return new ItemDocumentAttachmentOutBinding((LinearLayout) rootView, attachmentViewCv,
          fileContainerLl, fileNameTv, imageTypeDocumentIv, pdfContainerRl, pdfNameTv,
          pdfPreviewIv);
    }
    // For example, with file_container_ll missing, the first lookup breaks out with id set to
    // R.id.file_container_ll, and getResourceName turns that into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
