/*
 * Performs the same required view lookups for RateServiceFragment2021 and clears them on unbind.
 * It binds eight views, the dialog binding's ids minus the close button, title and description.
 */
package com.bradenex.orderprocess.fragment.rateorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class RateServiceFragment2021_ViewBinding implements Unbinder {
  private RateServiceFragment2021 target;

  /**
   * Each lookup throws if the id is absent or holds another view type, so the layout given to
   * RateServiceFragment2021 must contain all eight views.
   */
  public RateServiceFragment2021_ViewBinding(RateServiceFragment2021 target, View source) {
    this.target = target;

    target.viewBad = Utils.findRequiredViewAsType(source, R.id.viewBad, "field 'viewBad'", LinearLayout.class);
    target.viewGood = Utils.findRequiredViewAsType(source, R.id.viewGood, "field 'viewGood'", LinearLayout.class);
    target.viewListBad = Utils.findRequiredViewAsType(source, R.id.viewListBad, "field 'viewListBad'", ViewRateOrder2021.class);
    target.viewListGood = Utils.findRequiredViewAsType(source, R.id.viewListGood, "field 'viewListGood'", ViewRateOrder2021.class);
    target.mOption5Tv = Utils.findRequiredViewAsType(source, R.id.option_1_tv, "field 'mOption5Tv'", GhtkTextView.class);
    target.mOption1Tv = Utils.findRequiredViewAsType(source, R.id.option_5_tv, "field 'mOption1Tv'", GhtkTextView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_rate_service_in_package_img_star_1, "field 'star5'", ImageView.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_rate_service_in_package_img_star_5, "field 'star1'", ImageView.class);
  }

  /**
   * Single use, like the dialog's binding: a second call throws because the target is nulled
   * before the fields are.
   */
  @Override
  public void unbind() {
    RateServiceFragment2021 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBad = null;
    target.viewGood = null;
    target.viewListBad = null;
    target.viewListGood = null;
    target.mOption5Tv = null;
    target.mOption1Tv = null;
    target.star5 = null;
    target.star1 = null;
  }
}
