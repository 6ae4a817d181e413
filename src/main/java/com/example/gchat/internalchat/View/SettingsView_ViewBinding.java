/*
 * Fills the six @BindView fields of a SettingsView from its inflated children and clears them on
 * unbind. The lookups are typed, so binding fails when a child is missing and also when it has the
 * wrong class.
 */
package com.example.gchat.internalchat.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class SettingsView_ViewBinding implements Unbinder {
  private SettingsView target;

  public SettingsView_ViewBinding(SettingsView target) {
    // A SettingsView inflates into itself, so the view is both the target and the root searched
    // for ids.
    this(target, target);
  }

  public SettingsView_ViewBinding(SettingsView target, View source) {
    this.target = target;

    target.mSettingsIconIv = Utils.findRequiredViewAsType(source, R.id.settings_icon_iv, "field 'mSettingsIconIv'", ImageView.class);
    target.mSettingsNameTv = Utils.findRequiredViewAsType(source, R.id.settings_name_tv, "field 'mSettingsNameTv'", TextView.class);
    target.mSettingValueTv = Utils.findRequiredViewAsType(source, R.id.settings_value_tv, "field 'mSettingValueTv'", TextView.class);
    target.mSettingContentTv = Utils.findRequiredViewAsType(source, R.id.settings_content_tv, "field 'mSettingContentTv'", TextView.class);
    target.mArrowIv = Utils.findRequiredView(source, R.id.arrow_right_iv, "field 'mArrowIv'");
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are nulled; a second call
    // throws.
    SettingsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the null checks in SettingsView's setters make them return
    // early instead of touching a released view.
    target.mSettingsIconIv = null;
    target.mSettingsNameTv = null;
    target.mSettingValueTv = null;
    target.mSettingContentTv = null;
    target.mArrowIv = null;
    target.mLine = null;
  }
}
