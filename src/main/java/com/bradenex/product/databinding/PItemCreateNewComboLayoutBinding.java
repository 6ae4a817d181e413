/*
 * Binds p_item_create_new_combo_layout, whose root is a RelativeLayout with one ImageView child
 * that bind finds by id. The root is exposed twice, as the private rootView and as the public
 * parentViewRl field.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;

public final class PItemCreateNewComboLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the only child looked up, so R.id.icon is the only id that can appear in the
   * missing-view message.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout parentViewRl;

  private PItemCreateNewComboLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull RelativeLayout parentViewRl) {
    this.rootView = rootView;
    this.icon = icon;
    this.parentViewRl = parentViewRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemCreateNewComboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemCreateNewComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.p_item_create_new_combo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemCreateNewComboLayoutBinding bind(@NonNull View rootView) {
    // When the block is left early, id always holds R.id.icon, since that lookup is the only one.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This cast comes after the icon check, so a root of the wrong type that lacks the icon
      // reports the missing id, not a ClassCastException.
      RelativeLayout parentViewRl = (RelativeLayout) rootView;

      return new PItemCreateNewComboLayoutBinding((RelativeLayout) rootView, icon, parentViewRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
