/*
 * Connects MessageDetailsLinkOrderFragment to its layout. The constructor finds each required view
 * by id, stores it in the matching fragment field, and wires the close button to cancelDialog;
 * unbind reverses all of it. Construction must run on the UI thread after the layout is inflated,
 * and the fields are null again after unbind.
 */
package com.example.gchat.internalchat.linkify;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public class MessageDetailsLinkOrderFragment_ViewBinding implements Unbinder {
  private MessageDetailsLinkOrderFragment target;

  /**
   * Kept so unbind can remove the click listener; the fragment has no field for this button.
   */
  private View closeButtonView;

  @UiThread
  public MessageDetailsLinkOrderFragment_ViewBinding(final MessageDetailsLinkOrderFragment target,
      View source) {
    this.target = target;

    // The quoted description names the field in the exception thrown when an id is absent from the
    // layout or its view has another type. A layout change that drops any of these ids therefore
    // fails here at bind time.
    target.customer = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_package_tracking_detail_txt_customer_info, "field 'customer'", GhtkTextView.class);
    target.detailOrder = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_package_tracking_detail_txt_package_info, "field 'detailOrder'", GhtkTextView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.listPackageLogTracking, "field 'rc'", RecyclerView.class);
    target.rcCreate = Utils.findRequiredViewAsType(source, R.id.listPackageCreateTracking, "field 'rcCreate'", RecyclerView.class);
    target.rcDeliver = Utils.findRequiredViewAsType(source, R.id.listDeliverLogTracking, "field 'rcDeliver'", RecyclerView.class);
    target.rcAudit = Utils.findRequiredViewAsType(source, R.id.listAuLogTracking, "field 'rcAudit'", RecyclerView.class);
    target.rcReturn = Utils.findRequiredViewAsType(source, R.id.listReturnLogTracking, "field 'rcReturn'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_package_tracking_detail_txt_title, "field 'title'", GhtkTextView.class);
    target.notifi = Utils.findRequiredViewAsType(source, R.id.txt_notification, "field 'notifi'", GhtkTextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'linearLayout'", LinearLayout.class);
    closeButtonView = Utils.findRequiredView(source, R.id.fragment_dialog_package_tracking_detail_btn_close, "method 'cancelDialog'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
    // cancelDialog twice in a row.
    closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsLinkOrderFragment target = this.target;
    // target was nulled by the first call, so unbinding twice is reported with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customer = null;
    target.detailOrder = null;
    target.rc = null;
    target.rcCreate = null;
    target.rcDeliver = null;
    target.rcAudit = null;
    target.rcReturn = null;
    target.title = null;
    target.notifi = null;
    target.linearLayout = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the fragment.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
