/*
 * Connects the shop-rules screen's layout to the fields and click handlers of a ShopRulesFragment,
 * and later disconnects it. The constructor runs once for a fragment and its inflated layout. It
 * stores each looked-up view in a fragment field, and hooks nine clickable views to fragment
 * methods through debouncing listeners. The helper keeps its own references to those nine
 * clickable views so that unbind can detach their listeners. The fragment must call unbind exactly
 * once, after which the helper holds no references to it or its views.
 */
package com.solriVia.EComShop.Fragments.ShopConfig;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class ShopRulesFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set by the constructor and cleared by unbind, so a null value
   * marks a binding that has already been released.
   */
  private ShopRulesFragment target;

  /**
   * Each of the following View fields exists only so that unbind can remove the listener it
   * installed. Several of them, such as the create, back and delete views, have no matching
   * fragment field at all.
   */
  private View txtSaveEditView;

  private View btnClearEditNoteView;

  private View btnCreateNewView;

  private View btnBackView;

  private View txtDelNoteView;

  private View selectNoteView;

  private View ctrlSelectRepositoryEditView;

  private View ctrlDeliverAddressEditionView;

  private View ctrlSelectOrderTypeEditionView;

  /**
   * Every lookup is "required": a missing id or a view of the wrong class throws with the quoted
   * field or method name. The layout under source must therefore contain all of these ids. The
   * target parameter is final so the anonymous listeners below can call back into it.
   */
  public ShopRulesFragment_ViewBinding(final ShopRulesFragment target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.fragment_shop_rules_list, "field 'list'", RecyclerView.class);
    target.llContentList = Utils.findRequiredViewAsType(source, R.id.fragment_shop_rules_ll_content_list, "field 'llContentList'", NestedScrollView.class);
    target.flEditionContent = Utils.findRequiredViewAsType(source, R.id.fragment_shop_rules_ll_edit_note_content, "field 'flEditionContent'", FrameLayout.class);
    // Finding first and casting afterwards lets one lookup serve both the txtSaveEdit field and
    // its click handler. The description names both, for use in the error message.
    view = Utils.findRequiredView(source, R.id.fragment_shop_rules_txt_save_edit, "field 'txtSaveEdit' and method 'doChangeEditionView'");
    target.txtSaveEdit = Utils.castView(view, R.id.fragment_shop_rules_txt_save_edit, "field 'txtSaveEdit'", GhtkTextView.class);
    txtSaveEditView = view;
    // The debouncing listener collapses rapid repeated taps before forwarding the click to
    // doChangeEditionView with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.doChangeEditionView(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.fragment_shop_rules_title, "field 'txtTitle'", GhtkTextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.fragment_shop_rules_ll_edit, "field 'llEdit'", LinearLayout.class);
    target.ctrlNote = Utils.findRequiredViewAsType(source, R.id.fragment_shop_rules_ctl_note, "field 'ctrlNote'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_shop_rules_btn_clear_edit_note, "field 'btnClearEditNote' and method 'doClearEditNote'");
    target.btnClearEditNote = Utils.castView(view, R.id.fragment_shop_rules_btn_clear_edit_note, "field 'btnClearEditNote'", ImageButton.class);
    btnClearEditNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.doClearEditNote(p0);
      }
    });
    target.edtNoteEdit = Utils.findRequiredViewAsType(source, R.id.fragment_shop_rules_edt_note, "field 'edtNoteEdit'", GhtkEditText.class);
    target.txtRespositoryEdit = Utils.findRequiredViewAsType(source, R.id.fragment_shop_rules_txt_pick_edit, "field 'txtRespositoryEdit'", GhtkTextView.class);
    target.txtCustomerEdit = Utils.findRequiredViewAsType(source, R.id.fragment_shop_rules_txt_deliver_detail, "field 'txtCustomerEdit'", GhtkTextView.class);
    target.txtOrderPayTypeEdit = Utils.findRequiredViewAsType(source, R.id.fragment_shop_rules_txt_pay_type, "field 'txtOrderPayTypeEdit'", GhtkTextView.class);
    target.txtNoteDefault = Utils.findRequiredViewAsType(source, R.id.fragment_shop_rules_txt_note_default, "field 'txtNoteDefault'", GhtkTextView.class);
    target.txtNoteContent = Utils.findRequiredViewAsType(source, R.id.fragment_shop_rules_txt_show_note_content, "field 'txtNoteContent'", GhtkTextView.class);
    target.txtRepository = Utils.findRequiredViewAsType(source, R.id.fragment_shop_rules_txt_show_note_respository, "field 'txtRepository'", GhtkTextView.class);
    target.txtCustomerNote = Utils.findRequiredViewAsType(source, R.id.fragment_shop_rules_txt_show_note_customer, "field 'txtCustomerNote'", GhtkTextView.class);
    target.txtPackageNote = Utils.findRequiredViewAsType(source, R.id.fragment_shop_rules_txt_show_note_package, "field 'txtPackageNote'", GhtkTextView.class);
    target.spOrderType = Utils.findRequiredViewAsType(source, R.id.fragment_shop_rules_sp_order_type, "field 'spOrderType'", CustomSpinner.class);
    // This view has no fragment field and is kept only in btnCreateNewView. Unlike the other
    // handlers, doCreateNote is called without the clicked view.
    view = Utils.findRequiredView(source, R.id.fragment_shop_rules_btn_create_new, "method 'doCreateNote'");
    btnCreateNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.doCreateNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_shop_rules_btn_black, "method 'doBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.doBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_shop_rules_txt_del_note, "method 'doDelNote'");
    txtDelNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.doDelNote(p0);
      }
    });
    // The next three bindings follow the same pattern: they wire the note selector, the repository
    // row and the deliver-address row to their fragment methods.
    view = Utils.findRequiredView(source, R.id.fragment_shop_rules_select_note, "method 'doSelectMoreNote'");
    selectNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.doSelectMoreNote(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_shop_rules_ctrl_select_respository_edit, "method 'doShowRepositoryEdition'");
    ctrlSelectRepositoryEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.doShowRepositoryEdition(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_shop_rules_ctrl_deliver_address_edition, "method 'doShowDeliverOption'");
    ctrlDeliverAddressEditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.doShowDeliverOption(p0);
      }
    });
    // This is the last clickable binding. Any clickable view added later also needs a holder field
    // and a matching cleanup step in unbind.
    view = Utils.findRequiredView(source, R.id.fragment_shop_rules_ctrl_select_order_type_edition, "method 'doSelectOrderType'");
    ctrlSelectOrderTypeEditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.doSelectOrderType(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopRulesFragment target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so the helper no longer points at
    // the fragment even while cleanup continues.
    this.target = null;

    // Nulling each bound field stops the fragment from keeping the old view hierarchy alive after
    // its views are destroyed.
    target.list = null;
    target.llContentList = null;
    target.flEditionContent = null;
    target.txtSaveEdit = null;
    target.txtTitle = null;
    target.llEdit = null;
    target.ctrlNote = null;
    target.btnClearEditNote = null;
    target.edtNoteEdit = null;
    target.txtRespositoryEdit = null;
    target.txtCustomerEdit = null;
    target.txtOrderPayTypeEdit = null;
    target.txtNoteDefault = null;
    target.txtNoteContent = null;
    target.txtRepository = null;
    target.txtCustomerNote = null;
    target.txtPackageNote = null;
    target.spOrderType = null;

    // The anonymous listeners capture target, so detaching them stops the views from holding on to
    // the fragment. The holder fields are then dropped as well.
    txtSaveEditView.setOnClickListener(null);
    txtSaveEditView = null;
    btnClearEditNoteView.setOnClickListener(null);
    btnClearEditNoteView = null;
    btnCreateNewView.setOnClickListener(null);
    btnCreateNewView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    txtDelNoteView.setOnClickListener(null);
    txtDelNoteView = null;
    selectNoteView.setOnClickListener(null);
    selectNoteView = null;
    ctrlSelectRepositoryEditView.setOnClickListener(null);
    ctrlSelectRepositoryEditView = null;
    ctrlDeliverAddressEditionView.setOnClickListener(null);
    ctrlDeliverAddressEditionView = null;
    ctrlSelectOrderTypeEditionView.setOnClickListener(null);
    ctrlSelectOrderTypeEditionView = null;
  }
}
