/*
 * Connects GalleryFragment's attachment RecyclerView and its back button, which calls back()
 * through a debounced click listener. unbind clears the field and the listener, and it may run
 * only once.
 */
package com.example.gchat.internalchat.DeatilConversation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class GalleryFragment_ViewBinding implements Unbinder {
  private GalleryFragment target;

  /**
   * The back button is kept so that unbind can detach its listener.
   */
  private View view1862;

  @UiThread
  public GalleryFragment_ViewBinding(final GalleryFragment target, View source) {
    this.target = target;

    View view;
    target.mListAttachmentRV = Utils.findRequiredViewAsType(source, R.id.list_attachment_rv, "field 'mListAttachmentRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.action_back_iv, "method 'back'");
    view1862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryFragment target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListAttachmentRV = null;

    view1862.setOnClickListener(null);
    view1862 = null;
  }
}
