/*
 * View-binding holder for a channel search result row with a LinearLayout root. The row holds an
 * avatar image and two text views. inflate inflates unattached, attaches the root to the parent
 * only when asked, and hands the root to bind. bind finds the three views by id in order and
 * either returns the holder or throws with the resource name of the first id it could not find.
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

public final class InternalItemChannelSearchGchatBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView channelAvatarIv;

  @NonNull
  public final GhtkTextView textViewContent1;

  @NonNull
  public final GhtkTextView textViewName;

  private InternalItemChannelSearchGchatBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView channelAvatarIv, @NonNull GhtkTextView textViewContent1,
      @NonNull GhtkTextView textViewName) {
    this.rootView = rootView;
    this.channelAvatarIv = channelAvatarIv;
    this.textViewContent1 = textViewContent1;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemChannelSearchGchatBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemChannelSearchGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.internal_item_channel_search_gchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemChannelSearchGchatBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the labelled block with id set to the missing view's id, and the code
    // after the block turns it into an exception.
    missingId: {
      id = R.id.channel_avatar_iv;
      // The lookup covers the root's descendants and returns null when the view is not found.
      CircleImageView channelAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (channelAvatarIv == null) {
        break missingId;
      }

      id = R.id.textViewContent1;
      GhtkTextView textViewContent1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent1 == null) {
        break missingId;
      }

      id = R.id.textViewName;
      GhtkTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new InternalItemChannelSearchGchatBinding((LinearLayout) rootView, channelAvatarIv,
          textViewContent1, textViewName);
    }
    // Example: if textViewName is missing, id holds R.id.textViewName and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
