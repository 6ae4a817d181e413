/*
 * Binds and clears the iconBanner view of a BannerAdapter.ImageVH for ButterKnife. The constructor
 * requires R.id.iconBanner to be an ImageView in the item view. unbind nulls the field and throws
 * if it is called a second time.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class BannerAdapter$ImageVH_ViewBinding implements Unbinder {
  private BannerAdapter.ImageVH target;

  public BannerAdapter$ImageVH_ViewBinding(BannerAdapter.ImageVH target, View source) {
    this.target = target;

    target.iconBanner = Utils.findRequiredViewAsType(source, R.id.iconBanner, "field 'iconBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    BannerAdapter.ImageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBanner = null;
  }
}
