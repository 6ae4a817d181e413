/*
 * Looks up the list, the dismiss area and the message view by id in the dialog's root view and
 * stores them in its package-visible fields, failing if any view is missing or of another type;
 * unbind clears those fields.
 */
package com.example.gchat.internalchat.channellist.dialog.calendar;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public class SelectTimeDialog_ViewBinding implements Unbinder {
  private SelectTimeDialog target;

  public SelectTimeDialog_ViewBinding(SelectTimeDialog target, View source) {
    this.target = target;

    target.listSelectTimes = Utils.findRequiredViewAsType(source, R.id.listSelectTimes, "field 'listSelectTimes'", RecyclerView.class);
    target.dismissLayout = Utils.findRequiredViewAsType(source, R.id.dismissLayout, "field 'dismissLayout'", RelativeLayout.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    SelectTimeDialog target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSelectTimes = null;
    target.dismissLayout = null;
    target.messageTv = null;
  }
}
