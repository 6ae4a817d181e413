/*
 * Finds the views of the item_message_candidate layout by id and holds them as final fields, with
 * a LinearLayout as the root. inflate inflates the layout and passes the result to bind. bind
 * looks up each required child in a fixed order and stops at the first one that is missing. It
 * reports that id's resource name in a NullPointerException; otherwise it returns a binding whose
 * getRoot is the view it was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemMessageCandidateBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers reach the root only through the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarSenderCi;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final RecyclerView documentRv;

  @NonNull
  public final LinearLayout itemContainerLl;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final ImageView ivMessageCandidateItmCv;

  @NonNull
  public final RelativeLayout rlMessageCandidateItmCV;

  @NonNull
  public final RelativeLayout rlMessageCandidateItmDetail;

  @NonNull
  public final RelativeLayout rlMessageCandidateItmMap;

  @NonNull
  public final FullNameView shopNameTv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Private, so instances come only from bind, which has checked that every view was found.
   */
  private ItemMessageCandidateBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarSenderCi, @NonNull GhtkTextView contentTv,
      @NonNull RecyclerView documentRv, @NonNull LinearLayout itemContainerLl,
      @NonNull RelativeLayout itemRl, @NonNull ImageView ivMessageCandidateItmCv,
      @NonNull RelativeLayout rlMessageCandidateItmCV,
      @NonNull RelativeLayout rlMessageCandidateItmDetail,
      @NonNull RelativeLayout rlMessageCandidateItmMap, @NonNull FullNameView shopNameTv,
      @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.avatarSenderCi = avatarSenderCi;
    this.contentTv = contentTv;
    this.documentRv = documentRv;
    this.itemContainerLl = itemContainerLl;
    this.itemRl = itemRl;
    this.ivMessageCandidateItmCv = ivMessageCandidateItmCv;
    this.rlMessageCandidateItmCV = rlMessageCandidateItmCV;
    this.rlMessageCandidateItmDetail = rlMessageCandidateItmDetail;
    this.rlMessageCandidateItmMap = rlMessageCandidateItmMap;
    this.shopNameTv = shopNameTv;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the inflated root itself is returned, with layout
    // params taken from parent when parent is given. It is then added by hand only if asked;
    // passing attachToParent as true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_message_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCandidateBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first missing view.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, reaching the
    // exception below. Lookups run in the order written, so if both content_tv and shop_name_tv
    // are absent, only content_tv is reported.
    missingId: {
      id = R.id.avatar_sender_ci;
      // findChildViewById searches below rootView, so the root itself cannot satisfy a lookup.
      AvatarView avatarSenderCi = ViewBindings.findChildViewById(rootView, id);
      if (avatarSenderCi == null) {
        break missingId;
      }

      id = R.id.content_tv;
      GhtkTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.document_rv;
      RecyclerView documentRv = ViewBindings.findChildViewById(rootView, id);
      if (documentRv == null) {
        break missingId;
      }

      id = R.id.item_container_ll;
      LinearLayout itemContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerLl == null) {
        break missingId;
      }

      id = R.id.item_rl;
      RelativeLayout itemRl = ViewBindings.findChildViewById(rootView, id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.ivMessageCandidateItmCv;
      ImageView ivMessageCandidateItmCv = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageCandidateItmCv == null) {
        break missingId;
      }

      id = R.id.rlMessageCandidateItmCV;
      RelativeLayout rlMessageCandidateItmCV = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageCandidateItmCV == null) {
        break missingId;
      }

      id = R.id.rlMessageCandidateItmDetail;
      RelativeLayout rlMessageCandidateItmDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageCandidateItmDetail == null) {
        break missingId;
      }

      id = R.id.rlMessageCandidateItmMap;
      RelativeLayout rlMessageCandidateItmMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageCandidateItmMap == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      FullNameView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here even
      // after every child was found.
      return new ItemMessageCandidateBinding((LinearLayout) rootView, avatarSenderCi, contentTv,
          documentRv, itemContainerLl, itemRl, ivMessageCandidateItmCv, rlMessageCandidateItmCV,
          rlMessageCandidateItmDetail, rlMessageCandidateItmMap, shopNameTv, userReadMsgRv);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
