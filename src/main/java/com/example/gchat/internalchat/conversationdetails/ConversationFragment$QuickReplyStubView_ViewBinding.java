/*
 * Binds the views of ConversationFragment.QuickReplyStubView from a source hierarchy. The
 * constructor looks up each required view by id, stores it in the target's fields, and wires a
 * debounced click on the change-answer layout to target.showConfigAnswer(). unbind() reverses this
 * by nulling those fields and removing the listener. It works only once: a second call finds
 * target null and throws IllegalStateException.
 */
package com.example.gchat.internalchat.conversationdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ConversationFragment$QuickReplyStubView_ViewBinding implements Unbinder {
  private ConversationFragment.QuickReplyStubView target;

  /**
   * Kept separately so unbind() can still detach the click listener after the target's fields have
   * been cleared.
   */
  private View actionChangeAnswerView;

  public ConversationFragment$QuickReplyStubView_ViewBinding(final ConversationFragment.QuickReplyStubView target,
      View source) {
    this.target = target;

    // Butter Knife's findRequired… helpers throw if the id is absent from source. The quoted field
    // description is used in that error message.
    target.mQuickAnswerviewLL = Utils.findRequiredViewAsType(source, R.id.quick_answer_view_ll, "field 'mQuickAnswerviewLL'", LinearLayout.class);
    target.mListPreviewTemplateAnswer = Utils.findRequiredViewAsType(source, R.id.list_preview_template_answer, "field 'mListPreviewTemplateAnswer'", RecyclerView.class);
    target.mQuickAnswerViewRl = Utils.findRequiredView(source, R.id.quick_answer_view_rl, "field 'mQuickAnswerViewRl'");
    View view = Utils.findRequiredView(source, R.id.action_change_answer_ll, "field 'mActioncChangeAnswerLL' and method 'showConfigAnswer'");
    target.mActioncChangeAnswerLL = Utils.castView(view, R.id.action_change_answer_ll, "field 'mActioncChangeAnswerLL'", LinearLayout.class);
    actionChangeAnswerView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a burst
    // of taps opens the configuration only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showConfigAnswer();
      }
    });
    target.mActionShowListQUickAnswerTicketOnly = Utils.findRequiredViewAsType(source, R.id.action_show_menu_quick_action_ticket_only, "field 'mActionShowListQUickAnswerTicketOnly'", ImageView.class);
    target.mSwipeRefreshListTemplate = Utils.findRequiredViewAsType(source, R.id.refresh_list_template_answer, "field 'mSwipeRefreshListTemplate'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConversationFragment.QuickReplyStubView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated unbind() fail at the
    // check above.
    this.target = null;

    target.mQuickAnswerviewLL = null;
    target.mListPreviewTemplateAnswer = null;
    target.mQuickAnswerViewRl = null;
    target.mActioncChangeAnswerLL = null;
    target.mActionShowListQUickAnswerTicketOnly = null;
    target.mSwipeRefreshListTemplate = null;

    actionChangeAnswerView.setOnClickListener(null);
    actionChangeAnswerView = null;
  }
}
