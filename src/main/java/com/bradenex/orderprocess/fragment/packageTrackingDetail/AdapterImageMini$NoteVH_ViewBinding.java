/*
 * Wires the image view of an AdapterImageMini.NoteVH row by id and clears it again on unbind.
 * unbind may run once: the target is nulled, so any later call throws IllegalStateException.
 */
package com.bradenex.orderprocess.fragment.packageTrackingDetail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class AdapterImageMini$NoteVH_ViewBinding implements Unbinder {
  private AdapterImageMini.NoteVH target;

  @UiThread
  public AdapterImageMini$NoteVH_ViewBinding(AdapterImageMini.NoteVH target, View source) {
    this.target = target;

    // Throws if the row layout lacks R.id.image or that view is not an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterImageMini.NoteVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
