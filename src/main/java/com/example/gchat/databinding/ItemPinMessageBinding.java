/*
 * Holds typed references to the views of the item_pin_message layout, whose root is a
 * LinearLayout. It also holds an included moment view wrapped in its own LayoutMomentViewBinding.
 * The inflate overloads inflate the layout and then hand its root to bind. bind looks up each
 * required child by id in turn and builds the binding only if every one is found. Otherwise it
 * throws with the resource name of the first missing id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemPinMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView goToMsgTv;

  /**
   * This is a nested binding, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final ImageView pinIv;

  @NonNull
  public final GhtkTextView pinMessageTv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private ItemPinMessageBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView goToMsgTv, @NonNull LayoutMomentViewBinding momentView,
      @NonNull ImageView pinIv, @NonNull GhtkTextView pinMessageTv,
      @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.goToMsgTv = goToMsgTv;
    this.momentView = momentView;
    this.pinIv = pinIv;
    this.pinMessageTv = pinMessageTv;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added afterwards. This is because
    // inflating with attach set to true would return the parent instead of the layout root that
    // bind expects. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_pin_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinMessageBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, skipping the
    // remaining lookups.
    missingId: {
      id = R.id.go_to_msg_tv;
      GhtkTextView goToMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (goToMsgTv == null) {
        break missingId;
      }

      id = R.id.moment_view;
      View momentView = ViewBindings.findChildViewById(rootView, id);
      if (momentView == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding before the next lookup.
      LayoutMomentViewBinding binding_momentView = LayoutMomentViewBinding.bind(momentView);

      id = R.id.pin_iv;
      ImageView pinIv = ViewBindings.findChildViewById(rootView, id);
      if (pinIv == null) {
        break missingId;
      }

      id = R.id.pin_message_tv;
      GhtkTextView pinMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (pinMessageTv == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with a
      // ClassCastException.
      return new ItemPinMessageBinding((LinearLayout) rootView, goToMsgTv, binding_momentView,
          pinIv, pinMessageTv, userReadMsgRv);
    }
    // For example, if pin_iv is absent, id still equals R.id.pin_iv, and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
