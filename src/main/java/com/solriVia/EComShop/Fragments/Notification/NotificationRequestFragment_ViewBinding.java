/*
 * Binds NotificationRequestFragment's view fields to the views with the matching ids under the
 * given root, and routes back button clicks to doClose through a debouncing listener. unbind
 * reverses this and may run only once.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;

public class NotificationRequestFragment_ViewBinding implements Unbinder {
  private NotificationRequestFragment target;

  private View btnBackView;

  public NotificationRequestFragment_ViewBinding(final NotificationRequestFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing or the view has a different class. The
    // quoted field name goes into that error.
    target.requestList = Utils.findRequiredViewAsType(source, R.id.fragment_notification_request_list_request, "field 'requestList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_notification_request_list_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.txtRequestNumber = Utils.findRequiredViewAsType(source, R.id.fragment_request_list_txt_request_number, "field 'txtRequestNumber'", GhtkTextView.class);
    target.llOptionsContent = Utils.findRequiredViewAsType(source, R.id.fragment_request_list_ll_option_content, "field 'llOptionsContent'", LinearLayout.class);
    target.txtOptionSelected = Utils.findRequiredViewAsType(source, R.id.fragment_request_list_txt_option_selected, "field 'txtOptionSelected'", GhtkTextView.class);
    target.iconSpOption = Utils.findRequiredViewAsType(source, R.id.fragment_request_list_icon_spinner, "field 'iconSpOption'", ImageView.class);
    target.spOptions = Utils.findRequiredViewAsType(source, R.id.fragment_request_list_sp_option, "field 'spOptions'", CustomSpinner.class);
    // The back button is kept only in btnBackView, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.fragment_notification_request_btn_back, "method 'doClose'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClose(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationRequestFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestList = null;
    target.refreshLayout = null;
    target.txtRequestNumber = null;
    target.llOptionsContent = null;
    target.txtOptionSelected = null;
    target.iconSpOption = null;
    target.spOptions = null;

    // Removing the listener stops the view from holding the anonymous listener, which references
    // the fragment.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
