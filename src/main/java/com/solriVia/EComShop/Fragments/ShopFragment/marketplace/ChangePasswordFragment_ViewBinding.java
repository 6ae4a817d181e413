/*
 * Wires ChangePasswordFragment to its layout with ButterKnife. The constructor finds each required
 * view in source, assigns it to the fragment's field, and attaches a DebouncingOnClickListener
 * that forwards clicks to showOrHidePass, changePassword or closePopup. The clicked views are also
 * kept here so unbind can detach their listeners; unbind works once and throws on a second call.
 */
package com.solriVia.EComShop.Fragments.ShopFragment.marketplace;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkEditText;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ChangePasswordFragment target;

  /**
   * Each of these five fields holds one view that got a click listener, kept only so unbind can
   * remove it.
   */
  private View view7f090e7f;

  private View view7f090e86;

  private View view7f090e89;

  private View view7f090226;

  private View view7f090274;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    // Reused for each lookup that needs both a field assignment and a listener.
    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type; the string names the field in that error.
    target.mCurrentPassEdt = Utils.findRequiredViewAsType(source, R.id.current_password_edt, "field 'mCurrentPassEdt'", GhtkEditText.class);
    target.mNewPassEdt = Utils.findRequiredViewAsType(source, R.id.new_password_edt, "field 'mNewPassEdt'", GhtkEditText.class);
    target.mRetypeNewPassEdt = Utils.findRequiredViewAsType(source, R.id.retype_new_password_edt, "field 'mRetypeNewPassEdt'", GhtkEditText.class);
    // All three eye icons forward to showOrHidePass, which tells them apart by the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.show_current_pass_iv, "field 'mShowCurrentPassIv' and method 'showOrHidePass'");
    target.mShowCurrentPassIv = Utils.castView(view, R.id.show_current_pass_iv, "field 'mShowCurrentPassIv'", ImageView.class);
    view7f090e7f = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHidePass(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_new_pass_iv, "field 'mShowNewPassIv' and method 'showOrHidePass'");
    target.mShowNewPassIv = Utils.castView(view, R.id.show_new_pass_iv, "field 'mShowNewPassIv'", ImageView.class);
    view7f090e86 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHidePass(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_retype_pass_iv, "field 'mShowRetypePassIv' and method 'showOrHidePass'");
    target.mShowRetypePassIv = Utils.castView(view, R.id.show_retype_pass_iv, "field 'mShowRetypePassIv'", ImageView.class);
    view7f090e89 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHidePass(p0);
      }
    });
    target.mMessageErrorTv = Utils.findRequiredViewAsType(source, R.id.message_error_tv, "field 'mMessageErrorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_password_btn, "field 'mChangePasswordBtn' and method 'changePassword'");
    // Stored as a plain View without a cast, since the fragment only enables it and sets its
    // background.
    target.mChangePasswordBtn = view;
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    // close_iv has no field in the fragment; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'closePopup'");
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePopup();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, so the fragment's fields can still be
    // cleared.
    ChangePasswordFragment target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentPassEdt = null;
    target.mNewPassEdt = null;
    target.mRetypeNewPassEdt = null;
    target.mShowCurrentPassIv = null;
    target.mShowNewPassIv = null;
    target.mShowRetypePassIv = null;
    target.mMessageErrorTv = null;
    target.mChangePasswordBtn = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listener classes.
    view7f090e7f.setOnClickListener(null);
    view7f090e7f = null;
    view7f090e86.setOnClickListener(null);
    view7f090e86 = null;
    view7f090e89.setOnClickListener(null);
    view7f090e89 = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
  }
}
