/*
 * Wraps the view tree inflated from the view_edit_info_customer layout and exposes each required
 * child view as a typed, non-null field, so callers reach widgets without repeated id lookups.
 * Control runs from inflate, which builds the tree, into bind. Bind looks up every child id in a
 * fixed order, stops at the first one it cannot find, and otherwise passes all the views to the
 * private constructor. The resulting object only holds references to views inside the caller's
 * tree and does not change them. Callers use getRoot to place the tree and the public fields to
 * fill in and wire up the widgets.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.view.GHTKColor;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final, so a binding keeps pointing at the views it found when it was made. If the
 * layout is inflated again, a new binding is needed to reach the new views.
 */
public final class ViewEditInfoCustomerBinding implements ViewBinding {
  /**
   * The top LinearLayout of the layout. Bind casts the view it is given to this type only after
   * all child lookups succeed, so a root of another class fails with a ClassCastException at that
   * point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name is the camelCase form of the view id it was looked up with. Renaming an id in
   * the layout changes the R.id constant that bind uses.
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

  /**
   * Several fields come in pairs with Full and Short suffixes. Bind requires both members of every
   * pair, so both exist in the tree at the same time; this class never chooses between them.
   */
  @NonNull
  public final GHTKColor colorViewFull;

  @NonNull
  public final GHTKColor colorViewShort;

  /**
   * All four AutoCompleteTextView fields share one class, so only their position in the
   * constructor's argument list decides which field each view lands in.
   */
  @NonNull
  public final AutoCompleteTextView editName;

  @NonNull
  public final AutoCompleteTextView editPhoneAutoComplete;

  @NonNull
  public final AutoCompleteTextView edtAddressDetails;

  @NonNull
  public final AutoCompleteTextView edtAddressDetailsGlobal;

  /**
   * Typed as the project's ExpandableLayout, so the view under this id must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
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

  /**
   * Declared as plain View, so bind accepts a widget of any class under this id. Callers, however,
   * see only View methods. viewAddress and viewAuthorChooseAddressLv5 are typed the same way.
   */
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

  /**
   * This is an ImageView whatever the name suggests. Its id is written as
   * show_detail_account_tv_full, the only snake_case id here, and the field uses its camelCase
   * form.
   */
  @NonNull
  public final ImageView showDetailAccountTvFull;

  /**
   * successRate and successRateShort are separate text views, both required. Setting one does not
   * touch the other.
   */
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
   * ViewCustomer is a custom class. The view under this id must be that class or a subclass, and
   * the same holds for viewCustomerShort.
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

