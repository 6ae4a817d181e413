/*
 * Binds the internal_fragment_gallery layout: a LinearLayout root holding an ImageView with id
 * action_cancel and a GridView with id list_item_gallery. inflate builds the tree and passes it to
 * bind, which finds both children. bind then returns an instance whose fields are non-null, or
 * throws with the name of the first id it could not find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class InternalFragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionCancel;

  @NonNull
  public final GridView listItemGallery;

  private InternalFragmentGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionCancel, @NonNull GridView listItemGallery) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.listItemGallery = listItemGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true, the root is added with addView, which
    // throws when parent is null.
    View root = inflater.inflate(R.layout.internal_fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Only the success path returns inside this block, so a break from either lookup reaches the
    // throw with id holding the missing view's id; for example, a layout without list_item_gallery
    // gives a message naming that id.
    missingId: {
      id = R.id.action_cancel;
      ImageView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.list_item_gallery;
      GridView listItemGallery = ViewBindings.findChildViewById(rootView, id);
      if (listItemGallery == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other class throws a
      // ClassCastException here.
      return new InternalFragmentGalleryBinding((LinearLayout) rootView, actionCancel,
          listItemGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
