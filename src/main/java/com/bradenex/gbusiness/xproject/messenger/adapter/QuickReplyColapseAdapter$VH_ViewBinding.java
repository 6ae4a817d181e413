/*
 * Connects the image, text and plus-icon fields of a QuickReplyColapseAdapter.VH to the views with
 * matching ids in a quick reply row, and clears them on unbind. Each lookup is required, so a
 * missing id throws while the holder is built.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class QuickReplyColapseAdapter$VH_ViewBinding implements Unbinder {
  private QuickReplyColapseAdapter.VH target;

  public QuickReplyColapseAdapter$VH_ViewBinding(QuickReplyColapseAdapter.VH target, View source) {
    this.target = target;

    target.imgQuickReply = Utils.findRequiredViewAsType(source, R.id.imgQuickReply, "field 'imgQuickReply'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", GhtkTextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.ivPlus, "field 'ivPlus'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuickReplyColapseAdapter.VH target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgQuickReply = null;
    target.tvContent = null;
    target.ivPlus = null;
  }
}
