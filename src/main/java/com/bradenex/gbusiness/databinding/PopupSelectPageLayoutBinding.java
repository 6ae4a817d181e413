/*
 * Plain view binding for popup_select_page_layout that holds its LinearLayout root and two
 * required children. inflate always inflates without attaching, adds the root to the parent only
 * on request, and then calls bind. bind looks up each child by id and throws NullPointerException
 * naming the first child it cannot find.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupSelectPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listPageRV;

  @NonNull
  public final GhtkTextView txtAddPage;

  private PopupSelectPageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listPageRV, @NonNull GhtkTextView txtAddPage) {
    this.rootView = rootView;
    this.listPageRV = listPageRV;
    this.txtAddPage = txtAddPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent. When attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.popup_select_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectPageLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup assigns id before searching, so a break out of this labeled block leaves id set
    // to the view that was missing.
    missingId: {
      id = R.id.listPageRV;
      RecyclerView listPageRV = ViewBindings.findChildViewById(rootView, id);
      if (listPageRV == null) {
        break missingId;
      }

      id = R.id.txtAddPage;
      GhtkTextView txtAddPage = ViewBindings.findChildViewById(rootView, id);
      if (txtAddPage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PopupSelectPageLayoutBinding((LinearLayout) rootView, listPageRV, txtAddPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
