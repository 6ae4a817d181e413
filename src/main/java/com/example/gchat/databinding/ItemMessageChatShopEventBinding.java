/*
 * Binds the shop event chat item layout to typed fields. Either inflate overload builds the layout
 * and passes its root to bind, which looks up a text view and a RecyclerView by id and stores
 * them, with the root, in final fields. Callers then use the public fields for the children and
 * getRoot for the whole item.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemMessageChatShopEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView eventContentTv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  private ItemMessageChatShopEventBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView eventContentTv, @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.eventContentTv = eventContentTv;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageChatShopEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageChatShopEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view, so root is always the item itself; the add happens below only when
    // asked.
    View root = inflater.inflate(R.layout.item_message_chat_shop_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageChatShopEventBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so the constructor only ever
    // receives non-null views.
    missingId: {
      id = R.id.event_content_tv;
      GhtkTextView eventContentTv = ViewBindings.findChildViewById(rootView, id);
      if (eventContentTv == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemMessageChatShopEventBinding((RelativeLayout) rootView, eventContentTv,
          userReadMsgRv);
    }
    // id still holds the lookup that failed. If only the list is absent, it is
    // R.id.user_read_msg_rv, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
