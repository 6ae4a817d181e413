/*
 * View-binding holder for the g_item_emotion_reaction_dialog layout, giving typed access to an
 * emotion image and a selection view. Both inflate overloads inflate without attaching, add the
 * root to the parent only when asked, and then call bind. bind looks up each child by id in a
 * fixed order and casts the root to LinearLayout. If any lookup fails, it throws instead of
 * returning a partial binding.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;

public final class GItemEmotionReactionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emotionIv;

  @NonNull
  public final View selectedEmotionV;

  private GItemEmotionReactionDialogBinding(@NonNull LinearLayout rootView,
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
  public static GItemEmotionReactionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GItemEmotionReactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from it,
    // and the returned view stays the inflated root rather than the parent; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.g_item_emotion_reaction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GItemEmotionReactionDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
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

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new GItemEmotionReactionDialogBinding((LinearLayout) rootView, emotionIv,
          selectedEmotionV);
    }
    // id still holds the lookup that failed; for example, if the image is found but
    // selected_emotion_v is not, the message names selected_emotion_v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
