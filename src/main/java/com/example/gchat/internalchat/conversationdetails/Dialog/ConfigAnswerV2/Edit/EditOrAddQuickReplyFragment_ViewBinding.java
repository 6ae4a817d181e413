/*
 * Connects the fragment's ButterKnife-annotated fields and click methods to the views of an
 * inflated layout, and undoes that on unbind. The constructor finds each view by id and assigns
 * the two fields on the fragment. It also installs debounced click listeners that call
 * saveOrCreateQuickReply and back. It keeps both clickable views so that unbind can remove their
 * listeners.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswerV2.Edit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class EditOrAddQuickReplyFragment_ViewBinding implements Unbinder {
  private EditOrAddQuickReplyFragment target;

  private View saveQuickReplyButton;

  private View closeIv;

  @UiThread
  public EditOrAddQuickReplyFragment_ViewBinding(final EditOrAddQuickReplyFragment target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in the layout and the view to have the named type;
    // otherwise it fails with an error naming the quoted field or method.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", GhtkTextView.class);
    target.mContentEdt = Utils.findRequiredViewAsType(source, R.id.content_edt, "field 'mContentEdt'", GhtkEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.save_quick_reply_btn, "method 'saveOrCreateQuickReply'");
    saveQuickReplyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveOrCreateQuickReply();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'back'");
    closeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditOrAddQuickReplyFragment target = this.target;
    // A second unbind call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mContentEdt = null;

    saveQuickReplyButton.setOnClickListener(null);
    saveQuickReplyButton = null;
    closeIv.setOnClickListener(null);
    closeIv = null;
  }
}
