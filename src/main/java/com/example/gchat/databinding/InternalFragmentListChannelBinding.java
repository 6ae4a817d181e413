/*
 * Binds the channel-list fragment, whose root view is itself a DrawerLayout, together with the
 * binding of its left drawer menu. inflate builds the layout without attaching it, attaches it if
 * asked, then calls bind. bind casts the root and wraps the leftDrawerMenu child in its own
 * binding.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class InternalFragmentListChannelBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LeftDrawerMenuListChannelBinding leftDrawerMenu;

  private InternalFragmentListChannelBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull LeftDrawerMenuListChannelBinding leftDrawerMenu) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.leftDrawerMenu = leftDrawerMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentListChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentListChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.internal_fragment_list_channel, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentListChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the root is the drawer. The cast throws ClassCastException for
      // any other root type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.leftDrawerMenu;
      View leftDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawerMenu == null) {
        break missingId;
      }
      LeftDrawerMenuListChannelBinding binding_leftDrawerMenu = LeftDrawerMenuListChannelBinding.bind(leftDrawerMenu);

      return new InternalFragmentListChannelBinding((DrawerLayout) rootView, drawerLayout,
          binding_leftDrawerMenu);
    }
    // Only reached when leftDrawerMenu is absent, since that is the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
