/*
 * Wraps an unselected small item: a RelativeLayout root reused as the container field, plus one
 * required title text view. inflate creates the layout and passes it to bind, which returns a
 * binding or throws when title_tv is absent.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemSmallUnselectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout linearContainerPickInfo;

  @NonNull
  public final GhtkTextView titleTv;

  private ItemSmallUnselectedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearContainerPickInfo, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.linearContainerPickInfo = linearContainerPickInfo;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_small_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallUnselectedBinding bind(@NonNull View rootView) {
    // The root itself fills this field, so it must be a RelativeLayout or the cast throws
    // ClassCastException.
    RelativeLayout linearContainerPickInfo = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemSmallUnselectedBinding((RelativeLayout) rootView, linearContainerPickInfo,
          titleTv);
    }
    // title_tv is the only id checked, so it is the one named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
