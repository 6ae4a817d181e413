/*
 * Binds the views of an XfastPopupV2 layout into its fields and sends clicks on three views to its
 * selectXfast, onBack and select6h methods. The constructor does every lookup at once and fails if
 * any required view is absent. unbind later clears the same fields and listeners, and a binding
 * can be unbound only once.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;
import com.kaopiz.kprogresshud.LoadingSpinView;

public class XfastPopupV2_ViewBinding implements Unbinder {
  private XfastPopupV2 target;

  /**
   * These views are kept only so unbind can detach the click listeners, since each anonymous
   * listener captures target.
   */
  private View saveButtonView;
  private View backLayoutView;
  private View standardButtonView;

  public XfastPopupV2_ViewBinding(final XfastPopupV2 target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is missing
    // from source or the view has another type.
    target.singleDateAndTimePicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'singleDateAndTimePicker'", GHTKLoopView.class);
    View view;
    // btnSave is both a field and a click source, so it is looked up untyped first and then cast.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'selectXfast'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", GhtkButton.class);
    saveButtonView = view;
    // The debouncing listener ignores a click arriving right after another, so a quick double tap
    // calls selectXfast once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectXfast();
      }
    });
    target.textAlert = Utils.findRequiredViewAsType(source, R.id.textAlert, "field 'textAlert'", GhtkTextView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", LoadingSpinView.class);
    target.tvStatusXfast = Utils.findRequiredViewAsType(source, R.id.tvStatusXfast, "field 'tvStatusXfast'", GhtkTextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
    // llBack and btnStandard get click handlers but no target field.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onBack'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStandard, "method 'select6h'");
    standardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select6h();
      }
    });
  }

  @Override
  public void unbind() {
    XfastPopupV2 target = this.target;
    // A second unbind fails here rather than touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleDateAndTimePicker = null;
    target.btnSave = null;
    target.textAlert = null;
    target.ivLoading = null;
    target.tvStatusXfast = null;
    target.rlContainer = null;

    // Removing the listeners drops the references from these views back to target.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    standardButtonView.setOnClickListener(null);
    standardButtonView = null;
  }
}
