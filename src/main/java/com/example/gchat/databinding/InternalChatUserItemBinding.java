/*
 * Holds typed references to the eight child views of the internal_chat_user_item layout plus its
 * LinearLayout root. inflate creates the tree unattached, optionally adds it to a parent, and
 * passes the root to bind. bind resolves each child by id and throws a NullPointerException naming
 * the first one it cannot find.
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
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Instances come only from bind, so each field refers to a view that was found under the root.
 */
public final class InternalChatUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView adminTv;

  @NonNull
  public final LinearLayout infoMemberView;

  @NonNull
  public final View lineFooter;

  @NonNull
  public final View onlineView;

  @NonNull
  public final GhtkTextView positionTv;

  @NonNull
  public final GhtkTextView removeTv;

  @NonNull
  public final AvatarView userAvatarIv;

  @NonNull
  public final GhtkTextView userNameTv;

  /**
   * Private; it only copies the references bind has already checked.
   */
  private InternalChatUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView adminTv, @NonNull LinearLayout infoMemberView,
      @NonNull View lineFooter, @NonNull View onlineView, @NonNull GhtkTextView positionTv,
      @NonNull GhtkTextView removeTv, @NonNull AvatarView userAvatarIv,
      @NonNull GhtkTextView userNameTv) {
    this.rootView = rootView;
    this.adminTv = adminTv;
    this.infoMemberView = infoMemberView;
    this.lineFooter = lineFooter;
    this.onlineView = onlineView;
    this.positionTv = positionTv;
    this.removeTv = removeTv;
    this.userAvatarIv = userAvatarIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalChatUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalChatUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item's own root, which bind needs; parent
    // gives only layout parameters and, when attachToParent is true, must be non-null.
    View root = inflater.inflate(R.layout.internal_chat_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a LinearLayout whose descendants carry all eight ids; lookups run in
   * field order, so with both remove_tv and user_name_tv absent the reported id is remove_tv.
   */
  @NonNull
  public static InternalChatUserItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.admin_tv;
      GhtkTextView adminTv = ViewBindings.findChildViewById(rootView, id);
      if (adminTv == null) {
        break missingId;
      }

      id = R.id.info_member_view;
      LinearLayout infoMemberView = ViewBindings.findChildViewById(rootView, id);
      if (infoMemberView == null) {
        break missingId;
      }

      id = R.id.line_footer;
      // Stored as plain View, so any view class with the line_footer id passes here, unlike typed
      // lookups, which throw ClassCastException on a class mismatch.
      View lineFooter = ViewBindings.findChildViewById(rootView, id);
      if (lineFooter == null) {
        break missingId;
      }

      id = R.id.online_view;
      View onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.position_tv;
      GhtkTextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.remove_tv;
      GhtkTextView removeTv = ViewBindings.findChildViewById(rootView, id);
      if (removeTv == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      // Requires an AvatarView; a child with this id of another class throws ClassCastException on
      // assignment.
      AvatarView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      GhtkTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new InternalChatUserItemBinding((LinearLayout) rootView, adminTv, infoMemberView,
          lineFooter, onlineView, positionTv, removeTv, userAvatarIv, userNameTv);
    }
    // Reached only after a break, with id naming the missing child; getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
