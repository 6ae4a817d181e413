/*
 * Binds the popup_item layout, a LinearLayout holding two ImageViews and a title text, to three
 * typed fields. inflate creates the tree and bind resolves the three children by their snake_case
 * IDs. bind returns a holder only if all three are found; otherwise it throws naming the first ID
 * missing.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popupItemIcChecked;

  @NonNull
  public final ImageView popupItemImgRight;

  @NonNull
  public final GhtkTextView popupItemTxtTitle;

  /**
   * Private, so instances come only from bind with all three views resolved.
   */
  private PopupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView popupItemIcChecked,
      @NonNull ImageView popupItemImgRight, @NonNull GhtkTextView popupItemTxtTitle) {
    this.rootView = rootView;
    this.popupItemIcChecked = popupItemIcChecked;
    this.popupItemImgRight = popupItemImgRight;
    this.popupItemTxtTitle = popupItemTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only supplies layout params; attachToParent
    // true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the missing ID can be reported.
    int id;
    // Checked in order: checked icon, right image, title. The first absent one is the ID reported.
    missingId: {
      // Field names are camelCase forms of these snake_case IDs, and only the R.id names must
      // match the layout.
      id = R.id.popup_item_ic_checked;
      ImageView popupItemIcChecked = ViewBindings.findChildViewById(rootView, id);
      if (popupItemIcChecked == null) {
        break missingId;
      }

      id = R.id.popup_item_img_right;
      ImageView popupItemImgRight = ViewBindings.findChildViewById(rootView, id);
      if (popupItemImgRight == null) {
        break missingId;
      }

      id = R.id.popup_item_txt_title;
      GhtkTextView popupItemTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupItemTxtTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root fails with a ClassCastException.
      return new PopupItemBinding((LinearLayout) rootView, popupItemIcChecked, popupItemImgRight,
          popupItemTxtTitle);
    }
    // id holds the ID of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
