/*
 * Gives typed access to the views of the popup_chat_detail layout. The inflate methods build the
 * view tree and pass its root to bind, which checks eleven child IDs one after another inside a
 * labeled block. The first ID that is not found stops the checks and is reported in a
 * NullPointerException; otherwise the private constructor stores all views in final fields. The
 * root LinearLayout is reachable both through getRoot and as popupChatDetails, and a new holder is
 * built on each bind call.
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

public final class PopupChatDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnCancel;

  /**
   * Typed as plain View, so any view type carrying the line_reply ID satisfies the lookup.
   */
  @NonNull
  public final View lineReply;

  @NonNull
  public final ImageView packageInforDown;

  @NonNull
  public final LinearLayout packageInforMore;

  @NonNull
  public final ImageView packageInforRight;

  @NonNull
  public final LinearLayout popupChatDetailAddreesPackage;

  @NonNull
  public final LinearLayout popupChatDetailPackageInfo;

  @NonNull
  public final LinearLayout popupChatDetailPhoneNumber;

  @NonNull
  public final LinearLayout popupChatDetailProduct;

  @NonNull
  public final LinearLayout popupChatDetailSheet;

  /**
   * The root view itself; bind fills it by casting rootView, so it never causes a missing-ID
   * failure.
   */
  @NonNull
  public final LinearLayout popupChatDetails;

  @NonNull
  public final LinearLayout reSendMessage;

  /**
   * Private, so bind is the only way to build one and every argument has already been checked for
   * null.
   */
  private PopupChatDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull View lineReply,
      @NonNull ImageView packageInforDown, @NonNull LinearLayout packageInforMore,
      @NonNull ImageView packageInforRight,
      @NonNull LinearLayout popupChatDetailAddreesPackage,
      @NonNull LinearLayout popupChatDetailPackageInfo,
      @NonNull LinearLayout popupChatDetailPhoneNumber,
      @NonNull LinearLayout popupChatDetailProduct,
      @NonNull LinearLayout popupChatDetailSheet, @NonNull LinearLayout popupChatDetails,
      @NonNull LinearLayout reSendMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.lineReply = lineReply;
    this.packageInforDown = packageInforDown;
    this.packageInforMore = packageInforMore;
    this.packageInforRight = packageInforRight;
    this.popupChatDetailAddreesPackage = popupChatDetailAddreesPackage;
    this.popupChatDetailPackageInfo = popupChatDetailPackageInfo;
    this.popupChatDetailPhoneNumber = popupChatDetailPhoneNumber;
    this.popupChatDetailProduct = popupChatDetailProduct;
    this.popupChatDetailSheet = popupChatDetailSheet;
    this.popupChatDetails = popupChatDetails;
    this.reSendMessage = reSendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left unattached.
   */
  @NonNull
  public static PopupChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for its type, while
    // attachToRoot stays false so that the returned view is the layout's root; the attach happens
    // on the next line. Passing attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.popup_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step stores the ID before the lookup, so a failure leaves id naming the view that was
    // not found. For example, if popup_chat_detail_product is missing, the nine lookups before it
    // succeed and the message names popup_chat_detail_product, while popup_chat_detail_sheet and
    // re_send_message are never checked.
    missingId: {
      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.line_reply;
      // The lookup searches under rootView by ID; its result is assigned without a cast, so the
      // View type here accepts any matching view.
      View lineReply = ViewBindings.findChildViewById(rootView, id);
      if (lineReply == null) {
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

      id = R.id.popup_chat_detail_addrees_package;
      LinearLayout popupChatDetailAddreesPackage = ViewBindings.findChildViewById(rootView, id);
      if (popupChatDetailAddreesPackage == null) {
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

      id = R.id.popup_chat_detail_product;
      LinearLayout popupChatDetailProduct = ViewBindings.findChildViewById(rootView, id);
      if (popupChatDetailProduct == null) {
        break missingId;
      }

      id = R.id.popup_chat_detail_sheet;
      LinearLayout popupChatDetailSheet = ViewBindings.findChildViewById(rootView, id);
      if (popupChatDetailSheet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      LinearLayout popupChatDetails = (LinearLayout) rootView;

      id = R.id.re_send_message;
      LinearLayout reSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (reSendMessage == null) {
        break missingId;
      }

      // Reached only once all ten ID lookups have found a view.
      return new PopupChatDetailBinding((LinearLayout) rootView, btnCancel, lineReply,
          packageInforDown, packageInforMore, packageInforRight, popupChatDetailAddreesPackage,
          popupChatDetailPackageInfo, popupChatDetailPhoneNumber, popupChatDetailProduct,
          popupChatDetailSheet, popupChatDetails, reSendMessage);
    }
    // getResourceName gives the full "package:type/entry" name of the ID that failed, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
