/*
 * Holds typed references to the order-detail fragment's views, so callers reach each view without
 * looking it up by id again. inflate builds the layout, attaches it to the parent if asked, and
 * passes the root to bind. bind looks up twelve children by id in a fixed order and wraps the
 * header child in its own binding object. It builds the instance only when every lookup succeeds.
 * The first missing view stops the process with a NullPointerException that names that view's
 * resource.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.example.gchat.internalchat.view.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public final class InternalFragmentInfoOrderDetailV2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionMoreDismissTv;

  @NonNull
  public final ImageView actionMoreIv;

  @NonNull
  public final ConstraintLayout actionMoreLayout;

  @NonNull
  public final TextView actionMoreTv;

  @NonNull
  public final RecyclerView actionRv;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView contactIv;

  @NonNull
  public final LinearLayout containerSubView;

  /**
   * This field is not a raw view. It is the InternalHeaderViewBinding built from the view found
   * under header_view, so the header's children are reached through it.
   */
  @NonNull
  public final InternalHeaderViewBinding headerView;

  @NonNull
  public final TabLayout orderDetailTab;

  @NonNull
  public final NonSwipeableViewPager orderDetailVp;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field is
   * set only after its lookup returned non-null.
   */
  private InternalFragmentInfoOrderDetailV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView actionMoreDismissTv, @NonNull ImageView actionMoreIv,
      @NonNull ConstraintLayout actionMoreLayout, @NonNull TextView actionMoreTv,
      @NonNull RecyclerView actionRv, @NonNull LinearLayout actionView,
      @NonNull LinearLayout bottomView, @NonNull ImageView contactIv,
      @NonNull LinearLayout containerSubView, @NonNull InternalHeaderViewBinding headerView,
      @NonNull TabLayout orderDetailTab, @NonNull NonSwipeableViewPager orderDetailVp) {
    this.rootView = rootView;
    this.actionMoreDismissTv = actionMoreDismissTv;
    this.actionMoreIv = actionMoreIv;
    this.actionMoreLayout = actionMoreLayout;
    this.actionMoreTv = actionMoreTv;
    this.actionRv = actionRv;
    this.actionView = actionView;
    this.bottomView = bottomView;
    this.contactIv = contactIv;
    this.containerSubView = containerSubView;
    this.headerView = headerView;
    this.orderDetailTab = orderDetailTab;
    this.orderDetailVp = orderDetailVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentInfoOrderDetailV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is inflated without layout params from a parent and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentInfoOrderDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. With true, LayoutInflater would return the
    // parent instead of the new layout root, and bind needs that root.
    View root = inflater.inflate(R.layout.internal_fragment_info_order_detail_v2, parent, false);
    // Callers must pass a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentInfoOrderDetailV2Binding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so after a break it holds the id of the view that
    // was missing.
    int id;
    // Any break leaves this labeled block and skips the return, so control falls through to the
    // throw below.
    missingId: {
      id = R.id.action_more_dismiss_tv;
      TextView actionMoreDismissTv = ViewBindings.findChildViewById(rootView, id);
      if (actionMoreDismissTv == null) {
        break missingId;
      }

      id = R.id.action_more_iv;
      ImageView actionMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (actionMoreIv == null) {
        break missingId;
      }

      id = R.id.action_more_layout;
      ConstraintLayout actionMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionMoreLayout == null) {
        break missingId;
      }

      id = R.id.action_more_tv;
      TextView actionMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (actionMoreTv == null) {
        break missingId;
      }

      id = R.id.action_rv;
      RecyclerView actionRv = ViewBindings.findChildViewById(rootView, id);
      if (actionRv == null) {
        break missingId;
      }

      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.contact_iv;
      ImageView contactIv = ViewBindings.findChildViewById(rootView, id);
      if (contactIv == null) {
        break missingId;
      }

      id = R.id.containerSubView;
      LinearLayout containerSubView = ViewBindings.findChildViewById(rootView, id);
      if (containerSubView == null) {
        break missingId;
      }

      id = R.id.header_view;
      // Looked up as a plain View because it is only handed to InternalHeaderViewBinding.bind to
      // build the nested binding that the constructor stores.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      InternalHeaderViewBinding binding_headerView = InternalHeaderViewBinding.bind(headerView);

      id = R.id.order_detail_tab;
      TabLayout orderDetailTab = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTab == null) {
        break missingId;
      }

      id = R.id.order_detail_vp;
      NonSwipeableViewPager orderDetailVp = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailVp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new InternalFragmentInfoOrderDetailV2Binding((LinearLayout) rootView,
          actionMoreDismissTv, actionMoreIv, actionMoreLayout, actionMoreTv, actionRv, actionView,
          bottomView, contactIv, containerSubView, binding_headerView, orderDetailTab,
          orderDetailVp);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view in readable form instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
