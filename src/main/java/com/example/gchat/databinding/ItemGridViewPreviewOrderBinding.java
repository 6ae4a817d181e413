/*
 * Gives typed access to the views of R.layout.item_grid_view_preview_order, whose root is a
 * FrameLayout. The inflate overloads inflate that layout and hand the view to bind. bind looks up
 * sixteen children by ID in a fixed order and builds the binding only when every one is found. The
 * first lookup that returns null stops the rest and throws with that ID's resource name, so a
 * layout that lacks a view fails at bind time, not later when the field is used.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemGridViewPreviewOrderBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows ViewBinding's return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionContact;

  @NonNull
  public final LinearLayout actionContainerLl;

  @NonNull
  public final LinearLayout actionCreateTicket;

  @NonNull
  public final LinearLayout actionShowOrderDetail;

  @NonNull
  public final GhtkTextView addressTv;

  @NonNull
  public final GhtkTextView aliasOrderTv;

  @NonNull
  public final RelativeLayout bodyPriviewLl;

  @NonNull
  public final GhtkTextView castOnDeliveryTv;

  @NonNull
  public final ImageView imageOrder;

  @NonNull
  public final GhtkTextView infoCustomerTv;

  @NonNull
  public final LinearLayout infoOrderPreview;

  @NonNull
  public final GhtkTextView infoPhoneTv;

  @NonNull
  public final GhtkTextView orderNotFound;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final GhtkTextView statusOrderTv;

  @NonNull
  public final RelativeLayout viewProcess;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ItemGridViewPreviewOrderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionContact, @NonNull LinearLayout actionContainerLl,
      @NonNull LinearLayout actionCreateTicket, @NonNull LinearLayout actionShowOrderDetail,
      @NonNull GhtkTextView addressTv, @NonNull GhtkTextView aliasOrderTv,
      @NonNull RelativeLayout bodyPriviewLl, @NonNull GhtkTextView castOnDeliveryTv,
      @NonNull ImageView imageOrder, @NonNull GhtkTextView infoCustomerTv,
      @NonNull LinearLayout infoOrderPreview, @NonNull GhtkTextView infoPhoneTv,
      @NonNull GhtkTextView orderNotFound, @NonNull ProgressBar processBar,
      @NonNull GhtkTextView statusOrderTv, @NonNull RelativeLayout viewProcess) {
    this.rootView = rootView;
    this.actionContact = actionContact;
    this.actionContainerLl = actionContainerLl;
    this.actionCreateTicket = actionCreateTicket;
    this.actionShowOrderDetail = actionShowOrderDetail;
    this.addressTv = addressTv;
    this.aliasOrderTv = aliasOrderTv;
    this.bodyPriviewLl = bodyPriviewLl;
    this.castOnDeliveryTv = castOnDeliveryTv;
    this.imageOrder = imageOrder;
    this.infoCustomerTv = infoCustomerTv;
    this.infoOrderPreview = infoOrderPreview;
    this.infoPhoneTv = infoPhoneTv;
    this.orderNotFound = orderNotFound;
    this.processBar = processBar;
    this.statusOrderTv = statusOrderTv;
    this.viewProcess = viewProcess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridViewPreviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridViewPreviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root instead of parent, while parent,
    // if given, still supplies layout params; attaching happens on the next line. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_grid_view_preview_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridViewPreviewOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // exception, and id still holds the ID that failed.
    missingId: {
      id = R.id.action_contact;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID; the assignment casts to the declared type, so a view of another class throws
      // ClassCastException.
      LinearLayout actionContact = ViewBindings.findChildViewById(rootView, id);
      if (actionContact == null) {
        break missingId;
      }

      id = R.id.action_container_ll;
      LinearLayout actionContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (actionContainerLl == null) {
        break missingId;
      }

      id = R.id.action_create_ticket;
      LinearLayout actionCreateTicket = ViewBindings.findChildViewById(rootView, id);
      if (actionCreateTicket == null) {
        break missingId;
      }

      id = R.id.action_show_order_detail;
      LinearLayout actionShowOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (actionShowOrderDetail == null) {
        break missingId;
      }

      id = R.id.address_tv;
      GhtkTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.alias_order_tv;
      GhtkTextView aliasOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (aliasOrderTv == null) {
        break missingId;
      }

      id = R.id.body_priview_ll;
      RelativeLayout bodyPriviewLl = ViewBindings.findChildViewById(rootView, id);
      if (bodyPriviewLl == null) {
        break missingId;
      }

      id = R.id.cast_on_delivery_tv;
      GhtkTextView castOnDeliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (castOnDeliveryTv == null) {
        break missingId;
      }

      id = R.id.image_order;
      ImageView imageOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageOrder == null) {
        break missingId;
      }

      id = R.id.info_customer_tv;
      GhtkTextView infoCustomerTv = ViewBindings.findChildViewById(rootView, id);
      if (infoCustomerTv == null) {
        break missingId;
      }

      id = R.id.info_order_preview;
      LinearLayout infoOrderPreview = ViewBindings.findChildViewById(rootView, id);
      if (infoOrderPreview == null) {
        break missingId;
      }

      id = R.id.info_phone_tv;
      GhtkTextView infoPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (infoPhoneTv == null) {
        break missingId;
      }

      id = R.id.order_not_found;
      GhtkTextView orderNotFound = ViewBindings.findChildViewById(rootView, id);
      if (orderNotFound == null) {
        break missingId;
      }

      id = R.id.processBar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.status_order_tv;
      GhtkTextView statusOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (statusOrderTv == null) {
        break missingId;
      }

      id = R.id.view_process;
      RelativeLayout viewProcess = ViewBindings.findChildViewById(rootView, id);
      if (viewProcess == null) {
        break missingId;
      }

      // Even when every child is found, casting rootView to FrameLayout throws ClassCastException
      // if the root is of another type.
      return new ItemGridViewPreviewOrderBinding((FrameLayout) rootView, actionContact,
          actionContainerLl, actionCreateTicket, actionShowOrderDetail, addressTv, aliasOrderTv,
          bodyPriviewLl, castOnDeliveryTv, imageOrder, infoCustomerTv, infoOrderPreview,
          infoPhoneTv, orderNotFound, processBar, statusOrderTv, viewProcess);
    }
    // Reached only through a break. For example, if action_contact through alias_order_tv are
    // found but body_priview_ll is not, id still holds R.id.body_priview_ll, and getResourceName
    // returns its full name in the form package:id/body_priview_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order; later views are not checked,
    // so several absent views surface one per run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
