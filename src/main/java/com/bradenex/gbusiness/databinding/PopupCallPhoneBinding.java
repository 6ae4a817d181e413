/*
 * Gives typed access to the views of the popup_call_phone layout. Either inflate method builds the
 * view tree and passes it to bind, which checks seven child IDs in a fixed order and fails fast on
 * the first one that is absent. Only when all are found does it build the holder through the
 * private constructor, so every public field is a live, non-null view from the same tree. The root
 * LinearLayout is exposed twice, through getRoot and as popupChatDetails.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupCallPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final ImageView packageInforDown;

  @NonNull
  public final LinearLayout packageInforMore;

  @NonNull
  public final ImageView packageInforRight;

  @NonNull
  public final LinearLayout popupChatDetailPackageInfo;

  @NonNull
  public final LinearLayout popupChatDetailPhoneNumber;

  /**
   * Same object as the root view; bind assigns it by casting rootView, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout popupChatDetails;

  @NonNull
  public final GhtkTextView tvPhone;

  /**
   * Private, so bind is the only way to get an instance; each view is stored once and never
   * changes afterwards.
   */
  private PopupCallPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull ImageView packageInforDown,
      @NonNull LinearLayout packageInforMore, @NonNull ImageView packageInforRight,
      @NonNull LinearLayout popupChatDetailPackageInfo,
      @NonNull LinearLayout popupChatDetailPhoneNumber, @NonNull LinearLayout popupChatDetails,
      @NonNull GhtkTextView tvPhone) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.packageInforDown = packageInforDown;
    this.packageInforMore = packageInforMore;
    this.packageInforRight = packageInforRight;
    this.popupChatDetailPackageInfo = popupChatDetailPackageInfo;
    this.popupChatDetailPhoneNumber = popupChatDetailPhoneNumber;
    this.popupChatDetails = popupChatDetails;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root keeps no container layout params and stays detached.
   */
  @NonNull
  public static PopupCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is done
    // separately so the result is always the inflated layout. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.popup_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCallPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order below; if both btn_cancel and tvPhone are absent, only btn_cancel
    // is reported, because the first failure breaks out of the block with id still set to it.
    missingId: {
      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.package_infor_down;
      ImageView packageInforDown = ViewBindings.findChildViewById(rootView, id);
      if (packageInforDown == null) {
        break missingId;
      }

      id = R.id.package_infor_more;
      LinearLayout packageInforMore = ViewBindings.findChildViewById(rootView, id);
      if (packageInforMore == null) {
        break missingId;
      }

      id = R.id.package_infor_right;
      ImageView packageInforRight = ViewBindings.findChildViewById(rootView, id);
      if (packageInforRight == null) {
        break missingId;
      }

      id = R.id.popup_chat_detail_package_info;
      LinearLayout popupChatDetailPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (popupChatDetailPackageInfo == null) {
        break missingId;
      }

      id = R.id.popup_chat_detail_phone_number;
      LinearLayout popupChatDetailPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (popupChatDetailPhoneNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a LinearLayout.
      LinearLayout popupChatDetails = (LinearLayout) rootView;

      id = R.id.tvPhone;
      GhtkTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all six child lookups have returned non-null views.
      return new PopupCallPhoneBinding((LinearLayout) rootView, btnCancel, packageInforDown,
          packageInforMore, packageInforRight, popupChatDetailPackageInfo, popupChatDetailPhoneNumber,
          popupChatDetails, tvPhone);
    }
    // id still holds the ID that was not found; getResourceName turns it into a readable
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
