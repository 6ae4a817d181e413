/*
 * Fills the four view fields of a ShopTypeOptionAdapter.VH from its item view: the shop icon, the
 * title text, the check mark and the bottom divider. The first three are checked against their
 * expected classes. unbind sets all four to null and throws if called again.
 */
package com.solriVia.EComShop.Account;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class ShopTypeOptionAdapter$VH_ViewBinding implements Unbinder {
  private ShopTypeOptionAdapter.VH target;

  @UiThread
  public ShopTypeOptionAdapter$VH_ViewBinding(ShopTypeOptionAdapter.VH target, View source) {
    this.target = target;

    target.mIcShopIv = Utils.findRequiredViewAsType(source, R.id.ic_shop_iv, "field 'mIcShopIv'", ImageView.class);
    target.mTitleShopTv = Utils.findRequiredViewAsType(source, R.id.title_shop_tv, "field 'mTitleShopTv'", GhtkTextView.class);
    target.mIcCheckIv = Utils.findRequiredViewAsType(source, R.id.ic_check_iv, "field 'mIcCheckIv'", ImageView.class);
    // The adapter only shows or hides the divider, so it is bound as a plain View with no type
    // check.
    target.mBottomLineView = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'mBottomLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTypeOptionAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcShopIv = null;
    target.mTitleShopTv = null;
    target.mIcCheckIv = null;
    target.mBottomLineView = null;
  }
}
