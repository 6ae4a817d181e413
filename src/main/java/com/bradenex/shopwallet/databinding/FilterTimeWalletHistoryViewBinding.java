/*
 * View binding for filter_time_wallet_history_view, whose root is a LinearLayout holding a
 * RecyclerView. inflate always inflates without attaching and, when asked, adds the root to the
 * parent afterwards. bind then looks up the RecyclerView by id and wraps both views, failing fast
 * if the RecyclerView is absent.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.shopwallet.R;

/**
 * A view binding class for the views in filter_time_wallet_history_view.xml.
 */
public final class FilterTimeWalletHistoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWalletFilter;

  private FilterTimeWalletHistoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWalletFilter) {
    this.rootView = rootView;
    this.rvWalletFilter = rvWalletFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTimeWalletHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTimeWalletHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false still gives the root layout params from that parent
    // before addView. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.filter_time_wallet_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTimeWalletHistoryViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left with break when a required view is missing, which lands on the
    // error path below.
    missingId: {
      id = R.id.rvWalletFilter;
      RecyclerView rvWalletFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FilterTimeWalletHistoryViewBinding((LinearLayout) rootView, rvWalletFilter);
    }
    // Reports the missing view by its full resource name, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
