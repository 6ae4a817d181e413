/*
 * Fills the fragment's four @BindView fields from the inflated view and clears them again on
 * unbind. findRequiredView and findRequiredViewAsType raise an error that names the field if its
 * id is missing from the layout.
 */
package com.solriVia.EComShop.Fragments;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;

public class ConfigPrinterFragment_ViewBinding implements Unbinder {
  private ConfigPrinterFragment target;

  public ConfigPrinterFragment_ViewBinding(ConfigPrinterFragment target, View source) {
    this.target = target;

    target.viewTypePrint = Utils.findRequiredView(source, R.id.viewTypePrint, "field 'viewTypePrint'");
    target.cb_horizontal = Utils.findRequiredViewAsType(source, R.id.cb_horizontal, "field 'cb_horizontal'", RadioButton.class);
    target.cb_vertical = Utils.findRequiredViewAsType(source, R.id.cb_vertical, "field 'cb_vertical'", RadioButton.class);
    target.rb_type_print = Utils.findRequiredViewAsType(source, R.id.rb_type_print, "field 'rb_type_print'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ConfigPrinterFragment target = this.target;
    // A second unbind call throws, because the first call nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTypePrint = null;
    target.cb_horizontal = null;
    target.cb_vertical = null;
    target.rb_type_print = null;
  }
}
