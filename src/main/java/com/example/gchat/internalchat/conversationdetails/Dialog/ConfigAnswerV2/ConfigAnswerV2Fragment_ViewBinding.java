/*
 * Binds the fragment's views by id and installs its click handlers, then undoes both in unbind.
 * The constructor looks up each required view in source and assigns it to the fragment field. For
 * each clickable view it also keeps its own reference, so unbind can remove the listener later.
 * unbind must run only once per binding: it clears the fragment fields and listeners, and throws
 * if called again.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswerV2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ConfigAnswerV2Fragment_ViewBinding implements Unbinder {
  private ConfigAnswerV2Fragment target;

  private View addQuickAnswerView;
  private View confirmActionView;
  private View closeActionView;

  public ConfigAnswerV2Fragment_ViewBinding(final ConfigAnswerV2Fragment target, View source) {
    this.target = target;

    View view;
    target.mQuickAnswerRv = Utils.findRequiredViewAsType(source, R.id.quick_answer_rv, "field 'mQuickAnswerRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_quick_answer_tv, "field 'mAddQuickAnswerView' and method 'addNewQuickAnswer'");
    target.mAddQuickAnswerView = view;
    addQuickAnswerView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a fast double tap starts
    // only one add.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewQuickAnswer();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_action_view, "field 'mConfirmActionView' and method 'confirmRelocationAction'");
    target.mConfirmActionView = view;
    confirmActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmRelocationAction();
      }
    });
    target.mConfirmIv = Utils.findRequiredViewAsType(source, R.id.comfirm_iv, "field 'mConfirmIv'", ImageView.class);
    target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
    // The close view has no fragment field; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.close_action_view, "method 'closeWithoutSaveAction'");
    closeActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeWithoutSaveAction();
      }
    });
  }

  @Override
  public void unbind() {
    ConfigAnswerV2Fragment target = this.target;
    // target doubles as the bound flag: it is set to null just below, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuickAnswerRv = null;
    target.mAddQuickAnswerView = null;
    target.mConfirmActionView = null;
    target.mConfirmIv = null;
    target.mConfirmTv = null;

    // Listeners are removed through the views held locally, because the fragment fields were just
    // nulled.
    addQuickAnswerView.setOnClickListener(null);
    addQuickAnswerView = null;
    confirmActionView.setOnClickListener(null);
    confirmActionView = null;
    closeActionView.setOnClickListener(null);
    closeActionView = null;
  }
}
