/*
 * Wraps the internal_item_user_typing_more layout: a CardView root holding an avatar and a text
 * view. inflate builds the tree unattached, attaches it if asked, and passes the root to bind.
 * bind looks up the two children in order inside a labelled block and stops at the first one
 * missing. That child's id is turned into a resource name for the exception. The
 * ivUserTypingMoreItm field is the root itself, so it and getRoot() refer to one view.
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
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalItemUserTypingMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AvatarView avUserTypingMoreItm;

  @NonNull
  public final CardView ivUserTypingMoreItm;

  @NonNull
  public final GhtkTextView tvUserTypingMoreItm;

  private InternalItemUserTypingMoreBinding(@NonNull CardView rootView,
      @NonNull AvatarView avUserTypingMoreItm, @NonNull CardView ivUserTypingMoreItm,
      @NonNull GhtkTextView tvUserTypingMoreItm) {
    this.rootView = rootView;
    this.avUserTypingMoreItm = avUserTypingMoreItm;
    this.ivUserTypingMoreItm = ivUserTypingMoreItm;
    this.tvUserTypingMoreItm = tvUserTypingMoreItm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemUserTypingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemUserTypingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView afterwards keeps the inflate result equal to
    // the layout root, which bind requires.
    View root = inflater.inflate(R.layout.internal_item_user_typing_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemUserTypingMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the failing child. For
    // example, when the avatar is found but the text view is not, id is R.id.tvUserTypingMoreItm.
    missingId: {
      id = R.id.avUserTypingMoreItm;
      AvatarView avUserTypingMoreItm = ViewBindings.findChildViewById(rootView, id);
      if (avUserTypingMoreItm == null) {
        break missingId;
      }

      // No search is made for this field; the root is cast, so a layout whose root is not a
      // CardView fails with a ClassCastException rather than the missing-id exception.
      CardView ivUserTypingMoreItm = (CardView) rootView;

      id = R.id.tvUserTypingMoreItm;
      GhtkTextView tvUserTypingMoreItm = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTypingMoreItm == null) {
        break missingId;
      }

      return new InternalItemUserTypingMoreBinding((CardView) rootView, avUserTypingMoreItm,
          ivUserTypingMoreItm, tvUserTypingMoreItm);
    }
    // Reached only through a break; getResourceName gives the readable name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
