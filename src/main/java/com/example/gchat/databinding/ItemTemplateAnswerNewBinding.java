/*
 * Wraps one inflated item_template_answer_new layout, giving typed access to its LinearLayout
 * root, two action images and a content text view. inflate builds the tree and hands it to bind in
 * both overloads. bind resolves the three children and only then calls the private constructor, so
 * every instance has all fields set.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class ItemTemplateAnswerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionEditContentIv;

  @NonNull
  public final ImageView actionMoveUp;

  @NonNull
  public final TextView contentTv;

  private ItemTemplateAnswerNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionEditContentIv, @NonNull ImageView actionMoveUp,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.actionEditContentIv = actionEditContentIv;
    this.actionMoveUp = actionMoveUp;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateAnswerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateAnswerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater only reads layout params from parent. The addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_answer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateAnswerNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order and the first absent id stops the chain, so a layout lacking
      // both action_move_up and content_tv reports action_move_up.
      id = R.id.action_edit_content_iv;
      ImageView actionEditContentIv = ViewBindings.findChildViewById(rootView, id);
      if (actionEditContentIv == null) {
        break missingId;
      }

      id = R.id.action_move_up;
      ImageView actionMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (actionMoveUp == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      return new ItemTemplateAnswerNewBinding((LinearLayout) rootView, actionEditContentIv,
          actionMoveUp, contentTv);
    }
    // Resolved only on failure, turning the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
