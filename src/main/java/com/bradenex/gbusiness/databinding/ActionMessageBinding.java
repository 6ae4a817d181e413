/*
 * View binding for the action_message layout, whose CardView root holds two RecyclerViews plus a
 * title line and a title row. inflate builds the tree without attaching it first, then bind
 * resolves each child by id in a fixed order and wraps them, failing on the first one that is
 * missing.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;

@SuppressWarnings("unchecked")
public final class ActionMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView actionRv;

  @NonNull
  public final RecyclerView emotionRv;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final CardView reactionLl;

  private ActionMessageBinding(@NonNull CardView rootView, @NonNull RecyclerView actionRv,
      @NonNull RecyclerView emotionRv, @NonNull View lineTitle, @NonNull LinearLayout llTitle,
      @NonNull CardView reactionLl) {
    this.rootView = rootView;
    this.actionRv = actionRv;
    this.emotionRv = emotionRv;
    this.lineTitle = lineTitle;
    this.llTitle = llTitle;
    this.reactionLl = reactionLl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.action_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order action_rv, emotion_rv, lineTitle, llTitle, so when several are
      // absent only the first is reported.
      id = R.id.action_rv;
      RecyclerView actionRv = ViewBindings.findChildViewById(rootView, id);
      if (actionRv == null) {
        break missingId;
      }

      id = R.id.emotion_rv;
      RecyclerView emotionRv = ViewBindings.findChildViewById(rootView, id);
      if (emotionRv == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      View lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // reactionLl is not looked up: it is the root view itself, so it and getRoot return the same
      // CardView.
      CardView reactionLl = (CardView) rootView;

      // Both casts need rootView to be a CardView; any other root gives ClassCastException rather
      // than the missing-view error.
      return new ActionMessageBinding((CardView) rootView, actionRv, emotionRv, lineTitle, llTitle,
          reactionLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resolved resource, for example package:id/llTitle when only that child
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
