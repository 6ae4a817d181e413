/*
 * Binds the filter-post list item's layout to typed views without the data-binding runtime.
 * inflate creates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all of them are
 * found. If any lookup fails, control leaves the labeled block and an exception naming the missing
 * id is thrown. The root must be a LinearLayout, since it is cast to one both for the root field
 * and for parentLayout.
 */
package com.example.gchat.databinding;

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

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class GItemFilterPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icCheckIv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewPlatform;

  @NonNull
  public final View line;

  @NonNull
  public final CircleImageView pageAvatarIv;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout rlAvtImage;

  @NonNull
  public final GhtkTextView solidusIv;

  @NonNull
  public final GhtkTextView tvTintedSpinner;

  private GItemFilterPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView icCheckIv,
      @NonNull ImageView imageView, @NonNull ImageView imageViewPlatform, @NonNull View line,
      @NonNull CircleImageView pageAvatarIv, @NonNull LinearLayout parentLayout,
      @NonNull RelativeLayout rlAvtImage, @NonNull GhtkTextView solidusIv,
      @NonNull GhtkTextView tvTintedSpinner) {
    this.rootView = rootView;
    this.icCheckIv = icCheckIv;
    this.imageView = imageView;
    this.imageViewPlatform = imageViewPlatform;
    this.line = line;
    this.pageAvatarIv = pageAvatarIv;
    this.parentLayout = parentLayout;
    this.rlAvtImage = rlAvtImage;
    this.solidusIv = solidusIv;
    this.tvTintedSpinner = tvTintedSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GItemFilterPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GItemFilterPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that bind receives the item's own root rather than the
    // parent. parent must be non-null when attachToParent is true, because addView is then called
    // on it directly.
    View root = inflater.inflate(R.layout.g_item_filter_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GItemFilterPostBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so that, on failure, it still holds the id that was missing.
      // For example, if solidus_iv is absent, the error names that id and none of the later views
      // are searched.
      id = R.id.ic_check_iv;
      ImageView icCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (icCheckIv == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_platform;
      ImageView imageViewPlatform = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlatform == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.page_avatar_iv;
      CircleImageView pageAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (pageAvatarIv == null) {
        break missingId;
      }

      // parentLayout is the root itself, not a looked-up child, so it can never be missing. A root
      // of any other type fails this cast with a ClassCastException.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.rl_avt_image;
      RelativeLayout rlAvtImage = ViewBindings.findChildViewById(rootView, id);
      if (rlAvtImage == null) {
        break missingId;
      }

      id = R.id.solidus_iv;
      GhtkTextView solidusIv = ViewBindings.findChildViewById(rootView, id);
      if (solidusIv == null) {
        break missingId;
      }

      id = R.id.tv_tinted_spinner;
      GhtkTextView tvTintedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvTintedSpinner == null) {
        break missingId;
      }

      // Reached only when all eight lookups have found their views.
      return new GItemFilterPostBinding((LinearLayout) rootView, icCheckIv, imageView,
          imageViewPlatform, line, pageAvatarIv, parentLayout, rlAvtImage, solidusIv,
          tvTintedSpinner);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
