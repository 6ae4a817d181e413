/*
 * Connects an EditBankFragment to the views of its bank-account and VAT-invoice editing layout,
 * and later disconnects it. The constructor assigns sixteen fragment fields from views under
 * source and installs no click listeners. unbind must be called once, and clears every one of
 * those fields again.
 */
package com.solriVia.EComShop.Fragments.ShopFragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class EditBankFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. It becomes null once unbind has run.
   */
  private EditBankFragment target;

  /**
   * Each lookup throws if its id is absent or the view is not of the requested class. This binding
   * sets up no click handling, so buttons such as saveBtnBankInfo and btnSaveVAT must be wired
   * elsewhere.
   */
  public EditBankFragment_ViewBinding(EditBankFragment target, View source) {
    this.target = target;

    target.bankOwnerTxt = Utils.findRequiredViewAsType(source, R.id.bankOwnerTxt, "field 'bankOwnerTxt'", EditText.class);
    target.bankNumTxt = Utils.findRequiredViewAsType(source, R.id.bankNumTxt, "field 'bankNumTxt'", EditText.class);
    target.llSelectBank = Utils.findRequiredViewAsType(source, R.id.fragment_edit_shop_bank_ll_bank, "field 'llSelectBank'", RelativeLayout.class);
    target.txtBank = Utils.findRequiredViewAsType(source, R.id.fragment_edit_shop_bank_txt_bank, "field 'txtBank'", GhtkTextView.class);
    target.llSelectBankBranch = Utils.findRequiredViewAsType(source, R.id.fragment_edit_shop_bank_ll_branch, "field 'llSelectBankBranch'", RelativeLayout.class);
    target.txtBankBranch = Utils.findRequiredViewAsType(source, R.id.fragment_edit_shop_bank_txt_branch, "field 'txtBankBranch'", GhtkTextView.class);
    // The field name differs from its id (saveBtn). Renaming either one requires keeping this
    // mapping in step.
    target.saveBtnBankInfo = Utils.findRequiredViewAsType(source, R.id.saveBtn, "field 'saveBtnBankInfo'", GhtkButton.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.fragment_edit_shop_bank_btn_close, "field 'btnClose'", ImageButton.class);
    target.textNameCompany = Utils.findRequiredViewAsType(source, R.id.textNameCompany, "field 'textNameCompany'", EditText.class);
    target.textCodeVAT = Utils.findRequiredViewAsType(source, R.id.textCodeVAT, "field 'textCodeVAT'", EditText.class);
    target.textAddressCompany = Utils.findRequiredViewAsType(source, R.id.textAddressCompany, "field 'textAddressCompany'", EditText.class);
    target.textEmailCompany = Utils.findRequiredViewAsType(source, R.id.textEmailCompany, "field 'textEmailCompany'", EditText.class);
    target.btnSaveVAT = Utils.findRequiredViewAsType(source, R.id.btnSaveVAT, "field 'btnSaveVAT'", Button.class);
    target.textPhoneCompany = Utils.findRequiredViewAsType(source, R.id.textPhoneCompany, "field 'textPhoneCompany'", GhtkEditText.class);
    target.checkBoxVAT = Utils.findRequiredViewAsType(source, R.id.cbExportOrderVAT, "field 'checkBoxVAT'", CheckBox.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    EditBankFragment target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view field prevents the fragment from retaining the destroyed layout.
    target.bankOwnerTxt = null;
    target.bankNumTxt = null;
    target.llSelectBank = null;
    target.txtBank = null;
    target.llSelectBankBranch = null;
    target.txtBankBranch = null;
    target.saveBtnBankInfo = null;
    target.btnClose = null;
    target.textNameCompany = null;
    target.textCodeVAT = null;
    target.textAddressCompany = null;
    target.textEmailCompany = null;
    target.btnSaveVAT = null;
    target.textPhoneCompany = null;
    target.checkBoxVAT = null;
    target.scrollView = null;
  }
}
