/*
 * Binds the tag name text of a HeaderTagAdapter.TagVH from its item view and clears it on unbind.
 * The lookup throws if the view is missing or is not a TextView, and a second unbind throws
 * because the target is already cleared.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class HeaderTagAdapter$TagVH_ViewBinding implements Unbinder {
  private HeaderTagAdapter.TagVH target;

  public HeaderTagAdapter$TagVH_ViewBinding(HeaderTagAdapter.TagVH target, View source) {
    this.target = target;

    target.mTagNameTv = Utils.findRequiredViewAsType(source, R.id.tag_name_tv, "field 'mTagNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderTagAdapter.TagVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagNameTv = null;
  }
}
