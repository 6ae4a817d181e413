/*
 * Binds the popup_edit_image layout, which holds a CropImageView from the simplecropview library,
 * five image controls and a title bar, to typed fields. inflate creates the tree and passes the
 * root to bind. bind resolves each child by ID in a fixed order and either returns a holder with
 * every field set or throws naming the first ID it did not find. layoutRoot is the one field that
 * is the root view itself rather than a child found by lookup.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.isseiaoki.simplecropview.CropImageView;

public final class PopupEditImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageButton buttonDone;

  @NonNull
  public final ImageButton buttonPickImage;

  @NonNull
  public final ImageButton buttonRotateLeft;

  @NonNull
  public final ImageButton buttonRotateRight;

  /**
   * Typed as CropImageView, so the view under cropImageView must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private PopupEditImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageButton buttonDone, @NonNull ImageButton buttonPickImage,
      @NonNull ImageButton buttonRotateLeft, @NonNull ImageButton buttonRotateRight,
      @NonNull CropImageView cropImageView, @NonNull LinearLayout layoutRoot,
      @NonNull GhtkTextView textTitle, @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.buttonDone = buttonDone;
    this.buttonPickImage = buttonPickImage;
    this.buttonRotateLeft = buttonRotateLeft;
    this.buttonRotateRight = buttonRotateRight;
    this.cropImageView = cropImageView;
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so bind always gets the layout's
    // root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditImageBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the missing ID can be reported.
    int id;
    // Lookups run in this order, so the first absent ID is the one reported, even if later ones
    // are missing too.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      ImageButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.buttonPickImage;
      ImageButton buttonPickImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonPickImage == null) {
        break missingId;
      }

      id = R.id.buttonRotateLeft;
      ImageButton buttonRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotateLeft == null) {
        break missingId;
      }

      id = R.id.buttonRotateRight;
      ImageButton buttonRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotateRight == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so layoutRoot and rootView are the same object.
      // This step cannot trigger the missing-view error; a root that is not a LinearLayout fails
      // here with a ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      RelativeLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The first argument and layoutRoot come from the same cast of rootView, so getRoot() and
      // layoutRoot return the same view.
      return new PopupEditImageBinding((LinearLayout) rootView, btnClose, buttonDone,
          buttonPickImage, buttonRotateLeft, buttonRotateRight, cropImageView, layoutRoot,
          textTitle, viewTitle);
    }
    // id still holds the ID of the failed lookup, so the message names that view as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
