/*
 * Wraps the reply action layout, a RelativeLayout root with one required LinearLayout child found
 * by id. If that child is absent, bind fails with a NullPointerException that names the id.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;

public final class FragmentReplyActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout messageContainerTl;

  /**
   * Refers to the same RelativeLayout object as rootView_, since bind passes the cast root for
   * both.
   */
  @NonNull
  public final RelativeLayout rootView;

  private FragmentReplyActionBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout messageContainerTl, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.messageContainerTl = messageContainerTl;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentReplyActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reply_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplyActionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block with break skips the constructor call. The id variable still
    // holds the id that was looked up, and the code after the block turns it into a resource name
    // for the message.
    missingId: {
      id = R.id.message_container_tl;
      LinearLayout messageContainerTl = ViewBindings.findChildViewById(rootView, id);
      if (messageContainerTl == null) {
        break missingId;
      }

      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new FragmentReplyActionBinding((RelativeLayout) rootView, messageContainerTl,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
