/*
 * Connects a PopupMessageMore to the views inside a root view. The constructor looks up each
 * required view by id, stores it in the target's fields, and attaches click listeners that call
 * the target's handler methods. Each clickable view is also kept in a private field of this binder
 * so unbind can later detach its listener. unbind may run only once: it empties the target's view
 * fields and removes every listener set here.
 */
package com.bradenex.gbusiness.xproject.messenger.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class PopupMessageMore_ViewBinding implements Unbinder {
  /**
   * The fields of this target are filled and its methods are called on click. unbind sets it to
   * null, which is how a second unbind is detected.
   */
  private PopupMessageMore target;

  /**
   * Clickable views are held here only so unbind can remove their listeners. The cancel button and
   * the package-info row have no field on the target, so these are the only references to them.
   */
  private View reSendMessageView;

  private View chatSheetView;

  private View productView;

  private View callView;

  private View addressView;

  private View cancelView;

  private View packageInfoView;

  public PopupMessageMore_ViewBinding(final PopupMessageMore target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted description if the id is missing from source or
    // the view is not of the requested type, so layout mismatches surface here rather than as null
    // fields later.
    target.packageInfoRight = Utils.findRequiredViewAsType(source, R.id.package_infor_right, "field 'packageInfoRight'", ImageView.class);
    target.packageInfoDown = Utils.findRequiredViewAsType(source, R.id.package_infor_down, "field 'packageInfoDown'", ImageView.class);
    target.packageInfoMore = Utils.findRequiredViewAsType(source, R.id.package_infor_more, "field 'packageInfoMore'", LinearLayout.class);
    target.popupChat = Utils.findRequiredViewAsType(source, R.id.popup_chat_details, "field 'popupChat'", LinearLayout.class);
    View view;
    // One lookup serves both the field cast and the click listener, so the same view instance is
    // stored in the target and in reSendMessageView.
    view = Utils.findRequiredView(source, R.id.re_send_message, "field 'liSendMMessage' and method 'reSendMessage'");
    target.liSendMMessage = Utils.castView(view, R.id.re_send_message, "field 'liSendMMessage'", LinearLayout.class);
    reSendMessageView = view;
    // The debouncing listener suppresses rapid repeat taps, so the handler runs once per burst.
    // The anonymous class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_chat_detail_sheet, "field 'liCopyTexxt' and method 'chatSheet'");
    target.liCopyTexxt = Utils.castView(view, R.id.popup_chat_detail_sheet, "field 'liCopyTexxt'", LinearLayout.class);
    chatSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatSheet();
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_chat_detail_product, "field 'liProduct' and method 'showPackage'");
    target.liProduct = Utils.castView(view, R.id.popup_chat_detail_product, "field 'liProduct'", LinearLayout.class);
    productView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPackage();
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_chat_detail_phone_number, "field 'liCall' and method 'showPackegeNumberPhone'");
    target.liCall = Utils.castView(view, R.id.popup_chat_detail_phone_number, "field 'liCall'", LinearLayout.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPackegeNumberPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_chat_detail_addrees_package, "field 'liAddress' and method 'showPackageAdrees'");
    target.liAddress = Utils.castView(view, R.id.popup_chat_detail_addrees_package, "field 'liAddress'", LinearLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPackageAdrees();
      }
    });
    // lineReply is bound as a plain View with no click handler, so there is no listener of its own
    // to clear in unbind.
    target.lineReply = Utils.findRequiredView(source, R.id.line_reply, "field 'lineReply'");
    // The cancel button is bound only for its click; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancle'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_chat_detail_package_info, "method 'showPackageMore'");
    packageInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPackageMore();
      }
    });
  }

  @Override
  public void unbind() {
    PopupMessageMore target = this.target;
    // Reading and clearing this.target first makes a second call throw, instead of calling
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.packageInfoRight = null;
    target.packageInfoDown = null;
    target.packageInfoMore = null;
    target.popupChat = null;
    target.liSendMMessage = null;
    target.liCopyTexxt = null;
    target.liProduct = null;
    target.liCall = null;
    target.liAddress = null;
    target.lineReply = null;

    // Removing each listener drops the reference to the target that the anonymous listeners hold.
    reSendMessageView.setOnClickListener(null);
    reSendMessageView = null;
    chatSheetView.setOnClickListener(null);
    chatSheetView = null;
    productView.setOnClickListener(null);
    productView = null;
    callView.setOnClickListener(null);
    callView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    packageInfoView.setOnClickListener(null);
    packageInfoView = null;
  }
}
