/*
 * Binds a CoDFastPopup's view fields to the views with matching ids inside an inflated layout, and
 * sends clicks on three buttons to its single showOrHidePass handler. The constructor looks up
 * each view in source, casts it to the field's type and assigns it to the target. It keeps the
 * three clickable views so that unbind can later detach their listeners. unbind then nulls every
 * bound field. It may run only once per binding.
 */
package com.solriVia.EComShop.Fragments.CoDFast;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class CoDFastPopup_ViewBinding implements Unbinder {
  /**
   * Holds the popup until unbind. It is set to null there, and that null is the guard that makes a
   * second unbind fail.
   */
  private CoDFastPopup target;

  /**
   * Kept here, apart from target.btnConfirm, so unbind can still reach the view to remove its
   * listener after the target's field has been cleared.
   */
  private View btnConfirmView;

  private View btnShowListOrderView;

  /**
   * btnCannel has no field on the target; it is bound only for its click. This reference is
   * therefore the only handle unbind has to that view.
   */
  private View btnCannelView;

  @UiThread
  public CoDFastPopup_ViewBinding(CoDFastPopup target, View source) {
    this.target = target;

    View view;
    // Finds the view by id and casts it to the given class in one step. The description string
    // names the field in the exception Butter Knife throws if the id is absent or the type does
    // not match.
    target.textTotal = Utils.findRequiredViewAsType(source, R.id.textTotal, "field 'textTotal'", GhtkTextView.class);
    target.textMoneyCollect = Utils.findRequiredViewAsType(source, R.id.textMoneyCollect, "field 'textMoneyCollect'", GhtkTextView.class);
    target.textFeeDeliver = Utils.findRequiredViewAsType(source, R.id.textFeeDeliver, "field 'textFeeDeliver'", GhtkTextView.class);
    target.textFeeReturn = Utils.findRequiredViewAsType(source, R.id.textFeeReturn, "field 'textFeeReturn'", GhtkTextView.class);
    target.textFeeChangeAddressDeliver = Utils.findRequiredViewAsType(source, R.id.textFeeChangeAddressDeliver, "field 'textFeeChangeAddressDeliver'", GhtkTextView.class);
    target.textTransfer = Utils.findRequiredViewAsType(source, R.id.textTransfer, "field 'textTransfer'", GhtkTextView.class);
    target.textFeeCODFast = Utils.findRequiredViewAsType(source, R.id.textFeeCODFast, "field 'textFeeCODFast'", GhtkTextView.class);
    target.textNumberOrder = Utils.findRequiredViewAsType(source, R.id.textNumberOrder, "field 'textNumberOrder'", GhtkTextView.class);
    target.textStatusCK = Utils.findRequiredViewAsType(source, R.id.textStatusCK, "field 'textStatusCK'", GhtkTextView.class);
    target.textTkBank = Utils.findRequiredViewAsType(source, R.id.textTkBank, "field 'textTkBank'", GhtkTextView.class);
    target.textNameTK = Utils.findRequiredViewAsType(source, R.id.textNameTK, "field 'textNameTK'", GhtkTextView.class);
    // This view is fetched and cast in two steps because the same instance fills the btnConfirm
    // field and also receives the click listener below.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'showOrHidePass'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", LinearLayout.class);
    btnConfirmView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the main thread
    // re-enables clicks, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same showOrHidePass, and each passes the clicked view, so the
        // handler receives which button fired.
        target.showOrHidePass(p0);
      }
    });
    target.iconConfirm = Utils.findRequiredViewAsType(source, R.id.iconConfirm, "field 'iconConfirm'", ImageView.class);
    target.textConfirm = Utils.findRequiredViewAsType(source, R.id.textConfirm, "field 'textConfirm'", TextView.class);
    target.textNotifyBC = Utils.findRequiredViewAsType(source, R.id.textNotifyBC, "field 'textNotifyBC'", TextView.class);
    target.viewListPC = Utils.findRequiredViewAsType(source, R.id.viewListPC, "field 'viewListPC'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnShowListOrder, "field 'btnShowListOrder' and method 'showOrHidePass'");
    target.btnShowListOrder = Utils.castView(view, R.id.btnShowListOrder, "field 'btnShowListOrder'", LinearLayout.class);
    btnShowListOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHidePass(p0);
      }
    });
    target.iconNumberOrder = Utils.findRequiredViewAsType(source, R.id.iconNumberOrder, "field 'iconNumberOrder'", ImageView.class);
    target.rg_option = Utils.findRequiredViewAsType(source, R.id.rg_option, "field 'rg_option'", RadioGroup.class);
    target.rb_ck = Utils.findRequiredViewAsType(source, R.id.rb_ck, "field 'rb_ck'", RadioButton.class);
    target.rgOptionType = Utils.findRequiredViewAsType(source, R.id.rgOptionType, "field 'rgOptionType'", RadioGroup.class);
    target.rbWithdraw = Utils.findRequiredViewAsType(source, R.id.rbWithdraw, "field 'rbWithdraw'", RadioButton.class);
    target.rbAdvance = Utils.findRequiredViewAsType(source, R.id.rbAdvance, "field 'rbAdvance'", RadioButton.class);
    target.textNoteTotal = Utils.findRequiredViewAsType(source, R.id.textNoteTotal, "field 'textNoteTotal'", TextView.class);
    target.viewCB = Utils.findRequiredViewAsType(source, R.id.viewCB, "field 'viewCB'", LinearLayout.class);
    target.rb_cod = Utils.findRequiredViewAsType(source, R.id.rb_cod, "field 'rb_cod'", RadioButton.class);
    target.viewCODFast = Utils.findRequiredViewAsType(source, R.id.viewCODFast, "field 'viewCODFast'", LinearLayout.class);
    target.viewCODFast2 = Utils.findRequiredViewAsType(source, R.id.viewCODFast2, "field 'viewCODFast2'", LinearLayout.class);
    target.viewCk = Utils.findRequiredViewAsType(source, R.id.viewCk, "field 'viewCk'", LinearLayout.class);
    target.viewCk2 = Utils.findRequiredViewAsType(source, R.id.viewCk2, "field 'viewCk2'", LinearLayout.class);
    target.textFee = Utils.findRequiredViewAsType(source, R.id.textFee, "field 'textFee'", TextView.class);
    target.textNoteTimeWorking = Utils.findRequiredViewAsType(source, R.id.textNoteTimeWorking, "field 'textNoteTimeWorking'", TextView.class);
    target.viewTransfer = Utils.findRequiredViewAsType(source, R.id.viewTransfer, "field 'viewTransfer'", LinearLayout.class);
    target.listBC = Utils.findRequiredViewAsType(source, R.id.listBC, "field 'listBC'", RecyclerView.class);
    // Only the click is bound here; unlike btnConfirm and btnShowListOrder, nothing is written to
    // the target.
    view = Utils.findRequiredView(source, R.id.btnCannel, "method 'showOrHidePass'");
    btnCannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHidePass(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoDFastPopup target = this.target;
    // A second unbind, or one after a failed bind, ends here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above, even if a step below
    // throws.
    this.target = null;

    target.textTotal = null;
    target.textMoneyCollect = null;
    target.textFeeDeliver = null;
    target.textFeeReturn = null;
    target.textFeeChangeAddressDeliver = null;
    target.textTransfer = null;
    target.textFeeCODFast = null;
    target.textNumberOrder = null;
    target.textStatusCK = null;
    target.textTkBank = null;
    target.textNameTK = null;
    target.btnConfirm = null;
    target.iconConfirm = null;
    target.textConfirm = null;
    target.textNotifyBC = null;
    target.viewListPC = null;
    target.btnShowListOrder = null;
    target.iconNumberOrder = null;
    target.rg_option = null;
    target.rb_ck = null;
    target.rgOptionType = null;
    target.rbWithdraw = null;
    target.rbAdvance = null;
    target.textNoteTotal = null;
    target.viewCB = null;
    target.rb_cod = null;
    target.viewCODFast = null;
    target.viewCODFast2 = null;
    target.viewCk = null;
    target.viewCk2 = null;
    target.textFee = null;
    target.textNoteTimeWorking = null;
    target.viewTransfer = null;
    target.listBC = null;

    // The anonymous listeners capture the popup. Detaching them means the views no longer keep the
    // popup reachable after unbind.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnShowListOrderView.setOnClickListener(null);
    btnShowListOrderView = null;
    btnCannelView.setOnClickListener(null);
    btnCannelView = null;
  }
}
