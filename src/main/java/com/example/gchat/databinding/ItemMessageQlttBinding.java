/*
 * Binds the item_message_qltt layout, whose root is a LinearLayout, to fourteen child views found
 * by id. bind looks each id up in a fixed order inside a labeled block. On the first id it cannot
 * find, it leaves the block and throws a NullPointerException naming that resource. inflate
 * creates the view tree and passes its root to bind, so both routes give a binding whose fields
 * are all non-null.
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
import com.bradenex.ui.views.GhtkTextView;

public final class ItemMessageQlttBinding implements ViewBinding {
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
  public final RelativeLayout listOrderRl;

  @NonNull
  public final GhtkTextView qlttOrderTv;

  @NonNull
  public final RelativeLayout reportImageRl;

  @NonNull
  public final GhtkTextView shopNameTv;

  @NonNull
  public final RelativeLayout shopNotificationRl;

  @NonNull
  public final GhtkTextView shopNotificationtv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  @NonNull
  public final View vMessageQlttItmDividerReportImage;

  /**
   * Private: instances come only from bind, which has already checked every view for null.
   */
  private ItemMessageQlttBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarSenderCi,
      @NonNull GhtkTextView contentTv, @NonNull RecyclerView documentRv,
      @NonNull LinearLayout itemContainerLl, @NonNull RelativeLayout itemRl,
      @NonNull ImageView ivMessageCandidateItmCv, @NonNull RelativeLayout listOrderRl,
      @NonNull GhtkTextView qlttOrderTv, @NonNull RelativeLayout reportImageRl,
      @NonNull GhtkTextView shopNameTv, @NonNull RelativeLayout shopNotificationRl,
      @NonNull GhtkTextView shopNotificationtv, @NonNull RecyclerView userReadMsgRv,
      @NonNull View vMessageQlttItmDividerReportImage) {
    this.rootView = rootView;
    this.avatarSenderCi = avatarSenderCi;
    this.contentTv = contentTv;
    this.documentRv = documentRv;
    this.itemContainerLl = itemContainerLl;
    this.itemRl = itemRl;
    this.ivMessageCandidateItmCv = ivMessageCandidateItmCv;
    this.listOrderRl = listOrderRl;
    this.qlttOrderTv = qlttOrderTv;
    this.reportImageRl = reportImageRl;
    this.shopNameTv = shopNameTv;
    this.shopNotificationRl = shopNotificationRl;
    this.shopNotificationtv = shopNotificationtv;
    this.userReadMsgRv = userReadMsgRv;
    this.vMessageQlttItmDividerReportImage = vMessageQlttItmDividerReportImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed in, which bind obtains by casting the view it was given.
    return rootView;
  }

  @NonNull
  public static ItemMessageQlttBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's own layout parameters are not applied and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageQlttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view. With true,
    // LayoutInflater would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_message_qltt, parent, false);
    if (attachToParent) {
      // Added after inflation so the parent receives the same view that bind wraps.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageQlttBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with one
    // break.
    missingId: {
      id = R.id.avatar_sender_ci;
      // findChildViewById searches the descendants of rootView; a null result stops the lookup at
      // the first missing view.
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

      id = R.id.listOrderRl;
      RelativeLayout listOrderRl = ViewBindings.findChildViewById(rootView, id);
      if (listOrderRl == null) {
        break missingId;
      }

      id = R.id.qltt_order_tv;
      GhtkTextView qlttOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (qlttOrderTv == null) {
        break missingId;
      }

      id = R.id.reportImageRl;
      RelativeLayout reportImageRl = ViewBindings.findChildViewById(rootView, id);
      if (reportImageRl == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      GhtkTextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.shopNotificationRl;
      RelativeLayout shopNotificationRl = ViewBindings.findChildViewById(rootView, id);
      if (shopNotificationRl == null) {
        break missingId;
      }

      id = R.id.shopNotificationtv;
      GhtkTextView shopNotificationtv = ViewBindings.findChildViewById(rootView, id);
      if (shopNotificationtv == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      id = R.id.vMessageQlttItmDividerReportImage;
      // The divider is held as a plain View, so any view type with this id satisfies the lookup.
      View vMessageQlttItmDividerReportImage = ViewBindings.findChildViewById(rootView, id);
      if (vMessageQlttItmDividerReportImage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast requires the view passed
      // to bind to be a LinearLayout.
      return new ItemMessageQlttBinding((LinearLayout) rootView, avatarSenderCi, contentTv,
          documentRv, itemContainerLl, itemRl, ivMessageCandidateItmCv, listOrderRl, qlttOrderTv,
          reportImageRl, shopNameTv, shopNotificationRl, shopNotificationtv, userReadMsgRv,
          vMessageQlttItmDividerReportImage);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If only
    // the divider is missing, id still holds R.id.vMessageQlttItmDividerReportImage, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
