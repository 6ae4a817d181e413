/*
 * Binds the item_emotion_reaction_dialog layout, whose root is a LinearLayout, to an emotion image
 * view and a selection view. inflate builds the tree and always passes it to bind. bind looks up
 * both children by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class ItemEmotionReactionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emotionIv;

  @NonNull
  public final View selectedEmotionV;

  private ItemEmotionReactionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emotionIv, @NonNull View selectedEmotionV) {
    this.rootView = rootView;
    this.emotionIv = emotionIv;
    this.selectedEmotionV = selectedEmotionV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmotionReactionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotionReactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only sets layout
    // parameters. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_emotion_reaction_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionReactionDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.emotion_iv;
      ImageView emotionIv = ViewBindings.findChildViewById(rootView, id);
      if (emotionIv == null) {
        break missingId;
      }

      id = R.id.selected_emotion_v;
      View selectedEmotionV = ViewBindings.findChildViewById(rootView, id);
      if (selectedEmotionV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type would throw
      // ClassCastException here.
      return new ItemEmotionReactionDialogBinding((LinearLayout) rootView, emotionIv,
          selectedEmotionV);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
