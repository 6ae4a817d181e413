/*
 * Connects the views of NewPopupBottomShowMore's layout to its fields and click methods, and later
 * undoes that. The constructor looks up each id in the inflated root and stores three views into
 * the fragment's fields. It also attaches debounced click listeners that call the fragment's
 * action methods. It keeps its own references to the five clickable views so that unbind can
 * detach their listeners and drop every reference.
 */
package com.bradenex.product.ui.detail.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;

public class NewPopupBottomShowMore_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which lets a second unbind call detect the repeat and throw.
   */
  private NewPopupBottomShowMore target;

  /**
   * The clickable views are kept here only so unbind can clear their listeners. Cancel, edit and
   * delete have no matching field on the fragment.
   */
  private View popupChatDetailSheetView;

  private View popupChatDetailPackageInfoView;

  private View btnCancelView;

  private View actionEditProductView;

  private View deleteActionLlView;

  @UiThread
  public NewPopupBottomShowMore_ViewBinding(NewPopupBottomShowMore target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, and
    // castView fails unless the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.popup_chat_detail_sheet, "field 'mPopupChatDetailSheet' and method 'ShowExportAndImport'");
    target.mPopupChatDetailSheet = Utils.castView(view, R.id.popup_chat_detail_sheet, "field 'mPopupChatDetailSheet'", LinearLayout.class);
    popupChatDetailSheetView = view;
    // The debouncing listener ignores further clicks until the main thread next processes its
    // queue, so a quick double tap does not send the action code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowExportAndImport();
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_chat_detail_package_info, "field 'mPopupChatDetailPackageInfo' and method 'showPrintProduct'");
    target.mPopupChatDetailPackageInfo = Utils.castView(view, R.id.popup_chat_detail_package_info, "field 'mPopupChatDetailPackageInfo'", LinearLayout.class);
    popupChatDetailPackageInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrintProduct();
      }
    });
    // The divider gets only a field and no listener, so unbind just nulls it.
    target.mLineImportV = Utils.findRequiredView(source, R.id.line_import_v, "field 'mLineImportV'");
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancle'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_edit_product, "method 'editProductInfo'");
    actionEditProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editProductInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_action_ll, "method 'deleteProduct'");
    deleteActionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteProduct();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPopupBottomShowMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes the check above catch repeated calls.
    this.target = null;

    target.mPopupChatDetailSheet = null;
    target.mPopupChatDetailPackageInfo = null;
    target.mLineImportV = null;

    // Removing each listener stops later clicks from calling into a fragment whose views were
    // released.
    popupChatDetailSheetView.setOnClickListener(null);
    popupChatDetailSheetView = null;
    popupChatDetailPackageInfoView.setOnClickListener(null);
    popupChatDetailPackageInfoView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    actionEditProductView.setOnClickListener(null);
    actionEditProductView = null;
    deleteActionLlView.setOnClickListener(null);
    deleteActionLlView = null;
  }
}
