/*
 * Butterknife binding that looks up the fragment's button row and list by id and type when it is
 * constructed, and clears both fields on unbind.
 */
package com.bradenex.gbusiness.xproject.popularquestion.dialog.template;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;

public class PopupTemplateFragment_ViewBinding implements Unbinder {
  private PopupTemplateFragment target;

  public PopupTemplateFragment_ViewBinding(PopupTemplateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has a different type.
    target.rlButton = Utils.findRequiredViewAsType(source, R.id.rlButton, "field 'rlButton'", RelativeLayout.class);
    target.rvTemplate = Utils.findRequiredViewAsType(source, R.id.rvTemplate, "field 'rvTemplate'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PopupTemplateFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlButton = null;
    target.rvTemplate = null;
  }
}
