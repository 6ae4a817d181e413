/*
 * Wraps one inflated pick-address row and exposes its root LinearLayout plus ten child views as
 * final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which finds each child by id under the root. It then either builds the holder or throws an
 * exception naming the first id it could not find. The holder keeps no state beyond these view
 * references, which are fixed at construction, and nothing here sets text or listeners.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Instances come only from bind because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class ItemEditPickAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnEditLocation;

  @NonNull
  public final LinearLayout llLocationVerified;

  @NonNull
  public final LinearLayout rowPickAddressLlRootlayout;

  @NonNull
  public final GhtkTextView rowPickAddressTxtAgentName;

  @NonNull
  public final GhtkButton rowPickAddressTxtDeleteBtn;

  @NonNull
  public final GhtkTextView rowPickAddressTxtFirstaddress;

  @NonNull
  public final GhtkTextView rowPickAddressTxtLastaddress;

  @NonNull
  public final GhtkTextView rowPickAddressTxtRepositoryAlias;

  @NonNull
  public final GhtkTextView rowPickAddressTxtTel;

  @NonNull
  public final GhtkTextView textBtnLocation;

  /**
   * Stores the references exactly as bind resolved them; no view is checked or changed here.
   */
  private ItemEditPickAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnEditLocation, @NonNull LinearLayout llLocationVerified,
      @NonNull LinearLayout rowPickAddressLlRootlayout,
      @NonNull GhtkTextView rowPickAddressTxtAgentName,
      @NonNull GhtkButton rowPickAddressTxtDeleteBtn,
      @NonNull GhtkTextView rowPickAddressTxtFirstaddress,
      @NonNull GhtkTextView rowPickAddressTxtLastaddress,
      @NonNull GhtkTextView rowPickAddressTxtRepositoryAlias,
      @NonNull GhtkTextView rowPickAddressTxtTel, @NonNull GhtkTextView textBtnLocation) {
    this.rootView = rootView;
    this.btnEditLocation = btnEditLocation;
    this.llLocationVerified = llLocationVerified;
    this.rowPickAddressLlRootlayout = rowPickAddressLlRootlayout;
    this.rowPickAddressTxtAgentName = rowPickAddressTxtAgentName;
    this.rowPickAddressTxtDeleteBtn = rowPickAddressTxtDeleteBtn;
    this.rowPickAddressTxtFirstaddress = rowPickAddressTxtFirstaddress;
    this.rowPickAddressTxtLastaddress = rowPickAddressTxtLastaddress;
    this.rowPickAddressTxtRepositoryAlias = rowPickAddressTxtRepositoryAlias;
    this.rowPickAddressTxtTel = rowPickAddressTxtTel;
    this.textBtnLocation = textBtnLocation;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPickAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container; use the
    // three-argument form when params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so layout params still come from parent while the add
    // happens separately below. When attachToParent is true, parent must be non-null or the
    // addView call fails.
    View root = inflater.inflate(R.layout.item_edit_pick_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPickAddressBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // Lookups run in the written order and stop at the first miss, so only one id is ever
    // reported. For example, if btnEditLocation is found but llLocationVerified is absent, the
    // block exits with id equal to R.id.llLocationVerified, even if later views are missing too.
    missingId: {
      id = R.id.btnEditLocation;
      LinearLayout btnEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLocation == null) {
        break missingId;
      }

      id = R.id.llLocationVerified;
      LinearLayout llLocationVerified = ViewBindings.findChildViewById(rootView, id);
      if (llLocationVerified == null) {
        break missingId;
      }

      id = R.id.row_pick_address_ll_rootlayout;
      LinearLayout rowPickAddressLlRootlayout = ViewBindings.findChildViewById(rootView, id);
      if (rowPickAddressLlRootlayout == null) {
        break missingId;
      }

      id = R.id.row_pick_address_txt_agent_name;
      GhtkTextView rowPickAddressTxtAgentName = ViewBindings.findChildViewById(rootView, id);
      if (rowPickAddressTxtAgentName == null) {
        break missingId;
      }

      id = R.id.row_pick_address_txt_deleteBtn;
      GhtkButton rowPickAddressTxtDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (rowPickAddressTxtDeleteBtn == null) {
        break missingId;
      }

      id = R.id.row_pick_address_txt_firstaddress;
      GhtkTextView rowPickAddressTxtFirstaddress = ViewBindings.findChildViewById(rootView, id);
      if (rowPickAddressTxtFirstaddress == null) {
        break missingId;
      }

      id = R.id.row_pick_address_txt_lastaddress;
      GhtkTextView rowPickAddressTxtLastaddress = ViewBindings.findChildViewById(rootView, id);
      if (rowPickAddressTxtLastaddress == null) {
        break missingId;
      }

      id = R.id.row_pick_address_txt_repository_alias;
      GhtkTextView rowPickAddressTxtRepositoryAlias = ViewBindings.findChildViewById(rootView, id);
      if (rowPickAddressTxtRepositoryAlias == null) {
        break missingId;
      }

      id = R.id.row_pick_address_txt_tel;
      GhtkTextView rowPickAddressTxtTel = ViewBindings.findChildViewById(rootView, id);
      if (rowPickAddressTxtTel == null) {
        break missingId;
      }

      id = R.id.textBtnLocation;
      GhtkTextView textBtnLocation = ViewBindings.findChildViewById(rootView, id);
      if (textBtnLocation == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ItemEditPickAddressBinding((LinearLayout) rootView, btnEditLocation,
          llLocationVerified, rowPickAddressLlRootlayout, rowPickAddressTxtAgentName,
          rowPickAddressTxtDeleteBtn, rowPickAddressTxtFirstaddress, rowPickAddressTxtLastaddress,
          rowPickAddressTxtRepositoryAlias, rowPickAddressTxtTel, textBtnLocation);
    }
    // Turns the numeric id into its full resource name through the root's Resources, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
