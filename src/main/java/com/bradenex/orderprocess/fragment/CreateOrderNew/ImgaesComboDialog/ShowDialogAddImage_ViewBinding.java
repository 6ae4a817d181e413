/*
 * Connects ShowDialogAddImage to its layout. The constructor resolves the list, the confirm button
 * and the title by id. It attaches debounced click listeners that call submit for the confirm view
 * and close for the close view. unbind clears those fields, detaches both listeners, forgets the
 * views, and may run only once.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ShowDialogAddImage_ViewBinding implements Unbinder {
  private ShowDialogAddImage target;

  /**
   * Kept so that unbind can remove the click listener from the confirm view.
   */
  private View viewActionConfirm;

  private View viewClose;

  public ShowDialogAddImage_ViewBinding(final ShowDialogAddImage target, View source) {
    this.target = target;

    View view;
    target.mListImageComboRV = Utils.findRequiredViewAsType(source, R.id.list_image_combo_rv, "field 'mListImageComboRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.action_confirm_tv, "field 'mActionConfirmTV' and method 'submit'");
    target.mActionConfirmTV = Utils.castView(view, R.id.action_confirm_tv, "field 'mActionConfirmTV'", GhtkTextView.class);
    viewActionConfirm = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so a double tap does not call submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.llClose, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ShowDialogAddImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListImageComboRV = null;
    target.mActionConfirmTV = null;
    target.title_tv = null;

    // The listeners are removed so the released views no longer call into the dialog.
    viewActionConfirm.setOnClickListener(null);
    viewActionConfirm = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
