/*
 * Connects the six view fields of SelectWeightBigSizePopup to views found in an inflated layout,
 * and clears them again on unbind.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class SelectWeightBigSizePopup_ViewBinding implements Unbinder {
  private SelectWeightBigSizePopup target;

  /**
   * Each lookup is required, so ButterKnife throws if the id is missing or, for the typed lookups,
   * if the view is not of the given class. btnSelectWeightPopup is looked up untyped because its
   * field is a plain View.
   */
  public SelectWeightBigSizePopup_ViewBinding(SelectWeightBigSizePopup target, View source) {
    this.target = target;

    target.textSizeOrder = Utils.findRequiredViewAsType(source, R.id.textSizeOrder, "field 'textSizeOrder'", TextView.class);
    target.textWeightPopup = Utils.findRequiredViewAsType(source, R.id.textWeightPopup, "field 'textWeightPopup'", TextView.class);
    target.btnSelectWeightPopup = Utils.findRequiredView(source, R.id.btnSelectWeightPopup, "field 'btnSelectWeightPopup'");
    target.textWeightCalFee = Utils.findRequiredViewAsType(source, R.id.textWeightCalFee, "field 'textWeightCalFee'", TextView.class);
    target.textQuestion = Utils.findRequiredViewAsType(source, R.id.textQuestion, "field 'textQuestion'", TextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectWeightBigSizePopup target = this.target;
    // Clearing target first makes a second unbind fail with this exception rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the popup object lives on.
    target.textSizeOrder = null;
    target.textWeightPopup = null;
    target.btnSelectWeightPopup = null;
    target.textWeightCalFee = null;
    target.textQuestion = null;
    target.btnSave = null;
  }
}
