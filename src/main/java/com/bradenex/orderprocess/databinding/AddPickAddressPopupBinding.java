/*
 * Binds the add_pick_address_popup layout. bind looks up each required child of the root
 * LinearLayout in a fixed order and passes them all to the private constructor, which only stores
 * them. The root also serves as llMain, so getRoot() and llMain return the same LinearLayout. The
 * inflate overloads inflate detached, attach to the parent if asked, then defer to bind, which
 * throws NullPointerException for the first absent ID.
 */
package com.bradenex.orderprocess.databinding;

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

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class AddPickAddressPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AddressOptionViewSearchOnl; bind casts whatever view carries
   * R.id.addressCustomeSelect to that type through the generic findChildViewById.
   */
  @NonNull
  public final AddressOptionViewSearchOnl addressCustomeSelect;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout cancelBtn;

  @NonNull
  public final GhtkTextView header;

  @NonNull
  public final LinearLayout layoutContact;

  /**
   * Typed as plain View, so a widget of any class with ID line1 passes bind.
   */
  @NonNull
  public final View line1;

  /**
   * Never looked up by ID; bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final GhtkEditText pickDetailTxt;

  @NonNull
  public final GhtkEditText pickNameTxt;

  @NonNull
  public final GhtkEditText pickPhoneTxt;

  @NonNull
  public final GhtkButton saveBtn;

  /**
   * Field names follow the view IDs, with snake_case IDs turned into camelCase (layout_contact
   * becomes layoutContact). These GhtkTextViews are told apart only by those names.
   */
  @NonNull
  public final GhtkTextView tex3tVie23w13;

  @NonNull
  public final GhtkTextView tex3tView13;

  @NonNull
  public final GhtkTextView tex3tVifasdae23w13;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView textView13;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * Arguments are positional and several share a type, such as the six GhtkTextViews and three
   * GhtkEditTexts. Swapping two of them in a call still compiles but stores the wrong views.
   */
  private AddPickAddressPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AddressOptionViewSearchOnl addressCustomeSelect, @NonNull LinearLayout bottom,
      @NonNull ImageView btnClose, @NonNull RelativeLayout cancelBtn,
      @NonNull GhtkTextView header, @NonNull LinearLayout layoutContact, @NonNull View line1,
      @NonNull LinearLayout llMain, @NonNull GhtkEditText pickDetailTxt,
      @NonNull GhtkEditText pickNameTxt, @NonNull GhtkEditText pickPhoneTxt,
      @NonNull GhtkButton saveBtn, @NonNull GhtkTextView tex3tVie23w13,
      @NonNull GhtkTextView tex3tView13, @NonNull GhtkTextView tex3tVifasdae23w13,
      @NonNull GhtkTextView textTitle, @NonNull GhtkTextView textView13,
      @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.addressCustomeSelect = addressCustomeSelect;
    this.bottom = bottom;
    this.btnClose = btnClose;
    this.cancelBtn = cancelBtn;
    this.header = header;
    this.layoutContact = layoutContact;
    this.line1 = line1;
    this.llMain = llMain;
    this.pickDetailTxt = pickDetailTxt;
    this.pickNameTxt = pickNameTxt;
    this.pickPhoneTxt = pickPhoneTxt;
    this.saveBtn = saveBtn;
    this.tex3tVie23w13 = tex3tVie23w13;
    this.tex3tView13 = tex3tView13;
    this.tex3tVifasdae23w13 = tex3tVifasdae23w13;
    this.textTitle = textTitle;
    this.textView13 = textView13;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPickAddressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPickAddressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.add_pick_address_popup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPickAddressPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in this fixed order and each one overwrites id, so a layout missing both
    // btnClose and saveBtn reports btnClose.
    missingId: {
      id = R.id.addressCustomeSelect;
      AddressOptionViewSearchOnl addressCustomeSelect = ViewBindings.findChildViewById(rootView, id);
      if (addressCustomeSelect == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      RelativeLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself becomes llMain, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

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

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textView13;
      GhtkTextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      RelativeLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and llMain refer to one object.
      return new AddPickAddressPopupBinding((LinearLayout) rootView, addressCustomeSelect, bottom,
          btnClose, cancelBtn, header, layoutContact, line1, llMain, pickDetailTxt, pickNameTxt,
          pickPhoneTxt, saveBtn, tex3tVie23w13, tex3tView13, tex3tVifasdae23w13, textTitle,
          textView13, viewTitle);
    }
    // This line is reached only through a break, so id holds the failed lookup; getResourceName
    // renders it as package:id/entry, for example ending in id/saveBtn when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
