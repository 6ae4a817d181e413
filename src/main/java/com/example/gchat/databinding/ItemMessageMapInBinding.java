/*
 * Holds typed references to the views of the incoming map message row, so callers can reach them
 * without looking up ids again. Either inflate overload builds the tree from
 * R.layout.item_message_map_in, optionally adds it to a parent, and passes the root to bind. bind
 * resolves twenty child ids and throws on the first one it cannot find. Every field is final and
 * set once by the private constructor, which only bind calls, so any instance holds a full set of
 * non-null views.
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

public final class ItemMessageMapInBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the given root to LinearLayout, so the layout's
   * root element must be one, and getRoot returns exactly this object.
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
  public final View divider;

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
  public final LinearLayout mapLl;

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
  public final ImageView rightArrowIv;

  @NonNull
  public final FullNameView shopNameTv;

  @NonNull
  public final GhtkTextView timeLeftTv;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ItemMessageMapInBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarSenderCi, @NonNull ImageView bookmarkIv,
      @NonNull GhtkTextView desTv, @NonNull View divider, @NonNull RoundedImageView errorIv,
      @NonNull LinearLayout llViewLocationDetail, @NonNull StaticsMapView map,
      @NonNull LinearLayout mapContainerContentLl, @NonNull LinearLayout mapContainerLl,
      @NonNull LinearLayout mapLl, @NonNull LinearLayout quoteDesContainerLl,
      @NonNull ImageView quoteDesIv, @NonNull GhtkTextView quoteDesTv,
      @NonNull RecyclerView reactionRv, @NonNull GhtkTextView removeMessageTv,
      @NonNull ImageView rightArrowIv, @NonNull FullNameView shopNameTv,
      @NonNull GhtkTextView timeLeftTv, @NonNull GhtkTextView titleTv,
      @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.avatarSenderCi = avatarSenderCi;
    this.bookmarkIv = bookmarkIv;
    this.desTv = desTv;
    this.divider = divider;
    this.errorIv = errorIv;
    this.llViewLocationDetail = llViewLocationDetail;
    this.map = map;
    this.mapContainerContentLl = mapContainerContentLl;
    this.mapContainerLl = mapContainerLl;
    this.mapLl = mapLl;
    this.quoteDesContainerLl = quoteDesContainerLl;
    this.quoteDesIv = quoteDesIv;
    this.quoteDesTv = quoteDesTv;
    this.reactionRv = reactionRv;
    this.removeMessageTv = removeMessageTv;
    this.rightArrowIv = rightArrowIv;
    this.shopNameTv = shopNameTv;
    this.timeLeftTv = timeLeftTv;
    this.titleTv = titleTv;
    this.userReadMsgRv = userReadMsgRv;
  }

  /**
   * Returns the LinearLayout that was passed to bind, which is the view a caller adds to a row or
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until something adds it.
   */
  @NonNull
  public static ItemMessageMapInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageMapInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params for the root.
    // The add is done by hand below so that bind gets the inflated root; inflate would return the
    // parent if it attached.
    View root = inflater.inflate(R.layout.item_message_map_in, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an already inflated tree into a binding, so it also works for a root inflated elsewhere,
   * as long as every id below exists under it.
   */
  @NonNull
  public static ItemMessageMapInBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, and the error message can name it.
    int id;
    // Each step stores its id in id first, then breaks out of this block on null, which skips the
    // constructor. The steps run top to bottom, so only the first missing view is reported even if
    // several are absent.
    missingId: {
      id = R.id.avatar_sender_ci;
      // findChildViewById searches the views under rootView and returns null instead of throwing
      // when none has this id.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.map_ll;
      LinearLayout mapLl = ViewBindings.findChildViewById(rootView, id);
      if (mapLl == null) {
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

      id = R.id.right_arrow_iv;
      ImageView rightArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      FullNameView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.time_left_tv;
      GhtkTextView timeLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftTv == null) {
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

      // The cast runs only after all twenty lookups succeed. A root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new ItemMessageMapInBinding((LinearLayout) rootView, avatarSenderCi, bookmarkIv, desTv,
          divider, errorIv, llViewLocationDetail, map, mapContainerContentLl, mapContainerLl,
          mapLl, quoteDesContainerLl, quoteDesIv, quoteDesTv, reactionRv, removeMessageTv,
          rightArrowIv, shopNameTv, timeLeftTv, titleTv, userReadMsgRv);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if the map view is missing, the message ends in ":id/map".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time as a NullPointerException, so no binding with a null
    // field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
