/*
 * Holds the root LinearLayout of item_post_office_view and its one required child, a
 * RecyclerViewMaxHeight. The inflate overloads produce the tree and then call bind, which finds
 * the list by id and either builds the holder or throws with the missing id's name.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;

public final class ItemPostOfficeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom RecyclerViewMaxHeight, so callers get that class's members without
   * casting.
   */
  @NonNull
  public final RecyclerViewMaxHeight rvPostOffice;

  private ItemPostOfficeViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewMaxHeight rvPostOffice) {
    this.rootView = rootView;
    this.rvPostOffice = rvPostOffice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostOfficeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostOfficeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_office_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostOfficeViewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.rvPostOffice;
      RecyclerViewMaxHeight rvPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (rvPostOffice == null) {
        break missingId;
      }

      // The cast requires the given view to be the layout's LinearLayout root.
      return new ItemPostOfficeViewBinding((LinearLayout) rootView, rvPostOffice);
    }
    // Turns the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
