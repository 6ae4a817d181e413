/*
 * Binds the p_popup_actions_chat layout, whose root is a LinearLayout holding four action views.
 * Each view is looked up by id once and kept as a typed reference. The inflate overloads build the
 * view and pass it to bind. bind checks the four children in order and either returns a complete
 * binding or throws, naming the first missing id. The root is stored twice: as rootView for
 * getRoot and as popupActionsChat.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;

public final class PPopupActionsChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionCancel;

  @NonNull
  public final LinearLayout actionRecord;

  @NonNull
  public final LinearLayout actionShareLocation;

  @NonNull
  public final LinearLayout actionShowListOrders;

  /**
   * This is the same object as rootView; bind fills it by cast, not by a lookup.
   */
  @NonNull
  public final LinearLayout popupActionsChat;

  private PPopupActionsChatBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionCancel, @NonNull LinearLayout actionRecord,
      @NonNull LinearLayout actionShareLocation, @NonNull LinearLayout actionShowListOrders,
      @NonNull LinearLayout popupActionsChat) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionRecord = actionRecord;
    this.actionShareLocation = actionShareLocation;
    this.actionShowListOrders = actionShowListOrders;
    this.popupActionsChat = popupActionsChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PPopupActionsChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PPopupActionsChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root itself; attaching, when asked,
    // is done by the addView below.
    View root = inflater.inflate(R.layout.p_popup_actions_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PPopupActionsChatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Only four ids are looked up. Example: if action_share_location is missing, id is set to it
    // after cancel and record succeed, and the message names it.
    missingId: {
      id = R.id.action_cancel;
      RelativeLayout actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_record;
      LinearLayout actionRecord = ViewBindings.findChildViewById(rootView, id);
      if (actionRecord == null) {
        break missingId;
      }

      id = R.id.action_share_location;
      LinearLayout actionShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (actionShareLocation == null) {
        break missingId;
      }

      id = R.id.action_show_list_orders;
      LinearLayout actionShowListOrders = ViewBindings.findChildViewById(rootView, id);
      if (actionShowListOrders == null) {
        break missingId;
      }

      // The popup container is the root itself, so it is taken by cast. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout popupActionsChat = (LinearLayout) rootView;

      return new PPopupActionsChatBinding((LinearLayout) rootView, actionCancel, actionRecord,
          actionShareLocation, actionShowListOrders, popupActionsChat);
    }
    // Throwing here means a binding is returned only when all four children exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
