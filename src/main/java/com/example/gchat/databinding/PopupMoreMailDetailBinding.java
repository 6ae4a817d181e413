/*
 * Holds the views of the popup_more_mail_detail layout: a LinearLayout root and six GhtkTextView
 * children. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only when asked, and then hand the new root to bind. bind looks up each child by ID in a fixed
 * order and builds the holder only if all six are found. Otherwise it throws a
 * NullPointerException that names the first ID it could not find.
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

public final class PopupMoreMailDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is whatever view was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These six text views are assigned only through the private constructor, which bind reaches
   * only after every lookup returned non-null.
   */
  @NonNull
  public final GhtkTextView tvMoreMailDetailPopupChat;

  @NonNull
  public final GhtkTextView tvMoreMailDetailPopupForward;

  @NonNull
  public final GhtkTextView tvMoreMailDetailPopupRemove;

  @NonNull
  public final GhtkTextView tvMoreMailDetailPopupReply;

  @NonNull
  public final GhtkTextView tvMoreMailDetailPopupReplyAll;

  @NonNull
  public final GhtkTextView tvMoreMailDetailPopupSpam;

  /**
   * Reached only from bind, so no instance exists with a missing child.
   */
  private PopupMoreMailDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView tvMoreMailDetailPopupChat,
      @NonNull GhtkTextView tvMoreMailDetailPopupForward,
      @NonNull GhtkTextView tvMoreMailDetailPopupRemove,
      @NonNull GhtkTextView tvMoreMailDetailPopupReply,
      @NonNull GhtkTextView tvMoreMailDetailPopupReplyAll,
      @NonNull GhtkTextView tvMoreMailDetailPopupSpam) {
    this.rootView = rootView;
    this.tvMoreMailDetailPopupChat = tvMoreMailDetailPopupChat;
    this.tvMoreMailDetailPopupForward = tvMoreMailDetailPopupForward;
    this.tvMoreMailDetailPopupRemove = tvMoreMailDetailPopupRemove;
    this.tvMoreMailDetailPopupReply = tvMoreMailDetailPopupReply;
    this.tvMoreMailDetailPopupReplyAll = tvMoreMailDetailPopupReplyAll;
    this.tvMoreMailDetailPopupSpam = tvMoreMailDetailPopupSpam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreMailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is returned detached, and its layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreMailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching is wanted. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then cast
    // and search the wrong view.
    View root = inflater.inflate(R.layout.popup_more_mail_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreMailDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // id always holds the ID last tried, so after a break it names the view that failed. For
    // example, if the chat view is found but the forward view is not, id stays
    // R.id.tvMoreMailDetailPopupForward.
    missingId: {
      id = R.id.tvMoreMailDetailPopupChat;
      GhtkTextView tvMoreMailDetailPopupChat = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMailDetailPopupChat == null) {
        break missingId;
      }

      id = R.id.tvMoreMailDetailPopupForward;
      GhtkTextView tvMoreMailDetailPopupForward = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMailDetailPopupForward == null) {
        break missingId;
      }

      id = R.id.tvMoreMailDetailPopupRemove;
      GhtkTextView tvMoreMailDetailPopupRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMailDetailPopupRemove == null) {
        break missingId;
      }

      id = R.id.tvMoreMailDetailPopupReply;
      GhtkTextView tvMoreMailDetailPopupReply = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMailDetailPopupReply == null) {
        break missingId;
      }

      id = R.id.tvMoreMailDetailPopupReplyAll;
      GhtkTextView tvMoreMailDetailPopupReplyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMailDetailPopupReplyAll == null) {
        break missingId;
      }

      id = R.id.tvMoreMailDetailPopupSpam;
      GhtkTextView tvMoreMailDetailPopupSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMailDetailPopupSpam == null) {
        break missingId;
      }

      // If the view passed in is not a LinearLayout, the cast throws ClassCastException even
      // though all six children were found.
      return new PopupMoreMailDetailBinding((LinearLayout) rootView, tvMoreMailDetailPopupChat,
          tvMoreMailDetailPopupForward, tvMoreMailDetailPopupRemove, tvMoreMailDetailPopupReply,
          tvMoreMailDetailPopupReplyAll, tvMoreMailDetailPopupSpam);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
