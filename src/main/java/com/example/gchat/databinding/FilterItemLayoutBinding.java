/*
 * Wraps an inflated filter_item_layout in an object that exposes its name text view and tag
 * RecyclerView as final fields. Both inflate methods end in bind, which looks up each child by id
 * and throws, naming the first missing id, rather than return a partial binding.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class FilterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView filterNameTv;

  @NonNull
  public final RecyclerView tagRv;

  private FilterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView filterNameTv, @NonNull RecyclerView tagRv) {
    this.rootView = rootView;
    this.filterNameTv = filterNameTv;
    this.tagRv = tagRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found; e.g. a missing tag_rv leaves id at R.id.tag_rv and the message names it.
      id = R.id.filter_name_tv;
      GhtkTextView filterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (filterNameTv == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type ends in a
      // ClassCastException instead of the missing-id error.
      return new FilterItemLayoutBinding((LinearLayout) rootView, filterNameTv, tagRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
