/*
 * Holds typed references to the fourteen child views of the package request item, whose root is a
 * RelativeLayout: a CircleImageView, a CardView, three LinearLayouts, a RelativeLayout, five
 * GhtkTextViews, a ScrollingPagerIndicator and two RecyclerViews. Callers reach it through inflate
 * or bind. inflate produces the view tree, and bind resolves every child by id in a fixed order.
 * Because the constructor is private, an instance exists only after all fourteen lookups have
 * returned non-null views.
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

public final class InternalItemRequestPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarCskhCi;

  @NonNull
  public final CardView containerCv;

  @NonNull
  public final LinearLayout containerLl;

  /**
   * Typed as RelativeLayout, so the view carrying this id in the layout must be a RelativeLayout
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout forwardLeftIv;

  @NonNull
  public final LinearLayout itemContainerLl;

  @NonNull
  public final GhtkTextView msgTv;

  @NonNull
  public final GhtkTextView nameTv;

  @NonNull
  public final GhtkTextView packageNameTv;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator2;

  @NonNull
  public final GhtkTextView sendTimeTv;

  @NonNull
  public final GhtkTextView shopNameTv;

  @NonNull
  public final LinearLayout shopOrderPreviewLl;

  @NonNull
  public final RecyclerView shopOrderPreviewRv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  private InternalItemRequestPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarCskhCi, @NonNull CardView containerCv,
      @NonNull LinearLayout containerLl, @NonNull RelativeLayout forwardLeftIv,
      @NonNull LinearLayout itemContainerLl, @NonNull GhtkTextView msgTv,
      @NonNull GhtkTextView nameTv, @NonNull GhtkTextView packageNameTv,
      @NonNull ScrollingPagerIndicator pagerIndicator2, @NonNull GhtkTextView sendTimeTv,
      @NonNull GhtkTextView shopNameTv, @NonNull LinearLayout shopOrderPreviewLl,
      @NonNull RecyclerView shopOrderPreviewRv, @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.avatarCskhCi = avatarCskhCi;
    this.containerCv = containerCv;
    this.containerLl = containerLl;
    this.forwardLeftIv = forwardLeftIv;
    this.itemContainerLl = itemContainerLl;
    this.msgTv = msgTv;
    this.nameTv = nameTv;
    this.packageNameTv = packageNameTv;
    this.pagerIndicator2 = pagerIndicator2;
    this.sendTimeTv = sendTimeTv;
    this.shopNameTv = shopNameTv;
    this.shopOrderPreviewLl = shopOrderPreviewLl;
    this.shopOrderPreviewRv = shopOrderPreviewRv;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemRequestPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemRequestPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.internal_item_request_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemRequestPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Lookups stop at the first miss. For example, if both container_ll and msg_tv are absent, the
    // block exits at container_ll before msg_tv is searched, so the message names only
    // container_ll. Correcting that id can then reveal the next one.
    missingId: {
      id = R.id.avatar_cskh_ci;
      // findChildViewById searches the children of the root and their descendants, so these views
      // may sit at any depth under the RelativeLayout. The root itself is not matched.
      CircleImageView avatarCskhCi = ViewBindings.findChildViewById(rootView, id);
      if (avatarCskhCi == null) {
        break missingId;
      }

      id = R.id.container_cv;
      CardView containerCv = ViewBindings.findChildViewById(rootView, id);
      if (containerCv == null) {
        break missingId;
      }

      id = R.id.container_ll;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.forward_left_iv;
      RelativeLayout forwardLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (forwardLeftIv == null) {
        break missingId;
      }

      id = R.id.item_container_ll;
      LinearLayout itemContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerLl == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      GhtkTextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      GhtkTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.package_name_tv;
      GhtkTextView packageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTv == null) {
        break missingId;
      }

      id = R.id.pager_indicator2;
      ScrollingPagerIndicator pagerIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator2 == null) {
        break missingId;
      }

      id = R.id.send_time_tv;
      GhtkTextView sendTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTimeTv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      GhtkTextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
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

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list. Several parameters
      // share a type (five GhtkTextViews, three LinearLayouts, two RecyclerViews), so a swapped
      // pair would still compile but store views in the wrong fields.
      return new InternalItemRequestPackageBinding((RelativeLayout) rootView, avatarCskhCi,
          containerCv, containerLl, forwardLeftIv, itemContainerLl, msgTv, nameTv, packageNameTv,
          pagerIndicator2, sendTimeTv, shopNameTv, shopOrderPreviewLl, shopOrderPreviewRv,
          userReadMsgRv);
    }
    // getResourceName returns the full package:type/entry name for the id, which makes the message
    // identify the view. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
