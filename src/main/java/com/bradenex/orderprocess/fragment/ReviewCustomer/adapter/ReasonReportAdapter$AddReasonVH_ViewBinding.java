/*
 * Connects an AddReasonVH holder to the four views of its item layout and later releases them. The
 * constructor finds each view by id under the given root view, casts it to the field's type and
 * stores it in the holder. unbind clears the same fields and may be called only once.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.kaopiz.kprogresshud.LoadingSpinView;

public class ReasonReportAdapter$AddReasonVH_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ReasonReportAdapter.AddReasonVH target;

  @UiThread
  public ReasonReportAdapter$AddReasonVH_ViewBinding(ReasonReportAdapter.AddReasonVH target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from the layout
    // or the view has a different type. The layout and the holder's field types must therefore
    // stay in step.
    target.mActionSaveRL = Utils.findRequiredViewAsType(source, R.id.rlSave, "field 'mActionSaveRL'", RelativeLayout.class);
    target.mLoadingSpinView = Utils.findRequiredViewAsType(source, R.id.loading_view_lv, "field 'mLoadingSpinView'", LoadingSpinView.class);
    target.mInputContentNewTag = Utils.findRequiredViewAsType(source, R.id.etAddTag, "field 'mInputContentNewTag'", GhtkEditText.class);
    target.mSaveTV = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'mSaveTV'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReasonReportAdapter.AddReasonVH target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionSaveRL = null;
    target.mLoadingSpinView = null;
    target.mInputContentNewTag = null;
    target.mSaveTV = null;
  }
}
