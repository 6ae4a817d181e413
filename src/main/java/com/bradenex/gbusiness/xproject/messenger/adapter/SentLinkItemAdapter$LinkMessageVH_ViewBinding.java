/*
 * Binds the title, divider line and image fields of a sent-link row holder to views found by id in
 * the row, and sets them back to null on unbind. A second unbind on the same binding throws,
 * because the stored holder is already null.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;
import com.jackandphantom.circularimageview.RoundedImage;

public class SentLinkItemAdapter$LinkMessageVH_ViewBinding implements Unbinder {
  private SentLinkItemAdapter.LinkMessageVH target;

  @UiThread
  public SentLinkItemAdapter$LinkMessageVH_ViewBinding(SentLinkItemAdapter.LinkMessageVH target, View source) {
    this.target = target;

    // A missing id or a wrong view type stops binding with an error naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", GhtkTextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", RoundedImage.class);
  }

  @Override
  public void unbind() {
    SentLinkItemAdapter.LinkMessageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.line = null;
    target.ivMessage = null;
  }
}
