/*
 * Butter Knife binding for SettingsView: the constructor finds five child views by id under a
 * source view and stores them in the target's fields, and unbind later sets those fields to null
 * and detaches from the target.
 */
package com.example.gchat.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class SettingsView_ViewBinding implements Unbinder {
  private SettingsView target;

  public SettingsView_ViewBinding(SettingsView target) {
    // The target itself is the root that gets searched, so all five ids must be inside
    // SettingsView's own view tree.
    this(target, target);
  }

  public SettingsView_ViewBinding(SettingsView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent, and typed lookups also throw if the view has another
    // class; the quoted text names the field in that error.
    target.mSettingsIconIv = Utils.findRequiredViewAsType(source, R.id.ivSettingItemIcon, "field 'mSettingsIconIv'", ImageView.class);
    target.mSettingsNameTv = Utils.findRequiredViewAsType(source, R.id.tvSettingItemName, "field 'mSettingsNameTv'", TextView.class);
    target.mSettingValueTv = Utils.findRequiredViewAsType(source, R.id.tvSettingItemValue, "field 'mSettingValueTv'", TextView.class);
    target.mArrowIv = Utils.findRequiredView(source, R.id.ivSettingItemArrowRight, "field 'mArrowIv'");
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    SettingsView target = this.target;
    // Clearing target first makes a second unbind fail here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingsIconIv = null;
    target.mSettingsNameTv = null;
    target.mSettingValueTv = null;
    target.mArrowIv = null;
    target.mLine = null;
  }
}
