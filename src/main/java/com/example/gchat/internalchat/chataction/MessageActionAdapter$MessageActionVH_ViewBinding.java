/*
 * Wires the three views of one action row into the holder's fields by id, and clears those fields
 * again on unbind.
 */
package com.example.gchat.internalchat.chataction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class MessageActionAdapter$MessageActionVH_ViewBinding implements Unbinder {
  private MessageActionAdapter.MessageActionVH target;

  @UiThread
  public MessageActionAdapter$MessageActionVH_ViewBinding(
      MessageActionAdapter.MessageActionVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or has the wrong view type, and the
    // quoted field name goes into that error message.
    target.mActionIconIv = Utils.findRequiredViewAsType(source, R.id.action_icon_iv, "field 'mActionIconIv'", ImageView.class);
    target.mActionNameTv = Utils.findRequiredViewAsType(source, R.id.action_name_tv, "field 'mActionNameTv'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActionAdapter.MessageActionVH target = this.target;
    // A binding can be cleared only once, since target is nulled below and a second call finds it
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mActionIconIv = null;
    target.mActionNameTv = null;
    target.line = null;
  }
}
