/*
 * Wraps the selected_member_item layout: a root LinearLayout, a close icon, a circular avatar and
 * a user-name text. inflate(inflater) forwards with no parent. The three-argument form inflates
 * unattached, optionally adds the view to the parent, then calls bind. bind looks up the three
 * children in a fixed order and stops at the first absent one, so a binding is built only when all
 * three exist.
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
import com.bradenex.ui.views.GhtkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelectedMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CircleImageView memberAvatarIv;

  @NonNull
  public final GhtkTextView selectedUserNameTv;

  private SelectedMemberItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull CircleImageView memberAvatarIv, @NonNull GhtkTextView selectedUserNameTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.memberAvatarIv = memberAvatarIv;
    this.selectedUserNameTv = selectedUserNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout itself, which bind needs as its root; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.selected_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close_iv, then member_avatar_iv, then selected_user_name_tv, so when two views
    // are missing only the earlier one in this order is reported.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.member_avatar_iv;
      // The generic lookup casts to CircleImageView, so a view with this id but another type
      // throws ClassCastException rather than reaching the missing-id path.
      CircleImageView memberAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatarIv == null) {
        break missingId;
      }

      id = R.id.selected_user_name_tv;
      GhtkTextView selectedUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedUserNameTv == null) {
        break missingId;
      }

      return new SelectedMemberItemBinding((LinearLayout) rootView, closeIv, memberAvatarIv,
          selectedUserNameTv);
    }
    // id still holds the lookup that failed, so the exception text carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
