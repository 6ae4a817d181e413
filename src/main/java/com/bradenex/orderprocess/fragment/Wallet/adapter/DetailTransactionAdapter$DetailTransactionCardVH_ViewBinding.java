/*
 * Connects the card row holder of the transaction detail list to its layout. The constructor looks
 * up nine views by id under the row's root and stores each one in the matching holder field, and
 * unbind clears them again. Each lookup goes through Utils.findRequiredViewAsType, which throws
 * with the quoted field description when an id is missing or the view has another class, so the
 * layout and the holder must stay in step.
 */
package com.bradenex.orderprocess.fragment.Wallet.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class DetailTransactionAdapter$DetailTransactionCardVH_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs and is null afterwards, which is how a repeated
   * unbind is detected.
   */
  private DetailTransactionAdapter.DetailTransactionCardVH target;

  public DetailTransactionAdapter$DetailTransactionCardVH_ViewBinding(
      DetailTransactionAdapter.DetailTransactionCardVH target, View source) {
    this.target = target;

    target.networkName = Utils.findRequiredViewAsType(source, R.id.tv_network_name, "field 'networkName'", GhtkTextView.class);
    target.cardCode = Utils.findRequiredViewAsType(source, R.id.tv_card_code, "field 'cardCode'", GhtkTextView.class);
    target.seriNumber = Utils.findRequiredViewAsType(source, R.id.tv_seri_number, "field 'seriNumber'", GhtkTextView.class);
    target.icCopyCardCode = Utils.findRequiredViewAsType(source, R.id.ic_copy_card_code, "field 'icCopyCardCode'", ImageView.class);
    target.icCopySerialNumber = Utils.findRequiredViewAsType(source, R.id.ic_copy_serial_number, "field 'icCopySerialNumber'", ImageView.class);
    target.icShare = Utils.findRequiredViewAsType(source, R.id.ic_share, "field 'icShare'", ImageView.class);
    target.icPayCard = Utils.findRequiredViewAsType(source, R.id.tv_pay_card_now, "field 'icPayCard'", GhtkTextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo_network, "field 'imgLogo'", ImageView.class);
    target.tvCardValue = Utils.findRequiredViewAsType(source, R.id.tv_card_value, "field 'tvCardValue'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    DetailTransactionAdapter.DetailTransactionCardVH target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding keeps no reference to the holder once unbinding
    // starts.
    this.target = null;

    target.networkName = null;
    target.cardCode = null;
    target.seriNumber = null;
    target.icCopyCardCode = null;
    target.icCopySerialNumber = null;
    target.icShare = null;
    target.icPayCard = null;
    target.imgLogo = null;
    target.tvCardValue = null;
  }
}
