/*
 * Binds the mention_item layout, a RelativeLayout root holding an avatar view and a text view,
 * into an object whose two public fields point at those children. Both inflate overloads route
 * through bind. bind looks up the avatar first and the text second, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.common.gui.views.GTextView;

public final class MentionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarMention;

  @NonNull
  public final GTextView infoMention;

  /**
   * Private, so the only way to get an instance is through bind after both lookups have succeeded.
   */
  private MentionItemBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatarMention,
      @NonNull GTextView infoMention) {
    this.rootView = rootView;
    this.avatarMention = avatarMention;
    this.infoMention = infoMention;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so bind gets the item root and
    // not the parent.
    View root = inflater.inflate(R.layout.mention_item, parent, false);
    // With attachToParent true and a null parent, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentionItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar_mention;
      AvatarView avatarMention = ViewBindings.findChildViewById(rootView, id);
      if (avatarMention == null) {
        break missingId;
      }

      id = R.id.info_mention;
      GTextView infoMention = ViewBindings.findChildViewById(rootView, id);
      if (infoMention == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a view of any other type fails here.
      return new MentionItemBinding((RelativeLayout) rootView, avatarMention, infoMention);
    }
    // Reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
