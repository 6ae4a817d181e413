/*
 * Holds direct references to the views of the side_menu_item layout through view binding: a menu
 * icon, a name text, an unread-message text and the root LinearLayout. inflate creates the layout
 * and hands its root to bind. bind looks up each child by id and either builds the binding or
 * throws, naming the first id it could not find. getRoot and menuItemContainerLl return the same
 * view.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class SideMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuIconIv;

  @NonNull
  public final LinearLayout menuItemContainerLl;

  @NonNull
  public final GhtkTextView menuNameTv;

  @NonNull
  public final GhtkTextView unreadMsgTv;

  private SideMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuIconIv,
      @NonNull LinearLayout menuItemContainerLl, @NonNull GhtkTextView menuNameTv,
      @NonNull GhtkTextView unreadMsgTv) {
    this.rootView = rootView;
    this.menuIconIv = menuIconIv;
    this.menuItemContainerLl = menuItemContainerLl;
    this.menuNameTv = menuNameTv;
    this.unreadMsgTv = unreadMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new layout rather than parent,
    // which bind needs. parent still supplies layout params, and the view is added by hand
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.side_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      id = R.id.menu_icon_iv;
      ImageView menuIconIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIconIv == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing.
      LinearLayout menuItemContainerLl = (LinearLayout) rootView;

      id = R.id.menu_name_tv;
      GhtkTextView menuNameTv = ViewBindings.findChildViewById(rootView, id);
      if (menuNameTv == null) {
        break missingId;
      }

      id = R.id.unread_msg_tv;
      GhtkTextView unreadMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgTv == null) {
        break missingId;
      }

      return new SideMenuItemBinding((LinearLayout) rootView, menuIconIv, menuItemContainerLl,
          menuNameTv, unreadMsgTv);
    }
    // Reached only after a lookup breaks out, so id still holds the failing resource id. For
    // example, a missing menu_name_tv gives a message ending in id/menu_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
