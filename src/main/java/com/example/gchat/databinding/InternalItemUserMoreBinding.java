/*
 * Wraps the internal_item_user_more layout: a FrameLayout root holding an avatar and a text view.
 * inflate builds the tree unattached and passes its root to bind. bind looks up each required
 * child by id inside a labelled block. The first child that is missing breaks out with id still
 * set to that child's id, and the code after the block turns id into a resource name for the
 * exception. ivSeenMsgAvatar is the root itself, not a child.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalItemUserMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView avUserMoreItm;

  @NonNull
  public final FrameLayout ivSeenMsgAvatar;

  @NonNull
  public final GhtkTextView tvUserMoreItm;

  private InternalItemUserMoreBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarView avUserMoreItm, @NonNull FrameLayout ivSeenMsgAvatar,
      @NonNull GhtkTextView tvUserMoreItm) {
    this.rootView = rootView;
    this.avUserMoreItm = avUserMoreItm;
    this.ivSeenMsgAvatar = ivSeenMsgAvatar;
    this.tvUserMoreItm = tvUserMoreItm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemUserMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's root; the manual addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.internal_item_user_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemUserMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the child that was not
    // found. For example, if tvUserMoreItm is absent, id holds R.id.tvUserMoreItm and the message
    // names that resource.
    missingId: {
      id = R.id.avUserMoreItm;
      AvatarView avUserMoreItm = ViewBindings.findChildViewById(rootView, id);
      if (avUserMoreItm == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this field and getRoot() return the same
      // FrameLayout.
      FrameLayout ivSeenMsgAvatar = (FrameLayout) rootView;

      id = R.id.tvUserMoreItm;
      GhtkTextView tvUserMoreItm = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoreItm == null) {
        break missingId;
      }

      return new InternalItemUserMoreBinding((FrameLayout) rootView, avUserMoreItm, ivSeenMsgAvatar,
          tvUserMoreItm);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
