/*
 * Fills the checkbox field of a RateReasonAdapter row holder from its row view and empties it
 * again. The constructor must run before unbind.
 */
package com.example.gchat.internalchat.ratepackage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.CustomCheckbox;

public class RateReasonAdapter$VH_ViewBinding implements Unbinder {
  private RateReasonAdapter.VH target;

  @UiThread
  public RateReasonAdapter$VH_ViewBinding(RateReasonAdapter.VH target, View source) {
    this.target = target;

    // This ButterKnife lookup throws if the row view has no view with id tick_cb or that view is
    // not a CustomCheckbox.
    target.mTickCb = Utils.findRequiredViewAsType(source, R.id.tick_cb, "field 'mTickCb'", CustomCheckbox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateReasonAdapter.VH target = this.target;
    // unbind works only once, because target is nulled on the first call and any second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTickCb = null;
  }
}
