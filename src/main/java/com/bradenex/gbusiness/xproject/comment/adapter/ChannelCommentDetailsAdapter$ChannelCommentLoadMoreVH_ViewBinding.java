/*
 * Connects the load-more row's single clickable view to the mLoadMoreRl field of
 * ChannelCommentDetailsAdapter.ChannelCommentLoadMoreVH. unbind clears that field again, and
 * throws if it is called twice.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class ChannelCommentDetailsAdapter$ChannelCommentLoadMoreVH_ViewBinding implements Unbinder {
  private ChannelCommentDetailsAdapter.ChannelCommentLoadMoreVH target;

  @UiThread
  public ChannelCommentDetailsAdapter$ChannelCommentLoadMoreVH_ViewBinding(
      ChannelCommentDetailsAdapter.ChannelCommentLoadMoreVH target, View source) {
    this.target = target;

    // The view is looked up without a type cast because the field is declared as a plain View. The
    // lookup fails if the layout has no load_more_rl id.
    target.mLoadMoreRl = Utils.findRequiredView(source, R.id.load_more_rl, "field 'mLoadMoreRl'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelCommentDetailsAdapter.ChannelCommentLoadMoreVH target = this.target;
    // Once target has been cleared, any further unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadMoreRl = null;
  }
}
