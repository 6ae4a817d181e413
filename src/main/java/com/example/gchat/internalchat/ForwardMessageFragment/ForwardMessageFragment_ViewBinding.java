/*
 * Connects the views of ForwardMessageFragment's layout to the fragment in the Butter Knife style.
 * The constructor looks up each view by id in the source view, stores it in the matching fragment
 * field and sends clicks on the back button to doBack. unbind undoes all of this and may be called
 * only once.
 */
package com.example.gchat.internalchat.ForwardMessageFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class ForwardMessageFragment_ViewBinding implements Unbinder {
  /**
   * This field is set to null by unbind, which is also how a second unbind is detected.
   */
  private ForwardMessageFragment target;

  private View actionBackView;

  public ForwardMessageFragment_ViewBinding(final ForwardMessageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.mContentParentMessage = Utils.findRequiredViewAsType(source, R.id.content_parent_message, "field 'mContentParentMessage'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContentMessageEdt = Utils.findRequiredViewAsType(source, R.id.content_message_edt, "field 'mContentMessageEdt'", EditText.class);
    target.mSearchNameEdt = Utils.findRequiredViewAsType(source, R.id.search_name_edt, "field 'mSearchNameEdt'", EditText.class);
    target.mListSuggestionChannel = Utils.findRequiredViewAsType(source, R.id.list_suggestion_channel, "field 'mListSuggestionChannel'", RecyclerView.class);
    target.vInputMessage = Utils.findRequiredViewAsType(source, R.id.view_input_message, "field 'vInputMessage'", LinearLayout.class);
    // The back view is kept so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'doBack'");
    actionBackView = view;
    // The debouncing listener ignores further clicks that arrive before the first click has been
    // handled. This stops a double tap from calling back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBack();
      }
    });
  }

  @Override
  public void unbind() {
    ForwardMessageFragment target = this.target;
    // The target is read and cleared before any field is reset, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentParentMessage = null;
    target.mTitle = null;
    target.mContentMessageEdt = null;
    target.mSearchNameEdt = null;
    target.mListSuggestionChannel = null;
    target.vInputMessage = null;

    // Removing the listener drops the view's last reference to the fragment through this binding.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
  }
}
