/*
 * Wraps the bot chat item layout: a LinearLayout root with a text view and a divider. inflate
 * builds R.layout.internal_bot_chat_item and passes it to bind. bind looks up bot_chat_tv, then
 * divider, and throws naming the first one missing, so a binding always holds both.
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

public final class InternalBotChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView botChatTv;

  /**
   * Typed as plain View, so any view carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private InternalBotChatItemBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView botChatTv, @NonNull View divider) {
    this.rootView = rootView;
    this.botChatTv = botChatTv;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalBotChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalBotChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.internal_bot_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalBotChatItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bot_chat_tv;
      GhtkTextView botChatTv = ViewBindings.findChildViewById(rootView, id);
      if (botChatTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new InternalBotChatItemBinding((LinearLayout) rootView, botChatTv, divider);
    }
    // id is the lookup that failed: R.id.bot_chat_tv if the text is absent, or R.id.divider if
    // only the divider is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
