/*
 * Holds typed references to the views of the internal_item_ticket_request layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which can also be called on an existing
 * root. bind looks up each required child id in a fixed order and builds the instance only when
 * all of them are found; otherwise it throws, naming the first missing id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.ScrollingPagerIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InternalItemTicketRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarCskhCi;

  @NonNull
  public final CardView containerCv;

  @NonNull
  public final LinearLayout itemContainerLl;

  @NonNull
  public final GhtkTextView nameTv;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator2;

  @NonNull
  public final LinearLayout shopOrderPreviewLl;

  @NonNull
  public final RecyclerView shopOrderPreviewRv;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvOrder;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Called only from bind after all eleven child lookups succeed, so every field is non-null once
   * the object exists.
   */
  private InternalItemTicketRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarCskhCi, @NonNull CardView containerCv,
      @NonNull LinearLayout itemContainerLl, @NonNull GhtkTextView nameTv,
      @NonNull ScrollingPagerIndicator pagerIndicator2, @NonNull LinearLayout shopOrderPreviewLl,
      @NonNull RecyclerView shopOrderPreviewRv, @NonNull GhtkTextView tvContent,
      @NonNull GhtkTextView tvOrder, @NonNull GhtkTextView tvStatus,
      @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.avatarCskhCi = avatarCskhCi;
    this.containerCv = containerCv;
    this.itemContainerLl = itemContainerLl;
    this.nameTv = nameTv;
    this.pagerIndicator2 = pagerIndicator2;
    this.shopOrderPreviewLl = shopOrderPreviewLl;
    this.shopOrderPreviewRv = shopOrderPreviewRv;
    this.tvContent = tvContent;
    this.tvOrder = tvOrder;
    this.tvStatus = tvStatus;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemTicketRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemTicketRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated layout itself is returned rather than the
    // parent, while a given parent still provides layout params for it.
    View root = inflater.inflate(R.layout.internal_item_ticket_request, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, including reused item views; a root that is not a
   * RelativeLayout fails with ClassCastException at the final cast, after every lookup has passed.
   */
  @NonNull
  public static InternalItemTicketRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookups run in this fixed order and the first failure stops the search, so with both
      // name_tv and tvStatus missing, only name_tv is reported.
      id = R.id.avatar_cskh_ci;
      CircleImageView avatarCskhCi = ViewBindings.findChildViewById(rootView, id);
      if (avatarCskhCi == null) {
        break missingId;
      }

      id = R.id.container_cv;
      CardView containerCv = ViewBindings.findChildViewById(rootView, id);
      if (containerCv == null) {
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
      RecyclerView shopOrderPreviewRv = ViewBindings.findChildViewById(rootView, id);
      if (shopOrderPreviewRv == null) {
        break missingId;
      }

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

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so all arguments are found views of
      // the declared types.
      return new InternalItemTicketRequestBinding((RelativeLayout) rootView, avatarCskhCi,
          containerCv, itemContainerLl, nameTv, pagerIndicator2, shopOrderPreviewLl,
          shopOrderPreviewRv, tvContent, tvOrder, tvStatus, userReadMsgRv);
    }
    // Reached only through a break, with id holding the id that failed; the resource name then
    // appears in package:id/entry form in the message, and the views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
