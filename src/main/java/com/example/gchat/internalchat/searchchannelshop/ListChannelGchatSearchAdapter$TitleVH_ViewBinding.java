/*
 * Binds the header TextView of a section title row into a ListChannelGchatSearchAdapter.TitleVH
 * and releases it on unbind. The stored target is nulled first, so calling unbind twice throws
 * instead of clearing again.
 */
package com.example.gchat.internalchat.searchchannelshop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ListChannelGchatSearchAdapter$TitleVH_ViewBinding implements Unbinder {
  private ListChannelGchatSearchAdapter.TitleVH target;

  public ListChannelGchatSearchAdapter$TitleVH_ViewBinding(ListChannelGchatSearchAdapter.TitleVH target,
      View source) {
    this.target = target;

    target.mHeaderTv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'mHeaderTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ListChannelGchatSearchAdapter.TitleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTv = null;
  }
}
