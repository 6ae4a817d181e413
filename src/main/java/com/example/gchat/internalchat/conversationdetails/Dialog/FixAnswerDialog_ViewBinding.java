/*
 * Connects FixAnswerDialog's text field and title to the layout. It routes clicks on the back and
 * save views, through debounced listeners, to back and saveAnswer. unbind clears the fields and
 * the listeners and throws if it is called a second time.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class FixAnswerDialog_ViewBinding implements Unbinder {
  private FixAnswerDialog target;

  private View viewBack;

  private View viewSaveAnswer;

  @UiThread
  public FixAnswerDialog_ViewBinding(final FixAnswerDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups fail at once if the id is missing or the view has a different type.
    target.mContentEdt = Utils.findRequiredViewAsType(source, R.id.content_edt, "field 'mContentEdt'", EditText.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTV'", TextView.class);
    // Back and save are only click targets, not fields, so their views are held here solely so
    // that unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.imageButtonBack, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_save_answer_ll, "method 'saveAnswer'");
    viewSaveAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveAnswer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FixAnswerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.mContentEdt = null;
    target.mTitleTV = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSaveAnswer.setOnClickListener(null);
    viewSaveAnswer = null;
  }
}
