/*
 * Connects a ViewEditInfoCustomer view to the child views in its own layout. The constructor
 * resolves twenty-eight children by id, each required to exist, and stores them in the target's
 * fields. The one-argument form searches inside the target itself. Ids ending in Full and ids
 * ending in Short form two sets of views, and both sets are bound together. unbind sets every one
 * of those fields back to null and refuses a second call.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.GHTKColor;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.GhtkTextView;

public class ViewEditInfoCustomer_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value marks the binding as released.
   */
  private ViewEditInfoCustomer target;

  /**
   * This works because ViewEditInfoCustomer is itself a View, so its own subtree is the search
   * root.
   */
  public ViewEditInfoCustomer_ViewBinding(ViewEditInfoCustomer target) {
    this(target, target);
  }

  /**
   * Every lookup is required. A missing id, or a view of another type, throws here with the quoted
   * field text in the message, so the layout and the target's field types must match.
   */
  public ViewEditInfoCustomer_ViewBinding(ViewEditInfoCustomer target, View source) {
    this.target = target;

    // Fields are assigned in source order, so a failure partway leaves the earlier fields set and
    // the later ones untouched.
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clearPhone, "field 'clearPhone'", LinearLayout.class);
    target.ivLoadingName = Utils.findRequiredViewAsType(source, R.id.ivLoadingName, "field 'ivLoadingName'", ImageView.class);
    target.ivLoadingPhone = Utils.findRequiredViewAsType(source, R.id.ivLoadingPhone, "field 'ivLoadingPhone'", ImageView.class);
    // Field names drop the Full suffix their ids carry (colorView is bound from colorViewFull), so
    // search by id when editing the layout.
    target.colorView = Utils.findRequiredViewAsType(source, R.id.colorViewFull, "field 'colorView'", GHTKColor.class);
    target.viewCustomer = Utils.findRequiredViewAsType(source, R.id.viewCustomerFull, "field 'viewCustomer'", ViewCustomer.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvViewFull, "field 'tvView'", GhtkTextView.class);
    // The id show_detail_account_tv_full is cast to ImageView, so the layout must declare an
    // ImageView or a subclass there.
    target.ivShowDetail = Utils.findRequiredViewAsType(source, R.id.show_detail_account_tv_full, "field 'ivShowDetail'", ImageView.class);
    target.llShowDetailAccount = Utils.findRequiredViewAsType(source, R.id.llShowDetailAccountFull, "field 'llShowDetailAccount'", LinearLayout.class);
    target.btnClearPhone = Utils.findRequiredViewAsType(source, R.id.btnClearPhone, "field 'btnClearPhone'", ImageView.class);
    // The phone, name and address inputs are bound as AutoCompleteTextView, so the layout elements
    // must be that class or a subclass.
    target.editPhoneAutoComplete = Utils.findRequiredViewAsType(source, R.id.editPhoneAutoComplete, "field 'editPhoneAutoComplete'", AutoCompleteTextView.class);
    target.btnClearName = Utils.findRequiredViewAsType(source, R.id.btnClearName, "field 'btnClearName'", ImageView.class);
    target.clearName = Utils.findRequiredViewAsType(source, R.id.clearName, "field 'clearName'", LinearLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", AutoCompleteTextView.class);
    target.btnClearAddressDetails = Utils.findRequiredViewAsType(source, R.id.btnClearAddressDetails, "field 'btnClearAddressDetails'", ImageView.class);
    target.edtAddressDetails = Utils.findRequiredViewAsType(source, R.id.edtAddressDetails, "field 'edtAddressDetails'", AutoCompleteTextView.class);
    target.clearAddress = Utils.findRequiredViewAsType(source, R.id.clearAddress, "field 'clearAddress'", LinearLayout.class);
    target.addressCustomeSelect = Utils.findRequiredViewAsType(source, R.id.addressCustomeSelect, "field 'addressCustomeSelect'", AddressOptionViewSearchOnl.class);
    // From here on, the ids with a Short suffix are bound, together with the containers
    // viewInfoCustomerShort and viewInfoCustomerFull.
    target.btnSelectInfoShort = Utils.findRequiredViewAsType(source, R.id.btnSelectInfoShort, "field 'btnSelectInfoShort'", LinearLayout.class);
    target.viewInfoCustomerShort = Utils.findRequiredViewAsType(source, R.id.viewInfoCustomerShort, "field 'viewInfoCustomerShort'", LinearLayout.class);
    target.viewInfoCustomerFull = Utils.findRequiredViewAsType(source, R.id.viewInfoCustomerFull, "field 'viewInfoCustomerFull'", LinearLayout.class);
    target.textPhoneCustomerShort = Utils.findRequiredViewAsType(source, R.id.textPhoneCustomerShort, "field 'textPhoneCustomerShort'", TextView.class);
    target.colorViewShort = Utils.findRequiredViewAsType(source, R.id.colorViewShort, "field 'colorViewShort'", GHTKColor.class);
    target.viewCustomerShort = Utils.findRequiredViewAsType(source, R.id.viewCustomerShort, "field 'viewCustomerShort'", ViewCustomer.class);
    target.textNameCustomerShort = Utils.findRequiredViewAsType(source, R.id.textNameCustomerShort, "field 'textNameCustomerShort'", TextView.class);
    target.arrowCustomerShort = Utils.findRequiredViewAsType(source, R.id.arrowCustomerShort, "field 'arrowCustomerShort'", ImageView.class);
    target.viewAddressCustomerShort = Utils.findRequiredViewAsType(source, R.id.viewAddressCustomerShort, "field 'viewAddressCustomerShort'", LinearLayout.class);
    target.textAddressDetailsShort = Utils.findRequiredViewAsType(source, R.id.textAddressDetailsShort, "field 'textAddressDetailsShort'", TextView.class);
    // Bound without a cast, so the target field is a plain View and the layout may use any view
    // class for this id.
    target.viewIconArrow = Utils.findRequiredView(source, R.id.viewIconArrow, "field 'viewIconArrow'");
  }

  /**
   * After unbind, any access to these fields sees null, so code in the target must not use them
   * once unbound.
   */
  @Override
  public void unbind() {
    ViewEditInfoCustomer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call fails at the check above instead of
    // repeating the work.
    this.target = null;

    target.clearPhone = null;
    target.ivLoadingName = null;
    target.ivLoadingPhone = null;
    target.colorView = null;
    target.viewCustomer = null;
    target.tvView = null;
    target.ivShowDetail = null;
    target.llShowDetailAccount = null;
    target.btnClearPhone = null;
    target.editPhoneAutoComplete = null;
    target.btnClearName = null;
    target.clearName = null;
    target.editName = null;
    target.btnClearAddressDetails = null;
    target.edtAddressDetails = null;
    target.clearAddress = null;
    target.addressCustomeSelect = null;
    target.btnSelectInfoShort = null;
    target.viewInfoCustomerShort = null;
    target.viewInfoCustomerFull = null;
    target.textPhoneCustomerShort = null;
    target.colorViewShort = null;
    target.viewCustomerShort = null;
    target.textNameCustomerShort = null;
    target.arrowCustomerShort = null;
    target.viewAddressCustomerShort = null;
    target.textAddressDetailsShort = null;
    target.viewIconArrow = null;
  }
}
