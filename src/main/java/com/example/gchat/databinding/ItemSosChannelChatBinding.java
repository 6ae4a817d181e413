/*
 * Binds one row of the SOS channel chat list, rooted in a ConstraintLayout. The row holds a
 * selection image, three text fields and a divider. inflate produces the layout and hands it to
 * bind. bind resolves the five children in order and throws on the first absent one, naming its
 * resource; otherwise it builds the binding through the private constructor. All references are
 * final, so a binding always points at the views found when bind ran.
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

public final class ItemSosChannelChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSosChannelChatItmSelected;

  @NonNull
  public final GhtkTextView tvSosChannelChatItmContent;

  @NonNull
  public final GhtkTextView tvSosChannelChatItmSosTitle;

  @NonNull
  public final GhtkTextView tvSosChannelChatItmStatus;

  /**
   * A plain View type, so whatever view class carries this id is accepted.
   */
  @NonNull
  public final View vSosChannelChatItmDivider;

  private ItemSosChannelChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSosChannelChatItmSelected,
      @NonNull GhtkTextView tvSosChannelChatItmContent,
      @NonNull GhtkTextView tvSosChannelChatItmSosTitle,
      @NonNull GhtkTextView tvSosChannelChatItmStatus, @NonNull View vSosChannelChatItmDivider) {
    this.rootView = rootView;
    this.ivSosChannelChatItmSelected = ivSosChannelChatItmSelected;
    this.tvSosChannelChatItmContent = tvSosChannelChatItmContent;
    this.tvSosChannelChatItmSosTitle = tvSosChannelChatItmSosTitle;
    this.tvSosChannelChatItmStatus = tvSosChannelChatItmStatus;
    this.vSosChannelChatItmDivider = vSosChannelChatItmDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSosChannelChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSosChannelChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout parameters; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sos_channel_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSosChannelChatBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so a break leaves the failed one for the error message.
    int id;
    missingId: {
      id = R.id.ivSosChannelChatItmSelected;
      ImageView ivSosChannelChatItmSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSosChannelChatItmSelected == null) {
        break missingId;
      }

      id = R.id.tvSosChannelChatItmContent;
      GhtkTextView tvSosChannelChatItmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSosChannelChatItmContent == null) {
        break missingId;
      }

      id = R.id.tvSosChannelChatItmSosTitle;
      GhtkTextView tvSosChannelChatItmSosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSosChannelChatItmSosTitle == null) {
        break missingId;
      }

      id = R.id.tvSosChannelChatItmStatus;
      GhtkTextView tvSosChannelChatItmStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSosChannelChatItmStatus == null) {
        break missingId;
      }

      id = R.id.vSosChannelChatItmDivider;
      View vSosChannelChatItmDivider = ViewBindings.findChildViewById(rootView, id);
      if (vSosChannelChatItmDivider == null) {
        break missingId;
      }

      // Runs only once all five lookups are non-null; the root is cast here and must be a
      // ConstraintLayout.
      return new ItemSosChannelChatBinding((ConstraintLayout) rootView, ivSosChannelChatItmSelected,
          tvSosChannelChatItmContent, tvSosChannelChatItmSosTitle, tvSosChannelChatItmStatus,
          vSosChannelChatItmDivider);
    }
    // For example, if only vSosChannelChatItmDivider is missing, the four earlier lookups pass, id
    // holds its value, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
