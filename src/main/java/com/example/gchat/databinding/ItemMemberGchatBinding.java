/*
 * Gives typed access to the item_member_gchat row's avatar, delete image, name and position views.
 * Every path goes through bind, which finds the children by ID in a fixed order. It either builds
 * the binding through the private constructor or throws NullPointerException with the missing
 * view's resource name.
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
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for item_member_gchat: a LinearLayout root with four required children. The avatar and
 * text fields use the com.bradenex.ui.views types, so the layout must declare those classes or the
 * assignments in bind throw ClassCastException.
 */
public final class ItemMemberGchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avtMember;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final GhtkTextView nameMemberGchat;

  @NonNull
  public final GhtkTextView tvMemberPosition;

  private ItemMemberGchatBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avtMember, @NonNull ImageView imgDelete,
      @NonNull GhtkTextView nameMemberGchat, @NonNull GhtkTextView tvMemberPosition) {
    this.rootView = rootView;
    this.avtMember = avtMember;
    this.imgDelete = imgDelete;
    this.nameMemberGchat = nameMemberGchat;
    this.tvMemberPosition = tvMemberPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberGchatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the returned view is always the row root. When
    // attachToParent is set, the row is added to parent afterwards, and a null parent then throws
    // at addView.
    View root = inflater.inflate(R.layout.item_member_gchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberGchatBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out so its ID can be reported.
    int id;
    // id is left at the failing lookup. A row missing both img_delete and tv_member_position
    // therefore reports img_delete, because it is checked first.
    missingId: {
      id = R.id.avt_member;
      CircleImageView avtMember = ViewBindings.findChildViewById(rootView, id);
      if (avtMember == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.name_member_gchat;
      GhtkTextView nameMemberGchat = ViewBindings.findChildViewById(rootView, id);
      if (nameMemberGchat == null) {
        break missingId;
      }

      id = R.id.tv_member_position;
      GhtkTextView tvMemberPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPosition == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemMemberGchatBinding((LinearLayout) rootView, avtMember, imgDelete,
          nameMemberGchat, tvMemberPosition);
    }
    // getResourceName converts the numeric ID to its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
