/*
 * Gives typed access to the children of the view_search_address layout. The inflate overloads
 * build the layout and pass its root to bind, which finds every required child by ID and stores
 * each in a final field, so callers reach the close button, search field, title, notice text, two
 * lists and loading spinner without their own lookups. bind runs the lookups in a fixed order and
 * fails at the first child that is absent, so a layout missing several IDs reports only the
 * earliest one in that order. Once built, the binding keeps the same view objects for its
 * lifetime.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class ViewSearchAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given, so a layout whose root is
   * not a LinearLayout fails there with a ClassCastException before the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final RecyclerView addressSuggestRv;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final GhtkEditText editSearchAddress;

  @NonNull
  public final GhtkTextView notifiy;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final ProgressBar viewLoading;

  private ViewSearchAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressRv, @NonNull RecyclerView addressSuggestRv,
      @NonNull ImageView btnClose, @NonNull GhtkEditText editSearchAddress,
      @NonNull GhtkTextView notifiy, @NonNull GhtkTextView textTitle,
      @NonNull ProgressBar viewLoading) {
    this.rootView = rootView;
    this.addressRv = addressRv;
    this.addressSuggestRv = addressSuggestRv;
    this.btnClose = btnClose;
    this.editSearchAddress = editSearchAddress;
    this.notifiy = notifiy;
    this.textTitle = textTitle;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true: parent only supplies
    // layout params here, and addView below does the attaching, so root stays the inflated layout
    // itself rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.view_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its ID.
    int id;
    missingId: {
      id = R.id.address_rv;
      RecyclerView addressRv = ViewBindings.findChildViewById(rootView, id);
      if (addressRv == null) {
        break missingId;
      }

      id = R.id.address_suggest_rv;
      RecyclerView addressSuggestRv = ViewBindings.findChildViewById(rootView, id);
      if (addressSuggestRv == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.editSearchAddress;
      GhtkEditText editSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (editSearchAddress == null) {
        break missingId;
      }

      id = R.id.notifiy;
      GhtkTextView notifiy = ViewBindings.findChildViewById(rootView, id);
      if (notifiy == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      ProgressBar viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      return new ViewSearchAddressBinding((LinearLayout) rootView, addressRv, addressSuggestRv,
          btnClose, editSearchAddress, notifiy, textTitle, viewLoading);
    }
    // Reached only through a break; turns the last ID tried into its full resource name, so the
    // message names the entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
