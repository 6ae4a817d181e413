/*
 * Wraps the internal_layout_dialog_more_conversation layout: a ConstraintLayout root holding a
 * rate-star image, hotline and rate-star text views, and two plain views. inflate builds the tree
 * unattached, adds it to parent when asked, and passes the root to bind. bind checks five children
 * in a fixed order inside a labelled block. The first child that is missing breaks out with id
 * naming it, and the code after the block throws with that id's resource name. A binding is
 * returned only when all five are found.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalLayoutDialogMoreConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreConversationDlgRateStar;

  @NonNull
  public final GhtkTextView tvMoreConversationDlgHotline;

  @NonNull
  public final GhtkTextView tvMoreConversationDlgRateStar;

  @NonNull
  public final View vMoreConversationDlgDivider;

  @NonNull
  public final View vMoreConversationDlgRateStar;

  private InternalLayoutDialogMoreConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreConversationDlgRateStar,
      @NonNull GhtkTextView tvMoreConversationDlgHotline,
      @NonNull GhtkTextView tvMoreConversationDlgRateStar, @NonNull View vMoreConversationDlgDivider,
      @NonNull View vMoreConversationDlgRateStar) {
    this.rootView = rootView;
    this.ivMoreConversationDlgRateStar = ivMoreConversationDlgRateStar;
    this.tvMoreConversationDlgHotline = tvMoreConversationDlgHotline;
    this.tvMoreConversationDlgRateStar = tvMoreConversationDlgRateStar;
    this.vMoreConversationDlgDivider = vMoreConversationDlgDivider;
    this.vMoreConversationDlgRateStar = vMoreConversationDlgRateStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalLayoutDialogMoreConversationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalLayoutDialogMoreConversationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in the inflate call so bind gets this layout's root; attaching is done
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.internal_layout_dialog_more_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalLayoutDialogMoreConversationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. For example, if the first three children exist but
    // vMoreConversationDlgDivider does not, the break leaves id equal to
    // R.id.vMoreConversationDlgDivider and the message names it.
    missingId: {
      id = R.id.ivMoreConversationDlgRateStar;
      // findChildViewById returns null instead of throwing when nothing under rootView has the id,
      // and each null sends control past the block.
      ImageView ivMoreConversationDlgRateStar = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreConversationDlgRateStar == null) {
        break missingId;
      }

      id = R.id.tvMoreConversationDlgHotline;
      GhtkTextView tvMoreConversationDlgHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreConversationDlgHotline == null) {
        break missingId;
      }

      id = R.id.tvMoreConversationDlgRateStar;
      GhtkTextView tvMoreConversationDlgRateStar = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreConversationDlgRateStar == null) {
        break missingId;
      }

      id = R.id.vMoreConversationDlgDivider;
      // Declared as plain View, so any view type with this id satisfies the lookup.
      View vMoreConversationDlgDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMoreConversationDlgDivider == null) {
        break missingId;
      }

      id = R.id.vMoreConversationDlgRateStar;
      View vMoreConversationDlgRateStar = ViewBindings.findChildViewById(rootView, id);
      if (vMoreConversationDlgRateStar == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type is reported as a
      // ClassCastException only when no id is missing.
      return new InternalLayoutDialogMoreConversationBinding((ConstraintLayout) rootView,
          ivMoreConversationDlgRateStar, tvMoreConversationDlgHotline,
          tvMoreConversationDlgRateStar, vMoreConversationDlgDivider, vMoreConversationDlgRateStar);
    }
    // Reached only through a break; getResourceName converts the saved id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
