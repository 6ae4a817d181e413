/*
 * Binds the p_popup_manipulation_bottom layout, a LinearLayout root holding a cancel button
 * container, two panel containers and three text views. The inflate overloads build the tree and
 * pass it to bind, which searches for six children by id in a fixed order, takes the seventh
 * public field directly from the root, and throws on the first child that is absent. Both rootView
 * and popupChatDetails end up referring to the same root object, so changes made through one are
 * visible through the other.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PPopupManipulationBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final LinearLayout popupChatDetailPackageInfo;

  @NonNull
  public final LinearLayout popupChatDetailSheet;

  /**
   * Same object as the root returned by getRoot(); it is never searched for by id.
   */
  @NonNull
  public final LinearLayout popupChatDetails;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final GhtkTextView txtTitle;

  @NonNull
  public final GhtkTextView txtTitlePrint;

  private PPopupManipulationBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull LinearLayout popupChatDetailPackageInfo,
      @NonNull LinearLayout popupChatDetailSheet, @NonNull LinearLayout popupChatDetails,
      @NonNull GhtkTextView titleTv, @NonNull GhtkTextView txtTitle,
      @NonNull GhtkTextView txtTitlePrint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.popupChatDetailPackageInfo = popupChatDetailPackageInfo;
    this.popupChatDetailSheet = popupChatDetailSheet;
    this.popupChatDetails = popupChatDetails;
    this.titleTv = titleTv;
    this.txtTitle = txtTitle;
    this.txtTitlePrint = txtTitlePrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PPopupManipulationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PPopupManipulationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is needed so that the returned view is the layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.p_popup_manipulation_bottom, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PPopupManipulationBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing each id before its lookup lets the throw after this block report exactly which view
    // was missing.
    missingId: {
      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.popup_chat_detail_package_info;
      LinearLayout popupChatDetailPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (popupChatDetailPackageInfo == null) {
        break missingId;
      }

      id = R.id.popup_chat_detail_sheet;
      LinearLayout popupChatDetailSheet = ViewBindings.findChildViewById(rootView, id);
      if (popupChatDetailSheet == null) {
        break missingId;
      }

      // The cast stands in for a lookup of the root's own id, so it has no null check; a
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout popupChatDetails = (LinearLayout) rootView;

      // Lookups after the root cast go on as before; a missing title_tv still breaks with id set
      // to R.id.title_tv.
      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.txt_title;
      GhtkTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_print;
      GhtkTextView txtTitlePrint = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePrint == null) {
        break missingId;
      }

      // The root object is passed twice, once as rootView and once as popupChatDetails. The three
      // GhtkTextView arguments share a type, so their order must match the constructor's parameter
      // list or they would bind silently to the wrong fields.
      return new PPopupManipulationBottomBinding((LinearLayout) rootView, btnCancel,
          popupChatDetailPackageInfo, popupChatDetailSheet, popupChatDetails, titleTv, txtTitle,
          txtTitlePrint);
    }
    // Example: if txt_title_print is absent, all earlier lookups succeed, id holds
    // R.id.txt_title_print, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
