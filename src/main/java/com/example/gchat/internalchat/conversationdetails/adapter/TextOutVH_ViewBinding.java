/*
 * Binds the outgoing row's one extra view, the time under the bubble, after the text row's views,
 * and clears it before them on unbind.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.example.gchat.R;

/**
 * The text row's binding runs first; then the outgoing time.
 */
public class TextOutVH_ViewBinding extends TextVH_ViewBinding {
  private TextOutVH target;

  @UiThread
  public TextOutVH_ViewBinding(TextOutVH target, View source) {
    super(target, source);

    this.target = target;

    target.mTimeLeftOutTv = Utils.findRequiredViewAsType(source, R.id.time_left_out_tv, "field 'mTimeLeftOutTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TextOutVH target = this.target;
    // The null target marks a cleared binding, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeLeftOutTv = null;

    super.unbind();
  }
}
