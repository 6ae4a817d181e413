/*
 * Binds item_seen_msg_more, whose root is a single GhtkTextView, so getRoot and tvSeenMsgMore are
 * the same object. inflate creates the view and hands it to bind, which only null-checks and casts
 * it.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemSeenMsgMoreBinding implements ViewBinding {
  @NonNull
  private final GhtkTextView rootView;

  @NonNull
  public final GhtkTextView tvSeenMsgMore;

  private ItemSeenMsgMoreBinding(@NonNull GhtkTextView rootView,
      @NonNull GhtkTextView tvSeenMsgMore) {
    this.rootView = rootView;
    this.tvSeenMsgMore = tvSeenMsgMore;
  }

  @Override
  @NonNull
  public GhtkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeenMsgMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeenMsgMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so passing true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_seen_msg_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeenMsgMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is searched for; the root is the text view, and a root of another type throws
    // ClassCastException.
    GhtkTextView tvSeenMsgMore = (GhtkTextView) rootView;

    return new ItemSeenMsgMoreBinding((GhtkTextView) rootView, tvSeenMsgMore);
  }
}
