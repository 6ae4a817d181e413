/*
 * Typed handle for c_item_filter_channel built on plain view binding rather than the data-binding
 * runtime. bind looks up each of six child views by id and wraps them together with the
 * RelativeLayout root, and the inflate methods inflate the layout and then call bind. A missing
 * child aborts with a NullPointerException naming that view's resource.
 */
package com.bradenex.campaign.databinding;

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

import com.bradenex.campaign.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class CItemFilterChannelBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icCheckIv;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final CircleImageView platformNetworkSocialIv;

  @NonNull
  public final GhtkTextView tvTintedSpinner;

  private CItemFilterChannelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icCheckIv,
      @NonNull CircleImageView imageView, @NonNull View line, @NonNull LinearLayout parentLayout,
      @NonNull CircleImageView platformNetworkSocialIv, @NonNull GhtkTextView tvTintedSpinner) {
    this.rootView = rootView;
    this.icCheckIv = icCheckIv;
    this.imageView = imageView;
    this.line = line;
    this.parentLayout = parentLayout;
    this.platformNetworkSocialIv = platformNetworkSocialIv;
    this.tvTintedSpinner = tvTintedSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CItemFilterChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CItemFilterChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so layout params come from parent but the root itself is
    // returned. The root is then added by hand, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.c_item_filter_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CItemFilterChannelBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // id always holds the id being looked up, so on a break it names the first missing view in
    // lookup order.
    missingId: {
      id = R.id.ic_check_iv;
      ImageView icCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (icCheckIv == null) {
        break missingId;
      }

      id = R.id.image_view;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.platform_network_social_iv;
      CircleImageView platformNetworkSocialIv = ViewBindings.findChildViewById(rootView, id);
      if (platformNetworkSocialIv == null) {
        break missingId;
      }

      id = R.id.tv_tinted_spinner;
      GhtkTextView tvTintedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvTintedSpinner == null) {
        break missingId;
      }

      // The cast requires the root of the inflated view to be a RelativeLayout.
      return new CItemFilterChannelBinding((RelativeLayout) rootView, icCheckIv, imageView, line,
          parentLayout, platformNetworkSocialIv, tvTintedSpinner);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
