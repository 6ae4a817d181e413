/*
 * Holds typed references to the views of the internal_item_ticket_confirm_new layout, whose root
 * is a RelativeLayout. Callers either inflate the layout through one of the inflate overloads,
 * which all end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child id in a fixed order and builds an instance only when every one is found;
 * otherwise it throws, naming the first id that was missing. The moment_view child is wrapped in
 * its own LayoutMomentViewBinding, so its inner views are reached through momentView rather than
 * through this class.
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

public final class InternalItemTicketConfirmNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarCskhCi;

  @NonNull
  public final ConstraintLayout confirmLayoutCst;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout itemContainerLl;

  /**
   * A nested binding over the view with id moment_view rather than the raw view, built by
   * LayoutMomentViewBinding.bind during this class's bind.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  /**
   * A ConstraintLayout Group, so changing its visibility or elevation applies to every view it
   * references in the layout rather than to a view of its own.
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
  public final GhtkTextView ticketStatusTv;

  @NonNull
  public final GhtkTextView tvMessageItmRemove;

  @NonNull
  public final FullNameView tvMessageItmUserName;

  @NonNull
  public final GhtkTextView txtCancel;

  @NonNull
  public final GhtkTextView txtConfirm;

  @NonNull
  public final RecyclerView userReadMsgRv;

  @NonNull
  public final View vMsgItmMargin;

  /**
   * Private so that instances come only from bind, which calls this only after every lookup has
   * succeeded; that is what lets every field be marked non-null.
   */
  private InternalItemTicketConfirmNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatarCskhCi, @NonNull ConstraintLayout confirmLayoutCst,
      @NonNull GhtkTextView contentTv, @NonNull View divider,
      @NonNull ConstraintLayout itemContainerLl, @NonNull LayoutMomentViewBinding momentView,
      @NonNull Group orderGroup, @NonNull GhtkTextView orderInfoTv,
      @NonNull GhtkTextView orderStatusTv, @NonNull ScrollingPagerIndicator pagerIndicator2,
      @NonNull ImageView quoteIv, @NonNull GhtkTextView requestOrderTv,
      @NonNull GhtkTextView shopInfoTv, @NonNull LinearLayout shopOrderPreviewLl,
      @NonNull RecyclerView shopOrderPreviewRv, @NonNull GhtkTextView ticketStatusTv,
      @NonNull GhtkTextView tvMessageItmRemove, @NonNull FullNameView tvMessageItmUserName,
      @NonNull GhtkTextView txtCancel, @NonNull GhtkTextView txtConfirm,
      @NonNull RecyclerView userReadMsgRv, @NonNull View vMsgItmMargin) {
    this.rootView = rootView;
    this.avatarCskhCi = avatarCskhCi;
    this.confirmLayoutCst = confirmLayoutCst;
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
    this.ticketStatusTv = ticketStatusTv;
    this.tvMessageItmRemove = tvMessageItmRemove;
    this.tvMessageItmUserName = tvMessageItmUserName;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.userReadMsgRv = userReadMsgRv;
    this.vMsgItmMargin = vMsgItmMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemTicketConfirmNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemTicketConfirmNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the inflated layout itself (with
    // true, LayoutInflater returns the parent instead), while a non-null parent still supplies
    // matching layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.internal_item_ticket_confirm_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, such as a reused list item view, and does
   * no inflating itself; if the root is not a RelativeLayout, the cast at the end throws
   * ClassCastException, and only after every lookup has passed.
   */
  @NonNull
  public static InternalItemTicketConfirmNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id gets reported: if both content_tv and
      // txt_confirm are missing, the loop stops at content_tv and txt_confirm is never checked.
      id = R.id.avatar_cskh_ci;
      AvatarView avatarCskhCi = ViewBindings.findChildViewById(rootView, id);
      if (avatarCskhCi == null) {
        break missingId;
      }

      id = R.id.confirm_layout_cst;
      ConstraintLayout confirmLayoutCst = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayoutCst == null) {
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
      // The nested binding is built as soon as moment_view is found, before the lookups that
      // follow it are made.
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

      id = R.id.ticket_status_tv;
      GhtkTextView ticketStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusTv == null) {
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

      id = R.id.txt_cancel;
      GhtkTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      GhtkTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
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

      // Reached only when none of the lookups above broke out, so every argument here is a
      // non-null view of the expected type.
      return new InternalItemTicketConfirmNewBinding((RelativeLayout) rootView, avatarCskhCi,
          confirmLayoutCst, contentTv, divider, itemContainerLl, binding_momentView, orderGroup,
          orderInfoTv, orderStatusTv, pagerIndicator2, quoteIv, requestOrderTv, shopInfoTv,
          shopOrderPreviewLl, shopOrderPreviewRv, ticketStatusTv, tvMessageItmRemove,
          tvMessageItmUserName, txtCancel, txtConfirm, userReadMsgRv, vMsgItmMargin);
    }
    // Reached only through a break, when id still holds the last id assigned; for example, a
    // missing content_tv gives a message ending in that id's resource name in
    // package:id/content_tv form, and the views found before it are dropped with no partial
    // binding returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
