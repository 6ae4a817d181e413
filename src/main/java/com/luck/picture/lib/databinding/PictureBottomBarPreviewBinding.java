/*
 * Maps the picture_bottom_bar_preview layout onto typed fields. inflate builds the view tree from
 * that resource and hands its root to bind, which looks up each required child by id and passes
 * them to the private constructor. bind can also be used on its own, on a view inflated elsewhere.
 * The public fields never hold null once a binding exists, because the constructor is reached only
 * after every lookup succeeded.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class PictureBottomBarPreviewBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; selectBarLayout points at this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbOriginal;

  @NonNull
  public final TextView pictureIdEditor;

  @NonNull
  public final TextView pictureIdPreview;

  @NonNull
  public final TextView pictureTvOk;

  @NonNull
  public final RelativeLayout selectBarLayout;

  @NonNull
  public final TextView tvMediaNum;

  private PictureBottomBarPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbOriginal, @NonNull TextView pictureIdEditor,
      @NonNull TextView pictureIdPreview, @NonNull TextView pictureTvOk,
      @NonNull RelativeLayout selectBarLayout, @NonNull TextView tvMediaNum) {
    this.rootView = rootView;
    this.cbOriginal = cbOriginal;
    this.pictureIdEditor = pictureIdEditor;
    this.pictureIdPreview = pictureIdPreview;
    this.pictureTvOk = pictureTvOk;
    this.selectBarLayout = selectBarLayout;
    this.tvMediaNum = tvMediaNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureBottomBarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureBottomBarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent for layout params; attaching
    // happens through addView below, and attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.picture_bottom_bar_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureBottomBarPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cb_original;
      CheckBox cbOriginal = ViewBindings.findChildViewById(rootView, id);
      if (cbOriginal == null) {
        break missingId;
      }

      id = R.id.picture_id_editor;
      TextView pictureIdEditor = ViewBindings.findChildViewById(rootView, id);
      if (pictureIdEditor == null) {
        break missingId;
      }

      id = R.id.picture_id_preview;
      TextView pictureIdPreview = ViewBindings.findChildViewById(rootView, id);
      if (pictureIdPreview == null) {
        break missingId;
      }

      id = R.id.picture_tv_ok;
      TextView pictureTvOk = ViewBindings.findChildViewById(rootView, id);
      if (pictureTvOk == null) {
        break missingId;
      }

      // The bar layout is the root itself, so it needs no lookup or null check; a root that isn't
      // a RelativeLayout fails here with ClassCastException.
      RelativeLayout selectBarLayout = (RelativeLayout) rootView;

      id = R.id.tv_media_num;
      TextView tvMediaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaNum == null) {
        break missingId;
      }

      return new PictureBottomBarPreviewBinding((RelativeLayout) rootView, cbOriginal,
          pictureIdEditor, pictureIdPreview, pictureTvOk, selectBarLayout, tvMediaNum);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order, e.g. picture_id_editor when only cb_original was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
