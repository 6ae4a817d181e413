/*
 * Wires a DetailsCustomerFragment to the views inside a given root view, and later releases them.
 * The constructor looks up each view by its resource id through ButterKnife's Utils and stores it
 * straight into the fragment's fields. It also gives the close icon a debounced click handler that
 * forwards to actionClose. unbind reverses all of this: it clears the stored target, nulls each
 * field it set and detaches the close listener, so it may run only once per binding.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkButton;

public class DetailsCustomerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private DetailsCustomerFragment target;

  /**
   * Kept only so that unbind can remove the click listener attached to the close icon.
   */
  private View viewClose;

  /**
   * source must contain every id looked up below. Each findRequired call throws if its view is
   * absent, and the typed variant also throws if the view is of another class, so a layout lacking
   * one of them fails here instead of leaving a null field behind.
   */
  public DetailsCustomerFragment_ViewBinding(final DetailsCustomerFragment target, View source) {
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.textNotifySetup = Utils.findRequiredViewAsType(source, R.id.textNotifySetup, "field 'textNotifySetup'", TextView.class);
    target.txt_kinh_nghiem = Utils.findRequiredViewAsType(source, R.id.txt_kinh_nghiem, "field 'txt_kinh_nghiem'", TextView.class);
    target.txt_do_chay_tui = Utils.findRequiredViewAsType(source, R.id.txt_do_chay_tui, "field 'txt_do_chay_tui'", TextView.class);
    target.txt_ti_le_thanh_cong = Utils.findRequiredViewAsType(source, R.id.txt_ti_le_thanh_cong, "field 'txt_ti_le_thanh_cong'", TextView.class);
    target.number_pkgs = Utils.findRequiredViewAsType(source, R.id.number_pkgs, "field 'number_pkgs'", TextView.class);
    target.success_percent = Utils.findRequiredViewAsType(source, R.id.success_percent, "field 'success_percent'", TextView.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.total_fee = Utils.findRequiredViewAsType(source, R.id.total_fee, "field 'total_fee'", TextView.class);
    target.text_name_shop = Utils.findRequiredViewAsType(source, R.id.text_name_shop, "field 'text_name_shop'", TextView.class);
    target.textSetup = Utils.findRequiredViewAsType(source, R.id.textSetup, "field 'textSetup'", GhtkButton.class);
    target.imag_avatar = Utils.findRequiredViewAsType(source, R.id.imag_avatar, "field 'imag_avatar'", AvatarView.class);
    // rlTrustedV2 and li_history_trusted are fetched without a type, so the fragment receives them
    // as plain View objects.
    target.rlTrustedV2 = Utils.findRequiredView(source, R.id.rlTrustedV2, "field 'rlTrustedV2'");
    target.viewHide = Utils.findRequiredViewAsType(source, R.id.viewHide, "field 'viewHide'", LinearLayout.class);
    target.viewBlur = Utils.findRequiredViewAsType(source, R.id.viewBlur, "field 'viewBlur'", ImageView.class);
    target.viewShow = Utils.findRequiredViewAsType(source, R.id.viewShow, "field 'viewShow'", LinearLayout.class);
    target.textNotifiHistoryOrder = Utils.findRequiredViewAsType(source, R.id.textNotifiHistoryOrder, "field 'textNotifiHistoryOrder'", TextView.class);
    target.li_history_trusted = Utils.findRequiredView(source, R.id.li_history_trusted, "field 'li_history_trusted'");
    target.iconhaha = Utils.findRequiredViewAsType(source, R.id.iconhaha, "field 'iconhaha'", ImageView.class);
    // The field name differs from the id rv_bad_noti; the quoted text only labels the field in the
    // error raised when the view is missing.
    target.rvBadNoti = Utils.findRequiredViewAsType(source, R.id.rv_bad_noti, "field 'rvBadNoti'", RecyclerView.class);
    View view;
    // The description names the handler method rather than a field, so a missing iv_close view is
    // reported against actionClose.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'actionClose'");
    viewClose = view;
    // DebouncingOnClickListener ignores clicks that arrive before it has re-enabled itself after a
    // handled one, so rapid taps reach actionClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.actionClose(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DetailsCustomerFragment target = this.target;
    // A second call throws instead of silently running again, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment outlive its views without holding them, and any access
    // after unbind sees null.
    target.textName = null;
    target.textPhone = null;
    target.textAddress = null;
    target.textNotifySetup = null;
    target.txt_kinh_nghiem = null;
    target.txt_do_chay_tui = null;
    target.txt_ti_le_thanh_cong = null;
    target.number_pkgs = null;
    target.success_percent = null;
    target.total_money = null;
    target.total_fee = null;
    target.text_name_shop = null;
    target.textSetup = null;
    target.imag_avatar = null;
    target.rlTrustedV2 = null;
    target.viewHide = null;
    target.viewBlur = null;
    target.viewShow = null;
    target.textNotifiHistoryOrder = null;
    target.li_history_trusted = null;
    target.iconhaha = null;
    target.rvBadNoti = null;

    // Removing the listener drops the anonymous class, which captured target as a final
    // constructor argument.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
