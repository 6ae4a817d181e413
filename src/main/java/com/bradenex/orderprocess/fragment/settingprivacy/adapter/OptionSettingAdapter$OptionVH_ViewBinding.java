/*
 * Connects a setting option row holder to its title, description, selection icon and divider,
 * found by id inside the row view, and clears all four fields on unbind.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class OptionSettingAdapter$OptionVH_ViewBinding implements Unbinder {
  private OptionSettingAdapter.OptionVH target;

  @UiThread
  public OptionSettingAdapter$OptionVH_ViewBinding(OptionSettingAdapter.OptionVH target,
      View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, if the id is absent from the row view or the
    // view found is of another class.
    target.mTitleOptionTV = Utils.findRequiredViewAsType(source, R.id.title_option_tv, "field 'mTitleOptionTV'", GhtkTextView.class);
    target.mDescriptionOptionTV = Utils.findRequiredViewAsType(source, R.id.description_option_tv, "field 'mDescriptionOptionTV'", GhtkTextView.class);
    target.mSelectOptionIV = Utils.findRequiredViewAsType(source, R.id.select_option_iv, "field 'mSelectOptionIV'", ImageView.class);
    target.mBottomLineView = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'mBottomLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionSettingAdapter.OptionVH target = this.target;
    // Nulling the target after this check makes a repeated unbind throw rather than clear already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleOptionTV = null;
    target.mDescriptionOptionTV = null;
    target.mSelectOptionIV = null;
    target.mBottomLineView = null;
  }
}
