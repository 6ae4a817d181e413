/*
 * Binds the dialog menu that offers sending a file, an image or a video, with one LinearLayout row
 * for each. The inflate overloads create the view tree from its layout resource and pass the root
 * to bind. bind finds the three rows by id in file, image, video order and only then builds the
 * object; a missing row ends in a NullPointerException that names it.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class InternalDialogBottomMenuGchatFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionSendFile;

  @NonNull
  public final LinearLayout actionSendImage;

  @NonNull
  public final LinearLayout actionSendVideo;

  /**
   * Reached only from bind, after all three rows were found.
   */
  private InternalDialogBottomMenuGchatFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionSendFile, @NonNull LinearLayout actionSendImage,
      @NonNull LinearLayout actionSendVideo) {
    this.rootView = rootView;
    this.actionSendFile = actionSendFile;
    this.actionSendImage = actionSendImage;
    this.actionSendVideo = actionSendVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalDialogBottomMenuGchatFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalDialogBottomMenuGchatFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.internal_dialog_bottom_menu_gchat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalDialogBottomMenuGchatFragmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.action_send_file;
      // Searches the children of rootView and their descendants for the id.
      LinearLayout actionSendFile = ViewBindings.findChildViewById(rootView, id);
      if (actionSendFile == null) {
        break missingId;
      }

      id = R.id.action_send_image;
      LinearLayout actionSendImage = ViewBindings.findChildViewById(rootView, id);
      if (actionSendImage == null) {
        break missingId;
      }

      id = R.id.action_send_video;
      LinearLayout actionSendVideo = ViewBindings.findChildViewById(rootView, id);
      if (actionSendVideo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new InternalDialogBottomMenuGchatFragmentBinding((RelativeLayout) rootView,
          actionSendFile, actionSendImage, actionSendVideo);
    }
    // Reached only through a break; if the image row is missing, for example, id is left at
    // action_send_image and the file row found before it is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
