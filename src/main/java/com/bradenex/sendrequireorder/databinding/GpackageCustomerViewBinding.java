/*
 * Holds typed references to each id-bearing view in the gpackage_customer_view layout. These
 * include image and text views, LinearLayout and RelativeLayout containers, three
 * AutoCompleteTextView inputs, and the orderprocess views GHTKColor and ViewCustomer. The holder
 * is built by inflating the layout or by binding to a tree already inflated from it. Fields are
 * filled only through the protected constructor, which a concrete subclass calls once each view is
 * found. Overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those hand the layout id to ViewDataBinding.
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

import com.bradenex.orderprocess.view.GHTKColor;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GpackageCustomerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearAddressDetails;

  @NonNull
  public final ImageView btnClearName;

  @NonNull
  public final ImageView btnClearPhone;

  /**
   * The field type fixes what the subclass must pass: the view found for this slot has to be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final LinearLayout btnSelectOption;

  @NonNull
  public final LinearLayout btnSuggest;

  @NonNull
  public final LinearLayout clearAddress;

  @NonNull
  public final LinearLayout clearName;

  @NonNull
  public final LinearLayout clearPhone;

  /**
   * GHTKColor comes from com.bradenex.orderprocess.view; this class only stores the reference.
   */
  @NonNull
  public final GHTKColor colorViewFull;

  /**
   * First of three AutoCompleteTextView fields; the class exposes no variable setters, so their
   * text is read and written through the views themselves.
   */
  @NonNull
  public final AutoCompleteTextView editName;

  @NonNull
  public final AutoCompleteTextView editPhoneAutoComplete;

  @NonNull
  public final AutoCompleteTextView edtAddressDetails;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivContact;

  /**
   * ivLevel1 to ivLevel4 are four separate ImageView fields, not an array, so each is reached by
   * its own name.
   */
  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final ImageView ivLevel4;

  @NonNull
  public final ImageView ivLoadingAddress;

  @NonNull
  public final ImageView ivLoadingName;

  @NonNull
  public final ImageView ivLoadingPhone;

  @NonNull
  public final LinearLayout llAddOrder2;

  @NonNull
  public final LinearLayout llShowDetailAccountFull;

  @NonNull
  public final LinearLayout llViewAddressCustomer;

  @NonNull
  public final LinearLayout llViewDuplicatePkg;

  @NonNull
  public final LinearLayout llViewNameCustomer;

  @NonNull
  public final LinearLayout llViewPhoneCustomer;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final LinearLayout rlRightActionAddress;

  @NonNull
  public final ImageView showDetailAccountTvFull;

  /**
   * successRate and the other GhtkTextView fields use the type from com.bradenex.ui.views.
   */
  @NonNull
  public final GhtkTextView successRate;

  @NonNull
  public final GhtkTextView textDistrict;

  @NonNull
  public final GhtkTextView textProvince;

  @NonNull
  public final GhtkTextView textSpecific;

  @NonNull
  public final GhtkTextView textStreet;

  @NonNull
  public final GhtkTextView tvLv5;

  @NonNull
  public final GhtkTextView tvTitleCustomerCount;

  @NonNull
  public final GhtkTextView tvViewFull;

  @NonNull
  public final LinearLayout viewAction;

  /**
   * viewAddress is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewAddress;

  @NonNull
  public final RelativeLayout viewAddress3;

  @NonNull
  public final RelativeLayout viewAddress4;

  /**
   * Like viewAddress, this field is a plain View.
   */
  @NonNull
  public final View viewAuthorChooseAddressLv5;

  /**
   * ViewCustomer comes from com.bradenex.orderprocess.view and is held here as a typed reference.
   */
  @NonNull
  public final ViewCustomer viewCustomerFull;

  @NonNull
  public final RelativeLayout viewDistrict;

  @NonNull
  public final RelativeLayout viewProvince;

  /**
   * Parameters run in the same alphabetical order as the fields, and many share a type, for
   * example thirteen ImageView parameters. Swapping two of the same type still compiles but leaves
   * a field pointing at the wrong view.
   */
  protected GpackageCustomerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClearAddressDetails, ImageView btnClearName,
      ImageView btnClearPhone, LinearLayout btnEdit, LinearLayout btnSelectOption,
      LinearLayout btnSuggest, LinearLayout clearAddress, LinearLayout clearName,
      LinearLayout clearPhone, GHTKColor colorViewFull, AutoCompleteTextView editName,
      AutoCompleteTextView editPhoneAutoComplete, AutoCompleteTextView edtAddressDetails,
      ImageView ivAddress, ImageView ivContact, ImageView ivLevel1, ImageView ivLevel2,
      ImageView ivLevel3, ImageView ivLevel4, ImageView ivLoadingAddress, ImageView ivLoadingName,
      ImageView ivLoadingPhone, LinearLayout llAddOrder2, LinearLayout llShowDetailAccountFull,
      LinearLayout llViewAddressCustomer, LinearLayout llViewDuplicatePkg,
      LinearLayout llViewNameCustomer, LinearLayout llViewPhoneCustomer, RelativeLayout rlContact,
      LinearLayout rlRightActionAddress, ImageView showDetailAccountTvFull,
      GhtkTextView successRate, GhtkTextView textDistrict, GhtkTextView textProvince,
      GhtkTextView textSpecific, GhtkTextView textStreet, GhtkTextView tvLv5,
      GhtkTextView tvTitleCustomerCount, GhtkTextView tvViewFull, LinearLayout viewAction,
      View viewAddress, RelativeLayout viewAddress3, RelativeLayout viewAddress4,
      View viewAuthorChooseAddressLv5, ViewCustomer viewCustomerFull, RelativeLayout viewDistrict,
      RelativeLayout viewProvince) {
    // ViewDataBinding gets the component, root and observed-field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the same-named field; the order of these lines has
    // no effect.
    this.btnClearAddressDetails = btnClearAddressDetails;
    this.btnClearName = btnClearName;
    this.btnClearPhone = btnClearPhone;
    this.btnEdit = btnEdit;
    this.btnSelectOption = btnSelectOption;
    this.btnSuggest = btnSuggest;
    this.clearAddress = clearAddress;
    this.clearName = clearName;
    this.clearPhone = clearPhone;
    this.colorViewFull = colorViewFull;
    this.editName = editName;
    this.editPhoneAutoComplete = editPhoneAutoComplete;
    this.edtAddressDetails = edtAddressDetails;
    this.ivAddress = ivAddress;
    this.ivContact = ivContact;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivLevel4 = ivLevel4;
    this.ivLoadingAddress = ivLoadingAddress;
    this.ivLoadingName = ivLoadingName;
    this.ivLoadingPhone = ivLoadingPhone;
    this.llAddOrder2 = llAddOrder2;
    this.llShowDetailAccountFull = llShowDetailAccountFull;
    this.llViewAddressCustomer = llViewAddressCustomer;
    this.llViewDuplicatePkg = llViewDuplicatePkg;
    this.llViewNameCustomer = llViewNameCustomer;
    this.llViewPhoneCustomer = llViewPhoneCustomer;
    this.rlContact = rlContact;
    this.rlRightActionAddress = rlRightActionAddress;
    this.showDetailAccountTvFull = showDetailAccountTvFull;
    this.successRate = successRate;
    this.textDistrict = textDistrict;
    this.textProvince = textProvince;
    this.textSpecific = textSpecific;
    this.textStreet = textStreet;
    this.tvLv5 = tvLv5;
    this.tvTitleCustomerCount = tvTitleCustomerCount;
    this.tvViewFull = tvViewFull;
    this.viewAction = viewAction;
    this.viewAddress = viewAddress;
    this.viewAddress3 = viewAddress3;
    this.viewAddress4 = viewAddress4;
    this.viewAuthorChooseAddressLv5 = viewAuthorChooseAddressLv5;
    this.viewCustomerFull = viewCustomerFull;
    this.viewDistrict = viewDistrict;
    this.viewProvince = viewProvince;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters,
   * and root may be null.
   */
  @NonNull
  public static GpackageCustomerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageCustomerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil and returns the binding for
    // it as this type.
    return ViewDataBinding.<GpackageCustomerViewBinding>inflateInternal(inflater, R.layout.gpackage_customer_view, root, attachToRoot, component);
  }

  @NonNull
  public static GpackageCustomerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageCustomerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so the caller must place getRoot() into a container
    // itself.
    return ViewDataBinding.<GpackageCustomerViewBinding>inflateInternal(inflater, R.layout.gpackage_customer_view, null, false, component);
  }

  public static GpackageCustomerViewBinding bind(@NonNull View view) {
    // For a view already inflated from gpackage_customer_view; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageCustomerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the result is cast to this class.
    return (GpackageCustomerViewBinding)bind(component, view, R.layout.gpackage_customer_view);
  }
}
