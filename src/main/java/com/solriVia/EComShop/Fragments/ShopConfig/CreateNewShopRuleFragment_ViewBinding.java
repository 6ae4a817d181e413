/*
 * Connects a CreateNewShopRuleFragment to the views of its inflated layout, then undoes that link.
 * The constructor finds each view in source by id, casts it to the field's type and stores it on
 * the target. Ten clickable views also get a DebouncingOnClickListener that forwards the tapped
 * view to a handler method on the target, and each of these views is kept in a field of this
 * binder. unbind must run after the constructor and only once: it nulls the target's view fields,
 * removes every listener it installed and drops its own references.
 */
package com.solriVia.EComShop.Fragments.ShopConfig;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.ShopRuleOptionView;

public class CreateNewShopRuleFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CreateNewShopRuleFragment target;

  /**
   * This field and the nine below hold the views that got a click listener, so unbind can remove
   * those listeners later.
   */
  private View subNoteContentClick;

  private View showMoreClick;

  private View subObjectiveClick;

  private View customerAddressClick;

  private View pickAddressClick;

  private View orderTypeClick;

  private View backClick;

  private View nextClick;

  private View objectiveNextClick;

  private View createClick;

  /**
   * Every lookup here is a required one, so an id missing from source makes binding fail with an
   * exception rather than leaving a null field; the quoted description names the field or method
   * involved for that message.
   */
  public CreateNewShopRuleFragment_ViewBinding(final CreateNewShopRuleFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the plain View so the same reference can be cast
    // into a typed field, given a listener and saved for unbind.
    View view;
    target.llNoteContent = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_shop_rule_ll_note_content, "field 'llNoteContent'", LinearLayout.class);
    target.txtNoteTitle = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_shop_rule_note_content_title, "field 'txtNoteTitle'", GhtkTextView.class);
    // Found as a plain View first and cast on the next line, because this view needs both a typed
    // field and a click listener.
    view = Utils.findRequiredView(source, R.id.fragment_create_new_shop_rule_ll_sub_note_content, "field 'llSubNoteContent' and method 'doShowMoreNote'");
    target.llSubNoteContent = Utils.castView(view, R.id.fragment_create_new_shop_rule_ll_sub_note_content, "field 'llSubNoteContent'", LinearLayout.class);
    subNoteContentClick = view;
    // The debouncing listener drops a click that arrives right after another, such as a double
    // tap, so doShowMoreNote runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doShowMoreNote(clicked);
      }
    });
    // A divider bound as a plain View, so no cast is needed.
    target.lineA = Utils.findRequiredView(source, R.id.fragment_create_new_shop_rule_note_line, "field 'lineA'");
    target.txtNoteSelected = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_shop_rule_txt_note_selected, "field 'txtNoteSelected'", GhtkTextView.class);
    target.iconNoteOption = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_shop_rule_img_note_option, "field 'iconNoteOption'", ImageView.class);
    target.iconObjectiveOption = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_shop_rule_icon_more_objective, "field 'iconObjectiveOption'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_create_new_shop_rule_txt_show_more, "field 'txtShowMore' and method 'doShowMoreOptions'");
    target.txtShowMore = Utils.castView(view, R.id.fragment_create_new_shop_rule_txt_show_more, "field 'txtShowMore'", GhtkTextView.class);
    showMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doShowMoreOptions(clicked);
      }
    });
    // The five option views are bound only as fields, with no click listener here.
    target.optiona = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_shop_rule_option_a, "field 'optiona'", ShopRuleOptionView.class);
    target.optionb = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_shop_rule_option_b, "field 'optionb'", ShopRuleOptionView.class);
    target.optionc = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_shop_rule_option_c, "field 'optionc'", ShopRuleOptionView.class);
    target.optiond = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_shop_rule_option_d, "field 'optiond'", ShopRuleOptionView.class);
    target.optionEdit = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_shop_rule_option_edt, "field 'optionEdit'", ShopRuleOptionView.class);
    view = Utils.findRequiredView(source, R.id.fragment_create_new_shop_rule_ll_sub_objective, "field 'llSubObjective' and method 'doShowObjectiveObtions'");
    target.llSubObjective = Utils.castView(view, R.id.fragment_create_new_shop_rule_ll_sub_objective, "field 'llSubObjective'", LinearLayout.class);
    subObjectiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doShowObjectiveObtions(clicked);
      }
    });
    target.txtSummaryObjective = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_shop_rule_txt_sub_objective, "field 'txtSummaryObjective'", GhtkTextView.class);
    target.llPickAddres = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_shop_rule_ll_pick_address, "field 'llPickAddres'", LinearLayout.class);
    target.txtObjectiveTitle = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_shop_rule_objective_title, "field 'txtObjectiveTitle'", GhtkTextView.class);
    target.lineB = Utils.findRequiredView(source, R.id.fragment_create_new_shop_rule_line_b, "field 'lineB'");
    view = Utils.findRequiredView(source, R.id.fragment_create_new_shop_rule_txt_customer, "field 'txtCustomerAddress' and method 'doSelectDeliverAddress'");
    target.txtCustomerAddress = Utils.castView(view, R.id.fragment_create_new_shop_rule_txt_customer, "field 'txtCustomerAddress'", GhtkTextView.class);
    customerAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doSelectDeliverAddress(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_create_new_shop_rule_txt_pick_address, "field 'txtPickAddress' and method 'showPickHub'");
    target.txtPickAddress = Utils.castView(view, R.id.fragment_create_new_shop_rule_txt_pick_address, "field 'txtPickAddress'", GhtkTextView.class);
    pickAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPickHub(clicked);
      }
    });
    // The spinner is bound without a listener; the text view below gets the click handler
    // doShowSpOrderType.
    target.spOrderType = Utils.findRequiredViewAsType(source, R.id.fragment_create_new_shop_rule_sp_select_type_order, "field 'spOrderType'", CustomSpinner.class);
    view = Utils.findRequiredView(source, R.id.fragment_create_new_shop_rule_txt_type, "field 'txtOrderType' and method 'doShowSpOrderType'");
    target.txtOrderType = Utils.castView(view, R.id.fragment_create_new_shop_rule_txt_type, "field 'txtOrderType'", GhtkTextView.class);
    orderTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doShowSpOrderType(clicked);
      }
    });
    // The back button has no field on the target; the listener is its only binding, and backClick
    // is kept just so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.fragment_create_new_shop_rule_btn_back, "method 'doBack'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doBack(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_create_new_shop_rule_btn_next, "method 'doNext'");
    nextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doNext(clicked);
      }
    });
    // The objective next button is passed to doHideObjectiveOptions, not to doNext like the main
    // next button above.
    view = Utils.findRequiredView(source, R.id.fragment_create_new_shop_rule_objective_next, "method 'doHideObjectiveOptions'");
    objectiveNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doHideObjectiveOptions(clicked);
      }
    });
    // The create button's tap goes to doSubmitNewNote.
    view = Utils.findRequiredView(source, R.id.fragment_create_new_shop_rule_btn_create, "method 'doSubmitNewNote'");
    createClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doSubmitNewNote(clicked);
      }
    });
  }

  /**
   * Reverses the constructor: afterwards the fragment holds none of the layout's views and none of
   * those views calls back into the fragment.
   */
  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below still has
    // the fragment to work on.
    CreateNewShopRuleFragment target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment outlive its layout without holding on to the layout's
    // views.
    target.llNoteContent = null;
    target.txtNoteTitle = null;
    target.llSubNoteContent = null;
    target.lineA = null;
    target.txtNoteSelected = null;
    target.iconNoteOption = null;
    target.iconObjectiveOption = null;
    target.txtShowMore = null;
    target.optiona = null;
    target.optionb = null;
    target.optionc = null;
    target.optiond = null;
    target.optionEdit = null;
    target.llSubObjective = null;
    target.txtSummaryObjective = null;
    target.llPickAddres = null;
    target.txtObjectiveTitle = null;
    target.lineB = null;
    target.txtCustomerAddress = null;
    target.txtPickAddress = null;
    target.spOrderType = null;
    target.txtOrderType = null;

    // Each anonymous listener keeps a reference to the target, so removing the listeners breaks
    // the last link from the views back to the fragment.
    subNoteContentClick.setOnClickListener(null);
    subNoteContentClick = null;
    showMoreClick.setOnClickListener(null);
    showMoreClick = null;
    subObjectiveClick.setOnClickListener(null);
    subObjectiveClick = null;
    customerAddressClick.setOnClickListener(null);
    customerAddressClick = null;
    pickAddressClick.setOnClickListener(null);
    pickAddressClick = null;
    orderTypeClick.setOnClickListener(null);
    orderTypeClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    nextClick.setOnClickListener(null);
    nextClick = null;
    objectiveNextClick.setOnClickListener(null);
    objectiveNextClick = null;
    createClick.setOnClickListener(null);
    createClick = null;
  }
}
