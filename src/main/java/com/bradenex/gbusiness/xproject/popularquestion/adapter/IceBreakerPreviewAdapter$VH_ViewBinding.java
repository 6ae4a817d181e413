/*
 * Fills the question text view and its container layout in an IceBreakerPreviewAdapter row holder
 * from the row view, and nulls both fields on unbind.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class IceBreakerPreviewAdapter$VH_ViewBinding implements Unbinder {
  private IceBreakerPreviewAdapter.VH target;

  @UiThread
  public IceBreakerPreviewAdapter$VH_ViewBinding(IceBreakerPreviewAdapter.VH target, View source) {
    this.target = target;

    // The typed lookups throw if either id is absent or holds a different view class. The error
    // message names the field.
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txtQuestion'", GhtkTextView.class);
    target.rlQuestion = Utils.findRequiredViewAsType(source, R.id.rlQuestion, "field 'rlQuestion'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IceBreakerPreviewAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the null check above
    // instead of doing partial work.
    this.target = null;

    target.txtQuestion = null;
    target.rlQuestion = null;
  }
}
