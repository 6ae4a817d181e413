/*
 * Connects ChannelActionDialogFragment's four text views and three click handlers to the inflated
 * layout, and undoes both on unbind. Each clickable view is looked up once, cast into its field
 * and kept in a private field. It is then given a debouncing listener that calls the matching
 * fragment method.
 */
package com.example.gchat.internalchat.channelactiondialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ChannelActionDialogFragment_ViewBinding implements Unbinder {
  private ChannelActionDialogFragment target;

  /**
   * The three view fields exist so that unbind can detach the click listeners.
   */
  private View view1756;

  private View view1687;

  private View view1752;

  public ChannelActionDialogFragment_ViewBinding(final ChannelActionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw when the id is missing or the view has another type, so
    // a layout mismatch fails at bind time rather than on first use.
    target.mChannelNameTv = Utils.findRequiredViewAsType(source, R.id.channel_name_tv, "field 'mChannelNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mark_as_read_tv, "field 'mMarkAsReadTv' and method 'markChannelAsRead'");
    target.mMarkAsReadTv = Utils.castView(view, R.id.mark_as_read_tv, "field 'mMarkAsReadTv'", TextView.class);
    view1756 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread re-enables
    // it, so a quick double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.markChannelAsRead();
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_group_tv, "field 'mLeaveGroupTv' and method 'leaveGroup'");
    target.mLeaveGroupTv = Utils.castView(view, R.id.leave_group_tv, "field 'mLeaveGroupTv'", TextView.class);
    view1687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leaveGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.mark_as_favorite_tv, "field 'mMarkAsChannelFavoriteTv' and method 'markChannelAsFavorite'");
    target.mMarkAsChannelFavoriteTv = Utils.castView(view, R.id.mark_as_favorite_tv, "field 'mMarkAsChannelFavoriteTv'", TextView.class);
    view1752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.markChannelAsFavorite();
      }
    });
  }

  @Override
  public void unbind() {
    ChannelActionDialogFragment target = this.target;
    // A second unbind throws; fields are nulled and then the listeners are detached, so the views
    // no longer reference the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelNameTv = null;
    target.mMarkAsReadTv = null;
    target.mLeaveGroupTv = null;
    target.mMarkAsChannelFavoriteTv = null;

    view1756.setOnClickListener(null);
    view1756 = null;
    view1687.setOnClickListener(null);
    view1687 = null;
    view1752.setOnClickListener(null);
    view1752 = null;
  }
}
