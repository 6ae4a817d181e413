/*
 * Binds the dialog's four annotated view fields by looking up each id in the given root view, and
 * nulls them again on unbind. The lookups use R ids where the fragment's annotations name R2 ids.
 * unbind works once per binding: target is cleared first, so a second call throws
 * IllegalStateException.
 */
package com.bradenex.orderprocess;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public class InsuranceFeeDialogFragment_ViewBinding implements Unbinder {
  private InsuranceFeeDialogFragment target;

  public InsuranceFeeDialogFragment_ViewBinding(InsuranceFeeDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name appears in that error.
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.saveBtn, "field 'saveBtn'", GhtkButton.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'cancelBtn'", ImageView.class);
    target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'descriptionTxt'", GhtkTextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    InsuranceFeeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call fail at the null check above.
    this.target = null;

    target.saveBtn = null;
    target.cancelBtn = null;
    target.descriptionTxt = null;
    target.textTitle = null;
  }
}
