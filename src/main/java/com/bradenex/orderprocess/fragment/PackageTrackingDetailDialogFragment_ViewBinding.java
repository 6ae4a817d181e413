/*
 * Binds the package tracking detail dialog's views to fields on the target fragment and routes
 * clicks on four areas to the fragment's handler methods, and unbind undoes both. The constructor
 * looks each view up by id in the source view through the "required" lookups, so a layout that
 * lacks one of these ids makes construction throw instead of leaving a field null. The four
 * clickable views are kept in this object's own fields because unbind needs them to detach
 * listeners, and they are not stored on the target. unbind works once, and a second call throws.
 */
package com.bradenex.orderprocess.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class PackageTrackingDetailDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null here marks the bindings as cleared, and unbind's guard checks for
   * that.
   */
  private PackageTrackingDetailDialogFragment target;

  /**
   * This and the next three fields hold the views that received click listeners, so unbind can
   * remove those listeners later.
   */
  private View viewRlCustomerInfo;

  private View viewRlPackageInfo;

  private View viewRlUpdateInfo;

  private View viewFeedback;

  public PackageTrackingDetailDialogFragment_ViewBinding(
      final PackageTrackingDetailDialogFragment target, View source) {
    this.target = target;

    // The string argument only names the field in the error thrown when the id is missing or the
    // view has a different type.
    target.llCustomerInfo = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_package_tracking_detail_ll_customer_info, "field 'llCustomerInfo'", LinearLayout.class);
    target.iconCustomerInfo = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_package_tracking_detail_icon_customer_info, "field 'iconCustomerInfo'", ImageView.class);
    target.llPackageInfo = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_package_tracking_detail_ll_package_info, "field 'llPackageInfo'", LinearLayout.class);
    target.iconPackageInfo = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_package_tracking_detail_icon_package_info, "field 'iconPackageInfo'", ImageView.class);
    target.iconLogInfo = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_package_tracking_detail_icon_log_info, "field 'iconLogInfo'", ImageView.class);
    target.rlUpdateContent = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_package_tracking_detail_rl_update_content, "field 'rlUpdateContent'", RelativeLayout.class);
    target.controlTv = Utils.findRequiredViewAsType(source, R.id.controlTv, "field 'controlTv'", TextView.class);
    target.listPackageLogTracking = Utils.findRequiredViewAsType(source, R.id.listPackageLogTracking, "field 'listPackageLogTracking'", RecyclerView.class);
    target.listRequests = Utils.findRequiredViewAsType(source, R.id.fragment_package_request_listrequest, "field 'listRequests'", RecyclerView.class);
    target.mFeedbackExpandIv= Utils.findRequiredViewAsType(source, R.id.fragment_dialog_package_tracking_feedback_iv, "field 'mFeedbackExpandIv'", ImageView.class);

    // One local is reused for each clickable view in turn, and each is copied into its own field
    // before its listener is set.
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_dialog_package_tracking_detail_rl_customer_info, "method 'rlCustomerInfoClicked'");
    viewRlCustomerInfo = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler and rlPackageLog receive the clicked view. The other two handlers take
        // no arguments.
        target.rlCustomerInfoClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_dialog_package_tracking_detail_rl_package_info, "method 'llPackageInfoClicked'");
    viewRlPackageInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llPackageInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_dialog_package_tracking_detail_rl_update_info, "method 'rlPackageLog'");
    viewRlUpdateInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlPackageLog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_dialog_package_tracking_feedback, "method 'expandCollapseFeedbackView'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandCollapseFeedbackView();
      }
    });
  }

  @Override
  public void unbind() {
    PackageTrackingDetailDialogFragment target = this.target;
    // The target is read into a local and checked first, so a repeated unbind fails here before it
    // touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so the guard above sees null on any later call.
    this.target = null;

    // Nulling the target's view fields stops the fragment from holding views after the bindings
    // are cleared.
    target.llCustomerInfo = null;
    target.iconCustomerInfo = null;
    target.llPackageInfo = null;
    target.iconPackageInfo = null;
    target.iconLogInfo = null;
    target.rlUpdateContent = null;
    target.controlTv = null;
    target.listPackageLogTracking = null;
    target.listRequests = null;
    target.mFeedbackExpandIv = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // captures the target fragment.
    viewRlCustomerInfo.setOnClickListener(null);
    viewRlCustomerInfo = null;
    viewRlPackageInfo.setOnClickListener(null);
    viewRlPackageInfo = null;
    viewRlUpdateInfo.setOnClickListener(null);
    viewRlUpdateInfo = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
  }
}
