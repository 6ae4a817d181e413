/*
 * Binds a dialog layout with a LinearLayout root to eight typed fields: two Buttons, three
 * GhtkEditText inputs, two GhtkTextView labels and one LinearLayout. inflate creates the tree from
 * the layout resource and passes it to bind. bind looks up each id in order and either returns a
 * binding with every field set or throws, naming the first missing id. Field names follow the ids:
 * layout_contact becomes layoutContact, and
 * fragment_dialog_create_new_pick_address_ticket_pickDetail becomes
 * fragmentDialogCreateNewPickAddressTicketPickDetail.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalFragmentDialogCreateNewPickAddressTicketGchatBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; the view given to bind must be a LinearLayout for
   * its final cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final GhtkEditText fragmentDialogCreateNewPickAddressTicketPhone;

  @NonNull
  public final GhtkEditText fragmentDialogCreateNewPickAddressTicketPickDetail;

  @NonNull
  public final GhtkTextView fragmentDialogCreateNewPickAddressTicketSelectAdd;

  @NonNull
  public final GhtkEditText fragmentDialogCreateNewPickAddressTicketUsername;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final GhtkTextView tex3tVifasdae23w13;

  /**
   * Reached only from bind, once all eight views are non-null. Three arguments are GhtkEditText,
   * two are Button and two are GhtkTextView, so their order in that call must match this parameter
   * list.
   */
  private InternalFragmentDialogCreateNewPickAddressTicketGchatBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn,
      @NonNull GhtkEditText fragmentDialogCreateNewPickAddressTicketPhone,
      @NonNull GhtkEditText fragmentDialogCreateNewPickAddressTicketPickDetail,
      @NonNull GhtkTextView fragmentDialogCreateNewPickAddressTicketSelectAdd,
      @NonNull GhtkEditText fragmentDialogCreateNewPickAddressTicketUsername,
      @NonNull LinearLayout layoutContact, @NonNull Button saveBtn,
      @NonNull GhtkTextView tex3tVifasdae23w13) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.fragmentDialogCreateNewPickAddressTicketPhone = fragmentDialogCreateNewPickAddressTicketPhone;
    this.fragmentDialogCreateNewPickAddressTicketPickDetail = fragmentDialogCreateNewPickAddressTicketPickDetail;
    this.fragmentDialogCreateNewPickAddressTicketSelectAdd = fragmentDialogCreateNewPickAddressTicketSelectAdd;
    this.fragmentDialogCreateNewPickAddressTicketUsername = fragmentDialogCreateNewPickAddressTicketUsername;
    this.layoutContact = layoutContact;
    this.saveBtn = saveBtn;
    this.tex3tVifasdae23w13 = tex3tVifasdae23w13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, a narrower type than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static InternalFragmentDialogCreateNewPickAddressTicketGchatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentDialogCreateNewPickAddressTicketGchatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the view passed to bind is the root itself. A given parent
    // only supplies layout params, and any attaching is done by addView below.
    View root = inflater.inflate(R.layout.internal_fragment_dialog_create_new_pick_address_ticket_gchat, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentDialogCreateNewPickAddressTicketGchatBinding bind(
      @NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each check sets id before searching, so breaking out leaves id on the missing view and skips
    // the constructor call.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Example: if cancelBtn is found but this lookup returns null, id stays on the phone field's
      // id and later ids are never searched. The message then ends with that resource's name.
      id = R.id.fragment_dialog_create_new_pick_address_ticket_phone;
      GhtkEditText fragmentDialogCreateNewPickAddressTicketPhone = ViewBindings.findChildViewById(
          rootView, id);
      if (fragmentDialogCreateNewPickAddressTicketPhone == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_pick_address_ticket_pickDetail;
      GhtkEditText fragmentDialogCreateNewPickAddressTicketPickDetail = ViewBindings.findChildViewById(
          rootView, id);
      if (fragmentDialogCreateNewPickAddressTicketPickDetail == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_pick_address_ticket_selectAdd;
      GhtkTextView fragmentDialogCreateNewPickAddressTicketSelectAdd = ViewBindings.findChildViewById(
          rootView, id);
      if (fragmentDialogCreateNewPickAddressTicketSelectAdd == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_create_new_pick_address_ticket_username;
      GhtkEditText fragmentDialogCreateNewPickAddressTicketUsername = ViewBindings.findChildViewById(
          rootView, id);
      if (fragmentDialogCreateNewPickAddressTicketUsername == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // This view is looked up under its id exactly as written; it is reported missing only if the
      // seven lookups above all succeeded.
      id = R.id.tex3tVifasdae23w13;
      GhtkTextView tex3tVifasdae23w13 = ViewBindings.findChildViewById(rootView, id);
      if (tex3tVifasdae23w13 == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new InternalFragmentDialogCreateNewPickAddressTicketGchatBinding((LinearLayout) rootView,
          cancelBtn, fragmentDialogCreateNewPickAddressTicketPhone,
          fragmentDialogCreateNewPickAddressTicketPickDetail,
          fragmentDialogCreateNewPickAddressTicketSelectAdd,
          fragmentDialogCreateNewPickAddressTicketUsername, layoutContact, saveBtn,
          tex3tVifasdae23w13);
    }
    // Reached only through a break; converts the numeric id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
