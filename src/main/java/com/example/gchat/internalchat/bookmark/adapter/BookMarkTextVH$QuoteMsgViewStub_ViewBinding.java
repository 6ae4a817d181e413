/*
 * Connects the views of an inflated quote layout to a QuoteMsgViewStub and later releases them.
 * The constructor resolves each field by id from the root view, and unbind nulls those same
 * fields. Both lists must stay in step with the @BindView fields of QuoteMsgViewStub.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.ui.views.ReadMoreTextView;

public class BookMarkTextVH$QuoteMsgViewStub_ViewBinding implements Unbinder {
  private BookMarkTextVH.QuoteMsgViewStub target;

  @UiThread
  public BookMarkTextVH$QuoteMsgViewStub_ViewBinding(BookMarkTextVH.QuoteMsgViewStub target,
      View source) {
    this.target = target;

    // Each required lookup fails at once if the id is absent from source or the view is not of the
    // requested class, and the error names the quoted field.
    target.mOrderQuoteMessTV = Utils.findRequiredViewAsType(source, R.id.order_quote_mess, "field 'mOrderQuoteMessTV'", TextView.class);
    target.mViewQuotes = Utils.findRequiredViewAsType(source, R.id.view_mess_quoted, "field 'mViewQuotes'", LinearLayout.class);
    target.mTypeTicketMess = Utils.findRequiredViewAsType(source, R.id.type_ticket_mess, "field 'mTypeTicketMess'", TextView.class);
    target.mContentQuotesMess = Utils.findRequiredViewAsType(source, R.id.content_quote_mess, "field 'mContentQuotesMess'", ReadMoreTextView.class);
    target.mInfoSenderQuotes = Utils.findRequiredViewAsType(source, R.id.info_sender_quote_mess, "field 'mInfoSenderQuotes'", TextView.class);
  }

  @Override
  public void unbind() {
    BookMarkTextVH.QuoteMsgViewStub target = this.target;
    // Clearing this.target first makes a second unbind throw, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderQuoteMessTV = null;
    target.mViewQuotes = null;
    target.mTypeTicketMess = null;
    target.mContentQuotesMess = null;
    target.mInfoSenderQuotes = null;
  }
}
