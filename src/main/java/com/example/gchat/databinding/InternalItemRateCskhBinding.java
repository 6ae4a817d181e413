/*
 * Binds the layout for a selectable rate row with view binding. inflate builds the view tree and
 * bind looks up the avatar, the name and the checkbox by id, then wraps them with the root in a
 * new instance. bind throws when any of the three views is absent, naming the first one it could
 * not find. getRoot returns the root as a LinearLayout.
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
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalItemRateCskhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final GhtkTextView cskhNameTv;

  @NonNull
  public final CustomCheckbox selectCb;

  private InternalItemRateCskhBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull GhtkTextView cskhNameTv,
      @NonNull CustomCheckbox selectCb) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.cskhNameTv = cskhNameTv;
    this.selectCb = selectCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemRateCskhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemRateCskhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the inflated layout root itself, while
    // parent is still used to build layout parameters. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.internal_item_rate_cskh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemRateCskhBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming that view. For example,
    // a missing cskh_name_tv leaves id = R.id.cskh_name_tv, and select_cb is never searched.
    missingId: {
      id = R.id.avatar_iv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.cskh_name_tv;
      GhtkTextView cskhNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cskhNameTv == null) {
        break missingId;
      }

      id = R.id.select_cb;
      CustomCheckbox selectCb = ViewBindings.findChildViewById(rootView, id);
      if (selectCb == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new InternalItemRateCskhBinding((LinearLayout) rootView, avatarIv, cskhNameTv,
          selectCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
