/*
 * Wraps an inflated template-answer row whose root is a LinearLayout holding a circular image view
 * and a content text view. Inflation always passes through bind, which resolves both children by
 * id in order and either returns the wrapper or throws naming the missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class InternalItemTemplateAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView actionMoveUp;

  @NonNull
  public final GhtkTextView contentTv;

  private InternalItemTemplateAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView actionMoveUp, @NonNull GhtkTextView contentTv) {
    this.rootView = rootView;
    this.actionMoveUp = actionMoveUp;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemTemplateAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params declared in the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemTemplateAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.internal_item_template_answer, parent, false);
    // The view is added only after inflation, so bind runs on a root that is already attached when
    // attaching was requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemTemplateAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_move_up;
      CircleImageView actionMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (actionMoveUp == null) {
        break missingId;
      }

      id = R.id.content_tv;
      GhtkTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      return new InternalItemTemplateAnswerBinding((LinearLayout) rootView, actionMoveUp,
          contentTv);
    }
    // Turns the numeric id of the failed lookup into its resource name, for example the content
    // text view's id, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
