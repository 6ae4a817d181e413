/*
 * Wraps the header_feedback_detail layout, exposing its image view and text views as final fields.
 * inflate builds the tree and passes it to bind. bind looks up each child ID under the root in
 * order, stops at the first one missing and throws with that ID's resource name, and otherwise
 * builds the instance. The root is exposed twice, through getRoot and through
 * rowFeedbackContentLayoutRoot, and must be a LinearLayout because bind casts it.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class HeaderFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerFeedbackDetailImageRight;

  @NonNull
  public final GhtkTextView headerFeedbackDetailTxtComment;

  @NonNull
  public final GhtkTextView headerFeedbackDetailTxtContent;

  @NonNull
  public final GhtkTextView headerFeedbackDetailTxtDate;

  @NonNull
  public final GhtkTextView headerFeedbackDetailTxtStatus;

  @NonNull
  public final GhtkTextView headerFeedbackDetailTxtTitle;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout rowFeedbackContentLayoutRoot;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private HeaderFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerFeedbackDetailImageRight,
      @NonNull GhtkTextView headerFeedbackDetailTxtComment,
      @NonNull GhtkTextView headerFeedbackDetailTxtContent,
      @NonNull GhtkTextView headerFeedbackDetailTxtDate,
      @NonNull GhtkTextView headerFeedbackDetailTxtStatus,
      @NonNull GhtkTextView headerFeedbackDetailTxtTitle,
      @NonNull LinearLayout rowFeedbackContentLayoutRoot) {
    this.rootView = rootView;
    this.headerFeedbackDetailImageRight = headerFeedbackDetailImageRight;
    this.headerFeedbackDetailTxtComment = headerFeedbackDetailTxtComment;
    this.headerFeedbackDetailTxtContent = headerFeedbackDetailTxtContent;
    this.headerFeedbackDetailTxtDate = headerFeedbackDetailTxtDate;
    this.headerFeedbackDetailTxtStatus = headerFeedbackDetailTxtStatus;
    this.headerFeedbackDetailTxtTitle = headerFeedbackDetailTxtTitle;
    this.rowFeedbackContentLayoutRoot = rowFeedbackContentLayoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is what gets bound, then attaches by
    // hand. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.header_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFeedbackDetailBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break leaves id holding the missing ID, which the code after this
    // block turns into the exception message.
    missingId: {
      // The image view is checked first, so if it and any text view are both missing, the image ID
      // is the one reported.
      id = R.id.header_feedback_detail_image_right;
      ImageView headerFeedbackDetailImageRight = ViewBindings.findChildViewById(rootView, id);
      if (headerFeedbackDetailImageRight == null) {
        break missingId;
      }

      id = R.id.header_feedback_detail_txt_comment;
      GhtkTextView headerFeedbackDetailTxtComment = ViewBindings.findChildViewById(rootView, id);
      if (headerFeedbackDetailTxtComment == null) {
        break missingId;
      }

      id = R.id.header_feedback_detail_txt_content;
      GhtkTextView headerFeedbackDetailTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (headerFeedbackDetailTxtContent == null) {
        break missingId;
      }

      id = R.id.header_feedback_detail_txt_date;
      GhtkTextView headerFeedbackDetailTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (headerFeedbackDetailTxtDate == null) {
        break missingId;
      }

      id = R.id.header_feedback_detail_txt_status;
      GhtkTextView headerFeedbackDetailTxtStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerFeedbackDetailTxtStatus == null) {
        break missingId;
      }

      id = R.id.header_feedback_detail_txt_title;
      GhtkTextView headerFeedbackDetailTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerFeedbackDetailTxtTitle == null) {
        break missingId;
      }

      // Reuses the root, so no lookup can fail here; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout rowFeedbackContentLayoutRoot = (LinearLayout) rootView;

      return new HeaderFeedbackDetailBinding((LinearLayout) rootView,
          headerFeedbackDetailImageRight, headerFeedbackDetailTxtComment,
          headerFeedbackDetailTxtContent, headerFeedbackDetailTxtDate,
          headerFeedbackDetailTxtStatus, headerFeedbackDetailTxtTitle, rowFeedbackContentLayoutRoot);
    }
    // Only reached through a break; converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
