/*
 * Gives typed, final access to each identified view of the view_edit_info_customer_2 layout, so
 * callers read fields instead of searching the view tree. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with this layout's resource id. When the
 * caller gives no component, DataBindingUtil's default component is filled in. The
 * ViewEditInfoCustomer2BindingImpl subclass maps the inflated tree and passes each view to the
 * protected constructor, which stores it once in the matching field. The class holds only view
 * references and declares no variables.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.view.GHTKColor;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ViewEditInfoCustomer2Binding extends ViewDataBinding {

  /**
   * The only field of its type; the Impl fills it from slot 57 of its mapped array.
   */
  @NonNull
  public final AddressOptionViewSearchOnl addressCustomeSelect;

  @NonNull
  public final ImageView arrowCustomerShort;

  @NonNull
  public final ImageView btnClearAddressDetails;

  @NonNull
  public final ImageView btnClearName;

  @NonNull
  public final ImageView btnClearPhone;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final RelativeLayout btnSelectInfoShort;

  @NonNull
  public final LinearLayout btnSelectOption;

  @NonNull
  public final LinearLayout btnSuggest;

  @NonNull
  public final GhtkCheckBox cbCopyOrder;

  @NonNull
  public final GhtkCheckBox cbPickOrderAtShop;

  @NonNull
  public final LinearLayout clearAddress;

  @NonNull
  public final LinearLayout clearName;

  @NonNull
  public final LinearLayout clearPhone;

  @NonNull
  public final GHTKColor colorViewFull;

  @NonNull
  public final GHTKColor colorViewShort;

  /**
   * The four AutoCompleteTextView fields come from slots 38, 25, 43 and 46, in that field order.
   * Keep that in mind when checking the casts in the Impl.
   */
  @NonNull
  public final AutoCompleteTextView editName;

  @NonNull
  public final AutoCompleteTextView editPhoneAutoComplete;

  @NonNull
  public final AutoCompleteTextView edtAddressDetails;

  @NonNull
  public final AutoCompleteTextView edtAddressDetailsGlobal;

  @NonNull
  public final ExpandableLayout expandView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrowPick1;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivDeleteOrder;

  @NonNull
  public final ImageView ivLoadingAddress;

  @NonNull
  public final ImageView ivLoadingName;

  @NonNull
  public final ImageView ivLoadingPhone;

  @NonNull
  public final View lineTransport;

  @NonNull
  public final LinearLayout llAddOrder;

  @NonNull
  public final LinearLayout llCopyOrder;

  @NonNull
  public final LinearLayout llPickAtShop;

  @NonNull
  public final LinearLayout llShowDetailAccountFull;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final LinearLayout rlRightActionAddress;

  @NonNull
  public final ImageView showDetailAccountTvFull;

  @NonNull
  public final GhtkTextView successRate;

  @NonNull
  public final GhtkTextView successRateShort;

  @NonNull
  public final GhtkTextView textAddressDetailsShort;

  @NonNull
  public final GhtkTextView textNameCustomerShort;

  @NonNull
  public final GhtkTextView textPhoneCustomerShort;

  @NonNull
  public final GhtkTextView tvLv5;

  @NonNull
  public final GhtkTextView tvPickOrderAtShop;

  @NonNull
  public final GhtkTextView tvTitleCustomer;

  @NonNull
  public final GhtkTextView tvToolTipCopyOrder;

  @NonNull
  public final GhtkTextView tvViewFull;

  @NonNull
  public final GhtkTextView tvaddOrder;

  @NonNull
  public final LinearLayout viewAction;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final LinearLayout viewAddress4lv;

  @NonNull
  public final LinearLayout viewAddressCustomerShort;

  @NonNull
  public final View viewAuthorChooseAddressLv5;

  /**
   * viewCustomerFull and viewCustomerShort share the ViewCustomer type and come from slots 34 and
   * 18. colorViewFull/colorViewShort (33, 17) and successRate/successRateShort (27, 20) follow the
   * same Full/Short pairing.
   */
  @NonNull
  public final ViewCustomer viewCustomerFull;

  @NonNull
  public final ViewCustomer viewCustomerShort;

  @NonNull
  public final LinearLayout viewDuplicate;

  @NonNull
  public final RelativeLayout viewIconArrow;

  @NonNull
  public final LinearLayout viewInfoCustomerFull;

  @NonNull
  public final LinearLayout viewInfoCustomerShort;

  /**
   * Each view arrives by position, and the Impl casts its mapped slots in exactly this parameter
   * order. Adding, removing or reordering a parameter needs the same change there. Many neighbours
   * share a type (twelve ImageView and eleven GhtkTextView parameters), so a swapped pair still
   * compiles and silently binds the wrong view to a field.
   */
  protected ViewEditInfoCustomer2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AddressOptionViewSearchOnl addressCustomeSelect,
      ImageView arrowCustomerShort, ImageView btnClearAddressDetails, ImageView btnClearName,
      ImageView btnClearPhone, LinearLayout btnEdit, RelativeLayout btnSelectInfoShort,
      LinearLayout btnSelectOption, LinearLayout btnSuggest, GhtkCheckBox cbCopyOrder,
      GhtkCheckBox cbPickOrderAtShop, LinearLayout clearAddress, LinearLayout clearName,
      LinearLayout clearPhone, GHTKColor colorViewFull, GHTKColor colorViewShort,
      AutoCompleteTextView editName, AutoCompleteTextView editPhoneAutoComplete,
      AutoCompleteTextView edtAddressDetails, AutoCompleteTextView edtAddressDetailsGlobal,
      ExpandableLayout expandView, ImageView ivAddress, ImageView ivArrowPick1, ImageView ivContact,
      ImageView ivDeleteOrder, ImageView ivLoadingAddress, ImageView ivLoadingName,
      ImageView ivLoadingPhone, View lineTransport, LinearLayout llAddOrder, LinearLayout llCopyOrder,
      LinearLayout llPickAtShop, LinearLayout llShowDetailAccountFull, RelativeLayout rlContact,
      LinearLayout rlRightActionAddress, ImageView showDetailAccountTvFull,
      GhtkTextView successRate, GhtkTextView successRateShort, GhtkTextView textAddressDetailsShort,
      GhtkTextView textNameCustomerShort, GhtkTextView textPhoneCustomerShort, GhtkTextView tvLv5,
      GhtkTextView tvPickOrderAtShop, GhtkTextView tvTitleCustomer, GhtkTextView tvToolTipCopyOrder,
      GhtkTextView tvViewFull, GhtkTextView tvaddOrder, LinearLayout viewAction, View viewAddress,
      LinearLayout viewAddress4lv, LinearLayout viewAddressCustomerShort,
      View viewAuthorChooseAddressLv5, ViewCustomer viewCustomerFull, ViewCustomer viewCustomerShort,
      LinearLayout viewDuplicate, RelativeLayout viewIconArrow, LinearLayout viewInfoCustomerFull,
      LinearLayout viewInfoCustomerShort) {
    // _localFieldCount sizes the base class's table of observed fields. The Impl passes 0, which
    // matches its onFieldChange that never reports a change.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the alphabetical parameter list. The Impl's slot numbers follow a
    // different order (57 for addressCustomeSelect, 13 for arrowCustomerShort), so match views by
    // name, not by position.
    this.addressCustomeSelect = addressCustomeSelect;
    this.arrowCustomerShort = arrowCustomerShort;
    this.btnClearAddressDetails = btnClearAddressDetails;
    this.btnClearName = btnClearName;
    this.btnClearPhone = btnClearPhone;
    this.btnEdit = btnEdit;
    this.btnSelectInfoShort = btnSelectInfoShort;
    this.btnSelectOption = btnSelectOption;
    this.btnSuggest = btnSuggest;
    this.cbCopyOrder = cbCopyOrder;
    this.cbPickOrderAtShop = cbPickOrderAtShop;
    this.clearAddress = clearAddress;
    this.clearName = clearName;
    this.clearPhone = clearPhone;
    this.colorViewFull = colorViewFull;
    this.colorViewShort = colorViewShort;
    this.editName = editName;
    this.editPhoneAutoComplete = editPhoneAutoComplete;
    this.edtAddressDetails = edtAddressDetails;
    this.edtAddressDetailsGlobal = edtAddressDetailsGlobal;
    this.expandView = expandView;
    this.ivAddress = ivAddress;
    this.ivArrowPick1 = ivArrowPick1;
    this.ivContact = ivContact;
    this.ivDeleteOrder = ivDeleteOrder;
    this.ivLoadingAddress = ivLoadingAddress;
    this.ivLoadingName = ivLoadingName;
    this.ivLoadingPhone = ivLoadingPhone;
    this.lineTransport = lineTransport;
    this.llAddOrder = llAddOrder;
    this.llCopyOrder = llCopyOrder;
    this.llPickAtShop = llPickAtShop;
    this.llShowDetailAccountFull = llShowDetailAccountFull;
    this.rlContact = rlContact;
    this.rlRightActionAddress = rlRightActionAddress;
    this.showDetailAccountTvFull = showDetailAccountTvFull;
    this.successRate = successRate;
    this.successRateShort = successRateShort;
    this.textAddressDetailsShort = textAddressDetailsShort;
    this.textNameCustomerShort = textNameCustomerShort;
    this.textPhoneCustomerShort = textPhoneCustomerShort;
    this.tvLv5 = tvLv5;
    this.tvPickOrderAtShop = tvPickOrderAtShop;
    this.tvTitleCustomer = tvTitleCustomer;
    this.tvToolTipCopyOrder = tvToolTipCopyOrder;
    this.tvViewFull = tvViewFull;
    this.tvaddOrder = tvaddOrder;
    this.viewAction = viewAction;
    this.viewAddress = viewAddress;
    this.viewAddress4lv = viewAddress4lv;
    this.viewAddressCustomerShort = viewAddressCustomerShort;
    this.viewAuthorChooseAddressLv5 = viewAuthorChooseAddressLv5;
    this.viewCustomerFull = viewCustomerFull;
    this.viewCustomerShort = viewCustomerShort;
    this.viewDuplicate = viewDuplicate;
    this.viewIconArrow = viewIconArrow;
    this.viewInfoCustomerFull = viewInfoCustomerFull;
    this.viewInfoCustomerShort = viewInfoCustomerShort;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters for the inflated root, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ViewEditInfoCustomer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The working form behind the three-argument overload. inflateInternal inflates
   * R.layout.view_edit_info_customer_2 under root and returns the binding for that layout.
   */
  @NonNull
  @Deprecated
  public static ViewEditInfoCustomer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEditInfoCustomer2Binding>inflateInternal(inflater, R.layout.view_edit_info_customer_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. LayoutInflater then creates no layout params from the root element's
   * layout_ attributes; these are applied only once the view is added to a container.
   */
  @NonNull
  public static ViewEditInfoCustomer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the parent to null and attachToRoot to false, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static ViewEditInfoCustomer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEditInfoCustomer2Binding>inflateInternal(inflater, R.layout.view_edit_info_customer_2, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ViewEditInfoCustomer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditInfoCustomer2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of view_edit_info_customer_2, since the base bind
    // chooses the binding class from that layout id.
    return (ViewEditInfoCustomer2Binding)bind(component, view, R.layout.view_edit_info_customer_2);
  }
}
