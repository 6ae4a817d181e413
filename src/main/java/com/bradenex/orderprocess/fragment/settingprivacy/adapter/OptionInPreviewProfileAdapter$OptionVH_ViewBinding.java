/*
 * Connects an option row holder to its name text, divider and check icon, found by id inside the
 * row view, and clears the three fields on unbind.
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

public class OptionInPreviewProfileAdapter$OptionVH_ViewBinding implements Unbinder {
  private OptionInPreviewProfileAdapter.OptionVH target;

  @UiThread
  public OptionInPreviewProfileAdapter$OptionVH_ViewBinding(
      OptionInPreviewProfileAdapter.OptionVH target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", GhtkTextView.class);
    // The divider is kept as a plain View, so this lookup only checks that the id exists and casts
    // to no narrower type.
    target.mBottomLineView = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'mBottomLineView'");
    target.icChecked = Utils.findRequiredViewAsType(source, R.id.ic_check_iv, "field 'icChecked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionInPreviewProfileAdapter.OptionVH target = this.target;
    // A second unbind throws, since the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mBottomLineView = null;
    target.icChecked = null;
  }
}
