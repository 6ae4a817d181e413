/*
 * Wires PopupBottomShowMore's three clickable views to its cancle, ShowExportAndImport and
 * showPrintProduct methods through debounced listeners, and unbind removes those listeners again.
 * It stores no views into the fragment, so unbind only clears its own three references. The
 * constructor throws if any of the three ids is missing from the layout.
 */
package com.bradenex.product.ui.detail.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;

public class PopupBottomShowMore_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so later calls can detect that bindings were already cleared.
   */
  private PopupBottomShowMore target;

  private View btnCancelView;

  private View popupChatDetailSheetView;

  private View popupChatDetailPackageInfoView;

  @UiThread
  public PopupBottomShowMore_ViewBinding(PopupBottomShowMore target, View source) {
    this.target = target;

    View view;
    // Only method descriptions are passed because no field is bound. The text appears in the
    // exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancle'");
    btnCancelView = view;
    // Debouncing drops extra taps until the main thread next runs its queue, so cancle runs once
    // per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_chat_detail_sheet, "method 'ShowExportAndImport'");
    popupChatDetailSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowExportAndImport();
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_chat_detail_package_info, "method 'showPrintProduct'");
    popupChatDetailPackageInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrintProduct();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupBottomShowMore target = this.target;
    // unbind may run only once. A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching each listener keeps later taps from reaching a fragment whose views are gone.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    popupChatDetailSheetView.setOnClickListener(null);
    popupChatDetailSheetView = null;
    popupChatDetailPackageInfoView.setOnClickListener(null);
    popupChatDetailPackageInfoView = null;
  }
}
