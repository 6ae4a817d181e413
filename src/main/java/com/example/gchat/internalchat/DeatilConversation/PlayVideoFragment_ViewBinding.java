/*
 * Connects PlayVideoFragment's PlayerView and its cancel control, which calls cancel() through a
 * debounced click listener. unbind nulls the player field and detaches the listener, and it may
 * run only once.
 */
package com.example.gchat.internalchat.DeatilConversation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class PlayVideoFragment_ViewBinding implements Unbinder {
  private PlayVideoFragment target;

  /**
   * The cancel control is kept only so that unbind can remove its listener.
   */
  private View view735;

  @UiThread
  public PlayVideoFragment_ViewBinding(final PlayVideoFragment target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.exoplayer_video_view, "field 'mVideoView'", PlayerView.class);
    view = Utils.findRequiredView(source, R.id.action_cancel, "method 'cancel'");
    view735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayVideoFragment target = this.target;
    // A repeated unbind fails here, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;

    view735.setOnClickListener(null);
    view735 = null;
  }
}
