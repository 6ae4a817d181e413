/*
 * Holds typed references to the p_item_small_ms layout: a RelativeLayout root with a pick-info
 * container and a title text. Both inflate overloads end in bind. bind looks up each required
 * child by ID in order. It either builds the holder or throws, naming the first ID it could not
 * find. Callers then read the public fields instead of searching the view tree again.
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
import com.bradenex.ui.views.GhtkTextView;

public final class PItemSmallMsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout linearContainerPickInfo;

  @NonNull
  public final GhtkTextView titleTv;

  private PItemSmallMsBinding(@NonNull RelativeLayout rootView,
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
  public static PItemSmallMsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemSmallMsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so the parent still shapes layout
    // params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.p_item_small_ms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemSmallMsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path while id still holds the ID
    // that failed. For example, a missing title_tv leaves id equal to R.id.title_tv, and the
    // message names that resource.
    missingId: {
      id = R.id.linear_container_pick_info;
      RelativeLayout linearContainerPickInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearContainerPickInfo == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout raises
      // ClassCastException here.
      return new PItemSmallMsBinding((RelativeLayout) rootView, linearContainerPickInfo, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
