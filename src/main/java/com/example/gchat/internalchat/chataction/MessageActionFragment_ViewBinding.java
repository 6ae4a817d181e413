/*
 * Connects MessageActionFragment to its inflated layout: the constructor finds the required
 * message container for mRootView and routes clicks on root_view to dismissDialog, and unbind
 * clears both and may run only once.
 */
package com.example.gchat.internalchat.chataction;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class MessageActionFragment_ViewBinding implements Unbinder {
  private MessageActionFragment target;

  private View view1705;

  @UiThread
  public MessageActionFragment_ViewBinding(final MessageActionFragment target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.message_container_tl, "field 'mRootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.root_view, "method 'dismissDialog'");
    view1705 = view;
    // Debounced, so a quick double tap does not start dismissDialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActionFragment target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;

    view1705.setOnClickListener(null);
    view1705 = null;
  }
}
