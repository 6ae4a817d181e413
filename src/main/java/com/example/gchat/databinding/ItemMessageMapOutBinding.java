/*
 * Holds typed references to the views of the outgoing map message row,
 * R.layout.item_message_map_out. The inflate overloads build that tree and pass its root to bind.
 * bind looks up sixteen child ids in a fixed order and either hands all of them to the private
 * constructor or throws, naming the first id it could not find. Unlike the incoming map binding,
 * it has no divider, mapLl, rightArrowIv or timeLeftTv fields, so code written for one row cannot
 * assume those fields on the other.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.example.gchat.widgets.StaticsMapView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public final class ItemMessageMapOutBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind requires it to be a LinearLayout because of the cast just
   * before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarSenderCi;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final GhtkTextView desTv;

  @NonNull
  public final RoundedImageView errorIv;

  @NonNull
  public final LinearLayout llViewLocationDetail;

  @NonNull
  public final StaticsMapView map;

  @NonNull
  public final LinearLayout mapContainerContentLl;

  @NonNull
  public final LinearLayout mapContainerLl;

  @NonNull
  public final LinearLayout quoteDesContainerLl;

  @NonNull
  public final ImageView quoteDesIv;

  @NonNull
  public final GhtkTextView quoteDesTv;

  @NonNull
  public final RecyclerView reactionRv;

  @NonNull
  public final GhtkTextView removeMessageTv;

  @NonNull
  public final FullNameView shopNameTv;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Reached only from bind, so every view it stores has already been checked for null.
   */
  private ItemMessageMapOutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarSenderCi, @NonNull ImageView bookmarkIv,
      @NonNull GhtkTextView desTv, @NonNull RoundedImageView errorIv,
      @NonNull LinearLayout llViewLocationDetail, @NonNull StaticsMapView map,
      @NonNull LinearLayout mapContainerContentLl, @NonNull LinearLayout mapContainerLl,
      @NonNull LinearLayout quoteDesContainerLl, @NonNull ImageView quoteDesIv,
      @NonNull GhtkTextView quoteDesTv, @NonNull RecyclerView reactionRv,
      @NonNull GhtkTextView removeMessageTv, @NonNull FullNameView shopNameTv,
      @NonNull GhtkTextView titleTv, @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.avatarSenderCi = avatarSenderCi;
    this.bookmarkIv = bookmarkIv;
    this.desTv = desTv;
    this.errorIv = errorIv;
    this.llViewLocationDetail = llViewLocationDetail;
    this.map = map;
    this.mapContainerContentLl = mapContainerContentLl;
    this.mapContainerLl = mapContainerLl;
    this.quoteDesContainerLl = quoteDesContainerLl;
    this.quoteDesIv = quoteDesIv;
    this.quoteDesTv = quoteDesTv;
    this.reactionRv = reactionRv;
    this.removeMessageTv = removeMessageTv;
    this.shopNameTv = shopNameTv;
    this.titleTv = titleTv;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageMapOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageMapOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to the lines below so that the
    // root handed to bind is the inflated row, not the parent.
    View root = inflater.inflate(R.layout.item_message_map_out, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated root, so the same method serves both inflate overloads and
   * callers that inflated the tree themselves.
   */
  @NonNull
  public static ItemMessageMapOutBinding bind(@NonNull View rootView) {
    // Declared before the block so the id of a failed lookup survives the break and can be named
    // in the error.
    int id;
    // A null result from any lookup jumps past the return to the throw below. Views are checked
    // top to bottom, so if both map and titleTv are missing, only map is reported.
    missingId: {
      id = R.id.avatar_sender_ci;
      // Returns null rather than throwing when no view under rootView has this id.
      AvatarView avatarSenderCi = ViewBindings.findChildViewById(rootView, id);
      if (avatarSenderCi == null) {
        break missingId;
      }

      id = R.id.bookmark_iv;
      ImageView bookmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIv == null) {
        break missingId;
      }

      id = R.id.des_tv;
      GhtkTextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.error_iv;
      RoundedImageView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.ll_view_location_detail;
      LinearLayout llViewLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (llViewLocationDetail == null) {
        break missingId;
      }

      id = R.id.map;
      StaticsMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_container_content_ll;
      LinearLayout mapContainerContentLl = ViewBindings.findChildViewById(rootView, id);
      if (mapContainerContentLl == null) {
        break missingId;
      }

      id = R.id.map_container_ll;
      LinearLayout mapContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (mapContainerLl == null) {
        break missingId;
      }

      id = R.id.quote_des_container_ll;
      LinearLayout quoteDesContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (quoteDesContainerLl == null) {
        break missingId;
      }

      id = R.id.quote_des_iv;
      ImageView quoteDesIv = ViewBindings.findChildViewById(rootView, id);
      if (quoteDesIv == null) {
        break missingId;
      }

      id = R.id.quote_des_tv;
      GhtkTextView quoteDesTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteDesTv == null) {
        break missingId;
      }

      id = R.id.reaction_rv;
      RecyclerView reactionRv = ViewBindings.findChildViewById(rootView, id);
      if (reactionRv == null) {
        break missingId;
      }

      id = R.id.remove_message_tv;
      GhtkTextView removeMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (removeMessageTv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      FullNameView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast then throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemMessageMapOutBinding((LinearLayout) rootView, avatarSenderCi, bookmarkIv,
          desTv, errorIv, llViewLocationDetail, map, mapContainerContentLl, mapContainerLl,
          quoteDesContainerLl, quoteDesIv, quoteDesTv, reactionRv, removeMessageTv, shopNameTv,
          titleTv, userReadMsgRv);
    }
    // Resolves the failing id to its resource name; for example, it ends in ":id/title_tv" when
    // titleTv is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
