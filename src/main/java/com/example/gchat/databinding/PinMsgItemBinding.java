/*
 * Holds typed references to the views of the pin_msg_item layout, whose root is a CardView. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up five required child
 * views by id and either returns a binding holding all of them or throws, naming the first id it
 * could not find. The constructor is private, so every instance comes through bind and every field
 * is set once and is non-null.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PinMsgItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GhtkTextView pinMsgTv;

  @NonNull
  public final GhtkTextView pinNameTv;

  @NonNull
  public final CircleImageView senderAvatarIv;

  @NonNull
  public final GhtkTextView senderNameTv;

  @NonNull
  public final GhtkTextView senderTimeTv;

  private PinMsgItemBinding(@NonNull CardView rootView, @NonNull GhtkTextView pinMsgTv,
      @NonNull GhtkTextView pinNameTv, @NonNull CircleImageView senderAvatarIv,
      @NonNull GhtkTextView senderNameTv, @NonNull GhtkTextView senderTimeTv) {
    this.rootView = rootView;
    this.pinMsgTv = pinMsgTv;
    this.pinNameTv = pinNameTv;
    this.senderAvatarIv = senderAvatarIv;
    this.senderNameTv = senderNameTv;
    this.senderTimeTv = senderTimeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PinMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params that fit it. Attaching is
    // left false here and done by the addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pin_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinMsgItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of this
    // block, id still holds that view's id for the message below. For example, if pin_msg_tv and
    // pin_name_tv are found but sender_avatar_iv is not, the exception names sender_avatar_iv.
    missingId: {
      id = R.id.pin_msg_tv;
      GhtkTextView pinMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (pinMsgTv == null) {
        break missingId;
      }

      id = R.id.pin_name_tv;
      GhtkTextView pinNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pinNameTv == null) {
        break missingId;
      }

      id = R.id.sender_avatar_iv;
      CircleImageView senderAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatarIv == null) {
        break missingId;
      }

      id = R.id.sender_name_tv;
      GhtkTextView senderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (senderNameTv == null) {
        break missingId;
      }

      id = R.id.sender_time_tv;
      GhtkTextView senderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (senderTimeTv == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView; any other root type raises
      // ClassCastException here.
      return new PinMsgItemBinding((CardView) rootView, pinMsgTv, pinNameTv, senderAvatarIv,
          senderNameTv, senderTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
