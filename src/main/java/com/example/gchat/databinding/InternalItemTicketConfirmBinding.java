/*
 * Wraps an inflated ticket confirmation item whose root is a RelativeLayout, exposing an avatar,
 * name and status texts, order preview and read-by lists, a pager indicator and cancel and confirm
 * actions. The inflate overloads inflate the layout and pass its root to bind, which resolves
 * fifteen children by id one after another. Any missing child stops the lookup and raises an
 * exception that names it, so a returned binding has every field set.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.ScrollingPagerIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InternalItemTicketConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarCskhCi;

  @NonNull
  public final ConstraintLayout confirmLayoutCst;

  @NonNull
  public final LinearLayout itemContainerLl;

  @NonNull
  public final GhtkTextView nameTv;

  @NonNull
  public final LinearLayout packageInforLl;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator2;

  @NonNull
  public final LinearLayout shopOrderPreviewLl;

  @NonNull
  public final RecyclerView shopOrderPreviewRv;

  @NonNull
  public final GhtkTextView ticketStatusTv;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvOrder;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final GhtkTextView txtCancel;

  @NonNull
  public final GhtkTextView txtConfirm;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Private so that instances come only from bind, after all fifteen lookups have succeeded.
   */
  private InternalItemTicketConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarCskhCi, @NonNull ConstraintLayout confirmLayoutCst,
      @NonNull LinearLayout itemContainerLl, @NonNull GhtkTextView nameTv,
      @NonNull LinearLayout packageInforLl, @NonNull ScrollingPagerIndicator pagerIndicator2,
      @NonNull LinearLayout shopOrderPreviewLl, @NonNull RecyclerView shopOrderPreviewRv,
      @NonNull GhtkTextView ticketStatusTv, @NonNull GhtkTextView tvContent,
      @NonNull GhtkTextView tvOrder, @NonNull GhtkTextView tvStatus,
      @NonNull GhtkTextView txtCancel, @NonNull GhtkTextView txtConfirm,
      @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.avatarCskhCi = avatarCskhCi;
    this.confirmLayoutCst = confirmLayoutCst;
    this.itemContainerLl = itemContainerLl;
    this.nameTv = nameTv;
    this.packageInforLl = packageInforLl;
    this.pagerIndicator2 = pagerIndicator2;
    this.shopOrderPreviewLl = shopOrderPreviewLl;
    this.shopOrderPreviewRv = shopOrderPreviewRv;
    this.ticketStatusTv = ticketStatusTv;
    this.tvContent = tvContent;
    this.tvOrder = tvOrder;
    this.tvStatus = tvStatus;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemTicketConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemTicketConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; attaching is done separately below, and
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.internal_item_ticket_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemTicketConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failures: each lookup stores its id before searching,
    // so when a check breaks out, id holds the view that was not found. For example, if the avatar
    // and container resolve but the name text is absent, the exception names the name view's id.
    missingId: {
      id = R.id.avatar_cskh_ci;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      CircleImageView avatarCskhCi = ViewBindings.findChildViewById(rootView, id);
      if (avatarCskhCi == null) {
        break missingId;
      }

      id = R.id.confirm_layout_cst;
      ConstraintLayout confirmLayoutCst = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayoutCst == null) {
        break missingId;
      }

      id = R.id.item_container_ll;
      LinearLayout itemContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      GhtkTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.package_infor_ll;
      LinearLayout packageInforLl = ViewBindings.findChildViewById(rootView, id);
      if (packageInforLl == null) {
        break missingId;
      }

      id = R.id.pager_indicator2;
      ScrollingPagerIndicator pagerIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator2 == null) {
        break missingId;
      }

      id = R.id.shop_order_preview_ll;
      LinearLayout shopOrderPreviewLl = ViewBindings.findChildViewById(rootView, id);
      if (shopOrderPreviewLl == null) {
        break missingId;
      }

      id = R.id.shop_order_preview_rv;
      // Both RecyclerViews are only located here; adapters and layout managers are not set by this
      // class.
      RecyclerView shopOrderPreviewRv = ViewBindings.findChildViewById(rootView, id);
      if (shopOrderPreviewRv == null) {
        break missingId;
      }

      id = R.id.ticket_status_tv;
      GhtkTextView ticketStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusTv == null) {
        break missingId;
      }

      // The order of lookups fixes which missing id is reported when several are absent; it has no
      // effect when all are present.
      id = R.id.tvContent;
      GhtkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      GhtkTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      GhtkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cancel and confirm text views are only exposed; no click listeners are attached in
      // this class.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new InternalItemTicketConfirmBinding((RelativeLayout) rootView, avatarCskhCi,
          confirmLayoutCst, itemContainerLl, nameTv, packageInforLl, pagerIndicator2,
          shopOrderPreviewLl, shopOrderPreviewRv, ticketStatusTv, tvContent, tvOrder, tvStatus,
          txtCancel, txtConfirm, userReadMsgRv);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
