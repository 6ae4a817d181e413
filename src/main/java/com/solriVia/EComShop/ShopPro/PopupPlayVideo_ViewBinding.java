/*
 * Connects PopupPlayVideo to its layout through ButterKnife. The constructor looks up four
 * required views by id and stores them directly in the target's fields. It also gives the close
 * button a debounced listener that calls target.Close(). unbind() can run only once: it nulls
 * those fields, removes the click listener, and throws if the bindings are already cleared.
 */
package com.solriVia.EComShop.ShopPro;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class PopupPlayVideo_ViewBinding implements Unbinder {
  private PopupPlayVideo target;

  private View btnCloseVideoView;

  public PopupPlayVideo_ViewBinding(PopupPlayVideo target, View source) {
    this.target = target;

    View view;
    target.videpWrapper = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videpWrapper'", PlayerView.class);
    target.sound = Utils.findRequiredViewAsType(source, R.id.popup_play_video_img_sound, "field 'sound'", ImageView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.viewTop, "field 'viewTop'", RelativeLayout.class);
    target.notSound = Utils.findRequiredViewAsType(source, R.id.popup_play_video_img_notsound, "field 'notSound'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_close_video, "method 'Close'");
    btnCloseVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Close();
      }
    });
  }

  @Override
  public void unbind() {
    PopupPlayVideo target = this.target;
    // Clearing target before the fields means a second unbind fails straight away instead of
    // touching a released dialog.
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
