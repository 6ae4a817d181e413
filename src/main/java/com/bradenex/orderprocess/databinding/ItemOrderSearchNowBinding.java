/*
 * Gives typed access to the item_order_search_now layout: bind treats the root LinearLayout as
 * containerPackageLayout and finds an arrow image and two text views by id. Lookups run in field
 * order, and the first missing view ends binding with a NullPointerException that names its id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

public final class ItemOrderSearchNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view.
   */
  @NonNull
  public final LinearLayout containerPackageLayout;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView textViewTitle;

  private ItemOrderSearchNowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerPackageLayout, @NonNull ImageView imageArrow,
      @NonNull TextView textViewDetail, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.containerPackageLayout = containerPackageLayout;
    this.imageArrow = imageArrow;
    this.textViewDetail = textViewDetail;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSearchNowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSearchNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root instead of the parent; the attach flag is
    // applied by the addView below.
    View root = inflater.inflate(R.layout.item_order_search_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSearchNowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast rather than looked up, so this field can never be reported as missing.
      LinearLayout containerPackageLayout = (LinearLayout) rootView;

      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.textViewDetail;
      TextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups found their views.
      return new ItemOrderSearchNowBinding((LinearLayout) rootView, containerPackageLayout,
          imageArrow, textViewDetail, textViewTitle);
    }
    // id holds the lookup that failed, for example R.id.textViewDetail when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
