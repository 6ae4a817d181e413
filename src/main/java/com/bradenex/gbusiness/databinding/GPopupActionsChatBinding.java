/*
 * Holds typed references to the views of the g_popup_actions_chat layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * six children by id: action_cancel, action_record, action_share_location,
 * action_show_list_orders, action_tags and viewLineTag. It takes the root itself as
 * popupActionsChat. The binding is built only when every lookup succeeds; otherwise a
 * NullPointerException names the first id not found. popupActionsChat and getRoot refer to the
 * same view.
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

public final class GPopupActionsChatBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout actionTags;

  /**
   * Same object as the private rootView, since bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final LinearLayout popupActionsChat;

  @NonNull
  public final View viewLineTag;

  private GPopupActionsChatBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionCancel, @NonNull LinearLayout actionRecord,
      @NonNull LinearLayout actionShareLocation, @NonNull LinearLayout actionShowListOrders,
      @NonNull LinearLayout actionTags, @NonNull LinearLayout popupActionsChat,
      @NonNull View viewLineTag) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionRecord = actionRecord;
    this.actionShareLocation = actionShareLocation;
    this.actionShowListOrders = actionShowListOrders;
    this.actionTags = actionTags;
    this.popupActionsChat = popupActionsChat;
    this.viewLineTag = viewLineTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GPopupActionsChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GPopupActionsChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view, not the parent, comes back. With
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.g_popup_actions_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GPopupActionsChatBinding bind(@NonNull View rootView) {
    // id keeps the id of the current lookup, so the code after the block can report which view was
    // missing.
    int id;
    // The lookups run in the order listed, and the first null breaks out of the block. A later
    // missing view is never reported while an earlier one is also missing.
    missingId: {
      id = R.id.action_cancel;
      // findChildViewById searches below rootView. A view of another class under this id fails at
      // the assignment with ClassCastException.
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

      id = R.id.action_tags;
      LinearLayout actionTags = ViewBindings.findChildViewById(rootView, id);
      if (actionTags == null) {
        break missingId;
      }

      // The root is cast only after the five action lookups pass. A root that is not a
      // LinearLayout throws ClassCastException here, before viewLineTag is checked.
      LinearLayout popupActionsChat = (LinearLayout) rootView;

      id = R.id.viewLineTag;
      View viewLineTag = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTag == null) {
        break missingId;
      }

      return new GPopupActionsChatBinding((LinearLayout) rootView, actionCancel, actionRecord,
          actionShareLocation, actionShowListOrders, actionTags, popupActionsChat, viewLineTag);
    }
    // Example: if action_show_list_orders and viewLineTag are both absent, the first three lookups
    // succeed and the fourth breaks with id equal to R.id.action_show_list_orders. The message
    // names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
