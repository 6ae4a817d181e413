/*
 * Wraps a selected small tag item: a LinearLayout root that also serves as the pick-info
 * container, plus one required tag name text view. inflate builds the layout, and bind stores the
 * views or throws if tag_name_tv is missing.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemSmallSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearContainerPickInfo;

  @NonNull
  public final GhtkTextView tagNameTv;

  private ItemSmallSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContainerPickInfo, @NonNull GhtkTextView tagNameTv) {
    this.rootView = rootView;
    this.linearContainerPickInfo = linearContainerPickInfo;
    this.tagNameTv = tagNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_small_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallSelectedBinding bind(@NonNull View rootView) {
    // linearContainerPickInfo and rootView end up as the same object; a non-LinearLayout root
    // throws ClassCastException here before tag_name_tv is checked.
    LinearLayout linearContainerPickInfo = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tag_name_tv;
      GhtkTextView tagNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tagNameTv == null) {
        break missingId;
      }

      return new ItemSmallSelectedBinding((LinearLayout) rootView, linearContainerPickInfo,
          tagNameTv);
    }
    // With a single lookup the reported name is always that of tag_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
