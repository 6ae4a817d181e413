/*
 * Connects ListRegulationsFragment to its layout: the constructor stores the background image in
 * view_bg and attaches a debouncing click listener to each of the seven action views, forwarding a
 * click to the matching annotated method on the fragment. Each action view is also kept in a field
 * so that unbind can detach its listener. After unbind the fragment's view_bg is null and no
 * action view calls back into the fragment.
 */
package com.bradenex.orderprocess.fragment.Regulations;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class ListRegulationsFragment_ViewBinding implements Unbinder {
  private ListRegulationsFragment target;

  /**
   * The action views are held only so unbind can remove their listeners; otherwise the views would
   * keep the anonymous listeners and, through them, a reference to the fragment.
   */
  private View viewActionClose;

  private View viewActionReviewGHTK;

  private View viewActionRuleServiceGHTK;

  private View viewActionTransport;

  private View viewActionFee;

  private View viewActionPay;

  private View viewActionSecurity;

  public ListRegulationsFragment_ViewBinding(final ListRegulationsFragment target, View source) {
    this.target = target;

    // One local variable is reused for every lookup; the field assignment right after each lookup
    // is what keeps each view.
    View view;
    target.view_bg = Utils.findRequiredViewAsType(source, R.id.view_bg, "field 'view_bg'", ImageView.class);
    // findRequiredView throws if the id is absent from source, so the layout must contain all
    // seven actions.
    view = Utils.findRequiredView(source, R.id.actionClose, "method 'actionClose'");
    viewActionClose = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // finished dispatching, so a quick double tap opens one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionReviewGHTK, "method 'actionReviewGHTK'");
    viewActionReviewGHTK = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionReviewGHTK();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionRuleServiceGHTK, "method 'actionRuleServiceGHTK'");
    viewActionRuleServiceGHTK = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionRuleServiceGHTK();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionTransport, "method 'actionTransport'");
    viewActionTransport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionTransport();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionFee, "method 'actionFee'");
    viewActionFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionFee();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionPay, "method 'actionPay'");
    viewActionPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionSecurity, "method 'actionSecurity'");
    viewActionSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionSecurity();
      }
    });
  }

  @Override
  public void unbind() {
    ListRegulationsFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the already nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bg = null;

    // Listeners are detached before the fields are nulled, because these fields are the only
    // references to the views held here.
    viewActionClose.setOnClickListener(null);
    viewActionClose = null;
    viewActionReviewGHTK.setOnClickListener(null);
    viewActionReviewGHTK = null;
    viewActionRuleServiceGHTK.setOnClickListener(null);
    viewActionRuleServiceGHTK = null;
    viewActionTransport.setOnClickListener(null);
    viewActionTransport = null;
    viewActionFee.setOnClickListener(null);
    viewActionFee = null;
    viewActionPay.setOnClickListener(null);
    viewActionPay = null;
    viewActionSecurity.setOnClickListener(null);
    viewActionSecurity = null;
  }
}
