/*
 * Binds the add_member_item layout without data binding. inflate creates the layout, adds it to
 * the parent only when asked, and hands the root to bind, which looks up six child views by id in
 * a fixed order. The first id not found stops the lookup, and bind throws a NullPointerException
 * naming that resource, so a returned binding has every field set. getRoot returns the root view
 * typed as LinearLayout.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GHTKColor;
import com.bradenex.ui.views.GhtkTextView;

public final class AddMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GHTKColor colorView;

  @NonNull
  public final AvatarView memberAvatarIv;

  @NonNull
  public final FullNameView memberNameTv;

  @NonNull
  public final GhtkTextView memberPositionTv;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final RelativeLayout selectedViewRl;

  private AddMemberItemBinding(@NonNull LinearLayout rootView, @NonNull GHTKColor colorView,
      @NonNull AvatarView memberAvatarIv, @NonNull FullNameView memberNameTv,
      @NonNull GhtkTextView memberPositionTv, @NonNull ImageView selectedIv,
      @NonNull RelativeLayout selectedViewRl) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.memberAvatarIv = memberAvatarIv;
    this.memberNameTv = memberNameTv;
    this.memberPositionTv = memberPositionTv;
    this.selectedIv = selectedIv;
    this.selectedViewRl = selectedViewRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. Attachment is done below so that inflate
    // returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.add_member_item, parent, false);
    if (attachToParent) {
      // A null parent on this path throws a NullPointerException, so attachToParent true requires
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMemberItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.colorView;
      GHTKColor colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.member_avatar_iv;
      AvatarView memberAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatarIv == null) {
        break missingId;
      }

      id = R.id.member_name_tv;
      FullNameView memberNameTv = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.member_position_tv;
      GhtkTextView memberPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (memberPositionTv == null) {
        break missingId;
      }

      id = R.id.selected_iv;
      ImageView selectedIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      id = R.id.selected_view_rl;
      RelativeLayout selectedViewRl = ViewBindings.findChildViewById(rootView, id);
      if (selectedViewRl == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new AddMemberItemBinding((LinearLayout) rootView, colorView, memberAvatarIv,
          memberNameTv, memberPositionTv, selectedIv, selectedViewRl);
    }
    // Example: if member_position_tv is absent, id still equals R.id.member_position_tv, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
