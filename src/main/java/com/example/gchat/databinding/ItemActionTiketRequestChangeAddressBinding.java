/*
 * Binds a LinearLayout whose children are five LinearLayouts, five ImageViews, one RelativeLayout,
 * three EditTexts and one TextView, each stored in a public final field. inflate builds the tree
 * and passes it to bind, which looks up all fourteen children by id and fails on the first one
 * absent. A binding therefore exists only when every field is non-null. fixAddressEdt is typed as
 * a TextView, while fixDetailEdt, fixDistrictEdt and fixTownEdt are EditTexts.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class ItemActionTiketRequestChangeAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout TownInfoLl;

  @NonNull
  public final RelativeLayout actionTicketTv;

  @NonNull
  public final LinearLayout addressInfoLl;

  @NonNull
  public final ImageView clearAddressAction;

  @NonNull
  public final ImageView clearDetailAction;

  @NonNull
  public final ImageView clearDistrictAction;

  @NonNull
  public final ImageView clearTownAction;

  @NonNull
  public final LinearLayout detailInfoLl;

  @NonNull
  public final LinearLayout districtInfoLl;

  @NonNull
  public final TextView fixAddressEdt;

  @NonNull
  public final EditText fixDetailEdt;

  @NonNull
  public final EditText fixDistrictEdt;

  @NonNull
  public final EditText fixTownEdt;

  @NonNull
  public final ImageView imageActionIv;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private ItemActionTiketRequestChangeAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout TownInfoLl, @NonNull RelativeLayout actionTicketTv,
      @NonNull LinearLayout addressInfoLl, @NonNull ImageView clearAddressAction,
      @NonNull ImageView clearDetailAction, @NonNull ImageView clearDistrictAction,
      @NonNull ImageView clearTownAction, @NonNull LinearLayout detailInfoLl,
      @NonNull LinearLayout districtInfoLl, @NonNull TextView fixAddressEdt,
      @NonNull EditText fixDetailEdt, @NonNull EditText fixDistrictEdt, @NonNull EditText fixTownEdt,
      @NonNull ImageView imageActionIv) {
    this.rootView = rootView;
    this.TownInfoLl = TownInfoLl;
    this.actionTicketTv = actionTicketTv;
    this.addressInfoLl = addressInfoLl;
    this.clearAddressAction = clearAddressAction;
    this.clearDetailAction = clearDetailAction;
    this.clearDistrictAction = clearDistrictAction;
    this.clearTownAction = clearTownAction;
    this.detailInfoLl = detailInfoLl;
    this.districtInfoLl = districtInfoLl;
    this.fixAddressEdt = fixAddressEdt;
    this.fixDetailEdt = fixDetailEdt;
    this.fixDistrictEdt = fixDistrictEdt;
    this.fixTownEdt = fixTownEdt;
    this.imageActionIv = imageActionIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionTiketRequestChangeAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionTiketRequestChangeAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so inflate always returns the item root
    // itself. Passing attachToParent as true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_action_tiket_request_change_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the fresh tree at once, so a layout that lacks any required id fails here
    // rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ItemActionTiketRequestChangeAddressBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first required view that was not found.
    int id;
    missingId: {
      // Ids are checked in field order. If both Town_info_ll and action_ticket_tv were missing,
      // only Town_info_ll would be reported.
      id = R.id.Town_info_ll;
      LinearLayout TownInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (TownInfoLl == null) {
        break missingId;
      }

      id = R.id.action_ticket_tv;
      RelativeLayout actionTicketTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTicketTv == null) {
        break missingId;
      }

      id = R.id.address_info_ll;
      LinearLayout addressInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLl == null) {
        break missingId;
      }

      id = R.id.clear_address_action;
      ImageView clearAddressAction = ViewBindings.findChildViewById(rootView, id);
      if (clearAddressAction == null) {
        break missingId;
      }

      id = R.id.clear_detail_action;
      ImageView clearDetailAction = ViewBindings.findChildViewById(rootView, id);
      if (clearDetailAction == null) {
        break missingId;
      }

      id = R.id.clear_district_action;
      ImageView clearDistrictAction = ViewBindings.findChildViewById(rootView, id);
      if (clearDistrictAction == null) {
        break missingId;
      }

      id = R.id.clear_town_action;
      ImageView clearTownAction = ViewBindings.findChildViewById(rootView, id);
      if (clearTownAction == null) {
        break missingId;
      }

      id = R.id.detail_info_ll;
      LinearLayout detailInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoLl == null) {
        break missingId;
      }

      id = R.id.district_info_ll;
      LinearLayout districtInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (districtInfoLl == null) {
        break missingId;
      }

      id = R.id.fix_address_edt;
      // The lookup is generic and the cast is unchecked, so the declared TextView type is only
      // enforced at this assignment. A view of an incompatible class would throw
      // ClassCastException here.
      TextView fixAddressEdt = ViewBindings.findChildViewById(rootView, id);
      if (fixAddressEdt == null) {
        break missingId;
      }

      id = R.id.fix_detail_edt;
      EditText fixDetailEdt = ViewBindings.findChildViewById(rootView, id);
      if (fixDetailEdt == null) {
        break missingId;
      }

      id = R.id.fix_district_edt;
      EditText fixDistrictEdt = ViewBindings.findChildViewById(rootView, id);
      if (fixDistrictEdt == null) {
        break missingId;
      }

      id = R.id.fix_town_edt;
      EditText fixTownEdt = ViewBindings.findChildViewById(rootView, id);
      if (fixTownEdt == null) {
        break missingId;
      }

      id = R.id.image_action_iv;
      ImageView imageActionIv = ViewBindings.findChildViewById(rootView, id);
      if (imageActionIv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemActionTiketRequestChangeAddressBinding((LinearLayout) rootView, TownInfoLl,
          actionTicketTv, addressInfoLl, clearAddressAction, clearDetailAction, clearDistrictAction,
          clearTownAction, detailInfoLl, districtInfoLl, fixAddressEdt, fixDetailEdt,
          fixDistrictEdt, fixTownEdt, imageActionIv);
    }
    // getResourceName returns the name in package:type/entry form. For example, a missing
    // clear_town_action gives a message ending in id/clear_town_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
