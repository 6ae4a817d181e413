/*
 * Binds the ticket item layout that holds a list_action_rv RecyclerView. inflate builds the tree
 * from R.layout.internal_item_ticket_shop_with_action, and bind resolves eleven required children
 * by id into public final fields. Unlike the request item bindings, its text fields are plain
 * TextView and there is no nested binding. bind throws NullPointerException naming the first
 * missing id, and the root must be a RelativeLayout.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class InternalItemTicketShopWithActionBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same view object that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView contentSosTv;

  @NonNull
  public final LinearLayout contentTicketLl;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView currentWarehouseTv;

  @NonNull
  public final TextView idOrderAndTicketTypeTv;

  @NonNull
  public final TextView infoCustomerTv;

  @NonNull
  public final RelativeLayout itemContainerRl;

  /**
   * bind only locates this RecyclerView; it sets neither an adapter nor a layout manager, so the
   * caller is responsible for both.
   */
  @NonNull
  public final RecyclerView listActionRv;

  @NonNull
  public final TextView statusTicketTv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Private, so the only way to obtain an instance is through bind, which checks every reference
   * first.
   */
  private InternalItemTicketShopWithActionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView contentSosTv,
      @NonNull LinearLayout contentTicketLl, @NonNull TextView createTimeTv,
      @NonNull TextView currentWarehouseTv, @NonNull TextView idOrderAndTicketTypeTv,
      @NonNull TextView infoCustomerTv, @NonNull RelativeLayout itemContainerRl,
      @NonNull RecyclerView listActionRv, @NonNull TextView statusTicketTv,
      @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.contentSosTv = contentSosTv;
    this.contentTicketLl = contentTicketLl;
    this.createTimeTv = createTimeTv;
    this.currentWarehouseTv = currentWarehouseTv;
    this.idOrderAndTicketTypeTv = idOrderAndTicketTypeTv;
    this.infoCustomerTv = infoCustomerTv;
    this.itemContainerRl = itemContainerRl;
    this.listActionRv = listActionRv;
    this.statusTicketTv = statusTicketTv;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemTicketShopWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_* attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemTicketShopWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the item root itself; attachment is
    // handled separately below.
    View root = inflater.inflate(R.layout.internal_item_ticket_shop_with_action, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemTicketShopWithActionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in this order and stop at the first failure. For example, if address_tv and
    // status_ticket_tv are both missing, address_tv is reported and status_ticket_tv is never
    // checked.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.content_sos_tv;
      TextView contentSosTv = ViewBindings.findChildViewById(rootView, id);
      if (contentSosTv == null) {
        break missingId;
      }

      id = R.id.content_ticket_ll;
      LinearLayout contentTicketLl = ViewBindings.findChildViewById(rootView, id);
      if (contentTicketLl == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.current_warehouse_tv;
      TextView currentWarehouseTv = ViewBindings.findChildViewById(rootView, id);
      if (currentWarehouseTv == null) {
        break missingId;
      }

      id = R.id.id_order_and_ticket_type_tv;
      TextView idOrderAndTicketTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (idOrderAndTicketTypeTv == null) {
        break missingId;
      }

      id = R.id.info_customer_tv;
      TextView infoCustomerTv = ViewBindings.findChildViewById(rootView, id);
      if (infoCustomerTv == null) {
        break missingId;
      }

      id = R.id.item_container_rl;
      RelativeLayout itemContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerRl == null) {
        break missingId;
      }

      id = R.id.list_action_rv;
      RecyclerView listActionRv = ViewBindings.findChildViewById(rootView, id);
      if (listActionRv == null) {
        break missingId;
      }

      id = R.id.status_ticket_tv;
      TextView statusTicketTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTicketTv == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // Reached only after all eleven children are found; the cast to RelativeLayout throws if the
      // layout root is another class.
      return new InternalItemTicketShopWithActionBinding((RelativeLayout) rootView, addressTv,
          contentSosTv, contentTicketLl, createTimeTv, currentWarehouseTv, idOrderAndTicketTypeTv,
          infoCustomerTv, itemContainerRl, listActionRv, statusTicketTv, userReadMsgRv);
    }
    // Maps the id of the failed lookup to its resource name, so the thrown message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
