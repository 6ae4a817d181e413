/*
 * Copies the dialog's views from its inflated layout into its package-private fields and clears
 * them again on unbind, as ButterKnife's Unbinder contract requires. Every lookup is required, so
 * a missing id or a wrong view type throws at bind time rather than later in setupViews.
 */
package com.bradenex.orderprocess.fragment.rateorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class RateServiceFragment2021Dialog_ViewBinding implements Unbinder {
  private RateServiceFragment2021Dialog target;

  public RateServiceFragment2021Dialog_ViewBinding(RateServiceFragment2021Dialog target,
      View source) {
    this.target = target;

    target.viewBad = Utils.findRequiredViewAsType(source, R.id.viewBad, "field 'viewBad'", LinearLayout.class);
    target.viewGood = Utils.findRequiredViewAsType(source, R.id.viewGood, "field 'viewGood'", LinearLayout.class);
    target.viewListBad = Utils.findRequiredViewAsType(source, R.id.viewListBad, "field 'viewListBad'", ViewRateOrder2021.class);
    target.viewListGood = Utils.findRequiredViewAsType(source, R.id.viewListGood, "field 'viewListGood'", ViewRateOrder2021.class);
    target.mOption5Tv = Utils.findRequiredViewAsType(source, R.id.option_1_tv, "field 'mOption5Tv'", GhtkTextView.class);
    target.mOption1Tv = Utils.findRequiredViewAsType(source, R.id.option_5_tv, "field 'mOption1Tv'", GhtkTextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'btnClose'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_rate_service_in_package_img_star_1, "field 'star5'", ImageView.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_rate_service_in_package_img_star_5, "field 'star1'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_rate_service_in_package_txt_title, "field 'textViewTitle'", GhtkTextView.class);
    target.textViewPackageDescription = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_rate_service_in_package_txt_package_description, "field 'textViewPackageDescription'", GhtkTextView.class);
  }

  /**
   * Runs only once: the target reference is cleared before the fields, so a second call throws
   * IllegalStateException. Nulling the fields drops the dialog's hold on the destroyed views.
   */
  @Override
  public void unbind() {
    RateServiceFragment2021Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBad = null;
    target.viewGood = null;
    target.viewListBad = null;
    target.viewListGood = null;
    target.mOption5Tv = null;
    target.mOption1Tv = null;
    target.btnClose = null;
    target.star5 = null;
    target.star1 = null;
    target.textViewTitle = null;
    target.textViewPackageDescription = null;
  }
}
