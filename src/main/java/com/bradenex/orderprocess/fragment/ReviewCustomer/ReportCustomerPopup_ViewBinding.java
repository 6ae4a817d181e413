/*
 * Connects ReportCustomerPopup's annotated fields and click methods to views found by id inside
 * the given layout, and unbind undoes it. Each clickable view gets a DebouncingOnClickListener
 * that calls the matching fragment method. The happy-selection view has two annotated methods, so
 * it gets one listener that calls both. unbind may run only once, after which the fragment holds
 * no view references.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class ReportCustomerPopup_ViewBinding implements Unbinder {
  private ReportCustomerPopup target;

  /**
   * Views with listeners are kept so unbind can remove those listeners.
   */
  private View viewActionRemove;

  private View viewActionConfirm;

  private View viewClose;

  private View viewActionSelectHappy;

  private View viewActionSelectReport;

  public ReportCustomerPopup_ViewBinding(final ReportCustomerPopup target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mInputNoteEdt = Utils.findRequiredViewAsType(source, R.id.input_note_edt, "field 'mInputNoteEdt'", GhtkEditText.class);
    target.mActionSelectHappyIV = Utils.findRequiredViewAsType(source, R.id.select_happy_iv, "field 'mActionSelectHappyIV'", ImageView.class);
    target.mSelectHappyIV = Utils.findRequiredViewAsType(source, R.id.select_report_iv, "field 'mSelectHappyIV'", ImageView.class);
    // The view is needed both as a field and as a click target, so it is found once, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.action_remove_tv, "field 'mActionRemoveTV' and method 'actionRemoveReport'");
    target.mActionRemoveTV = Utils.castView(view, R.id.action_remove_tv, "field 'mActionRemoveTV'", GhtkTextView.class);
    viewActionRemove = view;
    // The debouncing listener ignores taps that come too quickly after the previous one, so each
    // handler runs once per intended tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionRemoveReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_confirm_tv, "field 'mActionConfirmTV' and method 'confirm'");
    target.mActionConfirmTV = Utils.castView(view, R.id.action_confirm_tv, "field 'mActionConfirmTV'", GhtkTextView.class);
    viewActionConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.textInfo, "field 'textInfo'", GhtkTextView.class);
    target.mListTagRV = Utils.findRequiredViewAsType(source, R.id.tags_prouduct_rv, "field 'mListTagRV'", RecyclerView.class);
    target.mPositiveLL = Utils.findRequiredViewAsType(source, R.id.view_positive_ll, "field 'mPositiveLL'", LinearLayout.class);
    target.mPassiveLL = Utils.findRequiredViewAsType(source, R.id.view_passive_ll, "field 'mPassiveLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'actionClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClose();
      }
    });
    // A single listener, because a view holds one OnClickListener; it calls actionSelectHappy and
    // then actionSelectPositiveeReport.
    view = Utils.findRequiredView(source, R.id.action_select_happy_ll, "method 'actionSelectHappy' and method 'actionSelectPositiveeReport'");
    viewActionSelectHappy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionSelectHappy();
        target.actionSelectPositiveeReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_select_report_ll, "method 'actionSelectPassiveReport'");
    viewActionSelectReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionSelectPassiveReport();
      }
    });
  }

  @Override
  public void unbind() {
    ReportCustomerPopup target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from referencing views after the view is destroyed.
    target.mInputNoteEdt = null;
    target.mActionSelectHappyIV = null;
    target.mSelectHappyIV = null;
    target.mActionRemoveTV = null;
    target.mActionConfirmTV = null;
    target.textInfo = null;
    target.mListTagRV = null;
    target.mPositiveLL = null;
    target.mPassiveLL = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes.
    viewActionRemove.setOnClickListener(null);
    viewActionRemove = null;
    viewActionConfirm.setOnClickListener(null);
    viewActionConfirm = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewActionSelectHappy.setOnClickListener(null);
    viewActionSelectHappy = null;
    viewActionSelectReport.setOnClickListener(null);
    viewActionSelectReport = null;
  }
}
