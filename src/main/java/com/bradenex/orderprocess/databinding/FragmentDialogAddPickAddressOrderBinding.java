/*
 * View binding for fragment_dialog_add_pick_address_order. It is a plain ViewBinding with no
 * observable state or rebind cycle, holding final references to the root LinearLayout and
 * seventeen child views. inflate builds the view tree and always ends in bind. bind looks up every
 * required id below the root in a fixed order and stops at the first one that is not found. On
 * success every field is non-null. On failure it throws a NullPointerException naming the missing
 * id, so a tree lacking any of these views cannot produce a binding.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentDialogAddPickAddressOrderBinding implements ViewBinding {
  /**
   * Reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddressOptionViewSearchOnl addressCustomeSelect;

  @NonNull
  public final GhtkTextView btnDelete;

  @NonNull
  public final LinearLayout btnEditLocation;

  @NonNull
  public final GhtkButton cancelBtn;

  @NonNull
  public final GhtkTextView header;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout llLocationVerified;

  @NonNull
  public final GhtkEditText pickDetailTxt;

  @NonNull
  public final GhtkEditText pickNameTxt;

  @NonNull
  public final GhtkEditText pickPhoneTxt;

  @NonNull
  public final GhtkButton saveBtn;

  @NonNull
  public final GhtkTextView tex3tVie23w13;

  @NonNull
  public final GhtkTextView tex3tView13;

  @NonNull
  public final GhtkTextView tex3tVifasdae23w13;

  @NonNull
  public final GhtkTextView textBtnLocation;

  @NonNull
  public final GhtkTextView textView13;

  @NonNull
  public final FrameLayout viewConditionConfirmCard;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentDialogAddPickAddressOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AddressOptionViewSearchOnl addressCustomeSelect,
      @NonNull GhtkTextView btnDelete,
      @NonNull LinearLayout btnEditLocation,
      @NonNull GhtkButton cancelBtn,
      @NonNull GhtkTextView header,
      @NonNull LinearLayout layoutContact,
      @NonNull LinearLayout llLocationVerified,
      @NonNull GhtkEditText pickDetailTxt,
      @NonNull GhtkEditText pickNameTxt,
      @NonNull GhtkEditText pickPhoneTxt,
      @NonNull GhtkButton saveBtn,
      @NonNull GhtkTextView tex3tVie23w13,
      @NonNull GhtkTextView tex3tView13,
      @NonNull GhtkTextView tex3tVifasdae23w13,
      @NonNull GhtkTextView textBtnLocation,
      @NonNull GhtkTextView textView13, @NonNull FrameLayout viewConditionConfirmCard) {
    this.rootView = rootView;
    this.addressCustomeSelect = addressCustomeSelect;
    this.btnDelete = btnDelete;
    this.btnEditLocation = btnEditLocation;
    this.cancelBtn = cancelBtn;
    this.header = header;
    this.layoutContact = layoutContact;
    this.llLocationVerified = llLocationVerified;
    this.pickDetailTxt = pickDetailTxt;
    this.pickNameTxt = pickNameTxt;
    this.pickPhoneTxt = pickPhoneTxt;
    this.saveBtn = saveBtn;
    this.tex3tVie23w13 = tex3tVie23w13;
    this.tex3tView13 = tex3tView13;
    this.tex3tVifasdae23w13 = tex3tVifasdae23w13;
    this.textBtnLocation = textBtnLocation;
    this.textView13 = textView13;
    this.viewConditionConfirmCard = viewConditionConfirmCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAddPickAddressOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAddPickAddressOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach always false lets LayoutInflater derive layout params from parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_dialog_add_pick_address_order, parent, false);
    // Attaches afterwards, so bind always receives the root itself. attachToParent true needs a
    // non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAddPickAddressOrderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below instead of
    // nesting checks.
    missingId: {
      id = R.id.addressCustomeSelect;
      // findChildViewById searches the descendants of rootView for the id and yields null when it
      // is absent.
      AddressOptionViewSearchOnl addressCustomeSelect = ViewBindings.findChildViewById(rootView, id);
      if (addressCustomeSelect == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      GhtkTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEditLocation;
      LinearLayout btnEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLocation == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      GhtkButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.header;
      GhtkTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.llLocationVerified;
      LinearLayout llLocationVerified = ViewBindings.findChildViewById(rootView, id);
      if (llLocationVerified == null) {
        break missingId;
      }

      id = R.id.pickDetailTxt;
      GhtkEditText pickDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickDetailTxt == null) {
        break missingId;
      }

      id = R.id.pickNameTxt;
      GhtkEditText pickNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickNameTxt == null) {
        break missingId;
      }

      id = R.id.pickPhoneTxt;
      GhtkEditText pickPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickPhoneTxt == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      GhtkButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tex3tVie23w13;
      GhtkTextView tex3tVie23w13 = ViewBindings.findChildViewById(rootView, id);
      if (tex3tVie23w13 == null) {
        break missingId;
      }

      id = R.id.tex3tView13;
      GhtkTextView tex3tView13 = ViewBindings.findChildViewById(rootView, id);
      if (tex3tView13 == null) {
        break missingId;
      }

      id = R.id.tex3tVifasdae23w13;
      GhtkTextView tex3tVifasdae23w13 = ViewBindings.findChildViewById(rootView, id);
      if (tex3tVifasdae23w13 == null) {
        break missingId;
      }

      id = R.id.textBtnLocation;
      GhtkTextView textBtnLocation = ViewBindings.findChildViewById(rootView, id);
      if (textBtnLocation == null) {
        break missingId;
      }

      id = R.id.textView13;
      GhtkTextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.viewConditionConfirmCard;
      FrameLayout viewConditionConfirmCard = ViewBindings.findChildViewById(rootView, id);
      if (viewConditionConfirmCard == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast requires the root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new FragmentDialogAddPickAddressOrderBinding((LinearLayout) rootView,
          addressCustomeSelect, btnDelete, btnEditLocation, cancelBtn, header, layoutContact,
          llLocationVerified, pickDetailTxt, pickNameTxt, pickPhoneTxt, saveBtn, tex3tVie23w13,
          tex3tView13, tex3tVifasdae23w13, textBtnLocation, textView13, viewConditionConfirmCard);
    }
    // Example: if btnDelete is absent, the first lookup passes and the second breaks with id set
    // to R.id.btnDelete. The message then ends with that id's resource name in
    // package:id/btnDelete form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
