/*
 * Connects ConfigAnswerFragment's views and click handlers to an inflated layout, and undoes this
 * in unbind. The constructor looks up the answer list and the add button and stores them in the
 * fragment's fields. It also attaches debounced click listeners that call addNewAnswer, back and
 * confirm. The three clicked views are kept so unbind can clear their listeners, and unbind works
 * only once.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ConfigAnswerFragment_ViewBinding implements Unbinder {
  private ConfigAnswerFragment target;

  private View viewAddNewAnswer;

  private View viewClose;

  private View viewConfirm;

  @UiThread
  public ConfigAnswerFragment_ViewBinding(final ConfigAnswerFragment target, View source) {
    this.target = target;

    View view;
    target.mListAnswersRV = Utils.findRequiredViewAsType(source, R.id.list_answers, "field 'mListAnswersRV'", RecyclerView.class);
    // The add button is both a field and a click target, so it is found once as a View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.action_add_new_answer, "field 'mActionAddNewAnswer' and method 'addNewAnswer'");
    target.mActionAddNewAnswer = Utils.castView(view, R.id.action_add_new_answer, "field 'mActionAddNewAnswer'", LinearLayout.class);
    viewAddNewAnswer = view;
    // The debouncing listener ignores clicks that follow too quickly, so a double tap does not
    // open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewAnswer();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'back'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_confirm, "method 'confirm'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigAnswerFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListAnswersRV = null;
    target.mActionAddNewAnswer = null;

    // Listeners are removed so the views no longer hold references back to the fragment.
    viewAddNewAnswer.setOnClickListener(null);
    viewAddNewAnswer = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
