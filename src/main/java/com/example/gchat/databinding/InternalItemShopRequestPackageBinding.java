/*
 * Gives typed access to the views of a shop package-request chat item whose root is a
 * RelativeLayout. The inflate overloads inflate internal_item_shop_request_package without
 * attaching it and then call bind. bind looks up each required child by id in a fixed order. If
 * every lookup succeeds, bind builds the instance; the first lookup that fails ends the search and
 * becomes a NullPointerException naming that id's resource. Instances only hold references and set
 * nothing on the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.GhtkTextViewWrap;
import com.bradenex.ui.views.ScrollingPagerIndicator;

public final class InternalItemShopRequestPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final LinearLayout msgContainerRl;

  @NonNull
  public final GhtkTextView msgTv;

  @NonNull
  public final GhtkTextView packageNameTv;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator2;

  @NonNull
  public final GhtkTextView removeMessageTv;

  @NonNull
  public final GhtkTextView sendTimeTv;

  @NonNull
  public final GhtkTextViewWrap shopNameTv;

  @NonNull
  public final LinearLayout shopOrderPreviewLl;

  @NonNull
  public final RecyclerView shopOrderPreviewRv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  private InternalItemShopRequestPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editIv, @NonNull LinearLayout msgContainerRl,
      @NonNull GhtkTextView msgTv, @NonNull GhtkTextView packageNameTv,
      @NonNull ScrollingPagerIndicator pagerIndicator2, @NonNull GhtkTextView removeMessageTv,
      @NonNull GhtkTextView sendTimeTv, @NonNull GhtkTextViewWrap shopNameTv,
      @NonNull LinearLayout shopOrderPreviewLl, @NonNull RecyclerView shopOrderPreviewRv,
      @NonNull RecyclerView userReadMsgRv) {
    // rootView stays private and is exposed through getRoot; the other fields are the matched
    // children.
    this.rootView = rootView;
    this.editIv = editIv;
    this.msgContainerRl = msgContainerRl;
    this.msgTv = msgTv;
    this.packageNameTv = packageNameTv;
    this.pagerIndicator2 = pagerIndicator2;
    this.removeMessageTv = removeMessageTv;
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
  public static InternalItemShopRequestPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-derived layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemShopRequestPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its type produce the root's layout parameters, while false keeps inflate
    // returning the new root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.internal_item_shop_request_package, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; a null parent with attachToParent set to true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemShopRequestPackageBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the failing id in "id".
    int id;
    // Breaking out of this block skips the constructor call and reaches the exception below, with
    // id still holding the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported;
      // for example, a missing edit_iv hides a missing msg_tv.
      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.msg_container_rl;
      LinearLayout msgContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (msgContainerRl == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      GhtkTextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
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

      id = R.id.remove_message_tv;
      GhtkTextView removeMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (removeMessageTv == null) {
        break missingId;
      }

      id = R.id.send_time_tv;
      GhtkTextView sendTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTimeTv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      GhtkTextViewWrap shopNameTv = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new InternalItemShopRequestPackageBinding((RelativeLayout) rootView, editIv,
          msgContainerRl, msgTv, packageNameTv, pagerIndicator2, removeMessageTv, sendTimeTv,
          shopNameTv, shopOrderPreviewLl, shopOrderPreviewRv, userReadMsgRv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // an id with no such resource throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended, so a missing shop_name_tv gives a message ending in its
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
