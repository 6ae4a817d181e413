/*
 * Binds the question-row holder's text view by id on construction and clears it on unbind; a
 * second unbind throws because the target reference is already null.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class QuestionPreViewAdapter$QuestionVH_ViewBinding implements Unbinder {
  private QuestionPreViewAdapter.QuestionVH target;

  @UiThread
  public QuestionPreViewAdapter$QuestionVH_ViewBinding(QuestionPreViewAdapter.QuestionVH target,
      View source) {
    this.target = target;

    // The lookup fails with the quoted field name if the id is missing or the view is not a
    // GhtkTextView.
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txtQuestion'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    QuestionPreViewAdapter.QuestionVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtQuestion = null;
  }
}
