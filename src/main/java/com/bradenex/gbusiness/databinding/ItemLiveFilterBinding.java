/*
 * Wraps the item_live_filter layout so callers reach its icon and value text through typed fields
 * instead of repeated view lookups. Callers either call inflate, which creates the tree and passes
 * its root to bind, or call bind on a tree that already exists. bind checks that each required
 * child is present before it builds the instance.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemLiveFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Not a child view: bind stores the root RelativeLayout itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout relaAddTag;

  @NonNull
  public final GhtkTextView tvValue;

  private ItemLiveFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout relaAddTag, @NonNull GhtkTextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.relaAddTag = relaAddTag;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, while parent still
    // supplies its layout parameters. If attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_live_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFilterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. For example, a missing tvValue gets reported by its own name, not by ivIcon's.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      RelativeLayout relaAddTag = (RelativeLayout) rootView;

      id = R.id.tvValue;
      GhtkTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemLiveFilterBinding((RelativeLayout) rootView, ivIcon, relaAddTag, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
