/*
 * Binds the conversation_pin_msg_item layout, a LinearLayout root with five required children, to
 * final fields. Both inflate methods end in bind, which looks up every child by id and builds the
 * binding only when all are present, otherwise throwing with the name of the first missing id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ConversationPinMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with the id line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView pinAuthorNameTv;

  @NonNull
  public final GhtkTextView pinMsgTv;

  @NonNull
  public final GhtkTextView pinTimeTv;

  @NonNull
  public final RelativeLayout rlDetail;

  /**
   * Stores views that bind has already checked; nothing here re-checks them.
   */
  private ConversationPinMsgItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull GhtkTextView pinAuthorNameTv, @NonNull GhtkTextView pinMsgTv,
      @NonNull GhtkTextView pinTimeTv, @NonNull RelativeLayout rlDetail) {
    this.rootView = rootView;
    this.line = line;
    this.pinAuthorNameTv = pinAuthorNameTv;
    this.pinMsgTv = pinMsgTv;
    this.pinTimeTv = pinTimeTv;
    this.rlDetail = rlDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationPinMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationPinMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; the explicit addView below
    // does the attaching and fails with a NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.conversation_pin_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationPinMsgItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run line, pin_author_name_tv, pin_msg_tv, pin_time_tv, rlDetail; when two are
    // missing, the first in that order is the one reported.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pin_author_name_tv;
      GhtkTextView pinAuthorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pinAuthorNameTv == null) {
        break missingId;
      }

      id = R.id.pin_msg_tv;
      GhtkTextView pinMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (pinMsgTv == null) {
        break missingId;
      }

      id = R.id.pin_time_tv;
      GhtkTextView pinTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pinTimeTv == null) {
        break missingId;
      }

      id = R.id.rlDetail;
      RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ConversationPinMsgItemBinding((LinearLayout) rootView, line, pinAuthorNameTv,
          pinMsgTv, pinTimeTv, rlDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
