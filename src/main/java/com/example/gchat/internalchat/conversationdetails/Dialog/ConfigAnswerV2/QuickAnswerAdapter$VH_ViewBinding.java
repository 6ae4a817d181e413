/*
 * Assigns the row holder's text view and drag handle from the inflated row by id, and clears both
 * fields on unbind. A second unbind fails because target is already null.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswerV2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class QuickAnswerAdapter$VH_ViewBinding implements Unbinder {
  private QuickAnswerAdapter.VH target;

  @UiThread
  public QuickAnswerAdapter$VH_ViewBinding(QuickAnswerAdapter.VH target, View source) {
    this.target = target;

    // Both lookups require the id to exist in the row layout and the view to have the named type.
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mActionMoveUpIv = Utils.findRequiredViewAsType(source, R.id.action_move_up, "field 'mActionMoveUpIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickAnswerAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
    target.mActionMoveUpIv = null;
  }
}
