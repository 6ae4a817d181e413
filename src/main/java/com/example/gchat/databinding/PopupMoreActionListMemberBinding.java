/*
 * Holds typed references to the root ConstraintLayout of popup_more_action_list_member, a
 * RelativeLayout field named content and a RecyclerView. inflate builds the view tree and bind
 * checks both children by ID before constructing, so both public fields are non-null in any
 * instance.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class PopupMoreActionListMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RecyclerView rcActionListMember;

  private PopupMoreActionListMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout content, @NonNull RecyclerView rcActionListMember) {
    this.rootView = rootView;
    this.content = content;
    this.rcActionListMember = rcActionListMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreActionListMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreActionListMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here. The manual addView below attaches the root when
    // asked, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_more_action_list_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreActionListMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Suppose content is found but the RecyclerView is not. Then id equals R.id.rcActionListMember
    // when the break lands after the block, and the exception names that ID.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rcActionListMember;
      RecyclerView rcActionListMember = ViewBindings.findChildViewById(rootView, id);
      if (rcActionListMember == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new PopupMoreActionListMemberBinding((ConstraintLayout) rootView, content,
          rcActionListMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
