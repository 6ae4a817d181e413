/*
 * Binds the item_tab_layout_manager_member layout, a FrameLayout root with one required child text
 * view. inflate inflates the layout unattached, optionally adds it to the parent, then calls bind.
 * bind either wraps the found text view or throws with its resource name.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTabLayoutManagerMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GhtkTextView tvTabLayoutManagerMember;

  private ItemTabLayoutManagerMemberBinding(@NonNull FrameLayout rootView,
      @NonNull GhtkTextView tvTabLayoutManagerMember) {
    this.rootView = rootView;
    this.tvTabLayoutManagerMember = tvTabLayoutManagerMember;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root that bind cast. It is a different object from
    // tvTabLayoutManagerMember, which is found among the root's descendants.
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutManagerMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutManagerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the layout's own root. The later add requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_layout_manager_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutManagerMemberBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a failure always reports tvTabLayoutManagerMember.
    missingId: {
      id = R.id.tvTabLayoutManagerMember;
      GhtkTextView tvTabLayoutManagerMember = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLayoutManagerMember == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ItemTabLayoutManagerMemberBinding((FrameLayout) rootView,
          tvTabLayoutManagerMember);
    }
    // getResourceName maps the missing id to its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
