/*
 * View binding for a chat-user group row: a header with a group name, an arrow and a select-all
 * image, above a RecyclerView of users. bind looks up the children by id and throws a
 * NullPointerException naming the first one missing. The header needs no lookup because it is the
 * root itself.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.common.R;

public final class ChooseChatUserParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView groupUserNameTv;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final ImageView selectAllCb;

  @NonNull
  public final RecyclerView userRv;

  private ChooseChatUserParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView groupUserNameTv,
      @NonNull LinearLayout headerLl, @NonNull ImageView selectAllCb,
      @NonNull RecyclerView userRv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.groupUserNameTv = groupUserNameTv;
    this.headerLl = headerLl;
    this.selectAllCb = selectAllCb;
    this.userRv = userRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseChatUserParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseChatUserParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; attaching happens only when
    // requested.
    View root = inflater.inflate(R.layout.choose_chat_user_parent_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseChatUserParentItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception below names the missing view.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.group_user_name_tv;
      TextView groupUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupUserNameTv == null) {
        break missingId;
      }

      // The header is the root LinearLayout, so headerLl and getRoot() return the same view.
      LinearLayout headerLl = (LinearLayout) rootView;

      // Lookups run in this fixed order, and the first missing view aborts the whole bind.
      id = R.id.select_all_cb;
      ImageView selectAllCb = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCb == null) {
        break missingId;
      }

      id = R.id.user_rv;
      RecyclerView userRv = ViewBindings.findChildViewById(rootView, id);
      if (userRv == null) {
        break missingId;
      }

      return new ChooseChatUserParentItemBinding((LinearLayout) rootView, arrowIv, groupUserNameTv,
          headerLl, selectAllCb, userRv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
