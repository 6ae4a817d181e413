/*
 * Holds typed references to the item_channel_pin_msg layout: a LinearLayout root, a LinearLayout
 * pinMsgLl found beneath it, and a count text view. The inflate overloads inflate the layout and
 * hand the root to bind. bind looks up both children by id and either builds the binding or throws
 * an error naming the first missing id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemChannelPinMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView pinMsgCountTv;

  @NonNull
  public final LinearLayout pinMsgLl;

  private ItemChannelPinMsgBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView pinMsgCountTv, @NonNull LinearLayout pinMsgLl) {
    this.rootView = rootView;
    this.pinMsgCountTv = pinMsgCountTv;
    this.pinMsgLl = pinMsgLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelPinMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelPinMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is done on the next line and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel_pin_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelPinMsgBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, used for the error message
    int id;
    // Lookups run in order and stop at the first miss. If pin_msg_count_tv is absent, the message
    // names it and pin_msg_ll is never searched.
    missingId: {
      id = R.id.pin_msg_count_tv;
      GhtkTextView pinMsgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (pinMsgCountTv == null) {
        break missingId;
      }

      id = R.id.pin_msg_ll;
      LinearLayout pinMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (pinMsgLl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemChannelPinMsgBinding((LinearLayout) rootView, pinMsgCountTv, pinMsgLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
