/*
 * Binds the p_popup_manipulation_new_bottom layout, a bottom sheet with edit, delete and print
 * entries, a cancel container, panel containers and several title text views, under a LinearLayout
 * root. The inflate overloads create the tree and call bind, which performs fourteen id lookups in
 * a fixed order and takes the fifteenth public field, popupChatDetails, from the root itself. A
 * missing child ends binding with a NullPointerException that names it, so a returned binding has
 * every field set. All views are reached through final public fields, and getRoot() supplies the
 * top view for display.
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

public final class PPopupManipulationNewBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionEditProduct;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final LinearLayout deleteActionLl;

  @NonNull
  public final GhtkTextView deleteProductTitleTv;

  @NonNull
  public final GhtkTextView editProductTitleTv;

  @NonNull
  public final View lineImportV;

  @NonNull
  public final LinearLayout popupChatDetailPackageInfo;

  @NonNull
  public final LinearLayout popupChatDetailSheet;

  /**
   * Refers to the root itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout popupChatDetails;

  @NonNull
  public final GhtkTextView printProductTitleTv;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final GhtkTextView txtTitle;

  @NonNull
  public final GhtkTextView txtTitleDelete;

  @NonNull
  public final GhtkTextView txtTitleEdit;

  @NonNull
  public final GhtkTextView txtTitlePrint;

  private PPopupManipulationNewBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionEditProduct, @NonNull RelativeLayout btnCancel,
      @NonNull LinearLayout deleteActionLl, @NonNull GhtkTextView deleteProductTitleTv,
      @NonNull GhtkTextView editProductTitleTv, @NonNull View lineImportV,
      @NonNull LinearLayout popupChatDetailPackageInfo,
      @NonNull LinearLayout popupChatDetailSheet, @NonNull LinearLayout popupChatDetails,
      @NonNull GhtkTextView printProductTitleTv, @NonNull GhtkTextView titleTv,
      @NonNull GhtkTextView txtTitle, @NonNull GhtkTextView txtTitleDelete,
      @NonNull GhtkTextView txtTitleEdit, @NonNull GhtkTextView txtTitlePrint) {
    this.rootView = rootView;
    this.actionEditProduct = actionEditProduct;
    this.btnCancel = btnCancel;
    this.deleteActionLl = deleteActionLl;
    this.deleteProductTitleTv = deleteProductTitleTv;
    this.editProductTitleTv = editProductTitleTv;
    this.lineImportV = lineImportV;
    this.popupChatDetailPackageInfo = popupChatDetailPackageInfo;
    this.popupChatDetailSheet = popupChatDetailSheet;
    this.popupChatDetails = popupChatDetails;
    this.printProductTitleTv = printProductTitleTv;
    this.titleTv = titleTv;
    this.txtTitle = txtTitle;
    this.txtTitleDelete = txtTitleDelete;
    this.txtTitleEdit = txtTitleEdit;
    this.txtTitlePrint = txtTitlePrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PPopupManipulationNewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root carries no container layout params until it is
    // placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PPopupManipulationNewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value; with true the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.p_popup_manipulation_new_bottom, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PPopupManipulationNewBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Writing id before each lookup means a break leaves the id of the first view that was not
    // found; later lookups are skipped.
    missingId: {
      // The first fourteen-step chain starts here; the order of these blocks decides which missing
      // view is reported when more than one is absent.
      id = R.id.action_edit_product;
      LinearLayout actionEditProduct = ViewBindings.findChildViewById(rootView, id);
      if (actionEditProduct == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.delete_action_ll;
      LinearLayout deleteActionLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteActionLl == null) {
        break missingId;
      }

      id = R.id.delete_product_title_tv;
      GhtkTextView deleteProductTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteProductTitleTv == null) {
        break missingId;
      }

      id = R.id.edit_product_title_tv;
      GhtkTextView editProductTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (editProductTitleTv == null) {
        break missingId;
      }

      // A plain View is enough here because only its existence is required.
      id = R.id.line_import_v;
      View lineImportV = ViewBindings.findChildViewById(rootView, id);
      if (lineImportV == null) {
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

      // The root is cast, not searched for, so this step cannot break; a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout popupChatDetails = (LinearLayout) rootView;

      // Lookups continue after the root cast; id is again updated before each one.
      id = R.id.print_product_title_tv;
      GhtkTextView printProductTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (printProductTitleTv == null) {
        break missingId;
      }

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

      id = R.id.txt_title_delete;
      GhtkTextView txtTitleDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDelete == null) {
        break missingId;
      }

      id = R.id.txt_title_edit;
      GhtkTextView txtTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleEdit == null) {
        break missingId;
      }

      // The last lookup: once it passes, every required child has been found.
      id = R.id.txt_title_print;
      GhtkTextView txtTitlePrint = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePrint == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Nine of them are
      // GhtkTextView and several are LinearLayout, so a swap between two of the same type would
      // compile and bind the wrong views without any error.
      return new PPopupManipulationNewBottomBinding((LinearLayout) rootView, actionEditProduct,
          btnCancel, deleteActionLl, deleteProductTitleTv, editProductTitleTv, lineImportV,
          popupChatDetailPackageInfo, popupChatDetailSheet, popupChatDetails, printProductTitleTv,
          titleTv, txtTitle, txtTitleDelete, txtTitleEdit, txtTitlePrint);
    }
    // Example: if delete_action_ll and txt_title_edit are both missing, the chain stops at
    // delete_action_ll first, so id is R.id.delete_action_ll and only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
