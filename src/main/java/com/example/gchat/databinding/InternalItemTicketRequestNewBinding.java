/*
 * Binds the ticket-request list item layout to typed view references. Either inflate overload
 * builds the view tree from R.layout.internal_item_ticket_request_new and passes its root to bind,
 * which looks up every required child by id and stores them in final fields. bind can also be
 * called directly on a root that is already inflated. A binding is created only when all eighteen
 * children are found and the root is a RelativeLayout; otherwise bind throws before any instance
 * exists. The moment area is exposed as its own LayoutMomentViewBinding rather than as a raw View.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.ScrollingPagerIndicator;

public final class InternalItemTicketRequestNewBinding implements ViewBinding {
  /**
   * Private root of the item, reachable only through getRoot; its type matches the cast in bind,
   * so that cast must change if the layout root ever does.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarCskhCi;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout itemContainerLl;

  /**
   * Binding for the included moment layout, built in bind from the view found under
   * R.id.moment_view; its children are reached through this object rather than through fields
   * here.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to every view it references, so
   * those views can be shown or hidden in one call instead of one by one.
   */
  @NonNull
  public final Group orderGroup;

  @NonNull
  public final GhtkTextView orderInfoTv;

  @NonNull
  public final GhtkTextView orderStatusTv;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator2;

  @NonNull
  public final ImageView quoteIv;

  @NonNull
  public final GhtkTextView requestOrderTv;

  @NonNull
  public final GhtkTextView shopInfoTv;

  @NonNull
  public final LinearLayout shopOrderPreviewLl;

  @NonNull
  public final RecyclerView shopOrderPreviewRv;

  @NonNull
  public final GhtkTextView tvMessageItmRemove;

  @NonNull
  public final FullNameView tvMessageItmUserName;

  @NonNull
  public final RecyclerView userReadMsgRv;

  @NonNull
  public final View vMsgItmMargin;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor stores the references without checking them again.
   */
  private InternalItemTicketRequestNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatarCskhCi, @NonNull GhtkTextView contentTv, @NonNull View divider,
      @NonNull ConstraintLayout itemContainerLl, @NonNull LayoutMomentViewBinding momentView,
      @NonNull Group orderGroup, @NonNull GhtkTextView orderInfoTv,
      @NonNull GhtkTextView orderStatusTv, @NonNull ScrollingPagerIndicator pagerIndicator2,
      @NonNull ImageView quoteIv, @NonNull GhtkTextView requestOrderTv,
      @NonNull GhtkTextView shopInfoTv, @NonNull LinearLayout shopOrderPreviewLl,
      @NonNull RecyclerView shopOrderPreviewRv, @NonNull GhtkTextView tvMessageItmRemove,
      @NonNull FullNameView tvMessageItmUserName, @NonNull RecyclerView userReadMsgRv,
      @NonNull View vMsgItmMargin) {
    this.rootView = rootView;
    this.avatarCskhCi = avatarCskhCi;
    this.contentTv = contentTv;
    this.divider = divider;
    this.itemContainerLl = itemContainerLl;
    this.momentView = momentView;
    this.orderGroup = orderGroup;
    this.orderInfoTv = orderInfoTv;
    this.orderStatusTv = orderStatusTv;
    this.pagerIndicator2 = pagerIndicator2;
    this.quoteIv = quoteIv;
    this.requestOrderTv = requestOrderTv;
    this.shopInfoTv = shopInfoTv;
    this.shopOrderPreviewLl = shopOrderPreviewLl;
    this.shopOrderPreviewRv = shopOrderPreviewRv;
    this.tvMessageItmRemove = tvMessageItmRemove;
    this.tvMessageItmUserName = tvMessageItmUserName;
    this.userReadMsgRv = userReadMsgRv;
    this.vMsgItmMargin = vMsgItmMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemTicketRequestNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to resolve the root's layout_*
    // attributes against, and the item is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemTicketRequestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the item root itself rather
    // than the parent; the parent only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.internal_item_ticket_request_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemTicketRequestNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below while id
    // still holds the identifier that failed. Lookups search the root's descendants, not the root
    // itself. Because they run in this order, the first missing view is the one reported: if
    // divider and order_group are both absent, the message names divider.
    missingId: {
      id = R.id.avatar_cskh_ci;
      AvatarView avatarCskhCi = ViewBindings.findChildViewById(rootView, id);
      if (avatarCskhCi == null) {
        break missingId;
      }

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
      // Binds the included layout as soon as its container is found, before the remaining lookups,
      // so the nested binding is ready to hand to the constructor.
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

      id = R.id.pager_indicator2;
      ScrollingPagerIndicator pagerIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator2 == null) {
        break missingId;
      }

      id = R.id.quote_iv;
      ImageView quoteIv = ViewBindings.findChildViewById(rootView, id);
      if (quoteIv == null) {
        break missingId;
      }

      id = R.id.request_order_tv;
      GhtkTextView requestOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (requestOrderTv == null) {
        break missingId;
      }

      id = R.id.shop_info_tv;
      GhtkTextView shopInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoTv == null) {
        break missingId;
      }

      id = R.id.shop_order_preview_ll;
      LinearLayout shopOrderPreviewLl = ViewBindings.findChildViewById(rootView, id);
      if (shopOrderPreviewLl == null) {
        break missingId;
      }

      id = R.id.shop_order_preview_rv;
      RecyclerView shopOrderPreviewRv = ViewBindings.findChildViewById(rootView, id);
      if (shopOrderPreviewRv == null) {
        break missingId;
      }

      id = R.id.tvMessageItmRemove;
      GhtkTextView tvMessageItmRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageItmRemove == null) {
        break missingId;
      }

      id = R.id.tvMessageItmUserName;
      FullNameView tvMessageItmUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageItmUserName == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      id = R.id.vMsgItmMargin;
      View vMsgItmMargin = ViewBindings.findChildViewById(rootView, id);
      if (vMsgItmMargin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new InternalItemTicketRequestNewBinding((RelativeLayout) rootView, avatarCskhCi,
          contentTv, divider, itemContainerLl, binding_momentView, orderGroup, orderInfoTv,
          orderStatusTv, pagerIndicator2, quoteIv, requestOrderTv, shopInfoTv, shopOrderPreviewLl,
          shopOrderPreviewRv, tvMessageItmRemove, tvMessageItmUserName, userReadMsgRv,
          vMsgItmMargin);
    }
    // Turns the numeric id of the failed lookup into its full resource name (package:type/entry),
    // so the exception message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
