/*
 * Binds the save button and the description TextView of PopupPostOfficeBBS from the inflated
 * layout, and clears both when released. unbind can run only once.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class PopupPostOfficeBBS_ViewBinding implements Unbinder {
  private PopupPostOfficeBBS target;

  @UiThread
  public PopupPostOfficeBBS_ViewBinding(PopupPostOfficeBBS target, View source) {
    this.target = target;

    target.saveBtn = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn'");
    // findRequiredViewAsType also casts the view, so binding fails if the id is missing or the
    // view is not a TextView.
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupPostOfficeBBS target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind throw instead of clearing the fields
    // twice.
    this.target = null;

    target.saveBtn = null;
    target.txt_description = null;
  }
}
