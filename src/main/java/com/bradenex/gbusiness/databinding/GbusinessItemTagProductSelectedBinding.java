/*
 * Binds a selected-product tag item: a LinearLayout root holding a content text and an inner
 * LinearLayout. bind finds both children by id and throws with the missing view's name if either
 * is absent; inflate creates the layout and always routes through bind.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class GbusinessItemTagProductSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView contentTv;

  /**
   * A LinearLayout child separate from the root; bind finds it by id, not by casting the root.
   */
  @NonNull
  public final LinearLayout rvContent;

  private GbusinessItemTagProductSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView contentTv, @NonNull LinearLayout rvContent) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GbusinessItemTagProductSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GbusinessItemTagProductSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root comes back for bind; addView attaches it afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.gbusiness_item_tag_product_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GbusinessItemTagProductSelectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // Only two lookups, content_tv first and then rvContent; a break leaves id on whichever
    // failed.
    missingId: {
      id = R.id.content_tv;
      GhtkTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.rvContent;
      LinearLayout rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new GbusinessItemTagProductSelectedBinding((LinearLayout) rootView, contentTv,
          rvContent);
    }
    // The resource name is looked up only on failure, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
