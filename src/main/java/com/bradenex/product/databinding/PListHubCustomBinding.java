/*
 * Gives typed access to the p_list_hub_custom layout: a RelativeLayout root containing a
 * height-limited hub list and a loading view. inflate builds the layout and passes it to bind.
 * bind resolves hub_rv and then loading_warehouses_lv. It stops at the first one it cannot find
 * and throws a NullPointerException carrying that resource name.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.RecyclerViewMaxHeight;

public final class PListHubCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * List of hubs, typed as RecyclerViewMaxHeight rather than a plain RecyclerView.
   */
  @NonNull
  public final RecyclerViewMaxHeight hubRv;

  /**
   * Loading view; it is a separate child from the list and is found by its own ID.
   */
  @NonNull
  public final RelativeLayout loadingWarehousesLv;

  private PListHubCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerViewMaxHeight hubRv, @NonNull RelativeLayout loadingWarehousesLv) {
    this.rootView = rootView;
    this.hubRv = hubRv;
    this.loadingWarehousesLv = loadingWarehousesLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PListHubCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PListHubCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView performs the attach after inflation, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.p_list_hub_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PListHubCustomBinding bind(@NonNull View rootView) {
    int id;
    // hub_rv is checked first, so a layout missing both children reports hub_rv.
    missingId: {
      id = R.id.hub_rv;
      RecyclerViewMaxHeight hubRv = ViewBindings.findChildViewById(rootView, id);
      if (hubRv == null) {
        break missingId;
      }

      id = R.id.loading_warehouses_lv;
      RelativeLayout loadingWarehousesLv = ViewBindings.findChildViewById(rootView, id);
      if (loadingWarehousesLv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException.
      return new PListHubCustomBinding((RelativeLayout) rootView, hubRv, loadingWarehousesLv);
    }
    // Builds the message from the resource name of whichever ID id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
