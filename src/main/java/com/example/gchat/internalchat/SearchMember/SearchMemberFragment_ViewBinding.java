/*
 * Assigns the fragment's annotated view fields from the inflated layout and routes clicks on the
 * back control to back() through a debouncing listener. unbind nulls those fields and removes the
 * listener so the views no longer reference the fragment.
 */
package com.example.gchat.internalchat.SearchMember;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class SearchMemberFragment_ViewBinding implements Unbinder {
  private SearchMemberFragment target;

  private View viewActionGoback;

  /**
   * Each required lookup throws if the id is missing or has the wrong type, naming the quoted
   * field or method in the message.
   */
  public SearchMemberFragment_ViewBinding(final SearchMemberFragment target, View source) {
    this.target = target;

    View view;
    target.mNameSearch = Utils.findRequiredViewAsType(source, R.id.edit_message_etd, "field 'mNameSearch'", EditText.class);
    target.mListSuggestion = Utils.findRequiredViewAsType(source, R.id.list_suggestion_sr, "field 'mListSuggestion'", RecyclerView.class);
    target.mActionAddMembersTV = Utils.findRequiredViewAsType(source, R.id.action_add_member, "field 'mActionAddMembersTV'", TextView.class);
    target.mActionEdtIV = Utils.findRequiredViewAsType(source, R.id.action_clear_edt_iv, "field 'mActionEdtIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.action_goback, "method 'back'");
    viewActionGoback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SearchMemberFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameSearch = null;
    target.mListSuggestion = null;
    target.mActionAddMembersTV = null;
    target.mActionEdtIV = null;

    // Removing the listener drops the reference that the back view held to the fragment.
    viewActionGoback.setOnClickListener(null);
    viewActionGoback = null;
  }
}
