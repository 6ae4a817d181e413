/*
 * Binds the order bottom-menu dialog layout and exposes its create-ticket and show-detail rows.
 * inflate reads the layout resource and forwards the root to bind. bind needs both rows present
 * and otherwise throws, naming the missing id; getRoot returns the RelativeLayout root.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class InternalDialogBottomMenuActionOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionCreateTicket;

  @NonNull
  public final LinearLayout actionShowDetailOrder;

  private InternalDialogBottomMenuActionOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionCreateTicket, @NonNull LinearLayout actionShowDetailOrder) {
    this.rootView = rootView;
    this.actionCreateTicket = actionCreateTicket;
    this.actionShowDetailOrder = actionShowDetailOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalDialogBottomMenuActionOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalDialogBottomMenuActionOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.internal_dialog_bottom_menu_action_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalDialogBottomMenuActionOrderBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    // Create-ticket is checked first, so when both rows are absent the error names only
    // create-ticket.
    missingId: {
      id = R.id.action_create_ticket;
      LinearLayout actionCreateTicket = ViewBindings.findChildViewById(rootView, id);
      if (actionCreateTicket == null) {
        break missingId;
      }

      id = R.id.action_show_detail_order;
      LinearLayout actionShowDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (actionShowDetailOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a RelativeLayout.
      return new InternalDialogBottomMenuActionOrderBinding((RelativeLayout) rootView,
          actionCreateTicket, actionShowDetailOrder);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
