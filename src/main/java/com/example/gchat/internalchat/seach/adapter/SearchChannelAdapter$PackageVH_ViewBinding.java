/*
 * Binds the three text views of a package search row into a SearchChannelAdapter.PackageVH and
 * clears them in unbind.
 */
package com.example.gchat.internalchat.seach.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class SearchChannelAdapter$PackageVH_ViewBinding implements Unbinder {
  private SearchChannelAdapter.PackageVH target;

  @UiThread
  public SearchChannelAdapter$PackageVH_ViewBinding(SearchChannelAdapter.PackageVH target,
      View source) {
    this.target = target;

    // These ids match the @BindView annotations on PackageVH. findRequiredViewAsType throws if any
    // of them is absent from the row layout or has another type.
    target.mPackageNameTv = Utils.findRequiredViewAsType(source, R.id.package_name_tv, "field 'mPackageNameTv'", TextView.class);
    target.mLastMsgTv = Utils.findRequiredViewAsType(source, R.id.last_msg_tv, "field 'mLastMsgTv'", TextView.class);
    target.mLastMsgTimeTv = Utils.findRequiredViewAsType(source, R.id.last_msg_time_tv, "field 'mLastMsgTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchChannelAdapter.PackageVH target = this.target;
    // Checking and clearing the reference first makes unbind single-use: a second call throws here
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPackageNameTv = null;
    target.mLastMsgTv = null;
    target.mLastMsgTimeTv = null;
  }
}
