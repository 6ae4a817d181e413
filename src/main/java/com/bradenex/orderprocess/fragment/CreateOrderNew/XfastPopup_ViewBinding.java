/*
 * Binds an XfastPopup layout's picker, save button, alert text and loading spinner into its fields
 * and sends clicks on the save, back and standard views to selectXfast, onBack and select6h. All
 * binding happens in the constructor, and unbind reverses it once and rejects a second call.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.kaopiz.kprogresshud.LoadingSpinView;

public class XfastPopup_ViewBinding implements Unbinder {
  private XfastPopup target;

  private View saveButtonView;
  private View backLayoutView;
  private View standardButtonView;

  public XfastPopup_ViewBinding(final XfastPopup target, View source) {
    this.target = target;

    // The picker comes from R.id.single_day_picker, and a missing or mistyped view throws
    // IllegalStateException with this description.
    target.singleDateAndTimePicker = Utils.findRequiredViewAsType(source, R.id.single_day_picker, "field 'singleDateAndTimePicker'", SingleDateAndTimePicker.class);
    View view;
    // btnSave serves as both field and click source: it is found untyped, cast, then kept in
    // saveButtonView for unbind.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'selectXfast'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", GhtkButton.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectXfast();
      }
    });
    target.textAlert = Utils.findRequiredViewAsType(source, R.id.textAlert, "field 'textAlert'", GhtkTextView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", LoadingSpinView.class);
    // The back and standard views get listeners but no target field.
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
    XfastPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw above.
    this.target = null;

    target.singleDateAndTimePicker = null;
    target.btnSave = null;
    target.textAlert = null;
    target.ivLoading = null;

    // The listeners are removed because each one holds target, and nulling the views drops this
    // binding's own references.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    standardButtonView.setOnClickListener(null);
    standardButtonView = null;
  }
}
