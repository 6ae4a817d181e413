/*
 * Binds item_selected_emotion_reaction_dialog, whose CardView root holds a count text, an emotion
 * image and a reaction container. bind looks up the three children in order and stops at the first
 * one missing, throwing with that id's resource name. pinCv is not looked up: it is the root card
 * itself, so pinCv and getRoot return the same object.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemSelectedEmotionReactionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GhtkTextView countTv;

  @NonNull
  public final ImageView emotionIv;

  @NonNull
  public final CardView pinCv;

  @NonNull
  public final LinearLayout reactionContainerLl;

  private ItemSelectedEmotionReactionDialogBinding(@NonNull CardView rootView,
      @NonNull GhtkTextView countTv, @NonNull ImageView emotionIv, @NonNull CardView pinCv,
      @NonNull LinearLayout reactionContainerLl) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.emotionIv = emotionIv;
    this.pinCv = pinCv;
    this.reactionContainerLl = reactionContainerLl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedEmotionReactionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedEmotionReactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selected_emotion_reaction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedEmotionReactionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.count_tv;
      GhtkTextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      // Each lookup overwrites id before it runs, so if count_tv is found but emotion_iv is not,
      // the thrown message names emotion_iv.
      id = R.id.emotion_iv;
      ImageView emotionIv = ViewBindings.findChildViewById(rootView, id);
      if (emotionIv == null) {
        break missingId;
      }

      CardView pinCv = (CardView) rootView;

      id = R.id.reaction_container_ll;
      LinearLayout reactionContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (reactionContainerLl == null) {
        break missingId;
      }

      // A root that is not a CardView fails with ClassCastException, both here and at the earlier
      // pinCv cast.
      return new ItemSelectedEmotionReactionDialogBinding((CardView) rootView, countTv, emotionIv,
          pinCv, reactionContainerLl);
    }
    // The resource name comes from the root's Resources, so it reads as the full name of whichever
    // id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
