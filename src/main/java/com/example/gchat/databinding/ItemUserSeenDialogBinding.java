/*
 * Holds typed references to the avatar, seen-time and user-name views of the item_user_seen_dialog
 * layout, whose root is a LinearLayout. Both inflate overloads lead into bind. bind looks up each
 * child by id and builds the holder only when all three are found; otherwise it throws an
 * exception naming the first id that is absent. The views are resolved once, at bind time, so
 * callers later read the public fields without any further lookups.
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
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemUserSeenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final GhtkTextView timeSeenTv;

  @NonNull
  public final GhtkTextView userNameTv;

  private ItemUserSeenDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull GhtkTextView timeSeenTv,
      @NonNull GhtkTextView userNameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.timeSeenTv = timeSeenTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSeenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to build LayoutParams from,
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSeenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then adds the view by hand. A parent still supplies
    // the LayoutParams, and attachToParent true requires a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_user_seen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSeenDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, so the
    // code after the block can report it; success returns from inside the block.
    missingId: {
      id = R.id.avatar_iv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.time_seen_tv;
      GhtkTextView timeSeenTv = ViewBindings.findChildViewById(rootView, id);
      if (timeSeenTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      GhtkTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemUserSeenDialogBinding((LinearLayout) rootView, avatarIv, timeSeenTv,
          userNameTv);
    }
    // getResourceName turns the numeric id into its package:id/name form, e.g. ending in
    // id/time_seen_tv, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
