/*
 * Connects the fragment's six @BindView fields to the views with matching ids in its inflated
 * layout, and clears them again on unbind.
 */
package com.bradenex.gbusiness.xproject.comment.basebottomsheet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkButton;

public class QuickReplyBodyFragment_ViewBinding implements Unbinder {
  private QuickReplyBodyFragment target;

  @UiThread
  public QuickReplyBodyFragment_ViewBinding(QuickReplyBodyFragment target, View source) {
    this.target = target;

    target.mQuickResponseLl = Utils.findRequiredView(source, R.id.quick_response_ll, "field 'mQuickResponseLl'");
    target.mQuickResponseRv = Utils.findRequiredViewAsType(source, R.id.quick_response_rv, "field 'mQuickResponseRv'", RecyclerView.class);
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
    target.mBodyIntroduceLL = Utils.findRequiredViewAsType(source, R.id.body_introduce_ll, "field 'mBodyIntroduceLL'", NestedScrollView.class);
    target.mActionCreateNewQuickReplyBT = Utils.findRequiredViewAsType(source, R.id.action_create_new_quick_reply_bt, "field 'mActionCreateNewQuickReplyBT'", GhtkButton.class);
    target.ll_description = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'll_description'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickReplyBodyFragment target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the fragment no longer refers to the destroyed views.
    target.mQuickResponseLl = null;
    target.mQuickResponseRv = null;
    target.rvFilter = null;
    target.mBodyIntroduceLL = null;
    target.mActionCreateNewQuickReplyBT = null;
    target.ll_description = null;
  }
}
