/*
 * Connects the fragment's annotated fields to views in its layout by id and attaches debounced
 * click listeners that forward to four fragment methods: clearEmail, doLogout, openChangePassword
 * and showPopupManageAcc. unbind reverses this by nulling every field and detaching each listener,
 * and it refuses a second call.
 */
package com.solriVia.EComShop.Fragments.ShopFragment.marketplace;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class ShopInfoMarketplaceFragment_ViewBinding implements Unbinder {
  private ShopInfoMarketplaceFragment target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View clearEmailIvView;

  private View shopMpLogoutBtnView;

  private View editPasswordBtnView;

  private View switchAccViewView;

  /**
   * Each findRequired lookup fails with an exception naming the field when the id is absent or the
   * view has the wrong type, so a layout mismatch shows up at bind time rather than as a null
   * later.
   */
  public ShopInfoMarketplaceFragment_ViewBinding(final ShopInfoMarketplaceFragment target,
      View source) {
    this.target = target;

    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_shop_info_txt_shopname, "field 'mShopNameTv'", GhtkTextView.class);
    target.mShopTelTv = Utils.findRequiredViewAsType(source, R.id.fragment_shop_info_txt_tel, "field 'mShopTelTv'", GhtkTextView.class);
    target.mShopMailEdt = Utils.findRequiredViewAsType(source, R.id.fragment_shop_info_txt_email, "field 'mShopMailEdt'", GhtkEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clear_email_iv, "field 'mClearEmailIv' and method 'clearEmail'");
    target.mClearEmailIv = Utils.castView(view, R.id.clear_email_iv, "field 'mClearEmailIv'", ImageView.class);
    clearEmailIvView = view;
    // The debouncing listener drops repeated clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEmail();
      }
    });
    target.mEditEmailBtn = Utils.findRequiredViewAsType(source, R.id.edit_email_btn, "field 'mEditEmailBtn'", GhtkTextView.class);
    target.mNoPickAddressView = Utils.findRequiredView(source, R.id.fragment_shop_info_txt_pick_address, "field 'mNoPickAddressView'");
    target.mPickAddressRv = Utils.findRequiredViewAsType(source, R.id.pick_address_rv, "field 'mPickAddressRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_shop_info_btn_logout, "field 'mShopMpLogoutBtn' and method 'doLogout'");
    target.mShopMpLogoutBtn = Utils.castView(view, R.id.fragment_shop_info_btn_logout, "field 'mShopMpLogoutBtn'", GhtkTextView.class);
    shopMpLogoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because doLogout uses it for the action log.
        target.doLogout(p0);
      }
    });
    target.mAppVersionTv = Utils.findRequiredViewAsType(source, R.id.fragment_shop_info_txt_app_version, "field 'mAppVersionTv'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.edit_password_btn, "field 'mEcitPasswordBtn' and method 'openChangePassword'");
    target.mEcitPasswordBtn = Utils.castView(view, R.id.edit_password_btn, "field 'mEcitPasswordBtn'", GhtkTextView.class);
    editPasswordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChangePassword();
      }
    });
    target.mManageAccountBtn = Utils.findRequiredViewAsType(source, R.id.fragment_list_notification_manage_account_btn, "field 'mManageAccountBtn'", ImageView.class);
    target.mAccountNameTv = Utils.findRequiredViewAsType(source, R.id.account_name_tv, "field 'mAccountNameTv'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.switch_account_view, "field 'mSwitchAccView' and method 'showPopupManageAcc'");
    // mSwitchAccView is declared as a plain View, so it is assigned without a cast.
    target.mSwitchAccView = view;
    switchAccViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopupManageAcc(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopInfoMarketplaceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopNameTv = null;
    target.mShopTelTv = null;
    target.mShopMailEdt = null;
    target.mClearEmailIv = null;
    target.mEditEmailBtn = null;
    target.mNoPickAddressView = null;
    target.mPickAddressRv = null;
    target.mShopMpLogoutBtn = null;
    target.mAppVersionTv = null;
    target.mEcitPasswordBtn = null;
    target.mManageAccountBtn = null;
    target.mAccountNameTv = null;
    target.mSwitchAccView = null;

    // Removing the listeners releases their anonymous classes, which hold the target fragment, so
    // the views no longer keep it reachable.
    clearEmailIvView.setOnClickListener(null);
    clearEmailIvView = null;
    shopMpLogoutBtnView.setOnClickListener(null);
    shopMpLogoutBtnView = null;
    editPasswordBtnView.setOnClickListener(null);
    editPasswordBtnView = null;
    switchAccViewView.setOnClickListener(null);
    switchAccViewView = null;
  }
}
