/*
 * Binds item_tags_view, whose LinearLayout root holds a RelativeLayout container, a label image
 * and a title text view. bind finds three of these children by id. linearContainerPickInfo is
 * never looked up; it is the root view itself, so it and getRoot return the same object. Both
 * inflate methods route through bind, and any missing id ends in a NullPointerException that names
 * it.
 */
package com.bradenex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemTagsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView labelIv;

  /**
   * Same object as rootView; bind assigns it from the root without any lookup.
   */
  @NonNull
  public final LinearLayout linearContainerPickInfo;

  @NonNull
  public final GhtkTextView titleTv;

  private ItemTagsViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView labelIv, @NonNull LinearLayout linearContainerPickInfo,
      @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.container = container;
    this.labelIv = labelIv;
    this.linearContainerPickInfo = linearContainerPickInfo;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root stays detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_tags_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Order of checks is container, label_iv, then title_tv, and the first one absent is the one
    // reported.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.label_iv;
      ImageView labelIv = ViewBindings.findChildViewById(rootView, id);
      if (labelIv == null) {
        break missingId;
      }

      // No id lookup happens here, so this step cannot produce a missing-view error. A root that
      // is not a LinearLayout throws ClassCastException at this point, before title_tv is even
      // searched.
      LinearLayout linearContainerPickInfo = (LinearLayout) rootView;

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linearContainerPickInfo.
      return new ItemTagsViewBinding((LinearLayout) rootView, container, labelIv,
          linearContainerPickInfo, titleTv);
    }
    // id still holds whichever lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
