/*
 * Binds the item_document_attachment_in layout with plain view binding, with no data binding or
 * dirty tracking. inflate creates the view tree and hands its root to bind. bind looks up six
 * child views by id and builds the instance only when all of them are found; otherwise it throws
 * with the name of the first missing id. The root LinearLayout is stored twice, as rootView for
 * getRoot and as the public attachmentViewCv field.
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

public final class ItemDocumentAttachmentInBinding implements ViewBinding {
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

  private ItemDocumentAttachmentInBinding(@NonNull LinearLayout rootView,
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
  public static ItemDocumentAttachmentInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentAttachmentInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach forced to false, so the inflater can use the parent for the
    // root's layout params, and attaching is done separately just after.
    View root = inflater.inflate(R.layout.item_document_attachment_in, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentAttachmentInBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a LinearLayout, and the same object is returned
    // later by getRoot.
    LinearLayout attachmentViewCv = (LinearLayout) rootView;

    int id;
    // id always holds the last id looked up, so breaking out of this labeled block leaves it
    // pointing at the first view that was not found.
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

      // Reached only when all six lookups returned non-null views.
      return new ItemDocumentAttachmentInBinding((LinearLayout) rootView, attachmentViewCv,
          fileContainerLl, fileNameTv, imageTypeDocumentIv, pdfContainerRl, pdfNameTv,
          pdfPreviewIv);
    }
    // For example, if pdf_name_tv is absent, the first four lookups succeed and id is
    // R.id.pdf_name_tv, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
