/*
 * Binds item_list_image_channel, a RelativeLayout cell holding a SimpleDraweeView, a
 * RoundedImageView and a plain view. All three are required: bind checks img_channel, img_error
 * and v_selected in that order under the root and throws for the first one it cannot find.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public final class ItemListImageChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView imgChannel;

  @NonNull
  public final RoundedImageView imgError;

  /**
   * Typed only as View, so callers can change visibility or background but need a cast to reach
   * anything more specific.
   */
  @NonNull
  public final View vSelected;

  private ItemListImageChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView imgChannel, @NonNull RoundedImageView imgError,
      @NonNull View vSelected) {
    this.rootView = rootView;
    this.imgChannel = imgChannel;
    this.imgError = imgError;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListImageChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListImageChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout parameters; the
    // returned root is added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_list_image_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListImageChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_channel;
      SimpleDraweeView imgChannel = ViewBindings.findChildViewById(rootView, id);
      if (imgChannel == null) {
        break missingId;
      }

      // Reached only after imgChannel was found; because id is overwritten before each search, a
      // failure here reports img_error, not img_channel.
      id = R.id.img_error;
      RoundedImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.v_selected;
      View vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new ItemListImageChannelBinding((RelativeLayout) rootView, imgChannel, imgError,
          vSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
