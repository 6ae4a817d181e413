/*
 * Binds the newer shop ticket-request item layout, whose root is a ConstraintLayout. inflate
 * builds the tree from R.layout.internal_item_ticket_request_shop_new, and bind resolves twelve
 * required children into final fields. While binding, the moment area is wrapped in a nested
 * LayoutMomentViewBinding, so callers reach its children through momentView. bind throws if a
 * child is missing or the root is not a ConstraintLayout, so no partly filled binding is ever
 * returned.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.GhtkTextViewWrap;

public final class InternalItemTicketRequestShopNewBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, unlike the RelativeLayout roots of the other request item bindings, so
   * getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout itemContainerLl;

  @NonNull
  public final LayoutMomentViewBinding momentView;

  /**
   * ConstraintLayout Group: visibility set on it is applied to every view it references, so those
   * views toggle together in one call.
   */
  @NonNull
  public final Group orderGroup;

  @NonNull
  public final GhtkTextView orderInfoTv;

  @NonNull
  public final GhtkTextView orderStatusTv;

  @NonNull
  public final ImageView quoteIv;

  @NonNull
  public final GhtkTextView removeMessageTv;

  @NonNull
  public final GhtkTextView requestOrderTv;

  /**
   * Typed GhtkTextViewWrap here, while the other request bindings use GhtkTextView for
   * shop_info_tv. The view under that id must be this class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final GhtkTextViewWrap shopInfoTv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given.
   */
  private InternalItemTicketRequestShopNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView contentTv, @NonNull View divider,
      @NonNull ConstraintLayout itemContainerLl, @NonNull LayoutMomentViewBinding momentView,
      @NonNull Group orderGroup, @NonNull GhtkTextView orderInfoTv,
      @NonNull GhtkTextView orderStatusTv, @NonNull ImageView quoteIv,
      @NonNull GhtkTextView removeMessageTv, @NonNull GhtkTextView requestOrderTv,
      @NonNull GhtkTextViewWrap shopInfoTv, @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.divider = divider;
    this.itemContainerLl = itemContainerLl;
    this.momentView = momentView;
    this.orderGroup = orderGroup;
    this.orderInfoTv = orderInfoTv;
    this.orderStatusTv = orderStatusTv;
    this.quoteIv = quoteIv;
    this.removeMessageTv = removeMessageTv;
    this.requestOrderTv = requestOrderTv;
    this.shopInfoTv = shopInfoTv;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemTicketRequestShopNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the item is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemTicketRequestShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root rather than the parent;
    // attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.internal_item_ticket_request_shop_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemTicketRequestShopNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The first child missing in this order is the one reported. For example, if quote_iv and
    // shop_info_tv are both absent, the exception names quote_iv, because its lookup runs first
    // and ends the block.
    missingId: {
      id = R.id.content_tv;
      GhtkTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_container_ll;
      ConstraintLayout itemContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerLl == null) {
        break missingId;
      }

      id = R.id.moment_view;
      View momentView = ViewBindings.findChildViewById(rootView, id);
      if (momentView == null) {
        break missingId;
      }
      // The nested binding is built right after its container is found, so it exists before the
      // constructor call that needs it.
      LayoutMomentViewBinding binding_momentView = LayoutMomentViewBinding.bind(momentView);

      id = R.id.order_group;
      Group orderGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderGroup == null) {
        break missingId;
      }

      id = R.id.order_info_tv;
      GhtkTextView orderInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      GhtkTextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.quote_iv;
      ImageView quoteIv = ViewBindings.findChildViewById(rootView, id);
      if (quoteIv == null) {
        break missingId;
      }

      id = R.id.remove_message_tv;
      GhtkTextView removeMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (removeMessageTv == null) {
        break missingId;
      }

      id = R.id.request_order_tv;
      GhtkTextView requestOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (requestOrderTv == null) {
        break missingId;
      }

      id = R.id.shop_info_tv;
      GhtkTextViewWrap shopInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoTv == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new InternalItemTicketRequestShopNewBinding((ConstraintLayout) rootView, contentTv,
          divider, itemContainerLl, binding_momentView, orderGroup, orderInfoTv, orderStatusTv,
          quoteIv, removeMessageTv, requestOrderTv, shopInfoTv, userReadMsgRv);
    }
    // id still holds the lookup that failed; its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