  private ViewEditInfoCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull AddressOptionViewSearchOnl addressCustomeSelect,
      @NonNull ImageView arrowCustomerShort, @NonNull ImageView btnClearAddressDetails,
      @NonNull ImageView btnClearName, @NonNull ImageView btnClearPhone,
      @NonNull LinearLayout btnEdit, @NonNull RelativeLayout btnSelectInfoShort,
      @NonNull LinearLayout btnSelectOption, @NonNull LinearLayout btnSuggest,
      @NonNull GhtkCheckBox cbCopyOrder, @NonNull GhtkCheckBox cbPickOrderAtShop,
      @NonNull LinearLayout clearAddress, @NonNull LinearLayout clearName,
      @NonNull LinearLayout clearPhone, @NonNull GHTKColor colorViewFull,
      @NonNull GHTKColor colorViewShort, @NonNull AutoCompleteTextView editName,
      @NonNull AutoCompleteTextView editPhoneAutoComplete,
      @NonNull AutoCompleteTextView edtAddressDetails,
      @NonNull AutoCompleteTextView edtAddressDetailsGlobal, @NonNull ExpandableLayout expandView,
      @NonNull ImageView ivAddress, @NonNull ImageView ivArrowPick1, @NonNull ImageView ivContact,
      @NonNull ImageView ivDeleteOrder, @NonNull ImageView ivLoadingAddress,
      @NonNull ImageView ivLoadingName, @NonNull ImageView ivLoadingPhone,
      @NonNull View lineTransport, @NonNull LinearLayout llAddOrder,
      @NonNull LinearLayout llCopyOrder, @NonNull LinearLayout llPickAtShop,
      @NonNull LinearLayout llShowDetailAccountFull, @NonNull RelativeLayout rlContact,
      @NonNull LinearLayout rlRightActionAddress, @NonNull ImageView showDetailAccountTvFull,
      @NonNull GhtkTextView successRate, @NonNull GhtkTextView successRateShort,
      @NonNull GhtkTextView textAddressDetailsShort,
      @NonNull GhtkTextView textNameCustomerShort, @NonNull GhtkTextView textPhoneCustomerShort,
      @NonNull GhtkTextView tvLv5, @NonNull GhtkTextView tvPickOrderAtShop,
      @NonNull GhtkTextView tvTitleCustomer, @NonNull GhtkTextView tvToolTipCopyOrder,
      @NonNull GhtkTextView tvViewFull, @NonNull GhtkTextView tvaddOrder,
      @NonNull LinearLayout viewAction, @NonNull View viewAddress,
      @NonNull LinearLayout viewAddress4lv, @NonNull LinearLayout viewAddressCustomerShort,
      @NonNull View viewAuthorChooseAddressLv5, @NonNull ViewCustomer viewCustomerFull,
      @NonNull ViewCustomer viewCustomerShort, @NonNull LinearLayout viewDuplicate,
      @NonNull RelativeLayout viewIconArrow, @NonNull LinearLayout viewInfoCustomerFull,
      @NonNull LinearLayout viewInfoCustomerShort) {
    this.rootView = rootView;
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
   * Returns the same view that was passed to bind, narrowed to LinearLayout. This is the view to
   * add to a container or show; the binding itself is not a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params built
   * from its XML layout_ attributes until the caller adds getRoot to a container.
   */
  @NonNull
  public static ViewEditInfoCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditInfoCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. With a non-null parent, the
    // inflater still builds the root's layout params from that parent. Attaching through the
    // inflater would instead return the parent, and bind would then receive the parent rather than
    // the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.view_edit_info_customer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. A null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any addView. If a required view is missing, the exception is thrown while
    // the root is already attached to the parent.
    return bind(root);
  }

  /**
   * Checks a view tree that is already built and makes the binding. It works for any tree, however
   * it was inflated, provided the top is a LinearLayout and all 58 child ids exist below it with
   * compatible classes. It fails in three ways: a NullPointerException naming the first absent id,
   * a ClassCastException when a found view cannot be assigned to its field's type, or a
   * ClassCastException when the root cast fails.
   */
  @NonNull
  public static ViewEditInfoCustomerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // The labeled block stands in for deeply nested ifs. Any break jumps past the return to the
    // error lines, and only a run in which every check passes reaches the return, so the error
    // lines run only on failure.
    missingId: {
      // The id is set before each lookup, never after. When a break happens, id therefore still
      // names the view that was just searched for.
      id = R.id.addressCustomeSelect;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. If an id occurs more than once, the match
      // under the earliest child wins. The generic result is cast to the declared type on
      // assignment.
      AddressOptionViewSearchOnl addressCustomeSelect = ViewBindings.findChildViewById(rootView, id);
      if (addressCustomeSelect == null) {
        break missingId;
      }

      id = R.id.arrowCustomerShort;
      ImageView arrowCustomerShort = ViewBindings.findChildViewById(rootView, id);
      if (arrowCustomerShort == null) {
        break missingId;
      }

      id = R.id.btnClearAddressDetails;
      ImageView btnClearAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAddressDetails == null) {
        break missingId;
      }

      id = R.id.btnClearName;
      ImageView btnClearName = ViewBindings.findChildViewById(rootView, id);
      if (btnClearName == null) {
        break missingId;
      }

      id = R.id.btnClearPhone;
      ImageView btnClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnClearPhone == null) {
        break missingId;
      }

      // Example: if the layout has no btnEdit, the five earlier lookups succeed and id holds
      // R.id.btnEdit. The break skips the remaining 52 checks, and the exception message ends with
      // ":id/btnEdit".
      id = R.id.btnEdit;
      LinearLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSelectInfoShort;
      RelativeLayout btnSelectInfoShort = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectInfoShort == null) {
        break missingId;
      }

      id = R.id.btnSelectOption;
      LinearLayout btnSelectOption = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectOption == null) {
        break missingId;
      }

      id = R.id.btnSuggest;
      LinearLayout btnSuggest = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggest == null) {
        break missingId;
      }

      id = R.id.cbCopyOrder;
      GhtkCheckBox cbCopyOrder = ViewBindings.findChildViewById(rootView, id);
      if (cbCopyOrder == null) {
        break missingId;
      }

      id = R.id.cbPickOrderAtShop;
      GhtkCheckBox cbPickOrderAtShop = ViewBindings.findChildViewById(rootView, id);
      if (cbPickOrderAtShop == null) {
        break missingId;
      }

      id = R.id.clearAddress;
      LinearLayout clearAddress = ViewBindings.findChildViewById(rootView, id);
      if (clearAddress == null) {
        break missingId;
      }

      id = R.id.clearName;
      LinearLayout clearName = ViewBindings.findChildViewById(rootView, id);
      if (clearName == null) {
        break missingId;
      }

      id = R.id.clearPhone;
      LinearLayout clearPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.colorViewFull;
      GHTKColor colorViewFull = ViewBindings.findChildViewById(rootView, id);
      if (colorViewFull == null) {
        break missingId;
      }

      id = R.id.colorViewShort;
      GHTKColor colorViewShort = ViewBindings.findChildViewById(rootView, id);
      if (colorViewShort == null) {
        break missingId;
      }

      id = R.id.editName;
      AutoCompleteTextView editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhoneAutoComplete;
      AutoCompleteTextView editPhoneAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneAutoComplete == null) {
        break missingId;
      }

      id = R.id.edtAddressDetails;
      AutoCompleteTextView edtAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressDetails == null) {
        break missingId;
      }

      id = R.id.edtAddressDetailsGlobal;
      AutoCompleteTextView edtAddressDetailsGlobal = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressDetailsGlobal == null) {
        break missingId;
      }

      id = R.id.expandView;
      ExpandableLayout expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivArrowPick1;
      ImageView ivArrowPick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPick1 == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivDeleteOrder;
      ImageView ivDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteOrder == null) {
        break missingId;
      }

      id = R.id.ivLoadingAddress;
      ImageView ivLoadingAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingAddress == null) {
        break missingId;
      }

      id = R.id.ivLoadingName;
      ImageView ivLoadingName = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingName == null) {
        break missingId;
      }

      id = R.id.ivLoadingPhone;
      ImageView ivLoadingPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingPhone == null) {
        break missingId;
      }

      id = R.id.lineTransport;
      // Any view class found under this id is accepted, because the variable is plain View. Only a
      // missing id can fail this step.
      View lineTransport = ViewBindings.findChildViewById(rootView, id);
      if (lineTransport == null) {
        break missingId;
      }

      id = R.id.llAddOrder;
      LinearLayout llAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAddOrder == null) {
        break missingId;
      }

      id = R.id.llCopyOrder;
      LinearLayout llCopyOrder = ViewBindings.findChildViewById(rootView, id);
      if (llCopyOrder == null) {
        break missingId;
      }

      id = R.id.llPickAtShop;
      LinearLayout llPickAtShop = ViewBindings.findChildViewById(rootView, id);
      if (llPickAtShop == null) {
        break missingId;
      }

      id = R.id.llShowDetailAccountFull;
      LinearLayout llShowDetailAccountFull = ViewBindings.findChildViewById(rootView, id);
      if (llShowDetailAccountFull == null) {
        break missingId;
      }

      id = R.id.rlContact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rlRightActionAddress;
      LinearLayout rlRightActionAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlRightActionAddress == null) {
        break missingId;
      }

      // The R.id constant keeps the layout's snake_case spelling, while the local variable and
      // field use camelCase. This is the only lookup where the two differ.
      id = R.id.show_detail_account_tv_full;
      ImageView showDetailAccountTvFull = ViewBindings.findChildViewById(rootView, id);
      if (showDetailAccountTvFull == null) {
        break missingId;
      }

      id = R.id.successRate;
      GhtkTextView successRate = ViewBindings.findChildViewById(rootView, id);
      if (successRate == null) {
        break missingId;
      }

      id = R.id.successRateShort;
      GhtkTextView successRateShort = ViewBindings.findChildViewById(rootView, id);
      if (successRateShort == null) {
        break missingId;
      }

      id = R.id.textAddressDetailsShort;
      GhtkTextView textAddressDetailsShort = ViewBindings.findChildViewById(rootView, id);
      if (textAddressDetailsShort == null) {
        break missingId;
      }

      id = R.id.textNameCustomerShort;
      GhtkTextView textNameCustomerShort = ViewBindings.findChildViewById(rootView, id);
      if (textNameCustomerShort == null) {
        break missingId;
      }

      id = R.id.textPhoneCustomerShort;
      GhtkTextView textPhoneCustomerShort = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneCustomerShort == null) {
        break missingId;
      }

      id = R.id.tvLv5;
      GhtkTextView tvLv5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLv5 == null) {
        break missingId;
      }

      id = R.id.tvPickOrderAtShop;
      GhtkTextView tvPickOrderAtShop = ViewBindings.findChildViewById(rootView, id);
      if (tvPickOrderAtShop == null) {
        break missingId;
      }

      id = R.id.tvTitleCustomer;
      GhtkTextView tvTitleCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCustomer == null) {
        break missingId;
      }

      id = R.id.tvToolTipCopyOrder;
      GhtkTextView tvToolTipCopyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipCopyOrder == null) {
        break missingId;
      }

      id = R.id.tvViewFull;
      GhtkTextView tvViewFull = ViewBindings.findChildViewById(rootView, id);
      if (tvViewFull == null) {
        break missingId;
      }

      id = R.id.tvaddOrder;
      GhtkTextView tvaddOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvaddOrder == null) {
        break missingId;
      }

      id = R.id.viewAction;
      LinearLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.viewAddress;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.viewAddress4lv;
      LinearLayout viewAddress4lv = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress4lv == null) {
        break missingId;
      }

      id = R.id.viewAddressCustomerShort;
      LinearLayout viewAddressCustomerShort = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressCustomerShort == null) {
        break missingId;
      }

      id = R.id.viewAuthorChooseAddressLv5;
      View viewAuthorChooseAddressLv5 = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthorChooseAddressLv5 == null) {
        break missingId;
      }

      id = R.id.viewCustomerFull;
      // If the layout puts a different class under this id, the assignment throws a
      // ClassCastException rather than breaking out with a missing-view error.
      ViewCustomer viewCustomerFull = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomerFull == null) {
        break missingId;
      }

      id = R.id.viewCustomerShort;
      ViewCustomer viewCustomerShort = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomerShort == null) {
        break missingId;
      }

      id = R.id.viewDuplicate;
      LinearLayout viewDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (viewDuplicate == null) {
        break missingId;
      }

      id = R.id.viewIconArrow;
      RelativeLayout viewIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewIconArrow == null) {
        break missingId;
      }

      id = R.id.viewInfoCustomerFull;
      LinearLayout viewInfoCustomerFull = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoCustomerFull == null) {
        break missingId;
      }

      id = R.id.viewInfoCustomerShort;
      LinearLayout viewInfoCustomerShort = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoCustomerShort == null) {
        break missingId;
      }

      // Reached only when all 58 lookups returned a view. The cast of rootView happens only here,
      // so a root that is not a LinearLayout fails after the child search has already succeeded.
      // The argument order must match the constructor's parameter order exactly.
      return new ViewEditInfoCustomerBinding((LinearLayout) rootView, addressCustomeSelect,
          arrowCustomerShort, btnClearAddressDetails, btnClearName, btnClearPhone, btnEdit,
          btnSelectInfoShort, btnSelectOption, btnSuggest, cbCopyOrder, cbPickOrderAtShop,
          clearAddress, clearName, clearPhone, colorViewFull, colorViewShort, editName,
          editPhoneAutoComplete, edtAddressDetails, edtAddressDetailsGlobal, expandView, ivAddress,
          ivArrowPick1, ivContact, ivDeleteOrder, ivLoadingAddress, ivLoadingName, ivLoadingPhone,
          lineTransport, llAddOrder, llCopyOrder, llPickAtShop, llShowDetailAccountFull, rlContact,
          rlRightActionAddress, showDetailAccountTvFull, successRate, successRateShort,
          textAddressDetailsShort, textNameCustomerShort, textPhoneCustomerShort, tvLv5,
          tvPickOrderAtShop, tvTitleCustomer, tvToolTipCopyOrder, tvViewFull, tvaddOrder,
          viewAction, viewAddress, viewAddress4lv, viewAddressCustomerShort, viewAuthorChooseAddressLv5,
          viewCustomerFull, viewCustomerShort, viewDuplicate, viewIconArrow, viewInfoCustomerFull,
          viewInfoCustomerShort);
    }
    // Reached only through a break. getResourceName turns the numeric id into a
    // "package:type/name" string so the message names the view. It throws
    // Resources.NotFoundException for an id unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and its message carries the resource
    // name found above. Callers learn only the first absent id, not all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
