/*
 * Connects the back icon to back() through a debounced click listener and clears it in unbind. A
 * missing ic_back_iv id makes the required lookup throw while binding.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class PopupSettingLiveStream_ViewBinding implements Unbinder {
  private PopupSettingLiveStream target;

  private View viewBack;

  public PopupSettingLiveStream_ViewBinding(final PopupSettingLiveStream target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_back_iv, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
