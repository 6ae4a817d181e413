/*
 * Binds the content of one media grid cell: a check view, a thumbnail, gif and warning icons, a
 * selected overlay and a duration label. Unlike the other bindings here, the layout is inflated
 * straight into a caller-supplied parent, and the binding's root is that parent. bind looks up the
 * eight views in a fixed order and throws on the first absent one.
 */
package com.zhihu.matisse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.ui.widget.CheckView;

public final class InternalMediaGridContentBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whatever container the content was inflated into, not a
   * view of a specific layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ImageView mediaThumbnail;

  @NonNull
  public final View selectedBg;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final RelativeLayout selectedViewRl;

  @NonNull
  public final TextView videoDuration;

  private InternalMediaGridContentBinding(@NonNull View rootView, @NonNull CheckView checkView,
      @NonNull ImageView gif, @NonNull ImageView ivWarning, @NonNull ImageView mediaThumbnail,
      @NonNull View selectedBg, @NonNull ImageView selectedIv,
      @NonNull RelativeLayout selectedViewRl, @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.gif = gif;
    this.ivWarning = ivWarning;
    this.mediaThumbnail = mediaThumbnail;
    this.selectedBg = selectedBg;
    this.selectedIv = selectedIv;
    this.selectedViewRl = selectedViewRl;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalMediaGridContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, so a null parent fails with a message naming the argument instead of
    // failing deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the children end up inside
    // parent and the call returns parent rather than a separate root.
    inflater.inflate(R.layout.internal_media_grid_content, parent);
    // Binding the parent works because each lookup below searches the parent's child views.
    return bind(parent);
  }

  @NonNull
  public static InternalMediaGridContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.check_view;
      CheckView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.media_thumbnail;
      ImageView mediaThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (mediaThumbnail == null) {
        break missingId;
      }

      id = R.id.selected_bg;
      View selectedBg = ViewBindings.findChildViewById(rootView, id);
      if (selectedBg == null) {
        break missingId;
      }

      id = R.id.selected_iv;
      ImageView selectedIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      id = R.id.selected_view_rl;
      RelativeLayout selectedViewRl = ViewBindings.findChildViewById(rootView, id);
      if (selectedViewRl == null) {
        break missingId;
      }

      // This is the last lookup, and a failure here names video_duration. When all eight succeed,
      // the constructor below receives no nulls.
      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      return new InternalMediaGridContentBinding(rootView, checkView, gif, ivWarning,
          mediaThumbnail, selectedBg, selectedIv, selectedViewRl, videoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
