/*
 * Binds the compound view's search field and clear icon, looking them up either in the view itself
 * or in a given root, and nulls both on unbind. target is cleared first, so a second unbind throws
 * IllegalStateException.
 */
package com.bradenex.orderprocess.ListBC;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class AutoCompelePostOfficeTextview_ViewBinding implements Unbinder {
  private AutoCompelePostOfficeTextview target;

  public AutoCompelePostOfficeTextview_ViewBinding(AutoCompelePostOfficeTextview target) {
    // The view acts as its own root, so both ids are looked up among its inflated children.
    this(target, target);
  }

  public AutoCompelePostOfficeTextview_ViewBinding(AutoCompelePostOfficeTextview target, View source) {
    this.target = target;

    // Throws if either id is missing from source or its view is not of the expected class; the
    // quoted field name appears in that error.
    target.editTextSearchStation = Utils.findRequiredViewAsType(source, R.id.editTextSearchStation, "field 'editTextSearchStation'", InstantAutoCompleteTextView.class);
    target.textViewClearStation = Utils.findRequiredViewAsType(source, R.id.textViewClearStation, "field 'textViewClearStation'", ImageView.class);
  }

  @Override
  public void unbind() {
    AutoCompelePostOfficeTextview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call fail at the null check above.
    this.target = null;

    target.editTextSearchStation = null;
    target.textViewClearStation = null;
  }
}
