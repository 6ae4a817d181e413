/*
 * Connects PopupPlayVideo to its layout by looking up the video PlayerView, the two sound icons
 * and the top RelativeLayout by id and storing them in the fragment's fields. Each lookup is
 * required, and the description string names the field in the error raised when the id is missing.
 * The close button is bound only for its click: a debounced listener calls Close. unbind nulls the
 * four fields, detaches that listener and throws IllegalStateException on a second call.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class PopupPlayVideo_ViewBinding implements Unbinder {
  private PopupPlayVideo target;

  private View btnCloseVideoView;

  @UiThread
  public PopupPlayVideo_ViewBinding(PopupPlayVideo target, View source) {
    this.target = target;

    View view;
    // The view with id videoview is stored in the field spelled videpWrapper, and the description
    // string names that field.
    target.videpWrapper = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videpWrapper'", PlayerView.class);
    target.sound = Utils.findRequiredViewAsType(source, R.id.popup_play_video_img_sound, "field 'sound'", ImageView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.viewTop, "field 'viewTop'", RelativeLayout.class);
    target.notSound = Utils.findRequiredViewAsType(source, R.id.popup_play_video_img_notsound, "field 'notSound'", ImageView.class);
    // No fragment field receives this view; the local reference below is what lets unbind remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_close_video, "method 'Close'");
    btnCloseVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupPlayVideo target = this.target;
    // Nulling target before the fields makes a repeated unbind throw here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videpWrapper = null;
    target.sound = null;
    target.viewTop = null;
    target.notSound = null;

    btnCloseVideoView.setOnClickListener(null);
    btnCloseVideoView = null;
  }
}
