/*
 * Connects an AddAccountMpFragment to the views of its layout and routes their clicks to its
 * methods, acting as a ButterKnife Unbinder. The constructor looks up each view by id under the
 * given root and stores it in a field of the fragment. For each clickable view it also attaches a
 * listener that calls back into the fragment, and keeps that view in a private field here.
 * unbind() later clears those fragment fields and detaches every listener, so the constructor must
 * have run first and unbind() may run only once.
 */
package com.solriVia.EComShop.Account.Add;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class AddAccountMpFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, and that null is how a second unbind()
   * call is detected.
   */
  private AddAccountMpFragment target;

  /**
   * Views that received a click listener, kept so unbind() can detach it. The close, shop type and
   * GHTK login views are bound to a method with no fragment field, so their fields here are the
   * only reference to them.
   */
  private View shopTypeTitleClickView;
  private View shopeeClickView;
  private View ghtkClickView;
  private View clearPhoneClickView;
  private View confirmClickView;
  private View loginMpClickView;
  private View resendClickView;
  private View clearUsernameClickView;
  private View emailClickView;
  private View otpClickView;
  private View closeClickView;
  private View shopTypeClickView;
  private View loginGhtkClickView;

  /**
   * If an id is absent from source, findRequiredView throws an exception whose message includes
   * the description string, so a layout missing any of these ids stops binding at that view.
   * castView likewise throws when the view is not of the requested type.
   */
  public AddAccountMpFragment_ViewBinding(final AddAccountMpFragment target, View source) {
    this.target = target;

    View view;
    target.mHeaderTitleTv = Utils.findRequiredViewAsType(source, R.id.header_title_tv, "field 'mHeaderTitleTv'", GhtkTextView.class);
    target.mSelectShopTypeView = Utils.findRequiredView(source, R.id.selected_shop_type_view, "field 'mSelectShopTypeView'");
    // The same view is both stored on the fragment and made clickable, so the local variable view
    // is reused for each such pair.
    view = Utils.findRequiredView(source, R.id.select_shop_type_title_view, "field 'mSelectShopTypeHeaderView' and method 'hideSelectShopType'");
    target.mSelectShopTypeHeaderView = view;
    shopTypeTitleClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps call hideSelectShopType only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideSelectShopType();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_shopee_view, "field 'mSelectShopeeView' and method 'selectShopType'");
    target.mSelectShopeeView = view;
    shopeeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The Shopee and GHTK rows share selectShopType and pass the clicked view, so the fragment
        // tells the two rows apart by the view it receives.
        target.selectShopType(v);
      }
    });
    target.mSelectTypeView = Utils.findRequiredView(source, R.id.select_type_view, "field 'mSelectTypeView'");
    view = Utils.findRequiredView(source, R.id.select_ghtk_view, "field 'mSelectGhtkView' and method 'selectShopType'");
    target.mSelectGhtkView = view;
    ghtkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectShopType(v);
      }
    });
    target.mShopTypeSelectedIv = Utils.findRequiredViewAsType(source, R.id.shop_type_selected_iv, "field 'mShopTypeSelectedIv'", ImageView.class);
    target.mTitleShopTv = Utils.findRequiredViewAsType(source, R.id.title_shop_tv, "field 'mTitleShopTv'", GhtkTextView.class);
    target.mMarketPlaceOtpView = Utils.findRequiredView(source, R.id.otp_edit_view, "field 'mMarketPlaceOtpView'");
    target.mMarketPlacePhoneEdt = Utils.findRequiredViewAsType(source, R.id.market_place_phone_edt, "field 'mMarketPlacePhoneEdt'", GhtkEditText.class);
    target.mMarketPlaceOtpEdt = Utils.findRequiredViewAsType(source, R.id.market_place_otp_edt, "field 'mMarketPlaceOtpEdt'", GhtkEditText.class);
    view = Utils.findRequiredView(source, R.id.clear_phone_iv, "field 'mClearPhoneEdtIv' and method 'clearPhone'");
    // The fragment field is typed as ImageView, so the looked-up view is cast, while the listener
    // is set through the uncast reference to the same object.
    target.mClearPhoneEdtIv = Utils.castView(view, R.id.clear_phone_iv, "field 'mClearPhoneEdtIv'", ImageView.class);
    clearPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_number_tv, "field 'confirmNumberTxt' and method 'getOtpEvent'");
    target.confirmNumberTxt = Utils.castView(view, R.id.confirm_number_tv, "field 'confirmNumberTxt'", GhtkTextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOtpEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_market_place_view, "field 'loginMarketPlaceBtn' and method 'loginMarketPlaceEvent'");
    target.loginMarketPlaceBtn = view;
    loginMpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginMarketPlaceEvent();
      }
    });
    // Confirm and resend both call getOtpEvent, so a resend goes through the same OTP request path
    // as the first confirm.
    view = Utils.findRequiredView(source, R.id.resend_otp_tv, "field 'resendOtpTxt' and method 'getOtpEvent'");
    target.resendOtpTxt = Utils.castView(view, R.id.resend_otp_tv, "field 'resendOtpTxt'", GhtkTextView.class);
    resendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOtpEvent();
      }
    });
    target.mMarketPlaceEditPhoneView = Utils.findRequiredView(source, R.id.edit_phone_view, "field 'mMarketPlaceEditPhoneView'");
    target.mMessageServerOtpTv = Utils.findRequiredViewAsType(source, R.id.message_server_otp_tv, "field 'mMessageServerOtpTv'", GhtkTextView.class);
    target.mNormalLoginView = Utils.findRequiredView(source, R.id.normal_login_view, "field 'mNormalLoginView'");
    target.mMarketPlaceLoginView = Utils.findRequiredView(source, R.id.market_place_login_view, "field 'mMarketPlaceLoginView'");
    target.mPressToBackTv = Utils.findRequiredViewAsType(source, R.id.press_to_back, "field 'mPressToBackTv'", GhtkTextView.class);
    target.mPressToNextTv = Utils.findRequiredViewAsType(source, R.id.press_to_next, "field 'mPressToNextTv'", GhtkTextView.class);
    target.mEdtUsername = Utils.findRequiredViewAsType(source, R.id.fragment_add_acc_edt_username, "field 'mEdtUsername'", GhtkEditText.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.fragment_add_acc_edt_password, "field 'mEdtPassword'", GhtkEditText.class);
    view = Utils.findRequiredView(source, R.id.clear_username_iv, "field 'mClearUsernameIv' and method 'clearUserName'");
    target.mClearUsernameIv = view;
    clearUsernameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearUserName();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_by_email_view, "field 'mLoginByEmailView' and method 'showLoginEmailView'");
    target.mLoginByEmailView = view;
    emailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLoginEmailView();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_by_otp_view, "field 'mLoginByOtpView' and method 'showLoginOtpView'");
    target.mLoginByOtpView = view;
    otpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLoginOtpView();
      }
    });
    // Bound only to closeDialog with no fragment field, so closeClickView is the only holder of
    // this view here.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'closeDialog'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_shop_type, "method 'expandListShopType'");
    shopTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.expandListShopType();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_add_acc_btn_login, "method 'doLoginGhtk'");
    loginGhtkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doLoginGhtk();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // null the fragment's fields. A second call finds the field already null and throws instead of
    // touching listener fields that were already cleared.
    AddAccountMpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its view hierarchy without keeping
    // the old views reachable.
    target.mHeaderTitleTv = null;
    target.mSelectShopTypeView = null;
    target.mSelectShopTypeHeaderView = null;
    target.mSelectShopeeView = null;
    target.mSelectTypeView = null;
    target.mSelectGhtkView = null;
    target.mShopTypeSelectedIv = null;
    target.mTitleShopTv = null;
    target.mMarketPlaceOtpView = null;
    target.mMarketPlacePhoneEdt = null;
    target.mMarketPlaceOtpEdt = null;
    target.mClearPhoneEdtIv = null;
    target.confirmNumberTxt = null;
    target.loginMarketPlaceBtn = null;
    target.resendOtpTxt = null;
    target.mMarketPlaceEditPhoneView = null;
    target.mMessageServerOtpTv = null;
    target.mNormalLoginView = null;
    target.mMarketPlaceLoginView = null;
    target.mPressToBackTv = null;
    target.mPressToNextTv = null;
    target.mEdtUsername = null;
    target.mEdtPassword = null;
    target.mClearUsernameIv = null;
    target.mLoginByEmailView = null;
    target.mLoginByOtpView = null;

    // Each listener captures the fragment, so removing it stops the views from keeping the
    // fragment reachable and from calling its methods after unbinding.
    shopTypeTitleClickView.setOnClickListener(null);
    shopTypeTitleClickView = null;
    shopeeClickView.setOnClickListener(null);
    shopeeClickView = null;
    ghtkClickView.setOnClickListener(null);
    ghtkClickView = null;
    clearPhoneClickView.setOnClickListener(null);
    clearPhoneClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    loginMpClickView.setOnClickListener(null);
    loginMpClickView = null;
    resendClickView.setOnClickListener(null);
    resendClickView = null;
    clearUsernameClickView.setOnClickListener(null);
    clearUsernameClickView = null;
    emailClickView.setOnClickListener(null);
    emailClickView = null;
    otpClickView.setOnClickListener(null);
    otpClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    shopTypeClickView.setOnClickListener(null);
    shopTypeClickView = null;
    loginGhtkClickView.setOnClickListener(null);
    loginGhtkClickView = null;
  }
}
