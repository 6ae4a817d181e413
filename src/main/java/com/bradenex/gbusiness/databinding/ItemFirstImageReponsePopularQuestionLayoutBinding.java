/*
 * Wraps an inflated image-card layout whose root is a LinearLayout and exposes its seven child
 * views as fields. Both inflate overloads end in bind, which resolves every child by id in a fixed
 * order and builds the object only if all are present. Otherwise it throws, naming the first id it
 * failed to find. Callers then reach the views through the fields and the root through getRoot.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemFirstImageReponsePopularQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bodyItemImageCardviewCv;

  @NonNull
  public final RelativeLayout bodyItemImageRl;

  @NonNull
  public final GhtkTextView domainTv;

  @NonNull
  public final ImageView imageAttachedIv;

  @NonNull
  public final GhtkTextView imageNameTv;

  @NonNull
  public final View leftTemplView;

  @NonNull
  public final View rightTemplView;

  private ItemFirstImageReponsePopularQuestionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bodyItemImageCardviewCv, @NonNull RelativeLayout bodyItemImageRl,
      @NonNull GhtkTextView domainTv, @NonNull ImageView imageAttachedIv,
      @NonNull GhtkTextView imageNameTv, @NonNull View leftTemplView,
      @NonNull View rightTemplView) {
    this.rootView = rootView;
    this.bodyItemImageCardviewCv = bodyItemImageCardviewCv;
    this.bodyItemImageRl = bodyItemImageRl;
    this.domainTv = domainTv;
    this.imageAttachedIv = imageAttachedIv;
    this.imageNameTv = imageNameTv;
    this.leftTemplView = leftTemplView;
    this.rightTemplView = rightTemplView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstImageReponsePopularQuestionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstImageReponsePopularQuestionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated against it. Attaching is
    // done separately below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_first_image_reponse_popular_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstImageReponsePopularQuestionLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be named below.
    int id;
    // The first null lookup leaves the block and later ids are never checked. With two views
    // missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.body_item_image_cardview_cv;
      CardView bodyItemImageCardviewCv = ViewBindings.findChildViewById(rootView, id);
      if (bodyItemImageCardviewCv == null) {
        break missingId;
      }

      id = R.id.body_item_image_rl;
      RelativeLayout bodyItemImageRl = ViewBindings.findChildViewById(rootView, id);
      if (bodyItemImageRl == null) {
        break missingId;
      }

      id = R.id.domain_tv;
      GhtkTextView domainTv = ViewBindings.findChildViewById(rootView, id);
      if (domainTv == null) {
        break missingId;
      }

      id = R.id.image_attached_iv;
      ImageView imageAttachedIv = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachedIv == null) {
        break missingId;
      }

      id = R.id.image_name_tv;
      GhtkTextView imageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (imageNameTv == null) {
        break missingId;
      }

      id = R.id.left_templ_view;
      View leftTemplView = ViewBindings.findChildViewById(rootView, id);
      if (leftTemplView == null) {
        break missingId;
      }

      id = R.id.right_templ_view;
      View rightTemplView = ViewBindings.findChildViewById(rootView, id);
      if (rightTemplView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here even when every child was found.
      return new ItemFirstImageReponsePopularQuestionLayoutBinding((LinearLayout) rootView,
          bodyItemImageCardviewCv, bodyItemImageRl, domainTv, imageAttachedIv, imageNameTv,
          leftTemplView, rightTemplView);
    }
    // getResourceName turns the numeric id into its full package:type/name string. For example, a
    // missing body_item_image_rl yields a message ending in id/body_item_image_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
