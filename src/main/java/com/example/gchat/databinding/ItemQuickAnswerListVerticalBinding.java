/*
 * View binding for the vertical quick-answer item: a LinearLayout root holding a message text, an
 * image container, an edit icon, a Fresco drawee image and an image-count text. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, then passes it to
 * bind. bind looks up each required child by id. It either builds the binding or throws, naming
 * the first id it could not find.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemQuickAnswerListVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView edtMessage;

  @NonNull
  public final RelativeLayout flImageSource;

  @NonNull
  public final ImageView ivEditQuickAnswer;

  @NonNull
  public final SimpleDraweeView ivImageSource;

  @NonNull
  public final GhtkTextView tvImageNumber;

  private ItemQuickAnswerListVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView edtMessage, @NonNull RelativeLayout flImageSource,
      @NonNull ImageView ivEditQuickAnswer, @NonNull SimpleDraweeView ivImageSource,
      @NonNull GhtkTextView tvImageNumber) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.flImageSource = flImageSource;
    this.ivEditQuickAnswer = ivEditQuickAnswer;
    this.ivImageSource = ivImageSource;
    this.tvImageNumber = tvImageNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickAnswerListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater supplies no parent layout params, and the caller attaches the
    // returned root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickAnswerListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_quick_answer_list_vertical, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickAnswerListVerticalBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it identifies the view that
    // was missing.
    int id;
    // Each lookup leaves this block on null; the block returns a binding only when all five views
    // are found.
    missingId: {
      id = R.id.edtMessage;
      GhtkTextView edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.flImageSource;
      RelativeLayout flImageSource = ViewBindings.findChildViewById(rootView, id);
      if (flImageSource == null) {
        break missingId;
      }

      id = R.id.ivEditQuickAnswer;
      ImageView ivEditQuickAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivEditQuickAnswer == null) {
        break missingId;
      }

      id = R.id.ivImageSource;
      SimpleDraweeView ivImageSource = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSource == null) {
        break missingId;
      }

      id = R.id.tvImageNumber;
      GhtkTextView tvImageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ItemQuickAnswerListVerticalBinding((LinearLayout) rootView, edtMessage,
          flImageSource, ivEditQuickAnswer, ivImageSource, tvImageNumber);
    }
    // Turns the numeric id into its resource name for the message. For example, if edtMessage and
    // flImageSource are found but ivEditQuickAnswer is not, the exception names
    // ivEditQuickAnswer's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
