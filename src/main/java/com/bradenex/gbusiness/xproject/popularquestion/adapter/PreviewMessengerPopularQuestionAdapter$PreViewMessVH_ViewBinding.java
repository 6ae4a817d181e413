/*
 * Wires the plain-message holder of the popular-question preview to its layout. The constructor
 * finds the message text view and the animation container by id, checks their widget classes and
 * writes them into the holder; unbind clears both fields.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class PreviewMessengerPopularQuestionAdapter$PreViewMessVH_ViewBinding implements Unbinder {
  private PreviewMessengerPopularQuestionAdapter.PreViewMessVH target;

  @UiThread
  public PreviewMessengerPopularQuestionAdapter$PreViewMessVH_ViewBinding(
      PreviewMessengerPopularQuestionAdapter.PreViewMessVH target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", GhtkTextView.class);
    target.vewAnimationMsg = Utils.findRequiredViewAsType(source, R.id.vewAnimationMsg, "field 'vewAnimationMsg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PreviewMessengerPopularQuestionAdapter.PreViewMessVH target = this.target;
    // Because target is dropped on the first call, a second unbind throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.vewAnimationMsg = null;
  }
}
