/*
 * Binds the eight child views of one account row to the fields of a ListAccountAdapter.VH, and
 * releases them again. The constructor looks up each view by id inside the row's root view and
 * casts it to the field's type. unbind sets every field to null, so the holder no longer
 * references the views.
 */
package com.solriVia.EComShop.Views.Popup;

import com.bradenex.ui.views.CircleImageView;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;

public class ListAccountAdapter$VH_ViewBinding implements Unbinder {
  private ListAccountAdapter.VH target;

  @UiThread
  public ListAccountAdapter$VH_ViewBinding(ListAccountAdapter.VH target, View source) {
    this.target = target;

    target.mTypeShopIv = Utils.findRequiredViewAsType(source, R.id.type_shop_iv, "field 'mTypeShopIv'", CircleImageView.class);
    target.mAccountNameTv = Utils.findRequiredViewAsType(source, R.id.account_name_tv, "field 'mAccountNameTv'", GhtkTextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", GhtkTextView.class);
    target.mActiveView = Utils.findRequiredView(source, R.id.active_view, "field 'mActiveView'");
    target.mRippleDot = Utils.findRequiredViewAsType(source, R.id.ripple_dot_view, "field 'mRippleDot'", CircleView.class);
    target.mClickToLoginView = Utils.findRequiredView(source, R.id.click_to_login_view, "field 'mClickToLoginView'");
    target.mCountNotifyTv = Utils.findRequiredViewAsType(source, R.id.count_notify_tv, "field 'mCountNotifyTv'", GhtkTextView.class);
    target.mIcRightIv = Utils.findRequiredViewAsType(source, R.id.ic_right_view, "field 'mIcRightIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListAccountAdapter.VH target = this.target;
    // Clearing target first means unbind works once; a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeShopIv = null;
    target.mAccountNameTv = null;
    target.mPhoneTv = null;
    target.mActiveView = null;
    target.mRippleDot = null;
    target.mClickToLoginView = null;
    target.mCountNotifyTv = null;
    target.mIcRightIv = null;
  }
}
