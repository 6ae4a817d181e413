/*
 * Wraps the internal_choose_chat_user_child_item layout, whose LinearLayout root must contain an
 * ImageView selected_iv and a TextView user_name_tv. inflate creates the tree, optionally adds it
 * to a parent by hand, and passes its root to bind, which checks both children before building the
 * object.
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

public final class InternalChooseChatUserChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final TextView userNameTv;

  private InternalChooseChatUserChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectedIv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.selectedIv = selectedIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalChooseChatUserChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalChooseChatUserChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.internal_choose_chat_user_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalChooseChatUserChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // Checked first, so if both children are missing the exception names selected_iv.
      id = R.id.selected_iv;
      ImageView selectedIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, else ClassCastException.
      return new InternalChooseChatUserChildItemBinding((LinearLayout) rootView, selectedIv,
          userNameTv);
    }
    // id still holds the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
