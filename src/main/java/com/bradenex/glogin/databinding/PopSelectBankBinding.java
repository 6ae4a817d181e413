/*
 * View binding for the pop_select_bank layout that holds the root LinearLayout and three child
 * views found by id. inflate inflates the layout and hands the root to bind. bind looks up each
 * required child in turn and throws NullPointerException naming the first id it cannot find.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.glogin.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.RecyclerViewMaxHeight;

public final class PopSelectBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkEditText etSearch;

  @NonNull
  public final RecyclerViewMaxHeight rvListPick;

  @NonNull
  public final GhtkTextView tvNodata;

  private PopSelectBankBinding(@NonNull LinearLayout rootView, @NonNull GhtkEditText etSearch,
      @NonNull RecyclerViewMaxHeight rvListPick, @NonNull GhtkTextView tvNodata) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvListPick = rvListPick;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view by hand when asked. Passing true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_select_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectBankBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out with id still holding the id that failed.
    missingId: {
      id = R.id.etSearch;
      GhtkEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvListPick;
      RecyclerViewMaxHeight rvListPick = ViewBindings.findChildViewById(rootView, id);
      if (rvListPick == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      GhtkTextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new PopSelectBankBinding((LinearLayout) rootView, etSearch, rvListPick, tvNodata);
    }
    // Turns the numeric id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
