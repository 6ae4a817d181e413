/*
 * View binding for item_tablayout_gchat_internal, holding a RelativeLayout root and four child
 * views that are resolved once by id. Both inflate overloads inflate the layout unattached and add
 * the root to the parent only on request, then hand it to bind. bind checks each required id in
 * turn. It builds the binding only when all four views are found, and otherwise throws with the
 * resource name of the first missing view. The result is a fixed set of view references with no
 * binding state.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTablayoutGchatInternalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconTab;

  @NonNull
  public final GhtkTextView nameTab;

  @NonNull
  public final GhtkTextView numberOfUnreadedMessageBadge;

  @NonNull
  public final RelativeLayout viewIconTab;

  private ItemTablayoutGchatInternalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconTab, @NonNull GhtkTextView nameTab,
      @NonNull GhtkTextView numberOfUnreadedMessageBadge, @NonNull RelativeLayout viewIconTab) {
    this.rootView = rootView;
    this.iconTab = iconTab;
    this.nameTab = nameTab;
    this.numberOfUnreadedMessageBadge = numberOfUnreadedMessageBadge;
    this.viewIconTab = viewIconTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTablayoutGchatInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTablayoutGchatInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still yields parent-based layout params, while the method
    // keeps the inflated view itself as root to bind.
    View root = inflater.inflate(R.layout.item_tablayout_gchat_internal, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTablayoutGchatInternalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id, so
    // one error path serves all four checks.
    missingId: {
      id = R.id.icon_tab;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // result type is inferred from the variable.
      ImageView iconTab = ViewBindings.findChildViewById(rootView, id);
      if (iconTab == null) {
        break missingId;
      }

      id = R.id.name_tab;
      GhtkTextView nameTab = ViewBindings.findChildViewById(rootView, id);
      if (nameTab == null) {
        break missingId;
      }

      id = R.id.number_of_unreaded_message_badge;
      GhtkTextView numberOfUnreadedMessageBadge = ViewBindings.findChildViewById(rootView, id);
      if (numberOfUnreadedMessageBadge == null) {
        break missingId;
      }

      id = R.id.view_icon_tab;
      RelativeLayout viewIconTab = ViewBindings.findChildViewById(rootView, id);
      if (viewIconTab == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ItemTablayoutGchatInternalBinding((RelativeLayout) rootView, iconTab, nameTab,
          numberOfUnreadedMessageBadge, viewIconTab);
    }
    // Turns the numeric id into its resource name for the message; e.g. a missing name_tab view is
    // reported by that name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
