/*
 * Puts the five row views of TransactionAdapter.TransactionVH onto their widgets by id under
 * source, and throws if any of them is absent or has the wrong type. unbind nulls those fields and
 * clears the stored target first. A second unbind therefore throws instead of running again.
 */
package com.bradenex.orderprocess.fragment.Wallet.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class TransactionAdapter$TransactionVH_ViewBinding implements Unbinder {
  private TransactionAdapter.TransactionVH target;

  @UiThread
  public TransactionAdapter$TransactionVH_ViewBinding(TransactionAdapter.TransactionVH target,
      View source) {
    this.target = target;

    // The four text fields must be the project's own text view subclass. imv_arrow only needs to
    // be an ImageView.
    target.textTitleFee = Utils.findRequiredViewAsType(source, R.id.textTitleFee, "field 'textTitleFee'", GhtkTextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.textMoney, "field 'textMoney'", GhtkTextView.class);
    target.textDateTime = Utils.findRequiredViewAsType(source, R.id.textDateTime, "field 'textDateTime'", GhtkTextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", GhtkTextView.class);
    target.imv_arrow = Utils.findRequiredViewAsType(source, R.id.imv_arrow, "field 'imv_arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionAdapter.TransactionVH target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitleFee = null;
    target.textMoney = null;
    target.textDateTime = null;
    target.tv_status = null;
    target.imv_arrow = null;
  }
}
