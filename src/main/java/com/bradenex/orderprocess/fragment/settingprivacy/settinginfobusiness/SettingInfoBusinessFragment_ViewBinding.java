/*
 * Connects a SettingInfoBusinessFragment to its inflated layout. The constructor assigns five
 * optional views to the fragment's fields and routes clicks on the back icon to the fragment's
 * back() method. unbind() releases those references again. The constructor must run before
 * unbind(), and unbind() may run only once.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.settinginfobusiness;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public final class SettingInfoBusinessFragment_ViewBinding implements Unbinder {
  private SettingInfoBusinessFragment target;

  private View actionBackIv;

  public SettingInfoBusinessFragment_ViewBinding(SettingInfoBusinessFragment target,
      View source) {
    this.target = target;

    // An optional lookup leaves the field null when the layout has no view with that id, so the
    // fragment must null-check these fields.
    target.mShowPreiviewRL = Utils.findOptionalViewAsType(source, R.id.show_preview_rl, "field 'mShowPreiviewRL'", RelativeLayout.class);
    target.mListOpp = Utils.findOptionalViewAsType(source, R.id.list_opp, "field 'mListOpp'", RecyclerView.class);
    target.ivBiometricSwitch = Utils.findOptionalViewAsType(source, R.id.ivBiometricSwitch, "field 'ivBiometricSwitch'", AppCompatImageView.class);
    target.rlChangePIN = Utils.findOptionalViewAsType(source, R.id.rlChangePIN, "field 'rlChangePIN'", RelativeLayout.class);
    target.rlForgetPIN = Utils.findOptionalViewAsType(source, R.id.rlForgetPIN, "field 'rlForgetPIN'", RelativeLayout.class);
    View view;
    // This lookup is required: a layout without action_back_iv throws here instead of binding.
    view = Utils.findRequiredView(source, R.id.action_back_iv, "method 'back'");
    actionBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SettingInfoBusinessFragment target = this.target;
    // A second unbind() call fails fast because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowPreiviewRL = null;
    target.mListOpp = null;
    target.ivBiometricSwitch = null;
    target.rlChangePIN = null;
    target.rlForgetPIN = null;

    actionBackIv.setOnClickListener(null);
    actionBackIv = null;
  }
}
