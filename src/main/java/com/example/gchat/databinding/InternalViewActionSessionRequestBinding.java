/*
 * Gives typed, non-null access to the child views of the internal_view_action_session_request
 * layout, whose root is a LinearLayout. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child by its R.id in a fixed order. Only when every lookup succeeds
 * does it hand them all to the private constructor, which stores them in public final fields. If
 * any child is absent, no binding is built, and a NullPointerException naming the first missing id
 * is thrown instead.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.example.gchat.internalchat.actionpackage.ViewConfirmShipment;
import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

/**
 * A view binding for {@link LinearLayout} layouts.
 */
public final class InternalViewActionSessionRequestBinding implements ViewBinding {
  /**
   * The root that bind received; it stays private and is exposed only through getRoot, so the
   * ViewBinding contract returns that same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView actionNext;

  @NonNull
  public final ImageView btnClearNote;

  @NonNull
  public final GhtkCheckBox cbSelectAll;

  @NonNull
  public final GhtkTextView dateTime;

  @NonNull
  public final GhtkEditText edtNote;

  @NonNull
  public final CustomCheckbox fragmentDialogCreateNewRequestCbSelectPickaddress;

  @NonNull
  public final RecyclerView fragmentDialogCreateNewRequestImageList;

  @NonNull
  public final LinearLayout fragmentDialogCreateNewRequestLlAddNewReturnAddress;

  @NonNull
  public final LinearLayout fragmentDialogCreateNewRequestLlComplainCrash;

  @NonNull
  public final LinearLayout fragmentDialogCreateNewRequestLlEditPickAddress;

  @NonNull
  public final LinearLayout fragmentDialogCreateNewRequestLlGetImage;

  @NonNull
  public final LinearLayout fragmentDialogCreateNewRequestLlSelectPickaddress;

  @NonNull
  public final LinearLayout fragmentDialogCreateNewRequestLlSelectReturnaddress;

  @NonNull
  public final Spinner fragmentDialogCreateNewRequestSpPickAddress;

  @NonNull
  public final Spinner fragmentDialogCreateNewRequestSpReturnAddress;

  @NonNull
  public final GhtkTextView fragmentDialogCreateNewRequestTxtAddNewAddress;

  @NonNull
  public final GhtkTextView fragmentDialogCreateNewRequestTxtPickaddress;

  @NonNull
  public final GhtkTextView fragmentDialogCreateNewRequestTxtReturnaddress;

  @NonNull
  public final LinearLayout linearAttention;

  @NonNull
  public final LinearLayout linearHenLich;

  @NonNull
  public final LinearLayout llConfirmShipment;

  @NonNull
  public final RelativeLayout note;

  @NonNull
  public final SuperRecyclerView recyclerViewPkg;

  @NonNull
  public final RecyclerView rvActionPackage;

  @NonNull
  public final GhtkTextView textAdd;

  @NonNull
  public final GhtkTextView textContentSelectPkg;

  @NonNull
  public final GhtkTextView textNotifiEcoPick;

  @NonNull
  public final GhtkTextView title;

  @NonNull
  public final GhtkTextView titleBuoiLay;

  @NonNull
  public final GhtkTextView titleNgayLay;

  @NonNull
  public final GhtkTextView txtSession;

  @NonNull
  public final ViewConfirmShipment viewConfirmShipment;

  @NonNull
  public final LinearLayout viewSelectPkg;

  /**
   * Private, so instances come only from bind, which guarantees that no argument is null. The
   * parameter order matches the field order and the lookup order in bind, and each argument is
   * stored as given with no checks.
   */
  private InternalViewActionSessionRequestBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView actionNext, @NonNull ImageView btnClearNote,
      @NonNull GhtkCheckBox cbSelectAll, @NonNull GhtkTextView dateTime,
      @NonNull GhtkEditText edtNote,
      @NonNull CustomCheckbox fragmentDialogCreateNewRequestCbSelectPickaddress,
      @NonNull RecyclerView fragmentDialogCreateNewRequestImageList,
      @NonNull LinearLayout fragmentDialogCreateNewRequestLlAddNewReturnAddress,
      @NonNull LinearLayout fragmentDialogCreateNewRequestLlComplainCrash,
      @NonNull LinearLayout fragmentDialogCreateNewRequestLlEditPickAddress,
      @NonNull LinearLayout fragmentDialogCreateNewRequestLlGetImage,
      @NonNull LinearLayout fragmentDialogCreateNewRequestLlSelectPickaddress,
      @NonNull LinearLayout fragmentDialogCreateNewRequestLlSelectReturnaddress,
      @NonNull Spinner fragmentDialogCreateNewRequestSpPickAddress,
      @NonNull Spinner fragmentDialogCreateNewRequestSpReturnAddress,
      @NonNull GhtkTextView fragmentDialogCreateNewRequestTxtAddNewAddress,
      @NonNull GhtkTextView fragmentDialogCreateNewRequestTxtPickaddress,
      @NonNull GhtkTextView fragmentDialogCreateNewRequestTxtReturnaddress,
      @NonNull LinearLayout linearAttention, @NonNull LinearLayout linearHenLich,
      @NonNull LinearLayout llConfirmShipment, @NonNull RelativeLayout note,
      @NonNull SuperRecyclerView recyclerViewPkg, @NonNull RecyclerView rvActionPackage,
      @NonNull GhtkTextView textAdd, @NonNull GhtkTextView textContentSelectPkg,
      @NonNull GhtkTextView textNotifiEcoPick, @NonNull GhtkTextView title,
      @NonNull GhtkTextView titleBuoiLay, @NonNull GhtkTextView titleNgayLay,
      @NonNull GhtkTextView txtSession, @NonNull ViewConfirmShipment viewConfirmShipment,
      @NonNull LinearLayout viewSelectPkg) {
    // These are plain reference assignments, so the binding shares the live views with the
    // hierarchy; changes made through a field show on screen.
    this.rootView = rootView;
    this.actionNext = actionNext;
    this.btnClearNote = btnClearNote;
    this.cbSelectAll = cbSelectAll;
    this.dateTime = dateTime;
    this.edtNote = edtNote;
    this.fragmentDialogCreateNewRequestCbSelectPickaddress = fragmentDialogCreateNewRequestCbSelectPickaddress;
    this.fragmentDialogCreateNewRequestImageList = fragmentDialogCreateNewRequestImageList;
    this.fragmentDialogCreateNewRequestLlAddNewReturnAddress = fragmentDialogCreateNewRequestLlAddNewReturnAddress;
    this.fragmentDialogCreateNewRequestLlComplainCrash = fragmentDialogCreateNewRequestLlComplainCrash;
    this.fragmentDialogCreateNewRequestLlEditPickAddress = fragmentDialogCreateNewRequestLlEditPickAddress;
    this.fragmentDialogCreateNewRequestLlGetImage = fragmentDialogCreateNewRequestLlGetImage;
    this.fragmentDialogCreateNewRequestLlSelectPickaddress = fragmentDialogCreateNewRequestLlSelectPickaddress;
    this.fragmentDialogCreateNewRequestLlSelectReturnaddress = fragmentDialogCreateNewRequestLlSelectReturnaddress;
    this.fragmentDialogCreateNewRequestSpPickAddress = fragmentDialogCreateNewRequestSpPickAddress;
    this.fragmentDialogCreateNewRequestSpReturnAddress = fragmentDialogCreateNewRequestSpReturnAddress;
    this.fragmentDialogCreateNewRequestTxtAddNewAddress = fragmentDialogCreateNewRequestTxtAddNewAddress;
    this.fragmentDialogCreateNewRequestTxtPickaddress = fragmentDialogCreateNewRequestTxtPickaddress;
    this.fragmentDialogCreateNewRequestTxtReturnaddress = fragmentDialogCreateNewRequestTxtReturnaddress;
    this.linearAttention = linearAttention;
    this.linearHenLich = linearHenLich;
    this.llConfirmShipment = llConfirmShipment;
    this.note = note;
    this.recyclerViewPkg = recyclerViewPkg;
    this.rvActionPackage = rvActionPackage;
    this.textAdd = textAdd;
    this.textContentSelectPkg = textContentSelectPkg;
    this.textNotifiEcoPick = textNotifiEcoPick;
    this.title = title;
    this.titleBuoiLay = titleBuoiLay;
    this.titleNgayLay = titleNgayLay;
    this.txtSession = txtSession;
    this.viewConfirmShipment = viewConfirmShipment;
    this.viewSelectPkg = viewSelectPkg;
  }

  /**
   * Returns the root passed to bind. After the single-argument inflate, this is a detached view
   * that the caller must add to a parent or window itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater only builds layout parameters from
   * the XML root when it is given a parent, so the root-level layout_* attributes are not applied
   * here.
   */
  @NonNull
  public static InternalViewActionSessionRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static InternalViewActionSessionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters that suit
    // parent while still returning the layout's own root. With true it would return parent
    // instead, and bind would then receive the wrong view; attaching is therefore done by hand
    // below.
    View root = inflater.inflate(R.layout.internal_view_action_session_request, parent, false);
    if (attachToParent) {
      // The view is added before binding, but bind only searches root's own subtree, so its
      // lookups give the same result whether or not root is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root that was inflated elsewhere. rootView must be a LinearLayout, or the cast
   * in the final constructor call throws ClassCastException after all the lookups have passed.
   */
  @NonNull
  public static InternalViewActionSessionRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view, leaving its id in id.
    int id;
    // The labeled block lets each failed lookup break out to the single error path after it, so
    // the throw is written only once. Successful completion never falls through, because the block
    // ends in a return.
    missingId: {
      // Lookups run in the same order as the fields, and only the first missing view is reported.
      // For example, if both title and txtSession are absent, the exception names title, because
      // title is checked earlier.
      id = R.id.actionNext;
      // findChildViewById searches under rootView and returns null when no view there carries the
      // id. The result is assigned to the declared local type, so a view of a different class
      // fails with ClassCastException at this point rather than reaching the null check.
      GhtkTextView actionNext = ViewBindings.findChildViewById(rootView, id);
      if (actionNext == null) {
        break missingId;
      }

      id = R.id.btn_clear_note;
      ImageView btnClearNote = ViewBindings.findChildViewById(rootView, id);
      if (btnClearNote == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      GhtkCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.dateTime;
      GhtkTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.edt_note;
      GhtkEditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_cb_select_pickaddress;
      CustomCheckbox fragmentDialogCreateNewRequestCbSelectPickaddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestCbSelectPickaddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_image_list;
      RecyclerView fragmentDialogCreateNewRequestImageList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestImageList == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_ll_add_new_return_address;
      LinearLayout fragmentDialogCreateNewRequestLlAddNewReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestLlAddNewReturnAddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_ll_complain_crash;
      LinearLayout fragmentDialogCreateNewRequestLlComplainCrash = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestLlComplainCrash == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_ll_edit_pick_address;
      LinearLayout fragmentDialogCreateNewRequestLlEditPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestLlEditPickAddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_ll_get_image;
      LinearLayout fragmentDialogCreateNewRequestLlGetImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestLlGetImage == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_ll_select_pickaddress;
      LinearLayout fragmentDialogCreateNewRequestLlSelectPickaddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestLlSelectPickaddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_ll_select_returnaddress;
      LinearLayout fragmentDialogCreateNewRequestLlSelectReturnaddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestLlSelectReturnaddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_sp_pick_address;
      Spinner fragmentDialogCreateNewRequestSpPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestSpPickAddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_sp_return_address;
      Spinner fragmentDialogCreateNewRequestSpReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestSpReturnAddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_txt_addNewAddress;
      GhtkTextView fragmentDialogCreateNewRequestTxtAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestTxtAddNewAddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_txt_pickaddress;
      GhtkTextView fragmentDialogCreateNewRequestTxtPickaddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestTxtPickaddress == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_request_txt_returnaddress;
      GhtkTextView fragmentDialogCreateNewRequestTxtReturnaddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCreateNewRequestTxtReturnaddress == null) {
        break missingId;
      }

      id = R.id.linear_attention;
      LinearLayout linearAttention = ViewBindings.findChildViewById(rootView, id);
      if (linearAttention == null) {
        break missingId;
      }

      id = R.id.linear_hen_lich;
      LinearLayout linearHenLich = ViewBindings.findChildViewById(rootView, id);
      if (linearHenLich == null) {
        break missingId;
      }

      id = R.id.ll_confirm_shipment;
      LinearLayout llConfirmShipment = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmShipment == null) {
        break missingId;
      }

      id = R.id.note;
      RelativeLayout note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.recyclerViewPkg;
      SuperRecyclerView recyclerViewPkg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPkg == null) {
        break missingId;
      }

      id = R.id.rv_action_package;
      RecyclerView rvActionPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvActionPackage == null) {
        break missingId;
      }

      id = R.id.textAdd;
      GhtkTextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.textContentSelectPkg;
      GhtkTextView textContentSelectPkg = ViewBindings.findChildViewById(rootView, id);
      if (textContentSelectPkg == null) {
        break missingId;
      }

      id = R.id.textNotifiEcoPick;
      GhtkTextView textNotifiEcoPick = ViewBindings.findChildViewById(rootView, id);
      if (textNotifiEcoPick == null) {
        break missingId;
      }

      id = R.id.title;
      GhtkTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_buoi_lay;
      GhtkTextView titleBuoiLay = ViewBindings.findChildViewById(rootView, id);
      if (titleBuoiLay == null) {
        break missingId;
      }

      id = R.id.title_ngay_lay;
      GhtkTextView titleNgayLay = ViewBindings.findChildViewById(rootView, id);
      if (titleNgayLay == null) {
        break missingId;
      }

      id = R.id.txt_session;
      GhtkTextView txtSession = ViewBindings.findChildViewById(rootView, id);
      if (txtSession == null) {
        break missingId;
      }

      // The layout must declare this id with the project's ViewConfirmShipment class; any other
      // view class fails at this assignment.
      id = R.id.view_confirm_shipment;
      ViewConfirmShipment viewConfirmShipment = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmShipment == null) {
        break missingId;
      }

      // This is the last lookup. Adding a view to this binding means adding a field, a constructor
      // parameter, a lookup in this chain and an argument in the return below, all in matching
      // positions.
      id = R.id.viewSelectPkg;
      LinearLayout viewSelectPkg = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectPkg == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The arguments must stay in the constructor's
      // parameter order: many neighbouring arguments share a type, such as GhtkTextView or
      // LinearLayout, so a swap would still compile but would bind fields to the wrong views.
      return new InternalViewActionSessionRequestBinding((LinearLayout) rootView, actionNext,
          btnClearNote, cbSelectAll, dateTime, edtNote,
          fragmentDialogCreateNewRequestCbSelectPickaddress, fragmentDialogCreateNewRequestImageList,
          fragmentDialogCreateNewRequestLlAddNewReturnAddress,
          fragmentDialogCreateNewRequestLlComplainCrash,
          fragmentDialogCreateNewRequestLlEditPickAddress,
          fragmentDialogCreateNewRequestLlGetImage,
          fragmentDialogCreateNewRequestLlSelectPickaddress,
          fragmentDialogCreateNewRequestLlSelectReturnaddress,
          fragmentDialogCreateNewRequestSpPickAddress, fragmentDialogCreateNewRequestSpReturnAddress,
          fragmentDialogCreateNewRequestTxtAddNewAddress,
          fragmentDialogCreateNewRequestTxtPickaddress,
          fragmentDialogCreateNewRequestTxtReturnaddress, linearAttention, linearHenLich,
          llConfirmShipment, note, recyclerViewPkg, rvActionPackage, textAdd, textContentSelectPkg,
          textNotifiEcoPick, title, titleBuoiLay, titleNgayLay, txtSession, viewConfirmShipment,
          viewSelectPkg);
    }
    // Reached only via break, with id holding the first missing view. getResourceName turns that
    // integer into the full package:type/entry name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never yields a partial binding, and
    // callers never receive null from it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
