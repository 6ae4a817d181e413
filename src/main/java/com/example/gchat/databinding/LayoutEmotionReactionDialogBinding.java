/*
 * Binds the emotion reaction dialog layout, a LinearLayout root holding a RecyclerView, to typed
 * fields. inflate builds the view detached, adds the root to parent itself when attachToParent is
 * true, and hands it to bind. bind finds emotion_rv by id and throws a NullPointerException naming
 * that id if it is absent.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class LayoutEmotionReactionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView emotionRv;

  private LayoutEmotionReactionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView emotionRv) {
    this.rootView = rootView;
    this.emotionRv = emotionRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmotionReactionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmotionReactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_emotion_reaction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmotionReactionDialogBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup breaks to the throw on failure, so the constructor never receives a null
    // RecyclerView.
    missingId: {
      id = R.id.emotion_rv;
      RecyclerView emotionRv = ViewBindings.findChildViewById(rootView, id);
      if (emotionRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new LayoutEmotionReactionDialogBinding((LinearLayout) rootView, emotionRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
