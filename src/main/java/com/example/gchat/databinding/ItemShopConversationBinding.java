/*
 * Holds direct references to the twenty views of one shop conversation list row so callers can use
 * them without repeated lookups. Either inflate overload builds the row layout and passes its root
 * to bind. bind finds every required child by id, stops at the first one that is absent and
 * throws, and only when all are found calls the private constructor to store them in final fields.
 * The root view is stored twice: as rootView and as channelContainerLl. Instances are therefore
 * always fully populated and never change their references afterwards.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemShopConversationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the same object into channelContainerLl, so the two fields
   * refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarOneIv;

  @NonNull
  public final SimpleDraweeView avatarTwoIv;

  @NonNull
  public final GhtkTextView channelAvatarTv;

  /**
   * Not a separate child: bind assigns the root view itself here instead of looking up an id.
   */
  @NonNull
  public final LinearLayout channelContainerLl;

  @NonNull
  public final GhtkTextView channelTagTv;

  @NonNull
  public final GhtkTextView customerInforTv;

  @NonNull
  public final ImageView fileIconIv;

  @NonNull
  public final RelativeLayout groupAvatarLl;

  @NonNull
  public final SimpleDraweeView iconShop;

  @NonNull
  public final GhtkTextView messPreview1Tv;

  @NonNull
  public final GhtkTextView messSenderNameTv;

  @NonNull
  public final ImageView notificationOffIv;

  @NonNull
  public final GhtkTextView numberOfUnreadedMessage;

  /**
   * Typed as plain View, so any view class under this id is accepted by bind.
   */
  @NonNull
  public final View onlineView;

  @NonNull
  public final ImageView pinIv;

  @NonNull
  public final LinearLayout shopInforLl;

  @NonNull
  public final LinearLayout shopNameLl;

  @NonNull
  public final GhtkTextView shopNameTv;

  /**
   * Holds the stub itself, not the layout it inflates into; once a ViewStub is inflated it removes
   * itself from its parent, so this reference then points at a detached view.
   */
  @NonNull
  public final ViewStub ticketLayoutViewStub;

  @NonNull
  public final GhtkTextView timeLeftTv;

  @NonNull
  public final ViewStub typingStubView;

  /**
   * Private, so bind is the only way to create an instance, and it only calls this after every
   * lookup has succeeded.
   */
  private ItemShopConversationBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatarOneIv, @NonNull SimpleDraweeView avatarTwoIv,
      @NonNull GhtkTextView channelAvatarTv, @NonNull LinearLayout channelContainerLl,
      @NonNull GhtkTextView channelTagTv, @NonNull GhtkTextView customerInforTv,
      @NonNull ImageView fileIconIv, @NonNull RelativeLayout groupAvatarLl,
      @NonNull SimpleDraweeView iconShop, @NonNull GhtkTextView messPreview1Tv,
      @NonNull GhtkTextView messSenderNameTv, @NonNull ImageView notificationOffIv,
      @NonNull GhtkTextView numberOfUnreadedMessage, @NonNull View onlineView,
      @NonNull ImageView pinIv, @NonNull LinearLayout shopInforLl, @NonNull LinearLayout shopNameLl,
      @NonNull GhtkTextView shopNameTv, @NonNull ViewStub ticketLayoutViewStub,
      @NonNull GhtkTextView timeLeftTv, @NonNull ViewStub typingStubView) {
    this.rootView = rootView;
    this.avatarOneIv = avatarOneIv;
    this.avatarTwoIv = avatarTwoIv;
    this.channelAvatarTv = channelAvatarTv;
    this.channelContainerLl = channelContainerLl;
    this.channelTagTv = channelTagTv;
    this.customerInforTv = customerInforTv;
    this.fileIconIv = fileIconIv;
    this.groupAvatarLl = groupAvatarLl;
    this.iconShop = iconShop;
    this.messPreview1Tv = messPreview1Tv;
    this.messSenderNameTv = messSenderNameTv;
    this.notificationOffIv = notificationOffIv;
    this.numberOfUnreadedMessage = numberOfUnreadedMessage;
    this.onlineView = onlineView;
    this.pinIv = pinIv;
    this.shopInforLl = shopInforLl;
    this.shopNameLl = shopNameLl;
    this.shopNameTv = shopNameTv;
    this.ticketLayoutViewStub = ticketLayoutViewStub;
    this.timeLeftTv = timeLeftTv;
    this.typingStubView = typingStubView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached row whose root layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent is used only to build layout parameters;
    // attaching is then done by hand. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_shop_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopConversationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.avatar_one_iv;
      // findChildViewById searches the root's descendants and returns null when nothing carries
      // the id. Its result is cast to the declared type, so a view of the wrong class fails with
      // ClassCastException rather than a break.
      SimpleDraweeView avatarOneIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarOneIv == null) {
        break missingId;
      }

      id = R.id.avatar_two_iv;
      SimpleDraweeView avatarTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarTwoIv == null) {
        break missingId;
      }

      id = R.id.channel_avatar_tv;
      GhtkTextView channelAvatarTv = ViewBindings.findChildViewById(rootView, id);
      if (channelAvatarTv == null) {
        break missingId;
      }

      // Casts without any id check; a root that is not a LinearLayout throws ClassCastException
      // here, before the later lookups run.
      LinearLayout channelContainerLl = (LinearLayout) rootView;

      id = R.id.channel_tag_tv;
      GhtkTextView channelTagTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTagTv == null) {
        break missingId;
      }

      id = R.id.customer_infor_tv;
      GhtkTextView customerInforTv = ViewBindings.findChildViewById(rootView, id);
      if (customerInforTv == null) {
        break missingId;
      }

      id = R.id.file_icon_iv;
      ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIconIv == null) {
        break missingId;
      }

      id = R.id.group_avatar_ll;
      RelativeLayout groupAvatarLl = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatarLl == null) {
        break missingId;
      }

      id = R.id.icon_shop;
      SimpleDraweeView iconShop = ViewBindings.findChildViewById(rootView, id);
      if (iconShop == null) {
        break missingId;
      }

      id = R.id.mess_preview_1_tv;
      GhtkTextView messPreview1Tv = ViewBindings.findChildViewById(rootView, id);
      if (messPreview1Tv == null) {
        break missingId;
      }

      id = R.id.mess_sender_name_tv;
      GhtkTextView messSenderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (messSenderNameTv == null) {
        break missingId;
      }

      id = R.id.notification_off_iv;
      ImageView notificationOffIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationOffIv == null) {
        break missingId;
      }

      id = R.id.number_of_unreaded_message;
      GhtkTextView numberOfUnreadedMessage = ViewBindings.findChildViewById(rootView, id);
      if (numberOfUnreadedMessage == null) {
        break missingId;
      }

      id = R.id.online_view;
      View onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.pin_iv;
      ImageView pinIv = ViewBindings.findChildViewById(rootView, id);
      if (pinIv == null) {
        break missingId;
      }

      id = R.id.shop_infor_ll;
      LinearLayout shopInforLl = ViewBindings.findChildViewById(rootView, id);
      if (shopInforLl == null) {
        break missingId;
      }

      id = R.id.shop_name_ll;
      LinearLayout shopNameLl = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLl == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      GhtkTextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.ticket_layout_view_stub;
      ViewStub ticketLayoutViewStub = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayoutViewStub == null) {
        break missingId;
      }

      id = R.id.time_left_tv;
      GhtkTextView timeLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftTv == null) {
        break missingId;
      }

      id = R.id.typing_stub_view;
      ViewStub typingStubView = ViewBindings.findChildViewById(rootView, id);
      if (typingStubView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new ItemShopConversationBinding((LinearLayout) rootView, avatarOneIv, avatarTwoIv,
          channelAvatarTv, channelContainerLl, channelTagTv, customerInforTv, fileIconIv,
          groupAvatarLl, iconShop, messPreview1Tv, messSenderNameTv, notificationOffIv,
          numberOfUnreadedMessage, onlineView, pinIv, shopInforLl, shopNameLl, shopNameTv,
          ticketLayoutViewStub, timeLeftTv, typingStubView);
    }
    // Only the first missing id is reported, since later lookups never run. For example, if
    // avatar_one_iv exists but avatar_two_iv does not, id holds R.id.avatar_two_iv and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
