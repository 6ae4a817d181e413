/*
 * Wires a timeline row's views into ListOrderTimeLineAdapter.ViewHolderTimeLine: the text view,
 * the track icon and the connector lines above and below it. unbind clears all four and may run
 * once; a second call throws IllegalStateException because the target is already null.
 */
package com.bradenex.orderprocess.fragment.packageTrackingDetail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ListOrderTimeLineAdapter$ViewHolderTimeLine_ViewBinding implements Unbinder {
  private ListOrderTimeLineAdapter.ViewHolderTimeLine target;

  @UiThread
  public ListOrderTimeLineAdapter$ViewHolderTimeLine_ViewBinding(
      ListOrderTimeLineAdapter.ViewHolderTimeLine target, View source) {
    this.target = target;

    // Typed lookups throw if the id is missing from the layout or the view is of another type.
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", GhtkTextView.class);
    target.ivTrack = Utils.findRequiredViewAsType(source, R.id.ivTrack, "field 'ivTrack'", ImageView.class);
    // The connector lines are bound as plain View, so any view type in the layout is accepted for
    // them.
    target.lineTop = Utils.findRequiredView(source, R.id.linear_top, "field 'lineTop'");
    target.lineBottom = Utils.findRequiredView(source, R.id.linear_bottom, "field 'lineBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListOrderTimeLineAdapter.ViewHolderTimeLine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTv = null;
    target.ivTrack = null;
    target.lineTop = null;
    target.lineBottom = null;
  }
}
