/*
 * Attaches a SelectCustomerPopup to the child views of its layout: the customer search list, the
 * phone, name and address inputs for a new customer, the loading indicators and headers. Taps on
 * save and close are routed to actionSave and actionClose. Every lookup through Butter Knife's
 * Utils throws IllegalStateException when the id is missing or the view has a different type, so a
 * layout lacking any of these ids fails at bind time, not at first use. Save passes the tapped
 * view on to actionSave, while close calls actionClose with no argument. unbind nulls every bound
 * field, detaches both listeners and throws if called again.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.GHTKColor;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class SelectCustomerPopup_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses its null state to reject a
   * repeat call.
   */
  private SelectCustomerPopup target;

  private View btnSaveView;

  private View btnCloseView;

  /**
   * The parameter is not declared final, but it is never reassigned, so the anonymous listeners
   * below can still capture it. source must contain every id looked up.
   */
  public SelectCustomerPopup_ViewBinding(SelectCustomerPopup target, View source) {
    this.target = target;

    View view;
    target.ivLoadingName = Utils.findRequiredViewAsType(source, R.id.ivLoadingName, "field 'ivLoadingName'", ImageView.class);
    target.ivLoadingPhone = Utils.findRequiredViewAsType(source, R.id.ivLoadingPhone, "field 'ivLoadingPhone'", ImageView.class);
    target.llEditCustomerTitle = Utils.findRequiredViewAsType(source, R.id.llEditCustomerTitle, "field 'llEditCustomerTitle'", LinearLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", GhtkTextView.class);
    // colorView1 and colorView are typed as GHTKColor, so the views at those ids must be that
    // class or a subclass, or the cast check throws.
    target.colorView1 = Utils.findRequiredViewAsType(source, R.id.colorView1, "field 'colorView1'", GHTKColor.class);
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tvView1, "field 'tvView1'", GhtkTextView.class);
    // The id show_detail_account_tv1 maps to ivShowDetail1 here and show_detail_account_tv maps to
    // ivShowDetail further down; errors cite the field names, not the ids.
    target.ivShowDetail1 = Utils.findRequiredViewAsType(source, R.id.show_detail_account_tv1, "field 'ivShowDetail1'", ImageView.class);
    target.llShowDetailAccount1 = Utils.findRequiredViewAsType(source, R.id.llShowDetailAccount1, "field 'llShowDetailAccount1'", LinearLayout.class);
    target.colorView = Utils.findRequiredViewAsType(source, R.id.colorView, "field 'colorView'", GHTKColor.class);
    target.viewCustomer = Utils.findRequiredViewAsType(source, R.id.viewCustomer, "field 'viewCustomer'", ViewCustomer.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", GhtkTextView.class);
    target.ivShowDetail = Utils.findRequiredViewAsType(source, R.id.show_detail_account_tv, "field 'ivShowDetail'", ImageView.class);
    // llShowDetailAddCustomer is read from id llShowDetailAccount, so searching the layout for the
    // field name will not find it.
    target.llShowDetailAddCustomer = Utils.findRequiredViewAsType(source, R.id.llShowDetailAccount, "field 'llShowDetailAddCustomer'", LinearLayout.class);
    target.btnClearPhone = Utils.findRequiredViewAsType(source, R.id.btnClearPhone, "field 'btnClearPhone'", ImageView.class);
    target.btnEnterCustomer = Utils.findRequiredViewAsType(source, R.id.btnEnterCustomer, "field 'btnEnterCustomer'", LinearLayout.class);
    target.viewEnterCustomer = Utils.findRequiredViewAsType(source, R.id.viewEnterCustomer, "field 'viewEnterCustomer'", LinearLayout.class);
    target.editSearchCustomer = Utils.findRequiredViewAsType(source, R.id.editSearchCustomer, "field 'editSearchCustomer'", GhtkEditText.class);
    target.btnClearSearchCustomer = Utils.findRequiredViewAsType(source, R.id.btnClearSearchCustomer, "field 'btnClearSearchCustomer'", ImageView.class);
    target.listCustomer = Utils.findRequiredViewAsType(source, R.id.listCustomer, "field 'listCustomer'", RecyclerView.class);
    target.btnAddCustomer = Utils.findRequiredViewAsType(source, R.id.btnAddCustomer, "field 'btnAddCustomer'", LinearLayout.class);
    target.viewAddCustomer = Utils.findRequiredViewAsType(source, R.id.viewAddCustomer, "field 'viewAddCustomer'", LinearLayout.class);
    target.textTitleAddCustomerNew = Utils.findRequiredViewAsType(source, R.id.textTitleAddCustomerNew, "field 'textTitleAddCustomerNew'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", GhtkEditText.class);
    // editPhone and editPhoneAutoComplete are separate views under separate ids, and both must
    // exist even if only one is shown.
    target.editPhoneAutoComplete = Utils.findRequiredViewAsType(source, R.id.editPhoneAutoComplete, "field 'editPhoneAutoComplete'", AutoCompleteTextView.class);
    target.btnClearName = Utils.findRequiredViewAsType(source, R.id.btnClearName, "field 'btnClearName'", ImageView.class);
    // editName and edtAddressDetails are bound as AutoCompleteTextView, so the layout must use
    // that class or a subclass at these ids.
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", AutoCompleteTextView.class);
    target.btnClearAddressDetails = Utils.findRequiredViewAsType(source, R.id.btnClearAddressDetails, "field 'btnClearAddressDetails'", ImageView.class);
    target.edtAddressDetails = Utils.findRequiredViewAsType(source, R.id.edtAddressDetails, "field 'edtAddressDetails'", AutoCompleteTextView.class);
    target.addressCustomeSelect = Utils.findRequiredViewAsType(source, R.id.addressCustomeSelect, "field 'addressCustomeSelect'", AddressOptionViewSearchOnl.class);
    // Looked up untyped first so the same View can be kept for unbind and also cast to GhtkButton
    // for the field.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'actionSave'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", GhtkButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // clickedView is the view this listener was set on, so actionSave receives the same object
        // stored in target.btnSave.
        target.actionSave(clickedView);
      }
    });
    target.viewLoading = Utils.findRequiredViewAsType(source, R.id.viewLoading, "field 'viewLoading'", ProgressBar.class);
    // Close has no field on the target; its View lives only in btnCloseView so unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'actionClose'");
    btnCloseView = view;
    // Butter Knife's debouncing state is shared by all its click listeners, so a close tap that
    // arrives before the re-enable step posted after a save tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionClose();
      }
    });
  }

  @Override
  public void unbind() {
    SelectCustomerPopup target = this.target;
    // this.target is cleared on the first call, so a second unbind throws here rather than
    // touching a detached popup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the popup drop its references to the layout's views once it is
    // unbound.
    target.ivLoadingName = null;
    target.ivLoadingPhone = null;
    target.llEditCustomerTitle = null;
    target.textTitle = null;
    target.colorView1 = null;
    target.tvView1 = null;
    target.ivShowDetail1 = null;
    target.llShowDetailAccount1 = null;
    target.colorView = null;
    target.viewCustomer = null;
    target.tvView = null;
    target.ivShowDetail = null;
    target.llShowDetailAddCustomer = null;
    target.btnClearPhone = null;
    target.btnEnterCustomer = null;
    target.viewEnterCustomer = null;
    target.editSearchCustomer = null;
    target.btnClearSearchCustomer = null;
    target.listCustomer = null;
    target.btnAddCustomer = null;
    target.viewAddCustomer = null;
    target.textTitleAddCustomerNew = null;
    target.editPhone = null;
    target.editPhoneAutoComplete = null;
    target.btnClearName = null;
    target.editName = null;
    target.btnClearAddressDetails = null;
    target.edtAddressDetails = null;
    target.addressCustomeSelect = null;
    target.btnSave = null;
    target.viewLoading = null;

    // Both stored views are assigned only in the constructor, so they are non-null whenever the
    // guard above has passed.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
