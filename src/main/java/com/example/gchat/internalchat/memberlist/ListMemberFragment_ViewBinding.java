/*
 * Connects ListMemberFragment to its inflated layout. The constructor looks up the list and
 * shimmer views, failing if either is absent, and sets click listeners on the back and add-member
 * icons that call back() and addMember(). unbind() reverses this and may be called only once.
 */
package com.example.gchat.internalchat.memberlist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class ListMemberFragment_ViewBinding implements Unbinder {
  private ListMemberFragment target;

  /**
   * view3652 and view3696 keep the clicked views so that unbind can detach their listeners.
   */
  private View view3652;

  private View view3696;

  public ListMemberFragment_ViewBinding(final ListMemberFragment target, View source) {
    this.target = target;

    View view;
    target.mMembersRv = Utils.findRequiredViewAsType(source, R.id.members_rv, "field 'mMembersRv'", SuperRecyclerView.class);
    target.mShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'mShimmerFrameLayout'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
    view3652 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not run
    // back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_member_iv, "method 'addMember'");
    view3696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMember();
      }
    });
  }

  @Override
  public void unbind() {
    ListMemberFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMembersRv = null;
    target.mShimmerFrameLayout = null;

    view3652.setOnClickListener(null);
    view3652 = null;
    view3696.setOnClickListener(null);
    view3696 = null;
  }
}
