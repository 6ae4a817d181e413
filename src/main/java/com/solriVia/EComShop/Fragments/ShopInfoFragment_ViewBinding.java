/*
 * ButterKnife view binding for ShopInfoFragment. The constructor looks up each view in the source
 * layout by id, assigns it to the matching fragment field, and attaches debounced click listeners
 * that forward to showPopupManageAcc and showVat. unbind nulls those fields, detaches both
 * listeners and can run only once per binding.
 */
package com.solriVia.EComShop.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class ShopInfoFragment_ViewBinding implements Unbinder {
  private ShopInfoFragment target;

  /**
   * Kept so unbind can detach its listener, since the btnShowVat view has no fragment field of its
   * own.
   */
  private View viewShowVat;

  /**
   * Same view as target.mSwitchAccView, retained here so unbind can still clear its listener after
   * that field is nulled.
   */
  private View viewSwitchAccount;

  public ShopInfoFragment_ViewBinding(final ShopInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when an id is absent from the layout. The
    // description string is used only in that error message.
    target.mBeforeCardIv = Utils.findRequiredViewAsType(source, R.id.before_card_iv, "field 'mBeforeCardIv'", ImageView.class);
    target.mAfterCardIv = Utils.findRequiredViewAsType(source, R.id.after_card_iv, "field 'mAfterCardIv'", ImageView.class);
    target.mImageCardView = Utils.findRequiredView(source, R.id.image_card_view, "field 'mImageCardView'");
    target.mNoInfoCardView = Utils.findRequiredView(source, R.id.noInfoIdCardTxt, "field 'mNoInfoCardView'");
    target.mManageAccountBtn = Utils.findRequiredViewAsType(source, R.id.fragment_list_notification_manage_account_btn, "field 'mManageAccountBtn'", ImageView.class);
    target.mAccountNameTv = Utils.findRequiredViewAsType(source, R.id.account_name_tv, "field 'mAccountNameTv'", GhtkTextView.class);
    // The description names both a field and a method because this one view is stored on the
    // fragment and also wired to a click handler.
    view = Utils.findRequiredView(source, R.id.switch_account_view, "field 'mSwitchAccView' and method 'showPopupManageAcc'");
    target.mSwitchAccView = view;
    viewSwitchAccount = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not open the
    // account popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPopupManageAcc(clicked);
      }
    });
    target.infoCompany = Utils.findRequiredViewAsType(source, R.id.infoCompany, "field 'infoCompany'", GhtkTextView.class);
    target.infoCodeVAT = Utils.findRequiredViewAsType(source, R.id.infoCodeVAT, "field 'infoCodeVAT'", GhtkTextView.class);
    target.infoMailCompany = Utils.findRequiredViewAsType(source, R.id.infoMailCompany, "field 'infoMailCompany'", GhtkTextView.class);
    target.infoPhoneCompany = Utils.findRequiredViewAsType(source, R.id.infoPhoneCompany, "field 'infoPhoneCompany'", GhtkTextView.class);
    target.infoLocationCompany = Utils.findRequiredViewAsType(source, R.id.infoLocationCompany, "field 'infoLocationCompany'", GhtkTextView.class);
    target.viewVAT = Utils.findRequiredViewAsType(source, R.id.viewVAT, "field 'viewVAT'", LinearLayout.class);
    target.viewButtonShowVat = Utils.findRequiredViewAsType(source, R.id.viewButtonShowVat, "field 'viewButtonShowVat'", LinearLayout.class);
    target.viewAppointment = Utils.findRequiredViewAsType(source, R.id.viewAppointment, "field 'viewAppointment'", LinearLayout.class);
    target.actionConfigNote = Utils.findRequiredViewAsType(source, R.id.actionConfigNote, "field 'actionConfigNote'", LinearLayout.class);
    target.textSubNote = Utils.findRequiredViewAsType(source, R.id.textSubNote, "field 'textSubNote'", TextView.class);
    target.iconAvatar = Utils.findRequiredViewAsType(source, R.id.iconAvatar, "field 'iconAvatar'", CircleImageView.class);
    target.btnCamera = Utils.findRequiredViewAsType(source, R.id.btnCamera, "field 'btnCamera'", ImageView.class);
    target.imagePersonal = Utils.findRequiredViewAsType(source, R.id.imagePersonal, "field 'imagePersonal'", ImageView.class);
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.imageAvatar, "field 'imageAvatar'", ImageView.class);
    target.logoMIT = Utils.findRequiredViewAsType(source, R.id.logoMIT, "field 'logoMIT'", ImageView.class);
    // Only a click is wired here, and no fragment field stores this view.
    view = Utils.findRequiredView(source, R.id.btnShowVat, "method 'showVat'");
    viewShowVat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showVat();
      }
    });
  }

  @Override
  public void unbind() {
    ShopInfoFragment target = this.target;
    // Guards against a second unbind. target is nulled next, so a repeat call throws instead of
    // touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBeforeCardIv = null;
    target.mAfterCardIv = null;
    target.mImageCardView = null;
    target.mNoInfoCardView = null;
    target.mManageAccountBtn = null;
    target.mAccountNameTv = null;
    target.mSwitchAccView = null;
    target.infoCompany = null;
    target.infoCodeVAT = null;
    target.infoMailCompany = null;
    target.infoPhoneCompany = null;
    target.infoLocationCompany = null;
    target.viewVAT = null;
    target.viewButtonShowVat = null;
    target.viewAppointment = null;
    target.actionConfigNote = null;
    target.textSubNote = null;
    target.iconAvatar = null;
    target.btnCamera = null;
    target.imagePersonal = null;
    target.imageAvatar = null;
    target.logoMIT = null;

    // The listeners are removed from the retained views because they capture the fragment.
    // Otherwise the views would keep the fragment reachable after its fields are nulled.
    viewSwitchAccount.setOnClickListener(null);
    viewSwitchAccount = null;
    viewShowVat.setOnClickListener(null);
    viewShowVat = null;
  }
}
