/*
 * Holds direct references to the views of the chat bottom layout, with no data-binding machinery.
 * The inflate overloads create the view tree and pass it to bind, which looks up seven required
 * children and builds the holder only if all are found; otherwise it throws with the resource name
 * of the first one missing. Callers reach the views through the public final fields, and getRoot
 * gives the outer layout.
 */
package com.bradenex.gbusiness.databinding;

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

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ChatBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSeen;

  @NonNull
  public final RelativeLayout llTime;

  @NonNull
  public final GhtkTextView messageTimeTv;

  @NonNull
  public final RelativeLayout rlSeen;

  @NonNull
  public final ImageView seenIv;

  @NonNull
  public final GhtkTextView seenMess;

  @NonNull
  public final GhtkTextView tvTime;

  private ChatBottomViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSeen,
      @NonNull RelativeLayout llTime, @NonNull GhtkTextView messageTimeTv,
      @NonNull RelativeLayout rlSeen, @NonNull ImageView seenIv, @NonNull GhtkTextView seenMess,
      @NonNull GhtkTextView tvTime) {
    this.rootView = rootView;
    this.llSeen = llSeen;
    this.llTime = llTime;
    this.messageTimeTv = messageTimeTv;
    this.rlSeen = rlSeen;
    this.seenIv = seenIv;
    this.seenMess = seenMess;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params; attaching is
    // done separately so bind always receives the layout's own root. With attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // view that was not found; lookups run in field order and stop at the first gap.
    missingId: {
      id = R.id.ll_seen;
      LinearLayout llSeen = ViewBindings.findChildViewById(rootView, id);
      if (llSeen == null) {
        break missingId;
      }

      id = R.id.ll_time;
      RelativeLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.message_time_tv;
      GhtkTextView messageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeTv == null) {
        break missingId;
      }

      id = R.id.rlSeen;
      RelativeLayout rlSeen = ViewBindings.findChildViewById(rootView, id);
      if (rlSeen == null) {
        break missingId;
      }

      id = R.id.seen_iv;
      ImageView seenIv = ViewBindings.findChildViewById(rootView, id);
      if (seenIv == null) {
        break missingId;
      }

      id = R.id.seen_mess;
      GhtkTextView seenMess = ViewBindings.findChildViewById(rootView, id);
      if (seenMess == null) {
        break missingId;
      }

      id = R.id.tvTime;
      GhtkTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException even when every child was found.
      return new ChatBottomViewBinding((LinearLayout) rootView, llSeen, llTime, messageTimeTv,
          rlSeen, seenIv, seenMess, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
